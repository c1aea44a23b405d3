/*
 * Active country with its notice message in the asked language.
 */
package com.galbelor.visaapplication.response;

public class CountryResponse {

	private Long id;

	private String code;

	private String name;

	/**
	 * Long, not Boolean, so status can hold more than two values; SearchCountry filters on the
	 * same Long type.
	 */
	private Long status;

	/**
	 * Kept as plain text, not a ZoneId, so nothing here checks that it names a real zone.
	 */
	private String timeZone;

	private Long serviceFee;

	/**
	 * key and msg are set separately, so one can be filled while the other is null; the client
	 * receives both.
	 */
	private String key;

	private String msg;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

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

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
