/*
 * Add-on offered for a visa type, enabled or not.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA entity in which each row links one visa type to one add-on through two plain Long id columns
 * rather than JPA relations, so nothing in this class checks that either id refers to an existing
 * row.
 */
@Entity
public class EVisaTypeAddOnsMapping {

	/**
	 * With IDENTITY generation the id stays null on a new object until the row is inserted, and
	 * the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Long visaTypeId;

	private Long addOnsId;

	/**
	 * Boxed Boolean, so it can be null as well as true or false, and VisaTypeAddOnsMappingMapper
	 * copies it only when it is non-null.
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
