/*
 * Collects KPI values from a device over a CLI session and writes them back into the caller's
 * collected-data map. runRule reads the common type, entity name and template id from the private
 * state, keeps the template id in wbemType, then calls collectData. collectData fetches every
 * non-composite KPI asked for in one CLIUtil request. If any disk composite KPIs were asked for,
 * it runs df and parses one value per disk. The communicator is built once per rule instance and
 * reused, and the df step depends on it already existing.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMAttribute;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.ddi.common.DDIPrivateState;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.CliAuth;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil54;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Logger;

public class CollectKPIData_Write extends AbstractRule<DDServiceMethodParams> implements Serializable {
    private static Logger log4j = Logger.getLogger(CollectKPIData_Write.class);

    /**
     * Template id from the private state, set by runRule before collectData because
     * getKPIAttribSet builds its attribute set from it; it keeps the value of the last run.
     */
    private String wbemType;
    /**
     * Created lazily by getCliComm(String) and kept for the life of this instance; once set, it is
     * returned whatever device OID is passed.
     */
    private CliCommunicator cliCommunicator;

    public CollectKPIData_Write() {
        super(DDServiceMethodParams.class);
    }
    
    /**
     * Adds the CLI attribute id of each KPI asked for whose composite flag equals pIsComposite.
     * With pIsComposite false, WBEMKPIMEMFREE (flag "false") is added as wbem.kpi.freememory,
     * while WBEMDISKFREESPACE (flag "true") is left out. A name missing from pKPIMap gives a null
     * array and a NullPointerException.
     */
    private WBEMAttribSet getKPIAttribSet(List<String> pKPIAttributes, 
                        Map<String, Object> pKPIMap, boolean pIsComposite) {
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(wbemType, "wbem.kpi");
        
        for (String _kpiAttrib : pKPIAttributes) {
            String[] _kpiAttribData = (String[])pKPIMap.get(_kpiAttrib);
            boolean _compositeAttr = Boolean.valueOf(_kpiAttribData[KPIMappingRule.COL_COMPOSITE]);
            if ((pIsComposite && _compositeAttr) || ((!pIsComposite) && (!_compositeAttr))) {
                String _kpiAttribProp = _kpiAttribData[KPIMappingRule.COL_CLIATTRID];
                log4j.debug("getKPIAttribSet::==>adding singular property:  " + _kpiAttribProp);
                _attribSet.addAttribute(_kpiAttribProp);
            }
        }
        return _attribSet;
    }

    /**
     * Maps each composite KPI asked for to its key column, for example WBEMDISKSIZE to
     * WBEMDISKNAME; collectData uses only the key set. Index COL_COMP_KEY is read only once the
     * flag is true, because non-composite arrays have six elements and index 6 would throw.
     */
    private Map<String, String> getKPICompositeIDMap(List<String> pKPIAttributes, Map<String, Object> pKPIMap) {
        Map<String, String> _compositeIDMap = new HashMap();
        
        for (String _kpiAttrib : pKPIAttributes) {
            String[] _kpiAttribData = (String[])pKPIMap.get(_kpiAttrib);
            boolean _compositeAttr = Boolean.valueOf(_kpiAttribData[KPIMappingRule.COL_COMPOSITE]);
            if (_compositeAttr) {
                String _kpiAttribProp = _kpiAttribData[KPIMappingRule.COL_CLIATTRID];
                String _kpiAttribCompID = _kpiAttribData[KPIMappingRule.COL_COMP_KEY];
                log4j.debug("getKPIAttribSet::==>adding composite property/key:  " + _kpiAttribProp + "/" + _kpiAttribCompID);
                _compositeIDMap.put(_kpiAttrib, _kpiAttribCompID);
            }
        }
        return _compositeIDMap;
    }

    /**
     * Copies the credential fields into a CliAuth, using the device id as the IP address. Protocol
     * type 0 becomes Telnet, 1 and 2 both become SSHv2, and any other value leaves the protocol
     * unset.
     */
    CliAuth getCliAuth(CLIEquipmentCredentialsNPC pCreds) {        
        CliAuth _cliAuth = new CliAuth();
        _cliAuth.setEnablePassword(pCreds.getEnablePassword());
        _cliAuth.setEnableUser(pCreds.getEnableUserName());
        _cliAuth.setPassword(pCreds.getPassword());
        _cliAuth.setPort(pCreds.getPort());
        _cliAuth.setTimeout(pCreds.getTimeout());
        _cliAuth.setUser(pCreds.getUserName());
        _cliAuth.setIPAddress(pCreds.getDeviceID());
        
        int _protocol = pCreds.getProtocolType();
        
        if (_protocol == 0) {
            _cliAuth.setProtocol("Telnet");
        } else if (_protocol == 1) {
            _cliAuth.setProtocol("SSHv2");
        } else if (_protocol == 2) {
            _cliAuth.setProtocol("SSHv2");
        }
    
        return _cliAuth;
    }

    /**
     * Returns the cached communicator without creating one, so it is null unless
     * getCliComm(String) has already run.
     */
    CliCommunicator getCliComm() {
        return cliCommunicator;
    }

    /**
     * On first use, looks up the device's CLI credentials, builds a communicator from the cached
     * WBEM profile and gives it both the derived CliAuth and the raw credentials. A failed lookup
     * throws AuthenticationException, which collectData turns into a connection error.
     */
    CliCommunicator getCliComm(String pDeviceOID) throws AuthenticationException {
        if (cliCommunicator == null) {           
            IAuthenticationUtil54 _iauthUtil = (IAuthenticationUtil54)AuthenticationInterfaceFactory.createAuthenticationInterface();
            CLIEquipmentCredentialsNPC _creds = (CLIEquipmentCredentialsNPC)_iauthUtil.getEquipmentCredentials(pDeviceOID, 
                                                                                                               1);
            
            Profile _profile = ProfileCache.getInstance().getProfile("WBEM");
            cliCommunicator = new CliCommunicator(_profile);
            cliCommunicator.setAuthentication(getCliAuth(_creds));
            cliCommunicator.setCredentials(_creds);            
        }
        return cliCommunicator;
    }    
    
    /**
     * Fills pCollectData in place and returns true; every failure ends in an exception.
     * Non-composite KPIs get Long values, and each composite disk KPI asked for gets a map from
     * disk name to Long. pCommonType must have a KPI map, since a null map makes the attribute
     * lookup throw.
     */
    boolean collectData(Map pCollectData, String pDeviceOID, String pCommonType) throws OWUserException {
        try {
            
            Map<String, Object> _kpiMap = KPIMappingRule.getKPIMap(pCommonType);
            // The caller's keys name the KPIs to collect; their current values are ignored and
            // overwritten.
            List _kpiAttribList = new ArrayList(pCollectData.keySet());
            
            WBEMAttribSet _cliAttribSet = getKPIAttribSet(_kpiAttribList, _kpiMap, false);
            CliCommunicator _cliCommunicator = getCliComm(pDeviceOID);
            List<WBEMAttribSet> _cliResponse = 
                new CLIUtil().getResponse(_cliCommunicator, _cliAttribSet, null, true, null);
            
            // A null or empty response gets the same message as an authentication or CLI failure.
            if (CollectionUtils.isEmpty( _cliResponse)) {
                throw new OWUserException("Mediation Error - Unable to connect to device");
            }
            
            if (!_cliResponse.isEmpty()) {
                WBEMAttribSet _kpiAttribSet = _cliResponse.get(0);
                // Only the first attribute set is read. Each value is parsed as a long, so
                // non-numeric text throws NumberFormatException, which runRule wraps as a
                // collection error.
                for(WBEMAttribute _wbemAttribute : _kpiAttribSet.getWBEMAttributes("wbem.kpi")) {
                    String _kpiAttrName = _wbemAttribute.getInvAttr();
                    //value retrieved from CLI
                    String _kpiValue = _wbemAttribute.getValue();
                    pCollectData.put(_kpiAttrName, new Long(_kpiValue));
                    log4j.debug("collectData:: " + _kpiAttrName + "=>" + _kpiValue);
                }
            }
            Map<String, String> _compAttrIDMap = getKPICompositeIDMap(_kpiAttribList, _kpiMap);
            
            if (!_compAttrIDMap.isEmpty()) {
                try {
                    // call once from CliCommunicator to collect data
                    RE _diskNameRE = new RE("^(/\\S+).*$");
                    RE _diskFreeSpaceRE = new RE(".*\\s+(\\d+)\\s+\\d+%.*");
                    RE _diskSizeRE = new RE(".*\\s+(\\d+)\\s+\\d+\\s+\\d+\\s+\\d+%.*");
                    RE _diskPercentInUseRE = new RE(".*\\s+(\\d+)%.*");
                    
                    Map _substParams = new HashMap();
                    
                    // Relies on the communicator cached by getCliComm(pDeviceOID) above.
                    CliResponse _response = getCliComm().readDevice("df", _substParams);
                    OWSet<String> _lines = _response.getResponse();                
                    
                    String _compAttrKey = null;
                    Map<String, Long> _kpiAttrMap = null;
                    // Only the df-based KPIs that were asked for get a map, and a value is stored
                    // only for those, so the get calls below never return null.
                    Map<String, Map<String, Long>> _kpiCompMap = new HashMap();
                    
                    if (_compAttrIDMap.containsKey("WBEMDISKFREESPACE")) {
                        _kpiCompMap.put("WBEMDISKFREESPACE", new HashMap());
                    }
                    
                    if (_compAttrIDMap.containsKey("WBEMDISKSIZE")) {
                        _kpiCompMap.put("WBEMDISKSIZE", new HashMap());
                    }
                    
                    if (_compAttrIDMap.containsKey("WBEMDISKPERCENTINUSE")) {
                        _kpiCompMap.put("WBEMDISKPERCENTINUSE", new HashMap());
                    }
                    
                    // The disk name persists across lines, so a name wrapped onto its own line
                    // still keys the numbers on the next one. Lines before the first name starting
                    // with '/', such as the header, and lines of a name not starting with '/', such
                    // as tmpfs, are skipped. A repeated disk name overwrites its earlier values.
                    for(String _line : _lines) {
                        // For the lines "/dev/mapper/vg-root" and "   1000 400 600 40% /", the
                        // first sets the name and matches no value pattern. The second starts with
                        // a space and keeps the name, so its values are stored under
                        // /dev/mapper/vg-root.
                        _kpiAttrMap = new HashMap();
                        //identify the disk name
                        if (_diskNameRE.isMatch(_line)) {
                            _compAttrKey = _diskNameRE.getMatch(_line).toString(1);
                        } else if (_line.length() > 0 && !Character.isWhitespace(_line.charAt(0))) {
                            // Clearing the name stops a header or tmpfs line's numbers from being
                            // filed under the previous disk.
                            _compAttrKey = null;
                        }            
                        //collect the disk values keyed by the current disk name
                        if (_compAttrKey != null) {                
                            if (_diskFreeSpaceRE.isMatch(_line) 
                                    && _compAttrIDMap.containsKey("WBEMDISKFREESPACE")) {
                                String _value = _diskFreeSpaceRE.getMatch(_line).toString(1);
                                _kpiCompMap.get("WBEMDISKFREESPACE").put(_compAttrKey, new Long(_value));
                            }
                            
                            if (_diskSizeRE.isMatch(_line) 
                                && _compAttrIDMap.containsKey("WBEMDISKSIZE")) {
                                String _value = _diskSizeRE.getMatch(_line).toString(1);
                                _kpiCompMap.get("WBEMDISKSIZE").put(_compAttrKey, new Long(_value));
                            }
                            
                            if (_diskPercentInUseRE.isMatch(_line)
                                    && _compAttrIDMap.containsKey("WBEMDISKPERCENTINUSE")) {
                                String _value = _diskPercentInUseRE.getMatch(_line).toString(1);
                                _kpiCompMap.get("WBEMDISKPERCENTINUSE").put(_compAttrKey, new Long(_value));
                            }
                        }
                    }
                    // Replaces each composite KPI's value in the caller's map with its per-disk
                    // map; a KPI asked for that matched no line still gets an empty map.
                    pCollectData.putAll(_kpiCompMap);
                } catch (REException e) {
                    log4j.debug("Error while collecting data", e);
                    throw new OWUserException(e, "Error while collecting data");
                }
            }            
            return true;
        } catch (AuthenticationException e) {
            // Credential and CLI request failures surface as the same message; the cause is kept
            // only in the log.
            log4j.error("Mediation Error - Unable to connect to device", e); 
            throw new OWUserException("Mediation Error - Unable to connect to device");
        } catch (CliRequestFailedException e) {
            log4j.error("Mediation Error - Unable to connect to device", e);
            throw new OWUserException("Mediation Error - Unable to connect to device");
        }
    }

    /**
     * Success is set first, so an empty collected-data map ends with success and nothing
     * collected. A failure reading the common data happens before the try and is not wrapped.
     * Other non-OWUserException errors, such as the NullPointerException from an unsupported
     * common type, are logged and wrapped.
     */
    public void runRule(DDServiceMethodParams pParamSet) throws Exception {
        log4j.debug("start");
        pParamSet.setSuccess(true);
            
        KPICollectedData _commonData = (KPICollectedData)pParamSet.getCommonData();
        Map _collectedData = _commonData.getCollectedData();
        boolean _success = true;
        try {        
            if (MapUtils.isNotEmpty(_collectedData)) {                                    
        
                DDIPrivateState _privateData = pParamSet.getPrivateState();
                Hashtable<String, Object> _data = _privateData.getData();
                
                //Get the required input parameters
                String _commonType = (String)_data.get("RedCell.Config.Equipment_CommonType");
                String _deviceOID = (String)_data.get("RedCell.Config.Equipment_EntityName");
                wbemType = (String)_data.get("SLM-ComputerSystem_TemplateId");
                
                _success = collectData(_collectedData, _deviceOID, _commonType);
                _commonData.setCollectedData(_collectedData);
            }
            
        } catch (OWUserException e) {
            throw e;
        } catch (Exception e) {
            log4j.error("Error while collecting data", e);
            throw new OWUserException(e, "Error while collecting data");
        }
        // True whenever no exception was thrown, since collectData only returns true.
        pParamSet.setSuccess(_success);
        log4j.debug("exit");
    }
}
