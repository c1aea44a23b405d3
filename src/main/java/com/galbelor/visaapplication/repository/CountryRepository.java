/*
 * Derived-query repository for ECountry, looked up by name, code or status.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ECountry;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryRepository extends JpaRepository<ECountry, Long>{
	
	ECountry getCountryByName(String name);
	/**
	 * getCountryByCode and findByCode build the same query, since the get and find prefixes are
	 * interchangeable in Spring Data.
	 */
	ECountry getCountryByCode(String code);
	ECountry findByCode(String code);
	List<ECountry> getCountryByNameContaining(String name);
	List<ECountry> findByStatus(Long inActive);
	/**
	 * Substring match on name combined with an exact status value.
	 */
	List<ECountry> findByNameContainingAndStatus(String name, Long inActive);
	List<ECountry> findByNameContaining(String name);
	
}
