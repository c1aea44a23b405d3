/*
 * Repository for ConfirmationToken keyed by String, found by token value or removed by user id.
 */
package com.galbelor.visaapplication.repository;

import com.galbelor.visaapplication.entity.ConfirmationToken;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConfirmationTokenRepository extends JpaRepository<ConfirmationToken, String> {
    ConfirmationToken findByConfirmationToken(String confirmationToken);
    /**
     * Derived delete that loads each matching row and removes it, so it needs an active
     * transaction.
     */
    public void deleteByUserId(Long userId);
}
