/*
 * Port where an applicant may arrive, and whether it is a landing port.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA reads and writes the fields directly and does not use the accessors.
 */
@Entity
public class EPortOfArrival {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Has no unique constraint, so the same name can be stored twice.
	 */
	private String name;

	/**
	 * A Boolean wrapper that can be null, so a test such as Boolean.TRUE.equals avoids an unboxing
	 * error.
	 */
	private Boolean isLandingPort;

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

	public Boolean getIsLandingPort() {
		return isLandingPort;
	}

	public void setIsLandingPort(Boolean isLandingPort) {
		this.isLandingPort = isLandingPort;
	}

}
