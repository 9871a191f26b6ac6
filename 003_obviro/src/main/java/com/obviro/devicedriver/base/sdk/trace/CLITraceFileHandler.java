/*
 * Recognises CLI trace files, meaning names that start with CLI_ and end in .xml, and supplies
 * their icon and viewer panel class name. A name ending in E.xml gets the error icon, W.xml the
 * warning icon, and any other the plain text icon.
 */
package com.obviro.devicedriver.base.sdk.trace;

import java.io.File;

public class CLITraceFileHandler
	implements ITraceFileHandler
{
	public CLITraceFileHandler()
	{
	}
	
	public boolean isTraceFile(File pFile)
	{
		return pFile.getName().startsWith("CLI_") && pFile.getName().endsWith(".xml");
	}
	
	public String getFileIcon(File pFile)
	{
		if(pFile.getName().endsWith("E.xml"))
			return "com.obviro.devicedriver.base.icons.error.gif";
		else if(pFile.getName().endsWith("W.xml"))
			return "com.obviro.devicedriver.base.icons.warn.gif";
		else
			return "com.obviro.devicedriver.base.icons.ascii.png";
	}
	
	public String getForm()
	{
		return "com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanel";
	}
}
