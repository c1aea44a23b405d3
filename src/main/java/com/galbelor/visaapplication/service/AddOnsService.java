package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.AddOns;
import com.galbelor.visaapplication.request.AddOnsInfoRequest;
import com.galbelor.visaapplication.response.AddOnsReponse;

import java.util.List;

public interface AddOnsService {
	/*
	 * Save Add Ons
	 */
	Boolean saveAddOns(AddOnsInfoRequest request);

	/*
	 * Get Add Ons by name
	 */
	AddOns getAddOnsByName(String name);

	/*
	 * Delete Add Ons by name
	 */
	Boolean deleteAddOnsByName(String name);

	/*
	 * Get Add Ons by visa type and country code
	 */
	List<AddOnsReponse> getAddOnsByVisaType(Long visaTypeId , String countryCode);
	
	List<AddOns> getAllAddOns();
	
	Boolean updateAddOns(List<AddOnsInfoRequest> request );
	
}
