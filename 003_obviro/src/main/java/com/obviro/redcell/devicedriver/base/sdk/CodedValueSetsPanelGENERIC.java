/*
 * Abstract base form for editing a coded value set: it declares the widgets (ID and name fields, a
 * codes table, add/delete/edit buttons and their labels), builds the codes table's style models
 * during construction, and maps named triggers onto the four button/selection handlers. Those
 * handlers, along with getData, setData and isDataValid, forward to one CodedValueSetHandler bound
 * to this panel. Subclasses supply the screen-data transfer, reference flag and model read/store
 * methods. When an event arrives through action, it is first stored in the model and only then is
 * the screen refreshed from it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.CodedValueSetHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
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
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements the listener, user-method and runtime-form contracts itself, so the same object
 * serves as event sink and as the form that the handler works on.
 */
abstract public class CodedValueSetsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm , IDataForm
{

    private String id = null;
    private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

   // Declaration of the panels and widgets

    protected String P1_title = "";

    /**
     * Every widget reference below starts null and is never assigned in this class, so code here
     * must not depend on them being set.
     */
    public  IOWGStandardPanel P2  = null;

    public IOWGStandardPanel editor = null;

        protected String btnCodeAdd_text = new String();

    public  IOWGButton btnCodeAdd  = null;

        protected String btnCodeDelete_text = new String();

    public  IOWGButton btnCodeDelete  = null;

        protected String btnCodeEdit_text = new String();

    public  IOWGButton btnCodeEdit  = null;

	   // Widget properties of the codes table

	   protected OWExplorerModel fldCodesStyleModel = null;

	   /**
	    * Column and row header models are created in __fldCodesInit; only the column header root
	    * receives nodes there, and the row header only gets a style.
	    */
	   protected OWExplorerTableModel fldCodesColHeaderStyleModel = null;

	   protected OWExplorerTableModel fldCodesRowHeaderStyleModel = null;

	   protected IOWExplorerNodeContainer fldCodesStyleRoot = null;

	   protected IOWExplorerNodeContainer fldCodesColHeaderStyleRoot = null;

	   protected IOWExplorerNodeContainer fldCodesRowHeaderStyleRoot = null;

	   /**
	    * The selected item, text and value strings of the codes table start empty and are not
	    * updated anywhere in this class.
	    */
	   protected String fldCodes_selectedItem = new String();

	   protected String fldCodes_selectedText = new String();

	   protected String fldCodes_selectedValue = new String();

    public  IOWGDataWidget fldCodes  = null;

        protected String fldID_text = new String();

    public  IOWGTextField fldID  = null;

        protected String fldName_text = new String();

    public  IOWGTextField fldName  = null;

        protected String lblCodes_text = new String();

    public  IOWGLabel lblCodes  = null;

        protected String lblID_text = new String();

    public  IOWGLabel lblID  = null;

        protected String lblName_text = new String();

    public  IOWGLabel lblName  = null;

    //user defined properties

      public TableEditorGENERIC tableRef = null;

    /**
     * Field initialisers run after the superclass constructor returns, so the handler is null
     * while super(...) runs but is ready before onGenericCreate and before any trigger can reach
     * it.
     */
    private CodedValueSetHandler handler = new CodedValueSetHandler(this);

    /**
     * Each constructor ends with onGenericCreate, so every new instance builds its own fresh set
     * of codes table style models.
     */
    public CodedValueSetsPanelGENERIC()
    {
       super();
       setFrameworkName("");
        onGenericCreate();
    }

    /**
     * The id is passed to setId instead of to the superclass constructor, which is called with no
     * arguments.
     */
    public CodedValueSetsPanelGENERIC(String pId)
    {
       super();
       setId(pId);
	   setFrameworkName("");
        onGenericCreate();
    }

