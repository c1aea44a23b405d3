/*
 * Exposes api/countryVisa/getVisaType, which asks CountryVisaService for a country's visa types as
 * a map of strings in the given language.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.service.CountryVisaService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/countryVisa")
public class CountryVisaController {

    @Autowired
    CountryVisaService countryVisaService;

    /**
     * No method is given, so this mapping answers every HTTP method. Both parameters are required.
     */
    @RequestMapping("/getVisaType")
    public Map<String,String> getVisaTypeByCountryIdForMobile(@RequestParam String langKey, @RequestParam String code){
        return countryVisaService.getVisaTypeByCountryIdForMobile(langKey,code);
    }
}
