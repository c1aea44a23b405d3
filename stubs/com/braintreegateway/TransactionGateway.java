/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public class TransactionGateway {

	/** Declines every sale: this stand-in never takes a payment. */
	public Result<Transaction> sale(TransactionRequest request) {
		return new Result<>(new ValidationErrors("Processor declined " + request.getAmount() + ": no payment is taken here"));
	}
}
