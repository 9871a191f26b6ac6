/* Stand-in for the host's ASCIIAuthentication: inventory CLI credentials bean. */
package RedCell.Config;

public class ASCIIAuthentication extends Authentication {
}
