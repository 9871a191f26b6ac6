/*
 * Runs the DriverFormAttributesPanelJAVAGUI form through OWRunFormTestJAVAGUI. Each constructor
 * lets the superclass build the form and then calls checkLaunch, which throws unless the static
 * flag MAIN_LAUNCHCHECK has been set by main.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class DriverFormAttributesPanel extends DriverFormAttributesPanelJAVAGUI {
	static boolean MAIN_LAUNCHCHECK = false; 
    public DriverFormAttributesPanel () { 
		super();
		checkLaunch();
	}
	public DriverFormAttributesPanel (String pId) {
		super(pId);
		checkLaunch();
	}
	public DriverFormAttributesPanel (Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}
	public void checkLaunch() {
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanel, can only be instantianed via 'main' method");
		}
	}
	public	static void main(String args[]) {
		// With no arguments, the runner gets this class's fully qualified name.
		if(args.length == 0)
			args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanel"};
		// Set before the runner is created, so later instances pass checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app= new OWRunFormTestJAVAGUI(args);
		app.run();
	}
	

	
	
	
}
