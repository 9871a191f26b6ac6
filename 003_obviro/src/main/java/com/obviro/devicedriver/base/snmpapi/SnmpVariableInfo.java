/*
 * Annotation that records a variable's OID, name, syntax and access.
 */
package com.obviro.devicedriver.base.snmpapi;

public @interface SnmpVariableInfo {

	String oid();

	String name();

	String syntax();

	String metasyntax() default "";

	String access();
}
