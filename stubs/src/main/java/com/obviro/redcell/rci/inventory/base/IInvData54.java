/* Stand-in for the host's IInvData54: inventory data read for an object (attributes asked for and
   the values found, by row). */
package com.obviro.redcell.rci.inventory.base;

import java.util.Set;

public interface IInvData54 {
	void setInvAttributes(Set<?> pAttributes);

	void addDataValue(String pRowId, String pAttribute, String pValue, boolean pIsKey);

	InvDataNPC getDataValues();
}
