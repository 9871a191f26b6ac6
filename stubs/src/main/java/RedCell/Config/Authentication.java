/* Stand-in for the host's Authentication: inventory credentials bean of a management interface (or of discovery):
   plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class Authentication extends Entity {
	private String userID;
	private String password;

	public String getUserID() { return userID; }
	public void setUserID(String pValue) { userID = pValue; }
	public String getPassword() { return password; }
	public void setPassword(String pValue) { password = pValue; }
}
