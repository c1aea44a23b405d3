/*
 * Derived-query repository for EAdmin rows, found by email or filtered by decentrizationId
 * together with a name, email or enabled field.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EAdmin;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AdminRespository extends JpaRepository<EAdmin, Long> {
	
	/**
	 * Exact, case-sensitive email match, while findByEmailIdIgnoreCase below ignores case; a
	 * single-result finder throws if several rows match.
	 */
	EAdmin findByEmailId(String emailId);
	List<EAdmin> findAllByDecentrizationIdNot(Long nonAdminRole);
	/**
	 * Containing methods match the text as a substring anywhere in the field.
	 */
	List<EAdmin> findByDecentrizationIdAndEmailIdContaining(Long nonAdminRole, String emailId);
	List<EAdmin> findByDecentrizationIdAndFirstNameContaining(Long nonAdminRole, String firstName);
	List<EAdmin> findByDecentrizationIdAndLastNameContaining(Long nonAdminRole, String lastName);
	List<EAdmin> findByDecentrizationIdAndIsEnabled(Long nonAdminRole, Boolean isEnable);
	EAdmin findByEmailIdIgnoreCase(String emailId);

}
