/*
 * Runs device mediation for inventory beans. It finds the target equipment from a network resource
 * key or an OID, or takes SNMP and ASCII credential beans straight from the event, then picks the
 * feature bean to mediate and drives SNMP and CLI create, read, update or delete calls through
 * OWNetworkElementAPI. runRule hands the event to runMediationHandler, which picks an overload by
 * which identifier is set and by getMediationType. The list overloads pass each bean's resolved
 * SNMP and CLI credentials on to the next bean. Each single-bean pass resolves all needed
 * credentials first, then calls preProcess, runs the device actions in order, and calls
 * postProcess, so subclasses can act around the device calls.
 */
package com.obviro.redcell.devicedriver.base;

import RedCell.Config.ASCIIAuthentication;
import RedCell.Config.Authentication;
import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.ManagementInterface;
import RedCell.Config.SNMPAuthentication;
import RedCell.GetBeanFromProxyParamSet;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.legacy.redcell.XrlRedcellUtil;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.auth.GetAuthenticationBeanForEquipment;
import com.obviro.redcell.inventory.auth.GetAuthenticationBeanForEquipmentParamSet;
import com.obviro.redcell.inventory.auth.GetEZAuthenticationForEquipment;
import com.obviro.redcell.inventory.auth.GetEZAuthenticationForEquipmentParamSet;
import com.obviro.redcell.inventory.auth.XrlAuthUtil;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil42;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWNPBean;
import com.oware.ezmediation.OWNetworkElementAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oware.ezmediation.OWEZAuthentication;
import oware.ezmediation.OWEZNPBean;

/**
 * A rule bound to MediationHandlerRuleEvent; subclasses change its behaviour by overriding
 * getMediationType, the preProcess and postProcess methods, and the public execute and credential
 * methods.
 */
public class MediationHandlerRule extends AbstractRule<MediationHandlerRuleEvent> implements Serializable {

	public MediationHandlerRule() {
		// Passes the event class to AbstractRule so that this rule receives
		// MediationHandlerRuleEvent instances.
		super(MediationHandlerRuleEvent.class);
	}
	
	public void runMediationHandler(MediationHandlerRuleEvent pParamSet) throws Exception {
		
        // A single in bean takes priority over the list: the list is only read when getInClass
        // returns null.
        IOWNPBean _inClass = pParamSet.getInClass();
        // The out bean is the same object as the in bean, so setOutClass hands the caller back the
        // bean it supplied.
        IOWNPBean _outClass = _inClass;
        
        ArrayList _listOfInClass = pParamSet.getListOfInClass();
        // Filled by the list overloads in the same order as the input list, one entry per input
        // bean.
        ArrayList _listOfOutClass = new ArrayList();

        // Identifiers are checked in a fixed order: a non-empty network resource key, then an OID,
        // then explicit SNMP or ASCII credential beans. If none of them is present, the event is
        // left unchanged.
        if (pParamSet.getNetworkResourceKey() != null && !pParamSet.getNetworkResourceKey().equals("")) {
            // getMediationType returns 1 in this class, so only the first case runs unless a
            // subclass overrides it.
            switch (getMediationType()) {

            case 1:
                if (_inClass != null) {
                    // The trailing nulls mean no credentials have been resolved yet, so the callee
                    // looks them up from the equipment.
                    performMediation(_inClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getNetworkResourceKey(), pParamSet.getMediationClassName(), _outClass,
                            null, null);
                    pParamSet.setOutClass(_outClass);
                } else if (_listOfInClass != null) {
                    // The map gives a mediation class name for each input bean's runtime class;
                    // beans with no entry are mediated as themselves if they are OWEZNPBean.
                    performMediation(_listOfInClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getNetworkResourceKey(), pParamSet.getMapOfMedClassName(),
                            _listOfOutClass);
                    pParamSet.setListOfOutClass(_listOfOutClass);
                }
                break;

            case 2:
                // Mediation type 2 takes the RCAuthNP path, which resolves its own RedCell
                // authentication beans because both credential arguments are null.
                performMediation(pParamSet.getInClass(), pParamSet.getType(), pParamSet.getNetworkResourceKey(), pParamSet.getMediationClassName(), _outClass, null,
                        null);
                pParamSet.setOutClass(_outClass);
                break;

            default:
                // The default case goes to an overload with an empty body, so any other mediation
                // type does nothing.
                performMediation(pParamSet);
                break;
            }
        } else if (pParamSet.getOWOID() != null) {
            // Same dispatch as the key branch, except that the equipment is looked up by OWOID
            // instead of by key.
            switch (getMediationType()) {

            case 1:
                if (_inClass != null) {
                    performMediation(_inClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getOWOID(), pParamSet.getMediationClassName(), _outClass, null, null);
                    pParamSet.setOutClass(_outClass);
                } else if (_listOfInClass != null) {
                    performMediation(_listOfInClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getOWOID(), pParamSet.getMapOfMedClassName(), _listOfOutClass);
                    pParamSet.setListOfOutClass(_listOfOutClass);
                }
                break;

            case 2:
                performMediation(pParamSet.getInClass(), pParamSet.getType(), pParamSet.getOWOID(), pParamSet.getMediationClassName(), _outClass, null, null);
                pParamSet.setOutClass(_outClass);
                break;

            default:
                performMediation(pParamSet);
                break;
            }
        } else if (pParamSet.getSnmpAuth() != null || pParamSet.getAsciiAuth() != null) {
            // Here no equipment lookup takes place: the credentials come from the SNMP and ASCII
            // beans carried in the event, and either one may be null.
            switch (getMediationType()) {

            case 1:
                if (_inClass != null) {
                    performMediation(_inClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getSnmpAuth(), pParamSet.getAsciiAuth(), pParamSet.getMediationClassName(),
                            _outClass, null, null);
                    pParamSet.setOutClass(_outClass);
                } else if (_listOfInClass != null) {
                    performMediation(_listOfInClass, pParamSet.getAttributesOnly(), pParamSet.getType(), pParamSet.getSnmpAuth(), pParamSet.getAsciiAuth(), pParamSet.getMapOfMedClassName(),
                            _listOfOutClass);
                    pParamSet.setListOfOutClass(_listOfOutClass);
                }
                break;

            case 2:
                performMediation(pParamSet.getInClass(), pParamSet.getType(), pParamSet.getOWOID(), pParamSet.getMediationClassName(), _outClass, null, null);
                pParamSet.setOutClass(_outClass);
                break;

            default:
                performMediation(pParamSet);
                break;
            }
        }
    }

