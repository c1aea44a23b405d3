/*
 * Maps each user role to a fixed integer code and back, and also looks roles up by name without
 * regard to case. An unknown code or name raises an unchecked RuntimeException.
 */
package com.galbelor.visaapplication.constants;

import java.util.HashMap;
import java.util.Map;

public enum UserRole {
    ADMINISTRATOR(1),
    MEMBER(2),
    AGENCY(3);

    private final int userRoleCode;
    private static Map<Integer,UserRole> lookupMapById = new HashMap<>();
    private static Map<String,UserRole> lookupMapByName = new HashMap<>();
    static{
        // Both maps are filled once when the enum class loads. If two constants shared a code,
        // only the later one would stay in the map.
        for(UserRole type : UserRole.values()){
            lookupMapById.put(type.userRoleCode,type);
            lookupMapByName.put(type.name(),type);
        }
    }
    private UserRole(int userRole){
        this.userRoleCode=userRole;
    }
    
    public int getUserRoleCode(){
        return this.userRoleCode;
    }

    public static UserRole getUserRoleById(int id){
        if(lookupMapById.get(id)==null) {
            throw new RuntimeException("UserRole does not exists for id:" + id);
        }
        return lookupMapById.get(id);
    }
    public static UserRole getUserRoleByName(String userRoleName){
        // The name is upper-cased before the lookup, so "member" finds MEMBER. A null name throws
        // NullPointerException here, before the RuntimeException is reached.
        if(lookupMapByName.get(userRoleName.toUpperCase())==null) {
            throw new RuntimeException("UserRole does not exists for name:" + userRoleName);
        }
        return lookupMapByName.get(userRoleName.toUpperCase());
    }

}
