/* Stand-in for the host's DDIRegistration: a stored registration of a DDI interface for a
   sysObjectID mask and owner; plain fields. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWBean;

public class DDIRegistration extends OWBean {
	private String owner;
	private boolean enabled;
	private String interfaceID;
	private String sysObjectMask;
	private String setupRuleName;

	public DDIRegistration() {
		baseJDBCTableName = "DDIRegistration";
	}

	public String getBaseJDBCTableName() { return baseJDBCTableName; }
	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
	public boolean getEnabled() { return enabled; }
	public void setEnabled(boolean pValue) { enabled = pValue; }
	public String getInterfaceID() { return interfaceID; }
	public void setInterfaceID(String pValue) { interfaceID = pValue; }
	public String getSysObjectMask() { return sysObjectMask; }
	public void setSysObjectMask(String pValue) { sysObjectMask = pValue; }
	public String getSetupRuleName() { return setupRuleName; }
	public void setSetupRuleName(String pValue) { setupRuleName = pValue; }
}
