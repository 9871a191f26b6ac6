/*
 * Orders MibNodes by ascending index position: positions 2 and 5 give -3, so the first node sorts
 * earlier.
 */
package com.obviro.devicedriver.base.snmpapi;

import com.obviro.redcell.rci.snmp.MibNode;

import java.util.Comparator;

class IndexComparator implements Comparator<MibNode>
{
    public int compare(MibNode node1, MibNode node2)
    {
        return node1.getIndexPosition() - node2.getIndexPosition();
    }
}
