/* Stand-in for the host's EquipmentKey: key bean of an equipment; plain fields. */
package RedCell.Config;

public class EquipmentKey extends NetworkResourceKey {
	private Equipment networkResource;

	public Equipment getNetworkResource() { return networkResource; }
	public void setNetworkResource(Equipment pValue) { networkResource = pValue; }
}
