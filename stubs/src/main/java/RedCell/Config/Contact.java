/* Stand-in for the host's Contact: inventory contact bean; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class Contact extends Entity {
	private String contactID;

	public String getContactID() { return contactID; }
	public void setContactID(String pValue) { contactID = pValue; }
}
