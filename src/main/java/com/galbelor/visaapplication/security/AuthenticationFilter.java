/*
 * Handles the login request. attemptAuthentication reads an email and password from the JSON body
 * and passes them to the AuthenticationManager. On success, successfulAuthentication issues an
 * HS384-signed JWT for the username and writes a JSON body built by successResponse.
 * successResponse fetches the UserServiceImpl bean from the web application context on first use
 * and caches it in a field. It then uses the "Application" request header to choose between the
 * admin and user lookups, and to reject logins whose decentrizationId does not fit the client. The
 * Authorization header is added only when that body carries the token.
 */
package com.galbelor.visaapplication.security;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galbelor.visaapplication.constants.UserActivityType;
import com.galbelor.visaapplication.request.UserLoginRequest;
import com.galbelor.visaapplication.serviceImpl.UserServiceImpl;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class AuthenticationFilter extends UsernamePasswordAuthenticationFilter {

	/**
	 * Signing key for every token issued here, supplied through the constructor.
	 */
	private final String tokenSecret;
	private RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();
	private final AuthenticationManager authenticationManager;
	/**
	 * Null until the first successful login, then filled from the web application context and
	 * reused for every later login.
	 */
	private UserServiceImpl UserServiceImpl;

	public AuthenticationFilter(AuthenticationManager authenticationManager, String tokenSecret) {
		this.authenticationManager = authenticationManager;
		this.tokenSecret = tokenSecret;
	}

	@Override
	public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
			throws AuthenticationException {
		try {
			System.out.println("Authentication attemptAuthentication");
			// A malformed or unreadable body raises an IOException (Jackson's
			// JsonProcessingException included), which the catch below rethrows as a
			// RuntimeException rather than an AuthenticationException.
			UserLoginRequest userLoginRequest = new ObjectMapper().readValue(request.getInputStream(),
					UserLoginRequest.class);

			// The email serves as the principal name and the token carries no authorities, so the
			// manager alone decides whether the credentials match.
			return authenticationManager.authenticate(new UsernamePasswordAuthenticationToken(userLoginRequest.getEmail(),
					userLoginRequest.getPassword(), new ArrayList<>()));
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

	}

	@Override
	protected void successfulAuthentication(HttpServletRequest request, HttpServletResponse response, FilterChain chain,
			Authentication authResult) throws IOException, ServletException {

		// The cast only succeeds when the manager's principal is Spring's User class; any other
		// principal type throws ClassCastException.
		User user = (User) authResult.getPrincipal();

		String username = user.getUsername();
		// Expiry is 864000000 ms after now, which is 10 days (864000000 / 86400000 ms per day).
		String token = Jwts.builder().setSubject(username).setExpiration(new Date(System.currentTimeMillis() + 864000000L))
				.signWith(SignatureAlgorithm.HS384, tokenSecret).compact();

		String body = successResponse(username, token, request);
		// Only the success branch of successResponse adds a "token" key, so rejected logins
		// receive the JSON body but no Authorization header.
		if (new ObjectMapper().readTree(body).has("token")) {
			response.addHeader("Authorization", "Bearer " + token);
		}

		ServletOutputStream outputStream = response.getOutputStream();
		// The HTTP status is not changed here, so a rejection is told apart from success only by
		// the keys inside the body.
		outputStream.println(body);
		response.flushBuffer();
	}

	private String successResponse(String username, String token, HttpServletRequest request) {

		Map<String, Object> response = new HashMap<>();
		// The lookup runs once, through the current request's servlet context; later logins reuse
		// the cached bean.
		if (UserServiceImpl == null) {
			ServletContext servletContext = request.getServletContext();
			WebApplicationContext webApplicationContext = WebApplicationContextUtils.
					getWebApplicationContext(servletContext);

			UserServiceImpl = (UserServiceImpl) webApplicationContext.getBean(UserServiceImpl.class);
		}

		// Requests from the mobile application carry an "Application" header
		com.galbelor.visaapplication.modal.User userNew = new com.galbelor.visaapplication.modal.User();
		if (null == request.getHeader("Application"))
			userNew = UserServiceImpl.getAdminByEmailNew(username);
		else
			userNew = UserServiceImpl.getUserByEmailNew(username);
		// Example: a request without the header for an account with decentrizationId 2 gets Status
		// 701, and a request with the header gets 701 unless decentrizationId is 2.
		if (null == request.getHeader("Application") && userNew.getDecentrizationId() == 2) {
			response.put("Reason", "Member can't login using web");
			response.put("Status", 701);

		} else if (null != request.getHeader("Application") && userNew.getDecentrizationId() != 2) {
			response.put("Reason", "Admin can't login using mobile Application");
			response.put("Status", 701);

		} else if (null == userNew.getPassword()) {
			// Reached only after the client check passes; a null password yields Status 704 and no
			// token.
			response.put("Reason", "password is not set by user");
			response.put("Status", 704);
		} else {
			// Login history is recorded only here, after every check passes, so rejected attempts
			// leave no entry.
			UserServiceImpl.insertLoginHistory(username, UserActivityType.LOGIN);
			// The success keys are lowercase and status is the string "200", unlike the
			// capitalised numeric Status used by the rejection branches.
			response.put("decentrizationId", userNew.getDecentrizationId());
			response.put("username", username);
			response.put("token", token);
			response.put("message", "valid user");
			response.put("status", "200");
		}

		try {
			return new ObjectMapper().writeValueAsString(response);
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}

	}

}
