package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Form that builds its GUI through the superclass constructor, then refuses to exist unless main
 * has set the static launch flag. main sets the flag and starts OWRunFormTestJAVAGUI, passing this
 * class's name when no arguments are given.
 */
public class DeployDataForm extends DeployDataFormJAVAGUI
{

	public DeployDataForm()
	{
		super();
		// The check runs after the superclass constructor, so the GUI is already built when an
		// unauthorised construction throws.
		checkLaunch();
	}

	public DeployDataForm(String id)
	{
		super(id);
		checkLaunch();
	}

	public DeployDataForm(Hashtable formProps)
	{
		super(formProps);
		checkLaunch();
	}

	public void checkLaunch()
	{
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK)
		{
			System.out.println((new StringBuilder()).append("com.obviro.redcell.devicedriver.base.nr.DeployDataForm").append(", can only be instantianed via 'main' method").toString());
			throw new RuntimeException((new StringBuilder()).append("com.obviro.redcell.devicedriver.base.nr.DeployDataForm").append(", can only be instantianed via 'main' method").toString());
		} else
		{
			return;
		}
	}

	public static void main(String args[])
	{
		// With no command-line arguments, the runner gets this class's full name as its only
		// argument.
		if(args.length == 0)
		{
			String param[] = {
				"com.obviro.redcell.devicedriver.base.nr.DeployDataForm"
			};
			args = param;
		}
		// The flag is static and is never cleared, so once main has run, every later instance in
		// the same JVM passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

	static boolean MAIN_LAUNCHCHECK = false;

}
