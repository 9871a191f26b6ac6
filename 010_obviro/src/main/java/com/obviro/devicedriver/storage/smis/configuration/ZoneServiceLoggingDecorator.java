/*
 * Wraps another zone service. Each handler forwards its arguments unchanged, then passes the
 * description and the wrapped result to done, which reports and returns it. Subclasses override
 * done to add reporting, as ZoneServiceAuditLogDecorator does. Since done runs only after the
 * wrapped call returns, an exception thrown inside the wrapped service reaches the caller without
 * a report here.
 */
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

    /**
     * The wrapped service, which may itself be another decorator.
     */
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

    /**
     * Each handler follows one pattern: the wrapped call runs first, then done reports with the
     * same description the dispatcher built.
     */
    public boolean handleVsanAddedToModel(VirtualSAN model, VirtualSAN vsan, String description) { return done(description, m_service.handleVsanAddedToModel(model, vsan, description)); }
    public boolean handleDomainDeletedFromDomain(AdminDomain parent, AdminDomain child, String description) { return done(description, m_service.handleDomainDeletedFromDomain(parent, child, description)); }
    /**
     * Property, old value and new value are forwarded as given, including the deactivation case.
     */
    public boolean handleDomainStateUpdated(AdminDomain domain, String property, Object oldValue, Object newValue, String description) { return done(description, m_service.handleDomainStateUpdated(domain, property, oldValue, newValue, description)); }
    public boolean handlePortAddedToDomain(AdminDomain domain, FCPort port, String description) { return done(description, m_service.handlePortAddedToDomain(domain, port, description)); }
    public boolean handleAliasAddedToDomain(AdminDomain domain, ZoneAlias alias, String description) { return done(description, m_service.handleAliasAddedToDomain(domain, alias, description)); }
    public boolean handleAliasDeletedFromDomain(AdminDomain domain, ZoneAlias alias, String description) { return done(description, m_service.handleAliasDeletedFromDomain(domain, alias, description)); }
    /**
     * The alias is both the changed element and the container; nothing here reads the property.
     */
    public boolean handleAliasStateUpdated(ZoneAlias alias, String property, Object oldValue, Object newValue, String description) { return done(description, m_service.handleAliasStateUpdated(alias, property, oldValue, newValue, description)); }
    public boolean handlePortAddedToAlias(ZoneAlias alias, FCPort port, String description) { return done(description, m_service.handlePortAddedToAlias(alias, port, description)); }
    public boolean handlePortDeletedFromAlias(ZoneAlias alias, FCPort port, String description) { return done(description, m_service.handlePortDeletedFromAlias(alias, port, description)); }
    public boolean handleZoneAddedToDomain(AdminDomain domain, Zone zone, String description) { return done(description, m_service.handleZoneAddedToDomain(domain, zone, description)); }
    public boolean handleZoneDeletedFromDomain(AdminDomain domain, Zone zone, String description) { return done(description, m_service.handleZoneDeletedFromDomain(domain, zone, description)); }
    public boolean handleZoneStateUpdated(Zone zone, String property, Object oldValue, Object newValue, String description) { return done(description, m_service.handleZoneStateUpdated(zone, property, oldValue, newValue, description)); }
    public boolean handlePortAddedToZone(Zone zone, FCPort port, String description) { return done(description, m_service.handlePortAddedToZone(zone, port, description)); }
    public boolean handlePortDeletedFromZone(Zone zone, FCPort port, String description) { return done(description, m_service.handlePortDeletedFromZone(zone, port, description)); }
    public boolean handleAliasAddedToZone(Zone zone, ZoneAlias alias, String description) { return done(description, m_service.handleAliasAddedToZone(zone, alias, description)); }
    public boolean handleAliasDeletedFromZone(Zone zone, ZoneAlias alias, String description) { return done(description, m_service.handleAliasDeletedFromZone(zone, alias, description)); }
    /**
     * The zone set is forwarded as given, with the zones it holds.
     */
    public boolean handleZoneSetAddedToDomain(AdminDomain domain, ZoneSet zoneSet, String description) { return done(description, m_service.handleZoneSetAddedToDomain(domain, zoneSet, description)); }
    public boolean handleZoneSetDeletedFromDomain(AdminDomain domain, ZoneSet zoneSet, String description) { return done(description, m_service.handleZoneSetDeletedFromDomain(domain, zoneSet, description)); }
    public boolean handleZoneSetStateUpdated(ZoneSet zoneSet, String property, Object oldValue, Object newValue, String description) { return done(description, m_service.handleZoneSetStateUpdated(zoneSet, property, oldValue, newValue, description)); }
    public boolean handleZoneAddedToZoneSet(ZoneSet zoneSet, Zone zone, String description) { return done(description, m_service.handleZoneAddedToZoneSet(zoneSet, zone, description)); }
    public boolean handleZoneDeletedFromZoneSet(ZoneSet zoneSet, Zone zone, String description) { return done(description, m_service.handleZoneDeletedFromZoneSet(zoneSet, zone, description)); }
    /**
     * The zone set to activate is forwarded unchanged; reporting adds no activation logic of its
     * own.
     */
    public boolean handleZoneSetRequiresActivation(AdminDomain domain, ZoneSet zoneSet, String description) { return done(description, m_service.handleZoneSetRequiresActivation(domain, zoneSet, description)); }
}
