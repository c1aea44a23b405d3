/*
 * Spring Data JPA repository for EAddOns keyed by Long, with queries derived from method names.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EAddOns;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AddOnsRepository extends JpaRepository<EAddOns, Long> {

	EAddOns findByName(String name);
	/**
	 * Returns every add-on whose id appears in the given array.
	 */
	List<EAddOns> findByIdIn(Long[] id);
	
}
