/* Stand-in for the host's OWHashtable: a persistent table of beans by key. */
package com.obviro.runtime;

public class OWHashtable<V> extends OWBaseHashtable<V> {
}
