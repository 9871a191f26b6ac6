/*
 * Previews a deploy by sending the caller's commands to a device inside one configure session,
 * then "show", then "exit discard". previewDeploy gets CLI credentials for the device and builds a
 * CliTransaction from the filtered command list. It sends the transaction through a
 * CliCommunicator with the DDVYATTA profile and packs the output into a CompareResult. The full
 * output and the part between a "Building configuration" line and an "end" line are stored
 * separately. Success is false on a non-zero device error code or on any Exception.
 */
package com.obviro.devicedriver.vyatta.service;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.adaptivecli.AbstractDeviceTransactionPreview;
import com.obviro.ddi.adaptivecli.CompareResult;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ServiceTransactionPreviewer extends AbstractDeviceTransactionPreview {

    private static Logger log4j = Logger.getLogger(ServiceTransactionPreviewer.class);

    public ServiceTransactionPreviewer() {
    }

    @SuppressWarnings("unchecked")
    public CompareResult previewDeploy(String deviceOID, List<String> commandList, String jobID) {
        CompareResult compareResult = new CompareResult();
        boolean success = true;
        
		try {

	        IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)Factory.getInstance(IAuthenticationUtil57.class);
	        // Credentials are requested with selector 1 and cast to the CLI type; a different type
	        // throws ClassCastException, which the catch below turns into success false.
	        CLIEquipmentCredentialsNPC creds = (CLIEquipmentCredentialsNPC)authUtil.getEquipmentCredentials(deviceOID, 1);

			CliCommunicator cliClient = new CliCommunicator(creds, jobID);
			Profile profile = ProfileCache.getInstance().getProfile("DDVYATTA");
			CliTransaction transaction = new CliTransaction();
			transaction.setName("Arbitrary Show Commands");
			transaction.setType("CONFIGURE");
			transaction.setContinueOnError(false);
			transaction.setUseNewSession(true);

			OWBaseVector<CliCommand> transCommands = transaction.getCommands();
			// The session always opens with "conf", and the loop drops input lines starting with
			// commit, conf or show; a prefix match, so "configure" and "commit-confirm" are
			// dropped too.
			transCommands.add(buildCliCommand("conf"));

            for (String command : commandList) {
				if (command.startsWith("commit") || command.startsWith("conf") || command.startsWith("show")) {
					//skip command (nothing)
				}
				else {
					// Newlines become spaces so a multi-line entry goes out as one command line:
					// "set a\nb" is sent as "set a b".
					command = command.replace('\n', ' ');
					transCommands.add(buildCliCommand(command));
				}
            }
            // A trailing "exit" from the input is removed so the session is still in configure
            // mode for the "show" and "exit discard" added next; the list holds at least "conf",
            // so lastElement has an element to return.
            if (transCommands.lastElement().getCommand().equals("exit")) {
                int toRemove = transCommands.size()-1;
                transCommands.removeElementAt(toRemove);
            }
            transCommands.add(buildCliCommand("show"));
            transCommands.add(buildCliCommand("exit discard"));

			CliResponse response = cliClient.readDevice(profile, transaction);
			OWSet rawResults = null;
			// On a non-zero error code the error parameters are parsed below like normal output,
			// so the device's error text still reaches fullResults.
			if (response.getErrorCode() != 0) {
				rawResults = response.getErrorParams();
                success = false;
			}
			else 
				rawResults = response.getResponse();

			String diffString = "";
			String resultsString = "";
            if (CollectionUtils.isNotEmpty(rawResults)) {
            	//Only the lines after "Building configuration" and before "end"
            	//are recorded as the actual diff
                boolean diffResults = false;
                // Each line joins the full text. The diff takes only lines after one containing
                // "Building configuration" and before one equal to "end". For [show, Building
                // configuration, a, b, end] the diff is "a\nb\n". The marker line is left out
                // because the flag is set after the append, and "end" because the flag is cleared
                // before it.
                for (String resultStr : (List<String>)rawResults) {
                	resultsString = resultsString.concat(resultStr +"\n");
                	if (resultStr.equals("end"))
                		diffResults = false;

                	if (diffResults)
						diffString = diffString.concat(resultStr +"\n");
                	
                	if (resultStr.contains("Building configuration"))
                		diffResults = true;
                }
             }

            // Empty strings are not set, so those fields keep whatever CompareResult holds by
            // default.
            if (StringUtils.isNotEmpty(resultsString))
            	compareResult.setFullResults(resultsString);
            if (StringUtils.isNotEmpty(diffString))
            	compareResult.setDiff(diffString);
            
		} catch (Exception ex) {
            log4j.error("Error running advanced preview comparison", ex);
            success = false;
        } 
        
        // Set after the try so a failure from any step, caught or reported by the device, is
        // recorded.
        compareResult.setSuccess(success);

        return compareResult;
    }

	/**
	 * Every command is sent with a line end and timeout factor 1.
	 */
	private static CliCommand buildCliCommand(String command) {
        CliCommand c = new CliCommand();
        c.setCommand(command);
        c.setDontSendLineEnd(false);
        c.setTimeoutFactor(1);
        return c; 
    }

}
