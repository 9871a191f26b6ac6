/*
 * Allows the ConfigFileOptionsPanelJAVAGUI form to be built only after main has run. Every
 * constructor lets the superclass finish and then calls checkLaunch, which throws a
 * RuntimeException unless the static MAIN_LAUNCHCHECK flag is true. main sets that flag and then
 * hands its arguments to an OWRunFormTestJAVAGUI runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ConfigFileOptionsPanel extends ConfigFileOptionsPanelJAVAGUI {

  /**
   * Static and never reset, so after main sets it every later instance passes the check.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public ConfigFileOptionsPanel() {
    super();
    checkLaunch();
  }

  public ConfigFileOptionsPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public ConfigFileOptionsPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (MAIN_LAUNCHCHECK == false) {
      // Shows that this FORM CANNOT BE LAUNCHED or USED
      // except by "main".
      System.out.println(
        "com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException(
        "com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(java.lang.String[] args) {
    // With no arguments, the class's own qualified name is passed as the only argument.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanel" };
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
