/*
 * Removes the upgrade history of deleted equipment: for each equipment-deleted message it deletes
 * every upgrade record whose device OID equals the message's entity OID.
 */
package com.obviro.devicedriver.force10.upgrade.handler;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.redcell.inventory.equipment.EquipmentDeleted;

public class UpgRecEqpDeletedHandler implements IMessageHandler<EquipmentDeleted> {

    public void handle(EquipmentDeleted message) {
        // The service is looked up again for each message handled.
        UpgradeRecordService upgRecServ = (UpgradeRecordService) Factory.getInstance(UpgradeRecordService.class);
        upgRecServ.removeAllUpgRecForDevice(message.entityOid);
    }
}
