/*
 * Lets this form be built only after main has run. Main sets a static flag and then starts an
 * OWRunFormTestJAVAGUI runner with its arguments, and each constructor checks that flag once the
 * superclass constructor has finished.
 */
package com.obviro.redcell.devicedriver.base.sdk.trace;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CLITracePanel extends CLITracePanelJAVAGUI {
	static boolean MAIN_LAUNCHCHECK = false;

	public CLITracePanel() {
		super();
		checkLaunch();
	}

	public CLITracePanel(String pId) {
		super(pId);
		checkLaunch();
	}

	public CLITracePanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out
					.println("com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {

		// An empty argument list is replaced by a one-element array holding this class's full
		// name.
		if (args.length == 0)
			args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.trace.CLITracePanel" };

		// The flag is static and never reset, so it is set before the runner starts and every
		// later instance passes checkLaunch.
		MAIN_LAUNCHCHECK = true;

		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}

} /* End Class */
