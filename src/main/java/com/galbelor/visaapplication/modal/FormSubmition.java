/*
 * Mutable data holder for a visa application form: trip details, chosen service options, a numeric
 * status and a payment status, all reached through plain getters and setters. Every field is an
 * object type, so each starts as null and callers must check before unboxing the Long values. The
 * record has two identifiers, a numeric id and a string formSubmitionId, and ApplicantDetail
 * refers back through the string one.
 */
package com.galbelor.visaapplication.modal;

import java.sql.Timestamp;

public class FormSubmition {

	private Long id;
	/**
	 * String key kept separate from the numeric id; no code here links the two.
	 */
	private String formSubmitionId;

	private Long noOfPeople;

	private String countryCode;

	private String purposeOfEntry;

	private String visaType;

	/**
	 * Visa duration and port of arrival are Long values, while visaType and countryCode are
	 * Strings.
	 */
	private Long visaDuration;

	private Long portOfArrival;

	/**
	 * Entry and exit are Timestamps; nothing here checks that exit comes after entry.
	 */
	private Timestamp entrydate;

	private Timestamp exitDate;

	/**
	 * One express-service id as a Long, but add-ons as a single String rather than a list of ids.
	 */
	private Long expressServiceId;

	private String addOnsId;
	
	/**
	 * Status is numeric while paymentStatus below is free text; each is set on its own.
	 */
	private Long status;
	
	private Timestamp createdDate;
	
	private String paymentStatus;
	
	private String phoneNo;

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	

	public String getFormSubmitionId() {
		return formSubmitionId;
	}

	public void setFormSubmitionId(String formSubmitionId) {
		this.formSubmitionId = formSubmitionId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getNoOfPeople() {
		return noOfPeople;
	}

	public void setNoOfPeople(Long noOfPeople) {
		this.noOfPeople = noOfPeople;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPurposeOfEntry() {
		return purposeOfEntry;
	}

	public void setPurposeOfEntry(String purposeOfEntry) {
		this.purposeOfEntry = purposeOfEntry;
	}

	public String getVisaType() {
		return visaType;
	}

	public void setVisaType(String visaType) {
		this.visaType = visaType;
	}

	public Long getVisaDuration() {
		return visaDuration;
	}

	public void setVisaDuration(Long visaDuration) {
		this.visaDuration = visaDuration;
	}

	public Long getPortOfArrival() {
		return portOfArrival;
	}

	public void setPortOfArrival(Long portOfArrival) {
		this.portOfArrival = portOfArrival;
	}

	public Timestamp getEntrydate() {
		return entrydate;
	}

	public void setEntrydate(Timestamp entrydate) {
		this.entrydate = entrydate;
	}

	public Timestamp getExitDate() {
		return exitDate;
	}

	public void setExitDate(Timestamp exitDate) {
		this.exitDate = exitDate;
	}

	public Long getExpressServiceId() {
		return expressServiceId;
	}

	public void setExpressServiceId(Long expressServiceId) {
		this.expressServiceId = expressServiceId;
	}

	public String getAddOnsId() {
		return addOnsId;
	}

	public void setAddOnsId(String addOnsId) {
		this.addOnsId = addOnsId;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}
	
	
}
