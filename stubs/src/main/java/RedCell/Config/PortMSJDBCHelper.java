/* Stand-in for the host's PortMSJDBCHelper: JDBC helper of Port; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

import java.util.ArrayList;

public class PortMSJDBCHelper extends EquipmentMSJDBCHelper {
	protected static ArrayList RedCell_Config_PortAttribList = null;
	protected static String RedCell_Config_PortAttribListSelect = null;

	public PortMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public PortMSJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
