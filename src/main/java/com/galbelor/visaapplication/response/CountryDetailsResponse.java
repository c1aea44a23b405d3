/*
 * Fees of one visa duration of a country.
 */
package com.galbelor.visaapplication.response;

import java.util.Map;

public class CountryDetailsResponse {

	private Long id;

	private String name;

	/**
	 * Untyped map: its keys and values are whatever the caller puts in, and the JSON mapper writes
	 * each entry as a property of fee.
	 */
	private Map<Object, Object> fee;

	/**
	 * A single Long kept apart from the fee map; nothing in this class adds the two together.
	 */
	private Long serviceFee;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<Object, Object> getFee() {
		return fee;
	}

	public void setFee(Map<Object, Object> fee) {
		this.fee = fee;
	}

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

}
