/*
 * Serves as the inventory-layer counterpart of UpgradeRecord, bound to the UpgradeRecord inventory
 * type. Each constructor passes that type, along with an optional OID, transaction or source
 * entity, to AbstractBaseObject, and then calls initialize. initialize sets the attribute rules
 * before marking setup as complete.
 */
package com.obviro.devicedriver.force10.upgrade.model;

import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;

/**
 * This is the Inventory object root
 * Use to read/write to/from persistence
 */
public class UpgradeRecordInvObj extends AbstractBaseObject {
    private static final long serialVersionUID = 4102879784011464657L;

    public UpgradeRecordInvObj() throws Exception {
        super(IUpgradeRecordEntityDefs.UPG_REC_INVTYPE);
        initialize();
    }

    public UpgradeRecordInvObj(IInvTxn56 invTxn) throws Exception {
        super(IUpgradeRecordEntityDefs.UPG_REC_INVTYPE, invTxn);
        initialize();
    }

    public UpgradeRecordInvObj(String oid, IInvTxn56 invTxn) throws Exception {
        super(oid, IUpgradeRecordEntityDefs.UPG_REC_INVTYPE, invTxn);
        initialize();
    }

    public UpgradeRecordInvObj(
            IDSIBaseEntity<UpgradeRecord> entity,
            IInvTxn56 invTxn
    ) throws Exception {
        super(entity, IUpgradeRecordEntityDefs.UPG_REC_INVTYPE, invTxn);
        initialize();
    }

    /**
     * Marks device OID, component name and start time as mandatory and hides the created and
     * updated system attributes. initializationComplete is called last, after both attribute lists
     * have been set.
     */
    public void initialize() {
        objImpl.mandatoryAttributes(new String[]{
                IUpgradeRecordEntityDefs.UPG_REC_ATTR_DEV_OID,
                IUpgradeRecordEntityDefs.UPG_REC_ATTR_COMP_NAME,
                IUpgradeRecordEntityDefs.UPG_REC_ATTR_START_TIME
        });
        objImpl.hiddenAttributes(new String[]{
                IUpgradeRecordEntityDefs.UPG_REC_ATTR_CREATED,
                IUpgradeRecordEntityDefs.UPG_REC_ATTR_UPDATED
        });
        objImpl.initializationComplete();
    }
}
