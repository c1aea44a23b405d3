/*
 * A second repository for EVisaDuration, with a single lookup by name, a list by visa type name,
 * and an int-keyed findById overload returning Optional.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EVisaDuration;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VisaDurationRepository extends JpaRepository<EVisaDuration, Long>{
	EVisaDuration getVisaDurationByName(String name);
	List<EVisaDuration> getVisaDurationByVisaTypeName(String name);
	default Optional<EVisaDuration> findById(int id) { return findById(Long.valueOf(id)); }

}
