/*
 * Body that saves a translated text.
 */
package com.galbelor.visaapplication.request;

/**
 * Plain holder with no checks. Every field starts null.
 */
public class LanguageNoticeValueInfoRequest {

	private Long id;

	/**
	 * Counterpart of LanguageNoticeValue.langaugeCode, but spelled languageCode here, so copying
	 * between them needs the names matched by hand.
	 */
	private String languageCode;

	private String languageKey;

	/**
	 * Text to store under languageKey for that language.
	 */
	private String languageValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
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
