/*
 * Enumerates eleven member identifier kinds, with NOT_USED first at ordinal 0.
 */
package com.obviro.devicedriver.ciscomds.snmp;

public enum MemberIdKind {
	NOT_USED, wwn, domainPort, fcAddr, fwwn, symNodeName, intf, domainIntf, ipAddr, ipAddrv6, deviceAlias
}
