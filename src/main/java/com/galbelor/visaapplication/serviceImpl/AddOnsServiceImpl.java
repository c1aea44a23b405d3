/*
 * Manages add-on records and builds the add-on list for a visa type. getAddOnsByVisaType reads
 * from three stores: the visa-type-to-add-on mapping rows decide which add-ons apply, the add-on
 * rows supply name, price and stamp-fee data, and the language notice values supply localized
 * text. updateAddOns writes back to the same three stores. The message key it saves on an add-on
 * is the key later used to look up that add-on's localized message.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.entity.EVisaTypeAddOnsMapping;
import com.galbelor.visaapplication.mappers.AddOnsMapper;
import com.galbelor.visaapplication.modal.AddOns;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.repository.VisaTypeAddOnsMappingRepository;
import com.galbelor.visaapplication.request.AddOnsInfoRequest;
import com.galbelor.visaapplication.response.AddOnsReponse;
import com.galbelor.visaapplication.service.AddOnsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 
 * AddOnsServiceImpl:AddOnsServiceImpl class performs several add on's related operation like Add,update & delete.
 *
 */
@Service
public class AddOnsServiceImpl implements AddOnsService {

	@Autowired
	AddOnsRepository addOnsRepository;

	@Autowired
	VisaTypeAddOnsMappingRepository visaTypeAddOnsMappingRepository;

	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;

	@Override
	public Boolean saveAddOns(AddOnsInfoRequest addOnsInfoRequest) {
		// Only name, id and price are copied from the request, so stamp-fee data and the message
		// key stay at the entity's defaults until updateAddOns sets them.
		EAddOns eAddOns = new EAddOns();
		eAddOns.setName(addOnsInfoRequest.getName());
		eAddOns.setId(addOnsInfoRequest.getId());
		eAddOns.setPrice(addOnsInfoRequest.getPrice());
		Boolean isAddOnsSaved = false;
		// Any exception from the save is swallowed and turned into false, so callers learn of a
		// failure only through the return value.
		try {
			addOnsRepository.save(eAddOns);
			isAddOnsSaved = true;
			return isAddOnsSaved;
		} catch (Exception e) {
			return isAddOnsSaved;
		}

	}

	@Override
	public AddOns getAddOnsByName(String name) {
		EAddOns eAddOns = new EAddOns();
		// The empty entity built above is replaced at once, so the mapper receives exactly what
		// findByName returns.
		eAddOns = addOnsRepository.findByName(name);
		AddOns addOns = AddOnsMapper.AddOnsEntityToModal(eAddOns);
		return addOns;
	}

