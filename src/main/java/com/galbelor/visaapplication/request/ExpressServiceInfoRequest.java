/*
 * Body that saves or updates an express service.
 */
package com.galbelor.visaapplication.request;

/**
 * Holds the id, visaType, price and status fields of ExpressService, without its timestamps or
 * text keys.
 */
public class ExpressServiceInfoRequest {

	/**
	 * Boxed, so it is null when the body leaves it out.
	 */
	private Long id;

	private String visaType;

	private Long price;

	private Long status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getVisaType() {
		return visaType;
	}

	public void setVisaType(String visaType) {
		this.visaType = visaType;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

}
