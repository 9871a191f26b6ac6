/* Stand-in for the host's OWVarBindList: the variable bindings of an SNMP request or response with
 * the response's error status (SNMP error status, 61 timeout, 62 no such object/instance, 130 end
 * of MIB view), error index and message. */
package com.obviro.core.mediation.snmp;

import java.util.Vector;

public class OWVarBindList {

	private final Vector<OWVarBind> varBinds = new Vector<OWVarBind>();
	private int errorStatus;
	private int errorIndex;
	private String errorMsg;

	public void addVariable(String oid) {
		varBinds.add(new OWVarBind(oid, 5, null));
	}

	public void addVariable(OWVarBind varBind) {
		varBinds.add(varBind);
	}

	public OWVarBind getVarBindAt(int index) {
		return varBinds.elementAt(index);
	}

	public int getVariableCount() {
		return varBinds.size();
	}

	public void remove(OWVarBind varBind) {
		varBinds.remove(varBind);
	}

	public boolean isEmpty() {
		return varBinds.isEmpty();
	}

	/** End of MIB view is an end condition, not an error. */
	public boolean isValid() {
		return errorStatus == 0 || errorStatus == 130;
	}

	public int getErrorStatus() {
		return errorStatus;
	}

	public int getErrorIndex() {
		return errorIndex;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	void setError(int status, int index, String msg) {
		errorStatus = status;
		errorIndex = index;
		errorMsg = msg;
	}

	void clear() {
		varBinds.clear();
	}
}
