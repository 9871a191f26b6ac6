/* Stand-in for the host's OWEZMediation: a bean class's EZ-mediation description. It holds the
 * encoded description as given and does not decode it, so there is no XML to give back. */
package com.obviro.runtime;

public class OWEZMediation {

	private final String version;
	private final String first;
	private final String second;
	private final String encoded;

	public OWEZMediation(String version, String first, String second, String encoded) {
		this.version = version;
		this.first = first;
		this.second = second;
		this.encoded = encoded;
	}

	public String getXMLString() {
		return null;
	}
}
