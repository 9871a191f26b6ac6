package com.obviro.devicedriver.dd3com.resync;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.resync.DefaultResyncImpl;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.util.ResetToFactoryUtil;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Resync rules for these devices. Virtual-ethernet interfaces are added to ifVirtual, the
 * capability mask is set from the model, and children are found from ifTable/ifStack or the Entity
 * MIB.
 */
public class DD3COMResyncImpl extends DefaultResyncImpl {
   private static Logger log = Logger.getLogger(DD3COMResyncImpl.class);
   
   public DD3COMResyncImpl() {

   }
   
   /**
    * Overrides the base implementation to also record ethernet-typed
    * virtual-ethernet interfaces from ifTable as virtual interfaces.
    */
   public void collectData() throws Exception {
      // The base collection runs first; the scan below reads its ifRows and adds to its ifVirtual.
      super.collectData();
      
      if (ifRows == null || ifRows.isEmpty()) {
         return;
      }
      Iterator<IfRow> it = ifRows.iterator();
      while (it.hasNext()) {
         IfRow ifRow = it.next();
         // Matching is case-insensitive, so "Virtual-Ethernet1" qualifies. A null description
         // stays null and is rejected by the blank check.
         String ifDescr = StringUtils.lowerCase(ifRow.getDescr());
         // 6 = ethernetCsmacd
         if (ifRow.getType() == 6 &&
               StringUtils.isNotBlank(ifDescr) &&
               ifDescr.startsWith("virtual-ethernet")) {
            // Nothing is recorded when ifVirtual is null, and the contains check keeps each
            // ifIndex once.
            if (ifVirtual != null &&
                  !ifVirtual.contains(ifRow.getIfIndex())) {
               ifVirtual.add(ifRow.getIfIndex());
            }
         }
      }
   }
   /**
    * Sets the reset-to-factory capability according to the device model.
    */
   protected void updateDevice(IEquipment56 pDevice) {
      super.updateDevice(pDevice);
      // The mask starts at zero, so any bits other than CONTROL_RESET are cleared. It is written
      // back only when the value changes.
      long capabilityMask = 0;
      if (ResetToFactoryUtil.doesModelSupportResetToFactoryDefault(pDevice.getSysObjectId())) {
         capabilityMask = DriverInterfaces.CONTROL_RESET.getMask();
      }
      if (pDevice.getCapabilityMask().longValue()!=capabilityMask) {
         pDevice.setCapabilityMask(capabilityMask);
      }
   }
   
   /**
    * Return the model name: the chassis name if it is not empty, otherwise
    * the chassis model name if it is not empty, otherwise the model already
    * recorded on the device, and "Unknown" if none of these is set.
    */
   protected String getDeviceModel() {
      // Precedence is chassis name, then chassis model name, then the stored device model. Null
      // and empty strings both count as unset.
      if (chassis.getName()!=null && !chassis.getName().isEmpty()) {
         return  chassis.getName();
      }
      if (chassis.getModelName()!=null && !chassis.getModelName().isEmpty()) {
         return  chassis.getModelName();
      }
      if (device.getModel()!=null && !device.getModel().isEmpty()) {
         return  device.getModel();
      }
      return  "Unknown";
   }

