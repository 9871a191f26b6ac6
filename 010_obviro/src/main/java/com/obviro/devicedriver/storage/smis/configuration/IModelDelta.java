/*
 * Describes one change for ZoneServiceDispatcher, which turns each kind into one IZoneService call
 * and reads the getters that kind needs.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import java.io.Serializable;
import java.util.List;

/**
 * One change between two zoning models, as found by ModelDeltaEngine. The container is the element
 * changed (domain, zone, alias or zone set), the element the one added to or deleted from it (null
 * for a state update, which has a property and its old and new value). Child deltas depend on this
 * one (e.g. the members of an added zone) and are applied only after it.
 */
public interface IModelDelta extends Serializable {

    /**
     * Each kind maps to exactly one IZoneService handler, and that kind fixes what types the
     * container and element hold.
     */
    enum Kind {
        VSAN_ADDED, DOMAIN_DELETED, DOMAIN_STATE_UPDATED, PORT_ADDED_TO_DOMAIN,
        ALIAS_ADDED, ALIAS_DELETED, ALIAS_STATE_UPDATED, PORT_ADDED_TO_ALIAS, PORT_DELETED_FROM_ALIAS,
        ZONE_ADDED, ZONE_DELETED, ZONE_STATE_UPDATED, PORT_ADDED_TO_ZONE, PORT_DELETED_FROM_ZONE,
        ALIAS_ADDED_TO_ZONE, ALIAS_DELETED_FROM_ZONE,
        ZONE_SET_ADDED, ZONE_SET_DELETED, ZONE_SET_STATE_UPDATED, ZONE_ADDED_TO_ZONE_SET,
        ZONE_DELETED_FROM_ZONE_SET, ZONE_SET_REQUIRES_ACTIVATION
    }

    Kind getKind();

    Object getContainer();

    Object getElement();

    /**
     * Null except for state updates, where it names the property, e.g. "elementName" or
     * "effectiveZoneSet".
     */
    String getProperty();

    Object getOldValue();

    Object getNewValue();

    String getDescription();

    /**
     * Children are applied only when this delta succeeds.
     */
    List<IModelDelta> getChildDeltas();
}
