package com.obviro.devicedriver.base.configuration;

import java.util.Comparator;

/**
 * Compares Strings representing numbers.
 */
public class StrToNbrComparator implements Comparator<String> {	
	/**
	 * Compares String values using String Nbr math.
	 * @param nbr0 the stringized integer that is the first integer to be compared
	 * @param nbr1 the stringized integer that is the second integer to be compared
	 * @return 0 if they are to be treated as equal, negative if nbr0 is 
	 * lower than nbr1 and positive if nbr0 is higher than nbr1. The value is "as 
	 * if nbr0 and nbr1 were represented by integers and thus there is no guarantee 
	 * that you'll get -1 or +1 for difference of less than one but merely negative 
	 * or positive result" 
	 */ 	
	public int compare(String nbr0, String nbr1) {
		// Appending "" turns a null into "null", so a null fails parsing like any other
		// non-number.
		Integer x = parseOrNull(nbr0 + "");
		Integer y = parseOrNull(nbr1 + "");
		// Example: "10" vs "9" gives 1, where string order would put "10" first; input that
		// does not parse sorts after all numbers, in string order among itself.
		if(x != null && y != null) { return x - y; }
		if(x != null) { return -1; }
		if(y != null) { return 1; }
		return (nbr0 + "").compareTo(nbr1 + "");
	}
	
	private static Integer parseOrNull(String s) {
		try { return Integer.valueOf(Integer.parseInt(s)); }
		catch(NumberFormatException e) { return null; }
	}
	
	/**
	 * Identifies whether the passed in reference is equal to this class object.
	 * @param item the object that needs to be compared with the instance of this one.
	 * @return in this version returns true if the passed in reference can be 
	 * cast as a StrToNbrComparator object.
	 */
	public boolean equals(Object item) {
		if(item != null && item instanceof StrToNbrComparator) { return true; }
		return false;
	}
}
