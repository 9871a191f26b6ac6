/*
 * Runs a device action described by the job's common data. runRule stores the job ID, reads the
 * action code and, for codes 0 to 2, calls performAction, which looks up the device by OID and
 * sends it a CLI "restart" command. The rule's success flag is set from that outcome. Codes 3 to 9
 * succeed without touching the device, and any other code fails.
 */
package com.obviro.redcell.devicedriver.wbem.service;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.slm.slmi.inventory.ActionDataNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class WBEMAction extends AbstractRule<DDServiceMethodParams> implements Serializable {
   private static Logger log4j = Logger.getLogger(WBEMAction.class);

   public WBEMAction() {
      super(DDServiceMethodParams.class);
   }

   /**
    * Set by runRule on each run and read by performAction for the CLI communicator and job status
    * logging, so performAction relies on runRule having set it first.
    */
   public String jobID = null;

   /** Message Catalog used for logging */
   private String MSG_CAT = "com.obviro.redcell.devicedriver.wbem.core.action";

   /**
    * Method used to perform WBEM action.
    *
    * @param pOID
    *           OID of device
    * @param pAction
    *           type of action to be performed (0 = resync, 1 = log off, 2 = shutdown)
    *
    * @return true, if successful
    */
   boolean performAction(String pOID, int pAction) {
      log4j.debug("performAction::start");
      try {
         // The OID must resolve to an IRBRM56 whose reference object is an IEquipment56; a failed
         // lookup or cast is caught below and returns false.
         IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
         IInvObject54 _invObj = _invDataMgr.getInvObject(null, pOID, null);
         IEquipment56 _device = (IEquipment56) ((IRBRM56) _invObj).getReferenceObject();

         CliCommunicator _cli = new CliCommunicator(_device, jobID);

         // Code 0 maps to "-r" and code 2 to "-h". Any other code, including 1, leaves the value
         // null, and that null is what goes into ACTION.
         String _action = null;
         // Determine the restart flag for the action
         if (pAction == 0) {
            _action = "-r";
         } else if (pAction == 2) {
            _action = "-h";
         }

         Map<String, String> _parameters = new HashMap<String, String>();
         _parameters.put("ACTION", _action);
         CliResponse _cliResponse = _cli.configureDevice("restart", _parameters);
         // Only an error code above zero counts as failure. Each branch logs a job status under
         // MSG_CAT with the device name, picking the message number by action code: 1, 2 or 5
         // here, and 3, 4 or 6 below.
         if (_cliResponse.getErrorCode() > 0) {
            if (pAction == 0) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 4, 1,
                     _device.getName());
               log4j.error("Error while resync: " + _cliResponse.toXML());
            } else if (pAction == 2) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 4, 2,
                     _device.getName());
               log4j.error("Error while shutdown: " + _cliResponse.toXML());
            } else if (pAction == 1) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 4, 5,
                     _device.getName());
               log4j.error("Error while logoff: " + _cliResponse.toXML());
            }

            return false;
         } else {
            // Codes other than 0, 1 and 2 log nothing here but still return true.
            if (pAction == 0) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 2, 3,
                     _device.getName());
               log4j.error("successful resync: " + _cliResponse.toXML());
            } else if (pAction == 2) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 2, 4,
                     _device.getName());
               log4j.error("successful shutdown: " + _cliResponse.toXML());
            } else if (pAction == 1) {
               RCJobUtil.LogJobStatus(jobID, MSG_CAT, 2, 6,
                     _device.getName());
               log4j.error("Error while logoff: " + _cliResponse.toXML());
            }
         }
         return true;
      } catch (Exception e) {
         // Any exception in lookup, casting or the CLI call ends here and reports failure rather
         // than propagating.
         log4j.error("Error while performAction", e);
         return false;
      }
   }

   @Override
   public void runRule(DDServiceMethodParams pParamSet) throws Exception {
      if (log4j.isDebugEnabled()) {
         log4j.debug("Entering");
      }
      ActionDataNPC actionData = null;
      jobID = pParamSet.getJobID();
      try {
         // Common data must be an ActionDataNPC; a wrong type or a null value throws, and the
         // catch below marks the rule as failed.
         actionData = (ActionDataNPC) pParamSet.getCommonData();
         int code = actionData.getCode();
         boolean badCode = false;
         switch (code) {
         // For example, code 2 calls performAction with the stored OID, which sends "restart" with
         // ACTION "-h".
         case 0:
         case 1:
         case 2:
            pParamSet.setSuccess(performAction(actionData.getOID(), code));
            break;
         // Codes 3 through 9 report success without contacting the device.
         case 3:
         case 4:
         case 5:
            pParamSet.setSuccess(true);
            break;
         case 6:
         case 7:
         case 8:
         case 9:
            pParamSet.setSuccess(true);
            break;
         // Any code outside 0 to 9 fails without being logged.
         default:
            // code not supported
            pParamSet.setSuccess(false);
            break;
         }

      } catch (Exception _e) {
         log4j.error("", _e);
         pParamSet.setSuccess(false);
      }

      if (log4j.isDebugEnabled()) {
         log4j.debug("Leaving");
      }
   }

}
