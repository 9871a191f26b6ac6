/* Stand-in for the host's FileServer: a file server of the host's file transfer settings (enabled state,
   which protocols it serves); plain fields, stored in the BOM. */
package com.obviro.redcell.filexferapi;

import com.obviro.runtime.OWBean;

public class FileServer extends OWBean {
	private String enabled;
	private boolean secureFTPEnabled;
	private boolean tftpEnabled;

	public String getEnabled() { return enabled; }
	public void setEnabled(String pValue) { enabled = pValue; }
	public boolean getSecureFTPEnabled() { return secureFTPEnabled; }
	public void setSecureFTPEnabled(boolean pValue) { secureFTPEnabled = pValue; }
	public boolean getTFTPEnabled() { return tftpEnabled; }
	public void setTFTPEnabled(boolean pValue) { tftpEnabled = pValue; }
}
