/*
 * Builds the Swing version of the CLI show form: a grid-laid form holding a title strip above an
 * editor panel, whose centre at first holds a scrolling text area. Each constructor runs the
 * superclass setup and then onCreate, which creates the three components, places them and applies
 * setGUIDefaults. Because getFormType returns 1, the superclass initForm, reached through the
 * initTrg trigger from onInit, later hides that text area and puts an editor bean into the editor
 * panel, and setData writes the response lines into that bean. Most life-cycle methods wrap their
 * work between pre_ and post_ hook calls.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing implementation of the CLI show form. This form is laid out with
 * OWGridLayout and OWBorderLayout.
 */

public class CliShowFormJAVAGUI extends CliShowFormGENERIC {

    MouseEvent mouseEvent = null;
    boolean isReference = false;

    public CliShowFormJAVAGUI() {
        super();
        // onCreate runs here, after the superclass constructor and its onGenericCreate hook, so
        // all components exist once construction ends; an unchecked failure is printed and
        // rethrown as a RuntimeException naming the concrete class, so no half-built form is
        // returned.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public CliShowFormJAVAGUI(String pId) {
        super(pId);
        // Same construction order as the no-argument constructor; the superclass has already
        // stored pId before onCreate runs.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public CliShowFormJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        // pFormProps goes to the superclass constructor before onCreate builds the components.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread.
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        // Type 1 sends the superclass initForm and setData down the editor-bean path instead of
        // the plain text area used for type 2.
        return 1;
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework when the form is
     * about to be visible and active at the same time.
     * </P>
     */

    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // Re-applies the title kept in F1_title, which is empty after onCreate unless setTitle was
        // called, so the superclass title matches it each time the form is shown.
        setTitle(F1_title);
        post_onShow();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework when the form is to
     * be released.
     * </P>
     */

    public void onClose() {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try {
            // A failure while stopping listeners is only printed, so post_onClose still runs and
            // closing is not interrupted.
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework when the form is
     * about to be visible, not necessarily active like the onShow method.
     * </P>
     */

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * <P>
     * <B>OW Event Method</B> The onActivate method is called by the forms
     * framework when the form is not necessarily visible but is now the active
     * form on the desktop.
     * </P>
     */

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        // Each of the two busy-flag calls checks for a missing form controller on its own and is
        // skipped when there is none.
        if (this.getFormController() != null)
            this.getFormController().setBusy(true);
        if (this.getFormController() != null)
            this.getFormController().setBusy(false);
        post_onActivate();
    }

    /**
     * <P>
     * <B>OW Event Method</B> The onDeactivate method is called by the forms
     * framework when the form is not the active form any more.
     * </P>
     */

    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework after the form is
     * constructed but before it is visible or active.
     * </P>
     */

    public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // Without a form controller the initTrg trigger is handled directly, which runs initForm;
        // with one, the controller is asked to process the trigger for this form.
        if (this.getFormController() == null) {
            try {
                // A failing initForm is printed and swallowed here, so onInit still reaches
                // post_onInit.
                handleTrigger("initTrg");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : initTrg");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("initTrg", this);
        }
        post_onInit();
    }

    /**
     * Applies the default GUI properties to the form's components.
     */

    public void setGUIDefaults() {
        // The casts below assume the concrete types created in onCreate (OWPanel, OWFCTextArea,
        // RCTitleBorderPanelJAVAGUI), so this must only run after onCreate has built them, as it
        // does at the end of onCreate.
        pre_setGUIDefaults();
        // The editorPanel bounds start at y 27, the 3-pixel spacer row plus the 24-pixel title row
        // of the grid from onCreate, while refTitle sits at y 3; both are 718 wide, the sum of the
        // 508, 10 and 200 pixel columns.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWPanel) editorPanel).setBorderTitle("");
        ((OWPanel) editorPanel).setBorderVisible(true);
        ((OWPanel) editorPanel).setPreferredSize(new Dimension(718, 551));
        ((OWPanel) editorPanel).setName("editorPanel");
        ((OWPanel) editorPanel).setBounds(new Rectangle(0, 27, 718, 551));
        editorPanel.setTabIndex(-1);
        // The colour arguments are packed RGB ints as read by java.awt.Color(int).
        OWThemeUtility.setForeground(editorPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editorPanel, new ColorUIResource(-3355444));
        editorPanel.setEnabled(true);
        editorPanel.setAllowDrop(false);
        editorPanel.setAllowDrag(false);
        editorPanel.setVisible(true);
        editorPanel.setOpaque(true);
        OWThemeUtility.setFont(editorPanel, new Font("Dialog.plain", 0, 12));
        ((OWFCTextArea) fldEditor).setSelectAllOnTab(false);
        ((OWFCTextArea) fldEditor).setSelectAllOnFocus(false);
        ((OWFCTextArea) fldEditor).setLineWrap(false);
        ((OWFCTextArea) fldEditor).setUseTabChar(true);
        // Resets the text area to a single newline, the same start value onCreate gives
        // fldEditor_text.
        fldEditor.setText("\n");
        fldEditor.setEditable(true);
        ((OWFCTextArea) fldEditor).setName("fldEditor");
        // The scroll pane, not the text area inside it, gets the bounds, filling the editor panel
        // at 718 by 551.
        fldEditorSCROLLPANE.setBounds(new Rectangle(0, 0, 718, 551));
        fldEditor.setTabIndex(0);
        OWThemeUtility.setForeground(fldEditor, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldEditor, new ColorUIResource(-1));
        fldEditor.setEnabled(true);
        fldEditor.setAllowDrop(false);
        fldEditor.setAllowDrag(false);
        fldEditor.setVisible(true);
        fldEditor.setOpaque(true);
        OWThemeUtility.setFont(fldEditor, new Font("Monospaced.plain", 0, 12));
        ((RCTitleBorderPanelJAVAGUI) refTitle).setPreferredSize(new Dimension(718, 24));
        ((RCTitleBorderPanelJAVAGUI) refTitle).setName("refTitle");
        ((RCTitleBorderPanelJAVAGUI) refTitle).setBounds(new Rectangle(0, 3, 718, 24));
        refTitle.setTabIndex(-1);
        OWThemeUtility.setForeground(refTitle, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(refTitle, new ColorUIResource(-3355444));
        refTitle.setEnabled(true);
        refTitle.setAllowDrop(false);
        refTitle.setAllowDrag(false);
        refTitle.setVisible(true);
        refTitle.setOpaque(true);
        OWThemeUtility.setFont(refTitle, new Font("Dialog.plain", 0, 12));

        post_setGUIDefaults();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called during form construction; builds the GUI
     * components before any of them are visible.
     * </P>
     */

    public void onCreate() {
        // removeAll drops anything already added, so the components built below are the only
        // children of the form.
        super.onCreate();

        removeAll();
        // Sizes the form to the superclass's 728 by 577 pixels.
        setSize(super.getFormWidth(), super.getFormHeight());
        // Three rows of 3, 24 and 551 pixels and three columns of 508, 10 and 200 pixels; the
        // constraints below count from 1, as row 3 and the y offsets in setGUIDefaults show, so
        // row 2 is the title strip, row 3 the editor area, and colspan 3 spans the full width.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("3"), false);
        _layout.addRow(new Double("24"), false);
        _layout.addRow(new Double("551"), true);
        _layout.addColumn(new Double("508"), true);
        _layout.addColumn(new Double("10"), false);
        _layout.addColumn(new Double("200"), false);
        this.setLayout(_layout);

        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            OWThemeUtility.getInstance();
            // A theming failure is only printed, so construction goes on without that background.
            OWThemeUtility.setBackground(this, new Color(-3355444));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        setName("F1");
        // F1_title starts empty; onShow pushes it to the superclass title.
        F1_title = "";
        // CONSTRUCTION FOR 'editorPanel'
        editorPanel = new OWPanel();
        ((OWPanel) editorPanel).setName("editorPanel");
        OWGridConstraints _editorPanelConstraints = new OWGridConstraints();
        // Row 3, columns 1 to 3: the editor area below the title strip.
        _editorPanelConstraints.row = 3;
        _editorPanelConstraints.column = 1;
        _editorPanelConstraints.rowspan = 1;
        _editorPanelConstraints.colspan = 3;
        _editorPanelConstraints.fill = 4;
        _editorPanelConstraints.anchor = 108;
        _editorPanelConstraints.insets.top = 0;
        _editorPanelConstraints.insets.left = 0;
        _editorPanelConstraints.insets.bottom = 0;
        _editorPanelConstraints.insets.right = 0;
        _editorPanelConstraints.preferredHeight = 250;
        _editorPanelConstraints.preferredWidth = 400;
        // The border layout lets the scroll pane take the Center position; initForm later clears
        // this panel and adds the editor bean at Center, which detaches the scroll pane and its
        // text area.
        OWBorderLayout editorPanel_layout = new OWBorderLayout();
        ((OWPanel) editorPanel).setLayout(editorPanel_layout);
        this.add(((OWPanel) editorPanel), _editorPanelConstraints);

        // CONSTRUCTION FOR 'fldEditor'
        fldEditor = new OWFCTextArea();
        ((OWFCTextArea) fldEditor).setName("fldEditor");
        ((OWFCTextArea) fldEditor).setSelectAllOnTab(false);
        ((OWFCTextArea) fldEditor).setSelectAllOnFocus(false);
        ((OWFCTextArea) fldEditor).setLineWrap(false);
        ((OWFCTextArea) fldEditor).setUseTabChar(true);
        fldEditor.setText("\n");
        fldEditor.setEditable(true);
        // Keeps the data field in step with the text just put on screen, so getScreenData and
        // setScreenData start from the same value.
        fldEditor_text = "\n";
        OWBorderConstraints _fldEditorConstraints = new OWBorderConstraints();
        _fldEditorConstraints.position = "Center";
        _fldEditorConstraints.useDefaultSize = true;
        _fldEditorConstraints.preferredHeight = 20;
        _fldEditorConstraints.preferredWidth = 20;
        // The text area is wrapped in this scroll pane, and the scroll pane is what goes into the
        // editor panel.
        fldEditorSCROLLPANE = new JScrollPane((OWFCTextArea) fldEditor);
        ((OWPanel) editorPanel).add(fldEditorSCROLLPANE, _fldEditorConstraints);

        // CONSTRUCTION FOR 'refTitle'
        refTitle = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI) refTitle).setName("refTitle");
        OWGridConstraints _refTitleConstraints = new OWGridConstraints();
        // Row 2, columns 1 to 3: the title strip whose border title setData sets to the command.
        _refTitleConstraints.row = 2;
        _refTitleConstraints.column = 1;
        _refTitleConstraints.rowspan = 1;
        _refTitleConstraints.colspan = 3;
        _refTitleConstraints.fill = 4;
        _refTitleConstraints.anchor = 108;
        _refTitleConstraints.insets.top = 0;
        _refTitleConstraints.insets.left = 0;
        _refTitleConstraints.insets.bottom = 0;
        _refTitleConstraints.insets.right = 0;
        _refTitleConstraints.preferredHeight = 42;
        _refTitleConstraints.preferredWidth = 150;
        this.add(((RCTitleBorderPanelJAVAGUI) refTitle), _refTitleConstraints);

        // Runs only after all three components exist, as its casts require.
        setGUIDefaults();

        post_onCreate();
    }

    public void getScreenData() {

        // Copies the text area's current text into fldEditor_text; the editor bean that initForm
        // installs for this form type is a separate component, so its text is not read here.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        fldEditor_text = fldEditor.getText();

    }

    public void setScreenData() {

        // The reverse of getScreenData; the superclass action calls it after storeModel, which
        // does nothing in this form, so the text area is rewritten with the last stored
        // fldEditor_text.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        fldEditor.setText(fldEditor_text);

    }

    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Walks the component tree depth first: a child that is a runtime form gets this form's
        // controller and its own initListeners call, which handles its inner parts, so the walk
        // does not descend into it; any other container is searched recursively, and an empty
        // array ends the call at once.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Initializes the listeners of all nested runtime forms.
     */

    public void initListeners() throws Exception {
        // The superclass version does nothing; the call keeps the hook chain intact.
        super.initListeners();
        Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * <P>
     * <B>Method execution logic.</B> Stops the listeners of sub-components
     * that are runtime forms.
     * </P>
     */

    public void stopListeners() throws Exception {
        super.stopListeners();
        // Unlike initListeners, only direct children are checked here, not components nested in
        // plain containers.
        Component[] _comps = this.getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    public Dimension getPreferredSize() {
        // A fixed 462 by 339 is returned whatever size onCreate gave the form, which is 728 by
        // 577.
        return new Dimension(462, 339);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // The lookup uses the names given with setName in onCreate, such as editorPanel, fldEditor
        // or refTitle; an unknown name throws a checked Exception carrying the name instead of
        // returning null.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
            throws Exception {
        // Same name lookup and failure rule as getGUIPropertyValue, then the property is set
        // through OWReflectionUtil.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Same name lookup and failure rule as getGUIPropertyValue, then pMethodName is invoked
        // with pParam and its result returned.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    /**
     * Returns no models; this form reads none.
     */

    public Vector readModel(String pName) {
        // A new empty Vector is returned on each call, never null, so callers can iterate without
        // a check.
        Vector _retVec = new Vector();
        return _retVec;
    }

    /**
     * Does nothing; this form stores no models.
     */

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        // Both arguments are ignored, so the superclass storeModel(IOWRuntime) and action leave no
        // model state behind.
        Object _obj = null;
    }

}
