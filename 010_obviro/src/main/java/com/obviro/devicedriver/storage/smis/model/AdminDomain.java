/*
 * Holds one zoning domain's switches, aliases, zones, zone sets and member ports in plain lists.
 * Every add method except addDomain also points the added element back to this domain. Owner links
 * therefore stay consistent only when elements enter through these methods, not through the
 * returned lists. Lookups scan a list from the start and return the first match, or null when
 * nothing matches. The effective zone set is a separate reference that callers set, and nothing
 * here checks that it is one of m_zoneSets.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A zoning domain (a fabric or a VSAN): its switches, contained domains, zone aliases, zones,
 * zone sets, the active (effective) zone set and its static and dynamic port members. Adding an
 * element makes this domain its owner.
 */
public class AdminDomain extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_domainId;

    /**
     * Holds sub-domains, for example the VSANs of a fabric; addDomain sets no back-reference on
     * them.
     */
    private List<AdminDomain> m_containedDomains = new ArrayList<AdminDomain>();

    private List<FCSwitch> m_switches = new ArrayList<FCSwitch>();

    private List<ZoneAlias> m_aliases = new ArrayList<ZoneAlias>();

    private List<Zone> m_zones = new ArrayList<Zone>();

    private List<ZoneSet> m_zoneSets = new ArrayList<ZoneSet>();

    private ZoneSet m_effectiveZoneConfig;

    private List<FCPort> m_staticMembers = new ArrayList<FCPort>();

    private List<FCPort> m_dynamicMembers = new ArrayList<FCPort>();

    public AdminDomain(String name, int domainId) {
        super(name);
        m_domainId = domainId;
    }

    public int getDomainId() {
        return m_domainId;
    }

    public String getUniqueKey() {
        // The key is the domain id as text, so 5 gives "5", and two domains with the same id share
        // a key.
        return String.valueOf(m_domainId);
    }

    public List<AdminDomain> getContainedDomains() {
        // Returns the live list; adding to it directly skips the owner link that the add methods
        // set, and this holds for every list getter here.
        return m_containedDomains;
    }

    public void addDomain(AdminDomain domain) {
        m_containedDomains.add(domain);
    }

    public AdminDomain getContainedDomainFromId(int domainId) {
        for (AdminDomain domain : m_containedDomains) {
            if (domain.getDomainId() == domainId) {
                return domain;
            }
        }
        return null;
    }

    public List<FCSwitch> getSwitches() {
        return m_switches;
    }

    /**
     * There is no duplicate check, so adding a switch twice lists it twice.
     */
    public void addSwitch(FCSwitch fcswitch) {
        m_switches.add(fcswitch);
        fcswitch.setAdminDomain(this);
    }

    public FCSwitch getSwitchFromIpAddr(String ipAddr) {
        for (FCSwitch fcswitch : m_switches) {
            // Switches without an address are skipped, so a null argument never matches.
            if (fcswitch.getIpAddr() != null && fcswitch.getIpAddr().equals(ipAddr)) {
                return fcswitch;
            }
        }
        return null;
    }

    public List<ZoneAlias> getAliases() {
        return m_aliases;
    }

    public void addAlias(ZoneAlias alias) {
        m_aliases.add(alias);
        alias.setOwningDomain(this);
    }

    public ZoneAlias getAliasFromId(int aliasId) {
        for (ZoneAlias alias : m_aliases) {
            if (alias.getAliasId() == aliasId) {
                return alias;
            }
        }
        return null;
    }

    public ZoneAlias getZoneAliasFromName(String name) {
        for (ZoneAlias alias : m_aliases) {
            if (alias.getElementName().equals(name)) {
                return alias;
            }
        }
        return null;
    }

    public List<Zone> getZones() {
        return m_zones;
    }

    public void addZone(Zone zone) {
        m_zones.add(zone);
        zone.setOwningDomain(this);
    }

    public Zone getZoneFromId(int zoneId) {
        for (Zone zone : m_zones) {
            if (zone.getZoneId() == zoneId) {
                return zone;
            }
        }
        return null;
    }

    public List<ZoneSet> getZoneSets() {
        return m_zoneSets;
    }

    public void addZoneSet(ZoneSet zoneSet) {
        m_zoneSets.add(zoneSet);
        zoneSet.setAdminDomain(this);
    }

    public ZoneSet getZoneSetFromName(String name) {
        for (ZoneSet zoneSet : m_zoneSets) {
            if (zoneSet.getElementName().equals(name)) {
                return zoneSet;
            }
        }
        return null;
    }

    /** The active zone set, or null when none is active. */
    public ZoneSet getEffectiveZoneConfig() {
        return m_effectiveZoneConfig;
    }

    public void setEffectiveZoneConfig(ZoneSet zoneSet) {
        m_effectiveZoneConfig = zoneSet;
    }

    public List<FCPort> getStaticMembers() {
        return m_staticMembers;
    }

    public void addStaticMember(FCPort port) {
        m_staticMembers.add(port);
        // A port added here and then to another domain keeps only the last owner, because
        // setOwningDomain overwrites the field.
        port.setOwningDomain(this);
    }

    public List<FCPort> getDynamicMembers() {
        return m_dynamicMembers;
    }

    public void addDynamicMember(FCPort port) {
        m_dynamicMembers.add(port);
        // Static and dynamic membership write the same owner field in FCPort.
        port.setOwningDomain(this);
    }
}
