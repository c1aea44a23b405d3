/*
 * Declares express service operations: saving through two request types, updating, listing by
 * language code, fetching and deleting by id, and a mobile lookup by visa type and language code.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.modal.ExpressService;
import com.galbelor.visaapplication.request.ExpreeServiceInfoRequestForSave;
import com.galbelor.visaapplication.request.ExpressServiceInfoRequest;
import com.galbelor.visaapplication.request.ExpressServiceResponseForMobile;
import com.galbelor.visaapplication.response.ExpressServiceResponse;

import java.util.List;

public interface ExpressServiceService {

	/*
	 * Save express service
	 */
	EExpressService saveExpreessService(ExpressServiceInfoRequest expressServiceInfoRequest);

	/*
	 * Get all express service
	 */
	List<ExpressServiceResponse> getAllExpressServices(String languageCode);

	/*
	 * get express service by Id
	 */
	ExpressService getExpressServiceById(Long expressServiceId);

	/*
	 * Delete express service by Id
	 */
	String deleteExpressServiceById(Long expressServiceId);

	/*
	 * Get express service by visaType for Mobile
	 */
	List<ExpressServiceResponseForMobile> getExpreesServiceByVisaTypeForMobile(String visaType, String languageCode);

	/**
	 * Update reuses the request type of saveExpreessService, while saveNewExpreessService takes a
	 * separate one; all three return the EExpressService entity.
	 */
	EExpressService updateExpreessService(ExpressServiceInfoRequest expressServiceInfoRequest);
	
	EExpressService saveNewExpreessService(ExpreeServiceInfoRequestForSave expressServiceInfoRequest);

}
