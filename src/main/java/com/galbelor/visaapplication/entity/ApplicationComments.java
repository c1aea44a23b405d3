/*
 * Comment that an administrator wrote on a visa application.
 */
package com.galbelor.visaapplication.entity;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Annotations sit on the fields, so JPA reads and writes the fields directly and the getters and
 * setters below are used only by application code.
 */
@Entity
public class ApplicationComments {

	/**
	 * Stays null on a new object until the row is inserted, when the database assigns it through
	 * an identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Plain number rather than a mapped relation, so nothing in the mapping checks that a matching
	 * application exists.
	 */
	private Long applicationId;

	/**
	 * The mapped column allows up to 4000 characters, well above the default string length.
	 */
	@Column(length = 4000)
	private String comment;

	private Date commentDate;

	/**
	 * Many comments can point at the same EAdmin row, kept as a foreign key column.
	 */
	@ManyToOne
	private EAdmin user;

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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(Date commentDate) {
		this.commentDate = commentDate;
	}

	public EAdmin getUser() {
		return user;
	}

	public void setUser(EAdmin user) {
		this.user = user;
	}

}
