/*
 * A form class that can only be built after main has run, because every constructor ends with a
 * static-flag check. main fills in this class's name as the default argument and then starts the
 * test runner.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class RestoreDataForm extends RestoreDataFormJAVAGUI
{
    /**
     * A static flag, so once main sets it, every later construction in the same JVM passes the
     * check.
     */
    static boolean MAIN_LAUNCHCHECK = false;
    public RestoreDataForm()
    {
        // The check runs only after the superclass constructor has finished, so the form is
        // already built when the exception is thrown.
        checkLaunch();
    }

    public RestoreDataForm(String id)
    {
        super(id);
        checkLaunch();
    }

    public RestoreDataForm(Hashtable formProps)
    {
        super(formProps);
        checkLaunch();
    }

    public void checkLaunch()
    {
        System.out
            .println("Launch check");
        if(!MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.redcell.devicedriver.base.nr.RestoreDataForm, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.base.nr.RestoreDataForm, can only be instantianed via 'main' method");
        }
    }


    public static void main(String[] args)
    {
        if(args.length==0)
        {
            args = new String[1];
            args[0] = "com.obviro.redcell.devicedriver.base.nr.RestoreDataForm";
        }
        // The flag must be set before the runner is created; otherwise the form's constructors
        // would throw.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }
}
