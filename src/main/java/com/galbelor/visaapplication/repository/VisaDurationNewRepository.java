/*
 * Repository for EVisaDuration, looked up by name or by visa type name.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EVisaDuration;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VisaDurationNewRepository extends JpaRepository<EVisaDuration, Long> {
	/**
	 * Returns one row and throws if the name is not unique, while findAllByName returns all of
	 * them.
	 */
	EVisaDuration getByName(String name);

	List<EVisaDuration> findAllByName(String name);

	List<EVisaDuration> findAllByVisaTypeName(String name);
}
