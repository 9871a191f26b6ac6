/*
 * Builds a form panel that holds one tabbed container with two tab panels, "Content" and
 * "Analysis". Each constructor runs onCreate, which lays the components out on grid and border
 * layouts and then calls setGUIDefaults to apply sizes, colours, fonts and visibility. The
 * lifecycle hooks place their work between the inherited pre_ and post_ calls, and each one runs
 * checkComponentInstancesForReferencePanel with its own hook name. Listener setup walks the whole
 * component tree to pass the form controller to nested runtime forms, but stopping visits only
 * direct children. Components named in onCreate can be read, written or invoked by name through
 * reflection.
 */
package com.obviro.redcell.devicedriver.base.sdk.trace;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class EZCLITracePanelJAVAGUI extends EZCLITracePanelGENERIC 
{

	    MouseEvent mouseEvent = null;
		/**
		 * Only setReference and getReference touch this flag inside this class.
		 */
		boolean isReference = false;

	//*************************************************************************
	//CONSTRUCTOR
	//*************************************************************************
	public EZCLITracePanelJAVAGUI() 
	{
	    super();
		try 
		{
		  // Any failure here is printed and then rethrown as a RuntimeException that carries only
		  // the class name, so the printed stack trace is the only record of the underlying cause.
		  onCreate();
		} catch (Exception e) {
			  e.printStackTrace();
			  throw new RuntimeException(
			      "Error during construction of form : " + getClass().getName()
			      );
		}
	}
	
	public EZCLITracePanelJAVAGUI(String pId) {
		// The id goes to the superclass before onCreate builds the components, with the same
		// failure handling as the no-argument constructor.
		super(pId);
		try {
			  onCreate();
		} catch (Exception e) {
			  e.printStackTrace();
			  throw new RuntimeException(
			      "Error during construction of form : " + getClass().getName()
			      );
		}
	}
	
	public EZCLITracePanelJAVAGUI(Hashtable pFormProps) {
		// The property table goes to the superclass before onCreate runs, with the same
		// print-and-rethrow handling.
		super(pFormProps);
		try {
			  onCreate();

		} catch (Exception e) {
			  e.printStackTrace();
			  throw new RuntimeException(
			      "Error during construction of form : " + getClass().getName()
			      );
		}
	}
	
	
		
	
	
	//*************************************************************************
	//Form Thread
	//*************************************************************************
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// Each call wraps the given work in a new thread object; none is cached or reused.
		return new OWFormThread (pWork);
	}

	

	public int getFormType() {
		return 1;
	}
	
	public void onShow() {
		super.pre_onShow();
        checkComponentInstancesForReferencePanel( this, "onShow" );
		// The title passed here is the empty string that onCreate assigns to Form1_title.
		setTitle( this.Form1_title );
		super.post_onShow();
	}
	
	public void onClose() {
		super.pre_onClose();
		// The superclass close and the reference check run before the listeners are stopped.
		super.onClose();
        checkComponentInstancesForReferencePanel( this, "onClose" );
		
	    // A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
	    try 
		{
		  this.stopListeners();
		}
	    catch (Exception e)
		{
		  e.printStackTrace();
		}
		
		super.post_onClose();
	}
	
	public void onVisible() {
		super.pre_onVisible();
        checkComponentInstancesForReferencePanel( this, "onVisible" );
		super.post_onVisible();
	}
	
	public void onActivate() {
		super.pre_onActivate();
        checkComponentInstancesForReferencePanel( this, "onActivate" );
		// The form controller is null-checked before each use because a form may have none.
		if (getFormController() != null) {		
			getFormController().setBusy(true);
		}  
		
		if (getFormController() != null) {		
			getFormController().setBusy(false);
		}
		super.post_onActivate();
	}
	
	public void onDeactivate() {
		super.pre_onDeactivate();
        checkComponentInstancesForReferencePanel( this, "onDeactivate" );
		super.post_onDeactivate();
	}
	
	public void onInit() {
		super.pre_onInit();
        // The superclass onInit runs between the pre hook and the reference check.
        super.onInit();
        checkComponentInstancesForReferencePanel( this, "onInit" );
		super.post_onInit();
	}
	
	public void setGUIDefaults() {
		super.pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel( this, "setGUIDefaults" );
		
		((OWTabbedPaneContainer)tabs).setPreferredSize(new java.awt.Dimension(816,672));
		((OWTabbedPaneContainer)tabs).setName("tabs");
		((OWTabbedPaneContainer)tabs).setBounds(new Rectangle(0,0,816,672));
		tabs.setTabIndex(-1);
		// ColorUIResource marks the colour as a UI resource, which Swing look-and-feel
		// installation may replace, unlike a plain Color.
		OWThemeUtility.setForeground(tabs, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(tabs, new javax.swing.plaf.ColorUIResource(-1118482));
		tabs.setEnabled(true);
		tabs.setAllowDrop(false);
		tabs.setAllowDrag(false);
		tabs.setVisible(true);
		tabs.setOpaque( true );
		// Style 1 is Font.BOLD, so the tab strip is bold, while the two panels below use style 0,
		// Font.PLAIN.
		OWThemeUtility.setFont(tabs,  new java.awt.Font("Dialog.bold",1,12));
		((OWTabPanelContainer)contentTab).setPreferredSize(new java.awt.Dimension(0,0));
		((OWTabPanelContainer)contentTab).setName("contentTab");
		((OWTabPanelContainer)contentTab).setBounds(new Rectangle(0,0,0,0));
		contentTab.setTabIndex(-1);
		OWThemeUtility.setForeground(contentTab, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(contentTab, new javax.swing.plaf.ColorUIResource(-1118482));
		contentTab.setEnabled(true);
		contentTab.setAllowDrop(false);
		contentTab.setAllowDrag(false);
		// contentTab is hidden while analysisTab stays visible, so only the Analysis panel shows
		// after setup.
		contentTab.setVisible(false);
		contentTab.setOpaque( true );
		OWThemeUtility.setFont(contentTab,  new java.awt.Font("Dialog.plain",0,12));
		((OWTabPanelContainer)analysisTab).setPreferredSize(new java.awt.Dimension(0,0));
		((OWTabPanelContainer)analysisTab).setName("analysisTab");
		((OWTabPanelContainer)analysisTab).setBounds(new Rectangle(0,0,0,0));
		analysisTab.setTabIndex(-1);
		OWThemeUtility.setForeground(analysisTab, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(analysisTab, new javax.swing.plaf.ColorUIResource(-1118482));
		analysisTab.setEnabled(true);
		analysisTab.setAllowDrop(false);
		analysisTab.setAllowDrag(false);
		analysisTab.setVisible(true);
		analysisTab.setOpaque( true );
		OWThemeUtility.setFont(analysisTab,  new java.awt.Font("Dialog.plain",0,12));
		super.post_setGUIDefaults();
	}
	
	public void onCreate() {
		super.onCreate();
 		

		// Clearing existing children first means a second call to onCreate rebuilds the form
		// without duplicate components.
		this.removeAll();
	 	this.setSize( super.getFormWidth(), super.getFormHeight() );
	 	OWGridLayout  thisLayout = new OWGridLayout ();
	 	// One row of 672 and one column of 816 give a single cell that the tabbed container fills.
	 	thisLayout.addRow( new Double("672"), true );
	 	thisLayout.addColumn( new Double("816"), true );
	 	this.setLayout( thisLayout );
		
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		// A theme failure is printed and ignored, so creation continues with the default
		// background.
		try {
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-1118482));
		} catch (Exception e) {
		e.printStackTrace();
		}
		setName("Form1");
		Form1_title = "";
		tabs = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)tabs).setName("tabs");
		((OWTabbedPaneContainer)tabs).setTabPlacement(1);
		OWGridConstraints  tabsConstraints = new OWGridConstraints ();
		// Row and column 1 refer to the single row and column added to this form's layout above.
		tabsConstraints.row = 1;
		tabsConstraints.column = 1;
		tabsConstraints.rowspan = 1;
		tabsConstraints.colspan = 1;
		tabsConstraints.fill = 4;
		tabsConstraints.anchor = 108;
		tabsConstraints.insets.top = 0;
		tabsConstraints.insets.left = 0;
		tabsConstraints.insets.bottom = 0;
		tabsConstraints.insets.right = 0;
		// These preferred sizes of 400 by 250 on the constraints differ from the 816 by 672 size
		// that setGUIDefaults later sets on the component itself.
		tabsConstraints.preferredHeight = 250;
		tabsConstraints.preferredWidth = 400;
		OWGridLayout tabsLayout = new OWGridLayout ();
		tabsLayout.addRow( new Double("672"), true );
		tabsLayout.addColumn( new Double("816"), true );
		((OWTabbedPaneContainer)tabs).setLayout( tabsLayout );
		// The tabbed container is added with its constraints, so the grid layout places it in the
		// single cell.
		this.add((OWTabbedPaneContainer)tabs, tabsConstraints);
		contentTab = new OWTabPanelContainer();
		((OWTabPanelContainer)contentTab).setName("contentTab");
		OWGridConstraints  contentTabConstraints = new OWGridConstraints ();
		contentTabConstraints.row = 1;
		contentTabConstraints.column = 1;
		contentTabConstraints.rowspan = 1;
		contentTabConstraints.colspan = 1;
		contentTabConstraints.fill = 4;
		contentTabConstraints.anchor = 108;
		contentTabConstraints.insets.top = 0;
		contentTabConstraints.insets.left = 0;
		contentTabConstraints.insets.bottom = 0;
		contentTabConstraints.insets.right = 0;
		contentTabConstraints.preferredHeight = 0;
		contentTabConstraints.preferredWidth = 0;
		// The content panel uses a border layout, while the analysis panel below gets its own 811
		// by 644 grid.
		OWBorderLayout contentTabLayout = new OWBorderLayout ();
		((OWTabPanelContainer)contentTab).setLayout( contentTabLayout );
		((OWTabbedPaneContainer)tabs).add((OWTabPanelContainer)contentTab,contentTabConstraints);
		analysisTab = new OWTabPanelContainer();
		((OWTabPanelContainer)analysisTab).setName("analysisTab");
		OWGridConstraints  analysisTabConstraints = new OWGridConstraints ();
		analysisTabConstraints.row = 1;
		analysisTabConstraints.column = 1;
		analysisTabConstraints.rowspan = 1;
		analysisTabConstraints.colspan = 1;
		analysisTabConstraints.fill = 4;
		analysisTabConstraints.anchor = 108;
		analysisTabConstraints.insets.top = 0;
		analysisTabConstraints.insets.left = 0;
		analysisTabConstraints.insets.bottom = 0;
		analysisTabConstraints.insets.right = 0;
		analysisTabConstraints.preferredHeight = 0;
		analysisTabConstraints.preferredWidth = 0;
		OWGridLayout analysisTabLayout = new OWGridLayout ();
		analysisTabLayout.addRow( new Double("644"), true );
		analysisTabLayout.addColumn( new Double("811"), true );
		((OWTabPanelContainer)analysisTab).setLayout( analysisTabLayout );
		((OWTabbedPaneContainer)tabs).add((OWTabPanelContainer)analysisTab,analysisTabConstraints);
		((OWTabbedPaneContainer)tabs).setSelectedIndex(1);
		contentTab.setTitle("Content");
		((OWTabPanelContainer)contentTab).setMnemonic(0);
		analysisTab.setTitle("Analysis");
		((OWTabPanelContainer)analysisTab).setMnemonic(0);
		// setGUIDefaults must run after the three components are created, because it casts and
		// configures tabs, contentTab and analysisTab without null checks.
		this.setGUIDefaults();
		super.post_onCreate();
	}
	
	public void getScreenData() {
        // The only work done here is the reference check that carries the hook name.
        checkComponentInstancesForReferencePanel( this, "getScreenData" );
	}
	
	public void setScreenData() {
        checkComponentInstancesForReferencePanel( this, "setScreenData" );
	}
	
	private void initAllCompsListeners( Component[] pComps ) throws Exception {
		for( int ii = 0; ii < pComps.length; ii ++ ) {
			// A runtime form receives the controller and starts its own listeners and is not
			// walked further; any other container is searched recursively. The cast throws
			// ClassCastException if an IOWRuntimeForm is not an OWFCParentPanel.
			if( pComps[ ii ] instanceof IOWRuntimeForm ) {
				( (OWFCParentPanel) pComps[ ii ] ).setFormController( this.getFormController(), true );
				( (OWFCParentPanel) pComps[ ii ] ).initListeners();
			} else if ( pComps[ ii ] instanceof Container ) {
				initAllCompsListeners( ( (Container) pComps[ ii ] ).getComponents() );
			}
		} // for
	}
	
	/* initListeners
	 * Initialize all listeners of the widget.
	 */
	public void initListeners() throws Exception {
		// The form's own listeners start before those of its nested components.
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners( comps );
	}
	
	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}
	public boolean getReference() {
		return isReference;
	}
	
	/**
	 * stopListeners
	 * 
	 * Stop all the listeners.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component[] comps = this.getComponents();
		// Unlike initAllCompsListeners, this loop does not recurse, so only direct children that
		// are runtime forms are stopped, each after the controller is assigned to it again.
		for( int ii = 0; ii < comps.length; ii ++ ) {
			if( comps[ ii ] instanceof IOWRuntimeForm ) {
				( (OWFCParentPanel) comps[ ii ] ).setFormController( this.getFormController(), true );
				( (IOWRuntimeForm) comps[ ii ] ).stopListeners();
			}
		} // for
	}
	

	
	public java.awt.Dimension getPreferredSize() {
		// The fixed 619 by 461 size is returned whatever the 816 by 672 layout and the form
		// dimensions are.
		return new java.awt.Dimension(619, 461);
	}
	
	public Object getGUIPropertyValue( String pComponentName, String pPropertyName ) 
	throws Exception 
	{
		// The lookup matches names set through setName, such as "tabs", "contentTab" or
		// "analysisTab". An unknown name raises a checked Exception and does not return null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );
		if( comp == null ) {
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		return OWReflectionUtil.getObjectPropertyValue( comp , pPropertyName );
	}
	
	public void setGUIPropertyValue(
	        String pComponentName, 
	        String pPropertyName, 
	        Object pPropertyValue
	        ) throws Exception 
	{
		// The component lookup and the invalid-name error work the same way as in
		// getGUIPropertyValue. The value is then applied through reflection.
		Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );
		if( comp == null ) {
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		OWReflectionUtil.setObjectPropertyValue( comp , pPropertyName, pPropertyValue );
	}
	
	public Object callGUIMethod(
	        String pComponentName,
	        String pMethodName,
	        Object pParam
	        ) throws Exception 
	{
		// After the same name check, the method is invoked reflectively with the single parameter,
		// and its result is returned.
		Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );
		if( comp == null ) {
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		return OWReflectionUtil.invokeComponentMethod( comp , pMethodName, pParam );
	}
	
	public Vector readModel(String pName) {
		Vector retVec = new Vector();
		
		
		return retVec;	
	}
	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) {
		Object obj = null;
		
		
	}

}
