/*
 * Guards and launches the CLI credentials panel. main sets the static MAIN_LAUNCHCHECK flag and
 * then hands its arguments to OWRunFormTestJAVAGUI. Each constructor calls checkLaunch, which
 * throws a RuntimeException unless main has already set the flag.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliAuthPanel extends CliAuthPanelJAVAGUI
{

    public CliAuthPanel()
    {
        checkLaunch();
    }

    public CliAuthPanel(String pId)
    {
        super(pId);

        checkLaunch();
    }

    public CliAuthPanel(Hashtable pFormProps)
    {
        super(pFormProps);

        checkLaunch();
    }

    public void checkLaunch()
    {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel, can " + "only be " +
                    "instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel, can " +
                    "only be " +
                    "instantianed via 'main' method");
        }
    }

    public static void main(String[] args)
    {

        // With no arguments, the runner is given this class's full name.
        if (args.length == 0)
            args = new String[]{"com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel"};

        // Set before the runner starts, so constructions after this point pass checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();

    }

    /**
     * tells whether or not this class is being instantiated from 'main' method
     */
    static boolean MAIN_LAUNCHCHECK = false;
}
