/*
 * Accepts any file whose name starts with CLI_TRACE, whatever its extension, and always gives it
 * the plain text icon and the EZCLI trace panel class name.
 */
package com.obviro.devicedriver.base.sdk.trace;

import java.io.File;

public class EZCLITraceFileHandler
	implements ITraceFileHandler
{
	public EZCLITraceFileHandler()
	{
	}
	
	public boolean isTraceFile(File pFile)
	{
		return pFile.getName().startsWith("CLI_TRACE");
	}
	
	public String getFileIcon(File pFile)
	{
		return "com.obviro.devicedriver.base.icons.ascii.png";
	}
	
	public String getForm()
	{
		return "com.obviro.redcell.devicedriver.base.sdk.trace.EZCLITracePanel";
	}
}
