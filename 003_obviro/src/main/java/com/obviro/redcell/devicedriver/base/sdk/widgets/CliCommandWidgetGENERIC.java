/*
 * Provides the base of a Swing form that edits a list of CLI command rows: a table (tableRef)
 * lists CliCommand objects, and an editor panel shows the fields of one command at a time. The
 * table calls the ITableEditorListener callbacks (add, edit, copy, apply, cancel, delete). These
 * show or hide the editor, copy a row into the fields through populate, and write the fields back
 * into a new or existing row. Named form triggers arrive in handleTrigger, which dispatches to
 * caret tracking, tag insertion, the regex test dialog and initialisation. The caret and selection
 * of the command field are kept in shared fields, so a chosen replacement tag lands where the user
 * left off; subclasses supply screen data transfer and model storage.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.CliCommandConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;

import gnu.regexp.RE;

import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

public abstract class CliCommandWidgetGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener,com.obviro.runtime.IOWFormUserMethods,com.obviro.runtime.IOWRuntimeForm,ITableEditorListener,MouseListener{
	private java.lang.String id = null;
	private int editMode = 1;
	private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient = null;
	protected java.lang.String Form1_title = "";
	public com.obviro.common.widget.components.interfaces.IOWGStandardPanel editor=null;
	public com.obviro.common.widget.components.interfaces.IOWGTabbedPane cmdTabs=null;
	public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel tabCommand=null;
	protected com.obviro.common.widget.components.explorer.OWExplorerModel fldReplacementsStyleModel=null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldReplacementsColHeaderStyleModel=null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldReplacementsRowHeaderStyleModel=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldReplacementsStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldReplacementsColHeaderStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldReplacementsRowHeaderStyleRoot=null;
	protected java.lang.String fldReplacements_selectedItem = new java.lang.String();
	protected java.lang.String fldReplacements_selectedText = new java.lang.String();
	protected java.lang.String fldReplacements_selectedValue = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldReplacements=null;
	protected java.lang.String btnTest_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGButton btnTest=null;
	protected boolean fldDontSendLineEnd_selected;
	protected java.lang.String fldDontSendLineEnd_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGCheckBox fldDontSendLineEnd=null;
	protected java.lang.String fldTimeoutFactor_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGNumberTextField fldTimeoutFactor=null;
	protected java.lang.String fldPrompt_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGTextField fldPrompt=null;
	protected java.lang.String fldCommand_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGTextField fldCommand=null;
	protected java.lang.String lblTimeoutFactor_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblTimeoutFactor=null;
	protected java.lang.String lblPrompt_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblPrompt=null;
	protected java.lang.String lblCommand_text = new java.lang.String();
	public com.obviro.common.widget.components.interfaces.IOWGLabel lblCommand=null;
	public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel tabContPrompts=null;
	/**
	 * Child form holding the continue prompts of the command being edited; the editor methods fill
	 * it with setData and read it back with getData.
	 */
	public com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetGENERIC promptsRef=null;
	/**
	 * Table of CliCommand rows that drives the add/edit/copy/apply callbacks; its selected row is
	 * the command that edit and copy load.
	 */
	public com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC tableRef=null;
@Override
public void onShow() {
	super.onShow();
}
public abstract void getScreenData();
public abstract void setScreenData();
public abstract void setReference(boolean pReference);
public abstract boolean getReference();

	private String endTag = "@";
	private String beginTag = "@";
	/**
	 * True while the editor holds a new row (from add or copy), false while it edits the selected
	 * row in place; applyClicked uses it to choose between addRow and updateRow.
	 */
	private boolean isAdd = false;
	private Logger log = Logger.getLogger(this.getClass());
	/**
	 * Row object the editor reads from and, when editing, writes back into; it is replaced with a
	 * fresh CliCommand on apply when isAdd is true.
	 */
	private CliCommand command = null;
	/**
	 * Caret and selection of fldCommand as last captured by caretUpdate; replacementsClicked
	 * inserts at these positions and then moves them past the inserted tag.
	 */
	public int currCaret = 0;
	public int selectStart = 0;
	public int selectEnd   = 0;

