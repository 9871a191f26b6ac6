/*
 * Runnable form built on ContinuePromptWidgetJAVAGUI that refuses construction unless the static
 * MAIN_LAUNCHCHECK flag is set, which main does before handing its arguments to
 * OWRunFormTestJAVAGUI. Each constructor checks only after super() has built the parent form.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import java.util.Hashtable;

public class ContinuePromptWidget extends ContinuePromptWidgetJAVAGUI {
	static boolean MAIN_LAUNCHCHECK = false;

	public ContinuePromptWidget() {

		super();		
		checkLaunch();

	}

	public ContinuePromptWidget(String pId) {
		super(pId);
		
		checkLaunch();		
	}

	public ContinuePromptWidget(Hashtable pFormProps) {
		super(pFormProps);
		
		checkLaunch();

	}

	/**
	 * Prints a marker on every call; it throws a RuntimeException when the flag is still false.
	 */
	public void checkLaunch()
	{
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidget, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidget, can only be instantianed via 'main' method");
		}
	}


	public static void main(String[] args) {
		// With no arguments, this class's own name is supplied as the single argument.
		if (args.length == 0) {


			args = new String[1];

			args[0] = "com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidget";
		}
		MAIN_LAUNCHCHECK = true;		
		com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);
		app.run();
	}
}
