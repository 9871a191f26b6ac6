/*
 * Deploys a file to a device by running a CLI DEPLOY transaction from the profile. deploy loads
 * the device if needed and decides whether it is of the IAP entity type. For an IAP, it reads a
 * master IP address over SNMP and redirects the CLI credentials to that address. It builds
 * replacement parameters from the file server and the first file, then picks a DEPLOY transaction
 * through getTransaction by protocol and by whether its name contains "IAP". The fields vcIP and
 * isIAP carry these per-device decisions between the steps of deploy. Every failure logs a job
 * status and returns a DeployResult of false.
 */
package com.obviro.devicedriver.aruba.nr;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.aruba.snmp.AiInfoGroup;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.deploy.BaseDeployService;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;

import java.util.HashMap;
import java.util.List;

public class ArubaDeployService extends BaseDeployService {

    /**
     * Master address read over SNMP. When it is non-null, it replaces the device ID on the CLI
     * credentials so that the transaction runs against that address.
     */
    private String vcIP = null;

    /**
     * Controls both the SNMP master lookup and which DEPLOY transaction getTransaction accepts.
     */
    private Boolean isIAP = false;

    @Override
    public DeployResult deploy(FileTransferData fileTransferData, FormPresentation formOptions) {
        // The device is fetched from the repository by oid only when it has not already been set.
        if (device == null) {
            device = DeviceRepository.getInstance().getDevice(oid);
        }
        if (device.getEntityType().equals("ARUBA.INSTANT_ACCESS_POINT")) {
            isIAP = true;
        }
        /*
         * If its an IAP, we need the master IP. So try and get it via SNMP
         */
        if (isIAP) {
            IEquipmentMgr57 equipMgr = (IEquipmentMgr57) Factory.getInstance(IEquipmentMgr57.class);
            IEquipment56 equip = null;
            SnmpCommunicator snmpComm;
            AiInfoGroup aiInfoGroup;
            // Equipment lookup and the SNMP read sit in separate try blocks. They log different
            // codes under ARUBA.NR, so the job status shows which step failed.
            try {
                equip = equipMgr.getTopLevelEquipment(device.getOid());
                snmpComm = null;
                aiInfoGroup = null;
            } catch (Exception e) {
                RCJobUtil.LogJobStatus(jobid, "ARUBA.NR", 5, 600, "");
                return new DeployResult(false);
            }
            try {
                snmpComm = new SnmpCommunicator(equip);
                aiInfoGroup = new AiInfoGroup();
                aiInfoGroup.read(snmpComm);
            } catch (Exception e) {
                RCJobUtil.LogJobStatus(jobid, "ARUBA.NR", 5, 601, "");
                return new DeployResult(false);
            }
            // If no master address comes back, the credentials keep their own device ID.
            vcIP = aiInfoGroup.getMasterIPAddress();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        FileServerData server = fileTransferData.getFileServer();
        List<FileData> files = fileTransferData.getFileNames();
        TransferProtocol protocol = fileTransferData.getProtocol();

        params.put("SERVER_IP", server.getIpAddress());
        // Only the first file of the transfer is used.
        params.put("FILE_NAME", files.get(0).getName());
        params.put("USER_NAME", server.getUserName());
        params.put("PASSWORD", server.getPassword());

        ProfileUtil.updateReplacementParams(profile, params, formOptions);

        String protocolId = ProfileUtil.getEditorProtocolString(protocol);
        if (protocolId == null) {
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, protocol.name());
            return new DeployResult(false);
        }

        // The transaction is resolved before credentials are requested, so a missing transaction
        // fails without touching authentication.
        CliTransaction trans = getTransaction(protocolId, isIAP);

        if (trans == null) {
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Deploy");
            return new DeployResult(false);
        }
        try {
            IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
            CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(oid, 1, true);
            if (vcIP != null) {
                cliCreds.setDeviceID(vcIP);
            }
            CliCommunicator cli = new CliCommunicator(cliCreds, jobid);
            CliResponse response = cli.readDevice(profile, trans, params);
            // A positive error code means failure. Its category, code and parameters go to the job
            // status, but the result carries no message text.
            if (response.getErrorCode() > 0) {
                String msgParams = MiscUtil.createJobParams(response.getErrorParams());
                RCJobUtil.LogJobStatus(jobid, response.getErrorCategory(), 5, response.getErrorCode(), msgParams);
                return new DeployResult(false);
            }
        } catch (AuthenticationException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
            return new DeployResult(false);
        } catch (CliRequestFailedException e) {
            e.printStackTrace();
            RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
            return new DeployResult(false);
        }
        return new DeployResult(true);
    }

    /**
     * Returns the first DEPLOY transaction whose options protocol equals the requested one and
     * whose name contains "IAP" exactly when isIAP is true, or null if none matches. For example,
     * with "DEPLOY_TFTP" and "DEPLOY_TFTP_IAP" both on protocol TFTP, an IAP gets the second and
     * any other device the first. The options of every DEPLOY transaction are cast to
     * DeployTransOptions.
     */
    private CliTransaction getTransaction(String fileXferProtocol, Boolean isIAP) {
        List<CliTransaction> transactions = profile.getDeviceInterface().getCliTransactions();
        for (CliTransaction trans : transactions) {
            if (trans.getType().equals("DEPLOY")) {
                if (((DeployTransOptions)trans.getOptions()).getProtocol().equals(fileXferProtocol)) {
                    if (isIAP) {
                        if (trans.getName().contains("IAP")) {
                            return trans;
                        }
                    } else {
                        if (!trans.getName().contains("IAP")) {
                            return trans;
                        }
                    }
                }
            }
        }
        return null;
    }

}
