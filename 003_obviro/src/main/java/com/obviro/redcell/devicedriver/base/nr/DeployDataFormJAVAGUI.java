/*
 * Builds a form holding one data widget with a caption label beside it, and runs its lifecycle
 * hooks. onCreate sets up a grid layout, creates both components, adds them with grid constraints
 * and then styles them through setGUIDefaults. The onShow, onClose, onVisible, onActivate,
 * onDeactivate and onInit callbacks each run their work between matching pre_ and post_ hooks, and
 * call checkComponentInstancesForReferencePanel with their own name first. Listener setup and
 * teardown pass the form controller to nested runtime forms. Name-based reflection methods let
 * callers read, set or invoke properties on child components.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class DeployDataFormJAVAGUI extends DeployDataFormGENERIC
{
    /**
     * Kept on the form but never read or written by the methods below.
     */
    MouseEvent mouseEvent=null;
    /**
     * Backing value for setReference and getReference; starts false, so a form is not a reference
     * until a caller says so.
     */
    boolean isReference = false;
    public DeployDataFormJAVAGUI()
    {
        // The form is built entirely in onCreate. Any exception is printed and rethrown as a
        // RuntimeException naming the concrete class, so a caller never gets back a half-built
        // form.
        try
        {
            onCreate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public DeployDataFormJAVAGUI(String id)
    {
            // The id goes to the superclass before onCreate runs, so onCreate and setGUIDefaults
            // can already rely on it.
            super(id);
        try
        {
            onCreate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public DeployDataFormJAVAGUI(Hashtable formProps)
    {
        // The properties table is handed up before onCreate, as in the id constructor, and
        // failures are wrapped the same way.
        super(formProps);
        try
        {
            onCreate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public IOWFormThread getFormThread(IOWFormThreadWork work)
    {
        // Each call wraps the given work in a new OWFormThread; nothing is cached or reused
        // between calls.
        return new OWFormThread(work);
    }


    @Override
    public int getFormType()
    {
      return 1;
    }

    @Override
    public void onShow()
    {
        // The title is set after the reference check and before post_onShow, so that hook sees the
        // current Form1_title. onCreate sets that value to an empty string.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this,"onShow");
        this.setTitle(Form1_title);

        
        post_onShow();
    }

    @Override
    public void onClose()
    {
        pre_onClose();
        // The superclass close logic runs before child listeners are stopped.
        super.onClose();
        checkComponentInstancesForReferencePanel(this,"onClose");
        
        
        try
        {
            // A failure while stopping listeners is only printed, so post_onClose still runs and
            // the close finishes.
            stopListeners();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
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
        // Toggle the controller's busy flag on and then off again.
        if(getFormController()!=null)
        {
            getFormController().setBusy(true);
        }
        
        if(getFormController()!=null)
        {    
            getFormController().setBusy(false);
        }
        post_onActivate();
    }

    public void onDeactivate()
    {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this,"onDeactivate");
        
        
        post_onDeactivate();
    }

    @Override
    public void onInit()
    {
        pre_onInit();
        // The superclass init runs between pre_onInit and the reference check, so that check sees
        // the state left by the superclass.
        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");
        
        post_onInit();
    }
    
    public void setGUIDefaults()
    {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
        
        
        // Empty strings clear the widget's click, double-click and popup handlers.
        fldOption.setOnMouseClick("");
        fldOption.setOnMouseDoubleClick("");
        fldOption.setOnMousePopup("");
        fldOption.setOnMouseClick("");
        fldOption.setOnMouseDoubleClick("");
        fldOption.setOnMousePopup("");
        ((OWGDataWidget)fldOption).setName("fldOption");
        ((OWGDataWidget)fldOption).setBounds(new Rectangle(113, 13, 297, 25));
        // A tab index of 0 puts the data widget first in focus order; the label gets -1 further
        // down, which keeps it out of that order.
        fldOption.setTabIndex(0);
        OWThemeUtility.setForeground(fldOption,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldOption,new ColorUIResource(-1118482));
        fldOption.setEnabled(true);
        fldOption.setAllowDrop(false);
        fldOption.setAllowDrag(false);
        fldOption.setVisible(true);
        fldOption.setOpaque(true);
        OWThemeUtility.setFont(fldOption,new Font("Dialog.plain", 0, 12));
        // Matches the view type set in onCreate, so the value holds even if setGUIDefaults runs
        // again later.
        fldOption.setViewType(7);
        // The label text is fixed here. setScreenData later replaces it with lblOption_text, which
        // onCreate sets to the same string.
        lblOption.setText("Deploy Option:");
        ((OWFCLabel)lblOption).setHorizontalAlignment(2);
        ((OWFCLabel)lblOption).setVerticalAlignment(0);
        ((OWFCLabel)lblOption).setDisplayedMnemonic(0);
        ((OWFCLabel)lblOption).setHorizontalTextPosition(11);
        ((OWFCLabel)lblOption).setVerticalTextPosition(0);
        ((OWFCLabel)lblOption).setName("lblOption");
        ((OWFCLabel)lblOption).setBounds(new Rectangle(3, 13, 107, 25));
        lblOption.setTabIndex(-1);
        OWThemeUtility.setForeground(lblOption,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblOption,new ColorUIResource(-3355444));
        lblOption.setEnabled(true);
        lblOption.setAllowDrop(false);
        lblOption.setAllowDrag(false);
        lblOption.setVisible(true);
        lblOption.setOpaque(false);
        OWThemeUtility.setFont(lblOption,new Font("Dialog.plain", 0, 12));
        
        post_setGUIDefaults();
    }
    
    @Override
    public void onCreate()
    {
        // Superclass creation runs first. removeAll then clears any children it added, so only the
        // two components below end up on the form.
        super.onCreate();
        
        // prepare the form layout
        removeAll();
        // The form size comes from the superclass's form width and height, not from
        // getPreferredSize.
        setSize(super.getFormWidth(),super.getFormHeight());
        // The grid gets three rows (10, 28, 120) and three columns (110, 300, 126). Only the last
        // row and the last column are added with true.
        OWGridLayout layout = new OWGridLayout();
        layout.addRow(new Double("10"),false);
        layout.addRow(new Double("28"),false);
        layout.addRow(new Double("120"),true);
        layout.addColumn(new Double("110"),false);
        layout.addColumn(new Double("300"),false);
        layout.addColumn(new Double("126"),true);
        this.setLayout(layout);
        
        setAllowDrag(false);
        setAllowDrop(false);
        try
        {
            // The theme utility is fetched before the background is set. A failure here is only
            // printed, so creation goes on with the default background.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this,new Color(-3223858));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        this.setName("Form1");
        // Starts empty; onShow later copies this value into the window title.
        Form1_title = "";
        // The widget is created here, so setGUIDefaults and the data methods below must only be
        // called after onCreate.
        fldOption = new OWGDataWidget();
        ((OWGDataWidget)fldOption).setName("fldOption");
        fldOption.setFloatable(true);
        fldOption.setSort(0);
        fldOption.setClip(0);
        fldOption.setLines(0);
        fldOption.setAutoResizeMode(0);
        fldOption.setSelectionMode(0);
        fldOption.setCellHeightSpacing(6);
        fldOption.setCellWidthSpacing(1);
        fldOption.setRowSelectionAllowed(true);
        fldOption.setColSelectionAllowed(false);
        fldOption.setViewCount(6);
        fldOption.setOrientation(0);
        fldOption.setStretch(0);
        fldOption.setAutoToolTipPolicy(0);
        fldOption.setVerticalAlignment(1);
        fldOption.setHorizontalAlignment(2);
        fldOption.setScrollToRow(-1);
        fldOption.setSelectionBackground(new Color(-3355393));
        fldOption.setSelectionForeground(new Color(-16777216));
        fldOption.setLinesColor(new Color(-6710887));
        // The data, column-header and row-header models are used as they stand; this method never
        // creates or assigns them.
        fldOption.setModel(fldOptionStyleModel);
        fldOption.setColumnHeaderModel(fldOptionColHeaderStyleModel);
        fldOption.setRowHeaderModel(fldOptionRowHeaderStyleModel);
        fldOption.setAutoRefresh(true);
        fldOption.setViewType(7);
        // The widget goes in row 2, column 2, with the same fill, anchor and insets as the label.
        // Only the preferred sizes differ: 31 by 25 here, 38 by 16 for the label.
        OWGridConstraints fldOptionConstraints = new OWGridConstraints();
        fldOptionConstraints.row = 2;
        fldOptionConstraints.column = 2;
        fldOptionConstraints.rowspan = 1;
        fldOptionConstraints.colspan = 1;
        fldOptionConstraints.fill = 4;
        fldOptionConstraints.anchor = 108;
        fldOptionConstraints.insets.top = 3;
        fldOptionConstraints.insets.left = 3;
        fldOptionConstraints.insets.bottom = 0;
        fldOptionConstraints.insets.right = 0;
        fldOptionConstraints.preferredHeight = 25;
        fldOptionConstraints.preferredWidth = 31;
        // The component names set here ("fldOption", "lblOption") are the names the reflection
        // lookup methods below search for.
        this.add((OWGDataWidget)fldOption,fldOptionConstraints);

        lblOption = new OWFCLabel();
        ((OWFCLabel)lblOption).setName("lblOption");
        // Sets the data field only; the label itself gets its text in setGUIDefaults.
        lblOption_text = "Deploy Option:";
        OWGridConstraints lblOptionConstraints = new OWGridConstraints();
        lblOptionConstraints.row = 2;
        lblOptionConstraints.column = 1;
        lblOptionConstraints.rowspan = 1;
        lblOptionConstraints.colspan = 1;
        lblOptionConstraints.fill = 4;
        lblOptionConstraints.anchor = 108;
        lblOptionConstraints.insets.top = 3;
        lblOptionConstraints.insets.left = 3;
        lblOptionConstraints.insets.bottom = 0;
        lblOptionConstraints.insets.right = 0;
        lblOptionConstraints.preferredHeight = 16;
        lblOptionConstraints.preferredWidth = 38;
        this.add((OWFCLabel)lblOption,lblOptionConstraints);

        
        // Styling runs after both components are added, because it configures those exact
        // instances.
        setGUIDefaults();
        
        // No pre_onCreate hook is called here; only the post hook runs once the form is fully
        // built.
        post_onCreate();
    }

    @Override
    public void getScreenData()
    {
        checkComponentInstancesForReferencePanel(this,"getScreenData");
        // Copies the label's current text back into lblOption_text, the reverse of setScreenData.
        // The data widget's content is not read here.
        lblOption_text = lblOption.getText();
        
    
    }

    @Override
    public void setScreenData()
    {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
        // Pushes the stored text into the label; the data widget is not touched here.
        lblOption.setText(lblOption_text);
        

    }

    /**
     * Searches the whole component tree. A nested runtime form gets this form's controller and
     * starts its own listeners, but its children are not searched, so it is left to handle them.
     * Any other container is searched recursively.
     */
    private void initAllCompsListeners(Component comps[])throws Exception
    {
        for(int i=0;i<comps.length;i++)
        {
            if(comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
                ((OWFCParentPanel)comps[i]).initListeners();
            }
            else if(comps[i] instanceof Container)
            {
                initAllCompsListeners(((Container)comps[i]).getComponents());
            }
        }
    }

    @Override
    public void initListeners()throws Exception
    {
        super.initListeners();
        // Superclass listeners start before those of nested forms.
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }

    @Override
    public void setReference(boolean isReference)
    {
        this.isReference = isReference;
    }

    @Override
    public boolean getReference()
    {
        return isReference;
    }

    @Override
    public void stopListeners()throws Exception
    {
        // Unlike initListeners, this only looks at direct children, so a runtime form inside a
        // plain container is not stopped here. Each form it does find is given the controller
        // again before its stopListeners runs.
        super.stopListeners();
        Component[] comps = getComponents();
        for(int i=0;i<comps.length;i++)
        {
            if(comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    @Override
    public java.awt.Dimension getPreferredSize()
    {
        // Always reports 390 by 251, whatever the layout or the size set in onCreate.
        return new java.awt.Dimension(390,251);
    }

    public Object getGUIPropertyValue(String componentName,String propertyName) throws Exception
    {
        // The lookup is by the name given through setName, for example "fldOption". An unknown
        // name throws a checked Exception instead of returning null.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
        if(comp != null)
        {
            return OWReflectionUtil.getObjectPropertyValue(comp,propertyName);
        }
        else
        {
            throw new Exception(componentName+" is an invalid component name!");
        }
    }

    public void setGUIPropertyValue(String componentName,String propertyName,Object propertyValue) throws Exception
    {
        // Uses the same name lookup as getGUIPropertyValue. If the name is not found, nothing is
        // changed and an Exception is thrown.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
        if(comp != null)
        {
            OWReflectionUtil.setObjectPropertyValue(comp,propertyName,propertyValue);
        }
        else
        {
            throw new Exception(componentName+" is an invalid component name!");
        }
    }

    public Object callGUIMethod(String componentName,String methodName,Object parameterValue) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,componentName);
        if(comp != null)
        {
            // Passes exactly one parameter value to the named method and returns whatever that
            // call returns.
            return OWReflectionUtil.invokeComponentMethod(comp,methodName,parameterValue);
        }
        else
        {
            throw new Exception(componentName+" is an invalid component name!");
        }
    }

    @Override
    public Vector readModel(String objectName)
    {
        // For any object name this returns a new empty Vector; nothing is read from the form.
        Vector retVec = new Vector();
        return retVec;
    }

    @Override
    public void storeModel(String objectName,IOWRuntime runtimeObject)
    {
        Object parentObject = null;
    }

}
