/*
 * Holds one WBEM class instance: its class name, error code and message, a query condition, and
 * properties kept in a lazily created map. Property keys are prefixed with the class name when
 * stored, so setClassName has to run before storeProperty. readProperty expects the full prefixed
 * key.
 */
package com.obviro.devicedriver.wbem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WBEMClass implements Serializable {

	private static final String NEWLINE = "\n";
	private static final String WHERE_CLAUSE = "WHERE";
	private static final int QUERY_STRING_OFFSET = 6;
	
	private String className;
	/**
	 * -1 is kept until setErrorCode is called.
	 */
	private int errorCode = -1;
	private String errorMessage;
	private String queryString;
	private Map<String, Object> wbemProperties;
	
	
	public WBEMClass() {
	}
	
	public String getClassName() {
		return this.className;
	}
	
	public int getErrorCode() {
		return this.errorCode;
	}
	
	public String getErrorMessage() {
		return this.errorMessage;
	}
	
	public String getQueryString() {
		return this.queryString;
	}
	
	public Map<String, Object> readProperties() {
		return wbemProperties;
	}
	
	public Object readProperty(String pPropName) {
		if (this.wbemProperties != null) {
			return this.wbemProperties.get(pPropName);
		} else {
			return null;
		}
	}
	
	public void setClassName(String pClassName) {
		this.className = pClassName;
	}
	
	public void setErrorCode(int pErrorCode) {
		this.errorCode = pErrorCode;
	}
	
	public void setErrorMessage(String pErrorMessage) {
		this.errorMessage = pErrorMessage;
	}
	
	/**
	 * Only the text starting six characters after the first, case-sensitive "WHERE" is kept. For
	 * "SELECT * FROM T WHERE a=1" the offset skips "WHERE " and stores "a=1". A null string or one
	 * without WHERE leaves the previous value in place.
	 */
	public void setQueryString(String pQueryString) {
		if (pQueryString != null && pQueryString.indexOf(WHERE_CLAUSE)>-1) {
			this.queryString = pQueryString.substring(pQueryString.indexOf(WHERE_CLAUSE)+QUERY_STRING_OFFSET);

		}
	}
	
	/**
	 * The key is className + "_" + name, so class "C" and property "Speed" give "C_Speed". Before
	 * a class name is set the key would be "null_Speed". Storing the same key again overwrites the
	 * earlier value.
	 */
	public void storeProperty(String pPropName, Object pValue) {
		if (this.wbemProperties == null) {
			this.wbemProperties = new HashMap<String, Object>();
		}
		this.wbemProperties.put(this.className+"_"+pPropName, pValue);
	}

	
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("WBEMClass: "+this.className+NEWLINE);
		_sb.append("errorCode = "+this.errorCode+NEWLINE);
		_sb.append("errorMessage = "+this.errorMessage+NEWLINE);
		_sb.append("queryString = "+this.queryString+NEWLINE);
		
			
			// Properties print in HashMap order, which is unspecified.
			if (this.wbemProperties != null && this.wbemProperties.keySet() != null) {
				Iterator iter = this.wbemProperties.keySet().iterator();
				while (iter != null && iter.hasNext()) {
					String _key = iter.next()+"";
					_sb.append(_key+" = "+this.wbemProperties.get(_key)+NEWLINE);
				}
			}
			_sb.append(NEWLINE);
	
		return _sb.toString();
	}
}
