/*
 * Builds a form for entering a device's command-line login settings (name, IP address, port,
 * protocol, timeout, user name, password, enable user name and enable password), laid out below an
 * embedded table editor. Each constructor calls onCreate, which clears the form and builds a
 * nested tree: the form's one grid cell holds P2, P2 puts the editor grid at South and tableRef at
 * Center, and then setGUIDefaults restyles every widget. getScreenData and setScreenData copy text
 * in both directions between the widgets and their inherited *_text mirror fields. Lifecycle
 * methods wrap their work in pre_/post_ hooks, listener setup and teardown walk the component
 * tree, and three reflection helpers reach widgets through the names given to setName.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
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
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields (P2, editor, tableRef, the fld* and lbl* components), their *_text mirrors,
 * P1_title and the fldProtocol style models are not declared here, so they are inherited. This
 * class creates, places, styles and synchronizes them.
 */
public class CliAuthPanelJAVAGUI extends CliAuthPanelGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Starts false. In this class it is written only by setReference and read only by
     * getReference.
     */
    boolean isReference = false;

    /** Default Constructor */
    public CliAuthPanelJAVAGUI() {
        // The whole component tree is built during construction. Any exception from onCreate is
        // printed and then rethrown as an unchecked RuntimeException. Its message holds the
        // runtime class name, so a failing subclass is reported under its own name.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during" +
                " construction of form : " + getClass().getName());
        }
    }

    /**
     * Creates the form with the given identifier.
     * @param pId Identifier passed to the superclass.
     */
    public CliAuthPanelJAVAGUI(String pId) {
        // Java runs super(pId) to completion before onCreate. onCreate, including its calls to
        // getFormWidth and getFormHeight, therefore always sees a fully constructed superclass. A
        // failure is wrapped the same way as in the default constructor.
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during" +
                " construction of form : " + getClass().getName());
        }
    }

    /**
     * Creates the form from a table of form properties.
     * @param pFormProps Properties of the Form passed to the superclass.
     */
    public CliAuthPanelJAVAGUI(Hashtable pFormProps) {
        // Follows the same sequence as the other constructors, with the property table handed to
        // the superclass first. If onCreate throws, construction ends with a RuntimeException and
        // no form is returned.
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during" +
                " construction of form : " + getClass().getName());
        }
    }

    /**
     * Each call wraps the given work in a new OWFormThread. Nothing is cached, so two calls return
     * two separate thread objects for the same work.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    @Override
    public int getFormType() {
        // The runtime gets a fixed form type that depends on no state of this instance.
        return 1;
    }

    @Override
    public void onShow() {
        // Steps run in this order: pre hook, reference check tagged "onShow", title, post hook.
        // The title comes from P1_title, which onCreate sets to an empty string, so the title is
        // empty unless P1_title is changed before showing.
        pre_onShow();
        // Every lifecycle and screen-data method here passes this form and its own method name to
        // this check. onClose and onInit call it after their super call; the others call it right
        // after the pre hook, or first.
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(this.P1_title);
        post_onShow();
    }

    @Override
    public void onClose() {
        // super.onClose runs before the reference check and before the nested forms' listeners are
        // stopped. The superclass's close work is therefore already done when teardown reaches the
        // children.
        pre_onClose();
        // calling the super.onClose method
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is printed and swallowed. post_onClose still runs and
        // onClose itself never throws on that account.
        try {
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    /**
     * Only the hooks and the reference check tagged "onVisible" run here. No widget, data or
     * listener is touched.
     */
    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * Between the hooks, the controller is marked busy and then not busy, with no work in between.
     * Each call has its own null check on getFormController, so both calls are skipped when the
     * form has no controller.
     */
    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        if (getFormController() != null) {
            getFormController().setBusy(false);
        }

        post_onActivate();
    }

    /**
     * Like onVisible, this only brackets the reference check tagged "onDeactivate" with the pre
     * and post hooks.
     */
    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    @Override
    public void onInit() {
        // Superclass initialisation runs after pre_onInit and before the reference check. The
        // check and post_onInit therefore see whatever state super.onInit leaves.
        pre_onInit();
        // call the super.onInit method
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * Re-applies every widget property and overwrites what onCreate or a user set. Field texts go
     * back to empty and fldPort goes back to "23", so calling this after the user has typed
     * discards the input, but the *_text mirrors are left alone. onCreate calls it as its last
     * step before post_onCreate.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        // code for setting defaults of component P2
        ((OWPanel) P2).setBorderTitle("");
        ((OWPanel) P2).setBorderVisible(true);
        ((OWPanel) P2).setPreferredSize(new Dimension(674, 423));
        ((OWPanel) P2).setName("P2");
        ((OWPanel) P2).setBounds(new Rectangle(0, 0, 674, 423));
        // In this method panels and labels always get tab index -1, and every input, fldProtocol
        // included, gets 0. tableRef also gets -1.
        P2.setTabIndex(-1);
        // Colours are packed integer RGB values wrapped in ColorUIResource. All components share
        // one foreground value except tableRef. Text inputs share one background, labels share
        // another, and P2, editor, fldProtocol and tableRef share a third.
        OWThemeUtility.setForeground(P2, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(P2, new
            ColorUIResource(-1118482));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        // Style 0 is Font.PLAIN and 12 is the point size. Every component gets this font except
        // lblTimeoutUnits, which gets style 2, Font.ITALIC, at size 10.
        OWThemeUtility.setFont(P2, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component editor
        ((OWPanel) editor).setBorderTitle("");
        ((OWPanel) editor).setBorderVisible(true);
        ((OWPanel) editor).setPreferredSize(new Dimension(674, 250));
        ((OWPanel) editor).setName("editor");
        ((OWPanel) editor).setBounds(new Rectangle(0, 173, 674, 250));
        // The editor's bounds start at y 173 because tableRef fills the top 173 pixels of P2: 173
        // + 250 = 423, P2's height, and both are 674 wide. The absolute bounds here match what the
        // layouts in onCreate produce.
        editor.setTabIndex(-1);
        OWThemeUtility.setForeground(editor, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editor, new
            ColorUIResource(-1118482));
        editor.setEnabled(true);
        editor.setAllowDrop(false);
        editor.setAllowDrag(false);
        editor.setVisible(true);
        editor.setOpaque(true);
        OWThemeUtility.setFont(editor, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldTimeout
        ((OWFCTextField) fldTimeout).setSelectAllOnTab(false);
        ((OWFCTextField) fldTimeout).setSelectAllOnFocus(false);
        // The bounds follow the editor grid from onCreate. x 153 is the 150-pixel label column
        // plus the 3-pixel left inset. y 103 is four 25-pixel rows plus the 3-pixel top inset,
        // which puts it in row 5. Width 72 is the 75-pixel second column minus that inset.
        fldTimeout.setText("");
        fldTimeout.setEditable(true);
        ((OWFCTextField) fldTimeout).setName("fldTimeout");
        ((OWFCTextField) fldTimeout).setBounds(new Rectangle(153, 103, 72, 22));
        fldTimeout.setToolTipText("Timout value in milliseconds");
        fldTimeout.setTabIndex(0);
        OWThemeUtility.setForeground(fldTimeout, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldTimeout, new
            ColorUIResource(-1));
        fldTimeout.setEnabled(true);
        fldTimeout.setAllowDrop(false);
        fldTimeout.setAllowDrag(false);
        fldTimeout.setVisible(true);
        fldTimeout.setOpaque(true);
        OWThemeUtility.setFont(fldTimeout, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldEnablePassword
        ((OWFCTextField) fldEnablePassword).setSelectAllOnTab(false);
        ((OWFCTextField) fldEnablePassword).setSelectAllOnFocus(false);
        // Width 172 covers two columns, 75 + 100, minus the 3-pixel inset, which matches colspan 2
        // in onCreate. y 203 is 8 × 25 + 3, so this field sits in row 9, the last row that holds a
        // component.
        fldEnablePassword.setText("");
        fldEnablePassword.setEditable(true);
        ((OWFCTextField) fldEnablePassword).setName("fldEnablePassword");
        ((OWFCTextField) fldEnablePassword).setBounds(new Rectangle(153, 203, 172, 22));
        fldEnablePassword.setToolTipText("Enable password for this device");
        fldEnablePassword.setTabIndex(0);
        OWThemeUtility.setForeground(fldEnablePassword, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldEnablePassword, new
            ColorUIResource(-1));
        fldEnablePassword.setEnabled(true);
        fldEnablePassword.setAllowDrop(false);
        fldEnablePassword.setAllowDrag(false);
        fldEnablePassword.setVisible(true);
        fldEnablePassword.setOpaque(true);
        OWThemeUtility.setFont(fldEnablePassword, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblEnablePassword
        lblEnablePassword.setText("Enable Password");
        ((OWFCLabel) lblEnablePassword).setHorizontalAlignment(2);
        ((OWFCLabel) lblEnablePassword).setVerticalAlignment(0);
        ((OWFCLabel) lblEnablePassword).setDisplayedMnemonic(0);
        ((OWFCLabel) lblEnablePassword).setHorizontalTextPosition(11);
        ((OWFCLabel) lblEnablePassword).setVerticalTextPosition(0);
        ((OWFCLabel) lblEnablePassword).setName("lblEnablePassword");
        ((OWFCLabel) lblEnablePassword).setBounds(new Rectangle(10, 203, 140, 22));
        // Every label starts at x 10, the label left inset, and is 140 wide, the 150-pixel first
        // column minus that inset. All labels share the same alignment, mnemonic and text-position
        // codes, so changing one label's codes makes it look different from the rest.
        lblEnablePassword.setTabIndex(-1);
        OWThemeUtility.setForeground(lblEnablePassword, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblEnablePassword, new
            ColorUIResource(-3355444));
        lblEnablePassword.setEnabled(true);
        lblEnablePassword.setAllowDrop(false);
        lblEnablePassword.setAllowDrag(false);
        lblEnablePassword.setVisible(true);
        // Labels are the only components set non-opaque in this method; every field and panel is
        // set opaque.
        lblEnablePassword.setOpaque(false);
        OWThemeUtility.setFont(lblEnablePassword, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldEnableUserName
        ((OWFCTextField) fldEnableUserName).setSelectAllOnTab(false);
        ((OWFCTextField) fldEnableUserName).setSelectAllOnFocus(false);
        // Row 8 holds this field: y 178 is 7 × 25 + 3. Like the other two-column inputs it is 172
        // wide.
        fldEnableUserName.setText("");
        fldEnableUserName.setEditable(true);
        ((OWFCTextField) fldEnableUserName).setName("fldEnableUserName");
        ((OWFCTextField) fldEnableUserName).setBounds(new Rectangle(153, 178, 172, 22));
        fldEnableUserName.setToolTipText("Enable username for this device");
        fldEnableUserName.setTabIndex(0);
        OWThemeUtility.setForeground(fldEnableUserName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldEnableUserName, new
            ColorUIResource(-1));
        fldEnableUserName.setEnabled(true);
        fldEnableUserName.setAllowDrop(false);
        fldEnableUserName.setAllowDrag(false);
        fldEnableUserName.setVisible(true);
        fldEnableUserName.setOpaque(true);
        OWThemeUtility.setFont(fldEnableUserName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblEnableUserName
        lblEnableUserName.setText("Enable User Name");
        ((OWFCLabel) lblEnableUserName).setHorizontalAlignment(2);
        ((OWFCLabel) lblEnableUserName).setVerticalAlignment(0);
        ((OWFCLabel) lblEnableUserName).setDisplayedMnemonic(0);
        ((OWFCLabel) lblEnableUserName).setHorizontalTextPosition(11);
        ((OWFCLabel) lblEnableUserName).setVerticalTextPosition(0);
        ((OWFCLabel) lblEnableUserName).setName("lblEnableUserName");
        ((OWFCLabel) lblEnableUserName).setBounds(new Rectangle(10, 178, 140, 22));
        lblEnableUserName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblEnableUserName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblEnableUserName, new
            ColorUIResource(-3355444));
        lblEnableUserName.setEnabled(true);
        lblEnableUserName.setAllowDrop(false);
        lblEnableUserName.setAllowDrag(false);
        lblEnableUserName.setVisible(true);
        lblEnableUserName.setOpaque(false);
        OWThemeUtility.setFont(lblEnableUserName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldName
        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);
        // Row 1 sits at the top of the editor, so y is just the 3-pixel top inset. The name field
        // spans columns 2 and 3 like the IP, user, password and enable fields.
        fldName.setText("");
        fldName.setEditable(true);
        ((OWFCTextField) fldName).setName("fldName");
        ((OWFCTextField) fldName).setBounds(new Rectangle(153, 3, 172, 22));
        fldName.setToolTipText("Unique name for this authentication instance");
        fldName.setTabIndex(0);
        OWThemeUtility.setForeground(fldName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldName, new
            ColorUIResource(-1));
        fldName.setEnabled(true);
        fldName.setAllowDrop(false);
        fldName.setAllowDrag(false);
        fldName.setVisible(true);
        fldName.setOpaque(true);
        OWThemeUtility.setFont(fldName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblName
        lblName.setText("Name");
        ((OWFCLabel) lblName).setHorizontalAlignment(2);
        ((OWFCLabel) lblName).setVerticalAlignment(0);
        ((OWFCLabel) lblName).setDisplayedMnemonic(0);
        ((OWFCLabel) lblName).setHorizontalTextPosition(11);
        ((OWFCLabel) lblName).setVerticalTextPosition(0);
        ((OWFCLabel) lblName).setName("lblName");
        ((OWFCLabel) lblName).setBounds(new Rectangle(10, 3, 140, 22));
        lblName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblName, new
            ColorUIResource(-3355444));
        lblName.setEnabled(true);
        lblName.setAllowDrop(false);
        lblName.setAllowDrag(false);
        lblName.setVisible(true);
        lblName.setOpaque(false);
        OWThemeUtility.setFont(lblName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldProtocol
        fldProtocol.setOnMouseClick("trgProtChng");
        fldProtocol.setOnMouseDoubleClick("");
        fldProtocol.setOnMousePopup("");
        fldProtocol.setOnMouseClick("trgProtChng");
        fldProtocol.setOnMouseDoubleClick("");
        fldProtocol.setOnMousePopup("");
        ((OWGDataWidget) fldProtocol).setName("fldProtocol");
        ((OWGDataWidget) fldProtocol).setBounds(new Rectangle(153, 78, 72, 22));
        // fldProtocol takes part in tab order like the text inputs, although it is a data widget,
        // not a text field.
        fldProtocol.setTabIndex(0);
        OWThemeUtility.setForeground(fldProtocol, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldProtocol, new
            ColorUIResource(-1118482));
        fldProtocol.setEnabled(true);
        fldProtocol.setAllowDrop(false);
        fldProtocol.setAllowDrag(false);
        fldProtocol.setVisible(true);
        fldProtocol.setOpaque(true);
        OWThemeUtility.setFont(fldProtocol, new
            Font("Dialog.plain", 0, 12));
        // View type 7 is the value onCreate already set, so running setGUIDefaults again returns
        // fldProtocol to that view.
        fldProtocol.setViewType(7);
        // code for setting defaults of component lblTimeoutUnits
        lblTimeoutUnits.setText("(milliseconds)");
        ((OWFCLabel) lblTimeoutUnits).setHorizontalAlignment(2);
        ((OWFCLabel) lblTimeoutUnits).setVerticalAlignment(0);
        ((OWFCLabel) lblTimeoutUnits).setDisplayedMnemonic(0);
        ((OWFCLabel) lblTimeoutUnits).setHorizontalTextPosition(11);
        ((OWFCLabel) lblTimeoutUnits).setVerticalTextPosition(0);
        ((OWFCLabel) lblTimeoutUnits).setName("lblTimeoutUnits");
        ((OWFCLabel) lblTimeoutUnits).setBounds(new Rectangle(235, 103, 90, 22));
        // x 235 is 150 + 75 + 10: the units label sits in column 3, to the right of the one-column
        // timeout field. Its width of 90 is the 100-pixel column minus the 10-pixel label inset.
        lblTimeoutUnits.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTimeoutUnits, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTimeoutUnits, new
            ColorUIResource(-3355444));
        lblTimeoutUnits.setEnabled(true);
        lblTimeoutUnits.setAllowDrop(false);
        lblTimeoutUnits.setAllowDrag(false);
        lblTimeoutUnits.setVisible(true);
        lblTimeoutUnits.setOpaque(false);
        OWThemeUtility.setFont(lblTimeoutUnits, new
            Font("Dialog.italic", 2, 10));
        // code for setting defaults of component lblTimeout
        lblTimeout.setText("Timeout");
        ((OWFCLabel) lblTimeout).setHorizontalAlignment(2);
        ((OWFCLabel) lblTimeout).setVerticalAlignment(0);
        ((OWFCLabel) lblTimeout).setDisplayedMnemonic(0);
        ((OWFCLabel) lblTimeout).setHorizontalTextPosition(11);
        ((OWFCLabel) lblTimeout).setVerticalTextPosition(0);
        ((OWFCLabel) lblTimeout).setName("lblTimeout");
        ((OWFCLabel) lblTimeout).setBounds(new Rectangle(10, 103, 140, 22));
        // Row 5 is the only row with three components: this label, fldTimeout and lblTimeoutUnits.
        lblTimeout.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTimeout, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTimeout, new
            ColorUIResource(-3355444));
        lblTimeout.setEnabled(true);
        lblTimeout.setAllowDrop(false);
        lblTimeout.setAllowDrag(false);
        lblTimeout.setVisible(true);
        lblTimeout.setOpaque(false);
        OWThemeUtility.setFont(lblTimeout, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblProtocol
        lblProtocol.setText("Protocol");
        ((OWFCLabel) lblProtocol).setHorizontalAlignment(2);
        ((OWFCLabel) lblProtocol).setVerticalAlignment(0);
        ((OWFCLabel) lblProtocol).setDisplayedMnemonic(0);
        ((OWFCLabel) lblProtocol).setHorizontalTextPosition(11);
        ((OWFCLabel) lblProtocol).setVerticalTextPosition(0);
        ((OWFCLabel) lblProtocol).setName("lblProtocol");
        ((OWFCLabel) lblProtocol).setBounds(new Rectangle(10, 78, 140, 22));
        // Row 4 at y 78 is 3 × 25 + 3. The protocol label pairs with the one-column fldProtocol in
        // the same row.
        lblProtocol.setTabIndex(-1);
        OWThemeUtility.setForeground(lblProtocol, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblProtocol, new
            ColorUIResource(-3355444));
        lblProtocol.setEnabled(true);
        lblProtocol.setAllowDrop(false);
        lblProtocol.setAllowDrag(false);
        lblProtocol.setVisible(true);
        lblProtocol.setOpaque(false);
        OWThemeUtility.setFont(lblProtocol, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldPassword
        ((OWFCTextField) fldPassword).setSelectAllOnTab(false);
        ((OWFCTextField) fldPassword).setSelectAllOnFocus(false);
        fldPassword.setText("");
        fldPassword.setEditable(true);
        ((OWFCTextField) fldPassword).setName("fldPassword");
        ((OWFCTextField) fldPassword).setBounds(new Rectangle(153, 153, 172, 22));
        fldPassword.setToolTipText("Login password for this device");
        // Row 7 sits at y 153, which is 6 × 25 + 3. The field spans two columns, like the user
        // name field in row 6 above it.
        fldPassword.setTabIndex(0);
        OWThemeUtility.setForeground(fldPassword, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldPassword, new
            ColorUIResource(-1));
        fldPassword.setEnabled(true);
        fldPassword.setAllowDrop(false);
        fldPassword.setAllowDrag(false);
        fldPassword.setVisible(true);
        fldPassword.setOpaque(true);
        OWThemeUtility.setFont(fldPassword, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblPassword
        lblPassword.setText("Password");
        ((OWFCLabel) lblPassword).setHorizontalAlignment(2);
        ((OWFCLabel) lblPassword).setVerticalAlignment(0);
        ((OWFCLabel) lblPassword).setDisplayedMnemonic(0);
        ((OWFCLabel) lblPassword).setHorizontalTextPosition(11);
        ((OWFCLabel) lblPassword).setVerticalTextPosition(0);
        ((OWFCLabel) lblPassword).setName("lblPassword");
        ((OWFCLabel) lblPassword).setBounds(new Rectangle(10, 153, 140, 22));
        lblPassword.setTabIndex(-1);
        OWThemeUtility.setForeground(lblPassword, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblPassword, new
            ColorUIResource(-3355444));
        lblPassword.setEnabled(true);
        lblPassword.setAllowDrop(false);
        lblPassword.setAllowDrag(false);
        lblPassword.setVisible(true);
        lblPassword.setOpaque(false);
        OWThemeUtility.setFont(lblPassword, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldUserName
        ((OWFCTextField) fldUserName).setSelectAllOnTab(false);
        ((OWFCTextField) fldUserName).setSelectAllOnFocus(false);
        // Row 6 is at y 128, which is 5 × 25 + 3. Only the text is reset here; fldUserName_text
        // keeps whatever getScreenData last stored.
        fldUserName.setText("");
        fldUserName.setEditable(true);
        ((OWFCTextField) fldUserName).setName("fldUserName");
        ((OWFCTextField) fldUserName).setBounds(new Rectangle(153, 128, 172, 22));
        fldUserName.setToolTipText("Login id for this device");
        fldUserName.setTabIndex(0);
        OWThemeUtility.setForeground(fldUserName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldUserName, new
            ColorUIResource(-1));
        fldUserName.setEnabled(true);
        fldUserName.setAllowDrop(false);
        fldUserName.setAllowDrag(false);
        fldUserName.setVisible(true);
        fldUserName.setOpaque(true);
        OWThemeUtility.setFont(fldUserName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblUserName
        lblUserName.setText("User Name");
        ((OWFCLabel) lblUserName).setHorizontalAlignment(2);
        ((OWFCLabel) lblUserName).setVerticalAlignment(0);
        ((OWFCLabel) lblUserName).setDisplayedMnemonic(0);
        ((OWFCLabel) lblUserName).setHorizontalTextPosition(11);
        ((OWFCLabel) lblUserName).setVerticalTextPosition(0);
        ((OWFCLabel) lblUserName).setName("lblUserName");
        ((OWFCLabel) lblUserName).setBounds(new Rectangle(10, 128, 140, 22));
        lblUserName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblUserName, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblUserName, new
            ColorUIResource(-3355444));
        lblUserName.setEnabled(true);
        lblUserName.setAllowDrop(false);
        lblUserName.setAllowDrag(false);
        lblUserName.setVisible(true);
        lblUserName.setOpaque(false);
        OWThemeUtility.setFont(lblUserName, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldPort
        ((OWFCNumberTextField) fldPort).setSelectAllOnTab(false);
        ((OWFCNumberTextField) fldPort).setSelectAllOnFocus(false);
        // The port defaults to "23" here as well as in onCreate, where both the widget and
        // fldPort_text get it. A fresh form and a form whose defaults were re-applied therefore
        // show the same port.
        fldPort.setText("23");
        fldPort.setEditable(true);
        ((OWFCNumberTextField) fldPort).setName("fldPort");
        ((OWFCNumberTextField) fldPort).setBounds(new Rectangle(153, 53, 72, 22));
        fldPort.setToolTipText("Telnet or SSH Port number of device");
        fldPort.setTabIndex(0);
        OWThemeUtility.setForeground(fldPort, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldPort, new
            ColorUIResource(-1));
        fldPort.setEnabled(true);
        fldPort.setAllowDrop(false);
        fldPort.setAllowDrag(false);
        fldPort.setVisible(true);
        fldPort.setOpaque(true);
        OWThemeUtility.setFont(fldPort, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblPort
        lblPort.setText("Port");
        ((OWFCLabel) lblPort).setHorizontalAlignment(2);
        ((OWFCLabel) lblPort).setVerticalAlignment(0);
        ((OWFCLabel) lblPort).setDisplayedMnemonic(0);
        ((OWFCLabel) lblPort).setHorizontalTextPosition(11);
        ((OWFCLabel) lblPort).setVerticalTextPosition(0);
        ((OWFCLabel) lblPort).setName("lblPort");
        ((OWFCLabel) lblPort).setBounds(new Rectangle(10, 53, 140, 22));
        // Row 3 is at y 53, which is 2 × 25 + 3, beside the one-column port field.
        lblPort.setTabIndex(-1);
        OWThemeUtility.setForeground(lblPort, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblPort, new
            ColorUIResource(-3355444));
        lblPort.setEnabled(true);
        lblPort.setAllowDrop(false);
        lblPort.setAllowDrag(false);
        lblPort.setVisible(true);
        lblPort.setOpaque(false);
        OWThemeUtility.setFont(lblPort, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component fldIpAddr
        try {
            // The IP validation flags are applied again inside a try. A failure is printed and the
            // remaining defaults still run, the same handling as in onCreate.
            fldIpAddr.setAllowFirstOctetZero(false);
            fldIpAddr.setValidate(true);
            fldIpAddr.setAllowWildCard(false);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        ((OWFCIPTextField) fldIpAddr).setSelectAllOnTab(false);
        ((OWFCIPTextField) fldIpAddr).setSelectAllOnFocus(false);
        // The IP field is reset to empty. Validation stays on as configured just above, with a
        // zero first octet and wildcards not allowed.
        fldIpAddr.setText("");
        fldIpAddr.setEditable(true);
        ((OWFCIPTextField) fldIpAddr).setName("fldIpAddr");
        ((OWFCIPTextField) fldIpAddr).setBounds(new Rectangle(153, 28, 172, 22));
        fldIpAddr.setToolTipText("IP Address of device");
        fldIpAddr.setTabIndex(0);
        OWThemeUtility.setForeground(fldIpAddr, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldIpAddr, new
            ColorUIResource(-1));
        fldIpAddr.setEnabled(true);
        fldIpAddr.setAllowDrop(false);
        fldIpAddr.setAllowDrag(false);
        fldIpAddr.setVisible(true);
        fldIpAddr.setOpaque(true);
        OWThemeUtility.setFont(fldIpAddr, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component lblIpAddr
        lblIpAddr.setText("IP Address");
        ((OWFCLabel) lblIpAddr).setHorizontalAlignment(2);
        ((OWFCLabel) lblIpAddr).setVerticalAlignment(0);
        ((OWFCLabel) lblIpAddr).setDisplayedMnemonic(0);
        ((OWFCLabel) lblIpAddr).setHorizontalTextPosition(11);
        ((OWFCLabel) lblIpAddr).setVerticalTextPosition(0);
        ((OWFCLabel) lblIpAddr).setName("lblIpAddr");
        ((OWFCLabel) lblIpAddr).setBounds(new Rectangle(10, 28, 140, 22));
        // Row 2 is at y 28, which is 25 + 3, directly below the name row.
        lblIpAddr.setTabIndex(-1);
        OWThemeUtility.setForeground(lblIpAddr, new
            ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblIpAddr, new
            ColorUIResource(-3355444));
        lblIpAddr.setEnabled(true);
        lblIpAddr.setAllowDrop(false);
        lblIpAddr.setAllowDrag(false);
        lblIpAddr.setVisible(true);
        lblIpAddr.setOpaque(false);
        OWThemeUtility.setFont(lblIpAddr, new
            Font("Dialog.plain", 0, 12));
        // code for setting defaults of component tableRef
        ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(674, 173));
        ((TableEditorJAVAGUI) tableRef).setName("tableRef");
        ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 674, 173));
        // tableRef covers the top 674 × 173 of P2, directly above the editor at y 173. It is the
        // only component given a different foreground value.
        tableRef.setTabIndex(-1);
        OWThemeUtility.setForeground(tableRef, new
            ColorUIResource(-13421773));
        OWThemeUtility.setBackground(tableRef, new
            ColorUIResource(-1118482));
        tableRef.setEnabled(true);
        tableRef.setAllowDrop(false);
        tableRef.setAllowDrag(false);
        tableRef.setVisible(true);
        tableRef.setOpaque(true);
        OWThemeUtility.setFont(tableRef, new
            Font("Dialog.plain", 0, 12));

        // post_setGUIDefaults runs last, so any property it sets overrides the defaults above.
        post_setGUIDefaults();
    }

    /**
     * Rebuilds the whole widget tree. After super.onCreate, removeAll drops any existing children,
     * so a second call replaces every widget with a new instance and points the inherited fields
     * at the new ones. The size comes from the superclass's getFormWidth and getFormHeight; the
     * grid below only shapes the one cell that holds P2.
     */
    @Override
    public void onCreate() {
        // call the super.onCreate method
        super.onCreate();
        // removes all the components in this form.
        this.removeAll();
        // setting size of form
        this.setSize(super.getFormWidth(), super.getFormHeight());
        // setting the layout for the form
        OWGridLayout _layout = new OWGridLayout();

        // One 423-pixel row and one 674-pixel column define the form's grid. P2 is placed at row
        // 1, column 1, so rows and columns in these grids are numbered from 1. Only these final
        // dimensions get true, the same as the last row and column of the editor grid.
        _layout.addRow(new Double("423"), true);
        _layout.addColumn(new Double("674"), true);
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        // Theming is best effort. If getting the theme or setting the background fails, the
        // failure is printed and construction goes on without that background.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new
                Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // The form names itself "P1", matching P1_title. The child names set below are the keys
        // the reflection helpers look up.
        this.setName("P1");
        // declaration for component P1
        P1_title = "";
        // declaration for component P2
        P2 = new OWPanel();
        ((OWPanel) P2).setName("P2");
        // P2's preferred 390 × 100 is the same size getPreferredSize returns for the whole form.
        OWGridConstraints _P2Constraints = new OWGridConstraints();
        _P2Constraints.row = 1;
        _P2Constraints.column = 1;
        _P2Constraints.rowspan = 1;
        _P2Constraints.colspan = 1;
        _P2Constraints.fill = 4;
        _P2Constraints.anchor = 108;
        _P2Constraints.insets.top = 0;
        _P2Constraints.insets.left = 0;
        _P2Constraints.insets.bottom = 0;
        _P2Constraints.insets.right = 0;
        _P2Constraints.preferredHeight = 100;
        _P2Constraints.preferredWidth = 390;
        // P2 uses a border layout. The editor goes in at position "South" with a fixed preferred
        // size, and tableRef goes in at "Center".
        OWBorderLayout P2_layout = new OWBorderLayout();

        ((OWPanel) P2).setLayout(P2_layout);
        // adding the component P2 to this form
        this.add((OWPanel) P2, _P2Constraints);
        // adding components
        //declaration for component editor
        editor = new OWPanel();
        ((OWPanel) editor).setName("editor");
        // The editor turns useDefaultSize off and gives a preferred 250 × 550. tableRef, by
        // contrast, leaves useDefaultSize on with 20 × 20.
        OWBorderConstraints _editorConstraints = new OWBorderConstraints();
        _editorConstraints.position = "South";
        _editorConstraints.useDefaultSize = false;
        _editorConstraints.preferredHeight = 250;
        _editorConstraints.preferredWidth = 550;
        OWGridLayout editor_layout = new OWGridLayout();

        // Ten 25-pixel rows add up to 250, the editor's height in setGUIDefaults. Four columns of
        // 150 + 75 + 100 + 349 add up to 674, P2's width. Only the last row and last column pass
        // true, and row 10 holds no component.
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), false);
        editor_layout.addRow(new Double("25"), true);
        editor_layout.addColumn(new Double("150"), false);
        editor_layout.addColumn(new Double("75"), false);
        editor_layout.addColumn(new Double("100"), false);
        editor_layout.addColumn(new Double("349"), true);
        ((OWPanel) editor).setLayout(editor_layout);
        // adding the component editor to P2
        ((OWPanel) P2).add((OWPanel) editor, _editorConstraints);
        // adding components
        //declaration for component fldTimeout
        fldTimeout = new OWFCTextField();
        ((OWFCTextField) fldTimeout).setName("fldTimeout");
        ((OWFCTextField) fldTimeout).setSelectAllOnTab(false);
        ((OWFCTextField) fldTimeout).setSelectAllOnFocus(false);
        // Each field's *_text mirror gets the same text as the widget. getScreenData called right
        // after creation therefore returns these defaults unchanged.
        fldTimeout.setText("");
        fldTimeout.setEditable(true);
        fldTimeout_text = "";
        // Every input here uses a 3-pixel top and left inset and a preferred 20 × 4. Every label
        // uses a 10-pixel left inset and 16 × 38. These insets produce the x offsets of 153 and 10
        // that setGUIDefaults uses.
        OWGridConstraints _fldTimeoutConstraints = new OWGridConstraints();
        _fldTimeoutConstraints.row = 5;
        _fldTimeoutConstraints.column = 2;
        _fldTimeoutConstraints.rowspan = 1;
        _fldTimeoutConstraints.colspan = 1;
        _fldTimeoutConstraints.fill = 4;
        _fldTimeoutConstraints.anchor = 108;
        _fldTimeoutConstraints.insets.top = 3;
        _fldTimeoutConstraints.insets.left = 3;
        _fldTimeoutConstraints.insets.bottom = 0;
        _fldTimeoutConstraints.insets.right = 0;
        _fldTimeoutConstraints.preferredHeight = 20;
        _fldTimeoutConstraints.preferredWidth = 4;
        // adding the component fldTimeout to editor
        ((OWPanel) editor).add((OWFCTextField) fldTimeout, _fldTimeoutConstraints);
        // adding components
        //declaration for component fldEnablePassword
        fldEnablePassword = new OWFCTextField();
        ((OWFCTextField) fldEnablePassword).setName("fldEnablePassword");
        ((OWFCTextField) fldEnablePassword).setSelectAllOnTab(false);
        ((OWFCTextField) fldEnablePassword).setSelectAllOnFocus(false);
        fldEnablePassword.setText("");
        fldEnablePassword.setEditable(true);
        fldEnablePassword_text = "";
        OWGridConstraints _fldEnablePasswordConstraints = new OWGridConstraints();
        // Row 9 is the last grid row that receives a component.
        _fldEnablePasswordConstraints.row = 9;
        _fldEnablePasswordConstraints.column = 2;
        _fldEnablePasswordConstraints.rowspan = 1;
        // colspan 2 starting at column 2 covers columns 2 and 3, which gives the 172-pixel width
        // in setGUIDefaults.
        _fldEnablePasswordConstraints.colspan = 2;
        _fldEnablePasswordConstraints.fill = 4;
        _fldEnablePasswordConstraints.anchor = 108;
        _fldEnablePasswordConstraints.insets.top = 3;
        _fldEnablePasswordConstraints.insets.left = 3;
        _fldEnablePasswordConstraints.insets.bottom = 0;
        _fldEnablePasswordConstraints.insets.right = 0;
        _fldEnablePasswordConstraints.preferredHeight = 20;
        _fldEnablePasswordConstraints.preferredWidth = 4;
        // adding the component fldEnablePassword to editor
        ((OWPanel) editor).add((OWFCTextField) fldEnablePassword, _fldEnablePasswordConstraints);
        // adding components
        //declaration for component lblEnablePassword
        lblEnablePassword = new OWFCLabel();
        ((OWFCLabel) lblEnablePassword).setName("lblEnablePassword");
        // In onCreate a label only gets its text through the *_text mirror. The widget's own text
        // is first set in setGUIDefaults, which onCreate calls at its end.
        lblEnablePassword_text = "Enable Password";
        OWGridConstraints _lblEnablePasswordConstraints = new OWGridConstraints();
        _lblEnablePasswordConstraints.row = 9;
        _lblEnablePasswordConstraints.column = 1;
        _lblEnablePasswordConstraints.rowspan = 1;
        _lblEnablePasswordConstraints.colspan = 1;
        _lblEnablePasswordConstraints.fill = 4;
        _lblEnablePasswordConstraints.anchor = 108;
        _lblEnablePasswordConstraints.insets.top = 3;
        _lblEnablePasswordConstraints.insets.left = 10;
        _lblEnablePasswordConstraints.insets.bottom = 0;
        _lblEnablePasswordConstraints.insets.right = 0;
        _lblEnablePasswordConstraints.preferredHeight = 16;
        _lblEnablePasswordConstraints.preferredWidth = 38;
        // adding the component lblEnablePassword to editor
        ((OWPanel) editor).add((OWFCLabel) lblEnablePassword, _lblEnablePasswordConstraints);
        // adding components
        //declaration for component fldEnableUserName
        fldEnableUserName = new OWFCTextField();
        ((OWFCTextField) fldEnableUserName).setName("fldEnableUserName");
        ((OWFCTextField) fldEnableUserName).setSelectAllOnTab(false);
        ((OWFCTextField) fldEnableUserName).setSelectAllOnFocus(false);
        fldEnableUserName.setText("");
        fldEnableUserName.setEditable(true);
        fldEnableUserName_text = "";
        OWGridConstraints _fldEnableUserNameConstraints = new OWGridConstraints();
        _fldEnableUserNameConstraints.row = 8;
        _fldEnableUserNameConstraints.column = 2;
        _fldEnableUserNameConstraints.rowspan = 1;
        _fldEnableUserNameConstraints.colspan = 2;
        _fldEnableUserNameConstraints.fill = 4;
        _fldEnableUserNameConstraints.anchor = 108;
        _fldEnableUserNameConstraints.insets.top = 3;
        _fldEnableUserNameConstraints.insets.left = 3;
        _fldEnableUserNameConstraints.insets.bottom = 0;
        _fldEnableUserNameConstraints.insets.right = 0;
        _fldEnableUserNameConstraints.preferredHeight = 20;
        _fldEnableUserNameConstraints.preferredWidth = 4;
        // adding the component fldEnableUserName to editor
        ((OWPanel) editor).add((OWFCTextField) fldEnableUserName, _fldEnableUserNameConstraints);
        // adding components
        //declaration for component lblEnableUserName
        lblEnableUserName = new OWFCLabel();
        ((OWFCLabel) lblEnableUserName).setName("lblEnableUserName");
        lblEnableUserName_text = "Enable User Name";
        OWGridConstraints _lblEnableUserNameConstraints = new OWGridConstraints();
        _lblEnableUserNameConstraints.row = 8;
        _lblEnableUserNameConstraints.column = 1;
        _lblEnableUserNameConstraints.rowspan = 1;
        _lblEnableUserNameConstraints.colspan = 1;
        _lblEnableUserNameConstraints.fill = 4;
        _lblEnableUserNameConstraints.anchor = 108;
        _lblEnableUserNameConstraints.insets.top = 3;
        _lblEnableUserNameConstraints.insets.left = 10;
        _lblEnableUserNameConstraints.insets.bottom = 0;
        _lblEnableUserNameConstraints.insets.right = 0;
        _lblEnableUserNameConstraints.preferredHeight = 16;
        _lblEnableUserNameConstraints.preferredWidth = 38;
        // adding the component lblEnableUserName to editor
        ((OWPanel) editor).add((OWFCLabel) lblEnableUserName, _lblEnableUserNameConstraints);
        // adding components
        //declaration for component fldName
        fldName = new OWFCTextField();
        ((OWFCTextField) fldName).setName("fldName");
        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);
        fldName.setText("");
        fldName.setEditable(true);
        fldName_text = "";
        OWGridConstraints _fldNameConstraints = new OWGridConstraints();
        _fldNameConstraints.row = 1;
        _fldNameConstraints.column = 2;
        _fldNameConstraints.rowspan = 1;
        _fldNameConstraints.colspan = 2;
        _fldNameConstraints.fill = 4;
        _fldNameConstraints.anchor = 108;
        _fldNameConstraints.insets.top = 3;
        _fldNameConstraints.insets.left = 3;
        _fldNameConstraints.insets.bottom = 0;
        _fldNameConstraints.insets.right = 0;
        _fldNameConstraints.preferredHeight = 20;
        _fldNameConstraints.preferredWidth = 4;
        // adding the component fldName to editor
        ((OWPanel) editor).add((OWFCTextField) fldName, _fldNameConstraints);
        // adding components
        //declaration for component lblName
        lblName = new OWFCLabel();
        ((OWFCLabel) lblName).setName("lblName");
        lblName_text = "Name";
        OWGridConstraints _lblNameConstraints = new OWGridConstraints();
        _lblNameConstraints.row = 1;
        _lblNameConstraints.column = 1;
        _lblNameConstraints.rowspan = 1;
        _lblNameConstraints.colspan = 1;
        _lblNameConstraints.fill = 4;
        _lblNameConstraints.anchor = 108;
        _lblNameConstraints.insets.top = 3;
        _lblNameConstraints.insets.left = 10;
        _lblNameConstraints.insets.bottom = 0;
        _lblNameConstraints.insets.right = 0;
        _lblNameConstraints.preferredHeight = 16;
        _lblNameConstraints.preferredWidth = 38;
        // adding the component lblName to editor
        ((OWPanel) editor).add((OWFCLabel) lblName, _lblNameConstraints);
        // adding components
        //declaration for component fldProtocol
        fldProtocol = new OWGDataWidget();
        ((OWGDataWidget) fldProtocol).setName("fldProtocol");
        // fldProtocol is a data widget, not a text field. It gets selection, spacing and view
        // settings and is bound to three inherited style models. It has no *_text mirror, so
        // getScreenData and setScreenData never touch it.
        fldProtocol.setFloatable(true);
        fldProtocol.setSort(0);
        fldProtocol.setClip(0);
        fldProtocol.setLines(0);
        fldProtocol.setAutoResizeMode(0);
        fldProtocol.setSelectionMode(0);
        fldProtocol.setCellHeightSpacing(3);
        fldProtocol.setCellWidthSpacing(1);
        fldProtocol.setRowSelectionAllowed(true);
        fldProtocol.setColSelectionAllowed(false);
        fldProtocol.setViewCount(3);
        fldProtocol.setOrientation(0);
        fldProtocol.setStretch(0);
        fldProtocol.setAutoToolTipPolicy(0);
        fldProtocol.setVerticalAlignment(1);
        fldProtocol.setHorizontalAlignment(2);
        fldProtocol.setScrollToRow(-1);
        // Selection and grid-line colours are plain Color objects here, while setGUIDefaults uses
        // ColorUIResource for foreground and background.
        fldProtocol.setSelectionBackground(new
            Color(-3355393));
        fldProtocol.setSelectionForeground(new
            Color(-16777216));
        fldProtocol.setLinesColor(new
            Color(-6710887));
        // setting the model for component
        fldProtocol.setModel(fldProtocolStyleModel);
        // setting the column header model for component
        fldProtocol.setColumnHeaderModel(fldProtocolColHeaderStyleModel);
        // setting the row header model for component
        fldProtocol.setRowHeaderModel(fldProtocolRowHeaderStyleModel);
        // Auto-refresh is switched on only after all three models are attached. The view type set
        // next is applied again by setGUIDefaults.
        fldProtocol.setAutoRefresh(true);
        fldProtocol.setViewType(7);
        OWGridConstraints _fldProtocolConstraints = new OWGridConstraints();
        // fldProtocol is one column wide in row 4, to the right of lblProtocol, which matches its
        // 72-pixel width and y 78 in setGUIDefaults.
        _fldProtocolConstraints.row = 4;
        _fldProtocolConstraints.column = 2;
        _fldProtocolConstraints.rowspan = 1;
        _fldProtocolConstraints.colspan = 1;
        _fldProtocolConstraints.fill = 4;
        _fldProtocolConstraints.anchor = 108;
        _fldProtocolConstraints.insets.top = 3;
        _fldProtocolConstraints.insets.left = 3;
        _fldProtocolConstraints.insets.bottom = 0;
        _fldProtocolConstraints.insets.right = 0;
        _fldProtocolConstraints.preferredHeight = 25;
        _fldProtocolConstraints.preferredWidth = 31;
        // adding the component fldProtocol to editor
        ((OWPanel) editor).add((OWGDataWidget) fldProtocol, _fldProtocolConstraints);
        // adding components
        //declaration for component lblTimeoutUnits
        lblTimeoutUnits = new OWFCLabel();
        ((OWFCLabel) lblTimeoutUnits).setName("lblTimeoutUnits");
        lblTimeoutUnits_text = "(milliseconds)";
        OWGridConstraints _lblTimeoutUnitsConstraints = new OWGridConstraints();
        // Column 3 puts the units label to the right of the single-column timeout field, in the
        // same row 5.
        _lblTimeoutUnitsConstraints.row = 5;
        _lblTimeoutUnitsConstraints.column = 3;
        _lblTimeoutUnitsConstraints.rowspan = 1;
        _lblTimeoutUnitsConstraints.colspan = 1;
        _lblTimeoutUnitsConstraints.fill = 4;
        _lblTimeoutUnitsConstraints.anchor = 108;
        _lblTimeoutUnitsConstraints.insets.top = 3;
        _lblTimeoutUnitsConstraints.insets.left = 10;
        _lblTimeoutUnitsConstraints.insets.bottom = 0;
        _lblTimeoutUnitsConstraints.insets.right = 0;
        _lblTimeoutUnitsConstraints.preferredHeight = 16;
        _lblTimeoutUnitsConstraints.preferredWidth = 38;
        // adding the component lblTimeoutUnits to editor
        ((OWPanel) editor).add((OWFCLabel) lblTimeoutUnits, _lblTimeoutUnitsConstraints);
        // adding components
        //declaration for component lblTimeout
        lblTimeout = new OWFCLabel();
        ((OWFCLabel) lblTimeout).setName("lblTimeout");
        lblTimeout_text = "Timeout";
        OWGridConstraints _lblTimeoutConstraints = new OWGridConstraints();
        _lblTimeoutConstraints.row = 5;
        _lblTimeoutConstraints.column = 1;
        _lblTimeoutConstraints.rowspan = 1;
        _lblTimeoutConstraints.colspan = 1;
        _lblTimeoutConstraints.fill = 4;
        _lblTimeoutConstraints.anchor = 108;
        _lblTimeoutConstraints.insets.top = 3;
        _lblTimeoutConstraints.insets.left = 10;
        _lblTimeoutConstraints.insets.bottom = 0;
        _lblTimeoutConstraints.insets.right = 0;
        _lblTimeoutConstraints.preferredHeight = 16;
        _lblTimeoutConstraints.preferredWidth = 38;
        // adding the component lblTimeout to editor
        ((OWPanel) editor).add((OWFCLabel) lblTimeout, _lblTimeoutConstraints);
        // adding components
        //declaration for component lblProtocol
        lblProtocol = new OWFCLabel();
        ((OWFCLabel) lblProtocol).setName("lblProtocol");
        lblProtocol_text = "Protocol";
        OWGridConstraints _lblProtocolConstraints = new OWGridConstraints();
        _lblProtocolConstraints.row = 4;
        _lblProtocolConstraints.column = 1;
        _lblProtocolConstraints.rowspan = 1;
        _lblProtocolConstraints.colspan = 1;
        _lblProtocolConstraints.fill = 4;
        _lblProtocolConstraints.anchor = 108;
        _lblProtocolConstraints.insets.top = 3;
        _lblProtocolConstraints.insets.left = 10;
        _lblProtocolConstraints.insets.bottom = 0;
        _lblProtocolConstraints.insets.right = 0;
        _lblProtocolConstraints.preferredHeight = 16;
        _lblProtocolConstraints.preferredWidth = 38;
        // adding the component lblProtocol to editor
        ((OWPanel) editor).add((OWFCLabel) lblProtocol, _lblProtocolConstraints);
        // adding components
        //declaration for component fldPassword
        fldPassword = new OWFCTextField();
        ((OWFCTextField) fldPassword).setName("fldPassword");
        ((OWFCTextField) fldPassword).setSelectAllOnTab(false);
        ((OWFCTextField) fldPassword).setSelectAllOnFocus(false);
        fldPassword.setText("");
        fldPassword.setEditable(true);
        fldPassword_text = "";
        OWGridConstraints _fldPasswordConstraints = new OWGridConstraints();
        _fldPasswordConstraints.row = 7;
        _fldPasswordConstraints.column = 2;
        _fldPasswordConstraints.rowspan = 1;
        _fldPasswordConstraints.colspan = 2;
        _fldPasswordConstraints.fill = 4;
        _fldPasswordConstraints.anchor = 108;
        _fldPasswordConstraints.insets.top = 3;
        _fldPasswordConstraints.insets.left = 3;
        _fldPasswordConstraints.insets.bottom = 0;
        _fldPasswordConstraints.insets.right = 0;
        _fldPasswordConstraints.preferredHeight = 20;
        _fldPasswordConstraints.preferredWidth = 4;
        // adding the component fldPassword to editor
        ((OWPanel) editor).add((OWFCTextField) fldPassword, _fldPasswordConstraints);
        // adding components
        //declaration for component lblPassword
        lblPassword = new OWFCLabel();
        ((OWFCLabel) lblPassword).setName("lblPassword");
        lblPassword_text = "Password";
        OWGridConstraints _lblPasswordConstraints = new OWGridConstraints();
        _lblPasswordConstraints.row = 7;
        _lblPasswordConstraints.column = 1;
        _lblPasswordConstraints.rowspan = 1;
        _lblPasswordConstraints.colspan = 1;
        _lblPasswordConstraints.fill = 4;
        _lblPasswordConstraints.anchor = 108;
        _lblPasswordConstraints.insets.top = 3;
        _lblPasswordConstraints.insets.left = 10;
        _lblPasswordConstraints.insets.bottom = 0;
        _lblPasswordConstraints.insets.right = 0;
        _lblPasswordConstraints.preferredHeight = 16;
        _lblPasswordConstraints.preferredWidth = 38;
        // adding the component lblPassword to editor
        ((OWPanel) editor).add((OWFCLabel) lblPassword, _lblPasswordConstraints);
        // adding components
        //declaration for component fldUserName
        fldUserName = new OWFCTextField();
        ((OWFCTextField) fldUserName).setName("fldUserName");
        ((OWFCTextField) fldUserName).setSelectAllOnTab(false);
        ((OWFCTextField) fldUserName).setSelectAllOnFocus(false);
        fldUserName.setText("");
        fldUserName.setEditable(true);
        fldUserName_text = "";
        OWGridConstraints _fldUserNameConstraints = new OWGridConstraints();
        _fldUserNameConstraints.row = 6;
        _fldUserNameConstraints.column = 2;
        _fldUserNameConstraints.rowspan = 1;
        _fldUserNameConstraints.colspan = 2;
        _fldUserNameConstraints.fill = 4;
        _fldUserNameConstraints.anchor = 108;
        _fldUserNameConstraints.insets.top = 3;
        _fldUserNameConstraints.insets.left = 3;
        _fldUserNameConstraints.insets.bottom = 0;
        _fldUserNameConstraints.insets.right = 0;
        _fldUserNameConstraints.preferredHeight = 20;
        _fldUserNameConstraints.preferredWidth = 4;
        // adding the component fldUserName to editor
        ((OWPanel) editor).add((OWFCTextField) fldUserName, _fldUserNameConstraints);
        // adding components
        //declaration for component lblUserName
        lblUserName = new OWFCLabel();
        ((OWFCLabel) lblUserName).setName("lblUserName");
        lblUserName_text = "User Name";
        OWGridConstraints _lblUserNameConstraints = new OWGridConstraints();
        _lblUserNameConstraints.row = 6;
        _lblUserNameConstraints.column = 1;
        _lblUserNameConstraints.rowspan = 1;
        _lblUserNameConstraints.colspan = 1;
        _lblUserNameConstraints.fill = 4;
        _lblUserNameConstraints.anchor = 108;
        _lblUserNameConstraints.insets.top = 3;
        _lblUserNameConstraints.insets.left = 10;
        _lblUserNameConstraints.insets.bottom = 0;
        _lblUserNameConstraints.insets.right = 0;
        _lblUserNameConstraints.preferredHeight = 16;
        _lblUserNameConstraints.preferredWidth = 38;
        // adding the component lblUserName to editor
        ((OWPanel) editor).add((OWFCLabel) lblUserName, _lblUserNameConstraints);
        // adding components
        //declaration for component fldPort
        fldPort = new OWFCNumberTextField();
        ((OWFCNumberTextField) fldPort).setName("fldPort");
        // Port validation rejects a blank value, a minus sign and a decimal point, and sets a
        // minimum of 1. These setters sit inside a try: if one throws, the failure is printed and
        // the field is still added, just without the rules from that setter onward.
        try {
            fldPort.setValidate(true);
            fldPort.setAllowBlank(false);
            fldPort.setAllowMinusSign(false);
            fldPort.setAllowDecimalPoint(false);
            fldPort.setMaxIntValue(new BigInteger("65536"));
            fldPort.setMinIntValue(new BigInteger("1"));
            fldPort.setMaxDecimalValue(new BigInteger("65536"));
            fldPort.setMinDecimalValue(new BigInteger("1"));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        ((OWFCNumberTextField) fldPort).setSelectAllOnTab(false);
        ((OWFCNumberTextField) fldPort).setSelectAllOnFocus(false);
        fldPort.setText("23");
        fldPort.setEditable(true);
        // The widget and fldPort_text both start at "23", so the mirror and the screen agree
        // before the first getScreenData.
        fldPort_text = "23";
        OWGridConstraints _fldPortConstraints = new OWGridConstraints();
        _fldPortConstraints.row = 3;
        _fldPortConstraints.column = 2;
        _fldPortConstraints.rowspan = 1;
        _fldPortConstraints.colspan = 1;
        _fldPortConstraints.fill = 4;
        _fldPortConstraints.anchor = 108;
        _fldPortConstraints.insets.top = 3;
        _fldPortConstraints.insets.left = 3;
        _fldPortConstraints.insets.bottom = 0;
        _fldPortConstraints.insets.right = 0;
        _fldPortConstraints.preferredHeight = 20;
        _fldPortConstraints.preferredWidth = 4;
        // adding the component fldPort to editor
        ((OWPanel) editor).add((OWFCNumberTextField) fldPort, _fldPortConstraints);
        // adding components
        //declaration for component lblPort
        lblPort = new OWFCLabel();
        ((OWFCLabel) lblPort).setName("lblPort");
        lblPort_text = "Port";
        OWGridConstraints _lblPortConstraints = new OWGridConstraints();
        _lblPortConstraints.row = 3;
        _lblPortConstraints.column = 1;
        _lblPortConstraints.rowspan = 1;
        _lblPortConstraints.colspan = 1;
        _lblPortConstraints.fill = 4;
        _lblPortConstraints.anchor = 108;
        _lblPortConstraints.insets.top = 3;
        _lblPortConstraints.insets.left = 10;
        _lblPortConstraints.insets.bottom = 0;
        _lblPortConstraints.insets.right = 0;
        _lblPortConstraints.preferredHeight = 16;
        _lblPortConstraints.preferredWidth = 38;
        // adding the component lblPort to editor
        ((OWPanel) editor).add((OWFCLabel) lblPort, _lblPortConstraints);
        // adding components
        //declaration for component fldIpAddr
        fldIpAddr = new OWFCIPTextField();
        ((OWFCIPTextField) fldIpAddr).setName("fldIpAddr");
        // The IP field rejects a zero first octet and wildcards, with validation on. Like the port
        // rules, a failure here is printed and the field is still added.
        try {
            fldIpAddr.setAllowFirstOctetZero(false);
            fldIpAddr.setValidate(true);
            fldIpAddr.setAllowWildCard(false);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        ((OWFCIPTextField) fldIpAddr).setSelectAllOnTab(false);
        ((OWFCIPTextField) fldIpAddr).setSelectAllOnFocus(false);
        fldIpAddr.setText("");
        fldIpAddr.setEditable(true);
        fldIpAddr_text = "";
        OWGridConstraints _fldIpAddrConstraints = new OWGridConstraints();
        _fldIpAddrConstraints.row = 2;
        _fldIpAddrConstraints.column = 2;
        _fldIpAddrConstraints.rowspan = 1;
        // The IP field spans columns 2 and 3 in row 2, which gives it the same 172-pixel width as
        // the name field.
        _fldIpAddrConstraints.colspan = 2;
        _fldIpAddrConstraints.fill = 4;
        _fldIpAddrConstraints.anchor = 108;
        _fldIpAddrConstraints.insets.top = 3;
        _fldIpAddrConstraints.insets.left = 3;
        _fldIpAddrConstraints.insets.bottom = 0;
        _fldIpAddrConstraints.insets.right = 0;
        _fldIpAddrConstraints.preferredHeight = 20;
        _fldIpAddrConstraints.preferredWidth = 4;
        // adding the component fldIpAddr to editor
        ((OWPanel) editor).add((OWFCIPTextField) fldIpAddr, _fldIpAddrConstraints);
        // adding components
        //declaration for component lblIpAddr
        lblIpAddr = new OWFCLabel();
        ((OWFCLabel) lblIpAddr).setName("lblIpAddr");
        lblIpAddr_text = "IP Address";
        OWGridConstraints _lblIpAddrConstraints = new OWGridConstraints();
        _lblIpAddrConstraints.row = 2;
        _lblIpAddrConstraints.column = 1;
        _lblIpAddrConstraints.rowspan = 1;
        _lblIpAddrConstraints.colspan = 1;
        _lblIpAddrConstraints.fill = 4;
        _lblIpAddrConstraints.anchor = 108;
        _lblIpAddrConstraints.insets.top = 3;
        _lblIpAddrConstraints.insets.left = 10;
        _lblIpAddrConstraints.insets.bottom = 0;
        _lblIpAddrConstraints.insets.right = 0;
        _lblIpAddrConstraints.preferredHeight = 16;
        _lblIpAddrConstraints.preferredWidth = 38;
        // adding the component lblIpAddr to editor
        ((OWPanel) editor).add((OWFCLabel) lblIpAddr, _lblIpAddrConstraints);
        // adding components
        // declaration for component tableRef
        tableRef = new TableEditorJAVAGUI();
        ((TableEditorJAVAGUI) tableRef).setName("tableRef");
        // tableRef goes in at position "Center" of P2 with useDefaultSize on. Its 20 × 20
        // preferred values are the smallest given to any component in this form.
        OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
        _tableRefConstraints.position = "Center";
        _tableRefConstraints.useDefaultSize = true;
        _tableRefConstraints.preferredHeight = 20;
        _tableRefConstraints.preferredWidth = 20;
        // adding the component tableRef to P2
        ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, _tableRefConstraints);
        // method for setting component defaults
        setGUIDefaults();
        // post_onCreate runs only after setGUIDefaults. The hook sees fully styled widgets, and
        // nothing in onCreate overwrites what it changes.
        post_onCreate();
    }

    /**
     * The following method sets the data from the GUI components
     * to the members declared in the form.
     */
    @Override
    public void getScreenData() {
        // Copies each text field and label into its *_text mirror, 18 widgets in all. fldProtocol
        // and tableRef are not captured. Label texts are read back too, so a label changed at
        // runtime is kept in its mirror.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        fldTimeout_text = fldTimeout.getText();
        fldEnablePassword_text = fldEnablePassword.getText();
        lblEnablePassword_text = lblEnablePassword.getText();
        fldEnableUserName_text = fldEnableUserName.getText();
        lblEnableUserName_text = lblEnableUserName.getText();
        fldName_text = fldName.getText();
        lblName_text = lblName.getText();
        lblTimeoutUnits_text = lblTimeoutUnits.getText();
        lblTimeout_text = lblTimeout.getText();
        lblProtocol_text = lblProtocol.getText();
        fldPassword_text = fldPassword.getText();
        lblPassword_text = lblPassword.getText();
        fldUserName_text = fldUserName.getText();
        lblUserName_text = lblUserName.getText();
        fldPort_text = fldPort.getText();
        lblPort_text = lblPort.getText();
        fldIpAddr_text = fldIpAddr.getText();
        lblIpAddr_text = lblIpAddr.getText();
    }

    /**
     * The following method sets the members of the form to
     * the GUI components.
     */
    @Override
    public void setScreenData() {
        // Does the exact reverse of getScreenData over the same 18 widgets. Calling getScreenData
        // and then setScreenData leaves every widget's text as it was.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        fldTimeout.setText(fldTimeout_text);
        fldEnablePassword.setText(fldEnablePassword_text);
        lblEnablePassword.setText(lblEnablePassword_text);
        fldEnableUserName.setText(fldEnableUserName_text);
        lblEnableUserName.setText(lblEnableUserName_text);
        fldName.setText(fldName_text);
        lblName.setText(lblName_text);
        lblTimeoutUnits.setText(lblTimeoutUnits_text);
        lblTimeout.setText(lblTimeout_text);
        lblProtocol.setText(lblProtocol_text);
        fldPassword.setText(fldPassword_text);
        lblPassword.setText(lblPassword_text);
        fldUserName.setText(fldUserName_text);
        lblUserName.setText(lblUserName_text);
        fldPort.setText(fldPort_text);
        lblPort.setText(lblPort_text);
        fldIpAddr.setText(fldIpAddr_text);
        lblIpAddr.setText(lblIpAddr_text);
    }

    /**
     * Depth-first walk. A component that is an IOWRuntimeForm first gets this form's controller
     * and then has initListeners called, and this loop does not visit its children. Any other
     * Container is descended into, and other leaf components are skipped. An exception from any
     * nested form stops the walk and propagates to initListeners.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            // The test is for IOWRuntimeForm, but the calls go through an OWFCParentPanel cast.
            // Each nested runtime form reached here must therefore also be an OWFCParentPanel.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(),
                    true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                // Recursion goes one container level at a time, so a runtime form buried under
                // several plain panels, such as tableRef inside P2, is still reached.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    @Override
    public void initListeners() throws Exception {
        // The superclass's listeners start before any nested form's. The walk then begins from
        // this form's direct children, which after onCreate is P2 alone.
        super.initListeners();
        Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);
    }

    @Override
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    @Override
    public boolean getReference() {
        return this.isReference;
    }

    @Override
    public void stopListeners() throws Exception {
        // The tree is walked as in initListeners, so a runtime form nested inside a plain
        // container is reached as well.
        super.stopListeners();
        // super.stopListeners runs first. If it throws, the nested forms are not stopped at all,
        // and onClose prints the exception.
        Component[] _comps = this.getComponents();
        stopAllCompsListeners(_comps);
    }

    /**
     * Works like initAllCompsListeners: each nested form gets this form's controller again and
     * then has stopListeners called, and nested forms are not descended into here.
     */
    private void stopAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(),
                    true);
                ((IOWRuntimeForm) pComps[i]).stopListeners();
            } else if (pComps[i] instanceof Container) {
                stopAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // Always 390 × 100, whatever the 674 × 423 layout set in onCreate. It matches the
        // preferred size given to P2's grid constraints.
        return new Dimension(390, 100);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
        throws Exception {
        // pComponentName must equal a name given with setName, such as "fldPort" or "tableRef".
        // OWReflectionUtil searches within this form. An unknown name gives a checked Exception
        // with the name in its message, and the property is then read reflectively by name.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName,
        String pPropertyName, Object pPropertyValue) throws Exception {
        // Uses the same lookup and the same exception for an unknown name as getGUIPropertyValue.
        // The value is then written reflectively and nothing is returned.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
            pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object
        pParam) throws Exception {
        // Same lookup as the other two helpers. The single pParam goes to
        // OWReflectionUtil.invokeComponentMethod, and that call's result is returned as is.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    @Override
    public Vector readModel(String pName) {
        // pName is ignored, and a new empty Vector is returned on every call. A caller that
        // changes the result does not affect the form or later calls.
        Vector _retVec = new Vector();

        return _retVec;
    }

    @Override
    public void storeModel(String pObjectName,
        IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
