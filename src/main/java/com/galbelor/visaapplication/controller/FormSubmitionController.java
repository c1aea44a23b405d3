/*
 * REST endpoints under api/formSubmition that hand form submissions, their logs and their status
 * changes to FormSubmitionService, often passing the caller's Spring Security Authentication
 * along. Most methods only delegate. Search has its own logic: it chooses between a full listing
 * and a filtered query, then narrows the result using the caller's admin record, which it looks up
 * through AdminRespository.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.common.ApplicationLogs;
import com.galbelor.visaapplication.modal.FormSubmition;
import com.galbelor.visaapplication.repository.AdminRespository;
import com.galbelor.visaapplication.request.SearchingParametersForFormSubmition;
import com.galbelor.visaapplication.response.FormSubmitionDetails;
import com.galbelor.visaapplication.response.FormSubmitionResponse;
import com.galbelor.visaapplication.service.FormSubmitionService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/formSubmition")
public class FormSubmitionController {

	
	@Autowired
	private FormSubmitionService formSubmitionService;
	
	@Autowired
	private AdminRespository adminRepository;
	
	/**
	 * Passes the authenticated caller to the service along with the submitted form, so the service
	 * sees both who is saving and what is saved.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public FormSubmition saveFormSubmition(@RequestBody FormSubmition formSubmition,Authentication authentication) {
		return formSubmitionService.saveFormSubmition(formSubmition,authentication);
	}

	@RequestMapping(value = "/getAllFormSubmition", method = RequestMethod.GET)
	public List<FormSubmitionResponse> getAllFormSubmition() {
		return formSubmitionService.getAllFormSubmition();
	}

	@RequestMapping(value = "/getAllFormSubmitionConsultant", method = RequestMethod.GET)
	public List<FormSubmitionResponse> getAllFormSubmitionConsultant() {
		return formSubmitionService.getAllFormSubmitionConsultant();
	}
	
	@RequestMapping(value = "/formSubmitionUserId", method = RequestMethod.GET)
	public List<FormSubmitionResponse> getAllFormSubmitionByUserId(@RequestParam String userId) {
		return formSubmitionService.getAllFormSubmitionByUserId(userId);
	}

	@RequestMapping(value = "/getFormSubmition/{id}", method = RequestMethod.GET)
	public FormSubmition getFormSubmitionById(@PathVariable("id") Long id) {
		return formSubmitionService.getFormSubmitionById(id);
	}
	/**
	 * Returns the log entries that the service holds for the submission with this path id.
	 */
	@RequestMapping(value = "/getFormLogs/{id}", method = RequestMethod.GET)
	public List<ApplicationLogs> getFormLogs(@PathVariable("id") Long id){
		return formSubmitionService.getAllApplicationLogs(id);
	}

	@RequestMapping(value = "/update", method = RequestMethod.POST)
	public Boolean updateFormSubmition(@RequestBody FormSubmition formSubmition,Authentication authentication) {
		return formSubmitionService.updateFormSubmition(formSubmition,authentication);
	}

	/**
	 * The request lists id before status, but the service takes id, then authentication, then
	 * status, so the call must keep that order.
	 */
	@RequestMapping(value = "/updateRoleBased", method = RequestMethod.POST)
	public Map<String,String> updateBCTFormSubmition(@RequestParam Long id,@RequestParam Long status,Authentication authentication) {
		return formSubmitionService.updateFormSubmitionBCT(id, authentication,status);
	}

	/**
	 * Takes no body and no parameters, so the result depends only on the authenticated caller.
	 */
	@RequestMapping(value = "/viewFormSubmition", method = RequestMethod.POST)
	public Map<String,String> viewBCTFormSubmition(Authentication authentication) {
		return formSubmitionService.viewFormSubmtion(authentication);
	}

	/**
	 * The x-lang header is optional, so langKey reaches the service as null when the client omits
	 * it.
	 */
	@RequestMapping(value = "/formSubmitionDetails", method = RequestMethod.GET)
	public FormSubmitionDetails getFormSubmitionDetailsForAdmin(@RequestParam Long id,
			@RequestHeader(value = "x-lang", required = false) String langKey) {
		return formSubmitionService.getFormSubmitionDetailsForAdmin(id, langKey);
	}
	
	@RequestMapping(value = "/search", method = RequestMethod.POST)
	public List<FormSubmitionResponse> searchFormSubmition(
			@RequestBody SearchingParametersForFormSubmition searchingParametersForFormSubmition,
			Authentication authnetication) {
		// The search counts as empty only when payment status, query and status are all null. An
		// empty string in any of them still leads to the filtered search.
		boolean noParameters = searchingParametersForFormSubmition.getPaymentStatus() == null
				&& searchingParametersForFormSubmition.getQuery() == null
				&& searchingParametersForFormSubmition.getStatus() == null;
		// The principal's string form is used as the email key for finding the admin record.
		String email = authnetication.getPrincipal().toString();
		EAdmin eUserNew = new EAdmin();

		eUserNew = adminRepository.findByEmailId(email);

		// With no parameters every submission is listed; otherwise the service filters with the
		// same Authentication.
		List<FormSubmitionResponse> fromSubmitionResponse = noParameters ? formSubmitionService.getAllFormSubmition()
				: formSubmitionService.searchFormSubmition(searchingParametersForFormSubmition, authnetication);
		// An admin whose decentrization id is anything other than 4 gets the list unchanged.
		if (eUserNew.getDecentrizationId() != 4) {
			return fromSubmitionResponse;
		}

		// Admins with decentrization id 4 only get submissions with status 3 to 6

		fromSubmitionResponse.removeIf((FormSubmitionResponse formSubmition) -> {
			// Entries without a status are dropped first, because the next filter unboxes
			// getStatus() and a null would throw NullPointerException.
			return null == formSubmition.getStatus();
		});

		// removeIf edits the service's list in place, so that list must be modifiable. An entry
		// stays only if its status is 3, 4, 5 or 6. Status 2 passes all four inequalities and is
		// removed, while status 5 makes the third test false and is kept.
		fromSubmitionResponse.removeIf((FormSubmitionResponse formSubmition) -> {
			return (3L != (formSubmition.getStatus()) && 4L != (formSubmition.getStatus())
					&& 5L != (formSubmition.getStatus()) && 6L != (formSubmition.getStatus()));
		});

		return fromSubmitionResponse;
	}
}
