/*
 * Repository for ApplicationLogs that, besides inherited CRUD, lists every log row whose
 * applicationId equals the given value.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.common.ApplicationLogs;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ApplicationLogRepository extends JpaRepository<ApplicationLogs, Long> {
	List<ApplicationLogs> findByApplicationId(Long userId);
}
