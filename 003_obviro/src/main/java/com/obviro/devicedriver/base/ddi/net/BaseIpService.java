/*
 * Reads IPv4 and IPv6 addresses, IP-to-physical address mappings and routes from a device over
 * SNMP and turns each table row into a model entry tied to a port oid. Each public reader opens
 * its own SnmpClient, closes it in a finally block and rethrows any SnmpException through adapt().
 * Rows are matched to ports through an ifIndex-to-port-oid map, and the credentials used to open
 * clients are fetched once and cached in a field shared by all readers. Route collection tries
 * three route tables in a fixed order and stops at the first one that yields entries.
 */
package com.obviro.devicedriver.base.ddi.net;

import RedCell.RCJobUtil;

import com.obviro.ddi.net.app.data.IPv6AddrEntry;
import com.obviro.ddi.net.app.data.IPv6AddrStatus;
import com.obviro.ddi.net.app.data.IPv6AddrType;
import com.obviro.ddi.net.app.data.IpAddrEntry;
import com.obviro.ddi.net.app.data.IpNetToMediaEntry;
import com.obviro.ddi.net.app.data.IpRouteEntry;
import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.RouteType;
import com.obviro.ddi.net.app.impl.AbstractIpService;
import com.obviro.devicedriver.base.mibs.ipforward.IpCidrRouteTable;
import com.obviro.devicedriver.base.mibs.ipforward.IpForwardTable;
import com.obviro.devicedriver.base.mibs.ipv6.Ipv6AddrTable;
import com.obviro.devicedriver.base.mibs.ipv6.Ipv6RouteTable;
import com.obviro.devicedriver.base.mibs.rfc1213.IpAddrTable;
import com.obviro.devicedriver.base.mibs.rfc1213.IpNetToMediaTable;
import com.obviro.devicedriver.base.mibs.rfc1213.IpRouteTable;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class BaseIpService extends AbstractIpService {

    private Logger log = Logger.getLogger(BaseIpService.class);

    /**
     * Filled on first use by getSnmpCredentials or preset through setCredentials; the warning
     * paths read the device ID from it, which works because the client constructor has already
     * forced the lookup.
     */
    protected SNMPEquipmentCredentialsNPC credentials;
    /**
     * Null means not yet loaded; getIfIndexLookupMap fills it from BomUtil once and every reader
     * then shares it.
     */
    protected Map<Integer, String> ifIndexToPortOidMap;

    @Override
    public List<IpAddrEntry> getIpAddresses() {
        SnmpClient client = null;
        try {
            // Credentials are resolved before the client is assigned, so if that lookup fails the
            // finally block sees a null client and skips close().
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<IpAddrTable> ips = client.readTable(IpAddrTable.class);
            List<IpAddrEntry> result = new ArrayList<IpAddrEntry>();
            for (IpAddrTable ip : ips) {
                String portOid = getIfIndexLookupMap().get(ip.getIfIndex());
                if (portOid == null) {
                    // handle IPs on the node, but not a specific port
                    portOid = oid;
                }
                // Rows missing an address or a mask are dropped, so the result can hold fewer
                // entries than rows read; they are reported to the job log only when a job id is
                // present, but always to the log.
                if (!MiscUtil.isEmpty(ip.getAddr()) && !MiscUtil.isEmpty(ip.getNetMask())) {
                    result.add(
                            new IpAddrEntry(portOid, ip.getAddr(), ip.getNetMask()));
                }
                else {
                    if (jobid != null)
                        RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
                                3, 11, credentials.getDeviceID() + "|" + ip.getIfIndex());
                    
                    log.warn(credentials.getDeviceID() + ": invalid ip entry for ifIndex " + ip.getIfIndex());
                }
            }
            return result;
        }
        catch (SnmpException e) {
            throw e.adapt();
        }
        finally {
            if (client != null) {
                client.close();
            }
        }
    }

    @Override
    public List<IPv6AddrEntry> getIPv6Addresses() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<Ipv6AddrTable> ips = client.readTable(Ipv6AddrTable.class);
            List<IPv6AddrEntry> result = new ArrayList<IPv6AddrEntry>();
            for (Ipv6AddrTable ip : ips) {
                String portOid = getIfIndexLookupMap().get(ip.getIfIndex());
                if (portOid == null) {
                    // handle IPs on the node, but not a specific port
                    portOid = oid;
                }
                // The prefix length must lie in 0..128 inclusive: a /64 row is kept, while -1 or
                // 129 sends the row to the warning branch.
                if (!MiscUtil.isEmpty(ip.getAddrAddress()) &&
                        ip.getAddrPfxLength() >= 0 &&
                        ip.getAddrPfxLength() <= 128) {
                    result.add(
                            new IPv6AddrEntry(
                                portOid,
                                ip.getAddrAddress(),
                                ip.getAddrPfxLength(),
                                IPv6AddrType.getById(ip.getAddrType()),
                                IPv6AddrStatus.getById(ip.getAddrStatus())));
                }
                else {
                    if (jobid != null)
                        RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
                                3, 11, credentials.getDeviceID() + "|" + ip.getIfIndex());
                    
                    log.warn(credentials.getDeviceID() + ": invalid ipv6 entry for ifIndex " + ip.getIfIndex());
                }
            }
            return result;
        }
        catch (SnmpException e) {
            throw e.adapt();
        }
        finally {
            if (client != null) {
                client.close();
            }
        }
    }
    
    /**
     * Returns the raw IPv6 route rows with no port mapping, validation or filtering, leaving those
     * steps to the caller; the client is still closed before returning.
     */
    protected List<Ipv6RouteTable> getIPv6RouteTable() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            return client.readTable(Ipv6RouteTable.class);
        }
        catch (SnmpException e) {
            throw e.adapt();
        }
        finally {
            if (client != null) {
                client.close();
            }
        }
    }
    
    @Override
    public List<IpNetToMediaEntry> getIpNetToMediaEntries() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            // An IpNetToMediaFilter is handed to readTable here, as the route readers hand over
            // their filters.
            List<IpNetToMediaTable> ips = client.readTable(IpNetToMediaTable.class, new IpNetToMediaFilter());
            List<IpNetToMediaEntry> result = new ArrayList<IpNetToMediaEntry>();
            for (IpNetToMediaTable ipntm : ips) {
                String portOid = getIfIndexLookupMap().get(ipntm.getIfIndex());
                if (portOid == null) {
                    // handle IPs on the node, but not a specific port
                    portOid = oid;
                }
                if (!MiscUtil.isEmpty(ipntm.getPhysAddress()) && !MiscUtil.isEmpty(ipntm.getNetAddress())) {
                    result.add(new IpNetToMediaEntry(
                            portOid,
                            ipntm.getPhysAddress(),
                            ipntm.getNetAddress()));
                }
                else {
                    // Unlike the two address readers, an incomplete row here is only written to
                    // the log and not reported to the job.
                    log.warn(credentials.getDeviceID() + ": invalid netToMedia entry for ifIndex " + ipntm.getIfIndex());
                }
            }
            return result;
        }
        catch (SnmpException e) {
            throw e.adapt();
        }
        finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Route and protocol filters are built only when at least one set is non-null; with both null
     * every reader passes a null filter to readTable. One client is reused for all three table
     * reads and closed once at the end.
     */
    @Override
    public List<IpRouteEntry> getIpRoutes(Set<RouteType> routeTypes, Set<RouteProtocol> protocolTypes) {
        SnmpClient client = null;
        try {
            List<IpRouteEntry> result = new ArrayList<IpRouteEntry>();
            client = new SnmpClient(getSnmpCredentials(), jobid);

            IpCidrRouteFilter cidrFilter = null;
            if (routeTypes != null || protocolTypes != null) {
                cidrFilter = new IpCidrRouteFilter(routeTypes, protocolTypes);
            }
            getEntriesFromIpCidrRouteTable(client, cidrFilter, result);
            // The fallback depends on accepted entries, not rows read: if the CIDR table returns 5
            // rows whose ifIndex values are all missing from the port map, result stays empty and
            // the forward table is read next.
            if (result.size() == 0) {
                IpForwardTableFilter filter = null;
                if (routeTypes != null || protocolTypes != null) {
                    filter = new IpForwardTableFilter(routeTypes, protocolTypes);
                }
                getEntriesFromIpForwardTable(client, filter, result);
            }
            // Reached after the CIDR and forward tables both produced no accepted entries; the
            // older route table is the last source, and an empty list is returned if it adds
            // nothing either.
            if (result.size() == 0) {
                IpRouteFilter filter = null;
                if (routeTypes != null || protocolTypes != null) {
                    filter = new IpRouteFilter(routeTypes, protocolTypes);
                }
                getEntriesFromIpRouteTable(client, filter, result);
            }
            return result;
        }
        catch (SnmpException e) {
            throw e.adapt();
        }
        finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Appends to the caller's list instead of returning one, so getIpRoutes can test its size to
     * decide on the next fallback.
     */
    protected void getEntriesFromIpForwardTable(SnmpClient client, IpForwardTableFilter filter,
            List<IpRouteEntry> entries)
        throws SnmpException {
        List<IpForwardTable> routes = client.readTable(IpForwardTable.class, filter);
        for (IpForwardTable route : routes) {
            String portOid = getIfIndexLookupMap().get(route.getIfIndex());
            // Unlike the address readers, a route whose ifIndex has no port is skipped with a
            // warning instead of being attached to the device oid.
            if (portOid != null) {
                // A route is kept only when destination, mask and next hop are all present; type
                // and protocol are converted through valueOf with no further check.
                if (!MiscUtil.isEmpty(route.getDest()) && !MiscUtil.isEmpty(route.getMask())
                        && !MiscUtil.isEmpty(route.getNextHop())) {
                    entries.add(
                            new IpRouteEntry(
                                    portOid,
                                    route.getDest(),
                                    route.getMask(),
                                    route.getNextHop(),
                                    RouteType.valueOf(route.getType()),
                                    RouteProtocol.valueOf(route.getProto())));
                }
                else {
                    log.warn(credentials.getDeviceID() + ": invalid IpForwardTable:IpRouteEntry entry for ifIndex "
                            + route.getIfIndex());
                }
            }
            else {
                log.warn("could not resolve " + route.getIfIndex() + " on " + credentials.getDeviceID()
                        + " to a port in redcell model");
            }
        }
    }

    /**
     * Same row handling as the forward-table reader, but over the CIDR route table, which
     * getIpRoutes reads first.
     */
    protected void getEntriesFromIpCidrRouteTable(SnmpClient client, IpCidrRouteFilter filter,
            List<IpRouteEntry> entries) throws SnmpException {
        List<IpCidrRouteTable> routes = client.readTable(IpCidrRouteTable.class, filter);
        for (IpCidrRouteTable route : routes) {
            String portOid = getIfIndexLookupMap().get(route.getIfIndex());
            if (portOid != null) {
                if (!MiscUtil.isEmpty(route.getDest()) && !MiscUtil.isEmpty(route.getMask())
                        && !MiscUtil.isEmpty(route.getNextHop())) {
                    entries.add(
                            new IpRouteEntry(
                                    portOid,
                                    route.getDest(),
                                    route.getMask(),
                                    route.getNextHop(),
                                    RouteType.valueOf(route.getType()),
                                    RouteProtocol.valueOf(route.getProto())));
                }
                else {
                    log.warn(credentials.getDeviceID() + ": invalid CidrRouteTable:IpRouteEntry entry for ifIndex "
                            + route.getIfIndex());
                }
            }
            else {
                log.warn("could not resolve " + route.getIfIndex() + " on " + credentials.getDeviceID()
                        + " to a port in redcell model");
            }
        }
    }

    /**
     * Same row handling as the other two route readers, with two differences: incomplete rows are
     * also reported to the job log, and unresolved ifIndex values are logged only at debug level.
     */
    protected void getEntriesFromIpRouteTable(SnmpClient client, IpRouteFilter filter, List<IpRouteEntry> entries)
        throws SnmpException {
        List<IpRouteTable> routes = client.readTable(IpRouteTable.class, filter);
        for (IpRouteTable route : routes) {
            String portOid = getIfIndexLookupMap().get(route.getIfIndex());
            if (portOid != null) {
                if (!MiscUtil.isEmpty(route.getDest()) && !MiscUtil.isEmpty(route.getMask())
                        && !MiscUtil.isEmpty(route.getNextHop())) {
                    entries.add(
                            new IpRouteEntry(
                                    portOid,
                                    route.getDest(),
                                    route.getMask(),
                                    route.getNextHop(),
                                    RouteType.valueOf(route.getType()),
                                    RouteProtocol.valueOf(route.getProto())));
                }
                else {
                    if (jobid != null)
                        RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
                                3, 9, credentials.getDeviceID() + "|" + route.getIfIndex());
                    
                    log.warn(credentials.getDeviceID() + ": invalid IpRouteTable:IpRouteEntry entry for ifIndex "
                            + route.getIfIndex());
                }
            }
            else {
                // The guard avoids building the message string when debug logging is off.
                if (log.isDebugEnabled()) {
                    log.debug("could not resolve " + route.getIfIndex() + " on " + credentials.getDeviceID()
                        + " to a port in redcell model");
                }
            }
        }
    }

    /**
     * Fetches credentials for the device oid only when none are cached; later calls return the
     * cached object even if the stored credentials have since changed. An AuthenticationException
     * is wrapped in an SnmpException so the readers' catch blocks can adapt it like any SNMP
     * failure.
     */
    private SNMPEquipmentCredentialsNPC getSnmpCredentials() throws SnmpException {
        if (credentials == null) {
            try {
                IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory
                        .createAuthenticationInterface();
                // The result is cast to SNMPEquipmentCredentialsNPC, so any other credential type
                // returned here fails with a ClassCastException, which is not caught by this
                // method.
                credentials = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid,
                        0,
                        true);
            }
            catch (AuthenticationException e) {
                throw new SnmpException(e);
            }
        }
        return credentials;
    }
    
    /**
     * Loads the map once per instance; it is not refreshed afterwards, so ports added later are
     * not seen by this instance.
     */
    private Map<Integer, String> getIfIndexLookupMap() {
        if (ifIndexToPortOidMap == null) {
            ifIndexToPortOidMap = BomUtil.getIfIndexToOidMap(oid);
        }
        return ifIndexToPortOidMap;
    }
    
    /**
     * Presetting credentials stops getSnmpCredentials from querying the authentication interface;
     * passing null makes the next reader fetch them again.
     */
    protected void setCredentials(SNMPEquipmentCredentialsNPC credentials) {
        this.credentials = credentials;
    }
    
    /**
     * A preset map replaces the BomUtil lookup; any ifIndex absent from it falls back to the
     * device oid for addresses and is skipped for routes.
     */
    protected void setIfIndexLookupMap(Map<Integer, String> ifIndexToPortOidMap) {
        this.ifIndexToPortOidMap = ifIndexToPortOidMap;
    }

}
