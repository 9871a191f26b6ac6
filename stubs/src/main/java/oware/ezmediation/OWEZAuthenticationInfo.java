/* Stand-in for the host's OWEZAuthenticationInfo: bean info of OWEZAuthentication; the attribute tables come from OWBeanInfo. */
package oware.ezmediation;

import com.obviro.runtime.OWBeanInfo;

public class OWEZAuthenticationInfo extends OWBeanInfo {
}
