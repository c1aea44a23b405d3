/*
 * Accounts of administrators (EAdmin) and members (EUser): the login's UserDetailsService, signup
 * with a mailed confirmation token, administration of both kinds of account and the login history.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.constants.UserActivityType;
import com.galbelor.visaapplication.entity.ConfirmationToken;
import com.galbelor.visaapplication.entity.ConfirmationTokenAdmin;
import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.entity.LoginHistory;
import com.galbelor.visaapplication.mappers.UsersMapper;
import com.galbelor.visaapplication.modal.User;
import com.galbelor.visaapplication.repository.AdminRespository;
import com.galbelor.visaapplication.repository.ConfirmationTokenAdminRepository;
import com.galbelor.visaapplication.repository.ConfirmationTokenRepository;
import com.galbelor.visaapplication.repository.FormSubmitionRepository;
import com.galbelor.visaapplication.repository.UserActivityRepository;
import com.galbelor.visaapplication.repository.UsersRepository;
import com.galbelor.visaapplication.request.OTPRequest;
import com.galbelor.visaapplication.request.SearchAdmin;
import com.galbelor.visaapplication.request.UserDetailsRequest;
import com.galbelor.visaapplication.service.UserService;
import com.galbelor.visaapplication.service.requests.UserDetailsServiceRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every password this class stores is BCrypt-encoded first, and decentrizationId separates members
 * (MEMBER_ROLE) from other rows in the member searches and lists.
 */
@Service
public class UserServiceImpl implements UserService {

	/**
	 * The decentrizationId a member gets when the request has none, and the value that searchUser,
	 * searchAllMember and searchAllMemberusingQuery filter on.
	 */
	private static final Long MEMBER_ROLE = 2L;

	@Autowired
	UsersRepository usersRepository;

	@Autowired
	AdminRespository adminRespository;

	@Autowired
	ConfirmationTokenRepository confirmationTokenRepository;

	@Autowired
	ConfirmationTokenAdminRepository confirmationTokenAdminRepository;

	@Autowired
	FormSubmitionRepository formSubmitionRepository;

	@Autowired
	UserActivityRepository userActivityRepository;

	@Autowired
	BCryptPasswordEncoder bCryptPasswordEncoder;

	@Autowired
	JavaMailSender javaMailSender;

	/**
	 * Prefix of the confirmation link in signup mails; /api/user/confirm-account is appended to
	 * it, so a trailing slash here would double the slash in the link.
	 */
	@Value("${app.base-url}")
	String baseUrl;

	/** Finds the administrator, else the member, with this e-mail, with its BCrypt password. */
	@Override
	public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException {
		// Administrators are checked first, so an e-mail held by both an administrator and a
		// member logs in with the administrator's password.
		EAdmin eAdmin = adminRespository.findByEmailId(email);
		if (null != eAdmin) {
			// The empty list gives the principal no authorities; the stored hash is returned as it
			// is, and the encoder set in WebSecurity checks it.
			return new org.springframework.security.core.userdetails.User(eAdmin.getEmailId(), eAdmin.getPassword(),
					new ArrayList<>());
		}
		EUser eUser = usersRepository.findByEmailId(email);
		if (null != eUser) {
			return new org.springframework.security.core.userdetails.User(eUser.getEmailId(), eUser.getPassword(),
					new ArrayList<>());
		}
		// With the provider that WebSecurity configures through userDetailsService, this surfaces
		// to the login as bad credentials rather than as an unknown name.
		throw new UsernameNotFoundException(email);
	}

	@Override
	public User createUser(UserDetailsServiceRequest userDetails) {
		// Saves a disabled member and, unlike createUser2, creates no token and sends no mail.
		return UsersMapper.UserEntityToModalNew(usersRepository.save(newMember(userDetails, false)));
	}

