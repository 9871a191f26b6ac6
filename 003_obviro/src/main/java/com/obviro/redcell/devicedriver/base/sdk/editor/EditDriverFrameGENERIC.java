package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.EditorEventHandler;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Abstract base for the device driver editor form; subclasses supply screen data transfer, the
 * reference flag and model reading and storing.
 */
public abstract class EditDriverFrameGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm{

  private String id = null;//member var
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  private EditorEventHandler handler = null;
  /**
   * Keyed by the runtime class, so each subclass logs under its own name.
   */
  private Logger log = Logger.getLogger(((Object) this).getClass());
  
  public EditDriverFrameGENERIC()
  {
    setFrameworkName("");
    // Runs during construction, before any subclass field initializers, so overrides reached from
    // here must not depend on subclass fields.
    onGenericCreate();
  }
  
  /**
   * @param pId An id used to control this element.
   */
  public EditDriverFrameGENERIC(String pId)
  {
	setId(pId);
	setFrameworkName("");
    onGenericCreate();
  }

  /**
   * @param pFormProps The Element's property set.
   */
  public EditDriverFrameGENERIC(Hashtable pFormProps)
  {
    // Only this constructor passes a property set to the parent; the other two rely on the
    // parent's no-argument constructor.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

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

    __menuInit();

    __treeInit();
  }
  
  public void initListeners() throws Exception
  {
  }

  /**
   * onShow stub.
   */  
  public void onShow()
  {
    super.onShow();
  }

  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean reference);

  public abstract boolean getReference();
  
  public abstract Vector readModel(String object);

  public void storeModel(IOWRuntime runtimeObject)
  {
    // Subclasses must accept a null target in the two-argument form.
    storeModel(null,runtimeObject);
  }
    
  public abstract void storeModel(String target, IOWRuntime runtimeObject);

  public int getFormWidth()
  {
    return 372;
  }
  
  public int getFormHeight()
  {
    return 70;
  }
  
  /**
   * Handles four exact, case-sensitive trigger names; any other unqualified name does nothing. A
   * null name throws NullPointerException.
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
    try
    {
      // qualified trigger names belong to child components
      if (pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }

	  if( pTriggerName.equals("initTrg"))
	  {//initialize
	    initApp();
	    // Each local trigger turns off getScreenData on the controller, but only when a controller
	    // is attached; otherwise the flag is left unchanged.
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	   
	  if( pTriggerName.equals("menuChangedTrg"))
	  {//menuChangedTrg
	    menuSelectionChanged();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	  
	  if( pTriggerName.equals("showTrg"))
	  {//showTrg
	    showForm();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	   
	  if( pTriggerName.equals("treeSelChng"))
	  {//Tree Selection
	    treeSelectionChanged();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);		    	
	    }
	    return;
	  }
	}//try
	catch(Exception e)
	{
		  throw e;
	}//endtry
  }//endmethod

  /**
   * Default stop listeners event handler.
   * @throws Exception
   */
  public void stopListeners() throws Exception
  {

    // Only direct children that implement IOWRuntimeForm are visited; each must also be an
    // OWFCParentPanel or the cast throws ClassCastException.
    Component[] _comps = getComponents();
    for(int i=0;i<_comps.length;i++)
    {
      // The child receives this form's controller before its own listeners stop.
      if(_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Builds a new descriptor on every call; it names the concrete EditDriverFrame form, not this
   * base class.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
      OWImageInfo _imageInfo =new OWImageInfo();
      
      
      OWFormAssociationSet _assoc = new OWFormAssociationSet();
      
      Vector<OWFormAssociationSet> vecAssocSet = new Vector<OWFormAssociationSet>();

      _info.setFormName("EditDriverFrame");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame");
      _info.setToolTipText("");
      _info.setTitle("Redcell Device Driver Editor");
      
        _imageInfo.setImageType("");
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");

      _info.setIconInfo(_imageInfo);

    return _info;
  }


  /**
   * Matches the title given in getRuntimeFormInfo.
   */
  protected String F1_title = "Redcell Device Driver Editor";

/**
 * @return F1_title
 */
public String getTitle()
{
	return F1_title;
}

/**
 * @param pValue New value for F1_title.
 */
public void setTitle(String pValue)
{
    // getTitle reads only this field, so the parent and the field are updated together here to
    // keep them in step.
    super.setTitle(pValue);
	F1_title = pValue;
}


	  protected String lblMsg_text = new String();

	  //component member variable
  public IOWGLabel lblMsg = null;

  protected OWExplorerModel menuStyleModel = null;
	  
  protected OWExplorerTableModel menuColHeaderStyleModel = null;

  protected OWExplorerTableModel menuRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer menuStyleRoot = null;

  protected IOWExplorerNodeContainer menuColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer menuRowHeaderStyleRoot = null;

  protected String menu_selectedItem = new String();
  protected String menu_selectedText = new String();
  protected String menu_selectedValue = new String();

	  public IOWGDataWidget menu = null;

	protected String progress_text = new String();

		protected int progress_value;

	public IOWGProgressBar progress = null;
 
 public IOWGSplitPane splitPane = null;
  
  public IOWGStandardPanel spLeft = null;

		protected OWExplorerModel treeStyleModel = null;
	
	protected OWExplorerTableModel treeColHeaderStyleModel = null;
	
	protected OWExplorerTableModel treeRowHeaderStyleModel = null;
	
	protected IOWExplorerNodeContainer treeStyleRoot = null;
	
	protected IOWExplorerNodeContainer treeColHeaderStyleRoot = null;

	protected IOWExplorerNodeContainer treeRowHeaderStyleRoot = null;

  protected String tree_selectedItem = new String();
  protected String tree_selectedText = new String();
  protected String tree_selectedValue = new String();

  public IOWGDataWidget tree = null;

  public IOWGStandardPanel spRight = null;

  public JScrollPane spRightSCROLLPANE = null;

  protected String formLauncher_image = new String();
	
  public IOWFormLauncher formLauncher = null;

}
