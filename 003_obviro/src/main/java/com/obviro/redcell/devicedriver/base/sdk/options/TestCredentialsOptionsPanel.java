/*
 * Test launcher for the credentials options panel. Each constructor runs the superclass
 * construction first and then checkLaunch, which throws unless main has set the static flag. main
 * supplies this class's name when no arguments are given, sets the flag and runs the test
 * application.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class TestCredentialsOptionsPanel extends TestCredentialsOptionsPanelJAVAGUI {

  static boolean MAIN_LAUNCHCHECK = false;
  
  public TestCredentialsOptionsPanel() {
    checkLaunch(); 
  }
  
  public TestCredentialsOptionsPanel(String pId) {
    super(pId); 
    checkLaunch();
  }
  
  public TestCredentialsOptionsPanel(Hashtable pFormProps) {
    super(pFormProps);  
    checkLaunch();
  }
  
  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanel, can only be instantianed via 'main' method");
    }
  }
  
  public static void main(String[] args) {
    // With no arguments, the runner receives this class's fully qualified name.
    if (args.length == 0) {
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.options.TestCredentialsOptionsPanel"};
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
