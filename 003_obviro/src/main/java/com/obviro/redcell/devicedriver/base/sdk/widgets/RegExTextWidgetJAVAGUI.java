/*
 * Builds and drives a small Swing form made of a text field, a hidden popup widget that shares its
 * grid cell, and an icon label to its right. Every constructor calls onCreate, which lays the
 * components out on a one-row grid, attaches mouse and key listeners that name the handler methods
 * below, and finishes with setGUIDefaults. Each lifecycle hook wraps its work in matching pre_ and
 * post_ calls. Events run a named trigger either locally through handleTrigger or, when a form
 * controller is set, through the controller. getScreenData and setScreenData copy text between the
 * components and the fldData_text and reIcon_text fields, while the GUI property and method
 * helpers find components by the names set in onCreate.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodKeyAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWMouseInfo;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.explorer.OWPopupExplorer;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWFormThread;
import com.obviro.runtime.OWKeyEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * This is the generated class for the form : RegExTextWidget.
 * Dont write any custom code in this file.
 * 
 */
public class RegExTextWidgetJAVAGUI extends RegExTextWidgetGENERIC {

    /**
     * Holds the latest mouse event passed to either click handler; it is overwritten on every
     * click and stays null until the first one.
     */
    MouseEvent mouseEvent = null;

    /**
     * Replaced by a new, empty menu each time onCreate runs.
     */
    public JPopupMenu regexLauncher = null;

