/*
 * What a visa application is charged for: country, visa type and duration, purpose, express
 * service, add-ons (ids separated by commas) and number of people.
 */
package com.galbelor.visaapplication.request;

/**
 * Plain holder with no checks. Every field starts null, and the Long fields are boxed, so they are
 * null when left out.
 */
public class PaymentRequest {

	/**
	 * Form submission id held as a String, while ContactInformationModal holds it as a Long, so it
	 * must be converted where the two meet.
	 */
	private String formSybmitionId;

	/**
	 * Country and visa type are named by text, while duration and express service are named by
	 * numeric ids.
	 */
	private String countryCode;

	private String visaType;

	private Long visaDurationId;

	private String purpose;

	private Long expressServiceId;

	/**
	 * Several add-on ids in one String separated by commas, for example "2,5" for two add-ons.
	 * Readers must split it themselves.
	 */
	private String addOnsId;

	/**
	 * Number of people covered by the charge.
	 */
	private Long noOfPeople;

	public String getFormSybmitionId() {
		return formSybmitionId;
	}

	public void setFormSybmitionId(String formSybmitionId) {
		this.formSybmitionId = formSybmitionId;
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

	public Long getVisaDurationId() {
		return visaDurationId;
	}

	public void setVisaDurationId(Long visaDurationId) {
		this.visaDurationId = visaDurationId;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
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

	public Long getNoOfPeople() {
		return noOfPeople;
	}

	public void setNoOfPeople(Long noOfPeople) {
		this.noOfPeople = noOfPeople;
	}

}
