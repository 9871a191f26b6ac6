/*
 * Fills a KPI request by sorting each requested name into one of three sources and reading each
 * source in turn. read runs where the device objects are at hand and packs everything execute
 * needs into a KpiBaseData. execute works from that alone, so it can also run on a mediation
 * server. collect reads all RFC1213 objects in one SNMP request, each profile KPI on its own, and
 * passes the remaining names to collectDriverSpecific. Subclasses change which RFC1213 objects
 * apply, and which instance of each is read, through getRFC1213Oids and getInstance.
 */
package com.obviro.devicedriver.base.rules.kpi;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs.KpiCommon;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPISelectedData;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface56;
import com.obviro.redcell.rci.inventory.equipment.IPort56;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * KPI collection of a device (service DDI_KPI.KPI_COLLECT_DATA). read hands the host the driver data the
 * collection runs on (KpiBaseData as vendor data) and whether execute may run on the mediation server.
 * execute fills the KPIs the host asks for, the keys of the KPICollectedData map: the RFC1213 KPIs that
 * KpiAttributeDef declares, read over SNMP; the profile's KPI attributes ("APPCODE.ID"), read from their SNMP
 * or CLI attribute (one that cannot be read stays unset); every other KPI is left to the driver's
 * collectDriverSpecific.
 */
public class KpiCollect extends BaseServiceImpl
{
	private static Logger log = Logger.getLogger(KpiCollect.class);

	/** The MIB-II objects each RFC1213 device KPI is read from; a KPI of two objects is their sum. */
	private static final Map<KpiCommon, String[]> DEVICE_OIDS = new HashMap<KpiCommon, String[]>();

	static
	{
		DEVICE_OIDS.put(KpiCommon.UpTime, new String[] { "1.3.6.1.2.1.1.3" });
		DEVICE_OIDS.put(KpiCommon.IpInHdrErrors, new String[] { "1.3.6.1.2.1.4.4" });
		DEVICE_OIDS.put(KpiCommon.IpInAddrErrors, new String[] { "1.3.6.1.2.1.4.5" });
		DEVICE_OIDS.put(KpiCommon.IpInDiscards, new String[] { "1.3.6.1.2.1.4.8" });
		DEVICE_OIDS.put(KpiCommon.IpOutDiscards, new String[] { "1.3.6.1.2.1.4.11" });
		// Totals list both objects. collectRFC1213 reads each object once and adds the values:
		// IpInDiscards 5 and IpOutDiscards 7 give IpTotalDiscards 12.
		DEVICE_OIDS.put(KpiCommon.IpTotalDiscards, new String[] { "1.3.6.1.2.1.4.8", "1.3.6.1.2.1.4.11" });
		DEVICE_OIDS.put(KpiCommon.IpOutNoRoutes, new String[] { "1.3.6.1.2.1.4.12" });
		DEVICE_OIDS.put(KpiCommon.IcmpInErrors, new String[] { "1.3.6.1.2.1.5.2" });
		DEVICE_OIDS.put(KpiCommon.IcmpInEchos, new String[] { "1.3.6.1.2.1.5.8" });
		DEVICE_OIDS.put(KpiCommon.IcmpOutEchoReps, new String[] { "1.3.6.1.2.1.5.22" });
		DEVICE_OIDS.put(KpiCommon.TcpAttemptFails, new String[] { "1.3.6.1.2.1.6.7" });
		DEVICE_OIDS.put(KpiCommon.TcpConnections, new String[] { "1.3.6.1.2.1.6.9" });
		DEVICE_OIDS.put(KpiCommon.TcpInErrs, new String[] { "1.3.6.1.2.1.6.14" });
		DEVICE_OIDS.put(KpiCommon.UdpNoPorts, new String[] { "1.3.6.1.2.1.7.2" });
		DEVICE_OIDS.put(KpiCommon.UdpInErrors, new String[] { "1.3.6.1.2.1.7.3" });
		DEVICE_OIDS.put(KpiCommon.SnmpInTraps, new String[] { "1.3.6.1.2.1.11.19" });
		DEVICE_OIDS.put(KpiCommon.SnmpOutTraps, new String[] { "1.3.6.1.2.1.11.29" });
		DEVICE_OIDS.put(KpiCommon.SnmpTotalTraps, new String[] { "1.3.6.1.2.1.11.19", "1.3.6.1.2.1.11.29" });
	}

