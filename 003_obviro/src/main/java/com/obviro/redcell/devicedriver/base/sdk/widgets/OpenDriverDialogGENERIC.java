/*
 * Defines an abstract dialog form that lists device drivers in a table with Name, Type and Vendor
 * columns. It records the user's choice in an OpenDriverResponse bean, which the New, OK and
 * Cancel handlers update. Every constructor builds the table's style and header models through
 * onGenericCreate, before any widget data exists. The "initTrg" trigger then loads the bean from
 * the "DATA" user property, and setData fills the table through BuildOpenDriverTable.
 * handleTrigger routes the other trigger names to the click and selection handlers, which write
 * flags or the selected row's value into that shared bean and close the panel container.
 * Subclasses supply the transfer between screen and model, plus the reference flag, through the
 * abstract methods.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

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
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.gui.BuildOpenDriverTable;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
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

/**
 * Concrete subclasses must implement the abstract screen and model methods. The data field is the
 * state the handlers share, so initForm or setData must run before any button handler. Otherwise
 * each handler meets a null bean, catches the resulting exception and shows it instead of closing.
 */
public abstract class OpenDriverDialogGENERIC
	extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm{

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Backs getTitle. Its starting text is the same title that getRuntimeFormInfo reports, and
	 * setTitle keeps it in step with the superclass title.
	 */
	protected String Form1_title = "Open Device Driver";
	protected String btnNew_text = new String();
	/**
	 * This class never assigns the public widget fields. setData, isDataValid and
	 * tableSelectionChanged dereference table and btnOk, so both must be set before those methods
	 * run.
	 */
	public IOWGButton btnNew = null; 
	/**
	 * __tableInit creates these models and roots during construction, so they are non-null once
	 * any constructor returns, even before the widgets exist.
	 */
	protected OWExplorerModel tableStyleModel = null;
	protected OWExplorerTableModel tableColHeaderStyleModel = null;
	protected OWExplorerTableModel tableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer tableStyleRoot = null;
	protected IOWExplorerNodeContainer tableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer tableRowHeaderStyleRoot = null;
	/**
	 * These selection strings start as empty strings rather than null; nothing else in this class
	 * reads or writes them.
	 */
	protected String table_selectedItem = new String();
	protected String table_selectedText = new String();
	protected String table_selectedValue = new String();
	public IOWGDataWidget table = null; 
	protected String btnCancel_text = new String();
	public IOWGButton btnCancel = null; 
	protected String btnOk_text = new String();
	public IOWGButton btnOk = null; 

	public void onShow(){
		super.onShow();
	}

   /**
    * Subclasses move values between the widgets and the model. action calls setScreenData only
    * after storeModel has received the event.
    */
   public abstract void getScreenData();
   public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();

	/*Appended by Developer - start*/

	private OpenDriverResponse data = null;

	/*Appended by Developer - end*/

	/**
	 * Class constructor.
    */
	public OpenDriverDialogGENERIC(){
		// This runs after the implicit no-argument superclass constructor. All three constructors
		// end by calling onGenericCreate, so the style models are built before any subclass
		// constructor body runs.
		this.setFrameworkName("");
		// onGenericCreate is public and can be overridden. Because it is called from a
		// constructor, a subclass override runs before that subclass's own field initializers have
		// been applied.
		onGenericCreate();
	}

	/**
	 * Class constructor.
	 * @param pId the form id
    */
	public OpenDriverDialogGENERIC(String pId){
		super();
		// The id is stored before the framework name and the table models are set, so the table
		// setup already has the id available.
		this.setId(pId);
		this.setFrameworkName("");
		onGenericCreate();
	}

	public OpenDriverDialogGENERIC(Hashtable pFormProps){
		// The property table goes straight to the superclass constructor; this variant does not
		// set an id itself.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	} 

	public void onCreate(){
		super.onCreate();
	}

	public void onClose(){
		super.onClose();
	}

	public void onGenericCreate(){
		// This builds only the style and header models. It touches no widget, so it can run while
		// the table field is still null.
		__tableInit();
	}

	/**
	 * Add listener for all widget data change events.<p>
	 * Attaching the form to all its data widgets events.
    */
	public void initListeners()throws Exception{
	}

	public abstract Vector readModel(String pName);

	/**
	 * This overload forwards with a null object name, so the subclass's two-argument storeModel
	 * must accept a null name.
	 */
	public void storeModel(IOWRuntime pRuntimeObject){storeModel(null, pRuntimeObject);}

	public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

	/**
	 * The size is a fixed 510 by 211 and is not derived from the widgets' layout.
	 */
	public int getFormWidth(){
		return 510;
	}

	public int getFormHeight(){
		return 211;
	}

	/**
	 * trigger handler.
	 * @param pTriggerName <code>String</code> that identifies the trigger.
    */
	public void handleTrigger(String pTriggerName)throws Exception{
		// Names are matched by exact, case-sensitive equality, so the OK trigger must be spelled
		// "OkTrg" with a capital O. A null name throws NullPointerException at indexOf before any
		// branch runs. A name without a dot that matches none of the five cases falls through and
		// does nothing.
		try{
			// Any name containing a dot goes to the superclass and never reaches the local
			// branches. For example, "child.newTrg" does not run newClicked.
			if (pTriggerName.indexOf(".") > -1){
				super.handleTrigger(pTriggerName);
				return;
			}
			if(pTriggerName.equals("newTrg")){
				newClicked();
				// The controller's flag is cleared only after the handler returns normally. If the
				// handler throws, this step is skipped and the exception leaves handleTrigger.
				if(getFormController() != null){
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if(pTriggerName.equals("selTrg")){
				// tableSelectionChanged has no try block of its own, so a failure reading the
				// table or enabling btnOk propagates out of handleTrigger.
				tableSelectionChanged();
				if(getFormController() != null){
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if(pTriggerName.equals("initTrg")){
				// initForm does not catch its cast of the "DATA" property. A wrong type therefore
				// propagates from here and skips the flag reset below.
				this.initForm();
				if(getFormController() != null){
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if(pTriggerName.equals("cancelTrg")){
				cancelClicked();
				if(getFormController() != null){
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// The capital O differs from the lowercase form of the other four trigger names.
			if(pTriggerName.equals("OkTrg")){
				okClicked();
				if(getFormController() != null){
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}catch(Exception ex){
			throw ex;
		}
	}

	public void stopListeners()throws Exception{
		//Propagate the stopListeners() method call to all of the IOWRuntimeForm children widgets
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			// Any child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the
			// cast on the next line throws ClassCastException and stops the loop.
			if (components[i] instanceof IOWRuntimeForm){				
				((OWFCParentPanel)components[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)components[i]).stopListeners();
			}
		}
	}

	public static OWRuntimeFormInfo getRuntimeFormInfo(){
		// Each call builds a fresh info object. It describes the form named "OpenDriverDialog"
		// under the full class name given below, not this abstract class.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		new OWFormAssociationSet();
		new Vector<Object>();

		info.setFormName("OpenDriverDialog");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.OpenDriverDialog");
		info.setToolTipText("");
		info.setTitle("Open Device Driver");
		imageInfo.setImageType("");
		imageInfo.setPathType(0);
		imageInfo.setEmpty(false);
		imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
		info.setIconInfo(imageInfo);
		return info;
	}

	public String getTitle(){
		return Form1_title;
	}

	public void setTitle(String pValue){
		// The superclass is updated first, then the field. getTitle reads only the field, so a
		// title changed on the superclass without this method is not seen by getTitle.
		super.setTitle(pValue);
		this.Form1_title = pValue;
	}

	private void __tableInit(){
		// Three separate models are built: one for the table cells and two header models, created
		// with the arguments 1 and 2 for the column and row headers.
		tableStyleModel = new OWExplorerModel();
		tableColHeaderStyleModel = new OWExplorerTableModel(1);
		tableRowHeaderStyleModel = new OWExplorerTableModel(2);

		/*defining tableStyleRoot [start]*/
		tableStyleRoot = tableStyleModel.getRoot();
		/*defining tableStyleRoot [end]*/

		/*defining tableColHeaderStyleRoot [start]*/
		tableColHeaderStyleRoot = tableColHeaderStyleModel.getRoot();
		/*defining tableColHeaderStyleRoot [end]*/

		/*defining tableRowHeaderStyleRoot [start]*/
		tableRowHeaderStyleRoot = tableRowHeaderStyleModel.getRoot();
		/*defining tableRowHeaderStyleRoot [end]*/

		/*defining table_DefaultStyle for tableStyle [start]*/
		OWExplorerStyleInfo table_DefaultStyle = new OWExplorerStyleInfo();
		// The default cell style gives white background, black text, no editing or drag and drop,
		// and a spacer icon. It is the only style added to the cell model.
		table_DefaultStyle.setDNDData(null);
		table_DefaultStyle.setOWBorder(null);
		table_DefaultStyle.setZIndex(0);
		table_DefaultStyle.setAccelerator(null);
		table_DefaultStyle.setActionCommand("");
		table_DefaultStyle.setAllowDrag(false);
		table_DefaultStyle.setAllowDrop(false);
		table_DefaultStyle.setBackground(new Color(255,255,255));
		table_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo table_DefaultStyleconstraints = new OWConstraintsInfo();

		table_DefaultStyle.setConstraints(table_DefaultStyleconstraints);
		table_DefaultStyle.setDisabledIcon(null);
		table_DefaultStyle.setDisabledSelectedIcon(null);
		table_DefaultStyle.setEditable(false);
		table_DefaultStyle.setEnabled(true);
		// Font style 0 is Font.PLAIN and the size is 12 points. Every style in this method uses
		// this same font.
		table_DefaultStyle.setFont(new Font("Dialog.plain",0,12));
		table_DefaultStyle.setForeground(new Color(0,0,0));
		table_DefaultStyle.setGroupId(0);
		table_DefaultStyle.setHeight(0);
		table_DefaultStyle.setHelpID("");
		table_DefaultStyle.setHorizontalAlignment(2);
		table_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo table_DefaultStyleicon = new OWImageInfo();
		table_DefaultStyleicon.setEmpty(false);
		table_DefaultStyleicon.setImageType("");
		// The icon is given as a dotted resource name with path type 0, like the form icon in
		// getRuntimeFormInfo.
		table_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		table_DefaultStyleicon.setPathType(0);
		table_DefaultStyle.setIcon(table_DefaultStyleicon);
		table_DefaultStyle.setMenuWidget(0);
		table_DefaultStyle.setMessageID("");
		table_DefaultStyle.setMnemonic(0);
		table_DefaultStyle.setName("DefaultStyle");
		table_DefaultStyle.setOnAction("");
		table_DefaultStyle.setOnDragOff("");
		table_DefaultStyle.setOnDropOn("");
		table_DefaultStyle.setOnMouseClick("");
		table_DefaultStyle.setOnMouseDoubleClick("");
		table_DefaultStyle.setOnMousePopup("");
		table_DefaultStyle.setOnNodeCollapsed("");
		table_DefaultStyle.setOnNodeExpanded("");
		table_DefaultStyle.setOnNodeWillCollapse("");
		table_DefaultStyle.setOnNodeWillExpand("");
		table_DefaultStyle.setOpaque(true);
		table_DefaultStyle.setPressedIcon(null);
		table_DefaultStyle.setReserved1Tag("");
		table_DefaultStyle.setReserved2Tag("");
		table_DefaultStyle.setRolloverEnabled(false);
		table_DefaultStyle.setRolloverIcon(null);
		table_DefaultStyle.setRolloverSelectedIcon(null);
		table_DefaultStyle.setSelected(false);
		table_DefaultStyle.setSelectedIcon(null);
		table_DefaultStyle.setSort(0);
		table_DefaultStyle.setSourceKey(null);
		table_DefaultStyle.setSubThemeID("");
		table_DefaultStyle.setTabIndex(0);
		table_DefaultStyle.setTableWidget(0);
		table_DefaultStyle.setTag("");
		table_DefaultStyle.setTargetKeys(null);
		table_DefaultStyle.setText("");
		table_DefaultStyle.setThemeCompID("");
		table_DefaultStyle.setThemeID("");
		table_DefaultStyle.setToolTipText("");
		table_DefaultStyle.setToolbarWidget(1);
		table_DefaultStyle.setVerticalAlignment(0);
		table_DefaultStyle.setVerticalTextPosition(0);
		table_DefaultStyle.setVisible(true);
		table_DefaultStyle.setWidth(0);
		table_DefaultStyle.setX(0);
		table_DefaultStyle.setY(0);
		// This style goes only to the cell model; the header models receive the seven header
		// styles that follow.
		tableStyleModel.addStyle(table_DefaultStyle);
		/*defining table_DefaultStyle for tableStyle [end]*/

		/*defining table_Header_SortByAlpha for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_SortByAlpha = new OWExplorerStyleInfo();
		// The seven header styles set the same values except for name, sort code and width. Each
		// has a blue (51,51,255) background, white text and enabled set to false.
		table_Header_SortByAlpha.setDNDData(null);
		table_Header_SortByAlpha.setOWBorder(null);
		table_Header_SortByAlpha.setZIndex(0);
		table_Header_SortByAlpha.setAccelerator(null);
		table_Header_SortByAlpha.setActionCommand("");
		table_Header_SortByAlpha.setAllowDrag(false);
		table_Header_SortByAlpha.setAllowDrop(false);
		table_Header_SortByAlpha.setBackground(new Color(51,51,255));
		table_Header_SortByAlpha.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByAlphaconstraints = new OWConstraintsInfo();

		table_Header_SortByAlpha.setConstraints(table_Header_SortByAlphaconstraints);
		table_Header_SortByAlpha.setDisabledIcon(null);
		table_Header_SortByAlpha.setDisabledSelectedIcon(null);
		table_Header_SortByAlpha.setEditable(false);
		table_Header_SortByAlpha.setEnabled(false);
		table_Header_SortByAlpha.setFont(new Font("Dialog.plain",0,12));
		table_Header_SortByAlpha.setForeground(new Color(255,255,255));
		table_Header_SortByAlpha.setGroupId(0);
		table_Header_SortByAlpha.setHeight(0);
		table_Header_SortByAlpha.setHelpID("");
		table_Header_SortByAlpha.setHorizontalAlignment(0);
		table_Header_SortByAlpha.setHorizontalTextPosition(0);
		table_Header_SortByAlpha.setIcon(null);
		table_Header_SortByAlpha.setMenuWidget(0);
		table_Header_SortByAlpha.setMessageID("");
		table_Header_SortByAlpha.setMnemonic(0);
		table_Header_SortByAlpha.setName("SortByAlpha");
		table_Header_SortByAlpha.setOnAction("");
		table_Header_SortByAlpha.setOnDragOff("");
		table_Header_SortByAlpha.setOnDropOn("");
		table_Header_SortByAlpha.setOnMouseClick("");
		table_Header_SortByAlpha.setOnMouseDoubleClick("");
		table_Header_SortByAlpha.setOnMousePopup("");
		table_Header_SortByAlpha.setOnNodeCollapsed("");
		table_Header_SortByAlpha.setOnNodeExpanded("");
		table_Header_SortByAlpha.setOnNodeWillCollapse("");
		table_Header_SortByAlpha.setOnNodeWillExpand("");
		table_Header_SortByAlpha.setOpaque(true);
		table_Header_SortByAlpha.setPressedIcon(null);
		table_Header_SortByAlpha.setReserved1Tag("");
		table_Header_SortByAlpha.setReserved2Tag("");
		table_Header_SortByAlpha.setRolloverEnabled(false);
		table_Header_SortByAlpha.setRolloverIcon(null);
		table_Header_SortByAlpha.setRolloverSelectedIcon(null);
		table_Header_SortByAlpha.setSelected(false);
		table_Header_SortByAlpha.setSelectedIcon(null);
		// The header styles use these sort codes: SortByAlpha 1, SortByAlphaNoCase 2, SortByNumber
		// 3, SortByDate 4, SortByIp 5, and 0 for both NoSort and IconHeader.
		table_Header_SortByAlpha.setSort(1);
		table_Header_SortByAlpha.setSourceKey(null);
		table_Header_SortByAlpha.setSubThemeID("");
		table_Header_SortByAlpha.setTabIndex(0);
		table_Header_SortByAlpha.setTableWidget(0);
		table_Header_SortByAlpha.setTag("");
		table_Header_SortByAlpha.setTargetKeys(null);
		table_Header_SortByAlpha.setText("");
		table_Header_SortByAlpha.setThemeCompID("");
		table_Header_SortByAlpha.setThemeID("");
		table_Header_SortByAlpha.setToolTipText("");
		table_Header_SortByAlpha.setToolbarWidget(1);
		table_Header_SortByAlpha.setVerticalAlignment(0);
		table_Header_SortByAlpha.setVerticalTextPosition(0);
		table_Header_SortByAlpha.setVisible(true);
		table_Header_SortByAlpha.setWidth(0);
		table_Header_SortByAlpha.setX(0);
		table_Header_SortByAlpha.setY(0);
		// Each header style is registered with both header models, so row and column headers offer
		// the same style names. The row header root itself gets no nodes here.
		tableColHeaderStyleModel.addStyle(table_Header_SortByAlpha);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByAlpha);
		/*defining table_Header_SortByAlpha for tableColHeaderStyle [end]*/

		/*defining table_Header_SortByAlphaNoCase for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_SortByAlphaNoCase = new OWExplorerStyleInfo();
		table_Header_SortByAlphaNoCase.setDNDData(null);
		table_Header_SortByAlphaNoCase.setOWBorder(null);
		table_Header_SortByAlphaNoCase.setZIndex(0);
		table_Header_SortByAlphaNoCase.setAccelerator(null);
		table_Header_SortByAlphaNoCase.setActionCommand("");
		table_Header_SortByAlphaNoCase.setAllowDrag(false);
		table_Header_SortByAlphaNoCase.setAllowDrop(false);
		table_Header_SortByAlphaNoCase.setBackground(new Color(51,51,255));
		table_Header_SortByAlphaNoCase.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByAlphaNoCaseconstraints = new OWConstraintsInfo();

		table_Header_SortByAlphaNoCase.setConstraints(table_Header_SortByAlphaNoCaseconstraints);
		table_Header_SortByAlphaNoCase.setDisabledIcon(null);
		table_Header_SortByAlphaNoCase.setDisabledSelectedIcon(null);
		table_Header_SortByAlphaNoCase.setEditable(false);
		table_Header_SortByAlphaNoCase.setEnabled(false);
		table_Header_SortByAlphaNoCase.setFont(new Font("Dialog.plain",0,12));
		table_Header_SortByAlphaNoCase.setForeground(new Color(255,255,255));
		table_Header_SortByAlphaNoCase.setGroupId(0);
		table_Header_SortByAlphaNoCase.setHeight(0);
		table_Header_SortByAlphaNoCase.setHelpID("");
		table_Header_SortByAlphaNoCase.setHorizontalAlignment(0);
		table_Header_SortByAlphaNoCase.setHorizontalTextPosition(0);
		table_Header_SortByAlphaNoCase.setIcon(null);
		table_Header_SortByAlphaNoCase.setMenuWidget(0);
		table_Header_SortByAlphaNoCase.setMessageID("");
		table_Header_SortByAlphaNoCase.setMnemonic(0);
		table_Header_SortByAlphaNoCase.setName("SortByAlphaNoCase");
		table_Header_SortByAlphaNoCase.setOnAction("");
		table_Header_SortByAlphaNoCase.setOnDragOff("");
		table_Header_SortByAlphaNoCase.setOnDropOn("");
		table_Header_SortByAlphaNoCase.setOnMouseClick("");
		table_Header_SortByAlphaNoCase.setOnMouseDoubleClick("");
		table_Header_SortByAlphaNoCase.setOnMousePopup("");
		table_Header_SortByAlphaNoCase.setOnNodeCollapsed("");
		table_Header_SortByAlphaNoCase.setOnNodeExpanded("");
		table_Header_SortByAlphaNoCase.setOnNodeWillCollapse("");
		table_Header_SortByAlphaNoCase.setOnNodeWillExpand("");
		table_Header_SortByAlphaNoCase.setOpaque(true);
		table_Header_SortByAlphaNoCase.setPressedIcon(null);
		table_Header_SortByAlphaNoCase.setReserved1Tag("");
		table_Header_SortByAlphaNoCase.setReserved2Tag("");
		table_Header_SortByAlphaNoCase.setRolloverEnabled(false);
		table_Header_SortByAlphaNoCase.setRolloverIcon(null);
		table_Header_SortByAlphaNoCase.setRolloverSelectedIcon(null);
		table_Header_SortByAlphaNoCase.setSelected(false);
		table_Header_SortByAlphaNoCase.setSelectedIcon(null);
		// This is the only style the three column nodes below refer to; their style ID strings
		// must keep matching the name given to it here.
		table_Header_SortByAlphaNoCase.setSort(2);
		table_Header_SortByAlphaNoCase.setSourceKey(null);
		table_Header_SortByAlphaNoCase.setSubThemeID("");
		table_Header_SortByAlphaNoCase.setTabIndex(0);
		table_Header_SortByAlphaNoCase.setTableWidget(0);
		table_Header_SortByAlphaNoCase.setTag("");
		table_Header_SortByAlphaNoCase.setTargetKeys(null);
		table_Header_SortByAlphaNoCase.setText("");
		table_Header_SortByAlphaNoCase.setThemeCompID("");
		table_Header_SortByAlphaNoCase.setThemeID("");
		table_Header_SortByAlphaNoCase.setToolTipText("");
		table_Header_SortByAlphaNoCase.setToolbarWidget(1);
		table_Header_SortByAlphaNoCase.setVerticalAlignment(0);
		table_Header_SortByAlphaNoCase.setVerticalTextPosition(0);
		table_Header_SortByAlphaNoCase.setVisible(true);
		table_Header_SortByAlphaNoCase.setWidth(0);
		table_Header_SortByAlphaNoCase.setX(0);
		table_Header_SortByAlphaNoCase.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByAlphaNoCase);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByAlphaNoCase);
		/*defining table_Header_SortByAlphaNoCase for tableColHeaderStyle [end]*/

		/*defining table_Header_NoSort for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_NoSort = new OWExplorerStyleInfo();
		table_Header_NoSort.setDNDData(null);
		table_Header_NoSort.setOWBorder(null);
		table_Header_NoSort.setZIndex(0);
		table_Header_NoSort.setAccelerator(null);
		table_Header_NoSort.setActionCommand("");
		table_Header_NoSort.setAllowDrag(false);
		table_Header_NoSort.setAllowDrop(false);
		table_Header_NoSort.setBackground(new Color(51,51,255));
		table_Header_NoSort.setComponentAttribState(null);
		OWConstraintsInfo table_Header_NoSortconstraints = new OWConstraintsInfo();

		table_Header_NoSort.setConstraints(table_Header_NoSortconstraints);
		table_Header_NoSort.setDisabledIcon(null);
		table_Header_NoSort.setDisabledSelectedIcon(null);
		table_Header_NoSort.setEditable(false);
		table_Header_NoSort.setEnabled(false);
		table_Header_NoSort.setFont(new Font("Dialog.plain",0,12));
		table_Header_NoSort.setForeground(new Color(255,255,255));
		table_Header_NoSort.setGroupId(0);
		table_Header_NoSort.setHeight(0);
		table_Header_NoSort.setHelpID("");
		table_Header_NoSort.setHorizontalAlignment(0);
		table_Header_NoSort.setHorizontalTextPosition(0);
		table_Header_NoSort.setIcon(null);
		table_Header_NoSort.setMenuWidget(0);
		table_Header_NoSort.setMessageID("");
		table_Header_NoSort.setMnemonic(0);
		table_Header_NoSort.setName("NoSort");
		table_Header_NoSort.setOnAction("");
		table_Header_NoSort.setOnDragOff("");
		table_Header_NoSort.setOnDropOn("");
		table_Header_NoSort.setOnMouseClick("");
		table_Header_NoSort.setOnMouseDoubleClick("");
		table_Header_NoSort.setOnMousePopup("");
		table_Header_NoSort.setOnNodeCollapsed("");
		table_Header_NoSort.setOnNodeExpanded("");
		table_Header_NoSort.setOnNodeWillCollapse("");
		table_Header_NoSort.setOnNodeWillExpand("");
		table_Header_NoSort.setOpaque(true);
		table_Header_NoSort.setPressedIcon(null);
		table_Header_NoSort.setReserved1Tag("");
		table_Header_NoSort.setReserved2Tag("");
		table_Header_NoSort.setRolloverEnabled(false);
		table_Header_NoSort.setRolloverIcon(null);
		table_Header_NoSort.setRolloverSelectedIcon(null);
		table_Header_NoSort.setSelected(false);
		table_Header_NoSort.setSelectedIcon(null);
		table_Header_NoSort.setSort(0);
		table_Header_NoSort.setSourceKey(null);
		table_Header_NoSort.setSubThemeID("");
		table_Header_NoSort.setTabIndex(0);
		table_Header_NoSort.setTableWidget(0);
		table_Header_NoSort.setTag("");
		table_Header_NoSort.setTargetKeys(null);
		table_Header_NoSort.setText("");
		table_Header_NoSort.setThemeCompID("");
		table_Header_NoSort.setThemeID("");
		table_Header_NoSort.setToolTipText("");
		table_Header_NoSort.setToolbarWidget(1);
		table_Header_NoSort.setVerticalAlignment(0);
		table_Header_NoSort.setVerticalTextPosition(0);
		table_Header_NoSort.setVisible(true);
		table_Header_NoSort.setWidth(0);
		table_Header_NoSort.setX(0);
		table_Header_NoSort.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_NoSort);
		tableRowHeaderStyleModel.addStyle(table_Header_NoSort);
		/*defining table_Header_NoSort for tableColHeaderStyle [end]*/

		/*defining table_Header_SortByNumber for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_SortByNumber = new OWExplorerStyleInfo();
		table_Header_SortByNumber.setDNDData(null);
		table_Header_SortByNumber.setOWBorder(null);
		table_Header_SortByNumber.setZIndex(0);
		table_Header_SortByNumber.setAccelerator(null);
		table_Header_SortByNumber.setActionCommand("");
		table_Header_SortByNumber.setAllowDrag(false);
		table_Header_SortByNumber.setAllowDrop(false);
		table_Header_SortByNumber.setBackground(new Color(51,51,255));
		table_Header_SortByNumber.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByNumberconstraints = new OWConstraintsInfo();

		table_Header_SortByNumber.setConstraints(table_Header_SortByNumberconstraints);
		table_Header_SortByNumber.setDisabledIcon(null);
		table_Header_SortByNumber.setDisabledSelectedIcon(null);
		table_Header_SortByNumber.setEditable(false);
		table_Header_SortByNumber.setEnabled(false);
		table_Header_SortByNumber.setFont(new Font("Dialog.plain",0,12));
		table_Header_SortByNumber.setForeground(new Color(255,255,255));
		table_Header_SortByNumber.setGroupId(0);
		table_Header_SortByNumber.setHeight(0);
		table_Header_SortByNumber.setHelpID("");
		table_Header_SortByNumber.setHorizontalAlignment(0);
		table_Header_SortByNumber.setHorizontalTextPosition(0);
		table_Header_SortByNumber.setIcon(null);
		table_Header_SortByNumber.setMenuWidget(0);
		table_Header_SortByNumber.setMessageID("");
		table_Header_SortByNumber.setMnemonic(0);
		table_Header_SortByNumber.setName("SortByNumber");
		table_Header_SortByNumber.setOnAction("");
		table_Header_SortByNumber.setOnDragOff("");
		table_Header_SortByNumber.setOnDropOn("");
		table_Header_SortByNumber.setOnMouseClick("");
		table_Header_SortByNumber.setOnMouseDoubleClick("");
		table_Header_SortByNumber.setOnMousePopup("");
		table_Header_SortByNumber.setOnNodeCollapsed("");
		table_Header_SortByNumber.setOnNodeExpanded("");
		table_Header_SortByNumber.setOnNodeWillCollapse("");
		table_Header_SortByNumber.setOnNodeWillExpand("");
		table_Header_SortByNumber.setOpaque(true);
		table_Header_SortByNumber.setPressedIcon(null);
		table_Header_SortByNumber.setReserved1Tag("");
		table_Header_SortByNumber.setReserved2Tag("");
		table_Header_SortByNumber.setRolloverEnabled(false);
		table_Header_SortByNumber.setRolloverIcon(null);
		table_Header_SortByNumber.setRolloverSelectedIcon(null);
		table_Header_SortByNumber.setSelected(false);
		table_Header_SortByNumber.setSelectedIcon(null);
		table_Header_SortByNumber.setSort(3);
		table_Header_SortByNumber.setSourceKey(null);
		table_Header_SortByNumber.setSubThemeID("");
		table_Header_SortByNumber.setTabIndex(0);
		table_Header_SortByNumber.setTableWidget(0);
		table_Header_SortByNumber.setTag("");
		table_Header_SortByNumber.setTargetKeys(null);
		table_Header_SortByNumber.setText("");
		table_Header_SortByNumber.setThemeCompID("");
		table_Header_SortByNumber.setThemeID("");
		table_Header_SortByNumber.setToolTipText("");
		table_Header_SortByNumber.setToolbarWidget(1);
		table_Header_SortByNumber.setVerticalAlignment(0);
		table_Header_SortByNumber.setVerticalTextPosition(0);
		table_Header_SortByNumber.setVisible(true);
		table_Header_SortByNumber.setWidth(0);
		table_Header_SortByNumber.setX(0);
		table_Header_SortByNumber.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByNumber);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByNumber);
		/*defining table_Header_SortByNumber for tableColHeaderStyle [end]*/

		/*defining table_Header_SortByIp for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_SortByIp = new OWExplorerStyleInfo();
		table_Header_SortByIp.setDNDData(null);
		table_Header_SortByIp.setOWBorder(null);
		table_Header_SortByIp.setZIndex(0);
		table_Header_SortByIp.setAccelerator(null);
		table_Header_SortByIp.setActionCommand("");
		table_Header_SortByIp.setAllowDrag(false);
		table_Header_SortByIp.setAllowDrop(false);
		table_Header_SortByIp.setBackground(new Color(51,51,255));
		table_Header_SortByIp.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByIpconstraints = new OWConstraintsInfo();

		table_Header_SortByIp.setConstraints(table_Header_SortByIpconstraints);
		table_Header_SortByIp.setDisabledIcon(null);
		table_Header_SortByIp.setDisabledSelectedIcon(null);
		table_Header_SortByIp.setEditable(false);
		table_Header_SortByIp.setEnabled(false);
		table_Header_SortByIp.setFont(new Font("Dialog.plain",0,12));
		table_Header_SortByIp.setForeground(new Color(255,255,255));
		table_Header_SortByIp.setGroupId(0);
		table_Header_SortByIp.setHeight(0);
		table_Header_SortByIp.setHelpID("");
		table_Header_SortByIp.setHorizontalAlignment(0);
		table_Header_SortByIp.setHorizontalTextPosition(0);
		table_Header_SortByIp.setIcon(null);
		table_Header_SortByIp.setMenuWidget(0);
		table_Header_SortByIp.setMessageID("");
		table_Header_SortByIp.setMnemonic(0);
		table_Header_SortByIp.setName("SortByIp");
		table_Header_SortByIp.setOnAction("");
		table_Header_SortByIp.setOnDragOff("");
		table_Header_SortByIp.setOnDropOn("");
		table_Header_SortByIp.setOnMouseClick("");
		table_Header_SortByIp.setOnMouseDoubleClick("");
		table_Header_SortByIp.setOnMousePopup("");
		table_Header_SortByIp.setOnNodeCollapsed("");
		table_Header_SortByIp.setOnNodeExpanded("");
		table_Header_SortByIp.setOnNodeWillCollapse("");
		table_Header_SortByIp.setOnNodeWillExpand("");
		table_Header_SortByIp.setOpaque(true);
		table_Header_SortByIp.setPressedIcon(null);
		table_Header_SortByIp.setReserved1Tag("");
		table_Header_SortByIp.setReserved2Tag("");
		table_Header_SortByIp.setRolloverEnabled(false);
		table_Header_SortByIp.setRolloverIcon(null);
		table_Header_SortByIp.setRolloverSelectedIcon(null);
		table_Header_SortByIp.setSelected(false);
		table_Header_SortByIp.setSelectedIcon(null);
		table_Header_SortByIp.setSort(5);
		table_Header_SortByIp.setSourceKey(null);
		table_Header_SortByIp.setSubThemeID("");
		table_Header_SortByIp.setTabIndex(0);
		table_Header_SortByIp.setTableWidget(0);
		table_Header_SortByIp.setTag("");
		table_Header_SortByIp.setTargetKeys(null);
		table_Header_SortByIp.setText("");
		table_Header_SortByIp.setThemeCompID("");
		table_Header_SortByIp.setThemeID("");
		table_Header_SortByIp.setToolTipText("");
		table_Header_SortByIp.setToolbarWidget(1);
		table_Header_SortByIp.setVerticalAlignment(0);
		table_Header_SortByIp.setVerticalTextPosition(0);
		table_Header_SortByIp.setVisible(true);
		table_Header_SortByIp.setWidth(0);
		table_Header_SortByIp.setX(0);
		table_Header_SortByIp.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByIp);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByIp);
		/*defining table_Header_SortByIp for tableColHeaderStyle [end]*/

		/*defining table_Header_SortByDate for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_SortByDate = new OWExplorerStyleInfo();
		table_Header_SortByDate.setDNDData(null);
		table_Header_SortByDate.setOWBorder(null);
		table_Header_SortByDate.setZIndex(0);
		table_Header_SortByDate.setAccelerator(null);
		table_Header_SortByDate.setActionCommand("");
		table_Header_SortByDate.setAllowDrag(false);
		table_Header_SortByDate.setAllowDrop(false);
		table_Header_SortByDate.setBackground(new Color(51,51,255));
		table_Header_SortByDate.setComponentAttribState(null);
		OWConstraintsInfo table_Header_SortByDateconstraints = new OWConstraintsInfo();

		table_Header_SortByDate.setConstraints(table_Header_SortByDateconstraints);
		table_Header_SortByDate.setDisabledIcon(null);
		table_Header_SortByDate.setDisabledSelectedIcon(null);
		table_Header_SortByDate.setEditable(false);
		table_Header_SortByDate.setEnabled(false);
		table_Header_SortByDate.setFont(new Font("Dialog.plain",0,12));
		table_Header_SortByDate.setForeground(new Color(255,255,255));
		table_Header_SortByDate.setGroupId(0);
		table_Header_SortByDate.setHeight(0);
		table_Header_SortByDate.setHelpID("");
		table_Header_SortByDate.setHorizontalAlignment(0);
		table_Header_SortByDate.setHorizontalTextPosition(0);
		table_Header_SortByDate.setIcon(null);
		table_Header_SortByDate.setMenuWidget(0);
		table_Header_SortByDate.setMessageID("");
		table_Header_SortByDate.setMnemonic(0);
		table_Header_SortByDate.setName("SortByDate");
		table_Header_SortByDate.setOnAction("");
		table_Header_SortByDate.setOnDragOff("");
		table_Header_SortByDate.setOnDropOn("");
		table_Header_SortByDate.setOnMouseClick("");
		table_Header_SortByDate.setOnMouseDoubleClick("");
		table_Header_SortByDate.setOnMousePopup("");
		table_Header_SortByDate.setOnNodeCollapsed("");
		table_Header_SortByDate.setOnNodeExpanded("");
		table_Header_SortByDate.setOnNodeWillCollapse("");
		table_Header_SortByDate.setOnNodeWillExpand("");
		table_Header_SortByDate.setOpaque(true);
		table_Header_SortByDate.setPressedIcon(null);
		table_Header_SortByDate.setReserved1Tag("");
		table_Header_SortByDate.setReserved2Tag("");
		table_Header_SortByDate.setRolloverEnabled(false);
		table_Header_SortByDate.setRolloverIcon(null);
		table_Header_SortByDate.setRolloverSelectedIcon(null);
		table_Header_SortByDate.setSelected(false);
		table_Header_SortByDate.setSelectedIcon(null);
		table_Header_SortByDate.setSort(4);
		table_Header_SortByDate.setSourceKey(null);
		table_Header_SortByDate.setSubThemeID("");
		table_Header_SortByDate.setTabIndex(0);
		table_Header_SortByDate.setTableWidget(0);
		table_Header_SortByDate.setTag("");
		table_Header_SortByDate.setTargetKeys(null);
		table_Header_SortByDate.setText("");
		table_Header_SortByDate.setThemeCompID("");
		table_Header_SortByDate.setThemeID("");
		table_Header_SortByDate.setToolTipText("");
		table_Header_SortByDate.setToolbarWidget(1);
		table_Header_SortByDate.setVerticalAlignment(0);
		table_Header_SortByDate.setVerticalTextPosition(0);
		table_Header_SortByDate.setVisible(true);
		table_Header_SortByDate.setWidth(0);
		table_Header_SortByDate.setX(0);
		table_Header_SortByDate.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_SortByDate);
		tableRowHeaderStyleModel.addStyle(table_Header_SortByDate);
		/*defining table_Header_SortByDate for tableColHeaderStyle [end]*/

		/*defining table_Header_IconHeader for tableColHeaderStyle [start]*/
		OWExplorerStyleInfo table_Header_IconHeader = new OWExplorerStyleInfo();
		table_Header_IconHeader.setDNDData(null);
		table_Header_IconHeader.setOWBorder(null);
		table_Header_IconHeader.setZIndex(0);
		table_Header_IconHeader.setAccelerator(null);
		table_Header_IconHeader.setActionCommand("");
		table_Header_IconHeader.setAllowDrag(false);
		table_Header_IconHeader.setAllowDrop(false);
		table_Header_IconHeader.setBackground(new Color(51,51,255));
		table_Header_IconHeader.setComponentAttribState(null);
		OWConstraintsInfo table_Header_IconHeaderconstraints = new OWConstraintsInfo();

		table_Header_IconHeader.setConstraints(table_Header_IconHeaderconstraints);
		table_Header_IconHeader.setDisabledIcon(null);
		table_Header_IconHeader.setDisabledSelectedIcon(null);
		table_Header_IconHeader.setEditable(false);
		table_Header_IconHeader.setEnabled(false);
		table_Header_IconHeader.setFont(new Font("Dialog.plain",0,12));
		table_Header_IconHeader.setForeground(new Color(255,255,255));
		table_Header_IconHeader.setGroupId(0);
		table_Header_IconHeader.setHeight(0);
		table_Header_IconHeader.setHelpID("");
		table_Header_IconHeader.setHorizontalAlignment(0);
		table_Header_IconHeader.setHorizontalTextPosition(0);
		table_Header_IconHeader.setIcon(null);
		table_Header_IconHeader.setMenuWidget(0);
		table_Header_IconHeader.setMessageID("");
		table_Header_IconHeader.setMnemonic(0);
		table_Header_IconHeader.setName("IconHeader");
		table_Header_IconHeader.setOnAction("");
		table_Header_IconHeader.setOnDragOff("");
		table_Header_IconHeader.setOnDropOn("");
		table_Header_IconHeader.setOnMouseClick("");
		table_Header_IconHeader.setOnMouseDoubleClick("");
		table_Header_IconHeader.setOnMousePopup("");
		table_Header_IconHeader.setOnNodeCollapsed("");
		table_Header_IconHeader.setOnNodeExpanded("");
		table_Header_IconHeader.setOnNodeWillCollapse("");
		table_Header_IconHeader.setOnNodeWillExpand("");
		table_Header_IconHeader.setOpaque(true);
		table_Header_IconHeader.setPressedIcon(null);
		table_Header_IconHeader.setReserved1Tag("");
		table_Header_IconHeader.setReserved2Tag("");
		table_Header_IconHeader.setRolloverEnabled(false);
		table_Header_IconHeader.setRolloverIcon(null);
		table_Header_IconHeader.setRolloverSelectedIcon(null);
		table_Header_IconHeader.setSelected(false);
		table_Header_IconHeader.setSelectedIcon(null);
		table_Header_IconHeader.setSort(0);
		table_Header_IconHeader.setSourceKey(null);
		table_Header_IconHeader.setSubThemeID("");
		table_Header_IconHeader.setTabIndex(0);
		table_Header_IconHeader.setTableWidget(0);
		table_Header_IconHeader.setTag("");
		table_Header_IconHeader.setTargetKeys(null);
		table_Header_IconHeader.setText("");
		table_Header_IconHeader.setThemeCompID("");
		table_Header_IconHeader.setThemeID("");
		table_Header_IconHeader.setToolTipText("");
		table_Header_IconHeader.setToolbarWidget(1);
		table_Header_IconHeader.setVerticalAlignment(0);
		table_Header_IconHeader.setVerticalTextPosition(0);
		table_Header_IconHeader.setVisible(true);
		// IconHeader is the only style with a non-zero width, 50. Every other style leaves width,
		// height and position at 0.
		table_Header_IconHeader.setWidth(50);
		table_Header_IconHeader.setX(0);
		table_Header_IconHeader.setY(0);
		tableColHeaderStyleModel.addStyle(table_Header_IconHeader);
		tableRowHeaderStyleModel.addStyle(table_Header_IconHeader);
		/*defining table_Header_IconHeader for tableColHeaderStyle [end]*/

		/*defining table_NametableColHeaderStyleRootItem in tableColHeaderStyle [start]*/
		IOWExplorerNode table_NametableColHeaderStyleRootItem = new OWExplorerNode();
		// The column node's shown text, name and value are all "Name". Its style ID refers to the
		// SortByAlphaNoCase style by the string given in that style's setName, so renaming either
		// one breaks the link.
		table_NametableColHeaderStyleRootItem.setText("Name");
		table_NametableColHeaderStyleRootItem.setName("Name");
		table_NametableColHeaderStyleRootItem.setStyleID("SortByAlphaNoCase");
		table_NametableColHeaderStyleRootItem.setValue("Name");
		// Each node is wrapped in a container before it is added to the root, because the root
		// holds containers rather than bare nodes.
		IOWExplorerNodeContainer table_NametableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(table_NametableColHeaderStyleRootItem);
		tableColHeaderStyleRoot.add(table_NametableColHeaderStyleRootItemContainer);
		/*defining table_NametableColHeaderStyleRootItem in tableColHeaderStyle [end]*/

		/*defining table_TypetableColHeaderStyleRootItem in tableColHeaderStyle [start]*/
		IOWExplorerNode table_TypetableColHeaderStyleRootItem = new OWExplorerNode();
		table_TypetableColHeaderStyleRootItem.setText("Type");
		table_TypetableColHeaderStyleRootItem.setName("Type");
		table_TypetableColHeaderStyleRootItem.setStyleID("SortByAlphaNoCase");
		table_TypetableColHeaderStyleRootItem.setValue("Type");
		IOWExplorerNodeContainer table_TypetableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(table_TypetableColHeaderStyleRootItem);
		tableColHeaderStyleRoot.add(table_TypetableColHeaderStyleRootItemContainer);
		/*defining table_TypetableColHeaderStyleRootItem in tableColHeaderStyle [end]*/

		/*defining table_VendortableColHeaderStyleRootItem in tableColHeaderStyle [start]*/
		IOWExplorerNode table_VendortableColHeaderStyleRootItem = new OWExplorerNode();
		table_VendortableColHeaderStyleRootItem.setText("Vendor");
		table_VendortableColHeaderStyleRootItem.setName("Vendor");
		table_VendortableColHeaderStyleRootItem.setStyleID("SortByAlphaNoCase");
		table_VendortableColHeaderStyleRootItem.setValue("Vendor");
		IOWExplorerNodeContainer table_VendortableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(table_VendortableColHeaderStyleRootItem);
		// After this step, the column header root holds three children: Name, Type and Vendor.
		tableColHeaderStyleRoot.add(table_VendortableColHeaderStyleRootItemContainer);
		/*defining table_VendortableColHeaderStyleRootItem in tableColHeaderStyle [end]*/

	}

/*Appended by Developer - start*/
	
	private void cancelClicked() {
		try {
	      
			// The flag is set before the panel closes. If data is still null, the
			// NullPointerException is caught below and shown, and the panel stays open. The
			// profile path and the new-driver flag are left unchanged.
			data.setCancelled(true);
      
			// This closes the launcher's selected panel container. It runs only if setting the
			// flag succeeded.
			this.getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception ex) {
			// Every exception is reported through GuiUtil.showError rather than rethrown, so
			// handleTrigger still clears the controller's flag.
			GuiUtil.showError(this, ex);
		}
	}

	
	public IOWBaseBean getData() {
		// Returns the bean these handlers write into. It is null until initForm or setData has
		// run.
		return data;
	}

	/**
	 * Loads the response bean from the "DATA" user property and fills the form.
	 */
	public void initForm() {
		// The "DATA" property must hold an OpenDriverResponse. Another type throws
		// ClassCastException out of this method. A null value passes the cast, and setData then
		// reports the failure.
		data = (OpenDriverResponse) this.getUserProperty("DATA");
		// This passes the same bean to setData. That reassigns it, resets the new-driver flag,
		// builds the table and disables OK.
		this.setData(data);
	}

	public boolean isDataValid() {
		try {
			// This is not only a check: on success it also writes the cancelled flag and the
			// profile path into the bean.
			IOWExplorerNodeContainer[] rows = table.getSelectedRowNodeContainers();
			// A null array and an empty one both count as no selection. In that case the bean is
			// left untouched and the method returns false.
			if (rows == null || rows.length == 0) {
				// This passes a warning message code and a "Device Driver" caption, then moves
				// focus back to the table so the user can pick a row.
				GuiUtil.showWarning(this, 0x4A, "Device Driver");
				GuiUtil.requestFocus(table);
				return false;
			}

			// The cancelled flag is cleared so that a bean left cancelled from an earlier use is
			// not returned that way.
			data.setCancelled(false);
			// Only the first selected row counts. With two rows selected, the value of the rows[0]
			// node becomes the profile path and the second row is ignored.
			data.setProfilePath(rows[0].getNode().getValue());
	      
			return true;
		} catch (Exception ex) {
			// Any failure, for example a null data or table field, is shown and reported as
			// invalid, so okClicked leaves the panel open.
			GuiUtil.showError(this, ex);
			return false;
		}
	}

	public void newClicked() {
		try {
	  
			// New sets the new-driver flag and clears cancelled. It ignores the table selection
			// and does not set the profile path. Unlike the OK and Cancel handlers it is public.
			data.setCreateNewDriver(true);
			data.setCancelled(false);
      
			// The panel closes only if both flags were written; if data is null, the exception
			// jumps to the catch and the panel stays open.
			this.getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception ex) {
			GuiUtil.showError(this, ex);
		}
	}

	
	private void okClicked() {
		try {
			// The panel closes only when isDataValid returns true. That call has already stored
			// the selected row's value and cleared cancelled.
			if (!isDataValid()) return;
      
			this.getFormLauncher().closeSelectedPanelContainer();
		} catch (Exception ex) {
			GuiUtil.showError(this, ex);
		}
	}

	
	public void setData(IOWBaseBean pData) {
		try {
			// A bean of the wrong type fails the cast before assignment, so data keeps its earlier
			// value. A null argument is assigned and then fails on the next line, leaving data
			// null.
			data = (OpenDriverResponse) pData;
			// The new-driver flag is reset so a bean reused after an earlier New click starts
			// cleared.
			data.setCreateNewDriver(false);
      
			// The builder fills the table widget according to the bean's access mode. isDataValid
			// later reads the value of the selected row's node from this table.
			BuildOpenDriverTable builder = new BuildOpenDriverTable(table);
			builder.buildTable(data.getAccessMode());
      
			// OK stays disabled until tableSelectionChanged sees at least one selected row.
			btnOk.setEnabled(false);
		} catch (Exception ex) {
			GuiUtil.showError(this, ex);
		}
	}

	public void tableSelectionChanged() {
		// A selection count of 0 disables OK, and a count of 1 or more enables it. For example,
		// selecting one driver and then deselecting it returns OK to disabled.
		btnOk.setEnabled(table.getSelectionCount() > 0);
	}

	public void action(OWEvent pEvent){
		// storeModel receives the event before setScreenData runs, so the screen is refreshed only
		// after the model side has been given the event.
		storeModel(pEvent);
		setScreenData();
	}

	public void exceptionOccurred(Exception pException){
		// The stack trace goes to standard error only. Unlike the button handlers, this does not
		// use GuiUtil.showError, so the user sees nothing.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription){
		// The reason goes to standard error with a fixed prefix. A null description prints as the
		// text "null" through string concatenation.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
