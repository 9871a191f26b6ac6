/* Stand-in for the host's OWBCDTBooleanAttr: a boolean business-component attribute. */
package com.obviro.core.buscomp.datatransport;

public class OWBCDTBooleanAttr extends OWBCDTAttribute {
}
