package com.obviro.devicedriver.force10.upgrade.api;

import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;

import java.util.List;

/**
 * Service over upgrade records. A record is open while its result is null. The list finders return
 * records newest start time first. They return null, not an empty list, when nothing matches.
 */
public interface IUpgradeRecordService {
    /**
     * Create a new unique upgrade record
     *
     * @param deviceOid
     * @param componentName
     */
    void createUpgradeRecord(String deviceOid, String componentName, String notes, String jobId);

    /**
     * Update upgrade record ( find it using Device OID , close the first
     * one in the list)
     *
     * @param deviceOid
     * @param isSuccessful
     */
    void CloseUpdateRecordForDevice(String deviceOid, boolean isSuccessful, String status);

    /**
     * Get the jobId for the latest open UpgradeRecord of the component on the device
     *
     * @param deviceOid
     * @param componentName
     * @return
     */
    String getLatestJobIdForComponent(String deviceOid, String componentName);

    /**
     * Get Latest CompName
     *
     * @param deviceOid
     * @return
     */
    String getLastestCompName(String deviceOid);

    /**
     * Find all the upgrade records for the specified deviceOid
     *
     * @param deviceOid
     * @return
     */
    List<UpgradeRecord> findAllForDeviceOid(String deviceOid);

    /**
     * Find latest open upgrade record for device.
     *
     * @param deviceOid
     * @return
     */
    UpgradeRecord findLatestOpenForDeviceOid(String deviceOid);

    /**
     * Find all open upgrade records for the specified deviceOid
     *
     * @param deviceOid
     * @return
     */
    List<UpgradeRecord> findAllOpenForDeviceOid(String deviceOid);

    /**
     * Find all the upgrade records for the specified componentName
     *
     * @param componentName
     * @return
     */
    List<UpgradeRecord> findAllForComponentName(String componentName);

    /**
     * Find all open upgrade records for the specified componentName
     *
     * @param componentName
     * @return
     */
    List<UpgradeRecord> findAllOpenForComponentName(String componentName);


    /**
     * Deletes every record of the device, open or closed. Does nothing when the device has none.
     */
    void removeAllUpgRecForDevice(String deviceOid);
}
