/*
 * Gathers what an SNMP show request needs from the device profile and credentials. The service's
 * SNMP transaction is resolved through the profile, and each attribute ID listed in that
 * transaction is resolved to an SNMP OID definition. The device's first credentials are copied
 * into an SnmpAuth. The transaction, attributes and auth are bundled into SnmpShowData and stored
 * as vendor data. Lookup failures throw OWUserException: DD_EXCEPTION 21 or 20 for missing
 * component services or service definition, DD_Service 101 for an unknown transaction and 102 for
 * an unknown attribute.
 */
package com.obviro.devicedriver.base.rules.show;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpTypeDefs;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.show.SnmpShowData;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Implementation class for SNMP show interface.
 */
public class SnmpShowImpl extends BaseServiceImpl
{
	private static Logger log4j = Logger.getLogger(SnmpShowImpl.class);

	private boolean debug = log4j.isDebugEnabled();

	public SnmpShowImpl()
	{

	}

	/** Called when the details of the equipment/component are being retrieved
	 * from the device.
	 */
	@Override
	public void read(
			DDServiceMethodParams pParamSet,
			IEquipment56 pDevice,
			IComponent56 pComponent)
		throws Exception
	{
		// Success is set first because this method reports failures only by throwing, never by
		// setting the flag to false.
		pParamSet.setSuccess(true);

		String _compId = pParamSet.getFactoryParams().getService().getComponentID();

		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();

		// Get the required Service Definition from the Service Profile.
		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);

		ComponentServices _componentSrvs = ProfileUtil.findComponent(_profile, _compId);

		if (_componentSrvs == null)
			throw new OWUserException(21, "DD_EXCEPTION", new String[]{_compId});

		ServiceDef _srvDef = ProfileUtil.findService(_profile, _componentSrvs, _srvId, pDevice, pComponent);

		if (_srvDef == null)
		{
			throw new OWUserException(20, "DD_EXCEPTION", new String[]{_srvId});
		}
		else
		{
			String _transId = _srvDef.getTransactionId();

			if (debug) log4j.debug("getVendorData: trans id is '" + _transId + "'");

			SnmpTransaction _trans = ProfileUtil.getSnmpTransaction(_profile, _transId);

			// Unlike the component and service lookups, a missing transaction uses the DD_Service
			// category, with the transaction ID and the profile name as sub-parameters.
			if (_trans == null) /* transaction not found */
				throw new OWUserException(101, "DD_Service", new String[]{_transId, _profile.getName()});

			SnmpShowData _data = new SnmpShowData();  // get SNMP attribute definitions specified in snmpTransaction

			ArrayList<SnmpOidDef> _attributes = new ArrayList<SnmpOidDef>();

			OWBaseVector<SnmpOidDef> _attribs = new OWBaseVector<SnmpOidDef>(SnmpOidDef.class);

			OWSet<String> _ids = _trans.getAttributes();

			// A transaction with a null attribute set is treated as having zero attributes, which
			// leaves an empty attribute vector.
			int _size = _ids == null ? 0 : _ids.size();

			for (int i = 0; i < _size; i++)
			{
				// Attributes are resolved in the order the transaction lists them. The first
				// unknown ID aborts the read with error 102, naming that ID and the profile,
				// before any vendor data is stored.
				SnmpOidDef _attrib = ProfileUtil.getSnmpAttribute(_profile, _ids.get(i).toString());

				if (_attrib == null) /* attribute not found */
					throw new OWUserException(102, "DD_Service",
							new String[]
							{ _ids.get(i).toString(), _profile.getName() });

				_attributes.add(_attrib);

				_attribs.add(_attrib);
			}

			// The SnmpShowData is filled in only after every attribute has resolved.
			_data.setTransaction(_trans);  // populate transaction...

			_data.setAttributes(_attribs);

			//get credentials, create auth for snmp api, pass that object along with the transaction and attributes
			SNMPEquipmentCredentialsNPC _creds =
					(SNMPEquipmentCredentialsNPC)pDevice.getCredentials(0);

			// Only the credentials at index 0 are used, and they must be SNMP credentials or the
			// cast throws ClassCastException. The auth takes the device ID as its IP address, both
			// community strings, the port, and the retry and timeout settings. The integer version
			// is converted to its string form through SnmpTypeDefs.
			SnmpAuth _auth = new SnmpAuth();

			_auth.setIPAddress(_creds.getDeviceID());
			_auth.setPort(_creds.getPort());
			_auth.setReadCommunity(_creds.getCommRead());
			_auth.setWriteCommunity(_creds.getCommReadWrite());
			_auth.setVersion(SnmpTypeDefs.SNMP_VERSION_INT_TO_STR.get(_creds.getVersion()));
			_auth.setRetries(_creds.getRetries());
			_auth.setTimeout(_creds.getTimeout());

			_data.setAuth(_auth);

			// data is stored in vendor data
			pParamSet.setVendorData(_data);
		}
	}
}
