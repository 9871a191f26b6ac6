/* Stand-in for the host's EquipmentManagerMSJDBCHelper: JDBC helper of EquipmentManager; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

public class EquipmentManagerMSJDBCHelper extends EquipmentMSJDBCHelper {
	public EquipmentManagerMSJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public EquipmentManagerMSJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
