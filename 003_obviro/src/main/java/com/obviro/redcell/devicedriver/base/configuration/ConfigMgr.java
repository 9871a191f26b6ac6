/*
 * Same launch guard as ConfigListMgr but with its own static flag. Each constructor calls
 * checkLaunch, which throws a RuntimeException unless main has already set the flag. When no
 * arguments are given, main supplies this class name as the sole argument, then creates and runs
 * the runner.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ConfigMgr extends ConfigMgrJAVAGUI
{

	static boolean MAIN_LAUNCHCHECK = false;

	public ConfigMgr() {
		super();
		this.checkLaunch();
	}


	public ConfigMgr(String pId) {
		super(pId);
		this.checkLaunch();
	}

	public ConfigMgr(Hashtable pFormProps) {
		super(pFormProps);
		this.checkLaunch();
	}

	
	public void checkLaunch()
	{
		System.out.println("Launch check");
		if (MAIN_LAUNCHCHECK==false) {
			System.out.println("com.obviro.redcell.devicedriver.base.configuration.ConfigMgr, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.configuration.ConfigMgr, can only be instantianed via 'main' method");
		}

	}
	
	public static void main(String[] args) {
		if (args.length == 0) {
			args = new String[] {"com.obviro.redcell.devicedriver.base.configuration.ConfigMgr" };
		}
		// Set before the runner is created so that any construction of this form it triggers
		// passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}		

}