   /**
    * Maps getIdentifier keys to IfRow or EntityPhysicalRow values, and rows with equal identifiers
    * keep only the last one. Returns null when subComponentMethod is neither 1 nor 2, and for an
    * unsupported parent type in ifTable mode. In Entity mode it also returns null when the parent
    * has no entity row and is not an IInterface57.
    */
   public HashMap<String, Object> getDeviceChildren(IComponent56 pParent) {
      HashMap<String, Object> children = null;
      // 2 = children determined from ifTable, 1 = children determined from the Entity MIB
      if (subComponentMethod == 2) {
         if (log.isDebugEnabled()) log.debug("getDeviceChildren: looking for IfTable entries");
         if (pParent instanceof IEquipment56) {
            children = new HashMap<String, Object>();
            if (ifIndexTop!=null && ifIndexTop.size()>0) {
               if (log.isDebugEnabled()) log.debug("IfIndexTop is not null/empty, using it to determine children.");
               Iterator<Integer> ittop = ifIndexTop.iterator();
               while (ittop.hasNext()) {
                  int ifIndex = ittop.next();
                  // Top-level indexes with no ifMap row are skipped.
                  IfRow ifRow = ifMap.get(ifIndex);
                  if (ifRow!=null) {
                     children.put(getIdentifier(ifRow), ifRow);
                  }
               }
            } else {
               if (log.isDebugEnabled()) log.debug("IfIndexTop is null or empty, placing all IfTable entries under the top-level MO.");
               // Without a top list the device becomes a flat parent of every ifTable row.
               Iterator<IfRow> itall = ifRows.iterator();
               while (itall.hasNext()) {
                  IfRow ifRow = itall.next();
                  children.put(getIdentifier(ifRow), ifRow);
               }
            }
         } else if (pParent instanceof IInterface57) {
            children = new HashMap<String, Object>();
            // Interfaces need a non-empty stack map, ports only a non-null one. Either way, an
            // ifIndex with no stack entry gives an empty map.
            if (ifStackMap!=null && ifStackMap.size()>0) {
               int ifIndex = ((IInterface57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null) {
                  Iterator<Integer> itsubifs = subifs.iterator();
                  while (itsubifs.hasNext()) {
                     int i = itsubifs.next();
                     IfRow ifRow = ifMap.get(i);
                     if (ifRow != null) {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }
         } else if (pParent instanceof IPort57) {
            children = new HashMap<String, Object>();
            if (ifStackMap != null) {
               int ifIndex = ((IPort57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null) {
                  Iterator<Integer> itsubifs = subifs.iterator();
                  while (itsubifs.hasNext()) {
                     int i = itsubifs.next();
                     IfRow ifRow = ifMap.get(i);
                     if (ifRow != null) {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }
         } else {
            log.warn("invalid component type for ifTable based device,"+ pParent.getClass().getName());
         }
      } else if (subComponentMethod == 1) {
         if (log.isDebugEnabled()) log.debug("getDeviceChildren: looking for EntityMib entries");
         EntityPhysicalRow parent = null;
         if (pParent instanceof IEquipment56) {
            // The device itself maps to the root entity row; any other component is looked up in
            // phyMap by its device identifier.
            parent = root;
         } else {
            parent = phyMap.get(pParent.getDeviceIdentifier());
         }
         if (parent != null) {
            // 10 = entPhysicalClass port
            if (parent.getEntClass() == 10 &&
                  pParent instanceof IPort57) {
               int ifIndex = ((IPort57)pParent).getIfIndex();
               children = new HashMap<String, Object>();
               Iterator<EntityPhysicalRow> ite = phyRows.iterator();
               while (ite.hasNext()) {
                  EntityPhysicalRow epRow = ite.next();
                  // Direct children are entity rows whose containedIn equals the parent's entity
                  // index.
                  if (parent.getIndex() == epRow.getContainedIn()) {
                     children.put(getIdentifier(epRow), epRow);
                  }
               }
               //looking for children of this a physical port, can
               //contain virtual interface (breakout ) which though in
               //Entmib and component tree look like sub-components of
               //this interface, they are actually not, with IfTable
               //and Ifstack table we determine where these virtual
               //port go if no Ifstack table exists then we use vlan0
               //port and breakout port naming convention if there is
               //one virtual port it is show as subinterface with
               //breakout ports showing under virtual interface
               if (ifStackMap != null && ! ifStackMap.isEmpty()) {
                  List<Integer> subifs = ifStackMap.get(ifIndex);
                  if (subifs != null) {
                     Iterator<Integer> itsubifs = subifs.iterator();
                     while (itsubifs.hasNext()) {
                        int i = itsubifs.next();
                        IfRow ifRow = ifMap.get(i);
                        // Stacked rows whose description contains "Bundle-Ether" are not placed
                        // under the port.
                        if (ifRow != null && ! StringUtils.contains(ifRow.getDescr(), "Bundle-Ether"))
                        {
                           children.put(getIdentifier(ifRow), ifRow);
                           // adding the the subinterfaces will find the interfaces on the componnet tree build.
                        }
                     }
                  }
               } else if (ifStackMap == null || ifStackMap.isEmpty()) {
                  // Looking at software port under this physical port
                  //Look for any virtual/logical component associated with this port or further
                  // rename of this port. For example
                  // phycial port = 1/1/4 , breakoutpot = 1/1/4:1 , virtual port= 1/1/4.12
                  String parentPortName = parent.getName();
                  // Prefix matching by name: port "1/1/4" takes "1/1/4:1" and "1/1/4.12". It does
                  // not take "1/1/40", because the remainder must start with "." or ":", and an
                  // exact name match is excluded.
                  if (StringUtils.isNotBlank(parentPortName) &&
                        ifRows != null) {
                     Iterator<IfRow> itif = ifRows.iterator();
                     while (itif.hasNext()) {
                        IfRow candidateIf = itif.next();
                        String candidateName = candidateIf.getDescr();
                        if (StringUtils.isNotBlank(candidateName) &&
                              ! candidateName.equals(parentPortName) &&
                              candidateName.startsWith(parentPortName)) {    
                           String trailingstring = StringUtils.removeStart(candidateName, parentPortName);
                           if (StringUtils.isNotBlank(trailingstring) && 
                                 (trailingstring.startsWith(".")|| trailingstring.startsWith(":"))) {
                              children.put(getIdentifier(candidateIf), candidateIf);
                              // adding the the subinterfaces will find the interfaces on the componnet tree build.
                           }
                        }
                     }
                  }
               }
            } else { // else it's not a physical port
               // Non-port entity rows get their contained entities first, which catches components
               // without an ifIndex.
               children = new HashMap<String, Object>();
               Iterator<EntityPhysicalRow> ite = phyRows.iterator();
               //adding phy children  to get things that may not have a IfIndex or types matching below
               while (ite.hasNext()) {
                  EntityPhysicalRow epRow = ite.next();
                  if (parent.getIndex() == epRow.getContainedIn()) {
                     children.put(getIdentifier(epRow), epRow);
                  }
               }

               // pick up virtual int here
               if (pParent instanceof IEquipment56) {
                  //virual interface that are not physical port but
                  //managged by physical interface and are there for
                  //not tracked by ifstack map,swtich port, pimary/secondary care.
                  //Under the device under which this will be added
                  Set <Integer> virtualinterfaces = new HashSet <Integer>();
                  if ( ifVirtual != null && ifVirtual.size() > 0){
                     Iterator<Integer> iat = ifVirtual.iterator();
                     while (iat.hasNext()) {
                        int logIndex = iat.next ();
                        IfRow infaceStackRow = ifMap.get (logIndex);
                        if ( infaceStackRow == null || virtualinterfaces.contains (logIndex)) {
                           continue;
                        }
                        String infaceDescr = infaceStackRow.getDescr();
                        if(StringUtils.isNotBlank(infaceDescr)) {
                           infaceDescr = infaceDescr.toLowerCase();
                        }
                        log.debug("looking at :"+infaceStackRow.getDescr());
                        // 6 = ethernetCsmacd, 135 = l2vlan
                        if( infaceStackRow != null && 
                              ((infaceStackRow.getType() != 6 &&
                               infaceStackRow.getType() != 135) ||
                              (infaceDescr!=null && infaceDescr.startsWith("virtual-ethernet"))) &&
                              ((! StringUtils.isNotBlank(infaceDescr)) ||
                               ((!infaceDescr.startsWith("atm") && !infaceDescr.startsWith("serial") && 
                                 !infaceDescr.startsWith("aux")) && !infaceDescr.startsWith("cellular")))) {  //use no.of subinterfaces as well to rule out non cisco models.
                           log.debug("Storing :"+getIdentifier (infaceStackRow) + " for "+infaceStackRow.getDescr());
                           children.put(getIdentifier (infaceStackRow), infaceStackRow);
                           virtualinterfaces.add (logIndex);
                        }
                     }
                  }
               }

            } // end of looking at parent as an interface
         } else if (pParent instanceof IInterface57) {   //adding discovery for logical sub interface virtual interfaces like loopback or tunnels
            //getting virtual port as children here 
            children = new HashMap<String, Object>();
            // An interface with no entity row gets only its ethernet or l2vlan stacked rows. It
            // gets an empty map when the stack map is empty or has no entry for its ifIndex.
            if (ifStackMap!=null && ifStackMap.size()>0) {
               int ifIndex = ((IInterface57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null) {
                  Iterator<Integer> itsubifs = subifs.iterator();
                  while (itsubifs.hasNext()) {   
                     int i = itsubifs.next();
                     IfRow ifRow = ifMap.get(i);
                     //Why this condition?  What are we removing from subifs?
                     if (ifRow != null &&
                           (ifRow.getType() == 6 ||
                                 ifRow.getType() == 135)) {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }   

         }
      }
      return children;
   }

}
