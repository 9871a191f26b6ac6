/*
 * Defines an abstract options form where the user enters a regular expression for interface
 * descriptions, picks a type filter mode ("ALL", "INCLUDE" or "EXCLUDE"), ticks interface types in
 * a two-column table and chooses whether interfaces are created as ports. Every constructor calls
 * onGenericCreate, which fills the filter combobox entries and the table styles. setData copies a
 * bean into the widgets and rebuilds the table rows from SdkTypeDefs.IF_TYPES. isDataValid reads
 * the widgets back into a new bean, which getData then returns. handleTrigger sends the three
 * trigger names to their handlers. setData and isDataValid share one row layout: a name cell
 * first, then a checkbox cell whose name is the numeric type and whose value is "true" or "false".
 * Subclasses supply the screen-data, model and reference methods.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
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
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.SdkTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.IfTableResynOptions;
import com.obviro.redcell.devicedriver.base.sdk.widgets.RegExDialogResponse;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
* <p>Title: IfTableResyncOptions</p>
*/
public abstract class IfTableResyncOptionsGENERIC extends OWFCParentPanel implements  IOWEventListener,  IOWFormUserMethods,  IOWRuntimeForm, IDataForm  {

	private String id = null;	

    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

                                                            /**
                                                             * Backing store for getTitle. setTitle writes it
                                                             * after passing the value to the superclass, so both
                                                             * stay in step. It starts as an empty string, so
                                                             * getTitle returns "" until setTitle is called.
                                                             */
                                                            protected String P1_title = "";

                                                                           	public IOWGStandardPanel P2 = null;

                       

    
/** Button for testing regular expressions*/
                            protected String btnTestIfDesc_text = new String();
                public IOWGButton btnTestIfDesc = null;

    
/** Indicates if interfaces should be created as ports.*/
                            protected boolean fldCreateAsPort_selected;
                            /**
                             * Label text for the create-as-port check box. The widget's selection
                             * is what isDataValid reads, through fldCreateAsPort.isSelected().
                             */
                            protected String fldCreateAsPort_text = new String();
                /**
                 * setData ticks this from the bean's create-as-ports flag. isDataValid copies its
                 * state back unchanged, whatever filter mode is chosen.
                 */
                public IOWGCheckBox fldCreateAsPort = null;

    
/** Description filter for interfaces*/
                            protected String fldIfDescPattern_text = new String();
                /**
                 * Its text is stored as the bean's description regex with no check in this form.
                 * testIfDescClicked can replace the text with the expression the user accepts in
                 * the regex dialog.
                 */
                public IOWGTextField fldIfDescPattern = null;


    
/** combobox filter style model for fldIfTypeFilter*/
                                protected OWExplorerModel fldIfTypeFilterStyleModel = null;
/** combobox filter style model for fldIfTypeFilter*/
                                protected OWExplorerTableModel fldIfTypeFilterColHeaderStyleModel = null;
/** combobox filter style model for fldIfTypeFilter*/
                                protected OWExplorerTableModel fldIfTypeFilterRowHeaderStyleModel = null;
/** combobox filter node container for fldIfTypeFilter*/
                                protected IOWExplorerNodeContainer fldIfTypeFilterStyleRoot = null;
/** combobox filter node container for fldIfTypeFilter*/
                                protected IOWExplorerNodeContainer fldIfTypeFilterColHeaderStyleRoot = null;
/** combobox filter node container for fldIfTypeFilter*/
                                protected IOWExplorerNodeContainer fldIfTypeFilterRowHeaderStyleRoot = null;
/** used by Explorer getSelectedText*/
                            protected String fldIfTypeFilter_selectedItem = new String(); 
/** used by Explorer getSelectedText*/
                            protected String fldIfTypeFilter_selectedText = new String(); 
/** used by Explorer getSelectedText*/
                            protected String fldIfTypeFilter_selectedValue = new String(); 
/** combobox filter for fldIfTypeFilter*/
                        public IOWGDataWidget fldIfTypeFilter = null;

    
/** table style model for fldIfTypes*/
                                protected OWExplorerModel fldIfTypesStyleModel = null;
/** table style model for fldIfTypes*/
                                protected OWExplorerTableModel fldIfTypesColHeaderStyleModel = null;
/** table style model for fldIfTypes*/
                                protected OWExplorerTableModel fldIfTypesRowHeaderStyleModel = null;
/** table node container for fldIfTypes*/
                                protected IOWExplorerNodeContainer fldIfTypesStyleRoot = null;
/** table node container for fldIfTypes*/
                                protected IOWExplorerNodeContainer fldIfTypesColHeaderStyleRoot = null;
/** table node container for fldIfTypes*/
                                protected IOWExplorerNodeContainer fldIfTypesRowHeaderStyleRoot = null;
/** used by Explorer getSelectedText*/
                            protected String fldIfTypes_selectedItem = new String(); 
/** used by Explorer getSelectedText*/
                            protected String fldIfTypes_selectedText = new String(); 
/** used by Explorer getSelectedText*/
                            protected String fldIfTypes_selectedValue = new String(); 
/** table for fldIfTypes*/
                        public IOWGDataWidget fldIfTypes = null;


    
/** Label for creating interfaces as ports*/
                            protected String lblCreateAsPort_text = new String();
                public IOWGLabel lblCreateAsPort = null;

    
/** Label for interface description filter*/
                            protected String lblIfDescPattern_text = new String();
                public IOWGLabel lblIfDescPattern = null;

    
/** Label for interface type filter*/
                            protected String lblIfTypeFilter_text = new String();
                public IOWGLabel lblIfTypeFilter = null;

    
/** label to let users know they are selecting the ports of interest.*/
                            protected String lblIfTypes_text = new String();
                /**
                 * filterTypeChanged enables and disables this label together with the fldIfTypes
                 * table, so the label's look follows the table's state.
                 */
                public IOWGLabel lblIfTypes = null;

    
/** Help message*/
                            protected String lblMsg_text = new String();
                public IOWGLabel lblMsg = null;

    /**
     * Only delegates to the superclass; kept as a hook for subclasses.
     */
    public void onShow() {
        super.onShow();
    }

    /**
     * Supplied by subclasses. handleTrigger tells the form controller not to use it after each
     * handled trigger.
     */
    public abstract void getScreenData();

    /**
     * Supplied by subclasses. action calls it right after storing the event's model, so it should
     * refresh the widgets from the stored model.
     */
    public abstract void setScreenData();
    	
	/**
	 * 
	 * @param pReference
	 */
	public abstract void setReference(boolean pReference);
	/**
	 * 
	 * @return
	 */
	public abstract boolean getReference();

	/**
	 * Bean that getData returns. setData replaces it with the caller's bean, or a fresh one when
	 * given null. Each call to isDataValid replaces it with a fresh bean built from the widgets,
	 * even when validation then fails. It is null until one of those two methods runs.
	 */
	private IfTableResynOptions data = null;

