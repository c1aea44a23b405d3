/*
 * The two kinds of user session activity: login and logout.
 */
package com.galbelor.visaapplication.constants;

public enum UserActivityType {
    LOGIN,
    LOGOUT,
}
