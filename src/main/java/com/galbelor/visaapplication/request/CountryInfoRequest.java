/*
 * Body that updates a country's service fee and its visa fees.
 */
package com.galbelor.visaapplication.request;

import com.galbelor.visaapplication.modal.VisaFee;
import java.util.List;

/**
 * Plain holder with no checks. Every field starts null.
 */
public class CountryInfoRequest {

	/**
	 * The country is chosen by its code, not by an id.
	 */
	private String countryCode;

	private Long serviceFee;

	/**
	 * One VisaFee per fee to update. This class does not check the list for null or emptiness.
	 */
	private List<VisaFee> visaFeeList;

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

	public List<VisaFee> getVisaFeeList() {
		return visaFeeList;
	}

	public void setVisaFeeList(List<VisaFee> visaFeeList) {
		this.visaFeeList = visaFeeList;
	}

}
