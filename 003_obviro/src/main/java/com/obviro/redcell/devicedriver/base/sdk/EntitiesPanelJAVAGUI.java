/*
 * Builds and runs an entity editor form: a table area (tableRef) above an editor panel. The editor
 * holds text fields for the entity identifier, name and description, data widgets for the entity
 * class, the icon and a custom-attribute list, Add/Edit/Delete buttons for that list, and two
 * notice labels. Each constructor calls onCreate, which lays the widgets out on nested grid and
 * border layouts and then calls setGUIDefaults to apply text, bounds, colors and fonts. Lifecycle
 * methods wrap their work in inherited pre_/post_ methods, and button clicks become named triggers
 * for the form controller, or are handled locally when there is none. getScreenData and
 * setScreenData copy text between widgets and their _text fields, and the listener methods walk
 * the component tree to start or stop nested runtime forms.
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
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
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
 * Concrete form over EntitiesPanelGENERIC; the widget fields, their _text mirrors, the style
 * models and the pre_/post_ methods it uses are all inherited, and this class creates, lays out
 * and wires them.
 */
public class EntitiesPanelJAVAGUI extends EntitiesPanelGENERIC
{ 

  MouseEvent mouseEvent = null; 
  /**
   * Set by setReference and returned by getReference; it starts false.
   */
  boolean isReference=false;
  
