/*
 * Subclasses the dialog form, and every constructor refuses to finish unless a static flag is set.
 * Only main sets that flag, before it starts a form test runner with this class name as the
 * default argument.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class REAttribMapDialog extends REAttribMapDialogJAVAGUI
{
    /**
     * Shared by all instances. Once main sets it, it stays true for the life of the JVM.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    public REAttribMapDialog()
    {
        // The check runs after the parent constructor, so the base form is fully built before a
        // RuntimeException is thrown.
        checkLaunch();
    }

    public REAttribMapDialog(String pId)
    {
        super(pId);
        checkLaunch();
    }
    
    public REAttribMapDialog(Hashtable pFormProps)
    {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch()
    {
        System.out.println("Launch check");
        if (!REAttribMapDialog.MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialog, can only be instantianed via 'main' method");
            throw new RuntimeException( "com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialog, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args)
    {
        if (args.length == 0)
        {
            // With no arguments, the runner is given this class's name.
            args = new String[]
            { "com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialog" };
        }
        // This must be set before the runner is built, because building the form runs checkLaunch.
        REAttribMapDialog.MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
