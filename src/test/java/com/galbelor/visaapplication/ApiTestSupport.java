/*
 * Base class for the API tests. It starts a GreenMail SMTP server, saves admins and members
 * straight into the repositories with one known password, and logs them in through /login to
 * obtain bearer tokens. Subclasses pass those tokens to withBody and run requests through call,
 * which fails on any non-200 reply and parses the JSON.
 */
package com.galbelor.visaapplication;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.repository.AdminRespository;
import com.galbelor.visaapplication.repository.UsersRepository;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Runs the whole service against PostgreSQL, Azurite and a GreenMail SMTP server, through its own login. */
@SpringBootTest(properties = "spring.mail.port=3025")
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

	/**
	 * Stored bcrypt-encoded for every created account, so login can send it as plain text.
	 */
	protected static final String PASSWORD = "secret-1";

	protected static final GreenMail MAIL = new GreenMail(ServerSetupTest.SMTP);

	static {
		// Started when the class is first initialized, so the server listens on the port set in
		// spring.mail.port before any test sends mail.
		MAIL.start();
	}

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected ObjectMapper objectMapper;

	@Autowired
	protected AdminRespository adminRespository;

	@Autowired
	protected UsersRepository usersRepository;

	@Autowired
	protected BCryptPasswordEncoder encoder;

	protected static String unique(String prefix) {
		// Appends eight random characters to the prefix, e.g. unique("admin") gives something like
		// "admin3f2a9c1b"; an empty prefix yields just the eight characters.
		return prefix + UUID.randomUUID().toString().substring(0, 8);
	}

	protected EAdmin newAdmin(long role) {
		EAdmin eAdmin = new EAdmin();
		eAdmin.setEmailId(unique("admin") + "@visa.test");
		eAdmin.setFirstName(unique("Ad"));
		eAdmin.setPassword(encoder.encode(PASSWORD));
		eAdmin.setDecentrizationId(role);
		eAdmin.setEnabled(true);
		return adminRespository.save(eAdmin);
	}

	protected EUser newMember(long role) {
		EUser eUser = new EUser();
		eUser.setEmailId(unique("member") + "@visa.test");
		eUser.setFirstName(unique("Mem"));
		eUser.setLastName(unique("Ber"));
		eUser.setPassword(encoder.encode(PASSWORD));
		eUser.setDecentrizationId(role);
		eUser.setEnabled(true);
		return usersRepository.save(eUser);
	}

	/**
	 * The mobile flag adds the Application: mobile header; any status other than 200 fails the
	 * test.
	 */
	protected JsonNode login(String email, String password, boolean mobile) throws Exception {
		MockHttpServletRequestBuilder request = post("/login")
				.content("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
		if (mobile) {
			request.header("Application", "mobile");
		}
		return json(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
	}

	protected String bearer(String email, boolean mobile) throws Exception {
		// Yields the exact value that tests later put in the Authorization header.
		return "Bearer " + login(email, PASSWORD, mobile).get("token").asText();
	}

	/**
	 * Creates a new role-1 admin on every call, so each caller logs in as its own account.
	 */
	protected String adminToken() throws Exception {
		return bearer(newAdmin(1).getEmailId(), false);
	}

	protected MockHttpServletRequestBuilder withBody(MockHttpServletRequestBuilder request, String token, Object body)
			throws Exception {
		// A String body goes out unchanged, which lets tests post hand-written JSON arrays; other
		// objects are serialized by Jackson.
		return request.header("Authorization", token).contentType(MediaType.APPLICATION_JSON)
				.content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body));
	}

	protected JsonNode json(String body) throws Exception {
		return objectMapper.readTree(body);
	}

	protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
		String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		// An empty body returns null, so tests can assert that a lookup found nothing.
		return body.isEmpty() ? null : json(body);
	}
}
