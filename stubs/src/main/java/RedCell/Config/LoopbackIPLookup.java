/* Stand-in for the host's LoopbackIPLookup: IP lookup bean of a loopback address. */
package RedCell.Config;

public class LoopbackIPLookup extends NetworkResourceIPLookup {
}
