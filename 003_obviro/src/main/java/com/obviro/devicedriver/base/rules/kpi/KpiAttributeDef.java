/*
 * Builds the list of KPI attributes that a device or component supports and stores it in the
 * request's common data. read fills one vector in three stages. First come the fixed RFC 1213
 * device or interface metrics, when the device has SNMP credentials in slot 0. Next come whatever
 * entries a subclass adds in loadDriverSpecificAttributes. Last come attributes declared in the
 * device's cached profile, for the equipment itself only. getProfile, isRFC1213Supported and the
 * load methods are protected hooks that a subclass may override.
 */
package com.obviro.devicedriver.base.rules.kpi;

import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs.KpiCommon;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.ddi.service.kpi.KPISupportedData;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface56;
import com.obviro.redcell.rci.inventory.equipment.IPort56;
import com.obviro.runtime.OWBaseVector;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class KpiAttributeDef extends BaseServiceImpl
{
	private static Logger log = Logger.getLogger(KpiAttributeDef.class);
	
	/**
	 * Device-level metrics, added in this order when the component is the equipment itself.
	 */
	public static final KpiCommon[] RFC_1213_DEVICE_METRICS =
	{
		KpiCommon.UpTime,
			
		KpiCommon.IpInHdrErrors,
		KpiCommon.IpInAddrErrors,
		KpiCommon.IpInDiscards,
		KpiCommon.IpOutDiscards,
		KpiCommon.IpTotalDiscards,
		KpiCommon.IpOutNoRoutes,
		
		KpiCommon.IcmpInErrors,
		KpiCommon.IcmpInEchos,
		KpiCommon.IcmpOutEchoReps,
		
		KpiCommon.TcpAttemptFails,
		KpiCommon.TcpConnections,
		KpiCommon.TcpInErrs,
		
		KpiCommon.UdpNoPorts,
		KpiCommon.UdpInErrors,
			
		KpiCommon.SnmpInTraps,
		KpiCommon.SnmpOutTraps,
		KpiCommon.SnmpTotalTraps
	};
	
	/**
	 * Per-interface metrics, added only for ports or interfaces whose ifIndex is positive.
	 */
	public static final KpiCommon[] RFC_1213_INTERFACE_METRICS =
	{
		KpiCommon.InboundPktDiscards,
		KpiCommon.OutboutPktDiscards,
		KpiCommon.TotalPktDiscards,
		KpiCommon.InboundPktErrors,
		KpiCommon.OutboundPktErrors,
		KpiCommon.TotalPktErrors,
		KpiCommon.InboundTraffic,
		KpiCommon.OutboundTraffic,
		KpiCommon.TotalTraffic,
		KpiCommon.InboundPktPerSec,
		KpiCommon.OutboundPktPerSec,
		KpiCommon.TotalPktPerSec,
	};
	
	public KpiAttributeDef()
	{
		super();
	}
	
	@Override
	public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
		IComponent56 pComponent) throws Exception
	{
		// Success is set up front and nothing in this method sets it back to false, so errors
		// surface only as thrown exceptions.
		pParamSet.setSuccess(true);
		
		// Reuses a KPISupportedData the caller already attached; otherwise it creates one and
		// attaches it, so the caller reads the result from the same params object.
		KPISupportedData _supportedAttribs = (KPISupportedData)pParamSet.getCommonData();
		if(_supportedAttribs == null)
		{
			_supportedAttribs = new KPISupportedData();
			pParamSet.setCommonData(_supportedAttribs);
		}
		
		_supportedAttribs.setOID(pDevice.getOID());
		// A fresh vector replaces any earlier supported-data list, so repeated calls do not pile
		// up entries.
		OWBaseVector<KPIDataType> _kpiAttribs = new OWBaseVector<KPIDataType>(KPIDataType.class);
		_supportedAttribs.setSupportedData(_kpiAttribs);
		
		// The component type is checked before the credential lookup, so other component kinds
		// never reach the credentials.
		if( ((pComponent instanceof IPort56) || (pComponent instanceof IInterface56) ||
			(pComponent instanceof IEquipment56)) && isRFC1213Supported(pDevice, pComponent) )
		{
			loadRFC1213Attributes(_kpiAttribs, pDevice, pComponent);
		}
		
		loadDriverSpecificAttributes(_kpiAttribs, pDevice, pComponent);
		
		
		// Profile attributes are added only for the equipment and after the driver-specific ones,
		// so they end up last in the list.
		Profile _profile = getProfile(pDevice);
		if( (_profile != null) && (pComponent instanceof IEquipment56) )
		{
			loadProvileAttributes(_profile, _kpiAttribs, pDevice, pComponent);
		}
	}
	
	protected Profile getProfile(IEquipment56 pDevice)
	{
		return ProfileCache.getInstance().getProfile(pDevice);
	}
	
	/**
	 * Returns true only when credential slot 0 is non-null and casts to SNMP credentials; a null
	 * slot, a non-SNMP credential (ClassCastException) or any other exception gives false.
	 */
	protected boolean isRFC1213Supported(IEquipment56 pDevice, IComponent56 pComponent)
	{
		try
		{
			SNMPEquipmentCredentialsNPC _creds =
				(SNMPEquipmentCredentialsNPC)pDevice.getCredentials(0);
			return (_creds != null);
		}
		catch(Exception e)
		{
			if(log.isDebugEnabled())
			{
				e.printStackTrace();
			}
			return false;
		}
	}
	
	protected void loadRFC1213Attributes(OWBaseVector<KPIDataType> pAttributes,
		IEquipment56 pDevice, IComponent56 pComponent)
	{
		// Equipment gets the device metrics and returns before the ifIndex checks below.
		if(pComponent instanceof IEquipment56)
		{
			for(KpiCommon _def : RFC_1213_DEVICE_METRICS)
			{
				pAttributes.add(_def.getKpiDataType());
			}
			
			return;
		}
		
		// A port or interface qualifies only with an ifIndex above zero. For example, ifIndex 0
		// adds nothing, while ifIndex 3 adds all twelve interface metrics.
		boolean _supported = false;
		if(pComponent instanceof IPort56)
		{
			IPort56 _port = (IPort56)pComponent;
			if(_port.getIfIndex() > 0)
			{
				_supported = true;
			}
		}
		
		if(pComponent instanceof IInterface56)
		{
			IInterface56 _intf = (IInterface56)pComponent;
			if(_intf.getIfIndex() > 0)
			{
				_supported = true;
			}
		}
		
		if(!_supported)
		{
			return;
		}
		
		for(KpiCommon _def : RFC_1213_INTERFACE_METRICS)
		{
			pAttributes.add(_def.getKpiDataType());
		}
		
	}
	
	/**
	 * Empty hook; entries a subclass appends here land between the RFC 1213 ones and the profile
	 * ones.
	 */
	protected void loadDriverSpecificAttributes(OWBaseVector<KPIDataType> pAttributes,
		IEquipment56 pDevice, IComponent56 pComponent)
	{
		//Override in subclass
	}
	
	/**
	 * Converts each KPI attribute in the profile into a KPIDataType; a null attribute list adds
	 * nothing.
	 */
	protected void loadProvileAttributes(Profile pProfile,
		OWBaseVector<KPIDataType> pAttributes, IEquipment56 pDevice,
		IComponent56 pComponent)
	{
		OWBaseVector<com.obviro.redcell.devicedriver.base.profile.KPIAttribute> _drvAttribs =
			pProfile.getKPIAttributes();
		if(_drvAttribs == null) return;
		
		for(int i = 0; i < _drvAttribs.size(); i++)
		{
			com.obviro.redcell.devicedriver.base.profile.KPIAttribute _drvAttrib =
				_drvAttribs.get(i);
			
			KPIDataType _kpiAttrib = new KPIDataType();
			// The name joins the profile app code and the attribute ID with a dot, so app code "X"
			// and ID "cpu" give "X.cpu".
			_kpiAttrib.setName(pProfile.getAppCode() + "." + _drvAttrib.getID());
			// The type name from the profile is mapped to a number, and that number also decides
			// how the min and max strings are parsed.
			int _type = ProfileTypeDefs.KPI_ATTRIB_TYPE_NAME_TO_NBR.get(_drvAttrib.getType());
			_kpiAttrib.setDataType(_type);
			_kpiAttrib.setComposite(_drvAttrib.getComposite());
			
			_kpiAttrib.setMinValue(getMinMaxValue(_type, _drvAttrib.getMinValue()));
			_kpiAttrib.setMaxValue(getMinMaxValue(_type, _drvAttrib.getMaxValue()));
			
			pAttributes.add(_kpiAttrib);
		}
		
	}
	
	/**
	 * Parses a min or max string into the boxed type for the type code: 0 or 2 give Integer, 1 or
	 * 3 give Long, 4 gives Float and 5 gives Double. For example, type 1 with "500" gives Long
	 * 500. Empty input returns null, an unlisted code logs a warning and returns null, and a
	 * non-numeric string throws NumberFormatException from valueOf.
	 */
	private Serializable getMinMaxValue(int pType, String pData)
	{
		if(MiscUtil.isEmpty(pData)) return null;
		if((pType == 0) || (pType == 2))
		{
			return Integer.valueOf(pData);
		}
		if((pType == 1) || (pType == 3))
		{
			return Long.valueOf(pData);
		}
		if(pType == 4)
		{
			return Float.valueOf(pData);
		}
		if(pType == 5)
		{
			return Double.valueOf(pData);
		}
		
		log.warn("Unknown data type: " + pType + " unable to serialize '" +
			pData + "'");
		return null;
	}
	
}
