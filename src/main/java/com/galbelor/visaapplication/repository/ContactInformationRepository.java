/*
 * Repository for EContactInformationFormSubmition keyed by Long, fetched by submission id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EContactInformationFormSubmition;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ContactInformationRepository extends JpaRepository<EContactInformationFormSubmition, Long> {
	EContactInformationFormSubmition findByFormSubmitionId(Long formSubmitionId);
	/**
	 * Returns the first match or null, where findByFormSubmitionId above throws if several rows
	 * share the id.
	 */
	EContactInformationFormSubmition findFirstByFormSubmitionId(Long formSubmitionId);
	
}
