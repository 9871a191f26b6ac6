/* Stand-in for the host's MibVariable: a variable binding of a MIB notification (name, OID); plain
   fields. */
package com.obviro.redcell.rci.snmp;

import com.obviro.runtime.OWNPBean;

public class MibVariable extends OWNPBean {
	private String name;
	private String oid;

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getOID() { return oid; }
	public void setOID(String pValue) { oid = pValue; }
}
