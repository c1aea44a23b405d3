/*
 * Mutable data holder for one applicant's personal and passport details, reached only through
 * getters and setters that store and return each field unchanged, with no validation or derived
 * values. An applicant points back to its submission through the string formSubmitionId rather
 * than an object reference, so callers group applicants by matching that string.
 */
package com.galbelor.visaapplication.modal;

import java.sql.Timestamp;

public class ApplicantDetail {

	/**
	 * Boxed Long, so it starts as null until set, unlike the primitive isDelete flag.
	 */
	private Long id;
	private String firstName;

	private String lastName;

	private String middleName;

	private String gender;

	/**
	 * Date of birth, like expDate below, is a java.sql.Timestamp, so it carries a time of day as
	 * well as a date; both start null.
	 */
	private Timestamp dob;

	private String placeOfBirth;

	private String nationalityAtBirth;

	private String nationalityAtPresent;

	private String employer;

	private String mailingAddress;

	private String contactNo;

	private Timestamp expDate;

	private String passportNo;

	/**
	 * Primitive flag defaulting to false; its accessors are isDelete() and setDelete(), so a
	 * JavaBeans-based mapper sees the property as "delete", not "isDelete".
	 */
	private boolean isDelete;
	
	/**
	 * Held as a String, the same type FormSubmition uses for its own formSubmitionId, which is
	 * separate from that class's numeric id.
	 */
	private String formSubmitionId;
	
	/**
	 * Both photo fields are plain strings; this class neither loads nor checks any image data.
	 */
	private String applicantPhoto;
	
	private String passportPhoto;
	
	/**
	 * Kept apart from nationalityAtBirth and nationalityAtPresent; no accessor here keeps the
	 * three in step.
	 */
	private String nationality;

	public String getPlaceOfBirth() {
		return placeOfBirth;
	}

	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public String getNationalityAtBirth() {
		return nationalityAtBirth;
	}

	public void setNationalityAtBirth(String nationalityAtBirth) {
		this.nationalityAtBirth = nationalityAtBirth;
	}

	public String getNationalityAtPresent() {
		return nationalityAtPresent;
	}

	public void setNationalityAtPresent(String nationalityAtPresent) {
		this.nationalityAtPresent = nationalityAtPresent;
	}

	public String getEmployer() {
		return employer;
	}

	public void setEmployer(String employer) {
		this.employer = employer;
	}

	public String getMailingAddress() {
		return mailingAddress;
	}

	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = mailingAddress;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getApplicantPhoto() {
		return applicantPhoto;
	}

	public void setApplicantPhoto(String applicantPhoto) {
		this.applicantPhoto = applicantPhoto;
	}

	public String getPassportPhoto() {
		return passportPhoto;
	}

	public void setPassportPhoto(String passportPhoto) {
		this.passportPhoto = passportPhoto;
	}

	public Long getId() {
		return id;
	}

	public String getPassportNo() {
		return passportNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	public String getFormSubmitionId() {
		return formSubmitionId;
	}

	public void setFormSubmitionId(String formSubmitionId) {
		this.formSubmitionId = formSubmitionId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Timestamp getDob() {
		return dob;
	}

	public void setDob(Timestamp dob) {
		this.dob = dob;
	}

	public Timestamp getExpDate() {
		return expDate;
	}

	public void setExpDate(Timestamp expDate) {
		this.expDate = expDate;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	
}
