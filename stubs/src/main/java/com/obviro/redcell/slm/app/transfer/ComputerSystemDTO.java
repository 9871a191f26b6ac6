/* Stand-in for the host's ComputerSystemDTO: a host and the virtual machines found on it. */
package com.obviro.redcell.slm.app.transfer;

import java.io.Serializable;
import java.util.List;

public class ComputerSystemDTO implements Serializable {
	private List<VirtualMachineDTO> virtualMachines;

	public List<VirtualMachineDTO> getVirtualMachines() { return virtualMachines; }
	public void setVirtualMachines(List<VirtualMachineDTO> pValue) { virtualMachines = pValue; }
}
