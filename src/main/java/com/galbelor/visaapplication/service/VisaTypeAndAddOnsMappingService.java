package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.VisaTypeAddOnsMapping;
import com.galbelor.visaapplication.request.VisaTypeAddOnsMappingInfoRequest;

public interface VisaTypeAndAddOnsMappingService {

	/*
	 * Save visa type and add ons mapping
	 */
	Boolean saveVisaTypeAddOnsMapping(VisaTypeAddOnsMappingInfoRequest request);

	/*
	 * delete country by name
	 */
	public boolean deleteCountryByName(String visaTypeName);

	/*
	 * get VisaTypeAddOns mapping by name
	 */
	VisaTypeAddOnsMapping getVisaTypeAddOnsMappingByName(String name);
}
