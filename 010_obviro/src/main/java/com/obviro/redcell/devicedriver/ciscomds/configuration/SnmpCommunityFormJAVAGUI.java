/*
 * Concrete layout layer for the SNMP trap-host form. Each constructor runs the superclass
 * constructor and then onCreate, which lays out a one-column grid with pnlGlobalTitle above
 * dropinPorts and styles both in setGUIDefaults. The show, close, visible, activate, deactivate
 * and init lifecycle methods each run between pre_ and post_ hooks and call
 * checkComponentInstancesForReferencePanel. onInit fires "trgInit" either directly or through the
 * form controller. Listener setup walks the component tree, reflection helpers reach child
 * components by name, and readModel and storeModel are left as empty implementations.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.plaf.ColorUIResource;

public class SnmpCommunityFormJAVAGUI extends SnmpCommunityFormGENERIC
{
    /**
     * super() has already run onGenericCreate by this point, and onCreate then builds the
     * components. Any failure is rethrown as a RuntimeException with the class name, so a bad
     * build aborts construction.
     */
    public SnmpCommunityFormJAVAGUI() {
 		try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
}

    public SnmpCommunityFormJAVAGUI(String id) {
        super(id);
 		try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
}

    public SnmpCommunityFormJAVAGUI(Hashtable formProps) {
        super(formProps);
 		try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
}

    /**
     * Returns a new OWFormThread for each call; no thread is shared between calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork work)
    {
        return new OWFormThread(work);
    }

        MouseEvent mouseEvent = null;
        /**
         * Backing field for setReference and getReference.
         */
        boolean isReference=false;

    public int getFormType()
        {
            return 1;
        }
        /**
         * Reapplies the stored title each time the form is shown. onCreate resets that title to an
         * empty string.
         */
        public void onShow()
        {
            pre_onShow();
            checkComponentInstancesForReferencePanel(this,"onShow");
            setTitle(Form1_title);
            post_onShow();
        }
        /**
         * Closes through the superclass before stopping listeners. A failure in stopListeners is
         * printed, so post_onClose still runs.
         */
        public void onClose()
        {
            pre_onClose();
            super.onClose();
            checkComponentInstancesForReferencePanel(this,"onClose");
            try {
                stopListeners();
            } catch(Exception e) { e.printStackTrace(); }
            post_onClose();
        }

        public void onVisible()
        {
            pre_onVisible();
            checkComponentInstancesForReferencePanel(this,"onVisible");
            post_onVisible();
        }
        public void onActivate()
        {
            pre_onActivate();
            checkComponentInstancesForReferencePanel(this,"onActivate");
            if(getFormController()!=null)
                getFormController().setBusy(true);
            if(getFormController()!=null)
                getFormController().setBusy(false);
            post_onActivate();
        }
        public void onDeactivate()
        {
            pre_onDeactivate();
            checkComponentInstancesForReferencePanel(this,"onDeactivate");
            post_onDeactivate();
        }
        /**
         * With no controller, "trgInit" is handled locally and only that path's exceptions are
         * caught and printed. With a controller, the trigger goes through processTrigger with this
         * form as the source.
         */
        public void onInit()
        {
            pre_onInit();
            super.onInit();
            checkComponentInstancesForReferencePanel(this,"onInit");
            if(getFormController()== null)
            {
                try
                {
                    handleTrigger("trgInit");
                }
                catch(Exception e)
                {
                    System.out.println("Exception in handle trigger : trgInit");
                    e.printStackTrace();
                }
            }
            else
                getFormController().processTrigger("trgInit",this);
            post_onInit();
        }

/**
 * The bounds stack the panels with no gap: the title at y 0 with height 28, and the drop-in panel
 * at y 28 with height 491, both 588 wide. These sizes match the grid rows and column set up in
 * onCreate.
 */
