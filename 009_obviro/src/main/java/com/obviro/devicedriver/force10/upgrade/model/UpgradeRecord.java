/*
 * Maps one upgrade attempt on a device to the f10_upgrade_record table and exposes it as a DSI
 * entity with history. The constructor stamps the start time, and setEndTime and setResult later
 * close the record. A null result marks the record as open for the repository queries. Duration is
 * not stored: it is derived from the start and end times whenever it is read.
 */
package com.obviro.devicedriver.force10.upgrade.model;

import com.obviro.common.domain.EntityType;
import com.obviro.common.domain.IAggregateRoot;
import com.obviro.redcell.dsi.entities.BaseDSIDomainEntity;
import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.redcell.interfaces.dsi.annotations.AccessType;
import com.obviro.redcell.interfaces.dsi.annotations.DSIAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDefaultPresentation;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDerivedAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.redcell.interfaces.dsi.annotations.EntityProp;
import com.obviro.transport.attributes.DataType;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "f10_upgrade_record")
@EntityType(IUpgradeRecordEntityDefs.UPG_REC_INVTYPE)
@DSIEntity(entityType = IUpgradeRecordEntityDefs.UPG_REC_INVTYPE, objectClass = IUpgradeRecordEntityDefs.UPG_REC_INV_OBJ, props = EntityProp.SUPPORTS_HISTORY)
@DSIDefaultPresentation(attrs = {
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_DEV_OID,
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_COMP_NAME,
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_START_TIME,
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_END_TIME,
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_DURATION,
        IUpgradeRecordEntityDefs.UPG_REC_ATTR_NOTES
}, filter = IUpgradeRecordEntityDefs.PRES_FILTER)

public class UpgradeRecord extends BaseDSIDomainEntity<UpgradeRecord> implements IDSIBaseEntity<UpgradeRecord>,
        IAggregateRoot<UpgradeRecord> {

    private static final long serialVersionUID = -393269611482453882L;

    // Holds the OID of the device, typed as a reference to EquipmentManager.
    @Column
    @DSIAttribute(type = DataType.OWOID, referenceType = "EquipmentManager")
    private String deviceOid;

    @Column
    @DSIAttribute(type = DataType.STRING, access = AccessType.DEFAULT)
    private String componentName;

    @Column
    @DSIAttribute(type = DataType.DATETIME, access = AccessType.DEFAULT)
    private Date startTime;

    @Column
    @DSIAttribute(type = DataType.DATETIME, access = AccessType.DEFAULT)
    private Date endTime;

    @Column
    @DSIAttribute(type = DataType.STRING, access = AccessType.DEFAULT)
    private String notes;

    // This column has no DSIAttribute annotation, unlike the other persisted fields.
    @Column
    private String jobId;

    // Stays null while the upgrade is open. The repository queries for open records test this
    // field with "is null".
    @Column
    @DSIAttribute(type = DataType.STRING, access = AccessType.DEFAULT)
    private String result;

    // Returns an empty string until setEndTime has run. Otherwise it splits the elapsed whole
    // seconds into hours, minutes and seconds. For a start of 10:00:00 and an end of 11:02:05,
    // that is 3725 s: 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds left, giving "1 H 2 M 5
    // S".
    @DSIDerivedAttribute(name = "duration", value = DataType.STRING, access = AccessType.DEFAULT)
    public String getDuration() {
        if (endTime == null) {
            return "";
        } else {
            int elapsedTimeInSec = (int) ((endTime.getTime() - startTime.getTime()) / 1000);
            int hours = elapsedTimeInSec / 3600;
            int minutes = (elapsedTimeInSec - (hours * 3600)) / 60;
            int seconds = elapsedTimeInSec - (hours * 3600) - (minutes * 60);

            return ("" + hours + " H " + minutes + " M " + seconds + " S");
        }
    }

    // No-argument constructor, as JPA requires for loading entities.
    public UpgradeRecord() {
    }

    public UpgradeRecord(String deviceOid, String componentName, String notes, String jobId) {
        this.deviceOid = deviceOid;
        this.componentName = componentName;
        this.notes = notes;
        this.jobId = jobId;
        // The start time is always set here, and both newest-first sorts depend on it being
        // non-null.
        this.startTime = new Date();
    }

    public void setEndTime() {
        // Takes no argument and always stamps the current time.
        this.endTime = new Date();
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDeviceOid() {
        return deviceOid;
    }

    public String getComponentName() {
        return componentName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getNotes() {
        return notes;
    }

    public String getJobId() {
        return jobId;
    }

    public String getResult() {
        return result;
    }
}
