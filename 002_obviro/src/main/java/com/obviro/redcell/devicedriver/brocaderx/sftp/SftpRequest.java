package com.obviro.redcell.devicedriver.brocaderx.sftp;

import com.obviro.runtime.AbstractNPBean;

/**
 * Plain data holder for one SFTP request. Values are stored as given, with no validation or
 * defaults, so any unset field reads as null.
 */
public class SftpRequest extends AbstractNPBean {

	/**
	 * Keep this value unless a change to the fields should stop older serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;

	private String fileServerIP;
	/**
	 * userName and password are separate from deviceUserName and devicePassword. Each pair is set
	 * on its own, and setting one never changes the other.
	 */
	private String userName;
	private String password;
	private String deviceUserName;
	private String devicePassword;
	/**
	 * Source and destination file names are independent fields. Nothing here checks that either is
	 * set or that they differ.
	 */
	private String srcFileName;
	private String destFileName;
	private String deviceIP;
	/**
	 * Action is a free-form string, and this class places no limit on its values.
	 */
	private String action;

	/**
	 * Getter for property 'action'.
	 * 
	 * @return Value for property 'action'.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Setter for property 'action'.
	 * 
	 * @param action
	 *            Value to set for property 'action'.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Getter for property 'destFileName'.
	 * 
	 * @return Value for property 'destFileName'.
	 */
	public String getDestFileName() {
		return destFileName;
	}

	/**
	 * Setter for property 'destFileName'.
	 * 
	 * @param destFileName
	 *            Value to set for property 'destFileName'.
	 */
	public void setDestFileName(String destFileName) {
		this.destFileName = destFileName;
	}

	/**
	 * Getter for property 'deviceIP'.
	 * 
	 * @return Value for property 'deviceIP'.
	 */
	public String getDeviceIP() {
		return deviceIP;
	}

	/**
	 * Setter for property 'deviceIP'.
	 * 
	 * @param deviceIP
	 *            Value to set for property 'deviceIP'.
	 */
	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	/**
	 * Getter for property 'devicePassword'.
	 * 
	 * @return Value for property 'devicePassword'.
	 */
	public String getDevicePassword() {
		return devicePassword;
	}

	/**
	 * Setter for property 'devicePassword'.
	 * 
	 * @param devicePassword
	 *            Value to set for property 'devicePassword'.
	 */
	public void setDevicePassword(String devicePassword) {
		this.devicePassword = devicePassword;
	}

	/**
	 * Getter for property 'deviceUserName'.
	 * 
	 * @return Value for property 'deviceUserName'.
	 */
	public String getDeviceUserName() {
		return deviceUserName;
	}

	/**
	 * Setter for property 'deviceUserName'.
	 * 
	 * @param deviceUserName
	 *            Value to set for property 'deviceUserName'.
	 */
	public void setDeviceUserName(String deviceUserName) {
		this.deviceUserName = deviceUserName;
	}

	/**
	 * Getter for property 'fileServerIP'.
	 * 
	 * @return Value for property 'fileServerIP'.
	 */
	public String getFileServerIP() {
		return fileServerIP;
	}

	/**
	 * Setter for property 'fileServerIP'.
	 * 
	 * @param fileServerIP
	 *            Value to set for property 'fileServerIP'.
	 */
	public void setFileServerIP(String fileServerIP) {
		this.fileServerIP = fileServerIP;
	}

	/**
	 * Getter for property 'password'.
	 * 
	 * @return Value for property 'password'.
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Setter for property 'password'.
	 * 
	 * @param password
	 *            Value to set for property 'password'.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Getter for property 'srcFileName'.
	 * 
	 * @return Value for property 'srcFileName'.
	 */
	public String getSrcFileName() {
		return srcFileName;
	}

	/**
	 * Setter for property 'srcFileName'.
	 * 
	 * @param srcFileName
	 *            Value to set for property 'srcFileName'.
	 */
	public void setSrcFileName(String srcFileName) {
		this.srcFileName = srcFileName;
	}

	/**
	 * Getter for property 'userName'.
	 * 
	 * @return Value for property 'userName'.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Setter for property 'userName'.
	 * 
	 * @param userName
	 *            Value to set for property 'userName'.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
