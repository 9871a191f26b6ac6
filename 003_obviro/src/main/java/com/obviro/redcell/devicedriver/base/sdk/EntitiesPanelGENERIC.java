/*
 * Abstract form panel for editing a profile's entity types. A table editor (tableRef) lists the
 * entity types, and a side editor edits one at a time: its ID, name, description, type, icon and a
 * table of custom attributes. setData loads the profile's entities into tableRef and registers
 * this panel as the table's listener, so the table's add, copy, edit, apply, cancel and delete
 * callbacks land here. Those callbacks share the current entity and the isAdd flag: addClicked and
 * copyClicked set the flag, editClicked clears it, and applyClicked, isEditorValid and
 * deleteAttrib read it. isDataValid writes the table rows back into the profile, and
 * custom-attribute button triggers arrive through handleTrigger.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.gui.ITableEditorListener;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ImageUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.devicedriver.base.sdk.converters.EntityTypeConverter;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.CustomAttributeDialogResponse;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the screen and model plumbing: getScreenData, setScreenData, readModel, the
 * two-argument storeModel and the reference flag are abstract here. All other behaviour is shared
 * by every subclass.
 */
public abstract class EntitiesPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ITableEditorListener, IDataForm
{
public void onShow()
{
super.onShow();
}
private String id = null;
private int editMode = 1;
private IOWRuleEngineClient ruleEngineClient = null;
public void onCreate()
{
super.onCreate();
}
public void onClose()
{
super.onClose();
}
/**
 * Every constructor ends with onGenericCreate, so the style models for fldIcon, fldCustomAttribs
 * and fldType exist before any subclass code runs. The Hashtable variant first passes the form
 * properties to the superclass constructor.
 */
public EntitiesPanelGENERIC()
{
setFrameworkName("");
onGenericCreate();
}
/**
 * setId is inherited, because this class declares none, and it runs before the style models are
 * built.
 */
public EntitiesPanelGENERIC(String pId)
{
setId(pId);
setFrameworkName("");
onGenericCreate();
}
public EntitiesPanelGENERIC(java.util.Hashtable pFormProps)
{
super(pFormProps);
setFrameworkName("");
onGenericCreate();
}
/**
 * The three init methods fill only the style models, the header models and the fixed fldType
 * entries. The widget fields fldIcon, fldCustomAttribs and fldType themselves start as null and
 * are not created by these methods.
 */
public void onGenericCreate()
{
__fldIconInit();
__fldCustomAttribsInit();
__fldTypeInit();
}
/**
 * No listeners are registered here. The table listener is added in setData, after the rows have
 * been loaded.
 */
public void initListeners() throws Exception
{
}
public abstract void getScreenData();
public abstract void setScreenData();
public abstract void setReference(boolean pReference);
public abstract boolean getReference();
public abstract java.util.Vector readModel(String pModelName);
/**
 * Convenience overload that stores with a null model name. action() goes through this path for
 * every event it receives.
 */
public void storeModel(IOWRuntime pRuntimeObject)
{
storeModel(null, pRuntimeObject);
}
public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
/**
 * Fixed form width. Together with getFormHeight, it gives the form a size of 790 by 526.
 */
public int getFormWidth()
{
return 790;
}
public int getFormHeight()
{
return 526;
}
/**
 * Trigger names that contain a dot go to the superclass. Of the plain names, four map to the
 * custom attribute handlers, and any other plain name falls through and does nothing. After a
 * handler runs, setUseGetScreenData(false) is called on the form controller. When no controller is
 * attached the handler still runs and only that call is skipped.
 */
public void handleTrigger (String pTriggerName) throws Exception
{
try{
// Example: a name such as "P2.someTrig" contains a dot and goes to super.handleTrigger, while
// "addCusTrig" has none and reaches addAttrib.
if (pTriggerName.indexOf(".") > -1)
{
super.handleTrigger(pTriggerName);
return;
}
if (pTriggerName.equals("cusSelectionTrig"))
{
customAttributeSelected ();
if (this.getFormController() != null)
{
this.getFormController().setUseGetScreenData(false); 
}
return;
}
if (pTriggerName.equals("deleteCusTrig"))
{
deleteAttrib ();
if (this.getFormController() != null)
{
this.getFormController().setUseGetScreenData(false); 
}
return;
}
if (pTriggerName.equals("editCusTrig"))
{
editAttrib ();
if (this.getFormController() != null)
{
this.getFormController().setUseGetScreenData(false); 
}
return;
}
if (pTriggerName.equals("addCusTrig"))
{
addAttrib ();
if (this.getFormController() != null)
{
this.getFormController().setUseGetScreenData(false); 
}
return;
}
}
catch (Exception e)
{
// The exception is rethrown unchanged. Three of the four handlers (addAttrib, deleteAttrib,
// editAttrib) catch their own exceptions and show them in a dialog, so those errors do not reach
// this rethrow.
throw e;
}
}
/**
 * Each child component that implements IOWRuntimeForm first receives this panel's form controller,
 * with the flag true, and then has its own listeners stopped. Such children must also be
 * OWFCParentPanel instances, or the cast throws ClassCastException. Other components are left
 * alone.
 */
public void stopListeners() throws Exception
{
java.awt.Component _comps[] = this.getComponents();
for (int i = 0; i < _comps.length; i++)
{
if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
{
((OWFCParentPanel)_comps[i]).setFormController (this.getFormController(), true);
((IOWRuntimeForm)_comps[i]).stopListeners();
}
}
}
/**
 * Static form descriptor. On the returned info, only the form name, the full form name, an empty
 * tooltip and the title are set.
 */
public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo()
{
com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
com.obviro.common.widget.components.OWImageInfo _icon = new com.obviro.common.widget.components.OWImageInfo();
OWFormAssociationSet _assoc = new OWFormAssociationSet();
java.util.Vector _actionLinks = new java.util.Vector();
_info.setFormName("EntitiesPanel");
_info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.EntitiesPanel");
_info.setToolTipText("");
_info.setTitle("EntitiesPanel");
return _info;
}
/**
 * Local copy of the title. setTitle updates both the superclass and this field, while getTitle
 * reads only this field.
 */
protected String P1_title = "";
public String getTitle ()
{
return P1_title;
}
public void setTitle (String pValue)
{
super.setTitle(pValue);
P1_title = pValue;
}
public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P2 = null;
/**
 * editor holds the entity fields. The table callbacks show it on add, copy and edit, and hide it
 * on apply, cancel, delete and in setData.
 */
public com.obviro.common.widget.components.interfaces.IOWGStandardPanel editor = null;
/**
 * Each explorer widget gets three style models: one for its nodes and two header table models,
 * built with the arguments 1 and 2. Their roots are cached in the fields below so that nodes can
 * be added to them directly.
 */
protected com.obviro.common.widget.components.explorer.OWExplorerModel fldIconStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldIconColHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldIconRowHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldIconStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldIconColHeaderStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldIconRowHeaderStyleRoot = null;
protected java.lang.String fldIcon_selectedItem = new java.lang.String();
protected java.lang.String fldIcon_selectedText = new java.lang.String();
protected java.lang.String fldIcon_selectedValue = new java.lang.String();
/**
 * Registers two node styles for the icon selector, DefaultStyle and TmplIconStyle. Apart from
 * their names, their setters differ only in horizontal text position, 0 versus 11. No nodes are
 * added here; the icon entries are filled later in setData through ImageUtil.buildIconList.
 */
private void __fldIconInit ()
{
fldIconStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
fldIconColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
fldIconRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
fldIconStyleRoot = fldIconStyleModel.getRoot();
fldIconColHeaderStyleRoot = fldIconColHeaderStyleModel.getRoot();
fldIconRowHeaderStyleRoot = fldIconRowHeaderStyleModel.getRoot();
// Each style is spelled out setter by setter. Nodes later refer to a style by the name set with
// setName, as the header and type nodes below do through setStyleID.
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldIcon_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldIcon_DefaultStyle.setDNDData(null);
fldIcon_DefaultStyle.setOWBorder(null);
fldIcon_DefaultStyle.setZIndex(0);
fldIcon_DefaultStyle.setAccelerator(null);
fldIcon_DefaultStyle.setActionCommand("");
fldIcon_DefaultStyle.setAllowDrag(false);
fldIcon_DefaultStyle.setAllowDrop(false);
fldIcon_DefaultStyle.setBackground(new java.awt.Color(255,255,255));
fldIcon_DefaultStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldIcon_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldIcon_DefaultStyle.setConstraints(fldIcon_DefaultStyleconstraints);
fldIcon_DefaultStyle.setDisabledIcon(null);
fldIcon_DefaultStyle.setDisabledSelectedIcon(null);
fldIcon_DefaultStyle.setEditable(false);
fldIcon_DefaultStyle.setEnabled(true);
fldIcon_DefaultStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
fldIcon_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
fldIcon_DefaultStyle.setGroupId(0);
fldIcon_DefaultStyle.setHeight(0);
fldIcon_DefaultStyle.setHelpID("");
fldIcon_DefaultStyle.setHorizontalAlignment(2);
fldIcon_DefaultStyle.setHorizontalTextPosition(0);
fldIcon_DefaultStyle.setIcon(null);
fldIcon_DefaultStyle.setMenuWidget(0);
fldIcon_DefaultStyle.setMessageID("");
fldIcon_DefaultStyle.setMnemonic(0);
fldIcon_DefaultStyle.setName("DefaultStyle");
fldIcon_DefaultStyle.setOnAction("");
fldIcon_DefaultStyle.setOnDragOff("");
fldIcon_DefaultStyle.setOnDropOn("");
fldIcon_DefaultStyle.setOnMouseClick("");
fldIcon_DefaultStyle.setOnMouseDoubleClick("");
fldIcon_DefaultStyle.setOnMousePopup("");
fldIcon_DefaultStyle.setOnNodeCollapsed("");
fldIcon_DefaultStyle.setOnNodeExpanded("");
fldIcon_DefaultStyle.setOnNodeWillCollapse("");
fldIcon_DefaultStyle.setOnNodeWillExpand("");
fldIcon_DefaultStyle.setOpaque(true);
fldIcon_DefaultStyle.setPressedIcon(null);
fldIcon_DefaultStyle.setReserved1Tag("");
fldIcon_DefaultStyle.setReserved2Tag("");
fldIcon_DefaultStyle.setRolloverEnabled(false);
fldIcon_DefaultStyle.setRolloverIcon(null);
fldIcon_DefaultStyle.setRolloverSelectedIcon(null);
fldIcon_DefaultStyle.setSelected(false);
fldIcon_DefaultStyle.setSelectedIcon(null);
fldIcon_DefaultStyle.setSort(0);
fldIcon_DefaultStyle.setSourceKey(null);
fldIcon_DefaultStyle.setSubThemeID("");
fldIcon_DefaultStyle.setTabIndex(0);
fldIcon_DefaultStyle.setTableWidget(0);
fldIcon_DefaultStyle.setTag("");
fldIcon_DefaultStyle.setTargetKeys(null);
fldIcon_DefaultStyle.setText("");
fldIcon_DefaultStyle.setThemeCompID("");
fldIcon_DefaultStyle.setThemeID("");
fldIcon_DefaultStyle.setToolTipText("");
fldIcon_DefaultStyle.setToolbarWidget(1);
fldIcon_DefaultStyle.setVerticalAlignment(0);
fldIcon_DefaultStyle.setVerticalTextPosition(0);
fldIcon_DefaultStyle.setVisible(true);
fldIcon_DefaultStyle.setWidth(0);
fldIcon_DefaultStyle.setX(0);
fldIcon_DefaultStyle.setY(0);
// Registered in fldIconStyleModel under the name DefaultStyle. fldType's separate model registers
// a style with the same name and its own settings, including a grey background and a spacer icon.
fldIconStyleModel.addStyle(fldIcon_DefaultStyle);
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldIcon_TmplIconStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldIcon_TmplIconStyle.setDNDData(null);
fldIcon_TmplIconStyle.setOWBorder(null);
fldIcon_TmplIconStyle.setZIndex(0);
fldIcon_TmplIconStyle.setAccelerator(null);
fldIcon_TmplIconStyle.setActionCommand("");
fldIcon_TmplIconStyle.setAllowDrag(false);
fldIcon_TmplIconStyle.setAllowDrop(false);
fldIcon_TmplIconStyle.setBackground(new java.awt.Color(255,255,255));
fldIcon_TmplIconStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldIcon_TmplIconStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldIcon_TmplIconStyle.setConstraints(fldIcon_TmplIconStyleconstraints);
fldIcon_TmplIconStyle.setDisabledIcon(null);
fldIcon_TmplIconStyle.setDisabledSelectedIcon(null);
fldIcon_TmplIconStyle.setEditable(false);
fldIcon_TmplIconStyle.setEnabled(true);
fldIcon_TmplIconStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
fldIcon_TmplIconStyle.setForeground(new java.awt.Color(51,51,51));
fldIcon_TmplIconStyle.setGroupId(0);
fldIcon_TmplIconStyle.setHeight(0);
fldIcon_TmplIconStyle.setHelpID("");
fldIcon_TmplIconStyle.setHorizontalAlignment(2);
fldIcon_TmplIconStyle.setHorizontalTextPosition(11);
fldIcon_TmplIconStyle.setIcon(null);
fldIcon_TmplIconStyle.setMenuWidget(0);
fldIcon_TmplIconStyle.setMessageID("");
fldIcon_TmplIconStyle.setMnemonic(0);
fldIcon_TmplIconStyle.setName("TmplIconStyle");
fldIcon_TmplIconStyle.setOnAction("");
fldIcon_TmplIconStyle.setOnDragOff("");
fldIcon_TmplIconStyle.setOnDropOn("");
fldIcon_TmplIconStyle.setOnMouseClick("");
fldIcon_TmplIconStyle.setOnMouseDoubleClick("");
fldIcon_TmplIconStyle.setOnMousePopup("");
fldIcon_TmplIconStyle.setOnNodeCollapsed("");
fldIcon_TmplIconStyle.setOnNodeExpanded("");
fldIcon_TmplIconStyle.setOnNodeWillCollapse("");
fldIcon_TmplIconStyle.setOnNodeWillExpand("");
fldIcon_TmplIconStyle.setOpaque(true);
fldIcon_TmplIconStyle.setPressedIcon(null);
fldIcon_TmplIconStyle.setReserved1Tag("");
fldIcon_TmplIconStyle.setReserved2Tag("");
fldIcon_TmplIconStyle.setRolloverEnabled(false);
fldIcon_TmplIconStyle.setRolloverIcon(null);
fldIcon_TmplIconStyle.setRolloverSelectedIcon(null);
fldIcon_TmplIconStyle.setSelected(false);
fldIcon_TmplIconStyle.setSelectedIcon(null);
fldIcon_TmplIconStyle.setSort(0);
fldIcon_TmplIconStyle.setSourceKey(null);
fldIcon_TmplIconStyle.setSubThemeID("");
fldIcon_TmplIconStyle.setTabIndex(0);
fldIcon_TmplIconStyle.setTableWidget(0);
fldIcon_TmplIconStyle.setTag("");
fldIcon_TmplIconStyle.setTargetKeys(null);
fldIcon_TmplIconStyle.setText("");
fldIcon_TmplIconStyle.setThemeCompID("");
fldIcon_TmplIconStyle.setThemeID("");
fldIcon_TmplIconStyle.setToolTipText("");
fldIcon_TmplIconStyle.setToolbarWidget(1);
fldIcon_TmplIconStyle.setVerticalAlignment(0);
fldIcon_TmplIconStyle.setVerticalTextPosition(0);
fldIcon_TmplIconStyle.setVisible(true);
fldIcon_TmplIconStyle.setWidth(0);
fldIcon_TmplIconStyle.setX(0);
fldIcon_TmplIconStyle.setY(0);
fldIconStyleModel.addStyle(fldIcon_TmplIconStyle);
}
/**
 * Icon selector. Its selected value becomes the entity's icon in applyClicked, and addClicked and
 * populate select the empty-string entry when there is no icon.
 */
public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldIcon = null;
protected java.lang.String lblMsg2_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblMsg2 = null;
protected java.lang.String lblCustomAttribute_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblCustomAttribute = null;
protected java.lang.String btnCusAtrbDelete_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGButton btnCusAtrbDelete = null;
protected java.lang.String btnCusAtrbEdit_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGButton btnCusAtrbEdit = null;
protected java.lang.String btnCusAtrbAdd_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGButton btnCusAtrbAdd = null;
protected com.obviro.common.widget.components.explorer.OWExplorerModel fldCustomAttribsStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCustomAttribsColHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldCustomAttribsRowHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCustomAttribsStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCustomAttribsColHeaderStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCustomAttribsRowHeaderStyleRoot = null;
protected java.lang.String fldCustomAttribs_selectedItem = new java.lang.String();
protected java.lang.String fldCustomAttribs_selectedText = new java.lang.String();
protected java.lang.String fldCustomAttribs_selectedValue = new java.lang.String();
/**
 * Sets up the custom attribute table with three styles. defaultStyle is for plain cells and
 * carries a spacer icon. CheckBoxStyle is editable and uses table widget 1. HeaderStyle is used by
 * the header models. Two column header nodes are then added, Name and then Type.
 */
private void __fldCustomAttribsInit ()
{
fldCustomAttribsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
fldCustomAttribsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
fldCustomAttribsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
fldCustomAttribsStyleRoot = fldCustomAttribsStyleModel.getRoot();
fldCustomAttribsColHeaderStyleRoot = fldCustomAttribsColHeaderStyleModel.getRoot();
fldCustomAttribsRowHeaderStyleRoot = fldCustomAttribsRowHeaderStyleModel.getRoot();
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldCustomAttribs_defaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldCustomAttribs_defaultStyle.setDNDData(null);
fldCustomAttribs_defaultStyle.setOWBorder(null);
fldCustomAttribs_defaultStyle.setZIndex(0);
fldCustomAttribs_defaultStyle.setAccelerator(null);
fldCustomAttribs_defaultStyle.setActionCommand("");
fldCustomAttribs_defaultStyle.setAllowDrag(false);
fldCustomAttribs_defaultStyle.setAllowDrop(false);
fldCustomAttribs_defaultStyle.setBackground(new java.awt.Color(255,255,255));
fldCustomAttribs_defaultStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldCustomAttribs_defaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldCustomAttribs_defaultStyle.setConstraints(fldCustomAttribs_defaultStyleconstraints);
fldCustomAttribs_defaultStyle.setDisabledIcon(null);
fldCustomAttribs_defaultStyle.setDisabledSelectedIcon(null);
fldCustomAttribs_defaultStyle.setEditable(false);
fldCustomAttribs_defaultStyle.setEnabled(true);
fldCustomAttribs_defaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
fldCustomAttribs_defaultStyle.setForeground(new java.awt.Color(51,51,51));
fldCustomAttribs_defaultStyle.setGroupId(0);
fldCustomAttribs_defaultStyle.setHeight(0);
fldCustomAttribs_defaultStyle.setHelpID("");
fldCustomAttribs_defaultStyle.setHorizontalAlignment(2);
fldCustomAttribs_defaultStyle.setHorizontalTextPosition(11);
com.obviro.common.widget.components.OWImageInfo fldCustomAttribs_defaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
fldCustomAttribs_defaultStyleicon.setEmpty(false);
fldCustomAttribs_defaultStyleicon.setImageType("");
fldCustomAttribs_defaultStyleicon.setPath("com.obviro.redcell.devicedriver.base.show.Spacer");
fldCustomAttribs_defaultStyleicon.setPathType(0);
fldCustomAttribs_defaultStyle.setIcon(fldCustomAttribs_defaultStyleicon);
fldCustomAttribs_defaultStyle.setMenuWidget(0);
fldCustomAttribs_defaultStyle.setMessageID("");
fldCustomAttribs_defaultStyle.setMnemonic(0);
fldCustomAttribs_defaultStyle.setName("defaultStyle");
fldCustomAttribs_defaultStyle.setOnAction("");
fldCustomAttribs_defaultStyle.setOnDragOff("");
fldCustomAttribs_defaultStyle.setOnDropOn("");
fldCustomAttribs_defaultStyle.setOnMouseClick("");
fldCustomAttribs_defaultStyle.setOnMouseDoubleClick("");
fldCustomAttribs_defaultStyle.setOnMousePopup("");
fldCustomAttribs_defaultStyle.setOnNodeCollapsed("");
fldCustomAttribs_defaultStyle.setOnNodeExpanded("");
fldCustomAttribs_defaultStyle.setOnNodeWillCollapse("");
fldCustomAttribs_defaultStyle.setOnNodeWillExpand("");
fldCustomAttribs_defaultStyle.setOpaque(true);
fldCustomAttribs_defaultStyle.setPressedIcon(null);
fldCustomAttribs_defaultStyle.setReserved1Tag("");
fldCustomAttribs_defaultStyle.setReserved2Tag("");
fldCustomAttribs_defaultStyle.setRolloverEnabled(false);
fldCustomAttribs_defaultStyle.setRolloverIcon(null);
fldCustomAttribs_defaultStyle.setRolloverSelectedIcon(null);
fldCustomAttribs_defaultStyle.setSelected(false);
fldCustomAttribs_defaultStyle.setSelectedIcon(null);
fldCustomAttribs_defaultStyle.setSort(0);
fldCustomAttribs_defaultStyle.setSourceKey(null);
fldCustomAttribs_defaultStyle.setSubThemeID("");
fldCustomAttribs_defaultStyle.setTabIndex(0);
fldCustomAttribs_defaultStyle.setTableWidget(0);
fldCustomAttribs_defaultStyle.setTag("");
fldCustomAttribs_defaultStyle.setTargetKeys(null);
fldCustomAttribs_defaultStyle.setText("");
fldCustomAttribs_defaultStyle.setThemeCompID("");
fldCustomAttribs_defaultStyle.setThemeID("");
fldCustomAttribs_defaultStyle.setToolTipText("");
fldCustomAttribs_defaultStyle.setToolbarWidget(1);
fldCustomAttribs_defaultStyle.setVerticalAlignment(0);
fldCustomAttribs_defaultStyle.setVerticalTextPosition(0);
fldCustomAttribs_defaultStyle.setVisible(true);
fldCustomAttribs_defaultStyle.setWidth(0);
fldCustomAttribs_defaultStyle.setX(0);
fldCustomAttribs_defaultStyle.setY(0);
fldCustomAttribsStyleModel.addStyle(fldCustomAttribs_defaultStyle);
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldCustomAttribs_CheckBoxStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldCustomAttribs_CheckBoxStyle.setDNDData(null);
fldCustomAttribs_CheckBoxStyle.setOWBorder(null);
fldCustomAttribs_CheckBoxStyle.setZIndex(0);
fldCustomAttribs_CheckBoxStyle.setAccelerator(null);
fldCustomAttribs_CheckBoxStyle.setActionCommand("");
fldCustomAttribs_CheckBoxStyle.setAllowDrag(false);
fldCustomAttribs_CheckBoxStyle.setAllowDrop(false);
fldCustomAttribs_CheckBoxStyle.setBackground(new java.awt.Color(255,255,255));
fldCustomAttribs_CheckBoxStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldCustomAttribs_CheckBoxStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldCustomAttribs_CheckBoxStyle.setConstraints(fldCustomAttribs_CheckBoxStyleconstraints);
fldCustomAttribs_CheckBoxStyle.setDisabledIcon(null);
fldCustomAttribs_CheckBoxStyle.setDisabledSelectedIcon(null);
fldCustomAttribs_CheckBoxStyle.setEditable(true);
fldCustomAttribs_CheckBoxStyle.setEnabled(true);
fldCustomAttribs_CheckBoxStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
fldCustomAttribs_CheckBoxStyle.setForeground(new java.awt.Color(51,51,51));
fldCustomAttribs_CheckBoxStyle.setGroupId(0);
fldCustomAttribs_CheckBoxStyle.setHeight(0);
fldCustomAttribs_CheckBoxStyle.setHelpID("");
fldCustomAttribs_CheckBoxStyle.setHorizontalAlignment(0);
fldCustomAttribs_CheckBoxStyle.setHorizontalTextPosition(0);
fldCustomAttribs_CheckBoxStyle.setIcon(null);
fldCustomAttribs_CheckBoxStyle.setMenuWidget(0);
fldCustomAttribs_CheckBoxStyle.setMessageID("");
fldCustomAttribs_CheckBoxStyle.setMnemonic(0);
fldCustomAttribs_CheckBoxStyle.setName("CheckBoxStyle");
fldCustomAttribs_CheckBoxStyle.setOnAction("");
fldCustomAttribs_CheckBoxStyle.setOnDragOff("");
fldCustomAttribs_CheckBoxStyle.setOnDropOn("");
fldCustomAttribs_CheckBoxStyle.setOnMouseClick("");
fldCustomAttribs_CheckBoxStyle.setOnMouseDoubleClick("");
fldCustomAttribs_CheckBoxStyle.setOnMousePopup("");
fldCustomAttribs_CheckBoxStyle.setOnNodeCollapsed("");
fldCustomAttribs_CheckBoxStyle.setOnNodeExpanded("");
fldCustomAttribs_CheckBoxStyle.setOnNodeWillCollapse("");
fldCustomAttribs_CheckBoxStyle.setOnNodeWillExpand("");
fldCustomAttribs_CheckBoxStyle.setOpaque(true);
fldCustomAttribs_CheckBoxStyle.setPressedIcon(null);
fldCustomAttribs_CheckBoxStyle.setReserved1Tag("");
fldCustomAttribs_CheckBoxStyle.setReserved2Tag("");
fldCustomAttribs_CheckBoxStyle.setRolloverEnabled(false);
fldCustomAttribs_CheckBoxStyle.setRolloverIcon(null);
fldCustomAttribs_CheckBoxStyle.setRolloverSelectedIcon(null);
fldCustomAttribs_CheckBoxStyle.setSelected(false);
fldCustomAttribs_CheckBoxStyle.setSelectedIcon(null);
fldCustomAttribs_CheckBoxStyle.setSort(0);
fldCustomAttribs_CheckBoxStyle.setSourceKey(null);
fldCustomAttribs_CheckBoxStyle.setSubThemeID("");
fldCustomAttribs_CheckBoxStyle.setTabIndex(0);
fldCustomAttribs_CheckBoxStyle.setTableWidget(1);
fldCustomAttribs_CheckBoxStyle.setTag("");
fldCustomAttribs_CheckBoxStyle.setTargetKeys(null);
fldCustomAttribs_CheckBoxStyle.setText("");
fldCustomAttribs_CheckBoxStyle.setThemeCompID("");
fldCustomAttribs_CheckBoxStyle.setThemeID("");
fldCustomAttribs_CheckBoxStyle.setToolTipText("");
fldCustomAttribs_CheckBoxStyle.setToolbarWidget(1);
fldCustomAttribs_CheckBoxStyle.setVerticalAlignment(0);
fldCustomAttribs_CheckBoxStyle.setVerticalTextPosition(0);
fldCustomAttribs_CheckBoxStyle.setVisible(true);
fldCustomAttribs_CheckBoxStyle.setWidth(0);
fldCustomAttribs_CheckBoxStyle.setX(0);
fldCustomAttribs_CheckBoxStyle.setY(0);
fldCustomAttribsStyleModel.addStyle(fldCustomAttribs_CheckBoxStyle);
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldCustomAttribs_Header_HeaderStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldCustomAttribs_Header_HeaderStyle.setDNDData(null);
fldCustomAttribs_Header_HeaderStyle.setOWBorder(null);
fldCustomAttribs_Header_HeaderStyle.setZIndex(0);
fldCustomAttribs_Header_HeaderStyle.setAccelerator(null);
fldCustomAttribs_Header_HeaderStyle.setActionCommand("");
fldCustomAttribs_Header_HeaderStyle.setAllowDrag(false);
fldCustomAttribs_Header_HeaderStyle.setAllowDrop(false);
// Header cells use white text on a blue background (RGB 0,51,255). The style is set both disabled
// and not editable.
fldCustomAttribs_Header_HeaderStyle.setBackground(new java.awt.Color(0,51,255));
fldCustomAttribs_Header_HeaderStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldCustomAttribs_Header_HeaderStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldCustomAttribs_Header_HeaderStyle.setConstraints(fldCustomAttribs_Header_HeaderStyleconstraints);
fldCustomAttribs_Header_HeaderStyle.setDisabledIcon(null);
fldCustomAttribs_Header_HeaderStyle.setDisabledSelectedIcon(null);
fldCustomAttribs_Header_HeaderStyle.setEditable(false);
fldCustomAttribs_Header_HeaderStyle.setEnabled(false);
fldCustomAttribs_Header_HeaderStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
fldCustomAttribs_Header_HeaderStyle.setForeground(new java.awt.Color(255,255,255));
fldCustomAttribs_Header_HeaderStyle.setGroupId(0);
fldCustomAttribs_Header_HeaderStyle.setHeight(0);
fldCustomAttribs_Header_HeaderStyle.setHelpID("");
fldCustomAttribs_Header_HeaderStyle.setHorizontalAlignment(0);
fldCustomAttribs_Header_HeaderStyle.setHorizontalTextPosition(0);
fldCustomAttribs_Header_HeaderStyle.setIcon(null);
fldCustomAttribs_Header_HeaderStyle.setMenuWidget(0);
fldCustomAttribs_Header_HeaderStyle.setMessageID("");
fldCustomAttribs_Header_HeaderStyle.setMnemonic(0);
fldCustomAttribs_Header_HeaderStyle.setName("HeaderStyle");
fldCustomAttribs_Header_HeaderStyle.setOnAction("");
fldCustomAttribs_Header_HeaderStyle.setOnDragOff("");
fldCustomAttribs_Header_HeaderStyle.setOnDropOn("");
fldCustomAttribs_Header_HeaderStyle.setOnMouseClick("");
fldCustomAttribs_Header_HeaderStyle.setOnMouseDoubleClick("");
fldCustomAttribs_Header_HeaderStyle.setOnMousePopup("");
fldCustomAttribs_Header_HeaderStyle.setOnNodeCollapsed("");
fldCustomAttribs_Header_HeaderStyle.setOnNodeExpanded("");
fldCustomAttribs_Header_HeaderStyle.setOnNodeWillCollapse("");
fldCustomAttribs_Header_HeaderStyle.setOnNodeWillExpand("");
fldCustomAttribs_Header_HeaderStyle.setOpaque(true);
fldCustomAttribs_Header_HeaderStyle.setPressedIcon(null);
fldCustomAttribs_Header_HeaderStyle.setReserved1Tag("");
fldCustomAttribs_Header_HeaderStyle.setReserved2Tag("");
fldCustomAttribs_Header_HeaderStyle.setRolloverEnabled(false);
fldCustomAttribs_Header_HeaderStyle.setRolloverIcon(null);
fldCustomAttribs_Header_HeaderStyle.setRolloverSelectedIcon(null);
fldCustomAttribs_Header_HeaderStyle.setSelected(false);
fldCustomAttribs_Header_HeaderStyle.setSelectedIcon(null);
fldCustomAttribs_Header_HeaderStyle.setSort(0);
fldCustomAttribs_Header_HeaderStyle.setSourceKey(null);
fldCustomAttribs_Header_HeaderStyle.setSubThemeID("");
fldCustomAttribs_Header_HeaderStyle.setTabIndex(0);
fldCustomAttribs_Header_HeaderStyle.setTableWidget(0);
fldCustomAttribs_Header_HeaderStyle.setTag("");
fldCustomAttribs_Header_HeaderStyle.setTargetKeys(null);
fldCustomAttribs_Header_HeaderStyle.setText("");
fldCustomAttribs_Header_HeaderStyle.setThemeCompID("");
fldCustomAttribs_Header_HeaderStyle.setThemeID("");
fldCustomAttribs_Header_HeaderStyle.setToolTipText("");
fldCustomAttribs_Header_HeaderStyle.setToolbarWidget(1);
fldCustomAttribs_Header_HeaderStyle.setVerticalAlignment(0);
fldCustomAttribs_Header_HeaderStyle.setVerticalTextPosition(0);
fldCustomAttribs_Header_HeaderStyle.setVisible(true);
fldCustomAttribs_Header_HeaderStyle.setWidth(0);
fldCustomAttribs_Header_HeaderStyle.setX(0);
fldCustomAttribs_Header_HeaderStyle.setY(0);
// One HeaderStyle instance is registered with both the column header model and the row header
// model. Only column header nodes are created below; no row header nodes are added.
fldCustomAttribsColHeaderStyleModel.addStyle(fldCustomAttribs_Header_HeaderStyle);
fldCustomAttribsRowHeaderStyleModel.addStyle(fldCustomAttribs_Header_HeaderStyle);
// Column header nodes carry display text and the style ID HeaderStyle, with empty names and
// values. They are added to the column header root in the order Name, Type.
com.obviro.common.widget.components.explorer.IOWExplorerNode fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem.setText("Name");
fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem.setName("");
fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem.setStyleID("HeaderStyle");
fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem.setValue("");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItem);
fldCustomAttribsColHeaderStyleRoot.add(fldCustomAttribs1fldCustomAttribsColHeaderStyleRootItemContainer);
com.obviro.common.widget.components.explorer.IOWExplorerNode fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem.setText("Type");
fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem.setName("");
fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem.setStyleID("HeaderStyle");
fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem.setValue("");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItem);
fldCustomAttribsColHeaderStyleRoot.add(fldCustomAttribs2fldCustomAttribsColHeaderStyleRootItemContainer);
}
/**
 * Holds the custom attribute rows. SdkUtil builds, reads and updates it, and addAttrib searches it
 * for the entered name before adding a new row.
 */
