/* Stand-in for the host's OWBCDTDateAttr: a date business-component attribute. */
package com.obviro.core.buscomp.datatransport;

public class OWBCDTDateAttr extends OWBCDTAttribute {
}
