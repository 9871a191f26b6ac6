/*
 * Builds two explorer models when the form is constructed. The menu model has four top-level menus
 * holding thirteen items, and the navigation tree has six branches whose leaves each carry a panel
 * class name as their value. Calls to handleTrigger drive the form: names with a dot go to the
 * parent panel, and four bare names start the editor, report a menu or tree selection, or show the
 * current form, each then clearing the controller's use-get-screen-data flag. The init trigger
 * creates the EditorEventHandler from the public widget fields, and the selection and show paths
 * delegate to it, so they rely on that trigger having run first. Subclasses supply screen transfer
 * and model storage, which the action callback runs as store first, then refresh.
 */
package com.obviro.redcell.devicedriver.base.sdk.editor;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.EditorEventHandler;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Abstract base for the device driver editor form; subclasses supply screen data transfer, the
 * reference flag and model reading and storing.
 * It builds the navigation tree model and passes menu, tree and form events to an
 * EditorEventHandler. The tree is built in code here, so any change to a node or style must be
 * made in this file.
 */
public abstract class EditDriverFrameGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm{

  private String id = null;//member var
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Assigned only in initApp, so it stays null until the initTrg trigger has run. For that reason
   * the menu and tree selection paths and shutDown test it before delegating, while showForm
   * relies on its own catch block instead.
   */
  private EditorEventHandler handler = null;
  /**
   * getClass() returns the runtime class, so log output is recorded under the concrete subclass's
   * name rather than this abstract base. Each instance looks the logger up once, when it is
   * constructed.
   */
  private Logger log = Logger.getLogger(getClass());
  
  /**
   * Runs the implicit super() first, then this class's field initialisers (including the many "=
   * null" model fields), and only then the body. That order means the models __menuInit and
   * __treeInit assign below are not overwritten by those initialisers.
   */
  public EditDriverFrameGENERIC()
  {
    setFrameworkName("");
    // onGenericCreate is public and therefore overridable. An override declared in a subclass runs
    // here, before that subclass's own field initialisers, so it must not depend on any of them.
    onGenericCreate();
  }
  
  /**
   * @param pId An id used to control this element.
   */
  public EditDriverFrameGENERIC(String pId)
  {
	// The caller's id is recorded first. The remaining two steps match the no-argument constructor
	// exactly, so all three constructors end with the same menu and tree models.
	setId(pId);
	setFrameworkName("");
    onGenericCreate();
  }

