/*
 * Form that may only be built after main has run. The superclass constructor finishes first, then
 * checkLaunch throws unless main has already set MAIN_LAUNCHCHECK. main picks a default class name
 * and starts OWRunFormTestJAVAGUI with it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class EventDefsPanel extends EventDefsPanelJAVAGUI 
{
	/**
	 * The flag is a static field of this class, so setting the flag of another panel class does
	 * not allow this one to be built.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	public EventDefsPanel() 
	{
		super();
		checkLaunch();
	}  

	public EventDefsPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}

	public EventDefsPanel(Hashtable pFormProps) 
	{
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() 
	{
		System.out.println("Launch check");
		if ( !MAIN_LAUNCHCHECK ) 
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel, can only be instantianed via 'main' method");
		}
	}
   
	public static void main(String[] args) 
	{
  		// An empty argument list is replaced by this class's own full name before the runner is
  		// built.
  		if ( args.length == 0 )
  			args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel"};
		MAIN_LAUNCHCHECK = true;
  		OWRunFormTestJAVAGUI _app = null; 
  		_app = new OWRunFormTestJAVAGUI(args);
  		_app.run();
	}
}
