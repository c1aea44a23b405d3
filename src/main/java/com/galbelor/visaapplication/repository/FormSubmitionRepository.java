/*
 * Derived-query repository for EFormSubmition, found by user, status, payment status, visa type or
 * submission id, with bulk lookup and delete by user.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.modal.FormSubmition;

import com.galbelor.visaapplication.mappers.FormSubmitionMapper;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FormSubmitionRepository extends JpaRepository<EFormSubmition, Long> {

	default EFormSubmition save(FormSubmition formSubmition) { return save(FormSubmitionMapper.FormSubmitionModalToEntity(formSubmition)); }

	List<EFormSubmition> findByUserId(String userId);

	/**
	 * Like passes the argument as a raw LIKE pattern, so the caller supplies any % wildcards; the
	 * Containing methods below add them on both sides.
	 */
	List<EFormSubmition> findByIdLike(String id);

	List<EFormSubmition> findByVisaTypeLike(String visaType);

	List<EFormSubmition> findByVisaTypeContaining(String visaType);

	List<EFormSubmition> findByFormSubmitionIdContaining(String id);

	List<EFormSubmition> findByPaymentStatusContaining(String paymentStatus);

	List<EFormSubmition> findByStatus(Long id);
	/**
	 * Returns submissions for every user id in the list.
	 */
	List<EFormSubmition> findByUserIdIn(List<String> ids);
	/**
	 * Derived delete that loads each matching row and removes it; it needs an active transaction.
	 */
	void deleteByUserId(String userId);
	List<EFormSubmition> findByPaymentStatus(String string);
}
