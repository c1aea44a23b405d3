/*
 * JPA repository for EApplicantDetail rows, fetched by the submission they belong to.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.modal.ApplicantDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ApplicantDetailRepository extends JpaRepository<EApplicantDetail, Long>{
	
	List<EApplicantDetail> findByFormSubmitionId(Long formSubmitionId);
	/**
	 * Adds a match on the isDelete flag, so passing false returns only rows not flagged as
	 * deleted.
	 */
	List<EApplicantDetail> findByFormSubmitionIdAndIsDelete(String formSubmitionId, boolean flag);
	EApplicantDetail save(ApplicantDetail applicantDetail);
	List<EApplicantDetail> findByFormSubmitionId(String userId);
}
