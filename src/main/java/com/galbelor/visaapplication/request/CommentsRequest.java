/*
 * Body of a comment on a visa application; the controller fills in the writer and the date.
 */
package com.galbelor.visaapplication.request;

import com.galbelor.visaapplication.entity.ApplicationComments;
import com.galbelor.visaapplication.entity.EAdmin;
import java.util.Date;

/**
 * Holds a comment before it is turned into an ApplicationComments entity by getEntityObject.
 */
public class CommentsRequest {

	private Long applicationId;

	private String comment;

	private Date commentDate;

	/**
	 * A full EAdmin entity, not an id. getEntityObject attaches this same object to the new
	 * comment.
	 */
	private EAdmin user;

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

	/**
	 * Builds a new ApplicationComments from the four fields with no checks. Any field still null
	 * is passed through as null, so commentDate and user must be set before this call for the
	 * comment to carry them.
	 */
	public ApplicationComments getEntityObject() {
		ApplicationComments applicationComments = new ApplicationComments();
		applicationComments.setApplicationId(applicationId);
		applicationComments.setComment(comment);
		applicationComments.setCommentDate(commentDate);
		applicationComments.setUser(user);
		return applicationComments;
	}
}
