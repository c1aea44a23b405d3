/*
 * Converts available-language records between the ELanguageAvailable entity and the
 * LanguageAvailable model. It copies code, creation, deletion and update times, id and name. Each
 * direction builds a new target and copies a field only when the source getter returns a non-null
 * value, leaving the remaining fields at the target's defaults.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.ELanguageAvailable;
import com.galbelor.visaapplication.modal.LanguageAvailable;

public class LanguageAvailableMapper {

	/**
	 * Package-private constructor; the conversions are static and need no instance.
	 */
	LanguageAvailableMapper() {

	}

	/**
	 * Builds a model from an entity. Any field the entity leaves null stays unset in the model.
	 * Example: an entity with only code and name set gives a model with just those two filled.
	 */
	public static LanguageAvailable LanguageAvailableEntityToModal(ELanguageAvailable eLanguageAvailable) {
		LanguageAvailable languageAvailable = new LanguageAvailable();
		if (null != languageAvailable && null != eLanguageAvailable.getCode()) {
			languageAvailable.setCode(eLanguageAvailable.getCode());
		}
		if (null != languageAvailable && null != eLanguageAvailable.getCreatedOn()) {
			languageAvailable.setCreatedOn(eLanguageAvailable.getCreatedOn());
		}
		if (null != languageAvailable && null != eLanguageAvailable.getDeletedon()) {
			languageAvailable.setDeletedon(eLanguageAvailable.getDeletedon());
		}
		if (null != languageAvailable && null != eLanguageAvailable.getId()) {
			languageAvailable.setId(eLanguageAvailable.getId());
		}
		if (null != languageAvailable && null != eLanguageAvailable.getName()) {
			languageAvailable.setName(eLanguageAvailable.getName());
		}
		if (null != languageAvailable && null != eLanguageAvailable.getUpdatedOn()) {
			languageAvailable.setUpdatedOn(eLanguageAvailable.getUpdatedOn());
		}

		return languageAvailable;

	}

	/**
	 * Builds an entity from a model. A null model passes no guard, so the result is a blank
	 * entity; otherwise each non-null model field is copied.
	 */
	public static ELanguageAvailable LanguageAvailableModalToEntity(LanguageAvailable languageAvailable) {
		ELanguageAvailable eLanguageAvailable = new ELanguageAvailable();
		if (null != languageAvailable && null != languageAvailable.getCode()) {
			eLanguageAvailable.setCode(languageAvailable.getCode());
		}
		if (null != languageAvailable && null != languageAvailable.getCreatedOn()) {
			eLanguageAvailable.setCreatedOn(languageAvailable.getCreatedOn());
		}
		if (null != languageAvailable && null != languageAvailable.getDeletedon()) {
			eLanguageAvailable.setDeletedon(languageAvailable.getDeletedon());
		}
		if (null != languageAvailable && null != languageAvailable.getId()) {
			eLanguageAvailable.setId(languageAvailable.getId());
		}
		if (null != languageAvailable && null != languageAvailable.getName()) {
			eLanguageAvailable.setName(languageAvailable.getName());
		}
		if (null != languageAvailable && null != languageAvailable.getUpdatedOn()) {
			eLanguageAvailable.setUpdatedOn(languageAvailable.getUpdatedOn());
		}

		return eLanguageAvailable;

	}

}
