/*
 * Makes the DeployTransPanelJAVAGUI form constructible only in a run started by main. Each
 * constructor finishes the superclass constructor and then calls checkLaunch, which throws a
 * RuntimeException while the static flag is false. main supplies the class name as the default
 * argument, sets the flag and runs an OWRunFormTestJAVAGUI runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class DeployTransPanel extends DeployTransPanelJAVAGUI {

  static boolean MAIN_LAUNCHCHECK = false;
  public DeployTransPanel() {
    super();
    checkLaunch();
  }

  public DeployTransPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public DeployTransPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
   System.out.println("Launch check");
   if (MAIN_LAUNCHCHECK == false) {
     // Shows that this FORM CANNOT BE LAUNCHED or USED
     // except by "main".
     System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.DeployTransPanel, can only be instantianed via 'main' method");
    // The superclass constructor has already completed when this exception is thrown.
    throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.DeployTransPanel, can only be instantianed via 'main' method");
   }
  }

  public static void main(java.lang.String[] args) {
    if (args.length == 0) {
        args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.options.DeployTransPanel"};
    }
   MAIN_LAUNCHCHECK = true;
   OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
  _app.run();
  }
}
