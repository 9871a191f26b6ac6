/*
 * Fills an NRImageTypeEnumAPI definition event with the image type names listed in a device driver
 * profile. runRule first calls getOwner, which finds the DDIRegistration whose SysObjectMask
 * equals the request's sysObjectID and whose InterfaceID names NRImageTypeEnumAPI. It then loads
 * that owner's profile and reads the image types from the first profile interface whose setup rule
 * names this class. Each type gets a localized name where a message exists, else the profile's
 * name, and the collected set is handed to the API before success is reported.
 */
package com.obviro.devicedriver.base.rules.nr;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.ImageType;
import com.obviro.redcell.devicedriver.base.profile.ImageTypes;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * This rule sets up the NRImageTypeEnumAPI with the
 * image types that are defined in the device driver profile.
 * @see com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI
 * @see com.obviro.redcell.devicedriver.base.profile.ImageType
 */
public class BaseImageTypesSetup extends AbstractRule<DDISetupParams> implements Serializable {

	private Logger log = OWLog4JUtil.getLogger(BaseImageTypesSetup.class);
	private boolean debug = log.isDebugEnabled();

	public BaseImageTypesSetup() {
		super(DDISetupParams.class);
	}

	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception {
		// The definition event is cast through Object, so any event that is not an
		// NRImageTypeEnumAPI fails here with a ClassCastException.
		NRImageTypeEnumAPI _api = (NRImageTypeEnumAPI) (Object) pParamSet.getDefinitionEvent();
		String _sysObjId = pParamSet.getFactoryParams().getSysObjectID();
		if (debug) { log.debug("Looking for profile for " + _sysObjId); }
		String _owner = getOwner(_sysObjId);
		Profile _profile = ProfileCache.getInstance().getProfile(_owner);
		OWSet<String> _supportedTypes = new OWSet<String>(String.class);
		OWBaseVector<ApplicationInterface> _ddiIfs = _profile.getInterfaces();
		OWBaseVector<ImageType> _imageTypes = null;
		if (_ddiIfs != null) {
			for (ApplicationInterface _if : _ddiIfs) {
				// Only the first interface naming this rule is used: the break runs even when its
				// options are null, so later matching interfaces are never read.
				if (_if.getSetupRule().equals("com.obviro.devicedriver.base.rules.nr.BaseImageTypesSetup")) {
					ImageTypes _types = (ImageTypes) _if.getOptions();
					if (_types != null) {
						_imageTypes = _types.getTypes();
					}
					break;
				}
			}
		}
		// With no matching interface or no options, the size is 0 and the API still receives an
		// empty set and the rule still reports success.
		int _size = (_imageTypes == null) ? 0 : _imageTypes.size();
		for (int i = 0; i < _size; i++) {
			ImageType _image = _imageTypes.get(i);
			// For an image ID of 3 the message key ends in ".deploy.image.3"; a null result means
			// no message exists, so the profile's own name is used.
			String _name = OWMSGQuery.fetchMessage(_profile.getAppCode() + ".deploy.image." + _image.getID(), 1L);
			if (_name == null) {
				_name = _image.getName();
			}
			if (debug) { log.debug("runRule: adding '" + _name + "'"); }
			_supportedTypes.add(_name);
		}

		_api.setSupportedTypes(_supportedTypes);

		pParamSet.setSuccess(true);
	}

	private String getOwner(String sysObjId) {
		try {
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(DDIRegistration.class.getName(), true);
			_query.addAttribValueOperator(new OWBOMAttribValueOperator("SysObjectMask", "=", sysObjId));
			// The second operator is joined to the first with AND, so both the mask and the
			// interface name must match.
			_query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "InterfaceID", "=", NRImageTypeEnumAPI.class.getName()));
			// Only the first registration found is used; an empty result throws from get(0), which
			// none of the catch blocks below handle.
			DDIRegistration _reg = (DDIRegistration) getBOM().getObjects(_query).getReturnObjects().get(0);
			return _reg.getOwner();
		} catch (OWBOMRequestException e) {
			// Each BOM or rule engine failure is rethrown unchecked with only its message, so the
			// original exception is not kept as the cause.
			throw new RuntimeException(e.getMessage());
		} catch (OWBOMAPIException e) {
			throw new RuntimeException(e.getMessage());
		} catch (OWRuleEngineException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
}
