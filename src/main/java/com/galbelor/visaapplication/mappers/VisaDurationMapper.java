/*
 * Builds a VisaDuration model from an EVisaDuration entity, copying id, name and visa type name when
 * they are non-null.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EVisaDuration;
import com.galbelor.visaapplication.modal.VisaDuration;

public class VisaDurationMapper {

	VisaDurationMapper() {

	}

	public static VisaDuration VisaDurationEntityToModal(EVisaDuration eVisaDuration) {
		VisaDuration visaDuration = new VisaDuration();
		if (null != eVisaDuration && null != eVisaDuration.getId()) {
			visaDuration.setId(eVisaDuration.getId());
		}
		if (null != eVisaDuration && null != eVisaDuration.getName()) {
			visaDuration.setName(eVisaDuration.getName());
		}
		if (null != eVisaDuration && null != eVisaDuration.getVisaTypeName()) {
			visaDuration.setVisaTypeName(eVisaDuration.getVisaTypeName());
		}
		return visaDuration;
	}

}
