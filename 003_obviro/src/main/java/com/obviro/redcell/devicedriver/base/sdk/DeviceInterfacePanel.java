/*
 * Guards construction with a static flag that only main sets: each constructor runs the superclass
 * constructor and then checkLaunch, which throws unless main has already run in this JVM, and main
 * hands its arguments to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class DeviceInterfacePanel extends DeviceInterfacePanelJAVAGUI {
	
	static boolean	MAIN_LAUNCHCHECK = false;
	
	public DeviceInterfacePanel () {
		super();
		checkLaunch();
	}
	
	public DeviceInterfacePanel (String pId) {
		super(pId);
		checkLaunch();
	}
	
	public DeviceInterfacePanel (Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}
	
	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {
	    // With no arguments, the runner gets this class's full name as its only argument.
	    if (args.length == 0) {
	        args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel"};
	    }
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}

}
