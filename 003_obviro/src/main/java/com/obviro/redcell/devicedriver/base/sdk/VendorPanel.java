/*
 * Lets this vendor form panel be built only after main has set a static flag, then passes the
 * class name to the form-test runner and runs it. Each constructor calls checkLaunch, which throws
 * if the flag is unset.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class VendorPanel extends VendorPanelJAVAGUI {
    public VendorPanel() {
        super();
        checkLaunch();
    }

    public VendorPanel(String pId) {
        super(pId);
        checkLaunch();
    }

    public VendorPanel(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }
    
    /**
     * Never reset, so once main sets it, every later instance in the JVM passes.
     */
    static boolean MAIN_LAUNCHCHECK = false;
    
    public void checkLaunch() {
      System.out.println("Launch check");
      if (!MAIN_LAUNCHCHECK) {
          System.out.println("com.obviro.redcell.devicedriver.base.sdk.VendorPanel, can only be instantianed via \'main\' method");
          throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.VendorPanel, can only be instantianed via \'main\' method");
      }
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            // With no arguments, the runner gets this class's own name.
            args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.VendorPanel" };
        }
        // Must come before the runner is built, or a panel created during the run would throw.
        VendorPanel.MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }
}
