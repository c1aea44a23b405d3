/*
 * Visa type offered by a country, with the language key of its notice message.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA maps the fields directly and does not use the accessors.
 */
@Entity
public class ECountryVisa {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Tied to a country only by matching text with no foreign key, so a code with no matching
	 * country is not rejected.
	 */
	private String countryCode;

	/**
	 * Plain text, matched by value against the visaType strings in EExpressService and
	 * EFormSubmition.
	 */
	private String visaType;

	private String noticeMsg;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getVisaType() {
		return visaType;
	}

	public void setVisaType(String visaType) {
		this.visaType = visaType;
	}

	public String getNoticeMsg() {
		return noticeMsg;
	}

	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}

}
