/*
 * Row of a form submission list, with its add-ons and the member who sent it.
 */
package com.galbelor.visaapplication.response;

import com.galbelor.visaapplication.entity.EAddOns;
import java.sql.Timestamp;
import java.util.List;

/**
 * One flat row: the member's name, phone and address are copied in beside the submission fields,
 * so a list row needs no nested user object.
 */
public class FormSubmitionResponse {

	/**
	 * id is the Long key, while formSubmitionId is a separate String.
	 */
	private Long id;

	private String formSubmitionId;

	/**
	 * A boxed Long; nothing here ties it to the size of any list.
	 */
	private Long noOfPeople;

	private String countryCode;

	private String purposeOfEntry;

	private String visaType;

	/**
	 * visaDuration and portOfArrival are Long values here, whereas FormSubmitionDetails keeps them
	 * as Strings next to their entities.
	 */
	private Long visaDuration;

	private Long portOfArrival;

	/**
	 * entrydate and exitDate differ in case; the JSON names follow getEntrydate and getExitDate.
	 */
	private Timestamp entrydate;

	private Timestamp exitDate;

	private Long expressServiceId;

	/**
	 * A list of EAddOns entities; the setter keeps the caller's list without copying it, and each
	 * entity is written with every property the mapper can read.
	 */
	private List<EAddOns> addOns;

	private Long status;

	private Timestamp createdDate;

	/**
	 * A String, the same type as the paymentStatus filter of SearchingParametersForFormSubmition.
	 */
	private String paymentStatus;

	/**
	 * userType is a Long, and nothing in this class limits its values.
	 */
	private Long userType;

	/**
	 * firstname is all lower case, unlike firstName in User and UserDetailsRequest, so its JSON
	 * property is firstname.
	 */
	private String firstname;

	private String middleName;

	private String lastName;

	private String phoneNo;

	private String address;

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

	public List<EAddOns> getAddOns() {
		return addOns;
	}

	public void setAddOns(List<EAddOns> addOns) {
		this.addOns = addOns;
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

	public Long getUserType() {
		return userType;
	}

	public void setUserType(Long userType) {
		this.userType = userType;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
