/*
 * Lets the generated SNMP trap-host form be built only after main has run. main sets the static
 * MAIN_LAUNCHCHECK flag and hands its arguments, or this class's own name when there are none, to
 * OWRunFormTestJAVAGUI. Each constructor calls checkLaunch only after the superclass constructor
 * has already built the whole form, so a refused construction fails after the GUI work is done.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SnmpCommunityForm extends SnmpCommunityFormJAVAGUI
{
	/**
	 * Set to true only in main and never cleared here, so once main has run, every later
	 * construction in the same JVM passes.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
    public SnmpCommunityForm()
    {
        super();
        checkLaunch();
    }
    public SnmpCommunityForm(String id)
    {
        super(id);
        checkLaunch();
    }
    public SnmpCommunityForm(Hashtable formProps)
    {
        super(formProps);
        checkLaunch();
    }

    public void checkLaunch()
    {
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityForm, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityForm, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args)
    {
        if(args.length == 0)
        {
            args = new String[] { "com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityForm" };
        }
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }
}
