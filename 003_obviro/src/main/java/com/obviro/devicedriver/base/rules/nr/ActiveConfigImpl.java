/*
 * Runs a CLI script carried in ACScriptData against a device and writes the device output back
 * into that script data. execute first looks for a CLI transaction that the device profile links
 * to the requested component and service and copies it; if none applies, it builds a default one.
 * It then appends the script's commands, error patterns and continue prompts to that transaction.
 * The transaction is sent through CliCommunicator, the response text becomes the script result,
 * and a positive error code from the response marks the params as failed.
 */
package com.obviro.devicedriver.base.rules.nr;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.activeconfig.ACContinuePattern;
import com.obviro.redcell.ddi.service.activeconfig.ACErrorPattern;
import com.obviro.redcell.ddi.service.activeconfig.ACScriptData;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import org.apache.log4j.Logger;

public class ActiveConfigImpl extends BaseServiceImpl
{
	static Logger log4j = OWLog4JUtil.getLogger(ActiveConfigImpl.class);
	/**
	 * Read once when the instance is created, so a later change of log level does not affect the
	 * per-command logging in execute.
	 */
	private boolean debug = log4j.isDebugEnabled();

	@Override
	public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
		IComponent56 pComponent) throws Exception
	{

		// The common data must be an ACScriptData; the service and component IDs come from the
		// service in the factory params.
		ACScriptData _scriptData = (ACScriptData)pParamSet.getCommonData();
		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
		String _compId = pParamSet.getFactoryParams().getService().getComponentID();

		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
		CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet.getJobID());
		CliTransaction _transaction = null;

		// Get transaction defined for service
		ComponentServices _componentSrvs = ProfileUtil.findComponent(_profile, _compId);
		// When no component matches, the profile lookup is skipped and the default transaction
		// below is used.
		if(_componentSrvs != null)
		{
			ServiceDef _srvDef = ProfileUtil.findService(_profile, _componentSrvs,
				_srvId, pDevice, pComponent);
			// A matching component with no service definition is a user error, with the service ID
			// as its sub-parameter.
			if(_srvDef == null)
			{
				throw new OWUserException(
					20,									//category code
					"DD_EXCEPTION", 					//resource code
					new String[]{_srvId});				//sub-parameters
			}
			String _transId = _srvDef.getTransactionId();
			if(!MiscUtil.isEmpty(_transId))
			{
				_transaction = ProfileUtil.getCliTransaction(_profile, _transId);
				if(_transaction != null)
				{
					// Works on a clone of the profile's transaction, because the steps below add
					// commands and patterns to it.
					_transaction = (CliTransaction)_transaction.clone();
				}
			}
		}

		// Default used when the profile supplies no transaction; its ID and type are both
		// "ACTIVE_CONFIG".
		if(_transaction == null)
		{
			_transaction = new CliTransaction();
			_transaction.setId("ACTIVE_CONFIG");
			_transaction.setType("ACTIVE_CONFIG");
		}
		else
		{
			_transaction = (CliTransaction)MiscUtil.cloneNPC(_transaction);
		}
		// Script name, description and continue-on-error replace the profile values, and a new
		// session is always requested.
		_transaction.setName(_scriptData.getScriptName());
		_transaction.setDescription(_scriptData.getScriptDescription());
		_transaction.setContinueOnError(_scriptData.getContinueOnError());
		_transaction.setUseNewSession(true);

		OWSet<String> _cmds = _scriptData.getCommands();
		// Script commands are appended after any commands the profile transaction already defines.
		OWBaseVector<CliCommand> _transCmds = _transaction.getCommands();
		if(_transCmds == null)
		{
			_transCmds = new OWBaseVector<CliCommand>(CliCommand.class);
			_transaction.setCommands(_transCmds);
		}
		// Script type 2 is handled as configuration: each command gets timeout factor 4 instead of
		// 1, and the transaction goes through configureDevice rather than readDevice.
		boolean _isConfigScript = (_scriptData.getScriptType() == 2);
		for(int i = 0; i < _cmds.size(); i++)
		{
			CliCommand _cmd = new CliCommand();
			if(debug)
			{
				log4j.debug("adding '" + _cmds.get(i).toString() + "'");
			}
			_cmd.setCommand(_cmds.get(i));
			_cmd.setTimeoutFactor(_isConfigScript ? 4 : 1);
			_transCmds.add(_cmd);
		}

		OWBaseVector<ErrorPattern> _errorPatterns = _transaction.getErrorPatterns();
		OWSet<ACErrorPattern> _scriptErrPatterns = _scriptData.getErrorPatterns();
		// Script error patterns are appended to the transaction's own; a null set leaves them
		// unchanged.
		if(_scriptErrPatterns != null)
		{
			if(_errorPatterns == null)
			{
				_errorPatterns = new OWBaseVector<ErrorPattern>(ErrorPattern.class);
				_transaction.setErrorPatterns(_errorPatterns);
			}

			for(ACErrorPattern _pattern : _scriptErrPatterns)
			{
				ErrorPattern _errPattern = new ErrorPattern();
				_errPattern.setPattern(_pattern.getErrorPattern());
				_errPattern.setLines(_pattern.getNoLinesToCheck());

				//Convert error type to pattern type
				int _cat = _pattern.getErrorType();
				_errPattern.setType(_cat == 0 ? "ERROR" : "WARN");

				_errorPatterns.add(_errPattern);
			}
		}

		/* merge continue prompts */
		OWBaseVector<ContinuePattern> _contPatterns = _transaction.getContinuePrompts();
		OWSet<ACContinuePattern> _scriptContPatterns = _scriptData.getContinuePatterns();

		// Continue prompts merge the same way; sendNewLine is inverted into dontSendLineEnd, so a
		// pattern with sendNewLine false answers without a line end.
		if(_scriptContPatterns != null)
		{
			if(_contPatterns == null)
			{
				_contPatterns = new OWBaseVector<ContinuePattern>(ContinuePattern.class);
				_transaction.setContinuePrompts(_contPatterns);
			}

			for(ACContinuePattern _pattern : _scriptContPatterns)
			{
				ContinuePattern _contPattern = new ContinuePattern();
				_contPattern.setPattern(_pattern.getContinuePattern());
				_contPattern.setMaxOccurs(_pattern.getMaxOccurs());
				_contPattern.setDontSendLineEnd(!_pattern.getSendNewLine());
				_contPattern.setAnswer(_pattern.getAnswer());

				_contPatterns.add(_contPattern);
			}
		}

		CliResponse _response;
		if (_isConfigScript)
		{
			log4j.debug("execute: sending config commands");
			_response = _cli.configureDevice(_profile, _transaction);
		}
		else
		{
			log4j.debug("execute: sending show commands");
			_response = _cli.readDevice(_profile, _transaction);
		}

		// With debug on, logs each response line numbered from 0.
		if (log4j.isDebugEnabled())
		{
			log4j.debug("execute: response is: ");
			OWSet<String> _lines =_response.getResponse();
			if (_lines!=null)
			{
				for(int i=0;  i < _lines.size(); i++)
					log4j.debug(i + ".) '"+ _lines.get(i) + "'");
			}

		}

		// The result is filled from the response text even when the response reports an error, so
		// the caller gets the output in both cases.
		StringBuffer _results = new StringBuffer();
		OWSet<String> lines = _response.getResponse();
		MiscUtil.appendLines(_results, lines);
		_scriptData.setResult(_results.toString());
		if (log4j.isDebugEnabled())
		{
			log4j.debug("execute: response after append lines is \n"+ _response.getResponse());
		}

		// Only a positive error code counts as failure, copying the response's category, code and
		// sub-parameters; zero or a negative code leaves success true.
		if(_response.getErrorCode() > 0)
		{
			pParamSet.setSuccess(false);
			pParamSet.setMessageCategory(_response.getErrorCategory());
			pParamSet.setMessageNumber(_response.getErrorCode());
			pParamSet.setMessageSubParams(_response.getErrorParams());
		}
		else
		{
			pParamSet.setSuccess(true);
		}
	}
}
