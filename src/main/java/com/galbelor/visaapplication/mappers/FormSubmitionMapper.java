/*
 * Converts visa form submissions between the EFormSubmition entity and the FormSubmition model.
 * The shared fields are payment status, id, add-on and express service ids, country code, entry
 * and exit dates, number of people, port of arrival, purpose of entry, visa duration, visa type
 * and the submission reference. Each direction creates a new target and copies only non-null
 * source fields. The directions differ: reading an entity also carries the created date, while
 * writing an entity carries the status and sets it to 0 when the model has none.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.modal.FormSubmition;

public class FormSubmitionMapper {

	/**
	 * Package-private constructor; both conversions are static and need no instance.
	 */
	FormSubmitionMapper() {

	}

	/**
	 * Reads a stored submission into a model. Every guard also tests the entity, so a null entity
	 * returns a model with nothing set.
	 */
	public static FormSubmition FormSubmitionEntityToModal(EFormSubmition eFormSubmition) {
		FormSubmition formSubmition = new FormSubmition();
		if (null != eFormSubmition && null != eFormSubmition.getPaymentStatus()) {
			formSubmition.setPaymentStatus(eFormSubmition.getPaymentStatus());
		}
		if (null != eFormSubmition && null != eFormSubmition.getId()) {
			formSubmition.setId(eFormSubmition.getId());
		}
		if (null != eFormSubmition && null != eFormSubmition.getAddOnsId()) {
			formSubmition.setAddOnsId(eFormSubmition.getAddOnsId());
		}
		if (null != eFormSubmition && null != eFormSubmition.getCountryCode()) {
			formSubmition.setCountryCode(eFormSubmition.getCountryCode());
		}
		if (null != eFormSubmition && null != eFormSubmition.getEntrydate()) {
			formSubmition.setEntrydate(eFormSubmition.getEntrydate());
		}
		if (null != eFormSubmition && null != eFormSubmition.getExitDate()) {
			formSubmition.setExitDate(eFormSubmition.getExitDate());
		}
		if (null != eFormSubmition && null != eFormSubmition.getExpressServiceId()) {
			formSubmition.setExpressServiceId(eFormSubmition.getExpressServiceId());
		}
		if (null != eFormSubmition && null != eFormSubmition.getNoOfPeople()) {
			formSubmition.setNoOfPeople(eFormSubmition.getNoOfPeople());
		}
		if (null != eFormSubmition && null != eFormSubmition.getPortOfArrival()) {
			formSubmition.setPortOfArrival(eFormSubmition.getPortOfArrival());
		}
		if (null != eFormSubmition && null != eFormSubmition.getPurposeOfEntry()) {
			formSubmition.setPurposeOfEntry(eFormSubmition.getPurposeOfEntry());
		}
		if (null != eFormSubmition && null != eFormSubmition.getVisaDuration()) {
			formSubmition.setVisaDuration(eFormSubmition.getVisaDuration());
		}
		if (null != eFormSubmition && null != eFormSubmition.getFormSubmitionId()) {
			formSubmition.setFormSubmitionId(eFormSubmition.getFormSubmitionId());
		}
		if (null != eFormSubmition && null != eFormSubmition.getVisaType()) {
			formSubmition.setVisaType(eFormSubmition.getVisaType());
		}
		if (null != eFormSubmition && null != eFormSubmition.getFormSubmitionId()) {
			formSubmition.setFormSubmitionId(eFormSubmition.getFormSubmitionId());
		}
		// The created date flows only from entity to model; the model-to-entity method never reads
		// it.
		if (null != eFormSubmition && null != eFormSubmition.getCreatedDate()) {
			formSubmition.setCreatedDate(eFormSubmition.getCreatedDate());
		}
		return formSubmition;
	}

	/**
	 * Builds an entity from a model. Unlike the reverse method, it always sets a status, so even a
	 * null model returns an entity whose status is 0.
	 */
	public static EFormSubmition FormSubmitionModalToEntity(FormSubmition formSubmition) {
		EFormSubmition eFormSubmition = new EFormSubmition();

		if (null != formSubmition && null != formSubmition.getPaymentStatus()) {
			eFormSubmition.setPaymentStatus(formSubmition.getPaymentStatus());
		}

		if (null != formSubmition && null != formSubmition.getId()) {
			eFormSubmition.setId(formSubmition.getId());
		}
		if (null != formSubmition && null != formSubmition.getAddOnsId()) {
			eFormSubmition.setAddOnsId(formSubmition.getAddOnsId());
		}
		if (null != formSubmition && null != formSubmition.getCountryCode()) {
			eFormSubmition.setCountryCode(formSubmition.getCountryCode());
		}
		if (null != formSubmition && null != formSubmition.getEntrydate()) {
			eFormSubmition.setEntrydate(formSubmition.getEntrydate());
		}
		if (null != formSubmition && null != formSubmition.getExitDate()) {
			eFormSubmition.setExitDate(formSubmition.getExitDate());
		}
		if (null != formSubmition && null != formSubmition.getExpressServiceId()) {
			eFormSubmition.setExpressServiceId(formSubmition.getExpressServiceId());
		}
		if (null != formSubmition && null != formSubmition.getNoOfPeople()) {
			eFormSubmition.setNoOfPeople(formSubmition.getNoOfPeople());
		}
		if (null != formSubmition && null != formSubmition.getPortOfArrival()) {
			eFormSubmition.setPortOfArrival(formSubmition.getPortOfArrival());
		}
		if (null != formSubmition && null != formSubmition.getPurposeOfEntry()) {
			eFormSubmition.setPurposeOfEntry(formSubmition.getPurposeOfEntry());
		}
		if (null != formSubmition && null != formSubmition.getVisaDuration()) {
			eFormSubmition.setVisaDuration(formSubmition.getVisaDuration());
		}
		if (null != formSubmition && null != formSubmition.getFormSubmitionId()) {
			eFormSubmition.setFormSubmitionId(formSubmition.getFormSubmitionId());
		}
		if (null != formSubmition && null != formSubmition.getVisaType()) {
			eFormSubmition.setVisaType(formSubmition.getVisaType());
		}
		if (null != formSubmition && null != formSubmition.getFormSubmitionId()) {
			eFormSubmition.setFormSubmitionId(formSubmition.getFormSubmitionId());
		}
		// Status falls back to 0 when the model has no status and also when the model itself is
		// null. Example: a model with status null gives an entity status of 0, while a model with
		// status 3 gives 3.
		if (null != formSubmition && null != formSubmition.getStatus()) {
			eFormSubmition.setStatus(formSubmition.getStatus());
		}else{
			Long status=new Long(0);
			eFormSubmition.setStatus(status);
		}

		return eFormSubmition;
	}

}
