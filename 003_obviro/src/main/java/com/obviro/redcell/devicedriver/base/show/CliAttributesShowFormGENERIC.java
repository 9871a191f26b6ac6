/*
 * Abstract base for a panel that shows collected device attributes in a two-column Name/Value
 * table under a titled border. Every constructor ends in onGenericCreate, which builds the cell
 * and header styles for fldParameters and adds the "Name" and "Value" column headers. setData then
 * turns a CliAttributeShowData bean into rows: one name cell plus either a value cell or a red
 * error cell. clearForm and clearValues empty the table or only its values, and handleTrigger runs
 * initForm on "initTrg". Subclasses supply readModel, storeModel, getScreenData, setScreenData and
 * the reference flag, and must attach fldParameters and refTitle before any method that uses them
 * runs.
 */
package com.obviro.redcell.devicedriver.base.show;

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
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Read-Only table viewer for visualizing device attributes
 */
public abstract class CliAttributesShowFormGENERIC extends OWFCParentPanel implements IOWEventListener
                                                                                    , IOWFormUserMethods
                                                                                    , IOWRuntimeForm
                                                                                    , IDataForm
{
    private String                            id                                = null;
    private int                               editMode                          = 1;
    private IOWRuleEngineClient               ruleEngineClient                  = null;
    /**
     * Title text returned by getTitle; the setTitle override keeps it in step with the superclass
     * title.
     */
    protected String                          F1_title                          = "";

    /**
     * get displayed data from data objects
     */
    public abstract void getScreenData();
    /**
     * set the values of data objects from displayed data
     */
    public abstract void setScreenData();

    /**
     * Subclasses decide what the reference flag means; this class only declares the setter and
     * getReference.
     */
    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    private Logger log = Logger.getLogger(getClass());
    /**
     * Each constructor ends with onGenericCreate, so the style models are built inside the
     * constructor body. Field initializers run before that body, so the null initializers on the
     * fldParameters model fields cannot overwrite the models that __fldParametersInit creates.
     */
    public CliAttributesShowFormGENERIC()
    {
        setFrameworkName("");
        onGenericCreate();
    }

    public CliAttributesShowFormGENERIC(String pId)
    {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Passes the form properties to the superclass first, then builds the table styles exactly as
     * the other constructors do.
     */
    public CliAttributesShowFormGENERIC(Hashtable pFormProps)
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
	public void onShow()
	{
		super.onShow();
	}

     @Override
	public void onClose()
     {
         super.onClose();
     }

    /**
     * Shared by all three constructors; it only builds the style and header models and does not
     * touch fldParameters itself.
     */
    public void onGenericCreate()
    {
        __fldParametersInit();
    }

    /**
     * No listeners are registered by this form, so there is nothing to set up here.
     */
    @Override
    public void initListeners() throws Exception
    {
    }

    /**
     * Subclasses load the data behind the form for the given id and return it as a Vector.
     */
    public abstract Vector readModel(String pId);

    /**
     * Passes a null id, so the subclass picks the id as described on the two-argument overload.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        storeModel(null,pRuntimeObject);
    }

    /**
     * stores the graphic objects to the underlying EJB Data-Bean.
     * @param pId primary key of the data bean to read from the database: if null take the id specified during creation of the form
     *            if still null take the DataBeans primary key
     */
    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    /**
     * The form size is fixed at 728 by 577 and does not depend on the content shown.
     */
    public int getFormWidth()
    {
        return 728;
    }

    public int getFormHeight()
    {
        return 577;
    }

    /**
     * Handles triggers in three ways: a dotted name such as "panel.someTrg" belongs to a contained
     * panel and goes to the superclass; any other name except "initTrg" is ignored; "initTrg"
     * resets the form through initForm. The catch block rethrows the same exception, so callers
     * see every failure unchanged.
     */
    @Override
	public void handleTrigger(String pTriggerName) throws Exception
    {
        try {
            if (pTriggerName.indexOf(".") > -1) {  //--> contained by a panel: forward to super
                super.handleTrigger(pTriggerName);
                return;                            //leave immediately
            }
            // Any non-dotted trigger other than "initTrg" ends here with no effect.
            if (pTriggerName.equals("initTrg") == false) {
                return;
            }

            // initForm clears the border title; after that, a controller that is present is told
            // not to use getScreenData. Without a controller the flag is simply left alone.
            initForm();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
        } catch (Exception e) {throw e;}

    }

    /**
     * stops all listeners related to the form and its contained panels.
     */
    @Override
	public void stopListeners() throws Exception {
        // Walks only the direct child components of this panel, not deeper levels.
        Component [] _comps = getComponents();
        for (int i=0;i<_comps.length;i++)
        {
            // Each child that is a runtime form first gets this form's controller and then stops
            // its own listeners, so a child that has no controller of its own can still stop
            // cleanly.
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Builds fresh metadata on each call, filling the short form name, the fully qualified form
     * name, an empty tooltip and the title; only _info is returned.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info              = new OWRuntimeFormInfo();
            OWImageInfo         _imgInfo           = new OWImageInfo();
            OWFormAssociationSet _formAssociations = new OWFormAssociationSet();
               Vector<String>      _props             = new Vector<String>();
             _info.setFormName("CliAttributesShowForm");
             _info.setFullFormName("com.obviro.redcell.devicedriver.base.show.CliAttributesShowForm");
             _info.setToolTipText("");
             _info.setTitle("CliAttributesShowForm");
        return _info;
    }

    public String getTitle() {
        return F1_title;
    }
    /**
     * Calls the superclass first and then records the same value in F1_title, so getTitle returns
     * what was last passed here.
     */
    @Override
	public void setTitle(String pValue) {
        super.setTitle(pValue);
        F1_title = pValue;
    }

            /**
             * Style models for the table: the main model holds the cell styles that rows refer to
             * by name, and the two table models hold the column and row header styles and their
             * root containers.
             */
            protected OWExplorerModel fldParametersStyleModel = null;
        protected OWExplorerTableModel fldParametersColHeaderStyleModel = null;
        protected OWExplorerTableModel fldParametersRowHeaderStyleModel = null;
        protected IOWExplorerNodeContainer fldParametersStyleRoot = null;
        protected IOWExplorerNodeContainer fldParametersColHeaderStyleRoot = null;
        protected IOWExplorerNodeContainer fldParametersRowHeaderStyleRoot = null;
        protected String fldParameters_selectedItem = new String();
        protected String fldParameters_selectedText = new String();
        protected String fldParameters_selectedValue = new String();
        /**
         * The table widget itself; this class only declares it as null, so it must point to a live
         * widget before clearForm, clearValues or setData run.
         */
        public IOWGDataWidget fldParameters = null;
        /**
         * Builds four named styles: ParameterStyle, ValueStyle and ErrorStyle go into the main
         * model, and HeaderStyle goes into both header models. It also adds two column header
         * nodes. setData and clearValues select cells by these exact style names, so renaming a
         * style here requires the same change there.
         */
        private void __fldParametersInit(){
            fldParametersStyleModel = new OWExplorerModel();
            // component style and model
            
            fldParametersColHeaderStyleModel = new OWExplorerTableModel(1);
            fldParametersRowHeaderStyleModel = new OWExplorerTableModel(2);
            // The roots are taken from the freshly built models, so the header nodes added at the
            // end of this method land in those models.
            fldParametersStyleRoot = fldParametersStyleModel.getRoot();
            fldParametersColHeaderStyleRoot = fldParametersColHeaderStyleModel.getRoot();
            fldParametersRowHeaderStyleRoot = fldParametersRowHeaderStyleModel.getRoot();
    
            // Style for the attribute name column: white background, black 12 point plain Dialog
            // font, not editable, with a spacer image as icon.
            OWExplorerStyleInfo fldParameters_ParameterStyle = new OWExplorerStyleInfo();
            fldParameters_ParameterStyle.setDNDData(null);
            fldParameters_ParameterStyle.setOWBorder(null);
            fldParameters_ParameterStyle.setZIndex(0);
            fldParameters_ParameterStyle.setAccelerator(null);
            fldParameters_ParameterStyle.setActionCommand("");
            fldParameters_ParameterStyle.setAllowDrag(false);
            fldParameters_ParameterStyle.setAllowDrop(false);
            fldParameters_ParameterStyle.setBackground(new java.awt.Color(255, 255, 255));
        fldParameters_ParameterStyle.setComponentAttribState(null);
        OWConstraintsInfo fldParameters_ParameterStyleconstraints = new OWConstraintsInfo();
        fldParameters_ParameterStyle.setConstraints(fldParameters_ParameterStyleconstraints);
        fldParameters_ParameterStyle.setDisabledIcon(null);
        fldParameters_ParameterStyle.setDisabledSelectedIcon(null);
            fldParameters_ParameterStyle.setEditable(false);
            fldParameters_ParameterStyle.setEnabled(true);
            fldParameters_ParameterStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
            fldParameters_ParameterStyle.setForeground(new java.awt.Color(0, 0, 0));
            fldParameters_ParameterStyle.setGroupId(0);
            fldParameters_ParameterStyle.setHeight(0);
            fldParameters_ParameterStyle.setHelpID("");
            fldParameters_ParameterStyle.setHorizontalAlignment(2);
            fldParameters_ParameterStyle.setHorizontalTextPosition(11);
                OWImageInfo fldParameters_ParameterStyleicon = new OWImageInfo();
                fldParameters_ParameterStyleicon.setEmpty(false);
                fldParameters_ParameterStyleicon.setImageType("");
                fldParameters_ParameterStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
                fldParameters_ParameterStyleicon.setPathType(0);
            fldParameters_ParameterStyle.setIcon(fldParameters_ParameterStyleicon);
            fldParameters_ParameterStyle.setMenuWidget(0);
            fldParameters_ParameterStyle.setMessageID("");
            fldParameters_ParameterStyle.setMnemonic(0);
            // This name is the key that setData uses for name cells.
            fldParameters_ParameterStyle.setName("ParameterStyle");
            fldParameters_ParameterStyle.setOnAction("");
            fldParameters_ParameterStyle.setOnDragOff("");
            fldParameters_ParameterStyle.setOnDropOn("");
            fldParameters_ParameterStyle.setOnMouseClick("");
            fldParameters_ParameterStyle.setOnMouseDoubleClick("");
            fldParameters_ParameterStyle.setOnMousePopup("");
            fldParameters_ParameterStyle.setOnNodeCollapsed("");
            fldParameters_ParameterStyle.setOnNodeExpanded("");
            fldParameters_ParameterStyle.setOnNodeWillCollapse("");
            fldParameters_ParameterStyle.setOnNodeWillExpand("");
            fldParameters_ParameterStyle.setOpaque(true);
            fldParameters_ParameterStyle.setPressedIcon(null);
            fldParameters_ParameterStyle.setReserved1Tag("");
            fldParameters_ParameterStyle.setReserved2Tag("");
            fldParameters_ParameterStyle.setRolloverEnabled(false);
            fldParameters_ParameterStyle.setRolloverIcon(null);
            fldParameters_ParameterStyle.setRolloverSelectedIcon(null);
            fldParameters_ParameterStyle.setSelected(false);
            fldParameters_ParameterStyle.setSelectedIcon(null);
            fldParameters_ParameterStyle.setSort(0);
            fldParameters_ParameterStyle.setSourceKey(null);
            fldParameters_ParameterStyle.setSubThemeID("");
            fldParameters_ParameterStyle.setTabIndex(0);
            fldParameters_ParameterStyle.setTableWidget(0);
            fldParameters_ParameterStyle.setTag("");
            fldParameters_ParameterStyle.setTargetKeys(null);
            fldParameters_ParameterStyle.setText("");
            fldParameters_ParameterStyle.setThemeCompID("");
            fldParameters_ParameterStyle.setThemeID("");
            fldParameters_ParameterStyle.setToolTipText("");
            fldParameters_ParameterStyle.setToolbarWidget(1);
            fldParameters_ParameterStyle.setVerticalAlignment(0);
            fldParameters_ParameterStyle.setVerticalTextPosition(0);
            fldParameters_ParameterStyle.setVisible(true);
            fldParameters_ParameterStyle.setWidth(0);
            fldParameters_ParameterStyle.setX(0);
            fldParameters_ParameterStyle.setY(0);
            // Registered in the main style model so that cells with the style ID "ParameterStyle"
            // find it.
            fldParametersStyleModel.addStyle(fldParameters_ParameterStyle);
    
            // Style for a normal value cell; it matches ParameterStyle in colours, font and spacer
            // icon, and differs only in its name.
            OWExplorerStyleInfo fldParameters_ValueStyle = new OWExplorerStyleInfo();
            fldParameters_ValueStyle.setDNDData(null);
            fldParameters_ValueStyle.setOWBorder(null);
            fldParameters_ValueStyle.setZIndex(0);
            fldParameters_ValueStyle.setAccelerator(null);
            fldParameters_ValueStyle.setActionCommand("");
            fldParameters_ValueStyle.setAllowDrag(false);
            fldParameters_ValueStyle.setAllowDrop(false);
            fldParameters_ValueStyle.setBackground(new java.awt.Color(255, 255, 255));
        fldParameters_ValueStyle.setComponentAttribState(null);
        OWConstraintsInfo fldParameters_ValueStyleconstraints = new OWConstraintsInfo();
        fldParameters_ValueStyle.setConstraints(fldParameters_ValueStyleconstraints);
        fldParameters_ValueStyle.setDisabledIcon(null);
        fldParameters_ValueStyle.setDisabledSelectedIcon(null);
            fldParameters_ValueStyle.setEditable(false);
            fldParameters_ValueStyle.setEnabled(true);
            fldParameters_ValueStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
            fldParameters_ValueStyle.setForeground(new java.awt.Color(0, 0, 0));
            fldParameters_ValueStyle.setGroupId(0);
            fldParameters_ValueStyle.setHeight(0);
            fldParameters_ValueStyle.setHelpID("");
            fldParameters_ValueStyle.setHorizontalAlignment(2);
            fldParameters_ValueStyle.setHorizontalTextPosition(11);
                OWImageInfo fldParameters_ValueStyleicon = new OWImageInfo();
                fldParameters_ValueStyleicon.setEmpty(false);
                fldParameters_ValueStyleicon.setImageType("");
                fldParameters_ValueStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
                fldParameters_ValueStyleicon.setPathType(0);
            fldParameters_ValueStyle.setIcon(fldParameters_ValueStyleicon);
            fldParameters_ValueStyle.setMenuWidget(0);
            fldParameters_ValueStyle.setMessageID("");
            fldParameters_ValueStyle.setMnemonic(0);
            // Matched by setData for attributes without an error message and by clearValues when
            // it resets value cells.
            fldParameters_ValueStyle.setName("ValueStyle");
            fldParameters_ValueStyle.setOnAction("");
            fldParameters_ValueStyle.setOnDragOff("");
            fldParameters_ValueStyle.setOnDropOn("");
            fldParameters_ValueStyle.setOnMouseClick("");
            fldParameters_ValueStyle.setOnMouseDoubleClick("");
            fldParameters_ValueStyle.setOnMousePopup("");
            fldParameters_ValueStyle.setOnNodeCollapsed("");
            fldParameters_ValueStyle.setOnNodeExpanded("");
            fldParameters_ValueStyle.setOnNodeWillCollapse("");
            fldParameters_ValueStyle.setOnNodeWillExpand("");
            fldParameters_ValueStyle.setOpaque(true);
            fldParameters_ValueStyle.setPressedIcon(null);
            fldParameters_ValueStyle.setReserved1Tag("");
            fldParameters_ValueStyle.setReserved2Tag("");
            fldParameters_ValueStyle.setRolloverEnabled(false);
            fldParameters_ValueStyle.setRolloverIcon(null);
            fldParameters_ValueStyle.setRolloverSelectedIcon(null);
            fldParameters_ValueStyle.setSelected(false);
            fldParameters_ValueStyle.setSelectedIcon(null);
            fldParameters_ValueStyle.setSort(0);
            fldParameters_ValueStyle.setSourceKey(null);
            fldParameters_ValueStyle.setSubThemeID("");
            fldParameters_ValueStyle.setTabIndex(0);
            fldParameters_ValueStyle.setTableWidget(0);
            fldParameters_ValueStyle.setTag("");
            fldParameters_ValueStyle.setTargetKeys(null);
            fldParameters_ValueStyle.setText("");
            fldParameters_ValueStyle.setThemeCompID("");
            fldParameters_ValueStyle.setThemeID("");
            fldParameters_ValueStyle.setToolTipText("");
            fldParameters_ValueStyle.setToolbarWidget(1);
            fldParameters_ValueStyle.setVerticalAlignment(0);
            fldParameters_ValueStyle.setVerticalTextPosition(0);
            fldParameters_ValueStyle.setVisible(true);
            fldParameters_ValueStyle.setWidth(0);
            fldParameters_ValueStyle.setX(0);
            fldParameters_ValueStyle.setY(0);
            fldParametersStyleModel.addStyle(fldParameters_ValueStyle);
    
            // Style for a value cell that shows an error message instead of a value; it differs
            // from ValueStyle only in its foreground colour, its icon and its name.
            OWExplorerStyleInfo fldParameters_ErrorStyle = new OWExplorerStyleInfo();
            fldParameters_ErrorStyle.setDNDData(null);
            fldParameters_ErrorStyle.setOWBorder(null);
            fldParameters_ErrorStyle.setZIndex(0);
            fldParameters_ErrorStyle.setAccelerator(null);
            fldParameters_ErrorStyle.setActionCommand("");
            fldParameters_ErrorStyle.setAllowDrag(false);
            fldParameters_ErrorStyle.setAllowDrop(false);
            fldParameters_ErrorStyle.setBackground(new java.awt.Color(255, 255, 255));
        fldParameters_ErrorStyle.setComponentAttribState(null);
        OWConstraintsInfo fldParameters_ErrorStyleconstraints = new OWConstraintsInfo();
        fldParameters_ErrorStyle.setConstraints(fldParameters_ErrorStyleconstraints);
        fldParameters_ErrorStyle.setDisabledIcon(null);
        fldParameters_ErrorStyle.setDisabledSelectedIcon(null);
            fldParameters_ErrorStyle.setEditable(false);
            fldParameters_ErrorStyle.setEnabled(true);
            fldParameters_ErrorStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
            // Red foreground colour (255, 0, 51), so error text stands out from the black values.
            fldParameters_ErrorStyle.setForeground(new java.awt.Color(255, 0, 51));
            fldParameters_ErrorStyle.setGroupId(0);
            fldParameters_ErrorStyle.setHeight(0);
            fldParameters_ErrorStyle.setHelpID("");
            fldParameters_ErrorStyle.setHorizontalAlignment(2);
            fldParameters_ErrorStyle.setHorizontalTextPosition(11);
                OWImageInfo fldParameters_ErrorStyleicon = new OWImageInfo();
                fldParameters_ErrorStyleicon.setEmpty(false);
                fldParameters_ErrorStyleicon.setImageType("");
                // Failure icon shown next to the error message, in place of the spacer used by the
                // other cell styles.
                fldParameters_ErrorStyleicon.setPath("com.obviro.devicedriver.base.icons.failed.png");
                fldParameters_ErrorStyleicon.setPathType(0);
            fldParameters_ErrorStyle.setIcon(fldParameters_ErrorStyleicon);
            fldParameters_ErrorStyle.setMenuWidget(0);
            fldParameters_ErrorStyle.setMessageID("");
            fldParameters_ErrorStyle.setMnemonic(0);
            fldParameters_ErrorStyle.setName("ErrorStyle");
            fldParameters_ErrorStyle.setOnAction("");
            fldParameters_ErrorStyle.setOnDragOff("");
            fldParameters_ErrorStyle.setOnDropOn("");
            fldParameters_ErrorStyle.setOnMouseClick("");
            fldParameters_ErrorStyle.setOnMouseDoubleClick("");
            fldParameters_ErrorStyle.setOnMousePopup("");
            fldParameters_ErrorStyle.setOnNodeCollapsed("");
            fldParameters_ErrorStyle.setOnNodeExpanded("");
            fldParameters_ErrorStyle.setOnNodeWillCollapse("");
            fldParameters_ErrorStyle.setOnNodeWillExpand("");
            fldParameters_ErrorStyle.setOpaque(true);
            fldParameters_ErrorStyle.setPressedIcon(null);
            fldParameters_ErrorStyle.setReserved1Tag("");
            fldParameters_ErrorStyle.setReserved2Tag("");
            fldParameters_ErrorStyle.setRolloverEnabled(false);
            fldParameters_ErrorStyle.setRolloverIcon(null);
            fldParameters_ErrorStyle.setRolloverSelectedIcon(null);
            fldParameters_ErrorStyle.setSelected(false);
            fldParameters_ErrorStyle.setSelectedIcon(null);
            fldParameters_ErrorStyle.setSort(0);
            fldParameters_ErrorStyle.setSourceKey(null);
            fldParameters_ErrorStyle.setSubThemeID("");
            fldParameters_ErrorStyle.setTabIndex(0);
            fldParameters_ErrorStyle.setTableWidget(0);
            fldParameters_ErrorStyle.setTag("");
            fldParameters_ErrorStyle.setTargetKeys(null);
            fldParameters_ErrorStyle.setText("");
            fldParameters_ErrorStyle.setThemeCompID("");
            fldParameters_ErrorStyle.setThemeID("");
            fldParameters_ErrorStyle.setToolTipText("");
            fldParameters_ErrorStyle.setToolbarWidget(1);
            fldParameters_ErrorStyle.setVerticalAlignment(0);
            fldParameters_ErrorStyle.setVerticalTextPosition(0);
            fldParameters_ErrorStyle.setVisible(true);
            fldParameters_ErrorStyle.setWidth(0);
            fldParameters_ErrorStyle.setX(0);
            fldParameters_ErrorStyle.setY(0);
            fldParametersStyleModel.addStyle(fldParameters_ErrorStyle);
    
            // Header style: bold white text centred on a blue background (49, 140, 206), disabled,
            // with no icon.
            OWExplorerStyleInfo fldParameters_Header_HeaderStyle = new OWExplorerStyleInfo();
            fldParameters_Header_HeaderStyle.setDNDData(null);
            fldParameters_Header_HeaderStyle.setOWBorder(null);
            fldParameters_Header_HeaderStyle.setZIndex(0);
            fldParameters_Header_HeaderStyle.setAccelerator(null);
            fldParameters_Header_HeaderStyle.setActionCommand("");
            fldParameters_Header_HeaderStyle.setAllowDrag(false);
            fldParameters_Header_HeaderStyle.setAllowDrop(false);
            fldParameters_Header_HeaderStyle.setBackground(new java.awt.Color(49, 140, 206));
        fldParameters_Header_HeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo fldParameters_Header_HeaderStyleconstraints = new OWConstraintsInfo();
        fldParameters_Header_HeaderStyle.setConstraints(fldParameters_Header_HeaderStyleconstraints);
        fldParameters_Header_HeaderStyle.setDisabledIcon(null);
        fldParameters_Header_HeaderStyle.setDisabledSelectedIcon(null);
            fldParameters_Header_HeaderStyle.setEditable(false);
            fldParameters_Header_HeaderStyle.setEnabled(false);
            fldParameters_Header_HeaderStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
            fldParameters_Header_HeaderStyle.setForeground(new java.awt.Color(255, 255, 255));
            fldParameters_Header_HeaderStyle.setGroupId(0);
            fldParameters_Header_HeaderStyle.setHeight(0);
            fldParameters_Header_HeaderStyle.setHelpID("");
            fldParameters_Header_HeaderStyle.setHorizontalAlignment(0);
            fldParameters_Header_HeaderStyle.setHorizontalTextPosition(0);
            fldParameters_Header_HeaderStyle.setIcon(null);
            fldParameters_Header_HeaderStyle.setMenuWidget(0);
            fldParameters_Header_HeaderStyle.setMessageID("");
            fldParameters_Header_HeaderStyle.setMnemonic(0);
            fldParameters_Header_HeaderStyle.setName("HeaderStyle");
            fldParameters_Header_HeaderStyle.setOnAction("");
            fldParameters_Header_HeaderStyle.setOnDragOff("");
            fldParameters_Header_HeaderStyle.setOnDropOn("");
            fldParameters_Header_HeaderStyle.setOnMouseClick("");
            fldParameters_Header_HeaderStyle.setOnMouseDoubleClick("");
            fldParameters_Header_HeaderStyle.setOnMousePopup("");
            fldParameters_Header_HeaderStyle.setOnNodeCollapsed("");
            fldParameters_Header_HeaderStyle.setOnNodeExpanded("");
            fldParameters_Header_HeaderStyle.setOnNodeWillCollapse("");
            fldParameters_Header_HeaderStyle.setOnNodeWillExpand("");
            fldParameters_Header_HeaderStyle.setOpaque(true);
            fldParameters_Header_HeaderStyle.setPressedIcon(null);
            fldParameters_Header_HeaderStyle.setReserved1Tag("");
            fldParameters_Header_HeaderStyle.setReserved2Tag("");
            fldParameters_Header_HeaderStyle.setRolloverEnabled(false);
            fldParameters_Header_HeaderStyle.setRolloverIcon(null);
            fldParameters_Header_HeaderStyle.setRolloverSelectedIcon(null);
            fldParameters_Header_HeaderStyle.setSelected(false);
            fldParameters_Header_HeaderStyle.setSelectedIcon(null);
            fldParameters_Header_HeaderStyle.setSort(0);
            fldParameters_Header_HeaderStyle.setSourceKey(null);
            fldParameters_Header_HeaderStyle.setSubThemeID("");
            fldParameters_Header_HeaderStyle.setTabIndex(0);
            fldParameters_Header_HeaderStyle.setTableWidget(0);
            fldParameters_Header_HeaderStyle.setTag("");
            fldParameters_Header_HeaderStyle.setTargetKeys(null);
            fldParameters_Header_HeaderStyle.setText("");
            fldParameters_Header_HeaderStyle.setThemeCompID("");
            fldParameters_Header_HeaderStyle.setThemeID("");
            fldParameters_Header_HeaderStyle.setToolTipText("");
            fldParameters_Header_HeaderStyle.setToolbarWidget(1);
            fldParameters_Header_HeaderStyle.setVerticalAlignment(0);
            fldParameters_Header_HeaderStyle.setVerticalTextPosition(0);
            fldParameters_Header_HeaderStyle.setVisible(true);
            fldParameters_Header_HeaderStyle.setWidth(0);
            fldParameters_Header_HeaderStyle.setX(0);
            fldParameters_Header_HeaderStyle.setY(0);
            // The same style instance goes into both the column and the row header models, so a
            // change to it affects both headers.
            fldParametersColHeaderStyleModel.addStyle(fldParameters_Header_HeaderStyle);
            fldParametersRowHeaderStyleModel.addStyle(fldParameters_Header_HeaderStyle);
     
             // First column header, labelled "Name", drawn with HeaderStyle.
             IOWExplorerNode fldParameters1fldParametersColHeaderStyleRootItem = new OWExplorerNode();
            fldParameters1fldParametersColHeaderStyleRootItem.setText("Name");
            fldParameters1fldParametersColHeaderStyleRootItem.setName("");
            fldParameters1fldParametersColHeaderStyleRootItem.setStyleID("HeaderStyle");
            fldParameters1fldParametersColHeaderStyleRootItem.setValue("");
            // Each header node is wrapped in a container before it is added, since the root holds
            // containers rather than bare nodes.
            IOWExplorerNodeContainer fldParameters1fldParametersColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldParameters1fldParametersColHeaderStyleRootItem);
            fldParametersColHeaderStyleRoot.add(fldParameters1fldParametersColHeaderStyleRootItemContainer);
             // Second column header, labelled "Value"; the order of these two additions sets the
             // column order.
             IOWExplorerNode fldParameters2fldParametersColHeaderStyleRootItem = new OWExplorerNode();
            fldParameters2fldParametersColHeaderStyleRootItem.setText("Value");
            fldParameters2fldParametersColHeaderStyleRootItem.setName("");
            fldParameters2fldParametersColHeaderStyleRootItem.setStyleID("HeaderStyle");
            fldParameters2fldParametersColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer fldParameters2fldParametersColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldParameters2fldParametersColHeaderStyleRootItem);
            fldParametersColHeaderStyleRoot.add(fldParameters2fldParametersColHeaderStyleRootItemContainer);
        }
		public IOWGStandardPanel editorPanel = null;
        /**
         * Border panel whose title shows the bean title; this class only declares it as null, so
         * it must be set before clearForm, initForm, setData or setFormTitle run.
         */
        public RCTitleBorderPanelGENERIC refTitle = null;
        /**
         * clears all fields in the form
         */
        public void clearForm(){
            // Clears the border title and swaps in a new empty root, so every row is dropped while
            // the column headers stay in their own model.
            refTitle.setBorderTitle("");
            IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("","","","");
            fldParameters.setRoot(_root);
            fldParameters.refresh();
        }
        public void clearValues()
        {
            // Blanks only the value column and keeps the attribute names and the rows themselves.
            IOWExplorerNodeContainer _root  = fldParameters.getRoot();
            Vector                   _rows  = _root.getChildren();
            // A root with no children list counts as zero rows, so the loop is skipped and only
            // the refresh runs.
            int                      _size  = (_rows==null) ? 0 : _rows.size();
            Vector                   _cells = null;
            IOWExplorerNodeContainer _row   = null;
            OWExplorerNodeContainer  _cell  = null;

            for (int i=0 ; i<_size ; i++) {
                _row  = (IOWExplorerNodeContainer)_rows.get(i);
                _cells = _row.getChildren();
                // Index 1 is the value cell that setData adds after the name cell; a row with
                // fewer than two cells would make this get throw.
                _cell = (OWExplorerNodeContainer)_cells.get(1);
                _cell.getNode().setText("");
                // Resetting the style turns a row that showed an error back into a normal value
                // row; for example, a red "timeout" cell becomes an empty black cell.
                _cell.getNode().setStyleID("ValueStyle");
            }
            // One refresh after the loop redraws all changed cells together.
            fldParameters.refresh();
        }

        /**
         * Retrieves the data from the screen.
         */
        @Override
        public IOWBaseBean getData()
        {
            // Returns null, so no bean is collected from this form's screen.
            if (log.isDebugEnabled()) log.debug("getData");
            return null;
        }
        /**
         * Initializes the form.
         */
        public void initForm(){
            if (log.isDebugEnabled()) log.debug("initForm");
            // Only the border title is reset; the table rows are left as they are.
            refTitle.setBorderTitle("");
        }
        /**
         * Checks, if a form is valid.
         * @return false, if the form contains any errors.
         */
        @Override
        public boolean isDataValid(){
            // Always reports the form as valid, since nothing on it can be edited.
            return true;
        }

        /**
         * Sets the data to the screen.
         */
        @Override
        public void setData(IOWBaseBean pData){
            if (log.isDebugEnabled()) log.debug("setData - enter");
            try {
                // The bean must be a CliAttributeShowData; any other type throws
                // ClassCastException, which the catch block below shows to the user.
                CliAttributeShowData     _data   =  (CliAttributeShowData)pData;
                refTitle.setBorderTitle(_data.getTitle());
                // A new root is built and swapped in only after every row is ready, so a failure
                // part way through leaves the old rows on screen, although the border title may
                // already show the new title.
                IOWExplorerNodeContainer _root   =  new OWExplorerNodeContainer("","","","");
                int                      _size   =  0;
                CliCollectedAttribute    _attrib = null;
                OWExplorerNodeContainer  _row    = null;
                OWBaseVector             _attribs = _data.getAttributes();
                // A null attribute list is treated as empty, which leaves a table with headers and
                // no rows.
                _size = (_attribs==null) ? 0 : _attribs.size();

                for (int i=0 ; i<_size ; i++) {
                    // The count comes from the list returned by getAttributes(), while each
                    // element is read through the indexed getter.
                    _attrib = _data.getAttributes(i);
                    //  fldParameters
                    _row  = new OWExplorerNodeContainer("","","","");
                    // Name cell built from the attribute's name, ID and ParameterStyle. Appending
                    // "" turns a null name into the text "null".
                    _row.add(new OWExplorerNodeContainer("",_attrib.getName()+"",_attrib.getID(),"ParameterStyle"));
                    // When MiscUtil.isEmpty reports no error message, the cell shows the value,
                    // with a null value shown as "". Otherwise the cell shows the error message in
                    // ErrorStyle. For example, name "mtu" with value "1500" gives a "1500" cell,
                    // while the same name with error "timeout" gives a red "timeout" cell.
                    if (MiscUtil.isEmpty(_attrib.getErrorMessage()))
                        _row.add(new OWExplorerNodeContainer("",(_attrib.getValue()==null ? "" : _attrib.getValue()),_attrib.getID(),"ValueStyle"));
                    else
                        _row.add(new OWExplorerNodeContainer("",_attrib.getErrorMessage(),_attrib.getID(),"ErrorStyle"));

                    // Rows are added in list order, so the table keeps the order of the bean's
                    // attributes.
                    _root.add(_row);
                }
                // Replacing the root discards every earlier row; refresh then redraws the table.
                fldParameters.setRoot(_root);
                fldParameters.refresh();
            } catch (Exception e) {
            	// Errors are shown in a dialog and not rethrown, so callers of setData never see
            	// them.
            	GuiUtil.showError(this, e);
            }
        }
    
            /**
             * Sets only the border title and leaves the table untouched.
             */
            public void setFormTitle(String pTitle){
            refTitle.setBorderTitle(pTitle);
        }

    /**
     * On an event, hands the event to storeModel and then calls the subclass's setScreenData, in
     * that order.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }

    public void exceptionOccurred(Exception pException) {
              // Failures are only printed to the standard error stream; nothing is shown in the
              // form.
              pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
              // A disconnect is only reported on the standard error stream, together with the
              // given reason.
              System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
    
}
