/*
 * Declares country operations over two shapes. The ECountry entity is returned only by the paged
 * listing. The Country modal and the response types serve the other lookups, which are keyed by
 * name, type, country code, visa type, search request or id.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.modal.Country;
import com.galbelor.visaapplication.request.CountryInfoNewRequest;
import com.galbelor.visaapplication.request.CountryInfoRequest;
import com.galbelor.visaapplication.request.SearchCountry;
import com.galbelor.visaapplication.response.CountryDetailsResponse;
import com.galbelor.visaapplication.response.CountryResponse;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;

public interface CountryService {
	/*
	 * Save country
	 */
	Boolean saveCountry(CountryInfoRequest request);

	/*
	 * Get country by name
	 */
	Country getCountryByName(String name);

	/*
	 * Delete country by name
	 */
	Boolean deleteCountryByName(String name);

	/*
	 * Get all countries
	 */
	List<CountryResponse> getAllConutries(String type , String countryCode);

	/*
	 * Get country details
	 */

	CountryDetailsResponse getCountryDetails(String type , String countryCode);

	/**
	 * Returns an untyped map, and the visa type here is an int rather than the String type taken
	 * by getCountryDetails.
	 */
	Map<Object, Object> getCountryDetailsByCodeAndVisaType(String countryCode, int visaType);

	/**
	 * Takes an orderby string plus a page number and size, and returns a Spring Data Page of
	 * entities rather than modal objects.
	 */
	Page<ECountry> getAllConutrieswithPagination(String orderby, int pageNumber, int pageSize);

	List<Country> getCountryByNameSearch(SearchCountry searchCountry);

	Boolean saveNewCountry(CountryInfoNewRequest request);
	
	Country getUpdateStatus(Long id);

}
