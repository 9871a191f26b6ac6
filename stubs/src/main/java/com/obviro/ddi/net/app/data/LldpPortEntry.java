/* Stand-in for the host's LldpPortEntry: the LLDP id of a local port. */
package com.obviro.ddi.net.app.data;

public class LldpPortEntry {

	private String oid;
	private String id;
	private LldpPortIdType idType;

	public LldpPortEntry(String oid, String id, LldpPortIdType idType) {
		this.oid = oid;
		this.id = id;
		this.idType = idType;
	}

	public String getOid() { return oid; }
	public String getId() { return id; }
	public LldpPortIdType getIdType() { return idType; }
}
