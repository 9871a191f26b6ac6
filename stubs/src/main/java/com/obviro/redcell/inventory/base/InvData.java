/* Stand-in for the host's InvData: inventory data read for an object (attributes asked for; values
   by row id and attribute). */
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;

import java.util.Set;

public class InvData implements IInvData54 {
	private Set<?> invAttributes;
	private final InvDataNPC dataValues = new InvDataNPC();

	public Set<?> getInvAttributes() { return invAttributes; }
	public void setInvAttributes(Set<?> pAttributes) { invAttributes = pAttributes; }
	public InvDataNPC getDataValues() { return dataValues; }

	public void addDataValue(String pRowId, String pAttribute, String pValue, boolean pIsKey) {
		InvDataEntityNPC _row = dataValues.getInvDataEntityNPCs().get(pRowId);
		if (_row == null) {
			_row = new InvDataEntityNPC();
			dataValues.getInvDataEntityNPCs().put(pRowId, _row);
		}
		InvAttributeDataNPC _value = new InvAttributeDataNPC();
		_value.setAttrName(pAttribute);
		_value.setValue(pValue);
		_row.getInvAttributeDataNPCs().put(pAttribute, _value);
	}
}