	/**
	 * Fixed at 1, which selects the OWEZNPBean feature-class path in runMediationHandler; a
	 * subclass can return 2 to select the RCAuthNP path.
	 */
	public int getMediationType() {
		return 1;
	}
	
	/**
	 * This method performs mediation based on type
	 */
	private ArrayList performMediation(IOWNPBean pInClass, Vector pAttribsOnly, int pType, OWOID pOid, String pMediationClassName, IOWNPBean pOutClass, OWEZAuthentication pAuthSNMP,
            OWEZAuthentication pAuthCLI) throws Exception {
        // Resolves the OID to an equipment object through DeviceUtil and delegates to the
        // Equipment overload, which returns the SNMP and CLI credentials it used.
        return performMediation(pInClass, pAttribsOnly, pType, DeviceUtil.getMoByOid(getBOM(), pOid), pMediationClassName, pOutClass, pAuthSNMP, pAuthCLI);
    }

	/**
	 * This method gets MedClassName from Map
	 */
	private String getMedClassNameFromMap(HashMap pMapOfMedClassName, IOWNPBean pInNPBean) throws Exception {
		
		String _medClassName = null;
        if (pMapOfMedClassName != null) {
            // The lookup key is the bean's fully qualified runtime class name. A null map, or a
            // class with no entry, yields null, and getFeatureClass then falls back to the bean
            // itself.
            _medClassName = (String) pMapOfMedClassName.get(pInNPBean.getClass().getName());
        }
        return _medClassName;
    }

	/**
	 * This method performs mediation based on MO class name
	 */
	private void performMediation(ArrayList pListOfInClass, Vector pAttribsOnly, int pType, OWOID pOid, HashMap pMapOfMedClassName, ArrayList pListOfOutClass) throws Exception {
		
        // These hold the credentials returned for the previous bean. They start as null, so the
        // first bean triggers a lookup.
        OWEZAuthentication _ezAuthSNMP = null;
        OWEZAuthentication _ezAuthCLI = null;
        ArrayList _authList = null;
        
        if (pListOfInClass != null) {
            Iterator _iter = pListOfInClass.iterator();
            while (_iter.hasNext()) {
                // Every element must implement IOWNPBean; any other element throws
                // ClassCastException.
                IOWNPBean _inNPBean = (IOWNPBean) _iter.next();
                // assuming all requests are for the same device
                String _medClassName = getMedClassNameFromMap(pMapOfMedClassName, _inNPBean);
                IOWNPBean _outNPBean = _inNPBean;
                // The returned list always holds SNMP at index 0 and CLI at index 1. Passing them
                // into the next call lets a later bean skip the lookup for any credential that
                // came back non-null.
                _authList = performMediation(_inNPBean, pAttribsOnly, pType, pOid, _medClassName, _outNPBean, _ezAuthSNMP, _ezAuthCLI);
                // reuse the credentials for the next bean
                if (_authList != null) {
                    _ezAuthSNMP = (OWEZAuthentication)_authList.get(0);
                    _ezAuthCLI = (OWEZAuthentication)_authList.get(1);
                }
                // The same object as the input bean is added, so the output list lines up with the
                // input list position for position.
                pListOfOutClass.add(_outNPBean);
            }
        }
    }

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList performMediation(IOWNPBean pInClass, Vector pAttribsOnly, int pType, String pKey, String pMediationClassName, IOWNPBean pOutClass, OWEZAuthentication pAuthSNMP,
            OWEZAuthentication pAuthCLI) throws Exception {
        return performMediation(pInClass, pAttribsOnly, pType, DeviceUtil.getMoByKey(getBOM(), pKey), pMediationClassName, pOutClass, pAuthSNMP, pAuthCLI);
    }

	/**
	 * This method performs mediation based on MO class name
	 */
	private void performMediation(ArrayList pListOfInClass, Vector pAttribsOnly, int pType, String pKey, HashMap pMapOfMedClassName, ArrayList pListOfOutClass) throws Exception {
		
        // Same loop as the OID overload, but each bean's equipment is resolved from the network
        // resource key.
        OWEZAuthentication _ezAuthSNMP = null;
        OWEZAuthentication _ezAuthCLI = null;
        ArrayList _authList = null;
        
        if (pListOfInClass != null) {
            Iterator _iter = pListOfInClass.iterator();
            while (_iter.hasNext()) {
                IOWNPBean _inNPBean = (IOWNPBean) _iter.next();
                // assuming all requests are for the same device
                String _medClassName = getMedClassNameFromMap(pMapOfMedClassName, _inNPBean);
                IOWNPBean _outNPBean = _inNPBean;
                _authList = performMediation(_inNPBean, pAttribsOnly, pType, pKey, _medClassName, _outNPBean, _ezAuthSNMP, _ezAuthCLI);
                // reuse the credentials for the next bean
                if (_authList != null) {
                    _ezAuthSNMP = (OWEZAuthentication)_authList.get(0);
                    _ezAuthCLI = (OWEZAuthentication)_authList.get(1);
                }
                pListOfOutClass.add(_outNPBean);
            }
        }
    }

	/**
	 * This method performs mediation based on MO class name
	 */
	private void performMediation(ArrayList<IOWNPBean> pListOfInClass, Vector<String> pAttribsOnly, int pType, IOWNPBean pSNMPAuth, IOWNPBean pCLIAuth, HashMap pMapOfMedClassName, ArrayList pListOfOutClass)
            throws Exception {
        // Loop for explicit credential beans. For the first bean both cached credentials are null,
        // so the callee builds the credential array from the event beans. Each credential it
        // returns is then passed to the next bean, which takes it from the argument instead of
        // looking it up again.
        OWEZAuthentication _ezAuthSNMP = null;
        OWEZAuthentication _ezAuthCLI = null;
        ArrayList _authList = null;
        if (pListOfInClass != null) {
            Iterator<IOWNPBean> _iter = pListOfInClass.iterator();
            while (_iter.hasNext()) {
                IOWNPBean _inNPBean = _iter.next();
                // assuming all requests are for the same device
                String _medClassName = getMedClassNameFromMap(pMapOfMedClassName, _inNPBean);
                IOWNPBean _outNPBean = _inNPBean;
                // The SNMP and ASCII event beans are the same for every bean in the list; only the
                // mediation class name changes per bean.
                _authList = performMediation(_inNPBean, pAttribsOnly, pType, pSNMPAuth, pCLIAuth, _medClassName, _outNPBean, _ezAuthSNMP, _ezAuthCLI);
                // reuse the credentials for the next bean
                if (_authList != null) {
                    _ezAuthSNMP = (OWEZAuthentication)_authList.get(0);
                    _ezAuthCLI = (OWEZAuthentication)_authList.get(1);
                }
                pListOfOutClass.add(_outNPBean);
            }
        }
    }

