/*
 * Stored back-office account (administrator, agent or consulate) that logs in on the web. Its
 * role is the decentrizationId; isEnabled is set once the account is confirmed.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Persistence goes through the fields, so the column is named after the field isEnabled, while the
 * accessors isEnabled and setEnabled expose a bean property named enabled.
 */
@Entity
public class EAdmin {

	/**
	 * Null until the database assigns it on insert through an identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Declared unique, so where the schema comes from this mapping, a second account with the same
	 * emailId fails on insert.
	 */
	@Column(unique = true)
	private String emailId;

	private String firstName;

	private String middleName;

	private String lastName;

	private String phoneNo;

	private String address;

	private String password;

	/**
	 * The column name follows the upper-case field name OTP, and the accessors keep that spelling.
	 */
	private String OTP;

	/**
	 * A Long wrapper, so it is null until a value is set.
	 */
	private Long decentrizationId;

	/**
	 * Primitive, so a new account starts as false until setEnabled(true) is called.
	 */
	private boolean isEnabled;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOTP() {
		return OTP;
	}

	public void setOTP(String OTP) {
		this.OTP = OTP;
	}

	public Long getDecentrizationId() {
		return decentrizationId;
	}

	public void setDecentrizationId(Long decentrizationId) {
		this.decentrizationId = decentrizationId;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

}
