/*
 * Stored destination country with its service fee, time zone, status (1 active, 0 inactive) and
 * the language key of its notice message.
 */
package com.galbelor.visaapplication.entity;

import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Persistence uses the fields directly and ignores the accessors.
 */
@Entity
public class ECountry {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Other entities, such as ECountryVisa and EFormSubmition, point to a country through a
	 * countryCode string rather than through a relation.
	 */
	private String code;

	private String name;

	private Timestamp createdOn;

	/**
	 * A String rather than a boolean, so any check against it has to compare text.
	 */
	private String isDeleted;

	private String noticeMsg;

	/**
	 * Held as plain text; this class does not check that it names a real zone.
	 */
	private String timeZone;

	/**
	 * A nullable Long, so callers must handle a missing fee before doing arithmetic with it.
	 */
	private Long serviceFee;

	/**
	 * New objects start at 0L, but a loaded row takes whatever the column holds, which can include
	 * null.
	 */
	private Long status = 0L;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Timestamp getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Timestamp createdOn) {
		this.createdOn = createdOn;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getNoticeMsg() {
		return noticeMsg;
	}

	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Long getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Long serviceFee) {
		this.serviceFee = serviceFee;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

}
