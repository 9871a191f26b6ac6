/*
 * A Swing form for editing one attribute entry. An embedded table editor fills the top of an outer
 * panel, and a nine-row grid of labels, text fields, two data widgets and a checkbox sits below
 * it. Each constructor calls onCreate, which builds the component tree and then calls
 * setGUIDefaults to apply fixed bounds, colours and fonts. getScreenData copies widget text and
 * selection into inherited backing fields, and setScreenData pushes those fields back into the
 * widgets. The lifecycle hooks wrap inherited pre_ and post_ hooks around a reference-panel check,
 * and the listener methods walk the component tree recursively to reach embedded runtime forms.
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Every widget field and backing field used below (P2, editor, fldID, fldID_text, P1_title and so
 * on) is declared in the superclass, not here. This class only creates, lays out and styles them,
 * and it overrides the lifecycle and listener methods.
 */
public class KPIAttribsPanelJAVAGUI extends KPIAttribsPanelGENERIC {
  
  MouseEvent mouseEvent = null;
  
  /**
   * A flag denoting whether this form is a reference form
   */
  boolean isReference = false;
  
  /**
   * Runs onCreate after the superclass constructor has finished, so the superclass's state exists
   * before any widget is built. Any exception is printed and then rethrown as an unchecked
   * RuntimeException naming the runtime class, so the caller never receives a half-built form.
   */
  public KPIAttribsPanelJAVAGUI() {
    super();
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Same construction path as the no-argument constructor, except the id goes to the superclass
   * first. A failure in onCreate still surfaces as a RuntimeException naming getClass(), which is
   * the subclass name if this form is extended.
   */
  public KPIAttribsPanelJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Same construction path, with the property table handed to the superclass before onCreate runs.
   * Anything onCreate reads from superclass state, such as the form width and height, can
   * therefore come from these properties.
   */
  public KPIAttribsPanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Builds a new OWFormThread around the given work on every call. Nothing is cached, so two calls
   * give two independent thread objects.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
     return new OWFormThread(pWork);    
  }

  /**
   * Method to return the type of this class
   */
  @Override
  public int getFormType() {
     // Returns the constant 1 for every instance, whatever state the form is in.
     return 1;
  }


  @Override
  public void onShow() {
    // The order is: pre hook, reference-panel check, title, then post hook. The title comes from
    // P1_title, which onCreate sets to an empty string, so the form shows an empty title unless
    // something changes that field between creation and showing.
    pre_onShow();    
    checkComponentInstancesForReferencePanel(this, "onShow");    
    setTitle(this.P1_title);
    post_onShow();
  }


  @Override
  public void onClose() {
    pre_onClose();    
    // super.onClose runs before the embedded listeners are stopped. A failure in stopListeners is
    // printed rather than thrown, so post_onClose still runs and the close completes even when a
    // nested form fails to stop.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");    
    try {
      // Stop all listeners associated with embedded runtime form components.
      stopListeners();
    }catch(Exception _e) {
      // The exception is not rethrown, so callers of onClose cannot tell that stopping listeners
      // failed.
      _e.printStackTrace();      
    }
    post_onClose();    
  } 

  /**
   * Only the inherited hooks and the reference-panel check run here; this form adds nothing else
   * on becoming visible.
   */
  public void onVisible() {
    pre_onVisible();    
    checkComponentInstancesForReferencePanel(this, "onVisible");    
    post_onVisible();
  }

  public void onActivate() {    
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");    
    // The controller's busy flag is raised and then cleared with nothing in between, so after
    // onActivate returns the controller is left not busy. Each call has its own null check because
    // getFormController may return null when no controller has been attached.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }    
    post_onActivate();     
  }

  public void onDeactivate() { 
    // Holds no logic of its own beyond the hooks and the reference-panel check.
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");    
    post_onDeactivate();
  }

  @Override
  public void onInit() {
    pre_onInit();      
    // super.onInit runs between the pre hook and the reference check, so the superclass has
    // initialised before the check and the post hook see the form.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");    
    post_onInit();      
  }

