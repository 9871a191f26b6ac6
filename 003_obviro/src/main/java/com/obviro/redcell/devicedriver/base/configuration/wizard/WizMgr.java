package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class WizMgr extends WizMgrJAVAGUI
{
	/**
	 * Enforces that this form can only be created via the static "main"
	 * method; the constructors throw unless this flag has been set.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
    public WizMgr()
    {
		super();
		checkLaunch();
    }

	/**
	 * Construct this Form. 
	 *
	 * @param pId
	 */
	public WizMgr(String pId)
	{
		super(pId);
		checkLaunch();
	}

	/**
	 * Construct this Form. Pass the Form Properties Hashtable down.
	 *
	 */
	public WizMgr(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Method that ensures form is launched via "main"
	 */
	public void checkLaunch() {
		System.out.println("Launch check");
		// Every constructor throws unless main set the flag first. The flag is static, so after
		// main runs, later constructions in the same JVM pass too.
		if (MAIN_LAUNCHCHECK == false) {
			System.out.println("com.obviro.redcell.devicedriver.base.configuration.wizard.WizMgr, "+
					"can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.configuration.wizard.WizMgr, "+
					"can only be instantianed via 'main' method");
		}
	}
    
	public static void main(String args[])
    {
		// With no arguments, this form's own class name is handed to the runner.
		if (args.length == 0) {
			String newArgs[] = new String[] {
					"com.obviro.redcell.devicedriver.base.configuration.wizard.WizMgr"
                   };
			args = newArgs;
		}
		// turn on launchcheck for the Form
		MAIN_LAUNCHCHECK = true;
        // The flag must be set before the runner builds the form.
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
