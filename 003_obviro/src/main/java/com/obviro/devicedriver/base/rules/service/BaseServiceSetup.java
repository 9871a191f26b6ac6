/*
 * Prepares a device-driver service before it runs. The rule resolves the equipment named in the
 * factory params to a component, goes up to that component's top-level equipment, and uses that
 * device's cached profile to find the requested component services and service definition. When a
 * definition is found, its rule names and vendor form are written onto the service API, which is
 * carried as the parameter set's definition event. A missing profile, component services or
 * service definition is reported on the parameter set as a numbered DD_EXCEPTION message. Any
 * Throwable raised inside the try block is logged and turned into an error response.
 */
package com.obviro.devicedriver.base.rules.service;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.DDServiceAPI;
import com.obviro.redcell.ddi.service.DDServiceFactoryParams;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Setup rule typed on DDISetupParams; the constructor passes that parameter class to AbstractRule.
 */
public class BaseServiceSetup extends AbstractRule<DDISetupParams> implements Serializable
{
	static Logger log4j = OWLog4JUtil.getLogger(BaseServiceSetup.class);

	/**
	 * The debug flag is read once, when the instance is created, so a later change to the log
	 * level does not affect an existing instance.
	 */
	private boolean debug = log4j.isDebugEnabled();

	public BaseServiceSetup()
	{
		super(DDISetupParams.class);
	}

