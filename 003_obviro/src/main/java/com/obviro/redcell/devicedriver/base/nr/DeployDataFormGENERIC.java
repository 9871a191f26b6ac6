/*
 * Abstract data form that lets the user pick one deploy transaction from an explorer combo
 * (fldOption) and carries the choice in a DeployData bean. Each constructor ends in
 * onGenericCreate, which builds the combo's style models and registers a style named DefaultStyle.
 * setData later fills the combo with one node per available transaction using that style and
 * reselects any stored choice. getData and isDataValid copy the combo's current value back into
 * the same bean. Subclasses supply model storage, screen data transfer and the reference flag.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class DeployDataFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm
{
	private String					id						= null;
	private int						editMode				= 1;
	private IOWRuleEngineClient		ruleEngineClient		= null;
	protected String				Form1_title				= "";
	/**
	 * Style model and header table models for fldOption, with their root containers; all six are
	 * assigned in __fldOptionInit during construction.
	 */
	protected OWExplorerModel		fldOptionStyleModel					= null;
	protected OWExplorerTableModel	fldOptionColHeaderStyleModel		= null;
	protected OWExplorerTableModel	fldOptionRowHeaderStyleModel		= null;
	protected IOWExplorerNodeContainer			fldOptionStyleRoot					= null;
	protected IOWExplorerNodeContainer			fldOptionColHeaderStyleRoot			= null;
	protected IOWExplorerNodeContainer			fldOptionRowHeaderStyleRoot			= null;
	protected String							fldOption_selectedItem				= new String();
	protected String							fldOption_selectedText				= new String();
	protected String							fldOption_selectedValue				= new String();
	public IOWGDataWidget						fldOption							= null;
	protected String								lblOption_text						= new String();
	public IOWGLabel							lblOption							= null;
	
	/**
	 * A constructor
	 */
	public DeployDataFormGENERIC()
	{
		// Field initialisers have already run when the constructor body starts, so the models
		// assigned by onGenericCreate are not reset by the null initialisers above.
		setFrameworkName("");
		onGenericCreate();
	}
	
	/**
	 * A constructor, accepting the form id 
	 * As an alternative, use <tt>setId("String")</tt>.
	 */
	public DeployDataFormGENERIC(String pId)
	{
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	
	/**
	 * A constructor, accepting Form Properties
	 */
	public DeployDataFormGENERIC(Hashtable pFormProps)
	{
		// Form properties go to the parent panel before the framework name is set and the combo
		// styles are built, as in the other constructors.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}
	
	public void onShow()
	{
		super.onShow();
	}
	
	public void onCreate()
	{
		super.onCreate();
	}
	
	public void onClose()
	{
		super.onClose();
	}
	
	public void onGenericCreate()
	{
		// Builds only the style setup for fldOption; the widget itself is not created here, so
		// fldOption stays null until it is assigned outside this class.
		__fldOptionInit();
	}
	
	public void initListeners() throws Exception
	{
	} 
	
	public abstract Vector readModel(String pModelName);
	
	public abstract void getScreenData();
	
	public abstract void setScreenData();
	
	public abstract void setReference(boolean pReference);
	
	public abstract boolean getReference();
	
	/**
	 * Uses a null model name, leaving the choice of model to the subclass's two-argument overload.
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		storeModel(null, pRuntimeObject);
	}
	
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	
	public int getFormWidth()
	{
		// Width and height are fixed, whatever the data shown.
		return 546;
	}
	
	public int getFormHeight()
	{
		return 157;
	}
	
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Trigger names without a dot are silently ignored; only qualified names reach the
			// parent's handler. A null name throws NullPointerException here, which the catch
			// passes on.
			if(pTriggerName.indexOf(".") <= -1) 
			{
				return;
			}
			super.handleTrigger(pTriggerName);
		}
		catch(Exception error)
		{
			// Rethrows the same exception, so callers see exactly what the parent handler threw.
			throw error;
		}
	}
	
	public void stopListeners() throws Exception
	{
		Component[] comps = getComponents();
		for(int i = 0; i < comps.length; i++)
		{
			// Each direct child that is a runtime form must also be an OWFCParentPanel; it is
			// given this form's controller before its own listeners are stopped. Children that are
			// not runtime forms are skipped.
			if(comps[i] instanceof IOWRuntimeForm){ ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true); ((IOWRuntimeForm)comps[i]).stopListeners();}
		}
	}
	
	/**
	* Returns the run time form information. 
	*/
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo icon = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector imageCollection = new Vector();
		// Returns only names, tooltip and title; the short and fully qualified names name
		// DeployDataForm, not this abstract class.
		info.setFormName("DeployDataForm");
		info.setFullFormName("com.obviro.redcell.devicedriver.base.nr.DeployDataForm");
		info.setToolTipText("");
		info.setTitle("DeployDataForm");
		return info;
	}
	
	/**
	* Returns the title property for the form. 
	*/
	public String getTitle()
	{
		return Form1_title;
	}
	
	/**
	* Sets the title property for the form. 
	*/
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		// Keeps a local copy so getTitle returns the last value set here rather than asking the
		// parent panel.
		Form1_title = pValue;
	}
	
	private void __fldOptionInit()
	{
		// Column and row header models are built with arguments 1 and 2; each root is taken right
		// after its model is created.
		fldOptionStyleModel = new OWExplorerModel();
		fldOptionColHeaderStyleModel = new OWExplorerTableModel(1);
		fldOptionRowHeaderStyleModel = new OWExplorerTableModel(2);
		fldOptionStyleRoot = fldOptionStyleModel.getRoot();
		fldOptionColHeaderStyleRoot = fldOptionColHeaderStyleModel.getRoot();
		fldOptionRowHeaderStyleRoot = fldOptionRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo fldOption_DefaultStyle = new OWExplorerStyleInfo();
		fldOption_DefaultStyle.setDNDData(null);
		fldOption_DefaultStyle.setOWBorder(null);
		fldOption_DefaultStyle.setZIndex(0);
		fldOption_DefaultStyle.setAccelerator(null);
		fldOption_DefaultStyle.setActionCommand("");
		fldOption_DefaultStyle.setAllowDrag(false);
		fldOption_DefaultStyle.setAllowDrop(false);
		fldOption_DefaultStyle.setBackground(new Color(255, 255, 255));
		fldOption_DefaultStyle.setComponentAttribState(null);
		OWConstraintsInfo fldOption_DefaultStyleconstraints = new OWConstraintsInfo();
		fldOption_DefaultStyle.setConstraints(fldOption_DefaultStyleconstraints);
		fldOption_DefaultStyle.setDisabledIcon(null);
		fldOption_DefaultStyle.setDisabledSelectedIcon(null);
		fldOption_DefaultStyle.setEditable(false);
		fldOption_DefaultStyle.setEnabled(true);
		fldOption_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
		fldOption_DefaultStyle.setForeground(new Color(0, 0, 0));
		fldOption_DefaultStyle.setGroupId(0);
		fldOption_DefaultStyle.setHeight(0);
		fldOption_DefaultStyle.setHelpID("");
		fldOption_DefaultStyle.setHorizontalAlignment(2);
		fldOption_DefaultStyle.setHorizontalTextPosition(11);
		OWImageInfo fldOption_DefaultStyleicon = new OWImageInfo();
			fldOption_DefaultStyleicon.setEmpty(false);
			fldOption_DefaultStyleicon.setImageType("");
			fldOption_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
			fldOption_DefaultStyleicon.setPathType(0);
		fldOption_DefaultStyle.setIcon(fldOption_DefaultStyleicon);
		fldOption_DefaultStyle.setMenuWidget(0);
		fldOption_DefaultStyle.setMessageID("");
		fldOption_DefaultStyle.setMnemonic(0);
		// This name is the style key that setData gives to every transaction node, so the two
		// strings must stay equal.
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
		// Only the style model receives the default style; the header models keep no styles of
		// their own.
		fldOptionStyleModel.addStyle(fldOption_DefaultStyle);
	}
	
	private DeployData	data	= null;
	private Logger log = Logger.getLogger(this.getClass());
	public IOWBaseBean getData()
	{
		// The bean is created on first use if setData was never called, so getData never returns
		// null.
		if (data == null)
		{
			data = new DeployData();
		}
		log.debug("getData: selected trans is " + fldOption.getSelectedValue() + " - " + fldOption.getSelectedText());
		// Each call overwrites the stored selection with the combo's current value, so the bean
		// reflects the widget at the moment of the call.
		data.setSelectedTransactionId(fldOption.getSelectedValue());
		return data;
	}
	
	public boolean isDataValid()
	{
		log.debug("isValid");
		try
		{
			if (data == null)
			{
				data = new DeployData();
			}
			// Does the same copy as getData; any exception from the widget or bean is shown to the
			// user and reported as invalid.
			data.setSelectedTransactionId(fldOption.getSelectedValue());
			return true;
		}
		catch (Exception e)
		{
			GuiUtil.showError(this, e);
			return false;
		}
	}

	public void setData(IOWBaseBean pData)
	{
		try
		{
			// A bean that is not a DeployData causes a ClassCastException, handled by the catch
			// below, leaving the combo unchanged.
			data = (DeployData) pData;
			ArrayList<NRTransactionData> _transData = (ArrayList) data.getAvailableTransactionIds(); 
	        // A fresh root replaces whatever nodes the combo held before, so repeated calls do not
	        // accumulate entries.
	        IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("","","","");
	        for (int i=0; i<_transData.size(); i++)
	        {
	        	NRTransactionData _trans = _transData.get(i);
	        	// Node id is the list index as text ("0", "1", ...), display text is the service
	        	// name and the value is the transaction id; getData later reads that value back.
	        	_root .add(new OWExplorerNodeContainer(i + "", _trans.getServiceName(), _trans.getTransactionID(), "DefaultStyle"));
	        }
	        fldOption.setRoot(_root);
	        fldOption.refresh();
			// A stored selection is reapplied only after the new root is refreshed, so it is
			// matched against the new nodes.
			if (data.getSelectedTransactionId() != null)
			{
				GuiUtil.setExplorerCombo(fldOption, data.getSelectedTransactionId());
			}
			// Shows at most six rows: 9 transactions give a view count of 6, 4 give 4 and an empty
			// list gives 0.
			fldOption.setViewCount(_transData.size() > 6 ? 6 : _transData.size());
		}
		catch (Exception e)
		{
			// Errors are shown to the user rather than thrown, so callers of setData cannot tell
			// that it failed.
			GuiUtil.showError(this, e);
		}
	}
	
	public void action(OWEvent pEvent)
	{
		// Hands the event to storeModel and then calls setScreenData, so the screen is refreshed
		// after the model is stored.
		storeModel(pEvent);
		setScreenData();
	}
	
	public void exceptionOccurred(Exception pException)
	{
		// Only prints the stack trace; the exception is not shown to the user or passed on.
		pException.printStackTrace();
	}
	
	public void disconnectOccurred(String pFailureDescription)
	{
		// The failure text goes to standard error only; the form's state is not changed.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
