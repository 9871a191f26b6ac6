package com.obviro.devicedriver.base.rules.dsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Setup rule that fills the inventory data-supplier definition event with the rule class name to
 * run for each inventory operation. Definitions are served by GetEquipInvDefs.
 */
public class BaseEquipInvDataSupplierSetup extends AbstractRule<OCISetupParams> implements Serializable
{
    private static Logger log4j = OWLog4JUtil.getLogger(BaseEquipInvDataSupplierSetup.class);

    public BaseEquipInvDataSupplierSetup()
    {
        super(OCISetupParams.class);
    }

    @Override
    public void runRule(OCISetupParams pParamSet) throws Exception
    {
        if (log4j.isDebugEnabled()) log4j.debug("Entering");

        try
        {
            // The double cast through Object compiles for any event type. An event that is not an
            // IEInvDataSupplier fails here with ClassCastException, which the catch below turns
            // into OWUserException.
            IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();

            IEInvDefinitions _event = new IEInvDefinitions();
            _event.set_OW_RuleName(GetEquipInvDefs.class.getName());
            _apiDefEvent.setGetInvDefinitions(_event);

            IEInvData _event2 = new IEInvData();
            _event2.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE);
            _apiDefEvent.setGetInvData(_event2);

            IECreateInvData _event3 = new IECreateInvData();
            _event3.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultCreateInvData");
            _apiDefEvent.setCreateInvData(_event3);

            IEInvGetSummaries _event4 = new IEInvGetSummaries();
            _event4.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RCGetEquipmentSummaries");
            _apiDefEvent.setGetInvSummaries(_event4);

            IEGetInvObject _event5 = new IEGetInvObject();
            _event5.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultGetObject");
            _apiDefEvent.setGetInvObject(_event5);

            IEDeleteInvObject _event6 = new IEDeleteInvObject();
            _event6.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultDeleteObject");
            _apiDefEvent.setDeleteInvObject(_event6);

            IECreateInvObject _event7 = new IECreateInvObject();
            _event7.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultCreateObject");
            _apiDefEvent.setCreateInvObject(_event7);

            IESaveInvObject _event8 = new IESaveInvObject();
            _event8.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
            _apiDefEvent.setSaveInvObject(_event8);
        }
        catch (Exception _e)
        {
            log4j.error(_e, _e);
            // Any failure while assigning handlers is logged and rethrown, so setSuccess below is
            // never reached.
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }

        // Success is reported only when every handler was assigned without an exception.
        pParamSet.setSuccess(true);
    }
}
