/*
 * Holds serializable flags describing a switch's zoning limits. All three flags stay false until
 * set, so an unset object claims no support for empty zones or for VSANs.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.io.Serializable;

/**
 * What a switch's zoning allows: empty zones in an active or inactive zone set, and VSANs.
 */
public class ZoneCapabilities implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean m_allowsEmptyZonesInActiveZoneSet;

    private boolean m_allowsEmptyZonesInInactiveZoneSet;

    private boolean m_supportsVsans;

    public void setAllowsEmptyZonesInActiveZoneSet(boolean allows) {
        m_allowsEmptyZonesInActiveZoneSet = allows;
    }

    public void setAllowsEmptyZonesInInactiveZoneSet(boolean allows) {
        m_allowsEmptyZonesInInactiveZoneSet = allows;
    }

    public void setSupportsVsans(boolean supports) {
        m_supportsVsans = supports;
    }
}
