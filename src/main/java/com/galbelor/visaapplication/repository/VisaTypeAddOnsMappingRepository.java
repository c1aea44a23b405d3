/*
 * Repository for EVisaTypeAddOnsMapping rows, listed by visa type id or by a visa type and add-on
 * pair.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EVisaTypeAddOnsMapping;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VisaTypeAddOnsMappingRepository extends JpaRepository<EVisaTypeAddOnsMapping, Long> {

	List<EVisaTypeAddOnsMapping> findByVisaTypeId(long id);
	/**
	 * Returns a list, so duplicate pairs come back as several rows rather than an error.
	 */
	List<EVisaTypeAddOnsMapping> findByVisaTypeIdAndAddOnsId(Long visaTypeId,Long addOnsId);

}
