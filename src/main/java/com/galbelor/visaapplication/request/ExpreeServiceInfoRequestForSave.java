/*
 * Body that adds an express service with its name and notice in one language.
 */
package com.galbelor.visaapplication.request;

/**
 * Has no id field, unlike ExpressServiceInfoRequest, so it only describes a new service.
 */
public class ExpreeServiceInfoRequestForSave {

	private String visaType;

	private Long price;

	/**
	 * Numeric status. This class fixes no meaning for its values.
	 */
	private Long status;

	/**
	 * Language in which serviceName and noticeMsg are written.
	 */
	private String language;

	/**
	 * Name text in that language.
	 */
	private String serviceName;

	/**
	 * Notice text in that language.
	 */
	private String noticeMsg;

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

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getNoticeMsg() {
		return noticeMsg;
	}

	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}

}
