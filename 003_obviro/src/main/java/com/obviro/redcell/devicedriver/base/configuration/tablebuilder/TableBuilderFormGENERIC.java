/*
 * Shows a table of row beans held in the "TableData" property of a container bean, and lets the
 * user add, edit, delete and reorder rows through a row-editor form in a drop-in panel. Button
 * triggers arrive through handleTrigger and are routed to methods such as showEditor,
 * applyButtonPressed, cancelButtonPressed and deleteRow, which share tableClass, selectedRow,
 * isEditAdd and lastAction. buildTable must run init before setData, because init creates
 * formHelper, tableExplorer and editForm, which refresh and showEditor rely on. Each row bean
 * carries an integer "Action" property that these methods set to 1 for a new row, 2 for an edited
 * row and 3 for a row marked for deletion.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCButton;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.servlet.OWWebBuilderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Registers itself as its own ITableListener with tablePanel during init, so row selection events
 * come back to rowSelected, rowUnselected and rowDoubleClicked. Subclasses supply the screen and
 * model transfer methods declared abstract below.
 */
public abstract class TableBuilderFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm, ITableBuilder, ITableListener
{
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Kept in step with the superclass title by setTitle and returned by getTitle.
     */
    protected String GenericCRUDTableForm_title = "";
    public IOWGSplitPane SplitBar = null;
    public IOWGStandardPanel viewSplitPane = null;
    /**
     * Supplies the table widget, its styles and the move up and move down behaviour used by this
     * form.
     */
    public GenericTableFormGENERIC tablePanel = null;
    public IOWGDropInPanel userDropIn = null;
    public IOWGStandardPanel ButtonPanel = null;
    public IOWGStandardPanel updownPanel = null;
    protected String btnMoveDown_text = new String();
    public IOWGButton btnMoveDown = null;
    protected String btnMoveUp_text = new String();
    public IOWGButton btnMoveUp = null;
    protected String cancelButton_text = new String();
    public IOWGButton cancelButton = null;
    protected String applyButton_text = new String();
    public IOWGButton applyButton = null;
    protected String roLabel_text = new String();
    public IOWGLabel roLabel = null;
    protected String editButton_text = new String();
    public IOWGButton editButton = null;
    protected String addButton_text = new String();
    public IOWGButton addButton = null;
    protected String deleteButton_text = new String();
    public IOWGButton deleteButton = null;
    protected String cliDisableLabel_text = new String();
    public IOWGLabel cliDisableLabel = null;
    
    public IOWGStandardPanel editSplitPane = null;
    /**
     * Holds both the row editor form and BLANK_PANEL; showEditor and showBlankPanel switch between
     * them.
     */
    public IOWGDropInPanel editDropIn = null;
    

