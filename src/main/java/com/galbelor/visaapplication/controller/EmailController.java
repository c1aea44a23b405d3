/*
 * POST api/email/send sends one fixed plain-text message through the configured JavaMailSender.
 * Nothing from the request is used.
 */
package com.galbelor.visaapplication.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/email")

public class EmailController {

    @Autowired JavaMailSender javaMailSender;


    @RequestMapping(value = "/send", method = RequestMethod.POST)
        void sendEmail() {

        SimpleMailMessage msg = new SimpleMailMessage();
        msg.setTo("recipient1@mail.example","recipient1@mail.example","recipient3@mail.example");

        msg.setSubject("Testing from Spring Boot");
        msg.setText("Hello World \n Spring Boot Email");

        // A failed send surfaces as Spring's unchecked MailException, which is not caught here.
        javaMailSender.send(msg);

    }

}
