/*
 * Single POST endpoint at api/ContactDetails/save that hands the contact details body to
 * ContactInformationService and returns the object the service gives back.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.ContactInformationModal;
import com.galbelor.visaapplication.service.ContactInformationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/ContactDetails")

public class ContactInformationController {
    @Autowired private ContactInformationService contactInformationService;
    /**
     * The JSON body is bound to a ContactInformationModal, and whatever the service returns is
     * sent back as the response.
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public ContactInformationModal saveFormSubmition(@RequestBody ContactInformationModal contactInformationModal) {
        return contactInformationService.saveContactInformation(contactInformationModal);
    }
}
