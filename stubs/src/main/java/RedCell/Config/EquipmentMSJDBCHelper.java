/* Stand-in for the host's EquipmentMSJDBCHelper: JDBC helper of Equipment; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;

import java.util.ArrayList;

public class EquipmentMSJDBCHelper extends OWMySQLBaseJDBCHelper {
	protected static ArrayList RedCell_Config_EquipmentAttribList = null;
	protected static String RedCell_Config_EquipmentAttribListSelect = null;
	protected static ArrayList RedCell_Config_NetworkResourceAttribList = null;
	protected static String RedCell_Config_NetworkResourceAttribListSelect = null;
	protected static ArrayList RedCell_EntityAttribList = null;
	protected static String RedCell_EntityAttribListSelect = null;

	public EquipmentMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public EquipmentMSJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
