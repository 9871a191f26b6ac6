/*
 * Fills an inventory data-supplier definition event with the rule to run for each of its eight
 * inventory operations. Each slot gets a new request object whose rule name points at a rule
 * class. Entity definitions go to GetEquipInvDefs in this package. Data collection and saving use
 * the shared defaults from IInventoryDefs, and the remaining slots use fixed equipment rule names.
 * Any exception while filling the slots is logged and rethrown as an OWUserException, and the
 * success flag is set only after every slot is filled.
 */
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
            // The cast through Object compiles whatever getDefinitionEvent declares. If the event
            // is not an IEInvDataSupplier, the ClassCastException lands in the catch below and is
            // reported as a user exception.
            IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();

            IEInvDefinitions _getDefinitions = new IEInvDefinitions();
            // The rule name comes from the class literal rather than a string, so renaming
            // GetEquipInvDefs keeps this reference in step.
            _getDefinitions.set_OW_RuleName(GetEquipInvDefs.class.getName());
            _apiDefEvent.setGetInvDefinitions(_getDefinitions);

            IEInvData _getData = new IEInvData();
            // The default collect rule here is what separates this setup from
            // LegacyDriverDataSupplierSetup, which names RCCollectEquipmentData for the same slot.
            _getData.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE);
            _apiDefEvent.setGetInvData(_getData);

            IECreateInvData _createData = new IECreateInvData();
            _createData.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultCreateInvData");
            _apiDefEvent.setCreateInvData(_createData);

            IEInvGetSummaries _getSummaries = new IEInvGetSummaries();
            _getSummaries.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RCGetEquipmentSummaries");
            _apiDefEvent.setGetInvSummaries(_getSummaries);

            IEGetInvObject _getObject = new IEGetInvObject();
            _getObject.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultGetObject");
            _apiDefEvent.setGetInvObject(_getObject);

            IEDeleteInvObject _deleteObject = new IEDeleteInvObject();
            _deleteObject.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultDeleteObject");
            _apiDefEvent.setDeleteInvObject(_deleteObject);

            IECreateInvObject _createObject = new IECreateInvObject();
            _createObject.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RBRMEquipmentDefaultCreateObject");
            _apiDefEvent.setCreateInvObject(_createObject);

            IESaveInvObject _saveObject = new IESaveInvObject();
            _saveObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
            _apiDefEvent.setSaveInvObject(_saveObject);
        }
        catch (Exception _e)
        {
            log4j.error(_e, _e);
            // The original exception is wrapped, not swallowed, so the setup caller sees the
            // failure as an RC_INVENTORY user error.
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }

        // Reached only when every slot was set without an exception.
        pParamSet.setSuccess(true);
    }
}
