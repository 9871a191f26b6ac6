package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Concrete application subclass providing the command "main" execution entry point 
 * for a runtime form invoked as a standalone application.
 * Instances may only be created after {@link #main} has been called.
 */
public class ServiceMappingPanel extends ServiceMappingPanelJAVAGUI
{
   /**
    * Set only by main. While it is false every constructor throws. It is never reset, so after
    * main runs any later instance is allowed.
    */
   static boolean MAIN_LAUNCHCHECK = false;



/**
 * Constructor method.
 */
public ServiceMappingPanel()
{
   super();
   this.checkLaunch();
}

/**
 * Constructor method.
 */

public ServiceMappingPanel(String pId)
{
   super(pId);
   this.checkLaunch();
}

/**
 * Constructor method.
 */

public ServiceMappingPanel( Hashtable pFormProps )
{
   super(pFormProps);
   this.checkLaunch();
}

/**
 * Runs after the superclass constructor, so the throw comes once the form is already built.
 */
public void checkLaunch()
{
   System.out.println("Launch check");
   if(MAIN_LAUNCHCHECK)
      ;
   else
   {
      System.out.println( "com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel, can only be instantianed via 'main' method" );
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel, can only be instantianed via 'main' method"); 
   }
}

/**
 * Starts the form test application; without arguments this form is opened.
 */

   public static void main(String[] args)
   { 
      // With no arguments the test application opens this form by its full class name.
      if( args.length == 0 )
         args = new String[] { "com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel" };
      
      // Must be set before the application creates the form, or its constructor throws.
      ServiceMappingPanel.MAIN_LAUNCHCHECK = true;
      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args );
      _app.run();
   }


}
