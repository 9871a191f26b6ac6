/* Stand-in for the host's SNMPEquipmentCredentialsNPC: SNMP credentials (communities, v3 user,
   authentication and privacy); plain fields. */
package com.obviro.redcell.rci.auth;

public class SNMPEquipmentCredentialsNPC extends EquipmentCredentialsNPC {
	private String commRead;
	private String commReadWrite;
	private String commTrap;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivProtocol;
	private String v3PrivPassword;

	public String getCommRead() { return commRead; }
	public void setCommRead(String pValue) { commRead = pValue; }
	public String getCommReadWrite() { return commReadWrite; }
	public void setCommReadWrite(String pValue) { commReadWrite = pValue; }
	public String getCommTrap() { return commTrap; }
	public void setCommTrap(String pValue) { commTrap = pValue; }
	public String getV3UserName() { return v3UserName; }
	public void setV3UserName(String pValue) { v3UserName = pValue; }
	public String getV3AuthProtocol() { return v3AuthProtocol; }
	public void setV3AuthProtocol(String pValue) { v3AuthProtocol = pValue; }
	public String getV3AuthPassword() { return v3AuthPassword; }
	public void setV3AuthPassword(String pValue) { v3AuthPassword = pValue; }
	public String getV3PrivProtocol() { return v3PrivProtocol; }
	public void setV3PrivProtocol(String pValue) { v3PrivProtocol = pValue; }
	public String getV3PrivPassword() { return v3PrivPassword; }
	public void setV3PrivPassword(String pValue) { v3PrivPassword = pValue; }
}
