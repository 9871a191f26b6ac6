/*
 * Carries what one SFTP config transfer needs: the action, the device's address and CLI login, the
 * file server's address and login, and source and destination file names. It is Serializable, and
 * the config service hands it, wrapped in BrocadeRxConfigMedServerExecute, to the mediation call.
 * Fields are public and also have plain getters and setters, so either route reads or changes the
 * same values.
 */
package com.obviro.devicedriver.brocaderx.ddi;

import java.io.Serializable;

public class BrocadeRxConfigRequest implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible class changes
	 * instead of relying on a computed ID.
	 */
	private static final long serialVersionUID = 6178405550822322302L;
	/**
	 * The config service sets BACKUP or RESTORE; nothing here checks the value.
	 */
	public String Action;
	/**
	 * The config service fills this with the CLI credentials' device ID.
	 */
	public String DeviceIP;
	public String DeviceUserName;
	public String DevicePassword;
	public String FileServerIP;
	public String UserName;
	public String Password;
	/**
	 * Which side is the device depends on Action: for BACKUP the source is a device configuration
	 * name (runConfig or startConfig) and the destination the file server name; for RESTORE the
	 * two are swapped.
	 */
	public String SrcFileName;
	public String DestFileName;
	public BrocadeRxConfigRequest(String action, 
			String deviceIP, String deviceUserName,
			String devicePassword, String fileServerIP, String userName,
			String password, String srcFileName, String destFileName) {
		super();
		Action = action;
		DeviceIP = deviceIP;
		DeviceUserName = deviceUserName;
		DevicePassword = devicePassword;
		FileServerIP = fileServerIP;
		UserName = userName;
		Password = password;
		SrcFileName = srcFileName;
		DestFileName = destFileName;
	}
	public String getAction() {
		return Action;
	}
	public void setAction(String action) {
		Action = action;
	}
	public String getDeviceIP() {
		return DeviceIP;
	}
	public void setDeviceIP(String deviceIP) {
		DeviceIP = deviceIP;
	}
	public String getDeviceUserName() {
		return DeviceUserName;
	}
	public void setDeviceUserName(String deviceUserName) {
		DeviceUserName = deviceUserName;
	}
	public String getDevicePassword() {
		return DevicePassword;
	}
	public void setDevicePassword(String devicePassword) {
		DevicePassword = devicePassword;
	}
	public String getFileServerIP() {
		return FileServerIP;
	}
	public void setFileServerIP(String fileServerIP) {
		FileServerIP = fileServerIP;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getPassword() {
		return Password;
	}
	public void setPassword(String password) {
		Password = password;
	}
	public String getSrcFileName() {
		return SrcFileName;
	}
	public void setSrcFileName(String srcFileName) {
		SrcFileName = srcFileName;
	}
	public String getDestFileName() {
		return DestFileName;
	}
	public void setDestFileName(String destFileName) {
		DestFileName = destFileName;
	}
	
}
