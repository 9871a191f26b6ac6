/*
 * Runs HQL queries over UpgradeRecord by device OID, by component name, or by both. A record
 * counts as open while its result is null, and setting a result closes it. Most finders return the
 * query's list unsorted, and the service above sorts them. The one exception is
 * findLatestOpenRecordForDevice, which sorts here and returns a single record.
 */
package com.obviro.devicedriver.force10.upgrade.hibernate;

import com.obviro.core.persistence.hibernate.HibernateRepository;
import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HibernateUpgradeRecordRepository extends HibernateRepository<UpgradeRecord> implements
        IUpgradeRecordRepository {

    public List<UpgradeRecord> findAllForDeviceOid(String deviceOid) {
        return query(
                "select upgRec from UpgradeRecord upgRec where upgRec.deviceOid = :deviceOid").setParameter(
                "deviceOid", deviceOid).list();
    }

    /**
     * Open means the result column is still null. CloseUpdateRecordForDevice sets a result, which
     * removes the record from this query.
     */
    public List<UpgradeRecord> findAllOpenForDeviceOid(String deviceOid) {
        return query(
                "select upgRec from UpgradeRecord upgRec where upgRec.deviceOid = :deviceOid and upgRec.result is null")
                .setParameter("deviceOid", deviceOid).list();
    }

    public List<UpgradeRecord> findAllForComponentName(String componentName) {
        return query(
                "select upgRec from UpgradeRecord upgRec where upgRec.componentName = :componentName")
                .setParameter("componentName", componentName).list();
    }

    public List<UpgradeRecord> findAllOpenForComponentName(String componentName) {
        return query(
                "select upgRec from UpgradeRecord upgRec where upgRec.componentName = :componentName and upgRec.result is null")
                .setParameter("componentName", componentName).list();
    }

    /**
     * This overload narrows the open records of a component to one device, so equal component
     * names on other devices do not match.
     */
    public List<UpgradeRecord> findAllOpenForComponentName(String componentName, String deviceOid) {
        return query(
                "select upgRec from UpgradeRecord upgRec where upgRec.componentName = :componentName"
                        + " and upgRec.deviceOid = :deviceOid and upgRec.result is null")
                .setParameter("componentName", componentName).setParameter("deviceOid", deviceOid).list();
    }

    /**
     * Returns the open record of the device with the latest start time, or null when there is
     * none.
     */
    public UpgradeRecord findLatestOpenRecordForDevice(String deviceOid) {
        List<UpgradeRecord> upgRecs = query(
                "select upgRec from UpgradeRecord upgRec where upgRec.deviceOid = :deviceOid" +
                        " and upgRec.result is null").setParameter("deviceOid", deviceOid).list();

        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs).get(0);
        }

        return null;
    }

    /**
     * Sorts in place in descending start time order, so index 0 is the newest record. A record
     * without a start time would make the comparison fail.
     */
    private List<UpgradeRecord> sortUpgRecsByStartTime(List<UpgradeRecord> upgRecs) {
        Collections.sort(upgRecs, Collections.reverseOrder(new Comparator<UpgradeRecord>() {
            public int compare(UpgradeRecord o1, UpgradeRecord o2) {
                return o1.getStartTime().compareTo(o2.getStartTime());
            }
        }));

        return upgRecs;
    }
}
