package com.obviro.redcell.devicedriver.base.show;

import java.util.Hashtable;

public class SnmpShowForm
		extends SnmpShowFormJAVAGUI {

	/**
	 * Set by main; the form may only be instantiated when this flag is true.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	/**
	 * Each constructor runs the full SnmpShowFormJAVAGUI construction before checkLaunch can
	 * reject the instance.
	 */
	public SnmpShowForm() {
		super();
		checkLaunch();
	}

	public SnmpShowForm(String pId) {
		super(pId);
		checkLaunch();
	}

	public SnmpShowForm(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	/*
	 * Check whether the instance of the form is being created through the
	 * main method; otherwise an exception is thrown.
	 */
	public void checkLaunch() {
		System.out.println("Launch check");
		// The flag is static and never reset, so once main has run, every later instance in the
		// same JVM passes.
		if (MAIN_LAUNCHCHECK == false) {
			System.out
					.println("com.obviro.redcell.devicedriver.base.show.SnmpShowForm, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.redcell.devicedriver.base.show.SnmpShowForm, can only be instantianed via 'main' method");
		}
	}

	/* MAIN METHOD: LAUNCHES THE FORM THROUGH THE TEST RUNNER */
	public static void main(String[] args) {
		if (args.length == 0) {
			// With no arguments, this class's own name is passed to the runner.
			args = new String[] { "com.obviro.redcell.devicedriver.base.show.SnmpShowForm" };
		}
		// This must be set before the runner is built so the forms it creates pass checkLaunch.
		MAIN_LAUNCHCHECK = true;

		com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(
				args);
		app.run();
	}
}
