/* Stand-in for the host's OWFormInfo: compile-time information about a form. */
package com.obviro.oware.framework.componentframework;

public class OWFormInfo {
}
