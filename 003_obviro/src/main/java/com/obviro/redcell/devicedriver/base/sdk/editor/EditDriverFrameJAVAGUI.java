/*
 * Builds and drives a device driver editor form. onCreate lays out three grid rows: a menu data
 * widget on top, a horizontal split pane with a tree widget on the left and a scrollable form
 * launcher on the right, and a bottom row where a message label and a progress bar share one cell.
 * Every constructor runs onCreate, which ends with setGUIDefaults, so all components exist before
 * any lifecycle hook runs. The hooks wrap their work in pre_ and post_ calls, and onShow and
 * onInit send a named trigger to the form controller, or to handleTrigger when there is none.
 * getScreenData and setScreenData copy the label text and the progress string and value between
 * the widgets and inherited fields, while listener start and stop walk the component tree
 * recursively.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCProgressBar;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

public class EditDriverFrameJAVAGUI extends EditDriverFrameGENERIC {

	MouseEvent mouseEvent = null;

	/**
	 * Plain flag that setReference writes and getReference returns; no other method here reads it.
	 */
	boolean isReference = false;

	/**
	 * Each constructor builds the full component tree through onCreate. Any exception is printed
	 * and rethrown as a RuntimeException naming the concrete class, so the constructor throws
	 * instead of returning a partly built form.
	 */
	public EditDriverFrameJAVAGUI() {
		try {
			onCreate();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}	
	
	/**
	 * super(pId) runs before onCreate, so the inherited state it sets is in place while the
	 * components are built.
	 */
	public EditDriverFrameJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}
	
	/**
	 * The form properties go to the superclass first; onCreate then builds the same tree as the
	 * other constructors.
	 */
	public EditDriverFrameJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}
	
  
	

  /**
   * Creates a new OWFormThread around the given work on every call; nothing is cached or reused.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork work) {
    return new OWFormThread(work );
  }
  
  /**
   * Returns the fixed form type code 1 for every instance.
   */
  public int getFormType() {
    return 1;
  }
  
  
  /**
   * Order is pre_onShow, reference check, title, trigger, then post_onShow. The title comes from
   * F1_title, which onCreate sets.
   */
  public void onShow() {
		pre_onShow();
		
		checkComponentInstancesForReferencePanel(this,"onShow");
		
		setTitle(F1_title);
		


    	// With no controller, showTrg runs locally and any exception is only printed, so
    	// post_onShow still runs. With a controller, processTrigger gets the trigger name and this
    	// form, and nothing here catches what it throws.
    	if (getFormController () == null) {
			try {
				this.handleTrigger("showTrg");
			} catch (Exception ex) {
				System.out.println("Exception in handle trigger : showTrg");
				ex.printStackTrace();
			}
		} else {
			getFormController().processTrigger("showTrg",this );
		}
		post_onShow();
  }
  
  
  /**
   * super.onClose runs before the reference check and before the listeners are stopped.
   */
  public void onClose() {
		pre_onClose();
		
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");
		
			// A failure while stopping listeners is printed, not rethrown, so post_onClose is
			// still reached.
			try {	
				stopListeners();
			} catch (Exception ex) {ex.printStackTrace();};
		
		post_onClose();
  }
  

	  
	/**
	 * The icon can only be set through the controller. When the controller is null, the method
	 * prints a message and a stack trace, then goes on to post_onVisible.
	 */
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");
		
						if (getFormController () != null ) {
										getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif","",0));
								}
								if (getFormController () == null) { 
									System.out.println("Cant set icon, form controller null!"); 
									Thread.dumpStack();
								} 
								
		post_onVisible();
	}
	    
	    
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");
		
						// The busy flag is raised and cleared back to back with no work between.
						// When a controller exists, it is false once onActivate returns.
						if (getFormController() != null)
							getFormController().setBusy(true);
						if (getFormController() != null)
							getFormController().setBusy(false);
		
		post_onActivate();
	}


	/**
	 * Only the reference check runs between the pre_ and post_ hooks.
	 */
	public void onDeactivate() {
		pre_onDeactivate();		
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		
		post_onDeactivate();
	}

  /**
   * super.onInit runs first. initTrg is then routed like showTrg in onShow: to the controller if
   * one is set, otherwise to handleTrigger with exceptions printed.
   */
  public void onInit() {
		pre_onInit();
		
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");
		
    	if (getFormController () == null) {
			try {
				this.handleTrigger("initTrg");
			} catch (Exception ex) {
				System.out.println("Exception in handle trigger : initTrg");
				ex.printStackTrace();
			}
		} else {
			getFormController().processTrigger("initTrg",this );
		}
		
		post_onInit();
  }
  
			
	/**
	 * Reapplies the visual settings of each component onCreate created, by casting the inherited
	 * fields. It must run after onCreate, because every field it touches, including
	 * spRightSCROLLPANE, is dereferenced.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
		
			// Sets the label text directly. lblMsg_text holds the same string from onCreate, so a
			// later setScreenData shows the same text unless that field has changed.
			lblMsg.setText("Device Driver Editor");
			
		
			((OWFCLabel)lblMsg).setHorizontalAlignment(2);
			((OWFCLabel)lblMsg).setVerticalAlignment(0);
			((OWFCLabel)lblMsg).setDisplayedMnemonic(0);
			((OWFCLabel)lblMsg).setHorizontalTextPosition(11);
			((OWFCLabel)lblMsg).setVerticalTextPosition(0);
			
			((OWFCLabel)lblMsg).setName("lblMsg");	
			((OWFCLabel)lblMsg).setBounds(new java.awt.Rectangle(10,46,352,25));
			// Tab index -1 goes to the label and the three containers (splitPane, spLeft,
			// spRight). menu, progress and tree get 0, and formLauncher gets 1.
			lblMsg.setTabIndex(-1);
			// Colors are set through OWThemeUtility, wrapped in ColorUIResource built from packed
			// int values, instead of through the component's own setter.
			javax.swing.plaf.ColorUIResource lblMsgColor_Foreground = new javax.swing.plaf.ColorUIResource(-16776961);
			OWThemeUtility.setForeground(lblMsg,lblMsgColor_Foreground);
			
			javax.swing.plaf.ColorUIResource lblMsgColor_Background = new javax.swing.plaf.ColorUIResource(-1118482);
			OWThemeUtility.setBackground(lblMsg,lblMsgColor_Background);
			
			lblMsg.setEnabled(true);
			lblMsg.setAllowDrop(false);
			lblMsg.setAllowDrag(false);
			lblMsg.setVisible(true);
			
			// The label is the only component here set non-opaque, so Swing does not fill its
			// background and the form's background shows behind it.
			lblMsg.setOpaque(false);
			
			
			
			// Each component gets a new 12-point font; progress is the only one given a bold font.
			java.awt.Font lblMsgNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(lblMsg,lblMsgNewFont);
			
			((OWGDataWidget)menu).setOnMouseClick("menuChangedTrg");
			((OWGDataWidget)menu).setOnMouseDoubleClick("");
			((OWGDataWidget)menu).setOnMousePopup("");
			
			// Registers menuChangedTrg as the click trigger name and blanks the double-click and
			// popup names. The cast calls just above already applied the same three values.
			menu.setOnMouseClick("menuChangedTrg");
			menu.setOnMouseDoubleClick("");
			menu.setOnMousePopup("");
			
			((OWGDataWidget)menu).setName("menu");
			((OWGDataWidget)menu).setBounds(new java.awt.Rectangle(2,2,358,24));
			
			
			menu.setTabIndex(0);
			javax.swing.plaf.ColorUIResource menuColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(menu,menuColor_Foreground);
			
			javax.swing.plaf.ColorUIResource menuColor_Background = new javax.swing.plaf.ColorUIResource(-3355444);
			OWThemeUtility.setBackground(menu,menuColor_Background);
			
			menu.setEnabled(true);
			menu.setAllowDrop(false);
			menu.setAllowDrag(false);
			menu.setVisible(true);
			
			menu.setOpaque(true);
			
			java.awt.Font menuNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(menu,menuNewFont);
			
			
			// Repeats the view type 2 that onCreate gives the menu.
			menu.setViewType(2);
			
			((OWFCProgressBar)progress).setName("progress");
			((OWFCProgressBar)progress).setBounds(new java.awt.Rectangle(5,51,352,15));
			
			
			// In onCreate, progress and lblMsg both sit in grid row 3. These bounds also overlap:
			// the label spans y 46 to 71, and the bar spans y 51 to 66.
			progress.setTabIndex(0);
			javax.swing.plaf.ColorUIResource progressColor_Foreground = new javax.swing.plaf.ColorUIResource(-16776961);
			OWThemeUtility.setForeground(progress,progressColor_Foreground);
			
			javax.swing.plaf.ColorUIResource progressColor_Background = new javax.swing.plaf.ColorUIResource(-1118482);
			OWThemeUtility.setBackground(progress,progressColor_Background);
			
			progress.setEnabled(true);
			progress.setAllowDrop(false);
			progress.setAllowDrag(false);
			progress.setVisible(true);
			
			progress.setOpaque(true);
			
			java.awt.Font progressNewFont = new java.awt.Font("Dialog.bold",Font.BOLD,12);
			OWThemeUtility.setFont(progress,progressNewFont);
			
			
			((OWSplitPaneContainer)splitPane).setPreferredSize(new java.awt.Dimension(362,18));
			
			((OWSplitPaneContainer)splitPane).setName("splitPane");
			((OWSplitPaneContainer)splitPane).setBounds(new java.awt.Rectangle(0,28,362,18));
			
			
			// The bounds y of 28 equals the height of the first grid row, and the height of 18
			// equals the second row. So the split pane starts exactly below the menu row.
			splitPane.setTabIndex(-1);
			javax.swing.plaf.ColorUIResource splitPaneColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(splitPane,splitPaneColor_Foreground);
			
			javax.swing.plaf.ColorUIResource splitPaneColor_Background = new javax.swing.plaf.ColorUIResource(-1);
			OWThemeUtility.setBackground(splitPane,splitPaneColor_Background);
			
			splitPane.setEnabled(true);
			splitPane.setAllowDrop(false);
			splitPane.setAllowDrag(false);
			splitPane.setVisible(true);
			
			splitPane.setOpaque(true);
			
			
			java.awt.Font splitPaneNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(splitPane,splitPaneNewFont);
			
			
			
			((OWPanel)spLeft).setBorderTitle("");
			((OWPanel)spLeft).setBorderVisible(false);
			((OWPanel)spLeft).setPreferredSize(new java.awt.Dimension(229,18));
			
			((OWPanel)spLeft).setName("spLeft");
			((OWPanel)spLeft).setBounds(new java.awt.Rectangle(0,0,229,18));
			
			
			// spLeft is 229 wide, which matches the divider location set on the split pane in
			// onCreate.
			spLeft.setTabIndex(-1);
			javax.swing.plaf.ColorUIResource spLeftColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(spLeft,spLeftColor_Foreground);
			
			javax.swing.plaf.ColorUIResource spLeftColor_Background = new javax.swing.plaf.ColorUIResource(-1);
			OWThemeUtility.setBackground(spLeft,spLeftColor_Background);
			
			spLeft.setEnabled(true);
			spLeft.setAllowDrop(false);
			spLeft.setAllowDrag(false);
			spLeft.setVisible(true);
			
			spLeft.setOpaque(true);
			
			
			java.awt.Font spLeftNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(spLeft,spLeftNewFont);
			
			
			((OWGDataWidget)tree).setOnMouseClick("treeSelChng");
			((OWGDataWidget)tree).setOnMouseDoubleClick("");
			((OWGDataWidget)tree).setOnMousePopup("");
			
			tree.setOnMouseClick("treeSelChng");
			tree.setOnMouseDoubleClick("");
			tree.setOnMousePopup("");
			
			((OWGDataWidget)tree).setName("tree");
			((OWGDataWidget)tree).setBounds(new java.awt.Rectangle(0,0,228,16));
			
			
			tree.setTabIndex(0);
			javax.swing.plaf.ColorUIResource treeColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(tree,treeColor_Foreground);
			
			javax.swing.plaf.ColorUIResource treeColor_Background = new javax.swing.plaf.ColorUIResource(-1);
			OWThemeUtility.setBackground(tree,treeColor_Background);
			
			tree.setEnabled(true);
			tree.setAllowDrop(false);
			tree.setAllowDrag(false);
			tree.setVisible(true);
			
			tree.setOpaque(true);
			
			java.awt.Font treeNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(tree,treeNewFont);
			
			
			// Repeats the view type 3 that onCreate gives the tree.
			tree.setViewType(3);
			
			((OWPanel)spRight).setBorderTitle("");
			((OWPanel)spRight).setBorderVisible(false);
			((OWPanel)spRight).setPreferredSize(new java.awt.Dimension(125,18));
			
			((OWPanel)spRight).setName("spRight");
			// The bounds go on spRightSCROLLPANE, not on spRight, because onCreate places the
			// scroll pane in the split pane and spRight sits inside it.
			spRightSCROLLPANE.setBounds(new java.awt.Rectangle(0,0,125,18));
			
			
			// spRight keeps the form's background color, unlike spLeft and the tree, which get a
			// different value.
			spRight.setTabIndex(-1);
			javax.swing.plaf.ColorUIResource spRightColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(spRight,spRightColor_Foreground);
			
			javax.swing.plaf.ColorUIResource spRightColor_Background = new javax.swing.plaf.ColorUIResource(-1118482);
			OWThemeUtility.setBackground(spRight,spRightColor_Background);
			
			spRight.setEnabled(true);
			spRight.setAllowDrop(false);
			spRight.setAllowDrag(false);
			spRight.setVisible(true);
			
			spRight.setOpaque(true);
			
			
			java.awt.Font spRightNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(spRight,spRightNewFont);
			
			
			
			
			
			// Registers the launcher with this form again; onCreate already did so when it created
			// the launcher.
			this.setFormLauncher(formLauncher);
			((OWFormLauncher)formLauncher).setImageCentered(false);
			((OWFormLauncher)formLauncher).setImageStretchType(0);
			((OWFormLauncher)formLauncher).setMaximizeOnOpen(false);
			((OWFormLauncher)formLauncher).setCenterOnOpen(false);
			((OWFormLauncher)formLauncher).setViewType(3);
			
			((OWFormLauncher)formLauncher).setName("formLauncher");
			((OWFormLauncher)formLauncher).setBounds(new java.awt.Rectangle(0,0,124,16));
			
			
			// The launcher is the only component with tab index 1.
			formLauncher.setTabIndex(1);
			javax.swing.plaf.ColorUIResource formLauncherColor_Foreground = new javax.swing.plaf.ColorUIResource(-16777216);
			OWThemeUtility.setForeground(formLauncher,formLauncherColor_Foreground);
			
			javax.swing.plaf.ColorUIResource formLauncherColor_Background = new javax.swing.plaf.ColorUIResource(-1118482);
			OWThemeUtility.setBackground(formLauncher,formLauncherColor_Background);
			
			formLauncher.setEnabled(true);
			formLauncher.setAllowDrop(false);
			formLauncher.setAllowDrag(false);
			formLauncher.setVisible(true);
			
			formLauncher.setOpaque(true);
			
			
			java.awt.Font formLauncherNewFont = new java.awt.Font("Dialog.plain",Font.PLAIN,12);
			OWThemeUtility.setFont(formLauncher,formLauncherNewFont);
			
			
			
		
		// post_setGUIDefaults runs after every component has its defaults, so it can override any
		// of them.
		post_setGUIDefaults();
		
	} 
	
	/**
	 * Creates every component, assigns it to its inherited field, adds it to its parent, and
	 * finishes with setGUIDefaults and post_onCreate.
	 */
	public void onCreate() {
		
 		super.onCreate();
		
		// Removes every existing child first, so running onCreate again does not leave duplicates
		// of the components added below.
		this.removeAll();
		
		// The form size comes from the inherited form width and height, not from the grid totals
		// below.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		
    	// Rows of 28, 18 and 25 with one column of 362; only the middle row and the column are
    	// passed true. The rows add up to 71, which is why the label in the third row gets bounds
    	// from y 46 (28 + 18) to 71.
    	OWGridLayout objLayout = new OWGridLayout();
    	objLayout.addRow(new Double("28"), false);
    	objLayout.addRow(new Double("18"), true);
    	objLayout.addRow(new Double("25"), false);
    	objLayout.addColumn(new Double("362"), true);
    	this.setLayout(objLayout);
    	
    	this.setAllowDrag(false);	
    	this.setAllowDrop(false);
    	// A failure in the theme utility is only printed, so creation continues with whatever
    	// background the form already had.
    	try { 
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new java.awt.Color(-1118482));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    	// F1_title, set next, is what onShow passes to setTitle.
    	this.setName("F1");
    	
    	F1_title = "Redcell Device Driver Editor";
    	
    	lblMsg   = new OWFCLabel();
    	((OWFCLabel)lblMsg).setName("lblMsg");
    	// lblMsg_text starts equal to the label text, so getScreenData and setScreenData
    	// round-trip without change.
    	lblMsg_text = "Device Driver Editor";
		
		// Grid rows and columns are numbered from 1. The menu is row 1, the split pane row 2, and
		// the label and progress bar both row 3.
		OWGridConstraints lblMsgConstraints = new OWGridConstraints();
		lblMsgConstraints.row = 3;
		lblMsgConstraints.column = 1;
		lblMsgConstraints.rowspan = 1;
		lblMsgConstraints.colspan = 1;
		lblMsgConstraints.fill = 4;
		lblMsgConstraints.anchor = 108;
		lblMsgConstraints.insets.top = 0;
		lblMsgConstraints.insets.left = 10;
		lblMsgConstraints.insets.bottom = 0;
		lblMsgConstraints.insets.right = 0;
		lblMsgConstraints.preferredHeight = 16;
		lblMsgConstraints.preferredWidth = 38;
    	this.add((OWFCLabel) lblMsg, lblMsgConstraints);
        
    	
    	// The menu is a data widget whose data comes from the inherited menuStyleModel and its
    	// header models set below.
    	menu   = new OWGDataWidget();
    	((OWGDataWidget)menu).setName("menu");
    	
       // menu and tree share these settings except sort (0 here, 1 for the tree) and auto-resize
       // mode (0 here, 4 for the tree).
       menu.setFloatable(true);
       menu.setSort(0);
       menu.setClip(0);
       menu.setLines(0);
       menu.setAutoResizeMode(0);
       menu.setSelectionMode(0);
       menu.setCellHeightSpacing(1);
       menu.setCellWidthSpacing(1);
       menu.setRowSelectionAllowed(true);
       menu.setColSelectionAllowed(false);
       menu.setViewCount(0);
       menu.setOrientation(0);
       menu.setStretch(0);
       menu.setAutoToolTipPolicy(0);
       menu.setVerticalAlignment(1);
       menu.setHorizontalAlignment(2);
       menu.setScrollToRow(-1);
       menu.setSelectionBackground(new java.awt.Color(-3355393));
       menu.setSelectionForeground(new java.awt.Color(-16777216));
       menu.setLinesColor(new java.awt.Color(-6710887));
       menu.setModel(menuStyleModel);
       menu.setColumnHeaderModel(menuColHeaderStyleModel);
       menu.setRowHeaderModel(menuRowHeaderStyleModel);
       // The header models and auto-refresh are set after the main model.
       menu.setAutoRefresh(true);
      
		
		
		menu.setViewType(2);
		
		// The menu gets insets of 2 on every side inside row 1, which is 28 high.
		OWGridConstraints menuConstraints = new OWGridConstraints();
		menuConstraints.row = 1;
		menuConstraints.column = 1;
		menuConstraints.rowspan = 1;
		menuConstraints.colspan = 1;
		menuConstraints.fill = 4;
		menuConstraints.anchor = 108;
		menuConstraints.insets.top = 2;
		menuConstraints.insets.left = 2;
		menuConstraints.insets.bottom = 2;
		menuConstraints.insets.right = 2;
		menuConstraints.preferredHeight = 2;
		menuConstraints.preferredWidth = 222;
    	this.add((OWGDataWidget) menu, menuConstraints);
        
    	
    	// The bar runs from 0 to 100 and starts at value 0. Its shown text is set explicitly to
    	// "0%" and mirrored in progress_text, separately from progress_value.
    	progress   = new OWFCProgressBar();
    	((OWFCProgressBar)progress).setName("progress");
    	
	   progress.setString("0%");
	   progress.setStringPainted(true);
	   progress.setOrientation(0);
	   progress.setMinimum(0);
	   progress.setMaximum(100);
	   progress.setValue(0);
	   ((OWFCProgressBar)progress).setBorderPainted(true);
      
		// progress_text and progress_value start equal to the widget state, so the first
		// setScreenData is a no-op unless the fields have changed.
		progress_text = "0%";
		
		progress_value = 0;
		
		
    	
		// Same row and column as lblMsg, with insets of 5 on every side.
		OWGridConstraints progressConstraints = new OWGridConstraints();
		progressConstraints.row = 3;
		progressConstraints.column = 1;
		progressConstraints.rowspan = 1;
		progressConstraints.colspan = 1;
		progressConstraints.fill = 4;
		progressConstraints.anchor = 108;
		progressConstraints.insets.top = 5;
		progressConstraints.insets.left = 5;
		progressConstraints.insets.bottom = 5;
		progressConstraints.insets.right = 5;
		progressConstraints.preferredHeight = 21;
		progressConstraints.preferredWidth = 148;
    	this.add((OWFCProgressBar) progress, progressConstraints);
        
    	
    	// The split pane widths add up to the column width: left 229, divider 8 and right 125 give
    	// 362. The divider is placed at 229 here and again once both sides are added.
    	splitPane   = new OWSplitPaneContainer();
    	((OWSplitPaneContainer)splitPane).setName("splitPane");
    	
		((OWSplitPaneContainer)splitPane).setOrientation(1);
	      ((OWSplitPaneContainer)splitPane).setDividerSize(8);
	      ((OWSplitPaneContainer)splitPane).setContinuousLayout(false);
	      ((OWSplitPaneContainer)splitPane).setOneTouchExpandable(true);
	      ((OWSplitPaneContainer)splitPane).setResizeWeight(0);
	      ((OWSplitPaneContainer)splitPane).setDividerLocation(229);
	      
		// The split pane fills row 2, the only row besides the column that is passed true to the
		// form grid.
		OWGridConstraints splitPaneConstraints = new OWGridConstraints();
		splitPaneConstraints.row = 2;
		splitPaneConstraints.column = 1;
		splitPaneConstraints.rowspan = 1;
		splitPaneConstraints.colspan = 1;
		splitPaneConstraints.fill = 4;
		splitPaneConstraints.anchor = 108;
		splitPaneConstraints.insets.top = 0;
		splitPaneConstraints.insets.left = 0;
		splitPaneConstraints.insets.bottom = 0;
		splitPaneConstraints.insets.right = 0;
		splitPaneConstraints.preferredHeight = 250;
		splitPaneConstraints.preferredWidth = 400;
    	
    	
    	// The split pane gets its own one-cell grid of 18 by 362, but its two children are added
    	// with XY constraints.
    	OWGridLayout layout_splitPane = new OWGridLayout();
		layout_splitPane.addRow(new Double("18"), true);
		layout_splitPane.addColumn(new Double("362"), true);
		((OWSplitPaneContainer)splitPane).setLayout(layout_splitPane);
    	this.add((OWSplitPaneContainer) splitPane, splitPaneConstraints);
        
    	
    	spLeft   = new OWPanel();
    	((OWPanel)spLeft).setName("spLeft");
    	
    	// The left side is 229 by 18 at the origin, matching the divider location.
    	OWXYConstraints spLeftConstraints = new OWXYConstraints();
		spLeftConstraints.setX (0);
		spLeftConstraints.setY (0);
		spLeftConstraints.setHeight(18);
		spLeftConstraints.setWidth(229);
		
	      
    	
    	// spLeft's inner grid cell is 228 by 16; the tree fills it.
    	OWGridLayout layout_spLeft = new OWGridLayout();
		layout_spLeft.addRow(new Double("16"), true);
		layout_spLeft.addColumn(new Double("228"), true);
		((OWPanel)spLeft).setLayout(layout_spLeft);
    	((OWSplitPaneContainer)splitPane).add((OWPanel)spLeft, spLeftConstraints);
        
    	
    	// The tree's contents come from the inherited treeStyleModel and its header models, set
    	// below.
    	tree   = new OWGDataWidget();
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
       tree.setSelectionBackground(new java.awt.Color(-3355393));
       tree.setSelectionForeground(new java.awt.Color(-16777216));
       tree.setLinesColor(new java.awt.Color(-6710887));
       tree.setModel(treeStyleModel);
       tree.setColumnHeaderModel(treeColHeaderStyleModel);
       tree.setRowHeaderModel(treeRowHeaderStyleModel);
       tree.setAutoRefresh(true);
      
		
		
		tree.setViewType(3);
		
		// The tree fills the single cell of spLeft with no insets.
		OWGridConstraints treeConstraints = new OWGridConstraints();
		treeConstraints.row = 1;
		treeConstraints.column = 1;
		treeConstraints.rowspan = 1;
		treeConstraints.colspan = 1;
		treeConstraints.fill = 4;
		treeConstraints.anchor = 108;
		treeConstraints.insets.top = 0;
		treeConstraints.insets.left = 0;
		treeConstraints.insets.bottom = 0;
		treeConstraints.insets.right = 0;
		treeConstraints.preferredHeight = 323;
		treeConstraints.preferredWidth = 3;
    	((OWPanel)spLeft).add((OWGDataWidget) tree, treeConstraints);
        
    	
    	// The right side is 125 by 18, the width left over after the left side and the divider.
    	spRight   = new OWPanel();
    	((OWPanel)spRight).setName("spRight");
    	
    	OWXYConstraints spRightConstraints = new OWXYConstraints();
		spRightConstraints.setX (0);
		spRightConstraints.setY (0);
		spRightConstraints.setHeight(18);
		spRightConstraints.setWidth(125);
		
	      
    	
    	OWGridLayout layout_spRight = new OWGridLayout();
		layout_spRight.addRow(new Double("16"), true);
		layout_spRight.addColumn(new Double("124"), true);
		((OWPanel)spRight).setLayout(layout_spRight);
    	// spRight is wrapped in a JScrollPane, and the scroll pane, not the panel, is what goes
    	// into the split pane. That is why setGUIDefaults sets bounds on spRightSCROLLPANE.
    	spRightSCROLLPANE = new JScrollPane((OWPanel)spRight);
		((OWSplitPaneContainer)splitPane).add(spRightSCROLLPANE, spRightConstraints);
        
    	
    	// The launcher is registered with the form before it is added to spRight.
    	formLauncher   = new OWFormLauncher();
    	((OWFormLauncher)formLauncher).setName("formLauncher");
		this.setFormLauncher(formLauncher);
		((OWFormLauncher)formLauncher).setImageCentered(false);
		((OWFormLauncher)formLauncher).setImageStretchType(0);
		((OWFormLauncher)formLauncher).setMaximizeOnOpen(false);
		((OWFormLauncher)formLauncher).setCenterOnOpen(false);
		((OWFormLauncher)formLauncher).setViewType(3);
		
		
    	
		// The launcher fills the single 124 by 16 cell of spRight with no insets.
		OWGridConstraints formLauncherConstraints = new OWGridConstraints();
		formLauncherConstraints.row = 1;
		formLauncherConstraints.column = 1;
		formLauncherConstraints.rowspan = 1;
		formLauncherConstraints.colspan = 1;
		formLauncherConstraints.fill = 4;
		formLauncherConstraints.anchor = 108;
		formLauncherConstraints.insets.top = 0;
		formLauncherConstraints.insets.left = 0;
		formLauncherConstraints.insets.bottom = 0;
		formLauncherConstraints.insets.right = 0;
		formLauncherConstraints.preferredHeight = 3;
		formLauncherConstraints.preferredWidth = 3;
    	((OWPanel)spRight).add((OWFormLauncher) formLauncher, formLauncherConstraints);
        
        ((OWSplitPaneContainer)splitPane).setDividerLocation(229);
    	
    	// setGUIDefaults runs only after every component, including the scroll pane, has been
    	// created and added.
    	this.setGUIDefaults();
		
    	
		
		// post_onCreate runs last, once the component tree and its defaults are complete.
		post_onCreate();
	}
		
	
		
	
	/**
	 * Copies the label text, the progress string and the progress value from the widgets into the
	 * inherited fields. The menu and tree are not read.
	 */
	public void getScreenData() {
		
		checkComponentInstancesForReferencePanel(this,"getScreenData");
		
		lblMsg_text = ((OWFCLabel) lblMsg).getText();
		
		
		progress_text = ((OWFCProgressBar) progress).getString();
		
		progress_value = ((OWFCProgressBar) progress).getValue();
		
	}
	
	/**
	 * The reverse of getScreenData: pushes the same three fields back into the label and the
	 * progress bar.
	 */
	public void setScreenData() {
		
		checkComponentInstancesForReferencePanel(this,"setScreenData");
		
		((OWFCLabel) lblMsg).setText(lblMsg_text);
		
		
		((OWFCProgressBar) progress).setString(progress_text);
		
		((OWFCProgressBar) progress).setValue(progress_value);
		
	}
	
	/**
	 * Walks the component tree depth-first. A component that is an IOWRuntimeForm is cast to
	 * OWFCParentPanel, given this form's controller and told to start its own listeners, and its
	 * children are not walked here. Any other container is searched recursively.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
   		for (int i=0; i<pComps.length; i++) {
   			if (pComps[i] instanceof IOWRuntimeForm) {
   				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
   				((OWFCParentPanel)pComps[i]).initListeners();
   			} else if (pComps[i] instanceof Container) {
   				// Plain containers such as the split pane and the scroll pane are searched, so a
   				// runtime form nested inside them is still reached.
   				initAllCompsListeners(((Container)pComps[i]).getComponents());
   			}
   		}
	}
	
	/**
	 * The superclass listeners start first, then every nested runtime form found from this form's
	 * direct children.
	 */
	public void initListeners() throws Exception {
		
		super.initListeners();
		Component[] comps = this.getComponents();			        		
		initAllCompsListeners(comps);

	}
	
	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}
	
	public boolean getReference() {
		return isReference;
	}
	
	/**
	 * Walks the same tree as initListeners, so the panel shown in the split pane's form launcher
	 * is reached too. Each IOWRuntimeForm is given this form's controller before its listeners stop.
	 */
	private void stopAllCompsListeners(Component[] pComps) throws Exception {
		for (int i=0; i<pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)pComps[i]).stopListeners();
			} else if (pComps[i] instanceof Container) {
				stopAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	/**
	 * Called from onClose. The superclass listeners stop first, then the nested runtime forms
	 * found by the recursive walk.
	 */
	public void stopListeners() throws Exception {
		
		super.stopListeners();
		stopAllCompsListeners(this.getComponents());

	}

	/**
	 * Always reports 250 by 50, whatever the layout; this is smaller than the 362 by 71 grid built
	 * in onCreate.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(250, 50);
	}
	
	
	/**
	 * Finds the component by the name given with setName in onCreate, such as "menu" or "tree",
	 * then reads the property by reflection. An unknown name throws an Exception that includes the
	 * name.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) { throw new Exception(pComponentName+" is an invalid component name!"); }
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName );
	}
	
	/**
	 * Same name lookup as getGUIPropertyValue, then the value is written by reflection; an unknown
	 * name throws before anything is changed.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) { throw new Exception(pComponentName+" is an invalid component name!"); }
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName , pPropertyValue);
	}
	
	/**
	 * Same name lookup, then the named method is invoked with the single parameter, and its result
	 * is returned.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) { throw new Exception(pComponentName+" is an invalid component name!"); }
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}
	
	public Vector readModel(String pName) {

		Vector retVec = new Vector();
		return retVec;

	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {

		Object obj = null;

	}

   
}
