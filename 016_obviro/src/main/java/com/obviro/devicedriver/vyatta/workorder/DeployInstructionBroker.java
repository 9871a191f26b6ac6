/*
 * Runs after a work-order step and looks up the service named by the order's Server-Id value. It
 * then reads that service's Managed-Resource attribute through the adaptive service manager. The
 * value is copied into the order as Vyatta-Router. If the value is null, the service is deleted
 * within a new inventory transaction and Server-Id is cleared. postExecute returns true when there
 * is no Server-Id or a router is found. It returns false after a delete or any Exception.
 */
package com.obviro.devicedriver.vyatta.workorder;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.adaptive.api.IAdaptiveServiceMgr57;
import com.obviro.redcell.service.api.IService57;
import com.obviro.redcell.service.api.IServiceMgr57;
import com.obviro.redcell.service.util.ServiceUtil;
import com.obviro.redcell.service.workorder.api.IServiceWorkOrder60;
import com.obviro.redcell.service.workorder.api.WorkInstructionBrokerAdapter;

/**
 * An Instruction Broker class hosted by a Work Order instruction step.
 */
public class DeployInstructionBroker extends WorkInstructionBrokerAdapter
{
    private static final String SERVER_ID = "Server-Id";
    private static final String VYATTA_ROUTER = "Vyatta-Router";
    private static final String MANAGED_RESOURCE = "Managed-Resource";

    public DeployInstructionBroker()
    {
    }

    /**
     * Assign Vyatta instance; deletes the service when no router is assigned.
     *
     * @param workOrder
     * @param rcjobID
     */
    @Override
    public boolean postExecute(IServiceWorkOrder60 workOrder, String rcjobID) {
        String id = (String)workOrder.getDataValue(SERVER_ID);
        // With no Server-Id there is nothing to resolve, so the step returns true at once.
        if (id == null) {
            return true;
        }

        try {
            IServiceMgr57 serviceMgr = (IServiceMgr57)Factory.getInstance(IServiceMgr57.class);
            IService57 service = serviceMgr.getServiceByID(id);

            IAdaptiveServiceMgr57 asMgr = (IAdaptiveServiceMgr57)Factory.getInstance(IAdaptiveServiceMgr57.class);
            IAdaptiveService57 vmService = asMgr.getService(service.getOID());
            // Any Exception in these lookups or in reading the attribute ends in the catch below,
            // and the method returns false.
            String oid = (String)vmService.getAttribute(MANAGED_RESOURCE).getValue();
            // Stored even when null, so the order's Vyatta-Router value is reset in that case too.
            workOrder.setDataValue(VYATTA_ROUTER, oid);

            if (oid != null) {
                return true;
            }
            else {
                // Job status is logged under OPENSTACK_SERVICE before the delete starts.
                RCJobUtil.LogJobStatus(rcjobID, "OPENSTACK_SERVICE", 5, 8);

                IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
                // A fresh inventory transaction is built on the BOM client and handed to the
                // delete.
                IInvTxn56 invTxn = InvDataUtilFactory57.createInvTxn(bom);
                ServiceUtil.delete(service, rcjobID, invTxn);
                // Clearing Server-Id leaves the order no longer pointing at the deleted service.
                workOrder.setDataValue(SERVER_ID, null);
                return false;
            }
        }	catch (Exception ex) {
            // Any exception is printed, and the step returns false.
            ex.printStackTrace();
        }

        // Reached only after an Exception was caught and printed.
        return false;
    }
}
