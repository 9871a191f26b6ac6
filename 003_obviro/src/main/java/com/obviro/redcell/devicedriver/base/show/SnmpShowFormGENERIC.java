/*
 * Builds the abstract base panel for a table-based show form. At construction it builds style
 * models for the table's cells and headers. Runtime triggers then go to a lazily created
 * SnmpShowFormHandler, which receives the table, message and button widgets. setData casts the
 * incoming bean to SnmpShowData, passes it and the local-mode flag to the handler, renders, and
 * copies the transaction description into the title border. The widget fields start null and must
 * be assigned before the handler is created. formClose and tableClicked call the handler without
 * creating it, so initForm or setData has to run first.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.forms.SnmpShowFormHandler;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidgetGENERIC;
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

import org.apache.log4j.Logger;

/**
 * Abstract panel that concrete show forms extend. One instance is both the displayed panel and the
 * receiver of runtime triggers, listener callbacks and data beans.
 */
public abstract class SnmpShowFormGENERIC extends OWFCParentPanel
     implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {

  private String id = null;
  private int editMode = 1;

  private IOWRuleEngineClient ruleEngineClient = null;

  // Form properties
  //
  protected String F1_title = "";

  // Protected storage for Components on this form.
  //
  protected String btnAction_text = new String();
  /**
   * Starts null. initForm passes whatever this field holds at that moment to the handler, so it
   * must be assigned before the first initForm or setData call.
   */
  public com.obviro.common.widget.components.interfaces.IOWGButton btnAction = null;
  protected String message_text = new String();
  /**
   * Message field handed to the handler together with the table and button. Like btnAction, its
   * value is captured when the handler is created.
   */
  public com.obviro.common.widget.components.interfaces.IOWGTextField message = null;
  /**
   * After rendering, setData writes the transaction description into this widget's border title. A
   * null value at that point raises an exception that setData catches and shows like any other
   * setData error.
   */
  public TitleBorderWidgetGENERIC titleRef = null;

	/**
	 * Body style model. __tableInit adds seven named cell styles to it in a fixed order: Left,
	 * Right, Property, then the error pair and the warning pair.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerModel tableStyleModel = null;
	/**
	 * The column and row header models are built with constructor arguments 1 and 2. Both receive
	 * the same six header style objects, so changing one of those objects after __tableInit
	 * affects both headers.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel tableColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel tableRowHeaderStyleModel = null;
	/**
	 * Roots read from the three models right after they are created in __tableInit. They hold null
	 * only until the constructor has finished onGenericCreate.
	 */
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tableStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tableColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tableRowHeaderStyleRoot = null;
  protected String table_selectedItem = new String();
  protected String table_selectedText = new String();
  protected String table_selectedValue = new String();
	/**
	 * Data widget shared with the handler. tableClicked also reads it directly for logging and
	 * export passes it to GuiUtil, so it must be non-null before either runs.
	 */
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget table = null;

	
	
/**
 * Adds nothing beyond the parent panel's show handling.
 */
public void onShow()
{
	super.onShow();
}
public abstract void getScreenData();

/**
 * action calls this hook right after storing the event, so an implementation sees the freshly
 * stored model state.
 */
public abstract void setScreenData();

  public abstract boolean getReference();
  public abstract void setReference(boolean pReference);

	// Form handler.
	
	private SnmpShowFormHandler handler = null;
	/**
	 * Last bean received by setData, already cast to SnmpShowData. Its transaction supplies the
	 * border title.
	 */
	private SnmpShowData data = null;
	/**
	 * The logger category comes from getClass() at runtime, so entries appear under the concrete
	 * subclass's name rather than under this abstract class.
	 */
	private Logger log = Logger.getLogger(this.getClass());
	
	// Local mode for embedded forms
	private boolean local = false;
	
  /**
   * The framework name is cleared before onGenericCreate. As a result, all table style models
   * exist as soon as construction returns, before any trigger can arrive.
   */
  public SnmpShowFormGENERIC() {
    setFrameworkName("");
//  Generic initializer
    onGenericCreate();
  }

  /**
   * Same sequence as the no-argument constructor, except that the given id is recorded through
   * setId before the framework name is cleared and the style models are built.
   */
  public SnmpShowFormGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");

//  Generic initializer
    onGenericCreate();
  }

  /**
   * The property table goes to the parent panel constructor, which runs before the framework name
   * is cleared and before the style models are built.
   */
  public SnmpShowFormGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");

