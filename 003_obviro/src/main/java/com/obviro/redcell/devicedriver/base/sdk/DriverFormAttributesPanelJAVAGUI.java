/*
 * Builds and drives a fixed-size form of labelled attribute inputs: a 775 by 366 panel split into
 * a table editor on the left and a 325-wide grid of inputs on the right (ID, type, label, hint,
 * tool tip, device filter, binding, default value, required, read only, options, true value and
 * false value). Each constructor calls onCreate, which creates every widget, places it with grid
 * or border constraints and then calls setGUIDefaults to apply names, bounds, colours, fonts, tool
 * tips and click-handler names. The lifecycle hooks wrap their work in pre_ and post_ calls and
 * pass their own name to checkComponentInstancesForReferencePanel. getScreenData and setScreenData
 * copy text and check state between the widgets and matching _text and _selected fields, while
 * initListeners and stopListeners walk the component tree to reach nested runtime forms. Named
 * components can also be read, written or invoked by name through reflection helpers.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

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
 * Concrete Swing form; the component fields, their _text and _selected mirrors, P1_title and the
 * pre_ and post_ hooks used below come from the superclass chain, and this class creates, lays out
 * and styles those components.
 */
public class DriverFormAttributesPanelJAVAGUI extends DriverFormAttributesPanelGENERIC 
{

    MouseEvent mouseEvent = null;
    /**
     * Starts false and changes only through setReference; getReference reports it back unchanged.
     */
    boolean isReference = false;
    
