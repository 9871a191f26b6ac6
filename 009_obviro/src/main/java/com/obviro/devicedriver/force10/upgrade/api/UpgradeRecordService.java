/*
 * Keeps the lifecycle of upgrade records: it creates them, closes the open ones of a device, looks
 * them up by device or component, and deletes them per device. Reads go through a repository taken
 * from Factory. Writes go through the Hibernate session inherited from HibernateService, and each
 * write path then commits a unit of work taken from Factory. Lookups that return lists sort them
 * newest start time first and return null rather than an empty list. Closing depends on that
 * order, because it treats the first open record as the newest.
 */
package com.obviro.devicedriver.force10.upgrade.api;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.job.Jobs;
import com.obviro.core.persistence.hibernate.HibernateService;
import com.obviro.devicedriver.force10.upgrade.hibernate.IUpgradeRecordRepository;
import com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UpgradeRecordService extends HibernateService implements IUpgradeRecordService {
    /**
     * The repository is looked up once, when the service instance is built, and shared by all
     * lookup methods.
     */
    IUpgradeRecordRepository upgRecRepo = (IUpgradeRecordRepository) Factory.getInstance(IUpgradeRecordRepository.class);

    public void createUpgradeRecord(String deviceOid, String componentName, String notes, String jobId) {
        UpgradeRecord upgradeRecord = new UpgradeRecord(deviceOid, componentName, notes, jobId);
        // The unit of work is fetched before the save so that the commit below writes the new
        // record.
        IUnitOfWork uow = (IUnitOfWork) Factory.getInstance(IUnitOfWork.class);
        getSession().save(upgradeRecord);
        uow.commit();
    }

    /**
     * Closes every open record of the device, not just one, and closes its job too. With open
     * records started at 10:00, 10:05 and 10:10, the 10:10 record gets an end time, the given
     * status and its job closed with isSuccessful. The two older records get "UNKNOWN", no end
     * time, and their jobs closed with 71.
     */
    public void CloseUpdateRecordForDevice(String deviceOid, boolean isSuccessful, String status) {
        List<UpgradeRecord> upgRecs = findAllOpenForDeviceOid(deviceOid);
        // findAllOpenForDeviceOid returns null, not an empty list, when nothing matches, so the
        // null check is the one that fires.
        if (upgRecs == null || upgRecs.isEmpty()) {
            return;
        }

        int count = 1;

        for (UpgradeRecord upgRec : upgRecs) {
            if (count == 1) {
                upgRec.setEndTime();
                upgRec.setResult(status);
                Jobs.close(upgRec.getJobId(), isSuccessful);
            } else {
                upgRec.setResult("UNKNOWN");
                Jobs.close(upgRec.getJobId(), 71);
            }

            getSession().saveOrUpdate(upgRec);
            count++;
        }

        // A single commit after the loop writes all the updated records together.
        IUnitOfWork uow = (IUnitOfWork) Factory.getInstance(IUnitOfWork.class);
        uow.commit();
    }

    public String getLatestJobIdForComponent(String deviceOid, String componentName) {
        // Filters on both component and device, so a component with the same name on another
        // device is not picked up.
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllOpenForComponentName(componentName, deviceOid);
        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs).get(0).getJobId();
        }

        return null;
    }

    public List<UpgradeRecord> findAllForDeviceOid(String deviceOid) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllForDeviceOid(deviceOid);

        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs);
        }

        // Callers get null, not an empty list, when the device has no records.
        return null;

    }

    public List<UpgradeRecord> findAllOpenForDeviceOid(String deviceOid) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllOpenForDeviceOid(deviceOid);

        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs);
        }
        return null;
    }

    public List<UpgradeRecord> findAllForComponentName(String componentName) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllForComponentName(componentName);

        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs);
        }

        return null;
    }

    public List<UpgradeRecord> findAllOpenForComponentName(String componentName) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllOpenForComponentName(componentName);

        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs);
        }
        return null;
    }

    /**
     * Sorts the given list in place, newest start time first, and returns that same list. Every
     * record needs a start time, which the record constructor sets.
     */
    private List<UpgradeRecord> sortUpgRecsByStartTime(List<UpgradeRecord> upgRecs) {
        Collections.sort(upgRecs, Collections.reverseOrder(new Comparator<UpgradeRecord>() {
            public int compare(UpgradeRecord o1, UpgradeRecord o2) {
                return o1.getStartTime().compareTo(o2.getStartTime());
            }
        }));

        return upgRecs;
    }

    /**
     * Returns the component name of the newest open record of the device, or null if it has none.
     */
    public String getLastestCompName(String deviceOid) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllOpenForDeviceOid(deviceOid);
        if (!upgRecs.isEmpty()) {
            return sortUpgRecsByStartTime(upgRecs).get(0).getComponentName();
        }
        return null;
    }

    public UpgradeRecord findLatestOpenForDeviceOid(String deviceOid) {
        // The repository does its own newest-first sort here, so no sort is applied in this
        // method.
        return upgRecRepo.findLatestOpenRecordForDevice(deviceOid);
    }

    /**
     * Deletes all records of the device, open or closed. It commits only when at least one record
     * was found.
     */
    public void removeAllUpgRecForDevice(String deviceOid) {
        List<UpgradeRecord> upgRecs = upgRecRepo.findAllForDeviceOid(deviceOid);
        if (!upgRecs.isEmpty()) {
            IUnitOfWork uow = (IUnitOfWork) Factory.getInstance(IUnitOfWork.class);

            for (UpgradeRecord upgRec : upgRecs) {
                getSession().delete(upgRec);
            }
            uow.commit();
        }
    }
}
