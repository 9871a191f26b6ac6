/* Stand-in for the host's EquipmentResyncCommonData: the inventory object a resync is for. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.OWNPBean;

public class EquipmentResyncCommonData extends OWNPBean {
	private IInvObject54 invObject;

	public IInvObject54 getInvObject() { return invObject; }
	public void setInvObject(IInvObject54 pValue) { invObject = pValue; }
}
