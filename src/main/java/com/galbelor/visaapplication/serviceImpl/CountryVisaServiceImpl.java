/*
 * For a country code, builds a map from each of that country's visa types to its localized notice
 * text. Each country-visa record with a notice key is looked up, using that key as the language
 * code and langKey as the language key.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.ECountryVisa;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.repository.CountryVisaRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.service.CountryVisaService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CountryVisaServiceImpl implements CountryVisaService{
@Autowired
CountryVisaRepository countryVisaRepository;
@Autowired
LanguageNoticeValueRepository languageNoticeValueRepository;
	@Override
	public Map<String, String> getVisaTypeByCountryIdForMobile(String langKey, String code) {
	List<ECountryVisa>eCountryVisaList=new ArrayList<ECountryVisa>();
	eCountryVisaList=countryVisaRepository.findByCountryCode(code);
	Map<String,String>result = new HashMap<String,String>();
	for(int i=0;i<eCountryVisaList.size();i++) {
		if(null != eCountryVisaList.get(i).getNoticeMsg()) {
			ELanguageNoticeValue eLanguageNoticeValue=new ELanguageNoticeValue();
			if(eCountryVisaList.size()!=0 && null != eCountryVisaList.get(i).getNoticeMsg()) {
				eLanguageNoticeValue=languageNoticeValueRepository.findByLanguageCodeAndLanguageKey(
						eCountryVisaList.get(i).getNoticeMsg(), langKey);
			}
			// A record is left out when its notice key has no translation for langKey or the
			// translation text is null. A later record with the same visa type replaces an earlier
			// entry.
			if(eLanguageNoticeValue!=null && null!=eLanguageNoticeValue.getLanguageValue()) {
		result.put(eCountryVisaList.get(i).getVisaType(),eLanguageNoticeValue.getLanguageValue());
			}
		}
		}
	return result;
	
	
	}

}
