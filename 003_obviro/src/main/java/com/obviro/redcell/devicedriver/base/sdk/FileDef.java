/*
 * Unlike the beans around it, this class extends nothing and declares no serialVersionUID; it is a
 * plain holder of template, path, overwrite flag and type, where overwrite reads false until set.
 */
package com.obviro.redcell.devicedriver.base.sdk;

/**
 * A file that a driver build writes: the template it comes from, the path it goes to, whether an
 * existing file is overwritten, and its kind (BUILD, SEED, PROP ...).
 */
public class FileDef {

	private String template;
	private String path;
	private boolean overwrite;
	private String type;

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String pTemplate) {
		template = pTemplate;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String pPath) {
		path = pPath;
	}

	public boolean getOverwrite() {
		return overwrite;
	}

	public void setOverwrite(boolean pOverwrite) {
		overwrite = pOverwrite;
	}

	public void setType(String pType) {
		type = pType;
	}
}
