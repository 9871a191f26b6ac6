package com.obviro.devicedriver.base.ddi.preconfig;

import com.obviro.common.binder.Factory;
import com.obviro.core.job.Jobs;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.preconfig.AbstractEnableSnmpService;
import com.obviro.ddi.preconfig.EnableSnmpException;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.interfaces.mediation.dto.MediationServerDTO;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Call order: setOwnerCode, then one init, then enable or disable. executeTransaction relies on
 * medServerIps, cliComm and cliTransSubs, which init sets.
 */
public class BaseEnableSnmpService extends AbstractEnableSnmpService implements GenericImplementor{

	// System property prefix (followed by the owner code); when "true" the enable/disable transaction runs for every mediation server
    private static final String SECURE_SNMP_COMM = "com.obviro.devicedriver.base.ddi.preconfig.secureSnmp.";
	
	private Logger log = Logger.getLogger(getClass());

	IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
	IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) Factory.getInstance(IAuthenticationUtil57.class);

	IEquipment56 device = null;

	//substitution keys used in the cli transactions
	public static final String SUB_PARAM_COMM_READ = "COMMUNITY_READ";
	public static final String SUB_PARAM_COMM_WRITE = "COMMUNITY_WRITE";
	public static final String SUB_PARAM_COMM_TRAPS = "COMMUNITY_TRAPS";
	public static final String SUB_PARAM_HOST_IP = "HOST_IP";
	public static final String SUB_PARAM_HOST_PORT = "HOST_PORT";
	
	protected String ownerCode;
	protected Profile profile;
	protected String devIpAddress;  //ip address of the device
	protected String devCliPort; //device's cli port

	//used for configuring the device
	protected CliCommunicator cliComm;  
	protected CLIEquipmentCredentialsNPC cliCreds;
	protected SNMPEquipmentCredentialsNPC snmpCreds;
	protected List<String> medServerIps;
	
	protected Map<String, String> cliTransSubs;
	
	// message category for fetching messages
	protected static final String MSG_CAT = "com.obviro.devicedriver.base.tasks.baseEnableSnmpService";

	// set the owner code and load its profile
	public void setOwnerCode(String ownerCode)
	{
		this.ownerCode = ownerCode;
		this.profile = ProfileCache.getInstance().getProfile(ownerCode);
		
		if (this.profile == null)
		{
			throw new RuntimeException("could not find profile for '" + ownerCode + "'");
		}
	}

    /**
     * The device is not looked up on this path, so getCliTransaction matches filters against a
     * null device. SNMP credentials use a fixed timeout of 5 and 2 retries.
     */
    public void init(String ipAddress, String cliAuthCat, int cliPort, int cliTimeout, int cliRetries, String cliProtocol, String snmpAuthCat, int snmpPort) {
		// Mediation servers are resolved first. Each one later becomes a HOST_IP substitution.
		medServerIps = getMedServerIps(ipAddress);

		//get device's snmp credentials
		snmpCreds = (SNMPEquipmentCredentialsNPC) getCreds(ipAddress, snmpAuthCat, snmpPort, 5, 2, "SNMP");
		
		cliCreds = (CLIEquipmentCredentialsNPC) getCreds(ipAddress, cliAuthCat, cliPort, cliTimeout, cliRetries, cliProtocol);
		getCliCommunicator();
		
		// HOST_PORT here is the port from the SNMP credentials.
		cliTransSubs = getCliTransCommSubs();
    }
	
	//alternate init using the device oid
	public void init(String deviceOid) {
		//get top level equipment
		device = getDevice(deviceOid);
		if (device == null) {
			throw new RuntimeException("could not find device for '" + deviceOid + "'");
		}
		
		// Requires the OID to resolve. getDevice returns null on InvException, and init then
		// throws above.
		medServerIps = getMedServerIps(device.getIpAddress());

		//get device's snmp credentials
		snmpCreds = (SNMPEquipmentCredentialsNPC) getDeviceSnmpCreds(deviceOid);
		if (snmpCreds == null) {
			throw new RuntimeException("could not find snmp credentials for '" + deviceOid + "'");
		}
		cliCreds = (CLIEquipmentCredentialsNPC) getDeviceCliCreds(deviceOid);
		getCliCommunicator();
		
		cliTransSubs = getCliTransCommSubs();
		// Overrides the credential port with the standard trap port, so HOST_PORT differs between
		// the two init paths.
		cliTransSubs.put(SUB_PARAM_HOST_PORT, "162");
	}
	
	private Map<String, String> getCliTransCommSubs() {
		Map<String, String> transSubs = Maps.newHashMap();
		// Needs snmpCreds non-null. getDeviceSnmpCreds returns null when the credential lookup
		// fails.
		transSubs.put(SUB_PARAM_COMM_READ, snmpCreds.getCommRead());
		transSubs.put(SUB_PARAM_COMM_WRITE, snmpCreds.getCommReadWrite());
		transSubs.put(SUB_PARAM_COMM_TRAPS, snmpCreds.getCommTrap());
		transSubs.put(SUB_PARAM_HOST_PORT, Integer.toString(snmpCreds.getPort()));

		return transSubs;
	}

	
	private List<String> getMedServerIps(String ipAddress) {
		List<String> medServIps = Lists.newArrayList();
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		List<MediationServerDTO> medServers = eqpMgr.getMedServersServicingDeviceIP(ipAddress);
		for (MediationServerDTO medServer : medServers) {
			medServIps.add(medServer.getIpAddress());
		}

		return medServIps;
	}	
    
	// enable SNMP on the device
	public String enableSnmp() throws EnableSnmpException
    {
		// Key is the prefix plus the owner code, e.g. "...secureSnmp.X1". Only the exact lowercase
		// "true" enables it; "TRUE" does not.
		boolean secSnmpComm = System.getProperty(SECURE_SNMP_COMM+ownerCode, "false").equals("true");

		// get the transaction to use
		CliTransaction cliTrans = getCliTransaction("ENABLE_SNMP");

		// configure the device
		return executeTransaction(cliTrans, secSnmpComm);
   	}

	// disable SNMP on the device
    public String disableSnmp() throws EnableSnmpException
    {
		boolean secSnmpComm = System.getProperty(SECURE_SNMP_COMM+ownerCode, "false").equals("true");

		// get the transaction to use
		CliTransaction cliTrans = getCliTransaction("DISABLE_SNMP");

		// configure the device
		return executeTransaction(cliTrans, secSnmpComm);
   	}
    
    // enable snmp traps
    public String enableSnmpTraps() throws EnableSnmpException
    {
        // get the transaction to use
        CliTransaction cliTrans = getCliTransaction("ENABLE_SNMP_TRAPS");

        // configure the device
        return executeTransaction(cliTrans, true);
    }

    // disable SNMP traps
    public String disableSnmpTraps() throws EnableSnmpException
    {
        // get the transaction to use
        CliTransaction cliTrans = getCliTransaction("DISABLE_SNMP_TRAPS");

        // configure the device
        return executeTransaction(cliTrans, true);
    }
    
    // not supported, always returns null
    public String enableSnmpTraps(String deviceOid)
    {
		return null;
    }
    
    /**
     * Executes a CliTransactions using the CliCommunicator to communicate with the device.
     * if "perMedServer" is true, then the transaction is executed once for each mediation
     * server servicing the device, with HOST_IP substituted with the IP addr of each MedServer.
     * 
     * @param cliTrans
     * @param perMedServer
     * @return String response
     * @throws EnableSnmpException
     */
    protected String executeTransaction(CliTransaction cliTrans, boolean perMedServer) throws EnableSnmpException {
		// With no mediation servers the loop never runs, and "" is returned without contacting the
		// device.
		String deviceResponse = "";
		
		//execute once for each medServer servicing the targetIp address, if "perMedServer" set to true
		for (String medServerIp : medServerIps) {
			log.debug("Executing " + cliTrans.getName() + " on " + devIpAddress);

			//replace token representing host ip with medServerIp
			cliTransSubs.put(SUB_PARAM_HOST_IP, medServerIp);
			
			// configure device with cli transaction
			CliResponse response = null;
			try
			{
				// cliTransSubs is shared and mutated, so after the loop HOST_IP still holds the
				// last server used.
				response = cliComm.configureDevice(profile, cliTrans, cliTransSubs);
			}
			catch (AuthenticationException e)
			{
				log.error("AuthenticationException encountered while attempting to configure device!  Please see details/appserver log.");
				log.error(e);

				// Only the stack trace of the cause is copied onto the new exception.
				EnableSnmpException enableSnmpException = new EnableSnmpException(OWMSGQuery.fetchMessage(MSG_CAT, 10));
				enableSnmpException.setStackTrace(e.getStackTrace());

				throw enableSnmpException;
			}
			catch (CliRequestFailedException e)
			{
				log.error("CliRequestFailedException encountered while attempting to configure device!  Please see details/appserver log.");
				log.error(e);

				EnableSnmpException enableSnmpException = new EnableSnmpException(OWMSGQuery.fetchMessage(MSG_CAT, 11));
				enableSnmpException.setStackTrace(e.getStackTrace());

				throw enableSnmpException;
			}

			// Output is appended before the error check, so the thrown exception also carries the
			// failing server's output.
			for (String line : response.getResponse()) {
				deviceResponse += line + "\n";
			}

			// if error
			if (response.getErrorCode() > 0)
			{
				// add error to job queue
				String msgParams = MiscUtil.createJobParams(response.getErrorParams());
				// Servers handled before the failing one stay configured; nothing is undone.
				Jobs.log(jobid, 5, response.getErrorCategory(), response.getErrorCode(), msgParams, null);

				// get message
				Vector<String> errParams = new Vector<String>();

				// Error params are copied into a Vector for the message substitution call.
				for (int i=0; i < response.getErrorParams().size(); i++)
				{
					errParams.add(response.getErrorParams(i));
				}

				// fetch the error message that corresponds with the code
				String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), errParams);				
				EnableSnmpException enableSnmpException = new EnableSnmpException(msg);

				// set the partially successful deviceResponse
				enableSnmpException.setDeviceResponse(deviceResponse);

				log.error("Device reported an error while attempting to configure");
				log.error(msg);
				log.error("Device reponse: \n" + deviceResponse);

				throw enableSnmpException;
			}

			//run only once unless executing per mediation server
			if (perMedServer == false) {
				// When not per server, only the first server in the list is used.
				break;
			}
		}
		
		return deviceResponse;
    }
   
	// get the transaction to execute
	protected CliTransaction getCliTransaction(String transType)
	{
		// get cli transactions
		List<CliTransaction> transactions = profile.getDeviceInterface().getCliTransactions();

		// Same order as the TFA service: a matching filtered transaction first, then the first
		// unfiltered one. Returns null when neither exists.
		List<CliTransaction> possibleTrans = Lists.newArrayList();
		
		for (CliTransaction trans : transactions) {
			if (trans.getType().equals(transType)) {
				possibleTrans.add(trans);
			}
		}

		// pick the transaction according to filter if match
		for (CliTransaction trans : possibleTrans ) {
			if (trans.getFilter() != null) {
				if (ProfileUtil.isMatch(ProfileUtil.getFilter(trans.getFilter(), profile), device)) {
					return trans;
				}
			}
		}

		// select the one without filter
		for (CliTransaction trans : possibleTrans) {
			if (trans.getFilter() == null) {
				return trans;
			}
		}

		return null;
	}
	
	// get the credentials using an OID
	protected EquipmentCredentialsNPC getCreds(String ipAddress, String authOid, int port, int timeout, int retries, String protocol)
	{
		// The callee takes protocol before port, unlike this method's parameter order.
		return authUtil.getCredentialInfo(ipAddress, authOid, protocol, port, timeout, retries);
	}
	
	//get snmp creds from inventory matching device oid passed in
	protected EquipmentCredentialsNPC getDeviceSnmpCreds(String deviceOid) {
		EquipmentCredentialsNPC snmpCreds = null;

		// Returns null after printing the stack trace when the lookup fails.
		try {
			//0 is SNMP protocol type
			snmpCreds = authUtil.getEquipmentCredentials(deviceOid, 0);
		} catch (AuthenticationException e) {
			e.printStackTrace();
		}

		return snmpCreds;
	}

	//get cli creds from inventory matching device oid passed in
	protected EquipmentCredentialsNPC getDeviceCliCreds(String deviceOid) {
		EquipmentCredentialsNPC cliCreds = null;

		try {
			//1 is CLI protocol type
			cliCreds = authUtil.getEquipmentCredentials(deviceOid, 1);
		} catch (AuthenticationException e) {
			e.printStackTrace();
		}

		return cliCreds;
	}
	
	/**
	 * Call after cliCreds is assigned. Changed credentials need another call.
	 */
	protected void getCliCommunicator() {
		//create cli communicator to configure device
		cliComm = new CliCommunicator(cliCreds, jobid);
	}		
	
	//get the entity instance of the equipment
	private IEquipment56 getDevice(String targetOID) {
		IEquipment56 eqp = null;
		
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
		}
	
		return eqp;
	}	
	
	// enable SNMP on the device
	public String enableSnmp(String transId) throws EnableSnmpException
	{
		// The transId variants look the transaction up by id, skipping type and filter selection.
		boolean secSnmpComm = System.getProperty(SECURE_SNMP_COMM+ownerCode, "false").equals("true");

		// get the transaction to use
		CliTransaction cliTrans = profile.getDeviceInterface().getCliTransaction(transId);

		// configure the device
		return executeTransaction(cliTrans, secSnmpComm);
	}
	
	// disable SNMP on the device
	public String disableSnmp(String transId) throws EnableSnmpException
    {
		boolean secSnmpComm = System.getProperty(SECURE_SNMP_COMM+ownerCode, "false").equals("true");

		// get the transaction to use
		CliTransaction cliTrans = profile.getDeviceInterface().getCliTransaction(transId);

		// configure the device
		return executeTransaction(cliTrans, secSnmpComm);
   	}
	
	
}
