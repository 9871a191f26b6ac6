/* Stand-in for the host's Interface: inventory interface bean; plain fields. */
package RedCell.Config;

public class Interface extends Equipment {
	private String ipAddress;
	private int ifIndex;
	private int portNumber;
	private int rackNumber;
	private int slotNumber;
	private int subslotNumber;

	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public int getIfIndex() { return ifIndex; }
	public void setIfIndex(int pValue) { ifIndex = pValue; }
	public int getPortNumber() { return portNumber; }
	public void setPortNumber(int pValue) { portNumber = pValue; }
	public int getRackNumber() { return rackNumber; }
	public void setRackNumber(int pValue) { rackNumber = pValue; }
	public int getSlotNumber() { return slotNumber; }
	public void setSlotNumber(int pValue) { slotNumber = pValue; }
	public int getSubslotNumber() { return subslotNumber; }
	public void setSubslotNumber(int pValue) { subslotNumber = pValue; }
}
