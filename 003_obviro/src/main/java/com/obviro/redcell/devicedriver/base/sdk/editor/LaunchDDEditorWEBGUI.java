/*
 * Web variant of the editor application, which keeps no window and instead tracks the current form
 * by index. Title and icon changes are applied to that form's web form. Logoff only raises a
 * terminate flag that callers can poll, and request handling is handed to the shared XSL
 * processor. logonForWeb creates a security helper and exits the JVM if that fails, while logon
 * just records the security setting.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import javax.swing.ImageIcon;

public class LaunchDDEditorWEBGUI 
       extends LaunchDDEditorGENERIC
       implements IOWApplicationWEBGUI {
			
   public static final boolean debugOn = false;
	  
   /**
    * Stored as given by setCurrentFormIndex; the title, icon and update methods cast the form at
    * this index in getForms() to IOWFormWEBGUI.
    */
   private int currentFormIndex = 0;	  
   /**
    * Set only by logoff and read through getTerminateFlag; nothing here clears it.
    */
   private boolean terminateFlag = false;
   
   /**
    * Indicates if application should use security or not..
    */
   private boolean useOwareSecurity = false; 
	   
   OWWebSecurityHelper securityHelper = null;

   public LaunchDDEditorWEBGUI() {
	  super( "WEBGUI");
   }

   public boolean logon(boolean pUseOwareSecurity)
   {
        useOwareSecurity = pUseOwareSecurity;
        // Always succeeds; no credentials are checked on this path.
        return true; 
   }

   public void setSecurityHelper( OWWebSecurityHelper pSecurityHelper) {
	 securityHelper = pSecurityHelper;   
   }
   
   public OWWebSecurityHelper getSecurityHelper() {	  
	 return securityHelper;
   }
   
   public void logonForWeb(boolean pUseOwareSecurity)
   {
    useOwareSecurity = pUseOwareSecurity;
    
    // Logon for Web form...
    
   try
     {				
	   OWWebSecurityHelper helper =  
	   new OWWebSecurityHelper( "com.obviro.redcell.devicedriver.base.sdk.editor.LaunchDDEditor", "", 3); 	   	   	  	   
	   setSecurityHelper(helper);	          
     }
     catch (Exception e)
     {
	 System.out.println( "Could not login application :  " + e.getMessage());
	 // A failed helper construction ends the whole JVM with status 1 rather than returning an
	 // error.
	 System.exit(1);
     }   
   }

   public void logoff()
   {      
	  terminateFlag = true;   
   }
   
   public void initGUI() {	   	  
   }

   public int getCurrentFormIndex()	  {
	  return currentFormIndex;
   }

   public void setFormTitle(String pTitle) {	   
	  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
	  OWWebForm webForm =  form.getWebForm();
	  webForm.setTitle( pTitle);
   }

   public void setFormIcon(ImageIcon pImageIcon) {	   
	  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
	  OWWebForm webForm =  form.getWebForm();
	  webForm.setIcon( pImageIcon);	   
   }

   public void setFormIcon(OWImageInfo pImageInfo) {	   
	  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
	  OWWebForm webForm =  form.getWebForm();
	  webForm.setFormIcon( pImageInfo);
   }

   public boolean isWebEnabled() {	   
	  return false;
   }

   public void formControllerSet() {				
   }

   public void setCurrentFormIndex(int pCurrentFormIndex) {	   
	  currentFormIndex = pCurrentFormIndex;      
   }

   public void setBusy(boolean pValue) {		 
   }

   
   public boolean getTerminateFlag() {
	  return terminateFlag;
   }

   public String ping() {	   
	  StringBuffer buffer = new StringBuffer();	   
	  // Returns a short confirmation ending with two HTML line breaks, so it can be shown directly
	  // in a page.
	  buffer.append("ping of com.obviro.redcell.devicedriver.base.sdk.editor.LaunchDDEditorWEBGUI was successfull");	 	   	   
	  buffer.append("<br><br>");
	  
	  return 	buffer.toString();	   	  	   
   }
   
   public String processWebData( OWServletWebData pWebData)  throws Exception {   
		  
		  // Returns null for every request; this class produces its pages through
		  // processWebDataForXSL instead.
		  return null;
	   
   }
   
   public void processWebDataForXSL( OWServletWebData pWebData,
   java.io.PrintWriter pOut) throws Exception {
	  
	  OWWebAppUtils.processWebDataForXSL( this, pWebData, pOut);
   }
   
   public void terminateCurrentApplication( OWServletWebData pWebData, java.io.PrintWriter pOut) {   
	  
	  // Get OW default OW home page
	  
	  String homePage = (String) pWebData.getSessionObject().getAttribute("homePage");
	  // The home page name is read before the session is invalidated, because session attributes
	  // can no longer be read afterwards.
	  pWebData.getSessionObject().invalidate();
	  
	  // The returned page posts an empty form to the saved home page path on load, which sends the
	  // browser back there.
	  pOut.println( "<html><head></head><body onLoad='javascript:doSubmit()'>"
	   + "<form name='closeForm'  method='post'></form>"
	   + "<script type='text/javascript'>document.closeForm.action='/" + homePage + "';document.closeForm.submit();</script></body></html>");   
   }

   public boolean isWebFormUpdated() {

	  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
	  OWWebForm webForm =  form.getWebForm();
	  return  webForm.isFormUpdated();	  	      
   }
   
}
