/*
 * Payment record of an order, completed from the card sale's transaction.
 */
package com.galbelor.visaapplication.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Annotations on the fields mean JPA maps them directly, not through the accessors.
 */
@Entity
public class EPayment {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * A Long, while EOrderNew.orderId is text, and it has no relation mapping, so matching the two
	 * needs a conversion.
	 */
	private Long orderId;

	/**
	 * BigDecimal keeps the decimal amount exactly, without binary rounding, and its column
	 * precision comes from the provider's defaults.
	 */
	private BigDecimal amount;

	/**
	 * A String, so leading zeros in the digits are kept.
	 */
	private String creditCardLastDigit;

	/**
	 * Plain text with no format check in this class.
	 */
	private String currencyISOCode;

	/**
	 * Separate from ourStatus, and nothing in this class keeps the two in step.
	 */
	private String status;

	private String ourStatus;

	/**
	 * Has no unique constraint, so the database does not reject the same transaction id on two
	 * rows.
	 */
	private String transactionId;

	private String paymentInstrumentType;

	/**
	 * Neither timestamp is filled by the mapping; the caller sets both.
	 */
	private Timestamp createdAt;

	/**
	 * The column and the accessors follow the field's spelling, updatesAt.
	 */
	private Timestamp updatesAt;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCreditCardLastDigit() {
		return creditCardLastDigit;
	}

	public void setCreditCardLastDigit(String creditCardLastDigit) {
		this.creditCardLastDigit = creditCardLastDigit;
	}

	public String getCurrencyISOCode() {
		return currencyISOCode;
	}

	public void setCurrencyISOCode(String currencyISOCode) {
		this.currencyISOCode = currencyISOCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOurStatus() {
		return ourStatus;
	}

	public void setOurStatus(String ourStatus) {
		this.ourStatus = ourStatus;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getPaymentInstrumentType() {
		return paymentInstrumentType;
	}

	public void setPaymentInstrumentType(String paymentInstrumentType) {
		this.paymentInstrumentType = paymentInstrumentType;
	}

	public Timestamp getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Timestamp createdAt) {
		this.createdAt = createdAt;
	}

	public Timestamp getUpdatesAt() {
		return updatesAt;
	}

	public void setUpdatesAt(Timestamp updatesAt) {
		this.updatesAt = updatesAt;
	}

}
