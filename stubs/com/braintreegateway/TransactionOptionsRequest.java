/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public class TransactionOptionsRequest {

	private final TransactionRequest parent;

	private Boolean submitForSettlement;

	TransactionOptionsRequest(TransactionRequest parent) {
		this.parent = parent;
	}

	public TransactionOptionsRequest submitForSettlement(Boolean submitForSettlement) {
		this.submitForSettlement = submitForSettlement;
		return this;
	}

	public TransactionRequest done() {
		return parent;
	}
}
