/*
 * Form that may only be built after main has run. Each constructor calls checkLaunch after the
 * superclass is built, and checkLaunch throws unless main has already set MAIN_LAUNCHCHECK. main
 * passes a default class name to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class GeneralPanel extends GeneralPanelJAVAGUI 
{
	static boolean MAIN_LAUNCHCHECK = false;
	public GeneralPanel() 
	{
		super();
		checkLaunch();
	}  

	public GeneralPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}

	public GeneralPanel(Hashtable pFormProps) 
	{
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Runs after the superclass constructor, so any work done there has already happened when this
	 * throws.
	 */
	public void checkLaunch() 
	{
		System.out.println("Launch check");
		if ( !MAIN_LAUNCHCHECK ) 
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.GeneralPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.GeneralPanel, can only be instantianed via 'main' method");
		}
	}
   
	public static void main(String[] args) 
	{
  		if ( args.length == 0 )
  			args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.GeneralPanel"};
		// The flag must be set before the runner is built, since the runner's construction of this
		// form is checked against it.
		MAIN_LAUNCHCHECK = true;
  		OWRunFormTestJAVAGUI _app = null; 
  		_app = new OWRunFormTestJAVAGUI(args);
  		_app.run();
	}
}
