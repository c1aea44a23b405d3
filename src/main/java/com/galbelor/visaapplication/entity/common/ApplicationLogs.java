/*
 * One entry of a visa application's history: who changed it, when, how and a message.
 */
package com.galbelor.visaapplication.entity.common;

import com.galbelor.visaapplication.constants.ApplicationLogType;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA entity whose entries point at their application only through the plain applicationId column,
 * so all entries sharing one applicationId together make up that application's history.
 */
@Entity
public class ApplicationLogs {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Long applicationId;

	/**
	 * Date and time the entry was written.
	 */
	private Date commentDate;

	/**
	 * Saved as the ApplicationLogType constant's name, so adding or reordering constants is
	 * harmless, while renaming one leaves rows with the old name unmapped.
	 */
	@Enumerated(EnumType.STRING)
	private ApplicationLogType type;

	/**
	 * E-mail of the person behind the entry, kept as free text with no link to an account row.
	 */
	private String email;

	private String message;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public Date getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(Date commentDate) {
		this.commentDate = commentDate;
	}

	public ApplicationLogType getType() {
		return type;
	}

	public void setType(ApplicationLogType type) {
		this.type = type;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
