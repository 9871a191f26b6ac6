/* Stand-in for the host's OWBCDTStringAttr: a text business-component attribute. */
package com.obviro.core.buscomp.datatransport;

public class OWBCDTStringAttr extends OWBCDTAttribute {
}
