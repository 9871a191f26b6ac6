/* Stand-in for the host's EquipmentManagerJDBCHelper: JDBC helper of EquipmentManager; plain, no database (the attribute lists stay empty). */
package RedCell.Config;

public class EquipmentManagerJDBCHelper extends EquipmentJDBCHelper {
	public EquipmentManagerJDBCHelper(boolean pInitialize) {
		super(pInitialize);
	}

	public EquipmentManagerJDBCHelper(int pLockingType) {
		super(pLockingType);
	}
}
