/*
 * Repository for EInternalUsingInformation keyed by Long that adds no methods and offers only the
 * CRUD, paging and sorting inherited from JpaRepository.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EInternalUsingInformation;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface InternalUsingInformationRepository extends JpaRepository<EInternalUsingInformation, Long>{

}
