package com.obviro.devicedriver.base.rules.service;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.DDComponent;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceEnumAPI;
import com.obviro.redcell.ddi.service.DDServiceEnumFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceGroup;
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
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Builds the service list for one piece of equipment: it resolves the component, loads the device
 * profile, keeps each component definition that passes the filter and has at least one visible,
 * valid service, and stores the result on the API object.
 */
public class BaseServiceEnumSetup extends AbstractRule<DDISetupParams> implements Serializable {
	private static Logger log4j = OWLog4JUtil.getLogger(BaseServiceEnumSetup.class);
	private boolean debug = log4j.isDebugEnabled();

	public BaseServiceEnumSetup() {
		super(DDISetupParams.class);
	}

	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception {
		try {

			DDServiceEnumFactoryParams _factoryParams = (DDServiceEnumFactoryParams) pParamSet.getFactoryParams();
			DDServiceEnumAPI _api = (DDServiceEnumAPI) pParamSet.getDefinitionEvent();

			// A null filter means every component definition in the profile is processed; the
			// identifiers only apply when the filter flag is set.
			OWSet<String> _filter = _factoryParams.getFilterOnIdentifiers() ? _factoryParams.getIdentifiers() : null;

			if (debug) {
				log4j.debug("runRule: OID='" + _factoryParams.getEquipmentOID() + "'");
				log4j.debug("runRule: Key='" + _factoryParams.getEquipmentKey() + "'");
			}

			// A blank or whitespace-only OID is rejected before any inventory lookup.
			if (_factoryParams.getEquipmentOID() == null
					|| _factoryParams.getEquipmentOID().trim().length() == 0) {
				throw new RuntimeException(
						"*** EquipmentOID not set on FactoryParams ***");
			}

			//check if interface type is right here so we dont have to check across all impments 
			IDSObjectMgr57 _dataMgr = InvDataUtilFactory57.createInvObjMgr();
			IInvObject54 _invObject = _dataMgr.getInvObject("Equipment",
					_factoryParams.getEquipmentOID());
			IComponent56 _component;
			if (_invObject instanceof IComponent56)
				_component = (IComponent56) _invObject;
			else if (_invObject instanceof IRBRM56) {
				// An RBRM resolves to its reference object, so both accepted types yield a
				// component; the device is always that component's top-level parent.
				_component = ((IRBRM56) _invObject).getReferenceObject();

			} else {
				throw new RuntimeException(
						"*** EquipmentOID set on FactoryParams not Valid IComponent or RBRM implementation ***");
			}

			IEquipment56 _device = (IEquipment56) _component.getTopLevelParent();

			if (debug) {
				log4j.debug("processing against "
						+ _device.getName()
						+ " - "
						+ _component.getName());
			}

			//call the method to process the service enumeration
			OWBaseVector<DDComponent> _components =
					createComponents(_filter,
									 _component,
									 _device);

			//set the data on the API
			_api.setComponents(_components);

			//all done
			pParamSet.setSuccess(true);
		} catch (Exception e) {
			log4j.error("Error occurred", e);
			// Failures are reported through the params, not thrown to the caller. Success is set
			// true only after the components have been stored.
			MiscUtil.formatErrorResponse(pParamSet, e);
		}
	}

