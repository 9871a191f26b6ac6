/* Stand-in for the host's AppActivity: moves a virtual machine from one host to another (its
   "ComputerSystem2VirtualMachine" association). */
package com.obviro.redcell.slm.app;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.redcell.slm.slmi.inventory.IVirtualMachine58;

public class AppActivity {
	private static final String ASSOCIATION = "ComputerSystem2VirtualMachine";

	public void migrateVm(IComputerSystem56 pSource, IComputerSystem56 pDestination, IVirtualMachine58 pVm) throws Exception {
		// The old host's associations are deleted before the new one is committed, through one BOM
		// client.
		IOWBOMClient _bom = OWBOMClientUtility.getIOWBOMClient(null);
		_bom.deleteObjects(AssociationUtilFactory.findSAssociations(pSource.getOID(), pVm.getOID(), ASSOCIATION, null));
		_bom.commitObject(AssociationUtilFactory.newSAssociation(pDestination.getOID(), pVm.getOID(), ASSOCIATION, null));
	}
}
