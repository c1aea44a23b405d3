/*
 * Search of form submissions by a text in the reference or the member's name, by payment status
 * ("1" paid, "0" unpaid) and by status.
 */
package com.galbelor.visaapplication.request;

public class SearchingParametersForFormSubmition {

	private String query;

	private String paymentStatus;

	private Long status;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

}
