/*
 * Manages visa duration records and prices and records payments for visa applications. Durations
 * are saved, listed by visa type name and deleted by name through the repository, with entities
 * turned into models by the mapper. calculateMoneyVisaDuration adds up add-ons, the country
 * service fee, the express service and a purpose-specific visa fee, then multiplies by the number
 * of people. submitRequestForPayment finds or creates an order keyed by the form submission id and
 * a payment row for that order. updateResult must run after it, because it finds the order through
 * the payment's orderId, copies the gateway transaction onto the payment and marks the order and
 * form submission as paid.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.braintreegateway.Result;
import com.braintreegateway.Transaction;
import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.entity.EOrderNew;
import com.galbelor.visaapplication.entity.EPayment;
import com.galbelor.visaapplication.entity.EVisaDuration;
import com.galbelor.visaapplication.entity.EVisaFee;
import com.galbelor.visaapplication.mappers.VisaDurationMapper;
import com.galbelor.visaapplication.modal.VisaDuration;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.CountryRepository;
import com.galbelor.visaapplication.repository.ExpressServiceRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.repository.OrderRepository;
import com.galbelor.visaapplication.repository.PaymentRepository;
import com.galbelor.visaapplication.repository.VisaDurationRepository;
import com.galbelor.visaapplication.repository.VisaFeeRepository;
import com.galbelor.visaapplication.request.PaymentRequest;
import com.galbelor.visaapplication.request.VisaDurationInfoRequest;
import com.galbelor.visaapplication.service.VisaDurationService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed service whose repositories are field-injected; each method reads or writes
 * through them directly.
 */
@Service
public class VisaDurationServiceImpl implements VisaDurationService {

	@Autowired
	VisaDurationRepository visaDurationReposiory;
	
	@Autowired
	VisaFeeRepository visaFeeRepository;
	
	@Autowired
	CountryRepository countryRepository;
	
	@Autowired
	ExpressServiceRepository expressServiceRepository;
	
	@Autowired
	AddOnsRepository addOnsRepository;
	
	@Autowired
	OrderRepository orderRepository;
	
	@Autowired
	PaymentRepository paymentRepository;
	
	@Autowired
	FormSubmitionRepository formSubmitionRepository;
	
	@Override
	public Boolean saveVisaDuration(VisaDurationInfoRequest visaDurationInfoRequest) {
		EVisaDuration eVisaDuration = new EVisaDuration();
		
		// The request id is narrowed to int with intValue() to fit the entity's setter.
		eVisaDuration.setId((visaDurationInfoRequest.getId()).intValue());
		eVisaDuration.setName(visaDurationInfoRequest.getName());
		
		Boolean isVisaDurationSaved = false;
		// Any exception from save is swallowed, so callers see false rather than an error.
		try{
			visaDurationReposiory.save(eVisaDuration);
			isVisaDurationSaved = true;
		}catch(Exception e) {
			
			return isVisaDurationSaved;
		}
		
		return isVisaDurationSaved;
	}

	@Override
	public List<VisaDuration> getVisaDurationByVisaTypeName(String name) {
		List<EVisaDuration> eVisaDurationList = new ArrayList<EVisaDuration>();
		List<VisaDuration> visaDurationList = new ArrayList<VisaDuration>() ;
		eVisaDurationList = visaDurationReposiory.getVisaDurationByVisaTypeName(name);
		for(int i=0; i< eVisaDurationList.size(); i++)
		{
			visaDurationList.add(VisaDurationMapper.VisaDurationEntityToModal(eVisaDurationList.get(i)));
		}
		return visaDurationList;
	}

	@Override
	public boolean deleteVisaDurationByName(String name) {
		boolean isDeleted = false;
		EVisaDuration eVisaDuration = visaDurationReposiory.getVisaDurationByName(name);
		Date date = new Date();
		date.getTime();
		try {
			
			visaDurationReposiory.delete(eVisaDuration);
			isDeleted = true;
			
		}
		catch(Exception e) {
			
			return isDeleted;
		}
		
		return isDeleted;
		
	}

