package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**    
 * Form Model Class.
 */
@SuppressWarnings("unused")
public class TestSnmpTransPanel extends TestSnmpTransPanelJAVAGUI {

  /**
   * Set only by main and never reset. While it is false every constructor throws, after its
   * superclass constructor has already run.
   */
  static boolean MAIN_LAUNCHCHECK = false;  
  
  public TestSnmpTransPanel() {
    checkLaunch();
  }

  public TestSnmpTransPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public TestSnmpTransPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }  

 /**
  * <b>Description: </b> This method ensures that this form can only be "launched"
  * through the "main" entry point.
  */
  public void checkLaunch() {
    System.out.println("Launch check");
 
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel, can only be instantianed via 'main' method");
      throw new java.lang.RuntimeException("com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel, can only be instantianed via 'main' method");
    }
  }
  
 /**
  * <b>Description: </b> This method is the entry point for running this form.
  * Without arguments, this form's class name is used.
  */
  public static void main(String[] args) {
   
    if (args.length == 0) {
      args = new String[1];
      args[0] = "com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel";
    }
    
    // Must come before the runner is created, since building this form any earlier throws.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
