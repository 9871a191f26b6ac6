/*
 * Guards the DeployOptionsPanelJAVAGUI form so it can be created only in a run that began in main.
 * The constructors call the superclass constructor and then checkLaunch, which prints a message
 * and throws a RuntimeException while MAIN_LAUNCHCHECK is false. main sets the flag and then runs
 * an OWRunFormTestJAVAGUI runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class DeployOptionsPanel extends DeployOptionsPanelJAVAGUI {

  static boolean MAIN_LAUNCHCHECK = false;

  public DeployOptionsPanel() {
    super();
    checkLaunch();
  }

  public DeployOptionsPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public DeployOptionsPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (MAIN_LAUNCHCHECK == false) {
      // Shows that this FORM CANNOT BE LAUNCHED or USED
      // except by "main".
      System.out.println(
        "com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException(
        "com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(java.lang.String[] args) {
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.options.DeployOptionsPanel" };
    }
    // Setting the flag before the runner exists is what lets constructions during run pass
    // checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
