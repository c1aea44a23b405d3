/*
 * Paging repository for ECountry; findAll takes a Pageable giving page number, size and sort, and
 * returns that slice together with total counts.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ECountry;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryPaginattionRepository extends PagingAndSortingRepository<ECountry,Long>{

	Page<ECountry> findAll(Pageable pageable);
	
}
