/*
 * Repository for EPayment looked up by numeric order id; findFirstByOrderId accepts several
 * matching rows, while findByOrderId throws on them.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.EPayment;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentRepository extends JpaRepository<EPayment, Long> {
	EPayment findByOrderId(Long orderId);
	EPayment findFirstByOrderId(Long orderId);

}
