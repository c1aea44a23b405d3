/*
 * REST endpoints under api/visaDuration that save visa duration settings, list them by visa type
 * name, delete them by name, and price a PaymentRequest. Every method delegates to
 * VisaDurationService. The price calculation here is the same service call PaypalController uses
 * to set the amount it charges at checkout.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.VisaDuration;
import com.galbelor.visaapplication.request.PaymentRequest;
import com.galbelor.visaapplication.request.VisaDurationInfoRequest;
import com.galbelor.visaapplication.service.VisaDurationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/visaDuration")
public class VisaDurationController {

	@Autowired
	VisaDurationService visaDurationService;
	

	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public Boolean saveVisaDuration(@RequestBody VisaDurationInfoRequest visaDurationInfoRequest) {
		Boolean isVisaDurationSaved = visaDurationService.saveVisaDuration(visaDurationInfoRequest);
		return isVisaDurationSaved;
	}
	
	/**
	 * Looks up durations by visa type name and can return several for one type.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.GET)
	public List<VisaDuration> getVisaDuration(@RequestParam String name) {
		return visaDurationService.getVisaDurationByVisaTypeName(name);
	}
	
	
	/**
	 * Shares the /name path with the lookup and differs only in HTTP method; the name goes to the
	 * service's delete-by-name method.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.DELETE)
	public Boolean deleteVisaDuration(@RequestParam String name) {
		boolean isDeleted = visaDurationService.deleteVisaDurationByName(name);
		return isDeleted;
	}		
		
		/**
		 * Exposes the charge for a PaymentRequest as a whole Long, the same figure checkout turns
		 * into the BigDecimal amount for an identical request.
		 */
		@RequestMapping(value = "/calculate", method = RequestMethod.POST)
		public Long calculateMoneyVisaDuration(@RequestBody PaymentRequest paymentRequest) {
			
			return visaDurationService.calculateMoneyVisaDuration(paymentRequest);
		}
		
		
		
}