  /**
   * Applies fixed bounds, colours, fonts and flags to every widget. It reads each widget field, so
   * it only works after onCreate has assigned them. The bounds match the grid that onCreate
   * builds: P2 is 734 by 394, tableRef takes y 0 to 169, and editor starts at y 169 with height
   * 225, so 169 + 225 = 394.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();      
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");    
     ((OWPanel) P2).setBorderTitle("");
    ((OWPanel) P2).setBorderVisible(true);
    ((OWPanel) P2).setPreferredSize(new Dimension(734,394));
    ((OWPanel) P2).setName("P2");
    ((OWPanel) P2).setBounds(new Rectangle(0, 0, 734, 394));
    // Containers and labels get tab index -1 and input widgets get 0, which leaves only the
    // fields, data widgets and checkbox in the focus order.
    P2.setTabIndex(-1);
    // Colours are ARGB with full alpha. Foregrounds are black (0xff000000), panels are light grey
    // (0xffeeeeee), labels are 0xffcccccc but non-opaque, and text fields are white.
    OWThemeUtility.setForeground(P2,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(P2,new ColorUIResource(0xffeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
    OWThemeUtility.setFont(P2,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWPanel) editor).setBorderTitle("");
    ((OWPanel) editor).setBorderVisible(true);
    ((OWPanel) editor).setPreferredSize(new Dimension(734,225));
    ((OWPanel) editor).setName("editor");
    ((OWPanel) editor).setBounds(new Rectangle(0, 169, 734, 225));
    editor.setTabIndex(-1);
    OWThemeUtility.setForeground(editor,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(editor,new ColorUIResource(0xffeeeeee));
    editor.setEnabled(true);
    editor.setAllowDrop(false);
    editor.setAllowDrag(false);
    editor.setVisible(true);
    editor.setOpaque(true);
    OWThemeUtility.setFont(editor,new Font("Dialog.plain", Font.PLAIN, 12));
    // Sets the same literal that onCreate stores in lblOptional_text, so the widget and its
    // backing field agree until the next getScreenData or setScreenData.
    lblOptional.setText("* Optional");
    ((OWFCLabel) lblOptional).setHorizontalAlignment(2);
    ((OWFCLabel) lblOptional).setVerticalAlignment(0);
    ((OWFCLabel) lblOptional).setDisplayedMnemonic(0);
    ((OWFCLabel) lblOptional).setHorizontalTextPosition(11);
    ((OWFCLabel) lblOptional).setVerticalTextPosition(0);
    ((OWFCLabel) lblOptional).setName("lblOptional");
    ((OWFCLabel) lblOptional).setBounds(new Rectangle(336, 178, 398, 22));
    lblOptional.setTabIndex(-1);
    OWThemeUtility.setForeground(lblOptional,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblOptional,new ColorUIResource(0xffcccccc));
    lblOptional.setEnabled(true);
    lblOptional.setAllowDrop(false);
    lblOptional.setAllowDrag(false);
    lblOptional.setVisible(true);
    lblOptional.setOpaque(false);
    OWThemeUtility.setFont(lblOptional,new Font("Dialog.italic", Font.ITALIC, 11));
    // A mouse click on fldAttrib is bound by name to the trigger "trgAttribChng"; double-click and
    // popup get empty names. The three assignments are made twice with identical values, so the
    // last pair leaves the same bindings.
    fldAttrib.setOnMouseClick("trgAttribChng");
    fldAttrib.setOnMouseDoubleClick("");
    fldAttrib.setOnMousePopup("");
    fldAttrib.setOnMouseClick("trgAttribChng");
    fldAttrib.setOnMouseDoubleClick("");
    fldAttrib.setOnMousePopup("");
    ((OWGDataWidget) fldAttrib).setName("fldAttrib");
    ((OWGDataWidget) fldAttrib).setBounds(new Rectangle(129, 3, 272, 22));
    fldAttrib.setTabIndex(0);
    OWThemeUtility.setForeground(fldAttrib,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldAttrib,new ColorUIResource(0xffeeeeee));
    fldAttrib.setEnabled(true);
    fldAttrib.setAllowDrop(false);
    fldAttrib.setAllowDrag(false);
    fldAttrib.setVisible(true);
    fldAttrib.setOpaque(true);
    OWThemeUtility.setFont(fldAttrib,new Font("Dialog.plain", Font.PLAIN, 12));
    // Repeats the view type that onCreate already set on fldAttrib, so the value holds even if
    // setGUIDefaults is called on its own.
    fldAttrib.setViewType(7);
    // fldType gets no mouse trigger names. Unlike fldAttrib, a click on it is bound to no trigger.
    fldType.setOnMouseClick("");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    fldType.setOnMouseClick("");
    fldType.setOnMouseDoubleClick("");
    fldType.setOnMousePopup("");
    ((OWGDataWidget) fldType).setName("fldType");
    ((OWGDataWidget) fldType).setBounds(new Rectangle(129, 128, 272, 22));
    fldType.setTabIndex(0);
    OWThemeUtility.setForeground(fldType,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldType,new ColorUIResource(0xffeeeeee));
    fldType.setEnabled(true);
    fldType.setAllowDrop(false);
    fldType.setAllowDrag(false);
    fldType.setVisible(true);
    fldType.setOpaque(true);
    OWThemeUtility.setFont(fldType,new Font("Dialog.plain", Font.PLAIN, 12));
    fldType.setViewType(7);
    ((OWFCTextField) fldMax).setSelectAllOnTab(false);
    ((OWFCTextField) fldMax).setSelectAllOnFocus(false);
    // Clears any text the field holds. A later setScreenData brings fldMax_text back into the
    // widget.
    fldMax.setText("");
    fldMax.setEditable(true);
    ((OWFCTextField) fldMax).setName("fldMax");
    ((OWFCTextField) fldMax).setBounds(new Rectangle(229, 178, 94, 22));
    fldMax.setToolTipText("Optional: The maximum valid value this attribute can have");
    fldMax.setTabIndex(0);
    OWThemeUtility.setForeground(fldMax,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldMax,new ColorUIResource(0xffffffff));
    fldMax.setEnabled(true);
    fldMax.setAllowDrop(false);
    fldMax.setAllowDrag(false);
    fldMax.setVisible(true);
    fldMax.setOpaque(true);
    OWThemeUtility.setFont(fldMax,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField) fldMin).setSelectAllOnTab(false);
    ((OWFCTextField) fldMin).setSelectAllOnFocus(false);
    fldMin.setText("");
    fldMin.setEditable(true);
    ((OWFCTextField) fldMin).setName("fldMin");
    ((OWFCTextField) fldMin).setBounds(new Rectangle(129, 178, 94, 22));
    fldMin.setToolTipText("Optional: The minimum valid value this attribute can have.");
    fldMin.setTabIndex(0);
    OWThemeUtility.setForeground(fldMin,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldMin,new ColorUIResource(0xffffffff));
    fldMin.setEnabled(true);
    fldMin.setAllowDrop(false);
    fldMin.setAllowDrag(false);
    fldMin.setVisible(true);
    fldMin.setOpaque(true);
    OWThemeUtility.setFont(fldMin,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCCheckBox) fldComposite).setName("fldComposite");
    ((OWFCCheckBox) fldComposite).setBounds(new Rectangle(126, 150, 100, 25));
    fldComposite.setToolTipText("If checked this attribute has multiple values (Composite). Leave unchecked for a single value");
    fldComposite.setTabIndex(0);
    OWThemeUtility.setForeground(fldComposite,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldComposite,new ColorUIResource(0xffcccccc));
    fldComposite.setEnabled(true);
    fldComposite.setAllowDrop(false);
    fldComposite.setAllowDrag(false);
    fldComposite.setVisible(true);
    fldComposite.setOpaque(false);
    OWThemeUtility.setFont(fldComposite,new Font("Dialog.bold", Font.BOLD, 12));
    // Unchecks the box every time setGUIDefaults runs. Calling it after setScreenData would wipe a
    // restored fldComposite_selected from the widget, though not from the backing field.
    fldComposite.setSelected(false);
    // The label text set here matches lblAttrib_text in onCreate. All labels sit in column 1 at x
    // 10 (the left inset) with width 125 - 10 = 115.
    lblAttrib.setText("Device Attribute");
    ((OWFCLabel) lblAttrib).setHorizontalAlignment(2);
    ((OWFCLabel) lblAttrib).setVerticalAlignment(0);
    ((OWFCLabel) lblAttrib).setDisplayedMnemonic(0);
    ((OWFCLabel) lblAttrib).setHorizontalTextPosition(11);
    ((OWFCLabel) lblAttrib).setVerticalTextPosition(0);
    ((OWFCLabel) lblAttrib).setName("lblAttrib");
    ((OWFCLabel) lblAttrib).setBounds(new Rectangle(10, 3, 115, 22));
    lblAttrib.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAttrib,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblAttrib,new ColorUIResource(0xffcccccc));
    lblAttrib.setEnabled(true);
    lblAttrib.setAllowDrop(false);
    lblAttrib.setAllowDrag(false);
    lblAttrib.setVisible(true);
    lblAttrib.setOpaque(false);
    OWThemeUtility.setFont(lblAttrib,new Font("Dialog.plain", Font.PLAIN, 12));
    // "Min/Max Values" sits in row 8, the same row as fldMin and fldMax. That gives y 178, the
    // same as those two fields.
    lblMinMax.setText("Min/Max Values");
    ((OWFCLabel) lblMinMax).setHorizontalAlignment(2);
    ((OWFCLabel) lblMinMax).setVerticalAlignment(0);
    ((OWFCLabel) lblMinMax).setDisplayedMnemonic(0);
    ((OWFCLabel) lblMinMax).setHorizontalTextPosition(11);
    ((OWFCLabel) lblMinMax).setVerticalTextPosition(0);
    ((OWFCLabel) lblMinMax).setName("lblMinMax");
    ((OWFCLabel) lblMinMax).setBounds(new Rectangle(10, 178, 115, 22));
    lblMinMax.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMinMax,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblMinMax,new ColorUIResource(0xffcccccc));
    lblMinMax.setEnabled(true);
    lblMinMax.setAllowDrop(false);
    lblMinMax.setAllowDrag(false);
    lblMinMax.setVisible(true);
    lblMinMax.setOpaque(false);
    OWThemeUtility.setFont(lblMinMax,new Font("Dialog.plain", Font.PLAIN, 12));
    // y 153 is row 7 at 150 plus the 3-pixel inset; the checkbox in that row has no inset, so it
    // starts 3 pixels higher.
    lblComposite.setText("Composite");
    ((OWFCLabel) lblComposite).setHorizontalAlignment(2);
    ((OWFCLabel) lblComposite).setVerticalAlignment(0);
    ((OWFCLabel) lblComposite).setDisplayedMnemonic(0);
    ((OWFCLabel) lblComposite).setHorizontalTextPosition(11);
    ((OWFCLabel) lblComposite).setVerticalTextPosition(0);
    ((OWFCLabel) lblComposite).setName("lblComposite");
    ((OWFCLabel) lblComposite).setBounds(new Rectangle(10, 153, 115, 22));
    lblComposite.setTabIndex(-1);
    OWThemeUtility.setForeground(lblComposite,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblComposite,new ColorUIResource(0xffcccccc));
    lblComposite.setEnabled(true);
    lblComposite.setAllowDrop(false);
    lblComposite.setAllowDrag(false);
    lblComposite.setVisible(true);
    lblComposite.setOpaque(false);
    OWThemeUtility.setFont(lblComposite,new Font("Dialog.plain", Font.PLAIN, 12));
    // Data Type sits in row 6 at y 128, level with fldType.
    lblType.setText("Data Type");
    ((OWFCLabel) lblType).setHorizontalAlignment(2);
    ((OWFCLabel) lblType).setVerticalAlignment(0);
    ((OWFCLabel) lblType).setDisplayedMnemonic(0);
    ((OWFCLabel) lblType).setHorizontalTextPosition(11);
    ((OWFCLabel) lblType).setVerticalTextPosition(0);
    ((OWFCLabel) lblType).setName("lblType");
    ((OWFCLabel) lblType).setBounds(new Rectangle(10, 128, 115, 22));
    lblType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblType,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblType,new ColorUIResource(0xffcccccc));
    lblType.setEnabled(true);
    lblType.setAllowDrop(false);
    lblType.setAllowDrag(false);
    lblType.setVisible(true);
    lblType.setOpaque(false);
    OWThemeUtility.setFont(lblType,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField) fldLabel).setSelectAllOnTab(false);
    ((OWFCTextField) fldLabel).setSelectAllOnFocus(false);
    // fldLabel spans columns 3 to 5 in row 5, so x 129, width 272 and y 4*25 + 3 = 103.
    fldLabel.setText("");
    fldLabel.setEditable(true);
    ((OWFCTextField) fldLabel).setName("fldLabel");
    ((OWFCTextField) fldLabel).setBounds(new Rectangle(129, 103, 272, 22));
    fldLabel.setToolTipText("The label for the unit (ie. KB, %, Seconds etc)");
    fldLabel.setTabIndex(0);
    OWThemeUtility.setForeground(fldLabel,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldLabel,new ColorUIResource(0xffffffff));
    fldLabel.setEnabled(true);
    fldLabel.setAllowDrop(false);
    fldLabel.setAllowDrag(false);
    fldLabel.setVisible(true);
    fldLabel.setOpaque(true);
    OWThemeUtility.setFont(fldLabel,new Font("Dialog.plain", Font.PLAIN, 12));
    // Label sits in row 5 at y 103, beside fldLabel.
    lblLabel.setText("Label");
    ((OWFCLabel) lblLabel).setHorizontalAlignment(2);
    ((OWFCLabel) lblLabel).setVerticalAlignment(0);
    ((OWFCLabel) lblLabel).setDisplayedMnemonic(0);
    ((OWFCLabel) lblLabel).setHorizontalTextPosition(11);
    ((OWFCLabel) lblLabel).setVerticalTextPosition(0);
    ((OWFCLabel) lblLabel).setName("lblLabel");
    ((OWFCLabel) lblLabel).setBounds(new Rectangle(10, 103, 115, 22));
    lblLabel.setTabIndex(-1);
    OWThemeUtility.setForeground(lblLabel,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblLabel,new ColorUIResource(0xffcccccc));
    lblLabel.setEnabled(true);
    lblLabel.setAllowDrop(false);
    lblLabel.setAllowDrag(false);
    lblLabel.setVisible(true);
    lblLabel.setOpaque(false);
    OWThemeUtility.setFont(lblLabel,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField) fldID).setSelectAllOnTab(false);
    ((OWFCTextField) fldID).setSelectAllOnFocus(false);
    // fldID is row 2, so y 25 + 3 = 28, and it spans columns 3 to 5 like the other full-width
    // fields.
    fldID.setText("");
    fldID.setEditable(true);
    ((OWFCTextField) fldID).setName("fldID");
    ((OWFCTextField) fldID).setBounds(new Rectangle(129, 28, 272, 22));
    // The tooltip states a format rule for the ID, letters, digits and underscores, but nothing in
    // this form checks the text against it.
    fldID.setToolTipText("An unique identifier for this attribute.  Can contain letters, digits and underscores. Also used for mapping this transaction in other screens");
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldID,new ColorUIResource(0xffffffff));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    // fldName is row 3, so y 2*25 + 3 = 53.
    fldName.setText("");
    fldName.setEditable(true);
    ((OWFCTextField) fldName).setName("fldName");
    ((OWFCTextField) fldName).setBounds(new Rectangle(129, 53, 272, 22));
    fldName.setToolTipText("A user friendly name for this attribute.");
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldName,new ColorUIResource(0xffffffff));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName,new Font("Dialog.plain", Font.PLAIN, 12));
    ((OWFCTextField) fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
    // fldDescription is row 4, so y 3*25 + 3 = 78.
    fldDescription.setText("");
    fldDescription.setEditable(true);
    ((OWFCTextField) fldDescription).setName("fldDescription");
    ((OWFCTextField) fldDescription).setBounds(new Rectangle(129, 78, 272, 22));
    fldDescription.setToolTipText("A user friendly description for this attribute.");
    fldDescription.setTabIndex(0);
    OWThemeUtility.setForeground(fldDescription,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(fldDescription,new ColorUIResource(0xffffffff));
    fldDescription.setEnabled(true);
    fldDescription.setAllowDrop(false);
    fldDescription.setAllowDrag(false);
    fldDescription.setVisible(true);
    fldDescription.setOpaque(true);
    OWThemeUtility.setFont(fldDescription,new Font("Dialog.plain", Font.PLAIN, 12));
    // The ID, Name and Description labels each sit in column 1 level with their field in rows 2, 3
    // and 4.
    lblID.setText("ID");
    ((OWFCLabel) lblID).setHorizontalAlignment(2);
    ((OWFCLabel) lblID).setVerticalAlignment(0);
    ((OWFCLabel) lblID).setDisplayedMnemonic(0);
    ((OWFCLabel) lblID).setHorizontalTextPosition(11);
    ((OWFCLabel) lblID).setVerticalTextPosition(0);
    ((OWFCLabel) lblID).setName("lblID");
    ((OWFCLabel) lblID).setBounds(new Rectangle(10, 28, 115, 22));
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblID,new ColorUIResource(0xffcccccc));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID,new Font("Dialog.plain", Font.PLAIN, 12));
    lblName.setText("Name");
    ((OWFCLabel) lblName).setHorizontalAlignment(2);
    ((OWFCLabel) lblName).setVerticalAlignment(0);
    ((OWFCLabel) lblName).setDisplayedMnemonic(0);
    ((OWFCLabel) lblName).setHorizontalTextPosition(11);
    ((OWFCLabel) lblName).setVerticalTextPosition(0);
    ((OWFCLabel) lblName).setName("lblName");
    ((OWFCLabel) lblName).setBounds(new Rectangle(10, 53, 115, 22));
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblName,new ColorUIResource(0xffcccccc));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName,new Font("Dialog.plain", Font.PLAIN, 12));
    lblDescription.setText("Description");
    ((OWFCLabel) lblDescription).setHorizontalAlignment(2);
    ((OWFCLabel) lblDescription).setVerticalAlignment(0);
    ((OWFCLabel) lblDescription).setDisplayedMnemonic(0);
    ((OWFCLabel) lblDescription).setHorizontalTextPosition(11);
    ((OWFCLabel) lblDescription).setVerticalTextPosition(0);
    ((OWFCLabel) lblDescription).setName("lblDescription");
    ((OWFCLabel) lblDescription).setBounds(new Rectangle(10, 78, 115, 22));
    lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDescription,new ColorUIResource(0xff000000));
    OWThemeUtility.setBackground(lblDescription,new ColorUIResource(0xffcccccc));
    lblDescription.setEnabled(true);
    lblDescription.setAllowDrop(false);
    lblDescription.setAllowDrag(false);
    lblDescription.setVisible(true);
    lblDescription.setOpaque(false);
    OWThemeUtility.setFont(lblDescription,new Font("Dialog.plain", Font.PLAIN, 12));
    ((TableEditorJAVAGUI) tableRef).setPreferredSize(new Dimension(734,169));
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");
    ((TableEditorJAVAGUI) tableRef).setBounds(new Rectangle(0, 0, 734, 169));
    tableRef.setTabIndex(-1);
    // tableRef alone uses a dark grey foreground (0xff333333) instead of black.
    OWThemeUtility.setForeground(tableRef,new ColorUIResource(0xff333333));
    OWThemeUtility.setBackground(tableRef,new ColorUIResource(0xffeeeeee));
    tableRef.setEnabled(true);
    tableRef.setAllowDrop(false);
    tableRef.setAllowDrag(false);
    tableRef.setVisible(true);
    tableRef.setOpaque(true);
    OWThemeUtility.setFont(tableRef,new Font("Dialog.plain", Font.PLAIN, 12));
    // post_setGUIDefaults runs last, so an override there can change any default set above.
    post_setGUIDefaults();  	
  }
  
  @Override
  public void onCreate() {  	
    // super.onCreate runs first, and removeAll then drops whatever children the container already
    // has. Calling onCreate again therefore rebuilds the tree instead of adding a second copy of
    // every widget.
    super.onCreate();    
    // call cleanup code
    this.removeAll();
    // The size comes from the superclass's form width and height, which may come from the id or
    // property table given to the constructor.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // layout manager
    OWGridLayout _layout = new OWGridLayout();

    // The outer grid has one 394-pixel row and one 734-pixel column, matching P2's bounds in
    // setGUIDefaults. P2 is the only component placed in it.
    _layout.addRow(new java.lang.Double("394"),true);
    _layout.addColumn(new java.lang.Double("734"),true);
    this.setLayout(_layout);
    // panel drag and drop flags
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // theme based properties (look n feel)
    try {
       // Fetching the theme instance and setting the background are inside one try, so a theme
       // failure is printed and construction carries on without the background colour.
       OWThemeUtility.getInstance();
       OWThemeUtility.setBackground(this, new Color(0xffcecece));
    } catch(Exception _e) {
       _e.printStackTrace();
    }
    this.setName("P1");
    // onShow passes this value to setTitle, so the form's title is empty unless the field is
    // changed before showing.
    this.P1_title = "";

    // Panel - P2
    P2 = new OWPanel();
    ((OWPanel) P2).setName("P2");

    // constraints for component - P2
    OWGridConstraints _P2Constraints = new OWGridConstraints();
     // P2 takes cell row 1, column 1, spanning one cell. Its preferred 390 by 100 matches the size
     // getPreferredSize returns for the whole form.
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

     // layout manager for component - P2
     OWBorderLayout P2_layout = new OWBorderLayout();

     ((OWPanel) P2).setLayout(P2_layout);
     // After this add, P2 is the form's only direct child. Every other component is reached
     // through P2, which is why the listener walks must recurse.
     this.add((OWPanel) P2, _P2Constraints);

     // Panel - editor
    editor = new OWPanel();
    ((OWPanel) editor).setName("editor");

    // constraints for component - editor
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    // editor sits at the south edge of P2's border layout with a fixed preferred height of 225,
    // and tableRef is later placed in the centre to take the rest.
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 225;
    _editorConstraints.preferredWidth = 550;

    // layout manager for component - editor
     OWGridLayout editor_layout = new OWGridLayout();
     // Nine 25-pixel rows total 225, the editor's preferred height. Only the last row is added
     // with true; components are placed in rows 1 to 8, so row 9 stays empty.
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),false);
     editor_layout.addRow(new java.lang.Double("25"),true);
     // The six column widths add up to 125+1+100+100+75+333 = 734, the full form width. Only the
     // 333-pixel last column is added with true.
     editor_layout.addColumn(new java.lang.Double("125"),false);
     editor_layout.addColumn(new java.lang.Double("1"),false);
    editor_layout.addColumn(new java.lang.Double("100"),false);
    editor_layout.addColumn(new java.lang.Double("100"),false);
    editor_layout.addColumn(new java.lang.Double("75"),false);
    editor_layout.addColumn(new java.lang.Double("333"),true);


    ((OWPanel) editor).setLayout(editor_layout);
    ((OWPanel) P2).add((OWPanel) editor, _editorConstraints);

    // Label - lblOptional
    lblOptional = new OWFCLabel();
    ((OWFCLabel) lblOptional).setName("lblOptional");
    // Seeds the backing field with the same text the widget gets in setGUIDefaults, so an early
    // setScreenData does not blank the label.
    lblOptional_text = "* Optional";

    // constraints for component - lblOptional
    OWGridConstraints _lblOptionalConstraints = new OWGridConstraints();
     // Row 8, column 5 with colspan 2 puts "* Optional" to the right of the min and max fields in
     // the same row.
     _lblOptionalConstraints.row = 8;
     _lblOptionalConstraints.column = 5;
     _lblOptionalConstraints.rowspan = 1;
     _lblOptionalConstraints.colspan = 2;
     _lblOptionalConstraints.fill = 4;
     _lblOptionalConstraints.anchor = 108;
     _lblOptionalConstraints.insets.top = 3;
     _lblOptionalConstraints.insets.left = 10;
     _lblOptionalConstraints.insets.bottom = 0;
     _lblOptionalConstraints.insets.right = 0;
     _lblOptionalConstraints.preferredHeight = 16;
     _lblOptionalConstraints.preferredWidth = 38;

    ((OWPanel) editor).add((OWFCLabel) lblOptional, _lblOptionalConstraints);

    // Object Widget - fldAttrib
    fldAttrib = new OWGDataWidget();
    ((OWGDataWidget) fldAttrib).setName("fldAttrib");
    
    // Both data widgets get the same configuration apart from their models. Any of these values
    // can be overridden later by the superclass's post_onCreate.
    fldAttrib.setFloatable(true);
    fldAttrib.setSort(0);
    fldAttrib.setClip(0);
    fldAttrib.setLines(0);
    fldAttrib.setAutoResizeMode(0);
    fldAttrib.setSelectionMode(0);
    fldAttrib.setCellHeightSpacing(6);
    fldAttrib.setCellWidthSpacing(1);
    fldAttrib.setRowSelectionAllowed(true);
    fldAttrib.setColSelectionAllowed(false);
    fldAttrib.setViewCount(6);
    fldAttrib.setOrientation(0);
    fldAttrib.setStretch(0);
    fldAttrib.setAutoToolTipPolicy(0);
    fldAttrib.setVerticalAlignment(1);
    fldAttrib.setHorizontalAlignment(2);
    fldAttrib.setScrollToRow(-1);
    fldAttrib.setSelectionBackground(new java.awt.Color(-3355393));
    fldAttrib.setSelectionForeground(new java.awt.Color(-16777216));
    fldAttrib.setLinesColor(new java.awt.Color(-6710887));
    // The three style models are superclass fields that are not assigned in this class. Whatever
    // they hold when onCreate runs, which is after the superclass constructor, is what the widget
    // receives.
    fldAttrib.setModel(fldAttribStyleModel);
    fldAttrib.setColumnHeaderModel(fldAttribColHeaderStyleModel);
    fldAttrib.setRowHeaderModel(fldAttribRowHeaderStyleModel);
    fldAttrib.setAutoRefresh(true);
    fldAttrib.setViewType(7);

     // constraints for component - fldAttrib
    OWGridConstraints _fldAttribConstraints = new OWGridConstraints();
     // Row 1, columns 3 to 5, places the attribute selector level with the Device Attribute label
     // in column 1.
     _fldAttribConstraints.row = 1;
     _fldAttribConstraints.column = 3;
     _fldAttribConstraints.rowspan = 1;
     _fldAttribConstraints.colspan = 3;
     _fldAttribConstraints.fill = 4;
     _fldAttribConstraints.anchor = 108;
     _fldAttribConstraints.insets.top = 3;
     _fldAttribConstraints.insets.left = 3;
     _fldAttribConstraints.insets.bottom = 0;
     _fldAttribConstraints.insets.right = 0;
     _fldAttribConstraints.preferredHeight = 25;
     _fldAttribConstraints.preferredWidth = 31;
    ((OWPanel) editor).add((OWGDataWidget) fldAttrib, _fldAttribConstraints);

    // Object Widget - fldType
    fldType = new OWGDataWidget();
    ((OWGDataWidget) fldType).setName("fldType");
    
    // fldType is configured like fldAttrib except for its own three style models. In
    // setGUIDefaults it is also left without a mouse trigger.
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
    fldType.setSelectionBackground(new java.awt.Color(-3355393));
    fldType.setSelectionForeground(new java.awt.Color(-16777216));
    fldType.setLinesColor(new java.awt.Color(-6710887));
    fldType.setModel(fldTypeStyleModel);
    fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
    fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
    fldType.setAutoRefresh(true);
    fldType.setViewType(7);

     // constraints for component - fldType
    OWGridConstraints _fldTypeConstraints = new OWGridConstraints();
     // Row 6, columns 3 to 5, level with the Data Type label.
     _fldTypeConstraints.row = 6;
     _fldTypeConstraints.column = 3;
     _fldTypeConstraints.rowspan = 1;
     _fldTypeConstraints.colspan = 3;
     _fldTypeConstraints.fill = 4;
     _fldTypeConstraints.anchor = 108;
     _fldTypeConstraints.insets.top = 3;
     _fldTypeConstraints.insets.left = 3;
     _fldTypeConstraints.insets.bottom = 0;
     _fldTypeConstraints.insets.right = 0;
     _fldTypeConstraints.preferredHeight = 25;
     _fldTypeConstraints.preferredWidth = 31;
    ((OWPanel) editor).add((OWGDataWidget) fldType, _fldTypeConstraints);

    // TextField - fldMax
    fldMax = new OWFCTextField();
    ((OWFCTextField) fldMax).setName("fldMax");

    ((OWFCTextField) fldMax).setSelectAllOnTab(false);
    ((OWFCTextField) fldMax).setSelectAllOnFocus(false);
    // The widget and its backing field both start empty, so getScreenData and setScreenData agree
    // on a fresh form.
    fldMax.setText("");
    fldMax.setEditable(true);
    fldMax_text = "";

    // constraints for component - fldMax
    OWGridConstraints _fldMaxConstraints = new OWGridConstraints();
     // fldMax is row 8, column 4, one cell wide. The 3-pixel right inset keeps it apart from
     // lblOptional in column 5.
     _fldMaxConstraints.row = 8;
     _fldMaxConstraints.column = 4;
     _fldMaxConstraints.rowspan = 1;
     _fldMaxConstraints.colspan = 1;
     _fldMaxConstraints.fill = 4;
     _fldMaxConstraints.anchor = 108;
     _fldMaxConstraints.insets.top = 3;
     _fldMaxConstraints.insets.left = 3;
     _fldMaxConstraints.insets.bottom = 0;
     _fldMaxConstraints.insets.right = 3;
     _fldMaxConstraints.preferredHeight = 20;
     _fldMaxConstraints.preferredWidth = 4;
    ((OWPanel) editor).add((OWFCTextField) fldMax, _fldMaxConstraints);

    // TextField - fldMin
    fldMin = new OWFCTextField();
    ((OWFCTextField) fldMin).setName("fldMin");

    ((OWFCTextField) fldMin).setSelectAllOnTab(false);
    ((OWFCTextField) fldMin).setSelectAllOnFocus(false);
    fldMin.setText("");
    fldMin.setEditable(true);
    fldMin_text = "";

    // constraints for component - fldMin
    OWGridConstraints _fldMinConstraints = new OWGridConstraints();
     // fldMin takes column 3 of row 8, so the pair reads min then max from left to right.
     _fldMinConstraints.row = 8;
     _fldMinConstraints.column = 3;
     _fldMinConstraints.rowspan = 1;
     _fldMinConstraints.colspan = 1;
     _fldMinConstraints.fill = 4;
     _fldMinConstraints.anchor = 108;
     _fldMinConstraints.insets.top = 3;
     _fldMinConstraints.insets.left = 3;
     _fldMinConstraints.insets.bottom = 0;
     _fldMinConstraints.insets.right = 3;
     _fldMinConstraints.preferredHeight = 20;
     _fldMinConstraints.preferredWidth = 4;
    ((OWPanel) editor).add((OWFCTextField) fldMin, _fldMinConstraints);

    // CheckBox - fldComposite
    fldComposite = new OWFCCheckBox();
    ((OWFCCheckBox) fldComposite).setName("fldComposite");

    // The checkbox carries no text of its own; its caption is the separate lblComposite in column
    // 1. fldComposite_text still round-trips the empty text through getScreenData and
    // setScreenData.
    fldComposite.setSelected(false);
    fldComposite.setText("");
    fldComposite.setMnemonic(0);
    fldComposite.setActionCommand("CheckBox");
    fldComposite.setRolloverEnabled(false);
    fldComposite.setHorizontalAlignment(2);
    fldComposite.setHorizontalTextPosition(11);
    fldComposite.setVerticalAlignment(0);
    fldComposite.setVerticalTextPosition(0);

    // constraints for component - fldComposite
    OWGridConstraints _fldCompositeConstraints = new OWGridConstraints();
     // Zero insets make the checkbox fill its whole 100 by 25 cell in row 7, column 3.
     _fldCompositeConstraints.row = 7;
     _fldCompositeConstraints.column = 3;
     _fldCompositeConstraints.rowspan = 1;
     _fldCompositeConstraints.colspan = 1;
     _fldCompositeConstraints.fill = 4;
     _fldCompositeConstraints.anchor = 108;
     _fldCompositeConstraints.insets.top = 0;
     _fldCompositeConstraints.insets.left = 0;
     _fldCompositeConstraints.insets.bottom = 0;
     _fldCompositeConstraints.insets.right = 0;
     _fldCompositeConstraints.preferredHeight = 24;
     _fldCompositeConstraints.preferredWidth = 83;
    ((OWPanel) editor).add((OWFCCheckBox) fldComposite, _fldCompositeConstraints);

    // Label - lblAttrib
    lblAttrib = new OWFCLabel();
    ((OWFCLabel) lblAttrib).setName("lblAttrib");
    // Each label's backing field gets the same text that setGUIDefaults puts on the widget.
    lblAttrib_text = "Device Attribute";

    // constraints for component - lblAttrib
    OWGridConstraints _lblAttribConstraints = new OWGridConstraints();
     // All labels share column 1 with a 10-pixel left inset and a 3-pixel top inset.
     _lblAttribConstraints.row = 1;
     _lblAttribConstraints.column = 1;
     _lblAttribConstraints.rowspan = 1;
     _lblAttribConstraints.colspan = 1;
     _lblAttribConstraints.fill = 4;
     _lblAttribConstraints.anchor = 108;
     _lblAttribConstraints.insets.top = 3;
     _lblAttribConstraints.insets.left = 10;
     _lblAttribConstraints.insets.bottom = 0;
     _lblAttribConstraints.insets.right = 0;
     _lblAttribConstraints.preferredHeight = 16;
     _lblAttribConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblAttrib, _lblAttribConstraints);

    // Label - lblMinMax
    lblMinMax = new OWFCLabel();
    ((OWFCLabel) lblMinMax).setName("lblMinMax");
    lblMinMax_text = "Min/Max Values";

    // constraints for component - lblMinMax
    OWGridConstraints _lblMinMaxConstraints = new OWGridConstraints();
     // Row 8 holds this label, the min and max fields and the optional note.
     _lblMinMaxConstraints.row = 8;
     _lblMinMaxConstraints.column = 1;
     _lblMinMaxConstraints.rowspan = 1;
     _lblMinMaxConstraints.colspan = 1;
     _lblMinMaxConstraints.fill = 4;
     _lblMinMaxConstraints.anchor = 108;
     _lblMinMaxConstraints.insets.top = 3;
     _lblMinMaxConstraints.insets.left = 10;
     _lblMinMaxConstraints.insets.bottom = 0;
     _lblMinMaxConstraints.insets.right = 0;
     _lblMinMaxConstraints.preferredHeight = 16;
     _lblMinMaxConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblMinMax, _lblMinMaxConstraints);

    // Label - lblComposite
    lblComposite = new OWFCLabel();
    ((OWFCLabel) lblComposite).setName("lblComposite");
    lblComposite_text = "Composite";

    // constraints for component - lblComposite
    OWGridConstraints _lblCompositeConstraints = new OWGridConstraints();
     // Row 7 pairs this label with the checkbox in column 3.
     _lblCompositeConstraints.row = 7;
     _lblCompositeConstraints.column = 1;
     _lblCompositeConstraints.rowspan = 1;
     _lblCompositeConstraints.colspan = 1;
     _lblCompositeConstraints.fill = 4;
     _lblCompositeConstraints.anchor = 108;
     _lblCompositeConstraints.insets.top = 3;
     _lblCompositeConstraints.insets.left = 10;
     _lblCompositeConstraints.insets.bottom = 0;
     _lblCompositeConstraints.insets.right = 0;
     _lblCompositeConstraints.preferredHeight = 16;
     _lblCompositeConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblComposite, _lblCompositeConstraints);

    // Label - lblType
    lblType = new OWFCLabel();
    ((OWFCLabel) lblType).setName("lblType");
    lblType_text = "Data Type";

    // constraints for component - lblType
    OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
     // Row 6 pairs this label with fldType.
     _lblTypeConstraints.row = 6;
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
    ((OWPanel) editor).add((OWFCLabel) lblType, _lblTypeConstraints);

    // TextField - fldLabel
    fldLabel = new OWFCTextField();
    ((OWFCTextField) fldLabel).setName("fldLabel");

    ((OWFCTextField) fldLabel).setSelectAllOnTab(false);
    ((OWFCTextField) fldLabel).setSelectAllOnFocus(false);
    fldLabel.setText("");
    fldLabel.setEditable(true);
    fldLabel_text = "";

    // constraints for component - fldLabel
    OWGridConstraints _fldLabelConstraints = new OWGridConstraints();
     // Row 5 places the unit label field between the description row and the data type row.
     _fldLabelConstraints.row = 5;
     _fldLabelConstraints.column = 3;
     _fldLabelConstraints.rowspan = 1;
     _fldLabelConstraints.colspan = 3;
     _fldLabelConstraints.fill = 4;
     _fldLabelConstraints.anchor = 108;
     _fldLabelConstraints.insets.top = 3;
     _fldLabelConstraints.insets.left = 3;
     _fldLabelConstraints.insets.bottom = 0;
     _fldLabelConstraints.insets.right = 0;
     _fldLabelConstraints.preferredHeight = 20;
     _fldLabelConstraints.preferredWidth = 4;
    ((OWPanel) editor).add((OWFCTextField) fldLabel, _fldLabelConstraints);

    // Label - lblLabel
    lblLabel = new OWFCLabel();
    ((OWFCLabel) lblLabel).setName("lblLabel");
    lblLabel_text = "Label";

    // constraints for component - lblLabel
    OWGridConstraints _lblLabelConstraints = new OWGridConstraints();
     // lblLabel is the caption for fldLabel in the same row.
     _lblLabelConstraints.row = 5;
     _lblLabelConstraints.column = 1;
     _lblLabelConstraints.rowspan = 1;
     _lblLabelConstraints.colspan = 1;
     _lblLabelConstraints.fill = 4;
     _lblLabelConstraints.anchor = 108;
     _lblLabelConstraints.insets.top = 3;
     _lblLabelConstraints.insets.left = 10;
     _lblLabelConstraints.insets.bottom = 0;
     _lblLabelConstraints.insets.right = 0;
     _lblLabelConstraints.preferredHeight = 16;
     _lblLabelConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblLabel, _lblLabelConstraints);

    // TextField - fldID
    fldID = new OWFCTextField();
    ((OWFCTextField) fldID).setName("fldID");

    ((OWFCTextField) fldID).setSelectAllOnTab(false);
    ((OWFCTextField) fldID).setSelectAllOnFocus(false);
    fldID.setText("");
    fldID.setEditable(true);
    fldID_text = "";

    // constraints for component - fldID
    OWGridConstraints _fldIDConstraints = new OWGridConstraints();
     // Row 2 is the first text field, directly under the attribute selector in row 1.
     _fldIDConstraints.row = 2;
     _fldIDConstraints.column = 3;
     _fldIDConstraints.rowspan = 1;
     _fldIDConstraints.colspan = 3;
     _fldIDConstraints.fill = 4;
     _fldIDConstraints.anchor = 108;
     _fldIDConstraints.insets.top = 3;
     _fldIDConstraints.insets.left = 3;
     _fldIDConstraints.insets.bottom = 0;
     _fldIDConstraints.insets.right = 0;
     _fldIDConstraints.preferredHeight = 20;
     _fldIDConstraints.preferredWidth = 4;
    ((OWPanel) editor).add((OWFCTextField) fldID, _fldIDConstraints);

    // TextField - fldName
    fldName = new OWFCTextField();
    ((OWFCTextField) fldName).setName("fldName");

    ((OWFCTextField) fldName).setSelectAllOnTab(false);
    ((OWFCTextField) fldName).setSelectAllOnFocus(false);
    fldName.setText("");
    fldName.setEditable(true);
    fldName_text = "";

    // constraints for component - fldName
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
     // Row 3 holds the name field.
     _fldNameConstraints.row = 3;
     _fldNameConstraints.column = 3;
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
    ((OWPanel) editor).add((OWFCTextField) fldName, _fldNameConstraints);

    // TextField - fldDescription
    fldDescription = new OWFCTextField();
    ((OWFCTextField) fldDescription).setName("fldDescription");

    ((OWFCTextField) fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField) fldDescription).setSelectAllOnFocus(false);
    fldDescription.setText("");
    fldDescription.setEditable(true);
    fldDescription_text = "";

    // constraints for component - fldDescription
    OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
     // Row 4 holds the description field.
     _fldDescriptionConstraints.row = 4;
     _fldDescriptionConstraints.column = 3;
     _fldDescriptionConstraints.rowspan = 1;
     _fldDescriptionConstraints.colspan = 3;
     _fldDescriptionConstraints.fill = 4;
     _fldDescriptionConstraints.anchor = 108;
     _fldDescriptionConstraints.insets.top = 3;
     _fldDescriptionConstraints.insets.left = 3;
     _fldDescriptionConstraints.insets.bottom = 0;
     _fldDescriptionConstraints.insets.right = 0;
     _fldDescriptionConstraints.preferredHeight = 20;
     _fldDescriptionConstraints.preferredWidth = 4;
    ((OWPanel) editor).add((OWFCTextField) fldDescription, _fldDescriptionConstraints);

    // Label - lblID
    lblID = new OWFCLabel();
    ((OWFCLabel) lblID).setName("lblID");
    lblID_text = "ID";

    // constraints for component - lblID
    OWGridConstraints _lblIDConstraints = new OWGridConstraints();
     // Rows 2 to 4 of column 1 hold the ID, Name and Description captions in order.
     _lblIDConstraints.row = 2;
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
    ((OWPanel) editor).add((OWFCLabel) lblID, _lblIDConstraints);

    // Label - lblName
    lblName = new OWFCLabel();
    ((OWFCLabel) lblName).setName("lblName");
    lblName_text = "Name";

    // constraints for component - lblName
    OWGridConstraints _lblNameConstraints = new OWGridConstraints();
     _lblNameConstraints.row = 3;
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
    ((OWPanel) editor).add((OWFCLabel) lblName, _lblNameConstraints);

    // Label - lblDescription
    lblDescription = new OWFCLabel();
    ((OWFCLabel) lblDescription).setName("lblDescription");
    lblDescription_text = "Description";

    // constraints for component - lblDescription
    OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
     _lblDescriptionConstraints.row = 4;
     _lblDescriptionConstraints.column = 1;
     _lblDescriptionConstraints.rowspan = 1;
     _lblDescriptionConstraints.colspan = 1;
     _lblDescriptionConstraints.fill = 4;
     _lblDescriptionConstraints.anchor = 108;
     _lblDescriptionConstraints.insets.top = 3;
     _lblDescriptionConstraints.insets.left = 10;
     _lblDescriptionConstraints.insets.bottom = 0;
     _lblDescriptionConstraints.insets.right = 0;
     _lblDescriptionConstraints.preferredHeight = 16;
     _lblDescriptionConstraints.preferredWidth = 38;
    ((OWPanel) editor).add((OWFCLabel) lblDescription, _lblDescriptionConstraints);

    // Form Embedder -  tableRef
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI) tableRef).setName("tableRef");

    // constraints for component - tableRef
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    // tableRef takes P2's centre with its default size. Its preferred 20 by 20 is given but marked
    // unused by useDefaultSize.
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, _tableRefConstraints);
    // setGUIDefaults reads every widget created above, so it has to come after all of them.
    // post_onCreate runs last so an override sees the fully styled tree.
    this.setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies each widget's current text, and the checkbox's selection, into the matching backing
   * field. Labels are copied too, so a label changed at runtime is saved with the rest of the form
   * data.
   */
  @Override
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    lblOptional_text = lblOptional.getText();
    fldMax_text = fldMax.getText();
    fldMin_text = fldMin.getText();
    fldComposite_selected = fldComposite.isSelected();
    fldComposite_text = fldComposite.getText();
    lblAttrib_text = lblAttrib.getText();
    lblMinMax_text = lblMinMax.getText();
    lblComposite_text = lblComposite.getText();
    lblType_text = lblType.getText();
    fldLabel_text = fldLabel.getText();
    lblLabel_text = lblLabel.getText();
    fldID_text = fldID.getText();
    fldName_text = fldName.getText();
    fldDescription_text = fldDescription.getText();
    lblID_text = lblID.getText();
    lblName_text = lblName.getText();
    lblDescription_text = lblDescription.getText();
  }

  /**
   * Pushes every backing field into its widget, the reverse of getScreenData. Selection is set
   * before text on the checkbox; the two do not depend on each other.
   */
  @Override
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    lblOptional.setText(lblOptional_text);
    fldMax.setText(fldMax_text);
    fldMin.setText(fldMin_text);
    fldComposite.setSelected(fldComposite_selected);
    fldComposite.setText(fldComposite_text);
    lblAttrib.setText(lblAttrib_text);
    lblMinMax.setText(lblMinMax_text);
    lblComposite.setText(lblComposite_text);
    lblType.setText(lblType_text);
    fldLabel.setText(fldLabel_text);
    lblLabel.setText(lblLabel_text);
    fldID.setText(fldID_text);
    fldName.setText(fldName_text);
    fldDescription.setText(fldDescription_text);
    lblID.setText(lblID_text);
    lblName.setText(lblName_text);
    lblDescription.setText(lblDescription_text);
  }


  /**
   * Initializes listeners for all subComponents of type IOWRuntimeForm, searching nested containers recursively
   * @param pComps the Components to search
   * @see initListeners
  */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // Walks the tree depth first. A runtime form gets the controller and its listeners started;
    // any other container is searched further. Because of the else-if, the walk does not go below
    // a runtime form. Such components must also be OWFCParentPanel instances, or the cast throws
    // ClassCastException.
    for (int i=0;i<pComps.length;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        // The recursion is what reaches anything nested under P2, since P2 is the form's only
        // direct child. If tableRef is a runtime form, it is found at depth two: form, then P2,
        // then tableRef.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }


  /**
   * Initializes the listeners of this form and of all embedded IOWRuntimeForm components.
   * @see IOWRuntimeForm
  */
  @Override
  public void initListeners() throws Exception {
    // The superclass's listeners start before those of the embedded forms. A failure there is
    // thrown before any nested form is touched.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }
  
  /**
   * Sets the boolean denoting whether this form is a Reference form
   * @param pIsReference a boolean indicating whether this form is a Reference form
   */
  @Override
  public void setReference(boolean pIsReference) {
    // Only stores the flag. Nothing in this class reads it except getReference.
    isReference = pIsReference;
  }

  /**
   * Gets the boolean denoting whether this form is a Reference form
   * @see setReference
   * @return the boolean stored for reference of whether this form is a Reference form
   */
  @Override
  public boolean getReference() {
    return isReference;
  }

  /**
   * Stops the listeners of this panel and of this Panel's subcomponents that are of type IOWRuntimeForm,
   * searching nested containers recursively
  */
  @Override
  public void stopListeners() throws Exception {
    // Like initListeners, this walks nested containers. After onCreate the only direct child
    // is P2, so components nested inside P2 are reached through the recursive walk.
    super.stopListeners();
    // The walk starts from the form's own children, so it reaches the same set of runtime forms
    // that initListeners started.
    Component[] _comps = this.getComponents();
    stopAllCompsListeners(_comps);
  }

  /**
   * Mirrors initAllCompsListeners. Each runtime form gets the controller again before its
   * listeners stop. An exception ends the whole walk, leaving later siblings running; onClose
   * catches and prints it.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception {
    for (int i=0;i<pComps.length;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      }
      else if (pComps[i] instanceof Container) {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  @Override
  public Dimension getPreferredSize() {
    // Always reports 390 by 100, the preferred size given to P2, not the 734 by 394 laid out in
    // onCreate. Parent layouts that use the preferred size will size this form from these numbers.
    return new Dimension(390,100);
  }

 /**
  * Returns a component property using flattened property name
  *
  * @param pComponentName Name of the component
  * @param pPropertyName Flattened property name
  *
  * @return Object Component property
  *
  * @exception Exception If the component name is invalid
  */
 public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
     // Looks up the component by the name given to it with setName in onCreate; for example
     // "fldMin" finds the minimum text field. The value is then read by the flattened property
     // name.
     Component _comp =
             OWReflectionUtil.getComponentByNameInContainer(this,
                 pComponentName);

     // Converts a failed lookup into a checked Exception with the bad name in its message, instead
     // of passing null to the property reader.
     if (_comp == null) {
         throw new Exception(pComponentName +
             " is an invalid component name!");
     }

     return OWReflectionUtil.getObjectPropertyValue(_comp,
         pPropertyName);
 }


 /**
  * Sets a component property using flattened property name
  *
  * @param pComponentName Name of the component
  * @param pPropertyName Flattened property name
  * @param pPropertyValue Property value
  *
  * @exception Exception If the component name is invalid
  */
 public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
     // Uses the same name lookup as getGUIPropertyValue, then writes the value through the
     // flattened property name.
     Component _comp =
             OWReflectionUtil.getComponentByNameInContainer(this,
                 pComponentName);

     // An unknown component name is reported the same way as in the getter.
     if (_comp == null) {
         throw new Exception(pComponentName +
             " is an invalid component name!");
     }
     OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
         pPropertyValue);
 }


 /**
  * Method to call method on a particular component
  * @param pComponentName Name of the component
  * @param pMethodName Name of the method
  * @param pParam Parameter for the method. 
  * @return Object Value returned by method call
  */
 public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
   // Finds the named component, then invokes the named method on it with a single argument and
   // returns that method's result.
   Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
   if (_comp == null) {
       throw new Exception(pComponentName + " is an invalid component name!");
   }
   return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName, pParam);
 }

    @Override
    public Vector readModel(String pName) {
        // Returns a new, empty Vector on every call whatever pName is. Callers always get an empty
        // result, never null.
        Vector _retVec = new Vector();

        return _retVec;
    }
    
    @Override
    public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) {
        // Neither argument is read, and the method leaves the form's state unchanged.
        Object _obj = null;
    }

}
