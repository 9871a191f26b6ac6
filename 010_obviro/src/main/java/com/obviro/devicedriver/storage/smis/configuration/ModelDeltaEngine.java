/*
 * The constructor does all the work. It matches the two models' domains and, through
 * compareDomain, members, state and add, files every delta into one of ten phase lists.
 * getTopLevelModelDeltas concatenates those lists, so phase order beats domain order: all domains'
 * alias deltas come before any zone delta. add also records each changed container, and the
 * activation check reads that record. For this reason a domain's zone set activation is decided
 * only after its alias, zone and zone set deltas are filed.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.devicedriver.storage.smis.configuration.IModelDelta.Kind;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.ManagedSystemElement;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the zoning model read from a switch (old) with the wanted one (new) and lists the
 * changes as top-level deltas, in an order a switch can take them: VSANs added and VSAN settings,
 * ports put into VSANs, then aliases, zones and zone sets (each added, renamed or with members
 * changed), zone set activation, then deletions of zone sets, zones, aliases and VSANs.
 * <p>
 * VSANs, zones, aliases and zone sets are matched by their switch index, or by name while the
 * index is 0 (not on the switch yet); ports by their key. An added alias or zone carries its
 * members as child deltas. The active zone set is activated when another one is chosen, and again
 * when it, its zones or their aliases change, so that the switch enforces the change; choosing
 * none (or a zone set named NO_ZONE_SET) deactivates it.
 */
