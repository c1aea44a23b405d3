/*
 * Declares a visa type lookup for a country id and language, returned as a string map.
 */
package com.galbelor.visaapplication.service;

import java.util.Map;

public interface CountryVisaService {

	public Map<String,String> getVisaTypeByCountryIdForMobile(String countryId , String language);

}
