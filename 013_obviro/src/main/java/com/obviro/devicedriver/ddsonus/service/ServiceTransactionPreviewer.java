/*
 * Previews a configuration deploy on a device without committing it. previewDeploy gets the
 * device's CLI credentials and loads the DDSONUS profile. It then runs one CLI transaction in a
 * new session: configure private, the caller's commands, show | compare, commit check, and exit.
 * The echoed output is parsed into a diff and a validation verdict, which are returned in a
 * CompareResult.
 */
package com.obviro.devicedriver.ddsonus.service;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.adaptivecli.AbstractDeviceTransactionPreview;
import com.obviro.ddi.adaptivecli.CompareResult;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ServiceTransactionPreviewer extends AbstractDeviceTransactionPreview {
	private static Logger log4j = Logger.getLogger(ServiceTransactionPreviewer.class);

	@Override
	public CompareResult previewDeploy(String deviceOID, List<String> commandList, String jobID) {
		// Any exception, including a null command list, is logged and turns into an unsuccessful
		// result rather than propagating.
		CompareResult compareResult = new CompareResult();
		boolean success = true;
		try{

			//we need to
			//open a configure private session,
			//the first command should be a set of whatever commandList was passed in, unless it instructs the driver to commit or it is a configuration command
			//the second command should be a show | compare
			//the third command should be a commit check
			//the fourth command should be an exit
			IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)Factory.getInstance(IAuthenticationUtil57.class);
			CLIEquipmentCredentialsNPC creds = (CLIEquipmentCredentialsNPC)authUtil.getEquipmentCredentials(deviceOID, 1);

			// send commands to device
			CliCommunicator cliClient = new CliCommunicator(creds, jobID);
			Profile profile = ProfileCache.getInstance().getProfile("DDSONUS");
			CliTransaction transaction = new CliTransaction();
			transaction.setName("Arbitrary Show Commands");
			transaction.setType("CONFIGURE");
			transaction.setContinueOnError(true);
			transaction.setUseNewSession(true);
			// Answers "yes" at most once to a discard-changes prompt, so the final exit can leave
			// the session with the previewed changes uncommitted.
			ContinuePattern continuePattern = new ContinuePattern();
			continuePattern.setPattern("Discard changes and continue\\?*");
			continuePattern.setAnswer("yes");
			continuePattern.setDontSendLineEnd(false);
			continuePattern.setMaxOccurs(1);
			OWBaseVector continuePatterns = transaction.getContinuePrompts();
			continuePatterns.add(continuePattern);
			transaction.setContinuePrompts(continuePatterns);
			
			OWBaseVector<CliCommand> transCommands = transaction.getCommands();
			transCommands.add(buildCliCommand("configure private"));
			// Commit and configure commands are dropped so the preview never commits or reopens
			// configuration mode. Embedded newlines become spaces so each entry is sent as one
			// line.
			for(String command : commandList) {
				if(command.startsWith("commit") || command.startsWith("configure")) {
					continue;
				}else {
					command = command.replace('\n', ' ');
					transCommands.add(buildCliCommand(command));
				}
			}
			// The list is never empty here because configure private was added first. Only one
			// trailing exit or quit is removed, so the compare and check still run inside the
			// configuration session.
			if(transCommands.lastElement().getCommand().equals("exit") || transCommands.lastElement().getCommand().equals("quit")) {
				int toRemove = transCommands.size() - 1;
				transCommands.removeElementAt(toRemove);
			}
			
			transCommands.add(buildCliCommand("show | compare"));
			transCommands.add(buildCliCommand("commit check"));
			transCommands.add(buildCliCommand("exit"));

			CliResponse response = cliClient.readDevice(profile, transaction);
			OWSet results = null;
			// On a nonzero error code, the error parameters are parsed instead of the output, and
			// the preview is marked failed.
			if (response.getErrorCode() != 0) {
				results = response.getErrorParams();
				success = false;
			} else {
				results = response.getResponse();
			}

			String diffString = "";
			String resultsString = "";
			if (CollectionUtils.isNotEmpty(results)) {
				boolean diffResults = false;
				boolean checkSuccess = false;
				// This is a line-driven state machine over the echoed output. Lines after the
				// "show | compare" echo go into the diff, except empty lines and "[edit" context
				// headers, until the "commit check" echo. The echoes themselves are excluded
				// because of where the flag checks sit.
				for (Iterator iterator = results.iterator(); iterator.hasNext();) {
					String resultStr =  (String) iterator.next();
					resultsString = resultsString.concat(resultStr + "\n");
					if (resultStr.trim().equals("commit check")) {
						diffResults = false;
						checkSuccess = true;
					}
					if (diffResults) {
						if (!resultStr.isEmpty()) {
							if (!resultStr.startsWith("[edit")) {
								diffString = diffString.concat(resultStr + "\n");
							}
						}
					}
					// Only the first line after the "commit check" echo is examined. Anything
					// other than "Validation complete" adds a warning to the diff and fails the
					// preview.
					if(checkSuccess) {
						if (!resultStr.trim().equals("commit check")) {
							if (!resultStr.trim().equals("Validation complete")) {
								diffString = diffString.concat("WARNING: Configuration Check did not succeed!: " + resultStr + "\n");
								success = false;
							}
							checkSuccess = false;
						}	
					}
					if (resultStr.trim().equals("show | compare")) {
						diffResults = true;
					}
				}
			}

			if (StringUtils.isNotEmpty(resultsString)) {
				compareResult.setFullResults(resultsString);
			}
			if (StringUtils.isNotEmpty(diffString)) {
				compareResult.setDiff(diffString);
			}
		}catch(Exception e){
			log4j.error("Error running advanced preview comparison", e);
			success = false;
		}

		// False if the device reported an error, validation did not complete, or an exception
		// occurred.
		compareResult.setSuccess(success);
		return compareResult;
	}

	/**
	 * Builds a command that is sent with a line end and a timeout factor of 1.
	 */
	private static CliCommand buildCliCommand(String command) {
		CliCommand c = new CliCommand();
		c.setCommand(command);
		c.setDontSendLineEnd(false);
		c.setTimeoutFactor(1);
		return c;
	}
}
