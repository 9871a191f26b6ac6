package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import org.apache.log4j.Logger;

/**
 * A zone service that hands every change to another one and logs each change with its result.
 */
public class ZoneServiceLoggingDecorator implements IZoneService {

    private static final Logger log4j = Logger.getLogger(ZoneServiceLoggingDecorator.class);

    private IZoneService m_service;

    public ZoneServiceLoggingDecorator(IZoneService service) {
        m_service = service;
    }

    /** Reports one change and its result, which it returns. */
    protected boolean done(String description, boolean success) {
        if (success) {
            log4j.info("Done: " + description);
        } else {
            log4j.error("Failed: " + description);
        }
        return success;
    }

    public boolean handleVsanAddedToModel(VirtualSAN model, VirtualSAN vsan, String d) { return done(d, m_service.handleVsanAddedToModel(model, vsan, d)); }
    public boolean handleDomainDeletedFromDomain(AdminDomain parent, AdminDomain child, String d) { return done(d, m_service.handleDomainDeletedFromDomain(parent, child, d)); }
    public boolean handleDomainStateUpdated(AdminDomain domain, String p, Object o, Object n, String d) { return done(d, m_service.handleDomainStateUpdated(domain, p, o, n, d)); }
    public boolean handlePortAddedToDomain(AdminDomain domain, FCPort port, String d) { return done(d, m_service.handlePortAddedToDomain(domain, port, d)); }
    public boolean handleAliasAddedToDomain(AdminDomain domain, ZoneAlias alias, String d) { return done(d, m_service.handleAliasAddedToDomain(domain, alias, d)); }
    public boolean handleAliasDeletedFromDomain(AdminDomain domain, ZoneAlias alias, String d) { return done(d, m_service.handleAliasDeletedFromDomain(domain, alias, d)); }
    public boolean handleAliasStateUpdated(ZoneAlias alias, String p, Object o, Object n, String d) { return done(d, m_service.handleAliasStateUpdated(alias, p, o, n, d)); }
    public boolean handlePortAddedToAlias(ZoneAlias alias, FCPort port, String d) { return done(d, m_service.handlePortAddedToAlias(alias, port, d)); }
    public boolean handlePortDeletedFromAlias(ZoneAlias alias, FCPort port, String d) { return done(d, m_service.handlePortDeletedFromAlias(alias, port, d)); }
    public boolean handleZoneAddedToDomain(AdminDomain domain, Zone zone, String d) { return done(d, m_service.handleZoneAddedToDomain(domain, zone, d)); }
    public boolean handleZoneDeletedFromDomain(AdminDomain domain, Zone zone, String d) { return done(d, m_service.handleZoneDeletedFromDomain(domain, zone, d)); }
    public boolean handleZoneStateUpdated(Zone zone, String p, Object o, Object n, String d) { return done(d, m_service.handleZoneStateUpdated(zone, p, o, n, d)); }
    public boolean handlePortAddedToZone(Zone zone, FCPort port, String d) { return done(d, m_service.handlePortAddedToZone(zone, port, d)); }
    public boolean handlePortDeletedFromZone(Zone zone, FCPort port, String d) { return done(d, m_service.handlePortDeletedFromZone(zone, port, d)); }
    public boolean handleAliasAddedToZone(Zone zone, ZoneAlias alias, String d) { return done(d, m_service.handleAliasAddedToZone(zone, alias, d)); }
    public boolean handleAliasDeletedFromZone(Zone zone, ZoneAlias alias, String d) { return done(d, m_service.handleAliasDeletedFromZone(zone, alias, d)); }
    public boolean handleZoneSetAddedToDomain(AdminDomain domain, ZoneSet zoneSet, String d) { return done(d, m_service.handleZoneSetAddedToDomain(domain, zoneSet, d)); }
    public boolean handleZoneSetDeletedFromDomain(AdminDomain domain, ZoneSet zoneSet, String d) { return done(d, m_service.handleZoneSetDeletedFromDomain(domain, zoneSet, d)); }
    public boolean handleZoneSetStateUpdated(ZoneSet zoneSet, String p, Object o, Object n, String d) { return done(d, m_service.handleZoneSetStateUpdated(zoneSet, p, o, n, d)); }
    public boolean handleZoneAddedToZoneSet(ZoneSet zoneSet, Zone zone, String d) { return done(d, m_service.handleZoneAddedToZoneSet(zoneSet, zone, d)); }
    public boolean handleZoneDeletedFromZoneSet(ZoneSet zoneSet, Zone zone, String d) { return done(d, m_service.handleZoneDeletedFromZoneSet(zoneSet, zone, d)); }
    public boolean handleZoneSetRequiresActivation(AdminDomain domain, ZoneSet zoneSet, String d) { return done(d, m_service.handleZoneSetRequiresActivation(domain, zoneSet, d)); }
}
