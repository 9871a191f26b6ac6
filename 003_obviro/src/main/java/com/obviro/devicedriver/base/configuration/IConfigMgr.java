/*
 * Lets callers ask a configuration manager whether an attribute id is already in use.
 */
package com.obviro.devicedriver.base.configuration;

public interface IConfigMgr {
	public boolean isIdUsed(String attrId);
}
