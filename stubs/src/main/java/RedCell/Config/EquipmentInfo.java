/* Stand-in for the host's EquipmentInfo: bean info of Equipment; the attribute tables come from OWBeanInfo. */
package RedCell.Config;

import com.obviro.runtime.OWBeanInfo;

public class EquipmentInfo extends OWBeanInfo {
}
