/*
 * Exercises the visa form endpoints end to end through the shared API test support: a member
 * submits a form, then admin, member and other role tokens read, list, update, search and log it.
 * Each test begins from prepare, which creates a fresh member with its bearer token, an admin
 * token and a saved add-on that every submission points at. The tests then cross-check the HTTP
 * answers against the repositories, so a change in either the controller output or the stored rows
 * shows up here.
 */
package com.galbelor.visaapplication;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.entity.EContactInformationFormSubmition;
import com.galbelor.visaapplication.entity.EPortOfArrival;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.ContactInformationRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.repository.PortOfArrivalRepository;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class FormSubmitionTest extends ApiTestSupport {

	@Autowired
	AddOnsRepository addOnsRepository;

	@Autowired
	FormSubmitionRepository formSubmitionRepository;

	@Autowired
	PortOfArrivalRepository portOfArrivalRepository;

	@Autowired
	ContactInformationRepository contactInformationRepository;

	/**
	 * Owner of every form sent through submit. It is rebuilt before each test, so its email and
	 * names can be matched against listings and search results.
	 */
	private EUser member;

	private String memberToken;

	private String adminToken;

	/**
	 * Saved add-on referenced by id in each submission. Its unique name is what the per-user
	 * listing is expected to join back in.
	 */
	private EAddOns addOn;

	@BeforeEach
	void prepare() throws Exception {
		// The member is made with 2 and its token with the flag true. The per-test setup gives
		// each test its own owner, so lookups by user or last name only see this test's forms.
		member = newMember(2);
		memberToken = bearer(member.getEmailId(), true);
		adminToken = adminToken();
		addOn = new EAddOns();
		// A unique name keeps this add-on apart from those of other tests sharing the same
		// database.
		addOn.setName(unique("Insurance"));
		addOn.setPrice(5L);
		addOn = addOnsRepository.save(addOn);
	}

	/**
	 * Posts a default EVISA form for one person, entering on 2027-01-10, as the member. Entries in
	 * extra replace defaults with the same key, so tests change only what they need.
	 */
	private JsonNode submit(Map<String, Object> extra) throws Exception {
		// Map.of is immutable, so it is copied into a HashMap before putAll can override keys. The
		// add-on id is sent as a string, as the form field expects.
		Map<String, Object> form = new HashMap<>(Map.of("visaType", "EVISA", "countryCode", "KH", "noOfPeople", 1,
				"entrydate", "2027-01-10T00:00:00.000+00:00", "addOnsId", addOn.getId().toString(), "purposeOfEntry", "tourist"));
		form.putAll(extra);
		return call(withBody(post("/api/formSubmition/save"), memberToken, form));
	}

	@Test
	void memberSubmitsAFormThatIsNumberedListedAndLogged() throws Exception {
		JsonNode saved = submit(Map.of());
		// The reference is expected to start with EV for an EVISA and end in a running number
		// after the last dash.
		assertThat(saved.get("formSubmitionId").asText()).matches("EV-2027110-\\d+");
		// A fresh submission is unpaid, and the flag comes back as the text false rather than a
		// boolean.
		assertThat(saved.get("paymentStatus").asText()).isEqualTo("false");
		String id = saved.get("id").asText();
		assertThat(call(get("/api/formSubmition/getFormSubmition/" + id).header("Authorization", adminToken))
				.get("addOnsId").asText()).isEqualTo(addOn.getId().toString());
		// Listing by user id is expected to join in the add-on row by name and the owner's first
		// name, not only echo the stored ids.
		JsonNode mine = call(get("/api/formSubmition/formSubmitionUserId").param("userId", member.getId().toString())
				.header("Authorization", adminToken));
		assertThat(mine.get(0).get("addOns").get(0).get("name").asText()).isEqualTo(addOn.getName());
		assertThat(mine.get(0).get("firstname").asText()).isEqualTo(member.getFirstName());
		assertThat(call(get("/api/formSubmition/getAllFormSubmition").header("Authorization", adminToken))
				.findValuesAsText("formSubmitionId")).contains(saved.get("formSubmitionId").asText());
		JsonNode logs = call(get("/api/formSubmition/getFormLogs/" + id).header("Authorization", adminToken));
		// Creating the form writes one log entry of type CREATED that records the submitting
		// member's email.
		assertThat(logs.get(0).get("type").asText()).isEqualTo("CREATED");
		assertThat(logs.get(0).get("email").asText()).isEqualTo(member.getEmailId());
	}

	@Test
	void submissionsOfTheSameDayGetConsecutiveNumbers() throws Exception {
		String first = submit(Map.of()).get("formSubmitionId").asText();
		// The second form overrides only visaType, and its reference takes the OA prefix. The
		// trailing number is taken from the first reference and must be exactly one higher, so
		// numbering runs across visa types. For example, EV-2027110-41 must be followed by
		// OA-2027110-42.
		String second = submit(Map.of("visaType", "LANDINGVISA")).get("formSubmitionId").asText();
		long firstNumber = Long.parseLong(first.substring(first.lastIndexOf('-') + 1));
		assertThat(second).isEqualTo("OA-2027110-" + (firstNumber + 1));
	}

	@Test
	void adminUpdatesAFormAndTheChangeIsLogged() throws Exception {
		String id = submit(Map.of()).get("id").asText();
		// The update sends only id, status and noOfPeople. The check that follows shows noOfPeople
		// is written through to the stored row.
		assertThat(call(withBody(post("/api/formSubmition/update"), adminToken,
				Map.of("id", Long.valueOf(id), "status", 3, "noOfPeople", 2))).asBoolean()).isTrue();
		assertThat(formSubmitionRepository.findById(Long.valueOf(id)).get().getNoOfPeople()).isEqualTo(2L);
		JsonNode logs = call(get("/api/formSubmition/getFormLogs/" + id).header("Authorization", adminToken));
		// Two entries are expected: the CREATED one from submit plus one for the status change. A
		// field-only update would not add a third.
		assertThat(logs.size()).isEqualTo(2);
		// Status 3 is expected to be reported by name, with the form's initial status called New.
		assertThat(logs.get(1).get("message").asText()).isEqualTo("Status Changed from New to Pending Approval");
		assertThat(call(get("/api/formSubmition/getAllFormSubmitionConsultant").header("Authorization", adminToken))
				.findValuesAsText("id")).contains(id);
	}

	@Test
	void roleDecidesWhichStatusesMayBeSet() throws Exception {
		String id = submit(Map.of()).get("id").asText();
		// A member made with 1 and one made with 3 get tokens with the flag false. The answers
		// below show their allowed statuses differ.
		String agent = bearer(newMember(1).getEmailId(), false);
		String consulate = bearer(newMember(3).getEmailId(), false);
		// An accepted change answers with a 200 key and a refused one with a 700 key. The first
		// user may set statuses 3 and 2 but not 5.
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "3")
				.header("Authorization", agent)).has("200")).isTrue();
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "2")
				.header("Authorization", agent)).has("200")).isTrue();
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "5")
				.header("Authorization", agent)).has("700")).isTrue();
		// The user made with 3 may set status 5 but not 1.
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "5")
				.header("Authorization", consulate)).has("200")).isTrue();
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "1")
				.header("Authorization", consulate)).has("700")).isTrue();
		// The submitting member is refused as well, with the text Bad request under the 700 key.
		assertThat(call(post("/api/formSubmition/updateRoleBased").param("id", id).param("status", "1")
				.header("Authorization", memberToken)).get("700").asText()).isEqualTo("Bad request");
		// Status 5 is the last accepted change, so this proves the refused calls after it wrote
		// nothing.
		assertThat(formSubmitionRepository.findById(Long.valueOf(id)).get().getStatus()).isEqualTo(5L);
		// For the member this endpoint yields no content, which call turns into null.
		assertThat(call(post("/api/formSubmition/viewFormSubmition").header("Authorization", memberToken))).isNull();
	}

	@Test
	void detailsGatherTheFormsPortApplicantsAndContact() throws Exception {
		EPortOfArrival port = new EPortOfArrival();
		port.setName(unique("Port"));
		port = portOfArrivalRepository.save(port);
		// The form stores only the port id. The details endpoint below is expected to resolve it
		// to the port's name.
		String id = submit(Map.of("portOfArrival", port.getId())).get("id").asText();
		EContactInformationFormSubmition contact = new EContactInformationFormSubmition();
		contact.setFormSubmitionId(Long.valueOf(id));
		contact.setEmail("contact@visa.test");
		// Contact information is saved straight through the repository. It is linked by the form's
		// numeric id, not by its reference.
		contactInformationRepository.save(contact);
		// The applicant is added through the API with the form id as a string, the way a client
		// would attach it.
		call(withBody(post("/api/applicant/save"), adminToken, Map.of("firstName", "Ann", "formSubmitionId", id)));
		// Details are requested with an x-lang header of en, alongside the admin token.
		JsonNode details = call(get("/api/formSubmition/formSubmitionDetails").param("id", id).header("x-lang", "en")
				.header("Authorization", adminToken));
		assertThat(details.get("portOfArrival").asText()).isEqualTo(port.getName());
		assertThat(details.get("applicantDetail").get(0).get("firstName").asText()).isEqualTo("Ann");
		assertThat(details.get("eContactInformationFormSubmition").get("email").asText()).isEqualTo("contact@visa.test");
		// Details also carry the owning user, found through the form, with the same email as the
		// submitting member.
		assertThat(details.get("user").get("emailId").asText()).isEqualTo(member.getEmailId());
	}

	@Test
	void searchFindsByReferenceAndConsulateSeesOnlyItsStatuses() throws Exception {
		JsonNode saved = submit(Map.of());
		String reference = saved.get("formSubmitionId").asText();
		assertThat(call(withBody(post("/api/formSubmition/search"), adminToken, Map.of("query", reference)))
				.findValuesAsText("formSubmitionId")).contains(reference);
		// Searching by the member's last name must return exactly this form, since the member was
		// created fresh for this test.
		assertThat(call(withBody(post("/api/formSubmition/search"), adminToken, Map.of("query", member.getLastName())))
				.findValuesAsText("formSubmitionId")).containsExactly(reference);
		// A paymentStatus filter of 1 must leave out the still unpaid form.
		assertThat(call(withBody(post("/api/formSubmition/search"), adminToken, Map.of("paymentStatus", "1")))
				.findValuesAsText("formSubmitionId")).doesNotContain(reference);
		// An admin made with 4 is shown nothing of a form in its current status, whether searching
		// by reference or with no filter at all.
		String consulate = bearer(newAdmin(4).getEmailId(), false);
		assertThat(call(withBody(post("/api/formSubmition/search"), consulate, Map.of("query", reference))).size()).isZero();
		assertThat(call(withBody(post("/api/formSubmition/search"), consulate, Map.of())).findValuesAsText("formSubmitionId"))
				.doesNotContain(reference);
		// Once the admin sets status 4, the same reference search by that user returns the form
		// and only it.
		call(withBody(post("/api/formSubmition/update"), adminToken, Map.of("id", saved.get("id").asLong(), "status", 4)));
		assertThat(call(withBody(post("/api/formSubmition/search"), consulate, Map.of("query", reference)))
				.findValuesAsText("formSubmitionId")).containsExactly(reference);
	}
}
