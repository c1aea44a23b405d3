/*
 * Repository for ConfirmationTokenAdmin keyed by String, found by token value or removed by user
 * id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ConfirmationTokenAdmin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConfirmationTokenAdminRepository extends JpaRepository<ConfirmationTokenAdmin, String> {
    ConfirmationTokenAdmin findByConfirmationToken(String confirmationToken);
    /**
     * Derived delete that loads each matching row and removes it, so it needs an active
     * transaction.
     */
    public void deleteByUserId(Long userId);
}
