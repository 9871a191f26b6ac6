/* Stand-in for the host's OWEZAuthenticationJDBCHelper: JDBC helper of OWEZAuthentication; plain, no database (the attribute lists stay empty). */
package oware.ezmediation;

import com.obviro.core.jdbchelper.OWBaseJDBCHelper;

import java.util.ArrayList;

public class OWEZAuthenticationJDBCHelper extends OWBaseJDBCHelper {
	protected static ArrayList oware_ezmediation_OWEZAuthenticationAttribList = null;
	protected static String oware_ezmediation_OWEZAuthenticationAttribListSelect = null;
	protected static ArrayList com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribList = null;
	protected static String com_obviro_oware_core_mediation_authentication_OWAuthenticationBeanAttribListSelect = null;
	protected static ArrayList com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribList = null;
	protected static String com_obviro_oware_core_mediation_authentication_OWBaseAuthenticationBeanAttribListSelect = null;

	public OWEZAuthenticationJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public OWEZAuthenticationJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
