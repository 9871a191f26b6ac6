/* Stand-in for the host's NRCommonConfigData: the common data of a configuration backup or restore
   (file transfer, current configuration, transfer options); plain fields. */
package com.obviro.redcell.ddi.service.netrestore;

import com.obviro.runtime.OWNPBean;

public class NRCommonConfigData extends OWNPBean {
	private NRFileXferData fileXferData;
	private String currentConfiguration;
	private String fileNamePreFix;
	private boolean tftpRequired;
	private boolean secureFTPEnabled;
	private boolean checkInBinary;
	private int compressionType;

	public NRFileXferData getFileXferData() { return fileXferData; }
	public void setFileXferData(NRFileXferData pValue) { fileXferData = pValue; }
	public String getCurrentConfiguration() { return currentConfiguration; }
	public void setCurrentConfiguration(String pValue) { currentConfiguration = pValue; }
	public String getFileNamePreFix() { return fileNamePreFix; }
	public void setFileNamePreFix(String pValue) { fileNamePreFix = pValue; }
	public boolean getTFTPRequired() { return tftpRequired; }
	public void setTFTPRequired(boolean pValue) { tftpRequired = pValue; }
	public boolean getSecureFTPEnabled() { return secureFTPEnabled; }
	public void setSecureFTPEnabled(boolean pValue) { secureFTPEnabled = pValue; }
	public boolean getCheckInBinary() { return checkInBinary; }
	public void setCheckInBinary(boolean pValue) { checkInBinary = pValue; }
	public int getCompressionType() { return compressionType; }
	public void setCompressionType(int pValue) { compressionType = pValue; }
}
