/*
 * Collects CPU, memory and temperature KPIs over SNMP. collectDriverSpecific looks up the device's
 * SNMP credentials and builds one communicator. For each requested key that names one of those
 * three KPIs, it reads three scalar OIDs through collectAHSystem. Each value found is wrapped in a
 * one-entry map and written back into the caller's collection under its KPI name, replacing what
 * that key held before.
 */
package com.obviro.devicedriver.aerohive.kpi;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class AerohiveKpiCollect extends KpiCollect {

    /**
     * The code also uses these OID strings as keys when it looks up results in the map that
     * getScalars returns.
     */
    private static final String ahCpuUtilization = "1.3.6.1.4.1.26928.1.2.3";
    private static final String ahMemUtilization = "1.3.6.1.4.1.26928.1.2.4";
    private static final String ahEnvirmentTemp = "1.3.6.1.4.1.26928.1.2.10";

    @Override
    protected boolean isCustomAttributesMedReady() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void collectDriverSpecific(Map collection, KpiBaseData driverData, List<String> attributes) throws Exception {

        // Credentials are fetched for the device OID carried in driverData; the cast assumes SNMP
        // credentials come back, and any other type would throw ClassCastException.
        IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
        SNMPEquipmentCredentialsNPC snmpCreds =
                (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(driverData.getDeviceOID(), 0, true);
        SnmpCommunicator snmpComm = new SnmpCommunicator(snmpCreds, OWAppServerUtility.isMediationServer());

        // The loop iterates over a snapshot of the keys because it may put KPI names not yet
        // present in collection, which would break iteration over the live key set.
        Set<String> kpiKeys = Sets.newHashSet(collection.keySet());

        for (String key : kpiKeys) {
            if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(key) || IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(key) ||
                    IKPIDefs.KpiCommon.Temperature.getName().equals(key)) {

                Map<String, Object> ahSystemMap = null;
                try {
                    ahSystemMap = collectAHSystem(snmpComm);
                } catch (OWSnmpException ex) {
                    // a failed SNMP read leaves the values uncollected
                } catch (OWUserException ex) {
                    // a failed SNMP read leaves the values uncollected
                }
                // An SNMP or user exception leaves the map null, so this key is skipped and
                // collection keeps its earlier entries; any other exception propagates to the
                // caller.
                if (ahSystemMap == null) {
                    continue;
                }
                Map<String, Object> cpuUtilMap = Maps.newHashMap();
                Map<String, Object> memUtilMap = Maps.newHashMap();
                Map<String, Object> tempMap = Maps.newHashMap();

                // Only values actually returned are stored, so a missing OID leaves that KPI's
                // entry unchanged, and a value that is not an Integer would fail the cast; the
                // entries are keyed "CPU", "Mem" and "Env".
                if (ahSystemMap.get(ahCpuUtilization) != null) {
                    cpuUtilMap.put("CPU", (Integer) ahSystemMap.get(ahCpuUtilization));
                    collection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), cpuUtilMap);
                }

                if (ahSystemMap.get(ahMemUtilization) != null) {
                    memUtilMap.put("Mem", (Integer) ahSystemMap.get(ahMemUtilization));
                    collection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), memUtilMap);
                }

                if (ahSystemMap.get(ahEnvirmentTemp) != null) {
                    tempMap.put("Env", (Integer) ahSystemMap.get(ahEnvirmentTemp));
                    collection.put(IKPIDefs.KpiCommon.Temperature.getName(), tempMap);
                }
            }
        }

    }

    /**
     * Reads all three OIDs in one request and returns the communicator's result map, leaving SNMP
     * and user errors for the caller to handle.
     */
    private Map<String, Object> collectAHSystem(SnmpCommunicator snmpComm) throws OWSnmpException, OWUserException {

        List<String> oidsToRead = Lists.newArrayList();
        oidsToRead.add(ahCpuUtilization);
        oidsToRead.add(ahMemUtilization);
        oidsToRead.add(ahEnvirmentTemp);

        return snmpComm.getScalars(oidsToRead);
    }

}
