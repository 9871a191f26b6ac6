/*
 * Builds a two-pane table-editing form and routes its button clicks to named triggers. onCreate,
 * run by every constructor, builds the component tree: a vertical split whose upper pane holds a
 * table panel, a drop-in area, a button column and a notice label, and whose lower pane holds a
 * second drop-in area. setGUIDefaults then applies sizes, colours, fonts and starting visibility.
 * Each button is bound by handler name to an _onAction method. That method marks the form
 * controller busy, passes a fixed trigger name to the controller, or handles it locally when there
 * is no controller, and clears busy in a finally block. Listener start and stop walk the component
 * tree to reach nested forms, and the reflection helpers read, write or invoke on any child found
 * by its component name.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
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

import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * The java gui defined on a form.
 */
public class TableBuilderFormJAVAGUI extends TableBuilderFormGENERIC {

    MouseEvent mouseEvent = null;

    /** Reference set in case of reference panel. */
    boolean isReference = false;

    // *********************************************************************
    // ****************** Constructor
    // *********************************************************************

    /** Default constructor. */
    public TableBuilderFormJAVAGUI() {
        // Each constructor builds the whole component tree by calling onCreate. Because of this, a
        // subclass override of onCreate runs before that subclass's own field initializers.
        try {
            onCreate();
        } catch (Exception _e) {
            // The RuntimeException below carries only a message and no cause, so this printed
            // stack trace is the only record of what failed.
            _e.printStackTrace();

            // getClass() gives the runtime class, so a subclass that fails to build is reported
            // under its own name.
            throw new RuntimeException("Error during construction of form : "
                    + getClass().getName());
        }
    }

