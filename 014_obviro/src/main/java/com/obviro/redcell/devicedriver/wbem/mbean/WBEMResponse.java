package com.obviro.redcell.devicedriver.wbem.mbean;

import com.obviro.devicedriver.wbem.WBEMObject;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

/**
 *  WBEMResponse 
 *
 */
public class WBEMResponse extends AbstractNPBean {

	/** 
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 1L;

	private String errorCategory;
	/**
	 * errorCode and httpResponse default to 0. Because of this, 0 also means the field was never
	 * set.
	 */
	private int errorCode;
	private String errorDescription;
	private String errorID;
	/**
	 * Starts empty. setErrorParams can replace it with null, and then indexed reads return null.
	 */
	private OWSet<String> errorParams = new OWSet<String>(String.class);
	private String httpMessage;
	private int httpResponse;
	/**
	 * Nested responses of the same type, so one response can carry a tree of sub-responses.
	 */
	private OWBaseVector<WBEMResponse> responses = new OWBaseVector<WBEMResponse>(WBEMResponse.class);
	private String wBEMBody;
	private WBEMObject wBEMObject;
	
	
	
	/**
	 * Default constructor
	 */
	public WBEMResponse()
	{
		super();
	}

	/**
	 * @return Returns the errorCategory.
	 */
	public String getErrorCategory() {
		return errorCategory;
	}
	/**
	 * @param errorCategory The errorCategory to set.
	 */
	public void setErrorCategory(String errorCategory) {
		this.errorCategory = errorCategory;
	}

	/**
	 * @return Returns the errorCode.
	 */
	public int getErrorCode() {
		return errorCode;
	}
	/**
	 * @param errorCode The errorCode to set.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * @return Returns the errorDescription.
	 */
	public String getErrorDescription() {
		return errorDescription;
	}
	/**
	 * @param errorDescription The errorDescription to set.
	 */
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
	/**
	 * @return Returns the errorID.
	 */
	public String getErrorID() {
		return errorID;
	}
	/**
	 * @param errorID The errorID to set.
	 */
	public void setErrorID(String errorID) {
		this.errorID = errorID;
	}
	
	/**
	 * @return Returns the errorParams.
	 */
	public OWSet<String> getErrorParams() {
		return errorParams;
	}
	
	/**
	 * @return Returns the errorParams entry at the given index, or null if there is none.
	 */
	public String getErrorParams(int idx) {
		// Returns null when the set is null or idx is past the end. A negative idx is not checked
		// here.
		if ((errorParams != null) && (errorParams.size() > idx))
		{
			return errorParams.get(idx);
		}
		return null;
	}
	
	
	/**
	 * @param errorParams The errorParams to set.
	 */
	public void setErrorParams(OWSet<String> errorParams) {
		this.errorParams = errorParams;
	}
	/**
	 * @return Returns the httpMessage.
	 */
	public String getHttpMessage() {
		return httpMessage;
	}
	/**
	 * @param httpMessage The httpMessage to set.
	 */
	public void setHttpMessage(String httpMessage) {
		this.httpMessage = httpMessage;
	}
	/**
	 * @return Returns the httpResponse.
	 */
	public int getHttpResponse() {
		return httpResponse;
	}
	/**
	 * @param httpResponse The httpResponse to set.
	 */
	public void setHttpResponse(int httpResponse) {
		this.httpResponse = httpResponse;
	}
	/**
	 * @return Returns the responses.
	 */
	public OWBaseVector<WBEMResponse> getResponses() {
		return responses;
	}
	
	
	/**
	 * @return Returns the response at the given index.
	 */
	
	public WBEMResponse getResponses(int index) {
		// Unlike getErrorParams(int), there is no range check. A bad index fails inside elementAt.
		return (WBEMResponse) responses.elementAt(index);
	}
	
	/**
	 * @param responses The responses to set.
	 */
	public void setResponses(OWBaseVector<WBEMResponse> responses) {
		this.responses = responses;
		// Null is replaced with an empty vector. With the field initializer, this means responses
		// is never null.
		if (this.responses == null)this.responses = new OWBaseVector<WBEMResponse>(WBEMResponse.class);
	}

	/**
	 * @param index The position of the response to set.
	 * @param value The response to set.
	 */
	public void setResponses(int index, WBEMResponse value) throws OWMutatorException {
		// Writes at an existing position rather than appending. A rejected write surfaces as
		// OWMutatorException.
		responses.setElementAt(value,  index);
	}
	
	
	
	/**
	 * @return Returns the wBEMBody.
	 */
	public String getWBEMBody() {
		return wBEMBody;
	}
	/**
	 * @param body The wBEMBody to set.
	 */
	public void setWBEMBody(String body) {
		wBEMBody = body;
	}
	
	/**
	 * @return Returns the wBEMObject.
	 */
	public WBEMObject getWBEMObject() {
		return wBEMObject;
	}
	/**
	 * @param object The wBEMObject to set.
	 */
	public void setWBEMObject(WBEMObject object) {
		wBEMObject = object;
	}

	
}
