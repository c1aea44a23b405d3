/*
 * Express service with its name in the asked language.
 */
package com.galbelor.visaapplication.response;

import java.sql.Timestamp;

/**
 * A flat copy of an express service; every field is boxed or a reference, so each stays null until
 * its setter runs.
 */
public class ExpressServiceResponse {

	private Long id;

	/**
	 * A String here, while FormSubmitionResponse refers to the service by the Long
	 * expressServiceId.
	 */
	private String visaType;

	private Long price;

	private Long status;

	/**
	 * The three dates are java.sql.Timestamp, which keeps nanoseconds beyond the milliseconds of
	 * Date; JSON names follow the getters, so intiatedDate goes out spelled as it stands.
	 */
	private Timestamp intiatedDate;

	private Timestamp updatedOn;

	private Timestamp deletedOn;

	/**
	 * serviceNameKey and expressServiceKeyNotice are kept apart from serviceName, the text, and
	 * each can be set without the others.
	 */
	private String serviceNameKey;

	private String expressServiceKeyNotice;

	private String serviceName;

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

	public Timestamp getIntiatedDate() {
		return intiatedDate;
	}

	public void setIntiatedDate(Timestamp intiatedDate) {
		this.intiatedDate = intiatedDate;
	}

	public Timestamp getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Timestamp updatedOn) {
		this.updatedOn = updatedOn;
	}

	public Timestamp getDeletedOn() {
		return deletedOn;
	}

	public void setDeletedOn(Timestamp deletedOn) {
		this.deletedOn = deletedOn;
	}

	public String getServiceNameKey() {
		return serviceNameKey;
	}

	public void setServiceNameKey(String serviceNameKey) {
		this.serviceNameKey = serviceNameKey;
	}

	public String getExpressServiceKeyNotice() {
		return expressServiceKeyNotice;
	}

	public void setExpressServiceKeyNotice(String expressServiceKeyNotice) {
		this.expressServiceKeyNotice = expressServiceKeyNotice;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

}
