/* Stand-in for the host's OCISetupParams: the event of a component set-up call: the definition event
   to fill and the outcome. */
package com.obviro.component.oci.transport;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;

public class OCISetupParams extends OWEvent {
	private IOWEvent definitionEvent;
	private boolean success;

	public IOWEvent getDefinitionEvent() { return definitionEvent; }
	public void setDefinitionEvent(IOWEvent pDefinitionEvent) { definitionEvent = pDefinitionEvent; }
	public boolean isSuccess() { return success; }
	public void setSuccess(boolean pSuccess) { success = pSuccess; }
}