  /**
   * Each constructor lets the superclass initialise first and only then builds the widget tree
   * with onCreate, so whatever the superclass constructor sets up exists before onCreate reads it.
   */
  public EntitiesPanelJAVAGUI()
  {
    super();
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      // A failure in onCreate is printed and then raised as an unchecked exception naming the
      // runtime class, so a half-built form is never handed back to the caller.
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  /**
   * Same as the no-argument constructor, but passes pId to the superclass constructor.
   */
  public EntitiesPanelJAVAGUI(String pId)
  {
    super( pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  } 
  
  /**
   * Same again, with the property table passed to the superclass constructor.
   */
  public EntitiesPanelJAVAGUI(Hashtable pFormProps)
  {
    super( pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  } 
  

  /**
   * Each call wraps the given work in a new OWFormThread; no thread object is shared between
   * calls.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }
  
  public int getFormType()
  {
    return 1;
  }
 
  /**
   * Order: pre_onShow, the reference-panel check for "onShow", the title, then post_onShow.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow"); 
    
    // onCreate sets P1_title to an empty string, so the title stays empty unless the field is
    // changed before the form is shown.
    setTitle( P1_title);
    post_onShow();
  }
  
  /**
   * Closes in a fixed order: pre_onClose, the superclass close, the reference-panel check,
   * listener shutdown, then post_onClose.
   */
  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose"); 
    
    // A failure while stopping listeners, including one from a nested form, is printed and
    // swallowed so that post_onClose still runs.
    try
    {
      this.stopListeners();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }
  
  /**
   * Only the pre and post methods around the reference-panel check; nothing form-specific happens
   * when the form becomes visible.
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible"); 
    
    post_onVisible();
  }
  
  /**
   * Runs pre_onActivate and the reference-panel check first, then the controller busy handling
   * when a controller exists, then post_onActivate.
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
   * pre_onDeactivate, the reference-panel check, then post_onDeactivate; there is no other
   * deactivation work.
   */
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate"); 
    
    post_onDeactivate();
  }
  
  public void onInit()
  {
    pre_onInit();
    // super.onInit runs between the pre method and the reference-panel check, so superclass
    // initialisation is complete before the check and before post_onInit.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit"); 	
    
    post_onInit();
  }
  
  /**
   * Applies display settings (text, bounds, tab index, colors, fonts, enabled and visible flags)
   * to every widget that onCreate built. It must run only after those widgets exist, which is why
   * onCreate calls it as its final layout step. The bounds given here agree with the grid cells
   * chosen in onCreate, as the worked numbers below show.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
	
    ((OWPanel)P2).setBorderTitle("");
    ((OWPanel)P2).setBorderVisible( true ); 
      
    ((OWPanel)P2).setPreferredSize( new Dimension(780, 527) );
    ((OWPanel)P2).setName("P2" ); 
    ((OWPanel)P2).setBounds( new Rectangle( 0, 0, 780, 527) ); 
    // P2 covers the whole 780 by 527 area, which is the single cell of the outer grid built in
    // onCreate.
    P2.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( P2, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( P2, new ColorUIResource( -1118482 ) );
    P2.setEnabled( true ); 
    P2.setAllowDrop( false ); 
    P2.setAllowDrag( false ); 
    P2.setVisible( true ); 
    P2.setOpaque( true );
     
    OWThemeUtility.setFont( P2, new Font( "Dialog.plain", Font.PLAIN, 12) );
    
    ((OWPanel)editor).setBorderTitle("");
    ((OWPanel)editor).setBorderVisible( true ); 
      
    ((OWPanel)editor).setPreferredSize( new Dimension(780, 325) );
    ((OWPanel)editor).setName("editor" ); 
    ((OWPanel)editor).setBounds( new Rectangle( 0, 202, 780, 325) ); 
    // editor starts at y = 202 because tableRef fills the top 202 pixels of P2 above it; 202 + 325
    // = 527, the full height of P2.
    editor.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( editor, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( editor, new ColorUIResource( -1118482 ) );
    editor.setEnabled( true ); 
    editor.setAllowDrop( false ); 
    editor.setAllowDrag( false ); 
    editor.setVisible( true ); 
    editor.setOpaque( true );
     
    OWThemeUtility.setFont( editor, new Font( "Dialog.plain", Font.PLAIN, 12) );
    fldIcon.setOnMouseClick("" ); 
    
    fldIcon.setOnMouseDoubleClick("" ); 
    
    fldIcon.setOnMousePopup("" ); 
    
    
    fldIcon.setOnMouseClick( "" );
    fldIcon.setOnMouseDoubleClick( "" );
    fldIcon.setOnMousePopup( "" );
    
    
    ((OWGDataWidget)fldIcon).setName("fldIcon" ); 
    ((OWGDataWidget)fldIcon).setBounds( new Rectangle( 153, 115, 242, 29) ); 
    // fldIcon's bounds match its cell in row 5, columns 2 to 4: x = 150 (column 1) + 3 inset =
    // 153, y = 4 × 28 + 3 = 115, width = 70 + 100 + 75 − 3 = 242, height = 32 − 3 = 29.
    fldIcon.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldIcon, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldIcon, new ColorUIResource( -1118482 ) );
    fldIcon.setEnabled( true ); 
    fldIcon.setAllowDrop( false ); 
    fldIcon.setAllowDrag( false ); 
    fldIcon.setVisible( true ); 
    fldIcon.setOpaque( true );
     
    OWThemeUtility.setFont( fldIcon, new Font( "Dialog.bold", Font.BOLD, 12) );
    fldIcon.setViewType(7);
    
    lblMsg2.setText( "* The driver must be re-registered before new custom attributes will be available." );
    
    ((OWFCLabel)lblMsg2).setHorizontalAlignment(2);
    ((OWFCLabel)lblMsg2).setVerticalAlignment(1);
    ((OWFCLabel)lblMsg2).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblMsg2).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblMsg2).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblMsg2).setName("lblMsg2" ); 
    ((OWFCLabel)lblMsg2).setBounds( new Rectangle( 5, 300, 490, 25) ); 
    // lblMsg2 spans columns 1 to 5 with a left inset of 5, so its width is 150 + 70 + 100 + 75 +
    // 100 − 5 = 490; lblMsg1 uses the same arithmetic.
    lblMsg2.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblMsg2, new ColorUIResource( -39322 ) );
    OWThemeUtility.setBackground( lblMsg2, new ColorUIResource( -3355444 ) );
    lblMsg2.setEnabled( true ); 
    lblMsg2.setAllowDrop( false ); 
    lblMsg2.setAllowDrag( false ); 
    lblMsg2.setVisible( true ); 
    lblMsg2.setOpaque( false );
     
    OWThemeUtility.setFont( lblMsg2, new Font( "Dialog.bold", Font.BOLD, 12) );
    lblCustomAttribute.setText( "Custom Attributes" );
    
    ((OWFCLabel)lblCustomAttribute).setHorizontalAlignment(2);
    ((OWFCLabel)lblCustomAttribute).setVerticalAlignment(0);
    ((OWFCLabel)lblCustomAttribute).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblCustomAttribute).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblCustomAttribute).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblCustomAttribute).setName("lblCustomAttribute" ); 
    ((OWFCLabel)lblCustomAttribute).setBounds( new Rectangle( 10, 147, 140, 22) ); 
    // Labels sit in column 1 with a left inset of 10, giving x = 10 and width = 150 − 10 = 140.
    // Row 6 begins after four 28-pixel rows and one 32-pixel row, so y = 144 + 3 = 147 and height
    // = 25 − 3 = 22.
    lblCustomAttribute.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblCustomAttribute, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblCustomAttribute, new ColorUIResource( -3355444 ) );
    lblCustomAttribute.setEnabled( true ); 
    lblCustomAttribute.setAllowDrop( false ); 
    lblCustomAttribute.setAllowDrag( false ); 
    lblCustomAttribute.setVisible( true ); 
    lblCustomAttribute.setOpaque( false );
     
    OWThemeUtility.setFont( lblCustomAttribute, new Font( "Dialog.plain", Font.PLAIN, 12) );
    ((OWFCButton2)btnCusAtrbDelete).setName("btnCusAtrbDelete" ); 
    
    ((OWFCButton2)btnCusAtrbDelete).setBounds( new Rectangle( 398, 197, 97, 22) ); 
    // The buttons sit in column 5: x = 150 + 70 + 100 + 75 + 3 = 398 and width = 100 − 3 = 97.
    // Delete is in row 8, two 25-pixel rows below Add, so y = 147 + 50 = 197.
    btnCusAtrbDelete.setToolTipText( "Delete selected Custom Attribute" ); 
    btnCusAtrbDelete.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( btnCusAtrbDelete, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( btnCusAtrbDelete, new ColorUIResource( -1118482 ) );
    // Edit and Delete start disabled while Add starts enabled.
    btnCusAtrbDelete.setEnabled( false ); 
    btnCusAtrbDelete.setAllowDrop( false ); 
    btnCusAtrbDelete.setAllowDrag( false ); 
    btnCusAtrbDelete.setVisible( true ); 
    btnCusAtrbDelete.setOpaque( true );
     
    OWThemeUtility.setFont( btnCusAtrbDelete, new Font( "Dialog.bold", Font.BOLD, 12) );
    ((OWFCButton2)btnCusAtrbEdit).setName("btnCusAtrbEdit" ); 
    
    ((OWFCButton2)btnCusAtrbEdit).setBounds( new Rectangle( 398, 172, 97, 22) ); 
    btnCusAtrbEdit.setToolTipText( "Edit selected Custom Attribute" ); 
    btnCusAtrbEdit.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( btnCusAtrbEdit, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( btnCusAtrbEdit, new ColorUIResource( -1118482 ) );
    btnCusAtrbEdit.setEnabled( false ); 
    btnCusAtrbEdit.setAllowDrop( false ); 
    btnCusAtrbEdit.setAllowDrag( false ); 
    btnCusAtrbEdit.setVisible( true ); 
    btnCusAtrbEdit.setOpaque( true );
     
    OWThemeUtility.setFont( btnCusAtrbEdit, new Font( "Dialog.bold", Font.BOLD, 12) );
    ((OWFCButton2)btnCusAtrbAdd).setName("btnCusAtrbAdd" ); 
    
    ((OWFCButton2)btnCusAtrbAdd).setBounds( new Rectangle( 398, 147, 97, 22) ); 
    btnCusAtrbAdd.setToolTipText( "Click to add Custom Attributes - Can be referenced later for use with SNMP & CLI Transactions" ); 
    btnCusAtrbAdd.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( btnCusAtrbAdd, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( btnCusAtrbAdd, new ColorUIResource( -1118482 ) );
    btnCusAtrbAdd.setEnabled( true ); 
    btnCusAtrbAdd.setAllowDrop( false ); 
    btnCusAtrbAdd.setAllowDrag( false ); 
    btnCusAtrbAdd.setVisible( true ); 
    btnCusAtrbAdd.setOpaque( true );
     
    OWThemeUtility.setFont( btnCusAtrbAdd, new Font( "Dialog.bold", Font.BOLD, 12) );
    // Clicks on the custom-attribute list name the "cusSelectionTrig" trigger, while fldIcon and
    // fldType are given empty names for all three mouse events.
    fldCustomAttribs.setOnMouseClick("cusSelectionTrig" ); 
    
    fldCustomAttribs.setOnMouseDoubleClick("" ); 
    
    fldCustomAttribs.setOnMousePopup("" ); 
    
    
    fldCustomAttribs.setOnMouseClick( "cusSelectionTrig" );
    fldCustomAttribs.setOnMouseDoubleClick( "" );
    fldCustomAttribs.setOnMousePopup( "" );
    
    
    ((OWGDataWidget)fldCustomAttribs).setName("fldCustomAttribs" ); 
    ((OWGDataWidget)fldCustomAttribs).setBounds( new Rectangle( 153, 147, 242, 122) ); 
    fldCustomAttribs.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldCustomAttribs, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldCustomAttribs, new ColorUIResource( -1 ) );
    fldCustomAttribs.setEnabled( true ); 
    fldCustomAttribs.setAllowDrop( false ); 
    fldCustomAttribs.setAllowDrag( false ); 
    fldCustomAttribs.setVisible( true ); 
    fldCustomAttribs.setOpaque( true );
     
    OWThemeUtility.setFont( fldCustomAttribs, new Font( "Dialog.plain", Font.PLAIN, 12) );
    fldCustomAttribs.setViewType(6);
    
    lblMsg1.setText( "* The application server must be restarted for changes to take affect." );
    
    ((OWFCLabel)lblMsg1).setHorizontalAlignment(2);
    ((OWFCLabel)lblMsg1).setVerticalAlignment(1);
    ((OWFCLabel)lblMsg1).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblMsg1).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblMsg1).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblMsg1).setName("lblMsg1" ); 
    ((OWFCLabel)lblMsg1).setBounds( new Rectangle( 5, 272, 490, 25) ); 
    lblMsg1.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblMsg1, new ColorUIResource( -39322 ) );
    OWThemeUtility.setBackground( lblMsg1, new ColorUIResource( -3355444 ) );
    lblMsg1.setEnabled( true ); 
    lblMsg1.setAllowDrop( false ); 
    lblMsg1.setAllowDrag( false ); 
    lblMsg1.setVisible( true ); 
    lblMsg1.setOpaque( false );
     
    OWThemeUtility.setFont( lblMsg1, new Font( "Dialog.bold", Font.BOLD, 12) );
    lblIcon.setText( "Icon (16x16)" );
    
    ((OWFCLabel)lblIcon).setHorizontalAlignment(2);
    ((OWFCLabel)lblIcon).setVerticalAlignment(0);
    ((OWFCLabel)lblIcon).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblIcon).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblIcon).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblIcon).setName("lblIcon" ); 
    ((OWFCLabel)lblIcon).setBounds( new Rectangle( 10, 115, 140, 29) ); 
    lblIcon.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblIcon, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblIcon, new ColorUIResource( -3355444 ) );
    lblIcon.setEnabled( true ); 
    lblIcon.setAllowDrop( false ); 
    lblIcon.setAllowDrag( false ); 
    lblIcon.setVisible( true ); 
    lblIcon.setOpaque( false );
     
    OWThemeUtility.setFont( lblIcon, new Font( "Dialog.plain", Font.PLAIN, 12) );
    fldType.setOnMouseClick("" ); 
    
    fldType.setOnMouseDoubleClick("" ); 
    
    fldType.setOnMousePopup("" ); 
    
    
    fldType.setOnMouseClick( "" );
    fldType.setOnMouseDoubleClick( "" );
    fldType.setOnMousePopup( "" );
    
    
    ((OWGDataWidget)fldType).setName("fldType" ); 
    ((OWGDataWidget)fldType).setBounds( new Rectangle( 153, 87, 242, 25) ); 
    fldType.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldType, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldType, new ColorUIResource( -1118482 ) );
    fldType.setEnabled( true ); 
    fldType.setAllowDrop( false ); 
    fldType.setAllowDrag( false ); 
    fldType.setVisible( true ); 
    fldType.setOpaque( true );
     
    OWThemeUtility.setFont( fldType, new Font( "Dialog.plain", Font.PLAIN, 12) );
    fldType.setViewType(7);
    
    lblType.setText( "Entity Class" );
    
    ((OWFCLabel)lblType).setHorizontalAlignment(2);
    ((OWFCLabel)lblType).setVerticalAlignment(0);
    ((OWFCLabel)lblType).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblType).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblType).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblType).setName("lblType" ); 
    ((OWFCLabel)lblType).setBounds( new Rectangle( 10, 87, 140, 25) ); 
    lblType.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblType, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblType, new ColorUIResource( -3355444 ) );
    lblType.setEnabled( true ); 
    lblType.setAllowDrop( false ); 
    lblType.setAllowDrag( false ); 
    lblType.setVisible( true ); 
    lblType.setOpaque( false );
     
    OWThemeUtility.setFont( lblType, new Font( "Dialog.plain", Font.PLAIN, 12) );

   ((OWFCTextField)fldID).setSelectAllOnTab( false ); 
   ((OWFCTextField)fldID).setSelectAllOnFocus( false ); 
   ((OWFCTextField)fldID).setText( "" ); 
   ((OWFCTextField)fldID).setEditable( true ); 
   
    ((OWFCTextField)fldID).setName("fldID" ); 
    ((OWFCTextField)fldID).setBounds( new Rectangle( 153, 3, 242, 25) ); 
    // fldID's bounds match row 1, columns 2 to 4: x = 150 + 3 = 153, y = 0 + 3 = 3, width = 70 +
    // 100 + 75 − 3 = 242, height = 28 − 3 = 25. fldName and fldDescription repeat this 28 pixels
    // lower each time, at y = 31 and y = 59.
    fldID.setToolTipText( "Unique identifier for a component type. For example: CiscoRouter - Also used in Device Models & Service Mappings" ); 
    fldID.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldID, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldID, new ColorUIResource( -1 ) );
    fldID.setEnabled( true ); 
    fldID.setAllowDrop( false ); 
    fldID.setAllowDrag( false ); 
    fldID.setVisible( true ); 
    fldID.setOpaque( true );
     
    OWThemeUtility.setFont( fldID, new Font( "Dialog.plain", Font.PLAIN, 12) );

   ((OWFCTextField)fldName).setSelectAllOnTab( false ); 
   ((OWFCTextField)fldName).setSelectAllOnFocus( false ); 
   ((OWFCTextField)fldName).setText( "" ); 
   ((OWFCTextField)fldName).setEditable( true ); 
   
    ((OWFCTextField)fldName).setName("fldName" ); 
    ((OWFCTextField)fldName).setBounds( new Rectangle( 153, 31, 242, 25) ); 
    fldName.setToolTipText( "Component entity name - displayed in Redcell when managing an instance of this device" ); 
    fldName.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldName, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldName, new ColorUIResource( -1 ) );
    fldName.setEnabled( true ); 
    fldName.setAllowDrop( false ); 
    fldName.setAllowDrag( false ); 
    fldName.setVisible( true ); 
    fldName.setOpaque( true );
     
    OWThemeUtility.setFont( fldName, new Font( "Dialog.plain", Font.PLAIN, 12) );

   ((OWFCTextField)fldDescription).setSelectAllOnTab( false ); 
   ((OWFCTextField)fldDescription).setSelectAllOnFocus( false ); 
   ((OWFCTextField)fldDescription).setText( "" ); 
   ((OWFCTextField)fldDescription).setEditable( true ); 
   
    ((OWFCTextField)fldDescription).setName("fldDescription" ); 
    ((OWFCTextField)fldDescription).setBounds( new Rectangle( 153, 59, 242, 25) ); 
    fldDescription.setToolTipText( "Description of the entity component - Also appears in the Redcell About box" ); 
    fldDescription.setTabIndex( 0 ); 
    OWThemeUtility.setForeground( fldDescription, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( fldDescription, new ColorUIResource( -1 ) );
    fldDescription.setEnabled( true ); 
    fldDescription.setAllowDrop( false ); 
    fldDescription.setAllowDrag( false ); 
    fldDescription.setVisible( true ); 
    fldDescription.setOpaque( true );
     
    OWThemeUtility.setFont( fldDescription, new Font( "Dialog.plain", Font.PLAIN, 12) );
    lblID.setText( "Entity Identifier" );
    
    ((OWFCLabel)lblID).setHorizontalAlignment(2);
    ((OWFCLabel)lblID).setVerticalAlignment(0);
    ((OWFCLabel)lblID).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblID).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblID).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblID).setName("lblID" ); 
    ((OWFCLabel)lblID).setBounds( new Rectangle( 10, 3, 140, 25) ); 
    lblID.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblID, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblID, new ColorUIResource( -3355444 ) );
    lblID.setEnabled( true ); 
    lblID.setAllowDrop( false ); 
    lblID.setAllowDrag( false ); 
    lblID.setVisible( true ); 
    lblID.setOpaque( false );
     
    OWThemeUtility.setFont( lblID, new Font( "Dialog.plain", Font.PLAIN, 12) );
    lblName.setText( "Entity Name" );
    
    ((OWFCLabel)lblName).setHorizontalAlignment(2);
    ((OWFCLabel)lblName).setVerticalAlignment(0);
    ((OWFCLabel)lblName).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblName).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblName).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblName).setName("lblName" ); 
    ((OWFCLabel)lblName).setBounds( new Rectangle( 10, 31, 140, 25) ); 
    lblName.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblName, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblName, new ColorUIResource( -3355444 ) );
    lblName.setEnabled( true ); 
    lblName.setAllowDrop( false ); 
    lblName.setAllowDrag( false ); 
    lblName.setVisible( true ); 
    lblName.setOpaque( false );
     
    OWThemeUtility.setFont( lblName, new Font( "Dialog.plain", Font.PLAIN, 12) );
    lblDescription.setText( "Entity Description" );
    
    ((OWFCLabel)lblDescription).setHorizontalAlignment(2);
    ((OWFCLabel)lblDescription).setVerticalAlignment(0);
    ((OWFCLabel)lblDescription).setDisplayedMnemonic( 0 ); 
    ((OWFCLabel)lblDescription).setHorizontalTextPosition(11); 
    ((OWFCLabel)lblDescription).setVerticalTextPosition(0);
    
    ((OWFCLabel)lblDescription).setName("lblDescription" ); 
    ((OWFCLabel)lblDescription).setBounds( new Rectangle( 10, 59, 140, 25) ); 
    lblDescription.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( lblDescription, new ColorUIResource( -16777216 ) );
    OWThemeUtility.setBackground( lblDescription, new ColorUIResource( -3355444 ) );
    lblDescription.setEnabled( true ); 
    lblDescription.setAllowDrop( false ); 
    lblDescription.setAllowDrag( false ); 
    lblDescription.setVisible( true ); 
    lblDescription.setOpaque( false );
     
    OWThemeUtility.setFont( lblDescription, new Font( "Dialog.plain", Font.PLAIN, 12) );
    ((TableEditorJAVAGUI)tableRef).setPreferredSize( new Dimension(780, 202) );
    
    ((TableEditorJAVAGUI)tableRef).setName("tableRef" ); 
    ((TableEditorJAVAGUI)tableRef).setBounds( new Rectangle( 0, 0, 780, 202) ); 
    // tableRef fills the top 202 pixels of P2 across its full 780-pixel width, directly above
    // editor.
    tableRef.setTabIndex( -1 ); 
    OWThemeUtility.setForeground( tableRef, new ColorUIResource( -13421773 ) );
    OWThemeUtility.setBackground( tableRef, new ColorUIResource( -1118482 ) );
    tableRef.setEnabled( true ); 
    tableRef.setAllowDrop( false ); 
    tableRef.setAllowDrag( false ); 
    tableRef.setVisible( true ); 
    tableRef.setOpaque( true );
     
    OWThemeUtility.setFont( tableRef, new Font( "Dialog.plain", Font.PLAIN, 12) );
    // post_setGUIDefaults runs only after every widget above has received its defaults, so
    // anything it sets replaces these values.
    post_setGUIDefaults();
  } 
  
  /**
   * Builds the whole widget tree in this order: superclass setup, clearing this container, sizing,
   * and a one-cell outer grid holding P2. Inside P2 a border layout places tableRef at Center and
   * editor at South. Inside editor a 12-row by 6-column grid holds the labels, fields, data
   * widgets and buttons. Every widget receives a name with setName, and the reflective get, set
   * and call methods look widgets up by those names. The method ends by applying setGUIDefaults
   * and then post_onCreate.
   */
  public void onCreate()
  {
    super.onCreate();
    // Clears any children already on this container, including anything super.onCreate may have
    // added, so the widgets below are the only children.
    removeAll();
    // The size comes from the inherited form width and height, not from the 780 by 527 grid that
    // follows.
    this.setSize( super.getFormWidth(), super.getFormHeight());
    
    // One 527-pixel row by one 780-pixel column; P2 is the only child placed in this grid.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow( new Double(527), true );
    _layout.addColumn( new Double(780), true );
    this.setLayout( _layout );
    this.setAllowDrag( false );
    this.setAllowDrop( false );
 
    // Theme setup is best effort: a failure while obtaining the theme or setting the background is
    // printed, and construction continues.
    try
    {
    	OWThemeUtility.getInstance(); 
    	OWThemeUtility.setBackground( this, new Color( -3223858 ) );
    }
    catch( Exception _e )
    {
    	_e.printStackTrace();
    }
    
    // This form's own component name is "P1", and its title field is reset to empty here.
    this.setName( "P1" );
    this.P1_title = "";
    
    P2 = new OWPanel();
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
    // These constraints give P2 a preferred size of 390 by 600, while setGUIDefaults later gives
    // it bounds of 780 by 527.
    _P2Constraints.preferredHeight = 600;
    _P2Constraints.preferredWidth = 390;
    
    // The border layout splits P2 between editor at South and tableRef at Center.
    OWBorderLayout P2_layout = new OWBorderLayout();
    ((OWPanel)P2).setLayout(P2_layout);
    this.add(((OWPanel)P2), _P2Constraints);
    editor = new OWPanel();
    ((OWPanel)editor).setName("editor");
    OWBorderConstraints _editorConstraints = new OWBorderConstraints();
    _editorConstraints.position = "South";
    _editorConstraints.useDefaultSize = false;
    _editorConstraints.preferredHeight = 325;
    _editorConstraints.preferredWidth = 550;
    
    // Rows 1 to 4 (28 px each) hold the identifier, name, description and entity class. Row 5 (32
    // px) holds the icon. Rows 6 to 10 hold the custom-attribute list, with the three buttons
    // beside it in rows 6 to 8. Rows 11 and 12 hold the two notices. Row and column numbers in the
    // constraints below count from 1 in this order.
    OWGridLayout editor_layout = new OWGridLayout();
    editor_layout.addRow( new Double(28), false );
    editor_layout.addRow( new Double(28), false );
    editor_layout.addRow( new Double(28), false );
    editor_layout.addRow( new Double(28), false );
    editor_layout.addRow( new Double(32), false );
    editor_layout.addRow( new Double(25), false );
    editor_layout.addRow( new Double(25), false );
    editor_layout.addRow( new Double(25), false );
    // Row 9 has zero height and no widget starts in it; it only forms part of the five rows that
    // the custom-attribute list spans.
    editor_layout.addRow( new Double(0), false );
    // Row 10, and column 6 below, are the only tracks added with the flag set to true.
    editor_layout.addRow( new Double(49), true );
    editor_layout.addRow( new Double(28), false );
    editor_layout.addRow( new Double(28), false );
    // Column 1 (150) holds the labels, each field spans columns 2 to 4 (70 + 100 + 75), column 5
    // (100) holds the buttons, and no constraint places a widget in column 6.
    editor_layout.addColumn( new Double(150), false );
    editor_layout.addColumn( new Double(70), false );
    editor_layout.addColumn( new Double(100), false );
    editor_layout.addColumn( new Double(75), false );
    editor_layout.addColumn( new Double(100), false );
    editor_layout.addColumn( new Double(285), true );
    ((OWPanel)editor).setLayout(editor_layout);
    
    ((OWPanel)P2).add( ((OWPanel)editor), _editorConstraints);
    // fldIcon is set up like fldType below, differing only in cell height spacing (6 against 5)
    // and view count (6 against 5). It is not part of getScreenData or setScreenData.
    fldIcon = new OWGDataWidget();
    ((OWGDataWidget)fldIcon).setName("fldIcon");
    fldIcon.setFloatable(true); 
    fldIcon.setSort(0); 
    fldIcon.setClip(0); 
    fldIcon.setLines(0);  
    fldIcon.setAutoResizeMode(0); 
    fldIcon.setSelectionMode(0); 
    fldIcon.setCellHeightSpacing( 6 );
    fldIcon.setCellWidthSpacing( 1 );
    fldIcon.setRowSelectionAllowed (true); 
    fldIcon.setColSelectionAllowed (false); 
    fldIcon.setViewCount(6); 
    fldIcon.setOrientation(0); 
    fldIcon.setStretch(0); 
    fldIcon.setAutoToolTipPolicy(0); 
    fldIcon.setVerticalAlignment(1);
    fldIcon.setHorizontalAlignment(2);
    fldIcon.setScrollToRow(-1);
    
    fldIcon.setSelectionBackground( new Color( -3355393 ) );
    fldIcon.setSelectionForeground( new Color( -16777216 ) );
    fldIcon.setLinesColor( new Color( -6710887 ) );
    
    // The three style models are inherited fields; this class reads them here but never assigns
    // them.
    fldIcon.setModel( fldIconStyleModel );
    fldIcon.setColumnHeaderModel( fldIconColHeaderStyleModel );
    
    fldIcon.setRowHeaderModel( fldIconRowHeaderStyleModel );
    
    ((OWGDataWidget)fldIcon).setAutoRefresh(true);
    fldIcon.setViewType(7);
    
    // Row 5, spanning columns 2 to 4 like every input in the editor.
    OWGridConstraints _fldIconConstraints = new OWGridConstraints();
    _fldIconConstraints.row = 5;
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
    
    ((OWPanel)editor).add(((OWGDataWidget)fldIcon), _fldIconConstraints);
	  
    lblMsg2 = new OWFCLabel();
    ((OWFCLabel)lblMsg2).setName("lblMsg2");
    // Each label's _text field is seeded with the same string that setGUIDefaults later puts on
    // the label, so the widget and its mirror start equal.
    lblMsg2_text = "* The driver must be re-registered before new custom attributes will be available.";
    OWGridConstraints _lblMsg2Constraints = new OWGridConstraints();
    _lblMsg2Constraints.row = 12;
    _lblMsg2Constraints.column = 1;
    _lblMsg2Constraints.rowspan = 1;
    _lblMsg2Constraints.colspan = 5;
    _lblMsg2Constraints.fill = 4;
    _lblMsg2Constraints.anchor = 108;
    _lblMsg2Constraints.insets.top = 3;
    _lblMsg2Constraints.insets.left = 5;
    _lblMsg2Constraints.insets.bottom = 0;
    _lblMsg2Constraints.insets.right = 0;
    _lblMsg2Constraints.preferredHeight = 16;
    _lblMsg2Constraints.preferredWidth = 38;
    
    ((OWPanel)editor).add(((OWFCLabel)lblMsg2), _lblMsg2Constraints);
	  
    lblCustomAttribute = new OWFCLabel();
    ((OWFCLabel)lblCustomAttribute).setName("lblCustomAttribute");
    lblCustomAttribute_text = "Custom Attributes";
    OWGridConstraints _lblCustomAttributeConstraints = new OWGridConstraints();
    _lblCustomAttributeConstraints.row = 6;
    _lblCustomAttributeConstraints.column = 1;
    _lblCustomAttributeConstraints.rowspan = 1;
    _lblCustomAttributeConstraints.colspan = 1;
    _lblCustomAttributeConstraints.fill = 4;
    _lblCustomAttributeConstraints.anchor = 108;
    _lblCustomAttributeConstraints.insets.top = 3;
    _lblCustomAttributeConstraints.insets.left = 10;
    _lblCustomAttributeConstraints.insets.bottom = 0;
    _lblCustomAttributeConstraints.insets.right = 0;
    _lblCustomAttributeConstraints.preferredHeight = 16;
    _lblCustomAttributeConstraints.preferredWidth = 38;
    
    ((OWPanel)editor).add(((OWFCLabel)lblCustomAttribute), _lblCustomAttributeConstraints);
	  
    // Delete, Edit and Add follow one pattern: text, mnemonic, action command, a listener bound to
    // a handler method, and an icon resource.
    btnCusAtrbDelete = new OWFCButton2();
    ((OWFCButton2)btnCusAtrbDelete).setName("btnCusAtrbDelete");
    btnCusAtrbDelete.setText("Delete");
    btnCusAtrbDelete.setMnemonic('D');
    // The action command does not choose the handler, since Edit and Add both use "Button1". The
    // adapter on the next line receives the handler's method name as a string, so that string has
    // to stay equal to the public method's name below.
    btnCusAtrbDelete.setActionCommand("Button2"); 
    ((OWFCButton2)btnCusAtrbDelete).addActionListener(new OWMethodActionAdapter(this,"btnCusAtrbDelete_onAction"));
    ((OWFCButton2)btnCusAtrbDelete).setImageInfo( new OWImageInfo( "com.obviro.devicedriver.base.icons.delete.gif",""));
    
    btnCusAtrbDelete.setRolloverEnabled(false);
    btnCusAtrbDelete.setHorizontalAlignment(2);
    btnCusAtrbDelete.setHorizontalTextPosition(11);
    btnCusAtrbDelete.setVerticalAlignment(0);
    btnCusAtrbDelete.setVerticalTextPosition(0);
    // Delete takes row 8, Edit row 7 and Add row 6, all in column 5, so the buttons stack beside
    // the top of the custom-attribute list.
    OWGridConstraints _btnCusAtrbDeleteConstraints = new OWGridConstraints();
    _btnCusAtrbDeleteConstraints.row = 8;
    _btnCusAtrbDeleteConstraints.column = 5;
    _btnCusAtrbDeleteConstraints.rowspan = 1;
    _btnCusAtrbDeleteConstraints.colspan = 1;
    _btnCusAtrbDeleteConstraints.fill = 4;
    _btnCusAtrbDeleteConstraints.anchor = 108;
    _btnCusAtrbDeleteConstraints.insets.top = 3;
    _btnCusAtrbDeleteConstraints.insets.left = 3;
    _btnCusAtrbDeleteConstraints.insets.bottom = 0;
    _btnCusAtrbDeleteConstraints.insets.right = 0;
    _btnCusAtrbDeleteConstraints.preferredHeight = 27;
    _btnCusAtrbDeleteConstraints.preferredWidth = 79;
    
    ((OWPanel)editor).add(((OWFCButton2)btnCusAtrbDelete), _btnCusAtrbDeleteConstraints);
    
    btnCusAtrbEdit = new OWFCButton2();
    ((OWFCButton2)btnCusAtrbEdit).setName("btnCusAtrbEdit");
    btnCusAtrbEdit.setText("Edit");
    btnCusAtrbEdit.setMnemonic('E');
    btnCusAtrbEdit.setActionCommand("Button1"); 
    ((OWFCButton2)btnCusAtrbEdit).addActionListener(new OWMethodActionAdapter(this,"btnCusAtrbEdit_onAction"));
    ((OWFCButton2)btnCusAtrbEdit).setImageInfo( new OWImageInfo( "com.obviro.devicedriver.base.icons.edit.gif",""));
    
    btnCusAtrbEdit.setRolloverEnabled(false);
    btnCusAtrbEdit.setHorizontalAlignment(2);
    btnCusAtrbEdit.setHorizontalTextPosition(11);
    btnCusAtrbEdit.setVerticalAlignment(0);
    btnCusAtrbEdit.setVerticalTextPosition(0);
    OWGridConstraints _btnCusAtrbEditConstraints = new OWGridConstraints();
    _btnCusAtrbEditConstraints.row = 7;
    _btnCusAtrbEditConstraints.column = 5;
    _btnCusAtrbEditConstraints.rowspan = 1;
    _btnCusAtrbEditConstraints.colspan = 1;
    _btnCusAtrbEditConstraints.fill = 4;
    _btnCusAtrbEditConstraints.anchor = 108;
    _btnCusAtrbEditConstraints.insets.top = 3;
    _btnCusAtrbEditConstraints.insets.left = 3;
    _btnCusAtrbEditConstraints.insets.bottom = 0;
    _btnCusAtrbEditConstraints.insets.right = 0;
    _btnCusAtrbEditConstraints.preferredHeight = 27;
    _btnCusAtrbEditConstraints.preferredWidth = 79;
    
    ((OWPanel)editor).add(((OWFCButton2)btnCusAtrbEdit), _btnCusAtrbEditConstraints);
    
    btnCusAtrbAdd = new OWFCButton2();
    ((OWFCButton2)btnCusAtrbAdd).setName("btnCusAtrbAdd");
    btnCusAtrbAdd.setText("Add");
    btnCusAtrbAdd.setMnemonic('A');
    btnCusAtrbAdd.setActionCommand("Button1"); 
    ((OWFCButton2)btnCusAtrbAdd).addActionListener(new OWMethodActionAdapter(this,"btnCusAtrbAdd_onAction"));
    ((OWFCButton2)btnCusAtrbAdd).setImageInfo( new OWImageInfo( "com.obviro.devicedriver.base.icons.new.gif",""));
    
    btnCusAtrbAdd.setRolloverEnabled(false);
    btnCusAtrbAdd.setHorizontalAlignment(2);
    btnCusAtrbAdd.setHorizontalTextPosition(11);
    btnCusAtrbAdd.setVerticalAlignment(0);
    btnCusAtrbAdd.setVerticalTextPosition(0);
    OWGridConstraints _btnCusAtrbAddConstraints = new OWGridConstraints();
    _btnCusAtrbAddConstraints.row = 6;
    _btnCusAtrbAddConstraints.column = 5;
    _btnCusAtrbAddConstraints.rowspan = 1;
    _btnCusAtrbAddConstraints.colspan = 1;
    _btnCusAtrbAddConstraints.fill = 4;
    _btnCusAtrbAddConstraints.anchor = 108;
    _btnCusAtrbAddConstraints.insets.top = 3;
    _btnCusAtrbAddConstraints.insets.left = 3;
    _btnCusAtrbAddConstraints.insets.bottom = 0;
    _btnCusAtrbAddConstraints.insets.right = 0;
    _btnCusAtrbAddConstraints.preferredHeight = 27;
    _btnCusAtrbAddConstraints.preferredWidth = 79;
    
    ((OWPanel)editor).add(((OWFCButton2)btnCusAtrbAdd), _btnCusAtrbAddConstraints);
	  
    // fldCustomAttribs differs from the two single-row data widgets in its sort, clip, resize
    // mode, cell spacing and view count settings, and in using view type 6 instead of 7.
    fldCustomAttribs = new OWGDataWidget();
    ((OWGDataWidget)fldCustomAttribs).setName("fldCustomAttribs");
    fldCustomAttribs.setFloatable(true); 
    fldCustomAttribs.setSort(1); 
    fldCustomAttribs.setClip(1); 
    fldCustomAttribs.setLines(0);  
    fldCustomAttribs.setAutoResizeMode(4); 
    fldCustomAttribs.setSelectionMode(0); 
    fldCustomAttribs.setCellHeightSpacing( 1 );
    fldCustomAttribs.setCellWidthSpacing( 1 );
    fldCustomAttribs.setRowSelectionAllowed (true); 
    fldCustomAttribs.setColSelectionAllowed (false); 
    fldCustomAttribs.setViewCount( 0 ); 
    fldCustomAttribs.setOrientation(0); 
    fldCustomAttribs.setStretch(0); 
    fldCustomAttribs.setAutoToolTipPolicy(0); 
    fldCustomAttribs.setVerticalAlignment(1);
    fldCustomAttribs.setHorizontalAlignment(2);
    fldCustomAttribs.setScrollToRow(-1);
    
    fldCustomAttribs.setSelectionBackground( new Color( -3355393 ) );
    fldCustomAttribs.setSelectionForeground( new Color( -16777216 ) );
    fldCustomAttribs.setLinesColor( new Color( -6710887 ) );
    
    fldCustomAttribs.setModel( fldCustomAttribsStyleModel );
    fldCustomAttribs.setColumnHeaderModel( fldCustomAttribsColHeaderStyleModel );
    
    fldCustomAttribs.setRowHeaderModel( fldCustomAttribsRowHeaderStyleModel );
    
    ((OWGDataWidget)fldCustomAttribs).setAutoRefresh(true);
    fldCustomAttribs.setViewType(6);
    
    // Spans rows 6 to 10 and columns 2 to 4. This is the tallest cell in the editor and the only
    // one that reaches the flagged row 10.
    OWGridConstraints _fldCustomAttribsConstraints = new OWGridConstraints();
    _fldCustomAttribsConstraints.row = 6;
    _fldCustomAttribsConstraints.column = 2;
    _fldCustomAttribsConstraints.rowspan = 5;
    _fldCustomAttribsConstraints.colspan = 3;
    _fldCustomAttribsConstraints.fill = 4;
    _fldCustomAttribsConstraints.anchor = 108;
    _fldCustomAttribsConstraints.insets.top = 3;
    _fldCustomAttribsConstraints.insets.left = 3;
    _fldCustomAttribsConstraints.insets.bottom = 0;
    _fldCustomAttribsConstraints.insets.right = 0;
    _fldCustomAttribsConstraints.preferredHeight = 403;
    _fldCustomAttribsConstraints.preferredWidth = 453;
    
    ((OWPanel)editor).add(((OWGDataWidget)fldCustomAttribs), _fldCustomAttribsConstraints);
	  
    // lblMsg1 sits in row 11 and lblMsg2 in row 12, both spanning columns 1 to 5.
    lblMsg1 = new OWFCLabel();
    ((OWFCLabel)lblMsg1).setName("lblMsg1");
    lblMsg1_text = "* The application server must be restarted for changes to take affect.";
    OWGridConstraints _lblMsg1Constraints = new OWGridConstraints();
    _lblMsg1Constraints.row = 11;
    _lblMsg1Constraints.column = 1;
    _lblMsg1Constraints.rowspan = 1;
    _lblMsg1Constraints.colspan = 5;
    _lblMsg1Constraints.fill = 4;
    _lblMsg1Constraints.anchor = 108;
    _lblMsg1Constraints.insets.top = 3;
    _lblMsg1Constraints.insets.left = 5;
    _lblMsg1Constraints.insets.bottom = 0;
    _lblMsg1Constraints.insets.right = 0;
    _lblMsg1Constraints.preferredHeight = 16;
    _lblMsg1Constraints.preferredWidth = 38;
    
    ((OWPanel)editor).add(((OWFCLabel)lblMsg1), _lblMsg1Constraints);
	  
    lblIcon = new OWFCLabel();
    ((OWFCLabel)lblIcon).setName("lblIcon");
    lblIcon_text = "Icon (16x16)";
    OWGridConstraints _lblIconConstraints = new OWGridConstraints();
    _lblIconConstraints.row = 5;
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
    
    ((OWPanel)editor).add(((OWFCLabel)lblIcon), _lblIconConstraints);
	  
    // fldType sits in row 4, beside lblType.
    fldType = new OWGDataWidget();
    ((OWGDataWidget)fldType).setName("fldType");
    fldType.setFloatable(true); 
    fldType.setSort(0); 
    fldType.setClip(0); 
    fldType.setLines(0);  
    fldType.setAutoResizeMode(0); 
    fldType.setSelectionMode(0); 
    fldType.setCellHeightSpacing( 5 );
    fldType.setCellWidthSpacing( 1 );
    fldType.setRowSelectionAllowed (true); 
    fldType.setColSelectionAllowed (false); 
    fldType.setViewCount(5); 
    fldType.setOrientation(0); 
    fldType.setStretch(0); 
    fldType.setAutoToolTipPolicy(0); 
    fldType.setVerticalAlignment(1);
    fldType.setHorizontalAlignment(2);
    fldType.setScrollToRow(-1);
    
    fldType.setSelectionBackground( new Color( -3355393 ) );
    fldType.setSelectionForeground( new Color( -16777216 ) );
    fldType.setLinesColor( new Color( -6710887 ) );
    
    fldType.setModel( fldTypeStyleModel );
    fldType.setColumnHeaderModel( fldTypeColHeaderStyleModel );
    
    fldType.setRowHeaderModel( fldTypeRowHeaderStyleModel );
    
    ((OWGDataWidget)fldType).setAutoRefresh(true);
    fldType.setViewType(7);
    
    OWGridConstraints _fldTypeConstraints = new OWGridConstraints();
    _fldTypeConstraints.row = 4;
    _fldTypeConstraints.column = 2;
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
    
    ((OWPanel)editor).add(((OWGDataWidget)fldType), _fldTypeConstraints);
	  
    lblType = new OWFCLabel();
    ((OWFCLabel)lblType).setName("lblType");
    lblType_text = "Entity Class";
    OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
    _lblTypeConstraints.row = 4;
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
    
    ((OWPanel)editor).add(((OWFCLabel)lblType), _lblTypeConstraints);
	  
    // The text fields start empty and editable, and their _text mirrors are seeded with the same
    // empty string, so a first setScreenData leaves them blank.
    fldID = new OWFCTextField();
    ((OWFCTextField)fldID).setName("fldID");
    ((OWFCTextField)fldID).setSelectAllOnTab( false ); 
    ((OWFCTextField)fldID).setSelectAllOnFocus( false ); 
    ((OWFCTextField)fldID).setText( "" ); 
    ((OWFCTextField)fldID).setEditable( true ); 
    
    fldID_text = "";
    OWGridConstraints _fldIDConstraints = new OWGridConstraints();
    _fldIDConstraints.row = 1;
    _fldIDConstraints.column = 2;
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
    
    ((OWPanel)editor).add(((OWFCTextField)fldID), _fldIDConstraints);
	  
    fldName = new OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setSelectAllOnTab( false ); 
    ((OWFCTextField)fldName).setSelectAllOnFocus( false ); 
    ((OWFCTextField)fldName).setText( "" ); 
    ((OWFCTextField)fldName).setEditable( true ); 
    
    fldName_text = "";
    OWGridConstraints _fldNameConstraints = new OWGridConstraints();
    _fldNameConstraints.row = 2;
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
    
    ((OWPanel)editor).add(((OWFCTextField)fldName), _fldNameConstraints);
	  
    fldDescription = new OWFCTextField();
    ((OWFCTextField)fldDescription).setName("fldDescription");
    ((OWFCTextField)fldDescription).setSelectAllOnTab( false ); 
    ((OWFCTextField)fldDescription).setSelectAllOnFocus( false ); 
    ((OWFCTextField)fldDescription).setText( "" ); 
    ((OWFCTextField)fldDescription).setEditable( true ); 
    
    fldDescription_text = "";
    OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
    _fldDescriptionConstraints.row = 3;
    _fldDescriptionConstraints.column = 2;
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
    
    ((OWPanel)editor).add(((OWFCTextField)fldDescription), _fldDescriptionConstraints);
	  
    // The labels for rows 1 to 3 all use column 1 with a 10-pixel left inset.
    lblID = new OWFCLabel();
    ((OWFCLabel)lblID).setName("lblID");
    lblID_text = "Entity Identifier";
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
    
    ((OWPanel)editor).add(((OWFCLabel)lblID), _lblIDConstraints);
	  
    lblName = new OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
    lblName_text = "Entity Name";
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
    
    ((OWPanel)editor).add(((OWFCLabel)lblName), _lblNameConstraints);
	  
    lblDescription = new OWFCLabel();
    ((OWFCLabel)lblDescription).setName("lblDescription");
    lblDescription_text = "Entity Description";
    OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
    _lblDescriptionConstraints.row = 3;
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
    
    ((OWPanel)editor).add(((OWFCLabel)lblDescription), _lblDescriptionConstraints);
	  
    // tableRef is a nested TableEditorJAVAGUI. If it is a runtime form, the listener walks below
    // reach it and pass it this form's controller.
    tableRef = new TableEditorJAVAGUI();
    ((TableEditorJAVAGUI)tableRef).setName("tableRef");
    OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
    _tableRefConstraints.position = "Center";
    _tableRefConstraints.useDefaultSize = true;
    _tableRefConstraints.preferredHeight = 20;
    _tableRefConstraints.preferredWidth = 20;
    
    ((OWPanel)P2).add(((TableEditorJAVAGUI)tableRef), _tableRefConstraints);
    // Defaults are applied only after every widget has been created and added, because
    // setGUIDefaults dereferences each one of them.
    this.setGUIDefaults(); 
  
    // post_onCreate is the last step, after both the layout and the defaults are complete.
    post_onCreate();
  }
  
  /**
   * Copies the current text of each label, button and text field into its _text field. The data
   * widgets fldIcon, fldType and fldCustomAttribs are not included.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "getScreenData");	  
    lblMsg2_text = lblMsg2.getText();
    lblCustomAttribute_text = lblCustomAttribute.getText();
    btnCusAtrbDelete_text = btnCusAtrbDelete.getText();
    btnCusAtrbEdit_text = btnCusAtrbEdit.getText();
    btnCusAtrbAdd_text = btnCusAtrbAdd.getText();
    lblMsg1_text = lblMsg1.getText();
    lblIcon_text = lblIcon.getText();
    lblType_text = lblType.getText();
    fldID_text = fldID.getText();
    fldName_text = fldName.getText();
    fldDescription_text = fldDescription.getText();
    lblID_text = lblID.getText();
    lblName_text = lblName.getText();
    lblDescription_text = lblDescription.getText();
  }
  
  /**
   * The inverse of getScreenData: pushes each _text field back onto its widget. onCreate seeds the
   * label and text-field mirrors but not the button ones, so calling this before getScreenData
   * puts whatever the button _text fields already hold onto the buttons.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");	  
    lblMsg2.setText(lblMsg2_text);
    lblCustomAttribute.setText(lblCustomAttribute_text);
    btnCusAtrbDelete.setText(btnCusAtrbDelete_text);
    btnCusAtrbEdit.setText(btnCusAtrbEdit_text);
    btnCusAtrbAdd.setText(btnCusAtrbAdd_text);
    lblMsg1.setText(lblMsg1_text);
    lblIcon.setText(lblIcon_text);
    lblType.setText(lblType_text);
    fldID.setText(fldID_text);
    fldName.setText(fldName_text);
    fldDescription.setText(fldDescription_text);
    lblID.setText(lblID_text);
    lblName.setText(lblName_text);
    lblDescription.setText(lblDescription_text);
  }
  
  /**
   * Depth-first walk of the component tree. A component that is a runtime form receives this
   * form's controller and then initialises its own listeners, and the walk does not go inside it.
   * Any other container is searched recursively. Such forms must also be OWFCParentPanel
   * instances, or the cast throws ClassCastException. An empty array ends that branch.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if(pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }
  
  /**
   * The superclass listeners start first; the walk then begins from this form's direct children
   * and starts every nested runtime form it finds.
   */
  public void initListeners() throws Exception
  {
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }
  
  /**
   * Only stores the flag; setting it does not rebuild or recheck anything.
   */
  public void setReference(boolean pIsReference)
  {
    isReference= pIsReference;
  }
  
  public boolean getReference()
  {
    return isReference;
  }
  
  /**
   * The superclass stops its listeners first. Each runtime form found by the same walk as
   * initAllCompsListeners then receives this form's controller before being asked to stop.
   */
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    Component[] _comps = this.getComponents ();
    stopAllCompsListeners(_comps);
  }
  
  /**
   * Mirrors initAllCompsListeners: each runtime form found is given this form's controller again
   * before stopListeners is called on it, and the walk does not go inside it. The same
   * OWFCParentPanel cast applies. An exception from a nested form ends the walk and propagates to
   * the caller, where onClose prints it.
   */
  private void stopAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm)pComps[i]).stopListeners();
      }
      else if(pComps[i] instanceof Container)
      {
        stopAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }
  
  /**
   * Always reports 390 by 100, whatever the widgets or the form width and height, so any container
   * that asks for the preferred size gets this fixed value.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(390, 100);
  }
  
  /**
   * Delete click handler. The form controller is marked busy, the "deleteCusTrig" trigger is
   * dispatched, and the busy flag is cleared in finally, so a failing trigger cannot leave the
   * controller busy. The Edit and Add handlers below follow the same steps with their own trigger
   * names.
   */
  public void btnCusAtrbDelete_onAction(ActionEvent pActionEvent)
  {
    // The event source must be a Component, because it is cast and then passed to the controller
    // as the origin of the trigger.
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
		  getFormController().setBusy(true);
    
    try
    {
	    // With no controller, handleTrigger runs the trigger locally and its exceptions are
	    // printed rather than thrown. With a controller, processTrigger receives the name and the
	    // clicked button, and its exceptions propagate once the finally block has run.
	    if (getFormController() == null)
	    {
	      try
	      {
	        handleTrigger( "deleteCusTrig"); 
	      }
	      catch (Exception _e)
	      {
	  	    System.out.println("Exception in handle trigger : deleteCusTrig");
	  	    _e.printStackTrace();
	      }
	    }
	    else
	    {
	      getFormController().processTrigger("deleteCusTrig", _parentObj);
	  
	    }
    }  
    finally
	{ 
	  // The controller is fetched again here rather than reused, so the busy flag is cleared on
	  // whichever controller is current when the trigger finishes.
	  if(getFormController() != null)
	    getFormController().setBusy(false);
	  }
  }
  
  /**
   * Same flow as the Delete handler, using the "editCusTrig" trigger.
   */
  public void btnCusAtrbEdit_onAction(ActionEvent pActionEvent)
  {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
		  getFormController().setBusy(true);
    
    try
    {
	    if (getFormController() == null)
	    {
	      try
	      {
	        handleTrigger( "editCusTrig"); 
	      }
	      catch (Exception _e)
	      {
	  	    System.out.println("Exception in handle trigger : editCusTrig");
	  	    _e.printStackTrace();
	      }
	    }
	    else
	    {
	      getFormController().processTrigger("editCusTrig", _parentObj);
	  
	    }
    }  
    finally
	{ 
	  if(getFormController() != null)
	    getFormController().setBusy(false);
	  }
  }
  
  /**
   * Same flow as the Delete handler, using the "addCusTrig" trigger.
   */
  public void btnCusAtrbAdd_onAction(ActionEvent pActionEvent)
  {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
		  getFormController().setBusy(true);
    
    try
    {
	    if (getFormController() == null)
	    {
	      try
	      {
	        handleTrigger( "addCusTrig"); 
	      }
	      catch (Exception _e)
	      {
	  	    System.out.println("Exception in handle trigger : addCusTrig");
	  	    _e.printStackTrace();
	      }
	    }
	    else
	    {
	      getFormController().processTrigger("addCusTrig", _parentObj);
	  
	    }
    }  
    finally
	{ 
	  if(getFormController() != null)
	    getFormController().setBusy(false);
	  }
  }
  
  
  /**
   * Finds a widget in this container by the name it was given with setName in onCreate, then reads
   * the named property through OWReflectionUtil. An unknown component name throws an Exception
   * that names it; an unknown property is left to OWReflectionUtil.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }
  
  /**
   * Same lookup as getGUIPropertyValue, then writes pPropertyValue to the named property. An
   * unknown component name throws before anything is changed.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }
  
  /**
   * Same lookup, then invokes the named method on the widget with pParam and returns that method's
   * result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
    throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }
  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();
    return _retVec;
  }
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }
}
