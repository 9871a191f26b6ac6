/* Stand-in for the host's EquipmentManagerInfo: bean info of EquipmentManager; the attribute tables come from OWBeanInfo. */
package RedCell.Config;

public class EquipmentManagerInfo extends EquipmentInfo {
}
