/* Stand-in for the host's IEInvDataSupplier: the calls a data supplier sets up (definitions, data,
   summaries, object create/get/save/delete); plain fields. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

public class IEInvDataSupplier extends OWEvent {
	private IEInvDefinitions getInvDefinitions;
	private IEInvData getInvData;
	private IECreateInvData createInvData;
	private IEInvGetSummaries getInvSummaries;
	private IEGetInvObject getInvObject;
	private IEDeleteInvObject deleteInvObject;
	private IECreateInvObject createInvObject;
	private IESaveInvObject saveInvObject;

	public IEInvDefinitions getGetInvDefinitions() { return getInvDefinitions; }
	public void setGetInvDefinitions(IEInvDefinitions pValue) { getInvDefinitions = pValue; }
	public IEInvData getGetInvData() { return getInvData; }
	public void setGetInvData(IEInvData pValue) { getInvData = pValue; }
	public IECreateInvData getCreateInvData() { return createInvData; }
	public void setCreateInvData(IECreateInvData pValue) { createInvData = pValue; }
	public IEInvGetSummaries getGetInvSummaries() { return getInvSummaries; }
	public void setGetInvSummaries(IEInvGetSummaries pValue) { getInvSummaries = pValue; }
	public IEGetInvObject getGetInvObject() { return getInvObject; }
	public void setGetInvObject(IEGetInvObject pValue) { getInvObject = pValue; }
	public IEDeleteInvObject getDeleteInvObject() { return deleteInvObject; }
	public void setDeleteInvObject(IEDeleteInvObject pValue) { deleteInvObject = pValue; }
	public IECreateInvObject getCreateInvObject() { return createInvObject; }
	public void setCreateInvObject(IECreateInvObject pValue) { createInvObject = pValue; }
	public IESaveInvObject getSaveInvObject() { return saveInvObject; }
	public void setSaveInvObject(IESaveInvObject pValue) { saveInvObject = pValue; }
}
