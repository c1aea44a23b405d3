/*
 * Payment endpoints under api/pay built on the Braintree gateway SDK. Two endpoints generate the
 * client token that a browser needs before it can produce a payment nonce. Checkout then takes
 * that nonce with a PaymentRequest and refuses if the form already has a successful order.
 * Otherwise it prices the request through VisaDurationService, records a payment, charges the
 * nonce and hands the gateway result back to the service.
 */
package com.galbelor.visaapplication.controller;

import com.braintreegateway.BraintreeGateway;
import com.braintreegateway.ClientTokenRequest;
import com.braintreegateway.Environment;
import com.braintreegateway.Result;
import com.braintreegateway.Transaction;
import com.braintreegateway.TransactionRequest;
import com.galbelor.visaapplication.entity.EOrderNew;
import com.galbelor.visaapplication.entity.EPayment;
import com.galbelor.visaapplication.repository.OrderRepository;
import com.galbelor.visaapplication.request.PaymentRequest;
import com.galbelor.visaapplication.service.PaypalService;
import com.galbelor.visaapplication.service.VisaDurationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RestController
@RequestMapping("api/pay")
public class PaypalController {
	
	@Autowired
	PaypalService paypalService;
	
	@Autowired
	VisaDurationService visaDurationService;
	
	@Autowired
	OrderRepository orderRepository;
	
	public static final String Success_url="facebook.com";
	public static final String Cancel_url="facebook.com";
	
	/**
	 * Created once when the class loads and pointed at the Braintree sandbox environment; the
	 * static field means every request and all three endpoints share this instance.
	 */
	private static com.braintreegateway.BraintreeGateway gateway = new BraintreeGateway(
			Environment.SANDBOX,"YOUR_MERCHANT_ID","YOUR_PUBLIC_KEY","YOUR_PRIVATE_KEY");

	/**
	 * Returns the generated client token as the plain response body; the servlet request is not
	 * read.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/paypal")
	public String completePayment2(HttpServletRequest request) {
		ClientTokenRequest clientTokenRequest = new ClientTokenRequest();
		
		String clientToken = gateway.clientToken().generate(clientTokenRequest);
        return clientToken;
	}

	/**
	 * Generates the same kind of client token as the endpoint above, but returns it inside a
	 * ResponseEntity with status 200 and the raw token as the body.
	 */
	@PostMapping("/complete/payment")
	public ResponseEntity<String> completePayment(HttpServletRequest request) {
		ClientTokenRequest clientTokenRequest = new ClientTokenRequest();
		
		String clientToken = gateway.clientToken().generate(clientTokenRequest);
        Map<String,Object> map = new HashMap<>();
        map.put("token", clientToken);
        return new ResponseEntity<String>(clientToken, HttpStatus.OK);
	}


	/**
	 * The nonce comes from the query string and the PaymentRequest from the JSON body. Every
	 * outcome, including a gateway error, is returned with HTTP 200, so clients must tell the
	 * outcomes apart by the body text.
	 */
	@PostMapping("/checkout")
    public ResponseEntity<String> handle(@RequestParam String nonce,@RequestBody PaymentRequest paymentRequest) {
		List<EOrderNew> eOrder = new ArrayList<>();
		Boolean paymentAlreadyDone = false;
		// Orders are looked up by the form submission id. Any order whose status equals Success
		// ignoring case blocks a second charge: statuses null, FAILED and success end with
		// paymentAlreadyDone true. A null status is skipped rather than compared.
		eOrder = orderRepository.findByOrderId(paymentRequest.getFormSybmitionId());
		if(eOrder.size() > 0) {
			for(int i = 0;i < eOrder.size() ;i++) {
				if(null != eOrder.get(i).getStatus() && eOrder.get(i).getStatus().equalsIgnoreCase("Success")) {
					paymentAlreadyDone = true;
				}
			}
		}
		if(!paymentAlreadyDone) {
   		// The amount comes from the same calculation that the visaDuration calculate endpoint
   		// exposes. The payment record is created before the sale so that updateResult can attach
   		// the gateway outcome to it afterwards.
   		Long money = visaDurationService.calculateMoneyVisaDuration(paymentRequest);
   		EPayment ePayment = visaDurationService.submitRequestForPayment(paymentRequest, money);
           // submitForSettlement(true) makes the sale settle in the same call instead of only
           // authorizing. A money value of 150 becomes BigDecimal 150 with no fractional part.
           TransactionRequest request = new TransactionRequest()
               .amount(new BigDecimal(money))
               .paymentMethodNonce(nonce)
               .options()
		       .submitForSettlement(true)
		       .done();
           Result<Transaction> result = gateway.transaction().sale(request);
           // A non-null error collection counts as failure, and in that case updateResult is never
           // called on the payment record.
           if(result.getErrors() != null) {
        	   return new ResponseEntity<String>("Some error occurr", HttpStatus.OK);
           }else {
        	   visaDurationService.updateResult(result,ePayment);
           
        		   return new ResponseEntity<String>("success", HttpStatus.OK);
        	   
           }
		}else {
			return new ResponseEntity<String>("Payment has been already done with this form", HttpStatus.OK);
		}
   }
}
