/*
 * Length of stay that a visa type offers, by name.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA maps the fields directly and does not use the accessors.
 */
@Entity
public class EVisaDuration {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;

	/**
	 * Linked to a visa type only by matching text, with no relation mapping.
	 */
	private String visaTypeName;

	public Long getId() {
		return id;
	}

	/**
	 * Takes a primitive long that is boxed into the Long field, so a caller cannot pass null
	 * through this setter.
	 */
	public void setId(long id) {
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