	@Override
	public User createUser2(UserDetailsServiceRequest userDetails) {
		// The member is saved first, so the token links to the stored instance that has its id.
		EUser eUser = usersRepository.save(newMember(userDetails, false));
		ConfirmationToken confirmationToken = new ConfirmationToken();
		// A random UUID string, 36 characters with hyphens, sent as the token query parameter of
		// the link.
		confirmationToken.setConfirmationToken(UUID.randomUUID().toString());
		confirmationToken.setCreatedDate(new Date());
		confirmationToken.setUser(eUser);
		confirmationTokenRepository.save(confirmationToken);
		// The mail goes out after both saves; this method is not @Transactional, so if sending
		// throws, the member and token stay saved.
		sendConfirmationMail(eUser.getEmailId(), confirmationToken.getConfirmationToken());
		return UsersMapper.UserEntityToModalNew(eUser);
	}

	@Override
	public User addUser(UserDetailsServiceRequest userDetails) {
		// The only method here that saves a new member with isEnabled true; it creates no token
		// and sends no mail.
		return UsersMapper.UserEntityToModalNew(usersRepository.save(newMember(userDetails, true)));
	}

	@Override
	public User addAdmin(UserDetailsServiceRequest userDetails) {
		EAdmin eAdmin = new EAdmin();
		eAdmin.setEmailId(userDetails.getEmailId());
		eAdmin.setFirstName(userDetails.getFirstName());
		eAdmin.setMiddleName(userDetails.getMiddleName());
		eAdmin.setLastName(userDetails.getLastName());
		eAdmin.setPhoneNo(userDetails.getPhoneNo());
		eAdmin.setAddress(userDetails.getAddress());
		// Unlike newMember, the password is encoded with no null check.
		eAdmin.setPassword(bCryptPasswordEncoder.encode(userDetails.getPassword()));
		// Defaults to 1 when absent, where members default to MEMBER_ROLE, which is 2.
		eAdmin.setDecentrizationId(null != userDetails.getDecentrizationId() ? userDetails.getDecentrizationId() : 1L);
		// Reassigned to the saved instance so the token below links to the stored administrator.
		eAdmin = adminRespository.save(eAdmin);
		ConfirmationTokenAdmin confirmationToken = new ConfirmationTokenAdmin();
		confirmationToken.setConfirmationToken(UUID.randomUUID().toString());
		confirmationToken.setCreatedDate(new Date());
		confirmationToken.setUser(eAdmin);
		confirmationTokenAdminRepository.save(confirmationToken);
		sendConfirmationMail(eAdmin.getEmailId(), confirmationToken.getConfirmationToken());
		// Administrators come back through AdminEntityToModalNew as the same User model that
		// members use.
		return UsersMapper.AdminEntityToModalNew(eAdmin);
	}

	/**
	 * Shared by createUser, createUser2 and addUser, which differ only in the enabled flag. A null
	 * password leaves the member without one, and a null decentrizationId becomes MEMBER_ROLE.
	 */
	private EUser newMember(UserDetailsServiceRequest userDetails, boolean enabled) {
		EUser eUser = new EUser();
		eUser.setEmailId(userDetails.getEmailId());
		eUser.setFirstName(userDetails.getFirstName());
		eUser.setMiddleName(userDetails.getMiddleName());
		eUser.setLastName(userDetails.getLastName());
		eUser.setPhoneNo(userDetails.getPhoneNo());
		eUser.setAddress(userDetails.getAddress());
		if (null != userDetails.getPassword()) {
			eUser.setPassword(bCryptPasswordEncoder.encode(userDetails.getPassword()));
		}
		eUser.setDecentrizationId(null != userDetails.getDecentrizationId() ? userDetails.getDecentrizationId() : MEMBER_ROLE);
		eUser.setEnabled(enabled);
		return eUser;
	}

