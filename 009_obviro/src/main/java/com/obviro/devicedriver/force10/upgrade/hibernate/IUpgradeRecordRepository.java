/*
 * Declares the queries that the upgrade service needs on top of the generic UpgradeRecord
 * repository.
 */
package com.obviro.devicedriver.force10.upgrade.hibernate;

import com.obviro.common.domain.IRepository;
import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;

import java.util.List;

public interface IUpgradeRecordRepository extends IRepository<UpgradeRecord> {

    List<UpgradeRecord> findAllForDeviceOid(String deviceOid);

    List<UpgradeRecord> findAllOpenForDeviceOid(String deviceOid);

    List<UpgradeRecord> findAllForComponentName(String componentName);

    List<UpgradeRecord> findAllOpenForComponentName(String componentName);

    /**
     * The two-argument overload matches both component name and device OID.
     */
    List<UpgradeRecord> findAllOpenForComponentName(String componentName, String deviceOid);

    UpgradeRecord findLatestOpenRecordForDevice(String deviceOid);
}