public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldCustomAttribs = null;
protected java.lang.String lblMsg1_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblMsg1 = null;
protected java.lang.String lblIcon_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblIcon = null;
protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTypeStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeColHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
protected java.lang.String fldType_selectedItem = new java.lang.String();
protected java.lang.String fldType_selectedText = new java.lang.String();
protected java.lang.String fldType_selectedValue = new java.lang.String();
/**
 * Fills the type selector with five fixed entries: Device, Card, Port, Interface and Component.
 * All use the local DefaultStyle, which has a light grey background (238,238,238). applyClicked
 * stores the selected value, and addClicked preselects Device.
 */
private void __fldTypeInit ()
{
fldTypeStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
fldTypeColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
fldTypeRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
fldTypeStyleRoot = fldTypeStyleModel.getRoot();
fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();
com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldType_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
fldType_DefaultStyle.setDNDData(null);
fldType_DefaultStyle.setOWBorder(null);
fldType_DefaultStyle.setZIndex(0);
fldType_DefaultStyle.setAccelerator(null);
fldType_DefaultStyle.setActionCommand("");
fldType_DefaultStyle.setAllowDrag(false);
fldType_DefaultStyle.setAllowDrop(false);
fldType_DefaultStyle.setBackground(new java.awt.Color(238,238,238));
fldType_DefaultStyle.setComponentAttribState(null);
com.obviro.common.widget.components.OWConstraintsInfo fldType_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
fldType_DefaultStyle.setDisabledIcon(null);
fldType_DefaultStyle.setDisabledSelectedIcon(null);
fldType_DefaultStyle.setEditable(false);
fldType_DefaultStyle.setEnabled(true);
fldType_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
fldType_DefaultStyle.setForeground(new java.awt.Color(51,51,51));
fldType_DefaultStyle.setGroupId(0);
fldType_DefaultStyle.setHeight(0);
fldType_DefaultStyle.setHelpID("");
fldType_DefaultStyle.setHorizontalAlignment(2);
fldType_DefaultStyle.setHorizontalTextPosition(11);
com.obviro.common.widget.components.OWImageInfo fldType_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
fldType_DefaultStyleicon.setEmpty(false);
fldType_DefaultStyleicon.setImageType("");
fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
fldType_DefaultStyleicon.setPathType(0);
fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
fldType_DefaultStyle.setMenuWidget(0);
fldType_DefaultStyle.setMessageID("");
fldType_DefaultStyle.setMnemonic(0);
fldType_DefaultStyle.setName("DefaultStyle");
fldType_DefaultStyle.setOnAction("");
fldType_DefaultStyle.setOnDragOff("");
fldType_DefaultStyle.setOnDropOn("");
fldType_DefaultStyle.setOnMouseClick("");
fldType_DefaultStyle.setOnMouseDoubleClick("");
fldType_DefaultStyle.setOnMousePopup("");
fldType_DefaultStyle.setOnNodeCollapsed("");
fldType_DefaultStyle.setOnNodeExpanded("");
fldType_DefaultStyle.setOnNodeWillCollapse("");
fldType_DefaultStyle.setOnNodeWillExpand("");
fldType_DefaultStyle.setOpaque(true);
fldType_DefaultStyle.setPressedIcon(null);
fldType_DefaultStyle.setReserved1Tag("");
fldType_DefaultStyle.setReserved2Tag("");
fldType_DefaultStyle.setRolloverEnabled(false);
fldType_DefaultStyle.setRolloverIcon(null);
fldType_DefaultStyle.setRolloverSelectedIcon(null);
fldType_DefaultStyle.setSelected(false);
fldType_DefaultStyle.setSelectedIcon(null);
fldType_DefaultStyle.setSort(0);
fldType_DefaultStyle.setSourceKey(null);
fldType_DefaultStyle.setSubThemeID("");
fldType_DefaultStyle.setTabIndex(0);
fldType_DefaultStyle.setTableWidget(0);
fldType_DefaultStyle.setTag("");
fldType_DefaultStyle.setTargetKeys(null);
fldType_DefaultStyle.setText("");
fldType_DefaultStyle.setThemeCompID("");
fldType_DefaultStyle.setThemeID("");
fldType_DefaultStyle.setToolTipText("");
fldType_DefaultStyle.setToolbarWidget(1);
fldType_DefaultStyle.setVerticalAlignment(0);
fldType_DefaultStyle.setVerticalTextPosition(0);
fldType_DefaultStyle.setVisible(true);
fldType_DefaultStyle.setWidth(0);
fldType_DefaultStyle.setX(0);
fldType_DefaultStyle.setY(0);
fldTypeStyleModel.addStyle(fldType_DefaultStyle);
// Each entry sets its text and its value to the same word, so the label shown and the type stored
// read alike. Entries are added to the root in the order listed.
com.obviro.common.widget.components.explorer.IOWExplorerNode fldType1fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldType1fldTypeStyleRootItem.setText("Device");
fldType1fldTypeStyleRootItem.setName("");
fldType1fldTypeStyleRootItem.setStyleID("DefaultStyle");
fldType1fldTypeStyleRootItem.setValue("Device");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType1fldTypeStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType1fldTypeStyleRootItem);
fldTypeStyleRoot.add(fldType1fldTypeStyleRootItemContainer);
com.obviro.common.widget.components.explorer.IOWExplorerNode fldType2fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldType2fldTypeStyleRootItem.setText("Card");
fldType2fldTypeStyleRootItem.setName("");
fldType2fldTypeStyleRootItem.setStyleID("DefaultStyle");
fldType2fldTypeStyleRootItem.setValue("Card");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType2fldTypeStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType2fldTypeStyleRootItem);
fldTypeStyleRoot.add(fldType2fldTypeStyleRootItemContainer);
com.obviro.common.widget.components.explorer.IOWExplorerNode fldType3fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldType3fldTypeStyleRootItem.setText("Port");
fldType3fldTypeStyleRootItem.setName("");
fldType3fldTypeStyleRootItem.setStyleID("DefaultStyle");
fldType3fldTypeStyleRootItem.setValue("Port");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType3fldTypeStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType3fldTypeStyleRootItem);
fldTypeStyleRoot.add(fldType3fldTypeStyleRootItemContainer);
com.obviro.common.widget.components.explorer.IOWExplorerNode fldType4fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldType4fldTypeStyleRootItem.setText("Interface");
fldType4fldTypeStyleRootItem.setName("");
fldType4fldTypeStyleRootItem.setStyleID("DefaultStyle");
fldType4fldTypeStyleRootItem.setValue("Interface");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType4fldTypeStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType4fldTypeStyleRootItem);
fldTypeStyleRoot.add(fldType4fldTypeStyleRootItemContainer);
com.obviro.common.widget.components.explorer.IOWExplorerNode fldType5fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
fldType5fldTypeStyleRootItem.setText("Component");
fldType5fldTypeStyleRootItem.setName("");
fldType5fldTypeStyleRootItem.setStyleID("DefaultStyle");
fldType5fldTypeStyleRootItem.setValue("Component");
com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType5fldTypeStyleRootItemContainer =
new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType5fldTypeStyleRootItem);
fldTypeStyleRoot.add(fldType5fldTypeStyleRootItemContainer);
}
public com.obviro.common.widget.components.interfaces.IOWGDataWidget fldType = null;
protected java.lang.String lblType_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblType = null;
/**
 * Identifier field. It is editable on add and copy and read-only on edit. isEditorValid checks it
 * for blankness and for its characters, and on add also checks that it is unique.
 */