    /**
     * Sets the name of the form.
     *
     * @param pId
     *            The name to be set.
     */
    public TableBuilderFormJAVAGUI(String pId) {
        // The parent constructor finishes before onCreate runs, so anything it sets up from pId is
        // already in place when the components are created.
        super(pId);

        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();

            throw new RuntimeException("Error during construction of form : "
                    + getClass().getName());
        }
    }

    /**
     * Constructor with form properties to be set.
     *
     * @param pFormProps
     *            The properties of the form.
     */
    public TableBuilderFormJAVAGUI(Hashtable pFormProps) {
        // The form properties are handed to the parent before onCreate. Note that onCreate later
        // sets a fixed component name and an empty title no matter what these properties held.
        super(pFormProps);

        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();

            throw new RuntimeException("Error during construction of form : "
                    + getClass().getName());
        }
    }

    /**
     * Returns the form thread object.
     *
     * @param pWork
     *            Work to be done in a thread.
     * @return form thread object.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread; nothing is cached, so two calls
        // give two separate thread objects.
        return new OWFormThread(pWork);
    }

    /**
     * Returns the form type.
     *
     * @return the form type.
     */
    @Override
    public int getFormType() {
        // Returns the same constant for every instance of this form.
        return 1;
    }

    /**
     * Called when the form is shown. Sets the form title.
     */
    @Override
    public void onShow() {

        // The order is: pre hook, reference check, title, post hook. A post_onShow override
        // therefore sees the title already applied.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");

        // onCreate sets GenericCRUDTableForm_title to an empty string, so the title stays blank
        // unless that field is assigned before the form is shown.
        setTitle(GenericCRUDTableForm_title);

        post_onShow();

    }

    /**
     * Called when the form is closed. Stops the listeners.
     */
    @Override
    public void onClose() {

        // The pre hook runs before the parent's close logic, and the post hook runs last, after
        // the listeners have been stopped.
        pre_onClose();
        super.onClose();

        checkComponentInstancesForReferencePanel(this, "onClose");

        try {
            // A failure while stopping listeners is printed and swallowed, so post_onClose still
            // runs and closing completes.
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        post_onClose();

    }

    /**
     * Called when the form becomes visible.
     */
    public void onVisible() {
        // Only the hooks and the reference check run here; this class adds no other visible-state
        // work.
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();

    }

    /**
     * Called when the form is activated.
     */
    public void onActivate() {

        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");

        // The busy flag is set and then cleared with no work in between, so the controller always
        // ends this method not busy. Each step is skipped when there is no controller.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        if (getFormController() != null) {
            getFormController().setBusy(false);
        }

        post_onActivate();

    }

    /**
     * Called after exit the active state.
     */
    public void onDeactivate() {

        // As with activation, only the hooks and the reference check run when the form is
        // deactivated.
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();

    }

    /** Initializes the form. */
    @Override
    public void onInit() {

        // The pre hook runs before the parent's init and the post hook runs after it, so both can
        // rely on that ordering.
        pre_onInit();
        super.onInit();

        checkComponentInstancesForReferencePanel(this, "onInit");

        post_onInit();

    }

    /**
     * Applies the look and starting state of every component built in onCreate, so it must only
     * run after those fields exist. onCreate calls it as its last build step, before
     * post_onCreate.
     */
    public void setGUIDefaults() {

        pre_setGUIDefaults();
        // Every lifecycle and data method passes its own name here, which lets the check report
        // which call it guarded.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWSplitPaneContainer) SplitBar).setPreferredSize(new Dimension(425, 409));

        ((OWSplitPaneContainer) SplitBar).setName("SplitBar");

        ((OWSplitPaneContainer) SplitBar).setBounds(new Rectangle(0, 0, 425, 409));

        // Container panels get tab index -1 and the buttons get 0, throughout this method.
        SplitBar.setTabIndex(-1);

        // The colours are ColorUIResource instances. Swing look-and-feel installation replaces
        // colours that are UI resources, so a later UI update may override these.
        OWThemeUtility.setForeground(SplitBar, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(SplitBar, new ColorUIResource(0xCCCCCC));

        SplitBar.setEnabled(true);

        SplitBar.setAllowDrop(false);

        SplitBar.setAllowDrag(false);

        SplitBar.setVisible(true);

        SplitBar.setOpaque(true);

        // Every plain component here uses the same 12-point plain Dialog font; the buttons below
        // switch to bold and the notice label to italic.
        OWThemeUtility.setFont(SplitBar, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWPanel) viewSplitPane).setBorderTitle("");

        ((OWPanel) viewSplitPane).setBorderVisible(false);

        ((OWPanel) viewSplitPane).setPreferredSize(new Dimension(425, 246));

        ((OWPanel) viewSplitPane).setName("viewSplitPane");

        ((OWPanel) viewSplitPane).setBounds(new Rectangle(0, 0, 425, 246));

        // The height of 246 equals the divider location used in onCreate, so this pane exactly
        // fills the area above the divider.
        viewSplitPane.setTabIndex(-1);

        OWThemeUtility.setForeground(viewSplitPane, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(viewSplitPane, new ColorUIResource(0xDCDCDC));

        viewSplitPane.setEnabled(true);

        viewSplitPane.setAllowDrop(false);

        viewSplitPane.setAllowDrag(false);

        viewSplitPane.setVisible(true);

        viewSplitPane.setOpaque(true);

        OWThemeUtility.setFont(viewSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));

        ((GenericTableFormJAVAGUI) tablePanel).setPreferredSize(new Dimension(311, 146));

        ((GenericTableFormJAVAGUI) tablePanel).setName("tablePanel");

        ((GenericTableFormJAVAGUI) tablePanel).setBounds(new Rectangle(0, 0, 311, 146));

        // The size 311 by 146 matches the first column and first row of the viewSplitPane grid,
        // which is the cell this panel occupies.
        tablePanel.setTabIndex(-1);

        OWThemeUtility.setForeground(tablePanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(tablePanel, new ColorUIResource(0xCECECE));

        tablePanel.setEnabled(true);

        tablePanel.setAllowDrop(false);

        tablePanel.setAllowDrag(false);

        tablePanel.setVisible(true);

        tablePanel.setOpaque(true);

        OWThemeUtility.setFont(tablePanel, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWDropInPanel) userDropIn).setPreferredSize(new Dimension(311, 89));

        ((OWDropInPanel) userDropIn).setName("userDropIn");

        ((OWDropInPanel) userDropIn).setBounds(new Rectangle(0, 151, 311, 89));

        // The bounds follow from the grid cell and the insets. The row starts at 146, and adding
        // the top inset of 5 gives y = 151. The row is 99 tall, and removing the top and bottom
        // insets of 5 each gives a height of 89.
        userDropIn.setTabIndex(-1);

        OWThemeUtility.setForeground(userDropIn, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(userDropIn, new ColorUIResource(0xCCCCCC));

        userDropIn.setEnabled(true);

        userDropIn.setAllowDrop(false);

        userDropIn.setAllowDrag(false);

        // The drop-in area starts hidden, while its grid row still reserves its 99 pixels.
        userDropIn.setVisible(false);

        userDropIn.setOpaque(true);

        OWThemeUtility.setFont(userDropIn, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWPanel) ButtonPanel).setBorderTitle("");

        ((OWPanel) ButtonPanel).setBorderVisible(false);

        ((OWPanel) ButtonPanel).setPreferredSize(new Dimension(112, 245));

        ((OWPanel) ButtonPanel).setName("ButtonPanel");

        ((OWPanel) ButtonPanel).setBounds(new Rectangle(311, 0, 112, 245));

        // The panel sits at x = 311, right of the table column. Its height of 245 is the two view
        // rows, 146 + 99, because it spans both rows.
        ButtonPanel.setTabIndex(-1);

        OWThemeUtility.setForeground(ButtonPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(ButtonPanel, new ColorUIResource(0xCCCCCC));

        ButtonPanel.setEnabled(true);

        ButtonPanel.setAllowDrop(false);

        ButtonPanel.setAllowDrag(false);

        ButtonPanel.setVisible(true);

        ButtonPanel.setOpaque(true);

        OWThemeUtility.setFont(ButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWPanel) updownPanel).setBorderTitle("");

        ((OWPanel) updownPanel).setBorderVisible(true);

        ((OWPanel) updownPanel).setPreferredSize(new Dimension(112, 60));

        ((OWPanel) updownPanel).setName("updownPanel");

        ((OWPanel) updownPanel).setBounds(new Rectangle(0, 185, 112, 60));

        // The y of 185 is the sum of the six ButtonPanel rows above row 7: five rows of 28 give
        // 140, plus 45, which gives 185. The height of 60 is row 7 itself.
        updownPanel.setTabIndex(-1);

        OWThemeUtility.setForeground(updownPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(updownPanel, new ColorUIResource(0xCCCCCC));

        updownPanel.setEnabled(true);

        updownPanel.setAllowDrop(false);

        updownPanel.setAllowDrag(false);

        // The up/down pair starts hidden, together with both of its buttons.
        updownPanel.setVisible(false);

        updownPanel.setOpaque(true);

        OWThemeUtility.setFont(updownPanel, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWFCButton2) btnMoveDown).setName("btnMoveDown");

        ((OWFCButton2) btnMoveDown).setBounds(new Rectangle(0, 31, 30, 29));

        // The move-down button sits in the second updownPanel row, which starts at y = 31 after
        // the 31-pixel first row. Its width of 30 is the fixed first column.
        btnMoveDown.setTabIndex(0);

        OWThemeUtility.setForeground(btnMoveDown, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(btnMoveDown, new ColorUIResource(0xCCCCCC));

        // Both move buttons start disabled as well as inside a hidden panel.
        btnMoveDown.setEnabled(false);

        btnMoveDown.setAllowDrop(false);

        btnMoveDown.setAllowDrag(false);

        btnMoveDown.setVisible(true);

        btnMoveDown.setOpaque(true);

        OWThemeUtility.setFont(btnMoveDown, new Font("Dialog.bold", Font.BOLD, 12));

        ((OWFCButton2) btnMoveUp).setName("btnMoveUp");

        ((OWFCButton2) btnMoveUp).setBounds(new Rectangle(0, 0, 30, 31));

        // The move-up button fills the first row, 31 pixels tall, of the 30-pixel first column.
        btnMoveUp.setTabIndex(0);

        OWThemeUtility.setForeground(btnMoveUp, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(btnMoveUp, new ColorUIResource(0xCCCCCC));

        btnMoveUp.setEnabled(false);

        btnMoveUp.setAllowDrop(false);

        btnMoveUp.setAllowDrag(false);

        btnMoveUp.setVisible(true);

        btnMoveUp.setOpaque(true);

        OWThemeUtility.setFont(btnMoveUp, new Font("Dialog.bold", Font.BOLD, 12));

        ((OWFCButton2) cancelButton).setName("cancelButton");

        ((OWFCButton2) cancelButton).setBounds(new Rectangle(1, 113, 110, 26));

        // The bounds just set come from the ButtonPanel grid. Row 5 starts at 4 × 28 = 112, and
        // the inset of 1 gives y = 113. The width of 110 is the 112 column minus two insets, and
        // the height of 26 is the 28 row minus two insets.
        cancelButton.setToolTipText("Cancel");

        cancelButton.setTabIndex(0);

        OWThemeUtility.setForeground(cancelButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(cancelButton, new ColorUIResource(0xCCCCCC));

        cancelButton.setEnabled(true);

        cancelButton.setAllowDrop(false);

        cancelButton.setAllowDrag(false);

        // Cancel and Apply start hidden, while Add, Edit and Remove start visible.
        cancelButton.setVisible(false);

        cancelButton.setOpaque(true);

        OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", Font.BOLD, 11));

        ((OWFCButton2) applyButton).setName("applyButton");

        ((OWFCButton2) applyButton).setBounds(new Rectangle(1, 85, 110, 26));

        // Apply sits in row 4. That row starts at 3 × 28 = 84, and the 1-pixel inset gives y = 85.
        applyButton.setToolTipText("Save this entry into the Table");

        applyButton.setTabIndex(0);

        OWThemeUtility.setForeground(applyButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(applyButton, new ColorUIResource(0xCCCCCC));

        applyButton.setEnabled(true);

        applyButton.setAllowDrop(false);

        applyButton.setAllowDrag(false);

        applyButton.setVisible(false);

        applyButton.setOpaque(true);

        OWThemeUtility.setFont(applyButton, new Font("Dialog.bold", Font.BOLD, 11));

        // The same text is also stored in roLabel_text in onCreate, so a later setScreenData call
        // keeps it unless that field changes.
        roLabel.setText("Read Only");

        ((OWFCLabel) roLabel).setHorizontalAlignment( SwingConstants.LEFT);

        ((OWFCLabel) roLabel).setVerticalAlignment( SwingConstants.CENTER);

        ((OWFCLabel) roLabel).setDisplayedMnemonic( 0);

        ((OWFCLabel) roLabel).setHorizontalTextPosition( SwingConstants.TRAILING);

        ((OWFCLabel) roLabel).setVerticalTextPosition( SwingConstants.CENTER);

        ((OWFCLabel) roLabel).setName("roLabel");

        ((OWFCLabel) roLabel).setBounds(new Rectangle(0, 56, 112, 28));

        // roLabel's bounds start at y = 56, the top of row 3. That is the row deleteButton also
        // occupies, one pixel lower at y = 57 because of its inset.
        roLabel.setTabIndex(-1);

        // The read-only label is the only component given a reddish foreground. It starts hidden
        // and non-opaque, so the panel background shows through it.
        OWThemeUtility.setForeground(roLabel, new ColorUIResource(0xCC0033));
        OWThemeUtility.setBackground(roLabel, new ColorUIResource(0xCCCCCC));

        roLabel.setEnabled(true);

        roLabel.setAllowDrop(false);

        roLabel.setAllowDrag(false);

        roLabel.setVisible(false);

        roLabel.setOpaque(false);

        OWThemeUtility.setFont(roLabel, new Font("Dialog.bold", Font.BOLD, 12));

        ((OWFCButton2) editButton).setName("editButton");

        ((OWFCButton2) editButton).setBounds(new Rectangle(1, 29, 110, 26));

        // Edit sits in row 2. That row starts at 28, and the 1-pixel inset gives y = 29.
        editButton.setTabIndex(0);

        OWThemeUtility.setForeground(editButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(editButton, new ColorUIResource(0xCCCCCC));

        editButton.setEnabled(true);

        editButton.setAllowDrop(false);

        editButton.setAllowDrag(false);

        editButton.setVisible(true);

        editButton.setOpaque(true);

        OWThemeUtility.setFont(editButton, new Font("Dialog.bold", Font.BOLD, 11));

        ((OWFCButton2) addButton).setName("addButton");

        ((OWFCButton2) addButton).setBounds(new Rectangle(1, 1, 110, 26));

        // Add sits in row 1, offset only by its 1-pixel inset to (1, 1).
        addButton.setTabIndex(0);

        OWThemeUtility.setForeground(addButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(addButton, new ColorUIResource(0xCCCCCC));

        addButton.setEnabled(true);

        addButton.setAllowDrop(false);

        addButton.setAllowDrag(false);

        addButton.setVisible(true);

        addButton.setOpaque(true);

        OWThemeUtility.setFont(addButton, new Font("Dialog.bold", Font.BOLD, 11));

        ((OWFCButton2) deleteButton).setName("deleteButton");

        ((OWFCButton2) deleteButton).setBounds(new Rectangle(1, 57, 110, 26));

        // Remove sits in row 3. That row starts at 56, and the inset gives y = 57.
        deleteButton.setTabIndex(0);

        OWThemeUtility.setForeground(deleteButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(deleteButton, new ColorUIResource(0xCCCCCC));

        deleteButton.setEnabled(true);

        deleteButton.setAllowDrop(false);

        deleteButton.setAllowDrag(false);

        deleteButton.setVisible(true);

        deleteButton.setOpaque(true);

        OWThemeUtility.setFont(deleteButton, new Font("Dialog.bold", Font.BOLD, 11));

        // The notice text is set both here and in cliDisableLabel_text in onCreate, which keeps
        // the component and the screen-data field in agreement.
        cliDisableLabel.setText("No Ascii Authentication Profiles. [modification disabled]");

        ((OWFCLabel) cliDisableLabel).setHorizontalAlignment( SwingConstants.LEFT);

        ((OWFCLabel) cliDisableLabel).setVerticalAlignment( SwingConstants.CENTER);

        ((OWFCLabel) cliDisableLabel).setDisplayedMnemonic( 0);

        ((OWFCLabel) cliDisableLabel).setHorizontalTextPosition( SwingConstants.TRAILING);

        ((OWFCLabel) cliDisableLabel).setVerticalTextPosition( SwingConstants.CENTER);

        ((OWFCLabel) cliDisableLabel).setName("cliDisableLabel");

        ((OWFCLabel) cliDisableLabel).setBounds(new Rectangle(5, 5, 306, 141));

        // The label's bounds put it in the same grid cell as tablePanel. With insets of 5 on the
        // top and left, it is 311 − 5 = 306 wide and 146 − 5 = 141 tall.
        cliDisableLabel.setTabIndex(-1);

        OWThemeUtility.setForeground(cliDisableLabel, new ColorUIResource(0x003333));
        OWThemeUtility.setBackground(cliDisableLabel, new ColorUIResource(0xCCCCCC));

        cliDisableLabel.setEnabled(true);

        cliDisableLabel.setAllowDrop(false);

        cliDisableLabel.setAllowDrag(false);

        // The notice starts hidden, so at first the table panel is what shows in that shared cell.
        cliDisableLabel.setVisible(false);

        cliDisableLabel.setOpaque(false);

        OWThemeUtility.setFont(cliDisableLabel, new Font("Dialog.italic", Font.ITALIC, 12));

        ((OWPanel) editSplitPane).setBorderTitle("");

        ((OWPanel) editSplitPane).setBorderVisible(false);

        ((OWPanel) editSplitPane).setPreferredSize(new Dimension(425, 155));

        ((OWPanel) editSplitPane).setName("editSplitPane");

        ((OWPanel) editSplitPane).setBounds(new Rectangle(0, 0, 425, 155));

        // The heights add up to the split height: 246 above the divider, plus a divider of 8, plus
        // 155 below gives 409, the height of SplitBar.
        editSplitPane.setTabIndex(-1);

        OWThemeUtility.setForeground(editSplitPane, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(editSplitPane, new ColorUIResource(0xCCCCCC));

        editSplitPane.setEnabled(true);

        editSplitPane.setAllowDrop(false);

        editSplitPane.setAllowDrag(false);

        editSplitPane.setVisible(true);

        editSplitPane.setOpaque(true);

        OWThemeUtility.setFont(editSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));

        ((OWDropInPanel) editDropIn).setPreferredSize(new Dimension(423, 154));

        ((OWDropInPanel) editDropIn).setName("editDropIn");

        ((OWDropInPanel) editDropIn).setBounds(new Rectangle(0, 0, 423, 154));

        // The size 423 by 154 matches the single row and column of the editSplitPane grid.
        editDropIn.setTabIndex(-1);

        OWThemeUtility.setForeground(editDropIn, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(editDropIn, new ColorUIResource(0xDCDCDC));

        editDropIn.setEnabled(true);

        editDropIn.setAllowDrop(false);

        editDropIn.setAllowDrag(false);

        editDropIn.setVisible(true);

        editDropIn.setOpaque(true);

        OWThemeUtility.setFont(editDropIn, new Font("Dialog.plain", Font.PLAIN, 12));

        // The post hook runs after every default above, so it can override any of them.
        post_setGUIDefaults();

    }

    /**
     * Builds the whole component tree from scratch and then applies the defaults. Every
     * constructor calls it, and a failure here makes construction throw.
     */
    @Override
    public void onCreate() {

        // The parent build runs first. removeAll then drops any children it added, so this method
        // always starts from an empty container.
        super.onCreate();

        removeAll();
        // The form's size comes from the parent's form width and height, while the layout below is
        // given fixed sizes of 409 by 425.
        setSize(super.getFormWidth(), super.getFormHeight());
        // The form uses a one-cell grid holding only SplitBar. Grid rows and columns in this form
        // are numbered from 1, as every constraint below shows.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("409"), true);
        _layout.addColumn(new Double("425"), true);
        setLayout(_layout);

        setAllowDrag(false);
        setAllowDrop(false);

        // A failure to get the theme utility or to set the background is printed and skipped, so
        // it does not stop the form from being built.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xCECECE));
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        // The component name is a fixed string on every construction path. getGUIPropertyValue and
        // the related helpers look components up by names like this one.
        setName("GenericCRUDTableForm");

        // The title field is cleared here; onShow later applies whatever it holds at that time.
        GenericCRUDTableForm_title = "";

        // SplitBar is the only child added to the form itself; the other components sit inside
        // it.
        SplitBar = new OWSplitPaneContainer();

        ((OWSplitPaneContainer) SplitBar).setName("SplitBar");

        ((OWSplitPaneContainer) SplitBar).setOrientation( JSplitPane.VERTICAL_SPLIT);

        ((OWSplitPaneContainer) SplitBar).setDividerSize(8);

        ((OWSplitPaneContainer) SplitBar).setContinuousLayout(false);

        ((OWSplitPaneContainer) SplitBar).setOneTouchExpandable(true);

        ((OWSplitPaneContainer) SplitBar).setResizeWeight(0.0);

        ((OWSplitPaneContainer) SplitBar).setDividerLocation(246);

        // Every grid child in this form uses the same fill and anchor values; what differs between
        // them is the row, column, span, insets and preferred size.
        OWGridConstraints _SplitBarConstraints = new OWGridConstraints();
        _SplitBarConstraints.row = 1;
        _SplitBarConstraints.column = 1;
        _SplitBarConstraints.rowspan = 1;
        _SplitBarConstraints.colspan = 1;
        _SplitBarConstraints.fill = 4;
        _SplitBarConstraints.anchor = 108;
        _SplitBarConstraints.insets.top = 0;
        _SplitBarConstraints.insets.left = 0;
        _SplitBarConstraints.insets.bottom = 0;
        _SplitBarConstraints.insets.right = 0;
        _SplitBarConstraints.preferredHeight = 100;
        _SplitBarConstraints.preferredWidth = 100;

        // Grid Layout
        OWGridLayout SplitBar_layout = new OWGridLayout();
        // SplitBar gets a grid matching the form's single cell, and its two panes are added below
        // with XY constraints.
        SplitBar_layout.addRow(new Double("409"), true);
        SplitBar_layout.addColumn(new Double("425"), true);
        ((OWSplitPaneContainer) SplitBar).setLayout(SplitBar_layout);

        // SplitBar is the only component added directly to the form, so getComponents in the
        // listener methods starts from it alone.
        add((OWSplitPaneContainer) SplitBar, _SplitBarConstraints);

        viewSplitPane = new OWPanel();

        ((OWPanel) viewSplitPane).setName("viewSplitPane");

        // The upper pane is placed at (0, 0) with a height of 246, the same figure passed to
        // setDividerLocation.
        OWXYConstraints _viewSplitPaneConstraints = new OWXYConstraints();
        _viewSplitPaneConstraints.setX(0);
        _viewSplitPaneConstraints.setY(0);
        _viewSplitPaneConstraints.setHeight(246);
        _viewSplitPaneConstraints.setWidth(425);

        // GridLayout
        OWGridLayout viewSplitPane_layout = new OWGridLayout();
        // The view grid has two rows, 146 and 99, and two columns, 311 and 112. tablePanel and
        // cliDisableLabel share row 1 of column 1, userDropIn takes row 2, and ButtonPanel spans
        // both rows of column 2.
        viewSplitPane_layout.addRow(new Double("146"), false);
        viewSplitPane_layout.addRow(new Double("99"), true);
        viewSplitPane_layout.addColumn(new Double("311"), true);
        viewSplitPane_layout.addColumn(new Double("112"), false);
        ((OWPanel) viewSplitPane).setLayout(viewSplitPane_layout);

        ((OWSplitPaneContainer) SplitBar).add((OWPanel) viewSplitPane, _viewSplitPaneConstraints);

        // The table area is an instance of another form class, nested inside this one.
        tablePanel = new GenericTableFormJAVAGUI();

        ((GenericTableFormJAVAGUI) tablePanel).setName("tablePanel");

        OWGridConstraints _tablePanelConstraints = new OWGridConstraints();
        _tablePanelConstraints.row = 1;
        _tablePanelConstraints.column = 1;
        _tablePanelConstraints.rowspan = 1;
        _tablePanelConstraints.colspan = 1;
        _tablePanelConstraints.fill = 4;
        _tablePanelConstraints.anchor = 108;
        _tablePanelConstraints.insets.top = 0;
        _tablePanelConstraints.insets.left = 0;
        _tablePanelConstraints.insets.bottom = 0;
        _tablePanelConstraints.insets.right = 0;
        _tablePanelConstraints.preferredHeight = 150;
        _tablePanelConstraints.preferredWidth = 150;

        ((OWPanel) viewSplitPane).add((GenericTableFormJAVAGUI) tablePanel, _tablePanelConstraints);

        // The user drop-in is set to stretch, with zero offsets; the same settings are used later
        // for editDropIn.
        userDropIn = new OWDropInPanel();

        ((OWDropInPanel) userDropIn).setName("userDropIn");

        ((OWDropInPanel) userDropIn).setMultiDisplayType(0);

        ((OWDropInPanel) userDropIn).setXOffset(0);

        ((OWDropInPanel) userDropIn).setYOffset(0);

        ((OWDropInPanel) userDropIn).setStretch(true);

        ((OWDropInPanel) userDropIn).setAlign(1);

        OWGridConstraints _userDropInConstraints = new OWGridConstraints();
        _userDropInConstraints.row = 2;
        _userDropInConstraints.column = 1;
        _userDropInConstraints.rowspan = 1;
        _userDropInConstraints.colspan = 1;
        _userDropInConstraints.fill = 4;
        _userDropInConstraints.anchor = 108;
        // The 5-pixel top and bottom insets are what shrink this area from the 99-pixel row to 89
        // in setGUIDefaults.
        _userDropInConstraints.insets.top = 5;
        _userDropInConstraints.insets.left = 0;
        _userDropInConstraints.insets.bottom = 5;
        _userDropInConstraints.insets.right = 0;
        _userDropInConstraints.preferredHeight = 100;
        _userDropInConstraints.preferredWidth = 100;

        ((OWPanel) viewSplitPane).add((OWDropInPanel) userDropIn, _userDropInConstraints);

        // ButtonPanel's rowspan of 2 lets the button column run the full height of both view rows.
        ButtonPanel = new OWPanel();

        ((OWPanel) ButtonPanel).setName("ButtonPanel");

        OWGridConstraints _ButtonPanelConstraints = new OWGridConstraints();
        _ButtonPanelConstraints.row = 1;
        _ButtonPanelConstraints.column = 2;
        _ButtonPanelConstraints.rowspan = 2;
        _ButtonPanelConstraints.colspan = 1;
        _ButtonPanelConstraints.fill = 4;
        _ButtonPanelConstraints.anchor = 108;
        _ButtonPanelConstraints.insets.top = 0;
        _ButtonPanelConstraints.insets.left = 0;
        _ButtonPanelConstraints.insets.bottom = 0;
        _ButtonPanelConstraints.insets.right = 0;
        _ButtonPanelConstraints.preferredHeight = 1;
        _ButtonPanelConstraints.preferredWidth = 1;

        // GridLayout
        OWGridLayout ButtonPanel_layout = new OWGridLayout();
        // The seven rows are, in order: Add, Edit, Remove (shared with roLabel), Apply, Cancel, an
        // empty 45-pixel row, and the 60-pixel up/down panel. They add up to 5 × 28 + 45 + 60 =
        // 245.
        ButtonPanel_layout.addRow(new Double("28"), false);
        ButtonPanel_layout.addRow(new Double("28"), false);
        ButtonPanel_layout.addRow(new Double("28"), false);
        ButtonPanel_layout.addRow(new Double("28"), false);
        ButtonPanel_layout.addRow(new Double("28"), false);
        ButtonPanel_layout.addRow(new Double("45"), true);
        ButtonPanel_layout.addRow(new Double("60"), false);
        ButtonPanel_layout.addColumn(new Double("112"), false);
        ((OWPanel) ButtonPanel).setLayout(ButtonPanel_layout);

        ((OWPanel) viewSplitPane).add((OWPanel) ButtonPanel, _ButtonPanelConstraints);

        // The up/down panel occupies row 7, the bottom row of ButtonPanel.
        updownPanel = new OWPanel();

        ((OWPanel) updownPanel).setName("updownPanel");

        OWGridConstraints _updownPanelConstraints = new OWGridConstraints();
        _updownPanelConstraints.row = 7;
        _updownPanelConstraints.column = 1;
        _updownPanelConstraints.rowspan = 1;
        _updownPanelConstraints.colspan = 1;
        _updownPanelConstraints.fill = 4;
        _updownPanelConstraints.anchor = 108;
        _updownPanelConstraints.insets.top = 0;
        _updownPanelConstraints.insets.left = 0;
        _updownPanelConstraints.insets.bottom = 0;
        _updownPanelConstraints.insets.right = 0;
        _updownPanelConstraints.preferredHeight = 30;
        _updownPanelConstraints.preferredWidth = 50;

        // GridLayout
        OWGridLayout updownPanel_layout = new OWGridLayout();
        // The rows are 31 and 28 tall and the columns 30 and 82 wide; 30 + 82 = 112 matches the
        // ButtonPanel column.
        updownPanel_layout.addRow(new Double("31"), true);
        updownPanel_layout.addRow(new Double("28"), true);
        updownPanel_layout.addColumn(new Double("30"), false);
        updownPanel_layout.addColumn(new Double("82"), true);
        ((OWPanel) updownPanel).setLayout(updownPanel_layout);

        ((OWPanel) ButtonPanel).add((OWPanel) updownPanel, _updownPanelConstraints);

        // The move-down button shows only an image; its text is empty.
        btnMoveDown = new OWFCButton2();

        ((OWFCButton2) btnMoveDown).setName("btnMoveDown");

        btnMoveDown.setText("");

        btnMoveDown.setMnemonic( 0);

        // The handler does not read this action command; it uses the event source. The listener
        // added next names its handler only as the string "btnMoveDown_onAction", so the compiler
        // does not check it, and renaming the method means changing that string too.
        btnMoveDown.setActionCommand("Button2");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) btnMoveDown).addActionListener(new OWMethodActionAdapter(this, "btnMoveDown_onAction"));

        ((OWFCButton2) btnMoveDown).setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_down", ""));

        btnMoveDown.setRolloverEnabled(false);

        btnMoveDown.setHorizontalAlignment( SwingConstants.CENTER);

        btnMoveDown.setHorizontalTextPosition( SwingConstants.TRAILING);

        btnMoveDown.setVerticalAlignment( SwingConstants.CENTER);

        btnMoveDown.setVerticalTextPosition( SwingConstants.CENTER);

        // Move-down takes row 2 of updownPanel, under move-up, and both sit in column 1.
        OWGridConstraints _btnMoveDownConstraints = new OWGridConstraints();
        _btnMoveDownConstraints.row = 2;
        _btnMoveDownConstraints.column = 1;
        _btnMoveDownConstraints.rowspan = 1;
        _btnMoveDownConstraints.colspan = 1;
        _btnMoveDownConstraints.fill = 4;
        _btnMoveDownConstraints.anchor = 108;
        _btnMoveDownConstraints.insets.top = 0;
        _btnMoveDownConstraints.insets.left = 0;
        _btnMoveDownConstraints.insets.bottom = 0;
        _btnMoveDownConstraints.insets.right = 0;
        _btnMoveDownConstraints.preferredHeight = 27;
        _btnMoveDownConstraints.preferredWidth = 79;

        ((OWPanel) updownPanel).add((OWFCButton2) btnMoveDown, _btnMoveDownConstraints);

        // Move-up is wired like move-down, but to the handler named "btnMoveUp_onAction".
        btnMoveUp = new OWFCButton2();

        ((OWFCButton2) btnMoveUp).setName("btnMoveUp");

        btnMoveUp.setText("");

        btnMoveUp.setMnemonic( 0);

        // As with move-down, this action command is not used by the handler, and the string in the
        // listener below must match the handler's method name exactly.
        btnMoveUp.setActionCommand("Button1");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) btnMoveUp).addActionListener(new OWMethodActionAdapter(this, "btnMoveUp_onAction"));

        ((OWFCButton2) btnMoveUp).setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_up", ""));

        btnMoveUp.setRolloverEnabled(false);

        btnMoveUp.setHorizontalAlignment( SwingConstants.CENTER);

        btnMoveUp.setHorizontalTextPosition( SwingConstants.TRAILING);

        btnMoveUp.setVerticalAlignment( SwingConstants.CENTER);

        btnMoveUp.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _btnMoveUpConstraints = new OWGridConstraints();
        _btnMoveUpConstraints.row = 1;
        _btnMoveUpConstraints.column = 1;
        _btnMoveUpConstraints.rowspan = 1;
        _btnMoveUpConstraints.colspan = 1;
        _btnMoveUpConstraints.fill = 4;
        _btnMoveUpConstraints.anchor = 108;
        _btnMoveUpConstraints.insets.top = 0;
        _btnMoveUpConstraints.insets.left = 0;
        _btnMoveUpConstraints.insets.bottom = 0;
        _btnMoveUpConstraints.insets.right = 0;
        _btnMoveUpConstraints.preferredHeight = 27;
        _btnMoveUpConstraints.preferredWidth = 79;

        ((OWPanel) updownPanel).add((OWFCButton2) btnMoveUp, _btnMoveUpConstraints);

        // Cancel goes into row 5 of ButtonPanel, and its handler is linked by the string
        // "cancelButton_onAction".
        cancelButton = new OWFCButton2();

        ((OWFCButton2) cancelButton).setName("cancelButton");

        cancelButton.setText("Cancel");

        cancelButton.setMnemonic( 82);

        cancelButton.setActionCommand("");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) cancelButton).addActionListener(new OWMethodActionAdapter(this, "cancelButton_onAction"));

        ((OWFCButton2) cancelButton).setImageInfo(new OWImageInfo("com.obviro.common.images.btn_cancel_small", ""));

        cancelButton.setRolloverEnabled(false);

        cancelButton.setHorizontalAlignment( SwingConstants.CENTER);

        cancelButton.setHorizontalTextPosition( SwingConstants.TRAILING);

        cancelButton.setVerticalAlignment( SwingConstants.CENTER);

        cancelButton.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
        _cancelButtonConstraints.row = 5;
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

        ((OWPanel) ButtonPanel).add((OWFCButton2) cancelButton, _cancelButtonConstraints);

        // Apply goes into row 4 and is linked by the string "applyButton_onAction".
        applyButton = new OWFCButton2();

        ((OWFCButton2) applyButton).setName("applyButton");

        applyButton.setText("Apply");

        applyButton.setMnemonic( 65);

        applyButton.setActionCommand("");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) applyButton).addActionListener(new OWMethodActionAdapter(this, "applyButton_onAction"));

        ((OWFCButton2) applyButton).setImageInfo(new OWImageInfo("com.obviro.common.images.btn_ok", ""));

        applyButton.setRolloverEnabled(false);

        applyButton.setHorizontalAlignment( SwingConstants.CENTER);

        applyButton.setHorizontalTextPosition( SwingConstants.TRAILING);

        applyButton.setVerticalAlignment( SwingConstants.CENTER);

        applyButton.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _applyButtonConstraints = new OWGridConstraints();
        _applyButtonConstraints.row = 4;
        _applyButtonConstraints.column = 1;
        _applyButtonConstraints.rowspan = 1;
        _applyButtonConstraints.colspan = 1;
        _applyButtonConstraints.fill = 4;
        _applyButtonConstraints.anchor = 108;
        _applyButtonConstraints.insets.top = 1;
        _applyButtonConstraints.insets.left = 1;
        _applyButtonConstraints.insets.bottom = 1;
        _applyButtonConstraints.insets.right = 1;
        _applyButtonConstraints.preferredHeight = 27;
        _applyButtonConstraints.preferredWidth = 79;

        ((OWPanel) ButtonPanel).add((OWFCButton2) applyButton, _applyButtonConstraints);

        // The read-only label is placed in row 3, the same cell as deleteButton. Only one of the
        // two is expected to show at a time, given that roLabel starts hidden.
        roLabel = new OWFCLabel();

        ((OWFCLabel) roLabel).setName("roLabel");

        // roLabel_text is the screen-data field that getScreenData and setScreenData sync with
        // this label.
        roLabel_text = "Read Only";

        OWGridConstraints _roLabelConstraints = new OWGridConstraints();
        _roLabelConstraints.row = 3;
        _roLabelConstraints.column = 1;
        _roLabelConstraints.rowspan = 1;
        _roLabelConstraints.colspan = 1;
        _roLabelConstraints.fill = 4;
        _roLabelConstraints.anchor = 108;
        _roLabelConstraints.insets.top = 0;
        _roLabelConstraints.insets.left = 0;
        _roLabelConstraints.insets.bottom = 0;
        _roLabelConstraints.insets.right = 0;
        _roLabelConstraints.preferredHeight = 17;
        _roLabelConstraints.preferredWidth = 38;

        ((OWPanel) ButtonPanel).add((OWFCLabel) roLabel, _roLabelConstraints);

        // Edit goes into row 2 and is linked by the string "editButton_onAction".
        editButton = new OWFCButton2();

        ((OWFCButton2) editButton).setName("editButton");

        editButton.setText("Edit");

        editButton.setMnemonic( 65);

        editButton.setActionCommand("");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) editButton).addActionListener(new OWMethodActionAdapter(this, "editButton_onAction"));

        ((OWFCButton2) editButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));

        editButton.setRolloverEnabled(false);

        editButton.setHorizontalAlignment( SwingConstants.CENTER);

        editButton.setHorizontalTextPosition( SwingConstants.TRAILING);

        editButton.setVerticalAlignment( SwingConstants.CENTER);

        editButton.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _editButtonConstraints = new OWGridConstraints();
        _editButtonConstraints.row = 2;
        _editButtonConstraints.column = 1;
        _editButtonConstraints.rowspan = 1;
        _editButtonConstraints.colspan = 1;
        _editButtonConstraints.fill = 4;
        _editButtonConstraints.anchor = 108;
        _editButtonConstraints.insets.top = 1;
        _editButtonConstraints.insets.left = 1;
        _editButtonConstraints.insets.bottom = 1;
        _editButtonConstraints.insets.right = 1;
        _editButtonConstraints.preferredHeight = 27;
        _editButtonConstraints.preferredWidth = 79;

        ((OWPanel) ButtonPanel).add((OWFCButton2) editButton, _editButtonConstraints);

        // Add goes into row 1 and is linked by the string "addButton_onAction".
        addButton = new OWFCButton2();

        ((OWFCButton2) addButton).setName("addButton");

        addButton.setText("Add");

        addButton.setMnemonic( 65);

        addButton.setActionCommand("");

        ((OWFCButton2) addButton).addActionListener(new OWMethodActionAdapter(this, "addButton_onAction"));

        ((OWFCButton2) addButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));

        addButton.setRolloverEnabled(false);

        addButton.setHorizontalAlignment( SwingConstants.CENTER);

        addButton.setHorizontalTextPosition( SwingConstants.TRAILING);

        addButton.setVerticalAlignment( SwingConstants.CENTER);

        addButton.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _addButtonConstraints = new OWGridConstraints();
        _addButtonConstraints.row = 1;
        _addButtonConstraints.column = 1;
        _addButtonConstraints.rowspan = 1;
        _addButtonConstraints.colspan = 1;
        _addButtonConstraints.fill = 4;
        _addButtonConstraints.anchor = 108;
        _addButtonConstraints.insets.top = 1;
        _addButtonConstraints.insets.left = 1;
        _addButtonConstraints.insets.bottom = 1;
        _addButtonConstraints.insets.right = 1;
        _addButtonConstraints.preferredHeight = 27;
        _addButtonConstraints.preferredWidth = 79;

        ((OWPanel) ButtonPanel).add((OWFCButton2) addButton, _addButtonConstraints);

        // The remove button is stored in deleteButton but shows the text "Remove". Its handler is
        // linked by the string "deleteButton_onAction".
        deleteButton = new OWFCButton2();

        ((OWFCButton2) deleteButton).setName("deleteButton");

        deleteButton.setText("Remove");

        deleteButton.setMnemonic( 82);

        deleteButton.setActionCommand("");

        // ###########################
        // # Method action listener
        // ###########################
        ((OWFCButton2) deleteButton).addActionListener(new OWMethodActionAdapter(this, "deleteButton_onAction"));

        ((OWFCButton2) deleteButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));

        deleteButton.setRolloverEnabled(false);

        deleteButton.setHorizontalAlignment( SwingConstants.CENTER);

        deleteButton.setHorizontalTextPosition( SwingConstants.TRAILING);

        deleteButton.setVerticalAlignment( SwingConstants.CENTER);

        deleteButton.setVerticalTextPosition( SwingConstants.CENTER);

        OWGridConstraints _deleteButtonConstraints = new OWGridConstraints();
        _deleteButtonConstraints.row = 3;
        _deleteButtonConstraints.column = 1;
        _deleteButtonConstraints.rowspan = 1;
        _deleteButtonConstraints.colspan = 1;
        _deleteButtonConstraints.fill = 4;
        _deleteButtonConstraints.anchor = 108;
        _deleteButtonConstraints.insets.top = 1;
        _deleteButtonConstraints.insets.left = 1;
        _deleteButtonConstraints.insets.bottom = 1;
        _deleteButtonConstraints.insets.right = 1;
        _deleteButtonConstraints.preferredHeight = 27;
        _deleteButtonConstraints.preferredWidth = 79;

        ((OWPanel) ButtonPanel).add((OWFCButton2) deleteButton, _deleteButtonConstraints);

        // The notice label is added to row 1, column 1 of viewSplitPane, on top of the cell
        // already used by tablePanel.
        cliDisableLabel = new OWFCLabel();

        ((OWFCLabel) cliDisableLabel).setName("cliDisableLabel");

        // This field holds the same text that setGUIDefaults sets on the label, so the two agree
        // right after the form is built.
        cliDisableLabel_text = "No Ascii Authentication Profiles. [modification disabled]";

        OWGridConstraints _cliDisableLabelConstraints = new OWGridConstraints();
        _cliDisableLabelConstraints.row = 1;
        _cliDisableLabelConstraints.column = 1;
        _cliDisableLabelConstraints.rowspan = 1;
        _cliDisableLabelConstraints.colspan = 1;
        _cliDisableLabelConstraints.fill = 4;
        _cliDisableLabelConstraints.anchor = 108;
        _cliDisableLabelConstraints.insets.top = 5;
        _cliDisableLabelConstraints.insets.left = 5;
        _cliDisableLabelConstraints.insets.bottom = 0;
        _cliDisableLabelConstraints.insets.right = 0;
        _cliDisableLabelConstraints.preferredHeight = 17;
        _cliDisableLabelConstraints.preferredWidth = 38;

        ((OWPanel) viewSplitPane).add((OWFCLabel) cliDisableLabel, _cliDisableLabelConstraints);

        // The lower split pane goes at (0, 0) in XY terms. The split container decides where it
        // actually appears relative to the divider.
        editSplitPane = new OWPanel();

        ((OWPanel) editSplitPane).setName("editSplitPane");

        OWXYConstraints _editSplitPaneConstraints = new OWXYConstraints();
        _editSplitPaneConstraints.setX(0);
        _editSplitPaneConstraints.setY(0);
        _editSplitPaneConstraints.setHeight(155);
        _editSplitPaneConstraints.setWidth(425);

        // GridLayout
        OWGridLayout editSplitPane_layout = new OWGridLayout();
        editSplitPane_layout.addRow(new Double("154"), true);
        editSplitPane_layout.addColumn(new Double("423"), true);
        ((OWPanel) editSplitPane).setLayout(editSplitPane_layout);

        ((OWSplitPaneContainer) SplitBar).add((OWPanel) editSplitPane, _editSplitPaneConstraints);

        // The edit drop-in fills the single cell of editSplitPane; its preferred size of 1 by 1
        // leaves the cell size to the grid.
        editDropIn = new OWDropInPanel();

        ((OWDropInPanel) editDropIn).setName("editDropIn");

        ((OWDropInPanel) editDropIn).setMultiDisplayType(0);

        ((OWDropInPanel) editDropIn).setXOffset(0);

        ((OWDropInPanel) editDropIn).setYOffset(0);

        ((OWDropInPanel) editDropIn).setStretch(true);

        ((OWDropInPanel) editDropIn).setAlign(1);

        OWGridConstraints _editDropInConstraints = new OWGridConstraints();
        _editDropInConstraints.row = 1;
        _editDropInConstraints.column = 1;
        _editDropInConstraints.rowspan = 1;
        _editDropInConstraints.colspan = 1;
        _editDropInConstraints.fill = 4;
        _editDropInConstraints.anchor = 108;
        _editDropInConstraints.insets.top = 0;
        _editDropInConstraints.insets.left = 0;
        _editDropInConstraints.insets.bottom = 0;
        _editDropInConstraints.insets.right = 0;
        _editDropInConstraints.preferredHeight = 1;
        _editDropInConstraints.preferredWidth = 1;

        ((OWPanel) editSplitPane).add((OWDropInPanel) editDropIn, _editDropInConstraints);

        ((OWSplitPaneContainer) SplitBar).setDividerLocation(246);

        // The divider set just above repeats the location of 246 now that both panes are present.
        // The defaults are applied only after the tree is complete, because setGUIDefaults touches
        // every component field.
        setGUIDefaults();

        // post_onCreate runs after both the tree and the defaults, so it sees the finished form.
        post_onCreate();

    }

    /**
     * Gets values from screen objects and stores them into screen members.
     */
    @Override
    public void getScreenData() {
        // Copies each button's and label's current text into its matching _text field.
        // setScreenData is the reverse of this.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        btnMoveDown_text = btnMoveDown.getText();
        btnMoveUp_text = btnMoveUp.getText();
        cancelButton_text = cancelButton.getText();
        applyButton_text = applyButton.getText();
        roLabel_text = roLabel.getText();
        editButton_text = editButton.getText();
        addButton_text = addButton.getText();
        deleteButton_text = deleteButton.getText();
        cliDisableLabel_text = cliDisableLabel.getText();
    }

    /**
     * Sets values of screen members into screen objects.
     */
    @Override
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        // Pushes each _text field back into its component. A field left unchanged since
        // getScreenData restores the same text.
        btnMoveDown.setText(btnMoveDown_text);
        btnMoveUp.setText(btnMoveUp_text);
        cancelButton.setText(cancelButton_text);
        applyButton.setText(applyButton_text);
        roLabel.setText(roLabel_text);
        editButton.setText(editButton_text);
        addButton.setText(addButton_text);
        deleteButton.setText(deleteButton_text);
        cliDisableLabel.setText(cliDisableLabel_text);
    }

    /**
     * Called from initListeners, inits all components and content components listeners.
     *
     * @param pComps
     *            given component list.
     * @exception Exception
     *                in case of error init.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // loop through and init
        for (int i = 0; i < pComps.length; i++) {
            // Only a component that implements IOWRuntimeForm is handed this form's controller and
            // initialised. Such a component must also be an OWFCParentPanel, or the cast throws
            // ClassCastException. A nested form's own children are not walked from here.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(),
                        true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                // Swing components are also AWT Containers, so every child that is not a form is
                // searched to any depth. An empty container ends that branch at once.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * initializes all panel's components listeners.
     *
     * @exception Exception
     *                if any exception occurs.
     */
    @Override
    public void initListeners() throws Exception {
        // The parent's listeners are initialised first. Any exception from it, or from a nested
        // form, stops the walk and propagates to the caller.
        super.initListeners();
        // getComponents returns only direct children, which here means SplitBar alone;
        // initAllCompsListeners does the recursion.
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    /**
     * Flags if the panel is used as a reference panel.
     *
     * @param pIsReference
     *            Flag to signify that this panel is a reference panel.
     */
    @Override
    public void setReference(final boolean pIsReference) {
        // The flag is only stored here; getReference returns it unchanged.
        isReference = pIsReference;
    }

    /**
     * Checks if panel is used as a reference panel.
     *
     * @return true if form is used as reference form, otherwise false.
     */
    @Override
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stop listeners.
     *
     * @exception Exception
     *                if can't stop listeners.
     */
    @Override
    public void stopListeners() throws Exception {
        // The parent's listeners stop first. An exception stops the walk before any nested form is
        // reached, and onClose prints and swallows it.
        super.stopListeners();
        Component[] _comps = getComponents();
        // Like initAllCompsListeners, plain containers are searched recursively. Each nested form
        // gets this form's controller again before its listeners are stopped, and the same
        // OWFCParentPanel cast applies.
        stopAllCompsListeners(_comps);
    }

    /**
     * Called from stopListeners, stops the listeners of nested forms at any depth.
     *
     * @param pComps
     *            given component list.
     * @exception Exception
     *                if can't stop listeners.
     */
    private void stopAllCompsListeners(Component[] pComps) throws Exception {
        // Mirrors initAllCompsListeners: a nested form is given the current controller and then
        // stopped through its interface method, while other containers are searched recursively.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(),
                        true);
                ((IOWRuntimeForm) pComps[i]).stopListeners();
            } else if (pComps[i] instanceof Container) {
                stopAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Returns preferred size of the form.
     *
     * @return preferred size of the form.
     */
    @Override
    public Dimension getPreferredSize() {
        // The preferred size is a fixed 300 by 200, independent of the 425 by 409 grid built in
        // onCreate.
        return new Dimension(300, 200);
    }

    // *********************************************************************
    // ****************** GUI EVENT HANDLERS
    // *********************************************************************

    public void btnMoveDown_onAction(ActionEvent pActionEvent) {
        // Assumes the event source is a Component; any other source throws ClassCastException
        // before the busy flag is set.
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        // Without a controller, the trigger runs locally, and any exception is printed and
        // swallowed. With a controller, an exception from processTrigger propagates after the
        // finally block has cleared busy.
        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("MoveDownTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "MoveDownTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("MoveDownTrigger", _parentObj);
            }
        } finally {
            // The controller is read again here, so busy is cleared on whatever controller is
            // current after the trigger, even if it changed meanwhile.
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same pattern as move-down, but with the trigger name "MoveUpTrigger".
     */
    public void btnMoveUp_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("MoveUpTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "MoveUpTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("MoveUpTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same busy and trigger pattern, with the trigger name "cancelButtonTrigger".
     * Local exceptions are swallowed; controller exceptions propagate.
     */
    public void cancelButton_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("cancelButtonTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "cancelButtonTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("cancelButtonTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same pattern with "applyButtonTrigger"; busy is cleared in finally even when
     * processTrigger throws.
     */
    public void applyButton_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("applyButtonTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "applyButtonTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("applyButtonTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same pattern with "editButtonTrigger". Without a controller, no busy flag is set
     * at all.
     */
    public void editButton_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("editButtonTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "editButtonTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("editButtonTrigger", _parentObj);
            }

        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same pattern with "addButtonTrigger"; the clicked button is passed to the
     * controller as the trigger source.
     */
    public void addButton_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("addButtonTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "addButtonTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("addButtonTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Follows the same pattern with "deleteButtonTrigger", for the button that shows the text
     * "Remove".
     */
    public void deleteButton_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();

        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // ###############################################################
            // # If no form controller exist,
            // # try to handle a trigger in the same thread
            // ###############################################################
            if (getFormController() == null) {
                try {
                    handleTrigger("deleteButtonTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : " + "deleteButtonTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("deleteButtonTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    public Object getGUIPropertyValue(final String pComponentName, final String pPropertyName)
            throws Exception {

        // Finds a component in this form by the name given to it with setName in onCreate, such as
        // "addButton". A name that is not found throws an Exception naming it.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(final String pComponentName, final String pPropertyName,
            final Object pPropertyValue)
            throws Exception {

        // Uses the same name lookup as getGUIPropertyValue, then writes the property through
        // OWReflectionUtil. An unknown component name throws before anything is changed.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(final String pComponentName, final String pMethodName,
            final Object pParam)
            throws Exception {

        // Uses the same name lookup, then invokes the named method with a single parameter and
        // returns its result.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    // *********************************************************************
    // ******************* RUNTIME SPECIFIC *****************************
    // *********************************************************************

    /* STUB FOR FORM MODEL STORAGE READING */
    @Override
    public Vector readModel(String pName) {
        // Returns a new empty Vector on every call, whatever name is passed.
        Vector _retVec = new Vector<>();

        return _retVec;
    }

    /* STUB FOR STORING FORM MODEL */
    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        // Neither argument is read, so this method has no effect.
        Object _obj = null;
    }
}
