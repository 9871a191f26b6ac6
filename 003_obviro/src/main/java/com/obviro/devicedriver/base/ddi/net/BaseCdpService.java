/*
 * Reads Cisco CDP global settings, per-interface CDP state and the CDP neighbor cache over SNMP
 * and converts them into the platform's CDP entries. Each public method opens its own SnmpClient,
 * closes it in finally and rethrows SnmpException through adapt(). Credentials and the
 * ifIndex-to-port-oid map are fetched on first use and cached in fields, and protected setters can
 * preset them. The ifIndex in each CDP row is the key that ties rows to port oids and, in
 * getCdpPorts, to interface names read by populateIfNameMaps.
 */
package com.obviro.devicedriver.base.ddi.net;

import RedCell.RCJobUtil;

import com.obviro.ddi.net.app.data.CdpInfo;
import com.obviro.ddi.net.app.data.CdpNeighborEntry;
import com.obviro.ddi.net.app.data.CdpPortEntry;
import com.obviro.ddi.net.app.impl.AbstractCdpService;
import com.obviro.devicedriver.base.mibs.ciscocdp.CdpCacheTable;
import com.obviro.devicedriver.base.mibs.ciscocdp.CdpGlobalGroup;
import com.obviro.devicedriver.base.mibs.ciscocdp.CdpInterfaceTable;
import com.obviro.devicedriver.base.mibs.oldcisco.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpColumnValue;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>This class implements a CDP service using SNMP.</p>
 */
public class BaseCdpService extends AbstractCdpService {
    static Logger log = Logger.getLogger(BaseCdpService.class);

    protected SNMPEquipmentCredentialsNPC credentials = null;

    /**
     * Null until getIfIndexLookupMap fetches it from BomUtil or setIfIndexLookupMap supplies it.
     */
    protected Map<Integer, String> ifIndexToPortOidMap;

    /**
     * Filled together with ifIndexToIfDescMap by populateIfNameMaps. A failed read leaves an empty
     * map, not null, so the read is not retried on later rows.
     */
    protected Map<Integer, String> ifIndexToIfNameMap;

    protected Map<Integer, String> ifIndexToIfDescMap;

    public BaseCdpService() {
        super();
    }

    @Override
    public CdpInfo getCdpInfo() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            CdpGlobalGroup cdpGroup = client.readGroup(new CdpGlobalGroup());

