/*
 * Reads the bearer token that AuthenticationFilter issues and, when its signature holds, makes its
 * subject (the e-mail) the principal of the request's Authentication.
 */
package com.galbelor.visaapplication.security;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 * Overrides doFilterInternal entirely, so the inherited Basic-header handling never runs; the
 * superclass supplies the AuthenticationManager and lets HttpSecurity.addFilter place this filter
 * where BasicAuthenticationFilter sits.
 */
public class AuthorizationFilter extends BasicAuthenticationFilter {

	private static final String TOKEN_PREFIX = "Bearer ";

	/**
	 * Must match the key the tokens are signed with; WebSecurity passes the same jwt.secret value
	 * to both filters.
	 */
	private final String tokenSecret;

	public AuthorizationFilter(AuthenticationManager authenticationManager, String tokenSecret) {
		super(authenticationManager);
		this.tokenSecret = tokenSecret;
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		String header = request.getHeader("Authorization");
		// A missing header, or any scheme other than "Bearer ", skips parsing; the request goes on
		// with no Authentication, and the authorization rules decide.
		if (null != header && header.startsWith(TOKEN_PREFIX)) {
			try {
				// parseClaimsJws throws on a bad signature, an expired token or a malformed one,
				// so only a verified token reaches getSubject.
				String email = Jwts.parser().setSigningKey(tokenSecret)
						.parseClaimsJws(header.substring(TOKEN_PREFIX.length())).getBody().getSubject();
				if (null != email) {
					// The three-argument constructor marks the token as authenticated; the
					// credentials are null and the empty list gives no authorities.
					SecurityContextHolder.getContext()
							.setAuthentication(new UsernamePasswordAuthenticationToken(email, null, new ArrayList<>()));
				}
			} catch (JwtException | IllegalArgumentException e) {
				// A failed parse removes any Authentication the context held, and the chain still
				// runs, so protected paths answer as unauthenticated.
				SecurityContextHolder.clearContext();
			}
		}
		chain.doFilter(request, response);
	}
}
