/* Stand-in for the host's OWNPBean: base of the non-persistent beans. */
package com.obviro.runtime;

public class OWNPBean extends OWBaseBean implements IOWNPBean {
}
