/* Stand-in for the host's OWOID: the identifier of a stored object, compared by its text. */
package com.obviro.common.utility;

public class OWOID implements java.io.Serializable {
	private final String oid;

	public OWOID(String pOid) {
		oid = pOid;
	}

	public String getOID() { return oid; }
	public String toString() { return oid; }
	public boolean equals(Object pOther) { return pOther instanceof OWOID && String.valueOf(oid).equals(String.valueOf(((OWOID) pOther).oid)); }
	public int hashCode() { return String.valueOf(oid).hashCode(); }
}
