/*
 * Builds and runs a Swing form with a header widget, a data table filling the middle, and a bottom
 * strip holding a read-only message field and an action button, all placed on a three-row,
 * two-column grid. Each constructor builds the widgets through onCreate, which ends by applying
 * fixed bounds, colours and fonts in setGUIDefaults. Lifecycle methods such as onShow, onInit and
 * onClose run pre_ and post_ hooks around their own steps. Named triggers such as trgInit,
 * trgClose and trgBtnClick go to the form controller when one is set, and otherwise to the form's
 * own handleTrigger. Other code can read or change any named widget by reflection.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidgetJAVAGUI;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Widget fields such as btnAction, message, titleRef and table, their *_text mirrors and the table
 * style models come from SnmpShowFormGENERIC; this class creates, lays out and wires them.
 */
public class SnmpShowFormJAVAGUI extends SnmpShowFormGENERIC {
   MouseEvent mouseEvent = null;

   /**
    * Only stored and returned by setReference and getReference; nothing else in this class reads
    * it.
    */
   boolean isReference = false;

   /**
    * Every constructor runs the superclass constructor first and then onCreate. Any exception
    * while building the widgets is printed and rethrown as a RuntimeException naming the concrete
    * class, so a half-built form is never returned.
    */
   public SnmpShowFormJAVAGUI() {
      try {
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   public SnmpShowFormJAVAGUI(String pId) {
      super(pId);

      try {
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   public SnmpShowFormJAVAGUI(Hashtable pFormProps) {
      super(pFormProps);

      try {
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
      return new OWFormThread(pWork);
   }

   public int getFormType() {
      return 1;
   }

   /**
    * The pre_onShow hook runs before the reference-panel check and the title update, and
    * post_onShow runs after them.
    */
   public void onShow() {
      this.pre_onShow();
      this.checkComponentInstancesForReferencePanel(this, "onShow");
      this.setTitle(this.F1_title);
      this.post_onShow();
   }

   /**
    * The order is pre hook, superclass close, reference-panel check, stopping listeners, the
    * trgClose trigger, then post hook. A failure in stopListeners is only printed, so the trigger
    * and post hook still run.
    */
   public void onClose() {
      this.pre_onClose();
      super.onClose();
      this.checkComponentInstancesForReferencePanel(this, "onClose");

      try {
         this.stopListeners();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Without a controller the trigger runs locally and its exceptions are printed. With a
      // controller it is passed to processTrigger with this form as the source.
      if (this.getFormController() == null) {
         try {
            this.handleTrigger("trgClose");
         } catch (Exception e) {
            System.out.println("Exception in handle trigger : trgClose");
            e.printStackTrace();
         }
      } else {
         this.getFormController().processTrigger("trgClose", this);
      }

      this.post_onClose();
   }

   public void onVisible() {
      this.pre_onVisible();
      this.checkComponentInstancesForReferencePanel(this, "onVisible");
      this.post_onVisible();
   }

   public void onActivate() {
      this.pre_onActivate();
      this.checkComponentInstancesForReferencePanel(this, "onActivate");
      // The busy flag is set and then cleared straight away, with no work between the two calls.
      if (this.getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      if (this.getFormController() != null) {
         this.getFormController().setBusy(false);
      }

      this.post_onActivate();
   }

   public void onDeactivate() {
      this.pre_onDeactivate();
      this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
      this.post_onDeactivate();
   }

   /**
    * The superclass init runs before trgInit fires, so trigger handlers see an initialised form.
    */
   public void onInit() {
      this.pre_onInit();
      super.onInit();
      this.checkComponentInstancesForReferencePanel(this, "onInit");
      if (this.getFormController() == null) {
         try {
            this.handleTrigger("trgInit");
         } catch (Exception e) {
            System.out.println("Exception in handle trigger : trgInit");
            e.printStackTrace();
         }
      } else {
         this.getFormController().processTrigger("trgInit", this);
      }

      this.post_onInit();
   }

   /**
    * Called at the end of onCreate, so every widget field is already created. The fixed bounds add
    * up to the grid sizes: the title covers y 0 to 24 (3 + 21), the table y 24 to 550 (24 + 526),
    * and the bottom strip y 553 to 575. Across, the message covers x 3 to 599 (3 + 596) and the
    * button x 602 to 723 (602 + 121), which matches the 599 + 124 column widths.
    */
   public void setGUIDefaults() {
      this.pre_setGUIDefaults();
      this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      ((OWFCButton2)this.btnAction).setName("btnAction");
      ((OWFCButton2)this.btnAction).setBounds(new Rectangle(602, 553, 121, 22));
      this.btnAction.setTabIndex(0);
      OWThemeUtility.setForeground(this.btnAction, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.btnAction, new ColorUIResource(-3355444));
      this.btnAction.setEnabled(true);
      this.btnAction.setAllowDrop(false);
      this.btnAction.setAllowDrag(false);
      this.btnAction.setVisible(true);
      this.btnAction.setOpaque(true);
      OWThemeUtility.setFont(this.btnAction, new Font("Dialog.bold", 1, 12));
      ((OWFCTextField)this.message).setSelectAllOnTab(false);
      ((OWFCTextField)this.message).setSelectAllOnFocus(false);
      this.message.setText("");
      this.message.setEditable(false);
      ((OWFCTextField)this.message).setName("message");
      ((OWFCTextField)this.message).setBounds(new Rectangle(3, 553, 596, 22));
      this.message.setTabIndex(0);
      OWThemeUtility.setForeground(this.message, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.message, new ColorUIResource(-1));
      this.message.setEnabled(true);
      this.message.setAllowDrop(false);
      this.message.setAllowDrag(false);
      this.message.setVisible(true);
      this.message.setOpaque(false);
      OWThemeUtility.setFont(this.message, new Font("Dialog.plain", 0, 12));
      ((TitleBorderWidgetJAVAGUI)this.titleRef).setPreferredSize(new Dimension(723, 21));
      ((TitleBorderWidgetJAVAGUI)this.titleRef).setName("titleRef");
      ((TitleBorderWidgetJAVAGUI)this.titleRef).setBounds(new Rectangle(0, 3, 723, 21));
      this.titleRef.setTabIndex(-1);
      OWThemeUtility.setForeground(this.titleRef, new ColorUIResource(-13421773));
      OWThemeUtility.setBackground(this.titleRef, new ColorUIResource(-1118482));
      this.titleRef.setEnabled(true);
      this.titleRef.setAllowDrop(false);
      this.titleRef.setAllowDrag(false);
      this.titleRef.setVisible(true);
      this.titleRef.setOpaque(true);
      OWThemeUtility.setFont(this.titleRef, new Font("Dialog.plain", 0, 12));
      // Clicking the table names the tblClickTgr handler; the double-click and popup handlers are
      // set to empty strings.
      this.table.setOnMouseClick("tblClickTgr");
      this.table.setOnMouseDoubleClick("");
      this.table.setOnMousePopup("");
      this.table.setOnMouseClick("tblClickTgr");
      this.table.setOnMouseDoubleClick("");
      this.table.setOnMousePopup("");
      ((OWGDataWidget)this.table).setName("table");
      ((OWGDataWidget)this.table).setBounds(new Rectangle(0, 24, 723, 526));
      this.table.setTabIndex(0);
      OWThemeUtility.setForeground(this.table, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.table, new ColorUIResource(-1118482));
      this.table.setEnabled(true);
      this.table.setAllowDrop(false);
      this.table.setAllowDrag(false);
      this.table.setVisible(true);
      this.table.setOpaque(true);
      OWThemeUtility.setFont(this.table, new Font("Dialog.plain", 0, 12));
      // View type 6 is also set in onCreate, so these defaults do not change it.
      this.table.setViewType(6);
      this.post_setGUIDefaults();
   }

   /**
    * The form is cleared with removeAll and then rebuilt from nothing, so calling this again does
    * not add duplicate widgets.
    */
   public void onCreate() {
      super.onCreate();
      this.removeAll();
      // The form width and height come from the superclass and set the size before the grid is
      // applied.
      this.setSize(super.getFormWidth(), super.getFormHeight());
      OWGridLayout layout = new OWGridLayout();
      // Rows are 24, 526 and 28 high, for 578 in total, and the two columns are 599 and 124 wide,
      // for 723. The boolean flag is true only for the table row and the message column.
      layout.addRow(new Double("24"), false);
      layout.addRow(new Double("526"), true);
      layout.addRow(new Double("28"), false);
      layout.addColumn(new Double("599"), true);
      layout.addColumn(new Double("124"), false);
      this.setLayout(layout);
      this.setAllowDrag(false);
      this.setAllowDrop(false);

      try {
         // Theming errors are printed and skipped, so the form is still built with default
         // colours.
         OWThemeUtility.getInstance();
         OWThemeUtility.setBackground(this, new Color(-3355444));
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.setName("F1");
      this.F1_title = "";
      this.btnAction = new OWFCButton2();
      ((OWFCButton2)this.btnAction).setName("btnAction");
      this.btnAction.setText("Pause");
      this.btnAction.setMnemonic(0);
      this.btnAction.setActionCommand("Button1");
      ((OWFCButton2)this.btnAction).addActionListener(new OWMethodActionAdapter(this, "btnAction_onAction"));
      ((OWFCButton2)this.btnAction).setImageInfo(new OWImageInfo("com.obviro.devicedriver.base.icons.pause.png", ""));
      this.btnAction.setRolloverEnabled(false);
      this.btnAction.setHorizontalAlignment(0);
      this.btnAction.setHorizontalTextPosition(11);
      this.btnAction.setVerticalAlignment(0);
      this.btnAction.setVerticalTextPosition(0);
      OWGridConstraints btnActionConstraints = new OWGridConstraints();
      // Grid positions count from 1. Row 3, column 2 puts the button in the 28-high bottom row, in
      // the 124-wide right column.
      btnActionConstraints.row = 3;
      btnActionConstraints.column = 2;
      btnActionConstraints.rowspan = 1;
      btnActionConstraints.colspan = 1;
      btnActionConstraints.fill = 4;
      btnActionConstraints.anchor = 108;
      btnActionConstraints.insets.top = 3;
      btnActionConstraints.insets.left = 3;
      btnActionConstraints.insets.bottom = 3;
      btnActionConstraints.insets.right = 0;
      btnActionConstraints.preferredHeight = 26;
      btnActionConstraints.preferredWidth = 78;
      this.add((OWFCButton2)this.btnAction, btnActionConstraints);
      this.message = new OWFCTextField();
      ((OWFCTextField)this.message).setName("message");
      ((OWFCTextField)this.message).setSelectAllOnTab(false);
      ((OWFCTextField)this.message).setSelectAllOnFocus(false);
      this.message.setText("");
      this.message.setEditable(false);
      this.message_text = "";
      OWGridConstraints messageConstraints = new OWGridConstraints();
      // The message takes row 3, column 1, sharing the bottom row with the button. The right inset
      // of 0 leaves the 3-pixel gap on the button's left side.
      messageConstraints.row = 3;
      messageConstraints.column = 1;
      messageConstraints.rowspan = 1;
      messageConstraints.colspan = 1;
      messageConstraints.fill = 4;
      messageConstraints.anchor = 108;
      messageConstraints.insets.top = 3;
      messageConstraints.insets.left = 3;
      messageConstraints.insets.bottom = 3;
      messageConstraints.insets.right = 0;
      messageConstraints.preferredHeight = 20;
      messageConstraints.preferredWidth = 4;
      this.add((OWFCTextField)this.message, messageConstraints);
      this.titleRef = new TitleBorderWidgetJAVAGUI();
      ((TitleBorderWidgetJAVAGUI)this.titleRef).setName("titleRef");
      OWGridConstraints titleRefConstraints = new OWGridConstraints();
      titleRefConstraints.row = 1;
      titleRefConstraints.column = 1;
      titleRefConstraints.rowspan = 1;
      // Spanning both columns gives the title the full 599 + 124 = 723 width, the same as its
      // bounds in setGUIDefaults.
      titleRefConstraints.colspan = 2;
      titleRefConstraints.fill = 4;
      titleRefConstraints.anchor = 108;
      titleRefConstraints.insets.top = 3;
      titleRefConstraints.insets.left = 0;
      titleRefConstraints.insets.bottom = 0;
      titleRefConstraints.insets.right = 0;
      titleRefConstraints.preferredHeight = 42;
      titleRefConstraints.preferredWidth = 150;
      this.add((TitleBorderWidgetJAVAGUI)this.titleRef, titleRefConstraints);
      this.table = new OWGDataWidget();
      ((OWGDataWidget)this.table).setName("table");
      this.table.setFloatable(true);
      this.table.setSort(1);
      this.table.setClip(0);
      this.table.setLines(0);
      this.table.setAutoResizeMode(0);
      this.table.setSelectionMode(2);
      this.table.setCellHeightSpacing(1);
      this.table.setCellWidthSpacing(1);
      this.table.setRowSelectionAllowed(true);
      this.table.setColSelectionAllowed(true);
      this.table.setViewCount(0);
      this.table.setOrientation(0);
      this.table.setStretch(0);
      this.table.setAutoToolTipPolicy(0);
      this.table.setVerticalAlignment(1);
      this.table.setHorizontalAlignment(2);
      this.table.setScrollToRow(-1);
      this.table.setSelectionBackground(new Color(-4665371));
      this.table.setSelectionForeground(new Color(-16777216));
      this.table.setLinesColor(new Color(-6710887));
      // The table draws from the cell, column-header and row-header style models held by the
      // superclass, so whatever fills those models fills the table.
      this.table.setModel(this.tableStyleModel);
      this.table.setColumnHeaderModel(this.tableColHeaderStyleModel);
      this.table.setRowHeaderModel(this.tableRowHeaderStyleModel);
      this.table.setAutoRefresh(true);
      this.table.setViewType(6);
      OWGridConstraints tableConstraints = new OWGridConstraints();
      tableConstraints.row = 2;
      tableConstraints.column = 1;
      tableConstraints.rowspan = 1;
      // Like the title, the table spans both columns in row 2, which is the 526-high middle row.
      tableConstraints.colspan = 2;
      tableConstraints.fill = 4;
      tableConstraints.anchor = 108;
      tableConstraints.insets.top = 0;
      tableConstraints.insets.left = 0;
      tableConstraints.insets.bottom = 0;
      tableConstraints.insets.right = 0;
      tableConstraints.preferredHeight = 403;
      tableConstraints.preferredWidth = 468;
      this.add((OWGDataWidget)this.table, tableConstraints);
      // Defaults are applied only after every widget exists, because setGUIDefaults casts and
      // configures each field. post_onCreate runs last.
      this.setGUIDefaults();
      this.post_onCreate();
   }

   /**
    * Copies the button label and message text from the widgets into the *_text fields.
    * setScreenData copies the other way.
    */
   public void getScreenData() {
      this.checkComponentInstancesForReferencePanel(this, "getScreenData");
      this.btnAction_text = this.btnAction.getText();
      this.message_text = this.message.getText();
   }

   public void setScreenData() {
      this.checkComponentInstancesForReferencePanel(this, "setScreenData");
      this.btnAction.setText(this.btnAction_text);
      this.message.setText(this.message_text);
   }

   /**
    * Walks the component tree depth first. A nested form gets this form's controller and starts
    * its own listeners, and the walk does not go inside it. Any other container is searched
    * recursively. An empty array does nothing. Each nested form must also be an OWFCParentPanel,
    * or the cast throws.
    */
   private void initAllCompsListeners(Component[] pComps) throws Exception {
      for(int ii = 0; ii < pComps.length; ++ii) {
         if (pComps[ii] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)pComps[ii]).setFormController(this.getFormController(), true);
            ((OWFCParentPanel)pComps[ii]).initListeners();
         } else if (pComps[ii] instanceof Container) {
            this.initAllCompsListeners(((Container)pComps[ii]).getComponents());
         }
      }

   }

   /**
    * This form's own listeners start before those of any nested forms found in its component tree.
    */
   public void initListeners() throws Exception {
      super.initListeners();
      Component[] comps = this.getComponents();
      this.initAllCompsListeners(comps);
   }

   public void setReference(boolean pIsReference) {
      this.isReference = pIsReference;
   }

   public boolean getReference() {
      return this.isReference;
   }

   /**
    * Stops this form's listeners, then those of nested forms that are direct children. Unlike
    * initListeners, it does not search inside other containers. Each nested form gets the
    * controller again before it is stopped.
    */
   public void stopListeners() throws Exception {
      super.stopListeners();
      Component[] comps = this.getComponents();

      for(int ii = 0; ii < comps.length; ++ii) {
         if (comps[ii] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)comps[ii]).setFormController(this.getFormController(), true);
            ((IOWRuntimeForm)comps[ii]).stopListeners();
         }
      }

   }

   /**
    * Returns 462 by 339 whatever the grid size is, which is smaller than the 723 by 578 total of
    * the row and column sizes.
    */
   public Dimension getPreferredSize() {
      Dimension size = new Dimension(462, 339);
      return size;
   }

   /**
    * The widget that fired the event is passed to the controller as the trigger source. The local
    * handleTrigger path does not use it.
    */
   public void btnAction_onAction(ActionEvent pActionEvent) {
      Component parentObj = (Component)pActionEvent.getSource();
      if (this.getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      try {
         if (this.getFormController() == null) {
            try {
               this.handleTrigger("trgBtnClick");
            } catch (Exception e) {
               System.out.println("Exception in handle trigger : trgBtnClick");
               e.printStackTrace();
            }
         } else {
            this.getFormController().processTrigger("trgBtnClick", parentObj);
         }
      } finally {
         if (this.getFormController() != null) {
            this.getFormController().setBusy(false);
         }

      }

   }

   /**
    * The component names come from the setName calls: btnAction, message, titleRef and table. An
    * unknown name throws a checked Exception naming it, before any reflective access is tried.
    */
   public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
      }
   }

   /**
    * Uses the same name lookup and error as getGUIPropertyValue, then sets the property by
    * reflection.
    */
   public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
      }
   }

   /**
    * Uses the same name lookup, then invokes the named method on the component with pParam and
    * returns its result.
    */
   public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
      }
   }

   /**
    * Returns a new, empty Vector on each call; pName is not consulted.
    */
   public Vector readModel(String pName) {
      Vector retVec = new Vector();
      return retVec;
   }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object obj = null;
   }
}
