/*
 * Declares user and admin account operations on top of Spring Security's UserDetailsService, so
 * every implementation also provides the loadUserByUsername lookup. It mixes the modal User, the
 * EUser entity and a response User type. The operations cover creation, update, deletion, search,
 * password and KYC updates and login history, with separate admin variants for add, delete and
 * update.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.constants.UserActivityType;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.modal.User;
import com.galbelor.visaapplication.request.OTPRequest;
import com.galbelor.visaapplication.request.SearchAdmin;
import com.galbelor.visaapplication.request.UserDetailsRequest;
import com.galbelor.visaapplication.service.requests.UserDetailsServiceRequest;

import java.util.List;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.UserDetailsService;

public interface UserService extends UserDetailsService {

    User createUser(UserDetailsServiceRequest userDetails);

    /**
     * Returns a ResponseEntity, so the HTTP status comes from the service rather than the caller.
     */
    ResponseEntity<List<User>> getAllUser();

    User updateUser(UserDetailsRequest userModalForUpdate);

    User getUser(Long id);

    /**
     * Deletion takes the caller's Authentication and returns a plain Object.
     */
    Object deleteById(Long id, Authentication auth);

    User getUserByEmail(String email);
    
    EUser getEUserByEmail(String email);

    User updatePassword(OTPRequest patchPassword);

    User addUser(UserDetailsServiceRequest userDetails);

    List<EUser> searchUser(SearchAdmin searchUser);

    List<com.galbelor.visaapplication.response.User> searchAllMember();
    
    List<com.galbelor.visaapplication.response.User> searchAllMemberusingQuery(String searchString);

    User updateKYC(String email);

    Boolean updateFormSubmition(User users ,  Authentication jwtAuth);

    /**
     * addAdmin and createUser2 may throw javax.mail exceptions, unlike createUser and addUser.
     */
    User addAdmin(UserDetailsServiceRequest userDetails) throws AddressException, MessagingException;

    /**
     * AuthenticationFilter calls this for requests that carry the Application header; for other
     * requests it calls getAdminByEmailNew directly on UserServiceImpl.
     */
    User getUserByEmailNew(String email);

    User createUser2(UserDetailsServiceRequest userDetails) throws AddressException, MessagingException;

    List<EUser> searchAllUser();
    
    Object deleteAdmin(Long id, Authentication auth);
    
    User updateAdmin(UserDetailsRequest userModalForUpdate);
    
    /**
     * AuthenticationFilter calls this with UserActivityType.LOGIN only after a login passes all of
     * its checks.
     */
    void insertLoginHistory(String username , UserActivityType  change );

}
