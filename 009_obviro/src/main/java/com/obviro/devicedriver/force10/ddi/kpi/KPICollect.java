/*
 * Collects CPU, memory and temperature KPIs from one device, reading either SNMP tables or CLI
 * command output parsed through the cached "FORCE10" profile. collectDriverSpecific builds both
 * communicators from the device's stored credentials and fills dellIdToPENameMap from card
 * inventory records. It then chooses the SNMP or CLI helpers by firmware version and model string.
 * Each helper puts a map of entry name to number into the caller's pCollection under the KPI name;
 * SNMP helpers key entries through getEntryName, while CLI helpers use a single " " key.
 * dellIdToPENameMap is shared between the population step and getEntryName, so it must be filled
 * before any SNMP helper runs.
 */
package com.obviro.devicedriver.force10.ddi.kpi;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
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
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.equipment.ICard57;
import com.obviro.runtime.OWBean;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KPICollect extends KpiCollect implements Serializable {
	private Logger log = Logger.getLogger(getClass());

	/**
	 * Inventory manager used to load each card object by its original key while building
	 * dellIdToPENameMap.
	 */
	private IDSObjectMgr57 objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);

	/**
	 * CLI profile used by the driver.
	 * Initialized in constructor.
	 */
	private Profile profile;

	/**
	 * Maps a card's peIndex, as decimal text, to the card name. populateDellIdToPENameMap only
	 * adds or overwrites entries, and nothing here clears the map, so an instance used again keeps
	 * keys from earlier calls.
	 */
	private Map<String, String> dellIdToPENameMap = Maps.newHashMap();

	/**
	 * Constructor initializes CLI profile.
	 */
	public KPICollect() {
		if (profile == null) {
			// Every CLI helper looks up its transaction and attribute parsers in this profile by
			// transaction name.
			profile = ProfileCache.getInstance().getProfile("FORCE10");
		}
	}

	@Override
	protected boolean isCustomAttributesMedReady() {
		return true;
	}

	@Override
	protected void collectDriverSpecific(@SuppressWarnings("rawtypes") Map pCollection, KpiBaseData pDriverData,
			List<String> pAttributes) throws Exception {

		// Both credential sets come from the same utility for the device OID. The integer argument
		// differs between the two calls (1 here, 0 below), and each result is cast to the CLI or
		// SNMP credential type.
		IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
		CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util
				.getEquipmentCredentials(pDriverData.getDeviceOID(), 1, true);
		CliCommunicator cli = new CliCommunicator(cliCreds, null);

		// create the SNMP credentials and communicator
		SNMPEquipmentCredentialsNPC snmpCreds = (SNMPEquipmentCredentialsNPC) util
				.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);

		// Created before the try so that the finally block can close it whether collection
		// succeeds or throws.
		SnmpCommunicator snmpAPI = new SnmpCommunicator(snmpCreds, OWAppServerUtility.isMediationServer());

		// Runs before any collection so that getEntryName can turn SNMP row indexes into card
		// names. If the lookup fails, the map stays empty or partial and names fall back to
		// "Unit:" plus the index.
		populateDellIdToPENameMap(pDriverData.getDeviceOID());

		try {

			// The flags are set from the requested names and stay set for all later iterations.
			boolean _isCollectCPU = false;
			boolean _isCollectMemory = false;
			boolean _isCollectTemperature = false;

			// Collection happens inside this loop, so each requested name re-runs every group
			// whose flag is already set, and a later put replaces the earlier map under the same
			// KPI name. A name that matches no flag still triggers this re-run.
			for (String _key : pAttributes) {
				// ActiveProcesses only switches on the CPU group; no helper here writes an
				// ActiveProcesses entry.
				if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key)
						|| IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key)) {
					_isCollectCPU = true;
				} else if (IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key)
						|| IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key)
						|| IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)) {
					_isCollectMemory = true;
				} else if (IKPIDefs.KpiCommon.Temperature.getName().equals(_key)) {
					_isCollectTemperature = true;
				}

				String model = pDriverData.getDeviceModel();
				String firmwareVersion = pDriverData.getFirmwareVersion();
				// For example, firmware "9.11(0.0)" takes the outer else branch with its SNMP
				// OIDs, and "9.9(0.0)" with a model containing "S" takes the other SNMP OID set.
				// Any other firmware, or 9.9 without an "S" in the model, uses the CLI helpers. A
				// null firmware version or model throws here.
				if (!firmwareVersion.contains("9.10") && !firmwareVersion.contains("9.11")) {
					if (firmwareVersion.contains("9.9") && model.contains("S")) {

						if (_isCollectCPU) {
							String[] _oids = { "1.3.6.1.4.1.6027.3.10.1.2.9.1.4" };
							// Each OID array names one table column, and the helper reads column 0
							// of each row it gets back.
							collectSNMPCPUData(snmpAPI, pDriverData, pCollection, _oids);
						}
						if (_isCollectMemory) {
							String[] _oids = { "1.3.6.1.4.1.6027.3.10.1.2.9.1.5" };
							String[] _oidsAvailableMem = { "1.3.6.1.4.1.6027.3.10.1.2.7.1.4" };
							// The first array feeds MemoryUtilization and the second feeds
							// MemoryAvailable; the SNMP path never writes MemoryUsed.
							collectSNMPMemoryData(snmpAPI, pDriverData, pCollection, _oids, _oidsAvailableMem);
						}
						if (_isCollectTemperature) {
							String[] _oids = { "1.3.6.1.4.1.6027.3.10.1.2.2.1.14" };
							collectSNMPTemperatureData(snmpAPI, pDriverData, pCollection, _oids);
						}

					} else {

						if (_isCollectCPU) {
							collectCPUData(cli, pDriverData, pCollection);
						}
						if (_isCollectMemory) {
							collectMemoryData(cli, pDriverData, pCollection);
						}
						if (_isCollectTemperature) {
							collectTemperatureData(cli, pDriverData, pCollection);
						}
					}
				} else {
					if (_isCollectCPU) {

						String[] _oids = { "1.3.6.1.4.1.6027.3.26.1.4.4.1.5" };
						collectSNMPCPUData(snmpAPI, pDriverData, pCollection, _oids);
					}
					if (_isCollectMemory) {
						String[] _oids = { "1.3.6.1.4.1.6027.3.26.1.4.4.1.6" };
						String[] _oidsAvailableMem = { "1.3.6.1.4.1.6027.3.26.1.4.3.1.6" };
						collectSNMPMemoryData(snmpAPI, pDriverData, pCollection, _oids, _oidsAvailableMem);
					}
					if (_isCollectTemperature) {
						String[] _oids = { "1.3.6.1.4.1.6027.3.26.1.3.4.1.13" };
						collectSNMPTemperatureData(snmpAPI, pDriverData, pCollection, _oids);
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged with the device name, printed and rethrown to the caller; the
			// finally block still closes the SNMP communicator.
			log.error("Failed to collect KPI for :" + pDriverData.name());
			e.printStackTrace();
			throw e;
		} finally {
			snmpAPI.close();
		}
	}

	/**
	 * Populate the Dell ID to PE Name map so that the CPU and Memory information
	 * can be named correctly
	 *
	 * @param deviceOID the device whose cards are looked up
	 */
	private void populateDellIdToPENameMap(final String deviceOID) {
		try {
			// Card records are matched with LIKE against a fixed reference entity type and, as the
			// entity name, the device OID passed in.
			final OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("RedCell.Config.Card", true);
			qba.addAttribValueOperator(
					new OWBOMAttribValueOperator("ReferenceEntityType", "LIKE", "FORCE10.C1048P"));
			qba.addAttribValueOperator(new OWBOMAttribValueOperator("EntityName", "LIKE", deviceOID));

			// run the query
			@SuppressWarnings("unchecked")
			final List<OWBean> cardBeans = (List) getBOM().getObjects(qba).getRtnObject();
			for (final OWBean cardBean : cardBeans) {
				final ICard57 cardObj = (ICard57) objMgr.getInvObject("FORCE10.C1048P", cardBean.getOriginalOWKEY());
				// peIndex must be an Integer property. A null value or another type throws, and
				// the generic catch logs it and ends the loop, so cards after that one are not
				// mapped.
				final String cardId = Integer.toString(((Integer) cardObj.readProperty("FORCE10.C1048P.peIndex")).intValue());
				final String cardName = cardObj.getName();
				// For example, peIndex 3 gives key "3", which matches the second dot-separated
				// part of an SNMP row index in getEntryName. When two cards share a peIndex, the
				// last card's name wins.
				dellIdToPENameMap.put(cardId, cardName);
			}

		} catch (OWBOMNotFoundException e) {
			// this is an expected exception, do not log it
		} catch (Exception e) {
			log.error("Exception attempting to populate Dell ID to PE name map", e);
		}

	}

	private void collectSNMPTemperatureData(SnmpCommunicator pSnmp, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection, String[] pOIDs) throws Exception {
		// Add temperature data
		{
			HashMap<String, Object> _cpuTempMap = new HashMap<String, Object>();
			double _cpuTemp = 0;

			// build the table
			SnmpTable _table = pSnmp.getTable(pOIDs, null, true);
			List<SnmpTableRow> _rows = _table.getRows();
			// A row whose column-0 value does not parse as a double is skipped and noted only at
			// trace level, so a partly bad table still yields the rows that parsed.
			for (SnmpTableRow _snmpRow : _rows) {
				// add a row to our temperature map
				if (_snmpRow != null) {
					try {
						// The result is unused. Keys here are "Temperature:" plus the raw index,
						// not the card name.
						getEntryName(_snmpRow.getIndex());
						_cpuTemp = Double.parseDouble(_snmpRow.getValueAsString(0));
						_cpuTempMap.put("Temperature:" + _snmpRow.getIndex(), _cpuTemp);
					} catch (Exception e) {
						if (log.isTraceEnabled()) {
							log.trace("Disregarding row: " + _snmpRow.getIndex());
							log.trace(_snmpRow.getValueAsString(2));
						}
					}
				}
			}
			// The map is stored even when no row parsed, so in that case Temperature is present
			// but empty.
			pCollection.put(IKPIDefs.KpiCommon.Temperature.getName(), _cpuTempMap);
		}

	}

	private void collectSNMPMemoryData(SnmpCommunicator pSnmp, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection, String[] pOIDs, String[] pOIDsAvailableMem) throws Exception {
		{
			HashMap<String, Object> _memMap = new HashMap<String, Object>();
			HashMap<String, Object> _memoryMap = new HashMap<String, Object>();
			HashMap<String, Object> _memAvailableMap = new HashMap<String, Object>();

			double _mem = 0;

			// build the table
			SnmpTable _table = pSnmp.getTable(pOIDs, null, true);
			List<SnmpTableRow> _rows = _table.getRows();
			for (SnmpTableRow _snmpRow : _rows) {
				// add a row to our memory map
				if (_snmpRow != null) {
					try {
						String entryName = getEntryName(_snmpRow.getIndex());
						_mem = Double.parseDouble(_snmpRow.getValueAsString(0));
						// Rows that resolve to the same entry name overwrite each other, and the
						// last row wins.
						_memMap.put(entryName, _mem);
					} catch (Exception e) {
						if (log.isTraceEnabled()) {
							log.trace("Disregarding row: " + _snmpRow.getIndex());
							log.trace(_snmpRow.getValueAsString(2));
						}
					}
				}
			}
			// This entry is already in pCollection before the second table is read, so if that
			// getTable call throws, MemoryUtilization stays set while the exception propagates.
			pCollection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memMap);

			// collect available memory
			_mem = 0;

			// build the table from the available memory oid list
			_table = pSnmp.getTable(pOIDsAvailableMem, null, true);
			_rows = _table.getRows();
			for (SnmpTableRow _snmpRow : _rows) {
				// add a row to our available memory map
				if (_snmpRow != null) {
					try {
						String entryName = getEntryName(_snmpRow.getIndex());
						_mem = Double.parseDouble(_snmpRow.getValueAsString(0));
						_memAvailableMap.put(entryName, _mem);
					} catch (Exception e) {
						if (log.isTraceEnabled()) {
							log.trace("Disregarding row: " + _snmpRow.getIndex());
							log.trace(_snmpRow.getValueAsString(2));
						}
					}
				}
			}
			pCollection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailableMap);
		}

	}

	private void collectSNMPCPUData(SnmpCommunicator pSnmp, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection, String[] pOIDs) throws Exception {

		// Add CPU data
		{
			HashMap<String, Object> _cpuMap = new HashMap<String, Object>();
			double _cpu = 0;

			// build the table
			SnmpTable _table = pSnmp.getTable(pOIDs, null, true);
			List<SnmpTableRow> _rows = _table.getRows();
			for (SnmpTableRow _snmpRow : _rows) {
				// add a row to our CPU map
				if (_snmpRow != null) {
					try {
						String entryName = getEntryName(_snmpRow.getIndex());
						_cpu = Double.parseDouble(_snmpRow.getValueAsString(0));
						_cpuMap.put(entryName, _cpu);
					} catch (Exception e) {
						if (log.isTraceEnabled()) {
							log.trace("Disregarding row: " + _snmpRow.getIndex());
							log.trace(_snmpRow.getValueAsString(2));
						}
					}
				}
			}
			// Stored under CpuUtilization whatever the row count; a failure in getTable throws
			// before this put is reached.
			pCollection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuMap);
		}
	}

	private void collectTemperatureData(CliCommunicator cli, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection) throws Exception {
		// Add temperature data
		HashMap<String, Object> _cpuTempMap = new HashMap<String, Object>();
		double _cpuTemp = 0;
		{
			try {
				// The S5000 and Z9500 tests must come before the broader " S" and " Z9" tests,
				// because those model strings also contain " S" or " Z9" and would otherwise read
				// SHOW_TEMPERATURE instead.
				if (pDriverData.getDeviceModel().startsWith("Dell Networking S5000")
						|| pDriverData.getDeviceModel().contains(" Z9500")) {
					CliTransaction trans;

					trans = ProfileUtil.getCliTransaction(profile, "SHOW_ENVIRONMENT_THERMAL-SENSOR");
					CliResponse response = cli.readDevice(profile, trans, null);
					// A positive error code ends the method without storing Temperature; zero or a
					// negative code goes on to parsing.
					if (response.getErrorCode() > 0) {
						return;
					}
					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile,
							"SHOW_ENVIRONMENT_THERMAL-SENSOR");
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());
					// Only the first collected attribute is read and there is no null test here,
					// so a null value throws from parseDouble. Only AuthenticationException and
					// CliRequestFailedException are caught, so that exception reaches the caller.
					_cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());
				} else if (pDriverData.getDeviceModel().contains(" S")
						|| pDriverData.getDeviceModel().contains(" Z9") || pDriverData.getDeviceModel().contains(" M")
						|| pDriverData.getDeviceModel().startsWith("Dell S6000")) {
					CliTransaction trans;
					trans = ProfileUtil.getCliTransaction(profile, "SHOW_TEMPERATURE");
					CliResponse response = cli.readDevice(profile, trans, null);
					if (response.getErrorCode() > 0) {
						return;
					}
					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_TEMPERATURE");
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());
					if (collectedattribs.get(0).getValue() == null) {
						System.out.println("Null values returned for temperature  data for " + pDriverData.name());
						return;
					}
					_cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());

				} else if (pDriverData.getDeviceModel().startsWith("Dell PowerEdge ")) {
					CliTransaction trans;
					trans = ProfileUtil.getCliTransaction(profile, "SHOW_TEMPERATURE");
					CliResponse response = cli.readDevice(profile, trans, null);
					if (response.getErrorCode() > 0) {
						return;
					}
					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_TEMPERATURE");
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());

					if (collectedattribs.get(0).getValue() == null) {
						System.out.println("Null values returned for temperature  data for " + pDriverData.name());
						return;
					}

					_cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());
				} else {
					CliTransaction trans;
					trans = ProfileUtil.getCliTransaction(profile, "SHOW_ENVIRONMENT_LINECARD");
					CliResponse response = cli.readDevice(profile, trans, null);
					if (response.getErrorCode() > 0) {
						return;
					}
					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_ENVIRONMENT_LINECARD");
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());
					if (collectedattribs.get(0).getValue() == null) {
						System.out.println("Null values returned for temperature  data for " + pDriverData.name());
						return;
					}
					_cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());
				}
			} catch (AuthenticationException e) {
				// After an authentication or CLI request failure, no temperature is stored.
				e.printStackTrace();
				return;
			} catch (CliRequestFailedException e) {
				e.printStackTrace();
				return;
			}

		}

		// A single device-wide reading is stored under the key " ", e.g. a value of 45.0 becomes
		// {" ": 45.0}.
		_cpuTempMap.put(" ", _cpuTemp);
		pCollection.put(IKPIDefs.KpiCommon.Temperature.getName(), _cpuTempMap);
	}

	private void collectCPUData(CliCommunicator cli, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection) throws Exception {
		// Add CPU data
		HashMap<String, Object> _cpuTempMap = new HashMap<String, Object>();
		double _cpuTemp = 0;
		{
			try {
				{

					CliTransaction trans = ProfileUtil.getCliTransaction(profile, "SHOW_PROCESS_CPU_SUMMARY");
					CliResponse response = cli.readDevice(profile, trans, null);

					if (response.getErrorCode() > 0) {
						log.error("CPU data from device is null- device returned error for cli request");
						return;
					}

					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_PROCESS_CPU_SUMMARY");
					// get(0) assumes the profile defines at least one attribute; an empty list
					// throws IndexOutOfBoundsException, which the generic catch below handles.
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());
					// A null value returns without storing CpuUtilization.
					if (collectedattribs.get(0).getValue() != null) {
						_cpuTemp = Double.parseDouble(collectedattribs.get(0).getValue());
						log.debug("cpu value is :" + _cpuTemp + " for " + pDriverData.name());
					} else {
						log.error("CPU data from device is null");
						return;
					}
				}

			} catch (AuthenticationException e) {
				e.printStackTrace();
				return;
			} catch (CliRequestFailedException e) {
				e.printStackTrace();
				return;
			} catch (Exception e) {
				// Every other failure, including parse errors, returns without storing CPU
				// utilization.
				e.printStackTrace();
				return;
			}

		}
		// Reached only after a successful parse, e.g. a reading of "12" stores {" ": 12.0} under
		// CpuUtilization.
		_cpuTempMap.put(" ", _cpuTemp);
		pCollection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuTempMap);
	}

	private void collectMemoryData(CliCommunicator cli, KpiBaseData pDriverData,
			@SuppressWarnings("rawtypes") Map pCollection) throws Exception {
		HashMap<String, Object> _memAvailMap = new HashMap<String, Object>();
		HashMap<String, Object> _memUsedMap = new HashMap<String, Object>();
		HashMap<String, Object> _memUtilMap = new HashMap<String, Object>();
		// Available Memory data
		{
			try {
				{

					CliTransaction trans = ProfileUtil.getCliTransaction(profile, "SHOW_MEMORY");
					CliResponse response = cli.readDevice(profile, trans, null);

					if (response.getErrorCode() > 0) {
						return;
					}

					List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile, "SHOW_MEMORY");
					List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,
							response.getResponse());

					// Attribute 0 is treated as used and attribute 1 as available; both must be
					// non-null or nothing is stored.
					if (collectedattribs.get(0).getValue() == null || collectedattribs.get(1).getValue() == null) {
						System.out.println("Null values returned for memeory data");
						return;
					}

					log.debug("Values returned:" + collectedattribs.get(0).getValue() + " and "
							+ collectedattribs.get(1).getValue() + " for " + pDriverData.name());
					// Both values are divided by 1048576 with long division, which drops any
					// remainder. A non-numeric value throws NumberFormatException, which is not
					// caught here and so propagates.
					long _memAvail = Long.parseLong(collectedattribs.get(1).getValue()) / (1024 * 1024);
					long _memUsed = Long.parseLong(collectedattribs.get(0).getValue()) / (1024 * 1024);
					// For example, used 536870912 and available 2147483648 give 512 and 2048, so
					// utilization is 25.0. An available figure below 1048576 gives 0, and the
					// double division then yields Infinity, or NaN if used is also 0.
					double _memUtil = (double) _memUsed * 100.0 / (double) _memAvail;
					_memAvailMap.put(" ", _memAvail);
					_memUsedMap.put(" ", _memUsed);
					_memUtilMap.put(" ", _memUtil);

					// All three puts follow a successful parse, so the memory KPIs appear together
					// or not at all.
					pCollection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailMap);
					pCollection.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), _memUsedMap);
					pCollection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memUtilMap);
				}

			} catch (AuthenticationException e) {
				// Authentication and CLI request failures are printed and swallowed, so the method
				// returns normally with no memory KPIs stored.
				e.printStackTrace();
			} catch (CliRequestFailedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * The row index is split on dots and its second part is looked up in the card map, e.g. "1.3"
	 * uses key "3". A missing or empty name becomes "Unit:1.3"; so does an index without a dot (the
	 * S-series tables are indexed by the stack unit alone), e.g. "Unit:1".
	 */
	private String getEntryName(String rowIndex) {
		String[] splits = rowIndex.split("\\.");

		// for our purposes we want the 2nd item
		String entryName = splits.length > 1 ? dellIdToPENameMap.get(splits[1]) : null;
		if (entryName == null || entryName.isEmpty()) {
			entryName = "Unit:" + rowIndex;
		}

		return entryName;
	}
}
