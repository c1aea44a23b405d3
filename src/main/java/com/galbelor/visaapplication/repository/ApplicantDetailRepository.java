/*
 * JPA repository for EApplicantDetail rows, fetched by the submission they belong to.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.modal.ApplicantDetail;

import com.galbelor.visaapplication.mappers.ApplicantDetailMapper;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ApplicantDetailRepository extends JpaRepository<EApplicantDetail, Long>{
	
	default List<EApplicantDetail> findByFormSubmitionId(Long formSubmitionId) { return findByFormSubmitionId(String.valueOf(formSubmitionId)); }
	/**
	 * Adds a match on the isDelete flag, so passing false returns only rows not flagged as
	 * deleted.
	 */
	List<EApplicantDetail> findByFormSubmitionIdAndIsDelete(String formSubmitionId, boolean flag);
	default EApplicantDetail save(ApplicantDetail applicantDetail) { return save(ApplicantDetailMapper.ApplicantDetailModalToEntity(applicantDetail)); }
	List<EApplicantDetail> findByFormSubmitionId(String userId);
}
