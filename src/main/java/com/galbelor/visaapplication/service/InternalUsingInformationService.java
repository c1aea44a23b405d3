/*
 * Declares an empty service interface with no operations.
 */
package com.galbelor.visaapplication.service;

public interface InternalUsingInformationService {

}
