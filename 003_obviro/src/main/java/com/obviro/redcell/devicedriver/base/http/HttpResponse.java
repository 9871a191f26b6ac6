/*
 * Plain bean filled in by whoever makes the request. Nothing here keeps content and data
 * consistent, so either may be null, depending on what was set.
 */
package com.obviro.redcell.devicedriver.base.http;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

/**
 * The outcome of one HTTP request: status, content type, the body as text (content) or bytes
 * (data), the headers, and an error code with its message.
 */
public class HttpResponse extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive fields such as this one and errorCode read 0 until set.
	 */
	private int httpStatus;
	private String contentType;
	private String content;
	/**
	 * The byte array is stored and returned as the same reference without a copy, so changes made
	 * through it show in the response.
	 */
	private byte[] data;
	/**
	 * Headers are name and value pairs held as Parameter beans; the list is null until set.
	 */
	private OWBaseVector<Parameter> headers;
	private int errorCode;
	private String errorMessage;
	private String messageCategory;
	private OWSet<String> messageParams;

	public int getHttpStatus() {
		return httpStatus;
	}

	public void setHttpStatus(int pHttpStatus) {
		httpStatus = pHttpStatus;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String pContentType) {
		contentType = pContentType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String pContent) {
		content = pContent;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] pData) {
		data = pData;
	}

	public OWBaseVector<Parameter> getHeaders() {
		return headers;
	}

	public void setHeaders(OWBaseVector<Parameter> pHeaders) {
		headers = pHeaders;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int pErrorCode) {
		errorCode = pErrorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String pErrorMessage) {
		errorMessage = pErrorMessage;
	}

	public String getMessageCategory() {
		return messageCategory;
	}

	public void setMessageCategory(String pMessageCategory) {
		messageCategory = pMessageCategory;
	}

	public OWSet<String> getMessageParams() {
		return messageParams;
	}

	public void setMessageParams(OWSet<String> pMessageParams) {
		messageParams = pMessageParams;
	}
}
