/*
 * Serves as the abstract base for a model-editing form panel. It fixes the form's size and title,
 * builds display styles for three data widgets while it is constructed, and routes data access
 * through a ModelsHandler. Each constructor runs the superclass constructor, then the handler
 * field initializer, then sets an empty framework name and calls onGenericCreate to build the
 * entity-id, icon and type style models. Dotted trigger names go to the superclass, the lookupTrg
 * trigger runs lookup through the handler, and action events store the model and then call
 * setScreenData. Subclasses supply the reading and storing of models and the screen data and
 * reference accessors.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.ModelsHandler;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.runtime.IOWBaseBean;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Concrete subclasses must implement six abstract methods: readModel, the two-argument storeModel,
 * getScreenData, setScreenData, setReference and getReference.
 */
public abstract class ModelsPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm{
     	 private String id = null; 
 private int editMode = 1;
 private IOWRuleEngineClient ruleEngineClient = null;

 /**
  * Backs getTitle; setTitle writes it together with the superclass title.
  */
 protected String P1_title = "";
 public IOWGStandardPanel P2 = null;
 public IOWGStandardPanel editor = null;
 /**
  * Each widget reference below is paired with protected fields holding its text, its selected
  * item, text and value, or its selected state; the widget references themselves start as null.
  */
 protected String Label1_text = new String();
 public IOWGLabel Label1 = null;
 protected String btnLookup_text = new String();
 public IOWGButton btnLookup = null;
 protected boolean fldDoNotDisplay_selected;
 protected String fldDoNotDisplay_text = new String();
 public IOWGCheckBox fldDoNotDisplay = null;
 /**
  * Each of the data widgets fldEntityId, fldIcon and fldType has a group of six fields like these:
  * a style model, a column-header table model built with argument 1, a row-header table model
  * built with argument 2, and the root node of each. The matching __...Init method fills all six
  * during construction.
  */
 protected OWExplorerModel fldEntityIdStyleModel = null;
 protected OWExplorerTableModel fldEntityIdColHeaderStyleModel = null;
 protected OWExplorerTableModel fldEntityIdRowHeaderStyleModel = null;
 protected IOWExplorerNodeContainer fldEntityIdStyleRoot = null;
 protected IOWExplorerNodeContainer fldEntityIdColHeaderStyleRoot = null;
 protected IOWExplorerNodeContainer fldEntityIdRowHeaderStyleRoot = null;
 protected String fldEntityId_selectedItem = new String();
 protected String fldEntityId_selectedText = new String();
 protected String fldEntityId_selectedValue = new String();
 public IOWGDataWidget fldEntityId = null;
 protected String fldEqClass_text = new String();
 public IOWGTextField fldEqClass = null;
 protected String fldID_text = new String();
 public IOWGTextField fldID = null;
 protected OWExplorerModel fldIconStyleModel = null;
 protected OWExplorerTableModel fldIconColHeaderStyleModel = null;
 protected OWExplorerTableModel fldIconRowHeaderStyleModel = null;
 protected IOWExplorerNodeContainer fldIconStyleRoot = null;
 protected IOWExplorerNodeContainer fldIconColHeaderStyleRoot = null;
 protected IOWExplorerNodeContainer fldIconRowHeaderStyleRoot = null;
 protected String fldIcon_selectedItem = new String();
 protected String fldIcon_selectedText = new String();
 protected String fldIcon_selectedValue = new String();
 public IOWGDataWidget fldIcon = null;
 protected String fldName_text = new String();
 public IOWGTextField fldName = null;
 protected String fldRtmClass_text = new String();
 public IOWGTextField fldRtmClass = null;
 protected String fldSysObjId_text = new String();
 public IOWGTextField fldSysObjId = null;
 protected OWExplorerModel fldTypeStyleModel = null;
 protected OWExplorerTableModel fldTypeColHeaderStyleModel = null;
 protected OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
 protected IOWExplorerNodeContainer fldTypeStyleRoot = null;
 protected IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
 protected IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
 protected String fldType_selectedItem = new String();
 protected String fldType_selectedText = new String();
 protected String fldType_selectedValue = new String();
 public IOWGDataWidget fldType = null;
 protected String lblDoNotDisplay_text = new String();
 public IOWGLabel lblDoNotDisplay = null;
 protected String lblEntityId_text = new String();
 public IOWGLabel lblEntityId = null;
 protected String lblEqClass_text = new String();
 public IOWGLabel lblEqClass = null;
 protected String lblID_text = new String();
 public IOWGLabel lblID = null;
 protected String lblIcon_text = new String();
 public IOWGLabel lblIcon = null;
 protected String lblName_text = new String();
 public IOWGLabel lblName = null;
 protected String lblSysObjId_text = new String();
 public IOWGLabel lblSysObjId = null;
 protected String lblTrmClass_text = new String();
 public IOWGLabel lblTrmClass = null;
 protected String lblType_text = new String();
 public IOWGLabel lblType = null;

