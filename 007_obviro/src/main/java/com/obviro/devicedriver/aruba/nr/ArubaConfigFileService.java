/*
 * Restores a configuration file onto a device by running a CLI transaction and turns the outcome
 * into a RestoreInfo. It first gets CLI credentials for the device. For devices that are not of
 * the IAP entity type, it then reads boot info from the device to learn the boot config file name.
 * Next it builds replacement parameters from the file server and the first requested file, and
 * picks a restore transaction matching the transfer protocol. Finally it runs that transaction
 * through the same CliCommunicator. getBootFileName is the parser for the boot info response.
 */
package com.obviro.devicedriver.aruba.nr;

import RedCell.RCJobUtil;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.RestoreInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.configure.BaseConfigFileService;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ArubaConfigFileService extends BaseConfigFileService {

    private Logger log = Logger.getLogger(getClass());

    /**
     * Every failure path returns RestoreInfo.error instead of throwing. Most of them also log a
     * job status against the inherited jobid before returning.
     */
    @Override
    public RestoreInfo restore(String deviceOID, FileTransferData xferData, FormPresentation formOptions, ConfigFileOption configOptions) {

        // The placeholder values go through ProfileUtil.updateReplacementParams together with the
        // form options, and are then handed to readDevice with the chosen transaction.
        HashMap<String, String> params = new HashMap<String, String>();
        FileServerData server = xferData.getFileServer();
        List<FileData> files = xferData.getFileNames();
        TransferProtocol protocol = xferData.getProtocol();
        String bootFileName = null;
        IDevice device = DeviceRepository.getInstance().getDevice(deviceOID);
        CliCommunicator cli;
        try {
            IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
            CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(deviceOID, 1, true);
            // One communicator serves both the boot info query and the restore transaction, so
            // credentials are fetched only once.
            cli = new CliCommunicator(cliCreds, jobid);
        } catch (AuthenticationException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
            return RestoreInfo.error("Unable to obtain credentials", e);
        }
        // IAP devices skip the boot info query entirely, so BOOT_FILENAME is never put into params
        // for them.
        if (!device.getEntityType().equals("ARUBA.INSTANT_ACCESS_POINT")) {
            try {
                CliResponse response = cli.readDevice(profile, "ARUBA_GET_BOOT_INFO", null);
                // Only a positive error code counts as failure; zero or a negative code lets
                // parsing go ahead.
                if (response.getErrorCode() > 0) {
                    log.debug("Problem getting boot info");
                    return RestoreInfo.error("Problem getting boot info.",null);
                }
                bootFileName = getBootFileName(response.getResponse());
                if (bootFileName == null) {
                    log.error("Could not determine boot config file name.  Cannot proceed with restore operation.");
                    return RestoreInfo.error("Could not determine boot config file name.  Cannot proceed with restore operation.",null);
                }               
            } catch (AuthenticationException e) {
                e.printStackTrace();
                RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
                return RestoreInfo.error("Unable to obtain credentials", e);
            } catch (CliRequestFailedException e) {
                e.printStackTrace();
                RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
                return RestoreInfo.error("Failed to determine ", e);
            }
            // This is added only once a boot file name was found, because the null case has
            // already returned.
            params.put("BOOT_FILENAME", bootFileName);
        }
        params.put("SERVER_IP", server.getIpAddress());
        // Only the first entry of the file list is used; any further files are ignored.
        params.put("FILE_NAME", files.get(0).getName());
        params.put("USER_NAME", server.getUserName());
        params.put("PASSWORD", server.getPassword());

        ProfileUtil.updateReplacementParams(profile, params, formOptions);

        // If the protocol has no editor string, the method stops here, before any transaction
        // lookup.
        String protocolId = ProfileUtil.getEditorProtocolString(protocol);
        if (protocolId == null) {
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, protocol.name());
            return RestoreInfo.error("Invalid protocol selected '" + protocol.name() + "'", null);
        }

        // A transaction id supplied by findRestoreTransactionId takes priority. The profile lookup
        // by RESTORE type and protocol is the fallback when no id comes back or the id matches no
        // transaction.
        String transId = this.findRestoreTransactionId(device, xferData, formOptions, configOptions);
        CliTransaction trans = null;
        if (transId != null) {
            trans = findTransaction(transId);
        }
        if (trans == null) {
            trans = ProfileUtil.getTransaction(device, profile, "RESTORE", protocolId);
        }
        if (trans == null) {
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Restore");
            return RestoreInfo.error("Unable to find suitable transaction to run for " + device.getName() + "' using " + protocolId, null);
        }
        try {
            CliResponse response = cli.readDevice(profile, trans, params);
            if (response.getErrorCode() > 0) {
                // The error parameters are used twice: joined into a job status string, and copied
                // into a Vector for message substitution, so the returned text matches what was
                // logged.
                String msgParams = MiscUtil.createJobParams(response.getErrorParams());
                RCJobUtil.LogJobStatus(jobid, response.getErrorCategory(), 5, response.getErrorCode(), msgParams);
                Vector<String> errParams = new Vector<String>();
                for(int i=0;i<response.getErrorParams().size();i++){
                    errParams.add(response.getErrorParams(i));
                }
                String msg = OWMSGQuery.fetchMessageWithSubstitution(response.getErrorCategory(), response.getErrorCode(), errParams);
                return RestoreInfo.error(msg,null);
            }

            return RestoreInfo.success();
        } catch (AuthenticationException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
            return RestoreInfo.error("Unable to obtain credentials", e);
        } catch (CliRequestFailedException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
            return RestoreInfo.error("Failed to execute transaction", e);
        }
    }

    /**
     * Scans the response lines in order and returns the trimmed text after the first colon of the
     * first line starting with "Config File:". It returns null when no line matches. For example,
     * "Config File: default.cfg" splits into "Config File" and " default.cfg", which gives
     * "default.cfg". A value that itself contains a colon keeps only the part before that colon.
     */
    protected String getBootFileName(OWSet<String> bootInfo) {
        for (String line : bootInfo) {
            if (line.startsWith("Config File:")) {
                String[] splits = line.split(":");
                return splits[1].trim();
            }
        }
        return null;
    }

}
