/*
 * Exercises the applicant, comment and contact-detail endpoints end to end, with each test running
 * as a fresh admin logged in by logIn. Applicants are created through saveApplicant and then
 * updated, listed, deleted, joined to a form submission or given images. Uploaded images are
 * fetched back over plain HTTP from the URLs the service returns. Comments are posted by one admin
 * and then edited, read and deleted by another.
 */
package com.galbelor.visaapplication;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.repository.ApplicantDetailRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class ApplicantCommentsContactTest extends ApiTestSupport {

	@Autowired
	FormSubmitionRepository formSubmitionRepository;

	@Autowired
	ApplicantDetailRepository applicantDetailRepository;

	/**
	 * Bearer value for the admin created before each test; it is replaced for every test.
	 */
	private String token;

	@BeforeEach
	void logIn() throws Exception {
		token = adminToken();
	}

	/**
	 * Posts a minimal applicant with a random passport number and returns the saved record as
	 * JSON, including its generated id.
	 */
	private JsonNode saveApplicant(String firstName, String formSubmitionId) throws Exception {
		return call(withBody(post("/api/applicant/save"), token,
				Map.of("firstName", firstName, "passportNo", unique("P"), "formSubmitionId", formSubmitionId)));
	}

	@Test
	void applicantsAreSavedUpdatedListedAndDeleted() throws Exception {
		// An empty prefix makes the form id just eight random characters.
		String form = unique("");
		JsonNode saved = saveApplicant("Ann", form);
		String id = saved.get("id").asText();
		// The update sends only id and gender; the later read checks that firstName is still
		// "Ann", so fields absent from the update are expected to be kept.
		assertThat(call(withBody(post("/api/applicant/update"), token, Map.of("id", saved.get("id").asLong(), "gender", "F")))
				.asBoolean()).isTrue();
		JsonNode read = call(get("/api/applicant/getApplicantDetail/" + id).header("Authorization", token));
		assertThat(read.get("gender").asText()).isEqualTo("F");
		assertThat(read.get("firstName").asText()).isEqualTo("Ann");
		assertThat(call(get("/api/applicant/getAllApplicantDetails").header("Authorization", token))
				.findValuesAsText("id")).contains(id);
		assertThat(call(post("/api/applicant/delete").param("id", id).header("Authorization", token)).asBoolean()).isTrue();
		assertThat(applicantDetailRepository.findById(Long.valueOf(id))).isEmpty();
		// Deleting the same id a second time is expected to answer false because the row is
		// already gone.
		assertThat(call(post("/api/applicant/delete").param("id", id).header("Authorization", token)).asBoolean()).isFalse();
	}

	@Test
	void applicantsAreJoinedToAFormSubmission() throws Exception {
		EFormSubmition form = new EFormSubmition();
		// Starts at 5 so the check below shows that updateIds sets the count to the number of ids
		// in the comma-separated list, 2, rather than adding to it.
		form.setNoOfPeople(5L);
		form.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		form = formSubmitionRepository.save(form);
		String first = saveApplicant("One", unique("")).get("id").asText();
		String second = saveApplicant("Two", unique("")).get("id").asText();
		call(post("/api/applicant/updateIds").param("idsList", first + "," + second)
				.param("formSubmitionId", form.getId().toString()).header("Authorization", token));
		assertThat(formSubmitionRepository.findById(form.getId()).get().getNoOfPeople()).isEqualTo(2L);
		JsonNode joined = call(get("/api/applicant/getApplicantDetailByFormSubmitionId/" + form.getId())
				.header("Authorization", token));
		assertThat(joined.findValuesAsText("firstName")).containsExactlyInAnyOrder("One", "Two");
	}

	@Test
	void photoAndPassportAreStoredInBlobStorage() throws Exception {
		String id = saveApplicant("Pic", unique("")).get("id").asText();
		MockMultipartFile photo = new MockMultipartFile("applicantPhoto", "photo.jpg", "image/jpeg", "photo-bytes".getBytes());
		MockMultipartFile passport = new MockMultipartFile("passportImage", "passport.jpg", "image/jpeg", "passport-bytes".getBytes());
		// The part names applicantPhoto and passportImage are what the endpoint receives;
		// afterwards the detail exposes the stored images as URLs in applicantPhoto and
		// passportPhoto.
		call(multipart("/api/applicant/uploadImage").file(photo).file(passport).param("applicantFormId", id)
				.header("Authorization", token));
		JsonNode read = call(get("/api/applicant/getApplicantDetail/" + id).header("Authorization", token));
		// A real HTTP client, not MockMvc, fetches the URLs, so they must be reachable from the
		// test JVM and return the uploaded bytes.
		HttpClient client = HttpClient.newHttpClient();
		assertThat(client.send(HttpRequest.newBuilder(URI.create(read.get("applicantPhoto").asText())).build(),
				HttpResponse.BodyHandlers.ofString()).body()).isEqualTo("photo-bytes");
		assertThat(client.send(HttpRequest.newBuilder(URI.create(read.get("passportPhoto").asText())).build(),
				HttpResponse.BodyHandlers.ofString()).body()).isEqualTo("passport-bytes");
	}

	@Test
	void commentsAreWrittenAsTheLoggedInAdmin() throws Exception {
		EAdmin writer = newAdmin(1);
		String writerToken = bearer(writer.getEmailId(), false);
		// nanoTime gives an application id that no earlier comment is likely to share, so the list
		// below is expected to hold exactly one entry.
		long application = System.nanoTime();
		JsonNode posted = call(withBody(post("/api/comments"), writerToken, Map.of("applicationId", application, "comment", "Looks fine")));
		// The author address comes from the writer's token, since the body carries only
		// applicationId and comment.
		assertThat(posted.get("userEmailId").asText()).isEqualTo(writer.getEmailId());
		assertThat(posted.get("commentDate").isNull()).isFalse();
		String id = posted.get("id").asText();
		assertThat(call(withBody(put("/api/comments/" + id), token, Map.of("comment", "Edited"))).get("comment").asText())
				.isEqualTo("Edited");
		JsonNode read = call(get("/api/comments/" + id).header("Authorization", token));
		assertThat(read.get("comment").asText()).isEqualTo("Edited");
		// After the edit made with the other admin's token, userEmailId is expected to differ from
		// the writer's address.
		assertThat(read.get("userEmailId").asText()).isNotEqualTo(writer.getEmailId());
		assertThat(call(get("/api/comments/application/" + application).header("Authorization", token))
				.findValuesAsText("id")).containsExactly(id);
		call(delete("/api/comments/" + id).header("Authorization", token));
		assertThat(call(get("/api/comments/application/" + application).header("Authorization", token)).size()).isZero();
		// A deleted comment comes back with an empty body, which call turns into null.
		assertThat(call(get("/api/comments/" + id).header("Authorization", token))).isNull();
	}

	@Test
	void contactDetailsAreSaved() throws Exception {
		JsonNode saved = call(withBody(post("/api/ContactDetails/save"), token,
				Map.of("firstName", "Bo", "email", "bo@visa.test", "phone", "123", "formSubmitionId", 7)));
		assertThat(saved.get("id").isNull()).isFalse();
		assertThat(saved.get("email").asText()).isEqualTo("bo@visa.test");
		assertThat(saved.get("formSubmitionId").asLong()).isEqualTo(7);
	}
}