 public TableEditorGENERIC tableRef = null;

 /**
  * The lifecycle hooks onShow, onCreate and onClose add nothing beyond the superclass call.
  */
 public void onShow()
 {
 	 super.onShow();
 }
  
/**
 * Field initializers, including the ModelsHandler near the end of the class, run after super()
 * returns and before setFrameworkName, so the handler exists but the style models stay null until
 * onGenericCreate finishes.
 */
public ModelsPanelGENERIC()
  {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * Follows the same sequence as the no-argument constructor, with the id applied through setId
   * before the framework name is set and the styles are built.
   */
  public ModelsPanelGENERIC(String pId)
  {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }
  /**
   * Hands the property table straight to the superclass constructor and calls no setId itself.
   */
  public ModelsPanelGENERIC(Hashtable pFormProps)
  {
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
  }

 public void onCreate()
 {
 	 super.onCreate();
 }

  public void onClose()
  {
	super.onClose();
  }

  /**
   * Called by every constructor but also public, so a second call replaces all eighteen model and
   * root fields with fresh instances and drops any styles or nodes added to the old ones. The
   * three init calls touch disjoint fields, so their order does not matter.
   */
  public void onGenericCreate()
  {
    __fldEntityIdInit();
    __fldIconInit();
    __fldTypeInit();

  }

  /**
   * Registers nothing here, but the throws clause lets an override throw any checked exception.
   */
  public void initListeners()
    throws Exception
  {
  }
	
    /**
    * Reads the model with the given name.
    * @param pModelName the name of the model
    */
	public abstract Vector readModel(String pModelName);
    public void storeModel(
    /**
    * A bean that represents this panel.
    */    
		IOWRuntime pRuntimeObject
    )
    {
		// Because the model name passed on is null, the subclass's two-argument storeModel must
		// accept a null pModelName.
		this.storeModel(null, pRuntimeObject);
    }
    
    /**
    * This method stores the bean that represents this panel.
    * @param pModelName the name of the model
    * @param pRuntimeObject A bean that represents this panel.
    */
    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
    
    /**
     * The form size is fixed at 620 by 368, whatever the widgets contain.
     */
    public int getFormWidth() { return 620; }
    public int getFormHeight() { return 368; }

    /**
    * This event handler is called when a workflow is submitted from this
    * form.
      * @param pTriggerName The workflow name.
    * @exception Exception This exception is thrown when the event handlers fail.
    */
    public void handleTrigger(String pTriggerName) throws Exception
    {
        try
        {
            // A name containing a dot, such as "form.save", goes to the superclass and nothing
            // else here runs. A null name makes indexOf throw NullPointerException, which the
            // catch rethrows.
            if ( pTriggerName.indexOf(".") > -1 ) { super.handleTrigger( pTriggerName ); return; }
            // Among undotted names only the exact, case-sensitive "lookupTrg" does anything;
            // "LookupTrg" or "" returns silently.
            if ( pTriggerName.equals("lookupTrg") == false ) return;
            lookup();
            // This line is reached only when lookup returns normally, and the flag is left
            // untouched when no form controller is attached. An exception from lookup skips this
            // line and propagates.
            if ( getFormController() != null ) getFormController().setUseGetScreenData(false);
        }
        catch ( Exception e )
        {
            // Rethrows the same exception object, so callers see exactly what the superclass or
            // the handler threw.
            throw e;
        }
    }

	public void stopListeners()
    	throws Exception
  	{
	    // Only the direct children returned by getComponents are visited; forms nested deeper are
	    // left to each child's own stopListeners.
	    Component[] comps = getComponents();
	    for ( int i = 0; i < comps.length; i++ )
	    {
            // A matching child is cast to OWFCParentPanel, so every runtime-form child is expected
            // to be such a panel. It receives this panel's form controller before its listeners
            // stop. An exception from any child ends the loop, and the later children are not
            // reached.
            if ( comps[i] instanceof com.obviro.runtime.IOWRuntimeForm )
            {
                ((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true );
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
	    }
  	}

    /**
     * Being static, it can describe the form without an instance. The returned info carries only
     * the names, an empty tooltip and the title set here, and the names refer to ModelsPanel in
     * this package rather than to this abstract class.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
 	 	OWImageInfo imageinfo = new OWImageInfo();
 	 	OWFormAssociationSet associationset = new OWFormAssociationSet();
 	 	java.util.Vector v = new java.util.Vector();
 	 	info.setFormName("ModelsPanel");
 	 	info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.ModelsPanel");
 	 	info.setToolTipText("");
 	 	info.setTitle("ModelsPanel");
 		return info;
    }

	/**
	 * Returns the locally kept copy rather than asking the superclass, so the two agree only while
	 * every title change goes through the setTitle below.
	 */
	public String getTitle() { return this.P1_title; }
	public void setTitle(String pValue) { super.setTitle(pValue); this.P1_title = pValue; }

	/**
	 * Builds the entity-id widget's models and registers one style named DefaultStyle. It is
	 * read-only, with a light gray background (238, 238, 238), dark gray plain 12-point text (51,
	 * 51, 51), left alignment, and the spacer3.gif image as its icon.
	 */
	private void __fldEntityIdInit()
	{
		fldEntityIdStyleModel = new OWExplorerModel();
		// Only the main explorer model receives a style; the column and row header models stay
		// empty apart from their roots.
		fldEntityIdColHeaderStyleModel = new OWExplorerTableModel( 1 );
		fldEntityIdRowHeaderStyleModel = new OWExplorerTableModel( 2 );
		// The roots are read once, right after the models are built, so replacing a model without
		// reading its root again would leave these fields pointing at the old tree.
		fldEntityIdStyleRoot = fldEntityIdStyleModel.getRoot();
		fldEntityIdColHeaderStyleRoot = fldEntityIdColHeaderStyleModel.getRoot();
		fldEntityIdRowHeaderStyleRoot = fldEntityIdRowHeaderStyleModel.getRoot();

		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldEntityId_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		fldEntityId_DefaultStyle.setDNDData(null);
		fldEntityId_DefaultStyle.setOWBorder(null);
		fldEntityId_DefaultStyle.setZIndex(0);
		fldEntityId_DefaultStyle.setAccelerator(null);
		fldEntityId_DefaultStyle.setActionCommand("");
		fldEntityId_DefaultStyle.setAllowDrag(false);
		fldEntityId_DefaultStyle.setAllowDrop(false);
		fldEntityId_DefaultStyle.setBackground(new Color( 238, 238, 238));
		fldEntityId_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldEntityId_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldEntityId_DefaultStyle.setConstraints(fldEntityId_DefaultStyleconstraints);
		fldEntityId_DefaultStyle.setDisabledIcon(null);
		fldEntityId_DefaultStyle.setDisabledSelectedIcon(null);
		fldEntityId_DefaultStyle.setEditable(false);
		fldEntityId_DefaultStyle.setEnabled(true);
		fldEntityId_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		fldEntityId_DefaultStyle.setForeground(new Color( 51, 51, 51));
		fldEntityId_DefaultStyle.setGroupId(0);
		fldEntityId_DefaultStyle.setHeight(0);
		fldEntityId_DefaultStyle.setHelpID("");
		fldEntityId_DefaultStyle.setHorizontalAlignment(SwingConstants.LEFT);
		fldEntityId_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
		com.obviro.common.widget.components.OWImageInfo fldEntityId_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		fldEntityId_DefaultStyleicon.setEmpty(false);
		fldEntityId_DefaultStyleicon.setImageType("");
		fldEntityId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldEntityId_DefaultStyleicon.setPathType(0);
		fldEntityId_DefaultStyle.setIcon(fldEntityId_DefaultStyleicon);
		fldEntityId_DefaultStyle.setMenuWidget(0);
		fldEntityId_DefaultStyle.setMessageID("");
		fldEntityId_DefaultStyle.setMnemonic(0);
		fldEntityId_DefaultStyle.setName("DefaultStyle");
		fldEntityId_DefaultStyle.setOnAction("");
		fldEntityId_DefaultStyle.setOnDragOff("");
		fldEntityId_DefaultStyle.setOnDropOn("");
		fldEntityId_DefaultStyle.setOnMouseClick("");
		fldEntityId_DefaultStyle.setOnMouseDoubleClick("");
		fldEntityId_DefaultStyle.setOnMousePopup("");
		fldEntityId_DefaultStyle.setOnNodeCollapsed("");
		fldEntityId_DefaultStyle.setOnNodeExpanded("");
		fldEntityId_DefaultStyle.setOnNodeWillCollapse("");
		fldEntityId_DefaultStyle.setOnNodeWillExpand("");
		fldEntityId_DefaultStyle.setOpaque(true);
		fldEntityId_DefaultStyle.setPressedIcon(null);
		fldEntityId_DefaultStyle.setReserved1Tag("");
		fldEntityId_DefaultStyle.setReserved2Tag("");
		fldEntityId_DefaultStyle.setRolloverEnabled(false);
		fldEntityId_DefaultStyle.setRolloverIcon(null);
		fldEntityId_DefaultStyle.setRolloverSelectedIcon(null);
		fldEntityId_DefaultStyle.setSelected(false);
		fldEntityId_DefaultStyle.setSelectedIcon(null);
		fldEntityId_DefaultStyle.setSort(0);
		fldEntityId_DefaultStyle.setSourceKey(null);
		fldEntityId_DefaultStyle.setSubThemeID("");
		fldEntityId_DefaultStyle.setTabIndex(0);
		fldEntityId_DefaultStyle.setTableWidget(0);
		fldEntityId_DefaultStyle.setTag("");
		fldEntityId_DefaultStyle.setTargetKeys(null);
		fldEntityId_DefaultStyle.setText("");
		fldEntityId_DefaultStyle.setThemeCompID("");
		fldEntityId_DefaultStyle.setThemeID("");
		fldEntityId_DefaultStyle.setToolTipText("");
		fldEntityId_DefaultStyle.setToolbarWidget(1);
		fldEntityId_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
		fldEntityId_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
		fldEntityId_DefaultStyle.setVisible(true);
		fldEntityId_DefaultStyle.setWidth(0);
		fldEntityId_DefaultStyle.setX(0);
		fldEntityId_DefaultStyle.setY(0);
		// Added only after every property is set; once this method returns, the style object is
		// reachable only through the model.
		fldEntityIdStyleModel.addStyle(fldEntityId_DefaultStyle);
	 }

	/**
	 * Gives the icon widget two styles on the same model, DefaultStyle and TmplIconStyle. Both are
	 * read-only, with a white background, bold 12-point dark gray text and no icon. They differ
	 * only in name and in horizontal text position: CENTER for the default and TRAILING for the
	 * template.
	 */
	private void __fldIconInit()
	{
		fldIconStyleModel = new OWExplorerModel();
		fldIconColHeaderStyleModel = new OWExplorerTableModel( 1 );
		fldIconRowHeaderStyleModel = new OWExplorerTableModel( 2 );
		fldIconStyleRoot = fldIconStyleModel.getRoot();
		fldIconColHeaderStyleRoot = fldIconColHeaderStyleModel.getRoot();
		fldIconRowHeaderStyleRoot = fldIconRowHeaderStyleModel.getRoot();

		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldIcon_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		fldIcon_DefaultStyle.setDNDData(null);
		fldIcon_DefaultStyle.setOWBorder(null);
		fldIcon_DefaultStyle.setZIndex(0);
		fldIcon_DefaultStyle.setAccelerator(null);
		fldIcon_DefaultStyle.setActionCommand("");
		fldIcon_DefaultStyle.setAllowDrag(false);
		fldIcon_DefaultStyle.setAllowDrop(false);
		fldIcon_DefaultStyle.setBackground(new Color( 255, 255, 255));
		fldIcon_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldIcon_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldIcon_DefaultStyle.setConstraints(fldIcon_DefaultStyleconstraints);
		fldIcon_DefaultStyle.setDisabledIcon(null);
		fldIcon_DefaultStyle.setDisabledSelectedIcon(null);
		fldIcon_DefaultStyle.setEditable(false);
		fldIcon_DefaultStyle.setEnabled(true);
		fldIcon_DefaultStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		fldIcon_DefaultStyle.setForeground(new Color( 51, 51, 51));
		fldIcon_DefaultStyle.setGroupId(0);
		fldIcon_DefaultStyle.setHeight(0);
		fldIcon_DefaultStyle.setHelpID("");
		fldIcon_DefaultStyle.setHorizontalAlignment(SwingConstants.LEFT);
		fldIcon_DefaultStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		fldIcon_DefaultStyle.setIcon(null);
		fldIcon_DefaultStyle.setMenuWidget(0);
		fldIcon_DefaultStyle.setMessageID("");
		fldIcon_DefaultStyle.setMnemonic(0);
		fldIcon_DefaultStyle.setName("DefaultStyle");
		fldIcon_DefaultStyle.setOnAction("");
		fldIcon_DefaultStyle.setOnDragOff("");
		fldIcon_DefaultStyle.setOnDropOn("");
		fldIcon_DefaultStyle.setOnMouseClick("");
		fldIcon_DefaultStyle.setOnMouseDoubleClick("");
		fldIcon_DefaultStyle.setOnMousePopup("");
		fldIcon_DefaultStyle.setOnNodeCollapsed("");
		fldIcon_DefaultStyle.setOnNodeExpanded("");
		fldIcon_DefaultStyle.setOnNodeWillCollapse("");
		fldIcon_DefaultStyle.setOnNodeWillExpand("");
		fldIcon_DefaultStyle.setOpaque(true);
		fldIcon_DefaultStyle.setPressedIcon(null);
		fldIcon_DefaultStyle.setReserved1Tag("");
		fldIcon_DefaultStyle.setReserved2Tag("");
		fldIcon_DefaultStyle.setRolloverEnabled(false);
		fldIcon_DefaultStyle.setRolloverIcon(null);
		fldIcon_DefaultStyle.setRolloverSelectedIcon(null);
		fldIcon_DefaultStyle.setSelected(false);
		fldIcon_DefaultStyle.setSelectedIcon(null);
		fldIcon_DefaultStyle.setSort(0);
		fldIcon_DefaultStyle.setSourceKey(null);
		fldIcon_DefaultStyle.setSubThemeID("");
		fldIcon_DefaultStyle.setTabIndex(0);
		fldIcon_DefaultStyle.setTableWidget(0);
		fldIcon_DefaultStyle.setTag("");
		fldIcon_DefaultStyle.setTargetKeys(null);
		fldIcon_DefaultStyle.setText("");
		fldIcon_DefaultStyle.setThemeCompID("");
		fldIcon_DefaultStyle.setThemeID("");
		fldIcon_DefaultStyle.setToolTipText("");
		fldIcon_DefaultStyle.setToolbarWidget(1);
		fldIcon_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
		fldIcon_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
		fldIcon_DefaultStyle.setVisible(true);
		fldIcon_DefaultStyle.setWidth(0);
		fldIcon_DefaultStyle.setX(0);
		fldIcon_DefaultStyle.setY(0);
		// DefaultStyle is added first and TmplIconStyle second, so any lookup of a style by
		// position rather than by name depends on this order.
		fldIconStyleModel.addStyle(fldIcon_DefaultStyle);
		// Every property is set again on a separate object, so the template takes nothing from
		// DefaultStyle and a later change to one style leaves the other as it is.
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldIcon_TmplIconStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		fldIcon_TmplIconStyle.setDNDData(null);
		fldIcon_TmplIconStyle.setOWBorder(null);
		fldIcon_TmplIconStyle.setZIndex(0);
		fldIcon_TmplIconStyle.setAccelerator(null);
		fldIcon_TmplIconStyle.setActionCommand("");
		fldIcon_TmplIconStyle.setAllowDrag(false);
		fldIcon_TmplIconStyle.setAllowDrop(false);
		fldIcon_TmplIconStyle.setBackground(new Color( 255, 255, 255));
		fldIcon_TmplIconStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldIcon_TmplIconStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldIcon_TmplIconStyle.setConstraints(fldIcon_TmplIconStyleconstraints);
		fldIcon_TmplIconStyle.setDisabledIcon(null);
		fldIcon_TmplIconStyle.setDisabledSelectedIcon(null);
		fldIcon_TmplIconStyle.setEditable(false);
		fldIcon_TmplIconStyle.setEnabled(true);
		fldIcon_TmplIconStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		fldIcon_TmplIconStyle.setForeground(new Color( 51, 51, 51));
		fldIcon_TmplIconStyle.setGroupId(0);
		fldIcon_TmplIconStyle.setHeight(0);
		fldIcon_TmplIconStyle.setHelpID("");
		fldIcon_TmplIconStyle.setHorizontalAlignment(SwingConstants.LEFT);
		fldIcon_TmplIconStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
		fldIcon_TmplIconStyle.setIcon(null);
		fldIcon_TmplIconStyle.setMenuWidget(0);
		fldIcon_TmplIconStyle.setMessageID("");
		fldIcon_TmplIconStyle.setMnemonic(0);
		fldIcon_TmplIconStyle.setName("TmplIconStyle");
		fldIcon_TmplIconStyle.setOnAction("");
		fldIcon_TmplIconStyle.setOnDragOff("");
		fldIcon_TmplIconStyle.setOnDropOn("");
		fldIcon_TmplIconStyle.setOnMouseClick("");
		fldIcon_TmplIconStyle.setOnMouseDoubleClick("");
		fldIcon_TmplIconStyle.setOnMousePopup("");
		fldIcon_TmplIconStyle.setOnNodeCollapsed("");
		fldIcon_TmplIconStyle.setOnNodeExpanded("");
		fldIcon_TmplIconStyle.setOnNodeWillCollapse("");
		fldIcon_TmplIconStyle.setOnNodeWillExpand("");
		fldIcon_TmplIconStyle.setOpaque(true);
		fldIcon_TmplIconStyle.setPressedIcon(null);
		fldIcon_TmplIconStyle.setReserved1Tag("");
		fldIcon_TmplIconStyle.setReserved2Tag("");
		fldIcon_TmplIconStyle.setRolloverEnabled(false);
		fldIcon_TmplIconStyle.setRolloverIcon(null);
		fldIcon_TmplIconStyle.setRolloverSelectedIcon(null);
		fldIcon_TmplIconStyle.setSelected(false);
		fldIcon_TmplIconStyle.setSelectedIcon(null);
		fldIcon_TmplIconStyle.setSort(0);
		fldIcon_TmplIconStyle.setSourceKey(null);
		fldIcon_TmplIconStyle.setSubThemeID("");
		fldIcon_TmplIconStyle.setTabIndex(0);
		fldIcon_TmplIconStyle.setTableWidget(0);
		fldIcon_TmplIconStyle.setTag("");
		fldIcon_TmplIconStyle.setTargetKeys(null);
		fldIcon_TmplIconStyle.setText("");
		fldIcon_TmplIconStyle.setThemeCompID("");
		fldIcon_TmplIconStyle.setThemeID("");
		fldIcon_TmplIconStyle.setToolTipText("");
		fldIcon_TmplIconStyle.setToolbarWidget(1);
		fldIcon_TmplIconStyle.setVerticalAlignment(SwingConstants.CENTER);
		fldIcon_TmplIconStyle.setVerticalTextPosition(SwingConstants.CENTER);
		fldIcon_TmplIconStyle.setVisible(true);
		fldIcon_TmplIconStyle.setWidth(0);
		fldIcon_TmplIconStyle.setX(0);
		fldIcon_TmplIconStyle.setY(0);
		fldIconStyleModel.addStyle(fldIcon_TmplIconStyle);
	 }

	/**
	 * Builds the same set of models for the type widget, with a DefaultStyle identical in every
	 * property to the entity-id widget's: gray background, plain font and spacer icon. The two
	 * styles are separate objects, so changing one does not affect the other.
	 */
	private void __fldTypeInit()
	{
		fldTypeStyleModel = new OWExplorerModel();
		fldTypeColHeaderStyleModel = new OWExplorerTableModel( 1 );
		fldTypeRowHeaderStyleModel = new OWExplorerTableModel( 2 );
		fldTypeStyleRoot = fldTypeStyleModel.getRoot();
		fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
		fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();

		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldType_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		fldType_DefaultStyle.setDNDData(null);
		fldType_DefaultStyle.setOWBorder(null);
		fldType_DefaultStyle.setZIndex(0);
		fldType_DefaultStyle.setAccelerator(null);
		fldType_DefaultStyle.setActionCommand("");
		fldType_DefaultStyle.setAllowDrag(false);
		fldType_DefaultStyle.setAllowDrop(false);
		fldType_DefaultStyle.setBackground(new Color( 238, 238, 238));
		fldType_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldType_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
		fldType_DefaultStyle.setDisabledIcon(null);
		fldType_DefaultStyle.setDisabledSelectedIcon(null);
		fldType_DefaultStyle.setEditable(false);
		fldType_DefaultStyle.setEnabled(true);
		fldType_DefaultStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		fldType_DefaultStyle.setForeground(new Color( 51, 51, 51));
		fldType_DefaultStyle.setGroupId(0);
		fldType_DefaultStyle.setHeight(0);
		fldType_DefaultStyle.setHelpID("");
		fldType_DefaultStyle.setHorizontalAlignment(SwingConstants.LEFT);
		fldType_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
		com.obviro.common.widget.components.OWImageInfo fldType_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		fldType_DefaultStyleicon.setEmpty(false);
		fldType_DefaultStyleicon.setImageType("");
		fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldType_DefaultStyleicon.setPathType(0);
		fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
		fldType_DefaultStyle.setMenuWidget(0);
		fldType_DefaultStyle.setMessageID("");
		fldType_DefaultStyle.setMnemonic(0);
		fldType_DefaultStyle.setName("DefaultStyle");
		fldType_DefaultStyle.setOnAction("");
		fldType_DefaultStyle.setOnDragOff("");
		fldType_DefaultStyle.setOnDropOn("");
		fldType_DefaultStyle.setOnMouseClick("");
		fldType_DefaultStyle.setOnMouseDoubleClick("");
		fldType_DefaultStyle.setOnMousePopup("");
		fldType_DefaultStyle.setOnNodeCollapsed("");
		fldType_DefaultStyle.setOnNodeExpanded("");
		fldType_DefaultStyle.setOnNodeWillCollapse("");
		fldType_DefaultStyle.setOnNodeWillExpand("");
		fldType_DefaultStyle.setOpaque(true);
		fldType_DefaultStyle.setPressedIcon(null);
		fldType_DefaultStyle.setReserved1Tag("");
		fldType_DefaultStyle.setReserved2Tag("");
		fldType_DefaultStyle.setRolloverEnabled(false);
		fldType_DefaultStyle.setRolloverIcon(null);
		fldType_DefaultStyle.setRolloverSelectedIcon(null);
		fldType_DefaultStyle.setSelected(false);
		fldType_DefaultStyle.setSelectedIcon(null);
		fldType_DefaultStyle.setSort(0);
		fldType_DefaultStyle.setSourceKey(null);
		fldType_DefaultStyle.setSubThemeID("");
		fldType_DefaultStyle.setTabIndex(0);
		fldType_DefaultStyle.setTableWidget(0);
		fldType_DefaultStyle.setTag("");
		fldType_DefaultStyle.setTargetKeys(null);
		fldType_DefaultStyle.setText("");
		fldType_DefaultStyle.setThemeCompID("");
		fldType_DefaultStyle.setThemeID("");
		fldType_DefaultStyle.setToolTipText("");
		fldType_DefaultStyle.setToolbarWidget(1);
		fldType_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
		fldType_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
		fldType_DefaultStyle.setVisible(true);
		fldType_DefaultStyle.setWidth(0);
		fldType_DefaultStyle.setX(0);
		fldType_DefaultStyle.setY(0);
		fldTypeStyleModel.addStyle(fldType_DefaultStyle);
    }

	/**
	 * Java runs this instance initializer after the superclass constructor and before the body of
	 * each constructor. The handler therefore receives this before the style models exist, and any
	 * call to getData, setData, isDataValid or lookup made from inside the superclass constructor
	 * would find handler still null.
	 */
	private ModelsHandler handler = new ModelsHandler(this);
	/**
	 * These four data methods only forward to the handler, so reading, setting, validating and
	 * looking up the panel's data all happen in ModelsHandler.
	 */
	public IOWBaseBean getData() { return handler.getData(); };
   	public boolean isDataValid() { return handler.isDataValid(); }
   	public void lookup() { handler.lookup(); }
	public void setData(IOWBaseBean pData) { handler.setData(pData); }
	
/**
 * storeModel is called with the event first, and setScreenData runs only after it returns. If
 * storeModel throws, setScreenData is skipped and the exception leaves action.
 */
public void action(OWEvent pEvent) {
	storeModel(pEvent);
	setScreenData();
}

/**
 * Only prints the stack trace and returns normally; the exception is not rethrown, and the form's
 * state is left as it was.
 */
public void exceptionOccurred(Exception pException) {
	pException.printStackTrace();
}

/**
 * Writes the reason to standard error and returns; the panel's listeners and data are not touched.
 */
public void disconnectOccurred(String pFailureDescription) {
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}

  /**
   * action calls setScreenData after each store, while handleTrigger clears the controller's
   * use-getScreenData flag after a successful lookup.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();

}