protected java.lang.String fldID_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGTextField fldID = null;
protected java.lang.String fldName_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGTextField fldName = null;
protected java.lang.String fldDescription_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGTextField fldDescription = null;
protected java.lang.String lblID_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblID = null;
protected java.lang.String lblName_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblName = null;
protected java.lang.String lblDescription_text = new java.lang.String();
public com.obviro.common.widget.components.interfaces.IOWGLabel lblDescription = null;
/**
 * The entity under edit. On edit and copy it is the selected row's object; on apply in add mode it
 * is replaced by a fresh EntityType. On edit, applyClicked writes the field values into the object
 * that getSelectedRow returned and then calls updateRow.
 */
private EntityType entity = null;
/**
 * Must be assigned before setData, which sets its converter, loads rows into it and registers this
 * panel as its listener. Every table callback dereferences it.
 */
public TableEditorGENERIC tableRef = null;
/**
 * Assigned in setData from the bean passed in. deleteAttrib, deleteClicked and isDataValid read
 * the profile through it.
 */
private SdkEditData data = null;
private Logger log = Logger.getLogger(this.getClass());
/**
 * True after addClicked or copyClicked, false after editClicked. While it is true, applyClicked
 * creates a new EntityType and calls addRow, isEditorValid also rejects an ID already in the
 * table, and deleteAttrib skips the reference checks.
 */
