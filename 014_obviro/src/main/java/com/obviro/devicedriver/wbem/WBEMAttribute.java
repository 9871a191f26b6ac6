/*
 * Describes one WBEM attribute: its property, class, attribute, parser, inventory-attribute and
 * transaction-id names are looked up from JVM system properties by attribute key and WBEM type,
 * and it can carry a value. Instances come only from the getInstance factories. The setters can
 * override any looked-up name afterwards. The combined class-attribute name is built once in the
 * constructor, so later setClassName or setAttribName calls leave it unchanged.
 */
package com.obviro.devicedriver.wbem;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.Serializable;

import org.apache.log4j.Logger;

public final class WBEMAttribute implements Serializable {
	private static Logger log4j = OWLog4JUtil.getLogger(WBEMAttribute.class);
	
	private String attribKey;
	private String wbemPropName;	
	private String wbemAttribName;
	private String wbemClassName;
	private String wbemClassAttribName;
	private String wbemAttribParser;
	private String wbemType;
	private String wbemValue;
	private String invAttrib;
	private String transactionId;
	
	private WBEMAttribute(String pWBEMType, String pAttribKey, String pValue) {
		this.attribKey = pAttribKey;
		this.wbemType = pWBEMType;
		this.wbemValue = pValue;
		// Each lookup key has the form attribKey + "." + kind + "." + type, so key "cpu" with type
		// "t1" reads "cpu.name.t1". A property that is not defined leaves its field null.
		this.wbemPropName = System.getProperty(this.attribKey+".name."+pWBEMType);
		this.wbemClassName = System.getProperty(this.attribKey+".class."+pWBEMType);
		this.wbemAttribName = System.getProperty(this.attribKey+".attribute."+pWBEMType);
		// This is string concatenation, so a missing part appears as the text "null". For example,
		// class "C" with no attribute property gives "C_null".
		this.wbemClassAttribName = this.wbemClassName +"_"+this.wbemAttribName;
		this.wbemAttribParser = System.getProperty(this.attribKey+".parser."+pWBEMType);
		this.invAttrib = System.getProperty(this.attribKey+".invattr."+pWBEMType);
		this.transactionId = System.getProperty(this.attribKey+".transid."+pWBEMType);
		
		// The guard keeps the nine debug strings from being built unless debug logging is on.
		if (log4j.isDebugEnabled()) {
			log4j.debug("Attribkey          :"+this.attribKey);
			log4j.debug("WBEMType           :"+this.wbemType);
			log4j.debug("wbemPropName       :"+this.wbemPropName);
			log4j.debug("wbemClassName      :"+this.wbemClassName);
			log4j.debug("wbemAttribName     :"+this.wbemAttribName);
			log4j.debug("wbemAttribParser   :"+this.wbemAttribParser);
			log4j.debug("wbemClassAttribName:"+this.wbemClassAttribName);
			log4j.debug("inventoryAttrib    :"+this.invAttrib);
			log4j.debug("transactionId      :"+this.transactionId);
		}
	}
	
	public static WBEMAttribute getInstance(String pWBEMType, String pAttribKey) {
		return new WBEMAttribute(pWBEMType, pAttribKey, null);
	}
	
	public static WBEMAttribute getInstance(String pWBEMType, String pAttribKey, String pValue) {
		return new WBEMAttribute(pWBEMType, pAttribKey, pValue);
	}
	
	/**
	 * The copy keeps only the type and key. Its names are reloaded from system properties, so the
	 * value and any names changed through setters are not carried over.
	 */
	public WBEMAttribute copy() {
		return WBEMAttribute.getInstance(this.wbemType, this.attribKey);
	}
	
	public String getAttribKey() {
		return this.attribKey;
	}

	public String getAttribName() {
		return this.wbemAttribName;
	}
	
	public String getAttribParser() {
		return this.wbemAttribParser;
	}
	
	public String getClassAttribName() {
		return this.wbemClassAttribName;
	}
	
	public String getClassName() {
		return this.wbemClassName;
	}
	
	public String getInvAttr() {
		return this.invAttrib;
	}
	
	public String getInvTransId() {
		return this.transactionId;
	}
	
	public String getPropName() {
		return this.wbemPropName;
	}
	
	public String getValue() {
		return this.wbemValue;
	}
	
	public String getWBEMType() {
		return this.wbemType;
	}
	
	public void setAttribName(String pWbemAttribName) {
		this.wbemAttribName = pWbemAttribName;
	}
	
	public void setAttribParser(String pWbemAttribParser) {
		this.wbemAttribParser = pWbemAttribParser;
	}
	
	public void setClassName(String pWbemClassName) {
		this.wbemClassName = pWbemClassName;
	}
	
	public void setInvAttr(String pInvAttr) {
		this.invAttrib = pInvAttr;
	}
	
	public void setInvTransId(String pTransactionId) {
		this.transactionId = pTransactionId;
	}
	
	public void setPropName(String pWbemPropName) {
		this.wbemPropName = pWbemPropName;
	}
	
	
	public void setValue(String pWbemValue) {
		this.wbemValue = pWbemValue;
	}
}
