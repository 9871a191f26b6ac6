/*
 * Builds a small form that holds one label and one data widget on a three-row, three-column grid,
 * and runs that form through its lifecycle. Every constructor calls onCreate, which clears the
 * panel, builds the grid, adds both components and then applies their defaults through
 * setGUIDefaults. Each lifecycle callback wraps its work between matching pre_ and post_ hooks and
 * calls checkComponentInstancesForReferencePanel with its own name. Listener setup walks the
 * component tree to pass the form controller to nested forms, and reflection helpers let callers
 * read, set or invoke properties of child components by name.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class RestoreDataFormJAVAGUI extends RestoreDataFormGENERIC {
	MouseEvent mouseEvent = null;

	public RestoreDataFormJAVAGUI()
	{
		//Go onCreate to create components
		try {
			// Components are built at construction time, so no later setup call is needed. Any
			// failure is printed and then replaced by an unchecked exception whose message holds
			// only the class name, so the printed trace is the only record of the cause.
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(
					"Error during construction of form : " + this.getClass().getName());
		}

	}
	
	public RestoreDataFormJAVAGUI(String pId)
	{
     // The superclass takes the id before onCreate runs, as Java requires the super call to come
     // first.
     super(pId); 
    
	//Go onCreate to create components 
		  try {
			  onCreate();
		  } catch (Exception e) {
			  e.printStackTrace();
			  throw new RuntimeException(
					  "Error during construction of form : " + this.getClass().getName());
		  }  
		
	}
	
	  public RestoreDataFormJAVAGUI(Hashtable pFormProps)
	  {
	    // The superclass is built from the property table before onCreate asks it for the form
	    // width and height.
	    super(pFormProps);

    
	//Go onCreate to create components 
		  try {
			  onCreate();
		  } catch (Exception e) {
			  e.printStackTrace();
			  throw new RuntimeException(
					  "Error during construction of form : " + this.getClass().getName());
		  }  
		
	  }
	  
	  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	  {
		 // Each call wraps the given work in a new thread object, and nothing is cached between
		 // calls.
		 return new OWFormThread(pWork);  
	  }

	  public int getFormType()
	  {
	     return 1; 
	  }

	  //Called when form is instantiated. Should contain the member variable initializations for a form. 
	  public void onInit() {
	    // The superclass init runs between the pre and post hooks, so post_onInit sees the fully
	    // initialised state.
	    pre_onInit();
	    super.onInit();
	    
		 checkComponentInstancesForReferencePanel(this,"onInit"); 
	    
	    post_onInit();
	  } 

	//Called when the form is set in a container. Should create graphic components here
	  public void onCreate() {
	     super.onCreate(); 
	     // Clearing the panel first lets onCreate be called again to rebuild the form without
	     // adding duplicate components.
	     removeAll();
	     setSize(super.getFormWidth(),super.getFormHeight());
	//Creates the grid 
        OWGridLayout layout0 = new OWGridLayout();
	// Now add all the necessary constrained rows 
	layout0.addRow(new Double( "10" ), false);
	layout0.addRow(new Double( "28" ), false);
	// The row heights are 10, 28 and 120. Only the last row passes true.
	layout0.addRow(new Double( "120" ), true);
	// Now add all the necessary constrained columns 
	layout0.addColumn(new Double( "110" ), false);
	layout0.addColumn(new Double( "300" ), false);
	// The column widths are 110, 300 and 126. Only the last column passes true, which matches the
	// rows.
	layout0.addColumn(new Double( "126" ), true);
	this.setLayout(layout0);
	this.setAllowDrag(false);
        this.setAllowDrop(false);
	// Failures from the theme utility are printed and ignored, so the form is still built without
	// its background.
	try {OWThemeUtility.getInstance();OWThemeUtility.setBackground(this, new Color( -3223858 ));} catch (Exception ee) {ee.printStackTrace();}
	this.setName("Form1");
	// The title starts empty, and onShow passes this field to setTitle.
	Form1_title = "";
	
        // The model objects set on this widget below are fields that this class never assigns.
        fldOption = new OWGDataWidget();
	 
	((OWGDataWidget)fldOption).setName("fldOption");
	 
	 ((OWGDataWidget)fldOption).setFloatable(true);
	 
	 ((OWGDataWidget)fldOption).setSort(0);
	 
	 ((OWGDataWidget)fldOption).setClip(0);
	 
	 ((OWGDataWidget)fldOption).setLines(0);
	 
	 ((OWGDataWidget)fldOption).setAutoResizeMode(0);
	 
	 ((OWGDataWidget)fldOption).setSelectionMode(0);
	 
	 ((OWGDataWidget)fldOption).setCellHeightSpacing(6);
	 
	 ((OWGDataWidget)fldOption).setCellWidthSpacing(1);
	 
	 ((OWGDataWidget)fldOption).setRowSelectionAllowed(true);
	 
	 ((OWGDataWidget)fldOption).setColSelectionAllowed(false);
	 
	 ((OWGDataWidget)fldOption).setViewCount(6);
	 
	 ((OWGDataWidget)fldOption).setOrientation(0);
	 
	 ((OWGDataWidget)fldOption).setStretch(0);
	 
	 ((OWGDataWidget)fldOption).setAutoToolTipPolicy(0);
	 
	 ((OWGDataWidget)fldOption).setVerticalAlignment(1);
	 
	 ((OWGDataWidget)fldOption).setHorizontalAlignment(2);
	 
	 ((OWGDataWidget)fldOption).setScrollToRow(-1);
	 
	 ((OWGDataWidget)fldOption).setSelectionBackground(new Color( -3355393 ));
	 
	 ((OWGDataWidget)fldOption).setSelectionForeground(new Color( -16777216 ));
	 
	 ((OWGDataWidget)fldOption).setLinesColor(new Color( -6710887 ));
	    ((OWGDataWidget)fldOption).setModel(fldOptionStyleModel);
	    ((OWGDataWidget)fldOption).setColumnHeaderModel(fldOptionColHeaderStyleModel);
	    ((OWGDataWidget)fldOption).setRowHeaderModel(fldOptionRowHeaderStyleModel);
	 
	 ((OWGDataWidget)fldOption).setAutoRefresh(true);
	// The same view type is set again in setGUIDefaults.
	fldOption.setViewType(7);
 OWGridConstraints constraints1 = new OWGridConstraints();
  constraints1.row = 2;
  constraints1.column = 2;
  constraints1.rowspan = 1;
  constraints1.colspan = 1;
  constraints1.fill = 4;
  constraints1.anchor = 108;
  constraints1.insets.top = 3;
  constraints1.insets.left = 3;
  constraints1.insets.bottom = 0;
  constraints1.insets.right = 0;
  constraints1.preferredHeight = 25;
  constraints1.preferredWidth = 31;
 // The widget sits in row 2, column 2, beside the label in row 2, column 1, so both share one grid
 // row.
 this.add((OWGDataWidget)fldOption, constraints1);
	lblOption = new OWFCLabel(); 
	((OWFCLabel)lblOption).setName("lblOption");
	// Only the field is set here. setGUIDefaults writes the same text onto the label directly.
	lblOption_text = "Restore Option:";
	
 OWGridConstraints constraints2 = new OWGridConstraints();
  constraints2.row = 2;
  constraints2.column = 1;
  constraints2.rowspan = 1;
  constraints2.colspan = 1;
  constraints2.fill = 4;
  constraints2.anchor = 108;
  constraints2.insets.top = 3;
  constraints2.insets.left = 3;
  constraints2.insets.bottom = 0;
  constraints2.insets.right = 0;
  constraints2.preferredHeight = 16;
  constraints2.preferredWidth = 38;
 this.add((OWFCLabel)lblOption, constraints2);
	//set defaults for components
	 setGUIDefaults();
	 post_onCreate();
	}
	  

	  //Called when the form is shown. 
	  public void onShow()
	  {
	     pre_onShow();
	     checkComponentInstancesForReferencePanel(this,"onShow");
	    
            // This shows whatever Form1_title holds at the time, which is empty unless something
            // changed it after onCreate.
            setTitle(Form1_title);
	     post_onShow();
	  }

	  //Called when the form is visible. 
	  public void onVisible()
	  {
	     pre_onVisible();
	     checkComponentInstancesForReferencePanel(this,"onVisible");

	     post_onVisible();
	  }

	  //Called when the form is closed; stops the listeners 
	  public void onClose()
	  {
	     pre_onClose();
	     super.onClose();
	     checkComponentInstancesForReferencePanel(this,"onClose");
            // Errors from stopListeners are caught here so that post_onClose still runs. Listeners
            // are stopped after the superclass close.
            try {stopListeners();} catch (Exception e){e.printStackTrace();}
	     post_onClose();
	  }

	  //Called when the form is made active 
	  public void onActivate() {
	    pre_onActivate();
	    checkComponentInstancesForReferencePanel(this,"onActivate");
	    // The controller is null-checked before each of the two calls.
	    if (getFormController()!=null) getFormController().setBusy(true);
	    if (getFormController()!=null) getFormController().setBusy(false);
	    post_onActivate();
	  }

	  //Called when the form loses its form activation 
	  public void onDeactivate()
	  {
	     pre_onDeactivate();
	     checkComponentInstancesForReferencePanel(this,"onDeactivate");

	     post_onDeactivate();
	  }

	  public void setGUIDefaults()
	  {
	    pre_setGUIDefaults();
	    checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
	    //set defaults for fldOption

	fldOption.setOnMouseClick("");
	fldOption.setOnMouseDoubleClick("");
	fldOption.setOnMousePopup("");
	fldOption.setOnMouseClick("");
	fldOption.setOnMouseDoubleClick("");
	fldOption.setOnMousePopup("");

	((OWGDataWidget)fldOption).setName("fldOption");

	((OWGDataWidget)fldOption).setBounds(new Rectangle(113, 13, 297, 25));

	fldOption.setTabIndex(0);

	OWThemeUtility.setForeground(fldOption, new ColorUIResource( -16777216 ));

	OWThemeUtility.setBackground(fldOption, new ColorUIResource( -1118482 ));

	fldOption.setEnabled(true);

	fldOption.setAllowDrop(false);

	fldOption.setAllowDrag(false);

	fldOption.setVisible(true);

	fldOption.setOpaque(true);

	OWThemeUtility.setFont(fldOption, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	fldOption.setViewType(7);
	    //set defaults for lblOption

	lblOption.setText("Restore Option:");

	((OWFCLabel)lblOption).setHorizontalAlignment(2);

	((OWFCLabel)lblOption).setVerticalAlignment(0);

	((OWFCLabel)lblOption).setDisplayedMnemonic(0);

	((OWFCLabel)lblOption).setHorizontalTextPosition(11);

	((OWFCLabel)lblOption).setVerticalTextPosition(0);

	((OWFCLabel)lblOption).setName("lblOption");

	((OWFCLabel)lblOption).setBounds(new Rectangle(3, 13, 107, 25));

	// The label is given tab index -1 while fldOption is given 0.
	lblOption.setTabIndex(-1);

	OWThemeUtility.setForeground(lblOption, new ColorUIResource( -16777216 ));

	OWThemeUtility.setBackground(lblOption, new ColorUIResource( -3355444 ));

	lblOption.setEnabled(true);

	lblOption.setAllowDrop(false);

	lblOption.setAllowDrag(false);

	lblOption.setVisible(true);

	lblOption.setOpaque(false);

	OWThemeUtility.setFont(lblOption, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	    
	    post_setGUIDefaults();
	  }

	  //Reads data from the components into the form fields
	  public void getScreenData()
	  {
	   checkComponentInstancesForReferencePanel(this,"getScreenData");
 		// Only the label text goes between the components and the fields. No data is read from
 		// fldOption.
 		lblOption_text = lblOption.getText();

	  }

	  //Writes the form fields into the components
	  public void setScreenData()
	  {
	  checkComponentInstancesForReferencePanel(this,"setScreenData");
lblOption.setText(lblOption_text);

	  }

	  private void initAllCompsListeners(Component [] pComps) throws Exception
	  {
	    for(int i=0;i<pComps.length;i++)
	    {
	      // A nested form gets the controller and then sets up its own listeners, so its children
	      // are not walked here. Other containers are searched recursively, to any depth.
	      if (pComps[i] instanceof IOWRuntimeForm)
	      {
		        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
		        ((OWFCParentPanel)pComps[i]).initListeners();
	      }
              else if (pComps[i] instanceof Container)
	        initAllCompsListeners(((Container)pComps[i]).getComponents());
	    }
	  }

	  public void initListeners() throws Exception
	  {
	    // The superclass listeners start before those of the nested forms.
	    super.initListeners();
	    Component [] comps = this.getComponents();
	    initAllCompsListeners(comps);
	  }

	/**
	 * The flag defaults to false and is only stored and returned in this class.
	 */
	boolean isReference = false;
	public void setReference(boolean pIsReference)
	{
	    isReference = pIsReference;
	}

	public boolean getReference()
	{
	    return isReference;
	}

	public void stopListeners() throws Exception
	{
	    super.stopListeners();
	    Component [] comps = this.getComponents();
	    // Only the direct children are checked here, while initListeners searches nested
	    // containers recursively.
	    for(int i=0;i<comps.length;i++)
	    {
	      if (comps[i] instanceof IOWRuntimeForm)
	      {
		        ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
		        ((IOWRuntimeForm)comps[i]).stopListeners();
	      }
	    }
	}

	public java.awt.Dimension getPreferredSize() 
	{
	  // A fixed size is reported, independent of the size onCreate set from the form width and
	  // height.
	  return new Dimension(390,251);
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{        
	  // Components are found by the names given with setName, such as "fldOption" and "lblOption".
	  // An unknown name causes a checked exception instead of a null result.
	  java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	  if (comp==null) throw new Exception(pComponentName+" is an invalid component name!");
	  return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
	  // The lookup and unknown-name rule are the same as in getGUIPropertyValue. Only the final
	  // reflective call differs.
	  java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	  if (comp==null) throw new Exception(pComponentName+" is an invalid component name!");
	  OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
	  // Only one parameter object is passed to the invoked method, and its return value is handed
	  // back as is.
	  java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	  if (comp==null) throw new Exception(pComponentName+" is an invalid component name!");
	  return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);
	}

	  public Vector readModel(String pName)
	  {
	   // A new empty Vector is returned on every call, and pName is not used.
	   Vector retVec = new Vector();
	   return retVec;
	  }

	  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	  {
	   Object obj = null;
	  }

}
