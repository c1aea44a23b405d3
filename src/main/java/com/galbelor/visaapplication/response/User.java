/*
 * Member row of the member searches.
 */
package com.galbelor.visaapplication.response;

/**
 * UserServiceImpl.toMemberRows fills it field by field from EUser; it has no password or address
 * field, so neither reaches the member lists.
 */
public class User {

	private Long id;

	private String emailId;

	private String firstName;

	private String middleName;

	private String lastName;

	private String phoneNo;

	/**
	 * Primitive booleans, so they default to false and are never null, unlike the boxed flags of
	 * the request types.
	 */
	private boolean isEnabled;

	private boolean isKYC;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * With the accessors named isEnabled and setEnabled, the bean property and JSON name is
	 * enabled rather than isEnabled; for the KYC flag the mapper likewise takes the name from
	 * isKYC, not from the field.
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public boolean isKYC() {
		return isKYC;
	}

	public void setKYC(boolean isKYC) {
		this.isKYC = isKYC;
	}

}
