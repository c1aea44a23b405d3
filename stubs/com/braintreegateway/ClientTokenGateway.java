/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public class ClientTokenGateway {

	private final Environment environment;

	ClientTokenGateway(Environment environment) {
		this.environment = environment;
	}

	/** A fresh token for each call, naming the environment it was made for. */
	public String generate(ClientTokenRequest request) {
		String token = environment.name().toLowerCase() + ":" + UUID.randomUUID();
		return Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8));
	}
}
