/*
 * Shared base for the editor's GUI variants, fixing the application settings in one constructor
 * that the others delegate to. With no form names it falls back to getGeneratatedFormNames, which
 * returns the single editor form. It turns off security and the automatic rule and BOM clients
 * before registering the forms and the application name.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

public abstract class LaunchDDEditorGENERIC extends OWFCParentApplication {

    public LaunchDDEditorGENERIC( String[] pFormNames) {
		this( pFormNames, "JAVAGUI");
	}
		
	public LaunchDDEditorGENERIC( String[] pFormNames, String pApplicationType) {		 
		
		  super(pApplicationType);
		  
		  // Null and empty arrays are treated alike, and a subclass can override
		  // getGeneratatedFormNames to change the fallback.
		  if ( pFormNames == null || pFormNames.length == 0) {
			  pFormNames = getGeneratatedFormNames();
		  }
		    
		  // General setup
		  
		  setOwareSecurity( false);
		  setAutoStartRuleClient(false);
		  setAutoStartBOMClient(false);
		  setSizeCategory( 0);
		  setAutoCloseWindow(true);
		  setThemeInfo( false, "", "");
		  setFormNames(pFormNames);	  
		  setApplicationName("com.obviro.redcell.devicedriver.base.sdk.editor.LaunchDDEditor");
		  setSecurityFormName("");
		  
		  // Auto login retry stuff
		  setNumberOfRetries(getRetriesValue( 3));
	}
	
	public LaunchDDEditorGENERIC() {		
	    this("JAVAGUI");
	}
		  
	public LaunchDDEditorGENERIC(String pApplicationType) {		 	  
		  this( null, pApplicationType);			
	}

	protected String[] getGeneratatedFormNames() {
	    return new String[] {  "com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame" };
	}
                                 	
	/**
	 * Launching this abstract class directly only shows a dialog pointing to the Java GUI launcher
	 * and then logs off.
	 */
	public static void main( String[] args) {

		JOptionPane.showMessageDialog(null,
		"This application not accessible via owlaunch, try "
		+ "owlaunch com.obviro.redcell.devicedriver.base.sdk.editor.LaunchDDEditorJAVAGUI ");
		
		OWRuntimeAppUtil.logoff_Java();		
		
	}
}
