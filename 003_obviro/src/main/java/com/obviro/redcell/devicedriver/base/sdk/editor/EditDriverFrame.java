/*
 * Guards construction of the editor form so it works only after this class's own main has run.
 * main sets a static flag and hands the arguments to a form test runner. Every constructor calls
 * checkLaunch, which throws while the flag is still false.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class EditDriverFrame 
	   extends EditDriverFrameJAVAGUI

{
	/**
	 * Set once by main and never reset, so after one launch any later construction in the same JVM
	 * passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	public EditDriverFrame(){
        checkLaunch();
    }
	public EditDriverFrame(String pId){
        super(pId);
        checkLaunch();
	 }
     public EditDriverFrame(Hashtable pFormProps){
        super(pFormProps);
        checkLaunch();
     }

    public void checkLaunch() {
        System.out.println("Launch check");
        if ( !MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame, can only be instantianed via 'main' method");

            throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame, can only be instantianed via 'main' method");
        }
    }

	public static void main(String[] args)	{
	    // With no arguments, the runner is given this class's own name instead.
	    if ( args.length == 0) {
            args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame" };
        }
        MAIN_LAUNCHCHECK = true;

	    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();

	}

}
