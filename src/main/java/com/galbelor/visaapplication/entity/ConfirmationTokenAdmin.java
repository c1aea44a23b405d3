/*
 * Token mailed to a new administrator, in the same form as a member's ConfirmationToken.
 */
package com.galbelor.visaapplication.entity;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;

/**
 * Mapped by field access like the other entities, with the token text as its key.
 */
@Entity
public class ConfirmationTokenAdmin {

	/**
	 * No generator fills this key, so the caller must set the token string before saving.
	 */
	@Id
	private String confirmationToken;

	/**
	 * Nothing in the mapping fills this; it stays null unless the caller sets it.
	 */
	private Date createdDate;

	/**
	 * One-to-one link to the administrator, held as a foreign key column in this table.
	 */
	@OneToOne
	private EAdmin user;

	public String getConfirmationToken() {
		return confirmationToken;
	}

	public void setConfirmationToken(String confirmationToken) {
		this.confirmationToken = confirmationToken;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public EAdmin getUser() {
		return user;
	}

	public void setUser(EAdmin user) {
		this.user = user;
	}

}
