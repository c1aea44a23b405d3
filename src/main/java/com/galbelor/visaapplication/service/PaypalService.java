/*
 * Spring service bean holding an injected PayPal APIContext, with no operations of its own.
 */
package com.galbelor.visaapplication.service;

import com.paypal.base.rest.APIContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaypalService {

	@Autowired
	APIContext apiContext;

}
