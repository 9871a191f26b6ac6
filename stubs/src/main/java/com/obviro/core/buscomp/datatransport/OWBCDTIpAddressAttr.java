/* Stand-in for the host's OWBCDTIpAddressAttr: an IP address business-component attribute. */
package com.obviro.core.buscomp.datatransport;

public class OWBCDTIpAddressAttr extends OWBCDTAttribute {
}
