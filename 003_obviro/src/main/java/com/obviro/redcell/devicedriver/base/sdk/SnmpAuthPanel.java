/*
 * Form built on SnmpAuthPanelJAVAGUI that refuses construction unless its main method has run.
 * Every constructor calls checkLaunch, which throws a RuntimeException while the static
 * MAIN_LAUNCHCHECK flag is false. main sets the flag, uses this class's name as the only argument
 * when none are given, and starts OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import java.util.Hashtable;

public class SnmpAuthPanel
    extends com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanelJAVAGUI

{

static boolean MAIN_LAUNCHCHECK = false;

public SnmpAuthPanel()
{
checkLaunch();
 }

public SnmpAuthPanel(String pId)
{
super(pId);
// The check runs after the superclass constructor, so a refused launch still runs the superclass
// setup.
checkLaunch();
 }

public SnmpAuthPanel(Hashtable pFormProps)
{
super(pFormProps);
checkLaunch();
 }

public void checkLaunch(){
	System.out.println("Launch check");
	if (com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel.MAIN_LAUNCHCHECK == false){
		System.out.println("com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel, can only be instantianed via 'main' method");
		throw new  RuntimeException("com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel, can only be instantianed via 'main' method");
	}
}

public static void main(String[] args) {
//->If no arguments, use this form
if (args.length==0){
	 args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel"}; 
}
// Set before the runner is built, so any construction of this form in the same JVM passes
// checkLaunch from here on.
com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel.MAIN_LAUNCHCHECK = true;
com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);
app.run();
}
}
