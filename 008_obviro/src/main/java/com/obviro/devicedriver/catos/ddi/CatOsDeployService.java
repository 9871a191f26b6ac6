/*
 * Deploys a software image to a switch through its command line, in a fixed order. It resolves the
 * device from inventory, lists the files on the device and rejects the job if the file already
 * exists without overwrite or if space is short. It then optionally formats flash, copies the
 * image by TFTP or FTP, sets the boot image and optionally reloads. Each device step runs a named
 * profile command through one CLI communicator. Every failure returns an unsuccessful result, most
 * of them after logging a job status code. The profile, job id and object id are inherited fields.
 */
package com.obviro.devicedriver.catos.ddi;

import RedCell.RCJobUtil;

import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.deploy.BaseDeployService;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.catos.parse.FileSystem;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class CatOsDeployService extends BaseDeployService
{
  private Logger log = Logger.getLogger(getClass());

  /**
   * Builds the replacement values from the server address, login and image name, then passes the
   * map with the profile and form to the profile utility before returning it.
   */
  private Map<String, String> getParameters(FileServerData server, FileData file, FormPresentation form)
  {
    Map params = new HashMap();
    params.put("SERVER_IP", server.getIpAddress());
    params.put("FILE_NAME", file.getName());
    params.put("USER_NAME", server.getUserName());
    params.put("PASSWORD", server.getPassword());
    ProfileUtil.updateReplacementParams(this.profile, params, form);
    return params;
  }

  /**
   * Returns success only when every selected step ends with error code zero. Any exception,
   * including a missing or non-Boolean form value, is logged and turned into a failure.
   */
  public DeployResult deploy(FileTransferData xferData, FormPresentation form)
  {
    try
    {
      this.log.debug("deploy - start");
      IEquipment56 device = getDevice();
      FileServerData server = xferData.getFileServer();
      // Only the first listed file is deployed. An empty list throws, and the catch below turns
      // that into a failure.
      FileData file = xferData.getFileNames().get(0);
      TransferProtocol protocol = xferData.getProtocol();

      boolean autoReboot = ((Boolean)form.getValueFor("autoReload")).booleanValue();
      boolean eraseBootflash = ((Boolean)form.getValueFor("eraseFileSystem")).booleanValue();
      boolean overwriteFlag = ((Boolean)form.getValueFor("overwriteDupFile")).booleanValue();
      // One communicator serves every command of this job, so each step talks to the same device.
      CliCommunicator cliClient = new CliCommunicator(device, this.jobid);

      CliResponse response = cliClient.readDevice(this.profile, "SHOW_FILES", null);
      // A failed listing is logged and stops the job before anything on the device is changed.
      if (response.getErrorCode() != 0) {
        RCJobUtil.LogJobStatus(this.jobid, "CATOS", 4, 2, file.getName());
        return new DeployResult(false);
      }
      FileSystem fs = FileSystem.parse(response.getResponse().getCollection());
      // The name must match a parsed file row exactly. With overwrite selected this check is
      // skipped and the copy goes ahead.
      if ((!overwriteFlag) && (fs.isFile(file.getName())))
      {
        RCJobUtil.LogJobStatus(this.jobid, "CATOS", 3, 1, file.getName());
        return new DeployResult(false);
      }
      // -1 means the listing had no totals line, so the space check is skipped. A format frees the
      // used bytes too. The logged figure is the shortfall, e.g. 5000000 needed minus 3000000 free
      // gives 2000000.
      long free = fs.getAvailableBytes() + (eraseBootflash ? fs.getUsedBytes() : 0L);
      if ((fs.getAvailableBytes() != -1L) && (free < file.getSize()))
      {
        RCJobUtil.LogJobStatus(this.jobid, "CATOS", 3, 3, file.getName() + "|" + (file.getSize() - free) + "");
        return new DeployResult(false);
      }
      // An unknown protocol copies nothing, so it stops before the format.
      if ((protocol != TransferProtocol.TFTP) && (protocol != TransferProtocol.FTP)) {
        return new DeployResult(false);
      }
      // Runs after the checks above.
      if (eraseBootflash) {
        response = cliClient.configureDevice(this.profile, "FORMAT_FLASH", null);
        if (response.getErrorCode() != 0) {
          return new DeployResult(false);
        }
      }
      // The same parameter map feeds the copy, boot and reload commands.
      Map params = getParameters(server, file, form);
      // The protocol check above guarantees that one of these branches runs, so the response
      // tested next belongs to the copy and not to the listing or the format.
      if (protocol == TransferProtocol.TFTP)
        response = cliClient.configureDevice(this.profile, "COPY_IMAGE_TFTP", params);
      else if (protocol == TransferProtocol.FTP) {
        response = cliClient.configureDevice(this.profile, "COPY_IMAGE_FTP", params);
      }
      if (response.getErrorCode() != 0) {
        RCJobUtil.LogJobStatus(this.jobid, "CATOS", 3, 4, file.getName() + "|" + server.getIpAddress());
        return new DeployResult(false);
      }

      // This step is only reached after a successful copy, so the boot setting is never changed
      // after a failed copy.
      response = cliClient.configureDevice(this.profile, "SET_BOOT_SYSTEM", params);
      if (response.getErrorCode() != 0) {
        RCJobUtil.LogJobStatus(this.jobid, "CATOS", 3, 4, file.getName() + "|" + server.getIpAddress());
        return new DeployResult(false);
      }

      if (autoReboot) {
        this.log.debug("autoReboot selected");
        response = cliClient.configureDevice(this.profile, "REBOOT", params);
        if (response.getErrorCode() != 0) {
          // A failed reload is logged with an empty detail string.
          RCJobUtil.LogJobStatus(this.jobid, "CATOS", 3, 5, "");
          return new DeployResult(false);
        }
      }
    } catch (Exception e) {
      this.log.error(e, e);
      return new DeployResult(false);
    }
    return new DeployResult(true);
  }

  /**
   * Looks up the job's object id as equipment in inventory and follows a reference object to its
   * target when needed. It returns the top-level parent, so the id of a contained component
   * resolves to the enclosing equipment. Every failure, including an id that maps to neither kind,
   * is rethrown unchecked and caught by deploy.
   */
  private IEquipment56 getDevice()
  {
    try {
      IDSObjectMgr57 dataMgr = InvDataUtilFactory57.createInvObjMgr();
      IInvObject54 invObject = dataMgr.getInvObject("Equipment", this.oid);
      IComponent56 component;
      if ((invObject instanceof IComponent56))
        component = (IComponent56)invObject;
      else if ((invObject instanceof IRBRM56))
        component = ((IRBRM56)invObject).getReferenceObject();
      else {
        throw new RuntimeException("Oid did not map to equipment object: " + this.oid);
      }
      return (IEquipment56)component.getTopLevelParent();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