	/**
	 * This method gets feature class for mediation
	 */
	private OWEZNPBean getFeatureClass(String pMediationClassName, IOWNPBean pInClass) throws Exception {
        
		OWEZNPBean _featureClass = null;
		
        // An explicit mediation class name wins. Otherwise the in bean is used when it is an
        // OWEZNPBean. If neither applies, the result is null, and every action loop below is then
        // skipped.
        if (pMediationClassName != null && !pMediationClassName.equals("")) {
            // The named class must have an accessible no-argument constructor and be assignable to
            // OWEZNPBean, or this throws.
            Class _class = Class.forName(pMediationClassName);
            _featureClass = (OWEZNPBean) _class.newInstance();
        } else if (_featureClass == null && pInClass instanceof OWEZNPBean) {
            _featureClass = (OWEZNPBean) pInClass;
        }
        return _featureClass;
    }

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList<OWEZAuthentication> performMediation(IOWNPBean pInClass, Vector<String> pAttribsOnly, int pType, Equipment pCurrentMO, String pMediationClassName, IOWNPBean pOutClass,
            OWEZAuthentication pAuthSNMP, OWEZAuthentication pAuthCLI) throws Exception {
		
		// Credentials are always looked up on the top-level equipment above the current MO, not on
		// the current MO itself.
		EquipmentManager _topMO = DeviceUtil.getTopLevelMo(this.getBOM(), pCurrentMO);
		
        OWEZNPBean _featureClass = getFeatureClass(pMediationClassName, pInClass);

        // Each character of the returned array is one action letter: S for SNMP, C for CLI, N for
        // refused. For example "SC" runs SNMP, then CLI.
        char[] _actionType = getEZExecuteActionType(_featureClass, pType);
        // An empty attribute vector is passed to the API as null, so it is treated the same as no
        // vector.
        if (pAttribsOnly != null && pAttribsOnly.size() == 0)
            pAttribsOnly = null;

        // These default objects are what gets returned for a protocol that no action letter asks
        // for.
        OWEZAuthentication _ezAuthSNMP = new OWEZAuthentication();
        OWEZAuthentication _ezAuthCLI = new OWEZAuthentication();

        // The first pass only resolves credentials. Because of this, an N letter anywhere in the
        // string aborts before any preProcess or device call.
        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            // With no SNMP credential carried over, it is read from inventory for the top MO's
            // handle as SNMPv1 with the default authentication class.
            case 'S':
                // get SNMP auth
                if (pAuthSNMP == null) {
                    // get the SNMP credentials from inventory
                    _ezAuthSNMP = getEZAuthentication(_topMO.getHandle(), "SNMPv1", "oware.ezmediation.OWEZAuthentication");
                } else {
                    _ezAuthSNMP = pAuthSNMP;
                }
                break;
            case 'C':
                // get CLI auth
                if (pAuthCLI == null) {
                	String _ezAuthClassName = null;
                	if ((_topMO != null) && (_topMO.getVendor() != null)) {
                		// The CLI authentication class can be chosen per vendor through a system
                		// property named with the vendor's enterprise number appended to this
                		// prefix.
                		_ezAuthClassName = System.getProperty("com.obviro.redcell.devicedriver.auth.cli." + _topMO.getVendor().getEnterpriseNumber());
                	}                    
                    // A missing or empty property falls back to the default OWEZAuthentication
                    // class; the named class is instantiated by reflection inside
                    // getEZAuthentication.
                    _ezAuthCLI = getEZAuthentication(_topMO.getHandle(), "ASCII", ((_ezAuthClassName != null) && !_ezAuthClassName.equals("")) ? _ezAuthClassName : "oware.ezmediation.OWEZAuthentication");
                } else {
                    _ezAuthCLI = pAuthCLI;
                }
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }
        
