/* Stand-in for the host's OWMySQLBaseJDBCHelper: base of the generated MySQL JDBC helpers (as OWBaseJDBCHelper). */
package com.obviro.core.jdbchelper;

public class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper {
	public OWMySQLBaseJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public OWMySQLBaseJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
