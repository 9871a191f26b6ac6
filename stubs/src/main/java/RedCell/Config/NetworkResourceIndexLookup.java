/* Stand-in for the host's NetworkResourceIndexLookup: inventory bean mapping indexes to network resources (keyed by its device's key); plain fields. */
package RedCell.Config;

import RedCell.Entity;

import java.util.HashMap;

public class NetworkResourceIndexLookup extends Entity {
	private HashMap indexMap;
	private String topLevelNRKey;

	public HashMap getIndexMap() { return indexMap; }
	public void setIndexMap(HashMap pValue) { indexMap = pValue; }
	public String getTopLevelNRKey() { return topLevelNRKey; }
	public void setTopLevelNRKey(String pValue) { topLevelNRKey = pValue; }

	/** Keyed by the key of its device. */
	public void updateKEY() { setKEY(null, topLevelNRKey); }
}
