/*
 * Guards a GUI panel so that it can only be built after its own main method has run, and main
 * hands the panel's class name to a form test runner that launches it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/** Use this class for launching the AppInterfacePanel palette item **/
public class AppInterfacePanel extends AppInterfacePanelJAVAGUI {

  /**
   * This flag is static, so all instances share it; only main sets it and nothing here resets it,
   * so once main has run every later construction passes.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public AppInterfacePanel() {
    checkLaunch();
  }

  public AppInterfacePanel(String pId) {
    super(pId);

    checkLaunch();
  }

  public AppInterfacePanel(Hashtable pFormProps) {
    super(pFormProps);

    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) {
    if (args.length == 0) {
      args = new String[] {
        "com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel"
      };
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
