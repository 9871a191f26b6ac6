/*
 * Groups members for zoning and links member ports back to the zone. Its key combines the owning
 * domain, the name and the zone id, so zones with equal names but different domains or ids get
 * different keys.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A zone: a named set of members (ports and zone aliases) in one domain, with the zone index the
 * switch gave it (0 until it exists on the switch).
 */
public class Zone extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_zoneId;

    private AdminDomain m_owningDomain;

    private List<ManagedSystemElement> m_zoneMembers = new ArrayList<ManagedSystemElement>();

    public Zone(String name) {
        super(name);
    }

    /** The key of a zone by domain, name and index, e.g. "2_z1_5". */
    public static String generateUniqueKey(AdminDomain domain, String name, int zoneId) {
        // A zone with no owning domain gets an empty prefix, such as "_z1_5". ZoneAlias and
        // ZoneSet reuse this format.
        return (domain == null ? "" : domain.getDomainId()) + "_" + name + "_" + zoneId;
    }

    public String getUniqueKey() {
        // The key changes when setZoneId or AdminDomain.addZone runs, so anything keyed by an old
        // value must be refreshed.
        return generateUniqueKey(m_owningDomain, getElementName(), m_zoneId);
    }

    public int getZoneId() {
        return m_zoneId;
    }

    public void setZoneId(int zoneId) {
        m_zoneId = zoneId;
    }

    public AdminDomain getOwningDomain() {
        return m_owningDomain;
    }

    void setOwningDomain(AdminDomain owningDomain) {
        m_owningDomain = owningDomain;
    }

    public List<ManagedSystemElement> getZoneMembers() {
        return m_zoneMembers;
    }

    /** Adds a port or a zone alias; a port also records this zone in its membership. */
    public void addMember(ManagedSystemElement member) {
        // Members are appended without a duplicate check.
        m_zoneMembers.add(member);
        if (member instanceof FCPort) {
            ((FCPort) member).addZone(this);
        }
    }
}
