/*
 * Decides whether a device model, identified by its SNMP sysObjectID, supports reset to factory
 * defaults. It reads boolean system properties keyed by the OID and, under the enterprises prefix,
 * by each shorter parent OID.
 */
package com.obviro.devicedriver.base.util;

public class ResetToFactoryUtil {

    public static boolean			sysObjectId;
    public final static String		resetProp = "supports.reset.factory.defaults."; //NOSONAR
    
    public static boolean doesModelSupportResetToFactoryDefault(String sysObjectId) {
    	
    	String			prop = resetProp + sysObjectId;
    	Boolean			result = Boolean.getBoolean(prop);
		
    	if (result) {
    		return result;
    	} else if (prop.startsWith(resetProp + "1.3.6.1.4.1.")) {
    		
    		// walk up the OID towards the enterprises prefix until a property is set
    		do {
    			
    			// For example, ...4.1.9.1.5 tries ...9.1, then ...9, and stops after the bare
    			// prefix.
    			prop = prop.substring(0, prop.lastIndexOf("."));
    			result = Boolean.getBoolean(prop);
    			
    		} while (!result && !prop.equals(resetProp + "1.3.6.1.4.1"));
    				
    	}
    	
    	return result;
    }
	
}
