/*
 * Image service bean that ApplicantDetailServiceImpl is wired with; the applicant images themselves
 * go to blob storage through AzureBlobAdapter, so it adds no methods.
 */
package com.galbelor.visaapplication.serviceImpl;

import org.springframework.stereotype.Service;

@Service
public class ImageServiceImpl {

}
