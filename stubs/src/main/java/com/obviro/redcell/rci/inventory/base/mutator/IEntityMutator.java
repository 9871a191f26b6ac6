/* Stand-in for the host's IEntityMutator: a driver's hooks into the editing of objects of one
   entity type. */
package com.obviro.redcell.rci.inventory.base.mutator;

import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.redcell.rci.inventory.base.IInvObjectMutator57;
import com.obviro.transport.layout.ILayout;

public interface IEntityMutator {
	void initialize(IInvObjectMutator57 pObject);

	void runThroughEdits(IInvObjectMutator57 pObject);

	void validate(IOWBCDTObjectValidationError pErrors, IInvObjectMutator57 pObject);

	void save(IOWBCDTObjectValidationError pErrors, IInvObjectMutator57 pObject);

	ILayout getLayout(IInvObjectMutator57 pObject);
}
