/*
 * Turns a submitted contact-form model into a persistence entity, saves it through the injected
 * repository, and returns a new model built from the saved entity, so the reply also carries the
 * id the stored row received. Each field is copied in both directions only when it is non-null,
 * which leaves absent values at the target's defaults. A null model still leads to saving an
 * entity with no fields set.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EContactInformationFormSubmition;
import com.galbelor.visaapplication.modal.ContactInformationModal;
import com.galbelor.visaapplication.repository.ContactInformationRepository;
import com.galbelor.visaapplication.service.ContactInformationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContactInformationServiceImpl implements ContactInformationService {

	@Autowired 
	ContactInformationRepository contactInformationRepository;
	/**
	 * Copies the first, middle and last name, form submission id, note, email and phone one by
	 * one. The id is never taken from the input and is only read back after saving.
	 */
	@Override
	public ContactInformationModal saveContactInformation(ContactInformationModal contactInformationModal) {
		
		EContactInformationFormSubmition eContactInformationFormSubmition=new EContactInformationFormSubmition();
		// Each guard also tests the model itself, so a null argument skips every copy instead of
		// throwing.
		if(null!=contactInformationModal &&  null!=contactInformationModal.getFirstName()) {
			eContactInformationFormSubmition.setFirstName(contactInformationModal.getFirstName());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getLastName()) {
			eContactInformationFormSubmition.setLastName(contactInformationModal.getLastName());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getFormSubmitionId()) {
			eContactInformationFormSubmition.setFormSubmitionId(contactInformationModal.getFormSubmitionId());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getNote()) {
			eContactInformationFormSubmition.setNote(contactInformationModal.getNote());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getEmail()) {
			eContactInformationFormSubmition.setEmail(contactInformationModal.getEmail());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getPhone()) {
			eContactInformationFormSubmition.setPhone(contactInformationModal.getPhone());
		}
		if(null!=contactInformationModal &&  null!=contactInformationModal.getMiddleName()) {
			eContactInformationFormSubmition.setMiddleName(contactInformationModal.getMiddleName());
		}
		
		// The instance returned by save is used from here on rather than the one built above,
		// because that is the saved state the id is read from.
		eContactInformationFormSubmition= contactInformationRepository.save(eContactInformationFormSubmition);
		
		// A fresh model is filled rather than the input, so the caller gets back the values of the
		// returned entity and not the ones it sent.
		ContactInformationModal contactInformationModalsaved=new ContactInformationModal();
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getId()) {
			contactInformationModalsaved.setId(eContactInformationFormSubmition.getId());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getFirstName()) {
			contactInformationModalsaved.setFirstName(eContactInformationFormSubmition.getFirstName());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getLastName()) {
			contactInformationModalsaved.setLastName(eContactInformationFormSubmition.getLastName());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getNote()) {
			contactInformationModalsaved.setNote(eContactInformationFormSubmition.getNote());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getFormSubmitionId()) {
			contactInformationModalsaved.setFormSubmitionId(eContactInformationFormSubmition.getFormSubmitionId());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getEmail()) {
			contactInformationModalsaved.setEmail(eContactInformationFormSubmition.getEmail());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getPhone()) {
			contactInformationModalsaved.setPhone(eContactInformationFormSubmition.getPhone());
		}
		if(null!=eContactInformationFormSubmition &&  null!=eContactInformationFormSubmition.getMiddleName()) {
			contactInformationModalsaved.setMiddleName(eContactInformationFormSubmition.getMiddleName());
		}
		return contactInformationModalsaved;
	}

}
