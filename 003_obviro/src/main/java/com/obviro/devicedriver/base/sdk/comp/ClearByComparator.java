package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.rci.snmp.MibNode;

import java.util.Comparator;

/**
 * Orders nodes by how many leading characters their name shares with the given name, longest match
 * first.
 */
public class ClearByComparator implements Comparator<MibNode>
{
    /* Attributes -------------------------------------------------- */
    private String name = null;

    /* Constructors ------------------------------------------------ */

	/** Create the comparator */
    public ClearByComparator(String pName)
    {
        name = pName;
    }

    /* Comparator Methods ------------------------------------------ */

    /** Compare two MibNode objects */
    public int compare(MibNode pNode1, MibNode pNode2)
    {
        int _match1 = getMatches(pNode1.getName());
        int _match2 = getMatches(pNode2.getName());

        // Both counts are bounded by string lengths, so the difference cannot overflow.
        return _match2 - _match1; // reverse sorted
    }

    /** Count the leading characters pName shares with name */
    private int getMatches(String pName)
    {
        // Example: with name "linkUp", "linkDown" scores 4 and "lineX" scores 3, so "linkDown"
        // sorts first.
        int _idx = 0;
        int _lenEvntName = pName.length();
        int _clearName = name.length();

        // While less than length and matching
        while ((_idx < _lenEvntName) && (_idx < _clearName) &&
               (name.charAt(_idx) == pName.charAt(_idx)))
        {
            _idx++;
        }

        return _idx;
    }

    // end of class ClearByComparator
}
