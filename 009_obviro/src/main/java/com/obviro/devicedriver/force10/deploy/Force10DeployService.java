/*
 * Deploys a firmware file from a file server to a Force10 device over the CLI. deploy loads the
 * device record and the FORCE10 profile into fields, then sends models whose name starts with " C"
 * or " E" to deployce and all others to deployMSZ. deployMSZ picks a profile transaction through
 * getTransaction, using the transfer protocol and the boot/system choice in the form, while
 * deployce picks between two fixed transaction ids by the state of the two RPMs. When the
 * upgrade-record property is on, both paths open an upgrade record before the CLI step and close
 * it as failed if that step fails.
 */
package com.obviro.devicedriver.force10.deploy;

import com.obviro.common.binder.Factory;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.ddi.deploy.BaseDeployService;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.force10.upgrade.api.UpgradeRecordService;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class Force10DeployService extends BaseDeployService 
{
  /**
   * Loaded lazily by deploy and reused on later calls; deployMSZ and getTransaction dereference
   * it, so they rely on deploy having filled it first.
   */
  private Profile profile = null;

  private Logger log4j = Logger.getLogger(getClass());
  /**
   * Replaced on every deploy call; deployce reads it to collect the rpm attributes.
   */
  private IEquipment56 device;
  
  private UpgradeRecordService upgRecServ = new UpgradeRecordService();
  /**
   * Read once when the instance is created; only the exact string "true" turns upgrade records on,
   * and any other value or a missing property leaves them off.
   */
  private boolean UPG_REC_ENABLED = System.getProperty("com.obviro.devicedriver.force10.createUpgRecsForDeploy" ,"false").equals("true");

  public DeployResult deploy(FileTransferData pFileData, FormPresentation options) {
    
    log4j.debug("Entering deploy");
    
    try
    {
      IDSObjectMgr57 DATA_MGR = (IDSObjectMgr57)Factory.getInstance(IDSObjectMgr57.class);
      
      device = (IEquipment56)DATA_MGR.getInvObject("Equipment", oid);
     
      if(profile == null) {
    	  profile = ProfileCache.getInstance().getProfile("FORCE10");  
      }
     
      CliCommunicator cliClient = new CliCommunicator(device, jobid);
      String model = device.getModel();
      // The prefixes include a leading space, so " C300" goes to deployce while "C300" does not; a
      // null model goes to deployMSZ.
      if(model != null && (model.startsWith(" C") || model.startsWith(" E")))
      {
    	  System.out.println("calling deploy CE");
    	  return deployce(cliClient, pFileData);
      }
      else
      {
    	  System.out.println("Model in force10 deploy:" + model);
    	  return deployMSZ(pFileData,options);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Reached only after an exception from either path, which is turned into a plain failed result
    // instead of being thrown.
    return new DeployResult(false);
    
  }
 
  public DeployResult deployMSZ(FileTransferData fileTransferData, FormPresentation formOptions) 
  {
    //Initialize request object to pass into transaction
    HashMap<String, String> params = new HashMap<String, String>();
    
    //Pull information from the wizard option panel
    FileServerData server = fileTransferData.getFileServer();
    List<FileData> files = fileTransferData.getFileNames();
    TransferProtocol protocol = fileTransferData.getProtocol();

    // These keys are the placeholder names the profile transaction uses; the form's own options
    // are merged into the same map afterwards.
    params.put("SERVER_IP", server.getIpAddress());    
    params.put("USER_NAME", server.getUserName());
    params.put("PASSWORD", server.getPassword());
    ProfileUtil.updateReplacementParams(profile, params, formOptions);
    
    //The id identifies the selected transfer protocol
    String protocolId = ProfileUtil.getEditorProtocolString(protocol);
    // An unsupported protocol fails here before any credentials are fetched or the device is
    // contacted.
    if(protocolId == null) {
      return new DeployResult(false);
    }
    
    //Load the proper transaction based on what was selected
    CliTransaction trans = getTransaction(protocolId, formOptions);
    if(trans == null) {
      return new DeployResult(false);
    }

    try
    {
      //Need to get credentials prior to retrieving command line
      IAuthenticationUtil57 util = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
      // Credentials are fetched before the communicator is built; an AuthenticationException ends
      // in a failed result without any upgrade record having been created.
      CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC)util.getEquipmentCredentials(oid, 1, true);
      
      //Issue the command and return!
      CliCommunicator cli = new CliCommunicator(cliCreds, jobid);
      
      // Only the first file is deployed, under both placeholder names so a transaction using
      // either one gets it; an empty file list throws an exception not caught in this method,
      // which deploy turns into a failed result.
      params.put("SYSTEM_FILE_NAME", files.get(0).getName());
      params.put("FILE_NAME", files.get(0).getName());
    
      // The record is created before the CLI command so that a failure below has an open record to
      // close.
      if (UPG_REC_ENABLED) {
      //Upgrade Record creation 
          String childJobId =  Jobs.createChild(jobid, "Deploying Firmware......");
          upgRecServ.createUpgradeRecord(oid, "DEPLOY", "Upgrade performed via Deploy", childJobId);
      }
        CliResponse response = cli.readDevice(profile, trans, params);

      // Only a positive error code counts as failure here, whereas deployce fails on any non-zero
      // code.
      if(response.getErrorCode() > 0) { 
    	  if (UPG_REC_ENABLED) {
    		  upgRecServ.CloseUpdateRecordForDevice(  oid, false, "Deploy failed before reboot process was initiated." );
    	  }
    	  return new DeployResult(false);
      }  
    }
    catch(AuthenticationException e)
    {
      e.printStackTrace();
      return new DeployResult(false);
    }
    catch(CliRequestFailedException e)
    {
      e.printStackTrace();
      // The record is open at this point because the CLI call comes after its creation, so it is
      // closed as failed.
      if (UPG_REC_ENABLED) {
      		upgRecServ.CloseUpdateRecordForDevice(  oid, false, "Deploy failed before reboot process was initiated." );
      }
      return new DeployResult(false);
    }
    
    return new DeployResult(true);
  }

  private DeployResult deployce( CliCommunicator cliClient, FileTransferData fileTransferData ) throws Exception
  {
	  String childJobId = null;
	  try {
		  log4j.debug("Entering c and e Deploy Transaction");
		  //Initialize request object to pass into transaction
		  HashMap<String, String> params = new HashMap<String, String>();

		  //Pull information from the wizard option panel
		  FileServerData server = fileTransferData.getFileServer();
		  List<FileData> files = fileTransferData.getFileNames();
		  TransferProtocol protocol = fileTransferData.getProtocol();

		  params.put("SERVER_IP", server.getIpAddress());
		  params.put("FILE_NAME", files.get(0).getName());
		  params.put("USER_NAME", server.getUserName());
		  params.put("PASSWORD", server.getPassword());
		   // Defaults to the E-series transaction and switches to the C-series one only when both
		   // RPMs are usable; for example rpm0 "active" and rpm1 "standby" give CSERIES, while
		   // rpm1 "offline" or empty keeps ESERIES.
		   String transId = "FTOS_DEPLOY_FTP_SYSTEM_ESERIES";
		   CliAttributeCollector _collector = new CliAttributeCollector( device );
		   List<String> _attributeIds = new ArrayList<String>();
		   _attributeIds.add( "rpm0" );
		   _attributeIds.add( "rpm1" );
		   List<CliCollectedAttribute> cliattribs = _collector.collectById( jobid, _attributeIds );
		   // Results are read by position, 0 for rpm0 and 1 for rpm1, in the order the ids were
		   // added; a null entry gives an empty status, which never counts as usable.
		   String rpm0status = cliattribs.get( 0 ) != null ? cliattribs.get( 0 ).getValue() : "";
		   String rpm1status = cliattribs.get( 1 ) != null ? cliattribs.get( 1 ).getValue() : "";
		   System.out.println("rpm 0 status :" +rpm0status + " rpm 1 status :" + rpm1status);
		   log4j.error("rpm 0 status :" +rpm0status + " rpm 1 status :" + rpm1status);
           boolean rpm0usable = rpm0status.equals("active") || rpm0status.equals("standby");
		   boolean rpm1usable = rpm1status.equals("active") || rpm1status.equals("standby");
		   if(rpm0usable && rpm1usable) transId = "FTOS_DEPLOY_FTP_SYSTEM_CSERIES";
		   log4j.error("Calling deploy transaction :" +transId);
		   // childJobId stays null while records are off, and the catch block below uses that to
		   // decide whether there is a record to close.
		   if ( UPG_REC_ENABLED ) {
		      //Upgrade Record creation 
		      childJobId =  Jobs.createChild( jobid, "Device rebooting..." );
		      upgRecServ.createUpgradeRecord( oid, "DEPLOY", "Upgrade performed via Deploy", childJobId );
		   }
		   CliResponse response = cliClient.readDevice( profile, transId, params );
		  if( response.getErrorCode() != 0 )
		  {
			  
			  log4j.debug("Exiting L3 Deploy Transaction-failed transaction" );
			  // Close the child job
			  if ( UPG_REC_ENABLED ) {
				  Jobs.close( childJobId, 4 );
				  upgRecServ.CloseUpdateRecordForDevice( oid, false, "Deploy failed before reboot process was initiated." );
			  }
			  return new DeployResult( false );
		  }
		  } 	catch (Exception _e) {
			  _e.printStackTrace();
			  if ( childJobId != null ) {
				  Jobs.close( childJobId, 4 );
				  upgRecServ.CloseUpdateRecordForDevice( oid, false, "Deploy failed before reboot process was initiated." );
			  }
			  return new DeployResult( false );
		  }
		  	return new DeployResult(true);
  }

  /**
   * Picks the DEPLOY transaction from the profile that matches the protocol id and the image kind
   * chosen in the form; a transaction with a matching filter is preferred over one without a
   * filter, and null means no match, which deployMSZ reports as a failed deploy.
   */
  protected CliTransaction getTransaction(String fileXferProtocol, FormPresentation formOptions)
  {
    //get device commands
    if(profile.getDeviceInterface() == null) { 
    	return null;
    }

    boolean isBootImage = false;
    boolean isBootAndSystemImage = false;
    
    List<AbstractFormElement<?, ?>> elements = formOptions.getElements();
    Iterator<AbstractFormElement<?, ?>> it = elements.iterator();
    
    // BOOT_SYSTEM is tested before BOOT because any attribute containing BOOT_SYSTEM also contains
    // BOOT; the loop stops at the first element mentioning either, and if none does the request is
    // treated as system image only.
    while(it.hasNext()) {
        AbstractFormElement<?, ?> element = it.next();
        if(element.getAttribute().contains("BOOT_SYSTEM")) {
          isBootAndSystemImage = true;
          break;
        }
        if(element.getAttribute().contains("BOOT")) {
            isBootImage = true;
            break;
          }    
    }
    
    
    CliTransaction anyTrans = null;       //any transaction that matches protocol
    CliTransaction filterTrans = null;    //any transaction that matches protocol AND filter
    List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
    
    // Later matches overwrite earlier ones, so the last suitable transaction in profile order wins
    // in each of the two slots.
    for(CliTransaction t : trans) {
      if(t.getType().equals("DEPLOY")) {
        if(t.getOptions() != null && t.getOptions() instanceof DeployTransOptions) {
          DeployTransOptions transOptions = (DeployTransOptions)t.getOptions();
          if(fileXferProtocol.equals(transOptions.getProtocol())) {
            // For unfiltered transactions, boot plus system needs "_ALL_" in the id, boot only
            // needs "BOOT", and system only takes any id without "BOOT".
            if(MiscUtil.isEmpty(t.getFilter())) {
                if(isBootAndSystemImage) {
                  if(t.getId().contains("_ALL_")) {
                    anyTrans = t;
                  }
                  continue;
                }
                if(isBootImage) {
                  if(t.getId().contains("BOOT")) {
                    anyTrans = t;
                  }
                  continue;
                }
                if(!t.getId().contains("BOOT")) {
                    anyTrans = t;
                  }
                continue;
            }         
            
            // Filtered transactions whose filter matches fill filterTrans for boot or system only;
            // for boot plus system a matching "_ALL_" id is stored in anyTrans instead.
            if(isMatch(t.getFilter())) {
                if(isBootAndSystemImage) {
                    if(t.getId().contains("_ALL_")) {
                      anyTrans = t;
                    }
                    continue;
                  }
                if(isBootImage) {
	                if(t.getId().contains("BOOT"))
	                  filterTrans = t;
	              	continue;
                }
                if(!t.getId().contains("BOOT") && !t.getId().contains("_ALL_")) {
                      filterTrans = t;
                }  
            }                   
          }
        }
      }
    }

    if(filterTrans != null)
      return filterTrans;
    if(anyTrans != null)
      return anyTrans;
    
    return null;
  }
}
