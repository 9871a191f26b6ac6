/* Stand-in for the host's Card: inventory card bean. */
package RedCell.Config;

public class Card extends Equipment {
}
