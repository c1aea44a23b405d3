/*
 * Repository for EExpressService, looked up by id, by visa type or by both.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EExpressService;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ExpressServiceRepository extends JpaRepository<EExpressService, Long> {

	EExpressService findAllById(Long id);

	List<EExpressService> findByVisaType(String visaType);
	
	EExpressService findByIdAndVisaType(Long id, String visaType);
	
	/**
	 * Returns the row with the highest id, or null when the table is empty.
	 */
	EExpressService findTopByOrderByIdDesc();
}
