/*
 * Comment on a visa application as the API shows it, with the e-mail of the administrator who
 * wrote it.
 */
package com.galbelor.visaapplication.modal;

import com.galbelor.visaapplication.entity.ApplicationComments;
import java.util.Date;

/**
 * Flattens an ApplicationComments into plain fields and replaces the attached administrator object
 * with just its e-mail.
 */
public class CommentsResponse {

	private Long id;

	private Long applicationId;

	private String comment;

	private Date commentDate;

	/**
	 * Stays null when the comment has no user attached.
	 */
	private String userEmailId;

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

	public String getUserEmailId() {
		return userEmailId;
	}

	public void setUserEmailId(String userEmailId) {
		this.userEmailId = userEmailId;
	}

	/**
	 * Static factory. The argument must not be null, because its getters are called without any
	 * check. Only the attached user is tested: a comment without one gives userEmailId null, and
	 * the other four fields are copied as they are, nulls included.
	 */
	public static CommentsResponse getCommentsResponse(ApplicationComments applicationComments) {
		CommentsResponse commentsResponse = new CommentsResponse();
		commentsResponse.setId(applicationComments.getId());
		commentsResponse.setApplicationId(applicationComments.getApplicationId());
		commentsResponse.setComment(applicationComments.getComment());
		commentsResponse.setCommentDate(applicationComments.getCommentDate());
		if (null != applicationComments.getUser()) {
			commentsResponse.setUserEmailId(applicationComments.getUser().getEmailId());
		}
		return commentsResponse;
	}
}
