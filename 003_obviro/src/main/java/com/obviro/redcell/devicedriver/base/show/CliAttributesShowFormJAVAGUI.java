/*
 * Builds and drives the Swing layout of the CLI attributes show form: a grid with a title panel
 * above an editor panel that wraps a single data widget, fldParameters. Each constructor calls
 * onCreate, which creates and places the components and ends with setGUIDefaults for sizes,
 * colours, fonts and mouse triggers. Every lifecycle method brackets its work between pre_ and
 * post_ hooks and runs the reference-panel check named after its event; onInit also fires the
 * initTrg trigger. Listener setup walks the child components, and the reflection helpers find
 * components by the names that onCreate gives them.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

public class CliAttributesShowFormJAVAGUI extends CliAttributesShowFormGENERIC  
     {
  MouseEvent mouseEvent                       = null;
  boolean isReference = false;

  /**
   * All three constructors follow the same pattern. Any exception from onCreate is printed and
   * then replaced by a RuntimeException that carries only the class name, so the printed stack
   * trace is the only record of the original cause.
   */
  public CliAttributesShowFormJAVAGUI()
  {
    try
    {
        onCreate();
    }
    catch ( Exception e )
    {
        e.printStackTrace();
        throw new RuntimeException ( 
            "Error during construction of form : " + getClass().getName() );
      
    }
  }
    /**
     * Lets the superclass take the form id before the components are built.
     */
    public CliAttributesShowFormJAVAGUI(String pId)
    {
      super(pId);
      try
      {
          onCreate();
      }
      catch ( Exception e )
      {
          e.printStackTrace();
          throw new RuntimeException ( 
              "Error during construction of form : " + getClass().getName() );
        
      }
    }

    /**
     * Passes the form property table to the superclass first, then builds the components the same
     * way as the other constructors.
     */
    public CliAttributesShowFormJAVAGUI(Hashtable pFormProps)
    {
      super(pFormProps);
      try
      {
          onCreate();
      }
      catch ( Exception e )
      {
          e.printStackTrace();
          throw new RuntimeException ( 
              "Error during construction of form : " + getClass().getName() );
        
      }      
    }

  /**
   * Each call wraps the given work in a new OWFormThread; no thread is cached on the form.
   */
  public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork){
   return new com.obviro.runtime.OWFormThread(pWork);
  }
  public int getFormType(){
   return 1;
  }
  /**
   * Pushes F1_title, which onCreate sets to an empty string, into the form title each time the
   * form is shown.
   */
  public void onShow()
  {
      pre_onShow();
      checkComponentInstancesForReferencePanel(this, "onShow");
      setTitle(F1_title);
      
      post_onShow();
  }
  /**
   * super.onClose runs before the listeners are stopped. A failure in stopListeners is only
   * printed, so post_onClose still runs.
   */
  public void onClose()
  {
      pre_onClose();
      super.onClose();
      checkComponentInstancesForReferencePanel(this,"onClose");
      try
      {
          stopListeners();
      }
      catch ( Exception e )
      {
          e.printStackTrace();
      }
      post_onClose();
      
  }
  public void onVisible()
  {
      pre_onVisible();
      checkComponentInstancesForReferencePanel(this,"onVisible");
      
      
      post_onVisible();
      
  }
  public void onActivate()
  {
      pre_onActivate();
      checkComponentInstancesForReferencePanel(this,"onActivate");
      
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

  public void onDeactivate()
  {
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this,"onDeactivate");
      
      
      post_onDeactivate();
      
  }
  /**
   * With no form controller, initTrg is handled locally and any exception is printed and
   * swallowed. With a controller, the trigger goes through processTrigger and nothing is caught
   * here. super.onInit and the reference-panel check both run before either path.
   */
  public void onInit() 
  {
      pre_onInit(); 
      super.onInit();
      checkComponentInstancesForReferencePanel(this, "onInit");

      if (getFormController() == null)
      {
          try
          {
              handleTrigger("initTrg");
          }
          catch ( Exception e )
          {
              System.out.println("Exception in handle trigger : " + "initTrg"  );
              e.printStackTrace();
          }
      }
      else
      {
        getFormController().processTrigger("initTrg", this);
      }

      post_onInit();
      
  }
   
   /**
    * Applies visual defaults to the components that onCreate assigns just before calling this
    * method. Bounds follow the grid rows and columns: the 718 width is 508+10+200, the editor
    * starts at y=23 (3+20) with height 555, and the title sits at y=3 with height 20.
    */
   public void setGUIDefaults()
   {
      pre_setGUIDefaults();

      checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setBorderTitle ("" );
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setBorderVisible ( true  );
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setPreferredSize ( new Dimension ( 718, 555) );
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setName ( "editorPanel" );
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setBounds( new Rectangle( 0,23,718,555 ) );
      editorPanel.setTabIndex( -1 );
      com.obviro.common.guiutil.OWThemeUtility.setForeground(editorPanel,new javax.swing.plaf.ColorUIResource( -0x1000000 ));
      com.obviro.common.guiutil.OWThemeUtility.setBackground(editorPanel,new javax.swing.plaf.ColorUIResource( -0x333334 ));
      editorPanel.setEnabled( true  );
      editorPanel.setAllowDrop( false );
      editorPanel.setAllowDrag( false );
      editorPanel.setVisible( true  );
      editorPanel.setOpaque( true  );
      OWThemeUtility.setFont(editorPanel, new java.awt.Font( "Dialog.plain",0,12 ));
      // A single click on the data widget fires trgCodeSelect and a double click fires
      // trgEditParam; the empty string leaves no popup trigger.
      fldParameters.setOnMouseClick("trgCodeSelect");
      fldParameters.setOnMouseDoubleClick("trgEditParam");
      fldParameters.setOnMousePopup("");
      fldParameters.setOnMouseClick("trgCodeSelect");
      fldParameters.setOnMouseDoubleClick("trgEditParam");
      fldParameters.setOnMousePopup("");
      ( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldParameters ).setName ( "fldParameters" );
      ( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldParameters ).setBounds( new Rectangle( 0,0,718,555 ) );
      fldParameters.setToolTipText( "Populated with Replacement Tags if used with transaction" );
      fldParameters.setTabIndex( 0 );
      com.obviro.common.guiutil.OWThemeUtility.setForeground(fldParameters,new javax.swing.plaf.ColorUIResource( -0x1000000 ));
      com.obviro.common.guiutil.OWThemeUtility.setBackground(fldParameters,new javax.swing.plaf.ColorUIResource( -0x1 ));
      fldParameters.setEnabled( true  );
      fldParameters.setAllowDrop( false );
      fldParameters.setAllowDrag( false );
      fldParameters.setVisible( true  );
      fldParameters.setOpaque( true  );
      OWThemeUtility.setFont(fldParameters, new java.awt.Font( "Dialog.plain",0,12 ));
      fldParameters.setViewType( 6 );
      ( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) refTitle ).setPreferredSize ( new Dimension ( 718, 20) );
      ( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) refTitle ).setName ( "refTitle" );
      ( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) refTitle ).setBounds( new Rectangle( 0,3,718,20 ) );
      refTitle.setTabIndex( -1 );
      com.obviro.common.guiutil.OWThemeUtility.setForeground(refTitle,new javax.swing.plaf.ColorUIResource( -0xcccccd ));
      com.obviro.common.guiutil.OWThemeUtility.setBackground(refTitle,new javax.swing.plaf.ColorUIResource( -0x333334 ));
      refTitle.setEnabled( true  );
      refTitle.setAllowDrop( false );
      refTitle.setAllowDrag( false );
      refTitle.setVisible( true  );
      refTitle.setOpaque( true  );
      OWThemeUtility.setFont(refTitle, new java.awt.Font( "Dialog.plain",0,12 ));
    
      post_setGUIDefaults();
   }   
   
   /**
    * Builds the form from scratch. removeAll drops any existing children first, so repeated calls
    * do not stack duplicate components. The size comes from the superclass form width and height.
    */
   public void onCreate()
   {
      super.onCreate();
      removeAll();
      this.setSize( super.getFormWidth(), super.getFormHeight() );
      // Three rows (3, 20, 555) and three columns (508, 10, 200). The constraints below count them
      // from 1, so row 2 is the 20-pixel title strip and row 3 is the editor area, each spanning
      // all three columns.
      com.obviro.common.layout.OWGridLayout layout = new com.obviro.common.layout.OWGridLayout();
      layout.addRow( new Double( "3" ),false );    layout.addRow( new Double( "20" ),false );
      layout.addRow( new Double( "555" ),true );    layout.addColumn( new Double( "508" ),true );
      layout.addColumn( new Double( "10" ),false );    layout.addColumn( new Double( "200" ),false );
      this.setLayout ( layout );
      this.setAllowDrag( false );
      this.setAllowDrop( false );
      // A theme failure is only printed, so the form is still built with its default background.
      try
      {
        com.obviro.common.guiutil.OWThemeUtility.getInstance();
        com.obviro.common.guiutil.OWThemeUtility.setBackground(this,new Color( -0x333334 ));
      }
      catch ( Exception e )
      {
        e.printStackTrace();
      }
      // These names are what getGUIPropertyValue, setGUIPropertyValue and callGUIMethod look up at
      // run time, so renaming a component breaks callers that use the old name.
      this.setName ( "F1" );
      F1_title = "" ;
     editorPanel = new com.obviro.common.widget.components.OWPanel();
      // Set container specific attributes
       ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setName ( "editorPanel" );
      com.obviro.common.layout.OWGridConstraints editorPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
      editorPanelConstraints.row = 3;
      editorPanelConstraints.column = 1;
      editorPanelConstraints.rowspan = 1;
      editorPanelConstraints.colspan = 3;
      editorPanelConstraints.fill = 4;
      editorPanelConstraints.anchor = 108;
      editorPanelConstraints.insets.top = 0;
      editorPanelConstraints.insets.left = 0;
      editorPanelConstraints.insets.bottom = 0;
      editorPanelConstraints.insets.right = 0;
      editorPanelConstraints.preferredHeight = 250;
      editorPanelConstraints.preferredWidth = 400;
        
      com.obviro.common.layout.OWBorderLayout editorPanel_layout = new com.obviro.common.layout.OWBorderLayout();
      ( (com.obviro.common.widget.components.OWPanel) editorPanel ).setLayout ( editorPanel_layout );
        add ( (com.obviro.common.widget.components.OWPanel) editorPanel, editorPanelConstraints );

       // The data widget takes its cell, column-header and row-header models from fields of the
       // superclass and sits in the centre of the editor panel's border layout, so it fills that
       // panel.
       fldParameters = new com.obviro.common.widget.components.explorer.OWGDataWidget();
      // Set container specific attributes
       ( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldParameters ).setName ( "fldParameters" );
      fldParameters.setFloatable( true );
      fldParameters.setSort( 1 );
      fldParameters.setClip( 1 );
      fldParameters.setLines( 0 );
      fldParameters.setAutoResizeMode( 4 );
      fldParameters.setSelectionMode( 0 );
      fldParameters.setCellHeightSpacing( 1 );
      fldParameters.setCellWidthSpacing( 1 );
      fldParameters.setRowSelectionAllowed( true );
      fldParameters.setColSelectionAllowed( true );
      fldParameters.setViewCount( 0 );
      fldParameters.setOrientation( 0 );
      fldParameters.setStretch( 0 );
      fldParameters.setAutoToolTipPolicy( 0 );
      fldParameters.setVerticalAlignment( 1 );
      fldParameters.setHorizontalAlignment( 2 );
      fldParameters.setScrollToRow( -1 );
      fldParameters.setSelectionBackground( new Color( -0x1 ) );
      fldParameters.setSelectionForeground( new Color( -0x1000000 ) );
      fldParameters.setLinesColor( new Color( -0x666667 ) );
      fldParameters.setModel( fldParametersStyleModel );
      fldParameters.setColumnHeaderModel( fldParametersColHeaderStyleModel );
      fldParameters.setRowHeaderModel( fldParametersRowHeaderStyleModel );
      fldParameters.setAutoRefresh( true );
      fldParameters.setViewType( 6 );
        
        com.obviro.common.layout.OWBorderConstraints fldParametersConstraints = new com.obviro.common.layout.OWBorderConstraints();
        fldParametersConstraints.position = "Center";
        fldParametersConstraints.useDefaultSize = true;
        fldParametersConstraints.preferredHeight = 20;
        fldParametersConstraints.preferredWidth = 20;
        
        ( (com.obviro.common.widget.components.OWPanel)editorPanel ).add ( ( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldParameters ), fldParametersConstraints );

       refTitle = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
      // Set container specific attributes
       ( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) refTitle ).setName ( "refTitle" );
      com.obviro.common.layout.OWGridConstraints refTitleConstraints = new com.obviro.common.layout.OWGridConstraints();
      refTitleConstraints.row = 2;
      refTitleConstraints.column = 1;
      refTitleConstraints.rowspan = 1;
      refTitleConstraints.colspan = 3;
      refTitleConstraints.fill = 4;
      refTitleConstraints.anchor = 108;
      refTitleConstraints.insets.top = 0;
      refTitleConstraints.insets.left = 0;
      refTitleConstraints.insets.bottom = 0;
      refTitleConstraints.insets.right = 0;
      refTitleConstraints.preferredHeight = 42;
      refTitleConstraints.preferredWidth = 150;
        

        
        
        
        add ( ( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) refTitle ), refTitleConstraints );
    
      // Defaults are applied only after all three components exist and have been added;
      // post_onCreate comes last, so it sees the finished form.
      setGUIDefaults();   
      post_onCreate();   
   }
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
    }

    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
    }

    /**
     * Searches the component tree depth first. A nested runtime form gets this form's controller
     * and then starts its own listeners, and the search does not go further into it; any other
     * container is searched recursively. Each nested runtime form must also be an OWFCParentPanel,
     * as the cast requires.
     */
    private void initAllCompsListeners(
        Component[] pComps) throws Exception
    {
        for (int i = 0; i < pComps.length; i++)
        {
          if( pComps[i] instanceof IOWRuntimeForm )
          {
            ( (com.obviro.common.widget.components.OWFCParentPanel)pComps[i] ).setFormController
                ( getFormController(), true);

            ( (com.obviro.common.widget.components.OWFCParentPanel)pComps[i] ).initListeners();
          }
          else if( pComps[i] instanceof Container )
          {
            initAllCompsListeners( ( (Container)pComps[i] ).getComponents() );
          }
        }
    }
    
    /**
     * The superclass listeners start first, then those of the nested runtime forms found anywhere
     * under this form.
     */
    public void initListeners() throws Exception
    {
        super.initListeners();
        
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }
    /**
     * Only direct children are checked here, unlike initAllCompsListeners, which recurses into
     * plain containers. Each runtime child is given the controller again before its listeners are
     * stopped.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        
        Component[] comps = getComponents();
        for (int i=0; i<comps.length; i++)
        {
          if( comps[i] instanceof IOWRuntimeForm )
          {
            ( (com.obviro.common.widget.components.OWFCParentPanel)comps[i] ).setFormController
              ( getFormController(), true);
            ( (IOWRuntimeForm)comps[i] ).stopListeners();
          }
        }
    }
    /**
     * Returns a fixed 462x339 whatever the components' own sizes are.
     */
    public java.awt.Dimension getPreferredSize()
    {
      return new java.awt.Dimension(462,339);
    }
    /**
     * The component is found by its setName value anywhere in this container; an unknown name
     * throws an Exception naming it instead of returning null.
     */
    public Object getGUIPropertyValue(String pComponentName, 
                                          String pPropertyName) throws Exception 
    {
        java.awt.Component comp = 
            OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }       
        return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName );
    }
    /**
     * Uses the same name lookup as getGUIPropertyValue and sets the property by reflection; an
     * unknown component name throws before any property is touched.
     */
    public void setGUIPropertyValue( String pComponentName, String pPropertyName, Object pPropertyValue ) throws Exception 
    {
        java.awt.Component comp = 
            OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }       
        OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
    }
    /**
     * Calls a single-argument method by reflection on the named component and returns its result;
     * an unknown name throws before any call is made.
     */
    public Object callGUIMethod( 
        String pComponentName, String pMethodName, Object pParam ) throws Exception 
    {
        java.awt.Component comp = 
            OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }     
        
        return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);
    }  
    public java.util.Vector readModel(String pName )
   {
     java.util.Vector retVec = new java.util.Vector();
     return retVec;
   }
   public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject )
   {
     Object obj = null;
   }
}
