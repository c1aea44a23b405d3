/*
 * Stored add-on that an applicant may buy with a visa: its name, price, stamp fee and the
 * language key of its notice message.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Annotations are on the fields, so persistence uses the fields and bypasses the accessors.
 */
@Entity
public class EAddOns {

	/**
	 * Null until insert, when the database's identity column supplies it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;

	/**
	 * A Long wrapper, so it can be null and must be checked before it is added to other amounts.
	 */
	private Long price;

	/**
	 * Also a nullable Long, kept apart from price in its own column.
	 */
	private Long stampFee;

	/**
	 * A Boolean wrapper rather than a primitive, so it has three states and is null when the
	 * column is empty.
	 */
	private Boolean isStampFeeInclude;

	/**
	 * Holds a key string kept in its own column, not the message text itself.
	 */
	private String addOnsMsgKey;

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

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public Long getStampFee() {
		return stampFee;
	}

	public void setStampFee(Long stampFee) {
		this.stampFee = stampFee;
	}

	public Boolean getIsStampFeeInclude() {
		return isStampFeeInclude;
	}

	public void setIsStampFeeInclude(Boolean isStampFeeInclude) {
		this.isStampFeeInclude = isStampFeeInclude;
	}

	public String getAddOnsMsgKey() {
		return addOnsMsgKey;
	}

	public void setAddOnsMsgKey(String addOnsMsgKey) {
		this.addOnsMsgKey = addOnsMsgKey;
	}

}
