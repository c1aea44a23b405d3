/*
 * Repository for EPortOfArrival that finds one port by exact name or lists every port whose name
 * contains the given text.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EPortOfArrival;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PortOfArrivalRepository extends JpaRepository<EPortOfArrival, Long>{
	
	EPortOfArrival getPortOfArrivalByName(String value);
	List<EPortOfArrival> findByNameContaining(String name);
}
