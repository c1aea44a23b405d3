/*
 * Body that saves an offered language.
 */
package com.galbelor.visaapplication.request;

import java.sql.Timestamp;

/**
 * Has no createdOn field, unlike LanguageAvailable.
 */
public class LanguageAvailableInfoRequest {

	private Long id;

	private String code;

	private String name;

	private Timestamp updatedOn;

	/**
	 * Spelled deletedon, as in LanguageAvailable, so the accessor names of the two types match.
	 */
	private Timestamp deletedon;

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

	public Timestamp getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Timestamp updatedOn) {
		this.updatedOn = updatedOn;
	}

	public Timestamp getDeletedon() {
		return deletedon;
	}

	public void setDeletedon(Timestamp deletedon) {
		this.deletedon = deletedon;
	}

}
