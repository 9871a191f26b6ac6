/*
 * Builds a fixed-size options panel: an outer grid holds one inner panel P2, and P2's grid holds a
 * message label, a "Setup Transaction" label and the data widget fldSetupTrans. Each constructor
 * runs onCreate, which creates the widgets and their grid constraints, then calls setGUIDefaults
 * for colours, fonts, text and event handlers, then post_onCreate. Every lifecycle router runs its
 * pre_ hook, calls checkComponentInstancesForReferencePanel with its own name, does its work, then
 * runs its post_ hook. Label text moves between the widgets and the lblMsg_text and
 * lblSetupTrans_text fields through getScreenData and setScreenData, and the reflection helpers
 * find widgets by the names given with setName.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class DirectAccessOptionsPanelJAVAGUI extends DirectAccessOptionsPanelGENERIC
{

    MouseEvent mouseEvent = null;
    /**
     * Only stored and returned by setReference and getReference; nothing else in this class reads
     * it.
     */
    boolean isReference = false;
    
    
    public DirectAccessOptionsPanelJAVAGUI() 
    { 
       super();
        // onCreate runs inside the constructor, so the widgets exist before any caller gets the
        // object; any exception is printed and rethrown as an unchecked RuntimeException naming
        // the concrete class, so construction fails rather than returning a half-built form.
        try {
             onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : "
                                       +this.getClass().getName());
        }
    }
   
    
    public DirectAccessOptionsPanelJAVAGUI(String pId)
    {
       // Same build sequence as the no-argument constructor; only the superclass constructor
       // receives the id.
       super(pId);
        try {
             onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : "
                                       +this.getClass().getName());
        }
    }
   
    
    public DirectAccessOptionsPanelJAVAGUI(Hashtable pFormProps)
    {
       // Same build sequence; the property table goes only to the superclass constructor.
       super(pFormProps);
        try {
             onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : "
                                       +this.getClass().getName());
        }
    }


    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
      // Each call wraps the given work in a new OWFormThread; no thread object is cached or
      // reused.
      return new OWFormThread(pWork);
     }

     
     public int getFormType()
     {
        return 1;
     }

    
    // event routers for the JAVAGUI form

    /**
     * Called when the JAVAGUI Form is shown.
     */
     public void onShow()
     {
        // The title is P1_title, which onCreate sets to an empty string, so the form shows a blank
        // title unless that field is changed before onShow.
        pre_onShow();
        
            checkComponentInstancesForReferencePanel(this,"onShow");
            setTitle(P1_title);        
            
        post_onShow();
     }


    /**
     * Called when the JAVAGUI Form is closed.
     */
     public void onClose()
     {        
        pre_onClose();
        
             // The superclass close runs before the reference check and before the listeners stop.
             super.onClose();        
        
             checkComponentInstancesForReferencePanel(this,"onClose");
                 
         // A failure while stopping listeners is printed and swallowed, so post_onClose still
         // runs.
         try {
             stopListeners(); 
         } catch (Exception ex) {
             ex.printStackTrace();
         }        
        
        post_onClose();
     }


    /**
     * Called when the JAVAGUI Form is visible.
     */
     public void onVisible()
     {        
        pre_onVisible();
        
             checkComponentInstancesForReferencePanel(this,"onVisible");
        
        post_onVisible();
     }


    /**
     * Called when the JAVAGUI Form is activated.
     */
     public void onActivate()
     {        
        pre_onActivate();
        
             checkComponentInstancesForReferencePanel(this,"onActivate");
        
             // Both busy calls are skipped when the form has no controller, so activation also
             // works on a form without one.
             if (getFormController()!=null)
      getFormController().setBusy(true);
        
             if (getFormController()!=null)
      getFormController().setBusy(false);
        
        post_onActivate();
     }


    /**
     * Called when the JAVAGUI Form is de-activated.
     */
     public void onDeactivate()
     {        
        pre_onDeactivate();
        
             checkComponentInstancesForReferencePanel(this,"onDeactivate");
        
        post_onDeactivate();
     }


    /**
     * Called when the JAVAGUI Form is initialized.
     */
     public void onInit()
     {        
        pre_onInit();
        
             // The superclass init runs before the reference check, so the check sees an
             // initialised form.
             super.onInit();        
        
             checkComponentInstancesForReferencePanel(this,"onInit");
        
        post_onInit();
     }



    public void setGUIDefaults()
    {
        
                pre_setGUIDefaults();
        
                // The casts below need P2, fldSetupTrans, lblMsg and lblSetupTrans to exist, so
                // this method must run after onCreate has created them, as onCreate itself
                // ensures.
                checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
        
        
        ((OWPanel)P2).setBorderTitle("");
        ((OWPanel)P2).setBorderVisible(true);
        ((OWPanel)P2).setPreferredSize(new Dimension(459, 195));
        ((OWPanel)P2).setName("P2");
        ((OWPanel)P2).setBounds(new Rectangle(0, 0, 459, 195));
        // The panel and both labels get tab index -1, while fldSetupTrans gets 0.
        P2.setTabIndex(-1);
        // ColorUIResource takes a packed RGB int: -16777216 is 0xFF000000 (black) and -1118482 is
        // 0xFFEEEEEE (light gray).
        OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(-1118482));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));
        
        // Handlers are named by string: a click routes to typeChngTrg, and double-click and popup
        // are given empty strings.
        fldSetupTrans.setOnMouseClick("typeChngTrg");
        fldSetupTrans.setOnMouseDoubleClick("");
        fldSetupTrans.setOnMousePopup("");
        fldSetupTrans.setOnMouseClick("typeChngTrg");
        fldSetupTrans.setOnMouseDoubleClick("");
        fldSetupTrans.setOnMousePopup("");
        ((OWGDataWidget)fldSetupTrans).setName("fldSetupTrans");
        ((OWGDataWidget)fldSetupTrans).setBounds(new Rectangle(163, 35, 192, 22));
        // The explicit bounds (163, 35, 192, 22) match the grid cell: x = 160 (column 1) + 0
        // (column 2) + 3 inset, y = 32 (row 1) + 3 inset, width = 70 + 125 - 3, height = 25 - 3.
        fldSetupTrans.setToolTipText("Setup transaction to put CLI into enable mode.");
        fldSetupTrans.setTabIndex(0);
        OWThemeUtility.setForeground(fldSetupTrans, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldSetupTrans, new javax.swing.plaf.ColorUIResource(-1118482));
        fldSetupTrans.setEnabled(true);
        fldSetupTrans.setAllowDrop(false);
        fldSetupTrans.setAllowDrag(false);
        fldSetupTrans.setVisible(true);
        fldSetupTrans.setOpaque(true);
        OWThemeUtility.setFont(fldSetupTrans, new Font("Dialog.plain", Font.PLAIN, 12));
        fldSetupTrans.setViewType(7);
        
        // The same text is stored in lblMsg_text during onCreate, so a later setScreenData writes
        // back this value unless that field changes.
        lblMsg.setText("Specify a setup transaction to put CLI into enable mode if appropriate.");
        ((OWFCLabel)lblMsg).setHorizontalAlignment(2);
        ((OWFCLabel)lblMsg).setVerticalAlignment(0);
        ((OWFCLabel)lblMsg).setDisplayedMnemonic(0);
        ((OWFCLabel)lblMsg).setHorizontalTextPosition(11);
        ((OWFCLabel)lblMsg).setVerticalTextPosition(0);
        ((OWFCLabel)lblMsg).setName("lblMsg");
        ((OWFCLabel)lblMsg).setBounds(new Rectangle(3, 3, 456, 29));
        lblMsg.setTabIndex(-1);
        OWThemeUtility.setForeground(lblMsg, new javax.swing.plaf.ColorUIResource(-16777216));
        // -3355444 is 0xFFCCCCCC (mid gray), set as background while the label is made non-opaque
        // below.
        OWThemeUtility.setBackground(lblMsg, new javax.swing.plaf.ColorUIResource(-3355444));
        lblMsg.setEnabled(true);
        lblMsg.setAllowDrop(false);
        lblMsg.setAllowDrag(false);
        lblMsg.setVisible(true);
        lblMsg.setOpaque(false);
        OWThemeUtility.setFont(lblMsg, new Font("Dialog.plain", Font.PLAIN, 12));
        
        // Bounds (10, 35, 150, 22) follow the grid: the 10-pixel left inset within the 160-wide
        // column 1 leaves 150, on the same row as fldSetupTrans.
        lblSetupTrans.setText("Setup Transaction");
        ((OWFCLabel)lblSetupTrans).setHorizontalAlignment(2);
        ((OWFCLabel)lblSetupTrans).setVerticalAlignment(0);
        ((OWFCLabel)lblSetupTrans).setDisplayedMnemonic(0);
        ((OWFCLabel)lblSetupTrans).setHorizontalTextPosition(11);
        ((OWFCLabel)lblSetupTrans).setVerticalTextPosition(0);
        ((OWFCLabel)lblSetupTrans).setName("lblSetupTrans");
        ((OWFCLabel)lblSetupTrans).setBounds(new Rectangle(10, 35, 150, 22));
        lblSetupTrans.setToolTipText("Setup transaction to put CLI into enable mode.");
        lblSetupTrans.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSetupTrans, new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblSetupTrans, new javax.swing.plaf.ColorUIResource(-3355444));
        lblSetupTrans.setEnabled(true);
        lblSetupTrans.setAllowDrop(false);
        lblSetupTrans.setAllowDrag(false);
        lblSetupTrans.setVisible(true);
        lblSetupTrans.setOpaque(false);
        OWThemeUtility.setFont(lblSetupTrans, new Font("Dialog.plain", Font.PLAIN, 12));
                
        
                post_setGUIDefaults();
    }

    public void onCreate()
    {
            // The superclass build runs first; removeAll then clears any children so a second
            // onCreate call does not add the widgets twice.
            super.onCreate();
        
           // add code to render panel properly
           this.removeAll();                    
           // Size comes from the superclass form dimensions, while the single row and column below
           // fix the layout at 195 by 459, the same size setGUIDefaults gives P2.
           this.setSize(super.getFormWidth(), super.getFormHeight());
           OWGridLayout layout = new OWGridLayout();
           layout.addRow(new Double("195"),true);
           layout.addColumn(new Double("459"),true);
           this.setLayout(layout);                      
           this.setAllowDrag(false);
           this.setAllowDrop(false);
           
           
           try
           {
            // The theme utility is initialised before its first use here; if that fails the error
            // is printed and construction carries on without the background.
            OWThemeUtility.getInstance(); // initialize OWThemeUtility
            OWThemeUtility.setBackground(this, new Color(-1118482));
           }
           catch (Exception ex)
            {
            ex.printStackTrace();
            }
           // The name "P1", like "P2" and the widget names, is what getGUIPropertyValue,
           // setGUIPropertyValue and callGUIMethod look up.
           this.setName("P1"); // set the instance name for the parent panel
           
           
                
            // Read by onShow for the window title.
            P1_title = "";
            
            
            P2 =  new OWPanel();
            ((OWPanel)P2).setName("P2");
            
                            // Grid positions count from 1: row 1, column 1 is the only cell of the
                            // outer grid.
                            OWGridConstraints P2_constraints = new OWGridConstraints();
                            
                P2_constraints.row = 1;
                P2_constraints.column = 1;
                P2_constraints.rowspan = 1;
                P2_constraints.colspan = 1;
                P2_constraints.fill = 4;
                P2_constraints.anchor = 108;
                
                P2_constraints.insets.top = 0;
                P2_constraints.insets.left = 0;
                P2_constraints.insets.bottom = 0;
                P2_constraints.insets.right = 0;
                
                // The preferred 390 by 100 here equals the size getPreferredSize returns for the
                // whole form.
                P2_constraints.preferredHeight = 100;
                P2_constraints.preferredWidth = 390;
                
            
            
                            // begin configure layout for OWPanel P2
                            OWGridLayout P2_layout = new OWGridLayout();
                            
                // Row 1 is 32 pixels for the message, rows 2 to 8 are 25 pixels each and the last
                // row is 1 pixel; only row 2 is used by the widgets.
                P2_layout.addRow(new Double("32"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("25"),false);
                P2_layout.addRow(new Double("1"),true);
                // Column widths 160, 0, 70, 125 and 103 total 458; the zero-width column 2 sits
                // between the label column and the field columns.
                P2_layout.addColumn(new Double("160"),false);
                P2_layout.addColumn(new Double("0"),false);
                P2_layout.addColumn(new Double("70"),false);
                P2_layout.addColumn(new Double("125"),false);
                P2_layout.addColumn(new Double("103"),true);
                
            
                  ((OWPanel)P2).setLayout(P2_layout);
            
                            // P2 is added to this form before its children are added to it.
                            this.add((OWPanel)P2, P2_constraints);
                            // end configure layout for OWPanel P2
                            
                            // begin add widget fldSetupTrans to OWPanel P2
                            fldSetupTrans =  new OWGDataWidget();
                            
                ((OWGDataWidget)fldSetupTrans).setName("fldSetupTrans");
                ((OWGDataWidget)fldSetupTrans).setFloatable(true);
                ((OWGDataWidget)fldSetupTrans).setSort(0);
                ((OWGDataWidget)fldSetupTrans).setClip(0);
                fldSetupTrans.setLines(0);
                ((OWGDataWidget)fldSetupTrans).setAutoResizeMode(0);
                ((OWGDataWidget)fldSetupTrans).setSelectionMode(0);
                fldSetupTrans.setCellHeightSpacing(5);
                fldSetupTrans.setCellWidthSpacing(1);
                ((OWGDataWidget)fldSetupTrans).setRowSelectionAllowed(true);
                ((OWGDataWidget)fldSetupTrans).setColSelectionAllowed(false);
                ((OWGDataWidget)fldSetupTrans).setViewCount(5);
                ((OWGDataWidget)fldSetupTrans).setOrientation(0);
                ((OWGDataWidget)fldSetupTrans).setStretch(0);
                ((OWGDataWidget)fldSetupTrans).setAutoToolTipPolicy(0);
                ((OWGDataWidget)fldSetupTrans).setVerticalAlignment(1);
                ((OWGDataWidget)fldSetupTrans).setHorizontalAlignment(2);
                ((OWGDataWidget)fldSetupTrans).setScrollToRow(-1);
                ((OWGDataWidget)fldSetupTrans).setSelectionBackground(new Color(-3355393));
                ((OWGDataWidget)fldSetupTrans).setSelectionForeground(new Color(-16777216));
                ((OWGDataWidget)fldSetupTrans).setLinesColor(new Color(-6710887));
                ((OWGDataWidget)fldSetupTrans).setModel(fldSetupTransStyleModel);
                ((OWGDataWidget)fldSetupTrans).setColumnHeaderModel(fldSetupTransColHeaderStyleModel);
                ((OWGDataWidget)fldSetupTrans).setRowHeaderModel(fldSetupTransRowHeaderStyleModel);
                ((OWGDataWidget)fldSetupTrans).setAutoRefresh(true);
                ((OWGDataWidget)fldSetupTrans).setViewType(7);                
                                                
                            OWGridConstraints fldSetupTrans_constraints = new OWGridConstraints();
                            
                // Row 2, columns 3 and 4, giving the 195-pixel span that shrinks to 192 after the
                // 3-pixel left inset.
                fldSetupTrans_constraints.row = 2;
                fldSetupTrans_constraints.column = 3;
                fldSetupTrans_constraints.rowspan = 1;
                fldSetupTrans_constraints.colspan = 2;
                fldSetupTrans_constraints.fill = 4;
                fldSetupTrans_constraints.anchor = 108;
                
                fldSetupTrans_constraints.insets.top = 3;
                fldSetupTrans_constraints.insets.left = 3;
                fldSetupTrans_constraints.insets.bottom = 0;
                fldSetupTrans_constraints.insets.right = 0;
                
                fldSetupTrans_constraints.preferredHeight = 25;
                fldSetupTrans_constraints.preferredWidth = 31;
                
                ((OWPanel)P2).add((OWGDataWidget)fldSetupTrans, fldSetupTrans_constraints);
                            // end add widget fldSetupTrans
                            
                            // begin add widget lblMsg to OWPanel P2
                            lblMsg =  new OWFCLabel();
                            
                ((OWFCLabel)lblMsg).setName("lblMsg");
                lblMsg_text = "Specify a setup transaction to put CLI into enable mode if appropriate.";
                                                
                            OWGridConstraints lblMsg_constraints = new OWGridConstraints();
                            
                // Spans all five columns of row 1; its bounds width 456 is the 459-wide panel less
                // the 3-pixel left inset.
                lblMsg_constraints.row = 1;
                lblMsg_constraints.column = 1;
                lblMsg_constraints.rowspan = 1;
                lblMsg_constraints.colspan = 5;
                lblMsg_constraints.fill = 4;
                lblMsg_constraints.anchor = 108;
                
                lblMsg_constraints.insets.top = 3;
                lblMsg_constraints.insets.left = 3;
                lblMsg_constraints.insets.bottom = 0;
                lblMsg_constraints.insets.right = 0;
                
                lblMsg_constraints.preferredHeight = 16;
                lblMsg_constraints.preferredWidth = 38;
                
                ((OWPanel)P2).add((OWFCLabel)lblMsg, lblMsg_constraints);
                            // end add widget lblMsg
                            
                            // begin add widget lblSetupTrans to OWPanel P2
                            lblSetupTrans =  new OWFCLabel();
                            
                ((OWFCLabel)lblSetupTrans).setName("lblSetupTrans");
                lblSetupTrans_text = "Setup Transaction";
                                                
                            OWGridConstraints lblSetupTrans_constraints = new OWGridConstraints();
                            
                // Column 1 of row 2, beside fldSetupTrans, with a larger 10-pixel left inset.
                lblSetupTrans_constraints.row = 2;
                lblSetupTrans_constraints.column = 1;
                lblSetupTrans_constraints.rowspan = 1;
                lblSetupTrans_constraints.colspan = 1;
                lblSetupTrans_constraints.fill = 4;
                lblSetupTrans_constraints.anchor = 108;
                
                lblSetupTrans_constraints.insets.top = 3;
                lblSetupTrans_constraints.insets.left = 10;
                lblSetupTrans_constraints.insets.bottom = 0;
                lblSetupTrans_constraints.insets.right = 0;
                
                lblSetupTrans_constraints.preferredHeight = 16;
                lblSetupTrans_constraints.preferredWidth = 38;
                
                ((OWPanel)P2).add((OWFCLabel)lblSetupTrans, lblSetupTrans_constraints);
                            // end add widget lblSetupTrans
            
            setGUIDefaults();
        
            post_onCreate();
        
    }  // end onCreate()
    

    /**
     * Copies only the two label texts into their fields; the contents of fldSetupTrans are not
     * read.
     */
    public void getScreenData()
    {
        
                checkComponentInstancesForReferencePanel(this,"getScreenData");
                lblMsg_text = lblMsg.getText();
                    lblSetupTrans_text = lblSetupTrans.getText();
    }

    /**
     * Writes the two text fields back into the labels, the reverse of getScreenData.
     */
    public void setScreenData()
    {
        
                checkComponentInstancesForReferencePanel(this,"setScreenData");
                lblMsg.setText(lblMsg_text);
                    lblSetupTrans.setText(lblSetupTrans_text);
    }
    
    /**
     * Walks the component tree depth first: a child that is a runtime form gets this form's
     * controller and starts its own listeners, and the walk does not go inside it; other
     * containers, such as P2, are searched recursively; plain components are skipped. A runtime
     * form that is not an OWFCParentPanel would throw ClassCastException at the cast.
     */
    private void initAllCompsListeners(Component wid[]) throws Exception
    {
        for(int i=0; i<wid.length; i++)
        {
            if(wid[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)wid[i]).setFormController(this.getFormController(),true);
                ((OWFCParentPanel)wid[i]).initListeners();             
            }
            else if(wid[i] instanceof Container)
            {
                initAllCompsListeners(((Container)wid[i]).getComponents());  
            }
        }
    }

    public void initListeners() throws Exception
    {
        
        // The superclass listeners start before those of nested forms.
        super.initListeners();
        Component wid[] = this.getComponents();   
        initAllCompsListeners(wid);
        
    }

    public void setReference(boolean pIsReference)
    {
        isReference = pIsReference;
    }

    public boolean getReference()
    {
        return isReference; 
    }


    
    /**
     * stopListeners()
     * 
     * Stops the listeners of this form and of its direct child forms.
     */
    public void stopListeners() throws Exception 
    {
        // Only direct children of this form are checked here; unlike initListeners it does not
        // search inside containers such as P2, so a form nested inside P2 is not stopped by this
        // method.
        super.stopListeners();
        
        Component wid[] =this.getComponents();   
        for (int i=0; i<wid.length; i++)
        {
            if(wid[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)wid[i]).setFormController(this.getFormController(),true);
                ((IOWRuntimeForm)wid[i]).stopListeners();
            }
        }
        
    }

  /**
   * Fixed at 390 by 100 regardless of the 459 by 195 layout and the form size set in onCreate.
   */
  public Dimension getPreferredSize() 
  {
     return new Dimension(390, 100);
  }

    
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception 
    {
        // The lookup starts at this form and uses component names; an unknown name throws a
        // checked Exception carrying that name, before any property is read.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }


    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception 
    {
        // Same name lookup and failure as getGUIPropertyValue; the value is set only once the
        // component is found.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }


    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParams) throws Exception 
    {
        // Same name lookup; pParams goes unchanged to the reflective call, whose result is
        // returned.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) 
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParams);
    }
    
    public Vector readModel(String pName) 
    {
        // Each call returns a new empty Vector; pName is not consulted.
        Vector retVec = new Vector();
        return retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) 
    {
        Object obj = null;
    }    

}  // end public class DirectAccessOptionsPanelJAVAGUI
