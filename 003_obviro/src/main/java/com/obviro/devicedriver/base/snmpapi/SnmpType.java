/*
 * Describes each SNMP syntax the driver handles as a fixed record of nine properties. These are
 * the boxed Java class that holds a value, the Java type and default value spelled as source text,
 * names of a value conversion method and an instance conversion method, an instance length, a
 * numeric type code, and a meta-type flag. Every constant answers all nine through its own
 * overrides of the abstract getters, so a caller picks a constant once and then reads whichever
 * properties it needs. The static two-argument valueOf turns MIB-style names into a constant by
 * matching them against getName, trying the meta name before the base syntax name. No state is
 * held or changed; every getter returns a constant.
 */
package com.obviro.devicedriver.base.snmpapi;

import java.math.BigInteger;

/**
 * Each constant has its own class body and all nine getters are abstract, so a new constant that
 * leaves any of them out does not compile. Declaration order only affects the iteration in
 * valueOf, and since no two getName strings are equal it never changes which constant a lookup
 * returns.
 */
public enum SnmpType {

    /**
     * INTEGER, CHOICE, ROW_STATUS and STORAGE_TYPE return identical values from every getter
     * except getName, so they differ only in the name valueOf matches.
     */
    INTEGER {
        @Override
        public Class<?> getJavaType() {
            // Boxed Integer here pairs with the primitive spelling "int" from getDataType; the
            // same boxed-versus-primitive split holds for Long/long and Boolean/boolean.
            return Integer.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "INTEGER";
        }

        @Override
        public String getDataType() {
            return "int";
        }

        @Override
        public String getVariableDefault() {
            // The default is the two-character text "-1", not a number; a caller that needs the
            // int value has to parse it.
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToInteger";
        }

        @Override
        public int getInstanceLength() {
            // A count of 1 is returned by every constant whose value is a single number or truth
            // value; only IP_ADDRESS, NETWORK_ADDRESS, IPv6_ADDRESS and MAC_ADDRESS return a
            // larger count.
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsInt";
        }

        @Override
        public int getOwSnmpType() {
            // The code 2 is shared by INTEGER, CHOICE, ROW_STATUS and STORAGE_TYPE, so the code
            // alone cannot tell these four apart.
            return 2;
        }
    },
    OCTET_STRING {
        @Override
        public Class<?> getJavaType() {
            // getJavaType gives the boxed array class Byte[], while getDataType spells the
            // primitive byte[]; BITS uses the same pairing.
            return Byte[].class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "OCTET STRING";
        }

        @Override
        public String getDataType() {
            return "byte[]";
        }

        @Override
        public String getVariableDefault() {
            // This is the four-character string "null", not a null reference; every
            // reference-typed constant (byte[], String, BigInteger) returns it, int and long
            // constants return "-1", and TRUTH_VALUE returns "false".
            return "null";
        }

        @Override
        public String getConvertMethod() {
            return "convertToByteArray";
        }

        @Override
        public int getInstanceLength() {
            // -1 sets these apart from the fixed positive counts and is returned by OCTET_STRING,
            // OBJECT_IDENTIFIER, BITS, DISPLAY_STRING, SNMP_ADMIN_STRING, PHYS_ADDRESS and
            // ROW_POINTER; used directly as an array size it would throw
            // NegativeArraySizeException.
            return -1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsByteArray";
        }

        @Override
        public int getOwSnmpType() {
            // The code 4 is returned by seven constants: OCTET_STRING, NETWORK_ADDRESS,
            // DISPLAY_STRING, SNMP_ADMIN_STRING, IPv6_ADDRESS, PHYS_ADDRESS and MAC_ADDRESS.
            return 4;
        }
    },
    /**
     * OBJECT_IDENTIFIER and ROW_POINTER match in every getter but getName: both hold the value as
     * a String, use getInstanceAsOid with length -1, and report code 6.
     */
    OBJECT_IDENTIFIER {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "OBJECT IDENTIFIER";
        }

        @Override
        public String getDataType() {
            return "String";
        }

        @Override
        public String getVariableDefault() {
            return "null";
        }

        @Override
        public String getConvertMethod() {
            return "convertToString";
        }

        @Override
        public int getInstanceLength() {
            return -1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsOid";
        }

