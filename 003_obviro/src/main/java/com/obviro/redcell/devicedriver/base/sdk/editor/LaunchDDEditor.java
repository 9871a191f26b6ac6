/*
 * Starts the Java GUI editor application on a separate thread. The constructor builds the
 * application, stores it with the arguments, and starts the thread, whose run passes those
 * arguments to the application.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.runtime.OWFCParentApplication;

public class LaunchDDEditor 
	extends Thread
{	
	OWFCParentApplication app;
	String[] commandLineArgs = null;
	public LaunchDDEditor()	{
	   this(null);
	}

	public LaunchDDEditor( String[] pArgs) {
			
	    LaunchDDEditorJAVAGUI appGui = new LaunchDDEditorJAVAGUI();
	    setApp(appGui, pArgs);
	    start();
	}

    public void run()  {
       app.run(commandLineArgs);
    }

	public void setApp(OWFCParentApplication pApp, String[] pArgs) {
	    app = pApp;
	    commandLineArgs = pArgs;
	}
	
	public static void main(String[] pArgs)
	{
	    new LaunchDDEditor(pArgs);
	}

}
