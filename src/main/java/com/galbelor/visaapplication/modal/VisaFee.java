/*
 * Mutable holder for one fee row keyed by a country id and a visa duration id, with separate
 * stamp, tourist and business amounts.
 */
package com.galbelor.visaapplication.modal;

public class VisaFee {
	
	private Long id;
	
	private Long countryId;
	
	private Long visaDurationId;  
	
	/**
	 * Each amount is a Long and stays null until set.
	 */
	private Long stampFee;
	
	private Long touristFee;
	
	private Long businessFee;
	
	/**
	 * Primitive int, so it defaults to 0 rather than null, unlike every other field here.
	 */
	private int active;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getVisaDurationId() {
		return visaDurationId;
	}

	public void setVisaDurationId(Long visaDurationId) {
		this.visaDurationId = visaDurationId;
	}

	public Long getStampFee() {
		return stampFee;
	}

	public void setStampFee(Long stampFee) {
		this.stampFee = stampFee;
	}

	public Long getTouristFee() {
		return touristFee;
	}

	public void setTouristFee(Long touristFee) {
		this.touristFee = touristFee;
	}

	public Long getBusinessFee() {
		return businessFee;
	}

	public void setBusinessFee(Long businessFee) {
		this.businessFee = businessFee;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}
}
