/* Stand-in for the host's OWEZAuthenticationMSJDBCHelper: JDBC helper of OWEZAuthentication; plain, no database (the attribute lists stay empty). */
package oware.ezmediation;

import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;

import java.util.ArrayList;

public class OWEZAuthenticationMSJDBCHelper extends OWMySQLBaseJDBCHelper {
	protected static ArrayList oware_ezmediation_OWEZAuthenticationAttribList = null;
	protected static String oware_ezmediation_OWEZAuthenticationAttribListSelect = null;
	protected static ArrayList com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList = null;
	protected static String com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribListSelect = null;
	protected static ArrayList com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList = null;
	protected static String com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect = null;

	public OWEZAuthenticationMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public OWEZAuthenticationMSJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
