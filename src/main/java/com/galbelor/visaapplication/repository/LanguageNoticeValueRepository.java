/*
 * Repository for ELanguageNoticeValue, read by language code alone or by code plus key.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ELanguageNoticeValue;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LanguageNoticeValueRepository extends JpaRepository<ELanguageNoticeValue, Long>{
	
	
	ELanguageNoticeValue findByLanguageCodeAndLanguageKey(String languageCode,String languageKey);
	ELanguageNoticeValue findByLanguageCode(String languageCode);
	/**
	 * Returns the row with the highest id, or null when the table is empty.
	 */
	ELanguageNoticeValue findTopByOrderByIdDesc();

}
