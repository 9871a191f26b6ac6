package com.obviro.redcell.devicedriver.wbem.mbean;

import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

/**
 *  WBEMRequest 
 *
 */
public class WBEMRequest extends AbstractNPBean {

	/** 
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The credentials object and the separate user and password fields are stored independently.
	 * Nothing here keeps them consistent.
	 */
	private HTTPEquipmentCredentialsNPC credentials;
	private String ipAddress;
	private String nameSpace;
	private String password;
	/**
	 * Defaults to 0 and is stored without any range check.
	 */
	private int port;
	private String protocol;
	/**
	 * Starts as an empty set, but setRequestXML accepts null. After that, getRequestXML() returns
	 * null.
	 */
	private OWSet<String> requestXML = new OWSet<String>(String.class);
	/**
	 * Both timeout and timeoutFactor default to 0 and are stored unchecked. A 0 cannot be told
	 * apart from a value that was never set.
	 */
	private int timeout;
	private int timeoutFactor;
	private String user;
	private String wBEMBody;
	private String wBEMMethod;
	private String wBEMType;

	public WBEMRequest() {
		super();
	}
	
	/**
	 * @return Returns the credentials.
	 */
	public HTTPEquipmentCredentialsNPC getCredentials () {
		return credentials;
	}

	/**
	 * @param pCredentials The credentials to set.
	 */
	public void setCredentials (HTTPEquipmentCredentialsNPC pCredentials) {
		this.credentials = pCredentials;
	}

	/**
	 * @return Returns the ipAddress.
	 */
	public String getIpAddress () {
		return ipAddress;
	}

	/**
	 * @param pIpAddress The ipAddress to set.
	 */
	public void setIpAddress (String pIpAddress) {
		this.ipAddress = pIpAddress;
	}

	/**
	 * @return Returns the nameSpace.
	 */
	public String getNameSpace () {
		return nameSpace;
	}

	/**
	 * @param pNameSpace The nameSpace to set.
	 */
	public void setNameSpace (String pNameSpace) {
		this.nameSpace = pNameSpace;
	}

	/**
	 * @return Returns the password.
	 */
	public String getPassword () {
		return password;
	}

	/**
	 * @param pPassword The password to set.
	 */
	public void setPassword (String pPassword) {
		this.password = pPassword;
	}

	/**
	 * @return Returns the port.
	 */
	public int getPort () {
		return port;
	}

	/**
	 * @param pPort The port to set.
	 */
	public void setPort (int pPort) {
		this.port = pPort;
	}

	/**
	 * @return Returns the protocol.
	 */
	public String getProtocol () {
		return protocol;
	}

	/**
	 * @param pProtocol The protocol to set.
	 */
	public void setProtocol (String pProtocol) {
		this.protocol = pProtocol;
	}

	/**
	 * @return Returns the requestXML.
	 */
	public OWSet<String> getRequestXML () {
		return requestXML;
	}

	/**
	 * @return Returns the requestXML entry at the given index, or null if there is none.
	 */
	public String getRequestXML (int idx) {
		// Returns null when the set is null or idx is past the end. A negative idx is not checked
		// here and reaches get.
		if ((requestXML != null) && (requestXML.size() > idx))
		{
			return requestXML.get(idx);
		}
		return null;
	}
	
	/**
	 * @param pRequestXML The requestXML to set.
	 */
	public void setRequestXML (OWSet<String> pRequestXML) {
		// Stores the given set itself. Later changes by the caller show through, and null is
		// accepted.
		this.requestXML = pRequestXML;
	}

	/**
	 * @return Returns the timeout.
	 */
	public int getTimeout () {
		return timeout;
	}

	/**
	 * @param pTimeout The timeout to set.
	 */
	public void setTimeout (int pTimeout) {
		this.timeout = pTimeout;
	}

	/**
	 * @return Returns the timeoutFactor.
	 */
	public int getTimeoutFactor () {
		return timeoutFactor;
	}

	/**
	 * @param pTimeoutFactor The timeoutFactor to set.
	 */
	public void setTimeoutFactor (int pTimeoutFactor) {
		this.timeoutFactor = pTimeoutFactor;
	}

	/**
	 * @return Returns the user.
	 */
	public String getUser () {
		return user;
	}

	/**
	 * @param pUser The user to set.
	 */
	public void setUser (String pUser) {
		this.user = pUser;
	}
	/**
	 * @return Returns the wBEMBody.
	 */
	public String getWBEMBody () {
		return wBEMBody;
	}

	/**
	 * @param pWBEMBody The wBEMBody to set.
	 */
	public void setWBEMBody (String pWBEMBody) {
		this.wBEMBody = pWBEMBody;
	}

	/**
	 * @return Returns the wBEMMethod.
	 */
	public String getWBEMMethod () {
		return wBEMMethod;
	}

	/**
	 * @param pWBEMMethod The wBEMMethod to set.
	 */
	public void setWBEMMethod (String pWBEMMethod) {
		this.wBEMMethod = pWBEMMethod;
	}

	/**
	 * @return Returns the wBEMType.
	 */
	public String getWBEMType() {
		return wBEMType;
	}

	
	/**
	 * @param type The wBEMType to set.
	 */
	public void setWBEMType(String type) {
		this.wBEMType = type;
	}
	
}