	/**
	 * Looks up the service definition for the requested component/service in the
	 * device's profile and sets the control rule, the read/validate/execute rules
	 * and the vendor form on the service API. Failures are reported on the
	 * parameter set.
	 *
	 * @param pParamSet setup parameters carrying the factory params and the service API
	 */
	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception
	{
		// Both casts assume the setup params hold DDService types. They run before the try block,
		// so a ClassCastException here propagates out of runRule instead of being formatted onto
		// the parameter set.
		DDServiceFactoryParams _factoryParams = (DDServiceFactoryParams)pParamSet.getFactoryParams();

		DDServiceAPI _api = (DDServiceAPI) pParamSet.getDefinitionEvent();

		try
		{
    		// check parameters to verify we can hit the service profile cache
    		String _componentId = _factoryParams.getService().getComponentID();
    		String _serviceID = _factoryParams.getService().getServiceID();

    		if (debug) log4j.debug("getting service for :" + _componentId + "." + _serviceID);

    		// A null, empty or whitespace-only equipment OID stops the setup; the RuntimeException
    		// is caught below and formatted as an error response.
    		if (_factoryParams.getEquipmentOID() == null || _factoryParams.getEquipmentOID().trim().length() == 0)
    		{
    			throw new RuntimeException("*** EquipmentOID not set on FactoryParams ***");
    		}
    		else
    		{
    			if (debug) log4j.debug("equipment oid is " + _factoryParams.getEquipmentOID());
    		}

    		IDSObjectMgr57 _dataMgr = InvDataUtilFactory57.createInvObjMgr();

    		// The OID is looked up as Equipment and must resolve to a component, either directly
    		// or through an RBRM whose reference object is the component. Any other result,
    		// including null, fails both instanceof tests and is rejected.
    		IInvObject54 _invObject = _dataMgr.getInvObject("Equipment", _factoryParams.getEquipmentOID());

    		IComponent56 _component = null;

    		if (_invObject instanceof IComponent56)
    		{
    		    _component = (IComponent56)_invObject;
    		}
    		else if (_invObject instanceof IRBRM56)
    		{
    		    _component = (IComponent56)((IRBRM56)_invObject).getReferenceObject();
    		}
    		else
    		{
    		    throw new RuntimeException("*** EquipmentOID set on FactoryParams not Valid IComponent or RBRM implementation ***");
    		}

    		// The profile is looked up by the top-level parent equipment, while the component
    		// itself is only used later to narrow the service search.
    		IEquipment56 _device = (IEquipment56)_component.getTopLevelParent();

    		if (debug) log4j.debug("processing against " + _device.getName() + " - " + _component.getName());

    		Profile _profile = ProfileCache.getInstance().getProfile(_device);

    		if (_profile == null)
    		{
    			log4j.warn("profile not found for " + _device.getName());

    			// Each lookup failure sets success to false and returns early with a DD_EXCEPTION
    			// number and sub-parameters. The number is 63 for a missing profile (device name),
    			// 21 for missing component services (component ID) and 20 for a missing service
    			// (service ID and component name).
    			pParamSet.setSuccess(false);
    			pParamSet.setMessageCategory("DD_EXCEPTION");
    			pParamSet.setMessageNumber(63);
    			pParamSet.setMessageSubParams(MiscUtil.createOWSet(_device.getName()));
    			return;
    		}

    		ComponentServices _compSrvs = ProfileUtil.findComponent(_profile, _componentId);

    		if (_compSrvs == null)
    		{
    			if (log4j.isInfoEnabled())
    				log4j.info("[" + _device.getName() + "] Component Services not found for " + _componentId);

    			pParamSet.setSuccess(false);
    			pParamSet.setMessageCategory("DD_EXCEPTION");
    			pParamSet.setMessageNumber(21);
    			pParamSet.setMessageSubParams(MiscUtil.createOWSet(_componentId));
    			return;
    		}

    		ServiceDef _srvDef = ProfileUtil.findService(_profile, _compSrvs, _serviceID, _device,
    				_component);

    		if (_srvDef != null)
    		{
    			_api.setDDI_ControlRuleName("com.obviro.redcell.ddi.service.DDServiceControlRule");

    			String _implRule = _srvDef.getRuleImpl();

    			// A non-empty impl rule takes precedence and is used for read, validate and
    			// execute alike. Only a null or empty impl lets each phase take its own rule name
    			// from the definition.
    			if (_implRule == null || _implRule.length() <= 0)
    			{
    				if (debug)
    				{
    					log4j.debug("[" + _device.getName() + "] runRule: read = " + _srvDef.getRuleRead());
    					log4j.debug("[" + _device.getName() + "] runRule: validate = " + _srvDef.getRuleValidate());
    					log4j.debug("[" + _device.getName() + "] runRule: exe = " + _srvDef.getRuleExe());
    				}

    				_api.getRead().set_OW_RuleName(_srvDef.getRuleRead());
    				_api.getValidate().set_OW_RuleName(_srvDef.getRuleValidate());
    				_api.getExecute().set_OW_RuleName(_srvDef.getRuleExe());
    			}
    			else
    			{
    				if (debug) log4j.debug("[" + _device.getName() + "] runRule: impl = " + _implRule);

    				_api.getRead().set_OW_RuleName(_implRule);
    				_api.getValidate().set_OW_RuleName(_implRule);
    				_api.getExecute().set_OW_RuleName(_implRule);
    			}

    			// The vendor form is copied from the definition in both branches, after the rule
    			// names are set.
    			_api.setVendorForm(_srvDef.getForm());

    			if (debug) log4j.debug("[" + _device.getName() + "] runRule: form = " + _api.getVendorForm());

    			// Success is set to true only on this path, where a service definition was found.
    			pParamSet.setSuccess(true);
    		}
    		else
    		{
    			if (debug)
    			{
    				log4j.debug("[" + _device.getName() + "] Service not found for " + _componentId + "."
    						+ _serviceID);
    			}

    			pParamSet.setSuccess(false);
    			pParamSet.setMessageCategory("DD_EXCEPTION");
    			pParamSet.setMessageNumber(20);
    			pParamSet.setMessageSubParams(MiscUtil.createOWSet(new String[]
    			{ _serviceID, _component.getName() }));
    		}
		}
		catch (Throwable e)
		{
			// Throwable is caught, so the RuntimeExceptions thrown above and any failure from the
			// inventory or profile lookups are recorded on the parameter set by
			// formatErrorResponse instead of propagating.
			log4j.error("Error occurred", e);

			MiscUtil.formatErrorResponse(pParamSet, e);
		}
	}
}
