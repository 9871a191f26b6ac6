/*
 * Blocks construction of this form unless main has run first. Every constructor calls checkLaunch,
 * which prints a line and throws while the static flag is false. main sets that flag, defaults the
 * arguments to this class name when none are given, and then builds and runs the
 * OWRunFormTestJAVAGUI runner.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ConfigListMgr extends ConfigListMgrJAVAGUI
{
	/**
	 * Static and never reset, so once main has run, any later construction in the same JVM passes
	 * the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	public ConfigListMgr() {
		super();
		this.checkLaunch();
	}


	public ConfigListMgr(String pId) {
		super(pId);
		this.checkLaunch();
	}

	public ConfigListMgr(Hashtable pFormProps) {
		super(pFormProps);
		this.checkLaunch();
	}

	
	public void checkLaunch()
	{	
		System.out.println("Launch check");

		if (MAIN_LAUNCHCHECK==false) {
			System.out.println("com.obviro.redcell.devicedriver.base.configuration.ConfigListMgr, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.configuration.ConfigListMgr, can only be instantianed via 'main' method");
		}

	}
	
	public static void main(String[] args) {
		if (args.length == 0) {
			args = new String[] { "com.obviro.redcell.devicedriver.base.configuration.ConfigListMgr" };
			
		}
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		
		_app.run();
	}		

}