    /**
     * Constructor.
     */
    public RegExTextWidgetJAVAGUI() {
        // onCreate runs only after the implicit superclass constructor has finished. Any exception
        // it throws is printed and replaced by a RuntimeException naming the runtime class, and
        // the original is not attached as its cause.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Constructor.
     *
     * @param pId The form Id value.
     */
    public RegExTextWidgetJAVAGUI(String pId) {
        // Same construction path as the no-argument constructor, after the form id has been passed
        // to the superclass.
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Constructor.
     */
    public RegExTextWidgetJAVAGUI(Hashtable pFormProps) {
        // Same construction path, after the property table has been passed to the superclass.
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException(
                    "Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * This method is invoked during construction.
     *
     * @return The new IOWFormThread instance.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread; no instance is kept.
        return new OWFormThread(pWork);
    }

    /**
     * Permits a init hook into the class lineage.
     *
     * @return Run mode value for this dialog.
     */
    @Override
    public int getFormType() {
        // Every instance returns this same fixed value; nothing in this class changes it.
        return 1;
    }

 

    /**
     * Event hook into the class lineage.
     */
    @Override
    public void onShow() {
        pre_onShow();

        checkComponentInstancesForReferencePanel(this, "onShow");
        
        //-------------------------------
        // Set the title property
        //-------------------------------
        setTitle(Form1_title);
        //-------------------------------

        //---------------------------------------------
        // Run the 'initTrig' action
        //---------------------------------------------
        if(getFormController() == null) {
            // Without a form controller the trigger runs locally, and any exception is printed and
            // swallowed so post_onShow still runs. With a controller, processTrigger gets this
            // form as its source, and its exceptions are not caught here.
            try {
                handleTrigger("initTrig");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : initTrig");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("initTrig",this);
        }
        //---------------------------------------------

        post_onShow();
    }

    /**
     * Event hook into SDK.
     */
    @Override
    public void onClose() {
        pre_onClose();

        // super.onClose runs after pre_onClose and before the listeners are stopped.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");

        // A failure while stopping listeners is printed and ignored, so post_onClose is still
        // reached.
        try {
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        post_onClose();
    }

    /**
     * Event hook from SDK.
     * The form is now visible.
     */
    public void onVisible() {
        pre_onVisible();

        checkComponentInstancesForReferencePanel(this, "onVisible");
        
        // This will sent the focus to the fldData control when the form opens
        SwingUtilities.invokeLater(new OWMethodRunner(fldData, "requestFocus"));

        // invokeLater only queues the focus request, so post_onVisible can run before fldData
        // actually gets focus.
        post_onVisible();
    }

    /**
     * Event hook from SDK.
     * Open form instance is now active.
     */
    public void onActivate() {
        pre_onActivate();

        checkComponentInstancesForReferencePanel(this, "onActivate");
               
        // The busy flag is set and then cleared with no work in between, so the controller is left
        // not busy after activation.
        if(getFormController() != null) getFormController().setBusy(true);
        
        if(getFormController() != null) getFormController().setBusy(false);
        
        post_onActivate();
    }

    /**
     * Event hook from SDK.
     * Open form instance is now de-active (a different
     * form is now the active form).
     */
    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();
    }

    /**
     * Event hook into the class lineage.
     * The form is initializing.
     */
    @Override
    public void onInit() {
        pre_onInit();
        // The superclass onInit runs between the pre_ and post_ hooks; onShow, by contrast, never
        // calls its superclass.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }
    
    /**
     * This method will set all of the design time defaults for components
     * on this form.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();

        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
        
        //----------------------------------------------------
        // Default setting of properties for regexPop
        //----------------------------------------------------
        regexPop.setOnMouseClick("");
        regexPop.setOnMouseDoubleClick("");
        regexPop.setOnMousePopup("");

        regexPop.setOnMouseClick("");
        regexPop.setOnMouseDoubleClick("");
        regexPop.setOnMousePopup("");
        ((OWGDataWidget)regexPop).setName("regexPop");
        ((OWGDataWidget)regexPop).setBounds(new java.awt.Rectangle(0,0,402,25));
        regexPop.setTabIndex(0);
        OWThemeUtility.setForeground(regexPop,new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(regexPop,new ColorUIResource(0xFFCCCCCC));
        regexPop.setEnabled(true);
        regexPop.setAllowDrop(false);
        regexPop.setAllowDrag(false);
        // Hidden so that fldData, which shares row 1, column 1 of the grid, is the visible
        // component in that cell; the 0,0,402,25 bounds above equal the first column width and the
        // row height set in onCreate.
        regexPop.setVisible(false);
        regexPop.setOpaque(true);

        OWThemeUtility.setFont(regexPop, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

        regexPop.setViewType(8);

        //----------------------------------------------------
        // Default setting of properties for fldData
        //----------------------------------------------------
        ((OWFCTextField)fldData).setSelectAllOnTab(false);
        ((OWFCTextField)fldData).setSelectAllOnFocus(false);
        // These repeat the values given when fldData was created in onCreate, so calling
        // setGUIDefaults again restores them.
        fldData.setText("");
        fldData.setEditable(true);
        ((OWFCTextField)fldData).setName("fldData");
        ((OWFCTextField)fldData).setBounds(new java.awt.Rectangle(0,0,402,25));
        fldData.setTabIndex(0);
        OWThemeUtility.setForeground(fldData,new ColorUIResource(0xFF000000));
        OWThemeUtility.setBackground(fldData,new ColorUIResource(0xFFFFFFFF));
        fldData.setEnabled(true);
        fldData.setAllowDrop(false);
        fldData.setAllowDrag(false);
        fldData.setVisible(true);
        fldData.setOpaque(true);

        OWThemeUtility.setFont(fldData, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));


        //----------------------------------------------------
        // Default setting of properties for reIcon
        //----------------------------------------------------
        reIcon.setText("");
        ((OWFCLabel)reIcon).setHorizontalAlignment(0);
        ((OWFCLabel)reIcon).setVerticalAlignment(0);
        ((OWFCLabel)reIcon).setDisplayedMnemonic(0);
        ((OWFCLabel)reIcon).setHorizontalTextPosition(11);
        ((OWFCLabel)reIcon).setVerticalTextPosition(0);
        ((OWFCLabel)reIcon).setName("reIcon");
        ((OWFCLabel)reIcon).setBounds(new java.awt.Rectangle(405,3,25,22));
        // The bounds 405,3,25,22 follow from the grid. x is the 402 first-column width plus the 3
        // left inset, and y is the 3 top inset. The 25 by 22 size is the 28-wide second column and
        // the 25-high row, each less its 3 inset.
        reIcon.setToolTipText("View Regular Expression Commands");
        reIcon.setTabIndex(-1);
        OWThemeUtility.setForeground(reIcon,new ColorUIResource(0xFF666699));
        OWThemeUtility.setBackground(reIcon,new ColorUIResource(0xFFEEEEEE));
        reIcon.setEnabled(true);
        reIcon.setAllowDrop(false);
        reIcon.setAllowDrag(false);
        reIcon.setVisible(true);
        // Because the label is not opaque it paints no background, so the form's colour shows
        // behind the icon even though a background is set above.
        reIcon.setOpaque(false);

        OWThemeUtility.setFont(reIcon, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));


        post_setGUIDefaults();
    }

    /**
     * Event hook into the class lineage.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Clears any existing children, so after this method the form holds only the three
        // components added below, even if onCreate runs again.
        this.removeAll();
        // The form is sized from the width and height that the superclass reports.
        this.setSize(super.getFormWidth(),super.getFormHeight());

        
        // One row 25 high and two columns, 402 and 28 wide; the boolean given with each size is
        // true only for the 402-wide column.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double(25),false);
        _layout.addColumn(new Double(402),true);
        _layout.addColumn(new Double(28),false);
        setLayout(_layout);

        //--------------------------------------------------
        regexLauncher = new JPopupMenu();
        //--------------------------------------------------

        
        setAllowDrag(false);
        setAllowDrop(false);
        // A theming failure is printed and construction continues without the background colour.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new java.awt.Color(0xFFCECECE));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // Form1_title starts empty here, and onShow later passes it to setTitle.
        this.setName("Form1");
        Form1_title = "";

        //--------------------------------------------------
        // Instantiation of regexPop
        //--------------------------------------------------
        regexPop = new OWGDataWidget();
        ((OWGDataWidget)regexPop).setName("regexPop");
    
        regexPop.setFloatable(true);
        regexPop.setSort(0);
        regexPop.setClip(1);
        regexPop.setLines(0);
        regexPop.setAutoResizeMode(0);
        regexPop.setSelectionMode(0);
        regexPop.setCellHeightSpacing(1);
        regexPop.setCellWidthSpacing(1);
        regexPop.setRowSelectionAllowed(true);
        regexPop.setColSelectionAllowed(false);
        regexPop.setViewCount(0);
        regexPop.setOrientation(0);
        regexPop.setStretch(0);
        regexPop.setAutoToolTipPolicy(0);
        regexPop.setVerticalAlignment(1);
        regexPop.setHorizontalAlignment(2);
        regexPop.setScrollToRow(-1);
        regexPop.setSelectionBackground(new java.awt.Color(0xFFCCCCFF));
        regexPop.setSelectionForeground(new java.awt.Color(0xFF000000));
        regexPop.setLinesColor(new java.awt.Color(0xFF999999));
        regexPop.setModel(regexPopStyleModel);
        regexPop.setColumnHeaderModel(regexPopColHeaderStyleModel);
        regexPop.setRowHeaderModel(regexPopRowHeaderStyleModel);
        regexPop.setAutoRefresh(true);

        regexPop.setViewType(8);

    

    
        // regexPop and fldData both go in row 1, column 1, so they overlap in the first column;
        // only reIcon goes into column 2.
        OWGridConstraints _regexPopConstraints = new OWGridConstraints();
        _regexPopConstraints.row = 1;
        _regexPopConstraints.column = 1;
        _regexPopConstraints.rowspan = 1;
        _regexPopConstraints.colspan = 1;
        _regexPopConstraints.fill = 4;
        _regexPopConstraints.anchor = 108;
        _regexPopConstraints.insets.top = 0;
        _regexPopConstraints.insets.left = 0;
        _regexPopConstraints.insets.bottom = 0;
        _regexPopConstraints.insets.right = 0;
        _regexPopConstraints.preferredHeight = 5;
        _regexPopConstraints.preferredWidth = 2;
    
        add((OWGDataWidget)regexPop,_regexPopConstraints);
    
        //--------------------------------------------------
        // Instantiation of fldData
        //--------------------------------------------------
        fldData = new OWFCTextField();
        ((OWFCTextField)fldData).setName("fldData");
    
        ((OWFCTextField)fldData).setSelectAllOnTab(false);
        ((OWFCTextField)fldData).setSelectAllOnFocus(false);
        // The starting text is empty, matching fldData_text set just below, so getScreenData
        // before any typing yields an empty string.
        fldData.setText("");
        fldData.setEditable(true);
    
        //--------------------------------------------------
        // Declaration of fldData's public data members
        //--------------------------------------------------
        fldData_text = "";
        
    
    
        ((OWFCTextField)fldData).addMouseListener(new OWMethodMouseAdapter(this,"fldData_onMouseClick",2));
    
        ((OWFCTextField)fldData).addKeyListener(new OWMethodKeyAdapter(this,"fldData_onKeyUp","",""));
    
    
        // The listeners added above name their handlers with the strings fldData_onMouseClick and
        // fldData_onKeyUp, which match the handler methods below.
        OWGridConstraints _fldDataConstraints = new OWGridConstraints();
        _fldDataConstraints.row = 1;
        _fldDataConstraints.column = 1;
        _fldDataConstraints.rowspan = 1;
        _fldDataConstraints.colspan = 1;
        _fldDataConstraints.fill = 4;
        _fldDataConstraints.anchor = 108;
        _fldDataConstraints.insets.top = 0;
        _fldDataConstraints.insets.left = 0;
        _fldDataConstraints.insets.bottom = 0;
        _fldDataConstraints.insets.right = 0;
        _fldDataConstraints.preferredHeight = 20;
        _fldDataConstraints.preferredWidth = 4;
    
        add((OWFCTextField)fldData,_fldDataConstraints);
    
        //--------------------------------------------------
        // Instantiation of reIcon
        //--------------------------------------------------
        reIcon = new OWFCLabel();
        ((OWFCLabel)reIcon).setName("reIcon");
    
        //--------------------------------------------------
        // Declaration of reIcon's public data members
        //--------------------------------------------------
        reIcon_text = "";
        
        try {
            ((OWFCLabel)reIcon).setIcon(new ImageIcon(new OWBlob("com.obviro.devicedriver.base.icons.quickList.png","").getData()));
        } catch (Exception _e) {
            //------------------------------------------------------------
            // Print the exception from the previous line of code, but
            // do not propegate it, continue loading the form.
            //------------------------------------------------------------
            //-------------------------------------------------------------
            // And show a failed BLOB loading icon in place of the BLOB we
            // could not find to help notify the developer
            //-------------------------------------------------------------
            System.out.println(this.getClass().getName() + _e.getMessage());
            ((OWFCLabel)reIcon).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
    ((OWFCLabel)reIcon).setIconTextGap(4);
        ((OWFCLabel)reIcon).addMouseListener(new OWMethodMouseAdapter(this,"reIcon_onMouseClick",2));
    
        // Column 2 with top and left insets of 3, which produces the 405,3 offset used for
        // reIcon's bounds in setGUIDefaults.
        OWGridConstraints _reIconConstraints = new OWGridConstraints();
        _reIconConstraints.row = 1;
        _reIconConstraints.column = 2;
        _reIconConstraints.rowspan = 1;
        _reIconConstraints.colspan = 1;
        _reIconConstraints.fill = 4;
        _reIconConstraints.anchor = 108;
        _reIconConstraints.insets.top = 3;
        _reIconConstraints.insets.left = 3;
        _reIconConstraints.insets.bottom = 0;
        _reIconConstraints.insets.right = 0;
        _reIconConstraints.preferredHeight = 16;
        _reIconConstraints.preferredWidth = 38;
    
        add((OWFCLabel)reIcon,_reIconConstraints);
    
    

        // Runs after all three components exist because it configures each of them, including
        // hiding regexPop and applying theme colours and fonts.
        setGUIDefaults();

        //--------------------------------------------------
        post_onCreate();
    }

     /**
     * Move the current data held by the form to the
     * objects associated with the attributes : 
     * fldData_text, reIcon_text.
     *
     * NOTE : THIS METHOD IS ONLY INTENDED FOR DEVELOPER USE, MAKING CAHNGES TO THIS METHOD
     * NOTE : COULD PRODUCE UNSUCCESSFUL RESULTS WHEN READING FORM DATA. USE AT YOUR OWN RISK!!
     */
    @Override
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this,"getScreenData");
        // Copies the current component text into the public fields. setScreenData does the
        // reverse, so fields and screen agree only right after one of these calls.
        this.fldData_text = fldData.getText();
        this.reIcon_text = reIcon.getText();
    }

    /**
     * Move the current data held by the associated attribute objects to the form for
     * viewing.  This will set the object values specified as arguments to the properties
     * on that object.
     *
     * NOTE : THIS METHOD IS ONLY INTENDED FOR DEVELOPER USE, MAKING CAHNGES TO THIS METHOD
     * NOTE : COULD PRODUCE UNSUCCESSFUL RESULTS WHEN SETTING FORM DATA. USE AT YOUR OWN RISK!!
     */
    @Override
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
        this.fldData.setText(fldData_text);
        this.reIcon.setText(reIcon_text);
    }

    /**
     * This method will initalize the controls liseners for all controls in the
     * inputted containter and all sub-containers.
     *
     * @param pComps
     * @throws java.lang.Exception
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Walks the component tree depth-first. A child that is an IOWRuntimeForm receives this
        // form's controller and its own initListeners call, and the walk does not descend into it;
        // any other Container is searched recursively. The cast assumes every IOWRuntimeForm found
        // is an OWFCParentPanel; any other type throws ClassCastException out to the caller.
        for (int i = 0; i < pComps.length; i++) {
            if(pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else {
                if(pComps[i] instanceof Container) {
                    initAllCompsListeners(((Container)pComps[i]).getComponents());
                }
            }
        }
    }

    /**
     * This method will initalize the controls listeners for this object.
     * For all GUI controls, an instance of AWT form supports zero-one-many
     * listeners that are notified when the user interacts with the GUI.
     */
    @Override
    public void initListeners() throws Exception {
        // The superclass listeners start before any nested form is wired.
        super.initListeners();
        Component _comps[] = this.getComponents();
        initAllCompsListeners(_comps);
    }

    /**
     * Backing flag for setReference and getReference; it is false until set.
     */
    boolean isReference = false;

    /**
     * Sets the refercence panel flag for this object.
     *
     * @param pIsReference The new 'reference panel' value for this object.
     */
    @Override
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    /**
     * Queries whether the object is flagged as a reference panel.
     *
     * @return 'true' if this object is a reference panel, 'false'
     *          otherwise.
     */
    @Override
    public boolean getReference() {
        return this.isReference;
    }
   
    /**
     * This method will remove the controls listeners for this object.
     * For all GUI controls, an instance of AWT form supports zero-one-many
     * listeners that are notified when the user interacts with the GUI.
     */
    @Override
    public void stopListeners() throws Exception {
        super.stopListeners();

        // Only direct children are examined here, whereas initListeners also searches nested
        // containers. Each child form receives the controller again before its listeners stop.
        Component _comps[] = this.getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if(_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }


    //------------------------------------------------------
    // Auxiliary methods moved internal to form
    //------------------------------------------------------

    /**
     * Bring up the popup wrapped by regexPop at the current
     * mouse location
     */
    @Override
    public void doregexLauncher() {
        // The mouse info is read first, so the popup opens at that component-relative position.
        OWMouseInfo _mouseInfo = getMouseInfo();
        try {
            // Nothing is shown unless regexPop wraps an OWPopupExplorer. The cast to JPopupMenu
            // and the show call sit inside the try, so any failure is printed rather than thrown.
            if(((OWExplorerWidget)regexPop).getWrappedComponent()
                       instanceof OWPopupExplorer) {
                JPopupMenu _popupMenu = (JPopupMenu)((OWExplorerWidget)regexPop).getWrappedComponent();
                _popupMenu.show((Component)_mouseInfo.getComponent(),_mouseInfo.getX(),_mouseInfo.getY());
            }
        } catch (Exception _e) {
            System.out.println("Could not bring up popup regexLauncher");
            _e.printStackTrace();
        }
    }

    //------------------------------------------------------
    // Get the forms preferred size
    //------------------------------------------------------
    @Override
    public Dimension getPreferredSize() {
        // Get the forms preferred size
        return new Dimension(322,28);
    }
    
    //--------------------------------------------------------------------------
    // EVENT HANDLER METHODS
    //--------------------------------------------------------------------------
    
    //--------------------------------------------------------------------------
    // EVENT HANDLER METHOD FOR : fldData onKeyUp
    //--------------------------------------------------------------------------
    public void fldData_onKeyUp(KeyEvent pKeyEvent) {
        // Converts the raw event using the previous last key event and stores the result, so every
        // key-up is recorded before the trigger runs.
        setLastKeyEvent(OWKeyEvent.convertKeyEvent(pKeyEvent,402,getLastKeyEvent()));
        // The trigger source here is the text field's parent container, whereas the click handlers
        // pass the clicked component itself.
        Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();

        //--------------------------------------------------
        // Body of the event handler method for onKeyUp
        //--------------------------------------------------
        
        //---------------------------------------------
        // Run the 'caretTrigger' action
        //---------------------------------------------
        if(getFormController() == null) {
            // Unlike the click handlers, this handler never sets the controller's busy flag.
            try {
                handleTrigger("caretTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : caretTrigger");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("caretTrigger",_parentObj);
        }
        //---------------------------------------------
    }
    
    //--------------------------------------------------------------------------
    // EVENT HANDLER METHOD FOR : fldData onMouseClick
    //--------------------------------------------------------------------------
    public void fldData_onMouseClick(MouseEvent pMouseEvent) {
        // Stored first, so mouseEvent already holds this click while the trigger runs.
        mouseEvent = pMouseEvent;
        Component _parentObj = (Component)pMouseEvent.getSource();

        // The busy flag is cleared in the finally block, so it is reset even if processTrigger
        // throws.
        if(getFormController() != null) getFormController().setBusy(true);
        try {
            //--------------------------------------------------
            // Body of the event handler method for onMouseClick
            //--------------------------------------------------
            
            //---------------------------------------------
            // Run the 'caretTrigger' action
            //---------------------------------------------
            if(getFormController() == null) {
                try {
                    handleTrigger("caretTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : caretTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("caretTrigger",_parentObj);
            }
            //---------------------------------------------
        } finally {
            if(getFormController() != null) getFormController().setBusy(false);
        }
    }
    
    //--------------------------------------------------------------------------
    // EVENT HANDLER METHOD FOR : reIcon onMouseClick
    //--------------------------------------------------------------------------
    public void reIcon_onMouseClick(MouseEvent pMouseEvent) {
        // Same pattern as fldData_onMouseClick, but runs popupTrigger with the label as its
        // source.
        mouseEvent = pMouseEvent;
        Component _parentObj = (Component)pMouseEvent.getSource();

        if(getFormController() != null) getFormController().setBusy(true);
        try {
            //--------------------------------------------------
            // Body of the event handler method for onMouseClick
            //--------------------------------------------------
            
            //---------------------------------------------
            // Run the 'popupTrigger' action
            //---------------------------------------------
            if(getFormController() == null) {
                try {
                    handleTrigger("popupTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : popupTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("popupTrigger",_parentObj);
            }
            //---------------------------------------------
        } finally {
            if(getFormController() != null) getFormController().setBusy(false);
        }
    }
    

    /**
     * This method will get a property value from the specified
     * GUI control on the form.
     *
     * @param pComponentName - The name of the component to get the 
     *                      value of the property from
     * @param pPropertyName - The name of the property to get
     * @return - The property value
     * @throws Exception
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
        throws Exception
    {
        // Looks the component up by the name given with setName in onCreate, such as "fldData". An
        // unknown name yields null and is reported as an Exception naming it.
        Component _comp =
            OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);

        if(_comp == null) {
            throw new Exception(
                pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
    }

    /**
     * This method will set a property value on the specified
     * GUI control on the form.
     *
     * @param pComponentName - The name of the component to set the 
     *                      value of the property from
     * @param pPropertyName - The name of the property to set
     * @param pPropertyValue - The property value
     * @throws Exception
     */
    public void setGUIPropertyValue(String pComponentName, 
            String pPropertyName, Object pPropertyValue)
        throws Exception
    {
        // Same name lookup and null check as getGUIPropertyValue, done before the value is set.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(
                this,pComponentName);

        if(_comp == null) {
            throw new Exception(
                pComponentName + " is an invalid component name!");
        }

        OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
    }

    /**
     * This method will call a method on the specified GUI
     * control on the form.
     *
     * @param pComponentName - The name of the component
     * @param pMethodName - The name of the method
     * @param pParam - The argument to pass to the method.
     * @return - The result of the method call
     * @throws Exception
     */
    public Object callGUIMethod(String pComponentName, 
            String pMethodName, Object pParam)
        throws Exception
    {
        // Same name lookup and null check; pParam is passed as the single argument to the named
        // method, and its result is returned.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(
                this,pComponentName);

        if(_comp == null) {
            throw new Exception(
                pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
    }

    //-------------------------------------
    // General evaluation object methods
    //-------------------------------------

    /**
     * This method is called to return the model
     * for this form.
     *
     * @param pName - The name to call the model
     *                 Use "" for the default model
     * @return - an empty vector, this form has no model
     */
    @Override
    public Vector readModel(String pName) {
        // Returns a new empty Vector on every call; pName is ignored.
        Vector _retVec = new Vector();

        return _retVec;
    }

    /**
     * This method is called when the remote java object is being
     * run in a local form. This form maps nothing from it.
     *
     * @param pObjectName - The name of the object
     * @param pRuntimeObject - The object is session data running in SDK
     */
    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        // Both arguments are ignored, and nothing is stored.
        Object _obj = null;
    }

}
