/*
 * Port of arrival as the API shows it.
 */
package com.galbelor.visaapplication.modal;

/**
 * Plain holder. PortOfArrivalMapper leaves a field null whenever the entity's value is null.
 */
public class PortOfArrival {

	private Long id;

	private String name;

	/**
	 * Boxed Boolean, so null means unset and is distinct from false.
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
