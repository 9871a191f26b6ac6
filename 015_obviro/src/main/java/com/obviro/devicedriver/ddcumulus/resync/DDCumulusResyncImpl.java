/*
 * Supplies the device-specific steps of a resync on top of the default implementation: extra data
 * collection, the device update and the building of the component tree. collectData runs the base
 * collection and marks ethernet interfaces described as virtual-ethernet as virtual. It then logs
 * in with CLI credentials and runs the profile's EEPROM and VERSION commands, passing a root
 * password read from system properties, and keeps the parsed product and version in cliAttrMap.
 * updateDevice later copies those values onto the equipment, so it depends on collectData having
 * run first on the same instance. getDeviceChildren picks each component's children either from
 * the ifTable and interface stack or from ENTITY-MIB containment, depending on subComponentMethod.
 */
package com.obviro.devicedriver.ddcumulus.resync;

import RedCell.RCJobUtil;

import com.obviro.ddi.DriverInterfaces;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.resync.DefaultResyncImpl;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DDCumulusResyncImpl extends DefaultResyncImpl implements IDeviceResync
{
   private static Logger log = Logger.getLogger(DDCumulusResyncImpl.class);
   /**
    * Holds the product and version parsed from the CLI by collectData under the keys "product" and
    * "version", and is read by updateDevice. It is null on a new instance and after an error line
    * in either CLI answer; an exception before the EEPROM answer arrives leaves it as it was.
    */
   private Map<String, Object> cliAttrMap = null;

   @Override
   public void collectData() throws Exception
   {
      // The base collection runs first, and the loop below then reads ifRows and adds to
      // ifVirtual.
      super.collectData();

      // We can identify virtual interfaces by the description
      if (ifRows != null && !ifRows.isEmpty())
      {
         Iterator it = ifRows.iterator();
         while (it.hasNext())
         {
            IfRow ifRow = (IfRow) it.next();
            // Lower-casing makes the prefix test ignore case, so a descr of "Virtual-Ethernet1"
            // matches; a null descr stays null and fails the isNotBlank test.
            String ifDescr = StringUtils.lowerCase(ifRow.getDescr());
            // ifType 6: ethernetCsmacd
            if (ifRow.getType() == 6 && StringUtils.isNotBlank(ifDescr)
                     && ifDescr.startsWith("virtual-ethernet") && (ifVirtual != null) && !ifVirtual.contains(ifRow.getIfIndex()))
            {
               // Nothing is added when ifVirtual is null, and the contains test keeps an ifIndex
               // from being listed twice.
               ifVirtual.add(Integer.valueOf(ifRow.getIfIndex()));
            }
         }
      }

      // Only authentication and CLI request failures are caught below; any other exception leaves
      // collectData.
      try
      {

         IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();

         // credential type 1: CLI
         CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(device.getOID(),
                  1, true);

         CliCommunicator cli = new CliCommunicator(cliCreds, jobid);

         HashMap<String, String> params = new HashMap<String, String>();
         // The root password goes to the profile's EEPROM command as the ROOT_PASSWORD parameter;
         // getRootPassword decides which property supplies it.
         params.put("ROOT_PASSWORD", getRootPassword(cliCreds.getDeviceID()));
         
         CliResponse response = cli.readDevice(profile, "EEPROM", params);
         
         // The map is replaced only once the EEPROM answer has arrived, so a failed request keeps
         // whatever the map held before.
         cliAttrMap = new HashMap<String, Object>();
         List<String> asciiLines = response.getResponse();
         boolean bHasErrors = false;

         // Product Name :	 	Powerbracket 32-t
         Pattern productPattern = Pattern.compile("Product Name\\s*\\S*\\s*\\S*\\s*(\\S*)");
         Pattern macPattern = Pattern.compile("Base MAC Address\\s*\\S*\\s*\\S*\\s*(\\S*)");

         for (Iterator it = asciiLines.iterator(); it.hasNext();)
         {
            String data = (String) it.next();

            // The first error line stops the scan, so the lines after it are never examined and
            // the map is discarded below.
            if (data.indexOf("% Error:") > -1)
            {
               bHasErrors = true;
               break;
            }

            Matcher m = productPattern.matcher(data);
            // matches() needs the whole line to fit the pattern, not just part of it; when several
            // lines match, the last one's product is kept.
            if (m.matches())
            {
               String product = m.group(1);

               cliAttrMap.put("product", product);
            }

         }
         
         // Returning here skips the VERSION request, and with a null map updateDevice leaves the
         // model and versions unchanged.
         if (bHasErrors)
         {
            cliAttrMap = null;
            return;
         }

         // Takes the text after the last ": " on a line containing "primary", provided that text
         // holds no whitespace; for example "primary image: 2.5" gives "2.5".
         Pattern versionPattern = Pattern.compile(".*primary.*: (\\S*)");
         params.put("ROOT_PASSWORD", getRootPassword(cliCreds.getDeviceID()));
         
         // A failed request here keeps the product already stored but leaves no version. An error
         // line in its answer leaves the model and versions as they were.
         response = cli.readDevice(profile, "VERSION", params);
         
         asciiLines = response.getResponse();
         bHasErrors = false;

         for (Iterator it = asciiLines.iterator(); it.hasNext();)
         {
            String data = (String) it.next();

            if (data.indexOf("% Error:") > -1)
            {
               bHasErrors = true;
               break;
            }

            Matcher m = versionPattern.matcher(data);
            if (m.matches())
            {
               String product = m.group(1);

               // Each matching line overwrites the earlier version, so the last one wins.
               cliAttrMap.put("version", product);
            }

         }

         if (bHasErrors)
            cliAttrMap = null;
      }
      catch (AuthenticationException e)
      {
         // The failure is recorded against the job and not rethrown, so the resync carries on with
         // cliAttrMap as it stood at that point.
         e.printStackTrace();
         RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
      }
      catch (CliRequestFailedException e)
      {
         // A failed CLI request gets the same handling, whether it came from the EEPROM read or
         // the VERSION read.
         e.printStackTrace();
         RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
      }
   }

   /**
    * Depends on collectData having run on this instance; otherwise cliAttrMap is null and only the
    * base update and the capability mask are applied.
    */
   protected void updateDevice(IEquipment56 pDevice)
   {
      super.updateDevice(pDevice);
      
      // The mask is set to exactly the reboot capability, replacing any other bits, and is written
      // only when it differs.
      long capabilityMask = DriverInterfaces.CONTROL_REBOOT.getMask();
      if (pDevice.getCapabilityMask().longValue() != capabilityMask)
      {
         pDevice.setCapabilityMask(capabilityMask);
      }
      
      // CLI attributes are missing when the CLI collection failed
      if (cliAttrMap == null)
         return;

      // A missing key yields null here, so a map holding only a product sets both version fields
      // to null.
      pDevice.setModel((String)cliAttrMap.get("product"));
      pDevice.setFirmwareVersion((String)cliAttrMap.get("version"));
      pDevice.setSoftwareVersion((String)cliAttrMap.get("version"));
   }

   /**
    * Return the model of the device: the chassis name, the chassis model
    * name or the device's own model, whichever is set first, otherwise
    * "Unknown".
    */
   protected String getDeviceModel()
   {
      // chassis is dereferenced without a null check, so it must be set before this is called; an
      // empty string counts as unset, the same as null.
      if (chassis.getName() != null && !chassis.getName().isEmpty())
         return chassis.getName();
      if (chassis.getModelName() != null && !chassis.getModelName().isEmpty())
         return chassis.getModelName();
      if (device.getModel() != null && !device.getModel().isEmpty())
         return device.getModel();

      return "Unknown";
   }

   /**
    * Interfaces and ports are checked by device identifier against ifIndexMap, and every other
    * component against phyMap; true means the identifier is a key there.
    */
   public boolean isStillValid(IComponent56 pComponent)
   {
      if (pComponent instanceof IInterface57 || pComponent instanceof IPort57)
      {
         return ifIndexMap.containsKey(pComponent.getDeviceIdentifier());
      }
      return (phyMap.containsKey(pComponent.getDeviceIdentifier()));
   }

   /**
    * Every ifTable row counts as a port here, whatever its type or its ifXTable row.
    */
   protected boolean isPort(IfRow ifRow, IfXRow ifXRow)
   {
      return true;
   }

   /**
    * Builds a map from identifier to IfRow or EntityPhysicalRow holding the children of pParent; a
    * repeated identifier keeps the last row put. Method 2 takes them from the ifTable and
    * interface stack, and method 1 from ENTITY-MIB containment. Any other method value, or a
    * parent type that no branch handles, returns null rather than an empty map.
    */
   @SuppressWarnings("unchecked")
   public HashMap<String, Object> getDeviceChildren(IComponent56 pParent)
   {
      HashMap<String, Object> children = null;

      // 2: sub-components come from the ifTable
      if (subComponentMethod == 2)
      {
         if (log.isDebugEnabled())
            log.debug("getDeviceChildren: looking for IfTable entries");

         // A device's children are the rows for the ifIndexes in ifIndexTop when that list is
         // non-empty, and every ifTable row otherwise; an ifIndex with no row in ifMap is skipped.
         if (pParent instanceof IEquipment56)
         {
            children = new HashMap<String, Object>();

            // If ifIndexTop is set, we use it
            if (ifIndexTop != null && ifIndexTop.size() > 0)
            {
               if (log.isDebugEnabled())
               {
                  log.debug("IfIndexTop is not null/empty, using it to determine children.");
               }
               for (int ifIndex : ifIndexTop)
               {
                  // Retrieve the IfRow from the ifMap
                  IfRow ifRow = ifMap.get(ifIndex);
                  if (ifRow != null)
                     children.put(getIdentifier(ifRow), ifRow);
               }
            }
            else
            {
               if (log.isDebugEnabled())
                  log.debug("IfIndexTop is null or empty, placing all IfTable entries under the top-level MO.");
               for (IfRow ifRow : ifRows)
               {
                  children.put(getIdentifier(ifRow), ifRow);
               }
            }
         }
         else if (pParent instanceof IInterface57)
         {
            children = new HashMap<String, Object>();

            // Handle sub-interfaces from the interface stack
            if (ifStackMap != null && ifStackMap.size() > 0)
            {
               // Sub-interfaces are the ifStackMap entries for this interface's ifIndex. For
               // example, a stack mapping 10 to [101, 102] gives rows 101 and 102 for ifIndex 10,
               // less any that are missing from ifMap.
               int ifIndex = ((IInterface57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null)
               {
                  for (int i : subifs)
                  {
                     // Retrieve the IfRow from the ifMap
                     IfRow ifRow = ifMap.get(i);
                     if (ifRow != null)
                     {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }
         }
         else if (pParent instanceof IPort57)
         {
            children = new HashMap<String, Object>();

            // Handle sub-interfaces from the interface stack
            if (ifStackMap != null)
            {
               // Does the same stack lookup as for an interface; an empty ifStackMap simply yields
               // no entry here.
               int ifIndex = ((IPort57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null)
               {
                  for (int i : subifs)
                  {
                     // Retrieve the IfRow from the ifMap
                     IfRow ifRow = ifMap.get(i);
                     if (ifRow != null)
                     {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }
         }
         else
         {
            log.warn("invalid component type for ifTable based device," + pParent.getClass().getName());
         }
      }
      // 1: sub-components come from the ENTITY-MIB containment
      else if (subComponentMethod == 1)
      {
         // The device resolves to the ENTITY-MIB root and any other parent to its phyMap row; an
         // unknown identifier gives null and falls through to the interface branch further down.
         if (log.isDebugEnabled())
         {
            log.debug("getDeviceChildren: looking for EntityMib entries");
         }

         // If we're looking for a device's children, we search for the root
         // MO; otherwise we find the MO we're looking for.
         EntityPhysicalRow parent = pParent instanceof IEquipment56 ? root : phyMap
                  .get(pParent.getDeviceIdentifier());

         // Did we find anything?
         if (parent != null)
         {
            // For a port (entity class 10) we check for ENTITY-MIB entries
            // and either interface stack entries or matching ifDescr entries.
            if (parent.getEntClass() == 10 && pParent instanceof IPort57)
            {
               int ifIndex = ((IPort57) pParent).getIfIndex();

               children = new HashMap<String, Object>();
               // First get any ENTITY-MIB children
               for (EntityPhysicalRow child : phyRows)
               {
                  // Containment is by index: a row is a child when its containedIn equals the
                  // parent's index, for example every row with containedIn 5 under the entity with
                  // index 5.
                  if (parent.getIndex() == child.getContainedIn())
                  {
                     children.put(getIdentifier(child), child);
                  }
               }

               // Now we check the interface stack to determine sub-interfaces
               if (ifStackMap != null && !ifStackMap.isEmpty())
               {
                  List<Integer> subifs = ifStackMap.get(ifIndex);
                  if (subifs != null)
                  {
                     for (int i : subifs)
                     {
                        // Retrieve the IfRow from the ifMap
                        IfRow ifRow = ifMap.get(i);
                        // Bundle-Ether sub-interfaces are left out; a null descr makes contains
                        // return false, so such a row is kept.
                        if (ifRow != null && !StringUtils.contains(ifRow.getDescr(), "Bundle-Ether"))
                        {
                           children.put(getIdentifier(ifRow), ifRow);
                        }
                     }
                  }
               }
               else
               {
                  // No interface stack, so match interfaces to the port by
                  // descr: the port name followed by "." or ":".
                  String parentPortName = parent.getName();
                  if (StringUtils.isNotBlank(parentPortName) && ifRows != null)
                  {
                     for (Iterator it = ifRows.iterator(); it.hasNext();)
                     {
                        IfRow candidate = (IfRow) it.next();
                        String candidateName = candidate.getDescr();
                        if (StringUtils.isNotBlank(candidateName) && !candidateName.equals(parentPortName)
                                 && candidateName.startsWith(parentPortName))
                        {

                           // For a port named "swp1", a descr of "swp1.100" leaves ".100" and is
                           // kept, while "swp10" leaves "0" and is rejected, so ports that share a
                           // prefix do not take each other's interfaces.
                           String trailing = StringUtils.removeStart(candidateName, parentPortName);
                           if (StringUtils.isNotBlank(trailing)
                                    && (trailing.startsWith(".") || trailing.startsWith(":")))
                           {
                              children.put(getIdentifier(candidate), candidate);
                           }
                        }
                     }
                  }
               }
            }
            else
            {
               // Any other entity, or a class 10 entity whose component is not a port, gets only
               // its ENTITY-MIB children, and the device also gets the filtered virtual
               // interfaces.
               children = new HashMap<String, Object>();
               for (EntityPhysicalRow child : phyRows)
               {
                  if (parent.getIndex() == child.getContainedIn())
                  {
                     children.put(getIdentifier(child), child);
                  }
               }

               // If this is the parent device, we'll also look for supplementary
               // ifTable entries.
               if (pParent instanceof IEquipment56)
               {
                  // Add the virtual interfaces under the device, skipping plain
                  // ethernet/l2vlan entries (unless named virtual-ethernet) and
                  // atm, serial, aux and cellular interfaces. A Set keeps out
                  // duplicates.

                  Set<Integer> virtualinterfaces = new HashSet<Integer>();
                  if (ifVirtual != null && ifVirtual.size() > 0)
                  {
                     for (int logIndex : ifVirtual)
                     {
                        IfRow ifRow = ifMap.get(logIndex);
                        if (ifRow == null || virtualinterfaces.contains(logIndex))
                           continue;

                        String ifDescr = ifRow.getDescr();
                        if (StringUtils.isNotBlank(ifDescr))
                        {
                           ifDescr = ifDescr.toLowerCase();
                        }

                        log.debug("looking at :" + ifRow.getDescr());

                        // ifType 6: ethernetCsmacd, 135: l2vlan
                        if (ifRow != null
                                 && ((ifRow.getType() != 6 && ifRow.getType() != 135)
                                          || (ifDescr != null && ifDescr.startsWith("virtual-ethernet")))
                                 && (!StringUtils.isNotBlank(ifDescr) || !(ifDescr.startsWith("atm")
                                          || ifDescr.startsWith("serial") || ifDescr.startsWith("aux") || ifDescr
                                          .startsWith("cellular"))))
                        {

                           // For example, ethernetCsmacd "Virtual-Ethernet2" is kept and
                           // ethernetCsmacd "eth0" is dropped. A row of another type is kept
                           // unless its descr starts with atm, serial, aux or cellular, and a
                           // blank descr passes that prefix test.
                           log.debug("Storing :" + getIdentifier(ifRow) + " for " + ifRow.getDescr());
                           children.put(getIdentifier(ifRow), ifRow);
                           virtualinterfaces.add(logIndex);

                        }
                     }
                  }
               }
            }
         }
         else if (pParent instanceof IInterface57)
         {
            // Reached only for an interface with no row in phyMap; an interface that has an
            // ENTITY-MIB row goes through the entity branch above instead.
            children = new HashMap<String, Object>();

            // Handle sub-interfaces from the interface stack
            if (ifStackMap != null && ifStackMap.size() > 0)
            {
               int ifIndex = ((IInterface57) pParent).getIfIndex();
               List<Integer> subifs = ifStackMap.get(ifIndex);
               if (subifs != null)
               {
                  for (int i : subifs)
                  {
                     // Retrieve the IfRow from the ifMap, keeping ethernetCsmacd (6) and l2vlan (135)
                     IfRow ifRow = ifMap.get(i);
                     if (ifRow != null
                              && (ifRow.getType() == 6 || ifRow.getType() == 135))
                     {
                        children.put(getIdentifier(ifRow), ifRow);
                     }
                  }
               }
            }
         }
      }

      // Callers must tell null, meaning no branch applied, from an empty map, meaning a handled
      // parent with no children.
      return children;
   }

   // Root password from the system properties: device specific first, then per application
   private String getRootPassword(String pDevice)
   {
      // The device-specific property is tried first. The per-application property is read when the
      // device property is unset or blank.
      String password = System.getProperty("com.obviro.redcell.devicedriver."
               + profile.getAppCode() + ".root." + pDevice);
      // Both property names are the driver prefix plus the profile's app code and ".root", with
      // "." and the device ID added for the device form. The built-in default applies only when
      // the application property is absent, so one set to a blank value is returned blank.
      if (password == null || password.trim().length() == 0)
         password = System.getProperty("com.obviro.redcell.devicedriver."
                  + profile.getAppCode() + ".root", "CumulusLinux!");
      return password;
   }

   
}
