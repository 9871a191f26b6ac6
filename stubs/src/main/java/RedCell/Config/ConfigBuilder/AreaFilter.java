/* Stand-in for the host's AreaFilter of the configuration builder (ConfigX); its presence tells that
   the configuration builder is installed. */
package RedCell.Config.ConfigBuilder;

import RedCell.Entity;

public class AreaFilter extends Entity {
}
