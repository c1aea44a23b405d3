/*
 * One translated text: languageCode is the message key, languageKey the language and
 * languageValue the text.
 */
package com.galbelor.visaapplication.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA maps the fields directly and does not use the accessors.
 */
@Entity
public class ELanguageNoticeValue {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Nothing makes the pair of this field and languageKey unique, so a lookup by both can return
	 * more than one row.
	 */
	private String languageCode;

	/**
	 * Plain text, stored in its own column.
	 */
	private String languageKey;

	/**
	 * The column allows up to 4000 characters, more than the default string length.
	 */
	@Column(length = 4000)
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
