/*
 * Creates a VLAN on the target switch and tags it on every trunk port the device reports. The
 * name, description and ID come from task user data. A first CLI session runs "show interface
 * switchport", and its output lines are scanned in order: a "Name:" line sets the current port,
 * and a later "802.1QTagged: True" line adds "tagged <port>" for that port. The configuration
 * transaction is configure, interface vlan, name, description, the tagged lines and two exits,
 * sent in a new session. Any error code above 0 except 8 makes execute throw.
 */
package com.obviro.devicedriver.force10.tasks;

import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class CreateVLANAssignAllTrunkPorts implements IRunnableTask57 {

	private static Logger log = Logger.getLogger(CreateVLANAssignAllTrunkPorts.class);

	@Override
	public int execute(ITask57 task, String jobId) throws Exception {
		// initialize does nothing, so the device is looked up here on each run, and whatever
		// getDevice returns, null included, goes to the communicator.
		IEquipment56 targetDevice = getDevice(task.getTargetOID());

		// If a value under one of these keys has another type, the cast throws ClassCastException
		// before any CLI work starts.
		String vlanName = (String) task.getUserData().readProperty("TASKDEF-1466615426189_VLAN-Name");
		String vlanDescription  = (String) task.getUserData().readProperty("TASKDEF-1466615426189_VLAN-Description");
		Integer vlanId = (Integer) task.getUserData().readProperty("TASKDEF-1466615426189_VLAN-ID");

		// create CLI communicator
		CliCommunicator cliComm = new CliCommunicator(targetDevice, jobId);

		//get the switchport output lines for all interfaces.
		ArrayList<String> stackportlist = getCLIResponse(cliComm, "show interface switchport");

		// set up transaction 
		CliTransaction _transaction = new CliTransaction(); 
		// The configuration asks for its own new session, separate from the one the switchport
		// query used.
		_transaction.setUseNewSession(true);
		OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);

		CliCommand _cmd = new CliCommand();
		_cmd.setCommand("configure");
		_transCmds.add(_cmd);

		_cmd = new CliCommand();
		_cmd.setCommand("interface vlan "+ vlanId);
		_transCmds.add(_cmd);

		_cmd = new CliCommand();
		// singleLine turns line breaks in user text into spaces, so a name with a break between
		// "a" and "b" is sent as "name a b" and not as a second command line.
		_cmd.setCommand("name "+singleLine(vlanName));
		_transCmds.add(_cmd);

		_cmd = new CliCommand();
		_cmd.setCommand("description "+singleLine(vlanDescription));
		_transCmds.add(_cmd);

		// This parser state is carried across output lines: portName is the last port seen on a
		// Name line, and bFoundPort marks that port as a candidate not yet tagged.
		boolean bFoundPort = false;

		String portName = "";

		//for each output line 
		for(String stackport: stackportlist) {
			log.debug("Parsing :"+stackport);
			// A line "Name: Te 0/1" splits into "Name" and " Te 0/1", so portName becomes "Te
			// 0/1". A name that itself holds a colon gives more than two parts, and the line is
			// skipped. A line without a colon gives one part, so strarr[0] always exists.
			String[] strarr =  stackport.split(":");
			log.debug("string array "+strarr.length+ " and "+strarr[0]);

			if((strarr.length == 2) && (strarr[0].trim()).equals("Name")) {
				portName = strarr[1].trim();

				//only ports that are not a member of a port-channel are candidates.
				if(portName.indexOf("(Port-channel") < 0) {
					bFoundPort = true;
				}
			}

			//Trunk check and Portname contains no "("
			if(bFoundPort && (stackport.indexOf("802.1QTagged: True") > -1) && (portName.indexOf("(") < 0)) {
				_cmd = new CliCommand();
				_cmd.setCommand("tagged "+portName);
				_transCmds.add(_cmd);
				// Clearing the flag means one Name line yields at most one tagged command, even if
				// the tag text appears again.
				bFoundPort = false;
				log.debug("Adding trunk port");
			} 

		}

		// The two exits leave the VLAN interface context and then configuration mode.
		_cmd = new CliCommand();
		_cmd.setCommand("exit");
		_transCmds.add(_cmd);

		_cmd = new CliCommand();
		_cmd.setCommand("exit");
		_transCmds.add(_cmd);

		// No error patterns are given, so success is judged only from the response error code
		// checked below.
		OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
		_errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);

		_transaction.setErrorPatterns(_errPatterns);
		_transaction.setCommands(_transCmds);

		CliResponse _response = cliComm.configureDevice(_transaction);

		// Code 8 (the device closed the session, as at the closing exits) is no error.
		if(_response.getErrorCode() > 0 && _response.getErrorCode() != 8) {
			// Error while configuring device
			throw new Exception("VLAN configuration failed with error code " + _response.getErrorCode());
		}
		// The result is 0 when the device reported no error.
		return 0;
	}

	@Override
	public void initialize(ITask57 task) throws Exception {
	}

	@Override
	public String preview(ITask57 task) throws Exception {
		return null;
	}

	/**
	 * This returns null, so no validation error object is ever produced for this task.
	 */
	@Override
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		return null;
	}  

	/**
	 * Each run of CR, LF, NEL, line separator or paragraph separator becomes one space, so
	 * "a\r\nb" becomes "a b"; null stays null.
	 */
	private static String singleLine(String value) {
		if (value == null) {
			return null;
		}
		return value.replaceAll("[\\r\\n\\u0085\\u2028\\u2029]+", " ");
	}

	/**
	 * The equipment manager comes from the factory and is asked for the top-level equipment of the
	 * OID. An InvException is logged and turned into a null return, not thrown.
	 */
	protected IEquipment56 getDevice(String targetOID) {
		IEquipmentMgr57 eqpMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
		IEquipment56 eqp = null;
		try {
			eqp = eqpMgr.getTopLevelEquipment(targetOID);
		}
		catch (InvException e) {
			log.error("problem retrieving IEquipment56 instance for OID: " + targetOID);
			log.error(e);
			return null;
		}
		return eqp;		
	}

	/**
	 * Runs one command in a new session. Any exception is logged and rethrown.
	 */
	public ArrayList<String> getCLIResponse(CliCommunicator cliComm, String pCommand) throws Exception {

		ArrayList<String> _results = new ArrayList<String>();
		try {
			CliTransaction _transaction = new CliTransaction(); 
			_transaction.setUseNewSession(true);
			OWBaseVector<CliCommand> _transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
			CliCommand _cmd = new CliCommand();
			_cmd.setCommand(pCommand);
			// The timeout factor of 10 is set only on this query command, not on the configuration
			// commands built in execute.
			_cmd.setTimeoutFactor(10);
			_transCmds.add(_cmd);

			OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
			_errPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);

			_transaction.setErrorPatterns(_errPatterns);
			_transaction.setCommands(_transCmds);

			CliResponse _response = cliComm.configureDevice(_transaction);

			if(_response.getErrorCode() > 0) {
				// Error while configuring device
			}

			// The response collection is returned as it is, one entry per output line as execute
			// parses it. Any exception is logged and rethrown, so execute stops before building
			// the configuration.
			_results = _response.getResponse().getCollection();
		}catch(Exception _e) {
			log.error("Could not get interface information :"+_e.getMessage());
			throw _e;
		}

		return _results;	
	}
}
