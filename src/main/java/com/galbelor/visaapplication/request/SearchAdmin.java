/*
 * Search of administrators by a text in the e-mail or name, and by enabled status.
 */
package com.galbelor.visaapplication.request;

public class SearchAdmin {

	private String query;

	private Boolean status;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

}
