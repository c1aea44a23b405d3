/*
 * Copies language notice entries, each an id, a language code, a key and a value, between the
 * ELanguageNoticeValue entity and the LanguageNoticeValue model. Fields are copied only when the
 * source getter returns non-null. The model's code accessors are named getLangaugeCode and
 * setLangaugeCode, while the entity's are getLanguageCode and setLanguageCode, so the code value
 * crosses between those differing names.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.modal.LanguageNoticeValue;

public class LanguageNoticeValueMapper {

	/**
	 * Builds a model from an entity. A null entity fails every guard and yields a blank model;
	 * otherwise each non-null field is copied, with the entity's language code going into
	 * setLangaugeCode.
	 */
	public static LanguageNoticeValue LanguageNoticeValueEntityToModel(ELanguageNoticeValue eLanguageNoticeValue) {
		LanguageNoticeValue languageNoticeValue = new LanguageNoticeValue();

		if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getId()) {
			languageNoticeValue.setId(eLanguageNoticeValue.getId());
		}
		if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getLanguageCode()) {
			languageNoticeValue.setLangaugeCode(eLanguageNoticeValue.getLanguageCode());
		}
		if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getLanguageKey()) {
			languageNoticeValue.setLanguageKey(eLanguageNoticeValue.getLanguageKey());
		}
		if (null != eLanguageNoticeValue && null != eLanguageNoticeValue.getLanguageValue()) {
			languageNoticeValue.setLanguageValue(eLanguageNoticeValue.getLanguageValue());
		}

		return languageNoticeValue;
	}

	/**
	 * Fills a new ELanguageNoticeValue from the model's non-null fields, moving the model's
	 * getLangaugeCode value into the entity's setLanguageCode.
	 */
	public static ELanguageNoticeValue LanguageNoticeValueModelToEntity(LanguageNoticeValue languageNoticeValue) {
		ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();
		if (null != eLanguageNoticeValue && null != languageNoticeValue.getId()) {
			eLanguageNoticeValue.setId(languageNoticeValue.getId());
		}
		if (null != eLanguageNoticeValue && null != languageNoticeValue.getLangaugeCode()) {
			eLanguageNoticeValue.setLanguageCode(languageNoticeValue.getLangaugeCode());
		}
		if (null != eLanguageNoticeValue && null != languageNoticeValue.getLanguageKey()) {
			eLanguageNoticeValue.setLanguageKey(languageNoticeValue.getLanguageKey());
		}
		if (null != eLanguageNoticeValue && null != languageNoticeValue.getLanguageValue()) {
			eLanguageNoticeValue.setLanguageValue(languageNoticeValue.getLanguageValue());
		}
		return eLanguageNoticeValue;
	}

}
