package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;

import java.util.Comparator;

/** <p>ApplicationInterfaceComparator reverse sorts ApplicationInterface objects
 *     by type, interface id and setup rule.</p> */
public class ApplicationInterfaceComparator 
    implements Comparator<ApplicationInterface> 
{
    
    public int compare(ApplicationInterface if1, ApplicationInterface if2) 
    {
    	String key1 = if1.getType() + ":" + if1.getInterfaceID() + if1.getSetupRule();
    	String key2 = if2.getType() + ":" + if2.getInterfaceID() + if2.getSetupRule();
    	// The arguments are swapped for descending order. Keys compare as strings, so type "9"
    	// sorts ahead of type "10".
    	return key2.compareTo(key1);
    	
    }
       
} // end of class ApplicationInterfaceComparator implements Comparator
