/*
 * Abstract form panel for one trap host entry: three combo boxes, text fields for host address,
 * UDP port and community, labels and a titled border panel. Each constructor builds style models
 * for the three combos, and subclasses supply the screen and model transfer hooks. Named triggers
 * are routed to handlers that pass the work to a controller. That controller only exists after
 * onInitGUI has run, through the onInitGuiTrigger. Until then getData, setData, isDataValid and
 * the selection handlers would hit a null controller. Framework events store the incoming model
 * and then refresh the widgets.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIPController;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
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
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class SnmpSettingsEditorDIPGENERIC extends OWFCParentPanel implements IOWEventListener,
com.obviro.runtime.IOWFormUserMethods,IOWRuntimeForm, IDataForm
{
   private String id = null;
   private int editMode = 1;
   private IOWRuleEngineClient ruleEngineClient = null;
   protected String Form1_title = "";
   public IOWGStandardPanel Panel1 = null;
   public IOWGStandardPanel HeaderPanel = null;
   /**
    * Each combo has a style model and a column and a row header table model. Their roots are
    * cached in the fields that follow and filled by the matching init method.
    */
   protected OWExplorerModel cmbSecurityLevelStyleModel = null;
   protected OWExplorerTableModel cmbSecurityLevelColHeaderStyleModel = null;
   protected OWExplorerTableModel cmbSecurityLevelRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer cmbSecurityLevelStyleRoot = null;
   protected IOWExplorerNodeContainer cmbSecurityLevelColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer cmbSecurityLevelRowHeaderStyleRoot = null;
   protected String cmbSecurityLevel_selectedItem = new String();
   protected String cmbSecurityLevel_selectedText = new String();
   protected String cmbSecurityLevel_selectedValue = new String();
   public IOWGDataWidget cmbSecurityLevel = null;
   protected String Label3_text = new String();
   public IOWGLabel Label3 = null;
   protected OWExplorerModel cmbVersionStyleModel = null;
   protected OWExplorerTableModel cmbVersionColHeaderStyleModel = null;
   protected OWExplorerTableModel cmbVersionRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer cmbVersionStyleRoot = null;
   protected IOWExplorerNodeContainer cmbVersionColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer cmbVersionRowHeaderStyleRoot = null;
   protected String cmbVersion_selectedItem = new String();
   protected String cmbVersion_selectedText = new String();
   protected String cmbVersion_selectedValue = new String();
   public IOWGDataWidget cmbVersion = null;
   protected String Label2_text = new String();
   public IOWGLabel Label2 = null;
   public RCTitleBorderPanelGENERIC pnlTitleBar = null;
   protected String txfUdpPort_text = new String();
   public IOWGTextField txfUdpPort = null;
   protected String Label1_text = new String();
   public IOWGLabel Label1 = null;
   protected String txfCommunity_text = new String();
   public IOWGTextField txfCommunity = null;
   protected OWExplorerModel cmbTypeStyleModel = null;
   protected OWExplorerTableModel cmbTypeColHeaderStyleModel = null;
   protected OWExplorerTableModel cmbTypeRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer cmbTypeStyleRoot = null;
   protected IOWExplorerNodeContainer cmbTypeColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer cmbTypeRowHeaderStyleRoot = null;
   protected String cmbType_selectedItem = new String();
   protected String cmbType_selectedText = new String();
   protected String cmbType_selectedValue = new String();
   public IOWGDataWidget cmbType = null;
   protected String txfHostAddress_text = new String();
   public IOWGTextField txfHostAddress = null;
   protected String Label6_text = new String();
   public IOWGLabel Label6 = null;
   protected String Label5_text = new String();
   public IOWGLabel Label5 = null;
   protected String Label4_text = new String();
   public IOWGLabel Label4 = null;
   public void onShow(){super.onShow();}
   /**
    * Hooks a subclass must provide to move values between the widgets and the data; action relies
    * on setScreenData.
    */
   public abstract void getScreenData();
   public abstract void setScreenData();
   public abstract void setReference(final boolean pReference);
   public abstract boolean getReference();
   private static Logger log4j = Logger.getLogger("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityEditorDIP");
   public SnmpTrapHost CONFIG_DATA = null;

