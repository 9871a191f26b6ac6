/* Stand-in for the host's PortJDBCHelper: JDBC helper of Port; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

import java.util.ArrayList;

public class PortJDBCHelper extends EquipmentJDBCHelper {
	protected static ArrayList RedCell_Config_PortAttribList = null;
	protected static String RedCell_Config_PortAttribListSelect = null;

	public PortJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public PortJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
