/*
 * Abstract Swing form panel that holds presentation state for seven data widgets and eight labels,
 * and passes the editing of a profile item to a ConfigFileOptionsHandler built around this panel.
 * Each constructor runs onGenericCreate, which builds, for every data widget, an explorer style
 * model holding one default style, plus column and row header table models. Item data goes in
 * through setData and comes back through getData and isDataValid, all forwarded to the handler,
 * while subclasses supply getScreenData, setScreenData, readModel, storeModel and the reference
 * flag. A framework event reaching action first stores the model and then pulls values from the
 * screen. Triggers with no dot are dropped before reaching the parent panel, and stopListeners
 * gives nested forms this panel's controller before they detach.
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
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.gui.ConfigFileOptionsHandler;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.SwingConstants;

// **************************************************************************
// Class: ConfigFileOptionsPanelGENERIC
// **************************************************************************
public abstract class ConfigFileOptionsPanelGENERIC
    extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
    IOWRuntimeForm, OptionEditor {

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  // Generic objects
  protected String P1_title = "";
  public IOWGStandardPanel P2 = null;

  /**
   * State for the backup form widget: a style model, column and row header table models, and the
   * root of each. __fldBackupFormInit fills all six during construction, and it caches the roots
   * so later code can reach them without calling getRoot again.
   */
  protected OWExplorerModel fldBackupFormStyleModel = null;
  protected OWExplorerTableModel fldBackupFormColHeaderStyleModel = null;
  protected OWExplorerTableModel fldBackupFormRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldBackupFormStyleRoot = null;
  protected IOWExplorerNodeContainer fldBackupFormColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldBackupFormRowHeaderStyleRoot = null;
  /**
   * The selected item, text and value for the backup form widget each start as their own empty
   * String instance rather than null, so reading them before any selection does not give a
   * NullPointerException.
   */
  protected String fldBackupForm_selectedItem = new String();
  protected String fldBackupForm_selectedText = new String();
  protected String fldBackupForm_selectedValue = new String();
  /**
   * Public widget reference that starts null. The style fields above are built whether or not a
   * widget is ever set here, so code reading fldBackupForm must allow for null.
   */
  public IOWGDataWidget fldBackupForm = null;

  /**
   * The contained widget uses the same layout as the backup form group: three models, three cached
   * roots and three selection strings, all filled by __fldContainedInit except the strings and the
   * widget reference.
   */
  protected OWExplorerModel fldContainedStyleModel = null;
  protected OWExplorerTableModel fldContainedColHeaderStyleModel = null;
  protected OWExplorerTableModel fldContainedRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldContainedStyleRoot = null;
  protected IOWExplorerNodeContainer fldContainedColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldContainedRowHeaderStyleRoot = null;
  protected String fldContained_selectedItem = new String();
  protected String fldContained_selectedText = new String();
  protected String fldContained_selectedValue = new String();
  public IOWGDataWidget fldContained = null;

  /**
   * Same layout as the backup form group, for the FTP widget, filled by __fldFtpInit during
   * construction.
   */
  protected OWExplorerModel fldFtpStyleModel = null;
  protected OWExplorerTableModel fldFtpColHeaderStyleModel = null;
  protected OWExplorerTableModel fldFtpRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldFtpStyleRoot = null;
  protected IOWExplorerNodeContainer fldFtpColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldFtpRowHeaderStyleRoot = null;
  protected String fldFtp_selectedItem = new String();
  protected String fldFtp_selectedText = new String();
  protected String fldFtp_selectedValue = new String();
  public IOWGDataWidget fldFtp = null;

  /**
   * Same layout as the backup form group, for the HTTP widget, filled by __fldHttpInit during
   * construction.
   */
  protected OWExplorerModel fldHttpStyleModel = null;
  protected OWExplorerTableModel fldHttpColHeaderStyleModel = null;
  protected OWExplorerTableModel fldHttpRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldHttpStyleRoot = null;
  protected IOWExplorerNodeContainer fldHttpColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldHttpRowHeaderStyleRoot = null;
  protected String fldHttp_selectedItem = new String();
  protected String fldHttp_selectedText = new String();
  protected String fldHttp_selectedValue = new String();
  public IOWGDataWidget fldHttp = null;

  /**
   * Same layout as the backup form group, for the restore form widget, filled by
   * __fldRestoreFormInit during construction.
   */
  protected OWExplorerModel fldRestoreFormStyleModel = null;
  protected OWExplorerTableModel fldRestoreFormColHeaderStyleModel = null;
  protected OWExplorerTableModel fldRestoreFormRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldRestoreFormStyleRoot = null;
  protected IOWExplorerNodeContainer fldRestoreFormColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldRestoreFormRowHeaderStyleRoot = null;
  protected String fldRestoreForm_selectedItem = new String();
  protected String fldRestoreForm_selectedText = new String();
  protected String fldRestoreForm_selectedValue = new String();
  public IOWGDataWidget fldRestoreForm = null;

  /**
   * Same layout as the backup form group, for the SFTP widget, filled by __fldSftpInit during
   * construction.
   */
  protected OWExplorerModel fldSftpStyleModel = null;
  protected OWExplorerTableModel fldSftpColHeaderStyleModel = null;
  protected OWExplorerTableModel fldSftpRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldSftpStyleRoot = null;
  protected IOWExplorerNodeContainer fldSftpColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldSftpRowHeaderStyleRoot = null;
  protected String fldSftp_selectedItem = new String();
  protected String fldSftp_selectedText = new String();
  protected String fldSftp_selectedValue = new String();
  public IOWGDataWidget fldSftp = null;

  /**
   * Same layout as the backup form group, for the TFTP widget, filled by __fldTftpInit during
   * construction.
   */
  protected OWExplorerModel fldTftpStyleModel = null;
  protected OWExplorerTableModel fldTftpColHeaderStyleModel = null;
  protected OWExplorerTableModel fldTftpRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer fldTftpStyleRoot = null;
  protected IOWExplorerNodeContainer fldTftpColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer fldTftpRowHeaderStyleRoot = null;
  protected String fldTftp_selectedItem = new String();
  protected String fldTftp_selectedText = new String();
  protected String fldTftp_selectedValue = new String();
  public IOWGDataWidget fldTftp = null;


  /**
   * Each of the eight labels pairs a text string, which starts empty and non-null, with a public
   * IOWGLabel reference that starts null. lblMsg is the only label with no matching data widget
   * group.
   */
  protected String lblBackupForm_text = new String();
  public IOWGLabel lblBackupForm = null;
  protected String lblContained_text = new String();
  public IOWGLabel lblContained = null;
  protected String lblFtp_text = new String();
  public IOWGLabel lblFtp = null;
  protected String lblHttp_text = new String();
  public IOWGLabel lblHttp = null;
  protected String lblMsg_text = new String();
  public IOWGLabel lblMsg = null;
  protected String lblRestoreForm_text = new String();
  public IOWGLabel lblRestoreForm = null;
  protected String lblSftp_text = new String();
  public IOWGLabel lblSftp = null;
  protected String lblTftp_text = new String();
  public IOWGLabel lblTftp = null;


  /**
   * Override this method to provide logic for initializing screen components
   * before display
   */

  public void onShow() {
    // The parent's onShow must still run, so a subclass that overrides this method should keep
    // calling super.onShow() and do its own setup after it.
    super.onShow();

  }

  /**
   * Override this method to populate the screen forms
   */

  public abstract void getScreenData();

  /**
   * Override this method to obtain values from the screen objects.
   */

  public abstract void setScreenData();


  /**
   * Method "setReference"
   *
   * @param pReference reference flag
   */
  public abstract void setReference(boolean pReference);

  /**
   * Method "getReference"
   */
  public abstract boolean getReference();

  /**
   * Java runs this field initializer after the superclass constructor returns and before the rest
   * of any constructor body. The handler therefore already exists when onGenericCreate runs, but
   * it is still null during the OWFCParentPanel constructor, so anything that constructor calls
   * cannot reach it through getData, isDataValid or setData.
   */
  private ConfigFileOptionsHandler handler = new ConfigFileOptionsHandler(this);

  /**
   * The no-argument form uses the superclass's no-argument constructor. It sets an empty framework
   * name and then builds the seven style models, so the panel has its full model state as soon as
   * construction ends.
   */
  public ConfigFileOptionsPanelGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

  public ConfigFileOptionsPanelGENERIC(String pId) {
    // The id is stored before the style models are built, so anything onGenericCreate triggers can
    // already see it.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * Constructor used to build this panel.
   */
  public ConfigFileOptionsPanelGENERIC(Hashtable pFormProps) {
    // The form property table goes unchanged to OWFCParentPanel. After that, this constructor does
    // the same setup as the other two: an empty framework name, then onGenericCreate.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();

  }

  public void onCreate() {
    // Forwards to the parent only. It adds no behaviour at this level, so subclasses can override
    // it and still get the framework's creation steps by calling super.
    super.onCreate();

  }

  public void onClose() {
    // Forwards to the parent only. The panel keeps no resources of its own that would need
    // releasing here.
    super.onClose();

  }

  /**
   * Runs the seven independent init helpers in a fixed order, and none of them reads the others'
   * fields. The method is public, so calling it again replaces every style model and cached root
   * with new objects, and holders of the old references are left pointing at models the panel no
   * longer uses.
   */
  public void onGenericCreate() {
    __fldBackupFormInit();
    __fldContainedInit();
    __fldFtpInit();
    __fldHttpInit();
    __fldRestoreFormInit();
    __fldSftpInit();
    __fldTftpInit();

  }

  /**
   * Registers nothing at this level. The throws clause lets subclasses that register listeners
   * pass failures up to the framework.
   */
  public void initListeners() throws Exception {
  }

  /**
   * Method "readModel"
   *
   * @param pModelName name of the model
   *
   */

  public abstract java.util.Vector readModel(java.lang.String pModelName);

  /**
   * Convenience overload that passes a null model name to the abstract two-argument storeModel.
   * Implementations must therefore accept null as the name.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  /**
   * Method "storeModel"
   *
   * @param pModelName name of the model
   *
   */
  public abstract void storeModel(java.lang.String pModelName,
                                  IOWRuntime pRuntimeObject);

  
  public int getFormWidth() {
    // Fixed preferred form width in pixels. Together with getFormHeight it gives a 458 by 229
    // layout area that does not depend on content.
    return 458;
  }

  
  public int getFormHeight() {
    // Fixed preferred form height in pixels, paired with the 458-pixel width above.
    return 229;
  }

  
  /**
   * Handle the trigger posted.
   *
   */
   public void handleTrigger(String pTriggerName) throws Exception {
    // The catch block rethrows the same exception unchanged, so callers see exactly what they
    // would see with no try block. A null trigger name throws a NullPointerException at indexOf,
    // which passes out the same way.
    try {

      // only triggers of the form "component.trigger" are passed on
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }

      // Only names that contain a dot get this far. For example, "fldFtp.click" has its dot at
      // index 6 and is forwarded, while "save" gives an indexOf of -1 and returned above without
      // reaching the parent.
      super.handleTrigger(pTriggerName);

    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Hands shutdown down to nested runtime forms so each can remove itself from the shared form
   * controller. This panel's own listeners are left to the parent class.
   */
  public void stopListeners() throws Exception {

    // Let child panels remove references from the controller.
    Component[] comps = this.getComponents();
    // getComponents returns only direct children. Deeper nested forms are reached only if each
    // child's own stopListeners repeats this pass.
    for (int i = 0; i < comps.length; i++) {
      // A child that implements IOWRuntimeForm is assumed to also be an OWFCParentPanel. If it is
      // not, the cast on the next statement throws ClassCastException and the remaining children
      // are not stopped.
      if (comps[i] instanceof IOWRuntimeForm) {

        // Before we call stopListeners() on the nested panel, update its
        // controller to this parent's controller so that it can remove
        // itself.
        ( (OWFCParentPanel) comps[i]).setFormController(this.getFormController(),
            true);
        ( (IOWRuntimeForm) comps[i]).stopListeners();
      }
    }

  }

  /**
   * Method "getRuntimeFormInfo"
   */

  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    // Static descriptor that the framework can read without creating a panel. It returns a new
    // OWRuntimeFormInfo on each call, with the name, full class name, an empty tooltip and the
    // title set.
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo documentIcon = new OWImageInfo();
    OWFormAssociationSet associationSet = new OWFormAssociationSet();
    java.util.Vector parameters = new java.util.Vector();

    // The descriptor names ConfigFileOptionsPanel in the same package, not this abstract GENERIC
    // class, so the form is registered under that concrete name.
    info.setFormName("ConfigFileOptionsPanel");
    info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.ConfigFileOptionsPanel");
    info.setToolTipText("");
    info.setTitle("ConfigFileOptionsPanel");

    return info;
  }

  public String getTitle() {
    // Returns the cached copy kept by setTitle. A title set only through the parent class, and not
    // through this setTitle, is not reflected here, and before any call this returns the empty
    // string.
    return P1_title;
  }

  public void setTitle(String pValue) {
    // The parent is updated first and the local copy after, so getTitle always returns the value
    // most recently passed through this method.
    super.setTitle(pValue);
    P1_title = pValue;
  }

  /**
   * Builds the three style models for the backup form widget, caches their roots, and registers
   * one style named DefaultStyle on the main style model. The header models get no styles here.
   */
  private void __fldBackupFormInit() {
    fldBackupFormStyleModel = new OWExplorerModel();
    // The column and row header models are both OWExplorerTableModel instances, told apart only by
    // the constructor argument 1 or 2. Every widget group uses the same pair.
    fldBackupFormColHeaderStyleModel = new OWExplorerTableModel(1);
    fldBackupFormRowHeaderStyleModel = new OWExplorerTableModel(2);

    // Each root is read right after its model is created and kept in a field. If a model is ever
    // replaced, its cached root has to be refreshed together with it.
    fldBackupFormStyleRoot = fldBackupFormStyleModel.getRoot();
    fldBackupFormColHeaderStyleRoot = fldBackupFormColHeaderStyleModel.getRoot();
    fldBackupFormRowHeaderStyleRoot = fldBackupFormRowHeaderStyleModel.getRoot();


    // The default style starts as a new object and every property is then set explicitly. A change
    // to one property here affects only the backup form widget, because each init helper builds
    // its own style instance.
    OWExplorerStyleInfo fldBackupForm_DefaultStyle = new
        OWExplorerStyleInfo();
    fldBackupForm_DefaultStyle.setDNDData(null);
    fldBackupForm_DefaultStyle.setOWBorder(null);
    fldBackupForm_DefaultStyle.setZIndex(0);
    fldBackupForm_DefaultStyle.setAccelerator(null);
    fldBackupForm_DefaultStyle.setActionCommand("");
    fldBackupForm_DefaultStyle.setAllowDrag(false);
    fldBackupForm_DefaultStyle.setAllowDrop(false);
    // The background is RGB 238,238,238 and the foreground set below is RGB 51,51,51, so default
    // text is dark gray on light gray.
    fldBackupForm_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldBackupForm_DefaultStyle.setComponentAttribState(null);
    // A freshly built OWConstraintsInfo with no properties set is attached as the layout
    // constraints, and the width, height, X and Y below are all zero.
    OWConstraintsInfo fldBackupForm_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldBackupForm_DefaultStyle.setConstraints(
        fldBackupForm_DefaultStyleconstraints);
    fldBackupForm_DefaultStyle.setDisabledIcon(null);
    fldBackupForm_DefaultStyle.setDisabledSelectedIcon(null);
    // Not editable but enabled: the widget responds to the user, but its cells cannot be typed
    // into through this default style.
    fldBackupForm_DefaultStyle.setEditable(false);
    fldBackupForm_DefaultStyle.setEnabled(true);
    // Style 0 is Font.PLAIN in java.awt.Font, so this is a plain 12-point font.
    fldBackupForm_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldBackupForm_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldBackupForm_DefaultStyle.setGroupId(0);
    fldBackupForm_DefaultStyle.setHeight(0);
    fldBackupForm_DefaultStyle.setHelpID("");
    fldBackupForm_DefaultStyle.setHorizontalAlignment(2);
    fldBackupForm_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    // The icon is marked non-empty and points at a dotted resource-style path to a spacer GIF,
    // with path type 0.
    OWImageInfo fldBackupForm_DefaultStyleicon = new OWImageInfo();
    fldBackupForm_DefaultStyleicon.setEmpty(false);
    fldBackupForm_DefaultStyleicon.setImageType("");
    fldBackupForm_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldBackupForm_DefaultStyleicon.setPathType(0);
    fldBackupForm_DefaultStyle.setIcon(fldBackupForm_DefaultStyleicon);
    fldBackupForm_DefaultStyle.setMenuWidget(0);
    fldBackupForm_DefaultStyle.setMessageID("");
    fldBackupForm_DefaultStyle.setMnemonic(0);
    // The name DefaultStyle is the same in all seven init helpers. Each name is unique only inside
    // its own widget's style model.
    fldBackupForm_DefaultStyle.setName("DefaultStyle");
    // All event handler names (action, drag, drop, mouse and node events) are empty strings, so
    // the default style binds no handlers by name.
    fldBackupForm_DefaultStyle.setOnAction("");
    fldBackupForm_DefaultStyle.setOnDragOff("");
    fldBackupForm_DefaultStyle.setOnDropOn("");
    fldBackupForm_DefaultStyle.setOnMouseClick("");
    fldBackupForm_DefaultStyle.setOnMouseDoubleClick("");
    fldBackupForm_DefaultStyle.setOnMousePopup("");
    fldBackupForm_DefaultStyle.setOnNodeCollapsed("");
    fldBackupForm_DefaultStyle.setOnNodeExpanded("");
    fldBackupForm_DefaultStyle.setOnNodeWillCollapse("");
    fldBackupForm_DefaultStyle.setOnNodeWillExpand("");
    fldBackupForm_DefaultStyle.setOpaque(true);
    fldBackupForm_DefaultStyle.setPressedIcon(null);
    fldBackupForm_DefaultStyle.setReserved1Tag("");
    fldBackupForm_DefaultStyle.setReserved2Tag("");
    fldBackupForm_DefaultStyle.setRolloverEnabled(false);
    fldBackupForm_DefaultStyle.setRolloverIcon(null);
    fldBackupForm_DefaultStyle.setRolloverSelectedIcon(null);
    fldBackupForm_DefaultStyle.setSelected(false);
    fldBackupForm_DefaultStyle.setSelectedIcon(null);
    fldBackupForm_DefaultStyle.setSort(0);
    fldBackupForm_DefaultStyle.setSourceKey(null);
    fldBackupForm_DefaultStyle.setSubThemeID("");
    fldBackupForm_DefaultStyle.setTabIndex(0);
    fldBackupForm_DefaultStyle.setTableWidget(0);
    fldBackupForm_DefaultStyle.setTag("");
    fldBackupForm_DefaultStyle.setTargetKeys(null);
    fldBackupForm_DefaultStyle.setText("");
    fldBackupForm_DefaultStyle.setThemeCompID("");
    fldBackupForm_DefaultStyle.setThemeID("");
    fldBackupForm_DefaultStyle.setToolTipText("");
    fldBackupForm_DefaultStyle.setToolbarWidget(1);
    fldBackupForm_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldBackupForm_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldBackupForm_DefaultStyle.setVisible(true);
    fldBackupForm_DefaultStyle.setWidth(0);
    fldBackupForm_DefaultStyle.setX(0);
    fldBackupForm_DefaultStyle.setY(0);
    // Only the main style model receives the default style. The two header table models stay
    // without styles after construction.
    fldBackupFormStyleModel.addStyle(fldBackupForm_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the contained widget. It writes only the fldContained
   * model and root fields.
   */
  private void __fldContainedInit() {
    fldContainedStyleModel = new OWExplorerModel();
    fldContainedColHeaderStyleModel = new OWExplorerTableModel(1);
    fldContainedRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldContainedStyleRoot = fldContainedStyleModel.getRoot();
    fldContainedColHeaderStyleRoot = fldContainedColHeaderStyleModel.getRoot();
    fldContainedRowHeaderStyleRoot = fldContainedRowHeaderStyleModel.getRoot();


    // Separate style instance with the same values as the backup form default, so changing one
    // widget's style here does not affect the others.
    OWExplorerStyleInfo fldContained_DefaultStyle = new OWExplorerStyleInfo();
    fldContained_DefaultStyle.setDNDData(null);
    fldContained_DefaultStyle.setOWBorder(null);
    fldContained_DefaultStyle.setZIndex(0);
    fldContained_DefaultStyle.setAccelerator(null);
    fldContained_DefaultStyle.setActionCommand("");
    fldContained_DefaultStyle.setAllowDrag(false);
    fldContained_DefaultStyle.setAllowDrop(false);
    fldContained_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldContained_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldContained_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldContained_DefaultStyle.setConstraints(
        fldContained_DefaultStyleconstraints);
    fldContained_DefaultStyle.setDisabledIcon(null);
    fldContained_DefaultStyle.setDisabledSelectedIcon(null);
    fldContained_DefaultStyle.setEditable(false);
    fldContained_DefaultStyle.setEnabled(true);
    fldContained_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldContained_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldContained_DefaultStyle.setGroupId(0);
    fldContained_DefaultStyle.setHeight(0);
    fldContained_DefaultStyle.setHelpID("");
    fldContained_DefaultStyle.setHorizontalAlignment(2);
    fldContained_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldContained_DefaultStyleicon = new OWImageInfo();
    fldContained_DefaultStyleicon.setEmpty(false);
    fldContained_DefaultStyleicon.setImageType("");
    fldContained_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldContained_DefaultStyleicon.setPathType(0);
    fldContained_DefaultStyle.setIcon(fldContained_DefaultStyleicon);
    fldContained_DefaultStyle.setMenuWidget(0);
    fldContained_DefaultStyle.setMessageID("");
    fldContained_DefaultStyle.setMnemonic(0);
    fldContained_DefaultStyle.setName("DefaultStyle");
    fldContained_DefaultStyle.setOnAction("");
    fldContained_DefaultStyle.setOnDragOff("");
    fldContained_DefaultStyle.setOnDropOn("");
    fldContained_DefaultStyle.setOnMouseClick("");
    fldContained_DefaultStyle.setOnMouseDoubleClick("");
    fldContained_DefaultStyle.setOnMousePopup("");
    fldContained_DefaultStyle.setOnNodeCollapsed("");
    fldContained_DefaultStyle.setOnNodeExpanded("");
    fldContained_DefaultStyle.setOnNodeWillCollapse("");
    fldContained_DefaultStyle.setOnNodeWillExpand("");
    fldContained_DefaultStyle.setOpaque(true);
    fldContained_DefaultStyle.setPressedIcon(null);
    fldContained_DefaultStyle.setReserved1Tag("");
    fldContained_DefaultStyle.setReserved2Tag("");
    fldContained_DefaultStyle.setRolloverEnabled(false);
    fldContained_DefaultStyle.setRolloverIcon(null);
    fldContained_DefaultStyle.setRolloverSelectedIcon(null);
    fldContained_DefaultStyle.setSelected(false);
    fldContained_DefaultStyle.setSelectedIcon(null);
    fldContained_DefaultStyle.setSort(0);
    fldContained_DefaultStyle.setSourceKey(null);
    fldContained_DefaultStyle.setSubThemeID("");
    fldContained_DefaultStyle.setTabIndex(0);
    fldContained_DefaultStyle.setTableWidget(0);
    fldContained_DefaultStyle.setTag("");
    fldContained_DefaultStyle.setTargetKeys(null);
    fldContained_DefaultStyle.setText("");
    fldContained_DefaultStyle.setThemeCompID("");
    fldContained_DefaultStyle.setThemeID("");
    fldContained_DefaultStyle.setToolTipText("");
    fldContained_DefaultStyle.setToolbarWidget(1);
    fldContained_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldContained_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldContained_DefaultStyle.setVisible(true);
    fldContained_DefaultStyle.setWidth(0);
    fldContained_DefaultStyle.setX(0);
    fldContained_DefaultStyle.setY(0);
    // The default style goes into the contained widget's main style model only. Its header models
    // stay without styles.
    fldContainedStyleModel.addStyle(fldContained_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the FTP widget. It writes only the fldFtp model and
   * root fields.
   */
  private void __fldFtpInit() {
    fldFtpStyleModel = new OWExplorerModel();
    fldFtpColHeaderStyleModel = new OWExplorerTableModel(1);
    fldFtpRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldFtpStyleRoot = fldFtpStyleModel.getRoot();
    fldFtpColHeaderStyleRoot = fldFtpColHeaderStyleModel.getRoot();
    fldFtpRowHeaderStyleRoot = fldFtpRowHeaderStyleModel.getRoot();


    OWExplorerStyleInfo fldFtp_DefaultStyle = new
        OWExplorerStyleInfo();
    fldFtp_DefaultStyle.setDNDData(null);
    fldFtp_DefaultStyle.setOWBorder(null);
    fldFtp_DefaultStyle.setZIndex(0);
    fldFtp_DefaultStyle.setAccelerator(null);
    fldFtp_DefaultStyle.setActionCommand("");
    fldFtp_DefaultStyle.setAllowDrag(false);
    fldFtp_DefaultStyle.setAllowDrop(false);
    fldFtp_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldFtp_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldFtp_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldFtp_DefaultStyle.setConstraints(
        fldFtp_DefaultStyleconstraints);
    fldFtp_DefaultStyle.setDisabledIcon(null);
    fldFtp_DefaultStyle.setDisabledSelectedIcon(null);
    fldFtp_DefaultStyle.setEditable(false);
    fldFtp_DefaultStyle.setEnabled(true);
    fldFtp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldFtp_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldFtp_DefaultStyle.setGroupId(0);
    fldFtp_DefaultStyle.setHeight(0);
    fldFtp_DefaultStyle.setHelpID("");
    fldFtp_DefaultStyle.setHorizontalAlignment(2);
    fldFtp_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldFtp_DefaultStyleicon = new OWImageInfo();
    fldFtp_DefaultStyleicon.setEmpty(false);
    fldFtp_DefaultStyleicon.setImageType("");
    fldFtp_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldFtp_DefaultStyleicon.setPathType(0);
    fldFtp_DefaultStyle.setIcon(fldFtp_DefaultStyleicon);
    fldFtp_DefaultStyle.setMenuWidget(0);
    fldFtp_DefaultStyle.setMessageID("");
    fldFtp_DefaultStyle.setMnemonic(0);
    fldFtp_DefaultStyle.setName("DefaultStyle");
    fldFtp_DefaultStyle.setOnAction("");
    fldFtp_DefaultStyle.setOnDragOff("");
    fldFtp_DefaultStyle.setOnDropOn("");
    fldFtp_DefaultStyle.setOnMouseClick("");
    fldFtp_DefaultStyle.setOnMouseDoubleClick("");
    fldFtp_DefaultStyle.setOnMousePopup("");
    fldFtp_DefaultStyle.setOnNodeCollapsed("");
    fldFtp_DefaultStyle.setOnNodeExpanded("");
    fldFtp_DefaultStyle.setOnNodeWillCollapse("");
    fldFtp_DefaultStyle.setOnNodeWillExpand("");
    fldFtp_DefaultStyle.setOpaque(true);
    fldFtp_DefaultStyle.setPressedIcon(null);
    fldFtp_DefaultStyle.setReserved1Tag("");
    fldFtp_DefaultStyle.setReserved2Tag("");
    fldFtp_DefaultStyle.setRolloverEnabled(false);
    fldFtp_DefaultStyle.setRolloverIcon(null);
    fldFtp_DefaultStyle.setRolloverSelectedIcon(null);
    fldFtp_DefaultStyle.setSelected(false);
    fldFtp_DefaultStyle.setSelectedIcon(null);
    fldFtp_DefaultStyle.setSort(0);
    fldFtp_DefaultStyle.setSourceKey(null);
    fldFtp_DefaultStyle.setSubThemeID("");
    fldFtp_DefaultStyle.setTabIndex(0);
    fldFtp_DefaultStyle.setTableWidget(0);
    fldFtp_DefaultStyle.setTag("");
    fldFtp_DefaultStyle.setTargetKeys(null);
    fldFtp_DefaultStyle.setText("");
    fldFtp_DefaultStyle.setThemeCompID("");
    fldFtp_DefaultStyle.setThemeID("");
    fldFtp_DefaultStyle.setToolTipText("");
    fldFtp_DefaultStyle.setToolbarWidget(1);
    fldFtp_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldFtp_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldFtp_DefaultStyle.setVisible(true);
    fldFtp_DefaultStyle.setWidth(0);
    fldFtp_DefaultStyle.setX(0);
    fldFtp_DefaultStyle.setY(0);
    // The default style goes into the FTP widget's main style model only.
    fldFtpStyleModel.addStyle(fldFtp_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the HTTP widget. It writes only the fldHttp model and
   * root fields.
   */
  private void __fldHttpInit() {
    fldHttpStyleModel = new OWExplorerModel();
    fldHttpColHeaderStyleModel = new OWExplorerTableModel(1);
    fldHttpRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldHttpStyleRoot = fldHttpStyleModel.getRoot();
    fldHttpColHeaderStyleRoot = fldHttpColHeaderStyleModel.getRoot();
    fldHttpRowHeaderStyleRoot = fldHttpRowHeaderStyleModel.getRoot();


    OWExplorerStyleInfo fldHttp_DefaultStyle = new
        OWExplorerStyleInfo();
    fldHttp_DefaultStyle.setDNDData(null);
    fldHttp_DefaultStyle.setOWBorder(null);
    fldHttp_DefaultStyle.setZIndex(0);
    fldHttp_DefaultStyle.setAccelerator(null);
    fldHttp_DefaultStyle.setActionCommand("");
    fldHttp_DefaultStyle.setAllowDrag(false);
    fldHttp_DefaultStyle.setAllowDrop(false);
    fldHttp_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldHttp_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldHttp_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldHttp_DefaultStyle.setConstraints(
        fldHttp_DefaultStyleconstraints);
    fldHttp_DefaultStyle.setDisabledIcon(null);
    fldHttp_DefaultStyle.setDisabledSelectedIcon(null);
    fldHttp_DefaultStyle.setEditable(false);
    fldHttp_DefaultStyle.setEnabled(true);
    fldHttp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldHttp_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldHttp_DefaultStyle.setGroupId(0);
    fldHttp_DefaultStyle.setHeight(0);
    fldHttp_DefaultStyle.setHelpID("");
    fldHttp_DefaultStyle.setHorizontalAlignment(2);
    fldHttp_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldHttp_DefaultStyleicon = new OWImageInfo();
    fldHttp_DefaultStyleicon.setEmpty(false);
    fldHttp_DefaultStyleicon.setImageType("");
    fldHttp_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldHttp_DefaultStyleicon.setPathType(0);
    fldHttp_DefaultStyle.setIcon(fldHttp_DefaultStyleicon);
    fldHttp_DefaultStyle.setMenuWidget(0);
    fldHttp_DefaultStyle.setMessageID("");
    fldHttp_DefaultStyle.setMnemonic(0);
    fldHttp_DefaultStyle.setName("DefaultStyle");
    fldHttp_DefaultStyle.setOnAction("");
    fldHttp_DefaultStyle.setOnDragOff("");
    fldHttp_DefaultStyle.setOnDropOn("");
    fldHttp_DefaultStyle.setOnMouseClick("");
    fldHttp_DefaultStyle.setOnMouseDoubleClick("");
    fldHttp_DefaultStyle.setOnMousePopup("");
    fldHttp_DefaultStyle.setOnNodeCollapsed("");
    fldHttp_DefaultStyle.setOnNodeExpanded("");
    fldHttp_DefaultStyle.setOnNodeWillCollapse("");
    fldHttp_DefaultStyle.setOnNodeWillExpand("");
    fldHttp_DefaultStyle.setOpaque(true);
    fldHttp_DefaultStyle.setPressedIcon(null);
    fldHttp_DefaultStyle.setReserved1Tag("");
    fldHttp_DefaultStyle.setReserved2Tag("");
    fldHttp_DefaultStyle.setRolloverEnabled(false);
    fldHttp_DefaultStyle.setRolloverIcon(null);
    fldHttp_DefaultStyle.setRolloverSelectedIcon(null);
    fldHttp_DefaultStyle.setSelected(false);
    fldHttp_DefaultStyle.setSelectedIcon(null);
    fldHttp_DefaultStyle.setSort(0);
    fldHttp_DefaultStyle.setSourceKey(null);
    fldHttp_DefaultStyle.setSubThemeID("");
    fldHttp_DefaultStyle.setTabIndex(0);
    fldHttp_DefaultStyle.setTableWidget(0);
    fldHttp_DefaultStyle.setTag("");
    fldHttp_DefaultStyle.setTargetKeys(null);
    fldHttp_DefaultStyle.setText("");
    fldHttp_DefaultStyle.setThemeCompID("");
    fldHttp_DefaultStyle.setThemeID("");
    fldHttp_DefaultStyle.setToolTipText("");
    fldHttp_DefaultStyle.setToolbarWidget(1);
    fldHttp_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldHttp_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldHttp_DefaultStyle.setVisible(true);
    fldHttp_DefaultStyle.setWidth(0);
    fldHttp_DefaultStyle.setX(0);
    fldHttp_DefaultStyle.setY(0);
    // The default style goes into the HTTP widget's main style model only.
    fldHttpStyleModel.addStyle(fldHttp_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the restore form widget. It writes only the
   * fldRestoreForm model and root fields.
   */
  private void __fldRestoreFormInit() {
    fldRestoreFormStyleModel = new OWExplorerModel();
    fldRestoreFormColHeaderStyleModel = new OWExplorerTableModel(1);
    fldRestoreFormRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldRestoreFormStyleRoot = fldRestoreFormStyleModel.getRoot();
    fldRestoreFormColHeaderStyleRoot = fldRestoreFormColHeaderStyleModel.getRoot();
    fldRestoreFormRowHeaderStyleRoot = fldRestoreFormRowHeaderStyleModel.getRoot();


    OWExplorerStyleInfo fldRestoreForm_DefaultStyle = new
        OWExplorerStyleInfo();
    fldRestoreForm_DefaultStyle.setDNDData(null);
    fldRestoreForm_DefaultStyle.setOWBorder(null);
    fldRestoreForm_DefaultStyle.setZIndex(0);
    fldRestoreForm_DefaultStyle.setAccelerator(null);
    fldRestoreForm_DefaultStyle.setActionCommand("");
    fldRestoreForm_DefaultStyle.setAllowDrag(false);
    fldRestoreForm_DefaultStyle.setAllowDrop(false);
    fldRestoreForm_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldRestoreForm_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldRestoreForm_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldRestoreForm_DefaultStyle.setConstraints(
        fldRestoreForm_DefaultStyleconstraints);
    fldRestoreForm_DefaultStyle.setDisabledIcon(null);
    fldRestoreForm_DefaultStyle.setDisabledSelectedIcon(null);
    fldRestoreForm_DefaultStyle.setEditable(false);
    fldRestoreForm_DefaultStyle.setEnabled(true);
    fldRestoreForm_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldRestoreForm_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldRestoreForm_DefaultStyle.setGroupId(0);
    fldRestoreForm_DefaultStyle.setHeight(0);
    fldRestoreForm_DefaultStyle.setHelpID("");
    fldRestoreForm_DefaultStyle.setHorizontalAlignment(2);
    fldRestoreForm_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldRestoreForm_DefaultStyleicon = new OWImageInfo();
    fldRestoreForm_DefaultStyleicon.setEmpty(false);
    fldRestoreForm_DefaultStyleicon.setImageType("");
    fldRestoreForm_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldRestoreForm_DefaultStyleicon.setPathType(0);
    fldRestoreForm_DefaultStyle.setIcon(fldRestoreForm_DefaultStyleicon);
    fldRestoreForm_DefaultStyle.setMenuWidget(0);
    fldRestoreForm_DefaultStyle.setMessageID("");
    fldRestoreForm_DefaultStyle.setMnemonic(0);
    fldRestoreForm_DefaultStyle.setName("DefaultStyle");
    fldRestoreForm_DefaultStyle.setOnAction("");
    fldRestoreForm_DefaultStyle.setOnDragOff("");
    fldRestoreForm_DefaultStyle.setOnDropOn("");
    fldRestoreForm_DefaultStyle.setOnMouseClick("");
    fldRestoreForm_DefaultStyle.setOnMouseDoubleClick("");
    fldRestoreForm_DefaultStyle.setOnMousePopup("");
    fldRestoreForm_DefaultStyle.setOnNodeCollapsed("");
    fldRestoreForm_DefaultStyle.setOnNodeExpanded("");
    fldRestoreForm_DefaultStyle.setOnNodeWillCollapse("");
    fldRestoreForm_DefaultStyle.setOnNodeWillExpand("");
    fldRestoreForm_DefaultStyle.setOpaque(true);
    fldRestoreForm_DefaultStyle.setPressedIcon(null);
    fldRestoreForm_DefaultStyle.setReserved1Tag("");
    fldRestoreForm_DefaultStyle.setReserved2Tag("");
    fldRestoreForm_DefaultStyle.setRolloverEnabled(false);
    fldRestoreForm_DefaultStyle.setRolloverIcon(null);
    fldRestoreForm_DefaultStyle.setRolloverSelectedIcon(null);
    fldRestoreForm_DefaultStyle.setSelected(false);
    fldRestoreForm_DefaultStyle.setSelectedIcon(null);
    fldRestoreForm_DefaultStyle.setSort(0);
    fldRestoreForm_DefaultStyle.setSourceKey(null);
    fldRestoreForm_DefaultStyle.setSubThemeID("");
    fldRestoreForm_DefaultStyle.setTabIndex(0);
    fldRestoreForm_DefaultStyle.setTableWidget(0);
    fldRestoreForm_DefaultStyle.setTag("");
    fldRestoreForm_DefaultStyle.setTargetKeys(null);
    fldRestoreForm_DefaultStyle.setText("");
    fldRestoreForm_DefaultStyle.setThemeCompID("");
    fldRestoreForm_DefaultStyle.setThemeID("");
    fldRestoreForm_DefaultStyle.setToolTipText("");
    fldRestoreForm_DefaultStyle.setToolbarWidget(1);
    fldRestoreForm_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldRestoreForm_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldRestoreForm_DefaultStyle.setVisible(true);
    fldRestoreForm_DefaultStyle.setWidth(0);
    fldRestoreForm_DefaultStyle.setX(0);
    fldRestoreForm_DefaultStyle.setY(0);
    // The default style goes into the restore form widget's main style model only.
    fldRestoreFormStyleModel.addStyle(fldRestoreForm_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the SFTP widget. It writes only the fldSftp model and
   * root fields.
   */
  private void __fldSftpInit() {
    fldSftpStyleModel = new OWExplorerModel();
    fldSftpColHeaderStyleModel = new OWExplorerTableModel(1);
    fldSftpRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldSftpStyleRoot = fldSftpStyleModel.getRoot();
    fldSftpColHeaderStyleRoot = fldSftpColHeaderStyleModel.getRoot();
    fldSftpRowHeaderStyleRoot = fldSftpRowHeaderStyleModel.getRoot();


    OWExplorerStyleInfo fldSftp_DefaultStyle = new
        OWExplorerStyleInfo();
    fldSftp_DefaultStyle.setDNDData(null);
    fldSftp_DefaultStyle.setOWBorder(null);
    fldSftp_DefaultStyle.setZIndex(0);
    fldSftp_DefaultStyle.setAccelerator(null);
    fldSftp_DefaultStyle.setActionCommand("");
    fldSftp_DefaultStyle.setAllowDrag(false);
    fldSftp_DefaultStyle.setAllowDrop(false);
    fldSftp_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldSftp_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldSftp_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldSftp_DefaultStyle.setConstraints(
        fldSftp_DefaultStyleconstraints);
    fldSftp_DefaultStyle.setDisabledIcon(null);
    fldSftp_DefaultStyle.setDisabledSelectedIcon(null);
    fldSftp_DefaultStyle.setEditable(false);
    fldSftp_DefaultStyle.setEnabled(true);
    fldSftp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldSftp_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldSftp_DefaultStyle.setGroupId(0);
    fldSftp_DefaultStyle.setHeight(0);
    fldSftp_DefaultStyle.setHelpID("");
    fldSftp_DefaultStyle.setHorizontalAlignment(2);
    fldSftp_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldSftp_DefaultStyleicon = new OWImageInfo();
    fldSftp_DefaultStyleicon.setEmpty(false);
    fldSftp_DefaultStyleicon.setImageType("");
    fldSftp_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldSftp_DefaultStyleicon.setPathType(0);
    fldSftp_DefaultStyle.setIcon(fldSftp_DefaultStyleicon);
    fldSftp_DefaultStyle.setMenuWidget(0);
    fldSftp_DefaultStyle.setMessageID("");
    fldSftp_DefaultStyle.setMnemonic(0);
    fldSftp_DefaultStyle.setName("DefaultStyle");
    fldSftp_DefaultStyle.setOnAction("");
    fldSftp_DefaultStyle.setOnDragOff("");
    fldSftp_DefaultStyle.setOnDropOn("");
    fldSftp_DefaultStyle.setOnMouseClick("");
    fldSftp_DefaultStyle.setOnMouseDoubleClick("");
    fldSftp_DefaultStyle.setOnMousePopup("");
    fldSftp_DefaultStyle.setOnNodeCollapsed("");
    fldSftp_DefaultStyle.setOnNodeExpanded("");
    fldSftp_DefaultStyle.setOnNodeWillCollapse("");
    fldSftp_DefaultStyle.setOnNodeWillExpand("");
    fldSftp_DefaultStyle.setOpaque(true);
    fldSftp_DefaultStyle.setPressedIcon(null);
    fldSftp_DefaultStyle.setReserved1Tag("");
    fldSftp_DefaultStyle.setReserved2Tag("");
    fldSftp_DefaultStyle.setRolloverEnabled(false);
    fldSftp_DefaultStyle.setRolloverIcon(null);
    fldSftp_DefaultStyle.setRolloverSelectedIcon(null);
    fldSftp_DefaultStyle.setSelected(false);
    fldSftp_DefaultStyle.setSelectedIcon(null);
    fldSftp_DefaultStyle.setSort(0);
    fldSftp_DefaultStyle.setSourceKey(null);
    fldSftp_DefaultStyle.setSubThemeID("");
    fldSftp_DefaultStyle.setTabIndex(0);
    fldSftp_DefaultStyle.setTableWidget(0);
    fldSftp_DefaultStyle.setTag("");
    fldSftp_DefaultStyle.setTargetKeys(null);
    fldSftp_DefaultStyle.setText("");
    fldSftp_DefaultStyle.setThemeCompID("");
    fldSftp_DefaultStyle.setThemeID("");
    fldSftp_DefaultStyle.setToolTipText("");
    fldSftp_DefaultStyle.setToolbarWidget(1);
    fldSftp_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldSftp_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldSftp_DefaultStyle.setVisible(true);
    fldSftp_DefaultStyle.setWidth(0);
    fldSftp_DefaultStyle.setX(0);
    fldSftp_DefaultStyle.setY(0);
    // The default style goes into the SFTP widget's main style model only.
    fldSftpStyleModel.addStyle(fldSftp_DefaultStyle);

  }

  /**
   * Same steps as __fldBackupFormInit, for the TFTP widget. This is the last helper run by
   * onGenericCreate.
   */
  private void __fldTftpInit() {
    fldTftpStyleModel = new OWExplorerModel();
    fldTftpColHeaderStyleModel = new OWExplorerTableModel(1);
    fldTftpRowHeaderStyleModel = new OWExplorerTableModel(2);

    fldTftpStyleRoot = fldTftpStyleModel.getRoot();
    fldTftpColHeaderStyleRoot = fldTftpColHeaderStyleModel.getRoot();
    fldTftpRowHeaderStyleRoot = fldTftpRowHeaderStyleModel.getRoot();


    OWExplorerStyleInfo fldTftp_DefaultStyle = new
        OWExplorerStyleInfo();
    fldTftp_DefaultStyle.setDNDData(null);
    fldTftp_DefaultStyle.setOWBorder(null);
    fldTftp_DefaultStyle.setZIndex(0);
    fldTftp_DefaultStyle.setAccelerator(null);
    fldTftp_DefaultStyle.setActionCommand("");
    fldTftp_DefaultStyle.setAllowDrag(false);
    fldTftp_DefaultStyle.setAllowDrop(false);
    fldTftp_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
    fldTftp_DefaultStyle.setComponentAttribState(null);
    OWConstraintsInfo fldTftp_DefaultStyleconstraints = new
        OWConstraintsInfo();
    fldTftp_DefaultStyle.setConstraints(
        fldTftp_DefaultStyleconstraints);
    fldTftp_DefaultStyle.setDisabledIcon(null);
    fldTftp_DefaultStyle.setDisabledSelectedIcon(null);
    fldTftp_DefaultStyle.setEditable(false);
    fldTftp_DefaultStyle.setEnabled(true);
    fldTftp_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    fldTftp_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
    fldTftp_DefaultStyle.setGroupId(0);
    fldTftp_DefaultStyle.setHeight(0);
    fldTftp_DefaultStyle.setHelpID("");
    fldTftp_DefaultStyle.setHorizontalAlignment(2);
    fldTftp_DefaultStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo fldTftp_DefaultStyleicon = new OWImageInfo();
    fldTftp_DefaultStyleicon.setEmpty(false);
    fldTftp_DefaultStyleicon.setImageType("");
    fldTftp_DefaultStyleicon.setPath(
        "com.obviro.legacy.redcell.common.images.spacer3.gif");
    fldTftp_DefaultStyleicon.setPathType(0);
    fldTftp_DefaultStyle.setIcon(fldTftp_DefaultStyleicon);
    fldTftp_DefaultStyle.setMenuWidget(0);
    fldTftp_DefaultStyle.setMessageID("");
    fldTftp_DefaultStyle.setMnemonic(0);
    fldTftp_DefaultStyle.setName("DefaultStyle");
    fldTftp_DefaultStyle.setOnAction("");
    fldTftp_DefaultStyle.setOnDragOff("");
    fldTftp_DefaultStyle.setOnDropOn("");
    fldTftp_DefaultStyle.setOnMouseClick("");
    fldTftp_DefaultStyle.setOnMouseDoubleClick("");
    fldTftp_DefaultStyle.setOnMousePopup("");
    fldTftp_DefaultStyle.setOnNodeCollapsed("");
    fldTftp_DefaultStyle.setOnNodeExpanded("");
    fldTftp_DefaultStyle.setOnNodeWillCollapse("");
    fldTftp_DefaultStyle.setOnNodeWillExpand("");
    fldTftp_DefaultStyle.setOpaque(true);
    fldTftp_DefaultStyle.setPressedIcon(null);
    fldTftp_DefaultStyle.setReserved1Tag("");
    fldTftp_DefaultStyle.setReserved2Tag("");
    fldTftp_DefaultStyle.setRolloverEnabled(false);
    fldTftp_DefaultStyle.setRolloverIcon(null);
    fldTftp_DefaultStyle.setRolloverSelectedIcon(null);
    fldTftp_DefaultStyle.setSelected(false);
    fldTftp_DefaultStyle.setSelectedIcon(null);
    fldTftp_DefaultStyle.setSort(0);
    fldTftp_DefaultStyle.setSourceKey(null);
    fldTftp_DefaultStyle.setSubThemeID("");
    fldTftp_DefaultStyle.setTabIndex(0);
    fldTftp_DefaultStyle.setTableWidget(0);
    fldTftp_DefaultStyle.setTag("");
    fldTftp_DefaultStyle.setTargetKeys(null);
    fldTftp_DefaultStyle.setText("");
    fldTftp_DefaultStyle.setThemeCompID("");
    fldTftp_DefaultStyle.setThemeID("");
    fldTftp_DefaultStyle.setToolTipText("");
    fldTftp_DefaultStyle.setToolbarWidget(1);
    fldTftp_DefaultStyle.setVerticalAlignment(SwingConstants.CENTER);
    fldTftp_DefaultStyle.setVerticalTextPosition(SwingConstants.CENTER);
    fldTftp_DefaultStyle.setVisible(true);
    fldTftp_DefaultStyle.setWidth(0);
    fldTftp_DefaultStyle.setX(0);
    fldTftp_DefaultStyle.setY(0);
    // Once this style is registered, all seven widgets have their models in place and the
    // constructor can finish.
    fldTftpStyleModel.addStyle(fldTftp_DefaultStyle);

  }

  public IOWBaseBean getData() {
    // The handler's result is cast to IOWBaseBean. If the handler returns an object of any other
    // type, this throws ClassCastException, while null passes the cast and is returned as null.
    return (IOWBaseBean) handler.getData();
  }

  
  /**
   * Indicates if the data entered by the user in the input components is
   * valid.
   */
  public boolean isDataValid() {
    // Validity is decided entirely by the handler. This panel adds no checks of its own, so an
    // override that wants extra rules should combine them with this result.
    return handler.isDataValid();
  }

  
  /**
   * Passes the profile and item being edited to the handler.
   */
  public void setData(Profile profile, Object item) {
    // Both the profile and the item go unchanged to the handler, which the panel created with a
    // reference to itself, so the handler can work back on this panel's screen state.
    handler.setData(profile, item);
  }

  
  /////////////////////////////////////
  // IOWEventListener Methods
  /////////////////////////////////////

  /**
   * Method invoked when an action occurs on a connected component.
   *
   * @param pEvent the action event that has been fired by a connected IOWComponent
   */
  public void action(OWEvent pEvent) {
    // The model is stored from the event first and the screen values are pulled second, so
    // setScreenData works after the event's data has been recorded.
    storeModel(pEvent);
    // Runs on every action event, whatever component fired it. Implementations should expect
    // frequent calls.
    setScreenData();
  }

  /**
   * Method invoked when the connection to the server raises an exception.
   *
   * @param pException the exception that has occurred
   */
  public void exceptionOccurred(Exception pException) {
    // Server exceptions are only printed to standard error. Nothing is rethrown or shown to the
    // user, and the panel stays in its current state.
    pException.printStackTrace();
  }

  /**
   * Method invoked when the client disconnects.
   *
   * @param pFailureDescription string description of the reason for the disconnect
   */
  public void disconnectOccurred(String pFailureDescription) {
    // A disconnect is only reported on standard error with the given reason. A null reason prints
    // as the text "null" through string concatenation, and no reconnect is attempted here.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }


}