/**
 * Null until onInitGUI creates it, and every delegating method below dereferences it.
 */
public SnmpSettingsEditorDIPController m_formController;

   /**
    * Each constructor clears the framework name and then builds the combo style models, so they
    * exist before any trigger arrives. Only this no-argument form leaves the id unset.
    */
   public SnmpSettingsEditorDIPGENERIC()
   {
      setFrameworkName("");
      onGenericCreate();
   }
   public SnmpSettingsEditorDIPGENERIC(String pId)
   {
      setId(pId);
      setFrameworkName("");
      onGenericCreate();
   }
   public SnmpSettingsEditorDIPGENERIC(java.util.Hashtable pFormProps)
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
    * Creates a new set of style models for all three combos; calling it again replaces every set.
    */
   public void onGenericCreate()
   {
      __cmbSecurityLevelInit();
      __cmbVersionInit();
      __cmbTypeInit();
   }
   public void initListeners() throws Exception
   {
   }
   public abstract Vector readModel(final String pModelName);
   /**
    * Forwards with a null model name, so the two-argument implementation must accept null.
    */
   public void storeModel(final IOWRuntime pRuntimeObject)
   {
      storeModel(null, pRuntimeObject);
   }
   public abstract void storeModel(final String pModelName, final IOWRuntime pRuntimeObject);
   /**
    * Fixed form size reported to the framework: 1003 wide by 234 high.
    */
   public int getFormWidth(){return 1003;}
   public int getFormHeight(){return 234;}
   /**
    * Names are matched exactly, for example "cmbVersionTrigger" runs onVersionSelected. After each
    * handled trigger the controller, if there is one, is told not to use getScreenData.
    */
   public void handleTrigger(final String pTriggerName) throws Exception
   {
     try
     {
       // Checked first, so a dotted name such as "x.cmbTypeTrigger" always goes to the superclass
       // and never to a local handler.
       if (pTriggerName.indexOf(".")>-1)
       {
         super.handleTrigger(pTriggerName);
         return;
       }
       if (pTriggerName.equals("onInitGuiTrigger"))
       {
         onInitGUI();
         // The controller comes from the superclass and may be absent, so the flag is only set
         // when it exists.
         if (getFormController() != null)
         {
           getFormController().setUseGetScreenData(false);
         }
         return;
       }
       if (pTriggerName.equals("cmbSecurityLevelTrigger"))
       {
         onSecurityLevelSelected();
         if (getFormController() != null)
         {
           getFormController().setUseGetScreenData(false);
         }
         return;
       }
       if (pTriggerName.equals("cmbVersionTrigger"))
       {
         onVersionSelected();
         if (getFormController() != null)
         {
           getFormController().setUseGetScreenData(false);
         }
         return;
       }
       // Any name other than the four known ones is ignored without error.
       if (!pTriggerName.equals("cmbTypeTrigger"))
       {
         return;
       }
       onTypeSelected();
       if (getFormController() != null)
       {
         getFormController().setUseGetScreenData(false);
       }
       return;
     }
     catch (Exception _ex)
     {
       throw _ex;
     }
   }
   /**
    * Visits only direct children. Each child that is a runtime form first gets this form's
    * controller and then stops its own listeners. Such children must also be OWFCParentPanel, or
    * the cast throws.
    */
   public void stopListeners() throws Exception
   {
      Component[] _comps = getComponents();
      for (int i=0;i<_comps.length;i++)
      {
         if (_comps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
         }
      }
   }
   /**
    * Returns a new metadata object on each call, with short and full form names, an empty tooltip
    * and a title equal to the short name.
    */
   public static OWRuntimeFormInfo getRuntimeFormInfo()
   {
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
      OWImageInfo _icon = new OWImageInfo();
      OWFormAssociationSet _asociations = new OWFormAssociationSet();
      Vector _triggers = new Vector();
      _info.setFormName("SnmpSettingsEditorDIP");
      _info.setFullFormName("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIP");
      _info.setToolTipText("");
      _info.setTitle("SnmpSettingsEditorDIP");
      return _info;
   }
   /**
    * Returns the copy kept by setTitle, which is empty until the first call.
    */
   public String getTitle()
   {
      return Form1_title;
   }
   /**
    * Passes the title to the superclass and keeps it locally for getTitle.
    */
   public void setTitle(final String pValue)
   {
      super.setTitle(pValue);
      Form1_title = pValue;
   }
   private void __cmbSecurityLevelInit()
   {
      cmbSecurityLevelStyleModel = new OWExplorerModel();
      cmbSecurityLevelColHeaderStyleModel = new OWExplorerTableModel(1);
      cmbSecurityLevelRowHeaderStyleModel = new OWExplorerTableModel(2);
      cmbSecurityLevelStyleRoot = cmbSecurityLevelStyleModel.getRoot();
      cmbSecurityLevelColHeaderStyleRoot = cmbSecurityLevelColHeaderStyleModel.getRoot();
      cmbSecurityLevelRowHeaderStyleRoot = cmbSecurityLevelRowHeaderStyleModel.getRoot();
   }
   private void __cmbVersionInit()
   {
      cmbVersionStyleModel = new OWExplorerModel();
      cmbVersionColHeaderStyleModel = new OWExplorerTableModel(1);
      cmbVersionRowHeaderStyleModel = new OWExplorerTableModel(2);
      cmbVersionStyleRoot = cmbVersionStyleModel.getRoot();
      cmbVersionColHeaderStyleRoot = cmbVersionColHeaderStyleModel.getRoot();
      cmbVersionRowHeaderStyleRoot = cmbVersionRowHeaderStyleModel.getRoot();
   }
   private void __cmbTypeInit()
   {
      cmbTypeStyleModel = new OWExplorerModel();
      cmbTypeColHeaderStyleModel = new OWExplorerTableModel(1);
      cmbTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
      cmbTypeStyleRoot = cmbTypeStyleModel.getRoot();
      cmbTypeColHeaderStyleRoot = cmbTypeColHeaderStyleModel.getRoot();
      cmbTypeRowHeaderStyleRoot = cmbTypeRowHeaderStyleModel.getRoot();
   }
   /**
    * Requires onInitGUI to have run, since the controller supplies the data.
    */
   public com.obviro.runtime.IOWBaseBean getData()
{
	return m_formController.getData();
}
/**
 * Assumes pnlTitleBar is non-null and implements IRCTitleBorderPanel.
 */
