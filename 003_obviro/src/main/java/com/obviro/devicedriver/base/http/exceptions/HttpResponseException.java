/*
 * Response-type HTTP exception. It holds either a device HttpResponse or a wrapped Throwable, and
 * maps whichever it holds to a DiscreteResult.
 */
package com.obviro.devicedriver.base.http.exceptions;

import com.obviro.ddi.discrete.DiscreteResult;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.google.common.collect.Lists;

import java.util.List;

public class HttpResponseException extends HttpException {
	private static final long serialVersionUID = 2102373364000076009L;
	
	HttpResponse response;
	
	/**
	 * No message or cause is set here, so getMessage returns null. That is why getDiscreteResult
	 * takes its data from the response instead.
	 */
	HttpResponseException(HttpResponse response) {
		this.response = response;
		this.type = Type.RESPONSE;
	}
	
	HttpResponseException(Throwable cause) {
		super(cause.getMessage(), cause);
		this.type = Type.RESPONSE;
	}
	
	public static HttpResponseException wrap(HttpResponse response) {
		return new HttpResponseException(response);
	}
	
	public static HttpResponseException wrap(Throwable cause) {
		return new HttpResponseException(cause);
	}
	
	public HttpResponse getResponse() {
		return this.response;
	}
	
	/**
	 * True only for exceptions built from a response, false for those wrapped from a Throwable.
	 */
	public boolean isResponseError() {
		return this.response != null;
	}
	
	@Override
	public DiscreteResult getDiscreteResult() {
		if(this.isResponseError()) {
			// The response's message parameters are copied into a new list, which becomes the
			// failure parameters along with the response's error code and category.
			List<String> params = Lists.newArrayList(this.getResponse().getMessageParams());
			return DiscreteResult.failure(this.getResponse().getErrorCode(), this.getResponse().getMessageCategory(), params, null);
		} else {
			return super.getDiscreteResult();
		}
	}
	
	
}
