/*
 * Shared base class whose getLoggedInUser finds the admin record that matches the current Spring
 * Security principal by email.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.entity.EAdmin;
import com.galbelor.visaapplication.repository.AdminRespository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BaseController {


    @Autowired AdminRespository adminRespository;

     public EAdmin getLoggedInUser(){
         Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
         // Assumes the principal's toString is the email address. With no authentication, a
         // NullPointerException occurs on this line; with no matching admin, it occurs on the next
         // line.
         EAdmin admin =  adminRespository.findByEmailId(authentication.getPrincipal().toString());
         System.out.println("Username :: " + admin.toString());
         return admin;
     }

}
