/* Stand-in for the host's ImageType: a kind of OS image a driver can deploy. */
package com.obviro.ddi.deploy.model;

public class ImageType {

	private final String id;
	private final String name;
	private final boolean deprecated;
	private String description;

	public ImageType(String id, String name) {
		this(id, name, false);
	}

	public ImageType(String id, String name, boolean deprecated) {
		this.id = id;
		this.name = name;
		this.deprecated = deprecated;
	}

	public String getId() { return id; }
	public String getName() { return name; }
	public boolean isDeprecated() { return deprecated; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