	@Override
	public Long calculateMoneyVisaDuration(PaymentRequest paymentRequest) {
		Long result = new Long(0);
		EVisaFee eVisaFee = new EVisaFee();
		
		EExpressService eExpressService = expressServiceRepository.findByIdAndVisaType(paymentRequest.getExpressServiceId(), paymentRequest.getVisaType());
		
		ECountry eCountry = countryRepository.findByCode(paymentRequest.getCountryCode());
		
		if(paymentRequest != null && null != paymentRequest.getAddOnsId())
		{
			String addOnsString = new String();
			addOnsString = paymentRequest.getAddOnsId();
			
			// add-on ids arrive as a comma separated list
			List<String> items = Arrays.asList(addOnsString.split("\\s*,\\s*"));
			
			List<EAddOns> eAddOns = new ArrayList<EAddOns>();
			
			for(int j=0; j<items.size(); j++)
			{
				// Each id must parse as a long; "" or a non-numeric item throws
				// NumberFormatException. An unknown id adds nothing.
				Optional<EAddOns> eAddOn = addOnsRepository.findById(Long.valueOf(items.get(j)));
				
				if(eAddOn.isPresent() &&  null != eAddOn.get().getPrice())
				{
					result = result +  eAddOn.get().getPrice();
				}
				
				if(eAddOn.isPresent() &&  null != eAddOn.get().getStampFee())
				{
					result = result +  eAddOn.get().getStampFee();
				}
			}
		}
		
		if(eCountry != null &&  null != eCountry.getServiceFee()) {
			
			result = result + eCountry.getServiceFee();
		}
		
		if(eExpressService != null && null != eExpressService.getPrice())
		{
			result = result + eExpressService.getPrice();
		}
		
		if(paymentRequest != null && null != eCountry && null != eCountry.getId() && null != paymentRequest.getVisaDurationId())
		{
			// This replaces the empty placeholder with the stored fee row, which may be null; the
			// purpose checks below guard for that.
			eVisaFee = visaFeeRepository.findByCountryIdAndVisaDurationId(eCountry.getId(), paymentRequest.getVisaDurationId());
		}
		
		if(paymentRequest != null)
		{
			// Purpose is compared case-insensitively: "business" adds the business fee, "tourist"
			// adds the visa fee's stamp fee, and any other purpose adds no visa fee.
			if( null != paymentRequest.getPurpose() && paymentRequest.getPurpose().equalsIgnoreCase("business")
					&& null != eVisaFee && null != eVisaFee.getBusinessFee())
			{
				result = result + eVisaFee.getBusinessFee();
			}
			
			if( null != paymentRequest.getPurpose() && paymentRequest.getPurpose().equalsIgnoreCase("tourist")
					&& null != eVisaFee && null != eVisaFee.getStampFee())
			{
				result = result + eVisaFee.getStampFee();
			}
		}
		
		// With a null head count the total stays at one person's price; zero or negative counts
		// are rejected.
		if(null != paymentRequest.getNoOfPeople())
		{	
			if(paymentRequest.getNoOfPeople() < 1)
			{
				throw new IllegalArgumentException("Number of people must be at least 1");
			}
			result = result * paymentRequest.getNoOfPeople();
		}
		
		return result;
	}