	private void sendConfirmationMail(String email, String token) {
		SimpleMailMessage mailMessage = new SimpleMailMessage();
		mailMessage.setTo(email);
		mailMessage.setSubject("Complete Registration!");
		mailMessage.setText("To confirm your account, please click here : " + baseUrl
				+ "/api/user/confirm-account?token=" + token);
		// Any failure to send propagates to the caller; the message is plain text with the link
		// inline.
		javaMailSender.send(mailMessage);
	}

	@Override
	public ResponseEntity<List<User>> getAllUser() {
		// All EUser rows whatever their decentrizationId, unlike searchAllMember, which keeps only
		// MEMBER_ROLE.
		return ResponseEntity.ok(usersRepository.findAll().stream().map(UsersMapper::UserEntityToModalNew)
				.collect(Collectors.toList()));
	}

	@Override
	public User updateUser(UserDetailsRequest userModalForUpdate) {
		// An unknown id throws NoSuchElementException here, before any field changes.
		EUser eUser = usersRepository.findById(userModalForUpdate.getId()).get();
		// Each field is copied only when not null, so a partial body changes only the fields it
		// carries; an empty string is not null and does overwrite.
		if (null != userModalForUpdate.getEmailId()) {
			eUser.setEmailId(userModalForUpdate.getEmailId());
		}
		if (null != userModalForUpdate.getFirstName()) {
			eUser.setFirstName(userModalForUpdate.getFirstName());
		}
		if (null != userModalForUpdate.getMiddleName()) {
			eUser.setMiddleName(userModalForUpdate.getMiddleName());
		}
		if (null != userModalForUpdate.getLastName()) {
			eUser.setLastName(userModalForUpdate.getLastName());
		}
		if (null != userModalForUpdate.getPhoneNo()) {
			eUser.setPhoneNo(userModalForUpdate.getPhoneNo());
		}
		if (null != userModalForUpdate.getAddress()) {
			eUser.setAddress(userModalForUpdate.getAddress());
		}
		// A new password is re-encoded; decentrizationId is never read here, unlike in
		// updateAdmin.
		if (null != userModalForUpdate.getPassword()) {
			eUser.setPassword(bCryptPasswordEncoder.encode(userModalForUpdate.getPassword()));
		}
		return UsersMapper.UserEntityToModalNew(usersRepository.save(eUser));
	}

	@Override
	public User updateAdmin(UserDetailsRequest userModalForUpdate) {
		// Follows the same partial-update rule as updateUser, but on administrators, and here
		// decentrizationId can change too.
		EAdmin eAdmin = adminRespository.findById(userModalForUpdate.getId()).get();
		if (null != userModalForUpdate.getEmailId()) {
			eAdmin.setEmailId(userModalForUpdate.getEmailId());
		}
		if (null != userModalForUpdate.getFirstName()) {
			eAdmin.setFirstName(userModalForUpdate.getFirstName());
		}
		if (null != userModalForUpdate.getMiddleName()) {
			eAdmin.setMiddleName(userModalForUpdate.getMiddleName());
		}
		if (null != userModalForUpdate.getLastName()) {
			eAdmin.setLastName(userModalForUpdate.getLastName());
		}
		if (null != userModalForUpdate.getPhoneNo()) {
			eAdmin.setPhoneNo(userModalForUpdate.getPhoneNo());
		}
		if (null != userModalForUpdate.getAddress()) {
			eAdmin.setAddress(userModalForUpdate.getAddress());
		}
		if (null != userModalForUpdate.getDecentrizationId()) {
			eAdmin.setDecentrizationId(userModalForUpdate.getDecentrizationId());
		}
		if (null != userModalForUpdate.getPassword()) {
			eAdmin.setPassword(bCryptPasswordEncoder.encode(userModalForUpdate.getPassword()));
		}
		return UsersMapper.AdminEntityToModalNew(adminRespository.save(eAdmin));
	}

	@Override
	public User getUser(Long id) {
		// An unknown id passes null to UsersMapper.UserEntityToModalNew.
		return UsersMapper.UserEntityToModalNew(usersRepository.findById(id).orElse(null));
	}

