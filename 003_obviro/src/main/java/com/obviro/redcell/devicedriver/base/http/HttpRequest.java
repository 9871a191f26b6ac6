/*
 * Holds the settings for one HTTP request as a serializable bean: method, path, body content and
 * its type, parameters, required headers, success and failure pattern sets, polling values, a
 * timeout factor and flags for returning content and headers. Beyond get/set pairs it has no
 * logic. The collection fields start as empty typed containers. The two vector setters swap a null
 * argument for a new empty vector, while the pattern-set setters store null as given, so the
 * indexed pattern getters check for null themselves. Each boolean flag can be read under both an
 * is- and a get- name.
 */
package com.obviro.redcell.devicedriver.base.http;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

public class HttpRequest extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
	private String content;
	private String contentType;
    /**
     * Starts as an empty String set, but setFailurePatterns accepts null, so
     * getFailurePatterns(int) checks for null before each use.
     */
    private OWSet<String> failurePatterns = new OWSet<String>(String.class);
	private String method;
	/**
	 * Built with Parameter as the element class and kept non-null by setParameters(OWBaseVector),
	 * so the indexed accessors can use it without a check.
	 */
	private OWBaseVector<Parameter> parameters = new OWBaseVector<Parameter>(Parameter.class);
	private String path;
	private boolean poll;
	private String pollExitPattern;
	private long pollInterval;
	private int pollMaxTimes;
	private OWBaseVector<Parameter> requiredHeaders = new OWBaseVector<Parameter>(Parameter.class);
	private boolean returnContent;
	private boolean returnHeaders;
    private OWSet<String> successPatterns = new OWSet<String>(String.class);
	private int timeoutFactor;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public OWSet<String> getFailurePatterns() {
		return failurePatterns;
	}

	/**
	 * Returns null when the set is null or idx is at or past its size; with two patterns, idx 1
	 * returns the second and idx 2 returns null.
	 */
	public String getFailurePatterns(int idx) {
		if (failurePatterns != null && failurePatterns.size() > idx) {
			return failurePatterns.get(idx);
		}
		return null;
	}

	public void setFailurePatterns(OWSet<String> failurePatterns) {
		this.failurePatterns = failurePatterns;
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
		// A null argument becomes a fresh empty vector, so the field is still non-null after this
		// call.
		if (this.parameters == null)
			this.parameters = new OWBaseVector<Parameter>(Parameter.class);
	}

	/**
	 * Overwrites the slot at index through setElementAt, and the checked OWMutatorException comes
	 * from that call.
	 */
	public void setParameters(int index, Parameter value) throws OWMutatorException {
		parameters.setElementAt(value, index);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isPoll() {
		return poll;
	}

	/**
	 * Reads the same flag as isPoll, so lookups in both get- and is-style find it.
	 */
	public boolean getPoll() {
		return poll;
	}

	public void setPoll(boolean poll) {
		this.poll = poll;
	}

	public String getPollExitPattern() {
		return pollExitPattern;
	}

	public void setPollExitPattern(String pollExitPattern) {
		this.pollExitPattern = pollExitPattern;
	}

	public long getPollInterval() {
		return pollInterval;
	}

	public void setPollInterval(long pollInterval) {
		this.pollInterval = pollInterval;
	}

	public int getPollMaxTimes() {
		return pollMaxTimes;
	}

	public void setPollMaxTimes(int pollMaxTimes) {
		this.pollMaxTimes = pollMaxTimes;
	}

	public OWBaseVector<Parameter> getRequiredHeaders() {
		return requiredHeaders;
	}

	public Parameter getRequiredHeaders(int index) {
		return requiredHeaders.elementAt(index);
	}

	public void setRequiredHeaders(OWBaseVector<Parameter> requiredHeaders) {
		this.requiredHeaders = requiredHeaders;
		// Replaces null with an empty vector, for the same reason as setParameters.
		if (this.requiredHeaders == null)
			this.requiredHeaders =
					new OWBaseVector<Parameter>(Parameter.class);
	}

	public void setRequiredHeaders(int index, Parameter value) throws OWMutatorException {
		requiredHeaders.setElementAt(value, index);
	}

	public boolean isReturnContent() {
		return returnContent;
	}

	public boolean getReturnContent() {
		return returnContent;
	}

	public void setReturnContent(boolean returnContent) {
		this.returnContent = returnContent;
	}

	public boolean isReturnHeaders() {
		return returnHeaders;
	}

	public boolean getReturnHeaders() {
		return returnHeaders;
	}

	public void setReturnHeaders(boolean returnHeaders) {
		this.returnHeaders = returnHeaders;
	}

	public OWSet<String> getSuccessPatterns() {
		return successPatterns;
	}

	/**
	 * Uses the same null and size guard as getFailurePatterns(int); an empty set gives null for
	 * index 0.
	 */
	public String getSuccessPatterns(int idx) {
		if (successPatterns != null && successPatterns.size() > idx) {
			return successPatterns.get(idx);
		}
		return null;
	}

	/**
	 * Stored as given, including null, in which case getSuccessPatterns(int) returns null for any
	 * index.
	 */
	public void setSuccessPatterns(OWSet<String> successPatterns) {
		this.successPatterns = successPatterns;
	}

	public int getTimeoutFactor() {
		return timeoutFactor;
	}

	public void setTimeoutFactor(int timeoutFactor) {
		this.timeoutFactor = timeoutFactor;
	}
}
