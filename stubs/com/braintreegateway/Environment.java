/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public enum Environment {
	SANDBOX,
	PRODUCTION
}
