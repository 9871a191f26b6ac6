/* Stand-in for the host's Vendor: inventory vendor bean; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class Vendor extends Entity {
	private int enterpriseNumber;

	public int getEnterpriseNumber() { return enterpriseNumber; }
	public void setEnterpriseNumber(int pValue) { enterpriseNumber = pValue; }
}
