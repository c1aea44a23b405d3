/*
 * Starts the Spring Boot application, either through main or, because it extends
 * SpringBootServletInitializer, as an archive deployed to a servlet container. It also registers a
 * BCrypt password encoder bean.
 */
package com.galbelor.visaapplication;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@SpringBootApplication
public class VisaApplication extends SpringBootServletInitializer {

	public static void main(String[] args) {
		SpringApplication.run(VisaApplication.class, args);
	}
	
	   /**
	    * Registers one singleton encoder that other beans can inject to hash and match passwords.
	    */
	   @Bean
	    public BCryptPasswordEncoder BCryptPasswordEncoder() {
	        return new BCryptPasswordEncoder();
	    }

}
