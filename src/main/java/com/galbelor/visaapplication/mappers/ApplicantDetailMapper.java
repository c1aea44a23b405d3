/*
 * Converts applicant details between the EApplicantDetail entity and the ApplicantDetail model in
 * both directions, field by field. The fields are photos, name parts, gender, birth and expiry
 * dates, passport number, nationalities, contact, employer, mailing address, place of birth, the
 * linked form submission id and the delete flag. Each method creates a new target and returns it
 * blank when the source is null. Otherwise it copies only fields whose source value is non-null,
 * so skipped fields keep the target's own defaults. Both methods handle the same nineteen fields.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.modal.ApplicantDetail;

public class ApplicantDetailMapper {

	/**
	 * Package-private constructor; both conversions are static and need no instance.
	 */
	ApplicantDetailMapper() {

	}

	/**
	 * Reads an entity into a model. Example: an entity with only firstName and passportNo set
	 * gives a model with just those two fields filled, and every other field left at its default.
	 */
	public static ApplicantDetail ApplicantDetailEntitToModel(EApplicantDetail eApplicantDetail) {
		ApplicantDetail applicantDetail = new ApplicantDetail();
		// All copies sit inside this guard, so a null entity goes straight to returning the blank
		// model.
		if (null != eApplicantDetail) {
			if (null != eApplicantDetail.getApplicantPhoto()) {
				applicantDetail.setApplicantPhoto(eApplicantDetail.getApplicantPhoto());
			}
			if (null != eApplicantDetail.getPassportPhoto()) {
				applicantDetail.setPassportPhoto(eApplicantDetail.getPassportPhoto());
			}
			if (null != eApplicantDetail.getId()) {
				applicantDetail.setId(eApplicantDetail.getId());
			}
			if (null != eApplicantDetail.getFirstName()) {
				applicantDetail.setFirstName(eApplicantDetail.getFirstName());
			}
			if (null != eApplicantDetail.getLastName()) {
				applicantDetail.setLastName(eApplicantDetail.getLastName());
			}
			if (null != eApplicantDetail.getMiddleName()) {
				applicantDetail.setMiddleName(eApplicantDetail.getMiddleName());
			}
			if (null != eApplicantDetail.getGender()) {
				applicantDetail.setGender(eApplicantDetail.getGender());
			}
			if (null != eApplicantDetail.getDob()) {
				applicantDetail.setDob(eApplicantDetail.getDob());
			}
			if (null != eApplicantDetail.getExpDate()) {
				applicantDetail.setExpDate(eApplicantDetail.getExpDate());
			}
			if (null != eApplicantDetail.getPassportNo()) {
				applicantDetail.setPassportNo(eApplicantDetail.getPassportNo());
			}
			if (null != eApplicantDetail.getNationality()) {
				applicantDetail.setNationality(eApplicantDetail.getNationality());
			}
			if (null != eApplicantDetail.getFormSubmitionId()) {
				applicantDetail.setFormSubmitionId(eApplicantDetail.getFormSubmitionId());
			}
			// The delete flag is copied only when it is true. When it is false the setter is never
			// called, and the model keeps whatever value the flag had after construction.
			if (eApplicantDetail.isDelete()) {
				applicantDetail.setDelete(eApplicantDetail.isDelete());
			}
			// The contact, employer, address, nationality-at-birth, nationality-at-present and
			// birthplace fields follow the same rule: they are copied only when non-null.
			if(eApplicantDetail!=null && null!=eApplicantDetail.getContactNo())
			{
			applicantDetail.setContactNo(eApplicantDetail.getContactNo());
			}
			if(eApplicantDetail!=null && null!=eApplicantDetail.getEmployer())
			{
			applicantDetail.setEmployer(eApplicantDetail.getEmployer());	
			}
			if(eApplicantDetail!=null &&null!=eApplicantDetail.getMailingAddress())
			{
			applicantDetail.setMailingAddress(eApplicantDetail.getMailingAddress());
			}
			if(eApplicantDetail!=null &&null!=eApplicantDetail.getNationalityAtBirth())
			{
			applicantDetail.setNationalityAtBirth(eApplicantDetail.getNationalityAtBirth());
			}
			if(eApplicantDetail!=null &&null!=eApplicantDetail.getNationalityAtPresent())
			{
			applicantDetail.setNationalityAtPresent(eApplicantDetail.getNationalityAtPresent());
			}
			if(eApplicantDetail!=null &&null!=eApplicantDetail.getPlaceOfBirth())
			{
			applicantDetail.setPlaceOfBirth(eApplicantDetail.getPlaceOfBirth());
			}
		}
		return applicantDetail;
	}

	/**
	 * Builds a new entity from a model, copying the same fields as the entity-to-model direction.
	 * A null model returns an entity with nothing set.
	 */
	public static EApplicantDetail ApplicantDetailModalToEntity(ApplicantDetail applicantDetail) {
		EApplicantDetail eApplicantDetail = new EApplicantDetail();

		// Every copy below depends on this guard, so a null model yields a blank entity.
		if (null != applicantDetail) {
			if (applicantDetail!=null && null != applicantDetail.getApplicantPhoto()) {
				eApplicantDetail.setApplicantPhoto(applicantDetail.getApplicantPhoto());
			}
			if (applicantDetail!=null && null != applicantDetail.getPassportPhoto()) {
				eApplicantDetail.setPassportPhoto(applicantDetail.getPassportPhoto());
			}
			if (applicantDetail!=null && null != applicantDetail.getId()) {
				eApplicantDetail.setId(applicantDetail.getId());
			}
			if (applicantDetail!=null && null != applicantDetail.getFirstName()) {
				eApplicantDetail.setFirstName(applicantDetail.getFirstName());
			}
			if (applicantDetail!=null && null != applicantDetail.getLastName()) {
				eApplicantDetail.setLastName(applicantDetail.getLastName());
			}
			if (applicantDetail!=null && null != applicantDetail.getMiddleName()) {
				eApplicantDetail.setMiddleName(applicantDetail.getMiddleName());
			}
			if (applicantDetail!=null && null != applicantDetail.getGender()) {
				eApplicantDetail.setGender(applicantDetail.getGender());
			}
			if (applicantDetail!=null && null != applicantDetail.getDob()) {
				eApplicantDetail.setDob(applicantDetail.getDob());
			}
			if (applicantDetail!=null && null != applicantDetail.getExpDate()) {
				eApplicantDetail.setExpDate(applicantDetail.getExpDate());
			}
			if (applicantDetail!=null && null != applicantDetail.getPassportNo()) {
				eApplicantDetail.setPassportNo(applicantDetail.getPassportNo());
			}
			if (applicantDetail!=null && null != applicantDetail.getNationality()) {
				eApplicantDetail.setNationality(applicantDetail.getNationality());
			}
			if (applicantDetail!=null && null != applicantDetail.getFormSubmitionId()) {
				eApplicantDetail.setFormSubmitionId(applicantDetail.getFormSubmitionId());
			}
			// As in the reverse direction, the delete flag reaches the entity only when it is
			// true. A false flag leaves the entity's flag at its initial value.
			if (applicantDetail!=null && applicantDetail.isDelete()) {
				eApplicantDetail.setDelete(applicantDetail.isDelete());
			}
			// The contact, employer, mailing address, nationality and birthplace values pass
			// through under the same non-null rule.
			if (applicantDetail!=null && null != applicantDetail.getContactNo()) {
				eApplicantDetail.setContactNo(applicantDetail.getContactNo());
			}
			if (applicantDetail!=null && null != applicantDetail.getEmployer()) {
				eApplicantDetail.setEmployer(applicantDetail.getEmployer());
			}
			if (applicantDetail!=null && null != applicantDetail.getMailingAddress()) {
				eApplicantDetail.setMailingAddress(applicantDetail.getMailingAddress());
			}
			if (applicantDetail!=null && null != applicantDetail.getNationalityAtBirth()) {
				eApplicantDetail.setNationalityAtBirth(applicantDetail.getNationalityAtBirth());
			}
			if (applicantDetail!=null && null != applicantDetail.getNationalityAtPresent()) {
				eApplicantDetail.setNationalityAtPresent(applicantDetail.getNationalityAtPresent());
			}
			if (applicantDetail!=null && null != applicantDetail.getPlaceOfBirth()) {
				eApplicantDetail.setPlaceOfBirth(applicantDetail.getPlaceOfBirth());
			}
		}
		return eApplicantDetail;
	}

}
