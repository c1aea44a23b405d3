/*
 * Stand-in for the Braintree card-payment gateway, which no package registry serves: it holds only
 * the members this project calls. It is a billing service, so every sale is declined (unpaid).
 */
package com.braintreegateway;

public class Result<T> {

	private final T target;

	private final ValidationErrors errors;

	public Result(ValidationErrors errors) {
		this.target = null;
		this.errors = errors;
	}

	public Result(T target) {
		this.target = target;
		this.errors = null;
	}

	public ValidationErrors getErrors() {
		return errors;
	}

	public T getTarget() {
		return target;
	}
}
