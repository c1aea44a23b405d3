/*
 * Registers an empty Spring service bean for InternalUsingInformationService that adds no methods
 * of its own.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.service.InternalUsingInformationService;

import org.springframework.stereotype.Service;

@Service
public class InternalUsingInformationServiceImpl implements InternalUsingInformationService {
}
