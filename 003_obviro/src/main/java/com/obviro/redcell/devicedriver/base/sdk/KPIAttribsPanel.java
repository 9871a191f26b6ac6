package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Every constructor ends in checkLaunch, so an instance can only be built after main has set
 * MAIN_LAUNCHCHECK. The superclass constructor, which builds the form, still runs before the check
 * throws.
 */
public class KPIAttribsPanel extends KPIAttribsPanelJAVAGUI {
  /*************  Flag indicating if class was started by main or not ************/
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   * Instantiates a new KPIAttribsPanel object.
   */
  public KPIAttribsPanel() {
    //modify as required
    checkLaunch();
  }

  /**
   * Instantiates a new KPIAttribsPanel object.
   */
  public KPIAttribsPanel(String pId) {
    //modify as required
    super(pId);
    checkLaunch();
  }

  /**
   * Instantiates a new KPIAttribsPanel object.
   */
  public KPIAttribsPanel(Hashtable pFormProps) {
    //modify as required
    super(pFormProps);
    checkLaunch();
  }

  /* Check if class was launched using 'main'. If not throw an exception */
  public void checkLaunch() {
    System.out.println("Launch check");

    // The flag is static and nothing here resets it, so after main runs, every later construction
    // in the same JVM passes.
    if (!KPIAttribsPanel.MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel, can only be instantianed via 'main' method");
    }
  }

  /** main */
  public static void main(String[] args) {
    // With no arguments, the form runner is given this class's own fully qualified name.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel" };
    }

    KPIAttribsPanel.MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }
}
