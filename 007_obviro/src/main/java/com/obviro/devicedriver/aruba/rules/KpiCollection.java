/*
 * Collects the KPI values requested in the common data over SNMP: execute walks the requested keys
 * and, for each known key, reads the matching device table and writes the result back into the
 * same collected-data map under that key. CPU load and storage are stored as maps of row name to
 * integer, memory as a single percentage. Unknown keys are logged and left untouched.
 */
package com.obviro.devicedriver.aruba.rules;

import com.obviro.devicedriver.aruba.snmp.CpuRow;
import com.obviro.devicedriver.aruba.snmp.CpuTable;
import com.obviro.devicedriver.aruba.snmp.MemoryRow;
import com.obviro.devicedriver.aruba.snmp.MemoryTable;
import com.obviro.devicedriver.aruba.snmp.StorageRow;
import com.obviro.devicedriver.aruba.snmp.StorageTable;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class KpiCollection extends BaseServiceImpl implements Serializable {
	private static Logger log4j = Logger.getLogger(KpiCollection.class);
	private boolean debug = log4j.isDebugEnabled();
	
	public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
		// Success is set before any SNMP read; an exception from a table read propagates out of
		// execute.
		pParamSet.setSuccess(true);
		KPICollectedData _data = (KPICollectedData)(Object)pParamSet.getCommonData();
		Map<String,Object> _collection = _data.getCollectedData();
		Set<String> _kpiKeys = _collection.keySet();
		// One communicator is shared by every table read for this device.
		SnmpCommunicator _snmpApi = new SnmpCommunicator(pDevice);
		
		for(String _key : _kpiKeys)
		{
			if(_key.equals("ARUBA.CPU_LOAD"))
				collectCpuLoad(_snmpApi, _collection);
			else if(_key.equals("ARUBA.MEM_AVAILABLE"))
				collectMemAvailable(_snmpApi, _collection);
			else if(_key.equals("ARUBA.STORAGE_AVAILABLE"))
				collectStoreAvailable(_snmpApi, _collection);	
			else
				log4j.error("Unknown type: " + _key);
		}
	}
	
	private void collectMemAvailable(SnmpCommunicator pApi, Map<String,Object> pData) throws Exception
	{
		MemoryTable _memTable = new MemoryTable();
		_memTable.read(pApi, null);
	
		List<MemoryRow> _rows = _memTable.getRows();
		// More than one row only triggers a warning; each row overwrites the same key, so the last
		// row's value is kept.
		if(_rows.size() != 1)
			log4j.warn("collectMemAvailable: there are " + _rows.size() + " memeory table rows, expecting 1");
		for(MemoryRow _mem : _rows)
		{
			if(debug)
			{
				log4j.debug("collectMemAvailable: Size " + _mem.getSize());
				log4j.debug("collectMemAvailable: Used " + _mem.getUsed());
				log4j.debug("collectMemAvailable: Free " + _mem.getFree());
			}
		
			// Available memory is free divided by size as a truncated percentage, for example size
			// 1000 and free 255 give 25; when size and used are both 0 the value stays 0.
			int _available = 0;
			// 0 size/used = error
			if((_mem.getSize() != 0) || (_mem.getUsed() != 0))
			{
				double _size = _mem.getSize();
				double _free = _mem.getFree();
				_available = (int)((_free/_size) * 100);
			}
			if(debug) log4j.debug("collectMemAvailable: adding " + _available);
			pData.put("ARUBA.MEM_AVAILABLE", _available);
		}
	}
	
	private void collectCpuLoad(SnmpCommunicator pApi, Map<String,Object> pData) throws Exception
	{
		CpuTable _cpuTable = new CpuTable();
		_cpuTable.read(pApi, null);
		
		
		// The map is placed in the collected data before it is filled, so the rows added below
		// appear through that entry; rows with the same name overwrite each other.
		Map<String,Integer> _compositData = new HashMap<String,Integer>();
		pData.put("ARUBA.CPU_LOAD", _compositData);
		
		List<CpuRow> _rows = _cpuTable.getRows();
		for(CpuRow _cpu : _rows)
		{
			if(debug) log4j.debug("collectCpuLoad: adding " + _cpu.getName() + " values is " + _cpu.getLoad());
			_compositData.put(_cpu.getName(), _cpu.getLoad());
		}
	}

	private void collectStoreAvailable(SnmpCommunicator pApi, Map<String,Object> pData) throws Exception
	{
		StorageTable _storTable = new StorageTable();
		_storTable.read(pApi, null);
		
		Map<String,Integer> _compositData = new HashMap<String,Integer>();
		pData.put("ARUBA.STORAGE_AVAILABLE", _compositData);
		
		List<StorageRow> _rows = _storTable.getRows();
		for(StorageRow _store : _rows)
		{
			// Unlike memory, free storage is derived as size minus used: size 200 and used 50 give
			// free 150 and 75 percent available; size and used both 0 give 0.
			int _available = 0;
			if((_store.getSize() != 0) || (_store.getUsed() != 0))
			{
				double _size = _store.getSize();
				double _free = _size - _store.getUsed();
				_available = (int)((_free/_size) * 100);
			}
			
			// normalize name
			String _name = _store.getTypeDesc() + ":/" + _store.getName();
			if(debug) log4j.debug("collectStoreAvailable: adding " + _name + " values is " + _available);
			// Each entry is keyed by the type description, then ":/", then the row name, so a type
			// description D and name N give the key D:/N; equal keys overwrite earlier rows.
			_compositData.put(_name, _available);
		}
	}
}
