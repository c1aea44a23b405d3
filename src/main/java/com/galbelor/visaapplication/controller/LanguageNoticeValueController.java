/*
 * REST endpoints under api/language/notice that store language notice values and read them back,
 * either one entry by code and name or a map for a set of keys. Each method forwards its inputs to
 * LanguageNoticeValueService and returns the result unchanged, so validation and lookup rules live
 * in the service.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.LanguageNoticeValue;
import com.galbelor.visaapplication.request.LanguageNoticeValueInfoRequest;
import com.galbelor.visaapplication.service.LanguageNoticeValueService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/language/notice")
public class LanguageNoticeValueController {

	@Autowired
	LanguageNoticeValueService languageNoticeValueService;
	

	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public Boolean saveLanguageNoticeValue(@RequestBody LanguageNoticeValueInfoRequest languageNoticeValueInfoRequest) {
		Boolean isLanguageNoticeValueSaved = languageNoticeValueService.saveLanguageNoticeValue(languageNoticeValueInfoRequest);
		return isLanguageNoticeValueSaved;
	}
	
	/**
	 * The request declares code first, but the service is called with name first and code second,
	 * so this argument order must stay matched to the service signature.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.GET)
	public LanguageNoticeValue getLanguageNoticeValue(@RequestParam String code,@RequestParam String name) {
		LanguageNoticeValue languageNoticeValue = languageNoticeValueService.getLanguageNoticeValueByLanguageCode(name,code);
		return languageNoticeValue;
	}

	/**
	 * languageKeys arrives as one string and is passed whole to the service. The service returns
	 * the values for the given code as a String-to-String map.
	 */
	@RequestMapping(value = "/getAllLanguageValue", method = RequestMethod.GET)
	public Map<String,String> getLanguageNoticeValueSet(@RequestParam String languageKeys,@RequestParam String code) {
		return languageNoticeValueService.getLanguageNoticeValueSet(languageKeys,code);
	}
		
}