    /**
     * The form properties go straight to the superclass; only the framework name and table styles
     * are set here afterwards.
     */
    public CodedValueSetsPanelGENERIC(Hashtable pFormProps)
    {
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

    /**
     * Only the codes table styles are built here; no widgets or listeners are created at this
     * point.
     */
    public void onGenericCreate()
    {
		__fldCodesInit();

    }

    public void onShow()
    	{
		super.onShow();
		
    	}

    /**
     * Copies values from the widgets into the model; paired with setScreenData, which works in the
     * opposite direction.
     */
    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();
    
    /**
     * Left empty; subclasses override it when they need listeners registered.
     */
    public void initListeners() throws Exception
	{
	}

    public abstract Vector readModel(String pKey);

    /**
     * Forwards with a null key; action reaches this overload, because an OWEvent is accepted as
     * the IOWRuntime argument.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
       storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

    /**
     * Fixed design size of 779 by 416, returned regardless of content.
     */
    public int getFormWidth()
    {
       return 779;
    }

    public int getFormHeight()
    {
       return 416;
    }

    /**
     * Names containing a dot are passed to the superclass, so "x.addCodeTrg" never reaches the
     * local handlers. Otherwise the name is compared with four exact names; e.g. "addCodeTrg"
     * calls addCodeClicked and then disables getScreenData on the controller. An unknown name
     * without a dot does nothing, and a null name throws a NullPointerException at indexOf.
     */
    public void handleTrigger(String pTriggerName) throws Exception
    {
         try
         {
	 if (pTriggerName.indexOf(".") > -1)
	 {
	     super.handleTrigger(pTriggerName);
	     return;
	 }

            if ( (pTriggerName).equals("addCodeTrg") )
            {
                addCodeClicked();
                // Runs after the handler; when no form controller is attached the step is simply
                // skipped instead of failing.
                if (getFormController() != null)
                 getFormController().setUseGetScreenData(false);
                return;
            }
            if ( (pTriggerName).equals("codeSelectedTrg") )
            {
                codeSelected();
                if (getFormController() != null)
                 getFormController().setUseGetScreenData(false);
                return;
            }
            if ( (pTriggerName).equals("deleteCodeTrg") )
            {
                deleteCodeClicked();
                if (getFormController() != null)
                 getFormController().setUseGetScreenData(false);
                return;
            }
            if ( (pTriggerName).equals("editCodeTrg") )
            {
                editCodeClicked();
                if (getFormController() != null)
                 getFormController().setUseGetScreenData(false);
                return;
            }
         }
         catch(Exception _ex)
         {
            // The exception is rethrown unchanged, so callers see the handler's original exception
            // type.
            throw _ex;
         }
    }

    /**
     * Only direct children are visited. Each child that is an IOWRuntimeForm is first given this
     * panel's form controller and only then told to stop its listeners; such a child must also be
     * an OWFCParentPanel, or the cast throws ClassCastException.
     */
    public void stopListeners() throws Exception
	{
		Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}


	/**
	 * Static metadata for the form framework: form name, fully qualified class name, an empty
	 * tooltip and the title; it needs no instance.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

      OWImageInfo _imageInfo = new OWImageInfo();
      OWFormAssociationSet _forms = new OWFormAssociationSet();
      Vector<String> _profiles = new Vector<String>();


      _info.setFormName("CodedValueSetsPanel");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel");
      _info.setToolTipText("");
      _info.setTitle("CodedValueSetsPanel");

        return _info;
     }


   /**
    * Return the assigned title
    *
     * @return java.lang.String
   */
   public String getTitle()
   {
      // Returns the cached copy, which stays "" until setTitle is called.
      return P1_title;
   }

   /**
    * Assign the title
    *
     * @param pValue the new title
   */
   public void setTitle(String pValue)
   {
      // The superclass gets the title first, then the local copy is updated so getTitle returns
      // the same value.
      super.setTitle(pValue);
      P1_title = pValue;
   }

   /**
    * Builds three models for the codes table (cells, column header, row header) and keeps their
    * roots in fields. It registers DefaultStyle for cells, shares one HeaderStyle between both
    * header models, and adds the "Value" and "Name" column headers in that order.
    */
   private void __fldCodesInit()
   {
        fldCodesStyleModel = new OWExplorerModel();
		fldCodesColHeaderStyleModel = new OWExplorerTableModel(1);
		fldCodesRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldCodesStyleRoot = fldCodesStyleModel.getRoot();
		fldCodesColHeaderStyleRoot = fldCodesColHeaderStyleModel.getRoot();
		fldCodesRowHeaderStyleRoot = fldCodesRowHeaderStyleModel.getRoot();

		//add default style
		OWExplorerStyleInfo fldCodes_DefaultStyle = new OWExplorerStyleInfo();
		// Default cell look: white background, black plain 12-point text, read-only but enabled.
		fldCodes_DefaultStyle.setDNDData(null);
		fldCodes_DefaultStyle.setOWBorder(null);
		fldCodes_DefaultStyle.setZIndex(0);
		fldCodes_DefaultStyle.setAccelerator(null);
		fldCodes_DefaultStyle.setActionCommand("");
		fldCodes_DefaultStyle.setAllowDrag(false);
		fldCodes_DefaultStyle.setAllowDrop(false);
		fldCodes_DefaultStyle.setBackground(new Color(255,255,255));
		fldCodes_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCodes_DefaultStyleconstraints = new OWConstraintsInfo();
		fldCodes_DefaultStyle.setConstraints(fldCodes_DefaultStyleconstraints);
		fldCodes_DefaultStyle.setDisabledIcon(null);
		fldCodes_DefaultStyle.setDisabledSelectedIcon(null);
		fldCodes_DefaultStyle.setEditable(false);
		fldCodes_DefaultStyle.setEnabled(true);
		fldCodes_DefaultStyle.setFont(new Font("Dialog.plain",0,12));
		fldCodes_DefaultStyle.setForeground(new Color(0,0,0));
		fldCodes_DefaultStyle.setGroupId(0);
		fldCodes_DefaultStyle.setHeight(0);
		fldCodes_DefaultStyle.setHelpID("");
		fldCodes_DefaultStyle.setHorizontalAlignment(2);
		fldCodes_DefaultStyle.setHorizontalTextPosition(11);
		// Each cell gets a spacer image as its default icon, loaded through the path stored here.
		OWImageInfo fldCodes_DefaultStyleicon = new OWImageInfo();
		fldCodes_DefaultStyleicon.setEmpty(false);
		fldCodes_DefaultStyleicon.setImageType("");
		   fldCodes_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldCodes_DefaultStyleicon.setPathType(0);
		fldCodes_DefaultStyle.setIcon(fldCodes_DefaultStyleicon);
		fldCodes_DefaultStyle.setMenuWidget(0);
		fldCodes_DefaultStyle.setMessageID("");
		fldCodes_DefaultStyle.setMnemonic(0);
		// Nodes refer to styles by name, so this must match any node style id that should use the
		// default look.
		fldCodes_DefaultStyle.setName("DefaultStyle");
		fldCodes_DefaultStyle.setOnAction("");
		fldCodes_DefaultStyle.setOnDragOff("");
		fldCodes_DefaultStyle.setOnDropOn("");
		fldCodes_DefaultStyle.setOnMouseClick("");
		fldCodes_DefaultStyle.setOnMouseDoubleClick("");
		fldCodes_DefaultStyle.setOnMousePopup("");
		fldCodes_DefaultStyle.setOnNodeCollapsed("");
		fldCodes_DefaultStyle.setOnNodeExpanded("");
		fldCodes_DefaultStyle.setOnNodeWillCollapse("");
		fldCodes_DefaultStyle.setOnNodeWillExpand("");
		fldCodes_DefaultStyle.setOpaque(true);
		fldCodes_DefaultStyle.setPressedIcon(null);
		fldCodes_DefaultStyle.setReserved1Tag("");
		fldCodes_DefaultStyle.setReserved2Tag("");
		fldCodes_DefaultStyle.setRolloverEnabled(false);
		fldCodes_DefaultStyle.setRolloverIcon(null);
		fldCodes_DefaultStyle.setRolloverSelectedIcon(null);
		fldCodes_DefaultStyle.setSelected(false);
		fldCodes_DefaultStyle.setSelectedIcon(null);
		fldCodes_DefaultStyle.setSort(0);
		fldCodes_DefaultStyle.setSourceKey(null);
		fldCodes_DefaultStyle.setSubThemeID("");
		fldCodes_DefaultStyle.setTabIndex(0);
		fldCodes_DefaultStyle.setTableWidget(0);
		fldCodes_DefaultStyle.setTag("");
		fldCodes_DefaultStyle.setTargetKeys(null);
		fldCodes_DefaultStyle.setText("");
		fldCodes_DefaultStyle.setThemeCompID("");
		fldCodes_DefaultStyle.setThemeID("");
		fldCodes_DefaultStyle.setToolTipText("");
		fldCodes_DefaultStyle.setToolbarWidget(1);
		fldCodes_DefaultStyle.setVerticalAlignment(0);
		fldCodes_DefaultStyle.setVerticalTextPosition(0);
		fldCodes_DefaultStyle.setVisible(true);
		fldCodes_DefaultStyle.setWidth(0);
		fldCodes_DefaultStyle.setX(0);
		fldCodes_DefaultStyle.setY(0);

		// Registered only in the cell model; the header models receive HeaderStyle instead.
		fldCodesStyleModel.addStyle(fldCodes_DefaultStyle);

		//add header style
		OWExplorerStyleInfo fldCodes_Header_HeaderStyle = new OWExplorerStyleInfo();
		fldCodes_Header_HeaderStyle.setDNDData(null);
		fldCodes_Header_HeaderStyle.setOWBorder(null);
		fldCodes_Header_HeaderStyle.setZIndex(0);
		fldCodes_Header_HeaderStyle.setAccelerator(null);
		fldCodes_Header_HeaderStyle.setActionCommand("");
		fldCodes_Header_HeaderStyle.setAllowDrag(false);
		fldCodes_Header_HeaderStyle.setAllowDrop(false);
		// Headers use a blue background with white bold 12-point text and are disabled so they
		// cannot be edited or selected like cells.
		fldCodes_Header_HeaderStyle.setBackground(new Color(0,0,255));
		fldCodes_Header_HeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo fldCodes_Header_HeaderStyleconstraints = new OWConstraintsInfo();
		fldCodes_Header_HeaderStyle.setConstraints(fldCodes_Header_HeaderStyleconstraints);
		fldCodes_Header_HeaderStyle.setDisabledIcon(null);
		fldCodes_Header_HeaderStyle.setDisabledSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setEditable(false);
		fldCodes_Header_HeaderStyle.setEnabled(false);
		fldCodes_Header_HeaderStyle.setFont(new Font("Dialog.bold",1,12));
		fldCodes_Header_HeaderStyle.setForeground(new Color(255,255,255));
		fldCodes_Header_HeaderStyle.setGroupId(0);
		fldCodes_Header_HeaderStyle.setHeight(0);
		fldCodes_Header_HeaderStyle.setHelpID("");
		fldCodes_Header_HeaderStyle.setHorizontalAlignment(0);
		fldCodes_Header_HeaderStyle.setHorizontalTextPosition(0);
		fldCodes_Header_HeaderStyle.setIcon(null);
		fldCodes_Header_HeaderStyle.setMenuWidget(0);
		fldCodes_Header_HeaderStyle.setMessageID("");
		fldCodes_Header_HeaderStyle.setMnemonic(0);
		// Header nodes below use setStyleID("HeaderStyle"); renaming this style without changing
		// them would leave the headers unstyled.
		fldCodes_Header_HeaderStyle.setName("HeaderStyle");
		fldCodes_Header_HeaderStyle.setOnAction("");
		fldCodes_Header_HeaderStyle.setOnDragOff("");
		fldCodes_Header_HeaderStyle.setOnDropOn("");
		fldCodes_Header_HeaderStyle.setOnMouseClick("");
		fldCodes_Header_HeaderStyle.setOnMouseDoubleClick("");
		fldCodes_Header_HeaderStyle.setOnMousePopup("");
		fldCodes_Header_HeaderStyle.setOnNodeCollapsed("");
		fldCodes_Header_HeaderStyle.setOnNodeExpanded("");
		fldCodes_Header_HeaderStyle.setOnNodeWillCollapse("");
		fldCodes_Header_HeaderStyle.setOnNodeWillExpand("");
		fldCodes_Header_HeaderStyle.setOpaque(true);
		fldCodes_Header_HeaderStyle.setPressedIcon(null);
		fldCodes_Header_HeaderStyle.setReserved1Tag("");
		fldCodes_Header_HeaderStyle.setReserved2Tag("");
		fldCodes_Header_HeaderStyle.setRolloverEnabled(false);
		fldCodes_Header_HeaderStyle.setRolloverIcon(null);
		fldCodes_Header_HeaderStyle.setRolloverSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setSelected(false);
		fldCodes_Header_HeaderStyle.setSelectedIcon(null);
		fldCodes_Header_HeaderStyle.setSort(0);
		fldCodes_Header_HeaderStyle.setSourceKey(null);
		fldCodes_Header_HeaderStyle.setSubThemeID("");
		fldCodes_Header_HeaderStyle.setTabIndex(0);
		fldCodes_Header_HeaderStyle.setTableWidget(0);
		fldCodes_Header_HeaderStyle.setTag("");
		fldCodes_Header_HeaderStyle.setTargetKeys(null);
		fldCodes_Header_HeaderStyle.setText("");
		fldCodes_Header_HeaderStyle.setThemeCompID("");
		fldCodes_Header_HeaderStyle.setThemeID("");
		fldCodes_Header_HeaderStyle.setToolTipText("");
		fldCodes_Header_HeaderStyle.setToolbarWidget(1);
		fldCodes_Header_HeaderStyle.setVerticalAlignment(0);
		fldCodes_Header_HeaderStyle.setVerticalTextPosition(0);
		fldCodes_Header_HeaderStyle.setVisible(true);
		fldCodes_Header_HeaderStyle.setWidth(0);
		fldCodes_Header_HeaderStyle.setX(0);
		fldCodes_Header_HeaderStyle.setY(0);

		// The same style instance is added to both header models, so a later change to it would
		// affect both.
		fldCodesColHeaderStyleModel.addStyle(fldCodes_Header_HeaderStyle);
		fldCodesRowHeaderStyleModel.addStyle(fldCodes_Header_HeaderStyle);


		//add header nodes
		IOWExplorerNode fldCodes1fldCodesColHeaderStyleRootItem = new OWExplorerNode();
		// First column header; columns appear in the order their containers are added to the
		// column header root.
		fldCodes1fldCodesColHeaderStyleRootItem.setText("Value");
		fldCodes1fldCodesColHeaderStyleRootItem.setName("");
		fldCodes1fldCodesColHeaderStyleRootItem.setStyleID("HeaderStyle");
		fldCodes1fldCodesColHeaderStyleRootItem.setValue("");

		// A node has to be wrapped in a container before it can be added to a root.
		IOWExplorerNodeContainer fldCodes1fldCodesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCodes1fldCodesColHeaderStyleRootItem);
		fldCodesColHeaderStyleRoot.add(fldCodes1fldCodesColHeaderStyleRootItemContainer);

		IOWExplorerNode fldCodes2fldCodesColHeaderStyleRootItem = new OWExplorerNode();
		fldCodes2fldCodesColHeaderStyleRootItem.setText("Name");
		fldCodes2fldCodesColHeaderStyleRootItem.setName("");
		fldCodes2fldCodesColHeaderStyleRootItem.setStyleID("HeaderStyle");
		fldCodes2fldCodesColHeaderStyleRootItem.setValue("");

		IOWExplorerNodeContainer fldCodes2fldCodesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldCodes2fldCodesColHeaderStyleRootItem);
		// After this the column header holds exactly two entries, Value then Name.
		fldCodesColHeaderStyleRoot.add(fldCodes2fldCodesColHeaderStyleRootItemContainer);

	}

   /**
    * Handles adding a code value
    */
    public void addCodeClicked()
    {
        // Reached through handleTrigger with "addCodeTrg"; all the work is done by the shared
        // handler.
        handler.addCodeClicked();
    }

   /**
    * Handles selecting a code value
    */
    public void codeSelected()
    {
        // Reached through handleTrigger with "codeSelectedTrg" when a row of the codes table is
        // chosen.
        handler.codeSelected();
    }

   /**
    * Handles deleting a code value
    */
    public void deleteCodeClicked()
    {
        // Reached through handleTrigger with "deleteCodeTrg".
        handler.deleteCodeClicked();
    }

   /**
    * Handles editing a code value
    */
    public void editCodeClicked()
    {
        // Reached through handleTrigger with "editCodeTrg".
        handler.editCodeClicked();
    }

   /**
    * Return the data to the caller.
    * @return IOWBaseBean
    */
   public IOWBaseBean getData()
   {
        // The result comes entirely from the handler, which was built with this panel as its form.
        return handler.getData();
   }

   /**
    * Check if the data entered is errorfree.
    *
     * @return boolean
    */
   public boolean isDataValid()
   {
        // Validation is also left to the handler; this panel adds no checks of its own.
        return handler.isDataValid();
   }

   /**
    * Display the data.
    *
     * @param pData the data to view
    */
   public void setData(IOWBaseBean pData)
   {
        // Hands the bean to the handler, which decides how it is shown.
        handler.setData(pData);
   }

   /**
    * Stores the event into the model and refreshes the screen.
    */
   public void action(OWEvent pEvent)
   {
       // The model is updated before the screen is redrawn, so setScreenData always shows the
       // state that includes this event.
       storeModel(pEvent);

       setScreenData();
   }

   public void exceptionOccurred(Exception pException)
   {
       // Exceptions reported here are only printed; they are not rethrown and do not close the
       // form.
       pException.printStackTrace();
   }

   public void disconnectOccurred(String pFailureDescription)
   {
       // Only logs the reason to standard error; no reconnect is attempted here.
       System.err.println("A disconnect occurred, reason: " + pFailureDescription);
   }
}
