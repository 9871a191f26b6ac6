/*
 * Abstract base for a driver configuration form. It declares slots for a filter widget, ID, title
 * and max-items fields on a general tab, an attributes tab, and references to an attributes panel
 * and a table editor. Every constructor ends in onGenericCreate, which builds the filter's
 * explorer models and their single "Any" entry. getData, setData and isDataValid delegate to a
 * DriverFormHandler bound to this panel, while subclasses supply readModel, storeModel and the
 * screen transfer methods. An incoming event is stored through storeModel and then shown with
 * setScreenData, and triggers without a dot in their name never reach the superclass.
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
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.DriverFormHandler;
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

public abstract class DriverFormsPanelGENERIC
  extends OWFCParentPanel  implements IOWEventListener
, IOWFormUserMethods, IOWRuntimeForm, IDataForm 
{
	private String   id            = null;
	private int      editMode      = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
  
/** Holds value of property P1_title. */
protected String P1_title = "";

/** Holds value of property P2. */
public IOWGStandardPanel P2 = null;

/** Holds value of property editor. */
public IOWGStandardPanel editor = null;

/** Holds value of property optionsTab. */
public IOWGTabbedPane optionsTab = null;

/** Holds value of property a_generalTab. */
public IOWGTabbedPanel a_generalTab = null;


	protected OWExplorerModel fldFilterStyleModel = null;
	protected OWExplorerTableModel fldFilterColHeaderStyleModel = null;
	protected OWExplorerTableModel fldFilterRowHeaderStyleModel = null;

  protected IOWExplorerNodeContainer fldFilterStyleRoot = null;
  protected IOWExplorerNodeContainer fldFilterColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldFilterRowHeaderStyleRoot = null;

  /**
   * Cached selection state of the filter widget; each value starts as an empty string rather than
   * null.
   */
  protected String fldFilter_selectedItem = new String();
  protected String fldFilter_selectedText = new String();
  protected String fldFilter_selectedValue = new String();
  public IOWGDataWidget fldFilter = null;

  /**
   * Each text field and label below is paired with a String holding its text, which also starts
   * empty.
   */
  protected String fldID_text = new String();
  public IOWGTextField fldID = null;

  protected String fldMaxItems_text = new String();
  public IOWGNumberTextField fldMaxItems = null;

  protected String fldTitle_text = new String();
  public IOWGTextField fldTitle = null;

  protected String lblFilter_text = new String();
  public IOWGLabel lblFilter = null;

  protected String lblID_text = new String();
  public IOWGLabel lblID = null;

  protected String lblMaxItems_text = new String();
  public IOWGLabel lblMaxItems = null;

  protected String lblTitle_text = new String();
  public IOWGLabel lblTitle = null;


/** Holds value of property b_attributesTab. */
public IOWGTabbedPanel b_attributesTab = null;


/** Holds value of property attributesRef. */
public DriverFormAttributesPanelGENERIC attributesRef = null;

