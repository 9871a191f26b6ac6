/* Stand-in for the host's Location: inventory location bean; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class Location extends Entity {
	private String locationID;

	public String getLocationID() { return locationID; }
	public void setLocationID(String pValue) { locationID = pValue; }
}
