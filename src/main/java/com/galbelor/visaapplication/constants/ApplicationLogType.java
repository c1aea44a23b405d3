/*
 * Fixed set of event kinds that an application's log entries can record.
 */
package com.galbelor.visaapplication.constants;

public enum ApplicationLogType {
    CREATED,
    STATUS_UPDATED,
    UPDATED,
    PHOTO_UPLOADED,
}