/**
 * Each constructor ends with onGenericCreate, so the fldReplacements models exist before any other
 * method of the form runs.
 */
public CliCommandWidgetGENERIC(){
	super();
	this.setFrameworkName( "");
	this.onGenericCreate();
}
public CliCommandWidgetGENERIC(String pId){
	super();
	this.setId(pId);
	this.setFrameworkName( "");
	this.onGenericCreate();
}
public CliCommandWidgetGENERIC(Hashtable pFormProps){
	super(pFormProps);
	this.setFrameworkName( "");
	this.onGenericCreate();
}
@Override
public void onCreate() {
	super.onCreate();
}
@Override
public void onClose() {
	super.onClose();
}

/**
 * This method initializes the models of the fldReplacements data widget.
 * It is called from the constructors.
 */
public void onGenericCreate(){

    this.__fldReplacementsInit();
}
/**
 * This form registers no runtime listeners.
 * @throws Exception on all exceptions.
 */
@Override
public void initListeners() throws Exception {
}
/**
 * This model imports model for the Form from a specific location.
 *
 * @param filePath loading location.
 */
public abstract Vector readModel( java.lang.String  filePath );
/**
 * This model exports model for the Form to the default location.
 *
 * @param pRuntimeObject runtime object to store.
 */
public void storeModel( com.obviro.runtime.IOWRuntime pRuntimeObject){
	// Delegates with a null path, leaving the choice of location to the subclass implementation of
	// the two-argument storeModel.
	this.storeModel(null,pRuntimeObject);
}

/**
 *  This model exports model for the Form to a specific location.
 *
 * @param filePath saving location.
 */
public abstract void storeModel( java.lang.String  filePath , com.obviro.runtime.IOWRuntime  pRuntimeObject );
/** This method returns the form width.
 */
public int getFormWidth()
{
	// Fixed design width in pixels; it pairs with getFormHeight.
	return 751;
}
/** This method returns the form height.
 */
public int getFormHeight()
{
	return 410;
}
/**
 * This method handles the triggers from widgets on the Form. It identifies the event name based on the parameter pTriggerName finds the corresponding
 * method and invokes it.
 * @param pTriggerName Name of the widget event.
 */
@Override
public void handleTrigger( java.lang.String  pTriggerName ) throws Exception {
   try{ 
     // Trigger names containing a dot belong to a parent handler and are passed to the superclass
     // unchanged.
     if (pTriggerName.indexOf(".")>-1){ 
        super.handleTrigger(pTriggerName); 
        return; 
     } else if( pTriggerName.equals( "caretTrigger" ) ) {
        caretUpdate();
       if( this.getFormController() != null ){
            // After a local trigger, the controller is told not to call getScreenData, so the
            // handler's own field changes are not overwritten. When no controller is set, control
            // still falls through to the final return.
            this.getFormController().setUseGetScreenData( false );
            return;
         }

    } else if( pTriggerName.equals( "replaceTrg" ) ) {
        replacementsClicked();
       if( this.getFormController() != null ){
            this.getFormController().setUseGetScreenData( false );
            return;
         }

    } else if( pTriggerName.equals( "testTrg" ) ) {
        testClicked();
       if( this.getFormController() != null ){
            this.getFormController().setUseGetScreenData( false );
            return;
         }

    } else

    if (pTriggerName.equals("initTrg")) {
    	 initFrom();
      if (this.getFormController() != null) {
        this.getFormController().setUseGetScreenData(false);
        return;
      }
    }
    // Unknown names without a dot are ignored.
    return;
  } catch(Exception e)  {
    throw e;
  } 
  }
/**
 * This method stops the runtime listeners of the child forms, passing them
 * this form's controller first.
 * @throws Exception on all exceptions.
 */
