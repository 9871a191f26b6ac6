/*
 * Collects network link data over SNMP from one piece of equipment for a link-discovery job.
 * runRule reads the CollectLinkDataEvent and factory params and loads the EquipmentManager from
 * the BOM by key. It then calls another rule for SNMP credentials and builds an
 * OWSnmpAuthentication and a SnmpCommunicator from them. For each requested link type it either
 * delegates to LinkDataCollectionUtil and stores the result under a fixed key, or records the type
 * as failed. The results and failed types are written back into the event, which becomes the
 * response's out params. Progress and errors go to RCJobUtil.LogJobStatus under the job ID, which
 * the fields carry across the steps of one run.
 */
package com.obviro.devicedriver.base.rules.discovery;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.discovery.link.LinkDataCollectionUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.ILinkDiscoveryDefs;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipmentParamSet;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DefaultSNMPLinkDataCollection extends AbstractRule<DDIMethodParams> implements Serializable
{
	/**
	 * Set from the event first, so every later status log, including the one in the outer catch,
	 * refers to this job.
	 */
	private String dataCollectionJobID;
	private String deviceOid = null;
	private OWSnmpAuthentication snmpAuth;
	private OWSnmpAPI networkAPI;

	/**
	 * Requested link types that this rule does not collect; handed back to the caller through the
	 * event.
	 */
	private OWSet<String> failedLinkTypes = new OWSet<String>(String.class);
	
	/**
	 * Loaded from the BOM in runRule; the outer catch checks it for null and logs UNKNOWN when
	 * loading never succeeded.
	 */
	protected EquipmentManager device = null;
	protected OWSet<String> linkTypes = null;
	
	protected static final String ISIS_PEER_TABLE = "ISISPeerTable";
	protected static final String SONET_PEER_TABLE = "SONETPeerTable";
	protected static final String FBCH_PEER_TABLE = "FBCHTable";
	protected static final String UNKNOWN = "Unknown";

	protected static Logger log4j = OWLog4JUtil.getLogger(DefaultSNMPLinkDataCollection.class);

	public DefaultSNMPLinkDataCollection()
	{
		super( DDIMethodParams.class );
	}

	/**
	 * Builds the readable credential summary that is attached to job status logs. Passwords, the
	 * privacy protocol and the user name are masked as "*****" when present, while the IP address,
	 * port and auth protocol appear in clear. A port of 0 counts as unspecified: with a null IP
	 * and port 161 the text shows "IP Address: None Specified" and "Port: 161".
	 */
	protected String getAuthenticationDetails(GetSNMPAuthenticationParamsForEquipmentParamSet _authParamSet, EquipmentManager pDevice)
	{
		StringBuffer _authDetails = new StringBuffer();

		_authDetails.append("Device: ").append(pDevice.getName());
		_authDetails.append("\nClass: ").append(pDevice.getClass().getName());
		_authDetails.append("\nIP Address: ").append(_authParamSet.getIPAddress() != null ? _authParamSet.getIPAddress() : "None Specified");
		_authDetails.append("\nPort: ").append(_authParamSet.getPort() != 0 ? _authParamSet.getPort()+"" : "None Specified");
		_authDetails.append("\nSNMP Read Community: ").append(_authParamSet.getReadCommunity() != null ? "*****" : "Not Specified");
		_authDetails.append("\nSNMPv3 Password: ").append(_authParamSet.getV3AuthPassword() != null ? "*****" : "Not Specified");
		_authDetails.append("\nSNMPv3 Protocol: ").append(_authParamSet.getV3AuthProtocol() != null ? _authParamSet.getV3AuthProtocol() : "Not Specified");
		_authDetails.append("\nSNMPv3 Private Key: ").append(_authParamSet.getV3PrivPassword() != null ? "*****" : "Not Specified");
		_authDetails.append("\nSNMPv3 Privacy Protocol: ").append(_authParamSet.getV3PrivProtocol() != null ? "*****" : "Not Specified");
		_authDetails.append("\nSNMPv3 User Name: ").append(_authParamSet.getV3UserName() != null ? "*****" : "Not Specified");

		if (log4j.isDebugEnabled())
			log4j.debug("getAuthenticationDetails() = " + _authDetails.toString());

		return _authDetails.toString();
	}

	/**
	 * Rule method -- the method that actually does the work.
	 * 
	 * @param _pParamSet Parameter Bag containing inputs and outputs.
	 * @throws Exception if the Rule can not be run.
	 */
	@Override
	public void runRule(final DDIMethodParams _pParamSet) throws Exception
	{
		if (log4j.isDebugEnabled())
			log4j.debug("Start ");

		try
		{
			// The casts require a CollectLinkDataEvent request and DDLinkFactoryParams; a mismatch
			// throws ClassCastException into the outer catch.
			final CollectLinkDataEvent _event = (CollectLinkDataEvent)_pParamSet.getRequest().getInParams();
			dataCollectionJobID = _event.getCollectionJobID();

			deviceOid = ((DDLinkFactoryParams)_pParamSet.getFactoryParams()).getEquipmentOID();
			linkTypes = _event.getTypes();

			try
			{
				// A failed lookup is handled here rather than in the outer catch: it logs the job
				// status, sets success to false and returns.
				final OWBOMQueryByKey _query = new OWBOMQueryByKey("RedCell.Config.EquipmentManager", _event.getEquipmentKey());
				device = (EquipmentManager)getBOM().getObject(_query).getRtnObject();
			}
			catch (final Exception _e)
			{
				RCJobUtil.LogJobStatus(dataCollectionJobID, "RC_LINK_DISCOVERY", 4, 2);
				_pParamSet.getResponse().setSuccess(false);
				return;
			}

			final String _deviceKey = _event.getEquipmentKey();

			final GetSNMPAuthenticationParamsForEquipmentParamSet _authParamSet = new GetSNMPAuthenticationParamsForEquipmentParamSet();
			_authParamSet.setNetworkResourceKey(_deviceKey);
			// Get the SNMP authentication information
			callRule("com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipment", _authParamSet);

			// The summary is built before the address check so it can be attached to that
			// failure's log entry.
			final String _authDetails = getAuthenticationDetails(_authParamSet, device);

			// Both an IP address and a nonzero port are needed; if either is missing, the device
			// name and summary are logged and the rule ends unsuccessful.
			if (_authParamSet.getIPAddress() == null || _authParamSet.getPort() == 0)
			{
				final String _msgParams = device.getName();
				RCJobUtil.LogJobStatus(dataCollectionJobID, "RC_LINK_DISCOVERY", 4, 9, _msgParams, _authDetails);
				_pParamSet.getResponse().setSuccess(false);
				return;
			}

			networkAPI = new OWSnmpAPI();
			snmpAuth = new OWSnmpAuthentication();

			snmpAuth.setPort(_authParamSet.getPort());
			snmpAuth.setV3AuthPassword(_authParamSet.getV3AuthPassword());
			snmpAuth.setV3AuthProtocol(_authParamSet.getV3AuthProtocol());
			snmpAuth.setV3PrivPassword(_authParamSet.getV3PrivPassword());
			snmpAuth.setV3PrivProtocol(_authParamSet.getV3PrivProtocol());
			snmpAuth.setV3UserName(_authParamSet.getV3UserName());
			snmpAuth.setCommRead(_authParamSet.getReadCommunity());
			snmpAuth.setVersion(_authParamSet.getEZAuthVersion());

			final String _ipAddress = _authParamSet.getIPAddress();

			// Relocatable devices are reached at the address their hostname resolves to now, not
			// at the configured IP. If resolution fails, an AuthenticationException with an
			// RC_AUTH message reaches the outer catch. The configured IP is still what the OSPF,
			// IPROUTE and RIP2 collectors receive.
			if (device.getRelocatable())
			{
				try
				{
					InetAddress _address = InetAddress.getByName(device.getHostname());
					snmpAuth.setDeviceID(_address.getHostAddress());
				}
				catch (Exception _e)
				{
					log4j.warn("Unable to retrieve IP Address for Hostname - " + device.getHostname());
					throw new AuthenticationException(_e, OWMSGQuery.fetchMessage("RC_AUTH", 28L));
				}
			}
			else
				snmpAuth.setDeviceID(_ipAddress);

			networkAPI.setAuth(snmpAuth);

			// The communicator wraps networkAPI, which carries the authentication set above; the
			// finally block closes it on every path.
			final SnmpCommunicator _snmp = new SnmpCommunicator(networkAPI);

			try
			{
				final OWBaseHashtable<LinkDataSet> _linkData = new OWBaseHashtable<LinkDataSet>(LinkDataSet.class);

				final Iterator<String> _iter = linkTypes.iterator();

				// Types are handled in the set's iteration order. A type string matching no branch
				// gets only the start-of-collection log: it produces no data and is not added to
				// failedLinkTypes.
				while (_iter.hasNext())
				{
					final String _linkType = _iter.next();

					// Log the start of the data collection
					final String _linkTitle = LinkDataCollectionUtil.getLinkTitle(_linkType);

					// Parameters are joined with "|": a title T and device name R give "T|R".
					final String _msgParams = _linkTitle + "|" + device.getName();
					RCJobUtil.LogJobStatus(dataCollectionJobID, "RC_LINK_DISCOVERY", 2, 4, _msgParams,
							_authDetails);

					if (_linkType.equals("BGP"))
					{
						// Each collector's result is stored under a fixed key such as
						// "BGPPeerData", which consumers of the event's data sets look up.
						_linkData.put("BGPPeerData",
								LinkDataCollectionUtil.collectBGPPeerData(_snmp, deviceOid, device.getName(),
										dataCollectionJobID, getBOM()));
					}
					else if (_linkType.equals("OSPF"))
					{
						_linkData.put("OSPFNbrData",
								LinkDataCollectionUtil.collectOSPFPeerData(_snmp, deviceOid, device.getName(), _ipAddress,
										dataCollectionJobID, getBOM()));
					}
					else if (_linkType.equals("ATM"))
					{
						_linkData.put("ATMPeerData",
								LinkDataCollectionUtil.collectATMPeerData(_snmp, deviceOid, device.getName(),
										dataCollectionJobID, getBOM()));
					}
					else if (_linkType.equals("IPROUTE"))
					{
						_linkData.put("IPROUTEPeerData",
								LinkDataCollectionUtil.collectIPRoutePeerData(_snmp, deviceOid, device.getName(),
										_ipAddress, dataCollectionJobID, getBOM()));
					}
					else if (_linkType.equals("RIP2"))
					{
						_linkData.put("RIP2PeerData",
								LinkDataCollectionUtil.collectRIP2PeerData(_snmp, deviceOid, device.getName(), _ipAddress,
										dataCollectionJobID, getBOM()));
					}
					else if (_linkType.equals("SONET"))
					{
						// SONET is not collected; report it as failed.
						failedLinkTypes.add("SONET");
						// No SNMP traffic happens for this type; it is recorded as failed and
						// logged with its link title.
						RCJobUtil.LogJobStatus(dataCollectionJobID,
								"RC_LINK_DISCOVERY",
								3,
								17, ILinkDiscoveryDefs.LINK_TITLE_SONET);
					}
					else if (_linkType.equals("ISIS"))
					{
						// ISIS is not collected; report it as failed.
						failedLinkTypes.add("ISIS");
						RCJobUtil.LogJobStatus(dataCollectionJobID,
								"RC_LINK_DISCOVERY", 
								3,
								17, ILinkDiscoveryDefs.LINK_TITLE_ISIS);
					}
					else if (_linkType.equals("FBCH"))
					{
						// FBCH is not collected; report it as failed.
						failedLinkTypes.add("FBCH");
						RCJobUtil.LogJobStatus(dataCollectionJobID,
								"RC_LINK_DISCOVERY", 
								3,
								17, ILinkDiscoveryDefs.LINK_TITLE_FBCH);
					}
					else if (_linkType.equals("ISCSI"))
					{
						// ISCSI is not collected; report it as failed.
						failedLinkTypes.add("ISCSI");
						RCJobUtil.LogJobStatus(dataCollectionJobID,
								"RC_LINK_DISCOVERY", 
								3,
								17, ILinkDiscoveryDefs.LINK_TITLE_ISCSI);
					}
				}

				// The same event object is returned as the out params, and success is true even if
				// some types were recorded as failed.
				_event.setFailedLinkTypes(failedLinkTypes);
				_event.setDataSets(_linkData);

				_pParamSet.getResponse().setOutParams(_event);
				_pParamSet.getResponse().setSuccess(true);
			}
			finally
			{
				// Runs before any exception from a collector reaches the outer catch, so the SNMP
				// session is released first.
				_snmp.close();
			}
		}
		catch (final Exception _e)
		{
			// Any uncaught exception is logged against the job with the device name, or UNKNOWN if
			// the device never loaded, and the response is marked unsuccessful without rethrowing.
			RCJobUtil.LogJobStatus(dataCollectionJobID, "RC_LINK_DISCOVERY",
					4, 5, device != null ? device.getName() : UNKNOWN, _e);
			log4j.error("", _e);
			_pParamSet.getResponse().setSuccess(false);
		}
	}
}
