package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * <p>Description:
 * <p>The NewDriverDialog is used to gather information to create a new device driver project to be edited in the driver similar to a "wizard"</p>
 *
 *
 */

public class NewDriverDialog extends NewDriverDialogJAVAGUI {
  static boolean MAIN_LAUNCHCHECK = false;

  public NewDriverDialog() {
    checkLaunch();
  }

  public NewDriverDialog(String pId) {
    super(pId);
    checkLaunch();
  }

  public NewDriverDialog(Hashtable pFormProps) {
    super( pFormProps );
    checkLaunch();
  }

  public void checkLaunch(){
    System.out.println("Launch check");
    // Every constructor ends here; unless main has set the flag, construction fails with a
    // RuntimeException after the superclass constructor has run.
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialog, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) {
    // With no arguments, the runner is given this form's fully qualified class name.
    if (args.length == 0) {
      args = new String[]{ "com.obviro.redcell.devicedriver.base.sdk.widgets.NewDriverDialog" };
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }

}