	 @Override
	    public EPayment submitRequestForPayment(PaymentRequest paymentRequest, Long money) {
	        EOrderNew eOrder = new EOrderNew();
	        // Orders are matched on their orderId holding the form submission id, not on the
	        // order's own id.
	        eOrder = orderRepository.findFirstByOrderId(paymentRequest.getFormSybmitionId());
	        EOrderNew eOrderNew = new EOrderNew();
	        // When no order exists, a Pending order is created and the form submission is marked
	        // unpaid ("false").
	        if (eOrder == null){
	            String status = new String();
	            status = "Pending";
	            Optional<EFormSubmition> eFormSubmition = formSubmitionRepository.findById(Long.valueOf(paymentRequest.getFormSybmitionId()));
	            if (eFormSubmition.isPresent()){
	                eFormSubmition.get().setPaymentStatus("false");
	                formSubmitionRepository.save(eFormSubmition.get());
	            }
	            eOrderNew.setStatus(status);
	            eOrderNew.setOrderId(paymentRequest.getFormSybmitionId());
	            // The saved instance is kept so its generated id can be used for the payment
	            // lookup below.
	            eOrderNew = orderRepository.save(eOrderNew);
	        }

	        EPayment ePayment = new EPayment();

	        EPayment ePaymentNew = new EPayment();
	        // Uses the existing order's id when there is one, otherwise the newly created order's
	        // id.
	        if (null!= eOrder && null != eOrder.getId())
	        {
	            System.out.println("fetching eOrder " + eOrder.getId());
	            ePayment = paymentRepository.findFirstByOrderId(eOrder.getId());
	        }else{
	            System.out.println("fetching eOrder " + eOrderNew.getId());
	            ePayment = paymentRepository.findFirstByOrderId(eOrderNew.getId());
	        }


	        // Only a new payment gets a createdAt; an existing one is reused, so repeated calls
	        // return the same payment row.
	        if (ePayment == null){

	            if (null != eOrder && null != eOrder.getId()) {
	                ePaymentNew.setOrderId(eOrder.getId());
	            }
	            else {ePaymentNew.setOrderId(eOrderNew.getId());
	            }
	            Date date = new Date();
	            ePaymentNew.setCreatedAt(new Timestamp(date.getTime()));

	        } else {
	            ePaymentNew = ePayment;
	        }
	        ePaymentNew =  paymentRepository.save(ePaymentNew);
	        return ePaymentNew;
	    }

	    @Override
	    public void updateResult(Result<Transaction> result, EPayment ePayment) {
	        Optional<EOrderNew> eOrder = orderRepository.findById(ePayment.getOrderId());

	        // Amount is copied only when the transaction carries one; the other fields below need
	        // only a non-null target.
	        if(result != null && result.getTarget()  != null &&  null != result.getTarget().getAmount())
	            ePayment.setAmount(result.getTarget().getAmount());

	        if(result != null && result.getTarget()  != null &&  null != result.getTarget())
	            ePayment.setCreditCardLastDigit(result.getTarget().getCreditCard().getLast4());

	        if(result != null && result.getTarget()  != null &&  null != result.getTarget())
	            ePayment.setCurrencyISOCode(result.getTarget().getCurrencyIsoCode());

	        // The local status is set to Complete regardless of the gateway's own status, which is
	        // stored separately.
	        ePayment.setOurStatus("Complete");

	        if(result != null && result.getTarget()  != null &&  null != result.getTarget())
	            ePayment.setStatus(result.getTarget().getStatus().toString());

	        if(result != null && result.getTarget()  != null &&  null != result.getTarget())
	            ePayment.setTransactionId(result.getTarget().getId());

	        Date date = new Date();
	        ePayment.setUpdatesAt(new Timestamp(date.getTime()));

	        if(result != null && result.getTarget()  != null &&  null != result.getTarget())
	            ePayment.setPaymentInstrumentType(result.getTarget().getPaymentInstrumentType());


	        if (eOrder.get() != null){
	            eOrder.get().setStatus("Success");
	            Optional<EFormSubmition> eFormSubmition = formSubmitionRepository.findById(Long.valueOf(eOrder.get().getOrderId()));
	            eFormSubmition.get().setPaymentStatus("true");
	            formSubmitionRepository.save(eFormSubmition.get());
	        }
	        // The order and then the payment are saved.
	        orderRepository.save(eOrder.get());
	        ePayment =  paymentRepository.save(ePayment);

	    }

}
