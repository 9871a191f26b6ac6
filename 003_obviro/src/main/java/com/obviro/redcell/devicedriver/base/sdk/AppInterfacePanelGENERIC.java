/*
 * Defines an abstract Swing form panel with three data widgets (interface ID, setup rule and
 * type), each backed by an explorer style model, and hands all their behaviour to an
 * AppInterfaceHandler created with this panel. Every constructor ends by calling onGenericCreate,
 * which builds those models and seeds the type widget with two fixed entries. At runtime
 * handleTrigger receives trigger names: dotted names go to the superclass, and four plain names
 * each call one method that forwards to the handler. Subclasses supply screen transfer, model
 * reading and storing, and the reference flag. action stores the event through storeModel and then
 * refreshes the screen with setScreenData.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.AppInterfaceHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;

/**
 * Subclasses must implement the abstract screen, model and reference-flag methods. The public
 * widget fields start as null and nothing in this class assigns them, so any code that reaches
 * them relies on them being filled from outside.
 */
public abstract class AppInterfacePanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,  IDataForm {
    private String id = null; 
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Pass-through to the superclass; a subclass that overrides this should still call
     * super.onShow so the inherited show steps run.
     */
    public void onShow() {
        super.onShow();
    }

    
    /**
     * Counterpart of setScreenData below; each subclass supplies the body.
     */
    public abstract void getScreenData();
    
    //populate the screen with all the form values.
    public abstract void setScreenData();
    
    //set the value of isReference.  isReference is true if this is a 
    //reference form, false otherwise.
    public abstract void setReference(boolean pReference);
    
    //get the value of isReference.  isReference is true if this is a
    //reference form, false otherwise
    public abstract boolean getReference();
    
    
    //delegation handler for this form
    private AppInterfaceHandler handler = new AppInterfaceHandler(this);
    
    // constructors

    public AppInterfacePanelGENERIC() {
        super();
        // All three constructors set the same empty framework name before the style models are
        // built.
        setFrameworkName("");
        // Instance field initializers, including the handler and the fields set to null, run after
        // super() returns and before this line. Calling onGenericCreate here, rather than from the
        // superclass constructor, keeps those null initializers from wiping out the models it
        // builds.
        onGenericCreate();
        
        
        
    }

    /**
     * Same steps as the no-argument constructor, but pId is recorded through setId before the
     * styles are built.
     */
    public AppInterfacePanelGENERIC(String pId) {
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    
    
    }

