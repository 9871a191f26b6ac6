/* Stand-in for the host's FibreChannelData: fibre channel link data. */
package com.obviro.redcell.ddi.discovery.link;

public class FibreChannelData extends LinkDataSet {
}
