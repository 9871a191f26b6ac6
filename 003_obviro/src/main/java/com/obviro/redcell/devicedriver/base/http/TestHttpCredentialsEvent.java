/*
 * Event for testing one set of HTTP equipment credentials. It holds the credentials with the
 * method, path and parameters of the request, plus a fail pattern, a fail message and a passed
 * flag. The members are plain get/set pairs. The only guarded field is the parameter vector: it
 * starts empty, and its setter turns null into a new empty vector.
 */
package com.obviro.redcell.devicedriver.base.http;

import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class TestHttpCredentialsEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private HTTPEquipmentCredentialsNPC credentials;
	private String failMessage;
	private String failPattern;
	private String method;
	/**
	 * Kept non-null by the constructor-time initializer and by setParameters, so the indexed
	 * accessors need no null check.
	 */
	private OWBaseVector<Parameter> parameters = new OWBaseVector<Parameter>(Parameter.class);
	private boolean passed;
	private String path;

	public HTTPEquipmentCredentialsNPC getCredentials() {
		return credentials;
	}

	public void setCredentials(HTTPEquipmentCredentialsNPC credentials) {
		this.credentials = credentials;
	}

	public String getFailMessage() {
		return failMessage;
	}

	public void setFailMessage(String failMessage) {
		this.failMessage = failMessage;
	}

	public String getFailPattern() {
		return failPattern;
	}

	public void setFailPattern(String failPattern) {
		this.failPattern = failPattern;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public OWBaseVector<Parameter> getParameters() {
		return parameters;
	}

	public Parameter getParameters(int index) {
		return parameters.elementAt(index);
	}

	public void setParameters(OWBaseVector<Parameter> parameters) {
		this.parameters = parameters;
		// Swaps a null argument for an empty vector instead of storing null.
		if (this.parameters == null)
			this.parameters = new OWBaseVector<Parameter>(Parameter.class);
	}

	/**
	 * Overwrites the element at index via setElementAt, which is where OWMutatorException can come
	 * from.
	 */
	public void setParameters(int index, Parameter value) throws OWMutatorException {
		parameters.setElementAt(value, index);
	}

	public boolean isPassed() {
		return passed;
	}

	/**
	 * Same flag as isPassed under a get- name, so both accessor styles find it.
	 */
	public boolean getPassed() {
		return passed;
	}

	public void setPassed(boolean passed) {
		this.passed = passed;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