    /**
     * Passes the property table to the superclass and, unlike the String constructor, sets no id.
     */
    public AppInterfacePanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        
        onGenericCreate();
    
    

    }

    
    /**
     * Adds nothing to creation beyond the superclass; widget styles are already built by the
     * constructors.
     */
    public void onCreate() {
        super.onCreate();
    }
    
    /**
     * Closing is left entirely to the superclass; no handler or listener clean-up happens here.
     */
    public void onClose() {
        super.onClose();
    }    
    
    /**
     * Builds the three widget models in a fixed order: interface ID, setup rule, type. Each init
     * assigns fresh models and roots, so calling this again discards any items or styles added to
     * the earlier ones.
     */
    public void onGenericCreate() {
        // No init reads another's fields, so the order only decides which group is filled first.
        __fldInterfaceIDInit();
        __fldSetupRuleInit();
        __fldTypeInit();
            
         }
        
    
    /**
     * Registers nothing of its own; stopListeners below still reaches child forms.
     */
    public void initListeners() throws Exception {
        
    }
    
    /**
     * Abstract lookup of the model for pId; the subclass defines what the Vector holds.
     */
    public abstract Vector readModel(String pId);
    
    /**
     * Convenience overload that stores with a null id, so the two-argument subclass version must
     * accept a null pId.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);
    
    /**
     * Fixed width returned regardless of the widgets' sizes; paired with the height of 600 below.
     */
    public int getFormWidth() {
        return 770;
    }
    
    public int getFormHeight() {
        return 600;
    }
    
    /**
     * Routes a trigger name. Any name containing a dot, such as a.b, goes straight to the
     * superclass and nothing else here runs. Each of the four plain names below calls one
     * handler-backed method; any other plain name is ignored without error. A null name throws
     * NullPointerException at indexOf.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }
            
                        // Every branch returns at once, so at most one handler method runs per
                        // call.
                        if (pTriggerName.equals("browseTrg")) {
                browseClicked();
                // The null check lets panels without a controller handle triggers too. The flag is
                // cleared only after browseClicked returns normally, so an exception leaves it
                // unchanged.
                if (getFormController()!=null) getFormController().setUseGetScreenData(false);
                return;
            }
            
            
            // ifChngTrg is the onAction name given to the interface-ID defaultStyle in
            // __fldInterfaceIDInit.
            if (pTriggerName.equals("ifChngTrg")) {
                interfaceChanged();
                if (getFormController()!=null) getFormController().setUseGetScreenData(false);
                return;
            }
            
            
            // setupChngTrg is the onAction name of the setup-rule customStyle only; its
            // defaultStyle has an empty action name.
            if (pTriggerName.equals("setupChngTrg")) {
                setupRuleChanged();
                if (getFormController()!=null) getFormController().setUseGetScreenData(false);
                return;
            }
            
            
            // typeChTrg leads to the private typeChanged, and this branch is the only route to it
            // in this class.
            if (pTriggerName.equals("typeChTrg")) {
                typeChanged();
                if (getFormController()!=null) getFormController().setUseGetScreenData(false);
                return;
            }
            
            
            
                } catch (Exception ex) {
            // Rethrows the same exception unchanged, so callers see failures from the superclass
            // or the handler as they were raised.
            throw ex;
        }
    }
    
    /**
     * Walks only the direct children of this panel. For each child that is a runtime form, it
     * first hands over this panel's controller and then stops that child's listeners. The cast to
     * OWFCParentPanel assumes every such child is also that panel type; if one is not, a
     * ClassCastException ends the loop early.
     */
    public void stopListeners() throws Exception {
        
        Component _comps[] = getComponents();
        for (int i=0; i<_comps.length;i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    } 
    
    
    /**
     * Builds static metadata for the form registry; the returned info carries only the two names,
     * an empty tooltip and the title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        
        
        OWImageInfo _imageInfo = new OWImageInfo();
        
        OWFormAssociationSet  _assocSet = new OWFormAssociationSet();
        
        
        Vector _forms = new Vector();
        
                _info.setFormName("AppInterfacePanel");
        
        
                // The full name points at AppInterfacePanel in this package, not at this abstract
                // GENERIC class.
                _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel");
        
        
                _info.setToolTipText("");
        
        
                _info.setTitle("AppInterfacePanel");
        
                // A new object is built on every call, so callers may change it without affecting
                // later calls.
                return _info;
    }
    
    /**
     * Cached title, empty until setTitle runs; getTitle returns only this cache.
     */
    protected String P1_title =
        "";
        
    
    
    


    //	title property method.
	
	public String getTitle() {
		
        // Reads the cached field, not the superclass, so the two agree only while every change
        // goes through setTitle below.
        return P1_title;
    }
	
    public void setTitle(String pValue) {
            // The superclass is updated first; if that call throws, the cache keeps the previous
            // title.
            super.setTitle(pValue);
            
        P1_title = pValue;
        
        
    }

    //	end title property method.
	

    public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P2 =
        null;
        
    public com.obviro.common.widget.components.interfaces.IOWGStandardPanel editor =
        null;
        
    public com.obviro.common.widget.components.interfaces.IOWGTabbedPane tabPane =
        null;
        
    public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel genTab =
        null;
        
    protected String btnBrowse_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGButton btnBrowse =
        null;
        
    /**
     * Each data widget has six explorer objects: an item model, a column-header table model built
     * with 1, a row-header table model built with 2, and the root container of each. They stay
     * null until the matching init method runs from onGenericCreate.
     */
    protected com.obviro.common.widget.components.explorer.OWExplorerModel fldInterfaceIDStyleModel =
            null;
            
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldInterfaceIDColHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldInterfaceIDRowHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldInterfaceIDStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldInterfaceIDColHeaderStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldInterfaceIDRowHeaderStyleRoot =
                    null;
                    
    /**
     * The selection strings for each widget start as empty strings rather than null, so string
     * calls on them are fine before any selection is made.
     */
    protected String fldInterfaceID_selectedItem =
        new String();
        
    protected String fldInterfaceID_selectedText =
        new String();
        
    protected String fldInterfaceID_selectedValue =
        new String();
        
    /**
     * Nothing in this class assigns this public widget; it is null until set from outside.
     */
    public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldInterfaceID =
        null;
        
    protected String fldInterfaceIDRO_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel fldInterfaceIDRO =
        null;
        
    /**
     * Same six-object layout as the interface-ID group, filled by __fldSetupRuleInit.
     */
    protected com.obviro.common.widget.components.explorer.OWExplorerModel fldSetupRuleStyleModel =
            null;
            
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldSetupRuleColHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldSetupRuleRowHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldSetupRuleStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldSetupRuleColHeaderStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldSetupRuleRowHeaderStyleRoot =
                    null;
                    
    protected String fldSetupRule_selectedItem =
        new String();
        
    protected String fldSetupRule_selectedText =
        new String();
        
    protected String fldSetupRule_selectedValue =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldSetupRule =
        null;
        
    protected String fldSetupRuleCustom_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGTextField fldSetupRuleCustom =
        null;
        
    /**
     * Same layout for the type widget, filled by __fldTypeInit, the only init that also adds
     * entries to its root.
     */
    protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTypeStyleModel =
            null;
            
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeColHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeRowHeaderStyleModel =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeColHeaderStyleRoot =
                    null;
                    
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot =
                    null;
                    
    protected String fldType_selectedItem =
        new String();
        
    protected String fldType_selectedText =
        new String();
        
    protected String fldType_selectedValue =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldType =
        null;
        
    protected String fldTypeRO_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel fldTypeRO =
        null;
        
    protected String lblInterfaceID_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel lblInterfaceID =
        null;
        
    protected String lblSetupRule_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel lblSetupRule =
        null;
        
    protected String lblSetupRuleCustom_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel lblSetupRuleCustom =
        null;
        
    protected String lblType_text =
        new String();
        
    public com.obviro.common.widget.components.interfaces.IOWGLabel lblType =
        null;
        
    public com.obviro.common.widget.components.interfaces.IOWGTabbedPanel optionsTab =
        null;
        
    public com.obviro.common.widget.components.interfaces.IOWGDropInPanel optionsDropin =
        null;
        
    public TableEditorGENERIC tableRef =
        null;
        
    /**
     * Creates fresh models for the interface-ID widget, caches their roots and registers a single
     * style, defaultStyle. No entries are added to the root here.
     */
    private void __fldInterfaceIDInit() {
        fldInterfaceIDStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerModel();
        // The two table models differ only in their constructor argument: 1 for column headers and
        // 2 for row headers.
        fldInterfaceIDColHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
        fldInterfaceIDRowHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
        // The roots are read once from these model instances; replacing a model without reading
        // its root again would leave the cached root on the old tree.
        fldInterfaceIDStyleRoot = fldInterfaceIDStyleModel.getRoot();
        fldInterfaceIDColHeaderStyleRoot =
                fldInterfaceIDColHeaderStyleModel.getRoot();
        fldInterfaceIDRowHeaderStyleRoot =
                fldInterfaceIDRowHeaderStyleModel.getRoot();
        //generate style: defaultStyle 

        OWExplorerStyleInfo fldInterfaceID_defaultStyle =
            new OWExplorerStyleInfo();

        fldInterfaceID_defaultStyle.setDNDData(null);
        fldInterfaceID_defaultStyle.setOWBorder(null);
        fldInterfaceID_defaultStyle.setZIndex(0);

        fldInterfaceID_defaultStyle.setAccelerator(null);

        fldInterfaceID_defaultStyle.setActionCommand("");

        fldInterfaceID_defaultStyle.setAllowDrag(false);

        fldInterfaceID_defaultStyle.setAllowDrop(false);

        // White background with dark grey text (51, 51, 51); the setup-rule customStyle uses grey
        // 238 instead, and that background is the only visual difference between styles in this
        // class.
        fldInterfaceID_defaultStyle.setBackground(new java.awt.Color(255, 255,
                                                                     255));

        fldInterfaceID_defaultStyle.setComponentAttribState(null);

        OWConstraintsInfo fldInterfaceID_defaultStyleconstraints =
            new OWConstraintsInfo();

        // Each style gets its own new constraints object, so no two styles share one.
        fldInterfaceID_defaultStyle.setConstraints(fldInterfaceID_defaultStyleconstraints);

        fldInterfaceID_defaultStyle.setDisabledIcon(null);

        fldInterfaceID_defaultStyle.setDisabledSelectedIcon(null);

        // Entries cannot be edited in place, though the style stays enabled.
        fldInterfaceID_defaultStyle.setEditable(false);

        fldInterfaceID_defaultStyle.setEnabled(true);

        // Every style here uses the same plain 12-point Dialog font.
        fldInterfaceID_defaultStyle.setFont(new java.awt.Font("Dialog.plain",
                                                              java.awt.Font.PLAIN,
                                                              12));

        fldInterfaceID_defaultStyle.setForeground(new java.awt.Color(51, 51,
                                                                     51));

        fldInterfaceID_defaultStyle.setGroupId(0);

        fldInterfaceID_defaultStyle.setHeight(0);

        fldInterfaceID_defaultStyle.setHelpID("");

        fldInterfaceID_defaultStyle.setHorizontalAlignment(AbstractButton.LEFT);

        fldInterfaceID_defaultStyle.setHorizontalTextPosition(AbstractButton.CENTER);

        OWImageInfo fldInterfaceID_defaultStyleicon = new OWImageInfo();

        fldInterfaceID_defaultStyleicon.setEmpty(false);

        fldInterfaceID_defaultStyleicon.setImageType("");

        // Every style in this class uses this same spacer3.gif resource path, given in dotted form
        // with path type 0.
        fldInterfaceID_defaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");

        fldInterfaceID_defaultStyleicon.setPathType(0);

        fldInterfaceID_defaultStyle.setIcon(fldInterfaceID_defaultStyleicon);

        fldInterfaceID_defaultStyle.setMenuWidget(0);

        fldInterfaceID_defaultStyle.setMessageID("");

        fldInterfaceID_defaultStyle.setMnemonic(0);

        // Entries refer to a style by this name through setStyleID, as the type entries below do
        // with defaultStyle.
        fldInterfaceID_defaultStyle.setName("defaultStyle");

        // The only action name on this widget; every other event hook below is an empty string.
        fldInterfaceID_defaultStyle.setOnAction("ifChngTrg");
        fldInterfaceID_defaultStyle.setOnDragOff("");
        fldInterfaceID_defaultStyle.setOnDropOn("");
        fldInterfaceID_defaultStyle.setOnMouseClick("");
        fldInterfaceID_defaultStyle.setOnMouseDoubleClick("");
        fldInterfaceID_defaultStyle.setOnMousePopup("");
        fldInterfaceID_defaultStyle.setOnNodeCollapsed("");
        fldInterfaceID_defaultStyle.setOnNodeExpanded("");
        fldInterfaceID_defaultStyle.setOnNodeWillCollapse("");
        fldInterfaceID_defaultStyle.setOnNodeWillExpand("");

        fldInterfaceID_defaultStyle.setOpaque(true);

        fldInterfaceID_defaultStyle.setPressedIcon(null);

        fldInterfaceID_defaultStyle.setReserved1Tag("");

        fldInterfaceID_defaultStyle.setReserved2Tag("");

        fldInterfaceID_defaultStyle.setRolloverEnabled(false);

        fldInterfaceID_defaultStyle.setRolloverIcon(null);

        fldInterfaceID_defaultStyle.setRolloverSelectedIcon(null);

        fldInterfaceID_defaultStyle.setSelected(false);

        fldInterfaceID_defaultStyle.setSelectedIcon(null);

        fldInterfaceID_defaultStyle.setSort(0);

        fldInterfaceID_defaultStyle.setSourceKey(null);

        fldInterfaceID_defaultStyle.setSubThemeID("");

        fldInterfaceID_defaultStyle.setTabIndex(0);

        fldInterfaceID_defaultStyle.setTableWidget(0);

        fldInterfaceID_defaultStyle.setTag("");

        fldInterfaceID_defaultStyle.setTargetKeys(null);

        fldInterfaceID_defaultStyle.setText("");

        fldInterfaceID_defaultStyle.setThemeCompID("");

        fldInterfaceID_defaultStyle.setThemeID("");

        fldInterfaceID_defaultStyle.setToolTipText("");

        // Toolbar widget 1, with menu and table widget 0, is set the same way in every style here.
        fldInterfaceID_defaultStyle.setToolbarWidget(1);

        fldInterfaceID_defaultStyle.setVerticalAlignment(AbstractButton.CENTER);

        fldInterfaceID_defaultStyle.setVerticalTextPosition(AbstractButton.CENTER);

        fldInterfaceID_defaultStyle.setVisible(true);

        fldInterfaceID_defaultStyle.setWidth(0);

        fldInterfaceID_defaultStyle.setX(0);

        fldInterfaceID_defaultStyle.setY(0);

        // The local style object is not kept afterwards; the model is its only holder in this
        // class.
        fldInterfaceIDStyleModel.addStyle(fldInterfaceID_defaultStyle);


    }

    /**
     * Same construction as the interface-ID init, but it registers two styles: a white
     * defaultStyle with no action name and a grey customStyle whose action name is setupChngTrg.
     * No entries are added here, so the style an entry is given decides whether it carries that
     * trigger name.
     */
    private void __fldSetupRuleInit() {
        fldSetupRuleStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerModel();
        fldSetupRuleColHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
        fldSetupRuleRowHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
        fldSetupRuleStyleRoot = fldSetupRuleStyleModel.getRoot();
        fldSetupRuleColHeaderStyleRoot =
                fldSetupRuleColHeaderStyleModel.getRoot();
        fldSetupRuleRowHeaderStyleRoot =
                fldSetupRuleRowHeaderStyleModel.getRoot();
        //generate style: defaultStyle 

        OWExplorerStyleInfo fldSetupRule_defaultStyle =
            new OWExplorerStyleInfo();

        fldSetupRule_defaultStyle.setDNDData(null);
        fldSetupRule_defaultStyle.setOWBorder(null);
        fldSetupRule_defaultStyle.setZIndex(0);

        fldSetupRule_defaultStyle.setAccelerator(null);

        fldSetupRule_defaultStyle.setActionCommand("");

        fldSetupRule_defaultStyle.setAllowDrag(false);

        fldSetupRule_defaultStyle.setAllowDrop(false);

        fldSetupRule_defaultStyle.setBackground(new java.awt.Color(255, 255,
                                                                   255));

        fldSetupRule_defaultStyle.setComponentAttribState(null);

        // As in every style, the constraints object is left at its defaults and only attached.
        OWConstraintsInfo fldSetupRule_defaultStyleconstraints =
            new OWConstraintsInfo();

        fldSetupRule_defaultStyle.setConstraints(fldSetupRule_defaultStyleconstraints);

        fldSetupRule_defaultStyle.setDisabledIcon(null);

        fldSetupRule_defaultStyle.setDisabledSelectedIcon(null);

        fldSetupRule_defaultStyle.setEditable(false);

        fldSetupRule_defaultStyle.setEnabled(true);

        fldSetupRule_defaultStyle.setFont(new java.awt.Font("Dialog.plain",
                                                            java.awt.Font.PLAIN,
                                                            12));

        fldSetupRule_defaultStyle.setForeground(new java.awt.Color(51, 51, 51));

        fldSetupRule_defaultStyle.setGroupId(0);

        fldSetupRule_defaultStyle.setHeight(0);

        fldSetupRule_defaultStyle.setHelpID("");

        fldSetupRule_defaultStyle.setHorizontalAlignment(AbstractButton.LEFT);

        fldSetupRule_defaultStyle.setHorizontalTextPosition(AbstractButton.CENTER);

        OWImageInfo fldSetupRule_defaultStyleicon = new OWImageInfo();

        fldSetupRule_defaultStyleicon.setEmpty(false);

        fldSetupRule_defaultStyleicon.setImageType("");

        fldSetupRule_defaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");

        fldSetupRule_defaultStyleicon.setPathType(0);

        fldSetupRule_defaultStyle.setIcon(fldSetupRule_defaultStyleicon);

        fldSetupRule_defaultStyle.setMenuWidget(0);

        fldSetupRule_defaultStyle.setMessageID("");

        fldSetupRule_defaultStyle.setMnemonic(0);

        fldSetupRule_defaultStyle.setName("defaultStyle");

        // Empty action name: entries in defaultStyle carry no trigger.
        fldSetupRule_defaultStyle.setOnAction("");
        fldSetupRule_defaultStyle.setOnDragOff("");
        fldSetupRule_defaultStyle.setOnDropOn("");
        fldSetupRule_defaultStyle.setOnMouseClick("");
        fldSetupRule_defaultStyle.setOnMouseDoubleClick("");
        fldSetupRule_defaultStyle.setOnMousePopup("");
        fldSetupRule_defaultStyle.setOnNodeCollapsed("");
        fldSetupRule_defaultStyle.setOnNodeExpanded("");
        fldSetupRule_defaultStyle.setOnNodeWillCollapse("");
        fldSetupRule_defaultStyle.setOnNodeWillExpand("");

        fldSetupRule_defaultStyle.setOpaque(true);

        fldSetupRule_defaultStyle.setPressedIcon(null);

        fldSetupRule_defaultStyle.setReserved1Tag("");

        fldSetupRule_defaultStyle.setReserved2Tag("");

        fldSetupRule_defaultStyle.setRolloverEnabled(false);

        fldSetupRule_defaultStyle.setRolloverIcon(null);

        fldSetupRule_defaultStyle.setRolloverSelectedIcon(null);

        fldSetupRule_defaultStyle.setSelected(false);

        fldSetupRule_defaultStyle.setSelectedIcon(null);

        fldSetupRule_defaultStyle.setSort(0);

        fldSetupRule_defaultStyle.setSourceKey(null);

        fldSetupRule_defaultStyle.setSubThemeID("");

        fldSetupRule_defaultStyle.setTabIndex(0);

        fldSetupRule_defaultStyle.setTableWidget(0);

        fldSetupRule_defaultStyle.setTag("");

        fldSetupRule_defaultStyle.setTargetKeys(null);

        fldSetupRule_defaultStyle.setText("");

        fldSetupRule_defaultStyle.setThemeCompID("");

        fldSetupRule_defaultStyle.setThemeID("");

        fldSetupRule_defaultStyle.setToolTipText("");

        fldSetupRule_defaultStyle.setToolbarWidget(1);

        fldSetupRule_defaultStyle.setVerticalAlignment(AbstractButton.CENTER);

        fldSetupRule_defaultStyle.setVerticalTextPosition(AbstractButton.CENTER);

        fldSetupRule_defaultStyle.setVisible(true);

        fldSetupRule_defaultStyle.setWidth(0);

        fldSetupRule_defaultStyle.setX(0);

        fldSetupRule_defaultStyle.setY(0);

        fldSetupRuleStyleModel.addStyle(fldSetupRule_defaultStyle);


        //generate style: customStyle 

        OWExplorerStyleInfo fldSetupRule_customStyle =
            new OWExplorerStyleInfo();

        fldSetupRule_customStyle.setDNDData(null);
        fldSetupRule_customStyle.setOWBorder(null);
        fldSetupRule_customStyle.setZIndex(0);

        fldSetupRule_customStyle.setAccelerator(null);

        fldSetupRule_customStyle.setActionCommand("");

        fldSetupRule_customStyle.setAllowDrag(false);

        fldSetupRule_customStyle.setAllowDrop(false);

        // Light grey sets custom entries apart from the white default ones.
        fldSetupRule_customStyle.setBackground(new java.awt.Color(238, 238,
                                                                  238));

        fldSetupRule_customStyle.setComponentAttribState(null);

        OWConstraintsInfo fldSetupRule_customStyleconstraints =
            new OWConstraintsInfo();

        fldSetupRule_customStyle.setConstraints(fldSetupRule_customStyleconstraints);

        fldSetupRule_customStyle.setDisabledIcon(null);

        fldSetupRule_customStyle.setDisabledSelectedIcon(null);

        fldSetupRule_customStyle.setEditable(false);

        fldSetupRule_customStyle.setEnabled(true);

        fldSetupRule_customStyle.setFont(new java.awt.Font("Dialog.plain",
                                                            java.awt.Font.PLAIN,
                                                            12));

        fldSetupRule_customStyle.setForeground(new java.awt.Color(51, 51, 51));

        fldSetupRule_customStyle.setGroupId(0);

        fldSetupRule_customStyle.setHeight(0);

        fldSetupRule_customStyle.setHelpID("");

        fldSetupRule_customStyle.setHorizontalAlignment(AbstractButton.LEFT);

        fldSetupRule_customStyle.setHorizontalTextPosition(AbstractButton.CENTER);

        OWImageInfo fldSetupRule_customStyleicon = new OWImageInfo();

        fldSetupRule_customStyleicon.setEmpty(false);

        fldSetupRule_customStyleicon.setImageType("");

        fldSetupRule_customStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");

        fldSetupRule_customStyleicon.setPathType(0);

        fldSetupRule_customStyle.setIcon(fldSetupRule_customStyleicon);

        fldSetupRule_customStyle.setMenuWidget(0);

        fldSetupRule_customStyle.setMessageID("");

        fldSetupRule_customStyle.setMnemonic(0);

        fldSetupRule_customStyle.setName("customStyle");

        // handleTrigger maps this name to setupRuleChanged, which forwards to the handler.
        fldSetupRule_customStyle.setOnAction("setupChngTrg");
        fldSetupRule_customStyle.setOnDragOff("");
        fldSetupRule_customStyle.setOnDropOn("");
        fldSetupRule_customStyle.setOnMouseClick("");
        fldSetupRule_customStyle.setOnMouseDoubleClick("");
        fldSetupRule_customStyle.setOnMousePopup("");
        fldSetupRule_customStyle.setOnNodeCollapsed("");
        fldSetupRule_customStyle.setOnNodeExpanded("");
        fldSetupRule_customStyle.setOnNodeWillCollapse("");
        fldSetupRule_customStyle.setOnNodeWillExpand("");

        fldSetupRule_customStyle.setOpaque(true);

        fldSetupRule_customStyle.setPressedIcon(null);

        fldSetupRule_customStyle.setReserved1Tag("");

        fldSetupRule_customStyle.setReserved2Tag("");

        fldSetupRule_customStyle.setRolloverEnabled(false);

        fldSetupRule_customStyle.setRolloverIcon(null);

        fldSetupRule_customStyle.setRolloverSelectedIcon(null);

        fldSetupRule_customStyle.setSelected(false);

        fldSetupRule_customStyle.setSelectedIcon(null);

        fldSetupRule_customStyle.setSort(0);

        fldSetupRule_customStyle.setSourceKey(null);

        fldSetupRule_customStyle.setSubThemeID("");

        fldSetupRule_customStyle.setTabIndex(0);

        fldSetupRule_customStyle.setTableWidget(0);

        fldSetupRule_customStyle.setTag("");

        fldSetupRule_customStyle.setTargetKeys(null);

        fldSetupRule_customStyle.setText("");

        fldSetupRule_customStyle.setThemeCompID("");

        fldSetupRule_customStyle.setThemeID("");

        fldSetupRule_customStyle.setToolTipText("");

        fldSetupRule_customStyle.setToolbarWidget(1);

        fldSetupRule_customStyle.setVerticalAlignment(AbstractButton.CENTER);

        fldSetupRule_customStyle.setVerticalTextPosition(AbstractButton.CENTER);

        fldSetupRule_customStyle.setVisible(true);

        fldSetupRule_customStyle.setWidth(0);

        fldSetupRule_customStyle.setX(0);

        fldSetupRule_customStyle.setY(0);

        fldSetupRuleStyleModel.addStyle(fldSetupRule_customStyle);


    }

    /**
     * Builds the type widget's model with a single defaultStyle that has no action name, then
     * seeds its root with two fixed entries in order: Java with value JDDI, then Legacy with value
     * DDI.
     */
    private void __fldTypeInit() {
        fldTypeStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerModel();
        fldTypeColHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
        fldTypeRowHeaderStyleModel =
                new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
        // The three roots are cached just as in the other two init methods.
        fldTypeStyleRoot = fldTypeStyleModel.getRoot();
        fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
        fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();
        //generate style: defaultStyle 

        OWExplorerStyleInfo fldType_defaultStyle = new OWExplorerStyleInfo();

        fldType_defaultStyle.setDNDData(null);
        fldType_defaultStyle.setOWBorder(null);
        fldType_defaultStyle.setZIndex(0);

        fldType_defaultStyle.setAccelerator(null);

        fldType_defaultStyle.setActionCommand("");

        fldType_defaultStyle.setAllowDrag(false);

        fldType_defaultStyle.setAllowDrop(false);

        fldType_defaultStyle.setBackground(new java.awt.Color(255, 255, 255));

        fldType_defaultStyle.setComponentAttribState(null);

        OWConstraintsInfo fldType_defaultStyleconstraints =
            new OWConstraintsInfo();

        fldType_defaultStyle.setConstraints(fldType_defaultStyleconstraints);

        fldType_defaultStyle.setDisabledIcon(null);

        fldType_defaultStyle.setDisabledSelectedIcon(null);

        fldType_defaultStyle.setEditable(false);

        fldType_defaultStyle.setEnabled(true);

        fldType_defaultStyle.setFont(new java.awt.Font("Dialog.plain",
                                                        java.awt.Font.PLAIN,
                                                        12));

        fldType_defaultStyle.setForeground(new java.awt.Color(51, 51, 51));

        fldType_defaultStyle.setGroupId(0);

        fldType_defaultStyle.setHeight(0);

        fldType_defaultStyle.setHelpID("");

        fldType_defaultStyle.setHorizontalAlignment(AbstractButton.LEFT);

        fldType_defaultStyle.setHorizontalTextPosition(AbstractButton.CENTER);

        OWImageInfo fldType_defaultStyleicon = new OWImageInfo();

        fldType_defaultStyleicon.setEmpty(false);

        fldType_defaultStyleicon.setImageType("");

        fldType_defaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");

        fldType_defaultStyleicon.setPathType(0);

        fldType_defaultStyle.setIcon(fldType_defaultStyleicon);

        fldType_defaultStyle.setMenuWidget(0);

        fldType_defaultStyle.setMessageID("");

        fldType_defaultStyle.setMnemonic(0);

        fldType_defaultStyle.setName("defaultStyle");

        // No action name here, so neither seeded type entry carries the typeChTrg name through its
        // style.
        fldType_defaultStyle.setOnAction("");
        fldType_defaultStyle.setOnDragOff("");
        fldType_defaultStyle.setOnDropOn("");
        fldType_defaultStyle.setOnMouseClick("");
        fldType_defaultStyle.setOnMouseDoubleClick("");
        fldType_defaultStyle.setOnMousePopup("");
        fldType_defaultStyle.setOnNodeCollapsed("");
        fldType_defaultStyle.setOnNodeExpanded("");
        fldType_defaultStyle.setOnNodeWillCollapse("");
        fldType_defaultStyle.setOnNodeWillExpand("");

        fldType_defaultStyle.setOpaque(true);

        fldType_defaultStyle.setPressedIcon(null);

        fldType_defaultStyle.setReserved1Tag("");

        fldType_defaultStyle.setReserved2Tag("");

        fldType_defaultStyle.setRolloverEnabled(false);

        fldType_defaultStyle.setRolloverIcon(null);

        fldType_defaultStyle.setRolloverSelectedIcon(null);

        fldType_defaultStyle.setSelected(false);

        fldType_defaultStyle.setSelectedIcon(null);

        fldType_defaultStyle.setSort(0);

        fldType_defaultStyle.setSourceKey(null);

        fldType_defaultStyle.setSubThemeID("");

        fldType_defaultStyle.setTabIndex(0);

        fldType_defaultStyle.setTableWidget(0);

        fldType_defaultStyle.setTag("");

        fldType_defaultStyle.setTargetKeys(null);

        fldType_defaultStyle.setText("");

        fldType_defaultStyle.setThemeCompID("");

        fldType_defaultStyle.setThemeID("");

        fldType_defaultStyle.setToolTipText("");

        fldType_defaultStyle.setToolbarWidget(1);

        fldType_defaultStyle.setVerticalAlignment(AbstractButton.CENTER);

        fldType_defaultStyle.setVerticalTextPosition(AbstractButton.CENTER);

        fldType_defaultStyle.setVisible(true);

        fldType_defaultStyle.setWidth(0);

        fldType_defaultStyle.setX(0);

        fldType_defaultStyle.setY(0);

        // The style must be registered before the entries below name it through setStyleID.
        fldTypeStyleModel.addStyle(fldType_defaultStyle);


        {
            // Each node keeps display text, a name, a style name and a stored value separately;
            // here Java is the text and JDDI is the value.
            IOWExplorerNode fldType_TYPE_JDDIfldTypeStyleRootItem =
                new com.obviro.common.widget.components.explorer.OWExplorerNode();
            fldType_TYPE_JDDIfldTypeStyleRootItem.setText("Java");
            fldType_TYPE_JDDIfldTypeStyleRootItem.setName("TYPE_JDDI");
            fldType_TYPE_JDDIfldTypeStyleRootItem.setStyleID("defaultStyle");
            fldType_TYPE_JDDIfldTypeStyleRootItem.setValue("JDDI");
                // The root receives a container wrapping the node, not the bare node.
                IOWExplorerNodeContainer fldType_TYPE_JDDIfldTypeStyleRootItemContainer =
                    new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType_TYPE_JDDIfldTypeStyleRootItem);

//add the container and its descendants to the tree.
            fldTypeStyleRoot.add(fldType_TYPE_JDDIfldTypeStyleRootItemContainer);
        }

        {
            IOWExplorerNode fldType_TYPE_DDIfldTypeStyleRootItem =
                new com.obviro.common.widget.components.explorer.OWExplorerNode();
            // Second entry, added after Java, so Legacy follows it under the root.
            fldType_TYPE_DDIfldTypeStyleRootItem.setText("Legacy");
            fldType_TYPE_DDIfldTypeStyleRootItem.setName("TYPE_DDI");
            fldType_TYPE_DDIfldTypeStyleRootItem.setStyleID("defaultStyle");
            fldType_TYPE_DDIfldTypeStyleRootItem.setValue("DDI");
                IOWExplorerNodeContainer fldType_TYPE_DDIfldTypeStyleRootItemContainer =
                    new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType_TYPE_DDIfldTypeStyleRootItem);

//add the container and its descendants to the tree.
            fldTypeStyleRoot.add(fldType_TYPE_DDIfldTypeStyleRootItemContainer);
        }

    }
    
    
       
         
    
    
    /**
     * These methods only forward to the handler built with this panel, which holds the real logic;
     * this class adds no checks around the calls.
     */
    public void browseClicked() {
        handler.browseClicked();
    }
    
    /**
     * Returns whatever the handler gives; this class keeps no data bean of its own.
     */
    public com.obviro.runtime.IOWBaseBean getData() {
        return handler.getData();
    }
    
    public void interfaceChanged() {
        handler.interfaceChanged();
    }
    
    /**
     * Validity is decided entirely by the handler.
     */
    public boolean isDataValid() {
        return handler.isDataValid();
    }
    
    /**
     * The bean goes straight to the handler; this class keeps no copy.
     */
    public void setData(com.obviro.runtime.IOWBaseBean pData) {
        handler.setData(pData);
    }
    
    public void setupRuleChanged() {
        handler.setupRuleChanged();
    }
    
    /**
     * Private, so it is reached only through handleTrigger with typeChTrg.
     */
    private void typeChanged() {
        handler.typeChanged();
    }
    
    /**
     * Passes the event to storeModel first and calls setScreenData second, so the screen is filled
     * from the model after the event's changes are stored; reversing the calls would show values
     * from before the event.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }
    
    /**
     * Only prints the stack trace; the exception is not rethrown, so the caller carries on as
     * usual.
     */
    public void exceptionOccurred(Exception pException) {
            pException.printStackTrace();
    }
    
    /**
     * Writes the reason to standard error and takes no other step, such as reconnecting or closing
     * the form.
     */
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: "+pFailureDescription);
    }
}
