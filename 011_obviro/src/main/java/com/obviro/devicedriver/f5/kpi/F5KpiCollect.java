/*
 * Collects CPU and memory KPIs from an F5 device over SNMP. collectDriverSpecific builds an
 * SnmpCommunicator from the device's SNMP credentials and fetches two column sets as tables. Each
 * table is turned into per-host or per-CPU maps that are stored under the KpiCommon names. A table
 * that fails to load is left null and its KPIs are skipped, so one failed read does not stop the
 * other.
 */
package com.obviro.devicedriver.f5.kpi;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class F5KpiCollect extends KpiCollect {
    
    private static Logger log4j = Logger.getLogger(F5KpiCollect.class);

    //MultiHost    
    protected static final String SYS_MULTI_HOST_HOST_ID = "1.3.6.1.4.1.3375.2.1.7.4.2.1.1";
    protected static final String SYS_MULTI_HOST_TOTAL = "1.3.6.1.4.1.3375.2.1.7.4.2.1.2";
    protected static final String SYS_MULTI_HOST_USED = "1.3.6.1.4.1.3375.2.1.7.4.2.1.3";
    protected static final String SYS_MULTI_HOST_CPU_ID = "1.3.6.1.4.1.3375.2.1.7.5.2.1.3";
    protected static final String SYS_MULTI_HOST_CPU_USAGE_RATIO = "1.3.6.1.4.1.3375.2.1.7.5.2.1.11";
      
    /**
     * Column order matters: populateMemoryData reads index 0 as host id, 1 as total bytes and 2 as
     * used bytes.
     */
    private static final String[] SYS_MULTI_HOST_MEMORY_TABLE_OIDS = {
    	SYS_MULTI_HOST_HOST_ID,SYS_MULTI_HOST_TOTAL,SYS_MULTI_HOST_USED
    };
    
    /**
     * Index 0 is read as the CPU id and index 1 as the usage ratio by populateCpuData.
     */
    private static final String[] SYS_MULTI_HOST_CPU_TABLE_OIDS = {
    	SYS_MULTI_HOST_CPU_ID, SYS_MULTI_HOST_CPU_USAGE_RATIO
    };
    
    /**
     * Swallows both SNMP and user exceptions and returns null, so the caller checks for null
     * instead of catching anything.
     */
    private static SnmpTable getCpuTable(SnmpCommunicator snmpComm) {
    	SnmpTable cpuTable = null;
    	try {
			cpuTable = snmpComm.getTable(SYS_MULTI_HOST_CPU_TABLE_OIDS);
		} catch (OWSnmpException e) {
			e.printStackTrace();
		} catch (OWUserException e) {
			// User errors in the DD_SNMP category are logged as one error line; any other category
			// dumps a stack trace.
			if (e.getMsgCategory().contentEquals("DD_SNMP")) {
				log4j.error(e.getMessage());
			} else {
				e.printStackTrace();
			}
		}
    	return cpuTable;
    }
    
    private static SnmpTable getMemoryTable(SnmpCommunicator snmpComm) {
    	SnmpTable memoryTable = null;
    	try {
			memoryTable = snmpComm.getTable(SYS_MULTI_HOST_MEMORY_TABLE_OIDS);
		} catch (OWSnmpException e) {
			e.printStackTrace();
		} catch (OWUserException e) {
			if (e.getMsgCategory().contentEquals("DD_SNMP")) {
				log4j.error(e.getMessage());
			} else {
				e.printStackTrace();
			}
		}
    	return memoryTable;
    }
    /**
     * @return true if there are custom attributes to be collected
     */
    @Override
    protected boolean isCustomAttributesMedReady() {
        // Returning true tells the base KpiCollect that this driver has custom attributes to
        // gather.
        return true;
    }
    /**
     * Reads the memory and CPU tables over SNMP and stores the KPI values in the collection.
     */
    @Override
    protected void collectDriverSpecific(final Map collection,
            final KpiBaseData driverData, final List<String> kpiAttrs) throws Exception {
        final IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();

        // Credentials are looked up by the device OID from driverData; the cast assumes the
        // returned object is SNMP-typed, otherwise a ClassCastException leaves this method.
        final SNMPEquipmentCredentialsNPC snmpCreds =
                (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(
                        driverData.getDeviceOID(), 0, true);
        final SnmpCommunicator snmpComm = new SnmpCommunicator(snmpCreds,
                OWAppServerUtility.isMediationServer());
        SnmpTable memoryTable = null;
        SnmpTable cpuTable = null;
        if (snmpComm != null) {
            memoryTable = getMemoryTable(snmpComm);
            cpuTable = getCpuTable(snmpComm);
        }
        // Memory and CPU are handled independently, so either KPI group can still be filled when
        // the other table came back null.
        if (memoryTable != null) {
        	populateMemoryData(collection, memoryTable);
        }
        if (cpuTable != null) {
        	populateCpuData(collection, cpuTable);
        	for (SnmpTableRow cpuRow : cpuTable.getRows()) {
        	}
        }
    }
    
    private void populateCpuData(final Map<String, Object> collection, SnmpTable cpuTable) {
    	Map<String, Object> cpuUtilMap = Maps.newHashMap();
    	for (SnmpTableRow cpuRow : cpuTable.getRows()) {
    		// Keys are labelled strings such as "CPU ID 0"; rows sharing an id overwrite one
    		// another and the last row wins.
    		String cpuId = "CPU ID " + cpuRow.getValueAsString(0);
    		int cpuUtil = cpuRow.getValueAsInt(1);
    		cpuUtilMap.put(cpuId, cpuUtil);
    	}
    	// One map of per-CPU integer utilization values is stored under the CpuUtilization name.
    	collection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), cpuUtilMap);
    }
    
    private void populateMemoryData(final Map<String, Object> collection, SnmpTable memoryTable) {
    	Map<String, Object> memoryAvailMap = Maps.newHashMap();
    	Map<String, Object> memoryUsedMap = Maps.newHashMap();
    	Map<String, Object> memoryUtilMap = Maps.newHashMap();
    	
    	for (SnmpTableRow memoryRow : memoryTable.getRows()) {
    		// Keys such as "Host 1" make the three memory maps line up row by row; a repeated host
    		// id keeps only its last row.
    		String hostId = "Host " + memoryRow.getValueAsString(0);
    		
    		// Byte counts are parsed as long and integer-divided down to megabytes, e.g.
    		// 2147483648 bytes becomes 2048; a non-numeric value throws NumberFormatException out
    		// of collectDriverSpecific.
    		int memoryTotal = (int) (Long.parseLong(memoryRow.getValueAsString(1)) / (1024 * 1024));
    		int memoryUsed = (int) (Long.parseLong(memoryRow.getValueAsString(2)) / (1024 * 1024));
    		int memoryAvail = memoryTotal - memoryUsed;
    		// With 2048 MB total and 1024 MB used this gives 50.0; if the total rounds down to 0
    		// MB, the double division yields NaN or Infinity.
    		double memoryUtil = (((double) memoryUsed) / memoryTotal) * 100;
    		
    		memoryAvailMap.put(hostId, memoryAvail);
    		memoryUsedMap.put(hostId, memoryUsed);
    		memoryUtilMap.put(hostId, memoryUtil);
    	}
    	
    	// Each memory KPI name maps to its own host-keyed map, matching the attributes declared by
    	// F5KpiAttribDef.
    	collection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), memoryAvailMap);
    	collection.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), memoryUsedMap);
    	collection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), memoryUtilMap);
    }
}
