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

    private IZoneService m_handler;

    private ModelDeltaEngine m_engine;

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
        if (log4j.isDebugEnabled()) log4j.debug("Dispatching " + m_deltas.size() + " deltas for " + m_engine.getUpdatedDomains().size() + " domains");
        boolean success = true;
        for (IModelDelta delta : m_deltas) {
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
            success = dispatch(delta);
        } catch (RuntimeException e) {
            log4j.error("Couldn't apply [" + delta.getDescription() + "]", e);
            success = false;
        }
        if (!success) {
            log4j.error("FAILED: " + delta.getDescription() + (delta.getChildDeltas().isEmpty() ? "" : "; its " + delta.getChildDeltas().size() + " dependent changes are skipped"));
            return false;
        }
        for (IModelDelta child : delta.getChildDeltas()) {
            success &= process(child);
        }
        return success;
    }

    private boolean dispatch(IModelDelta d) {
        IZoneService s = m_handler;
        Object c = d.getContainer(), e = d.getElement();
        String desc = d.getDescription();
        switch (d.getKind()) {
        case VSAN_ADDED: return s.handleVsanAddedToModel((VirtualSAN) c, (VirtualSAN) e, desc);
        case DOMAIN_DELETED: return s.handleDomainDeletedFromDomain((AdminDomain) c, (AdminDomain) e, desc);
        case DOMAIN_STATE_UPDATED: return s.handleDomainStateUpdated((AdminDomain) c, d.getProperty(), d.getOldValue(), d.getNewValue(), desc);
        case PORT_ADDED_TO_DOMAIN: return s.handlePortAddedToDomain((AdminDomain) c, (FCPort) e, desc);
        case ALIAS_ADDED: return s.handleAliasAddedToDomain((AdminDomain) c, (ZoneAlias) e, desc);
        case ALIAS_DELETED: return s.handleAliasDeletedFromDomain((AdminDomain) c, (ZoneAlias) e, desc);
        case ALIAS_STATE_UPDATED: return s.handleAliasStateUpdated((ZoneAlias) c, d.getProperty(), d.getOldValue(), d.getNewValue(), desc);
        case PORT_ADDED_TO_ALIAS: return s.handlePortAddedToAlias((ZoneAlias) c, (FCPort) e, desc);
        case PORT_DELETED_FROM_ALIAS: return s.handlePortDeletedFromAlias((ZoneAlias) c, (FCPort) e, desc);
        case ZONE_ADDED: return s.handleZoneAddedToDomain((AdminDomain) c, (Zone) e, desc);
        case ZONE_DELETED: return s.handleZoneDeletedFromDomain((AdminDomain) c, (Zone) e, desc);
        case ZONE_STATE_UPDATED: return s.handleZoneStateUpdated((Zone) c, d.getProperty(), d.getOldValue(), d.getNewValue(), desc);
        case PORT_ADDED_TO_ZONE: return s.handlePortAddedToZone((Zone) c, (FCPort) e, desc);
        case PORT_DELETED_FROM_ZONE: return s.handlePortDeletedFromZone((Zone) c, (FCPort) e, desc);
        case ALIAS_ADDED_TO_ZONE: return s.handleAliasAddedToZone((Zone) c, (ZoneAlias) e, desc);
        case ALIAS_DELETED_FROM_ZONE: return s.handleAliasDeletedFromZone((Zone) c, (ZoneAlias) e, desc);
        case ZONE_SET_ADDED: return s.handleZoneSetAddedToDomain((AdminDomain) c, (ZoneSet) e, desc);
        case ZONE_SET_DELETED: return s.handleZoneSetDeletedFromDomain((AdminDomain) c, (ZoneSet) e, desc);
        case ZONE_SET_STATE_UPDATED: return s.handleZoneSetStateUpdated((ZoneSet) c, d.getProperty(), d.getOldValue(), d.getNewValue(), desc);
        case ZONE_ADDED_TO_ZONE_SET: return s.handleZoneAddedToZoneSet((ZoneSet) c, (Zone) e, desc);
        case ZONE_DELETED_FROM_ZONE_SET: return s.handleZoneDeletedFromZoneSet((ZoneSet) c, (Zone) e, desc);
        case ZONE_SET_REQUIRES_ACTIVATION: return s.handleZoneSetRequiresActivation((AdminDomain) c, (ZoneSet) e, desc);
        default: throw new IllegalArgumentException("Unknown delta kind " + d.getKind());
        }
    }
}
