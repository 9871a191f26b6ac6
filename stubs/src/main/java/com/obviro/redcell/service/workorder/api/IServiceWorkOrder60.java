/* Stand-in for the host's IServiceWorkOrder60: a service work order with its data values. */
package com.obviro.redcell.service.workorder.api;

public interface IServiceWorkOrder60 {
	Object getDataValue(String pName);

	void setDataValue(String pName, Object pValue);
}
