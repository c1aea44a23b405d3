/*
 * Checks the visa price calculation, payment client tokens, card checkout and outgoing mail
 * through the HTTP API. prepare saves a country, an express service, an add-on, a visa fee row for
 * duration 77 and an empty form. It then builds one payment request map that points at all of
 * them. Checkout goes through the gateway held in a static field of PaypalController. By default
 * that gateway declines every sale. One test swaps in PaidGateway to follow the paid path and puts
 * the previous gateway back afterwards.
 */
package com.galbelor.visaapplication;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.braintreegateway.BraintreeGateway;
import com.braintreegateway.CreditCard;
import com.braintreegateway.Environment;
import com.braintreegateway.Result;
import com.braintreegateway.Transaction;
import com.braintreegateway.TransactionGateway;
import com.braintreegateway.TransactionRequest;
import com.galbelor.visaapplication.controller.PaypalController;
import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.entity.EFormSubmition;
import com.galbelor.visaapplication.entity.EOrderNew;
import com.galbelor.visaapplication.entity.EPayment;
import com.galbelor.visaapplication.entity.EVisaFee;
import com.galbelor.visaapplication.repository.AddOnsRepository;
import com.galbelor.visaapplication.repository.CountryRepository;
import com.galbelor.visaapplication.repository.ExpressServiceRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.repository.OrderRepository;
import com.galbelor.visaapplication.repository.PaymentRepository;
import com.galbelor.visaapplication.repository.VisaFeeRepository;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class PaymentAndEmailTest extends ApiTestSupport {

	/** A gateway whose sales succeed, to follow the paid branch; the service's own stand-in always declines. */
	static class PaidGateway extends BraintreeGateway {
		PaidGateway() {
			// The constructor arguments only satisfy the superclass. Nothing in this subclass
			// reads them back.
			super(Environment.SANDBOX, "merchant", "public", "private");
		}

		@Override
		public TransactionGateway transaction() {
			return new TransactionGateway() {
				@Override
				public Result<Transaction> sale(TransactionRequest request) {
					// The amount is copied from the request, so the stored payment amount shows
					// what the controller actually charged.
					return new Result<>(new Transaction("tx-1", request.getAmount(), "USD",
							Transaction.Status.SUBMITTED_FOR_SETTLEMENT, new CreditCard("1111"), "credit_card"));
				}
			};
		}
	}

	@Autowired
	CountryRepository countryRepository;

	@Autowired
	ExpressServiceRepository expressServiceRepository;

	@Autowired
	AddOnsRepository addOnsRepository;

	@Autowired
	VisaFeeRepository visaFeeRepository;

	@Autowired
	FormSubmitionRepository formSubmitionRepository;

	@Autowired
	OrderRepository orderRepository;

	@Autowired
	PaymentRepository paymentRepository;

	private String token;

	/**
	 * Request body shared by checkout and the price endpoint. It is a mutable copy, so the price
	 * test can change one field at a time between calls.
	 */
	private Map<String, Object> payment;

	@BeforeEach
	void prepare() throws Exception {
		token = adminToken();
		ECountry country = new ECountry();
		// A unique code keeps this country's service fee apart from rows left by other tests.
		country.setCode(unique("P"));
		country.setServiceFee(10L);
		country = countryRepository.save(country);
		EExpressService express = new EExpressService();
		express.setVisaType("EVISA");
		express.setPrice(20L);
		express = expressServiceRepository.save(express);
		EAddOns addOn = new EAddOns();
		addOn.setPrice(5L);
		addOn.setStampFee(1L);
		addOn = addOnsRepository.save(addOn);
		EVisaFee fee = new EVisaFee();
		fee.setCountryId(country.getId());
		fee.setVisaDurationId(77L);
		// Fees are keyed by country and duration 77. The business fee of 40 and stamp fee of 25
		// let the price test tell purposes apart.
		fee.setBusinessFee(40L);
		fee.setStampFee(25L);
		visaFeeRepository.save(fee);
		EFormSubmition form = new EFormSubmition();
		// Only a creation date is set. The checkout reads and updates this form's payment status
		// by its id.
		form.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		form = formSubmitionRepository.save(form);
		// The key is spelled formSybmitionId, exactly as the endpoints read it. The add-on id is
		// sent as a string while the express id stays numeric.
		payment = new HashMap<>(Map.of("formSybmitionId", form.getId().toString(), "countryCode", country.getCode(),
				"visaType", "EVISA", "visaDurationId", 77, "purpose", "business", "expressServiceId", express.getId(),
				"addOnsId", addOn.getId().toString(), "noOfPeople", 2));
	}

	private String checkout() throws Exception {
		// The checkout result is read as raw text, since it answers with plain status messages
		// rather than JSON.
		return mvc.perform(withBody(post("/api/pay/checkout").param("nonce", "nonce-1"), token, payment))
				.andReturn().getResponse().getContentAsString();
	}

	@Test
	void priceAddsFeesAndMultipliesByPeople() throws Exception {
		// The expected total is add-on price 5 + add-on stamp 1 + country service fee 10 + express
		// 20 + business fee 40 = 76. For two people that is 152.
		assertThat(call(withBody(post("/api/visaDuration/calculate"), token, payment)).asLong()).isEqualTo((5 + 1 + 10 + 20 + 40) * 2);
		payment.put("purpose", "tourist");
		payment.put("noOfPeople", 1);
		// With purpose tourist the stamp fee 25 replaces the business fee. So one person pays 5 +
		// 1 + 10 + 20 + 25 = 61.
		assertThat(call(withBody(post("/api/visaDuration/calculate"), token, payment)).asLong()).isEqualTo(5 + 1 + 10 + 20 + 25);
		payment.put("visaDurationId", 78);
		// Duration 78 has no fee row, so only the add-on, country and express parts remain: 36.
		assertThat(call(withBody(post("/api/visaDuration/calculate"), token, payment)).asLong()).isEqualTo(5 + 1 + 10 + 20);
		payment.put("countryCode", unique("NONE"));
		// An unknown country code also drops the service fee, leaving 26.
		assertThat(call(withBody(post("/api/visaDuration/calculate"), token, payment)).asLong()).isEqualTo(5 + 1 + 20);
		payment.put("noOfPeople", 0);
		// Zero people is rejected: the request fails with an IllegalArgumentException as root
		// cause instead of returning 0.
		assertThatThrownBy(() -> mvc.perform(withBody(post("/api/visaDuration/calculate"), token, payment)))
				.hasRootCauseInstanceOf(IllegalArgumentException.class);
	}

	@Test
	void clientTokensAreFreshForEachCall() throws Exception {
		// Both endpoints return a generated client token. The checks below require every call to
		// produce a different non-empty value.
		String first = mvc.perform(post("/api/pay/complete/payment").header("Authorization", token)).andReturn().getResponse().getContentAsString();
		String second = mvc.perform(post("/api/pay/complete/payment").header("Authorization", token)).andReturn().getResponse().getContentAsString();
		String third = mvc.perform(post("/api/pay/paypal").header("Authorization", token)).andReturn().getResponse().getContentAsString();
		assertThat(first).isNotEmpty().isNotEqualTo(second);
		assertThat(third).isNotEmpty().isNotIn(first, second);
	}

	@Test
	void declinedCheckoutLeavesTheOrderPendingAndTheFormUnpaid() throws Exception {
		long payments = paymentRepository.count();
		// Two declined attempts both answer with the same error text.
		assertThat(checkout()).isEqualTo("Some error occurr");
		assertThat(checkout()).isEqualTo("Some error occurr");
		// The payment count grows by one, not two, so the second declined attempt reuses the first
		// attempt's payment row.
		assertThat(paymentRepository.count()).isEqualTo(payments + 1);
		// The order is looked up by the form id as text. A declined sale leaves it Pending and the
		// form unpaid, while the payment row still gets a creation time.
		EOrderNew order = orderRepository.findFirstByOrderId((String) payment.get("formSybmitionId"));
		assertThat(order.getStatus()).isEqualTo("Pending");
		assertThat(paymentRepository.findFirstByOrderId(order.getId()).getCreatedAt()).isNotNull();
		assertThat(formSubmitionRepository.findById(Long.valueOf(order.getOrderId())).get().getPaymentStatus()).isEqualTo("false");
	}

	@Test
	void paidCheckoutMarksOrderAndFormPaidAndIsNotTakenTwice() throws Exception {
		// The gateway is a static field, so replacing it affects every later request in this JVM.
		// The finally block puts the previous one back even if the assertion fails.
		Object standIn = ReflectionTestUtils.getField(PaypalController.class, "gateway");
		ReflectionTestUtils.setField(PaypalController.class, "gateway", new PaidGateway());
		try {
			assertThat(checkout()).isEqualTo("success");
		} finally {
			ReflectionTestUtils.setField(PaypalController.class, "gateway", standIn);
		}
		EOrderNew order = orderRepository.findFirstByOrderId((String) payment.get("formSybmitionId"));
		assertThat(order.getStatus()).isEqualTo("Success");
		assertThat(formSubmitionRepository.findById(Long.valueOf(order.getOrderId())).get().getPaymentStatus()).isEqualTo("true");
		EPayment ePayment = paymentRepository.findFirstByOrderId(order.getId());
		// The stored amount must equal the price computed for the request, 152, taken from the
		// transaction the gateway returned.
		assertThat(ePayment.getAmount()).isEqualByComparingTo(new BigDecimal((5 + 1 + 10 + 20 + 40) * 2));
		assertThat(ePayment.getCreditCardLastDigit()).isEqualTo("1111");
		assertThat(ePayment.getOurStatus()).isEqualTo("Complete");
		// A second checkout for the already paid form is refused with a message instead of
		// charging again.
		assertThat(checkout()).isEqualTo("Payment has been already done with this form");
	}

	@Test
	void mailIsSentToItsRecipients() throws Exception {
		// Messages already received by earlier tests are counted and skipped, so only mail from
		// this call is inspected.
		int before = MAIL.getReceivedMessages().length;
		call(post("/api/email/send").header("Authorization", token));
		// Waits up to 5000 ms for the total count to reach at least one more than before.
		assertThat(MAIL.waitForIncomingEmail(5000, before + 1)).isTrue();
		assertThat(Arrays.stream(MAIL.getReceivedMessages()).skip(before).map(m -> {
			try {
				// getSubject can throw a checked exception, which a lambda cannot let through. It
				// is rethrown unchecked so the stream can still be asserted on.
				return m.getSubject();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		})).contains("Testing from Spring Boot");
		// Delivery to one of the several recipients is checked on its own, apart from the subject
		// check.
		assertThat(MAIL.getReceivedMessagesForDomain("recipient3@mail.example")).isNotEmpty();
	}
}
