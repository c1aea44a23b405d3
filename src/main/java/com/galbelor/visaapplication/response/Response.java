/*
 * Envelope of an API answer: the service's status and the payload.
 */
package com.galbelor.visaapplication.response;

import com.galbelor.visaapplication.constants.ServiceResponseStatus;

public class Response<T> {

	private ServiceResponseStatus status;

	private T payload;

	public Response(ServiceResponseStatus status) {
		this.status = status;
	}

	public ServiceResponseStatus getStatus() {
		return status;
	}

	public T getPayload() {
		return payload;
	}

	public void setPayload(T payload) {
		this.payload = payload;
	}
}
