/*
 * Lists the zones of one set and joins the zoning tree through AdminDomain.addZoneSet, which sets
 * its domain. The active flag is kept apart from the domain's effective zone set reference.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A zone set: the zones that are enforced together when it is activated in its domain, with the
 * zone set index the switch gave it.
 */
public class ZoneSet extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_zoneSetId;

    private boolean m_active;

    private AdminDomain m_adminDomain;

    private List<Zone> m_zones = new ArrayList<Zone>();

    public ZoneSet(String name) {
        super(name);
    }

    public String getUniqueKey() {
        // Uses Zone's key format, so domain 2, name "zs1" and index 0 give "2_zs1_0".
        return Zone.generateUniqueKey(m_adminDomain, getElementName(), m_zoneSetId);
    }

    public int getZoneSetId() {
        return m_zoneSetId;
    }

    public void setZoneSetId(int zoneSetId) {
        m_zoneSetId = zoneSetId;
    }

    public void setActive(boolean active) {
        m_active = active;
    }

    public AdminDomain getAdminDomain() {
        return m_adminDomain;
    }

    void setAdminDomain(AdminDomain adminDomain) {
        m_adminDomain = adminDomain;
    }

    public List<Zone> getZones() {
        return m_zones;
    }

    public void addZone(Zone zone) {
        // Does not set the zone's owning domain; AdminDomain.addZone does that.
        m_zones.add(zone);
    }
}
