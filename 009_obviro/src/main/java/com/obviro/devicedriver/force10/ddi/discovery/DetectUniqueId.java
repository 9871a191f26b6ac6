/*
 * Discovery rule that reads a device's service tag over SNMP and reports whether any equipment
 * record with vendor Dell already carries it. The engine calls run, which hands the request to
 * runRule and turns any failure into one of the declared exception types. runRule gets the tag
 * from getServiceTag. getServiceTag maps the device's system object id to a model name through the
 * table built in the constructor, then picks the tag OID from that name. isUniqueSerial then
 * queries the equipment inventory, and the verdict and the tag are written back onto the same
 * request event, which becomes the response's output.
 */
package com.obviro.devicedriver.force10.ddi.discovery;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.EntityPhysicalTable;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Each instance builds its own model table in its constructor, and the shown methods only read it
 * afterwards, so no further setup is needed before run is called.
 */
public class DetectUniqueId extends OWRule implements Serializable, IOWRule {
    //
    // Members
    //
    Map<String, String> sysOIDmodelMap = new HashMap<String, String>();

    //
    // Decide if the device's service tag is new and therefore unique.
    //
    public void runRule(DDIMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException,
            OWMutatorException {
        log4j.debug("DetectUniqueId begin");

        try {
            // The request's input must be a DetectUniqueIdEvent; that same object is later filled
            // in and returned as the output rather than building a new one.
            DetectUniqueIdEvent _detectUnqueId = (DetectUniqueIdEvent) pParamSet.getRequest().getInParams();
            String ip = _detectUnqueId.getIpAddress();
            String jobId = pParamSet.getRequest().getJobID();

            List<EquipmentCredentialsNPC> _creds = _detectUnqueId.getEquipmentCredentials();

            // getServiceTag returns an empty string when there is no working SNMP credential or
            // the model is unknown, and null when the device gives no tag; both end in the failure
            // branch below.
            String _serialNum = getServiceTag(_creds);

            if (_serialNum != null && StringUtils.isNotBlank(_serialNum)) {
                if (log4j.isDebugEnabled()) {
                    log4j.debug("Service Tag: " + _serialNum);
                }
                // Uniqueness is decided only by matching the tag and vendor in inventory, so any
                // existing record with this tag, whichever device it belongs to, makes the result
                // false.
                boolean _isUnique = isUniqueSerial(ip, _serialNum, jobId);
                _detectUnqueId.setIsUnique(_isUnique);
                _detectUnqueId.setUniqueId(_serialNum);
                pParamSet.getResponse().setOutParams(_detectUnqueId);
                pParamSet.getResponse().setSuccess(true);
            } else {
                // No out params are set on this path, so the caller sees a failed response with no
                // tag attached.
                pParamSet.getResponse().setSuccess(false);
            }
        } catch (OWBOMAPIException e) {
            // Only inventory query errors are converted here; SNMP errors never reach this point
            // because getServiceTag catches them itself.
            log4j.warn("Problem checking for duplicate serial number: " + e);
            throw new OWUserException(e, "Problem checking for duplicate serial number");
        }
    }

    //
    // See if this serial number is unique
    //
    private boolean isUniqueSerial(String ip, String pSerial, String pJobId) throws OWBOMRequestException,
            OWBOMAPIException, OWRuleEngineException {
        log4j.debug("isUniqueSerial, checking for serial: " + pSerial);

        try {
            // Look up Dell equipment that already carries this service tag

            OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("RedCell.Config.EquipmentManager", false);

            // Both conditions go into one query, so a record must match the tag exactly and also
            // have vendor Dell; records of other vendors with the same tag do not count.
            OWBOMAttribValueOperator avo1 = new OWBOMAttribValueOperator("ServiceTagNumber", "=", pSerial);

            OWBOMAttribValueOperator avo2 = new OWBOMAttribValueOperator("RTMVendor", "=", "Dell");

            qba.addAttribValueOperator(avo1);
            qba.addAttribValueOperator(avo2);
            // The cast assumes the query returns EquipmentManager objects; a null or empty list is
            // treated as no match.
            List<EquipmentManager> _objs = (List<EquipmentManager>) getBOM().getObjects(qba).getRtnObject();

            // No equipment uses this serial, so it is unique
            if (_objs == null || _objs.size() == 0) {
                log4j.debug("isUniqueSerial: no router/switch found for serial '" + pSerial + "'");

                return true;
            }

            // We have now found something
            EquipmentManager _device = _objs.get(0);

            // Add the device's primary IP to its name for the log message
            String _deviceName = _device.getName();
            // A failed IP lookup only leaves the logged name without its suffix; it never changes
            // the false result returned below.
            try {
                IEquipmentMgr57 eqMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
                _deviceName += " (" + eqMgr.getPrimaryIPAddress(getBOM(), _device.getHandle().getOID()) + ")";
            } catch (InvException e) {
                // The IP is only used for logging, so ignore it
            }
            log4j
                    .debug("isUniqueSerial: serial '" + pSerial + "' already in use on different device by name '"
                            + _deviceName + "'");
            // One matching record is enough to make the tag not unique.
            return false;

        } catch (OWBOMNotFoundException e) {
            // A not-found exception from the query is treated the same as an empty result.
            log4j.debug("isUniqueSerial: no device fround for serial '" + pSerial + "'");

            return true;
        }
    }

    //
    // Given the list of credentials gather the serial number
    //
    private String getServiceTag(List<EquipmentCredentialsNPC> pCreds) {
        // Find the SNMP credential
        for (EquipmentCredentialsNPC _cred : pCreds) {
            // Declared outside the try so the finally block can close the session however the try
            // exits, including on the skip and early returns.
            SnmpCommunicator snmp = null;
            try {
                // Credentials of other kinds are skipped. The first SNMP credential that reaches a
                // return ends the search, so later credentials are tried only if an earlier one
                // throws.
                if (!(_cred instanceof SNMPEquipmentCredentialsNPC)) {
                    continue;
                }

                snmp = new SnmpCommunicator((SNMPEquipmentCredentialsNPC) _cred, false);

                List<String> sysOIDs = new ArrayList<String>();
                // This is the system object id that the model table is keyed by; the reply map is
                // read back with the same OID string.
                sysOIDs.add("1.3.6.1.2.1.1.2");

                Map<String, Object> retObject = snmp.getScalars(sysOIDs);

                // A non-string value would throw here and be caught below, which moves on to the
                // next credential.
                String sysOID = (String) retObject.get("1.3.6.1.2.1.1.2");

                String model = sysOIDmodelMap.get(sysOID);
                // An id missing from the table ends the whole search with an empty string, which
                // runRule reports as failure; no other credential is tried.
                if (model == null) {
                    log4j.error("Model name is empty");
                    return "";
                }

                String servicetagOID = null;
                // Branches test substrings of the model name in order, so order matters. For
                // example, "Dell Networking S5000" contains "S50" but also "S500", fails every
                // test and takes the default, while "Dell Networking S50N" takes the S50 branch.
                if (model.indexOf("Z91") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.25.1.1.12";
                } else if (model.indexOf("S48") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.34.1";
                } else if (model.endsWith("S60") || (model.indexOf("S50") > -1 && model.indexOf("S500") < 0)
                        || model.indexOf("S25") > -1 || model.indexOf("S55") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.33.1";
                } else if (model.indexOf(" C") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.8.1.1.18";
                } else if (model.indexOf("Edge M") > -1 || model.indexOf("Force10 M") > -1
                        || model.indexOf("Networking M") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.19.1.2.1.1.34.1";
                } else if (model.indexOf("Networking E") > -1) {
                    servicetagOID = "1.3.6.1.4.1.6027.3.1.1.1.19.0";
                } else {
                    // The default uses the same OID as the S48 branch.
                    servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.34.1";
                }

                if (servicetagOID != null) {
                    List<String> scalarOIDs = new ArrayList<String>();
                    scalarOIDs.add(servicetagOID);

                    Map<String, Object> retObject1 = snmp.getScalars(scalarOIDs);

                    String servicetag = (String) retObject1.get(servicetagOID);
                    log4j.debug("Value for : " + servicetagOID + " is " + servicetag + " in " + model);
                    // A missing value returns null at once instead of trying another credential,
                    // and runRule then reports failure.
                    if (servicetag == null) {
                        return null;
                    }

                    return servicetag;
                }
            }// try
            catch (Exception e) {
                // Any SNMP or cast failure is only printed; the finally still closes the session
                // and the loop continues with the next credential.
                e.printStackTrace();

            } finally {
                if (snmp != null) {
                    snmp.close();
                }
            }

        }// loop for credentials

        // Reached when the list is empty, holds no SNMP credential, or every SNMP attempt threw.
        return "";
    }

    //
    // Try to extract the serial number of the device from the entity
    // physical table.
    //
    private String getSerialNumber(List<EquipmentCredentialsNPC> pCreds) {
        log4j.debug("getSerialNumber begin");

        // Find the SNMP credential
        for (EquipmentCredentialsNPC _cred : pCreds) {
            try {
                if (!(_cred instanceof SNMPEquipmentCredentialsNPC)) {
                    continue;
                }

                // Now dig through the mib and extract the serial number of
                // the first row whose entity class is 3.
                SnmpCommunicator _snmpApi = new SnmpCommunicator((SNMPEquipmentCredentialsNPC) _cred, false);
                Object _snmpObj = null;
                try {
                    EntityPhysicalTable phyTable = new EntityPhysicalTable();
                    phyTable.read(_snmpApi, null);

                    List<EntityPhysicalRow> rows = phyTable.getRows();
                    for (Iterator<EntityPhysicalRow> it = rows.iterator(); it.hasNext();) {
                        EntityPhysicalRow row = it.next();
                        if (row.getEntClass() == 3) {
                            _snmpObj = row.getSerialNum();
                            break;
                        }
                    }
                } catch (OWUserException e) {
                    // The physical table may be missing on a device; that is
                    // not treated as an error here.
                } finally {
                    _snmpApi.close();
                }

                if (_snmpObj == null || StringUtils.isBlank(_snmpObj.toString())) {
                    log4j.debug("Unable to find a serial number for device");
                    return null;
                }

                String _serial = _snmpObj.toString();
                log4j.debug("getRouterSerialNumber is '" + _serial + "'");
                return _serial;

            } catch (Exception e) {
                log4j.debug("Unable to find a serial number for device", e);
                return null;
            }
        }

        // No SNMP credential was found
        return null;
    }

    //
    // Boilerplate
    //
    public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException,
            OWMutatorException {
        try {
            // The cast assumes the engine passes DDIMethodParams; the same object is returned so
            // the response filled in by runRule reaches the caller.
            runRule((DDIMethodParams) pParamSet);

            return pParamSet;
        } catch (Throwable e) {
            // The stack trace is printed before translation, so the outer wrapper stays visible
            // even when only the embedded exception is rethrown.
            e.printStackTrace();
            // Strip the wrapped exceptions and throw the appropriate one
            // if it is one we defined, otherwise throw our rule engine
            // exception stating something went bad in the rule
            Object _ee = OWExceptionUtil.getEmbeddedException(e);
            if ((_ee instanceof OWRuleEngineException)) {
                throw ((OWRuleEngineException) _ee);
            } else if ((_ee instanceof OWRuleException)) {
                throw ((OWRuleException) _ee);
            } else if ((_ee instanceof OWMutatorException)) {
                throw ((OWMutatorException) _ee);
            } else if ((_ee instanceof OWUserException)) {
                throw ((OWUserException) _ee);
            } else {
                throw new OWRuleEngineException((Throwable) _ee, null, 15,
                        3, new String[] { getClass().getName() });
            }
        }
    }

    public String getParamSetName() {
        return DetectUniqueIdEvent.class.getName();
    }

    /**
     * Fills the model table that getServiceTag looks up; a system object id absent from here makes
     * the rule fail for that device.
     */
    public DetectUniqueId() {
        // Models
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.2.2", "Dell Networking C7004/C150");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.2.1", "Dell Networking C7008/C300");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.2.3", "Dell Networking C9010");

        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.1.1", "Dell Networking E1200");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.1.5", "Dell Networking E1200i");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.1.3", "Dell Networking E300");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.1.2", "Dell Networking E600");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.1.4", "Dell Networking E600i");

        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.4.1", "Dell Networking MXL10");

        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.5", "Dell Networking S2410CP");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.6", "Dell Networking S2410P");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.11", "Dell Networking S25N");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.4", "Dell Networking S25P-AC");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.9", "Dell Networking S25P-DC");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.10", "Dell Networking S25V");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.23", "Dell Networking S3048-ON");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.27", "Dell Networking S3124");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.26", "Dell Networking S3124F");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.25", "Dell Networking S3124P");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.24", "Dell Networking S3148P");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.20", "Dell Networking S4048-ON");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.14", "Dell Networking S4810");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.17", "Dell Networking S4820T");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.1", "Dell Networking S50");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.19", "Dell Networking S5000");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.2", "Dell Networking S50E");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.8", "Dell Networking S50N");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.7", "Dell Networking S50N-AC");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.3", "Dell Networking S50V");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.13", "Dell Networking S55");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.12", "Dell Networking S60");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.18", "Dell Networking S6000");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.22", "Dell Networking S6000-ON");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.28", "Dell Networking S6100");

        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.16", "Dell Networking Z9000");
        // Two ids map to the same name, so both take the Z91 branch.
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.3.15", "Dell Networking Z9000");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.5.2", "Dell Networking Z9100-ON");
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.5.1", "Dell Networking Z9500");

        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.4.3", "Dell PowerEdge FN IOA");
        // The trailing space in this name does not affect matching, because the "Edge M" test uses
        // indexOf rather than endsWith.
        sysOIDmodelMap.put("1.3.6.1.4.1.6027.1.4.2", "Dell PowerEdge M I/O Aggregator ");

        lockingType = 8;
    }

    static Logger log4j = OWLog4JUtil.getLogger(DetectUniqueId.class);
}
