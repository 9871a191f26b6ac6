/*
 * Resolves the children of an inventory component during resync, using discovery tables held by
 * the inherited Entity MIB resync base: ifTable rows, an ifIndex-to-row map, a stack map from an
 * ifIndex to the ifIndexes beneath it, physical entity rows and a set of virtual interface
 * indexes. The inherited subComponentMethod chooses between an ifTable walk and an Entity MIB
 * walk; either way the result maps an identifier to its row object, so rows sharing an identifier
 * keep only the last one put. updateDevice defers to the base update and only adds logging.
 */
package com.obviro.devicedriver.procurve.resync;

import com.obviro.devicedriver.base.resync.EnityMibResyncImpl;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ProcurveResyncImpl extends EnityMibResyncImpl {
    private static Logger log = Logger.getLogger(ProcurveResyncImpl.class);
    private static boolean debug = log.isDebugEnabled();
   
    
    /**
     * Returns null rather than an empty map when subComponentMethod is neither 2 nor 1, when an
     * ifTable walk meets an unsupported parent type, or when an Entity MIB walk finds no physical
     * row for a parent that is not an interface.
     */
    public HashMap<String,Object> getDeviceChildren(IComponent56 pParent) {
        HashMap<String,Object> children = null;
        
        // 2 = ifTable based discovery, 1 = Entity MIB based discovery
        if (subComponentMethod == 2) {
            if (log.isDebugEnabled()) {
                log.debug("getDeviceChildren: looking for IfTable entries");
            }
            
            if (pParent instanceof IEquipment56) {
                // Top level
                children = new HashMap<String,Object>();
                // A non-empty ifIndexTop acts as a whitelist: only those indexes that also have a
                // row in ifMap become top-level children.
                if (ifIndexTop != null && ifIndexTop.size() > 0) {
                    // Use the template to define what's valid.
                    for (int ifIndex : ifIndexTop) {
                        IfRow ifRow = ifMap.get(ifIndex);
                        if (ifRow != null) {
                            children.put(getIdentifier(ifRow), ifRow);
                        }
                    }
                } else {
                    // Bring back everything.
                    for (IfRow row : ifRows) {
                        children.put(getIdentifier(row), row);
                    }
                }
            } else if (pParent instanceof IInterface57) {
                children = new HashMap<String,Object>();                
                if (ifStackMap != null && ifStackMap.size() > 0) {                
                    // Interfaces and ports are expanded the same way: the parent's ifIndex is
                    // looked up in the stack map and each listed index that has an ifMap row
                    // becomes a child; an index with no stack entry yields an empty map.
                    int ifIndex = ((IInterface57)pParent).getIfIndex();
                    // find in the stack map
                    List<Integer> subifs = ifStackMap.get(ifIndex);
                    if (subifs != null) {
                        for (int i : subifs) {
                            IfRow ifRow = ifMap.get(i);
                            if (ifRow != null) {
                                children.put(getIdentifier(ifRow), ifRow);
                            }
                        }
                    }
                }
            } else if (pParent instanceof IPort57) {
                children = new HashMap<String,Object>();
                // Unlike the interface branch this checks only for null, but an empty stack map
                // still yields no children.
                if (ifStackMap != null) {                
                    int ifIndex = ((IPort57)pParent).getIfIndex();
                    List<Integer> subifs = ifStackMap.get(ifIndex);
                    if (subifs != null) {
                        for (int i : subifs) {
                            IfRow ifRow = ifMap.get(i);
                            if (ifRow != null) {
                                children.put(getIdentifier(ifRow), ifRow);
                            }
                        }
                    }
                }
            } else {
                // children stays null here, so the caller receives null for this parent.
                log.warn("invalid component type for ifTable based device," + pParent.getClass().getName());
            }
        } else if (subComponentMethod == 1) {
            if (log.isDebugEnabled()) {
                log.debug("getDeviceChildren: looking for EntityMib entries");
            }
            // Get the root for the component
            EntityPhysicalRow parent;
            // The device maps to the stored root entity; any other component is found by its
            // device identifier in phyMap.
            if (pParent instanceof IEquipment56) {
                parent = root;
            } else {
                parent = phyMap.get(pParent.getDeviceIdentifier());
            }
            if (parent != null) {
                // Entity class 10 is a port
                if (parent.getEntClass() == 10 && pParent instanceof IPort57) {
                    // is a port, includes sub interfaces as well
                    int ifIndex = ((IPort57)pParent).getIfIndex();
                    // A port whose entity row is a port gets both its contained physical entities
                    // and its stacked interfaces, leaving out virtual ones and those whose
                    // description contains Bundle-Ether.
                    children = new HashMap<String,Object>();

                    // Include entities.
                    for (EntityPhysicalRow child : phyRows) {
                        // Containment is matched by comparing the parent's entity index with each
                        // row's contained-in index, scanning all physical rows.
                        if (parent.getIndex() == child.getContainedIn()) {
                            children.put(getIdentifier(child), child);
                        }
                    }
                
                    // And sub interfaces
                    if (ifStackMap != null) {
                        List<Integer> subifs = ifStackMap.get(ifIndex);
                        if (subifs != null) {
                            for (int i : subifs) {
                                // Ensure the interface isn't virtual.
                                if (ifVirtual.contains(i)) {
                                    continue;
                                }
                                // And create an interface.
                                IfRow ifRow = ifMap.get(i);
                                // StringUtils.contains returns false for a null description, so
                                // such rows are kept.
                                if (ifRow != null && !StringUtils.contains(ifRow.getDescr(), "Bundle-Ether")) {
                                    children.put(getIdentifier(ifRow), ifRow);
                                }
                            }
                        }
                    }
                } else {
                    // First level stuff, potentially includes virtual interfaces. 
                    children = new HashMap<String,Object>();
                    // Every non-port entity, and a port entity whose component is not an IPort57,
                    // gets only its directly contained physical entities here.
                    for (EntityPhysicalRow child : phyRows) {
                        if (parent.getIndex() == child.getContainedIn()) {
                            children.put(getIdentifier(child), child);
                        }
                    }
                    // As it's first level stuff only add the virtual interfaces.
                    if (pParent instanceof IEquipment56) {
                    	// Local to this call, so the duplicate check covers repeats within
                    	// ifVirtual only, not identifiers already added from physical rows.
                    	Set<Integer> virtualinterfaces = new HashSet<Integer>();
                        if (ifVirtual != null && ifVirtual.size() > 0) {
                            for (int logIndex : ifVirtual) {
                                // get the info from the ifTable
                                IfRow ifRow = ifMap.get(logIndex);
                                // If we have already stored the virtual interface description continue
                                if(virtualinterfaces.contains(logIndex)) {
                                	continue;
                                }	
                                // Skip ethernetCsmacd (6) and l2vlan (135) interfaces, these are
                                // children of interfaces and dealt with below.
                                log.debug("looking at :"+(ifRow != null ? ifRow.getDescr() : null));                                
                                
                                if (ifRow != null
                                        && ifRow.getType() != 6
                                        && ifRow.getType() != 135) {
                                	log.debug("Storing :" + getIdentifier(ifRow)+ " for "+ ifRow.getDescr());
                                	
                                    // A virtual index without an ifMap row, or of an excluded
                                    // type, is not marked as seen.
                                    children.put(getIdentifier(ifRow), ifRow);
                                    virtualinterfaces.add(logIndex);
                                }
                            }
                        }
                    }
                }
            } else if (pParent instanceof IInterface57) {
                // No physical entry, maybe a virtual interface and we are looking for ethernet ones?
                children = new HashMap<String,Object>();
                // And sub interfaces
                if (ifStackMap != null && ifStackMap.size() > 0) {                
                    // Reached only for an interface with no physical entity row; its stacked
                    // indexes that have ifMap rows are kept when their type is 6 or 135, the
                    // reverse of the filter applied to the device's virtual interfaces.
                    int ifIndex = ((IInterface57)pParent).getIfIndex();
                    List<Integer> subifs = ifStackMap.get(ifIndex);
                    if (subifs != null) {
                        for (int i : subifs) {
                                // only want ethernetCsmacd (6) and l2vlan (135) ones.
                            IfRow ifRow = ifMap.get(i);
                            if (ifRow != null
                                    && (ifRow.getType() == 6
                                    || ifRow.getType() == 135)) {
                                children.put(getIdentifier(ifRow), ifRow);
                            }
                        }
                    }
                }
            }
        }     
        return(children);
    }
    
    /**
     * Updates the device using the base implementation.
     * 
     * @param pDevice
     */
    @Override
    protected void updateDevice(IEquipment56 pDevice) {  
    	log.debug("In Update Device");
    	
        // All inventory updating is done by the base class; the check that follows on the
        // inherited cliAttrMap only writes a debug line and sets nothing.
        super.updateDevice(pDevice);
        
        if( cliAttrMap != null && cliAttrMap.size() > 0 )
        {
        	  log.debug("Setting MAC for procurve");
        }
        log.debug("Exiting Update Device");
    }
    
}