	/**
	 * Generate services for component - if Componentids are passed in the filtering will
	 * only take place if it is a valid service for the componet
	 * @param filter     filter on componentids to drive processing
	 * @param pComponent component to validate against
	 * @param pDevice    device to get services for
	 * @return list of components populated with appropriate services
	 * @throws OWUserException fails if unable to build profile
	 */
	private OWBaseVector<DDComponent> createComponents(OWSet<String> pFilter,
													   IComponent56 pComponent,
													   IEquipment56 pDevice)
			throws OWUserException {
		if (debug) {
			log4j.debug("createComponents: " + pComponent.getName());
		}
		try {

			//get profile
			Profile _profile = ProfileCache
					.getInstance()
					.getProfile(pDevice);
			// A device with no cached profile fails here with the device name as the substitution
			// value.
			if (_profile == null) {
				throw new OWUserException(63, "DD_EXCEPTION", new String[]{pDevice.getName()});
			}

			//get product license to validate
			IOWProductLicense _license = MiscUtil.getLicense(_profile.getAppCode());

			//create list to hold results
			OWBaseVector<DDComponent> _components = new OWBaseVector<DDComponent>(DDComponent.class);

			//look at each component def
			OWBaseVector<ComponentServices> _compoentDefs = _profile.getServices();
			// A null service list is treated as empty.
			int _size = _compoentDefs == null ? 0 : _compoentDefs.size();
			for (int i = 0; i < _size; i++) {
				ComponentServices _compDefs = _compoentDefs.get(i);

				if (pFilter == null || pFilter.contains(_compDefs.getComponentID())) {
					if (debug) {
						log4j.debug("createComponents: looking for services for " + _compDefs.getComponentID());
					}

					//get list of services
					OWBaseVector<DDService> _services = getServices(_profile,
																   _compDefs,
																   pDevice,
																   pComponent,
																   _license);

					// Component definitions that produce no services are left out of the result.
					if (_services.size() > 0) {
						DDComponent _component = createCommonComponent(_compDefs.getComponentID());
						_component.setServices(_services);
						_components.add(_component);
					}

				}
			}
			return _components;
		} catch (Throwable t) {
			// Every throwable, including the missing-profile exception above, is rethrown as one
			// OWUserException that wraps it.
			t.printStackTrace();
			throw new OWUserException(t, "Unable to create services");
		}
	}

	/**
	 * Build a list of services
	 * @param pProfile    profile that represents device being procssed
	 * @param pComponents list of components to check
	 * @param pDevice     device being procssed
	 * @param pComponent
	 * @param pLicense
	 * @return list of services
	 * @throws Exception
	 */
	private OWBaseVector<DDService> getServices(Profile pProfile,
												ComponentServices pComponents,
												IEquipment56 pDevice,
												IComponent56 pComponent,
												IOWProductLicense pLicense)
			throws Exception {
		OWBaseVector<DDService> _services =
				new OWBaseVector<DDService>(DDService.class);

		// The group map is created only once a grouped service appears. It lives for one call, so
		// groups are shared only within one component definition.
		HashMap<String, DDService> _srvGroups = null;
		String _componentId = pComponents.getComponentID();
		//look at each component def
		OWBaseVector<ServiceDef> _srvDefs = pComponents.getServices();
		int _size = _srvDefs == null ? 0 : _srvDefs.size();
		for (int i = 0; i < _size; i++) {
			ServiceDef _srvDef = _srvDefs.get(i);

			if (debug) {
				log4j.debug("createComponents: looking at service " + _srvDef.getServiceID());
			}

			//check if service should show up in enum
			if (!_srvDef.getHideFromEnum()) {
				if (ProfileUtil.isValidService(_srvDef,
											   pDevice,
											   pComponent,
											   pLicense)) {
					//add service to list
					DDService _svc = createService(_srvDef.getServiceID(),
												   pComponents.getComponentID(),
												   _srvDef);
					if (debug) {
						log4j.debug("createComponents: adding service " + _svc.getName());
					}
					String _group = _srvDef.getGroup();
					// A whitespace-only group counts as no group. The group is a dot-separated
					// path. For example, "A.B" puts group A in the top list, group B inside A, and
					// the service inside B.
					if (_group != null && _group.trim().length() > 0) {
						if (_srvGroups == null) {
							_srvGroups = new HashMap<String, DDService>();
						}
						OWBaseVector<DDService> _parentList = _services;
						String[] _srvIds = _group.split("\\.");
						for (String _srvId : _srvIds) {
							DDServiceGroup _srvGrp = createServiceGroup(pProfile,
																		_componentId,
																		_srvId,
																		_parentList,
																		_srvGroups);
							// Each level descends into the group just found or created, so the
							// next segment nests under it.
							_parentList = _srvGrp.getServices();
						}
						// The service goes only into the innermost group, never also into the
						// top-level list.
						_parentList.add(_svc);
					} else
						_services.add(_svc);
				}
			}
		}
		return _services;
	}

	/**
	 * Create and populate a new component message object
	 * @param pComponentID id of component to populate
	 * @return Populated component
	 */
	private DDComponent createCommonComponent(String pComponentID) {
		if (debug) {
			log4j.debug("CreateCommonComponent: " + pComponentID);
		}

		//build message category name
		String _msgCat = "com.obviro.redcell.ddi.service." + pComponentID;

		//create component
		DDComponent _component = new DDComponent();

		//set basic attributes
		try {
			_component.setComponentID(pComponentID);
			String _name = OWMSGQuery.fetchMessage(_msgCat, 1L);
			String _tooltip = OWMSGQuery.fetchMessage(_msgCat, 2L);
			String _desc = OWMSGQuery.fetchMessage(_msgCat, 3L);
			_component.setName(_name);
			_component.setTooltip(_tooltip == null ? "" : _tooltip);
			_component.setDescription(_desc == null ? "" : _desc);
		} catch (OWMutatorException _me) {
			// A mutator failure is only printed, and the component is still returned with whatever
			// fields were set before it.
			_me.printStackTrace();
		}
		return _component;
	}

