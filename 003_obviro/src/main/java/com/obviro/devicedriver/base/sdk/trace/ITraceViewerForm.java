/*
 * Implemented by a viewer panel so the trace viewer can hand it the selected file to display.
 */
package com.obviro.devicedriver.base.sdk.trace;

import java.io.File;

public interface ITraceViewerForm
{
	public void setTraceFile(File pFile);
}
