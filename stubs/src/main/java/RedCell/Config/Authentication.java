/* Stand-in for the host's Authentication: inventory credentials bean of a management interface. */
package RedCell.Config;

import RedCell.Entity;

public class Authentication extends Entity {
}