	@Override
	public User getUserByEmail(String email) {
		// The only lookup in this class that ignores case; getEUserByEmail and the others use
		// findByEmailId.
		return UsersMapper.UserEntityToModalNew(usersRepository.findByEmailIdIgnoreCase(email));
	}

	@Override
	public EUser getEUserByEmail(String email) {
		return usersRepository.findByEmailId(email);
	}

	/** The member with this e-mail, else the administrator: the account that logged in. */
	@Override
	public User getUserByEmailNew(String email) {
		// Checks the member first and the administrator second, the reverse of getAdminByEmailNew
		// and loadUserByUsername.
		EUser eUser = usersRepository.findByEmailId(email);
		if (null != eUser) {
			return UsersMapper.UserEntityToModalNew(eUser);
		}
		// When neither exists, null is passed to AdminEntityToModalNew.
		return UsersMapper.AdminEntityToModalNew(adminRespository.findByEmailId(email));
	}

	/** The administrator with this e-mail, else the member: the account that logged in. */
	public User getAdminByEmailNew(String email) {
		// Administrator first, so an e-mail held by both kinds of account resolves to the
		// administrator.
		EAdmin eAdmin = adminRespository.findByEmailId(email);
		if (null != eAdmin) {
			return UsersMapper.AdminEntityToModalNew(eAdmin);
		}
		return UsersMapper.UserEntityToModalNew(usersRepository.findByEmailId(email));
	}

	@Override
	@Transactional
	public Object deleteById(Long id, Authentication auth) {
		// Confirmation tokens go first, then form submissions, and the member row last; the
		// transaction holds the derived deletes together and rolls all three back if one throws an
		// unchecked exception.
		confirmationTokenRepository.deleteByUserId(id);
		// Submissions hold the user id as text, so id 42 is matched as "42".
		formSubmitionRepository.deleteByUserId(id.toString());
		usersRepository.deleteById(id);
		// Returns true whenever nothing threw; auth is not read.
		return true;
	}

	@Override
	@Transactional
	public Object deleteAdmin(Long id, Authentication auth) {
		// Only the administrator's confirmation tokens are removed before the administrator row;
		// no submissions are deleted.
		confirmationTokenAdminRepository.deleteByUserId(id);
		adminRespository.deleteById(id);
		return true;
	}

	@Override
	public User updatePassword(OTPRequest otpRequest) {
		EUser eUser = usersRepository.findByEmailId(otpRequest.getEmail());
		// The OTP must equal the stored one exactly, or a RuntimeException stops the method before
		// any change.
		if (!eUser.getOTP().equals(otpRequest.getOtp1())) throw new RuntimeException("incorrect OTP");
		// With no new password nothing changes and the OTP stays; with one, the hash is replaced
		// and the OTP cleared, so that OTP cannot be used again.
		if (null != otpRequest.getPassword()) {
			eUser.setPassword(bCryptPasswordEncoder.encode(otpRequest.getPassword()));
			eUser.setOTP(null);
		}
		return UsersMapper.UserEntityToModalNew(usersRepository.save(eUser));
	}

	@Override
	public List<EUser> searchUser(SearchAdmin searchUser) {
		List<EUser> finalResult = new ArrayList<>();
		// With a query, the result joins the Containing matches on e-mail, first name and last
		// name, each limited to MEMBER_ROLE.
		if (null != searchUser.getQuery()) {
			finalResult.addAll(usersRepository.findByDecentrizationIdAndEmailIdContaining(MEMBER_ROLE, searchUser.getQuery()));
			finalResult.addAll(usersRepository.findByDecentrizationIdAndFirstNameContaining(MEMBER_ROLE, searchUser.getQuery()));
			finalResult.addAll(usersRepository.findByDecentrizationIdAndLastNameContaining(MEMBER_ROLE, searchUser.getQuery()));
			// distinct drops repeats as EUser.equals judges them, keeping the first occurrence in
			// e-mail, then first-name, then last-name order.
			finalResult = finalResult.stream().distinct().collect(Collectors.toList());
			if (null != searchUser.getStatus()) {
				// Status then filters in memory after unboxing: status false keeps only disabled
				// members.
				finalResult.removeIf(eUser -> eUser.isEnabled() != searchUser.getStatus());
			}
		} else if (null != searchUser.getStatus()) {
			// With no query, status alone goes to the repository; with neither, the empty list is
			// returned.
			finalResult = usersRepository.findByDecentrizationIdAndIsEnabled(MEMBER_ROLE, searchUser.getStatus());
		}
		return finalResult;
	}