	@Override
	public Boolean deleteAddOnsByName(String name) {
		boolean isDeleted = false;
		EAddOns eAddOns = addOnsRepository.findByName(name);
		Date date = new Date();
		date.getTime();
		// An exception during delete is printed and the method returns false instead of
		// propagating it.
		try {
			addOnsRepository.delete(eAddOns);
			isDeleted = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDeleted;
	}

	@Override
	public List<AddOnsReponse> getAddOnsByVisaType(Long visaType, String langKey) {
		List<EVisaTypeAddOnsMapping> eVisaTypeAddOnsMappingList = new ArrayList<>();
		List<AddOnsReponse> addOnsResponseList = new ArrayList<>();

		eVisaTypeAddOnsMappingList = visaTypeAddOnsMappingRepository.findByVisaTypeId(visaType);
		// Example: with three mappings whose isEnable is TRUE, null and FALSE, only the first is
		// looked up and can appear in the result.
		for (int i = 0; i < eVisaTypeAddOnsMappingList.size(); i++) {
			// The null check runs first so that unboxing the Boolean cannot throw, which means a
			// null isEnable counts as disabled.
			if (null != eVisaTypeAddOnsMappingList.get(i).getIsEnable()
					&& eVisaTypeAddOnsMappingList.get(i).getIsEnable()) {
				Optional<EAddOns> eAddOns = addOnsRepository.findById(eVisaTypeAddOnsMappingList.get(i).getAddOnsId());
				// A mapping whose add-on id has no add-on row is skipped silently rather than
				// producing an empty response.
				if (eAddOns.isPresent()) {
					ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();
					// The add-on's message key is passed as the language code and langKey as the
					// language key; the same pairing is used in updateAddOns.
					eLanguageNoticeValue = languageNoticeValueRepository
							.findByLanguageCodeAndLanguageKey(eAddOns.get().getAddOnsMsgKey(), langKey);
					AddOnsReponse addOnsReponse = new AddOnsReponse();
					// When no localized row exists, msg and addOnsMsgKey are left unset, but the
					// add-on is still returned with its price and stamp-fee data.
					if (null != eLanguageNoticeValue) {
						addOnsReponse.setMsg(eLanguageNoticeValue.getLanguageValue());
						addOnsReponse.setAddOnsMsgKey(eLanguageNoticeValue.getLanguageCode());
					}
					addOnsReponse.setName(eAddOns.get().getName());
					addOnsReponse.setPrice(eAddOns.get().getPrice());
					addOnsReponse.setId(eAddOns.get().getId());
					addOnsReponse.setIsStampFeeInclude(eAddOns.get().getIsStampFeeInclude());
					addOnsReponse.setStampFee(eAddOns.get().getStampFee());
					addOnsResponseList.add(addOnsReponse);
				}
			}

		}
		return addOnsResponseList;
	}

	@Override
	public List<AddOns> getAllAddOns() {
		List<EAddOns> eAddOnsList = addOnsRepository.findAll();
		List<AddOns> addOnsList = new ArrayList<>();
		// Every stored add-on is mapped, with no filter on the enable flags held in the mapping
		// rows.
		for (int i = 0; i < eAddOnsList.size(); i++) {
			addOnsList.add(AddOnsMapper.AddOnsEntityToModal(eAddOnsList.get(i)));
		}

		return addOnsList;
	}

	@Override
	public Boolean updateAddOns(List<AddOnsInfoRequest> addOnsInfoRequest) {

		for (int i = 0; i < addOnsInfoRequest.size(); i++) {
			// Request entries are matched by id, and an id with no stored add-on is skipped
			// without affecting the result.
			Optional<EAddOns> eAddOns = addOnsRepository.findById(addOnsInfoRequest.get(i).getId());
			if (!eAddOns.isPresent()) {
				continue;
			}
			eAddOns.get().setId(addOnsInfoRequest.get(i).getId());
			// These fields are copied without null checks, so a null in the request overwrites the
			// stored value.
			eAddOns.get().setIsStampFeeInclude(addOnsInfoRequest.get(i).getIsStampFeeInclude());
			eAddOns.get().setName(addOnsInfoRequest.get(i).getName());
			eAddOns.get().setPrice(addOnsInfoRequest.get(i).getPrice());
			eAddOns.get().setStampFee(addOnsInfoRequest.get(i).getStampFee());
			eAddOns.get().setAddOnsMsgKey(addOnsInfoRequest.get(i).getAddOnsMsgKey());
			addOnsRepository.save(eAddOns.get());
			// The enable flag changes only when the request carries one. It then applies to every
			// mapping row matching the request's visaTypeId and addOnsId, which are separate from
			// the id used to find the add-on.
			if (addOnsInfoRequest != null && null != addOnsInfoRequest.get(i).getIsEnable()) {
				List<EVisaTypeAddOnsMapping> eVisaTypeAddOnsMappingList = new ArrayList<>();
				eVisaTypeAddOnsMappingList = visaTypeAddOnsMappingRepository
						.findByVisaTypeIdAndAddOnsId(addOnsInfoRequest.get(i).getVisaTypeId(),
								addOnsInfoRequest.get(i).getAddOnsId());
				for (int j = 0; j < eVisaTypeAddOnsMappingList.size(); j++) {
					EVisaTypeAddOnsMapping eVisaTypeAddOnsMapping = new EVisaTypeAddOnsMapping();
					eVisaTypeAddOnsMapping = eVisaTypeAddOnsMappingList.get(j);
					eVisaTypeAddOnsMapping.setIsEnable(addOnsInfoRequest.get(i).getIsEnable());
					visaTypeAddOnsMappingRepository.save(eVisaTypeAddOnsMapping);
				}
			}

			// The message key checked here is the one just copied from the request. A missing
			// language row is left alone rather than created, so only existing translations are
			// updated.
			if (addOnsInfoRequest.get(i).getLangKey() != null && eAddOns.get().getAddOnsMsgKey() != null) {
				ELanguageNoticeValue eLanguageNoticeValue = languageNoticeValueRepository
						.findByLanguageCodeAndLanguageKey(eAddOns.get().getAddOnsMsgKey(),
								addOnsInfoRequest.get(i).getLangKey());
				if (null != eLanguageNoticeValue) {
					eLanguageNoticeValue.setLanguageValue(addOnsInfoRequest.get(i).getMsg());
					languageNoticeValueRepository.save(eLanguageNoticeValue);
				}
			}
		}

		// Returns true whenever the loop finishes, even if every id was skipped.
		return true;
	}
}
