/*
 * Stops the title border form from being built except after main has run. main sets a static flag
 * and then hands the arguments to a form runner. Each constructor checks the flag once the
 * superclass is done.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

public class TitleBorderWidget extends TitleBorderWidgetJAVAGUI {

    /** Creates new form */
    public TitleBorderWidget() {
        super();
        checkLaunch();
    }

    /** Creates new form */
    public TitleBorderWidget(String pId) {
        super(pId);
        checkLaunch();
    }

    /** Creates new form */
    public TitleBorderWidget(java.util.Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch() {
        System.out.println("Launch check");
        // The flag is false until main runs, so an early construction prints a message and then
        // throws.
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidget, can only be instantianed via 'main' method");      
            throw new java.lang.RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidget, can only be instantianed via 'main' method");      
        }
    }

    /**
    * @param args command line arguments
    */
    public static void main(String args[]) {

        if (args.length == 0) {
            // With no arguments, the runner is given this class's fully qualified name.
            args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidget"};
        }

        // This must be set before the runner is built. It is never cleared here.
        MAIN_LAUNCHCHECK = true;
        com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI _app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);        
        _app.run();
    }

    static boolean MAIN_LAUNCHCHECK = false;

}
