package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Every constructor calls checkLaunch after the superclass constructor, so instances can only
 * exist once main has set MAIN_LAUNCHCHECK.
 */
public class ModelsPanel extends ModelsPanelJAVAGUI {
  /*************  Flag indicating if class was started by main or not ************/
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   * Instantiates a new ModelsPanel object.
   */
  public ModelsPanel() {
    //modify as required
    checkLaunch();
  }

  /**
   * Instantiates a new ModelsPanel object.
   */
  public ModelsPanel(String pId) {
    //modify as required
    super(pId);
    checkLaunch();
  }

  /**
   * Instantiates a new ModelsPanel object.
   */
  public ModelsPanel(Hashtable pFormProps) {
    //modify as required
    super(pFormProps);
    checkLaunch();
  }

  /* Check if class was launched using 'main'. If not throw an exception */
  public void checkLaunch() {
    System.out.println("Launch check");

    // The flag is static and nothing here clears it, so one main call allows all later
    // constructions in the JVM.
    if (!ModelsPanel.MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.ModelsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.ModelsPanel, can only be instantianed via 'main' method");
    }
  }

  /** main */
  public static void main(String[] args) {
    // With no arguments, this class's own name is passed to the runner.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.ModelsPanel" };
    }

    ModelsPanel.MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }
}
