/*
 * Covers the catalogue endpoints an admin manages: countries with their fees and visa types,
 * add-ons, express services, ports of arrival, visa durations, languages and notice texts. Each
 * test logs in as a new admin and builds what it needs, partly through the API and partly by
 * saving entities directly where no endpoint used here creates them. It then reads the result back
 * through the API. Names and codes come from unique, so tests can share one database without
 * matching each other's rows, except where a test compares against a table-wide count.
 */
package com.galbelor.visaapplication;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.ECountryVisa;
import com.galbelor.visaapplication.entity.ELanguageNoticeValue;
import com.galbelor.visaapplication.entity.EVisaDuration;
import com.galbelor.visaapplication.entity.EVisaFee;
import com.galbelor.visaapplication.entity.EVisaTypeAddOnsMapping;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.CountryRepository;
import com.galbelor.visaapplication.repository.CountryVisaRepository;
import com.galbelor.visaapplication.repository.LanguageNoticeValueRepository;
import com.galbelor.visaapplication.repository.VisaDurationRepository;
import com.galbelor.visaapplication.repository.VisaFeeRepository;
import com.galbelor.visaapplication.repository.VisaTypeAddOnsMappingRepository;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CatalogueTest extends ApiTestSupport {

	@Autowired
	CountryRepository countryRepository;

	@Autowired
	CountryVisaRepository countryVisaRepository;

	@Autowired
	VisaDurationRepository visaDurationRepository;

	@Autowired
	VisaFeeRepository visaFeeRepository;

	@Autowired
	LanguageNoticeValueRepository languageNoticeValueRepository;

	@Autowired
	AddOnsRepository addOnsRepository;

	@Autowired
	VisaTypeAddOnsMappingRepository visaTypeAddOnsMappingRepository;

	private String token;

	@BeforeEach
	void logIn() throws Exception {
		token = adminToken();
	}

	/**
	 * Creates a country through the API with a unique code and the English notice "Welcome to
	 * <name>", then loads it by code from the repository to get its generated id.
	 */
	private ECountry newCountry(String name) throws Exception {
		String code = unique("C");
		assertThat(call(withBody(post("/api/country/saveNewCountry"), token, Map.of("code", code, "name", name,
				"serviceFee", 10, "timeZone", "UTC+7", "xLang", "en", "noticeMsg", "Welcome to " + name))).asBoolean()).isTrue();
		return countryRepository.findByCode(code);
	}

	/**
	 * Stores a notice text directly. The message key goes into languageCode and the language into
	 * languageKey, the same layout the notice save endpoint receives in
	 * languagesAndNoticeTextsAreSavedAndRead.
	 */
	private void notice(String code, String language, String value) {
		ELanguageNoticeValue eLanguageNoticeValue = new ELanguageNoticeValue();
		eLanguageNoticeValue.setLanguageCode(code);
		eLanguageNoticeValue.setLanguageKey(language);
		eLanguageNoticeValue.setLanguageValue(value);
		languageNoticeValueRepository.save(eLanguageNoticeValue);
	}

	@Test
	void newCountryIsListedOnceActivatedWithItsNotice() throws Exception {
		String name = unique("Land");
		ECountry country = newCountry(name);
		// A newly saved country starts with status 0, and each updateStatus call flips it. The
		// first call gives 1, and the call at the end of the test returns it to 0.
		assertThat(call(get("/api/country/name").param("name", name).header("Authorization", token)).get("status").asLong())
				.isEqualTo(0);
		assertThat(call(get("/api/country/updateStatus").param("id", country.getId().toString()).header("Authorization", token))
				.get("status").asLong()).isEqualTo(1);
		JsonNode listed = call(get("/api/country/getAllCountries").header("x-lang", "en").header("Authorization", token));
		// The list holds other tests' countries too, so the row is picked out by its unique name.
		JsonNode row = null;
		for (JsonNode each : listed) {
			if (each.get("name").asText().equals(name)) {
				row = each;
			}
		}
		assertThat(row.get("msg").asText()).isEqualTo("Welcome to " + name);
		assertThat(call(get("/api/country/updateStatus").param("id", country.getId().toString()).header("Authorization", token))
				.get("status").asLong()).isEqualTo(0);
	}

	@Test
	void countriesAreSearchedAndPaged() throws Exception {
		String name = unique("Search");
		newCountry(name);
		// The search term is the first nine characters, "Search" plus three random ones, so it
		// matches on part of the name; the new country is expected to be the only match.
		assertThat(call(withBody(post("/api/country/search"), token, Map.of("name", name.substring(0, 9))))
				.findValuesAsText("name")).containsExactly(name);
		// With status 1 the same name matches nothing, since this country was never activated.
		assertThat(call(withBody(post("/api/country/search"), token, Map.of("name", name, "status", 1))).size()).isZero();
		JsonNode page = call(get("/api/country/getAllCountriesWithPagination").param("page", "0").param("limit", "2")
				.header("x-lang", "en").header("Authorization", token));
		// A limit of 2 gives a page size of 2, while totalElements counts every country in the
		// table, inactive ones included.
		assertThat(page.get("size").asInt()).isEqualTo(2);
		assertThat(page.get("totalElements").asLong()).isEqualTo(countryRepository.count());
	}

	@Test
	void countryFeesAreUpdatedAndShownByVisaType() throws Exception {
		ECountry country = newCountry(unique("Fees"));
		// Builds rows the fee endpoints read but no endpoint here creates. These are a "30 days"
		// duration for visa type EVISA, a fee row joining it to the country, and a country-visa
		// row whose notice key has English text.
		EVisaDuration duration = new EVisaDuration();
		duration.setName("30 days");
		duration.setVisaTypeName("EVISA");
		duration = visaDurationRepository.save(duration);
		EVisaFee fee = new EVisaFee();
		fee.setCountryId(country.getId());
		fee.setVisaDurationId(duration.getId());
		fee = visaFeeRepository.save(fee);
		ECountryVisa countryVisa = new ECountryVisa();
		countryVisa.setCountryCode(country.getCode());
		countryVisa.setVisaType("EVISA");
		countryVisa.setNoticeMsg(unique("VISA_NOTICE_"));
		countryVisaRepository.save(countryVisa);
		notice(countryVisa.getNoticeMsg(), "en", "Electronic visa");

		// Sets the service fee to 15 and updates the fee row, found by its id, with stamp 3,
		// tourist 30 and business 50.
		assertThat(call(withBody(post("/api/country/save"), token, Map.of("countryCode", country.getCode(), "serviceFee", 15,
				"visaFeeList", List.of(Map.of("id", fee.getId(), "stampFee", 3, "touristFee", 30, "businessFee", 50, "active", 1)))))
				.asBoolean()).isTrue();
		// With visaType "1" the details hold one row per duration, carrying the duration name, the
		// new service fee and the business fee 50; msgKey names the country-visa notice key.
		JsonNode details = call(get("/api/country/getCountryDetails").param("code", country.getCode()).param("visaType", "1")
				.header("Authorization", token));
		JsonNode row = details.get("countryDetailsRepsponse").get(0);
		assertThat(row.get("name").asText()).isEqualTo("30 days");
		assertThat(row.get("serviceFee").asLong()).isEqualTo(15);
		assertThat(row.get("fee").get("businessfee").asLong()).isEqualTo(50);
		assertThat(details.get("msgKey").asText()).isEqualTo(countryVisa.getNoticeMsg());
		// getVisaType returns an object that maps each visa type of the country to its notice text
		// in the requested language.
		assertThat(call(get("/api/countryVisa/getVisaType").param("langKey", "en").param("code", country.getCode())
				.header("Authorization", token)).get("EVISA").asText()).isEqualTo("Electronic visa");
		// The test expects this lookup to return an id field holding JSON null.
		assertThat(call(get("/api/country/countries").param("code", country.getCode()).param("visaType", "EVISA")
				.header("Authorization", token)).get("id").isNull()).isTrue();
	}

	@Test
	void addOnsAreSavedUpdatedAndOfferedByVisaType() throws Exception {
		String name = unique("Insurance");
		assertThat(call(withBody(post("/api/addOns/save"), token, Map.of("name", name, "price", 5))).asBoolean()).isTrue();
		JsonNode addOn = call(get("/api/addOns/name").param("name", name).header("Authorization", token));
		assertThat(addOn.get("price").asLong()).isEqualTo(5);
		long id = addOn.get("id").asLong();
		String key = unique("ADDON_");
		notice(key, "en", "Old text");
		EVisaTypeAddOnsMapping mapping = new EVisaTypeAddOnsMapping();
		// The visa type id is derived from the add-on id, e.g. add-on 42 gives 1042, so each run
		// maps its own add-on under its own visa type id.
		mapping.setVisaTypeId(id + 1000);
		mapping.setAddOnsId(id);
		mapping.setIsEnable(true);
		visaTypeAddOnsMappingRepository.save(mapping);
		// Before the update, the offered add-on has a null msg even though "Old text" is already
		// stored under the key; the update below supplies addOnsMsgKey.
		assertThat(call(get("/api/addOns/getByVisaType").param("visaType", String.valueOf(id + 1000)).param("langKey", "en")
				.header("Authorization", token)).get(0).get("msg").isNull()).isTrue();

		// The update takes a JSON array, sent as a raw string, that mixes add-on fields, mapping
		// fields and the message text for langKey en.
		assertThat(call(withBody(post("/api/addOns/update"), token, "[{\"id\":" + id + ",\"name\":\"" + name
				+ "\",\"price\":7,\"stampFee\":2,\"isStampFeeInclude\":true,\"addOnsMsgKey\":\"" + key
				+ "\",\"visaTypeId\":" + (id + 1000) + ",\"addOnsId\":" + id
				+ ",\"isEnable\":true,\"langKey\":\"en\",\"msg\":\"Travel insurance\"}]")).asBoolean()).isTrue();
		JsonNode offered = call(get("/api/addOns/getByVisaType").param("visaType", String.valueOf(id + 1000))
				.param("langKey", "en").header("Authorization", token));
		// The text is now "Travel insurance" rather than "Old text", so the update rewrote the
		// notice under the key along with the price and stamp fee.
		assertThat(offered.get(0).get("msg").asText()).isEqualTo("Travel insurance");
		assertThat(offered.get(0).get("price").asLong()).isEqualTo(7);
		assertThat(offered.get(0).get("stampFee").asLong()).isEqualTo(2);
		assertThat(call(get("/api/addOns/all").header("Authorization", token)).findValuesAsText("name")).contains(name);
	}

	@Test
	void expressServicesAreAddedUpdatedListedAndDeleted() throws Exception {
		String visaType = unique("TYPE");
		JsonNode saved = call(withBody(post("/api/expressService/save"), token, Map.of("visaType", visaType, "price", 20, "status", 1)));
		long savedId = saved.get("id").asLong();
		// The save builds the name key from the generated id, e.g. id 12 gives
		// "expressServiceNameKey12".
		assertThat(saved.get("serviceNameKey").asText()).isEqualTo("expressServiceNameKey" + savedId);
		// add stores a second service for the same visa type, together with its English name and
		// notice.
		JsonNode added = call(withBody(post("/api/expressService/add"), token, Map.of("visaType", visaType, "price", 30,
				"status", 1, "language", "en", "serviceName", "Fast", "noticeMsg", "Within a day")));
		assertThat(call(withBody(post("/api/expressService/update"), token, Map.of("id", savedId, "price", 25)))
				.get("price").asLong()).isEqualTo(25);
		// This endpoint reads the language from an xLang header, while /all below reads x-lang.
		JsonNode forMobile = call(get("/api/expressService/getExpressServiceByVisaType").param("visaType", visaType)
				.header("xLang", "en").header("Authorization", token));
		assertThat(forMobile.findValuesAsText("notice")).contains("Within a day");
		assertThat(forMobile.findValuesAsText("name")).contains("Fast");
		assertThat(call(get("/api/expressService/getExpressServiceById").param("id", added.get("id").asText())
				.header("Authorization", token)).get("price").asLong()).isEqualTo(30);
		// Checked on the raw body "true" without asserting the status, unlike call.
		assertThat(mvc.perform(post("/api/expressService/deleteById").param("id", String.valueOf(savedId))
				.header("Authorization", token)).andReturn().getResponse().getContentAsString()).isEqualTo("true");
		JsonNode all = call(get("/api/expressService/all").header("x-lang", "en").header("Authorization", token));
		assertThat(all.findValuesAsText("id")).contains(added.get("id").asText()).doesNotContain(String.valueOf(savedId));
	}

	@Test
	void portsOfArrivalAreSavedFoundAndDeleted() throws Exception {
		String name = unique("Harbour");
		assertThat(call(withBody(post("/api/poa/save"), token, Map.of("name", name, "isLandingPort", true))).asBoolean()).isTrue();
		// Looked up by the first ten characters, "Harbour" plus three random ones, so the name
		// search matches on part of the name and returns an array.
		JsonNode found = call(get("/api/poa/name").param("name", name.substring(0, 10)).header("Authorization", token));
		assertThat(found.get(0).get("isLandingPort").asBoolean()).isTrue();
		assertThat(call(get("/api/poa/all").header("Authorization", token)).findValuesAsText("name")).contains(name);
		// Deletion here is a GET; afterwards the full name finds no rows.
		call(get("/api/poa/delete").param("id", found.get(0).get("id").asText()).header("Authorization", token));
		assertThat(call(get("/api/poa/name").param("name", name).header("Authorization", token)).size()).isZero();
	}

	@Test
	void visaDurationsAreSavedAndListedByVisaType() throws Exception {
		String name = unique("Days");
		assertThat(call(withBody(post("/api/visaDuration/save"), token, Map.of("id", 0, "name", name))).asBoolean()).isTrue();
		EVisaDuration saved = visaDurationRepository.getVisaDurationByName(name);
		String visaType = unique("VT");
		// The visa type name is set through the repository because the save request sent here
		// carries none; the lookup below searches by it.
		saved.setVisaTypeName(visaType);
		visaDurationRepository.save(saved);
		assertThat(call(get("/api/visaDuration/name").param("name", visaType).header("Authorization", token))
				.findValuesAsText("name")).containsExactly(name);
		assertThat(call(delete("/api/visaDuration/name").param("name", name).header("Authorization", token)).asBoolean()).isTrue();
		assertThat(visaDurationRepository.getVisaDurationByName(name)).isNull();
	}

	@Test
	void languagesAndNoticeTextsAreSavedAndRead() throws Exception {
		String name = unique("Lang");
		assertThat(call(withBody(post("/api/language/available/save"), token, Map.of("code", "xx", "name", name))).asBoolean()).isTrue();
		JsonNode language = call(get("/api/language/available/name").param("name", name).header("Authorization", token));
		assertThat(language.get("code").asText()).isEqualTo("xx");
		assertThat(language.get("createdOn").isNull()).isFalse();
		assertThat(call(delete("/api/language/available/name").param("name", name).header("Authorization", token)).asBoolean()).isTrue();
		// After deletion the language is still found by name, now with deletedon set, so delete
		// marks the row rather than removing it. Deleting an unknown name answers false.
		assertThat(call(get("/api/language/available/name").param("name", name).header("Authorization", token))
				.get("deletedon").isNull()).isFalse();
		assertThat(call(delete("/api/language/available/name").param("name", unique("None")).header("Authorization", token))
				.asBoolean()).isFalse();

		String key = unique("GREETING_");
		assertThat(call(withBody(post("/api/language/notice/save"), token,
				Map.of("languageCode", key, "languageKey", "fr", "languageValue", "Bonjour"))).asBoolean()).isTrue();
		assertThat(call(get("/api/language/notice/name").param("code", "fr").param("name", key).header("Authorization", token))
				.get("languageValue").asText()).isEqualTo("Bonjour");
		// Asks for two keys, one of which has no text, and reads the answer as an object keyed by
		// message key; the existing key maps to "Bonjour".
		assertThat(call(get("/api/language/notice/getAllLanguageValue").param("languageKeys", key + "," + unique("NONE_"))
				.param("code", "fr").header("Authorization", token)).get(key).asText()).isEqualTo("Bonjour");
	}
}
