/* Stand-in for the host's OWJDBCTreeMapNode: one attribute value a JDBC helper binds (name, kind,
   type, owning OID, value). */
package com.obviro.core.jdbchelper;

public class OWJDBCTreeMapNode {
	private final String name;
	private final String kind;
	private final String type;
	private final String oid;
	private final Object value;

	public OWJDBCTreeMapNode(String pName, String pKind, String pType, String pOid, Object pValue, boolean pFlag) {
		name = pName;
		kind = pKind;
		type = pType;
		oid = pOid;
		value = pValue;
	}

	public String getName() { return name; }
	public String getKind() { return kind; }
	public String getType() { return type; }
	public String getOid() { return oid; }
	public Object getValue() { return value; }
}
