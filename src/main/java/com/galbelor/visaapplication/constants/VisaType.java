/*
 * Maps each visa type to an integer code and back, and also looks types up by name without regard
 * to case. Anything unknown throws the checked VisaTypeException, so every caller must catch or
 * declare it.
 */
package com.galbelor.visaapplication.constants;

import com.galbelor.visaapplication.ExceptionHandling.VisaTypeException;

import java.util.HashMap;
import java.util.Map;

public enum VisaType {
    EVISA(1),
    LANDINGVISA(2),
    LEAFLETVISA(3);

    private final int visaTypeCode;
    private static Map<Integer,VisaType> lookupMapById = new HashMap<>();
    private static Map<String,VisaType> lookupMapByName = new HashMap<>();
    static{
        // Filled at class load. For example, code 2 maps to LANDINGVISA, and the name
        // "LANDINGVISA" maps to the same constant.
        for(VisaType type : VisaType.values()){
            lookupMapById.put(type.visaTypeCode,type);
            lookupMapByName.put(type.name(),type);
        }
    }
    private VisaType(int visaType){
        this.visaTypeCode=visaType;
    }
    
    public int getVisaTypeCode(){
        return this.visaTypeCode;
    }

    public static VisaType getVisaTypeById(int id) throws VisaTypeException {
        // The first get only decides whether to throw. The second get supplies the value that is
        // returned.
        if(lookupMapById.get(id)==null) {
            throw new VisaTypeException("VisaType does not exists for id:" + id);
        }
        return lookupMapById.get(id);
    }
    public static VisaType getVisaTypeByName(String visaTypeName) throws VisaTypeException {
        // Input such as "evisa" is upper-cased so that it matches EVISA. A null name throws
        // NullPointerException before the checked exception can be raised.
        if(lookupMapByName.get(visaTypeName.toUpperCase())==null) {
            throw new VisaTypeException("VisaType does not exists for name:" + visaTypeName);
        }
        return lookupMapByName.get(visaTypeName.toUpperCase());
    }

}
