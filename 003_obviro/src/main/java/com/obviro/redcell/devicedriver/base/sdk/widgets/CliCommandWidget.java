/*
 * Lets the CLI command widget be built only after main has run: construction completes through the
 * superclass and then throws unless the static flag is set. main sets the flag before creating the
 * test runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliCommandWidget extends com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidgetJAVAGUI 
{

   
  /**
   * Never reset, so once main has run, all later constructions in this class loader pass.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  
  public CliCommandWidget()
  {
    super();
    
    // checkLaunch runs only after the superclass constructor has returned.
    checkLaunch();
    
    

  }

  
  public CliCommandWidget(String pId)
  {
    super(pId);
    
    checkLaunch();
    
  }

  
  public CliCommandWidget(Hashtable pFormProps)
  {
    super(pFormProps);
    
    checkLaunch();
    
  }

  
  
  
  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidget, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidget, can only be instantianed via 'main' method");
    }
  }

  
  
  public static void main(String[] args)
  {
    if (args.length == 0)
    {
      // With no arguments, this class's full name becomes the only argument.
      args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidget" };
    }
   MAIN_LAUNCHCHECK = true;

    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
  
  
}
