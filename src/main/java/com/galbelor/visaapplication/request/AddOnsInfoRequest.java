/*
 * Body that saves or updates an add-on, with its visa type mapping and its message in one language.
 */
package com.galbelor.visaapplication.request;

/**
 * Carries fields for three records in one body. These are the add-on itself (id, name, price,
 * stampFee, isStampFeeInclude), its visa type mapping (visaTypeId, addOnsId, isEnable, the same as
 * EVisaTypeAddOnsMapping) and a message (addOnsMsgKey, langKey, msg).
 */
public class AddOnsInfoRequest {

	/**
	 * Add-on id. addOnsId is a separate field for the mapping part, and nothing here makes the two
	 * equal.
	 */
	private Long id;

	private String name;

	private Long price;

	/**
	 * Whole-number fee in a Long.
	 */
	private Long stampFee;

	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean isStampFeeInclude;

	/**
	 * Key under which msg is stored.
	 */
	private String addOnsMsgKey;

	private Long visaTypeId;

	private Long addOnsId;

	/**
	 * Boxed Boolean, matching EVisaTypeAddOnsMapping.isEnable, so null is possible.
	 */
	private Boolean isEnable;

	/**
	 * Language of msg.
	 */
	private String langKey;

	private String msg;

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

	public String getLangKey() {
		return langKey;
	}

	public void setLangKey(String langKey) {
		this.langKey = langKey;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
