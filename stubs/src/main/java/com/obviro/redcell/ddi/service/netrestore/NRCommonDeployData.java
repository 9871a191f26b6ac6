/* Stand-in for the host's NRCommonDeployData: the common data of an image deploy (file transfer,
   image mode, transfer options); plain fields. */
package com.obviro.redcell.ddi.service.netrestore;

import com.obviro.runtime.OWNPBean;

public class NRCommonDeployData extends OWNPBean {
	private NRFileXferData fileXferData;
	private String preferenceImageMode;
	private boolean tftpRequired;
	private boolean secureFTPEnabled;

	public NRFileXferData getFileXferData() { return fileXferData; }
	public void setFileXferData(NRFileXferData pValue) { fileXferData = pValue; }
	public String getPreferenceImageMode() { return preferenceImageMode; }
	public void setPreferenceImageMode(String pValue) { preferenceImageMode = pValue; }
	public boolean getTFTPRequired() { return tftpRequired; }
	public void setTFTPRequired(boolean pValue) { tftpRequired = pValue; }
	public boolean getSecureFTPEnabled() { return secureFTPEnabled; }
	public void setSecureFTPEnabled(boolean pValue) { secureFTPEnabled = pValue; }
}
