/*
 * Bean carrying one port's settings between the CLI read, the service dialog form and the
 * write-back. It holds only string fields with plain accessors and no logic. The same object
 * travels both ways, and action tells which direction it is meant for.
 */
package com.obviro.redcell.devicedriver.aruba.configuration;

import com.obviro.runtime.AbstractNPBean;

/**
 * Settings of one Aruba port as read over the CLI and shown/edited in the port settings form.
 * action is "read" after a read and "config" when the settings go back to the device.
 */
public class PortConfigClass extends AbstractNPBean {

	/**
	 * Fixed serial version for the serializable bean.
	 */
	private static final long serialVersionUID = 1L;

	private String action;
	private String portName;
	private String adminState;
	private String poeState;
	private String trusted;
	private String portMode;
	/**
	 * VLAN as text; after a read of an access port it holds the VLAN number, for example "1".
	 */
	private String vlanAssociation;
	private String muxState;

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public String getPortName() { return portName; }
	public void setPortName(String portName) { this.portName = portName; }
	public String getAdminState() { return adminState; }
	public void setAdminState(String adminState) { this.adminState = adminState; }
	public String getPoeState() { return poeState; }
	public void setPoeState(String poeState) { this.poeState = poeState; }
	public String getTrusted() { return trusted; }
	public void setTrusted(String trusted) { this.trusted = trusted; }
	public String getPortMode() { return portMode; }
	public void setPortMode(String portMode) { this.portMode = portMode; }
	public String getVlanAssociation() { return vlanAssociation; }
	public void setVlanAssociation(String vlanAssociation) { this.vlanAssociation = vlanAssociation; }
	public String getMuxState() { return muxState; }
	public void setMuxState(String muxState) { this.muxState = muxState; }
}
