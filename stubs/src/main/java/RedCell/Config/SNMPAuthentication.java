/* Stand-in for the host's SNMPAuthentication: inventory SNMP credentials bean. */
package RedCell.Config;

public class SNMPAuthentication extends Authentication {
}
