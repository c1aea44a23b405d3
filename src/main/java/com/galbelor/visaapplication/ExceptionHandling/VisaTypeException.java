/*
 * Checked exception thrown by the VisaType lookups when a code or name matches no constant.
 */
package com.galbelor.visaapplication.ExceptionHandling;

public class VisaTypeException extends Exception
{
    public VisaTypeException(String mssg){
        super(mssg);
    }
}
