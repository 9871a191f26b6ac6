/*
 * Concrete form that can be constructed only after main has set the static launch flag; each
 * constructor calls checkLaunch, which throws otherwise. main sets the flag and starts the form
 * through OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class GlobalPanel extends GlobalPanelJAVAGUI {

    /**
     * Static and never reset, so once main has run, every later construction in the same JVM
     * passes the check.
     */
    static boolean MAIN_LAUNCHCHECK = false;


    public  GlobalPanel(){
        super();
        checkLaunch();
    }
    public  GlobalPanel(String pId){
        super(pId);
        checkLaunch();
    }

    public  GlobalPanel(Hashtable pFormProps){
        super(pFormProps);
        checkLaunch();
    }

  //This method ensures that the form was instantiated in a valid manner.
  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.GlobalPanel, " +
          "can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.GlobalPanel, " +
          "can only be instantianed via 'main' method");
    }
  }


  //Main method that launch the form
  public static void main(String[] args) {
    // With no arguments, this class's own name is used as the form to launch.
    if (args.length == 0) {
    args = new String[] {
      "com.obviro.redcell.devicedriver.base.sdk.GlobalPanel"};
    }

    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();

  }
}
