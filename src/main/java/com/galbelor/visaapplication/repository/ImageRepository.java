/*
 * Repository for EImage, declared with a String id type, plus a findById overload that takes a
 * Long and returns an Optional.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EImage;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ImageRepository extends JpaRepository<EImage, String> {
	default Optional<EImage> findById(Long id) { return findById(String.valueOf(id)); }
	
	
}
