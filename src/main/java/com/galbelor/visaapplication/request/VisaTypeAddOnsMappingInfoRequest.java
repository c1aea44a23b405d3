/*
 * Body that saves an add-on of a visa type.
 */
package com.galbelor.visaapplication.request;

/**
 * Links one visa type to one add-on by their Long ids rather than by embedded objects.
 */
public class VisaTypeAddOnsMappingInfoRequest {

	private Long id;

	private Long visaTypeId;

	private Long addOnsId;

	/**
	 * Boxed Boolean, so it is null when the body omits it; from getIsEnable its JSON name is
	 * isEnable.
	 */
	private Boolean isEnable;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVisaTypeId() {
		return visaTypeId;
	}

	public void setVisaTypeId(Long visaTypeId) {
		this.visaTypeId = visaTypeId;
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
