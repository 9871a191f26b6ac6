/*
 * Provides an abstract base form for choosing which transaction to restore, shown as one
 * explorer-style combo, fldOption, next to a label. Each constructor calls onGenericCreate, which
 * builds the combo's style models and registers a style named DefaultStyle. setData takes a
 * RestoreData bean, fills the combo with one node per available transaction and reselects any
 * earlier choice. getData and isDataValid copy the combo's selected value back into that same
 * bean. Subclasses supply model reading and storing, screen data and the reference flag, and
 * action runs storeModel and then setScreenData.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class RestoreDataFormGENERIC
	extends OWFCParentPanel
	implements IOWEventListener,IOWFormUserMethods,IOWRuntimeForm,IDataForm
{

	/**
	 * Value member containing the Unique ID.
	 */
	private String id=null;

	/**
	 * Edit mode flag.
	 */
	private int editMode = 1;

	/**
	 * The rule engine client.
	 */
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Kept in step with the superclass title by setTitle, so getTitle returns the last value set
	 * through this class.
	 */
	protected String Form1_title = "";

	// Object Declarations
	protected com.obviro.common.widget.components.explorer.OWExplorerModel fldOptionStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldOptionColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldOptionRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionRowHeaderStyleRoot = null;
	protected String fldOption_selectedItem=new String();
	protected String fldOption_selectedText=new String();
	protected String fldOption_selectedValue=new String();
	/**
	 * Nothing in this class assigns fldOption, yet getData, isDataValid and setData all
	 * dereference it, so it must be set before any of them runs.
	 */
	public  com.obviro.common.widget.components.interfaces.IOWGDataWidget fldOption=null;
	protected String lblOption_text=new String();
	public  com.obviro.common.widget.components.interfaces.IOWGLabel lblOption=null;


	public void onShow() {
		super.onShow();
	}


	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();

	/**
	 * Bean shared by setData, getData and isDataValid; it stays null until setData succeeds or
	 * getData or isDataValid creates an empty one.
	 */
	private RestoreData data = null;

	/**
	 * Logger of the concrete form class.
	 */
	private Logger log = Logger.getLogger (getClass());

	/**
	 * Default constructor.
	 */
	public RestoreDataFormGENERIC() {
		super();
		setFrameworkName("");
		// Builds the combo's style models in every constructor, so DefaultStyle is registered
		// before setData creates nodes that name it.
		onGenericCreate();

		return;
	}

	/**
	 * Constructor receiving the form id.
	 * @param pId
	 *     Id to set.
	 */
	public RestoreDataFormGENERIC(String pId) {
		super();
		// The id is set before the widgets are initialised.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();

		return;
	}

	/**
	 * Constructor receiving form properties.
	 * @param pFormProps
	 *     Form properties.
	 */
	public RestoreDataFormGENERIC(java.util.Hashtable pFormProps) {
		// The form properties go only to the superclass; the rest matches the other constructors.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();

		return;
	}


	public void onCreate() {
		super.onCreate();

		return;
	}


	public void onClose() {
		super.onClose();

		return;
	}


	/** Called by every constructor to initialise the widgets. **/
	public void onGenericCreate() {
		__fldOptionInit();

		return;
	}


	/**
	 * Registers no listeners of its own.
	 */
	public void initListeners() throws Exception {
		return;
	}


	public abstract java.util.Vector readModel(String pModelName);

	public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
		// A null model name is passed on to the abstract two-argument overload, which the subclass
		// implements.
		storeModel(null, pRuntimeObject);
		return;
	}

	public abstract void storeModel(String pModelName, com.obviro.runtime.IOWRuntime pRuntimeObject);

	public int getFormWidth() {
		// Fixed design size of 546 by 157 reported to the framework, with getFormHeight.
		return 546;
	}


	public int getFormHeight() {
		return 157;
	}


	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Names without a dot are ignored silently, so "ok" does nothing while "form.ok" goes
			// to the superclass handler.
			if (pTriggerName.indexOf(".") <= -1) {
				return;
			} else {
				super.handleTrigger(pTriggerName);
			}
		} catch (Exception _ex) {
			// Exceptions from the superclass handler propagate unchanged.
			throw _ex;
		} finally {}

		return;
	}


	public void stopListeners() throws Exception {
		java.awt.Component[] _comps = this.getComponents();
		for (int i=0; i<_comps.length; i++)
		{
			// Only child components that are runtime forms are touched; each first gets this
			// form's controller, then has its listeners stopped.
			if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
				((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}

		return;
	}


	/**
	 * Static, so the framework can describe the form without creating it; only the names, an empty
	 * tooltip and the title are set on the returned info.
	 */
	public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
		com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
		com.obviro.common.widget.components.OWImageInfo _formIcon = new com.obviro.common.widget.components.OWImageInfo();
		com.obviro.runtime.OWFormAssociationSet _formAssociations = new com.obviro.runtime.OWFormAssociationSet();
		Vector _multiFrameProps = new java.util.Vector();

		_info.setFormName("RestoreDataForm");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.nr.RestoreDataForm");
		_info.setToolTipText("");
		_info.setTitle("RestoreDataForm");

		return _info;
	}


	public String getTitle() {
		return Form1_title;
	}


	public void setTitle(String pValue) {
		super.setTitle(pValue);
		// Updates the superclass first, then the cached copy that getTitle reads.
		Form1_title = pValue;
		return;
	}



	private void __fldOptionInit() {
		fldOptionStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		fldOptionColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		fldOptionRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		// The root of each model is cached in a field once the model exists.
		fldOptionStyleRoot = fldOptionStyleModel.getRoot();
		fldOptionColHeaderStyleRoot = fldOptionColHeaderStyleModel.getRoot();
		fldOptionRowHeaderStyleRoot = fldOptionRowHeaderStyleModel.getRoot();
		// Style : DefaultStyle
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldOption_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		fldOption_DefaultStyle.setDNDData(null);
		fldOption_DefaultStyle.setOWBorder(null);
		fldOption_DefaultStyle.setZIndex(0);
		fldOption_DefaultStyle.setAccelerator(null);
		fldOption_DefaultStyle.setActionCommand("");
		fldOption_DefaultStyle.setAllowDrag(false);
		fldOption_DefaultStyle.setAllowDrop(false);
		fldOption_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
		fldOption_DefaultStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo fldOption_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		fldOption_DefaultStyle.setConstraints(fldOption_DefaultStyleconstraints);
		fldOption_DefaultStyle.setDisabledIcon(null);
		fldOption_DefaultStyle.setDisabledSelectedIcon(null);
		fldOption_DefaultStyle.setEditable(false);
		fldOption_DefaultStyle.setEnabled(true);
		fldOption_DefaultStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
		fldOption_DefaultStyle.setForeground(new java.awt.Color(0,0,0));
		fldOption_DefaultStyle.setGroupId(0);
		fldOption_DefaultStyle.setHeight(0);
		fldOption_DefaultStyle.setHelpID("");
		fldOption_DefaultStyle.setHorizontalAlignment(2);
		fldOption_DefaultStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo fldOption_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		fldOption_DefaultStyleicon.setEmpty(false);
		fldOption_DefaultStyleicon.setImageType("");
		fldOption_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
		fldOption_DefaultStyleicon.setPathType(0);
		fldOption_DefaultStyle.setIcon(fldOption_DefaultStyleicon);
		fldOption_DefaultStyle.setMenuWidget(0);
		fldOption_DefaultStyle.setMessageID("");
		fldOption_DefaultStyle.setMnemonic(0);
		// This name is the one that setData passes to every combo node.
		fldOption_DefaultStyle.setName("DefaultStyle");
		fldOption_DefaultStyle.setOnAction("");
		fldOption_DefaultStyle.setOnDragOff("");
		fldOption_DefaultStyle.setOnDropOn("");
		fldOption_DefaultStyle.setOnMouseClick("");
		fldOption_DefaultStyle.setOnMouseDoubleClick("");
		fldOption_DefaultStyle.setOnMousePopup("");
		fldOption_DefaultStyle.setOnNodeCollapsed("");
		fldOption_DefaultStyle.setOnNodeExpanded("");
		fldOption_DefaultStyle.setOnNodeWillCollapse("");
		fldOption_DefaultStyle.setOnNodeWillExpand("");
		fldOption_DefaultStyle.setOpaque(true);
		fldOption_DefaultStyle.setPressedIcon(null);
		fldOption_DefaultStyle.setReserved1Tag("");
		fldOption_DefaultStyle.setReserved2Tag("");
		fldOption_DefaultStyle.setRolloverEnabled(false);
		fldOption_DefaultStyle.setRolloverIcon(null);
		fldOption_DefaultStyle.setRolloverSelectedIcon(null);
		fldOption_DefaultStyle.setSelected(false);
		fldOption_DefaultStyle.setSelectedIcon(null);
		fldOption_DefaultStyle.setSort(0);
		fldOption_DefaultStyle.setSourceKey(null);
		fldOption_DefaultStyle.setSubThemeID("");
		fldOption_DefaultStyle.setTabIndex(0);
		fldOption_DefaultStyle.setTableWidget(0);
		fldOption_DefaultStyle.setTag("");
		fldOption_DefaultStyle.setTargetKeys(null);
		fldOption_DefaultStyle.setText("");
		fldOption_DefaultStyle.setThemeCompID("");
		fldOption_DefaultStyle.setThemeID("");
		fldOption_DefaultStyle.setToolTipText("");
		fldOption_DefaultStyle.setToolbarWidget(1);
		fldOption_DefaultStyle.setVerticalAlignment(0);
		fldOption_DefaultStyle.setVerticalTextPosition(0);
		fldOption_DefaultStyle.setVisible(true);
		fldOption_DefaultStyle.setWidth(0);
		fldOption_DefaultStyle.setX(0);
		fldOption_DefaultStyle.setY(0);
		// Registering the style on the main model makes it available to nodes that refer to it by
		// name.
		fldOptionStyleModel.addStyle(fldOption_DefaultStyle);
		return;

	}


	/**
	 * Creates an empty RestoreData if setData never ran, then overwrites the selected transaction
	 * id with the combo's current value on each call, so the returned bean reflects the screen at
	 * call time.
	 */
	public com.obviro.runtime.IOWBaseBean getData() {
		if (data==null)
			data = new RestoreData();
		log.debug("getData: selected trans is "+fldOption.getSelectedValue()+" - "+fldOption.getSelectedText());
		data.setSelectedTransactionId(fldOption.getSelectedValue());
		return data;
	}


	/**
	 * Performs the same copy as getData but reports failure: any exception from reading the combo
	 * or storing the id is shown to the user, and false is returned; otherwise the result is true.
	 */
	public boolean isDataValid() {
		log.debug("isValid");
		boolean retval=true;
		try {
			if (data==null)
				data = new RestoreData();
			data.setSelectedTransactionId(fldOption.getSelectedValue());
		}
		catch (Exception e) {GuiUtil.showError(this,e);retval=false;}
		return retval;
	}


	public void setData(com.obviro.runtime.IOWBaseBean pData) {
		try {
			// A null or wrongly typed bean makes this line or the next throw; the catch below
			// shows the error, and the combo is left as it was.
			data = (RestoreData) pData;
			// The list must be an ArrayList; any other list type raises a ClassCastException that
			// is caught below.
			ArrayList<NRTransactionData> _transData=(ArrayList<NRTransactionData>) data.getAvailableTransactionIds();
			// A fresh root replaces any earlier entries instead of adding to them.
			com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer _root=new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer("","","","");
			for (int i=0;i<_transData.size();i++) {
				NRTransactionData _trans=_transData.get(i);
				// Each node uses its list index as a string key, carries the service name and
				// transaction ID, and uses DefaultStyle; for three transactions the keys are "0",
				// "1" and "2".
				_root.add(new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(i+"",_trans.getServiceName(),_trans.getTransactionID(),"DefaultStyle"));
			}

			// The new root is installed and refreshed before the earlier choice is reselected, so
			// that choice is looked up among the new entries. The drop-down then shows at most six
			// rows: nine transactions give 6 visible rows, four give 4, and none gives 0.
			fldOption.setRoot(_root);
			fldOption.refresh();
			
			// set previously selected transaction as the default entry for the combo
			if (data.getSelectedTransactionId()!=null)
				GuiUtil.setExplorerCombo(fldOption,data.getSelectedTransactionId());
			
			// set number of combo option shown when dropping down.
			fldOption.setViewCount(_transData.size()>6?6:_transData.size());
			
		}
		catch (Exception e) {GuiUtil.showError(this,e);}
		return;
	}


	/**
	 * The event is passed to the one-argument storeModel, which uses a null model name, and the
	 * screen is then reloaded from the stored model.
	 */
	public void action(com.obviro.runtime.OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}


	public void exceptionOccurred(Exception pException) {
		// Framework errors are only printed, not shown in the form.
		pException.printStackTrace();
	}


	public void disconnectOccurred(String pFailureDescription) {
		// Disconnects are only written to standard error, and the form keeps its state.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}


}
