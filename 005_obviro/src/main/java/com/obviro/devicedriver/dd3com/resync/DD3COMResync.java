package com.obviro.devicedriver.dd3com.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import org.apache.log4j.Logger;

public class DD3COMResync extends BaseServiceImpl {
   private static Logger log4j = Logger.getLogger(DD3COMResync.class);
   /**
    * Success is set before the work, and any exception is printed and clears it. So the method does not
    * throw from the resync, and a failure is reported through the result.
    */
   public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
      pParamSet.setSuccess(true);
      
      try {
         EquipmentResyncCommonData common = (EquipmentResyncCommonData) pParamSet.getCommonData();
         ResyncHandler handler = new ResyncHandler(getBOM());
         log4j.info("Calling new Cisco resync");
         // A fresh DD3COMResyncImpl per call supplies the collection and child-discovery rules
         // that the handler applies.
         handler.resyncDevice(common.getInvObject(), pParamSet.getJobID(), new DD3COMResyncImpl());
      } catch (Exception e) {
         e.printStackTrace();  // TODO: handle exception
         pParamSet.setSuccess(false);
      }
   }
}
