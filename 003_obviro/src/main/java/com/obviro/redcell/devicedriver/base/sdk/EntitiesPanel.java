/*
 * Form that may only be built after main has run. Each constructor lets the superclass finish,
 * then throws unless main has already set the static MAIN_LAUNCHCHECK flag. main supplies a
 * default class name and hands it to OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class EntitiesPanel extends EntitiesPanelJAVAGUI 
{
	static boolean MAIN_LAUNCHCHECK = false;
	public EntitiesPanel() 
	{
		super();
		checkLaunch();
	}  

	public EntitiesPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}

	public EntitiesPanel(Hashtable pFormProps) 
	{
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Prints a line on every call. The flag is never reset, so once main has run, every later
	 * construction in the same JVM passes.
	 */
	public void checkLaunch() 
	{
		System.out.println("Launch check");
		if ( !MAIN_LAUNCHCHECK ) 
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel, can only be instantianed via 'main' method");
		}
	}
   
	public static void main(String[] args) 
	{
  		// With no arguments, the runner is given this class's own full name.
  		if ( args.length == 0 )
  			args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel"};
		MAIN_LAUNCHCHECK = true;
  		OWRunFormTestJAVAGUI _app = null; 
  		_app = new OWRunFormTestJAVAGUI(args);
  		_app.run();
	}
}
