/* Stand-in for the host's OWBOMPassThruQuery: SQL handed straight to the database (the in-memory
   BOM runs only a DELETE of rows by their OIDs, see OWBOMOptimisticClient). */
package com.obviro.core.bom;

public class OWBOMPassThruQuery {
	private final String sql;
	private boolean returnsObjects;

	public OWBOMPassThruQuery(String pSql) {
		sql = pSql;
	}

	public String getSql() { return sql; }
	public boolean isReturnsObjects() { return returnsObjects; }
	public void setReturnsObjects(boolean pReturnsObjects) { returnsObjects = pReturnsObjects; }
}
