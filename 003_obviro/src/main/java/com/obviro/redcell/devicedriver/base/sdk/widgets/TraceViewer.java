/*
 * Makes sure this viewer form can only be built after main has run. Each constructor calls
 * checkLaunch, which throws unless the static flag is set. main sets that flag and then passes its
 * arguments, or this class's full name if there are none, to the form runner.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class TraceViewer extends TraceViewerJAVAGUI
{
	static boolean MAIN_LAUNCHCHECK = false;

	//default constructor
	public TraceViewer()
	{
		checkLaunch();
	}

	public TraceViewer(String pId) {
		super(pId);		
		checkLaunch();
	}

	public TraceViewer(Hashtable pFormProps) {
		super(pFormProps);		
		checkLaunch();
	}

	public void checkLaunch()
	{
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewer, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewer, can only be instantianed via 'main' method");
		}
	}

    public static void main(String[] args) {

    	 // default frame name
    	if(args.length == 0){
			args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewer"};
    	}

		// This must be set before the runner is built, or constructing the form throws. It is
		// never cleared, so any later instance in the same JVM also passes.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	 }

}
