/*
 * A form class that can be built only after its own main has run. Every constructor calls
 * checkLaunch, which throws unless the static MAIN_LAUNCHCHECK flag is true; main sets that flag
 * and then passes the arguments to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class FirmwareOptionsPanel extends FirmwareOptionsPanelJAVAGUI 
{
    /**
     * Static, so one flag covers every instance; it stays false until main sets it.
     */
    static boolean MAIN_LAUNCHCHECK = false;
    
    
   
    public FirmwareOptionsPanel() 
    { 
        super();
        checkLaunch();
    }
   
    
    public FirmwareOptionsPanel(String pId)
    {
       super(pId);
       checkLaunch();
    }


   public FirmwareOptionsPanel(Hashtable pFormProps)
   {
       super(pFormProps);
       checkLaunch();    
   }



    public void checkLaunch()
    {
        System.out.println("Launch check");
        // The check runs after the superclass constructor has finished, so the form is fully built
        // before it is rejected.
        if (!MAIN_LAUNCHCHECK)
        {           
           System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanel, can only be instantianed via 'main' method");
           throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanel, can only be instantianed via 'main' method");
        }
    }
    
    
    public static void main(String[] args)
    {    
        if (args.length == 0)
        {
           // With no arguments, the runner gets this class's own name.
           args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.options.FirmwareOptionsPanel"};
        }
    
        // Must be set before the runner creates the panel, or checkLaunch throws.
        MAIN_LAUNCHCHECK = true;
    
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }
    

}  // end public class FirmwareOptionsPanel
