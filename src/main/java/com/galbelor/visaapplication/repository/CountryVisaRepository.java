/*
 * Repository for ECountryVisa rows, listed by country code or narrowed to one by country code and
 * visa type.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ECountryVisa;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryVisaRepository extends JpaRepository<ECountryVisa, Long>{
	List<ECountryVisa> findByCountryCode(String code);
	/**
	 * Returns null when nothing matches and throws if several rows do.
	 */
	ECountryVisa findByCountryCodeAndVisaType(String code,String visaType);
}
