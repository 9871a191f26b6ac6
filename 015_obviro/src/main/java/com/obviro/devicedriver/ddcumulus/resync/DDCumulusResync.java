/*
 * Runs the resync service for one device. It takes the resync common data from the parameter set
 * and builds a ResyncHandler over the BOM. It then passes the handler the inventory object, the
 * job ID and a new DDCumulusResyncImpl that does the device-specific work. An exception from any
 * of these steps is printed and reported as a false success flag rather than rethrown.
 */
package com.obviro.devicedriver.ddcumulus.resync;

import com.obviro.devicedriver.base.resync.ResyncHandler;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import org.apache.log4j.Logger;

public class DDCumulusResync extends BaseServiceImpl
{

   private static Logger log4j = org.apache.log4j.Logger.getLogger(DDCumulusResync.class);

   @Override
   public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception
   {
      // Success is set before the work, and the catch below clears it if the resync throws.
      pParamSet.setSuccess(true);

      try
      {
         // Common data of any other type fails this cast, and the catch below reports that as
         // failure.
         EquipmentResyncCommonData common = (EquipmentResyncCommonData) pParamSet.getCommonData();
         ResyncHandler handler = new ResyncHandler(getBOM());
         log4j.info("Calling new Cisco resync");
         handler.resyncDevice(common.getInvObject(), pParamSet.getJobID(), new DDCumulusResyncImpl());         
                 
      }
      catch (Exception e)
      {
         e.printStackTrace();
         pParamSet.setSuccess(false);
      }
   }
}
