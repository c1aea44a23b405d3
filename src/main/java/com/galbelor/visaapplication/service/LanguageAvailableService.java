package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.LanguageAvailable;
import com.galbelor.visaapplication.request.LanguageAvailableInfoRequest;

public interface LanguageAvailableService {
	/*
	 * Save available language
	 */
	Boolean saveCountry(LanguageAvailableInfoRequest request);

	/*
	 * Get available language by name
	 */
	LanguageAvailable getLanguageAvailableByName(String name);

	/*
	 * Delete available language by name
	 */
	boolean deleteLanguageAvailableByName(String name);

}