public class ModelDeltaEngine implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A zone set with this name counts as none being active; a deactivation delta carries one as
     * its new value.
     */
    public static final String NO_ZONE_SET = "No ZoneSet Activated";

    /**
     * Indexes into m_phases, in apply order. Additions and updates come first and deletions come
     * last, in reverse nesting: zone sets go before the zones they hold, zones before aliases, and
     * all of those before domains.
     */
    private static final int DOMAINS = 0, PORTS = 1, ALIASES = 2, ZONES = 3, ZONE_SETS = 4, ACTIVATIONS = 5,
            ZONE_SET_DELETIONS = 6, ZONE_DELETIONS = 7, ALIAS_DELETIONS = 8, DOMAIN_DELETIONS = 9;

    /**
     * Ten lists, one per phase constant, created before any delta is added.
     */
    private final List<List<IModelDelta>> m_phases = new ArrayList<List<IModelDelta>>();

    /**
     * Insertion ordered; holds the domain each delta was filed under, including a deleted domain
     * itself.
     */
    private final Set<AdminDomain> m_updatedDomains = new LinkedHashSet<AdminDomain>();

    /** The elements changed so far, to see whether the active zone set changed. */
    private transient Set<Object> m_changed = new HashSet<Object>();

    public ModelDeltaEngine(AdminDomain oldModel, AdminDomain newModel) {
        for (int i = 0; i <= DOMAIN_DELETIONS; i++) {
            m_phases.add(new ArrayList<IModelDelta>());
        }
        // The map is keyed as in key; each domain matched is removed, so what remains afterwards
        // are the deleted domains.
        Map<String, AdminDomain> oldDomains = byKey(oldModel.getContainedDomains());
        for (AdminDomain domain : newModel.getContainedDomains()) {
            AdminDomain old = oldDomains.remove(key(domain));
            if (old == null) {
                add(DOMAINS, domain, new Delta(Kind.VSAN_ADDED, newModel, domain));
                // compareDomain still runs for a new VSAN, against an AdminDomain built from only
                // its name and id. Its contents therefore go through the same later phases as any
                // other domain's, not as children of VSAN_ADDED.
                old = new AdminDomain(domain.getElementName(), domain.getDomainId());
            } else if (domain instanceof VirtualSAN && old instanceof VirtualSAN) {
                VirtualSAN was = (VirtualSAN) old, vsan = (VirtualSAN) domain;
                state(DOMAINS, Kind.DOMAIN_STATE_UPDATED, domain, vsan, "elementName", was.getElementName(), vsan.getElementName());
                state(DOMAINS, Kind.DOMAIN_STATE_UPDATED, domain, vsan, "adminState", was.getAdminState(), vsan.getAdminState());
                state(DOMAINS, Kind.DOMAIN_STATE_UPDATED, domain, vsan, "interOperValue", was.getInterOperValue(), vsan.getInterOperValue());
                state(DOMAINS, Kind.DOMAIN_STATE_UPDATED, domain, vsan, "loadBalancingType", was.getLoadBalancingType(), vsan.getLoadBalancingType());
                state(DOMAINS, Kind.DOMAIN_STATE_UPDATED, domain, vsan, "inOrderDelivery", was.isInOrderDelivery(), vsan.isInOrderDelivery());
            }
            compareDomain(old, domain);
        }
        // Old domains left unmatched go into the last phase, after everything inside them has been
        // handled.
        for (AdminDomain old : oldDomains.values()) {
            add(DOMAIN_DELETIONS, old, new Delta(Kind.DOMAIN_DELETED, newModel, old));
        }
    }

    private void compareDomain(AdminDomain old, AdminDomain domain) {
        // Only ports added to the domain give deltas; a port present only in the old domain
        // produces none.
        Map<String, FCPort> oldPorts = byKey(old.getStaticMembers());
        for (FCPort port : domain.getStaticMembers()) {
            if (!oldPorts.containsKey(key(port))) {
                add(PORTS, domain, new Delta(Kind.PORT_ADDED_TO_DOMAIN, domain, port));
            }
        }
        Map<String, ZoneAlias> oldAliases = byKey(old.getAliases());
        for (ZoneAlias alias : domain.getAliases()) {
            // Removing the match leaves only the deleted aliases in oldAliases, and those are
            // filed further down.
            ZoneAlias was = oldAliases.remove(key(alias));
            if (was == null) {
                Delta added = new Delta(Kind.ALIAS_ADDED, domain, alias);
                // The new alias's ports become its children, so they are sent only after the alias
                // itself is accepted. The old side is empty, so no deletions come out.
                members(added, ALIASES, domain, alias, Collections.<FCPort>emptyList(), alias.getMembers(), Kind.PORT_ADDED_TO_ALIAS, null);
                add(ALIASES, domain, added);
            } else {
                // Only matched elements get a rename delta. An element with index 0 is matched by
                // name, so renaming it shows up as a deletion plus an addition instead.
                state(ALIASES, Kind.ALIAS_STATE_UPDATED, domain, alias, "elementName", was.getElementName(), alias.getElementName());
                // No parent is given, so member changes of an existing alias go straight into the
                // ALIASES phase.
                members(null, ALIASES, domain, alias, was.getMembers(), alias.getMembers(), Kind.PORT_ADDED_TO_ALIAS, Kind.PORT_DELETED_FROM_ALIAS);
            }
        }
        Map<String, Zone> oldZones = byKey(old.getZones());
        for (Zone zone : domain.getZones()) {
            Zone was = oldZones.remove(key(zone));
            if (was == null) {
                Delta added = new Delta(Kind.ZONE_ADDED, domain, zone);
                // Null kinds let members pick zone-member kinds per member, alias or port.
                members(added, ZONES, domain, zone, Collections.<ManagedSystemElement>emptyList(), zone.getZoneMembers(), null, null);
                add(ZONES, domain, added);
            } else {
                state(ZONES, Kind.ZONE_STATE_UPDATED, domain, zone, "elementName", was.getElementName(), zone.getElementName());
                members(null, ZONES, domain, zone, was.getZoneMembers(), zone.getZoneMembers(), null, null);
            }
        }
        Map<String, ZoneSet> oldZoneSets = byKey(old.getZoneSets());
        for (ZoneSet zoneSet : domain.getZoneSets()) {
            ZoneSet was = oldZoneSets.remove(key(zoneSet));
            if (was == null) {
                // The added zone set gets no member deltas for its zones.
                add(ZONE_SETS, domain, new Delta(Kind.ZONE_SET_ADDED, domain, zoneSet));
            } else {
                state(ZONE_SETS, Kind.ZONE_SET_STATE_UPDATED, domain, zoneSet, "elementName", was.getElementName(), zoneSet.getElementName());
                members(null, ZONE_SETS, domain, zoneSet, was.getZones(), zoneSet.getZones(), Kind.ZONE_ADDED_TO_ZONE_SET, Kind.ZONE_DELETED_FROM_ZONE_SET);
            }
        }
        // This runs after the zone, alias and zone set deltas of this domain, so isChanged can see
        // them. Example: old active "ZoneSet#3" and new active "ZoneSet#4" gives an activation.
        // The same key with nothing changed gives none.
        ZoneSet wasActive = active(old), active = active(domain);
        if (active == null && wasActive != null) {
            // A deactivation is a state update with no element, carrying the old active zone set
            // and a fresh one named NO_ZONE_SET.
            add(ACTIVATIONS, domain, new Delta(Kind.DOMAIN_STATE_UPDATED, domain, null, "effectiveZoneSet", wasActive, new ZoneSet(NO_ZONE_SET)));
        } else if (active != null && (wasActive == null || !key(wasActive).equals(key(active)) || isChanged(active))) {
            add(ACTIVATIONS, domain, new Delta(Kind.ZONE_SET_REQUIRES_ACTIVATION, domain, active));
        }
        // Leftovers of the matching maps above are the deletions, each filed in its own late
        // phase.
        for (ZoneSet was : oldZoneSets.values()) {
            add(ZONE_SET_DELETIONS, domain, new Delta(Kind.ZONE_SET_DELETED, domain, was));
        }
        for (Zone was : oldZones.values()) {
            add(ZONE_DELETIONS, domain, new Delta(Kind.ZONE_DELETED, domain, was));
        }
        for (ZoneAlias was : oldAliases.values()) {
            add(ALIAS_DELETIONS, domain, new Delta(Kind.ALIAS_DELETED, domain, was));
        }
    }

    /**
     * Adds a delta per member added to and removed from the container: to the parent delta as
     * children when given, else in the phase. Zone members are ports or aliases (kinds chosen here
     * when none are given).
     */
    private void members(Delta parent, int phase, AdminDomain domain, ManagedSystemElement container,
            Collection<? extends ManagedSystemElement> was, Collection<? extends ManagedSystemElement> now,
            Kind addedKind, Kind deletedKind) {
        // Old members are keyed and each one found in the new collection is removed. The leftovers
        // are the removed members. Additions come out in the new collection's order, deletions in
        // the old one's order. Example: was [p1, p2], now [p2, p3] gives added p3 and then deleted
        // p1.
        Map<String, ManagedSystemElement> old = byKey(was);
        List<Delta> deltas = new ArrayList<Delta>();
        for (ManagedSystemElement member : now) {
            // remove returning null means the member had no old counterpart, so it was added.
            if (old.remove(key(member)) == null) {
                deltas.add(new Delta(addedKind != null ? addedKind
                        : member instanceof ZoneAlias ? Kind.ALIAS_ADDED_TO_ZONE : Kind.PORT_ADDED_TO_ZONE, container, member));
            }
        }
        for (ManagedSystemElement member : old.values()) {
            deltas.add(new Delta(deletedKind != null ? deletedKind
                    : member instanceof ZoneAlias ? Kind.ALIAS_DELETED_FROM_ZONE : Kind.PORT_DELETED_FROM_ZONE, container, member));
        }
        // Children are appended without add, so they are not in m_changed or the phase lists and
        // reach the switch only through their parent.
        for (Delta delta : deltas) {
            if (parent != null) {
                parent.m_children.add(delta);
            } else {
                add(phase, domain, delta);
            }
        }
    }

    private void state(int phase, Kind kind, AdminDomain domain, ManagedSystemElement element, String property,
            Object oldValue, Object newValue) {
        // A null-safe inequality: null to "a" is a change, null to null is not, and "a" to "a" is
        // not.
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
            add(phase, domain, new Delta(kind, element, null, property, oldValue, newValue));
        }
    }

    private void add(int phase, AdminDomain domain, Delta delta) {
        // The container is also recorded as changed. For state updates that container is the
        // changed element itself, and for member changes it is the alias, zone or zone set.
        m_phases.get(phase).add(delta);
        m_updatedDomains.add(domain);
        m_changed.add(delta.m_container);
    }

    /** Whether the zone set, one of its zones or an alias in one of them changed. */
    private boolean isChanged(ZoneSet zoneSet) {
        // m_changed holds containers of filed deltas, found by the model objects' equals and
        // hashCode. Example: a rename of alias X inside zone A of the active zone set puts X in
        // m_changed, so the loop over A's members returns true.
        if (m_changed.contains(zoneSet)) {
            return true;
        }
        for (Zone zone : zoneSet.getZones()) {
            if (m_changed.contains(zone)) {
                return true;
            }
            for (ManagedSystemElement member : zone.getZoneMembers()) {
                if (m_changed.contains(member)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ZoneSet active(AdminDomain domain) {
        ZoneSet zoneSet = domain.getEffectiveZoneConfig();
        // Treats a missing effective zone set and one named NO_ZONE_SET the same way, as null.
        return zoneSet == null || NO_ZONE_SET.equals(zoneSet.getElementName()) ? null : zoneSet;
    }

    /** Matches an element between the models: switch index, or name while the index is 0. */
    private static String key(ManagedSystemElement element) {
        // The class name is part of the key, so elements of different classes never match.
        // Examples: a Zone with id 5 gives "Zone#5"; a Zone with id 0 named "web" gives
        // "Zone:web"; a port gives "port:" followed by its unique key.
        int id = element instanceof AdminDomain ? ((AdminDomain) element).getDomainId()
                : element instanceof Zone ? ((Zone) element).getZoneId()
                : element instanceof ZoneAlias ? ((ZoneAlias) element).getAliasId()
                : element instanceof ZoneSet ? ((ZoneSet) element).getZoneSetId() : 0;
        String type = element instanceof FCPort ? "port" : element.getClass().getSimpleName();
        return type + (element instanceof FCPort ? ":" + element.getUniqueKey() : id > 0 ? "#" + id : ":" + element.getElementName());
    }

    private static <T extends ManagedSystemElement> Map<String, T> byKey(Collection<? extends T> elements) {
        // Keeps input order. When two elements share a key, only the last one stays in the map.
        Map<String, T> map = new LinkedHashMap<String, T>();
        for (T element : elements) {
            map.put(key(element), element);
        }
        return map;
    }

    /** The deltas to apply, in order; each with its child deltas. */
    public List<IModelDelta> getTopLevelModelDeltas() {
        // Builds a new list on each call, phases in constant order. The deltas inside are the
        // engine's own objects, with their children.
        List<IModelDelta> deltas = new ArrayList<IModelDelta>();
        for (List<IModelDelta> phase : m_phases) {
            deltas.addAll(phase);
        }
        return deltas;
    }

    /** The domains (VSANs) that have a change. */
    public Set<AdminDomain> getUpdatedDomains() {
        // Returns the engine's own set, not a copy.
        return m_updatedDomains;
    }

    /**
     * All fields are fixed at construction except m_children, which members fills while building
     * an added alias or zone.
     */
    private static class Delta implements IModelDelta {

        private static final long serialVersionUID = 1L;

        private final Kind m_kind;

        private final Object m_container;

        private final Object m_element;

        private final String m_property;

        private final Object m_oldValue;

        private final Object m_newValue;

        /**
         * Returned live by getChildDeltas.
         */
        private final List<IModelDelta> m_children = new ArrayList<IModelDelta>();

        Delta(Kind kind, Object container, Object element) {
            this(kind, container, element, null, null, null);
        }

        Delta(Kind kind, Object container, Object element, String property, Object oldValue, Object newValue) {
            m_kind = kind;
            m_container = container;
            m_element = element;
            m_property = property;
            m_oldValue = oldValue;
            m_newValue = newValue;
        }

        public Kind getKind() { return m_kind; }
        public Object getContainer() { return m_container; }
        public Object getElement() { return m_element; }
        public String getProperty() { return m_property; }
        public Object getOldValue() { return m_oldValue; }
        public Object getNewValue() { return m_newValue; }
        public List<IModelDelta> getChildDeltas() { return m_children; }

        public String getDescription() {
            // With an element, the result reads e.g. "ZONE_ADDED: " plus the zone, " / " and the
            // domain. Without one it reads "ZONE_STATE_UPDATED: elementName of " plus the zone,
            // then " from <a> to <b>". The parts use the model objects' toString.
            return m_kind + ": " + (m_element != null ? m_element + " / " : m_property + " of ") + m_container
                    + (m_property == null ? "" : " from <" + m_oldValue + "> to <" + m_newValue + ">");
        }

        public String toString() {
            return getDescription();
        }
    }
}
