/*
 * Derived-query repository for EUser: exact or case-insensitive lookup by email, substring search
 * on names and email, and filtering by decentrizationId.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EUser;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UsersRepository extends JpaRepository<EUser, Long> {

	EUser findByEmailId(String emailId);

	default EUser findById(String userId) { return findById(Long.valueOf(userId)).orElse(null); }

	List<EUser> findByFirstNameContaining(String firstName);

	List<EUser> findByLastNameContaining(String lastName);

	/**
	 * Case-insensitive form of findByEmailId; both return a single row and throw if several match.
	 */
	EUser findByEmailIdIgnoreCase(String emailId);

	List<EUser> findByEmailIdContaining(String emailId);

	default List<EUser> findByDecentrizationId(int i) { return findAllByDecentrizationId(Long.valueOf(i)); }

	List<EUser> findByDecentrizationIdAndFirstNameContaining(Long nonAdminRole, String firstName);
	
	List<EUser> findByDecentrizationIdAndLastNameContaining(Long nonAdminRole, String lastName);
	
	List<EUser> findByDecentrizationIdAndEmailIdContaining(Long nonAdminRole, String emailId);
	
	List<EUser> findAllByDecentrizationId(Long nonAdminRole);

	/**
	 * Not inverts the match, returning every user whose decentrizationId differs from the
	 * argument.
	 */
	List<EUser> findAllByDecentrizationIdNot(Long nonAdminRole);

	List<EUser> findByDecentrizationIdAndIsEnabled(Long nonAdminRole, Boolean isEnabled);

}
