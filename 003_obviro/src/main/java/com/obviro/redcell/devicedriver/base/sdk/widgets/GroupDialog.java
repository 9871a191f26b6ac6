package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 *
 * <p>Description:
 * <p>The GroupDialog is used to gather a name and description for
 * a simple group it can be used to either
 * insert a new group at the root level, or to edit a group
 *
 */

public class GroupDialog extends GroupDialogJAVAGUI {
  static boolean MAIN_LAUNCHCHECK = false;

  public GroupDialog() {
    checkLaunch();
  }

  public GroupDialog(String pId) {
    super(pId);
    checkLaunch();
  }

  public GroupDialog(Hashtable pFormProps) {
    super( pFormProps );
    checkLaunch();
  }

  public void checkLaunch(){
    System.out.println("Launch check");
    // Every constructor ends here, so an instance built anywhere but through main throws after the
    // superclass constructor has already run.
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialog, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) {
    if (args.length == 0) {
      args = new String[]{ "com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialog" };
    }
    // Set before the runner is built and never cleared, so later instances in this JVM also pass.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }

}
