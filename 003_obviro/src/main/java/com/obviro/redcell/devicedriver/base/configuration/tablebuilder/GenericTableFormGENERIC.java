/*
 * Abstract base for a table form panel whose concrete subclasses supply the data side through the
 * abstract getScreenData, setScreenData, readModel, storeModel and reference methods. Each
 * constructor runs onGenericCreate, which builds the explorer style models the table draws from:
 * five body styles in tableStyleModel and one header style registered with both the column and row
 * header models, plus a single header node under the column header root. At runtime, handleTrigger
 * maps the selection, double-click and selected triggers onto methods that read the current
 * selection from the table widget and pass it to each registered ITableListener, either as the
 * selected container or as its parent. The table field starts null and is read by those methods
 * and by moveUp and moveDown, so a subclass must assign it before any trigger or move call.
 * Runtime events arriving through action store the model and then call setScreenData.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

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
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Besides extending the parent panel, the class takes on the runtime listener callbacks (action,
 * exceptionOccurred, disconnectOccurred) and the form lifecycle methods; concrete subclasses must
 * still implement its six abstract methods.
 */
public abstract class GenericTableFormGENERIC
  extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /* Param/component declarations */
  protected String   Form1_title = "";
  public IOWGStandardPanel tablePanel;
  /**
   * Holds the five body styles built in __tableInit; the names registered there are what getStyle,
   * getCheckBoxStyle and getStandardIconStyle return, so renaming a style means changing the
   * matching constant too.
   */
  protected OWExplorerModel       tableStyleModel;
  /**
   * The column and row header models receive the same header style, but only the column header
   * root gets a node in __tableInit.
   */
  protected OWExplorerTableModel   tableColHeaderStyleModel;
  protected OWExplorerTableModel   tableRowHeaderStyleModel;
  /**
   * Roots are taken from the three models right after they are created; __tableInit adds the
   * header node to tableColHeaderStyleRoot and leaves the other two roots empty.
   */
  protected IOWExplorerNodeContainer tableStyleRoot;
  protected IOWExplorerNodeContainer tableColHeaderStyleRoot;
  protected IOWExplorerNodeContainer tableRowHeaderStyleRoot;
  // Selection handling variables for explorer tables
  protected String table_selectedItem = new String();
  protected String table_selectedText = new String();
  protected String table_selectedValue = new String();
  /**
   * Starts null and nothing in this class assigns it. If listeners are registered when a trigger
   * arrives before a subclass sets it, checkRowSelection, rowSelected and rowDoubleClicked throw
   * NullPointerException, while moveUp and moveDown end in their empty catch.
   */
  public IOWGDataWidget table = null;

  public void onShow()
  {
    super.onShow();
  }

  /**
   * Data hooks each concrete form must provide; action calls setScreenData right after storeModel.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  /**
   * Raw list whose elements the dispatch methods cast back to ITableListener, so anything other
   * than an ITableListener added directly to this public list makes the next trigger fail with
   * ClassCastException; addTableListener is the typed way in.
   */
  public ArrayList tableListener = new ArrayList();


  /**
   * These constants are only names: each must equal the string passed to setName on a style in
   * __tableInit, as this one must match the literal given to the StandardIcon style there.
   */
  public static final String STANDARD_ICON_STYLE = "StandardIcon";
  /**
   * Used both as the header style's name and as the styleID of the column header node built at the
   * end of __tableInit, which ties the two together.
   */
  private final static String HEADER_STYLE = "StandardHeader";
  /**
   * Returned by getStyle; its value matches the literal name given to the first body style.
   */
  private final static String NO_EDIT_STYLE = "NoEdit";

  public static final String CHECKBOX_STYLE = "StyleCheckBox";


  /**
   * 1 arg constructor required for form creation
   * 
   * @param pId    a unique id for this instance if there are multiple forms
   */
  public GenericTableFormGENERIC(String pId)
  {
    // The id is set before onGenericCreate, so it is already in place while the styles are built.
    this.setId(pId);
    setFrameworkName("");
    // Each constructor ends with this call, so the style models exist before any subclass
    // constructor body runs; a subclass overriding onGenericCreate would have its override run
    // before that subclass's own field initializers, as Java runs superclass constructors first.
    onGenericCreate();
  }

  /**
   * No-arg constructor
   */
  public GenericTableFormGENERIC()
  {
    // This path never calls setId, so no id is assigned here.
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * Constructor taking the form properties
   * @param formProperties
   */
  public GenericTableFormGENERIC(java.util.Hashtable formProperties)
  {
    // The property table goes to the superclass constructor first; the framework name and the
    // style models are then set up as in the other constructors.
    super(formProperties);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * ***************************************
   * Default form onCreate handler.
   * ***************************************
   */
  public void onCreate()
  {
    super.onCreate();
  }
  
  public void onClose()
  {
	  super.onClose();
  }

  

  /**
   * ***************************************
   * Designer generated code.  It is safe 
   * to regenerate this, any user defined 
   * code outside of the component 
   * initialization should be done in the 
   * onCreate handler (see above).
   * ***************************************
   */
  public void onGenericCreate()
  {
    // __tableInit assigns fresh models and roots on each call, so calling onGenericCreate again
    // replaces the style models rather than adding to them.
    __tableInit();
  }

  public void initListeners() throws Exception
  {
  }

  public abstract java.util.Vector readModel(String pModelName);
 
  
  public void storeModel(IOWRuntime pRuntimeObject)
  {
	  // Delegates with a null model name to the two-argument abstract overload, so implementations
	  // of that overload must accept null.
	  storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pModelName,
                                  IOWRuntime pRuntimeObject);

  public int getFormWidth()
  {
    // Fixed design size, 149 wide together with the 96 from getFormHeight; neither value depends
    // on the table's rows or columns.
    return 149;
  }

  public int getFormHeight()
  {
    return 96;
  }

  /**
   * Trigger handler
   * @param pTriggerName
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
    //Qualified trigger names (containing a dot) are handled by the superclass
    if (pTriggerName.indexOf(".") > -1)
    {
      super.handleTrigger(pTriggerName);
      return;
    }

    // The catch rethrows the same exception unchanged, so failures in the row handlers reach the
    // caller as they were.
    try {

    // Names are matched exactly and case-sensitively; any other name without a dot passes through
    // every branch and is ignored.
    if (pTriggerName.equals("selectionChangeTrigger"))
    { 
      // Unlike rowSelected, this passes the parent container whatever the table's view type is.
      checkRowSelection();
      // After each handled trigger the controller, when there is one, is told not to use
      // getScreenData; a form with no controller skips that step and still runs the handler.
      if(getFormController() != null)
      {
    	  getFormController().setUseGetScreenData(false);
      }
    }
    else if (pTriggerName.equals("doubleClickedTrigger"))
    {
      rowDoubleClicked();
      if(getFormController() != null)
      {
    	  getFormController().setUseGetScreenData(false);
      }
    }
    else if (pTriggerName.equals("selectedTrigger"))
    {
      rowSelected();
      if(getFormController() != null)
      {
    	  getFormController().setUseGetScreenData(false);
      }
    }
    
    }  catch (Exception e) {
      throw e;
    }
  }
  
	/**
	 * Walks only the direct children of this panel; each child that is a runtime form first gets
	 * this form's controller and then stops its own listeners, so deeper levels are reached
	 * through the children's own stopListeners.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			// A child that implements IOWRuntimeForm is also cast to OWFCParentPanel, so each such
			// child must extend that class or the cast throws ClassCastException.
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

    /**
     * Keep this generic
     * @return
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
      // Static, so the form can be described without building an instance, which would run
      // __tableInit.
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

      OWImageInfo _icon = new OWImageInfo();

      OWFormAssociationSet _formAssocSet = new OWFormAssociationSet();

      Vector _emptyList = new Vector();

      // Form name, full name and title all use GenericTableForm rather than this class's own name,
      // and the result is the same whichever class name the call is made through.
      _info.setFormName("GenericTableForm");

      _info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.tablebuilder.GenericTableForm");

      _info.setToolTipText("");

      _info.setTitle("GenericTableForm");


      return _info;
    }

    public String getTitle()
    {
      // Returns the value saved by setTitle; it stays an empty string until setTitle is first
      // called.
      return this.Form1_title;
    }

    public void setTitle(String pValue)
    {
      // The superclass receives the title first, then the local copy is updated so getTitle
      // returns the same value.
      super.setTitle(pValue);
      this.Form1_title = pValue;
    }

    private void __tableInit()
    {
      /**
       * tableStyleModel is initialized here
       */
      tableStyleModel = new OWExplorerModel();
      tableColHeaderStyleModel = new OWExplorerTableModel(1);
      tableRowHeaderStyleModel = new OWExplorerTableModel(2);
      // Each root must be read after its model exists, since it comes from that model instance;
      // reading them before the constructors above would fail on a null model.
      tableStyleRoot = tableStyleModel.getRoot();
      tableColHeaderStyleRoot = tableColHeaderStyleModel.getRoot();
      tableRowHeaderStyleRoot = tableRowHeaderStyleModel.getRoot();
      // Body style named NoEdit, the value of NO_EDIT_STYLE: white background, black text in a
      // plain 12-point Dialog font (Font style 0 is plain), not editable and with no icon.
      OWExplorerStyleInfo table_NoEdit = new OWExplorerStyleInfo();
  
      table_NoEdit.setDNDData(null);
  
      table_NoEdit.setOWBorder(null);
  
      table_NoEdit.setAccelerator(null);
  
      table_NoEdit.setActionCommand("");
  
      table_NoEdit.setBackground(new java.awt.Color(255,255,255));
  
      table_NoEdit.setComponentAttribState(null);
  
      // Each style gets its own empty constraints object, so no two styles share a constraints
      // instance.
      OWConstraintsInfo table_NoEditconstraints = new OWConstraintsInfo();
  
  
      table_NoEdit.setConstraints(table_NoEditconstraints);
  
  
  
      table_NoEdit.setDisabledIcon(null);
  
      table_NoEdit.setDisabledSelectedIcon(null);
  
      table_NoEdit.setEditable(false);
  
      table_NoEdit.setEnabled(true);
  
      table_NoEdit.setFont(new java.awt.Font("Dialog.plain",0,12));
  
      table_NoEdit.setForeground(new java.awt.Color(0,0,0));
  
      table_NoEdit.setGroupId(0);
  
      table_NoEdit.setHeight(0);
  
      table_NoEdit.setHelpID("");
  
      table_NoEdit.setHorizontalAlignment(2);
  
      // Of all six styles built here, NoEdit is the only one with horizontal text position 2; the
      // other five use 11.
      table_NoEdit.setHorizontalTextPosition(2);
  
      table_NoEdit.setIcon(null);
  
      table_NoEdit.setMenuWidget(0);
  
      table_NoEdit.setMessageID("");
  
      table_NoEdit.setMnemonic(0);
  
      table_NoEdit.setName("NoEdit");
  
      table_NoEdit.setOnAction("");
  
      table_NoEdit.setOnDragOff(null);
  
      table_NoEdit.setOnDropOn(null);
  
      table_NoEdit.setOnMouseClick("");
  
      table_NoEdit.setOnMouseDoubleClick("");
  
      table_NoEdit.setOnMousePopup("");
  
      table_NoEdit.setOnNodeCollapsed("");
  
      table_NoEdit.setOnNodeExpanded("");
  
      table_NoEdit.setOnNodeWillCollapse("");
  
      table_NoEdit.setOnNodeWillExpand("");
  
      table_NoEdit.setOpaque(true);
  
      table_NoEdit.setPressedIcon(null);
  
      table_NoEdit.setReserved1Tag("");
  
      table_NoEdit.setReserved2Tag("");
  
      table_NoEdit.setRolloverEnabled(false);
  
      table_NoEdit.setRolloverIcon(null);
  
      table_NoEdit.setRolloverSelectedIcon(null);
  
      table_NoEdit.setSelected(false);
  
      table_NoEdit.setSelectedIcon(null);
  
      table_NoEdit.setSort(1);
  
      table_NoEdit.setSourceKey(null);
  
      table_NoEdit.setSubThemeID("");
  
      table_NoEdit.setTableWidget(0);
  
      table_NoEdit.setTag("");
  
      table_NoEdit.setTargetKeys(null);
  
      table_NoEdit.setText("");
  
      table_NoEdit.setThemeCompID("");
  
      table_NoEdit.setThemeID("");
  
      table_NoEdit.setToolTipText("");
  
      table_NoEdit.setToolbarWidget(1);
  
      table_NoEdit.setVerticalAlignment(0);
  
      table_NoEdit.setVerticalTextPosition(0);
  
      table_NoEdit.setVisible(true);
  
      table_NoEdit.setWidth(0);

      table_NoEdit.setX(0);
  
      table_NoEdit.setY(0);
  
  
  
      tableStyleModel.addStyle(table_NoEdit);
  
      // Differs from NoEdit only in its name, its horizontal text position and in carrying an
      // icon, described by the OWImageInfo built below.
      OWExplorerStyleInfo table_StyleInterface = new OWExplorerStyleInfo();
  
      table_StyleInterface.setDNDData(null);
  
      table_StyleInterface.setOWBorder(null);
  
      table_StyleInterface.setAccelerator(null);
  
      table_StyleInterface.setActionCommand("");
  
      table_StyleInterface.setBackground(new java.awt.Color(255,255,255));
  
      table_StyleInterface.setComponentAttribState(null);
  
      OWConstraintsInfo table_StyleInterfaceconstraints = new OWConstraintsInfo();
  
  
      table_StyleInterface.setConstraints(table_StyleInterfaceconstraints);
  
  
  
      table_StyleInterface.setDisabledIcon(null);
  
      table_StyleInterface.setDisabledSelectedIcon(null);
  
      table_StyleInterface.setEditable(false);
  
      table_StyleInterface.setEnabled(true);
  
      table_StyleInterface.setFont(new java.awt.Font("Dialog.plain",0,12));
  
      table_StyleInterface.setForeground(new java.awt.Color(0,0,0));
  
      table_StyleInterface.setGroupId(0);
  
      table_StyleInterface.setHeight(0);
  
      table_StyleInterface.setHelpID("");
  
      table_StyleInterface.setHorizontalAlignment(2);
  
      table_StyleInterface.setHorizontalTextPosition(11);
  
      // A separate OWImageInfo is created for each icon style, so StyleInterface and StylePortIcon
      // do not share icon objects.
      OWImageInfo table_StyleInterfaceicon = new OWImageInfo();
  
  
      table_StyleInterfaceicon.setEmpty(false);
  
      table_StyleInterfaceicon.setImageType("");
  
      table_StyleInterfaceicon.setPath("RedCell.Images.MO.Interface");
  
      table_StyleInterfaceicon.setPathType(0);
  
  
  
      table_StyleInterface.setIcon(table_StyleInterfaceicon);
  
      table_StyleInterface.setMenuWidget(0);
  
      table_StyleInterface.setMessageID("");
  
      table_StyleInterface.setMnemonic(0);
  
      table_StyleInterface.setName("StyleInterface");
  
      table_StyleInterface.setOnAction("");
  
      table_StyleInterface.setOnDragOff(null);
  
      table_StyleInterface.setOnDropOn(null);
  
      table_StyleInterface.setOnMouseClick("");
  
      table_StyleInterface.setOnMouseDoubleClick("");
  
      table_StyleInterface.setOnMousePopup("");
  
      table_StyleInterface.setOnNodeCollapsed("");
  
      table_StyleInterface.setOnNodeExpanded("");
  
      table_StyleInterface.setOnNodeWillCollapse("");
  
      table_StyleInterface.setOnNodeWillExpand("");
  
      table_StyleInterface.setOpaque(true);
  
      table_StyleInterface.setPressedIcon(null);
  
      table_StyleInterface.setReserved1Tag("");
  
      table_StyleInterface.setReserved2Tag("");
  
      table_StyleInterface.setRolloverEnabled(false);
  
      table_StyleInterface.setRolloverIcon(null);
  
      table_StyleInterface.setRolloverSelectedIcon(null);
  
      table_StyleInterface.setSelected(false);
  
      table_StyleInterface.setSelectedIcon(null);
  
      table_StyleInterface.setSort(1);
  
      table_StyleInterface.setSourceKey(null);
  
      table_StyleInterface.setSubThemeID("");
  
      table_StyleInterface.setTableWidget(0);
  
      table_StyleInterface.setTag("");
  
      table_StyleInterface.setTargetKeys(null);
  
      table_StyleInterface.setText("");
  
      table_StyleInterface.setThemeCompID("");
  
      table_StyleInterface.setThemeID("");
  
      table_StyleInterface.setToolTipText("");
  
      table_StyleInterface.setToolbarWidget(1);
  
      table_StyleInterface.setVerticalAlignment(0);
  
      table_StyleInterface.setVerticalTextPosition(0);
  
      table_StyleInterface.setVisible(true);
  
      table_StyleInterface.setWidth(0);

      table_StyleInterface.setX(0);

      table_StyleInterface.setY(0);
  
      tableStyleModel.addStyle(table_StyleInterface);
  
      // Named by CHECKBOX_STYLE, which getCheckBoxStyle returns; it is the only style built here
      // with table widget 1, the others set 0.
      OWExplorerStyleInfo table_StyleCheckBox = new OWExplorerStyleInfo();

      table_StyleCheckBox.setDNDData(null);

      table_StyleCheckBox.setOWBorder(null);

      table_StyleCheckBox.setAccelerator(null);

      table_StyleCheckBox.setActionCommand("");

      table_StyleCheckBox.setBackground(new java.awt.Color(255,255,255));

      table_StyleCheckBox.setComponentAttribState(null);

      OWConstraintsInfo table_StyleCheckBoxconstraints = new OWConstraintsInfo();
      table_StyleCheckBox.setConstraints(table_StyleCheckBoxconstraints);

      table_StyleCheckBox.setDisabledIcon(null);

      table_StyleCheckBox.setDisabledSelectedIcon(null);

      table_StyleCheckBox.setEditable(false);

      table_StyleCheckBox.setEnabled(true);

      table_StyleCheckBox.setFont(new java.awt.Font("Dialog.plain",0,12));

      table_StyleCheckBox.setForeground(new java.awt.Color(0,0,0));

      table_StyleCheckBox.setGroupId(0);

      table_StyleCheckBox.setHeight(0);

      table_StyleCheckBox.setHelpID("");

      table_StyleCheckBox.setHorizontalAlignment(2);

      table_StyleCheckBox.setHorizontalTextPosition(11);

      table_StyleCheckBox.setIcon(null);

      table_StyleCheckBox.setMenuWidget(0);

      table_StyleCheckBox.setMessageID("");

      table_StyleCheckBox.setMnemonic(0);

      table_StyleCheckBox.setName(CHECKBOX_STYLE);

      table_StyleCheckBox.setOnAction("");

      table_StyleCheckBox.setOnDragOff(null);

      table_StyleCheckBox.setOnDropOn(null);

      table_StyleCheckBox.setOnMouseClick("");

      table_StyleCheckBox.setOnMouseDoubleClick("");

      table_StyleCheckBox.setOnMousePopup("");

      table_StyleCheckBox.setOnNodeCollapsed("");

      table_StyleCheckBox.setOnNodeExpanded("");

      table_StyleCheckBox.setOnNodeWillCollapse("");

      table_StyleCheckBox.setOnNodeWillExpand("");

      table_StyleCheckBox.setOpaque(true);

      table_StyleCheckBox.setPressedIcon(null);

      table_StyleCheckBox.setReserved1Tag("");

      table_StyleCheckBox.setReserved2Tag("");

      table_StyleCheckBox.setRolloverEnabled(false);

      table_StyleCheckBox.setRolloverIcon(null);

      table_StyleCheckBox.setRolloverSelectedIcon(null);

      table_StyleCheckBox.setSelected(false);

      table_StyleCheckBox.setSelectedIcon(null);

      table_StyleCheckBox.setSort(1);

      table_StyleCheckBox.setSourceKey(null);

      table_StyleCheckBox.setSubThemeID("");

      table_StyleCheckBox.setTableWidget(1);

      table_StyleCheckBox.setTag("");

      table_StyleCheckBox.setTargetKeys(null);

      table_StyleCheckBox.setText("");

      table_StyleCheckBox.setThemeCompID("");

      table_StyleCheckBox.setThemeID("");

      table_StyleCheckBox.setToolTipText("");

      table_StyleCheckBox.setToolbarWidget(1);

      table_StyleCheckBox.setVerticalAlignment(0);

      table_StyleCheckBox.setVerticalTextPosition(0);

      table_StyleCheckBox.setVisible(true);

      table_StyleCheckBox.setWidth(0);

      table_StyleCheckBox.setX(0);

      table_StyleCheckBox.setY(0);

      tableStyleModel.addStyle(table_StyleCheckBox);


      // Named with the literal StandardIcon, which must stay equal to STANDARD_ICON_STYLE for
      // getStandardIconStyle to name a registered style; it is built with a null icon despite its
      // name.
      OWExplorerStyleInfo table_StandardIcon = new OWExplorerStyleInfo();
  
      table_StandardIcon.setDNDData(null);
  
      table_StandardIcon.setOWBorder(null);
  
      table_StandardIcon.setAccelerator(null);
  
      table_StandardIcon.setActionCommand("");
  
      table_StandardIcon.setBackground(new java.awt.Color(255,255,255));
  
      table_StandardIcon.setComponentAttribState(null);
  
      OWConstraintsInfo table_StandardIconconstraints = new OWConstraintsInfo();
  
  
      table_StandardIcon.setConstraints(table_StandardIconconstraints);
  
  
  
      table_StandardIcon.setDisabledIcon(null);
  
      table_StandardIcon.setDisabledSelectedIcon(null);
  
      table_StandardIcon.setEditable(false);
  
      table_StandardIcon.setEnabled(true);
  
      table_StandardIcon.setFont(new java.awt.Font("Dialog.plain",0,12));
  
      table_StandardIcon.setForeground(new java.awt.Color(0,0,0));
  
      table_StandardIcon.setGroupId(0);
  
      table_StandardIcon.setHeight(0);
  
      table_StandardIcon.setHelpID("");
  
      table_StandardIcon.setHorizontalAlignment(2);
  
      table_StandardIcon.setHorizontalTextPosition(11);
  
      table_StandardIcon.setIcon(null);
  
      table_StandardIcon.setMenuWidget(0);
  
      table_StandardIcon.setMessageID("");
  
      table_StandardIcon.setMnemonic(0);
  
      table_StandardIcon.setName("StandardIcon");
  
      table_StandardIcon.setOnAction("");
  
      table_StandardIcon.setOnDragOff(null);
  
      table_StandardIcon.setOnDropOn(null);
  
      table_StandardIcon.setOnMouseClick("");
  
      table_StandardIcon.setOnMouseDoubleClick("");
  
      table_StandardIcon.setOnMousePopup("");
  
      table_StandardIcon.setOnNodeCollapsed("");
  
      table_StandardIcon.setOnNodeExpanded("");
  
      table_StandardIcon.setOnNodeWillCollapse("");
  
      table_StandardIcon.setOnNodeWillExpand("");
  
      table_StandardIcon.setOpaque(true);
  
      table_StandardIcon.setPressedIcon(null);
  
      table_StandardIcon.setReserved1Tag("");
  
      table_StandardIcon.setReserved2Tag("");
  
      table_StandardIcon.setRolloverEnabled(false);
  
      table_StandardIcon.setRolloverIcon(null);
  
      table_StandardIcon.setRolloverSelectedIcon(null);
  
      table_StandardIcon.setSelected(false);
  
      table_StandardIcon.setSelectedIcon(null);
  
      table_StandardIcon.setSort(1);
  
      table_StandardIcon.setSourceKey(null);
  
      table_StandardIcon.setSubThemeID("");
  
      table_StandardIcon.setTableWidget(0);
  
      table_StandardIcon.setTag("");
  
      table_StandardIcon.setTargetKeys(null);
  
      table_StandardIcon.setText("");
  
      table_StandardIcon.setThemeCompID("");
  
      table_StandardIcon.setThemeID("");
  
      table_StandardIcon.setToolTipText("");
  
      table_StandardIcon.setToolbarWidget(1);
  
      table_StandardIcon.setVerticalAlignment(0);
  
      table_StandardIcon.setVerticalTextPosition(0);
  
      table_StandardIcon.setVisible(true);
  
      table_StandardIcon.setWidth(0);

      table_StandardIcon.setX(0);

      table_StandardIcon.setY(0);

  
      tableStyleModel.addStyle(table_StandardIcon);
  
      // Same settings as StyleInterface apart from its name and icon path; no getter in this class
      // returns its name, so callers must use the literal StylePortIcon.
      OWExplorerStyleInfo table_StylePortIcon = new OWExplorerStyleInfo();
  
      table_StylePortIcon.setDNDData(null);
  
      table_StylePortIcon.setOWBorder(null);
  
      table_StylePortIcon.setAccelerator(null);
  
      table_StylePortIcon.setActionCommand("");
  
      table_StylePortIcon.setBackground(new java.awt.Color(255,255,255));
  
      table_StylePortIcon.setComponentAttribState(null);
  
      OWConstraintsInfo table_StylePortIconconstraints = new OWConstraintsInfo();
  
  
      table_StylePortIcon.setConstraints(table_StylePortIconconstraints);
  
  
  
      table_StylePortIcon.setDisabledIcon(null);
  
      table_StylePortIcon.setDisabledSelectedIcon(null);
  
      table_StylePortIcon.setEditable(false);
  
      table_StylePortIcon.setEnabled(true);
  
      table_StylePortIcon.setFont(new java.awt.Font("Dialog.plain",0,12));
  
      table_StylePortIcon.setForeground(new java.awt.Color(0,0,0));
  
      table_StylePortIcon.setGroupId(0);
  
      table_StylePortIcon.setHeight(0);
  
      table_StylePortIcon.setHelpID("");
  
      table_StylePortIcon.setHorizontalAlignment(2);
  
      table_StylePortIcon.setHorizontalTextPosition(11);
  
      OWImageInfo table_StylePortIconicon = new OWImageInfo();
  
  
      table_StylePortIconicon.setEmpty(false);
  
      table_StylePortIconicon.setImageType("");
  
      table_StylePortIconicon.setPath("RedCell.Images.MO.Port");
  
      table_StylePortIconicon.setPathType(0);
  
  
  
      table_StylePortIcon.setIcon(table_StylePortIconicon);
  
      table_StylePortIcon.setMenuWidget(0);
  
      table_StylePortIcon.setMessageID("");
  
      table_StylePortIcon.setMnemonic(0);
  
      table_StylePortIcon.setName("StylePortIcon");
  
      table_StylePortIcon.setOnAction("");
  
      table_StylePortIcon.setOnDragOff(null);
  
      table_StylePortIcon.setOnDropOn(null);
  
      table_StylePortIcon.setOnMouseClick("");
  
      table_StylePortIcon.setOnMouseDoubleClick("");
  
      table_StylePortIcon.setOnMousePopup("");
  
      table_StylePortIcon.setOnNodeCollapsed("");
  
      table_StylePortIcon.setOnNodeExpanded("");
  
      table_StylePortIcon.setOnNodeWillCollapse("");
  
      table_StylePortIcon.setOnNodeWillExpand("");
  
      table_StylePortIcon.setOpaque(true);
  
      table_StylePortIcon.setPressedIcon(null);
  
      table_StylePortIcon.setReserved1Tag("");
  
      table_StylePortIcon.setReserved2Tag("");
  
      table_StylePortIcon.setRolloverEnabled(false);
  
      table_StylePortIcon.setRolloverIcon(null);
  
      table_StylePortIcon.setRolloverSelectedIcon(null);
  
      table_StylePortIcon.setSelected(false);
  
      table_StylePortIcon.setSelectedIcon(null);
  
      table_StylePortIcon.setSort(1);
  
      table_StylePortIcon.setSourceKey(null);
  
      table_StylePortIcon.setSubThemeID("");
  
      table_StylePortIcon.setTableWidget(0);
  
      table_StylePortIcon.setTag("");
  
      table_StylePortIcon.setTargetKeys(null);
  
      table_StylePortIcon.setText("");
  
      table_StylePortIcon.setThemeCompID("");
  
      table_StylePortIcon.setThemeID("");
  
      table_StylePortIcon.setToolTipText("");
  
      table_StylePortIcon.setToolbarWidget(1);
  
      table_StylePortIcon.setVerticalAlignment(0);
  
      table_StylePortIcon.setVerticalTextPosition(0);
  
      table_StylePortIcon.setVisible(true);
  
      table_StylePortIcon.setWidth(0);

      table_StylePortIcon.setX(0);

      table_StylePortIcon.setY(0);
  
      tableStyleModel.addStyle(table_StylePortIcon);
  
      // The header style differs from the body styles in its colours, a (0,51,255) blue background
      // with white text, and in horizontal alignment 0 instead of 2.
      OWExplorerStyleInfo table_Header_StandardHeader = new OWExplorerStyleInfo();
  
      table_Header_StandardHeader.setDNDData(null);
  
      table_Header_StandardHeader.setOWBorder(null);
  
      table_Header_StandardHeader.setAccelerator(null);
  
      table_Header_StandardHeader.setActionCommand("");
  
      table_Header_StandardHeader.setBackground(new java.awt.Color(0,51,255));
  
      table_Header_StandardHeader.setComponentAttribState(null);
  
      OWConstraintsInfo table_Header_StandardHeaderconstraints = new OWConstraintsInfo();
  
  
      table_Header_StandardHeader.setConstraints(table_Header_StandardHeaderconstraints);
  
  
  
      table_Header_StandardHeader.setDisabledIcon(null);
  
      table_Header_StandardHeader.setDisabledSelectedIcon(null);
  
      table_Header_StandardHeader.setEditable(false);
  
      table_Header_StandardHeader.setEnabled(true);
  
      table_Header_StandardHeader.setFont(new java.awt.Font("Dialog.plain",0,12));
  
      table_Header_StandardHeader.setForeground(new java.awt.Color(255,255,255));
  
      table_Header_StandardHeader.setGroupId(0);
  
      table_Header_StandardHeader.setHeight(0);
  
      table_Header_StandardHeader.setHelpID("");
  
      table_Header_StandardHeader.setHorizontalAlignment(0);
  
      table_Header_StandardHeader.setHorizontalTextPosition(11);
  
      table_Header_StandardHeader.setIcon(null);
  
      table_Header_StandardHeader.setMenuWidget(0);
  
      table_Header_StandardHeader.setMessageID("");
  
      table_Header_StandardHeader.setMnemonic(0);
  
      table_Header_StandardHeader.setName(HEADER_STYLE);
  
      table_Header_StandardHeader.setOnAction("");
  
      table_Header_StandardHeader.setOnDragOff(null);
  
      table_Header_StandardHeader.setOnDropOn(null);
  
      table_Header_StandardHeader.setOnMouseClick("");
  
      table_Header_StandardHeader.setOnMouseDoubleClick("");
  
      table_Header_StandardHeader.setOnMousePopup("");
  
      table_Header_StandardHeader.setOnNodeCollapsed("");
  
      table_Header_StandardHeader.setOnNodeExpanded("");
  
      table_Header_StandardHeader.setOnNodeWillCollapse("");
  
      table_Header_StandardHeader.setOnNodeWillExpand("");
  
      table_Header_StandardHeader.setOpaque(true);
  
      table_Header_StandardHeader.setPressedIcon(null);
  
      table_Header_StandardHeader.setReserved1Tag("");
  
      table_Header_StandardHeader.setReserved2Tag("");
  
      table_Header_StandardHeader.setRolloverEnabled(false);
  
      table_Header_StandardHeader.setRolloverIcon(null);
  
      table_Header_StandardHeader.setRolloverSelectedIcon(null);
  
      table_Header_StandardHeader.setSelected(false);
  
      table_Header_StandardHeader.setSelectedIcon(null);
  
      table_Header_StandardHeader.setSort(1);
  
      table_Header_StandardHeader.setSourceKey(null);
  
      table_Header_StandardHeader.setSubThemeID("");
  
      table_Header_StandardHeader.setTableWidget(0);
  
      table_Header_StandardHeader.setTag("");
  
      table_Header_StandardHeader.setTargetKeys(null);
  
      table_Header_StandardHeader.setText("");
  
      table_Header_StandardHeader.setThemeCompID("");
  
      table_Header_StandardHeader.setThemeID("");
  
      table_Header_StandardHeader.setToolTipText("");
  
      table_Header_StandardHeader.setToolbarWidget(1);
  
      table_Header_StandardHeader.setVerticalAlignment(0);
  
      table_Header_StandardHeader.setVerticalTextPosition(0);
  
      table_Header_StandardHeader.setVisible(true);
  
      table_Header_StandardHeader.setWidth(0);

      table_Header_StandardHeader.setX(0);

      table_Header_StandardHeader.setY(0);

      // One OWExplorerStyleInfo instance is handed to both header models.
      tableColHeaderStyleModel.addStyle(table_Header_StandardHeader);
      // Need to add the header styles to the row header model
      tableRowHeaderStyleModel.addStyle(table_Header_StandardHeader);
  
      // Only styleID carries a real value on this node; its text, name and value are empty
      // strings.
      IOWExplorerNode table1tableColHeaderStyleRootItem = new OWExplorerNode();
  
      table1tableColHeaderStyleRootItem.setText("");
  
      table1tableColHeaderStyleRootItem.setName("");
  
      table1tableColHeaderStyleRootItem.setStyleID(HEADER_STYLE);
  
      table1tableColHeaderStyleRootItem.setValue("");
  
  
  
      // The node is wrapped in a container, the form in which it is added to the column header
      // root; the row header root receives no node here.
      IOWExplorerNodeContainer table1tableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(table1tableColHeaderStyleRootItem);
  
      tableColHeaderStyleRoot.add(table1tableColHeaderStyleRootItemContainer);
    }

    public void addTableListener(ITableListener pListener)
    {
      // There is no duplicate check, so adding the same listener twice makes it receive every
      // callback twice; this class has no method that removes a listener.
      this.tableListener.add(pListener);
    }

    /**
     * For each listener, a selected row yields rowSelected with the parent of the selected
     * container, and no selection yields rowUnselected; the selection is read again for each
     * listener, and with an empty list the table is not touched at all.
     */
    public void checkRowSelection()
    {
      if (tableListener.size() > 0)
      {
        for (int i = 0; i < tableListener.size(); i++)
        {
          ITableListener _listener = (ITableListener) tableListener.get(i);
          if (table.getSelectedNodeContainer() != null)
          {
            _listener.rowSelected(table.getParentNodeContainer(table.
                getSelectedNodeContainer()));
          }
          else
          {
            _listener.rowUnselected();
          }
        }
      }
    }

    /**
     * getCheckBoxStyle
     *
     * @return Used for CheckBoxes
     */
    public String getCheckBoxStyle()
    {
      return CHECKBOX_STYLE;
    }

    public String getHeaderStyle()
    {
      return HEADER_STYLE;
    }

    public String getStandardIconStyle()
    {
      return STANDARD_ICON_STYLE;
    }

    public String getStyle()
    {
      return NO_EDIT_STYLE;
    }

    public IOWGDataWidget getTable()
    {
      return table;
    }

    public void moveDown()
    {
      try
      {
        // The node is remembered before the move so the same object can be selected again once the
        // table has been refreshed, letting the selection follow the moved row.
        Object _selectedNode = table.getSelectedNode();
        table.moveNext(new Object[]{_selectedNode});
        table.refresh();
        // Any exception from these widget calls, a null table included, ends in the empty catch
        // below and the method returns normally.
        table.selectNode(new Object[]{_selectedNode});
      }
      catch (Exception e)
      {
      }
    }

    public void moveUp()
    {
      try
      {
        // Mirror of moveDown using movePrevious, with the same remember, refresh and reselect
        // order and the same empty catch.
        Object _selectedNode = table.getSelectedNode();
        table.movePrevious(new Object[]{_selectedNode});
        table.refresh();
        table.selectNode(new Object[]{_selectedNode});
      }
      catch (Exception e)
      {
      }
    }

    /**
     * Listeners get rowUnselected instead of a double-click callback when nothing is selected at
     * that moment. With view type 5 a listener receives the selected container itself; with any
     * other value, say 3, it receives table.getParentNodeContainer of that container.
     */
    public void rowDoubleClicked()
    {
      if (tableListener.size() > 0)
      {
        for (int i = 0; i < tableListener.size(); i++)
        {
          ITableListener _listener = (ITableListener) tableListener.get(i);
          if (table.getSelectedNodeContainer() != null)
          {
            //for view type 5 the selection itself is passed, otherwise its parent
            switch (table.getViewType())
            {
              case 5:
                _listener.rowDoubleClicked(table.getSelectedNodeContainer());
                break;
              default:
                _listener.rowDoubleClicked(table.getParentNodeContainer(table.
                    getSelectedNodeContainer()));
                break;
            }
          }
          else
          {
            _listener.rowUnselected();
          }
        }
      }
    }

    /**
     * Same selection rules as rowDoubleClicked but calls rowSelected; unlike checkRowSelection, it
     * honours view type 5 by passing the selected container itself.
     */
    public void rowSelected()
    {
      if (tableListener.size() > 0)
      {
        for (int i = 0; i < tableListener.size(); i++)
        {
          ITableListener _listener = (ITableListener) tableListener.get(i);
          if (table.getSelectedNodeContainer() != null)
          {
            //for view type 5 the selection itself is passed, otherwise its parent
            switch (table.getViewType())
            {
              case 5:
                _listener.rowSelected(table.getSelectedNodeContainer());
                break;
              default:
                _listener.rowSelected(table.getParentNodeContainer(table.
                    getSelectedNodeContainer()));
                break;
            }
          }
          else
          {
            _listener.rowUnselected();
          }
        }
      }
    }


    public void action(OWEvent pEvent)
    {
      // storeModel receives the event first, so setScreenData runs only after that call has
      // returned.
      storeModel(pEvent);
      setScreenData();
    }

    public void exceptionOccurred(Exception pException)
    {
      // Exceptions reported to this listener are printed to standard error only; nothing is
      // rethrown or shown on the form.
      pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription)
    {
      // The reason is written to standard error with a fixed prefix; no other state changes here.
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