        @Override
        public int getOwSnmpType() {
            return 6;
        }
    },
    /**
     * BITS shares OCTET_STRING's Java class, data type, default and instance length, but has its
     * own conversion names, convertToBits and getInstanceAsBits, and its own code 3.
     */
    BITS {
        @Override
        public Class<?> getJavaType() {
            return Byte[].class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "BITS";
        }

        @Override
        public String getDataType() {
            return "byte[]";
        }

        @Override
        public String getVariableDefault() {
            return "null";
        }

        @Override
        public String getConvertMethod() {
            return "convertToBits";
        }

        @Override
        public int getInstanceLength() {
            return -1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsBits";
        }

        @Override
        public int getOwSnmpType() {
            return 3;
        }
    },
    CHOICE {
        @Override
        public Class<?> getJavaType() {
            return Integer.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "CHOICE";
        }

        @Override
        public String getDataType() {
            return "int";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToInteger";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsInt";
        }

        @Override
        public int getOwSnmpType() {
            return 2;
        }
    },
    /**
     * NETWORK_ADDRESS shares IP_ADDRESS's instance length 4 and getInstanceAsIp, yet reports code
     * 4 rather than 64 and is flagged as a meta type, so these properties are set per constant and
     * do not follow from one another.
     */
    NETWORK_ADDRESS {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            // Ten constants return true here, NETWORK_ADDRESS and the nine from UNSIGNED32 through
            // TIME_FILTER; all fifteen others return false, and valueOf does not consult the flag.
            return true;
        }

        @Override
        public String getName() {
            return "NetworkAddress";
        }

        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            return 4;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsIp";
        }
        
        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    /**
     * Long rather than Integer because an unsigned 32-bit value reaches 4294967295, above
     * Integer.MAX_VALUE of 2147483647; the gauge, 32-bit counter and time constants use long for
     * the same reason.
     */
    UNSIGNED32 {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Unsigned32";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 71;
        }
    },
    /**
     * GAUGE and GAUGE32 are identical apart from getName, both long-valued with code 66, so either
     * MIB spelling resolves to the same handling.
     */
    GAUGE {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Gauge";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 66;
        }
    },
    GAUGE32 {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Gauge32";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 66;
        }
    },
    /**
     * COUNTER and COUNTER32 are identical apart from getName, both long-valued with code 65.
     */
    COUNTER {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Counter";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 65;
        }
    },
    COUNTER32 {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Counter32";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 65;
        }
    },
    /**
     * BigInteger because an unsigned 64-bit counter reaches 18446744073709551615, above
     * Long.MAX_VALUE of 9223372036854775807; being a reference type, it takes the default "null"
     * instead of the "-1" used by the other counters.
     */
    COUNTER64 {
        @Override
        public Class<?> getJavaType() {
            return BigInteger.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "Counter64";
        }

        @Override
        public String getDataType() {
            return "BigInteger";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToBigInteger";
        }
        
        @Override
        public int getInstanceLength() {
            // Still a count of 1 even though the value is wider, since the count is of values, not
            // of bytes.
            return 1;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsBigInt";
        }
        
        @Override
        public int getOwSnmpType() {
            return 70;
        }
    },
    /**
     * TIME_TICKS, TIME_STAMP and TIME_FILTER are identical apart from getName, all long-valued
     * with getInstanceAsLong and code 67.
     */
    TIME_TICKS {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "TimeTicks";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 67;
        }
    },
    TIME_STAMP {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "TimeStamp";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 67;
        }
    },
    TIME_FILTER {
        @Override
        public Class<?> getJavaType() {
            return Long.class;
        }

        @Override
        public boolean isMetaType() {
            return true;
        }

        @Override
        public String getName() {
            return "TimeFilter";
        }

        @Override
        public String getDataType() {
            return "long";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToLong";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsLong";
        }

        @Override
        public int getOwSnmpType() {
            return 67;
        }
    },
    /**
     * DISPLAY_STRING and SNMP_ADMIN_STRING differ only in getName and the value conversion name,
     * convertToString versus convertToSnmpAdminString; both use getInstanceAsString with length -1
     * and code 4.
     */
    DISPLAY_STRING {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "DisplayString";
        }

        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            return -1;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsString";
        }
        
        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    SNMP_ADMIN_STRING {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "SnmpAdminString";
        }

        @Override
        public String getDataType() {
            return "String";
        }

        @Override
        public String getVariableDefault() {
            return "null";
        }

        @Override
        public String getConvertMethod() {
            // Among the String-valued constants this is the only value conversion name other than
            // convertToString.
            return "convertToSnmpAdminString";
        }

        @Override
        public int getInstanceLength() {
            return -1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsString";
        }

        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    /**
     * IP_ADDRESS is the only constant with code 64, and it is not flagged as a meta type, unlike
     * NETWORK_ADDRESS.
     */
    IP_ADDRESS {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "IpAddress";
        }

        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            // The fixed count equals the octets of an IPv4 address, just as MAC_ADDRESS returns 6
            // and IPv6_ADDRESS returns 16.
            return 4;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsIp";
        }
        
        @Override
        public int getOwSnmpType() {
            return 64;
        }
    },
    /**
     * getName is spelled "Ipv6Address", so valueOf(String, String) matches that text, while the
     * enum's built-in valueOf(String) needs the identifier "IPv6_ADDRESS".
     */
    IPv6_ADDRESS {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "Ipv6Address";
        }

        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            return 16;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsIPv6";
        }
        
        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    /**
     * PHYS_ADDRESS and MAC_ADDRESS both hold a String with code 4, but PHYS_ADDRESS returns length
     * -1 and getInstanceAsPhyAddr while MAC_ADDRESS returns a fixed 6 with getInstanceAsMac.
     */
    PHYS_ADDRESS {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "PhysAddress";
        }

        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            return -1;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsPhyAddr";
        }
        
        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    MAC_ADDRESS {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }
        
        @Override
        public boolean isMetaType() {
            return false;
        }
        
        @Override
        public String getName() {
            return "MacAddress";
        }
        
        @Override
        public String getDataType() {
            return "String";
        }
        
        @Override
        public String getVariableDefault() {
            return "null";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToString";
        }
        
        @Override
        public int getInstanceLength() {
            return 6;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsMac";
        }
        
        @Override
        public int getOwSnmpType() {
            return 4;
        }
    },
    ROW_STATUS {
        @Override
        public Class<?> getJavaType() {
            return Integer.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "RowStatus";
        }

        @Override
        public String getDataType() {
            return "int";
        }

        @Override
        public String getVariableDefault() {
            return "-1";
        }

        @Override
        public String getConvertMethod() {
            return "convertToInteger";
        }

        @Override
        public int getInstanceLength() {
            return 1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsInt";
        }

        @Override
        public int getOwSnmpType() {
            return 2;
        }
    },
    ROW_POINTER {
        @Override
        public Class<?> getJavaType() {
            return String.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "RowPointer";
        }

        @Override
        public String getDataType() {
            return "String";
        }

        @Override
        public String getVariableDefault() {
            return "null";
        }

        @Override
        public String getConvertMethod() {
            return "convertToString";
        }

        @Override
        public int getInstanceLength() {
            return -1;
        }

        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsOid";
        }

        @Override
        public int getOwSnmpType() {
            return 6;
        }
    },
    STORAGE_TYPE {
        @Override
        public Class<?> getJavaType() {
            return Integer.class;
        }

        @Override
        public boolean isMetaType() {
            return false;
        }

        @Override
        public String getName() {
            return "StorageType";
        }

        @Override
        public String getDataType() {
            return "int";
        }
        
        @Override
        public String getVariableDefault() {
            return "-1";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToInteger";
        }
        
        @Override
        public int getInstanceLength() {
            return 1;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsInt";
        }
        
        @Override
        public int getOwSnmpType() {
            return 2;
        }
    },
    /**
     * TRUTH_VALUE is the only constant with Boolean/boolean, the default text "false", and code 1.
     */
    TRUTH_VALUE {
        @Override
        public Class<?> getJavaType() {
            return Boolean.class;
        }
        
        @Override
        public boolean isMetaType() {
            return false;
        }
        
        @Override
        public String getName() {
            return "TruthValue";
        }
        
        @Override
        public String getDataType() {
            return "boolean";
        }
        
        @Override
        public String getVariableDefault() {
            return "false";
        }
        
        @Override
        public String getConvertMethod() {
            return "convertToBoolean";
        }
        
        @Override
        public int getInstanceLength() {
            return 1;
        }
        
        @Override
        public String getInstanceConvertMethod() {
            return "getInstanceAsBoolean";
        }
        
        @Override
        public int getOwSnmpType() {
            return 1;
        }
    };

    /**
     * Always a boxed or reference class (Integer, Long, BigInteger, Boolean, String or Byte[]),
     * never a primitive class such as int.class.
     */
    abstract public Class<?> getJavaType();

    abstract public boolean isMetaType();

    /**
     * The exact, case-sensitive text valueOf compares against; all 25 names are distinct, so any
     * name maps to at most one constant.
     */
    abstract public String getName();

    /**
     * The Java type as source text; for int, long and boolean constants this is the primitive
     * spelling while getJavaType gives the boxed class.
     */
    abstract public String getDataType();

    /**
     * A Java literal written as text, "-1", "null" or "false", chosen to fit the type from
     * getDataType.
     */
    abstract public String getVariableDefault();

    /**
     * The method name is plain text; this enum does not resolve or call it.
     */
    abstract public String getConvertMethod();
    
    /**
     * Either a positive fixed count (1, 4, 6 or 16) or -1.
     */
    abstract public int getInstanceLength();
    
    abstract public String getInstanceConvertMethod();

    /**
     * Many constants share a code, so no reverse lookup from code to constant exists here, and a
     * map keyed by this value would keep only one constant per code.
     */
    abstract public int getOwSnmpType();

    /**
     * Unlike the built-in valueOf(String), which matches identifiers such as OCTET_STRING, this
     * overload matches getName text. For example, ("OCTET STRING", "DisplayString") returns
     * DISPLAY_STRING; ("INTEGER", "Foo") returns INTEGER; ("Integer32", null) throws.
     */
    public static SnmpType valueOf(String syntax, String meta) {
        // A null meta skips straight to the syntax pass; a non-null meta that matches no name also
        // falls through instead of failing.
        if (null != meta) {
            for (SnmpType st : SnmpType.values()) {
                // equals is called on the constant's name, which is never null, so a null argument
                // cannot cause a NullPointerException here.
                if (st.getName().equals(meta)) {
                    return st;
                }
            }
        }
        // Fallback pass on the base syntax; a null syntax matches nothing and reaches the throw.
        for (SnmpType st : SnmpType.values()) {
            if (st.getName().equals(syntax)) {
                return st;
            }
        }
        // String concatenation prints null arguments as "null", so ("Integer32", null) gives the
        // message "Integer32 (null) does not map to any SnmpType".
        throw new IllegalArgumentException(syntax + " (" + meta
                + ") does not map to any SnmpType");
    }
}
