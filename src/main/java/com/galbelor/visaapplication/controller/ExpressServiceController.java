/*
 * REST endpoints under api/expressService that forward to ExpressServiceService to create, update,
 * list, fetch and delete express services. There are two save paths: /save and /add take different
 * request types and call different service methods. Listing and the visa-type lookup each take a
 * language header.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.modal.ExpressService;
import com.galbelor.visaapplication.request.ExpreeServiceInfoRequestForSave;
import com.galbelor.visaapplication.request.ExpressServiceInfoRequest;
import com.galbelor.visaapplication.request.ExpressServiceResponseForMobile;
import com.galbelor.visaapplication.response.ExpressServiceResponse;
import com.galbelor.visaapplication.service.ExpressServiceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/expressService")

public class ExpressServiceController
{
    @Autowired ExpressServiceService expressServiceService;


    /**
     * Two overloads share the name saveExpressService. Spring tells them apart by path, not by
     * parameter type.
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public EExpressService saveExpressService(@RequestBody ExpressServiceInfoRequest expressServiceInfoRequest){
        return expressServiceService.saveExpreessService((expressServiceInfoRequest));
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public EExpressService saveExpressService(@RequestBody ExpreeServiceInfoRequestForSave expreeServiceInfoRequestForSave){
        return expressServiceService.saveNewExpreessService((expreeServiceInfoRequestForSave));
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public EExpressService updateExpressService(@RequestBody ExpressServiceInfoRequest expressServiceInfoRequest){
        return expressServiceService.updateExpreessService((expressServiceInfoRequest));
    }

    /**
     * The x-lang header is required, so a request without it is rejected before it reaches the
     * service.
     */
    @RequestMapping(value = "/all", method = RequestMethod.GET)
    public List<ExpressServiceResponse> getAllExpressServices(@RequestHeader("x-lang") String xlang){
        return expressServiceService.getAllExpressServices(xlang);
    }
    @RequestMapping(value = "/getExpressServiceById", method = RequestMethod.GET)
    public ExpressService getExpreeServiceById(@RequestParam Long id){
        return expressServiceService.getExpressServiceById(id);
    }

    /**
     * The header here is named xLang, not the x-lang used by /all. It is passed to the service
     * after visaType, the reverse of the order declared here.
     */
    @RequestMapping(value = "/getExpressServiceByVisaType", method = RequestMethod.GET)
    public List<ExpressServiceResponseForMobile> getExpreesServiceByVisaTypeForMobile(@RequestHeader("xLang")String xLang, @RequestParam String visaType){
        return expressServiceService.getExpreesServiceByVisaTypeForMobile(visaType,xLang);
    }
    /**
     * Delete is a POST that takes the id as a query parameter. The service's String result is
     * returned as the body.
     */
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST)
    public String deleteExpreeServiceById(@RequestParam Long id){
        return expressServiceService.deleteExpressServiceById(id);
    }
}
