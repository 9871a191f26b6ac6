/* Stand-in for the host's TopologyInfo: topology data of an equipment bean; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class TopologyInfo extends Entity {
	private Equipment container;
	private int componentIndex;

	public Equipment getContainer() { return container; }
	public void setContainer(Equipment pValue) { container = pValue; }
	public int getComponentIndex() { return componentIndex; }
	public void setComponentIndex(int pValue) { componentIndex = pValue; }
}