	@Override
	public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
	{
		pParamSet.setSuccess(true);
		KpiBaseData _driverData = new KpiBaseData();
		// collect looks the profile up again by this app code, because execute(pParamSet) gets no
		// device object.
		_driverData.setOwnerCode(ProfileCache.getInstance().getProfile(pDevice).getAppCode());
		_driverData.setDeviceModel(pDevice.getModel());
		// Anything other than the equipment itself counts as a sub-component. For a sub-component,
		// getRFC1213Oids returns no device-level KPIs.
		_driverData.setIsSubComponent(!(pComponent instanceof IEquipment56));
		_driverData.setDeviceOID(pDevice.getOID());
		_driverData.setFirmwareVersion(pDevice.getFirmwareVersion());
		_driverData.setHardwareVersion(pDevice.getHardwareVersion());
		_driverData.setEntityType(pDevice.getReferenceEntityType());
		// Only ports and interfaces get an ifIndex here; for any other component it is not set.
		if (pComponent instanceof IPort56)
			_driverData.setIfIndex(((IPort56) pComponent).getIfIndex());
		else if (pComponent instanceof IInterface56)
			_driverData.setIfIndex(((IInterface56) pComponent).getIfIndex());
		pParamSet.setVendorData(_driverData);
		// The mediation flag is set only when the common data is a KPISelectedData; other common
		// data is left as it is.
		if (pParamSet.getCommonData() instanceof KPISelectedData)
			((KPISelectedData) pParamSet.getCommonData()).setMediationReady(isCustomAttributesMedReady());
	}

	@Override
	public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
	{
		// Device and component are ignored, so both entry points collect only from the driver data
		// that read stored.
		execute(pParamSet);
	}

	/** Runs where the host calls it (also on a mediation server): only the driver data of read is at hand. */
	@Override
	public void execute(DDServiceMethodParams pParamSet) throws Exception
	{
		pParamSet.setSuccess(true);
		KpiBaseData _driverData = (KpiBaseData) pParamSet.getVendorData();
		KPICollectedData _data = (KPICollectedData) pParamSet.getCommonData();
		// Without common data or its map there is nothing to fill, yet the call still reports
		// success.
		if (_data != null && _data.getCollectedData() != null)
			collect(_driverData, _data.getCollectedData());
	}

	@SuppressWarnings("unchecked")
	protected void collect(KpiBaseData pDriverData, Map<String, Object> pCollection) throws Exception
	{
		Profile _profile = ProfileCache.getInstance().getProfile(pDriverData.getOwnerCode());
		Map<KpiCommon, String[]> _rfcOids = getRFC1213Oids(pDriverData);
		Map<String, String[]> _rfc = new HashMap<String, String[]>();
		List<KPIAttribute> _profileKpis = new ArrayList<KPIAttribute>();
		List<String> _others = new ArrayList<String>();
		// All names are classified before any value is put, so this loop over keySet only reads
		// the map.
		for (String _name : pCollection.keySet())
		{
			// Example: with app code "ABC", the name "ABC.cpu" looks up profile KPI "cpu". A name
			// without the prefix never matches a profile KPI.
			KPIAttribute _kpi = _name.startsWith(_profile.getAppCode() + ".")
					? ProfileUtil.getKpiAttribute(_profile, _name.substring(_profile.getAppCode().length() + 1)) : null;
			String[] _oids = getOids(_rfcOids, _name);
			// A name in the RFC1213 table wins over a profile KPI of the same name; a name that
			// matches neither goes to the driver.
			if (_oids != null)
				_rfc.put(_name, _oids);
			else if (_kpi != null)
				_profileKpis.add(_kpi);
			else
				_others.add(_name);
		}
		// An exception from the RFC1213 read propagates and skips the profile and driver KPIs as
		// well. A single profile KPI failing does not stop the others.
		if (!_rfc.isEmpty())
			collectRFC1213(pDriverData, _rfc, pCollection);
		for (KPIAttribute _kpi : _profileKpis)
		{
			try
			{
				pCollection.put(_profile.getAppCode() + "." + _kpi.getID(), collectProfileAttribute(_profile, _kpi, pDriverData));
			}
			catch (Exception e)
			{
				// One KPI the device does not give leaves its value unset; the others are still collected.
				log.warn("KPI " + _profile.getAppCode() + "." + _kpi.getID() + " not collected: " + e.getMessage());
			}
		}
		// Driver KPIs come last, so collectDriverSpecific sees the values already filled in.
		if (!_others.isEmpty())
			collectDriverSpecific(pCollection, pDriverData, _others);
	}

	private static String[] getOids(Map<KpiCommon, String[]> pOids, String pName)
	{
		// A linear scan comparing KpiCommon.getName() with the requested name. It returns null
		// when there is no match, including for the empty map given to sub-components.
		for (Map.Entry<KpiCommon, String[]> _e : pOids.entrySet())
		{
			if (_e.getKey().getName().equals(pName))
				return _e.getValue();
		}
		return null;
	}

	/** The RFC1213 KPIs this collection reads, by the MIB-II objects they come from. */
	protected Map<KpiCommon, String[]> getRFC1213Oids(KpiBaseData pDriverData)
	{
		// A sub-component gets none of the device KPIs, so their names fall through to the profile
		// or the driver.
		return pDriverData.getIsSubComponent() ? Collections.<KpiCommon, String[]> emptyMap() : DEVICE_OIDS;
	}

	/** The instance of a MIB-II object read for the component: the scalar instance. */
	protected String getInstance(String pOid, KpiBaseData pDriverData)
	{
		// Example: "1.3.6.1.2.1.1.3" is read as "1.3.6.1.2.1.1.3.0".
		return pOid + ".0";
	}

