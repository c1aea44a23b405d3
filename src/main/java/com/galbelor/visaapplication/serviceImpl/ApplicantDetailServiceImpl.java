/*
 * Stores and edits applicant details and links applicants to a form submission. Applicant and
 * passport images are uploaded through AzureBlobAdapter, and the returned URIs are stored on the
 * applicant. Deletion works two ways: getAllApplicantDetails and getApplicantByFormSubmitionId
 * hide rows flagged isDelete, while isDeleteApplicantDetailById removes the row outright.
 * updateApplicantDetailsFillFormSubmitionId assigns a comma-separated set of applicant ids to one
 * submission. It then records their count on that submission as its number of people.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.mappers.ApplicantDetailMapper;
import com.galbelor.visaapplication.modal.ApplicantDetail;
import com.galbelor.visaapplication.repository.ApplicantDetailRepository;
import com.galbelor.visaapplication.repository.ApplicationLogRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.service.ApplicantDetailService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/***
 * 
 * ApplicantDetailServiceImpl class is used to perform all the operation like(add,update,delete) 
 * on applicant detail.
 *
 */

@Service
public class ApplicantDetailServiceImpl implements ApplicantDetailService {

	@Autowired
	ApplicantDetailRepository applicantDetailRepository;

	@Autowired
	ImageServiceImpl imageserviceImpl;

	@Autowired
	AzureBlobAdapter azureBlobAdapter;

	@Autowired
	FormSubmitionRepository formSubmitionRepository;

	@Autowired
	ApplicationLogRepository applicationLogRepository;

	@Override
	public ApplicantDetail saveApplicantPhotoAndPassport(MultipartFile applicantPhoto, MultipartFile passportImage,
			Long id) {

		// The id must exist, since get() on an empty Optional throws NoSuchElementException.
		Optional<EApplicantDetail> eApplicantDetail = applicantDetailRepository.findById(id);
		URI photoUrl = null;
		URI passportUrl = null;

		if (applicantPhoto != null) {
			photoUrl = azureBlobAdapter.upload(applicantPhoto);
		}

		if (passportImage != null) {
			passportUrl = azureBlobAdapter.upload(passportImage);
		}

		// A file that was not supplied leaves the stored image URL unchanged, so either image can
		// be replaced on its own.
		if (photoUrl != null)
			eApplicantDetail.get().setApplicantPhoto(photoUrl.toString());
		if (passportUrl != null)
			eApplicantDetail.get().setPassportPhoto(passportUrl.toString());
		applicantDetailRepository.save(eApplicantDetail.get());

		return ApplicantDetailMapper.ApplicantDetailEntitToModel(eApplicantDetail.get());
	}

	@Override
	public ApplicantDetail saveApplicantDetail(ApplicantDetail applicantDetail) {

		EApplicantDetail eApplicantDetail = new EApplicantDetail();
		// The entity returned by save is mapped back rather than the input, so values assigned
		// while saving reach the caller.
		eApplicantDetail = applicantDetailRepository
				.save(ApplicantDetailMapper.ApplicantDetailModalToEntity(applicantDetail));

		return ApplicantDetailMapper.ApplicantDetailEntitToModel(eApplicantDetail);
	}

	@Override
	public List<ApplicantDetail> getAllApplicantDetails() {
		List<EApplicantDetail> eApplicantDetailList = new ArrayList<EApplicantDetail>();
		List<ApplicantDetail> applicantDetailList = new ArrayList<ApplicantDetail>();
		eApplicantDetailList = applicantDetailRepository.findAll();
		if (eApplicantDetailList != null)
			for (int i = 0; i < eApplicantDetailList.size(); i++) {
				// Null elements and rows flagged as deleted are both left out of the result.
				if (null != eApplicantDetailList.get(i) && !eApplicantDetailList.get(i).isDelete()) {
					applicantDetailList
							.add(ApplicantDetailMapper.ApplicantDetailEntitToModel(eApplicantDetailList.get(i)));
				}

			}
		return applicantDetailList;
	}

	@Override
	public boolean isDeleteApplicantDetailById(Long id) {
		Optional<EApplicantDetail> eApplicantDetail = applicantDetailRepository.findById(id);
		if (eApplicantDetail.isPresent()) {
			// This removes the row itself rather than setting isDelete, and it returns false when
			// the id is not found.
			applicantDetailRepository.deleteById(eApplicantDetail.get().getId());
			return true;
		}
		return false;

	}

	@Override
	public ApplicantDetail getApplicantById(Long id) {

		Optional<EApplicantDetail> eApplicantDetail = applicantDetailRepository.findById(id);
		if (eApplicantDetail.isPresent())
			return ApplicantDetailMapper.ApplicantDetailEntitToModel(eApplicantDetail.get());
		else
			throw new RuntimeException("No Value Present");
	}

	@Override
	public List<ApplicantDetail> getApplicantByFormSubmitionId(Long id) {
		List<ApplicantDetail> applicantDetailList = new ArrayList<ApplicantDetail>();
		List<EApplicantDetail> eApplicantDetailList = new ArrayList<EApplicantDetail>();
		// The form submission id is stored as a String, so the Long is converted with toString();
		// soft-deleted applicants are excluded.
		eApplicantDetailList = applicantDetailRepository.findByFormSubmitionIdAndIsDelete(id.toString(), false);
		for (int i = 0; i < eApplicantDetailList.size(); i++) {
			applicantDetailList.add(ApplicantDetailMapper.ApplicantDetailEntitToModel(eApplicantDetailList.get(i)));
		}
		return applicantDetailList;
	}