private boolean isAdd = false;
/**
* Add Custom Attributes.
*/
public void addAttrib() {
    // Opens the custom attribute dialog with an empty name and the type INT. A cancelled dialog
    // adds nothing. A name not yet in fldCustomAttribs is added, and the Edit and Delete buttons
    // are refreshed. A name already present triggers a warning and reopens the dialog through
    // addAttribByType, prefilled with what the user entered.
    log.debug("Add Custom Attribute");
    try {
        CustomAttributeDialogResponse _resp = DialogUtil.getCustom(getFormLauncher(), "", "INT");

        if (!_resp.getCancelled()) {
            IOWExplorerNodeContainer _n = fldCustomAttribs.getNodeContainerByNodeAttribValue(fldCustomAttribs.getRoot(), 
                    _resp.getName(), 2);
            log.debug("Search found: " + _n);
            
            // if name is not a duplicate, add it
            if (_n == null) {
                log.debug("No duplicates found, adding attribute to table");
                SdkUtil.addCustomAttribute(fldCustomAttribs, _resp.getName(), _resp.getValue());
                customAttributeSelected();
                
            // else, show a warning and ask again
            } else {
                log.debug("Duplicates found, not adding attribute to table");
                GuiUtil.showWarning(this, 18, "Name");
                // Re-prompting recurses: addAttribByType runs the same search and calls itself
                // again on another duplicate. The chain ends when the user cancels or enters a
                // name that is not yet present. Example: with speed in the table, entering speed
                // warns and reopens the dialog prefilled with speed; changing it to speed2 then
                // adds speed2.
                addAttribByType(_resp.getName(), _resp.getValue());
            }
        }
        
    } catch (Exception e) {
        // Dialog and table errors are shown to the user and not rethrown, so handleTrigger's catch
        // never receives them.
        GuiUtil.showError(this, e);
    }
}

