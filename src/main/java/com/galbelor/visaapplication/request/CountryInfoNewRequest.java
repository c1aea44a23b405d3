/*
 * Body that adds a country, with its notice message in the language xLang.
 */
package com.galbelor.visaapplication.request;

/**
 * Plain holder with no checks. Every field starts null.
 */
public class CountryInfoNewRequest {

	private String code;

	private String name;

	/**
	 * Whole-number fee in a Long.
	 */
	private Long serviceFee;

	/**
	 * Time zone as plain text; it is not parsed here.
	 */
	private String timeZone;

	/**
	 * Its accessors are getxLang and setxLang with a lower-case x, which under JavaBeans naming
	 * keeps the property name xLang.
	 */
	private String xLang;

	/**
	 * Notice text written in the language xLang names.
	 */
	private String noticeMsg;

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

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getxLang() {
		return xLang;
	}

	public void setxLang(String xLang) {
		this.xLang = xLang;
	}

	public String getNoticeMsg() {
		return noticeMsg;
	}

	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}

}
