/*
 * Outcome categories that a service call can report back to its caller.
 */
package com.galbelor.visaapplication.constants;

public enum ServiceResponseStatus {
    SUCCESS,
    FAILURE,
    EXCEPTION,
    BAD_REQUEST,
}
