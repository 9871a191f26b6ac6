/* Stand-in for the host's OWLicenseServer: the licence check stays in force; this server holds no
   licence and refuses every request (getLicense gives none). */
package com.obviro.core.license;

import org.apache.log4j.Logger;

public class OWLicenseServer {
	public OWLicenseServer() {
	}

	public OWLicenseServer(String pLicenseFile, boolean pFlag1, boolean pFlag2) {
	}

	public IOWProductLicense getLicense(String pComponent, String pEdition) {
		Logger.getLogger(OWLicenseServer.class).warn("no licence for " + pComponent + " " + pEdition);
		return null;
	}
}
