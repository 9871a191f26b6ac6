/*
 * Shows one bean in an explorer table, either as a two-column property sheet or as a table with
 * one row per element of the bean's TableData vector. The constructors register the named cell and
 * header styles. setContext then loads the service's GuiLayout once and clones per-column header
 * styles, and setData stores the bean, redraws in the mode the layout picks and stamps the two
 * labels. Each cell carries its field index as text, so a tblClickTgr click maps back to that
 * field's tooltip. beanTable, update and message must be assigned, and setContext run, before
 * setData.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.GuiField;
import com.obviro.devicedriver.base.gui.GuiLayout;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.IServiceContext;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.redcell.devicedriver.base.configuration.util.TableExport;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * One panel object serves as event listener, runtime form, data form, service context and
 * state-change listener, so the framework can drive all of them through it. Moving screen data,
 * reading and storing models and the reference flag are left abstract for subclasses to supply.
 */
public abstract class ShowFormGENERIC extends OWFCParentPanel
implements IOWEventListener,
      IOWFormUserMethods,
      IOWRuntimeForm,
      IDataForm,
      IServiceContext, 
      IRMCFrmWrkStateChangeListener
{
   private String id = null;
   
   /**
      Tracks the current edit mode of the form.
   */
   private int editMode = 1;
   
   /**
      Reference to the Rule Engine
   */
   private IOWRuleEngineClient ruleEngineClient = null;
   
   /**
      Form title.
   */
   protected String F1_title = "";
   
   protected String update_text = new String();
   /**
    * setData writes the time of the last redraw into this label without checking for null. It must
    * be assigned before setData runs; a null label raises an exception that setData's catch turns
    * into the error dialog.
    */
   public IOWGLabel update = null;
   
   protected String message_text = new String();
   /**
    * Shows the layout's tooltip after each setData and the clicked field's tooltip after a table
    * click. Like update, it has to be assigned before either of those runs.
    */
   public IOWGLabel message = null;
   
   /**
    * Cell style model; the style names that buildPropertySheet and buildTable give to cell nodes
    * are the names __beanTableInit registers here.
    */
   protected OWExplorerModel beanTableStyleModel = null;
   /**
    * Column and row header style models. __beanTableInit passes the same DefaultStyle, ValueStyle
    * and PropertyStyle objects to both of them.
    */
   protected OWExplorerTableModel beanTableColHeaderStyleModel = null;
   protected OWExplorerTableModel beanTableRowHeaderStyleModel = null;
   
   protected IOWExplorerNodeContainer beanTableStyleRoot = null;
   protected IOWExplorerNodeContainer beanTableColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer beanTableRowHeaderStyleRoot = null;
   protected String beanTable_selectedItem = new String();
   protected String beanTable_selectedText = new String();
   protected String beanTable_selectedValue = new String();
   
   /**
    * Everything is drawn into this explorer table. It starts null and nothing here creates it, so
    * it must be assigned before setContext, setData or a click reach it. setContext reads its
    * DefaultStyle column header style and adds new header styles to it, and every build method
    * clears and refills its root or its column headers.
    */
   public IOWGDataWidget beanTable = null;
   
   @Override
public void onShow()
   {
     super.onShow();
   }
   
   /**
    * handleTrigger turns off the controller's use of getScreenData after a table click, and action
    * calls setScreenData after storing an event.
    */
   public abstract void getScreenData();
   
   public abstract void setScreenData();
   
   public abstract void setReference(boolean pReference);
   
   public abstract boolean getReference();
   
   private Timer timer = null;
   
   /**
      Current data shown by the <code>GUI</code>.
   */
   private IOWBaseBean       data = null;
   
   /**
      Layout metadata loaded for the current service.
   */
   private GuiLayout        layout = null;
   
   /**
      String containing the component ID of the component that this instance will
      interact with.
   */
   private String      componentId = null;
   
   /**
      String containing the service ID of the service this form's component is a 
      part of.
   */
   private String        serviceId = null;
   
   /**
      Log for debugging.
   */
   private Logger               log = Logger.getLogger(getClass());
   
   /**
      Currently active GUI State Controller.
   */
   private IRMCGuiStateController   controller = null;
   
   /**
    * Every constructor sets an empty framework name and then calls onGenericCreate, so the style
    * models exist before the framework calls any other method on the form.
    */
   public ShowFormGENERIC() {
      super();
      setFrameworkName("");
      onGenericCreate();
   }
   
   /**
    * Works like the no-argument constructor, except that the form id is set before the styles are
    * built.
    */
   public ShowFormGENERIC(String pId) {
      super();
      setId(pId);
      setFrameworkName("");
      onGenericCreate();
   }
   
   /**
    * Hands the form properties to the parent panel, then runs the same setup as the other
    * constructors.
    */
   public ShowFormGENERIC(Hashtable pFormProps) {
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
   }
   
   @Override
public void onCreate()
   {
      super.onCreate();
   }
   
   @Override
public void onClose()
   {
      super.onClose();
   }
   
   /**
     Called at the end of each constructor; sets up the table styles.
   */
   public void onGenericCreate() {
      // This runs inside the constructor, so an override in a subclass executes before that
      // subclass's own field initializers have run; such an override must not rely on subclass
      // fields.
      __beanTableInit();
   }
   
   @Override
   public void initListeners() throws Exception 
   {
   }
   
   public abstract Vector readModel(String pModelName);
   
   /**
     Delegates to storeModel(null, pRuntimeObject).
   */
   public void storeModel(IOWRuntime pRuntimeObject)
   {
      // A null model name is passed on, so every subclass version of the two-argument storeModel
      // must accept null. action reaches storage through this overload.
      storeModel(null, pRuntimeObject);
   }
   
   public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
   
   /**
    * The size is fixed and does not depend on the loaded layout or on how many fields it has.
    */
   public int getFormWidth()
   {
      return 728;
   }
   
   public int getFormHeight()
   {
      return 577;
   }
   
   @Override
public void handleTrigger(String pTriggerName) throws Exception {
     try
     {
       // Trigger names that contain a dot go to the parent panel unchanged. Only plain names are
       // handled here, and any plain name other than tblClickTgr is ignored.
       if (pTriggerName.indexOf(".") > -1)
       {
         super.handleTrigger(pTriggerName);
       }
       else
       {
         if (pTriggerName.equals("tblClickTgr"))
         {
            // tableClicked catches its own failures, so the controller flag below is still set
            // when the clicked value cannot be turned into a field.
            tableClicked();
     
            // The flag is changed only when a form controller exists; without one, a click still
            // updates the message label.
            if (getFormController() != null)
            { 
               getFormController().setUseGetScreenData(false);
            }
         }
       }
     }
     catch(Exception exception)
     {
       // Any exception is rethrown as is, so callers see the same type and message they would get
       // without the try block.
       throw exception;
     }
   }
   
   @Override
public void stopListeners() throws Exception {
        // Cascade stopListeners to the contained runtime forms.
        Component[] _comps = getComponents();
        // Each child that is a runtime form first receives this form's controller and then has its
        // listeners stopped, so nested forms shut down under the same controller. Such children
        // must also be OWFCParentPanel instances because of the cast below, or a
        // ClassCastException leaves this method.
        for (int i = 0; i < _comps.length; i++)
        {
           if (_comps[i] instanceof IOWRuntimeForm)
           {
              ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),
                                                             true);
              ((IOWRuntimeForm)_comps[i]).stopListeners();
           }
        }
   }
   
   /**
     Returns the Form Info for this FWC.
   */
   public static OWRuntimeFormInfo getRuntimeFormInfo()
   {
     // Static, so the framework can read the form's name and title without an instance. Only the
     // form name, full name, tooltip and title are filled in; the image, association set and
     // vector made here are never attached to the returned info.
     OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
     OWImageInfo _imageInfo = new OWImageInfo();
     OWFormAssociationSet _set = new OWFormAssociationSet();
     Vector _params = new Vector();
   
     _info.setFormName("ShowForm");
     // The full name refers to a ShowForm class in this package, not to this abstract base class.
     _info.setFullFormName("com.obviro.redcell.devicedriver.base.show.ShowForm");
     _info.setToolTipText("");
     _info.setTitle("ShowForm");
   
     return _info;
   }
   
   /**
     Returns the form title.
   */
   public String getTitle()
   {
      return F1_title;
   }
   
   /**
     Sets the title on the parent panel and remembers it for getTitle().
   */
   @Override
