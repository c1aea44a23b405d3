/*
 * REST endpoints under api/applicant for applicant records, each passing its inputs to
 * ApplicantDetailService and returning the result. Records can be saved, updated, listed, fetched
 * by id or by form submission id, and deleted. Photo and passport images can be attached as
 * multipart files, and a list of records can be linked to a form submission in one call.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.ApplicantDetail;
import com.galbelor.visaapplication.service.ApplicantDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("api/applicant")
public class ApplicantDetailController {

    @Autowired
    private ApplicantDetailService applicantDetailService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public ApplicantDetail saveApplicantDetail(@RequestBody ApplicantDetail applicantDetail) {
        return applicantDetailService.saveApplicantDetail(applicantDetail);
    }

    /**
     * An empty parameter name is Spring's default, so each file part is bound by its Java
     * parameter name, and both parts are optional. applicantFormId is required, so a request
     * without it is rejected before the service runs.
     */
    @RequestMapping(value = "/uploadImage", method = RequestMethod.POST)
    public ApplicantDetail saveApplicantPhotoAndPassport(@RequestParam(value = "" ,required = false) MultipartFile passportImage
            , @RequestParam(value = "",required = false) MultipartFile applicantPhoto, @RequestParam("applicantFormId") Long applicantFormId) {
        // The service receives the photo first and the passport second, the reverse of the order
        // in which they are declared here.
        return applicantDetailService.saveApplicantPhotoAndPassport(applicantPhoto, passportImage,applicantFormId);
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public Boolean updateApplicantDetail(@RequestBody ApplicantDetail applicantDetail) {
        Boolean isSaved = applicantDetailService.updateApplicantDetail(applicantDetail);
        return isSaved;
    }

    @RequestMapping(value = "/getAllApplicantDetails", method = RequestMethod.GET)
    public List<ApplicantDetail> getAllApplicantDetail(){
        return applicantDetailService.getAllApplicantDetails();
    }

    @RequestMapping(value = "/getApplicantDetail/{id}", method = RequestMethod.GET)
    public ApplicantDetail getApplicantDetailById(@PathVariable("id") Long id){
        return applicantDetailService.getApplicantById(id);
    }

    /**
     * Delete is a POST that takes the id as a request parameter. The primitive boolean from the
     * service is boxed into the Boolean response.
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    public Boolean deleteApplicantDetail(@RequestParam Long id) {
        boolean isDeleted=applicantDetailService.isDeleteApplicantDetailById(id);
        return isDeleted;
    }
    
    @RequestMapping(value = "/getApplicantDetailByFormSubmitionId/{id}", method = RequestMethod.GET)
    public List<ApplicantDetail> getApplicantDetailByFormSubmitionId(@PathVariable("id") Long id){
        return applicantDetailService.getApplicantByFormSubmitionId(id);
    }
    
    /**
     * Both values arrive as raw strings, and splitting and parsing idsList is left to the service.
     * The endpoint returns no body.
     */
    @RequestMapping(value = "/updateIds", method = RequestMethod.POST)
    public void updateApplicantDetailsFillFormSubmitionId(@RequestParam String idsList,@RequestParam String formSubmitionId){
    	applicantDetailService.updateApplicantDetailsFillFormSubmitionId(idsList,formSubmitionId);
    }
}
