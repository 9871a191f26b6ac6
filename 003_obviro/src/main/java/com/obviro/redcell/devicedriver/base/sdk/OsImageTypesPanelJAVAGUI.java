/*
 * Builds and drives a small editor form: a reference table on top and, beneath it, labelled fields
 * for an identifier, a name, a device filter widget and two check boxes. Each constructor runs
 * onCreate, which clears the panel, creates every component, places it with grid or border
 * constraints and then calls setGUIDefaults to apply bounds, colours, fonts, tooltips and tab
 * order. The lifecycle entrypoints wrap their work between pre_ and post_ hooks. getScreenData and
 * setScreenData copy values between the components and the inherited mirror fields. Listener setup
 * and teardown recurse into any nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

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

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * JAVA gui functions that can be overridden in the generated .java subclass.
 */
public class OsImageTypesPanelJAVAGUI  
 extends OsImageTypesPanelGENERIC 
{
  
  
  MouseEvent mouseEvent = null;
  /**
   * Reference flag written by setReference and returned by getReference; it starts false for every
   * constructor because field initializers run before the constructor body calls onCreate.
   */
  boolean isReference = false ;
  
  
  /**
   * Runs the superclass no-argument constructor implicitly, then builds the GUI. Any exception
   * from onCreate is printed and replaced by an unchecked exception that names the concrete class
   * but carries no cause, so the printed stack trace is the only record of the original failure.
   */
  public OsImageTypesPanelJAVAGUI() {
  /**
    Default constructor.
  **/
    try {
      onCreate();
    } catch ( Exception _e ) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  /**
   * Same build and error handling as the default constructor, after the form id has been handed to
   * the superclass constructor.
   */
  public OsImageTypesPanelJAVAGUI(String pId) {
  /**
    Constructor taking the form id.
  **/
    super(pId);
    try {
      onCreate();
    } catch ( Exception _e ) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  /**
   * Same build and error handling, after the superclass constructor receives the raw-typed
   * property table, so no key or value types are checked here.
   */
  public OsImageTypesPanelJAVAGUI(java.util.Hashtable pFormProps) {
  /**
    Constructor taking the form properties.
  **/
    super(pFormProps);
    try {
      onCreate();
    } catch ( Exception _e ) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  /**
   * Returns a new OWFormThread wrapping pWork on every call; nothing is cached, so two callers
   * never share a thread object.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
  /**
    Create a new instance of a form thread.
  **/
    return new OWFormThread(pWork);
  }
  
  /**
   * Fixed form type code; the same value 1 comes back whatever state the form is in.
   */
  public int getFormType() {
    return 1 ;
  }
   
  public void onShow() {
    /**
      Entrypoint before displaying the form.
    **/
      pre_onShow();
      checkComponentInstancesForReferencePanel(this, "onShow");
      // The pre_ hook runs first so it can assign P1_title before setTitle reads it; after
      // onCreate the title is the empty string unless a hook or subclass changes it.
      setTitle(P1_title) ;
      post_onShow();
    }

  /**
   * Unlike the other entrypoints, the superclass close runs before the reference-panel check, and
   * listener shutdown sits in its own try so that a failure there cannot skip post_onClose.
   */
  public void onClose() {
    /**
      Entrypoint before closing the form.
    **/
      pre_onClose();
      super.onClose();
      checkComponentInstancesForReferencePanel(this, "onClose");
      try{
        // Stops this form's listeners and then those of nested runtime forms; an exception is only
        // printed, and any nested forms the walk had not reached yet are left running.
        stopListeners();
      }
      catch (Exception _e)
      {
        _e.printStackTrace(); ;
        
      }
      
      post_onClose();
    }

  public void onVisible() {
    /**
      Entrypoint before displaying the first lines of the form.
    **/
      pre_onVisible();
      checkComponentInstancesForReferencePanel(this, "onVisible");
      post_onVisible();
    }

  /**
   * Each setBusy call is guarded on its own, so when getFormController returns null the form
   * activates without touching any busy state.
   */
  public void onActivate() {
    /**
      Entrypoint before activating the form.
    **/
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
    
  public void onDeactivate() {
    /**
      Entrypoint before deactivating the form.
    **/                                                              
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this, "onDeactivate");
      post_onDeactivate();
    }

  public void onInit() {
    /**
      Entrypoint before initializing the form. 
    **/
      
      pre_onInit();
      // super.onInit runs between pre_onInit and the reference-panel check, so the pre_ hook sees
      // the form before the superclass initialisation has run.
      super.onInit();
      checkComponentInstancesForReferencePanel(this, "onInit");
      post_onInit();
    }

  /**
   * Applies the design-time properties to the components built in onCreate; every line
   * dereferences a field that onCreate assigns, so this method must not run before those fields
   * are set. Calling it again resets text fields and check boxes to their defaults.
   */
  public void setGUIDefaults() {
    /**
      Set some default properties
    **/
      pre_setGUIDefaults();
      checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      ((OWPanel) P2).setBorderTitle("");
      ((OWPanel) P2).setBorderVisible(true);
      ((OWPanel) P2).setPreferredSize(new java.awt.Dimension( 709, 288 ) );
      ((OWPanel) P2).setName("P2");
      ((OWPanel) P2).setBounds(new java.awt.Rectangle( 0, 0, 709, 288 ) );
      // Panels and labels take tab index -1 throughout this method, while the input fields take 0.
      P2.setTabIndex(-1);
      // Colour and font go through OWThemeUtility for every component in this method rather than
      // through the component's own setters.
      com.obviro.common.guiutil.OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource( -1118482 ) );
      P2.setEnabled(true);
      P2.setAllowDrop(false);
      P2.setAllowDrag(false);
      P2.setVisible(true);
      P2.setOpaque(true);
      // Font style 0 is Font.PLAIN; the two check boxes below use style 2, Font.ITALIC, at size
      // 11.
      com.obviro.common.guiutil.OWThemeUtility.setFont(P2, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      ((OWPanel) editor).setBorderTitle("");
      ((OWPanel) editor).setBorderVisible(true);
      ((OWPanel) editor).setPreferredSize(new java.awt.Dimension( 709, 150 ) );
      ((OWPanel) editor).setName("editor");
      ((OWPanel) editor).setBounds(new java.awt.Rectangle( 0, 138, 709, 150 ) );
      // The bounds just set start the editor at y 138, directly below tableRef's 138-pixel height,
      // and its 150-pixel height is the sum of its six grid rows (28+28+28+25+28+13), so table and
      // editor together fill P2's 288 pixels.
      editor.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(editor, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(editor, new javax.swing.plaf.ColorUIResource( -1118482 ) );
      editor.setEnabled(true);
      editor.setAllowDrop(false);
      editor.setAllowDrag(false);
      editor.setVisible(true);
      editor.setOpaque(true);
      com.obviro.common.guiutil.OWThemeUtility.setFont(editor, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      ((OWFCCheckBox) fldDeprecated).setName("fldDeprecated");
      ((OWFCCheckBox) fldDeprecated).setBounds(new java.awt.Rectangle( 130, 109, 579, 28 ) );
      // The bounds above put the check box at x 130, the end of the 130-pixel label column, and
      // give it 579 pixels, the sum of columns two to four (100+150+329) that it spans; y 109 is
      // the top of grid row five (28+28+28+25).
      fldDeprecated.setToolTipText("Indicates that this image type should not be used anymore but is still supported for backwards compatibility.");
      fldDeprecated.setTabIndex(0);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldDeprecated, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldDeprecated, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      fldDeprecated.setEnabled(true);
      fldDeprecated.setAllowDrop(false);
      fldDeprecated.setAllowDrag(false);
      fldDeprecated.setVisible(true);
      fldDeprecated.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(fldDeprecated, new java.awt.Font( "Dialog.italic", 2, 11 ) );
      // Clears the selection each time defaults are applied, so re-running setGUIDefaults discards
      // the user's choice.
      fldDeprecated.setSelected(false);
      // Clears the click, double-click and popup handler strings of the filter widget before its
      // layout properties are applied.
      fldFilter.setOnMouseClick("");
      fldFilter.setOnMouseDoubleClick("");
      fldFilter.setOnMousePopup("");
      fldFilter.setOnMouseClick("");
      fldFilter.setOnMouseDoubleClick("");
      fldFilter.setOnMousePopup("");
      ((OWGDataWidget) fldFilter).setName("fldFilter");
      ((OWGDataWidget) fldFilter).setBounds(new java.awt.Rectangle( 133, 59, 247, 25 ) );
      // In the bounds above, x 133 is column two's start plus the 3-pixel left inset, y 59 is row
      // three's top (56) plus the 3-pixel top inset, and width 247 is columns two and three
      // (100+150) less that inset.
      fldFilter.setToolTipText("Restrict this image type to specific devices.");
      fldFilter.setTabIndex(0);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldFilter, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldFilter, new javax.swing.plaf.ColorUIResource( -1118482 ) );
      fldFilter.setEnabled(true);
      fldFilter.setAllowDrop(false);
      fldFilter.setAllowDrag(false);
      fldFilter.setVisible(true);
      fldFilter.setOpaque(true);
      com.obviro.common.guiutil.OWThemeUtility.setFont(fldFilter, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // Reapplies the same view type value that onCreate set on the widget.
      fldFilter.setViewType(7);
      ((OWFCTextField) fldID).setSelectAllOnTab(false);
      ((OWFCTextField) fldID).setSelectAllOnFocus(false);
      // Empties the identifier field each time defaults are applied; the bounds above give x 133
      // and width 97, the 100-pixel column two less the 3-pixel left inset, and y 3 is row one's
      // top plus its top inset.
      fldID.setText("");
      fldID.setEditable(true);
      ((OWFCTextField) fldID).setName("fldID");
      ((OWFCTextField) fldID).setBounds(new java.awt.Rectangle( 133, 3, 97, 25 ) );
      fldID.setToolTipText("Unique identifier used to reference this entry.");
      fldID.setTabIndex(0);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldID, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldID, new javax.swing.plaf.ColorUIResource( -1 ) );
      fldID.setEnabled(true);
      fldID.setAllowDrop(false);
      fldID.setAllowDrag(false);
      fldID.setVisible(true);
      fldID.setOpaque(true);
      com.obviro.common.guiutil.OWThemeUtility.setFont(fldID, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      ((OWFCCheckBox) fldIsMultiFile).setName("fldIsMultiFile");
      ((OWFCCheckBox) fldIsMultiFile).setBounds(new java.awt.Rectangle( 130, 84, 579, 25 ) );
      // The bounds above start at y 84, the top of grid row four (28+28+28) with no top inset, and
      // the 25-pixel height equals that row's height.
      fldIsMultiFile.setToolTipText("select if this os image needs more that one file placed on file server.");
      fldIsMultiFile.setTabIndex(0);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldIsMultiFile, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldIsMultiFile, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      fldIsMultiFile.setEnabled(true);
      fldIsMultiFile.setAllowDrop(false);
      fldIsMultiFile.setAllowDrag(false);
      fldIsMultiFile.setVisible(true);
      fldIsMultiFile.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(fldIsMultiFile, new java.awt.Font( "Dialog.italic", 2, 11 ) );
      // Like fldDeprecated, this box is reset to unselected whenever defaults are reapplied.
      fldIsMultiFile.setSelected(false);
      ((OWFCTextField) fldName).setSelectAllOnTab(false);
      ((OWFCTextField) fldName).setSelectAllOnFocus(false);
      // Empties the name field; in the bounds above, width 247 spans columns two and three
      // (100+150) minus the 3-pixel left inset, and y 31 is row two's top 28 plus the 3-pixel top
      // inset.
      fldName.setText("");
      fldName.setEditable(true);
      ((OWFCTextField) fldName).setName("fldName");
      ((OWFCTextField) fldName).setBounds(new java.awt.Rectangle( 133, 31, 247, 25 ) );
      fldName.setToolTipText("Display name for the OS image type used in GUI.");
      fldName.setTabIndex(0);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldName, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldName, new javax.swing.plaf.ColorUIResource( -1 ) );
      fldName.setEnabled(true);
      fldName.setAllowDrop(false);
      fldName.setAllowDrag(false);
      fldName.setVisible(true);
      fldName.setOpaque(true);
      com.obviro.common.guiutil.OWThemeUtility.setFont(fldName, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // Visible label text is only set here, not in onCreate; the string matches what onCreate
      // stored in lblDeprecated_text. Each label sits in column one at x 10 with width 120, the
      // 130-pixel column less its 10-pixel left inset.
      lblDeprecated.setText("Deprecated");
      ((OWFCLabel) lblDeprecated).setHorizontalAlignment(2);
      ((OWFCLabel) lblDeprecated).setVerticalAlignment(0);
      ((OWFCLabel) lblDeprecated).setDisplayedMnemonic(0);
      ((OWFCLabel) lblDeprecated).setHorizontalTextPosition(11);
      ((OWFCLabel) lblDeprecated).setVerticalTextPosition(0);
      ((OWFCLabel) lblDeprecated).setName("lblDeprecated");
      ((OWFCLabel) lblDeprecated).setBounds(new java.awt.Rectangle( 10, 112, 120, 25 ) );
      lblDeprecated.setToolTipText("Indicates that this image type should not be used anymore but is still supported for backwards compatibility.");
      lblDeprecated.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(lblDeprecated, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(lblDeprecated, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      lblDeprecated.setEnabled(true);
      lblDeprecated.setAllowDrop(false);
      lblDeprecated.setAllowDrag(false);
      lblDeprecated.setVisible(true);
      lblDeprecated.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(lblDeprecated, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // y 59 is row three's top 56 plus the 3-pixel top inset, the same line as fldFilter beside
      // it.
      lblFilter.setText("Device Filter");
      ((OWFCLabel) lblFilter).setHorizontalAlignment(2);
      ((OWFCLabel) lblFilter).setVerticalAlignment(0);
      ((OWFCLabel) lblFilter).setDisplayedMnemonic(0);
      ((OWFCLabel) lblFilter).setHorizontalTextPosition(11);
      ((OWFCLabel) lblFilter).setVerticalTextPosition(0);
      ((OWFCLabel) lblFilter).setName("lblFilter");
      ((OWFCLabel) lblFilter).setBounds(new java.awt.Rectangle( 10, 59, 120, 25 ) );
      lblFilter.setToolTipText("Restrict this image type to specific devices.");
      lblFilter.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(lblFilter, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(lblFilter, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      lblFilter.setEnabled(true);
      lblFilter.setAllowDrop(false);
      lblFilter.setAllowDrag(false);
      lblFilter.setVisible(true);
      lblFilter.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(lblFilter, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // y 3 is row one's top plus the 3-pixel inset, aligning this label with fldID.
      lblID.setText("Identifier");
      ((OWFCLabel) lblID).setHorizontalAlignment(2);
      ((OWFCLabel) lblID).setVerticalAlignment(0);
      ((OWFCLabel) lblID).setDisplayedMnemonic(0);
      ((OWFCLabel) lblID).setHorizontalTextPosition(11);
      ((OWFCLabel) lblID).setVerticalTextPosition(0);
      ((OWFCLabel) lblID).setName("lblID");
      ((OWFCLabel) lblID).setBounds(new java.awt.Rectangle( 10, 3, 120, 25 ) );
      lblID.setToolTipText("Unique identifier used to reference this entry.");
      lblID.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(lblID, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(lblID, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      lblID.setEnabled(true);
      lblID.setAllowDrop(false);
      lblID.setAllowDrag(false);
      lblID.setVisible(true);
      lblID.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(lblID, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // This label is 22 pixels high rather than 25 because row four is only 25 pixels and the
      // label keeps a 3-pixel top inset: 84+3 gives y 87, and 25-3 gives the height.
      lblIsMultiFile.setText("Multi File Image");
      ((OWFCLabel) lblIsMultiFile).setHorizontalAlignment(2);
      ((OWFCLabel) lblIsMultiFile).setVerticalAlignment(0);
      ((OWFCLabel) lblIsMultiFile).setDisplayedMnemonic(0);
      ((OWFCLabel) lblIsMultiFile).setHorizontalTextPosition(11);
      ((OWFCLabel) lblIsMultiFile).setVerticalTextPosition(0);
      ((OWFCLabel) lblIsMultiFile).setName("lblIsMultiFile");
      ((OWFCLabel) lblIsMultiFile).setBounds(new java.awt.Rectangle( 10, 87, 120, 22 ) );
      lblIsMultiFile.setToolTipText("select if this os image needs more that one file placed on file server.");
      lblIsMultiFile.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(lblIsMultiFile, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(lblIsMultiFile, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      lblIsMultiFile.setEnabled(true);
      lblIsMultiFile.setAllowDrop(false);
      lblIsMultiFile.setAllowDrag(false);
      lblIsMultiFile.setVisible(true);
      lblIsMultiFile.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(lblIsMultiFile, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      // y 31 aligns this label with fldName in grid row two.
      lblName.setText("Name");
      ((OWFCLabel) lblName).setHorizontalAlignment(2);
      ((OWFCLabel) lblName).setVerticalAlignment(0);
      ((OWFCLabel) lblName).setDisplayedMnemonic(0);
      ((OWFCLabel) lblName).setHorizontalTextPosition(11);
      ((OWFCLabel) lblName).setVerticalTextPosition(0);
      ((OWFCLabel) lblName).setName("lblName");
      ((OWFCLabel) lblName).setBounds(new java.awt.Rectangle( 10, 31, 120, 25 ) );
      lblName.setToolTipText("Display name for the OS image type used in GUI.");
      lblName.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(lblName, new javax.swing.plaf.ColorUIResource( -16777216 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(lblName, new javax.swing.plaf.ColorUIResource( -3355444 ) );
      lblName.setEnabled(true);
      lblName.setAllowDrop(false);
      lblName.setAllowDrag(false);
      lblName.setVisible(true);
      lblName.setOpaque(false);
      com.obviro.common.guiutil.OWThemeUtility.setFont(lblName, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      ((TableEditorJAVAGUI) tableRef).setPreferredSize(new java.awt.Dimension( 709, 138 ) );
      ((TableEditorJAVAGUI) tableRef).setName("tableRef");
      ((TableEditorJAVAGUI) tableRef).setBounds(new java.awt.Rectangle( 0, 0, 709, 138 ) );
      // tableRef covers the upper 138 pixels of P2, the part left above the 150-pixel editor, and
      // takes a foreground value different from every other component here.
      tableRef.setTabIndex(-1);
      com.obviro.common.guiutil.OWThemeUtility.setForeground(tableRef, new javax.swing.plaf.ColorUIResource( -13421773 ) );
      com.obviro.common.guiutil.OWThemeUtility.setBackground(tableRef, new javax.swing.plaf.ColorUIResource( -1118482 ) );
      tableRef.setEnabled(true);
      tableRef.setAllowDrop(false);
      tableRef.setAllowDrag(false);
      tableRef.setVisible(true);
      tableRef.setOpaque(true);
      com.obviro.common.guiutil.OWThemeUtility.setFont(tableRef, new java.awt.Font( "Dialog.plain", 0, 12 ) );
      post_setGUIDefaults();
  }

  /**
   * Rebuilds the whole component tree: removeAll discards whatever the superclass or an earlier
   * call added, so running onCreate again replaces components instead of duplicating them, and
   * each field is reassigned to a new instance.
   */
  public void onCreate() {
    /**
      Entrypoint to create the GUI
    **/
      super.onCreate();
      removeAll();
      
      
      // The form size comes from the superclass's width and height, not from the 709 by 288 grid
      // set up below.
      setSize( super.getFormWidth(), super.getFormHeight() );
      
      // The form itself uses a one-cell grid, 288 high and 709 wide, that holds only P2.
      com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
      _layout.addRow( new Double( "288" ), true );
      _layout.addColumn( new Double( "709" ), true );
      setLayout( _layout );
      
      setAllowDrag(false);
      setAllowDrop(false);
      
      // A failure to reach the theme or set the background is printed and ignored, so construction
      // continues without this background.
      try {
        com.obviro.common.guiutil.OWThemeUtility.getInstance() ;
        com.obviro.common.guiutil.OWThemeUtility.setBackground( this, new java.awt.Color( -3223858 ) );
      } catch ( Exception _e ) {
        _e.printStackTrace();
      }//try-catch
      
      // This name and the setName calls below are the names that getGUIPropertyValue,
      // setGUIPropertyValue and callGUIMethod receive, so renaming a component changes what
      // callers must pass.
      setName("P1");
      
      // Empty title, which onShow hands to setTitle unless a hook or subclass assigns another
      // value first.
      P1_title = "";
      
      P2 = new OWPanel();
      ((OWPanel) P2).setName("P2");
      
      com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
      // Grid positions here count from 1: P2 takes row 1, column 1 of the one-cell form grid.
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
      
      // These preferred sizes equal the 390 by 100 returned by getPreferredSize.
      _P2Constraints.preferredHeight = 100;
      _P2Constraints.preferredWidth = 390;
      
      // P2 uses a border layout: the editor is added at position South and tableRef at Center, and
      // the bounds in setGUIDefaults put tableRef in the upper 138 pixels and the editor in the
      // lower 150.
      com.obviro.common.layout.OWBorderLayout P2_layout = new com.obviro.common.layout.OWBorderLayout();
      ((OWPanel) P2).setLayout( P2_layout );
      add((OWPanel) P2, _P2Constraints);
      
      editor = new OWPanel();
      ((OWPanel) editor).setName("editor");
      
      com.obviro.common.layout.OWBorderConstraints _editorConstraints = new com.obviro.common.layout.OWBorderConstraints();
      _editorConstraints.position = "South";
      _editorConstraints.useDefaultSize = false;
      // The 150-pixel preferred height equals the sum of the editor's six row heights added below.
      _editorConstraints.preferredHeight = 150;
      _editorConstraints.preferredWidth = 550;
      
      com.obviro.common.layout.OWGridLayout editor_layout = new com.obviro.common.layout.OWGridLayout();
      // Six rows of 28, 28, 28, 25, 28 and 13 pixels give tops at 0, 28, 56, 84, 109 and 137; four
      // columns of 130, 100, 150 and 329 pixels add up to P2's 709-pixel width. Only the last row
      // and last column are added with true.
      editor_layout.addRow( new Double( "28" ), false );
      editor_layout.addRow( new Double( "28" ), false );
      editor_layout.addRow( new Double( "28" ), false );
      editor_layout.addRow( new Double( "25" ), false );
      editor_layout.addRow( new Double( "28" ), false );
      editor_layout.addRow( new Double( "13" ), true );
      editor_layout.addColumn( new Double( "130" ), false );
      editor_layout.addColumn( new Double( "100" ), false );
      editor_layout.addColumn( new Double( "150" ), false );
      editor_layout.addColumn( new Double( "329" ), true );
      ((OWPanel) editor).setLayout( editor_layout );
      ((OWPanel) P2).add((OWPanel) editor, _editorConstraints);
      
      fldDeprecated = new OWFCCheckBox();
      ((OWFCCheckBox) fldDeprecated).setName("fldDeprecated");
      fldDeprecated.setSelected(false);
      // The caption repeats the purpose text; the action command set next differs from
      // fldIsMultiFile's, so the two boxes carry distinct commands.
      fldDeprecated.setText("select if this image type should not be used anymore.");
      fldDeprecated.setMnemonic(0);
      fldDeprecated.setActionCommand("CheckBox1");
      fldDeprecated.setRolloverEnabled(false);
      fldDeprecated.setHorizontalAlignment(2);
      fldDeprecated.setHorizontalTextPosition(11);
      fldDeprecated.setVerticalAlignment(0);
      fldDeprecated.setVerticalTextPosition(0);
      
      com.obviro.common.layout.OWGridConstraints _fldDeprecatedConstraints = new com.obviro.common.layout.OWGridConstraints();
      // Row five, columns two to four, beside lblDeprecated in column one.
      _fldDeprecatedConstraints.row = 5;
      _fldDeprecatedConstraints.column = 2;
      _fldDeprecatedConstraints.rowspan = 1;
      _fldDeprecatedConstraints.colspan = 3;
      _fldDeprecatedConstraints.fill = 4;
      _fldDeprecatedConstraints.anchor = 108;
      
      _fldDeprecatedConstraints.insets.top = 0;
      _fldDeprecatedConstraints.insets.left = 0;
      _fldDeprecatedConstraints.insets.bottom = 0;
      _fldDeprecatedConstraints.insets.right = 0;
      
      _fldDeprecatedConstraints.preferredHeight = 24;
      _fldDeprecatedConstraints.preferredWidth = 83;
      ((OWPanel) editor).add((OWFCCheckBox) fldDeprecated, _fldDeprecatedConstraints);
      
      // The filter widget is given the inherited model fields fldFilterStyleModel,
      // fldFilterColHeaderStyleModel and fldFilterRowHeaderStyleModel below, so it receives
      // whatever those fields hold when onCreate runs.
      fldFilter = new OWGDataWidget();
      ((OWGDataWidget) fldFilter).setName("fldFilter");
      fldFilter.setFloatable(true);
      fldFilter.setSort(0);
      fldFilter.setClip(0);
      fldFilter.setLines(0);
      fldFilter.setAutoResizeMode(0);
      fldFilter.setSelectionMode(0);
      fldFilter.setCellHeightSpacing(6);
      fldFilter.setCellWidthSpacing(1);
      fldFilter.setRowSelectionAllowed(true);
      fldFilter.setColSelectionAllowed(false);
      fldFilter.setViewCount(6);
      fldFilter.setOrientation(0);
      fldFilter.setStretch(0);
      fldFilter.setAutoToolTipPolicy(0);
      fldFilter.setVerticalAlignment(1);
      fldFilter.setHorizontalAlignment(2);
      fldFilter.setScrollToRow(-1);
      fldFilter.setSelectionBackground(new java.awt.Color( -3355393 ));
      fldFilter.setSelectionForeground(new java.awt.Color( -16777216 ));
      fldFilter.setLinesColor(new java.awt.Color( -6710887 ));
      fldFilter.setModel(fldFilterStyleModel);
      fldFilter.setColumnHeaderModel(fldFilterColHeaderStyleModel);
      fldFilter.setRowHeaderModel(fldFilterRowHeaderStyleModel);
      fldFilter.setAutoRefresh(true);
      fldFilter.setViewType(7);
      
      com.obviro.common.layout.OWGridConstraints _fldFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
      // Row three, columns two and three, with a 3-pixel top and left inset; lblFilter holds
      // column one of the same row.
      _fldFilterConstraints.row = 3;
      _fldFilterConstraints.column = 2;
      _fldFilterConstraints.rowspan = 1;
      _fldFilterConstraints.colspan = 2;
      _fldFilterConstraints.fill = 4;
      _fldFilterConstraints.anchor = 108;
      
      _fldFilterConstraints.insets.top = 3;
      _fldFilterConstraints.insets.left = 3;
      _fldFilterConstraints.insets.bottom = 0;
      _fldFilterConstraints.insets.right = 0;
      
      _fldFilterConstraints.preferredHeight = 25;
      _fldFilterConstraints.preferredWidth = 31;
      ((OWPanel) editor).add((OWGDataWidget) fldFilter, _fldFilterConstraints);
      
      fldID = new OWFCTextField();
      ((OWFCTextField) fldID).setName("fldID");
      ((OWFCTextField) fldID).setSelectAllOnTab(false);
      ((OWFCTextField) fldID).setSelectAllOnFocus(false);
      fldID.setText("");
      fldID.setEditable(true);
      // The mirror field starts empty like the component, so getScreenData and setScreenData begin
      // from matching values.
      fldID_text = "";
      
      com.obviro.common.layout.OWGridConstraints _fldIDConstraints = new com.obviro.common.layout.OWGridConstraints();
      // Row one, column two only; this narrower span is what gives the identifier field its
      // 97-pixel width.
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
      ((OWPanel) editor).add((OWFCTextField) fldID, _fldIDConstraints);
      
      fldIsMultiFile = new OWFCCheckBox();
      ((OWFCCheckBox) fldIsMultiFile).setName("fldIsMultiFile");
      fldIsMultiFile.setSelected(false);
      fldIsMultiFile.setText("select if this os image needs more that one file placed on file server.");
      fldIsMultiFile.setMnemonic(0);
      fldIsMultiFile.setActionCommand("CheckBox");
      fldIsMultiFile.setRolloverEnabled(false);
      fldIsMultiFile.setHorizontalAlignment(2);
      fldIsMultiFile.setHorizontalTextPosition(11);
      fldIsMultiFile.setVerticalAlignment(0);
      fldIsMultiFile.setVerticalTextPosition(0);
      
      com.obviro.common.layout.OWGridConstraints _fldIsMultiFileConstraints = new com.obviro.common.layout.OWGridConstraints();
      // Row four, columns two to four with no insets, beside lblIsMultiFile.
      _fldIsMultiFileConstraints.row = 4;
      _fldIsMultiFileConstraints.column = 2;
      _fldIsMultiFileConstraints.rowspan = 1;
      _fldIsMultiFileConstraints.colspan = 3;
      _fldIsMultiFileConstraints.fill = 4;
      _fldIsMultiFileConstraints.anchor = 108;
      
      _fldIsMultiFileConstraints.insets.top = 0;
      _fldIsMultiFileConstraints.insets.left = 0;
      _fldIsMultiFileConstraints.insets.bottom = 0;
      _fldIsMultiFileConstraints.insets.right = 0;
      
      _fldIsMultiFileConstraints.preferredHeight = 24;
      _fldIsMultiFileConstraints.preferredWidth = 83;
      ((OWPanel) editor).add((OWFCCheckBox) fldIsMultiFile, _fldIsMultiFileConstraints);
      
      fldName = new OWFCTextField();
      ((OWFCTextField) fldName).setName("fldName");
      ((OWFCTextField) fldName).setSelectAllOnTab(false);
      ((OWFCTextField) fldName).setSelectAllOnFocus(false);
      fldName.setText("");
      fldName.setEditable(true);
      // Mirror field starts empty to match the component, as for fldID.
      fldName_text = "";
      
      com.obviro.common.layout.OWGridConstraints _fldNameConstraints = new com.obviro.common.layout.OWGridConstraints();
      // Row two, columns two and three, beside lblName.
      _fldNameConstraints.row = 2;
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
      ((OWPanel) editor).add((OWFCTextField) fldName, _fldNameConstraints);
      
      lblDeprecated = new OWFCLabel();
      ((OWFCLabel) lblDeprecated).setName("lblDeprecated");
      // No setText is called on labels in onCreate; only the mirror string is stored, and
      // setGUIDefaults later writes the visible text.
      lblDeprecated_text = "Deprecated";
      
      com.obviro.common.layout.OWGridConstraints _lblDeprecatedConstraints = new com.obviro.common.layout.OWGridConstraints();
      _lblDeprecatedConstraints.row = 5;
      _lblDeprecatedConstraints.column = 1;
      _lblDeprecatedConstraints.rowspan = 1;
      _lblDeprecatedConstraints.colspan = 1;
      _lblDeprecatedConstraints.fill = 4;
      _lblDeprecatedConstraints.anchor = 108;
      
      _lblDeprecatedConstraints.insets.top = 3;
      // Labels use a 10-pixel left inset, against 3 for the fields, which keeps their text off the
      // panel edge.
      _lblDeprecatedConstraints.insets.left = 10;
      _lblDeprecatedConstraints.insets.bottom = 0;
      _lblDeprecatedConstraints.insets.right = 0;
      
      _lblDeprecatedConstraints.preferredHeight = 16;
      _lblDeprecatedConstraints.preferredWidth = 38;
      ((OWPanel) editor).add((OWFCLabel) lblDeprecated, _lblDeprecatedConstraints);
      
      lblFilter = new OWFCLabel();
      ((OWFCLabel) lblFilter).setName("lblFilter");
      lblFilter_text = "Device Filter";
      
      com.obviro.common.layout.OWGridConstraints _lblFilterConstraints = new com.obviro.common.layout.OWGridConstraints();
      _lblFilterConstraints.row = 3;
      _lblFilterConstraints.column = 1;
      _lblFilterConstraints.rowspan = 1;
      _lblFilterConstraints.colspan = 1;
      _lblFilterConstraints.fill = 4;
      _lblFilterConstraints.anchor = 108;
      
      _lblFilterConstraints.insets.top = 3;
      _lblFilterConstraints.insets.left = 10;
      _lblFilterConstraints.insets.bottom = 0;
      _lblFilterConstraints.insets.right = 0;
      
      _lblFilterConstraints.preferredHeight = 16;
      _lblFilterConstraints.preferredWidth = 38;
      ((OWPanel) editor).add((OWFCLabel) lblFilter, _lblFilterConstraints);
      
      lblID = new OWFCLabel();
      ((OWFCLabel) lblID).setName("lblID");
      lblID_text = "Identifier";
      
      com.obviro.common.layout.OWGridConstraints _lblIDConstraints = new com.obviro.common.layout.OWGridConstraints();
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
      ((OWPanel) editor).add((OWFCLabel) lblID, _lblIDConstraints);
      
      lblIsMultiFile = new OWFCLabel();
      ((OWFCLabel) lblIsMultiFile).setName("lblIsMultiFile");
      lblIsMultiFile_text = "Multi File Image";
      
      com.obviro.common.layout.OWGridConstraints _lblIsMultiFileConstraints = new com.obviro.common.layout.OWGridConstraints();
      _lblIsMultiFileConstraints.row = 4;
      _lblIsMultiFileConstraints.column = 1;
      _lblIsMultiFileConstraints.rowspan = 1;
      _lblIsMultiFileConstraints.colspan = 1;
      _lblIsMultiFileConstraints.fill = 4;
      _lblIsMultiFileConstraints.anchor = 108;
      
      _lblIsMultiFileConstraints.insets.top = 3;
      _lblIsMultiFileConstraints.insets.left = 10;
      _lblIsMultiFileConstraints.insets.bottom = 0;
      _lblIsMultiFileConstraints.insets.right = 0;
      
      _lblIsMultiFileConstraints.preferredHeight = 16;
      _lblIsMultiFileConstraints.preferredWidth = 38;
      ((OWPanel) editor).add((OWFCLabel) lblIsMultiFile, _lblIsMultiFileConstraints);
      
      lblName = new OWFCLabel();
      ((OWFCLabel) lblName).setName("lblName");
      lblName_text = "Name";
      
      com.obviro.common.layout.OWGridConstraints _lblNameConstraints = new com.obviro.common.layout.OWGridConstraints();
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
      ((OWPanel) editor).add((OWFCLabel) lblName, _lblNameConstraints);
      
      // tableRef is its own TableEditorJAVAGUI; when it is an IOWRuntimeForm it is one of the
      // nested forms whose listeners initListeners and stopListeners manage.
      tableRef = new TableEditorJAVAGUI();
      ((TableEditorJAVAGUI) tableRef).setName("tableRef");
      
      com.obviro.common.layout.OWBorderConstraints _tableRefConstraints = new com.obviro.common.layout.OWBorderConstraints();
      _tableRefConstraints.position = "Center";
      _tableRefConstraints.useDefaultSize = true;
      _tableRefConstraints.preferredHeight = 20;
      _tableRefConstraints.preferredWidth = 20;
      ((OWPanel) P2).add((TableEditorJAVAGUI) tableRef, _tableRefConstraints);
      
      // setGUIDefaults needs every component created above, so it must stay after the last add;
      // post_onCreate then sees the finished, styled tree.
      setGUIDefaults();
      post_onCreate();
  }

  /**
   * Copies component state into the inherited mirror fields; the check boxes give both selection
   * and caption, while fldFilter and tableRef are not copied at all.
   */
  public void getScreenData() {
    /**
      Copy all screen information to some variables.
    **/
      checkComponentInstancesForReferencePanel(this, "getScreenData");
      fldDeprecated_selected = fldDeprecated.isSelected();
      fldDeprecated_text = fldDeprecated.getText();
      fldID_text = fldID.getText();
      fldIsMultiFile_selected = fldIsMultiFile.isSelected();
      fldIsMultiFile_text = fldIsMultiFile.getText();
      fldName_text = fldName.getText();
      lblDeprecated_text = lblDeprecated.getText();
      lblFilter_text = lblFilter.getText();
      lblID_text = lblID.getText();
      lblIsMultiFile_text = lblIsMultiFile.getText();
      lblName_text = lblName.getText();
  }

  /**
   * Reverse of getScreenData over the same eleven values, so a get followed by a set leaves the
   * screen unchanged; a mirror field left null is passed straight to the component setter.
   */
  public void setScreenData() {
    /**
      Set the screen data to the variables.
    **/
      checkComponentInstancesForReferencePanel(this, "setScreenData");
      fldDeprecated.setSelected(fldDeprecated_selected);
      fldDeprecated.setText(fldDeprecated_text);
      fldID.setText(fldID_text);
      fldIsMultiFile.setSelected(fldIsMultiFile_selected);
      fldIsMultiFile.setText(fldIsMultiFile_text);
      fldName.setText(fldName_text);
      lblDeprecated.setText(lblDeprecated_text);
      lblFilter.setText(lblFilter_text);
      lblID.setText(lblID_text);
      lblIsMultiFile.setText(lblIsMultiFile_text);
      lblName.setText(lblName_text);
  }

  /**
   * Depth-first walk: a nested runtime form gets this form's controller and starts its own
   * listeners, and the walk does not descend into it, leaving its children to that form's own
   * initListeners. Any other Container is searched recursively, and an empty array does nothing.
   * The cast assumes each IOWRuntimeForm found is an OWFCParentPanel; otherwise a
   * ClassCastException ends the walk.
   */
  private void initAllCompsListeners (Component[] pComps) throws Exception {
    for (int i = 0 ; i < pComps.length ;i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
  ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
  ((OWFCParentPanel)pComps[i]).initListeners();
      } else {
        if (pComps[i] instanceof Container) 
          initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    } //end for
  }

  /**
    Called to initialize all listeners on the components of this form
  **/
  public void initListeners() throws Exception 
  {
    // This form's own listeners start before any nested form is visited.
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }
  
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference ;
  }
  
  public boolean getReference()
  {
    return isReference ;
  }
  //stop the listeners of this form and of its sub forms
  public void stopListeners() throws Exception {
    // Same order as initListeners: this form's listeners first, then the nested forms found by the
    // walk.
    super.stopListeners();
    stopAllCompsListeners(getComponents());
  }

  /**
   * Same walk as initAllCompsListeners; each nested form is handed this form's controller again
   * before its stopListeners runs, and an exception from one nested form ends the walk, so forms
   * after it keep their listeners.
   */
  private void stopAllCompsListeners(Component[] _comps) throws Exception {
    for (int i = 0 ; i < _comps.length;i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
  
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
      else if (_comps[i] instanceof Container)
        stopAllCompsListeners(((Container)_comps[i]).getComponents());
    } //end for
  }

  /**
   * Fixed 390 by 100 whatever the components need, matching the preferred size on P2's constraints
   * rather than the 709 by 288 design size.
   */
  public Dimension getPreferredSize() {
    return new Dimension(390, 100);
  }

  /**
   * Finds a component in this form's tree by the name given in onCreate, for example "fldName",
   * then reads the named property by reflection; an unknown component name throws a checked
   * Exception that includes the name.
   */
  public java.lang.Object getGUIPropertyValue( String pComponentName,
                                               String pPropertyName ) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same lookup as getGUIPropertyValue, then writes pPropertyValue to the named property by
   * reflection.
   */
  public void setGUIPropertyValue( String pComponentName,
                                   String pPropertyName,
                                   Object pPropertyValue ) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Same lookup, then invokes the named method on the component with the single argument pParam
   * and returns its result.
   */
  public java.lang.Object callGUIMethod( String pComponentName,
                                          String pMethodName,
                                          Object pParam  ) throws Exception {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }
  
  /**
   * Returns a new, empty Vector for every pName, so no caller receives entries from this form.
   */
  public java.util.Vector readModel(String pName) {
  /**
    Enumerate model is used for list boxes and combo boxes.
  **/
    Vector _retVec = new Vector();
    
    return _retVec;
  }
  
  /**
   * Makes no change to pRuntimeObject in this class, whatever pObjectName is.
   */
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
  /**
    Set the current selected value in the runtime object in list boxes and
    combo boxes.
  **/
    Object _obj = null;
    
  }
  
} //end class
