/*
 * Java GUI variant of the editor application, backed by one Swing JFrame and scroll pane that
 * initGUI creates. The later title, icon, form-switching, busy and logoff calls all act on that
 * frame, so they need initGUI to have run first. logon succeeds at once for child applications or
 * when security is off, and only otherwise calls the runtime's Java logon.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class LaunchDDEditorJAVAGUI 
       extends LaunchDDEditorGENERIC {

	private JFrame frame = null;  
	private JScrollPane mainScrollPane = null;
	/**
	 * Initial size; initGUI replaces it with a fresh 500 by 500 Dimension, the same size passed
	 * when forms are laid out and switched.
	 */
	private Dimension frameDim = new Dimension( 500, 500);
		
	public LaunchDDEditorJAVAGUI() {
		super();
	}

	public LaunchDDEditorJAVAGUI( String[] pFormNames) {
		super(pFormNames);
	}

	public void logonForWeb(boolean pUseOwareSecurity) {		
				
		//nothing to do		
	}

	public boolean logon(boolean pUseOwareSecurity) {		
	    
	    // Child applications skip the logon entirely and report success.
	    if ( isChild()) {
	        return true;
	    }
		
		// logon to the Java GUI version	   
		
		if ( !pUseOwareSecurity) {
			return true;
		}
		
		// Special Java GUI logic...
																	  
	   try
		 {						
			return OWRuntimeAppUtil.logon_Java( "com.obviro.redcell.devicedriver.base.sdk.editor.LaunchDDEditor", "", 3, user, pw);						
				
		 }
	   catch (Exception e)
		 {
		 	// Any exception during logon is printed, the application is logged off, and the method
		 	// falls through to return false.
		 	System.out.println( "Could not login application :  " + e.getMessage());
		 	OWRuntimeAppUtil.logoff_Java( isUseOwareSecurity());
		 }
	   
	   return false; // failure if here   
	}

	public void setFormTitle(String pTitle)    {            	   
	 frame.setTitle( pTitle); 
	}

	public void setFormIcon(ImageIcon pIcon)   {    
	 frame.setIconImage(pIcon.getImage());
	}
	
	public void setFormIcon(OWImageInfo pIcon) {    
	 setFormIcon( OWImageUtils.getImageIconFromImageInfo(pIcon));
	}

	public void logoff() {
	    // A child only disposes its own window; a top-level application calls the runtime logoff
	    // instead.
	    if ( isChild()) {
	        frame.dispose();
	    }
	    else {
	        OWRuntimeAppUtil.logoff_Java(isUseOwareSecurity());
	    }

	}

	public void initGUI() {
	   frame = new JFrame(  "LaunchDDEditor");
	   mainScrollPane = new JScrollPane();
	   frameDim = new Dimension( 500, 500);
		
	   OWRuntimeAppUtil.initGUI_Java( frame, mainScrollPane, 
			  super.getForms(), 
			  0,
			  frameDim);
					
	   // Window events drive the application lifecycle: closing logs off, and opening, activation
	   // and deactivation are forwarded to the forms.
	   frame.addWindowListener(         
		new java.awt.event.WindowAdapter() {         
			public void windowClosing( java.awt.event.WindowEvent e) {
				logoff();
			}
			
			public void windowOpened( java.awt.event.WindowEvent e) {
				setFormsOnVisible();
			}
			
			public void windowActivated( java.awt.event.WindowEvent e) {
				setFormsOnActivate();
			}
			
			public void windowDeactivated( java.awt.event.WindowEvent e) {
			 setFormsOnDeactivate();
			}
			
		});
		

			
	}
	
	public void formControllerSet() {
		OWRuntimeAppUtil.formControllerSet_Java( frame);
	}

	public void setCurrentFormIndex(int pCurrentFormIndex) {
		OWRuntimeAppUtil.setCurrentFormIndex_Java( pCurrentFormIndex, 
		 super.getForms(), frame, mainScrollPane, frameDim, 0);		
	 
	 
	}

	public void setBusy(boolean pValue) {
		OWRuntimeAppUtil.setBusy_Java( frame, pValue);		
	}

	public static void main( String[] args) {
		
		LaunchDDEditorJAVAGUI app = new LaunchDDEditorJAVAGUI();
		app.run(args);
	
	}
	

}
