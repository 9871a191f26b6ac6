/* Stand-in for the host's EquipmentJDBCHelper: JDBC helper of Equipment; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

import com.obviro.core.jdbchelper.OWBaseJDBCHelper;

import java.util.ArrayList;

public class EquipmentJDBCHelper extends OWBaseJDBCHelper {
	protected static ArrayList RedCell_Config_EquipmentAttribList = null;
	protected static String RedCell_Config_EquipmentAttribListSelect = null;
	protected static ArrayList RedCell_Config_NetworkResourceAttribList = null;
	protected static String RedCell_Config_NetworkResourceAttribListSelect = null;
	protected static ArrayList RedCell_EntityAttribList = null;
	protected static String RedCell_EntityAttribListSelect = null;

	public EquipmentJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public EquipmentJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
