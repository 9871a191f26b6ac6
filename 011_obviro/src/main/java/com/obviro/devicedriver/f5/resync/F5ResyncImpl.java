package com.obviro.devicedriver.f5.resync;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.resync.IfTableResyncImpl;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

/**
 * Device Resync Implementation
 */
public class F5ResyncImpl extends IfTableResyncImpl {

    /**
     * This implementation updates the device with the
     * reboot capability in addition to the base properties.
     */
    @Override
    protected void updateDevice(final IEquipment56 device) {
        super.updateDevice(device);

        // Set after the base update so the reboot mask is the last value written. This capability
        // matches F5ControlService.reboot.
        device.setCapabilityMask(DriverInterfaces.CONTROL_REBOOT.getMask());
    }
}
