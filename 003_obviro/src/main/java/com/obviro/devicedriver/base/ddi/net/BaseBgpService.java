/*
 * Reads a device's BGP identity and peer table over SNMP and turns them into the platform's
 * BgpInfo and BgpPeerEntry objects. Each public method opens its own SnmpClient with the
 * credentials from getSnmpCredentials, reads one group or table, converts it, and closes the
 * client in a finally block. SnmpException is rethrown as whatever its adapt() returns, so callers
 * never see the SNMP layer's exception type.
 */
package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.BgpInfo;
import com.obviro.ddi.net.app.data.BgpPeerEntry;
import com.obviro.ddi.net.app.data.BgpPeerState;
import com.obviro.ddi.net.app.impl.AbstractBgpService;
import com.obviro.devicedriver.base.mibs.bgp.BgpGroup;
import com.obviro.devicedriver.base.mibs.bgp.BgpPeerTable;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>This class implements a BGP service using SNMP.</p>
 */
public class BaseBgpService extends AbstractBgpService {
    static Logger log = Logger.getLogger(BaseBgpService.class);

    /**
     * Null until getSnmpCredentials loads it or setCredentials presets it; once non-null it is
     * reused by every later call, so the lookup is not repeated.
     */
    protected SNMPEquipmentCredentialsNPC credentials = null;

    public BaseBgpService() {
        super();
    }

    @Override
    public BgpInfo getBgpInfo() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            BgpGroup bgp = client.readGroup(new BgpGroup());
            return new BgpInfo(bgp.getLocalAs(), bgp.getIdentifier());
        } catch (GroupNotSupportedException e) {
            // A device without the BGP group yields null rather than an exception.
            return null;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            // Client is still null when credential lookup or the SnmpClient constructor threw, so
            // there is nothing to close.
            if (client != null) {
                client.close();
            }
        }
    }

    @Override
    public List<BgpPeerEntry> getBgpPeers(Set<BgpPeerState> stateFilter) {
        SnmpClient client = null;
        try {
            BgpPeerEntryFilter filter = null;
            // A null or empty set passes a null filter, so every peer row is read.
            if ((stateFilter != null) && (stateFilter.size() > 0)) {
                filter = new BgpPeerEntryFilter(stateFilter);
            }
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<BgpPeerTable> bgpPeers = client.readTable(BgpPeerTable.class, filter);
            List<BgpPeerEntry> results = new ArrayList<BgpPeerEntry>();
            for (BgpPeerTable peer : bgpPeers) {
                results.add(new BgpPeerEntry(peer.getLocalAddr(), peer.getRemoteAddr(), peer
                    .getRemoteAs(), peer.getIdentifier(), BgpPeerState.valueOf(peer.getState())));
            }
            return results;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Looks up credentials for the device oid on first use. An AuthenticationException is wrapped
     * in SnmpException so the callers' SnmpException handler adapts it like any SNMP failure.
     */
    private SNMPEquipmentCredentialsNPC getSnmpCredentials() throws SnmpException {
        if (credentials == null) {
            try {
                IAuthenticationUtil57 authUtil =
                    (IAuthenticationUtil57) AuthenticationInterfaceFactory
                        .createAuthenticationInterface();
                // A returned object of any other type fails at runtime with ClassCastException.
                credentials =
                    (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 0, true);
            } catch (AuthenticationException e) {
                throw new SnmpException(e);
            }
        }
        return credentials;
    }

    /**
     * Set the snmp credentials for the target device.
     *
     * @param credentials The Credentials.
     */
    protected void setCredentials(SNMPEquipmentCredentialsNPC credentials) {
        // Presetting credentials here skips the lookup in getSnmpCredentials.
        this.credentials = credentials;
    }
}
