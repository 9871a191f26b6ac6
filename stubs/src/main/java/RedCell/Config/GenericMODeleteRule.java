/* Stand-in for the host platform's GenericMODeleteRule (not part of this project). */
package RedCell.Config;

public class GenericMODeleteRule {
}
