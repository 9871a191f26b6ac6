/*
 * Builds a Swing form as a two-row grid and wires its lifecycle hooks. onCreate creates the
 * popupMenu data widget, the tree data widget and a header panel P2 holding the lblMsg label, then
 * calls setGUIDefaults to apply bounds, colours, fonts and event handler names. Each lifecycle
 * hook runs its work between a matching pre_ and post_ hook and reports its own name to
 * checkComponentInstancesForReferencePanel. initListeners and stopListeners hand the form
 * controller to nested runtime forms, and the get/set property and callGUIMethod methods find a
 * child by name and act on it through reflection.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWMouseInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.explorer.OWPopupExplorer;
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

import javax.swing.JPopupMenu;
import javax.swing.plaf.ColorUIResource;

public class GroupsPanelJAVAGUI extends GroupsPanelGENERIC
{
  MouseEvent mouseEvent =null;
  /**
   * Stored by setReference and returned by getReference; no other method here reads it.
   */
  boolean isReference = false;
  /**
   * Replaced with a new, empty JPopupMenu each time onCreate runs.
   */
  public JPopupMenu popupLauncher = null;
  
  /**
   * Any exception from onCreate is printed and rethrown as a RuntimeException naming this class,
   * so a half-built form is never returned; the other two constructors do the same.
   */
  public GroupsPanelJAVAGUI()
  {
    try {
       onCreate( );
     }
    catch ( Exception _e )
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  public GroupsPanelJAVAGUI ( String pId)
  {
    super(pId);
    try {
       onCreate( );
     }
    catch ( Exception _e )
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  public GroupsPanelJAVAGUI ( Hashtable pFormProps)
  {
    super(pFormProps);
    try {
       onCreate( );
     }
    catch ( Exception _e )
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }
  
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork);
  }
  
  public int  getFormType ()
  {
    return 1;
  }
  
  public void  onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow") ;
    // P1_title is set to an empty string in onCreate, so the title stays empty unless something
    // changes it after creation.
    setTitle(P1_title);
    
    post_onShow();
  }
  
  public void  onClose ()
  {
    pre_onClose();
    // The superclass close runs before the reference check, and an exception from stopListeners is
    // only printed, so post_onClose still runs.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try
    {
    stopListeners();    }
    catch ( Exception _e )
    {
      _e.printStackTrace();
    }
    post_onClose();
  }
  
  public void  onVisible ()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    
    post_onVisible();
  }
  
  public void   onActivate() 
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if ( getFormController() != null ) getFormController().setBusy(true);
    
    
    if ( getFormController() != null ) getFormController().setBusy(false);
    post_onActivate();
  }
   
  public void  onDeactivate ()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }
   
  public void  onInit()
  {
    pre_onInit();
    
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
   
    post_onInit();
  }
   
  public void  setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    
    
    // Single clicks on popupMenu go to the "trgPopupClick" handler; the empty strings clear its
    // double-click and popup handlers.
    popupMenu.setOnMouseClick( "trgPopupClick" );
    popupMenu.setOnMouseDoubleClick( "" );
    popupMenu.setOnMousePopup( "" );
    popupMenu.setOnMouseClick( "trgPopupClick" );
    popupMenu.setOnMouseDoubleClick( "" );
    popupMenu.setOnMousePopup( "" );
    ((OWGDataWidget)popupMenu).setName( "popupMenu" );
    ((OWGDataWidget)popupMenu).setBounds(new Rectangle(0, 0, 623, 424 ) );
    popupMenu.setTabIndex( 0 );
    // ColorUIResource takes an RGB int, so the sign bits are dropped: -16777216 is 0xFF000000 and
    // gives black, -1 gives white, and -3355444 is 0xFFCCCCCC, grey 204,204,204.
    OWThemeUtility.setForeground(popupMenu, new ColorUIResource( -16777216 ));
    OWThemeUtility.setBackground( popupMenu, new ColorUIResource(  -3355444 ) );
    popupMenu.setEnabled( true );
    popupMenu.setAllowDrop( false );
    popupMenu.setAllowDrag( false );
    // The popup widget fills the whole 623 by 424 form area but starts hidden.
    popupMenu.setVisible( false );
    popupMenu.setOpaque( true );
    OWThemeUtility.setFont(popupMenu, new Font("Dialog.plain", 0, 12));
    popupMenu.setViewType( 8 );
    tree.setOnMouseClick( "" );
    // Double-clicks on a tree node go to "trgNodeDoubleClick" and popup (right-click) events to
    // "trgNodeRightClick"; single clicks have no handler.
    tree.setOnMouseDoubleClick( "trgNodeDoubleClick" );
    tree.setOnMousePopup( "trgNodeRightClick" );
    tree.setOnMouseClick( "" );
    tree.setOnMouseDoubleClick( "trgNodeDoubleClick" );
    tree.setOnMousePopup( "trgNodeRightClick" );
    ((OWGDataWidget)tree).setName( "tree" );
    ((OWGDataWidget)tree).setBounds(new Rectangle(3, 35, 617, 386 ) );
    tree.setTabIndex( 0 );
    OWThemeUtility.setForeground(tree, new ColorUIResource( -16777216 ));
    OWThemeUtility.setBackground( tree, new ColorUIResource(  -1 ) );
    tree.setEnabled( true );
    tree.setAllowDrop( false );
    tree.setAllowDrag( false );
    tree.setVisible( true );
    tree.setOpaque( true );
    OWThemeUtility.setFont(tree, new Font("Dialog.plain", 0, 12));
    tree.setViewType( 3 );
    ((OWPanel)P2).setBorderTitle( "" );
    ((OWPanel)P2).setBorderVisible( true );
    ((OWPanel)P2).setPreferredSize(new Dimension(623, 32 ) );
    ((OWPanel)P2).setName( "P2" );
    ((OWPanel)P2).setBounds(new Rectangle(0, 0, 623, 32 ) );
    P2.setTabIndex( -1 );
    OWThemeUtility.setForeground(P2, new ColorUIResource( -16777216 ));
    OWThemeUtility.setBackground( P2, new ColorUIResource(  -1118482 ) );
    P2.setEnabled( true );
    P2.setAllowDrop( false );
    P2.setAllowDrag( false );
    P2.setVisible( true );
    P2.setOpaque( true );
    OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
    // Same text that onCreate stores in lblMsg_text, so an immediate setScreenData leaves the
    // label unchanged.
    lblMsg.setText("Define the group hierarchy for configure and show screens in Redcell.");
    ((OWFCLabel)lblMsg).setHorizontalAlignment( 2 );
    ((OWFCLabel)lblMsg).setVerticalAlignment( 0 );
    ((OWFCLabel)lblMsg).setDisplayedMnemonic( 0 );
    ((OWFCLabel)lblMsg).setHorizontalTextPosition( 11 );
    ((OWFCLabel)lblMsg).setVerticalTextPosition( 0 );
    ((OWFCLabel)lblMsg).setName( "lblMsg" );
    ((OWFCLabel)lblMsg).setBounds(new Rectangle(3, 0, 620, 32 ) );
    lblMsg.setTabIndex( -1 );
    OWThemeUtility.setForeground(lblMsg, new ColorUIResource( -16777216 ));
    OWThemeUtility.setBackground( lblMsg, new ColorUIResource(  -3355444 ) );
    lblMsg.setEnabled( true );
    lblMsg.setAllowDrop( false );
    lblMsg.setAllowDrag( false );
    lblMsg.setVisible( true );
    lblMsg.setOpaque( false );
    OWThemeUtility.setFont(lblMsg, new Font("Dialog.plain", 0, 12));
    
    post_setGUIDefaults();
  }
  
  public void  onCreate()
  {
    super.onCreate();
    // Clearing the children first means a repeated onCreate rebuilds the form rather than adding a
    // second copy of each widget.
    this.removeAll();
    this.setSize(super.getFormWidth( ), super.getFormHeight( ));
    
    // Two rows, 32 and 392 high, in one 623-wide column; 32 + 392 = 424 matches the popupMenu
    // bounds.
    OWGridLayout _layout = new OWGridLayout();
      _layout.addRow(new Double("32"), false);
      _layout.addRow(new Double("392"), true);

      _layout.addColumn(new Double("623"), true);
    this.setLayout(_layout);
    popupLauncher = new JPopupMenu();
    setAllowDrag(false);
        
    setAllowDrop(false);
    
    try {
      // A theme failure is only printed, so the form is still built, just without this background
      // colour.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color( -1118482 ));
    }
    catch ( Exception _e )
    {
      _e.printStackTrace();
    }
    
    setName("P1");
    P1_title = "";
    
    //start of dwi class construction
    
    popupMenu= new OWGDataWidget();
    ((OWGDataWidget)popupMenu).setName("popupMenu");
    popupMenu.setFloatable(true);
    popupMenu.setSort(0);
    popupMenu.setClip(1);
    popupMenu.setLines(0);
    popupMenu.setAutoResizeMode(0);
    popupMenu.setSelectionMode(0);
    popupMenu.setCellHeightSpacing(1);
    popupMenu.setCellWidthSpacing(1);
    popupMenu.setRowSelectionAllowed(true);
    popupMenu.setColSelectionAllowed(false);
    popupMenu.setViewCount(0);
    popupMenu.setOrientation(0);
    popupMenu.setStretch(0);
    popupMenu.setAutoToolTipPolicy(0);
    popupMenu.setVerticalAlignment(1);
    popupMenu.setHorizontalAlignment(2);
    popupMenu.setScrollToRow(-1);
    popupMenu.setSelectionBackground(new Color( -3355393 ));
    popupMenu.setSelectionForeground(new Color( -16777216 ));
    popupMenu.setLinesColor(new Color( -6710887 ));
    popupMenu.setModel(popupMenuStyleModel);
    popupMenu.setColumnHeaderModel(popupMenuColHeaderStyleModel);
    popupMenu.setRowHeaderModel(popupMenuRowHeaderStyleModel);
    popupMenu.setAutoRefresh(true);
    popupMenu.setViewType(8);
    

    
    
    // popupMenu spans both rows of the grid (row 1, rowspan 2), sharing space with the header
    // panel and the tree; it stays hidden until shown.
    OWGridConstraints _popupMenuConstraints = new OWGridConstraints();
    _popupMenuConstraints.row=1;
    _popupMenuConstraints.column=1;
    _popupMenuConstraints.rowspan=2;
    _popupMenuConstraints.colspan=1;
    _popupMenuConstraints.fill=4 ;
    _popupMenuConstraints.anchor=108;
    _popupMenuConstraints.insets.top=0;
    _popupMenuConstraints.insets.left=0;
    _popupMenuConstraints.insets.bottom=0;
    _popupMenuConstraints.insets.right=0;
    _popupMenuConstraints.preferredHeight=5;
    _popupMenuConstraints.preferredWidth=2;
    
    this.add( (OWGDataWidget)popupMenu, _popupMenuConstraints);
    
    //end of dwi class construction
    
    
    //start of dwi class construction
    
    tree= new OWGDataWidget();
    ((OWGDataWidget)tree).setName("tree");
    tree.setFloatable(true);
    tree.setSort(1);
    tree.setClip(0);
    tree.setLines(0);
    tree.setAutoResizeMode(4);
    tree.setSelectionMode(0);
    tree.setCellHeightSpacing(1);
    tree.setCellWidthSpacing(1);
    tree.setRowSelectionAllowed(true);
    tree.setColSelectionAllowed(false);
    tree.setViewCount(0);
    tree.setOrientation(0);
    tree.setStretch(0);
    tree.setAutoToolTipPolicy(0);
    tree.setVerticalAlignment(1);
    tree.setHorizontalAlignment(2);
    tree.setScrollToRow(-1);
    tree.setSelectionBackground(new Color( -3355393 ));
    tree.setSelectionForeground(new Color( -16777216 ));
    tree.setLinesColor(new Color( -6710887 ));
    tree.setModel(treeStyleModel);
    tree.setColumnHeaderModel(treeColHeaderStyleModel);
    tree.setRowHeaderModel(treeRowHeaderStyleModel);
    tree.setAutoRefresh(true);
    tree.setViewType(3);
    

    
    // The tree takes the second row alone, with a 3-pixel inset on every side.
    OWGridConstraints _treeConstraints = new OWGridConstraints();
    _treeConstraints.row=2;
    _treeConstraints.column=1;
    _treeConstraints.rowspan=1;
    _treeConstraints.colspan=1;
    _treeConstraints.fill=4 ;
    _treeConstraints.anchor=108;
    _treeConstraints.insets.top=3;
    _treeConstraints.insets.left=3;
    _treeConstraints.insets.bottom=3;
    _treeConstraints.insets.right=3;
    _treeConstraints.preferredHeight=323;
    _treeConstraints.preferredWidth=3;
    
    this.add( (OWGDataWidget)tree, _treeConstraints);
    
    //end of dwi class construction
    
    
    //start of panel construction
    
    P2 = new OWPanel();
    ((OWPanel)P2).setName("P2");

    
    
    // P2 occupies the first, 32-pixel row of the form.
    OWGridConstraints _P2Constraints = new OWGridConstraints();
    _P2Constraints.row=1;
    _P2Constraints.column=1;
    _P2Constraints.rowspan=1;
    _P2Constraints.colspan=1;
    _P2Constraints.fill=4 ;
    _P2Constraints.anchor=108;
    _P2Constraints.insets.top=0;
    _P2Constraints.insets.left=0;
    _P2Constraints.insets.bottom=0;
    _P2Constraints.insets.right=0;
    _P2Constraints.preferredHeight=100;
    _P2Constraints.preferredWidth=390;
    // P2's own grid has a 32-pixel row, six 28-pixel rows and a 1-pixel row in one 623-wide
    // column, 201 pixels in all; only the first row receives a component below.
    OWGridLayout P2_layout = new OWGridLayout();
      P2_layout.addRow(new Double("32"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("28"), false);
      P2_layout.addRow(new Double("1"), true);

      P2_layout.addColumn(new Double("623"), true);
    

    ((OWPanel)P2).setLayout(P2_layout);
    
    
    this.add( (OWPanel)P2, _P2Constraints);
    
    //end of panel construction
    
    
    //start of label construction
    
    lblMsg= new OWFCLabel();
    ((OWFCLabel)lblMsg).setName("lblMsg");
    lblMsg_text = "Define the group hierarchy for configure and show screens in Redcell.";
    

    
    // The label fills P2's first row with a 3-pixel left inset.
    OWGridConstraints _lblMsgConstraints = new OWGridConstraints();
    _lblMsgConstraints.row=1;
    _lblMsgConstraints.column=1;
    _lblMsgConstraints.rowspan=1;
    _lblMsgConstraints.colspan=1;
    _lblMsgConstraints.fill=4 ;
    _lblMsgConstraints.anchor=108;
    _lblMsgConstraints.insets.top=0;
    _lblMsgConstraints.insets.left=3;
    _lblMsgConstraints.insets.bottom=0;
    _lblMsgConstraints.insets.right=0;
    _lblMsgConstraints.preferredHeight=16;
    _lblMsgConstraints.preferredWidth=38;
    ((OWPanel)P2).add( (OWFCLabel)lblMsg, _lblMsgConstraints);
    
    //end of label construction
        setGUIDefaults();
    
    post_onCreate();
  }
   
  public void   getScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    
     // Copies the label's current text into lblMsg_text; setScreenData does the reverse.
     lblMsg_text = lblMsg.getText();
    
  }
  
  public void   setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    
     lblMsg.setText(lblMsg_text);
    
  }
  
  /**
   * Walks the component tree depth first: a child that is an IOWRuntimeForm gets this form's
   * controller and starts its own listeners, and its children are not visited here; any other
   * Container is searched recursively.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm )
      {      
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true); 
        ((OWFCParentPanel)pComps[i]).initListeners() ;
      }
      else if (pComps[i] instanceof Container)
      {
        initAllCompsListeners ( ((Container )pComps[i]).getComponents());
      }
    }
  }
  public void   initListeners() throws Exception
  {
    super.initListeners();
    
    // Only the direct children are passed in; the recursion inside initAllCompsListeners reaches
    // nested ones.
    Component[] _comps = this.getComponents();
    initAllCompsListeners( _comps) ;
    
  }
	
 	
  
  public void setReference ( boolean pIsReference )
  {
    isReference = pIsReference;
  }
		
  public boolean getReference ()
  {
    return isReference;
  }
  
  public void   stopListeners() throws Exception
  {
    super.stopListeners();
    
    // Unlike initListeners, this loop looks only at direct children and does not descend into
    // plain containers.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length ; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm )
      {      
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true); 
        ((IOWRuntimeForm)_comps[i]).stopListeners() ;
      }
    }
  }
  
  /**
   * Shows the popup held inside popupMenu at the position of the last mouse event, relative to the
   * component that received it.
   */
  public void dopopupLauncher()
  {
    OWMouseInfo _mouseInfo = getMouseInfo();
    try {
      // Nothing is shown when the wrapped component is not an OWPopupExplorer; any exception is
      // printed and the popup is skipped.
      if (((OWExplorerWidget)popupMenu).getWrappedComponent() instanceof OWPopupExplorer) {
        JPopupMenu _popupMenu = (JPopupMenu )((OWExplorerWidget)popupMenu).getWrappedComponent();
        _popupMenu.show(
          (Component )_mouseInfo.getComponent(), _mouseInfo.getX(),
            _mouseInfo.getY());
      }
    }
    catch (Exception _e) {
      System.out.println("Could not bring up popup popupLauncher");
      _e.printStackTrace();
    }
  }
 
  public Dimension getPreferredSize ( )
  {
    // Fixed at 390 by 100, the same preferred width and height given to P2's grid constraints.
    return new Dimension (390, 100);
  }
  
  public Object getGUIPropertyValue  ( String pComponentName , String pPropertyName)  throws Exception
  {
    // The lookup is by the names set with setName, such as "tree" or "lblMsg"; an unknown name
    // throws a checked Exception carrying that name instead of returning null.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName) ;
    if (_comp == null)
    {
      throw new Exception (pComponentName + " is an invalid component name!");
    }
                               
    return OWReflectionUtil.getObjectPropertyValue( _comp,  pPropertyName) ;
  }
 
  /**
   * Same name lookup and failure rule as getGUIPropertyValue, then writes the property by
   * reflection.
   */
  public void setGUIPropertyValue  ( String pComponentName , String pPropertyName, Object pPropertyValue)  throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName) ;
    if (_comp == null)
    {
      throw new Exception (pComponentName + " is an invalid component name!");
    }                         
    OWReflectionUtil.setObjectPropertyValue( _comp,  pPropertyName, pPropertyValue) ;
  }
  
  
  /**
   * Same name lookup and failure rule, then invokes the named method on that component with the
   * single parameter and returns its result.
   */
  public Object callGUIMethod  ( String pComponentName , String pMethodName, Object pParam ) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName) ;
    if (_comp == null)
    {
      throw new Exception (pComponentName + " is an invalid component name!");
    }                     
    
    return OWReflectionUtil.invokeComponentMethod( _comp, pMethodName, pParam);
  }

 public Vector readModel ( String pName )
  {
    // Returns a new empty Vector on every call, whatever name is given.
    Vector _retVec = new Vector();
    return _retVec;
  }
  
  public void storeModel ( String pObjectName, IOWRuntime pRuntimeObject )
  {
    Object _obj = null;
  }
}