/** Holds value of property tableRef. */
public TableEditorGENERIC tableRef = null;


	@Override
	public void onShow() {
		super.onShow();

	}
	
	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean reference);

	public abstract boolean getReference();

	/**
	 * Java runs field initializers after the superclass constructor and before the constructor
	 * bodies below, so the handler already exists when onGenericCreate runs and whenever getData,
	 * setData or isDataValid delegate to it.
	 */
	public DriverFormHandler handler = new DriverFormHandler(this);

	public DriverFormsPanelGENERIC()  
	{
		super();
 
 		setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * Same as the no-argument constructor, except that the id is applied before the frame name and
	 * the filter models are set up.
	 */
	public DriverFormsPanelGENERIC(String pId)  
	{
		super();


		setId(pId);

 		setFrameworkName("");

		onGenericCreate();
	}
  
	/**
	 * Passes the form properties to the superclass constructor; unlike the other two constructors
	 * it sets no id.
	 */
	public DriverFormsPanelGENERIC(Hashtable pFormProps)  
	{
		super(pFormProps);
	
		setFrameworkName("");
		onGenericCreate();
	}


	@Override
	public void onCreate()  
	{
		super.onCreate();
	}

	@Override
	public void onClose() {
		super.onClose();
	}

	/**
	 * Shared tail of every constructor, and its only work is building the filter models; a
	 * subclass that overrides it without calling this version leaves all six filter model and root
	 * fields null.
	 */
	public void onGenericCreate()  
	{
		__fldFilterInit();

	}
  
  @Override
public void initListeners() throws Exception  
  {

  }
  
	/**
	 * Subclasses return the rows of the named model and store runtime data into it; the
	 * one-argument storeModel below fills in a null model name.
	 */
	public abstract java.util.Vector readModel(String pModelName);
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	/**
	 * Fixed form size: both dimensions are constants and are not computed from the components.
	 */
	public int getFormWidth() {
		return 772;
	}

	public int getFormHeight() {
		return 555;
	}

	@Override
public void handleTrigger(String pTriggerName) throws Exception  
	{
		// indexOf returns -1 when there is no dot, so a name such as "save" is dropped silently
		// while "fldFilter.onAction" is forwarded; any exception from the superclass is rethrown
		// unchanged.
		try {
			// only complex (dotted) trigger names are passed on
			if (pTriggerName.indexOf(".") <= -1) return;			

			super.handleTrigger(pTriggerName);
		}
		catch(java.lang.Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Visits only the direct children of this panel. Each child form first gets this panel's form
	 * controller and then stops its own listeners, so nested forms shut down under the same
	 * controller. A child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the
	 * cast throws ClassCastException.
	 */
	@Override
public void stopListeners() throws Exception  
	{

		Component _comps[] = this.getComponents();
		for(int i=0;i<_comps.length;i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
  
  
  /**
   * Static form metadata, needing no instance: the short name, the full name under the sdk
   * package, an empty tooltip and the title "DriverFormsPanel".
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() 
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

    OWImageInfo _image;
    OWFormAssociationSet _formAssocSet;
    Vector _namePairsVector;
  
    _image = new OWImageInfo();
    _formAssocSet = new OWFormAssociationSet();
    _namePairsVector = new Vector();
    
    _info.setFormName("DriverFormsPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanel");
    _info.setToolTipText("");
    _info.setTitle("DriverFormsPanel");

  
    return _info;
  }
  
  /**
   * Returns the cached P1_title, which stays an empty string until setTitle is called on this
   * panel.
   */
  public String getTitle() 
  {
    return P1_title;
  }



  /**
   * Forwards to the superclass and also caches the value, which is where getTitle reads the title
   * from.
   */
  @Override
public void setTitle(String pValue) 
  {
      super.setTitle(pValue);
      P1_title = pValue;
      
  }




	/**
	 * Creates one explorer model for the filter's items and two table models, constructed with 1
	 * and 2, then keeps the root container of each so that entries can be added under them.
	 */
	private void __fldFilterInit() {
		fldFilterStyleModel = new OWExplorerModel();
		fldFilterColHeaderStyleModel = new OWExplorerTableModel(1);
		fldFilterRowHeaderStyleModel = new OWExplorerTableModel(2);

		fldFilterStyleRoot = fldFilterStyleModel.getRoot();
		fldFilterColHeaderStyleRoot = fldFilterColHeaderStyleModel.getRoot();
		fldFilterRowHeaderStyleRoot = fldFilterRowHeaderStyleModel.getRoot();

		// The only style the filter uses; the node added below points to it by the name
		// "DefaultStyle" through setStyleID, so both strings must change together.
		OWExplorerStyleInfo fldFilter_DefaultStyle = new OWExplorerStyleInfo();
		fldFilter_DefaultStyle.setDNDData( null );
		fldFilter_DefaultStyle.setOWBorder( null );
		fldFilter_DefaultStyle.setZIndex( 0 );
		fldFilter_DefaultStyle.setAccelerator( null );
		fldFilter_DefaultStyle.setActionCommand("");
		fldFilter_DefaultStyle.setAllowDrag( false );
		fldFilter_DefaultStyle.setAllowDrop( false );
		// Background and foreground are given as RGB values, light gray (238,238,238) and dark
		// gray (51,51,51).
		fldFilter_DefaultStyle.setBackground( new Color(238, 238, 238) );
		fldFilter_DefaultStyle.setComponentAttribState( null );
		OWConstraintsInfo fldFilter_DefaultStyleconstraints = new OWConstraintsInfo();
		fldFilter_DefaultStyle.setConstraints( fldFilter_DefaultStyleconstraints );
		fldFilter_DefaultStyle.setDisabledIcon( null );
		fldFilter_DefaultStyle.setDisabledSelectedIcon( null );
		fldFilter_DefaultStyle.setEditable( false );
		fldFilter_DefaultStyle.setEnabled( true );
		// Font style 0 is Font.PLAIN, at size 12.
		fldFilter_DefaultStyle.setFont( new Font("Dialog.plain", 0, 12) );
		fldFilter_DefaultStyle.setForeground( new Color(51, 51, 51) );
		fldFilter_DefaultStyle.setGroupId( 0 );
		fldFilter_DefaultStyle.setHeight( 0 );
		fldFilter_DefaultStyle.setHelpID("");
		fldFilter_DefaultStyle.setHorizontalAlignment( 2 );
		fldFilter_DefaultStyle.setHorizontalTextPosition( 11 );
		OWImageInfo fldFilter_DefaultStyleicon = new OWImageInfo();
		fldFilter_DefaultStyleicon.setEmpty( false );
		fldFilter_DefaultStyleicon.setImageType("");
		fldFilter_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldFilter_DefaultStyleicon.setPathType( 0 );
		fldFilter_DefaultStyle.setIcon( fldFilter_DefaultStyleicon );
		fldFilter_DefaultStyle.setMenuWidget( 0 );
		fldFilter_DefaultStyle.setMessageID("");
		fldFilter_DefaultStyle.setMnemonic( 0 );
		fldFilter_DefaultStyle.setName("DefaultStyle");
		// All handler names are empty strings, so the style names no action, drag, drop, mouse or
		// expand and collapse handlers.
		fldFilter_DefaultStyle.setOnAction("");
		fldFilter_DefaultStyle.setOnDragOff("");
		fldFilter_DefaultStyle.setOnDropOn("");
		fldFilter_DefaultStyle.setOnMouseClick("");
		fldFilter_DefaultStyle.setOnMouseDoubleClick("");
		fldFilter_DefaultStyle.setOnMousePopup("");
		fldFilter_DefaultStyle.setOnNodeCollapsed("");
		fldFilter_DefaultStyle.setOnNodeExpanded("");
		fldFilter_DefaultStyle.setOnNodeWillCollapse("");
		fldFilter_DefaultStyle.setOnNodeWillExpand("");

		fldFilter_DefaultStyle.setOpaque( true );
		fldFilter_DefaultStyle.setPressedIcon( null );
		fldFilter_DefaultStyle.setReserved1Tag("");
		fldFilter_DefaultStyle.setReserved2Tag("");
		fldFilter_DefaultStyle.setRolloverEnabled( false );
		fldFilter_DefaultStyle.setRolloverIcon( null );
		fldFilter_DefaultStyle.setRolloverSelectedIcon( null );
		fldFilter_DefaultStyle.setSelected( false );
		fldFilter_DefaultStyle.setSelectedIcon( null );
		fldFilter_DefaultStyle.setSort( 0 );
		fldFilter_DefaultStyle.setSourceKey( null );
		fldFilter_DefaultStyle.setSubThemeID("");
		fldFilter_DefaultStyle.setTabIndex( 0 );
		fldFilter_DefaultStyle.setTableWidget( 0 );
		fldFilter_DefaultStyle.setTag("");
		fldFilter_DefaultStyle.setTargetKeys( null );
		fldFilter_DefaultStyle.setText("");
		fldFilter_DefaultStyle.setThemeCompID("");
		fldFilter_DefaultStyle.setThemeID("");
		fldFilter_DefaultStyle.setToolTipText("");
		fldFilter_DefaultStyle.setToolbarWidget( 1 );
		fldFilter_DefaultStyle.setVerticalAlignment( 0 );
		fldFilter_DefaultStyle.setVerticalTextPosition( 0 );
		fldFilter_DefaultStyle.setVisible( true );
		fldFilter_DefaultStyle.setWidth( 0 );
		fldFilter_DefaultStyle.setX( 0 );
		fldFilter_DefaultStyle.setY( 0 );
		
		// Registers the style, then adds a single entry labelled "Any" with an empty name and an
		// empty value; the root takes node containers, so the node is wrapped first.
		fldFilterStyleModel.addStyle( fldFilter_DefaultStyle );
		IOWExplorerNode fldFilter1fldFilterStyleRootItem = new OWExplorerNode();
		fldFilter1fldFilterStyleRootItem.setText("Any");
		fldFilter1fldFilterStyleRootItem.setName("");
		fldFilter1fldFilterStyleRootItem.setStyleID("DefaultStyle");
		fldFilter1fldFilterStyleRootItem.setValue("");
		IOWExplorerNodeContainer fldFilter1fldFilterStyleRootItemContainer = new OWExplorerNodeContainer(fldFilter1fldFilterStyleRootItem);
		fldFilterStyleRoot.add(fldFilter1fldFilterStyleRootItemContainer);

	}

	/**
	 * getData, setData and isDataValid all go to the handler, which was constructed with this
	 * panel.
	 */
	@Override
	public IOWBaseBean getData() 
	{
		return handler.getData();
	}

	@Override
	public boolean isDataValid() 
	{
		return handler.isDataValid();
	}

	@Override
	public void setData(IOWBaseBean pData) 
	{
		handler.setData(pData);
	}
     	/**
     	 * The event goes to the one-argument storeModel, which stores it under a null model name.
     	 * The screen is refreshed only after that store returns, so setScreenData sees the stored
     	 * values, and an exception from storeModel skips the refresh.
     	 */
     	public void action( OWEvent pEvent ) {

            storeModel( pEvent );
			setScreenData();
	}


	/**
	 * Prints the stack trace to standard error and does not rethrow, so the caller carries on
	 * after the report.
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	/**
	 * Only writes the reason to standard error; no reconnect is attempted here.
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
	
}
