/* Stand-in for the host's OWBCDTLongAttr: a long business-component attribute. */
package com.obviro.core.buscomp.datatransport;

public class OWBCDTLongAttr extends OWBCDTAttribute {
}
