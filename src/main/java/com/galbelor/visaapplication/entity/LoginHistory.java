/*
 * One login or logout of a user, written when the login succeeds.
 */
package com.galbelor.visaapplication.entity;

import com.galbelor.visaapplication.constants.UserActivityType;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA entity whose rows name the account by its e-mail text rather than by a user id, so history
 * entries stay tied to that exact string.
 */
@Entity
public class LoginHistory {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String emailId;

	/**
	 * Stored as the enum constant's name, not its position, so reordering or adding
	 * UserActivityType constants keeps old rows readable, but renaming a constant leaves rows with
	 * the old name unmapped.
	 */
	@Enumerated(EnumType.STRING)
	private UserActivityType activityType;

	/**
	 * Holds both the date and the time of the activity.
	 */
	private Date activityTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public UserActivityType getActivityType() {
		return activityType;
	}

	public void setActivityType(UserActivityType activityType) {
		this.activityType = activityType;
	}

	public Date getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(Date activityTime) {
		this.activityTime = activityTime;
	}

}
