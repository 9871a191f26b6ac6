/*
 * Reads a CLI show service from a device. The requested component and service IDs are resolved
 * against the device's cached profile. The service definition's transaction ID then drives a CLI
 * read through a CliCommunicator bound to the device, component and job ID. The raw response and
 * the definition's name are stored as CliShowData vendor data on the method params. Missing
 * component services or a missing service definition throw OWUserException with DD_EXCEPTION
 * numbers 21 and 20.
 */
package com.obviro.devicedriver.base.rules.show;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.show.CliShowData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import org.apache.log4j.Logger;

public class CliShowImpl extends BaseServiceImpl
{
	/**
	 * This instance field reads the static logger declared below it, which is already initialized
	 * by the time any instance is constructed.
	 */
	private boolean debug = log4j.isDebugEnabled();

	private static Logger log4j = OWLog4JUtil.getLogger(CliShowImpl.class);

	public CliShowImpl()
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
		String _compId = pParamSet.getFactoryParams().getService().getComponentID();

		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();

		// Get the required Service Definition from the Service Profile.
		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);

		CliCommunicator _cli =
			new CliCommunicator(pDevice, pComponent, pParamSet.getJobID());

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

			CliResponse _response = _cli.readDevice(_profile, _transId, null);

			CliShowData _data = new CliShowData();

			_data.setResponse(_response.getResponse());

			_data.setCommand(_srvDef.getName());

			// Vendor data is set before the error check, so the caller receives the response text
			// even when the device reported an error.
			pParamSet.setVendorData(_data);

			// Only an error code above zero counts as a failure; the category, number and params
			// are then copied from the CLI response. This method never sets success to true
			// itself.
			if (_response.getErrorCode() > 0)
			{
				pParamSet.setSuccess(false);
				pParamSet.setMessageCategory(_response.getErrorCategory());
				pParamSet.setMessageNumber(_response.getErrorCode());
				pParamSet.setMessageSubParams(_response.getErrorParams());
			}
		}
	}
}
