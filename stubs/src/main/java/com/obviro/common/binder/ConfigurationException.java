/* Stand-in for the host's ConfigurationException: the Factory has no binding for a type. */
package com.obviro.common.binder;

public class ConfigurationException extends RuntimeException {
	public ConfigurationException(String pMessage) {
		super(pMessage);
	}
}
