/*
 * Declares one operation that saves a ContactInformationModal and returns one.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.ContactInformationModal;

public interface ContactInformationService {

	ContactInformationModal saveContactInformation(ContactInformationModal contactInformation);

}
