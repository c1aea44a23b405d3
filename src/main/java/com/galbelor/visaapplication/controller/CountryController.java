/*
 * REST endpoints under api/country that forward every call to CountryService. They cover saving
 * through two request shapes, a status update by id, a name search, listing with a language header
 * (in full or paged), and detail lookups by country code and visa type. One of those lookups is
 * open to cross-origin callers.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.modal.Country;
import com.galbelor.visaapplication.request.CountryInfoNewRequest;
import com.galbelor.visaapplication.request.CountryInfoRequest;
import com.galbelor.visaapplication.request.SearchCountry;
import com.galbelor.visaapplication.response.CountryDetailsResponse;
import com.galbelor.visaapplication.response.CountryResponse;
import com.galbelor.visaapplication.service.CountryService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/country")
public class CountryController {

    @Autowired
    CountryService countryService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public Boolean saveCountry(@RequestBody CountryInfoRequest countryInfoRequest){
        Boolean isCountrySaved = countryService.saveCountry(countryInfoRequest);
        return isCountrySaved;
    }
    @RequestMapping(value = "/saveNewCountry", method = RequestMethod.POST)
    public Boolean saveNewCountry(@RequestBody CountryInfoNewRequest countryInfoRequest){
        Boolean isCountrySaved = countryService.saveNewCountry(countryInfoRequest);
        return isCountrySaved;
    }

    /**
     * Only an id is sent. CountryService decides the new status and returns the resulting Country.
     */
    @RequestMapping(value = "/updateStatus", method = RequestMethod.GET)
    public Country updateStatus(@RequestParam Long id){
        Country country = countryService.getUpdateStatus(id);
        return country;
    }

    /**
     * Search uses POST so that the criteria travel in a JSON body.
     */
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    public List<Country> getCountryByName(@RequestBody SearchCountry searchCountry){
        List<Country> country = countryService.getCountryByNameSearch(searchCountry);
        return country;
    }

    @RequestMapping(value = "/getAllCountries", method = RequestMethod.GET)
    public List<CountryResponse> getAllConutries(@RequestHeader("x-lang")String langKey,@RequestHeader(value = "Application", required = false)String application){

        return countryService.getAllConutries(langKey,application);
    }
    @RequestMapping(value = "/getAllCountriesWithPagination", method = RequestMethod.GET)
    public Page<ECountry> getAllConutrieswithPagination(@RequestHeader("x-lang")String langKey, @RequestParam int page, @RequestParam int limit){

        return countryService.getAllConutrieswithPagination(langKey,page,limit);
    }

    /**
     * Any origin may call this endpoint from a browser, with any header. Here visaType is a
     * free-form string.
     */
    @CrossOrigin(origins = "*" , allowedHeaders = "*")
    @RequestMapping(value = "/countries", method = RequestMethod.GET)
    public CountryDetailsResponse getCoutryByCode(@RequestParam String code,@RequestParam String visaType){

        return countryService.getCountryDetails(code,visaType);
    }
    
    
    @RequestMapping(value = "/getCountryDetails", method = RequestMethod.GET)
    public  Map<Object, Object> getCountryDetailsByCodeAndVisaType(@RequestParam String code,@RequestParam int visaType){

        return countryService.getCountryDetailsByCodeAndVisaType(code,visaType);
    }

    @RequestMapping(value = "/name", method = RequestMethod.GET)
    public Country getCountry(@RequestParam String name){
        Country country = countryService.getCountryByName(name);
        return country;
    }

}
