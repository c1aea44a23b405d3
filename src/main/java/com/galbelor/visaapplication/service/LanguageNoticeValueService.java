/*
 * Declares a lookup of a notice value by language code and notice name, a save from a request, and
 * a map of notice values for a language and visa type name.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.LanguageNoticeValue;
import com.galbelor.visaapplication.request.LanguageNoticeValueInfoRequest;

import java.util.Map;

public interface LanguageNoticeValueService {

	LanguageNoticeValue getLanguageNoticeValueByLanguageCode(String LanguageCode, String noticeNmae);

	Boolean saveLanguageNoticeValue(LanguageNoticeValueInfoRequest request);

	Map<String, String> getLanguageNoticeValueSet(String language, String visaTypeName);

}
