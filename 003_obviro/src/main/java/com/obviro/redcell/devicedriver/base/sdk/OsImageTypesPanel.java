package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * The constructors end in checkLaunch, so the superclass form is built and then rejected with a
 * RuntimeException unless main has run first.
 */
public class OsImageTypesPanel extends OsImageTypesPanelJAVAGUI {
  /*************  Flag indicating if class was started by main or not ************/
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   * Instantiates a new OsImageTypesPanel object.
   */
  public OsImageTypesPanel() {
    //modify as required
    checkLaunch();
  }

  /**
   * Instantiates a new OsImageTypesPanel object.
   */
  public OsImageTypesPanel(String pId) {
    //modify as required
    super(pId);
    checkLaunch();
  }

  /**
   * Instantiates a new OsImageTypesPanel object.
   */
  public OsImageTypesPanel(Hashtable pFormProps) {
    //modify as required
    super(pFormProps);
    checkLaunch();
  }

  /* Check if class was launched using 'main'. If not throw an exception */
  public void checkLaunch() {
    System.out.println("Launch check");

    // This reads a static flag that nothing here resets, so the check passes for the rest of the
    // JVM once main has set it.
    if (!OsImageTypesPanel.MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel, can only be instantianed via 'main' method");
    }
  }

  /** main */
  public static void main(String[] args) {
    // An empty argument list is replaced with this class's name for the form runner.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel" };
    }

    OsImageTypesPanel.MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }
}
