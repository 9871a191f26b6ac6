/* Stand-in for the host's IInvObjectMutator57: an inventory object being edited, whose attributes
   can be made read-only. */
package com.obviro.redcell.rci.inventory.base;

public interface IInvObjectMutator57 extends IInvObject54 {
	void setReadOnly(String pName, boolean pReadOnly);

	boolean isReadOnly(String pName);
}
