/*
 * Lets this options panel be built only after main has set a static flag. main then starts the
 * OWRunFormTestJAVAGUI harness, using this class name as the default argument when none is given.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class DirectAccessOptionsPanel extends DirectAccessOptionsPanelJAVAGUI {
	/**
	 * Static and only ever set to true, so once main has run, any later construction in the same
	 * JVM passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	public DirectAccessOptionsPanel() {
		// The check runs after the superclass constructor has already built the whole form.
		checkLaunch();
	}

	public DirectAccessOptionsPanel(String pId) {
		super(pId);
		checkLaunch();
	}

	public DirectAccessOptionsPanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {
		// An empty argument list is replaced with this class's own name.
		if (args.length==0) args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanel"};
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

}