    /**
     * The superclass is constructed first, then onCreate builds the widget tree. Any exception
     * from onCreate is printed and replaced by a RuntimeException whose message carries only the
     * class name, so the caller never receives a half-built form but must read the printed trace
     * to see the cause.
     */
    public DriverFormAttributesPanelJAVAGUI()
    {
        super();
        try 
        {
            onCreate();
        }
        catch (Exception ex) 
        {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * pId goes to the superclass constructor, which completes before onCreate runs; a failure in
     * onCreate is printed and rethrown as a RuntimeException exactly as in the no-argument
     * constructor.
     */
    public DriverFormAttributesPanelJAVAGUI( String pId )
    {
        super(pId);
        try 
        {
            onCreate();
        }
        catch (Exception ex) 
        {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * The property table goes to the superclass constructor, which completes before onCreate reads
     * getFormWidth and getFormHeight to size the form; failures are handled as in the other
     * constructors.
     */
    public DriverFormAttributesPanelJAVAGUI( Hashtable pFormProps )
    {
        super(pFormProps);
        try 
        {
            onCreate();
        }
        catch (Exception ex) 
        {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Each call wraps pWork in a new OWFormThread; the form keeps no reference to the thread and
     * returns a different object every time.
     */
    public IOWFormThread getFormThread( IOWFormThreadWork pWork)
    {
        return new OWFormThread(pWork);
    }

    /**
     * A constant that does not depend on any instance state, so every instance of this form
     * reports the same type.
     */
    public int getFormType()
    {
        return 1;
    }
    
    /**
     * Order is pre_onShow, the instance check, the title copy, then post_onShow. The title comes
     * from P1_title, which onCreate sets to an empty string, so the shown title stays empty unless
     * something assigns P1_title between creation and showing.
     */
    public void onShow()
    {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        this.setTitle(P1_title);
        post_onShow();
    }

    /**
     * Closing calls the superclass onClose before stopping listeners, so the superclass close
     * logic has run by the time child forms are told to stop.
     */
    public void onClose()
    {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // stopListeners declares Exception while onClose declares none; catching here means a
        // failure while stopping is only printed and post_onClose still runs.
        try 
        {
            stopListeners();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        post_onClose();
	}

    /**
     * Only the hook pair and the instance check run here; no widget or mirror field is touched.
     */
    public void onVisible()
    {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * Each use of getFormController is null-checked separately, so a form with no controller
     * activates without error; when a controller is present its busy flag is set true and then
     * false, leaving it false when this method returns.
     */
    public void onActivate()
    {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if (getFormController() != null) 
        {
            getFormController().setBusy(true);
        }
        
        if (getFormController() != null) 
        {
            getFormController().setBusy(false);
        }
        
        post_onActivate();
    }

    /**
     * Only the hook pair and the instance check; nothing else changes on deactivation.
     */
    public void onDeactivate()
    {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    /**
     * super.onInit runs between the two hooks, so post_onInit sees the superclass initialisation
     * already done.
     */
    public void onInit()
    {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * Applies look and position to every widget onCreate built. It dereferences every component
     * field and the tool tip scroll pane, so it must run after they exist, which onCreate
     * guarantees by calling it last. Bounds here agree with the editor grid: fldHint sits in row
     * 4, whose top is 3 times 24 = 72, and its 3-pixel top inset gives the y of 75 used below.
     */
    public void setGUIDefaults()
    {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel)P2).setBorderTitle("");
        ((OWPanel)P2).setBorderVisible(true);
        ((OWPanel)P2).setPreferredSize(new Dimension(775,366));
        ((OWPanel)P2).setName("P2");
        ((OWPanel)P2).setBounds(new Rectangle(0,0,775,366));
        // The 775 by 366 bounds just set on P2 equal the single row and column onCreate gives the
        // form's grid; P2 holds tableRef in its center and editor on its east side.
        P2.setTabIndex(-1);
        // Colours and fonts go through OWThemeUtility rather than straight onto the component; the
        // same foreground, background, enabled, drag, drop, visible, opaque and font sequence
        // repeats for every widget below.
        OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(P2, new ColorUIResource(-1118482));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWPanel)editor).setBorderTitle("");
        ((OWPanel)editor).setBorderVisible(true);
        ((OWPanel)editor).setPreferredSize(new Dimension(325,366));
        ((OWPanel)editor).setName("editor");
        ((OWPanel)editor).setBounds(new Rectangle(450,0,325,366));
        // editor starts at x 450 and is 325 wide, so it ends at 775, the right edge of P2. The 325
        // equals its three grid columns 115 + 205 + 5, and its 366 height equals thirteen 24-pixel
        // rows plus the 54-pixel last row.
        editor.setTabIndex(-1);
        OWThemeUtility.setForeground(editor, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editor, new ColorUIResource(-1118482));
        editor.setEnabled(true);
        editor.setAllowDrop(false);
        editor.setAllowDrag(false);
        editor.setVisible(true);
        editor.setOpaque(true);
        OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));
        // Click handling is registered by name: the string 'mthChngTrg' is stored as the click
        // handler, and fldDefaultPl and fldFilter store the same name, so whatever that name
        // resolves to handles clicks on all three widgets. Double-click and popup handlers are
        // left empty.
        fldBinding.setOnMouseClick("mthChngTrg");
        fldBinding.setOnMouseDoubleClick("");
        fldBinding.setOnMousePopup("");
        fldBinding.setOnMouseClick("mthChngTrg");
        fldBinding.setOnMouseDoubleClick("");
        fldBinding.setOnMousePopup("");
        ((OWGDataWidget)fldBinding).setName("fldBinding");
        ((OWGDataWidget)fldBinding).setBounds(new Rectangle(118,171,202,21));
        fldBinding.setToolTipText("Will be used to initialize the value of the attribute.");
        // Every input in the editor gets tab index 0, while labels, the panels and tableRef get
        // -1.
        fldBinding.setTabIndex(0);
        OWThemeUtility.setForeground(fldBinding, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldBinding, new ColorUIResource(-1118482));
        fldBinding.setEnabled(true);
        fldBinding.setAllowDrop(false);
        fldBinding.setAllowDrag(false);
        fldBinding.setVisible(true);
        fldBinding.setOpaque(true);
        OWThemeUtility.setFont(fldBinding, new Font("Dialog.plain", Font.PLAIN, 12));
        // The view type repeats the value onCreate already gave this widget, so the two settings
        // agree.
        fldBinding.setViewType(7);
        ((OWFCCheckBox)fldDefaultCb).setName("fldDefaultCb");
        ((OWFCCheckBox)fldDefaultCb).setBounds(new Rectangle(115,192,205,24));
        // The default-value check box has no insets, so its bounds cover the whole row 9 input
        // cell: x 115, width 205, and y 8 times 24 = 192 with height 24. The default picker and
        // default text field occupy the same cell, set 3 pixels in at 118,195.
        fldDefaultCb.setTabIndex(0);
        OWThemeUtility.setForeground(fldDefaultCb, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldDefaultCb, new ColorUIResource(-3355444));
        fldDefaultCb.setEnabled(true);
        fldDefaultCb.setAllowDrop(false);
        fldDefaultCb.setAllowDrag(false);
        fldDefaultCb.setVisible(true);
        // Check boxes and labels are left non-opaque, so Swing does not paint their background and
        // the editor panel's background shows through them.
        fldDefaultCb.setOpaque(false);
        OWThemeUtility.setFont(fldDefaultCb, new Font("Dialog.italic", Font.ITALIC, 11));
        fldDefaultCb.setSelected(false);
        // fldDefaultPl shares row 9 with fldDefaultCb and fldDefaultTxt, and its bounds
        // 118,195,202,21 are the same as fldDefaultTxt's, so the three widgets are stacked in one
        // cell; all three are left visible by this method.
        fldDefaultPl.setOnMouseClick("mthChngTrg");
        fldDefaultPl.setOnMouseDoubleClick("");
        fldDefaultPl.setOnMousePopup("");
        fldDefaultPl.setOnMouseClick("mthChngTrg");
        fldDefaultPl.setOnMouseDoubleClick("");
        fldDefaultPl.setOnMousePopup("");
        ((OWGDataWidget)fldDefaultPl).setName("fldDefaultPl");
        ((OWGDataWidget)fldDefaultPl).setBounds(new Rectangle(118,195,202,21));
        fldDefaultPl.setToolTipText("Restrict this attribute to devices that match the selected filter.");
        fldDefaultPl.setTabIndex(0);
        OWThemeUtility.setForeground(fldDefaultPl, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldDefaultPl, new ColorUIResource(-1118482));
        fldDefaultPl.setEnabled(true);
        fldDefaultPl.setAllowDrop(false);
        fldDefaultPl.setAllowDrag(false);
        fldDefaultPl.setVisible(true);
        fldDefaultPl.setOpaque(true);
        OWThemeUtility.setFont(fldDefaultPl, new Font("Dialog.plain", Font.PLAIN, 12));
        fldDefaultPl.setViewType(7);
        ((OWFCTextField)fldDefaultTxt).setSelectAllOnTab(false);
        ((OWFCTextField)fldDefaultTxt).setSelectAllOnFocus(false);
        // The text is reset to empty here as in onCreate, and onCreate also set fldDefaultTxt_text
        // to empty, so the widget and its mirror agree before any call to setScreenData.
        fldDefaultTxt.setText("");
        fldDefaultTxt.setEditable(true);
        ((OWFCTextField)fldDefaultTxt).setName("fldDefaultTxt");
        ((OWFCTextField)fldDefaultTxt).setBounds(new Rectangle(118,195,202,21));
        fldDefaultTxt.setToolTipText("Used to indicate a hit for the user such as the units for items.");
        fldDefaultTxt.setTabIndex(0);
        OWThemeUtility.setForeground(fldDefaultTxt, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldDefaultTxt, new ColorUIResource(-1));
        fldDefaultTxt.setEnabled(true);
        fldDefaultTxt.setAllowDrop(false);
        fldDefaultTxt.setAllowDrag(false);
        fldDefaultTxt.setVisible(true);
        fldDefaultTxt.setOpaque(true);
        OWThemeUtility.setFont(fldDefaultTxt, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField)fldFalseValue).setSelectAllOnTab(false);
        ((OWFCTextField)fldFalseValue).setSelectAllOnFocus(false);
        // Row 13 is the last input row: 12 times 24 = 288, plus the 3-pixel inset, gives y 291.
        fldFalseValue.setText("");
        fldFalseValue.setEditable(true);
        ((OWFCTextField)fldFalseValue).setName("fldFalseValue");
        ((OWFCTextField)fldFalseValue).setBounds(new Rectangle(118,291,202,21));
        fldFalseValue.setToolTipText("The value to replace into transactions if this attribute is NOT seleced by the user.");
        fldFalseValue.setTabIndex(0);
        OWThemeUtility.setForeground(fldFalseValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldFalseValue, new ColorUIResource(-1));
        fldFalseValue.setEnabled(true);
        fldFalseValue.setAllowDrop(false);
        fldFalseValue.setAllowDrag(false);
        fldFalseValue.setVisible(true);
        fldFalseValue.setOpaque(true);
        OWThemeUtility.setFont(fldFalseValue, new Font("Dialog.plain", Font.PLAIN, 12));
        // The device filter is in row 7: 6 times 24 + 3 = 147. It uses the same 'mthChngTrg'
        // handler name as fldBinding and fldDefaultPl.
        fldFilter.setOnMouseClick("mthChngTrg");
        fldFilter.setOnMouseDoubleClick("");
        fldFilter.setOnMousePopup("");
        fldFilter.setOnMouseClick("mthChngTrg");
        fldFilter.setOnMouseDoubleClick("");
        fldFilter.setOnMousePopup("");
        ((OWGDataWidget)fldFilter).setName("fldFilter");
        ((OWGDataWidget)fldFilter).setBounds(new Rectangle(118,147,202,21));
        fldFilter.setToolTipText("Restrict this attribute to devices that match the selected filter.");
        fldFilter.setTabIndex(0);
        OWThemeUtility.setForeground(fldFilter, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldFilter, new ColorUIResource(-1118482));
        fldFilter.setEnabled(true);
        fldFilter.setAllowDrop(false);
        fldFilter.setAllowDrag(false);
        fldFilter.setVisible(true);
        fldFilter.setOpaque(true);
        OWThemeUtility.setFont(fldFilter, new Font("Dialog.plain", Font.PLAIN, 12));
        fldFilter.setViewType(7);
        ((OWFCTextField)fldHint).setSelectAllOnTab(false);
        ((OWFCTextField)fldHint).setSelectAllOnFocus(false);
        // Width 202 is the 205-pixel input column minus the 3-pixel left inset, and x 118 is the
        // 115-pixel label column plus that inset; every inset input below follows the same
        // arithmetic.
        fldHint.setText("");
        fldHint.setEditable(true);
        ((OWFCTextField)fldHint).setName("fldHint");
        ((OWFCTextField)fldHint).setBounds(new Rectangle(118,75,202,21));
        fldHint.setToolTipText("Used to indicate a hit for the user such as the units for items.");
        fldHint.setTabIndex(0);
        OWThemeUtility.setForeground(fldHint, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldHint, new ColorUIResource(-1));
        fldHint.setEnabled(true);
        fldHint.setAllowDrop(false);
        fldHint.setAllowDrag(false);
        fldHint.setVisible(true);
        fldHint.setOpaque(true);
        OWThemeUtility.setFont(fldHint, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField)fldID).setSelectAllOnTab(false);
        ((OWFCTextField)fldID).setSelectAllOnFocus(false);
        // fldID is in row 1, the top of the grid, so its y is just the 3-pixel top inset.
        fldID.setText("");
        fldID.setEditable(true);
        ((OWFCTextField)fldID).setName("fldID");
        ((OWFCTextField)fldID).setBounds(new Rectangle(118,3,202,21));
        fldID.setToolTipText("Used to identifiy this form.");
        fldID.setTabIndex(0);
        OWThemeUtility.setForeground(fldID, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldID, new ColorUIResource(-1));
        fldID.setEnabled(true);
        fldID.setAllowDrop(false);
        fldID.setAllowDrag(false);
        fldID.setVisible(true);
        fldID.setOpaque(true);
        OWThemeUtility.setFont(fldID, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField)fldLabel).setSelectAllOnTab(false);
        ((OWFCTextField)fldLabel).setSelectAllOnFocus(false);
        // Row 3 gives y 2 times 24 + 3 = 51.
        fldLabel.setText("");
        fldLabel.setEditable(true);
        ((OWFCTextField)fldLabel).setName("fldLabel");
        ((OWFCTextField)fldLabel).setBounds(new Rectangle(118,51,202,21));
        fldLabel.setToolTipText("The label used in display for this attribute.");
        fldLabel.setTabIndex(0);
        OWThemeUtility.setForeground(fldLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldLabel, new ColorUIResource(-1));
        fldLabel.setEnabled(true);
        fldLabel.setAllowDrop(false);
        fldLabel.setAllowDrag(false);
        fldLabel.setVisible(true);
        fldLabel.setOpaque(true);
        OWThemeUtility.setFont(fldLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        // fldOptions registers 'optionsChgTrg' as its click handler, unlike the 'mthChngTrg' name
        // shared by the binding, filter and default picker.
        fldOptions.setOnMouseClick("optionsChgTrg");
        fldOptions.setOnMouseDoubleClick("");
        fldOptions.setOnMousePopup("");
        fldOptions.setOnMouseClick("optionsChgTrg");
        fldOptions.setOnMouseDoubleClick("");
        fldOptions.setOnMousePopup("");
        ((OWGDataWidget)fldOptions).setName("fldOptions");
        ((OWGDataWidget)fldOptions).setBounds(new Rectangle(118,267,202,21));
        fldOptions.setToolTipText("Select the option set to use for the pick list.");
        fldOptions.setTabIndex(0);
        OWThemeUtility.setForeground(fldOptions, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldOptions, new ColorUIResource(-1118482));
        fldOptions.setEnabled(true);
        fldOptions.setAllowDrop(false);
        fldOptions.setAllowDrag(false);
        // fldOptions starts hidden, while fldTrueValue, which shares row 12 and the same bounds
        // 118,267,202,21, starts visible; lblOptions and lblTrueValue in the label column follow
        // the same split, so at first only the true-value pair shows in that row.
        fldOptions.setVisible(false);
        fldOptions.setOpaque(true);
        OWThemeUtility.setFont(fldOptions, new Font("Dialog.plain", Font.PLAIN, 12));
        fldOptions.setViewType(7);
        ((OWFCCheckBox)fldReadOnly).setName("fldReadOnly");
        ((OWFCCheckBox)fldReadOnly).setBounds(new Rectangle(115,240,205,24));
        // Read Only is in row 11 with zero insets: y 10 times 24 = 240 and the full 205-pixel
        // width from x 115.
        fldReadOnly.setTabIndex(0);
        OWThemeUtility.setForeground(fldReadOnly, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldReadOnly, new ColorUIResource(-3355444));
        fldReadOnly.setEnabled(true);
        fldReadOnly.setAllowDrop(false);
        fldReadOnly.setAllowDrag(false);
        fldReadOnly.setVisible(true);
        fldReadOnly.setOpaque(false);
        OWThemeUtility.setFont(fldReadOnly, new Font("Dialog.italic", Font.ITALIC, 11));
        fldReadOnly.setSelected(false);
        ((OWFCCheckBox)fldRequired).setName("fldRequired");
        ((OWFCCheckBox)fldRequired).setBounds(new Rectangle(115,216,205,24));
        // Required is in row 10 with zero insets: y 9 times 24 = 216.
        fldRequired.setTabIndex(0);
        OWThemeUtility.setForeground(fldRequired, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldRequired, new ColorUIResource(-3355444));
        fldRequired.setEnabled(true);
        fldRequired.setAllowDrop(false);
        fldRequired.setAllowDrag(false);
        fldRequired.setVisible(true);
        fldRequired.setOpaque(false);
        OWThemeUtility.setFont(fldRequired, new Font("Dialog.italic", Font.ITALIC, 11));
        fldRequired.setSelected(false);
        ((OWFCTextArea)fldToolTip).setSelectAllOnTab(false);
        ((OWFCTextArea)fldToolTip).setSelectAllOnFocus(false);
        ((OWFCTextArea)fldToolTip).setLineWrap(false);
        ((OWFCTextArea)fldToolTip).setUseTabChar(true);
        // The tool tip area starts with a single line break, matching the fldToolTip_text value
        // onCreate stores, so getScreenData on an untouched form yields that line break rather
        // than an empty string.
        fldToolTip.setText("\n");
        fldToolTip.setEditable(true);
        ((OWFCTextArea)fldToolTip).setName("fldToolTip");
        // Bounds go on the scroll pane, not on the text area, because the scroll pane is the child
        // onCreate added to editor. Its height 45 covers rows 5 and 6 (2 times 24 = 48) minus the
        // 3-pixel top inset, and its y 99 is 4 times 24 + 3.
        fldToolTipSCROLLPANE.setBounds(new Rectangle(118,99,202,45));
        fldToolTip.setToolTipText("Used to display tool tip for this attribute.");
        fldToolTip.setTabIndex(0);
        OWThemeUtility.setForeground(fldToolTip, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldToolTip, new ColorUIResource(-1));
        fldToolTip.setEnabled(true);
        fldToolTip.setAllowDrop(false);
        fldToolTip.setAllowDrag(false);
        fldToolTip.setVisible(true);
        fldToolTip.setOpaque(true);
        OWThemeUtility.setFont(fldToolTip, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWFCTextField)fldTrueValue).setSelectAllOnTab(false);
        ((OWFCTextField)fldTrueValue).setSelectAllOnFocus(false);
        // fldTrueValue has the same bounds as the hidden fldOptions: row 12, 11 times 24 + 3 =
        // 267.
        fldTrueValue.setText("");
        fldTrueValue.setEditable(true);
        ((OWFCTextField)fldTrueValue).setName("fldTrueValue");
        ((OWFCTextField)fldTrueValue).setBounds(new Rectangle(118,267,202,21));
        fldTrueValue.setToolTipText("The value to replace into transactions if this attribute is seleced by the user.");
        fldTrueValue.setTabIndex(0);
        OWThemeUtility.setForeground(fldTrueValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldTrueValue, new ColorUIResource(-1));
        fldTrueValue.setEnabled(true);
        fldTrueValue.setAllowDrop(false);
        fldTrueValue.setAllowDrag(false);
        fldTrueValue.setVisible(true);
        fldTrueValue.setOpaque(true);
        OWThemeUtility.setFont(fldTrueValue, new Font("Dialog.plain", Font.PLAIN, 12));
        // fldType registers its own handler name 'typeChTrg' and sits in row 2: 24 + 3 = 27.
        fldType.setOnMouseClick("typeChTrg");
        fldType.setOnMouseDoubleClick("");
        fldType.setOnMousePopup("");
        fldType.setOnMouseClick("typeChTrg");
        fldType.setOnMouseDoubleClick("");
        fldType.setOnMousePopup("");
        ((OWGDataWidget)fldType).setName("fldType");
        ((OWGDataWidget)fldType).setBounds(new Rectangle(118,27,202,21));
        fldType.setToolTipText("Restrict this attribute to devices that match the selected filter.");
        fldType.setTabIndex(0);
        OWThemeUtility.setForeground(fldType, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldType, new ColorUIResource(-1118482));
        fldType.setEnabled(true);
        fldType.setAllowDrop(false);
        fldType.setAllowDrag(false);
        fldType.setVisible(true);
        fldType.setOpaque(true);
        OWThemeUtility.setFont(fldType, new Font("Dialog.plain", Font.PLAIN, 12));
        fldType.setViewType(7);
        // Labels sit in the 115-pixel first column with a 10-pixel left inset, giving x 10 and
        // width 105, and a 3-pixel top inset. For example, lblBinding in row 8 is at y 7 times 24
        // + 3 = 171, level with fldBinding.
        lblBinding.setText("Binding");
        ((OWFCLabel)lblBinding).setHorizontalAlignment(2);
        ((OWFCLabel)lblBinding).setVerticalAlignment(0);
        ((OWFCLabel)lblBinding).setDisplayedMnemonic(0);
        ((OWFCLabel)lblBinding).setHorizontalTextPosition(11);
        ((OWFCLabel)lblBinding).setVerticalTextPosition(0);
        ((OWFCLabel)lblBinding).setName("lblBinding");
        ((OWFCLabel)lblBinding).setBounds(new Rectangle(10,171,105,21));
        lblBinding.setToolTipText("Will be used to initialize the value of the attribute.");
        lblBinding.setTabIndex(-1);
        OWThemeUtility.setForeground(lblBinding, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblBinding, new ColorUIResource(-3355444));
        lblBinding.setEnabled(true);
        lblBinding.setAllowDrop(false);
        lblBinding.setAllowDrag(false);
        lblBinding.setVisible(true);
        lblBinding.setOpaque(false);
        OWThemeUtility.setFont(lblBinding, new Font("Dialog.plain", Font.PLAIN, 12));
        // Each label's text is set directly here, and onCreate stored the same string in the
        // label's _text field, so a later setScreenData writes identical text back.
        lblDefault.setText("Default Value");
        ((OWFCLabel)lblDefault).setHorizontalAlignment(2);
        ((OWFCLabel)lblDefault).setVerticalAlignment(0);
        ((OWFCLabel)lblDefault).setDisplayedMnemonic(0);
        ((OWFCLabel)lblDefault).setHorizontalTextPosition(11);
        ((OWFCLabel)lblDefault).setVerticalTextPosition(0);
        ((OWFCLabel)lblDefault).setName("lblDefault");
        ((OWFCLabel)lblDefault).setBounds(new Rectangle(10,195,105,21));
        lblDefault.setToolTipText("Will be used to initialize the value of the attribute.");
        lblDefault.setTabIndex(-1);
        OWThemeUtility.setForeground(lblDefault, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblDefault, new ColorUIResource(-3355444));
        lblDefault.setEnabled(true);
        lblDefault.setAllowDrop(false);
        lblDefault.setAllowDrag(false);
        lblDefault.setVisible(true);
        lblDefault.setOpaque(false);
        OWThemeUtility.setFont(lblDefault, new Font("Dialog.plain", Font.PLAIN, 12));
        lblFalseValue.setText("False Value");
        ((OWFCLabel)lblFalseValue).setHorizontalAlignment(2);
        ((OWFCLabel)lblFalseValue).setVerticalAlignment(0);
        ((OWFCLabel)lblFalseValue).setDisplayedMnemonic(0);
        ((OWFCLabel)lblFalseValue).setHorizontalTextPosition(11);
        ((OWFCLabel)lblFalseValue).setVerticalTextPosition(0);
        ((OWFCLabel)lblFalseValue).setName("lblFalseValue");
        ((OWFCLabel)lblFalseValue).setBounds(new Rectangle(10,291,105,21));
        lblFalseValue.setToolTipText("The value to replace into transactions if this attribute is NOT seleced by the user.");
        lblFalseValue.setTabIndex(-1);
        OWThemeUtility.setForeground(lblFalseValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblFalseValue, new ColorUIResource(-3355444));
        lblFalseValue.setEnabled(true);
        lblFalseValue.setAllowDrop(false);
        lblFalseValue.setAllowDrag(false);
        lblFalseValue.setVisible(true);
        lblFalseValue.setOpaque(false);
        OWThemeUtility.setFont(lblFalseValue, new Font("Dialog.plain", Font.PLAIN, 12));
        lblFilter.setText("Device Filter");
        ((OWFCLabel)lblFilter).setHorizontalAlignment(2);
        ((OWFCLabel)lblFilter).setVerticalAlignment(0);
        ((OWFCLabel)lblFilter).setDisplayedMnemonic(0);
        ((OWFCLabel)lblFilter).setHorizontalTextPosition(11);
        ((OWFCLabel)lblFilter).setVerticalTextPosition(0);
        ((OWFCLabel)lblFilter).setName("lblFilter");
        ((OWFCLabel)lblFilter).setBounds(new Rectangle(10,147,105,21));
        lblFilter.setToolTipText("Restrict this attribute to devices that match the selected filter.");
        lblFilter.setTabIndex(-1);
        OWThemeUtility.setForeground(lblFilter, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblFilter, new ColorUIResource(-3355444));
        lblFilter.setEnabled(true);
        lblFilter.setAllowDrop(false);
        lblFilter.setAllowDrag(false);
        lblFilter.setVisible(true);
        lblFilter.setOpaque(false);
        OWThemeUtility.setFont(lblFilter, new Font("Dialog.plain", Font.PLAIN, 12));
        lblHint.setText("Hint");
        ((OWFCLabel)lblHint).setHorizontalAlignment(2);
        ((OWFCLabel)lblHint).setVerticalAlignment(0);
        ((OWFCLabel)lblHint).setDisplayedMnemonic(0);
        ((OWFCLabel)lblHint).setHorizontalTextPosition(11);
        ((OWFCLabel)lblHint).setVerticalTextPosition(0);
        ((OWFCLabel)lblHint).setName("lblHint");
        ((OWFCLabel)lblHint).setBounds(new Rectangle(10,75,105,21));
        lblHint.setToolTipText("Used to indicate a hit for the user such as the units for items.");
        lblHint.setTabIndex(-1);
        OWThemeUtility.setForeground(lblHint, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblHint, new ColorUIResource(-3355444));
        lblHint.setEnabled(true);
        lblHint.setAllowDrop(false);
        lblHint.setAllowDrag(false);
        lblHint.setVisible(true);
        lblHint.setOpaque(false);
        OWThemeUtility.setFont(lblHint, new Font("Dialog.plain", Font.PLAIN, 12));
        lblID.setText("ID");
        ((OWFCLabel)lblID).setHorizontalAlignment(2);
        ((OWFCLabel)lblID).setVerticalAlignment(0);
        ((OWFCLabel)lblID).setDisplayedMnemonic(0);
        ((OWFCLabel)lblID).setHorizontalTextPosition(11);
        ((OWFCLabel)lblID).setVerticalTextPosition(0);
        ((OWFCLabel)lblID).setName("lblID");
        ((OWFCLabel)lblID).setBounds(new Rectangle(10,3,105,21));
        lblID.setToolTipText("Used to identifiy this form.");
        lblID.setTabIndex(-1);
        OWThemeUtility.setForeground(lblID, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblID, new ColorUIResource(-3355444));
        lblID.setEnabled(true);
        lblID.setAllowDrop(false);
        lblID.setAllowDrag(false);
        lblID.setVisible(true);
        lblID.setOpaque(false);
        OWThemeUtility.setFont(lblID, new Font("Dialog.plain", Font.PLAIN, 12));
        lblLabel.setText("Label");
        ((OWFCLabel)lblLabel).setHorizontalAlignment(2);
        ((OWFCLabel)lblLabel).setVerticalAlignment(0);
        ((OWFCLabel)lblLabel).setDisplayedMnemonic(0);
        ((OWFCLabel)lblLabel).setHorizontalTextPosition(11);
        ((OWFCLabel)lblLabel).setVerticalTextPosition(0);
        ((OWFCLabel)lblLabel).setName("lblLabel");
        ((OWFCLabel)lblLabel).setBounds(new Rectangle(10,51,105,21));
        lblLabel.setToolTipText("The label used in display for this attribute.");
        lblLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(lblLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblLabel, new ColorUIResource(-3355444));
        lblLabel.setEnabled(true);
        lblLabel.setAllowDrop(false);
        lblLabel.setAllowDrag(false);
        lblLabel.setVisible(true);
        lblLabel.setOpaque(false);
        OWThemeUtility.setFont(lblLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        lblOptions.setText("Options");
        ((OWFCLabel)lblOptions).setHorizontalAlignment(2);
        ((OWFCLabel)lblOptions).setVerticalAlignment(0);
        ((OWFCLabel)lblOptions).setDisplayedMnemonic(0);
        ((OWFCLabel)lblOptions).setHorizontalTextPosition(11);
        ((OWFCLabel)lblOptions).setVerticalTextPosition(0);
        ((OWFCLabel)lblOptions).setName("lblOptions");
        ((OWFCLabel)lblOptions).setBounds(new Rectangle(10,267,105,21));
        lblOptions.setToolTipText("Select the option set to use for the pick list.");
        lblOptions.setTabIndex(-1);
        OWThemeUtility.setForeground(lblOptions, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblOptions, new ColorUIResource(-3355444));
        lblOptions.setEnabled(true);
        lblOptions.setAllowDrop(false);
        lblOptions.setAllowDrag(false);
        // lblOptions starts hidden, matching fldOptions; lblTrueValue shares its row 12 cell and
        // starts visible.
        lblOptions.setVisible(false);
        lblOptions.setOpaque(false);
        OWThemeUtility.setFont(lblOptions, new Font("Dialog.plain", Font.PLAIN, 12));
        // Label y values for the zero-inset check-box rows still add the 3-pixel label inset: row
        // 11 gives 240 + 3 = 243, and row 10 gives 216 + 3 = 219 for lblRequired.
        lblReadOnly.setText("Read Only");
        ((OWFCLabel)lblReadOnly).setHorizontalAlignment(2);
        ((OWFCLabel)lblReadOnly).setVerticalAlignment(0);
        ((OWFCLabel)lblReadOnly).setDisplayedMnemonic(0);
        ((OWFCLabel)lblReadOnly).setHorizontalTextPosition(11);
        ((OWFCLabel)lblReadOnly).setVerticalTextPosition(0);
        ((OWFCLabel)lblReadOnly).setName("lblReadOnly");
        ((OWFCLabel)lblReadOnly).setBounds(new Rectangle(10,243,105,21));
        lblReadOnly.setToolTipText("Select if this attribute should not be editable by the user and siply displayed as text.");
        lblReadOnly.setTabIndex(-1);
        OWThemeUtility.setForeground(lblReadOnly, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblReadOnly, new ColorUIResource(-3355444));
        lblReadOnly.setEnabled(true);
        lblReadOnly.setAllowDrop(false);
        lblReadOnly.setAllowDrag(false);
        lblReadOnly.setVisible(true);
        lblReadOnly.setOpaque(false);
        OWThemeUtility.setFont(lblReadOnly, new Font("Dialog.plain", Font.PLAIN, 12));
        lblRequired.setText("Required");
        ((OWFCLabel)lblRequired).setHorizontalAlignment(2);
        ((OWFCLabel)lblRequired).setVerticalAlignment(0);
        ((OWFCLabel)lblRequired).setDisplayedMnemonic(0);
        ((OWFCLabel)lblRequired).setHorizontalTextPosition(11);
        ((OWFCLabel)lblRequired).setVerticalTextPosition(0);
        ((OWFCLabel)lblRequired).setName("lblRequired");
        ((OWFCLabel)lblRequired).setBounds(new Rectangle(10,219,105,21));
        lblRequired.setToolTipText("select if user is required to enter a value for this attribute.");
        lblRequired.setTabIndex(-1);
        OWThemeUtility.setForeground(lblRequired, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblRequired, new ColorUIResource(-3355444));
        lblRequired.setEnabled(true);
        lblRequired.setAllowDrop(false);
        lblRequired.setAllowDrag(false);
        lblRequired.setVisible(true);
        lblRequired.setOpaque(false);
        OWThemeUtility.setFont(lblRequired, new Font("Dialog.plain", Font.PLAIN, 12));
        lblToolTip.setText("Tool Tip");
        ((OWFCLabel)lblToolTip).setHorizontalAlignment(2);
        ((OWFCLabel)lblToolTip).setVerticalAlignment(0);
        ((OWFCLabel)lblToolTip).setDisplayedMnemonic(0);
        ((OWFCLabel)lblToolTip).setHorizontalTextPosition(11);
        ((OWFCLabel)lblToolTip).setVerticalTextPosition(0);
        ((OWFCLabel)lblToolTip).setName("lblToolTip");
        ((OWFCLabel)lblToolTip).setBounds(new Rectangle(10,99,105,21));
        lblToolTip.setToolTipText("Used to display tool tip for this attribute.");
        lblToolTip.setTabIndex(-1);
        OWThemeUtility.setForeground(lblToolTip, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblToolTip, new ColorUIResource(-3355444));
        lblToolTip.setEnabled(true);
        lblToolTip.setAllowDrop(false);
        lblToolTip.setAllowDrag(false);
        lblToolTip.setVisible(true);
        lblToolTip.setOpaque(false);
        OWThemeUtility.setFont(lblToolTip, new Font("Dialog.plain", Font.PLAIN, 12));
        lblTrueValue.setText("True Value");
        ((OWFCLabel)lblTrueValue).setHorizontalAlignment(2);
        ((OWFCLabel)lblTrueValue).setVerticalAlignment(0);
        ((OWFCLabel)lblTrueValue).setDisplayedMnemonic(0);
        ((OWFCLabel)lblTrueValue).setHorizontalTextPosition(11);
        ((OWFCLabel)lblTrueValue).setVerticalTextPosition(0);
        ((OWFCLabel)lblTrueValue).setName("lblTrueValue");
        ((OWFCLabel)lblTrueValue).setBounds(new Rectangle(10,267,105,21));
        lblTrueValue.setToolTipText("The value to replace into transactions if this attribute is seleced by the user.");
        lblTrueValue.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTrueValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTrueValue, new ColorUIResource(-3355444));
        lblTrueValue.setEnabled(true);
        lblTrueValue.setAllowDrop(false);
        lblTrueValue.setAllowDrag(false);
        lblTrueValue.setVisible(true);
        lblTrueValue.setOpaque(false);
        OWThemeUtility.setFont(lblTrueValue, new Font("Dialog.plain", Font.PLAIN, 12));
        lblType.setText("Type");
        ((OWFCLabel)lblType).setHorizontalAlignment(2);
        ((OWFCLabel)lblType).setVerticalAlignment(0);
        ((OWFCLabel)lblType).setDisplayedMnemonic(0);
        ((OWFCLabel)lblType).setHorizontalTextPosition(11);
        ((OWFCLabel)lblType).setVerticalTextPosition(0);
        ((OWFCLabel)lblType).setName("lblType");
        ((OWFCLabel)lblType).setBounds(new Rectangle(10,27,105,21));
        lblType.setToolTipText("Restrict this attribute to devices that match the selected filter.");
        lblType.setTabIndex(-1);
        OWThemeUtility.setForeground(lblType, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblType, new ColorUIResource(-3355444));
        lblType.setEnabled(true);
        lblType.setAllowDrop(false);
        lblType.setAllowDrag(false);
        lblType.setVisible(true);
        lblType.setOpaque(false);
        OWThemeUtility.setFont(lblType, new Font("Dialog.plain", Font.PLAIN, 12));
        ((TableEditorJAVAGUI)tableRef).setPreferredSize(new Dimension(450,366));
        ((TableEditorJAVAGUI)tableRef).setName("tableRef");
        ((TableEditorJAVAGUI)tableRef).setBounds(new Rectangle(0,0,450,366));
        // tableRef fills the left 450 pixels, 775 minus editor's 325, matching the bounds set just
        // above; it is the center child of P2's border layout.
        tableRef.setTabIndex(-1);
        OWThemeUtility.setForeground(tableRef, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(tableRef, new ColorUIResource(-1118482));
        tableRef.setEnabled(true);
        tableRef.setAllowDrop(false);
        tableRef.setAllowDrag(false);
        tableRef.setVisible(true);
        tableRef.setOpaque(true);
        OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));
        // post_setGUIDefaults runs after every setting above, so any value it assigns replaces the
        // defaults set in this method.
        post_setGUIDefaults();
    }

