/*
 * REST endpoints under api/addOns that pass every call straight to AddOnsService. They save one
 * add-on, update a list of add-ons in one request, and read add-ons by name, by visa type with a
 * language key, or all at once. There is no logic here, so results and failures come entirely from
 * the service.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.AddOns;
import com.galbelor.visaapplication.request.AddOnsInfoRequest;
import com.galbelor.visaapplication.response.AddOnsReponse;
import com.galbelor.visaapplication.service.AddOnsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/addOns")
public class AddOnsController {

    @Autowired
    AddOnsService addOnsService;

    /**
     * Saves one add-on taken from the JSON body and returns the service's Boolean result as the
     * response.
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public Boolean saveCountry(@RequestBody AddOnsInfoRequest addOnsInfoRequest){
        Boolean isCountrySaved = addOnsService.saveAddOns(addOnsInfoRequest);
        return isCountrySaved;
    }

    @RequestMapping(value = "/name", method = RequestMethod.GET)
    public AddOns getAddons(@RequestParam String name){
        AddOns addOns = addOnsService.getAddOnsByName(name);
        return addOns;
    }
    
    /**
     * The body is a JSON array, so several add-ons are sent for update in a single call.
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public Boolean updateCountry(@RequestBody List<AddOnsInfoRequest> addOnsInfoRequestList){
    	return addOnsService.updateAddOns(addOnsInfoRequestList);
    }

    /**
     * visaType arrives as a numeric Long request parameter, not a VisaType name. A non-numeric
     * value fails parameter binding before the service is called.
     */
    @RequestMapping(value = "/getByVisaType", method = RequestMethod.GET)
    public List<AddOnsReponse> getAddOnsByName(@RequestParam Long visaType,@RequestParam String langKey){
        return addOnsService.getAddOnsByVisaType(visaType,langKey);
    }
    @RequestMapping(value = "/all", method = RequestMethod.GET)
    public List<AddOns> getAllAddOns(){
        return addOnsService.getAllAddOns();
    }

}
