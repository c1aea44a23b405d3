/*
 * Add-on of a visa type with its message in the asked language.
 */
package com.galbelor.visaapplication.response;

public class AddOnsReponse {

	private Long id;

	private String name;

	/**
	 * price and stampFee are whole Long values with no unit or currency field in this class, and
	 * either may be null.
	 */
	private Long price;

	private Long stampFee;

	/**
	 * Boxed, so it may be null as well as true or false; the getter getIsStampFeeInclude gives the
	 * JSON property isStampFeeInclude.
	 */
	private Boolean isStampFeeInclude;

	/**
	 * The key and msg are set by separate setters, so either can be filled while the other stays
	 * null.
	 */
	private String addOnsMsgKey;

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

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
