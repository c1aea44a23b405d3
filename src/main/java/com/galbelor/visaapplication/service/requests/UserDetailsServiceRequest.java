/*
 * Account details as the user service takes them from a web request.
 */
package com.galbelor.visaapplication.service.requests;

/**
 * Has the same fields as UserDetailsRequest; createUser, createUser2, addUser and addAdmin read
 * this type, while updateUser and updateAdmin take UserDetailsRequest.
 */
public class UserDetailsServiceRequest {

	private Long id;

	private String emailId;

	private String firstName;

	private String middleName;

	private String lastName;

	private String phoneNo;

	private String address;

	/**
	 * Plain text. newMember encodes it only when it is not null, so a member can be saved with no
	 * password, while addAdmin encodes it with no null check.
	 */
	private String password;

	/**
	 * When null, newMember stores 2 (MEMBER_ROLE) and addAdmin stores 1.
	 */
	private Long decentrizationId;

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

	public Long getDecentrizationId() {
		return decentrizationId;
	}

	public void setDecentrizationId(Long decentrizationId) {
		this.decentrizationId = decentrizationId;
	}

}