  /**
   * @param pFormProps The Element's property set.
   */
  public EditDriverFrameGENERIC(Hashtable pFormProps)
  {
    // Hands the property set to the parent panel constructor. Unlike the String constructor, this
    // path sets no id, and the models are still built afterwards in the same way.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate()
  {
	// Only forwards to the parent. The editor's own setup, creating the handler, waits for the
	// initTrg trigger rather than happening in this lifecycle hook.
	super.onCreate();
  }

  public void onClose()
  {
    // Only the parent is told about the close. The handler is not notified here; the exit path
    // through the handler lives in shutDown.
    super.onClose();
  }
  
  /**
   * Called from every constructor. It replaces all six model fields and all six root fields, so
   * calling it a second time would discard any nodes added to the earlier models and install fresh
   * copies.
   */
  public void onGenericCreate()
  {

    // The menu and tree builders touch disjoint fields, so their order here only decides which
    // model exists first.
    __menuInit();

    __treeInit();
  }
  
  /**
   * Deliberately empty: this form registers no listeners of its own, and a subclass that needs any
   * must override this method.
   */
  public void initListeners() throws Exception
  {
  }

  /**
   * onShow stub.
   */  
  public void onShow()
  {
    // Only the parent's show logic runs here. The editor's own show handling is reached through
    // the showTrg trigger and showForm, not through this hook.
    super.onShow();
  }

  /**
   * Subclass hook that reads values back from the widgets. Every trigger this class handles turns
   * the controller's use-get-screen-data flag off afterwards.
   */
  public abstract void getScreenData();

  /**
   * Subclass hook that pushes the subclass's current state into the widgets. action calls it
   * straight after storing, so the screen shows what was just stored.
   */
  public abstract void setScreenData();

  /**
   * Sets the subclass's reference flag; getReference must return the last value set here.
   */
  public abstract void setReference(boolean reference);

  public abstract boolean getReference();
  
  /**
   * Returns the data for the named object as a raw Vector, so callers must cast each element
   * themselves.
   */
  public abstract Vector readModel(String object);

  /**
   * Convenience overload that always passes a null target. Any implementation of the two-argument
   * form therefore has to accept null as the target.
   */
  public void storeModel(IOWRuntime runtimeObject)
  {
    storeModel(null,runtimeObject);
  }
    
  /**
   * Implemented by subclasses; target may be null when the call arrives through the one-argument
   * overload above.
   */
  public abstract void storeModel(String target, IOWRuntime runtimeObject);

  public int getFormWidth()
  {
    // A fixed width is reported regardless of which panel the tree has opened.
    return 372;
  }
  
  public int getFormHeight()
  {
    // A fixed height paired with the fixed width above; neither value depends on the form's
    // content.
    return 70;
  }
  
  /**
   * Dispatches on the exact, case-sensitive trigger name. For example, "initTrg" calls initApp,
   * while "initTrg.x" contains a dot and goes to the parent instead. A bare name that matches none
   * of the four cases falls through and the method returns having done nothing. A null name throws
   * at the indexOf call.
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
    try
    {
      // qualified trigger names belong to child components
      if (pTriggerName.indexOf(".") > -1)
      {
        // The return is needed so that a dotted name is never also tested against the bare names
        // below.
        super.handleTrigger(pTriggerName);
        return;
      }

	  // Must be the first of the four bare triggers to arrive, because it creates the handler that
	  // the menu, show and tree triggers delegate to.
	  if( pTriggerName.equals("initTrg"))
	  {//initialize
	    initApp();
	    // The controller can be absent. The flag is cleared only when there is one, and the
	    // trigger still counts as handled when there is not.
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	   
	  // Delegates to the handler once it exists. Before initTrg, this only logs a warning and
	  // changes nothing.
	  if( pTriggerName.equals("menuChangedTrg"))
	  {//menuChangedTrg
	    menuSelectionChanged();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	  
	  // showForm has no null guard of its own, so before initTrg the missing handler surfaces as
	  // an exception that showForm reports through GuiUtil.
	  if( pTriggerName.equals("showTrg"))
	  {//showTrg
	    showForm();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);	
	    }
	    return;
	  }
	   
	  // Same pattern as the menu trigger: a handler call when the handler exists, otherwise a
	  // logged warning.
	  if( pTriggerName.equals("treeSelChng"))
	  {//Tree Selection
	    treeSelectionChanged();
	    if(getFormController() != null)
	    {
	    	getFormController().setUseGetScreenData(false);		    	
	    }
	    return;
	  }
	}//try
	catch(Exception e)
	{
		  // Rethrows the same exception object, so callers see the original type and stack trace;
		  // the try block adds no handling of its own.
		  throw e;
	}//endtry
  }//endmethod

  /**
   * Default stop listeners event handler.
   * @throws Exception
   */
  public void stopListeners() throws Exception
  {

    // getComponents returns only this panel's direct children. A nested form deeper down is
    // reached only if its own parent form forwards the stop call.
    Component[] _comps = getComponents();
    for(int i=0;i<_comps.length;i++)
    {
      // Each child that is a runtime form first receives this form's controller, then stops. The
      // cast assumes such a child is also an OWFCParentPanel; if it is not, a ClassCastException
      // leaves the loop and the remaining children are not stopped.
      if(_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static, so metadata can be read without creating the form. A new info object is built on every
   * call, so changes a caller makes to it do not affect later calls.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
      OWImageInfo _imageInfo =new OWImageInfo();
      
      
      OWFormAssociationSet _assoc = new OWFormAssociationSet();
      
      Vector<OWFormAssociationSet> vecAssocSet = new Vector<OWFormAssociationSet>();

      // The short and full names are plain string literals that do not follow this class's own
      // name. Renaming or moving this class leaves them unchanged.
      _info.setFormName("EditDriverFrame");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.editor.EditDriverFrame");
      _info.setToolTipText("");
      // Same text as the default of F1_title. If one changes and the other does not, the metadata
      // title and the instance title no longer match.
      _info.setTitle("Redcell Device Driver Editor");
      
        _imageInfo.setImageType("");
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        // Path type 0 is used for every image in this class, so all icon paths share the same
        // dotted resource form.
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");

      _info.setIconInfo(_imageInfo);

    return _info;
  }


  /**
   * Holds the title getTitle returns. It starts equal to the metadata title and is updated only
   * through setTitle.
   */
  protected String F1_title = "Redcell Device Driver Editor";

/**
 * @return F1_title
 */
public String getTitle()
{
	// Returns this field, not the parent's value, so a title changed on the parent by any route
	// other than setTitle is not seen here.
	return F1_title;
}

/**
 * @param pValue New value for F1_title.
 */
public void setTitle(String pValue)
{
    // The parent is updated first. If that call throws, the field keeps its old value and getTitle
    // still returns the previous title.
    super.setTitle(pValue);
	F1_title = pValue;
}


	  /**
	   * Starts as an empty string rather than null, so code that reads it before any message is
	   * set gets "" and no NullPointerException.
	   */
	  protected String lblMsg_text = new String();

	  //component member variable
  public IOWGLabel lblMsg = null;

  //----------------------------------------------------------------- menubar
  protected OWExplorerModel menuStyleModel = null;
	  
  /**
   * Built in __menuInit; the menu nodes themselves go into menuStyleModel, while this model and
   * the next one are created only so that their roots can be captured.
   */
  protected OWExplorerTableModel menuColHeaderStyleModel = null;

  protected OWExplorerTableModel menuRowHeaderStyleModel = null;

  /**
   * Root of menuStyleModel, captured once in __menuInit. The four top-level menus are added
   * directly to it.
   */
  protected IOWExplorerNodeContainer menuStyleRoot = null;

  protected IOWExplorerNodeContainer menuColHeaderStyleRoot = null;

  protected IOWExplorerNodeContainer menuRowHeaderStyleRoot = null;

  /**
   * The three menu selection fields start empty, not null, so equality checks on them are safe
   * before any selection has been made.
   */
  protected String menu_selectedItem = new String();
  protected String menu_selectedText = new String();
  protected String menu_selectedValue = new String();

	  /**
	   * Declared null here and handed to the handler in initApp. It must therefore be assigned
	   * before the initTrg trigger fires, or the handler receives null.
	   */
	  public IOWGDataWidget menu = null;

	protected String progress_text = new String();

		/**
		 * An int field, so it starts at 0 without an initialiser.
		 */
		protected int progress_value;

	/**
	 * Also passed into the EditorEventHandler constructor in initApp, together with the menu, tree
	 * and label.
	 */
	public IOWGProgressBar progress = null;
 
 public IOWGSplitPane splitPane = null;
  
  public IOWGStandardPanel spLeft = null;

		/**
		 * Filled by __treeInit with ten styles and six top-level branches. Nothing in this class
		 * adds nodes to it afterwards.
		 */
		protected OWExplorerModel treeStyleModel = null;
	
	protected OWExplorerTableModel treeColHeaderStyleModel = null;
	
	protected OWExplorerTableModel treeRowHeaderStyleModel = null;
	
	/**
	 * Root of treeStyleModel; the six branch nodes are added directly to it in __treeInit.
	 */
	protected IOWExplorerNodeContainer treeStyleRoot = null;
	
	protected IOWExplorerNodeContainer treeColHeaderStyleRoot = null;

	protected IOWExplorerNodeContainer treeRowHeaderStyleRoot = null;

  /**
   * Like the menu selection fields, these start as empty strings so they can be compared before
   * the first tree selection.
   */
  protected String tree_selectedItem = new String();
  protected String tree_selectedText = new String();
  protected String tree_selectedValue = new String();

  /**
   * Handed to the handler in initApp alongside the menu, so tree selection events can reach
   * treeSelectionChanged only after both have been assigned.
   */
  public IOWGDataWidget tree = null;

  public IOWGStandardPanel spRight = null;

  /**
   * Public like the other widget fields, so code outside this class can reach the right-hand
   * scroll pane directly.
   */
  public JScrollPane spRightSCROLLPANE = null;

  protected String formLauncher_image = new String();
	
  /**
   * initApp casts this launcher to JPanel to clear its border. A launcher that is not a JPanel
   * makes that cast fail inside initApp's try block, after the handler has already been created.
   */
  public IOWFormLauncher formLauncher = null;

  /**
   * Creates the menu's three models, captures their roots, registers twenty-five styles and then
   * builds four menus with thirteen items under them. Styles are all registered before any node
   * exists, because each node names its style by string.
   */
  private void __menuInit() {
    // A fresh model is created on every call, so repeating the call replaces the previous menu
    // entirely rather than adding to it.
    menuStyleModel = new OWExplorerModel();
    menuColHeaderStyleModel = new OWExplorerTableModel(1);
    menuRowHeaderStyleModel = new OWExplorerTableModel(2);

    // The roots are read straight after each model is created. Later code adds only to
    // menuStyleRoot; the other two roots are just stored.
    menuStyleRoot = menuStyleModel.getRoot();
    menuColHeaderStyleRoot = menuColHeaderStyleModel.getRoot();
    menuRowHeaderStyleRoot = menuRowHeaderStyleModel.getRoot();

    //--------------------------------------------------------------------------
    // create menu styles
    //--------------------------------------------------------------------------
    OWExplorerStyleInfo  menu_RootHelpMenuStyle = new OWExplorerStyleInfo ();
    // Each menu style sets every property explicitly instead of relying on defaults. Between menu
    // styles only the name, icon and mnemonic differ; the fonts, colours, alignment numbers and
    // widget numbers are the same in all twenty-five.
    menu_RootHelpMenuStyle.setDNDData(null);
    menu_RootHelpMenuStyle.setOWBorder(null);
    menu_RootHelpMenuStyle.setZIndex(0);
    menu_RootHelpMenuStyle.setAccelerator(null);
    menu_RootHelpMenuStyle.setActionCommand("");
    menu_RootHelpMenuStyle.setAllowDrag(false);
    menu_RootHelpMenuStyle.setAllowDrop(false);
    // Every menu style uses the same light grey background (238,238,238), so changing the menu's
    // background means editing all twenty-five blocks.
    menu_RootHelpMenuStyle.setBackground(new Color(238,238,238));
    menu_RootHelpMenuStyle.setComponentAttribState(null);
    // Each style gets its own constraints object instead of sharing one. Changing one style's
    // constraints later therefore cannot alter another style.
    OWConstraintsInfo menu_RootHelpMenuStyleconstraints = new OWConstraintsInfo();
    menu_RootHelpMenuStyle.setConstraints(menu_RootHelpMenuStyleconstraints);
    menu_RootHelpMenuStyle.setDisabledIcon(null);
    menu_RootHelpMenuStyle.setDisabledSelectedIcon(null);
    menu_RootHelpMenuStyle.setEditable(false);
    menu_RootHelpMenuStyle.setEnabled(true);
    // Bold 12-point on the logical Dialog family; the same font object parameters are repeated in
    // every menu style.
    menu_RootHelpMenuStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_RootHelpMenuStyle.setForeground(new Color(51,51,51));
    menu_RootHelpMenuStyle.setGroupId(0);
    menu_RootHelpMenuStyle.setHeight(0);
    menu_RootHelpMenuStyle.setHelpID("");
    // The horizontal alignment 10 and text position 11 numbers recur in every menu style; the tree
    // styles use 0 for alignment instead.
    menu_RootHelpMenuStyle.setHorizontalAlignment(10);
    menu_RootHelpMenuStyle.setHorizontalTextPosition(11);
    menu_RootHelpMenuStyle.setIcon(null);
    menu_RootHelpMenuStyle.setMenuWidget(0);
    menu_RootHelpMenuStyle.setMessageID("");
    // Alt-style key for the Help menu. Top-level menus use F, B, T and H, and every mnemonic in
    // this method comes from KeyEvent constants.
    menu_RootHelpMenuStyle.setMnemonic(KeyEvent.VK_H);
    // This name is the key that nodes use in setStyleID. The match is by plain string, so a
    // misspelling on either side is not caught by the compiler.
    menu_RootHelpMenuStyle.setName("RootHelpMenuStyle");
    menu_RootHelpMenuStyle.setOnAction("");
    menu_RootHelpMenuStyle.setOnDragOff("");
    menu_RootHelpMenuStyle.setOnDropOn("");
    menu_RootHelpMenuStyle.setOnMouseClick("");
    menu_RootHelpMenuStyle.setOnMouseDoubleClick("");
    menu_RootHelpMenuStyle.setOnMousePopup("");
    menu_RootHelpMenuStyle.setOnNodeCollapsed("");
    menu_RootHelpMenuStyle.setOnNodeExpanded("");
    menu_RootHelpMenuStyle.setOnNodeWillCollapse("");
    menu_RootHelpMenuStyle.setOnNodeWillExpand("");
    menu_RootHelpMenuStyle.setOpaque(true);
    menu_RootHelpMenuStyle.setPressedIcon(null);
    menu_RootHelpMenuStyle.setReserved1Tag("");
    menu_RootHelpMenuStyle.setReserved2Tag("");
    menu_RootHelpMenuStyle.setRolloverEnabled(false);
    menu_RootHelpMenuStyle.setRolloverIcon(null);
    menu_RootHelpMenuStyle.setRolloverSelectedIcon(null);
    menu_RootHelpMenuStyle.setSelected(false);
    menu_RootHelpMenuStyle.setSelectedIcon(null);
    menu_RootHelpMenuStyle.setSort(0);
    menu_RootHelpMenuStyle.setSourceKey(null);
    menu_RootHelpMenuStyle.setSubThemeID("");
    menu_RootHelpMenuStyle.setTabIndex(0);
    menu_RootHelpMenuStyle.setTableWidget(0);
    menu_RootHelpMenuStyle.setTag("");
    menu_RootHelpMenuStyle.setTargetKeys(null);
    menu_RootHelpMenuStyle.setText("");
    menu_RootHelpMenuStyle.setThemeCompID("");
    menu_RootHelpMenuStyle.setThemeID("");
    menu_RootHelpMenuStyle.setToolTipText("");
    // Every style in both builders sets the toolbar widget number to 1, and the menu and table
    // widget numbers to 0.
    menu_RootHelpMenuStyle.setToolbarWidget(1);
    menu_RootHelpMenuStyle.setVerticalAlignment(0);
    menu_RootHelpMenuStyle.setVerticalTextPosition(0);
    menu_RootHelpMenuStyle.setVisible(true);
    menu_RootHelpMenuStyle.setWidth(0);
    menu_RootHelpMenuStyle.setX(0);
    menu_RootHelpMenuStyle.setY(0);
    // Registers the style with the menu model only; the tree model below has its own separate set
    // of styles, even where icons coincide.
    menuStyleModel.addStyle(menu_RootHelpMenuStyle);
    // Same look as the root menu styles but with no icon and mnemonic 0. It is registered like the
    // others, and its name is what a node's setStyleID would refer to.
    OWExplorerStyleInfo  menu_SubMenuStyle = new OWExplorerStyleInfo ();
    menu_SubMenuStyle.setDNDData(null);
    menu_SubMenuStyle.setOWBorder(null);
    menu_SubMenuStyle.setZIndex(0);
    menu_SubMenuStyle.setAccelerator(null);
    menu_SubMenuStyle.setActionCommand("");
    menu_SubMenuStyle.setAllowDrag(false);
    menu_SubMenuStyle.setAllowDrop(false);
    menu_SubMenuStyle.setBackground(new Color(238,238,238));
    menu_SubMenuStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_SubMenuStyleconstraints = new OWConstraintsInfo();
    menu_SubMenuStyle.setConstraints(menu_SubMenuStyleconstraints);
    menu_SubMenuStyle.setDisabledIcon(null);
    menu_SubMenuStyle.setDisabledSelectedIcon(null);
    menu_SubMenuStyle.setEditable(false);
    menu_SubMenuStyle.setEnabled(true);
    menu_SubMenuStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_SubMenuStyle.setForeground(new Color(51,51,51));
    menu_SubMenuStyle.setGroupId(0);
    menu_SubMenuStyle.setHeight(0);
    menu_SubMenuStyle.setHelpID("");
    menu_SubMenuStyle.setHorizontalAlignment(10);
    menu_SubMenuStyle.setHorizontalTextPosition(11);
    menu_SubMenuStyle.setIcon(null);
    menu_SubMenuStyle.setMenuWidget(0);
    menu_SubMenuStyle.setMessageID("");
    // A mnemonic of 0 stands for no key here, which is the value used by every style without an
    // explicit KeyEvent constant.
    menu_SubMenuStyle.setMnemonic(0);
    menu_SubMenuStyle.setName("SubMenuStyle");
    menu_SubMenuStyle.setOnAction("");
    menu_SubMenuStyle.setOnDragOff("");
    menu_SubMenuStyle.setOnDropOn("");
    menu_SubMenuStyle.setOnMouseClick("");
    menu_SubMenuStyle.setOnMouseDoubleClick("");
    menu_SubMenuStyle.setOnMousePopup("");
    menu_SubMenuStyle.setOnNodeCollapsed("");
    menu_SubMenuStyle.setOnNodeExpanded("");
    menu_SubMenuStyle.setOnNodeWillCollapse("");
    menu_SubMenuStyle.setOnNodeWillExpand("");
    menu_SubMenuStyle.setOpaque(true);
    menu_SubMenuStyle.setPressedIcon(null);
    menu_SubMenuStyle.setReserved1Tag("");
    menu_SubMenuStyle.setReserved2Tag("");
    menu_SubMenuStyle.setRolloverEnabled(false);
    menu_SubMenuStyle.setRolloverIcon(null);
    menu_SubMenuStyle.setRolloverSelectedIcon(null);
    menu_SubMenuStyle.setSelected(false);
    menu_SubMenuStyle.setSelectedIcon(null);
    menu_SubMenuStyle.setSort(0);
    menu_SubMenuStyle.setSourceKey(null);
    menu_SubMenuStyle.setSubThemeID("");
    menu_SubMenuStyle.setTabIndex(0);
    menu_SubMenuStyle.setTableWidget(0);
    menu_SubMenuStyle.setTag("");
    menu_SubMenuStyle.setTargetKeys(null);
    menu_SubMenuStyle.setText("");
    menu_SubMenuStyle.setThemeCompID("");
    menu_SubMenuStyle.setThemeID("");
    menu_SubMenuStyle.setToolTipText("");
    menu_SubMenuStyle.setToolbarWidget(1);
    menu_SubMenuStyle.setVerticalAlignment(0);
    menu_SubMenuStyle.setVerticalTextPosition(0);
    menu_SubMenuStyle.setVisible(true);
    menu_SubMenuStyle.setWidth(0);
    menu_SubMenuStyle.setX(0);
    menu_SubMenuStyle.setY(0);
    menuStyleModel.addStyle(menu_SubMenuStyle);
    // Style of the Open item: open.png icon and mnemonic O.
    OWExplorerStyleInfo  menu_FileOpenStyle = new OWExplorerStyleInfo ();
    menu_FileOpenStyle.setDNDData(null);
    menu_FileOpenStyle.setOWBorder(null);
    menu_FileOpenStyle.setZIndex(0);
    menu_FileOpenStyle.setAccelerator(null);
    menu_FileOpenStyle.setActionCommand("");
    menu_FileOpenStyle.setAllowDrag(false);
    menu_FileOpenStyle.setAllowDrop(false);
    menu_FileOpenStyle.setBackground(new Color(238,238,238));
    menu_FileOpenStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileOpenStyleconstraints = new OWConstraintsInfo();
    menu_FileOpenStyle.setConstraints(menu_FileOpenStyleconstraints);
    menu_FileOpenStyle.setDisabledIcon(null);
    menu_FileOpenStyle.setDisabledSelectedIcon(null);
    menu_FileOpenStyle.setEditable(false);
    menu_FileOpenStyle.setEnabled(true);
    menu_FileOpenStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileOpenStyle.setForeground(new Color(51,51,51));
    menu_FileOpenStyle.setGroupId(0);
    menu_FileOpenStyle.setHeight(0);
    menu_FileOpenStyle.setHelpID("");
    menu_FileOpenStyle.setHorizontalAlignment(10);
    menu_FileOpenStyle.setHorizontalTextPosition(11);
    // Each icon gets its own OWImageInfo instance, even when two styles point at the same image
    // file.
    OWImageInfo menu_FileOpenStyleicon = new OWImageInfo();
    menu_FileOpenStyleicon.setEmpty(false);
    menu_FileOpenStyleicon.setImageType("");
    // The path string includes the file extension. Icons in this method mix .png and .gif, so the
    // extension written here must match the actual resource.
    menu_FileOpenStyleicon.setPath("com.obviro.devicedriver.base.icons.open.png");
    menu_FileOpenStyleicon.setPathType(0);
    menu_FileOpenStyle.setIcon(menu_FileOpenStyleicon);
    menu_FileOpenStyle.setMenuWidget(0);
    menu_FileOpenStyle.setMessageID("");
    // The mnemonic is set from the standard KeyEvent virtual key for the letter O.
    menu_FileOpenStyle.setMnemonic(KeyEvent.VK_O);
    menu_FileOpenStyle.setName("FileOpenStyle");
    menu_FileOpenStyle.setOnAction("");
    menu_FileOpenStyle.setOnDragOff("");
    menu_FileOpenStyle.setOnDropOn("");
    menu_FileOpenStyle.setOnMouseClick("");
    menu_FileOpenStyle.setOnMouseDoubleClick("");
    menu_FileOpenStyle.setOnMousePopup("");
    menu_FileOpenStyle.setOnNodeCollapsed("");
    menu_FileOpenStyle.setOnNodeExpanded("");
    menu_FileOpenStyle.setOnNodeWillCollapse("");
    menu_FileOpenStyle.setOnNodeWillExpand("");
    menu_FileOpenStyle.setOpaque(true);
    menu_FileOpenStyle.setPressedIcon(null);
    menu_FileOpenStyle.setReserved1Tag("");
    menu_FileOpenStyle.setReserved2Tag("");
    menu_FileOpenStyle.setRolloverEnabled(false);
    menu_FileOpenStyle.setRolloverIcon(null);
    menu_FileOpenStyle.setRolloverSelectedIcon(null);
    menu_FileOpenStyle.setSelected(false);
    menu_FileOpenStyle.setSelectedIcon(null);
    menu_FileOpenStyle.setSort(0);
    menu_FileOpenStyle.setSourceKey(null);
    menu_FileOpenStyle.setSubThemeID("");
    menu_FileOpenStyle.setTabIndex(0);
    menu_FileOpenStyle.setTableWidget(0);
    menu_FileOpenStyle.setTag("");
    menu_FileOpenStyle.setTargetKeys(null);
    menu_FileOpenStyle.setText("");
    menu_FileOpenStyle.setThemeCompID("");
    menu_FileOpenStyle.setThemeID("");
    menu_FileOpenStyle.setToolTipText("");
    menu_FileOpenStyle.setToolbarWidget(1);
    menu_FileOpenStyle.setVerticalAlignment(0);
    menu_FileOpenStyle.setVerticalTextPosition(0);
    menu_FileOpenStyle.setVisible(true);
    menu_FileOpenStyle.setWidth(0);
    menu_FileOpenStyle.setX(0);
    menu_FileOpenStyle.setY(0);
    menuStyleModel.addStyle(menu_FileOpenStyle);
    // Style of the Save item: save.gif icon, one of the .gif images, and mnemonic S.
    OWExplorerStyleInfo  menu_FileSaveStyle = new OWExplorerStyleInfo ();
    menu_FileSaveStyle.setDNDData(null);
    menu_FileSaveStyle.setOWBorder(null);
    menu_FileSaveStyle.setZIndex(0);
    menu_FileSaveStyle.setAccelerator(null);
    menu_FileSaveStyle.setActionCommand("");
    menu_FileSaveStyle.setAllowDrag(false);
    menu_FileSaveStyle.setAllowDrop(false);
    menu_FileSaveStyle.setBackground(new Color(238,238,238));
    menu_FileSaveStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileSaveStyleconstraints = new OWConstraintsInfo();
    menu_FileSaveStyle.setConstraints(menu_FileSaveStyleconstraints);
    menu_FileSaveStyle.setDisabledIcon(null);
    menu_FileSaveStyle.setDisabledSelectedIcon(null);
    menu_FileSaveStyle.setEditable(false);
    menu_FileSaveStyle.setEnabled(true);
    menu_FileSaveStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileSaveStyle.setForeground(new Color(51,51,51));
    menu_FileSaveStyle.setGroupId(0);
    menu_FileSaveStyle.setHeight(0);
    menu_FileSaveStyle.setHelpID("");
    menu_FileSaveStyle.setHorizontalAlignment(10);
    menu_FileSaveStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileSaveStyleicon = new OWImageInfo();
    menu_FileSaveStyleicon.setEmpty(false);
    menu_FileSaveStyleicon.setImageType("");
    // Ends in .gif, unlike the .png icons of Open and Close, so the exact extension matters when
    // the file is replaced.
    menu_FileSaveStyleicon.setPath("com.obviro.devicedriver.base.icons.save.gif");
    menu_FileSaveStyleicon.setPathType(0);
    menu_FileSaveStyle.setIcon(menu_FileSaveStyleicon);
    menu_FileSaveStyle.setMenuWidget(0);
    menu_FileSaveStyle.setMessageID("");
    menu_FileSaveStyle.setMnemonic(KeyEvent.VK_S);
    menu_FileSaveStyle.setName("FileSaveStyle");
    menu_FileSaveStyle.setOnAction("");
    menu_FileSaveStyle.setOnDragOff("");
    menu_FileSaveStyle.setOnDropOn("");
    menu_FileSaveStyle.setOnMouseClick("");
    menu_FileSaveStyle.setOnMouseDoubleClick("");
    menu_FileSaveStyle.setOnMousePopup("");
    menu_FileSaveStyle.setOnNodeCollapsed("");
    menu_FileSaveStyle.setOnNodeExpanded("");
    menu_FileSaveStyle.setOnNodeWillCollapse("");
    menu_FileSaveStyle.setOnNodeWillExpand("");
    menu_FileSaveStyle.setOpaque(true);
    menu_FileSaveStyle.setPressedIcon(null);
    menu_FileSaveStyle.setReserved1Tag("");
    menu_FileSaveStyle.setReserved2Tag("");
    menu_FileSaveStyle.setRolloverEnabled(false);
    menu_FileSaveStyle.setRolloverIcon(null);
    menu_FileSaveStyle.setRolloverSelectedIcon(null);
    menu_FileSaveStyle.setSelected(false);
    menu_FileSaveStyle.setSelectedIcon(null);
    menu_FileSaveStyle.setSort(0);
    menu_FileSaveStyle.setSourceKey(null);
    menu_FileSaveStyle.setSubThemeID("");
    menu_FileSaveStyle.setTabIndex(0);
    menu_FileSaveStyle.setTableWidget(0);
    menu_FileSaveStyle.setTag("");
    menu_FileSaveStyle.setTargetKeys(null);
    menu_FileSaveStyle.setText("");
    menu_FileSaveStyle.setThemeCompID("");
    menu_FileSaveStyle.setThemeID("");
    menu_FileSaveStyle.setToolTipText("");
    menu_FileSaveStyle.setToolbarWidget(1);
    menu_FileSaveStyle.setVerticalAlignment(0);
    menu_FileSaveStyle.setVerticalTextPosition(0);
    menu_FileSaveStyle.setVisible(true);
    menu_FileSaveStyle.setWidth(0);
    menu_FileSaveStyle.setX(0);
    menu_FileSaveStyle.setY(0);
    menuStyleModel.addStyle(menu_FileSaveStyle);
    // Style of the Close item: close.png icon and mnemonic C.
    OWExplorerStyleInfo  menu_FileCloseStyle = new OWExplorerStyleInfo ();
    menu_FileCloseStyle.setDNDData(null);
    menu_FileCloseStyle.setOWBorder(null);
    menu_FileCloseStyle.setZIndex(0);
    menu_FileCloseStyle.setAccelerator(null);
    menu_FileCloseStyle.setActionCommand("");
    menu_FileCloseStyle.setAllowDrag(false);
    menu_FileCloseStyle.setAllowDrop(false);
    menu_FileCloseStyle.setBackground(new Color(238,238,238));
    menu_FileCloseStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileCloseStyleconstraints = new OWConstraintsInfo();
    menu_FileCloseStyle.setConstraints(menu_FileCloseStyleconstraints);
    menu_FileCloseStyle.setDisabledIcon(null);
    menu_FileCloseStyle.setDisabledSelectedIcon(null);
    menu_FileCloseStyle.setEditable(false);
    menu_FileCloseStyle.setEnabled(true);
    menu_FileCloseStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileCloseStyle.setForeground(new Color(51,51,51));
    menu_FileCloseStyle.setGroupId(0);
    menu_FileCloseStyle.setHeight(0);
    menu_FileCloseStyle.setHelpID("");
    menu_FileCloseStyle.setHorizontalAlignment(10);
    menu_FileCloseStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileCloseStyleicon = new OWImageInfo();
    menu_FileCloseStyleicon.setEmpty(false);
    menu_FileCloseStyleicon.setImageType("");
    menu_FileCloseStyleicon.setPath("com.obviro.devicedriver.base.icons.close.png");
    menu_FileCloseStyleicon.setPathType(0);
    menu_FileCloseStyle.setIcon(menu_FileCloseStyleicon);
    menu_FileCloseStyle.setMenuWidget(0);
    menu_FileCloseStyle.setMessageID("");
    // The mnemonic C sits alongside S for Save and X for Exit within the same File menu.
    menu_FileCloseStyle.setMnemonic(KeyEvent.VK_C);
    menu_FileCloseStyle.setName("FileCloseStyle");
    menu_FileCloseStyle.setOnAction("");
    menu_FileCloseStyle.setOnDragOff("");
    menu_FileCloseStyle.setOnDropOn("");
    menu_FileCloseStyle.setOnMouseClick("");
    menu_FileCloseStyle.setOnMouseDoubleClick("");
    menu_FileCloseStyle.setOnMousePopup("");
    menu_FileCloseStyle.setOnNodeCollapsed("");
    menu_FileCloseStyle.setOnNodeExpanded("");
    menu_FileCloseStyle.setOnNodeWillCollapse("");
    menu_FileCloseStyle.setOnNodeWillExpand("");
    menu_FileCloseStyle.setOpaque(true);
    menu_FileCloseStyle.setPressedIcon(null);
    menu_FileCloseStyle.setReserved1Tag("");
    menu_FileCloseStyle.setReserved2Tag("");
    menu_FileCloseStyle.setRolloverEnabled(false);
    menu_FileCloseStyle.setRolloverIcon(null);
    menu_FileCloseStyle.setRolloverSelectedIcon(null);
    menu_FileCloseStyle.setSelected(false);
    menu_FileCloseStyle.setSelectedIcon(null);
    menu_FileCloseStyle.setSort(0);
    menu_FileCloseStyle.setSourceKey(null);
    menu_FileCloseStyle.setSubThemeID("");
    menu_FileCloseStyle.setTabIndex(0);
    menu_FileCloseStyle.setTableWidget(0);
    menu_FileCloseStyle.setTag("");
    menu_FileCloseStyle.setTargetKeys(null);
    menu_FileCloseStyle.setText("");
    menu_FileCloseStyle.setThemeCompID("");
    menu_FileCloseStyle.setThemeID("");
    menu_FileCloseStyle.setToolTipText("");
    menu_FileCloseStyle.setToolbarWidget(1);
    menu_FileCloseStyle.setVerticalAlignment(0);
    menu_FileCloseStyle.setVerticalTextPosition(0);
    menu_FileCloseStyle.setVisible(true);
    menu_FileCloseStyle.setWidth(0);
    menu_FileCloseStyle.setX(0);
    menu_FileCloseStyle.setY(0);
    menuStyleModel.addStyle(menu_FileCloseStyle);
    // Style of the Exit item: exit.png icon and mnemonic X, the last item added to the File menu
    // further down.
    OWExplorerStyleInfo  menu_FileExitStyle = new OWExplorerStyleInfo ();
    menu_FileExitStyle.setDNDData(null);
    menu_FileExitStyle.setOWBorder(null);
    menu_FileExitStyle.setZIndex(0);
    menu_FileExitStyle.setAccelerator(null);
    menu_FileExitStyle.setActionCommand("");
    menu_FileExitStyle.setAllowDrag(false);
    menu_FileExitStyle.setAllowDrop(false);
    menu_FileExitStyle.setBackground(new Color(238,238,238));
    menu_FileExitStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileExitStyleconstraints = new OWConstraintsInfo();
    menu_FileExitStyle.setConstraints(menu_FileExitStyleconstraints);
    menu_FileExitStyle.setDisabledIcon(null);
    menu_FileExitStyle.setDisabledSelectedIcon(null);
    menu_FileExitStyle.setEditable(false);
    menu_FileExitStyle.setEnabled(true);
    menu_FileExitStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileExitStyle.setForeground(new Color(51,51,51));
    menu_FileExitStyle.setGroupId(0);
    menu_FileExitStyle.setHeight(0);
    menu_FileExitStyle.setHelpID("");
    menu_FileExitStyle.setHorizontalAlignment(10);
    menu_FileExitStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileExitStyleicon = new OWImageInfo();
    menu_FileExitStyleicon.setEmpty(false);
    menu_FileExitStyleicon.setImageType("");
    menu_FileExitStyleicon.setPath("com.obviro.devicedriver.base.icons.exit.png");
    menu_FileExitStyleicon.setPathType(0);
    menu_FileExitStyle.setIcon(menu_FileExitStyleicon);
    menu_FileExitStyle.setMenuWidget(0);
    menu_FileExitStyle.setMessageID("");
    menu_FileExitStyle.setMnemonic(KeyEvent.VK_X);
    menu_FileExitStyle.setName("FileExitStyle");
    menu_FileExitStyle.setOnAction("");
    menu_FileExitStyle.setOnDragOff("");
    menu_FileExitStyle.setOnDropOn("");
    menu_FileExitStyle.setOnMouseClick("");
    menu_FileExitStyle.setOnMouseDoubleClick("");
    menu_FileExitStyle.setOnMousePopup("");
    menu_FileExitStyle.setOnNodeCollapsed("");
    menu_FileExitStyle.setOnNodeExpanded("");
    menu_FileExitStyle.setOnNodeWillCollapse("");
    menu_FileExitStyle.setOnNodeWillExpand("");
    menu_FileExitStyle.setOpaque(true);
    menu_FileExitStyle.setPressedIcon(null);
    menu_FileExitStyle.setReserved1Tag("");
    menu_FileExitStyle.setReserved2Tag("");
    menu_FileExitStyle.setRolloverEnabled(false);
    menu_FileExitStyle.setRolloverIcon(null);
    menu_FileExitStyle.setRolloverSelectedIcon(null);
    menu_FileExitStyle.setSelected(false);
    menu_FileExitStyle.setSelectedIcon(null);
    menu_FileExitStyle.setSort(0);
    menu_FileExitStyle.setSourceKey(null);
    menu_FileExitStyle.setSubThemeID("");
    menu_FileExitStyle.setTabIndex(0);
    menu_FileExitStyle.setTableWidget(0);
    menu_FileExitStyle.setTag("");
    menu_FileExitStyle.setTargetKeys(null);
    menu_FileExitStyle.setText("");
    menu_FileExitStyle.setThemeCompID("");
    menu_FileExitStyle.setThemeID("");
    menu_FileExitStyle.setToolTipText("");
    menu_FileExitStyle.setToolbarWidget(1);
    menu_FileExitStyle.setVerticalAlignment(0);
    menu_FileExitStyle.setVerticalTextPosition(0);
    menu_FileExitStyle.setVisible(true);
    menu_FileExitStyle.setWidth(0);
    menu_FileExitStyle.setX(0);
    menu_FileExitStyle.setY(0);
    menuStyleModel.addStyle(menu_FileExitStyle);
    // Icon buildjar.png with no mnemonic. It is registered with the model even though none of the
    // menu nodes built in this method names it.
    OWExplorerStyleInfo  menu_BuildJarsStyle = new OWExplorerStyleInfo ();
    menu_BuildJarsStyle.setDNDData(null);
    menu_BuildJarsStyle.setOWBorder(null);
    menu_BuildJarsStyle.setZIndex(0);
    menu_BuildJarsStyle.setAccelerator(null);
    menu_BuildJarsStyle.setActionCommand("");
    menu_BuildJarsStyle.setAllowDrag(false);
    menu_BuildJarsStyle.setAllowDrop(false);
    menu_BuildJarsStyle.setBackground(new Color(238,238,238));
    menu_BuildJarsStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildJarsStyleconstraints = new OWConstraintsInfo();
    menu_BuildJarsStyle.setConstraints(menu_BuildJarsStyleconstraints);
    menu_BuildJarsStyle.setDisabledIcon(null);
    menu_BuildJarsStyle.setDisabledSelectedIcon(null);
    menu_BuildJarsStyle.setEditable(false);
    menu_BuildJarsStyle.setEnabled(true);
    menu_BuildJarsStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildJarsStyle.setForeground(new Color(51,51,51));
    menu_BuildJarsStyle.setGroupId(0);
    menu_BuildJarsStyle.setHeight(0);
    menu_BuildJarsStyle.setHelpID("");
    menu_BuildJarsStyle.setHorizontalAlignment(10);
    menu_BuildJarsStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildJarsStyleicon = new OWImageInfo();
    menu_BuildJarsStyleicon.setEmpty(false);
    menu_BuildJarsStyleicon.setImageType("");
    menu_BuildJarsStyleicon.setPath("com.obviro.devicedriver.base.icons.buildjar.png");
    menu_BuildJarsStyleicon.setPathType(0);
    menu_BuildJarsStyle.setIcon(menu_BuildJarsStyleicon);
    menu_BuildJarsStyle.setMenuWidget(0);
    menu_BuildJarsStyle.setMessageID("");
    menu_BuildJarsStyle.setMnemonic(0);
    menu_BuildJarsStyle.setName("BuildJarsStyle");
    menu_BuildJarsStyle.setOnAction("");
    menu_BuildJarsStyle.setOnDragOff("");
    menu_BuildJarsStyle.setOnDropOn("");
    menu_BuildJarsStyle.setOnMouseClick("");
    menu_BuildJarsStyle.setOnMouseDoubleClick("");
    menu_BuildJarsStyle.setOnMousePopup("");
    menu_BuildJarsStyle.setOnNodeCollapsed("");
    menu_BuildJarsStyle.setOnNodeExpanded("");
    menu_BuildJarsStyle.setOnNodeWillCollapse("");
    menu_BuildJarsStyle.setOnNodeWillExpand("");
    menu_BuildJarsStyle.setOpaque(true);
    menu_BuildJarsStyle.setPressedIcon(null);
    menu_BuildJarsStyle.setReserved1Tag("");
    menu_BuildJarsStyle.setReserved2Tag("");
    menu_BuildJarsStyle.setRolloverEnabled(false);
    menu_BuildJarsStyle.setRolloverIcon(null);
    menu_BuildJarsStyle.setRolloverSelectedIcon(null);
    menu_BuildJarsStyle.setSelected(false);
    menu_BuildJarsStyle.setSelectedIcon(null);
    menu_BuildJarsStyle.setSort(0);
    menu_BuildJarsStyle.setSourceKey(null);
    menu_BuildJarsStyle.setSubThemeID("");
    menu_BuildJarsStyle.setTabIndex(0);
    menu_BuildJarsStyle.setTableWidget(0);
    menu_BuildJarsStyle.setTag("");
    menu_BuildJarsStyle.setTargetKeys(null);
    menu_BuildJarsStyle.setText("");
    menu_BuildJarsStyle.setThemeCompID("");
    menu_BuildJarsStyle.setThemeID("");
    menu_BuildJarsStyle.setToolTipText("");
    menu_BuildJarsStyle.setToolbarWidget(1);
    menu_BuildJarsStyle.setVerticalAlignment(0);
    menu_BuildJarsStyle.setVerticalTextPosition(0);
    menu_BuildJarsStyle.setVisible(true);
    menu_BuildJarsStyle.setWidth(0);
    menu_BuildJarsStyle.setX(0);
    menu_BuildJarsStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildJarsStyle);
    // Style of the "Create DDP" item: buildddp.png icon and no mnemonic.
    OWExplorerStyleInfo  menu_BuildDdpStyle = new OWExplorerStyleInfo ();
    menu_BuildDdpStyle.setDNDData(null);
    menu_BuildDdpStyle.setOWBorder(null);
    menu_BuildDdpStyle.setZIndex(0);
    menu_BuildDdpStyle.setAccelerator(null);
    menu_BuildDdpStyle.setActionCommand("");
    menu_BuildDdpStyle.setAllowDrag(false);
    menu_BuildDdpStyle.setAllowDrop(false);
    menu_BuildDdpStyle.setBackground(new Color(238,238,238));
    menu_BuildDdpStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildDdpStyleconstraints = new OWConstraintsInfo();
    menu_BuildDdpStyle.setConstraints(menu_BuildDdpStyleconstraints);
    menu_BuildDdpStyle.setDisabledIcon(null);
    menu_BuildDdpStyle.setDisabledSelectedIcon(null);
    menu_BuildDdpStyle.setEditable(false);
    menu_BuildDdpStyle.setEnabled(true);
    menu_BuildDdpStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildDdpStyle.setForeground(new Color(51,51,51));
    menu_BuildDdpStyle.setGroupId(0);
    menu_BuildDdpStyle.setHeight(0);
    menu_BuildDdpStyle.setHelpID("");
    menu_BuildDdpStyle.setHorizontalAlignment(10);
    menu_BuildDdpStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildDdpStyleicon = new OWImageInfo();
    menu_BuildDdpStyleicon.setEmpty(false);
    menu_BuildDdpStyleicon.setImageType("");
    menu_BuildDdpStyleicon.setPath("com.obviro.devicedriver.base.icons.buildddp.png");
    menu_BuildDdpStyleicon.setPathType(0);
    menu_BuildDdpStyle.setIcon(menu_BuildDdpStyleicon);
    menu_BuildDdpStyle.setMenuWidget(0);
    menu_BuildDdpStyle.setMessageID("");
    menu_BuildDdpStyle.setMnemonic(0);
    menu_BuildDdpStyle.setName("BuildDdpStyle");
    menu_BuildDdpStyle.setOnAction("");
    menu_BuildDdpStyle.setOnDragOff("");
    menu_BuildDdpStyle.setOnDropOn("");
    menu_BuildDdpStyle.setOnMouseClick("");
    menu_BuildDdpStyle.setOnMouseDoubleClick("");
    menu_BuildDdpStyle.setOnMousePopup("");
    menu_BuildDdpStyle.setOnNodeCollapsed("");
    menu_BuildDdpStyle.setOnNodeExpanded("");
    menu_BuildDdpStyle.setOnNodeWillCollapse("");
    menu_BuildDdpStyle.setOnNodeWillExpand("");
    menu_BuildDdpStyle.setOpaque(true);
    menu_BuildDdpStyle.setPressedIcon(null);
    menu_BuildDdpStyle.setReserved1Tag("");
    menu_BuildDdpStyle.setReserved2Tag("");
    menu_BuildDdpStyle.setRolloverEnabled(false);
    menu_BuildDdpStyle.setRolloverIcon(null);
    menu_BuildDdpStyle.setRolloverSelectedIcon(null);
    menu_BuildDdpStyle.setSelected(false);
    menu_BuildDdpStyle.setSelectedIcon(null);
    menu_BuildDdpStyle.setSort(0);
    menu_BuildDdpStyle.setSourceKey(null);
    menu_BuildDdpStyle.setSubThemeID("");
    menu_BuildDdpStyle.setTabIndex(0);
    menu_BuildDdpStyle.setTableWidget(0);
    menu_BuildDdpStyle.setTag("");
    menu_BuildDdpStyle.setTargetKeys(null);
    menu_BuildDdpStyle.setText("");
    menu_BuildDdpStyle.setThemeCompID("");
    menu_BuildDdpStyle.setThemeID("");
    menu_BuildDdpStyle.setToolTipText("");
    menu_BuildDdpStyle.setToolbarWidget(1);
    menu_BuildDdpStyle.setVerticalAlignment(0);
    menu_BuildDdpStyle.setVerticalTextPosition(0);
    menu_BuildDdpStyle.setVisible(true);
    menu_BuildDdpStyle.setWidth(0);
    menu_BuildDdpStyle.setX(0);
    menu_BuildDdpStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildDdpStyle);
    // Icon buildmsg.png with no mnemonic, registered alongside the other Build-related styles.
    OWExplorerStyleInfo  menu_BuildMessagesStyle = new OWExplorerStyleInfo ();
    menu_BuildMessagesStyle.setDNDData(null);
    menu_BuildMessagesStyle.setOWBorder(null);
    menu_BuildMessagesStyle.setZIndex(0);
    menu_BuildMessagesStyle.setAccelerator(null);
    menu_BuildMessagesStyle.setActionCommand("");
    menu_BuildMessagesStyle.setAllowDrag(false);
    menu_BuildMessagesStyle.setAllowDrop(false);
    menu_BuildMessagesStyle.setBackground(new Color(238,238,238));
    menu_BuildMessagesStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildMessagesStyleconstraints = new OWConstraintsInfo();
    menu_BuildMessagesStyle.setConstraints(menu_BuildMessagesStyleconstraints);
    menu_BuildMessagesStyle.setDisabledIcon(null);
    menu_BuildMessagesStyle.setDisabledSelectedIcon(null);
    menu_BuildMessagesStyle.setEditable(false);
    menu_BuildMessagesStyle.setEnabled(true);
    menu_BuildMessagesStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildMessagesStyle.setForeground(new Color(51,51,51));
    menu_BuildMessagesStyle.setGroupId(0);
    menu_BuildMessagesStyle.setHeight(0);
    menu_BuildMessagesStyle.setHelpID("");
    menu_BuildMessagesStyle.setHorizontalAlignment(10);
    menu_BuildMessagesStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildMessagesStyleicon = new OWImageInfo();
    menu_BuildMessagesStyleicon.setEmpty(false);
    menu_BuildMessagesStyleicon.setImageType("");
    menu_BuildMessagesStyleicon.setPath("com.obviro.devicedriver.base.icons.buildmsg.png");
    menu_BuildMessagesStyleicon.setPathType(0);
    menu_BuildMessagesStyle.setIcon(menu_BuildMessagesStyleicon);
    menu_BuildMessagesStyle.setMenuWidget(0);
    menu_BuildMessagesStyle.setMessageID("");
    menu_BuildMessagesStyle.setMnemonic(0);
    menu_BuildMessagesStyle.setName("BuildMessagesStyle");
    menu_BuildMessagesStyle.setOnAction("");
    menu_BuildMessagesStyle.setOnDragOff("");
    menu_BuildMessagesStyle.setOnDropOn("");
    menu_BuildMessagesStyle.setOnMouseClick("");
    menu_BuildMessagesStyle.setOnMouseDoubleClick("");
    menu_BuildMessagesStyle.setOnMousePopup("");
    menu_BuildMessagesStyle.setOnNodeCollapsed("");
    menu_BuildMessagesStyle.setOnNodeExpanded("");
    menu_BuildMessagesStyle.setOnNodeWillCollapse("");
    menu_BuildMessagesStyle.setOnNodeWillExpand("");
    menu_BuildMessagesStyle.setOpaque(true);
    menu_BuildMessagesStyle.setPressedIcon(null);
    menu_BuildMessagesStyle.setReserved1Tag("");
    menu_BuildMessagesStyle.setReserved2Tag("");
    menu_BuildMessagesStyle.setRolloverEnabled(false);
    menu_BuildMessagesStyle.setRolloverIcon(null);
    menu_BuildMessagesStyle.setRolloverSelectedIcon(null);
    menu_BuildMessagesStyle.setSelected(false);
    menu_BuildMessagesStyle.setSelectedIcon(null);
    menu_BuildMessagesStyle.setSort(0);
    menu_BuildMessagesStyle.setSourceKey(null);
    menu_BuildMessagesStyle.setSubThemeID("");
    menu_BuildMessagesStyle.setTabIndex(0);
    menu_BuildMessagesStyle.setTableWidget(0);
    menu_BuildMessagesStyle.setTag("");
    menu_BuildMessagesStyle.setTargetKeys(null);
    menu_BuildMessagesStyle.setText("");
    menu_BuildMessagesStyle.setThemeCompID("");
    menu_BuildMessagesStyle.setThemeID("");
    menu_BuildMessagesStyle.setToolTipText("");
    menu_BuildMessagesStyle.setToolbarWidget(1);
    menu_BuildMessagesStyle.setVerticalAlignment(0);
    menu_BuildMessagesStyle.setVerticalTextPosition(0);
    menu_BuildMessagesStyle.setVisible(true);
    menu_BuildMessagesStyle.setWidth(0);
    menu_BuildMessagesStyle.setX(0);
    menu_BuildMessagesStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildMessagesStyle);
    // Style of the File menu root: no icon, mnemonic F. The root styles differ from item styles
    // only by having no icon.
    OWExplorerStyleInfo  menu_RootFileMenuStyle = new OWExplorerStyleInfo ();
    menu_RootFileMenuStyle.setDNDData(null);
    menu_RootFileMenuStyle.setOWBorder(null);
    menu_RootFileMenuStyle.setZIndex(0);
    menu_RootFileMenuStyle.setAccelerator(null);
    menu_RootFileMenuStyle.setActionCommand("");
    menu_RootFileMenuStyle.setAllowDrag(false);
    menu_RootFileMenuStyle.setAllowDrop(false);
    menu_RootFileMenuStyle.setBackground(new Color(238,238,238));
    menu_RootFileMenuStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_RootFileMenuStyleconstraints = new OWConstraintsInfo();
    menu_RootFileMenuStyle.setConstraints(menu_RootFileMenuStyleconstraints);
    menu_RootFileMenuStyle.setDisabledIcon(null);
    menu_RootFileMenuStyle.setDisabledSelectedIcon(null);
    menu_RootFileMenuStyle.setEditable(false);
    menu_RootFileMenuStyle.setEnabled(true);
    menu_RootFileMenuStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_RootFileMenuStyle.setForeground(new Color(51,51,51));
    menu_RootFileMenuStyle.setGroupId(0);
    menu_RootFileMenuStyle.setHeight(0);
    menu_RootFileMenuStyle.setHelpID("");
    menu_RootFileMenuStyle.setHorizontalAlignment(10);
    menu_RootFileMenuStyle.setHorizontalTextPosition(11);
    menu_RootFileMenuStyle.setIcon(null);
    menu_RootFileMenuStyle.setMenuWidget(0);
    menu_RootFileMenuStyle.setMessageID("");
    menu_RootFileMenuStyle.setMnemonic(KeyEvent.VK_F);
    menu_RootFileMenuStyle.setName("RootFileMenuStyle");
    menu_RootFileMenuStyle.setOnAction("");
    menu_RootFileMenuStyle.setOnDragOff("");
    menu_RootFileMenuStyle.setOnDropOn("");
    menu_RootFileMenuStyle.setOnMouseClick("");
    menu_RootFileMenuStyle.setOnMouseDoubleClick("");
    menu_RootFileMenuStyle.setOnMousePopup("");
    menu_RootFileMenuStyle.setOnNodeCollapsed("");
    menu_RootFileMenuStyle.setOnNodeExpanded("");
    menu_RootFileMenuStyle.setOnNodeWillCollapse("");
    menu_RootFileMenuStyle.setOnNodeWillExpand("");
    menu_RootFileMenuStyle.setOpaque(true);
    menu_RootFileMenuStyle.setPressedIcon(null);
    menu_RootFileMenuStyle.setReserved1Tag("");
    menu_RootFileMenuStyle.setReserved2Tag("");
    menu_RootFileMenuStyle.setRolloverEnabled(false);
    menu_RootFileMenuStyle.setRolloverIcon(null);
    menu_RootFileMenuStyle.setRolloverSelectedIcon(null);
    menu_RootFileMenuStyle.setSelected(false);
    menu_RootFileMenuStyle.setSelectedIcon(null);
    menu_RootFileMenuStyle.setSort(0);
    menu_RootFileMenuStyle.setSourceKey(null);
    menu_RootFileMenuStyle.setSubThemeID("");
    menu_RootFileMenuStyle.setTabIndex(0);
    menu_RootFileMenuStyle.setTableWidget(0);
    menu_RootFileMenuStyle.setTag("");
    menu_RootFileMenuStyle.setTargetKeys(null);
    menu_RootFileMenuStyle.setText("");
    menu_RootFileMenuStyle.setThemeCompID("");
    menu_RootFileMenuStyle.setThemeID("");
    menu_RootFileMenuStyle.setToolTipText("");
    menu_RootFileMenuStyle.setToolbarWidget(1);
    menu_RootFileMenuStyle.setVerticalAlignment(0);
    menu_RootFileMenuStyle.setVerticalTextPosition(0);
    menu_RootFileMenuStyle.setVisible(true);
    menu_RootFileMenuStyle.setWidth(0);
    menu_RootFileMenuStyle.setX(0);
    menu_RootFileMenuStyle.setY(0);
    menuStyleModel.addStyle(menu_RootFileMenuStyle);
    // Style of the Tools menu root: no icon, mnemonic T.
    OWExplorerStyleInfo  menu_RootToolsMenuStyle = new OWExplorerStyleInfo ();
    menu_RootToolsMenuStyle.setDNDData(null);
    menu_RootToolsMenuStyle.setOWBorder(null);
    menu_RootToolsMenuStyle.setZIndex(0);
    menu_RootToolsMenuStyle.setAccelerator(null);
    menu_RootToolsMenuStyle.setActionCommand("");
    menu_RootToolsMenuStyle.setAllowDrag(false);
    menu_RootToolsMenuStyle.setAllowDrop(false);
    menu_RootToolsMenuStyle.setBackground(new Color(238,238,238));
    menu_RootToolsMenuStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_RootToolsMenuStyleconstraints = new OWConstraintsInfo();
    menu_RootToolsMenuStyle.setConstraints(menu_RootToolsMenuStyleconstraints);
    menu_RootToolsMenuStyle.setDisabledIcon(null);
    menu_RootToolsMenuStyle.setDisabledSelectedIcon(null);
    menu_RootToolsMenuStyle.setEditable(false);
    menu_RootToolsMenuStyle.setEnabled(true);
    menu_RootToolsMenuStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_RootToolsMenuStyle.setForeground(new Color(51,51,51));
    menu_RootToolsMenuStyle.setGroupId(0);
    menu_RootToolsMenuStyle.setHeight(0);
    menu_RootToolsMenuStyle.setHelpID("");
    menu_RootToolsMenuStyle.setHorizontalAlignment(10);
    menu_RootToolsMenuStyle.setHorizontalTextPosition(11);
    menu_RootToolsMenuStyle.setIcon(null);
    menu_RootToolsMenuStyle.setMenuWidget(0);
    menu_RootToolsMenuStyle.setMessageID("");
    menu_RootToolsMenuStyle.setMnemonic(KeyEvent.VK_T);
    menu_RootToolsMenuStyle.setName("RootToolsMenuStyle");
    menu_RootToolsMenuStyle.setOnAction("");
    menu_RootToolsMenuStyle.setOnDragOff("");
    menu_RootToolsMenuStyle.setOnDropOn("");
    menu_RootToolsMenuStyle.setOnMouseClick("");
    menu_RootToolsMenuStyle.setOnMouseDoubleClick("");
    menu_RootToolsMenuStyle.setOnMousePopup("");
    menu_RootToolsMenuStyle.setOnNodeCollapsed("");
    menu_RootToolsMenuStyle.setOnNodeExpanded("");
    menu_RootToolsMenuStyle.setOnNodeWillCollapse("");
    menu_RootToolsMenuStyle.setOnNodeWillExpand("");
    menu_RootToolsMenuStyle.setOpaque(true);
    menu_RootToolsMenuStyle.setPressedIcon(null);
    menu_RootToolsMenuStyle.setReserved1Tag("");
    menu_RootToolsMenuStyle.setReserved2Tag("");
    menu_RootToolsMenuStyle.setRolloverEnabled(false);
    menu_RootToolsMenuStyle.setRolloverIcon(null);
    menu_RootToolsMenuStyle.setRolloverSelectedIcon(null);
    menu_RootToolsMenuStyle.setSelected(false);
    menu_RootToolsMenuStyle.setSelectedIcon(null);
    menu_RootToolsMenuStyle.setSort(0);
    menu_RootToolsMenuStyle.setSourceKey(null);
    menu_RootToolsMenuStyle.setSubThemeID("");
    menu_RootToolsMenuStyle.setTabIndex(0);
    menu_RootToolsMenuStyle.setTableWidget(0);
    menu_RootToolsMenuStyle.setTag("");
    menu_RootToolsMenuStyle.setTargetKeys(null);
    menu_RootToolsMenuStyle.setText("");
    menu_RootToolsMenuStyle.setThemeCompID("");
    menu_RootToolsMenuStyle.setThemeID("");
    menu_RootToolsMenuStyle.setToolTipText("");
    menu_RootToolsMenuStyle.setToolbarWidget(1);
    menu_RootToolsMenuStyle.setVerticalAlignment(0);
    menu_RootToolsMenuStyle.setVerticalTextPosition(0);
    menu_RootToolsMenuStyle.setVisible(true);
    menu_RootToolsMenuStyle.setWidth(0);
    menu_RootToolsMenuStyle.setX(0);
    menu_RootToolsMenuStyle.setY(0);
    menuStyleModel.addStyle(menu_RootToolsMenuStyle);
    // Style of the Build menu root: no icon, mnemonic B.
    OWExplorerStyleInfo  menu_RootBuildMenuStyle = new OWExplorerStyleInfo ();
    menu_RootBuildMenuStyle.setDNDData(null);
    menu_RootBuildMenuStyle.setOWBorder(null);
    menu_RootBuildMenuStyle.setZIndex(0);
    menu_RootBuildMenuStyle.setAccelerator(null);
    menu_RootBuildMenuStyle.setActionCommand("");
    menu_RootBuildMenuStyle.setAllowDrag(false);
    menu_RootBuildMenuStyle.setAllowDrop(false);
    menu_RootBuildMenuStyle.setBackground(new Color(238,238,238));
    menu_RootBuildMenuStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_RootBuildMenuStyleconstraints = new OWConstraintsInfo();
    menu_RootBuildMenuStyle.setConstraints(menu_RootBuildMenuStyleconstraints);
    menu_RootBuildMenuStyle.setDisabledIcon(null);
    menu_RootBuildMenuStyle.setDisabledSelectedIcon(null);
    menu_RootBuildMenuStyle.setEditable(false);
    menu_RootBuildMenuStyle.setEnabled(true);
    menu_RootBuildMenuStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_RootBuildMenuStyle.setForeground(new Color(51,51,51));
    menu_RootBuildMenuStyle.setGroupId(0);
    menu_RootBuildMenuStyle.setHeight(0);
    menu_RootBuildMenuStyle.setHelpID("");
    menu_RootBuildMenuStyle.setHorizontalAlignment(10);
    menu_RootBuildMenuStyle.setHorizontalTextPosition(11);
    menu_RootBuildMenuStyle.setIcon(null);
    menu_RootBuildMenuStyle.setMenuWidget(0);
    menu_RootBuildMenuStyle.setMessageID("");
    menu_RootBuildMenuStyle.setMnemonic(KeyEvent.VK_B);
    menu_RootBuildMenuStyle.setName("RootBuildMenuStyle");
    menu_RootBuildMenuStyle.setOnAction("");
    menu_RootBuildMenuStyle.setOnDragOff("");
    menu_RootBuildMenuStyle.setOnDropOn("");
    menu_RootBuildMenuStyle.setOnMouseClick("");
    menu_RootBuildMenuStyle.setOnMouseDoubleClick("");
    menu_RootBuildMenuStyle.setOnMousePopup("");
    menu_RootBuildMenuStyle.setOnNodeCollapsed("");
    menu_RootBuildMenuStyle.setOnNodeExpanded("");
    menu_RootBuildMenuStyle.setOnNodeWillCollapse("");
    menu_RootBuildMenuStyle.setOnNodeWillExpand("");
    menu_RootBuildMenuStyle.setOpaque(true);
    menu_RootBuildMenuStyle.setPressedIcon(null);
    menu_RootBuildMenuStyle.setReserved1Tag("");
    menu_RootBuildMenuStyle.setReserved2Tag("");
    menu_RootBuildMenuStyle.setRolloverEnabled(false);
    menu_RootBuildMenuStyle.setRolloverIcon(null);
    menu_RootBuildMenuStyle.setRolloverSelectedIcon(null);
    menu_RootBuildMenuStyle.setSelected(false);
    menu_RootBuildMenuStyle.setSelectedIcon(null);
    menu_RootBuildMenuStyle.setSort(0);
    menu_RootBuildMenuStyle.setSourceKey(null);
    menu_RootBuildMenuStyle.setSubThemeID("");
    menu_RootBuildMenuStyle.setTabIndex(0);
    menu_RootBuildMenuStyle.setTableWidget(0);
    menu_RootBuildMenuStyle.setTag("");
    menu_RootBuildMenuStyle.setTargetKeys(null);
    menu_RootBuildMenuStyle.setText("");
    menu_RootBuildMenuStyle.setThemeCompID("");
    menu_RootBuildMenuStyle.setThemeID("");
    menu_RootBuildMenuStyle.setToolTipText("");
    menu_RootBuildMenuStyle.setToolbarWidget(1);
    menu_RootBuildMenuStyle.setVerticalAlignment(0);
    menu_RootBuildMenuStyle.setVerticalTextPosition(0);
    menu_RootBuildMenuStyle.setVisible(true);
    menu_RootBuildMenuStyle.setWidth(0);
    menu_RootBuildMenuStyle.setX(0);
    menu_RootBuildMenuStyle.setY(0);
    menuStyleModel.addStyle(menu_RootBuildMenuStyle);
    // Style of the "Mib Browser" item. It uses browser.png, the same image the tree's MibsStyle
    // uses, but through a separate OWImageInfo object.
    OWExplorerStyleInfo  menu_ToolsMibStyle = new OWExplorerStyleInfo ();
    menu_ToolsMibStyle.setDNDData(null);
    menu_ToolsMibStyle.setOWBorder(null);
    menu_ToolsMibStyle.setZIndex(0);
    menu_ToolsMibStyle.setAccelerator(null);
    menu_ToolsMibStyle.setActionCommand("");
    menu_ToolsMibStyle.setAllowDrag(false);
    menu_ToolsMibStyle.setAllowDrop(false);
    menu_ToolsMibStyle.setBackground(new Color(238,238,238));
    menu_ToolsMibStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_ToolsMibStyleconstraints = new OWConstraintsInfo();
    menu_ToolsMibStyle.setConstraints(menu_ToolsMibStyleconstraints);
    menu_ToolsMibStyle.setDisabledIcon(null);
    menu_ToolsMibStyle.setDisabledSelectedIcon(null);
    menu_ToolsMibStyle.setEditable(false);
    menu_ToolsMibStyle.setEnabled(true);
    menu_ToolsMibStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_ToolsMibStyle.setForeground(new Color(51,51,51));
    menu_ToolsMibStyle.setGroupId(0);
    menu_ToolsMibStyle.setHeight(0);
    menu_ToolsMibStyle.setHelpID("");
    menu_ToolsMibStyle.setHorizontalAlignment(10);
    menu_ToolsMibStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_ToolsMibStyleicon = new OWImageInfo();
    menu_ToolsMibStyleicon.setEmpty(false);
    menu_ToolsMibStyleicon.setImageType("");
    menu_ToolsMibStyleicon.setPath("com.obviro.devicedriver.base.icons.browser.png");
    menu_ToolsMibStyleicon.setPathType(0);
    menu_ToolsMibStyle.setIcon(menu_ToolsMibStyleicon);
    menu_ToolsMibStyle.setMenuWidget(0);
    menu_ToolsMibStyle.setMessageID("");
    menu_ToolsMibStyle.setMnemonic(0);
    menu_ToolsMibStyle.setName("ToolsMibStyle");
    menu_ToolsMibStyle.setOnAction("");
    menu_ToolsMibStyle.setOnDragOff("");
    menu_ToolsMibStyle.setOnDropOn("");
    menu_ToolsMibStyle.setOnMouseClick("");
    menu_ToolsMibStyle.setOnMouseDoubleClick("");
    menu_ToolsMibStyle.setOnMousePopup("");
    menu_ToolsMibStyle.setOnNodeCollapsed("");
    menu_ToolsMibStyle.setOnNodeExpanded("");
    menu_ToolsMibStyle.setOnNodeWillCollapse("");
    menu_ToolsMibStyle.setOnNodeWillExpand("");
    menu_ToolsMibStyle.setOpaque(true);
    menu_ToolsMibStyle.setPressedIcon(null);
    menu_ToolsMibStyle.setReserved1Tag("");
    menu_ToolsMibStyle.setReserved2Tag("");
    menu_ToolsMibStyle.setRolloverEnabled(false);
    menu_ToolsMibStyle.setRolloverIcon(null);
    menu_ToolsMibStyle.setRolloverSelectedIcon(null);
    menu_ToolsMibStyle.setSelected(false);
    menu_ToolsMibStyle.setSelectedIcon(null);
    menu_ToolsMibStyle.setSort(0);
    menu_ToolsMibStyle.setSourceKey(null);
    menu_ToolsMibStyle.setSubThemeID("");
    menu_ToolsMibStyle.setTabIndex(0);
    menu_ToolsMibStyle.setTableWidget(0);
    menu_ToolsMibStyle.setTag("");
    menu_ToolsMibStyle.setTargetKeys(null);
    menu_ToolsMibStyle.setText("");
    menu_ToolsMibStyle.setThemeCompID("");
    menu_ToolsMibStyle.setThemeID("");
    menu_ToolsMibStyle.setToolTipText("");
    menu_ToolsMibStyle.setToolbarWidget(1);
    menu_ToolsMibStyle.setVerticalAlignment(0);
    menu_ToolsMibStyle.setVerticalTextPosition(0);
    menu_ToolsMibStyle.setVisible(true);
    menu_ToolsMibStyle.setWidth(0);
    menu_ToolsMibStyle.setX(0);
    menu_ToolsMibStyle.setY(0);
    menuStyleModel.addStyle(menu_ToolsMibStyle);
    // Style of the "Regular Expressions" item: expression.png icon and no mnemonic.
    OWExplorerStyleInfo  menu_ToolsREStyle = new OWExplorerStyleInfo ();
    menu_ToolsREStyle.setDNDData(null);
    menu_ToolsREStyle.setOWBorder(null);
    menu_ToolsREStyle.setZIndex(0);
    menu_ToolsREStyle.setAccelerator(null);
    menu_ToolsREStyle.setActionCommand("");
    menu_ToolsREStyle.setAllowDrag(false);
    menu_ToolsREStyle.setAllowDrop(false);
    menu_ToolsREStyle.setBackground(new Color(238,238,238));
    menu_ToolsREStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_ToolsREStyleconstraints = new OWConstraintsInfo();
    menu_ToolsREStyle.setConstraints(menu_ToolsREStyleconstraints);
    menu_ToolsREStyle.setDisabledIcon(null);
    menu_ToolsREStyle.setDisabledSelectedIcon(null);
    menu_ToolsREStyle.setEditable(false);
    menu_ToolsREStyle.setEnabled(true);
    menu_ToolsREStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_ToolsREStyle.setForeground(new Color(51,51,51));
    menu_ToolsREStyle.setGroupId(0);
    menu_ToolsREStyle.setHeight(0);
    menu_ToolsREStyle.setHelpID("");
    menu_ToolsREStyle.setHorizontalAlignment(10);
    menu_ToolsREStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_ToolsREStyleicon = new OWImageInfo();
    menu_ToolsREStyleicon.setEmpty(false);
    menu_ToolsREStyleicon.setImageType("");
    menu_ToolsREStyleicon.setPath("com.obviro.devicedriver.base.icons.expression.png");
    menu_ToolsREStyleicon.setPathType(0);
    menu_ToolsREStyle.setIcon(menu_ToolsREStyleicon);
    menu_ToolsREStyle.setMenuWidget(0);
    menu_ToolsREStyle.setMessageID("");
    menu_ToolsREStyle.setMnemonic(0);
    menu_ToolsREStyle.setName("ToolsREStyle");
    menu_ToolsREStyle.setOnAction("");
    menu_ToolsREStyle.setOnDragOff("");
    menu_ToolsREStyle.setOnDropOn("");
    menu_ToolsREStyle.setOnMouseClick("");
    menu_ToolsREStyle.setOnMouseDoubleClick("");
    menu_ToolsREStyle.setOnMousePopup("");
    menu_ToolsREStyle.setOnNodeCollapsed("");
    menu_ToolsREStyle.setOnNodeExpanded("");
    menu_ToolsREStyle.setOnNodeWillCollapse("");
    menu_ToolsREStyle.setOnNodeWillExpand("");
    menu_ToolsREStyle.setOpaque(true);
    menu_ToolsREStyle.setPressedIcon(null);
    menu_ToolsREStyle.setReserved1Tag("");
    menu_ToolsREStyle.setReserved2Tag("");
    menu_ToolsREStyle.setRolloverEnabled(false);
    menu_ToolsREStyle.setRolloverIcon(null);
    menu_ToolsREStyle.setRolloverSelectedIcon(null);
    menu_ToolsREStyle.setSelected(false);
    menu_ToolsREStyle.setSelectedIcon(null);
    menu_ToolsREStyle.setSort(0);
    menu_ToolsREStyle.setSourceKey(null);
    menu_ToolsREStyle.setSubThemeID("");
    menu_ToolsREStyle.setTabIndex(0);
    menu_ToolsREStyle.setTableWidget(0);
    menu_ToolsREStyle.setTag("");
    menu_ToolsREStyle.setTargetKeys(null);
    menu_ToolsREStyle.setText("");
    menu_ToolsREStyle.setThemeCompID("");
    menu_ToolsREStyle.setThemeID("");
    menu_ToolsREStyle.setToolTipText("");
    menu_ToolsREStyle.setToolbarWidget(1);
    menu_ToolsREStyle.setVerticalAlignment(0);
    menu_ToolsREStyle.setVerticalTextPosition(0);
    menu_ToolsREStyle.setVisible(true);
    menu_ToolsREStyle.setWidth(0);
    menu_ToolsREStyle.setX(0);
    menu_ToolsREStyle.setY(0);
    menuStyleModel.addStyle(menu_ToolsREStyle);
    // Style of the item shown as "Register Driver": seed.png icon. The style and value names use
    // "Seed" while the visible text does not.
    OWExplorerStyleInfo  menu_BuildSeedStyle = new OWExplorerStyleInfo ();
    menu_BuildSeedStyle.setDNDData(null);
    menu_BuildSeedStyle.setOWBorder(null);
    menu_BuildSeedStyle.setZIndex(0);
    menu_BuildSeedStyle.setAccelerator(null);
    menu_BuildSeedStyle.setActionCommand("");
    menu_BuildSeedStyle.setAllowDrag(false);
    menu_BuildSeedStyle.setAllowDrop(false);
    menu_BuildSeedStyle.setBackground(new Color(238,238,238));
    menu_BuildSeedStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildSeedStyleconstraints = new OWConstraintsInfo();
    menu_BuildSeedStyle.setConstraints(menu_BuildSeedStyleconstraints);
    menu_BuildSeedStyle.setDisabledIcon(null);
    menu_BuildSeedStyle.setDisabledSelectedIcon(null);
    menu_BuildSeedStyle.setEditable(false);
    menu_BuildSeedStyle.setEnabled(true);
    menu_BuildSeedStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildSeedStyle.setForeground(new Color(51,51,51));
    menu_BuildSeedStyle.setGroupId(0);
    menu_BuildSeedStyle.setHeight(0);
    menu_BuildSeedStyle.setHelpID("");
    menu_BuildSeedStyle.setHorizontalAlignment(10);
    menu_BuildSeedStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildSeedStyleicon = new OWImageInfo();
    menu_BuildSeedStyleicon.setEmpty(false);
    menu_BuildSeedStyleicon.setImageType("");
    menu_BuildSeedStyleicon.setPath("com.obviro.devicedriver.base.icons.seed.png");
    menu_BuildSeedStyleicon.setPathType(0);
    menu_BuildSeedStyle.setIcon(menu_BuildSeedStyleicon);
    menu_BuildSeedStyle.setMenuWidget(0);
    menu_BuildSeedStyle.setMessageID("");
    menu_BuildSeedStyle.setMnemonic(0);
    menu_BuildSeedStyle.setName("BuildSeedStyle");
    menu_BuildSeedStyle.setOnAction("");
    menu_BuildSeedStyle.setOnDragOff("");
    menu_BuildSeedStyle.setOnDropOn("");
    menu_BuildSeedStyle.setOnMouseClick("");
    menu_BuildSeedStyle.setOnMouseDoubleClick("");
    menu_BuildSeedStyle.setOnMousePopup("");
    menu_BuildSeedStyle.setOnNodeCollapsed("");
    menu_BuildSeedStyle.setOnNodeExpanded("");
    menu_BuildSeedStyle.setOnNodeWillCollapse("");
    menu_BuildSeedStyle.setOnNodeWillExpand("");
    menu_BuildSeedStyle.setOpaque(true);
    menu_BuildSeedStyle.setPressedIcon(null);
    menu_BuildSeedStyle.setReserved1Tag("");
    menu_BuildSeedStyle.setReserved2Tag("");
    menu_BuildSeedStyle.setRolloverEnabled(false);
    menu_BuildSeedStyle.setRolloverIcon(null);
    menu_BuildSeedStyle.setRolloverSelectedIcon(null);
    menu_BuildSeedStyle.setSelected(false);
    menu_BuildSeedStyle.setSelectedIcon(null);
    menu_BuildSeedStyle.setSort(0);
    menu_BuildSeedStyle.setSourceKey(null);
    menu_BuildSeedStyle.setSubThemeID("");
    menu_BuildSeedStyle.setTabIndex(0);
    menu_BuildSeedStyle.setTableWidget(0);
    menu_BuildSeedStyle.setTag("");
    menu_BuildSeedStyle.setTargetKeys(null);
    menu_BuildSeedStyle.setText("");
    menu_BuildSeedStyle.setThemeCompID("");
    menu_BuildSeedStyle.setThemeID("");
    menu_BuildSeedStyle.setToolTipText("");
    menu_BuildSeedStyle.setToolbarWidget(1);
    menu_BuildSeedStyle.setVerticalAlignment(0);
    menu_BuildSeedStyle.setVerticalTextPosition(0);
    menu_BuildSeedStyle.setVisible(true);
    menu_BuildSeedStyle.setWidth(0);
    menu_BuildSeedStyle.setX(0);
    menu_BuildSeedStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildSeedStyle);
    // Style of the "New ..." item: new.png icon with mnemonic O.
    OWExplorerStyleInfo  menu_FileNewStyle = new OWExplorerStyleInfo ();
    menu_FileNewStyle.setDNDData(null);
    menu_FileNewStyle.setOWBorder(null);
    menu_FileNewStyle.setZIndex(0);
    menu_FileNewStyle.setAccelerator(null);
    menu_FileNewStyle.setActionCommand("");
    menu_FileNewStyle.setAllowDrag(false);
    menu_FileNewStyle.setAllowDrop(false);
    menu_FileNewStyle.setBackground(new Color(238,238,238));
    menu_FileNewStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileNewStyleconstraints = new OWConstraintsInfo();
    menu_FileNewStyle.setConstraints(menu_FileNewStyleconstraints);
    menu_FileNewStyle.setDisabledIcon(null);
    menu_FileNewStyle.setDisabledSelectedIcon(null);
    menu_FileNewStyle.setEditable(false);
    menu_FileNewStyle.setEnabled(true);
    menu_FileNewStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileNewStyle.setForeground(new Color(51,51,51));
    menu_FileNewStyle.setGroupId(0);
    menu_FileNewStyle.setHeight(0);
    menu_FileNewStyle.setHelpID("");
    menu_FileNewStyle.setHorizontalAlignment(10);
    menu_FileNewStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileNewStyleicon = new OWImageInfo();
    menu_FileNewStyleicon.setEmpty(false);
    menu_FileNewStyleicon.setImageType("");
    menu_FileNewStyleicon.setPath("com.obviro.devicedriver.base.icons.new.png");
    menu_FileNewStyleicon.setPathType(0);
    menu_FileNewStyle.setIcon(menu_FileNewStyleicon);
    menu_FileNewStyle.setMenuWidget(0);
    menu_FileNewStyle.setMessageID("");
    // The key constant here is VK_O, the same constant the Open style uses.
    menu_FileNewStyle.setMnemonic(KeyEvent.VK_O);
    menu_FileNewStyle.setName("FileNewStyle");
    menu_FileNewStyle.setOnAction("");
    menu_FileNewStyle.setOnDragOff("");
    menu_FileNewStyle.setOnDropOn("");
    menu_FileNewStyle.setOnMouseClick("");
    menu_FileNewStyle.setOnMouseDoubleClick("");
    menu_FileNewStyle.setOnMousePopup("");
    menu_FileNewStyle.setOnNodeCollapsed("");
    menu_FileNewStyle.setOnNodeExpanded("");
    menu_FileNewStyle.setOnNodeWillCollapse("");
    menu_FileNewStyle.setOnNodeWillExpand("");
    menu_FileNewStyle.setOpaque(true);
    menu_FileNewStyle.setPressedIcon(null);
    menu_FileNewStyle.setReserved1Tag("");
    menu_FileNewStyle.setReserved2Tag("");
    menu_FileNewStyle.setRolloverEnabled(false);
    menu_FileNewStyle.setRolloverIcon(null);
    menu_FileNewStyle.setRolloverSelectedIcon(null);
    menu_FileNewStyle.setSelected(false);
    menu_FileNewStyle.setSelectedIcon(null);
    menu_FileNewStyle.setSort(0);
    menu_FileNewStyle.setSourceKey(null);
    menu_FileNewStyle.setSubThemeID("");
    menu_FileNewStyle.setTabIndex(0);
    menu_FileNewStyle.setTableWidget(0);
    menu_FileNewStyle.setTag("");
    menu_FileNewStyle.setTargetKeys(null);
    menu_FileNewStyle.setText("");
    menu_FileNewStyle.setThemeCompID("");
    menu_FileNewStyle.setThemeID("");
    menu_FileNewStyle.setToolTipText("");
    menu_FileNewStyle.setToolbarWidget(1);
    menu_FileNewStyle.setVerticalAlignment(0);
    menu_FileNewStyle.setVerticalTextPosition(0);
    menu_FileNewStyle.setVisible(true);
    menu_FileNewStyle.setWidth(0);
    menu_FileNewStyle.setX(0);
    menu_FileNewStyle.setY(0);
    menuStyleModel.addStyle(menu_FileNewStyle);
    // Icon wizard.gif with mnemonic VK_O, registered in the menu model alongside the File styles.
    OWExplorerStyleInfo  menu_FileNewWizStyle = new OWExplorerStyleInfo ();
    menu_FileNewWizStyle.setDNDData(null);
    menu_FileNewWizStyle.setOWBorder(null);
    menu_FileNewWizStyle.setZIndex(0);
    menu_FileNewWizStyle.setAccelerator(null);
    menu_FileNewWizStyle.setActionCommand("");
    menu_FileNewWizStyle.setAllowDrag(false);
    menu_FileNewWizStyle.setAllowDrop(false);
    menu_FileNewWizStyle.setBackground(new Color(238,238,238));
    menu_FileNewWizStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileNewWizStyleconstraints = new OWConstraintsInfo();
    menu_FileNewWizStyle.setConstraints(menu_FileNewWizStyleconstraints);
    menu_FileNewWizStyle.setDisabledIcon(null);
    menu_FileNewWizStyle.setDisabledSelectedIcon(null);
    menu_FileNewWizStyle.setEditable(false);
    menu_FileNewWizStyle.setEnabled(true);
    menu_FileNewWizStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileNewWizStyle.setForeground(new Color(51,51,51));
    menu_FileNewWizStyle.setGroupId(0);
    menu_FileNewWizStyle.setHeight(0);
    menu_FileNewWizStyle.setHelpID("");
    menu_FileNewWizStyle.setHorizontalAlignment(10);
    menu_FileNewWizStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileNewWizStyleicon = new OWImageInfo();
    menu_FileNewWizStyleicon.setEmpty(false);
    menu_FileNewWizStyleicon.setImageType("");
    menu_FileNewWizStyleicon.setPath("com.obviro.devicedriver.base.icons.wizard.gif");
    menu_FileNewWizStyleicon.setPathType(0);
    menu_FileNewWizStyle.setIcon(menu_FileNewWizStyleicon);
    menu_FileNewWizStyle.setMenuWidget(0);
    menu_FileNewWizStyle.setMessageID("");
    menu_FileNewWizStyle.setMnemonic(KeyEvent.VK_O);
    menu_FileNewWizStyle.setName("FileNewWizStyle");
    menu_FileNewWizStyle.setOnAction("");
    menu_FileNewWizStyle.setOnDragOff("");
    menu_FileNewWizStyle.setOnDropOn("");
    menu_FileNewWizStyle.setOnMouseClick("");
    menu_FileNewWizStyle.setOnMouseDoubleClick("");
    menu_FileNewWizStyle.setOnMousePopup("");
    menu_FileNewWizStyle.setOnNodeCollapsed("");
    menu_FileNewWizStyle.setOnNodeExpanded("");
    menu_FileNewWizStyle.setOnNodeWillCollapse("");
    menu_FileNewWizStyle.setOnNodeWillExpand("");
    menu_FileNewWizStyle.setOpaque(true);
    menu_FileNewWizStyle.setPressedIcon(null);
    menu_FileNewWizStyle.setReserved1Tag("");
    menu_FileNewWizStyle.setReserved2Tag("");
    menu_FileNewWizStyle.setRolloverEnabled(false);
    menu_FileNewWizStyle.setRolloverIcon(null);
    menu_FileNewWizStyle.setRolloverSelectedIcon(null);
    menu_FileNewWizStyle.setSelected(false);
    menu_FileNewWizStyle.setSelectedIcon(null);
    menu_FileNewWizStyle.setSort(0);
    menu_FileNewWizStyle.setSourceKey(null);
    menu_FileNewWizStyle.setSubThemeID("");
    menu_FileNewWizStyle.setTabIndex(0);
    menu_FileNewWizStyle.setTableWidget(0);
    menu_FileNewWizStyle.setTag("");
    menu_FileNewWizStyle.setTargetKeys(null);
    menu_FileNewWizStyle.setText("");
    menu_FileNewWizStyle.setThemeCompID("");
    menu_FileNewWizStyle.setThemeID("");
    menu_FileNewWizStyle.setToolTipText("");
    menu_FileNewWizStyle.setToolbarWidget(1);
    menu_FileNewWizStyle.setVerticalAlignment(0);
    menu_FileNewWizStyle.setVerticalTextPosition(0);
    menu_FileNewWizStyle.setVisible(true);
    menu_FileNewWizStyle.setWidth(0);
    menu_FileNewWizStyle.setX(0);
    menu_FileNewWizStyle.setY(0);
    menuStyleModel.addStyle(menu_FileNewWizStyle);
    // Style of the "Build" item inside the Build menu: build.png icon and no mnemonic.
    OWExplorerStyleInfo  menu_BuildStyle = new OWExplorerStyleInfo ();
    menu_BuildStyle.setDNDData(null);
    menu_BuildStyle.setOWBorder(null);
    menu_BuildStyle.setZIndex(0);
    menu_BuildStyle.setAccelerator(null);
    menu_BuildStyle.setActionCommand("");
    menu_BuildStyle.setAllowDrag(false);
    menu_BuildStyle.setAllowDrop(false);
    menu_BuildStyle.setBackground(new Color(238,238,238));
    menu_BuildStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildStyleconstraints = new OWConstraintsInfo();
    menu_BuildStyle.setConstraints(menu_BuildStyleconstraints);
    menu_BuildStyle.setDisabledIcon(null);
    menu_BuildStyle.setDisabledSelectedIcon(null);
    menu_BuildStyle.setEditable(false);
    menu_BuildStyle.setEnabled(true);
    menu_BuildStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildStyle.setForeground(new Color(51,51,51));
    menu_BuildStyle.setGroupId(0);
    menu_BuildStyle.setHeight(0);
    menu_BuildStyle.setHelpID("");
    menu_BuildStyle.setHorizontalAlignment(10);
    menu_BuildStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildStyleicon = new OWImageInfo();
    menu_BuildStyleicon.setEmpty(false);
    menu_BuildStyleicon.setImageType("");
    menu_BuildStyleicon.setPath("com.obviro.devicedriver.base.icons.build.png");
    menu_BuildStyleicon.setPathType(0);
    menu_BuildStyle.setIcon(menu_BuildStyleicon);
    menu_BuildStyle.setMenuWidget(0);
    menu_BuildStyle.setMessageID("");
    menu_BuildStyle.setMnemonic(0);
    menu_BuildStyle.setName("BuildStyle");
    menu_BuildStyle.setOnAction("");
    menu_BuildStyle.setOnDragOff("");
    menu_BuildStyle.setOnDropOn("");
    menu_BuildStyle.setOnMouseClick("");
    menu_BuildStyle.setOnMouseDoubleClick("");
    menu_BuildStyle.setOnMousePopup("");
    menu_BuildStyle.setOnNodeCollapsed("");
    menu_BuildStyle.setOnNodeExpanded("");
    menu_BuildStyle.setOnNodeWillCollapse("");
    menu_BuildStyle.setOnNodeWillExpand("");
    menu_BuildStyle.setOpaque(true);
    menu_BuildStyle.setPressedIcon(null);
    menu_BuildStyle.setReserved1Tag("");
    menu_BuildStyle.setReserved2Tag("");
    menu_BuildStyle.setRolloverEnabled(false);
    menu_BuildStyle.setRolloverIcon(null);
    menu_BuildStyle.setRolloverSelectedIcon(null);
    menu_BuildStyle.setSelected(false);
    menu_BuildStyle.setSelectedIcon(null);
    menu_BuildStyle.setSort(0);
    menu_BuildStyle.setSourceKey(null);
    menu_BuildStyle.setSubThemeID("");
    menu_BuildStyle.setTabIndex(0);
    menu_BuildStyle.setTableWidget(0);
    menu_BuildStyle.setTag("");
    menu_BuildStyle.setTargetKeys(null);
    menu_BuildStyle.setText("");
    menu_BuildStyle.setThemeCompID("");
    menu_BuildStyle.setThemeID("");
    menu_BuildStyle.setToolTipText("");
    menu_BuildStyle.setToolbarWidget(1);
    menu_BuildStyle.setVerticalAlignment(0);
    menu_BuildStyle.setVerticalTextPosition(0);
    menu_BuildStyle.setVisible(true);
    menu_BuildStyle.setWidth(0);
    menu_BuildStyle.setX(0);
    menu_BuildStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildStyle);
    // Icon java.png with no mnemonic. The next style points at the same java.png path through its
    // own image object.
    OWExplorerStyleInfo  menu_ToolsGenTblStubStyle = new OWExplorerStyleInfo ();
    menu_ToolsGenTblStubStyle.setDNDData(null);
    menu_ToolsGenTblStubStyle.setOWBorder(null);
    menu_ToolsGenTblStubStyle.setZIndex(0);
    menu_ToolsGenTblStubStyle.setAccelerator(null);
    menu_ToolsGenTblStubStyle.setActionCommand("");
    menu_ToolsGenTblStubStyle.setAllowDrag(false);
    menu_ToolsGenTblStubStyle.setAllowDrop(false);
    menu_ToolsGenTblStubStyle.setBackground(new Color(238,238,238));
    menu_ToolsGenTblStubStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_ToolsGenTblStubStyleconstraints = new OWConstraintsInfo();
    menu_ToolsGenTblStubStyle.setConstraints(menu_ToolsGenTblStubStyleconstraints);
    menu_ToolsGenTblStubStyle.setDisabledIcon(null);
    menu_ToolsGenTblStubStyle.setDisabledSelectedIcon(null);
    menu_ToolsGenTblStubStyle.setEditable(false);
    menu_ToolsGenTblStubStyle.setEnabled(true);
    menu_ToolsGenTblStubStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_ToolsGenTblStubStyle.setForeground(new Color(51,51,51));
    menu_ToolsGenTblStubStyle.setGroupId(0);
    menu_ToolsGenTblStubStyle.setHeight(0);
    menu_ToolsGenTblStubStyle.setHelpID("");
    menu_ToolsGenTblStubStyle.setHorizontalAlignment(10);
    menu_ToolsGenTblStubStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_ToolsGenTblStubStyleicon = new OWImageInfo();
    menu_ToolsGenTblStubStyleicon.setEmpty(false);
    menu_ToolsGenTblStubStyleicon.setImageType("");
    menu_ToolsGenTblStubStyleicon.setPath("com.obviro.devicedriver.base.icons.java.png");
    menu_ToolsGenTblStubStyleicon.setPathType(0);
    menu_ToolsGenTblStubStyle.setIcon(menu_ToolsGenTblStubStyleicon);
    menu_ToolsGenTblStubStyle.setMenuWidget(0);
    menu_ToolsGenTblStubStyle.setMessageID("");
    menu_ToolsGenTblStubStyle.setMnemonic(0);
    menu_ToolsGenTblStubStyle.setName("ToolsGenTblStubStyle");
    menu_ToolsGenTblStubStyle.setOnAction("");
    menu_ToolsGenTblStubStyle.setOnDragOff("");
    menu_ToolsGenTblStubStyle.setOnDropOn("");
    menu_ToolsGenTblStubStyle.setOnMouseClick("");
    menu_ToolsGenTblStubStyle.setOnMouseDoubleClick("");
    menu_ToolsGenTblStubStyle.setOnMousePopup("");
    menu_ToolsGenTblStubStyle.setOnNodeCollapsed("");
    menu_ToolsGenTblStubStyle.setOnNodeExpanded("");
    menu_ToolsGenTblStubStyle.setOnNodeWillCollapse("");
    menu_ToolsGenTblStubStyle.setOnNodeWillExpand("");
    menu_ToolsGenTblStubStyle.setOpaque(true);
    menu_ToolsGenTblStubStyle.setPressedIcon(null);
    menu_ToolsGenTblStubStyle.setReserved1Tag("");
    menu_ToolsGenTblStubStyle.setReserved2Tag("");
    menu_ToolsGenTblStubStyle.setRolloverEnabled(false);
    menu_ToolsGenTblStubStyle.setRolloverIcon(null);
    menu_ToolsGenTblStubStyle.setRolloverSelectedIcon(null);
    menu_ToolsGenTblStubStyle.setSelected(false);
    menu_ToolsGenTblStubStyle.setSelectedIcon(null);
    menu_ToolsGenTblStubStyle.setSort(0);
    menu_ToolsGenTblStubStyle.setSourceKey(null);
    menu_ToolsGenTblStubStyle.setSubThemeID("");
    menu_ToolsGenTblStubStyle.setTabIndex(0);
    menu_ToolsGenTblStubStyle.setTableWidget(0);
    menu_ToolsGenTblStubStyle.setTag("");
    menu_ToolsGenTblStubStyle.setTargetKeys(null);
    menu_ToolsGenTblStubStyle.setText("");
    menu_ToolsGenTblStubStyle.setThemeCompID("");
    menu_ToolsGenTblStubStyle.setThemeID("");
    menu_ToolsGenTblStubStyle.setToolTipText("");
    menu_ToolsGenTblStubStyle.setToolbarWidget(1);
    menu_ToolsGenTblStubStyle.setVerticalAlignment(0);
    menu_ToolsGenTblStubStyle.setVerticalTextPosition(0);
    menu_ToolsGenTblStubStyle.setVisible(true);
    menu_ToolsGenTblStubStyle.setWidth(0);
    menu_ToolsGenTblStubStyle.setX(0);
    menu_ToolsGenTblStubStyle.setY(0);
    menuStyleModel.addStyle(menu_ToolsGenTblStubStyle);
    // Shares the java.png path with the style above; only the style name tells the two apart.
    OWExplorerStyleInfo  menu_ToolsGenScalarStubStyle = new OWExplorerStyleInfo ();
    menu_ToolsGenScalarStubStyle.setDNDData(null);
    menu_ToolsGenScalarStubStyle.setOWBorder(null);
    menu_ToolsGenScalarStubStyle.setZIndex(0);
    menu_ToolsGenScalarStubStyle.setAccelerator(null);
    menu_ToolsGenScalarStubStyle.setActionCommand("");
    menu_ToolsGenScalarStubStyle.setAllowDrag(false);
    menu_ToolsGenScalarStubStyle.setAllowDrop(false);
    menu_ToolsGenScalarStubStyle.setBackground(new Color(238,238,238));
    menu_ToolsGenScalarStubStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_ToolsGenScalarStubStyleconstraints = new OWConstraintsInfo();
    menu_ToolsGenScalarStubStyle.setConstraints(menu_ToolsGenScalarStubStyleconstraints);
    menu_ToolsGenScalarStubStyle.setDisabledIcon(null);
    menu_ToolsGenScalarStubStyle.setDisabledSelectedIcon(null);
    menu_ToolsGenScalarStubStyle.setEditable(false);
    menu_ToolsGenScalarStubStyle.setEnabled(true);
    menu_ToolsGenScalarStubStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_ToolsGenScalarStubStyle.setForeground(new Color(51,51,51));
    menu_ToolsGenScalarStubStyle.setGroupId(0);
    menu_ToolsGenScalarStubStyle.setHeight(0);
    menu_ToolsGenScalarStubStyle.setHelpID("");
    menu_ToolsGenScalarStubStyle.setHorizontalAlignment(10);
    menu_ToolsGenScalarStubStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_ToolsGenScalarStubStyleicon = new OWImageInfo();
    menu_ToolsGenScalarStubStyleicon.setEmpty(false);
    menu_ToolsGenScalarStubStyleicon.setImageType("");
    menu_ToolsGenScalarStubStyleicon.setPath("com.obviro.devicedriver.base.icons.java.png");
    menu_ToolsGenScalarStubStyleicon.setPathType(0);
    menu_ToolsGenScalarStubStyle.setIcon(menu_ToolsGenScalarStubStyleicon);
    menu_ToolsGenScalarStubStyle.setMenuWidget(0);
    menu_ToolsGenScalarStubStyle.setMessageID("");
    menu_ToolsGenScalarStubStyle.setMnemonic(0);
    menu_ToolsGenScalarStubStyle.setName("ToolsGenScalarStubStyle");
    menu_ToolsGenScalarStubStyle.setOnAction("");
    menu_ToolsGenScalarStubStyle.setOnDragOff("");
    menu_ToolsGenScalarStubStyle.setOnDropOn("");
    menu_ToolsGenScalarStubStyle.setOnMouseClick("");
    menu_ToolsGenScalarStubStyle.setOnMouseDoubleClick("");
    menu_ToolsGenScalarStubStyle.setOnMousePopup("");
    menu_ToolsGenScalarStubStyle.setOnNodeCollapsed("");
    menu_ToolsGenScalarStubStyle.setOnNodeExpanded("");
    menu_ToolsGenScalarStubStyle.setOnNodeWillCollapse("");
    menu_ToolsGenScalarStubStyle.setOnNodeWillExpand("");
    menu_ToolsGenScalarStubStyle.setOpaque(true);
    menu_ToolsGenScalarStubStyle.setPressedIcon(null);
    menu_ToolsGenScalarStubStyle.setReserved1Tag("");
    menu_ToolsGenScalarStubStyle.setReserved2Tag("");
    menu_ToolsGenScalarStubStyle.setRolloverEnabled(false);
    menu_ToolsGenScalarStubStyle.setRolloverIcon(null);
    menu_ToolsGenScalarStubStyle.setRolloverSelectedIcon(null);
    menu_ToolsGenScalarStubStyle.setSelected(false);
    menu_ToolsGenScalarStubStyle.setSelectedIcon(null);
    menu_ToolsGenScalarStubStyle.setSort(0);
    menu_ToolsGenScalarStubStyle.setSourceKey(null);
    menu_ToolsGenScalarStubStyle.setSubThemeID("");
    menu_ToolsGenScalarStubStyle.setTabIndex(0);
    menu_ToolsGenScalarStubStyle.setTableWidget(0);
    menu_ToolsGenScalarStubStyle.setTag("");
    menu_ToolsGenScalarStubStyle.setTargetKeys(null);
    menu_ToolsGenScalarStubStyle.setText("");
    menu_ToolsGenScalarStubStyle.setThemeCompID("");
    menu_ToolsGenScalarStubStyle.setThemeID("");
    menu_ToolsGenScalarStubStyle.setToolTipText("");
    menu_ToolsGenScalarStubStyle.setToolbarWidget(1);
    menu_ToolsGenScalarStubStyle.setVerticalAlignment(0);
    menu_ToolsGenScalarStubStyle.setVerticalTextPosition(0);
    menu_ToolsGenScalarStubStyle.setVisible(true);
    menu_ToolsGenScalarStubStyle.setWidth(0);
    menu_ToolsGenScalarStubStyle.setX(0);
    menu_ToolsGenScalarStubStyle.setY(0);
    menuStyleModel.addStyle(menu_ToolsGenScalarStubStyle);
    // Icon ascii.png with no mnemonic, registered in the menu model like the other Tools-prefixed
    // styles.
    OWExplorerStyleInfo  menu_ToolsAsciiTblStyle = new OWExplorerStyleInfo ();
    menu_ToolsAsciiTblStyle.setDNDData(null);
    menu_ToolsAsciiTblStyle.setOWBorder(null);
    menu_ToolsAsciiTblStyle.setZIndex(0);
    menu_ToolsAsciiTblStyle.setAccelerator(null);
    menu_ToolsAsciiTblStyle.setActionCommand("");
    menu_ToolsAsciiTblStyle.setAllowDrag(false);
    menu_ToolsAsciiTblStyle.setAllowDrop(false);
    menu_ToolsAsciiTblStyle.setBackground(new Color(238,238,238));
    menu_ToolsAsciiTblStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_ToolsAsciiTblStyleconstraints = new OWConstraintsInfo();
    menu_ToolsAsciiTblStyle.setConstraints(menu_ToolsAsciiTblStyleconstraints);
    menu_ToolsAsciiTblStyle.setDisabledIcon(null);
    menu_ToolsAsciiTblStyle.setDisabledSelectedIcon(null);
    menu_ToolsAsciiTblStyle.setEditable(false);
    menu_ToolsAsciiTblStyle.setEnabled(true);
    menu_ToolsAsciiTblStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_ToolsAsciiTblStyle.setForeground(new Color(51,51,51));
    menu_ToolsAsciiTblStyle.setGroupId(0);
    menu_ToolsAsciiTblStyle.setHeight(0);
    menu_ToolsAsciiTblStyle.setHelpID("");
    menu_ToolsAsciiTblStyle.setHorizontalAlignment(10);
    menu_ToolsAsciiTblStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_ToolsAsciiTblStyleicon = new OWImageInfo();
    menu_ToolsAsciiTblStyleicon.setEmpty(false);
    menu_ToolsAsciiTblStyleicon.setImageType("");
    menu_ToolsAsciiTblStyleicon.setPath("com.obviro.devicedriver.base.icons.ascii.png");
    menu_ToolsAsciiTblStyleicon.setPathType(0);
    menu_ToolsAsciiTblStyle.setIcon(menu_ToolsAsciiTblStyleicon);
    menu_ToolsAsciiTblStyle.setMenuWidget(0);
    menu_ToolsAsciiTblStyle.setMessageID("");
    menu_ToolsAsciiTblStyle.setMnemonic(0);
    menu_ToolsAsciiTblStyle.setName("ToolsAsciiTblStyle");
    menu_ToolsAsciiTblStyle.setOnAction("");
    menu_ToolsAsciiTblStyle.setOnDragOff("");
    menu_ToolsAsciiTblStyle.setOnDropOn("");
    menu_ToolsAsciiTblStyle.setOnMouseClick("");
    menu_ToolsAsciiTblStyle.setOnMouseDoubleClick("");
    menu_ToolsAsciiTblStyle.setOnMousePopup("");
    menu_ToolsAsciiTblStyle.setOnNodeCollapsed("");
    menu_ToolsAsciiTblStyle.setOnNodeExpanded("");
    menu_ToolsAsciiTblStyle.setOnNodeWillCollapse("");
    menu_ToolsAsciiTblStyle.setOnNodeWillExpand("");
    menu_ToolsAsciiTblStyle.setOpaque(true);
    menu_ToolsAsciiTblStyle.setPressedIcon(null);
    menu_ToolsAsciiTblStyle.setReserved1Tag("");
    menu_ToolsAsciiTblStyle.setReserved2Tag("");
    menu_ToolsAsciiTblStyle.setRolloverEnabled(false);
    menu_ToolsAsciiTblStyle.setRolloverIcon(null);
    menu_ToolsAsciiTblStyle.setRolloverSelectedIcon(null);
    menu_ToolsAsciiTblStyle.setSelected(false);
    menu_ToolsAsciiTblStyle.setSelectedIcon(null);
    menu_ToolsAsciiTblStyle.setSort(0);
    menu_ToolsAsciiTblStyle.setSourceKey(null);
    menu_ToolsAsciiTblStyle.setSubThemeID("");
    menu_ToolsAsciiTblStyle.setTabIndex(0);
    menu_ToolsAsciiTblStyle.setTableWidget(0);
    menu_ToolsAsciiTblStyle.setTag("");
    menu_ToolsAsciiTblStyle.setTargetKeys(null);
    menu_ToolsAsciiTblStyle.setText("");
    menu_ToolsAsciiTblStyle.setThemeCompID("");
    menu_ToolsAsciiTblStyle.setThemeID("");
    menu_ToolsAsciiTblStyle.setToolTipText("");
    menu_ToolsAsciiTblStyle.setToolbarWidget(1);
    menu_ToolsAsciiTblStyle.setVerticalAlignment(0);
    menu_ToolsAsciiTblStyle.setVerticalTextPosition(0);
    menu_ToolsAsciiTblStyle.setVisible(true);
    menu_ToolsAsciiTblStyle.setWidth(0);
    menu_ToolsAsciiTblStyle.setX(0);
    menu_ToolsAsciiTblStyle.setY(0);
    menuStyleModel.addStyle(menu_ToolsAsciiTblStyle);
    // Style of the "Document" item: documentation.png icon and no mnemonic.
    OWExplorerStyleInfo  menu_BuildDocStyle = new OWExplorerStyleInfo ();
    menu_BuildDocStyle.setDNDData(null);
    menu_BuildDocStyle.setOWBorder(null);
    menu_BuildDocStyle.setZIndex(0);
    menu_BuildDocStyle.setAccelerator(null);
    menu_BuildDocStyle.setActionCommand("");
    menu_BuildDocStyle.setAllowDrag(false);
    menu_BuildDocStyle.setAllowDrop(false);
    menu_BuildDocStyle.setBackground(new Color(238,238,238));
    menu_BuildDocStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_BuildDocStyleconstraints = new OWConstraintsInfo();
    menu_BuildDocStyle.setConstraints(menu_BuildDocStyleconstraints);
    menu_BuildDocStyle.setDisabledIcon(null);
    menu_BuildDocStyle.setDisabledSelectedIcon(null);
    menu_BuildDocStyle.setEditable(false);
    menu_BuildDocStyle.setEnabled(true);
    menu_BuildDocStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_BuildDocStyle.setForeground(new Color(51,51,51));
    menu_BuildDocStyle.setGroupId(0);
    menu_BuildDocStyle.setHeight(0);
    menu_BuildDocStyle.setHelpID("");
    menu_BuildDocStyle.setHorizontalAlignment(10);
    menu_BuildDocStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_BuildDocStyleicon = new OWImageInfo();
    menu_BuildDocStyleicon.setEmpty(false);
    menu_BuildDocStyleicon.setImageType("");
    menu_BuildDocStyleicon.setPath("com.obviro.devicedriver.base.icons.documentation.png");
    menu_BuildDocStyleicon.setPathType(0);
    menu_BuildDocStyle.setIcon(menu_BuildDocStyleicon);
    menu_BuildDocStyle.setMenuWidget(0);
    menu_BuildDocStyle.setMessageID("");
    menu_BuildDocStyle.setMnemonic(0);
    menu_BuildDocStyle.setName("BuildDocStyle");
    menu_BuildDocStyle.setOnAction("");
    menu_BuildDocStyle.setOnDragOff("");
    menu_BuildDocStyle.setOnDropOn("");
    menu_BuildDocStyle.setOnMouseClick("");
    menu_BuildDocStyle.setOnMouseDoubleClick("");
    menu_BuildDocStyle.setOnMousePopup("");
    menu_BuildDocStyle.setOnNodeCollapsed("");
    menu_BuildDocStyle.setOnNodeExpanded("");
    menu_BuildDocStyle.setOnNodeWillCollapse("");
    menu_BuildDocStyle.setOnNodeWillExpand("");
    menu_BuildDocStyle.setOpaque(true);
    menu_BuildDocStyle.setPressedIcon(null);
    menu_BuildDocStyle.setReserved1Tag("");
    menu_BuildDocStyle.setReserved2Tag("");
    menu_BuildDocStyle.setRolloverEnabled(false);
    menu_BuildDocStyle.setRolloverIcon(null);
    menu_BuildDocStyle.setRolloverSelectedIcon(null);
    menu_BuildDocStyle.setSelected(false);
    menu_BuildDocStyle.setSelectedIcon(null);
    menu_BuildDocStyle.setSort(0);
    menu_BuildDocStyle.setSourceKey(null);
    menu_BuildDocStyle.setSubThemeID("");
    menu_BuildDocStyle.setTabIndex(0);
    menu_BuildDocStyle.setTableWidget(0);
    menu_BuildDocStyle.setTag("");
    menu_BuildDocStyle.setTargetKeys(null);
    menu_BuildDocStyle.setText("");
    menu_BuildDocStyle.setThemeCompID("");
    menu_BuildDocStyle.setThemeID("");
    menu_BuildDocStyle.setToolTipText("");
    menu_BuildDocStyle.setToolbarWidget(1);
    menu_BuildDocStyle.setVerticalAlignment(0);
    menu_BuildDocStyle.setVerticalTextPosition(0);
    menu_BuildDocStyle.setVisible(true);
    menu_BuildDocStyle.setWidth(0);
    menu_BuildDocStyle.setX(0);
    menu_BuildDocStyle.setY(0);
    menuStyleModel.addStyle(menu_BuildDocStyle);
    // Icon help.png with no mnemonic, registered next to the About style.
    OWExplorerStyleInfo  menu_HelpContentStyle = new OWExplorerStyleInfo ();
    menu_HelpContentStyle.setDNDData(null);
    menu_HelpContentStyle.setOWBorder(null);
    menu_HelpContentStyle.setZIndex(0);
    menu_HelpContentStyle.setAccelerator(null);
    menu_HelpContentStyle.setActionCommand("");
    menu_HelpContentStyle.setAllowDrag(false);
    menu_HelpContentStyle.setAllowDrop(false);
    menu_HelpContentStyle.setBackground(new Color(238,238,238));
    menu_HelpContentStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_HelpContentStyleconstraints = new OWConstraintsInfo();
    menu_HelpContentStyle.setConstraints(menu_HelpContentStyleconstraints);
    menu_HelpContentStyle.setDisabledIcon(null);
    menu_HelpContentStyle.setDisabledSelectedIcon(null);
    menu_HelpContentStyle.setEditable(false);
    menu_HelpContentStyle.setEnabled(true);
    menu_HelpContentStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_HelpContentStyle.setForeground(new Color(51,51,51));
    menu_HelpContentStyle.setGroupId(0);
    menu_HelpContentStyle.setHeight(0);
    menu_HelpContentStyle.setHelpID("");
    menu_HelpContentStyle.setHorizontalAlignment(10);
    menu_HelpContentStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_HelpContentStyleicon = new OWImageInfo();
    menu_HelpContentStyleicon.setEmpty(false);
    menu_HelpContentStyleicon.setImageType("");
    menu_HelpContentStyleicon.setPath("com.obviro.devicedriver.base.icons.help.png");
    menu_HelpContentStyleicon.setPathType(0);
    menu_HelpContentStyle.setIcon(menu_HelpContentStyleicon);
    menu_HelpContentStyle.setMenuWidget(0);
    menu_HelpContentStyle.setMessageID("");
    menu_HelpContentStyle.setMnemonic(0);
    menu_HelpContentStyle.setName("HelpContentStyle");
    menu_HelpContentStyle.setOnAction("");
    menu_HelpContentStyle.setOnDragOff("");
    menu_HelpContentStyle.setOnDropOn("");
    menu_HelpContentStyle.setOnMouseClick("");
    menu_HelpContentStyle.setOnMouseDoubleClick("");
    menu_HelpContentStyle.setOnMousePopup("");
    menu_HelpContentStyle.setOnNodeCollapsed("");
    menu_HelpContentStyle.setOnNodeExpanded("");
    menu_HelpContentStyle.setOnNodeWillCollapse("");
    menu_HelpContentStyle.setOnNodeWillExpand("");
    menu_HelpContentStyle.setOpaque(true);
    menu_HelpContentStyle.setPressedIcon(null);
    menu_HelpContentStyle.setReserved1Tag("");
    menu_HelpContentStyle.setReserved2Tag("");
    menu_HelpContentStyle.setRolloverEnabled(false);
    menu_HelpContentStyle.setRolloverIcon(null);
    menu_HelpContentStyle.setRolloverSelectedIcon(null);
    menu_HelpContentStyle.setSelected(false);
    menu_HelpContentStyle.setSelectedIcon(null);
    menu_HelpContentStyle.setSort(0);
    menu_HelpContentStyle.setSourceKey(null);
    menu_HelpContentStyle.setSubThemeID("");
    menu_HelpContentStyle.setTabIndex(0);
    menu_HelpContentStyle.setTableWidget(0);
    menu_HelpContentStyle.setTag("");
    menu_HelpContentStyle.setTargetKeys(null);
    menu_HelpContentStyle.setText("");
    menu_HelpContentStyle.setThemeCompID("");
    menu_HelpContentStyle.setThemeID("");
    menu_HelpContentStyle.setToolTipText("");
    menu_HelpContentStyle.setToolbarWidget(1);
    menu_HelpContentStyle.setVerticalAlignment(0);
    menu_HelpContentStyle.setVerticalTextPosition(0);
    menu_HelpContentStyle.setVisible(true);
    menu_HelpContentStyle.setWidth(0);
    menu_HelpContentStyle.setX(0);
    menu_HelpContentStyle.setY(0);
    menuStyleModel.addStyle(menu_HelpContentStyle);
    // Style of the "About" item under Help: about.gif icon and no mnemonic.
    OWExplorerStyleInfo  menu_HelpAboutStyle = new OWExplorerStyleInfo ();
    menu_HelpAboutStyle.setDNDData(null);
    menu_HelpAboutStyle.setOWBorder(null);
    menu_HelpAboutStyle.setZIndex(0);
    menu_HelpAboutStyle.setAccelerator(null);
    menu_HelpAboutStyle.setActionCommand("");
    menu_HelpAboutStyle.setAllowDrag(false);
    menu_HelpAboutStyle.setAllowDrop(false);
    menu_HelpAboutStyle.setBackground(new Color(238,238,238));
    menu_HelpAboutStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_HelpAboutStyleconstraints = new OWConstraintsInfo();
    menu_HelpAboutStyle.setConstraints(menu_HelpAboutStyleconstraints);
    menu_HelpAboutStyle.setDisabledIcon(null);
    menu_HelpAboutStyle.setDisabledSelectedIcon(null);
    menu_HelpAboutStyle.setEditable(false);
    menu_HelpAboutStyle.setEnabled(true);
    menu_HelpAboutStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_HelpAboutStyle.setForeground(new Color(51,51,51));
    menu_HelpAboutStyle.setGroupId(0);
    menu_HelpAboutStyle.setHeight(0);
    menu_HelpAboutStyle.setHelpID("");
    menu_HelpAboutStyle.setHorizontalAlignment(10);
    menu_HelpAboutStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_HelpAboutStyleicon = new OWImageInfo();
    menu_HelpAboutStyleicon.setEmpty(false);
    menu_HelpAboutStyleicon.setImageType("");
    menu_HelpAboutStyleicon.setPath("com.obviro.devicedriver.base.icons.about.gif");
    menu_HelpAboutStyleicon.setPathType(0);
    menu_HelpAboutStyle.setIcon(menu_HelpAboutStyleicon);
    menu_HelpAboutStyle.setMenuWidget(0);
    menu_HelpAboutStyle.setMessageID("");
    menu_HelpAboutStyle.setMnemonic(0);
    menu_HelpAboutStyle.setName("HelpAboutStyle");
    menu_HelpAboutStyle.setOnAction("");
    menu_HelpAboutStyle.setOnDragOff("");
    menu_HelpAboutStyle.setOnDropOn("");
    menu_HelpAboutStyle.setOnMouseClick("");
    menu_HelpAboutStyle.setOnMouseDoubleClick("");
    menu_HelpAboutStyle.setOnMousePopup("");
    menu_HelpAboutStyle.setOnNodeCollapsed("");
    menu_HelpAboutStyle.setOnNodeExpanded("");
    menu_HelpAboutStyle.setOnNodeWillCollapse("");
    menu_HelpAboutStyle.setOnNodeWillExpand("");
    menu_HelpAboutStyle.setOpaque(true);
    menu_HelpAboutStyle.setPressedIcon(null);
    menu_HelpAboutStyle.setReserved1Tag("");
    menu_HelpAboutStyle.setReserved2Tag("");
    menu_HelpAboutStyle.setRolloverEnabled(false);
    menu_HelpAboutStyle.setRolloverIcon(null);
    menu_HelpAboutStyle.setRolloverSelectedIcon(null);
    menu_HelpAboutStyle.setSelected(false);
    menu_HelpAboutStyle.setSelectedIcon(null);
    menu_HelpAboutStyle.setSort(0);
    menu_HelpAboutStyle.setSourceKey(null);
    menu_HelpAboutStyle.setSubThemeID("");
    menu_HelpAboutStyle.setTabIndex(0);
    menu_HelpAboutStyle.setTableWidget(0);
    menu_HelpAboutStyle.setTag("");
    menu_HelpAboutStyle.setTargetKeys(null);
    menu_HelpAboutStyle.setText("");
    menu_HelpAboutStyle.setThemeCompID("");
    menu_HelpAboutStyle.setThemeID("");
    menu_HelpAboutStyle.setToolTipText("");
    menu_HelpAboutStyle.setToolbarWidget(1);
    menu_HelpAboutStyle.setVerticalAlignment(0);
    menu_HelpAboutStyle.setVerticalTextPosition(0);
    menu_HelpAboutStyle.setVisible(true);
    menu_HelpAboutStyle.setWidth(0);
    menu_HelpAboutStyle.setX(0);
    menu_HelpAboutStyle.setY(0);
    menuStyleModel.addStyle(menu_HelpAboutStyle);
    // Style of the "Settings" item: global.png, the same image as the tree's GlobalStyle, with
    // mnemonic VK_O.
    OWExplorerStyleInfo  menu_FileSettingsStyle = new OWExplorerStyleInfo ();
    menu_FileSettingsStyle.setDNDData(null);
    menu_FileSettingsStyle.setOWBorder(null);
    menu_FileSettingsStyle.setZIndex(0);
    menu_FileSettingsStyle.setAccelerator(null);
    menu_FileSettingsStyle.setActionCommand("");
    menu_FileSettingsStyle.setAllowDrag(false);
    menu_FileSettingsStyle.setAllowDrop(false);
    menu_FileSettingsStyle.setBackground(new Color(238,238,238));
    menu_FileSettingsStyle.setComponentAttribState(null);
    OWConstraintsInfo menu_FileSettingsStyleconstraints = new OWConstraintsInfo();
    menu_FileSettingsStyle.setConstraints(menu_FileSettingsStyleconstraints);
    menu_FileSettingsStyle.setDisabledIcon(null);
    menu_FileSettingsStyle.setDisabledSelectedIcon(null);
    menu_FileSettingsStyle.setEditable(false);
    menu_FileSettingsStyle.setEnabled(true);
    menu_FileSettingsStyle.setFont(new Font("Dialog.bold",Font.BOLD,12));
    menu_FileSettingsStyle.setForeground(new Color(51,51,51));
    menu_FileSettingsStyle.setGroupId(0);
    menu_FileSettingsStyle.setHeight(0);
    menu_FileSettingsStyle.setHelpID("");
    menu_FileSettingsStyle.setHorizontalAlignment(10);
    menu_FileSettingsStyle.setHorizontalTextPosition(11);
    OWImageInfo menu_FileSettingsStyleicon = new OWImageInfo();
    menu_FileSettingsStyleicon.setEmpty(false);
    menu_FileSettingsStyleicon.setImageType("");
    menu_FileSettingsStyleicon.setPath("com.obviro.devicedriver.base.icons.global.png");
    menu_FileSettingsStyleicon.setPathType(0);
    menu_FileSettingsStyle.setIcon(menu_FileSettingsStyleicon);
    menu_FileSettingsStyle.setMenuWidget(0);
    menu_FileSettingsStyle.setMessageID("");
    menu_FileSettingsStyle.setMnemonic(KeyEvent.VK_O);
    menu_FileSettingsStyle.setName("FileSettingsStyle");
    menu_FileSettingsStyle.setOnAction("");
    menu_FileSettingsStyle.setOnDragOff("");
    menu_FileSettingsStyle.setOnDropOn("");
    menu_FileSettingsStyle.setOnMouseClick("");
    menu_FileSettingsStyle.setOnMouseDoubleClick("");
    menu_FileSettingsStyle.setOnMousePopup("");
    menu_FileSettingsStyle.setOnNodeCollapsed("");
    menu_FileSettingsStyle.setOnNodeExpanded("");
    menu_FileSettingsStyle.setOnNodeWillCollapse("");
    menu_FileSettingsStyle.setOnNodeWillExpand("");
    menu_FileSettingsStyle.setOpaque(true);
    menu_FileSettingsStyle.setPressedIcon(null);
    menu_FileSettingsStyle.setReserved1Tag("");
    menu_FileSettingsStyle.setReserved2Tag("");
    menu_FileSettingsStyle.setRolloverEnabled(false);
    menu_FileSettingsStyle.setRolloverIcon(null);
    menu_FileSettingsStyle.setRolloverSelectedIcon(null);
    menu_FileSettingsStyle.setSelected(false);
    menu_FileSettingsStyle.setSelectedIcon(null);
    menu_FileSettingsStyle.setSort(0);
    menu_FileSettingsStyle.setSourceKey(null);
    menu_FileSettingsStyle.setSubThemeID("");
    menu_FileSettingsStyle.setTabIndex(0);
    menu_FileSettingsStyle.setTableWidget(0);
    menu_FileSettingsStyle.setTag("");
    menu_FileSettingsStyle.setTargetKeys(null);
    menu_FileSettingsStyle.setText("");
    menu_FileSettingsStyle.setThemeCompID("");
    menu_FileSettingsStyle.setThemeID("");
    menu_FileSettingsStyle.setToolTipText("");
    menu_FileSettingsStyle.setToolbarWidget(1);
    menu_FileSettingsStyle.setVerticalAlignment(0);
    menu_FileSettingsStyle.setVerticalTextPosition(0);
    menu_FileSettingsStyle.setVisible(true);
    menu_FileSettingsStyle.setWidth(0);
    menu_FileSettingsStyle.setX(0);
    menu_FileSettingsStyle.setY(0);
    // The last style registration. Every node below can now find its style by name, because the
    // whole set is in place before the first node is created.
    menuStyleModel.addStyle(menu_FileSettingsStyle);

    //--------------------------------------------------------------------------
    // create container items of menu
    //--------------------------------------------------------------------------
    IOWExplorerNode menu1menuStyleRootItem = new OWExplorerNode();
    // Menu nodes get a visible text, an empty name, a style ID and an upper-case value. The value
    // is the identifier the node carries, while the text is only what is displayed.
    menu1menuStyleRootItem.setText("File");
    menu1menuStyleRootItem.setName("");
    menu1menuStyleRootItem.setStyleID("RootFileMenuStyle");
    // Values follow a MENU or MENU_ITEM pattern, for example FILE for this root and FILE_NEW for
    // its first item.
    menu1menuStyleRootItem.setValue("FILE");
    IOWExplorerNodeContainer menu1menuStyleRootItemContainer = new OWExplorerNodeContainer(menu1menuStyleRootItem);
    // The four top-level menus are added to menuStyleRoot in the order File, Build, Tools, Help.
    // Items go into their own menu's container instead, and that is what nests them.
    menuStyleRoot.add(menu1menuStyleRootItemContainer);
        IOWExplorerNode menu2menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // First File item. The visible "New ..." text is independent of its value FILE_NEW.
        menu2menu1menuStyleRootItemContainerItem.setText("New ...");
        menu2menu1menuStyleRootItemContainerItem.setName("");
        menu2menu1menuStyleRootItemContainerItem.setStyleID("FileNewStyle");
        menu2menu1menuStyleRootItemContainerItem.setValue("FILE_NEW");
        IOWExplorerNodeContainer menu2menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu2menu1menuStyleRootItemContainerItem);
        // Added to the File container, not to menuStyleRoot, which makes this node a child of File
        // rather than a fifth top-level menu.
        menu1menuStyleRootItemContainer.add(menu2menu1menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu3menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // Second File item, "Open ...", with value FILE_OPEN and the open.png style.
        menu3menu1menuStyleRootItemContainerItem.setText("Open ...");
        menu3menu1menuStyleRootItemContainerItem.setName("");
        menu3menu1menuStyleRootItemContainerItem.setStyleID("FileOpenStyle");
        menu3menu1menuStyleRootItemContainerItem.setValue("FILE_OPEN");
        IOWExplorerNodeContainer menu3menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu3menu1menuStyleRootItemContainerItem);
        menu1menuStyleRootItemContainer.add(menu3menu1menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu4menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // Third File item, "Save", with value FILE_SAVE.
        menu4menu1menuStyleRootItemContainerItem.setText("Save");
        menu4menu1menuStyleRootItemContainerItem.setName("");
        menu4menu1menuStyleRootItemContainerItem.setStyleID("FileSaveStyle");
        menu4menu1menuStyleRootItemContainerItem.setValue("FILE_SAVE");
        IOWExplorerNodeContainer menu4menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu4menu1menuStyleRootItemContainerItem);
        menu1menuStyleRootItemContainer.add(menu4menu1menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu5menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // Fourth File item, "Close", with value FILE_CLOSE.
        menu5menu1menuStyleRootItemContainerItem.setText("Close");
        menu5menu1menuStyleRootItemContainerItem.setName("");
        menu5menu1menuStyleRootItemContainerItem.setStyleID("FileCloseStyle");
        menu5menu1menuStyleRootItemContainerItem.setValue("FILE_CLOSE");
        IOWExplorerNodeContainer menu5menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu5menu1menuStyleRootItemContainerItem);
        menu1menuStyleRootItemContainer.add(menu5menu1menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu6menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // Fifth File item, "Settings", with value FILE_SETTINGS and the global.png style.
        menu6menu1menuStyleRootItemContainerItem.setText("Settings");
        menu6menu1menuStyleRootItemContainerItem.setName("");
        menu6menu1menuStyleRootItemContainerItem.setStyleID("FileSettingsStyle");
        menu6menu1menuStyleRootItemContainerItem.setValue("FILE_SETTINGS");
        IOWExplorerNodeContainer menu6menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu6menu1menuStyleRootItemContainerItem);
        menu1menuStyleRootItemContainer.add(menu6menu1menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu7menu1menuStyleRootItemContainerItem = new OWExplorerNode();
        // Sixth and last File item, "Exit", with value FILE_EXIT; after it the builder moves on to
        // the Build menu.
        menu7menu1menuStyleRootItemContainerItem.setText("Exit");
        menu7menu1menuStyleRootItemContainerItem.setName("");
        menu7menu1menuStyleRootItemContainerItem.setStyleID("FileExitStyle");
        menu7menu1menuStyleRootItemContainerItem.setValue("FILE_EXIT");
        IOWExplorerNodeContainer menu7menu1menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu7menu1menuStyleRootItemContainerItem);
        menu1menuStyleRootItemContainer.add(menu7menu1menuStyleRootItemContainerItemContainer);
    IOWExplorerNode menu8menuStyleRootItem = new OWExplorerNode();
    // Second top-level menu, value BUILD. It holds four items, added in the order Build, Create
    // DDP, Register Driver, Document.
    menu8menuStyleRootItem.setText("Build");
    menu8menuStyleRootItem.setName("");
    menu8menuStyleRootItem.setStyleID("RootBuildMenuStyle");
    menu8menuStyleRootItem.setValue("BUILD");
    IOWExplorerNodeContainer menu8menuStyleRootItemContainer = new OWExplorerNodeContainer(menu8menuStyleRootItem);
    menuStyleRoot.add(menu8menuStyleRootItemContainer);
        IOWExplorerNode menu9menu8menuStyleRootItemContainerItem = new OWExplorerNode();
        // Has the same visible text as its parent menu. The two are told apart by value,
        // BUILD_BUILD here against BUILD on the root.
        menu9menu8menuStyleRootItemContainerItem.setText("Build");
        menu9menu8menuStyleRootItemContainerItem.setName("");
        menu9menu8menuStyleRootItemContainerItem.setStyleID("BuildStyle");
        menu9menu8menuStyleRootItemContainerItem.setValue("BUILD_BUILD");
        IOWExplorerNodeContainer menu9menu8menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu9menu8menuStyleRootItemContainerItem);
        menu8menuStyleRootItemContainer.add(menu9menu8menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu10menu8menuStyleRootItemContainerItem = new OWExplorerNode();
        // Visible text "Create DDP" with value BUILD_DDP.
        menu10menu8menuStyleRootItemContainerItem.setText("Create DDP");
        menu10menu8menuStyleRootItemContainerItem.setName("");
        menu10menu8menuStyleRootItemContainerItem.setStyleID("BuildDdpStyle");
        menu10menu8menuStyleRootItemContainerItem.setValue("BUILD_DDP");
        IOWExplorerNodeContainer menu10menu8menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu10menu8menuStyleRootItemContainerItem);
        menu8menuStyleRootItemContainer.add(menu10menu8menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu11menu8menuStyleRootItemContainerItem = new OWExplorerNode();
        // Visible text "Register Driver", but the value is BUILD_SEED and the style is
        // BuildSeedStyle, so code keyed on the value sees the "Seed" name.
        menu11menu8menuStyleRootItemContainerItem.setText("Register Driver");
        menu11menu8menuStyleRootItemContainerItem.setName("");
        menu11menu8menuStyleRootItemContainerItem.setStyleID("BuildSeedStyle");
        menu11menu8menuStyleRootItemContainerItem.setValue("BUILD_SEED");
        IOWExplorerNodeContainer menu11menu8menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu11menu8menuStyleRootItemContainerItem);
        menu8menuStyleRootItemContainer.add(menu11menu8menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu12menu8menuStyleRootItemContainerItem = new OWExplorerNode();
        // The only menu item in this method whose value is the empty string; its text is
        // "Document" and its style BuildDocStyle.
        menu12menu8menuStyleRootItemContainerItem.setText("Document");
        menu12menu8menuStyleRootItemContainerItem.setName("");
        menu12menu8menuStyleRootItemContainerItem.setStyleID("BuildDocStyle");
        menu12menu8menuStyleRootItemContainerItem.setValue("");
        IOWExplorerNodeContainer menu12menu8menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu12menu8menuStyleRootItemContainerItem);
        menu8menuStyleRootItemContainer.add(menu12menu8menuStyleRootItemContainerItemContainer);
    IOWExplorerNode menu13menuStyleRootItem = new OWExplorerNode();
    // Third top-level menu, value TOOLS, with two items.
    menu13menuStyleRootItem.setText("Tools");
    menu13menuStyleRootItem.setName("");
    menu13menuStyleRootItem.setStyleID("RootToolsMenuStyle");
    menu13menuStyleRootItem.setValue("TOOLS");
    IOWExplorerNodeContainer menu13menuStyleRootItemContainer = new OWExplorerNodeContainer(menu13menuStyleRootItem);
    menuStyleRoot.add(menu13menuStyleRootItemContainer);
        IOWExplorerNode menu14menu13menuStyleRootItemContainerItem = new OWExplorerNode();
        // Value TOOLS_MIB_BROWSER, the longest value in the menu, with text "Mib Browser".
        menu14menu13menuStyleRootItemContainerItem.setText("Mib Browser");
        menu14menu13menuStyleRootItemContainerItem.setName("");
        menu14menu13menuStyleRootItemContainerItem.setStyleID("ToolsMibStyle");
        menu14menu13menuStyleRootItemContainerItem.setValue("TOOLS_MIB_BROWSER");
        IOWExplorerNodeContainer menu14menu13menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu14menu13menuStyleRootItemContainerItem);
        menu13menuStyleRootItemContainer.add(menu14menu13menuStyleRootItemContainerItemContainer);
        IOWExplorerNode menu15menu13menuStyleRootItemContainerItem = new OWExplorerNode();
        // Value TOOLS_RE with text "Regular Expressions".
        menu15menu13menuStyleRootItemContainerItem.setText("Regular Expressions");
        menu15menu13menuStyleRootItemContainerItem.setName("");
        menu15menu13menuStyleRootItemContainerItem.setStyleID("ToolsREStyle");
        menu15menu13menuStyleRootItemContainerItem.setValue("TOOLS_RE");
        IOWExplorerNodeContainer menu15menu13menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu15menu13menuStyleRootItemContainerItem);
        menu13menuStyleRootItemContainer.add(menu15menu13menuStyleRootItemContainerItemContainer);
    IOWExplorerNode menu16menuStyleRootItem = new OWExplorerNode();
    // Fourth and last top-level menu, value HELP, holding a single item.
    menu16menuStyleRootItem.setText("Help");
    menu16menuStyleRootItem.setName("");
    menu16menuStyleRootItem.setStyleID("RootHelpMenuStyle");
    menu16menuStyleRootItem.setValue("HELP");
    IOWExplorerNodeContainer menu16menuStyleRootItemContainer = new OWExplorerNodeContainer(menu16menuStyleRootItem);
    menuStyleRoot.add(menu16menuStyleRootItemContainer);
        IOWExplorerNode menu17menu16menuStyleRootItemContainerItem = new OWExplorerNode();
        // Value HELP_ABOUT; the last node built, which completes the menu model.
        menu17menu16menuStyleRootItemContainerItem.setText("About");
        menu17menu16menuStyleRootItemContainerItem.setName("");
        menu17menu16menuStyleRootItemContainerItem.setStyleID("HelpAboutStyle");
        menu17menu16menuStyleRootItemContainerItem.setValue("HELP_ABOUT");
        IOWExplorerNodeContainer menu17menu16menuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(menu17menu16menuStyleRootItemContainerItem);
        menu16menuStyleRootItemContainer.add(menu17menu16menuStyleRootItemContainerItemContainer);
  }

    /**
     * Builds the tree the same way as the menu: three fresh models, their roots, ten registered
     * styles, then six top-level branches with twenty-seven leaves in all. Unlike the menu nodes,
     * tree nodes get non-empty names, and each child's name is its branch name plus an underscore
     * and a suffix.
     */
    private void __treeInit() {
        // A fresh model on every call, so the tree is rebuilt from nothing rather than extended.
        treeStyleModel = new OWExplorerModel();
        treeColHeaderStyleModel = new OWExplorerTableModel(1);
        treeRowHeaderStyleModel = new OWExplorerTableModel(2);
        // Only treeStyleRoot receives nodes below; the two header roots are captured and stored.
        treeStyleRoot = treeStyleModel.getRoot();
        treeColHeaderStyleRoot = treeColHeaderStyleModel.getRoot();
        treeRowHeaderStyleRoot = treeRowHeaderStyleModel.getRoot();

        // Tree styles share plain 12-point Dialog, a white background and a dark grey foreground.
        // They differ in icon, and DisabledStyle alone also turns enabled off.
        OWExplorerStyleInfo tree_DefaultStyle = new OWExplorerStyleInfo();
        tree_DefaultStyle.setDNDData(null);
        tree_DefaultStyle.setOWBorder(null);
        tree_DefaultStyle.setZIndex(0);
        tree_DefaultStyle.setAccelerator(null);
        tree_DefaultStyle.setActionCommand("");
        tree_DefaultStyle.setAllowDrag(false);
        tree_DefaultStyle.setAllowDrop(false);
        // Color(int) reads only the low 24 bits as RGB with full opacity. Here -1 has low bits
        // 0xFFFFFF, giving red, green and blue all 255, which is white.
        tree_DefaultStyle.setBackground(new Color(-1));
        tree_DefaultStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_DefaultStyleconstraints = new OWConstraintsInfo();
        tree_DefaultStyle.setConstraints(tree_DefaultStyleconstraints);
        tree_DefaultStyle.setDisabledIcon(null);
        tree_DefaultStyle.setDisabledSelectedIcon(null);
        tree_DefaultStyle.setEditable(false);
        tree_DefaultStyle.setEnabled(true);
        // Style 0 equals Font.PLAIN, so tree nodes are drawn in regular weight while menu styles
        // use Font.BOLD.
        tree_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
        // -13421773 is 0xFF333333 as a 32-bit value. Its low 24 bits give red, green and blue of
        // 51 each, the same grey the menu styles set with new Color(51,51,51).
        tree_DefaultStyle.setForeground(new Color(-13421773));
        tree_DefaultStyle.setGroupId(0);
        tree_DefaultStyle.setHeight(0);
        tree_DefaultStyle.setHelpID("");
        // Alignment 0 here differs from the 10 used by all menu styles; the text position 11 is
        // the same in both.
        tree_DefaultStyle.setHorizontalAlignment(0);
        tree_DefaultStyle.setHorizontalTextPosition(11);
        // No icon, unlike most tree styles. Every one of the twenty-seven child nodes uses this
        // style, so the leaves appear without icons.
        tree_DefaultStyle.setIcon(null);
        tree_DefaultStyle.setMenuWidget(0);
        tree_DefaultStyle.setMessageID("");
        tree_DefaultStyle.setMnemonic(0);
        // The string "DefaultStyle" appears in every child node's setStyleID call below; renaming
        // it here means changing all twenty-seven of those too.
        tree_DefaultStyle.setName("DefaultStyle");
        tree_DefaultStyle.setOnAction("");
        tree_DefaultStyle.setOnDragOff("");
        tree_DefaultStyle.setOnDropOn("");
        tree_DefaultStyle.setOnMouseClick("");
        tree_DefaultStyle.setOnMouseDoubleClick("");
        tree_DefaultStyle.setOnMousePopup("");
        tree_DefaultStyle.setOnNodeCollapsed("");
        tree_DefaultStyle.setOnNodeExpanded("");
        tree_DefaultStyle.setOnNodeWillCollapse("");
        tree_DefaultStyle.setOnNodeWillExpand("");
        tree_DefaultStyle.setOpaque(true);
        tree_DefaultStyle.setPressedIcon(null);
        tree_DefaultStyle.setReserved1Tag("");
        tree_DefaultStyle.setReserved2Tag("");
        tree_DefaultStyle.setRolloverEnabled(false);
        tree_DefaultStyle.setRolloverIcon(null);
        tree_DefaultStyle.setRolloverSelectedIcon(null);
        tree_DefaultStyle.setSelected(false);
        tree_DefaultStyle.setSelectedIcon(null);
        tree_DefaultStyle.setSort(0);
        tree_DefaultStyle.setSourceKey(null);
        tree_DefaultStyle.setSubThemeID("");
        tree_DefaultStyle.setTabIndex(0);
        tree_DefaultStyle.setTableWidget(0);
        tree_DefaultStyle.setTag("");
        tree_DefaultStyle.setTargetKeys(null);
        tree_DefaultStyle.setText("");
        tree_DefaultStyle.setThemeCompID("");
        tree_DefaultStyle.setThemeID("");
        tree_DefaultStyle.setToolTipText("");
        tree_DefaultStyle.setToolbarWidget(1);
        tree_DefaultStyle.setVerticalAlignment(0);
        tree_DefaultStyle.setVerticalTextPosition(0);
        tree_DefaultStyle.setVisible(true);
        tree_DefaultStyle.setWidth(0);
        tree_DefaultStyle.setX(0);
        tree_DefaultStyle.setY(0);
        // Registered first among the tree styles. The tree model's style set is separate from the
        // menu's even where names or icons look alike.
        treeStyleModel.addStyle(tree_DefaultStyle);
        // Second tree style. It is configured like DefaultStyle except that it carries the
        // profile.png icon.
        OWExplorerStyleInfo tree_ProfileStyle = new OWExplorerStyleInfo();
        tree_ProfileStyle.setDNDData(null);
        tree_ProfileStyle.setOWBorder(null);
        tree_ProfileStyle.setZIndex(0);
        tree_ProfileStyle.setAccelerator(null);
        tree_ProfileStyle.setActionCommand("");
        tree_ProfileStyle.setAllowDrag(false);
        tree_ProfileStyle.setAllowDrop(false);
        tree_ProfileStyle.setBackground(new Color(-1));
        tree_ProfileStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_ProfileStyleconstraints = new OWConstraintsInfo();
        tree_ProfileStyle.setConstraints(tree_ProfileStyleconstraints);
        tree_ProfileStyle.setDisabledIcon(null);
        tree_ProfileStyle.setDisabledSelectedIcon(null);
        tree_ProfileStyle.setEditable(false);
        tree_ProfileStyle.setEnabled(true);
        tree_ProfileStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_ProfileStyle.setForeground(new Color(-13421773));
        tree_ProfileStyle.setGroupId(0);
        tree_ProfileStyle.setHeight(0);
        tree_ProfileStyle.setHelpID("");
        tree_ProfileStyle.setHorizontalAlignment(0);
        tree_ProfileStyle.setHorizontalTextPosition(11);
        // The icon is described by an OWImageInfo. Its path is a dotted name ending in the file
        // extension, for example "com.obviro.devicedriver.base.icons.profile.png". Moving or
        // renaming the image file requires the same change to this string.
        OWImageInfo tree_ProfileStyleicon = new OWImageInfo();
        tree_ProfileStyleicon.setEmpty(false);
        tree_ProfileStyleicon.setImageType("");
        tree_ProfileStyleicon.setPath("com.obviro.devicedriver.base.icons.profile.png");
        tree_ProfileStyleicon.setPathType(0);
        tree_ProfileStyle.setIcon(tree_ProfileStyleicon);
        tree_ProfileStyle.setMenuWidget(0);
        tree_ProfileStyle.setMessageID("");
        tree_ProfileStyle.setMnemonic(0);
        // Registered under the name ProfileStyle. Note that the "Profile" node further down sets
        // DefaultStyle, not this name.
        tree_ProfileStyle.setName("ProfileStyle");
        tree_ProfileStyle.setOnAction("");
        tree_ProfileStyle.setOnDragOff("");
        tree_ProfileStyle.setOnDropOn("");
        tree_ProfileStyle.setOnMouseClick("");
        tree_ProfileStyle.setOnMouseDoubleClick("");
        tree_ProfileStyle.setOnMousePopup("");
        tree_ProfileStyle.setOnNodeCollapsed("");
        tree_ProfileStyle.setOnNodeExpanded("");
        tree_ProfileStyle.setOnNodeWillCollapse("");
        tree_ProfileStyle.setOnNodeWillExpand("");
        tree_ProfileStyle.setOpaque(true);
        tree_ProfileStyle.setPressedIcon(null);
        tree_ProfileStyle.setReserved1Tag("");
        tree_ProfileStyle.setReserved2Tag("");
        tree_ProfileStyle.setRolloverEnabled(false);
        tree_ProfileStyle.setRolloverIcon(null);
        tree_ProfileStyle.setRolloverSelectedIcon(null);
        tree_ProfileStyle.setSelected(false);
        tree_ProfileStyle.setSelectedIcon(null);
        tree_ProfileStyle.setSort(0);
        tree_ProfileStyle.setSourceKey(null);
        tree_ProfileStyle.setSubThemeID("");
        tree_ProfileStyle.setTabIndex(0);
        tree_ProfileStyle.setTableWidget(0);
        tree_ProfileStyle.setTag("");
        tree_ProfileStyle.setTargetKeys(null);
        tree_ProfileStyle.setText("");
        tree_ProfileStyle.setThemeCompID("");
        tree_ProfileStyle.setThemeID("");
        tree_ProfileStyle.setToolTipText("");
        tree_ProfileStyle.setToolbarWidget(1);
        tree_ProfileStyle.setVerticalAlignment(0);
        tree_ProfileStyle.setVerticalTextPosition(0);
        tree_ProfileStyle.setVisible(true);
        tree_ProfileStyle.setWidth(0);
        tree_ProfileStyle.setX(0);
        tree_ProfileStyle.setY(0);
        treeStyleModel.addStyle(tree_ProfileStyle);
        // Style of the SNMP branch root, with the browser.png icon that the menu's Mib Browser
        // item also uses.
        OWExplorerStyleInfo tree_MibsStyle = new OWExplorerStyleInfo();
        tree_MibsStyle.setDNDData(null);
        tree_MibsStyle.setOWBorder(null);
        tree_MibsStyle.setZIndex(0);
        tree_MibsStyle.setAccelerator(null);
        tree_MibsStyle.setActionCommand("");
        tree_MibsStyle.setAllowDrag(false);
        tree_MibsStyle.setAllowDrop(false);
        tree_MibsStyle.setBackground(new Color(-1));
        tree_MibsStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_MibsStyleconstraints = new OWConstraintsInfo();
        tree_MibsStyle.setConstraints(tree_MibsStyleconstraints);
        tree_MibsStyle.setDisabledIcon(null);
        tree_MibsStyle.setDisabledSelectedIcon(null);
        tree_MibsStyle.setEditable(false);
        tree_MibsStyle.setEnabled(true);
        tree_MibsStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_MibsStyle.setForeground(new Color(-13421773));
        tree_MibsStyle.setGroupId(0);
        tree_MibsStyle.setHeight(0);
        tree_MibsStyle.setHelpID("");
        tree_MibsStyle.setHorizontalAlignment(0);
        tree_MibsStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_MibsStyleicon = new OWImageInfo();
        tree_MibsStyleicon.setEmpty(false);
        tree_MibsStyleicon.setImageType("");
        tree_MibsStyleicon.setPath("com.obviro.devicedriver.base.icons.browser.png");
        tree_MibsStyleicon.setPathType(0);
        tree_MibsStyle.setIcon(tree_MibsStyleicon);
        tree_MibsStyle.setMenuWidget(0);
        tree_MibsStyle.setMessageID("");
        tree_MibsStyle.setMnemonic(0);
        // The SNMP root node refers to this exact name in its setStyleID call.
        tree_MibsStyle.setName("MibsStyle");
        tree_MibsStyle.setOnAction("");
        tree_MibsStyle.setOnDragOff("");
        tree_MibsStyle.setOnDropOn("");
        tree_MibsStyle.setOnMouseClick("");
        tree_MibsStyle.setOnMouseDoubleClick("");
        tree_MibsStyle.setOnMousePopup("");
        tree_MibsStyle.setOnNodeCollapsed("");
        tree_MibsStyle.setOnNodeExpanded("");
        tree_MibsStyle.setOnNodeWillCollapse("");
        tree_MibsStyle.setOnNodeWillExpand("");
        tree_MibsStyle.setOpaque(true);
        tree_MibsStyle.setPressedIcon(null);
        tree_MibsStyle.setReserved1Tag("");
        tree_MibsStyle.setReserved2Tag("");
        tree_MibsStyle.setRolloverEnabled(false);
        tree_MibsStyle.setRolloverIcon(null);
        tree_MibsStyle.setRolloverSelectedIcon(null);
        tree_MibsStyle.setSelected(false);
        tree_MibsStyle.setSelectedIcon(null);
        tree_MibsStyle.setSort(0);
        tree_MibsStyle.setSourceKey(null);
        tree_MibsStyle.setSubThemeID("");
        tree_MibsStyle.setTabIndex(0);
        tree_MibsStyle.setTableWidget(0);
        tree_MibsStyle.setTag("");
        tree_MibsStyle.setTargetKeys(null);
        tree_MibsStyle.setText("");
        tree_MibsStyle.setThemeCompID("");
        tree_MibsStyle.setThemeID("");
        tree_MibsStyle.setToolTipText("");
        tree_MibsStyle.setToolbarWidget(1);
        tree_MibsStyle.setVerticalAlignment(0);
        tree_MibsStyle.setVerticalTextPosition(0);
        tree_MibsStyle.setVisible(true);
        tree_MibsStyle.setWidth(0);
        tree_MibsStyle.setX(0);
        tree_MibsStyle.setY(0);
        treeStyleModel.addStyle(tree_MibsStyle);
        // No icon, like DefaultStyle, but with enabled set to false; otherwise identical to the
        // other tree styles.
        OWExplorerStyleInfo tree_DisabledStyle = new OWExplorerStyleInfo();
        tree_DisabledStyle.setDNDData(null);
        tree_DisabledStyle.setOWBorder(null);
        tree_DisabledStyle.setZIndex(0);
        tree_DisabledStyle.setAccelerator(null);
        tree_DisabledStyle.setActionCommand("");
        tree_DisabledStyle.setAllowDrag(false);
        tree_DisabledStyle.setAllowDrop(false);
        tree_DisabledStyle.setBackground(new Color(-1));
        tree_DisabledStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_DisabledStyleconstraints = new OWConstraintsInfo();
        tree_DisabledStyle.setConstraints(tree_DisabledStyleconstraints);
        tree_DisabledStyle.setDisabledIcon(null);
        tree_DisabledStyle.setDisabledSelectedIcon(null);
        tree_DisabledStyle.setEditable(false);
        // The only tree style with enabled false; every other style in both builders sets true.
        tree_DisabledStyle.setEnabled(false);
        tree_DisabledStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_DisabledStyle.setForeground(new Color(-13421773));
        tree_DisabledStyle.setGroupId(0);
        tree_DisabledStyle.setHeight(0);
        tree_DisabledStyle.setHelpID("");
        tree_DisabledStyle.setHorizontalAlignment(0);
        tree_DisabledStyle.setHorizontalTextPosition(11);
        tree_DisabledStyle.setIcon(null);
        tree_DisabledStyle.setMenuWidget(0);
        tree_DisabledStyle.setMessageID("");
        tree_DisabledStyle.setMnemonic(0);
        tree_DisabledStyle.setName("DisabledStyle");
        tree_DisabledStyle.setOnAction("");
        tree_DisabledStyle.setOnDragOff("");
        tree_DisabledStyle.setOnDropOn("");
        tree_DisabledStyle.setOnMouseClick("");
        tree_DisabledStyle.setOnMouseDoubleClick("");
        tree_DisabledStyle.setOnMousePopup("");
        tree_DisabledStyle.setOnNodeCollapsed("");
        tree_DisabledStyle.setOnNodeExpanded("");
        tree_DisabledStyle.setOnNodeWillCollapse("");
        tree_DisabledStyle.setOnNodeWillExpand("");
        tree_DisabledStyle.setOpaque(true);
        tree_DisabledStyle.setPressedIcon(null);
        tree_DisabledStyle.setReserved1Tag("");
        tree_DisabledStyle.setReserved2Tag("");
        tree_DisabledStyle.setRolloverEnabled(false);
        tree_DisabledStyle.setRolloverIcon(null);
        tree_DisabledStyle.setRolloverSelectedIcon(null);
        tree_DisabledStyle.setSelected(false);
        tree_DisabledStyle.setSelectedIcon(null);
        tree_DisabledStyle.setSort(0);
        tree_DisabledStyle.setSourceKey(null);
        tree_DisabledStyle.setSubThemeID("");
        tree_DisabledStyle.setTabIndex(0);
        tree_DisabledStyle.setTableWidget(0);
        tree_DisabledStyle.setTag("");
        tree_DisabledStyle.setTargetKeys(null);
        tree_DisabledStyle.setText("");
        tree_DisabledStyle.setThemeCompID("");
        tree_DisabledStyle.setThemeID("");
        tree_DisabledStyle.setToolTipText("");
        tree_DisabledStyle.setToolbarWidget(1);
        tree_DisabledStyle.setVerticalAlignment(0);
        tree_DisabledStyle.setVerticalTextPosition(0);
        tree_DisabledStyle.setVisible(true);
        tree_DisabledStyle.setWidth(0);
        tree_DisabledStyle.setX(0);
        tree_DisabledStyle.setY(0);
        treeStyleModel.addStyle(tree_DisabledStyle);
        // Style of the "Driver Setup" branch root, with the setup.gif icon, one of the two .gif
        // images among the tree styles.
        OWExplorerStyleInfo tree_DriverStyle = new OWExplorerStyleInfo();
        tree_DriverStyle.setDNDData(null);
        tree_DriverStyle.setOWBorder(null);
        tree_DriverStyle.setZIndex(0);
        tree_DriverStyle.setAccelerator(null);
        tree_DriverStyle.setActionCommand("");
        tree_DriverStyle.setAllowDrag(false);
        tree_DriverStyle.setAllowDrop(false);
        tree_DriverStyle.setBackground(new Color(-1));
        tree_DriverStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_DriverStyleconstraints = new OWConstraintsInfo();
        tree_DriverStyle.setConstraints(tree_DriverStyleconstraints);
        tree_DriverStyle.setDisabledIcon(null);
        tree_DriverStyle.setDisabledSelectedIcon(null);
        tree_DriverStyle.setEditable(false);
        tree_DriverStyle.setEnabled(true);
        tree_DriverStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_DriverStyle.setForeground(new Color(-13421773));
        tree_DriverStyle.setGroupId(0);
        tree_DriverStyle.setHeight(0);
        tree_DriverStyle.setHelpID("");
        tree_DriverStyle.setHorizontalAlignment(0);
        tree_DriverStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_DriverStyleicon = new OWImageInfo();
        tree_DriverStyleicon.setEmpty(false);
        tree_DriverStyleicon.setImageType("");
        tree_DriverStyleicon.setPath("com.obviro.devicedriver.base.icons.setup.gif");
        tree_DriverStyleicon.setPathType(0);
        tree_DriverStyle.setIcon(tree_DriverStyleicon);
        tree_DriverStyle.setMenuWidget(0);
        tree_DriverStyle.setMessageID("");
        tree_DriverStyle.setMnemonic(0);
        // Referenced by name from the SETUP root node, the first branch added to the tree.
        tree_DriverStyle.setName("DriverStyle");
        tree_DriverStyle.setOnAction("");
        tree_DriverStyle.setOnDragOff("");
        tree_DriverStyle.setOnDropOn("");
        tree_DriverStyle.setOnMouseClick("");
        tree_DriverStyle.setOnMouseDoubleClick("");
        tree_DriverStyle.setOnMousePopup("");
        tree_DriverStyle.setOnNodeCollapsed("");
        tree_DriverStyle.setOnNodeExpanded("");
        tree_DriverStyle.setOnNodeWillCollapse("");
        tree_DriverStyle.setOnNodeWillExpand("");
        tree_DriverStyle.setOpaque(true);
        tree_DriverStyle.setPressedIcon(null);
        tree_DriverStyle.setReserved1Tag("");
        tree_DriverStyle.setReserved2Tag("");
        tree_DriverStyle.setRolloverEnabled(false);
        tree_DriverStyle.setRolloverIcon(null);
        tree_DriverStyle.setRolloverSelectedIcon(null);
        tree_DriverStyle.setSelected(false);
        tree_DriverStyle.setSelectedIcon(null);
        tree_DriverStyle.setSort(0);
        tree_DriverStyle.setSourceKey(null);
        tree_DriverStyle.setSubThemeID("");
        tree_DriverStyle.setTabIndex(0);
        tree_DriverStyle.setTableWidget(0);
        tree_DriverStyle.setTag("");
        tree_DriverStyle.setTargetKeys(null);
        tree_DriverStyle.setText("");
        tree_DriverStyle.setThemeCompID("");
        tree_DriverStyle.setThemeID("");
        tree_DriverStyle.setToolTipText("");
        tree_DriverStyle.setToolbarWidget(1);
        tree_DriverStyle.setVerticalAlignment(0);
        tree_DriverStyle.setVerticalTextPosition(0);
        tree_DriverStyle.setVisible(true);
        tree_DriverStyle.setWidth(0);
        tree_DriverStyle.setX(0);
        tree_DriverStyle.setY(0);
        treeStyleModel.addStyle(tree_DriverStyle);
        // Icon global.png, the same image path the menu's Settings style uses, through a separate
        // image object.
        OWExplorerStyleInfo tree_GlobalStyle = new OWExplorerStyleInfo();
        tree_GlobalStyle.setDNDData(null);
        tree_GlobalStyle.setOWBorder(null);
        tree_GlobalStyle.setZIndex(0);
        tree_GlobalStyle.setAccelerator(null);
        tree_GlobalStyle.setActionCommand("");
        tree_GlobalStyle.setAllowDrag(false);
        tree_GlobalStyle.setAllowDrop(false);
        tree_GlobalStyle.setBackground(new Color(-1));
        tree_GlobalStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_GlobalStyleconstraints = new OWConstraintsInfo();
        tree_GlobalStyle.setConstraints(tree_GlobalStyleconstraints);
        tree_GlobalStyle.setDisabledIcon(null);
        tree_GlobalStyle.setDisabledSelectedIcon(null);
        tree_GlobalStyle.setEditable(false);
        tree_GlobalStyle.setEnabled(true);
        tree_GlobalStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_GlobalStyle.setForeground(new Color(-13421773));
        tree_GlobalStyle.setGroupId(0);
        tree_GlobalStyle.setHeight(0);
        tree_GlobalStyle.setHelpID("");
        tree_GlobalStyle.setHorizontalAlignment(0);
        tree_GlobalStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_GlobalStyleicon = new OWImageInfo();
        tree_GlobalStyleicon.setEmpty(false);
        tree_GlobalStyleicon.setImageType("");
        tree_GlobalStyleicon.setPath("com.obviro.devicedriver.base.icons.global.png");
        tree_GlobalStyleicon.setPathType(0);
        tree_GlobalStyle.setIcon(tree_GlobalStyleicon);
        tree_GlobalStyle.setMenuWidget(0);
        tree_GlobalStyle.setMessageID("");
        tree_GlobalStyle.setMnemonic(0);
        tree_GlobalStyle.setName("GlobalStyle");
        tree_GlobalStyle.setOnAction("");
        tree_GlobalStyle.setOnDragOff("");
        tree_GlobalStyle.setOnDropOn("");
        tree_GlobalStyle.setOnMouseClick("");
        tree_GlobalStyle.setOnMouseDoubleClick("");
        tree_GlobalStyle.setOnMousePopup("");
        tree_GlobalStyle.setOnNodeCollapsed("");
        tree_GlobalStyle.setOnNodeExpanded("");
        tree_GlobalStyle.setOnNodeWillCollapse("");
        tree_GlobalStyle.setOnNodeWillExpand("");
        tree_GlobalStyle.setOpaque(true);
        tree_GlobalStyle.setPressedIcon(null);
        tree_GlobalStyle.setReserved1Tag("");
        tree_GlobalStyle.setReserved2Tag("");
        tree_GlobalStyle.setRolloverEnabled(false);
        tree_GlobalStyle.setRolloverIcon(null);
        tree_GlobalStyle.setRolloverSelectedIcon(null);
        tree_GlobalStyle.setSelected(false);
        tree_GlobalStyle.setSelectedIcon(null);
        tree_GlobalStyle.setSort(0);
        tree_GlobalStyle.setSourceKey(null);
        tree_GlobalStyle.setSubThemeID("");
        tree_GlobalStyle.setTabIndex(0);
        tree_GlobalStyle.setTableWidget(0);
        tree_GlobalStyle.setTag("");
        tree_GlobalStyle.setTargetKeys(null);
        tree_GlobalStyle.setText("");
        tree_GlobalStyle.setThemeCompID("");
        tree_GlobalStyle.setThemeID("");
        tree_GlobalStyle.setToolTipText("");
        tree_GlobalStyle.setToolbarWidget(1);
        tree_GlobalStyle.setVerticalAlignment(0);
        tree_GlobalStyle.setVerticalTextPosition(0);
        tree_GlobalStyle.setVisible(true);
        tree_GlobalStyle.setWidth(0);
        tree_GlobalStyle.setX(0);
        tree_GlobalStyle.setY(0);
        treeStyleModel.addStyle(tree_GlobalStyle);
        // Style with the rc.png icon, used by the integration branch root further down.
        OWExplorerStyleInfo tree_RedcellStyle = new OWExplorerStyleInfo();
        tree_RedcellStyle.setDNDData(null);
        tree_RedcellStyle.setOWBorder(null);
        tree_RedcellStyle.setZIndex(0);
        tree_RedcellStyle.setAccelerator(null);
        tree_RedcellStyle.setActionCommand("");
        tree_RedcellStyle.setAllowDrag(false);
        tree_RedcellStyle.setAllowDrop(false);
        tree_RedcellStyle.setBackground(new Color(-1));
        tree_RedcellStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_RedcellStyleconstraints = new OWConstraintsInfo();
        tree_RedcellStyle.setConstraints(tree_RedcellStyleconstraints);
        tree_RedcellStyle.setDisabledIcon(null);
        tree_RedcellStyle.setDisabledSelectedIcon(null);
        tree_RedcellStyle.setEditable(false);
        tree_RedcellStyle.setEnabled(true);
        tree_RedcellStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_RedcellStyle.setForeground(new Color(-13421773));
        tree_RedcellStyle.setGroupId(0);
        tree_RedcellStyle.setHeight(0);
        tree_RedcellStyle.setHelpID("");
        tree_RedcellStyle.setHorizontalAlignment(0);
        tree_RedcellStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_RedcellStyleicon = new OWImageInfo();
        tree_RedcellStyleicon.setEmpty(false);
        tree_RedcellStyleicon.setImageType("");
        tree_RedcellStyleicon.setPath("com.obviro.devicedriver.base.icons.rc.png");
        tree_RedcellStyleicon.setPathType(0);
        tree_RedcellStyle.setIcon(tree_RedcellStyleicon);
        tree_RedcellStyle.setMenuWidget(0);
        tree_RedcellStyle.setMessageID("");
        tree_RedcellStyle.setMnemonic(0);
        tree_RedcellStyle.setName("RedcellStyle");
        tree_RedcellStyle.setOnAction("");
        tree_RedcellStyle.setOnDragOff("");
        tree_RedcellStyle.setOnDropOn("");
        tree_RedcellStyle.setOnMouseClick("");
        tree_RedcellStyle.setOnMouseDoubleClick("");
        tree_RedcellStyle.setOnMousePopup("");
        tree_RedcellStyle.setOnNodeCollapsed("");
        tree_RedcellStyle.setOnNodeExpanded("");
        tree_RedcellStyle.setOnNodeWillCollapse("");
        tree_RedcellStyle.setOnNodeWillExpand("");
        tree_RedcellStyle.setOpaque(true);
        tree_RedcellStyle.setPressedIcon(null);
        tree_RedcellStyle.setReserved1Tag("");
        tree_RedcellStyle.setReserved2Tag("");
        tree_RedcellStyle.setRolloverEnabled(false);
        tree_RedcellStyle.setRolloverIcon(null);
        tree_RedcellStyle.setRolloverSelectedIcon(null);
        tree_RedcellStyle.setSelected(false);
        tree_RedcellStyle.setSelectedIcon(null);
        tree_RedcellStyle.setSort(0);
        tree_RedcellStyle.setSourceKey(null);
        tree_RedcellStyle.setSubThemeID("");
        tree_RedcellStyle.setTabIndex(0);
        tree_RedcellStyle.setTableWidget(0);
        tree_RedcellStyle.setTag("");
        tree_RedcellStyle.setTargetKeys(null);
        tree_RedcellStyle.setText("");
        tree_RedcellStyle.setThemeCompID("");
        tree_RedcellStyle.setThemeID("");
        tree_RedcellStyle.setToolTipText("");
        tree_RedcellStyle.setToolbarWidget(1);
        tree_RedcellStyle.setVerticalAlignment(0);
        tree_RedcellStyle.setVerticalTextPosition(0);
        tree_RedcellStyle.setVisible(true);
        tree_RedcellStyle.setWidth(0);
        tree_RedcellStyle.setX(0);
        tree_RedcellStyle.setY(0);
        treeStyleModel.addStyle(tree_RedcellStyle);
        // Style of the "CLI Interface" branch root, with the cli.png icon.
        OWExplorerStyleInfo tree_CliStyle = new OWExplorerStyleInfo();
        tree_CliStyle.setDNDData(null);
        tree_CliStyle.setOWBorder(null);
        tree_CliStyle.setZIndex(0);
        tree_CliStyle.setAccelerator(null);
        tree_CliStyle.setActionCommand("");
        tree_CliStyle.setAllowDrag(false);
        tree_CliStyle.setAllowDrop(false);
        tree_CliStyle.setBackground(new Color(-1));
        tree_CliStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_CliStyleconstraints = new OWConstraintsInfo();
        tree_CliStyle.setConstraints(tree_CliStyleconstraints);
        tree_CliStyle.setDisabledIcon(null);
        tree_CliStyle.setDisabledSelectedIcon(null);
        tree_CliStyle.setEditable(false);
        tree_CliStyle.setEnabled(true);
        tree_CliStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_CliStyle.setForeground(new Color(-13421773));
        tree_CliStyle.setGroupId(0);
        tree_CliStyle.setHeight(0);
        tree_CliStyle.setHelpID("");
        tree_CliStyle.setHorizontalAlignment(0);
        tree_CliStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_CliStyleicon = new OWImageInfo();
        tree_CliStyleicon.setEmpty(false);
        tree_CliStyleicon.setImageType("");
        tree_CliStyleicon.setPath("com.obviro.devicedriver.base.icons.cli.png");
        tree_CliStyleicon.setPathType(0);
        tree_CliStyle.setIcon(tree_CliStyleicon);
        tree_CliStyle.setMenuWidget(0);
        tree_CliStyle.setMessageID("");
        tree_CliStyle.setMnemonic(0);
        tree_CliStyle.setName("CliStyle");
        tree_CliStyle.setOnAction("");
        tree_CliStyle.setOnDragOff("");
        tree_CliStyle.setOnDropOn("");
        tree_CliStyle.setOnMouseClick("");
        tree_CliStyle.setOnMouseDoubleClick("");
        tree_CliStyle.setOnMousePopup("");
        tree_CliStyle.setOnNodeCollapsed("");
        tree_CliStyle.setOnNodeExpanded("");
        tree_CliStyle.setOnNodeWillCollapse("");
        tree_CliStyle.setOnNodeWillExpand("");
        tree_CliStyle.setOpaque(true);
        tree_CliStyle.setPressedIcon(null);
        tree_CliStyle.setReserved1Tag("");
        tree_CliStyle.setReserved2Tag("");
        tree_CliStyle.setRolloverEnabled(false);
        tree_CliStyle.setRolloverIcon(null);
        tree_CliStyle.setRolloverSelectedIcon(null);
        tree_CliStyle.setSelected(false);
        tree_CliStyle.setSelectedIcon(null);
        tree_CliStyle.setSort(0);
        tree_CliStyle.setSourceKey(null);
        tree_CliStyle.setSubThemeID("");
        tree_CliStyle.setTabIndex(0);
        tree_CliStyle.setTableWidget(0);
        tree_CliStyle.setTag("");
        tree_CliStyle.setTargetKeys(null);
        tree_CliStyle.setText("");
        tree_CliStyle.setThemeCompID("");
        tree_CliStyle.setThemeID("");
        tree_CliStyle.setToolTipText("");
        tree_CliStyle.setToolbarWidget(1);
        tree_CliStyle.setVerticalAlignment(0);
        tree_CliStyle.setVerticalTextPosition(0);
        tree_CliStyle.setVisible(true);
        tree_CliStyle.setWidth(0);
        tree_CliStyle.setX(0);
        tree_CliStyle.setY(0);
        treeStyleModel.addStyle(tree_CliStyle);
        // Style of the "Driver Testing" branch root, with the test.png icon.
        OWExplorerStyleInfo tree_TestStyle = new OWExplorerStyleInfo();
        tree_TestStyle.setDNDData(null);
        tree_TestStyle.setOWBorder(null);
        tree_TestStyle.setZIndex(0);
        tree_TestStyle.setAccelerator(null);
        tree_TestStyle.setActionCommand("");
        tree_TestStyle.setAllowDrag(false);
        tree_TestStyle.setAllowDrop(false);
        tree_TestStyle.setBackground(new Color(-1));
        tree_TestStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_TestStyleconstraints = new OWConstraintsInfo();
        tree_TestStyle.setConstraints(tree_TestStyleconstraints);
        tree_TestStyle.setDisabledIcon(null);
        tree_TestStyle.setDisabledSelectedIcon(null);
        tree_TestStyle.setEditable(false);
        tree_TestStyle.setEnabled(true);
        tree_TestStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_TestStyle.setForeground(new Color(-13421773));
        tree_TestStyle.setGroupId(0);
        tree_TestStyle.setHeight(0);
        tree_TestStyle.setHelpID("");
        tree_TestStyle.setHorizontalAlignment(0);
        tree_TestStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_TestStyleicon = new OWImageInfo();
        tree_TestStyleicon.setEmpty(false);
        tree_TestStyleicon.setImageType("");
        tree_TestStyleicon.setPath("com.obviro.devicedriver.base.icons.test.png");
        tree_TestStyleicon.setPathType(0);
        tree_TestStyle.setIcon(tree_TestStyleicon);
        tree_TestStyle.setMenuWidget(0);
        tree_TestStyle.setMessageID("");
        tree_TestStyle.setMnemonic(0);
        tree_TestStyle.setName("TestStyle");
        tree_TestStyle.setOnAction("");
        tree_TestStyle.setOnDragOff("");
        tree_TestStyle.setOnDropOn("");
        tree_TestStyle.setOnMouseClick("");
        tree_TestStyle.setOnMouseDoubleClick("");
        tree_TestStyle.setOnMousePopup("");
        tree_TestStyle.setOnNodeCollapsed("");
        tree_TestStyle.setOnNodeExpanded("");
        tree_TestStyle.setOnNodeWillCollapse("");
        tree_TestStyle.setOnNodeWillExpand("");
        tree_TestStyle.setOpaque(true);
        tree_TestStyle.setPressedIcon(null);
        tree_TestStyle.setReserved1Tag("");
        tree_TestStyle.setReserved2Tag("");
        tree_TestStyle.setRolloverEnabled(false);
        tree_TestStyle.setRolloverIcon(null);
        tree_TestStyle.setRolloverSelectedIcon(null);
        tree_TestStyle.setSelected(false);
        tree_TestStyle.setSelectedIcon(null);
        tree_TestStyle.setSort(0);
        tree_TestStyle.setSourceKey(null);
        tree_TestStyle.setSubThemeID("");
        tree_TestStyle.setTabIndex(0);
        tree_TestStyle.setTableWidget(0);
        tree_TestStyle.setTag("");
        tree_TestStyle.setTargetKeys(null);
        tree_TestStyle.setText("");
        tree_TestStyle.setThemeCompID("");
        tree_TestStyle.setThemeID("");
        tree_TestStyle.setToolTipText("");
        tree_TestStyle.setToolbarWidget(1);
        tree_TestStyle.setVerticalAlignment(0);
        tree_TestStyle.setVerticalTextPosition(0);
        tree_TestStyle.setVisible(true);
        tree_TestStyle.setWidth(0);
        tree_TestStyle.setX(0);
        tree_TestStyle.setY(0);
        treeStyleModel.addStyle(tree_TestStyle);
        // Style of the "Legacy" branch root, with the legacy.png icon; the last tree style
        // registered.
        OWExplorerStyleInfo tree_LegacyStyle = new OWExplorerStyleInfo();
        tree_LegacyStyle.setDNDData(null);
        tree_LegacyStyle.setOWBorder(null);
        tree_LegacyStyle.setZIndex(0);
        tree_LegacyStyle.setAccelerator(null);
        tree_LegacyStyle.setActionCommand("");
        tree_LegacyStyle.setAllowDrag(false);
        tree_LegacyStyle.setAllowDrop(false);
        tree_LegacyStyle.setBackground(new Color(-1));
        tree_LegacyStyle.setComponentAttribState(null);
        OWConstraintsInfo tree_LegacyStyleconstraints = new OWConstraintsInfo();
        tree_LegacyStyle.setConstraints(tree_LegacyStyleconstraints);
        tree_LegacyStyle.setDisabledIcon(null);
        tree_LegacyStyle.setDisabledSelectedIcon(null);
        tree_LegacyStyle.setEditable(false);
        tree_LegacyStyle.setEnabled(true);
        tree_LegacyStyle.setFont(new Font("Dialog.plain", 0, 12));
        tree_LegacyStyle.setForeground(new Color(-13421773));
        tree_LegacyStyle.setGroupId(0);
        tree_LegacyStyle.setHeight(0);
        tree_LegacyStyle.setHelpID("");
        tree_LegacyStyle.setHorizontalAlignment(0);
        tree_LegacyStyle.setHorizontalTextPosition(11);
        OWImageInfo tree_LegacyStyleicon = new OWImageInfo();
        tree_LegacyStyleicon.setEmpty(false);
        tree_LegacyStyleicon.setImageType("");
        tree_LegacyStyleicon.setPath("com.obviro.devicedriver.base.icons.legacy.png");
        tree_LegacyStyleicon.setPathType(0);
        tree_LegacyStyle.setIcon(tree_LegacyStyleicon);
        tree_LegacyStyle.setMenuWidget(0);
        tree_LegacyStyle.setMessageID("");
        tree_LegacyStyle.setMnemonic(0);
        tree_LegacyStyle.setName("LegacyStyle");
        tree_LegacyStyle.setOnAction("");
        tree_LegacyStyle.setOnDragOff("");
        tree_LegacyStyle.setOnDropOn("");
        tree_LegacyStyle.setOnMouseClick("");
        tree_LegacyStyle.setOnMouseDoubleClick("");
        tree_LegacyStyle.setOnMousePopup("");
        tree_LegacyStyle.setOnNodeCollapsed("");
        tree_LegacyStyle.setOnNodeExpanded("");
        tree_LegacyStyle.setOnNodeWillCollapse("");
        tree_LegacyStyle.setOnNodeWillExpand("");
        tree_LegacyStyle.setOpaque(true);
        tree_LegacyStyle.setPressedIcon(null);
        tree_LegacyStyle.setReserved1Tag("");
        tree_LegacyStyle.setReserved2Tag("");
        tree_LegacyStyle.setRolloverEnabled(false);
        tree_LegacyStyle.setRolloverIcon(null);
        tree_LegacyStyle.setRolloverSelectedIcon(null);
        tree_LegacyStyle.setSelected(false);
        tree_LegacyStyle.setSelectedIcon(null);
        tree_LegacyStyle.setSort(0);
        tree_LegacyStyle.setSourceKey(null);
        tree_LegacyStyle.setSubThemeID("");
        tree_LegacyStyle.setTabIndex(0);
        tree_LegacyStyle.setTableWidget(0);
        tree_LegacyStyle.setTag("");
        tree_LegacyStyle.setTargetKeys(null);
        tree_LegacyStyle.setText("");
        tree_LegacyStyle.setThemeCompID("");
        tree_LegacyStyle.setThemeID("");
        tree_LegacyStyle.setToolTipText("");
        tree_LegacyStyle.setToolbarWidget(1);
        tree_LegacyStyle.setVerticalAlignment(0);
        tree_LegacyStyle.setVerticalTextPosition(0);
        tree_LegacyStyle.setVisible(true);
        tree_LegacyStyle.setWidth(0);
        tree_LegacyStyle.setX(0);
        tree_LegacyStyle.setY(0);
        // All ten tree styles are now registered, so every node built below can resolve its style
        // ID.
        treeStyleModel.addStyle(tree_LegacyStyle);
        // First of six branches. It is the only branch root whose value is a class name instead of
        // the empty string.
        IOWExplorerNode tree_SETUPtreeStyleRootItem = new OWExplorerNode();
        tree_SETUPtreeStyleRootItem.setText("Driver Setup");
        // Tree node names are upper-case keys, and every child's name starts with this branch name
        // plus an underscore, for example SETUP_PROFILE.
        tree_SETUPtreeStyleRootItem.setName("SETUP");
        tree_SETUPtreeStyleRootItem.setStyleID("DriverStyle");
        // The value is a fully qualified class name held as a string, not a class literal, so
        // renaming that class is not caught by the compiler and this text must change with it.
        tree_SETUPtreeStyleRootItem.setValue("com.obviro.redcell.devicedriver.base.sdk.SetupPanel");
        IOWExplorerNodeContainer tree_SETUPtreeStyleRootItemContainer = new OWExplorerNodeContainer(tree_SETUPtreeStyleRootItem);
        // Added straight to treeStyleRoot, which makes it a top-level branch. The branches follow
        // in the order SETUP, SNMP, CLI, integration, TEST, LEGACY.
        treeStyleRoot.add(tree_SETUPtreeStyleRootItemContainer);
        IOWExplorerNode tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // The visible text "Profile" and the class in the value, GeneralPanel, do not share a
        // name, so the text is no guide to which class the value names.
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setText("Profile");
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_PROFILE");
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.GeneralPanel");
        IOWExplorerNodeContainer tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItem);
        // Added into the SETUP container, which holds eleven children in the order they are added
        // here.
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_PROFILEtree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second SETUP child; its value names VendorPanel.
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setText("Vendor");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_VENDOR");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.VendorPanel");
        IOWExplorerNodeContainer tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_VENDORtree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Third SETUP child; its value names IconsPanel.
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setText("Icons");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_ICONS");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.IconsPanel");
        IOWExplorerNodeContainer tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_ICONStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Fourth SETUP child; the text "Entity Types" maps to EntitiesPanel.
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setText("Entity Types");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_ENTITIES");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel");
        IOWExplorerNodeContainer tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_ENTITIEStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Fifth SETUP child; the text "Device Models" maps to ModelsPanel.
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setText("Device Models");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_MODELS");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.ModelsPanel");
        IOWExplorerNodeContainer tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_MODELStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Sixth SETUP child, named SETUP_OS_VERSIONS, whose value is OsVersionsPanel.
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setText("OS Versions");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_OS_VERSIONS");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.OsVersionsPanel");
        IOWExplorerNodeContainer tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_OS_VERSIONStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Seventh SETUP child; the short name SETUP_CAP stands beside the longer class name
        // CapabilitiesPanel.
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setText("Capabilities");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_CAP");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CapabilitiesPanel");
        IOWExplorerNodeContainer tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_CAPtree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Eighth SETUP child; the short name SETUP_CVS pairs with CodedValueSetsPanel.
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setText("Coded Value Sets");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_CVS");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CodedValueSetsPanel");
        IOWExplorerNodeContainer tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_CVStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Ninth SETUP child, "Device Filters", with value DeviceFiltersPanel.
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setText("Device Filters");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_DEVICE_FILTERS");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DeviceFiltersPanel");
        IOWExplorerNodeContainer tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_DEVICE_FILTERStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Tenth SETUP child; the text "OS Image Types" maps to OsImageTypesPanel.
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setText("OS Image Types");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_OS_IMAGES");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.OsImageTypesPanel");
        IOWExplorerNodeContainer tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_OS_IMAGEStree_SETUPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Eleventh and last SETUP child; the text "Forms" maps to DriverFormsPanel.
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setText("Forms");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setName("SETUP_FORMS");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DriverFormsPanel");
        IOWExplorerNodeContainer tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItem);
        tree_SETUPtreeStyleRootItemContainer.add(tree_SETUP_FORMStree_SETUPtreeStyleRootItemContainerItemContainer);
        // Second branch. Its value is empty, so only its four children carry class names.
        IOWExplorerNode tree_SNMPtreeStyleRootItem = new OWExplorerNode();
        tree_SNMPtreeStyleRootItem.setText("SNMP Interface");
        tree_SNMPtreeStyleRootItem.setName("SNMP");
        // Uses MibsStyle, so this root shows the browser.png icon while its children use the
        // icon-less DefaultStyle.
        tree_SNMPtreeStyleRootItem.setStyleID("MibsStyle");
        tree_SNMPtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_SNMPtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_SNMPtreeStyleRootItem);
        // Added to treeStyleRoot straight after SETUP, so it is the second branch.
        treeStyleRoot.add(tree_SNMPtreeStyleRootItemContainer);
        IOWExplorerNode tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // First SNMP child; the text "Enterprise MIBs" maps to MibsPanel.
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setText("Enterprise MIBs");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_MIBS");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.MibsPanel");
        IOWExplorerNodeContainer tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_MIBStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second SNMP child, "Event Definitions", with value EventDefsPanel.
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setText("Event Definitions");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_EVENTDEFS");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.EventDefsPanel");
        IOWExplorerNodeContainer tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_EVENTDEFStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Third SNMP child; the text "SNMP Attributes" maps to SnmpOidDefsPanel, whose name is not
        // derived from the text.
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setText("SNMP Attributes");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_ATTRIBS");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpOidDefsPanel");
        IOWExplorerNodeContainer tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_ATTRIBStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Fourth SNMP child, "SNMP Transactions", with value SnmpTransPanel.
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setText("SNMP Transactions");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setName("SNMP_TRANS");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpTransPanel");
        IOWExplorerNodeContainer tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItem);
        tree_SNMPtreeStyleRootItemContainer.add(tree_SNMP_TRANStree_SNMPtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_CLItreeStyleRootItem = new OWExplorerNode();
        // Third branch, using CliStyle; like the SNMP root, its value is empty.
        tree_CLItreeStyleRootItem.setText("CLI Interface");
        tree_CLItreeStyleRootItem.setName("CLI");
        tree_CLItreeStyleRootItem.setStyleID("CliStyle");
        tree_CLItreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_CLItreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_CLItreeStyleRootItem);
        treeStyleRoot.add(tree_CLItreeStyleRootItemContainer);
        IOWExplorerNode tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        // First CLI child; the text "CLI Setup" maps to DeviceInterfacePanel, so the name suffix
        // SETUP also appears under the SETUP branch but with a different prefix.
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setText("CLI Setup");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setName("CLI_SETUP");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanel");
        IOWExplorerNodeContainer tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_SETUPtree_CLItreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second CLI child, "CLI Transactions", with value CliTransactionsPanel.
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setText("CLI Transactions");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setName("CLI_TRANS");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliTransactionsPanel");
        IOWExplorerNodeContainer tree_CLI_TRANStree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_TRANStree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_TRANStree_CLItreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem = new OWExplorerNode();
        // Third CLI child, "CLI Attributes", with value CliAttribsPanel.
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setText("CLI Attributes");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setName("CLI_ATTRIBS");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanel");
        IOWExplorerNodeContainer tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItem);
        tree_CLItreeStyleRootItemContainer.add(tree_CLI_ATTRIBStree_CLItreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_REDCELLtreeStyleRootItem = new OWExplorerNode();
        // Fourth branch, with the rc.png style and an empty value, holding two children.
        tree_REDCELLtreeStyleRootItem.setText("Redcell Integration");
        tree_REDCELLtreeStyleRootItem.setName("REDCELL");
        tree_REDCELLtreeStyleRootItem.setStyleID("RedcellStyle");
        tree_REDCELLtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_REDCELLtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_REDCELLtreeStyleRootItem);
        treeStyleRoot.add(tree_REDCELLtreeStyleRootItemContainer);
        IOWExplorerNode tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem = new OWExplorerNode();
        // First child of this branch; the text "Application Interface" maps to AppInterfacePanel.
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setText("Application Interface");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setName("REDCELL_APP_IF");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.AppInterfacePanel");
        IOWExplorerNodeContainer tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItem);
        tree_REDCELLtreeStyleRootItemContainer.add(tree_REDCELL_APP_IFtree_REDCELLtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second child of this branch, "Discovery Options", with value DiscoveryOptionsPanel.
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setText("Discovery Options");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setName("REDCELL_DISC_OPTIONS");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.DiscoveryOptionsPanel");
        IOWExplorerNodeContainer tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItem);
        tree_REDCELLtreeStyleRootItemContainer.add(tree_REDCELL_DISC_OPTIONStree_REDCELLtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TESTtreeStyleRootItem = new OWExplorerNode();
        // Fifth branch, using TestStyle and an empty value, with four children.
        tree_TESTtreeStyleRootItem.setText("Driver Testing");
        tree_TESTtreeStyleRootItem.setName("TEST");
        tree_TESTtreeStyleRootItem.setStyleID("TestStyle");
        tree_TESTtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_TESTtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_TESTtreeStyleRootItem);
        treeStyleRoot.add(tree_TESTtreeStyleRootItemContainer);
        IOWExplorerNode tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        // First TEST child; the text "SNMP Credentials" maps to SnmpAuthPanel.
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setText("SNMP Credentials");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setName("TEST_SNMP_CREDS");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.SnmpAuthPanel");
        IOWExplorerNodeContainer tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_SNMP_CREDStree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second TEST child; the text "CLI Credentials" maps to CliAuthPanel.
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setText("CLI Credentials");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setName("TEST_CLI_CREDS");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.CliAuthPanel");
        IOWExplorerNodeContainer tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_CLI_CREDStree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Third TEST child; the doubled prefix in TEST_TEST_SNMP comes from the branch name TEST
        // plus the suffix TEST_SNMP. Its value is TestSnmpTransPanel.
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setText("Test SNMP Transactions");
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setName("TEST_TEST_SNMP");
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.TestSnmpTransPanel");
        IOWExplorerNodeContainer tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_TEST_SNMPtree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Fourth TEST child, named TEST_TEST_CLI by the same prefix rule, with value
        // TestCliTransPanel.
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setText("Test CLI Transactions");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setName("TEST_TEST_CLI");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.TestCliTransPanel");
        IOWExplorerNodeContainer tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItem);
        tree_TESTtreeStyleRootItemContainer.add(tree_TEST_TEST_CLItree_TESTtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_LEGACYtreeStyleRootItem = new OWExplorerNode();
        // Sixth and last branch, using LegacyStyle and an empty value.
        tree_LEGACYtreeStyleRootItem.setText("Legacy");
        tree_LEGACYtreeStyleRootItem.setName("LEGACY");
        tree_LEGACYtreeStyleRootItem.setStyleID("LegacyStyle");
        tree_LEGACYtreeStyleRootItem.setValue("");
        IOWExplorerNodeContainer tree_LEGACYtreeStyleRootItemContainer = new OWExplorerNodeContainer(
                tree_LEGACYtreeStyleRootItem);
        treeStyleRoot.add(tree_LEGACYtreeStyleRootItemContainer);
        IOWExplorerNode tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        // First LEGACY child, "Groups", with value GroupsPanel.
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setText("Groups");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_GROUPS");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.GroupsPanel");
        IOWExplorerNodeContainer tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItem);
        tree_LEGACYtreeStyleRootItemContainer.add(tree_LEGACY_GROUPStree_LEGACYtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Second LEGACY child; the text "Key Metrics" maps to KPIAttribsPanel under the name
        // LEGACY_KPI_ATTRIBS.
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setText("Key Metrics");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_KPI_ATTRIBS");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.KPIAttribsPanel");
        IOWExplorerNodeContainer tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItem);
        tree_LEGACYtreeStyleRootItemContainer.add(tree_LEGACY_KPI_ATTRIBStree_LEGACYtreeStyleRootItemContainerItemContainer);
        IOWExplorerNode tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem = new OWExplorerNode();
        // Third and last LEGACY child; the text "Service Mappings" maps to ServiceMappingPanel.
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setText("Service Mappings");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setName("LEGACY_SRV_MAP");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem.setStyleID("DefaultStyle");
        tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem
                .setValue("com.obviro.redcell.devicedriver.base.sdk.ServiceMappingPanel");
        IOWExplorerNodeContainer tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
                tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItem);
        // The final add completes the tree. Everything in the tree model is now in place before
        // any trigger has run.
        tree_LEGACYtreeStyleRootItemContainer
                .add(tree_LEGACY_SRV_MAPtree_LEGACYtreeStyleRootItemContainerItemContainer);
    }

    /**
     * Runs on the initTrg trigger. It sets a JVM property, builds the handler from the form
     * launcher, this form and four widgets, initialises the handler, then clears the launcher's
     * border. Any exception along the way is shown to the user instead of being thrown.
     */
    public void initApp() {
        try {
            // System properties are global to the JVM, so this "false" value is seen by every
            // class that reads this key, not only this form. It is set before the handler is
            // created, so the handler's init already sees it.
            System.setProperty("com.obviro.redcell.snmp.userMibsInFileMgmt", "false");

            log.debug("initForm");
            // The handler receives the widget fields as they are at this moment. Any that are
            // still null are passed as null, and later assignments to these fields do not reach
            // it.
            handler = new EditorEventHandler(formLauncher, this, menu, tree, progress, lblMsg);
            // Called after the field is assigned. If init throws, the handler field still holds
            // the partly initialised object, and the selection paths will delegate to it.
            handler.init();

            ((JPanel) formLauncher).setBorder(new EmptyBorder(0, 0, 0, 0));
        } catch (Exception e) {
            // Also catches a failure of the JPanel cast on the following border step. In that case
            // the handler exists and is initialised, and only the border is left unchanged.
            GuiUtil.showError(this, e);
        }

    }

    /**
     * Called on menuChangedTrg. The selected item is not passed in; the handler is constructed
     * with the menu widget and reads the selection from there.
     */
    private void menuSelectionChanged() {
        log.debug("menuSelectionChanged");
        // A menu trigger that arrives before initTrg leaves no trace except the warning below.
        if (handler != null) {
            handler.menuSelectionChanged();
        } else {
            log.warn("menuSelectionChanged: handler was null!");
        }
    }

    /**
     * Called on showTrg. It has no null check, so a show trigger before initTrg throws inside the
     * try block and is reported through GuiUtil.showError.
     */
    private void showForm() {
        log.debug("showForm");
        try {
            handler.showForm();
        } catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }

    /**
     * Exit path: with a handler, exiting is left to fileExit; without one, the JVM is stopped at
     * once.
     */
    private void shutDown() {
        if (handler != null) {
            handler.fileExit();
        } else {
            // Status 1 is a non-zero exit code. It ends the whole JVM immediately, with no handler
            // to run any exit logic first.
            System.exit(1);
        }

    }

    /**
     * Public, unlike the menu counterpart, so code outside this class can also request the
     * handler's tree selection processing.
     */
    public void treeSelectionChanged() {
        log.debug("treeSelectionChanged");
        if (handler != null) {
            // The handler is constructed with the tree widget, so it reads the current node there
            // rather than receiving it as an argument.
            handler.treeSelectionChanged();
        } else {
            log.warn("treeSelectionChanged: handler was null!");
        }
    }

    /**
     * Event callback. It stores first and refreshes second, so the widgets are updated from the
     * model that includes this event; swapping the two calls would show the state from before the
     * event.
     */
    @Override
    public void action(OWEvent pEvent) {
        // The event object goes straight to storeModel, and Java picks whichever declared overload
        // accepts an OWEvent.
        storeModel(pEvent);
        setScreenData();

    }

    @Override
    public void exceptionOccurred(Exception pException) {
        // Printed to the standard error stream rather than to the instance's log4j logger, so it
        // does not appear in log4j output.
        pException.printStackTrace();

    }

    @Override
    public void disconnectOccurred(String pFailureDescription) {
        // Also written to standard error and not to the logger. The failure description is
        // appended as is, so a null description prints as "null".
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);

    }
}
