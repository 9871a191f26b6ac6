/* Stand-in for the host's OWEZNPBeanInfo: bean info of OWEZNPBean; the attribute tables come from OWBeanInfo. */
package oware.ezmediation;

import com.obviro.runtime.OWBeanInfo;

public class OWEZNPBeanInfo extends OWBeanInfo {
}
