/*
 * Abstract base for a panel that edits the protocol of a DeployTransOptions bean through one
 * explorer widget, fldProtocol. Every constructor ends in onGenericCreate, which builds the
 * explorer models and a style named DefaultStyle for that widget. setData loads a bean, or a new
 * one when given null, fills the combo from ProfileTypeDefs.FILE_XFER_PROTOCOLS with that style
 * and selects the bean's protocol. isDataValid later builds a new bean from the current selection,
 * and getData returns whichever bean was stored last. Subclasses supply the screen transfer, the
 * reference flag and the model read and store methods, and action relies on them when an event
 * arrives.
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
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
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

public abstract class DeployTransPanelGENERIC extends OWFCParentPanel
implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Backing value for getTitle. It changes only through this class's setTitle, so it starts empty.
   */
  protected String P1_title = "";
  public IOWGStandardPanel P2 = null;
  protected String lblMsg_text = new String();
  public IOWGLabel lblMsg = null;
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
  protected String lblProtocol_text = new String();
  public IOWGLabel lblProtocol = null;

  public void onShow() {
    super.onShow();
  }

  public abstract void getScreenData();

  /**
   * Subclass hook that action calls after storeModel returns.
   */
  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

  private Logger log = org.apache.log4j.Logger.getLogger(getClass());
  /**
   * This stays null until setData or isDataValid runs. isDataValid replaces it with a new bean on
   * each call, so after validation getData no longer returns the bean that was passed to setData.
   */
  private DeployTransOptions data = null;

  /**
   * Field initializers such as log run after the superclass constructor and before
   * onGenericCreate, so they are already set when the explorer models are built.
   */
  public DeployTransPanelGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * No superclass constructor is named, so the no-argument one runs implicitly before setId.
   */
  public DeployTransPanelGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public DeployTransPanelGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onClose() {
    super.onClose();
  }

  /**
   * Each constructor calls this last, so the protocol models and DefaultStyle are in place by the
   * time construction returns.
   */
  public void onGenericCreate() {
    __fldProtocolInit();
  }

  public void initListeners() throws java.lang.Exception {
  }

  public abstract java.util.Vector readModel(String pId);

  /**
   * Delegates with a null id and leaves the choice of model to the subclass's two-argument
   * version.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

  /**
   * The form size is fixed at 467 wide by 135 high, whatever the content.
   */
  public int getFormWidth() {
    return 467;
  }

  public int getFormHeight() {
    return 135;
  }

  /**
   *  Passes qualified trigger names (containing a ".") on to the
   * superclass; other trigger names are ignored.
   */
  public void handleTrigger(String pTriggerName) throws java.lang.Exception {
    try {
      // indexOf returns -1 when there is no dot. A trigger such as "refresh" therefore returns
      // here, while "P2.refresh" reaches the superclass, and any exception it throws is rethrown
      // unchanged.
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }
      super.handleTrigger(pTriggerName);
    } catch (Exception _ex) {
      throw _ex;
    }
  }

  public void stopListeners() throws java.lang.Exception {
    // getComponents yields only direct children, so only those are visited here.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++) {
      // Each child form is first given this panel's form controller and is then told to stop its
      // listeners. The cast requires such a child to also be an OWFCParentPanel.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static, so it can be read without an instance. It describes the form under the concrete
   * DeployTransPanel name rather than this abstract class, with an empty tooltip.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _cimage = new OWImageInfo();
    OWFormAssociationSet _assocs = new OWFormAssociationSet();
    Vector _validationRuleSets = new Vector();
    _info.setFormName("DeployTransPanel");
    _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.DeployTransPanel");
    _info.setToolTipText("");
    _info.setTitle("DeployTransPanel");
    return _info;
  }

  /**
   *  Gets the title attribute of this form
   *
   * @return    The title value
   */
  public String getTitle() {
    return P1_title;
  }


  /**
   *  Sets the title attribute of this form
   *
   * @param  pValue  The new title value
   */
  public void setTitle(String pValue) {
    // The superclass is updated first, then the local copy that getTitle reads.
    super.setTitle(pValue);
    P1_title = pValue;
  }

  /**
   * Builds the explorer models for fldProtocol and keeps each model's root in the matching field.
   * The two table models are created with the arguments 1 and 2 as given.
   */
  private void __fldProtocolInit() {
    fldProtocolStyleModel = new OWExplorerModel();
    fldProtocolColHeaderStyleModel =
        new OWExplorerTableModel(1);
    fldProtocolRowHeaderStyleModel =
        new OWExplorerTableModel(2);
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
    // Integer.valueOf("EEEEEE", 16) parses the hex text to 15658734, which gives the RGB colour
    // 0xEEEEEE for the background. The foreground below is built from 0x333333 the same way.
    fldProtocol_DefaultStyle.setBackground(
       new Color((java.lang.Integer.valueOf( "EEEEEE", 16)).intValue()));
    fldProtocol_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldProtocol_DefaultStyleconstraints =
        new OWConstraintsInfo();
    fldProtocol_DefaultStyle.setConstraints(fldProtocol_DefaultStyleconstraints);
    fldProtocol_DefaultStyle.setDisabledIcon(null);
    fldProtocol_DefaultStyle.setDisabledSelectedIcon(null);
    fldProtocol_DefaultStyle.setEditable(false);
    fldProtocol_DefaultStyle.setEnabled(true);
    fldProtocol_DefaultStyle.setFont(new Font("Dialog.plain", 0, 12));
    fldProtocol_DefaultStyle.setForeground(
       new Color((java.lang.Integer.valueOf( "333333", 16)).intValue()));
    fldProtocol_DefaultStyle.setGroupId(0);
    fldProtocol_DefaultStyle.setHeight(0);
    fldProtocol_DefaultStyle.setHelpID("");
    fldProtocol_DefaultStyle.setHorizontalAlignment(2);
    fldProtocol_DefaultStyle.setHorizontalTextPosition(11);
    OWImageInfo fldProtocol_DefaultStyleicon = new OWImageInfo();
    fldProtocol_DefaultStyleicon.setEmpty(false);
    fldProtocol_DefaultStyleicon.setImageType("");
    fldProtocol_DefaultStyleicon.setPath(
       "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldProtocol_DefaultStyleicon.setPathType(0);
    fldProtocol_DefaultStyle.setIcon(fldProtocol_DefaultStyleicon);
    fldProtocol_DefaultStyle.setMenuWidget(0);
    fldProtocol_DefaultStyle.setMessageID("");
    fldProtocol_DefaultStyle.setMnemonic(0);
    // This name is the key that setData passes to GuiUtil.buildComboBox, so the two must change
    // together.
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
    // Of the three models, only the plain style model receives this style.
    fldProtocolStyleModel.addStyle(fldProtocol_DefaultStyle);
  }

  /**
   * Returns the bean last set by setData or built by isDataValid, or null before either has run.
   */
  public IOWBaseBean getData() {
    return data;
  }

  public boolean isDataValid() {
    try {
      // A new bean is made on every call, so no field except the protocol comes over from the bean
      // given to setData.
      data = new DeployTransOptions();
      // If fldProtocol is null or reading it throws, the catch shows the error and returns false.
      // By then data already holds the new bean, with no protocol set.
      data.setProtocol(
          fldProtocol.getSelectedValue()
      );
      return true;
    } catch (Exception e) {
      GuiUtil.showError(this, e);
      return false;
    }
  }

  public void setData(IOWBaseBean pData) {
    try {
      // A bean of another type makes the cast throw ClassCastException, which the catch reports.
      // In that case data keeps its previous value.
      data = (DeployTransOptions) pData;
      // new data
      if (data == null) {
        data = new DeployTransOptions();
      }
      // The combo is filled with the protocol choices first, and the bean's protocol is selected
      // afterwards.
      GuiUtil.buildComboBox(fldProtocol, ProfileTypeDefs.FILE_XFER_PROTOCOLS, "DefaultStyle");
      GuiUtil.setExplorerCombo(fldProtocol, data.getProtocol());
    } catch (Exception e) {
      GuiUtil.showError(this, e);
    }
  }

  public void action(OWEvent pEvent) {
    // The event goes to storeModel first, and setScreenData runs only after that returns.
    storeModel(pEvent);
    setScreenData();
  }

  /**
   *  Called when an exception occurs.
   *  This implementation just prints the exception and stack trace.
   *
   * @param  pException  Thrown exception
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   *  Called when the client disconnects from the server.
   *  This implementation just prints the reason for disconnect.
   *
   * @param  pFailureDescription  Reason for disconnect.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: "
        + pFailureDescription);
  }

}