	@Override
	public List<EUser> searchAllUser() {
		// Every EUser row, with no decentrizationId filter.
		return usersRepository.findAll();
	}

	@Override
	public List<com.galbelor.visaapplication.response.User> searchAllMember() {
		// Only MEMBER_ROLE rows, converted to response rows without passwords.
		return toMemberRows(usersRepository.findAllByDecentrizationId(MEMBER_ROLE));
	}

	@Override
	public List<com.galbelor.visaapplication.response.User> searchAllMemberusingQuery(String searchString) {
		// Builds the same three-way union with distinct as searchUser, but applies no status
		// filter.
		List<EUser> members = new ArrayList<>();
		members.addAll(usersRepository.findByDecentrizationIdAndEmailIdContaining(MEMBER_ROLE, searchString));
		members.addAll(usersRepository.findByDecentrizationIdAndFirstNameContaining(MEMBER_ROLE, searchString));
		members.addAll(usersRepository.findByDecentrizationIdAndLastNameContaining(MEMBER_ROLE, searchString));
		return toMemberRows(members.stream().distinct().collect(Collectors.toList()));
	}

	/**
	 * Copies eight fields per member into the response type, leaving out password, address and
	 * OTP, and keeps the order of the input list.
	 */
	private List<com.galbelor.visaapplication.response.User> toMemberRows(List<EUser> members) {
		List<com.galbelor.visaapplication.response.User> result = new ArrayList<>();
		for (EUser eUser : members) {
			com.galbelor.visaapplication.response.User user = new com.galbelor.visaapplication.response.User();
			user.setId(eUser.getId());
			user.setEmailId(eUser.getEmailId());
			user.setFirstName(eUser.getFirstName());
			user.setMiddleName(eUser.getMiddleName());
			user.setLastName(eUser.getLastName());
			user.setPhoneNo(eUser.getPhoneNo());
			user.setEnabled(eUser.isEnabled());
			user.setKYC(eUser.isKYC());
			result.add(user);
		}
		return result;
	}

	@Override
	public User updateKYC(String email) {
		// Only ever sets the flag to true; nothing in this class sets it back to false. An unknown
		// e-mail gives null and the next line throws.
		EUser eUser = usersRepository.findByEmailId(email);
		eUser.setKYC(true);
		return UsersMapper.UserEntityToModalNew(usersRepository.save(eUser));
	}

	/** Whether the password matches the logged-in member's. */
	@Override
	public Boolean updateFormSubmition(User users, Authentication jwtAuth) {
		// The principal is the e-mail string that AuthorizationFilter set, so this finds the
		// logged-in member; nothing is saved, and matches re-hashes the plain password with the
		// salt in the stored hash.
		EUser eUser = usersRepository.findByEmailId(jwtAuth.getPrincipal().toString());
		return bCryptPasswordEncoder.matches(users.getPassword(), eUser.getPassword());
	}

	@Override
	public void insertLoginHistory(String username, UserActivityType change) {
		// Writes one row per call, stamped with the server's current time; the caller chooses the
		// activity type.
		LoginHistory loginHistory = new LoginHistory();
		loginHistory.setEmailId(username);
		loginHistory.setActivityType(change);
		loginHistory.setActivityTime(new Date());
		userActivityRepository.save(loginHistory);
	}
}
