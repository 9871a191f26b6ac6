/*
 * Provides an abstract panel for editing a profile's CLI attribute mappings: each mapping ties a
 * device field or custom attribute, an entity type and a CLI attribute ID into a CliAttributeMap
 * row held by a TableEditorGENERIC. setData loads the rows from the profile's DiscoveryDef and
 * fills the entity and CLI attribute combos. The table's add, copy and edit buttons fill and show
 * editPanel, and apply writes the combo values back into a row. isDataValid then copies every
 * table row back into the profile. The shared isAdd and attrib fields carry state from the button
 * that opened the editor to applyClicked, so apply only makes sense after add, copy or edit.
 */
package com.obviro.redcell.devicedriver.base.sdk;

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
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.converters.CliAttributeMapConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract base for the mapping form. Subclasses supply the screen data transfer and model
 * read/store methods, and must assign the public widget fields, tableRef and editPanel before
 * setData or any table button is used, since those paths dereference them without null checks.
 */
public abstract class  CliAttribsMappingPanelGENERIC
   extends OWFCParentPanel
   implements IOWEventListener, IOWFormUserMethods,
      IOWRuntimeForm,ITableEditorListener,IDataForm
{
    ////////////////////////////////////////////////////////////////////////////
   //
   //   Instance members
   //
   ////////////////////////////////////////////////////////////////////////////

   private String id = null;
   private int editMode = 1;

   private IOWRuleEngineClient ruleEngineClient = null;


   ////////////////////////////////////////////////////////////////////////////
   //
   //   Property Fields
   //
   ////////////////////////////////////////////////////////////////////////////

   protected String P1_title = "";

   /**
    * Panel holding the row editor combos. It is hidden by setData, cancel, delete and a successful
    * apply, and shown by add, copy and edit.
    */
   public IOWGStandardPanel P2 = null;
   public IOWGStandardPanel editPanel = null;
   protected OWExplorerModel fldCliAttribIdStyleModel = null;
   protected OWExplorerTableModel fldCliAttribIdColHeaderStyleModel = null;
   protected OWExplorerTableModel fldCliAttribIdRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldCliAttribIdStyleRoot = null;
   protected IOWExplorerNodeContainer fldCliAttribIdColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldCliAttribIdRowHeaderStyleRoot = null;
   protected String fldCliAttribId_selectedItem = new String();
   protected String fldCliAttribId_selectedText = new String();
   protected String fldCliAttribId_selectedValue = new String();
   /**
    * Combo of CLI attribute IDs, filled in setData from ProfileUtil.getCliAttributeMap; its
    * selected value becomes the row's CLI attribute ID.
    */
   public IOWGDataWidget fldCliAttribId = null;
   protected String lblCliAttribId_text = new String();
   public IOWGLabel lblCliAttribId = null;
   protected OWExplorerModel fldEntityIdStyleModel = null;
   protected OWExplorerTableModel fldEntityIdColHeaderStyleModel = null;
   protected OWExplorerTableModel fldEntityIdRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldEntityIdStyleRoot = null;
   protected IOWExplorerNodeContainer fldEntityIdColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldEntityIdRowHeaderStyleRoot = null;
   protected String fldEntityId_selectedItem = new String();
   protected String fldEntityId_selectedText = new String();
   protected String fldEntityId_selectedValue = new String();
   /**
    * Combo of entity types, with an <ALL> entry first. Changing it rebuilds the field combo
    * through the entityChangeTrig trigger.
    */
   public IOWGDataWidget fldEntityId = null;
   protected OWExplorerModel fldFieldStyleModel = null;
   protected OWExplorerTableModel fldFieldColHeaderStyleModel = null;
   protected OWExplorerTableModel fldFieldRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer fldFieldStyleRoot = null;
   protected IOWExplorerNodeContainer fldFieldColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer fldFieldRowHeaderStyleRoot = null;
   protected String fldField_selectedItem = new String();
   protected String fldField_selectedText = new String();
   protected String fldField_selectedValue = new String();
   /**
    * Combo of device fields plus the selected entity's custom attributes. Its node style ID tells
    * applyClicked whether the chosen entry is custom.
    */
   public IOWGDataWidget fldField = null;
   protected String lblField_text = new String();
   public IOWGLabel lblField = null;
   protected String lblEntityId_text = new String();
   public IOWGLabel lblEntityId = null;


/**
 * Table of CliAttributeMap rows that this panel listens to. It is the source of truth for the
 * mappings until isDataValid copies them into the profile.
 */
public TableEditorGENERIC tableRef = null;

public void onShow() {
   super.onShow();
}

/**
 * Subclass hooks for moving values between widgets and model; action calls setScreenData after
 * every event.
 */
public abstract void getScreenData();
public abstract void setScreenData();
public abstract void setReference(boolean pReference);
public abstract boolean getReference();

   /**
    * True after add or copy, false after edit. applyClicked uses it to choose between creating a
    * new map and adding a row, or changing attrib in place and updating the row.
    */
   private boolean isAdd = false;
   private Logger log = Logger.getLogger(this.getClass());
   /**
    * Edit context passed to setData; entityIdChanged and isDataValid read its profile, so it must
    * be set before either runs.
    */
   private SdkEditData data = null;
   /**
    * Map currently open in the editor: the selected table row after edit or copy, or a fresh
    * instance created by applyClicked on add.
    */
   private CliAttributeMap attrib = null;
 

   ////////////////////////////////////////////////////////////////////////////
   //
   //   Constructors
   //
   ////////////////////////////////////////////////////////////////////////////

   public CliAttribsMappingPanelGENERIC()
   {
       super();
       setFrameworkName(""); //$NON-NLS-1$

       // Every constructor ends here, so the three combo style models exist before any widget is
       // bound to them.
       onGenericCreate();
   }

   public CliAttribsMappingPanelGENERIC(String pId)
   {
       super();
       setId(pId);
       setFrameworkName(""); //$NON-NLS-1$

       onGenericCreate();
   }

   public CliAttribsMappingPanelGENERIC(Hashtable pFormProps)
   {
      // Form properties go to the parent panel; unlike the String constructor, no id is set.
      super(pFormProps);
      setFrameworkName(""); //$NON-NLS-1$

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
    * Builds the style models for the three combos in a fixed order; each init method only touches
    * its own fields.
    */
   public void onGenericCreate()
   {
        __fldCliAttribIdInit();
        __fldEntityIdInit();
        __fldFieldInit();
   }

   ////////////////////////////////////////////////////////////////////////////
   //
   //   Advanced Property Implementation
   //
   ////////////////////////////////////////////////////////////////////////////


   public void initListeners() throws Exception
   {
   }


   /**
    * Model access is left to subclasses; the one-argument storeModel below forwards with a null
    * key.
    */
   public abstract Vector readModel( String pKey );


   public void storeModel( IOWRuntime pRuntimeObject )
   {
      // Delegates with a null key, so a subclass's keyed storeModel must accept null.
      storeModel( null, pRuntimeObject );
   }

   public abstract void storeModel( String pKey, IOWRuntime pRuntimeObject );


   ////////////////////////////////////////////////////////////////////////////
   //
   //   Property Accessors
   //
   ////////////////////////////////////////////////////////////////////////////

   public int getFormWidth()
   {
       // Fixed form size reported to the framework; the height below is likewise constant.
       return 613;
   }

   public int getFormHeight()
   {
       return 278;
   }


    ////////////////////////////////////////////////////////////////////////////
    //
    // IOWFormUserMethods Implementation
    //
    ////////////////////////////////////////////////////////////////////////////

    public void handleTrigger( String pTriggerName ) throws Exception
    {
        try
        {
            // Qualified trigger names, those containing a dot, belong to the parent framework and
            // are handed up unchanged.
            if( pTriggerName.indexOf(".") > -1 )
            {
                super.handleTrigger( pTriggerName );
                return;
            }

            // The only local trigger. It rebuilds the field list for the new entity and turns off
            // the framework's getScreenData for this round, so widget values are not pulled back
            // into the model. Any other unqualified trigger name falls through and is ignored.
            if(pTriggerName.equals("entityChangeTrig")){
            	entityIdChanged();
                //tell framework not to do getScreenData();
                if( getFormController() != null )
                    getFormController().setUseGetScreenData( false );
                // Returning here skips the catch entirely; the catch only rethrows, so exceptions
                // from entityIdChanged reach the caller unchanged.
                return;
            }

            
        }
        catch( Exception ex )
        {

            throw ex;
        }
    }

       public void stopListeners() throws Exception
   {
          // Stops listeners on child forms only, after giving each the parent's form controller. A
          // child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the cast
          // throws ClassCastException.
          Component[] _comps = getComponents();
      for( int i = 0; i < _comps.length; i++ )
      {
         if( _comps[i] instanceof IOWRuntimeForm )
         {
            ((OWFCParentPanel)_comps[i]).setFormController( getFormController(), true );
            ((IOWRuntimeForm)_comps[i]).stopListeners();
         }
      }
   }

   ////////////////////////////////////////////////////////////////////////////
   //
   // IOWRuntimeForm Implementation of Static methods
   //
   ////////////////////////////////////////////////////////////////////////////

   public static OWRuntimeFormInfo getRuntimeFormInfo()
   {

      // Static description the runtime uses to identify the form: names, empty tooltip and title.
      // Only the info object is returned; the image, association and child objects built beside it
      // are not attached.
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

      OWImageInfo _imgInfo = new OWImageInfo();
      OWFormAssociationSet _formAssociations = new OWFormAssociationSet();
      Vector _kids = new Vector();

      _info.setFormName("CliAttribsMappingPanel");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.CliAttribsMappingPanel");
      _info.setToolTipText("");
      _info.setTitle("CliAttribsMappingPanel");

         return _info;
   }

   public String getTitle()
   {
      return P1_title;
   }

   public void setTitle( String pValue )
   {
      super.setTitle(pValue);
      // Keeps a local copy so getTitle returns the last value passed here rather than asking the
      // parent.
      P1_title = pValue;
   }

   /**
    * Creates the CLI attribute combo's explorer model, column and row header table models, caches
    * their roots, and registers one style named DefaultStyle that the combo's nodes refer to by
    * name.
    */
   private void __fldCliAttribIdInit()
   {
      fldCliAttribIdStyleModel = new OWExplorerModel();
      fldCliAttribIdColHeaderStyleModel = new OWExplorerTableModel(1);
      fldCliAttribIdRowHeaderStyleModel = new OWExplorerTableModel(2);
      // Roots are cached after the models are built; they are the containers the header and body
      // nodes hang from.
      fldCliAttribIdStyleRoot = fldCliAttribIdStyleModel.getRoot();
      fldCliAttribIdColHeaderStyleRoot = fldCliAttribIdColHeaderStyleModel.getRoot();
      fldCliAttribIdRowHeaderStyleRoot = fldCliAttribIdRowHeaderStyleModel.getRoot();

        // Non-editable, enabled, plain 12-point style with white background and dark grey text.
        // Nodes whose style argument is "DefaultStyle" render with it.
        OWExplorerStyleInfo fldCliAttribId_DefaultStyle = new OWExplorerStyleInfo();
        fldCliAttribId_DefaultStyle.setDNDData(null);
        fldCliAttribId_DefaultStyle.setOWBorder(null);
        fldCliAttribId_DefaultStyle.setZIndex(0);
        fldCliAttribId_DefaultStyle.setAccelerator(null);
        fldCliAttribId_DefaultStyle.setActionCommand("");
        fldCliAttribId_DefaultStyle.setAllowDrag(false);
        fldCliAttribId_DefaultStyle.setAllowDrop(false);
        fldCliAttribId_DefaultStyle.setBackground(new Color(0xFFFFFF));
        fldCliAttribId_DefaultStyle.setComponentAttribState(null);
            OWConstraintsInfo fldCliAttribId_DefaultStyleconstraints = new OWConstraintsInfo();
        fldCliAttribId_DefaultStyle.setConstraints(fldCliAttribId_DefaultStyleconstraints);
        fldCliAttribId_DefaultStyle.setDisabledIcon(null);
        fldCliAttribId_DefaultStyle.setDisabledSelectedIcon(null);
        fldCliAttribId_DefaultStyle.setEditable(false);
        fldCliAttribId_DefaultStyle.setEnabled(true);
        fldCliAttribId_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
        fldCliAttribId_DefaultStyle.setForeground(new Color(0x333333));
        fldCliAttribId_DefaultStyle.setGroupId(0);
        fldCliAttribId_DefaultStyle.setHeight(0);
        fldCliAttribId_DefaultStyle.setHelpID("");
        fldCliAttribId_DefaultStyle.setHorizontalAlignment(2);
        fldCliAttribId_DefaultStyle.setHorizontalTextPosition(11);
            OWImageInfo fldCliAttribId_DefaultStyleicon = new OWImageInfo();
            fldCliAttribId_DefaultStyleicon.setEmpty(false);
            fldCliAttribId_DefaultStyleicon.setImageType("");
            fldCliAttribId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
            fldCliAttribId_DefaultStyleicon.setPathType(0);
          fldCliAttribId_DefaultStyle.setIcon(fldCliAttribId_DefaultStyleicon);
        fldCliAttribId_DefaultStyle.setMenuWidget(0);
        fldCliAttribId_DefaultStyle.setMessageID("");
        fldCliAttribId_DefaultStyle.setMnemonic(0);
        fldCliAttribId_DefaultStyle.setName("DefaultStyle");
        fldCliAttribId_DefaultStyle.setOnAction("");
        fldCliAttribId_DefaultStyle.setOnDragOff("");
        fldCliAttribId_DefaultStyle.setOnDropOn("");
        fldCliAttribId_DefaultStyle.setOnMouseClick("");
        fldCliAttribId_DefaultStyle.setOnMouseDoubleClick("");
        fldCliAttribId_DefaultStyle.setOnMousePopup("");
        fldCliAttribId_DefaultStyle.setOnNodeCollapsed("");
        fldCliAttribId_DefaultStyle.setOnNodeExpanded("");
        fldCliAttribId_DefaultStyle.setOnNodeWillCollapse("");
        fldCliAttribId_DefaultStyle.setOnNodeWillExpand("");
        fldCliAttribId_DefaultStyle.setOpaque(true);
        fldCliAttribId_DefaultStyle.setPressedIcon(null);
        fldCliAttribId_DefaultStyle.setReserved1Tag("");
        fldCliAttribId_DefaultStyle.setReserved2Tag("");
        fldCliAttribId_DefaultStyle.setRolloverEnabled(false);
        fldCliAttribId_DefaultStyle.setRolloverIcon(null);
        fldCliAttribId_DefaultStyle.setRolloverSelectedIcon(null);
        fldCliAttribId_DefaultStyle.setSelected(false);
        fldCliAttribId_DefaultStyle.setSelectedIcon(null);
        fldCliAttribId_DefaultStyle.setSort(0);
        fldCliAttribId_DefaultStyle.setSourceKey(null);
        fldCliAttribId_DefaultStyle.setSubThemeID("");
        fldCliAttribId_DefaultStyle.setTabIndex(0);
        fldCliAttribId_DefaultStyle.setTableWidget(0);
        fldCliAttribId_DefaultStyle.setTag("");
        fldCliAttribId_DefaultStyle.setTargetKeys(null);
        fldCliAttribId_DefaultStyle.setText("");
        fldCliAttribId_DefaultStyle.setThemeCompID("");
        fldCliAttribId_DefaultStyle.setThemeID("");
        fldCliAttribId_DefaultStyle.setToolTipText("");
        fldCliAttribId_DefaultStyle.setToolbarWidget(1);
        fldCliAttribId_DefaultStyle.setVerticalAlignment(0);
        fldCliAttribId_DefaultStyle.setVerticalTextPosition(0);
        fldCliAttribId_DefaultStyle.setVisible(true);
        fldCliAttribId_DefaultStyle.setWidth(0);
        fldCliAttribId_DefaultStyle.setX(0);
        fldCliAttribId_DefaultStyle.setY(0);
        // Without this registration, nodes naming DefaultStyle would have no style in this model.
        fldCliAttribIdStyleModel.addStyle( fldCliAttribId_DefaultStyle );

       }
   /**
    * Same construction as the CLI attribute combo, for the entity combo: three models, cached
    * roots and a single DefaultStyle.
    */
   private void __fldEntityIdInit()
   {
      fldEntityIdStyleModel = new OWExplorerModel();
      fldEntityIdColHeaderStyleModel = new OWExplorerTableModel(1);
      fldEntityIdRowHeaderStyleModel = new OWExplorerTableModel(2);
      fldEntityIdStyleRoot = fldEntityIdStyleModel.getRoot();
      fldEntityIdColHeaderStyleRoot = fldEntityIdColHeaderStyleModel.getRoot();
      fldEntityIdRowHeaderStyleRoot = fldEntityIdRowHeaderStyleModel.getRoot();

        OWExplorerStyleInfo fldEntityId_DefaultStyle = new OWExplorerStyleInfo();
        fldEntityId_DefaultStyle.setDNDData(null);
        fldEntityId_DefaultStyle.setOWBorder(null);
        fldEntityId_DefaultStyle.setZIndex(0);
        fldEntityId_DefaultStyle.setAccelerator(null);
        fldEntityId_DefaultStyle.setActionCommand("");
        fldEntityId_DefaultStyle.setAllowDrag(false);
        fldEntityId_DefaultStyle.setAllowDrop(false);
        fldEntityId_DefaultStyle.setBackground(new Color(0xFFFFFF));
        fldEntityId_DefaultStyle.setComponentAttribState(null);
            OWConstraintsInfo fldEntityId_DefaultStyleconstraints = new OWConstraintsInfo();
        fldEntityId_DefaultStyle.setConstraints(fldEntityId_DefaultStyleconstraints);
        fldEntityId_DefaultStyle.setDisabledIcon(null);
        fldEntityId_DefaultStyle.setDisabledSelectedIcon(null);
        fldEntityId_DefaultStyle.setEditable(false);
        fldEntityId_DefaultStyle.setEnabled(true);
        fldEntityId_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
        fldEntityId_DefaultStyle.setForeground(new Color(0x333333));
        fldEntityId_DefaultStyle.setGroupId(0);
        fldEntityId_DefaultStyle.setHeight(0);
        fldEntityId_DefaultStyle.setHelpID("");
        fldEntityId_DefaultStyle.setHorizontalAlignment(2);
        fldEntityId_DefaultStyle.setHorizontalTextPosition(11);
            OWImageInfo fldEntityId_DefaultStyleicon = new OWImageInfo();
            fldEntityId_DefaultStyleicon.setEmpty(false);
            fldEntityId_DefaultStyleicon.setImageType("");
            fldEntityId_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
            fldEntityId_DefaultStyleicon.setPathType(0);
          fldEntityId_DefaultStyle.setIcon(fldEntityId_DefaultStyleicon);
        fldEntityId_DefaultStyle.setMenuWidget(0);
        fldEntityId_DefaultStyle.setMessageID("");
        fldEntityId_DefaultStyle.setMnemonic(0);
        fldEntityId_DefaultStyle.setName("DefaultStyle");
        fldEntityId_DefaultStyle.setOnAction("");
        fldEntityId_DefaultStyle.setOnDragOff("");
        fldEntityId_DefaultStyle.setOnDropOn("");
        fldEntityId_DefaultStyle.setOnMouseClick("");
        fldEntityId_DefaultStyle.setOnMouseDoubleClick("");
        fldEntityId_DefaultStyle.setOnMousePopup("");
        fldEntityId_DefaultStyle.setOnNodeCollapsed("");
        fldEntityId_DefaultStyle.setOnNodeExpanded("");
        fldEntityId_DefaultStyle.setOnNodeWillCollapse("");
        fldEntityId_DefaultStyle.setOnNodeWillExpand("");
        fldEntityId_DefaultStyle.setOpaque(true);
        fldEntityId_DefaultStyle.setPressedIcon(null);
        fldEntityId_DefaultStyle.setReserved1Tag("");
        fldEntityId_DefaultStyle.setReserved2Tag("");
        fldEntityId_DefaultStyle.setRolloverEnabled(false);
        fldEntityId_DefaultStyle.setRolloverIcon(null);
        fldEntityId_DefaultStyle.setRolloverSelectedIcon(null);
        fldEntityId_DefaultStyle.setSelected(false);
        fldEntityId_DefaultStyle.setSelectedIcon(null);
        fldEntityId_DefaultStyle.setSort(0);
        fldEntityId_DefaultStyle.setSourceKey(null);
        fldEntityId_DefaultStyle.setSubThemeID("");
        fldEntityId_DefaultStyle.setTabIndex(0);
        fldEntityId_DefaultStyle.setTableWidget(0);
        fldEntityId_DefaultStyle.setTag("");
        fldEntityId_DefaultStyle.setTargetKeys(null);
        fldEntityId_DefaultStyle.setText("");
        fldEntityId_DefaultStyle.setThemeCompID("");
        fldEntityId_DefaultStyle.setThemeID("");
        fldEntityId_DefaultStyle.setToolTipText("");
        fldEntityId_DefaultStyle.setToolbarWidget(1);
        fldEntityId_DefaultStyle.setVerticalAlignment(0);
        fldEntityId_DefaultStyle.setVerticalTextPosition(0);
        fldEntityId_DefaultStyle.setVisible(true);
        fldEntityId_DefaultStyle.setWidth(0);
        fldEntityId_DefaultStyle.setX(0);
        fldEntityId_DefaultStyle.setY(0);
        fldEntityIdStyleModel.addStyle( fldEntityId_DefaultStyle );

       }
   /**
    * The field combo gets two styles, DefaultStyle for built-in device fields and CustomStyle for
    * entity custom attributes, both built in entityIdChanged.
    */
   private void __fldFieldInit()
   {
      fldFieldStyleModel = new OWExplorerModel();
      fldFieldColHeaderStyleModel = new OWExplorerTableModel(1);
      fldFieldRowHeaderStyleModel = new OWExplorerTableModel(2);
      fldFieldStyleRoot = fldFieldStyleModel.getRoot();
      fldFieldColHeaderStyleRoot = fldFieldColHeaderStyleModel.getRoot();
      fldFieldRowHeaderStyleRoot = fldFieldRowHeaderStyleModel.getRoot();

        OWExplorerStyleInfo fldField_DefaultStyle = new OWExplorerStyleInfo();
        fldField_DefaultStyle.setDNDData(null);
        fldField_DefaultStyle.setOWBorder(null);
        fldField_DefaultStyle.setZIndex(0);
        fldField_DefaultStyle.setAccelerator(null);
        fldField_DefaultStyle.setActionCommand("");
        fldField_DefaultStyle.setAllowDrag(false);
        fldField_DefaultStyle.setAllowDrop(false);
        fldField_DefaultStyle.setBackground(new Color(0xFFFFFF));
        fldField_DefaultStyle.setComponentAttribState(null);
            OWConstraintsInfo fldField_DefaultStyleconstraints = new OWConstraintsInfo();
        fldField_DefaultStyle.setConstraints(fldField_DefaultStyleconstraints);
        fldField_DefaultStyle.setDisabledIcon(null);
        fldField_DefaultStyle.setDisabledSelectedIcon(null);
        fldField_DefaultStyle.setEditable(false);
        fldField_DefaultStyle.setEnabled(true);
        fldField_DefaultStyle.setFont(new Font("Dialog.plain",Font.PLAIN,12));
        fldField_DefaultStyle.setForeground(new Color(0x333333));
        fldField_DefaultStyle.setGroupId(0);
        fldField_DefaultStyle.setHeight(0);
        fldField_DefaultStyle.setHelpID("");
        fldField_DefaultStyle.setHorizontalAlignment(2);
        fldField_DefaultStyle.setHorizontalTextPosition(11);
            OWImageInfo fldField_DefaultStyleicon = new OWImageInfo();
            fldField_DefaultStyleicon.setEmpty(false);
            fldField_DefaultStyleicon.setImageType("");
            fldField_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
            fldField_DefaultStyleicon.setPathType(0);
          fldField_DefaultStyle.setIcon(fldField_DefaultStyleicon);
        fldField_DefaultStyle.setMenuWidget(0);
        fldField_DefaultStyle.setMessageID("");
        fldField_DefaultStyle.setMnemonic(0);
        fldField_DefaultStyle.setName("DefaultStyle");
        fldField_DefaultStyle.setOnAction("");
        fldField_DefaultStyle.setOnDragOff("");
        fldField_DefaultStyle.setOnDropOn("");
        fldField_DefaultStyle.setOnMouseClick("");
        fldField_DefaultStyle.setOnMouseDoubleClick("");
        fldField_DefaultStyle.setOnMousePopup("");
        fldField_DefaultStyle.setOnNodeCollapsed("");
        fldField_DefaultStyle.setOnNodeExpanded("");
        fldField_DefaultStyle.setOnNodeWillCollapse("");
        fldField_DefaultStyle.setOnNodeWillExpand("");
        fldField_DefaultStyle.setOpaque(true);
        fldField_DefaultStyle.setPressedIcon(null);
        fldField_DefaultStyle.setReserved1Tag("");
        fldField_DefaultStyle.setReserved2Tag("");
        fldField_DefaultStyle.setRolloverEnabled(false);
        fldField_DefaultStyle.setRolloverIcon(null);
        fldField_DefaultStyle.setRolloverSelectedIcon(null);
        fldField_DefaultStyle.setSelected(false);
        fldField_DefaultStyle.setSelectedIcon(null);
        fldField_DefaultStyle.setSort(0);
        fldField_DefaultStyle.setSourceKey(null);
        fldField_DefaultStyle.setSubThemeID("");
        fldField_DefaultStyle.setTabIndex(0);
        fldField_DefaultStyle.setTableWidget(0);
        fldField_DefaultStyle.setTag("");
        fldField_DefaultStyle.setTargetKeys(null);
        fldField_DefaultStyle.setText("");
        fldField_DefaultStyle.setThemeCompID("");
        fldField_DefaultStyle.setThemeID("");
        fldField_DefaultStyle.setToolTipText("");
        fldField_DefaultStyle.setToolbarWidget(1);
        fldField_DefaultStyle.setVerticalAlignment(0);
        fldField_DefaultStyle.setVerticalTextPosition(0);
        fldField_DefaultStyle.setVisible(true);
        fldField_DefaultStyle.setWidth(0);
        fldField_DefaultStyle.setX(0);
        fldField_DefaultStyle.setY(0);
        fldFieldStyleModel.addStyle( fldField_DefaultStyle );

        // Identical to DefaultStyle except for the name and the italic font set below, so custom
        // attributes show in italics.
        OWExplorerStyleInfo fldField_CustomStyle = new OWExplorerStyleInfo();
        fldField_CustomStyle.setDNDData(null);
        fldField_CustomStyle.setOWBorder(null);
        fldField_CustomStyle.setZIndex(0);
        fldField_CustomStyle.setAccelerator(null);
        fldField_CustomStyle.setActionCommand("");
        fldField_CustomStyle.setAllowDrag(false);
        fldField_CustomStyle.setAllowDrop(false);
        fldField_CustomStyle.setBackground(new Color(0xFFFFFF));
        fldField_CustomStyle.setComponentAttribState(null);
            OWConstraintsInfo fldField_CustomStyleconstraints = new OWConstraintsInfo();
        fldField_CustomStyle.setConstraints(fldField_CustomStyleconstraints);
        fldField_CustomStyle.setDisabledIcon(null);
        fldField_CustomStyle.setDisabledSelectedIcon(null);
        fldField_CustomStyle.setEditable(false);
        fldField_CustomStyle.setEnabled(true);
        // The only visual difference between the two field styles.
        fldField_CustomStyle.setFont(new Font("Dialog.italic",Font.ITALIC,12));
        fldField_CustomStyle.setForeground(new Color(0x333333));
        fldField_CustomStyle.setGroupId(0);
        fldField_CustomStyle.setHeight(0);
        fldField_CustomStyle.setHelpID("");
        fldField_CustomStyle.setHorizontalAlignment(2);
        fldField_CustomStyle.setHorizontalTextPosition(11);
            OWImageInfo fldField_CustomStyleicon = new OWImageInfo();
            fldField_CustomStyleicon.setEmpty(false);
            fldField_CustomStyleicon.setImageType("");
            fldField_CustomStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
            fldField_CustomStyleicon.setPathType(0);
          fldField_CustomStyle.setIcon(fldField_CustomStyleicon);
        fldField_CustomStyle.setMenuWidget(0);
        fldField_CustomStyle.setMessageID("");
        fldField_CustomStyle.setMnemonic(0);
        fldField_CustomStyle.setName("CustomStyle");
        fldField_CustomStyle.setOnAction("");
        fldField_CustomStyle.setOnDragOff("");
        fldField_CustomStyle.setOnDropOn("");
        fldField_CustomStyle.setOnMouseClick("");
        fldField_CustomStyle.setOnMouseDoubleClick("");
        fldField_CustomStyle.setOnMousePopup("");
        fldField_CustomStyle.setOnNodeCollapsed("");
        fldField_CustomStyle.setOnNodeExpanded("");
        fldField_CustomStyle.setOnNodeWillCollapse("");
        fldField_CustomStyle.setOnNodeWillExpand("");
        fldField_CustomStyle.setOpaque(true);
        fldField_CustomStyle.setPressedIcon(null);
        fldField_CustomStyle.setReserved1Tag("");
        fldField_CustomStyle.setReserved2Tag("");
        fldField_CustomStyle.setRolloverEnabled(false);
        fldField_CustomStyle.setRolloverIcon(null);
        fldField_CustomStyle.setRolloverSelectedIcon(null);
        fldField_CustomStyle.setSelected(false);
        fldField_CustomStyle.setSelectedIcon(null);
        fldField_CustomStyle.setSort(0);
        fldField_CustomStyle.setSourceKey(null);
        fldField_CustomStyle.setSubThemeID("");
        fldField_CustomStyle.setTabIndex(0);
        fldField_CustomStyle.setTableWidget(0);
        fldField_CustomStyle.setTag("");
        fldField_CustomStyle.setTargetKeys(null);
        fldField_CustomStyle.setText("");
        fldField_CustomStyle.setThemeCompID("");
        fldField_CustomStyle.setThemeID("");
        fldField_CustomStyle.setToolTipText("");
        fldField_CustomStyle.setToolbarWidget(1);
        fldField_CustomStyle.setVerticalAlignment(0);
        fldField_CustomStyle.setVerticalTextPosition(0);
        fldField_CustomStyle.setVisible(true);
        fldField_CustomStyle.setWidth(0);
        fldField_CustomStyle.setX(0);
        fldField_CustomStyle.setY(0);
        // applyClicked compares a node's style ID against this name to set the custom flag, so
        // renaming it here breaks that check.
        fldFieldStyleModel.addStyle( fldField_CustomStyle );

       }


	/**
	 * Starts a new mapping: marks add mode, clears all three combos, and rebuilds the field list
	 * for the now empty entity selection before showing the editor. attrib is not touched here;
	 * applyClicked replaces it.
	 */
	@Override
	public boolean addClicked() {
		log.debug("addClicked");
		isAdd = true;
		GuiUtil.setExplorerCombo(fldEntityId, "");
		GuiUtil.setExplorerCombo(fldField, "");
		GuiUtil.setExplorerCombo(fldCliAttribId, "");
		// Called after the entity combo is cleared, so the field list holds only device fields,
		// with no custom attributes.
		entityIdChanged();
		editPanel.setVisible(true);
		return true;
	}

	/**
	 * Validates the editor, copies the three combo values into attrib, then adds or updates the
	 * table row and hides the editor. Any exception is shown in a dialog and the editor stays
	 * open.
	 */
	@Override
	public boolean applyClicked() {
		log.debug("applyClicked");
		
		try {		
			// On a failed check the editor stays visible with focus moved to the offending combo.
			if( isEditorValid() == false)
			{
				return false;
			}
			
			// In add mode a new map is created, so a row opened by copy is never changed in place.
			// In edit mode attrib is the row set by editClicked.
			if(isAdd)
				attrib= new CliAttributeMap();

			attrib.setField(fldField.getSelectedValue());
			// The custom flag comes from the selected node's style: true only for nodes added with
			// CustomStyle, that is, entity custom attributes.
			attrib.setCustom(fldField.getSelectedNode().getStyleID().equals("CustomStyle"));

			attrib.setEntityId(fldEntityId.getSelectedValue());
			attrib.setCliAttributeId(fldCliAttribId.getSelectedValue());
			// In add mode the map becomes a new row; otherwise the existing row object, already
			// changed above, is refreshed in the table.
			if(isAdd)
				tableRef.addRow(attrib);
			else
				tableRef.updateRow(attrib);
			tableRef.refreshTable();					
			editPanel.setVisible(false);
			return true;		
		}catch(Exception e) {
			GuiUtil.showError(this, e);
			return false;
		}
	}
	/**
	 * Only hides the editor; the row object is untouched because apply is what writes combo values
	 * into attrib.
	 */
	@Override
	public boolean cancelClicked() {
		editPanel.setVisible(false);
		return true;
	}
	/**
	 * Opens the editor prefilled from the selected row but in add mode. applyClicked then builds a
	 * fresh map and runs the duplicate key check, so the copy needs a different field or entity.
	 */
	@Override
	public boolean copyClicked() {
		log.debug("copyClicked");
		isAdd = true;

		// Cast assumes the table holds only CliAttributeMap rows, which setData and applyClicked
		// ensure.
		attrib = (CliAttributeMap) tableRef.getSelectedRow();
		populate();
		editPanel.setVisible(true);
		return true;
	}
	/**
	 * Only hides the editor.
	 */
	@Override
	public boolean deleteClicked() {
		editPanel.setVisible(false);
		return true;
	}
	/**
	 * Opens the selected row for in-place change. With isAdd false, applyClicked skips the
	 * duplicate check and updates the same object.
	 */
	@Override
	public boolean editClicked() {
		log.debug("editClicked");
		isAdd = false;
		attrib = (CliAttributeMap) tableRef.getSelectedRow();
		populate();
		editPanel.setVisible(true);
		return true;
	}
	
	/**
	 * Rebuilds the field combo from the writable device fields plus the custom attributes of the
	 * selected entity type, keeping the previous selection when it still exists. It depends on
	 * data being set.
	 */
	private void entityIdChanged() {
		log.debug("entityIdChanged");
		// Captured before the root is replaced, because setRoot discards the old selection; it is
		// restored at the end.
		String _holdField = fldField.getSelectedValue();
			IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("","","","");
			Object[][] _fields = EquipmentMgr.getDeviceWritableFields();
			// For profiles of type Codeless, the field shown as Capabilities is left out below.
			boolean _codeless = data.getProfile().getType().equals("Codeless");
			for(int i = 0; i < _fields.length; i++) {
				String _fieldName = (String) _fields[i][0];
				String _display = EquipmentMgr.getFieldDisplayName(_fieldName);
				// The skip tests the display name, not the field name, so it follows whatever
				// EquipmentMgr returns as a display name.
				if(_codeless && _display.equals("Capabilities")) {
					continue;
				}
				// Only the label changes: the node's value stays the internal field name, so
				// stored mappings are unaffected.
				if(_display.equals("Type")) {
					_display = "Device Type";
				}			
				log.debug("entityIdChanged: adding: '" + _display + "' -> " + _fieldName);				
				// Display text and value differ: the display name is shown, and the field name is
				// what getSelectedValue returns and applyClicked stores.
				_root.add(new OWExplorerNodeContainer("",_display,_fieldName,"DefaultStyle"));
			}

			// If no entity type matches the selected value, for example when the combo was just
			// cleared, no custom attributes are added.
			EntityType _entity = ProfileUtil.getEntityType(data.getProfile(), fldEntityId.getSelectedValue());
			if(_entity !=null) {
				OWBaseVector _cusAttribs = _entity.getCustomAttributes();
				for(int i = 0; i < _cusAttribs.size(); i++) {
					CustomAttribute _cusAttrib = (CustomAttribute) _cusAttribs.get(i);
					if(log.isDebugEnabled())
						log.debug("entityIdChanged: adding custom attribute " + _cusAttrib.getName());					
					// Custom attributes use their name both as display and value and get
					// CustomStyle, which marks them custom when applied.
					_root.add(new OWExplorerNodeContainer("",_cusAttrib.getName(),_cusAttrib.getName(),"CustomStyle"));
				}				
			}
			
			// The new root replaces the whole list and refresh makes it visible before the saved
			// selection is reapplied.
			fldField.setRoot(_root);
			fldField.refresh();
			// If the held value is absent from the rebuilt list, for example a custom attribute of
			// the previous entity, setExplorerCombo gets a value with no matching node.
			GuiUtil.setExplorerCombo(fldField, _holdField);
		
	}
	
	@Override
	public IOWBaseBean getData() {
		return data;
	}
	
	/**
	 * Called by the framework before saving. It refuses while the table is mid-edit, then replaces
	 * the profile's CLI attribute list with every current table row. Errors are shown and reported
	 * as invalid.
	 */
	@Override
	public boolean isDataValid() {
		log.debug("isValid");
		try {
			// An open row editor means unapplied changes, so saving is blocked with a warning.
			if( tableRef.isEditMode())
			{				
			GuiUtil.showWarning(this, 19, "CLI Attribute Mapping");
			return false;
			}
			
			Profile _profile = data.getProfile();
			data.getSession();
			
			// Save all entries
			DiscoveryDef _discDef = _profile.getDiscovery();
			// A profile without discovery settings gets a new DiscoveryDef so the mappings have
			// somewhere to go.
			if(_discDef == null) {
				_discDef = new DiscoveryDef();
				_profile.setDiscovery(_discDef);
			}
			// Rows are copied in table order into a new typed vector; an empty table yields an
			// empty list, clearing all stored mappings.
			Iterator _list = tableRef.getAllRows().iterator();
			OWBaseVector _cliAttribs = new OWBaseVector(CliAttributeMap.class);
			while(_list.hasNext()) {
				_cliAttribs.add((CliAttributeMap) _list.next());
			}
			// Replaces, not merges: rows deleted in the table disappear from the profile here.
			_discDef.setCliAttributes(_cliAttribs);
		} catch(Exception e) {
			GuiUtil.showError(this,e);
			return false;
		}				
		return true;
	}

	/**
	 * Checks the editor before apply. Field and CLI attribute must be chosen, and a new mapping's
	 * field and entity pair must not already be a table key. Each failure warns and focuses a
	 * combo.
	 */
	private boolean isEditorValid() {
		try {


			// Entity is not checked for emptiness, so the <ALL> entry is accepted.
			if( GuiUtil.isEmpty(fldField.getSelectedValue())) {
				GuiUtil.showWarning(this, 7, lblField.getText());
				GuiUtil.requestFocus(fldField);
				return false;			
			}
			
			if( GuiUtil.isEmpty(fldCliAttribId.getSelectedValue())) {
				GuiUtil.showWarning(this, 7, lblCliAttribId.getText());
				GuiUtil.requestFocus(fldCliAttribId);
				return false;							
			}

			// The key is field value, a colon, then entity value: field "model" with entity "R1"
			// gives "model:R1". Edits skip this check, so changing a row's field or entity is not
			// checked for collisions.
			if( isAdd && tableRef.containsKey(fldField.getSelectedValue() + ":" + fldEntityId.getSelectedValue())) {
				GuiUtil.showWarning(this, 17, "Entity Type and Redcell Attribute");
				GuiUtil.requestFocus( fldField );
				return false;							
			}		
	
			return true;		
		} catch(Exception e) {
			GuiUtil.showError(this,e);
			return false;
		}
	}
	
	/**
	 * Loads attrib into the combos. Order matters: entity first, so entityIdChanged can add that
	 * entity's custom attributes before the field is selected.
	 */
	private void populate() {
		// A null entity ID is turned into an empty string before selection; the other two values
		// are passed as stored.
		GuiUtil.setExplorerCombo(fldEntityId, (attrib.getEntityId() ==null)?"":attrib.getEntityId());
		GuiUtil.setExplorerCombo(fldCliAttribId, attrib.getCliAttributeId());
		// Rebuilds the field list for the restored entity; without it a custom attribute field
		// would not be in the list to select.
		entityIdChanged();
		// Selected last, after the rebuild, so it replaces whatever entityIdChanged restored from
		// the previous selection.
		GuiUtil.setExplorerCombo(fldField, attrib.getField());
	}

	/**
	 * Binds the panel to an SdkEditData. It loads the profile's stored mappings into the table,
	 * registers this panel as the table's listener, hides the editor, and fills the entity and CLI
	 * attribute combos. Errors are shown in a dialog and not rethrown, so a failure can leave the
	 * panel partly filled.
	 */
	@Override
	public void setData(IOWBaseBean pData) {
		log.debug("setData");

		try {
			// The converter is set before any row is added, so every row goes through it.
			tableRef.setConverter(new CliAttributeMapConverter());
			data = (SdkEditData) pData;
			Profile _profile = data.getProfile();
			DiscoveryDef _discDef = _profile.getDiscovery();
			// With no discovery settings or a null attribute list, the table starts empty.
			if(_discDef != null) {
				OWBaseVector _cliAttribs = _discDef.getCliAttributes();
				int _size = (_cliAttribs == null)?0:_cliAttribs.size();
				for(int i = 0; i < _size; i++) {
					tableRef.addRow((CliAttributeMap) _cliAttribs.get(i));
				}
			}

			log.debug("setData: refresh table");
			tableRef.refreshForm();
			// Registers this panel for the table's add, copy, edit, apply, cancel and delete
			// callbacks.
			tableRef.addListener(this);

			// Editor starts hidden until a table button opens it.
			editPanel.setVisible(false);
			
			OWExplorerNodeContainer _root = new OWExplorerNodeContainer("","","","");
			
			OWBaseVector _entities = _profile.getEntities();
			// <ALL> is always the first entry, before any profile entity.
			_root.add(new OWExplorerNodeContainer("ALL","<ALL>","","DefaultStyle"));
			for(int i = 0;i < _entities.size(); i++) {
				EntityType _entity = (EntityType) _entities.get(i);

				// Only entities of type Device are offered. An entity named Router with ID R1
				// appears as "Router (R1)" and selects the value R1.
				if("Device".equals(_entity.getType())) {
					String _entityName = _entity.getName() + " (" + _entity.getID() + ")";
					log.debug("setData: adding " + _entityName);
					// The first argument is the entity's index in the full profile list, so
					// skipped non-device entities leave gaps in these numbers.
					_root.add(new OWExplorerNodeContainer(i + "",_entityName,_entity.getID(),"DefaultStyle"));
				}
			}			
			fldEntityId.setRoot(_root);
			fldEntityId.refresh();

			// The CLI attribute combo is built once here, from the profile's attribute map, all in
			// DefaultStyle.
			GuiUtil.buildComboBox(fldCliAttribId, ProfileUtil.getCliAttributeMap(_profile),"DefaultStyle");
						

		} catch(Exception e) {
			GuiUtil.showError(this,e);
		}	
	}
	
	/**
	 * Framework event callback: stores the event through the one-argument storeModel, which
	 * forwards with a null key, then pushes model values back to the screen.
	 */
	@Override
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();		
	}

	/**
	 * Failures reported by the framework are only printed, not shown to the user.
	 */
	@Override
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}
	/**
	 * Disconnects are only logged to standard error; the panel state is left as is.
	 */
	@Override
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
