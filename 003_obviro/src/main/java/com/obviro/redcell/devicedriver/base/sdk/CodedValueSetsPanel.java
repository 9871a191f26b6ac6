package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CodedValueSetsPanel extends CodedValueSetsPanelJAVAGUI
{
	/**
	 * Static and set only by main, so building this panel anywhere else in the JVM fails, and
	 * every construction after main has run passes.
	 */
	static boolean MAIN_LAUNCHCHECK = false; 
    
    /**
     * Creates the Panel; only allowed when launched via main.
     */
 	public CodedValueSetsPanel()
	{
		super();
		// The check runs after super(), so the superclass constructor has already run when the
		// exception stops construction.
		checkLaunch();
	}

    /**
     * Creates the Panel with the given id; only allowed when launched via main.
     * @param pId     id of the panel
     */
    public CodedValueSetsPanel(String pId)
    {
       super(pId);
       checkLaunch();
    }

   /**
    * Creates the Panel from form properties; only allowed when launched via main.
    */
   public CodedValueSetsPanel(Hashtable pFormProps)
   {
      super(pFormProps);
      checkLaunch();
   }
   
   public void checkLaunch() {
	   System.out.println("Launch check");

	   if(!MAIN_LAUNCHCHECK) {
		   System.out.println("com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel, can only be instantianed via 'main' method");
		   throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel, can only be instantianed via 'main' method");
	   }   
   }

   
   public static void main(String args[])
   {
   	if (args.length == 0)
   	{
   		// With no arguments, the runner is given this class's own name.
   		args = new String[1];
   		args[0] = "com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel";
   	}

	// Set before the runner is created and run, so panels built from here on pass checkLaunch.
	MAIN_LAUNCHCHECK = true;
   	
   	OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
   	_app.run();
   }  


}