	/**
	 * Keyed by the runtime class, so log lines from a subclass instance appear under the
	 * subclass's name. Only testIfDescClicked writes to it.
	 */
	private Logger log = Logger.getLogger(this.getClass());


    /**
     * All three constructors follow the same two steps: set an empty framework name, then build
     * the combobox and table models through onGenericCreate. Because onGenericCreate runs inside
     * this constructor, a subclass override of it runs before the subclass's own field
     * initializers have run.
     */
    public IfTableResyncOptionsGENERIC() {
        super();
        setFrameworkName("");
	   	   this.onGenericCreate();		    }

	/**
	 * Has no explicit super call, so Java runs the superclass's no-argument constructor before
	 * setId.
	 */
	public IfTableResyncOptionsGENERIC(String pId) {
		setId(pId);
        setFrameworkName("");
	   	   this.onGenericCreate();
	}



    /**
     * Passes the property table to the superclass constructor before the shared setup steps.
     */
    public IfTableResyncOptionsGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
	   	   this.onGenericCreate();		    }

    /**
     * Only delegates to the superclass.
     */
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Only delegates to the superclass; it does not clear data or the widget models.
     */
    public void onClose () {
        super.onClose();
    }


    /**
     * Builds the combobox model and then the table model. The two calls do not depend on each
     * other. Each one assigns the style and root fields that the rest of the form reads, so both
     * must finish before setData or isDataValid uses the widgets.
     */
    public void onGenericCreate() {
	   this.__fldIfTypeFilterInit();
	   this.__fldIfTypesInit();

    }

    /**
     * Empty: no listeners are registered here. Triggers reach this form only through
     * handleTrigger.
     */
    public void initListeners() throws Exception {
	}

    /**
     * Supplied by subclasses. It returns the Vector for the given model name, and the
     * single-argument storeModel passes null as that name.
     */
    public abstract Vector readModel(String pModelName);

    /**
     * Convenience overload that stores under no model name by passing null to the abstract
     * two-argument form.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        this.storeModel(null, pRuntimeObject);
    }

    /**
     * Supplied by subclasses. action reaches the storing path with the incoming event before it
     * refreshes the screen.
     */
    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);


    /**
     * Fixed design width. getFormHeight pairs with it, and neither value depends on the widgets'
     * contents.
     */
    public int getFormWidth() {
        return 607;
    }

    public int getFormHeight() {
        return 419;
    }

    /**
     * Routes trigger names to handlers. Names containing a dot go to the superclass.
     * "filterTypeTrg", "initTrg" and "tstIfDescTrg" run their handlers. Any other name without a
     * dot falls through and does nothing. Names are compared exactly, so case matters, and a null
     * name throws on indexOf.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {

            // A dot in the name marks a trigger this form does not handle itself. For example,
            // "x.y" reaches super.handleTrigger, while "filterTypeTrg" goes on to the equals
            // checks.
            if (pTriggerName.indexOf(".") > -1) 
            {
                super.handleTrigger(pTriggerName);
                return;
            }            
            
                                            
            else if (pTriggerName.equals("filterTypeTrg"))
            {
 /**
 *  	Event Handler
 */
                this.filterTypeChanged();
                // After a handler runs, the controller is told not to use getScreenData, so the
                // widget changes made by the handler are not overwritten. The null check lets
                // handlers run when no controller is attached.
                if (getFormController() != null) 
                getFormController().setUseGetScreenData(false);
                return;
            }
                                            
            else if (pTriggerName.equals("initTrg"))
            {
 /**
 *  	Form Event Handler
 */
                this.initForm();
                // Same controller step as the other branches, applied after the empty initForm
                // handler.
                if (getFormController() != null) 
                getFormController().setUseGetScreenData(false);
                return;
            }
                                            
            else if (pTriggerName.equals("tstIfDescTrg"))
            {
 /**
 *  	Event Handler
 */
                this.testIfDescClicked();
                // Same controller step, applied after the regex dialog has closed, whether the
                // user confirmed or cancelled it.
                if (getFormController() != null) 
                getFormController().setUseGetScreenData(false);
                return;
            }
            
                                                        
        }
        catch(Exception ex) {
            // Rethrows unchanged, so the caller sees the handler's own exception. The three
            // handlers shown catch their own exceptions, so mostly failures from the superclass
            // path reach here.
            throw ex;
        }
    }

    /**
     * Walks only the direct child components. Each child that is a runtime form first receives
     * this form's controller and then stops its listeners. The order matters: a child stops with
     * the controller it was just given. Children that are not runtime forms are skipped.
     */
    public void stopListeners() throws Exception {
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            // The instanceof test selects which children are processed. Nested forms deeper than
            // one level are reached only if a child's own stopListeners recurses.
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static, so the form's metadata can be read without creating an instance. It returns a new
     * info object on every call, holding the short name, the full class name, an empty tooltip and
     * a title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imagInfo = new OWImageInfo();
        OWFormAssociationSet _assoc = new OWFormAssociationSet();
        Vector _vec = new Vector();

        _info.setFormName("IfTableResyncOptions");
        // The full form name refers to the concrete class that extends this one, not to this
        // abstract class.
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.IfTableResyncOptions");
        _info.setToolTipText("");

        
        _info.setTitle("IfTableResyncOptions");


        return _info;
    }


    /**
     * Returns the cached title, not a value read back from the superclass.
     */
    public String getTitle() {
        return P1_title;
    }
    /**
     * The superclass is updated first, so the cached field changes only if that call returns
     * normally.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        P1_title = pValue;
    }



    /** Combobox Initialization for fldIfTypeFilter*/
    private void __fldIfTypeFilterInit() {

        

            //create model
            fldIfTypeFilterStyleModel = new OWExplorerModel();

            //create headers
            fldIfTypeFilterColHeaderStyleModel = new OWExplorerTableModel(1);
            // The column and row header models are built with different constructor arguments but
            // are filled the same way. The combobox adds styles only to the main model.
            fldIfTypeFilterRowHeaderStyleModel = new OWExplorerTableModel(2);
            // The three roots are cached in fields so that entries can be added under them below,
            // without asking the models again.
            fldIfTypeFilterStyleRoot = fldIfTypeFilterStyleModel.getRoot();
            fldIfTypeFilterColHeaderStyleRoot = fldIfTypeFilterColHeaderStyleModel.getRoot();
            fldIfTypeFilterRowHeaderStyleRoot = fldIfTypeFilterRowHeaderStyleModel.getRoot();

            
                
                    //Create Style1
                    OWExplorerStyleInfo fldIfTypeFilter_DefaultStyle  = new OWExplorerStyleInfo();
                    
                        
                        
                            fldIfTypeFilter_DefaultStyle.setDNDData(null);
                        
                            fldIfTypeFilter_DefaultStyle.setOWBorder(null);
                        
                            fldIfTypeFilter_DefaultStyle.setZIndex(0);
                        
                            fldIfTypeFilter_DefaultStyle.setAccelerator(null);
                        
                            fldIfTypeFilter_DefaultStyle.setActionCommand("");
                        
                            fldIfTypeFilter_DefaultStyle.setAllowDrag(false);
                        
                            fldIfTypeFilter_DefaultStyle.setAllowDrop(false);
                        
                            // Light grey RGB background for every combobox entry, since all three
                            // entries below use DefaultStyle.
                            fldIfTypeFilter_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
                        
                            fldIfTypeFilter_DefaultStyle.setComponentAttribState(null);
                        
                                OWConstraintsInfo fldIfTypeFilter_DefaultStyleconstraints  = new OWConstraintsInfo();
                            fldIfTypeFilter_DefaultStyle.setConstraints(fldIfTypeFilter_DefaultStyleconstraints);
                            
                            fldIfTypeFilter_DefaultStyle.setDisabledIcon(null);
                        
                            fldIfTypeFilter_DefaultStyle.setDisabledSelectedIcon(null);
                        
                            // Combobox entries are not editable, so the selected value is one of
                            // the three values below.
                            fldIfTypeFilter_DefaultStyle.setEditable(false);
                        
                            fldIfTypeFilter_DefaultStyle.setEnabled(true);
                        
                            // Java font style 0 is plain, at 12 points.
                            fldIfTypeFilter_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
                        
                            fldIfTypeFilter_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
                        
                            fldIfTypeFilter_DefaultStyle.setGroupId(0);
                        
                            fldIfTypeFilter_DefaultStyle.setHeight(0);
                        
                            fldIfTypeFilter_DefaultStyle.setHelpID("");
                        
                            fldIfTypeFilter_DefaultStyle.setHorizontalAlignment(2);
                        
                            fldIfTypeFilter_DefaultStyle.setHorizontalTextPosition(11);
                        
                                OWImageInfo fldIfTypeFilter_DefaultStyleicon  = new OWImageInfo();
                                fldIfTypeFilter_DefaultStyleicon.setEmpty(false);
                                fldIfTypeFilter_DefaultStyleicon.setImageType("");
                                // The icon is loaded by path string. A path that cannot be
                                // resolved affects only the icon, not the entry's value.
                                fldIfTypeFilter_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
                                fldIfTypeFilter_DefaultStyleicon.setPathType(0);
                            fldIfTypeFilter_DefaultStyle.setIcon(fldIfTypeFilter_DefaultStyleicon);
                            
                            fldIfTypeFilter_DefaultStyle.setMenuWidget(0);
                        
                            fldIfTypeFilter_DefaultStyle.setMessageID("");
                        
                            fldIfTypeFilter_DefaultStyle.setMnemonic(0);
                        
                            // Entries refer to a style by this name through setStyleID, so
                            // renaming it means changing the three setStyleID("DefaultStyle")
                            // calls below as well.
                            fldIfTypeFilter_DefaultStyle.setName("DefaultStyle");
                        
                            fldIfTypeFilter_DefaultStyle.setOnAction("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnDragOff("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnDropOn("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnMouseClick("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnMouseDoubleClick("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnMousePopup("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnNodeCollapsed("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnNodeExpanded("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnNodeWillCollapse("");
                        
                            fldIfTypeFilter_DefaultStyle.setOnNodeWillExpand("");
                        
                            fldIfTypeFilter_DefaultStyle.setOpaque(true);
                        
                            fldIfTypeFilter_DefaultStyle.setPressedIcon(null);
                        
                            fldIfTypeFilter_DefaultStyle.setReserved1Tag("");
                        
                            fldIfTypeFilter_DefaultStyle.setReserved2Tag("");
                        
                            fldIfTypeFilter_DefaultStyle.setRolloverEnabled(false);
                        
                            fldIfTypeFilter_DefaultStyle.setRolloverIcon(null);
                        
                            fldIfTypeFilter_DefaultStyle.setRolloverSelectedIcon(null);
                        
                            fldIfTypeFilter_DefaultStyle.setSelected(false);
                        
                            fldIfTypeFilter_DefaultStyle.setSelectedIcon(null);
                        
                            fldIfTypeFilter_DefaultStyle.setSort(0);
                        
                            fldIfTypeFilter_DefaultStyle.setSourceKey(null);
                        
                            fldIfTypeFilter_DefaultStyle.setSubThemeID("");
                        
                            fldIfTypeFilter_DefaultStyle.setTabIndex(0);
                        
                            fldIfTypeFilter_DefaultStyle.setTableWidget(0);
                        
                            fldIfTypeFilter_DefaultStyle.setTag("");
                        
                            fldIfTypeFilter_DefaultStyle.setTargetKeys(null);
                        
                            fldIfTypeFilter_DefaultStyle.setText("");
                        
                            fldIfTypeFilter_DefaultStyle.setThemeCompID("");
                        
                            fldIfTypeFilter_DefaultStyle.setThemeID("");
                        
                            fldIfTypeFilter_DefaultStyle.setToolTipText("");
                        
                            fldIfTypeFilter_DefaultStyle.setToolbarWidget(1);
                        
                            fldIfTypeFilter_DefaultStyle.setVerticalAlignment(0);
                        
                            fldIfTypeFilter_DefaultStyle.setVerticalTextPosition(0);
                        
                            fldIfTypeFilter_DefaultStyle.setVisible(true);
                        
                            fldIfTypeFilter_DefaultStyle.setWidth(0);
                        
                            fldIfTypeFilter_DefaultStyle.setX(0);
                        
                            fldIfTypeFilter_DefaultStyle.setY(0);
                        
                        
                            
                            // Registers the style with the model. The entries below can resolve
                            // "DefaultStyle" only through this registration.
                            fldIfTypeFilterStyleModel.addStyle(fldIfTypeFilter_DefaultStyle);

             



        

                    
                    
                        
                            // First combobox entry. Its value "ALL" is the one that
                            // filterTypeChanged and isDataValid treat as no type filtering,
                            // disabling the table and storing null types.
                            OWExplorerNode fldIfTypeFilter1fldIfTypeFilterStyleRootItem = new OWExplorerNode();
                            fldIfTypeFilter1fldIfTypeFilterStyleRootItem.setText("Include All Types");

                     
                            
                            fldIfTypeFilter1fldIfTypeFilterStyleRootItem.setName("");
                        

                            fldIfTypeFilter1fldIfTypeFilterStyleRootItem.setStyleID("DefaultStyle");

                            // Compared with equals in filterTypeChanged and isDataValid, so this
                            // exact spelling and case are required.
                            fldIfTypeFilter1fldIfTypeFilterStyleRootItem.setValue("ALL");

                        
                            OWExplorerNodeContainer fldIfTypeFilter1fldIfTypeFilterStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypeFilter1fldIfTypeFilterStyleRootItem);
                        
                            // Entries are added in display order: all, include, exclude.
                            fldIfTypeFilterStyleRoot.add(fldIfTypeFilter1fldIfTypeFilterStyleRootItemContainer);
                    
                   


                    
                    
                        
                            OWExplorerNode fldIfTypeFilter2fldIfTypeFilterStyleRootItem = new OWExplorerNode();
                            fldIfTypeFilter2fldIfTypeFilterStyleRootItem.setText("Include Selected Types");

                     
                            
                            fldIfTypeFilter2fldIfTypeFilterStyleRootItem.setName("");
                        

                            fldIfTypeFilter2fldIfTypeFilterStyleRootItem.setStyleID("DefaultStyle");

                            // "INCLUDE" and "EXCLUDE" are not compared anywhere here. Both enable
                            // the table and require at least one ticked type in isDataValid. The
                            // bean receives the raw value through setIfTypesFilter.
                            fldIfTypeFilter2fldIfTypeFilterStyleRootItem.setValue("INCLUDE");

                        
                            OWExplorerNodeContainer fldIfTypeFilter2fldIfTypeFilterStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypeFilter2fldIfTypeFilterStyleRootItem);
                        
                            fldIfTypeFilterStyleRoot.add(fldIfTypeFilter2fldIfTypeFilterStyleRootItemContainer);
                    
                   


                    
                    
                        
                            OWExplorerNode fldIfTypeFilter3fldIfTypeFilterStyleRootItem = new OWExplorerNode();
                            fldIfTypeFilter3fldIfTypeFilterStyleRootItem.setText("Exclude Selected Types");

                     
                            
                            fldIfTypeFilter3fldIfTypeFilterStyleRootItem.setName("");
                        

                            fldIfTypeFilter3fldIfTypeFilterStyleRootItem.setStyleID("DefaultStyle");

                            // Stored in the bean unchanged, like "INCLUDE". Telling the two modes
                            // apart is left to the bean's consumers.
                            fldIfTypeFilter3fldIfTypeFilterStyleRootItem.setValue("EXCLUDE");

                        
                            OWExplorerNodeContainer fldIfTypeFilter3fldIfTypeFilterStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypeFilter3fldIfTypeFilterStyleRootItem);
                        
                            fldIfTypeFilterStyleRoot.add(fldIfTypeFilter3fldIfTypeFilterStyleRootItemContainer);
                    
                   


    }

    




    /** Table Initialization for fldIfTypes*/
    private void __fldIfTypesInit() {

        

            //create model
            fldIfTypesStyleModel = new OWExplorerModel();

            //create headers
            fldIfTypesColHeaderStyleModel = new OWExplorerTableModel(1);
            // Column and row header models get the same shared header style further down.
            fldIfTypesRowHeaderStyleModel = new OWExplorerTableModel(2);
            // These roots hold the sample rows and headers built below. setData later installs a
            // separate root on the table widget with setRoot.
            fldIfTypesStyleRoot = fldIfTypesStyleModel.getRoot();
            fldIfTypesColHeaderStyleRoot = fldIfTypesColHeaderStyleModel.getRoot();
            fldIfTypesRowHeaderStyleRoot = fldIfTypesRowHeaderStyleModel.getRoot();
            
                    //Create Name Style
                    OWExplorerStyleInfo fldIfTypes_NameStyle = new OWExplorerStyleInfo();

                    
                        
                        
                            fldIfTypes_NameStyle.setDNDData(null);
                        
                            fldIfTypes_NameStyle.setOWBorder(null);
                        
                            fldIfTypes_NameStyle.setZIndex(0);
                        
                            fldIfTypes_NameStyle.setAccelerator(null);
                        
                            fldIfTypes_NameStyle.setActionCommand("");
                        
                            fldIfTypes_NameStyle.setAllowDrag(false);
                        
                            fldIfTypes_NameStyle.setAllowDrop(false);
                        
                            // White RGB background for name cells; CheckBoxStyle uses the same
                            // colour.
                            fldIfTypes_NameStyle.setBackground(new java.awt.Color(255,255,255));
                        
                            fldIfTypes_NameStyle.setComponentAttribState(null);
                        
                            OWConstraintsInfo fldIfTypes_NameStyleconstraints  = new OWConstraintsInfo();
                            fldIfTypes_NameStyle.setConstraints(fldIfTypes_NameStyleconstraints);
                        
                            fldIfTypes_NameStyle.setDisabledIcon(null);
                        
                            fldIfTypes_NameStyle.setDisabledSelectedIcon(null);
                        
                            // Name cells are not editable, so the user changes only the checkbox
                            // cells.
                            fldIfTypes_NameStyle.setEditable(false);
                        
                            fldIfTypes_NameStyle.setEnabled(true);
                        
                            fldIfTypes_NameStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
                        
                            fldIfTypes_NameStyle.setForeground(new java.awt.Color(51,51,51));
                        
                            fldIfTypes_NameStyle.setGroupId(0);
                        
                            fldIfTypes_NameStyle.setHeight(0);
                        
                            fldIfTypes_NameStyle.setHelpID("");
                        
                            fldIfTypes_NameStyle.setHorizontalAlignment(2);
                        
                            fldIfTypes_NameStyle.setHorizontalTextPosition(11);
                        
                            OWImageInfo fldIfTypes_NameStyleicon = new OWImageInfo();
                                fldIfTypes_NameStyleicon.setEmpty(false);
                                fldIfTypes_NameStyleicon.setImageType("");
                                // Icon loaded by path string, as with the combobox style.
                                fldIfTypes_NameStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
                                fldIfTypes_NameStyleicon.setPathType(0);
                            fldIfTypes_NameStyle.setIcon(fldIfTypes_NameStyleicon);
                        
                            fldIfTypes_NameStyle.setMenuWidget(0);
                        
                            fldIfTypes_NameStyle.setMessageID("");
                        
                            fldIfTypes_NameStyle.setMnemonic(0);
                        
                            // setData names this style for the first cell of each row, so this
                            // name has to match the string used there.
                            fldIfTypes_NameStyle.setName("NameStyle");
                        
                            fldIfTypes_NameStyle.setOnAction("");
                        
                            fldIfTypes_NameStyle.setOnDragOff("");
                        
                            fldIfTypes_NameStyle.setOnDropOn("");
                        
                            fldIfTypes_NameStyle.setOnMouseClick("");
                        
                            fldIfTypes_NameStyle.setOnMouseDoubleClick("");
                        
                            fldIfTypes_NameStyle.setOnMousePopup("");
                        
                            fldIfTypes_NameStyle.setOnNodeCollapsed("");
                        
                            fldIfTypes_NameStyle.setOnNodeExpanded("");
                        
                            fldIfTypes_NameStyle.setOnNodeWillCollapse("");
                        
                            fldIfTypes_NameStyle.setOnNodeWillExpand("");
                        
                            fldIfTypes_NameStyle.setOpaque(true);
                        
                            fldIfTypes_NameStyle.setPressedIcon(null);
                        
                            fldIfTypes_NameStyle.setReserved1Tag("");
                        
                            fldIfTypes_NameStyle.setReserved2Tag("");
                        
                            fldIfTypes_NameStyle.setRolloverEnabled(false);
                        
                            fldIfTypes_NameStyle.setRolloverIcon(null);
                        
                            fldIfTypes_NameStyle.setRolloverSelectedIcon(null);
                        
                            fldIfTypes_NameStyle.setSelected(false);
                        
                            fldIfTypes_NameStyle.setSelectedIcon(null);
                        
                            fldIfTypes_NameStyle.setSort(0);
                        
                            fldIfTypes_NameStyle.setSourceKey(null);
                        
                            fldIfTypes_NameStyle.setSubThemeID("");
                        
                            fldIfTypes_NameStyle.setTabIndex(0);
                        
                            fldIfTypes_NameStyle.setTableWidget(0);
                        
                            fldIfTypes_NameStyle.setTag("");
                        
                            fldIfTypes_NameStyle.setTargetKeys(null);
                        
                            fldIfTypes_NameStyle.setText("");
                        
                            fldIfTypes_NameStyle.setThemeCompID("");
                        
                            fldIfTypes_NameStyle.setThemeID("");
                        
                            fldIfTypes_NameStyle.setToolTipText("");
                        
                            fldIfTypes_NameStyle.setToolbarWidget(1);
                        
                            fldIfTypes_NameStyle.setVerticalAlignment(0);
                        
                            fldIfTypes_NameStyle.setVerticalTextPosition(0);
                        
                            fldIfTypes_NameStyle.setVisible(true);
                        
                            fldIfTypes_NameStyle.setWidth(0);
                        
                            fldIfTypes_NameStyle.setX(0);
                        
                            fldIfTypes_NameStyle.setY(0);
                        
                            // The name style is registered before the checkbox style. Both are
                            // looked up by name, so only the two name strings have to match
                            // setData.
                            fldIfTypesStyleModel.addStyle(fldIfTypes_NameStyle);
                    
                
                    //Create CheckBox Style
                    OWExplorerStyleInfo fldIfTypes_CheckBoxStyle = new OWExplorerStyleInfo();
                    
                        
                        
                            fldIfTypes_CheckBoxStyle.setDNDData(null);
                        
                            fldIfTypes_CheckBoxStyle.setOWBorder(null);
                        
                            fldIfTypes_CheckBoxStyle.setZIndex(0);
                        
                            fldIfTypes_CheckBoxStyle.setAccelerator(null);
                        
                            fldIfTypes_CheckBoxStyle.setActionCommand("");
                        
                            fldIfTypes_CheckBoxStyle.setAllowDrag(false);
                        
                            fldIfTypes_CheckBoxStyle.setAllowDrop(false);
                        
                            fldIfTypes_CheckBoxStyle.setBackground(new java.awt.Color(255,255,255));
                        
                            fldIfTypes_CheckBoxStyle.setComponentAttribState(null);
                        
                            OWConstraintsInfo fldIfTypes_CheckBoxStyleconstraints  = new OWConstraintsInfo();
                            fldIfTypes_CheckBoxStyle.setConstraints(fldIfTypes_CheckBoxStyleconstraints);
                            
                            fldIfTypes_CheckBoxStyle.setDisabledIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setDisabledSelectedIcon(null);
                        
                            // The checkbox cell is the only editable style in the table, so user
                            // edits change its value. isDataValid then reads that value as "true"
                            // or "false".
                            fldIfTypes_CheckBoxStyle.setEditable(true);
                        
                            fldIfTypes_CheckBoxStyle.setEnabled(true);
                        
                            // Java font style 1 is bold, so the checkbox column stands out from
                            // the plain name column.
                            fldIfTypes_CheckBoxStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
                        
                            fldIfTypes_CheckBoxStyle.setForeground(new java.awt.Color(51,51,51));
                        
                            fldIfTypes_CheckBoxStyle.setGroupId(0);
                        
                            fldIfTypes_CheckBoxStyle.setHeight(0);
                        
                            fldIfTypes_CheckBoxStyle.setHelpID("");
                        
                            fldIfTypes_CheckBoxStyle.setHorizontalAlignment(0);
                        
                            fldIfTypes_CheckBoxStyle.setHorizontalTextPosition(0);
                        
                            fldIfTypes_CheckBoxStyle.setIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setMenuWidget(0);
                        
                            fldIfTypes_CheckBoxStyle.setMessageID("");
                        
                            fldIfTypes_CheckBoxStyle.setMnemonic(0);
                        
                            // setData names this style for the second cell of each row.
                            // isDataValid finds that cell by position, not by style.
                            fldIfTypes_CheckBoxStyle.setName("CheckBoxStyle");
                        
                            fldIfTypes_CheckBoxStyle.setOnAction("");
                        
                            fldIfTypes_CheckBoxStyle.setOnDragOff("");
                        
                            fldIfTypes_CheckBoxStyle.setOnDropOn("");
                        
                            fldIfTypes_CheckBoxStyle.setOnMouseClick("");
                        
                            fldIfTypes_CheckBoxStyle.setOnMouseDoubleClick("");
                        
                            fldIfTypes_CheckBoxStyle.setOnMousePopup("");
                        
                            fldIfTypes_CheckBoxStyle.setOnNodeCollapsed("");
                        
                            fldIfTypes_CheckBoxStyle.setOnNodeExpanded("");
                        
                            fldIfTypes_CheckBoxStyle.setOnNodeWillCollapse("");
                        
                            fldIfTypes_CheckBoxStyle.setOnNodeWillExpand("");
                        
                            fldIfTypes_CheckBoxStyle.setOpaque(true);
                        
                            fldIfTypes_CheckBoxStyle.setPressedIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setReserved1Tag("");
                        
                            fldIfTypes_CheckBoxStyle.setReserved2Tag("");
                        
                            fldIfTypes_CheckBoxStyle.setRolloverEnabled(false);
                        
                            fldIfTypes_CheckBoxStyle.setRolloverIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setRolloverSelectedIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setSelected(false);
                        
                            fldIfTypes_CheckBoxStyle.setSelectedIcon(null);
                        
                            fldIfTypes_CheckBoxStyle.setSort(0);
                        
                            fldIfTypes_CheckBoxStyle.setSourceKey(null);
                        
                            fldIfTypes_CheckBoxStyle.setSubThemeID("");
                        
                            fldIfTypes_CheckBoxStyle.setTabIndex(0);
                        
                            fldIfTypes_CheckBoxStyle.setTableWidget(1);
                        
                            fldIfTypes_CheckBoxStyle.setTag("");
                        
                            fldIfTypes_CheckBoxStyle.setTargetKeys(null);
                        
                            fldIfTypes_CheckBoxStyle.setText("");
                        
                            fldIfTypes_CheckBoxStyle.setThemeCompID("");
                        
                            fldIfTypes_CheckBoxStyle.setThemeID("");
                        
                            fldIfTypes_CheckBoxStyle.setToolTipText("");
                        
                            fldIfTypes_CheckBoxStyle.setToolbarWidget(1);
                        
                            fldIfTypes_CheckBoxStyle.setVerticalAlignment(0);
                        
                            fldIfTypes_CheckBoxStyle.setVerticalTextPosition(0);
                        
                            fldIfTypes_CheckBoxStyle.setVisible(true);
                        
                            fldIfTypes_CheckBoxStyle.setWidth(0);
                        
                            fldIfTypes_CheckBoxStyle.setX(0);
                        
                            fldIfTypes_CheckBoxStyle.setY(0);
                        
                            // Registers the checkbox style with the main table model alongside
                            // NameStyle.
                            fldIfTypesStyleModel.addStyle(fldIfTypes_CheckBoxStyle);
                    
                
                    //Create Header Style
                    OWExplorerStyleInfo fldIfTypes_Header_HeaderStyle = new OWExplorerStyleInfo();
                    
                        
                        
                            fldIfTypes_Header_HeaderStyle.setDNDData(null);
                        
                            fldIfTypes_Header_HeaderStyle.setOWBorder(null);
                        
                            fldIfTypes_Header_HeaderStyle.setZIndex(0);
                        
                            fldIfTypes_Header_HeaderStyle.setAccelerator(null);
                        
                            // Unlike the cell styles, the header style uses null for its action
                            // command and text instead of empty strings.
                            fldIfTypes_Header_HeaderStyle.setActionCommand(null);
                        
                            fldIfTypes_Header_HeaderStyle.setAllowDrag(false);
                        
                            fldIfTypes_Header_HeaderStyle.setAllowDrop(false);
                        
                            // Blue RGB background for header cells, with the white foreground set
                            // below.
                            fldIfTypes_Header_HeaderStyle.setBackground(new java.awt.Color(0,51,255));
                        
                            fldIfTypes_Header_HeaderStyle.setComponentAttribState(null);
                        
                            OWConstraintsInfo fldIfTypes_Header_HeaderStyleconstraints  = new OWConstraintsInfo();
                            fldIfTypes_Header_HeaderStyle.setConstraints(fldIfTypes_Header_HeaderStyleconstraints);
                            
                            fldIfTypes_Header_HeaderStyle.setDisabledIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setDisabledSelectedIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setEditable(false);
                        
                            // Header cells are disabled and not editable, so only data cells take
                            // input.
                            fldIfTypes_Header_HeaderStyle.setEnabled(false);
                        
                            fldIfTypes_Header_HeaderStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
                        
                            fldIfTypes_Header_HeaderStyle.setForeground(new java.awt.Color(255,255,255));
                        
                            fldIfTypes_Header_HeaderStyle.setGroupId(0);
                        
                            fldIfTypes_Header_HeaderStyle.setHeight(0);
                        
                            fldIfTypes_Header_HeaderStyle.setHelpID("");
                        
                            fldIfTypes_Header_HeaderStyle.setHorizontalAlignment(0);
                        
                            fldIfTypes_Header_HeaderStyle.setHorizontalTextPosition(0);
                        
                            fldIfTypes_Header_HeaderStyle.setIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setMenuWidget(0);
                        
                            fldIfTypes_Header_HeaderStyle.setMessageID("");
                        
                            fldIfTypes_Header_HeaderStyle.setMnemonic(0);
                        
                            fldIfTypes_Header_HeaderStyle.setName("HeaderStyle");
                        
                            fldIfTypes_Header_HeaderStyle.setOnAction("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnDragOff("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnDropOn("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnMouseClick("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnMouseDoubleClick("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnMousePopup("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnNodeCollapsed("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnNodeExpanded("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnNodeWillCollapse("");
                        
                            fldIfTypes_Header_HeaderStyle.setOnNodeWillExpand("");
                        
                            // The only non-opaque style in this file. Whether the blue background
                            // still shows depends on how the widget paints non-opaque cells.
                            fldIfTypes_Header_HeaderStyle.setOpaque(false);
                        
                            fldIfTypes_Header_HeaderStyle.setPressedIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setReserved1Tag("");
                        
                            fldIfTypes_Header_HeaderStyle.setReserved2Tag("");
                        
                            fldIfTypes_Header_HeaderStyle.setRolloverEnabled(false);
                        
                            fldIfTypes_Header_HeaderStyle.setRolloverIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setRolloverSelectedIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setSelected(false);
                        
                            fldIfTypes_Header_HeaderStyle.setSelectedIcon(null);
                            
                            fldIfTypes_Header_HeaderStyle.setSort(0);
                        
                            fldIfTypes_Header_HeaderStyle.setSourceKey(null);
                        
                            fldIfTypes_Header_HeaderStyle.setSubThemeID("");
                        
                            fldIfTypes_Header_HeaderStyle.setTabIndex(0);
                        
                            fldIfTypes_Header_HeaderStyle.setTableWidget(0);
                        
                            fldIfTypes_Header_HeaderStyle.setTag("");
                        
                            fldIfTypes_Header_HeaderStyle.setTargetKeys(null);
                        
                            fldIfTypes_Header_HeaderStyle.setText(null);
                        
                            fldIfTypes_Header_HeaderStyle.setThemeCompID("");
                        
                            fldIfTypes_Header_HeaderStyle.setThemeID("");
                        
                            fldIfTypes_Header_HeaderStyle.setToolTipText("");
                        
                            fldIfTypes_Header_HeaderStyle.setToolbarWidget(1);
                        
                            fldIfTypes_Header_HeaderStyle.setVerticalAlignment(0);
                        
                            fldIfTypes_Header_HeaderStyle.setVerticalTextPosition(0);
                        
                            fldIfTypes_Header_HeaderStyle.setVisible(true);
                        
                            fldIfTypes_Header_HeaderStyle.setWidth(0);
                        
                            fldIfTypes_Header_HeaderStyle.setX(0);
                        
                            fldIfTypes_Header_HeaderStyle.setY(0);
                        
                            // The same style object is added to both header models, so a later
                            // change to it affects column and row headers together.
                            fldIfTypesColHeaderStyleModel.addStyle(fldIfTypes_Header_HeaderStyle);
                            
                            fldIfTypesRowHeaderStyleModel.addStyle(fldIfTypes_Header_HeaderStyle);


             
                    
                    
                        
                            // Design-time sample row with two cells, a NameStyle cell and then a
                            // CheckBoxStyle cell. This is the same cell order that setData builds
                            // and that isDataValid reads by index.
                            OWExplorerNode fldIfTypes1fldIfTypesStyleRootItem = new OWExplorerNode();
                            fldIfTypes1fldIfTypesStyleRootItem.setText("row 1");

                     
                            
                            fldIfTypes1fldIfTypesStyleRootItem.setName("");
                        

                            fldIfTypes1fldIfTypesStyleRootItem.setStyleID("NameStyle");

                            // Placeholder value; setData puts the real numeric type string into
                            // each name cell's value.
                            fldIfTypes1fldIfTypesStyleRootItem.setValue("1");

                        
                            OWExplorerNodeContainer fldIfTypes1fldIfTypesStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypes1fldIfTypesStyleRootItem);
                        
                            fldIfTypesStyleRoot.add(fldIfTypes1fldIfTypesStyleRootItemContainer);
                    
                   
 
                    
                    
                        
                            // First cell of the sample row, added under the row container instead
                            // of under the root, so rows are containers of cells.
                            OWExplorerNode fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem = new OWExplorerNode();
                            fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem.setText("other");

                     
                            
                            fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem.setName("");
                        

                            fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem.setStyleID("NameStyle");

                            fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem.setValue("1");

                        
                            OWExplorerNodeContainer fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItem);
                        
                            // Cells are added to the row in column order. Index 0 is the name cell
                            // and index 1 is the checkbox cell.
                            fldIfTypes1fldIfTypesStyleRootItemContainer.add(fldIfTypes2fldIfTypes1fldIfTypesStyleRootItemContainerItemContainer);
                    
                   


                    
                    
                        
                            OWExplorerNode fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem = new OWExplorerNode();
                            fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem.setText("");

                     
                            
                            fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem.setName("");
                        

                            // The second cell uses the editable checkbox style; isDataValid reads
                            // index 1 of each row as this cell.
                            fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem.setStyleID("CheckBoxStyle");

                            fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem.setValue("1");

                        
                            OWExplorerNodeContainer fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItem);
                        
                            // Adding this cell second puts it at child index 1, the position that
                            // isDataValid expects.
                            fldIfTypes1fldIfTypesStyleRootItemContainer.add(fldIfTypes3fldIfTypes1fldIfTypesStyleRootItemContainerItemContainer);
                    
                   


                
                        //Column  Header
                        //create header
                        

                          
                            OWExplorerNode fldIfTypes1fldIfTypesColHeaderStyleRootItem = new OWExplorerNode();

                 
                                
                                fldIfTypes1fldIfTypesColHeaderStyleRootItem.setName("");
                            

                                fldIfTypes1fldIfTypesColHeaderStyleRootItem.setStyleID("HeaderStyle");

                                
                                    // Heading for the first column, which holds each type's
                                    // display name.
                                    fldIfTypes1fldIfTypesColHeaderStyleRootItem.setText("If Type");

                                
                                    
                                    fldIfTypes1fldIfTypesColHeaderStyleRootItem.setValue("");
                                 
                            
                                OWExplorerNodeContainer  fldIfTypes1fldIfTypesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypes1fldIfTypesColHeaderStyleRootItem);
                            
                                // Column headers are added in the same left-to-right order as the
                                // cells in each row.
                                fldIfTypesColHeaderStyleRoot.add(fldIfTypes1fldIfTypesColHeaderStyleRootItemContainer);

                            

                    
                
                        //Column  Header
                        //create header
                        

                          
                            OWExplorerNode fldIfTypes2fldIfTypesColHeaderStyleRootItem = new OWExplorerNode();

                 
                                
                                fldIfTypes2fldIfTypesColHeaderStyleRootItem.setName("");
                            

                                fldIfTypes2fldIfTypesColHeaderStyleRootItem.setStyleID("HeaderStyle");

                                
                                    // Heading for the second column, which holds the checkbox
                                    // cells.
                                    fldIfTypes2fldIfTypesColHeaderStyleRootItem.setText("Selected");

                                
                                    
                                    fldIfTypes2fldIfTypesColHeaderStyleRootItem.setValue("");
                                 
                            
                                OWExplorerNodeContainer  fldIfTypes2fldIfTypesColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(fldIfTypes2fldIfTypesColHeaderStyleRootItem);
                            
                                // Two headers match the two cells per row; adding a column means
                                // changing both this model and the rows built in setData.
                                fldIfTypesColHeaderStyleRoot.add(fldIfTypes2fldIfTypesColHeaderStyleRootItemContainer);

                
    }
 

    /**
     * Runs on "filterTypeTrg" and at the end of setData. It keeps the type table and its label
     * enabled exactly when a specific include or exclude mode is chosen.
     */
    private void filterTypeChanged()  {
        String _filterType = fldIfTypeFilter.getSelectedValue();
        // A null selection counts as "ALL". For example, "ALL" or null disables the table, while
        // "INCLUDE" or "EXCLUDE" enables it. Any other value also enables it.
        boolean _isAll = _filterType == null || _filterType.equals("ALL");

        // The label and the table are always switched together. Ticks are kept while the table is
        // disabled, but isDataValid ignores them in "ALL" mode.
        lblIfTypes.setEnabled(!_isAll);
        fldIfTypes.setEnabled(!_isAll);
    }

    /**
     * Returns whatever the last setData or isDataValid left in the field, or null if neither has
     * run. It does not read the widgets itself.
     */
    public IOWBaseBean getData() {
        return this.data;
    }

    /**
     * Handler for "initTrg"; it does nothing, so the "initTrg" path only changes the controller's
     * getScreenData flag.
     */
    private void initForm()  {
    }


    /**
     * Builds a new bean from the widgets and stores it in data, then checks the type selection. It
     * returns true for "ALL" or a null filter, and true when at least one type is ticked. It
     * returns false with a warning when none is ticked, and false with an error dialog on any
     * exception.
     */
    public  boolean  isDataValid()  {
        try  {
            // A new bean every call, so the one passed to setData is not changed. Callers that
            // kept that earlier reference will not see the edits.
            this.data = new IfTableResynOptions();
            this.data.setIfDescRegex(fldIfDescPattern.getText());
            this.data.setIfTypesFilter(fldIfTypeFilter.getSelectedValue());
            this.data.setCreateAsPorts(fldCreateAsPort.isSelected());

            // Checked before the table is read, so in "ALL" mode ticked boxes are discarded and
            // the bean's types become null. This matches filterTypeChanged's rule that null also
            // means "ALL".
            if (fldIfTypeFilter.getSelectedValue() == null || fldIfTypeFilter.getSelectedValue().equals("ALL"))  {
                data.setIfTypes(null);
                return true;
            }
            
            // Reads the root installed on the widget, which after setData holds one row per entry
            // of SdkTypeDefs.IF_TYPES.
            IOWExplorerNodeContainer _root = this.fldIfTypes.getRoot();
            Vector _rows = _root.getChildren();
            // Collects the ticked types as Integer objects, matching the Integer lookups that
            // setData does with contains when restoring ticks.
            OWSet _ifTypes = new OWSet(Integer.class);
                
            // the second cell of each row is the check box; its name holds the if type
            for (int i=0;i<_rows.size();i++)  {
                OWExplorerNodeContainer _row = (OWExplorerNodeContainer)_rows.get(i);
                // Relies on the row layout built in setData. A row with fewer than two cells
                // throws here, and the catch below turns that into an error dialog and a false
                // result.
                OWExplorerNodeContainer _cbCell = (OWExplorerNodeContainer)_row.getChildren().get(1);
                // Only the exact string "true" counts as ticked. setData writes true or false
                // through string concatenation, so values loaded from a bean follow this form. A
                // null value throws and ends in the catch.
                if (_cbCell.getValue().equals("true"))  {
                    // The cell's name is the type string that setData gave it. For example, a name
                    // of "7" adds Integer 7. A name that is not a number throws
                    // NumberFormatException, handled by the catch.
                    _ifTypes.add(new Integer(_cbCell.getName()));
                }
            }
            // An include or exclude mode with nothing ticked is rejected. The bean keeps null
            // types in that case, but it has already replaced data.
            if (_ifTypes.size() != 0 )  {
                this.data.setIfTypes(_ifTypes);
            }
            else  {
                // Shows a warning about the If Types field and returns false without throwing, so
                // the caller can keep the form open.
                GuiUtil.showWarning(this, 53, "If Types");
                return false;
            }

            return true;
        }
        catch (Exception ex)  {
            // Any failure above, such as a bad cell name or layout, is shown to the user instead
            // of being thrown, and the method then returns false.
            GuiUtil.showError(this, ex);
        }
        return false;
    }

    /**
     * Copies the bean into the widgets and rebuilds the whole type table, one row for each entry
     * of SdkTypeDefs.IF_TYPES. It ends by applying the enable rules for the chosen filter. Errors
     * are shown in a dialog and not thrown.
     */
    public void setData(IOWBaseBean pData)  {
        try  {
            // A bean of another type throws ClassCastException before the assignment, so data
            // keeps its previous value and the catch shows the error.
            this.data = (IfTableResynOptions)pData;

            // A null bean is replaced by a fresh one with an empty filter string, so the widget
            // calls below do not start from a null bean.
            if (this.data == null)  {
                this.data = new IfTableResynOptions();
                // Setting the filter to "" avoids passing a null filter on the default path,
                // though "" matches none of the three combobox values.
                this.data.setIfTypesFilter("");
            }

            // A null regex is shown as an empty field. isDataValid then stores "" rather than null
            // unless the user types something.
            this.fldIfDescPattern.setText(
                this.data.getIfDescRegex() == null ? "" : this.data.getIfDescRegex()
            );
            // Selects the combobox entry for the stored filter before filterTypeChanged runs at
            // the end, so the enable state follows the loaded value.
            GuiUtil.setExplorerCombo(this.fldIfTypeFilter, this.data.getIfTypesFilter());
            this.fldCreateAsPort.setSelected(this.data.getCreateAsPorts());

            // A null set simply leaves every checkbox unticked; it is not treated as an error.
            OWSet _ifTypes = this.data.getIfTypes();

            // Builds a new root instead of changing the widget's current one, so rows from an
            // earlier setData call do not build up.
            IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
            IOWExplorerNodeContainer  _row = null;
            boolean _isSelected = false;

 
            // Row order follows SdkTypeDefs.IF_TYPES, and row index i becomes the name of the name
            // cell.
            for (int i=0; i< SdkTypeDefs.IF_TYPES.length; i++) {
                _row = new OWExplorerNodeContainer("", "", "", "");
                _root.add(_row);
                // Column 1 of each entry is the type string. Both the Integer lookups here and
                // isDataValid's parsing need it to be a decimal integer, or a
                // NumberFormatException ends in the catch.
                String _type = SdkTypeDefs.IF_TYPES[i][1];
                // Display label built from column 0 and the type. For example, an entry {"X", "7"}
                // is shown as "X (7)".
                String _name = SdkTypeDefs.IF_TYPES[i][0] + " (" + _type + ")";

                // Integer equality means "7" matches a stored Integer 7, whatever string form it
                // came from.
                if (_ifTypes != null && _ifTypes.contains(new Integer(_type)))  {
                    _isSelected = true;
                }
                else  {
                    _isSelected = false;
                }

               // Name cell: it is passed the row index, the display label, the type and NameStyle.
               // For i = 0 and {"X", "7"} this is ("0", "X (7)", "7", NameStyle).
               _row.add(new OWExplorerNodeContainer(i + "", _name, _type, "NameStyle"));
               // Checkbox cell: the type is its first argument and true or false its third.
               // isDataValid reads these back with getName and getValue. For example, ("7", "",
               // "true", CheckBoxStyle) when 7 is in the set.
               _row.add(new OWExplorerNodeContainer(_type, "", _isSelected + "", "CheckBoxStyle"));
            }

            // Installs the new rows before refresh so the widget redraws from them.
            this.fldIfTypes.setRoot(_root);
            this.fldIfTypes.refresh();
            // Called last, so the table's enabled state matches the filter just loaded.
            this.filterTypeChanged();
        }
        catch (Exception ex)  {
            // On failure part of the form may already be updated; earlier widget changes are not
            // undone.
            GuiUtil.showError(this, ex);
        }
    }


    /**
     * Handler for "tstIfDescTrg". It opens the regular expression dialog seeded with the current
     * pattern and writes the result back only if the user did not cancel.
     */
    private void testIfDescClicked()  {
        log.debug("testIfDescClicked");
        try  {
            // The dialog opens from this form's launcher with the current text. An empty field is
            // passed through as an empty string.
            RegExDialogResponse _resp = DialogUtil.getRegExExpression(this.getFormLauncher(), this.fldIfDescPattern.getText());

            // On cancel the field keeps its previous text and focus does not move.
            if (!_resp.getCancelled())  {
                this.fldIfDescPattern.setText(_resp.getExpression());
                // Focus returns to the pattern field so the user can keep editing the accepted
                // expression.
                GuiUtil.requestFocus(this.fldIfDescPattern);
            }
        }
        catch (Exception ex)  {
            // Errors from the dialog are shown in a dialog and not passed on to handleTrigger.
            GuiUtil.showError(this, ex);
        }
    }


    //EventListener
    public void action(final OWEvent pEvent) {
        // Stores the event's model before refreshing, so setScreenData reads the newly stored
        // data.
        this.storeModel(pEvent);
        
            // Subclass hook that refreshes the widgets; it runs after every event, whatever the
            // event's type.
            this.setScreenData();
            
    }

    /**
     * Prints the stack trace only. The form's state and data are left as they are.
     */
    public void exceptionOccurred(final java.lang.Exception pException) {
        pException.printStackTrace();
    }

    /**
     * Writes the reason to standard error only. The form is not closed or reset.
     */
    public void disconnectOccurred(final String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
