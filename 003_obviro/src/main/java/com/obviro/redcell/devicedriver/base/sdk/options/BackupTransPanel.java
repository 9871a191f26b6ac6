/*
 * Limits construction of the BackupTransPanelJAVAGUI form to runs started through main. Each
 * constructor runs the superclass constructor first and then checkLaunch. While the static flag is
 * false, checkLaunch prints a notice and throws a RuntimeException. main sets that flag before
 * starting an OWRunFormTestJAVAGUI runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class BackupTransPanel extends BackupTransPanelJAVAGUI {

  static boolean MAIN_LAUNCHCHECK = false;

  public BackupTransPanel() {
    super();
    checkLaunch();
  }

  public BackupTransPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public BackupTransPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (MAIN_LAUNCHCHECK == false) {
      // Shows that this FORM CANNOT BE LAUNCHED or USED
      // except by "main".
      System.out.println(
        "com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanel, can only be instantianed via 'main' method");
      throw new RuntimeException(
        "com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(java.lang.String[] args) {
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanel" };
    }
    // The flag must be set before the runner is created, or any construction of this form would
    // fail in checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
