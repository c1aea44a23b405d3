/*
 * REST endpoints under api/language/available that save, fetch and delete LanguageAvailable
 * entries keyed by name. Each endpoint hands its input straight to LanguageAvailableService and
 * returns the service's result unchanged.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.LanguageAvailable;
import com.galbelor.visaapplication.request.LanguageAvailableInfoRequest;
import com.galbelor.visaapplication.service.LanguageAvailableService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/language/available")
public class LanguageAvailableController {

	@Autowired
	LanguageAvailableService languageAvailableService;
	

	/**
	 * Saving goes through the service's saveCountry method, and the Boolean it returns becomes the
	 * response body.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public Boolean saveLanguageAvailable(@RequestBody LanguageAvailableInfoRequest languageAvailableInfoRequest) {
		Boolean isLanguageAvailableSaved = languageAvailableService.saveCountry(languageAvailableInfoRequest);
		return isLanguageAvailableSaved;
	}
	
	/**
	 * Returns whatever the service finds for the given name as the response body.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.GET)
	public LanguageAvailable getCountry(@RequestParam String name) {
		LanguageAvailable languageAvailable = languageAvailableService.getLanguageAvailableByName(name);
		return languageAvailable;
	}
	
	
	/**
	 * GET and DELETE share the /name path and are told apart only by HTTP method, so changing
	 * either mapping's method affects which handler a request reaches.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.DELETE)
	public Boolean deleteCountry(@RequestParam String name) {
		boolean isDeleted = languageAvailableService.deleteLanguageAvailableByName(name);
		return isDeleted;
	}
	
}
