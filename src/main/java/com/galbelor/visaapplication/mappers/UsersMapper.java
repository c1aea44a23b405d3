/*
 * Converts accounts between web requests, the EAdmin and EUser entities and the User models. Each
 * method builds a new target and copies a field only when the source value is non-null; a null
 * entity yields a blank model.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.modal.User;
import com.galbelor.visaapplication.request.UserDetailsRequest;
import com.galbelor.visaapplication.service.requests.UserDetailsServiceRequest;

/**
 * Holds only static methods; the package-private constructor keeps code outside this package from
 * creating instances.
 */
public class UsersMapper {

	UsersMapper() {

	}

	/**
	 * Copies all nine fields as they are, nulls included, with no per-field checks. A null request
	 * still yields a new, empty service request, so callers never get null back.
	 */
	public static UserDetailsServiceRequest WebRequestToUserDetailsServiceRequest(UserDetailsRequest userDetailsRequest) {
		UserDetailsServiceRequest userDetailsServiceRequest = new UserDetailsServiceRequest();
		if (null != userDetailsRequest) {
			userDetailsServiceRequest.setId(userDetailsRequest.getId());
			userDetailsServiceRequest.setEmailId(userDetailsRequest.getEmailId());
			userDetailsServiceRequest.setFirstName(userDetailsRequest.getFirstName());
			userDetailsServiceRequest.setMiddleName(userDetailsRequest.getMiddleName());
			userDetailsServiceRequest.setLastName(userDetailsRequest.getLastName());
			userDetailsServiceRequest.setPhoneNo(userDetailsRequest.getPhoneNo());
			userDetailsServiceRequest.setAddress(userDetailsRequest.getAddress());
			userDetailsServiceRequest.setPassword(userDetailsRequest.getPassword());
			userDetailsServiceRequest.setDecentrizationId(userDetailsRequest.getDecentrizationId());
		}
		return userDetailsServiceRequest;
	}

	/**
	 * Builds a User from an administrator entity. isKYC is never set here, so it stays false on
	 * the result. The password is copied exactly as the entity holds it.
	 */
	public static User AdminEntityToModalNew(EAdmin eAdmin) {
		User user = new User();
		if (null != eAdmin) {
			user.setId(eAdmin.getId());
			user.setEmailId(eAdmin.getEmailId());
			user.setFirstName(eAdmin.getFirstName());
			user.setMiddleName(eAdmin.getMiddleName());
			user.setLastName(eAdmin.getLastName());
			user.setPhoneNo(eAdmin.getPhoneNo());
			user.setAddress(eAdmin.getAddress());
			user.setPassword(eAdmin.getPassword());
			user.setDecentrizationId(eAdmin.getDecentrizationId());
			// User.isEnabled is a primitive boolean, so a null entity gives a result with enabled
			// false, and every object field null.
			user.setEnabled(eAdmin.isEnabled());
		}
		return user;
	}

	/**
	 * Does the same copy as AdminEntityToModalNew and also sets the KYC flag, so results from the
	 * two methods differ only in isKYC.
	 */
	public static User UserEntityToModalNew(EUser eUser) {
		User user = new User();
		if (null != eUser) {
			user.setId(eUser.getId());
			user.setEmailId(eUser.getEmailId());
			user.setFirstName(eUser.getFirstName());
			user.setMiddleName(eUser.getMiddleName());
			user.setLastName(eUser.getLastName());
			user.setPhoneNo(eUser.getPhoneNo());
			user.setAddress(eUser.getAddress());
			user.setPassword(eUser.getPassword());
			user.setDecentrizationId(eUser.getDecentrizationId());
			user.setEnabled(eUser.isEnabled());
			// Only this method sets KYC. A member account with KYC true therefore reports true,
			// while any administrator reports false.
			user.setKYC(eUser.isKYC());
		}
		return user;
	}

}
