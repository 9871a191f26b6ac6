/* Stand-in for the host's ClassIdentifier: inventory bean mapping a class identifier to a type and model, with the
   owner (driver) that registered it; plain fields. */
package RedCell.Config;

import RedCell.Entity;

public class ClassIdentifier extends Entity {
	private String classIdentifier;
	private String commonType;
	private String model;
	private String invEntityType;
	private String rtmVendor;
	private String owner;

	public String getClassIdentifier() { return classIdentifier; }
	public void setClassIdentifier(String pValue) { classIdentifier = pValue; }
	public String getCommonType() { return commonType; }
	public void setCommonType(String pValue) { commonType = pValue; }
	public String getModel() { return model; }
	public void setModel(String pValue) { model = pValue; }
	public String getInvEntityType() { return invEntityType; }
	public void setInvEntityType(String pValue) { invEntityType = pValue; }
	public String getRTMVendor() { return rtmVendor; }
	public void setRTMVendor(String pValue) { rtmVendor = pValue; }
	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
}
