/*
 * Holds the static KPI tables used by the WBEM rules: each KPI name maps to a String array whose
 * positions are given by the COL_ constants. Every getter builds a new HashMap on each call, so
 * callers can change the result without affecting later calls. getKPIMap(String) picks the table
 * for a common type. The SVR table merges the memory, processor, NIC and disk tables and adds
 * context-switch, paging and swap KPIs.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import oware.common.event;

/**
 * All KPI tables are reached through static methods, so no instance is needed to read them.
 */
public class KPIMappingRule extends AbstractRule<event> implements Serializable {
    private static Logger log4j = Logger.getLogger(KPIMappingRule.class);
    //Column indexes of the KPI attribute data arrays
    public static final int COL_COMPOSITE = 0;
    /**
     * Holds the data type as an integer string; GetSupportedKPI reads 0 as Integer bounds and 1 as
     * Long bounds.
     */
    public static final int COL_DATATYPE = 1;
    /**
     * Min and max columns; a null min means no bounds are set, and every entry here has null in
     * both.
     */
    public static final int COL_MIN = 2;
    public static final int COL_MAX = 3;
    public static final int COL_CALC = 4;
    /**
     * The CLI attribute id that CollectKPIData_Write adds to its request.
     */
    public static final int COL_CLIATTRID = 5;
    //COL_COMP_KEY is applicable for composite attributes only
    public static final int COL_COMP_KEY = 6;
    
    //Constant used to get the key for composite attributes
    public static final String NAME_KEY = "NAME";
    
    
    public KPIMappingRule() {
        super(event.class);
    }
    
