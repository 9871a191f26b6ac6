/*
 * Handles a device notification: runRule makes sure the work runs as the system user, execute
 * pulls the IP, MAC and event-type values out of the notification variables, and
 * processNotification turns an online or offline event into an equipment health update plus a
 * newly published notification correlated to the received one. getDevice maps the IP to a network
 * resource OID through a BOM query. The DDI response on the parameter set carries the success flag
 * and echoes the incoming alarm parameters.
 */
package com.obviro.devicedriver.aruba.rules;

import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.redcell.ddi.assure.ProcessAlarmParams;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.common.DDIRequest;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Rule for handling device notifications
 * 
 */
public class EventHandler extends AbstractRule<DDIMethodParams> implements Serializable {
	private static Logger log4j = OWLog4JUtil.getLogger(EventHandler.class);
	private boolean debug = log4j.isDebugEnabled();
	
	/**
	 * Holds the parameter set only so the anonymous privileged action in runRule can reach it; it
	 * is overwritten on each call made by a non-system user.
	 */
	private DDIMethodParams theEvent;
	
	
	public EventHandler() {
		super(DDIMethodParams.class);
	}
	
	@Override
	public void runRule(DDIMethodParams pParamSet) throws Exception
	{
		OWSecurityAPI _secAPI = new OWSecurityAPI();
		// Runs execute directly when the caller is already the user named OWSystem; any other
		// user, including a null name, takes the else branch.
		if(_secAPI.getUserName() != null && _secAPI.getUserName().equals("OWSystem"))
		{
			if(debug) log4j.debug("User was system, executing normally");
			execute(pParamSet);
		}
		else
		{
			if(debug) log4j.debug("User was not system; user is '" + _secAPI.getUserName() + "'");
			// Builds a Subject carrying only the system principal and runs execute inside
			// Subject.doAs with it, so the processing happens under that identity.
			Subject _systemSubject = new Subject();
			_systemSubject.getPrincipals().add(IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL);
			
			theEvent = pParamSet;
			try {
				Subject.doAs(_systemSubject, new PrivilegedExceptionAction() {
					public Object run() throws Exception
					{
						execute(theEvent);
						return null;
					}
				});
			} catch (PrivilegedActionException e) {
				// A failure thrown out of the action is printed and swallowed, so runRule returns
				// normally; execute already catches its own exceptions and marks the response
				// failed.
				e.printStackTrace();
			}
		}
	}

	
	private void execute(DDIMethodParams pParamSet) {
		if(debug) log4j.debug("execute: User is '" + new OWSecurityAPI().getUserName() + "'");
		IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
		
		// Reuses the response already on the parameter set, or creates and attaches one, so the
		// caller finds a response whose success flag is set below.
		DDIResponse _response = pParamSet.getResponse();
		// create response
		if (_response == null)
		{
			_response = new DDIResponse();
			pParamSet.setResponse(_response);
		}
		
		try {
			log4j.debug("enter");
			// Success starts true and is cleared only by the catch block at the end.
			_response.setSuccess(true);
			
			DDIRequest _request = pParamSet.getRequest();
			ProcessAlarmParams _event = (ProcessAlarmParams) _request.getInParams();
			// The incoming alarm parameters are echoed back unchanged as the response output.
			_response.setOutParams(_event);
			
			INotification _notification = (INotification) _event.getNotification();
			if(debug) log4j.debug("EntityOID - EntityType:" + _event.getEntityOID() + " - " + _event.getEntityType());
			String _ip = null;
			String _mac = null;
			String _oid = null;
			String _eventOid = null;
			
			INotificationVariable[] _vars = _notification.getVariables();
			// Scans every variable; if an OID occurs more than once, the last value wins, and
			// variables with other OIDs are only logged.
			for(INotificationVariable _var : _vars)
			{
				_oid = _var.getOID();
				log4j.debug("Var type[" + _var.getType() + "] "  + _oid + " = " + _var.getDataAsString());
				if(_oid.equals("1.3.6.1.4.1.14823.2.3.1.11.1.1.51.0"))
				{
					_ip = _var.getDataAsString();
				}
				else if(_oid.equals("1.3.6.1.4.1.14823.2.3.1.11.1.1.52.0"))
				{
					// The MAC is trimmed and normalized by the inventory utility before it is
					// passed on.
					_mac  = _invUtil.getNormalizedMACAddress(_var.getDataAsString().trim());
				}
				else if(_oid.equals("1.3.6.1.6.3.1.1.4.1.0")) 
				{
					_eventOid = _var.getDataAsString();
				}
			}
			
			// The event-type OID ending in 1014 is treated as online and the one ending in 1015 as
			// offline; any other is only logged. If no variable carried the event type, _eventOid
			// is still null here and the call throws, which the catch turns into a failed
			// response.
			if (_eventOid.equals("1.3.6.1.4.1.14823.2.3.1.11.1.2.1014"))
				processNotification(true, _ip, _mac, _notification);
			else if (_eventOid.equals("1.3.6.1.4.1.14823.2.3.1.11.1.2.1015"))
				processNotification(false, _ip, _mac, _notification);
			else
				log4j.warn("unknown notification oid: '" + _eventOid + "'");
		}catch(Exception e) {
			log4j.error("Error processing event handler", e);
			_response.setSuccess(false);
		}
		log4j.debug("exit");
	}
	