        // preProcess runs once, after every credential for this bean has been resolved and before
        // any device call.
        preProcess(pInClass, pAttribsOnly, pType, pCurrentMO, _topMO, _ezAuthSNMP, _ezAuthCLI, _featureClass);
        // The second pass runs the actions in the order of the letters, so "SC" issues the SNMP
        // call before the CLI call.
        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            case 'S':
                executeSNMP(_featureClass, _ezAuthSNMP, pAttribsOnly, pType);
                break;
            case 'C':
                executeCLI(_featureClass, _ezAuthCLI, pAttribsOnly, pType);
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }
        // postProcess runs after all device actions finish and receives the same feature bean the
        // execute calls were given.
        postProcess(_featureClass, pAttribsOnly, pType, pCurrentMO, _topMO, pOutClass);
        // The order SNMP then CLI matches the indexes 0 and 1 that the list loops read back.
        ArrayList<OWEZAuthentication> _authList = new ArrayList<OWEZAuthentication>();
        _authList.add(_ezAuthSNMP);
        _authList.add(_ezAuthCLI);
        return _authList;
    }

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList<OWEZAuthentication> performMediation(IOWNPBean pInClass, Vector<String> pAttribsOnly, int pType, IOWNPBean pSnmpAuth, IOWNPBean pAsciiAuth, String pMediationClassName,
            IOWNPBean pOutClass, OWEZAuthentication pAuthSNMP, OWEZAuthentication pAuthCLI) throws Exception {
		
		// This variant needs no equipment: its credentials come from the event's SNMP and ASCII
		// beans.
		OWEZNPBean _featureClass = getFeatureClass(pMediationClassName, pInClass);

        char[] _actionType = getEZExecuteActionType(_featureClass, pType);
        if (pAttribsOnly != null && pAttribsOnly.size() == 0)
            pAttribsOnly = null;
        Object[] _authArray = null;
        // The array is built only when at least one credential was not carried over from a
        // previous bean. After that, any credential that came back non-null is reused without
        // rebuilding.
        if (pAuthSNMP == null || pAuthCLI == null) {
            _authArray = getEZAuthenticationArray(pSnmpAuth, pAsciiAuth);
        }

        OWEZAuthentication _ezAuthSNMP = new OWEZAuthentication();
        OWEZAuthentication _ezAuthCLI = new OWEZAuthentication();

        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            case 'S':
                // get SNMP auth
                if (pAuthSNMP == null) {
                    // Looks up the entry labelled SNMPv1; if the array has no such entry, or was
                    // never built, this yields null.
                    _ezAuthSNMP = getEZAuthenticationFromArray(_authArray, "SNMPv1");
                } else {
                    _ezAuthSNMP = pAuthSNMP;
                }
                break;
            case 'C':
                // get CLI auth
                if (pAuthCLI == null) {
                    _ezAuthCLI = getEZAuthenticationFromArray(_authArray, "ASCII");
                } else {
                    _ezAuthCLI = pAuthCLI;
                }
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }

        // This is the preProcess overload without equipment arguments, since this path has no MO.
        preProcess(pInClass, pAttribsOnly, pType, _ezAuthSNMP, _ezAuthCLI, _featureClass);
        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            case 'S':
                executeSNMP(_featureClass, _ezAuthSNMP, pAttribsOnly, pType);
                break;
            case 'C':
                executeCLI(_featureClass, _ezAuthCLI, pAttribsOnly, pType);
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }
        // This is the postProcess overload without equipment arguments.
        postProcess(_featureClass, pAttribsOnly, pType, pOutClass);
        ArrayList<OWEZAuthentication> _authList = new ArrayList<OWEZAuthentication>();
        _authList.add(_ezAuthSNMP);
        _authList.add(_ezAuthCLI);
        return _authList;
    }

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList performMediation(IOWNPBean pInClass, int pType, String pKey, String pMediationClassName, IOWNPBean pOutClass, RCAuthNP pAuthSNMP, RCAuthNP pAuthCLI) throws Exception {
		return performMediation(pInClass, pType, DeviceUtil.getMoByKey(getBOM(), pKey), pMediationClassName, pOutClass, pAuthSNMP, pAuthCLI);
    }

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList performMediation(IOWNPBean pInClass, int pType, OWOID pOid, String pMediationClassName, IOWNPBean pOutClass, RCAuthNP pAuthSNMP, RCAuthNP pAuthCLI) throws Exception {
		return performMediation(pInClass, pType, DeviceUtil.getMoByOid(getBOM(), pOid), pMediationClassName, pOutClass, pAuthSNMP, pAuthCLI);
	}

	/**
	 * This method performs mediation based on type
	 */
	private ArrayList performMediation(IOWNPBean pInClass, int pType, Equipment pCurrentMO, String pMediationClassName, IOWNPBean pOutClass, RCAuthNP pAuthNPSNMP, RCAuthNP pAuthNPCLI)
            throws Exception {
		
		// The RedCell path also works on the top-level equipment, but it returns RCAuthNP objects
		// instead of OWEZAuthentication ones.
		EquipmentManager _topMO = DeviceUtil.getTopLevelMo(this.getBOM(), pCurrentMO);

        // getExecuteActionType returns only zero characters, which match no case label. Both loops
        // therefore do nothing, while preProcess and postProcess still run.
        char[] _actionType = getExecuteActionType(pInClass, pType);

        RCAuthNP _authNPSNMP = null;
        RCAuthNP _authNPCLI = null;

        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            case 'S':
                // get SNMP auth
                if (pAuthNPSNMP == null) {
                    // RedCell authentication comes from a rule call; getRCAuthentication maps
                    // ASCII to Telnet.
                    _authNPSNMP = getRCAuthentication(_topMO.getHandle(), "SNMPv1");
                } else {
                    _authNPSNMP = pAuthNPSNMP;
                }
                break;
            case 'C':
                // get CLI auth
                if (pAuthNPCLI == null) {
                    _authNPCLI = getRCAuthentication(_topMO.getHandle(), "ASCII");
                } else {
                    _authNPCLI = pAuthNPCLI;
                }
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }

        // Subclasses get the resolved RCAuthNP credentials, which stay null when no action letter
        // requested them.
        preProcess(pInClass, pType, pCurrentMO, _topMO, _authNPSNMP, _authNPCLI);
        for (int i = 0; _actionType != null && i < _actionType.length; i++) {
            switch (_actionType[i]) {
            case 'S':
                executeSNMP(_topMO, _authNPSNMP, pType);
                break;
            case 'C':
                executeCLI(_topMO, _authNPCLI, pType);
                break;
            case 'N':
                throw new OWUserException("Feature Class Execution is not permitted for this CRUD type.");
            }
        }
        postProcess(pInClass, pType, pCurrentMO, _topMO);

        // Returned in the same SNMP-then-CLI order as the EZ paths.
        ArrayList<RCAuthNP> _authList = new ArrayList<RCAuthNP>();
        _authList.add(_authNPSNMP);
        _authList.add(_authNPCLI);
        return _authList;
    }
	
	/**
	 * This method performs mediation based on type
	 */
	private void performMediation(MediationHandlerRuleEvent pParamSet) throws Exception {
		//method not implemented
    }

	/**
	 * This method gets the EZ action types S(SNMPv1) or C(ASCII) or N(Neither)
	 */
	private char[] getEZExecuteActionType(OWEZNPBean pFeatureClass, int pType) throws Exception {
		
		if (pFeatureClass != null) {
			// The action string comes from a system property named after the feature bean's name
			// plus ".action". An unset property reads as empty.
			String _prop = System.getProperty(pFeatureClass.get_OW_Name() + ".action", "");
            if (_prop.equals("")) {
                // With no property, a bean whose base bean info reports OWEZ mediation runs CLI
                // only; any other bean runs SNMP only.
                if (pFeatureClass.getBaseBeanInfo().hasClassOWEZMediaiton())
                    return new char[] { 'C' };
                else
                    return new char[] { 'S' };
            } else {
                // The property lists one action string per request type, separated by commas, and
                // it must have at least four tokens.
                String[] _tokens = OWStringUtility.splitString(_prop, ",");
                if (_tokens.length < 4) {
                    throw new OWUserException(_prop + " property is not defined properly");
                }
                // pType picks the token at pType - 1. For example, "S,S,SC,N" with pType 3 gives
                // "SC". A pType of 0 or below, or one above the token count, throws
                // ArrayIndexOutOfBoundsException.
                return _tokens[pType - 1].toCharArray();
            }
        }
        return null;
    }

	/**
	 * This method returns an empty action type array, so no SNMP or CLI action is executed
	 */
	private char[] getExecuteActionType(IOWNPBean pNPClass, int pType) throws Exception {
		
		char[] _actionType = new char[5];
        return _actionType;
    }

	/**
	 * This method executes SNMP for FeatureClass
	 */

	public OWEZNPBean executeSNMP(OWEZNPBean pFeatureClass, OWEZAuthentication pAuth, Vector pAttribsOnly, int pType) throws Exception {

		// A new API instance is created for every call; none is cached on the rule.
		OWNetworkElementAPI _api = getNetworkElementAPI();
        // A pType of 0 or below falls back first to the protocol stored on the bean, then to
        // 65536.
        if (pType <= 0) {
            if (pFeatureClass.getCRUDProtocol() > 0) {
                pType = pFeatureClass.getCRUDProtocol();
            } else {
                pType = 65536;
            }
        }
        
        // Both the request type and the protocol code are accepted: 2 or 65536 reads, 3 or 256
        // updates. The bean's CRUD protocol is set to the protocol code before the call.
        switch (pType) {
        case 2:
        case 65536:
        	pFeatureClass.setCRUDProtocol(65536);
        	// The API result replaces the local reference, and that result is what this method
        	// returns.
        	pFeatureClass = (OWEZNPBean) _api.read(pAuth, pFeatureClass, pAttribsOnly);
        	break;
        case 3:
        case 256:
        	pFeatureClass.setCRUDProtocol(256);
        	pFeatureClass = (OWEZNPBean) _api.update(pAuth, pFeatureClass, pAttribsOnly);
        	break;
    	default:
        	// Every other type, including create (1) and delete (4), is refused for SNMP.
        	throw new OWUserException("This CRUD action is not supported with SNMP");
        }

        return pFeatureClass;
    }

	/**
	 * This method executes CLI for FeatureClass
	 */
	public OWEZNPBean executeCLI(OWEZNPBean pFeatureClass, OWEZAuthentication pAuth, Vector pAttribsOnly, int pType) throws Exception {

		OWNetworkElementAPI _api = getNetworkElementAPI();
        
		// With no request type, the bean's own CRUD protocol is used if it is positive; otherwise
		// the code 131072 is used, which is handled as a read below.
		if (pType <= 0) {
            if (pFeatureClass.getCRUDProtocol() > 0) {
                pType = pFeatureClass.getCRUDProtocol();
            } else {
                pType = 131072;
            }
            
            // This switch works on protocol codes, not request types. The code 2 here means
            // delete, while request type 2 in the other branch means read.
            switch (pType) {
            case 33554432:
            	pFeatureClass.setCRUDProtocol(33554432);
            	pFeatureClass = (OWEZNPBean) _api.create(pAuth, pFeatureClass, pAttribsOnly);
            	break;
            case 131072:
            	pFeatureClass.setCRUDProtocol(131072);
            	pFeatureClass = (OWEZNPBean) _api.read(pAuth, pFeatureClass, pAttribsOnly);
            	break;
            case 512:
            	pFeatureClass.setCRUDProtocol(512);
            	pFeatureClass = (OWEZNPBean) _api.update(pAuth, pFeatureClass, pAttribsOnly);
            	break;
            case 2:
            	pFeatureClass.setCRUDProtocol(2);
            	pFeatureClass = (OWEZNPBean) _api.delete(pAuth, pFeatureClass, pAttribsOnly);
            	break;
            default:
            	throw new OWUserException("This CRUD action is not supported with CLI");
            }
        } else {
            // Request types 1 to 4 map to create, read, update and delete. Each sets the matching
            // protocol code on the bean before the API call.
            switch (pType) {
            case 1:
            	pFeatureClass.setCRUDProtocol(33554432);
                pFeatureClass = (OWEZNPBean) _api.create(pAuth, pFeatureClass, pAttribsOnly);
                break;
            case 2:
            	pFeatureClass.setCRUDProtocol(131072);
                pFeatureClass = (OWEZNPBean) _api.read(pAuth, pFeatureClass, pAttribsOnly);
                break;
            case 3:
            	pFeatureClass.setCRUDProtocol(512);
                pFeatureClass = (OWEZNPBean) _api.update(pAuth, pFeatureClass, pAttribsOnly);
                break;
            case 4:
            	pFeatureClass.setCRUDProtocol(2);
            	pFeatureClass = (OWEZNPBean) _api.delete(pAuth, pFeatureClass, pAttribsOnly);
                break;
        	default:
            	throw new OWUserException("This CRUD action is not supported with CLI");
            }
        }
        return pFeatureClass;
    }

	/**
	 * This method executes SNMP for equipment
	 */
	public void executeSNMP(EquipmentManager pEquipment, RCAuthNP pRCAuthNP, int pType) throws Exception {
		//method not implemented
	}

	/**
	 * This method executes CLI for equipment
	 */
	public void executeCLI(EquipmentManager pEquipment, RCAuthNP pRCAuthNP, int pType) throws Exception {
		//method not implemented
	}

	private static OWNetworkElementAPI getNetworkElementAPI() throws Exception {
		return new OWNetworkElementAPI();
	}
	
	/**
	 * This method gets EzAuthentication for equipment
	 */
	public OWEZAuthentication getEZAuthentication(OWOID pMOOWOID, String pAuthType, String pEZAuthClassName) throws Exception {
		
		// CLI credentials do not go through the inventory rule. They are fetched through the
		// authentication interface and copied into an instance of the requested class.
		if(pAuthType.equals("ASCII")){
            IAuthenticationUtil42 _api = AuthenticationInterfaceFactory.createAuthenticationInterface();        
            EquipmentManager _equipment = (EquipmentManager) DeviceUtil.getMoByOid(getBOM(), pMOOWOID);
            // At this point in time the calling class does not have the knowledge of what subtype of equipment is required to
            // be returned, therefore this method gets the CLI equipment credentials
            CLIEquipmentCredentialsNPC _creds = (CLIEquipmentCredentialsNPC) _api.getEquipmentCredentials(_equipment, 1);
            OWEZAuthentication _auth = null;
    		// When the equipment has no credentials, this method returns null and the caller's CLI
    		// authentication stays null.
    		if (_creds != null) {
	            // pEZAuthClassName must name a class with a no-argument constructor that is
	            // assignable to OWEZAuthentication.
	            _auth =  (OWEZAuthentication)Class.forName(pEZAuthClassName).newInstance();
	            _auth.setDeviceID(_creds.getDeviceID());
	            _auth.setPort(_creds.getPort());
	            _auth.setUserName(_creds.getUserName());
	            _auth.setPassword(_creds.getPassword());
	            _auth.setTimeout(_creds.getTimeout());
	            _auth.setRetries(_creds.getRetries());
	        	// enable mode credentials
        		try {
        			if (_creds.getEnableUserName() != null) {
        				_auth.storeProperty("EnableUserID", _creds.getEnableUserName());
					}
        			if (_creds.getEnablePassword() != null) {
						_auth.storeProperty("EnablePassword",_creds.getEnablePassword());
					}
				} catch (Exception _e) {
				}
    		}
        return _auth;
		}
		
		// For every type other than ASCII, the GetEZAuthenticationForEquipment rule fills the
		// parameter set, and its result is read back after callRule returns.
		GetEZAuthenticationForEquipmentParamSet _paramset = new GetEZAuthenticationForEquipmentParamSet();
		_paramset.setEZAuthClassName(pEZAuthClassName);
		_paramset.setAuthenticationTypeName(pAuthType);
		_paramset.setEquipmentOid(pMOOWOID);
		callRule(GetEZAuthenticationForEquipment.class.getName(), _paramset);
		return _paramset.getEZAuthentication();
	}
	
	/**
	 * This method gets RCAuthentication for equipment
	 */
	public RCAuthNP getRCAuthentication(OWOID pMOOWOID, String pAuthType) throws Exception {
		
		GetAuthenticationBeanForEquipmentParamSet _paramset = new GetAuthenticationBeanForEquipmentParamSet();
		
		// The authentication bean rule knows the CLI type as Telnet, so ASCII is translated before
		// the call.
		if (pAuthType.equals("ASCII")) {
			_paramset.setAuthenticationTypeName("Telnet");
		} else {
			_paramset.setAuthenticationTypeName(pAuthType);
		}
		
		_paramset.setEquipmentOid(pMOOWOID);
		
		callRule(GetAuthenticationBeanForEquipment.class.getName(), _paramset);
		
		// A new RCAuthNP is returned on every call, even if the rule left both beans null.
		RCAuthNP _authNP = new RCAuthNP();

		_authNP.setAuthentication(_paramset.getAuthenticationBean());
		_authNP.setManagementInterface(_paramset.getManagementInterfaceBean());
		
        return _authNP;
	}
	
	/**
	 * This method gets an array of EzAuthentications for equipment
	 */
	public Object[] getEZAuthenticationArray(OWOID pMOOWOID) throws Exception {
		
		ArrayList _authList = new ArrayList();
		
		// Each entry pairs a type label with its credential, the form getEZAuthenticationFromArray
		// searches. The SNMP entry comes first when present.
		OWEZAuthentication _snmpAuth = getEZAuthentication(pMOOWOID, "SNMPv1", "oware.ezmediation.OWEZAuthentication");
		
		if (_snmpAuth != null) {
			_authList.add(new OWAttributeValuePair("SNMPv1", _snmpAuth));
		}
		Equipment _topMO = DeviceUtil.getMoByOid(getBOM(), pMOOWOID);
		String _ezAuthClassName = null;
		if ((_topMO != null) && (_topMO.getVendor() != null)) {
			// The vendor-specific CLI authentication class is read from this property prefix plus
			// the enterprise number; an unset or empty value uses the default class.
			_ezAuthClassName = System.getProperty("redcell.config.devicedriver.auth.cli." + _topMO.getVendor().getEnterpriseNumber());
		} 
		OWEZAuthentication _cliAuth = getEZAuthentication(pMOOWOID, "ASCII", ((_ezAuthClassName != null) && !_ezAuthClassName.equals("")) ? _ezAuthClassName : "oware.ezmediation.OWEZAuthentication");
		if (_cliAuth != null) {
			_authList.add(new OWAttributeValuePair("ASCII", _cliAuth));
		}
        
		// Returns a plain Object[] whose elements are OWAttributeValuePair objects; credentials
		// that came back null are left out.
		return _authList.toArray();
	}

	/**
	 * This method gets an array of EzAuthentications for equipment
	 */
	public Object[] getEZAuthenticationArray(IOWNPBean pSnmpAuth, IOWNPBean pAsciiAuth) throws Exception {
		
		ArrayList<OWAttributeValuePair> _authList = new ArrayList<OWAttributeValuePair>();
		OWAttributeValuePair _snmpAVP = null;
		OWAttributeValuePair _asciiAVP = null;
		
		XrlRedcellUtil _xrlUtil = new XrlRedcellUtil(this);

        // The first pass takes credentials already stored on EZAuthNP beans, rebuilding an
        // OWEZAuthentication from the stored property vector.
        if (pSnmpAuth!=null && pSnmpAuth instanceof EZAuthNP  && pSnmpAuth.readProperty("EZAuthentication")!=null) {
            OWEZAuthentication _ezAuth = new OWEZAuthentication();
            _ezAuth.storeProperties((Vector)pSnmpAuth.readProperty("EZAuthentication"));
            _snmpAVP = new OWAttributeValuePair("SNMPv1", _ezAuth);
            _authList.add(_snmpAVP);
        }
		
        if (pAsciiAuth!=null && pAsciiAuth instanceof EZAuthNP && pAsciiAuth.readProperty("EZAuthentication")!=null) {
            OWEZAuthentication _ezAuth = new OWEZAuthentication();
            _ezAuth.storeProperties((Vector)pAsciiAuth.readProperty("EZAuthentication"));
            _asciiAVP = new OWAttributeValuePair("ASCII", _ezAuth);
            _authList.add(_asciiAVP);
        }

        // When both credentials came from EZAuthNP beans, the RedCell conversion below is skipped.
        if (_snmpAVP!=null && _asciiAVP!=null) {
            return _authList.toArray();
        }
        // Second pass: RCBeanProxyNP beans that carry an authentication NPC are turned into EZ
        // credentials through the GetEZAuthenticationForEquipment rule.
        if (pSnmpAuth!=null && pSnmpAuth instanceof RCBeanProxyNP && pSnmpAuth.readProperty("AuthNPC")!=null) {
        	SNMPAuthenticationNPC _snmpNPC = (SNMPAuthenticationNPC) ((RCBeanProxyNP)pSnmpAuth).getAuthNPC();
        	// This stays null when the NPC has no IP address, and Bean2Proxy is then given a null
        	// bean.
        	ManagementInterface _mgmtIf = createManagementInterface(_snmpNPC, "SNMPv1");
        	
        	GetEZAuthenticationForEquipmentParamSet _paramset = new GetEZAuthenticationForEquipmentParamSet();
        	
    		_paramset.setEZAuthClassName("oware.ezmediation.OWEZAuthentication");
    		_paramset.setAuthenticationTypeName("SNMPv1");
    		_paramset.setManagementInterface((RCBeanProxy) _xrlUtil.Bean2Proxy (_mgmtIf, true, true, 0));

            // A proxy already attached to the bean is used as is; otherwise an SNMP authentication
            // is built from the NPC's read community.
            if (pSnmpAuth.readProperty("RCBeanProxy")!=null && pSnmpAuth.readProperty("RCBeanProxy") instanceof RCBeanProxy) {
            	// snmp authentication specified
            	RCBeanProxy _snmpProxy = ((RCBeanProxyNP)pSnmpAuth).getRCBeanProxy();
            	_paramset.setAuthentication(_snmpProxy);
            } else {
        		Authentication _auth = createSnmpAuthentication(_snmpNPC);
				RCBeanProxy _snmpAuthProxy = (RCBeanProxy) _xrlUtil.Bean2Proxy(_auth, true, true, 0);
            	_paramset.setAuthentication(_snmpAuthProxy);
            }
            callRule(GetEZAuthenticationForEquipment.class.getName(), _paramset);
    		OWEZAuthentication _ezAuth = _paramset.getEZAuthentication();
            _snmpAVP = new OWAttributeValuePair("SNMPv1", _ezAuth);
            _authList.add(_snmpAVP);        	
        }


        // ASCII counterpart: the NPC may name its own CLI authentication class, and the default
        // class is used when it names none.
        if (pAsciiAuth!=null && pAsciiAuth instanceof RCBeanProxyNP && pAsciiAuth.readProperty("AuthNPC")!=null) {
        	ASCIIAuthenticationNPC _asciiNPC = (ASCIIAuthenticationNPC) ((RCBeanProxyNP)pAsciiAuth).getAuthNPC();
        	ManagementInterface _mgmtIf = createManagementInterface(_asciiNPC, "ASCII");
        	
        	GetEZAuthenticationForEquipmentParamSet _paramset = new GetEZAuthenticationForEquipmentParamSet();
    		_paramset.setEZAuthClassName((_asciiNPC.getEZCLIAuthClassName()==null) ? "oware.ezmediation.OWEZAuthentication" : _asciiNPC.getEZCLIAuthClassName());
    		_paramset.setManagementInterface((RCBeanProxy) _xrlUtil.Bean2Proxy (_mgmtIf, true, true, 0));
    		
    		_paramset.setAuthenticationTypeName("ASCII");

            if (pAsciiAuth.readProperty("RCBeanProxy")!=null && pAsciiAuth.readProperty("RCBeanProxy") instanceof RCBeanProxy) {
            	RCBeanProxy _asciiProxy = ((RCBeanProxyNP)pAsciiAuth).getRCBeanProxy();
            	_paramset.setAuthentication(_asciiProxy);
            } else {
        		Authentication _auth = createAsciiAuthentication(_asciiNPC);
            	_paramset.setAuthentication((RCBeanProxy) _xrlUtil.Bean2Proxy (_auth, true, true, 0));
            }
            callRule(GetEZAuthenticationForEquipment.class.getName(), _paramset);
    		OWEZAuthentication _ezAuth = _paramset.getEZAuthentication();
            _asciiAVP = new OWAttributeValuePair("ASCII", _ezAuth);
            _authList.add(_asciiAVP);
        }

        // Entries built from EZAuthNP beans come before those converted from RCBeanProxyNP beans,
        // with SNMP before ASCII within each pass.
        return _authList.toArray();
	}

	
	/**
	 * This method created a managementInterface object from the NPC for ASCIIAuthenticationNPC or SNMPAuthenticationNPC.
	 * If the IP address is not defined in the NPC, there is no management interface and it returns null.
	 */
	public ManagementInterface createManagementInterface(IOWNPBean pAuthNPC, String pAuthType) throws Exception {
		
		// pAuthNPC must be a BaseAuthenticationNPC or these casts throw ClassCastException.
		String _ipAddress = ((BaseAuthenticationNPC)pAuthNPC).getIPAddress();
		int _port = ((BaseAuthenticationNPC)pAuthNPC).getPort();
		//needed here since it changes to Telnet from ASCII
		if (pAuthType.equals("ASCII")) {
			// The management interface is created under the Telnet name, as in
			// getRCAuthentication.
			pAuthType = "Telnet"; 
		}
		XrlAuthUtil _xrlAuth = null;
		ManagementInterface _mgmtIf = null;
		
    	// Without an IP address no interface is created and null is returned.
    	if (_ipAddress != null && !_ipAddress.equals("")) {
    		_xrlAuth = new XrlAuthUtil(this);
    		_mgmtIf = _xrlAuth.CreateManagementInterface(pAuthType, _ipAddress, _port);
    	}
		return _mgmtIf;
	}
	
	/**
	 * This method created an SNMPAuthentication object from the NPC SNMPAuthenticationNPC.
	 */
	public SNMPAuthentication createSnmpAuthentication(IOWNPBean pAuthNPC) throws Exception {
		
		// Only the read community is taken from the NPC to build the SNMP authentication.
		String _readComm = ((SNMPAuthenticationNPC)pAuthNPC).getReadCommunity();
		SNMPAuthentication _auth = null;
		_auth = (SNMPAuthentication) new XrlAuthUtil(this).GetSNMPAuthentication(_readComm);
		
		return _auth;
	}

	/**
	 * This method returns no ASCIIAuthentication; it always returns null.
	 */
	public ASCIIAuthentication createAsciiAuthentication(IOWNPBean pAuthNPC) throws Exception {
		// The ASCII builders fall back to this method, so it hands them null.
		ASCIIAuthentication _auth = null;
		return _auth;
	}
	

	/**
	 * This method gets an EzAuthentication for equipment from supplied array
	 */
	public OWEZAuthentication getEZAuthenticationFromArray(Object[] pEZAuthArray, String pAuthType) throws Exception {

		// A null array returns null; every element must be an OWAttributeValuePair.
		if (pEZAuthArray != null ) {
        	for (int i = 0; i < pEZAuthArray.length; i++) {
          		OWAttributeValuePair _authAVP = (OWAttributeValuePair) pEZAuthArray[i];
          		String _authType = _authAVP.getAttributeName();
          		OWEZAuthentication _authNP = (OWEZAuthentication) _authAVP.getValue();
                // Labels are compared after trimming, and the first match wins. For example, an
                // array holding SNMPv1 then ASCII returns the second entry for "ASCII".
                if (pAuthType.trim().equals(_authType.trim())) {
		           	return _authNP;
                }
        	}
        }
		return null;
	}

	/**
	 * This method gets an array of RCAuthentications for equipment
	 */
	public Object[] getRCAuthenticationArray(IOWNPBean pSnmpAuth, IOWNPBean pAsciiAuth) throws Exception {
		
		ArrayList<RCAuthNP> _authList = new ArrayList<RCAuthNP>();
		
        // Because of the else-if, at most one entry is produced: the SNMP bean is used whenever it
        // qualifies, and the ASCII bean only otherwise.
        if (pSnmpAuth!=null && pSnmpAuth instanceof RCBeanProxyNP && pSnmpAuth.readProperty("AuthNPC")!=null) {
        	SNMPAuthenticationNPC _snmpNPC = (SNMPAuthenticationNPC) ((RCBeanProxyNP)pSnmpAuth).getAuthNPC();
        	RCAuthNP _authNP = new RCAuthNP();
        	ManagementInterface _mgmtIf = createManagementInterface(_snmpNPC, "SNMPv1");
        	_authNP.setManagementInterface(_mgmtIf);
            // An attached proxy is turned back into its authentication bean by the
            // GetBeanFromProxy rule.
            if (pSnmpAuth.readProperty("RCBeanProxy")!=null) {
            	GetBeanFromProxyParamSet _paramset = new GetBeanFromProxyParamSet();
        		_paramset.setRCProxy((Serializable) pSnmpAuth.readProperty("RCBeanProxy"));
        		callRule("RedCell.GetBeanFromProxyRule", _paramset);
        		_authNP.setAuthentication((Authentication)_paramset.getOWBean());
            } else {
        		Authentication _auth = createSnmpAuthentication(_snmpNPC);
        		_authNP.setAuthentication(_auth);
            }
            _authList.add(_authNP);        	
        } else if (pAsciiAuth!=null && pAsciiAuth instanceof RCBeanProxyNP && pAsciiAuth.readProperty("AuthNPC")!=null) {
        	ASCIIAuthenticationNPC _asciiNPC = (ASCIIAuthenticationNPC) ((RCBeanProxyNP)pAsciiAuth).getAuthNPC();
        	ManagementInterface _mgmtIf = createManagementInterface(_asciiNPC, "ASCII");
        	RCAuthNP _authNP = new RCAuthNP();
        	_authNP.setManagementInterface(_mgmtIf);
            if (pAsciiAuth.readProperty("RCBeanProxy")!=null) {
            	GetBeanFromProxyParamSet _paramset = new GetBeanFromProxyParamSet();
        		_paramset.setRCProxy((Serializable) pAsciiAuth.readProperty("RCBeanProxy"));
        		callRule("RedCell.GetBeanFromProxyRule", _paramset);
        		_authNP.setAuthentication((Authentication)_paramset.getOWBean());
            } else {
        		Authentication _auth = createAsciiAuthentication(_asciiNPC);
        		_authNP.setAuthentication(_auth);
            }
            _authList.add(_authNP);        	
        }

        return _authList.toArray();
	}

	/**
	 * This method gets an array of RCAuthentications for equipment
	 */
	public Object[] getRCAuthenticationArray(OWOID pMOOWOID) throws Exception {
		
		ArrayList<RCAuthNP> _authList = new ArrayList<RCAuthNP>();
		
        // SNMP is requested first, then Telnet, so the array holds SNMP before CLI.
        RCAuthNP _snmpAuth = getRCAuthentication(pMOOWOID, "SNMPv1");
		
		if (_snmpAuth != null) {
			_authList.add(_snmpAuth);
		}
		
        RCAuthNP _cliAuth = getRCAuthentication(pMOOWOID, "Telnet");
        
		if (_cliAuth != null) {
			_authList.add(_cliAuth);
		}
		
		return _authList.toArray();
	}

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
	public void preProcess(IOWNPBean pInClass, Vector pAttribsOnly, int pType, Equipment pCurrentMO, EquipmentManager pTopMO, OWEZAuthentication pEZAuthSNMP, OWEZAuthentication pEZAuthCLI, OWEZNPBean pFeatureClass) throws Exception {
		
		// Called once per bean, after credential resolution and before the first device call, with
		// the same feature bean the execute methods receive.
		if (pInClass instanceof OWEZNPBean) {
			pFeatureClass = (OWEZNPBean) pInClass;
		}
	}

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
	public void preProcess(IOWNPBean pInClass, Vector pAttribsOnly, int pType, OWEZAuthentication pEZAuthSNMP, OWEZAuthentication pEZAuthCLI, OWEZNPBean pFeatureClass) throws Exception {
		
		// Called on the explicit-credential path, which has no equipment, at the same point in the
		// sequence.
		if (pInClass instanceof OWEZNPBean) {
			pFeatureClass = (OWEZNPBean) pInClass;
		}
	}

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
	public void preProcess(IOWNPBean pInClass, int pType, Equipment pCurrentMO, EquipmentManager pTopMO, RCAuthNP pRCAuthNPSNMP, RCAuthNP pRCAuthNPCLI) throws Exception {
		//method not implemented
    }

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
	public void postProcess(OWEZNPBean pFeatureClass, Vector pAttribsOnly, int pType, Equipment pCurrentMO, EquipmentManager pTopMO, IOWNPBean pOutClass) throws Exception {
		// Called after every device action for the bean has completed; pOutClass is the caller's
		// out bean.
		OWEZNPBean _outClass = pFeatureClass;
	}

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
	public void postProcess(OWEZNPBean pFeatureClass, Vector pAttribsOnly, int pType, IOWNPBean pOutClass) throws Exception {
		// The equipment-free postProcess, called from the explicit-credential path after its
		// device actions.
		OWEZNPBean _outClass = pFeatureClass;
    }

	/**
	 * This method is meant to be overridden by subclassed BAL rule(s)
	 */
    public void postProcess(IOWNPBean pInClass, int pType, Equipment pCurrentMO, EquipmentManager pTopMO) throws Exception {
		//method not implemented
	}

	/**
	 * Entry point used by the rule runtime; all work happens in runMediationHandler.
	 */
	@Override
	public void runRule(MediationHandlerRuleEvent pParamSet) throws Exception {
      // Results go back through the event's out-bean setters, not through a return value.
      runMediationHandler(pParamSet);
 	}
}
