/*
 * Builds and runs a Swing editor screen for device models: a reference table fills the top of an
 * outer panel, and a grid of labelled fields with a Lookup button sits below it. Every constructor
 * calls onCreate, which creates and arranges the widget tree and then calls setGUIDefaults to
 * apply each widget's appearance and starting text. getScreenData and setScreenData copy values
 * between the widgets and inherited mirror fields, in opposite directions. Each lifecycle method
 * wraps checkComponentInstancesForReferencePanel between its pre_ and post_ hooks. Starting and
 * stopping listeners walks the component tree and passes this form's controller to each embedded
 * form. The Lookup button sends the "lookupTrg" trigger through the controller, or through
 * handleTrigger when there is no controller, and three helpers reach any named widget by
 * reflection.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Creates, arranges, styles and copies the models editor widgets. The widget fields, their mirror
 * fields, the title and the hook methods it calls are inherited, so this class builds on state it
 * does not declare.
 */
public class ModelsPanelJAVAGUI extends ModelsPanelGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Backing value for setReference and getReference. It starts false, and only setReference
   * changes it.
   */
  boolean isReference = false;

  // constructors 

  public ModelsPanelJAVAGUI() {
    // The whole component tree is built during construction. Any exception is printed and rethrown
    // as a RuntimeException that names the concrete class, so a caller never receives a half-built
    // form.
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public ModelsPanelJAVAGUI(String pId) {
    // The identifier is handed to the superclass before onCreate runs, so whatever the superclass
    // sets from it already exists while the widgets are built.
    super(pId);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public ModelsPanelJAVAGUI(Hashtable pFormProps) {
    // The property table goes to the superclass first. onCreate then builds on top of it, with the
    // same failure handling as the other constructors.
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    // Each call wraps the given work in a new thread object. Nothing is cached between calls.
    return new OWFormThread(pWork);
  }

  @Override
  public int getFormType() {
    // Returns the same constant for every instance, whatever the form's state.
    return 1;
  }

  @Override
  public void onShow() {
    // The pre hook runs before the title is applied, so a pre hook that assigns P1_title changes
    // the title the user sees.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // onCreate sets P1_title to an empty string, so the title stays empty unless something assigns
    // it before the form is shown.
    this.setTitle(P1_title);
    post_onShow();
  }

  @Override
  public void onClose() {
    // The pre hook sees the form before the inherited close logic runs. The post hook runs only
    // after listeners have been stopped.
    pre_onClose();
    //the following line of code guarantees execution of any inherited behaviour
    //in generic form 
    super.onClose();
    // Here the reference check comes after the superclass close. In the other lifecycle methods it
    // comes straight after the pre hook.
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      // A failure while stopping listeners is printed and swallowed, so post_onClose still runs
      // and the close completes.
      stopListeners();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    
    post_onClose();
  }

  public void onVisible() {
    // Only the hooks and the reference check run here. No widget changes when the form becomes
    // visible.
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // Both busy calls are guarded because the form may have no controller. When one exists, busy
    // is raised and cleared again before post_onActivate runs.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    //show the busy state... and the form is busy

    //do not show the busy state... and the form is no longer busy
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate() {
    // Same shape as onVisible: the hooks around the reference check, and nothing else.
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  @Override
  public void onInit() {
    // The pre hook runs before the inherited init. The reference check and the post hook run after
    // it.
    pre_onInit();
    //the following line of code guarantees execution of any inherited behaviour
    //in generic form
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Applies each widget's design-time name, bounds, colours, font, flags and starting text. In
   * this class it is called once, at the end of onCreate, and it relies on every widget already
   * having been created there.
   */
  public void setGUIDefaults() {
    //defines the default values of all the components of the form
    //the default values of the items are based on the design time property values
    pre_setGUIDefaults();
    // The check runs before any widget is touched, so it sees the widgets exactly as onCreate left
    // them.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWPanel)P2).setBorderTitle("");
    ((OWPanel)P2).setBorderVisible(true);
    ((OWPanel)P2).setPreferredSize(new Dimension(610,369));
    ((OWPanel)P2).setName("P2");
    ((OWPanel)P2).setBounds(new Rectangle(0,0,610,369));
    // Containers and labels get tab index -1, while the input widgets and the button get 0. P2's
    // bounds of 610 by 369 match the single cell of the form's outer grid.
    P2.setTabIndex(-1);
    OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(P2, new ColorUIResource(0xeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWPanel)editor).setBorderTitle("");
    ((OWPanel)editor).setBorderVisible(true);
    ((OWPanel)editor).setPreferredSize(new Dimension(610,250));
    ((OWPanel)editor).setName("editor");
    ((OWPanel)editor).setBounds(new Rectangle(0,119,610,250));
    // The editor sits in P2's south and is 250 high. It therefore starts at y = 369 - 250 = 119
    // inside the 369-high P2.
    editor.setTabIndex(-1);
    OWThemeUtility.setForeground(editor, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(editor, new ColorUIResource(0xeeeeee));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor, new Font("Dialog.plain", Font.PLAIN, 12));
    // This matches the Label1_text value that onCreate assigns. setScreenData later replaces it
    // with whatever Label1_text holds at that time.
    Label1.setText("*Must reregister the driver and restart the appserver to apply changes!");
    ((OWFCLabel)Label1).setHorizontalAlignment(2);
    ((OWFCLabel)Label1).setVerticalAlignment(1);
    ((OWFCLabel)Label1).setDisplayedMnemonic(0);
    ((OWFCLabel)Label1).setHorizontalTextPosition(11);
    ((OWFCLabel)Label1).setVerticalTextPosition(0);
    ((OWFCLabel)Label1).setName("Label1");
    ((OWFCLabel)Label1).setBounds(new Rectangle(10,234,400,16));
    // Label1's bounds follow the editor grid. x is its left inset of 10. y is rows 1-9 (7 × 24 +
    // 32 + 24 = 224) plus the top inset of 10, giving 234. Width is columns 1-2 (150 + 260 = 410)
    // minus 10, giving 400. Height is the 26-high row 10 minus 10, giving 16.
    Label1.setTabIndex(-1);
    // Label1 is the only label here with a non-black foreground and a bold 10-point font.
    OWThemeUtility.setForeground(Label1, new ColorUIResource(0xff3366));
    OWThemeUtility.setBackground(Label1, new ColorUIResource(0xcccccc));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    OWThemeUtility.setFont(Label1, new Font("Dialog.bold", Font.BOLD, 10));
    ((OWFCButton2)btnLookup).setName("btnLookup");
    ((OWFCButton2)btnLookup).setBounds(new Rectangle(413,75,94,18));
    // The bounds match btnLookup's grid cell. Column 3 starts at 150 + 260 = 410, and the inset of
    // 3 gives x 413. Row 4 starts at 3 × 24 = 72, giving y 75. The 3-pixel insets on both sides
    // leave width 100 - 6 = 94 and height 24 - 6 = 18.
    btnLookup.setTabIndex(0);
    OWThemeUtility.setForeground(btnLookup, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnLookup, new ColorUIResource(0xeeeeee));
    btnLookup.setEnabled(true);
    btnLookup.setAllowDrop(false);
    btnLookup.setAllowDrag(false);
    btnLookup.setVisible(true);
    btnLookup.setOpaque(true);
    OWThemeUtility.setFont(btnLookup, new Font("Dialog.bold", Font.BOLD, 12));
    ((OWFCCheckBox)fldDoNotDisplay).setName("fldDoNotDisplay");
    ((OWFCCheckBox)fldDoNotDisplay).setBounds(new Rectangle(150,48,360,24));
    fldDoNotDisplay.setToolTipText("Select this if you do not want to expose this model to the user in about box.");
    // fldDoNotDisplay has zero insets and spans columns 2 and 3. So it starts at x 150 and y 48
    // (two 24-high rows), and it is 260 + 100 = 360 wide and the full 24 high.
    fldDoNotDisplay.setTabIndex(0);
    OWThemeUtility.setForeground(fldDoNotDisplay, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldDoNotDisplay, new ColorUIResource(0xcccccc));
    fldDoNotDisplay.setEnabled(true);
    fldDoNotDisplay.setAllowDrop(false);
    fldDoNotDisplay.setAllowDrag(false);
    fldDoNotDisplay.setVisible(true);
    fldDoNotDisplay.setOpaque(false);
    OWThemeUtility.setFont(fldDoNotDisplay, new Font("Dialog.italic", Font.ITALIC, 11));
    // Starts unselected, as in onCreate. setScreenData replaces this with
    // fldDoNotDisplay_selected.
    fldDoNotDisplay.setSelected(false);
    fldEntityId.setOnMouseClick("");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    fldEntityId.setOnMouseClick("");
    fldEntityId.setOnMouseDoubleClick("");
    fldEntityId.setOnMousePopup("");
    ((OWGDataWidget)fldEntityId).setName("fldEntityId");
    ((OWGDataWidget)fldEntityId).setBounds(new Rectangle(153,99,257,21));
    fldEntityId.setToolTipText("Entity device type used by Redcell for the Network Element");
    // Row 5 starts at 4 × 24 = 96, and the top inset of 3 gives y 99. Column 2 starts at 150,
    // giving x 153. With no right or bottom inset, the size is 260 - 3 = 257 by 24 - 3 = 21.
    fldEntityId.setTabIndex(0);
    OWThemeUtility.setForeground(fldEntityId, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldEntityId, new ColorUIResource(0xeeeeee));
    fldEntityId.setEnabled(true);
    fldEntityId.setAllowDrop(false);
    fldEntityId.setAllowDrag(false);
    fldEntityId.setVisible(true);
    fldEntityId.setOpaque(true);
    OWThemeUtility.setFont(fldEntityId, new Font("Dialog.plain", Font.PLAIN, 12));
    fldEntityId.setViewType(7);
    ((OWFCTextField)fldEqClass).setSelectAllOnTab(false);
    ((OWFCTextField)fldEqClass).setSelectAllOnFocus(false);
    // The text starts empty. Any value the user should see is written back by setScreenData from
    // fldEqClass_text.
    fldEqClass.setText("");
    fldEqClass.setEditable(true);
    ((OWFCTextField)fldEqClass).setName("fldEqClass");
    ((OWFCTextField)fldEqClass).setBounds(new Rectangle(153,203,257,21));
    fldEqClass.setToolTipText("Used with Legacy Drivers only - Redcell Equipment Class Name");
    // Row 9 comes after seven 24-high rows and the 32-high row 8: 168 + 32 = 200. Adding the inset
    // of 3 gives y 203.
    fldEqClass.setTabIndex(0);
    OWThemeUtility.setForeground(fldEqClass, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldEqClass, new ColorUIResource(0xffffff));
    fldEqClass.setEnabled(true);
    fldEqClass.setAllowDrop(false);
    fldEqClass.setAllowDrag(false);
    fldEqClass.setVisible(true);
    fldEqClass.setOpaque(true);
    OWThemeUtility.setFont(fldEqClass, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField)fldID).setSelectAllOnTab(false);
    ((OWFCTextField)fldID).setSelectAllOnFocus(false);
    fldID.setText("");
    fldID.setEditable(true);
    ((OWFCTextField)fldID).setName("fldID");
    ((OWFCTextField)fldID).setBounds(new Rectangle(153,3,257,21));
    fldID.setToolTipText("The model name used by Redcell for the Network Element");
    // Row 1 starts at 0, so y is just the top inset of 3. The size is the usual 257 by 21 for a
    // field in column 2.
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldID, new ColorUIResource(0xffffff));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID, new Font("Dialog.plain", Font.PLAIN, 12));
    fldIcon.setOnMouseClick("");
    fldIcon.setOnMouseDoubleClick("");
    fldIcon.setOnMousePopup("");
    fldIcon.setOnMouseClick("");
    fldIcon.setOnMouseDoubleClick("");
    fldIcon.setOnMousePopup("");
    ((OWGDataWidget)fldIcon).setName("fldIcon");
    ((OWGDataWidget)fldIcon).setBounds(new Rectangle(153,171,257,29));
    // Row 8 is the 32-high row starting at 168. That gives y 171 and height 32 - 3 = 29, which
    // makes fldIcon taller than the other fields.
    fldIcon.setTabIndex(0);
    OWThemeUtility.setForeground(fldIcon, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldIcon, new ColorUIResource(0xeeeeee));
    fldIcon.setEnabled(true);
    fldIcon.setAllowDrop(false);
    fldIcon.setAllowDrag(false);
    fldIcon.setVisible(true);
    fldIcon.setOpaque(true);
    OWThemeUtility.setFont(fldIcon, new Font("Dialog.bold", Font.BOLD, 12));
    fldIcon.setViewType(7);
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setBounds(new Rectangle(153,27,257,21));
    fldName.setToolTipText("The model name used by Redcell for the Network Element");
    // Row 2 starts at 24, so y is 24 + 3 = 27.
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldName, new ColorUIResource(0xffffff));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField)fldRtmClass).setSelectAllOnTab(false);
    ((OWFCTextField)fldRtmClass).setSelectAllOnFocus(false);
    fldRtmClass.setText("");
    fldRtmClass.setEditable(true);
    ((OWFCTextField)fldRtmClass).setName("fldRtmClass");
    ((OWFCTextField)fldRtmClass).setBounds(new Rectangle(153,123,257,21));
    fldRtmClass.setToolTipText("Right to Manage Class name - auto populated");
    // Row 6 starts at 5 × 24 = 120, so y is 123.
    fldRtmClass.setTabIndex(0);
    OWThemeUtility.setForeground(fldRtmClass, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldRtmClass, new ColorUIResource(0xffffff));
    fldRtmClass.setEnabled(true);
    fldRtmClass.setAllowDrop(false);
    fldRtmClass.setAllowDrag(false);
    fldRtmClass.setVisible(true);
    fldRtmClass.setOpaque(true);
    OWThemeUtility.setFont(fldRtmClass, new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField)fldSysObjId).setSelectAllOnTab(false);
    ((OWFCTextField)fldSysObjId).setSelectAllOnFocus(false);
    fldSysObjId.setText("");
    fldSysObjId.setEditable(true);
    ((OWFCTextField)fldSysObjId).setName("fldSysObjId");
    ((OWFCTextField)fldSysObjId).setBounds(new Rectangle(153,75,257,21));
    fldSysObjId.setToolTipText("The SNMP sysObjectId for this specific model");
    // Row 4 starts at 72, so y is 75. This is the same row as btnLookup, which sits to its right.
    fldSysObjId.setTabIndex(0);
    OWThemeUtility.setForeground(fldSysObjId, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldSysObjId, new ColorUIResource(0xffffff));
    fldSysObjId.setEnabled(true);
    fldSysObjId.setAllowDrop(false);
    fldSysObjId.setAllowDrag(false);
    fldSysObjId.setVisible(true);
    fldSysObjId.setOpaque(true);
    OWThemeUtility.setFont(fldSysObjId, new Font("Dialog.plain", Font.PLAIN, 12));
    fldType.setOnMouseClick("");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    fldType.setOnMouseClick("");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    ((OWGDataWidget)fldType).setName("fldType");
    ((OWGDataWidget)fldType).setBounds(new Rectangle(153,147,257,21));
    fldType.setToolTipText("Redcell Equipment Type used to classify the Network Element");
    // Row 7 starts at 6 × 24 = 144, so y is 147.
    fldType.setTabIndex(0);
    OWThemeUtility.setForeground(fldType, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(fldType, new ColorUIResource(0xeeeeee));
    fldType.setEnabled(true);
    fldType.setAllowDrop(false);
    fldType.setAllowDrag(false);
    fldType.setVisible(true);
    fldType.setOpaque(true);
    OWThemeUtility.setFont(fldType, new Font("Dialog.plain", Font.PLAIN, 12));
    fldType.setViewType(7);
    // Each label's text here equals the mirror value that onCreate assigns for that label.
    lblDoNotDisplay.setText("Do Not Display");
    ((OWFCLabel)lblDoNotDisplay).setHorizontalAlignment(2);
    ((OWFCLabel)lblDoNotDisplay).setVerticalAlignment(0);
    ((OWFCLabel)lblDoNotDisplay).setDisplayedMnemonic(0);
    ((OWFCLabel)lblDoNotDisplay).setHorizontalTextPosition(11);
    ((OWFCLabel)lblDoNotDisplay).setVerticalTextPosition(0);
    ((OWFCLabel)lblDoNotDisplay).setName("lblDoNotDisplay");
    ((OWFCLabel)lblDoNotDisplay).setBounds(new Rectangle(10,51,140,21));
    lblDoNotDisplay.setToolTipText("Select this if you do not want to expose this model to the user in about box.");
    // Labels use a left inset of 10 and a top inset of 3. This gives x 10 and width 150 - 10 =
    // 140. lblDoNotDisplay is at y 48 + 3 = 51, while the checkbox beside it has zero insets and
    // starts at y 48.
    lblDoNotDisplay.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDoNotDisplay, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblDoNotDisplay, new ColorUIResource(0xcccccc));
    lblDoNotDisplay.setEnabled(true);
    lblDoNotDisplay.setAllowDrop(false);
    lblDoNotDisplay.setAllowDrag(false);
    lblDoNotDisplay.setVisible(true);
    lblDoNotDisplay.setOpaque(false);
    OWThemeUtility.setFont(lblDoNotDisplay, new Font("Dialog.plain", Font.PLAIN, 12));
    lblEntityId.setText("Entity Type");
    ((OWFCLabel)lblEntityId).setHorizontalAlignment(2);
    ((OWFCLabel)lblEntityId).setVerticalAlignment(0);
    ((OWFCLabel)lblEntityId).setDisplayedMnemonic(0);
    ((OWFCLabel)lblEntityId).setHorizontalTextPosition(11);
    ((OWFCLabel)lblEntityId).setVerticalTextPosition(0);
    ((OWFCLabel)lblEntityId).setName("lblEntityId");
    ((OWFCLabel)lblEntityId).setBounds(new Rectangle(10,99,140,21));
    // Same row as fldEntityId: y 99, height 21.
    lblEntityId.setTabIndex(-1);
    OWThemeUtility.setForeground(lblEntityId, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblEntityId, new ColorUIResource(0xcccccc));
    lblEntityId.setEnabled(true);
    lblEntityId.setAllowDrop(false);
    lblEntityId.setAllowDrag(false);
    lblEntityId.setVisible(true);
    lblEntityId.setOpaque(false);
    OWThemeUtility.setFont(lblEntityId, new Font("Dialog.plain", Font.PLAIN, 12));
    lblEqClass.setText("Equipment Class");
    ((OWFCLabel)lblEqClass).setHorizontalAlignment(2);
    ((OWFCLabel)lblEqClass).setVerticalAlignment(0);
    ((OWFCLabel)lblEqClass).setDisplayedMnemonic(0);
    ((OWFCLabel)lblEqClass).setHorizontalTextPosition(11);
    ((OWFCLabel)lblEqClass).setVerticalTextPosition(0);
    ((OWFCLabel)lblEqClass).setName("lblEqClass");
    ((OWFCLabel)lblEqClass).setBounds(new Rectangle(10,203,140,21));
    lblEqClass.setTabIndex(-1);
    OWThemeUtility.setForeground(lblEqClass, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblEqClass, new ColorUIResource(0xcccccc));
    lblEqClass.setEnabled(true);
    lblEqClass.setAllowDrop(false);
    lblEqClass.setAllowDrag(false);
    lblEqClass.setVisible(true);
    lblEqClass.setOpaque(false);
    OWThemeUtility.setFont(lblEqClass, new Font("Dialog.plain", Font.PLAIN, 12));
    lblID.setText("Identifier");
    ((OWFCLabel)lblID).setHorizontalAlignment(2);
    ((OWFCLabel)lblID).setVerticalAlignment(0);
    ((OWFCLabel)lblID).setDisplayedMnemonic(0);
    ((OWFCLabel)lblID).setHorizontalTextPosition(11);
    ((OWFCLabel)lblID).setVerticalTextPosition(0);
    ((OWFCLabel)lblID).setName("lblID");
    ((OWFCLabel)lblID).setBounds(new Rectangle(10,3,140,21));
    lblID.setToolTipText("A unique identifier used to reference this model.");
    // Row 1 label: y 3, matching fldID.
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblID, new ColorUIResource(0xcccccc));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID, new Font("Dialog.plain", Font.PLAIN, 12));
    lblIcon.setText("Icon");
    ((OWFCLabel)lblIcon).setHorizontalAlignment(2);
    ((OWFCLabel)lblIcon).setVerticalAlignment(0);
    ((OWFCLabel)lblIcon).setDisplayedMnemonic(0);
    ((OWFCLabel)lblIcon).setHorizontalTextPosition(11);
    ((OWFCLabel)lblIcon).setVerticalTextPosition(0);
    ((OWFCLabel)lblIcon).setName("lblIcon");
    ((OWFCLabel)lblIcon).setBounds(new Rectangle(10,171,140,29));
    // Row 8 label: it takes the same 29 height as fldIcon because row 8 is 32 high.
    lblIcon.setTabIndex(-1);
    OWThemeUtility.setForeground(lblIcon, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblIcon, new ColorUIResource(0xcccccc));
    lblIcon.setEnabled(true);
    lblIcon.setAllowDrop(false);
    lblIcon.setAllowDrag(false);
    lblIcon.setVisible(true);
    lblIcon.setOpaque(false);
    OWThemeUtility.setFont(lblIcon, new Font("Dialog.plain", Font.PLAIN, 12));
    lblName.setText("Model Name");
    ((OWFCLabel)lblName).setHorizontalAlignment(2);
    ((OWFCLabel)lblName).setVerticalAlignment(0);
    ((OWFCLabel)lblName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblName).setHorizontalTextPosition(11);
    ((OWFCLabel)lblName).setVerticalTextPosition(0);
    ((OWFCLabel)lblName).setName("lblName");
    ((OWFCLabel)lblName).setBounds(new Rectangle(10,27,140,21));
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(0xcccccc));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.plain", Font.PLAIN, 12));
    lblSysObjId.setText("Sys Object ID");
    ((OWFCLabel)lblSysObjId).setHorizontalAlignment(2);
    ((OWFCLabel)lblSysObjId).setVerticalAlignment(0);
    ((OWFCLabel)lblSysObjId).setDisplayedMnemonic(0);
    ((OWFCLabel)lblSysObjId).setHorizontalTextPosition(11);
    ((OWFCLabel)lblSysObjId).setVerticalTextPosition(0);
    ((OWFCLabel)lblSysObjId).setName("lblSysObjId");
    ((OWFCLabel)lblSysObjId).setBounds(new Rectangle(10,75,140,21));
    lblSysObjId.setTabIndex(-1);
    OWThemeUtility.setForeground(lblSysObjId, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblSysObjId, new ColorUIResource(0xcccccc));
    lblSysObjId.setEnabled(true);
    lblSysObjId.setAllowDrop(false);
    lblSysObjId.setAllowDrag(false);
    lblSysObjId.setVisible(true);
    lblSysObjId.setOpaque(false);
    OWThemeUtility.setFont(lblSysObjId, new Font("Dialog.plain", Font.PLAIN, 12));
    lblTrmClass.setText("RTM Class");
    ((OWFCLabel)lblTrmClass).setHorizontalAlignment(2);
    ((OWFCLabel)lblTrmClass).setVerticalAlignment(0);
    ((OWFCLabel)lblTrmClass).setDisplayedMnemonic(0);
    ((OWFCLabel)lblTrmClass).setHorizontalTextPosition(11);
    ((OWFCLabel)lblTrmClass).setVerticalTextPosition(0);
    ((OWFCLabel)lblTrmClass).setName("lblTrmClass");
    ((OWFCLabel)lblTrmClass).setBounds(new Rectangle(10,123,140,21));
    lblTrmClass.setTabIndex(-1);
    OWThemeUtility.setForeground(lblTrmClass, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblTrmClass, new ColorUIResource(0xcccccc));
    lblTrmClass.setEnabled(true);
    lblTrmClass.setAllowDrop(false);
    lblTrmClass.setAllowDrag(false);
    lblTrmClass.setVisible(true);
    lblTrmClass.setOpaque(false);
    OWThemeUtility.setFont(lblTrmClass, new Font("Dialog.plain", Font.PLAIN, 12));
    lblType.setText("Equipment Type");
    ((OWFCLabel)lblType).setHorizontalAlignment(2);
    ((OWFCLabel)lblType).setVerticalAlignment(0);
    ((OWFCLabel)lblType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblType).setHorizontalTextPosition(11);
    ((OWFCLabel)lblType).setVerticalTextPosition(0);
    ((OWFCLabel)lblType).setName("lblType");
    ((OWFCLabel)lblType).setBounds(new Rectangle(10,147,140,21));
    lblType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblType, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(lblType, new ColorUIResource(0xcccccc));
    lblType.setEnabled(true);
    lblType.setAllowDrop(false);
    lblType.setAllowDrag(false);
    lblType.setVisible(true);
    lblType.setOpaque(false);
    OWThemeUtility.setFont(lblType, new Font("Dialog.plain", Font.PLAIN, 12));
    ((TableEditorJAVAGUI)tableRef).setPreferredSize(new Dimension(610,119));
    ((TableEditorJAVAGUI)tableRef).setName("tableRef");
    ((TableEditorJAVAGUI)tableRef).setBounds(new Rectangle(0,0,610,119));
    // tableRef fills P2's centre, which is what the south editor leaves: 369 - 250 = 119 high
    // across the full 610 width, starting at the top.
    tableRef.setTabIndex(-1);
    OWThemeUtility.setForeground(tableRef, new ColorUIResource(0x333333));
    OWThemeUtility.setBackground(tableRef, new ColorUIResource(0xeeeeee));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", Font.PLAIN, 12));
    // The post hook runs after every widget has its defaults, so any value it sets overrides them.
    post_setGUIDefaults();
  }

  /**
   * Rebuilds the form's content from scratch and is called by every constructor. P2 fills the
   * outer grid and uses a border layout, with editor in the south and tableRef in the centre.
   * editor holds a 10-row, 4-column grid of labels and fields. The method ends with setGUIDefaults
   * and then post_onCreate, so the post hook sees fully styled widgets.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // Removes any children already present before the tree is rebuilt, so a second call does not
    // add duplicates.
    removeAll();
    // The size comes from the inherited form width and height getters, not from the 610 by 369
    // grid sizes below.
    setSize(super.getFormWidth(),super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // A grid with one row and one column, sized 369 by 610, which P2 alone fills. Rows and columns
    // are numbered from 1, as P2's constraints show.
    _layout.addRow(new Double("369"),true);
    _layout.addColumn(new Double("610"),true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try {
      // Theme errors are printed and ignored. A failure here leaves the default background but
      // does not stop the form from being built.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(0xcecece));
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    // Names given with setName are the ones the name lookup in getGUIPropertyValue,
    // setGUIPropertyValue and callGUIMethod searches for. Renaming a widget changes what callers
    // must pass.
    this.setName("P1");
    this.P1_title = "";
    //creation of object of class: P2
    this.P2 = new com.obviro.common.widget.components.OWPanel();
    ((OWPanel)P2).setName("P2");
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
    // These 100 by 390 preferred values equal the size that getPreferredSize returns.
    _P2Constraints.preferredHeight = 100;
    _P2Constraints.preferredWidth = 390;
    // P2 places its two children by border position: "South" for editor and "Center" for tableRef.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel)P2).setLayout(P2_layout);
    this.add((OWPanel)P2,_P2Constraints);
    //creation of object of class: editor
    this.editor = new com.obviro.common.widget.components.OWPanel();
    ((OWPanel)editor).setName("editor");
    // editor keeps its own size rather than a default one. Its preferred height of 250 equals the
    // sum of its grid rows: 7 × 24 + 32 + 24 + 26 = 250.
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 250;
    _editorConstraints.preferredWidth = 550;
    // The columns total 150 + 260 + 100 + 100 = 610, which is P2's width. Only row 10 and column 2
    // are added with true as the second argument.
    OWGridLayout editor_layout = new OWGridLayout();
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("32"),false);
    editor_layout.addRow(new Double("24"),false);
    editor_layout.addRow(new Double("26"),true);
    // Column 1 holds the labels, column 2 the fields and column 3 the Lookup button. No component
    // is placed in, or spans into, column 4.
    editor_layout.addColumn(new Double("150"),false);
    editor_layout.addColumn(new Double("260"),true);
    editor_layout.addColumn(new Double("100"),false);
    editor_layout.addColumn(new Double("100"),false);
    ((OWPanel)editor).setLayout(editor_layout);
    ((OWPanel)P2).add((OWPanel)editor,_editorConstraints);
    //creation of object of class: Label1
    this.Label1 = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)Label1).setName("Label1");
    // Only the mirror value is set here. The label's visible text comes from setGUIDefaults, and
    // later from setScreenData.
    this.Label1_text = "*Must reregister the driver and restart the appserver to apply changes!";
    OWGridConstraints _Label1Constraints = new OWGridConstraints();
    // Row 10, spanning columns 1 and 2, below every label and field.
    _Label1Constraints.row = 10;
    _Label1Constraints.column = 1;
    _Label1Constraints.rowspan = 1;
    _Label1Constraints.colspan = 2;
    _Label1Constraints.fill = 4;
    _Label1Constraints.anchor = 108;
    _Label1Constraints.insets.top = 10;
    _Label1Constraints.insets.left = 10;
    _Label1Constraints.insets.bottom = 0;
    _Label1Constraints.insets.right = 0;
    _Label1Constraints.preferredHeight = 16;
    _Label1Constraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)Label1,_Label1Constraints);
    //creation of object of class: btnLookup
    this.btnLookup = new com.obviro.common.widget.components.OWFCButton2();
    ((OWFCButton2)btnLookup).setName("btnLookup");
    // The button text is set directly. btnLookup_text picks it up only when getScreenData runs.
    btnLookup.setText("Lookup ...");
    btnLookup.setMnemonic(0);
    btnLookup.setActionCommand("");
    ((OWFCButton2)btnLookup).addActionListener(new OWMethodActionAdapter(this,"btnLookup_onAction"));
    btnLookup.setRolloverEnabled(false);
    btnLookup.setHorizontalAlignment(0);
    btnLookup.setHorizontalTextPosition(11);
    btnLookup.setVerticalAlignment(0);
    btnLookup.setVerticalTextPosition(0);
    OWGridConstraints _btnLookupConstraints = new OWGridConstraints();
    // Row 4, column 3, to the right of fldSysObjId in the same row.
    _btnLookupConstraints.row = 4;
    _btnLookupConstraints.column = 3;
    _btnLookupConstraints.rowspan = 1;
    _btnLookupConstraints.colspan = 1;
    _btnLookupConstraints.fill = 4;
    _btnLookupConstraints.anchor = 108;
    _btnLookupConstraints.insets.top = 3;
    _btnLookupConstraints.insets.left = 3;
    _btnLookupConstraints.insets.bottom = 3;
    _btnLookupConstraints.insets.right = 3;
    _btnLookupConstraints.preferredHeight = 26;
    _btnLookupConstraints.preferredWidth = 78;
    ((OWPanel)editor).add((OWFCButton2)btnLookup,_btnLookupConstraints);
    //creation of object of class: fldDoNotDisplay
    this.fldDoNotDisplay = new com.obviro.common.widget.components.OWFCCheckBox();
    ((OWFCCheckBox)fldDoNotDisplay).setName("fldDoNotDisplay");
    fldDoNotDisplay.setSelected(false);
    fldDoNotDisplay.setText("select if you do not want this model to show in about box");
    fldDoNotDisplay.setMnemonic(0);
    fldDoNotDisplay.setActionCommand("CheckBox");
    fldDoNotDisplay.setRolloverEnabled(false);
    fldDoNotDisplay.setHorizontalAlignment(2);
    fldDoNotDisplay.setHorizontalTextPosition(11);
    fldDoNotDisplay.setVerticalAlignment(0);
    fldDoNotDisplay.setVerticalTextPosition(0);
    OWGridConstraints _fldDoNotDisplayConstraints = new OWGridConstraints();
    // Row 3, beside lblDoNotDisplay, spanning columns 2 and 3.
    _fldDoNotDisplayConstraints.row = 3;
    _fldDoNotDisplayConstraints.column = 2;
    _fldDoNotDisplayConstraints.rowspan = 1;
    _fldDoNotDisplayConstraints.colspan = 2;
    _fldDoNotDisplayConstraints.fill = 4;
    _fldDoNotDisplayConstraints.anchor = 108;
    _fldDoNotDisplayConstraints.insets.top = 0;
    _fldDoNotDisplayConstraints.insets.left = 0;
    _fldDoNotDisplayConstraints.insets.bottom = 0;
    _fldDoNotDisplayConstraints.insets.right = 0;
    _fldDoNotDisplayConstraints.preferredHeight = 24;
    _fldDoNotDisplayConstraints.preferredWidth = 83;
    ((OWPanel)editor).add((OWFCCheckBox)fldDoNotDisplay,_fldDoNotDisplayConstraints);
    //creation of object of class: fldEntityId
    this.fldEntityId = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    ((OWGDataWidget)fldEntityId).setName("fldEntityId");
    // fldEntityId, fldIcon and fldType share this same configuration; only their style models and
    // grid rows differ.
    fldEntityId.setFloatable(true);
    fldEntityId.setSort(0);
    fldEntityId.setClip(0);
    fldEntityId.setLines(0);
    fldEntityId.setAutoResizeMode(0);
    fldEntityId.setSelectionMode(0);
    fldEntityId.setCellHeightSpacing(6);
    fldEntityId.setCellWidthSpacing(1);
    fldEntityId.setRowSelectionAllowed(true);
    fldEntityId.setColSelectionAllowed(false);
    fldEntityId.setViewCount(6);
    fldEntityId.setOrientation(0);
    fldEntityId.setStretch(0);
    fldEntityId.setAutoToolTipPolicy(0);
    fldEntityId.setVerticalAlignment(1);
    fldEntityId.setHorizontalAlignment(2);
    fldEntityId.setScrollToRow(-1);
    fldEntityId.setSelectionBackground(new Color(0xccccff));
    fldEntityId.setSelectionForeground(new Color(0x000000));
    fldEntityId.setLinesColor(new Color(0x999999));
    // The style models come from inherited fields as they stand at build time. Assigning a new
    // object to one of those fields later does not change the model already set on the widget.
    fldEntityId.setModel(fldEntityIdStyleModel);
    fldEntityId.setColumnHeaderModel(fldEntityIdColHeaderStyleModel);
    fldEntityId.setRowHeaderModel(fldEntityIdRowHeaderStyleModel);
    fldEntityId.setAutoRefresh(true);
    fldEntityId.setViewType(7);
    OWGridConstraints _fldEntityIdConstraints = new OWGridConstraints();
    // Row 5, column 2, beside lblEntityId.
    _fldEntityIdConstraints.row = 5;
    _fldEntityIdConstraints.column = 2;
    _fldEntityIdConstraints.rowspan = 1;
    _fldEntityIdConstraints.colspan = 1;
    _fldEntityIdConstraints.fill = 4;
    _fldEntityIdConstraints.anchor = 108;
    _fldEntityIdConstraints.insets.top = 3;
    _fldEntityIdConstraints.insets.left = 3;
    _fldEntityIdConstraints.insets.bottom = 0;
    _fldEntityIdConstraints.insets.right = 0;
    _fldEntityIdConstraints.preferredHeight = 25;
    _fldEntityIdConstraints.preferredWidth = 31;
    ((OWPanel)editor).add((OWGDataWidget)fldEntityId,_fldEntityIdConstraints);
    //creation of object of class: fldEqClass
    this.fldEqClass = new com.obviro.common.widget.components.OWFCTextField();
    ((OWFCTextField)fldEqClass).setName("fldEqClass");
    ((OWFCTextField)fldEqClass).setSelectAllOnTab(false);
    ((OWFCTextField)fldEqClass).setSelectAllOnFocus(false);
    fldEqClass.setText("");
    fldEqClass.setEditable(true);
    // The mirror value starts equal to the widget's empty text, so getScreenData and setScreenData
    // begin from matching values.
    this.fldEqClass_text = "";
    OWGridConstraints _fldEqClassConstraints = new OWGridConstraints();
    // Row 9 is the last field row, just above Label1.
    _fldEqClassConstraints.row = 9;
    _fldEqClassConstraints.column = 2;
    _fldEqClassConstraints.rowspan = 1;
    _fldEqClassConstraints.colspan = 1;
    _fldEqClassConstraints.fill = 4;
    _fldEqClassConstraints.anchor = 108;
    _fldEqClassConstraints.insets.top = 3;
    _fldEqClassConstraints.insets.left = 3;
    _fldEqClassConstraints.insets.bottom = 0;
    _fldEqClassConstraints.insets.right = 0;
    _fldEqClassConstraints.preferredHeight = 20;
    _fldEqClassConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldEqClass,_fldEqClassConstraints);
    //creation of object of class: fldID
    this.fldID = new com.obviro.common.widget.components.OWFCTextField();
    ((OWFCTextField)fldID).setName("fldID");
    ((OWFCTextField)fldID).setSelectAllOnTab(false);
    ((OWFCTextField)fldID).setSelectAllOnFocus(false);
    fldID.setText("");
    fldID.setEditable(true);
    this.fldID_text = "";
    OWGridConstraints _fldIDConstraints = new OWGridConstraints();
    // Row 1, the top of the grid.
    _fldIDConstraints.row = 1;
    _fldIDConstraints.column = 2;
    _fldIDConstraints.rowspan = 1;
    _fldIDConstraints.colspan = 1;
    _fldIDConstraints.fill = 4;
    _fldIDConstraints.anchor = 108;
    _fldIDConstraints.insets.top = 3;
    _fldIDConstraints.insets.left = 3;
    _fldIDConstraints.insets.bottom = 0;
    _fldIDConstraints.insets.right = 0;
    _fldIDConstraints.preferredHeight = 20;
    _fldIDConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldID,_fldIDConstraints);
    //creation of object of class: fldIcon
    this.fldIcon = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    ((OWGDataWidget)fldIcon).setName("fldIcon");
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
    fldIcon.setModel(fldIconStyleModel);
    fldIcon.setColumnHeaderModel(fldIconColHeaderStyleModel);
    fldIcon.setRowHeaderModel(fldIconRowHeaderStyleModel);
    fldIcon.setAutoRefresh(true);
    fldIcon.setViewType(7);
    OWGridConstraints _fldIconConstraints = new OWGridConstraints();
    // Row 8 is the 32-high row, which is why fldIcon is taller than the text fields.
    _fldIconConstraints.row = 8;
    _fldIconConstraints.column = 2;
    _fldIconConstraints.rowspan = 1;
    _fldIconConstraints.colspan = 1;
    _fldIconConstraints.fill = 4;
    _fldIconConstraints.anchor = 108;
    _fldIconConstraints.insets.top = 3;
    _fldIconConstraints.insets.left = 3;
    _fldIconConstraints.insets.bottom = 0;
    _fldIconConstraints.insets.right = 0;
    _fldIconConstraints.preferredHeight = 25;
    _fldIconConstraints.preferredWidth = 31;
    ((OWPanel)editor).add((OWGDataWidget)fldIcon,_fldIconConstraints);
    //creation of object of class: fldName
    this.fldName = new com.obviro.common.widget.components.OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    this.fldName_text = "";
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
    // Row 2, under fldID.
    _fldNameConstraints.row = 2;
    _fldNameConstraints.column = 2;
    _fldNameConstraints.rowspan = 1;
    _fldNameConstraints.colspan = 1;
    _fldNameConstraints.fill = 4;
    _fldNameConstraints.anchor = 108;
    _fldNameConstraints.insets.top = 3;
    _fldNameConstraints.insets.left = 3;
    _fldNameConstraints.insets.bottom = 0;
    _fldNameConstraints.insets.right = 0;
    _fldNameConstraints.preferredHeight = 20;
    _fldNameConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldName,_fldNameConstraints);
    //creation of object of class: fldRtmClass
    this.fldRtmClass = new com.obviro.common.widget.components.OWFCTextField();
    ((OWFCTextField)fldRtmClass).setName("fldRtmClass");
    ((OWFCTextField)fldRtmClass).setSelectAllOnTab(false);
    ((OWFCTextField)fldRtmClass).setSelectAllOnFocus(false);
    fldRtmClass.setText("");
    fldRtmClass.setEditable(true);
    this.fldRtmClass_text = "";
    OWGridConstraints _fldRtmClassConstraints = new OWGridConstraints();
    // Row 6, beside lblTrmClass.
    _fldRtmClassConstraints.row = 6;
    _fldRtmClassConstraints.column = 2;
    _fldRtmClassConstraints.rowspan = 1;
    _fldRtmClassConstraints.colspan = 1;
    _fldRtmClassConstraints.fill = 4;
    _fldRtmClassConstraints.anchor = 108;
    _fldRtmClassConstraints.insets.top = 3;
    _fldRtmClassConstraints.insets.left = 3;
    _fldRtmClassConstraints.insets.bottom = 0;
    _fldRtmClassConstraints.insets.right = 0;
    _fldRtmClassConstraints.preferredHeight = 20;
    _fldRtmClassConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldRtmClass,_fldRtmClassConstraints);
    //creation of object of class: fldSysObjId
    this.fldSysObjId = new com.obviro.common.widget.components.OWFCTextField();
    ((OWFCTextField)fldSysObjId).setName("fldSysObjId");
    ((OWFCTextField)fldSysObjId).setSelectAllOnTab(false);
    ((OWFCTextField)fldSysObjId).setSelectAllOnFocus(false);
    fldSysObjId.setText("");
    fldSysObjId.setEditable(true);
    this.fldSysObjId_text = "";
    OWGridConstraints _fldSysObjIdConstraints = new OWGridConstraints();
    // Row 4, beside lblSysObjId, sharing the row with btnLookup.
    _fldSysObjIdConstraints.row = 4;
    _fldSysObjIdConstraints.column = 2;
    _fldSysObjIdConstraints.rowspan = 1;
    _fldSysObjIdConstraints.colspan = 1;
    _fldSysObjIdConstraints.fill = 4;
    _fldSysObjIdConstraints.anchor = 108;
    _fldSysObjIdConstraints.insets.top = 3;
    _fldSysObjIdConstraints.insets.left = 3;
    _fldSysObjIdConstraints.insets.bottom = 0;
    _fldSysObjIdConstraints.insets.right = 0;
    _fldSysObjIdConstraints.preferredHeight = 20;
    _fldSysObjIdConstraints.preferredWidth = 4;
    ((OWPanel)editor).add((OWFCTextField)fldSysObjId,_fldSysObjIdConstraints);
    //creation of object of class: fldType
    this.fldType = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    ((OWGDataWidget)fldType).setName("fldType");
    fldType.setFloatable(true);
    fldType.setSort(0);
    fldType.setClip(0);
    fldType.setLines(0);
    fldType.setAutoResizeMode(0);
    fldType.setSelectionMode(0);
    fldType.setCellHeightSpacing(6);
    fldType.setCellWidthSpacing(1);
    fldType.setRowSelectionAllowed(true);
    fldType.setColSelectionAllowed(false);
    fldType.setViewCount(6);
    fldType.setOrientation(0);
    fldType.setStretch(0);
    fldType.setAutoToolTipPolicy(0);
    fldType.setVerticalAlignment(1);
    fldType.setHorizontalAlignment(2);
    fldType.setScrollToRow(-1);
    fldType.setSelectionBackground(new Color(0xccccff));
    fldType.setSelectionForeground(new Color(0x000000));
    fldType.setLinesColor(new Color(0x999999));
    fldType.setModel(fldTypeStyleModel);
    fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
    fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
    fldType.setAutoRefresh(true);
    fldType.setViewType(7);
    OWGridConstraints _fldTypeConstraints = new OWGridConstraints();
    // Row 7, beside lblType.
    _fldTypeConstraints.row = 7;
    _fldTypeConstraints.column = 2;
    _fldTypeConstraints.rowspan = 1;
    _fldTypeConstraints.colspan = 1;
    _fldTypeConstraints.fill = 4;
    _fldTypeConstraints.anchor = 108;
    _fldTypeConstraints.insets.top = 3;
    _fldTypeConstraints.insets.left = 3;
    _fldTypeConstraints.insets.bottom = 0;
    _fldTypeConstraints.insets.right = 0;
    _fldTypeConstraints.preferredHeight = 25;
    _fldTypeConstraints.preferredWidth = 31;
    ((OWPanel)editor).add((OWGDataWidget)fldType,_fldTypeConstraints);
    //creation of object of class: lblDoNotDisplay
    this.lblDoNotDisplay = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblDoNotDisplay).setName("lblDoNotDisplay");
    this.lblDoNotDisplay_text = "Do Not Display";
    // Each label shares a row with the field it names. Identifier is row 1, Model Name 2, Do Not
    // Display 3, Sys Object ID 4, Entity Type 5, RTM Class 6, Equipment Type 7, Icon 8 and
    // Equipment Class 9.
    OWGridConstraints _lblDoNotDisplayConstraints = new OWGridConstraints();
    _lblDoNotDisplayConstraints.row = 3;
    _lblDoNotDisplayConstraints.column = 1;
    _lblDoNotDisplayConstraints.rowspan = 1;
    _lblDoNotDisplayConstraints.colspan = 1;
    _lblDoNotDisplayConstraints.fill = 4;
    _lblDoNotDisplayConstraints.anchor = 108;
    _lblDoNotDisplayConstraints.insets.top = 3;
    _lblDoNotDisplayConstraints.insets.left = 10;
    _lblDoNotDisplayConstraints.insets.bottom = 0;
    _lblDoNotDisplayConstraints.insets.right = 0;
    _lblDoNotDisplayConstraints.preferredHeight = 16;
    _lblDoNotDisplayConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblDoNotDisplay,_lblDoNotDisplayConstraints);
    //creation of object of class: lblEntityId
    this.lblEntityId = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblEntityId).setName("lblEntityId");
    this.lblEntityId_text = "Entity Type";
    OWGridConstraints _lblEntityIdConstraints = new OWGridConstraints();
    _lblEntityIdConstraints.row = 5;
    _lblEntityIdConstraints.column = 1;
    _lblEntityIdConstraints.rowspan = 1;
    _lblEntityIdConstraints.colspan = 1;
    _lblEntityIdConstraints.fill = 4;
    _lblEntityIdConstraints.anchor = 108;
    _lblEntityIdConstraints.insets.top = 3;
    _lblEntityIdConstraints.insets.left = 10;
    _lblEntityIdConstraints.insets.bottom = 0;
    _lblEntityIdConstraints.insets.right = 0;
    _lblEntityIdConstraints.preferredHeight = 16;
    _lblEntityIdConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblEntityId,_lblEntityIdConstraints);
    //creation of object of class: lblEqClass
    this.lblEqClass = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblEqClass).setName("lblEqClass");
    this.lblEqClass_text = "Equipment Class";
    OWGridConstraints _lblEqClassConstraints = new OWGridConstraints();
    _lblEqClassConstraints.row = 9;
    _lblEqClassConstraints.column = 1;
    _lblEqClassConstraints.rowspan = 1;
    _lblEqClassConstraints.colspan = 1;
    _lblEqClassConstraints.fill = 4;
    _lblEqClassConstraints.anchor = 108;
    _lblEqClassConstraints.insets.top = 3;
    _lblEqClassConstraints.insets.left = 10;
    _lblEqClassConstraints.insets.bottom = 0;
    _lblEqClassConstraints.insets.right = 0;
    _lblEqClassConstraints.preferredHeight = 16;
    _lblEqClassConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblEqClass,_lblEqClassConstraints);
    //creation of object of class: lblID
    this.lblID = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblID).setName("lblID");
    this.lblID_text = "Identifier";
    OWGridConstraints _lblIDConstraints = new OWGridConstraints();
    _lblIDConstraints.row = 1;
    _lblIDConstraints.column = 1;
    _lblIDConstraints.rowspan = 1;
    _lblIDConstraints.colspan = 1;
    _lblIDConstraints.fill = 4;
    _lblIDConstraints.anchor = 108;
    _lblIDConstraints.insets.top = 3;
    _lblIDConstraints.insets.left = 10;
    _lblIDConstraints.insets.bottom = 0;
    _lblIDConstraints.insets.right = 0;
    _lblIDConstraints.preferredHeight = 16;
    _lblIDConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblID,_lblIDConstraints);
    //creation of object of class: lblIcon
    this.lblIcon = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblIcon).setName("lblIcon");
    this.lblIcon_text = "Icon";
    OWGridConstraints _lblIconConstraints = new OWGridConstraints();
    _lblIconConstraints.row = 8;
    _lblIconConstraints.column = 1;
    _lblIconConstraints.rowspan = 1;
    _lblIconConstraints.colspan = 1;
    _lblIconConstraints.fill = 4;
    _lblIconConstraints.anchor = 108;
    _lblIconConstraints.insets.top = 3;
    _lblIconConstraints.insets.left = 10;
    _lblIconConstraints.insets.bottom = 0;
    _lblIconConstraints.insets.right = 0;
    _lblIconConstraints.preferredHeight = 16;
    _lblIconConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblIcon,_lblIconConstraints);
    //creation of object of class: lblName
    this.lblName = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
    this.lblName_text = "Model Name";
    OWGridConstraints _lblNameConstraints = new OWGridConstraints();
    _lblNameConstraints.row = 2;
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
    ((OWPanel)editor).add((OWFCLabel)lblName,_lblNameConstraints);
    //creation of object of class: lblSysObjId
    this.lblSysObjId = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblSysObjId).setName("lblSysObjId");
    this.lblSysObjId_text = "Sys Object ID";
    OWGridConstraints _lblSysObjIdConstraints = new OWGridConstraints();
    _lblSysObjIdConstraints.row = 4;
    _lblSysObjIdConstraints.column = 1;
    _lblSysObjIdConstraints.rowspan = 1;
    _lblSysObjIdConstraints.colspan = 1;
    _lblSysObjIdConstraints.fill = 4;
    _lblSysObjIdConstraints.anchor = 108;
    _lblSysObjIdConstraints.insets.top = 3;
    _lblSysObjIdConstraints.insets.left = 10;
    _lblSysObjIdConstraints.insets.bottom = 0;
    _lblSysObjIdConstraints.insets.right = 0;
    _lblSysObjIdConstraints.preferredHeight = 16;
    _lblSysObjIdConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblSysObjId,_lblSysObjIdConstraints);
    //creation of object of class: lblTrmClass
    this.lblTrmClass = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblTrmClass).setName("lblTrmClass");
    this.lblTrmClass_text = "RTM Class";
    OWGridConstraints _lblTrmClassConstraints = new OWGridConstraints();
    _lblTrmClassConstraints.row = 6;
    _lblTrmClassConstraints.column = 1;
    _lblTrmClassConstraints.rowspan = 1;
    _lblTrmClassConstraints.colspan = 1;
    _lblTrmClassConstraints.fill = 4;
    _lblTrmClassConstraints.anchor = 108;
    _lblTrmClassConstraints.insets.top = 3;
    _lblTrmClassConstraints.insets.left = 10;
    _lblTrmClassConstraints.insets.bottom = 0;
    _lblTrmClassConstraints.insets.right = 0;
    _lblTrmClassConstraints.preferredHeight = 16;
    _lblTrmClassConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblTrmClass,_lblTrmClassConstraints);
    //creation of object of class: lblType
    this.lblType = new com.obviro.common.widget.components.OWFCLabel();
    ((OWFCLabel)lblType).setName("lblType");
    this.lblType_text = "Equipment Type";
    OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
    _lblTypeConstraints.row = 7;
    _lblTypeConstraints.column = 1;
    _lblTypeConstraints.rowspan = 1;
    _lblTypeConstraints.colspan = 1;
    _lblTypeConstraints.fill = 4;
    _lblTypeConstraints.anchor = 108;
    _lblTypeConstraints.insets.top = 3;
    _lblTypeConstraints.insets.left = 10;
    _lblTypeConstraints.insets.bottom = 0;
    _lblTypeConstraints.insets.right = 0;
    _lblTypeConstraints.preferredHeight = 16;
    _lblTypeConstraints.preferredWidth = 38;
    ((OWPanel)editor).add((OWFCLabel)lblType,_lblTypeConstraints);
    //creation of object of class: tableRef
    this.tableRef = new com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI();
    ((TableEditorJAVAGUI)tableRef).setName("tableRef");
    // tableRef keeps its default size in the centre position and gets whatever height P2 leaves
    // after the editor's 250.
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel)P2).add((TableEditorJAVAGUI)tableRef,_tableRefConstraints);
    //call the defaulting code
    setGUIDefaults();
    // Runs last, after setGUIDefaults has styled every widget.
    post_onCreate();
  }

  /**
   * Copies the current widget values into the inherited mirror fields. These are the text of every
   * label, text field, the button and the checkbox, plus the checkbox's selected state. The three
   * data widgets are not read. The reference check runs first.
   */
  @Override
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    Label1_text = Label1.getText();
    btnLookup_text = btnLookup.getText();
    // Both the selected state and the caption of the checkbox are copied.
    fldDoNotDisplay_selected = fldDoNotDisplay.isSelected();
    fldDoNotDisplay_text = fldDoNotDisplay.getText();
    fldEqClass_text = fldEqClass.getText();
    fldID_text = fldID.getText();
    fldName_text = fldName.getText();
    fldRtmClass_text = fldRtmClass.getText();
    fldSysObjId_text = fldSysObjId.getText();
    lblDoNotDisplay_text = lblDoNotDisplay.getText();
    lblEntityId_text = lblEntityId.getText();
    lblEqClass_text = lblEqClass.getText();
    lblID_text = lblID.getText();
    lblIcon_text = lblIcon.getText();
    lblName_text = lblName.getText();
    lblSysObjId_text = lblSysObjId.getText();
    lblTrmClass_text = lblTrmClass.getText();
    lblType_text = lblType.getText();
  }

  /**
   * The reverse of getScreenData, covering the same widgets. Whatever a mirror field holds,
   * including null, is passed straight to setText or setSelected.
   */
  @Override
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    Label1.setText(Label1_text);
    btnLookup.setText(btnLookup_text);
    fldDoNotDisplay.setSelected(fldDoNotDisplay_selected);
    fldDoNotDisplay.setText(fldDoNotDisplay_text);
    fldEqClass.setText(fldEqClass_text);
    fldID.setText(fldID_text);
    fldName.setText(fldName_text);
    fldRtmClass.setText(fldRtmClass_text);
    fldSysObjId.setText(fldSysObjId_text);
    lblDoNotDisplay.setText(lblDoNotDisplay_text);
    lblEntityId.setText(lblEntityId_text);
    lblEqClass.setText(lblEqClass_text);
    lblID.setText(lblID_text);
    lblIcon.setText(lblIcon_text);
    lblName.setText(lblName_text);
    lblSysObjId.setText(lblSysObjId_text);
    lblTrmClass.setText(lblTrmClass_text);
    lblType.setText(lblType_text);
  }

  // walks the component tree and starts the listeners of every embedded form
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // An embedded form is not searched further; its own initListeners handles its children. Any
    // other Container is searched recursively. Every Swing component is a Container, so only plain
    // AWT components end the descent.
    for (int i=0;i<pComps.length;i++) {
      // An IOWRuntimeForm that is not an OWFCParentPanel fails the cast with ClassCastException.
      // That exception leaves initListeners, and the remaining components are not visited.
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void initListeners() throws Exception {
    // This form's own listeners start before those of any embedded form.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  @Override
  public void setReference(boolean pIsReference) {
    // Only stores the flag; nothing else in this class reads it.
    isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }

  // walks the component tree and stops the listeners of every embedded form
  private void stopAllCompsListeners(Component[] pComps) throws Exception {
    // The same walk as initAllCompsListeners, but it stops listeners instead of starting them. An
    // exception ends the walk and reaches onClose, which prints it.
    for (int i=0;i<pComps.length;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      } else if (pComps[i] instanceof Container) {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void stopListeners() throws Exception {
    // This form's own listeners stop before those of embedded forms, matching the order used in
    // initListeners.
    super.stopListeners();
    Component[] _comps = this.getComponents();
    // Plain containers are searched too, so that an embedded form held inside a nested container
    // is reached. Each embedded form is
    // handed this form's controller again before it is stopped. The same rule holds as in
    // initAllCompsListeners: it must be an OWFCParentPanel for the cast to succeed.
    stopAllCompsListeners(_comps);
  }

  @Override
  public Dimension getPreferredSize() {
    // Always 390 by 100, the same as P2's preferred grid size, regardless of the 610 by 369 layout
    // or the size set in onCreate.
    return new Dimension(390,100);
  }

  public void btnLookup_onAction(java.awt.event.ActionEvent pActionEvent) {
    // The event source must be a Component, because it is cast and then passed on to
    // processTrigger.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      // Without a controller, the trigger is handled by this form and any error is only printed.
      // With a controller, processTrigger receives the button as its source, and its exceptions
      // propagate after the finally block clears busy.
      if (getFormController() == null) {
        try {
          this.handleTrigger("lookupTrg");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "lookupTrg");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("lookupTrg",_parentObj);
      }
    } finally {
      // Runs even when processTrigger throws, so the form is never left busy by this handler.
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    // Searches this form's tree for the named widget. A null result is reported as an exception
    // that carries the name.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    // The property is read by reflection on the widget that was found.
    return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
  }

  public void setGUIPropertyValue(String pComponentName,String pPropertyName, Object pPropertyValue) throws Exception {
    // Uses the same lookup and error as getGUIPropertyValue before setting the value by
    // reflection.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
  }

  public Object callGUIMethod(String pComponentName,String pMethodName, Object pParam) throws Exception {
    // Uses the same lookup and error before invoking the named method with the single parameter.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
  }

  @Override
  public Vector readModel(String pName) {
    // Returns a new empty Vector on every call; pName is not read.
    Vector _retVec = new Vector();
    return _retVec;
  }

  /**
   * Leaves the runtime object untouched; neither argument is read.
   */
  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object _obj = null;
    //no coding required
  }

}
