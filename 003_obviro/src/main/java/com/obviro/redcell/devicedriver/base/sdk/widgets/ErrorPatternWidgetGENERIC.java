/*
 * Abstract base of a form that edits a list of ErrorPattern rows: a table editor holds the rows,
 * and a hideable editor panel edits one row's regular expression, type and line count. The table
 * calls back into addClicked, copyClicked, editClicked, applyClicked, cancelClicked and
 * deleteClicked once setData has registered this form as its listener. The first three set the
 * shared isAdd flag and pattern field, and applyClicked reads them after isEditorValid accepts the
 * input, then adds a new row or updates the edited one. The triggers "initTrg" and "testTrg"
 * install the table's converter and open a regex test dialog, while subclasses supply screen data,
 * references and model storage.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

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
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.converters.ErrorPatternConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import gnu.regexp.RE;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ErrorPatternWidgetGENERIC extends OWFCParentPanel implements
    IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener {

   private String                   id                             = null;
   private int                      editMode                       = 1;
   private IOWRuleEngineClient      ruleEngineClient               = null;

   /* Title */
   protected String                 Form1_title                    = "";
   /* Panels */
   public IOWGStandardPanel         editor                         = null;


   /* editor_fldType */
   protected OWExplorerModel        fldTypeStyleModel              = null;
   protected OWExplorerTableModel   fldTypeColHeaderStyleModel     = null;
   protected OWExplorerTableModel   fldTypeRowHeaderStyleModel     = null;

   /**
    * Roots of the three style models, taken from them in __fldTypeInit; only fldTypeStyleRoot
    * receives the Error and Warning entries.
    */
   protected IOWExplorerNodeContainer fldTypeStyleRoot               = null;
   protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot      = null;
   protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot      = null;
   protected String                 fldType_selectedItem           = new String();
   protected String                 fldType_selectedText           = new String();
   protected String                 fldType_selectedValue          = new String();
   public IOWGDataWidget            fldType                        = null;
   protected String                 lblType_text                   = new String();
   public IOWGLabel                 lblType                        = null;
   protected String                 fldLines_text                  = new String();
   /**
    * Holds the line count as text; applyClicked parses it as a decimal int and addClicked presets
    * it to "5".
    */
   public IOWGNumberTextField       fldLines                       = null;
   protected String                 btnTest_text                   = new String();
   public IOWGButton                btnTest                        = null;
   protected String                 fldPattern_text                = new String();
   /**
    * Holds the regular expression of the row being edited; isEditorValid checks its trimmed text
    * for emptiness, duplicates and whether it compiles.
    */
   public IOWGTextField             fldPattern                     = null;
   protected String                 lblLines_text                  = new String();
   public IOWGLabel                 lblLines                       = null;
   protected String                 lblPattern_text                = new String();
   public IOWGLabel                 lblPattern                     = null;
   /* Objects */

   public TableEditorGENERIC        tableRef                       = null;


   public void onShow() {
      super.onShow();
   }

   /**
    * action calls setScreenData after storing the model, and handleTrigger switches off the
    * controller's automatic getScreenData call after it handles "testTrg" or "initTrg".
    */
   public abstract void getScreenData();

   public abstract void setScreenData();

   public abstract void setReference(boolean pReference);

   public abstract boolean getReference();

   /**
    * True after addClicked or copyClicked, and false after editClicked. It decides whether
    * applyClicked creates a new row, and which duplicate check isEditorValid applies.
    */
   private boolean                  isAdd                          = false;

   /**
    * getClass() is evaluated per instance, so the logger is named after the concrete subclass
    * rather than this abstract class.
    */
   private Logger                   log                            = Logger.getLogger(getClass ());

   /**
    * The row that copyClicked or editClicked took from the table. For an edit it is changed in
    * place. For an add or copy, applyClicked replaces it with a fresh ErrorPattern.
    */
   private ErrorPattern             pattern                        = null;

   /**
    * Each of the three constructors ends in onGenericCreate, so the type styles and entries exist
    * whatever way the form is built.
    */
   public ErrorPatternWidgetGENERIC () {
    super ();


    setFrameworkName("");
    onGenericCreate();
  }

   /**
    * The parent is built with no arguments here; the id only reaches the form through setId.
    */
   public ErrorPatternWidgetGENERIC (String pId) {
    super ();
    setId(pId);

    setFrameworkName("");
    onGenericCreate();
  }

   public ErrorPatternWidgetGENERIC (Hashtable pFormProps) {
    super (pFormProps);


    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onClose () {
    super.onClose();
  }

   /**
     * Sets up the parts of the form that do not depend on listeners.
     */
  public void onGenericCreate() {

    /* Initialization of the Styles */
    __fldTypeInit();

  }

   /**
     * Initializes the listeners for the form.
     */
   public void initListeners() throws Exception {

  }

   /**
     * Read the render model for the form.
     */
   public abstract Vector readModel(String pModelName);

   /**
     * Store the model using the default model name.
     */

   public void storeModel(IOWRuntime pRuntimeObject) {
      // Passes a null model name, so the two-argument overload a subclass supplies must treat null
      // as the default name.
      storeModel(null, pRuntimeObject);
   }

   /**
     * Store the model under the given model name.
     */
   public abstract  void storeModel(String pModelName, IOWRuntime pRuntimeObject);

   /*
     * Gets the initial width to set the form to.
     */
   public int getFormWidth() {
      return 549;
   }
   /*
     * Gets the initial height to set the form to.
     */
   public int getFormHeight() {
      return 287;
   }
   /**
    * Names containing a dot go to the parent's handler. Only "testTrg" and "initTrg" are handled
    * here, and any other name returns without effect. The catch rethrows the exception unchanged.
    */
   public void handleTrigger( String pTriggerName ) throws Exception {

      try {

      	if (pTriggerName.indexOf(".") >-1){
      		super.handleTrigger( pTriggerName);
      		return;
      	}
        // Default action
        if (pTriggerName.equals ("testTrg")){
           testClicked ();
           // Do not call getScreenData() automatically now that this funciton has been called
           if (getFormController () != null) getFormController ().setUseGetScreenData (false);
           return;
        }
        if (pTriggerName.equals ("initTrg")){

           initFrom ();
           // Do not call getScreenData() automatically now that this funciton has been called
           if (getFormController () != null) getFormController ().setUseGetScreenData (false);
           return;
        }
      }
      catch( Exception _ex ) {
        throw _ex;
      }
   }

   /**
     * This method is called to stop listeners before the form is closed
     */
   public void stopListeners() throws Exception {
           // Get a list of all components that have been added to this dialog
           Component[] _comps = this.getComponents();
           // Only direct children are visited. Each child that implements IOWRuntimeForm must also
           // be an OWFCParentPanel for the cast that passes on this form's controller to succeed.
           for (int i = 0; i < _comps.length; i++) {
             // If a component implements the IOWRuntimeForm interface it is a possible
             // OW form member
             if (_comps[i] instanceof IOWRuntimeForm) {
                // Hand this form's controller to the child before stopping its listeners
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
             ((IOWRuntimeForm)_comps[i]).stopListeners();
             }
           }

      }

  /**
   * Static, so it can describe the form without an instance; the full form name points at the
   * concrete ErrorPatternWidget subclass.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo imageInfo = new OWImageInfo();
        OWFormAssociationSet associationSet = new OWFormAssociationSet();
        Vector formVec = new Vector();

        _info.setFormName("ErrorPatternWidget");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidget");
        _info.setToolTipText("");

        _info.setTitle("ErrorPatternWidget");

        return _info;
  }

   /**
     * Get the Title bar string on the window.
     * @return  The string to be displayed on the title bar of the window.
     */
   public String getTitle() {
        return Form1_title;
   }

   /**
    * Keeps its own copy of the title so getTitle returns the last value set here, or "" before any
    * call.
    */
   public void setTitle( String pValue ) {
        super.setTitle(pValue);
        this.Form1_title = pValue;
   }

   /**
     * Builds the style models and the Error/Warning entries of the type field.
     */
  private void __fldTypeInit() {

         // The two styles built below differ only in their name and icon path. The entries added
         // at the end refer to them by those names through setStyleID.
         fldTypeStyleModel = new OWExplorerModel();
         fldTypeColHeaderStyleModel = new OWExplorerTableModel(1);
         fldTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
         fldTypeStyleRoot = fldTypeStyleModel.getRoot();
         fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
         fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();

        /* ERROR */
        OWExplorerStyleInfo fldType_ErrorStyle = new OWExplorerStyleInfo();

        fldType_ErrorStyle.setDNDData( null );
        fldType_ErrorStyle.setOWBorder( null );
        fldType_ErrorStyle.setZIndex( 0 );
        fldType_ErrorStyle.setAccelerator( null );
        fldType_ErrorStyle.setActionCommand( "" );
        fldType_ErrorStyle.setAllowDrag( false );
        fldType_ErrorStyle.setAllowDrop( false );
        fldType_ErrorStyle.setBackground( new Color(238, 238, 238) );
        fldType_ErrorStyle.setComponentAttribState( null );
        OWConstraintsInfo fldType_ErrorStyleconstraints = new OWConstraintsInfo();

        fldType_ErrorStyle.setConstraints( fldType_ErrorStyleconstraints );
        fldType_ErrorStyle.setDisabledIcon( null );
        fldType_ErrorStyle.setDisabledSelectedIcon( null );
        fldType_ErrorStyle.setEditable( false );
        fldType_ErrorStyle.setEnabled( true );
        fldType_ErrorStyle.setFont( new Font("Dialog.plain", 0, 12) );
        fldType_ErrorStyle.setForeground( new Color(51, 51, 51) );
        fldType_ErrorStyle.setGroupId( 0 );
        fldType_ErrorStyle.setHeight( 0 );
        fldType_ErrorStyle.setHelpID( "" );
        fldType_ErrorStyle.setHorizontalAlignment( 2 );
        fldType_ErrorStyle.setHorizontalTextPosition( 11 );
        OWImageInfo fldType_ErrorStyleicon = new OWImageInfo();
        fldType_ErrorStyleicon.setEmpty(false);
        fldType_ErrorStyleicon.setImageType("");
        fldType_ErrorStyleicon.setPath("com.obviro.devicedriver.base.icons.error.gif");
        fldType_ErrorStyleicon.setPathType(0);

        fldType_ErrorStyle.setIcon( fldType_ErrorStyleicon );
        fldType_ErrorStyle.setMenuWidget( 0 );
        fldType_ErrorStyle.setMessageID( "" );
        fldType_ErrorStyle.setMnemonic(0);
        fldType_ErrorStyle.setName( "ErrorStyle" );
        fldType_ErrorStyle.setOnAction( "" );
        fldType_ErrorStyle.setOnDragOff( "" );
        fldType_ErrorStyle.setOnDropOn( "" );
        fldType_ErrorStyle.setOnMouseClick( "" );
        fldType_ErrorStyle.setOnMouseDoubleClick( "" );
        fldType_ErrorStyle.setOnMousePopup( "" );
        fldType_ErrorStyle.setOnNodeCollapsed( "" );
        fldType_ErrorStyle.setOnNodeExpanded( "" );
        fldType_ErrorStyle.setOnNodeWillCollapse( "" );
        fldType_ErrorStyle.setOnNodeWillExpand( "" );
        fldType_ErrorStyle.setOpaque( true );
        fldType_ErrorStyle.setPressedIcon( null );
        fldType_ErrorStyle.setReserved1Tag( "" );
        fldType_ErrorStyle.setReserved2Tag( "" );
        fldType_ErrorStyle.setRolloverEnabled( false );
        fldType_ErrorStyle.setRolloverIcon( null );
        fldType_ErrorStyle.setRolloverSelectedIcon( null );
        fldType_ErrorStyle.setSelected( false );
        fldType_ErrorStyle.setSelectedIcon( null );
        fldType_ErrorStyle.setSort( 0 );
        fldType_ErrorStyle.setSourceKey( null );
        fldType_ErrorStyle.setSubThemeID( "" );
        fldType_ErrorStyle.setTabIndex( 0 );
        fldType_ErrorStyle.setTableWidget( 0 );
        fldType_ErrorStyle.setTag( "" );
        fldType_ErrorStyle.setTargetKeys( null );
        fldType_ErrorStyle.setText( "" );
        fldType_ErrorStyle.setThemeCompID( "" );
        fldType_ErrorStyle.setThemeID( "" );
        fldType_ErrorStyle.setToolTipText( "" );
        fldType_ErrorStyle.setToolbarWidget( 1 );
        fldType_ErrorStyle.setVerticalAlignment( 0 );
        fldType_ErrorStyle.setVerticalTextPosition( 0 );
        fldType_ErrorStyle.setVisible( true );
        fldType_ErrorStyle.setWidth( 0 );
        fldType_ErrorStyle.setX( 0 );
        fldType_ErrorStyle.setY( 0 );

        fldTypeStyleModel.addStyle(fldType_ErrorStyle);

        /* WARN */
        OWExplorerStyleInfo fldType_WarnStyle = new OWExplorerStyleInfo();

        fldType_WarnStyle.setDNDData( null );
        fldType_WarnStyle.setOWBorder( null );
        fldType_WarnStyle.setZIndex( 0 );
        fldType_WarnStyle.setAccelerator( null );
        fldType_WarnStyle.setActionCommand( "" );
        fldType_WarnStyle.setAllowDrag( false );
        fldType_WarnStyle.setAllowDrop( false );
        fldType_WarnStyle.setBackground( new Color(238, 238, 238) );
        fldType_WarnStyle.setComponentAttribState( null );
        OWConstraintsInfo fldType_WarnStyleconstraints = new OWConstraintsInfo();

        fldType_WarnStyle.setConstraints( fldType_WarnStyleconstraints );
        fldType_WarnStyle.setDisabledIcon( null );
        fldType_WarnStyle.setDisabledSelectedIcon( null );
        fldType_WarnStyle.setEditable( false );
        fldType_WarnStyle.setEnabled( true );
        fldType_WarnStyle.setFont( new Font("Dialog.plain", 0, 12) );
        fldType_WarnStyle.setForeground( new Color(51, 51, 51) );
        fldType_WarnStyle.setGroupId( 0 );
        fldType_WarnStyle.setHeight( 0 );
        fldType_WarnStyle.setHelpID( "" );
        fldType_WarnStyle.setHorizontalAlignment( 2 );
        fldType_WarnStyle.setHorizontalTextPosition( 11 );
        OWImageInfo fldType_WarnStyleicon = new OWImageInfo();
        fldType_WarnStyleicon.setEmpty(false);
        fldType_WarnStyleicon.setImageType("");
        fldType_WarnStyleicon.setPath("com.obviro.devicedriver.base.icons.warn.gif");
        fldType_WarnStyleicon.setPathType(0);

        fldType_WarnStyle.setIcon( fldType_WarnStyleicon );
        fldType_WarnStyle.setMenuWidget( 0 );
        fldType_WarnStyle.setMessageID( "" );
        fldType_WarnStyle.setMnemonic(0);
        fldType_WarnStyle.setName( "WarnStyle" );
        fldType_WarnStyle.setOnAction( "" );
        fldType_WarnStyle.setOnDragOff( "" );
        fldType_WarnStyle.setOnDropOn( "" );
        fldType_WarnStyle.setOnMouseClick( "" );
        fldType_WarnStyle.setOnMouseDoubleClick( "" );
        fldType_WarnStyle.setOnMousePopup( "" );
        fldType_WarnStyle.setOnNodeCollapsed( "" );
        fldType_WarnStyle.setOnNodeExpanded( "" );
        fldType_WarnStyle.setOnNodeWillCollapse( "" );
        fldType_WarnStyle.setOnNodeWillExpand( "" );
        fldType_WarnStyle.setOpaque( true );
        fldType_WarnStyle.setPressedIcon( null );
        fldType_WarnStyle.setReserved1Tag( "" );
        fldType_WarnStyle.setReserved2Tag( "" );
        fldType_WarnStyle.setRolloverEnabled( false );
        fldType_WarnStyle.setRolloverIcon( null );
        fldType_WarnStyle.setRolloverSelectedIcon( null );
        fldType_WarnStyle.setSelected( false );
        fldType_WarnStyle.setSelectedIcon( null );
        fldType_WarnStyle.setSort( 0 );
        fldType_WarnStyle.setSourceKey( null );
        fldType_WarnStyle.setSubThemeID( "" );
        fldType_WarnStyle.setTabIndex( 0 );
        fldType_WarnStyle.setTableWidget( 0 );
        fldType_WarnStyle.setTag( "" );
        fldType_WarnStyle.setTargetKeys( null );
        fldType_WarnStyle.setText( "" );
        fldType_WarnStyle.setThemeCompID( "" );
        fldType_WarnStyle.setThemeID( "" );
        fldType_WarnStyle.setToolTipText( "" );
        fldType_WarnStyle.setToolbarWidget( 1 );
        fldType_WarnStyle.setVerticalAlignment( 0 );
        fldType_WarnStyle.setVerticalTextPosition( 0 );
        fldType_WarnStyle.setVisible( true );
        fldType_WarnStyle.setWidth( 0 );
        fldType_WarnStyle.setX( 0 );
        fldType_WarnStyle.setY( 0 );

        fldTypeStyleModel.addStyle(fldType_WarnStyle);

    /* editor_fldType */
        IOWExplorerNode fldType1fldTypeStyleRootItem = new OWExplorerNode();
        // The text is what the list shows. The value, "ERROR" or "WARN", is what getSelectedValue
        // returns into ErrorPattern.setType and what populate and onlyAllowTypeError select by.
        fldType1fldTypeStyleRootItem.setText("Error");
        fldType1fldTypeStyleRootItem.setName("");
        fldType1fldTypeStyleRootItem.setStyleID("ErrorStyle");
        fldType1fldTypeStyleRootItem.setValue("ERROR");
    IOWExplorerNodeContainer fldType1fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType1fldTypeStyleRootItem);
      fldTypeStyleRoot.add(fldType1fldTypeStyleRootItemContainer);
        IOWExplorerNode fldType2fldTypeStyleRootItem = new OWExplorerNode();
        fldType2fldTypeStyleRootItem.setText("Warning");
        fldType2fldTypeStyleRootItem.setName("");
        fldType2fldTypeStyleRootItem.setStyleID("WarnStyle");
        fldType2fldTypeStyleRootItem.setValue("WARN");
    IOWExplorerNodeContainer fldType2fldTypeStyleRootItemContainer = new OWExplorerNodeContainer(fldType2fldTypeStyleRootItem);
      fldTypeStyleRoot.add(fldType2fldTypeStyleRootItemContainer);


  }
  @Override
  public boolean addClicked() {
    log.debug("addClicked");

    // Resets the pattern to blank and the line count to "5" but leaves the type selection as it
    // was, so a type locked by onlyAllowTypeError stays "ERROR".
    isAdd = true;
    fldPattern.setText("");
    fldLines.setText("5");
    editor.setVisible(true);
    return true;
  }

  @Override
  public boolean applyClicked() {
    log.debug("applyClicked");

    // A failed check leaves isAdd, pattern and every row unchanged and the editor open.
    if ( ! isEditorValid()) {
      return false;
    }

    // Only an add or copy builds a new ErrorPattern, so a copied source row stays unchanged. An
    // edit changes the selected row's own object and then reports it through updateRow.
    // The line count is parsed as a decimal int before any row is changed. Other text is shown as
    // an error and the editor stays open.
    int _lines;
    try {
      _lines = Integer.parseInt(fldLines.getText());
    } catch (NumberFormatException e) {
      GuiUtil.showError(this, e);
      return false;
    }

    if (isAdd) {
      pattern = new ErrorPattern();
    }

    // The text is stored as typed, while the duplicate and regex checks used its trimmed form, so
    // surrounding spaces are kept in the row.
    pattern.setPattern(fldPattern.getText());
    // Stores the selected entry's value, "ERROR" or "WARN", not its display text.
    pattern.setType(fldType.getSelectedValue());
    pattern.setLines(_lines);

    if (isAdd) {
      tableRef.addRow(pattern);
    }
    else {
      // updateRow receives the same object that editClicked took from getSelectedRow, which has
      // already been changed by the three setters above.
      tableRef.updateRow(pattern);
    }

    editor.setVisible(false);
    return true;
  }

  @Override
  public boolean cancelClicked() {
    // Leaves isAdd and pattern as they are; the next add, copy or edit call sets them again before
    // they are used.
    editor.setVisible(false);
    return true;
  }

  /**
   * Empties the table and hides the editor but does not touch isAdd or pattern.
   */
  public void clear() {
    tableRef.clear();
    editor.setVisible(false);
  }

  @Override
  public boolean copyClicked() {
    log.debug("copyClicked");

    // Although the editor is prefilled from the selected row, isAdd is true. applyClicked
    // therefore builds a new object, and the add-style duplicate check runs against every key in
    // the table.
    isAdd = true;
    pattern = (ErrorPattern)tableRef.getSelectedRow();

    populate();
    editor.setVisible(true);
    return true;
  }

  @Override
  public boolean deleteClicked() {
    // Only hides the editor; this method changes no rows itself.
    editor.setVisible(false);
    return true;
  }
  @Override
  public boolean editClicked() {
    log.debug("editClicked");

    // With isAdd false, applyClicked writes into the selected row's own object, and the duplicate
    // check ignores the row's own unchanged pattern text.
    isAdd = false;
    pattern = (ErrorPattern)tableRef.getSelectedRow();

    populate();
    editor.setVisible(true);
    return true;
  }

  /**
   * Walks getRowsInOrder and adds each row object to a vector typed to ErrorPattern, so the result
   * keeps the table's row order.
   */
  public OWBaseVector getData() {
    List<IOWNPBean> _rows = tableRef.getRowsInOrder();
    OWBaseVector _data = new OWBaseVector(ErrorPattern.class);
    for (int i = 0; i < _rows.size(); i++) {
      _data.add(_rows.get(i));
    }
    return _data;
  }

  /**
   * Run by the "initTrg" trigger; it hides the editor and gives the table an
   * ErrorPatternConverter.
   */
  public void initFrom() {
    editor.setVisible(false);
    tableRef.setConverter(new ErrorPatternConverter());
  }

  /**
   * Checks run in a fixed order and stop at the first failure, which shows a warning by message id
   * and moves focus to the pattern field. The order is: empty text, then a duplicate on add or
   * copy, then a duplicate on edit, then a regex that fails to compile or match. For example,
   * editing a row "abc" and keeping "abc" passes, while changing it to a text the table already
   * holds fails. Any other exception is shown as an error and yields false.
   */
  public boolean isEditorValid() {
    try {
      if (fldPattern.getText().trim().length() == 0) {
        GuiUtil.showWarning(this, 7, "Pattern");
        GuiUtil.requestFocus(fldPattern);
        return false;
      }

      if (isAdd && tableRef.containsKey(fldPattern.getText().trim())) {
        GuiUtil.showWarning(this, 17, "Pattern");
        GuiUtil.requestFocus(fldPattern);
        return false;
      }

      if ( ! isAdd
          && ! fldPattern.getText().trim().equals(pattern.getPattern())
          && tableRef.containsKey(fldPattern.getText().trim())) {
        GuiUtil.showWarning(this, 17, "Pattern");
        GuiUtil.requestFocus(fldPattern);
        return false;
      }

      if (fldPattern.getText().trim().length() == 0) {
        return true;
      }

      try {
        RE _re = new RE(fldPattern.getText().trim());
        // The match result is discarded; running the compiled expression against a fixed sample
        // sentence serves only to raise an exception for an expression that cannot be used.
        _re.getAllMatches("This is a validation test case!");
        return true;
      } catch (Exception e) {
        GuiUtil.showWarning(this, 52);
        GuiUtil.requestFocus(fldPattern);
      }

      return false;
    } catch (Exception e) {
      GuiUtil.showError(this, e);
      return false;
    }
  }

  /**
   * Rejects the whole form while the table is still in edit mode, showing warning 19 with "Prompt
   * Pattern".
   */
  public boolean isValidForm() {
    if (tableRef.isEditMode()) {
      GuiUtil.showWarning(this, 19, "Prompt Pattern");
      return false;
    }

    return true;
  }

  /**
   * Selects the "ERROR" entry and disables the list, so every row applied afterwards gets the type
   * "ERROR".
   */
  public void onlyAllowTypeError() {
    GuiUtil.setExplorerCombo(fldType, "ERROR");
    fldType.setEnabled(false);
  }

  /**
   * pattern must be set first, as copyClicked and editClicked do. The line count is turned into
   * text by concatenation, so 5 becomes "5".
   */
  private void populate() {
    fldPattern.setText(pattern.getPattern());
    GuiUtil.setExplorerCombo(fldType, pattern.getType());
    fldLines.setText(pattern.getLines()+"");
  }

  /**
   * A null vector counts as empty, so the table is just cleared. Each element must be an
   * ErrorPattern for the cast to succeed. This form is registered as the table's listener only
   * here, after the rows are loaded. An exception is shown as an error and can leave the table
   * partly filled.
   */
  public void setData(OWBaseVector pPatterns) {
    log.debug("setData");
    try {
      tableRef.clear();
      int _size = pPatterns == null ? 0 : pPatterns.size();
      for (int i = 0 ; i < _size ; i++) {
        tableRef.addRow((ErrorPattern)pPatterns.get(i));
      }
      tableRef.refreshForm();
      tableRef.addListener(this);
      editor.setVisible(false);
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }
  }

  /**
   * Opens the regex dialog with the current pattern text. Only a dialog that was not cancelled
   * replaces the field's text and returns focus to it.
   */
  public void testClicked() {
    log.debug("testClicked");

    try {
      RegExDialogResponse _resp = DialogUtil.getRegExExpression(getFormLauncher(), fldPattern.getText());
      if ( ! _resp.getCancelled()) {
        fldPattern.setText(_resp.getExpression());
        GuiUtil.requestFocus(fldPattern);
      }
    }
    catch(Exception e) {
      GuiUtil.showError(this, e);
    }
  }

  /**
   * The one-argument storeModel stores the event under the default model name before setScreenData
   * refreshes the screen.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();
  }
  /**
   * Called when an exception has occurred
   */
  public void exceptionOccurred( Exception pException ) {

    pException.printStackTrace();
  }

  /**
   * Called when a disconnect has occurred
   */
  public void disconnectOccurred( String pFailureDescription ) {

    System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
  }
}
