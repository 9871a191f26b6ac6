package com.obviro.devicedriver.base.util;

import RedCell.Config.Interface;
import RedCell.Config.Port;

import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.redcell.rci.inventory.equipment.ICard57;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SlotParser {
    private static Logger log4j = Logger.getLogger(SlotParser.class);

    

	/**
	 * Same parsing and number mapping as the Port overload documented below. Returns false when no
	 * number is found or parsing fails.
	 */
	public static boolean parseSlotInfo(IPort57 port) {
        boolean isModified = false;

		try {
			String name = port.getName();
			// A null name gives a null array, so the length read below throws and the method
			// returns false. Repeated slashes yield no empty fields.
			String[] candidates = StringUtils.split(name, '/');
			List<Integer> validCandidates = new ArrayList<Integer>();
			
			// Fields are read from last to first so index 0 is always the port. For "ge-0/2/4.50"
			// the fields "4.50", "2" and "ge-0" give 4, 2 and 0, which set port 4, subslot 2 and
			// slot 0.
			for ( int i=candidates.length -1; i>=0; i--) {
				String candidate = candidates[i];
				
				if ( candidate.contains(".")) { // strip off subinterface value
					candidate = StringUtils.substringBefore(candidate, ".");
				}
				
				// Only the trailing digits survive, so "FortyGigE1" gives 1. A field with no
				// trailing digits, such as "xe-", stays non-numeric and is skipped below.
				candidate = stripLeadingNonNumeric( candidate );
				
				// The blank check is needed because StringUtils.isNumeric returns true for an
				// empty string.
				if(StringUtils.isNotBlank(candidate) && StringUtils.isNumeric(candidate)) {
					// A digit run too large for an int throws NumberFormatException, which ends
					// the whole parse with false.
					Integer toAdd = Integer.parseInt(candidate);
					validCandidates.add( toAdd );
				}
			}
				
			int size = validCandidates.size();
			if (size == 0) {
				// The object is left untouched when no field ends in digits.
				return false;
				
			}else if(size == 1) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
					isModified = true;
				}
				
			}else if(size == 2) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(1)) {
					port.setSlotNumber(validCandidates.get(1));
                    isModified = true;
				}
				
			}else if(size == 3) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSubslotNumber() != validCandidates.get(1)) {
					port.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(2)) {
					port.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				
			}else if(size >= 4) { // extra candidates beyond the fourth are ignored
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSubslotNumber() != validCandidates.get(1)) {
					port.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(2)) {
					port.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				if(port.getRackNumber() != validCandidates.get(3)) {
					port.setRackNumber(validCandidates.get(3));
                    isModified = true;
				}
			}
		} catch (Exception e) {
			// just log an exception here and go on
			if (log4j.isDebugEnabled()) {
				log4j.debug("Failed to parse port slot info: ", e);
			}
            // Setters that ran before the exception keep their values even though false is
            // returned.
            return false;
        }
        return isModified;
	}
    
    /**
        Sets the port, subslot, slot and rack numbers from the port name.
        Interface names look like: FastEthernet0/0, lo0.0, xe-2/2/3, ae0, ge-0/2/4.50, FortyGigE1/0/6, Vlan219

        The name is split on '/', any sub-interface part after '.' is dropped and the
        trailing digits of each field are taken. The numeric fields, read from the end, are:
    one candidate: port
    two candidates: port, slot
    three candidates: port, subslot, slot
    four or more candidates: port, subslot, slot, rack

        Returns true if any of the numbers changed.
	 */
	public static boolean parseSlotInfo(Port port) {
        boolean isModified = false;

		try {
			String name = port.getName();
			String[] candidates = StringUtils.split(name, '/');
			List<Integer> validCandidates = new ArrayList<Integer>();
			
			for ( int i=candidates.length -1; i>=0; i--) {
				String candidate = candidates[i];
				
				if ( candidate.contains(".")) { // strip off subinterface value
					candidate = StringUtils.substringBefore(candidate, ".");
				}
				
				candidate = stripLeadingNonNumeric( candidate );
				
				if(StringUtils.isNotBlank(candidate) && StringUtils.isNumeric(candidate)) {
					Integer toAdd = Integer.parseInt(candidate);
					validCandidates.add( toAdd );
				}
			}
				
			int size = validCandidates.size();
			if (size == 0) {
				return false;
				
			}else if(size == 1) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
					isModified = true;
				}
				
			}else if(size == 2) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(1)) {
					port.setSlotNumber(validCandidates.get(1));
                    isModified = true;
				}
				
			}else if(size == 3) {
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSubslotNumber() != validCandidates.get(1)) {
					port.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(2)) {
					port.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				
			}else if(size >= 4) { // extra candidates beyond the fourth are ignored
				if(port.getPortNumber() != validCandidates.get(0)) {
					port.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(port.getSubslotNumber() != validCandidates.get(1)) {
					port.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(port.getSlotNumber() != validCandidates.get(2)) {
					port.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				if(port.getRackNumber() != validCandidates.get(3)) {
					port.setRackNumber(validCandidates.get(3));
                    isModified = true;
				}
			}
		} catch (Exception e) {
			// just log an exception here and go on
			if (log4j.isDebugEnabled()) {
				log4j.debug("Failed to parse port slot info: ", e);
			}
            return false;
        }
        return isModified;
	}
    

		/**
		 * Same parsing and number mapping as the Port overload documented above.
		 */
		public static boolean parseSlotInfo(IInterface57 intf) {
	        boolean isModified = false;

		try {
			String name = intf.getName();
			String[] candidates = StringUtils.split(name, '/');
			List<Integer> validCandidates = new ArrayList<Integer>();
			
			for (int i = candidates.length - 1; i >= 0; i--) {
				String candidate = candidates[i];
				
				if (candidate.contains(".")) { // strip off subinterface value
					candidate = StringUtils.substringBefore(candidate, ".");
				}
				
				candidate = stripLeadingNonNumeric( candidate );
				
				if (StringUtils.isNotBlank(candidate) && StringUtils.isNumeric(candidate)) {
					Integer toAdd = Integer.parseInt(candidate);
					validCandidates.add( toAdd );					
				}
			}
			
			int size = validCandidates.size();
			if (size == 0) {
				return false;
				
			} else if (size == 1) {

				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				
			} else if (size == 2) {
			
				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if (intf.getSlotNumber() != validCandidates.get(1)) {
					intf.setSlotNumber(validCandidates.get(1));
                    isModified = true;
				}
				
			} else if(size == 3) {
				
				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(intf.getSubslotNumber() != validCandidates.get(1)) {
					intf.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(intf.getSlotNumber() != validCandidates.get(2)) {
					intf.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				
			} else if(size >= 4) { // extra candidates beyond the fourth are ignored
				if(intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(intf.getSubslotNumber() != validCandidates.get(1)) {
					intf.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(intf.getSlotNumber() != validCandidates.get(2)) {
					intf.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				if(intf.getRackNumber() != validCandidates.get(3)) {
					intf.setRackNumber(validCandidates.get(3));
                    isModified = true;
				}
			}
		} catch (Exception e) {
			// just log an exception here and go on
			if (log4j.isDebugEnabled()) {
				log4j.debug("Failed to parse slot info for interface: ", e);
			}
            return false;

        }
        return isModified;
	}
    


	/**
	 * Same parsing and number mapping as the Port overload documented above.
	 */
	public static boolean parseSlotInfo(Interface intf) {
        boolean isModified = false;

		try {
			String name = intf.getName();
			String[] candidates = StringUtils.split(name, '/');
			List<Integer> validCandidates = new ArrayList<Integer>();
			
			for (int i = candidates.length - 1; i >= 0; i--) {
				String candidate = candidates[i];
				
				if (candidate.contains(".")) { // strip off subinterface value
					candidate = StringUtils.substringBefore(candidate, ".");
				}
				
				candidate = stripLeadingNonNumeric( candidate );
				
				if (StringUtils.isNotBlank(candidate) && StringUtils.isNumeric(candidate)) {
					Integer toAdd = Integer.parseInt(candidate);
					validCandidates.add( toAdd );					
				}
			}
			
			int size = validCandidates.size();
			if (size == 0) {
				return false;
				
			} else if (size == 1) {

				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				
			} else if (size == 2) {
			
				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if (intf.getSlotNumber() != validCandidates.get(1)) {
					intf.setSlotNumber(validCandidates.get(1));
                    isModified = true;
				}
				
			} else if(size == 3) {
				
				if (intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(intf.getSubslotNumber() != validCandidates.get(1)) {
					intf.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(intf.getSlotNumber() != validCandidates.get(2)) {
					intf.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				
			} else if(size >= 4) { // extra candidates beyond the fourth are ignored
				if(intf.getPortNumber() != validCandidates.get(0)) {
					intf.setPortNumber(validCandidates.get(0));
                    isModified = true;
				}
				if(intf.getSubslotNumber() != validCandidates.get(1)) {
					intf.setSubslotNumber(validCandidates.get(1));
                    isModified = true;
				}
				if(intf.getSlotNumber() != validCandidates.get(2)) {
					intf.setSlotNumber(validCandidates.get(2));
                    isModified = true;
				}
				if(intf.getRackNumber() != validCandidates.get(3)) {
					intf.setRackNumber(validCandidates.get(3));
                    isModified = true;
				}
			}
		} catch (Exception e) {
			// just log an exception here and go on
			if (log4j.isDebugEnabled()) {
				log4j.debug("Failed to parse slot info for interface: ", e);
			}
            return false;

        }
        return isModified;
	}

	/**
	 * Sets the card's rack, slot and subslot from the relative positions of its ancestor entities.
	 * Any number that is not found is written as 0.
	 */
	public static void parseSlotInfo(ICard57 card, List<EntityPhysicalRow> ancestors) { //NOSONAR
		// With no ancestors the card is not modified at all.
		if (ancestors.isEmpty()) {
			return;
		}
		
		// -1 means "not found yet". It becomes 0 when written to the card.
		int rackNum = -1;
		int slotNum = -1;
		int subSlotNum = -1;
		
		try {
			// starting with the last entry in the ancestors list, work back up
			// that list to determine the slot, rack, and sub slot numbers.
			//
			// Once a chassis has been seen, entries whose name contains "slot"
			// (and not "rack") give the slot number, all others the rack number.
			//
			// Before that, the first entry gives the slot number and the next
			// one the sub-slot number, after which parsing stops.
			boolean parentWasChassis = false;
			
			
			for (int i = ancestors.size()-1; i >= 0; --i) {
				EntityPhysicalRow curEphy = ancestors.get(i);
				
				// entity classes 3 (chassis) and 11 (stack) carry no slot position
				if (curEphy.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS || curEphy.getEntClass() == EntityPhysicalRow.ENT_CLASS_STACK) {
					if (curEphy.getEntClass() == EntityPhysicalRow.ENT_CLASS_CHASSIS) {
						parentWasChassis = true;
					}
					continue;
				}
				
				// This relative position is the value stored as rack, slot or subslot.
				int curValue = curEphy.getParentRelPos(); //NOSONAR

				String entName = curEphy.getName().toLowerCase();
				boolean isSlot = false;
				// The name was lower-cased, so the test ignores case. For example, "Slot 3" counts
				// as a slot and "Rack slot 1" does not.
				if (entName != null && entName.contains("slot") && !entName.contains("rack")) {
					isSlot = true;
				}
				
				// Once a chassis has been passed it stays passed. Each later entry overwrites rack
				// or slot, so the entry nearest the start of the list wins.
				if (parentWasChassis) {
					if (!isSlot) {
						rackNum = curValue;
					} else {
						slotNum = curValue;
					}
					continue;
				}
				
				// Before any chassis, the slot name test does not change the outcome: the first
				// entry gives the slot, and the second gives the subslot and ends the loop.
				if (isSlot) {
					if (slotNum == -1) {
						slotNum = curValue;
					} else {
						subSlotNum = curValue;
						break;
					}
				} else {
					if (slotNum == -1) {
						slotNum = curValue;
					} else if (subSlotNum == -1) {
						subSlotNum = curValue;
						break;
					}
				}
				parentWasChassis = false;
			}
		} catch (Exception e) {
			if (log4j.isDebugEnabled()) {
				log4j.debug("Error parsing card slot numbers: ", e);
			}
		}
		
		// A relative position of -1 read from a row is also written as 0.
		card.setRackNumber( rackNum == -1 ? 0 : rackNum );
		card.setSlotNumber( slotNum == -1 ? 0 : slotNum );
		card.setSubslotNumber( subSlotNum == -1 ? 0 : subSlotNum );
	}

	
	    /** Used for RPDM slot num generation. Returns the trailing digits of a non-numeric input;
	     * an input that ends with a non-digit, or is empty or numeric, is returned unchanged.
	     * Examples:
	     *  "xe-" returns "xe-";  "ge-0" returns "0";  "FasT110E11" returns "11"
	     * @param candidate
		 * @throws Exception 
	     */
		private static String stripLeadingNonNumeric(String candidate) throws Exception {
			String fixed = candidate;
			
			if (StringUtils.isNotEmpty(fixed) && !StringUtils.isNumeric(fixed)) {
				int splitPoint = 0;
				// splitPoint ends one past the last non-digit. In "FasT110E11" the last non-digit
				// 'E' is at index 7, so splitPoint is 8 and "11" is kept. The earlier digits "110"
				// are dropped.
				for (int i = 0; i < fixed.length(); i++) {
					char look = fixed.charAt(i);
					if ( !Character.isDigit(look)) {
						splitPoint = i+1;
					}
				}
				//if splitPoint == fixed length, the input ends with a non-digit and is kept as is
				if (splitPoint < fixed.length()) {
					fixed = fixed.substring(splitPoint);
				}
			}
			
			return fixed;
		}

}
