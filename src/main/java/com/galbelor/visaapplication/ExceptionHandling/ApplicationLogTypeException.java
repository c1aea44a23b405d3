/*
 * Checked exception that holds only a message and passes it unchanged to Exception.
 */
package com.galbelor.visaapplication.ExceptionHandling;

public class ApplicationLogTypeException extends Exception{
    public ApplicationLogTypeException(String mssg){
        super(mssg);
    }
}
