/*
 * Allows this dialog to be built only after main has set a static flag; main then hands its
 * arguments to the form test runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OpenDriverDialog extends OpenDriverDialogJAVAGUI {
  /**
   * Shared by all instances and set true only in main, so constructing the dialog before main runs
   * always fails.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public OpenDriverDialog() {
    checkLaunch();
  }

  public OpenDriverDialog(String pId) {
    super(pId);
    checkLaunch();
  }

  public OpenDriverDialog(Hashtable pFormProps) {
    super( pFormProps );
    checkLaunch();
  }

  /**
   * When the flag is false, throws a RuntimeException that aborts the calling constructor.
   */
  public void checkLaunch(){
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialog, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) {
    // With no arguments, the runner gets this class's fully qualified name.
    if (args.length == 0) {
      args = new String[]{ "com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialog" };
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }

}
