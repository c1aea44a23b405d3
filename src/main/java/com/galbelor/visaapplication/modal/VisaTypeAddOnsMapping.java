/*
 * Mutable holder linking one visa type id to one add-on id, with an on/off flag.
 */
package com.galbelor.visaapplication.modal;

public class VisaTypeAddOnsMapping {
	
	private Long id;
	
	/**
	 * Capitalized field name; its setter assigns it without this. because the parameter differs in
	 * case.
	 */
	private Long VisaTypeId;
	
	private Long addOnsId;
	
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean isEnable;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVisaTypeId() {
		return VisaTypeId;
	}

	public void setVisaTypeId(Long visaTypeId) {
		VisaTypeId = visaTypeId;
	}

	public Long getAddOnsId() {
		return addOnsId;
	}

	public void setAddOnsId(Long addOnsId) {
		this.addOnsId = addOnsId;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	
	

}
