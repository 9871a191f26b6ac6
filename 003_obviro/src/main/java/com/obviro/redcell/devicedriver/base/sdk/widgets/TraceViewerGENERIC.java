/*
 * Abstract base for the trace file viewer form: it declares the form's widgets, builds the file
 * tree's style model during construction, and routes named triggers to a TraceViewerEventHandler.
 * Every constructor ends in onGenericCreate, which registers three tree styles. Only the initTrg
 * trigger creates the handler, passing it the form launcher, this form, viewerDropin and fileTree.
 * The refresh, tree-selection and change-directory triggers call straight into that handler, so
 * initTrg has to be handled before any of them. Moving screen data, reference state and models in
 * and out is left to subclasses through the abstract methods.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.trace.TraceViewerEventHandler;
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
import java.util.Hashtable;
import java.util.Vector;

public abstract  class  TraceViewerGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;



    @Override
	public void onShow() {
    	super.onShow();
	}

    /**
     * Backing value for getTitle. setTitle keeps it in step with the superclass title, and
     * getRuntimeFormInfo reports the same default text.
     */
    protected String P1_title = "Trace File Viewer";
    public IOWGStandardPanel P2 = null;
    public IOWGSplitPane splitPane = null;
    public IOWGStandardPanel fileViewPane = null;
    protected String btnRefresh_text = new String();
    public IOWGButton btnRefresh = null;
    protected String	btnChngDir_text	= new String();   
	public IOWGButton btnChngDir = null;
    protected OWExplorerModel 		fileTreeStyleModel 		= null;
    protected OWExplorerTableModel 	fileTreeColHeaderStyleModel	= null;
    protected OWExplorerTableModel 	fileTreeRowHeaderStyleModel	= null;
    protected IOWExplorerNodeContainer	fileTreeStyleRoot 		= null;
    protected IOWExplorerNodeContainer 	fileTreeColHeaderStyleRoot 	= null;
	protected IOWExplorerNodeContainer	fileTreeRowHeaderStyleRoot 	= null;    
	protected String fileTree_selectedItem = new String();
    protected String fileTree_selectedText = new String();
	protected String fileTree_selectedValue = new String();   
    /**
     * Handed to the event handler in initForm along with viewerDropin. This class never assigns
     * either of them, so they hold whatever the subclass or framework has set by the time initTrg
     * runs.
     */
    public IOWGDataWidget fileTree = null;
    public IOWGStandardPanel traceViewPane = null;
    public IOWGDropInPanel viewerDropin = null;

    public abstract void getScreenData();

    /**
     * action calls this right after storing an event's model, so a subclass's implementation runs
     * on every listener event.
     */
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Null until initForm runs. The refresh, change-directory and tree-selection methods
     * dereference it without a check, so they depend on initTrg having been handled first.
     */
    private TraceViewerEventHandler handler = null;
    
	/**
	 * Unlike the other two constructors, this one passes nothing to the superclass. All three
	 * clear the framework name and then build the tree styles, in that order.
	 */
	public TraceViewerGENERIC() {
		setFrameworkName("");
		
		onGenericCreate();
	}

	public TraceViewerGENERIC(String pId) {
		// The id is set before onGenericCreate, so the style setup already runs with the id in
		// place.
		setId(pId);
		setFrameworkName("");		
		onGenericCreate();
	}

	public TraceViewerGENERIC(Hashtable pFormProps) {
		// The properties go to the superclass constructor. That constructor finishes before this
		// class's field initializers run, so the model fields assigned later in onGenericCreate
		// are not reset to null afterwards.
		super(pFormProps);
		setFrameworkName("");
		
		onGenericCreate();
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onClose() {
		super.onClose();
	}

    /**
     * Every constructor calls this. A subclass that overrides it without calling this version
     * leaves the style model and root fields null.
     */
    public void onGenericCreate() {
        __fileTreeInit();
    }

	/**
	 * Left empty, so starting listeners does nothing at this level. stopListeners still walks the
	 * child forms.
	 */
	@Override
	public void initListeners() throws Exception {
		
	}

	public abstract Vector readModel(String pModelName);

	/**
	 * Stores under no model name by passing null to the abstract two-argument version. action
	 * reaches the store through this overload.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	/**
	 * The form size is fixed at 941 wide (here) by 659 high (below), whatever the content.
	 */
	public int getFormWidth() {
		return 941;
	}

	public int getFormHeight() {
		return 659;
	}

	@Override
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			
			// A name containing a dot, for example "a.b", goes to the superclass and nothing else
			// here runs. Plain names are matched exactly against four triggers, and an unmatched
			// plain name is ignored without error.
			if (pTriggerName.indexOf(".")  > -1)
			{
				super.handleTrigger(pTriggerName);
				return;			
			}
			// After each handled trigger, the controller's use-getScreenData setting is turned
			// off, but only when a controller exists. If the click method throws, this step is
			// skipped and the exception propagates.
			if (pTriggerName.equals("refreshTrg"))	{
				refreshClicked();
				if (getFormController() != null)	{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			
			if (pTriggerName.equals("treeSelTrg"))	{
				treeNodeClicked();
				if (getFormController() != null)	{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			
			if (pTriggerName.equals("chngDirTrg"))	{
				changeDirClicked();
				if (getFormController() != null)	{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}

			// initTrg builds the handler. If its construction or init fails, initForm reports the
			// error and returns normally, so the controller setting is still turned off.
			if (pTriggerName.equals("initTrg"))	{	
				initForm();
				if (getFormController() != null)	{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}
		catch(Exception _ex) {
			// Rethrows the same exception unchanged, so callers see exactly what the click methods
			// threw.
			throw _ex;
		}
	}

	@Override
	public void stopListeners() throws Exception {
		// Only direct children are visited. Each child that is a runtime form first gets this
		// form's controller and then has its own stopListeners called. Such a child must also be
		// an OWFCParentPanel, or the cast throws before its listeners are stopped.
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}	
		}
	}

	/**
	 * Static, so the framework can describe the form without an instance. It sets the short name
	 * "TraceViewer", the full class name, an empty tooltip, the same title as P1_title's default,
	 * and the icon path.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _associations = new OWFormAssociationSet();
		Vector _aliases = new Vector();
		_info.setFormName("TraceViewer");
		_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.TraceViewer");
		_info.setToolTipText("");
		_info.setTitle("Trace File Viewer");
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);
		_imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
		_info.setIconInfo(_imageInfo);
		return _info;
	}

	public String getTitle() {
        return P1_title;
    }

	@Override
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		P1_title = pValue;
	}


    /**
     * Creates the tree's explorer model and two header table models and keeps each model's root
     * node. It then adds three styles to the tree model only: DefaultStyle, ErrorStyle and
     * WarnStyle, in that order. The three are built with identical settings apart from their name
     * and icon path.
     */
    private void __fileTreeInit()
    {
            fileTreeStyleModel = new OWExplorerModel();
            // The two header models are built with arguments 1 and 2 and get no styles here, only
            // their roots are kept.
            fileTreeColHeaderStyleModel = new OWExplorerTableModel(1);
            fileTreeRowHeaderStyleModel = new OWExplorerTableModel(2);
            fileTreeStyleRoot = fileTreeStyleModel.getRoot();
            fileTreeColHeaderStyleRoot = fileTreeColHeaderStyleModel.getRoot();
            fileTreeRowHeaderStyleRoot = fileTreeRowHeaderStyleModel.getRoot();

            OWExplorerStyleInfo fileTree_DefaultStyle = new OWExplorerStyleInfo();
            fileTree_DefaultStyle.setDNDData(null);
            fileTree_DefaultStyle.setOWBorder(null);
            fileTree_DefaultStyle.setZIndex(0);
            fileTree_DefaultStyle.setAccelerator(null);
            fileTree_DefaultStyle.setActionCommand("");
            fileTree_DefaultStyle.setAllowDrag(false);
            fileTree_DefaultStyle.setAllowDrop(false);
            fileTree_DefaultStyle.setBackground(new Color(255, 255, 255));
            fileTree_DefaultStyle.setComponentAttribState(null);
            OWConstraintsInfo fileTree_DefaultStyleconstraints = new OWConstraintsInfo();
            fileTree_DefaultStyle.setConstraints(fileTree_DefaultStyleconstraints);
            fileTree_DefaultStyle.setDisabledIcon(null);
            fileTree_DefaultStyle.setDisabledSelectedIcon(null);
            fileTree_DefaultStyle.setEditable(false);
            fileTree_DefaultStyle.setEnabled(true);
            fileTree_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
            fileTree_DefaultStyle.setForeground(new Color(0, 0, 0));
            fileTree_DefaultStyle.setGroupId(0);
            fileTree_DefaultStyle.setHeight(0);
            fileTree_DefaultStyle.setHelpID("");
            fileTree_DefaultStyle.setHorizontalAlignment(2);
            fileTree_DefaultStyle.setHorizontalTextPosition(11);
            // DefaultStyle's icon. The error and warn styles differ from this style only in this
            // path and in their name.
            OWImageInfo fileTree_DefaultStyleicon = new OWImageInfo();
            fileTree_DefaultStyleicon.setEmpty(false);
            fileTree_DefaultStyleicon.setImageType("");
            fileTree_DefaultStyleicon.setPath("com.obviro.devicedriver.base.icons.ascii.png");
            fileTree_DefaultStyleicon.setPathType(0);
            fileTree_DefaultStyle.setIcon(fileTree_DefaultStyleicon);
            fileTree_DefaultStyle.setMenuWidget(0);
            fileTree_DefaultStyle.setMessageID("");
            fileTree_DefaultStyle.setMnemonic(0);
            fileTree_DefaultStyle.setName("DefaultStyle");
            fileTree_DefaultStyle.setOnAction("");
            fileTree_DefaultStyle.setOnDragOff("");
            fileTree_DefaultStyle.setOnDropOn("");
            fileTree_DefaultStyle.setOnMouseClick("");
            fileTree_DefaultStyle.setOnMouseDoubleClick("");
            fileTree_DefaultStyle.setOnMousePopup("");
            fileTree_DefaultStyle.setOnNodeCollapsed("");
            fileTree_DefaultStyle.setOnNodeExpanded("");
            fileTree_DefaultStyle.setOnNodeWillCollapse("");
            fileTree_DefaultStyle.setOnNodeWillExpand("");
            fileTree_DefaultStyle.setOpaque(true);
            fileTree_DefaultStyle.setPressedIcon(null);
            fileTree_DefaultStyle.setReserved1Tag("");
            fileTree_DefaultStyle.setReserved2Tag("");
            fileTree_DefaultStyle.setRolloverEnabled(false);
            fileTree_DefaultStyle.setRolloverIcon(null);
            fileTree_DefaultStyle.setRolloverSelectedIcon(null);
            fileTree_DefaultStyle.setSelected(false);
            fileTree_DefaultStyle.setSelectedIcon(null);
            fileTree_DefaultStyle.setSort(0);
            fileTree_DefaultStyle.setSourceKey(null);
            fileTree_DefaultStyle.setSubThemeID("");
            fileTree_DefaultStyle.setTabIndex(0);
            fileTree_DefaultStyle.setTableWidget(0);
            fileTree_DefaultStyle.setTag("");
            fileTree_DefaultStyle.setTargetKeys(null);
            fileTree_DefaultStyle.setText("");
            fileTree_DefaultStyle.setThemeCompID("");
            fileTree_DefaultStyle.setThemeID("");
            fileTree_DefaultStyle.setToolTipText("");
            fileTree_DefaultStyle.setToolbarWidget(1);
            fileTree_DefaultStyle.setVerticalAlignment(0);
            fileTree_DefaultStyle.setVerticalTextPosition(0);
            fileTree_DefaultStyle.setVisible(true);
            fileTree_DefaultStyle.setWidth(0);
            fileTree_DefaultStyle.setX(0);
            fileTree_DefaultStyle.setY(0);
            fileTreeStyleModel.addStyle(fileTree_DefaultStyle);
            // Same property values as DefaultStyle except the name "ErrorStyle" and the error icon
            // path.
            OWExplorerStyleInfo fileTree_ErrorStyle = new OWExplorerStyleInfo();
            fileTree_ErrorStyle.setDNDData(null);
            fileTree_ErrorStyle.setOWBorder(null);
            fileTree_ErrorStyle.setZIndex(0);
            fileTree_ErrorStyle.setAccelerator(null);
            fileTree_ErrorStyle.setActionCommand("");
            fileTree_ErrorStyle.setAllowDrag(false);
            fileTree_ErrorStyle.setAllowDrop(false);
            fileTree_ErrorStyle.setBackground(new Color(255, 255, 255));
            fileTree_ErrorStyle.setComponentAttribState(null);
            OWConstraintsInfo fileTree_ErrorStyleconstraints = new OWConstraintsInfo();
            fileTree_ErrorStyle.setConstraints(fileTree_ErrorStyleconstraints);
            fileTree_ErrorStyle.setDisabledIcon(null);
            fileTree_ErrorStyle.setDisabledSelectedIcon(null);
            fileTree_ErrorStyle.setEditable(false);
            fileTree_ErrorStyle.setEnabled(true);
            fileTree_ErrorStyle.setFont(new Font("Dialog.plain", 0, 12));
            fileTree_ErrorStyle.setForeground(new Color(0, 0, 0));
            fileTree_ErrorStyle.setGroupId(0);
            fileTree_ErrorStyle.setHeight(0);
            fileTree_ErrorStyle.setHelpID("");
            fileTree_ErrorStyle.setHorizontalAlignment(2);
            fileTree_ErrorStyle.setHorizontalTextPosition(11);
            OWImageInfo fileTree_ErrorStyleicon = new OWImageInfo();
            fileTree_ErrorStyleicon.setEmpty(false);
            fileTree_ErrorStyleicon.setImageType("");
            fileTree_ErrorStyleicon.setPath("com.obviro.devicedriver.base.icons.error.gif");
            fileTree_ErrorStyleicon.setPathType(0);
            fileTree_ErrorStyle.setIcon(fileTree_ErrorStyleicon);
            fileTree_ErrorStyle.setMenuWidget(0);
            fileTree_ErrorStyle.setMessageID("");
            fileTree_ErrorStyle.setMnemonic(0);
            fileTree_ErrorStyle.setName("ErrorStyle");
            fileTree_ErrorStyle.setOnAction("");
            fileTree_ErrorStyle.setOnDragOff("");
            fileTree_ErrorStyle.setOnDropOn("");
            fileTree_ErrorStyle.setOnMouseClick("");
            fileTree_ErrorStyle.setOnMouseDoubleClick("");
            fileTree_ErrorStyle.setOnMousePopup("");
            fileTree_ErrorStyle.setOnNodeCollapsed("");
            fileTree_ErrorStyle.setOnNodeExpanded("");
            fileTree_ErrorStyle.setOnNodeWillCollapse("");
            fileTree_ErrorStyle.setOnNodeWillExpand("");
            fileTree_ErrorStyle.setOpaque(true);
            fileTree_ErrorStyle.setPressedIcon(null);
            fileTree_ErrorStyle.setReserved1Tag("");
            fileTree_ErrorStyle.setReserved2Tag("");
            fileTree_ErrorStyle.setRolloverEnabled(false);
            fileTree_ErrorStyle.setRolloverIcon(null);
            fileTree_ErrorStyle.setRolloverSelectedIcon(null);
            fileTree_ErrorStyle.setSelected(false);
            fileTree_ErrorStyle.setSelectedIcon(null);
            fileTree_ErrorStyle.setSort(0);
            fileTree_ErrorStyle.setSourceKey(null);
            fileTree_ErrorStyle.setSubThemeID("");
            fileTree_ErrorStyle.setTabIndex(0);
            fileTree_ErrorStyle.setTableWidget(0);
            fileTree_ErrorStyle.setTag("");
            fileTree_ErrorStyle.setTargetKeys(null);
            fileTree_ErrorStyle.setText("");
            fileTree_ErrorStyle.setThemeCompID("");
            fileTree_ErrorStyle.setThemeID("");
            fileTree_ErrorStyle.setToolTipText("");
            fileTree_ErrorStyle.setToolbarWidget(1);
            fileTree_ErrorStyle.setVerticalAlignment(0);
            fileTree_ErrorStyle.setVerticalTextPosition(0);
            fileTree_ErrorStyle.setVisible(true);
            fileTree_ErrorStyle.setWidth(0);
            fileTree_ErrorStyle.setX(0);
            fileTree_ErrorStyle.setY(0);
            fileTreeStyleModel.addStyle(fileTree_ErrorStyle);
            // Same property values as DefaultStyle except the name "WarnStyle" and the warn icon
            // path.
            OWExplorerStyleInfo fileTree_WarnStyle = new OWExplorerStyleInfo();
            fileTree_WarnStyle.setDNDData(null);
            fileTree_WarnStyle.setOWBorder(null);
            fileTree_WarnStyle.setZIndex(0);
            fileTree_WarnStyle.setAccelerator(null);
            fileTree_WarnStyle.setActionCommand("");
            fileTree_WarnStyle.setAllowDrag(false);
            fileTree_WarnStyle.setAllowDrop(false);
            fileTree_WarnStyle.setBackground(new Color(255, 255, 255));
            fileTree_WarnStyle.setComponentAttribState(null);
            OWConstraintsInfo fileTree_WarnStyleconstraints = new OWConstraintsInfo();
            fileTree_WarnStyle.setConstraints(fileTree_WarnStyleconstraints);
            fileTree_WarnStyle.setDisabledIcon(null);
            fileTree_WarnStyle.setDisabledSelectedIcon(null);
            fileTree_WarnStyle.setEditable(false);
            fileTree_WarnStyle.setEnabled(true);
            fileTree_WarnStyle.setFont(new Font("Dialog.plain", 0, 12));
            fileTree_WarnStyle.setForeground(new Color(0, 0, 0));
            fileTree_WarnStyle.setGroupId(0);
            fileTree_WarnStyle.setHeight(0);
            fileTree_WarnStyle.setHelpID("");
            fileTree_WarnStyle.setHorizontalAlignment(2);
            fileTree_WarnStyle.setHorizontalTextPosition(11);
            OWImageInfo fileTree_WarnStyleicon = new OWImageInfo();
            fileTree_WarnStyleicon.setEmpty(false);
            fileTree_WarnStyleicon.setImageType("");
            fileTree_WarnStyleicon.setPath("com.obviro.devicedriver.base.icons.warn.gif");
            fileTree_WarnStyleicon.setPathType(0);
            fileTree_WarnStyle.setIcon(fileTree_WarnStyleicon);
            fileTree_WarnStyle.setMenuWidget(0);
            fileTree_WarnStyle.setMessageID("");
            fileTree_WarnStyle.setMnemonic(0);
            fileTree_WarnStyle.setName("WarnStyle");
            fileTree_WarnStyle.setOnAction("");
            fileTree_WarnStyle.setOnDragOff("");
            fileTree_WarnStyle.setOnDropOn("");
            fileTree_WarnStyle.setOnMouseClick("");
            fileTree_WarnStyle.setOnMouseDoubleClick("");
            fileTree_WarnStyle.setOnMousePopup("");
            fileTree_WarnStyle.setOnNodeCollapsed("");
            fileTree_WarnStyle.setOnNodeExpanded("");
            fileTree_WarnStyle.setOnNodeWillCollapse("");
            fileTree_WarnStyle.setOnNodeWillExpand("");
            fileTree_WarnStyle.setOpaque(true);
            fileTree_WarnStyle.setPressedIcon(null);
            fileTree_WarnStyle.setReserved1Tag("");
            fileTree_WarnStyle.setReserved2Tag("");
            fileTree_WarnStyle.setRolloverEnabled(false);
            fileTree_WarnStyle.setRolloverIcon(null);
            fileTree_WarnStyle.setRolloverSelectedIcon(null);
            fileTree_WarnStyle.setSelected(false);
            fileTree_WarnStyle.setSelectedIcon(null);
            fileTree_WarnStyle.setSort(0);
            fileTree_WarnStyle.setSourceKey(null);
            fileTree_WarnStyle.setSubThemeID("");
            fileTree_WarnStyle.setTabIndex(0);
            fileTree_WarnStyle.setTableWidget(0);
            fileTree_WarnStyle.setTag("");
            fileTree_WarnStyle.setTargetKeys(null);
            fileTree_WarnStyle.setText("");
            fileTree_WarnStyle.setThemeCompID("");
            fileTree_WarnStyle.setThemeID("");
            fileTree_WarnStyle.setToolTipText("");
            fileTree_WarnStyle.setToolbarWidget(1);
            fileTree_WarnStyle.setVerticalAlignment(0);
            fileTree_WarnStyle.setVerticalTextPosition(0);
            fileTree_WarnStyle.setVisible(true);
            fileTree_WarnStyle.setWidth(0);
            fileTree_WarnStyle.setX(0);
            fileTree_WarnStyle.setY(0);
            fileTreeStyleModel.addStyle(fileTree_WarnStyle);
    }
	
	public void changeDirClicked(){
		handler.changeDir();
	}
	
	public void initForm(){
		try{
			// Receives the launcher, this form, the drop-in panel and the tree. The field is
			// assigned before init runs, so if init throws, the handler is kept and the error is
			// passed to GuiUtil.showError with this form as the parent.
			handler = new TraceViewerEventHandler(getFormLauncher(), this, viewerDropin, fileTree);
			handler.init();
		}catch(Exception e){
			GuiUtil.showError(this, e);
		}
		
	}

	public void refreshClicked(){
		handler.refresh();
	}

	/**
	 * Private, so tree selection reaches the handler only through the treeSelTrg trigger in
	 * handleTrigger.
	 */
	private void treeNodeClicked()
	{
		handler.treeSelectionChanged();
	}

	@Override
	public void action(OWEvent pEvent)
	{
		// Stores the event through the single-argument overload, which uses a null model name, and
		// only then calls setScreenData. The screen update therefore always follows the store.
		storeModel(pEvent);
		setScreenData();
	}

	@Override
	public void exceptionOccurred(Exception pException)
	{
		// Only prints the stack trace. The exception is not rethrown and nothing is shown in the
		// form.
		pException.printStackTrace();
	}

	@Override
	public void disconnectOccurred(String pFailureDescription)
	{
		// Only writes the reason to standard error. The form itself takes no further action on a
		// disconnect.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

}
