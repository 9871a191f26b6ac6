/*
 * Builds and drives a wizard-manager panel: a title label, a multi-select data list and
 * Add/Edit/Delete buttons placed on a six-row, two-column grid. Each constructor calls onCreate,
 * which builds the components and layout and then calls setGUIDefaults for colours, fonts, bounds
 * and enable state. Lifecycle methods wrap the superclass behaviour in pre_/post_ hooks and call
 * checkComponentInstancesForReferencePanel. Button clicks and list clicks become named triggers;
 * these go to the form controller when one is set and otherwise to local handleTrigger. Widget
 * text is copied to and from the inherited *_text fields, and reflection helpers reach child
 * components by their setName names.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class WizMgrJAVAGUI extends WizMgrGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Set and read only through setReference/getReference in this class.
     */
    boolean isReference = false;

    /**
     * The constructors differ only in which superclass constructor runs first; superclass state is
     * therefore in place before onCreate builds the components.
     */
    public WizMgrJAVAGUI() {
        try {
            onCreate();
        } catch (Exception e) {
            // Any failure in onCreate is printed and rethrown unchecked with the concrete class
            // name, so the constructor never returns a half-built form.
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    public WizMgrJAVAGUI(String id) {
        super(id);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    public WizMgrJAVAGUI(Hashtable formProps) {
        super(formProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     *
     * PUBLIC METHODS (OW EVENTS)
     *
     */

    public IOWFormThread getFormThread(IOWFormThreadWork work) {
            // Each call wraps the given work in a new OWFormThread; no thread is cached on the
            // form.
            return new OWFormThread(work);
    }


    public void onInit() {
        // Order is pre hook, superclass init, reference-panel check, post hook; the other
        // lifecycle methods use the same bracket.
        pre_onInit();

        super.onInit();

        checkComponentInstancesForReferencePanel(this, "onInit");

        post_onInit();
    }

        public int getFormType() {
        return 1;
    }

        public void onShow() {
        pre_onShow();

                
        checkComponentInstancesForReferencePanel(this, "onShow");

        // Form1_title is set to an empty string in onCreate, so the title stays empty unless
        // something changes that field before the form is shown.
        setTitle(Form1_title);
        
        // Without a controller the init trigger is handled locally, and its exceptions are printed
        // and swallowed so post_onShow still runs. With a controller, the form itself is passed as
        // the trigger source, and exceptions from processTrigger are not caught here.
        if (getFormController() == null) {
        try {
        handleTrigger("initTrigger");
        } catch (Exception ex) {
        System.out.println("Exception in handle trigger : initTrigger");
        ex.printStackTrace();
        }
        } else {
        getFormController().processTrigger("initTrigger", this);
        }
        
        post_onShow();
    }


        public void onClose() {
        pre_onClose();
        
        // The superclass close runs before the listeners are stopped.
        super.onClose();


        
        checkComponentInstancesForReferencePanel(this, "onClose");

        // A failure while stopping listeners is only printed, so post_onClose is still reached.
        try {
          stopListeners();
        } catch(Exception e) {
                e.printStackTrace();
        }
        
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();

                
        checkComponentInstancesForReferencePanel(this, "onVisible");

        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();

                
        checkComponentInstancesForReferencePanel(this, "onActivate");

        // getFormController() is null-checked on each use because the form can run without a
        // controller.
        if (getFormController() != null) getFormController().setBusy(true);

    if (getFormController() != null)
        getFormController().setBusy(false);

        post_onActivate();
    }

    public void onDeactivate() {
        pre_onDeactivate();

                
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();
    }


    /**
     *
     * VISUALIZATION
     *
     */
    
        public void setGUIDefaults() {        pre_setGUIDefaults();
        
        // Runs at the end of onCreate, after every component exists, and applies look and absolute
        // bounds on top of the grid constraints set there.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        // Same text as lblTitle_text in onCreate, so setScreenData and this line agree on the
        // initial title.
        lblTitle.setText("Select Item(s) ...");
        ((OWFCLabel) lblTitle).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel) lblTitle).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel) lblTitle).setDisplayedMnemonic(0);
        ((OWFCLabel) lblTitle).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel) lblTitle).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblTitle).setName("lblTitle");
        ((OWFCLabel) lblTitle).setBounds(new Rectangle(10, 5, 399, 25));
        lblTitle.setTabIndex(-1);

                // Colours are ARGB with a leading ff for full opacity; ColorUIResource marks them
                // as UI defaults, which a look-and-feel may replace.
                OWThemeUtility.setForeground(lblTitle,new ColorUIResource(0xff003333));

               OWThemeUtility.setBackground(lblTitle,new ColorUIResource(0xffcccccc));



        lblTitle.setEnabled(true);
        lblTitle.setAllowDrop(false);
        lblTitle.setAllowDrag(false);
        lblTitle.setVisible(true);
        // With opaque false the label normally does not paint its own background, so the form
        // background shows through despite the colour set above.
        lblTitle.setOpaque(false);

        OWThemeUtility.setFont(lblTitle,new Font("Dialog.bold", Font.BOLD, 12));

        
        // A single click on the list fires selectionTrigger; double click and popup are bound to
        // no trigger. The lines below repeat these bindings with the same values, so the final
        // state is unchanged.
        list.setOnMouseClick("selectionTrigger");;

        list.setOnMouseDoubleClick("");;

        list.setOnMousePopup("");;
        list.setOnMouseClick("selectionTrigger");;
        list.setOnMouseDoubleClick("");;
        list.setOnMousePopup("");;
        ((OWGDataWidget) list).setName("list");
        ((OWGDataWidget) list).setBounds(new Rectangle(10, 30, 274, 186));
        list.setTabIndex(0);

                OWThemeUtility.setForeground(list,new ColorUIResource(0xff000000));

               OWThemeUtility.setBackground(list,new ColorUIResource(0xffffffff));



        list.setEnabled(true);
        list.setAllowDrop(false);
        list.setAllowDrag(false);
        list.setVisible(true);
        list.setOpaque(true);

        OWThemeUtility.setFont(list,new Font("Dialog.bold", Font.BOLD, 12));

        

            list.setViewType(6);

            
        ((OWFCButton2) btnDelete).setName("btnDelete");
        ((OWFCButton2) btnDelete).setBounds(new Rectangle(289, 90, 110, 23));
        btnDelete.setTabIndex(0);

                OWThemeUtility.setForeground(btnDelete,new ColorUIResource(0xff000000));

               OWThemeUtility.setBackground(btnDelete,new ColorUIResource(0xffcccccc));



        // Edit and Delete start disabled, while Add starts enabled; nothing in this class calls
        // setEnabled(true) on the first two.
        btnDelete.setEnabled(false);
        btnDelete.setAllowDrop(false);
        btnDelete.setAllowDrag(false);
        btnDelete.setVisible(true);
        btnDelete.setOpaque(true);

        OWThemeUtility.setFont(btnDelete,new Font("Dialog.bold", Font.BOLD, 12));

        
        ((OWFCButton2) btnEdit).setName("btnEdit");
        ((OWFCButton2) btnEdit).setBounds(new Rectangle(289, 60, 110, 25));
        btnEdit.setTabIndex(0);

                OWThemeUtility.setForeground(btnEdit,new ColorUIResource(0xff000000));

               OWThemeUtility.setBackground(btnEdit,new ColorUIResource(0xffcccccc));



        btnEdit.setEnabled(false);
        btnEdit.setAllowDrop(false);
        btnEdit.setAllowDrag(false);
        btnEdit.setVisible(true);
        btnEdit.setOpaque(true);

        OWThemeUtility.setFont(btnEdit,new Font("Dialog.bold", Font.BOLD, 12));

        
        ((OWFCButton2) btnAdd).setName("btnAdd");
        ((OWFCButton2) btnAdd).setBounds(new Rectangle(289, 30, 110, 25));
        btnAdd.setTabIndex(0);

                OWThemeUtility.setForeground(btnAdd,new ColorUIResource(0xff000000));

               OWThemeUtility.setBackground(btnAdd,new ColorUIResource(0xffcccccc));



        btnAdd.setEnabled(true);
        btnAdd.setAllowDrop(false);
        btnAdd.setAllowDrag(false);
        btnAdd.setVisible(true);
        btnAdd.setOpaque(true);

        OWThemeUtility.setFont(btnAdd,new Font("Dialog.bold", Font.BOLD, 12));

        
        
        post_setGUIDefaults();
    }

    public void onCreate() {
        super.onCreate();

        // Clears any existing children so that calling onCreate again does not add a second set of
        // components.
        removeAll();

        setSize(super.getFormWidth(), super.getFormHeight());
        // Row heights 30+30+30+28+103+75 give 296 and column widths 289+120 give 409. The true
        // flag is set only on the fifth row and the first column.
        OWGridLayout oWGridLayout1 = new OWGridLayout();
        oWGridLayout1.addRow(new Double("30"), false);
        oWGridLayout1.addRow(new Double("30"), false);
        oWGridLayout1.addRow(new Double("30"), false);
        oWGridLayout1.addRow(new Double("28"), false);
        oWGridLayout1.addRow(new Double("103"), true);
        oWGridLayout1.addRow(new Double("75"), false);
        oWGridLayout1.addColumn(new Double("289"), true);
        oWGridLayout1.addColumn(new Double("120"), false);
        // The layout must be installed before the add calls below, because they pass
        // OWGridConstraints to it.
        setLayout(oWGridLayout1);
        setAllowDrag(false);
        setAllowDrop(false);
        // A theme failure is printed rather than thrown, so the form is still built with the
        // default background.
        try {
                OWThemeUtility.getInstance();
                OWThemeUtility.setBackground(this, new Color(0xffcecece));
        } catch(Exception e) {
                e.printStackTrace();
        }

        setName("Form1");
        Form1_title = "";
        lblTitle = new OWFCLabel();
        ((OWFCLabel) lblTitle).setName("lblTitle");
        lblTitle_text = "Select Item(s) ...";
        // Rows and columns count from 1. The label sits in row 1 (height 30 = 5 top inset + 25)
        // and spans both columns (289 + 120 = 409 wide).
        OWGridConstraints cstraints_lblTitle = new OWGridConstraints();
        cstraints_lblTitle.row = 1;
        cstraints_lblTitle.column = 1;
        cstraints_lblTitle.rowspan = 1;
        cstraints_lblTitle.colspan = 2;
        cstraints_lblTitle.fill = 4;
        cstraints_lblTitle.anchor = 106;
        cstraints_lblTitle.insets.top = 5;
        cstraints_lblTitle.insets.left = 10;
        cstraints_lblTitle.insets.bottom = 0;
        cstraints_lblTitle.insets.right = 0;
        cstraints_lblTitle.preferredHeight = 17;
        cstraints_lblTitle.preferredWidth = 38;
        add((OWFCLabel) lblTitle, cstraints_lblTitle);
        list = new OWGDataWidget();
        ((OWGDataWidget) list).setName("list");
        list.setFloatable(true);
        list.setSort(0);
        list.setClip(1);
        list.setLines(0);
        list.setAutoResizeMode(4);
        // Multiple-interval selection lets the user pick non-adjacent rows, matching the "Select
        // Item(s)" title.
        list.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        list.setCellHeightSpacing(1);
        list.setCellWidthSpacing(1);
        list.setRowSelectionAllowed(true);
        list.setColSelectionAllowed(false);
        list.setViewCount(0);
        list.setOrientation(0);
        list.setStretch(0);
        list.setAutoToolTipPolicy(0);
        list.setVerticalAlignment(1);
        list.setHorizontalAlignment(2);
        list.setScrollToRow(-1);
        list.setSelectionBackground(new Color(0xffccccff));
        list.setSelectionForeground(new Color(0xff000000));
        list.setLinesColor(new Color(0xff999999));
        // The three style models are read from fields at this moment, so the list receives
        // whatever those fields hold when onCreate runs.
        list.setModel(listStyleModel);
        list.setColumnHeaderModel(listColHeaderStyleModel);
        list.setRowHeaderModel(listRowHeaderStyleModel);
        list.setAutoRefresh(true);
        list.setViewType(6);
        // Rowspan 4 from row 2 covers rows 2 to 5: 30+30+28+103 = 191 high, which equals the 186
        // bounds height plus the 5 bottom inset. Row 6 stays empty below the list.
        OWGridConstraints cstraints_list = new OWGridConstraints();
        cstraints_list.row = 2;
        cstraints_list.column = 1;
        cstraints_list.rowspan = 4;
        cstraints_list.colspan = 1;
        cstraints_list.fill = 4;
        cstraints_list.anchor = 108;
        cstraints_list.insets.top = 0;
        cstraints_list.insets.left = 10;
        cstraints_list.insets.bottom = 5;
        cstraints_list.insets.right = 5;
        cstraints_list.preferredHeight = 139;
        cstraints_list.preferredWidth = 40;
        add((OWGDataWidget) list, cstraints_list);
        btnDelete = new OWFCButton2();
        ((OWFCButton2) btnDelete).setName("btnDelete");
        btnDelete.setText("Delete");
                // Mnemonic key codes are ASCII letters: 68 is D, matching "Delete"; Edit uses 69
                // (E) and Add 65 (A).
                btnDelete.setMnemonic(68);
        // The listener below names its handler as a string, so btnDelete_onAction must keep that
        // exact name and its public ActionEvent signature.
        btnDelete.setActionCommand("DELETE");
        ((OWFCButton2) btnDelete).addActionListener(new OWMethodActionAdapter(this, "btnDelete_onAction"));
                btnDelete.setRolloverEnabled(false);
        btnDelete.setHorizontalAlignment(SwingConstants.CENTER);
        btnDelete.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnDelete.setVerticalAlignment(SwingConstants.CENTER);
        btnDelete.setVerticalTextPosition(SwingConstants.CENTER);
        // Delete takes row 4, column 2: 23 high plus a 5 bottom inset fills the 28-high row, and
        // 110 wide plus a 10 right inset fills the 120-wide column.
        OWGridConstraints cstraints_btnDelete = new OWGridConstraints();
        cstraints_btnDelete.row = 4;
        cstraints_btnDelete.column = 2;
        cstraints_btnDelete.rowspan = 1;
        cstraints_btnDelete.colspan = 1;
        cstraints_btnDelete.fill = 4;
        cstraints_btnDelete.anchor = 108;
        cstraints_btnDelete.insets.top = 0;
        cstraints_btnDelete.insets.left = 0;
        cstraints_btnDelete.insets.bottom = 5;
        cstraints_btnDelete.insets.right = 10;
        cstraints_btnDelete.preferredHeight = 27;
        cstraints_btnDelete.preferredWidth = 79;
        add((OWFCButton2) btnDelete, cstraints_btnDelete);
        btnEdit = new OWFCButton2();
        ((OWFCButton2) btnEdit).setName("btnEdit");
        btnEdit.setText("Edit");
                btnEdit.setMnemonic(69);
        btnEdit.setActionCommand("EDIT");
        ((OWFCButton2) btnEdit).addActionListener(new OWMethodActionAdapter(this, "btnEdit_onAction"));
                btnEdit.setRolloverEnabled(false);
        btnEdit.setHorizontalAlignment(SwingConstants.CENTER);
        btnEdit.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnEdit.setVerticalAlignment(SwingConstants.CENTER);
        btnEdit.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints cstraints_btnEdit = new OWGridConstraints();
        // Edit takes row 3, column 2, directly below Add in row 2, giving the Add, Edit, Delete
        // order down the right column.
        cstraints_btnEdit.row = 3;
        cstraints_btnEdit.column = 2;
        cstraints_btnEdit.rowspan = 1;
        cstraints_btnEdit.colspan = 1;
        cstraints_btnEdit.fill = 4;
        cstraints_btnEdit.anchor = 108;
        cstraints_btnEdit.insets.top = 0;
        cstraints_btnEdit.insets.left = 0;
        cstraints_btnEdit.insets.bottom = 5;
        cstraints_btnEdit.insets.right = 10;
        cstraints_btnEdit.preferredHeight = 27;
        cstraints_btnEdit.preferredWidth = 79;
        add((OWFCButton2) btnEdit, cstraints_btnEdit);
        btnAdd = new OWFCButton2();
        ((OWFCButton2) btnAdd).setName("btnAdd");
        btnAdd.setText("Add");
                btnAdd.setMnemonic(65);
        btnAdd.setActionCommand("ADD");
        ((OWFCButton2) btnAdd).addActionListener(new OWMethodActionAdapter(this, "btnAdd_onAction"));
                btnAdd.setRolloverEnabled(false);
        btnAdd.setHorizontalAlignment(SwingConstants.CENTER);
        btnAdd.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnAdd.setVerticalAlignment(SwingConstants.CENTER);
        btnAdd.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints cstraints_btnAdd = new OWGridConstraints();
        cstraints_btnAdd.row = 2;
        cstraints_btnAdd.column = 2;
        cstraints_btnAdd.rowspan = 1;
        cstraints_btnAdd.colspan = 1;
        cstraints_btnAdd.fill = 4;
        cstraints_btnAdd.anchor = 108;
        cstraints_btnAdd.insets.top = 0;
        cstraints_btnAdd.insets.left = 0;
        cstraints_btnAdd.insets.bottom = 5;
        cstraints_btnAdd.insets.right = 10;
        cstraints_btnAdd.preferredHeight = 27;
        cstraints_btnAdd.preferredWidth = 79;
        add((OWFCButton2) btnAdd, cstraints_btnAdd);

        // Defaults are applied only after all components are added, and post_onCreate runs last,
        // so the hook sees the fully styled form.
        setGUIDefaults();
        post_onCreate();
    }



    /**
     * Copies the current widget text into the *_text fields; setScreenData does the reverse. The
     * list has no text field and takes part in neither.
     */
    public void getScreenData() {
                
        checkComponentInstancesForReferencePanel(this, "getScreenData");

        lblTitle_text = lblTitle.getText();
        btnDelete_text = btnDelete.getText();
        btnEdit_text = btnEdit.getText();
        btnAdd_text = btnAdd.getText();
    }

    public void setScreenData() {
                
        checkComponentInstancesForReferencePanel(this, "setScreenData");

        lblTitle.setText(lblTitle_text);
        btnDelete.setText(btnDelete_text);
        btnEdit.setText(btnEdit_text);
        btnAdd.setText(btnAdd_text);
    }


    /**
     * Walks the component tree depth first. A nested runtime form receives this controller and
     * initialises its own listeners without further recursion here; any other Container is
     * searched recursively. Each IOWRuntimeForm found is cast to OWFCParentPanel.
     */
    private void initAllCompsListeners(Component[] comps) throws Exception {
        for (int i=0; i < comps.length; i++) {
            if(comps[i] instanceof IOWRuntimeForm){
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)comps[i]).initListeners();
            } else if(comps[i] instanceof Container){
                initAllCompsListeners(((Container)comps[i]).getComponents());
            }
        }
    }

    /**
     * The superclass listeners start before those of nested forms.
     */
    public void initListeners() throws Exception{
            super.initListeners();
            Component[] comps = getComponents();

            initAllCompsListeners(comps);
    }

    public void setReference(boolean ref){
                isReference = ref;
    }
        public boolean getReference(){
                return isReference;
        }


    /**
     * Only direct children are scanned here, whereas initListeners also searches inside plain
     * containers. Each nested form is given the controller again before its listeners stop.
     */
    public void stopListeners() throws Exception{
        super.stopListeners();
            Component[] comps = getComponents();

            for (int i=0; i < comps.length; i++) {
                if(comps[i] instanceof IOWRuntimeForm){
                    ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                    ((IOWRuntimeForm)comps[i]).stopListeners();
                }
            }
    }

    /**
     * Returns a fixed 420 by 350, independent of the 409 by 296 grid and of the form's current
     * size.
     */
    public Dimension getPreferredSize() {
                return new Dimension(420, 350);
        }


