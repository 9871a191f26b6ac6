/*
 * Builds an SNMP-style MIB list form: every constructor runs onCreate, which lays out a one-cell
 * outer grid holding panel P2, and inside it a data table above Delete and Add buttons, then calls
 * setGUIDefaults to apply names, bounds, colours and fonts. Lifecycle methods such as onShow,
 * onClose and onInit put their own work between pre_ and post_ hooks and call
 * checkComponentInstancesForReferencePanel with the event name. Button clicks become the named
 * triggers deleteTrg and addTrg, sent to the form controller when one is set and to handleTrigger
 * when not. initListeners and stopListeners pass this form's controller down to embedded forms,
 * and the get/set/call GUI methods reach components by name through OWReflectionUtil.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * MibsPanel class members
 */
 
public class MibsPanelJAVAGUI extends MibsPanelGENERIC  {

  /****************************************************************
   * Mouse event
   */
  java.awt.event.MouseEvent mouseEvent = null;

  /**
   * Holds only what setReference stores and getReference returns.
   */
  boolean isReference = false;
  
  /**
   * Builds the components at once; any failure is printed and rethrown as a RuntimeException
   * naming the concrete class, so a subclass constructor does not run on a half-built form.
   */
  public MibsPanelJAVAGUI() {
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * The id goes to the superclass before onCreate builds the components, with the same failure
   * handling as the no-argument constructor.
   */
  public MibsPanelJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    };
  }

  /**
   * The property table goes to the superclass before onCreate runs, so any sizes it supplies can
   * be read by getFormWidth and getFormHeight.
   */
  public MibsPanelJAVAGUI(Hashtable pFormProps) {
    super( pFormProps);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    };
  }

  /**
   * Returns a new OWFormThread around the given work on every call; nothing is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

	public int getFormType() {
		return 1;
	}
	
	/**
	 * Puts P1_title in the title bar; onCreate sets it to "", so the title stays empty unless
	 * something assigns it before the form is shown.
	 */
	public void onShow() {
		pre_onShow();
		this.checkComponentInstancesForReferencePanel(this,"onShow");
  	  this.setTitle(P1_title);

		post_onShow();
	}
	
	/**
	 * The superclass close runs first. A failure in stopListeners is printed and not rethrown, so
	 * post_onClose still runs.
	 */
	public void onClose() {
  	pre_onClose();
		super.onClose();
  	
  	this.checkComponentInstancesForReferencePanel(this,"onClose");
  	try {
      stopListeners();
  	} catch (Exception e) {
  		e.printStackTrace();
  	}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		this.checkComponentInstancesForReferencePanel(this,"onVisible");
		post_onVisible();
	}

	/**
	 * The form controller is null-checked on each use, so activation also works on a form that has
	 * no controller.
	 */
	public void onActivate() {
  	pre_onActivate();
		this.checkComponentInstancesForReferencePanel(this,"onActivate");
	  if (this.getFormController() != null ) {
      this.getFormController().setBusy(true);
	  }
	  if (this.getFormController() != null ) {
     this.getFormController().setBusy(false);
	  }
  	post_onActivate();
	}

	public void onDeactivate() {
    pre_onDeactivate();
  	this.checkComponentInstancesForReferencePanel(this,"onDeactivate");
  	post_onDeactivate();
	}

	/**
	 * The superclass init runs before the reference check and post_onInit.
	 */
	public void onInit() {
  	pre_onInit();
  	super.onInit();
  	this.checkComponentInstancesForReferencePanel(this,"onInit");
  	post_onInit();
	}

	/**
	 * Called at the end of onCreate, after P2, btnDelete, btnAdd and table exist; run earlier, the
	 * casts below would hit null fields. P2 gets 660x476, the same size as the single row and
	 * column of the outer grid.
	 */
	public void setGUIDefaults() {
	  pre_setGUIDefaults();
	  this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
    ((OWPanel)P2).setBorderTitle("");
    ((OWPanel)P2).setBorderVisible(true);
    ((OWPanel)P2).setPreferredSize(new java.awt.Dimension(660, 476));
    ((OWPanel)P2).setName("P2");
    ((OWPanel)P2).setBounds(new java.awt.Rectangle(0, 0, 660, 476));
    P2.setTabIndex(-1);
      
    // The colours are ARGB values with full alpha: 0xff000000 is opaque black and 0xffeeeeee is
    // light grey.
    com.obviro.common.guiutil.OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(0xff000000));
      
    com.obviro.common.guiutil.OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    P2.setEnabled(true);
    P2.setAllowDrop(false);
    P2.setAllowDrag(false);
    P2.setVisible(true);
    P2.setOpaque(true);
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnDelete).setName("btnDelete");
    ((OWFCButton2)btnDelete).setBounds(new java.awt.Rectangle(423, 447, 104, 26));
    // The Delete button sits at x 423 and Add at x 533, which is 423 + 104 + 6, so the two
    // 104-wide buttons have a 6-pixel gap. Both are at y 447, below the table, which ends at 10 +
    // 434 = 444.
    btnDelete.setToolTipText("Click to delete the selected enterprise mib from driver");
    btnDelete.setTabIndex(0);
      
    com.obviro.common.guiutil.OWThemeUtility.setForeground(btnDelete, new javax.swing.plaf.ColorUIResource(0xff000000));
      
    com.obviro.common.guiutil.OWThemeUtility.setBackground(btnDelete, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    btnDelete.setEnabled(true);
    btnDelete.setAllowDrop(false);
    btnDelete.setAllowDrag(false);
    btnDelete.setVisible(true);
    btnDelete.setOpaque(true);
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(btnDelete, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
    ((OWFCButton2)btnAdd).setName("btnAdd");
    ((OWFCButton2)btnAdd).setBounds(new java.awt.Rectangle(533, 447, 104, 26));
    btnAdd.setToolTipText("Click to add one or more enterprise mibs for use with this driver");
    btnAdd.setTabIndex(0);
      
    com.obviro.common.guiutil.OWThemeUtility.setForeground(btnAdd, new javax.swing.plaf.ColorUIResource(0xff000000));
      
    com.obviro.common.guiutil.OWThemeUtility.setBackground(btnAdd, new javax.swing.plaf.ColorUIResource(0xffeeeeee));
    btnAdd.setEnabled(true);
    btnAdd.setAllowDrop(false);
    btnAdd.setAllowDrag(false);
    btnAdd.setVisible(true);
    btnAdd.setOpaque(true);
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(btnAdd, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

    // A click on the table names the trigger chngTrg. The double-click and popup names are left
    // empty.
    table.setOnMouseClick("chngTrg");
    table.setOnMouseDoubleClick("");
    table.setOnMousePopup("");

    table.setOnMouseClick("chngTrg");
    table.setOnMouseDoubleClick("");
    table.setOnMousePopup("");
    ((OWGDataWidget)table).setName("table");
    ((OWGDataWidget)table).setBounds(new java.awt.Rectangle(10, 10, 630, 434));
    table.setTabIndex(0);
      
    com.obviro.common.guiutil.OWThemeUtility.setForeground(table, new javax.swing.plaf.ColorUIResource(0xff000000));
      
    com.obviro.common.guiutil.OWThemeUtility.setBackground(table, new javax.swing.plaf.ColorUIResource(0xffffffff));
    table.setEnabled(true);
    table.setAllowDrop(false);
    table.setAllowDrag(false);
    table.setVisible(true);
    table.setOpaque(true);
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(table, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    table.setViewType(6);
    post_setGUIDefaults();
	}

	/**
	 * removeAll clears any earlier components, so building again does not leave two copies of each
	 * widget. The outer grid then gets one 476-pixel row and one 660-pixel column.
	 */
	public void onCreate() {
	  super.onCreate();

  	this.removeAll();

    this.setSize(super.getFormWidth(), super.getFormHeight());

    OWGridLayout layout = new OWGridLayout();
    layout.addRow(new Double("476"), true);
    layout.addColumn(new Double("660"), true);
    this.setLayout(layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    // A theme failure is only printed; the form is still built with default colours.
    try {
      com.obviro.common.guiutil.OWThemeUtility.getInstance();
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new Color(0xffeeeeee));

    } catch (Exception e) {
      e.printStackTrace();
    } 
    //P1----------------------START--------------------------------------
    this.setName("P1");
    // Read later by onShow as the window title.
    this.P1_title = "";
    //P2----------------------START--------------------------------------
    P2 = new OWPanel();
    ((OWPanel)P2).setName("P2");
    // P2 fills the one cell of the outer grid. Its preferred size of 390x100 is the same value
    // that getPreferredSize returns.
    OWGridConstraints p2Constraints = new OWGridConstraints();
    p2Constraints.row = 1;
    p2Constraints.column = 1;
    p2Constraints.rowspan = 1;
    p2Constraints.colspan = 1;                                                      
    p2Constraints.fill = 4;
    p2Constraints.anchor = 108;
    p2Constraints.insets.top = 0;
    p2Constraints.insets.left = 0;
    p2Constraints.insets.bottom = 0;
    p2Constraints.insets.right = 0;
    p2Constraints.preferredHeight = 100;
    p2Constraints.preferredWidth = 390;
    // The rows add up to 10 + 434 + 32 = 476 and the columns to 10 + 410 + 110 + 110 + 20 = 660,
    // the panel's full size. Only the 434 row and the 410 column are marked true in addRow and
    // addColumn.
    OWGridLayout P2_layout = new OWGridLayout();
    P2_layout.addRow(new Double("10"), false);
    P2_layout.addRow(new Double("434"), true);
    P2_layout.addRow(new Double("32"), false);
    P2_layout.addColumn(new Double("10"), false);
    P2_layout.addColumn(new Double("410"), true);
    P2_layout.addColumn(new Double("110"), false);
    P2_layout.addColumn(new Double("110"), false);
    P2_layout.addColumn(new Double("20"), false);
    ((OWPanel)P2).setLayout(P2_layout);
    this.add((OWPanel)P2, p2Constraints);
    //btnDelete--------------------START--------------------------------------
    btnDelete = new OWFCButton2();
    ((OWFCButton2)btnDelete).setName("btnDelete");
    btnDelete.setText("Delete");
    btnDelete.setMnemonic('D');
    btnDelete.setActionCommand("Delete");
    ((OWFCButton2)btnDelete).addActionListener(new OWMethodActionAdapter(this, "btnDelete_onAction"));
    btnDelete.setRolloverEnabled(false);
    btnDelete.setHorizontalAlignment(SwingConstants.CENTER);
    btnDelete.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnDelete.setVerticalAlignment(SwingConstants.CENTER);
    btnDelete.setVerticalTextPosition(SwingConstants.CENTER);
    // Row 3 is the 32-pixel bottom strip and column 3 is the first 110-pixel column. Insets of 3
    // on every side leave room for the 26-pixel preferred height.
    OWGridConstraints btnDeleteConstraints = new OWGridConstraints();
    btnDeleteConstraints.row = 3;
    btnDeleteConstraints.column = 3;
    btnDeleteConstraints.rowspan = 1;
    btnDeleteConstraints.colspan = 1;                                                      
    btnDeleteConstraints.fill = 4;
    btnDeleteConstraints.anchor = 108;
    btnDeleteConstraints.insets.top = 3;
    btnDeleteConstraints.insets.left = 3;
    btnDeleteConstraints.insets.bottom = 3;
    btnDeleteConstraints.insets.right = 3;
    btnDeleteConstraints.preferredHeight = 26;
    btnDeleteConstraints.preferredWidth = 78;
    ((OWPanel)P2).add((OWFCButton2)btnDelete, btnDeleteConstraints);
    //btnAdd----------------------START--------------------------------------
    btnAdd = new OWFCButton2();
    ((OWFCButton2)btnAdd).setName("btnAdd");
    btnAdd.setText("Add");
    btnAdd.setMnemonic('A');
    btnAdd.setActionCommand("Add");
    ((OWFCButton2)btnAdd).addActionListener(new OWMethodActionAdapter(this, "btnAdd_onAction"));
    btnAdd.setRolloverEnabled(false);
    btnAdd.setHorizontalAlignment(SwingConstants.CENTER);
    btnAdd.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnAdd.setVerticalAlignment(SwingConstants.CENTER);
    btnAdd.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints btnAddConstraints = new OWGridConstraints();
    // Column 4 is the second 110-pixel column, so Add sits to the right of Delete.
    btnAddConstraints.row = 3;
    btnAddConstraints.column = 4;
    btnAddConstraints.rowspan = 1;
    btnAddConstraints.colspan = 1;                                                      
    btnAddConstraints.fill = 4;
    btnAddConstraints.anchor = 108;
    btnAddConstraints.insets.top = 3;
    btnAddConstraints.insets.left = 3;
    btnAddConstraints.insets.bottom = 3;
    btnAddConstraints.insets.right = 3;
    btnAddConstraints.preferredHeight = 26;
    btnAddConstraints.preferredWidth = 78;
    ((OWPanel)P2).add((OWFCButton2)btnAdd, btnAddConstraints);
    //table----------------------START--------------------------------------
    table = new OWGDataWidget();
    ((OWGDataWidget)table).setName("table");
    table.setFloatable(true);
    table.setSort(1);
    table.setClip(1);
    table.setLines(0);
    table.setAutoResizeMode(4);
    table.setSelectionMode(2);
    table.setCellHeightSpacing(1);
    table.setCellWidthSpacing(1);
    table.setRowSelectionAllowed(true);
    table.setColSelectionAllowed(false);
    table.setViewCount(0);
    table.setOrientation(0);
    table.setStretch(0);
    table.setAutoToolTipPolicy(0);
    table.setVerticalAlignment(1);
    table.setHorizontalAlignment(2);
    table.setScrollToRow(-1);
    table.setSelectionBackground(new Color(0xffccccff));
    table.setSelectionForeground(new Color(0xff000000));
    table.setLinesColor(new Color(0xff999999));
    // The table's cell, column-header and row-header styling come from the models held in
    // tableStyleModel, tableColHeaderStyleModel and tableRowHeaderStyleModel.
    table.setModel(tableStyleModel);
    table.setColumnHeaderModel(tableColHeaderStyleModel);
    table.setRowHeaderModel(tableRowHeaderStyleModel);
    table.setAutoRefresh(true);
    table.setViewType(6);
    OWGridConstraints tableConstraints = new OWGridConstraints();
    // Row 2, column 2 is the 434x410 middle cell. A colspan of 3 stretches the table across both
    // button columns as well, which gives the 630 width set in setGUIDefaults.
    tableConstraints.row = 2;
    tableConstraints.column = 2;
    tableConstraints.rowspan = 1;
    tableConstraints.colspan = 3;                                                      
    tableConstraints.fill = 4;
    tableConstraints.anchor = 108;
    tableConstraints.insets.top = 0;
    tableConstraints.insets.left = 0;
    tableConstraints.insets.bottom = 0;
    tableConstraints.insets.right = 0;
    tableConstraints.preferredHeight = 403;
    tableConstraints.preferredWidth = 453;
    ((OWPanel)P2).add((OWGDataWidget)table, tableConstraints);   
	  setGUIDefaults();
	  post_onCreate();
	}
  
  /**
   * Copies the button captions from the widgets into btnDelete_text and btnAdd_text; setScreenData
   * writes them back the other way.
   */
  public void getScreenData() {
  	this.checkComponentInstancesForReferencePanel(this,"getScreenData");
    btnDelete_text = btnDelete.getText();
    btnAdd_text = btnAdd.getText();
  }
  public void setScreenData() {
  	this.checkComponentInstancesForReferencePanel(this,"setScreenData");
   	btnDelete.setText(btnDelete_text);
   	btnAdd.setText(btnAdd_text);
  }

  /**
   * Walks the component tree. Each component that is a runtime form gets this form's controller
   * and has its listeners started. The else-if means the walk does not go inside such a form, so
   * deeper forms are left to that form's own initListeners. Every runtime form is cast to
   * OWFCParentPanel, so a form of another class would throw ClassCastException.
   */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception{
    for (int i=0;i<pComps.length;i++) {
    	if (pComps[i] instanceof IOWRuntimeForm) {
        OWFCParentPanel frmComp = (OWFCParentPanel)pComps[i];
        //The widget is a form
        //Set the form controller 
        frmComp.setFormController(getFormController(),true);
        frmComp.initListeners();
    	} else if (pComps[i] instanceof java.awt.Container) {
      	//Navigate through sub components
          initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
    	}
    }
  }
  
  /**
   * The superclass listeners start first, then those of any embedded forms.
   */
  public void initListeners() throws Exception{
    super.initListeners();
    //Loop through any / all components belonging to this parent also of type form, like RFD etc 
    //so that their corresponding form controllers are set and listeners initialized 
    java.awt.Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
  }

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
    return isReference;
	}

	/**
	 * Unlike initListeners, this checks only direct children, so a form nested inside a plain
	 * sub-panel is not stopped here. Each child form is given the controller again before its
	 * listeners are stopped.
	 */
	public void stopListeners() throws Exception {
  	super.stopListeners();
  	//Loop through all components belonging to this parent also of type form, 
  	//like RFD etc so that their corresponding form controllers are set and listeners stopped 
  	java.awt.Component[] comps = this.getComponents();
  	for (int i=0;i<comps.length;i++) {
  		//If there is an embedded form, then stop its listeners as well
  		if (comps[i] instanceof IOWRuntimeForm) {
  			OWFCParentPanel frmComp = (OWFCParentPanel)comps[i];
  			//The widget is a form
  			//Set the form controller 
  			frmComp.setFormController(getFormController(),true);
  			((IOWRuntimeForm)comps[i]).stopListeners();
  		}
  	}
	}
	
	/**
	 * Reports a fixed 390x100 whatever the bounds set in setGUIDefaults are.
	 */
	public Dimension getPreferredSize() {
	  return new Dimension(390,100);
	}
    
  /**
   * Sets the busy flag before sending deleteTrg and clears it in the finally block, even if
   * processTrigger throws. Without a controller, errors from handleTrigger are printed and
   * swallowed. With a controller, exceptions pass to the caller after busy is cleared.
   */
  public void btnDelete_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component parentObj = (java.awt.Component)pActionEvent.getSource();
    if (this.getFormController() != null) {
      this.getFormController().setBusy(true);
    }
    try {
      if (this.getFormController() == null) {
        try {
          // Invoke trigger
          handleTrigger("deleteTrg");
        } catch (Exception e) {
          System.out.println("Exception in handle trigger : deleteTrg");
          e.printStackTrace();
        } 
      } else {
        this.getFormController().processTrigger("deleteTrg", parentObj);
      }
    } finally {
      if (this.getFormController() != null ) {
        this.getFormController().setBusy(false);
      }
    }
  }
  /**
   * Works the same way as btnDelete_onAction but sends addTrg.
   */
  public void btnAdd_onAction(java.awt.event.ActionEvent pActionEvent) {
    java.awt.Component parentObj = (java.awt.Component)pActionEvent.getSource();
    if (this.getFormController() != null) {
      this.getFormController().setBusy(true);
    }
    try {
      if (this.getFormController() == null) {
        try {
          // Invoke trigger
          handleTrigger("addTrg");
        } catch (Exception e) {
          System.out.println("Exception in handle trigger : addTrg");
          e.printStackTrace();
        } 
      } else {
        this.getFormController().processTrigger("addTrg", parentObj);
      }
    } finally {
      if (this.getFormController() != null ) {
        this.getFormController().setBusy(false);
      }
    }
  }
    
  /**
   * The name is matched against the names given with setName, such as "btnAdd" or "table". An
   * unknown name throws an Exception instead of returning null.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component comp =  OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
  }
    
  /**
   * Uses the same name lookup and failure as getGUIPropertyValue, then sets the property on the
   * component found.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component comp =  OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
  }

  /**
   * Calls the named method on the component found by name with a single parameter and returns its
   * result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component comp =  OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);
  }

  /**
   * Returns a new empty Vector for any name.
   */
  public Vector readModel(String pName) {
    Vector retVec = new Vector();
    
    return retVec;
  }

  public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) {
  		Object obj = null;
  }
}
