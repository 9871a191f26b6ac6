/*
 * Launchable OsVersionsPanel form that refuses construction unless it was started through main.
 * main sets a shared static flag, makes this class the start form when no arguments are given, and
 * runs the forms test application. Every constructor checks that flag.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OsVersionsPanel extends OsVersionsPanelJAVAGUI {

	/**
	 * Only main sets this, and nothing clears it, so once main has run, every later construction
	 * passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	/**
	 * The parent constructor runs before the check, so a refused instance has already been partly
	 * built when the exception is thrown.
	 */
	public OsVersionsPanel() 
	{
		checkLaunch();
	}
	
	public OsVersionsPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}
	public OsVersionsPanel(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch()
	{
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel, can only be instantianed via 'main' method");
		}
	}
	public static void main(String[] args)
	{
		if (args.length == 0)
		{
			String[] startForms = new String[1];
			startForms[0] = "com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel";
			args = startForms;
		}
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

	
}