//  Generic initializer
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onClose() {
    super.onClose();
  }

  /*
   * Generic method for form constructors. Useful for any initialization required
   * by framework.
   */
  public void onGenericCreate() {
    // Every constructor reaches this call. Running __tableInit again would replace all three
    // models and their roots with fresh instances, dropping any styles added to the old ones.
    __tableInit();
  }

  /**
   * Registers nothing and never throws, despite the declared exception.
   */
  public void initListeners() throws Exception {
  }

  /**
  * Reads form model information.
  * @param modelId - Store key for form model.
  */
  public abstract Vector readModel(String modelId);

  /**
  * Stores form information without a model key.
  * @param pRuntimeObject - runtime object associated with the store event
  */
  public void storeModel (IOWRuntime pRuntimeObject) {
    // Forwards to the abstract two-argument version with a null model key, so implementations must
    // accept null for modelId. action stores every event through this path.
    storeModel(null, pRuntimeObject);
  }

  /**
  * Stores form information.
  * @param modelId - Store key for form model.
  * @param pRuntimeObject - runtime object associated with the store event
  */
  public abstract void storeModel (String modelId, IOWRuntime pRuntimeObject);

  /**
   * Fixed width of 733, returned regardless of the panel's current size.
   */
  public int getFormWidth() {
    return 733;
  }

  /**
   * Fixed height of 577, returned regardless of the panel's current size.
   */
  public int getFormHeight() {
    return 577;
  }

  /**
   * Names containing a dot go to the parent panel, four exact names run local handlers, and any
   * other name is ignored without error. A null name throws NullPointerException at the indexOf
   * check.
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
  	// The catch rethrows the exception unchanged, so exceptions from the parent panel or from
  	// formClose reach the caller as they were thrown.
  	try {
      // Execute trigger defined in a GUI component's SubForm
      //
      if (pTriggerName.indexOf(".") > -1) {
        // The dotted check comes first, so a name such as sub.trgClose goes to the parent panel
        // and never reaches formClose, even though it ends with a local trigger name.
        super.handleTrigger(pTriggerName);
        return;
      }

     	// This form will execute its own code on a trigger called "trgClose"
      //
      if (pTriggerName.equals("trgClose")) {
        // formClose calls close on the existing handler. The handler must already have been
        // created by trgInit or setData, because formClose does not create it.
        formClose();
        // After each locally handled trigger, the controller's use-screen-data flag is switched
        // off. A form without a controller skips this step and still returns normally.
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;

      // This form will execute its own code on a trigger called "trgBtnClick"
      //
      } else if (pTriggerName.equals("trgBtnClick")) {
        // buttonClicked catches handler errors and shows them, so this branch does not propagate a
        // failure from the handler.
        buttonClicked();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;

      // This form will execute its own code on a trigger called "trgInit"
      //
      } else if (pTriggerName.equals("trgInit")) {
        // initForm creates the handler only if none exists, so repeating this trigger keeps the
        // first handler and the widget references it was given.
        initForm();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;

      // This form will execute its own code on a trigger called "tblClickTgr"
      //
      } else if (pTriggerName.equals("tblClickTgr")) {
        // tableClicked catches Throwable from the handler call. Handler failures here are
        // therefore shown rather than rethrown to the caller of handleTrigger.
        tableClicked();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
    } catch(Exception ex) {
      // Rethrows the same exception object, so the caller sees exactly what the branches or the
      // parent panel threw.
      throw ex;
    }
  }

  /*
   * Passes the form controller to nested runtime forms and stops their listeners.
   */
  public void stopListeners() throws Exception
  {
	// getComponents returns only direct children. Forms nested deeper are reached only if a
	// child's own stopListeners repeats this walk, as this class's version does.
	Component comps[] = getComponents();
	for(int i=0;i<comps.length;i++)
	{
		// A child implementing IOWRuntimeForm is also cast to OWFCParentPanel, so such children
		// must be panels of that type or the cast fails. Each one first receives this form's
		// controller and then has its listeners stopped, in that order.
		if(comps[i] instanceof IOWRuntimeForm)
		{
			((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
			((IOWRuntimeForm)comps[i]).stopListeners();
		}
	}
  }

  /*
   * Builds the runtime form info.
   *
   * @return runtimeFormInfo the runtimeFormInfo.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    // Static, so callable without an instance. Each call builds a new info object.
    OWRuntimeFormInfo runtimeFormInfo = new OWRuntimeFormInfo();
    OWImageInfo imageInfo = new OWImageInfo();
    OWFormAssociationSet associationSet = new OWFormAssociationSet();
    Vector vPluginTriggers = new Vector();

    // Both names refer to SnmpShowForm in this package rather than to this abstract class, which
    // cannot itself be instantiated.
    runtimeFormInfo.setFormName("SnmpShowForm");
    runtimeFormInfo.setFullFormName("com.obviro.redcell.devicedriver.base.show.SnmpShowForm");


    runtimeFormInfo.setToolTipText("");
    runtimeFormInfo.setTitle("SnmpShowForm");
    // Only the two names, the empty tooltip and the title are set on the returned info.
    return runtimeFormInfo;
  }

  /**
   * Returns the cached copy kept by setTitle, which starts as the empty string, rather than asking
   * the parent panel.
   */
  public String getTitle() {
    return F1_title;
  }

  public void setTitle(String pValue) {
    // The parent panel is updated first, then the local cache. If the parent's setter throws,
    // getTitle keeps returning the previous value.
    super.setTitle(pValue);
    F1_title = pValue;
  }

  /**
  * __tableInit: Initializes the table's style models.
  */
private void __tableInit()
{

	// The body model is created without arguments, while the two header table models are created
	// with 1 and 2.
	tableStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
	tableColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
	tableRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

	// Roots are read once all three models exist and before any style is added.
	tableStyleRoot = tableStyleModel.getRoot();
	tableColHeaderStyleRoot = tableColHeaderStyleModel.getRoot();
	tableRowHeaderStyleRoot = tableRowHeaderStyleModel.getRoot();

	// Each style below is a fresh OWExplorerStyleInfo, filled one setter at a time and then
	// registered with addStyle. The seven body styles share most settings and differ in name,
	// alignment, colours and x offset.
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_LeftStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  // Drag data, border and z index are cleared explicitly, and drag and drop are both disabled
	  // for every style in this method.
	  table_LeftStyle.setDNDData( null);
	  table_LeftStyle.setOWBorder( null);
	  table_LeftStyle.setZIndex( 0);

	  table_LeftStyle.setAccelerator( null);
	  table_LeftStyle.setActionCommand( "");
	  table_LeftStyle.setAllowDrag( false);
	  table_LeftStyle.setAllowDrop( false);
	  // White background (255, 255, 255). Every body style except PropertyStyle uses it.
	  table_LeftStyle.setBackground( new Color( 255, 255, 255));
	  table_LeftStyle.setComponentAttribState( null);

	// Each style receives its own empty constraints object rather than a shared one.
	com.obviro.common.widget.components.OWConstraintsInfo table_LeftStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_LeftStyle.setConstraints( table_LeftStyleconstraints);

	  table_LeftStyle.setDisabledIcon( null);
	  table_LeftStyle.setDisabledSelectedIcon( null);
	  table_LeftStyle.setEditable( false);
	  table_LeftStyle.setEnabled( true);
	  // Every style in this method uses font name Dialog.plain, style 0 (Font.PLAIN) and size 12.
	  table_LeftStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_LeftStyle.setForeground( new Color( 0, 0, 0));
	  table_LeftStyle.setGroupId( 0);
	  table_LeftStyle.setHeight( 0);
	  table_LeftStyle.setHelpID( "");
	  // LeftStyle, PropertyStyle and the left error and warning styles use horizontal alignment 2
	  // with text position 11. The three right-hand styles use 4 and 10, and the header styles use
	  // 0 and 0.
	  table_LeftStyle.setHorizontalAlignment( 2);
	  table_LeftStyle.setHorizontalTextPosition( 11);

	// Each body style gets its own image info, all pointing at the same spacer image resource
	// path. The header styles get no icon at all.
	com.obviro.common.widget.components.OWImageInfo table_LeftStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_LeftStyleicon.setEmpty(false);
	table_LeftStyleicon.setImageType("");
	table_LeftStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_LeftStyleicon.setPathType(0);
	  table_LeftStyle.setIcon( table_LeftStyleicon);
	  table_LeftStyle.setMenuWidget( 0);
	  table_LeftStyle.setMessageID( "");
	  table_LeftStyle.setMnemonic( 0);
	  // Name by which cells pick this style. Body style names are unique within tableStyleModel.
	  table_LeftStyle.setName( "LeftStyle");
	  table_LeftStyle.setOnAction( "");
	  table_LeftStyle.setOnDragOff( "");
	  table_LeftStyle.setOnDropOn( "");
	  table_LeftStyle.setOnMouseClick( "");
	  table_LeftStyle.setOnMouseDoubleClick( "");
	  table_LeftStyle.setOnMousePopup( "");
	  table_LeftStyle.setOnNodeCollapsed( "");
	  table_LeftStyle.setOnNodeExpanded( "");
	  table_LeftStyle.setOnNodeWillCollapse( "");
	  table_LeftStyle.setOnNodeWillExpand( "");
	  table_LeftStyle.setOpaque( true);
	  table_LeftStyle.setPressedIcon( null);
	  table_LeftStyle.setReserved1Tag( "");
	  table_LeftStyle.setReserved2Tag( "");
	  table_LeftStyle.setRolloverEnabled( false);
	  table_LeftStyle.setRolloverIcon( null);
	  table_LeftStyle.setRolloverSelectedIcon( null);
	  table_LeftStyle.setSelected( false);
	  table_LeftStyle.setSelectedIcon( null);
	  table_LeftStyle.setSort( 0);
	  table_LeftStyle.setSourceKey( null);
	  table_LeftStyle.setSubThemeID( "");
	  table_LeftStyle.setTabIndex( 0);
	  table_LeftStyle.setTableWidget( 0);
	  table_LeftStyle.setTag( "");
	  table_LeftStyle.setTargetKeys( null);
	  table_LeftStyle.setText( "");
	  table_LeftStyle.setThemeCompID( "");
	  table_LeftStyle.setThemeID( "");
	  table_LeftStyle.setToolTipText( "");
	  table_LeftStyle.setToolbarWidget( 1);
	  table_LeftStyle.setVerticalAlignment( 0);
	  table_LeftStyle.setVerticalTextPosition( 0);
	  table_LeftStyle.setVisible( true);
	  table_LeftStyle.setWidth( 0);
	  // LeftStyle, RightStyle and the error and warning styles start at x 5. PropertyStyle and all
	  // header styles start at 0.
	  table_LeftStyle.setX( 5);
	  table_LeftStyle.setY( 0);


	// The seven body styles are added in the order they are built, with LeftStyle first.
	tableStyleModel.addStyle(table_LeftStyle);
	// RightStyle mirrors LeftStyle except for its name and its alignment and text-position values.
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_RightStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_RightStyle.setDNDData( null);
	  table_RightStyle.setOWBorder( null);
	  table_RightStyle.setZIndex( 0);

	  table_RightStyle.setAccelerator( null);
	  table_RightStyle.setActionCommand( "");
	  table_RightStyle.setAllowDrag( false);
	  table_RightStyle.setAllowDrop( false);
	  table_RightStyle.setBackground( new Color( 255, 255, 255));
	  table_RightStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_RightStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_RightStyle.setConstraints( table_RightStyleconstraints);

	  table_RightStyle.setDisabledIcon( null);
	  table_RightStyle.setDisabledSelectedIcon( null);
	  table_RightStyle.setEditable( false);
	  table_RightStyle.setEnabled( true);
	  table_RightStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_RightStyle.setForeground( new Color( 0, 0, 0));
	  table_RightStyle.setGroupId( 0);
	  table_RightStyle.setHeight( 0);
	  table_RightStyle.setHelpID( "");
	  table_RightStyle.setHorizontalAlignment( 4);
	  table_RightStyle.setHorizontalTextPosition( 10);

	com.obviro.common.widget.components.OWImageInfo table_RightStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_RightStyleicon.setEmpty(false);
	table_RightStyleicon.setImageType("");
	table_RightStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_RightStyleicon.setPathType(0);
	  table_RightStyle.setIcon( table_RightStyleicon);
	  table_RightStyle.setMenuWidget( 0);
	  table_RightStyle.setMessageID( "");
	  table_RightStyle.setMnemonic( 0);
	  table_RightStyle.setName( "RightStyle");
	  table_RightStyle.setOnAction( "");
	  table_RightStyle.setOnDragOff( "");
	  table_RightStyle.setOnDropOn( "");
	  table_RightStyle.setOnMouseClick( "");
	  table_RightStyle.setOnMouseDoubleClick( "");
	  table_RightStyle.setOnMousePopup( "");
	  table_RightStyle.setOnNodeCollapsed( "");
	  table_RightStyle.setOnNodeExpanded( "");
	  table_RightStyle.setOnNodeWillCollapse( "");
	  table_RightStyle.setOnNodeWillExpand( "");
	  table_RightStyle.setOpaque( true);
	  table_RightStyle.setPressedIcon( null);
	  table_RightStyle.setReserved1Tag( "");
	  table_RightStyle.setReserved2Tag( "");
	  table_RightStyle.setRolloverEnabled( false);
	  table_RightStyle.setRolloverIcon( null);
	  table_RightStyle.setRolloverSelectedIcon( null);
	  table_RightStyle.setSelected( false);
	  table_RightStyle.setSelectedIcon( null);
	  table_RightStyle.setSort( 0);
	  table_RightStyle.setSourceKey( null);
	  table_RightStyle.setSubThemeID( "");
	  table_RightStyle.setTabIndex( 0);
	  table_RightStyle.setTableWidget( 0);
	  table_RightStyle.setTag( "");
	  table_RightStyle.setTargetKeys( null);
	  table_RightStyle.setText( "");
	  table_RightStyle.setThemeCompID( "");
	  table_RightStyle.setThemeID( "");
	  table_RightStyle.setToolTipText( "");
	  table_RightStyle.setToolbarWidget( 1);
	  table_RightStyle.setVerticalAlignment( 0);
	  table_RightStyle.setVerticalTextPosition( 0);
	  table_RightStyle.setVisible( true);
	  table_RightStyle.setWidth( 0);
	  table_RightStyle.setX( 5);
	  table_RightStyle.setY( 0);


	tableStyleModel.addStyle(table_RightStyle);
	// PropertyStyle differs from LeftStyle in its light gray background (238, 238, 238), its name
	// and an x offset of 0.
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_PropertyStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_PropertyStyle.setDNDData( null);
	  table_PropertyStyle.setOWBorder( null);
	  table_PropertyStyle.setZIndex( 0);

	  table_PropertyStyle.setAccelerator( null);
	  table_PropertyStyle.setActionCommand( "");
	  table_PropertyStyle.setAllowDrag( false);
	  table_PropertyStyle.setAllowDrop( false);
	  table_PropertyStyle.setBackground( new Color( 238, 238, 238));
	  table_PropertyStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_PropertyStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_PropertyStyle.setConstraints( table_PropertyStyleconstraints);

	  table_PropertyStyle.setDisabledIcon( null);
	  table_PropertyStyle.setDisabledSelectedIcon( null);
	  table_PropertyStyle.setEditable( false);
	  table_PropertyStyle.setEnabled( true);
	  table_PropertyStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_PropertyStyle.setForeground( new Color( 0, 0, 0));
	  table_PropertyStyle.setGroupId( 0);
	  table_PropertyStyle.setHeight( 0);
	  table_PropertyStyle.setHelpID( "");
	  table_PropertyStyle.setHorizontalAlignment( 2);
	  table_PropertyStyle.setHorizontalTextPosition( 11);

	com.obviro.common.widget.components.OWImageInfo table_PropertyStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_PropertyStyleicon.setEmpty(false);
	table_PropertyStyleicon.setImageType("");
	table_PropertyStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_PropertyStyleicon.setPathType(0);
	  table_PropertyStyle.setIcon( table_PropertyStyleicon);
	  table_PropertyStyle.setMenuWidget( 0);
	  table_PropertyStyle.setMessageID( "");
	  table_PropertyStyle.setMnemonic( 0);
	  table_PropertyStyle.setName( "PropertyStyle");
	  table_PropertyStyle.setOnAction( "");
	  table_PropertyStyle.setOnDragOff( "");
	  table_PropertyStyle.setOnDropOn( "");
	  table_PropertyStyle.setOnMouseClick( "");
	  table_PropertyStyle.setOnMouseDoubleClick( "");
	  table_PropertyStyle.setOnMousePopup( "");
	  table_PropertyStyle.setOnNodeCollapsed( "");
	  table_PropertyStyle.setOnNodeExpanded( "");
	  table_PropertyStyle.setOnNodeWillCollapse( "");
	  table_PropertyStyle.setOnNodeWillExpand( "");
	  table_PropertyStyle.setOpaque( true);
	  table_PropertyStyle.setPressedIcon( null);
	  table_PropertyStyle.setReserved1Tag( "");
	  table_PropertyStyle.setReserved2Tag( "");
	  table_PropertyStyle.setRolloverEnabled( false);
	  table_PropertyStyle.setRolloverIcon( null);
	  table_PropertyStyle.setRolloverSelectedIcon( null);
	  table_PropertyStyle.setSelected( false);
	  table_PropertyStyle.setSelectedIcon( null);
	  table_PropertyStyle.setSort( 0);
	  table_PropertyStyle.setSourceKey( null);
	  table_PropertyStyle.setSubThemeID( "");
	  table_PropertyStyle.setTabIndex( 0);
	  table_PropertyStyle.setTableWidget( 0);
	  table_PropertyStyle.setTag( "");
	  table_PropertyStyle.setTargetKeys( null);
	  table_PropertyStyle.setText( "");
	  table_PropertyStyle.setThemeCompID( "");
	  table_PropertyStyle.setThemeID( "");
	  table_PropertyStyle.setToolTipText( "");
	  table_PropertyStyle.setToolbarWidget( 1);
	  table_PropertyStyle.setVerticalAlignment( 0);
	  table_PropertyStyle.setVerticalTextPosition( 0);
	  table_PropertyStyle.setVisible( true);
	  table_PropertyStyle.setWidth( 0);
	  table_PropertyStyle.setX( 0);
	  table_PropertyStyle.setY( 0);


	// After this call the body model holds three styles. The error and warning variants follow.
	tableStyleModel.addStyle(table_PropertyStyle);
	// LeftErrorStyle copies LeftStyle's layout and changes only the name and the text colour,
	// which becomes (204, 0, 0).
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_LeftErrorStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_LeftErrorStyle.setDNDData( null);
	  table_LeftErrorStyle.setOWBorder( null);
	  table_LeftErrorStyle.setZIndex( 0);

	  table_LeftErrorStyle.setAccelerator( null);
	  table_LeftErrorStyle.setActionCommand( "");
	  table_LeftErrorStyle.setAllowDrag( false);
	  table_LeftErrorStyle.setAllowDrop( false);
	  table_LeftErrorStyle.setBackground( new Color( 255, 255, 255));
	  table_LeftErrorStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_LeftErrorStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_LeftErrorStyle.setConstraints( table_LeftErrorStyleconstraints);

	  table_LeftErrorStyle.setDisabledIcon( null);
	  table_LeftErrorStyle.setDisabledSelectedIcon( null);
	  table_LeftErrorStyle.setEditable( false);
	  table_LeftErrorStyle.setEnabled( true);
	  table_LeftErrorStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_LeftErrorStyle.setForeground( new Color( 204, 0, 0));
	  table_LeftErrorStyle.setGroupId( 0);
	  table_LeftErrorStyle.setHeight( 0);
	  table_LeftErrorStyle.setHelpID( "");
	  table_LeftErrorStyle.setHorizontalAlignment( 2);
	  table_LeftErrorStyle.setHorizontalTextPosition( 11);

	com.obviro.common.widget.components.OWImageInfo table_LeftErrorStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_LeftErrorStyleicon.setEmpty(false);
	table_LeftErrorStyleicon.setImageType("");
	table_LeftErrorStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_LeftErrorStyleicon.setPathType(0);
	  table_LeftErrorStyle.setIcon( table_LeftErrorStyleicon);
	  table_LeftErrorStyle.setMenuWidget( 0);
	  table_LeftErrorStyle.setMessageID( "");
	  table_LeftErrorStyle.setMnemonic( 0);
	  table_LeftErrorStyle.setName( "LeftErrorStyle");
	  table_LeftErrorStyle.setOnAction( "");
	  table_LeftErrorStyle.setOnDragOff( "");
	  table_LeftErrorStyle.setOnDropOn( "");
	  table_LeftErrorStyle.setOnMouseClick( "");
	  table_LeftErrorStyle.setOnMouseDoubleClick( "");
	  table_LeftErrorStyle.setOnMousePopup( "");
	  table_LeftErrorStyle.setOnNodeCollapsed( "");
	  table_LeftErrorStyle.setOnNodeExpanded( "");
	  table_LeftErrorStyle.setOnNodeWillCollapse( "");
	  table_LeftErrorStyle.setOnNodeWillExpand( "");
	  table_LeftErrorStyle.setOpaque( true);
	  table_LeftErrorStyle.setPressedIcon( null);
	  table_LeftErrorStyle.setReserved1Tag( "");
	  table_LeftErrorStyle.setReserved2Tag( "");
	  table_LeftErrorStyle.setRolloverEnabled( false);
	  table_LeftErrorStyle.setRolloverIcon( null);
	  table_LeftErrorStyle.setRolloverSelectedIcon( null);
	  table_LeftErrorStyle.setSelected( false);
	  table_LeftErrorStyle.setSelectedIcon( null);
	  table_LeftErrorStyle.setSort( 0);
	  table_LeftErrorStyle.setSourceKey( null);
	  table_LeftErrorStyle.setSubThemeID( "");
	  table_LeftErrorStyle.setTabIndex( 0);
	  table_LeftErrorStyle.setTableWidget( 0);
	  table_LeftErrorStyle.setTag( "");
	  table_LeftErrorStyle.setTargetKeys( null);
	  table_LeftErrorStyle.setText( "");
	  table_LeftErrorStyle.setThemeCompID( "");
	  table_LeftErrorStyle.setThemeID( "");
	  table_LeftErrorStyle.setToolTipText( "");
	  table_LeftErrorStyle.setToolbarWidget( 1);
	  table_LeftErrorStyle.setVerticalAlignment( 0);
	  table_LeftErrorStyle.setVerticalTextPosition( 0);
	  table_LeftErrorStyle.setVisible( true);
	  table_LeftErrorStyle.setWidth( 0);
	  table_LeftErrorStyle.setX( 5);
	  table_LeftErrorStyle.setY( 0);


	tableStyleModel.addStyle(table_LeftErrorStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_RightErrorStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_RightErrorStyle.setDNDData( null);
	  table_RightErrorStyle.setOWBorder( null);
	  table_RightErrorStyle.setZIndex( 0);

	  table_RightErrorStyle.setAccelerator( null);
	  table_RightErrorStyle.setActionCommand( "");
	  table_RightErrorStyle.setAllowDrag( false);
	  table_RightErrorStyle.setAllowDrop( false);
	  table_RightErrorStyle.setBackground( new Color( 255, 255, 255));
	  table_RightErrorStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_RightErrorStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_RightErrorStyle.setConstraints( table_RightErrorStyleconstraints);

	  table_RightErrorStyle.setDisabledIcon( null);
	  table_RightErrorStyle.setDisabledSelectedIcon( null);
	  table_RightErrorStyle.setEditable( false);
	  table_RightErrorStyle.setEnabled( true);
	  table_RightErrorStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  // RightErrorStyle uses the same red foreground as LeftErrorStyle, so the error pair differs
	  // only in alignment and name.
	  table_RightErrorStyle.setForeground( new Color( 204, 0, 0));
	  table_RightErrorStyle.setGroupId( 0);
	  table_RightErrorStyle.setHeight( 0);
	  table_RightErrorStyle.setHelpID( "");
	  table_RightErrorStyle.setHorizontalAlignment( 4);
	  table_RightErrorStyle.setHorizontalTextPosition( 10);

	com.obviro.common.widget.components.OWImageInfo table_RightErrorStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_RightErrorStyleicon.setEmpty(false);
	table_RightErrorStyleicon.setImageType("");
	table_RightErrorStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_RightErrorStyleicon.setPathType(0);
	  table_RightErrorStyle.setIcon( table_RightErrorStyleicon);
	  table_RightErrorStyle.setMenuWidget( 0);
	  table_RightErrorStyle.setMessageID( "");
	  table_RightErrorStyle.setMnemonic( 0);
	  table_RightErrorStyle.setName( "RightErrorStyle");
	  table_RightErrorStyle.setOnAction( "");
	  table_RightErrorStyle.setOnDragOff( "");
	  table_RightErrorStyle.setOnDropOn( "");
	  table_RightErrorStyle.setOnMouseClick( "");
	  table_RightErrorStyle.setOnMouseDoubleClick( "");
	  table_RightErrorStyle.setOnMousePopup( "");
	  table_RightErrorStyle.setOnNodeCollapsed( "");
	  table_RightErrorStyle.setOnNodeExpanded( "");
	  table_RightErrorStyle.setOnNodeWillCollapse( "");
	  table_RightErrorStyle.setOnNodeWillExpand( "");
	  table_RightErrorStyle.setOpaque( true);
	  table_RightErrorStyle.setPressedIcon( null);
	  table_RightErrorStyle.setReserved1Tag( "");
	  table_RightErrorStyle.setReserved2Tag( "");
	  table_RightErrorStyle.setRolloverEnabled( false);
	  table_RightErrorStyle.setRolloverIcon( null);
	  table_RightErrorStyle.setRolloverSelectedIcon( null);
	  table_RightErrorStyle.setSelected( false);
	  table_RightErrorStyle.setSelectedIcon( null);
	  table_RightErrorStyle.setSort( 0);
	  table_RightErrorStyle.setSourceKey( null);
	  table_RightErrorStyle.setSubThemeID( "");
	  table_RightErrorStyle.setTabIndex( 0);
	  table_RightErrorStyle.setTableWidget( 0);
	  table_RightErrorStyle.setTag( "");
	  table_RightErrorStyle.setTargetKeys( null);
	  table_RightErrorStyle.setText( "");
	  table_RightErrorStyle.setThemeCompID( "");
	  table_RightErrorStyle.setThemeID( "");
	  table_RightErrorStyle.setToolTipText( "");
	  table_RightErrorStyle.setToolbarWidget( 1);
	  table_RightErrorStyle.setVerticalAlignment( 0);
	  table_RightErrorStyle.setVerticalTextPosition( 0);
	  table_RightErrorStyle.setVisible( true);
	  table_RightErrorStyle.setWidth( 0);
	  table_RightErrorStyle.setX( 5);
	  table_RightErrorStyle.setY( 0);


	tableStyleModel.addStyle(table_RightErrorStyle);
	// LeftWarnStyle follows the left-hand layout with foreground (255, 204, 0).
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_LeftWarnStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_LeftWarnStyle.setDNDData( null);
	  table_LeftWarnStyle.setOWBorder( null);
	  table_LeftWarnStyle.setZIndex( 0);

	  table_LeftWarnStyle.setAccelerator( null);
	  table_LeftWarnStyle.setActionCommand( "");
	  table_LeftWarnStyle.setAllowDrag( false);
	  table_LeftWarnStyle.setAllowDrop( false);
	  table_LeftWarnStyle.setBackground( new Color( 255, 255, 255));
	  table_LeftWarnStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_LeftWarnStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_LeftWarnStyle.setConstraints( table_LeftWarnStyleconstraints);

	  table_LeftWarnStyle.setDisabledIcon( null);
	  table_LeftWarnStyle.setDisabledSelectedIcon( null);
	  table_LeftWarnStyle.setEditable( false);
	  table_LeftWarnStyle.setEnabled( true);
	  table_LeftWarnStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_LeftWarnStyle.setForeground( new Color( 255, 204, 0));
	  table_LeftWarnStyle.setGroupId( 0);
	  table_LeftWarnStyle.setHeight( 0);
	  table_LeftWarnStyle.setHelpID( "");
	  table_LeftWarnStyle.setHorizontalAlignment( 2);
	  table_LeftWarnStyle.setHorizontalTextPosition( 11);

	com.obviro.common.widget.components.OWImageInfo table_LeftWarnStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_LeftWarnStyleicon.setEmpty(false);
	table_LeftWarnStyleicon.setImageType("");
	table_LeftWarnStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_LeftWarnStyleicon.setPathType(0);
	  table_LeftWarnStyle.setIcon( table_LeftWarnStyleicon);
	  table_LeftWarnStyle.setMenuWidget( 0);
	  table_LeftWarnStyle.setMessageID( "");
	  table_LeftWarnStyle.setMnemonic( 0);
	  table_LeftWarnStyle.setName( "LeftWarnStyle");
	  table_LeftWarnStyle.setOnAction( "");
	  table_LeftWarnStyle.setOnDragOff( "");
	  table_LeftWarnStyle.setOnDropOn( "");
	  table_LeftWarnStyle.setOnMouseClick( "");
	  table_LeftWarnStyle.setOnMouseDoubleClick( "");
	  table_LeftWarnStyle.setOnMousePopup( "");
	  table_LeftWarnStyle.setOnNodeCollapsed( "");
	  table_LeftWarnStyle.setOnNodeExpanded( "");
	  table_LeftWarnStyle.setOnNodeWillCollapse( "");
	  table_LeftWarnStyle.setOnNodeWillExpand( "");
	  table_LeftWarnStyle.setOpaque( true);
	  table_LeftWarnStyle.setPressedIcon( null);
	  table_LeftWarnStyle.setReserved1Tag( "");
	  table_LeftWarnStyle.setReserved2Tag( "");
	  table_LeftWarnStyle.setRolloverEnabled( false);
	  table_LeftWarnStyle.setRolloverIcon( null);
	  table_LeftWarnStyle.setRolloverSelectedIcon( null);
	  table_LeftWarnStyle.setSelected( false);
	  table_LeftWarnStyle.setSelectedIcon( null);
	  table_LeftWarnStyle.setSort( 0);
	  table_LeftWarnStyle.setSourceKey( null);
	  table_LeftWarnStyle.setSubThemeID( "");
	  table_LeftWarnStyle.setTabIndex( 0);
	  table_LeftWarnStyle.setTableWidget( 0);
	  table_LeftWarnStyle.setTag( "");
	  table_LeftWarnStyle.setTargetKeys( null);
	  table_LeftWarnStyle.setText( "");
	  table_LeftWarnStyle.setThemeCompID( "");
	  table_LeftWarnStyle.setThemeID( "");
	  table_LeftWarnStyle.setToolTipText( "");
	  table_LeftWarnStyle.setToolbarWidget( 1);
	  table_LeftWarnStyle.setVerticalAlignment( 0);
	  table_LeftWarnStyle.setVerticalTextPosition( 0);
	  table_LeftWarnStyle.setVisible( true);
	  table_LeftWarnStyle.setWidth( 0);
	  table_LeftWarnStyle.setX( 5);
	  table_LeftWarnStyle.setY( 0);


	tableStyleModel.addStyle(table_LeftWarnStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_RightWarnStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_RightWarnStyle.setDNDData( null);
	  table_RightWarnStyle.setOWBorder( null);
	  table_RightWarnStyle.setZIndex( 0);

	  table_RightWarnStyle.setAccelerator( null);
	  table_RightWarnStyle.setActionCommand( "");
	  table_RightWarnStyle.setAllowDrag( false);
	  table_RightWarnStyle.setAllowDrop( false);
	  table_RightWarnStyle.setBackground( new Color( 255, 255, 255));
	  table_RightWarnStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_RightWarnStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_RightWarnStyle.setConstraints( table_RightWarnStyleconstraints);

	  table_RightWarnStyle.setDisabledIcon( null);
	  table_RightWarnStyle.setDisabledSelectedIcon( null);
	  table_RightWarnStyle.setEditable( false);
	  table_RightWarnStyle.setEnabled( true);
	  table_RightWarnStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  // Unlike the error pair, the warning pair uses two different foregrounds: (255, 153, 0) here
	  // against (255, 204, 0) in LeftWarnStyle.
	  table_RightWarnStyle.setForeground( new Color( 255, 153, 0));
	  table_RightWarnStyle.setGroupId( 0);
	  table_RightWarnStyle.setHeight( 0);
	  table_RightWarnStyle.setHelpID( "");
	  table_RightWarnStyle.setHorizontalAlignment( 4);
	  table_RightWarnStyle.setHorizontalTextPosition( 10);

	com.obviro.common.widget.components.OWImageInfo table_RightWarnStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	table_RightWarnStyleicon.setEmpty(false);
	table_RightWarnStyleicon.setImageType("");
	table_RightWarnStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	table_RightWarnStyleicon.setPathType(0);
	  table_RightWarnStyle.setIcon( table_RightWarnStyleicon);
	  table_RightWarnStyle.setMenuWidget( 0);
	  table_RightWarnStyle.setMessageID( "");
	  table_RightWarnStyle.setMnemonic( 0);
	  table_RightWarnStyle.setName( "RightWarnStyle");
	  table_RightWarnStyle.setOnAction( "");
	  table_RightWarnStyle.setOnDragOff( "");
	  table_RightWarnStyle.setOnDropOn( "");
	  table_RightWarnStyle.setOnMouseClick( "");
	  table_RightWarnStyle.setOnMouseDoubleClick( "");
	  table_RightWarnStyle.setOnMousePopup( "");
	  table_RightWarnStyle.setOnNodeCollapsed( "");
	  table_RightWarnStyle.setOnNodeExpanded( "");
	  table_RightWarnStyle.setOnNodeWillCollapse( "");
	  table_RightWarnStyle.setOnNodeWillExpand( "");
	  table_RightWarnStyle.setOpaque( true);
	  table_RightWarnStyle.setPressedIcon( null);
	  table_RightWarnStyle.setReserved1Tag( "");
	  table_RightWarnStyle.setReserved2Tag( "");
	  table_RightWarnStyle.setRolloverEnabled( false);
	  table_RightWarnStyle.setRolloverIcon( null);
	  table_RightWarnStyle.setRolloverSelectedIcon( null);
	  table_RightWarnStyle.setSelected( false);
	  table_RightWarnStyle.setSelectedIcon( null);
	  table_RightWarnStyle.setSort( 0);
	  table_RightWarnStyle.setSourceKey( null);
	  table_RightWarnStyle.setSubThemeID( "");
	  table_RightWarnStyle.setTabIndex( 0);
	  table_RightWarnStyle.setTableWidget( 0);
	  table_RightWarnStyle.setTag( "");
	  table_RightWarnStyle.setTargetKeys( null);
	  table_RightWarnStyle.setText( "");
	  table_RightWarnStyle.setThemeCompID( "");
	  table_RightWarnStyle.setThemeID( "");
	  table_RightWarnStyle.setToolTipText( "");
	  table_RightWarnStyle.setToolbarWidget( 1);
	  table_RightWarnStyle.setVerticalAlignment( 0);
	  table_RightWarnStyle.setVerticalTextPosition( 0);
	  table_RightWarnStyle.setVisible( true);
	  table_RightWarnStyle.setWidth( 0);
	  table_RightWarnStyle.setX( 5);
	  table_RightWarnStyle.setY( 0);


	// RightWarnStyle is the seventh and last body style. Every style built after this point goes
	// to the two header models instead.
	tableStyleModel.addStyle(table_RightWarnStyle);
	// Header styles share background (49, 140, 206), white text, no icon, disabled state and
	// alignment 0. They differ in name, width and sort value.
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_DefaultStyle.setDNDData( null);
	  table_Header_DefaultStyle.setOWBorder( null);
	  table_Header_DefaultStyle.setZIndex( 0);

	  table_Header_DefaultStyle.setAccelerator( null);
	  table_Header_DefaultStyle.setActionCommand( "");
	  table_Header_DefaultStyle.setAllowDrag( false);
	  table_Header_DefaultStyle.setAllowDrop( false);
	  table_Header_DefaultStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_DefaultStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_DefaultStyle.setConstraints( table_Header_DefaultStyleconstraints);

	  table_Header_DefaultStyle.setDisabledIcon( null);
	  table_Header_DefaultStyle.setDisabledSelectedIcon( null);
	  table_Header_DefaultStyle.setEditable( false);
	  // Every header style is built disabled, whereas every body style above is enabled.
	  table_Header_DefaultStyle.setEnabled( false);
	  table_Header_DefaultStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_DefaultStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_DefaultStyle.setGroupId( 0);
	  table_Header_DefaultStyle.setHeight( 0);
	  table_Header_DefaultStyle.setHelpID( "");
	  table_Header_DefaultStyle.setHorizontalAlignment( 0);
	  table_Header_DefaultStyle.setHorizontalTextPosition( 0);
	  // Header styles carry no icon, unlike the body styles, which all carry the spacer image.
	  table_Header_DefaultStyle.setIcon( null);
	  table_Header_DefaultStyle.setMenuWidget( 0);
	  table_Header_DefaultStyle.setMessageID( "");
	  table_Header_DefaultStyle.setMnemonic( 0);
	  table_Header_DefaultStyle.setName( "DefaultStyle");
	  table_Header_DefaultStyle.setOnAction( "");
	  table_Header_DefaultStyle.setOnDragOff( "");
	  table_Header_DefaultStyle.setOnDropOn( "");
	  table_Header_DefaultStyle.setOnMouseClick( "");
	  table_Header_DefaultStyle.setOnMouseDoubleClick( "");
	  table_Header_DefaultStyle.setOnMousePopup( "");
	  table_Header_DefaultStyle.setOnNodeCollapsed( "");
	  table_Header_DefaultStyle.setOnNodeExpanded( "");
	  table_Header_DefaultStyle.setOnNodeWillCollapse( "");
	  table_Header_DefaultStyle.setOnNodeWillExpand( "");
	  table_Header_DefaultStyle.setOpaque( true);
	  table_Header_DefaultStyle.setPressedIcon( null);
	  table_Header_DefaultStyle.setReserved1Tag( "");
	  table_Header_DefaultStyle.setReserved2Tag( "");
	  table_Header_DefaultStyle.setRolloverEnabled( false);
	  table_Header_DefaultStyle.setRolloverIcon( null);
	  table_Header_DefaultStyle.setRolloverSelectedIcon( null);
	  table_Header_DefaultStyle.setSelected( false);
	  table_Header_DefaultStyle.setSelectedIcon( null);
	  table_Header_DefaultStyle.setSort( 0);
	  table_Header_DefaultStyle.setSourceKey( null);
	  table_Header_DefaultStyle.setSubThemeID( "");
	  table_Header_DefaultStyle.setTabIndex( 0);
	  table_Header_DefaultStyle.setTableWidget( 0);
	  table_Header_DefaultStyle.setTag( "");
	  table_Header_DefaultStyle.setTargetKeys( null);
	  table_Header_DefaultStyle.setText( "");
	  table_Header_DefaultStyle.setThemeCompID( "");
	  table_Header_DefaultStyle.setThemeID( "");
	  table_Header_DefaultStyle.setToolTipText( "");
	  table_Header_DefaultStyle.setToolbarWidget( 1);
	  table_Header_DefaultStyle.setVerticalAlignment( 0);
	  table_Header_DefaultStyle.setVerticalTextPosition( 0);
	  table_Header_DefaultStyle.setVisible( true);
	  table_Header_DefaultStyle.setWidth( 0);
	  table_Header_DefaultStyle.setX( 0);
	  table_Header_DefaultStyle.setY( 0);


	// The same style instance is added to both the column and the row header model, so the two
	// models share objects rather than holding copies.
	tableColHeaderStyleModel.addStyle(table_Header_DefaultStyle);
	tableRowHeaderStyleModel.addStyle(table_Header_DefaultStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_ValueStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_ValueStyle.setDNDData( null);
	  table_Header_ValueStyle.setOWBorder( null);
	  table_Header_ValueStyle.setZIndex( 0);

	  table_Header_ValueStyle.setAccelerator( null);
	  table_Header_ValueStyle.setActionCommand( "");
	  table_Header_ValueStyle.setAllowDrag( false);
	  table_Header_ValueStyle.setAllowDrop( false);
	  table_Header_ValueStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_ValueStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_ValueStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_ValueStyle.setConstraints( table_Header_ValueStyleconstraints);

	  table_Header_ValueStyle.setDisabledIcon( null);
	  table_Header_ValueStyle.setDisabledSelectedIcon( null);
	  table_Header_ValueStyle.setEditable( false);
	  table_Header_ValueStyle.setEnabled( false);
	  table_Header_ValueStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_ValueStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_ValueStyle.setGroupId( 0);
	  table_Header_ValueStyle.setHeight( 0);
	  table_Header_ValueStyle.setHelpID( "");
	  table_Header_ValueStyle.setHorizontalAlignment( 0);
	  table_Header_ValueStyle.setHorizontalTextPosition( 0);
	  table_Header_ValueStyle.setIcon( null);
	  table_Header_ValueStyle.setMenuWidget( 0);
	  table_Header_ValueStyle.setMessageID( "");
	  table_Header_ValueStyle.setMnemonic( 0);
	  table_Header_ValueStyle.setName( "ValueStyle");
	  table_Header_ValueStyle.setOnAction( "");
	  table_Header_ValueStyle.setOnDragOff( "");
	  table_Header_ValueStyle.setOnDropOn( "");
	  table_Header_ValueStyle.setOnMouseClick( "");
	  table_Header_ValueStyle.setOnMouseDoubleClick( "");
	  table_Header_ValueStyle.setOnMousePopup( "");
	  table_Header_ValueStyle.setOnNodeCollapsed( "");
	  table_Header_ValueStyle.setOnNodeExpanded( "");
	  table_Header_ValueStyle.setOnNodeWillCollapse( "");
	  table_Header_ValueStyle.setOnNodeWillExpand( "");
	  table_Header_ValueStyle.setOpaque( true);
	  table_Header_ValueStyle.setPressedIcon( null);
	  table_Header_ValueStyle.setReserved1Tag( "");
	  table_Header_ValueStyle.setReserved2Tag( "");
	  table_Header_ValueStyle.setRolloverEnabled( false);
	  table_Header_ValueStyle.setRolloverIcon( null);
	  table_Header_ValueStyle.setRolloverSelectedIcon( null);
	  table_Header_ValueStyle.setSelected( false);
	  table_Header_ValueStyle.setSelectedIcon( null);
	  table_Header_ValueStyle.setSort( 0);
	  table_Header_ValueStyle.setSourceKey( null);
	  table_Header_ValueStyle.setSubThemeID( "");
	  table_Header_ValueStyle.setTabIndex( 0);
	  table_Header_ValueStyle.setTableWidget( 0);
	  table_Header_ValueStyle.setTag( "");
	  table_Header_ValueStyle.setTargetKeys( null);
	  table_Header_ValueStyle.setText( "");
	  table_Header_ValueStyle.setThemeCompID( "");
	  table_Header_ValueStyle.setThemeID( "");
	  table_Header_ValueStyle.setToolTipText( "");
	  table_Header_ValueStyle.setToolbarWidget( 1);
	  table_Header_ValueStyle.setVerticalAlignment( 0);
	  table_Header_ValueStyle.setVerticalTextPosition( 0);
	  table_Header_ValueStyle.setVisible( true);
	  // ValueStyle and the header PropertyStyle are the only styles with a nonzero width: 350 here
	  // against 150 there. All other styles in this method keep width 0.
	  table_Header_ValueStyle.setWidth( 350);
	  table_Header_ValueStyle.setX( 0);
	  table_Header_ValueStyle.setY( 0);


	tableColHeaderStyleModel.addStyle(table_Header_ValueStyle);
	tableRowHeaderStyleModel.addStyle(table_Header_ValueStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_PropertyStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_PropertyStyle.setDNDData( null);
	  table_Header_PropertyStyle.setOWBorder( null);
	  table_Header_PropertyStyle.setZIndex( 0);

	  table_Header_PropertyStyle.setAccelerator( null);
	  table_Header_PropertyStyle.setActionCommand( "");
	  table_Header_PropertyStyle.setAllowDrag( false);
	  table_Header_PropertyStyle.setAllowDrop( false);
	  table_Header_PropertyStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_PropertyStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_PropertyStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_PropertyStyle.setConstraints( table_Header_PropertyStyleconstraints);

	  table_Header_PropertyStyle.setDisabledIcon( null);
	  table_Header_PropertyStyle.setDisabledSelectedIcon( null);
	  table_Header_PropertyStyle.setEditable( false);
	  table_Header_PropertyStyle.setEnabled( false);
	  table_Header_PropertyStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_PropertyStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_PropertyStyle.setGroupId( 0);
	  table_Header_PropertyStyle.setHeight( 0);
	  table_Header_PropertyStyle.setHelpID( "");
	  table_Header_PropertyStyle.setHorizontalAlignment( 0);
	  table_Header_PropertyStyle.setHorizontalTextPosition( 0);
	  table_Header_PropertyStyle.setIcon( null);
	  table_Header_PropertyStyle.setMenuWidget( 0);
	  table_Header_PropertyStyle.setMessageID( "");
	  table_Header_PropertyStyle.setMnemonic( 0);
	  // The header PropertyStyle reuses the body name PropertyStyle. The two live in different
	  // models, so neither model holds two styles with the same name.
	  table_Header_PropertyStyle.setName( "PropertyStyle");
	  table_Header_PropertyStyle.setOnAction( "");
	  table_Header_PropertyStyle.setOnDragOff( "");
	  table_Header_PropertyStyle.setOnDropOn( "");
	  table_Header_PropertyStyle.setOnMouseClick( "");
	  table_Header_PropertyStyle.setOnMouseDoubleClick( "");
	  table_Header_PropertyStyle.setOnMousePopup( "");
	  table_Header_PropertyStyle.setOnNodeCollapsed( "");
	  table_Header_PropertyStyle.setOnNodeExpanded( "");
	  table_Header_PropertyStyle.setOnNodeWillCollapse( "");
	  table_Header_PropertyStyle.setOnNodeWillExpand( "");
	  table_Header_PropertyStyle.setOpaque( true);
	  table_Header_PropertyStyle.setPressedIcon( null);
	  table_Header_PropertyStyle.setReserved1Tag( "");
	  table_Header_PropertyStyle.setReserved2Tag( "");
	  table_Header_PropertyStyle.setRolloverEnabled( false);
	  table_Header_PropertyStyle.setRolloverIcon( null);
	  table_Header_PropertyStyle.setRolloverSelectedIcon( null);
	  table_Header_PropertyStyle.setSelected( false);
	  table_Header_PropertyStyle.setSelectedIcon( null);
	  table_Header_PropertyStyle.setSort( 0);
	  table_Header_PropertyStyle.setSourceKey( null);
	  table_Header_PropertyStyle.setSubThemeID( "");
	  table_Header_PropertyStyle.setTabIndex( 0);
	  table_Header_PropertyStyle.setTableWidget( 0);
	  table_Header_PropertyStyle.setTag( "");
	  table_Header_PropertyStyle.setTargetKeys( null);
	  table_Header_PropertyStyle.setText( "");
	  table_Header_PropertyStyle.setThemeCompID( "");
	  table_Header_PropertyStyle.setThemeID( "");
	  table_Header_PropertyStyle.setToolTipText( "");
	  table_Header_PropertyStyle.setToolbarWidget( 1);
	  table_Header_PropertyStyle.setVerticalAlignment( 0);
	  table_Header_PropertyStyle.setVerticalTextPosition( 0);
	  table_Header_PropertyStyle.setVisible( true);
	  // A width of 150, against ValueStyle's 350, for a total of 500 across the two sized headers.
	  table_Header_PropertyStyle.setWidth( 150);
	  table_Header_PropertyStyle.setX( 0);
	  table_Header_PropertyStyle.setY( 0);


	tableColHeaderStyleModel.addStyle(table_Header_PropertyStyle);
	tableRowHeaderStyleModel.addStyle(table_Header_PropertyStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_ColAlphaStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_ColAlphaStyle.setDNDData( null);
	  table_Header_ColAlphaStyle.setOWBorder( null);
	  table_Header_ColAlphaStyle.setZIndex( 0);

	  table_Header_ColAlphaStyle.setAccelerator( null);
	  table_Header_ColAlphaStyle.setActionCommand( "");
	  table_Header_ColAlphaStyle.setAllowDrag( false);
	  table_Header_ColAlphaStyle.setAllowDrop( false);
	  table_Header_ColAlphaStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_ColAlphaStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_ColAlphaStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_ColAlphaStyle.setConstraints( table_Header_ColAlphaStyleconstraints);

	  table_Header_ColAlphaStyle.setDisabledIcon( null);
	  table_Header_ColAlphaStyle.setDisabledSelectedIcon( null);
	  table_Header_ColAlphaStyle.setEditable( false);
	  table_Header_ColAlphaStyle.setEnabled( false);
	  table_Header_ColAlphaStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_ColAlphaStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_ColAlphaStyle.setGroupId( 0);
	  table_Header_ColAlphaStyle.setHeight( 0);
	  table_Header_ColAlphaStyle.setHelpID( "");
	  table_Header_ColAlphaStyle.setHorizontalAlignment( 0);
	  table_Header_ColAlphaStyle.setHorizontalTextPosition( 0);
	  table_Header_ColAlphaStyle.setIcon( null);
	  table_Header_ColAlphaStyle.setMenuWidget( 0);
	  table_Header_ColAlphaStyle.setMessageID( "");
	  table_Header_ColAlphaStyle.setMnemonic( 0);
	  table_Header_ColAlphaStyle.setName( "ColAlphaStyle");
	  table_Header_ColAlphaStyle.setOnAction( "");
	  table_Header_ColAlphaStyle.setOnDragOff( "");
	  table_Header_ColAlphaStyle.setOnDropOn( "");
	  table_Header_ColAlphaStyle.setOnMouseClick( "");
	  table_Header_ColAlphaStyle.setOnMouseDoubleClick( "");
	  table_Header_ColAlphaStyle.setOnMousePopup( "");
	  table_Header_ColAlphaStyle.setOnNodeCollapsed( "");
	  table_Header_ColAlphaStyle.setOnNodeExpanded( "");
	  table_Header_ColAlphaStyle.setOnNodeWillCollapse( "");
	  table_Header_ColAlphaStyle.setOnNodeWillExpand( "");
	  table_Header_ColAlphaStyle.setOpaque( true);
	  table_Header_ColAlphaStyle.setPressedIcon( null);
	  table_Header_ColAlphaStyle.setReserved1Tag( "");
	  table_Header_ColAlphaStyle.setReserved2Tag( "");
	  table_Header_ColAlphaStyle.setRolloverEnabled( false);
	  table_Header_ColAlphaStyle.setRolloverIcon( null);
	  table_Header_ColAlphaStyle.setRolloverSelectedIcon( null);
	  table_Header_ColAlphaStyle.setSelected( false);
	  table_Header_ColAlphaStyle.setSelectedIcon( null);
	  // The three column header styles differ only by name and sort value: ColAlphaStyle 1,
	  // ColNbrStyle 3 and ColIpStyle 5. Every other style in this method uses 0.
	  table_Header_ColAlphaStyle.setSort( 1);
	  table_Header_ColAlphaStyle.setSourceKey( null);
	  table_Header_ColAlphaStyle.setSubThemeID( "");
	  table_Header_ColAlphaStyle.setTabIndex( 0);
	  table_Header_ColAlphaStyle.setTableWidget( 0);
	  table_Header_ColAlphaStyle.setTag( "");
	  table_Header_ColAlphaStyle.setTargetKeys( null);
	  table_Header_ColAlphaStyle.setText( "");
	  table_Header_ColAlphaStyle.setThemeCompID( "");
	  table_Header_ColAlphaStyle.setThemeID( "");
	  table_Header_ColAlphaStyle.setToolTipText( "");
	  table_Header_ColAlphaStyle.setToolbarWidget( 1);
	  table_Header_ColAlphaStyle.setVerticalAlignment( 0);
	  table_Header_ColAlphaStyle.setVerticalTextPosition( 0);
	  table_Header_ColAlphaStyle.setVisible( true);
	  table_Header_ColAlphaStyle.setWidth( 0);
	  table_Header_ColAlphaStyle.setX( 0);
	  table_Header_ColAlphaStyle.setY( 0);


	tableColHeaderStyleModel.addStyle(table_Header_ColAlphaStyle);
	tableRowHeaderStyleModel.addStyle(table_Header_ColAlphaStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_ColNbrStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_ColNbrStyle.setDNDData( null);
	  table_Header_ColNbrStyle.setOWBorder( null);
	  table_Header_ColNbrStyle.setZIndex( 0);

	  table_Header_ColNbrStyle.setAccelerator( null);
	  table_Header_ColNbrStyle.setActionCommand( "");
	  table_Header_ColNbrStyle.setAllowDrag( false);
	  table_Header_ColNbrStyle.setAllowDrop( false);
	  table_Header_ColNbrStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_ColNbrStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_ColNbrStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_ColNbrStyle.setConstraints( table_Header_ColNbrStyleconstraints);

	  table_Header_ColNbrStyle.setDisabledIcon( null);
	  table_Header_ColNbrStyle.setDisabledSelectedIcon( null);
	  table_Header_ColNbrStyle.setEditable( false);
	  table_Header_ColNbrStyle.setEnabled( false);
	  table_Header_ColNbrStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_ColNbrStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_ColNbrStyle.setGroupId( 0);
	  table_Header_ColNbrStyle.setHeight( 0);
	  table_Header_ColNbrStyle.setHelpID( "");
	  table_Header_ColNbrStyle.setHorizontalAlignment( 0);
	  table_Header_ColNbrStyle.setHorizontalTextPosition( 0);
	  table_Header_ColNbrStyle.setIcon( null);
	  table_Header_ColNbrStyle.setMenuWidget( 0);
	  table_Header_ColNbrStyle.setMessageID( "");
	  table_Header_ColNbrStyle.setMnemonic( 0);
	  table_Header_ColNbrStyle.setName( "ColNbrStyle");
	  table_Header_ColNbrStyle.setOnAction( "");
	  table_Header_ColNbrStyle.setOnDragOff( "");
	  table_Header_ColNbrStyle.setOnDropOn( "");
	  table_Header_ColNbrStyle.setOnMouseClick( "");
	  table_Header_ColNbrStyle.setOnMouseDoubleClick( "");
	  table_Header_ColNbrStyle.setOnMousePopup( "");
	  table_Header_ColNbrStyle.setOnNodeCollapsed( "");
	  table_Header_ColNbrStyle.setOnNodeExpanded( "");
	  table_Header_ColNbrStyle.setOnNodeWillCollapse( "");
	  table_Header_ColNbrStyle.setOnNodeWillExpand( "");
	  table_Header_ColNbrStyle.setOpaque( true);
	  table_Header_ColNbrStyle.setPressedIcon( null);
	  table_Header_ColNbrStyle.setReserved1Tag( "");
	  table_Header_ColNbrStyle.setReserved2Tag( "");
	  table_Header_ColNbrStyle.setRolloverEnabled( false);
	  table_Header_ColNbrStyle.setRolloverIcon( null);
	  table_Header_ColNbrStyle.setRolloverSelectedIcon( null);
	  table_Header_ColNbrStyle.setSelected( false);
	  table_Header_ColNbrStyle.setSelectedIcon( null);
	  table_Header_ColNbrStyle.setSort( 3);
	  table_Header_ColNbrStyle.setSourceKey( null);
	  table_Header_ColNbrStyle.setSubThemeID( "");
	  table_Header_ColNbrStyle.setTabIndex( 0);
	  table_Header_ColNbrStyle.setTableWidget( 0);
	  table_Header_ColNbrStyle.setTag( "");
	  table_Header_ColNbrStyle.setTargetKeys( null);
	  table_Header_ColNbrStyle.setText( "");
	  table_Header_ColNbrStyle.setThemeCompID( "");
	  table_Header_ColNbrStyle.setThemeID( "");
	  table_Header_ColNbrStyle.setToolTipText( "");
	  table_Header_ColNbrStyle.setToolbarWidget( 1);
	  table_Header_ColNbrStyle.setVerticalAlignment( 0);
	  table_Header_ColNbrStyle.setVerticalTextPosition( 0);
	  table_Header_ColNbrStyle.setVisible( true);
	  table_Header_ColNbrStyle.setWidth( 0);
	  table_Header_ColNbrStyle.setX( 0);
	  table_Header_ColNbrStyle.setY( 0);


	tableColHeaderStyleModel.addStyle(table_Header_ColNbrStyle);
	tableRowHeaderStyleModel.addStyle(table_Header_ColNbrStyle);
	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo table_Header_ColIpStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();



	  table_Header_ColIpStyle.setDNDData( null);
	  table_Header_ColIpStyle.setOWBorder( null);
	  table_Header_ColIpStyle.setZIndex( 0);

	  table_Header_ColIpStyle.setAccelerator( null);
	  table_Header_ColIpStyle.setActionCommand( "");
	  table_Header_ColIpStyle.setAllowDrag( false);
	  table_Header_ColIpStyle.setAllowDrop( false);
	  table_Header_ColIpStyle.setBackground( new Color( 49, 140, 206));
	  table_Header_ColIpStyle.setComponentAttribState( null);

	com.obviro.common.widget.components.OWConstraintsInfo table_Header_ColIpStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	  table_Header_ColIpStyle.setConstraints( table_Header_ColIpStyleconstraints);

	  table_Header_ColIpStyle.setDisabledIcon( null);
	  table_Header_ColIpStyle.setDisabledSelectedIcon( null);
	  table_Header_ColIpStyle.setEditable( false);
	  table_Header_ColIpStyle.setEnabled( false);
	  table_Header_ColIpStyle.setFont( new Font( "Dialog.plain", 0, 12));
	  table_Header_ColIpStyle.setForeground( new Color( 255, 255, 255));
	  table_Header_ColIpStyle.setGroupId( 0);
	  table_Header_ColIpStyle.setHeight( 0);
	  table_Header_ColIpStyle.setHelpID( "");
	  table_Header_ColIpStyle.setHorizontalAlignment( 0);
	  table_Header_ColIpStyle.setHorizontalTextPosition( 0);
	  table_Header_ColIpStyle.setIcon( null);
	  table_Header_ColIpStyle.setMenuWidget( 0);
	  table_Header_ColIpStyle.setMessageID( "");
	  table_Header_ColIpStyle.setMnemonic( 0);
	  table_Header_ColIpStyle.setName( "ColIpStyle");
	  table_Header_ColIpStyle.setOnAction( "");
	  table_Header_ColIpStyle.setOnDragOff( "");
	  table_Header_ColIpStyle.setOnDropOn( "");
	  table_Header_ColIpStyle.setOnMouseClick( "");
	  table_Header_ColIpStyle.setOnMouseDoubleClick( "");
	  table_Header_ColIpStyle.setOnMousePopup( "");
	  table_Header_ColIpStyle.setOnNodeCollapsed( "");
	  table_Header_ColIpStyle.setOnNodeExpanded( "");
	  table_Header_ColIpStyle.setOnNodeWillCollapse( "");
	  table_Header_ColIpStyle.setOnNodeWillExpand( "");
	  table_Header_ColIpStyle.setOpaque( true);
	  table_Header_ColIpStyle.setPressedIcon( null);
	  table_Header_ColIpStyle.setReserved1Tag( "");
	  table_Header_ColIpStyle.setReserved2Tag( "");
	  table_Header_ColIpStyle.setRolloverEnabled( false);
	  table_Header_ColIpStyle.setRolloverIcon( null);
	  table_Header_ColIpStyle.setRolloverSelectedIcon( null);
	  table_Header_ColIpStyle.setSelected( false);
	  table_Header_ColIpStyle.setSelectedIcon( null);
	  table_Header_ColIpStyle.setSort( 5);
	  table_Header_ColIpStyle.setSourceKey( null);
	  table_Header_ColIpStyle.setSubThemeID( "");
	  table_Header_ColIpStyle.setTabIndex( 0);
	  table_Header_ColIpStyle.setTableWidget( 0);
	  table_Header_ColIpStyle.setTag( "");
	  table_Header_ColIpStyle.setTargetKeys( null);
	  table_Header_ColIpStyle.setText( "");
	  table_Header_ColIpStyle.setThemeCompID( "");
	  table_Header_ColIpStyle.setThemeID( "");
	  table_Header_ColIpStyle.setToolTipText( "");
	  table_Header_ColIpStyle.setToolbarWidget( 1);
	  table_Header_ColIpStyle.setVerticalAlignment( 0);
	  table_Header_ColIpStyle.setVerticalTextPosition( 0);
	  table_Header_ColIpStyle.setVisible( true);
	  table_Header_ColIpStyle.setWidth( 0);
	  table_Header_ColIpStyle.setX( 0);
	  table_Header_ColIpStyle.setY( 0);


	tableColHeaderStyleModel.addStyle(table_Header_ColIpStyle);
	// After this line each header model holds the same six style objects in the same order:
	// Default, Value, Property, ColAlpha, ColNbr, ColIp.
	tableRowHeaderStyleModel.addStyle(table_Header_ColIpStyle);
  }

	/**
	 * Run by the trgBtnClick trigger. With no handler, the call only logs. Handler exceptions are
	 * shown through GuiUtil.showError instead of being thrown.
	 */
	public void buttonClicked()
	{
		log.debug("buttonClicked");
		try {
			if (handler != null)
				handler.buttonClicked();
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Passes this form and the table to GuiUtil.exportTable. Any failure is reported through
	 * GuiUtil.showError and not thrown.
	 */
	private void export()
	{
		log.debug("export");
		try {
			GuiUtil.exportTable(this, table);
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	
	/**
	 * Run by the trgClose trigger. It neither creates the handler nor catches exceptions, so any
	 * failure propagates to handleTrigger, which rethrows it.
	 */
	private void formClose()
	{
		log.debug("formClose");
		handler.close();
	}
	
	/**
	 * Always returns null after logging. Beans enter this form through setData, but none are
	 * handed back here.
	 */
	public IOWBaseBean getData()
	{
		log.debug("getData");
		return null;
	}
	
	/**
	 * Creates the handler once from the table, message and button widgets and this form. The last
	 * argument is true only when getFormType() returns 2. Later calls, including those made from
	 * setData, keep the existing handler.
	 */
	public void initForm()
	{
		log.debug("initForm");
		if(handler == null)
			handler = new SnmpShowFormHandler(table,message,btnAction,this,(this.getFormType() == 2));
	}
	
	/**
	 * Always reports the form as valid; no checks are made.
	 */
	public boolean isDataValid()
	{
		return true;
	}
	
	/**
	 * Casts the bean, makes sure the handler exists, passes the local flag and the data to it,
	 * renders, then sets the border title. Any exception in these steps, including a failed cast,
	 * is shown through GuiUtil.showError, and the exit is still logged.
	 */
	public void setData(IOWBaseBean pData)
	{
		log.debug("setData - enter");
		try 
		{
			// A bean of another type throws ClassCastException before the assignment, leaving the
			// previous data in place. A null bean passes the cast and fails later.
			data = (SnmpShowData) pData;
			// Creating the handler here lets setData work even when no trgInit trigger has been
			// handled yet.
			if(handler == null)
				initForm();
			
			log.debug("setData: setting local mode " + local);
			// The local flag is passed on every setData call, so a mode set through setLocalMode
			// before the handler existed still reaches it here.
			handler.setLocal(local);
			handler.setData(data);
			// render runs after setData, so the handler draws the bean just supplied.
			handler.render();

			// The title is set only after rendering succeeds, because an exception in any earlier
			// step skips this line.
			titleRef.setBorderTitle(data.getTransaction().getDescription());
		} catch (Exception e) {
			GuiUtil.showError(this, e);
		}
		log.debug("setData - exit");
	}
	
	/**
	 * Stores the mode for later setData calls and applies it to the handler at once if the handler
	 * exists. Either way, the handler ends up with the latest value.
	 */
	public void setLocalMode(boolean pLocal)
	{
		log.debug("setLocalMode: " + pLocal);
		this.local = pLocal;
		if(handler != null){
			log.debug("setLocalMode: setting local mode on handler " + pLocal);
			handler.setLocal(pLocal);
		}
	}
	
	/**
	 * Run by the tblClickTgr trigger. table must be non-null, because the log line reads it before
	 * the try. Inside the try, any Throwable from the handler call is shown and not rethrown,
	 * including a NullPointerException when no handler has been created.
	 */
	private void tableClicked()
	{
		log.debug("tableClicked: SelectedValue=" + table.getSelectedValue());
		try {
			handler.tableClicked();
		} catch (Throwable e) {
			GuiUtil.showError(this, e);
		}	
	}
	
	
	/**
	 * Stores the event through the one-argument storeModel, which forwards it with a null model
	 * key, then refreshes through setScreenData. The event is accepted as storeModel's IOWRuntime
	 * argument, so it serves as the runtime object.
	 */
	public void action(OWEvent pEvent)
	{
		this.storeModel(pEvent);
		setScreenData();
	}
	
	public void exceptionOccurred(java.lang.Exception pException)
	{
		// Prints the stack trace to standard error. Nothing is shown in the form and the exception
		// is not rethrown.
		pException.printStackTrace();
	}
	
	public void disconnectOccurred(String pFailureDescription)
	{
		// Writes the reason to standard error only. Form state and the handler are left untouched.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}


}
