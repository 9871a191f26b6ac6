package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Concrete regular expression tester form, which may be built only after main has run.
 */
public class RegExTestDialog
    extends RegExTestDialogJAVAGUI {
	
    /**
     * Set by main; the constructors refuse to run while it is false.
     */
	static boolean MAIN_LAUNCHCHECK = false;
	
    /**
     * Fails through checkLaunch unless started via main.
     */
    public RegExTestDialog() {
        super();
        checkLaunch( );
    } // end of RegExTestDialog constructor

    /**
     * Fails through checkLaunch unless started via main.
     */
    public RegExTestDialog(String pId) {
        super(pId);
        checkLaunch( );
    } // end of RegExTestDialog constructor




    public RegExTestDialog(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch( );
    } // end of RegExTestDialog constructor

    
    
    /**
     * This runs after the parent constructor, so onGenericCreate has already run when it throws.
     */
    public void checkLaunch( ) {
    	System.out.println("Launch check");
    	if (!MAIN_LAUNCHCHECK) {
    		System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialog, can only be instantianed via 'main' method");
    		throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialog, can only be instantianed via 'main' method");
    		
    	}
    }

    /**
       * ---- This is the main method for the RegExTestDialog class.
       */
    public static void main(String[] args) {
        // With no arguments the runner is given this class's own name.
        if (args.length == 0) {
            args = new String[1];
            args[0] = "com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialog";
        }
        // The flag must be set before the runner constructs the form, or checkLaunch throws.
        MAIN_LAUNCHCHECK = true;

        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();


    }
}