//------------------- Start of Event Handlers of All Components ---------------------


    public void btnDelete_onAction(ActionEvent actionEvent) {
        // The clicked button becomes the trigger source. The busy flag is raised only when a
        // controller exists, and the finally block clears it even if processTrigger throws.
        Component parentObj = (Component)actionEvent.getSource();
        if (getFormController() != null) getFormController().setBusy(true);
        try {
            // The local path prints and swallows exceptions from handleTrigger, so a click never
            // propagates them to Swing.
            if (getFormController() == null) {
                try {
                    handleTrigger("delTrigger");
                } catch (Exception ex) {
                    System.out.println("Exception in handle trigger : delTrigger");
                    ex.printStackTrace();
                }
            } else {
                getFormController().processTrigger("delTrigger", parentObj);
            }
        } finally {
            if (getFormController() != null) getFormController().setBusy(false);
        }
    }

    /**
     * Same busy-flag and controller-or-local routing as the Delete handler, firing editTrigger
     * instead.
     */
    public void btnEdit_onAction(ActionEvent actionEvent) {
        Component parentObj = (Component)actionEvent.getSource();
        if (getFormController() != null) getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("editTrigger");
                } catch (Exception ex) {
                    System.out.println("Exception in handle trigger : editTrigger");
                    ex.printStackTrace();
                }
            } else {
                getFormController().processTrigger("editTrigger", parentObj);
            }
        } finally {
            if (getFormController() != null) getFormController().setBusy(false);
        }
    }

    /**
     * Same pattern again, firing addTrigger.
     */
    public void btnAdd_onAction(ActionEvent actionEvent) {
        Component parentObj = (Component)actionEvent.getSource();
        if (getFormController() != null) getFormController().setBusy(true);
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("addTrigger");
                } catch (Exception ex) {
                    System.out.println("Exception in handle trigger : addTrigger");
                    ex.printStackTrace();
                }
            } else {
                getFormController().processTrigger("addTrigger", parentObj);
            }
        } finally {
            if (getFormController() != null) getFormController().setBusy(false);
        }
    }

    /**
     * Looks up a child by the name given to setName (for example "list" or "btnAdd") and reads the
     * named property by reflection; an unknown component name throws a checked Exception with that
     * name in the message.
     */
    public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception (componentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(comp, propertyName);

    }

    /**
     * Uses the same lookup and error for an unknown component name, then writes the value by
     * reflection.
     */
    public void setGUIPropertyValue(String componentName, String propertyName, Object propertyValue) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception (componentName + " is an invalid component name!");
        }

        OWReflectionUtil.setObjectPropertyValue(comp, propertyName, propertyValue);
    }

    /**
     * Uses the same lookup and error for an unknown component name, then invokes the named method
     * with the single parameter and returns its result.
     */
    public Object callGUIMethod(String componentName, String methodName, Object param) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception (componentName + " is an invalid component name!");
        }

        return (OWReflectionUtil.invokeComponentMethod(comp, methodName, param));

    }

    public Vector readModel(String objectName){
        Vector retVec = new Vector();

        return retVec;
    }

    public void storeModel(String objectName, IOWRuntime runtimeObject){
        Object obj = null;
    }
}
