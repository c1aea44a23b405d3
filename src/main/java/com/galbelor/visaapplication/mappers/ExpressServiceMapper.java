/*
 * Converts express-service records between the EExpressService entity and the ExpressService model
 * in both directions. The fields are id, deletion, initiation and update times, price, status, the
 * notice key, the service name key and visa type. Each direction starts from a new target and
 * copies a field when the source value is non-null. Status is the exception: it is copied without
 * a value test.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.modal.ExpressService;

public class ExpressServiceMapper {
	/**
	 * Package-private constructor; the conversions are static and need no instance.
	 */
	ExpressServiceMapper() {

	}

	/**
	 * Turns a stored entity into a model. A null entity fails every guard, so the result is a
	 * model with nothing set.
	 */
	public static ExpressService ExpressServiceEntityToModal(EExpressService eExpressService) {
		ExpressService expressService = new ExpressService();
		if (null != eExpressService && null != eExpressService.getId()) {
			expressService.setId(eExpressService.getId());
		}
		if (null != eExpressService && null != eExpressService.getDeletedOn()) {
			expressService.setDeletedOn(eExpressService.getDeletedOn());
		}
		if (null != eExpressService && null != eExpressService.getIntiatedDate()) {
			expressService.setIntiatedDate(eExpressService.getIntiatedDate());
		}
		if (null != eExpressService && null != eExpressService.getPrice()) {
			expressService.setPrice(eExpressService.getPrice());
		}
		// Status is copied whenever the entity exists, with no check on the value itself.
		if (null != eExpressService) {
			expressService.setStatus(eExpressService.getStatus());
		}
		if (null != eExpressService && null != eExpressService.getUpdatedOn()) {
			expressService.setUpdatedOn(eExpressService.getUpdatedOn());
		}
		if (null != eExpressService && null != eExpressService.getExpressServiceKeyNotice()) {
			expressService.setExpressServiceKeyNotice(eExpressService.getExpressServiceKeyNotice());
		}
		if (null != eExpressService && null != eExpressService.getServiceNameKey()) {
			expressService.setServiceNameKey(eExpressService.getServiceNameKey());
		}
		if (null != eExpressService && null != eExpressService.getUpdatedOn()) {
			expressService.setUpdatedOn(eExpressService.getUpdatedOn());
		}
		if (null != eExpressService && null != eExpressService.getVisaType()) {
			expressService.setVisaType(eExpressService.getVisaType());
		}
		return expressService;
	}

	/**
	 * Builds a new entity from a model, copying each field whose model value is non-null.
	 */
	public static EExpressService ExpressServiceModalToEntity(ExpressService expressService) {
		EExpressService eExpressService = new EExpressService();
		if (null != eExpressService && null != expressService.getId()) {
			eExpressService.setId(expressService.getId());
		}
		if (null != eExpressService && null != expressService.getDeletedOn()) {
			eExpressService.setDeletedOn(expressService.getDeletedOn());
		}
		if (null != eExpressService && null != expressService.getIntiatedDate()) {
			eExpressService.setIntiatedDate(expressService.getIntiatedDate());
		}
		if (null != eExpressService && null != expressService.getPrice()) {
			eExpressService.setPrice(expressService.getPrice());
		}
		// Status is copied with no test on its value, unlike the fields around it.
		if (null != eExpressService) {
			eExpressService.setStatus(expressService.getStatus());
		}
		if (null != eExpressService && null != expressService.getUpdatedOn()) {
			eExpressService.setUpdatedOn(expressService.getUpdatedOn());
		}
		if (null != eExpressService && null != expressService.getExpressServiceKeyNotice()) {
			eExpressService.setExpressServiceKeyNotice(expressService.getExpressServiceKeyNotice());
		}
		if (null != eExpressService && null != expressService.getServiceNameKey()) {
			eExpressService.setServiceNameKey(expressService.getServiceNameKey());
		}
		if (null != eExpressService && null != expressService.getUpdatedOn()) {
			eExpressService.setUpdatedOn(expressService.getUpdatedOn());
		}
		if (null != eExpressService && null != expressService.getVisaType()) {
			eExpressService.setVisaType(expressService.getVisaType());
		}
		return eExpressService;
	}

}
