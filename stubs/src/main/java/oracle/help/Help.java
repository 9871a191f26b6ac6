/* Stand-in for the help viewer's Help: registers windows that show help (no help viewer here). */
package oracle.help;

import java.awt.Window;

public class Help {
	/**
	 * The body is empty in this stub, so the window is never registered, whereas Oracle Help for
	 * Java registers it as a client window of its help system.
	 */
	public static void registerClientWindow(Window pWindow) {
	}
}
