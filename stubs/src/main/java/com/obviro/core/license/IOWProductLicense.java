/* Stand-in for the host's IOWProductLicense: a product licence and its properties. */
package com.obviro.core.license;

public interface IOWProductLicense {
	boolean isValidLicense();

	String getProperty(String pKey);
}