	@Override
	public Boolean updateApplicantDetail(ApplicantDetail applicantDetail) {

		// Works as a patch: only non-null fields from the request overwrite the stored entity, and
		// the id must exist for get() to succeed.
		Optional<EApplicantDetail> eApplicantDetail = applicantDetailRepository.findById(applicantDetail.getId());

		if (null != applicantDetail) {
			if (null != applicantDetail.getApplicantPhoto()) {
				eApplicantDetail.get().setApplicantPhoto(applicantDetail.getApplicantPhoto());
			}

			if (null != applicantDetail.getPassportPhoto()) {
				eApplicantDetail.get().setPassportPhoto(applicantDetail.getPassportPhoto());
			}
			if (null != applicantDetail.getId()) {
				eApplicantDetail.get().setId(applicantDetail.getId());
			}
			if (null != applicantDetail.getFirstName()) {
				eApplicantDetail.get().setFirstName(applicantDetail.getFirstName());
			}
			if (null != applicantDetail.getLastName()) {
				eApplicantDetail.get().setLastName(applicantDetail.getLastName());
			}
			if (null != applicantDetail.getMiddleName()) {
				eApplicantDetail.get().setMiddleName(applicantDetail.getMiddleName());
			}

			if (null != applicantDetail.getGender()) {
				eApplicantDetail.get().setGender(applicantDetail.getGender());
			}
			if (null != applicantDetail.getDob()) {
				eApplicantDetail.get().setDob(applicantDetail.getDob());
			}
			if (null != applicantDetail.getExpDate()) {
				eApplicantDetail.get().setExpDate(applicantDetail.getExpDate());
			}
			if (null != applicantDetail.getPassportNo()) {
				eApplicantDetail.get().setPassportNo(applicantDetail.getPassportNo());
			}
			if (null != applicantDetail.getNationality()) {
				eApplicantDetail.get().setNationality(applicantDetail.getNationality());
			}
			if (null != applicantDetail.getFormSubmitionId()) {
				eApplicantDetail.get().setFormSubmitionId(applicantDetail.getFormSubmitionId());
			}
			// The delete flag is copied only when it is true, so this method can mark an applicant
			// deleted but never clear the flag.
			if (applicantDetail.isDelete()) {
				eApplicantDetail.get().setDelete(applicantDetail.isDelete());
			}
			if (applicantDetail != null && null != applicantDetail.getContactNo()) {
				eApplicantDetail.get().setContactNo(applicantDetail.getContactNo());
			}

			if (applicantDetail != null && null != applicantDetail.getEmployer()) {
				eApplicantDetail.get().setEmployer(applicantDetail.getEmployer());
			}
			if (applicantDetail != null && null != applicantDetail.getMailingAddress()) {
				eApplicantDetail.get().setMailingAddress(applicantDetail.getMailingAddress());
			}

			if (applicantDetail != null && null != applicantDetail.getNationalityAtBirth()) {
				eApplicantDetail.get().setNationalityAtBirth(applicantDetail.getNationalityAtBirth());
			}
			if (applicantDetail != null && null != applicantDetail.getNationalityAtPresent()) {
				eApplicantDetail.get().setNationalityAtPresent(applicantDetail.getNationalityAtPresent());
			}

			if (applicantDetail != null && null != applicantDetail.getPlaceOfBirth()) {
				eApplicantDetail.get().setPlaceOfBirth(applicantDetail.getPlaceOfBirth());
			}

			// A save failure is rethrown as a RuntimeException that carries the applicant id.
			try {
				applicantDetailRepository.save(eApplicantDetail.get());
			} catch (Exception e) {
				throw new RuntimeException("error updating applicant details with id" + applicantDetail.getId());
			}
		}

		return true;
	}

	@Override
	public void updateApplicantDetailsFillFormSubmitionId(String idsList, String formSubmitionId) {

		List<Long> list = new ArrayList<Long>();
		// Each comma-separated part must parse as a Long. For example, "3,4,7" gives [3, 4, 7],
		// while "3, 4" throws NumberFormatException because of the space before 4.
		for (String s : idsList.split(",")) {
			list.add(Long.parseLong(s));
		}
		for (int i = 0; i < list.size(); i++) {
			// Each listed applicant must exist and is saved one at a time with the new form
			// submission id.
			Optional<EApplicantDetail> eApplicantDetail = applicantDetailRepository.findById(list.get(i));
			eApplicantDetail.get().setFormSubmitionId(formSubmitionId);
			applicantDetailRepository.save(eApplicantDetail.get());
		}
		Optional<EFormSubmition> eFormSubmition = formSubmitionRepository
				.findById(Long.valueOf(formSubmitionId.toString()));
		if (eFormSubmition != null && null != eFormSubmition.get()) {
			// The count includes repeated ids: "3,3" updates one applicant twice but records 2
			// people.
			eFormSubmition.get().setNoOfPeople(Long.valueOf(list.size()));

		}
		formSubmitionRepository.save(eFormSubmition.get());

	}
}
