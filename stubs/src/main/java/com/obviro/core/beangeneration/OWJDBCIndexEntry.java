/* Stand-in for the host's OWJDBCIndexEntry: a database index a JDBC helper declares (name, unique, columns). */
package com.obviro.core.beangeneration;

public class OWJDBCIndexEntry {
	private final String name;
	private final boolean unique;
	private final String[] columns;

	public OWJDBCIndexEntry(String pName, boolean pUnique, String pColumn1, String pColumn2, String pColumn3, String pColumn4) {
		name = pName;
		unique = pUnique;
		columns = new String[] {pColumn1, pColumn2, pColumn3, pColumn4};
	}

	public String getName() { return name; }
	public boolean isUnique() { return unique; }
	public String[] getColumns() { return columns; }
}