    /**
     * Processor table: five non-composite KPIs of data type 1 with six columns each.
     */
    public static HashMap<String, Object> getProcessorKPIMap() {
        HashMap<String, Object> _kpi = new HashMap();
        //System CPU Usage (&)
        _kpi.put("WBEMKPICPUSYSTEM", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.cpusystem"});
        //CPU IDLE TIME(@)
        _kpi.put("WBEMKPICPUIDLETIME", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.cpuidletime"});
        //CPU User CPU Usage (@) wbem.kpi.cpuuser
        _kpi.put("WBEMKPICPUUSER", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.cpuuser"});
        //USER NICE CPU Usage  wbem.kpi.cpuniceuser
        _kpi.put("WBEMKPICPUNICEUSER", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.cpuniceuser"});
        
        //CPU IO TIME(@)
        _kpi.put("WBEMKPICPUIO", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.cpuio"});
        return _kpi;
    }
    
    /**
     * Disk-name table: one composite entry of data type 6 with only six columns, so it has no key
     * column; no table returned by getKPIMap includes it.
     */
    public static HashMap<String, Object> getKPIIDMap() {
        HashMap<String, Object> _kpi = new HashMap();
        //Disk name
        _kpi.put("WBEMDISKNAME", 
                 new String[]{"true", "6", null, null, "false", "wbem.kpi.diskname"});
        
        return _kpi;
    }
    
    /**
     * Disk table: four non-composite rate and size KPIs, plus three composite ones with a seventh
     * column naming WBEMDISKNAME. Only the composite three are filled by parsing df, one value per
     * disk.
     */
    public static HashMap<String, Object> getDiskKPIMap() {
        HashMap<String, Object> _kpi = new HashMap();
        //DISK READ rate
        _kpi.put("WBEMDISKREADRATE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.diskreadrate"});
        //DISK READ size
        _kpi.put("WBEMDISKREADSIZE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.diskreadsize"});
        //DISK WRITE rate
        _kpi.put("WBEMDISKWRITERATE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.diskwriterate"});
        //DISK WRITE size
        _kpi.put("WBEMDISKWRITESIZE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.diskwritesize"});
        //wbem.kpi.diskfreespace
        _kpi.put("WBEMDISKFREESPACE", 
                 new String[]{"true", "1", null, null, "false", "wbem.kpi.diskfreespace", "WBEMDISKNAME"});
        //wbem.kpi.disksize
        _kpi.put("WBEMDISKSIZE", 
                 new String[]{"true", "1", null, null, "false", "wbem.kpi.disksize", "WBEMDISKNAME"});
        //wbem.kpi.diskpercent
        _kpi.put("WBEMDISKPERCENTINUSE", 
                 new String[]{"true", "1", null, null, "false", "wbem.kpi.diskpercent", "WBEMDISKNAME"});
        return _kpi;
    }
    
    /**
     * NIC table: four non-composite KPIs.
     */
    public static HashMap<String, Object> getNICKPIMap() {
        HashMap<String, Object> _kpi = new HashMap();
        //NIC Bytes In (&)
        _kpi.put("WBEMKPINETRECEIVE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.netrx"});
        //NIC Bytes Out (& )
        _kpi.put("WBEMKPINETTRANSMIT", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.nettx"});
        //Packets Transmitted
        _kpi.put("WBEMNETPACKETSTX", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.netpackettx"});
        //Packets Received
        _kpi.put("WBEMNETPACKETSRX", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.netpacketrx"});
        
        return _kpi;
    }
    
    /**
     * Memory table: six non-composite KPIs.
     */
    public static HashMap<String, Object> getMemoryKPIMap() {
        HashMap<String, Object> _kpi = new HashMap();
        // Physical Total Memory
        _kpi.put("WBEMKPIMEMTOTAL", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.totalmemory"});
        // Physical Memory In Use
        _kpi.put("WBEMKPIMEMUSED", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.usedmemory"});
        // Physical Memory Active
        _kpi.put("WBEMKPIMEMACTIVE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.activememory"});
        // Physical Memory Inactive
        _kpi.put("WBEMKPIMEMINACTIVE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.inactivememory"});
        // Physical Free Memory
        _kpi.put("WBEMKPIMEMFREE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.freememory"});
        // Physical Buffer Memory
        _kpi.put("WBEMKPIMEMBUFFER", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.buffermemory"});
        
        return _kpi;
    }
    
    /**
     * Returns KPIs just for SVR
     * @return
     */
    public static HashMap<String, Object> getKPIMap() {
        // The four sub-tables share no keys, so the putAll order does not change the result; with
        // the nine entries added below, the SVR table has 30 entries.
        HashMap<String, Object> _kpi = new HashMap();
        _kpi.putAll(getMemoryKPIMap());
        _kpi.putAll(getProcessorKPIMap());
        _kpi.putAll(getNICKPIMap());
        _kpi.putAll(getDiskKPIMap());
        
        //System Context Switches
        _kpi.put("WBEMSYSTEMCONTEXTSWITCH", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.contextswitch"});
        //Pages paged in
        _kpi.put("WBEMPAGEPAGEDIN", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.pagepagedin"});
        //Pages paged out
        _kpi.put("WBEMPAGEPAGEDOUT", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.pagepagedout"});
        
        //PAGE SWAPIN
        _kpi.put("WBEMPAGESWAPIN", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.pageswapin"});
        //PAGE SWAPOUT
        _kpi.put("WBEMPAGESWAPOUT", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.pageswapout"});                                 
                                 
        //Swap total, used and free
        _kpi.put("WBEMSWAPTOTAL", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.swaptotal"});
        _kpi.put("WBEMSWAPUSED", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.swapused"});
        _kpi.put("WBEMSWAPFREE", 
                 new String[]{"false", "1", null, null, "false", "wbem.kpi.swapfree"});
        
        return _kpi;
    }
    
    /**
     * Returns the KPI map for the given common type, or null if the type is not supported
     */
    public static Map<String, Object> getKPIMap(String pCommonType) {
        // Comparing from the literal means a null type falls through to null without throwing. For
        // example, "STRGEX" gives the seven-entry disk table and "SVR" gives all 30 entries.
        if ("SVR".equals(pCommonType)) {
            return getKPIMap();
        }  
        if ("MEM".equals(pCommonType)) {
            return getMemoryKPIMap();
        }
        if ("NIC".equals(pCommonType)) {
            return  getNICKPIMap();
        }
        if ("PSR".equals(pCommonType)) {
            return getProcessorKPIMap();
        }
        
        if ("STRGEX".equals(pCommonType)) {
            return getDiskKPIMap();
        }
        // GetSupportedKPI reports null as unsupported, while CollectKPIData_Write fails with a
        // NullPointerException on it.
        return null;
    }
    
    public void runRule(event pParamSet) throws Exception {
        
    }
}
