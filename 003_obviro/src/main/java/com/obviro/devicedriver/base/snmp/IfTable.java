package com.obviro.devicedriver.base.snmp;

import com.obviro.redcell.devicedriver.base.sdk.SnmpData;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads the interface table into IfRow objects. Each read replaces the rows of the previous one.
 */
public class IfTable
{
	private List<IfRow> rows = null;

	private static Logger log = Logger.getLogger(IfTable.class);
	
    private static Logger overrideLog = Logger.getLogger("override.appending.zero");

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter)
		throws Exception
	{
	  if(log.isDebugEnabled()){
	    log.debug("IfTable read: Begin read of IfTable.");
      }
	  
		rows = new ArrayList<>();
		SnmpTable _table = null;
		if(overrideAppendingZero(pApi.getSnmpInfo())){
		    _table = pApi.getTable(IfRow.getRowOids(), pFilter, true);
		}else{
		    _table = pApi.getTable(IfRow.getRowOids(), pFilter);
		}

		List<SnmpTableRow> _rows = _table.getRows();

		for(SnmpTableRow _row : _rows)
		{
			rows.add(new IfRow(_row));
		}
		
	    if(log.isDebugEnabled()){
	        log.debug("IfTable read: End read of IfTable.");
	      }
	}
	
	/**
	 * True if any of three switches is set: an ifTable property for this sysObjectId, a global
	 * property for this sysObjectId, or TRACE on the "override.appending.zero" logger. Both
	 * properties default to false, e.g. snmp.ifTable.overrideAppendingZeroes.<sysObjectId>=true
	 * turns this on.
	 */
	private boolean overrideAppendingZero(SnmpData snmpData){
	  //allows to configure each device table OID for returning values with appending zero or not
	  boolean deviceTableLevelOverride = Boolean.parseBoolean(System.getProperty("snmp.ifTable.overrideAppendingZeroes."+snmpData.getSysObjectId(),"false"));
	  //allows to configure globally every table for returning values with appending zero or not
	  boolean deviceGlobalOverride = Boolean.parseBoolean(System.getProperty("snmp.device.global.overrideAppendingZeroes."+snmpData.getSysObjectId(),"false"));
	  //allows to configure multiple device types according to the old setting
	  boolean oldOverrideCheck = overrideLog.isTraceEnabled();
	  return deviceTableLevelOverride | deviceGlobalOverride | oldOverrideCheck;
	}
	
	/**
	 * Passes false, so on this path only the trace logger can switch off the appended zeroes.
	 */
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter, List<String> rowOidFilter) throws Exception
	{
	    read(pApi,pFilter, rowOidFilter, false);
	}
	
	/**
	 * 
	 * @param pApi
	 * @param pFilter
	 * @param rowOidFilter - the oids to not read.
	 * @param noAppendingZeroes - If TRUE, SNMP will not append .0 to oids during query.
	 * @throws Exception
	 */
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter, List<String> rowOidFilter, boolean noAppendingZeroes)
			throws Exception
	{
	  if(log.isDebugEnabled()){
	    log.debug("IfTable read: Begin read of IfTable.");
      }
	  
		rows = new ArrayList<IfRow>();
		SnmpTable _table = null;
		
		String[] ifRowOids = IfRow.getRowOids();
		List<String> validOids = new ArrayList<String>();
		String[] toRead = null;
		
		// rowOidFilter must not be null. OIDs listed in it are left out of the query, and the
		// matching IfRow fields keep their defaults.
		for(int i = 0; i < ifRowOids.length; i++){
			if(!rowOidFilter.contains(ifRowOids[i])){
				validOids.add(ifRowOids[i]);
			}
		}
		
		if(!validOids.isEmpty()){
			int oidTotal = validOids.size();
			toRead = new String[oidTotal];
			for(int j=0;j<oidTotal;j++){
				toRead[j] = validOids.get(j);
			}
		}
		
		// When every column is filtered out, no query is made, rows stays empty and an error is
		// logged.
		if((toRead != null)){
						
			// The per-device system properties checked by overrideAppendingZero are not consulted
			// on this path.
			if(noAppendingZeroes || overrideLog.isTraceEnabled()){
				_table = pApi.getTable(toRead, pFilter, true);
			}else{
				_table = pApi.getTable(toRead, pFilter);
			}
	
			List<SnmpTableRow> _rows = _table.getRows();
	
			for(SnmpTableRow _row : _rows)
			{
				rows.add(new IfRow(_row));
			}
		}else{
			log.error("IfTable failed to find any valid row oids to read!");
		}
	    if(log.isDebugEnabled()){
	        log.debug("IfTable read: End read of IfTable.");
	      }
	}

	public List<IfRow> getRows()
	{
		return rows;
	}
}
