/*
 * Repository for ApplicationComments with one derived finder returning all comments for an
 * application id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ApplicationComments;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CommentsRespository extends JpaRepository<ApplicationComments, Long> {
	List<ApplicationComments> findByApplicationId(Long id);
}
