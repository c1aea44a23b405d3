/*
 * Contact person of a form submission as the API takes and returns it.
 */
package com.galbelor.visaapplication.modal;

/**
 * Plain holder with no checks or defaults. Every field starts null, and any of them may stay null.
 */
public class ContactInformationModal {

	private Long id;

	/**
	 * Id of the form submission this contact belongs to. Nothing here stops several contacts from
	 * carrying the same value.
	 */
	private Long formSubmitionId;

	private String firstName;

	private String middleName;

	private String lastName;

	/**
	 * Free text. Neither this field nor phone is checked for format here.
	 */
	private String email;

	private String phone;

	/**
	 * Optional free-text remark about the contact.
	 */
	private String note;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFormSubmitionId() {
		return formSubmitionId;
	}

	public void setFormSubmitionId(Long formSubmitionId) {
		this.formSubmitionId = formSubmitionId;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
