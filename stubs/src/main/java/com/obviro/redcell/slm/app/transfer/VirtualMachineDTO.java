/* Stand-in for the host's VirtualMachineDTO: a virtual machine found on a host (its key). */
package com.obviro.redcell.slm.app.transfer;

import java.io.Serializable;

public class VirtualMachineDTO implements Serializable {
	private String key;

	public String getKey() { return key; }
	public void setKey(String pValue) { key = pValue; }
}
