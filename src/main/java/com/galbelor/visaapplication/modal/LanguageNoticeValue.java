/*
 * Translated text as the API shows it; the message key is held as langaugeCode.
 */
package com.galbelor.visaapplication.modal;

/**
 * Plain holder for one key-value text entry in one language. Every field starts null.
 */
public class LanguageNoticeValue {

	private Long id;

	/**
	 * Spelled langaugeCode, with accessors getLangaugeCode and setLangaugeCode.
	 * LanguageNoticeValueInfoRequest spells it languageCode, so copying between the two types must
	 * match these names by hand.
	 */
	private String langaugeCode;

	private String languageKey;

	/**
	 * Text shown for languageKey.
	 */
	private String languageValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLangaugeCode() {
		return langaugeCode;
	}

	public void setLangaugeCode(String langaugeCode) {
		this.langaugeCode = langaugeCode;
	}

	public String getLanguageKey() {
		return languageKey;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getLanguageValue() {
		return languageValue;
	}

	public void setLanguageValue(String languageValue) {
		this.languageValue = languageValue;
	}

}
