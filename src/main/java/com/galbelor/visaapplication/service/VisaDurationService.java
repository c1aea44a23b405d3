/*
 * Declares visa duration operations keyed by visa type name, plus a payment flow. The flow
 * computes an amount from a PaymentRequest, records a request for a user id as an EPayment, then
 * updates that EPayment from a Braintree transaction Result.
 */
package com.galbelor.visaapplication.service;

import com.braintreegateway.Result;
import com.braintreegateway.Transaction;
import com.galbelor.visaapplication.entity.EPayment;
import com.galbelor.visaapplication.modal.VisaDuration;
import com.galbelor.visaapplication.request.PaymentRequest;
import com.galbelor.visaapplication.request.VisaDurationInfoRequest;

import java.util.List;

public interface VisaDurationService {

	Boolean saveVisaDuration(VisaDurationInfoRequest visaDurationInfoRequest);

	List<VisaDuration> getVisaDurationByVisaTypeName(String visaTypeName);

	public boolean deleteVisaDurationByName(String visaTypeName);

	Long calculateMoneyVisaDuration(PaymentRequest paymentCalulationRequest);

	EPayment submitRequestForPayment(PaymentRequest paymentRequest, Long currentUserId);

	void updateResult(Result<Transaction> result, EPayment ePayment);

}
