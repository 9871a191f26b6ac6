/* Stand-in for the host's PortInfo: bean info of Port; the attribute tables come from OWBeanInfo. */
package RedCell.Config;

public class PortInfo extends EquipmentInfo {
}