public void initBorders()
{
	((IRCTitleBorderPanel)pnlTitleBar).setBorderTitle("Trap Host Properties");
}
public boolean isDataValid()
{
	return m_formController.isDataValid();
}
public void onActivate()
{
}
/**
 * Sets the border title and then creates a controller bound to this form and lets it build the
 * GUI. Each call replaces the earlier controller.
 */
public void onInitGUI()
{
	((IRCTitleBorderPanel)pnlTitleBar).setBorderTitle("Trap Host Properties");

	m_formController = new SnmpSettingsEditorDIPController(this);
	m_formController.initGUI();
}
/**
 * The three selection handlers are reached from handleTrigger and pass straight to the controller.
 */
public void onSecurityLevelSelected()
{
	m_formController.onSecurityLevelSelected();
}
public void onTypeSelected()
{
	m_formController.onTypeSelected();
}
public void onVersionSelected()
{
	m_formController.onVersionSelected();
}
public void setData(com.obviro.runtime.IOWBaseBean P1)
{
	m_formController.setData(P1);
}
   /**
    * Stores the event's data before setScreenData so the widgets show the newly stored values.
    */
   public void action(OWEvent pEvent)
   {
      storeModel(pEvent);
      setScreenData();
   }

   /**
    * Failures are only printed to standard error and are not passed on.
    */
   public void exceptionOccurred(Exception pException)
   {
      pException.printStackTrace();
   }

   /**
    * Only logs the reason; the form state is left as it is.
    */
   public void disconnectOccurred(String pFailureDescription)
   {
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
   }
}