	private void collectRFC1213(KpiBaseData pDriverData, Map<String, String[]> pKpis, Map<String, Object> pCollection)
			throws Exception
	{
		// Shared objects are requested once, in first-seen order. IpTotalDiscards together with
		// IpInDiscards asks for the IpInDiscards instance a single time.
		List<String> _instances = new ArrayList<String>();
		for (String[] _oids : pKpis.values())
		{
			for (String _oid : _oids)
			{
				if (!_instances.contains(getInstance(_oid, pDriverData)))
					_instances.add(getInstance(_oid, pDriverData));
			}
		}
		SnmpCommunicator _snmp = new SnmpCommunicator(getSnmpCredentials(pDriverData), OWAppServerUtility.isMediationServer());
		try
		{
			// One request for all instances; the results are looked up by the same instance
			// strings.
			Map<String, Object> _values = _snmp.getRowDataByExplicitIndex(_instances);
			for (Map.Entry<String, String[]> _kpi : pKpis.entrySet())
			{
				long _sum = 0;
				for (String _oid : _kpi.getValue())
					_sum += Long.parseLong(String.valueOf(_values.get(getInstance(_oid, pDriverData))));
				// Stored as a Long, also for KPIs read from a single object.
				pCollection.put(_kpi.getKey(), Long.valueOf(_sum));
			}
		}
		finally
		{
			// Closed even when the request or the parsing throws.
			_snmp.close();
		}
	}

	/** A profile KPI from its SNMP attribute (a composite one walks the column, by row index) or its CLI attribute. */
	private Object collectProfileAttribute(Profile pProfile, KPIAttribute pKpi, KpiBaseData pDriverData) throws Exception
	{
		// The SNMP attribute takes precedence; the CLI attribute is used only when the SNMP
		// attribute name is empty.
		if (!MiscUtil.isEmpty(pKpi.getSnmpAttribute()))
		{
			SnmpOidDef _def = ProfileUtil.getSnmpAttribute(pProfile, pKpi.getSnmpAttribute());
			// Error 102 carries the attribute name and the profile name; collect catches it and
			// logs the KPI as not collected.
			if (_def == null)
				throw new OWUserException(102, "DD_Service", new String[] { pKpi.getSnmpAttribute(), pProfile.getName() });
			SnmpCommunicator _snmp = new SnmpCommunicator(getSnmpCredentials(pDriverData), OWAppServerUtility.isMediationServer());
			try
			{
				if (!pKpi.getComposite())
					return MiscUtil.getKpiAttribute(pKpi, _snmp.collectScalars(Collections.singletonList(_def)).get(_def.getID()));
				Map<String, Object> _values = new HashMap<String, Object>();
				// Walks the attribute's single column. Each row index maps to its converted value,
				// so rows "1" and "2" give a two-entry map.
				for (com.obviro.devicedriver.base.snmp.SnmpTableRow _row : _snmp.getTable(new String[] { _def.getOID() }).getRows())
					_values.put(_row.getIndex(), MiscUtil.getKpiAttribute(pKpi, _row.getValueAsString(0)));
				return _values;
			}
			finally
			{
				_snmp.close();
			}
		}
		CliAttribute _attribute = ProfileUtil.getCliAttribute(pProfile, pKpi.getCliAttribute());
		if (_attribute == null)
			throw new OWUserException(102, "DD_Service", new String[] { pKpi.getCliAttribute(), pProfile.getName() });
		IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
		// The credentials fetched with kind 1 are cast to CLI credentials here; getSnmpCredentials
		// fetches kind 0 as SNMP credentials.
		CliCommunicator _cli = new CliCommunicator(
				(CLIEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 1, true), null);
		// Runs the show transaction named by the CLI attribute.
		CliResponse _response = _cli.readDevice(pProfile, _attribute.getShowTransId(), null);
		// A positive error code becomes an OWUserException with the response's code, category and
		// parameters.
		if (_response.getErrorCode() > 0)
			throw new OWUserException(_response.getErrorCode(), _response.getErrorCategory(),
					_response.getErrorParams().toArray(new String[0]));
		// The response is parsed for this one attribute only, so the first result is its value.
		CliCollectedAttribute _collected = ProfileUtil.getAttributes(Collections.singletonList(_attribute), _response.getResponse()).get(0);
		// A null value fails with the parser's error message; collect logs it and leaves the KPI
		// unset.
		if (_collected.getValue() == null)
			throw new IllegalStateException(_collected.getErrorMessage());
		return MiscUtil.getKpiAttribute(pKpi, _collected.getValue());
	}

	protected SNMPEquipmentCredentialsNPC getSnmpCredentials(KpiBaseData pDriverData) throws Exception
	{
		// Fetched again for each SnmpCommunicator. The method is protected, so a driver can supply
		// other credentials.
		IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
		return (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);
	}

	/**
	 * The driver's own KPIs: puts each of pAttributes it collects into pCollection (a value, or for a composite
	 * KPI a map of component name to value). The base collects none.
	 */
	protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception
	{
		// The names in pAttributes keep whatever value the host put in the map.
		log.debug("no driver specific KPIs for " + pAttributes);
	}
}
