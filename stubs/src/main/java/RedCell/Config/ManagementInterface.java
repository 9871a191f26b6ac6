/* Stand-in for the host's ManagementInterface: inventory bean of a management address; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class ManagementInterface extends Entity {
	private String ipAddress;

	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
}
