/*
 * Stores, reads and soft-deletes available languages through LanguageAvailableRepository, finding
 * records by name. Saving copies the request's fields and sets createdOn to the current time.
 * Deleting sets deletedon on the record found by name and saves it again. Both write methods
 * report success as a boolean: false when the repository save throws, true otherwise.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.ELanguageAvailable;
import com.galbelor.visaapplication.mappers.LanguageAvailableMapper;
import com.galbelor.visaapplication.modal.LanguageAvailable;
import com.galbelor.visaapplication.repository.LanguageAvailableRepository;
import com.galbelor.visaapplication.request.LanguageAvailableInfoRequest;
import com.galbelor.visaapplication.service.LanguageAvailableService;

import java.sql.Timestamp;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LanguageAvailableServiceImpl implements LanguageAvailableService {
	
	@Autowired
	LanguageAvailableRepository langaugeAvailableRepository;
	
	/**
	 * The id, deletedon and updatedOn are taken from the request as given; only createdOn is
	 * generated here, from the current time.
	 */
	@Override
	public Boolean saveCountry(LanguageAvailableInfoRequest languageAvailableInfoRequest) {		
		ELanguageAvailable eLanguageAvailable = new ELanguageAvailable();		
		eLanguageAvailable.setCode(languageAvailableInfoRequest.getCode());
		Date date = new Date();	
		long time = date.getTime();		
		eLanguageAvailable.setCreatedOn( new Timestamp(time));
		
		eLanguageAvailable.setDeletedon(languageAvailableInfoRequest.getDeletedon());
		eLanguageAvailable.setId(languageAvailableInfoRequest.getId());
		eLanguageAvailable.setName(languageAvailableInfoRequest.getName());
		eLanguageAvailable.setUpdatedOn(languageAvailableInfoRequest.getUpdatedOn());
		Boolean islLanguageAvailableSaved = false;
		try {
			langaugeAvailableRepository.save(eLanguageAvailable);
			            
		}		
		
		catch (Exception e) {
			return islLanguageAvailableSaved;
		}
		islLanguageAvailableSaved = true;
		return islLanguageAvailableSaved;
	}

	/**
	 * Maps the record the repository returns for this name to the model; the result when no record
	 * matches depends on LanguageAvailableMapper.
	 */
	@Override
	public LanguageAvailable getLanguageAvailableByName(String name) {
		ELanguageAvailable eLanguageAvailable = new ELanguageAvailable();
		eLanguageAvailable = langaugeAvailableRepository.getLanguageAvailableByName(name);
		LanguageAvailable languageAvailable = LanguageAvailableMapper.LanguageAvailableEntityToModal(eLanguageAvailable);
		return languageAvailable;
	}

	/**
	 * A name with no record or a failing save yields false; otherwise the record stays stored,
	 * with deletedon set to now.
	 */
	@Override
	public boolean deleteLanguageAvailableByName(String name) {		
		boolean isDeleted = false;
		ELanguageAvailable eLanguageAvailable = langaugeAvailableRepository.getLanguageAvailableByName(name);
		Date date = new Date();
		long time = date.getTime();		
		try {
			eLanguageAvailable.setDeletedon(new Timestamp(time));
			langaugeAvailableRepository.save(eLanguageAvailable);			
		}		
		catch (Exception e) {
			return isDeleted;
		}
		isDeleted = true;		
		return isDeleted;
	}

}
