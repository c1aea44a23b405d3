/*
 * Repository for LoginHistory rows that lists every entry recorded under an exact email id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.LoginHistory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserActivityRepository extends JpaRepository<LoginHistory, Long> {
	
	List<LoginHistory> findByEmailId(String emailId);

}
