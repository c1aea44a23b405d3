/*
 * Body that sets a new password with the one-time password sent to the account.
 */
package com.galbelor.visaapplication.request;

public class OTPRequest {

	private String email;

	private String otp1;

	private String password;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOtp1() {
		return otp1;
	}

	public void setOtp1(String otp1) {
		this.otp1 = otp1;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
