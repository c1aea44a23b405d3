/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public class CreditCard {

	private final String last4;

	public CreditCard(String last4) {
		this.last4 = last4;
	}

	public String getLast4() {
		return last4;
	}
}
