package com.obviro.redcell.devicedriver.base;

/**
 * SNMP credential bean. Every field starts null, and every setter stores its argument unchanged,
 * including null or an empty string. Nothing here checks that the v3 fields and the community
 * fields agree with version.
 */
public class SNMPAuthenticationNPC extends BaseAuthenticationNPC{

	private static final long serialVersionUID = 1L;

	private String readCommunity;
	private String trapCommunity;
	private String v3AuthPassword;
	private String v3AuthProtocol;
	private String v3PrivPassword;
	private String v3PrivProtocol;
	private String v3UserName;
	private String version;
	private String writeCommunity;

	/**
	 * @return the readCommunity
	 */
	public String getReadCommunity() {
		return readCommunity;
	}
	/**
	 * @param readCommunity the readCommunity to set
	 */
	public void setReadCommunity(String readCommunity) {
		this.readCommunity = readCommunity;
	}
	/**
	 * @return the trapCommunity
	 */
	public String getTrapCommunity() {
		return trapCommunity;
	}
	/**
	 * @param trapCommunity the trapCommunity to set
	 */
	public void setTrapCommunity(String trapCommunity) {
		this.trapCommunity = trapCommunity;
	}
	/**
	 * @return the v3AuthPassword
	 */
	public String getV3AuthPassword() {
		return v3AuthPassword;
	}
	/**
	 * @param authPassword the v3AuthPassword to set
	 */
	public void setV3AuthPassword(String authPassword) {
		// The parameter is named without the v3 prefix, so the field can be assigned without
		// "this.". If the parameter were renamed to match the field, this line would assign the
		// parameter to itself and leave the field null. The same holds for the other v3 setters.
		v3AuthPassword = authPassword;
	}
	/**
	 * @return the v3AuthProtocol
	 */
	public String getV3AuthProtocol() {
		return v3AuthProtocol;
	}
	/**
	 * @param authProtocol the v3AuthProtocol to set
	 */
	public void setV3AuthProtocol(String authProtocol) {
		v3AuthProtocol = authProtocol;
	}
	/**
	 * @return the v3PrivPassword
	 */
	public String getV3PrivPassword() {
		return v3PrivPassword;
	}
	/**
	 * @param privPassword the v3PrivPassword to set
	 */
	public void setV3PrivPassword(String privPassword) {
		v3PrivPassword = privPassword;
	}
	/**
	 * @return the v3PrivProtocol
	 */
	public String getV3PrivProtocol() {
		return v3PrivProtocol;
	}
	/**
	 * @param privProtocol the v3PrivProtocol to set
	 */
	public void setV3PrivProtocol(String privProtocol) {
		v3PrivProtocol = privProtocol;
	}
	/**
	 * @return the v3UserName
	 */
	public String getV3UserName() {
		return v3UserName;
	}
	/**
	 * @param userName the v3UserName to set
	 */
	public void setV3UserName(String userName) {
		v3UserName = userName;
	}
	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * @return the writeCommunity
	 */
	public String getWriteCommunity() {
		return writeCommunity;
	}
	/**
	 * @param writeCommunity the writeCommunity to set
	 */
	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}


}
