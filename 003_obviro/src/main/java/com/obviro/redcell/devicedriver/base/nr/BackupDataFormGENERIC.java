/*
 * Abstract panel with a single drop-down, fldOption, for picking a transaction. Every constructor
 * runs onGenericCreate, which builds the drop-down's style models and registers a style named
 * "DefaultStyle". setData takes a BackupData, adds one node per NRTransactionData using that style
 * name, and preselects the stored transaction. getData and isDataValid write the current selection
 * back into that same BackupData. Subclasses supply screen-data transfer and model reading and
 * storing; action stores an event into the model and then refreshes the screen.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Transaction selection form to allow the user to select a transaction to
 * backup data for.
 */
public abstract class BackupDataFormGENERIC extends com.obviro.common.widget.components.OWFCParentPanel
		implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
		
	/*-------------------------------------------------
	  *   Abstract Methods
	-------------------------------------------------*/

	 public void onShow () {
	      super.onShow();
	   }

	  public abstract void getScreenData ();

	  /**
	   * action calls this right after storing an event's model, so implementations see the updated
	   * model.
	   */
	  public abstract void setScreenData ();

	  public abstract void setReference (boolean pValue);

	  public abstract boolean getReference ();

	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Starts empty. setTitle updates it and getTitle returns it.
	 */
	protected String Form1_title = "";

	/**
	 * Created in __fldOptionInit. Only fldOptionStyleModel receives a style in this class.
	 */
	protected OWExplorerModel fldOptionStyleModel = null;
	protected OWExplorerTableModel fldOptionColHeaderStyleModel = null;
	protected OWExplorerTableModel fldOptionRowHeaderStyleModel = null;
	
	/**
	 * Root containers taken from the three models above at init time.
	 */
	protected IOWExplorerNodeContainer fldOptionStyleRoot = null;
	protected IOWExplorerNodeContainer fldOptionColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer fldOptionRowHeaderStyleRoot = null;
	

	protected String fldOption_selectedItem = new String();
	protected String fldOption_selectedText = new String();
	protected String fldOption_selectedValue = new String();

	/**
	 * getData, isDataValid and setData all dereference this widget, so it must be assigned before
	 * any of them runs.
	 */
	public IOWGDataWidget fldOption = null;

	protected String lblOptions_text = new String();

	public IOWGLabel lblOptions = null;


	

	public BackupDataFormGENERIC() {
		super();
		setFrameworkName("");
		// Runs in every constructor, so the default style exists before setData adds nodes that
		// name it.
		onGenericCreate();
	}

	/**
	 * Calls the no-argument superclass constructor, then stores the id.
	 */
	public BackupDataFormGENERIC(String pId) {
		super();
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public BackupDataFormGENERIC(java.util.Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	public void onCreate() {
		super.onCreate();
	}

	public void onClose() {
		super.onClose();
	}

	public void onGenericCreate() {
		
		__fldOptionInit ();
		
	}

	 public void initListeners () throws Exception{

	                           
	   }

 	 	public abstract Vector readModel(String pModelName);
 	 	
 	 	/**
 	 	 * Single-argument form that passes a null target form to the abstract two-argument
 	 	 * version.
 	 	 */
 	 	public void storeModel (IOWRuntime pRuntimeObject) {
 	 	storeModel (null,pRuntimeObject);
   }

 	public abstract void storeModel(String pTargetForm, IOWRuntime pRuntimeObject);
	 	
	 			 	 
		  /**
		   * Fixed layout size: 546 wide and 157 high.
		   */
		  public int getFormWidth () {
		    return 546;
		  }
		 			  
		  public int getFormHeight () {
		    return 157;

		 }
			 	
   /**
    * Trigger names without a dot are ignored. For example, "save" returns at once, while
    * "form.save" goes to the superclass handler. Any exception is rethrown unchanged.
    */
   public void handleTrigger (String pTriggerName) throws Exception{
      try {
                           
          if (pTriggerName.indexOf(".") <= -1) {
            return;
          }
                             
         super.handleTrigger(pTriggerName);
         return;
         
      } catch (Exception _ex) {
         throw _ex;
        }   
   }
 
 
 
   /**
    * Builds a new info object on each call, filled with the short form name, the full class name,
    * an empty tooltip and the title.
    */
   public static OWRuntimeFormInfo getRuntimeFormInfo(){

      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
      OWImageInfo _imageInfo = new OWImageInfo();
      OWFormAssociationSet _associations = new OWFormAssociationSet();
      Vector _parameters = new Vector();
      _info.setFormName("BackupDataForm");
     
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.nr.BackupDataForm");
      
      _info.setToolTipText("");
      _info.setTitle("BackupDataForm");

     return _info;

  }

  /**
   * For each direct child that is itself a runtime form, hands it this form's controller and stops
   * its listeners. Such children are also cast to OWFCParentPanel, so they must extend it.
   */
  public void stopListeners() throws Exception{


	Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++){
       if (_comps[i] instanceof IOWRuntimeForm){
         ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
         ((IOWRuntimeForm)_comps[i]).stopListeners();
       }
    }


  }
	
  public String getTitle () {
    return Form1_title;
	}
	
 /**
  * Passes the title to the superclass and caches it so getTitle returns the same value.
  */
 public void setTitle (String pValue) {
		super.setTitle(pValue);
     Form1_title = pValue;
	}
		
 /**
  * Creates the three explorer models, caches their roots and registers a single default style on
  * the main model.
  */
 private void __fldOptionInit () {
			
		   fldOptionStyleModel = new OWExplorerModel ();
		   
	       fldOptionColHeaderStyleModel = new OWExplorerTableModel (1);
	       fldOptionRowHeaderStyleModel = new OWExplorerTableModel (2);
		    
		   fldOptionStyleRoot = fldOptionStyleModel.getRoot();
                     
           fldOptionColHeaderStyleRoot = fldOptionColHeaderStyleModel.getRoot();

           fldOptionRowHeaderStyleRoot = fldOptionRowHeaderStyleModel.getRoot();

 	    OWExplorerStyleInfo fldOption_DefaultStyle = new OWExplorerStyleInfo();
			
			
			fldOption_DefaultStyle.setDNDData(null);
			fldOption_DefaultStyle.setOWBorder(null);
			
			fldOption_DefaultStyle.setZIndex(0);
			fldOption_DefaultStyle.setAccelerator(null);
			fldOption_DefaultStyle.setActionCommand ("");
			fldOption_DefaultStyle.setAllowDrag(false);
			fldOption_DefaultStyle.setAllowDrop(false);
			// Light grey background with black text in a plain 12-point font.
			fldOption_DefaultStyle.setBackground(new Color(238,238,238));
			fldOption_DefaultStyle.setComponentAttribState(null);
			
			OWConstraintsInfo fldOption_DefaultStyleconstraints = new OWConstraintsInfo();
			   fldOption_DefaultStyle.setConstraints(fldOption_DefaultStyleconstraints);

			fldOption_DefaultStyle.setDisabledIcon(null);
			fldOption_DefaultStyle.setDisabledSelectedIcon(null);
			fldOption_DefaultStyle.setEditable(false);
			fldOption_DefaultStyle.setEnabled(true);
			fldOption_DefaultStyle.setFont(new Font("Dialog.plain",0,12));
			fldOption_DefaultStyle.setForeground(new Color(0,0,0));
			fldOption_DefaultStyle.setGroupId(0);
			fldOption_DefaultStyle.setHeight(0);
			fldOption_DefaultStyle.setHelpID ("");
			fldOption_DefaultStyle.setHorizontalAlignment(2);
			fldOption_DefaultStyle.setHorizontalTextPosition(11);
			
			OWImageInfo fldOption_DefaultStyleicon = new OWImageInfo();
			   fldOption_DefaultStyleicon.setEmpty(false);
			   fldOption_DefaultStyleicon. setImageType ("");
			   fldOption_DefaultStyleicon.setPath ("com.obviro.legacy.redcell.common.images.spacer3.gif");
			   fldOption_DefaultStyleicon.setPathType(0);
			   fldOption_DefaultStyle.setIcon(fldOption_DefaultStyleicon);
			fldOption_DefaultStyle.setMenuWidget(0);
			fldOption_DefaultStyle.setMessageID ("");
			fldOption_DefaultStyle.setMnemonic(0);
			// setData gives each node this exact name, so renaming it here breaks the link between
			// the nodes and this style.
			fldOption_DefaultStyle.setName("DefaultStyle");
			fldOption_DefaultStyle.setOnAction ("");
			fldOption_DefaultStyle.setOnDragOff ("");
			fldOption_DefaultStyle.setOnDropOn ("");
			fldOption_DefaultStyle.setOnMouseClick ("");
			fldOption_DefaultStyle.setOnMouseDoubleClick ("");
			fldOption_DefaultStyle.setOnMousePopup ("");
			fldOption_DefaultStyle.setOnNodeCollapsed ("");
			fldOption_DefaultStyle.setOnNodeExpanded ("");
			fldOption_DefaultStyle.setOnNodeWillCollapse ("");
			fldOption_DefaultStyle.setOnNodeWillExpand ("");
			fldOption_DefaultStyle.setOpaque(true);
			fldOption_DefaultStyle.setPressedIcon (null);
			fldOption_DefaultStyle.setReserved1Tag("");
			fldOption_DefaultStyle.setReserved2Tag("");
			fldOption_DefaultStyle.setRolloverEnabled(false);
			fldOption_DefaultStyle.setRolloverIcon (null);
			fldOption_DefaultStyle.setRolloverSelectedIcon (null);
			fldOption_DefaultStyle.setSelected(false);
			fldOption_DefaultStyle.setSelectedIcon (null);
			fldOption_DefaultStyle.setSort(0);
			fldOption_DefaultStyle.setSourceKey (null);
			fldOption_DefaultStyle.setSubThemeID("");
			fldOption_DefaultStyle.setTabIndex(0);
			fldOption_DefaultStyle.setTableWidget(0);
			fldOption_DefaultStyle.setTag("");
			fldOption_DefaultStyle.setTargetKeys (null);
			fldOption_DefaultStyle.setText("");
			fldOption_DefaultStyle.setThemeCompID ("");
			fldOption_DefaultStyle.setThemeID ("");
			fldOption_DefaultStyle.setToolTipText("");
			fldOption_DefaultStyle.setToolbarWidget(1);
			fldOption_DefaultStyle.setVerticalAlignment(0);
			fldOption_DefaultStyle.setVerticalTextPosition(0);
			fldOption_DefaultStyle.setVisible(true);
			fldOption_DefaultStyle.setWidth(0);
			fldOption_DefaultStyle.setX(0);
			fldOption_DefaultStyle.setY(0);

			 	 // Registered on the main model; the header models get no style here.
			 	 fldOptionStyleModel.addStyle(fldOption_DefaultStyle);
		
		}
		  


    /**
     * Shared by setData, getData and isDataValid, so recording a selection updates the same
     * BackupData that setData received. It is created lazily when those read it before any
     * setData.
     */
    private BackupData data = null;
    private org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(getClass());
    
    /**
     * The isDataValid method must be called on a document data component to see if the data is valid or not.
     * In this case, simply record the selected transaction.
     *  
     * @see com.obviro.redcell.ddi.common.IDataForm#isDataValid()
     */
    public boolean isDataValid ()
    {
       log.debug("isValid");

       try
       {
          // Without this, a call made before setData would fail on a null bean.
          if (data == null) {
             data = new BackupData();
          }
          log.debug("isValid: selected trans is " + fldOption.getSelectedValue() + " - " + fldOption.getSelectedText());
          data.setSelectedTransactionId(fldOption.getSelectedValue());

          // Returns true whenever the selection can be read. It returns false only after an
          // exception, which is first shown to the user.
          return true;
       } catch (Exception e)
       {
          GuiUtil.showError(this, e);
          return false;
       }
    }

    /**
     * The getData method must be called on a document data component to get the current data on that data
     * component.
     *  
     * @see com.obviro.redcell.ddi.common.IDataForm#getData()
     */
    public IOWBaseBean getData ()
    {
       // Unlike isDataValid, this method does not catch exceptions, so a failure reading fldOption
       // reaches the caller.
       if (data == null) {
          data = new BackupData();
       }
       log.debug("getData: selected trans is " + fldOption.getSelectedValue() + " - " + fldOption.getSelectedText());
       data.setSelectedTransactionId(fldOption.getSelectedValue());
       // Returns the same instance on every call, not a copy.
       return data;
    }

    /**
     * The setData method must be called on a document data component to set the current data on that
     * data component.  In this case, populate the drop down list with an object of type BackupData.
     *  
     * @see com.obviro.redcell.ddi.common.IDataForm#setData(com.obviro.runtime.IOWBaseBean)
     */
    public void setData (IOWBaseBean pData)
    {
       try
       {
          // A non-BackupData argument, a null list or elements that are not NRTransactionData all
          // throw here or in the loop. The catch below shows that error. With a null argument,
          // data becomes null, and a later getData creates a fresh bean.
          data = (BackupData) pData;
          ArrayList<NRTransactionData> _transData = (ArrayList) data.getAvailableTransactionIds();
          // Parent node with empty strings; the transactions are added as its children.
          IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
          for (int i=0; i < _transData.size(); i++)
          {
             NRTransactionData _trans = _transData.get(i);
             // Node id is the list index as a string, its text is the service name and its value
             // is the transaction ID. For example, the third transaction gets id "2", and
             // selecting it makes getSelectedValue return its transaction ID.
             _root.add(new OWExplorerNodeContainer(i+"", _trans.getServiceName(), _trans.getTransactionID(), "DefaultStyle"));
          }
          // The new root is set and refreshed before preselection, so the combo already holds the
          // new nodes when the stored ID is looked up.
          fldOption.setRoot(_root);
          fldOption.refresh();
          // With no stored selection, the combo is left at its default.
          if (data.getSelectedTransactionId() != null)
          {
             GuiUtil.setExplorerCombo(fldOption,data.getSelectedTransactionId());
          }
          // Visible rows are capped at six: ten transactions show six rows, three show three, and
          // an empty list gives zero.
          fldOption.setViewCount(_transData.size() > 6 ? 6 : _transData.size());
       } catch (Exception e)
       {
          GuiUtil.showError(this, e);
       }
    }
    
    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWEventListener#action(com.obviro.runtime.OWEvent)
     */
    public void action(OWEvent pEvent)
    {
       // This resolves to the single-argument storeModel, so the event is stored with a null
       // target form before the screen is refreshed from the model.
       storeModel(pEvent);
       setScreenData();
    }
    
    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWFormUserMethods#exceptionOccurred(java.lang.Exception)
     */
    public void exceptionOccurred(Exception pException)
    {
       // Exceptions reported by the framework only go to standard error and are not shown to the
       // user.
       pException.printStackTrace();
    }  
    
    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWFormUserMethods#disconnectOccurred(java.lang.String)
     */
    public void disconnectOccurred(String pFailureDescription)
    {
       System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
