/*
 * Makes the error pattern form launchable on its own. Every constructor runs checkLaunch, which
 * throws unless main has first set the static MAIN_LAUNCHCHECK flag. main then hands its arguments
 * to the OWRunFormTestJAVAGUI runner, using this class's full name when none are given.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ErrorPatternWidget extends ErrorPatternWidgetJAVAGUI {

    static boolean MAIN_LAUNCHCHECK = false;

    public ErrorPatternWidget() {
        super();
        checkLaunch();
    }

    public ErrorPatternWidget(String pId) {
        super(pId);
        checkLaunch();
    }

    public ErrorPatternWidget(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    /**
     * Lets verify that the main method is never bypassed when being run.
     */
    public void checkLaunch() {
        System.out.println("Launch check");
        if (MAIN_LAUNCHCHECK == false) {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidget, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidget, "
                + "can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args) {
        if (args.length == 0) { args = new String[1];args[0] = "com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidget"; }
        // The flag is static and never reset, so after main has run once, any later construction
        // in the same JVM passes the check.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }

}
