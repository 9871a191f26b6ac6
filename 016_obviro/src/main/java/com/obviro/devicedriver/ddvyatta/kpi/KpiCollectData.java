/*
 * Collects CPU, memory and temperature KPIs from a device over CLI. collectDriverSpecific looks up
 * CLI credentials by device OID, opens one CliCommunicator and turns the requested attribute names
 * into three flags that pick which collectors run. Each collector runs a named CLI transaction
 * from the profile cached under "DDVYATTA", parses the reply with that transaction's attribute
 * definitions, and puts a one-entry map under the KPI name into the caller's collection map.
 * Authentication and CLI request failures inside a collector are caught there, and that KPI is
 * left out of the map.
 */
package com.obviro.devicedriver.ddvyatta.kpi;

import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KpiCollectData extends KpiCollect {

    private Logger log = Logger.getLogger(this.getClass());
    /**
     * Loaded once in the constructor and shared by all three collectors, which look up their
     * transactions and attribute definitions in it by name.
     */
    private Profile profile;

    public KpiCollectData() {
        if (profile == null) {
            profile = ProfileCache.getInstance().getProfile("DDVYATTA");
        }
    }

    /**
     * Overrides a hook of the base KpiCollect so that it always reports true.
     */
    protected boolean isCustomAttributesMedReady() {
        return true;
    }

    @Override
    protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception {
        // The credentials and the communicator built from them are created once per call and
        // shared by every collector run during that call.
        IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();

        CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(pDriverData.getDeviceOID(), 1, true);

        CliCommunicator cli = new CliCommunicator(cliCreds, null);

        try {
            boolean _isCollectCPU = false;
            boolean _isCollectMemory = false;
            boolean _isCollectTemperature = false;

            for (String _key : pAttributes) {
                // CpuUtilization and ActiveProcesses select CPU collection; MemoryAvailable,
                // MemoryUsed and MemoryUtilization select memory; Temperature selects temperature.
                // Any other name sets no flag.
                if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key) || IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key))
                    _isCollectCPU = true;
                else if (IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key) || IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key) || IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key))
                    _isCollectMemory = true;
                else if (IKPIDefs.KpiCommon.Temperature.getName().equals(_key))
                    _isCollectTemperature = true;

                if (_isCollectCPU)
                    collectCPUData(cli, pDriverData, pCollection);
                if (_isCollectMemory)
                    collectMemoryData(cli, pDriverData, pCollection);

                if (_isCollectTemperature)
                    collectTemperatureData(cli, pDriverData, pCollection);

            }
        } catch (Exception e) {
            // This handler sees exceptions the collectors let through, such as an empty attribute
            // list or an unparsable temperature or memory value. It logs the device name and
            // rethrows, so the caller still gets the failure.
            log.error("Failed to collect KPI for :" + pDriverData.name());
            e.printStackTrace();
            throw e;
        }
    }

    private void collectTemperatureData(CliCommunicator cli, KpiBaseData pDriverData, Map pCollection) throws Exception {
        HashMap<String, Object> _cpuTempMap = new HashMap<String, Object>();
        double _cpuTemp = 0;
        try {
            // SHOW_ENVIRONMENT_LINECARD names both the transaction to send and the attribute
            // definitions used to parse its reply.
            CliTransaction trans = ProfileUtil.getCliTransaction(profile, "SHOW_ENVIRONMENT_LINECARD");
            CliResponse response = cli.readDevice(profile, trans, null);

            // A positive error code from the device ends collection quietly, with nothing logged
            // and no Temperature entry.
            if (response.getErrorCode() > 0)
                return;

            List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_ENVIRONMENT_LINECARD");
            List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs, response.getResponse());

            // Only the first parsed attribute is used. An empty list makes get(0) throw, and that
            // exception is not caught in this method.
            if (collectedattribs.get(0).getValue() == null) {
                System.out.println("Null values returned for temperature  data for " + pDriverData.name());
                return;
            }

            _cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());
        } catch (AuthenticationException e) {
            log.error("Failed to read temperature for " + pDriverData.name(), e);
            return;
        } catch (CliRequestFailedException e) {
            log.error("Failed to read temperature for " + pDriverData.name(), e);
            return;
        }
        // After an authentication or CLI failure the KPI is skipped for this device.
        _cpuTempMap.put(" ", _cpuTemp);
        // The value sits under a single-space key, so a reading of 45 is stored as {" ": 45.0}
        // under the Temperature name. The other two collectors store their values the same way.
        pCollection.put(IKPIDefs.KpiCommon.Temperature.getName(), _cpuTempMap);
    }

    /**
     * Uses only the CPU_FIVEMINUTES attribute. If it is absent, or any step throws, nothing is
     * stored under CpuUtilization.
     */
    private void collectCPUData(CliCommunicator cli, KpiBaseData pDriverData, Map pCollection) throws Exception {
        HashMap<String, Object> _cpuUtilMap = new HashMap<String, Object>();
        double _cpuUtil = 0;
        try {
            CliTransaction trans = ProfileUtil.getCliTransaction(profile, "SHOW_PROCESS_CPU_SUMMARY");
            CliResponse response = cli.readDevice(profile, trans, null);

            // Unlike the temperature and memory collectors, a device error here is logged before
            // returning.
            if (response.getErrorCode() > 0) {
                log.error("CPU data from device is null- device returned error for cli request");
                return;
            }
            List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_PROCESS_CPU_SUMMARY");
            List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs, response.getResponse());
            boolean _found = false;
            // The loop stops at the first CPU_FIVEMINUTES attribute, and every other parsed
            // attribute is ignored.
            for (CliCollectedAttribute attrib : collectedattribs) {
                if (attrib.getID().equals("CPU_FIVEMINUTES")) {
                    _cpuUtil = Double.parseDouble(attrib.getValue());
                    _found = true;
                    log.debug("cpu value is :" + _cpuUtil + " for " + pDriverData.name());
                    break;
                }
            }
            if (!_found) {
                log.error("CPU_FIVEMINUTES not returned for " + pDriverData.name());
                return;
            }
        } catch (AuthenticationException e) {
            log.error("Failed to read CPU data for " + pDriverData.name(), e);
            return;
        } catch (CliRequestFailedException e) {
            log.error("Failed to read CPU data for " + pDriverData.name(), e);
            return;
        } catch (Exception e) {
            log.error("Failed to read CPU data for " + pDriverData.name(), e);
            return;
        }
        _cpuUtilMap.put(" ", _cpuUtil);
        pCollection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuUtilMap);
    }

    private void collectMemoryData(CliCommunicator cli, KpiBaseData pDriverData, Map pCollection) throws Exception {
        HashMap<String, Object> _memAvailMap = new HashMap<String, Object>();
        HashMap<String, Object> _memUsedMap = new HashMap<String, Object>();
        HashMap<String, Object> _memUtilMap = new HashMap<String, Object>();
        try {
            CliTransaction trans = ProfileUtil.getCliTransaction(profile, "SHOW_MEMORY");
            CliResponse response = cli.readDevice(profile, trans, null);

            // A positive error code returns quietly, and none of the three memory KPIs are stored.
            if (response.getErrorCode() > 0)
                return;

            List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_MEMORY");
            List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs, response.getResponse());

            // At least two parsed attributes are needed. With fewer, get(1) throws an exception
            // that is not caught here, and collectDriverSpecific rethrows it.
            if (collectedattribs.get(0).getValue() == null || collectedattribs.get(1).getValue() == null) {
                System.out.println("Null values returned for memeory data");
                return;
            }
            log.debug("Values returned:" + collectedattribs.get(0).getValue() + " and " + collectedattribs.get(1).getValue() + " for " + pDriverData.name());
            double _memAvail = 0, _memUsed = 0;

            for (CliCollectedAttribute attrib : collectedattribs) {
                if (attrib.getID().equals("TOTAL_MEMORY")) {
                    // Long division runs before widening to double, so whole megabytes are kept:
                    // 1500000000 gives 1430, not 1430.51. USED_MEMORY below is divided as a double
                    // and keeps its fraction.
                    _memAvail = Long.parseLong(attrib.getValue()) / 1048576; // bytes to MB
                } else if (attrib.getID().equals("USED_MEMORY")) {
                    _memUsed = Double.parseDouble(attrib.getValue()) / 1048576;
                }
            }
            // Worked example: used 512 and available 2048 give 512*100/2048 = 25.0 percent. If
            // TOTAL_MEMORY was not found, _memAvail stays 0, and the double division yields
            // Infinity, or NaN when used is also 0, instead of throwing.
            double _memUtil = (_memUsed * 100) / _memAvail;
            _memAvailMap.put(" ", _memAvail);
            _memUsedMap.put(" ", _memUsed);
            _memUtilMap.put(" ", _memUtil);
            // All three entries are stored only after every value has parsed, so a parse failure
            // earlier in the block leaves out all three.
            pCollection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailMap);
            pCollection.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), _memUsedMap);
            pCollection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memUtilMap);
        } catch (AuthenticationException e) {
            e.printStackTrace();
        } catch (CliRequestFailedException e) {
            e.printStackTrace();
        }
    }
}
