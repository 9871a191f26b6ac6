package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.devicedriver.base.profile.DriverIcon;

import java.util.Comparator;

/** <p>IconComparator is a comparator for DriverIcon objects used
 *    to sort them by name.</p> */
public class IconComparator implements Comparator<DriverIcon>
{

	/** Create the comparator */
	public IconComparator()
	{
	}

	/**
	 * Compare two DriverIcon objects to be sorted based on name.
	 */
	public int compare(DriverIcon pIcon1, DriverIcon pIcon2)
	{
		// String order is case-sensitive, so "Zoom" sorts before "alarm". A null name throws.
		return pIcon1.getName().compareTo(pIcon2.getName());
	}
   
} // end of class IconComparator implements Comparator
