/* Stand-in for the host's IDataForm: a form that edits one bean (set it, check it, read it back). */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.IOWBaseBean;

public interface IDataForm {
	IOWBaseBean getData();

	boolean isDataValid();

	void setData(IOWBaseBean pData);
}
