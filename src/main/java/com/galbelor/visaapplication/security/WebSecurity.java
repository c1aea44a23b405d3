/*
 * Stateless security of the JSON API: AuthenticationFilter is the login, AuthorizationFilter reads
 * its token back, and every call but signup and account confirmation needs that token.
 */
package com.galbelor.visaapplication.security;

import com.galbelor.visaapplication.service.UserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * Builds both filters here with the same authenticationManager() and the same secret.
 */
@EnableWebSecurity
public class WebSecurity extends WebSecurityConfigurerAdapter {

	@Autowired
	UserService userService;

	@Autowired
	BCryptPasswordEncoder bCryptPasswordEncoder;

	/**
	 * Both filters share this secret, so changing it makes every token issued before the change
	 * fail verification.
	 */
	@Value("${jwt.secret}")
	String tokenSecret;

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// CSRF protection is off and sessions are STATELESS, so no HttpSession keeps a login and
		// each call must carry the bearer token again; addFilter places each filter by the Spring
		// filter class it extends.
		http.cors().and().csrf().disable().authorizeRequests()
				.antMatchers("/api/user/signup", "/api/user/confirm-account").permitAll()
				.anyRequest().authenticated().and()
				.addFilter(new AuthenticationFilter(authenticationManager(), tokenSecret))
				.addFilter(new AuthorizationFilter(authenticationManager(), tokenSecret))
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS);
	}

	@Override
	protected void configure(AuthenticationManagerBuilder auth) throws Exception {
		// The login compares the sent password with the hash from userService.loadUserByUsername
		// using this BCrypt encoder, the same one UserServiceImpl uses to store passwords, so both
		// sides must stay BCrypt.
		auth.userDetailsService(userService).passwordEncoder(bCryptPasswordEncoder);
	}
}
