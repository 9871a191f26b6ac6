/*
 * Describes the switch-side operations that ZoneServiceDispatcher calls, one method per delta
 * kind. The container and element arrive cast from a delta, so each parameter pair follows the
 * kind's container and element. Decorators such as ZoneServiceLoggingDecorator wrap an
 * implementation and must pass every argument through unchanged.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

/**
 * Applies one zoning change of the model to a switch. Each handler gets the changed elements of
 * the new model (a deleted element from the old one) and a description of the change, and returns
 * whether the switch took it.
 */
public interface IZoneService {

    /**
     * The first argument is the top model holding the VSAN, not a parent VSAN.
     */
    boolean handleVsanAddedToModel(VirtualSAN model, VirtualSAN vsan, String description);

    boolean handleDomainDeletedFromDomain(AdminDomain parent, AdminDomain child, String description);

    /**
     * ModelDeltaEngine sends VSAN settings such as "adminState" here, and also deactivation. For
     * deactivation the property is "effectiveZoneSet" and the new value is a ZoneSet named
     * NO_ZONE_SET.
     */
    boolean handleDomainStateUpdated(AdminDomain domain, String property, Object oldValue, Object newValue, String description);

    boolean handlePortAddedToDomain(AdminDomain domain, FCPort port, String description);

    /**
     * The alias's ports follow as handlePortAddedToAlias calls, but only when this returns true.
     */
    boolean handleAliasAddedToDomain(AdminDomain domain, ZoneAlias alias, String description);

    boolean handleAliasDeletedFromDomain(AdminDomain domain, ZoneAlias alias, String description);

    boolean handleAliasStateUpdated(ZoneAlias alias, String property, Object oldValue, Object newValue, String description);

    boolean handlePortAddedToAlias(ZoneAlias alias, FCPort fcport, String description);

    boolean handlePortDeletedFromAlias(ZoneAlias alias, FCPort fcport, String description);

    /**
     * The zone's ports and aliases follow as separate member calls, but only when this returns
     * true.
     */
    boolean handleZoneAddedToDomain(AdminDomain domain, Zone zone, String description);

    boolean handleZoneDeletedFromDomain(AdminDomain domain, Zone zone, String description);

    boolean handleZoneStateUpdated(Zone zone, String property, Object oldValue, Object newValue, String description);

    boolean handlePortAddedToZone(Zone zone, FCPort fcport, String description);

    boolean handlePortDeletedFromZone(Zone zone, FCPort fcport, String description);

    boolean handleAliasAddedToZone(Zone zone, ZoneAlias alias, String description);

    boolean handleAliasDeletedFromZone(Zone zone, ZoneAlias alias, String description);

    /**
     * No deltas are made for the zones of an added zone set, so the handler takes them from the
     * zone set itself.
     */
    boolean handleZoneSetAddedToDomain(AdminDomain domain, ZoneSet zoneSet, String description);

    boolean handleZoneSetDeletedFromDomain(AdminDomain domain, ZoneSet zoneSet, String description);

    boolean handleZoneSetStateUpdated(ZoneSet zoneSet, String property, Object oldValue, Object newValue, String description);

    boolean handleZoneAddedToZoneSet(ZoneSet zoneSet, Zone zone, String description);

    boolean handleZoneDeletedFromZoneSet(ZoneSet zoneSet, Zone zone, String description);

    /**
     * Called when another zone set becomes active, and also when the active one, its zones or
     * their aliases changed.
     */
    boolean handleZoneSetRequiresActivation(AdminDomain domain, ZoneSet newActiveZoneSet, String description);
}
