/*
 * Body of the login.
 */
package com.galbelor.visaapplication.request;

public class UserLoginRequest {

	/**
	 * Plain-text credentials; the e-mail has to equal an administrator's or member's emailId as
	 * UserServiceImpl.loadUserByUsername looks it up.
	 */
	private String email;

	private String password;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