	/**
	 * create and populate a new service message object
	 * @param pServiceId Service id
	 * @param pComponentId Component id
	 * @param pSrvDef Service def read from device profile
	 * @return Populated service object
	 * @throws OWMutatorException
	 */
	private DDService createService(String pServiceId,
									String pComponentId,
									ServiceDef pSrvDef)
			throws OWMutatorException {
		DDService _svc = new DDService();
		_svc.setComponentID(pComponentId);
		_svc.setServiceID(pServiceId);
		// For component "X" and service "Y" the category is "com.obviro.redcell.ddi.service.X.Y".
		// Messages 1 and 2 win over the profile's name and description, and a description missing
		// from both becomes "".
		String _msgCat = "com.obviro.redcell.ddi.service." + pComponentId + "." + pServiceId;
		String _name = OWMSGQuery.fetchMessage(_msgCat, 1L);
		if (_name == null)
			_name = pSrvDef.getName();
		String _desc = OWMSGQuery.fetchMessage(_msgCat, 2L);
		if (_desc == null)
			_desc = pSrvDef.getDescription();
		_svc.setName(_name);
		_svc.setDescription(_desc == null ? "" : _desc);

		return _svc;
	}

	/**
	 * create and populate a service group
	 * @param pProfile Product profile that holds the services and groups
	 * @param pComponentId component id that applies
	 * @param pServiceId name of the group being looked up
	 * @param pParentList list to add the service to
	 * @param pSrvGrps list of all groups
	 * @return Populated service object
	 * @throws OWMutatorException
	 */
	private DDServiceGroup createServiceGroup(Profile pProfile,
											  String pComponentId,
											  String pServiceId,
											  OWBaseVector<DDService> pParentList,
											  HashMap<String, DDService> pSrvGrps)
			throws OWMutatorException {
		// Groups are keyed by component id plus a single path segment. A key seen earlier in this
		// call returns the existing group, which is not added to any list again.
		DDServiceGroup _svc = (DDServiceGroup) pSrvGrps.get(pComponentId + "." + pServiceId);
		if (_svc == null) {
			_svc = new DDServiceGroup();
			// The group is registered before its messages are looked up, so the lookup result does
			// not affect reuse.
			pSrvGrps.put(pComponentId + "." + pServiceId, _svc);

			String _msgCat = "service.group." + pProfile.getAppCode() + "." + pComponentId + "." + pServiceId;
			if (debug) {
				log4j.debug("createServiceGroup: looking up name with msg cat '" + _msgCat + "'");
			}
			String _name = OWMSGQuery.fetchMessage(_msgCat, 1L);
			String _desc = OWMSGQuery.fetchMessage(_msgCat, 2L);
			// The app-specific category is tried first. If it has no name, both name and
			// description come from the generic category, and any description found in the first
			// one is dropped.
			if (_name == null) {
				_msgCat = "com.obviro.redcell.ddi.service." + pComponentId + "." + pServiceId;
				if (debug) {
					log4j.debug("createServiceGroup: not found, looking up name with msg cat '" + _msgCat + "'");
				}
				_name = OWMSGQuery.fetchMessage(_msgCat, 1L);
				_desc = OWMSGQuery.fetchMessage(_msgCat, 2L);
			}
			if (_name == null) {
				if (debug) {
					log4j.debug("createServiceGroup: no message found for compoent '" + pComponentId + "' and servic '" + pServiceId + "'");
				}
				// A group with no message in either category is shown as "Unknown".
				_name = "Unknown";
			}
			if (_desc == null) {
				_desc = "";
			}

			_svc.setName(_name);
			_svc.setDescription(_desc);
			_svc.setServices(new OWBaseVector<DDService>(DDService.class));
			// A new group is added to its parent list only when it is created, so it appears once,
			// at the position of the first service that uses it.
			pParentList.add(_svc);
			return _svc;
		} else
			return _svc;

	}
}
