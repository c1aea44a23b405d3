/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

import java.math.BigDecimal;

public class Transaction {

	public enum Status {
		AUTHORIZED,
		SUBMITTED_FOR_SETTLEMENT,
		SETTLED,
		PROCESSOR_DECLINED
	}

	private final String id;

	private final BigDecimal amount;

	private final String currencyIsoCode;

	private final Status status;

	private final CreditCard creditCard;

	private final String paymentInstrumentType;

	public Transaction(String id, BigDecimal amount, String currencyIsoCode, Status status, CreditCard creditCard,
			String paymentInstrumentType) {
		this.id = id;
		this.amount = amount;
		this.currencyIsoCode = currencyIsoCode;
		this.status = status;
		this.creditCard = creditCard;
		this.paymentInstrumentType = paymentInstrumentType;
	}

	public String getId() {
		return id;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getCurrencyIsoCode() {
		return currencyIsoCode;
	}

	public Status getStatus() {
		return status;
	}

	public CreditCard getCreditCard() {
		return creditCard;
	}

	public String getPaymentInstrumentType() {
		return paymentInstrumentType;
	}
}
