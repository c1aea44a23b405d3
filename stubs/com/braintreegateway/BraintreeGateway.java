/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public class BraintreeGateway {

	private final Environment environment;

	public BraintreeGateway(Environment environment, String merchantId, String publicKey, String privateKey) {
		this.environment = environment;
	}

	public ClientTokenGateway clientToken() {
		return new ClientTokenGateway(environment);
	}

	public TransactionGateway transaction() {
		return new TransactionGateway();
	}
}
