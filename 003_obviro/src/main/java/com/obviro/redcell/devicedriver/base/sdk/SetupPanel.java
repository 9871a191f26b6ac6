package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Concrete application subclass providing the command "main" execution entry point 
 * for a runtime form invoked as a standalone application.
 * Instances may only be created after {@link #main} has been called.
 */
public class SetupPanel extends SetupPanelJAVAGUI
{
   /**
    * Only main sets this flag, and nothing clears it. Until then every constructor fails.
    */
   static boolean MAIN_LAUNCHCHECK = false;



/**
 * Constructor method.
 */
public SetupPanel()
{
   super();
   this.checkLaunch();
}

/**
 * Constructor method.
 */

public SetupPanel(String pId)
{
   super(pId);
   this.checkLaunch();
}

/**
 * Constructor method.
 */

public SetupPanel( Hashtable pFormProps )
{
   super(pFormProps);
   this.checkLaunch();
}

/**
 * Called at the end of each constructor, after the superclass has already built the form.
 */
public void checkLaunch()
{
   System.out.println("Launch check");
   if(MAIN_LAUNCHCHECK)
      ;
   else
   {
      System.out.println( "com.obviro.redcell.devicedriver.base.sdk.SetupPanel, can only be instantianed via 'main' method" );
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.SetupPanel, can only be instantianed via 'main' method"); 
   }
}

/**
 * Starts the form test application; without arguments this form is opened.
 */

   public static void main(String[] args)
   { 
      // An empty argument list defaults to this form's full class name.
      if( args.length == 0 )
         args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.SetupPanel" };
      
      // Has to be true before the application instantiates the form.
      SetupPanel.MAIN_LAUNCHCHECK = true;
      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args );
      _app.run();
   }


}
