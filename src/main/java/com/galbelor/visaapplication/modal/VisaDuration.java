/*
 * Visa duration as the API shows it.
 */
package com.galbelor.visaapplication.modal;

/**
 * Plain holder. VisaDurationMapper leaves a field null whenever the entity's value is null.
 */
public class VisaDuration {

	private Long id;

	private String name;

	/**
	 * Visa type named by text, not by id.
	 */
	private String visaTypeName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVisaTypeName() {
		return visaTypeName;
	}

	public void setVisaTypeName(String visaTypeName) {
		this.visaTypeName = visaTypeName;
	}

}
