/*
 * Extends the interface-table resync so the updated device is also given the reboot control
 * capability mask.
 */
package com.obviro.devicedriver.ddsonus.resync;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.resync.IfTableResyncImpl;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

public class SonusDSCResyncImpl extends IfTableResyncImpl {

    @Override
    protected void updateDevice(IEquipment56 device) {
        super.updateDevice(device);
        // Runs after the base update, so this is the last capability mask set on the device here.
        device.setCapabilityMask(DriverInterfaces.CONTROL_REBOOT.getMask());
    }

}
