/* Stand-in for the host's OWFormAssociationSet: the data associations of a form (held). */
package com.obviro.runtime;

public class OWFormAssociationSet {
}
