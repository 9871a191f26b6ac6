/*
 * Builds and runs a Swing-style form for editing a vendor record: an enterprise ID, an icon, a
 * vendor name, an "RTM Vendor ID", a URL and a block of support-contact text fields. onCreate
 * clears the panel, builds one inner grid panel P2, places every label, field and button on it by
 * row and column, and then calls setGUIDefaults, which sets fixed bounds, colours, fonts and
 * captions on the same components. Component text is mirrored in inherited *_text string fields,
 * and getScreenData and setScreenData copy values in each direction between those fields and the
 * widgets. The Lookup button and leaving the enterprise-ID field fire the named triggers
 * "lookupTrg" and "entIdChng", which go to the form controller when one is set and to
 * handleTrigger otherwise. Each lifecycle callback runs its pre_ hook, then
 * checkComponentInstancesForReferencePanel with its own name, then any extra work, then its post_
 * hook.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends VendorPanelGENERIC, which declares the component fields (P2, fldId, lblName and the
 * rest), their *_text mirrors and the style models used by fldIcon. This class creates, lays out,
 * styles and wires those components. Every constructor ends by calling onCreate, so all of the
 * components exist as soon as construction returns.
 */
public class VendorPanelJAVAGUI extends VendorPanelGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Set only by setReference and read only by getReference. It starts as false and nothing else
     * in this class reads it.
     */
    boolean isReference = false;

    /**
     * No-argument constructor. The implicit superclass constructor runs first, then onCreate
     * builds the whole component tree, so a new instance is already populated and styled.
     */
    public VendorPanelJAVAGUI() {
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            // Any exception from onCreate is printed and then replaced by a RuntimeException that
            // carries only the class name. The original exception's details therefore appear only
            // in the printed stack trace, and no half-built form reaches the caller.
            throw new RuntimeException("Error during construction of form : "
                    + getClass().getName());
        }
    }

    /**
     * Passes the id to the superclass constructor before building. The steps after that and the
     * failure handling are the same as in the no-argument constructor.
     */
    public VendorPanelJAVAGUI(String pId) {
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
     * Passes the property table to the superclass constructor, then builds through onCreate. A
     * failure ends construction in the same way as in the other two constructors.
     */
    public VendorPanelJAVAGUI(Hashtable pFormProps) {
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
     * Returns a new OWFormThread around the given work object on each call. Nothing is cached, so
     * two calls give two separate thread objects.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    /**
     * Returns the constant 1 for this form. The value is hard-coded here and does not depend on
     * any state of the form.
     */
    public int getFormType() {
        return 1;
    }

    /**
     * Show callback: pre_onShow runs first, then the component check with the label "onShow", then
     * the window title is set, and post_onShow runs last.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // P1_title is set to the empty string in onCreate and is not changed anywhere in this
        // class. Unless another caller assigns it first, the shown title is therefore empty.
        setTitle(P1_title);

        post_onShow();
    }

    /**
     * Close callback. The order is pre_onClose, then the superclass close, then the component
     * check, then stopping listeners, then post_onClose.
     */
    public void onClose() {
        pre_onClose();
        // The superclass close runs before the component check and before listeners are stopped.
        // Any teardown it does is already finished when stopListeners walks the child components.
        super.onClose();

        checkComponentInstancesForReferencePanel(this, "onClose");

        // A failure while stopping listeners is only printed. Catching it here makes sure
        // post_onClose still runs and that closing never throws because of listener cleanup.
        try {
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    /**
     * Visible callback. It has no work of its own between the pre_ and post_ hooks apart from the
     * component check labelled "onVisible".
     */
    public void onVisible() {
        pre_onVisible();


        checkComponentInstancesForReferencePanel(this, "onVisible");

        post_onVisible();
    }

    /**
     * Activate callback. Around the component check it briefly sets the form controller's busy
     * state.
     */
    public void onActivate() {
        pre_onActivate();

        checkComponentInstancesForReferencePanel(this, "onActivate");
        // The busy flag is set to true and then at once back to false, with no work in between.
        // Each step checks the controller separately, so a missing controller skips both steps
        // without error.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        if (getFormController() != null) {
            getFormController().setBusy(false);
        }
        post_onActivate();
    }

    /**
     * Deactivate callback. Only the hooks and the component check labelled "onDeactivate" run.
     */
    public void onDeactivate() {
        pre_onDeactivate();

        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        post_onDeactivate();
    }

    /**
     * Init callback. The superclass init runs between pre_onInit and the component check, so the
     * check sees whatever state the superclass set up.
     */
    public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * Applies the final look of every component: names, absolute bounds, tab indexes, colours,
     * fonts, drag/drop flags, captions and tooltips. onCreate calls it only after every component
     * exists, because it dereferences each component field with no null checks. Calling it earlier
     * would throw a NullPointerException on the first component not yet created.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();

        // P2 gets bounds of 746 by 544 at the origin. These equal the single row height and single
        // column width that onCreate gives the outer layout, so the inner panel fills the form
        // exactly.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel) P2).setBorderTitle("");
        ((OWPanel) P2).setBorderVisible(true);
        ((OWPanel) P2).setPreferredSize(new Dimension(746, 544));
        ((OWPanel) P2).setName("P2");
        ((OWPanel) P2).setBounds(new Rectangle(0, 0, 746, 544));
        // Throughout this method, panels and labels get a tab index of -1, while the editable
        // fields, the icon widget and the button get 0.
        P2.setTabIndex(-1);
        OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
        // The three mouse handlers of the icon widget are set to empty strings, and each setter is
        // called twice with the same value. Its bounds (126, 28, 222, 29) follow the grid: column
        // 2 starts at 123 and row 2 at 25, each plus an inset of 3. The width is 75 + 100 + 50 − 3
        // = 222 across three columns, and the height is the 32-pixel row minus the 3-pixel inset.
        fldIcon.setOnMouseClick("");
        fldIcon.setOnMouseDoubleClick("");
        fldIcon.setOnMousePopup("");
        fldIcon.setOnMouseClick("");
        fldIcon.setOnMouseDoubleClick("");
        fldIcon.setOnMousePopup("");
        ((OWGDataWidget) fldIcon).setName("fldIcon");
        ((OWGDataWidget) fldIcon).setBounds(new Rectangle(126, 28, 222, 29));
        fldIcon.setTabIndex(0);
        OWThemeUtility.setForeground(fldIcon, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldIcon, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        fldIcon.setEnabled(true);
        fldIcon.setAllowDrop(false);
        fldIcon.setAllowDrag(false);
        fldIcon.setVisible(true);
        fldIcon.setOpaque(true);
        OWThemeUtility.setFont(fldIcon, new Font("Dialog.bold", Font.BOLD, 12));
        fldIcon.setViewType(7);
        // The notice label spans four columns in the last, stretching row. Its bounds follow from
        // this: the x of 5 is the left inset, the width is 123 + 75 + 100 + 50 − 5 = 343, the y is
        // 392 + 3 = 395, and the height is 544 − 395 = 149, which fills the remaining height.
        Label1.setText("*Must reregister the device and restart appserver to test changes!");
        ((OWFCLabel) Label1).setHorizontalAlignment(2);
        ((OWFCLabel) Label1).setVerticalAlignment(1);
        ((OWFCLabel) Label1).setDisplayedMnemonic(0);
        ((OWFCLabel) Label1).setHorizontalTextPosition(11);
        ((OWFCLabel) Label1).setVerticalTextPosition(0);
        ((OWFCLabel) Label1).setName("Label1");
        ((OWFCLabel) Label1).setBounds(new Rectangle(5, 395, 343, 149));
        Label1.setTabIndex(-1);
        // The notice is drawn in a different foreground colour from the black used for every other
        // label, in a bold 10-point font.
        OWThemeUtility.setForeground(Label1, new javax.swing.plaf.ColorUIResource(new Color(0xff3366)));
        OWThemeUtility.setBackground(Label1, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        Label1.setEnabled(true);
        Label1.setAllowDrop(false);
        Label1.setAllowDrag(false);
        Label1.setVisible(true);
        Label1.setOpaque(false);
        OWThemeUtility.setFont(Label1, new Font("Dialog.bold", Font.BOLD, 10));
        ((OWFCTextField) fldRTMVendor).setSelectAllOnTab(false);
        ((OWFCTextField) fldRTMVendor).setSelectAllOnFocus(false);
        // Editable, starting empty, at row 4. Rows 1 to 3 add up to 25 + 32 + 25 = 82, so its y is
        // 82 plus the inset of 3, giving 85. Like the other wide fields it is 222 wide because it
        // spans columns 2 to 4.
        fldRTMVendor.setText("");
        fldRTMVendor.setEditable(true);
        ((OWFCTextField) fldRTMVendor).setName("fldRTMVendor");
        ((OWFCTextField) fldRTMVendor).setBounds(new Rectangle(126, 85, 222, 22));
        // The tooltip gives the user the meaning of the field and example values. Changing only
        // the tooltip does not change how the value is used.
        fldRTMVendor.setToolTipText("The Right to Manage licensing ID. Used to determine if vendor is licensed during runtime. Typically the uppercase version of Vendor Name. For example: (CISCO, JUNIPER, DELL, 3COM)");
        fldRTMVendor.setTabIndex(0);
        OWThemeUtility.setForeground(fldRTMVendor, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldRTMVendor, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldRTMVendor.setEnabled(true);
        fldRTMVendor.setAllowDrop(false);
        fldRTMVendor.setAllowDrag(false);
        fldRTMVendor.setVisible(true);
        fldRTMVendor.setOpaque(true);
        OWThemeUtility.setFont(fldRTMVendor, new Font("Dialog.plain", Font.PLAIN, 12));
        // The labels in column 1 all use x = 10 (their left inset) and width 113 (the 123-pixel
        // column minus that inset). Their y is the start of their row, for example 82 for row 4.
        lblRTMVendor.setText("RTM Vendor ID");
        ((OWFCLabel) lblRTMVendor).setHorizontalAlignment(2);
        ((OWFCLabel) lblRTMVendor).setVerticalAlignment(0);
        ((OWFCLabel) lblRTMVendor).setDisplayedMnemonic(0);
        ((OWFCLabel) lblRTMVendor).setHorizontalTextPosition(11);
        ((OWFCLabel) lblRTMVendor).setVerticalTextPosition(0);
        ((OWFCLabel) lblRTMVendor).setName("lblRTMVendor");
        ((OWFCLabel) lblRTMVendor).setBounds(new Rectangle(10, 82, 113, 25));
        lblRTMVendor.setTabIndex(-1);
        OWThemeUtility.setForeground(lblRTMVendor, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblRTMVendor, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblRTMVendor.setEnabled(true);
        lblRTMVendor.setAllowDrop(false);
        lblRTMVendor.setAllowDrag(false);
        lblRTMVendor.setVisible(true);
        lblRTMVendor.setOpaque(false);
        OWThemeUtility.setFont(lblRTMVendor, new Font("Dialog.plain", Font.PLAIN, 12));
        // The icon label sits in row 2, the only 32-pixel row, so its bounds are 25 high at y =
        // 25. Instead its height is 32, which matches that taller row.
        lblIcon.setText("Vendor Icon (16x16)");
        ((OWFCLabel) lblIcon).setHorizontalAlignment(2);
        ((OWFCLabel) lblIcon).setVerticalAlignment(0);
        ((OWFCLabel) lblIcon).setDisplayedMnemonic(0);
        ((OWFCLabel) lblIcon).setHorizontalTextPosition(11);
        ((OWFCLabel) lblIcon).setVerticalTextPosition(0);
        ((OWFCLabel) lblIcon).setName("lblIcon");
        ((OWFCLabel) lblIcon).setBounds(new Rectangle(10, 25, 113, 32));
        lblIcon.setTabIndex(-1);
        OWThemeUtility.setForeground(lblIcon, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblIcon, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblIcon.setEnabled(true);
        lblIcon.setAllowDrop(false);
        lblIcon.setAllowDrag(false);
        lblIcon.setVisible(true);
        lblIcon.setOpaque(false);
        OWThemeUtility.setFont(lblIcon, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCButton2) btnLookup).setName("btnLookup");
        ((OWFCButton2) btnLookup).setBounds(new Rectangle(201, 3, 97, 22));
        // The button sits in column 3 of row 1. Its x of 201 is columns 1 and 2 (123 + 75 = 198)
        // plus an inset of 3, and its width of 97 is the 100-pixel column minus 3. Its height of
        // 22 is the 25-pixel row minus the top inset.
        btnLookup.setToolTipText("Click to to find and populate the device's Enterprise OID value");
        btnLookup.setTabIndex(0);
        OWThemeUtility.setForeground(btnLookup, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(btnLookup, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        btnLookup.setEnabled(true);
        btnLookup.setAllowDrop(false);
        btnLookup.setAllowDrag(false);
        btnLookup.setVisible(true);
        btnLookup.setOpaque(true);
        OWThemeUtility.setFont(btnLookup, new Font("Dialog.bold", Font.BOLD, 12));
        ((OWFCNumberTextField) fldId).setSelectAllOnTab(false);
        ((OWFCNumberTextField) fldId).setSelectAllOnFocus(false);
        // The enterprise-ID field takes only column 2, so it is 75 − 3 = 72 wide at x = 126. Its
        // text of "0" matches the minimum value that onCreate allows for it.
        fldId.setText("0");
        fldId.setEditable(true);
        ((OWFCNumberTextField) fldId).setName("fldId");
        ((OWFCNumberTextField) fldId).setBounds(new Rectangle(126, 3, 72, 22));
        fldId.setToolTipText("The Enterprise OID or Visit http://www.iana.org/assignments/enterprise-numbers if you are not sure.");
        fldId.setTabIndex(0);
        OWThemeUtility.setForeground(fldId, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldId, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldId.setEnabled(true);
        fldId.setAllowDrop(false);
        fldId.setAllowDrag(false);
        fldId.setVisible(true);
        fldId.setOpaque(true);
        OWThemeUtility.setFont(fldId, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportUrl).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportUrl).setSelectAllOnFocus(false);
        // The URL field is the first row of the contact block, which starts at row 7. Rows 1 to 6
        // add up to 25 + 32 + 25 + 25 + 10 + 25 = 142, so its y is 142 + 3 = 145.
        fldSupportUrl.setText("");
        fldSupportUrl.setEditable(true);
        ((OWFCTextField) fldSupportUrl).setName("fldSupportUrl");
        ((OWFCTextField) fldSupportUrl).setBounds(new Rectangle(126, 145, 222, 22));
        fldSupportUrl.setToolTipText("Support URL for driver");
        fldSupportUrl.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportUrl, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportUrl, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportUrl.setEnabled(true);
        fldSupportUrl.setAllowDrop(false);
        fldSupportUrl.setAllowDrag(false);
        fldSupportUrl.setVisible(true);
        fldSupportUrl.setOpaque(true);
        OWThemeUtility.setFont(fldSupportUrl, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportUrl.setText("URL");
        ((OWFCLabel) lblSupportUrl).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportUrl).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportUrl).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportUrl).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportUrl).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportUrl).setName("lblSupportUrl");
        ((OWFCLabel) lblSupportUrl).setBounds(new Rectangle(10, 142, 113, 25));
        lblSupportUrl.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportUrl, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportUrl, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportUrl.setEnabled(true);
        lblSupportUrl.setAllowDrop(false);
        lblSupportUrl.setAllowDrag(false);
        lblSupportUrl.setVisible(true);
        lblSupportUrl.setOpaque(false);
        OWThemeUtility.setFont(lblSupportUrl, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportCountry).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportCountry).setSelectAllOnFocus(false);
        // The contact fields are styled here from the bottom of the block upward, starting with
        // Country at row 16. That row starts at 142 + 9 × 25 = 367, giving y = 370. Each field
        // above it is 25 pixels higher, down to Email at 170.
        fldSupportCountry.setText("");
        fldSupportCountry.setEditable(true);
        ((OWFCTextField) fldSupportCountry).setName("fldSupportCountry");
        ((OWFCTextField) fldSupportCountry).setBounds(new Rectangle(126, 370, 222, 22));
        fldSupportCountry.setToolTipText("Country code of this drivers contact");
        fldSupportCountry.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportCountry, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportCountry, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportCountry.setEnabled(true);
        fldSupportCountry.setAllowDrop(false);
        fldSupportCountry.setAllowDrag(false);
        fldSupportCountry.setVisible(true);
        fldSupportCountry.setOpaque(true);
        OWThemeUtility.setFont(fldSupportCountry, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportPostalCode).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportPostalCode).setSelectAllOnFocus(false);
        // Postal Code is one row above Country, in row 15, so y = 342 + 3 = 345. Its style matches
        // the other contact fields.
        fldSupportPostalCode.setText("");
        fldSupportPostalCode.setEditable(true);
        ((OWFCTextField) fldSupportPostalCode).setName("fldSupportPostalCode");
        ((OWFCTextField) fldSupportPostalCode).setBounds(new Rectangle(126, 345, 222, 22));
        fldSupportPostalCode.setToolTipText("Postal code of this drivers contact");
        fldSupportPostalCode.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportPostalCode, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportPostalCode, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportPostalCode.setEnabled(true);
        fldSupportPostalCode.setAllowDrop(false);
        fldSupportPostalCode.setAllowDrag(false);
        fldSupportPostalCode.setVisible(true);
        fldSupportPostalCode.setOpaque(true);
        OWThemeUtility.setFont(fldSupportPostalCode, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportState).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportState).setSelectAllOnFocus(false);
        // State is in row 14 at y = 320. It uses the same white background, plain 12-point font
        // and editable, empty starting state as its neighbours.
        fldSupportState.setText("");
        fldSupportState.setEditable(true);
        ((OWFCTextField) fldSupportState).setName("fldSupportState");
        ((OWFCTextField) fldSupportState).setBounds(new Rectangle(126, 320, 222, 22));
        fldSupportState.setToolTipText("State of this drivers contact");
        fldSupportState.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportState, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportState, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportState.setEnabled(true);
        fldSupportState.setAllowDrop(false);
        fldSupportState.setAllowDrag(false);
        fldSupportState.setVisible(true);
        fldSupportState.setOpaque(true);
        OWThemeUtility.setFont(fldSupportState, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportCity).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportCity).setSelectAllOnFocus(false);
        // City is in row 13 at y = 295. Each of these fields keeps select-all on tab and on focus
        // switched off, so entering the field keeps the existing caret behaviour.
        fldSupportCity.setText("");
        fldSupportCity.setEditable(true);
        ((OWFCTextField) fldSupportCity).setName("fldSupportCity");
        ((OWFCTextField) fldSupportCity).setBounds(new Rectangle(126, 295, 222, 22));
        fldSupportCity.setToolTipText("City of this drivers contact");
        fldSupportCity.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportCity, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportCity, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportCity.setEnabled(true);
        fldSupportCity.setAllowDrop(false);
        fldSupportCity.setAllowDrag(false);
        fldSupportCity.setVisible(true);
        fldSupportCity.setOpaque(true);
        OWThemeUtility.setFont(fldSupportCity, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportAddress).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportAddress).setSelectAllOnFocus(false);
        // Address is in row 12 at y = 270. The tooltip text is shown to the user exactly as
        // written.
        fldSupportAddress.setText("");
        fldSupportAddress.setEditable(true);
        ((OWFCTextField) fldSupportAddress).setName("fldSupportAddress");
        ((OWFCTextField) fldSupportAddress).setBounds(new Rectangle(126, 270, 222, 22));
        fldSupportAddress.setToolTipText("Stree address for this drivers contact");
        fldSupportAddress.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportAddress, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportAddress, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportAddress.setEnabled(true);
        fldSupportAddress.setAllowDrop(false);
        fldSupportAddress.setAllowDrag(false);
        fldSupportAddress.setVisible(true);
        fldSupportAddress.setOpaque(true);
        OWThemeUtility.setFont(fldSupportAddress, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportPhone).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportPhone).setSelectAllOnFocus(false);
        // Phone is in row 11 at y = 245. It is a plain text field, so this code does not check the
        // format of what is typed.
        fldSupportPhone.setText("");
        fldSupportPhone.setEditable(true);
        ((OWFCTextField) fldSupportPhone).setName("fldSupportPhone");
        ((OWFCTextField) fldSupportPhone).setBounds(new Rectangle(126, 245, 222, 22));
        fldSupportPhone.setToolTipText("Phone number for this drivers contact");
        fldSupportPhone.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportPhone, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportPhone, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportPhone.setEnabled(true);
        fldSupportPhone.setAllowDrop(false);
        fldSupportPhone.setAllowDrag(false);
        fldSupportPhone.setVisible(true);
        fldSupportPhone.setOpaque(true);
        OWThemeUtility.setFont(fldSupportPhone, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportLast).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportLast).setSelectAllOnFocus(false);
        // Last name is in row 10 at y = 220.
        fldSupportLast.setText("");
        fldSupportLast.setEditable(true);
        ((OWFCTextField) fldSupportLast).setName("fldSupportLast");
        ((OWFCTextField) fldSupportLast).setBounds(new Rectangle(126, 220, 222, 22));
        fldSupportLast.setToolTipText("Last name of this drivers contact");
        fldSupportLast.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportLast, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportLast, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportLast.setEnabled(true);
        fldSupportLast.setAllowDrop(false);
        fldSupportLast.setAllowDrag(false);
        fldSupportLast.setVisible(true);
        fldSupportLast.setOpaque(true);
        OWThemeUtility.setFont(fldSupportLast, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportFirst).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportFirst).setSelectAllOnFocus(false);
        // First name is in row 9 at y = 195.
        fldSupportFirst.setText("");
        fldSupportFirst.setEditable(true);
        ((OWFCTextField) fldSupportFirst).setName("fldSupportFirst");
        ((OWFCTextField) fldSupportFirst).setBounds(new Rectangle(126, 195, 222, 22));
        fldSupportFirst.setToolTipText("First name of this drivers contact");
        fldSupportFirst.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportFirst, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportFirst, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportFirst.setEnabled(true);
        fldSupportFirst.setAllowDrop(false);
        fldSupportFirst.setAllowDrag(false);
        fldSupportFirst.setVisible(true);
        fldSupportFirst.setOpaque(true);
        OWThemeUtility.setFont(fldSupportFirst, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldSupportEmail).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportEmail).setSelectAllOnFocus(false);
        // Email is in row 8 at y = 170, the first input row below the URL field.
        fldSupportEmail.setText("");
        fldSupportEmail.setEditable(true);
        ((OWFCTextField) fldSupportEmail).setName("fldSupportEmail");
        ((OWFCTextField) fldSupportEmail).setBounds(new Rectangle(126, 170, 222, 22));
        fldSupportEmail.setToolTipText("Support email address for this driver");
        fldSupportEmail.setTabIndex(0);
        OWThemeUtility.setForeground(fldSupportEmail, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldSupportEmail, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldSupportEmail.setEnabled(true);
        fldSupportEmail.setAllowDrop(false);
        fldSupportEmail.setAllowDrag(false);
        fldSupportEmail.setVisible(true);
        fldSupportEmail.setOpaque(true);
        OWThemeUtility.setFont(fldSupportEmail, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);
        // The vendor name sits in row 3, which starts at 25 + 32 = 57, so its y is 57 + 3 = 60. It
        // lies directly between the icon widget and the RTM field.
        fldName.setText("");
        fldName.setEditable(true);
        ((OWFCTextField) fldName).setName("fldName");
        ((OWFCTextField) fldName).setBounds(new Rectangle(126, 60, 222, 22));
        fldName.setToolTipText("Name of the Vendor. For example: 'Cisco Systems, Inc Juniper Networks, Dell, 3Com'");
        fldName.setTabIndex(0);
        OWThemeUtility.setForeground(fldName, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(fldName, new javax.swing.plaf.ColorUIResource(new Color(0xffffff)));
        fldName.setEnabled(true);
        fldName.setAllowDrop(false);
        fldName.setAllowDrag(false);
        fldName.setVisible(true);
        fldName.setOpaque(true);
        OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
        // The contact labels use the same row offsets as their fields, but with no top inset. For
        // example, the Country label is at y = 367 while its field is at y = 370.
        lblSupportCountry.setText("Country");
        ((OWFCLabel) lblSupportCountry).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportCountry).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportCountry).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportCountry).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportCountry).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportCountry).setName("lblSupportCountry");
        ((OWFCLabel) lblSupportCountry).setBounds(new Rectangle(10, 367, 113, 25));
        lblSupportCountry.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportCountry, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportCountry, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportCountry.setEnabled(true);
        lblSupportCountry.setAllowDrop(false);
        lblSupportCountry.setAllowDrag(false);
        lblSupportCountry.setVisible(true);
        lblSupportCountry.setOpaque(false);
        OWThemeUtility.setFont(lblSupportCountry, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportPostalCode.setText("Postal Code");
        ((OWFCLabel) lblSupportPostalCode).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportPostalCode).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportPostalCode).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportPostalCode).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportPostalCode).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportPostalCode).setName("lblSupportPostalCode");
        ((OWFCLabel) lblSupportPostalCode).setBounds(new Rectangle(10, 342, 113, 25));
        lblSupportPostalCode.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportPostalCode, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportPostalCode, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportPostalCode.setEnabled(true);
        lblSupportPostalCode.setAllowDrop(false);
        lblSupportPostalCode.setAllowDrag(false);
        lblSupportPostalCode.setVisible(true);
        lblSupportPostalCode.setOpaque(false);
        OWThemeUtility.setFont(lblSupportPostalCode, new Font("Dialog.plain", Font.PLAIN, 12));
        // The section heading spans columns 1 to 3 in row 6, which starts at 117. A top inset of 5
        // gives y = 122 and height 25 − 5 = 20. The width is 123 + 75 + 100 − 10 = 288. Unlike the
        // other labels, its text position is set to 2 rather than 11, and it uses a bold font.
        lblSupportTitle.setText("Support Contact Information");
        ((OWFCLabel) lblSupportTitle).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportTitle).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportTitle).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportTitle).setHorizontalTextPosition(2);
        ((OWFCLabel) lblSupportTitle).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportTitle).setName("lblSupportTitle");
        ((OWFCLabel) lblSupportTitle).setBounds(new Rectangle(10, 122, 288, 20));
        lblSupportTitle.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportTitle, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportTitle, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportTitle.setEnabled(true);
        lblSupportTitle.setAllowDrop(false);
        lblSupportTitle.setAllowDrag(false);
        lblSupportTitle.setVisible(true);
        lblSupportTitle.setOpaque(false);
        OWThemeUtility.setFont(lblSupportTitle, new Font("Dialog.bold", Font.BOLD, 12));
        lblSupportState.setText("State");
        ((OWFCLabel) lblSupportState).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportState).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportState).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportState).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportState).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportState).setName("lblSupportState");
        ((OWFCLabel) lblSupportState).setBounds(new Rectangle(10, 317, 113, 25));
        lblSupportState.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportState, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportState, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportState.setEnabled(true);
        lblSupportState.setAllowDrop(false);
        lblSupportState.setAllowDrag(false);
        lblSupportState.setVisible(true);
        lblSupportState.setOpaque(false);
        OWThemeUtility.setFont(lblSupportState, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportCity.setText("City");
        ((OWFCLabel) lblSupportCity).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportCity).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportCity).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportCity).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportCity).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportCity).setName("lblSupportCity");
        ((OWFCLabel) lblSupportCity).setBounds(new Rectangle(10, 292, 113, 25));
        lblSupportCity.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportCity, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportCity, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportCity.setEnabled(true);
        lblSupportCity.setAllowDrop(false);
        lblSupportCity.setAllowDrag(false);
        lblSupportCity.setVisible(true);
        lblSupportCity.setOpaque(false);
        OWThemeUtility.setFont(lblSupportCity, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportAddress.setText("Address");
        ((OWFCLabel) lblSupportAddress).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportAddress).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportAddress).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportAddress).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportAddress).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportAddress).setName("lblSupportAddress");
        ((OWFCLabel) lblSupportAddress).setBounds(new Rectangle(10, 267, 113, 25));
        lblSupportAddress.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportAddress, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportAddress, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportAddress.setEnabled(true);
        lblSupportAddress.setAllowDrop(false);
        lblSupportAddress.setAllowDrag(false);
        lblSupportAddress.setVisible(true);
        lblSupportAddress.setOpaque(false);
        OWThemeUtility.setFont(lblSupportAddress, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportPhone.setText("Phone");
        ((OWFCLabel) lblSupportPhone).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportPhone).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportPhone).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportPhone).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportPhone).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportPhone).setName("lblSupportPhone");
        ((OWFCLabel) lblSupportPhone).setBounds(new Rectangle(10, 242, 113, 25));
        lblSupportPhone.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportPhone, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportPhone, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportPhone.setEnabled(true);
        lblSupportPhone.setAllowDrop(false);
        lblSupportPhone.setAllowDrag(false);
        lblSupportPhone.setVisible(true);
        lblSupportPhone.setOpaque(false);
        OWThemeUtility.setFont(lblSupportPhone, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportLast.setText("Last Name");
        ((OWFCLabel) lblSupportLast).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportLast).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportLast).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportLast).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportLast).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportLast).setName("lblSupportLast");
        ((OWFCLabel) lblSupportLast).setBounds(new Rectangle(10, 217, 113, 25));
        lblSupportLast.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportLast, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportLast, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportLast.setEnabled(true);
        lblSupportLast.setAllowDrop(false);
        lblSupportLast.setAllowDrag(false);
        lblSupportLast.setVisible(true);
        lblSupportLast.setOpaque(false);
        OWThemeUtility.setFont(lblSupportLast, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportFirst.setText("First Name");
        ((OWFCLabel) lblSupportFirst).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportFirst).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportFirst).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportFirst).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportFirst).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportFirst).setName("lblSupportFirst");
        ((OWFCLabel) lblSupportFirst).setBounds(new Rectangle(10, 192, 113, 25));
        lblSupportFirst.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportFirst, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportFirst, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportFirst.setEnabled(true);
        lblSupportFirst.setAllowDrop(false);
        lblSupportFirst.setAllowDrag(false);
        lblSupportFirst.setVisible(true);
        lblSupportFirst.setOpaque(false);
        OWThemeUtility.setFont(lblSupportFirst, new Font("Dialog.plain", Font.PLAIN, 12));
        lblSupportEmail.setText("Email");
        ((OWFCLabel) lblSupportEmail).setHorizontalAlignment(2);
        ((OWFCLabel) lblSupportEmail).setVerticalAlignment(0);
        ((OWFCLabel) lblSupportEmail).setDisplayedMnemonic(0);
        ((OWFCLabel) lblSupportEmail).setHorizontalTextPosition(11);
        ((OWFCLabel) lblSupportEmail).setVerticalTextPosition(0);
        ((OWFCLabel) lblSupportEmail).setName("lblSupportEmail");
        ((OWFCLabel) lblSupportEmail).setBounds(new Rectangle(10, 167, 113, 25));
        lblSupportEmail.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSupportEmail, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblSupportEmail, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblSupportEmail.setEnabled(true);
        lblSupportEmail.setAllowDrop(false);
        lblSupportEmail.setAllowDrag(false);
        lblSupportEmail.setVisible(true);
        lblSupportEmail.setOpaque(false);
        OWThemeUtility.setFont(lblSupportEmail, new Font("Dialog.plain", Font.PLAIN, 12));
        // The enterprise-ID label is at the top of the panel, in row 1 at y = 0.
        lblId.setText("Enterprise ID");
        ((OWFCLabel) lblId).setHorizontalAlignment(2);
        ((OWFCLabel) lblId).setVerticalAlignment(0);
        ((OWFCLabel) lblId).setDisplayedMnemonic(0);
        ((OWFCLabel) lblId).setHorizontalTextPosition(11);
        ((OWFCLabel) lblId).setVerticalTextPosition(0);
        ((OWFCLabel) lblId).setName("lblId");
        ((OWFCLabel) lblId).setBounds(new Rectangle(10, 0, 113, 25));
        lblId.setTabIndex(-1);
        OWThemeUtility.setForeground(lblId, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblId, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblId.setEnabled(true);
        lblId.setAllowDrop(false);
        lblId.setAllowDrag(false);
        lblId.setVisible(true);
        lblId.setOpaque(false);
        OWThemeUtility.setFont(lblId, new Font("Dialog.plain", Font.PLAIN, 12));
        // The vendor-name label is in row 3 at y = 57. This is the last component styled before
        // the post_ hook.
        lblName.setText("Vendor Name");
        ((OWFCLabel) lblName).setHorizontalAlignment(2);
        ((OWFCLabel) lblName).setVerticalAlignment(0);
        ((OWFCLabel) lblName).setDisplayedMnemonic(0);
        ((OWFCLabel) lblName).setHorizontalTextPosition(11);
        ((OWFCLabel) lblName).setVerticalTextPosition(0);
        ((OWFCLabel) lblName).setName("lblName");
        ((OWFCLabel) lblName).setBounds(new Rectangle(10, 57, 113, 25));
        lblName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblName, new javax.swing.plaf.ColorUIResource(new Color(0x000000)));
        OWThemeUtility.setBackground(lblName, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        lblName.setEnabled(true);
        lblName.setAllowDrop(false);
        lblName.setAllowDrag(false);
        lblName.setVisible(true);
        lblName.setOpaque(false);
        OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));

        // post_setGUIDefaults runs after every component has its defaults, so it can override any
        // of the values set above.
        post_setGUIDefaults();
    }

    /**
     * Builds the form: it calls the superclass setup, clears the panel, installs a grid layout,
     * creates each component with its grid constraints, and finally applies the defaults. The
     * constructors call it, so a subclass override that does not call this version would leave the
     * component fields unassigned.
     */
    public void onCreate() {
        super.onCreate();

        // removeAll runs after super.onCreate, so any child that the superclass added is
        // discarded. Only the P2 panel built below remains as a direct child.
        removeAll();
        // The size comes from the form width and height held by the superclass. It is not taken
        // from the 746 by 544 grid defined next, so the two can differ.
        setSize(super.getFormWidth(), super.getFormHeight());
        // The outer layout has one row 544 high and one column 746 wide, and both are marked with
        // true. The only child is P2, placed at row 1, column 1.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double(544), true);
        _layout.addColumn(new Double(746), true);
        setLayout(_layout);

        setAllowDrag(false);
        setAllowDrop(false);
        // A failure while getting the theme instance or setting the background is only printed, so
        // construction continues with the default background.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this,
                    new Color(0xeeeeee));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // The form itself is named "P1" and its title is set to empty. onShow later passes that
        // title to setTitle.
        setName("P1");
        P1_title = "";
        P2 = new OWPanel();

        ((OWPanel) P2).setName("P2");

        // The constraints place P2 at row 1, column 1, spanning one cell. Rows and columns are
        // counted from 1, as the bounds set in setGUIDefaults confirm. The preferred width and
        // height of 390 and 100 are the same values that getPreferredSize returns.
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

        // Sixteen fixed rows followed by one flexible row of 152: 25 + 32 + 25 + 25 + 10 + (11 ×
        // 25) + 152 = 544, which equals the outer row height. The 10-pixel row 5 is an empty gap
        // above the contact heading, and row 17 holds the notice label.
        OWGridLayout P2_layout = new OWGridLayout();
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(32), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(10), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(25), false);
        P2_layout.addRow(new Double(152), true);
        // The column widths are 123 + 75 + 100 + 50 + 398 = 746, which equals the outer column
        // width. Only the last column is marked true. Labels use column 1 and inputs span columns
        // 2 to 4, so no component is placed in column 5.
        P2_layout.addColumn(new Double(123), false);
        P2_layout.addColumn(new Double(75), false);
        P2_layout.addColumn(new Double(100), false);
        P2_layout.addColumn(new Double(50), false);
        P2_layout.addColumn(new Double(398), true);
        ((OWPanel) P2).setLayout(P2_layout);
        // P2 must be added to the form before any component is added to it. The component adds
        // below all target P2's own layout.
        add((OWPanel) P2, _P2Constraints);
        // The icon is shown by a data widget rather than a label. Its row, column and header
        // models are inherited style models, so its content depends on what those models hold.
        fldIcon = new OWGDataWidget();
        ((OWGDataWidget) fldIcon).setName("fldIcon");
        fldIcon.setFloatable(true);
        fldIcon.setSort(0);
        fldIcon.setClip(0);
        fldIcon.setLines(0);
        fldIcon.setAutoResizeMode(0);
        fldIcon.setSelectionMode(0);
        fldIcon.setCellHeightSpacing(6);
        fldIcon.setCellWidthSpacing(1);
        fldIcon.setRowSelectionAllowed(true);
        fldIcon.setColSelectionAllowed(false);
        fldIcon.setViewCount(6);
        fldIcon.setOrientation(0);
        fldIcon.setStretch(0);
        fldIcon.setAutoToolTipPolicy(0);
        fldIcon.setVerticalAlignment(1);
        fldIcon.setHorizontalAlignment(2);
        fldIcon.setScrollToRow(-1);
        fldIcon.setSelectionBackground(new Color(0xccccff));
        fldIcon.setSelectionForeground(new Color(0x000000));
        fldIcon.setLinesColor(new Color(0x999999));

        // The cell model and the header models are connected before auto-refresh is switched on
        // and the view type is set.
        fldIcon.setModel(fldIconStyleModel);

        fldIcon.setColumnHeaderModel(fldIconColHeaderStyleModel);
        fldIcon.setRowHeaderModel(fldIconRowHeaderStyleModel);
        fldIcon.setAutoRefresh(true);
        fldIcon.setViewType(7);

        // Row 2, columns 2 to 4, with top and left insets of 3. This is the layout that
        // setGUIDefaults later mirrors with the absolute bounds 126, 28, 222, 29.
        OWGridConstraints _fldIconConstraints = new OWGridConstraints();
        _fldIconConstraints.row = 2;
        _fldIconConstraints.column = 2;
        _fldIconConstraints.rowspan = 1;
        _fldIconConstraints.colspan = 3;
        _fldIconConstraints.fill = 4;
        _fldIconConstraints.anchor = 108;
        _fldIconConstraints.insets.top = 3;
        _fldIconConstraints.insets.left = 3;
        _fldIconConstraints.insets.bottom = 0;
        _fldIconConstraints.insets.right = 0;
        _fldIconConstraints.preferredHeight = 25;
        _fldIconConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldIcon, _fldIconConstraints);
        // Label1_text is set to the same notice that setGUIDefaults writes to the label. A later
        // setScreenData without an earlier getScreenData therefore shows the same text.
        Label1 = new OWFCLabel();
        ((OWFCLabel) Label1).setName("Label1");
        Label1_text = "*Must reregister the device and restart appserver to test changes!";

        OWGridConstraints _Label1Constraints = new OWGridConstraints();
        _Label1Constraints.row = 17;
        _Label1Constraints.column = 1;
        _Label1Constraints.rowspan = 1;
        _Label1Constraints.colspan = 4;
        _Label1Constraints.fill = 4;
        _Label1Constraints.anchor = 108;
        _Label1Constraints.insets.top = 3;
        _Label1Constraints.insets.left = 5;
        _Label1Constraints.insets.bottom = 0;
        _Label1Constraints.insets.right = 0;
        _Label1Constraints.preferredHeight = 16;
        _Label1Constraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) Label1, _Label1Constraints);
        // Each editable text field follows the same steps: create it, name it, turn off
        // select-all, clear its text and its *_text mirror, then add it to P2 with a 3-pixel top
        // and left inset.
        fldRTMVendor = new OWFCTextField();
        ((OWFCTextField) fldRTMVendor).setName("fldRTMVendor");
        ((OWFCTextField) fldRTMVendor).setSelectAllOnTab(false);
        ((OWFCTextField) fldRTMVendor).setSelectAllOnFocus(false);

        fldRTMVendor.setText("");
        fldRTMVendor.setEditable(true);
        fldRTMVendor_text = "";

        OWGridConstraints _fldRTMVendorConstraints = new OWGridConstraints();
        _fldRTMVendorConstraints.row = 4;
        _fldRTMVendorConstraints.column = 2;
        _fldRTMVendorConstraints.rowspan = 1;
        _fldRTMVendorConstraints.colspan = 3;
        _fldRTMVendorConstraints.fill = 4;
        _fldRTMVendorConstraints.anchor = 108;
        _fldRTMVendorConstraints.insets.top = 3;
        _fldRTMVendorConstraints.insets.left = 3;
        _fldRTMVendorConstraints.insets.bottom = 0;
        _fldRTMVendorConstraints.insets.right = 0;
        _fldRTMVendorConstraints.preferredHeight = 20;
        _fldRTMVendorConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldRTMVendor, _fldRTMVendorConstraints);
        // The _text mirror of each label is set here, but the label's own text is first set in
        // setGUIDefaults, which runs at the end of onCreate.
        lblRTMVendor = new OWFCLabel();
        ((OWFCLabel) lblRTMVendor).setName("lblRTMVendor");
        lblRTMVendor_text = "RTM Vendor ID";

        OWGridConstraints _lblRTMVendorConstraints = new OWGridConstraints();
        _lblRTMVendorConstraints.row = 4;
        _lblRTMVendorConstraints.column = 1;
        _lblRTMVendorConstraints.rowspan = 1;
        _lblRTMVendorConstraints.colspan = 1;
        _lblRTMVendorConstraints.fill = 4;
        _lblRTMVendorConstraints.anchor = 108;
        _lblRTMVendorConstraints.insets.top = 0;
        _lblRTMVendorConstraints.insets.left = 10;
        _lblRTMVendorConstraints.insets.bottom = 0;
        _lblRTMVendorConstraints.insets.right = 0;
        _lblRTMVendorConstraints.preferredHeight = 16;
        _lblRTMVendorConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblRTMVendor, _lblRTMVendorConstraints);
        // The icon label occupies row 2, column 1, next to the icon widget.
        lblIcon = new OWFCLabel();
        ((OWFCLabel) lblIcon).setName("lblIcon");
        lblIcon_text = "Vendor Icon (16x16)";

        OWGridConstraints _lblIconConstraints = new OWGridConstraints();
        _lblIconConstraints.row = 2;
        _lblIconConstraints.column = 1;
        _lblIconConstraints.rowspan = 1;
        _lblIconConstraints.colspan = 1;
        _lblIconConstraints.fill = 4;
        _lblIconConstraints.anchor = 108;
        _lblIconConstraints.insets.top = 0;
        _lblIconConstraints.insets.left = 10;
        _lblIconConstraints.insets.bottom = 0;
        _lblIconConstraints.insets.right = 0;
        _lblIconConstraints.preferredHeight = 16;
        _lblIconConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblIcon, _lblIconConstraints);
        btnLookup = new OWFCButton2();
        ((OWFCButton2) btnLookup).setName("btnLookup");

        // The caption and the action command are both "Lookup". The adapter added just below is
        // given the handler method by its name as a string, so renaming btnLookup_onAction means
        // changing that string too; the compiler will not catch the mismatch.
        btnLookup.setText("Lookup");
        btnLookup.setMnemonic(0);
        btnLookup.setActionCommand("Lookup");

        ((OWFCButton2) btnLookup).addActionListener(new OWMethodActionAdapter(
                this, "btnLookup_onAction"));
        btnLookup.setRolloverEnabled(false);
        btnLookup.setHorizontalAlignment(0);
        btnLookup.setHorizontalTextPosition(11);
        btnLookup.setVerticalAlignment(0);
        btnLookup.setVerticalTextPosition(0);

        OWGridConstraints _btnLookupConstraints = new OWGridConstraints();
        _btnLookupConstraints.row = 1;
        _btnLookupConstraints.column = 3;
        _btnLookupConstraints.rowspan = 1;
        _btnLookupConstraints.colspan = 1;
        _btnLookupConstraints.fill = 4;
        _btnLookupConstraints.anchor = 108;
        _btnLookupConstraints.insets.top = 3;
        _btnLookupConstraints.insets.left = 3;
        _btnLookupConstraints.insets.bottom = 0;
        _btnLookupConstraints.insets.right = 0;
        _btnLookupConstraints.preferredHeight = 26;
        _btnLookupConstraints.preferredWidth = 78;

        ((OWPanel) P2).add((OWFCButton2) btnLookup, _btnLookupConstraints);
        // The enterprise-ID input is a number field. Its validation is configured next and its
        // focus listener is added below.
        fldId = new OWFCNumberTextField();
        ((OWFCNumberTextField) fldId).setName("fldId");

        // The limits are set inside a try block. If any setter throws, the exception is printed
        // and the setters after it in the block are skipped, so the field keeps only the limits
        // set before the failure.
        try {
            fldId.setValidate(true);
            fldId.setAllowBlank(false);
            fldId.setAllowMinusSign(false);
            fldId.setAllowDecimalPoint(false);
            // The integer and decimal bounds are both 0 to 9999999. With minus signs and decimal
            // points disallowed and blanks not allowed, the accepted entries are whole numbers
            // such as 0 or 9999999.
            fldId.setMaxIntValue(new BigInteger("9999999"));
            fldId.setMinIntValue(new BigInteger("0"));
            fldId.setMaxDecimalValue(new BigInteger("9999999"));
            fldId.setMinDecimalValue(new BigInteger("0"));
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        ((OWFCNumberTextField) fldId).setSelectAllOnTab(false);
        ((OWFCNumberTextField) fldId).setSelectAllOnFocus(false);

        // The field starts at "0", and its mirror fldId_text holds the same value. The starting
        // text is at the lower bound, inside the allowed range.
        fldId.setText("0");
        fldId.setEditable(true);
        fldId_text = "0";

        ((OWFCNumberTextField) fldId).addFocusListener(new OWMethodFocusAdapter(
                this, null, "fldId_onFocusLost"));

        // The focus adapter added just above receives null and "fldId_onFocusLost", so only
        // fldId_onFocusLost is named as a handler. As with the button, the link is by name string
        // only.
        OWGridConstraints _fldIdConstraints = new OWGridConstraints();
        _fldIdConstraints.row = 1;
        _fldIdConstraints.column = 2;
        _fldIdConstraints.rowspan = 1;
        _fldIdConstraints.colspan = 1;
        _fldIdConstraints.fill = 4;
        _fldIdConstraints.anchor = 108;
        _fldIdConstraints.insets.top = 3;
        _fldIdConstraints.insets.left = 3;
        _fldIdConstraints.insets.bottom = 0;
        _fldIdConstraints.insets.right = 0;
        _fldIdConstraints.preferredHeight = 20;
        _fldIdConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCNumberTextField) fldId, _fldIdConstraints);
        // The URL field is created first among the contact-block inputs and placed in row 7.
        fldSupportUrl = new OWFCTextField();
        ((OWFCTextField) fldSupportUrl).setName("fldSupportUrl");
        ((OWFCTextField) fldSupportUrl).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportUrl).setSelectAllOnFocus(false);

        fldSupportUrl.setText("");
        fldSupportUrl.setEditable(true);
        fldSupportUrl_text = "";

        OWGridConstraints _fldSupportUrlConstraints = new OWGridConstraints();
        _fldSupportUrlConstraints.row = 7;
        _fldSupportUrlConstraints.column = 2;
        _fldSupportUrlConstraints.rowspan = 1;
        _fldSupportUrlConstraints.colspan = 3;
        _fldSupportUrlConstraints.fill = 4;
        _fldSupportUrlConstraints.anchor = 108;
        _fldSupportUrlConstraints.insets.top = 3;
        _fldSupportUrlConstraints.insets.left = 3;
        _fldSupportUrlConstraints.insets.bottom = 0;
        _fldSupportUrlConstraints.insets.right = 0;
        _fldSupportUrlConstraints.preferredHeight = 20;
        _fldSupportUrlConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportUrl, _fldSupportUrlConstraints);
        lblSupportUrl = new OWFCLabel();
        ((OWFCLabel) lblSupportUrl).setName("lblSupportUrl");
        lblSupportUrl_text = "URL";

        OWGridConstraints _lblSupportUrlConstraints = new OWGridConstraints();
        _lblSupportUrlConstraints.row = 7;
        _lblSupportUrlConstraints.column = 1;
        _lblSupportUrlConstraints.rowspan = 1;
        _lblSupportUrlConstraints.colspan = 1;
        _lblSupportUrlConstraints.fill = 4;
        _lblSupportUrlConstraints.anchor = 108;
        _lblSupportUrlConstraints.insets.top = 0;
        _lblSupportUrlConstraints.insets.left = 10;
        _lblSupportUrlConstraints.insets.bottom = 0;
        _lblSupportUrlConstraints.insets.right = 0;
        _lblSupportUrlConstraints.preferredHeight = 16;
        _lblSupportUrlConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportUrl, _lblSupportUrlConstraints);
        // The contact fields are created from Country (row 16) up to Email (row 8). The order of
        // add calls does not decide where they appear; the row in each constraint does.
        fldSupportCountry = new OWFCTextField();
        ((OWFCTextField) fldSupportCountry).setName("fldSupportCountry");
        ((OWFCTextField) fldSupportCountry).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportCountry).setSelectAllOnFocus(false);

        fldSupportCountry.setText("");
        fldSupportCountry.setEditable(true);
        fldSupportCountry_text = "";

        OWGridConstraints _fldSupportCountryConstraints = new OWGridConstraints();
        _fldSupportCountryConstraints.row = 16;
        _fldSupportCountryConstraints.column = 2;
        _fldSupportCountryConstraints.rowspan = 1;
        _fldSupportCountryConstraints.colspan = 3;
        _fldSupportCountryConstraints.fill = 4;
        _fldSupportCountryConstraints.anchor = 108;
        _fldSupportCountryConstraints.insets.top = 3;
        _fldSupportCountryConstraints.insets.left = 3;
        _fldSupportCountryConstraints.insets.bottom = 0;
        _fldSupportCountryConstraints.insets.right = 0;
        _fldSupportCountryConstraints.preferredHeight = 20;
        _fldSupportCountryConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportCountry, _fldSupportCountryConstraints);
        fldSupportPostalCode = new OWFCTextField();
        ((OWFCTextField) fldSupportPostalCode).setName("fldSupportPostalCode");
        ((OWFCTextField) fldSupportPostalCode).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportPostalCode).setSelectAllOnFocus(false);

        fldSupportPostalCode.setText("");
        fldSupportPostalCode.setEditable(true);
        fldSupportPostalCode_text = "";

        OWGridConstraints _fldSupportPostalCodeConstraints = new OWGridConstraints();
        _fldSupportPostalCodeConstraints.row = 15;
        _fldSupportPostalCodeConstraints.column = 2;
        _fldSupportPostalCodeConstraints.rowspan = 1;
        _fldSupportPostalCodeConstraints.colspan = 3;
        _fldSupportPostalCodeConstraints.fill = 4;
        _fldSupportPostalCodeConstraints.anchor = 108;
        _fldSupportPostalCodeConstraints.insets.top = 3;
        _fldSupportPostalCodeConstraints.insets.left = 3;
        _fldSupportPostalCodeConstraints.insets.bottom = 0;
        _fldSupportPostalCodeConstraints.insets.right = 0;
        _fldSupportPostalCodeConstraints.preferredHeight = 20;
        _fldSupportPostalCodeConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportPostalCode, _fldSupportPostalCodeConstraints);
        fldSupportState = new OWFCTextField();
        ((OWFCTextField) fldSupportState).setName("fldSupportState");
        ((OWFCTextField) fldSupportState).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportState).setSelectAllOnFocus(false);

        fldSupportState.setText("");
        fldSupportState.setEditable(true);
        fldSupportState_text = "";

        OWGridConstraints _fldSupportStateConstraints = new OWGridConstraints();
        _fldSupportStateConstraints.row = 14;
        _fldSupportStateConstraints.column = 2;
        _fldSupportStateConstraints.rowspan = 1;
        _fldSupportStateConstraints.colspan = 3;
        _fldSupportStateConstraints.fill = 4;
        _fldSupportStateConstraints.anchor = 108;
        _fldSupportStateConstraints.insets.top = 3;
        _fldSupportStateConstraints.insets.left = 3;
        _fldSupportStateConstraints.insets.bottom = 0;
        _fldSupportStateConstraints.insets.right = 0;
        _fldSupportStateConstraints.preferredHeight = 20;
        _fldSupportStateConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportState, _fldSupportStateConstraints);
        fldSupportCity = new OWFCTextField();
        ((OWFCTextField) fldSupportCity).setName("fldSupportCity");
        ((OWFCTextField) fldSupportCity).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportCity).setSelectAllOnFocus(false);

        fldSupportCity.setText("");
        fldSupportCity.setEditable(true);
        fldSupportCity_text = "";

        OWGridConstraints _fldSupportCityConstraints = new OWGridConstraints();
        _fldSupportCityConstraints.row = 13;
        _fldSupportCityConstraints.column = 2;
        _fldSupportCityConstraints.rowspan = 1;
        _fldSupportCityConstraints.colspan = 3;
        _fldSupportCityConstraints.fill = 4;
        _fldSupportCityConstraints.anchor = 108;
        _fldSupportCityConstraints.insets.top = 3;
        _fldSupportCityConstraints.insets.left = 3;
        _fldSupportCityConstraints.insets.bottom = 0;
        _fldSupportCityConstraints.insets.right = 0;
        _fldSupportCityConstraints.preferredHeight = 20;
        _fldSupportCityConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportCity, _fldSupportCityConstraints);
        fldSupportAddress = new OWFCTextField();
        ((OWFCTextField) fldSupportAddress).setName("fldSupportAddress");
        ((OWFCTextField) fldSupportAddress).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportAddress).setSelectAllOnFocus(false);

        fldSupportAddress.setText("");
        fldSupportAddress.setEditable(true);
        fldSupportAddress_text = "";

        OWGridConstraints _fldSupportAddressConstraints = new OWGridConstraints();
        _fldSupportAddressConstraints.row = 12;
        _fldSupportAddressConstraints.column = 2;
        _fldSupportAddressConstraints.rowspan = 1;
        _fldSupportAddressConstraints.colspan = 3;
        _fldSupportAddressConstraints.fill = 4;
        _fldSupportAddressConstraints.anchor = 108;
        _fldSupportAddressConstraints.insets.top = 3;
        _fldSupportAddressConstraints.insets.left = 3;
        _fldSupportAddressConstraints.insets.bottom = 0;
        _fldSupportAddressConstraints.insets.right = 0;
        _fldSupportAddressConstraints.preferredHeight = 20;
        _fldSupportAddressConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportAddress, _fldSupportAddressConstraints);
        fldSupportPhone = new OWFCTextField();
        ((OWFCTextField) fldSupportPhone).setName("fldSupportPhone");
        ((OWFCTextField) fldSupportPhone).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportPhone).setSelectAllOnFocus(false);

        fldSupportPhone.setText("");
        fldSupportPhone.setEditable(true);
        fldSupportPhone_text = "";

        OWGridConstraints _fldSupportPhoneConstraints = new OWGridConstraints();
        _fldSupportPhoneConstraints.row = 11;
        _fldSupportPhoneConstraints.column = 2;
        _fldSupportPhoneConstraints.rowspan = 1;
        _fldSupportPhoneConstraints.colspan = 3;
        _fldSupportPhoneConstraints.fill = 4;
        _fldSupportPhoneConstraints.anchor = 108;
        _fldSupportPhoneConstraints.insets.top = 3;
        _fldSupportPhoneConstraints.insets.left = 3;
        _fldSupportPhoneConstraints.insets.bottom = 0;
        _fldSupportPhoneConstraints.insets.right = 0;
        _fldSupportPhoneConstraints.preferredHeight = 20;
        _fldSupportPhoneConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportPhone, _fldSupportPhoneConstraints);
        fldSupportLast = new OWFCTextField();
        ((OWFCTextField) fldSupportLast).setName("fldSupportLast");
        ((OWFCTextField) fldSupportLast).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportLast).setSelectAllOnFocus(false);

        fldSupportLast.setText("");
        fldSupportLast.setEditable(true);
        fldSupportLast_text = "";

        OWGridConstraints _fldSupportLastConstraints = new OWGridConstraints();
        _fldSupportLastConstraints.row = 10;
        _fldSupportLastConstraints.column = 2;
        _fldSupportLastConstraints.rowspan = 1;
        _fldSupportLastConstraints.colspan = 3;
        _fldSupportLastConstraints.fill = 4;
        _fldSupportLastConstraints.anchor = 108;
        _fldSupportLastConstraints.insets.top = 3;
        _fldSupportLastConstraints.insets.left = 3;
        _fldSupportLastConstraints.insets.bottom = 0;
        _fldSupportLastConstraints.insets.right = 0;
        _fldSupportLastConstraints.preferredHeight = 20;
        _fldSupportLastConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportLast, _fldSupportLastConstraints);
        fldSupportFirst = new OWFCTextField();
        ((OWFCTextField) fldSupportFirst).setName("fldSupportFirst");
        ((OWFCTextField) fldSupportFirst).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportFirst).setSelectAllOnFocus(false);

        fldSupportFirst.setText("");
        fldSupportFirst.setEditable(true);
        fldSupportFirst_text = "";

        OWGridConstraints _fldSupportFirstConstraints = new OWGridConstraints();
        _fldSupportFirstConstraints.row = 9;
        _fldSupportFirstConstraints.column = 2;
        _fldSupportFirstConstraints.rowspan = 1;
        _fldSupportFirstConstraints.colspan = 3;
        _fldSupportFirstConstraints.fill = 4;
        _fldSupportFirstConstraints.anchor = 108;
        _fldSupportFirstConstraints.insets.top = 3;
        _fldSupportFirstConstraints.insets.left = 3;
        _fldSupportFirstConstraints.insets.bottom = 0;
        _fldSupportFirstConstraints.insets.right = 0;
        _fldSupportFirstConstraints.preferredHeight = 20;
        _fldSupportFirstConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportFirst, _fldSupportFirstConstraints);
        fldSupportEmail = new OWFCTextField();
        ((OWFCTextField) fldSupportEmail).setName("fldSupportEmail");
        ((OWFCTextField) fldSupportEmail).setSelectAllOnTab(false);
        ((OWFCTextField) fldSupportEmail).setSelectAllOnFocus(false);

        fldSupportEmail.setText("");
        fldSupportEmail.setEditable(true);
        fldSupportEmail_text = "";

        OWGridConstraints _fldSupportEmailConstraints = new OWGridConstraints();
        _fldSupportEmailConstraints.row = 8;
        _fldSupportEmailConstraints.column = 2;
        _fldSupportEmailConstraints.rowspan = 1;
        _fldSupportEmailConstraints.colspan = 3;
        _fldSupportEmailConstraints.fill = 4;
        _fldSupportEmailConstraints.anchor = 108;
        _fldSupportEmailConstraints.insets.top = 3;
        _fldSupportEmailConstraints.insets.left = 3;
        _fldSupportEmailConstraints.insets.bottom = 0;
        _fldSupportEmailConstraints.insets.right = 0;
        _fldSupportEmailConstraints.preferredHeight = 20;
        _fldSupportEmailConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldSupportEmail, _fldSupportEmailConstraints);
        // The vendor-name field is created after the contact fields but placed in row 3, in the
        // upper part of the panel.
        fldName = new OWFCTextField();
        ((OWFCTextField) fldName).setName("fldName");
        ((OWFCTextField) fldName).setSelectAllOnTab(false);
        ((OWFCTextField) fldName).setSelectAllOnFocus(false);

        fldName.setText("");
        fldName.setEditable(true);
        fldName_text = "";

        OWGridConstraints _fldNameConstraints = new OWGridConstraints();
        _fldNameConstraints.row = 3;
        _fldNameConstraints.column = 2;
        _fldNameConstraints.rowspan = 1;
        _fldNameConstraints.colspan = 3;
        _fldNameConstraints.fill = 4;
        _fldNameConstraints.anchor = 108;
        _fldNameConstraints.insets.top = 3;
        _fldNameConstraints.insets.left = 3;
        _fldNameConstraints.insets.bottom = 0;
        _fldNameConstraints.insets.right = 0;
        _fldNameConstraints.preferredHeight = 20;
        _fldNameConstraints.preferredWidth = 4;

        ((OWPanel) P2).add((OWFCTextField) fldName, _fldNameConstraints);
        // The labels follow the same reverse order, from row 16 upward, with a left inset of 10
        // and no top inset.
        lblSupportCountry = new OWFCLabel();
        ((OWFCLabel) lblSupportCountry).setName("lblSupportCountry");
        lblSupportCountry_text = "Country";

        OWGridConstraints _lblSupportCountryConstraints = new OWGridConstraints();
        _lblSupportCountryConstraints.row = 16;
        _lblSupportCountryConstraints.column = 1;
        _lblSupportCountryConstraints.rowspan = 1;
        _lblSupportCountryConstraints.colspan = 1;
        _lblSupportCountryConstraints.fill = 4;
        _lblSupportCountryConstraints.anchor = 108;
        _lblSupportCountryConstraints.insets.top = 0;
        _lblSupportCountryConstraints.insets.left = 10;
        _lblSupportCountryConstraints.insets.bottom = 0;
        _lblSupportCountryConstraints.insets.right = 0;
        _lblSupportCountryConstraints.preferredHeight = 16;
        _lblSupportCountryConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportCountry, _lblSupportCountryConstraints);
        lblSupportPostalCode = new OWFCLabel();
        ((OWFCLabel) lblSupportPostalCode).setName("lblSupportPostalCode");
        lblSupportPostalCode_text = "Postal Code";

        OWGridConstraints _lblSupportPostalCodeConstraints = new OWGridConstraints();
        _lblSupportPostalCodeConstraints.row = 15;
        _lblSupportPostalCodeConstraints.column = 1;
        _lblSupportPostalCodeConstraints.rowspan = 1;
        _lblSupportPostalCodeConstraints.colspan = 1;
        _lblSupportPostalCodeConstraints.fill = 4;
        _lblSupportPostalCodeConstraints.anchor = 108;
        _lblSupportPostalCodeConstraints.insets.top = 0;
        _lblSupportPostalCodeConstraints.insets.left = 10;
        _lblSupportPostalCodeConstraints.insets.bottom = 0;
        _lblSupportPostalCodeConstraints.insets.right = 0;
        _lblSupportPostalCodeConstraints.preferredHeight = 16;
        _lblSupportPostalCodeConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportPostalCode, _lblSupportPostalCodeConstraints);
        // The heading spans three columns with a top inset of 5, which matches the bounds of 10,
        // 122, 288, 20 that setGUIDefaults gives it.
        lblSupportTitle = new OWFCLabel();
        ((OWFCLabel) lblSupportTitle).setName("lblSupportTitle");
        lblSupportTitle_text = "Support Contact Information";

        OWGridConstraints _lblSupportTitleConstraints = new OWGridConstraints();
        _lblSupportTitleConstraints.row = 6;
        _lblSupportTitleConstraints.column = 1;
        _lblSupportTitleConstraints.rowspan = 1;
        _lblSupportTitleConstraints.colspan = 3;
        _lblSupportTitleConstraints.fill = 4;
        _lblSupportTitleConstraints.anchor = 108;
        _lblSupportTitleConstraints.insets.top = 5;
        _lblSupportTitleConstraints.insets.left = 10;
        _lblSupportTitleConstraints.insets.bottom = 0;
        _lblSupportTitleConstraints.insets.right = 0;
        _lblSupportTitleConstraints.preferredHeight = 23;
        _lblSupportTitleConstraints.preferredWidth = 100;

        ((OWPanel) P2).add((OWFCLabel) lblSupportTitle, _lblSupportTitleConstraints);
        lblSupportState = new OWFCLabel();
        ((OWFCLabel) lblSupportState).setName("lblSupportState");
        lblSupportState_text = "State";

        OWGridConstraints _lblSupportStateConstraints = new OWGridConstraints();
        _lblSupportStateConstraints.row = 14;
        _lblSupportStateConstraints.column = 1;
        _lblSupportStateConstraints.rowspan = 1;
        _lblSupportStateConstraints.colspan = 1;
        _lblSupportStateConstraints.fill = 4;
        _lblSupportStateConstraints.anchor = 108;
        _lblSupportStateConstraints.insets.top = 0;
        _lblSupportStateConstraints.insets.left = 10;
        _lblSupportStateConstraints.insets.bottom = 0;
        _lblSupportStateConstraints.insets.right = 0;
        _lblSupportStateConstraints.preferredHeight = 16;
        _lblSupportStateConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportState, _lblSupportStateConstraints);
        lblSupportCity = new OWFCLabel();
        ((OWFCLabel) lblSupportCity).setName("lblSupportCity");
        lblSupportCity_text = "City";

        OWGridConstraints _lblSupportCityConstraints = new OWGridConstraints();
        _lblSupportCityConstraints.row = 13;
        _lblSupportCityConstraints.column = 1;
        _lblSupportCityConstraints.rowspan = 1;
        _lblSupportCityConstraints.colspan = 1;
        _lblSupportCityConstraints.fill = 4;
        _lblSupportCityConstraints.anchor = 108;
        _lblSupportCityConstraints.insets.top = 0;
        _lblSupportCityConstraints.insets.left = 10;
        _lblSupportCityConstraints.insets.bottom = 0;
        _lblSupportCityConstraints.insets.right = 0;
        _lblSupportCityConstraints.preferredHeight = 16;
        _lblSupportCityConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportCity, _lblSupportCityConstraints);
        lblSupportAddress = new OWFCLabel();
        ((OWFCLabel) lblSupportAddress).setName("lblSupportAddress");
        lblSupportAddress_text = "Address";

        OWGridConstraints _lblSupportAddressConstraints = new OWGridConstraints();
        _lblSupportAddressConstraints.row = 12;
        _lblSupportAddressConstraints.column = 1;
        _lblSupportAddressConstraints.rowspan = 1;
        _lblSupportAddressConstraints.colspan = 1;
        _lblSupportAddressConstraints.fill = 4;
        _lblSupportAddressConstraints.anchor = 108;
        _lblSupportAddressConstraints.insets.top = 0;
        _lblSupportAddressConstraints.insets.left = 10;
        _lblSupportAddressConstraints.insets.bottom = 0;
        _lblSupportAddressConstraints.insets.right = 0;
        _lblSupportAddressConstraints.preferredHeight = 16;
        _lblSupportAddressConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportAddress, _lblSupportAddressConstraints);
        lblSupportPhone = new OWFCLabel();
        ((OWFCLabel) lblSupportPhone).setName("lblSupportPhone");
        lblSupportPhone_text = "Phone";

        OWGridConstraints _lblSupportPhoneConstraints = new OWGridConstraints();
        _lblSupportPhoneConstraints.row = 11;
        _lblSupportPhoneConstraints.column = 1;
        _lblSupportPhoneConstraints.rowspan = 1;
        _lblSupportPhoneConstraints.colspan = 1;
        _lblSupportPhoneConstraints.fill = 4;
        _lblSupportPhoneConstraints.anchor = 108;
        _lblSupportPhoneConstraints.insets.top = 0;
        _lblSupportPhoneConstraints.insets.left = 10;
        _lblSupportPhoneConstraints.insets.bottom = 0;
        _lblSupportPhoneConstraints.insets.right = 0;
        _lblSupportPhoneConstraints.preferredHeight = 16;
        _lblSupportPhoneConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportPhone, _lblSupportPhoneConstraints);
        lblSupportLast = new OWFCLabel();
        ((OWFCLabel) lblSupportLast).setName("lblSupportLast");
        lblSupportLast_text = "Last Name";

        OWGridConstraints _lblSupportLastConstraints = new OWGridConstraints();
        _lblSupportLastConstraints.row = 10;
        _lblSupportLastConstraints.column = 1;
        _lblSupportLastConstraints.rowspan = 1;
        _lblSupportLastConstraints.colspan = 1;
        _lblSupportLastConstraints.fill = 4;
        _lblSupportLastConstraints.anchor = 108;
        _lblSupportLastConstraints.insets.top = 0;
        _lblSupportLastConstraints.insets.left = 10;
        _lblSupportLastConstraints.insets.bottom = 0;
        _lblSupportLastConstraints.insets.right = 0;
        _lblSupportLastConstraints.preferredHeight = 16;
        _lblSupportLastConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportLast, _lblSupportLastConstraints);
        lblSupportFirst = new OWFCLabel();
        ((OWFCLabel) lblSupportFirst).setName("lblSupportFirst");
        lblSupportFirst_text = "First Name";

        OWGridConstraints _lblSupportFirstConstraints = new OWGridConstraints();
        _lblSupportFirstConstraints.row = 9;
        _lblSupportFirstConstraints.column = 1;
        _lblSupportFirstConstraints.rowspan = 1;
        _lblSupportFirstConstraints.colspan = 1;
        _lblSupportFirstConstraints.fill = 4;
        _lblSupportFirstConstraints.anchor = 108;
        _lblSupportFirstConstraints.insets.top = 0;
        _lblSupportFirstConstraints.insets.left = 10;
        _lblSupportFirstConstraints.insets.bottom = 0;
        _lblSupportFirstConstraints.insets.right = 0;
        _lblSupportFirstConstraints.preferredHeight = 16;
        _lblSupportFirstConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportFirst, _lblSupportFirstConstraints);
        lblSupportEmail = new OWFCLabel();
        ((OWFCLabel) lblSupportEmail).setName("lblSupportEmail");
        lblSupportEmail_text = "Email";

        OWGridConstraints _lblSupportEmailConstraints = new OWGridConstraints();
        _lblSupportEmailConstraints.row = 8;
        _lblSupportEmailConstraints.column = 1;
        _lblSupportEmailConstraints.rowspan = 1;
        _lblSupportEmailConstraints.colspan = 1;
        _lblSupportEmailConstraints.fill = 4;
        _lblSupportEmailConstraints.anchor = 108;
        _lblSupportEmailConstraints.insets.top = 0;
        _lblSupportEmailConstraints.insets.left = 10;
        _lblSupportEmailConstraints.insets.bottom = 0;
        _lblSupportEmailConstraints.insets.right = 0;
        _lblSupportEmailConstraints.preferredHeight = 16;
        _lblSupportEmailConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSupportEmail, _lblSupportEmailConstraints);
        // The enterprise-ID label is placed in row 1, column 1, beside the number field and the
        // Lookup button.
        lblId = new OWFCLabel();
        ((OWFCLabel) lblId).setName("lblId");
        lblId_text = "Enterprise ID";

        OWGridConstraints _lblIdConstraints = new OWGridConstraints();
        _lblIdConstraints.row = 1;
        _lblIdConstraints.column = 1;
        _lblIdConstraints.rowspan = 1;
        _lblIdConstraints.colspan = 1;
        _lblIdConstraints.fill = 4;
        _lblIdConstraints.anchor = 108;
        _lblIdConstraints.insets.top = 0;
        _lblIdConstraints.insets.left = 10;
        _lblIdConstraints.insets.bottom = 0;
        _lblIdConstraints.insets.right = 0;
        _lblIdConstraints.preferredHeight = 16;
        _lblIdConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblId, _lblIdConstraints);
        // The vendor-name label is the last component added to P2.
        lblName = new OWFCLabel();
        ((OWFCLabel) lblName).setName("lblName");
        lblName_text = "Vendor Name";

        OWGridConstraints _lblNameConstraints = new OWGridConstraints();
        _lblNameConstraints.row = 3;
        _lblNameConstraints.column = 1;
        _lblNameConstraints.rowspan = 1;
        _lblNameConstraints.colspan = 1;
        _lblNameConstraints.fill = 4;
        _lblNameConstraints.anchor = 108;
        _lblNameConstraints.insets.top = 0;
        _lblNameConstraints.insets.left = 10;
        _lblNameConstraints.insets.bottom = 0;
        _lblNameConstraints.insets.right = 0;
        _lblNameConstraints.preferredHeight = 16;
        _lblNameConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblName, _lblNameConstraints);
        // setGUIDefaults must run after every component exists, as explained on that method.
        // post_onCreate runs last and so sees a fully built and styled form.
        setGUIDefaults();
        post_onCreate();

    }

    /**
     * Copies the current text of each label, field and the button into the matching *_text field,
     * including the button caption, which onCreate does not set. After this call the mirrors
     * reflect the screen, and setScreenData can write them back unchanged.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        Label1_text = Label1.getText();
        fldRTMVendor_text = fldRTMVendor.getText();
        lblRTMVendor_text = lblRTMVendor.getText();
        lblIcon_text = lblIcon.getText();
        btnLookup_text = btnLookup.getText();
        fldId_text = fldId.getText();
        fldSupportUrl_text = fldSupportUrl.getText();
        lblSupportUrl_text = lblSupportUrl.getText();
        fldSupportCountry_text = fldSupportCountry.getText();
        fldSupportPostalCode_text = fldSupportPostalCode.getText();
        fldSupportState_text = fldSupportState.getText();
        fldSupportCity_text = fldSupportCity.getText();
        fldSupportAddress_text = fldSupportAddress.getText();
        fldSupportPhone_text = fldSupportPhone.getText();
        fldSupportLast_text = fldSupportLast.getText();
        fldSupportFirst_text = fldSupportFirst.getText();
        fldSupportEmail_text = fldSupportEmail.getText();
        fldName_text = fldName.getText();
        lblSupportCountry_text = lblSupportCountry.getText();
        lblSupportPostalCode_text = lblSupportPostalCode.getText();
        lblSupportTitle_text = lblSupportTitle.getText();
        lblSupportState_text = lblSupportState.getText();
        lblSupportCity_text = lblSupportCity.getText();
        lblSupportAddress_text = lblSupportAddress.getText();
        lblSupportPhone_text = lblSupportPhone.getText();
        lblSupportLast_text = lblSupportLast.getText();
        lblSupportFirst_text = lblSupportFirst.getText();
        lblSupportEmail_text = lblSupportEmail.getText();
        lblId_text = lblId.getText();
        lblName_text = lblName.getText();

    }

    /**
     * Writes every *_text field back into its component. btnLookup_text is not assigned in
     * onCreate, so call getScreenData first to capture the "Lookup" caption; otherwise the button
     * takes whatever value that field holds. The icon widget has no text mirror and is left alone.
     */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        Label1.setText(Label1_text);
        fldRTMVendor.setText(fldRTMVendor_text);
        lblRTMVendor.setText(lblRTMVendor_text);
        lblIcon.setText(lblIcon_text);
        btnLookup.setText(btnLookup_text);
        fldId.setText(fldId_text);
        fldSupportUrl.setText(fldSupportUrl_text);
        lblSupportUrl.setText(lblSupportUrl_text);
        fldSupportCountry.setText(fldSupportCountry_text);
        fldSupportPostalCode.setText(fldSupportPostalCode_text);
        fldSupportState.setText(fldSupportState_text);
        fldSupportCity.setText(fldSupportCity_text);
        fldSupportAddress.setText(fldSupportAddress_text);
        fldSupportPhone.setText(fldSupportPhone_text);
        fldSupportLast.setText(fldSupportLast_text);
        fldSupportFirst.setText(fldSupportFirst_text);
        fldSupportEmail.setText(fldSupportEmail_text);
        fldName.setText(fldName_text);
        lblSupportCountry.setText(lblSupportCountry_text);
        lblSupportPostalCode.setText(lblSupportPostalCode_text);
        lblSupportTitle.setText(lblSupportTitle_text);
        lblSupportState.setText(lblSupportState_text);
        lblSupportCity.setText(lblSupportCity_text);
        lblSupportAddress.setText(lblSupportAddress_text);
        lblSupportPhone.setText(lblSupportPhone_text);
        lblSupportLast.setText(lblSupportLast_text);
        lblSupportFirst.setText(lblSupportFirst_text);
        lblSupportEmail.setText(lblSupportEmail_text);
        lblId.setText(lblId_text);
        lblName.setText(lblName_text);

    }

    /**
     * Walks a component array in depth-first order. Each nested runtime form is given this form's
     * controller and then has its own listeners started. Plain containers are searched through
     * their children.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {

        for (int i = 0; i < pComps.length; i++) {
            // An IOWRuntimeForm child is cast to OWFCParentPanel. Any runtime form that is not an
            // OWFCParentPanel therefore throws a ClassCastException, which stops the whole walk.
            // The search does not go inside a runtime form, so that form's own initListeners
            // handles its own children.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(
                        getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                // Recursing through plain containers is what reaches runtime forms placed inside
                // P2, because P2 is the only direct child after onCreate.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Starts the superclass listeners first, then the listeners of every runtime form nested
     * anywhere below, through plain containers.
     */
    public void initListeners() throws Exception {

        super.initListeners();
        Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);
    }

    /**
     * Setter for the reference flag. It only stores the value; nothing in this class acts on it.
     */
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    /**
     * Returns the last value given to setReference, or false if it was never called.
     */
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners first, then those of runtime forms. The flat loop below looks
     * at direct children only, unlike initListeners, so a runtime form inside P2 is not reached
     * from here.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();

        Component[] _comps = this.getComponents();

        for (int i = 0; i < _comps.length; i++) {
            // Before stopping, each direct runtime-form child is cast to OWFCParentPanel and given
            // this form's controller again, so the same ClassCastException precondition as in
            // initAllCompsListeners applies.
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(
                        getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Always returns 390 by 100, the same values as P2's preferred size constraints. It ignores
     * the 746 by 544 grid and the child components.
     */
    public Dimension getPreferredSize() {
        return new Dimension(390, 100);
    }

    /**
     * Handles a click on the Lookup button. It marks the controller busy, sends the "lookupTrg"
     * trigger, and clears the busy flag in a finally block. The event source, which is the button
     * itself, is passed as the trigger's component.
     */
    public void btnLookup_onAction(ActionEvent pActionEvent) {
        final Component _parentObj = (Component) pActionEvent.getSource();

        // The busy flag is set only when a controller exists. Each later check reads the
        // controller again rather than keeping one reference.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }

        try {
            // Without a controller, the trigger goes to handleTrigger on this form, and any
            // exception is printed and swallowed, so the click never fails visibly.
            if (getFormController() == null) {
                try {
                    this.handleTrigger("lookupTrg");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : lookupTrg");
                    _e.printStackTrace();
                }
            } else {
                // With a controller, processTrigger gets the trigger name and the button.
                // Exceptions from processTrigger are not caught here, but the finally block still
                // clears the busy flag before they propagate.
                getFormController().processTrigger("lookupTrg", _parentObj);
            }
        } finally {
            // Clearing the busy flag in finally means an exception thrown by processTrigger still
            // leaves the form not busy.
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Runs when the enterprise-ID field loses focus and sends the "entIdChng" trigger. Unlike the
     * Lookup handler, it does not set the busy flag.
     */
    public void fldId_onFocusLost(FocusEvent pFocusEvent) {
        // The component passed on is the parent of the focused field, which is the P2 panel, not
        // the field itself. A trigger handler that needs the field has to find it by name.
        final Component _parentObj = ((Component) pFocusEvent.getSource()).getParent();

        // Without a controller, handleTrigger runs locally, and exceptions are printed and
        // swallowed. With a controller, any exception from processTrigger propagates to the
        // caller.
        if (getFormController() == null) {
            try {
                this.handleTrigger("entIdChng");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : entIdChng");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("entIdChng", _parentObj);
        }
    }

    /**
     * Looks up a component in this form by its setName value and reads a property from it by
     * reflection. For example, "fldName" finds the vendor-name field. A misspelt name such as
     * "fldNam" throws an Exception whose message is "fldNam is an invalid component name!".
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        // A null lookup result is turned into a checked Exception, so callers never get a null
        // component passed on to the reflection step.
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    /**
     * Works like getGUIPropertyValue, but writes the given value into the named property of the
     * named component. A component name that cannot be found throws before anything is changed.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                    Object pPropertyValue) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
                pPropertyValue);
    }

    /**
     * Looks up the named component and invokes the named method on it with one parameter,
     * returning that method's result. The component names are the ones set in onCreate and
     * setGUIDefaults, so renaming a component changes which string callers must pass.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName,
                                Object pParam) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,
                pParam);
    }

    /**
     * Returns a new, empty Vector on every call, whatever the name passed in; it never reads any
     * model.
     */
    public Vector readModel(String pName) {
        final Vector _retVec = new Vector();
        return _retVec;
    }

    /**
     * Does nothing with its arguments. Only a local null is assigned, so calling it has no effect
     * on the form or on the runtime object.
     */
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        final Object _obj = null;
    }
}
