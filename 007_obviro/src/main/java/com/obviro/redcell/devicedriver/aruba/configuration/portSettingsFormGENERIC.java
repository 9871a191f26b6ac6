/*
 * An abstract form panel for editing one port's settings. Each constructor builds the fixed
 * entries for the mode and VLAN drop-down models through onGenericCreate. setData copies a
 * PortConfigClass bean into the check boxes, text field and drop-downs. isDataValid rejects a
 * muxed port in Trunk mode and otherwise writes the widgets back into that same bean through
 * updateClass, which getData then returns. Subclasses supply screen-data transfer, model reading
 * and storing, and the remote-reference flag.
 */
package com.obviro.redcell.devicedriver.aruba.configuration;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Besides being a panel, the class acts as the form's event listener and data form. The widget
 * fields below start as null and are not assigned anywhere in this class.
 */
public abstract class portSettingsFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm, com.obviro.redcell.ddi.common.IDataForm {

	private String id = null;
	private int editMode=1;
	private IOWRuleEngineClient ruleEngineClient=null;

	//visual components
	protected String portForm_title = "";

	//Panel Form Widgets
	
	public IOWGStandardPanel BasicPanel = null;
	
	//MuxLB Declarations
	protected String muxLB_text = new String();
	public IOWGLabel muxLB = null;
	//MuxCB Declarations
	protected boolean muxCB_selected = false;
	protected String muxCB_text = new String();
	public IOWGCheckBox muxCB = null;
	//PoeCB Declarations
	protected boolean poeCB_selected = false;
	protected String poeCB_text = new String();
	public IOWGCheckBox poeCB = null;
	//TrustCB Declarations
	protected boolean trustCB_selected = false;
	protected String trustCB_text = new String();
	public IOWGCheckBox trustCB = null;
	//AdminCB Declarations
	protected boolean adminCB_selected = false;
	protected String adminCB_text = new String();
	public IOWGCheckBox adminCB = null;
	//VlanCB Declarations
	protected OWExplorerModel vlanCBStyleModel=null;
	protected OWExplorerTableModel vlanCBColHeaderStyleModel = null;
	protected OWExplorerTableModel vlanCBRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer vlanCBStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer vlanCBColHeaderStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer vlanCBRowHeaderStyleRoot=null;
	protected String vlanCB_selectedItem = new String();
	protected String vlanCB_selectedText = new String();
	protected String vlanCB_selectedValue = new String();
	public IOWGDataWidget vlanCB = null;
	//VlanLB Declarations
	protected String vlanLB_text = new String();
	public IOWGLabel vlanLB = null;
	//PoeLB Declarations
	protected String poeLB_text = new String();
	public IOWGLabel poeLB = null;
	//TrustLB Declarations
	protected String trustLB_text = new String();
	public IOWGLabel trustLB = null;
	//ModeCB Declarations
	protected OWExplorerModel modeCBStyleModel=null;
	protected OWExplorerTableModel modeCBColHeaderStyleModel = null;
	protected OWExplorerTableModel modeCBRowHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer modeCBStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer modeCBColHeaderStyleRoot=null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer modeCBRowHeaderStyleRoot=null;
	protected String modeCB_selectedItem = new String();
	protected String modeCB_selectedText = new String();
	protected String modeCB_selectedValue = new String();
	public IOWGDataWidget modeCB = null;
	//ModeLB Declarations
	protected String modeLB_text = new String();
	public IOWGLabel modeLB = null;
	//AdminLB Declarations
	protected String adminLB_text = new String();
	public IOWGLabel adminLB = null;
	//PortTF Declarations
	protected String portTF_text = new String();
	public IOWGTextField portTF = null;
	//PortLB Declarations
	protected String portLB_text = new String();
	public IOWGLabel portLB = null;
	/**
	 * Adds nothing beyond the parent's onShow.
	 */
	public  void onShow()
	{
		super.onShow();
	}

	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean aRemote);
	public abstract boolean getReference();
	/**
	 * This is the bean shared by setData, updateClass and getData. It stays null until setData
	 * runs, so updateClass and isDataValid need setData to have been called first.
	 */
	public PortConfigClass portClass = null;

	//constructors
	public portSettingsFormGENERIC()
	{
		super();
		setFrameworkName("");
		// The drop-down models are built during construction, so their entries exist before
		// setData looks up the mode and VLAN nodes.
		onGenericCreate();
	}

	public portSettingsFormGENERIC(java.lang.String pId)
	{
		// Unlike the other two constructors, this one does not call super explicitly and gets the
		// parent's no-argument constructor implicitly; it then records the id.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public portSettingsFormGENERIC(Hashtable pFormProps)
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

	public void onGenericCreate()
	{
		// Only the two drop-downs need models; the labels, check boxes and text field hold plain
		// values.
		__vlanCBInit();
		__modeCBInit();
	}

	/**
	 * Init function for all of the form's delegates and listeners
	 */
	public void initListeners() throws Exception
	{
	}

	/**
	 * Reads the model identified by pModelId.
	 */
	public abstract java.util.Vector readModel(String pModelId);

	/**
	 * Stores the data in pRuntimeObject without a model id.
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// Passing null selects the overload that stores without a model id; action relies on this
		// path.
		storeModel(null, pRuntimeObject);
	}

	/**
	 * Stores the data in pRuntimeObject under pModelId.
	 */
	public abstract void storeModel(String pModelId, IOWRuntime pRuntimeObject);

	/**
	 * The form reports a fixed size of 522 by 435, regardless of its contents.
	 */
	public int getFormWidth() { return 522; }
	public int getFormHeight() { return 435; }

	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// A trigger name without a dot returns without delegating; for example "save" is
			// dropped, while "form.save" reaches the parent.
			if ((pTriggerName.indexOf(".") <= -1)) return;
			super.handleTrigger(pTriggerName);
			return ;
		}
		catch (Exception ex)
		{
			// The exception is rethrown unchanged, so callers see the parent's failure as is.
			throw ex;
		}

	}

	public void stopListeners() throws Exception
	{
		Component[] comps = getComponents();
		for (int i=0;i<comps.length;i++)
		{
			// Each child component that is itself a runtime form first receives this form's
			// controller, then stops its own listeners, so nested forms shut down together with
			// this one.
			if (comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// The image, associations and namespace vector are created but never attached; only the
		// names, tooltip and title are filled in.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo image = new OWImageInfo();
		OWFormAssociationSet associations = new OWFormAssociationSet();
		Vector OIDNamespaces = new Vector();
		info.setFormName("portSettingsForm");
		info.setFullFormName("com.obviro.redcell.devicedriver.aruba.configuration.portSettingsForm");
		info.setToolTipText("");
		info.setTitle("portSettingsForm");
		return info;
	}

	public String getTitle()
	{
		return portForm_title;
	}

	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		// The title is cached here so that getTitle returns it without asking the parent.
		portForm_title = pValue;
	}

	private void __vlanCBInit()
	{
		vlanCBStyleModel = new OWExplorerModel();
		vlanCBColHeaderStyleModel = new OWExplorerTableModel(1);
		// Each drop-down gets three models; only the style model receives entries, while the
		// column- and row-header roots stay empty.
		vlanCBRowHeaderStyleModel = new OWExplorerTableModel(2);
		vlanCBStyleRoot = vlanCBStyleModel.getRoot();
		vlanCBColHeaderStyleRoot = vlanCBColHeaderStyleModel.getRoot();
		vlanCBRowHeaderStyleRoot = vlanCBRowHeaderStyleModel.getRoot();
		IOWExplorerNode vlanCB1vlanCBStyleRootItem = new OWExplorerNode();
		// The only initial VLAN entry is "1", with matching text and value; setData adds the
		// port's VLAN later if it is missing.
		vlanCB1vlanCBStyleRootItem.setText("1");
		vlanCB1vlanCBStyleRootItem.setName("");
		vlanCB1vlanCBStyleRootItem.setStyleID("");
		vlanCB1vlanCBStyleRootItem.setValue("1");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer vlanCB1vlanCBStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(vlanCB1vlanCBStyleRootItem);
		vlanCBStyleRoot.add(vlanCB1vlanCBStyleRootItemContainer);
	}

	private void __modeCBInit()
	{
		modeCBStyleModel = new OWExplorerModel();
		modeCBColHeaderStyleModel = new OWExplorerTableModel(1);
		modeCBRowHeaderStyleModel = new OWExplorerTableModel(2);
		modeCBStyleRoot = modeCBStyleModel.getRoot();
		modeCBColHeaderStyleRoot = modeCBColHeaderStyleModel.getRoot();
		modeCBRowHeaderStyleRoot = modeCBRowHeaderStyleModel.getRoot();
		IOWExplorerNode modeCB1modeCBStyleRootItem = new OWExplorerNode();
		// Each mode entry uses the same string for text and value, so isDataValid can compare the
		// selected text while updateClass stores the selected value.
		modeCB1modeCBStyleRootItem.setText("Access");
		modeCB1modeCBStyleRootItem.setName("");
		modeCB1modeCBStyleRootItem.setStyleID("");
		modeCB1modeCBStyleRootItem.setValue("Access");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer modeCB1modeCBStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(modeCB1modeCBStyleRootItem);
		modeCBStyleRoot.add(modeCB1modeCBStyleRootItemContainer);
		IOWExplorerNode modeCB2modeCBStyleRootItem = new OWExplorerNode();
		modeCB2modeCBStyleRootItem.setText("Trunk");
		modeCB2modeCBStyleRootItem.setName("");
		modeCB2modeCBStyleRootItem.setStyleID("");
		modeCB2modeCBStyleRootItem.setValue("Trunk");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer modeCB2modeCBStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(modeCB2modeCBStyleRootItem);
		modeCBStyleRoot.add(modeCB2modeCBStyleRootItemContainer);
	}

	/**
	 * DataForm Methods and Properties
	 */
	public com.obviro.runtime.IOWBaseBean getData()
	{
		return portClass;
	}

	public boolean isDataValid()
	{

		// A muxed port with Trunk selected fails with a dialog and returns false before
		// updateClass runs, so the bean is left untouched.
		if (muxCB.isSelected())
		{
			if (modeCB.getSelectedText().equals("Trunk"))
			{
				RCOptionDialogUtil.showMessageDialog(getFormLauncher(),"Can't config Trunk mode" +
						" with muxed port","Validation Error",2);
				return false;
			}
		}
		try
		{
			// Any exception from writing back, including one from a field that was never set, is
			// printed and reported as invalid data instead of propagating.
			updateClass();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void setData(com.obviro.runtime.IOWBaseBean pData)
	{
		IOWExplorerNodeContainer nodeContainer = null;

	  // The bean is stored before the action check, so getData returns it even when the widgets
	  // are not filled.
	  portClass =  (PortConfigClass)pData;
		// For a bean whose action is "config", all widgets keep their current state.
		if (portClass.getAction().equals("config"))
		{
			return ;
		}

		portTF.setText(portClass.getPortName());
		// Any port name containing "gig", for example "gig1/0/1", disables the PoE box; the PoE
		// value below is still applied to it.
		if (portClass.getPortName().indexOf("gig") >= 0)
		{
			poeCB.setEnabled(false);
		}

		//Trusted
		if (portClass.getTrusted().equals("Yes"))
		{
			trustCB.setSelected(true);
		}
		else
		{
			trustCB.setSelected(false);
		}

		//Admin state
		if (portClass.getAdminState().equals("Enabled"))
		{
			adminCB.setSelected(true);
		}
		else
		{
			adminCB.setSelected(false);
		}

		//PoE state
		if (portClass.getPoeState().equals("Enabled"))
		{
			poeCB.setSelected(true);
		}
		else
		{
			poeCB.setSelected(false);
		}

		//Mux state
		if (portClass.getMuxState().equals("Enabled"))
		{
			muxCB.setSelected(true);
		}
		else
		{
			muxCB.setSelected(false);
		}

		//Port Mode
		nodeContainer = modeCB.getNodeContainerByNodeAttribValue(this.modeCB.getRoot(),portClass.getPortMode(),2);
		// If no mode entry matches the bean's mode, the drop-down keeps its earlier selection.
		if (nodeContainer != null)
		{
			modeCB.selectNode(nodeContainer);
		}

		//Vlan associations
		if (portClass != null)
		{
			if (portClass.getVlanAssociation() != null)
			{
				String vlanId = null;
				String vlanAssociation = null;
				// Tokens are split on whitespace. At least one token is required, because the
				// first call to nextToken has no hasMoreTokens check.
				StringTokenizer tokenizer = new StringTokenizer(portClass.getVlanAssociation());
				String vlanToken = tokenizer.nextToken();
				IOWExplorerNodeContainer vlanRoot = vlanCB.getRoot();
				// the first token is skipped; tokens starting with "A" carry the associated vlan after a 4-char prefix
				while (tokenizer.hasMoreTokens())
				{
					vlanToken = tokenizer.nextToken();
					// A token starting with "A" must be at least four characters long, or
					// substring(4) throws StringIndexOutOfBoundsException.
					if (vlanToken.substring(0,1).equals("A"))
					{
						vlanId = new String(vlanToken.substring(4));
						vlanAssociation = new String(vlanId);
					}
					else
					{
						// vlanId ends up holding the last token's VLAN, and vlanAssociation holds
						// the last "A" token's VLAN. For example, "hdr ABCD20 30" gives vlanId
						// "30" and vlanAssociation "20".
						vlanId = new String(vlanToken);
					}
				}

				nodeContainer = vlanCB.getNodeContainerByNodeAttribValue(vlanCB.getRoot(),vlanId,2);
				if (nodeContainer == null)
				{
					// Only the final vlanId is added to the list when it is missing; in the
					// example, "30" is added and "20" is not.
					IOWExplorerNodeContainer newNodeCont = new OWExplorerNodeContainer(vlanId, vlanId, vlanId, "");
					vlanRoot.add(newNodeCont);
					// vlanToken is still the last token here, so a new node is selected only when
					// that last token was an "A" token.
					if (vlanToken.substring(0,1).equals("A"))
					{
						vlanCB.selectNode(newNodeCont);
					}
				}
				vlanCB.setRoot(vlanRoot);
				vlanCB.refresh();
				// The final selection follows the association, not vlanId; in the example, the
				// lookup is for "20".
				nodeContainer = vlanCB.getNodeContainerByNodeAttribValue(vlanCB.getRoot(),vlanAssociation,2);
				vlanCB.selectNode(nodeContainer);
			}
		}
	}


	public void updateClass() throws Exception
	{
		// The bean's string fields are overwritten from the widgets. Check boxes are encoded as ""
		// or "no" rather than the "Yes" and "Enabled" values that setData reads.
		portClass.setPortName(portTF.getText());
		if (adminCB.isSelected())
		{
			portClass.setAdminState("no");
		}
		else
		{
			portClass.setAdminState("");
		}
		if (trustCB.isSelected())
		{
			portClass.setTrusted("");
		}
		else
		{
			portClass.setTrusted("no");
		}
		if (poeCB.isSelected())
		{
			portClass.setPoeState("");
		}
		else
		{
			portClass.setPoeState("no");
		}
		if (muxCB.isSelected())
		{
			portClass.setMuxState("");
		}
		else
		{
			portClass.setMuxState("no");
		}
		portClass.setPortMode(modeCB.getSelectedValue());
		// A VLAN association is written only when a VLAN is selected; otherwise the bean keeps its
		// previous association.
		if (vlanCB.getSelectedValue() != null)
		{
			portClass.setVlanAssociation(vlanCB.getSelectedValue());
		}
	}


	/**
	 * Event handler
	 */
	public void action(OWEvent pEvent)
	{
		// The event goes through the one-argument storeModel, so it is stored with a null model
		// id. setScreenData then refreshes the widgets from the stored data.
		storeModel(pEvent);
		setScreenData();
	}



	public void exceptionOccurred(Exception pException)
	{
		// Listener failures are only printed; nothing is rethrown or shown to the user.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription)
	{
		// A disconnect is logged to standard error with the reason and no further action is taken.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

 }
