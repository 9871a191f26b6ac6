/*
 * Launchable test entry for a CLI attributes form: a static flag set by main lets instances be
 * built only after main has run, and main passes its arguments to the form test runner.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliAttribsPanel extends com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanelJAVAGUI {
  static boolean MAIN_LAUNCHCHECK = false;
  public CliAttribsPanel() {
    checkLaunch();
  }

  public CliAttribsPanel(String pId) {
    super(pId);
    checkLaunch();

  }

  public CliAttribsPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();

  }

  /**
   * Runs after the superclass constructor, which Java executes first, so the inherited form is
   * built before this check can throw.
   */
  public void checkLaunch() {
    System.out.println("Launch check");
    if(!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel, can only be instantianed via 'main' method");
    }
  }


  public static void main (String[] args) {
    if(args.length == 0){
      // With no arguments, the runner receives this class's fully qualified name.
      args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel"};
    }
    // Set before the runner starts; nothing in this class clears it.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }


}
