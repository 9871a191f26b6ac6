/*
 * Lets the CLI parameter dialog be built only after main has run: each constructor runs the
 * superclass constructor and then throws unless the static flag is set. main sets the flag before
 * creating the test runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliParamDialog extends com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialogJAVAGUI  {

  /**
   * Set only by main, and nothing here clears it.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public CliParamDialog()
  {
    super();
    // The check runs only after the superclass constructor returns.
    checkLaunch();
  }

  public CliParamDialog(String pId)
  {
    super(pId);
    checkLaunch();
  }

  public CliParamDialog(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialog, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args)
  {
    if (args.length == 0)
    {
      // With no arguments, this class's full name is passed as the only argument.
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.widgets.CliParamDialog" };
    }
   MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }

}
