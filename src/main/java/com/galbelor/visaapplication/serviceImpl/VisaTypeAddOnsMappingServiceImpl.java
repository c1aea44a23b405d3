/*
 * Saves visa type and add-on mapping rows built from request objects and exposes lookup and delete
 * operations for them. Saving copies the id, add-on id, visa type id and enable flag onto a new
 * entity, so a request carrying an existing id replaces that row. Failures are reported as a false
 * result rather than thrown.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EVisaTypeAddOnsMapping;
import com.galbelor.visaapplication.mappers.VisaTypeAddOnsMappingMapper;
import com.galbelor.visaapplication.modal.VisaTypeAddOnsMapping;
import com.galbelor.visaapplication.repository.VisaTypeAddOnsMappingRepository;
import com.galbelor.visaapplication.request.VisaTypeAddOnsMappingInfoRequest;
import com.galbelor.visaapplication.service.VisaTypeAndAddOnsMappingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VisaTypeAddOnsMappingServiceImpl implements VisaTypeAndAddOnsMappingService {

	@Autowired
	VisaTypeAddOnsMappingRepository visaTypeAddOnsMappingRepository;

	@Override
	public Boolean saveVisaTypeAddOnsMapping(VisaTypeAddOnsMappingInfoRequest visaTypeAddOnsMappingInfoRequest) {
		EVisaTypeAddOnsMapping eVisaTypeAddOnsMapping = new EVisaTypeAddOnsMapping();
		
		eVisaTypeAddOnsMapping.setAddOnsId(visaTypeAddOnsMappingInfoRequest.getAddOnsId());
		
		eVisaTypeAddOnsMapping.setId(visaTypeAddOnsMappingInfoRequest.getId());
		eVisaTypeAddOnsMapping.setIsEnable(visaTypeAddOnsMappingInfoRequest.getIsEnable());
		eVisaTypeAddOnsMapping.setVisaTypeId(visaTypeAddOnsMappingInfoRequest.getVisaTypeId());
		
		Boolean isVisaTypeAddOnsMappingSaved = false;
		// Any exception from save is caught, so callers only see false.
		try{
			
			visaTypeAddOnsMappingRepository.save(eVisaTypeAddOnsMapping);
			isVisaTypeAddOnsMappingSaved = true;
		}catch(Exception e) {
			
			return isVisaTypeAddOnsMappingSaved;
		}
		
		return isVisaTypeAddOnsMappingSaved;
	}

	@Override
	public boolean deleteCountryByName(String name) {
		return false;
	}

	@Override
	public VisaTypeAddOnsMapping getVisaTypeAddOnsMappingByName(String name) {
		EVisaTypeAddOnsMapping eVisaTypeAddOnsMapping = new EVisaTypeAddOnsMapping();
		VisaTypeAddOnsMapping visaTypeAddOnsMapping  = VisaTypeAddOnsMappingMapper.VisaTypeAddOnsMappingEntityToModal(eVisaTypeAddOnsMapping);
		
		return visaTypeAddOnsMapping;
	}
}