public void setTitle(String pValue)
   {
      super.setTitle(pValue);
      F1_title = pValue;
   }
   
   /**
      Builds the cell and header styles used by the table.
   */
   private void __beanTableInit()
   {
   // For table
      beanTableStyleModel = new OWExplorerModel();
      // Three separate models are built: one for body cells, one for column headers and one for
      // row headers. Every style name registered below is matched by name strings used in
      // buildPropertySheet, buildTable, buildPropertyHeader or setContext, so renaming a style
      // means changing those strings too.
      beanTableColHeaderStyleModel = new OWExplorerTableModel(1);
      beanTableRowHeaderStyleModel = new OWExplorerTableModel(2);
      beanTableStyleRoot = beanTableStyleModel.getRoot();
      beanTableColHeaderStyleRoot = beanTableColHeaderStyleModel.getRoot();
      beanTableRowHeaderStyleRoot = beanTableRowHeaderStyleModel.getRoot();
   
   // LeftStyle Style 
      OWExplorerStyleInfo beanTable_LeftStyle = new OWExplorerStyleInfo();
          // LeftStyle uses a white background, a black plain Dialog font (style 0 is Font.PLAIN,
          // size 12), the Spacer icon, an X of 5, and is enabled. The build methods pick it for a
          // field whose getAlign() returns Left and whose value is not in error.
          beanTable_LeftStyle.setDNDData(null);
      beanTable_LeftStyle.setOWBorder(null);
      beanTable_LeftStyle.setAccelerator(null);
      beanTable_LeftStyle.setActionCommand("");
      beanTable_LeftStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_LeftStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_LeftStyleconstraints = new OWConstraintsInfo();
      beanTable_LeftStyle.setConstraints(beanTable_LeftStyleconstraints);
      beanTable_LeftStyle.setDisabledIcon(null);
      beanTable_LeftStyle.setDisabledSelectedIcon(null);
      beanTable_LeftStyle.setEditable(false);
      beanTable_LeftStyle.setEnabled(true);
      beanTable_LeftStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_LeftStyle.setForeground(new Color(0,
                                0,
                                0));
      beanTable_LeftStyle.setGroupId(0);
      beanTable_LeftStyle.setHeight(0);
      beanTable_LeftStyle.setHelpID("");
      beanTable_LeftStyle.setHorizontalAlignment(2);
      beanTable_LeftStyle.setHorizontalTextPosition(11);
         OWImageInfo beanTable_LeftStyleicon = new OWImageInfo();
         beanTable_LeftStyleicon.setEmpty(false);
         beanTable_LeftStyleicon.setImageType("");
         beanTable_LeftStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
         beanTable_LeftStyleicon.setPathType(0);
      beanTable_LeftStyle.setIcon(beanTable_LeftStyleicon);
      beanTable_LeftStyle.setMenuWidget(0);
      beanTable_LeftStyle.setMessageID("");
      beanTable_LeftStyle.setMnemonic(0);
      // The cell nodes refer to this style by this name. Renaming it leaves every field aligned
      // Left without a matching style.
      beanTable_LeftStyle.setName("LeftStyle");
      beanTable_LeftStyle.setOnAction("");
      beanTable_LeftStyle.setOnDragOff(null);
      beanTable_LeftStyle.setOnDropOn(null);
      beanTable_LeftStyle.setOnMouseClick("");
      beanTable_LeftStyle.setOnMouseDoubleClick("");
      beanTable_LeftStyle.setOnMousePopup("");
      beanTable_LeftStyle.setOnNodeCollapsed("");
      beanTable_LeftStyle.setOnNodeExpanded("");
      beanTable_LeftStyle.setOnNodeWillCollapse("");
      beanTable_LeftStyle.setOnNodeWillExpand("");
      beanTable_LeftStyle.setOpaque(true);
      beanTable_LeftStyle.setPressedIcon(null);
      beanTable_LeftStyle.setReserved1Tag("");
      beanTable_LeftStyle.setReserved2Tag("");
      beanTable_LeftStyle.setRolloverEnabled(false);
      beanTable_LeftStyle.setRolloverIcon(null);
      beanTable_LeftStyle.setRolloverSelectedIcon(null);
      beanTable_LeftStyle.setSelected(false);
      beanTable_LeftStyle.setSelectedIcon(null);
      beanTable_LeftStyle.setSort(0);
      beanTable_LeftStyle.setSourceKey(null);
      beanTable_LeftStyle.setSubThemeID("");
      beanTable_LeftStyle.setTabIndex(0);
      beanTable_LeftStyle.setTableWidget(0);
      beanTable_LeftStyle.setTag("");
      beanTable_LeftStyle.setTargetKeys(null);
      beanTable_LeftStyle.setText("");
      beanTable_LeftStyle.setThemeCompID("");
      beanTable_LeftStyle.setThemeID("");
      beanTable_LeftStyle.setToolTipText("");
      beanTable_LeftStyle.setToolbarWidget(1);
      beanTable_LeftStyle.setVerticalAlignment(0);
      beanTable_LeftStyle.setVerticalTextPosition(0);
      beanTable_LeftStyle.setVisible(true);
      beanTable_LeftStyle.setWidth(0);
      beanTable_LeftStyle.setX(5);
      beanTable_LeftStyle.setY(0);
      // LeftStyle is registered only in the cell model, not in either header model.
      beanTableStyleModel.addStyle(beanTable_LeftStyle);
   // RightStyle Style 
      OWExplorerStyleInfo beanTable_RightStyle = new OWExplorerStyleInfo();
          // RightStyle has the same settings as LeftStyle except its two alignment values and its
          // name. It is chosen for fields whose getAlign() returns Right.
          beanTable_RightStyle.setDNDData(null);
      beanTable_RightStyle.setOWBorder(null);
      beanTable_RightStyle.setAccelerator(null);
      beanTable_RightStyle.setActionCommand("");
      beanTable_RightStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_RightStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_RightStyleconstraints = new OWConstraintsInfo();
      beanTable_RightStyle.setConstraints(beanTable_RightStyleconstraints);
      beanTable_RightStyle.setDisabledIcon(null);
      beanTable_RightStyle.setDisabledSelectedIcon(null);
      beanTable_RightStyle.setEditable(false);
      beanTable_RightStyle.setEnabled(true);
      beanTable_RightStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_RightStyle.setForeground(new Color(0,
                                0,
                                0));
      beanTable_RightStyle.setGroupId(0);
      beanTable_RightStyle.setHeight(0);
      beanTable_RightStyle.setHelpID("");
      beanTable_RightStyle.setHorizontalAlignment(4);
      beanTable_RightStyle.setHorizontalTextPosition(10);
         OWImageInfo beanTable_RightStyleicon = new OWImageInfo();
         beanTable_RightStyleicon.setEmpty(false);
         beanTable_RightStyleicon.setImageType("");
         beanTable_RightStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
         beanTable_RightStyleicon.setPathType(0);
      beanTable_RightStyle.setIcon(beanTable_RightStyleicon);
      beanTable_RightStyle.setMenuWidget(0);
      beanTable_RightStyle.setMessageID("");
      beanTable_RightStyle.setMnemonic(0);
      beanTable_RightStyle.setName("RightStyle");
      beanTable_RightStyle.setOnAction("");
      beanTable_RightStyle.setOnDragOff(null);
      beanTable_RightStyle.setOnDropOn(null);
      beanTable_RightStyle.setOnMouseClick("");
      beanTable_RightStyle.setOnMouseDoubleClick("");
      beanTable_RightStyle.setOnMousePopup("");
      beanTable_RightStyle.setOnNodeCollapsed("");
      beanTable_RightStyle.setOnNodeExpanded("");
      beanTable_RightStyle.setOnNodeWillCollapse("");
      beanTable_RightStyle.setOnNodeWillExpand("");
      beanTable_RightStyle.setOpaque(true);
      beanTable_RightStyle.setPressedIcon(null);
      beanTable_RightStyle.setReserved1Tag("");
      beanTable_RightStyle.setReserved2Tag("");
      beanTable_RightStyle.setRolloverEnabled(false);
      beanTable_RightStyle.setRolloverIcon(null);
      beanTable_RightStyle.setRolloverSelectedIcon(null);
      beanTable_RightStyle.setSelected(false);
      beanTable_RightStyle.setSelectedIcon(null);
      beanTable_RightStyle.setSort(0);
      beanTable_RightStyle.setSourceKey(null);
      beanTable_RightStyle.setSubThemeID("");
      beanTable_RightStyle.setTabIndex(0);
      beanTable_RightStyle.setTableWidget(0);
      beanTable_RightStyle.setTag("");
      beanTable_RightStyle.setTargetKeys(null);
      beanTable_RightStyle.setText("");
      beanTable_RightStyle.setThemeCompID("");
      beanTable_RightStyle.setThemeID("");
      beanTable_RightStyle.setToolTipText("");
      beanTable_RightStyle.setToolbarWidget(1);
      beanTable_RightStyle.setVerticalAlignment(0);
      beanTable_RightStyle.setVerticalTextPosition(0);
      beanTable_RightStyle.setVisible(true);
      beanTable_RightStyle.setWidth(0);
      beanTable_RightStyle.setX(5);
      beanTable_RightStyle.setY(0);
      beanTableStyleModel.addStyle(beanTable_RightStyle);
   // CenterStyle Style 
      OWExplorerStyleInfo beanTable_CenterStyle = new OWExplorerStyleInfo();
          // CenterStyle is chosen when getAlign() returns Center. Unlike the two side styles it
          // has no icon, is disabled and sits at X 0; its colours and font match theirs.
          beanTable_CenterStyle.setDNDData(null);
      beanTable_CenterStyle.setOWBorder(null);
      beanTable_CenterStyle.setAccelerator(null);
      beanTable_CenterStyle.setActionCommand("");
      beanTable_CenterStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_CenterStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_CenterStyleconstraints = new OWConstraintsInfo();
      beanTable_CenterStyle.setConstraints(beanTable_CenterStyleconstraints);
      beanTable_CenterStyle.setDisabledIcon(null);
      beanTable_CenterStyle.setDisabledSelectedIcon(null);
      beanTable_CenterStyle.setEditable(false);
      beanTable_CenterStyle.setEnabled(false);
      beanTable_CenterStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_CenterStyle.setForeground(new Color(0,
                                0,
                                0));
      beanTable_CenterStyle.setGroupId(0);
      beanTable_CenterStyle.setHeight(0);
      beanTable_CenterStyle.setHelpID("");
      beanTable_CenterStyle.setHorizontalAlignment(10);
      beanTable_CenterStyle.setHorizontalTextPosition(0);
         OWImageInfo beanTable_CenterStyleicon = null;
      beanTable_CenterStyle.setIcon(beanTable_CenterStyleicon);
      beanTable_CenterStyle.setMenuWidget(0);
      beanTable_CenterStyle.setMessageID("");
      beanTable_CenterStyle.setMnemonic(0);
      beanTable_CenterStyle.setName("CenterStyle");
      beanTable_CenterStyle.setOnAction("");
      beanTable_CenterStyle.setOnDragOff(null);
      beanTable_CenterStyle.setOnDropOn(null);
      beanTable_CenterStyle.setOnMouseClick("");
      beanTable_CenterStyle.setOnMouseDoubleClick("");
      beanTable_CenterStyle.setOnMousePopup("");
      beanTable_CenterStyle.setOnNodeCollapsed("");
      beanTable_CenterStyle.setOnNodeExpanded("");
      beanTable_CenterStyle.setOnNodeWillCollapse("");
      beanTable_CenterStyle.setOnNodeWillExpand("");
      beanTable_CenterStyle.setOpaque(true);
      beanTable_CenterStyle.setPressedIcon(null);
      beanTable_CenterStyle.setReserved1Tag("");
      beanTable_CenterStyle.setReserved2Tag("");
      beanTable_CenterStyle.setRolloverEnabled(false);
      beanTable_CenterStyle.setRolloverIcon(null);
      beanTable_CenterStyle.setRolloverSelectedIcon(null);
      beanTable_CenterStyle.setSelected(false);
      beanTable_CenterStyle.setSelectedIcon(null);
      beanTable_CenterStyle.setSort(0);
      beanTable_CenterStyle.setSourceKey(null);
      beanTable_CenterStyle.setSubThemeID("");
      beanTable_CenterStyle.setTabIndex(0);
      beanTable_CenterStyle.setTableWidget(0);
      beanTable_CenterStyle.setTag("");
      beanTable_CenterStyle.setTargetKeys(null);
      beanTable_CenterStyle.setText("");
      beanTable_CenterStyle.setThemeCompID("");
      beanTable_CenterStyle.setThemeID("");
      beanTable_CenterStyle.setToolTipText("");
      beanTable_CenterStyle.setToolbarWidget(1);
      beanTable_CenterStyle.setVerticalAlignment(0);
      beanTable_CenterStyle.setVerticalTextPosition(0);
      beanTable_CenterStyle.setVisible(true);
      beanTable_CenterStyle.setWidth(0);
      beanTable_CenterStyle.setX(0);
      beanTable_CenterStyle.setY(0);
      beanTableStyleModel.addStyle(beanTable_CenterStyle);
   // PropertyStyle Style 
      OWExplorerStyleInfo beanTable_PropertyStyle = new OWExplorerStyleInfo();
          // PropertyStyle formats the label column of the property sheet. It uses a grey
          // 204,204,204 background and a bold font (style 1 is Font.BOLD), with the Spacer icon
          // and X 0. The hex values 0x02 and 0x0b equal the 2 and 11 used by LeftStyle, so labels
          // get LeftStyle's alignment settings.
          beanTable_PropertyStyle.setDNDData(null);
      beanTable_PropertyStyle.setOWBorder(null);
      beanTable_PropertyStyle.setAccelerator(null);
      beanTable_PropertyStyle.setActionCommand("");
      beanTable_PropertyStyle.setBackground(new Color(204,
                                         204,
                                         204));
      beanTable_PropertyStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_PropertyStyleconstraints = new OWConstraintsInfo();
      beanTable_PropertyStyle.setConstraints(beanTable_PropertyStyleconstraints);
      beanTable_PropertyStyle.setDisabledIcon(null);
      beanTable_PropertyStyle.setDisabledSelectedIcon(null);
      beanTable_PropertyStyle.setEditable(false);
      beanTable_PropertyStyle.setEnabled(true);
      beanTable_PropertyStyle.setFont(new Font("Dialog.bold",
                                1,
                                12));
      beanTable_PropertyStyle.setForeground(new Color(0,
                                0,
                                0));
      beanTable_PropertyStyle.setGroupId(0);
      beanTable_PropertyStyle.setHeight(0);
      beanTable_PropertyStyle.setHelpID("");
      beanTable_PropertyStyle.setHorizontalAlignment(0x02);
      beanTable_PropertyStyle.setHorizontalTextPosition(0x0b);
         OWImageInfo beanTable_PropertyStyleicon = new OWImageInfo();
         beanTable_PropertyStyleicon.setEmpty(false);
         beanTable_PropertyStyleicon.setImageType("");
         beanTable_PropertyStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
         beanTable_PropertyStyleicon.setPathType(0);
      beanTable_PropertyStyle.setIcon(beanTable_PropertyStyleicon);
      beanTable_PropertyStyle.setMenuWidget(0);
      beanTable_PropertyStyle.setMessageID("");
      beanTable_PropertyStyle.setMnemonic(0);
      beanTable_PropertyStyle.setName("PropertyStyle");
      beanTable_PropertyStyle.setOnAction("");
      beanTable_PropertyStyle.setOnDragOff(null);
      beanTable_PropertyStyle.setOnDropOn(null);
      beanTable_PropertyStyle.setOnMouseClick("");
      beanTable_PropertyStyle.setOnMouseDoubleClick("");
      beanTable_PropertyStyle.setOnMousePopup("");
      beanTable_PropertyStyle.setOnNodeCollapsed("");
      beanTable_PropertyStyle.setOnNodeExpanded("");
      beanTable_PropertyStyle.setOnNodeWillCollapse("");
      beanTable_PropertyStyle.setOnNodeWillExpand("");
      beanTable_PropertyStyle.setOpaque(true);
      beanTable_PropertyStyle.setPressedIcon(null);
      beanTable_PropertyStyle.setReserved1Tag("");
      beanTable_PropertyStyle.setReserved2Tag("");
      beanTable_PropertyStyle.setRolloverEnabled(false);
      beanTable_PropertyStyle.setRolloverIcon(null);
      beanTable_PropertyStyle.setRolloverSelectedIcon(null);
      beanTable_PropertyStyle.setSelected(false);
      beanTable_PropertyStyle.setSelectedIcon(null);
      beanTable_PropertyStyle.setSort(0);
      beanTable_PropertyStyle.setSourceKey(null);
      beanTable_PropertyStyle.setSubThemeID("");
      beanTable_PropertyStyle.setTabIndex(0);
      beanTable_PropertyStyle.setTableWidget(0);
      beanTable_PropertyStyle.setTag("");
      beanTable_PropertyStyle.setTargetKeys(null);
      beanTable_PropertyStyle.setText("");
      beanTable_PropertyStyle.setThemeCompID("");
      beanTable_PropertyStyle.setThemeID("");
      beanTable_PropertyStyle.setToolTipText("");
      beanTable_PropertyStyle.setToolbarWidget(1);
      beanTable_PropertyStyle.setVerticalAlignment(0x00);
      beanTable_PropertyStyle.setVerticalTextPosition(0x00);
      beanTable_PropertyStyle.setVisible(true);
      beanTable_PropertyStyle.setWidth(0);
      beanTable_PropertyStyle.setX(0);
      beanTable_PropertyStyle.setY(0);
      // This cell-model PropertyStyle is a different object from the header PropertyStyle
      // registered further down in the header models.
      beanTableStyleModel.addStyle(beanTable_PropertyStyle);
   // CenterErrorStyle Style 
      OWExplorerStyleInfo beanTable_CenterErrorStyle = new OWExplorerStyleInfo();
          // Each error style matches its base style except for a dark red 204,0,0 foreground. The
          // build methods append ErrorStyle instead of Style when a field's isError check is true,
          // so a Center field in error maps to this name. Like CenterStyle, it is disabled and has
          // no icon.
          beanTable_CenterErrorStyle.setDNDData(null);
      beanTable_CenterErrorStyle.setOWBorder(null);
      beanTable_CenterErrorStyle.setAccelerator(null);
      beanTable_CenterErrorStyle.setActionCommand("");
      beanTable_CenterErrorStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_CenterErrorStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_CenterErrorStyleconstraints = new OWConstraintsInfo();
      beanTable_CenterErrorStyle.setConstraints(beanTable_CenterErrorStyleconstraints);
      beanTable_CenterErrorStyle.setDisabledIcon(null);
      beanTable_CenterErrorStyle.setDisabledSelectedIcon(null);
      beanTable_CenterErrorStyle.setEditable(false);
      beanTable_CenterErrorStyle.setEnabled(false);
      beanTable_CenterErrorStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_CenterErrorStyle.setForeground(new Color(204,
                                0,
                                0));
      beanTable_CenterErrorStyle.setGroupId(0);
      beanTable_CenterErrorStyle.setHeight(0);
      beanTable_CenterErrorStyle.setHelpID("");
      beanTable_CenterErrorStyle.setHorizontalAlignment(10);
      beanTable_CenterErrorStyle.setHorizontalTextPosition(0);
         OWImageInfo beanTable_CenterErrorStyleicon = null;
      beanTable_CenterErrorStyle.setIcon(beanTable_CenterErrorStyleicon);
      beanTable_CenterErrorStyle.setMenuWidget(0);
      beanTable_CenterErrorStyle.setMessageID("");
      beanTable_CenterErrorStyle.setMnemonic(0);
      beanTable_CenterErrorStyle.setName("CenterErrorStyle");
      beanTable_CenterErrorStyle.setOnAction("");
      beanTable_CenterErrorStyle.setOnDragOff(null);
      beanTable_CenterErrorStyle.setOnDropOn(null);
      beanTable_CenterErrorStyle.setOnMouseClick("");
      beanTable_CenterErrorStyle.setOnMouseDoubleClick("");
      beanTable_CenterErrorStyle.setOnMousePopup("");
      beanTable_CenterErrorStyle.setOnNodeCollapsed("");
      beanTable_CenterErrorStyle.setOnNodeExpanded("");
      beanTable_CenterErrorStyle.setOnNodeWillCollapse("");
      beanTable_CenterErrorStyle.setOnNodeWillExpand("");
      beanTable_CenterErrorStyle.setOpaque(true);
      beanTable_CenterErrorStyle.setPressedIcon(null);
      beanTable_CenterErrorStyle.setReserved1Tag("");
      beanTable_CenterErrorStyle.setReserved2Tag("");
      beanTable_CenterErrorStyle.setRolloverEnabled(false);
      beanTable_CenterErrorStyle.setRolloverIcon(null);
      beanTable_CenterErrorStyle.setRolloverSelectedIcon(null);
      beanTable_CenterErrorStyle.setSelected(false);
      beanTable_CenterErrorStyle.setSelectedIcon(null);
      beanTable_CenterErrorStyle.setSort(0);
      beanTable_CenterErrorStyle.setSourceKey(null);
      beanTable_CenterErrorStyle.setSubThemeID("");
      beanTable_CenterErrorStyle.setTabIndex(0);
      beanTable_CenterErrorStyle.setTableWidget(0);
      beanTable_CenterErrorStyle.setTag("");
      beanTable_CenterErrorStyle.setTargetKeys(null);
      beanTable_CenterErrorStyle.setText("");
      beanTable_CenterErrorStyle.setThemeCompID("");
      beanTable_CenterErrorStyle.setThemeID("");
      beanTable_CenterErrorStyle.setToolTipText("");
      beanTable_CenterErrorStyle.setToolbarWidget(1);
      beanTable_CenterErrorStyle.setVerticalAlignment(0);
      beanTable_CenterErrorStyle.setVerticalTextPosition(0);
      beanTable_CenterErrorStyle.setVisible(true);
      beanTable_CenterErrorStyle.setWidth(0);
      beanTable_CenterErrorStyle.setX(0);
      beanTable_CenterErrorStyle.setY(0);
      beanTableStyleModel.addStyle(beanTable_CenterErrorStyle);
   // LeftErrorStyle Style 
      OWExplorerStyleInfo beanTable_LeftErrorStyle = new OWExplorerStyleInfo();
          // Counterpart of CenterErrorStyle for Left fields: the same settings as LeftStyle,
          // including the Spacer icon and X 5, with the red foreground.
          beanTable_LeftErrorStyle.setDNDData(null);
      beanTable_LeftErrorStyle.setOWBorder(null);
      beanTable_LeftErrorStyle.setAccelerator(null);
      beanTable_LeftErrorStyle.setActionCommand("");
      beanTable_LeftErrorStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_LeftErrorStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_LeftErrorStyleconstraints = new OWConstraintsInfo();
      beanTable_LeftErrorStyle.setConstraints(beanTable_LeftErrorStyleconstraints);
      beanTable_LeftErrorStyle.setDisabledIcon(null);
      beanTable_LeftErrorStyle.setDisabledSelectedIcon(null);
      beanTable_LeftErrorStyle.setEditable(false);
      beanTable_LeftErrorStyle.setEnabled(true);
      beanTable_LeftErrorStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_LeftErrorStyle.setForeground(new Color(204,
                                0,
                                0));
      beanTable_LeftErrorStyle.setGroupId(0);
      beanTable_LeftErrorStyle.setHeight(0);
      beanTable_LeftErrorStyle.setHelpID("");
      beanTable_LeftErrorStyle.setHorizontalAlignment(2);
      beanTable_LeftErrorStyle.setHorizontalTextPosition(11);
         OWImageInfo beanTable_LeftErrorStyleicon = new OWImageInfo();
         beanTable_LeftErrorStyleicon.setEmpty(false);
         beanTable_LeftErrorStyleicon.setImageType("");
         beanTable_LeftErrorStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
         beanTable_LeftErrorStyleicon.setPathType(0);
      beanTable_LeftErrorStyle.setIcon(beanTable_LeftErrorStyleicon);
      beanTable_LeftErrorStyle.setMenuWidget(0);
      beanTable_LeftErrorStyle.setMessageID("");
      beanTable_LeftErrorStyle.setMnemonic(0);
      beanTable_LeftErrorStyle.setName("LeftErrorStyle");
      beanTable_LeftErrorStyle.setOnAction("");
      beanTable_LeftErrorStyle.setOnDragOff(null);
      beanTable_LeftErrorStyle.setOnDropOn(null);
      beanTable_LeftErrorStyle.setOnMouseClick("");
      beanTable_LeftErrorStyle.setOnMouseDoubleClick("");
      beanTable_LeftErrorStyle.setOnMousePopup("");
      beanTable_LeftErrorStyle.setOnNodeCollapsed("");
      beanTable_LeftErrorStyle.setOnNodeExpanded("");
      beanTable_LeftErrorStyle.setOnNodeWillCollapse("");
      beanTable_LeftErrorStyle.setOnNodeWillExpand("");
      beanTable_LeftErrorStyle.setOpaque(true);
      beanTable_LeftErrorStyle.setPressedIcon(null);
      beanTable_LeftErrorStyle.setReserved1Tag("");
      beanTable_LeftErrorStyle.setReserved2Tag("");
      beanTable_LeftErrorStyle.setRolloverEnabled(false);
      beanTable_LeftErrorStyle.setRolloverIcon(null);
      beanTable_LeftErrorStyle.setRolloverSelectedIcon(null);
      beanTable_LeftErrorStyle.setSelected(false);
      beanTable_LeftErrorStyle.setSelectedIcon(null);
      beanTable_LeftErrorStyle.setSort(0);
      beanTable_LeftErrorStyle.setSourceKey(null);
      beanTable_LeftErrorStyle.setSubThemeID("");
      beanTable_LeftErrorStyle.setTabIndex(0);
      beanTable_LeftErrorStyle.setTableWidget(0);
      beanTable_LeftErrorStyle.setTag("");
      beanTable_LeftErrorStyle.setTargetKeys(null);
      beanTable_LeftErrorStyle.setText("");
      beanTable_LeftErrorStyle.setThemeCompID("");
      beanTable_LeftErrorStyle.setThemeID("");
      beanTable_LeftErrorStyle.setToolTipText("");
      beanTable_LeftErrorStyle.setToolbarWidget(1);
      beanTable_LeftErrorStyle.setVerticalAlignment(0);
      beanTable_LeftErrorStyle.setVerticalTextPosition(0);
      beanTable_LeftErrorStyle.setVisible(true);
      beanTable_LeftErrorStyle.setWidth(0);
      beanTable_LeftErrorStyle.setX(5);
      beanTable_LeftErrorStyle.setY(0);
      beanTableStyleModel.addStyle(beanTable_LeftErrorStyle);
   // RightErrorStyle Style 
      OWExplorerStyleInfo beanTable_RightErrorStyle = new OWExplorerStyleInfo();
          // Counterpart for Right fields: the same settings as RightStyle with the red foreground.
          // There is no error form of PropertyStyle.
          beanTable_RightErrorStyle.setDNDData(null);
      beanTable_RightErrorStyle.setOWBorder(null);
      beanTable_RightErrorStyle.setAccelerator(null);
      beanTable_RightErrorStyle.setActionCommand("");
      beanTable_RightErrorStyle.setBackground(new Color(255,
                                         255,
                                         255));
      beanTable_RightErrorStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_RightErrorStyleconstraints = new OWConstraintsInfo();
      beanTable_RightErrorStyle.setConstraints(beanTable_RightErrorStyleconstraints);
      beanTable_RightErrorStyle.setDisabledIcon(null);
      beanTable_RightErrorStyle.setDisabledSelectedIcon(null);
      beanTable_RightErrorStyle.setEditable(false);
      beanTable_RightErrorStyle.setEnabled(true);
      beanTable_RightErrorStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_RightErrorStyle.setForeground(new Color(204,
                                0,
                                0));
      beanTable_RightErrorStyle.setGroupId(0);
      beanTable_RightErrorStyle.setHeight(0);
      beanTable_RightErrorStyle.setHelpID("");
      beanTable_RightErrorStyle.setHorizontalAlignment(4);
      beanTable_RightErrorStyle.setHorizontalTextPosition(10);
         OWImageInfo beanTable_RightErrorStyleicon = new OWImageInfo();
         beanTable_RightErrorStyleicon.setEmpty(false);
         beanTable_RightErrorStyleicon.setImageType("");
         beanTable_RightErrorStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
         beanTable_RightErrorStyleicon.setPathType(0);
      beanTable_RightErrorStyle.setIcon(beanTable_RightErrorStyleicon);
      beanTable_RightErrorStyle.setMenuWidget(0);
      beanTable_RightErrorStyle.setMessageID("");
      beanTable_RightErrorStyle.setMnemonic(0);
      beanTable_RightErrorStyle.setName("RightErrorStyle");
      beanTable_RightErrorStyle.setOnAction("");
      beanTable_RightErrorStyle.setOnDragOff(null);
      beanTable_RightErrorStyle.setOnDropOn(null);
      beanTable_RightErrorStyle.setOnMouseClick("");
      beanTable_RightErrorStyle.setOnMouseDoubleClick("");
      beanTable_RightErrorStyle.setOnMousePopup("");
      beanTable_RightErrorStyle.setOnNodeCollapsed("");
      beanTable_RightErrorStyle.setOnNodeExpanded("");
      beanTable_RightErrorStyle.setOnNodeWillCollapse("");
      beanTable_RightErrorStyle.setOnNodeWillExpand("");
      beanTable_RightErrorStyle.setOpaque(true);
      beanTable_RightErrorStyle.setPressedIcon(null);
      beanTable_RightErrorStyle.setReserved1Tag("");
      beanTable_RightErrorStyle.setReserved2Tag("");
      beanTable_RightErrorStyle.setRolloverEnabled(false);
      beanTable_RightErrorStyle.setRolloverIcon(null);
      beanTable_RightErrorStyle.setRolloverSelectedIcon(null);
      beanTable_RightErrorStyle.setSelected(false);
      beanTable_RightErrorStyle.setSelectedIcon(null);
      beanTable_RightErrorStyle.setSort(0);
      beanTable_RightErrorStyle.setSourceKey(null);
      beanTable_RightErrorStyle.setSubThemeID("");
      beanTable_RightErrorStyle.setTabIndex(0);
      beanTable_RightErrorStyle.setTableWidget(0);
      beanTable_RightErrorStyle.setTag("");
      beanTable_RightErrorStyle.setTargetKeys(null);
      beanTable_RightErrorStyle.setText("");
      beanTable_RightErrorStyle.setThemeCompID("");
      beanTable_RightErrorStyle.setThemeID("");
      beanTable_RightErrorStyle.setToolTipText("");
      beanTable_RightErrorStyle.setToolbarWidget(1);
      beanTable_RightErrorStyle.setVerticalAlignment(0);
      beanTable_RightErrorStyle.setVerticalTextPosition(0);
      beanTable_RightErrorStyle.setVisible(true);
      beanTable_RightErrorStyle.setWidth(0);
      beanTable_RightErrorStyle.setX(5);
      beanTable_RightErrorStyle.setY(0);
      beanTableStyleModel.addStyle(beanTable_RightErrorStyle);
   // Header Default Style 
      OWExplorerStyleInfo beanTable_Header_DefaultStyle = new OWExplorerStyleInfo();
          // DefaultStyle puts white text on a blue 51,51,255 background, is disabled, has no icon
          // and has width 0. setContext asks the table for a column header style under this name
          // and clones it for each header style it adds.
          beanTable_Header_DefaultStyle.setDNDData(null);
      beanTable_Header_DefaultStyle.setOWBorder(null);
      beanTable_Header_DefaultStyle.setAccelerator(null);
      beanTable_Header_DefaultStyle.setActionCommand("");
      beanTable_Header_DefaultStyle.setBackground(new Color(51,
                                         51,
                                         255));
      beanTable_Header_DefaultStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_Header_DefaultStyleconstraints = new OWConstraintsInfo();
      beanTable_Header_DefaultStyle.setConstraints(beanTable_Header_DefaultStyleconstraints);
      beanTable_Header_DefaultStyle.setDisabledIcon(null);
      beanTable_Header_DefaultStyle.setDisabledSelectedIcon(null);
      beanTable_Header_DefaultStyle.setEditable(false);
      beanTable_Header_DefaultStyle.setEnabled(false);
      beanTable_Header_DefaultStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_Header_DefaultStyle.setForeground(new Color(255,
                                255,
                                255));
      beanTable_Header_DefaultStyle.setGroupId(0);
      beanTable_Header_DefaultStyle.setHeight(0);
      beanTable_Header_DefaultStyle.setHelpID("");
      beanTable_Header_DefaultStyle.setHorizontalAlignment(0);
      beanTable_Header_DefaultStyle.setHorizontalTextPosition(0);
         OWImageInfo beanTable_Header_DefaultStyleicon = null;
      beanTable_Header_DefaultStyle.setIcon(beanTable_Header_DefaultStyleicon);
      beanTable_Header_DefaultStyle.setMenuWidget(0);
      beanTable_Header_DefaultStyle.setMessageID("");
      beanTable_Header_DefaultStyle.setMnemonic(0);
      beanTable_Header_DefaultStyle.setName("DefaultStyle");
      beanTable_Header_DefaultStyle.setOnAction("");
      beanTable_Header_DefaultStyle.setOnDragOff(null);
      beanTable_Header_DefaultStyle.setOnDropOn(null);
      beanTable_Header_DefaultStyle.setOnMouseClick("");
      beanTable_Header_DefaultStyle.setOnMouseDoubleClick("");
      beanTable_Header_DefaultStyle.setOnMousePopup("");
      beanTable_Header_DefaultStyle.setOnNodeCollapsed("");
      beanTable_Header_DefaultStyle.setOnNodeExpanded("");
      beanTable_Header_DefaultStyle.setOnNodeWillCollapse("");
      beanTable_Header_DefaultStyle.setOnNodeWillExpand("");
      beanTable_Header_DefaultStyle.setOpaque(true);
      beanTable_Header_DefaultStyle.setPressedIcon(null);
      beanTable_Header_DefaultStyle.setReserved1Tag("");
      beanTable_Header_DefaultStyle.setReserved2Tag("");
      beanTable_Header_DefaultStyle.setRolloverEnabled(false);
      beanTable_Header_DefaultStyle.setRolloverIcon(null);
      beanTable_Header_DefaultStyle.setRolloverSelectedIcon(null);
      beanTable_Header_DefaultStyle.setSelected(false);
      beanTable_Header_DefaultStyle.setSelectedIcon(null);
      beanTable_Header_DefaultStyle.setSort(0);
      beanTable_Header_DefaultStyle.setSourceKey(null);
      beanTable_Header_DefaultStyle.setSubThemeID("");
      beanTable_Header_DefaultStyle.setTabIndex(0);
      beanTable_Header_DefaultStyle.setTableWidget(0);
      beanTable_Header_DefaultStyle.setTag("");
      beanTable_Header_DefaultStyle.setTargetKeys(null);
      beanTable_Header_DefaultStyle.setText("");
      beanTable_Header_DefaultStyle.setThemeCompID("");
      beanTable_Header_DefaultStyle.setThemeID("");
      beanTable_Header_DefaultStyle.setToolTipText("");
      beanTable_Header_DefaultStyle.setToolbarWidget(1);
      beanTable_Header_DefaultStyle.setVerticalAlignment(0);
      beanTable_Header_DefaultStyle.setVerticalTextPosition(0);
      beanTable_Header_DefaultStyle.setVisible(true);
      beanTable_Header_DefaultStyle.setWidth(0);
      beanTable_Header_DefaultStyle.setX(0);
      beanTable_Header_DefaultStyle.setY(0);
      // The same style object is passed to both header models, and the next two header styles are
      // shared the same way.
      beanTableColHeaderStyleModel.addStyle(beanTable_Header_DefaultStyle);
      beanTableRowHeaderStyleModel.addStyle(beanTable_Header_DefaultStyle);
   // Header Value Style 
      OWExplorerStyleInfo beanTable_Header_ValueStyle = new OWExplorerStyleInfo();
          // ValueStyle matches DefaultStyle except for a bold font and a width of 350.
          // buildPropertyHeader names it for the Value column.
          beanTable_Header_ValueStyle.setDNDData(null);
      beanTable_Header_ValueStyle.setOWBorder(null);
      beanTable_Header_ValueStyle.setAccelerator(null);
      beanTable_Header_ValueStyle.setActionCommand("");
      beanTable_Header_ValueStyle.setBackground(new Color(51,
                                         51,
                                         255));
      beanTable_Header_ValueStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_Header_ValueStyleconstraints = new OWConstraintsInfo();
      beanTable_Header_ValueStyle.setConstraints(beanTable_Header_ValueStyleconstraints);
      beanTable_Header_ValueStyle.setDisabledIcon(null);
      beanTable_Header_ValueStyle.setDisabledSelectedIcon(null);
      beanTable_Header_ValueStyle.setEditable(false);
      beanTable_Header_ValueStyle.setEnabled(false);
      beanTable_Header_ValueStyle.setFont(new Font("Dialog.bold",
                                1,
                                12));
      beanTable_Header_ValueStyle.setForeground(new Color(255,
                                255,
                                255));
      beanTable_Header_ValueStyle.setGroupId(0);
      beanTable_Header_ValueStyle.setHeight(0);
      beanTable_Header_ValueStyle.setHelpID("");
      beanTable_Header_ValueStyle.setHorizontalAlignment(0);
      beanTable_Header_ValueStyle.setHorizontalTextPosition(0);
         OWImageInfo beanTable_Header_ValueStyleicon = null;
      beanTable_Header_ValueStyle.setIcon(beanTable_Header_ValueStyleicon);
      beanTable_Header_ValueStyle.setMenuWidget(0);
      beanTable_Header_ValueStyle.setMessageID("");
      beanTable_Header_ValueStyle.setMnemonic(0);
      beanTable_Header_ValueStyle.setName("ValueStyle");
      beanTable_Header_ValueStyle.setOnAction("");
      beanTable_Header_ValueStyle.setOnDragOff(null);
      beanTable_Header_ValueStyle.setOnDropOn(null);
      beanTable_Header_ValueStyle.setOnMouseClick("");
      beanTable_Header_ValueStyle.setOnMouseDoubleClick("");
      beanTable_Header_ValueStyle.setOnMousePopup("");
      beanTable_Header_ValueStyle.setOnNodeCollapsed("");
      beanTable_Header_ValueStyle.setOnNodeExpanded("");
      beanTable_Header_ValueStyle.setOnNodeWillCollapse("");
      beanTable_Header_ValueStyle.setOnNodeWillExpand("");
      beanTable_Header_ValueStyle.setOpaque(true);
      beanTable_Header_ValueStyle.setPressedIcon(null);
      beanTable_Header_ValueStyle.setReserved1Tag("");
      beanTable_Header_ValueStyle.setReserved2Tag("");
      beanTable_Header_ValueStyle.setRolloverEnabled(false);
      beanTable_Header_ValueStyle.setRolloverIcon(null);
      beanTable_Header_ValueStyle.setRolloverSelectedIcon(null);
      beanTable_Header_ValueStyle.setSelected(false);
      beanTable_Header_ValueStyle.setSelectedIcon(null);
      beanTable_Header_ValueStyle.setSort(0);
      beanTable_Header_ValueStyle.setSourceKey(null);
      beanTable_Header_ValueStyle.setSubThemeID("");
      beanTable_Header_ValueStyle.setTabIndex(0);
      beanTable_Header_ValueStyle.setTableWidget(0);
      beanTable_Header_ValueStyle.setTag("");
      beanTable_Header_ValueStyle.setTargetKeys(null);
      beanTable_Header_ValueStyle.setText("");
      beanTable_Header_ValueStyle.setThemeCompID("");
      beanTable_Header_ValueStyle.setThemeID("");
      beanTable_Header_ValueStyle.setToolTipText("");
      beanTable_Header_ValueStyle.setToolbarWidget(1);
      beanTable_Header_ValueStyle.setVerticalAlignment(0);
      beanTable_Header_ValueStyle.setVerticalTextPosition(0);
      beanTable_Header_ValueStyle.setVisible(true);
      beanTable_Header_ValueStyle.setWidth(350);
      beanTable_Header_ValueStyle.setX(0);
      beanTable_Header_ValueStyle.setY(0);
      beanTableColHeaderStyleModel.addStyle(beanTable_Header_ValueStyle);
      beanTableRowHeaderStyleModel.addStyle(beanTable_Header_ValueStyle);
   // Header Property Style 
      OWExplorerStyleInfo beanTable_Header_PropertyStyle = new OWExplorerStyleInfo();
          // This header PropertyStyle matches DefaultStyle except for a width of 150.
          // buildPropertyHeader names it for the Property column.
          beanTable_Header_PropertyStyle.setDNDData(null);
      beanTable_Header_PropertyStyle.setOWBorder(null);
      beanTable_Header_PropertyStyle.setAccelerator(null);
      beanTable_Header_PropertyStyle.setActionCommand("");
      beanTable_Header_PropertyStyle.setBackground(new Color(51,
                                         51,
                                         255));
      beanTable_Header_PropertyStyle.setComponentAttribState(null);
          OWConstraintsInfo beanTable_Header_PropertyStyleconstraints = new OWConstraintsInfo();
      beanTable_Header_PropertyStyle.setConstraints(beanTable_Header_PropertyStyleconstraints);
      beanTable_Header_PropertyStyle.setDisabledIcon(null);
      beanTable_Header_PropertyStyle.setDisabledSelectedIcon(null);
      beanTable_Header_PropertyStyle.setEditable(false);
      beanTable_Header_PropertyStyle.setEnabled(false);
      beanTable_Header_PropertyStyle.setFont(new Font("Dialog.plain",
                                0,
                                12));
      beanTable_Header_PropertyStyle.setForeground(new Color(255,
                                255,
                                255));
      beanTable_Header_PropertyStyle.setGroupId(0);
      beanTable_Header_PropertyStyle.setHeight(0);
      beanTable_Header_PropertyStyle.setHelpID("");
      beanTable_Header_PropertyStyle.setHorizontalAlignment(0);
      beanTable_Header_PropertyStyle.setHorizontalTextPosition(0);
         OWImageInfo beanTable_Header_PropertyStyleicon = null;
      beanTable_Header_PropertyStyle.setIcon(beanTable_Header_PropertyStyleicon);
      beanTable_Header_PropertyStyle.setMenuWidget(0);
      beanTable_Header_PropertyStyle.setMessageID("");
      beanTable_Header_PropertyStyle.setMnemonic(0);
      beanTable_Header_PropertyStyle.setName("PropertyStyle");
      beanTable_Header_PropertyStyle.setOnAction("");
      beanTable_Header_PropertyStyle.setOnDragOff(null);
      beanTable_Header_PropertyStyle.setOnDropOn(null);
      beanTable_Header_PropertyStyle.setOnMouseClick("");
      beanTable_Header_PropertyStyle.setOnMouseDoubleClick("");
      beanTable_Header_PropertyStyle.setOnMousePopup("");
      beanTable_Header_PropertyStyle.setOnNodeCollapsed("");
      beanTable_Header_PropertyStyle.setOnNodeExpanded("");
      beanTable_Header_PropertyStyle.setOnNodeWillCollapse("");
      beanTable_Header_PropertyStyle.setOnNodeWillExpand("");
      beanTable_Header_PropertyStyle.setOpaque(true);
      beanTable_Header_PropertyStyle.setPressedIcon(null);
      beanTable_Header_PropertyStyle.setReserved1Tag("");
      beanTable_Header_PropertyStyle.setReserved2Tag("");
      beanTable_Header_PropertyStyle.setRolloverEnabled(false);
      beanTable_Header_PropertyStyle.setRolloverIcon(null);
      beanTable_Header_PropertyStyle.setRolloverSelectedIcon(null);
      beanTable_Header_PropertyStyle.setSelected(false);
      beanTable_Header_PropertyStyle.setSelectedIcon(null);
      beanTable_Header_PropertyStyle.setSort(0);
      beanTable_Header_PropertyStyle.setSourceKey(null);
      beanTable_Header_PropertyStyle.setSubThemeID("");
      beanTable_Header_PropertyStyle.setTabIndex(0);
      beanTable_Header_PropertyStyle.setTableWidget(0);
      beanTable_Header_PropertyStyle.setTag("");
      beanTable_Header_PropertyStyle.setTargetKeys(null);
      beanTable_Header_PropertyStyle.setText("");
      beanTable_Header_PropertyStyle.setThemeCompID("");
      beanTable_Header_PropertyStyle.setThemeID("");
      beanTable_Header_PropertyStyle.setToolTipText("");
      beanTable_Header_PropertyStyle.setToolbarWidget(1);
      beanTable_Header_PropertyStyle.setVerticalAlignment(0);
      beanTable_Header_PropertyStyle.setVerticalTextPosition(0);
      beanTable_Header_PropertyStyle.setVisible(true);
      beanTable_Header_PropertyStyle.setWidth(150);
      beanTable_Header_PropertyStyle.setX(0);
      beanTable_Header_PropertyStyle.setY(0);
      beanTableColHeaderStyleModel.addStyle(beanTable_Header_PropertyStyle);
      beanTableRowHeaderStyleModel.addStyle(beanTable_Header_PropertyStyle);
   }
      
   /**
    * Sets the two fixed column headers of property-sheet mode, Property and Value. The last
    * argument of each header node is the name of a header style.
    */
   private void buildPropertyHeader()
   {
      log.debug("buildPropertyHeader");
      
      // Property mode uses auto-resize mode 1, while buildTableHeader uses 0 for table mode; clip
      // is 1 in both modes.
      beanTable.setAutoResizeMode(1);
      beanTable.setClip(1);     
      
      IOWExplorerNodeContainer _tblHeaders = beanTable.getColumnHeaderRoot();
      // Clearing first means repeated redraws replace the headers instead of stacking duplicates.
      _tblHeaders.removeAll();
      
      _tblHeaders.add(new OWExplorerNodeContainer("","Property","","PropertyStyle"));
      _tblHeaders.add(new OWExplorerNodeContainer("","Value","","ValueStyle"));
   }
   
   /**
    * Redraws the table with one row per layout field: a label cell holding the field's display
    * name and a value cell formatted from the current bean. It reads data without a null check, so
    * setData assigns the bean before calling this.
    */
   private void buildPropertySheet()
   {
      log.debug("buildPropertySheet");
      
      // Returning here leaves the previous rows and headers on screen unchanged.
      if (layout == null)
      {
         log.warn("Layout Config has not been loaded!");
         return;
      }
   
      IOWExplorerNodeContainer _root = beanTable.getRoot();
      
      // Every call starts from an empty root, so nothing from a previous bean remains.
      _root.removeAll();
      
      buildPropertyHeader();
      
      // Rows follow the field order of the layout.
      GuiField[] _fields = layout.getFields();
      
      for ( int i = 0; i < _fields.length; i++)
      {
         // The third argument is the field index as text, so the third field's row and both its
         // cells hold "2". tableClicked parses the table's selected value as exactly such an index
         // into layout.getFields().
         OWExplorerNodeContainer _row = new OWExplorerNodeContainer("","",i + "","");
        
         // The raw property is read once per field and used for both the error check and the
         // formatted text below.
         Object _obj = data.readProperty( _fields[i].getName());
        
         // The style name is the field's align text followed by Style or ErrorStyle. For example,
         // align Right with isError true gives RightErrorStyle. The registered cell styles cover
         // the prefixes Left, Right and Center in both forms.
         String _style = _fields[i].getAlign() + 
           (_fields[i].isError(_obj) ? "ErrorStyle" : "Style");
        
         // The label cell always uses PropertyStyle, whatever the field's alignment or error
         // state.
         _row.add( new OWExplorerNodeContainer( "", _fields[i].getDisplayName(),i + "","PropertyStyle"));
         // getValue turns the raw property into display text; buildTable uses the same method to
         // format its cells.
         _row.add( new OWExplorerNodeContainer( "", _fields[i].getValue(_obj),i + "", _style));
        
         _root.add(_row);
      }
   
      // Called once, after all rows are in place.
      beanTable.refresh();
   }

   /**
      Renders each bean in <code>pRows</code> as a table row, using the
      fields of the loaded layout as columns.
   
      @param pRows the rows to render
   */
   private void buildTable(OWBaseVector pRows)
   {
      log.debug("buildTable");
      
      if (layout == null)
      {
         log.warn("Layout Config has not been loaded!");
         return;
      }
   
      // Unlike buildPropertySheet, the redraw runs inside a try block. A null pRows, an element
      // that is not an IOWBaseBean, or a failing field ends in the error dialog, and rows added
      // before the failure stay in the root.
      try
      {
         IOWExplorerNodeContainer _root = beanTable.getRoot();
      
         _root.removeAll();
         
         // The headers are rebuilt from the layout on every call: one per field, with style names
         // Header0, Header1 and so on.
         buildTableHeader();
        
         IOWExplorerNodeContainer _newRow = null;
   
      
         // An empty vector produces headers and no rows.
         int _rows = pRows.size();
      
         // Every row is built from the same field array, so its cells line up with the headers.
         GuiField[] _fields = layout.getFields();
         
         for (int i = 0; i < _rows; i++)
         {
            // An element of another type throws a ClassCastException, which the catch below
            // reports.
            IOWBaseBean _row = (IOWBaseBean)pRows.get(i);
        
            // Row nodes carry an empty value, so selecting one gives tableClicked a blank value
            // that it skips.
            _newRow = new OWExplorerNodeContainer("","","","");
         
            for (int j = 0; j < _fields.length; j++)
            {
               Object _obj = _row.readProperty(_fields[j].getName());
               String _val = _fields[j].getValue(_obj);
               // The same align plus Style or ErrorStyle rule as the property sheet applies. Here
               // isError receives the formatted string, whereas buildPropertySheet passes the raw
               // property.
               String _style = _fields[j].getAlign()+ ( _fields[j].isError(_val) ? "ErrorStyle" : "Style");
               // The cell value is the column index j, so a click in a column resolves to that
               // column's field. A click in the first column gives "0" and shows field 0's
               // tooltip.
               _newRow.add(new OWExplorerNodeContainer("",_val, j + "", _style));
            }
        
            _root.add( _newRow);
         }
         // Runs only when every row was built; after a failure the catch skips it.
         beanTable.refresh();
     }
     catch (Exception e)
     {
         showError(e);
     }
   }
      
   /**
    * Rebuilds the table-mode column headers, one per field, each naming the header style Header<i>
    * that setContext created from the same field list. There is no null check on layout:
    * buildTable checks before calling, and setData has already used layout to choose the mode.
    */
   private void buildTableHeader()
   {
      log.debug("buildTableHeader");
   
      // Table mode uses auto-resize mode 0, while property mode uses 1.
      beanTable.setAutoResizeMode(0);
      beanTable.setClip(1);      
      
      IOWExplorerNodeContainer _tblHeaders = beanTable.getColumnHeaderRoot();
   
      _tblHeaders.removeAll();
      
      GuiField[] _fields = layout.getFields();
   
      for ( int i = 0; i < _fields.length; i++)
      {
         // The guard avoids building the debug string when debug logging is off.
         if (log.isDebugEnabled())
         {
            log.debug("buildTableHeader: " + _fields[i].getDisplayName());
         }
         
         // The style name Header + i matches the names setContext gives its cloned styles, so
         // column i gets field i's width, tooltip and sort.
         _tblHeaders.add(new OWExplorerNodeContainer( "",
                                                      _fields[i].getDisplayName(),
                                                      "", "Header" + i ));
      }
   
   }
   
   /**
    * Writes the table's contents through TableExport, with this form as the first argument and a
    * fixed file name. Any failure goes to the error dialog instead of reaching the caller.
    */
   private void export()
   {
      log.debug("export");
   
      try
      {
         // The file name is constant, so every export uses data.csv.
         TableExport.exportTable(this, beanTable, "data.csv");
      }
      catch (Exception e)
      {
         showError(e);
      }
   
   }

   /**
    * Always returns null; the bean passed to setData is kept only in the private data field.
    */
   @Override
   public IOWBaseBean getData() {
      log.debug("getData");
      return null;
      
   }
   
   public void initForm() {
      log.debug("isValid");
      
      if ( getFormType() == 2 )
      {         
      }

   }
   
   /**
    * Always reports the data as valid; the bean is not inspected.
    */
   @Override
   public boolean isDataValid() {
      return true;
   }
   
   /**
    * Records the service and component ids. On the first call only, it also loads the layout for
    * the service and adds column header styles to the table for the mode the layout describes. It
    * must run after beanTable is assigned and before setData.
    */
   public void setContext(String pServiceId, String pComponentId, int pType)
   {
      log.debug("setContext");      
      serviceId = pServiceId;
      componentId = pComponentId;

      // The layout is loaded once. Later calls update serviceId and componentId but keep the first
      // service's layout and header styles.
      if ( layout == null)
      {
         try 
         {
            // layout is assigned before load runs, so it stays non-null even if load throws, and
            // later calls do not try again.
            layout = new GuiLayout();
            layout.load( serviceId);
      
            // Every added header style starts as a clone of the table's DefaultStyle column header
            // style, so it keeps that look apart from the settings changed below.
            IOWExplorerStyleInfo _default = beanTable.getColumnHeaderStyle(
                    "DefaultStyle");
   
            IOWExplorerStyleInfo _newStyle = null;
            
            if ( layout.isTable())
            {
               GuiField[] _fields = layout.getFields();
            
               // One style per field, named in field order. For example, a layout with three
               // fields yields Header0, Header1 and Header2, each with its field's width, tooltip
               // and sort, matching the Header + i names used by buildTableHeader.
               for (int i = 0; i < _fields.length; i++)
               {
                  _newStyle = (IOWExplorerStyleInfo)_default.clone();
                    
                  _newStyle.setName( "Header" + i);
                  _newStyle.setWidth( _fields[i].getWidth());
                  _newStyle.setToolTipText( _fields[i].getToolTip());
                  _newStyle.setSort( _fields[i].getSort());
                    
                  beanTable.addColumnHeaderStyle( _newStyle);        
               }
            }
            else
            {
               // Property mode adds two header styles under the names buildPropertyHeader uses:
               // PropertyStyle, sized by the layout's width, and ValueStyle with width 0. Both get
               // sort 0 and the layout's tooltip.
               _newStyle = (IOWExplorerStyleInfo)_default.clone();
                 
               _newStyle.setName( "PropertyStyle");
               _newStyle.setWidth( layout.getWidth());
               _newStyle.setToolTipText( layout.getToolTip());
               _newStyle.setSort( 0);
                 
               beanTable.addColumnHeaderStyle( _newStyle);

               _newStyle = (IOWExplorerStyleInfo)_default.clone();
                 
               _newStyle.setName( "ValueStyle");
               _newStyle.setWidth( 0);
               _newStyle.setToolTipText( layout.getToolTip());
               _newStyle.setSort( 0);

               beanTable.addColumnHeaderStyle( _newStyle);  
            }
         }
         catch ( Exception e)
         {
            // A failure while loading or styling shows the error dialog. Header styles added
            // before the failure remain on the table.
            showError(e);
         }
      }
   }
   
   /**
    * stateChanged does nothing until a controller is set here, so status text and buttons follow
    * state changes only after this call.
    */
   public void setController( IRMCGuiStateController pController)
   {
      controller = pController;
   }
   
   /**
    * Stores the bean, redraws the table in the layout's mode, then stamps the update label and
    * shows the layout's tooltip. Any failure ends in the error dialog instead of an exception to
    * the caller, including a null layout when setContext has not run.
    */
   @Override
   public void setData(IOWBaseBean pData) {
   
      log.debug("setData - enter");
      
      try
      {
         // data is assigned before any drawing, so it holds the new bean even if drawing fails.
         data = pData;
         if ( layout.isTable())
         {     
            buildTableHeader();
            // In table mode the bean must hold its rows as an OWBaseVector under the property
            // TableData. Another type throws a ClassCastException here, and a null value reaches
            // buildTable, whose own catch reports it.
            OWBaseVector _table = (OWBaseVector)data.readProperty("TableData");
            buildTable(_table);  
         }
         else
         {
            buildPropertySheet();
         }
     
         // The pattern hh:mm:ss a gives a 12-hour clock with an AM/PM marker. For example,
         // 14:05:09 is shown as 02:05:09 PM, with the marker text taken from the default locale.
         SimpleDateFormat _df = new SimpleDateFormat("hh:mm:ss a");
         update.setText("last updated " + _df.format(new Date()));
         // Each redraw resets the message label to the layout tooltip, replacing any field tooltip
         // left by an earlier click.
         message.setText(layout.getToolTip());
     
      }
      catch (Exception e)
      {
         showError(e);
      }
   
      log.debug("setData - exit");
   }
   
   /**
    * Prints the stack trace and shows the exception message in an Error dialog on the form's
    * launcher. This class implements IOWRuntimeForm, so the instanceof check holds for every
    * instance.
    */
   private void showError( Throwable pException)
   {
      pException.printStackTrace();
      if (this instanceof IOWRuntimeForm)
      {
         getFormLauncher();
         // Appending "" turns a null message into the text null instead of passing null to the
         // dialog.
         RCOptionDialogUtil.showMessageDialog(getFormLauncher(), pException.getMessage() + "", "Error", JOptionPane.OK_OPTION);
      }
   }
   
   /**
    * Shows a catalogued message, looked up by number within a category, in the same kind of Error
    * dialog.
    */
   private void showError( String pMsgCat, int pMsgNbr)
   {
      if (this instanceof IOWRuntimeForm)
      {
         getFormLauncher();
         RCOptionDialogUtil.showMessageDialog(getFormLauncher(), OWMSGQuery.fetchMessageByNumber(pMsgNbr , pMsgCat) , "Error", JOptionPane.OK_OPTION);
      }
   }
   
   /**
    * Maps the new framework state to status text and button state on the controller. Only state 3,
    * ready, enables buttons; states -1, 0, 1, 2 and 4 disable them with the same Integer.MAX_VALUE
    * argument. The outcome depends on pNewState alone.
    */
   public void stateChanged( int pNewState, int pOldState)   
   { 
      log.debug("stateChanged");
      
      // Without a controller, every state change is ignored.
      if (controller != null)
      {
         switch( pNewState)
         {
            case -1:
               controller.setStatus( "error, invalid state");
               controller.disableButtons( java.lang.Integer.MAX_VALUE);
               break;
            case 0:
               controller.setStatus( "initializing ...");
               controller.disableButtons( java.lang.Integer.MAX_VALUE);
               break;        
            case 1:
               controller.setStatus( "loading ...");
               controller.disableButtons( java.lang.Integer.MAX_VALUE);
               break;
            case 2:
               controller.setStatus( "configuring ...");
               controller.disableButtons( java.lang.Integer.MAX_VALUE);
               break;
            case 3:
               controller.setStatus( "ready");
               controller.enableButtons( java.lang.Integer.MAX_VALUE);
               break;
            case 4:
               controller.setStatus( "refreshing ...");
               controller.disableButtons( java.lang.Integer.MAX_VALUE);
               break;
            // Any other state leaves the status text and buttons as they were.
            default:
               break;
         }
      }
      
      
   }

   /**
    * Puts the tooltip of the field behind the selected cell into the message label, both as its
    * text and as its hover tooltip. The selected value is the index the build methods stored in
    * each cell, so "1" selects layout.getFields()[1].
    */
   private void tableClicked()
   {
      log.debug("tableClicked: SelectedValue=" + beanTable.getSelectedValue());
      
      try
      { 
         String _val = beanTable.getSelectedValue();
         
         // Null or blank values are skipped without touching the label, such as a row node's empty
         // value in table mode.
         if (_val != null && _val.trim().length() > 0)
         {
            // A value that is not a number, or that lies past the end of the field array, throws
            // here, and the catch below reports it in the error dialog.
            GuiField _field = layout.getFields()[Integer.parseInt(_val)];
            message.setText( _field.getToolTip());
            message.setToolTipText( _field.getToolTip());
         }
      }
      catch (Throwable t)
      {
         // Throwable is caught rather than only Exception, so even errors raised here become a
         // dialog instead of reaching handleTrigger.
         t.printStackTrace();
         showError(t);
      }
   }

   /**
    * Stores the model for the given event, then refreshes the screen data.
    *
    * @param pEvent the event to store
    */
   public void action(OWEvent pEvent)
   {
       // The one-argument storeModel passes a null model name to the subclass. Storing happens
       // first, and the screen is refreshed through setScreenData afterwards.
       storeModel(pEvent);
       setScreenData();
   }

   /**
    * Prints the stack trace of the given exception.
    * @param e the exception that occurred
    */
   public void exceptionOccurred(Exception e)
   {
       e.printStackTrace();
   }

   /**
    * Reports a disconnect on standard error.
    * @param failureDescription the reason for the disconnect
    */
   public void disconnectOccurred(String failureDescription)
   {
       System.err.println("A disconnect occurred, reason: "+failureDescription);
   }

}
