/* Stand-in for the host's about-box OS: an operating system with its supported versions. */
package com.obviro.ddi.about;

import java.util.List;

public class OS {

	private final String name;
	private final List<String> versions;

	public OS(String name, List<String> versions) {
		this.name = name;
		this.versions = versions;
	}

	public String getName() { return name; }
	public List<String> getVersions() { return versions; }
}
