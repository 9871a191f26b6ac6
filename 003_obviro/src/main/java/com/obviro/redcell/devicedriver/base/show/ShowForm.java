/*
 * Test launcher for the show form: each constructor builds the full superclass form and then
 * throws unless main has set the launch flag, and main sets that flag and hands the class name to
 * OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Test form that may only be instantiated via its main method.
 */

public class ShowForm extends ShowFormJAVAGUI {

	static boolean MAIN_LAUNCHCHECK = false;

	public ShowForm() {
		super();
		checkLaunch();
	}

	public ShowForm(String pId) {
		super(pId);
		checkLaunch();
	}

	public ShowForm(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		// The check runs after the superclass constructor, so the form is fully built before a
		// direct instantiation is refused.
		if (!MAIN_LAUNCHCHECK) {
			System.out
					.println("com.obviro.redcell.devicedriver.base.show.ShowForm, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.redcell.devicedriver.base.show.ShowForm, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {

        // With no arguments, this class's own name is passed to the test runner.
        if (args.length == 0)
            args = new String[] {
                    "com.obviro.redcell.devicedriver.base.show.ShowForm" };
        // The flag must be set before the runner creates the form, or checkLaunch throws.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
	}

}
