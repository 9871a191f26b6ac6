/* Stand-in for the host's MutatorUtil: helpers for entity mutators. */
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.IInvObjectMutator57;

public class MutatorUtil {
	/** Makes the attributes read-only if the condition is true. */
	public static void readOnlyIf(IInvObjectMutator57 pObject, Boolean pCondition, String[] pNames) {
		if (Boolean.TRUE.equals(pCondition)) {
			for (String _name : pNames) pObject.setReadOnly(_name, true);
		}
	}
}
