/*
 * Maintains country records and their visa fees. It updates a country's service fee and its
 * per-duration fee rows, looks countries up by name, code or search filters, soft-deletes them,
 * toggles their status, lists them a page at a time and builds fee details per visa type. Entities
 * come from several repositories and become models through CountryMapper or field-by-field copies
 * into response objects. Localized notice text is found by using a country's notice key as the
 * language code together with the caller's language key.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.ExceptionHandling.VisaTypeException;
import com.galbelor.visaapplication.constants.VisaType;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.ECountryVisa;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.entity.EVisaDuration;
import com.galbelor.visaapplication.entity.EVisaFee;
import com.galbelor.visaapplication.mappers.CountryMapper;
import com.galbelor.visaapplication.modal.Country;
import com.galbelor.visaapplication.repository.CountryPaginattionRepository;
import com.galbelor.visaapplication.repository.CountryRepository;
import com.galbelor.visaapplication.repository.CountryVisaRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.repository.VisaDurationNewRepository;
import com.galbelor.visaapplication.repository.VisaDurationRepository;
import com.galbelor.visaapplication.repository.VisaFeeRepository;
import com.galbelor.visaapplication.request.CountryInfoNewRequest;
import com.galbelor.visaapplication.request.CountryInfoRequest;
import com.galbelor.visaapplication.request.SearchCountry;
import com.galbelor.visaapplication.response.CountryDetailsResponse;
import com.galbelor.visaapplication.response.CountryResponse;
import com.galbelor.visaapplication.service.CountryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class CountryServiceImpl implements CountryService {

	/**
	 * Repositories injected by Spring. The paginated repository serves only the paged listing, and
	 * the new duration repository serves only the lookup by visa type name.
	 */
	@Autowired
	CountryRepository countryRepository;
	@Autowired
	VisaDurationRepository visaDurationRepository;
	@Autowired
	VisaDurationNewRepository visaDurationNewRepository;
	@Autowired
	VisaFeeRepository visaFeeRepository;
	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;
	@Autowired
	CountryVisaRepository countryVisaRepository;
	@Autowired
	CountryPaginattionRepository countryPaginattionRepository;

	/**
	 * Looks the country up by code and saves a new service fee only when one is given. It returns
	 * true whenever it runs to the end, whether or not any fee rows were changed.
	 */
	@Override
	public Boolean saveCountry(CountryInfoRequest countryInfoRequest) {
		ECountry eCountry = countryRepository.findByCode(countryInfoRequest.getCountryCode());
		if (eCountry != null && null != countryInfoRequest.getServiceFee()) {
			eCountry.setServiceFee(countryInfoRequest.getServiceFee());
			countryRepository.save(eCountry);
		}
		// Fees are updated only for a non-empty list. An item whose id names no fee row is
		// skipped; each other row is loaded, overwritten field by field, reassigned to this country
		// and saved on its own.
		if (eCountry != null && countryInfoRequest != null && (null != countryInfoRequest.getVisaFeeList())
				&& (countryInfoRequest.getVisaFeeList().size() != 0)) {
			for (int i = 0; i < countryInfoRequest.getVisaFeeList().size(); i++) {
				Optional<EVisaFee> eVisaFee = visaFeeRepository.findById(countryInfoRequest.getVisaFeeList().get(i).getId());
				if (!eVisaFee.isPresent()) {
					continue;
				}
				eVisaFee.get().setBusinessFee(countryInfoRequest.getVisaFeeList().get(i).getBusinessFee());
				eVisaFee.get().setStampFee(countryInfoRequest.getVisaFeeList().get(i).getStampFee());
				eVisaFee.get().setTouristFee(countryInfoRequest.getVisaFeeList().get(i).getTouristFee());
				eVisaFee.get().setActive(countryInfoRequest.getVisaFeeList().get(i).getActive());
				eVisaFee.get().setCountryId(eCountry.getId());
				visaFeeRepository.save(eVisaFee.get());
			}
		}
		return true;
	}

	@Override
	public Country getCountryByName(String name) {
		ECountry eCountry = new ECountry();
		eCountry = countryRepository.getCountryByName(name);
		Country country = CountryMapper.CountryEntityToModal(eCountry);
		return country;
	}

	/**
	 * Picks the query by which filters are set. Name and status together give a name-contains
	 * search limited to that status; a name alone gives a substring search; a status alone gives
	 * an exact status match; neither, or a null search, gives an empty list. For example, name
	 * "ind" with no status calls findByNameContaining("ind").
	 */
	@Override
	public List<Country> getCountryByNameSearch(SearchCountry searchCountry) {
		List<ECountry> eCountryList = new ArrayList<ECountry>();
		if (null != searchCountry && (null != searchCountry.getName() && null != searchCountry.getStatus())) {
			eCountryList = countryRepository.findByNameContainingAndStatus(searchCountry.getName(),
					searchCountry.getStatus());
		} else if (null != searchCountry && (null != searchCountry.getName())) {
			eCountryList = countryRepository.findByNameContaining(searchCountry.getName());
		} else if (null != searchCountry && (null != searchCountry.getStatus())) {
			eCountryList = countryRepository.findByStatus(searchCountry.getStatus());
		}
		List<Country> result = new ArrayList<Country>();
		for (int i = 0; i < eCountryList.size(); i++) {
			result.add(CountryMapper.CountryEntityToModal(eCountryList.get(i)));
		}
		return result;
	}

	/**
	 * Soft delete: the row is kept and isDeleted is set to the string "true". The result is true
	 * only if the save did not throw; an unknown name or any exception from save is caught, printed
	 * and turned into false.
	 */
	@Override
	public Boolean deleteCountryByName(String name) {
		boolean isDeleted = false;
		ECountry eCountry = countryRepository.getCountryByName(name);
		try {
			eCountry.setIsDeleted("true");
			countryRepository.save(eCountry);
			isDeleted = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDeleted;
	}

	/**
	 * Loads countries with status 1, maps them to models, then copies each non-null field into a
	 * CountryResponse. The notice key goes into key and its translation, if found, into msg.
	 */
	@Override
	public List<CountryResponse> getAllConutries(String langKey, String application) {
		List<ECountry> eCountryList = new ArrayList<ECountry>();
		
		
		
		if(application != null) {
			
			eCountryList = countryRepository.findByStatus(1L);
		}
		
		else {
			
			eCountryList = countryRepository.findByStatus(1L);
		}

		List<Country> countryList = new ArrayList<Country>();
		for (int i = 0; i < eCountryList.size(); i++) {
			countryList.add(CountryMapper.CountryEntityToModal(eCountryList.get(i)));
		}
		List<CountryResponse> countryResponseList = new ArrayList<CountryResponse>();
		for (int i = 0; i < countryList.size(); i++) {
			CountryResponse countryResponse = new CountryResponse();
			if (countryList.get(i) != null && null != countryList.get(i).getId()) {
				countryResponse.setId(countryList.get(i).getId());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getCode()) {
				countryResponse.setCode(countryList.get(i).getCode());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getStatus()) {
				countryResponse.setStatus(countryList.get(i).getStatus());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getName()) {
				countryResponse.setName(countryList.get(i).getName());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getCode()) {
				countryResponse.setTimeZone(countryList.get(i).getTimeZone());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getServiceFee()) {
				countryResponse.setServiceFee(countryList.get(i).getServiceFee());
			}
			if (countryList.get(i) != null && null != countryList.get(i).getNoticeMsg()) {
				countryResponse.setKey(countryList.get(i).getNoticeMsg());
			}

			// The notice key serves as the language code and langKey as the language key. When no
			// row matches, msg stays unset.
			ELanguageNoticeValue eLanguageNoticeValue = languageNoticeValueRepository
					.findByLanguageCodeAndLanguageKey(countryList.get(i).getNoticeMsg(), langKey);
			if (null != eLanguageNoticeValue) {
				countryResponse.setMsg(eLanguageNoticeValue.getLanguageValue());
			}
			countryResponseList.add(countryResponse);
		}
		return countryResponseList;
	}

	@Override
	public CountryDetailsResponse getCountryDetails(String code, String visaTypeName) {
		CountryDetailsResponse countryDetailsResponse = new CountryDetailsResponse();
		ECountry eCountry = new ECountry();
		eCountry = countryRepository.getCountryByCode(code);
		List<EVisaFee> eVisaFeeList = new ArrayList<EVisaFee>();
		VisaType visaType = null;
		try {
			visaType = VisaType.getVisaTypeByName(visaTypeName);
		} catch (VisaTypeException e) {
			e.printStackTrace();
		}

		return countryDetailsResponse;
	}

	/**
	 * Resolves the visa type id to its name, loads every duration of that type, and fetches this
	 * country's fee rows whose duration id is in that set. Each row becomes a
	 * CountryDetailsResponse, and all of them are returned in a map together with an optional
	 * notice key. An unknown code gives the map with an empty list.
	 */
	@Override
	public Map<Object, Object> getCountryDetailsByCodeAndVisaType(String code, int visaType) {
		ECountry eCountry = new ECountry();
		eCountry = countryRepository.getCountryByCode(code);
		if (null == eCountry) {
			Map<Object,Object> emptyResponse = new HashMap<Object,Object>();
			emptyResponse.put("countryDetailsRepsponse", new ArrayList<CountryDetailsResponse>());
			return emptyResponse;
		}
		List<EVisaDuration> eVisaDurationList = new ArrayList<EVisaDuration>();
		// An unknown visa type id is printed and leaves the duration list empty, so the fee lookup
		// runs with no duration ids.
		try {
			eVisaDurationList = visaDurationNewRepository
					.findAllByVisaTypeName(VisaType.getVisaTypeById(visaType).toString());
		} catch (VisaTypeException e) {
			e.printStackTrace();
		}
		List<Long> evisaDurationNewIdsList = new ArrayList<Long>();
		if (null != eVisaDurationList) {
			for (int i = 0; i < eVisaDurationList.size(); i++) {
				evisaDurationNewIdsList.add(eVisaDurationList.get(i).getId());
			}
		}
		List<EVisaFee> eVisaFeeList = new ArrayList<EVisaFee>();
		eVisaFeeList = visaFeeRepository.findByCountryIdAndVisaDurationIdIn(eCountry.getId(), evisaDurationNewIdsList);
		List<CountryDetailsResponse> countryDetailsResponseList = new ArrayList<CountryDetailsResponse>();
		// One response per fee row, carrying the row id, a fee map and the country's service fee.
		for(int i=0;i<eVisaFeeList.size();i++) {
			CountryDetailsResponse countryDetailsResponse=new CountryDetailsResponse();
			countryDetailsResponse.setId(eVisaFeeList.get(i).getId());
			for(int k=0;k<eVisaDurationList.size();k++) {
				if(eVisaDurationList.get(k).getId()==eVisaFeeList.get(i).getVisaDurationId()) {
					countryDetailsResponse.setName(eVisaDurationList.get(k).getName());
				}
			}
			// The map keys are fixed strings, including the lower-case "businessfee"; renaming any
			// of them changes the response callers receive.
			Map<Object,Object> map=new HashMap<Object,Object>();
				map.put("stampFee",eVisaFeeList.get(i).getStampFee());
				map.put("businessfee",eVisaFeeList.get(i).getBusinessFee());
				map.put("touristFee",eVisaFeeList.get(i).getTouristFee());
				map.put("active",eVisaFeeList.get(i).getActive());
				countryDetailsResponse.setFee(map);
				countryDetailsResponse.setServiceFee(eCountry.getServiceFee());
			countryDetailsResponseList.add(countryDetailsResponse);
		}
		ECountryVisa eCountryVisa = new ECountryVisa();
		try {
			eCountryVisa = countryVisaRepository.findByCountryCodeAndVisaType(eCountry.getCode(),
					VisaType.getVisaTypeById(visaType).toString());
		} catch (VisaTypeException e) {
			e.printStackTrace();
		}
		// The list always goes under "countryDetailsRepsponse", spelled as here. "msgKey" is added
		// only when a country-visa record for this code and type carries a notice key.
		Map<Object,Object> countryDetailFinalResponse=new HashMap<Object,Object>();
		countryDetailFinalResponse.put("countryDetailsRepsponse", countryDetailsResponseList);
		if(eCountryVisa != null && null!=eCountryVisa.getNoticeMsg()) {
		countryDetailFinalResponse.put("msgKey", eCountryVisa.getNoticeMsg());
		}
		return countryDetailFinalResponse;
	}

	/**
	 * PageRequest.of takes a zero-based page index, so pageNumber 0 returns the first limit rows.
	 * A negative page or a limit below 1 makes it throw IllegalArgumentException.
	 */
	@Override
	public Page<ECountry> getAllConutrieswithPagination(String langKey ,int pageNumber, int limit) {
		Pageable  pageable=PageRequest.of(pageNumber,limit);
		Page<ECountry>page=countryPaginattionRepository.findAll(pageable);
		return page;
	}

	/**
	 * Saves the country twice because the notice key contains the id the first save returns. For
	 * example, id 12 gives "COUNTRY_NOTICE_VALUE_12", which the second save stores.
	 */
	@Override
	public Boolean saveNewCountry(CountryInfoNewRequest countryInfoRequest) {
		ECountry eCountry=new ECountry();
		eCountry.setCode(countryInfoRequest.getCode());
		eCountry.setName(countryInfoRequest.getName());
		eCountry.setServiceFee(countryInfoRequest.getServiceFee());
		eCountry.setTimeZone(countryInfoRequest.getTimeZone());
		eCountry=countryRepository.save(eCountry);
		String languageCode="COUNTRY_NOTICE_VALUE_";
		languageCode=languageCode+eCountry.getId();
		eCountry.setNoticeMsg(String.valueOf(languageCode));
		eCountry=countryRepository.save(eCountry);
		ELanguageNoticeValue eLanguageNoticeValue=new ELanguageNoticeValue();
		eLanguageNoticeValue.setLanguageCode(eCountry.getNoticeMsg());
		eLanguageNoticeValue.setLanguageKey(countryInfoRequest.getxLang());
		eLanguageNoticeValue.setLanguageValue(countryInfoRequest.getNoticeMsg());
		languageNoticeValueRepository.save(eLanguageNoticeValue);
		return true;
	}

	/**
	 * Flips the status: 1 becomes 0, and any other non-null value, such as 0 or 2, becomes 1. A
	 * null status is left as it is, but the entity is still saved and returned mapped to a model.
	 * An unknown id saves nothing and returns an empty model.
	 */
	@Override
	public Country getUpdateStatus(Long id) {
		Optional<ECountry>eCountry=countryRepository.findById(id);
		if(eCountry.isPresent()) {
			if(null!=eCountry.get() && eCountry.get().getStatus()!=null) {
				if(eCountry.get().getStatus()==1){
					eCountry.get().setStatus(0L);
				}else {
					eCountry.get().setStatus(1L);
				}
			}
			countryRepository.save(eCountry.get());
			}
		return CountryMapper.CountryEntityToModal(eCountry.orElse(null));
	}

}