/**
 * Add Custom Attributes By Type.
 */
public void addAttribByType(String pName, String pType) {
    // Same flow as addAttrib, but the dialog starts with pName and pType instead of an empty name
    // and INT. Each further duplicate adds one more nested call to the stack until the user
    // cancels or enters a name that is not yet present.
    log.debug("Add Custom Attribute By Type");
    try {
        CustomAttributeDialogResponse _resp = DialogUtil.getCustom(getFormLauncher(), pName, pType);

        if (!_resp.getCancelled()) {
            IOWExplorerNodeContainer _n = fldCustomAttribs.getNodeContainerByNodeAttribValue(fldCustomAttribs.getRoot(), 
                    _resp.getName(), 2);
            log.debug("Search found: " + _n);
            
            // if name is not a duplicate, add it
            if (_n == null) {
                log.debug("No duplicates found, adding attribute to table");
                SdkUtil.addCustomAttribute(fldCustomAttribs, _resp.getName(), _resp.getValue());
                customAttributeSelected();
                
            // else, show a warning and ask again
            } else {
                log.debug("Duplicates found, not adding attribute to table");
                GuiUtil.showWarning(this, 18, "Name");
                addAttribByType(_resp.getName(), _resp.getValue());
            }
        }
        
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
}

/**
 * Return true to include data in adds.
 */
public boolean addClicked() {
    // Sets isAdd before resetting the fields, so the next apply creates a new row. fldID is made
    // editable again because edit mode leaves it read-only. The type is reset to Device and the
    // icon to the empty entry.
    log.debug("addClicked");
    isAdd = true;

    // Initialize all fields to their default values
    fldID.setText("");
    fldID.setEditable(true);
    fldName.setText("");
    fldDescription.setText("");
    GuiUtil.setExplorerCombo(fldType, "Device");
    editor.setVisible(true);
    GuiUtil.setExplorerCombo(fldIcon, "");
    
    // Make sure we start with an empty tree
    fldCustomAttribs.setRoot(new OWExplorerNodeContainer("", "", "", ""));
    fldCustomAttribs.refresh();
    return true;
}

/**
 * Applies the editor's values to the table.
 * @return false if the editor's values are invalid.
 */
public boolean applyClicked() {
    // A validation failure returns false and leaves the editor open. In add or copy mode a new
    // EntityType is built, so the selected row's object is never modified by a copy. Custom
    // attributes are read back from the table through SdkUtil. Example: copying ID router produces
    // COPY_OF_router, and on apply a new EntityType with that ID goes through addRow, leaving
    // router as it was.
    log.debug("applyClicked");
    if (!isEditorValid() ) {
        return false;
    }

    // In edit mode, entity must already hold the selected row set by editClicked. This method
    // assigns entity only in the add branch.
    if (isAdd) {
        entity = new EntityType();
    }
    entity.setID(fldID.getText());
    entity.setName(fldName.getText());
    entity.setDescription(fldDescription.getText());
    entity.setType(fldType.getSelectedValue());
    entity.setIcon(fldIcon.getSelectedValue());
    entity.setCustomAttributes(SdkUtil.getCustomAttributes(fldCustomAttribs));
    if (isAdd) {
        tableRef.addRow(entity);
    } else {
        tableRef.updateRow(entity);
    }
    // refreshTable runs after either addRow or updateRow. The editor is hidden only after that,
    // once the table has been refreshed.
    tableRef.refreshTable();
    editor.setVisible(false);
    return true;
}

/**
 * Return true to allow the editor to be closed.
 */
public boolean cancelClicked() {
    // Hides the editor without touching entity, isAdd or the table. Anything typed is discarded,
    // and the row keeps its stored values.
    editor.setVisible(false);
    return true;
}	
	
/**
 * Return true to include data in copies.
 */
public boolean copyClicked() {
    // A copy starts like an edit, loading the selected row through populate, but sets isAdd so
    // that apply creates a new row. populate makes fldID read-only, so setEditable(true) must come
    // after it. Example: ID router and name Router become COPY_OF_router and Copy of Router. The
    // prefixed ID must still pass isEditorValid, including its uniqueness check.
    log.debug("copyClicked");
    isAdd = true;

    // Fill the editor from the selected row
    entity = ((EntityType)tableRef.getSelectedRow());
    populate();
    fldID.setText("COPY_OF_" + fldID.getText());
    fldName.setText("Copy of " + fldName.getText());
    fldID.setEditable(true);
    editor.setVisible(true);
    return true;
}

/**
 * Edit is enabled only when exactly one attribute is selected, and Delete when one or more are.
 * With no selection both are disabled. Example: with two selected attributes, Edit is off and
 * Delete is on.
 */
public void customAttributeSelected() {
    log.debug("customAttributeSelected");
    int _selected = fldCustomAttribs.getSelectionCount(); 
    btnCusAtrbEdit.setEnabled(_selected == 1);
    btnCusAtrbDelete.setEnabled(_selected > 0);
}

/**
 * Delete Custom Attributes.
 */
public void deleteAttrib() {
    // In edit mode, each selected attribute is checked for references in the profile before any
    // removal. If checkForReferences throws OWUserException for any of them, a warning is shown
    // and removeSelectedNodes is not reached, so none of the selection is removed. In add or copy
    // mode the check is skipped and the selected rows are removed directly, then the selection is
    // cleared.
    log.debug("deleteAttrib");
    try {
        if (!isAdd) {
            List<CustomAttribute> _selectedAttribs = SdkUtil.getSelectedCustomAttributes (fldCustomAttribs);
            for (CustomAttribute _attrib : _selectedAttribs) {
                ProfileUtil.checkForReferences (data.getProfile(), entity, _attrib);
            }
        }
        fldCustomAttribs.removeSelectedNodes();
        fldCustomAttribs.clearSelection();
        
    } catch (OWUserException e) {
        GuiUtil.showWarning(this, e);
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
}

/**
 * Return true to delete data in deletes.
 */
public boolean deleteClicked() {
    // Hides the editor, then checks every selected entity type against the profile. The first
    // OWUserException stops the loop, shows a warning and returns false, so the table keeps the
    // rows. Other unchecked exceptions are not caught here and propagate to the caller.
    try {
        editor.setVisible(false);
        Profile _profile = data.getProfile();
        IOWNPBean[] _entities = tableRef.getSelectedRows();
        for (int i = 0; i < _entities.length; i++) {
            ProfileUtil.checkForReferences(_profile, (EntityType)_entities[i]);
        }
        return true;
    } catch (OWUserException e) {
        GuiUtil.showWarning(this, e);
        return false;
    }
}

/**
 * Works on the attribute that SdkUtil reports as selected, and does nothing when it returns null.
 * The dialog opens with that attribute's current name and type. On confirmation,
 * updateCustomAttribute applies the returned name and value; a cancelled dialog leaves the row
 * unchanged.
 */
public void editAttrib() {
    log.debug("customAttributeEditClicked");    
    try {
        CustomAttribute _cusAttrib = SdkUtil.getSelectedCustomAttribute (fldCustomAttribs); 
        if (_cusAttrib != null) {
            CustomAttributeDialogResponse _resp = DialogUtil.getCustom (getFormLauncher(), _cusAttrib.getName(), _cusAttrib.getType()); 
            if (!_resp.getCancelled()) {
                SdkUtil.updateCustomAttribute (fldCustomAttribs, _resp.getName(), _resp.getValue());
            }
        }
        
    } catch (Exception e) {
        GuiUtil.showError(this, e);
    }
}
/**
 * Return true to include data in edits.
 */
public boolean editClicked() {
    // Clears isAdd, so apply updates the existing row and isEditorValid skips the uniqueness
    // check. The ID field stays read-only, so the row's key cannot be changed through the editor.
    log.debug("editClicked");
    isAdd = false;	

    // Fill the editor from the selected row
    entity = ((EntityType)tableRef.getSelectedRow());
    populate();
    fldID.setEditable(false);
    editor.setVisible(true);
    return true;
}
/**
 * Returns the SdkEditData given to setData, or null if setData has not run yet.
 */
public IOWBaseBean getData()
{
    return data;
}
/**
 * Refuses with a warning while the table is still in edit mode. Otherwise every row from
 * getAllRows is collected, in iteration order, into a new OWBaseVector typed for EntityType, which
 * replaces the profile's entities. Within this panel the profile's entity list is written only
 * here, so table additions and deletions reach the profile only through this method. Any exception
 * is shown to the user and returns false.
 */
public boolean isDataValid() {
    log.debug("isValid");
    try {
        if (tableRef.isEditMode()) {
            GuiUtil.showWarning(this, 19, "Entity Type");
            return false;
        }
        
        //
        // Save all data into the profile's entities
        //
        Profile _profile = data.getProfile();
        Iterator _rows = tableRef.getAllRows().iterator();
        OWBaseVector _entities = new OWBaseVector(EntityType.class);
        EntityType _entity;
        while (_rows.hasNext()) {
            _entity = (EntityType)_rows.next();
            _entities.add(_entity);
        }
        _profile.setEntities (_entities);
        return true;
    } catch (Exception e) {
        GuiUtil.showError(this, e);
        return false;
    }
}
/**
 * Checks run in the order ID, name, description and stop at the first failure, which shows a
 * warning and moves focus to that field. The ID must be non-blank after trimming and must pass
 * GuiUtil.isValidChars against ASCII letters, digits, hyphen and underscore. Name and description
 * need only be non-blank. Example: an ID of three spaces trims to length 0 and fails the first
 * check.
 */
private boolean isEditorValid() {
    log.debug("isEditorValid");
    try {
        //
        // Return false if any of the required fields have no or invalid data
        //
        if (fldID.getText().trim().length() == 0 ) {
            GuiUtil.showWarning(this, 7, "Identifier");
            GuiUtil.requestFocus(fldID);
            return false;
        } else if (!GuiUtil.isValidChars(fldID.getText(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_")) {
            GuiUtil.showWarning(this, 21, "ID");
            GuiUtil.requestFocus(fldID);
            return false;
            
        // Verify that the id does not exist on an add
        } else if (isAdd && tableRef.containsKey(fldID.getText().trim())) {
            GuiUtil.showWarning(this, 17, "Identifier");
            GuiUtil.requestFocus(fldID);
            return false;
        }
        if (fldName.getText().trim().length() == 0 ) {
            GuiUtil.showWarning(this, 7, "Name");
            GuiUtil.requestFocus(fldName);
            return false;
        } 

        if (fldDescription.getText().trim().length() == 0 ) {
            GuiUtil.showWarning(this, 7, "Description");
            GuiUtil.requestFocus(fldDescription);
            return false;
        } 
    
        return true;
        
    } catch (Exception e) {
        GuiUtil.showError(this, e);
        return false;
    }
}

/**
 * Copies every field of entity into the editor and rebuilds the attribute table from its custom
 * attributes. It also makes fldID read-only, which copyClicked undoes afterwards. entity must not
 * be null here, so editClicked and copyClicked depend on the table having a selected row.
 */
private void populate() {
    fldID.setText(entity.getID());
    fldID.setEditable(false);
    fldName.setText(entity.getName());
    fldDescription.setText(entity.getDescription());
    GuiUtil.setExplorerCombo(fldType, entity.getType());
    
    // An entity without an icon selects the blank entry
    if(entity.getIcon() == null){
        GuiUtil.setExplorerCombo(fldIcon, "");
    } else {
        GuiUtil.setExplorerCombo(fldIcon, entity.getIcon());
    }
    
    SdkUtil.buildCustomAttributeTable (fldCustomAttribs, entity.getCustomAttributes());		
}
/**
 * The converter is set before the first addRow, rows are added before refreshForm, and the
 * listener is registered only after loading. A null entity list gives an empty table. pData must
 * be an SdkEditData; any other bean fails the cast. Like every error in this method, that failure
 * is shown in an error dialog rather than thrown.
 */
public void setData(IOWBaseBean pData)
{
    log.debug("setData");
    try
    {
        tableRef.setConverter(new EntityTypeConverter());
        data = (SdkEditData)pData;
        Profile _profile = data.getProfile();
        OWBaseVector _entities = _profile.getEntities();
        
        //
        //  the profile may have no entities
        //
        int _size = _entities == null ? 0 : _entities.size();
        for (int i = 0; i < _size; i++) {
            tableRef.addRow((EntityType)_entities.get(i));
        }
    
        log.debug("setData: refresh table");
        tableRef.refreshForm();
        
        tableRef.addListener(this);
        editor.setVisible(false);
        
        // fill the icon combo box
        ImageUtil.buildIconList(_profile, fldIcon, "", true, true);
    }
    catch(Exception e)
    {
        GuiUtil.showError(this, e);
    }
}
/**
 * Every event is passed to storeModel(IOWRuntime), which forwards it to the subclass with a null
 * model name. The subclass's setScreenData then runs.
 */
public void action(OWEvent pEvent)
{
    storeModel(pEvent);	
    setScreenData();
}
public void exceptionOccurred(Exception pException)
{
    // Exceptions reported to this listener are only printed to standard error and are not shown to
    // the user.
    pException.printStackTrace();
}
public void disconnectOccurred(String pFailureDescription)
{
    // A disconnect is only written to standard error with its reason, and the panel's state is not
    // changed.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}
}
