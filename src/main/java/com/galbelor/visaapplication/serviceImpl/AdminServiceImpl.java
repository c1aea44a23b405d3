/*
 * Reads and updates admin accounts, using BCryptPasswordEncoder to check and hash passwords. The
 * searches are fixed to decentrization id 1. updateFormSubmition verifies the signed-in admin's
 * password against the stored hash. updatePassword replaces a password only after the request's
 * OTP matches the stored one, and it clears the stored OTP in the same save.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.mappers.UsersMapper;
import com.galbelor.visaapplication.modal.User;
import com.galbelor.visaapplication.repository.AdminRespository;
import com.galbelor.visaapplication.request.OTPRequest;
import com.galbelor.visaapplication.request.SearchAdmin;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

/***
 * 
 * AdminServiceImpl class is used to searchAllAdmin,searchAdmin,getUserByEmail,updatePassword etc.
 *
 */
@Service
public class AdminServiceImpl {

	@Autowired
	private AdminRespository adminRepository;

	@Autowired
	BCryptPasswordEncoder bCryptPasswordEncoder;

	public List<EAdmin> searchAllAdmin() {
		List<EAdmin> eAdminList = new ArrayList<>();
		// findAll applies no decentrization or status filter, so admins of every decentrization id
		// are returned.
		eAdminList = adminRepository.findAll();

		return eAdminList;
	}


	// Search Admin 
	// In this function using query & status to search mentioned admin
	// if a query is set, admins matching it by email, first or last name are found and then filtered by status,
	// else admins are searched on the basis of status only.
	public List<EAdmin> searchAdmin(SearchAdmin searchAdmin) {
		List<EAdmin> euserListEmail = new ArrayList<>();
		List<EAdmin> euserListFirstName = new ArrayList<>();
		List<EAdmin> euserListLastName = new ArrayList<>();
		List<EAdmin> euserListStatus = new ArrayList<>();
		List<EAdmin> finalResult = new ArrayList<>();
		if (null != searchAdmin.getQuery()) {
			// The query is matched as a substring of email, first name and last name separately,
			// and the three results are merged below.
			euserListEmail = adminRepository.findByDecentrizationIdAndEmailIdContaining(1l, searchAdmin.getQuery());
			euserListFirstName = adminRepository.findByDecentrizationIdAndFirstNameContaining(1l,
					searchAdmin.getQuery());
			euserListLastName = adminRepository.findByDecentrizationIdAndLastNameContaining(1l,
					searchAdmin.getQuery());
			euserListStatus = adminRepository.findByDecentrizationIdAndIsEnabled(1l, searchAdmin.getStatus());

			finalResult.addAll(euserListEmail);
			finalResult.addAll(euserListFirstName);
			finalResult.addAll(euserListLastName);
			// distinct() removes entries equal under EAdmin.equals, so an admin matched by both
			// email and first name is listed once when the repository returns equal objects.
			finalResult = finalResult.stream().distinct().collect(Collectors.toList());

			// A status of true keeps only enabled admins, false keeps only disabled ones, and null
			// keeps the merged list as it is.
			if (null != searchAdmin.getStatus() && searchAdmin.getStatus()) {
				for (int i = 0; i < finalResult.size(); i++) {
					if (!finalResult.get(i).isEnabled()) {
						finalResult.remove(i);
						// Stepping i back after remove() re-checks the element that shifted into
						// the freed slot; without it, the second of two adjacent disabled admins
						// would survive.
						i--;
					}
				}
			}
			if (null != searchAdmin.getStatus() && !searchAdmin.getStatus()) {
				for (int i = 0; i < finalResult.size(); i++) {
					if (finalResult.get(i).isEnabled()) {
						finalResult.remove(i);
						i--;
					}
				}
			}

		} else if (null == searchAdmin.getQuery() && searchAdmin.getStatus()) {
			// Without a query, the status alone chooses between enabled and disabled admins.
			finalResult = adminRepository.findByDecentrizationIdAndIsEnabled(1l, true);

		}

		else if (null == searchAdmin.getQuery() && !searchAdmin.getStatus()) {
			finalResult = adminRepository.findByDecentrizationIdAndIsEnabled(1l, false);
		}

		return finalResult;

	}

	public User getUserByEmail(String email) {
		EAdmin eAdmin = adminRepository.findByEmailId(email);
		return UsersMapper.AdminEntityToModalNew(eAdmin);

	}

	public Boolean updateFormSubmition(User password, Authentication authentication) {

		// The principal's toString() is used as the email, so the principal must render as the
		// admin's email address.
		String email = authentication.getPrincipal().toString();
		EAdmin eUser = new EAdmin();
		eUser = adminRepository.findByEmailId(email);

		// matches() compares the raw password from the request with the stored bcrypt hash.
		if (bCryptPasswordEncoder.matches(password.getPassword(), eUser.getPassword()))

			return true;
		else
			return false;
	}

	public User updatePassword(OTPRequest otpRequest) {

		EAdmin eUser = adminRepository.findByEmailId(otpRequest.getEmail());
		// A mismatched OTP throws before anything is changed or saved.
		if(!eUser.getOTP().equals(otpRequest.getOtp1())) throw new RuntimeException("incorrect OTP");
		
		// The password is hashed and stored only when a new one is supplied, and the OTP is
		// cleared together with it.
		if (otpRequest != null && null != otpRequest.getPassword() && eUser.getOTP().equals(otpRequest.getOtp1())) {
			eUser.setPassword(bCryptPasswordEncoder.encode(otpRequest.getPassword()));
			eUser.setOTP(null);
		}
		// The admin is saved and returned even when no new password was given, in which case the
		// record is unchanged.
		EAdmin eUserSaved = adminRepository.save(eUser);
		return UsersMapper.AdminEntityToModalNew(eUserSaved);
	}
}
