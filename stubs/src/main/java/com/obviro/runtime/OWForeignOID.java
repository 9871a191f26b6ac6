/* Stand-in for the host's OWForeignOID: where an attribute lives on the device (OID, protocol, access ...). */
package com.obviro.runtime;

public class OWForeignOID implements java.io.Serializable {
	private final String oid;
	private final String protocol;
	private final String indexed;
	private final int type;
	private final String access;
	private final String extra;

	public OWForeignOID(String pOid, String pProtocol, String pIndexed, int pType, String pAccess, String pExtra) {
		oid = pOid;
		protocol = pProtocol;
		indexed = pIndexed;
		type = pType;
		access = pAccess;
		extra = pExtra;
	}

	public String getOID() { return oid; }
	public String getProtocol() { return protocol; }
	public String getIndexed() { return indexed; }
	public int getType() { return type; }
	public String getAccess() { return access; }
	public String getExtra() { return extra; }
}
