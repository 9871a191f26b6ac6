/* Stand-in for the host's WorkInstructionBrokerAdapter: base of the brokers a work order step
   calls; by default a step goes on. */
package com.obviro.redcell.service.workorder.api;

public abstract class WorkInstructionBrokerAdapter {
	/** Called after the step ran; false stops the work order. */
	public boolean postExecute(IServiceWorkOrder60 pWorkOrder, String pJobId) {
		return true;
	}
}
