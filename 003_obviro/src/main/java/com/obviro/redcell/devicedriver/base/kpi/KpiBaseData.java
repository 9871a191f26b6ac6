/*
 * Bean of base device data: CLI credentials, device model, OID, entity type, firmware and hardware
 * versions, interface index, a sub-component flag, a commit command string and an owner code. Each
 * member is a direct get/set pair with no checks or defaults. Unset strings and the credentials
 * stay null, ifIndex starts at 0 and the flag at false.
 */
package com.obviro.redcell.devicedriver.base.kpi;

import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractNPBean;

public class KpiBaseData extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The field name begins with a lowercase c, while its accessors are named getCLICredentials
	 * and setCLICredentials.
	 */
	private CLIEquipmentCredentialsNPC cLICredentials;
	private String deviceModel;
	private String deviceOID;
	private String entityType;
	private String firmwareVersion;
	private String hardwareVersion;
	/**
	 * Defaults to 0, so a value that was never set reads the same as an explicit 0.
	 */
	private int ifIndex;
	private boolean isSubComponent;
	private String juniperCommitCommand;
	private String ownerCode;

	public CLIEquipmentCredentialsNPC getCLICredentials() {
		return cLICredentials;
	}

	public void setCLICredentials(CLIEquipmentCredentialsNPC cLICredentials) {
		this.cLICredentials = cLICredentials;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceOID() {
		return deviceOID;
	}

	public void setDeviceOID(String deviceOID) {
		this.deviceOID = deviceOID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public int getIfIndex() {
		return ifIndex;
	}

	public void setIfIndex(int ifIndex) {
		this.ifIndex = ifIndex;
	}

	/**
	 * Because the field itself is named isSubComponent, the is- accessor repeats the prefix as
	 * isIsSubComponent, and getIsSubComponent returns the same value.
	 */
	public boolean isIsSubComponent() {
		return isSubComponent;
	}

	public boolean getIsSubComponent() {
		return isSubComponent;
	}

	public void setIsSubComponent(boolean isSubComponent) {
		this.isSubComponent = isSubComponent;
	}

	public String getJuniperCommitCommand() {
		return juniperCommitCommand;
	}

	public void setJuniperCommitCommand(String juniperCommitCommand) {
		this.juniperCommitCommand = juniperCommitCommand;
	}

	public String getOwnerCode() {
		return ownerCode;
	}

	public void setOwnerCode(String ownerCode) {
		this.ownerCode = ownerCode;
	}

}
