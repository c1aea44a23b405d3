/*
 * Fees of one visa duration in one country; active is 1 when the duration is offered.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Persistence uses the fields directly; the accessors are not used by JPA.
 */
@Entity
public class EVisaFee {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Both ids are plain Longs with no relation mapping, so no foreign key checks them.
	 */
	private Long countryId;

	private Long visaDurationId;

	/**
	 * Each of the three fees is a nullable Long, so a sum of them must handle missing values.
	 */
	private Long stampFee;

	private Long touristFee;

	private Long businessFee;

	/**
	 * A primitive int, so a new fee starts at 0 and stays that way until setActive is called.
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
