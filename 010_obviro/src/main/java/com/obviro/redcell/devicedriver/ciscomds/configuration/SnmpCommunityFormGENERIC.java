/*
 * Abstract form layer that holds the shared state for editing a list of SNMP trap hosts: the
 * SnmpTrapHosts bean in CONFIG_DATA and the two panels, dropinPorts and pnlGlobalTitle, which a
 * subclass must create. setController stores the controller, then setData stores the bean and
 * calls initGUI. initGUI builds a TableWrapperModel over SnmpTrapHost rows, drops a TableWrapper
 * panel into dropinPorts and hands it the controller and the model. getData reads the rows back
 * out of that panel and rebuilds CONFIG_DATA. Triggers, listener shutdown and state changes are
 * passed on to the dropped-in panel, and storeModel, readModel and the screen-data methods are
 * left to subclasses.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.storage.gui.TableWrapperModel;
import com.obviro.devicedriver.storage.smis.gui.PojoBeanWrapperHelper;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.redcell.devicedriver.storage.smis.gui.PojoAdapterNPC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class SnmpCommunityFormGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCOptionDialogListener, IDataForm, IRMCFrmWrkStateChangeListener
{
    private String id = null;
    private int editMode = 1;
    public void onShow()
    {
        super.onShow();
    }
    public SnmpCommunityFormGENERIC()
    {
        super();
        setFrameworkName("");
        onGenericCreate();
    }
    public SnmpCommunityFormGENERIC(String id)
    {
        super();
        setId(id);
        setFrameworkName("");
        onGenericCreate();
    }
    public SnmpCommunityFormGENERIC(Hashtable formProps)
    {
        super(formProps);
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
     * Called at the end of every constructor here, so it runs before any subclass constructor
     * body. In a subclass, dropinPorts and pnlGlobalTitle are therefore still null when it runs.
     */
    public void onGenericCreate()
    {
	}
    public void initListeners() throws Exception
    {
    }

    public abstract java.util.Vector readModel(String className);
	/**
	 * Convenience overload: delegates with a null active mode. action() reaches storeModel through
	 * this path.
	 */
	public void storeModel(com.obviro.runtime.IOWRuntime runtimeObject)
	{
		storeModel(null, runtimeObject);
	}
	public abstract void storeModel(String activeMode, com.obviro.runtime.IOWRuntime runtimeObject);
    /**
     * These width and height values are read by the subclass onCreate through super, giving a form
     * size of 598 by 518.
     */
    public int getFormWidth()
    {
        return 598;
    }
    public int getFormHeight()
    {
        return 518;
    }
    /**
     * Names containing a dot, such as "a.b", go unchanged to the superclass. Of the local names,
     * only "trgInit" does anything: it sets the border title, then turns off getScreenData use on
     * the controller if there is one. Any other name returns at once with no effect.
     */
    public void handleTrigger(String triggerName) throws Exception
    {
            try
        {
            if(triggerName.indexOf(".")>-1)
            {
                super.handleTrigger(triggerName);
                return;
            }

            if(triggerName.equals("trgInit"))
            {
                initBorders();
            }
			else
                return;

			if(getFormController() != null)
                getFormController().setUseGetScreenData(false);
        }
        catch(Exception ex)
        {
			throw ex;
		}
    }
    /**
     * Visits only direct children that implement IOWRuntimeForm. The cast to OWFCParentPanel
     * requires such children to be panels. This form's controller is reattached to each child
     * before the child stops its listeners.
     */
    public void stopListeners() throws Exception {
        java.awt.Component[] comps = getComponents();
        for(int i = 0; i < comps.length; i++) {
            if(!(comps[i] instanceof IOWRuntimeForm)) continue;
            ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
            ((IOWRuntimeForm)comps[i]).stopListeners();
        }
    }
    /**
     * Static descriptor that names the concrete launchable class SnmpCommunityForm, not this
     * abstract one, and sets an empty tooltip.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        OWImageInfo imgInfo = new OWImageInfo();
        OWFormAssociationSet formAsns = new OWFormAssociationSet();
        Vector keys = new Vector();
        info.setFormName("SnmpCommunityForm");
        info.setFullFormName(
            "com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityForm");
        info.setToolTipText("");
        info.setTitle("SnmpCommunityForm");
        return info;
    }
    /**
     * getTitle returns this field rather than asking the superclass, so setTitle writes both to
     * keep them in step.
     */
    protected String Form1_title = "";
    public String getTitle()
    {
        return Form1_title;
    }
    public void setTitle(String value)
    {
        super.setTitle(value);
        Form1_title = value;
    }
    /**
     * Both panels are null until a subclass creates them. Every method that touches dropinPorts
     * depends on that having happened.
     */
    public IOWGDropInPanel dropinPorts = null;
    public RCTitleBorderPanelGENERIC pnlGlobalTitle = null;
    public boolean isDataValid(){
        return true;
    }
    public void onSwitchStatusChanged(){
        log4j.debug("start: onSwitchStatusChanged");
        log4j.debug("end: onSwitchStatusChanged");
    }
    public void optionDialogClosed(RCOptionDialogEvent arg0){
    }
    public abstract void getScreenData();
    public abstract void setScreenData();
    public abstract void setReference(boolean reference);
    public abstract boolean getReference();

    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * The bean exchanged with the caller. It is replaced by setData and rebuilt from the table
     * contents by getData.
     */
    public SnmpTrapHosts CONFIG_DATA = null;
    /**
     * The table model sits inside the active drop-in's data wrapper and is unwrapped with
     * PojoBeanWrapperHelper. Its config data values are copied into a new OWSet typed to
     * SnmpTrapHost, and that set is wrapped in a fresh SnmpTrapHosts. If no panel is active, or
     * any step throws, the previous CONFIG_DATA is returned unchanged and may be null.
     */
    public IOWBaseBean getData(){
        try{
            // first cast to a generic data form
            IDataForm form = (IDataForm) dropinPorts.getActiveFormInstance();
            if(form != null){
                // this should be an instance of TableWrapperModel
                TableWrapperModel tableModel = (TableWrapperModel)
                    PojoBeanWrapperHelper.unwrap(form.getData());
                Collection hosts = tableModel.getConfigData().values();
                OWSet hostSet = new OWSet(SnmpTrapHost.class);
                hostSet.addAll(hosts);
                CONFIG_DATA =  new SnmpTrapHosts();
                CONFIG_DATA.setTrapHosts(hostSet);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return CONFIG_DATA;
    }
    public void initBorders(){
        ((IRCTitleBorderPanel)pnlGlobalTitle).setBorderTitle("Select Trap Hosts");
    }
    /**
     * Requires CONFIG_DATA to be set already, which setData does just before calling this. Any
     * exception is printed and swallowed, so the table can be left partly set up without the
     * caller knowing.
     */
    public void initGUI(){
        log4j.debug("start: initGUI");
        try{
            log4j.debug("Setting up table model...");
            TableWrapperModel tableModel = new TableWrapperModel();
            tableModel.setClassName("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHost");
            tableModel.setEditorFormClassName("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIP");
            tableModel.setIdAttributes(new String[] { "HostAddress", "UdpPort" });
            tableModel.setAddButtonEnabled(true);
            tableModel.setEditButtonEnabled(true);
            tableModel.setDeleteButtonEnabled(true);
            tableModel.setMaxRows(10);
            // Maps each column header to a bean property name. The six headers here must match the
            // six strings in cols exactly, or a column will have no property behind it.
            java.util.HashMap attribsMap = new java.util.HashMap();
            attribsMap.put("Host Address","HostAddress");
            attribsMap.put("Community","Community");
            attribsMap.put("UDP Port","UdpPort");
            attribsMap.put("Notification Version","NotificationVersion");
            attribsMap.put("Notification Type","NotificationType");
            attribsMap.put("Security Level","SecurityLevel");
            tableModel.setClassAttributes(attribsMap);
            java.util.ArrayList cols = new java.util.ArrayList();
            cols.add("Host Address");
            cols.add("Community");
            cols.add("UDP Port");
            cols.add("Notification Version");
            cols.add("Notification Type");
            cols.add("Security Level");
            tableModel.setColumnNames(cols);
            // The current hosts from CONFIG_DATA become the table's starting rows.
            java.util.ArrayList hosts = CONFIG_DATA.getTrapHosts().getCollection();
            tableModel.setConfigData(hosts);

            log4j.debug("Showing the DIP...");
            // Clearing first means a repeated setData replaces the table instead of stacking a
            // second one.
            dropinPorts.removeAllDropInPanels();
            OWFCParentPanel editDropIn = 
                (OWFCParentPanel) dropinPorts.addDropInPanel(
                "com.obviro.redcell.devicedriver.storage.gui.TableWrapper");
            dropinPorts.showPanel("com.obviro.redcell.devicedriver.storage.gui.TableWrapper");
            // set the controller
            IRMCFrmWrkStateChangeListener frmWrk = (IRMCFrmWrkStateChangeListener) dropinPorts.getActiveFormInstance();
            frmWrk.setController(controller);
            // cast the dropped in table module to a data form
            IDataForm form = (IDataForm) dropinPorts.getActiveFormInstance();
            log4j.debug("Setting model for the table DIP...");
            PojoAdapterNPC npc = new PojoAdapterNPC();
            npc.setModel(tableModel);
            // The model is wrapped in PojoAdapterNPC before being set. getData reverses this
            // wrapping with PojoBeanWrapperHelper.unwrap.
            form.setData(npc);
            editDropIn.setFormLauncher(getFormLauncher());
        }catch (Exception e){
            e.printStackTrace();
        }
        log4j.debug("end: initGUI");
    }
    public IRMCGuiStateController controller = null;
    public void setController(IRMCGuiStateController guiController){
        controller = guiController;
    }
    /**
     * A bean of the wrong type fails at the cast. The exception is printed, CONFIG_DATA keeps its
     * old value and initGUI does not run.
     */
    public void setData(IOWBaseBean data){
        log4j.debug("start: setData");
        try{
            CONFIG_DATA = (SnmpTrapHosts) data;
            initGUI();
        }catch (Exception e){
            e.printStackTrace();
        }
        log4j.debug("end: setData");
    }
    /**
     * Named after the concrete SnmpCommunityForm class rather than this one.
     */
    private static final Logger log4j = Logger.getLogger("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpCommunityForm");
    /**
     * Forwards the state change to the active drop-in panel. Nothing happens when no panel is
     * active.
     */
    public void stateChanged(int newState,int oldState){
        IRMCFrmWrkStateChangeListener frmWrk = (IRMCFrmWrkStateChangeListener) dropinPorts.getActiveFormInstance();
        if(frmWrk != null){
            frmWrk.stateChanged(newState, oldState);
        }
    }
    /**
     * The event takes the one-argument storeModel path, so it is stored with a null mode before
     * the screen data is refreshed.
     */
    public void action(com.obviro.runtime.OWEvent event)
    {
        storeModel(event);
        setScreenData();
    }
    /** default implementation, override to do whatever you want */
    public void exceptionOccurred(Exception exception)
    {
        exception.printStackTrace();
    }
    /** default implementation, override to do whatever you want */
    public void disconnectOccurred(String failureDescription) {
        System.err.println("A disconnect occurred, reason: " + failureDescription);
    }
}
