package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.rci.snmp.MibNode;

import java.util.Comparator;

/** <p>MibNodeComparator is used to sort MibNode objects.</p> */
public class MibNodeComparator implements Comparator<MibNode>
{

    /** Create the comparator */
    public MibNodeComparator()
    {
    }

    /**
     * Compare two MibNode objects to be sorted based on name (ex. "ds3" to "dsx")
     */
    public int compare(MibNode pNode1, MibNode pNode2)
    {
        // Case-sensitive, so "DS1" sorts before "ds3". A null name throws.
        return pNode1.getName().compareTo(pNode2.getName());
    }

} // end of class MibNodeComparator
