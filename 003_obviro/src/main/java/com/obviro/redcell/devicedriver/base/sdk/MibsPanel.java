package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Each constructor calls checkLaunch after the superclass has built the form, so construction only
 * succeeds once main has set MAIN_LAUNCHCHECK.
 */
public class MibsPanel extends MibsPanelJAVAGUI {
  /*************  Flag indicating if class was started by main or not ************/
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   * Instantiates a new MibsPanel object.
   */
  public MibsPanel() {
    //modify as required
    checkLaunch();
  }

  /**
   * Instantiates a new MibsPanel object.
   */
  public MibsPanel(String pId) {
    //modify as required
    super(pId);
    checkLaunch();
  }

  /**
   * Instantiates a new MibsPanel object.
   */
  public MibsPanel(Hashtable pFormProps) {
    //modify as required
    super(pFormProps);
    checkLaunch();
  }

  /* Check if class was launched using 'main'. If not throw an exception */
  public void checkLaunch() {
    System.out.println("Launch check");

    if (!MibsPanel.MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.MibsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.MibsPanel, can only be instantianed via 'main' method");
    }
  }

  /** main */
  public static void main(String[] args) {
    // An empty argument list is replaced by this class's name, so the runner always receives at
    // least one argument.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.MibsPanel" };
    }

    // This must be set before the runner builds the form, or the constructor throws.
    MibsPanel.MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }
}
