/*
 * Holds the string names the DSI and inventory layers use for the upgrade record type, its object
 * class and its attributes.
 */
package com.obviro.devicedriver.force10.upgrade.model;

public interface IUpgradeRecordEntityDefs {
    String UPG_REC_INVTYPE = "UpgradeRecord"; //$NON-NLS-1$

    /**
     * Names the inventory object class, which UpgradeRecord's DSIEntity annotation uses as its
     * object class.
     */
    String UPG_REC_INV_OBJ = "com.obviro.devicedriver.force10.upgrade.model.UpgradeRecordInvObj"; //$NON-NLS-1$

    /**
     * Each attribute name is this prefix plus a field name: UPG_REC_ATTR_NOTES, for example, is
     * the prefix followed by "notes".
     */
    String ATTR_PREFIX = "com.obviro.devicedriver.force10.upgrade.model.UpgradeRecord_"; //$NON-NLS-1$
    String UPG_REC_ATTR_DEV_OID = ATTR_PREFIX + "deviceOid"; //$NON-NLS-1$
    String UPG_REC_ATTR_COMP_NAME = ATTR_PREFIX + "componentName"; //$NON-NLS-1$
    String UPG_REC_ATTR_START_TIME = ATTR_PREFIX + "startTime"; //$NON-NLS-1$
    String UPG_REC_ATTR_END_TIME = ATTR_PREFIX + "endTime"; //$NON-NLS-1$
    String UPG_REC_ATTR_DURATION = ATTR_PREFIX + "duration"; //$NON-NLS-1$
    String UPG_REC_ATTR_NOTES = ATTR_PREFIX + "notes"; //$NON-NLS-1$
    String UPG_REC_ATTR_RESULT = ATTR_PREFIX + "result"; //$NON-NLS-1$

    /**
     * Used as the filter of UpgradeRecord's default presentation. It is built on the component
     * name attribute.
     */
    String PRES_FILTER = "string " + UPG_REC_ATTR_COMP_NAME + " contains ''";

    // System Attributes
    String UPG_REC_ATTR_CREATED = ATTR_PREFIX + "created"; //$NON-NLS-1$
    String UPG_REC_ATTR_UPDATED = ATTR_PREFIX + "updated"; //$NON-NLS-1$
}
