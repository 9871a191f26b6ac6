/*
 * Checks ModelDeltaEngine and ZoneServiceDispatcher on one pulled VSAN model.
 * SerializationUtils.clone makes deep copies, so the old and edited models share no objects and
 * are matched by IDs and names. The test checks the order of the top-level deltas, the child
 * deltas nested under an added zone, how a failing service call is handled, and the deltas for
 * clearing the active zone set. IZoneService is replaced by a dynamic proxy that records each
 * method it is called with.
 */
package com.obviro.devicedriver.storage.smis.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.storage.smis.configuration.IModelDelta.Kind;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.PortTypeKind;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;
import org.junit.Test;

public class ModelDeltaEngineTest {

    /** Fabric with VSAN 10: ports 1 and 2, alias a1 {1}, zone z1 {1, a1}, active zone set zs1 {z1}. */
    private static VirtualSAN pulledModel() {
        VirtualSAN fabric = new VirtualSAN("FABRIC");
        VirtualSAN vsan = new VirtualSAN("vsan10", 10, false, 1, false, 1, 1);
        fabric.addDomain(vsan);
        FCPort p1 = new FCPort(1, null, PortTypeKind.F);
        vsan.addStaticMember(p1);
        vsan.addStaticMember(new FCPort(2, null, PortTypeKind.F));
        ZoneAlias a1 = new ZoneAlias("a1", 1);
        a1.addMember(p1);
        vsan.addAlias(a1);
        Zone z1 = new Zone("z1");
        z1.setZoneId(1);
        z1.addMember(p1);
        z1.addMember(a1);
        vsan.addZone(z1);
        ZoneSet zs1 = new ZoneSet("zs1");
        zs1.setZoneSetId(1);
        zs1.addZone(z1);
        vsan.addZoneSet(zs1);
        vsan.setEffectiveZoneConfig(zs1);
        return fabric;
    }

    /**
     * Reduces deltas to their kinds, keeping their order, so that whole sequences can be compared.
     */
    private static List<Kind> kinds(List<IModelDelta> deltas) {
        List<Kind> kinds = new ArrayList<Kind>();
        for (IModelDelta delta : deltas) {
            kinds.add(delta.getKind());
        }
        return kinds;
    }

    @Test
    public void deltasComeInApplicableOrderAndChangedActiveZoneSetIsReactivated() {
        VirtualSAN old = pulledModel();
        // An unchanged deep copy yields no deltas at all.
        assertTrue(new ModelDeltaEngine(old, (VirtualSAN) SerializationUtils.clone(old)).getTopLevelModelDeltas().isEmpty());

        VirtualSAN edited = (VirtualSAN) SerializationUtils.clone(old);
        VirtualSAN vsan = (VirtualSAN) edited.getContainedDomainFromId(10);
        // Changing the admin state yields DOMAIN_STATE_UPDATED, the first delta.
        vsan.setAdminState(2);
        // Renaming alias 1 yields ALIAS_STATE_UPDATED.
        vsan.getAliasFromId(1).setElementName("a1new");
        Zone z1 = vsan.getZoneFromId(1);
        // Removing z1's first member, port 1, yields PORT_DELETED_FROM_ZONE.
        z1.getZoneMembers().remove(0);
        Zone z2 = new Zone("z2");
        // z2 gets port 2 from the static members and no ID. Its membership shows up as a child
        // PORT_ADDED_TO_ZONE under ZONE_ADDED (index 3), not as a top-level delta.
        z2.addMember(vsan.getStaticMembers().get(1));
        vsan.addZone(z2);
        // Adding z2 to the active zone set zs1 yields ZONE_ADDED_TO_ZONE_SET, followed by
        // ZONE_SET_REQUIRES_ACTIVATION because the active set changed.
        vsan.getZoneSetFromName("zs1").addZone(z2);

        ModelDeltaEngine engine = new ModelDeltaEngine(old, edited);
        List<IModelDelta> deltas = engine.getTopLevelModelDeltas();
        assertEquals(Arrays.asList(Kind.DOMAIN_STATE_UPDATED, Kind.ALIAS_STATE_UPDATED, Kind.PORT_DELETED_FROM_ZONE,
                Kind.ZONE_ADDED, Kind.ZONE_ADDED_TO_ZONE_SET, Kind.ZONE_SET_REQUIRES_ACTIVATION), kinds(deltas));
        assertEquals(Arrays.asList(Kind.PORT_ADDED_TO_ZONE), kinds(deltas.get(3).getChildDeltas()));
        // Only VSAN 10 counts as an updated domain.
        assertEquals(1, engine.getUpdatedDomains().size());

        // the switch refuses the new zone: its member is not sent, the rest still is
        final List<String> calls = new ArrayList<String>();
        // calls.add always returns true, so every handler succeeds except handleZoneAddedToDomain.
        IZoneService service = (IZoneService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IZoneService.class },
                (proxy, method, args) -> calls.add(method.getName()) && !method.getName().equals("handleZoneAddedToDomain"));
        // A single failed handler makes handleProcessing return false.
        assertFalse(new ZoneServiceDispatcher(service, engine, deltas).handleProcessing());
        // After the failure, handlePortAddedToZone is never called, yet the later top-level
        // handlers still run in order.
        assertEquals(Arrays.asList("handleDomainStateUpdated", "handleAliasStateUpdated", "handlePortDeletedFromZone",
                "handleZoneAddedToDomain", "handleZoneAddedToZoneSet", "handleZoneSetRequiresActivation"), calls);

        // no active zone set any more: deactivate it, then delete the zone set
        VirtualSAN cleared = (VirtualSAN) SerializationUtils.clone(old);
        VirtualSAN vsan2 = (VirtualSAN) cleared.getContainedDomainFromId(10);
        // Dropping the active zone set and all zone sets yields a domain update followed by
        // ZONE_SET_DELETED.
        vsan2.setEffectiveZoneConfig(null);
        vsan2.getZoneSets().clear();
        deltas = new ModelDeltaEngine(old, cleared).getTopLevelModelDeltas();
        assertEquals(Arrays.asList(Kind.DOMAIN_STATE_UPDATED, Kind.ZONE_SET_DELETED), kinds(deltas));
        // The domain delta's old value is the former active set zs1, and its new value is the
        // engine's NO_ZONE_SET zone set, not null.
        assertEquals("zs1", ((ZoneSet) deltas.get(0).getOldValue()).getElementName());
        assertEquals(ModelDeltaEngine.NO_ZONE_SET, ((ZoneSet) deltas.get(0).getNewValue()).getElementName());
    }
}
