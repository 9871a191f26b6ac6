/* Stand-in for the host's NetworkResourceKey: key bean of a network resource; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class NetworkResourceKey extends Entity {
	private String key;

	public String getKey() { return key; }
	public void setKey(String pValue) { key = pValue; }
}
