/* Stand-in for the host's Dot1dBase: the EZ mediation bean of the bridge base group. */
package com.obviro.redcell.snmp.mibs.dot1dBridge;

import oware.ezmediation.OWEZNPBean;

public class Dot1dBase extends OWEZNPBean {
}
