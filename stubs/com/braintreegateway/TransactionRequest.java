/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

import java.math.BigDecimal;

public class TransactionRequest {

	private BigDecimal amount;

	private final TransactionOptionsRequest options = new TransactionOptionsRequest(this);

	public TransactionRequest amount(BigDecimal amount) {
		this.amount = amount;
		return this;
	}

	public TransactionRequest paymentMethodNonce(String paymentMethodNonce) {
		return this;
	}

	public TransactionOptionsRequest options() {
		return options;
	}

	public BigDecimal getAmount() {
		return amount;
	}
}
