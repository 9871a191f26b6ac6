/* Stand-in for the host's Port: inventory port bean; plain fields; its OID names it a port. */
package RedCell.Config;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.Date;
import java.util.UUID;

public class Port extends Equipment {
	private int containerIndex;
	private String custom1;
	private String custom2;
	private int custom3;
	private Date custom4;
	private int duplex;
	private String egressBWCalc;
	private String egressBandwidth;
	private String encapsulation;
	private long hiLong;
	private String ipAddress;
	private int ifIndex;
	private String ifName;
	private int index;
	private String ingressBWCalc;
	private String ingressBandwidth;
	private long lowLong;
	private String mtu;
	private int operationType;
	private int pvid;
	private int portNumber;
	private int rackNumber;
	private int slotNumber;
	private String speed;
	private String subMask;
	private int subslotNumber;
	private int switchMode;
	private String uniqueAddress;

	public Port() {
	}

	public Port(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
	}

	/** A port's OID names its kind, as callers tell a port from an interface by its OID. */
	public void assignOID() {
		// This stub builds the OID itself from "Port-" and a random UUID, and only when
		// getHandle(true) gives null, so a port that already has a handle keeps it.
		if (getHandle(true) == null) setHandle(null, new OWOID("Port-" + UUID.randomUUID()));
	}

	public int getContainerIndex() { return containerIndex; }
	public void setContainerIndex(int pValue) { containerIndex = pValue; }
	/**
	 * As in Equipment, the three-argument setters here ignore pSetOldValue and pMarker and just
	 * store the value.
	 */
	public void setContainerIndex(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { containerIndex = pValue; }
	public String getCustom1() { return custom1; }
	public void setCustom1(String pValue) { custom1 = pValue; }
	public void setCustom1(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { custom1 = pValue; }
	public String getCustom2() { return custom2; }
	public void setCustom2(String pValue) { custom2 = pValue; }
	public void setCustom2(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { custom2 = pValue; }
	public int getCustom3() { return custom3; }
	public void setCustom3(int pValue) { custom3 = pValue; }
	public void setCustom3(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { custom3 = pValue; }
	public Date getCustom4() { return custom4; }
	public void setCustom4(Date pValue) { custom4 = pValue; }
	public void setCustom4(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { custom4 = pValue; }
	public int getDuplex() { return duplex; }
	public void setDuplex(int pValue) { duplex = pValue; }
	public void setDuplex(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { duplex = pValue; }
	public String getEgressBWCalc() { return egressBWCalc; }
	public void setEgressBWCalc(String pValue) { egressBWCalc = pValue; }
	public void setEgressBWCalc(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { egressBWCalc = pValue; }
	public String getEgressBandwidth() { return egressBandwidth; }
	public void setEgressBandwidth(String pValue) { egressBandwidth = pValue; }
	public void setEgressBandwidth(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { egressBandwidth = pValue; }
	public String getEncapsulation() { return encapsulation; }
	public void setEncapsulation(String pValue) { encapsulation = pValue; }
	public void setEncapsulation(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { encapsulation = pValue; }
	public long getHiLong() { return hiLong; }
	public void setHiLong(long pValue) { hiLong = pValue; }
	public void setHiLong(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { hiLong = pValue; }
	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public void setIPAddress(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ipAddress = pValue; }
	public int getIfIndex() { return ifIndex; }
	public void setIfIndex(int pValue) { ifIndex = pValue; }
	public void setIfIndex(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ifIndex = pValue; }
	public String getIfName() { return ifName; }
	public void setIfName(String pValue) { ifName = pValue; }
	public void setIfName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ifName = pValue; }
	public int getIndex() { return index; }
	public void setIndex(int pValue) { index = pValue; }
	public void setIndex(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { index = pValue; }
	public String getIngressBWCalc() { return ingressBWCalc; }
	public void setIngressBWCalc(String pValue) { ingressBWCalc = pValue; }
	public void setIngressBWCalc(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ingressBWCalc = pValue; }
	public String getIngressBandwidth() { return ingressBandwidth; }
	public void setIngressBandwidth(String pValue) { ingressBandwidth = pValue; }
	public void setIngressBandwidth(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { ingressBandwidth = pValue; }
	public long getLowLong() { return lowLong; }
	public void setLowLong(long pValue) { lowLong = pValue; }
	public void setLowLong(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { lowLong = pValue; }
	public String getMtu() { return mtu; }
	public void setMtu(String pValue) { mtu = pValue; }
	public void setMtu(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { mtu = pValue; }
	public int getOperationType() { return operationType; }
	public void setOperationType(int pValue) { operationType = pValue; }
	public void setOperationType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { operationType = pValue; }
	public int getPVID() { return pvid; }
	public void setPVID(int pValue) { pvid = pValue; }
	public void setPVID(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { pvid = pValue; }
	public int getPortNumber() { return portNumber; }
	public void setPortNumber(int pValue) { portNumber = pValue; }
	public void setPortNumber(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { portNumber = pValue; }
	public int getRackNumber() { return rackNumber; }
	public void setRackNumber(int pValue) { rackNumber = pValue; }
	public void setRackNumber(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { rackNumber = pValue; }
	public int getSlotNumber() { return slotNumber; }
	public void setSlotNumber(int pValue) { slotNumber = pValue; }
	public void setSlotNumber(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { slotNumber = pValue; }
	public String getSpeed() { return speed; }
	public void setSpeed(String pValue) { speed = pValue; }
	public void setSpeed(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { speed = pValue; }
	public String getSubMask() { return subMask; }
	public void setSubMask(String pValue) { subMask = pValue; }
	public void setSubMask(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { subMask = pValue; }
	public int getSubslotNumber() { return subslotNumber; }
	public void setSubslotNumber(int pValue) { subslotNumber = pValue; }
	public void setSubslotNumber(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { subslotNumber = pValue; }
	public int getSwitchMode() { return switchMode; }
	public void setSwitchMode(int pValue) { switchMode = pValue; }
	public void setSwitchMode(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { switchMode = pValue; }
	public String getUniqueAddress() { return uniqueAddress; }
	public void setUniqueAddress(String pValue) { uniqueAddress = pValue; }
	public void setUniqueAddress(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { uniqueAddress = pValue; }
}
