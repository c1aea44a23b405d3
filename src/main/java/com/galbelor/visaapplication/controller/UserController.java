/*
 * REST endpoints under api/user for member and admin accounts: sign-up and admin creation,
 * lookups, updates, deletes, account confirmation by token, and admin and member searches.
 * UsersMapper turns incoming UserDetailsRequest bodies into UserDetailsServiceRequest objects
 * before accounts are created, while updates pass the web request straight to UserService. Account
 * confirmation works directly on the token and user repositories, and admin search and one update
 * go through AdminServiceImpl rather than UserService.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.constants.ServiceResponseStatus;
import com.galbelor.visaapplication.entity.ConfirmationToken;
import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.mappers.UsersMapper;
import com.galbelor.visaapplication.modal.User;
import com.galbelor.visaapplication.repository.ConfirmationTokenRepository;
import com.galbelor.visaapplication.repository.UsersRepository;
import com.galbelor.visaapplication.request.SearchAdmin;
import com.galbelor.visaapplication.request.UserDetailsRequest;
import com.galbelor.visaapplication.response.Response;
import com.galbelor.visaapplication.service.UserService;
import com.galbelor.visaapplication.service.requests.UserDetailsServiceRequest;
import com.galbelor.visaapplication.serviceImpl.AdminServiceImpl;

import java.util.List;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "api/user")
public class UserController {

	@Autowired
	UserService userService;

	@Autowired
	UsersRepository userRepository;

	@Autowired
	BCryptPasswordEncoder bCryptPasswordEncoder;

	@Autowired
	ConfirmationTokenRepository confirmationTokenRepository; 

	@Autowired
	AdminServiceImpl adminServiceImpl;
	

	/**
	 * Maps the web request to the service request, then creates the account through createUser2;
	 * mail exceptions from the service propagate to the caller.
	 */
	@RequestMapping(value = "/signup", method = RequestMethod.POST)
	public User createUser(@RequestBody UserDetailsRequest userDetailsRequest) throws AddressException, MessagingException {
		System.out.println("inside signup account");
		UserDetailsServiceRequest userDetailsServiceRequest = UsersMapper
				.WebRequestToUserDetailsServiceRequest(userDetailsRequest);
		
			return userService.createUser2(userDetailsServiceRequest);
	
	}
	
	/**
	 * Uses the same mapping as sign-up, but the service creates an admin instead; it also prints
	 * the same console line as sign-up.
	 */
	@RequestMapping(value = "/addAdmin", method = RequestMethod.POST)
	public User createAdmin(@RequestBody UserDetailsRequest userDetailsRequest) throws AddressException, MessagingException {
		System.out.println("inside signup account");
		UserDetailsServiceRequest userDetailsServiceRequest = UsersMapper
				.WebRequestToUserDetailsServiceRequest(userDetailsRequest);
		
			return userService.addAdmin(userDetailsServiceRequest);
	
	}

	/**
	 * The service builds the ResponseEntity itself, so the status code is decided there.
	 */
	@RequestMapping(value = "getAllUsers", method = RequestMethod.GET)
	public ResponseEntity<List<User>> listAllUser() {

		return userService.getAllUser();

	}

	/**
	 * Deletion is a GET request, and the caller's Authentication is passed to the service along
	 * with the id.
	 */
	@RequestMapping(value = "deleteById", method = RequestMethod.GET)
	public Object deleteById(@RequestParam Long id, Authentication authentication) {
		return userService.deleteById(id, authentication);
	}
	
	@RequestMapping(value = "deleteAdmin", method = RequestMethod.GET)
	public Object deleteAdmin(@RequestParam Long id, Authentication authentication) {
		return userService.deleteAdmin(id, authentication);
	}

	@RequestMapping(value = "getuserById", method = RequestMethod.GET)
	public User getUserById(@RequestParam Long id) {
		User user = userService.getUser(id);
		return user;

	}

	@RequestMapping(value = "getUserByEmailId", method = RequestMethod.GET)
	public User getUserByEmail(@RequestParam String email) {
		User user = userService.getUserByEmail(email);
		return user;

	}

	/**
	 * Unlike the create endpoints, updates hand the raw UserDetailsRequest to the service without
	 * using the mapper.
	 */
	@RequestMapping(value = "updateUser", method = RequestMethod.POST)
	public User updateUser(@RequestBody UserDetailsRequest userDetailMap) {
		User user = userService.updateUser(userDetailMap);
		return user;
	}
	
	@RequestMapping(value = "updateAdmin", method = RequestMethod.POST)
	public User updateAdmin(@RequestBody UserDetailsRequest userDetailMap) {
		User user = userService.updateAdmin(userDetailMap);
		return user;
	}

	/**
	 * The account is chosen only by the email parameter, and the service returns the updated user.
	 */
	@RequestMapping(value = "updateKYC", method = RequestMethod.POST)
	public User updateKYC(@RequestParam String email) {
		User user = userService.updateKYC(email);
		return user;
	}
	
	/**
	 * Builds the service request the same way as sign-up but calls addUser, which declares no
	 * checked mail exceptions.
	 */
	@RequestMapping(value = "/addUser", method = RequestMethod.POST)
	public User createNewUser(@RequestBody UserDetailsRequest userDetailsRequest) {
		UserDetailsServiceRequest userDetailsServiceRequest = UsersMapper
				.WebRequestToUserDetailsServiceRequest(userDetailsRequest);

		return userService.addUser(userDetailsServiceRequest);
	}

	/**
	 * Accepts GET as well as POST, so the token can arrive as a query parameter. A known token
	 * enables the user found by the token owner's email, ignoring case, and saves the change. An
	 * unknown token returns the failure message; both outcomes are plain strings.
	 */
	@RequestMapping(value = "/confirm-account", method = { RequestMethod.GET, RequestMethod.POST })
	public String confirmUserAccount(@RequestParam("token") String confirmationToken) {

		ConfirmationToken token = confirmationTokenRepository.findByConfirmationToken(confirmationToken);
		if (token != null) {
			EUser euser = userRepository.findByEmailIdIgnoreCase(token.getUser().getEmailId());
			euser.setEnabled(true);

			userRepository.save(euser);

			return "Account verified Successfully";
		}
			return "Problem occur while verifieng Account";
	}

	
	/**
	 * With both query and status null every admin is returned; if either one is set, the filtered
	 * search runs.
	 */
	@RequestMapping(value = "/search", method = RequestMethod.POST)
	public List<EAdmin> searchFormSubmition(@RequestBody SearchAdmin searchAdmin) {
		if (searchAdmin.getQuery() == null && searchAdmin.getStatus() == null) {
			return adminServiceImpl.searchAllAdmin();
		}

		return adminServiceImpl.searchAdmin(searchAdmin);
	}

	/**
	 * The body is a User object named password, passed with the caller's Authentication to
	 * AdminServiceImpl, whose Boolean is returned.
	 */
	@RequestMapping(value = "/updateFormSubmitionConfirmation", method = RequestMethod.POST)
	public Boolean updateFormSubmition(@RequestBody User password,Authentication authentication) {
		return adminServiceImpl.updateFormSubmition(password,authentication);
	}
	
	@RequestMapping(value = "/searchAllMembers", method = RequestMethod.POST)
	public List<com.galbelor.visaapplication.response.User> searchAllMember() {
		
		return userService.searchAllMember();

	}
	
	/**
	 * Wraps the matching members in a Response marked SUCCESS; that status is set before the
	 * payload and does not depend on how many members matched.
	 */
	@RequestMapping(value = "/searchQuery", method = RequestMethod.POST)
	public Response<List<com.galbelor.visaapplication.response.User>> searchAllMemberusingQuery(@RequestParam String query) {
		
		
		List<com.galbelor.visaapplication.response.User> result = userService.searchAllMemberusingQuery(query);
		Response<List<com.galbelor.visaapplication.response.User>> response = new Response<>(ServiceResponseStatus.SUCCESS);
		response.setPayload(result);
		return response;

	}
	/**
	 * Returns the BCrypt hash of the query text. BCrypt draws a random salt each time, so the same
	 * input gives a different hash on every call, yet each of those hashes verifies against that
	 * input.
	 */
	@RequestMapping(value = "/getPassword", method = RequestMethod.GET)
	public Response<String> getPassword(@RequestParam String query) {
		
		Response<String> response = new Response<>(ServiceResponseStatus.SUCCESS);
		response.setPayload(bCryptPasswordEncoder.encode(query));
		return response;
	}
	
	
}
