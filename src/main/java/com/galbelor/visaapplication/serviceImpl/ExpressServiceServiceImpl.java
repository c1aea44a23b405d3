/*
 * Manages express service records and the translated names and notices shown for them. Each record
 * gets two text keys built from its id: a name key and a notice key. Translated texts are stored
 * as language notice values, with such a key as the language code and a language as the language
 * key, so reading a display text means looking up the pair (key, language). The create methods
 * need the id before the keys can exist, so they save, build the keys, then save again. Deletion
 * is soft: a deletedOn timestamp is set, and getAllExpressServices leaves out such rows.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.mappers.ExpressServiceMapper;
import com.galbelor.visaapplication.modal.ExpressService;
import com.galbelor.visaapplication.repository.ExpressServiceRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.request.ExpreeServiceInfoRequestForSave;
import com.galbelor.visaapplication.request.ExpressServiceInfoRequest;
import com.galbelor.visaapplication.request.ExpressServiceResponseForMobile;
import com.galbelor.visaapplication.response.ExpressServiceResponse;
import com.galbelor.visaapplication.service.ExpressServiceService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExpressServiceServiceImpl implements ExpressServiceService {

	
	@Autowired
	ExpressServiceRepository expressServiceRepository;	
	
	/**
	 * Holds the translated texts, queried with a service's name or notice key as the language code
	 * and a language as the language key.
	 */
	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;

	/**
	 * Creates a record from the request with updatedOn and the initiated date set to the same
	 * instant. It saves the record to get its id, then sets both keys from that id and saves
	 * again; for id 12 the keys become expressServiceNameKey12 and expressServiceNoticeKey12. This
	 * method writes no language notice values for the new keys.
	 */
	@Override
	public EExpressService saveExpreessService(ExpressServiceInfoRequest expressServiceInfoRequest) {
		EExpressService eExpressService = new EExpressService();
		eExpressService.setVisaType(expressServiceInfoRequest.getVisaType());
		eExpressService.setPrice(expressServiceInfoRequest.getPrice());
		Date date = new Date();
		eExpressService.setUpdatedOn((new Timestamp(date.getTime())));
		eExpressService.setIntiatedDate(new Timestamp(date.getTime()));
		eExpressService.setStatus(expressServiceInfoRequest.getStatus());
		Boolean isVisaTypeSaved = false;
		try {
			eExpressService = expressServiceRepository.save(eExpressService);
			            
		}		
		
		catch (Exception e) {
			throw new RuntimeException("error occured in saving express service", e);
		}		
		// The key needs the id assigned by the save above, so this step must come after it.
		eExpressService.setServiceNameKey(("expressServiceNameKey").concat(eExpressService.getId().toString()));
		
		eExpressService.setExpressServiceKeyNotice(("expressServiceNoticeKey").concat(eExpressService.getId().toString()));
		
		// The second save stores the keys on the same row.
		return expressServiceRepository.save(eExpressService);		
	}

	/**
	 * Returns a response for each record whose deletedOn is null, and fills in the service name
	 * from the language notice value for the record's name key and xLang. The name stays unset
	 * when no value is found or its text is null. Fields are copied only when the entity value is
	 * non-null, except status, which is copied as is.
	 */
	@Override
	public List<ExpressServiceResponse> getAllExpressServices(String xLang) {		
		List<EExpressService> eExpressServices = expressServiceRepository.findAll();		
		List<ExpressServiceResponse> expressServicesList = new ArrayList<>();
		for (EExpressService eExpressService : eExpressServices) {			
			ExpressServiceResponse expressServiceResponse = new ExpressServiceResponse();		
			if (eExpressService != null && null == eExpressService.getDeletedOn()) {						
				if (null != eExpressService && null != eExpressService.getId()) {					
					expressServiceResponse.setId(eExpressService.getId());
				}
				if (null != eExpressService && null != eExpressService.getDeletedOn()) {
					expressServiceResponse.setDeletedOn(eExpressService.getDeletedOn());
				}
				if (null != eExpressService && null != eExpressService.getIntiatedDate()) {
					expressServiceResponse.setIntiatedDate(eExpressService.getIntiatedDate());
				}
				if (null != eExpressService && null != eExpressService.getPrice()) {
					expressServiceResponse.setPrice(eExpressService.getPrice());
				}
				if (null != eExpressService) {
					expressServiceResponse.setStatus(eExpressService.getStatus());
				}
				if (null != eExpressService && null != eExpressService.getUpdatedOn()) {
					expressServiceResponse.setUpdatedOn(eExpressService.getUpdatedOn());
				}
				if (null != eExpressService && null != eExpressService.getExpressServiceKeyNotice()) {
					expressServiceResponse.setExpressServiceKeyNotice(eExpressService.getExpressServiceKeyNotice());
				}
				if (null != eExpressService && null != eExpressService.getServiceNameKey()) {
					expressServiceResponse.setServiceNameKey(eExpressService.getServiceNameKey());
				}
				if (null != eExpressService && null != eExpressService.getUpdatedOn()) {
					expressServiceResponse.setUpdatedOn(eExpressService.getUpdatedOn());
				}
				if (null != eExpressService && null != eExpressService.getVisaType()) {
					expressServiceResponse.setVisaType(eExpressService.getVisaType());
				}	
			}
			if(null == eExpressService.getDeletedOn()) {
				// The name key is passed as the language code and xLang as the language key,
				// matching how saveNewExpreessService stores the name text.
				ELanguageNoticeValue eLanguageNoticeValue = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(eExpressService.getServiceNameKey(), xLang);
				if (eLanguageNoticeValue != null && null != eLanguageNoticeValue.getLanguageValue()) {
					expressServiceResponse.setServiceName(eLanguageNoticeValue.getLanguageValue());
				}
			}
			// A record with deletedOn set produced an empty response object above, which is
			// discarded here.
			if( null == eExpressService.getDeletedOn()) {
				expressServicesList.add(expressServiceResponse);
			}
		}
		
		return expressServicesList;
	}

	/**
	 * Loads the record by id and maps it to the model; Optional.get throws NoSuchElementException
	 * when no row has this id.
	 */
	@Override
	public ExpressService getExpressServiceById(Long id) {
		Optional<EExpressService> eExpressService = expressServiceRepository.findById(id);
		return ExpressServiceMapper.ExpressServiceEntityToModal(eExpressService.get());
	}

	/**
	 * Soft delete: stamps deletedOn with the current time and saves, so getAllExpressServices no
	 * longer lists the record. The row stays in the table, and the method returns the string
	 * "true" once the save returns.
	 */
	@Override
	public String deleteExpressServiceById(Long id) {
		EExpressService eExpressService = expressServiceRepository.findAllById(id);
		Date date = new Date();
		eExpressService.setDeletedOn(new Timestamp(date.getTime()));
		expressServiceRepository.save(eExpressService);
		return "true";
	}

	/**
	 * For each record with the given visa type, builds a mobile response with the id and with the
	 * name and notice texts. The texts are looked up with the name key or the notice key as the
	 * language code and xlang as the language key. A lookup runs only when its key is non-null,
	 * and a text is set only when the value found has non-null text. No matching records gives an
	 * empty list.
	 */
	@Override
	public List<ExpressServiceResponseForMobile> getExpreesServiceByVisaTypeForMobile(String visaType,
			String xlang) {
		List<EExpressService> eExpresServiceList = new ArrayList<>();
		eExpresServiceList = expressServiceRepository.findByVisaType(visaType);
		List<ExpressServiceResponseForMobile> result = new ArrayList<>();
		if(eExpresServiceList.size() != 0) {
			for (int i = 0; i < eExpresServiceList.size(); i++) {				
				ExpressServiceResponseForMobile expressServiceResponseForMobile = new ExpressServiceResponseForMobile();
				expressServiceResponseForMobile.setId(eExpresServiceList.get(i).getId());
				ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();
				if (null != eExpresServiceList.get(i).getServiceNameKey()) {							
					eLanguageNoticeValue = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(eExpresServiceList.get(i).getServiceNameKey(), xlang);
				}				
				if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getLanguageValue()) {
					expressServiceResponseForMobile.setName(eLanguageNoticeValue.getLanguageValue());
				}
				eLanguageNoticeValue = null;
				if (null != eExpresServiceList.get(i).getExpressServiceKeyNotice()) {							
					eLanguageNoticeValue = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(eExpresServiceList.get(i).getExpressServiceKeyNotice(), xlang);
				}				
				if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getLanguageValue()) {
					expressServiceResponseForMobile.setNotice(eLanguageNoticeValue.getLanguageValue());
				}
				result.add(expressServiceResponseForMobile);				
			}			
		}
		return result;
	}

	/**
	 * Updates the record whose id is in the request. Visa type, price and status are overwritten
	 * only when the request gives a non-null value, so a request carrying only a price changes
	 * just the price. updatedOn is always reset to now, and Optional.get throws
	 * NoSuchElementException when the id is not found.
	 */
	@Override
	public EExpressService updateExpreessService(ExpressServiceInfoRequest expressServiceInfoRequest) {
		
		Optional<EExpressService> eExpressService = expressServiceRepository.findById(expressServiceInfoRequest.getId());
		if (null != expressServiceInfoRequest && null != expressServiceInfoRequest.getVisaType()) {
			
			eExpressService.get().setVisaType(expressServiceInfoRequest.getVisaType());
		}
		if (null != expressServiceInfoRequest && null != expressServiceInfoRequest.getPrice()) {
			
			eExpressService.get().setPrice(expressServiceInfoRequest.getPrice());
		}
		Date date = new Date();
		
		eExpressService.get().setUpdatedOn((new Timestamp(date.getTime())));
		if (null != expressServiceInfoRequest && null != expressServiceInfoRequest.getStatus()) {
			
			eExpressService.get().setStatus(expressServiceInfoRequest.getStatus());
		}
		Boolean isVisaTypeSaved = false;
		return expressServiceRepository.save(eExpressService.get());
	}

	/**
	 * Creates a record and its two translated texts in one call. The record's id is the highest
	 * stored id plus one, so a last id of 7 gives 8; with no stored records the id is left for the
	 * save to assign. After that save, the name and notice keys are built from the id and saved.
	 * Then one language notice value for the name and one for the notice are stored under the
	 * request's language.
	 */
	@Override
	public synchronized EExpressService saveNewExpreessService(ExpreeServiceInfoRequestForSave expreeServiceInfoRequestForSave) {
		EExpressService eExpressService = new EExpressService();
		eExpressService.setVisaType(expreeServiceInfoRequestForSave.getVisaType());
		eExpressService.setPrice(expreeServiceInfoRequestForSave.getPrice());
		Date date = new Date();
		eExpressService.setUpdatedOn((new Timestamp(date.getTime())));
		eExpressService.setIntiatedDate(new Timestamp(date.getTime()));
		eExpressService.setStatus(expreeServiceInfoRequestForSave.getStatus());
		eExpressService.setVisaType(expreeServiceInfoRequestForSave.getVisaType());
		Boolean isVisaTypeSaved = false;
		// The new id follows the id of the last stored record
		EExpressService eExpressServiceLastRecord = expressServiceRepository.findTopByOrderByIdDesc();
		try {
			if (eExpressServiceLastRecord != null && null != eExpressServiceLastRecord.getId()) {
				eExpressService.setId(eExpressServiceLastRecord.getId() + 1);
            }			
			eExpressService = expressServiceRepository.save(eExpressService);			            
		}		
		catch (Exception e) {
			throw new RuntimeException("error occured in saving express service", e);
		}		
		
		// The keys depend on the id, so they are set only after the save above; with id 8 they
		// read expressServiceNameKey8 and expressServiceNoticeKey8.
		eExpressService.setServiceNameKey(("expressServiceNameKey").concat(eExpressService.getId().toString()));
		
		eExpressService.setExpressServiceKeyNotice(("expressServiceNoticeKey").concat(eExpressService.getId().toString()));
		expressServiceRepository.save(eExpressService);
		
		
		
		// Both new language notice value ids are offsets from this one record, read once before
		// either is saved. A last id of 50 gives 150 for the name text and 52 for the notice text;
		// with no stored value, both ids stay unset.
		ELanguageNoticeValue eLanguageNoticeValueLstRecord = languageNoticeValueRepository.findTopByOrderByIdDesc();		
		ELanguageNoticeValue eLanguageNoticeValueForServiceName = new ELanguageNoticeValue();
		
		// The new ids are derived from the id of the last stored language value
		if (eLanguageNoticeValueLstRecord != null && null != eLanguageNoticeValueLstRecord ) {
			eLanguageNoticeValueForServiceName.setId(eLanguageNoticeValueLstRecord.getId() + 100);
        }
		
		// The name key becomes the language code and the request's language the language key,
		// which is the pair the read methods look up.
		eLanguageNoticeValueForServiceName.setLanguageCode(eExpressService.getServiceNameKey());		
		eLanguageNoticeValueForServiceName.setLanguageKey(expreeServiceInfoRequestForSave.getLanguage());
		eLanguageNoticeValueForServiceName.setLanguageValue(expreeServiceInfoRequestForSave.getServiceName());
		
		//Maping service name lanaguage key with service id
		languageNoticeValueRepository.save(eLanguageNoticeValueForServiceName);
		ELanguageNoticeValue eLanguageNoticeValueForNoticeMag = new ELanguageNoticeValue();
		
		if (eLanguageNoticeValueLstRecord != null && null != eLanguageNoticeValueLstRecord ) {
			eLanguageNoticeValueForNoticeMag.setId(eLanguageNoticeValueLstRecord.getId() + 2);
        }	
		
		// The notice text is filed under the notice key, so the mobile lookup by notice key and
		// language finds it.
		eLanguageNoticeValueForNoticeMag.setLanguageCode(eExpressService.getExpressServiceKeyNotice());		
		eLanguageNoticeValueForNoticeMag.setLanguageKey(expreeServiceInfoRequestForSave.getLanguage());
		eLanguageNoticeValueForNoticeMag.setLanguageValue(expreeServiceInfoRequestForSave.getNoticeMsg());
		//Maping notice language key with service id
		languageNoticeValueRepository.save(eLanguageNoticeValueForNoticeMag);
		
		return eExpressService;
	}

}