    /**
     * Each constructor ends with the onGenericCreate hook. A subclass override of it runs while
     * the superclass constructor is still running, so fields declared in the subclass are not yet
     * initialised at that point.
     */
    public TableBuilderFormGENERIC()
    {
        super();
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public TableBuilderFormGENERIC(String pId)
    {
        super();
        this.setId(pId);
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public TableBuilderFormGENERIC(Hashtable pFormProps)
    {
        super(pFormProps);
        this.setFrameworkName("");
        this.onGenericCreate();
    }

    public void onCreate()
    {
        super.onCreate();
    }

    public void onShow()
    {
        super.onShow();
    }

    public void onClose()
    {
        super.onClose();
    }

    public void onGenericCreate()
    {
    }

    public void initListeners() throws Exception
    {
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract Vector readModel(String pModelName);

    /**
     * Delegates to the two-argument form with a null name.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        this.storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    /**
     * Fixed preferred size of 435 by 408.
     */
    public int getFormWidth()
    {
        return 435;
    }

    public int getFormHeight()
    {
        return 408;
    }

    /**
     * Trigger names that contain a dot go to the superclass. Any other name must match exactly,
     * and an unknown name without a dot is ignored silently. After each handled trigger the
     * controller, when present, is told not to use getScreenData. Exceptions are rethrown
     * unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception
    {
        try
        {
            if (pTriggerName.indexOf(".") > -1)
            {
                super.handleTrigger(pTriggerName);
            }
            else if (pTriggerName.equals("MoveUpTrigger"))
            {
                this.moveUp();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("MoveDownTrigger"))
            {
                this.moveDown();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("editButtonTrigger"))
            {
                this.showEditor();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("addButtonTrigger"))
            {
                this.addButtonPressed();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("cancelButtonTrigger"))
            {
                this.cancelButtonPressed();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("applyButtonTrigger"))
            {
                this.applyButtonPressed();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("deleteButtonTrigger"))
            {
                this.deleteButtonClicked();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
            else if (pTriggerName.equals("initTrigger"))
            {
                this.init();
                if (this.getFormController() != null)
                {
                    this.getFormController().setUseGetScreenData(false);
                }
            }
        }
        catch (Exception _ex)
        {
            throw _ex;
        }
    }

    public void stopListeners() throws Exception
    {
        // Hands this form's controller to each child runtime form before stopping that child's
        // listeners. The cast to OWFCParentPanel assumes every IOWRuntimeForm child is also such a
        // panel; any other child would throw ClassCastException.
        Component _comps[] = this.getComponents();
        for (int i = 0; i < _comps.length; i++)
        {
            if (_comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Builds static form metadata naming the TableBuilderForm class, used without an instance of
     * this form.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _icon = new OWImageInfo();
        OWFormAssociationSet _associations = new OWFormAssociationSet();
        java.util.Vector _constructors = new java.util.Vector();
        _info.setFormName("TableBuilderForm");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.tablebuilder.TableBuilderForm");
        _info.setToolTipText("");
        _info.setTitle("TableBuilderForm");
        return _info;
    }

    public String getTitle()
    {
        return GenericCRUDTableForm_title;
    }

    /**
     * Stores the value locally as well, because getTitle reads the local copy rather than the
     * superclass.
     */
    public void setTitle(String pValue)
    {
        super.setTitle(pValue);
        GenericCRUDTableForm_title = pValue;
    }

    /**
     * The Action value a row had before showEditor set it to 2. updateAction puts it back when the
     * edit is cancelled.
     */
    public int lastAction = 0;
    public TableBuilderClass tableBuilderClass = null;
    public ITableBuilderWrapper wrapperForm = null;
    public ConfigurationFormHelper formHelper = null;
    /**
     * True when setData received null or a bean whose IsGroupOp is true. While set, deleteRow
     * marks even new rows with 3 instead of removing them.
     */
    public boolean isGroupOp = false;
    public IOWBaseBean tableClass = null;
    /**
     * Its value is parsed as an integer index into TableData by every row operation.
     */
    public OWExplorerNodeContainer selectedRow = null;
    public IOWExplorerWidget tableExplorer = null;
    public String styleHeader = null;
    public String style = null;
    public IOWRuntimeForm tableExplorerForm = null;
    public IOWRuntimeForm editForm = null;
    public boolean isEditAdd = false;
    /**
     * Panel shown in editDropIn whenever no row is being edited.
     */
    static public final String BLANK_PANEL = "com.obviro.redcell.devicedriver.base.configuration.tablebuilder.BlankForm";
    public boolean tableEnabled = false;
    public boolean hasUserPanel = false;
    /**
     * Read only by init to show or hide updownPanel, so it must be set before init runs.
     */
    public boolean upDownPanel = false;
    /**
     * One-shot flags set by moveUp and moveDown and cleared by updateTableData once the row has
     * moved.
     */
    public boolean upArrow = false;
    public boolean downArrow = false;
    /**
     * Name of the row property that receives each row's 1-based position as a string. While it is
     * null, updateTableData does nothing.
     */
    public String beanProperty = null;
    
    /**
     * Sets the add flag first so that showEditor creates a new bean instead of opening the
     * selected row.
     */
    public void addButtonPressed()
    {
        isEditAdd = true;
        showEditor();
    }

    public void addTableListener(ITableListener pListener)
    {
        tablePanel.addTableListener(pListener);
    }

    /**
     * Sets hasUserPanel, so a later init keeps userDropIn in the layout; to take effect this must
     * be called before init. The table is moved to grid cell 1,1, next to the user panel.
     */
    public IOWRuntimeForm addUserPanel(String pDropInName) throws Exception
    {
        hasUserPanel = true;
        userDropIn.setVisible(true);
        OWGridLayout _layout = (OWGridLayout) ((JComponent) viewSplitPane).getLayout();
        _layout.repositionComponent(tablePanel, 1, 1, 1, 1);
        IOWRuntimeForm _form = null;
        try
        {
            // Adding a panel name a second time fails. A message containing "duplicate" is
            // tolerated, and any other IllegalArgumentException propagates.
            _form = (IOWRuntimeForm) (userDropIn.addDropInPanel(pDropInName));
            ((OWFCParentPanel) _form).setFormLauncher(this.getFormLauncher());
        }
        catch (IllegalArgumentException e)
        {
            // A "duplicate" failure means the panel was already added; it is still shown below.
            if (e.getMessage() != null && e.getMessage().toLowerCase().indexOf("duplicate") == -1)
                throw e;
        }
        // The panel is shown and returned whether it was just added or already present.
        _form = (IOWRuntimeForm) (userDropIn.showPanel(pDropInName));
        return _form;
    }

    public void addWrapperListener(ITableBuilderWrapper pWrapperClass)
    {
        wrapperForm = pWrapperClass;
    }

    /**
     * Does nothing while the editor reports invalid data, so the form stays in edit mode. In add
     * mode the bean is appended, creating TableData typed by the row editor class if it is absent.
     * In edit mode it replaces the element at the selected index.
     */
    public void applyButtonPressed()
    {
        OWBaseVector _tableData = (OWBaseVector)tableClass.readProperty("TableData");
        
        if (((IDataForm) editForm).isDataValid())
        {
            try
            {
                if (isEditAdd)
                {
                    if (_tableData == null)
                    {
                        _tableData = new OWBaseVector(Class.forName(tableBuilderClass.getRowEditorClass()));
                        tableClass.storeProperty("TableData", _tableData);
                    }
                    _tableData.add(((IDataForm) editForm).getData());
                }
                else
                {
                    _tableData.set(Integer.parseInt(selectedRow.getValue()), ((IDataForm) editForm).getData());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                RCOptionDialogUtil.showMessageDialog(getFormLauncher(), "Error occurred retrieving data from Editor.", "Problem", 2);
            }
            // Runs after a successful store and after a reported failure alike, leaving edit mode
            // and redrawing the table.
            editMode(false);
            viewEnabled(true);
            refresh();
        }
    }

    /**
     * Runs init only on the first call or when forced. The one-argument form below never
     * re-initialises.
     */
    public void buildTable(boolean pForceInit, TableBuilderClass pTableBuilderClass)
    {
        if (tableBuilderClass == null || pForceInit)
        {
            tableBuilderClass = pTableBuilderClass;
            init();
        }
    }

    public void buildTable(TableBuilderClass pTableBuilderClass)
    {
        if (tableBuilderClass == null)
        {
            tableBuilderClass = pTableBuilderClass;
            init();
        }
    }

    /**
     * A maximum of 0 means unlimited. Rows with Action 3 are not counted. Example: with a maximum
     * of 3, rows with actions 1, 2 and 3 count as 2, so a row can be added; rows with actions 0, 1
     * and 2 count as 3, so it cannot. Each row's Action must be a non-null Integer, or the
     * unboxing throws.
     */
    public boolean canAddMaxRow(OWBaseVector pTableData, int pMaxRows)
    {
        if (pMaxRows == 0)
            return true;

        int _counter = 0;
        int _action = 0;
        for (int i = 0; i < pTableData.size(); i++)
        {
            IOWBaseBean _bean = (IOWBaseBean) pTableData.get(i);
            _action = ((Integer) _bean.readProperty("Action")).intValue();
            // rows marked for deletion (action 3) are not counted
            if (_action < 3)
            {
                _counter++;
            }
        }

        if (_counter < pMaxRows)
            return true;
        else
            return false;
    }

    /**
     * updateAction must run first, while selectedRow and isEditAdd still describe the edit being
     * abandoned. A cancelled add needs no undo, because its bean was never put into TableData.
     */
    public void cancelButtonPressed()
    {
        updateAction();
        editMode(false);
        viewEnabled(true);
    }

    public void deleteButtonClicked()
    {
        deleteRow();
    }

    /**
     * A wrapper form may veto the delete. A row with Action 1 outside a group operation is set to
     * 0 and removed from the vector. Any other row stays in place and is marked 3. Example: a row
     * added in this session disappears, while a row loaded with Action 0 or 2 is kept and marked
     * 3. The table is refreshed even when the delete is vetoed.
     */
    public void deleteRow()
    {
        if (selectedRow != null)
        {
            try
            {
                OWBaseVector _tableData = (OWBaseVector) tableClass.readProperty("TableData");
                IOWBaseBean _class = (IOWBaseBean) _tableData.get(Integer.parseInt(selectedRow.getValue()));
                int _action = ((Integer) _class.readProperty("Action")).intValue();

                if (wrapperForm == null || wrapperForm.preDeleteEditorClass(tableClass, _class) == true)
                {
                    if (_action == 1 && !isGroupOp)
                    {
                        _class.storeProperty("Action", new Integer(0));
                        _tableData.remove(Integer.parseInt(selectedRow.getValue()));
                    }
                    else
                    {
                        _class.storeProperty("Action", new Integer(3));
                    }
                }
                refresh();
            }
            catch (OWMutatorException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * With pIsEdit false, edit and delete are enabled only when a row is selected. With pIsEdit
     * true, edit, delete and add are all disabled. Apply and cancel are both enabled and shown
     * only during an edit; isDataValid relies on their visibility.
     */
    public void editMode(boolean pIsEdit)
    {
        if (selectedRow == null && !pIsEdit)
        {
            editButton.setEnabled(pIsEdit);
            deleteButton.setEnabled(pIsEdit);
        }
        else
        {
            editButton.setEnabled(!pIsEdit);
            deleteButton.setEnabled(!pIsEdit);
        }

        if (pIsEdit)
            addButton.setEnabled(false);
        else
            addButton.setEnabled(true);

        applyButton.setEnabled(pIsEdit);
        applyButton.setVisible(pIsEdit);
        cancelButton.setEnabled(pIsEdit);
        cancelButton.setVisible(pIsEdit);
    }

    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

    public String getAddButtonToolTip()
    {
        return null;
    }

    public IOWBaseBean getData()
    {
        return tableClass;
    }

    public String getDeleteButtonToolTip()
    {
        return null;
    }

    public String getEditButtonToolTip()
    {
        return null;
    }

    /**
     * Returns the widget that init obtained from tablePanel, so it is null before init.
     */
    public IOWGDataWidget getTableReference()
    {
        return ((IOWGDataWidget) tableExplorer);
    }

    /**
     * Table buttons stay disabled until setData enables them. Without a user panel, userDropIn is
     * dropped from the layout and the table takes cell 0,0.
     */
    public void init()
    {
        setTableButtonsEnabled(false);
        try
        {
            if (hasUserPanel == false)
            {
                OWGridLayout _layout = (OWGridLayout) ((JComponent) viewSplitPane).getLayout();
                _layout.removeLayoutComponent((JComponent) userDropIn);
                _layout.repositionComponent(tablePanel, 0, 0, 0, 1);
            }

            updownPanel.setVisible(upDownPanel);

            // In update-only mode add, delete and the read-only label are hidden. Edit, apply and
            // cancel are re-added to rows 1, 2 and 3 of column 1. Form type 1 uses the OWPanel
            // API; other types use OWWebBuilderPanel.
            if (tableBuilderClass.getIsUpdateOnly())
            {
                addButton.setVisible(false);
                deleteButton.setVisible(false);
                roLabel.setVisible(false);

                OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
                _cancelButtonConstraints.row = 1;
                _cancelButtonConstraints.column = 1;
                _cancelButtonConstraints.rowspan = 1;
                _cancelButtonConstraints.colspan = 1;
                _cancelButtonConstraints.fill = 4;
                _cancelButtonConstraints.anchor = 108;
                _cancelButtonConstraints.insets.top = 1;
                _cancelButtonConstraints.insets.left = 1;
                _cancelButtonConstraints.insets.bottom = 1;
                _cancelButtonConstraints.insets.right = 1;
                _cancelButtonConstraints.preferredHeight = 27;
                _cancelButtonConstraints.preferredWidth = 79;
                if(this.getFormType() == 1) {
                    ((OWPanel) ButtonPanel).remove((OWFCButton) editButton);
                    ((OWPanel) ButtonPanel).add((OWFCButton) editButton, _cancelButtonConstraints);
                }
                else {
                    ((OWWebBuilderPanel) ButtonPanel).remove((OWFCButton) editButton);
                    ((OWWebBuilderPanel) ButtonPanel).add((OWFCButton) editButton, _cancelButtonConstraints);
                }

                _cancelButtonConstraints = new OWGridConstraints();
                _cancelButtonConstraints.row = 2;
                _cancelButtonConstraints.column = 1;
                _cancelButtonConstraints.rowspan = 1;
                _cancelButtonConstraints.colspan = 1;
                _cancelButtonConstraints.fill = 4;
                _cancelButtonConstraints.anchor = 108;
                _cancelButtonConstraints.insets.top = 1;
                _cancelButtonConstraints.insets.left = 1;
                _cancelButtonConstraints.insets.bottom = 1;
                _cancelButtonConstraints.insets.right = 1;
                _cancelButtonConstraints.preferredHeight = 27;
                _cancelButtonConstraints.preferredWidth = 79;
                if(this.getFormType() == 1) {
                    ((OWPanel) ButtonPanel).remove((OWFCButton) applyButton);
                    ((OWPanel) ButtonPanel).add((OWFCButton) applyButton, _cancelButtonConstraints);
                }
                else {
                    ((OWWebBuilderPanel) ButtonPanel).remove((OWFCButton) applyButton);
                    ((OWWebBuilderPanel) ButtonPanel).add((OWFCButton) applyButton, _cancelButtonConstraints);
                }

                _cancelButtonConstraints = new OWGridConstraints();
                _cancelButtonConstraints.row = 3;
                _cancelButtonConstraints.column = 1;
                _cancelButtonConstraints.rowspan = 1;
                _cancelButtonConstraints.colspan = 1;
                _cancelButtonConstraints.fill = 4;
                _cancelButtonConstraints.anchor = 108;
                _cancelButtonConstraints.insets.top = 1;
                _cancelButtonConstraints.insets.left = 1;
                _cancelButtonConstraints.insets.bottom = 1;
                _cancelButtonConstraints.insets.right = 1;
                _cancelButtonConstraints.preferredHeight = 27;
                _cancelButtonConstraints.preferredWidth = 79;
                
                if(this.getFormType() == 1) {
                    ((OWPanel) ButtonPanel).remove((OWFCButton) cancelButton);
                    ((OWPanel) ButtonPanel).add((OWFCButton) cancelButton, _cancelButtonConstraints);
                }
                else {
                    ((OWWebBuilderPanel) ButtonPanel).remove((OWFCButton) cancelButton);
                    ((OWWebBuilderPanel) ButtonPanel).add((OWFCButton) cancelButton, _cancelButtonConstraints);
                }
            }

            // Tested after the update-only block, so read-only also hides the edit button that
            // update-only had repositioned.
            if (tableBuilderClass.getIsReadOnly())
            {
                addButton.setVisible(false);
                editButton.setVisible(false);
                deleteButton.setVisible(false);
                roLabel.setVisible(true);
            }

            formHelper = new ConfigurationFormHelper();
            formHelper.setFormMessageCategory("DD_TableBuilder");
            tableExplorer = (tablePanel).getTable();
            style = (tablePanel).getStyle();
            styleHeader = (tablePanel).getHeaderStyle();
            // Headers come from the column class, and every column gets a width of 100.
            formHelper.addTableColumnHeaders(tableExplorer, tableBuilderClass.getColumnClass());
            OWSet _columnNames = tableBuilderClass.getColumnClass().getColumnNames();
            int _nCols = _columnNames.size();
            int[] _widths = new int[_nCols];
            for (int nColIndex = 0; nColIndex < _nCols; nColIndex++)
            {
                _widths[nColIndex] = 100;
            }
            tableExplorer.setTableColumnWidths(_widths);
            tablePanel.addTableListener(this);
            // The editor form is added first and the blank panel second, and the blank panel is
            // shown so no editor is visible until a row is opened.
            editForm = ((IOWRuntimeForm) (this.editDropIn.addDropInPanel(this.tableBuilderClass.getRowEditorForm())));
            ((OWFCParentPanel) editForm).setFormLauncher(this.getFormLauncher());
            editDropIn.addDropInPanel(BLANK_PANEL);
            editDropIn.showPanel(BLANK_PANEL);
        }
        catch (Exception e)
        {
            // A second init, from a forced buildTable or from initTrigger, fails when re-adding a
            // drop-in. A message containing "duplicate" is swallowed without a trace, and the
            // steps after the failing call are skipped, so editForm keeps its earlier value.
            if (e.getMessage() == null || e.getMessage().toLowerCase().indexOf("duplicate") <= -1)
                e.printStackTrace();
        }
    }

    /**
     * Valid only when no row edit is open. Otherwise the first form message from formHelper is
     * shown and false is returned, which blocks the enclosing form until the user applies or
     * cancels.
     */
    public boolean isDataValid()
    {
        if (applyButton.isVisible() == false && cancelButton.isVisible() == false)
            return true;
        else {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(), this.formHelper.getFormMessage(1), "Error", 2);
            return false;
        }
    }

    public boolean isTableButtonsEnabled()
    {
        return tableEnabled;
    }

    /**
     * The flag must be set before updateTableData, which moves the bean in the backing vector
     * using the selected row index.
     */
    public void moveDown()
    {
        (tablePanel).moveDown();
        downArrow = true;
        updateTableData();
    }

    public void moveUp()
    {
        (tablePanel).moveUp();
        upArrow = true;
        updateTableData();
    }

    /**
     * Redraws the table from TableData using the row class. It then always clears the selection,
     * so after any refresh edit and delete are disabled until a row is selected again.
     */
    public void refresh()
    {
        try
        {
            formHelper.refreshGenericNPCStyleTable(tableExplorer, (OWBaseVector) (tableClass.readProperty("TableData")),
                    tableBuilderClass.getRowClass(), true, true);
            (tablePanel).checkRowSelection();
            this.rowUnselected();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens the editor on the double-clicked row as an edit, not an add.
     */
    public void rowDoubleClicked(IOWExplorerNodeContainer pRow)
    {
        this.selectedRow = (OWExplorerNodeContainer) pRow;
        isEditAdd = false;
        showEditor();
    }

    /**
     * Clears the add flag so that a later edit trigger opens this row.
     */
    public void rowSelected(IOWExplorerNodeContainer pRow)
    {
        this.selectedRow = (OWExplorerNodeContainer) pRow;
        updateTrigger();
        isEditAdd = false;
        editMode(false);
    }

    public void rowUnselected()
    {
        this.selectedRow = null;
        updateTrigger();
        editMode(false);
    }

    public void setAddButtonToolTip(String pToolTip)
    {
    }

    /**
     * Leaves edit mode before replacing the data. tableBuilderClass must already be set by
     * buildTable.
     */
    public void setData(IOWBaseBean pData)
    {
        setTableButtonsEnabled(true);
        editMode(false);
        viewEnabled(true);
        // A null argument creates a fresh container bean from the row editor class, marks it as a
        // group operation and gives it an empty TableData.
        if (pData == null)
        {
            try
            {
                tableClass = (IOWBaseBean) Class.forName(tableBuilderClass.getRowEditorClass()).newInstance();
                isGroupOp = true;
                tableClass.storeProperty("IsGroupOp", Boolean.TRUE);
                if (tableClass.readProperty("TableData") == null)
                {
                    tableClass.storeProperty("TableData",
                            new OWBaseVector(Class.forName(tableBuilderClass.getRowEditorClass())));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            tableClass = pData;
            // When the bean has no IsGroupOp value, isGroupOp keeps whatever it held before.
            Boolean _groupOp = (Boolean) pData.readProperty("IsGroupOp");
            if (_groupOp != null)
            {
                isGroupOp = _groupOp.booleanValue();
            }
        }
        refresh();
    }

    public void setDeleteButtonToolTip(String pToolTip)
    {
    }

    public void setEditButtonToolTip(String pToolTip)
    {
    }

    /**
     * Requires buildTable to have set tableBuilderClass. A maximum of 0 means unlimited, as
     * canAddMaxRow shows.
     */
    public void setMaxRows(int pMaxRows, String pMaxRowMsg)
    {
        try
        {
            tableBuilderClass.setMaxRows(pMaxRows);
            tableBuilderClass.setMaxRowMsg(pMaxRowMsg);
        }
        catch (OWMutatorException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Records the flag and enables or disables add, edit and delete together.
     */
    public void setTableButtonsEnabled(boolean pTableEnabled)
    {
        tableEnabled = pTableEnabled;
        addButton.setEnabled(pTableEnabled);
        editButton.setEnabled(pTableEnabled);
        deleteButton.setEnabled(pTableEnabled);
    }

    public void showBlankPanel()
    {
        try
        {
            editDropIn.showPanel(BLANK_PANEL);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The edit path is taken only when a row is selected and the add flag is clear. Otherwise,
     * including an edit trigger with no row selected, a new row bean is created.
     */
    public void showEditor()
    {
        IOWBaseBean _editorClass = null;
        OWBaseVector _tableData = (OWBaseVector)tableClass.readProperty("TableData");
        try
        {
            if (selectedRow != null && !isEditAdd)
            {
                int _selectedRowIndex = Integer.parseInt(selectedRow.getValue());
                _editorClass = (IOWBaseBean) _tableData.get(_selectedRowIndex);
                int _action = ((Integer) _editorClass.readProperty("Action")).intValue();

                // The wrapper form may substitute the bean to be edited.
                if (wrapperForm != null)
                {
                    _editorClass = wrapperForm.preModifyEditorClass(tableClass, _editorClass);
                }
                // The previous action is saved before it is overwritten, so that cancel can
                // restore it. A row already marked 1 keeps 1, so it is still treated as new.
                lastAction = _action;
                if (_action != 1)
                    _editorClass.storeProperty("Action", new Integer(2));

            }
            else
            {
                // Missing TableData counts as room for a row. A new bean comes from the wrapper
                // or, failing that, by reflection on the row editor class, and is marked 1.
                if (_tableData == null || canAddMaxRow(_tableData, tableBuilderClass.getMaxRows()))
                {
                    if (wrapperForm != null)
                    {
                        _editorClass = wrapperForm.createEditorClass(tableClass);
                    }
                    else
                    {
                        _editorClass = (IOWBaseBean) Class.forName(tableBuilderClass.getRowEditorClass()).newInstance();
                    }
                    _editorClass.storeProperty("Action", new Integer(1));
                }
                else
                {
                    // Uses the custom message when one is set. Otherwise, with a maximum of 5, the
                    // text reads "This table only allows a maximum of 5 rows."
                    String _errorMsg;
                    if (tableBuilderClass.getMaxRowMsg() != null)
                    {
                        _errorMsg = tableBuilderClass.getMaxRowMsg();
                    }
                    else
                    {
                        _errorMsg = "This table only allows a maximum of " + tableBuilderClass.getMaxRows() + " rows.";
                    }
                    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), _errorMsg, "Max Entry Error", 2);
                    // Returns before editMode, so the form never enters edit mode when the limit
                    // is reached.
                    refresh();
                    return;
                }
            }

            ((IDataForm) editForm).setData(_editorClass);
            // Disables the table while the editor panel is shown.
            editMode(true);
            viewEnabled(false);
            editDropIn.showPanel(this.tableBuilderClass.getRowEditorForm());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Restores the saved action only for a row that showEditor marked 2 during an edit. Example: a
     * row loaded with 0 becomes 2 when opened and goes back to 0 on cancel.
     */
    public void updateAction()
    {
        if (selectedRow != null)
        {
            try
            {
                OWBaseVector _tableData = (OWBaseVector) tableClass.readProperty("TableData");
                IOWBaseBean _class = (IOWBaseBean) _tableData.get(Integer.parseInt(selectedRow.getValue()));
                int _action = ((Integer) _class.readProperty("Action")).intValue();

                if (_action == 2 && !isEditAdd)
                {
                    _class.storeProperty("Action", new Integer(lastAction));
                }
                refresh();
            }
            catch (OWMutatorException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only with a selected row and a beanProperty. Example: with 4 rows and index 2 selected,
     * moving up removes the bean and inserts it at index 1. Positions are then rewritten as "1" to
     * "4".
     */
    public void updateTableData()
    {
        IOWBaseBean _rowClass = null;

        try
        {
            if (selectedRow != null && beanProperty != null)
            {
                OWBaseVector _tableData = (OWBaseVector)tableClass.readProperty("TableData");
                int _selectedRowIndex = Integer.parseInt(selectedRow.getValue());
                _rowClass = (IOWBaseBean) _tableData.get(_selectedRowIndex);
                // At index 0 no upward move is made, and at the last index no downward move is
                // made.
                if (upArrow && _selectedRowIndex > 0)
                {
                    _tableData.remove(_rowClass);
                    _tableData.insertElementAt(_rowClass, _selectedRowIndex - 1);
                    upArrow = false;
                }

                if (downArrow && _selectedRowIndex < (_tableData.size() - 1))
                {
                    _tableData.remove(_rowClass);
                    _tableData.insertElementAt(_rowClass, _selectedRowIndex + 1);
                    downArrow = false;
                }

                IOWBaseBean _rowBean = null;
                for (int i = 0; i < _tableData.size(); i++)
                {
                    _rowBean = (IOWBaseBean)_tableData.get(i);
                    _rowBean.storeProperty(beanProperty, (i+1) + "");
                }
                // Redraws the table from the reordered vector, which also clears the selection.
                refresh();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Enables the move buttons through their property names only while a row is selected.
     */
    public void updateTrigger()
    {
        try
        {
            if (this.selectedRow == null)
            {
                    setPropertyValue("btnMoveDown", "enabled", new Boolean("false"));
                    setPropertyValue("btnMoveUp", "enabled", new Boolean("false"));
            }
            else
            {
                    setPropertyValue("btnMoveDown", "enabled", new Boolean("true"));
                    setPropertyValue("btnMoveUp", "enabled", new Boolean("true"));
            }
        }
        catch (Exception _e)
        {
        _e.printStackTrace();
        }
    }

    /**
     * Re-enabling the table also swaps the editor for the blank panel.
     */
    public void viewEnabled(boolean pIsEnabled)
    {
        tableExplorer.setEnabled(pIsEnabled);
        if (pIsEnabled)
            showBlankPanel();
    }

	
	/**
	 * The event is stored into the model through the one-argument storeModel before setScreenData
	 * redraws the screen from it.
	 */
	public void action(OWEvent pEvent) {
		this.storeModel(pEvent);
		this.setScreenData();
	}
}
