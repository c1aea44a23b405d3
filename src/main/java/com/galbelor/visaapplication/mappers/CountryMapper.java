/*
 * Builds a Country model from an ECountry entity, with no reverse method here. It copies code,
 * creation time, deleted flag, name, notice message, time zone, service fee and status when they
 * are non-null. A null entity yields a blank model.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.modal.Country;

public class CountryMapper {

	CountryMapper() {

	}

	public static Country CountryEntityToModal(ECountry eCountry) {
		Country country = new Country();
		// The id is copied whenever the entity exists, with no test of the id value itself, unlike
		// the fields after it.
		if (null != eCountry) {
			country.setId(eCountry.getId());
		}
		if (null != eCountry && null != eCountry.getCode()) {
			country.setCode(eCountry.getCode());
		}
		if (null != eCountry && null != eCountry.getCreatedOn()) {
			country.setCreatedOn(eCountry.getCreatedOn());
		}
		if (null != eCountry && null != eCountry.getIsDeleted()) {
			country.setIsDeleted(eCountry.getIsDeleted());
		}
		if (null != eCountry && null != eCountry.getName()) {
			country.setName(eCountry.getName());
		}
		if (null != eCountry && null != eCountry.getNoticeMsg()) {
			country.setNoticeMsg(eCountry.getNoticeMsg());
		}
		if (null != eCountry && null != eCountry.getTimeZone()) {
			country.setTimeZone(eCountry.getTimeZone());
		}
		if (null != eCountry && null != eCountry.getServiceFee()) {
			country.setServiceFee(eCountry.getServiceFee());
		}
		
		if (null != eCountry && null != eCountry.getStatus()) {
			country.setStatus(eCountry.getStatus());
		}

		return country;
	}
}
