/* Stand-in for the host's FileServerController: the stored file server settings (whether the
   internal file server is used). */
package com.obviro.redcell.filexferapi;

import com.obviro.runtime.OWBean;

public class FileServerController extends OWBean {
	private boolean usingInternalServer;

	public boolean getUsingInternalServer() { return usingInternalServer; }
	public void setUsingInternalServer(boolean pValue) { usingInternalServer = pValue; }
}
