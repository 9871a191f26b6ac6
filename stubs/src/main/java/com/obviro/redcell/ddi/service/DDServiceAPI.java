/* Stand-in for the host's DDServiceAPI: the rules a driver sets up for one service (read, validate,
   execute, control), its vendor form and private state; plain fields. */
package com.obviro.redcell.ddi.service;

import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.common.DDIPrivateState;
import com.obviro.runtime.OWEvent;

public class DDServiceAPI extends OWEvent {
	private final DDServiceMethodParams read = new DDServiceMethodParams();
	private final DDServiceMethodParams validate = new DDServiceMethodParams();
	private final DDServiceMethodParams execute = new DDServiceMethodParams();
	private String ddiControlRuleName;
	private String vendorForm;
	private DDIFactoryParams factoryParams;
	private DDIPrivateState privateState;

	public DDServiceMethodParams getRead() { return read; }
	public DDServiceMethodParams getValidate() { return validate; }
	public DDServiceMethodParams getExecute() { return execute; }
	public String getDDI_ControlRuleName() { return ddiControlRuleName; }
	public void setDDI_ControlRuleName(String pValue) { ddiControlRuleName = pValue; }
	public String getVendorForm() { return vendorForm; }
	public void setVendorForm(String pValue) { vendorForm = pValue; }
	public DDIFactoryParams getFactoryParams() { return factoryParams; }
	public void setFactoryParams(DDIFactoryParams pValue) { factoryParams = pValue; }
	public DDIPrivateState getPrivateState() { return privateState; }
	public void setPrivateState(DDIPrivateState pValue) { privateState = pValue; }
}
