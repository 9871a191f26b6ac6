/*
 * Callback that is told the outcome of each OID during a walk.
 */
package com.obviro.devicedriver.base.snmpapi;

public interface WalkListener {
	public void walked(String oid, int errorCode, String errorMsg, String name);
	public void failed(String oid, int errorCode, String errorMsg);
}
