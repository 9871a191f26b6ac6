/*
 * Launch wrapper that lets the capabilities form run standalone: main sets a shared static flag
 * and starts the form test runner, using this class name as the argument when none is given.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Use this class for launching the CapabilitiesPanel palette item
 **/
public class CapabilitiesPanel extends CapabilitiesPanelJAVAGUI {

  static boolean MAIN_LAUNCHCHECK = false;

  public CapabilitiesPanel() {
    checkLaunch();
  }

  public CapabilitiesPanel(String pId) {
    super(pId);

    checkLaunch();
  }

  public CapabilitiesPanel(Hashtable pFormProps) {
    super(pFormProps);

    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    // Each constructor calls this after its superclass constructor, so superclass setup has
    // already run when a direct construction throws here.
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) {
    if (args.length == 0) {
      args = new String[] {
        "com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel"
      };
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
