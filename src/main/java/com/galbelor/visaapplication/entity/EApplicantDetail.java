/*
 * Stored applicant of a visa application, with personal and passport details and the URLs of the
 * uploaded photo and passport. formSubmitionId holds the submission's numeric id as text.
 */
package com.galbelor.visaapplication.entity;

import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Field access: JPA maps each field to a column and ignores the accessors.
 */
@Entity
public class EApplicantDetail {

	/**
	 * Null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String firstName;

	private String lastName;

	private String middleName;

	private String gender;

	/**
	 * java.sql.Timestamp holds a time of day and fractions of a second as well as the date, so two
	 * births on the same day can compare unequal unless the time parts match.
	 */
	private Timestamp dob;

	private String placeOfBirth;

	private String nationalityAtBirth;

	private String nationalityAtPresent;

	private String employer;

	private String mailingAddress;

	private String contactNo;

	/**
	 * Same Timestamp type as dob, so the time part also takes part in comparisons.
	 */
	private Timestamp expDate;

	private String passportNo;

	/**
	 * Primitive flag that starts as false on a new object; its accessors are named isDelete and
	 * setDelete.
	 */
	private boolean isDelete;

	/**
	 * Stored as text, while EContactInformationFormSubmition keeps its formSubmitionId as a Long,
	 * so matching the two needs a conversion such as Long.valueOf.
	 */
	private String formSubmitionId;

	/**
	 * A string reference, not image bytes; nothing in the mapping checks what it points to.
	 */
	private String applicantPhoto;

	/**
	 * Also a string reference, checked by nothing here.
	 */
	private String passportPhoto;

	/**
	 * Its own column, separate from nationalityAtBirth and nationalityAtPresent; nothing in this
	 * class keeps the three in step.
	 */
	private String nationality;

	public Long getId() {
		return id;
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

	public Timestamp getExpDate() {
		return expDate;
	}

	public void setExpDate(Timestamp expDate) {
		this.expDate = expDate;
	}

	public String getPassportNo() {
		return passportNo;
	}

	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public String getFormSubmitionId() {
		return formSubmitionId;
	}

	public void setFormSubmitionId(String formSubmitionId) {
		this.formSubmitionId = formSubmitionId;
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

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

}
