/* Stand-in for the host's NetworkResourceIPLookup: inventory bean mapping an IP address to a network resource; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class NetworkResourceIPLookup extends Entity {
	private String ipAddress;
	private String keyValue;
	private String nroid;
	private String name;
	private String className;
	private String topLevelNRKey;

	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public String getKeyValue() { return keyValue; }
	public void setKeyValue(String pValue) { keyValue = pValue; }
	public String getNROID() { return nroid; }
	public void setNROID(String pValue) { nroid = pValue; }
	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getClassName() { return className; }
	public void setClassName(String pValue) { className = pValue; }
	public String getTopLevelNRKey() { return topLevelNRKey; }
	public void setTopLevelNRKey(String pValue) { topLevelNRKey = pValue; }
}
