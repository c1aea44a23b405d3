/*
 * Repository for EOrderNew rows keyed by a string order id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EOrderNew;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderRepository extends JpaRepository<EOrderNew, Long> {
	List<EOrderNew> findByOrderId(String registerId);
	/**
	 * Returns only the first of possibly several rows sharing that order id, or null.
	 */
	EOrderNew findFirstByOrderId(String registerId);
}