public void setGUIDefaults()
        {
            pre_setGUIDefaults();
            checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

            ((OWDropInPanel) dropinPorts).setPreferredSize(new Dimension(588, 491));
            ((OWDropInPanel) dropinPorts).setName("dropinPorts");
            ((OWDropInPanel) dropinPorts).setBounds(new Rectangle(0, 28, 588, 491));
            dropinPorts.setTabIndex(-1);
            OWThemeUtility.setForeground(dropinPorts, new ColorUIResource(-16777216));
            OWThemeUtility.setBackground(dropinPorts, new ColorUIResource(-3355444));
            dropinPorts.setEnabled(true);
            dropinPorts.setAllowDrop(false);
            dropinPorts.setAllowDrag(false);
            dropinPorts.setVisible(true);
            dropinPorts.setOpaque(true);
            OWThemeUtility.setFont(dropinPorts, new Font("Dialog.plain", 0, 12));
            ((RCTitleBorderPanelJAVAGUI) pnlGlobalTitle).setPreferredSize(new Dimension(588, 28));
            ((RCTitleBorderPanelJAVAGUI) pnlGlobalTitle).setName("pnlGlobalTitle");
            ((RCTitleBorderPanelJAVAGUI) pnlGlobalTitle).setBounds(new Rectangle(0, 0, 588, 28));
            pnlGlobalTitle.setTabIndex(-1);
            OWThemeUtility.setForeground(pnlGlobalTitle, new ColorUIResource(-16777216));
            OWThemeUtility.setBackground(pnlGlobalTitle, new ColorUIResource(-3355444));
            pnlGlobalTitle.setEnabled(true);
            pnlGlobalTitle.setAllowDrop(false);
            pnlGlobalTitle.setAllowDrag(false);
            pnlGlobalTitle.setVisible(true);
            pnlGlobalTitle.setOpaque(true);
            OWThemeUtility.setFont(pnlGlobalTitle, new Font("Dialog.plain", 0, 12));
            post_setGUIDefaults();
        }

    /**
     * removeAll runs first so a repeated call does not add a second set of children. The size
     * comes from the GENERIC width and height, 598 by 518.
     */
    public void onCreate() {
        super.onCreate();
        removeAll();
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout layout = new OWGridLayout();
        // The rows are numbered from 1 in the constraints below. Row 1 is the 28-high title row
        // and row 2 is the 491-high drop-in row, both in the single 588-wide column.
        layout.addRow(new Double("28"),false);
        layout.addRow(new Double("491"),true);
        layout.addColumn(new Double("588"),true);
        setLayout(layout);
        setAllowDrag(false);
        setAllowDrop(false);
        try {
            // Theme failures are printed, not rethrown, so the form is still built with its
            // default background.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setName("Form1");
        Form1_title = "";
        // The first point where dropinPorts exists. setData, initGUI, getData and stateChanged all
        // dereference it, so they must not run before this.
        dropinPorts =  new OWDropInPanel();
        ((OWDropInPanel) dropinPorts).setName("dropinPorts");
        ((OWDropInPanel) dropinPorts).setMultiDisplayType(0);
        ((OWDropInPanel) dropinPorts).setXOffset(0);
        ((OWDropInPanel) dropinPorts).setYOffset(0);
        ((OWDropInPanel) dropinPorts).setStretch(true);
        ((OWDropInPanel) dropinPorts).setAlign(1);
        OWGridConstraints dropinPortsConstraints = new OWGridConstraints();
        dropinPortsConstraints.row = 2;
        dropinPortsConstraints.column = 1;
        dropinPortsConstraints.rowspan = 1;
        dropinPortsConstraints.colspan = 1;
        dropinPortsConstraints.fill = 4;
        dropinPortsConstraints.anchor = 108;
        dropinPortsConstraints.insets.top = 0;
        dropinPortsConstraints.insets.left = 0;
        dropinPortsConstraints.insets.bottom = 0;
        dropinPortsConstraints.insets.right = 0;
        dropinPortsConstraints.preferredHeight = 250;
        dropinPortsConstraints.preferredWidth = 400;
        add((OWDropInPanel) dropinPorts, dropinPortsConstraints);
        pnlGlobalTitle =  new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI) pnlGlobalTitle).setName("pnlGlobalTitle");
        OWGridConstraints pnlGlobalTitleConstraints = new OWGridConstraints();
        pnlGlobalTitleConstraints.row = 1;
        pnlGlobalTitleConstraints.column = 1;
        pnlGlobalTitleConstraints.rowspan = 1;
        pnlGlobalTitleConstraints.colspan = 1;
        pnlGlobalTitleConstraints.fill = 4;
        pnlGlobalTitleConstraints.anchor = 108;
        pnlGlobalTitleConstraints.insets.top = 0;
        pnlGlobalTitleConstraints.insets.left = 0;
        pnlGlobalTitleConstraints.insets.bottom = 0;
        pnlGlobalTitleConstraints.insets.right = 0;
        pnlGlobalTitleConstraints.preferredHeight = 50;
        pnlGlobalTitleConstraints.preferredWidth = 150;
        add((RCTitleBorderPanelJAVAGUI) pnlGlobalTitle, pnlGlobalTitleConstraints);
        // Must come after both panels are created and added, because it casts and configures them
        // directly.
        setGUIDefaults();

        post_onCreate();
    }

    /**
     * Only runs the reference-panel check; no data is moved between the screen and the bean.
     */
    public void getScreenData()
    {
        checkComponentInstancesForReferencePanel(this,"getScreenData");
    }
    public void setScreenData()
    {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
    }

    /**
     * Children that are runtime forms get this form's controller and start their own listeners,
     * and their insides are not searched further here. Any other container is searched recursively
     * for runtime forms at any depth.
     */
    private void initAllCompsListeners (Component comps[]) throws Exception {
        for(int i = 0; i < comps.length; i++) {
            if(comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
                ((OWFCParentPanel)comps[i]).initListeners();
            } else if(comps[i] instanceof java.awt.Container){
                initAllCompsListeners(((java.awt.Container)comps[i]).getComponents());
            }
        }

     }
    /**
     * The GENERIC initListeners does nothing, so all the work here is the tree walk.
     */
    public void initListeners() throws Exception {

        super.initListeners();

     java.awt.Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }
    public void setReference (boolean reference) {
        isReference = reference;
    }

 	public boolean getReference(){
         return isReference;
    }
    public void stopListeners() throws Exception {
        super.stopListeners();
        java.awt.Component[] comps = getComponents();
            for(int i = 0; i < comps.length; i++) {
                if(!(comps[i] instanceof IOWRuntimeForm)) continue;
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
    }
    /**
     * A fixed preferred size of 487 by 536, independent of the 598 by 518 size set in onCreate.
     */
    public Dimension getPreferredSize() {
        return new Dimension(487, 536);
    }


   /**
    * Looks up a child by the name given to it with setName, such as "dropinPorts" or
    * "pnlGlobalTitle". An unknown name throws an Exception that includes the name. The two methods
    * after this one use the same lookup and failure.
    */
   public Object getGUIPropertyValue(String componentName,
                               String propertyName) throws Exception{
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
      if(comp == null){
          throw new Exception(componentName +
                              " is an invalid component name!");
      }

      return OWReflectionUtil.getObjectPropertyValue(comp,propertyName);
    }
    public void setGUIPropertyValue(String componentName,
                               String propertyName,
                               Object propertyValue) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
      if(comp == null){
          throw new Exception(componentName +
                              " is an invalid component name!");
      }
      OWReflectionUtil.setObjectPropertyValue(comp,propertyName,propertyValue);
    }
    public Object callGUIMethod(String componentName,
                                String methodName, Object param) throws Exception{
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
      if(comp == null){
          throw new Exception(componentName +
                              " is an invalid component name!");
      }
      return OWReflectionUtil.invokeComponentMethod(comp,methodName,param);
    }
    /**
     * Returns a new empty Vector on every call, whatever the query name.
     */
    public java.util.Vector readModel(String queryName){
        java.util.Vector retVec = new java.util.Vector();
        return retVec;
    }
    /**
     * Stores nothing, so action() in GENERIC only refreshes the screen data for this form.
     */
    public void storeModel(String queryName, IOWRuntime runtimeObject){
        Object obj = null;
    }
}
