package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.converters.OSVersionConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 *  Generic "run time" implementation class for the OsVersionsPanel form.
 */

public abstract class OsVersionsPanelGENERIC extends OWFCParentPanel
   implements   IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm
{
   private String                   id                   = null;
   private int                      editMode             = 1;
   private IOWRuleEngineClient      ruleEngineClient     = null;

   protected String P1_title = "";
   public IOWGStandardPanel P2 = null;
   public IOWGStandardPanel editor = null;
   protected String fldVersion_text = new String();
   public IOWGTextField fldVersion = null;
   protected String fldAboutBoxDisplay_text = new String();
   public IOWGTextField fldAboutBoxDisplay = null;
   protected String fldDescription_text = new String();
   public IOWGTextField fldDescription = null;
   protected String lblVersion_text = new String();
   public IOWGLabel lblVersion = null;
   protected String lblAboutBoxDisplay_text = new String();
   public IOWGLabel lblAboutBoxDisplay = null;
   protected String lblDescription_text = new String();
   public IOWGLabel lblDescription = null;
   public TableEditorGENERIC tableRef = null;


/**
 * Every constructor ends with onGenericCreate, so an override in a subclass runs before that
 * subclass's own field initializers and constructor body.
 */
public OsVersionsPanelGENERIC()
{
   super();

   setFrameworkName("");

   this.onGenericCreate(); // invoke the developers injection point for constructor-specific code, if present
}

/*
 * Constructor method.
 */

public OsVersionsPanelGENERIC(String pId)
{
   super();
   setId(pId);
   setFrameworkName("");

   this.onGenericCreate(); // invoke the developers injection point for constructor-specific code, if present
}

/*
 * Constructor method.
 */

public OsVersionsPanelGENERIC(Hashtable pFormProps)
{
   super(pFormProps);
   setFrameworkName("");

   this.onGenericCreate(); // invoke the developers injection point for constructor-specific code, if present
}


public void onShow()
{
   super.onShow();
}

public abstract void getScreenData();

public abstract void setScreenData();

public void onCreate()
{
   super.onCreate();
}

public void onClose()
{
   super.onClose();
}

public void onGenericCreate()
{
}


/**
 * Setup (or configure) object event listeners.
 */
public void initListeners() throws Exception
{
}

/**
 * Stop object event listeners.
 * Each child runtime form gets this form's controller and is stopped as well.
 */
public void stopListeners() throws Exception
{
   // A child that implements IOWRuntimeForm must also be an OWFCParentPanel for the cast to
   // succeed. Deeper descendants are reached only through the child's own stopListeners.
   Component[] _comps = this.getComponents();
   for( int i=0; i < _comps.length; i++ )
   {
      if( _comps[i] instanceof IOWRuntimeForm )
      {
         ((OWFCParentPanel)_comps[i]).setFormController( this.getFormController(), true );
         ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
   } 
}


/**
 * Reads model data.
 */

   public abstract Vector readModel(String pModelName);

/**
 * Writes model data.
 */
   public  void    storeModel( IOWRuntime pRuntimeObject )
      { storeModel( null, pRuntimeObject );
      }

/**
 * Writes model data.
 */

   public abstract void   storeModel( String pModelName, IOWRuntime pRuntimeObject );


/**
 * Returns the optimal width for this form.
 * @return the suggested width for this form.
 */
public int getFormWidth()
{
   return 719;
}

/**
 * Returns the optimal height for this form.
 * @return the suggested height for this form.
 */
public int getFormHeight()
{
   return 287;
}


/*
 * Passes the trigger on to the superclass only when its name contains a dot.
 * @param pTriggerName the name of the event that occurred.
 */
public void handleTrigger(String pTriggerName) throws Exception
{
   try
   {
      // A null trigger name throws NullPointerException here. The catch below rethrows any
      // exception unchanged.
      if (pTriggerName.indexOf(".") <= -1)
      {
         return;
      }
      super.handleTrigger(pTriggerName);
   }
   catch (Exception pE)
   {
      throw pE;
   }
}

public static OWRuntimeFormInfo getRuntimeFormInfo()
{
   OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
   OWImageInfo _image = new OWImageInfo();
   OWFormAssociationSet _set = new OWFormAssociationSet();
   Vector _actionListeners = new Vector();
   _info.setFormName("OsVersionsPanel");
   _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel");
   _info.setToolTipText("");
   _info.setTitle("OsVersionsPanel");

   return _info;
}


/**
 * Accessor method for the variable title.
 * @return String representing the title of this form or frame. 
 */

public String getTitle()
{
   return P1_title;
}

/**
 * Accessor method for the variable title.
 * @param pValue String representing the title of this form or frame. 
 */

public void setTitle(String pValue)
{
   // The title is also kept in P1_title, which is what getTitle returns.
   super.setTitle(pValue);
   P1_title = pValue;

}

/**
 * EVENT HANDLER: stores the model from the event and refreshes the screen data.
 *
 * @param     pEvent    the event object.
 */

   public void action( OWEvent pEvent )
      { 
        // The model is stored before the screen is refreshed, so setScreenData works from the
        // event's data.
        this.storeModel( pEvent );
        this.setScreenData();
      }


/**
 * Called whenever an exception occurs.
 *
 * @param  pException  the exception that occurred.
 */

public void exceptionOccurred( Exception pException ) 
{
   pException.printStackTrace();
}


/**
 * Called whenever a disconnect occurs.
 *
 * @param  pFailureDescription  the reason for the disconnect.
 */

public void disconnectOccurred( String pFailureDescription ) 
{
   System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}

public boolean addClicked() //Handles the Add Button event
{
   log.debug("addClicked");
   // isAdd makes applyClicked create a new OSVersion and makes isEditorValid check for a duplicate
   // version.
   isAdd = true;
   // Propose the next version: highest existing version plus 0.1
   float maxVer = 0.9F;
   Iterator rows = tableRef.getAllRows().iterator();
   while(rows.hasNext())
   {
      OSVersion version = (OSVersion)rows.next();
      if(version.getVersion() > maxVer)
      {
         maxVer = version.getVersion();
      }
   }
   maxVer += 0.1F;
   DecimalFormat df = new DecimalFormat("###.#");
   fldVersion.setText(df.format(maxVer));
   // Description and about-box text default to the version plus ".x", for example "2.4.x".
   fldDescription.setText(fldVersion.getText() + ".x");
   fldAboutBoxDisplay.setText(fldVersion.getText() + ".x");
   editor.setVisible(true);
   return true;
}

public boolean applyClicked() //Handles the Apply Button event
{
   log.debug("applyClicked");
   if(!isEditorValid())
   {
      return false;
   }
   // In add mode a new OSVersion is built. In edit mode the object taken from the selected row is
   // changed in place and then passed to updateRow.
   if(isAdd)
   {
      version = new OSVersion();
   }
   // isEditorValid has already confirmed that the trimmed text parses as a float.
   version.setVersion(Float.parseFloat(fldVersion.getText()));
   version.setDescription(fldDescription.getText());
   version.setAboutBoxDisplay(fldAboutBoxDisplay.getText());
   if(isAdd)
   {
      tableRef.addRow(version);
   }
   else
   {
      tableRef.updateRow(version);
   }
   tableRef.refreshTable();
   editor.setVisible(false);
   return true;
}

public boolean cancelClicked() //Handles the Cancel Button event
{
   editor.setVisible(false);
   return true;
}

public boolean copyClicked() //Handles the Copy Button event
{
   log.debug("copyClicked");
   // A copy counts as an add. applyClicked creates a new OSVersion, and the duplicate check in
   // isEditorValid tests the version number carried over here unchanged.
   isAdd = true;
   version = (OSVersion)tableRef.getSelectedRow();
   // Concatenation prints the float with Float.toString, not through the DecimalFormat used by
   // addClicked.
   fldVersion.setText(version.getVersion() + "");
   fldDescription.setText("Copy of " + version.getDescription());
   fldAboutBoxDisplay.setText("Copy of " + version.getAboutBoxDisplay());
   editor.setVisible(true);
   return true;
}

public boolean deleteClicked() //Handles the Delete Button event
{
   try
   {
      editor.setVisible(false);
      // The editor is hidden before the reference checks, even when one of them fails.
      Profile profile = data.getProfile();
      IOWNPBean[] osVersions = tableRef.getSelectedRows();
      // A referenced version throws OWUserException, which ends the loop. true is returned only
      // when no selected version raised it.
      for(int i = 0; i < osVersions.length; i++)
      {
         ProfileUtil.checkForReferences(profile, (OSVersion)osVersions[i]);
      }
      return true;
   }
   catch(OWUserException e)
   {
      GuiUtil.showWarning(this, e);
      return false;
   }
}

public boolean editClicked() //Handles the Edit Button event
{
   log.debug("editClicked");
   // Edit mode skips the duplicate check and makes applyClicked update this same object.
   isAdd = false;
   version = (OSVersion)tableRef.getSelectedRow();
   fldVersion.setText(version.getVersion() + "");
   fldDescription.setText(version.getDescription());
   fldAboutBoxDisplay.setText(version.getAboutBoxDisplay());
   editor.setVisible(true);
   return true;
}

public abstract void setReference(boolean reference);

public abstract boolean getReference();

private OSVersion version =  null;
private boolean isAdd = false;
private Logger log = Logger.getLogger(this.getClass());

	private SdkEditData data = null;
	
    public IOWBaseBean getData()
    {
        return data;
    }
    
    public boolean isDataValid()
    {
        log.debug("isValid");
        try
        {
            // Saving is refused while a table row is still being edited.
            if(tableRef.isEditMode())
            {
            	GuiUtil.showWarning(this, 19, "OS Version");
                return false;
            }
             
            Profile profile = data.getProfile();
            Iterator rows = tableRef.getAllRows().iterator();
            // All rows are copied into a new typed vector, which then replaces the profile's list
            // as a whole.
            OWBaseVector versions = new OWBaseVector(OSVersion.class);
            
            while(rows.hasNext())
            {
                OSVersion version = (OSVersion)rows.next();
                versions.add(version);
            }
            // An empty list is rejected and leaves the profile's versions untouched.
            if(versions.size() == 0)
            {                     
            	GuiUtil.showWarning(this, 53, "OS Version");
                    return false;
            }
             
            profile.setOSVersions(versions);
            return true;
             
        } catch(Exception e){
        	GuiUtil.showError(this, e);
            return false;
        }
    }
    
    
    /**
     * Checks run in this order and stop at the first failure, focusing the offending field:
     * required fields, numeric version, then, only when adding, a unique version.
     */
    private boolean isEditorValid(){ //Determines if Add/Edit characteristic is valid
    	
    	log.debug("isEditorValid");
    	try
        {
	 	    if(fldVersion.getText().trim().length() == 0)            
	 	    {            
	 	       GuiUtil.showWarning( this, 7, "OS Version");
	 	       GuiUtil.requestFocus(fldVersion ); // Required.
	 	       return false;
	        } 
	        if(fldDescription.getText().trim().length() == 0)
	    	{
	            GuiUtil.showWarning( this, 7, "Description");
	            GuiUtil.requestFocus( fldDescription ); // Required.
	            return false;
	    	}
	        if(fldAboutBoxDisplay.getText().trim().length() == 0)
	    	{
	    		GuiUtil.showWarning( this, 7, "About Box Display");
	    		GuiUtil.requestFocus( fldAboutBoxDisplay ); // Required.
	    		return false;
	    	}
	        try
	    	{ 
	            Float.parseFloat(fldVersion.getText().trim());
	    	}
	    	catch(NumberFormatException e)
	    	{
	            // The warning receives the field name, the rejected text and the bounds 0.0 and
	            // 99999.9 as its arguments.
	            GuiUtil.showWarning( this, 14, new String[] {"OS Version", fldVersion.getText().trim(), "0.0", "99999.9"});
	            GuiUtil.requestFocus( fldVersion );
	            return false;
	    	}
	        // Editing keeps its own version number, so uniqueness is checked only for adds and
	        // copies.
	        if (isAdd)
	        {
	            if (tableRef.containsKey( fldVersion.getText().trim()))
	            {    		
	            	GuiUtil.showWarning( this, 17, "OS Version");
	            	GuiUtil.requestFocus( fldVersion );
	                return false;
	            }
	        }
	    	return true;
 			
        } catch(Exception e){
        	GuiUtil.showError(this, e);
            return false;
        }		
    }

    public void setData(IOWBaseBean pData)
    {
    	log.debug("setData");

        try
        {
            // The converter is set before any row is added.
            tableRef.setConverter(new OSVersionConverter());
            // A pData that is not an SdkEditData throws ClassCastException here, which the catch
            // below shows to the user.
            data = (SdkEditData)pData;
            Profile profile = data.getProfile();            
            OWBaseVector versions = profile.getOSVersions();
            // A null version list is treated as empty.
            int size = versions == null ? 0 : versions.size();
            for(int i = 0; i < size; i++) 
            {
                 tableRef.addRow((OSVersion)versions.get(i));
            }
           log.debug("setData: refresh table");
         tableRef.refreshForm();
         tableRef.addListener(this);
         editor.setVisible(false);
    	} catch(Exception e){
    		GuiUtil.showError(this, e);        	
        }
    }

}