	private void processNotification(boolean pIsOnline, String pIp, String pMac, INotification pNotification)
	{
		if(debug) log4j.debug("processNotification: " + (pIsOnline ? "ONLINE" : "OFFLINE") + " ip " + pIp + " mac " + pMac);

		try {
			IEquipmentMgr56 _eqMgr = EquipmentMgrFactory56.createEquipmentMgr();
			// Health is updated only when the IP matches a known device; a lookup or update
			// failure is printed and does not stop the republishing below.
			String _deviceOid = getDevice(pIp);
			if (_deviceOid != null)
				_eqMgr.updateEquipmentHealthStatus(_deviceOid, pIsOnline ?"ONLINE":"OFFLINE");
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		try {
			String _notificationOid;
			INotificationVariable[] _variables = new INotificationVariable[4];
			// Builds a four-variable notification whose OID differs from the received one: uptime,
			// the chosen notification OID, the IP and the MAC, each with its own numeric type
			// code.
			_notificationOid = pIsOnline?"1.3.6.1.4.1.3477.2.4.8":"1.3.6.1.4.1.3477.2.4.9";
			_variables[0] = NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0", OWUtility.getSystemUpTime(), 67);
			_variables[1] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.1.0", _notificationOid, 6);
			_variables[2] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.4.1.1.0", pIp, 64);		
			_variables[3] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.2.3.13.0", pMac, 4);
			
			// The new notification uses this host's IP as its source, keeps the original protocol
			// type and receive time, and is correlated to the original instance ID before
			// publishing.
			INotification _notification = NotificationFactory.createNotification(OWIPUtility.getLocalHostIP(), pNotification.getProtocolType(), _variables);
			_notification.setRecvTime(pNotification.getRecvTime());
			_notification.setControlFlag(256);
			_notification.setNotificationOID(_notificationOid);
			if(debug) log4j.debug("processNotification: linking notification to '" + pNotification.getInstanceID() + "'");
			_notification.addCorrelation(pNotification.getInstanceID());
			if(debug) log4j.debug("processNotification: publishing notification " + _notificationOid);
			NotificationFactory.getPublisher().publish(_notification);
		}catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}
	
	private String getDevice(String pIp) throws Exception
	{
		if(debug) log4j.debug("getDevice: " + pIp);
		try {
			// create device query
			OWBOMAttribValueOperator _cond1 = new OWBOMAttribValueOperator("IPAddress","=", pIp);
			// Queries NetworkResourceIPLookup objects whose IPAddress attribute equals the given
			// IP.
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIPLookup", true);
			_query.addAttribValueOperator(_cond1);
			
			@SuppressWarnings("unchecked")
			Vector<IOWBean> _results = (Vector) getBOM().getObjects(_query).getRtnObject();

			if(_results == null || _results.size() == 0)
			{
				if(debug) log4j.debug("getDevice: device not found with ip '" + pIp + "'");
				return null;
			}

			// With several matches only a warning is logged and the first result is used.
			if(_results.size() > 1)
			{
				log4j.warn("getDevice: found more than 1 device with ip '" + pIp + "'");
			}
			
			NetworkResourceIPLookup _lookup = (NetworkResourceIPLookup)_results.get(0);
			return _lookup.getNROID();
		}catch(OWBOMNotFoundException e)
		{
			if(debug) log4j.debug("getDevice: device not found with ip '" + pIp + "' ");
			return null;
		}
	}
}
