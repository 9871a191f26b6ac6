/* Stand-in for the host's CliResponse: the output lines of a CLI run, the lines that matched error
 * or warning patterns, the session trace, and an error code with its message category/params
 * (category EZMED_CLI_ERR: 8 connection closed by the device, 9 error pattern matched). */
package com.obviro.mediation.data;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

public class CliResponse extends OWBaseBean {

	private OWSet<String> response = new OWSet<String>();
	private int errorCode;
	private String errorCategory;
	private OWSet<String> errorParams = new OWSet<String>();
	private OWSet<String> errors = new OWSet<String>();
	private OWSet<String> warnings = new OWSet<String>();
	private OWBaseVector<ErrorDetail> errorDetails = new OWBaseVector<ErrorDetail>(ErrorDetail.class);
	private String trace;
	private Object data;

	public OWSet<String> getResponse() { return response; }
	public void setResponse(OWSet<String> response) { this.response = response; }
	public int getErrorCode() { return errorCode; }
	public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
	public String getErrorCategory() { return errorCategory; }
	public void setErrorCategory(String errorCategory) { this.errorCategory = errorCategory; }
	public OWSet<String> getErrorParams() { return errorParams; }
	public String getErrorParams(int index) { return errorParams.get(index); }
	public void setErrorParams(OWSet<String> errorParams) { this.errorParams = errorParams; }
	public OWSet<String> getErrors() { return errors; }
	public String getErrors(int index) { return errors.get(index); }
	public void setErrors(OWSet<String> errors) { this.errors = errors; }
	public OWSet<String> getWarnings() { return warnings; }
	public void setWarnings(OWSet<String> warnings) { this.warnings = warnings; }
	public OWBaseVector<ErrorDetail> getErrorDetails() { return errorDetails; }
	public void setErrorDetails(OWBaseVector<ErrorDetail> errorDetails) { this.errorDetails = errorDetails; }
	public String getTrace() { return trace; }
	public void setTrace(String trace) { this.trace = trace; }
	public Object getData() { return data; }
	public void setData(Object data) { this.data = data; }

	public String toXML() {
		return OWDataXMLUtility.toXML(this, true);
	}
}
