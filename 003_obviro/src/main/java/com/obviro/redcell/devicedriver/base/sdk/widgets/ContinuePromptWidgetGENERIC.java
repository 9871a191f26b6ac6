/*
 * An abstract editor form for a table of ContinuePattern rows, each holding a pattern, an answer,
 * a max-occurs count and a don't-send-line-end flag. Add, copy and edit load a row (or blanks)
 * into an inline editor panel and show it. Apply validates the fields, then either adds a new row
 * or updates the edited one in tableRef. The answer field's caret and selection are tracked in
 * currCaret, selectStart and selectEnd, and a chosen replacement name, wrapped in beginTag and
 * endTag, is inserted at that spot. Rows enter through setData and leave through getData, while
 * subclasses supply the screen and model sync methods.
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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.ContinuePatternConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Subclasses must implement getScreenData, setScreenData, readModel, storeModel(String,
 * IOWRuntime), setReference and getReference; handleTrigger maps the trigger names caretTrigger,
 * replaceTrg, testTrg and initTrg onto this class's methods.
 */
public abstract class ContinuePromptWidgetGENERIC extends OWFCParentPanel
        implements
            IOWEventListener,
            IOWFormUserMethods,
            IOWRuntimeForm,
            ITableEditorListener,
            MouseListener {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  protected String Form1_title = "";
  public IOWGStandardPanel editor = null;
  protected boolean fldDontSendLineEnd_selected;
  protected String fldDontSendLineEnd_text = new String();
  public IOWGCheckBox fldDontSendLineEnd = null;
  protected String lblMaxOccursInfo_text = new String();
  public IOWGLabel lblMaxOccursInfo = null;
  protected String lblMaxOccurs_text = new String();
  public IOWGLabel lblMaxOccurs = null;
  protected String fldMaxOccurs_text = new String();
  public IOWGNumberTextField fldMaxOccurs = null;
  protected OWExplorerModel fldReplacementsStyleModel = null;
  protected OWExplorerTableModel fldReplacementsColHeaderStyleModel = null;
  protected OWExplorerTableModel fldReplacementsRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldReplacementsStyleRoot = null;
  protected IOWExplorerNodeContainer fldReplacementsColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldReplacementsRowHeaderStyleRoot = null;
  protected String fldReplacements_selectedItem = new String();
  protected String fldReplacements_selectedText = new String();
  protected String fldReplacements_selectedValue = new String();
  public IOWGDataWidget fldReplacements = null;
  protected String fldAnswer_text = new String();
  public IOWGTextField fldAnswer = null;
  protected String btnTest_text = new String();
  public IOWGButton btnTest = null;
  protected String fldPattern_text = new String();
  public IOWGTextField fldPattern = null;
  protected String lblAnswer_text = new String();
  public IOWGLabel lblAnswer = null;
  protected String lblPattern_text = new String();
  public IOWGLabel lblPattern = null;
    /**
     * The table of ContinuePattern rows; it must be assigned before setData, getData, apply, copy,
     * edit, clear or isValidForm run, since each of them dereferences it without a null check.
     */
    public TableEditorGENERIC tableRef = null;
   public void onShow() {
    super.onShow();
  }
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pValue);
  public abstract boolean getReference();
  /**
   * Written into the max-occurs field by addClicked only; changing it does not alter rows already
   * in the table.
   */
  private int defaultMaxOccurs = 0;
  private String endTag = "@";
  private String beginTag = "@";
  /**
   * The row under edit: editClicked and copyClicked set it to the table's selected row, and
   * applyClicked replaces it with a new ContinuePattern when isAdd is true.
   */
  private ContinuePattern pattern = null;
  /**
   * True after addClicked and copyClicked, false after editClicked; it makes applyClicked choose
   * addRow or updateRow and picks the duplicate-pattern check in isEditorValid.
   */
  private boolean isAdd = false;
	private Logger log = Logger.getLogger(getClass());
	// caret
  public int currCaret = 0;
  public int selectStart = 0;
  public int selectEnd = 0;
  /**
   * Each constructor ends in onGenericCreate, so the replacement list's style models exist before
   * any other method runs.
   */
  public ContinuePromptWidgetGENERIC() {
    setFrameworkName("");
    onGenericCreate();
	}
  public ContinuePromptWidgetGENERIC(String pId) {
     // The id is set before the framework name and style setup.
     setId(pId);
      setFrameworkName("");
      onGenericCreate();
  }
  public ContinuePromptWidgetGENERIC(java.util.Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }
  public void onCreate()  {
    super.onCreate();
  }
  public void onClose()  {
    super.onClose();
  }
  public void onGenericCreate() {
    __fldReplacementsInit();
  }
  public void initListeners() throws Exception {
  }
  public abstract java.util.Vector readModel(String pBean);
  /**
   * Delegates with a null bean name to the abstract two-argument overload.
   */
  public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(String pBean, com.obviro.runtime.IOWRuntime pRuntimeObject);
  /**
   * The form size is fixed at 527 by 259 and does not depend on content.
   */
  public int getFormWidth() {
    return 527;
  }
  public int getFormHeight() {
    return 259;
  }
  /**
   * Dispatches a trigger by name: any name containing a dot goes to the superclass, and the four
   * plain names below each run one method and then turn off the controller's use of getScreenData
   * when a controller is set. An unknown plain name does nothing, and exceptions are rethrown
   * unchanged.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
        if(pTriggerName.indexOf(".") > -1){
            super.handleTrigger(pTriggerName);
        } else{
            if(pTriggerName.equals("caretTrigger")) {
        {
            {
          caretUpdate();
          if (getFormController()!=null) {
              getFormController().setUseGetScreenData(false);
          }
          return;
            }
        }
      }
      if(pTriggerName.equals("replaceTrg")) {
        {
          replacementsClicked();
          if (getFormController()!=null) {
              getFormController().setUseGetScreenData(false);
          }
          return;
        }
      }
      if(pTriggerName.equals("testTrg")) {
        {
          testClicked();
          if (getFormController()!=null) {
              getFormController().setUseGetScreenData(false);
          }
          return;
        }
      }
      if(pTriggerName.equals("initTrg")) {
        {
          initFrom();
          if (getFormController()!=null) {
              getFormController().setUseGetScreenData(false);
          }
          return;
        }
      }
    }
    }
    catch(Exception _ex) {
      throw _ex;
    }
  }
  public void stopListeners() throws Exception {
    // Each direct child that is an IOWRuntimeForm is cast to OWFCParentPanel, so such children
    // must also be of that type. Each one is given this form's controller before its own listeners
    // are stopped.
    Component[] _comps = getComponents();
	for (int i = 0; i < _comps.length; i++) {
       if (_comps[i] instanceof IOWRuntimeForm) {
           ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
           ((IOWRuntimeForm)_comps[i]).stopListeners();
       }
    }
  }
  /**
   * Only the form name, full name, empty tooltip and title are set on the returned info.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _fAssociationSet = new OWFormAssociationSet();
    Vector _triggerList = new Vector();
    _info.setFormName("ContinuePromptWidget");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidget");
    _info.setToolTipText("");
    _info.setTitle("ContinuePromptWidget");
    return _info;
  }
    public String getTitle() {
        return Form1_title;
    }
  /**
   * The title is also kept in Form1_title, so getTitle returns the value last passed here.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }
  /**
   * Builds three models for the replacement list: a body model, a column-header model (built with
   * 1) and a row-header model (built with 2). It adds one style named DefaultStyle to the body,
   * adds a shared header style to both header models, and creates a single column header with the
   * text "Replacement Tags".
   */
  private void __fldReplacementsInit() {
    fldReplacementsStyleModel = new OWExplorerModel();
    fldReplacementsColHeaderStyleModel = new OWExplorerTableModel(1);
    fldReplacementsRowHeaderStyleModel = new OWExplorerTableModel(2);
    fldReplacementsStyleRoot = fldReplacementsStyleModel.getRoot();
    fldReplacementsColHeaderStyleRoot = fldReplacementsColHeaderStyleModel.getRoot();
    fldReplacementsRowHeaderStyleRoot = fldReplacementsRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo fldReplacements_DefaultStyle = new OWExplorerStyleInfo();
    fldReplacements_DefaultStyle.setDNDData(null);
    fldReplacements_DefaultStyle.setOWBorder(null);
    fldReplacements_DefaultStyle.setZIndex(0);
    fldReplacements_DefaultStyle.setAccelerator(null);
    fldReplacements_DefaultStyle.setActionCommand("");
    fldReplacements_DefaultStyle.setAllowDrag(false);
    fldReplacements_DefaultStyle.setAllowDrop(false);
    fldReplacements_DefaultStyle.setBackground(new Color(-1));
    fldReplacements_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldReplacements_DefaultStyleconstraints = new OWConstraintsInfo();
    fldReplacements_DefaultStyle.setConstraints(fldReplacements_DefaultStyleconstraints);
    fldReplacements_DefaultStyle.setDisabledIcon(null);
    fldReplacements_DefaultStyle.setDisabledSelectedIcon(null);
    fldReplacements_DefaultStyle.setEditable(false);
    fldReplacements_DefaultStyle.setEnabled(true);
    fldReplacements_DefaultStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    fldReplacements_DefaultStyle.setForeground(new Color(-13421773));
    fldReplacements_DefaultStyle.setGroupId(0);
    fldReplacements_DefaultStyle.setHeight(0);
    fldReplacements_DefaultStyle.setHelpID("");
    fldReplacements_DefaultStyle.setHorizontalAlignment(2);
    fldReplacements_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldReplacements_DefaultStyleicon = new OWImageInfo();
    fldReplacements_DefaultStyleicon.setEmpty(false);
    fldReplacements_DefaultStyleicon.setImageType("");
    fldReplacements_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldReplacements_DefaultStyleicon.setPathType(0);
    fldReplacements_DefaultStyle.setIcon(fldReplacements_DefaultStyleicon);
    fldReplacements_DefaultStyle.setMenuWidget(0);
    fldReplacements_DefaultStyle.setMessageID("");
    fldReplacements_DefaultStyle.setMnemonic(0);
    // Nodes find this style through setStyleID("DefaultStyle"), which both the header node below
    // and the rows made in setReplacements use.
    fldReplacements_DefaultStyle.setName("DefaultStyle");
    fldReplacements_DefaultStyle.setOnAction("");
    fldReplacements_DefaultStyle.setOnDragOff("");
    fldReplacements_DefaultStyle.setOnDropOn("");
    fldReplacements_DefaultStyle.setOnMouseClick("");
    fldReplacements_DefaultStyle.setOnMouseDoubleClick("");
    fldReplacements_DefaultStyle.setOnMousePopup("");
    fldReplacements_DefaultStyle.setOnNodeCollapsed("");
    fldReplacements_DefaultStyle.setOnNodeExpanded("");
    fldReplacements_DefaultStyle.setOnNodeWillCollapse("");
    fldReplacements_DefaultStyle.setOnNodeWillExpand("");
    fldReplacements_DefaultStyle.setOpaque(true);
    fldReplacements_DefaultStyle.setPressedIcon(null);
    fldReplacements_DefaultStyle.setReserved1Tag("");
    fldReplacements_DefaultStyle.setReserved2Tag("");
    fldReplacements_DefaultStyle.setRolloverEnabled(false);
    fldReplacements_DefaultStyle.setRolloverIcon(null);
    fldReplacements_DefaultStyle.setRolloverSelectedIcon(null);
    fldReplacements_DefaultStyle.setSelected(false);
    fldReplacements_DefaultStyle.setSelectedIcon(null);
    fldReplacements_DefaultStyle.setSort(0);
    fldReplacements_DefaultStyle.setSourceKey(null);
    fldReplacements_DefaultStyle.setSubThemeID("");
    fldReplacements_DefaultStyle.setTabIndex(0);
    fldReplacements_DefaultStyle.setTableWidget(0);
    fldReplacements_DefaultStyle.setTag("");
    fldReplacements_DefaultStyle.setTargetKeys(null);
    fldReplacements_DefaultStyle.setText("");
    fldReplacements_DefaultStyle.setThemeCompID("");
    fldReplacements_DefaultStyle.setThemeID("");
    fldReplacements_DefaultStyle.setToolTipText("Double click the item to insert it into the answer.");
    fldReplacements_DefaultStyle.setToolbarWidget(1);
    fldReplacements_DefaultStyle.setVerticalAlignment(0);
    fldReplacements_DefaultStyle.setVerticalTextPosition(0);
    fldReplacements_DefaultStyle.setVisible(true);
    fldReplacements_DefaultStyle.setWidth(0);
    fldReplacements_DefaultStyle.setX(0);
    fldReplacements_DefaultStyle.setY(0);
    fldReplacementsStyleModel.addStyle(fldReplacements_DefaultStyle);
    OWExplorerStyleInfo fldReplacements_Header_DefaultStyle = new OWExplorerStyleInfo();
    fldReplacements_Header_DefaultStyle.setDNDData(null);
    fldReplacements_Header_DefaultStyle.setOWBorder(null);
    fldReplacements_Header_DefaultStyle.setZIndex(0);
    fldReplacements_Header_DefaultStyle.setAccelerator(null);
    fldReplacements_Header_DefaultStyle.setActionCommand("");
    fldReplacements_Header_DefaultStyle.setAllowDrag(false);
    fldReplacements_Header_DefaultStyle.setAllowDrop(false);
    fldReplacements_Header_DefaultStyle.setBackground(new Color(-16776961));
    fldReplacements_Header_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldReplacements_Header_DefaultStyleconstraints = new OWConstraintsInfo();
    fldReplacements_Header_DefaultStyle.setConstraints(fldReplacements_Header_DefaultStyleconstraints);
    fldReplacements_Header_DefaultStyle.setDisabledIcon(null);
    fldReplacements_Header_DefaultStyle.setDisabledSelectedIcon(null);
    fldReplacements_Header_DefaultStyle.setEditable(false);
    fldReplacements_Header_DefaultStyle.setEnabled(false);
    fldReplacements_Header_DefaultStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    fldReplacements_Header_DefaultStyle.setForeground(new Color(-1));
    fldReplacements_Header_DefaultStyle.setGroupId(0);
    fldReplacements_Header_DefaultStyle.setHeight(0);
    fldReplacements_Header_DefaultStyle.setHelpID("");
    fldReplacements_Header_DefaultStyle.setHorizontalAlignment(0);
    fldReplacements_Header_DefaultStyle.setHorizontalTextPosition(0);
    fldReplacements_Header_DefaultStyle.setIcon(null);
    fldReplacements_Header_DefaultStyle.setMenuWidget(0);
    fldReplacements_Header_DefaultStyle.setMessageID("");
    fldReplacements_Header_DefaultStyle.setMnemonic(0);
    fldReplacements_Header_DefaultStyle.setName("DefaultStyle");
    fldReplacements_Header_DefaultStyle.setOnAction("");
    fldReplacements_Header_DefaultStyle.setOnDragOff("");
    fldReplacements_Header_DefaultStyle.setOnDropOn("");
    fldReplacements_Header_DefaultStyle.setOnMouseClick("");
    fldReplacements_Header_DefaultStyle.setOnMouseDoubleClick("");
    fldReplacements_Header_DefaultStyle.setOnMousePopup("");
    fldReplacements_Header_DefaultStyle.setOnNodeCollapsed("");
    fldReplacements_Header_DefaultStyle.setOnNodeExpanded("");
    fldReplacements_Header_DefaultStyle.setOnNodeWillCollapse("");
    fldReplacements_Header_DefaultStyle.setOnNodeWillExpand("");
    fldReplacements_Header_DefaultStyle.setOpaque(true);
    fldReplacements_Header_DefaultStyle.setPressedIcon(null);
    fldReplacements_Header_DefaultStyle.setReserved1Tag("");
    fldReplacements_Header_DefaultStyle.setReserved2Tag("");
    fldReplacements_Header_DefaultStyle.setRolloverEnabled(false);
    fldReplacements_Header_DefaultStyle.setRolloverIcon(null);
    fldReplacements_Header_DefaultStyle.setRolloverSelectedIcon(null);
    fldReplacements_Header_DefaultStyle.setSelected(false);
    fldReplacements_Header_DefaultStyle.setSelectedIcon(null);
    fldReplacements_Header_DefaultStyle.setSort(2);
    fldReplacements_Header_DefaultStyle.setSourceKey(null);
    fldReplacements_Header_DefaultStyle.setSubThemeID("");
    fldReplacements_Header_DefaultStyle.setTabIndex(0);
    fldReplacements_Header_DefaultStyle.setTableWidget(0);
    fldReplacements_Header_DefaultStyle.setTag("");
    fldReplacements_Header_DefaultStyle.setTargetKeys(null);
    fldReplacements_Header_DefaultStyle.setText("");
    fldReplacements_Header_DefaultStyle.setThemeCompID("");
    fldReplacements_Header_DefaultStyle.setThemeID("");
    fldReplacements_Header_DefaultStyle.setToolTipText("");
    fldReplacements_Header_DefaultStyle.setToolbarWidget(1);
    fldReplacements_Header_DefaultStyle.setVerticalAlignment(0);
    fldReplacements_Header_DefaultStyle.setVerticalTextPosition(0);
    fldReplacements_Header_DefaultStyle.setVisible(true);
    fldReplacements_Header_DefaultStyle.setWidth(0);
    fldReplacements_Header_DefaultStyle.setX(0);
    fldReplacements_Header_DefaultStyle.setY(0);
    // The same header style object is registered in both the column-header and row-header models.
    fldReplacementsColHeaderStyleModel.addStyle(fldReplacements_Header_DefaultStyle);
    fldReplacementsRowHeaderStyleModel.addStyle(fldReplacements_Header_DefaultStyle);
    IOWExplorerNode fldReplacements1fldReplacementsColHeaderStyleRootItem = new OWExplorerNode();
    fldReplacements1fldReplacementsColHeaderStyleRootItem.setText("Replacement Tags");
    fldReplacements1fldReplacementsColHeaderStyleRootItem.setName("");
    fldReplacements1fldReplacementsColHeaderStyleRootItem.setStyleID("DefaultStyle");
    fldReplacements1fldReplacementsColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer fldReplacements1fldReplacementsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldReplacements1fldReplacementsColHeaderStyleRootItem);
    fldReplacementsColHeaderStyleRoot.add(fldReplacements1fldReplacementsColHeaderStyleRootItemContainer);
  }
  /**
   * Starts a new row: it blanks the pattern and answer, puts defaultMaxOccurs in the max-occurs
   * field and clears the flag. Because the caret is reset to 0, a replacement inserted before the
   * user clicks in the answer lands at its start.
   */
  public boolean addClicked() {
    log.debug("addClicked");
    isAdd = true;
    fldPattern.setText("");
    fldAnswer.setText("");
    fldMaxOccurs.setText(defaultMaxOccurs + "");
    editor.setVisible(true);
    fldReplacements.clearSelection();
    fldDontSendLineEnd.setSelected(false);
    currCaret = 0;
    selectStart = 0;
    selectEnd = 0;
    return true;
  }
  public boolean applyClicked() {
    log.debug("applyClicked");
    if (!isEditorValid()) {
        return false;
    }
    // The max occurs field must hold an integer; it is checked before any row is changed.
    if (!GuiUtil.isValidField(this, "Max occurs", fldMaxOccurs.getText(), Integer.MIN_VALUE, Integer.MAX_VALUE, true)) {
        return false;
    }
    // On edit the table's own row object is changed in place and then passed to updateRow; on add
    // or copy a fresh object is filled, so a copied source row is left untouched.
    if (isAdd) {
        pattern = new ContinuePattern();
    }
    // Pattern and answer are stored trimmed, so "  abc " is saved as "abc", the same form
    // isEditorValid checks for duplicates.
    pattern.setPattern(fldPattern.getText().trim());
    pattern.setAnswer(fldAnswer.getText().trim());
    pattern.setMaxOccurs(Integer.parseInt(fldMaxOccurs.getText()));
    pattern.setDontSendLineEnd(fldDontSendLineEnd.isSelected());
    if (isAdd) {
        tableRef.addRow(pattern);
    } else {
        tableRef.updateRow(pattern);
    }
    editor.setVisible(false);
    return true;
  }
  /**
   * Only hides the editor; pattern and isAdd keep their values until the next add, copy or edit.
   */
  public boolean cancelClicked() {
    editor.setVisible(false);
    return true;
  }


  /**
   * The cast needs fldAnswer to be a JTextField at run time. For example, with "abcdef" and "cd"
   * selected, selectStart is 2 and selectEnd is 4, and with no selection both equal the caret
   * position.
   */
  public void caretUpdate() {
    currCaret = ((javax.swing.JTextField)fldAnswer).getCaretPosition();
    selectStart = ((javax.swing.JTextField)fldAnswer).getSelectionStart();
    selectEnd = ((javax.swing.JTextField)fldAnswer).getSelectionEnd();
    log.debug("Caret: " + currCaret + " Start: " + selectStart + " End: " + selectEnd);
  }


  /**
   * Empties the table and hides the editor, dropping any edit in progress without applying it.
   */
  public void clear() {
    tableRef.clear();
    editor.setVisible(false);
  }
  /**
   * Loads the selected row into the fields, but with isAdd true, so apply creates a new row. The
   * duplicate check in isEditorValid then refuses the copy while tableRef.containsKey still finds
   * its unchanged pattern text.
   */
  public boolean copyClicked() {
    log.debug("copyClicked");
    isAdd = true;
    pattern = (ContinuePattern)tableRef.getSelectedRow();
    populate();
    editor.setVisible(true);
    fldReplacements.clearSelection();
    currCaret = 0;
    selectStart = 0;
    selectEnd = 0;
    return true;
  }

  /**
   * Only hides the editor and returns true; it changes no row itself.
   */
  public boolean deleteClicked() {
    editor.setVisible(false);
    return true;
  }

  /**
   * Here pattern refers to the table's own selected row, so applyClicked changes that object
   * directly.
   */
  public boolean editClicked() {
    log.debug("editClicked");
    isAdd = false;
    pattern = (ContinuePattern)tableRef.getSelectedRow();
    populate();
    editor.setVisible(true);
    fldReplacements.clearSelection();
    currCaret = 0;
    selectStart = 0;
    selectEnd = 0;
    return true;
  }

  /**
   * Copies the table's rows in table order into a vector typed for ContinuePattern; the returned
   * vector is new, while the row objects in it are the table's own.
   */
  public OWBaseVector getData() {
    List<IOWNPBean> _rows = tableRef.getRowsInOrder();
    OWBaseVector _data = new OWBaseVector(ContinuePattern.class);
    for (int i = 0; i < _rows.size(); i++) {
      _data.add(_rows.get(i));
    }

    return _data;
  }
  /**
   * Run through the initTrg trigger. It hides the editor, sets the table's row converter and hides
   * the replacement list until setReplacements shows it. Registering this form as a mouse listener
   * on the answer field lets mouseReleased refresh the caret snapshot.
   */
  public void initFrom() {
    editor.setVisible(false);
    tableRef.setConverter(new ContinuePatternConverter());
//    alter replacement panel also!
    fldReplacements.setVisible(false);
    ((javax.swing.JTextField)fldAnswer).addMouseListener(this);
  }
  /**
   * Checks run in a fixed order and stop at the first failure, which shows a warning and focuses
   * the field: the pattern must be non-blank, then it must compile as a gnu.regexp RE and run on a
   * sample sentence. Next, an answer is required when the don't-send-line-end flag is set, and
   * finally the pattern must be new to the table. Any other exception is shown as an error and
   * yields false.
   */
  public boolean isEditorValid() {
    try {
        if (fldPattern.getText().trim().length() == 0) {
            GuiUtil.showWarning(this, 7, "Pattern");
            GuiUtil.requestFocus(fldPattern);
            return false;
        }
        if (fldPattern.getText().trim().length() != 0) {
            try {
                // A pattern such as "a[" fails here, either while the RE is built or while it is
                // run, and is refused.
                RE _re = new RE(fldPattern.getText().trim());
                _re.getAllMatches("This is a validation test case!");
            } catch (Exception e) {
                GuiUtil.showWarning(this, 52);
                GuiUtil.requestFocus(fldPattern);
                return false;
            }
        }
        if (fldDontSendLineEnd.isSelected()) {
            if (fldAnswer.getText().trim().length() == 0) {
                GuiUtil.showWarning(this, 7, "Answer");
                GuiUtil.requestFocus(fldAnswer);
                return false;
            }
        }
        // On add or copy, any pattern text already found by tableRef.containsKey is refused.
        if (isAdd && tableRef.containsKey(fldPattern.getText().trim())) {

            GuiUtil.showWarning(this, 17, "Pattern");
            GuiUtil.requestFocus(fldPattern);
            return false;
        }
        // On edit the duplicate check only runs when the pattern text changed, so keeping a row's
        // own pattern passes.
        if (!isAdd && !fldPattern.getText().trim().equals(pattern.getPattern())) {
            if (tableRef.containsKey(fldPattern.getText().trim())) {
                GuiUtil.showWarning(this, 17, "Pattern");
                GuiUtil.requestFocus(fldPattern);
                return false;
            }
        }

        return true;
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
    return false;
  }

  /**
   * The form is refused while the table reports it is in edit mode.
   */
  public boolean isValidForm() {
    if (tableRef.isEditMode()) {
        GuiUtil.showWarning(this, 19, "Prompt Pattern");
        return false;
    }
    return true;
  }
  public void mouseClicked(MouseEvent pEvent) {
      super.mouseClicked(pEvent);
  }
  public void mouseEntered(MouseEvent pEvent) {
      super.mouseEntered(pEvent);
  }
  public void mouseExited(MouseEvent pEvent) {
      super.mouseExited(pEvent);
  }
  public void mousePressed(MouseEvent pEvent) {
      super.mousePressed(pEvent);
  }
  /**
   * A click or drag ending in the answer field records the caret and selection as they are at
   * release.
   */
  public void mouseReleased(MouseEvent pEvent) {
      super.mouseReleased(pEvent);
    caretUpdate();
  }
  /**
   * Copies the four values of pattern into the editor fields; pattern must be non-null.
   */
  private void populate() {
    fldPattern.setText(pattern.getPattern());
    fldAnswer.setText(pattern.getAnswer());
    fldMaxOccurs.setText(pattern.getMaxOccurs() + "");
    fldDontSendLineEnd.setSelected(pattern.getDontSendLineEnd());
  }
  /**
   * Inserts the first selected replacement into the answer. The name is read from the row's first
   * child cell, the one setReplacements creates, and wrapped in the tags. The insert is given the
   * stored caret and selection, and afterwards the caret is moved past the new text. The method
   * returns quietly when nothing is selected.
   */
  public void replacementsClicked() {
    log.debug("replacementsClicked");
    try {
        IOWExplorerNodeContainer[] _rows = fldReplacements.getSelectedRowNodeContainers();
        if (_rows == null || _rows.length == 0) {
            return;
        }
        IOWExplorerNodeContainer _selected = _rows[0];
        Vector _children = _selected.getChildren();
        OWExplorerNodeContainer _cell = (OWExplorerNodeContainer) _children.get(0);
        String _name = _cell.getText();
        String _val = beginTag + _name + endTag;
        SdkUtil.insertString(fldAnswer, _val, currCaret, selectStart, selectEnd);
        fldReplacements.clearSelection();
        // The caret is computed from selectStart, which equals the caret when nothing is selected.
        // For example, selection 2..4 and name HOST with "@" tags give "@HOST@", length 6, so the
        // caret becomes 8.
        currCaret = selectStart + _val.length();
        selectStart = currCaret;
        selectEnd = currCaret;
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
  }
  /**
   * Replaces all rows with the given patterns, treating null as empty, then refreshes the table,
   * registers this form with it as a listener and hides the editor. Errors are shown in a dialog,
   * not thrown.
   */
  public void setData(OWBaseVector pPatterns) {
    log.debug("setData");
    try {
        tableRef.clear();
        int _size = pPatterns == null ? 0 : pPatterns.size();
        for (int i = 0; i < _size; i++) {
            // Each element must be a ContinuePattern, or the cast throws and the error dialog is
            // shown with the rows added so far left in place.
            tableRef.addRow((ContinuePattern) pPatterns.get(i));
        }
        tableRef.refreshForm();
        tableRef.addListener(this);
        editor.setVisible(false);
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
  }
  /**
   * Takes effect on the next addClicked; copy and edit load the row's own value instead.
   */
  public void setDefaultMaxOccurs(int pMaxOccures) {
    defaultMaxOccurs = pMaxOccures;
  }
  /**
   * For example, tags "${" and "}" turn a replacement named HOST into "${HOST}".
   */
  public void setReplaceTags(String pBeginTag, String pEndTag) {
    beginTag = pBeginTag;
    endTag = pEndTag;
  }
  /**
   * Rebuilds the list from scratch on each call, replacing the previous root, and shows it only
   * when the list is non-empty. Each entry becomes a row holding one cell keyed by its index, for
   * example "0" for the first, with the DefaultStyle style. Entries must be Strings because of the
   * cast.
   */
  public void setReplacements(List pReplacements) {
    try {
        int _size = pReplacements == null ? 0 : pReplacements.size();
        log.debug("setReplacements: size " + _size);
        fldReplacements.setVisible(_size > 0);
        IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
        IOWExplorerNodeContainer _row = null;
        for (int i = 0; i < _size; i++) {
            _row = new OWExplorerNodeContainer("", "", "", "");
            _root.add(_row);
            log.debug("setReplacements: adding '" + pReplacements.get(i) + "'");
            _row.add(new OWExplorerNodeContainer(i + "", (String) pReplacements.get(i),
                    "", "DefaultStyle"));
        }
        fldReplacements.setRoot(_root);
        fldReplacements.refresh();
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
  }
  /**
   * Opens the regular-expression dialog seeded with the current pattern text; only a dialog that
   * was not cancelled writes its expression back into the pattern field.
   */
  public void testClicked() {
    log.debug("testClicked");
    try {
        RegExDialogResponse _resp = DialogUtil.getRegExExpression(getFormLauncher(), fldPattern.getText());
        if (!_resp.getCancelled()) {
            fldPattern.setText(_resp.getExpression());
            GuiUtil.requestFocus(fldPattern);
        }
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
  }
    /**
     * Hands the event to storeModel and then calls setScreenData, so the model is updated before
     * the screen is set.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }
    /**
     * Only prints the stack trace; the exception is not rethrown.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }
    /**
     * Only writes the reason to standard error; no reconnect or state change happens here.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
