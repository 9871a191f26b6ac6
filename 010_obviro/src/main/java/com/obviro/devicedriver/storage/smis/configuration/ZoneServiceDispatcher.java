/*
 * Walks a given list of deltas depth first and turns each one into the IZoneService call for its
 * kind. dispatch casts the container and element to the types that call takes. process decides
 * whether a delta's children run, and handleProcessing combines every result. The engine is used
 * only for the count in the debug line, and the list comes in separately.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Hands each model delta, in order, to the zone service method for its kind. A delta's children
 * follow it only when it succeeded; a failed or throwing delta is logged and the rest go on.
 * Pre- and post-processing have nothing to do here and succeed.
 */
public class ZoneServiceDispatcher implements IZoneServiceDispatcher {

    private static final Logger log4j = Logger.getLogger(ZoneServiceDispatcher.class);

    /**
     * Gets every dispatched call; it may be a decorator chain.
     */
    private IZoneService m_handler;

    private ModelDeltaEngine m_engine;

    /**
     * Top-level deltas in apply order; children are reached through them.
     */
    private List<IModelDelta> m_deltas;

    public ZoneServiceDispatcher(IZoneService handler, ModelDeltaEngine engine, List<IModelDelta> deltas) {
        m_handler = handler;
        m_engine = engine;
        m_deltas = deltas;
    }

    public boolean handlePreprocessing() {
        return true;
    }

    public boolean handleProcessing() {
        // The domain count comes from the engine, the delta count from the given list, and these
        // may differ.
        if (log4j.isDebugEnabled()) log4j.debug("Dispatching " + m_deltas.size() + " deltas for " + m_engine.getUpdatedDomains().size() + " domains");
        boolean success = true;
        for (IModelDelta delta : m_deltas) {
            // &= always evaluates process, so a failure does not stop later deltas. Example:
            // results ok, failed, ok run all three and return false.
            success &= process(delta);
        }
        return success;
    }

    public boolean handlePostprocessing() {
        return true;
    }

    private boolean process(IModelDelta delta) {
        boolean success;
        try {
            // The handler methods declare no checked exceptions, so catching RuntimeException
            // covers class cast errors from dispatch and the unknown-kind error too; any of them
            // counts as a failure.
            success = dispatch(delta);
        } catch (RuntimeException e) {
            log4j.error("Couldn't apply [" + delta.getDescription() + "]", e);
            success = false;
        }
        if (!success) {
            // The count is of direct children only; their own children are skipped along with
            // them.
            log4j.error("FAILED: " + delta.getDescription() + (delta.getChildDeltas().isEmpty() ? "" : "; its " + delta.getChildDeltas().size() + " dependent changes are skipped"));
            return false;
        }
        // Children run in order under the same rules, so one failed child does not stop its
        // siblings but makes the result false.
        for (IModelDelta child : delta.getChildDeltas()) {
            success &= process(child);
        }
        return success;
    }

    private boolean dispatch(IModelDelta delta) {
        // The description is built once and passed on, so the handler and the log lines use the
        // same text.
        Object container = delta.getContainer(), element = delta.getElement();
        String desc = delta.getDescription();
        switch (delta.getKind()) {
        // For this kind the container is the whole new model, cast to VirtualSAN.
        case VSAN_ADDED: return m_handler.handleVsanAddedToModel((VirtualSAN) container, (VirtualSAN) element, desc);
        case DOMAIN_DELETED: return m_handler.handleDomainDeletedFromDomain((AdminDomain) container, (AdminDomain) element, desc);
        // This case also covers deactivation, where the property is "effectiveZoneSet".
        case DOMAIN_STATE_UPDATED: return m_handler.handleDomainStateUpdated((AdminDomain) container, delta.getProperty(), delta.getOldValue(), delta.getNewValue(), desc);
        case PORT_ADDED_TO_DOMAIN: return m_handler.handlePortAddedToDomain((AdminDomain) container, (FCPort) element, desc);
        case ALIAS_ADDED: return m_handler.handleAliasAddedToDomain((AdminDomain) container, (ZoneAlias) element, desc);
        case ALIAS_DELETED: return m_handler.handleAliasDeletedFromDomain((AdminDomain) container, (ZoneAlias) element, desc);
        // For state updates the container is the changed element itself, and the property and
        // values are passed through.
        case ALIAS_STATE_UPDATED: return m_handler.handleAliasStateUpdated((ZoneAlias) container, delta.getProperty(), delta.getOldValue(), delta.getNewValue(), desc);
        case PORT_ADDED_TO_ALIAS: return m_handler.handlePortAddedToAlias((ZoneAlias) container, (FCPort) element, desc);
        case PORT_DELETED_FROM_ALIAS: return m_handler.handlePortDeletedFromAlias((ZoneAlias) container, (FCPort) element, desc);
        case ZONE_ADDED: return m_handler.handleZoneAddedToDomain((AdminDomain) container, (Zone) element, desc);
        case ZONE_DELETED: return m_handler.handleZoneDeletedFromDomain((AdminDomain) container, (Zone) element, desc);
        case ZONE_STATE_UPDATED: return m_handler.handleZoneStateUpdated((Zone) container, delta.getProperty(), delta.getOldValue(), delta.getNewValue(), desc);
        case PORT_ADDED_TO_ZONE: return m_handler.handlePortAddedToZone((Zone) container, (FCPort) element, desc);
        case PORT_DELETED_FROM_ZONE: return m_handler.handlePortDeletedFromZone((Zone) container, (FCPort) element, desc);
        case ALIAS_ADDED_TO_ZONE: return m_handler.handleAliasAddedToZone((Zone) container, (ZoneAlias) element, desc);
        case ALIAS_DELETED_FROM_ZONE: return m_handler.handleAliasDeletedFromZone((Zone) container, (ZoneAlias) element, desc);
        case ZONE_SET_ADDED: return m_handler.handleZoneSetAddedToDomain((AdminDomain) container, (ZoneSet) element, desc);
        case ZONE_SET_DELETED: return m_handler.handleZoneSetDeletedFromDomain((AdminDomain) container, (ZoneSet) element, desc);
        case ZONE_SET_STATE_UPDATED: return m_handler.handleZoneSetStateUpdated((ZoneSet) container, delta.getProperty(), delta.getOldValue(), delta.getNewValue(), desc);
        case ZONE_ADDED_TO_ZONE_SET: return m_handler.handleZoneAddedToZoneSet((ZoneSet) container, (Zone) element, desc);
        case ZONE_DELETED_FROM_ZONE_SET: return m_handler.handleZoneDeletedFromZoneSet((ZoneSet) container, (Zone) element, desc);
        case ZONE_SET_REQUIRES_ACTIVATION: return m_handler.handleZoneSetRequiresActivation((AdminDomain) container, (ZoneSet) element, desc);
        // Every current Kind has a case, so this is reached only for a kind added without one.
        // process catches the exception and counts it as a failure.
        default: throw new IllegalArgumentException("Unknown delta kind " + delta.getKind());
        }
    }
}
