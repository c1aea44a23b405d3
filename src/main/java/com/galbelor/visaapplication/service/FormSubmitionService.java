/*
 * Declares form submission operations, several of which receive the caller's Spring Security
 * Authentication alongside a payload, search parameters or ids. The rest fetch submissions by id
 * or user name, list them for admin or consultant views, and return the ApplicationLogs entries
 * for an id.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.entity.common.ApplicationLogs;
import com.galbelor.visaapplication.modal.FormSubmition;
import com.galbelor.visaapplication.request.SearchingParametersForFormSubmition;
import com.galbelor.visaapplication.response.FormSubmitionDetails;
import com.galbelor.visaapplication.response.FormSubmitionResponse;

import java.util.List;
import java.util.Map;

import org.springframework.security.core.Authentication;

public interface FormSubmitionService {

	/*
	 * Save form submition payload
	 */
	FormSubmition saveFormSubmition(FormSubmition formSubmitionPayload , Authentication authentication);

	/*
	 * Get list of all form submition
	 */
	List<FormSubmitionResponse> getAllFormSubmition();

	/*
	 * Get form submition by id
	 */
	FormSubmition getFormSubmitionById(Long formSubmitionId);

	/*
	 * update form submition payload
	 */
	Boolean updateFormSubmition(FormSubmition formSubmitionPayload , Authentication jwtAuth);

	FormSubmitionDetails getFormSubmitionDetailsForAdmin(Long id, String string);

	/**
	 * Filters by user name rather than by a numeric id.
	 */
	List<FormSubmitionResponse> getAllFormSubmitionByUserId(String userName);

	List<FormSubmitionResponse> searchFormSubmition(SearchingParametersForFormSubmition searchingParametersForFormSubmitionMap , Authentication authentication);

	/**
	 * Takes a form submission id, the caller's authentication and a second Long id, and returns a
	 * string map.
	 */
	Map<String, String> updateFormSubmitionBCT(Long formSubmitionId, Authentication authentication, Long id);

	Map<String, String> viewFormSubmtion(Authentication jwtAuth);

	
	List<FormSubmitionResponse> getAllFormSubmitionConsultant();
	
	
	/**
	 * Returns entities from the common entity package for one id.
	 */
	List<ApplicationLogs> getAllApplicationLogs(Long id);
}
