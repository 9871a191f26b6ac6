/*
 * Stops the SNMP auth form from being built except after main has run. main sets a static flag and
 * then passes the arguments to a form runner. Each of the three constructors calls checkLaunch
 * after the superclass has built the form.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

public class SnmpAuthDialog extends SnmpAuthDialogJAVAGUI {

    /** Creates new form */
    public SnmpAuthDialog() {
        super();
        checkLaunch();
    }

    /** Creates new form */
    public SnmpAuthDialog(String pId) {
        super(pId);
        checkLaunch();
    }

    /** Creates new form */
    public SnmpAuthDialog(java.util.Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    // **************** SNMP AUTH SCREEN SLOTS ****************

    public void checkLaunch() {
        System.out.println("Launch check");
        // The flag is static and starts false, so building this form before main has set it fails.
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialog, can only be instantianed via 'main' method");      
            throw new java.lang.RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialog, can only be instantianed via 'main' method");      
        }
    }

    /**
    * @param args command line arguments
    */
    public static void main(String args[]) {

        if (args.length == 0) {
            // If no arguments are given, the runner gets this class's own fully qualified name: an
            // empty array becomes a one-element array holding that name.
            args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.widgets.SnmpAuthDialog"};
        }

        // This is set before the runner is created so that any later construction passes
        // checkLaunch. Nothing shown here resets it.
        MAIN_LAUNCHCHECK = true;
        com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI _app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);        
        _app.run();
    }

    static boolean MAIN_LAUNCHCHECK = false;

}
