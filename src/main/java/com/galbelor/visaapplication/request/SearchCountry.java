/*
 * Search of countries by part of the name and by status.
 */
package com.galbelor.visaapplication.request;

public class SearchCountry {

	private String name;

	private Long status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

}
