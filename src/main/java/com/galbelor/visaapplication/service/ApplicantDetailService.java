/*
 * Declares operations on ApplicantDetail records: save, list, fetch by id or by form submission
 * id, update, delete, link to a form submission, and an upload of two files for an applicant.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.ApplicantDetail;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface ApplicantDetailService {

	ApplicantDetail saveApplicantDetail(ApplicantDetail applicantDetail);

	List<ApplicantDetail> getAllApplicantDetails();

	ApplicantDetail getApplicantById(Long id);

	boolean isDeleteApplicantDetailById(Long applicantId);

	List<ApplicantDetail> getApplicantByFormSubmitionId(Long id);
	
	Boolean updateApplicantDetail(ApplicantDetail applicantDetail);
	
	/**
	 * Both ids are strings here, unlike the Long ids taken by the other methods.
	 */
	public void updateApplicantDetailsFillFormSubmitionId(
			String applicantId, 
			String formSubmitionId);
	
	/**
	 * Takes two uploaded files plus the applicant id and returns the ApplicantDetail.
	 */
	ApplicantDetail saveApplicantPhotoAndPassport(MultipartFile file , MultipartFile file1 , Long applicantId);
}
