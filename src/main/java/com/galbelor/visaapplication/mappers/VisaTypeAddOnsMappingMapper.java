/*
 * Builds a VisaTypeAddOnsMapping model from an EVisaTypeAddOnsMapping entity, copying id, visa type
 * id, add-on id and the enabled flag when they are non-null.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EVisaTypeAddOnsMapping;
import com.galbelor.visaapplication.modal.VisaTypeAddOnsMapping;

/**
 * Holds only static methods; the package-private constructor keeps code outside this package from
 * creating instances.
 */
public class VisaTypeAddOnsMappingMapper {

	VisaTypeAddOnsMappingMapper() {

	}

	/**
	 * Tests the entity and then each field separately. A null entity gives a model with all four
	 * fields null. An entity with visaTypeId 3, addOnsId null and isEnable true gives visaTypeId
	 * 3, addOnsId null and isEnable true.
	 */
	public static VisaTypeAddOnsMapping VisaTypeAddOnsMappingEntityToModal(
			EVisaTypeAddOnsMapping eVisaTypeAddOnsMapping) {
		// A new model is always created and returned, never null and never shared between calls.
		VisaTypeAddOnsMapping visaTypeAddOnsMapping = new VisaTypeAddOnsMapping();
		if (null != eVisaTypeAddOnsMapping && null != eVisaTypeAddOnsMapping.getId()) {
			visaTypeAddOnsMapping.setId(eVisaTypeAddOnsMapping.getId());
		}
		if (null != eVisaTypeAddOnsMapping && null != eVisaTypeAddOnsMapping.getVisaTypeId()) {
			visaTypeAddOnsMapping.setVisaTypeId(eVisaTypeAddOnsMapping.getVisaTypeId());
		}
		if (null != eVisaTypeAddOnsMapping && null != eVisaTypeAddOnsMapping.getAddOnsId()) {
			visaTypeAddOnsMapping.setAddOnsId(eVisaTypeAddOnsMapping.getAddOnsId());
		}
		if (null != eVisaTypeAddOnsMapping && null != eVisaTypeAddOnsMapping.getIsEnable()) {
			visaTypeAddOnsMapping.setIsEnable(eVisaTypeAddOnsMapping.getIsEnable());
		}
		return visaTypeAddOnsMapping;
	}

}
