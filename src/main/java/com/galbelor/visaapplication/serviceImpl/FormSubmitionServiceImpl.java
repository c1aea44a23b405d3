/*
 * Manages visa application submissions: creating them with a generated reference number, editing
 * them, changing their review status by role, and turning stored entities into list and detail
 * views. Creation and edits write an audit entry through the log repository after the entity is
 * saved, and the edit path compares the old and new status codes to word that entry. The list
 * methods each repeat one per-record conversion that resolves comma-separated add-on ids and the
 * owning user's name, phone and role id, then sort the results. Status codes 0 to 6 run through
 * the class: role 1 may set 1 to 3, role 3 may set 4 to 6, and the consultant list shows 3 to 6.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.constants.ApplicationLogType;
import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.entity.EContactInformationFormSubmition;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.entity.EInternalUsingInformation;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.entity.EPortOfArrival;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.entity.EVisaDuration;
import com.galbelor.visaapplication.entity.common.ApplicationLogs;
import com.galbelor.visaapplication.mappers.FormSubmitionMapper;
import com.galbelor.visaapplication.modal.FormSubmition;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.ApplicantDetailRepository;
import com.galbelor.visaapplication.repository.ApplicationLogRepository;
import com.galbelor.visaapplication.repository.ContactInformationRepository;
import com.galbelor.visaapplication.repository.CountryRepository;
import com.galbelor.visaapplication.repository.ExpressServiceRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.repository.InternalUsingInformationRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.repository.PortOfArrivalRepository;
import com.galbelor.visaapplication.repository.UsersRepository;
import com.galbelor.visaapplication.repository.VisaDurationRepository;
import com.galbelor.visaapplication.request.SearchingParametersForFormSubmition;
import com.galbelor.visaapplication.response.FormSubmitionDetails;
import com.galbelor.visaapplication.response.FormSubmitionResponse;
import com.galbelor.visaapplication.service.FormSubmitionService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose collaborators are all field-injected repositories; it keeps no other
 * state, so shared data such as the reference-number counter lives in the repositories.
 */
@Service
public class FormSubmitionServiceImpl implements FormSubmitionService {

	/**
	 * Main store of submissions; every method reads from or writes to it.
	 */
	@Autowired
	FormSubmitionRepository formSubmitionRepository;
	
	/**
	 * Resolves the caller by e-mail and each submission's owner by numeric id.
	 */
	@Autowired
	UsersRepository userRepository;
	
	/**
	 * Receives one audit entry per create and per edit; updateFormSubmitionBCT writes none.
	 */
	@Autowired
	ApplicationLogRepository applicationLogRepository;
	
	@Autowired
	ApplicantDetailRepository applicantDetailRepository;
	
	@Autowired
	PortOfArrivalRepository portOfArrivalRepository;
	
	@Autowired
	VisaDurationRepository visaDurationRepository;
	
	@Autowired
	ExpressServiceRepository expressServiceRepository;
	
	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;
	
	/**
	 * Holds the row with id 1 whose counter and last-update time supply the daily sequence suffix
	 * of new reference numbers.
	 */
	@Autowired
	InternalUsingInformationRepository internalUsingInformationRepository;
	
	/**
	 * Add-on entities are resolved one id at a time from the comma-separated id text stored on
	 * each submission.
	 */
	@Autowired
	AddOnsRepository addOnsRepository;

	@Autowired
	CountryRepository countryRepository;
	
	@Autowired
	ContactInformationRepository contactInformationRepository;

