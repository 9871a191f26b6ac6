package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Launcher class for testing the generated form. The form can only be
 * instantiated after 'main' has been called (see checkLaunch).
 **/

public class CodeDialog extends com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialogJAVAGUI
{

  // ******************************************* GENERATION EXCLUDE MARKER **************************************************

  /**
   * Flag to validate if this is being called from main
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public CodeDialog()
  {
    checkLaunch();
  }

  public CodeDialog(String pId)
  {
    super(pId);
    checkLaunch();
  }

  public CodeDialog(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }
  
  /**
   * checkLaunch
   * check that the only mechanism to launch this form is via main, all other 
   * ways are invalid.
   */
  public void checkLaunch()
  {
    // Runs only after the superclass constructor has built the whole form, so a refused launch
    // still pays for construction before it throws.
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialog, can only be instantianed via 'main' method");      
    }
  }

  
  /**
   * main
   *
   * @param pArgs String[]
   */
  public static void main(String[] pArgs)
  {
    if (pArgs.length == 0)
    {
      /* default to the fully qualified name of this form */
      pArgs = new String[]  {
          "com.obviro.redcell.devicedriver.base.sdk.widgets.CodeDialog"
      };
    }
    // Set before the launcher creates the form. The flag is static and never cleared, so every
    // later construction in this JVM also passes.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(pArgs);
    app.run();
  }
}
