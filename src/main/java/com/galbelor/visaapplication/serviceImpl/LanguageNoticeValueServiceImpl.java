/*
 * Writes and reads translated texts, each identified by a language code (the text's key) and a
 * language key (the language). Single values are saved from a request, or looked up by that pair
 * and mapped to a model. getLanguageNoticeValueSet resolves several codes for one language at once
 * into a map from code to text.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.mappers.LanguageNoticeValueMapper;
import com.galbelor.visaapplication.modal.LanguageNoticeValue;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.request.LanguageNoticeValueInfoRequest;
import com.galbelor.visaapplication.service.LanguageNoticeValueService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LanguageNoticeValueServiceImpl implements LanguageNoticeValueService {
	
	
	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;

	/**
	 * The id is copied only when the request carries one; otherwise it is left unset on the new
	 * entity. Returns false if the save throws and true otherwise.
	 */
	@Override
	public Boolean saveLanguageNoticeValue(LanguageNoticeValueInfoRequest languageNoticeValueInfoRequest) {
		ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();		
		if (null != languageNoticeValueInfoRequest && null != languageNoticeValueInfoRequest.getId()) {
			eLanguageNoticeValue.setId(languageNoticeValueInfoRequest.getId());
		}		
		eLanguageNoticeValue.setLanguageCode(languageNoticeValueInfoRequest.getLanguageCode());
		eLanguageNoticeValue.setLanguageKey(languageNoticeValueInfoRequest.getLanguageKey());
		eLanguageNoticeValue.setLanguageValue(languageNoticeValueInfoRequest.getLanguageValue());
		Boolean isLanguageNoticeValueSaved = false;
		try {
			languageNoticeValueRepository.save(eLanguageNoticeValue);			
		}		
		catch (Exception e) {
			return isLanguageNoticeValueSaved;
		}		
		isLanguageNoticeValueSaved = true;
		return isLanguageNoticeValueSaved;
	}

	/**
	 * The first argument is passed as the language code and the second as the language key.
	 */
	@Override
	public LanguageNoticeValue getLanguageNoticeValueByLanguageCode(String name, String code) {
		ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();
		eLanguageNoticeValue = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(name, code);
		LanguageNoticeValue languageNoticeValue = LanguageNoticeValueMapper.LanguageNoticeValueEntityToModel(eLanguageNoticeValue);
		return languageNoticeValue;
	}

	/**
	 * Splits languageKeys on commas and looks up each part as a language code, with code as the
	 * language key. For example, "title,notice" with code "en" yields a map with keys title and
	 * notice holding their texts for that language. Parts are not trimmed, so a space after a
	 * comma becomes part of the code, and a repeated part just overwrites its own map entry.
	 */
	@Override
	public Map<String, String> getLanguageNoticeValueSet(String languageKeys, String code) {
		String[] languageNames = languageKeys.split(",");
		Map<String, String> result = new HashMap<>();
		for (int i = 0; i < languageNames.length; i++) {
			ELanguageNoticeValue eLanguageNoticeValue = languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(languageNames[i].toString(), code);
			// A part with no stored value for this language is left out of the map.
			if (null != eLanguageNoticeValue) {
				result.put(languageNames[i].toString(), eLanguageNoticeValue.getLanguageValue());
			}
		}
		return result;
	}

}