    /**
     * Builds the whole widget tree: the outer grid, P2 with a border layout, editor on P2's east
     * side with a 14-row by 3-column grid, every input and label inside editor, and tableRef in
     * P2's center. setGUIDefaults then styles the result and post_onCreate runs last. Each
     * constructor calls this once.
     */
    public void onCreate()
    {
        // super.onCreate runs before anything in this form is built or sized.
        super.onCreate();
        // removeAll clears any children already present, so a repeated call replaces the tree
        // instead of adding a second copy next to the first.
        removeAll();
        // The form's size comes from the superclass width and height rather than from the 775 by
        // 366 grid below.
        this.setSize(super.getFormWidth(),super.getFormHeight());
                        // The outer grid has one 366-high row and one 775-wide column, both
                        // flagged true, and holds only P2.
                        OWGridLayout gridLayout_A = new OWGridLayout();
                gridLayout_A.addRow( new Double("366"), true);
                gridLayout_A.addColumn( new Double("775"), true);
                setLayout(gridLayout_A);
                setAllowDrag(false);
                setAllowDrop(false);
        try 
        {
            // getInstance is called before the background is set; a failure in either call is
            // printed and construction goes on with whatever background the form already has.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
        }
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        
        // The form is named P1 and its title field is cleared; onShow later copies P1_title into
        // the title.
        setName("P1");
        P1_title = "";
        //Create the components
P2 = new OWPanel ();
((OWPanel)P2).setName("P2");
// P2 takes row 1, column 1, the single cell of the outer grid, since grid positions in this form
// start at 1. Its preferred size of 390 by 100 equals what getPreferredSize returns.
OWGridConstraints consP2 = new OWGridConstraints();
consP2.row = 1;
consP2.column = 1;
consP2.rowspan = 1;
consP2.colspan = 1;
// Every grid-placed component in this form uses fill 4 and anchor 108, so only row, column, spans,
// insets and preferred size differ between placements.
consP2.fill = 4;
consP2.anchor = 108;
consP2.insets.top = 0;
consP2.insets.left = 0;
consP2.insets.bottom = 0;
consP2.insets.right = 0;
consP2.preferredHeight = 100;
consP2.preferredWidth = 390;
// P2 uses a border layout so editor can take the east side and tableRef the center.
OWBorderLayout P2Layout = new OWBorderLayout();
((OWPanel)P2).setLayout(P2Layout);
this.add((OWPanel)P2,consP2 );
// editor goes to P2's East position with useDefaultSize false and a preferred width of 325, the
// same width as the sum of its grid columns.
editor = new OWPanel ();
((OWPanel)editor).setName("editor");
OWBorderConstraints consPeditor = new OWBorderConstraints();
consPeditor.position = "East";
consPeditor.useDefaultSize = false;
consPeditor.preferredHeight = 275;
consPeditor.preferredWidth = 325;
OWGridLayout editorLayout = new OWGridLayout();
// Thirteen 24-pixel rows, one per input line, are followed by a 54-pixel row that holds no
// component: 13 times 24 = 312, plus 54, gives the 366 editor height. Only that last row is
// flagged true.
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("24"), false);
editorLayout.addRow( new Double("54"), true);
// Columns are 115 for labels, 205 for inputs and 5 for an empty right margin; only the input
// column is flagged true. Their sum, 325, is editor's width.
editorLayout.addColumn( new Double("115"), false);
editorLayout.addColumn( new Double("205"), true);
editorLayout.addColumn( new Double("5"), false);
((OWPanel)editor).setLayout(editorLayout);
((OWPanel)P2).add((OWPanel)editor, consPeditor);
// Each data widget (fldBinding, fldDefaultPl, fldFilter, fldOptions, fldType) receives the same
// configuration sequence; only the name, the three style models, the grid row and the click
// handler set in setGUIDefaults differ between them.
fldBinding = new OWGDataWidget ();
((OWGDataWidget)fldBinding).setName("fldBinding");
fldBinding.setFloatable(true               );
fldBinding.setSort(0);
fldBinding.setClip(0);
fldBinding.setLines(0                            );
fldBinding.setAutoResizeMode(0             );
fldBinding.setSelectionMode(0           );
fldBinding.setCellHeightSpacing(6);
fldBinding.setCellWidthSpacing(1);
fldBinding.setRowSelectionAllowed(true     );
fldBinding.setColSelectionAllowed(false    );
fldBinding.setViewCount(6                        );
fldBinding.setOrientation(0               );
fldBinding.setStretch(0                    );
fldBinding.setAutoToolTipPolicy(0          );
fldBinding.setVerticalAlignment( 1            );
fldBinding.setHorizontalAlignment( 2);
fldBinding.setScrollToRow(-1) ;
fldBinding.setSelectionBackground(new java.awt.Color( -3355393));
fldBinding.setSelectionForeground(new java.awt.Color( -16777216));
fldBinding.setLinesColor(new java.awt.Color( -6710887));
// This method does not create the three style models; it hands over whatever the matching fields
// hold when this point is reached.
fldBinding.setModel(fldBindingStyleModel);
fldBinding.setColumnHeaderModel(fldBindingColHeaderStyleModel);
fldBinding.setRowHeaderModel(fldBindingRowHeaderStyleModel);
fldBinding.setAutoRefresh(true             );
fldBinding.setViewType( 7);
// Binding goes to row 8 of the input column with 3-pixel top and left insets, which is why
// setGUIDefaults places it at 118,171.
OWGridConstraints consfldBinding = new OWGridConstraints();
consfldBinding.row = 8;
consfldBinding.column = 2;
consfldBinding.rowspan = 1;
consfldBinding.colspan = 1;
consfldBinding.fill = 4;
consfldBinding.anchor = 108;
consfldBinding.insets.top = 3;
consfldBinding.insets.left = 3;
consfldBinding.insets.bottom = 0;
consfldBinding.insets.right = 0;
consfldBinding.preferredHeight = 25;
consfldBinding.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldBinding, consfldBinding);
// fldDefaultCb carries empty text and, unlike the text inputs, zero insets, so it fills the entire
// row 9 input cell.
fldDefaultCb = new OWFCCheckBox ();
((OWFCCheckBox)fldDefaultCb).setName("fldDefaultCb");
fldDefaultCb.setSelected (false             );
fldDefaultCb.setText ("");
fldDefaultCb.setMnemonic ( 0x0);
// The action command 'CheckBox1' is also used by fldReadOnly, so the command string alone does not
// tell those two check boxes apart; fldRequired uses 'CheckBox'.
fldDefaultCb.setActionCommand ("CheckBox1");
fldDefaultCb.setRolloverEnabled (false            );
fldDefaultCb.setHorizontalAlignment( 2 );
fldDefaultCb.setHorizontalTextPosition( 11 );
fldDefaultCb.setVerticalAlignment( 0 );
fldDefaultCb.setVerticalTextPosition( 0 );
OWGridConstraints consfldDefaultCb = new OWGridConstraints();
consfldDefaultCb.row = 9;
consfldDefaultCb.column = 2;
consfldDefaultCb.rowspan = 1;
consfldDefaultCb.colspan = 1;
consfldDefaultCb.fill = 4;
consfldDefaultCb.anchor = 108;
consfldDefaultCb.insets.top = 0;
consfldDefaultCb.insets.left = 0;
consfldDefaultCb.insets.bottom = 0;
consfldDefaultCb.insets.right = 0;
consfldDefaultCb.preferredHeight = 24;
consfldDefaultCb.preferredWidth = 83;
((OWPanel)editor).add((OWFCCheckBox)fldDefaultCb, consfldDefaultCb);
// The default picker is placed in the same row 9 cell as fldDefaultCb and fldDefaultTxt, with the
// same 3-pixel insets as the text input.
fldDefaultPl = new OWGDataWidget ();
((OWGDataWidget)fldDefaultPl).setName("fldDefaultPl");
fldDefaultPl.setFloatable(true               );
fldDefaultPl.setSort(0);
fldDefaultPl.setClip(0);
fldDefaultPl.setLines(0                            );
fldDefaultPl.setAutoResizeMode(0             );
fldDefaultPl.setSelectionMode(0           );
fldDefaultPl.setCellHeightSpacing(6);
fldDefaultPl.setCellWidthSpacing(1);
fldDefaultPl.setRowSelectionAllowed(true     );
fldDefaultPl.setColSelectionAllowed(false    );
fldDefaultPl.setViewCount(6                        );
fldDefaultPl.setOrientation(0               );
fldDefaultPl.setStretch(0                    );
fldDefaultPl.setAutoToolTipPolicy(0          );
fldDefaultPl.setVerticalAlignment( 1            );
fldDefaultPl.setHorizontalAlignment( 2);
fldDefaultPl.setScrollToRow(-1) ;
fldDefaultPl.setSelectionBackground(new java.awt.Color( -3355393));
fldDefaultPl.setSelectionForeground(new java.awt.Color( -16777216));
fldDefaultPl.setLinesColor(new java.awt.Color( -6710887));
fldDefaultPl.setModel(fldDefaultPlStyleModel);
fldDefaultPl.setColumnHeaderModel(fldDefaultPlColHeaderStyleModel);
fldDefaultPl.setRowHeaderModel(fldDefaultPlRowHeaderStyleModel);
fldDefaultPl.setAutoRefresh(true             );
fldDefaultPl.setViewType( 7);
OWGridConstraints consfldDefaultPl = new OWGridConstraints();
consfldDefaultPl.row = 9;
consfldDefaultPl.column = 2;
consfldDefaultPl.rowspan = 1;
consfldDefaultPl.colspan = 1;
consfldDefaultPl.fill = 4;
consfldDefaultPl.anchor = 108;
consfldDefaultPl.insets.top = 3;
consfldDefaultPl.insets.left = 3;
consfldDefaultPl.insets.bottom = 0;
consfldDefaultPl.insets.right = 0;
consfldDefaultPl.preferredHeight = 25;
consfldDefaultPl.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldDefaultPl, consfldDefaultPl);
// The default text input is the third component in the row 9 input cell.
fldDefaultTxt = new OWFCTextField ();
((OWFCTextField)fldDefaultTxt).setName("fldDefaultTxt");
((OWFCTextField)fldDefaultTxt).setSelectAllOnTab(false);
((OWFCTextField)fldDefaultTxt).setSelectAllOnFocus(false             );
fldDefaultTxt.setText ("");
fldDefaultTxt.setEditable (true               );
// Each text input's mirror field starts with the same text as the widget, so getScreenData and
// setScreenData begin from matching values.
fldDefaultTxt_text = "";
OWGridConstraints consfldDefaultTxt = new OWGridConstraints();
consfldDefaultTxt.row = 9;
consfldDefaultTxt.column = 2;
consfldDefaultTxt.rowspan = 1;
consfldDefaultTxt.colspan = 1;
consfldDefaultTxt.fill = 4;
consfldDefaultTxt.anchor = 108;
consfldDefaultTxt.insets.top = 3;
consfldDefaultTxt.insets.left = 3;
consfldDefaultTxt.insets.bottom = 0;
consfldDefaultTxt.insets.right = 0;
consfldDefaultTxt.preferredHeight = 20;
consfldDefaultTxt.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldDefaultTxt, consfldDefaultTxt);
// False Value is the row 13 input, the last row that holds components.
fldFalseValue = new OWFCTextField ();
((OWFCTextField)fldFalseValue).setName("fldFalseValue");
((OWFCTextField)fldFalseValue).setSelectAllOnTab(false);
((OWFCTextField)fldFalseValue).setSelectAllOnFocus(false             );
fldFalseValue.setText ("");
fldFalseValue.setEditable (true               );
fldFalseValue_text = "";
OWGridConstraints consfldFalseValue = new OWGridConstraints();
// Row 13 is the lowest populated row; the 54-pixel row 14 below it stays empty.
consfldFalseValue.row = 13;
consfldFalseValue.column = 2;
consfldFalseValue.rowspan = 1;
consfldFalseValue.colspan = 1;
consfldFalseValue.fill = 4;
consfldFalseValue.anchor = 108;
consfldFalseValue.insets.top = 3;
consfldFalseValue.insets.left = 3;
consfldFalseValue.insets.bottom = 0;
consfldFalseValue.insets.right = 0;
consfldFalseValue.preferredHeight = 20;
consfldFalseValue.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldFalseValue, consfldFalseValue);
// The device filter picker sits in row 7, between the tool tip rows and the binding row.
fldFilter = new OWGDataWidget ();
((OWGDataWidget)fldFilter).setName("fldFilter");
fldFilter.setFloatable(true               );
fldFilter.setSort(0);
fldFilter.setClip(0);
fldFilter.setLines(0                            );
fldFilter.setAutoResizeMode(0             );
fldFilter.setSelectionMode(0           );
fldFilter.setCellHeightSpacing(6);
fldFilter.setCellWidthSpacing(1);
fldFilter.setRowSelectionAllowed(true     );
fldFilter.setColSelectionAllowed(false    );
fldFilter.setViewCount(6                        );
fldFilter.setOrientation(0               );
fldFilter.setStretch(0                    );
fldFilter.setAutoToolTipPolicy(0          );
fldFilter.setVerticalAlignment( 1            );
fldFilter.setHorizontalAlignment( 2);
fldFilter.setScrollToRow(-1) ;
fldFilter.setSelectionBackground(new java.awt.Color( -3355393));
fldFilter.setSelectionForeground(new java.awt.Color( -16777216));
fldFilter.setLinesColor(new java.awt.Color( -6710887));
fldFilter.setModel(fldFilterStyleModel);
fldFilter.setColumnHeaderModel(fldFilterColHeaderStyleModel);
fldFilter.setRowHeaderModel(fldFilterRowHeaderStyleModel);
fldFilter.setAutoRefresh(true             );
fldFilter.setViewType( 7);
OWGridConstraints consfldFilter = new OWGridConstraints();
consfldFilter.row = 7;
consfldFilter.column = 2;
consfldFilter.rowspan = 1;
consfldFilter.colspan = 1;
consfldFilter.fill = 4;
consfldFilter.anchor = 108;
consfldFilter.insets.top = 3;
consfldFilter.insets.left = 3;
consfldFilter.insets.bottom = 0;
consfldFilter.insets.right = 0;
consfldFilter.preferredHeight = 25;
consfldFilter.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldFilter, consfldFilter);
// The hint input is in row 4, directly below the label input.
fldHint = new OWFCTextField ();
((OWFCTextField)fldHint).setName("fldHint");
((OWFCTextField)fldHint).setSelectAllOnTab(false);
((OWFCTextField)fldHint).setSelectAllOnFocus(false             );
fldHint.setText ("");
fldHint.setEditable (true               );
fldHint_text = "";
OWGridConstraints consfldHint = new OWGridConstraints();
consfldHint.row = 4;
consfldHint.column = 2;
consfldHint.rowspan = 1;
consfldHint.colspan = 1;
consfldHint.fill = 4;
consfldHint.anchor = 108;
consfldHint.insets.top = 3;
consfldHint.insets.left = 3;
consfldHint.insets.bottom = 0;
consfldHint.insets.right = 0;
consfldHint.preferredHeight = 20;
consfldHint.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldHint, consfldHint);
// The ID input is in row 1, at the top of the editor grid.
fldID = new OWFCTextField ();
((OWFCTextField)fldID).setName("fldID");
((OWFCTextField)fldID).setSelectAllOnTab(false);
((OWFCTextField)fldID).setSelectAllOnFocus(false             );
fldID.setText ("");
fldID.setEditable (true               );
fldID_text = "";
OWGridConstraints consfldID = new OWGridConstraints();
consfldID.row = 1;
consfldID.column = 2;
consfldID.rowspan = 1;
consfldID.colspan = 1;
consfldID.fill = 4;
consfldID.anchor = 108;
consfldID.insets.top = 3;
consfldID.insets.left = 3;
consfldID.insets.bottom = 0;
consfldID.insets.right = 0;
consfldID.preferredHeight = 20;
consfldID.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldID, consfldID);
// The label input is in row 3, below the type picker in row 2.
fldLabel = new OWFCTextField ();
((OWFCTextField)fldLabel).setName("fldLabel");
((OWFCTextField)fldLabel).setSelectAllOnTab(false);
((OWFCTextField)fldLabel).setSelectAllOnFocus(false             );
fldLabel.setText ("");
fldLabel.setEditable (true               );
fldLabel_text = "";
OWGridConstraints consfldLabel = new OWGridConstraints();
consfldLabel.row = 3;
consfldLabel.column = 2;
consfldLabel.rowspan = 1;
consfldLabel.colspan = 1;
consfldLabel.fill = 4;
consfldLabel.anchor = 108;
consfldLabel.insets.top = 3;
consfldLabel.insets.left = 3;
consfldLabel.insets.bottom = 0;
consfldLabel.insets.right = 0;
consfldLabel.preferredHeight = 20;
consfldLabel.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldLabel, consfldLabel);
// fldOptions is placed in row 12, the same cell as fldTrueValue; setGUIDefaults starts it hidden.
fldOptions = new OWGDataWidget ();
((OWGDataWidget)fldOptions).setName("fldOptions");
fldOptions.setFloatable(true               );
fldOptions.setSort(0);
fldOptions.setClip(0);
fldOptions.setLines(0                            );
fldOptions.setAutoResizeMode(0             );
fldOptions.setSelectionMode(0           );
fldOptions.setCellHeightSpacing(6);
fldOptions.setCellWidthSpacing(1);
fldOptions.setRowSelectionAllowed(true     );
fldOptions.setColSelectionAllowed(false    );
fldOptions.setViewCount(6                        );
fldOptions.setOrientation(0               );
fldOptions.setStretch(0                    );
fldOptions.setAutoToolTipPolicy(0          );
fldOptions.setVerticalAlignment( 1            );
fldOptions.setHorizontalAlignment( 2);
fldOptions.setScrollToRow(-1) ;
fldOptions.setSelectionBackground(new java.awt.Color( -3355393));
fldOptions.setSelectionForeground(new java.awt.Color( -16777216));
fldOptions.setLinesColor(new java.awt.Color( -6710887));
fldOptions.setModel(fldOptionsStyleModel);
fldOptions.setColumnHeaderModel(fldOptionsColHeaderStyleModel);
fldOptions.setRowHeaderModel(fldOptionsRowHeaderStyleModel);
fldOptions.setAutoRefresh(true             );
fldOptions.setViewType( 7);
OWGridConstraints consfldOptions = new OWGridConstraints();
consfldOptions.row = 12;
consfldOptions.column = 2;
consfldOptions.rowspan = 1;
consfldOptions.colspan = 1;
consfldOptions.fill = 4;
consfldOptions.anchor = 108;
consfldOptions.insets.top = 3;
consfldOptions.insets.left = 3;
consfldOptions.insets.bottom = 0;
consfldOptions.insets.right = 0;
consfldOptions.preferredHeight = 25;
consfldOptions.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldOptions, consfldOptions);
// Read Only carries its own explanatory text and zero insets, filling the row 11 cell.
fldReadOnly = new OWFCCheckBox ();
((OWFCCheckBox)fldReadOnly).setName("fldReadOnly");
fldReadOnly.setSelected (false             );
fldReadOnly.setText ("select if data is just for display.");
fldReadOnly.setMnemonic ( 0x0);
fldReadOnly.setActionCommand ("CheckBox1");
fldReadOnly.setRolloverEnabled (false            );
fldReadOnly.setHorizontalAlignment( 2 );
fldReadOnly.setHorizontalTextPosition( 11 );
fldReadOnly.setVerticalAlignment( 0 );
fldReadOnly.setVerticalTextPosition( 0 );
OWGridConstraints consfldReadOnly = new OWGridConstraints();
consfldReadOnly.row = 11;
consfldReadOnly.column = 2;
consfldReadOnly.rowspan = 1;
consfldReadOnly.colspan = 1;
consfldReadOnly.fill = 4;
consfldReadOnly.anchor = 108;
consfldReadOnly.insets.top = 0;
consfldReadOnly.insets.left = 0;
consfldReadOnly.insets.bottom = 0;
consfldReadOnly.insets.right = 0;
consfldReadOnly.preferredHeight = 24;
consfldReadOnly.preferredWidth = 83;
((OWPanel)editor).add((OWFCCheckBox)fldReadOnly, consfldReadOnly);
// Required also carries its own text and zero insets, filling the row 10 cell.
fldRequired = new OWFCCheckBox ();
((OWFCCheckBox)fldRequired).setName("fldRequired");
fldRequired.setSelected (false             );
fldRequired.setText ("select if user is enter a value.");
fldRequired.setMnemonic ( 0x0);
fldRequired.setActionCommand ("CheckBox");
fldRequired.setRolloverEnabled (false            );
fldRequired.setHorizontalAlignment( 2 );
fldRequired.setHorizontalTextPosition( 11 );
fldRequired.setVerticalAlignment( 0 );
fldRequired.setVerticalTextPosition( 0 );
OWGridConstraints consfldRequired = new OWGridConstraints();
consfldRequired.row = 10;
consfldRequired.column = 2;
consfldRequired.rowspan = 1;
consfldRequired.colspan = 1;
consfldRequired.fill = 4;
consfldRequired.anchor = 108;
consfldRequired.insets.top = 0;
consfldRequired.insets.left = 0;
consfldRequired.insets.bottom = 0;
consfldRequired.insets.right = 0;
consfldRequired.preferredHeight = 24;
consfldRequired.preferredWidth = 83;
((OWPanel)editor).add((OWFCCheckBox)fldRequired, consfldRequired);
// The tool tip area has line wrapping off and keeps tab characters in its text, so it accepts
// multi-line input.
fldToolTip = new OWFCTextArea ();
((OWFCTextArea)fldToolTip).setName("fldToolTip");
((OWFCTextArea)fldToolTip).setSelectAllOnTab(false);
((OWFCTextArea)fldToolTip).setSelectAllOnFocus(false             );
((OWFCTextArea)fldToolTip).setLineWrap ( false);
((OWFCTextArea)fldToolTip).setUseTabChar (true               );
fldToolTip.setText ( "\n");
fldToolTip.setEditable (true               );
// The mirror starts as a single line break, the same value given to the widget just above.
fldToolTip_text = "\n";
OWGridConstraints consfldToolTip = new OWGridConstraints();
consfldToolTip.row = 5;
consfldToolTip.column = 2;
// A row span of 2 makes the tool tip cover rows 5 and 6, the only component spanning more than one
// row.
consfldToolTip.rowspan = 2;
consfldToolTip.colspan = 1;
consfldToolTip.fill = 4;
consfldToolTip.anchor = 108;
consfldToolTip.insets.top = 3;
consfldToolTip.insets.left = 3;
consfldToolTip.insets.bottom = 0;
consfldToolTip.insets.right = 0;
consfldToolTip.preferredHeight = 35;
consfldToolTip.preferredWidth = 57;
// The text area is wrapped in a JScrollPane and the scroll pane, not the area, is added to editor;
// setGUIDefaults therefore sets bounds on fldToolTipSCROLLPANE and needs it to exist already.
fldToolTipSCROLLPANE = new JScrollPane((OWFCTextArea)fldToolTip);
((OWPanel)editor).add(fldToolTipSCROLLPANE, consfldToolTip);
// fldTrueValue shares row 12 with fldOptions and is the one of the two left visible by
// setGUIDefaults.
fldTrueValue = new OWFCTextField ();
((OWFCTextField)fldTrueValue).setName("fldTrueValue");
((OWFCTextField)fldTrueValue).setSelectAllOnTab(false);
((OWFCTextField)fldTrueValue).setSelectAllOnFocus(false             );
fldTrueValue.setText ("");
fldTrueValue.setEditable (true               );
fldTrueValue_text = "";
OWGridConstraints consfldTrueValue = new OWGridConstraints();
consfldTrueValue.row = 12;
consfldTrueValue.column = 2;
consfldTrueValue.rowspan = 1;
consfldTrueValue.colspan = 1;
consfldTrueValue.fill = 4;
consfldTrueValue.anchor = 108;
consfldTrueValue.insets.top = 3;
consfldTrueValue.insets.left = 3;
consfldTrueValue.insets.bottom = 0;
consfldTrueValue.insets.right = 0;
consfldTrueValue.preferredHeight = 20;
consfldTrueValue.preferredWidth = 4;
((OWPanel)editor).add((OWFCTextField)fldTrueValue, consfldTrueValue);
// The type picker is in row 2, directly under the ID input.
fldType = new OWGDataWidget ();
((OWGDataWidget)fldType).setName("fldType");
fldType.setFloatable(true               );
fldType.setSort(0);
fldType.setClip(0);
fldType.setLines(0                            );
fldType.setAutoResizeMode(0             );
fldType.setSelectionMode(0           );
fldType.setCellHeightSpacing(6);
fldType.setCellWidthSpacing(1);
fldType.setRowSelectionAllowed(true     );
fldType.setColSelectionAllowed(false    );
fldType.setViewCount(6                        );
fldType.setOrientation(0               );
fldType.setStretch(0                    );
fldType.setAutoToolTipPolicy(0          );
fldType.setVerticalAlignment( 1            );
fldType.setHorizontalAlignment( 2);
fldType.setScrollToRow(-1) ;
fldType.setSelectionBackground(new java.awt.Color( -3355393));
fldType.setSelectionForeground(new java.awt.Color( -16777216));
fldType.setLinesColor(new java.awt.Color( -6710887));
fldType.setModel(fldTypeStyleModel);
fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
fldType.setAutoRefresh(true             );
fldType.setViewType( 7);
OWGridConstraints consfldType = new OWGridConstraints();
consfldType.row = 2;
consfldType.column = 2;
consfldType.rowspan = 1;
consfldType.colspan = 1;
consfldType.fill = 4;
consfldType.anchor = 108;
consfldType.insets.top = 3;
consfldType.insets.left = 3;
consfldType.insets.bottom = 0;
consfldType.insets.right = 0;
consfldType.preferredHeight = 25;
consfldType.preferredWidth = 31;
((OWPanel)editor).add((OWGDataWidget)fldType, consfldType);
// Label widgets get no text in this method; only the _text mirror is set here, and setGUIDefaults
// then gives the widget the same string.
lblBinding = new OWFCLabel ();
((OWFCLabel)lblBinding).setName("lblBinding");
lblBinding_text = "Binding";
OWGridConstraints conslblBinding = new OWGridConstraints();
conslblBinding.row = 8;
conslblBinding.column = 1;
conslblBinding.rowspan = 1;
conslblBinding.colspan = 1;
conslblBinding.fill = 4;
conslblBinding.anchor = 108;
conslblBinding.insets.top = 3;
// Labels use a 10-pixel left inset instead of 3, which places their text at x 10 inside the
// 115-pixel first column.
conslblBinding.insets.left = 10;
conslblBinding.insets.bottom = 0;
conslblBinding.insets.right = 0;
conslblBinding.preferredHeight = 16;
conslblBinding.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblBinding, conslblBinding);
lblDefault = new OWFCLabel ();
((OWFCLabel)lblDefault).setName("lblDefault");
lblDefault_text = "Default Value";
OWGridConstraints conslblDefault = new OWGridConstraints();
conslblDefault.row = 9;
conslblDefault.column = 1;
conslblDefault.rowspan = 1;
conslblDefault.colspan = 1;
conslblDefault.fill = 4;
conslblDefault.anchor = 108;
conslblDefault.insets.top = 3;
conslblDefault.insets.left = 10;
conslblDefault.insets.bottom = 0;
conslblDefault.insets.right = 0;
conslblDefault.preferredHeight = 16;
conslblDefault.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblDefault, conslblDefault);
lblFalseValue = new OWFCLabel ();
((OWFCLabel)lblFalseValue).setName("lblFalseValue");
lblFalseValue_text = "False Value";
OWGridConstraints conslblFalseValue = new OWGridConstraints();
conslblFalseValue.row = 13;
conslblFalseValue.column = 1;
conslblFalseValue.rowspan = 1;
conslblFalseValue.colspan = 1;
conslblFalseValue.fill = 4;
conslblFalseValue.anchor = 108;
conslblFalseValue.insets.top = 3;
conslblFalseValue.insets.left = 10;
conslblFalseValue.insets.bottom = 0;
conslblFalseValue.insets.right = 0;
conslblFalseValue.preferredHeight = 16;
conslblFalseValue.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblFalseValue, conslblFalseValue);
lblFilter = new OWFCLabel ();
((OWFCLabel)lblFilter).setName("lblFilter");
lblFilter_text = "Device Filter";
OWGridConstraints conslblFilter = new OWGridConstraints();
conslblFilter.row = 7;
conslblFilter.column = 1;
conslblFilter.rowspan = 1;
conslblFilter.colspan = 1;
conslblFilter.fill = 4;
conslblFilter.anchor = 108;
conslblFilter.insets.top = 3;
conslblFilter.insets.left = 10;
conslblFilter.insets.bottom = 0;
conslblFilter.insets.right = 0;
conslblFilter.preferredHeight = 16;
conslblFilter.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblFilter, conslblFilter);
lblHint = new OWFCLabel ();
((OWFCLabel)lblHint).setName("lblHint");
lblHint_text = "Hint";
OWGridConstraints conslblHint = new OWGridConstraints();
conslblHint.row = 4;
conslblHint.column = 1;
conslblHint.rowspan = 1;
conslblHint.colspan = 1;
conslblHint.fill = 4;
conslblHint.anchor = 108;
conslblHint.insets.top = 3;
conslblHint.insets.left = 10;
conslblHint.insets.bottom = 0;
conslblHint.insets.right = 0;
conslblHint.preferredHeight = 16;
conslblHint.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblHint, conslblHint);
lblID = new OWFCLabel ();
((OWFCLabel)lblID).setName("lblID");
lblID_text = "ID";
OWGridConstraints conslblID = new OWGridConstraints();
conslblID.row = 1;
conslblID.column = 1;
conslblID.rowspan = 1;
conslblID.colspan = 1;
conslblID.fill = 4;
conslblID.anchor = 108;
conslblID.insets.top = 3;
conslblID.insets.left = 10;
conslblID.insets.bottom = 0;
conslblID.insets.right = 0;
conslblID.preferredHeight = 16;
conslblID.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblID, conslblID);
lblLabel = new OWFCLabel ();
((OWFCLabel)lblLabel).setName("lblLabel");
lblLabel_text = "Label";
OWGridConstraints conslblLabel = new OWGridConstraints();
conslblLabel.row = 3;
conslblLabel.column = 1;
conslblLabel.rowspan = 1;
conslblLabel.colspan = 1;
conslblLabel.fill = 4;
conslblLabel.anchor = 108;
conslblLabel.insets.top = 3;
conslblLabel.insets.left = 10;
conslblLabel.insets.bottom = 0;
conslblLabel.insets.right = 0;
conslblLabel.preferredHeight = 16;
conslblLabel.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblLabel, conslblLabel);
// lblOptions and lblTrueValue both take row 12 of the label column, mirroring the shared input
// cell.
lblOptions = new OWFCLabel ();
((OWFCLabel)lblOptions).setName("lblOptions");
lblOptions_text = "Options";
OWGridConstraints conslblOptions = new OWGridConstraints();
conslblOptions.row = 12;
conslblOptions.column = 1;
conslblOptions.rowspan = 1;
conslblOptions.colspan = 1;
conslblOptions.fill = 4;
conslblOptions.anchor = 108;
conslblOptions.insets.top = 3;
conslblOptions.insets.left = 10;
conslblOptions.insets.bottom = 0;
conslblOptions.insets.right = 0;
conslblOptions.preferredHeight = 16;
conslblOptions.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblOptions, conslblOptions);
lblReadOnly = new OWFCLabel ();
((OWFCLabel)lblReadOnly).setName("lblReadOnly");
lblReadOnly_text = "Read Only";
OWGridConstraints conslblReadOnly = new OWGridConstraints();
conslblReadOnly.row = 11;
conslblReadOnly.column = 1;
conslblReadOnly.rowspan = 1;
conslblReadOnly.colspan = 1;
conslblReadOnly.fill = 4;
conslblReadOnly.anchor = 108;
conslblReadOnly.insets.top = 3;
conslblReadOnly.insets.left = 10;
conslblReadOnly.insets.bottom = 0;
conslblReadOnly.insets.right = 0;
conslblReadOnly.preferredHeight = 16;
conslblReadOnly.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblReadOnly, conslblReadOnly);
lblRequired = new OWFCLabel ();
((OWFCLabel)lblRequired).setName("lblRequired");
lblRequired_text = "Required";
OWGridConstraints conslblRequired = new OWGridConstraints();
conslblRequired.row = 10;
conslblRequired.column = 1;
conslblRequired.rowspan = 1;
conslblRequired.colspan = 1;
conslblRequired.fill = 4;
conslblRequired.anchor = 108;
conslblRequired.insets.top = 3;
conslblRequired.insets.left = 10;
conslblRequired.insets.bottom = 0;
conslblRequired.insets.right = 0;
conslblRequired.preferredHeight = 16;
conslblRequired.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblRequired, conslblRequired);
lblToolTip = new OWFCLabel ();
((OWFCLabel)lblToolTip).setName("lblToolTip");
lblToolTip_text = "Tool Tip";
OWGridConstraints conslblToolTip = new OWGridConstraints();
conslblToolTip.row = 5;
conslblToolTip.column = 1;
conslblToolTip.rowspan = 1;
conslblToolTip.colspan = 1;
conslblToolTip.fill = 4;
conslblToolTip.anchor = 108;
conslblToolTip.insets.top = 3;
conslblToolTip.insets.left = 10;
conslblToolTip.insets.bottom = 0;
conslblToolTip.insets.right = 0;
conslblToolTip.preferredHeight = 16;
conslblToolTip.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblToolTip, conslblToolTip);
// lblTrueValue shares row 12 with lblOptions and starts visible while lblOptions starts hidden.
lblTrueValue = new OWFCLabel ();
((OWFCLabel)lblTrueValue).setName("lblTrueValue");
lblTrueValue_text = "True Value";
OWGridConstraints conslblTrueValue = new OWGridConstraints();
conslblTrueValue.row = 12;
conslblTrueValue.column = 1;
conslblTrueValue.rowspan = 1;
conslblTrueValue.colspan = 1;
conslblTrueValue.fill = 4;
conslblTrueValue.anchor = 108;
conslblTrueValue.insets.top = 3;
conslblTrueValue.insets.left = 10;
conslblTrueValue.insets.bottom = 0;
conslblTrueValue.insets.right = 0;
conslblTrueValue.preferredHeight = 16;
conslblTrueValue.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblTrueValue, conslblTrueValue);
lblType = new OWFCLabel ();
((OWFCLabel)lblType).setName("lblType");
lblType_text = "Type";
OWGridConstraints conslblType = new OWGridConstraints();
conslblType.row = 2;
conslblType.column = 1;
conslblType.rowspan = 1;
conslblType.colspan = 1;
conslblType.fill = 4;
conslblType.anchor = 108;
conslblType.insets.top = 3;
conslblType.insets.left = 10;
conslblType.insets.bottom = 0;
conslblType.insets.right = 0;
conslblType.preferredHeight = 16;
conslblType.preferredWidth = 38;
((OWPanel)editor).add((OWFCLabel)lblType, conslblType);
// tableRef takes the Center of P2's border layout with useDefaultSize true, and setGUIDefaults
// gives it the 450 pixels left of editor's 325.
tableRef = new TableEditorJAVAGUI();
((TableEditorJAVAGUI)tableRef).setName("tableRef");
OWBorderConstraints constableRef = new OWBorderConstraints();
constableRef.position = "Center";
constableRef.useDefaultSize = true;
constableRef.preferredHeight = 20;
constableRef.preferredWidth = 20;
((OWPanel)P2).add((TableEditorJAVAGUI)tableRef, constableRef);

        // setGUIDefaults must run after every add above, since it dereferences each component
        // field and the scroll pane; post_onCreate comes after styling so it sees the finished
        // widgets.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies widget state into the mirror fields: text for the text inputs, the tool tip area and
     * every label, and both selection and text for the three check boxes. The five data widgets
     * and tableRef are not copied. The instance check runs before any widget is read.
     */
    public void getScreenData()
    {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        fldDefaultCb_selected = ( fldDefaultCb.isSelected() );
        fldDefaultCb_text = ( fldDefaultCb.getText() );
        fldDefaultTxt_text = ( fldDefaultTxt.getText() );
        fldFalseValue_text = ( fldFalseValue.getText() );
        fldHint_text = ( fldHint.getText() );
        fldID_text = ( fldID.getText() );
        fldLabel_text = ( fldLabel.getText() );
        fldReadOnly_selected = ( fldReadOnly.isSelected() );
        fldReadOnly_text = ( fldReadOnly.getText() );
        fldRequired_selected = ( fldRequired.isSelected() );
        fldRequired_text = ( fldRequired.getText() );
        fldToolTip_text = ( fldToolTip.getText() );
        fldTrueValue_text = ( fldTrueValue.getText() );
        lblBinding_text = ( lblBinding.getText() );
        lblDefault_text = ( lblDefault.getText() );
        lblFalseValue_text = ( lblFalseValue.getText() );
        lblFilter_text = ( lblFilter.getText() );
        lblHint_text = ( lblHint.getText() );
        lblID_text = ( lblID.getText() );
        lblLabel_text = ( lblLabel.getText() );
        lblOptions_text = ( lblOptions.getText() );
        lblReadOnly_text = ( lblReadOnly.getText() );
        lblRequired_text = ( lblRequired.getText() );
        lblToolTip_text = ( lblToolTip.getText() );
        lblTrueValue_text = ( lblTrueValue.getText() );
        lblType_text = ( lblType.getText() );
    }

    /**
     * Reverse of getScreenData in the same order. Because label texts are mirrored too, changing
     * lblHint_text, for example, shows on the label at the next call; an empty mirror clears its
     * widget's text.
     */
    public void setScreenData()
    {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        fldDefaultCb.setSelected(fldDefaultCb_selected);
        fldDefaultCb.setText(fldDefaultCb_text);
        fldDefaultTxt.setText(fldDefaultTxt_text);
        fldFalseValue.setText(fldFalseValue_text);
        fldHint.setText(fldHint_text);
        fldID.setText(fldID_text);
        fldLabel.setText(fldLabel_text);
        fldReadOnly.setSelected(fldReadOnly_selected);
        fldReadOnly.setText(fldReadOnly_text);
        fldRequired.setSelected(fldRequired_selected);
        fldRequired.setText(fldRequired_text);
        fldToolTip.setText(fldToolTip_text);
        fldTrueValue.setText(fldTrueValue_text);
        lblBinding.setText(lblBinding_text);
        lblDefault.setText(lblDefault_text);
        lblFalseValue.setText(lblFalseValue_text);
        lblFilter.setText(lblFilter_text);
        lblHint.setText(lblHint_text);
        lblID.setText(lblID_text);
        lblLabel.setText(lblLabel_text);
        lblOptions.setText(lblOptions_text);
        lblReadOnly.setText(lblReadOnly_text);
        lblRequired.setText(lblRequired_text);
        lblToolTip.setText(lblToolTip_text);
        lblTrueValue.setText(lblTrueValue_text);
        lblType.setText(lblType_text);
    }

    /**
     * Depth-first walk over pComps. A component that is an IOWRuntimeForm receives this form's
     * controller and starts its own listeners, and its children are not walked from here; any
     * other Container is searched recursively. Runtime forms found this way must also be
     * OWFCParentPanel instances, or the cast throws a ClassCastException that ends the walk. An
     * empty array does nothing.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        for (int cnt = 0; cnt < pComps.length; cnt ++) 
        {
            if (pComps[cnt] instanceof IOWRuntimeForm) 
            {
                ((OWFCParentPanel)pComps[cnt]).setFormController(getFormController(), true);
                ((OWFCParentPanel)pComps[cnt]).initListeners();
            }
            else if (pComps[cnt] instanceof Container) 
            {
                // Plain containers such as editor and P2 are descended into, which is how runtime
                // forms nested inside them are reached.
                initAllCompsListeners(((Container)pComps[cnt]).getComponents());
            }
        }
    }

    /**
     * Superclass listeners start first, then the direct children of this form are walked; an
     * exception from any child ends the walk and propagates to the caller.
     */
    public void initListeners() throws Exception
    {
        super.initListeners();
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }

    /**
     * Stores the flag as given; no other state changes.
     */
    public void setReference(boolean pIsReference)
    {
        isReference = pIsReference;
    }

    public boolean getReference()
    {
        return isReference;
    }

    /**
     * The controller is handed over through the OWFCParentPanel cast, but the stop call goes
     * through IOWRuntimeForm. An exception from one child ends the walk, so later siblings are not
     * stopped, and onClose catches it.
     */
    private void stopAllCompsListeners(Component[] pComps) throws Exception
    {
        for (int cnt = 0; cnt < pComps.length; cnt ++) 
        {
            if (pComps[cnt] instanceof IOWRuntimeForm) 
            {
                ((OWFCParentPanel)pComps[cnt]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)pComps[cnt]).stopListeners();
            }
            else if (pComps[cnt] instanceof Container) 
            {
                stopAllCompsListeners(((Container)pComps[cnt]).getComponents());
            }
        }
    }

    /**
     * The component tree is walked the same way initListeners walks it. Each child form is handed
     * this form's controller again before it is asked to stop.
     */
    public void stopListeners() throws Exception
    {
        // Superclass listeners are stopped before the children, the same order initListeners uses
        // to start them.
        super.stopListeners();
        
        Component[] comps = getComponents();
        
        stopAllCompsListeners(comps);
    }

    /**
     * Fixed at 390 by 100 regardless of content or form size; it matches the preferred size given
     * in P2's grid constraints, not the 775 by 366 the form is laid out at.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension (390, 100);
    }

    /**
     * Finds the component by the name given with setName in onCreate, for example 'fldHint',
     * searching this container. An unknown name throws an Exception that names it instead of
     * returning null; reading the property is left to OWReflectionUtil.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }

    /**
     * Same lookup and same Exception on an unknown name as getGUIPropertyValue; pPropertyValue is
     * handed to OWReflectionUtil as given, with no conversion in this class.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }

    /**
     * Same lookup; pMethodName and the single pParam go to OWReflectionUtil.invokeComponentMethod,
     * and its result is returned unchanged.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }


    /**
     * pName is not consulted; every call returns a new empty Vector.
     */
    public Vector readModel(String pName)
    {
        Vector retVec = new Vector();
        
        
        return retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object obj = null;

        
    }


}
