/*
 * Covers sign-in, sign-up confirmation and user administration through the HTTP API and the
 * greenmail mail server. The login helper's flag decides which side is logging in: the tests
 * expect admins to succeed only with false and members only with true. Otherwise the answer has
 * Status 701 and no token. Sign-up and added admins get a mail with a confirmation token that
 * mailedToken reads back from the received mail. That token is then sent to confirm-account. Other
 * tests check that admin edits, searches and deletions show up in the repositories.
 */
package com.galbelor.visaapplication;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.repository.UserActivityRepository;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserAndLoginTest extends ApiTestSupport {

	@Autowired
	UserActivityRepository userActivityRepository;

	/**
	 * Returns the token from the first received message addressed to this email. It takes the
	 * hex-and-dash run after confirm-account?token= in the body and fails the test if no such
	 * message exists. Only the first matching message is read, so each caller uses a unique email.
	 */
	private String mailedToken(String email) throws Exception {
		for (MimeMessage message : MAIL.getReceivedMessages()) {
			// getRecipients is asked for TO only, so a copy sent as CC or BCC would not count.
			if (Arrays.stream(message.getRecipients(Message.RecipientType.TO)).anyMatch(a -> a.toString().equals(email))) {
				Matcher matcher = Pattern.compile("confirm-account\\?token=([0-9a-f-]+)").matcher(GreenMailUtil.getBody(message));
				assertThat(matcher.find()).isTrue();
				return matcher.group(1);
			}
		}
		throw new AssertionError("no confirmation mail to " + email);
	}

	@Test
	void adminLogsInOnTheWebAndMemberFromTheApplication() throws Exception {
		EAdmin admin = newAdmin(1);
		JsonNode web = login(admin.getEmailId(), PASSWORD, false);
		// A web login by an admin made with 1 reports decentrizationId 1.
		assertThat(web.get("decentrizationId").asLong()).isEqualTo(1);
		EUser member = newMember(2);
		JsonNode mobile = login(member.getEmailId(), PASSWORD, true);
		assertThat(mobile.get("status").asText()).isEqualTo("200");
		// The mobile answer carries the bare token. The Bearer prefix is added here before using
		// it on a protected endpoint.
		String token = "Bearer " + mobile.get("token").asText();
		assertThat(call(get("/api/user/getuserById").param("id", member.getId().toString()).header("Authorization", token))
				.get("emailId").asText()).isEqualTo(member.getEmailId());
	}

	@Test
	void loginRefusesTheWrongSideTheWrongPasswordAndCallsWithoutToken() throws Exception {
		EUser member = newMember(2);
		JsonNode memberOnWeb = login(member.getEmailId(), PASSWORD, false);
		// The refusal uses a capitalised Status key with 701, unlike the lower-case status of a
		// successful mobile login.
		assertThat(memberOnWeb.get("Status").asInt()).isEqualTo(701);
		assertThat(memberOnWeb.has("token")).isFalse();
		// A refused login records no user activity for that email.
		assertThat(userActivityRepository.findByEmailId(member.getEmailId())).isEmpty();
		JsonNode adminOnMobile = login(newAdmin(1).getEmailId(), PASSWORD, true);
		assertThat(adminOnMobile.get("Status").asInt()).isEqualTo(701);
		// The body is sent as a raw JSON string with email and password keys. Either 401 or 403 is
		// accepted for a wrong password.
		int wrongPassword = mvc.perform(post("/login").content("{\"email\":\"" + newAdmin(1).getEmailId()
				+ "\",\"password\":\"wrong\"}")).andReturn().getResponse().getStatus();
		assertThat(wrongPassword).isIn(401, 403);
		// A missing token and a token that cannot be parsed are both answered with 403.
		mvc.perform(get("/api/user/getAllUsers")).andExpect(status().isForbidden());
		mvc.perform(get("/api/user/getAllUsers").header("Authorization", "Bearer not.a.token"))
				.andExpect(status().isForbidden());
	}

	@Test
	void memberSignsUpConfirmsByTheMailedTokenAndLogsIn() throws Exception {
		String email = unique("signup") + "@visa.test";
		// Sign-up is called with an empty token. The new member gets decentrizationId 2 and stays
		// disabled until confirmed.
		JsonNode user = call(withBody(post("/api/user/signup"), "", Map.of("emailId", email, "password", PASSWORD)));
		assertThat(user.get("decentrizationId").asLong()).isEqualTo(2);
		assertThat(user.get("enabled").asBoolean()).isFalse();
		String answer = mvc.perform(get("/api/user/confirm-account").param("token", mailedToken(email)))
				.andReturn().getResponse().getContentAsString();
		assertThat(answer).isEqualTo("Account verified Successfully");
		// Confirming enables the stored user, which is what lets the mobile login that follows
		// return a token.
		assertThat(usersRepository.findByEmailId(email).isEnabled()).isTrue();
		assertThat(login(email, PASSWORD, true).has("token")).isTrue();
		// An unknown token gets its own fixed message rather than an HTTP error.
		assertThat(mvc.perform(get("/api/user/confirm-account").param("token", "unknown")).andReturn().getResponse()
				.getContentAsString()).isEqualTo("Problem occur while verifieng Account");
	}

	@Test
	void addedAdminGetsAConfirmationMailAndLogsInOnTheWeb() throws Exception {
		String email = unique("added") + "@visa.test";
		// Adding an admin also sends a confirmation mail. The web login right after still succeeds
		// without using that token.
		call(withBody(post("/api/user/addAdmin"), adminToken(), Map.of("emailId", email, "password", PASSWORD)));
		assertThat(mailedToken(email)).isNotEmpty();
		assertThat(login(email, PASSWORD, false).get("decentrizationId").asLong()).isEqualTo(1);
	}

	@Test
	void adminAddsListsFindsAndDeletesMembers() throws Exception {
		String token = adminToken();
		String email = unique("added") + "@visa.test";
		// Unlike sign-up, a user added by an admin is enabled straight away.
		JsonNode added = call(withBody(post("/api/user/addUser"), token,
				Map.of("emailId", email, "password", PASSWORD, "firstName", "Added")));
		assertThat(added.get("enabled").asBoolean()).isTrue();
		String id = added.get("id").asText();
		assertThat(call(get("/api/user/getAllUsers").header("Authorization", token)).findValuesAsText("emailId"))
				.contains(email);
		assertThat(call(get("/api/user/getUserByEmailId").param("email", email).header("Authorization", token))
				.get("id").asText()).isEqualTo(id);
		// Deletion uses a GET with the id as a parameter and answers true. The user is then gone
		// from the repository.
		assertThat(call(get("/api/user/deleteById").param("id", id).header("Authorization", token)).asBoolean()).isTrue();
		assertThat(usersRepository.findByEmailId(email)).isNull();
	}

	@Test
	void membersAndAdminsAreUpdated() throws Exception {
		String token = adminToken();
		EUser member = newMember(2);
		JsonNode updated = call(withBody(post("/api/user/updateUser"), token,
				Map.of("id", member.getId(), "phoneNo", "555", "password", "new-pass")));
		assertThat(updated.get("phoneNo").asText()).isEqualTo("555");
		assertThat(updated.get("firstName").asText()).isEqualTo(member.getFirstName());
		assertThat(login(member.getEmailId(), "new-pass", true).has("token")).isTrue();
		// KYC is switched on by email alone, and the answer is the updated user.
		assertThat(call(post("/api/user/updateKYC").param("email", member.getEmailId()).header("Authorization", token))
				.get("kyc").asBoolean()).isTrue();
		EAdmin admin = newAdmin(1);
		assertThat(call(withBody(post("/api/user/updateAdmin"), token, Map.of("id", admin.getId(), "lastName", "Changed")))
				.get("lastName").asText()).isEqualTo("Changed");
		// deleteAdmin also uses a GET. Its answer is ignored, and the repository confirms the row
		// is gone.
		call(get("/api/user/deleteAdmin").param("id", admin.getId().toString()).header("Authorization", token));
		assertThat(adminRespository.findById(admin.getId())).isEmpty();
	}

	@Test
	void adminSearchFiltersByTextAndEnabledStatus() throws Exception {
		String token = adminToken();
		EAdmin enabled = newAdmin(1);
		EAdmin disabled = newAdmin(1);
		// Both admins share a first name and differ only in enabled, so the status filter alone
		// must separate them.
		disabled.setFirstName(enabled.getFirstName());
		disabled.setEnabled(false);
		adminRespository.save(disabled);
		JsonNode onlyEnabled = call(withBody(post("/api/user/search"), token,
				Map.of("query", enabled.getFirstName(), "status", true)));
		assertThat(onlyEnabled.findValuesAsText("emailId")).containsExactly(enabled.getEmailId());
		JsonNode onlyDisabled = call(withBody(post("/api/user/search"), token,
				Map.of("query", enabled.getFirstName(), "status", false)));
		assertThat(onlyDisabled.findValuesAsText("emailId")).containsExactly(disabled.getEmailId());
		// An empty JSON object applies no filter and returns every admin in the repository.
		assertThat(call(withBody(post("/api/user/search"), token, "{}")).size())
				.isEqualTo((int) adminRespository.count());
	}

	@Test
	void memberSearchesFindMembersByText() throws Exception {
		String token = adminToken();
		EUser member = newMember(2);
		assertThat(call(post("/api/user/searchAllMembers").header("Authorization", token)).findValuesAsText("emailId"))
				.contains(member.getEmailId());
		// searchQuery wraps its result in a status of SUCCESS with the matching members under
		// payload.
		JsonNode found = call(post("/api/user/searchQuery").param("query", member.getLastName()).header("Authorization", token));
		assertThat(found.get("status").asText()).isEqualTo("SUCCESS");
		assertThat(found.get("payload").findValuesAsText("emailId")).containsExactly(member.getEmailId());
	}

	@Test
	void passwordIsCheckedAndHashed() throws Exception {
		String token = adminToken();
		// The check compares the given password against the caller's own, which is true only for
		// PASSWORD.
		assertThat(call(withBody(post("/api/user/updateFormSubmitionConfirmation"), token, Map.of("password", PASSWORD)))
				.asBoolean()).isTrue();
		assertThat(call(withBody(post("/api/user/updateFormSubmitionConfirmation"), token, Map.of("password", "other")))
				.asBoolean()).isFalse();
		// getPassword returns an encoded form of the query text. The test checks it with the same
		// encoder instead of comparing strings, since encoding may differ on each call.
		String hash = call(get("/api/user/getPassword").param("query", "plain").header("Authorization", token))
				.get("payload").asText();
		assertThat(encoder.matches("plain", hash)).isTrue();
	}
}
