/*
 * Repository for EVisaFee rows, found by country id together with visa duration id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EVisaFee;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VisaFeeRepository extends JpaRepository<EVisaFee, Long> {

	/**
	 * Returns fees for one country across every duration id in the list.
	 */
	List<EVisaFee> findByCountryIdAndVisaDurationIdIn(long id, List<Long> valueOf);

	EVisaFee findByCountryIdAndVisaDurationId(long id, Long valueOf);
	
	

}
