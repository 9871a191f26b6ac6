/*
 * Shows beans as rows of a table widget with buttons to add, copy, edit, delete and move them;
 * model loading, storing and screen transfer are left to a subclass. handleTrigger routes triggers
 * to click handlers, which ask each registered ITableEditorListener, any of which can veto by
 * returning false, before refreshForm(int) changes the state and re-derives which buttons show and
 * work. An IBeanToRowConverter supplies headers and cells, and keys unless useRowNbrAsKey numbers
 * rows instead; each key names a row node and maps back to its bean in items. Deletion waits for a
 * confirmation dialog. setConverter must precede addRow and updateRow.
 */
package com.obviro.redcell.devicedriver.base.gui;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ImageUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/***********************************************************************************************
 * Base form class for the TableEditor form: a table of beans with add, copy, edit, delete
 * and move buttons.
 ***********************************************************************************************/
public abstract class TableEditorGENERIC extends OWFCParentPanel implements IOWEventListener,
	IOWFormUserMethods, IOWRuntimeForm, IRCOptionDialogListener
{

	/**
	 * Of the four abstract hooks, only setScreenData is called within this class, from action
	 * right after storeModel has run.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pValue);
	public abstract boolean getReference();

	/**
	 * The four states below are the editor's modes; state holds one of them, starts at
	 * STATE_SELECT, and is written only by refreshForm(int), which then re-derives the button bar.
	 * STATE_SELECT is the only state in which the table and the row buttons are enabled.
	 */
	private static final int STATE_SELECT = 0;
	/**
	 * Entered by both the Add and the Copy handlers once no listener vetoes; like STATE_EDIT it
	 * counts as an open editor, so Apply and Cancel replace the row buttons.
	 */
	private static final int STATE_ADD = 1;
	/**
	 * Entered by the Edit handler; isEditMode reports true for this state and for STATE_ADD, and
	 * false for the other two.
	 */
	private static final int STATE_EDIT = 2;
	/**
	 * Set just before the delete confirmation opens: the row buttons stay visible but all are
	 * disabled, Apply and Cancel stay hidden, and the table is disabled, until optionDialogClosed
	 * returns to STATE_SELECT.
	 */
	private static final int STATE_DELETE = 3;

	/**
	 * The converter to convert the beans to rows
	 */
	private IBeanToRowConverter converter = null;
	/**
	 * The entity name used in the delete confirmation message
	 */
	private String entityName = "rows";
	private boolean isChanged = false;
	private boolean isEditCreate = false;
	public boolean isRefresh = false;
	/**
	 * A map of items.  The key value is the key as derived from the converter.
	 */
	private HashMap items = new HashMap();
	/**
	 * The listeners
	 */
	private ArrayList listeners = new ArrayList();
	/**
	 * The logger
	 */
	public Logger log = Logger.getLogger(getClass());
	/**
	 * Flag to determine if no unique key is present or not.  If there is no unique
	 * key, the row number will be used.  Default is false.
	 */
	private boolean noUniqueKey = false;
	/**
	 * The application state
	 */
	private int state = STATE_SELECT;


	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

   public void onShow() {
	  super.onShow();

   }


	/**
	 * Backing value for getTitle; setTitle writes it together with the superclass title, so
	 * getTitle returns the last value passed to setTitle, or an empty string before any call.
	 */
	protected String Form_title  = "";

	public IOWGStandardPanel P1  = null;
	/**
	 * Each of the eight buttons has a text field and a widget field. The widgets start null and
	 * must be assigned before refreshForm runs, because it sets visibility and enabling on all
	 * eight with no null checks; a NullPointerException there is caught and passed to
	 * GuiUtil.showError, leaving the remaining buttons unchanged.
	 */
	protected String btnAdd_text  = new String();
	public IOWGButton btnAdd  = null;
	protected String btnApply_text  = new String();
	public IOWGButton btnApply  = null;
	protected String btnCancel_text  = new String();
	public IOWGButton btnCancel  = null;
	protected String btnCopy_text  = new String();
	public IOWGButton btnCopy  = null;
	protected String btnDelete_text  = new String();
	public IOWGButton btnDelete  = null;
	protected String btnEdit_text  = new String();
	public IOWGButton btnEdit  = null;
	protected String btnMoveDown_text  = new String();
	public IOWGButton btnMoveDown  = null;
	protected String btnMoveUp_text  = new String();
	public IOWGButton btnMoveUp  = null;

	/**
	 * Style models built by __tableInit during construction: tableStyleModel receives the nine
	 * cell styles, while the column-header and row-header models each receive the same seven
	 * header styles. The three roots are read from the models right after they are created.
	 */
	protected OWExplorerModel tableStyleModel = null;
	protected OWExplorerTableModel tableColHeaderStyleModel = null;
	protected OWExplorerTableModel tableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer tableStyleRoot = null;
	protected IOWExplorerNodeContainer tableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer tableRowHeaderStyleRoot = null;


	protected String table_selectedItem = new String();
	protected String table_selectedText = new String();
	protected String table_selectedValue = new String();

	/**
	 * The table widget that every data method goes through: its root's children are the rows, each
	 * row node's name is the key into items, and each child of a row is one cell. It starts null,
	 * so it has to be assigned before any row, selection or refresh method is called.
	 */
	public IOWGDataWidget table  = null;



	/**
	 * Construct a new instance of this Form.
	 */
	public TableEditorGENERIC()
	{
		// All three constructors end the same way: framework name set to an empty string, then
		// onGenericCreate, so the style models exist before a subclass constructor body runs.
		super();
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Construct a new instance of this Form with the given id.
	 */
	public TableEditorGENERIC(String pId)
	{
		super();
		// Only this constructor sets an id, and it does so before the framework name and the style
		// setup.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Construct a new instance of this Form with the given form properties.
	 */
	public TableEditorGENERIC(Hashtable pFormProps)
	{
		// The form property table is handed straight to the superclass; nothing in this class
		// reads it.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	public void onCreate()
	{
		// Only the superclass creation runs; no rows, converter or listeners are set up here.
		super.onCreate();
	}


	public void onClose()
	{
		// Only the superclass close runs; items, listeners, converter and state are left as they
		// are.
		super.onClose();
	}

	/**
	 * Called at the end of each constructor; sets up the table styles.
	 */
	public void onGenericCreate()
	{
		// Builds the cell and header style models. A subclass that overrides this without calling
		// the superclass version leaves all six style fields null.
		__tableInit();
	}


	/**
	 * Registers nothing; table editor listeners are added through addListener, and no method in
	 * this class calls this one.
	 */
	public void initListeners() throws Exception
	{
	}

	/**
	 * Model reading is left to the concrete form; no method in this class calls it.
	 */
	public abstract Vector readModel(String pModelName);
	/**
	 * Store the model
	 * @param pRuntimeObject the runtime object
	 */
	
	public void storeModel(IOWRuntime pRuntimeObject) {
		// Forwards with a null model name, so implementations of the two-argument overload have to
		// accept null there.
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	public int getFormWidth()
	{
		// Fixed form width; with getFormHeight the form is 650 wide and 163 high regardless of how
		// many rows the table holds.
		return 650;
	}

	public int getFormHeight()
	{
		return 163;
	}

	/**
	 * Dispatches the named trigger to its handler.  Trigger names containing a dot
	 * are passed on to the super class.
	 */
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Dotted names go to the superclass unchanged and skip the setUseGetScreenData call,
			// so a name such as 'a.b' is not matched against the names below even if a part of it
			// equals one of them. Names without a dot that match none of the cases fall through
			// and do nothing.
			if (pTriggerName.indexOf(".") > -1)
			{
				super.handleTrigger(pTriggerName);
				return;
			}
			else if (pTriggerName.equals("addTrigger"))
			{
				// Each branch follows one pattern: run the handler, then, if a controller is
				// attached, switch off its use of getScreenData. The null check lets the form work
				// without a controller. The add handler catches its own errors and shows them, so
				// the controller call still runs after a failed or vetoed add.
				addButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("applyTrigger"))
			{
				// Apply and Cancel are only visible in add or edit mode; both handlers return to
				// STATE_SELECT unless a listener vetoes.
				applyClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("cancelTrigger"))
			{
				cancelClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("copyTrg"))
			{
				// Trigger names are compared case-sensitively and mix two suffixes, 'Trigger' and
				// 'Trg', so 'copyTrg', 'downTrg' and 'upTrg' must arrive spelled exactly this way.
				copyButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("deleteTrigger"))
			{
				// Only opens the confirmation flow; the rows are removed later, when the dialog
				// closes with its first button.
				deleteButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("downTrg"))
			{
				// Unlike the click handlers, moveRowDown and moveRowUp catch nothing, so a widget
				// exception there propagates out of handleTrigger and the controller call is
				// skipped.
				moveRowDown();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("editTrigger"))
			{
				editButtonClicked();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("refreshTrigger"))
			{
				// Re-derives the buttons from the current state and selection count without
				// changing the state.
				refreshForm();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("selectionTrigger"))
			{
				// A selection change only needs the buttons re-derived, since Copy, Edit and the
				// move buttons depend on exactly one row being selected and Delete on at least
				// one.
				tableSelectionChanged();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
			else if (pTriggerName.equals("upTrg"))
			{
				moveRowUp();
				if (this.getFormController() != null)
					this.getFormController().setUseGetScreenData(false);
				return;
			}
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Passes this form's controller to every child form and stops its listeners.
	 */
	public void stopListeners() throws Exception
	{
		// Only direct child components are visited. Each one that is a runtime form is cast to
		// OWFCParentPanel without a check, receives this form's controller and then stops its own
		// listeners, in that order; this form's own listener list is not cleared.
		Component _comps[] = this.getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(),
					true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}


	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// Describes the form to the runtime; only the form name, full class name, empty tooltip
		// and title are set on the returned info.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

		OWImageInfo _icon = new OWImageInfo();

		OWFormAssociationSet _parentFormAssoc = new OWFormAssociationSet();

		java.util.Vector _childFormAssocInfo = new java.util.Vector();

		_info.setFormName("TableEditor");
		// The full name given is that of the TableEditor class in this package, not of this
		// abstract base.
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.gui.TableEditor");
		_info.setToolTipText("");
		_info.setTitle("TableEditor");

		return _info;
	}



	public String getTitle()
	{
		return Form_title;
	}
	public void setTitle(String pValue)
	{
		// The superclass title is set first, then the local copy that getTitle reads.
		super.setTitle(pValue);
		Form_title = pValue;
	}


	//Cell and header styles for the table widget
	private void __tableInit()
	{
		// Every style built below goes through the same long list of setters, and most values
		// repeat across styles, so the differences worth knowing are noted at each style. The two
		// header models are constructed with the arguments 1 and 2, the cell model with none.
		tableStyleModel = new OWExplorerModel();
		tableColHeaderStyleModel = new OWExplorerTableModel(1);
		tableRowHeaderStyleModel = new OWExplorerTableModel(2);
		tableStyleRoot = tableStyleModel.getRoot();
		tableColHeaderStyleRoot = tableColHeaderStyleModel.getRoot();
		tableRowHeaderStyleRoot = tableRowHeaderStyleModel.getRoot();


		// Cell style named LeftStyle. Like every cell style here it is enabled, not editable,
		// opaque and visible, with white background, black text and a plain 12-point Dialog font,
		// sort 0, and zero size and position.
		OWExplorerStyleInfo table_LeftStyle = new OWExplorerStyleInfo();
		table_LeftStyle.setDNDData(null);
		table_LeftStyle.setOWBorder(null);
		table_LeftStyle.setZIndex(0);
		table_LeftStyle.setAccelerator(null);
		table_LeftStyle.setActionCommand("");
		table_LeftStyle.setAllowDrag(false);
		table_LeftStyle.setAllowDrop(false);
		// Color(-1) keeps only the low 24 bits of the int, 0xFFFFFF, so this is opaque white; the
		// Color(0) foreground below is black.
		table_LeftStyle.setBackground(new Color(-1));
		table_LeftStyle.setComponentAttribState(null);
		OWConstraintsInfo table_LeftStyleconstraints = new OWConstraintsInfo();
		table_LeftStyle.setConstraints(table_LeftStyleconstraints);
		table_LeftStyle.setDisabledIcon(null);
		table_LeftStyle.setDisabledSelectedIcon(null);
		table_LeftStyle.setEditable(false);
		table_LeftStyle.setEnabled(true);
		// Style 0 is Font.PLAIN and 12 is the point size; every style in this method uses this
		// same font.
		table_LeftStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_LeftStyle.setForeground(new Color(0));
		table_LeftStyle.setGroupId(0);
		table_LeftStyle.setHeight(0);
		table_LeftStyle.setHelpID("");
		// LeftStyle and RightStyle differ only in their names and in these two alignment values, 2
		// and 11 here against 4 and 10 there; the five status styles reuse LeftStyle's pair.
		table_LeftStyle.setHorizontalAlignment(2);
		table_LeftStyle.setHorizontalTextPosition(11);
		OWImageInfo table_LeftStyleicon = new OWImageInfo();
		table_LeftStyleicon.setEmpty(false);
		table_LeftStyleicon.setImageType("");
		// Icons are given as dotted resource paths with path type 0. LeftStyle and RightStyle
		// share this spacer icon, CenterStyle has none, and each status style has its own.
		table_LeftStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		table_LeftStyleicon.setPathType(0);
		 table_LeftStyle.setIcon(table_LeftStyleicon);
		table_LeftStyle.setMenuWidget(0);
		table_LeftStyle.setMessageID("");
		table_LeftStyle.setMnemonic(0);
		// The names set here, such as LeftStyle, are the cell style names this model holds; the
		// converter's toRow output passes a style ID per cell in its second column, where the
		// value IconStyle is treated specially by addRow and updateRow instead.
		table_LeftStyle.setName("LeftStyle");
		table_LeftStyle.setOnAction("");
		table_LeftStyle.setOnDragOff("");
		table_LeftStyle.setOnDropOn("");
		table_LeftStyle.setOnMouseClick("");
		table_LeftStyle.setOnMouseDoubleClick("");
		table_LeftStyle.setOnMousePopup("");
		table_LeftStyle.setOnNodeCollapsed("");
		table_LeftStyle.setOnNodeExpanded("");
		table_LeftStyle.setOnNodeWillCollapse("");
		table_LeftStyle.setOnNodeWillExpand("");
		table_LeftStyle.setOpaque(true);
		table_LeftStyle.setPressedIcon(null);
		table_LeftStyle.setReserved1Tag("");
		table_LeftStyle.setReserved2Tag("");
		table_LeftStyle.setRolloverEnabled(false);
		table_LeftStyle.setRolloverIcon(null);
		table_LeftStyle.setRolloverSelectedIcon(null);
		table_LeftStyle.setSelected(false);
		table_LeftStyle.setSelectedIcon(null);
		table_LeftStyle.setSort(0);
		table_LeftStyle.setSourceKey(null);
		table_LeftStyle.setSubThemeID("");
		table_LeftStyle.setTabIndex(0);
		table_LeftStyle.setTableWidget(0);
		table_LeftStyle.setTag("");
		table_LeftStyle.setTargetKeys(null);
		table_LeftStyle.setText("");
		table_LeftStyle.setThemeCompID("");
		table_LeftStyle.setThemeID("");
		table_LeftStyle.setToolTipText("");
		table_LeftStyle.setToolbarWidget(1);
		table_LeftStyle.setVerticalAlignment(0);
		table_LeftStyle.setVerticalTextPosition(0);
		table_LeftStyle.setVisible(true);
		table_LeftStyle.setWidth(0);
		table_LeftStyle.setX(0);
		table_LeftStyle.setY(0);
		// Cell styles are registered only with tableStyleModel; the header styles further down go
		// to both header models instead.
		tableStyleModel.addStyle(table_LeftStyle);

		OWExplorerStyleInfo table_RightStyle = new OWExplorerStyleInfo();
		table_RightStyle.setDNDData(null);
		table_RightStyle.setOWBorder(null);
		table_RightStyle.setZIndex(0);
		table_RightStyle.setAccelerator(null);
		table_RightStyle.setActionCommand("");
		table_RightStyle.setAllowDrag(false);
		table_RightStyle.setAllowDrop(false);
		table_RightStyle.setBackground(new Color(-1));
		table_RightStyle.setComponentAttribState(null);
		OWConstraintsInfo table_RightStyleconstraints = new OWConstraintsInfo();
		table_RightStyle.setConstraints(table_RightStyleconstraints);
		table_RightStyle.setDisabledIcon(null);
		table_RightStyle.setDisabledSelectedIcon(null);
		table_RightStyle.setEditable(false);
		table_RightStyle.setEnabled(true);
		table_RightStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_RightStyle.setForeground(new Color(0));
		table_RightStyle.setGroupId(0);
		table_RightStyle.setHeight(0);
		table_RightStyle.setHelpID("");
		// Apart from these two values and the name, this block is identical to LeftStyle, spacer
		// icon included.
		table_RightStyle.setHorizontalAlignment(4);
		table_RightStyle.setHorizontalTextPosition(10);
		OWImageInfo table_RightStyleicon = new OWImageInfo();
		table_RightStyleicon.setEmpty(false);
		table_RightStyleicon.setImageType("");
		table_RightStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		table_RightStyleicon.setPathType(0);
		 table_RightStyle.setIcon(table_RightStyleicon);
		table_RightStyle.setMenuWidget(0);
		table_RightStyle.setMessageID("");
		table_RightStyle.setMnemonic(0);
		table_RightStyle.setName("RightStyle");
		table_RightStyle.setOnAction("");
		table_RightStyle.setOnDragOff("");
		table_RightStyle.setOnDropOn("");
		table_RightStyle.setOnMouseClick("");
		table_RightStyle.setOnMouseDoubleClick("");
		table_RightStyle.setOnMousePopup("");
		table_RightStyle.setOnNodeCollapsed("");
		table_RightStyle.setOnNodeExpanded("");
		table_RightStyle.setOnNodeWillCollapse("");
		table_RightStyle.setOnNodeWillExpand("");
		table_RightStyle.setOpaque(true);
		table_RightStyle.setPressedIcon(null);
		table_RightStyle.setReserved1Tag("");
		table_RightStyle.setReserved2Tag("");
		table_RightStyle.setRolloverEnabled(false);
		table_RightStyle.setRolloverIcon(null);
		table_RightStyle.setRolloverSelectedIcon(null);
		table_RightStyle.setSelected(false);
		table_RightStyle.setSelectedIcon(null);
		table_RightStyle.setSort(0);
		table_RightStyle.setSourceKey(null);
		table_RightStyle.setSubThemeID("");
		table_RightStyle.setTabIndex(0);
		table_RightStyle.setTableWidget(0);
		table_RightStyle.setTag("");
		table_RightStyle.setTargetKeys(null);
		table_RightStyle.setText("");
		table_RightStyle.setThemeCompID("");
		table_RightStyle.setThemeID("");
		table_RightStyle.setToolTipText("");
		table_RightStyle.setToolbarWidget(1);
		table_RightStyle.setVerticalAlignment(0);
		table_RightStyle.setVerticalTextPosition(0);
		table_RightStyle.setVisible(true);
		table_RightStyle.setWidth(0);
		table_RightStyle.setX(0);
		table_RightStyle.setY(0);
		tableStyleModel.addStyle(table_RightStyle);

		// CenterStyle uses 0 for both alignment values and is the only cell style with no icon
		// object at all.
		OWExplorerStyleInfo table_CenterStyle = new OWExplorerStyleInfo();
		table_CenterStyle.setDNDData(null);
		table_CenterStyle.setOWBorder(null);
		table_CenterStyle.setZIndex(0);
		table_CenterStyle.setAccelerator(null);
		table_CenterStyle.setActionCommand("");
		table_CenterStyle.setAllowDrag(false);
		table_CenterStyle.setAllowDrop(false);
		table_CenterStyle.setBackground(new Color(-1));
		table_CenterStyle.setComponentAttribState(null);
		OWConstraintsInfo table_CenterStyleconstraints = new OWConstraintsInfo();
		table_CenterStyle.setConstraints(table_CenterStyleconstraints);
		table_CenterStyle.setDisabledIcon(null);
		table_CenterStyle.setDisabledSelectedIcon(null);
		table_CenterStyle.setEditable(false);
		table_CenterStyle.setEnabled(true);
		table_CenterStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_CenterStyle.setForeground(new Color(0));
		table_CenterStyle.setGroupId(0);
		table_CenterStyle.setHeight(0);
		table_CenterStyle.setHelpID("");
		table_CenterStyle.setHorizontalAlignment(0);
		table_CenterStyle.setHorizontalTextPosition(0);
		table_CenterStyle.setIcon(null);
		table_CenterStyle.setMenuWidget(0);
		table_CenterStyle.setMessageID("");
		table_CenterStyle.setMnemonic(0);
		table_CenterStyle.setName("CenterStyle");
		table_CenterStyle.setOnAction("");
		table_CenterStyle.setOnDragOff("");
		table_CenterStyle.setOnDropOn("");
		table_CenterStyle.setOnMouseClick("");
		table_CenterStyle.setOnMouseDoubleClick("");
		table_CenterStyle.setOnMousePopup("");
		table_CenterStyle.setOnNodeCollapsed("");
		table_CenterStyle.setOnNodeExpanded("");
		table_CenterStyle.setOnNodeWillCollapse("");
		table_CenterStyle.setOnNodeWillExpand("");
		table_CenterStyle.setOpaque(true);
		table_CenterStyle.setPressedIcon(null);
		table_CenterStyle.setReserved1Tag("");
		table_CenterStyle.setReserved2Tag("");
		table_CenterStyle.setRolloverEnabled(false);
		table_CenterStyle.setRolloverIcon(null);
		table_CenterStyle.setRolloverSelectedIcon(null);
		table_CenterStyle.setSelected(false);
		table_CenterStyle.setSelectedIcon(null);
		table_CenterStyle.setSort(0);
		table_CenterStyle.setSourceKey(null);
		table_CenterStyle.setSubThemeID("");
		table_CenterStyle.setTabIndex(0);
		table_CenterStyle.setTableWidget(0);
		table_CenterStyle.setTag("");
		table_CenterStyle.setTargetKeys(null);
		table_CenterStyle.setText("");
		table_CenterStyle.setThemeCompID("");
		table_CenterStyle.setThemeID("");
		table_CenterStyle.setToolTipText("");
		table_CenterStyle.setToolbarWidget(1);
		table_CenterStyle.setVerticalAlignment(0);
		table_CenterStyle.setVerticalTextPosition(0);
		table_CenterStyle.setVisible(true);
		table_CenterStyle.setWidth(0);
		table_CenterStyle.setX(0);
		table_CenterStyle.setY(0);
		tableStyleModel.addStyle(table_CenterStyle);

		// InfoStyle, WarnStyle, MinorStyle, MajorStyle and ErrorStyle are built alike: the same as
		// LeftStyle except for the name and the icon path, each pointing to its own gif under the
		// base icons package.
		OWExplorerStyleInfo table_InfoStyle = new OWExplorerStyleInfo();
		table_InfoStyle.setDNDData(null);
		table_InfoStyle.setOWBorder(null);
		table_InfoStyle.setZIndex(0);
		table_InfoStyle.setAccelerator(null);
		table_InfoStyle.setActionCommand("");
		table_InfoStyle.setAllowDrag(false);
		table_InfoStyle.setAllowDrop(false);
		table_InfoStyle.setBackground(new Color(-1));
		table_InfoStyle.setComponentAttribState(null);
		OWConstraintsInfo table_InfoStyleconstraints = new OWConstraintsInfo();
		table_InfoStyle.setConstraints(table_InfoStyleconstraints);
		table_InfoStyle.setDisabledIcon(null);
		table_InfoStyle.setDisabledSelectedIcon(null);
		table_InfoStyle.setEditable(false);
		table_InfoStyle.setEnabled(true);
		table_InfoStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_InfoStyle.setForeground(new Color(0));
		table_InfoStyle.setGroupId(0);
		table_InfoStyle.setHeight(0);
		table_InfoStyle.setHelpID("");
		table_InfoStyle.setHorizontalAlignment(2);
		table_InfoStyle.setHorizontalTextPosition(11);
		OWImageInfo table_InfoStyleicon = new OWImageInfo();
		table_InfoStyleicon.setEmpty(false);
		table_InfoStyleicon.setImageType("");
		table_InfoStyleicon.setPath("com.obviro.devicedriver.base.icons.info.gif");
		table_InfoStyleicon.setPathType(0);
		 table_InfoStyle.setIcon(table_InfoStyleicon);
		table_InfoStyle.setMenuWidget(0);
		table_InfoStyle.setMessageID("");
		table_InfoStyle.setMnemonic(0);
		table_InfoStyle.setName("InfoStyle");
		table_InfoStyle.setOnAction("");
		table_InfoStyle.setOnDragOff("");
		table_InfoStyle.setOnDropOn("");
		table_InfoStyle.setOnMouseClick("");
		table_InfoStyle.setOnMouseDoubleClick("");
		table_InfoStyle.setOnMousePopup("");
		table_InfoStyle.setOnNodeCollapsed("");
		table_InfoStyle.setOnNodeExpanded("");
		table_InfoStyle.setOnNodeWillCollapse("");
		table_InfoStyle.setOnNodeWillExpand("");
		table_InfoStyle.setOpaque(true);
		table_InfoStyle.setPressedIcon(null);
		table_InfoStyle.setReserved1Tag("");
		table_InfoStyle.setReserved2Tag("");
		table_InfoStyle.setRolloverEnabled(false);
		table_InfoStyle.setRolloverIcon(null);
		table_InfoStyle.setRolloverSelectedIcon(null);
		table_InfoStyle.setSelected(false);
		table_InfoStyle.setSelectedIcon(null);
		table_InfoStyle.setSort(0);
		table_InfoStyle.setSourceKey(null);
		table_InfoStyle.setSubThemeID("");
		table_InfoStyle.setTabIndex(0);
		table_InfoStyle.setTableWidget(0);
		table_InfoStyle.setTag("");
		table_InfoStyle.setTargetKeys(null);
		table_InfoStyle.setText("");
		table_InfoStyle.setThemeCompID("");
		table_InfoStyle.setThemeID("");
		table_InfoStyle.setToolTipText("");
		table_InfoStyle.setToolbarWidget(1);
		table_InfoStyle.setVerticalAlignment(0);
		table_InfoStyle.setVerticalTextPosition(0);
		table_InfoStyle.setVisible(true);
		table_InfoStyle.setWidth(0);
		table_InfoStyle.setX(0);
		table_InfoStyle.setY(0);
		tableStyleModel.addStyle(table_InfoStyle);

		// Same layout as InfoStyle; the warn icon and the name are the only differences.
		OWExplorerStyleInfo table_WarnStyle = new OWExplorerStyleInfo();
		table_WarnStyle.setDNDData(null);
		table_WarnStyle.setOWBorder(null);
		table_WarnStyle.setZIndex(0);
		table_WarnStyle.setAccelerator(null);
		table_WarnStyle.setActionCommand("");
		table_WarnStyle.setAllowDrag(false);
		table_WarnStyle.setAllowDrop(false);
		table_WarnStyle.setBackground(new Color(-1));
		table_WarnStyle.setComponentAttribState(null);
		OWConstraintsInfo table_WarnStyleconstraints = new OWConstraintsInfo();
		table_WarnStyle.setConstraints(table_WarnStyleconstraints);
		table_WarnStyle.setDisabledIcon(null);
		table_WarnStyle.setDisabledSelectedIcon(null);
		table_WarnStyle.setEditable(false);
		table_WarnStyle.setEnabled(true);
		table_WarnStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_WarnStyle.setForeground(new Color(0));
		table_WarnStyle.setGroupId(0);
		table_WarnStyle.setHeight(0);
		table_WarnStyle.setHelpID("");
		table_WarnStyle.setHorizontalAlignment(2);
		table_WarnStyle.setHorizontalTextPosition(11);
		OWImageInfo table_WarnStyleicon = new OWImageInfo();
		table_WarnStyleicon.setEmpty(false);
		table_WarnStyleicon.setImageType("");
		table_WarnStyleicon.setPath("com.obviro.devicedriver.base.icons.warn.gif");
		table_WarnStyleicon.setPathType(0);
		 table_WarnStyle.setIcon(table_WarnStyleicon);
		table_WarnStyle.setMenuWidget(0);
		table_WarnStyle.setMessageID("");
		table_WarnStyle.setMnemonic(0);
		table_WarnStyle.setName("WarnStyle");
		table_WarnStyle.setOnAction("");
		table_WarnStyle.setOnDragOff("");
		table_WarnStyle.setOnDropOn("");
		table_WarnStyle.setOnMouseClick("");
		table_WarnStyle.setOnMouseDoubleClick("");
		table_WarnStyle.setOnMousePopup("");
		table_WarnStyle.setOnNodeCollapsed("");
		table_WarnStyle.setOnNodeExpanded("");
		table_WarnStyle.setOnNodeWillCollapse("");
		table_WarnStyle.setOnNodeWillExpand("");
		table_WarnStyle.setOpaque(true);
		table_WarnStyle.setPressedIcon(null);
		table_WarnStyle.setReserved1Tag("");
		table_WarnStyle.setReserved2Tag("");
		table_WarnStyle.setRolloverEnabled(false);
		table_WarnStyle.setRolloverIcon(null);
		table_WarnStyle.setRolloverSelectedIcon(null);
		table_WarnStyle.setSelected(false);
		table_WarnStyle.setSelectedIcon(null);
		table_WarnStyle.setSort(0);
		table_WarnStyle.setSourceKey(null);
		table_WarnStyle.setSubThemeID("");
		table_WarnStyle.setTabIndex(0);
		table_WarnStyle.setTableWidget(0);
		table_WarnStyle.setTag("");
		table_WarnStyle.setTargetKeys(null);
		table_WarnStyle.setText("");
		table_WarnStyle.setThemeCompID("");
		table_WarnStyle.setThemeID("");
		table_WarnStyle.setToolTipText("");
		table_WarnStyle.setToolbarWidget(1);
		table_WarnStyle.setVerticalAlignment(0);
		table_WarnStyle.setVerticalTextPosition(0);
		table_WarnStyle.setVisible(true);
		table_WarnStyle.setWidth(0);
		table_WarnStyle.setX(0);
		table_WarnStyle.setY(0);
		tableStyleModel.addStyle(table_WarnStyle);

		OWExplorerStyleInfo table_MinorStyle = new OWExplorerStyleInfo();
		table_MinorStyle.setDNDData(null);
		table_MinorStyle.setOWBorder(null);
		table_MinorStyle.setZIndex(0);
		table_MinorStyle.setAccelerator(null);
		table_MinorStyle.setActionCommand("");
		table_MinorStyle.setAllowDrag(false);
		table_MinorStyle.setAllowDrop(false);
		table_MinorStyle.setBackground(new Color(-1));
		table_MinorStyle.setComponentAttribState(null);
		OWConstraintsInfo table_MinorStyleconstraints = new OWConstraintsInfo();
		table_MinorStyle.setConstraints(table_MinorStyleconstraints);
		table_MinorStyle.setDisabledIcon(null);
		table_MinorStyle.setDisabledSelectedIcon(null);
		table_MinorStyle.setEditable(false);
		table_MinorStyle.setEnabled(true);
		table_MinorStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_MinorStyle.setForeground(new Color(0));
		table_MinorStyle.setGroupId(0);
		table_MinorStyle.setHeight(0);
		table_MinorStyle.setHelpID("");
		table_MinorStyle.setHorizontalAlignment(2);
		table_MinorStyle.setHorizontalTextPosition(11);
		OWImageInfo table_MinorStyleicon = new OWImageInfo();
		table_MinorStyleicon.setEmpty(false);
		table_MinorStyleicon.setImageType("");
		table_MinorStyleicon.setPath("com.obviro.devicedriver.base.icons.minor.gif");
		table_MinorStyleicon.setPathType(0);
		 table_MinorStyle.setIcon(table_MinorStyleicon);
		table_MinorStyle.setMenuWidget(0);
		table_MinorStyle.setMessageID("");
		table_MinorStyle.setMnemonic(0);
		table_MinorStyle.setName("MinorStyle");
		table_MinorStyle.setOnAction("");
		table_MinorStyle.setOnDragOff("");
		table_MinorStyle.setOnDropOn("");
		table_MinorStyle.setOnMouseClick("");
		table_MinorStyle.setOnMouseDoubleClick("");
		table_MinorStyle.setOnMousePopup("");
		table_MinorStyle.setOnNodeCollapsed("");
		table_MinorStyle.setOnNodeExpanded("");
		table_MinorStyle.setOnNodeWillCollapse("");
		table_MinorStyle.setOnNodeWillExpand("");
		table_MinorStyle.setOpaque(true);
		table_MinorStyle.setPressedIcon(null);
		table_MinorStyle.setReserved1Tag("");
		table_MinorStyle.setReserved2Tag("");
		table_MinorStyle.setRolloverEnabled(false);
		table_MinorStyle.setRolloverIcon(null);
		table_MinorStyle.setRolloverSelectedIcon(null);
		table_MinorStyle.setSelected(false);
		table_MinorStyle.setSelectedIcon(null);
		table_MinorStyle.setSort(0);
		table_MinorStyle.setSourceKey(null);
		table_MinorStyle.setSubThemeID("");
		table_MinorStyle.setTabIndex(0);
		table_MinorStyle.setTableWidget(0);
		table_MinorStyle.setTag("");
		table_MinorStyle.setTargetKeys(null);
		table_MinorStyle.setText("");
		table_MinorStyle.setThemeCompID("");
		table_MinorStyle.setThemeID("");
		table_MinorStyle.setToolTipText("");
		table_MinorStyle.setToolbarWidget(1);
		table_MinorStyle.setVerticalAlignment(0);
		table_MinorStyle.setVerticalTextPosition(0);
		table_MinorStyle.setVisible(true);
		table_MinorStyle.setWidth(0);
		table_MinorStyle.setX(0);
		table_MinorStyle.setY(0);
		tableStyleModel.addStyle(table_MinorStyle);

		OWExplorerStyleInfo table_MajorStyle = new OWExplorerStyleInfo();
		table_MajorStyle.setDNDData(null);
		table_MajorStyle.setOWBorder(null);
		table_MajorStyle.setZIndex(0);
		table_MajorStyle.setAccelerator(null);
		table_MajorStyle.setActionCommand("");
		table_MajorStyle.setAllowDrag(false);
		table_MajorStyle.setAllowDrop(false);
		table_MajorStyle.setBackground(new Color(-1));
		table_MajorStyle.setComponentAttribState(null);
		OWConstraintsInfo table_MajorStyleconstraints = new OWConstraintsInfo();
		table_MajorStyle.setConstraints(table_MajorStyleconstraints);
		table_MajorStyle.setDisabledIcon(null);
		table_MajorStyle.setDisabledSelectedIcon(null);
		table_MajorStyle.setEditable(false);
		table_MajorStyle.setEnabled(true);
		table_MajorStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_MajorStyle.setForeground(new Color(0));
		table_MajorStyle.setGroupId(0);
		table_MajorStyle.setHeight(0);
		table_MajorStyle.setHelpID("");
		table_MajorStyle.setHorizontalAlignment(2);
		table_MajorStyle.setHorizontalTextPosition(11);
		OWImageInfo table_MajorStyleicon = new OWImageInfo();
		table_MajorStyleicon.setEmpty(false);
		table_MajorStyleicon.setImageType("");
		table_MajorStyleicon.setPath("com.obviro.devicedriver.base.icons.major.gif");
		table_MajorStyleicon.setPathType(0);
		 table_MajorStyle.setIcon(table_MajorStyleicon);
		table_MajorStyle.setMenuWidget(0);
		table_MajorStyle.setMessageID("");
		table_MajorStyle.setMnemonic(0);
		table_MajorStyle.setName("MajorStyle");
		table_MajorStyle.setOnAction("");
		table_MajorStyle.setOnDragOff("");
		table_MajorStyle.setOnDropOn("");
		table_MajorStyle.setOnMouseClick("");
		table_MajorStyle.setOnMouseDoubleClick("");
		table_MajorStyle.setOnMousePopup("");
		table_MajorStyle.setOnNodeCollapsed("");
		table_MajorStyle.setOnNodeExpanded("");
		table_MajorStyle.setOnNodeWillCollapse("");
		table_MajorStyle.setOnNodeWillExpand("");
		table_MajorStyle.setOpaque(true);
		table_MajorStyle.setPressedIcon(null);
		table_MajorStyle.setReserved1Tag("");
		table_MajorStyle.setReserved2Tag("");
		table_MajorStyle.setRolloverEnabled(false);
		table_MajorStyle.setRolloverIcon(null);
		table_MajorStyle.setRolloverSelectedIcon(null);
		table_MajorStyle.setSelected(false);
		table_MajorStyle.setSelectedIcon(null);
		table_MajorStyle.setSort(0);
		table_MajorStyle.setSourceKey(null);
		table_MajorStyle.setSubThemeID("");
		table_MajorStyle.setTabIndex(0);
		table_MajorStyle.setTableWidget(0);
		table_MajorStyle.setTag("");
		table_MajorStyle.setTargetKeys(null);
		table_MajorStyle.setText("");
		table_MajorStyle.setThemeCompID("");
		table_MajorStyle.setThemeID("");
		table_MajorStyle.setToolTipText("");
		table_MajorStyle.setToolbarWidget(1);
		table_MajorStyle.setVerticalAlignment(0);
		table_MajorStyle.setVerticalTextPosition(0);
		table_MajorStyle.setVisible(true);
		table_MajorStyle.setWidth(0);
		table_MajorStyle.setX(0);
		table_MajorStyle.setY(0);
		tableStyleModel.addStyle(table_MajorStyle);

		// Last of the status styles, built like InfoStyle with its own error icon.
		OWExplorerStyleInfo table_ErrorStyle = new OWExplorerStyleInfo();
		table_ErrorStyle.setDNDData(null);
		table_ErrorStyle.setOWBorder(null);
		table_ErrorStyle.setZIndex(0);
		table_ErrorStyle.setAccelerator(null);
		table_ErrorStyle.setActionCommand("");
		table_ErrorStyle.setAllowDrag(false);
		table_ErrorStyle.setAllowDrop(false);
		table_ErrorStyle.setBackground(new Color(-1));
		table_ErrorStyle.setComponentAttribState(null);
		OWConstraintsInfo table_ErrorStyleconstraints = new OWConstraintsInfo();
		table_ErrorStyle.setConstraints(table_ErrorStyleconstraints);
		table_ErrorStyle.setDisabledIcon(null);
		table_ErrorStyle.setDisabledSelectedIcon(null);
		table_ErrorStyle.setEditable(false);
		table_ErrorStyle.setEnabled(true);
		table_ErrorStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_ErrorStyle.setForeground(new Color(0));
		table_ErrorStyle.setGroupId(0);
		table_ErrorStyle.setHeight(0);
		table_ErrorStyle.setHelpID("");
		table_ErrorStyle.setHorizontalAlignment(2);
		table_ErrorStyle.setHorizontalTextPosition(11);
		OWImageInfo table_ErrorStyleicon = new OWImageInfo();
		table_ErrorStyleicon.setEmpty(false);
		table_ErrorStyleicon.setImageType("");
		table_ErrorStyleicon.setPath("com.obviro.devicedriver.base.icons.error.gif");
		table_ErrorStyleicon.setPathType(0);
		 table_ErrorStyle.setIcon(table_ErrorStyleicon);
		table_ErrorStyle.setMenuWidget(0);
		table_ErrorStyle.setMessageID("");
		table_ErrorStyle.setMnemonic(0);
		table_ErrorStyle.setName("ErrorStyle");
		table_ErrorStyle.setOnAction("");
		table_ErrorStyle.setOnDragOff("");
		table_ErrorStyle.setOnDropOn("");
		table_ErrorStyle.setOnMouseClick("");
		table_ErrorStyle.setOnMouseDoubleClick("");
		table_ErrorStyle.setOnMousePopup("");
		table_ErrorStyle.setOnNodeCollapsed("");
		table_ErrorStyle.setOnNodeExpanded("");
		table_ErrorStyle.setOnNodeWillCollapse("");
		table_ErrorStyle.setOnNodeWillExpand("");
		table_ErrorStyle.setOpaque(true);
		table_ErrorStyle.setPressedIcon(null);
		table_ErrorStyle.setReserved1Tag("");
		table_ErrorStyle.setReserved2Tag("");
		table_ErrorStyle.setRolloverEnabled(false);
		table_ErrorStyle.setRolloverIcon(null);
		table_ErrorStyle.setRolloverSelectedIcon(null);
		table_ErrorStyle.setSelected(false);
		table_ErrorStyle.setSelectedIcon(null);
		table_ErrorStyle.setSort(0);
		table_ErrorStyle.setSourceKey(null);
		table_ErrorStyle.setSubThemeID("");
		table_ErrorStyle.setTabIndex(0);
		table_ErrorStyle.setTableWidget(0);
		table_ErrorStyle.setTag("");
		table_ErrorStyle.setTargetKeys(null);
		table_ErrorStyle.setText("");
		table_ErrorStyle.setThemeCompID("");
		table_ErrorStyle.setThemeID("");
		table_ErrorStyle.setToolTipText("");
		table_ErrorStyle.setToolbarWidget(1);
		table_ErrorStyle.setVerticalAlignment(0);
		table_ErrorStyle.setVerticalTextPosition(0);
		table_ErrorStyle.setVisible(true);
		table_ErrorStyle.setWidth(0);
		table_ErrorStyle.setX(0);
		table_ErrorStyle.setY(0);
		tableStyleModel.addStyle(table_ErrorStyle);

		// TmplIconStyle is the only style whose icon is marked empty, with an empty path and
		// explicit null clip bounds, and its text position is 10 where the status styles use 11.
		OWExplorerStyleInfo table_TmplIconStyle = new OWExplorerStyleInfo();
		table_TmplIconStyle.setDNDData(null);
		table_TmplIconStyle.setOWBorder(null);
		table_TmplIconStyle.setZIndex(0);
		table_TmplIconStyle.setAccelerator(null);
		table_TmplIconStyle.setActionCommand("");
		table_TmplIconStyle.setAllowDrag(false);
		table_TmplIconStyle.setAllowDrop(false);
		table_TmplIconStyle.setBackground(new Color(-1));
		table_TmplIconStyle.setComponentAttribState(null);
		OWConstraintsInfo table_TmplIconStyleconstraints = new OWConstraintsInfo();
		table_TmplIconStyle.setConstraints(table_TmplIconStyleconstraints);
		table_TmplIconStyle.setDisabledIcon(null);
		table_TmplIconStyle.setDisabledSelectedIcon(null);
		table_TmplIconStyle.setEditable(false);
		table_TmplIconStyle.setEnabled(true);
		table_TmplIconStyle.setFont(new Font("Dialog.plain", 0, 12));
		table_TmplIconStyle.setForeground(new Color(0));
		table_TmplIconStyle.setGroupId(0);
		table_TmplIconStyle.setHeight(0);
		table_TmplIconStyle.setHelpID("");
		table_TmplIconStyle.setHorizontalAlignment(2);
		table_TmplIconStyle.setHorizontalTextPosition(10);
		OWImageInfo table_TmplIconStyleicon = new OWImageInfo();
		table_TmplIconStyleicon.setClipBounds(null);
		table_TmplIconStyleicon.setEmpty(true);
		table_TmplIconStyleicon.setImageType("");
		table_TmplIconStyleicon.setPath("");
		table_TmplIconStyleicon.setPathType(0);
		 table_TmplIconStyle.setIcon(table_TmplIconStyleicon);
		table_TmplIconStyle.setMenuWidget(0);
		table_TmplIconStyle.setMessageID("");
		table_TmplIconStyle.setMnemonic(0);
		table_TmplIconStyle.setName("TmplIconStyle");
		table_TmplIconStyle.setOnAction("");
		table_TmplIconStyle.setOnDragOff("");
		table_TmplIconStyle.setOnDropOn("");
		table_TmplIconStyle.setOnMouseClick("");
		table_TmplIconStyle.setOnMouseDoubleClick("");
		table_TmplIconStyle.setOnMousePopup("");
		table_TmplIconStyle.setOnNodeCollapsed("");
		table_TmplIconStyle.setOnNodeExpanded("");
		table_TmplIconStyle.setOnNodeWillCollapse("");
		table_TmplIconStyle.setOnNodeWillExpand("");
		table_TmplIconStyle.setOpaque(true);
		table_TmplIconStyle.setPressedIcon(null);
		table_TmplIconStyle.setReserved1Tag("");
		table_TmplIconStyle.setReserved2Tag("");
		table_TmplIconStyle.setRolloverEnabled(false);
		table_TmplIconStyle.setRolloverIcon(null);
		table_TmplIconStyle.setRolloverSelectedIcon(null);
		table_TmplIconStyle.setSelected(false);
		table_TmplIconStyle.setSelectedIcon(null);
		table_TmplIconStyle.setSort(0);
		table_TmplIconStyle.setSourceKey(null);
		table_TmplIconStyle.setSubThemeID("");
		table_TmplIconStyle.setTabIndex(0);
		table_TmplIconStyle.setTableWidget(0);
		table_TmplIconStyle.setTag("");
		table_TmplIconStyle.setTargetKeys(null);
		table_TmplIconStyle.setText("");
		table_TmplIconStyle.setThemeCompID("");
		table_TmplIconStyle.setThemeID("");
		table_TmplIconStyle.setToolTipText("");
		table_TmplIconStyle.setToolbarWidget(1);
		table_TmplIconStyle.setVerticalAlignment(0);
		table_TmplIconStyle.setVerticalTextPosition(0);
		table_TmplIconStyle.setVisible(true);
		table_TmplIconStyle.setWidth(0);
		table_TmplIconStyle.setX(0);
		table_TmplIconStyle.setY(0);
		// This ends the cell styles; nine are registered on tableStyleModel, in the order they
		// were built.
		tableStyleModel.addStyle(table_TmplIconStyle);



		// Header style SortByAlpha. All seven header styles share a blue background, white text,
		// alignment values of 0 and no icon, and all are disabled; they differ in name and sort
		// code, and IconHeader also in width.
		OWExplorerStyleInfo table_Header_SortByAlpha = new OWExplorerStyleInfo();
		table_Header_SortByAlpha.setDNDData(null);
		table_Header_SortByAlpha.setOWBorder(null);
		table_Header_SortByAlpha.setZIndex(0);
		table_Header_SortByAlpha.setAccelerator(null);
		table_Header_SortByAlpha.setActionCommand("");
		table_Header_SortByAlpha.setAllowDrag(false);
		table_Header_SortByAlpha.setAllowDrop(false);
		// Color(0x3333ff) is red 51, green 51, blue 255; the header foreground 0xffffff is white.
		table_Header_SortByAlpha.setBackground(new Color(0x3333ff));
		table_Header_SortByAlpha.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByAlphaconstraints = new OWConstraintsInfo();
		table_Header_SortByAlpha.setConstraints(table_Header_SortByAlphaconstraints);
		table_Header_SortByAlpha.setDisabledIcon(null);
		table_Header_SortByAlpha.setDisabledSelectedIcon(null);
		table_Header_SortByAlpha.setEditable(false);
		// Header styles are set disabled, unlike every cell style, which is enabled.
		table_Header_SortByAlpha.setEnabled(false);
		table_Header_SortByAlpha.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_SortByAlpha.setForeground(new Color(0xffffff));
		table_Header_SortByAlpha.setGroupId(0);
		table_Header_SortByAlpha.setHeight(0);
		table_Header_SortByAlpha.setHelpID("");
		table_Header_SortByAlpha.setHorizontalAlignment(0);
		table_Header_SortByAlpha.setHorizontalTextPosition(0);
		table_Header_SortByAlpha.setIcon(null);
		table_Header_SortByAlpha.setMenuWidget(0);
		table_Header_SortByAlpha.setMessageID("");
		table_Header_SortByAlpha.setMnemonic(0);
		table_Header_SortByAlpha.setName("SortByAlpha");
		table_Header_SortByAlpha.setOnAction("");
		table_Header_SortByAlpha.setOnDragOff("");
		table_Header_SortByAlpha.setOnDropOn("");
		table_Header_SortByAlpha.setOnMouseClick("");
		table_Header_SortByAlpha.setOnMouseDoubleClick("");
		table_Header_SortByAlpha.setOnMousePopup("");
		table_Header_SortByAlpha.setOnNodeCollapsed("");
		table_Header_SortByAlpha.setOnNodeExpanded("");
		table_Header_SortByAlpha.setOnNodeWillCollapse("");
		table_Header_SortByAlpha.setOnNodeWillExpand("");
		table_Header_SortByAlpha.setOpaque(true);
		table_Header_SortByAlpha.setPressedIcon(null);
		table_Header_SortByAlpha.setReserved1Tag("");
		table_Header_SortByAlpha.setReserved2Tag("");
		table_Header_SortByAlpha.setRolloverEnabled(false);
		table_Header_SortByAlpha.setRolloverIcon(null);
		table_Header_SortByAlpha.setRolloverSelectedIcon(null);
		table_Header_SortByAlpha.setSelected(false);
		table_Header_SortByAlpha.setSelectedIcon(null);
		// Sort codes across the header styles: SortByAlpha 1, SortByAlphaNoCase 2, SortByNumber 3,
		// SortByDate 4, SortByIp 5, while NoSort and IconHeader use 0 like the cell styles.
		table_Header_SortByAlpha.setSort(1);
		table_Header_SortByAlpha.setSourceKey(null);
		table_Header_SortByAlpha.setSubThemeID("");
		table_Header_SortByAlpha.setTabIndex(0);
		table_Header_SortByAlpha.setTableWidget(0);
		table_Header_SortByAlpha.setTag("");
		table_Header_SortByAlpha.setTargetKeys(null);
		table_Header_SortByAlpha.setText("");
		table_Header_SortByAlpha.setThemeCompID("");
		table_Header_SortByAlpha.setThemeID("");
		table_Header_SortByAlpha.setToolTipText("");
		table_Header_SortByAlpha.setToolbarWidget(1);
		table_Header_SortByAlpha.setVerticalAlignment(0);
		table_Header_SortByAlpha.setVerticalTextPosition(0);
		table_Header_SortByAlpha.setVisible(true);
		table_Header_SortByAlpha.setWidth(0);
		table_Header_SortByAlpha.setX(0);
		table_Header_SortByAlpha.setY(0);
		// The same style instance is registered with both header models.
		tableColHeaderStyleModel.addStyle(table_Header_SortByAlpha);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByAlpha);

		OWExplorerStyleInfo table_Header_SortByAlphaNoCase = new OWExplorerStyleInfo();
		table_Header_SortByAlphaNoCase.setDNDData(null);
		table_Header_SortByAlphaNoCase.setOWBorder(null);
		table_Header_SortByAlphaNoCase.setZIndex(0);
		table_Header_SortByAlphaNoCase.setAccelerator(null);
		table_Header_SortByAlphaNoCase.setActionCommand("");
		table_Header_SortByAlphaNoCase.setAllowDrag(false);
		table_Header_SortByAlphaNoCase.setAllowDrop(false);
		table_Header_SortByAlphaNoCase.setBackground(new Color(0x3333ff));
		table_Header_SortByAlphaNoCase.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByAlphaNoCaseconstraints = new OWConstraintsInfo();
		table_Header_SortByAlphaNoCase.setConstraints(table_Header_SortByAlphaNoCaseconstraints);
		table_Header_SortByAlphaNoCase.setDisabledIcon(null);
		table_Header_SortByAlphaNoCase.setDisabledSelectedIcon(null);
		table_Header_SortByAlphaNoCase.setEditable(false);
		table_Header_SortByAlphaNoCase.setEnabled(false);
		table_Header_SortByAlphaNoCase.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_SortByAlphaNoCase.setForeground(new Color(0xffffff));
		table_Header_SortByAlphaNoCase.setGroupId(0);
		table_Header_SortByAlphaNoCase.setHeight(0);
		table_Header_SortByAlphaNoCase.setHelpID("");
		table_Header_SortByAlphaNoCase.setHorizontalAlignment(0);
		table_Header_SortByAlphaNoCase.setHorizontalTextPosition(0);
		table_Header_SortByAlphaNoCase.setIcon(null);
		table_Header_SortByAlphaNoCase.setMenuWidget(0);
		table_Header_SortByAlphaNoCase.setMessageID("");
		table_Header_SortByAlphaNoCase.setMnemonic(0);
		table_Header_SortByAlphaNoCase.setName("SortByAlphaNoCase");
		table_Header_SortByAlphaNoCase.setOnAction("");
		table_Header_SortByAlphaNoCase.setOnDragOff("");
		table_Header_SortByAlphaNoCase.setOnDropOn("");
		table_Header_SortByAlphaNoCase.setOnMouseClick("");
		table_Header_SortByAlphaNoCase.setOnMouseDoubleClick("");
		table_Header_SortByAlphaNoCase.setOnMousePopup("");
		table_Header_SortByAlphaNoCase.setOnNodeCollapsed("");
		table_Header_SortByAlphaNoCase.setOnNodeExpanded("");
		table_Header_SortByAlphaNoCase.setOnNodeWillCollapse("");
		table_Header_SortByAlphaNoCase.setOnNodeWillExpand("");
		table_Header_SortByAlphaNoCase.setOpaque(true);
		table_Header_SortByAlphaNoCase.setPressedIcon(null);
		table_Header_SortByAlphaNoCase.setReserved1Tag("");
		table_Header_SortByAlphaNoCase.setReserved2Tag("");
		table_Header_SortByAlphaNoCase.setRolloverEnabled(false);
		table_Header_SortByAlphaNoCase.setRolloverIcon(null);
		table_Header_SortByAlphaNoCase.setRolloverSelectedIcon(null);
		table_Header_SortByAlphaNoCase.setSelected(false);
		table_Header_SortByAlphaNoCase.setSelectedIcon(null);
		// Code 2 sets this style apart from SortByAlpha; everything else except the name matches.
		table_Header_SortByAlphaNoCase.setSort(2);
		table_Header_SortByAlphaNoCase.setSourceKey(null);
		table_Header_SortByAlphaNoCase.setSubThemeID("");
		table_Header_SortByAlphaNoCase.setTabIndex(0);
		table_Header_SortByAlphaNoCase.setTableWidget(0);
		table_Header_SortByAlphaNoCase.setTag("");
		table_Header_SortByAlphaNoCase.setTargetKeys(null);
		table_Header_SortByAlphaNoCase.setText("");
		table_Header_SortByAlphaNoCase.setThemeCompID("");
		table_Header_SortByAlphaNoCase.setThemeID("");
		table_Header_SortByAlphaNoCase.setToolTipText("");
		table_Header_SortByAlphaNoCase.setToolbarWidget(1);
		table_Header_SortByAlphaNoCase.setVerticalAlignment(0);
		table_Header_SortByAlphaNoCase.setVerticalTextPosition(0);
		table_Header_SortByAlphaNoCase.setVisible(true);
		table_Header_SortByAlphaNoCase.setWidth(0);
		table_Header_SortByAlphaNoCase.setX(0);
		table_Header_SortByAlphaNoCase.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByAlphaNoCase);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByAlphaNoCase);

		OWExplorerStyleInfo table_Header_NoSort = new OWExplorerStyleInfo();
		table_Header_NoSort.setDNDData(null);
		table_Header_NoSort.setOWBorder(null);
		table_Header_NoSort.setZIndex(0);
		table_Header_NoSort.setAccelerator(null);
		table_Header_NoSort.setActionCommand("");
		table_Header_NoSort.setAllowDrag(false);
		table_Header_NoSort.setAllowDrop(false);
		table_Header_NoSort.setBackground(new Color(0x3333ff));
		table_Header_NoSort.setComponentAttribState(null);
		OWConstraintsInfo table_Header_NoSortconstraints = new OWConstraintsInfo();
		table_Header_NoSort.setConstraints(table_Header_NoSortconstraints);
		table_Header_NoSort.setDisabledIcon(null);
		table_Header_NoSort.setDisabledSelectedIcon(null);
		table_Header_NoSort.setEditable(false);
		table_Header_NoSort.setEnabled(false);
		table_Header_NoSort.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_NoSort.setForeground(new Color(0xffffff));
		table_Header_NoSort.setGroupId(0);
		table_Header_NoSort.setHeight(0);
		table_Header_NoSort.setHelpID("");
		table_Header_NoSort.setHorizontalAlignment(0);
		table_Header_NoSort.setHorizontalTextPosition(0);
		table_Header_NoSort.setIcon(null);
		table_Header_NoSort.setMenuWidget(0);
		table_Header_NoSort.setMessageID("");
		table_Header_NoSort.setMnemonic(0);
		table_Header_NoSort.setName("NoSort");
		table_Header_NoSort.setOnAction("");
		table_Header_NoSort.setOnDragOff("");
		table_Header_NoSort.setOnDropOn("");
		table_Header_NoSort.setOnMouseClick("");
		table_Header_NoSort.setOnMouseDoubleClick("");
		table_Header_NoSort.setOnMousePopup("");
		table_Header_NoSort.setOnNodeCollapsed("");
		table_Header_NoSort.setOnNodeExpanded("");
		table_Header_NoSort.setOnNodeWillCollapse("");
		table_Header_NoSort.setOnNodeWillExpand("");
		table_Header_NoSort.setOpaque(true);
		table_Header_NoSort.setPressedIcon(null);
		table_Header_NoSort.setReserved1Tag("");
		table_Header_NoSort.setReserved2Tag("");
		table_Header_NoSort.setRolloverEnabled(false);
		table_Header_NoSort.setRolloverIcon(null);
		table_Header_NoSort.setRolloverSelectedIcon(null);
		table_Header_NoSort.setSelected(false);
		table_Header_NoSort.setSelectedIcon(null);
		// NoSort keeps sort code 0, the same value the cell styles carry.
		table_Header_NoSort.setSort(0);
		table_Header_NoSort.setSourceKey(null);
		table_Header_NoSort.setSubThemeID("");
		table_Header_NoSort.setTabIndex(0);
		table_Header_NoSort.setTableWidget(0);
		table_Header_NoSort.setTag("");
		table_Header_NoSort.setTargetKeys(null);
		table_Header_NoSort.setText("");
		table_Header_NoSort.setThemeCompID("");
		table_Header_NoSort.setThemeID("");
		table_Header_NoSort.setToolTipText("");
		table_Header_NoSort.setToolbarWidget(1);
		table_Header_NoSort.setVerticalAlignment(0);
		table_Header_NoSort.setVerticalTextPosition(0);
		table_Header_NoSort.setVisible(true);
		table_Header_NoSort.setWidth(0);
		table_Header_NoSort.setX(0);
		table_Header_NoSort.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_NoSort);
		tableRowHeaderStyleModel.addStyle(table_Header_NoSort);

		OWExplorerStyleInfo table_Header_SortByNumber = new OWExplorerStyleInfo();
		table_Header_SortByNumber.setDNDData(null);
		table_Header_SortByNumber.setOWBorder(null);
		table_Header_SortByNumber.setZIndex(0);
		table_Header_SortByNumber.setAccelerator(null);
		table_Header_SortByNumber.setActionCommand("");
		table_Header_SortByNumber.setAllowDrag(false);
		table_Header_SortByNumber.setAllowDrop(false);
		table_Header_SortByNumber.setBackground(new Color(0x3333ff));
		table_Header_SortByNumber.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByNumberconstraints = new OWConstraintsInfo();
		table_Header_SortByNumber.setConstraints(table_Header_SortByNumberconstraints);
		table_Header_SortByNumber.setDisabledIcon(null);
		table_Header_SortByNumber.setDisabledSelectedIcon(null);
		table_Header_SortByNumber.setEditable(false);
		table_Header_SortByNumber.setEnabled(false);
		table_Header_SortByNumber.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_SortByNumber.setForeground(new Color(0xffffff));
		table_Header_SortByNumber.setGroupId(0);
		table_Header_SortByNumber.setHeight(0);
		table_Header_SortByNumber.setHelpID("");
		table_Header_SortByNumber.setHorizontalAlignment(0);
		table_Header_SortByNumber.setHorizontalTextPosition(0);
		table_Header_SortByNumber.setIcon(null);
		table_Header_SortByNumber.setMenuWidget(0);
		table_Header_SortByNumber.setMessageID("");
		table_Header_SortByNumber.setMnemonic(0);
		table_Header_SortByNumber.setName("SortByNumber");
		table_Header_SortByNumber.setOnAction("");
		table_Header_SortByNumber.setOnDragOff("");
		table_Header_SortByNumber.setOnDropOn("");
		table_Header_SortByNumber.setOnMouseClick("");
		table_Header_SortByNumber.setOnMouseDoubleClick("");
		table_Header_SortByNumber.setOnMousePopup("");
		table_Header_SortByNumber.setOnNodeCollapsed("");
		table_Header_SortByNumber.setOnNodeExpanded("");
		table_Header_SortByNumber.setOnNodeWillCollapse("");
		table_Header_SortByNumber.setOnNodeWillExpand("");
		table_Header_SortByNumber.setOpaque(true);
		table_Header_SortByNumber.setPressedIcon(null);
		table_Header_SortByNumber.setReserved1Tag("");
		table_Header_SortByNumber.setReserved2Tag("");
		table_Header_SortByNumber.setRolloverEnabled(false);
		table_Header_SortByNumber.setRolloverIcon(null);
		table_Header_SortByNumber.setRolloverSelectedIcon(null);
		table_Header_SortByNumber.setSelected(false);
		table_Header_SortByNumber.setSelectedIcon(null);
		table_Header_SortByNumber.setSort(3);
		table_Header_SortByNumber.setSourceKey(null);
		table_Header_SortByNumber.setSubThemeID("");
		table_Header_SortByNumber.setTabIndex(0);
		table_Header_SortByNumber.setTableWidget(0);
		table_Header_SortByNumber.setTag("");
		table_Header_SortByNumber.setTargetKeys(null);
		table_Header_SortByNumber.setText("");
		table_Header_SortByNumber.setThemeCompID("");
		table_Header_SortByNumber.setThemeID("");
		table_Header_SortByNumber.setToolTipText("");
		table_Header_SortByNumber.setToolbarWidget(1);
		table_Header_SortByNumber.setVerticalAlignment(0);
		table_Header_SortByNumber.setVerticalTextPosition(0);
		table_Header_SortByNumber.setVisible(true);
		table_Header_SortByNumber.setWidth(0);
		table_Header_SortByNumber.setX(0);
		table_Header_SortByNumber.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByNumber);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByNumber);

		OWExplorerStyleInfo table_Header_SortByIp = new OWExplorerStyleInfo();
		table_Header_SortByIp.setDNDData(null);
		table_Header_SortByIp.setOWBorder(null);
		table_Header_SortByIp.setZIndex(0);
		table_Header_SortByIp.setAccelerator(null);
		table_Header_SortByIp.setActionCommand("");
		table_Header_SortByIp.setAllowDrag(false);
		table_Header_SortByIp.setAllowDrop(false);
		table_Header_SortByIp.setBackground(new Color(0x3333ff));
		table_Header_SortByIp.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByIpconstraints = new OWConstraintsInfo();
		table_Header_SortByIp.setConstraints(table_Header_SortByIpconstraints);
		table_Header_SortByIp.setDisabledIcon(null);
		table_Header_SortByIp.setDisabledSelectedIcon(null);
		table_Header_SortByIp.setEditable(false);
		table_Header_SortByIp.setEnabled(false);
		table_Header_SortByIp.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_SortByIp.setForeground(new Color(0xffffff));
		table_Header_SortByIp.setGroupId(0);
		table_Header_SortByIp.setHeight(0);
		table_Header_SortByIp.setHelpID("");
		table_Header_SortByIp.setHorizontalAlignment(0);
		table_Header_SortByIp.setHorizontalTextPosition(0);
		table_Header_SortByIp.setIcon(null);
		table_Header_SortByIp.setMenuWidget(0);
		table_Header_SortByIp.setMessageID("");
		table_Header_SortByIp.setMnemonic(0);
		table_Header_SortByIp.setName("SortByIp");
		table_Header_SortByIp.setOnAction("");
		table_Header_SortByIp.setOnDragOff("");
		table_Header_SortByIp.setOnDropOn("");
		table_Header_SortByIp.setOnMouseClick("");
		table_Header_SortByIp.setOnMouseDoubleClick("");
		table_Header_SortByIp.setOnMousePopup("");
		table_Header_SortByIp.setOnNodeCollapsed("");
		table_Header_SortByIp.setOnNodeExpanded("");
		table_Header_SortByIp.setOnNodeWillCollapse("");
		table_Header_SortByIp.setOnNodeWillExpand("");
		table_Header_SortByIp.setOpaque(true);
		table_Header_SortByIp.setPressedIcon(null);
		table_Header_SortByIp.setReserved1Tag("");
		table_Header_SortByIp.setReserved2Tag("");
		table_Header_SortByIp.setRolloverEnabled(false);
		table_Header_SortByIp.setRolloverIcon(null);
		table_Header_SortByIp.setRolloverSelectedIcon(null);
		table_Header_SortByIp.setSelected(false);
		table_Header_SortByIp.setSelectedIcon(null);
		// SortByIp takes code 5 and SortByDate, built next, takes 4, so the codes do not follow
		// the order in which the styles are built.
		table_Header_SortByIp.setSort(5);
		table_Header_SortByIp.setSourceKey(null);
		table_Header_SortByIp.setSubThemeID("");
		table_Header_SortByIp.setTabIndex(0);
		table_Header_SortByIp.setTableWidget(0);
		table_Header_SortByIp.setTag("");
		table_Header_SortByIp.setTargetKeys(null);
		table_Header_SortByIp.setText("");
		table_Header_SortByIp.setThemeCompID("");
		table_Header_SortByIp.setThemeID("");
		table_Header_SortByIp.setToolTipText("");
		table_Header_SortByIp.setToolbarWidget(1);
		table_Header_SortByIp.setVerticalAlignment(0);
		table_Header_SortByIp.setVerticalTextPosition(0);
		table_Header_SortByIp.setVisible(true);
		table_Header_SortByIp.setWidth(0);
		table_Header_SortByIp.setX(0);
		table_Header_SortByIp.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByIp);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByIp);

		OWExplorerStyleInfo table_Header_SortByDate = new OWExplorerStyleInfo();
		table_Header_SortByDate.setDNDData(null);
		table_Header_SortByDate.setOWBorder(null);
		table_Header_SortByDate.setZIndex(0);
		table_Header_SortByDate.setAccelerator(null);
		table_Header_SortByDate.setActionCommand("");
		table_Header_SortByDate.setAllowDrag(false);
		table_Header_SortByDate.setAllowDrop(false);
		table_Header_SortByDate.setBackground(new Color(0x3333ff));
		table_Header_SortByDate.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByDateconstraints = new OWConstraintsInfo();
		table_Header_SortByDate.setConstraints(table_Header_SortByDateconstraints);
		table_Header_SortByDate.setDisabledIcon(null);
		table_Header_SortByDate.setDisabledSelectedIcon(null);
		table_Header_SortByDate.setEditable(false);
		table_Header_SortByDate.setEnabled(false);
		table_Header_SortByDate.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_SortByDate.setForeground(new Color(0xffffff));
		table_Header_SortByDate.setGroupId(0);
		table_Header_SortByDate.setHeight(0);
		table_Header_SortByDate.setHelpID("");
		table_Header_SortByDate.setHorizontalAlignment(0);
		table_Header_SortByDate.setHorizontalTextPosition(0);
		table_Header_SortByDate.setIcon(null);
		table_Header_SortByDate.setMenuWidget(0);
		table_Header_SortByDate.setMessageID("");
		table_Header_SortByDate.setMnemonic(0);
		table_Header_SortByDate.setName("SortByDate");
		table_Header_SortByDate.setOnAction("");
		table_Header_SortByDate.setOnDragOff("");
		table_Header_SortByDate.setOnDropOn("");
		table_Header_SortByDate.setOnMouseClick("");
		table_Header_SortByDate.setOnMouseDoubleClick("");
		table_Header_SortByDate.setOnMousePopup("");
		table_Header_SortByDate.setOnNodeCollapsed("");
		table_Header_SortByDate.setOnNodeExpanded("");
		table_Header_SortByDate.setOnNodeWillCollapse("");
		table_Header_SortByDate.setOnNodeWillExpand("");
		table_Header_SortByDate.setOpaque(true);
		table_Header_SortByDate.setPressedIcon(null);
		table_Header_SortByDate.setReserved1Tag("");
		table_Header_SortByDate.setReserved2Tag("");
		table_Header_SortByDate.setRolloverEnabled(false);
		table_Header_SortByDate.setRolloverIcon(null);
		table_Header_SortByDate.setRolloverSelectedIcon(null);
		table_Header_SortByDate.setSelected(false);
		table_Header_SortByDate.setSelectedIcon(null);
		table_Header_SortByDate.setSort(4);
		table_Header_SortByDate.setSourceKey(null);
		table_Header_SortByDate.setSubThemeID("");
		table_Header_SortByDate.setTabIndex(0);
		table_Header_SortByDate.setTableWidget(0);
		table_Header_SortByDate.setTag("");
		table_Header_SortByDate.setTargetKeys(null);
		table_Header_SortByDate.setText("");
		table_Header_SortByDate.setThemeCompID("");
		table_Header_SortByDate.setThemeID("");
		table_Header_SortByDate.setToolTipText("");
		table_Header_SortByDate.setToolbarWidget(1);
		table_Header_SortByDate.setVerticalAlignment(0);
		table_Header_SortByDate.setVerticalTextPosition(0);
		table_Header_SortByDate.setVisible(true);
		table_Header_SortByDate.setWidth(0);
		table_Header_SortByDate.setX(0);
		table_Header_SortByDate.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByDate);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByDate);

		OWExplorerStyleInfo table_Header_IconHeader = new OWExplorerStyleInfo();
		table_Header_IconHeader.setDNDData(null);
		table_Header_IconHeader.setOWBorder(null);
		table_Header_IconHeader.setZIndex(0);
		table_Header_IconHeader.setAccelerator(null);
		table_Header_IconHeader.setActionCommand("");
		table_Header_IconHeader.setAllowDrag(false);
		table_Header_IconHeader.setAllowDrop(false);
		table_Header_IconHeader.setBackground(new Color(0x3333ff));
		table_Header_IconHeader.setComponentAttribState(null);
		OWConstraintsInfo table_Header_IconHeaderconstraints = new OWConstraintsInfo();
		table_Header_IconHeader.setConstraints(table_Header_IconHeaderconstraints);
		table_Header_IconHeader.setDisabledIcon(null);
		table_Header_IconHeader.setDisabledSelectedIcon(null);
		table_Header_IconHeader.setEditable(false);
		table_Header_IconHeader.setEnabled(false);
		table_Header_IconHeader.setFont(new Font("Dialog.plain", 0, 12));
		table_Header_IconHeader.setForeground(new Color(0xffffff));
		table_Header_IconHeader.setGroupId(0);
		table_Header_IconHeader.setHeight(0);
		table_Header_IconHeader.setHelpID("");
		table_Header_IconHeader.setHorizontalAlignment(0);
		table_Header_IconHeader.setHorizontalTextPosition(0);
		table_Header_IconHeader.setIcon(null);
		table_Header_IconHeader.setMenuWidget(0);
		table_Header_IconHeader.setMessageID("");
		table_Header_IconHeader.setMnemonic(0);
		table_Header_IconHeader.setName("IconHeader");
		table_Header_IconHeader.setOnAction("");
		table_Header_IconHeader.setOnDragOff("");
		table_Header_IconHeader.setOnDropOn("");
		table_Header_IconHeader.setOnMouseClick("");
		table_Header_IconHeader.setOnMouseDoubleClick("");
		table_Header_IconHeader.setOnMousePopup("");
		table_Header_IconHeader.setOnNodeCollapsed("");
		table_Header_IconHeader.setOnNodeExpanded("");
		table_Header_IconHeader.setOnNodeWillCollapse("");
		table_Header_IconHeader.setOnNodeWillExpand("");
		table_Header_IconHeader.setOpaque(true);
		table_Header_IconHeader.setPressedIcon(null);
		table_Header_IconHeader.setReserved1Tag("");
		table_Header_IconHeader.setReserved2Tag("");
		table_Header_IconHeader.setRolloverEnabled(false);
		table_Header_IconHeader.setRolloverIcon(null);
		table_Header_IconHeader.setRolloverSelectedIcon(null);
		table_Header_IconHeader.setSelected(false);
		table_Header_IconHeader.setSelectedIcon(null);
		table_Header_IconHeader.setSort(0);
		table_Header_IconHeader.setSourceKey(null);
		table_Header_IconHeader.setSubThemeID("");
		table_Header_IconHeader.setTabIndex(0);
		table_Header_IconHeader.setTableWidget(0);
		table_Header_IconHeader.setTag("");
		table_Header_IconHeader.setTargetKeys(null);
		table_Header_IconHeader.setText("");
		table_Header_IconHeader.setThemeCompID("");
		table_Header_IconHeader.setThemeID("");
		table_Header_IconHeader.setToolTipText("");
		table_Header_IconHeader.setToolbarWidget(1);
		table_Header_IconHeader.setVerticalAlignment(0);
		table_Header_IconHeader.setVerticalTextPosition(0);
		table_Header_IconHeader.setVisible(true);
		// IconHeader is the only style in this method with a non-zero width, 50; all others leave
		// width, height and position at 0.
		table_Header_IconHeader.setWidth(50);
		table_Header_IconHeader.setX(0);
		table_Header_IconHeader.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_IconHeader);
		tableRowHeaderStyleModel.addStyle(table_Header_IconHeader);

	}

	/**
	 * Add button clicked
	 */
	private void addButtonClicked()
	{
		try
		{
			// Listeners are asked in registration order; the first that returns false ends the
			// method, so later listeners are not asked and the state is left as it was. With no
			// listeners registered the form moves straight to STATE_ADD. A listener exception is
			// shown via GuiUtil.showError and also leaves the state unchanged.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.addClicked())
				{
					return;
				}
			}
			// Entering add mode only swaps Add, Copy, Edit, Delete and the move buttons for Apply
			// and Cancel and disables the table; no row is created here.
			refreshForm(STATE_ADD);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Add a listener
	 */
	public void addListener(ITableEditorListener pListener)
	{
		// contains compares with equals, so registering the same listener twice has no effect and
		// it is asked only once per click.
		if (!listeners.contains(pListener))
		{
			listeners.add(pListener);
		}
	}

	/**
	 * Add a new row
	 */
	public void addRow(IOWNPBean pBean)
	{
		// A converter is required because both the key and the cells come from it; without one the
		// call fails before anything changes.
		if (converter == null)
		{
			throw new RuntimeException("Converter has not been set yet");
		}
		String _key;
		// With row numbers as keys, counting starts at the map size plus one and climbs past
		// numbers still taken. Example: after adding rows 1, 2 and 3 and deleting 2, the size is
		// 2, so the search starts at 3, finds it taken, and gives the new row key 4.
		if (noUniqueKey)
		{
			// skip numbers still used by rows that remain after a delete
			int _nbr = items.size() + 1;
			while (items.containsKey(String.valueOf(_nbr)))
			{
				_nbr++;
			}
			_key = String.valueOf(_nbr);
		}
		else
		{
			// A converter key that is already present throws before the table or the map is
			// changed, so a duplicate bean is rejected whole.
			_key = converter.getKey(pBean);
			if (items.containsKey(_key))
			{
				throw new RuntimeException("Item already exists with key '" + _key + "'");
			}
		}
		// toRow yields one [text, styleID] pair per cell. A style of IconStyle makes the cell show
		// two spaces and take the style ImageUtil.getCellIconStyle picks from the text. Example:
		// {{'abc','LeftStyle'},{'x','IconStyle'}} makes a cell 'abc' with style LeftStyle and a
		// cell '  ' with the style chosen for 'x'.
		String[][] _data = converter.toRow(pBean);
		// The key goes into the row container as its name; getSelectedRow, getSelectedRows,
		// getRowsInOrder, performDelete and updateRow all read it back through getNode().getName()
		// to find the bean in items.
		OWExplorerNodeContainer _row = new OWExplorerNodeContainer(_key, "", "", "");
		for (int i = 0; i < _data.length; i++)
		{
			if (_data[i][1].equals("IconStyle"))
			{
				_row.add(new OWExplorerNodeContainer("", "  ", "",
					ImageUtil.getCellIconStyle(table, _data[i][0])));
			}
			else
			{
				_row.add(new OWExplorerNodeContainer("", _data[i][0], "", _data[i][1]));
			}
		}
		IOWExplorerNodeContainer _root = table.getRoot();
		Vector _rows = _root.getChildren();
		try
		{
			// New rows are appended: the insert index is the current child count, or 0 when the
			// root has no children vector yet. The new row is then selected, and only after both
			// calls succeed is the bean stored under its key; if either throws, the error is shown
			// and the map is left without the bean.
			table.insertNode(_root, _row, _rows == null ? 0 : _rows.size());
			table.selectNode(_row);
			items.put(_key, pBean);
		}
		catch (Exception e)
		{
			// The failure is printed and also shown to the user; the caller gets no exception.
			e.printStackTrace();
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Apply was clicked
	 */
	private void applyClicked()
	{
		try
		{
			// Same veto loop as the other handlers, here calling applyClicked; when all listeners
			// agree the editor closes back to STATE_SELECT.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.applyClicked())
				{
					return;
				}
			}
			refreshForm(STATE_SELECT);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Cancel was clicked
	 */
	private void cancelClicked()
	{
		try
		{
			// Cancel goes through the same veto loop; a listener returning false keeps the editor
			// open.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.cancelClicked())
				{
					return;
				}
			}
			refreshForm(STATE_SELECT);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Clear the list
	 */
	public void clear()
	{
		// A fresh map replaces the old one, so a collection obtained earlier from getAllRows keeps
		// showing the old beans. The new root is empty; column headers sit under a separate root
		// and survive, as do the converter and listeners.
		items = new HashMap();
		table.setRoot(new OWExplorerNodeContainer("", "", "", ""));
		table.refresh();
		// Any open editor or pending delete state is dropped back to select.
		refreshForm(STATE_SELECT);
	}

	/**
	 * Return true if the given pKey is found within this editor
	 */
	public boolean containsKey(String pKey)
	{
		if (items == null)
		{
			return false;
		}
		// Keys are the converter's keys, or decimal row numbers such as '4' after useRowNbrAsKey,
		// so a caller has to use the same string form.
		return items.containsKey(pKey);
	}

	/**
	 * Copy button clicked
	 */
	public void copyButtonClicked()
	{
		try
		{
			// Copy takes the same path as Add: the same veto loop, here calling copyClicked, and
			// the same STATE_ADD afterwards; no bean is copied here.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.copyClicked())
				{
					return;
				}
			}
			refreshForm(STATE_ADD);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Delete button clicked
	 */
	private void deleteButtonClicked()
	{
		try
		{
			// A veto here means no confirmation dialog appears at all and the state is unchanged.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.deleteClicked())
				{
					return;
				}
			}
			// STATE_DELETE is set before the dialog opens, so the table and all buttons are
			// disabled while it is up; the message is number 27 from
			// GuiUtil.fetchMessageWithSubstitution with entityName filled in, and this form is
			// passed as the dialog's listener.
			refreshForm(STATE_DELETE);

			// ask for confirmation; the delete itself happens in optionDialogClosed
			RCOptionDialogUtil.showConfirmDialog(getFormLauncher(), this, "0",
				GuiUtil.fetchMessageWithSubstitution(27, entityName),
				GuiUtil.getConfirmTitle(),
				0, 3);
		}
		catch (Exception e)
		{
			// If opening the dialog fails, the error is shown but the state stays STATE_DELETE
			// until something such as optionDialogClosed or clear sets another.
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Edit button clicked
	 */
	private void editButtonClicked()
	{
		try
		{
			// Edit enters STATE_EDIT after the same veto loop, here calling editClicked.
			ITableEditorListener _listener = null;
			for (int i = 0; i < listeners.size(); i++)
			{
				_listener = (ITableEditorListener)listeners.get(i);
				if (!_listener.editClicked())
				{
					return;
				}
			}
			refreshForm(STATE_EDIT);
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Return the beans
	 */
	public Collection getAllRows()
	{
		if (items == null)
		{
			return null;
		}
		// values() is a live view of the current map in hash order, not table order; later addRow,
		// updateRow and performDelete calls show through it, but clear swaps in a new map that it
		// does not follow. getRowsInOrder gives table order.
		return items.values();
	}

	/**
	 * Return the rows in order
	 */
	public List getRowsInOrder()
	{
		// Walks the rows in the root's child order, which the move buttons change. An empty table
		// gives an empty list, not null, and a row whose name is missing or not in items throws
		// rather than being skipped.
		Vector _rows = table.getRoot().getChildren();
		List beans = new ArrayList();
		if (_rows == null || _rows.size() == 0)
		{
			return beans;
		}
		IOWExplorerNodeContainer _row = null;
		for (int i = 0; i < _rows.size(); i++)
		{
			_row = (IOWExplorerNodeContainer)_rows.get(i);
			String _key = _row.getNode().getName();
			if (_key == null)
			{
				throw new RuntimeException("Key was not set on row name!");
			}
			if (log.isDebugEnabled())
			{
				log.debug("getRowsInOrder: key = " + _key);
			}
			IOWNPBean _bean = (IOWNPBean)items.get(_key);
			if (_bean == null)
			{
				throw new RuntimeException("Bean with key value '" + _key + "' was not found!");
			}
			beans.add(_bean);
		}
		return beans;
	}

	/**
	 * Return the currently selected bean
	 * @return the first selected item, or null if nothing is selected
	 */
	public IOWNPBean getSelectedRow()
	{
		// With several rows selected only the first in the widget's selection array is used. No
		// selection gives null, while a row whose key is missing from items throws.
		IOWExplorerNodeContainer[] _rows = table.getSelectedRowNodeContainers();
		if (_rows == null || _rows.length == 0)
		{
			return null;
		}
		IOWExplorerNodeContainer _selected = _rows[0];
		String _key = _selected.getNode().getName();
		if (_key == null)
		{
			throw new RuntimeException("Key was not set on row name!");
		}
		if (log.isDebugEnabled())
		{
			log.debug("getSelectedRow: key = " + _key);
		}
		IOWNPBean _bean = (IOWNPBean)items.get(_key);
		if (_bean == null)
		{
			throw new RuntimeException("Bean with key value '" + _key + "' was not found!");
		}
		return _bean;
	}

	/**
	 * Return all selected beans
	 */
	public IOWNPBean[] getSelectedRows()
	{
		// Unlike getRowsInOrder, no selection gives null here rather than an empty array. The
		// result is parallel to the widget's selection array, one bean per selected row, and any
		// unknown key throws before the array is returned.
		IOWExplorerNodeContainer[] _rows = table.getSelectedRowNodeContainers();
		if (_rows == null || _rows.length == 0)
		{
			return null;
		}
		IOWNPBean[] _beans = new IOWNPBean[_rows.length];
		for (int i = 0; i < _rows.length; i++)
		{
			String _key = _rows[i].getNode().getName();
			if (_key == null)
			{
				throw new RuntimeException("Key was not set on row name!");
			}
			if (log.isDebugEnabled())
			{
				log.debug("getSelectedRows: key = " + _key);
			}
			_beans[i] = (IOWNPBean)items.get(_key);
			if (_beans[i] == null)
			{
				throw new RuntimeException("Bean with key value '" + _key + "' was not found!");
			}
		}
		return _beans;
	}

	/**
	 * Return true if the editor is in an Add or Edit Mode
	 */
	public boolean isEditMode()
	{
		// STATE_DELETE counts as not editing even though the buttons and table are disabled then.
		return (state == STATE_ADD || state == STATE_EDIT);
	}

	/**
	 * Move the row down
	 */
	public void moveRowDown()
	{
		// Only the table order changes; items is untouched. With row numbers as keys, a moved row
		// keeps the number it was added with, so keys stop matching positions: after moving the
		// second row up, the first row is keyed '2' and the second '1', yet getRowsInOrder still
		// pairs each row with its bean.
		log.debug("moveRowDown");
		IOWExplorerNode _node = table.getSelectedNode();
		if (_node != null)
		{
			// Selecting the moved node afterwards keeps the selection on the row that was moved;
			// with no selection only an error is logged.
			table.moveNext(_node);
			table.selectNode(_node);
		}
		else
		{
			log.error("moveRowDown: no node selected");
		}
	}

	/**
	 * Move the row up
	 */
	public void moveRowUp()
	{
		log.debug("moveRowUp");
		IOWExplorerNode _node = table.getSelectedNode();
		if (_node != null)
		{
			table.movePrevious(_node);
			table.selectNode(_node);
		}
		else
		{
			log.error("moveRowUp: no node selected");
		}
	}

	/**
	 * Called when the delete confirmation dialog is closed
	 */
	public void optionDialogClosed(RCOptionDialogEvent pEvent)
	{
		// Button index 0 of the confirm dialog is the one that deletes; any other result deletes
		// nothing. Either way the form goes back to STATE_SELECT afterwards, which re-enables the
		// table and buttons for the new selection.
		if (pEvent.getButtonClicked() == 0)
		{
			performDelete();
		}
		refreshForm(STATE_SELECT);
	}

	/**
	 * Perform a delete
	 */
	private void performDelete()
	{
		try
		{
			// The rows deleted are the ones selected when the dialog closes; the table has been
			// disabled since STATE_DELETE was set. Keys leave items first, then the nodes leave
			// the table, and a key missing from the map is only logged as a warning.
			IOWExplorerNodeContainer[] _rows = table.getSelectedRowNodeContainers();
			if (_rows == null || _rows.length == 0)
			{
				return;
			}
			// remove all keys from the map
			for (int i = 0; i < _rows.length; i++)
			{
				if (items.remove(_rows[i].getNode().getName()) == null)
				{
					log.warn("Failed to remove '" + _rows[i].getNode().getName() + "' from list");
				}
			}
			table.removeSelectedNodes();
			// Clearing the selection leaves Copy, Edit, Delete and the move buttons disabled once
			// refreshForm runs, since they all need a selected row.
			table.clearSelection();
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Called to refresh the form components
	 */
	public void refreshForm()
	{
		try
		{
			// Buttons are derived from two inputs, state and selection count. Example in
			// STATE_SELECT with two rows selected: Add and Delete are enabled, while Copy, Edit,
			// Move Up and Move Down, which need exactly one, are disabled; Apply and Cancel are
			// hidden.
			int _selected = table.getSelectionCount();
			if (log.isDebugEnabled())
			{
				log.debug("refreshForm: selected is " + _selected + "; state is " + state);
			}
			boolean _isOpenEditor = state == STATE_ADD || state == STATE_EDIT;
			// set up visibility
			btnAdd.setVisible(!_isOpenEditor);
			btnCopy.setVisible(!_isOpenEditor);
			btnEdit.setVisible(!_isOpenEditor);
			btnDelete.setVisible(!_isOpenEditor);
			btnMoveUp.setVisible(!_isOpenEditor);
			btnMoveDown.setVisible(!_isOpenEditor);
			// Apply and Cancel mirror the row buttons: shown only in add or edit mode, hidden in
			// select and delete mode.
			btnCancel.setVisible(_isOpenEditor);
			btnApply.setVisible(_isOpenEditor);
			// set up enabling
			btnAdd.setEnabled(state == STATE_SELECT);
			btnCopy.setEnabled(state == STATE_SELECT && _selected == 1);
			btnEdit.setEnabled(state == STATE_SELECT && _selected == 1);
			// Delete alone accepts a multi-row selection, matching performDelete, which removes
			// every selected row.
			btnDelete.setEnabled(state == STATE_SELECT && _selected > 0);
			btnMoveUp.setEnabled(state == STATE_SELECT && _selected == 1);
			btnMoveDown.setEnabled(state == STATE_SELECT && _selected == 1);
			btnCancel.setEnabled(_isOpenEditor);
			btnApply.setEnabled(_isOpenEditor);
			if (log.isDebugEnabled())
			{
				log.debug("refreshForm: isOpenEditor " + _isOpenEditor);
			}
			// The table takes input only in STATE_SELECT, so the selection cannot be changed from
			// the table while an editor or the delete dialog is open.
			table.setEnabled(state == STATE_SELECT);
		}
		catch (Exception e)
		{
			// Errors here, such as a button widget not yet assigned, are shown to the user instead
			// of propagating to handleTrigger.
			GuiUtil.showError(this, e);
		}
	}

	/**
	 * Refresh the form
	 */
	private void refreshForm(int pNewState)
	{
		// The only place in this class that changes state, and it re-derives the buttons right
		// after.
		state = pNewState;
		refreshForm();
	}

	/**
	 * Call this to refresh the table.  You need to call this after all data has
	 * been changed.
	 */
	public void refreshTable()
	{
		// Only refreshes the widget from its current tree; no rows are added, removed or changed,
		// and the buttons are not re-derived.
		table.refresh();
	}
	/**
	 * Remove a listener
	 */
	public void removeListener(ITableEditorListener pListener)
	{
		// Since addListener keeps out duplicates, this removes the listener fully; a listener that
		// was never registered is ignored.
		listeners.remove(pListener);
	}

	/**
	 * Set the converter.  Call this method BEFORE you refresh the table.
	 */
	public void setConverter(IBeanToRowConverter pConverter)
	{
		// The converter is stored before its headers are read, so it becomes current even if
		// reading or building the headers then throws. A null converter throws at getHeaders.
		converter = pConverter;
		String[][] _headerData = converter.getHeaders();
		IOWExplorerNodeContainer _root = table.getColumnHeaderRoot();
		// Existing column headers are removed and rebuilt from getHeaders, one [text, styleID]
		// pair each; data rows already in the table are not converted again.
		_root.removeAll();
		for (int i = 0; i < _headerData.length; i++)
		{
			if (log.isDebugEnabled())
			{
				log.debug("buildHeaders: " + _headerData[i][0] + " : " + _headerData[i][1]);
			}
			_root.add(new OWExplorerNodeContainer("", _headerData[i][0], "", _headerData[i][1]));
		}
		table.refresh();
	}

	/**
	 * Set the entities name.  Sample names would be Org, Station, Status
	 */
	public void setEntityName(String pName)
	{
		// Takes effect at the next delete click, since the message is built when the dialog opens;
		// the default is 'rows'.
		entityName = pName;
	}

	/**
	 * Table selection changed
	 */
	private void tableSelectionChanged()
	{
		// Only re-derives the buttons without changing state, so in add, edit or delete mode the
		// selection count makes no difference to what is enabled.
		refreshForm();
	}

	/**
	 * Update the currently selected row
	 */
	public void updateRow(IOWNPBean pBean)
	{
		// Only the first selected row is updated, and no selection throws; unlike addRow, nothing
		// here catches exceptions, so they reach the caller.
		IOWExplorerNodeContainer[] _rows = table.getSelectedRowNodeContainers();
		if (_rows == null || _rows.length == 0)
		{
			throw new RuntimeException("There was no row selected to update!");
		}
		log.debug("updateRow");
		IOWExplorerNodeContainer _row = _rows[0];
		if (_row == null)
		{
			throw new RuntimeException("Row result was null!");
		}
		String _key;
		// With row numbers as keys the row keeps its number and the bean is simply replaced under
		// it.
		if (noUniqueKey)
		{
			_key = _row.getNode().getName();
		}
		else
		{
			// Changing the key: for a row named 'A' and a bean whose converter key is now 'B', a
			// 'B' already in items throws before anything changes; otherwise 'A' is removed, the
			// row is renamed 'B', and the bean is stored under 'B'. An unchanged key just replaces
			// the bean.
			_key = converter.getKey(pBean);
			if (!_key.equals(_row.getNode().getName()))
			{
				if (items.containsKey(_key))
				{
					throw new RuntimeException("Item already exists with key '" + _key + "'");
				}
				// remove old key and set new key
				log.debug("Key has changed on row from " +
					"'" + _row.getNode().getName() + "' to '" + _key + "'");
				items.remove(_row.getNode().getName());
				_row.getNode().setName(_key);
			}
		}
		items.put(_key, pBean);
		Vector _children = _row.getChildren();
		OWExplorerNodeContainer _cell = null;
		// Cells are overwritten by position, so toRow must return no more cells than the row has;
		// with fewer, the trailing cells keep their old text and style. IconStyle is handled the
		// same way as in addRow.
		String[][] _data = converter.toRow(pBean);
		for (int i = 0; i < _data.length; i++)
		{
			_cell = (OWExplorerNodeContainer)_children.get(i);
			if (log.isDebugEnabled())
			{
				log.debug("updateRow: from " + _cell.getNode().getText() +
					" to " + _data[i][0]);
			}
			if (_data[i][1].equals("IconStyle"))
			{
				_cell.getNode().setText("  ");
				_cell.getNode().setStyleID(ImageUtil.getCellIconStyle(table, _data[i][0]));
			}
			else
			{
				_cell.getNode().setText(_data[i][0]);
				_cell.getNode().setStyleID(_data[i][1]);
			}
			// Each changed cell is reported to the widget on its own.
			table.nodeChanged(_cell);
		}
		// The originally selected rows are selected again after the update.
		table.selectNode(_rows);
	}

	/**
	 * Use the row number in the table as the key to
	 * the inner hashmap
	 */
	public void useRowNbrAsKey()
	{
		// Affects only later addRow and updateRow calls; keys already in items stay as they are,
		// and nothing in this class switches the flag back.
		noUniqueKey = true;
	}

	public void action(OWEvent pEvent)
	{
		// storeModel receives the event first, then setScreenData runs; the buttons and state are
		// not refreshed here.
		storeModel(pEvent);
		setScreenData();
	}


	

	public void exceptionOccurred(Exception pException)
	{
		// The exception is only printed to standard error; nothing is shown to the user and the
		// state is unchanged.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription)
	{
		// A disconnect is only reported on standard error; rows, state and listeners are left as
		// they are.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
