package com.obviro.devicedriver.ciscomds;

import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.devicedriver.storage.mediation.ICLIClient;
import com.obviro.devicedriver.storage.mediation.TelnetCLIClient;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil42;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Utility class to configure all communication necessary modules w.r.t.
 * mediation device driver pack.
 * 
 */
public class MediationUtil {

	/**
	 * Read once at class load. A missing variable parses as false, so local mode is on only when
	 * the value is "true", in any letter case.
	 */
	private static boolean localMode = Boolean.parseBoolean(System.getenv("com.obviro.storage.localmode"));
    private static final Logger log4j = Logger.getLogger(MediationUtil.class);
 
    /**
     * @throws OWBOMAPIException
     * @category BOM Client API access utility
     */
    public static IOWBOMClient getBOM() throws OWBOMAPIException {
        return OWBOMClientUtility.getIOWBOMClient(new IOWBOMInternalUseMarker() {
		});
    }

    /**
     * Returns the configured authentication credentials
     * from the system for the "device".
     * 
     * @param pMO
     * @return
     * @throws AuthenticationException
     * @category Get authentication credentials
     */
    public static CLIEquipmentCredentialsNPC getAuthCredentials(EquipmentManager pMO) throws AuthenticationException {
        IAuthenticationUtil42 api = AuthenticationInterfaceFactory.createAuthenticationInterface();
        // The second argument here differs from getSnmpAuthCredentials. The cast assumes the
        // result is the CLI type and throws ClassCastException otherwise.
        CLIEquipmentCredentialsNPC creds = (CLIEquipmentCredentialsNPC) api.getEquipmentCredentials(pMO,
                1);
        // The stored host name is replaced by the looked-up IP, which is null when the lookup
        // finds nothing or fails.
        String hostIP = getDeviceIPAddress(pMO);
        creds.setHostName(hostIP);
        return creds;
    }

    /**
     * Returns the configured authentication credentials
     * from the system for the "device".
     * 
     * @param pMO
     * @return
     * @throws AuthenticationException
     * @category Get authentication credentials
     */
    public static SNMPEquipmentCredentialsNPC getSnmpAuthCredentials(EquipmentManager pMO) throws AuthenticationException {
        IAuthenticationUtil42 api = AuthenticationInterfaceFactory.createAuthenticationInterface();
        SNMPEquipmentCredentialsNPC creds = (SNMPEquipmentCredentialsNPC) api.getEquipmentCredentials(pMO,
                0);
        String hostIP = getDeviceIPAddress(pMO);
        creds.setHostName(hostIP);
        return creds;
    }
    
    /**
     * @category Helper - gets ip address for TCP/IP-based devices notation
     */
    public static String getDeviceIPAddress(EquipmentManager pMO) {
        // Returns the IP of a NetworkResourceIPLookup whose KeyValue equals the equipment key.
        // Returns null when there is none or any step throws; failures are logged only at debug
        // level.
        String _ipAddress = null;
        String _moName = "";
        try {
            _moName = pMO.getName();
            OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("KeyValue", "=", pMO.getKey().getKey());
            OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIPLookup", true);
            _qba.addAttribValueOperator(_avo);
            Vector _results = (Vector) MediationUtil.getBOM().getObjects(_qba).getRtnObject();
            if (_results != null && _results.size() > 0) {
                // If several lookup objects share the key, only the first is used.
                NetworkResourceIPLookup _netIPObj = (NetworkResourceIPLookup) _results.elementAt(0);
                _ipAddress = _netIPObj.getIPAddress();
            }
        } catch (Exception _e) {
            log4j.debug("Failed to get IP Address of the device : " + _moName);
        }
        return _ipAddress;
    }

    /**
     * Get a CLI client.
     * 
     * @param creds --
     *            CLI credentials.
     * @param jobID --
     *            Job ID (unused).
     * @param messageCategory --
     *            Message category (unused).
     * @return
     */
    public static ICLIClient getCliClient(CLIEquipmentCredentialsNPC creds, String jobID, String messageCategory) {
        
        // The credentials' device ID and port are the telnet target. jobID and messageCategory do not affect
        // the client.
        String  ipAddr  = creds.getDeviceID();
        ICLIClient client = null;
        if (localMode) {
            if (log4j.isDebugEnabled()) {
                log4j.debug("Using log4j logger...");
            }
            client = new TelnetCLIClient(ipAddr, creds.getPort());            
        } else {
        	if (log4j.isDebugEnabled()) {
                log4j.debug("Using Job Logger...");
            }        	
            client = new TelnetCLIClient(ipAddr, creds.getPort());            
        }
        return client;
    }

    /**
     * Get an instance of the SNMP API if possible.
     * 
     * @param snmpCreds --
     *            Authentication credentials.
     * @return --
     *            OWSnmpAPI instance.
     */
    public static OWSnmpAPI getSnmpAPI(SNMPEquipmentCredentialsNPC snmpCreds) {
    	
    	// Callers must handle null: it is returned when constructing the API throws. A later
    	// failure returns the API without the auth set below.
    	OWSnmpAPI api = null;
    	
    	try {
    		if (localMode) {
    	        api = new OWSnmpAPI(true);            
            } else {
            	api = new OWSnmpAPI();            
            }
    	
	        OWSnmpAuthentication auth = new OWSnmpAuthentication(
	        		snmpCreds.getDeviceID(), 
	        		snmpCreds.getPort(), 
	        		snmpCreds.getCommRead(),
	        		snmpCreds.getCommReadWrite());
	        
	        auth.setRetries(snmpCreds.getRetries());
	        auth.setTimeout(snmpCreds.getTimeout());   
	        auth.setVersion(snmpCreds.getVersion());
	        
	        // Now set v3 auth params.
	        if (snmpCreds.getVersion() == 3) {
	        	if ( log4j.isDebugEnabled() ){
	        		log4j.debug("Setting up v3 auth...");	        		
	        	}
	        	// v3 user and passwords are copied only for version 3. Other versions rely on the
	        	// community strings given above.
	        	auth.setV3AuthPassword(snmpCreds.getV3AuthPassword());
	        	auth.setV3AuthProtocol(snmpCreds.getV3AuthProtocol());
	        	auth.setV3PrivPassword(snmpCreds.getV3PrivPassword());
	        	auth.setV3UserName(snmpCreds.getV3UserName());
	        }
	        
	        // Auth is attached last, so the API carries it only when every step above succeeded.
	        api.setAuth(auth);            
        }catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        return api;
    }
}
