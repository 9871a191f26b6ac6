/* Stand-in for the host's ILinkDiscoveryDefs: the title of each link type (its category code). */
package com.obviro.redcell.ddi.discovery.link;

public interface ILinkDiscoveryDefs {
	String LINK_TITLE_BGP = "BGP";
	String LINK_TITLE_OSPF = "OSPF";
	String LINK_TITLE_ISIS = "ISIS";
	String LINK_TITLE_SONET = "SONET";
	String LINK_TITLE_ATM = "ATM";
	String LINK_TITLE_IPROUTE = "IPROUTE";
	String LINK_TITLE_RIP2 = "RIP2";
	String LINK_TITLE_ETH = "ETH";
	String LINK_TITLE_FBCH = "FBCH";
	String LINK_TITLE_ISCSI = "ISCSI";
}
