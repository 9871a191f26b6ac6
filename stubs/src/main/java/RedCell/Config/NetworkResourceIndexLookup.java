/* Stand-in for the host's NetworkResourceIndexLookup: inventory bean mapping indexes to network resources; plain
   fields. There is one per top-level network resource: its key is that resource's key. */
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

	public void updateKEY() { OW_KEY = topLevelNRKey; }
}
