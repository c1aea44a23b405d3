/*
 * Stored visa application form of a member (userId holds the member's id as text), with its
 * generated reference formSubmitionId, status and payment status ("true" or "false").
 */
package com.galbelor.visaapplication.entity;

import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Field access: the columns follow the field names and the accessors are not used by JPA.
 */
@Entity
public class EFormSubmition {

	/**
	 * The generated database key, separate from the text reference in formSubmitionId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Nothing in the mapping makes this unique, so the database does not reject duplicate
	 * references.
	 */
	private String formSubmitionId;

	/**
	 * Text, while EUser.id is a Long, so a lookup of the member needs a conversion such as
	 * Long.valueOf.
	 */
	private String userId;

	/**
	 * A nullable Long; nothing here checks that it matches the number of applicant rows.
	 */
	private Long noOfPeople;

	private String countryCode;

	private String purposeOfEntry;

	private String visaType;

	/**
	 * A plain Long with no relation mapping.
	 */
	private Long visaDuration;

	/**
	 * A numeric value with no relation to EPortOfArrival, so a missing port is not caught here.
	 */
	private Long portOfArrival;

	/**
	 * The column name follows the lower-case d in entrydate, as do the accessors.
	 */
	private Timestamp entrydate;

	/**
	 * This class does not check that exitDate falls after entrydate.
	 */
	private Timestamp exitDate;

	/**
	 * A nullable Long, so a form can exist with no express service set.
	 */
	private Long expressServiceId;

	/**
	 * Text, while EAddOns.id is a Long, so matching needs a conversion.
	 */
	private String addOnsId;

	private Long status;

	private Timestamp createdDate;

	/**
	 * A string rather than a boolean, so checks must compare text with equals.
	 */
	private String paymentStatus;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFormSubmitionId() {
		return formSubmitionId;
	}

	public void setFormSubmitionId(String formSubmitionId) {
		this.formSubmitionId = formSubmitionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

}
