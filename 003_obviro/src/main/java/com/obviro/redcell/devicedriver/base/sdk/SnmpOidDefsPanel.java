package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Panel that can only be built after main has run. Every constructor calls checkLaunch, which
 * throws a RuntimeException while MAIN_LAUNCHCHECK is false.
 */
public class SnmpOidDefsPanel extends SnmpOidDefsPanelJAVAGUI {
  //Set by main so that the panel may be created
  static boolean MAIN_LAUNCHCHECK = false;

  public SnmpOidDefsPanel() {
    super();
    checkLaunch();
  }

  public SnmpOidDefsPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public SnmpOidDefsPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  //This code should be called in each panel or form oject that can only be access via "main" method
  public void checkLaunch() {
    System.out.println("Launch check");

    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel, " +
          "can only be instantianed via 'main' method");

    }
  } //end checkLaunch

  public static void main(String[] args) {
    // With no arguments, the runner is given this class's name.
    if (args.length == 0) {
      args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel"
      };
    }

    //Set the global flag to "true" to ensure that the checkLaunch does not error.
    MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
