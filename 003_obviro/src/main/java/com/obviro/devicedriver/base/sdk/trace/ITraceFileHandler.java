/*
 * Contract for deciding whether a file is a trace file, which icon resource it gets and which form
 * class opens it.
 */
package com.obviro.devicedriver.base.sdk.trace;

import java.io.File;

public interface ITraceFileHandler
{
	public boolean isTraceFile(File pFile);
	
	public String getFileIcon(File pFile);
	
	public String getForm();
}
