/*
 * Lets the about form be built only after main has run. Each constructor finishes the whole
 * superclass chain and then calls checkLaunch, which throws unless main has set the static flag
 * first.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AboutDialog extends AboutDialogJAVAGUI
{

  
   
  /**
   * False until main sets it, and nothing here resets it, so once main has run every later
   * construction in the same class loader passes the check.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  
  public AboutDialog()
  {
    super();
    // Runs after super(), so onCreate has already built the components by the time the check can
    // throw.
    checkLaunch();
    
    

  }

  
  public AboutDialog(String pId)
  {
    super(pId);
    checkLaunch();
    
  }

  
  public AboutDialog(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }

  
  
  
  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialog, can only be instantianed via 'main' method");
    }
  }

  
  
  public static void main(String[] args)
  {
    if (args.length == 0)
    {
      // With no arguments, this class's own full name becomes the only argument.
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.widgets.AboutDialog" };
    }
    // Must be set before the runner is created, because any instance built while it is false fails
    // checkLaunch.
    MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
  
  
}
