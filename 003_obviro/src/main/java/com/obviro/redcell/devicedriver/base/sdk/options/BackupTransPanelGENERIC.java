/*
 * Abstract base for a form panel that edits backup transfer options: a forced file extension, a
 * file format, a compression type, a transfer protocol and a maximum file-name length. Every
 * constructor runs onGenericCreate, which builds a style model holding a style named DefaultStyle
 * for each of the three combo widgets. setData later fills those combos from ProfileTypeDefs lists
 * using that style name, then selects the values held in a BackupTransOptions bean, substituting a
 * fresh bean for null. isDataValid reads the widgets back into a new bean, which getData returns.
 * Screen transfer, model reading and storing, and the reference flag are left abstract for
 * subclasses, and action stores the model before refreshing the screen.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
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
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The widget fields below are public and start null, so whatever builds the concrete panel must
 * assign them before setData or isDataValid touch them.
 */
public abstract class BackupTransPanelGENERIC extends OWFCParentPanel
                                 implements IOWEventListener,IOWFormUserMethods, IOWRuntimeForm, IDataForm
{
   private String              id         = null;

   private int              editMode = 1;

   private IOWRuleEngineClient ruleEngineClient = null;


   @Override
   public void onShow()
   {

      super.onShow();
   }

   /**
    * Subclass hook that reads the widgets into the subclass's own state; nothing in this class
    * calls it.
    */
   public abstract void getScreenData();

   /**
    * Subclass hook that pushes state onto the widgets; action calls it right after storing the
    * model, so it sees the freshly stored values.
    */
   public abstract void setScreenData();

   /**
    * Abstract accessor pair for a reference flag whose meaning the subclass defines; nothing in
    * this class reads or writes it.
    */
   public abstract void setReference(boolean reference);

   public abstract boolean getReference();


   /**
    * Cached title that getTitle returns; it stays empty until setTitle runs.
    */
   protected String P1_title="";
   public IOWGStandardPanel P2 = null;

   /**
    * Style model, header models and roots for the compression combo, all created by
    * __fldCompressionInit during construction; the column and row header table models are built
    * with arguments 1 and 2.
    */
   protected OWExplorerModel fldCompressionStyleModel = null;
   protected OWExplorerTableModel fldCompressionColHeaderStyleModel = null;
   protected OWExplorerTableModel fldCompressionRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldCompressionStyleRoot = null;
   protected IOWExplorerNodeContainer fldCompressionColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldCompressionRowHeaderStyleRoot = null;
   protected String fldCompression_selectedItem = new String();
   protected String fldCompression_selectedText = new String();
   protected String fldCompression_selectedValue = new String();
   public IOWGDataWidget fldCompression = null;
 
   /**
    * Same group of models for the file format combo, filled by __fldFileFormatInit.
    */
   protected OWExplorerModel fldFileFormatStyleModel = null;
   protected OWExplorerTableModel fldFileFormatColHeaderStyleModel = null;
   protected OWExplorerTableModel fldFileFormatRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldFileFormatStyleRoot = null;
   protected IOWExplorerNodeContainer fldFileFormatColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldFileFormatRowHeaderStyleRoot = null;
   protected String fldFileFormat_selectedItem = new String();
   protected String fldFileFormat_selectedText = new String();
   protected String fldFileFormat_selectedValue = new String();
   public IOWGDataWidget fldFileFormat = null;
 
   protected String fldForcedExt_text = new String();
   public IOWGTextField fldForcedExt = null;

   protected int fldMaxFileNameLength_value;
   public IOWGSpinner fldMaxFileNameLength = null;

   /**
    * Same group of models for the protocol combo, filled by __fldProtocolInit.
    */
   protected OWExplorerModel fldProtocolStyleModel = null;
   protected OWExplorerTableModel fldProtocolColHeaderStyleModel = null;
   protected OWExplorerTableModel fldProtocolRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldProtocolStyleRoot = null;
   protected IOWExplorerNodeContainer fldProtocolColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldProtocolRowHeaderStyleRoot = null;
   protected String fldProtocol_selectedItem = new String();
   protected String fldProtocol_selectedText = new String();
   protected String fldProtocol_selectedValue = new String();
   public IOWGDataWidget fldProtocol = null;
 
   protected String lblBinary_text = new String();
   public IOWGLabel lblBinary = null;

   protected String lblCompression_text = new String();
   public IOWGLabel lblCompression = null;

   protected String lblForcedExt_text = new String();
   public IOWGLabel lblForcedExt = null;

   protected String lblMaxFileNameLength_text = new String();
   public IOWGLabel lblMaxFileNameLength = null;

   protected String lblMsg_text = new String();
   public IOWGLabel lblMsg = null;

   protected String lblProtocol_text = new String();
   public IOWGLabel lblProtocol = null;

 
   /**
    * Bean built by isDataValid or supplied to setData; it is null until one of them runs, and
    * getData hands out this same reference.
    */
   private BackupTransOptions data = null;
   
   
   private Logger log =Logger.getLogger(getClass());
   
   /**
    * Each constructor ends with onGenericCreate, so the three combo style models exist whichever
    * constructor a caller uses; the framework name is set to an empty string in all three.
    */
   public BackupTransPanelGENERIC()
   {
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * Sets the id before the style models are built.
    */
   public BackupTransPanelGENERIC(String pId)
   {
      setId(pId);
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * Passes the form property table to the parent panel first, since a Java constructor must call
    * super before any other statement.
    */
   public BackupTransPanelGENERIC(Hashtable pFormProps)
   {
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * onCreate, onShow and onClose only delegate to the parent panel; the combo style models are
    * built in the constructors, not in these hooks.
    */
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
    * Builds the compression, file format and protocol style models in that order; each init
    * assigns new model objects to its fields, so a second call would replace the models built by
    * the first.
    */
   public void onGenericCreate()
   {
      __fldCompressionInit();
      __fldFileFormatInit() ;
      __fldProtocolInit() ;
   }

   /**
    * Empty by default; a subclass that needs listeners overrides it.
    */
   public void initListeners() throws Exception
   {
   }

   /**
    * Subclass returns the records of the named model as a Vector.
    */
   public abstract Vector readModel(String pModelName);
   /**
    * Convenience overload that forwards with a null model name, leaving the subclass's
    * two-argument storeModel to handle the null case.
    */
   public void storeModel(IOWRuntime pRuntimeObject)
   {
       storeModel(null, pRuntimeObject);
   }
   public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
   /**
    * Fixed width reported for the form, 396, paired with the height of 172 below, regardless of
    * the panel's content.
    */
   public int getFormWidth()
   {
      return 396;
   }



   public int getFormHeight()
   {
      return 172;
   }
   
   /**
    * indexOf returns -1 when there is no dot, so a trigger name without any dot, for example
    * "save", returns quietly, while a dotted name such as "fldProtocol.onAction" reaches the
    * parent's handler. Any exception from the parent is rethrown unchanged.
    */
   @Override
    public void handleTrigger(String pTriggerName) throws Exception
   {
       try
       {
           if(pTriggerName.indexOf(".") <= -1)
           {
               return;
           }
           
           super.handleTrigger(pTriggerName);
           
      }
       catch (Exception ex)
       {
           throw(ex);
       }
   }

   /**
    * Reaches only direct child components; for each child that is a runtime form it first hands
    * over this panel's form controller, then stops that child's listeners. The cast assumes every
    * runtime-form child is also an OWFCParentPanel, and deeper forms depend on each child's own
    * stopListeners.
    */
   public void stopListeners() throws Exception
   {
      Component comps[] = getComponents();
      for (int i = 0; i < comps.length ; i++)
      {
         if(comps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
            ((IOWRuntimeForm)comps[i]).stopListeners();
         }
      }
   }

   /**
    * Static descriptor that needs no instance; it names the form BackupTransPanel in this package,
    * with an empty tooltip and a title equal to the short name.
    */
   public static OWRuntimeFormInfo getRuntimeFormInfo()
   {
      OWRuntimeFormInfo info = new OWRuntimeFormInfo();

      OWImageInfo iconImageInfo = new OWImageInfo();
      OWFormAssociationSet associations = new OWFormAssociationSet();
      Vector triggers = new Vector();

      info.setFormName("BackupTransPanel");
      info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanel");
      info.setToolTipText("");
      info.setTitle("BackupTransPanel");

      return info;
   }

   public String getTitle()
   {
      return P1_title;   
   }

   /**
    * Updates the parent's title and the cached copy together, so getTitle, which reads only the
    * cache, matches the value passed to the parent.
    */
   public void setTitle(String pValue)
   {
      super.setTitle(pValue);
      P1_title = pValue;   
   }

   /**
    * Creates the compression combo's style model plus column and row header models, caches their
    * roots, then registers one style named DefaultStyle. setData passes that same name to
    * GuiUtil.buildComboBox for this combo, so the two names must stay in step.
    */
   private void __fldCompressionInit()
   {
      fldCompressionStyleModel = new OWExplorerModel();
      fldCompressionColHeaderStyleModel = new OWExplorerTableModel(1);
      fldCompressionRowHeaderStyleModel = new OWExplorerTableModel(2);
      fldCompressionStyleRoot = fldCompressionStyleModel.getRoot();
      fldCompressionColHeaderStyleRoot = fldCompressionColHeaderStyleModel.getRoot();
      fldCompressionRowHeaderStyleRoot = fldCompressionRowHeaderStyleModel.getRoot();

      // The style is non-editable, enabled, opaque and visible, with a light grey background
      // (238,238,238), dark grey text (51,51,51), a 12-point plain Dialog font and the spacer3.gif
      // icon path; the empty strings and nulls leave every event handler and optional icon unset.
      OWExplorerStyleInfo fldCompression_DefaultStyle = new OWExplorerStyleInfo();
      fldCompression_DefaultStyle.setDNDData(null);
      fldCompression_DefaultStyle.setOWBorder(null);
      fldCompression_DefaultStyle.setZIndex(0);
      fldCompression_DefaultStyle.setAccelerator(null);
      fldCompression_DefaultStyle.setActionCommand("");
      fldCompression_DefaultStyle.setAllowDrag(false);
      fldCompression_DefaultStyle.setAllowDrop(false);
      fldCompression_DefaultStyle.setBackground(new Color(238,238,238));
      fldCompression_DefaultStyle.setComponentAttribState(null);
      OWConstraintsInfo fldCompression_DefaultStyleconstraints = new OWConstraintsInfo();
      fldCompression_DefaultStyle.setConstraints(fldCompression_DefaultStyleconstraints);
      fldCompression_DefaultStyle.setDisabledIcon(null);
      fldCompression_DefaultStyle.setDisabledSelectedIcon(null);
      fldCompression_DefaultStyle.setEditable(false);
      fldCompression_DefaultStyle.setEnabled(true);
      fldCompression_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
      fldCompression_DefaultStyle.setForeground(new Color(51,51,51));
      fldCompression_DefaultStyle.setGroupId(0);
      fldCompression_DefaultStyle.setHeight(0);
      fldCompression_DefaultStyle.setHelpID("");
      fldCompression_DefaultStyle.setHorizontalAlignment(2);
      fldCompression_DefaultStyle.setHorizontalTextPosition(11);
      OWImageInfo fldCompression_DefaultStyleicon = new OWImageInfo();
      fldCompression_DefaultStyleicon.setEmpty(false);
      fldCompression_DefaultStyleicon.setImageType("");
      fldCompression_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
      fldCompression_DefaultStyleicon.setPathType(0);
      fldCompression_DefaultStyle.setIcon(fldCompression_DefaultStyleicon);
      fldCompression_DefaultStyle.setMenuWidget(0);
      fldCompression_DefaultStyle.setMessageID("");
      fldCompression_DefaultStyle.setMnemonic(0);
      fldCompression_DefaultStyle.setName("DefaultStyle");
      fldCompression_DefaultStyle.setOnAction("");
      fldCompression_DefaultStyle.setOnDragOff("");
      fldCompression_DefaultStyle.setOnDropOn("");
      fldCompression_DefaultStyle.setOnMouseClick("");
      fldCompression_DefaultStyle.setOnMouseDoubleClick("");
      fldCompression_DefaultStyle.setOnMousePopup("");
      fldCompression_DefaultStyle.setOnNodeCollapsed("");
      fldCompression_DefaultStyle.setOnNodeExpanded("");
      fldCompression_DefaultStyle.setOnNodeWillCollapse("");
      fldCompression_DefaultStyle.setOnNodeWillExpand("");
      fldCompression_DefaultStyle.setOpaque(true);
      fldCompression_DefaultStyle.setPressedIcon(null);
      fldCompression_DefaultStyle.setReserved1Tag("");
      fldCompression_DefaultStyle.setReserved2Tag("");
      fldCompression_DefaultStyle.setRolloverEnabled(false);
      fldCompression_DefaultStyle.setRolloverIcon(null);
      fldCompression_DefaultStyle.setRolloverSelectedIcon(null);
      fldCompression_DefaultStyle.setSelected(false);
      fldCompression_DefaultStyle.setSelectedIcon(null);
      fldCompression_DefaultStyle.setSort(0);
      fldCompression_DefaultStyle.setSourceKey(null);
      fldCompression_DefaultStyle.setSubThemeID("");
      fldCompression_DefaultStyle.setTabIndex(0);
      fldCompression_DefaultStyle.setTableWidget(0);
      fldCompression_DefaultStyle.setTag("");
      fldCompression_DefaultStyle.setTargetKeys(null);
      fldCompression_DefaultStyle.setText("");
      fldCompression_DefaultStyle.setThemeCompID("");
      fldCompression_DefaultStyle.setThemeID("");
      fldCompression_DefaultStyle.setToolTipText("");
      fldCompression_DefaultStyle.setToolbarWidget(1);
      fldCompression_DefaultStyle.setVerticalAlignment(0);
      fldCompression_DefaultStyle.setVerticalTextPosition(0);
      fldCompression_DefaultStyle.setVisible(true);
      fldCompression_DefaultStyle.setWidth(0);
      fldCompression_DefaultStyle.setX(0);
      fldCompression_DefaultStyle.setY(0);
      fldCompressionStyleModel.addStyle(fldCompression_DefaultStyle);
   }

   /**
    * Same construction as __fldCompressionInit, applied to the file format combo's models; its
    * DefaultStyle must match the name setData uses for that combo.
    */
   private void __fldFileFormatInit()
   {
      fldFileFormatStyleModel = new OWExplorerModel();
      fldFileFormatColHeaderStyleModel = new OWExplorerTableModel(1);
      fldFileFormatRowHeaderStyleModel = new OWExplorerTableModel(2);
      fldFileFormatStyleRoot = fldFileFormatStyleModel.getRoot();
      fldFileFormatColHeaderStyleRoot = fldFileFormatColHeaderStyleModel.getRoot();
      fldFileFormatRowHeaderStyleRoot = fldFileFormatRowHeaderStyleModel.getRoot();

      OWExplorerStyleInfo fldFileFormat_DefaultStyle = new OWExplorerStyleInfo();
      fldFileFormat_DefaultStyle.setDNDData(null);
      fldFileFormat_DefaultStyle.setOWBorder(null);
      fldFileFormat_DefaultStyle.setZIndex(0);
      fldFileFormat_DefaultStyle.setAccelerator(null);
      fldFileFormat_DefaultStyle.setActionCommand("");
      fldFileFormat_DefaultStyle.setAllowDrag(false);
      fldFileFormat_DefaultStyle.setAllowDrop(false);
      fldFileFormat_DefaultStyle.setBackground(new Color(238,238,238));
      fldFileFormat_DefaultStyle.setComponentAttribState(null);
      OWConstraintsInfo fldFileFormat_DefaultStyleconstraints = new OWConstraintsInfo();
      fldFileFormat_DefaultStyle.setConstraints(fldFileFormat_DefaultStyleconstraints);
      fldFileFormat_DefaultStyle.setDisabledIcon(null);
      fldFileFormat_DefaultStyle.setDisabledSelectedIcon(null);
      fldFileFormat_DefaultStyle.setEditable(false);
      fldFileFormat_DefaultStyle.setEnabled(true);
      fldFileFormat_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
      fldFileFormat_DefaultStyle.setForeground(new Color(51,51,51));
      fldFileFormat_DefaultStyle.setGroupId(0);
      fldFileFormat_DefaultStyle.setHeight(0);
      fldFileFormat_DefaultStyle.setHelpID("");
      fldFileFormat_DefaultStyle.setHorizontalAlignment(2);
      fldFileFormat_DefaultStyle.setHorizontalTextPosition(11);
      OWImageInfo fldFileFormat_DefaultStyleicon = new OWImageInfo();
      fldFileFormat_DefaultStyleicon.setEmpty(false);
      fldFileFormat_DefaultStyleicon.setImageType("");
      fldFileFormat_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
      fldFileFormat_DefaultStyleicon.setPathType(0);
      fldFileFormat_DefaultStyle.setIcon(fldFileFormat_DefaultStyleicon);
      fldFileFormat_DefaultStyle.setMenuWidget(0);
      fldFileFormat_DefaultStyle.setMessageID("");
      fldFileFormat_DefaultStyle.setMnemonic(0);
      fldFileFormat_DefaultStyle.setName("DefaultStyle");
      fldFileFormat_DefaultStyle.setOnAction("");
      fldFileFormat_DefaultStyle.setOnDragOff("");
      fldFileFormat_DefaultStyle.setOnDropOn("");
      fldFileFormat_DefaultStyle.setOnMouseClick("");
      fldFileFormat_DefaultStyle.setOnMouseDoubleClick("");
      fldFileFormat_DefaultStyle.setOnMousePopup("");
      fldFileFormat_DefaultStyle.setOnNodeCollapsed("");
      fldFileFormat_DefaultStyle.setOnNodeExpanded("");
      fldFileFormat_DefaultStyle.setOnNodeWillCollapse("");
      fldFileFormat_DefaultStyle.setOnNodeWillExpand("");
      fldFileFormat_DefaultStyle.setOpaque(true);
      fldFileFormat_DefaultStyle.setPressedIcon(null);
      fldFileFormat_DefaultStyle.setReserved1Tag("");
      fldFileFormat_DefaultStyle.setReserved2Tag("");
      fldFileFormat_DefaultStyle.setRolloverEnabled(false);
      fldFileFormat_DefaultStyle.setRolloverIcon(null);
      fldFileFormat_DefaultStyle.setRolloverSelectedIcon(null);
      fldFileFormat_DefaultStyle.setSelected(false);
      fldFileFormat_DefaultStyle.setSelectedIcon(null);
      fldFileFormat_DefaultStyle.setSort(0);
      fldFileFormat_DefaultStyle.setSourceKey(null);
      fldFileFormat_DefaultStyle.setSubThemeID("");
      fldFileFormat_DefaultStyle.setTabIndex(0);
      fldFileFormat_DefaultStyle.setTableWidget(0);
      fldFileFormat_DefaultStyle.setTag("");
      fldFileFormat_DefaultStyle.setTargetKeys(null);
      fldFileFormat_DefaultStyle.setText("");
      fldFileFormat_DefaultStyle.setThemeCompID("");
      fldFileFormat_DefaultStyle.setThemeID("");
      fldFileFormat_DefaultStyle.setToolTipText("");
      fldFileFormat_DefaultStyle.setToolbarWidget(1);
      fldFileFormat_DefaultStyle.setVerticalAlignment(0);
      fldFileFormat_DefaultStyle.setVerticalTextPosition(0);
      fldFileFormat_DefaultStyle.setVisible(true);
      fldFileFormat_DefaultStyle.setWidth(0);
      fldFileFormat_DefaultStyle.setX(0);
      fldFileFormat_DefaultStyle.setY(0);
      fldFileFormatStyleModel.addStyle(fldFileFormat_DefaultStyle);
   }

   /**
    * Same construction again for the protocol combo's models, whose DefaultStyle setData also uses
    * by name.
    */
   private void __fldProtocolInit()
   {
      fldProtocolStyleModel = new OWExplorerModel();
      fldProtocolColHeaderStyleModel = new OWExplorerTableModel(1);
      fldProtocolRowHeaderStyleModel = new OWExplorerTableModel(2);
      fldProtocolStyleRoot = fldProtocolStyleModel.getRoot();
      fldProtocolColHeaderStyleRoot = fldProtocolColHeaderStyleModel.getRoot();
      fldProtocolRowHeaderStyleRoot = fldProtocolRowHeaderStyleModel.getRoot();

      OWExplorerStyleInfo fldProtocol_DefaultStyle = new OWExplorerStyleInfo();
      fldProtocol_DefaultStyle.setDNDData(null);
      fldProtocol_DefaultStyle.setOWBorder(null);
      fldProtocol_DefaultStyle.setZIndex(0);
      fldProtocol_DefaultStyle.setAccelerator(null);
      fldProtocol_DefaultStyle.setActionCommand("");
      fldProtocol_DefaultStyle.setAllowDrag(false);
      fldProtocol_DefaultStyle.setAllowDrop(false);
      fldProtocol_DefaultStyle.setBackground(new Color(238,238,238));
      fldProtocol_DefaultStyle.setComponentAttribState(null);
      OWConstraintsInfo fldProtocol_DefaultStyleconstraints = new OWConstraintsInfo();
      fldProtocol_DefaultStyle.setConstraints(fldProtocol_DefaultStyleconstraints);
      fldProtocol_DefaultStyle.setDisabledIcon(null);
      fldProtocol_DefaultStyle.setDisabledSelectedIcon(null);
      fldProtocol_DefaultStyle.setEditable(false);
      fldProtocol_DefaultStyle.setEnabled(true);
      fldProtocol_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
      fldProtocol_DefaultStyle.setForeground(new Color(51,51,51));
      fldProtocol_DefaultStyle.setGroupId(0);
      fldProtocol_DefaultStyle.setHeight(0);
      fldProtocol_DefaultStyle.setHelpID("");
      fldProtocol_DefaultStyle.setHorizontalAlignment(2);
      fldProtocol_DefaultStyle.setHorizontalTextPosition(11);
      OWImageInfo fldProtocol_DefaultStyleicon = new OWImageInfo();
      fldProtocol_DefaultStyleicon.setEmpty(false);
      fldProtocol_DefaultStyleicon.setImageType("");
      fldProtocol_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
      fldProtocol_DefaultStyleicon.setPathType(0);
      fldProtocol_DefaultStyle.setIcon(fldProtocol_DefaultStyleicon);
      fldProtocol_DefaultStyle.setMenuWidget(0);
      fldProtocol_DefaultStyle.setMessageID("");
      fldProtocol_DefaultStyle.setMnemonic(0);
      fldProtocol_DefaultStyle.setName("DefaultStyle");
      fldProtocol_DefaultStyle.setOnAction("");
      fldProtocol_DefaultStyle.setOnDragOff("");
      fldProtocol_DefaultStyle.setOnDropOn("");
      fldProtocol_DefaultStyle.setOnMouseClick("");
      fldProtocol_DefaultStyle.setOnMouseDoubleClick("");
      fldProtocol_DefaultStyle.setOnMousePopup("");
      fldProtocol_DefaultStyle.setOnNodeCollapsed("");
      fldProtocol_DefaultStyle.setOnNodeExpanded("");
      fldProtocol_DefaultStyle.setOnNodeWillCollapse("");
      fldProtocol_DefaultStyle.setOnNodeWillExpand("");
      fldProtocol_DefaultStyle.setOpaque(true);
      fldProtocol_DefaultStyle.setPressedIcon(null);
      fldProtocol_DefaultStyle.setReserved1Tag("");
      fldProtocol_DefaultStyle.setReserved2Tag("");
      fldProtocol_DefaultStyle.setRolloverEnabled(false);
      fldProtocol_DefaultStyle.setRolloverIcon(null);
      fldProtocol_DefaultStyle.setRolloverSelectedIcon(null);
      fldProtocol_DefaultStyle.setSelected(false);
      fldProtocol_DefaultStyle.setSelectedIcon(null);
      fldProtocol_DefaultStyle.setSort(0);
      fldProtocol_DefaultStyle.setSourceKey(null);
      fldProtocol_DefaultStyle.setSubThemeID("");
      fldProtocol_DefaultStyle.setTabIndex(0);
      fldProtocol_DefaultStyle.setTableWidget(0);
      fldProtocol_DefaultStyle.setTag("");
      fldProtocol_DefaultStyle.setTargetKeys(null);
      fldProtocol_DefaultStyle.setText("");
      fldProtocol_DefaultStyle.setThemeCompID("");
      fldProtocol_DefaultStyle.setThemeID("");
      fldProtocol_DefaultStyle.setToolTipText("");
      fldProtocol_DefaultStyle.setToolbarWidget(1);
      fldProtocol_DefaultStyle.setVerticalAlignment(0);
      fldProtocol_DefaultStyle.setVerticalTextPosition(0);
      fldProtocol_DefaultStyle.setVisible(true);
      fldProtocol_DefaultStyle.setWidth(0);
      fldProtocol_DefaultStyle.setX(0);
      fldProtocol_DefaultStyle.setY(0);
      fldProtocolStyleModel.addStyle(fldProtocol_DefaultStyle);
   }



   /**
    * Returns the current bean without rebuilding it; callers wanting the widget values must run
    * isDataValid first, otherwise they get whatever setData stored, or null.
    */
   public IOWBaseBean getData() {
        return data;
    }

    /**
     * Builds a fresh bean from the widgets on every call: the forced extension is trimmed, so "
     * zip " becomes "zip", each combo contributes its selected value and the spinner its value.
     * Any exception, including one from a null widget, is shown through GuiUtil.showError and
     * yields false.
     */
    public boolean isDataValid() {

        try
        {
            // The bean is replaced before its fields are set, so if a later setter throws, data
            // keeps this partly filled object rather than the previous one.
            data = new BackupTransOptions();
            data.setForcedExtension(fldForcedExt.getText().trim());
            data.setFileFormat(fldFileFormat.getSelectedValue());
            data.setCompression(fldCompression.getSelectedValue());
            data.setProtocol(fldProtocol.getSelectedValue());
            data.setMaxFileNameLength(fldMaxFileNameLength.getValue());
            return true;
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    /**
     * Accepts any IOWBaseBean but casts it to BackupTransOptions; a different type throws
     * ClassCastException, which is caught and shown like any other error, and data keeps the
     * previous bean because the assignment never completes.
     */
    public void setData(IOWBaseBean pData) {

        try
        {
            data = (BackupTransOptions)pData;
            
            // A null bean is replaced by a default one, so the widgets are reset from defaults
            // instead of keeping earlier values.
            if(data == null)
            {
                data = new BackupTransOptions();
            }
            
            // A null extension is shown as an empty field rather than passed to the text widget.
            fldForcedExt.setText(data.getForcedExtension() == null ? "" : data.getForcedExtension());
            
            // The combo lists are rebuilt from ProfileTypeDefs on every call, each with the
            // DefaultStyle registered during construction, and only afterwards are the stored
            // values selected, so the selection runs against lists that already hold their
            // entries.
            GuiUtil.buildComboBox(fldProtocol, ProfileTypeDefs.FILE_XFER_PROTOCOLS, "DefaultStyle");
            GuiUtil.buildComboBox(fldFileFormat, ProfileTypeDefs.BACKUP_FILE_FORMATS, "DefaultStyle");
            GuiUtil.buildComboBox(fldCompression, ProfileTypeDefs.BACKUP_COMPRESSION_FORMATS, "DefaultStyle");

            GuiUtil.setExplorerCombo(fldProtocol, data.getProtocol());
            GuiUtil.setExplorerCombo(fldFileFormat, data.getFileFormat());
            GuiUtil.setExplorerCombo(fldCompression, data.getCompression());
            
            fldMaxFileNameLength.setValue(data.getMaxFileNameLength());
            
        }
        catch (Exception e)
        {
            GuiUtil.showError(this, e);
        }
    }



    
    /**
     * Hands the event to the one-argument storeModel, which forwards it with a null model name,
     * then calls setScreenData so the widgets reflect the stored state.
     */
    public void action(OWEvent pEvent)
    {
       storeModel(pEvent);
       setScreenData();
    }

 
    /**
     * Prints the stack trace to standard error rather than through the class's log4j logger.
     */
    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace(); 
    }    
   
    /**
     * Writes the failure text to standard error with a fixed prefix; nothing else in this class
     * reacts to the disconnect.
     */
    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
