/*
 * Repository for ELanguageAvailable with one derived lookup by exact name, returning null when no
 * row matches.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ELanguageAvailable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LanguageAvailableRepository extends JpaRepository<ELanguageAvailable, Long>{
	ELanguageAvailable getLanguageAvailableByName(String name);
}
