/*
 * Registers a REST controller at base path api/internalInformation; the class declares no handler
 * methods.
 */
package com.galbelor.visaapplication.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/internalInformation")
public class InternalUsingInformationController {
}
