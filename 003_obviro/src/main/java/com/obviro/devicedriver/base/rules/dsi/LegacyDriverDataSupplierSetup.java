/*
 * Fills an inventory data-supplier definition event for legacy drivers with the rule to run for
 * each of its eight inventory operations. It differs from BaseEquipInvDataSupplierSetup in two
 * slots: entity definitions go to LegacyGetEqInvDefs, and data collection goes to
 * RCCollectEquipmentData instead of the shared default. The other six slots name the same rules as
 * the base setup. Each slot gets a new request object carrying only a rule name. Any exception is
 * logged and rethrown as an OWUserException, and success is flagged only after all slots are
 * filled.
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

public class LegacyDriverDataSupplierSetup extends AbstractRule<OCISetupParams> implements Serializable
{
    static Logger log4j = OWLog4JUtil.getLogger(LegacyDriverDataSupplierSetup.class);

    public LegacyDriverDataSupplierSetup()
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
            // is of another type, the ClassCastException is caught below and rethrown as a user
            // exception.
            IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();

            IEInvDefinitions _getDefinitions = new IEInvDefinitions();
            // Naming the rule by class literal keeps this reference valid if LegacyGetEqInvDefs is
            // renamed.
            _getDefinitions.set_OW_RuleName(LegacyGetEqInvDefs.class.getName());
            _apiDefEvent.setGetInvDefinitions(_getDefinitions);

            IEInvData _getData = new IEInvData();
            // This collection rule is the one slot besides definitions that differs from the base
            // setup, which uses IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE.
            _getData.set_OW_RuleName("com.obviro.redcell.inventory.equipment.RCCollectEquipmentData");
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
            log4j.error("Exception: ", _e);
            // Wrapping keeps the cause attached while reporting it under the RC_INVENTORY code.
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        }

        // Reached only when no slot assignment threw.
        pParamSet.setSuccess(true);
    }
}
