/*
 * Builds and reads template-driven WBEM requests, with JVM system properties as the only
 * configuration and the only state shared between methods. findDiscoveryTemplate probes each
 * configured template type in turn and returns the namespace and type of the first that answers.
 * The getCreds and getCLICreds methods look up or assemble the credentials those probes use. The
 * get*Attribs methods build WBEMAttribSet filters holding just the keys configured for a WBEM
 * type. getWBEMAttribs then applies such a filter to a WBEMObject response, with getAttribSet
 * matching response classes to requested attributes and getWbemValue post-processing each raw
 * value through an optional regex parser.
 */
package com.obviro.devicedriver.wbem;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.inventory.equipment.EquipmentObject;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil54;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class WBEMUtil
{
    /**
     * Read once, when the class is initialised, from the "wbem.default.timeout.factor" property
     * with a default of 3; a non-integer value makes parseInt throw and class initialisation fail.
     * It is passed to every probe in findDiscoveryTemplate.
     */
    public static final int TIMEOUT_FACTOR = Integer.parseInt(System.getProperty("wbem.default.timeout.factor","3"));
    private static final String NO_VALID_WBEM_AUTHENTICATION_MSG = "No valid WBEM Authentication objects for Device: ";
    private static final String NEWLINE = "\n";
    /**
     * Joins an attribute key and a WBEM type into a property name: key "wbem.nic.name" and type T
     * give "wbem.nic.name.name.T".
     */
    private static final String NAME_PROPERTY_SECTION = ".name.";
    private static final String IS_MATCH_MSG = "isMatch::";
    private static final String VALUE_MSG = "value::";
    /**
     * StringTokenizer treats each character of this string as a separate delimiter, so any run of
     * '@' splits a parser expression. A regex, replacement or default value inside the expression
     * therefore cannot contain '@'.
     */
    private static final String TOKEN_DELIMITER = "@@@";
    private static Logger log4j = OWLog4JUtil.getLogger(WBEMUtil.class);

    private WBEMUtil()
    {

    }

    /** Execute an HTTP request using an HTTPEquipmentCredentials object against a
     *  system to discover if the WBEM Connection is a valid one.
     * @param pHTTPCreds HTTPEquipmentCredentials
     * @return WBEMTemplateData
     * @throws Exception
     */
    public static WBEMTemplateData findDiscoveryTemplate(HTTPEquipmentCredentialsNPC pHTTPCreds) throws Exception
    {
        // Holds a comma-separated list of template types. Their order sets the priority, because
        // the first type whose probe succeeds is chosen.
        String _wbemTypes = System.getProperty("wbem.discovery.template");
        if(_wbemTypes == null)
        {
            log4j.error("Unable to find any templates in property files for devices");
            throw new OWUserException("Unable to find any templates in property files");
        }

        if(log4j.isDebugEnabled())
        {
            log4j.debug("findDiscoveryTemplate::WBEMTypes: " + _wbemTypes);
        }

        // StringTokenizer skips empty tokens, so "A,,B" yields only A and B. An empty property
        // yields no types and ends in the exception below.
        StringTokenizer _st = new StringTokenizer(_wbemTypes, ",");
        String _wbemType = null;
        String _nameSpace = null;

            // One client serves every probe in the loop.
            WBEMClient _client = new WBEMClient();

            while(_st.hasMoreElements())
            {
                String _currentType = _st.nextToken();
                // Each type has its own namespace, class and attribute properties. The attribute
                // value appears here only in the debug messages.
                String _currentNameSpace = System.getProperty("wbem.discovery.namespace." + _currentType);
                String _wbemClass = System.getProperty("wbem.discovery.class." + _currentType);
                String _wbemAttrib = System.getProperty("wbem.discovery.attribute." + _currentType);

                String _getXML = WBEMBuildXMLUtil.getCommandXML(_wbemClass, _currentNameSpace);

                try
                {
                    WBEMObject _wbemObj = _client.execute(pHTTPCreds, _getXML, TIMEOUT_FACTOR, _currentNameSpace);
                    // A probe counts as successful when it returns a non-null object whose error
                    // code is zero or negative; error code 0 is accepted and 1 is rejected, and a
                    // rejected probe moves on to the next type.
                    if((_wbemObj != null) && (_wbemObj.getErrorCode() <= 0))
                    {
                        if(log4j.isDebugEnabled())
                        {
                            log4j.debug(buildNamespaceDebugMsg(true,_currentNameSpace, _wbemClass, _wbemAttrib, pHTTPCreds.getDeviceID()));
                        }
                        _wbemType = _currentType;
                        _nameSpace = _currentNameSpace;
                        break;
                    }
                    else
                    {
                        if(log4j.isDebugEnabled())
                        {
                            log4j.debug(buildNamespaceDebugMsg(false, _currentNameSpace, _wbemClass, _wbemAttrib, pHTTPCreds.getDeviceID()));
                        }
                    }

                }
                catch(Exception e)
                { // internal error
                    if(log4j.isDebugEnabled())
                    {
                            log4j.debug(buildNamespaceDebugMsg(false,_currentNameSpace, _wbemClass, _wbemAttrib, pHTTPCreds.getDeviceID()), e);
                    }
                }
             }

        // Reached when the list was empty or every type failed. The device ID goes into the
        // exception message so the caller can tell which device had no usable template.
        if(_wbemType == null)
        {
            if(log4j.isEnabledFor(Level.DEBUG))
            {
                log4j.debug(NO_VALID_WBEM_AUTHENTICATION_MSG +
                            pHTTPCreds.getDeviceID());
            }
            throw new OWUserException(NO_VALID_WBEM_AUTHENTICATION_MSG +
                            pHTTPCreds.getDeviceID());
        }

          // The result pairs the winning type's ID with the namespace that answered for it.
          WBEMTemplateData _templateData = new WBEMTemplateData();
          _templateData.setNameSpace(_nameSpace);
          _templateData.setTemplateId(_wbemType);

        return _templateData;
    }

    /**
     * Looks up credentials for the object's OID with lookup code 1 and casts them to CLI
     * credentials. Any failure, including a ClassCastException from that cast, is logged at debug
     * level and yields null, so callers must handle null.
     */
    public static CLIEquipmentCredentialsNPC getCLICreds(IInvObject54 pEqCompObj)
    {
        try
        {
            IAuthenticationUtil54 _aputil = (IAuthenticationUtil54)AuthenticationInterfaceFactory.createAuthenticationInterface();

            return (CLIEquipmentCredentialsNPC) _aputil.getEquipmentCredentials(pEqCompObj.getOID(), 1);

        }
        catch( Exception e )
        {
            log4j.debug("no cli credentials found");

            return null;
        }
    }

    /**
     * Walks the equipment's management interfaces in iteration order, and the first one whose
     * protocol type is "WBEM (HTTPS)" or "WBEM" decides the result. It returns null when no
     * interface matches. Any exception, including a ClassCastException when the argument is not an
     * EquipmentObject, is logged, reported against pJobID with the exception message, and turned
     * into a null return.
     */
    public static HTTPEquipmentCredentialsNPC getCreds(IInvObject54 pEqCompObj, String pJobID)
    {
        try
        {
             IAuthenticationUtil54 _aputil = (IAuthenticationUtil54)AuthenticationInterfaceFactory.createAuthenticationInterface();

             HTTPEquipmentCredentialsNPC _httpCreds = null;
             EquipmentObject _eqpObj = (EquipmentObject) pEqCompObj;
             Collection<IManagementInterface56> _mgmtIntfs = _eqpObj.getManagementInterfaces();

              // Both protocol comparisons are exact and case-sensitive, so "wbem" or "WBEM(HTTPS)"
              // match neither branch.
              for (IManagementInterface56 _mi : _mgmtIntfs) {
                if( _mi.getProtocolType().equals("WBEM (HTTPS)") )
                {
                    _httpCreds = (HTTPEquipmentCredentialsNPC) _aputil.getEquipmentCredentials(pEqCompObj.getOID(),
                                              5);

                    // type marks the connection as secure (1) or not secure (0)
                    _httpCreds.setType(1);
                    break;
                }
                else if ( _mi.getProtocolType().equals("WBEM") )
                {
                   // Same lookup code 5 as the HTTPS branch; only the type flag set below differs.
                   _httpCreds = (HTTPEquipmentCredentialsNPC) _aputil.getEquipmentCredentials(pEqCompObj.getOID(),
                                         5);
                  _httpCreds.setType(0);
                  break;
                }
              }

             return _httpCreds;

        }
        catch( Exception e )
        {
            log4j.error("Error getCreds", e);
            RCJobUtil.LogJobStatus(pJobID,
                                     "com.obviro.redcell.devicedriver.wbem.core.mediation",
                                     4,
                                     3,
                                     e.getMessage());
            return null;
        }
    }

    /**
     * Assembles credentials directly from arguments, without any lookup, and uses the same
     * protocol code 5 as the lookups above. A non-positive port or timeout is replaced by a
     * default. Type 0 defaults the port to 5988 and any other type to 5989, so getCreds("d", 1,
     * "u", "p", 0, -1) gives port 5989 and timeout 2000.
     */
    public static HTTPEquipmentCredentialsNPC getCreds(String pDeviceId, int pType, String pUsername, String pPassword,
                                                    int pPort, int pTimeout)
    {
        HTTPEquipmentCredentialsNPC _creds = new HTTPEquipmentCredentialsNPC();
        _creds.setDeviceID(pDeviceId);
        _creds.setUserName(pUsername);
        _creds.setPassword(pPassword);
        _creds.setProtocolType(5);

        _creds.setType(pType);
        if (pType == 0)
        {
          _creds.setPort( pPort > 0 ? pPort : 5988);
        }
        else
        {
          _creds.setPort( pPort > 0 ? pPort : 5989);
        }

        _creds.setTimeout( pTimeout > 0 ? pTimeout : 2000);

        return _creds;
    }



    /** Returns a single WBEMAttribSet that represents
     *  WBEM System Discovery attributes based upon the
     *  wbem type specified. Basically a filter.
     * @param pWBEMType String
     * @return WBEMAttribSet
     */
    public static WBEMAttribSet getDiscoveryAttribs(String pWBEMType)
    {
        // addAttribute keeps only keys whose "<key>.name.<type>" property is non-blank. The
        // returned set therefore holds just the discovery attributes configured for this type,
        // possibly none.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType);

        addAttribute(_attribSet, "wbem.chassis.asset");
        addAttribute(_attribSet, "wbem.os.description");
        addAttribute(_attribSet, "wbem.chassis.name");
        addAttribute(_attribSet, "wbem.os.version");
        addAttribute(_attribSet, "wbem.os.vendor");

        return _attribSet;
    }
    /** Returns a single WBEMAttribSet that represents
     *  WBEM iSCSI attributes based upon the
     *  wbem type specified. Basically a filter.
     * @param pWBEMType String
     * @return WBEMAttribSet
     */
    public static WBEMAttribSet getISCSIAttribs(String pWBEMType)
    {
        // The same set prefix is used by getISCSILocalAttribs and getISCSIPortAttribs.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi");
        addAttribute(_attribSet, "wbem.iscsi.iqn");
        return _attribSet;
    }

    public static WBEMAttribSet getISCSICxnModeAttribs(String pWBEMType)
    {
        // The leading key is added only if it is configured. Its dependents are added only when
        // that same key is configured too, so port and iqn are skipped whenever ipaddress is
        // missing for the type, even if they are configured themselves.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi.cxnmode");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if IPAddress exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.iscsi.cxnmode.ipaddress");

        // pWBEMType is the type the set was created with, so this test repeats the one
        // addAttribute just made. Here it only gates the dependent keys.
        if(propertyExists(pWBEMType, "wbem.iscsi.cxnmode.ipaddress"))
        {
            addAttribute(_attribSet, "wbem.iscsi.cxnmode.port");
            addAttribute(_attribSet, "wbem.iscsi.cxnmode.iqn");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getISCSICxnSessionAttribs(String pWBEMType)
    {
        // Same gating as the connection-mode set: port and iqn follow only if ipaddress is
        // configured for the type.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi.cxnsession");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if IPAddress exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.iscsi.cxnsession.ipaddress");

        if(propertyExists(pWBEMType, "wbem.iscsi.cxnsession.ipaddress"))
        {
            addAttribute(_attribSet, "wbem.iscsi.cxnsession.port");
            addAttribute(_attribSet, "wbem.iscsi.cxnsession.iqn");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getISCSICxnShowAttribs(String pWBEMType)
    {
        // Gated on method: startup, username and password are considered only when method is
        // configured.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi.cxnshow");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if Method exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.iscsi.cxnshow.method");

        if(propertyExists(pWBEMType, "wbem.iscsi.cxnshow.method"))
        {
            addAttribute(_attribSet, "wbem.iscsi.cxnshow.startup");
            addAttribute(_attribSet, "wbem.iscsi.cxnshow.username");
            addAttribute(_attribSet, "wbem.iscsi.cxnshow.password");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getISCSIDiscoveryAttribs(String pWBEMType)
    {
        // Gated on ipaddress in the same way as the other iSCSI connection sets.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi.discovery");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if IPAddress exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.iscsi.discovery.ipaddress");

        if(propertyExists(pWBEMType, "wbem.iscsi.discovery.ipaddress"))
        {
            addAttribute(_attribSet, "wbem.iscsi.discovery.port");
            addAttribute(_attribSet, "wbem.iscsi.discovery.iqn");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getISCSILocalAttribs(String pWBEMType)
    {
        // Unlike the gated sets, each key here is tested on its own, so any subset of the seven
        // may end up in the result.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi");
        addAttribute(_attribSet, "wbem.iscsi.iqn");
        addAttribute(_attribSet, "wbem.iscsi.local.isns_ipaddress");
        addAttribute(_attribSet, "wbem.iscsi.local.isns_port");
        addAttribute(_attribSet, "wbem.iscsi.local.startup_mode");
        addAttribute(_attribSet, "wbem.iscsi.local.auth_method");
        addAttribute(_attribSet, "wbem.iscsi.local.initiator_username");
        addAttribute(_attribSet, "wbem.iscsi.local.initiator_password");

        return _attribSet;
    }

    public static WBEMAttribSet getISCSIPortAttribs(String pWBEMType)
    {
        // Shares the "wbem.iscsi" prefix with the iqn sets, but its port and ipaddress keys are
        // added only when name is configured.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.iscsi");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if name exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.iscsi.name");

        if(propertyExists(pWBEMType, "wbem.iscsi.name"))
        {
          addAttribute(_attribSet, "wbem.iscsi.port");
          addAttribute(_attribSet, "wbem.iscsi.ipaddress");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getMemoryAttribs(String pWBEMType)
    {
        // The key list lives in addMemoryAttributes so that getResyncAttribs can reuse it.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType,"wbem.memory");
        addMemoryAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    public static WBEMAttribSet getNICAttribs(String pWBEMType)
    {
        // Delegates to addNicAttributes, which getResyncAttribs also calls.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.nic");
        addNicAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    public static WBEMAttribSet getOSServiceAttribs(String pWBEMType)
    {
        // Delegates to addOSServiceAttributes, which getResyncAttribs also calls.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.osservice");
        addOSServiceAttributes(_attribSet, pWBEMType);
        return _attribSet;
    }

    public static WBEMAttribSet getProcessAttribs(String pWBEMType)
    {
        // Delegates to addProcessAttributes, which getResyncAttribs also calls.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.processid");
        addProcessAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    public static WBEMAttribSet getProcessorAttribs(String pWBEMType)
    {
        // Delegates to addProcessorAttributes, which getResyncAttribs also calls.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.processor");
        addProcessorAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    public static WBEMAttribSet getStorageAttribs(String pWBEMType)
    {
        // Storage keys come only through this getter; getResyncAttribs does not include them.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.storage");
        addStorageAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    /** Returns a single WBEMAttribSet that represents
     *  WBEM System Resync attributes based upon the
     *  wbem type specified. Basically a filter.
     * @param pWBEMType String
     * @return WBEMAttribSet
     */
    public static WBEMAttribSet getSystemResyncAttribs(String pWBEMType)
    {
        // Every key is tested independently and none gates another. Processor name is included
        // here on its own, without the rest of the processor group.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType);

        addAttribute(_attribSet, "wbem.chassis.type");
        addAttribute(_attribSet, "wbem.os.totalvirtmem");
        addAttribute(_attribSet, "wbem.os.freevirtmem");
        addAttribute(_attribSet, "wbem.os.totalfreephymem");
        addAttribute(_attribSet, "wbem.os.totalvismemsize" );
        addAttribute(_attribSet, "wbem.os.maxmemcapacity");
        addAttribute(_attribSet, "wbem.os.osname");
        addAttribute(_attribSet, "wbem.os.name");
        addAttribute(_attribSet, "wbem.os.installdate");
        addAttribute(_attribSet, "wbem.os.asset");
        addAttribute(_attribSet, "wbem.os.servicepack");
        addAttribute(_attribSet, "wbem.bios.manufacturer");
        addAttribute(_attribSet, "wbem.bios.releasedate");
        addAttribute(_attribSet, "wbem.os.deviceid");
        addAttribute(_attribSet, "wbem.processor.name");
        return _attribSet;
    }

    /** Returns a single WBEMAttribSet with the system, processor, NIC, memory,
     *  process and OS service attributes for the wbem type specified.
     * @param pWBEMType String
     * @return WBEMAttribSet
     */
    public static WBEMAttribSet getResyncAttribs(String pWBEMType)
    {
        // Merges several groups into one set. Each helper applies its own leading-key gate, so a
        // group whose leading key is not configured for the type contributes nothing.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType);

        addSystemAttributes(_attribSet, pWBEMType);
        addProcessorAttributes(_attribSet, pWBEMType);
        addNicAttributes(_attribSet, pWBEMType);
        addMemoryAttributes(_attribSet, pWBEMType);
        addProcessAttributes(_attribSet, pWBEMType);
        addOSServiceAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }

    /** Returns a single WBEMAttribSet that represents
     *  WBEM VM Resync attributes based upon the
     *  wbem type specified. Basically a filter.
     * @param pWBEMType String
     * @return WBEMAttribSet
     */
    public static WBEMAttribSet getVMResyncAttribs(String pWBEMType)
    {
        // Holds at most the virtual name and, only when the name is configured, the uuid.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType);

        addVirtualHostAttributes(_attribSet, pWBEMType);

        return _attribSet;
    }
    public static WBEMAttribSet getSystemAttribs(String pWBEMType)
    {
        // Releasedate, assettag and firmware follow only if manufacturer is configured.
        // getSystemFirmwareAttribs offers firmware without this gate.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.system");

        // in general we want the following list of attribs to ALL exist, or all NOT exist:
        // if manufacturer exists for any one of them, it should exist for all of them:

        addAttribute(_attribSet, "wbem.system.manufacturer");

        if(propertyExists(pWBEMType, "wbem.system.manufacturer"))
        {
            addAttribute(_attribSet, "wbem.system.releasedate");
            addAttribute(_attribSet, "wbem.system.assettag");
            addAttribute(_attribSet, "wbem.system.firmware");
        }

        return _attribSet;
    }

    public static WBEMAttribSet getSystemSerialAttribs(String pWBEMType)
    {
        // Each of these single-key getters yields either one key or an empty set, depending on
        // whether that key is configured for the type.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.serial");
        addAttribute(_attribSet, "wbem.serial.number");

        return _attribSet;
    }

    public static WBEMAttribSet getSystemFirmwareAttribs(String pWBEMType)
    {
        // Shares the "wbem.system" prefix with getSystemAttribs, but adds firmware on its own with
        // no manufacturer gate.
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.system");
        addAttribute(_attribSet, "wbem.system.firmware");

        return _attribSet;
    }

    public static WBEMAttribSet getSystemModelAttribs(String pWBEMType)
    {
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.model");
        addAttribute(_attribSet, "wbem.model.product");

        return _attribSet;
    }

    public static WBEMAttribSet getSystemSoftwareAttribs(String pWBEMType)
    {
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pWBEMType, "wbem.software");
        addAttribute(_attribSet, "wbem.software.version");

        return _attribSet;
    }

    /** Returns a single Map that represents attributes of WBEM System Objects.
     * @param pWBEMObject WBEMObject
     * @return Map
     */
    public static Map getSystemCimMap(WBEMObject pWBEMObject)
    {
        // Visits the class names in WBEMDefs.SYSTEM_TABLES in array order. Names absent from the
        // response are skipped, and for a list entry only its first class is read. Because putAll
        // overwrites, a property name found in two tables keeps the value from the later table. A
        // response with no classes map yields an empty map.
        Map<String, Object> _wbemClasses = pWBEMObject.getWBEMClasses();
        Map<String, Object> _systemMap = new HashMap<String, Object>();

        if (_wbemClasses != null)
        {
            for(int i = 0; i < WBEMDefs.SYSTEM_TABLES.length; ++i)
            {
                if(_wbemClasses.containsKey(WBEMDefs.SYSTEM_TABLES[i]))
                {
                    WBEMClass _class = WBEMUtil.getWBEMClass(
                        _wbemClasses.get(WBEMDefs.SYSTEM_TABLES[i]));

                    if (_class != null && _class.readProperties() != null)
                    {
                        _systemMap.putAll(_class.readProperties());
                    }
                }
            }
        }

        return _systemMap;
    }
    /** Returns a WBEMSet that contains WBEMAttributes from pWBEMObj based upon
     *  pAttribSet. This way any attribute may be parsed via template, not just
     *  API specific methods.
     * @param pWBEMObj WBEMObject
     * @param pAttribSet WBEMAttribSet
     * @return WBEMSet
     */
    public static WBEMSet getWBEMAttribs(WBEMObject pWBEMObj, WBEMAttribSet pAttribSet)
    {
        // Each WBEMClass in the response, whether it stands alone or is one element of a list,
        // produces exactly one filtered set. That set is passed to addAttribSet even when none of
        // the requested attributes matched.
        WBEMSet _wbemSet = WBEMSet.getInstance();
        Map<String, WBEMAttribute> _wbemAttribs = pAttribSet.getAttributes();

        Map<String, Object> _wbemClasses = pWBEMObj.getWBEMClasses();

        if (log4j.isDebugEnabled())
        {
            log4j.debug("WBEMAttribs keys: " + _wbemAttribs.keySet());
            log4j.debug("WBEMClasses keys: " + _wbemClasses.keySet());
        }

        for (Iterator<String> _iter = _wbemClasses.keySet().iterator(); _iter.hasNext(); )
        {
            String _wbemClassName = _iter.next();

            // A response entry is either a List of WBEMClass or a single WBEMClass; anything else
            // fails the cast in the else branch with a ClassCastException.
            if(_wbemClasses.get(_wbemClassName) instanceof List)
            {
                List<WBEMClass> _list = (List<WBEMClass>)_wbemClasses.get(_wbemClassName);

                for(Iterator<WBEMClass> _iter2 = _list.iterator(); _iter2.hasNext(); )
                {
                    WBEMClass _wbemClass = _iter2.next();

                    WBEMAttribSet _attribSet = getAttribSet(_wbemClass, pAttribSet);
                    _wbemSet.addAttribSet(_attribSet);
                }
            }
            else
            {
                WBEMClass _wbemClass = (WBEMClass)_wbemClasses.get(_wbemClassName);

                WBEMAttribSet _attribSet = getAttribSet(_wbemClass, pAttribSet);
                _wbemSet.addAttribSet(_attribSet);
            }
        }

        return _wbemSet;
    }

    /**
     * For a list, returns only its first element, or null if the list is empty. Later elements are
     * ignored. Any other value, including null, is cast and returned as it is.
     */
    public static WBEMClass getWBEMClass(Object pTmp)
    {
        if(pTmp instanceof List)
        {
            List _tmpList = (List)pTmp;
            if(_tmpList.size() > 0)
            {
                return (WBEMClass)_tmpList.get(0);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return (WBEMClass)pTmp;
        }
    }

    /**
     * Builds "<attrib>.name.<type>" and reports true only for a value with some non-whitespace
     * content. For example, a property "wbem.nic.name.name.T" set to "  " gives false. A null type
     * becomes the text "null" in the property name through string concatenation.
     */
    public static boolean propertyExists(String pWBEMType, String pAttrib)
    {
        String _property = System.getProperty(pAttrib + NAME_PROPERTY_SECTION + pWBEMType);

        if (_property != null && !_property.trim().equals(""))
        {
         return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The test uses the set's own WBEM type. The gating in the callers relies on that type
     * equalling the pWBEMType they pass to propertyExists, which holds wherever the set was
     * created from that same argument.
     */
    private static void addAttribute(WBEMAttribSet pAttribSet, String pAttrib)
    {
        if(propertyExists(pAttribSet.getWbemType(), pAttrib))
        {
            pAttribSet.addAttribute(pAttrib);
        }
        else
        {
            if (log4j.isDebugEnabled())
            {
                log4j.debug("unable to find property for " + pAttrib + NAME_PROPERTY_SECTION + pAttribSet.getWbemType());
            }
        }
    }

    private static void addMemoryAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // Name is the leading key: the eight dependent memory keys are considered only when it is
        // configured.
        addAttribute(pAttribSet, "wbem.memory.name");

        if(propertyExists(pWBEMType, "wbem.memory.name"))
        {
            addAttribute(pAttribSet, "wbem.memory.description");
            addAttribute(pAttribSet, "wbem.memory.size");
            addAttribute(pAttribSet, "wbem.memory.deviceid");
            addAttribute(pAttribSet, "wbem.memory.location");
            addAttribute(pAttribSet, "wbem.memory.speed");
            addAttribute(pAttribSet, "wbem.memory.type");
            addAttribute(pAttribSet, "wbem.memory.common");
            addAttribute(pAttribSet, "wbem.memory.serial");
        }
    }

    private static void addNicAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // Name is the leading key for the NIC group, gating the ten keys below.
        addAttribute(pAttribSet, "wbem.nic.name");

        if(propertyExists(pWBEMType, "wbem.nic.name"))
        {
            addAttribute(pAttribSet, "wbem.nic.macaddress");
            addAttribute(pAttribSet, "wbem.nic.ipaddress");
            addAttribute(pAttribSet, "wbem.nic.subnetmask");
            addAttribute(pAttribSet, "wbem.nic.deviceid");
            addAttribute(pAttribSet, "wbem.nic.cardid");
            addAttribute(pAttribSet, "wbem.nic.adapter");
            addAttribute(pAttribSet, "wbem.nic.description");
            addAttribute(pAttribSet, "wbem.nic.vendor");
            addAttribute(pAttribSet, "wbem.nic.index");
            addAttribute(pAttribSet, "wbem.nic.model");
        }
    }

    private static void addOSServiceAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // The key property gates the seven service keys, including name.
        addAttribute(pAttribSet, "wbem.osservice.key");

        if(propertyExists(pWBEMType, "wbem.osservice.key"))
        {
            addAttribute(pAttribSet, "wbem.osservice.description");
            addAttribute(pAttribSet, "wbem.osservice.deviceid");
            addAttribute(pAttribSet, "wbem.osservice.path");
            addAttribute(pAttribSet, "wbem.osservice.startmode");
            addAttribute(pAttribSet, "wbem.osservice.state");
            addAttribute(pAttribSet, "wbem.osservice.status");
            addAttribute(pAttribSet, "wbem.osservice.name");
        }
    }

    private static void addProcessAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // The key property gates the process keys, so a type can configure the process name and
        // still get nothing unless key is configured as well.
        addAttribute(pAttribSet, "wbem.processid.key");

        if(propertyExists(pWBEMType, "wbem.processid.key"))
        {
            addAttribute(pAttribSet, "wbem.processid.deviceid");
            addAttribute(pAttribSet, "wbem.processid.kerneltime");
            addAttribute(pAttribSet, "wbem.processid.path");
            addAttribute(pAttribSet, "wbem.processid.pagefaults");
            addAttribute(pAttribSet, "wbem.processid.priority");
            addAttribute(pAttribSet, "wbem.processid.id");
            addAttribute(pAttribSet, "wbem.processid.threadcount");
            addAttribute(pAttribSet, "wbem.processid.name");
        }
    }

    /**
     * The only system key added during a full resync; the chassis and OS details belong to the
     * discovery and system-resync getters.
     */
    private static void addSystemAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        addAttribute(pAttribSet, "wbem.chassis.asset");
    }

    private static void addProcessorAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // Name gates the nine processor keys that follow.
        addAttribute(pAttribSet, "wbem.processor.name");

        if(propertyExists(pWBEMType, "wbem.processor.name"))
        {
            addAttribute(pAttribSet, "wbem.processor.family");
            addAttribute(pAttribSet, "wbem.processor.manufacturer");
            addAttribute(pAttribSet, "wbem.processor.clockspeed");
            addAttribute(pAttribSet, "wbem.processor.deviceid");
            addAttribute(pAttribSet, "wbem.processor.id");
            addAttribute(pAttribSet, "wbem.processor.description");
            addAttribute(pAttribSet, "wbem.processor.hardware");
            addAttribute(pAttribSet, "wbem.processor.model");
            addAttribute(pAttribSet, "wbem.processor.common");
        }
    }

    private static void addStorageAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // Name gates the nine storage keys that follow.
        addAttribute(pAttribSet, "wbem.storage.name");

        if(propertyExists(pWBEMType, "wbem.storage.name"))
        {
            addAttribute(pAttribSet, "wbem.storage.volumename");
            addAttribute(pAttribSet, "wbem.storage.driveid");
            addAttribute(pAttribSet, "wbem.storage.deviceid");
            addAttribute(pAttribSet, "wbem.storage.type");
            addAttribute(pAttribSet, "wbem.storage.freespace");
            addAttribute(pAttribSet, "wbem.storage.size");
            addAttribute(pAttribSet, "wbem.storage.description");
            addAttribute(pAttribSet, "wbem.storage.common");
            addAttribute(pAttribSet, "wbem.storage.index");
        }
    }

    private static void addVirtualHostAttributes(WBEMAttribSet pAttribSet, String pWBEMType)
    {
        // The uuid is requested only alongside a configured name.
        addAttribute(pAttribSet, "wbem.virtual.name");

        if(propertyExists(pWBEMType, "wbem.virtual.name"))
        {
            addAttribute(pAttribSet, "wbem.virtual.uuid");
        }
    }

    /**
     * Formats the debug line for one attribute lookup in getAttribSet; pClassAttribName is
     * whichever property name was actually read.
     */
    private static String buildAttribKeyDebugMsg(String pAttribKey, String pClassAttribName, String pValue)
    {
     return "getAttribSet: attribkey: " + pAttribKey + " baseclass:" + pClassAttribName + " value: " + pValue;
    }

    /**
     * Formats the debug line for one probe in findDiscoveryTemplate; pValid only picks the "Valid"
     * or "Invalid" prefix.
     */
    private static String buildNamespaceDebugMsg(boolean pValid, String pNamespace, String pWbemClass, String pWbemAttrib, String pDeviceId)
    {
        String _validStr = (pValid) ? "Valid" : "Invalid";
        return _validStr + " Namespace|Class->Attribute:" + pNamespace + "|" + pWbemClass + "->" + pWbemAttrib + " on Device: " +
                       pDeviceId;
    }

    /**
     * Formats the debug line written before getWbemValue applies a parser expression.
     */
    private static String buildParserPatternDebugMsg(String pParserExp, String pValue)
    {
        return "Applying parser pattern \'" + pParserExp + "\' to value \'" + pValue + "\'";
    }

    /** Filters the pWBEMClass down to only those attributes requested by pRequestAttribSet.
     * @param pWBEMClass WBEMClass
     * @param pRequestAttribSet WBEMAttribSet
     * @return WBEMAttribSet
     */
    private static WBEMAttribSet getAttribSet(WBEMClass pWBEMClass, WBEMAttribSet pRequestAttribSet)
    {
        // Each requested attribute is matched to the response class in one of two ways. Either the
        // class names are equal, in which case the attribute's class-attribute name is read, or
        // the response class is a configured subclass of the attribute's class, in which case
        // "<responseClass>_<attribName>" is read. For example, with response class Sub, attribute
        // class Base, "wbem.baseclass.Sub.T" set to Base and attribute name Size, the property
        // "Sub_Size" is read. Unmatched attributes are skipped, and the result uses the request's
        // WBEM type.
        if (log4j.isDebugEnabled())
        {
            log4j.debug("getAttribSet::start - " + pWBEMClass.getClassName());
        }

        String _wbemClassName = pWBEMClass.getClassName();
        WBEMAttribSet _attribSet = WBEMAttribSet.getInstance(pRequestAttribSet.getWbemType());
        Map<String,WBEMAttribute> _attributes = pRequestAttribSet.getAttributes();

        for(WBEMAttribute _wbemAttribute : _attributes.values())
        {
            String _attrClassName = _wbemAttribute.getClassName();
            String _classAttribName = _wbemAttribute.getClassAttribName();
            String _parserExp = _wbemAttribute.getAttribParser();
            String _attribKey = _wbemAttribute.getAttribKey();
            String _value = null;

            if(_wbemClassName.equals(_attrClassName))
            { // this is the base class. exact match.
                // Properties are cast to String, so a non-String property value throws a
                // ClassCastException out of this method.
                _value = (String)pWBEMClass.readProperty(_classAttribName);
                if (log4j.isDebugEnabled())
                {
                    log4j.debug(buildAttribKeyDebugMsg(_attribKey,  _classAttribName,  _value));
                }
            }
            else
            {
                if(isSubClass(_wbemClassName,_attrClassName,pRequestAttribSet.getWbemType()))
                { // this is the base class that we overrode in our attribute
                    String _subClassAttribName = "";

                    _subClassAttribName = _wbemClassName + "_" + _wbemAttribute.getAttribName();

                    _value = (String)pWBEMClass.readProperty(_subClassAttribName);

                    if (log4j.isDebugEnabled())
                    {
                        log4j.debug(buildAttribKeyDebugMsg(_attribKey,  _subClassAttribName,  _value));
                    }
                }
            }

            // A null value, whether from no class match or a missing property, leaves the
            // attribute out of the result instead of storing null.
            if(_value != null)
            {
                if (log4j.isDebugEnabled())
                {
                    log4j.debug("adding WBEM Request Value->" + _value);
                }

                // The stored value is the parser output, keyed by the attribute key rather than by
                // the property name that was read.
                String _wbemValue = getWbemValue(_value, _parserExp);
                _attribSet.addAttribute(_attribKey, _wbemValue);
            }

        }

        return _attribSet;
    }

    /**
     * The parser expression chooses one of three modes: "replace@@@<regex>@@@<replacement>",
     * "number@@@<regex>@@@<default>", or a plain regex whose group 1 becomes the value. A null or
     * blank expression returns the input unchanged. On any exception caught by the outer try, the
     * value is returned in whatever state it had reached at that point.
     */
    private static String getWbemValue(String pValue, String pParserExp)
    {
        log4j.debug("getWbemValue::start");
        String _value = pValue;
        String _parserExp = pParserExp;
        if((_parserExp != null) && !_parserExp.trim().equals(""))
        {
            try
            {
                // Both prefixes are case-sensitive and include the delimiter, so an expression
                // that is just "replace" falls through to plain-regex mode.
                boolean _replace = _parserExp.startsWith("replace@@@");
                boolean _number = _parserExp.startsWith("number@@@");
                if(_replace)
                {
                        if (log4j.isDebugEnabled())
                        {
                            log4j.debug(buildParserPatternDebugMsg(_parserExp, _value));
                        }

                       // "replace@@@(\d+) MB@@@$1" yields the pattern "(\d+) MB" and the
                       // replacement "$1". Missing tokens throw NoSuchElementException, which
                       // reaches the outer catch with the value unchanged.
                       StringTokenizer _st = new StringTokenizer(_parserExp, TOKEN_DELIMITER);
                       _st.nextToken(); // first one is "replace"

                       _parserExp = _st.nextToken();
                       String _replaceValue = _st.nextToken();
                       Pattern _p = Pattern.compile(_parserExp ,Pattern.MULTILINE);
                       Matcher _m = _p.matcher(_value);

                        // matches() requires the whole value to fit the pattern; when it does not,
                        // the value is returned untouched.
                        boolean _isMatch = _m.matches();

                        if (log4j.isDebugEnabled())
                        {
                            log4j.debug(IS_MATCH_MSG +  _isMatch);
                            log4j.debug("replace value::" + _m.replaceAll(_replaceValue));
                        }

                        if(_isMatch)
                        {
                            // Group references in the replacement are substituted, so "512 MB"
                            // with the example above becomes "512".
                            _value = _m.replaceFirst(_replaceValue);
                        }
                }
                else
                if(_number)
                {
                        if (log4j.isDebugEnabled())
                        {
                            log4j.debug(buildParserPatternDebugMsg(_parserExp, _value));
                        }

                        // "number@@@(\d+).*@@@0" yields the pattern "(\d+).*" and the default "0".
                        // Token errors happen outside the inner try and are handled by the outer
                        // catch.
                        StringTokenizer _st = new StringTokenizer(_parserExp, TOKEN_DELIMITER);
                        _st.nextToken(); // first one is "number"

                        _parserExp = _st.nextToken(); // 2nd is the numeric parser
                        String _defaultNumberValue = _st.nextToken(); // 3rd is the default value

                        // Compile errors, a failed match or a pattern without group 1 all end in
                        // the default, so "42 GB" becomes "42" and "n/a" becomes "0".
                        try
                        {
                            Pattern _p = Pattern.compile(_parserExp);
                            Matcher _m = _p.matcher(_value);

                             boolean _isMatch = _m.matches();

                             if (log4j.isDebugEnabled())
                             {
                                     log4j.debug(IS_MATCH_MSG + _isMatch);
                                     log4j.debug(VALUE_MSG + _m.group(1));
                             }

                            if(_isMatch)
                            {
                                _value = _m.group(1);
                            }
                            else
                            {
                                _value = _defaultNumberValue; // if we have no digits, this is the default value
                            }
                        }
                        catch(Exception e)
                        {
                            _value = _defaultNumberValue; // if we have no digits, this is the default value
                        }
                }
                else
                {
                    // The tokenizer drops every '\n' and joins the pieces without a separator, so
                    // "Intel\nXeon" becomes "IntelXeon"; '\r' characters are left in place.
                    // Without DOTALL, '.' does not match '\n', so stripping newlines lets a
                    // pattern such as "(.*)" cover the whole value.
                    if (_value.indexOf(NEWLINE) > -1)
                    { // strip out newlines for pattern matching
                        String _tempStr = "";
                        StringTokenizer _st = new StringTokenizer(_value, NEWLINE);
                        while(_st.hasMoreElements())
                        {
                            _tempStr += _st.nextToken();
                        }

                        _value = _tempStr;

                        if (log4j.isDebugEnabled())
                        {
                            log4j.debug(buildParserPatternDebugMsg(_parserExp, _value) + " (no carriage-returns)");
                        }
                    }
                    else
                    {
                        if (log4j.isDebugEnabled())
                        {
                            log4j.debug(buildParserPatternDebugMsg(_parserExp, _value));
                        }
                    }

                    // The whole stripped value must match. Group 1 then becomes the result;
                    // otherwise the stripped value is returned. If the pattern fails to compile or
                    // has no group 1, the outer catch also returns the stripped value, not the
                    // original.
                    Pattern _p = Pattern.compile(_parserExp);
                    Matcher _m = _p.matcher(_value);

                    boolean _isMatch = _m.matches();

                    if (log4j.isDebugEnabled())
                    {
                            log4j.debug(IS_MATCH_MSG + _isMatch);
                            log4j.debug(VALUE_MSG + _m.group(1));
                    }

                    if(_isMatch)
                    {
                        _value = _m.group(1);
                    }
                }
            }
            catch(Exception e)
            {
                if (log4j.isDebugEnabled())
                {
                    log4j.debug("Failed to parse - " + _value + " against pattern " + _parserExp);
                }
            }
        }

        return _value;
    }

    /**
     * Reads "wbem.baseclass.<sub>.<type>" with an empty default and returns true only when it is
     * set and exactly equal to pBaseClass. Only one level is checked, so a chain of base classes
     * is not followed. For example, with "wbem.baseclass.Sub.T" set to Base, isSubClass("Sub",
     * "Base", "T") is true and isSubClass("Sub", "Root", "T") is false.
     */
    private static boolean isSubClass(String pSubClass, String pBaseClass, String pWBEMType)
    {
        boolean _isSubClass = false;

        String _baseClass = System.getProperty("wbem.baseclass." + pSubClass + "." + pWBEMType,"");

        if (!_baseClass.equals(""))
        {
            _isSubClass = _baseClass.equals(pBaseClass);
        }

        return _isSubClass;
    }
}