@Override
public void stopListeners() throws Exception {
	// Each child that is a runtime form is given this form's controller (the second argument is
	// true) before its listeners are stopped, so the child stops under the same controller as its
	// parent.
	java.awt.Component[] _comps = this.getComponents();	
	for (int i = 0; i < _comps.length; i++) {
		if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
            ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
			((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();

		}
	}

}
/**
 * This method returns the <code>OWRuntimeFormInfo </code> object  about this Form. 
 */
public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo()
{
	// Only the name, full name, tooltip and title are set on the returned info; the icon,
	// association and dependant objects are built but not attached.
	com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
	com.obviro.common.widget.components.OWImageInfo _icon = new com.obviro.common.widget.components.OWImageInfo();
	com.obviro.runtime.OWFormAssociationSet _associations = new com.obviro.runtime.OWFormAssociationSet();
	java.util.Vector _dependants = new java.util.Vector();
	_info.setFormName("CliCommandWidget");
	_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.CliCommandWidget");
	_info.setToolTipText("");
	_info.setTitle("CliCommandWidget");
	return _info;
}
/**
 * This method returns the default title. 
 */
public java.lang.String getTitle(){
	return Form1_title;
}
/**
 * This method sets the default title. 
 */
public void setTitle( java.lang.String pValue) {
	super.setTitle(pValue);
	// The value is kept locally as well, so getTitle returns exactly what was last set here.
	Form1_title = pValue;
}


/** This method creates the style models and the column header
 * for the fldReplacements data widget.
 */
private void __fldReplacementsInit(){
	// Three models are built: one for the cells and one each for the column and row headers. The
	// root nodes are cached in fields so later code can add nodes to them.
	fldReplacementsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
	fldReplacementsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
	fldReplacementsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
	fldReplacementsStyleRoot = fldReplacementsStyleModel.getRoot();
	fldReplacementsColHeaderStyleRoot = fldReplacementsColHeaderStyleModel.getRoot();
	fldReplacementsRowHeaderStyleRoot = fldReplacementsRowHeaderStyleModel.getRoot();

		// Cell style: white background, dark grey plain 12-point text, not editable. Its name
		// "DefaultStyle" is the style ID that setReplacements gives each cell node.
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldReplacements_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
			fldReplacements_DefaultStyle.setDNDData(null);
			fldReplacements_DefaultStyle.setOWBorder(null);
			fldReplacements_DefaultStyle.setZIndex(0);
		fldReplacements_DefaultStyle.setAccelerator(null);
		fldReplacements_DefaultStyle.setActionCommand("");
		fldReplacements_DefaultStyle.setAllowDrag(false);
		fldReplacements_DefaultStyle.setAllowDrop(false);
		fldReplacements_DefaultStyle.setBackground(new java.awt.Color(255,255,255));
		fldReplacements_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldReplacements_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldReplacements_DefaultStyle.setConstraints(fldReplacements_DefaultStyleconstraints);
		fldReplacements_DefaultStyle.setDisabledIcon(null);
		fldReplacements_DefaultStyle.setDisabledSelectedIcon(null);
		fldReplacements_DefaultStyle.setEditable(false);
		fldReplacements_DefaultStyle.setEnabled(true);
		fldReplacements_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",00,12));
		fldReplacements_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
		fldReplacements_DefaultStyle.setGroupId(0);
		fldReplacements_DefaultStyle.setHeight(0);
		fldReplacements_DefaultStyle.setHelpID("");
		fldReplacements_DefaultStyle.setHorizontalAlignment(2);
		fldReplacements_DefaultStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo fldReplacements_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
			fldReplacements_DefaultStyleicon.setEmpty(false);
			fldReplacements_DefaultStyleicon.setImageType("");
			fldReplacements_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
			fldReplacements_DefaultStyleicon.setPathType(0);
		fldReplacements_DefaultStyle.setIcon(fldReplacements_DefaultStyleicon);
		fldReplacements_DefaultStyle.setMenuWidget(0);
		fldReplacements_DefaultStyle.setMessageID("");
		fldReplacements_DefaultStyle.setMnemonic(0);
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
		fldReplacements_DefaultStyle.setToolTipText("Double click the item to insert it into the command.");
		fldReplacements_DefaultStyle.setToolbarWidget(1);
		fldReplacements_DefaultStyle.setVerticalAlignment(0);
		fldReplacements_DefaultStyle.setVerticalTextPosition(0);
		fldReplacements_DefaultStyle.setVisible(true);
		fldReplacements_DefaultStyle.setWidth(0);
		fldReplacements_DefaultStyle.setX(0);
		fldReplacements_DefaultStyle.setY(0);
		fldReplacementsStyleModel.addStyle(fldReplacements_DefaultStyle);
		// Header style: white bold text on blue, disabled. The same instance is registered with
		// both the column header model and the row header model.
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldReplacements_Header_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
			fldReplacements_Header_DefaultStyle.setDNDData(null);
			fldReplacements_Header_DefaultStyle.setOWBorder(null);
			fldReplacements_Header_DefaultStyle.setZIndex(0);
		fldReplacements_Header_DefaultStyle.setAccelerator(null);
		fldReplacements_Header_DefaultStyle.setActionCommand("");
		fldReplacements_Header_DefaultStyle.setAllowDrag(false);
		fldReplacements_Header_DefaultStyle.setAllowDrop(false);
		fldReplacements_Header_DefaultStyle.setBackground(new java.awt.Color(0,0,255));
		fldReplacements_Header_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldReplacements_Header_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldReplacements_Header_DefaultStyle.setConstraints(fldReplacements_Header_DefaultStyleconstraints);
		fldReplacements_Header_DefaultStyle.setDisabledIcon(null);
		fldReplacements_Header_DefaultStyle.setDisabledSelectedIcon(null);
		fldReplacements_Header_DefaultStyle.setEditable(false);
		fldReplacements_Header_DefaultStyle.setEnabled(false);
		fldReplacements_Header_DefaultStyle.setFont(new java.awt.Font("Dialog.bold",01,12));
		fldReplacements_Header_DefaultStyle.setForeground(new java.awt.Color(255,255,255));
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
		fldReplacementsColHeaderStyleModel.addStyle(fldReplacements_Header_DefaultStyle);
		fldReplacementsRowHeaderStyleModel.addStyle(fldReplacements_Header_DefaultStyle);

		// Adds the single column header, titled "Replacement Tags", so the widget shows one column
		// with one tag name per row.
		com.obviro.common.widget.components.explorer.IOWExplorerNode fldReplacements1fldReplacementsColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		fldReplacements1fldReplacementsColHeaderStyleRootItem.setText("Replacement Tags");
		fldReplacements1fldReplacementsColHeaderStyleRootItem.setName("");
		fldReplacements1fldReplacementsColHeaderStyleRootItem.setStyleID("DefaultStyle");
		fldReplacements1fldReplacementsColHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldReplacements1fldReplacementsColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldReplacements1fldReplacementsColHeaderStyleRootItem);
		fldReplacementsColHeaderStyleRoot.add(fldReplacements1fldReplacementsColHeaderStyleRootItemContainer);
}

	/**
	 * Response to add button click, displays the editor
	 */
	@Override
	public boolean addClicked() {
		log.debug("addClicked");
		// A blank editor with timeout factor 1, no line-end suppression and an empty
		// ContinuePattern list is shown, and the caret state is reset to the start of the empty
		// command.
		isAdd = true;
		fldCommand.setText("");
		fldPrompt.setText("");
		fldTimeoutFactor.setText("1");
		editor.setVisible(true);
		fldReplacements.clearSelection();
		fldDontSendLineEnd.setSelected(false);
		promptsRef.setData(new OWBaseVector(ContinuePattern.class));
        cmdTabs.setSelectedIndex(0);
		currCaret = 0;
		selectStart = 0;
		selectEnd   = 0;
		return true;
	}

	@Override
	public boolean applyClicked() {
		log.debug("applyClicked");
		// Validation runs first, so an empty command or an uncompilable prompt leaves the row
		// untouched and the editor open.
		if (!isEditorValid()) {
			return false;
		}
		// fldTimeoutFactor must hold an integer. It is read before any row object is changed, and
		// other text shows an error and keeps the editor open.
		int _timeoutFactor;
		try {
			_timeoutFactor = new Integer(fldTimeoutFactor.getText()).intValue();
		}
		catch (NumberFormatException e) {
			GuiUtil.showError(this, e);
			return false;
		}
		if (this.isAdd) {
			// For add and copy, a new object is written, so a copied row's original stays
			// unchanged.
			this.command = new CliCommand();
		}
		command.setCommand(fldCommand.getText());
		command.setPromptPattern(fldPrompt.getText());
		command.setTimeoutFactor(_timeoutFactor);
		command.setDontSendLineEnd(fldDontSendLineEnd.isSelected());
		// The continue prompts are taken from the child form as they stand at the moment of apply.
		command.setContinuePrompts(this.promptsRef.getData());
		// The row object is inserted as a new row or pushed back to the table as an update, and
		// the editor is hidden only after that succeeds.
		if (this.isAdd) {
			this.tableRef.addRow(command);
		}
		else {
			this.tableRef.updateRow(command);
		}
		editor.setVisible(false);
		return true;
	}
	@Override
	public boolean cancelClicked() {
		// Closing the editor discards the field values; the row object is not changed, because
		// fields are copied into it only in applyClicked.
		this.editor.setVisible(false);
		return true;
	}
	public void caretUpdate() {
        // fldCommand is cast to JTextField, so its widget must be a JTextField. With no selection,
        // Swing reports selection start and end equal to the caret, so a later insert then adds
        // text at the caret rather than replacing any.
        currCaret = ((JTextField)fldCommand).getCaretPosition();
        selectStart = ((JTextField)fldCommand).getSelectionStart();
        selectEnd = ((JTextField)fldCommand).getSelectionEnd();
        log.debug("Caret Pos: " + currCaret + " Selection Start: " + selectStart
                  + " Selection End: " + selectEnd);
	}

	public void clear() {
		// Empties the table and hides the editor, but leaves the editor fields and the command
		// field as they were.
		this.tableRef.clear();
		editor.setVisible(false);
	}

	
	@Override
	public boolean copyClicked() {
		log.debug("copyClicked");
		// Copy loads the selected row into the fields but sets isAdd, so apply creates a new
		// CliCommand from the edited values and appends it as a new row.
		isAdd = true;
		this.command = (CliCommand) this.tableRef.getSelectedRow();
		populate();
		editor.setVisible(true);
		fldReplacements.clearSelection();
        cmdTabs.setSelectedIndex(0);
		currCaret = 0;
		selectStart = 0;
		selectEnd   = 0;
		return true;
	}
	@Override
	public boolean deleteClicked() {
		// The editor is only hidden here; the row itself is left to the table.
		this.editor.setVisible(false);
		return true;
	}
	@Override
	public boolean editClicked() {
		log.debug("editClicked");
		// Edit keeps a reference to the selected row object, so applyClicked writes the field
		// values straight into that same object before calling updateRow.
		isAdd = false;
		this.command = (CliCommand) this.tableRef.getSelectedRow();
		this.populate();
		this.editor.setVisible(true);		
		fldReplacements.clearSelection();
        cmdTabs.setSelectedIndex(0);
		currCaret = 0;
		selectStart = 0;
		selectEnd   = 0;
		return true;
	}
	public OWBaseVector getData() {
		// Copies the table rows in their display order into a new vector typed for CliCommand; an
		// empty table gives an empty vector.
		List<IOWNPBean> _rows = tableRef.getRowsInOrder();
		OWBaseVector _data = new OWBaseVector(CliCommand.class);
		for (int i = 0; i < _rows.size(); i++) {
			_data.add(_rows.get(i));
		}
		return _data;
	}

	public void initFrom() {
		// Sets up the form once it is created: the editor stays hidden until a table callback
		// opens it. Replacement tags stay hidden until setReplacements supplies at least one.
		editor.setVisible(false);
		tableRef.setConverter(new CliCommandConverter());
		fldReplacements.setVisible(false);
		// Rows are keyed by row number instead of by a field of the command, so two commands with
		// equal text can coexist.
		this.tableRef.useRowNbrAsKey();
        ((JTextField)fldCommand).addMouseListener(this);
        if (this.getFormLauncher() != null) promptsRef.setFormLauncher(this.getFormLauncher());
        cmdTabs.setSelectedIndex(0);
		
	}
	public boolean isEditorValid() {
		try {
			// The command must contain something other than whitespace; otherwise message 7 is
			// shown with "Command" and focus returns to the field.
			if (fldCommand.getText().trim().length() == 0) {
				GuiUtil.showWarning(this,7,"Command");
				GuiUtil.requestFocus(fldCommand);
				return false;
			}
			// An empty prompt pattern is accepted without any regex check.
			if (fldPrompt.getText().trim().length() == 0) {
				return true;
			}
			try {
				// The trimmed prompt is compiled with gnu.regexp and run once against a fixed
				// sentence. Any exception from compiling or matching shows message 52, moves focus
				// to the prompt field and returns false.
				RE _re = new RE(fldPrompt.getText().trim());
				_re.getAllMatches("This is a validation test case!");
				return true;
			}
			catch(Exception e) {
				GuiUtil.showWarning(this, 52);
				GuiUtil.requestFocus(fldPrompt);
			}
			return false;
		}
		catch(Exception e) {
			GuiUtil.showError(this,e);
			return false;
		}
	}
	public boolean isValidForm() {
		// The form refuses to be accepted while the table still has a row open for editing,
		// showing message 19 with "Command".
		if (this.tableRef.isEditMode()) {
			GuiUtil.showWarning(this, 19,"Command");
			return false;
		}
		return true;
	}
    public void mouseClicked(java.awt.event.MouseEvent pEvent) {
        super.mouseClicked(pEvent);
    }

    public void mouseEntered(java.awt.event.MouseEvent pEvent) {
        super.mouseEntered(pEvent);         
    }
 
    public void mouseExited(java.awt.event.MouseEvent pEvent) {
        super.mouseExited(pEvent);
    }

    public void mousePressed(java.awt.event.MouseEvent pEvent) {
        super.mousePressed(pEvent);
       }

    public void mouseReleased(java.awt.event.MouseEvent pEvent) {
        super.mouseReleased(pEvent);
        // After the superclass handles the release, the caret and selection are read again, so the
        // position saved for tag insertion matches where the mouse left the caret.
        caretUpdate();
    }
	private void populate() {
		// Copies every edited property of the command into the fields. The timeout factor becomes
		// text via string concatenation, so 3 shows as "3" and parses back in applyClicked.
		fldCommand.setText(command.getCommand());
		fldPrompt.setText(command.getPromptPattern());
		fldTimeoutFactor.setText(command.getTimeoutFactor() + "");
		fldDontSendLineEnd.setSelected(command.getDontSendLineEnd());
		promptsRef.setData(command.getContinuePrompts());
	}
	public void replacementsClicked() {
		log.debug("replacementsClicked");
		try {
			// Only the first selected row is used, and nothing happens when no row is selected.
			IOWExplorerNodeContainer[] _rows = fldReplacements.getSelectedRowNodeContainers();
			if (_rows == null || _rows.length == 0) {
				return;
			}
			IOWExplorerNodeContainer _selected = _rows[0];
			Vector _children = _selected.getChildren();
			// Each row built by setReplacements holds one cell, whose text is the replacement
			// name, so the first child carries the tag to insert.
			OWExplorerNodeContainer _cell = (OWExplorerNodeContainer) _children.get(0);
			String _name = _cell.getText();
			log.debug("replacementsClicked: selected " + _name);
			String _val = beginTag + _name + endTag;
			// The tag is inserted into the command field using the caret and selection saved by
			// caretUpdate, not the field's live caret.
			SdkUtil.insertString(fldCommand, _val, currCaret, selectStart, selectEnd);
			fldReplacements.clearSelection();
			// The saved caret is moved to the end of the inserted text, taken from selectStart.
			// For example, selectStart 4 and tag "@HOST@" (6 characters) give caret 10, and start
			// and end both become 10, so a second tag follows the first.
			currCaret = selectStart + _val.length();
			selectStart = currCaret;
			selectEnd   = currCaret;
		}
		catch(Exception e) {
			GuiUtil.showError(this,e);
		}
	}

	public void setData(OWBaseVector pPatterns) {
		log.debug("setData");
		try {
			this.tableRef.clear();
			// A null list is treated as empty, so the table is simply cleared and refreshed.
			int _size = pPatterns == null ? 0 : pPatterns.size();
			for(int i = 0; i < _size; i++) {
				// Each element is cast to CliCommand, so a list holding any other type stops the
				// loop with a ClassCastException, which the catch below reports.
				this.tableRef.addRow((CliCommand) pPatterns.get(i));
			}
			this.tableRef.refreshForm();
			// This form is registered as the table's listener, which is how the add, edit, copy,
			// apply, cancel and delete callbacks above are reached.
			this.tableRef.addListener(this);
			this.tableRef.setEntityName("Command");
			editor.setVisible(false);
			// The form launcher is passed on to the prompts child only when one is set, so a call
			// before launch leaves the child as it was.
			if (this.getFormLauncher() != null) {
				log.debug("setData: setting form launcher on reference panels");
				promptsRef.setFormLauncher(this.getFormLauncher());
			}
		}
		catch(Exception e) {
			GuiUtil.showError(this, e);
		}
	}
    public void setReplaceTags(String pBeginTag, String pEndTag) {
        // Both tags are stored as given and used by replacementsClicked on the next insertion.
        beginTag = pBeginTag;
        endTag   = pEndTag;
    }
	public void setReplacements(List  pReplacements) {
		try {
			int _size = pReplacements == null ? 0 : pReplacements.size();
			log.debug("setReplacements: size is " + _size);
			// The replacement widget is shown only when at least one replacement exists, so an
			// empty or null list hides it.
			fldReplacements.setVisible(_size > 0);
			// A fresh tree is built on every call: one row per replacement, each with one cell
			// named by its index and showing the replacement text in "DefaultStyle". Selecting a
			// row and firing replaceTrg therefore yields that text.
			IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("","","","");
			IOWExplorerNodeContainer _row  = null;
			for(int i = 0; i < _size; i++) {
				_row = new OWExplorerNodeContainer("","","","");
				_root.add(_row);
			log.debug("setReplacements: adding '" + pReplacements.get(i) + "'");
				// Elements are cast to String, so a list of other types fails here and is reported
				// by the catch below.
				_row.add(new OWExplorerNodeContainer(i + "", (String) pReplacements.get(i), "", "DefaultStyle"));
			}
			fldReplacements.setRoot(_root);
			fldReplacements.refresh();
			// The same list is passed on to the continue prompts child, so its editor offers the
			// same tags.
			promptsRef.setReplacements(pReplacements);
		}
		catch(Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	public void testClicked() {
		log.debug("testClicked");
		try {
			// Opens the regex dialog seeded with the current prompt. Only a non-cancelled result
			// replaces the prompt text, and focus then returns to the prompt field.
			RegExDialogResponse _resp = DialogUtil.getRegExExpression(this.getFormLauncher(),fldPrompt.getText());
			if (!_resp.getCancelled()) {
				fldPrompt.setText(_resp.getExpression());
				GuiUtil.requestFocus(fldPrompt);
			}
		}
		catch(Exception e) {
			GuiUtil.showError(this, e);
		}
	}
	public void action(OWEvent pEvent) {
		// The event goes to the one-argument storeModel, which stores with a null path, and then
		// setScreenData refreshes the fields from the stored model.
		storeModel(pEvent);
		setScreenData();
	}
	public void exceptionOccurred(java.lang.Exception pException)
	{
		// Runtime exceptions delivered to this listener are only printed to standard error; no
		// dialog is shown.
		pException.printStackTrace();
	}
	public void disconnectOccurred(java.lang.String pFailureDescription){
		// A disconnect only writes its reason to standard error; the form keeps its state.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