	/**
	 * Declared synchronized so that calls on this bean run one at a time through the read, append
	 * and bump of the shared counter row; the lock covers only this object.
	 */
	@Override
	public synchronized FormSubmition saveFormSubmition(FormSubmition formSubmition, Authentication authentication) {
		
		// This instance is replaced further down by the mapper's result, so values set on it
		// before then do not reach the database.
		EFormSubmition eFormSubmition = new EFormSubmition();
		// The reference number is built by appending pieces in order: a type prefix and dash, the
		// entry date digits, then a dash and the daily counter.
		String formSubmitionId = new String();
		// Visa type is matched case-insensitively. At most one of these four checks can match, and
		// a null or unrecognised type adds no prefix, so the number then starts with the date
		// digits.
		if(formSubmition != null && null!=formSubmition.getVisaType() && formSubmition.getVisaType().equalsIgnoreCase("EVISA")) {
			formSubmitionId=formSubmitionId.concat("EV");
			formSubmitionId=formSubmitionId.concat("-");
		}
		
		// LL prefix for the leaflet type.
		if(formSubmition != null && null!=formSubmition.getVisaType() && formSubmition.getVisaType().equalsIgnoreCase("LEAFLET")) {
			formSubmitionId=formSubmitionId.concat("LL");
			formSubmitionId=formSubmitionId.concat("-");
		}
		
		// Two spellings, ON ARRIVAL and LANDINGVISA, share the OA prefix.
		if(formSubmition != null && null!=formSubmition.getVisaType() && (formSubmition.getVisaType().equalsIgnoreCase("ON ARRIVAL") || formSubmition.getVisaType().equalsIgnoreCase("LANDINGVISA"))) {
			formSubmitionId=formSubmitionId.concat("OA");
			formSubmitionId=formSubmitionId.concat("-");
		}
		
		// EX prefix for the exemption type.
		if(formSubmition != null && null!=formSubmition.getVisaType() && formSubmition.getVisaType().equalsIgnoreCase("EXEMPTION")) {
			formSubmitionId=formSubmitionId.concat("EX");
			formSubmitionId=formSubmitionId.concat("-");
		}
		
		
		
		
    	// Date's getters return years since 1900 and a zero-based month, hence the +1900 and +1.
    	// Parts are not zero-padded: a month index of 9 adds "10" while an index of 0 adds "1", so
    	// the date segment varies in length. A null entry date adds no date segment at all.
    	if(formSubmition != null && null!=formSubmition.getEntrydate()) {
			formSubmitionId=formSubmitionId.concat(String.valueOf(formSubmition.getEntrydate().getYear()+1900));
			formSubmitionId=formSubmitionId.concat(String.valueOf(formSubmition.getEntrydate().getMonth()+1));
			formSubmitionId=formSubmitionId.concat(String.valueOf(formSubmition.getEntrydate().getDate()));
			
		}
    	
    	
    	// Row 1 must exist; an empty Optional makes each get() below throw NoSuchElementException
    	// before anything is saved.
    	Optional<EInternalUsingInformation> eInternalUsingInformationOptional = internalUsingInformationRepository.findById(1l);
	 	 
    	// One clock reading is reused for the day comparison, the counter timestamp and the
    	// created date so all three agree.
    	Date date = new Date(); 
    	
    	eFormSubmition.setCreatedDate(new Timestamp(date.getTime()));
    	
    
    	
    	// Compares day of month, month and year in the JVM's default time zone, so one counter
    	// sequence covers every submission made on the same calendar day, whatever its visa type.
    	if(eInternalUsingInformationOptional.get().getUpdatedOn().getDate() == date.getDate()
    			&& eInternalUsingInformationOptional.get().getUpdatedOn().getMonth() == date.getMonth()
    			&& eInternalUsingInformationOptional.get().getUpdatedOn().getYear() == date.getYear()) {
    		// Same-day branch: the stored counter is appended, then incremented and saved.
    		// Example: a row last touched today with counter 4 gives the suffix "-4" and is saved
    		// with 5.
    		formSubmitionId=formSubmitionId.concat("-");
        	
    		formSubmitionId=formSubmitionId.concat(String.valueOf(eInternalUsingInformationOptional.get().getCounter()));
    		eInternalUsingInformationOptional.get().setCounter(eInternalUsingInformationOptional.get().getCounter()+1);
    		eInternalUsingInformationOptional.get().setUpdatedOn(new Timestamp(date.getTime()));
    		internalUsingInformationRepository.save(eInternalUsingInformationOptional.get());
    	}else {
    		
			
    		// New-day branch: the counter is reset to 0 and saved with today's time before 0 is
    		// appended, so later calls on the same day take the branch above.
    		eInternalUsingInformationOptional.get().setCounter(0l);
    		eInternalUsingInformationOptional.get().setUpdatedOn(new Timestamp(date.getTime()));
    		internalUsingInformationRepository.save(eInternalUsingInformationOptional.get());
    		
    		formSubmitionId=formSubmitionId.concat("-");
         	
    		formSubmitionId=formSubmitionId.concat(String.valueOf(eInternalUsingInformationOptional.get().getCounter()));
    		
    		
    	}
    	
 

	
		
		
		// The generated number is written onto the caller's model before it goes to the mapper, so
		// the caller's object is modified as a side effect.
		formSubmition.setFormSubmitionId(formSubmitionId);
		
		eFormSubmition = FormSubmitionMapper.FormSubmitionModalToEntity(formSubmition);
		// The principal's string form serves as the e-mail address for both the owner lookup and
		// the audit entry.
		String email=authentication.getPrincipal().toString();
		
		EUser eUser = new EUser(); 
		// findByEmailId must return a user, since its id is read right after.
		eUser=userRepository.findByEmailId(email);
		
		
		// The owner is stored as the user id in text form; the list methods parse it back with
		// Long.valueOf.
		eFormSubmition.setUserId(eUser.getId().toString());
		try {
			// Created date is set on the mapped entity, because the one set earlier belonged to
			// the discarded instance. Status 0 is the code getApplicationStatus labels New.
			eFormSubmition.setCreatedDate(new Timestamp(date.getTime()));
			eFormSubmition.setStatus(0l);
			eFormSubmition.setAddOnsId(formSubmition.getAddOnsId());
			
			// Saved first so the generated primary key is available as the audit entry's
			// application id.
			eFormSubmition = formSubmitionRepository.save(eFormSubmition);
			// CREATED audit entry tied to the new submission and the creating user's e-mail.
			ApplicationLogs logs = new ApplicationLogs();
			logs.setApplicationId(eFormSubmition.getId());
			logs.setCommentDate(new Date());
			logs.setType(ApplicationLogType.CREATED);
			logs.setEmail(email);
			logs.setMessage("New Application Added");
			
			applicationLogRepository.save(logs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("error occured in saving formSubmition"+e);
		}
		
		// Set on the saved entity right before mapping, so the returned model reports payment
		// status "false".
		eFormSubmition.setPaymentStatus("false");
		return FormSubmitionMapper.FormSubmitionEntityToModal(eFormSubmition);
	}

	/**
	 * Loads every submission with no filter and converts each one. Each record costs one add-on
	 * lookup per listed id plus one user lookup.
	 */
	@Override
	public List<FormSubmitionResponse> getAllFormSubmition() {
		
		List<EFormSubmition> eFormSubmitionList = new ArrayList<EFormSubmition>();
		
		List<FormSubmitionResponse> formSubmitionResponseList = new ArrayList<FormSubmitionResponse>();
		
		// The empty list created above is replaced by the repository result.
		eFormSubmitionList=formSubmitionRepository.findAll();
		
		for(int i=0;i< eFormSubmitionList.size();i++)
		{
			// A fresh response per record; only non-null source fields are copied, so absent
			// values keep the response's defaults.
			FormSubmitionResponse formSubmitionResponse = new FormSubmitionResponse(); 
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getAddOnsId()) {
				String addOnsString = new String();
				addOnsString = eFormSubmitionList.get(i).getAddOnsId().toString();
				// Splits on commas with any surrounding whitespace, so "3, 7 ,9" yields 3, 7 and
				// 9. Each piece must parse as a long and name an existing add-on; otherwise
				// Long.valueOf or get() throws and the whole listing fails.
				List<String> items = Arrays.asList(addOnsString.split("\\s*,\\s*"));
				List<EAddOns> eAddOnsList = new ArrayList<EAddOns>();
				for(int j=0;j<items.size();j++)
				{
					Optional<EAddOns> eAddOns = addOnsRepository.findById(Long.valueOf(items.get(j)));
					
					eAddOnsList.add(eAddOns.get());
					
				}
				
				formSubmitionResponse.setAddOns(eAddOnsList);
				
			}
			 
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCountryCode()) {
				formSubmitionResponse.setCountryCode(eFormSubmitionList.get(i).getCountryCode());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getEntrydate()) {
				formSubmitionResponse.setEntrydate(eFormSubmitionList.get(i).getEntrydate());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExitDate()) {
				formSubmitionResponse.setExitDate(eFormSubmitionList.get(i).getExitDate());
			}

			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExpressServiceId()) {
				formSubmitionResponse.setExpressServiceId(eFormSubmitionList.get(i).getExpressServiceId());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getId()) {
				formSubmitionResponse.setId(eFormSubmitionList.get(i).getId());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getNoOfPeople()) {
				formSubmitionResponse.setNoOfPeople(eFormSubmitionList.get(i).getNoOfPeople());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPortOfArrival()) {
				formSubmitionResponse.setPortOfArrival(eFormSubmitionList.get(i).getPortOfArrival());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPurposeOfEntry()) {
				formSubmitionResponse.setPurposeOfEntry(eFormSubmitionList.get(i).getPurposeOfEntry());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
				formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaDuration()) {
				formSubmitionResponse.setVisaDuration(eFormSubmitionList.get(i).getVisaDuration());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaType()) {
				formSubmitionResponse.setVisaType(eFormSubmitionList.get(i).getVisaType());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getFormSubmitionId()) {
				formSubmitionResponse.setFormSubmitionId(eFormSubmitionList.get(i).getFormSubmitionId());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCreatedDate()) {
				formSubmitionResponse.setCreatedDate(eFormSubmitionList.get(i).getCreatedDate());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPaymentStatus()) {
				formSubmitionResponse.setPaymentStatus(eFormSubmitionList.get(i).getPaymentStatus());
			}	
			
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
				formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
			}	
			

		
			
			// userId holds the numeric user id as text, and that user must exist or get() throws.
			// The user's role id is exposed to the client as userType.
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getUserId()) {
				Optional<EUser> eUser = userRepository.findById(Long.valueOf(eFormSubmitionList.get(i).getUserId()));
				if(null != eUser.get()&& null != eUser.get().getDecentrizationId()) {
					formSubmitionResponse.setUserType(eUser.get().getDecentrizationId());
				}
				
				if(null != eUser.get()&& null != eUser.get().getFirstName()) {
					formSubmitionResponse.setFirstname(eUser.get().getFirstName());
				}
				
				if(null != eUser.get()&& null != eUser.get().getLastName()) {
					formSubmitionResponse.setLastName(eUser.get().getLastName());
				}
				if(null != eUser.get() && null != eUser.get().getPhoneNo()) {
					formSubmitionResponse.setPhoneNo(eUser.get().getPhoneNo());
				}
				if(null != eUser.get()&& null != eUser.get().getMiddleName()) {
					formSubmitionResponse.setMiddleName(eUser.get().getMiddleName());
				}
				
			}
			

			// Every record yields one response, even when most fields were null.
			formSubmitionResponseList.add(formSubmitionResponse);
			
			
			
				
	
		}
		
		
		 // Orders by ascending status code, so New (0) records come first and code 6 last;
		 // Collections.sort is stable, so records with equal statuses keep repository order.
		 Collections.sort(formSubmitionResponseList, new Comparator<FormSubmitionResponse>() {

	            @Override
	            public int compare(FormSubmitionResponse m1, FormSubmitionResponse m2) {
	            	if(null != m1.getStatus() && null != m2.getStatus()) {
	            		return m1.getStatus().compareTo(m2.getStatus());
	            	}else if(null != m1.getStatus()) {
	            		return 1;
	            	}else {
	            		return 1;
	            	}
	            	
	            }

	        });
		
		return formSubmitionResponseList;
	}

	@Override
	public FormSubmition getFormSubmitionById(Long id) {
		// An unknown id makes get() throw NoSuchElementException rather than return null.
		Optional<EFormSubmition> eFormSubmition =formSubmitionRepository.findById(id);
		return FormSubmitionMapper.FormSubmitionEntityToModal(eFormSubmition.get());
	}

	/**
	 * Partial update: loads the stored entity by the model's id and overwrites only the fields the
	 * model supplies. A null field means leave unchanged, so a field cannot be cleared through
	 * this method.
	 */
	@Override
	public Boolean updateFormSubmition(FormSubmition formSubmition, Authentication authentication) {
		Optional<EFormSubmition> eFormSubmition =formSubmitionRepository.findById(formSubmition.getId());
		// Captured before the status field may be overwritten, so the audit entry can describe the
		// transition.
		Long previousStatus = eFormSubmition.get().getStatus();
		// Add-on ids are stored as the same comma-separated text the list methods later split.
		if(formSubmition != null && null!=formSubmition.getAddOnsId()) {
			eFormSubmition.get().setAddOnsId(formSubmition.getAddOnsId());
		}
		 
		if(formSubmition != null && null!=formSubmition.getCountryCode()) {
			eFormSubmition.get().setCountryCode(formSubmition.getCountryCode());
			}
		
		if(formSubmition != null && null!=formSubmition.getCreatedDate()) {
			eFormSubmition.get().setCreatedDate(formSubmition.getCreatedDate());
		}
		
		if(formSubmition != null && null!=formSubmition.getEntrydate()) {
			eFormSubmition.get().setEntrydate(formSubmition.getEntrydate());
		}		
		
		
		if(formSubmition != null && null!=formSubmition.getExitDate()) {
			eFormSubmition.get().setExitDate(formSubmition.getExitDate());
		}
		

		if(formSubmition != null && null!=formSubmition.getExpressServiceId()) {
			eFormSubmition.get().setExpressServiceId(formSubmition.getExpressServiceId());
		}	
		
		if(formSubmition != null && null!=formSubmition.getFormSubmitionId()) {
			eFormSubmition.get().setFormSubmitionId(formSubmition.getFormSubmitionId());
		}
		
		// The id was already used for the lookup, so this assignment keeps the same key.
		if(formSubmition != null && null!=formSubmition.getId()) {
			eFormSubmition.get().setId(formSubmition.getId());
		}	
		
		if(formSubmition != null && null!=formSubmition.getNoOfPeople()) {
			eFormSubmition.get().setNoOfPeople(formSubmition.getNoOfPeople());
		}	
		

		if(formSubmition != null && null!=formSubmition.getPortOfArrival()) {
			eFormSubmition.get().setPortOfArrival(formSubmition.getPortOfArrival());
		}	
		if(formSubmition != null && null!=formSubmition.getPurposeOfEntry()) {
			eFormSubmition.get().setPurposeOfEntry(formSubmition.getPurposeOfEntry());
		}	
		
		
		// Status can change here without the role checks that updateFormSubmitionBCT applies.
		if(formSubmition != null && null!=formSubmition.getStatus()) {
			eFormSubmition.get().setStatus(formSubmition.getStatus());
		}	
		
		if(formSubmition != null && null!=formSubmition.getVisaType()) {
			eFormSubmition.get().setVisaType(formSubmition.getVisaType());
		}
		
		if(formSubmition != null && null!=formSubmition.getVisaDuration()) {
			eFormSubmition.get().setVisaDuration(formSubmition.getVisaDuration());
		}
		
		if(formSubmition != null && null!=formSubmition.getPaymentStatus()) {
			eFormSubmition.get().setPaymentStatus(formSubmition.getPaymentStatus());
		}

		
		try {
			// save returns the persisted entity, whose status is compared with the captured
			// previous value.
			EFormSubmition formsubmitted  =  formSubmitionRepository.save(eFormSubmition.get());
			// The principal's string form becomes the e-mail recorded on the audit entry.
			String email=authentication.getPrincipal().toString();
			StringBuilder message = new StringBuilder("");
			ApplicationLogType logType = null;
			if(eFormSubmition.isPresent()) {
				// Objects.equals treats two nulls as equal. Example: previous 0 and new 3 produce
				// "Status Changed from New to Pending Approval" with type STATUS_UPDATED; equal
				// codes give "Application updated" with type UPDATED.
				if(!Objects.equals(previousStatus, formsubmitted.getStatus())) {
					message.append("Status Changed from ")
					.append(getApplicationStatus(previousStatus))
					.append(" to ")
					.append(getApplicationStatus(formsubmitted.getStatus()));
					logType = ApplicationLogType.STATUS_UPDATED;
				}else {
					message.append("Application updated");
					logType = ApplicationLogType.UPDATED;
				}
				
				// One audit entry per successful save, keyed by the submission's primary key.
				ApplicationLogs logs = new ApplicationLogs();
				logs.setApplicationId(formsubmitted.getId());
				logs.setCommentDate(new Date());
				logs.setType(logType);
				logs.setEmail(email);
				logs.setMessage(message.toString());
				applicationLogRepository.save(logs);
			}
			
		} catch (Exception e) {
			// Save and log failures are rethrown unchecked with the cause's text in the message.
			e.printStackTrace();
			throw new RuntimeException("error occured in saving formSubmition"+e);
		}
		
		
		// Returns true whenever no exception escapes; failures surface as a RuntimeException, not
		// as false.
		return true;
	}

	/**
	 * Builds the admin detail view by joining the submission with its applicants, country, port,
	 * visa duration, express service, owner and contact record, each fetched separately by id or
	 * code. The submission itself must exist or the first get() throws.
	 */
	@Override
	public FormSubmitionDetails getFormSubmitionDetailsForAdmin(Long id, String langKey) {
		Optional<EFormSubmition> eFormSubmition = formSubmitionRepository.findById(id);
		
		// Applicant rows reference the submission by its primary key in text form, not by the
		// generated reference number.
		List<EApplicantDetail> applicantDetailList = applicantDetailRepository.findByFormSubmitionId(eFormSubmition.get().getId().toString());
		
		FormSubmitionDetails formSubmitionDetails = new FormSubmitionDetails();
	
		
		// An empty applicant list is left unset rather than stored as an empty list.
		if(applicantDetailList.size() >0) {
			formSubmitionDetails.setApplicantDetail(applicantDetailList);
		}
		

		
		formSubmitionDetails.setEntryDate(eFormSubmition.get().getEntrydate());
		
		formSubmitionDetails.setExitdate(eFormSubmition.get().getExitDate());
		
		formSubmitionDetails.setCreatedDate(eFormSubmition.get().getCreatedDate());
		
		formSubmitionDetails.setFormSubmtionId(eFormSubmition.get().getFormSubmitionId());
		
		formSubmitionDetails.setStatus(eFormSubmition.get().getStatus());
		
		formSubmitionDetails.setCountryCode(eFormSubmition.get().getCountryCode());
		
		// Country is resolved by code; a null result just leaves the country entity and its
		// service fee unset.
		ECountry eCountry = countryRepository.getCountryByCode(eFormSubmition.get().getCountryCode());
		
		
		
		if(null != eCountry) {
			formSubmitionDetails.seteCountry(eCountry);
		}
	
		
		// The country's own service fee is exposed separately from the express-service fee map
		// built below.
		if(null != eCountry&& null != eCountry.getServiceFee()) {
			formSubmitionDetails.setCountryServiceFee(eCountry.getServiceFee());
		}
	
		
		
		if(null != eFormSubmition.get()&& null != eFormSubmition.get().getPortOfArrival()) {
			// The port id must exist or get() throws; both its name and the whole entity are
			// exposed, the name only when it is non-null.
			Optional<EPortOfArrival> ePortOfArrival= portOfArrivalRepository.findById(eFormSubmition.get().getPortOfArrival());
			if(null != ePortOfArrival.get()&& null != ePortOfArrival.get().getName()) {
				formSubmitionDetails.setPortOfArrival(ePortOfArrival.get().getName());
				formSubmitionDetails.setePortOfArrival(ePortOfArrival.get());
			}
		
		}
		
		formSubmitionDetails.setVisaType(eFormSubmition.get().getVisaType());
		
		formSubmitionDetails.setPourposeOfEntry(eFormSubmition.get().getPurposeOfEntry());
		
		if(null!= eFormSubmition.get().getVisaDuration()) {
			// Visa duration ids are looked up as int, so the stored Long is narrowed with
			// intValue; the row must exist or get() throws.
			Optional<EVisaDuration> eVisaDuration= visaDurationRepository.findById(eFormSubmition.get().getVisaDuration().intValue());
			formSubmitionDetails.setVisaDuration(eVisaDuration.get().getName());
			formSubmitionDetails.seteVisaDuration(eVisaDuration.get());
		}
		
		
		// Express-service details are attached only when the submission has an express service id,
		// and that service must exist.
		if(null != eFormSubmition.get()&& null != eFormSubmition.get().getExpressServiceId()) {
			Optional<EExpressService> eExpressOptional =	expressServiceRepository.findById(eFormSubmition.get().getExpressServiceId());
			
			if(null != eExpressOptional && null != eExpressOptional.get()) {
				formSubmitionDetails.seteExpressService(eExpressOptional.get());
			}
			
			
	

			
			
			// Keys are "name", "price" and, when a translation is found, "value". The map is set
			// whenever an express service id exists, so it can be empty.
			HashMap<Object,Object> map = new  HashMap<Object,Object>(); 
			

			
			
			// Entries are filled only when both the service's notice key and its price are
			// non-null.
			if(null != eExpressOptional.get().getExpressServiceKeyNotice()&& null != eExpressOptional.get().getPrice() ) {
				map.put("name",eExpressOptional.get().getServiceNameKey());
				map.put("price", eExpressOptional.get().getPrice());
				
				
				// Localised text is fetched using the service's name key together with langKey;
				// when no row or value comes back the map keeps name and price without a value
				// entry.
				ELanguageNoticeValue eLanguageNoticeValue  = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(eExpressOptional.get().getServiceNameKey(), langKey);
				if(eLanguageNoticeValue != null && null != eLanguageNoticeValue.getLanguageValue() ) {
					map.put("value", eLanguageNoticeValue.getLanguageValue());
				}
				
				formSubmitionDetails.setServiceFee(map);
			}
			formSubmitionDetails.setServiceFee(map);

			
		}
	
		
		// Owner is loaded from the stored user id text; an unknown user makes get() throw.
		if(null != eFormSubmition.get().getUserId()) {
			Optional<EUser> eUser =userRepository.findById(Long.valueOf(eFormSubmition.get().getUserId()));
			formSubmitionDetails.setUser(eUser.get());
		}
		
		// Contact details are looked up by the numeric id argument, and only the first match is
		// used.
		EContactInformationFormSubmition eContactInformationFormSubmition = contactInformationRepository.findFirstByFormSubmitionId(id);
		
		if(null != eContactInformationFormSubmition) {
			formSubmitionDetails.seteContactInformationFormSubmition(eContactInformationFormSubmition);
		}
		
		return formSubmitionDetails;
	}

	/**
	 * Lists one owner's submissions, newest first, with the same per-record conversion as the full
	 * listing plus the user's address.
	 */
	@Override
	public List<FormSubmitionResponse> getAllFormSubmitionByUserId(String userId) {
		// userId is compared as text, matching how saveFormSubmition stores it.
		List<EFormSubmition> eFormSubmitionList = formSubmitionRepository.findByUserId(userId);
		
		 List<FormSubmitionResponse> formSubmitionResponseList = new ArrayList<FormSubmitionResponse>();
		
		
			for(int i=0;i< eFormSubmitionList.size();i++)
			{
				FormSubmitionResponse formSubmitionResponse = new FormSubmitionResponse(); 
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getAddOnsId()) {
					String addOnsString = new String();
					List<EAddOns> eAddOnsList = new ArrayList<EAddOns>();
					addOnsString = eFormSubmitionList.get(i).getAddOnsId().toString();
					
					
					
					 String[] elements = addOnsString.split(" ");

					//convert String array to list
					 List<String> list = Arrays.asList(elements);
					 
					 
					 // Same comma split as the full listing: every piece must be a numeric id of
					 // an existing add-on.
					 List<String> items = Arrays.asList(addOnsString.split("\\s*,\\s*"));
					 
					 for(int j =0 ; j<items.size();j++) {
						 Optional<EAddOns> eAddOns = addOnsRepository.findById(Long.valueOf(items.get(j)));
							
							eAddOnsList.add(eAddOns.get());
					 }
					
					 
					 
										
					
					
					
					formSubmitionResponse.setAddOns(eAddOnsList);
					
				}
				 
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCountryCode()) {
					formSubmitionResponse.setCountryCode(eFormSubmitionList.get(i).getCountryCode());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getEntrydate()) {
					formSubmitionResponse.setEntrydate(eFormSubmitionList.get(i).getEntrydate());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExitDate()) {
					formSubmitionResponse.setExitDate(eFormSubmitionList.get(i).getExitDate());
				}

				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExpressServiceId()) {
					formSubmitionResponse.setExpressServiceId(eFormSubmitionList.get(i).getExpressServiceId());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getId()) {
					formSubmitionResponse.setId(eFormSubmitionList.get(i).getId());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getNoOfPeople()) {
					formSubmitionResponse.setNoOfPeople(eFormSubmitionList.get(i).getNoOfPeople());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPortOfArrival()) {
					formSubmitionResponse.setPortOfArrival(eFormSubmitionList.get(i).getPortOfArrival());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPurposeOfEntry()) {
					formSubmitionResponse.setPurposeOfEntry(eFormSubmitionList.get(i).getPurposeOfEntry());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
					formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaDuration()) {
					formSubmitionResponse.setVisaDuration(eFormSubmitionList.get(i).getVisaDuration());
				}
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaType()) {
					formSubmitionResponse.setVisaType(eFormSubmitionList.get(i).getVisaType());
				}	
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getFormSubmitionId()) {
					formSubmitionResponse.setFormSubmitionId(eFormSubmitionList.get(i).getFormSubmitionId());
				}	
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCreatedDate()) {
					formSubmitionResponse.setCreatedDate(eFormSubmitionList.get(i).getCreatedDate());
				}	
				
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPaymentStatus()) {
					formSubmitionResponse.setPaymentStatus(eFormSubmitionList.get(i).getPaymentStatus());
				}	
				
				
			
				
				// Owner details come from the stored user id, so the user must exist or get()
				// throws.
				if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getUserId()) {
					Optional<EUser> eUser = userRepository.findById(Long.valueOf(eFormSubmitionList.get(i).getUserId()));
					if(null != eUser.get()&& null != eUser.get().getDecentrizationId()) {
						formSubmitionResponse.setUserType(eUser.get().getDecentrizationId());
					}
					
					if(null != eUser.get()&& null != eUser.get().getFirstName()) {
						formSubmitionResponse.setFirstname(eUser.get().getFirstName());
					}
					
					if(null != eUser.get()&& null != eUser.get().getLastName()) {
						formSubmitionResponse.setLastName(eUser.get().getLastName());
					}
					if(null != eUser.get() && null != eUser.get().getPhoneNo()) {
						formSubmitionResponse.setPhoneNo(eUser.get().getPhoneNo());
					}
					
					// Address is included in this view, unlike getAllFormSubmition.
					if(null != eUser.get() && null != eUser.get().getAddress()) {
						formSubmitionResponse.setAddress(eUser.get().getAddress());
					}
					if(null != eUser.get()&& null != eUser.get().getMiddleName()) {
						formSubmitionResponse.setMiddleName(eUser.get().getMiddleName());
					}
				}
				
				
				
				formSubmitionResponseList.add(formSubmitionResponse);
				
			
			}
			
			// Descending by createdDate (m2 compared with m1). saveFormSubmition always sets it; a
			// record without one makes compareTo throw NullPointerException.
			Collections.sort(formSubmitionResponseList, new Comparator<FormSubmitionResponse>() {

	            @Override
	            public int compare(FormSubmitionResponse m1, FormSubmitionResponse m2) {
	               
	            		return (m2.getCreatedDate().compareTo(m1.getCreatedDate()));
	            	
	            }

	        });
		
		
		return formSubmitionResponseList;
	}

	
	/**
	 * Each supplied criterion adds its matches to one pool, so the result is the union of the
	 * criteria, not their intersection. With no criteria set the result is empty.
	 */
	@Override
	public List<FormSubmitionResponse> searchFormSubmition(SearchingParametersForFormSubmition searchingParametersForFormSubmition,
			Authentication authentication) {
		
		
		String email = authentication.getPrincipal().toString();
		EUser eUser = new EUser();
		eUser = userRepository.findByEmailId(email);
		
		List<String> userIds = new ArrayList<String>();
		List<FormSubmitionResponse> formSubmitionResponseList = new ArrayList<FormSubmitionResponse>();
		
		List<EFormSubmition> eFormSubmitionList = new ArrayList<EFormSubmition>();
			// by application ID
			if(searchingParametersForFormSubmition.getQuery() != null)
			{
				List<EFormSubmition> eFormSubmitionListByID = new ArrayList<EFormSubmition>();

				
				// Matches any reference number containing the query text; for example "EV-"
				// returns every e-visa submission.
				eFormSubmitionListByID = formSubmitionRepository.findByFormSubmitionIdContaining(searchingParametersForFormSubmition.getQuery());
				
				
				
				
				if(eFormSubmitionListByID.size()!=0)
				{
					eFormSubmitionList.addAll(eFormSubmitionListByID);
				}
				
			}
			
			// by first or last name
			if(searchingParametersForFormSubmition.getQuery() != null)
			{
				// Name matching collects the ids of users whose first or last name contains the
				// query, then fetches all submissions owned by those ids.
				List<EUser> euserFirstNameList = userRepository.findByFirstNameContaining(searchingParametersForFormSubmition.getQuery());
				List<EUser> euserLastNameList = userRepository.findByLastNameContaining(searchingParametersForFormSubmition.getQuery());
				
				
				if(euserFirstNameList.size()!=0)
				{
					for(int i=0 ; i< euserFirstNameList.size() ;i++)
					{
						// Ids are collected as text because submissions store their owner id as
						// text.
						userIds.add(euserFirstNameList.get(i).getId().toString());
					}
				}
				
				
				if(euserLastNameList.size()!=0)
				{
					for(int i=0 ; i< euserLastNameList.size() ;i++)
					{
						userIds.add(euserLastNameList.get(i).getId().toString());
					}
				}
				
				List<EFormSubmition> eFormSubmitionListByName = new ArrayList<EFormSubmition>();

				
				eFormSubmitionListByName=formSubmitionRepository.findByUserIdIn(userIds);
				 
				eFormSubmitionList.addAll(eFormSubmitionListByName);
				
			}
			
			// by Payment status
			if(searchingParametersForFormSubmition.getPaymentStatus() != null)
			{
				List<EFormSubmition> eFormSubmitionListByPaymentStatus = new ArrayList<EFormSubmition>();

				
				// Payment filter "1" maps to the stored text "true" and "0" to "false"; any other
				// value adds nothing to the pool.
				if(searchingParametersForFormSubmition.getPaymentStatus().equals("1"))
				{
					eFormSubmitionListByPaymentStatus = formSubmitionRepository.findByPaymentStatus("true"); 
				}
				else if(searchingParametersForFormSubmition.getPaymentStatus().equals("0"))
				{
					eFormSubmitionListByPaymentStatus = formSubmitionRepository.findByPaymentStatus("false");
				}
				
				eFormSubmitionList.addAll(eFormSubmitionListByPaymentStatus);
				
			}
			
			
			// by Status
						if(searchingParametersForFormSubmition.getStatus() != null)
						{
							List<EFormSubmition> eFormSubmitionListByStatus = new ArrayList<EFormSubmition>();

							
							// Status filter matches the exact code.
							eFormSubmitionListByStatus =formSubmitionRepository.findByStatus(searchingParametersForFormSubmition.getStatus()); 
							
							eFormSubmitionList.addAll(eFormSubmitionListByStatus);
							
						}
			
		
	
		
			// Both the distinct() pass and the LinkedHashSet rely on EFormSubmition's equals and
			// hashCode to drop records found by more than one criterion, keeping first-found order
			// before the final sort.
			eFormSubmitionList =eFormSubmitionList.stream().distinct().collect(Collectors.toList());
			
			Set<EFormSubmition> uniqueFormSubmitions = new LinkedHashSet<EFormSubmition>(eFormSubmitionList);
			
			eFormSubmitionList.clear();
			
			eFormSubmitionList.addAll(uniqueFormSubmitions);
		
		
		
		// Same per-record conversion as the other list methods, including address.
		for(int i=0;i< eFormSubmitionList.size();i++)
		{
			FormSubmitionResponse formSubmitionResponse = new FormSubmitionResponse(); 
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getAddOnsId()) {
				String addOnsString = new String();
				addOnsString = eFormSubmitionList.get(i).getAddOnsId().toString();
				// Add-on ids must each parse as a long and exist, or the search fails.
				List<String> items = Arrays.asList(addOnsString.split("\\s*,\\s*"));
				List<EAddOns> eAddOnsList = new ArrayList<EAddOns>();
				for(int j=0;j<items.size();j++)
				{
					Optional<EAddOns> eAddOns = addOnsRepository.findById(Long.valueOf(items.get(j)));
					
					eAddOnsList.add(eAddOns.get());
					
				}
				
				formSubmitionResponse.setAddOns(eAddOnsList);
				
			}
			 
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCountryCode()) {
				formSubmitionResponse.setCountryCode(eFormSubmitionList.get(i).getCountryCode());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getEntrydate()) {
				formSubmitionResponse.setEntrydate(eFormSubmitionList.get(i).getEntrydate());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExitDate()) {
				formSubmitionResponse.setExitDate(eFormSubmitionList.get(i).getExitDate());
			}

			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExpressServiceId()) {
				formSubmitionResponse.setExpressServiceId(eFormSubmitionList.get(i).getExpressServiceId());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getId()) {
				formSubmitionResponse.setId(eFormSubmitionList.get(i).getId());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getNoOfPeople()) {
				formSubmitionResponse.setNoOfPeople(eFormSubmitionList.get(i).getNoOfPeople());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPortOfArrival()) {
				formSubmitionResponse.setPortOfArrival(eFormSubmitionList.get(i).getPortOfArrival());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPurposeOfEntry()) {
				formSubmitionResponse.setPurposeOfEntry(eFormSubmitionList.get(i).getPurposeOfEntry());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
				formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaDuration()) {
				formSubmitionResponse.setVisaDuration(eFormSubmitionList.get(i).getVisaDuration());
			}
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaType()) {
				formSubmitionResponse.setVisaType(eFormSubmitionList.get(i).getVisaType());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getFormSubmitionId()) {
				formSubmitionResponse.setFormSubmitionId(eFormSubmitionList.get(i).getFormSubmitionId());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCreatedDate()) {
				formSubmitionResponse.setCreatedDate(eFormSubmitionList.get(i).getCreatedDate());
			}	
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPaymentStatus()) {
				formSubmitionResponse.setPaymentStatus(eFormSubmitionList.get(i).getPaymentStatus());
			}	
			
			
		
			
			if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getUserId()) {
				// A separate variable name keeps this owner lookup apart from the caller's user
				// loaded at the top.
				Optional<EUser> eUser1 = userRepository.findById(Long.valueOf(eFormSubmitionList.get(i).getUserId()));
				if(null != eUser1.get()&& null != eUser1.get().getDecentrizationId()) {
					formSubmitionResponse.setUserType(eUser1.get().getDecentrizationId());
				}
				
				if(null != eUser1.get()&& null != eUser1.get().getFirstName()) {
					formSubmitionResponse.setFirstname(eUser1.get().getFirstName());
				}
				
				if(null != eUser1.get()&& null != eUser1.get().getLastName()) {
					formSubmitionResponse.setLastName(eUser1.get().getLastName());
				}
				if(null != eUser1.get() && null != eUser1.get().getPhoneNo()) {
					formSubmitionResponse.setPhoneNo(eUser1.get().getPhoneNo());
				}
				
				if(null != eUser1.get() && null != eUser1.get().getAddress()) {
					formSubmitionResponse.setAddress(eUser1.get().getAddress());
				}
				if(null != eUser1.get()&& null != eUser1.get().getMiddleName()) {
					formSubmitionResponse.setMiddleName(eUser1.get().getMiddleName());
				}
			}
			
			
			
			formSubmitionResponseList.add(formSubmitionResponse);
			
		
		}
		
		// Newest first by createdDate, so result order does not depend on which criterion found a
		// record.
		Collections.sort(formSubmitionResponseList, new Comparator<FormSubmitionResponse>() {

            @Override
            public int compare(FormSubmitionResponse m1, FormSubmitionResponse m2) {
               
            		return (m2.getCreatedDate().compareTo(m1.getCreatedDate()));
            	
            }

        });
	
		
		
		
		return formSubmitionResponseList;
	}

	
	/**
	 * Changes only the status, gated by the caller's role id: role 1 may set 1, 2 or 3 and role 3
	 * may set 4, 5 or 6. The outcome is a single-entry map keyed by a code string, "200" on
	 * success and "700" on refusal or unknown role, rather than an exception; no audit entry is
	 * written.
	 */
	@Override
	public Map <String,String> updateFormSubmitionBCT(Long id, Authentication authentication,Long status) {
		String email=authentication.getPrincipal().toString();
		EUser eUser = new EUser();
		// Loaded before the role check but dereferenced only when the change is allowed, and then
		// it must exist or get() throws.
		Optional<EFormSubmition> eFormSubmition = formSubmitionRepository.findById(id);
		
		
		Map <String,String> result = new HashMap <String,String> ();
		eUser = userRepository.findByEmailId(email);
		// The caller's role id drives the branch below; the caller must be found by e-mail.
		Long userRoleId = eUser.getDecentrizationId();
		
		if(userRoleId.longValue() == 1) {
			// Example: role 1 asking for status 2 is saved with "200"; role 1 asking for 4 gets
			// "700" and nothing changes.
			if(status.longValue() == 1l || status.longValue() == 2l || status.longValue() == 3l) {
				eFormSubmition.get().setStatus(status);
				formSubmitionRepository.save(eFormSubmition.get());
				result.put("200", "Visa Application Status updated successfully");
			}
			
			else 
			{
				
				result.put("700", "BCT Agent or Admin is not allowed to update status other than Need adjustment,Pending Approval,and BCT Rejected");
			}
			
		}

		else if(userRoleId.longValue() == 3) {
			// Example: role 3 asking for status 5 is saved; role 3 asking for 2 is refused with
			// "700".
			if(status.longValue() == 4 || status.longValue() == 5 || status.longValue() == 6) {
				eFormSubmition.get().setStatus(status);
				formSubmitionRepository.save(eFormSubmition.get());
				result.put("200", "Visa Application Status updated successfully");
			}
			
			else 
			{
				
				result.put("700", "Consulat is not allowed to update status other than Need More Information, Approval,and Consulate Rejected");
			}
			
		}
			
		
		else {
			
			
			// Any other role id, such as 2, is refused for every status.
			result.put("700", "Bad request" );
		}
		
		return result;
	}

	@Override
	public Map<String, String> viewFormSubmtion(Authentication authentication) {
		String email = authentication.getPrincipal().toString();
		EUser eUser = new EUser();
		Map <String,String> result = new HashMap <String,String> ();
		eUser = userRepository.findByEmailId(email);
		Long userRoleId = eUser.getDecentrizationId();
		return null;
	}

	/**
	 * Collects submissions in statuses 3 to 6, which getApplicationStatus labels Pending Approval,
	 * Consulate Rejected, Need more information and Consulate Approved.
	 */
	@Override
	public List<FormSubmitionResponse> getAllFormSubmitionConsultant() {
		List<EFormSubmition> eFormSubmitionList = new ArrayList<EFormSubmition>();

		
		

		List<EFormSubmition>  eFormSubmitionListStatus3= new ArrayList<EFormSubmition>();
	List<EFormSubmition>  eFormSubmitionListStatus6= new ArrayList<EFormSubmition>();
	List<EFormSubmition>  eFormSubmitionListStatus4= new ArrayList<EFormSubmition>();
	List<EFormSubmition>  eFormSubmitionListStatus5= new ArrayList<EFormSubmition>();
	
	// One repository query per status code.
	eFormSubmitionListStatus3 = formSubmitionRepository.findByStatus(3l);
	eFormSubmitionListStatus4 = formSubmitionRepository.findByStatus(4l);
	eFormSubmitionListStatus5 = formSubmitionRepository.findByStatus(5l);
	eFormSubmitionListStatus6 = formSubmitionRepository.findByStatus(6l);
	
	// The concatenation order matters only among equal creation times: the list is re-sorted
	// newest first, and the stable sort keeps this order for ties.
	eFormSubmitionList.addAll(eFormSubmitionListStatus3);
	eFormSubmitionList.addAll(eFormSubmitionListStatus6);
	eFormSubmitionList.addAll(eFormSubmitionListStatus4);
	eFormSubmitionList.addAll(eFormSubmitionListStatus5);	
	
	List<FormSubmitionResponse> formSubmitionResponseList = new ArrayList<FormSubmitionResponse>();
	
	
	
	for(int i=0;i< eFormSubmitionList.size();i++)
	{
		FormSubmitionResponse formSubmitionResponse = new FormSubmitionResponse(); 
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getAddOnsId()) {
			String addOnsString = new String();
			addOnsString = eFormSubmitionList.get(i).getAddOnsId().toString();
			// Add-on ids must parse as longs and exist, or the listing fails.
			List<String> items = Arrays.asList(addOnsString.split("\\s*,\\s*"));
			List<EAddOns> eAddOnsList = new ArrayList<EAddOns>();
			for(int j=0;j<items.size();j++)
			{
				Optional<EAddOns> eAddOns = addOnsRepository.findById(Long.valueOf(items.get(j)));
				
				eAddOnsList.add(eAddOns.get());
				
			}
			
			formSubmitionResponse.setAddOns(eAddOnsList);
			
		}
		 
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCountryCode()) {
			formSubmitionResponse.setCountryCode(eFormSubmitionList.get(i).getCountryCode());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getEntrydate()) {
			formSubmitionResponse.setEntrydate(eFormSubmitionList.get(i).getEntrydate());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExitDate()) {
			formSubmitionResponse.setExitDate(eFormSubmitionList.get(i).getExitDate());
		}

		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getExpressServiceId()) {
			formSubmitionResponse.setExpressServiceId(eFormSubmitionList.get(i).getExpressServiceId());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getId()) {
			formSubmitionResponse.setId(eFormSubmitionList.get(i).getId());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getNoOfPeople()) {
			formSubmitionResponse.setNoOfPeople(eFormSubmitionList.get(i).getNoOfPeople());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPortOfArrival()) {
			formSubmitionResponse.setPortOfArrival(eFormSubmitionList.get(i).getPortOfArrival());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPurposeOfEntry()) {
			formSubmitionResponse.setPurposeOfEntry(eFormSubmitionList.get(i).getPurposeOfEntry());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
			formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaDuration()) {
			formSubmitionResponse.setVisaDuration(eFormSubmitionList.get(i).getVisaDuration());
		}
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getVisaType()) {
			formSubmitionResponse.setVisaType(eFormSubmitionList.get(i).getVisaType());
		}	
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getFormSubmitionId()) {
			formSubmitionResponse.setFormSubmitionId(eFormSubmitionList.get(i).getFormSubmitionId());
		}	
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getCreatedDate()) {
			formSubmitionResponse.setCreatedDate(eFormSubmitionList.get(i).getCreatedDate());
		}	
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getPaymentStatus()) {
			formSubmitionResponse.setPaymentStatus(eFormSubmitionList.get(i).getPaymentStatus());
		}	
		
		
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getStatus()) {
			formSubmitionResponse.setStatus(eFormSubmitionList.get(i).getStatus());
		}	
		

	
		
		// Owner lookup as in the other lists; the user must exist.
		if(null!=eFormSubmitionList.get(i) && null!=eFormSubmitionList.get(i).getUserId()) {
			Optional<EUser> eUser = userRepository.findById(Long.valueOf(eFormSubmitionList.get(i).getUserId()));
			if(null != eUser.get()&& null != eUser.get().getDecentrizationId()) {
				formSubmitionResponse.setUserType(eUser.get().getDecentrizationId());
			}
			
			if(null != eUser.get()&& null != eUser.get().getFirstName()) {
				formSubmitionResponse.setFirstname(eUser.get().getFirstName());
			}
			
			if(null != eUser.get()&& null != eUser.get().getLastName()) {
				formSubmitionResponse.setLastName(eUser.get().getLastName());
			}
			if(null != eUser.get()&& null != eUser.get().getAddress()) {
				formSubmitionResponse.setAddress(eUser.get().getAddress());
			}
			if(null != eUser.get()&& null != eUser.get().getMiddleName()) {
				formSubmitionResponse.setMiddleName(eUser.get().getMiddleName());
			}
			if(null != eUser.get()&& null != eUser.get().getPhoneNo()) {
				formSubmitionResponse.setPhoneNo(eUser.get().getPhoneNo());
			}
			
		}
		

		formSubmitionResponseList.add(formSubmitionResponse);
		
	}
	
	// Newest first; every record needs a createdDate for the comparison.
	Collections.sort(formSubmitionResponseList, new Comparator<FormSubmitionResponse>() {

        @Override
        public int compare(FormSubmitionResponse m1, FormSubmitionResponse m2) {
           
        		return (m2.getCreatedDate().compareTo(m1.getCreatedDate()));
        	
        }

    });
	
	return formSubmitionResponseList;
	}


	/**
	 * Returns log entries in the order the repository yields them, with no sorting here.
	 */
	@Override
	public List<ApplicationLogs> getAllApplicationLogs(Long applicationId) {
		return applicationLogRepository.findByApplicationId(applicationId);
	}
	
	/**
	 * Turns a status code into the label used in audit messages. Any code outside 0 to 5,
	 * including 6 and values such as 9, falls through to Consulate Approved. The comparisons unbox
	 * the Long, so the argument must not be null.
	 */
	private String getApplicationStatus(Long status) {
		if(status == 0l) {
			return "New";			
		}else if(status == 1l) {
			return "Needs Adjustment";
		}else if(status == 2l) {
			return "BCT Rejected";
		}else if(status == 3l) {
			return "Pending Approval";
		}else if(status == 4l) {
			return "Consulate Rejected";
		}else if(status == 5l) {
			return "Need more information";
		}else {
			return "Consulate Approved";
		}
	}

}
