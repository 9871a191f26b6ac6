/*
 * Extends the generated dialog with a launch guard. Each constructor first runs the superclass
 * constructor, then calls checkLaunch, which throws a RuntimeException unless main has already set
 * the shared static flag. main sets that flag and then starts the form test runner with the given
 * arguments.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CustomAttributeDialog extends CustomAttributeDialogJAVAGUI {

	static boolean MAIN_LAUNCHCHECK = false;
	

	public CustomAttributeDialog() {
		checkLaunch();
	}
		
	public CustomAttributeDialog(String id) {
		super(id);
		checkLaunch();
	}
	
	public CustomAttributeDialog(Hashtable formProps) {
		super(formProps);
		checkLaunch();		
	}
	
	public void checkLaunch() {
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialog, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialog, can only be instantianed via 'main' method");
		}
		
	}	
	
	
	public static void main(String[] args) {
		if(args.length == 0) {
			// With no arguments, the runner is given this class's full name as its only argument.
			args = new String[]{"com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialog"};
		}
		
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();		
	}
	
	
}