            String deviceId = cdpGroup.getDeviceId();
            // An empty CDP device id falls back to one built from the system host and domain
            // names.
            if (MiscUtil.isEmpty(deviceId)) {
                deviceId = getCdpDeviceId(client);
                if (MiscUtil.isEmpty(deviceId)) {
                    log.debug("device " + credentials.getDeviceID()
                        + " did not return a DeviceId for CDP");
                    // Job status is logged only when this service runs under a job.
                    if (jobid != null) {
                        RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 1,
                            credentials.getDeviceID());
                    }
                    // With no usable device id, no CdpInfo is returned.
                    return null;
                }
            }

            return new CdpInfo(deviceId, cdpGroup.getMessageInterval(), cdpGroup.getHoldTime(),
                    cdpGroup.isRun());
        } catch (GroupNotSupportedException e) {
            // A device without the CDP global group yields null rather than an exception.
            return null;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Returns null when the host name is empty or when any read fails. With no domain, the host
     * alone is used. Otherwise the result is host, a dot, then domain: host "r1" and domain "lab"
     * give "r1.lab".
     */
    private String getCdpDeviceId(final SnmpClient client) {
        // build the device id from the system host and domain names
        String host, domain, deviceId;
        // Any exception here, including an unsupported SystemGroup, is swallowed and yields null,
        // which getCdpInfo then treats as no device id.
        try {
            SystemGroup sysGrp = client.readGroup(new SystemGroup());
            host = sysGrp.getHostName();
            domain = sysGrp.getDomainName();
            if (MiscUtil.isEmpty(host)) {
                return null;
            } else if (MiscUtil.isEmpty(domain)) {
                deviceId = host;
            } else {
                deviceId = host + "." + domain;
            }
            return deviceId;
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                // The stack trace goes to standard error, and only when debug logging is on.
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public List<CdpPortEntry> getCdpPorts(boolean onlyEnabled) {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            // With onlyEnabled the EnabledIfOnlyFilter is passed, otherwise null reads every row.
            List<CdpInterfaceTable> cdpIfs =
                client.readTable(CdpInterfaceTable.class, onlyEnabled ? new EnabledIfOnlyFilter()
                    : null);
            List<CdpPortEntry> result = new ArrayList<CdpPortEntry>();
            // Shared across all rows, so a name already emitted for one interface is skipped for
            // every later interface. Example: ifIndex 3 with ifDescr "Gi0/1" and ifName "Gi1"
            // gives two entries for the same port, while equal names give one.
            HashSet<String> ifNameKeys = new HashSet<String>();
            for (CdpInterfaceTable cdpif : cdpIfs) {
                String portOid = getIfIndexLookupMap().get(cdpif.getIfIndex());
                // An ifIndex missing from the map falls back to the device oid, so the row is
                // still reported.
                if (portOid == null) {
                    portOid = oid;
                }

                // ifDescr is checked first, then ifName; each distinct name is added once.
                if (ifIndexToIfNameMap == null || ifIndexToIfDescMap == null) {
                    // Runs once, on the first row, and only when the CDP table returned rows.
                    populateIfNameMaps();
                }

                String ifName = ifIndexToIfDescMap.get(cdpif.getIfIndex());
                if (ifName != null) {
                    if (!ifNameKeys.contains(ifName)) {
                        result.add(new CdpPortEntry(portOid, ifName, cdpif.isEnable()));
                        ifNameKeys.add(ifName);
                    }
                } else {
                    // Only a missing ifDescr is logged. A missing ifName is silently skipped.
                    log.warn(credentials.getDeviceID()
                        + ": could not find ifName for ifIndex " + cdpif.getIfIndex());
                }

                ifName = ifIndexToIfNameMap.get(cdpif.getIfIndex());
                if (ifName != null) {
                    if (!ifNameKeys.contains(ifName)) {
                        result.add(new CdpPortEntry(portOid, ifName, cdpif.isEnable()));
                        ifNameKeys.add(ifName);
                    }
                }
            }
            return result;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Uses a second SnmpClient of its own, opened while the caller's client is still open. Each
     * column is read in its own try, so a missing ifXTable does not stop the ifTable read.
     */
    private void populateIfNameMaps() throws SnmpException {
        SnmpClient client = new SnmpClient(getSnmpCredentials(), jobid);
        Map<Integer, String> ifNameMap = new HashMap<>();
        SnmpVariable ifName =
            new SnmpVariable("1.3.6.1.2.1.31.1.1.1.1", "ifName", SnmpType.DISPLAY_STRING);
        try {
            List<SnmpColumnValue<String>> columns = client.readTableColumn(ifName, String.class);
            for (SnmpColumnValue<String> entry : columns) {
                // The first instance sub-identifier of each column row is the ifIndex used as the
                // key.
                ifNameMap.put(entry.getInstance()[0], entry.getValue());
            }
        } catch (Exception e) {
            log.debug("could not read ifXTable for " + credentials.getDeviceID());
        }
        // Assigned even when empty, which marks the read as done.
        ifIndexToIfNameMap = ifNameMap;

        Map<Integer, String> ifDescMap = new HashMap<>();
        try {
            SnmpVariable ifDescr =
                new SnmpVariable("1.3.6.1.2.1.2.2.1.2", "ifDescr", SnmpType.DISPLAY_STRING);
            List<SnmpColumnValue<String>> columns = client.readTableColumn(ifDescr, String.class);
            for (SnmpColumnValue<String> entry : columns) {
                ifDescMap.put(entry.getInstance()[0], entry.getValue());
            }
        } catch (Exception e) {
            log.debug("could not read ifTable for " + credentials.getDeviceID());
        } finally {
            if (client != null) {
                client.close();
            }
        }
        ifIndexToIfDescMap = ifDescMap;
    }

    @Override
    public List<CdpNeighborEntry> getCdpNeighbors() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<CdpCacheTable> neighbors = client.readTable(CdpCacheTable.class);
            List<CdpNeighborEntry> result = new ArrayList<CdpNeighborEntry>();
            for (CdpCacheTable neighbor : neighbors) {
                // Unlike getCdpPorts, a row whose ifIndex has no port oid is dropped with a
                // warning rather than mapped to the device oid.
                String portOid = getIfIndexLookupMap().get(neighbor.getIfIndex());

                String agentIp;
                // Only address type 1 with exactly four bytes is converted by
                // SnmpValueUtil.convertToIpAddress. Any other address gives an empty agent IP.
                if (neighbor.getAddressType() == 1 && neighbor.getAddress() != null
                    && neighbor.getAddress().length == 4) {
                    agentIp = SnmpValueUtil.convertToIpAddress(neighbor.getAddress());
                } else {
                    agentIp = "";
                }

                if (portOid != null) {
                    // Rows without a remote device id or remote port are skipped.
                    if (MiscUtil.isEmpty(neighbor.getDeviceId())
                        || MiscUtil.isEmpty(neighbor.getDevicePort())) {
                        log.warn(credentials.getDeviceID()
                            + ": neighbor entry did not"
                            + " contain enough informaiton to be valid for " + neighbor.getIfIndex());
                        continue;
                    }

                    String platform = neighbor.getPlatform();

                    result.add(new CdpNeighborEntry(portOid, neighbor.getDeviceId(), neighbor
                            .getDevicePort(), agentIp, platform));
                } else {
                    log.warn(credentials.getDeviceID() + ": unable to find local port oid for ifIndex"
                        + neighbor.getIfIndex());
                }
            }
            return result;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Set the credentials for the target device.
     *
     * @param credentials The Credentials.
     */
    protected void setCredentials(SNMPEquipmentCredentialsNPC credentials) {
        this.credentials = credentials;
    }

    /**
     * Set the map used to turn ifIndex values to oid paths.
     * 
     * @param ifIndexToPortOidMap The map.
     */
    protected void setIfIndexLookupMap(Map<Integer, String> ifIndexToPortOidMap) {
        // Presetting the map here stops getIfIndexLookupMap from querying BomUtil.
        this.ifIndexToPortOidMap = ifIndexToPortOidMap;
    }

    /**
     * Same lazy lookup and caching as in the BGP service: AuthenticationException becomes
     * SnmpException so callers adapt it.
     */
    private SNMPEquipmentCredentialsNPC getSnmpCredentials() throws SnmpException {
        if (credentials == null) {
            try {
                IAuthenticationUtil57 authUtil =
                    (IAuthenticationUtil57) AuthenticationInterfaceFactory
                        .createAuthenticationInterface();
                credentials =
                    (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 0, true);
            } catch (AuthenticationException e) {
                throw new SnmpException(e);
            }
        }
        return credentials;
    }

    /**
     * The first call loads the map for this device's oid from BomUtil and later calls reuse it.
     */
    private Map<Integer, String> getIfIndexLookupMap() {
        if (ifIndexToPortOidMap == null) {
            ifIndexToPortOidMap = BomUtil.getIfIndexToOidMap(oid);
        }
        return ifIndexToPortOidMap;
    }
}
