/*
 * Builds a Swing panel for testing a CLI transaction. The user picks credentials and a
 * transaction, fills in replacement parameters, chooses whether to collect attributes and presses
 * Test, with Result, Trace and Attributes tabs below. onCreate, called from every constructor,
 * creates each component, places it in nested OWGridLayout grids and then calls setGUIDefaults,
 * which applies fixed bounds, colours, fonts and trigger names. User events go by trigger name to
 * the form controller when one is attached, or to handleTrigger when none is, with the
 * controller's busy flag raised around the call. getScreenData and setScreenData copy widget text
 * and selection to and from mirror fields, while initListeners and stopListeners walk the
 * component tree to reach nested forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.show.CliAttributesShowFormJAVAGUI;
import com.obviro.redcell.devicedriver.base.show.CliShowFormJAVAGUI;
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

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;


/**
 * Each lifecycle method here places its own work between the matching pre_ and post_ hook calls,
 * and most of them run checkComponentInstancesForReferencePanel with the method's name before
 * doing anything else.
 */
public class TestCliTransPanelJAVAGUI extends TestCliTransPanelGENERIC
{
  //MouseEvent field to hold mouse click event data
  MouseEvent mouseEvent = null;
  // form reference
  boolean isReference = false;

  /**
   * Every constructor passes its argument to the matching superclass constructor and then builds
   * the component tree, so the form is fully laid out once construction returns.
   */
  public TestCliTransPanelJAVAGUI()
  {
    super();
    try
    {
      // onCreate itself calls super.onCreate and setGUIDefaults, so the whole build and styling
      // happen inside this one call.
      onCreate();
    }
    catch (Exception _e)
    {
      // A failure in onCreate is printed and rethrown unchecked, so no caller ever receives a
      // half-built form.
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public TestCliTransPanelJAVAGUI(String pId)
  {
    // pId goes only to the superclass; the build that follows is the same for all three
    // constructors.
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public TestCliTransPanelJAVAGUI(Hashtable pFormProps)
  {
    // pFormProps likewise reaches only the superclass constructor.
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    // Each call wraps the given work in a new OWFormThread; no thread object is kept on the form.
    return new OWFormThread(pWork);
  }

  @Override
  public int getFormType()
  {
    return 1;
  }

  @Override
  public void onShow()
  {
    // The pre hook runs before the reference check, and the title comes from P1_title, which
    // onCreate sets to an empty string.
    pre_onShow();

    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(P1_title);
    post_onShow();
  }

  @Override
  public void onClose()
  {
    pre_onClose();
    // The superclass close runs before this form's own listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed and dropped, so post_onClose still runs.
    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    post_onClose();
  }

  public void onVisible()
  {
    // onVisible and onDeactivate do nothing beyond their hooks and the reference check.
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is raised and lowered with no work between, so the controller ends up not
    // busy; with no controller attached, both calls are skipped.
    if (getFormController() != null)
      getFormController().setBusy(true);
    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

 	@Override
 	public void onInit() {

		pre_onInit();
		// Superclass initialisation sits between the pre hook and the reference check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}
/**
 * Applies fixed bounds, colours, fonts, tab indexes and trigger names to components that onCreate
 * has already constructed. It dereferences every component field, so it can only run after the
 * build, which is why onCreate calls it just before post_onCreate.
 */
public void setGUIDefaults() {
		
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel) P2).setBorderTitle("");


		((OWPanel) P2).setBorderVisible(true);

		((OWPanel) P2).setPreferredSize(new Dimension(672,467));


		((OWPanel) P2).setName("P2");

		((OWPanel) P2).setBounds(new Rectangle(0,0,672,467));

		// Containers and labels get tab index -1, while the check box, trace area, three data
		// widgets and Test button get 0.
		P2.setTabIndex(-1);

		OWThemeUtility.setForeground(P2, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(P2, new ColorUIResource(0xEEEEEE));

		P2.setEnabled(true);

		P2.setAllowDrop(false);

		P2.setAllowDrag(false);

		P2.setVisible(true);

		P2.setOpaque(true);

		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));





		// The absolute bounds match the grid cell onCreate assigns: row 3 starts at 28+28=56, and
		// the top inset of 3 gives y 59. Column 1 is 100 wide, so the left inset of 10 leaves x 10
		// and width 90, and the 28-high row minus 3 gives height 25.
		lblColAttribs.setText("Attributes");

		((OWFCLabel) lblColAttribs).setHorizontalAlignment(OWFCLabel.LEFT);

		((OWFCLabel) lblColAttribs).setVerticalAlignment(OWFCLabel.CENTER);

		((OWFCLabel) lblColAttribs).setDisplayedMnemonic(0);

		((OWFCLabel) lblColAttribs).setHorizontalTextPosition(OWFCLabel.TRAILING);

		((OWFCLabel) lblColAttribs).setVerticalTextPosition(OWFCLabel.CENTER);

		((OWFCLabel) lblColAttribs).setName("lblColAttribs");

		((OWFCLabel) lblColAttribs).setBounds(new Rectangle(10,59,90,25));

		lblColAttribs.setTabIndex(-1);

		OWThemeUtility.setForeground(lblColAttribs, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(lblColAttribs, new ColorUIResource(0xCCCCCC));

		lblColAttribs.setEnabled(true);

		lblColAttribs.setAllowDrop(false);

		lblColAttribs.setAllowDrag(false);

		lblColAttribs.setVisible(true);

		lblColAttribs.setOpaque(false);

		OWThemeUtility.setFont(lblColAttribs, new Font("Dialog.plain", Font.PLAIN, 12));



		((OWFCCheckBox) fldColAttribs).setName("fldColAttribs");

		((OWFCCheckBox) fldColAttribs).setBounds(new Rectangle(100,56,220,28));

		// Bounds 100,56,220,28 are row 3 across columns 2 and 3 with zero insets: x is column 1's
		// width of 100, and width is 120+100.
		fldColAttribs.setToolTipText("If selected will attempt to collect all CLI attributes defined for selected show transaction.");

		fldColAttribs.setTabIndex(0);

		OWThemeUtility.setForeground(fldColAttribs, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(fldColAttribs, new ColorUIResource(0xCCCCCC));

		fldColAttribs.setEnabled(true);

		fldColAttribs.setAllowDrop(false);

		fldColAttribs.setAllowDrag(false);

		fldColAttribs.setVisible(true);

		fldColAttribs.setOpaque(false);

		OWThemeUtility.setFont(fldColAttribs, new Font("Dialog.italic", Font.ITALIC, 12));

		// Selection is forced on again here, so running setGUIDefaults a second time resets the
		// check box even if the user cleared it.
		fldColAttribs.setSelected(true);





		((OWTabbedPaneContainer) tabPane).setPreferredSize(new Dimension(672,373));


		((OWTabbedPaneContainer) tabPane).setName("tabPane");

		((OWTabbedPaneContainer) tabPane).setBounds(new Rectangle(0,94,672,373));

		// y 94 is the three 28-high rows plus the 10-high gap row, and height 373 is the last row,
		// so the tab pane fills the bottom of P2 at the full 672 width.
		tabPane.setTabIndex(-1);

		OWThemeUtility.setForeground(tabPane, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(tabPane, new ColorUIResource(0xEEEEEE));

		tabPane.setEnabled(true);

		tabPane.setAllowDrop(false);

		tabPane.setAllowDrag(false);

		tabPane.setVisible(true);

		tabPane.setOpaque(true);

		OWThemeUtility.setFont(tabPane, new Font("Dialog.bold", Font.BOLD, 12));



		((OWTabPanelContainer) resultTab).setPreferredSize(new Dimension(0,0));


		((OWTabPanelContainer) resultTab).setName("resultTab");

		((OWTabPanelContainer) resultTab).setBounds(new Rectangle(0,0,0,0));

		resultTab.setTabIndex(-1);

		OWThemeUtility.setForeground(resultTab, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(resultTab, new ColorUIResource(0xEEEEEE));

		resultTab.setEnabled(true);

		resultTab.setAllowDrop(false);

		resultTab.setAllowDrag(false);

		// Only the Result page is made visible here; the Trace and Attributes pages are set
		// invisible further down.
		resultTab.setVisible(true);

		resultTab.setOpaque(true);

		OWThemeUtility.setFont(resultTab, new Font("Dialog.plain", Font.PLAIN, 12));






		((CliShowFormJAVAGUI) showFormRef).setPreferredSize(new Dimension(667,345));


		((CliShowFormJAVAGUI) showFormRef).setName("showFormRef");

		((CliShowFormJAVAGUI) showFormRef).setBounds(new Rectangle(0,0,667,345));

		// The nested show form gets 667 by 345, the same size as its page's single grid cell.
		showFormRef.setTabIndex(-1);

		OWThemeUtility.setForeground(showFormRef, new ColorUIResource(0x333333));

		OWThemeUtility.setBackground(showFormRef, new ColorUIResource(0xCCCCCC));

		showFormRef.setEnabled(true);

		showFormRef.setAllowDrop(false);

		showFormRef.setAllowDrag(false);

		showFormRef.setVisible(true);

		showFormRef.setOpaque(true);

		OWThemeUtility.setFont(showFormRef, new Font("Dialog.plain", Font.PLAIN, 12));




		((OWTabPanelContainer) traceTab).setPreferredSize(new Dimension(0,0));


		((OWTabPanelContainer) traceTab).setName("traceTab");

		((OWTabPanelContainer) traceTab).setBounds(new Rectangle(0,0,0,0));

		traceTab.setTabIndex(-1);

		OWThemeUtility.setForeground(traceTab, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(traceTab, new ColorUIResource(0xEEEEEE));

		traceTab.setEnabled(true);

		traceTab.setAllowDrop(false);

		traceTab.setAllowDrag(false);

		traceTab.setVisible(false);

		traceTab.setOpaque(true);

		OWThemeUtility.setFont(traceTab, new Font("Dialog.plain", Font.PLAIN, 12));



		((OWFCTextArea) fldTrace).setSelectAllOnTab(false);

		((OWFCTextArea) fldTrace).setSelectAllOnFocus(false);

		((OWFCTextArea) fldTrace).setLineWrap(false);

		((OWFCTextArea) fldTrace).setUseTabChar(true);

		// The trace text is reset to a single newline, the value onCreate also stores in
		// fldTrace_text, so a setScreenData call right after creation leaves it unchanged.
		fldTrace.setText("\n");

		fldTrace.setEditable(false);

		((OWFCTextArea) fldTrace).setName("fldTrace");

		// Bounds go on the scroll pane rather than the text area, because the scroll pane is the
		// component placed in traceTab.
		fldTraceSCROLLPANE.setBounds(new Rectangle(0,0,667,345));

		fldTrace.setTabIndex(0);

		OWThemeUtility.setForeground(fldTrace, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(fldTrace, new ColorUIResource(0xFFFFFF));

		fldTrace.setEnabled(true);

		fldTrace.setAllowDrop(false);

		fldTrace.setAllowDrag(false);

		fldTrace.setVisible(true);

		fldTrace.setOpaque(true);

		OWThemeUtility.setFont(fldTrace, new Font("Dialog.plain", Font.PLAIN, 12));




		((OWTabPanelContainer) attributesTab).setPreferredSize(new Dimension(0,0));


		((OWTabPanelContainer) attributesTab).setName("attributesTab");

		((OWTabPanelContainer) attributesTab).setBounds(new Rectangle(0,0,0,0));

		attributesTab.setTabIndex(-1);

		OWThemeUtility.setForeground(attributesTab, new ColorUIResource(0x333333));

		OWThemeUtility.setBackground(attributesTab, new ColorUIResource(0xEEEEEE));

		attributesTab.setEnabled(true);

		attributesTab.setAllowDrop(false);

		attributesTab.setAllowDrag(false);

		attributesTab.setVisible(false);

		attributesTab.setOpaque(true);

		OWThemeUtility.setFont(attributesTab, new Font("Dialog.plain", Font.PLAIN, 12));






		((CliAttributesShowFormJAVAGUI) attributesRef).setPreferredSize(new Dimension(667,345));


		((CliAttributesShowFormJAVAGUI) attributesRef).setName("attributesRef");

		((CliAttributesShowFormJAVAGUI) attributesRef).setBounds(new Rectangle(0,0,667,345));

		attributesRef.setTabIndex(-1);

		OWThemeUtility.setForeground(attributesRef, new ColorUIResource(0x333333));

		OWThemeUtility.setBackground(attributesRef, new ColorUIResource(0xCCCCCC));

		attributesRef.setEnabled(true);

		attributesRef.setAllowDrop(false);

		attributesRef.setAllowDrag(false);

		attributesRef.setVisible(true);

		attributesRef.setOpaque(true);

		OWThemeUtility.setFont(attributesRef, new Font("Dialog.plain", Font.PLAIN, 12));




		// A single click on the parameters grid fires trgCodeSelect and a double click fires
		// trgEditParam.
		fldParameters.setOnMouseClick("trgCodeSelect");

		fldParameters.setOnMouseDoubleClick("trgEditParam");

		fldParameters.setOnMousePopup("");

		fldParameters.setOnMouseClick("trgCodeSelect");

		fldParameters.setOnMouseDoubleClick("trgEditParam");

		fldParameters.setOnMousePopup("");


		((OWGDataWidget) fldParameters).setName("fldParameters");

		((OWGDataWidget) fldParameters).setBounds(new Rectangle(323,3,249,91));

		// Bounds 323,3,249,91: columns 1 to 3 sum to 320, plus the left inset of 3 gives x 323.
		// Column 4 is 252 wide, minus 3 gives 249, and rows 1 to 4 sum to 94, minus the top inset
		// of 3 gives 91.
		fldParameters.setToolTipText("Populated with Replacement Tags if used with transaction");

		fldParameters.setTabIndex(0);

		OWThemeUtility.setForeground(fldParameters, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(fldParameters, new ColorUIResource(0xFFFFFF));

		fldParameters.setEnabled(true);

		fldParameters.setAllowDrop(false);

		fldParameters.setAllowDrag(false);

		fldParameters.setVisible(true);

		fldParameters.setOpaque(true);

		OWThemeUtility.setFont(fldParameters, new Font("Dialog.plain", Font.PLAIN, 12));

		// View type 6 repeats the value onCreate already set on this grid.
		fldParameters.setViewType(6);


		((OWFCButton2) btnTest).setName("btnTest");

		((OWFCButton2) btnTest).setBounds(new Rectangle(575,3,97,25));

		// Bounds 575,3,97,25 put the button in column 5, which starts at 100+120+100+252=572. The
		// 3-pixel insets shift it to 575,3 and shrink the 100 by 28 cell to 97 by 25.
		btnTest.setToolTipText("Click to run CLI Transaction");

		btnTest.setTabIndex(0);

		OWThemeUtility.setForeground(btnTest, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(btnTest, new ColorUIResource(0xEEEEEE));

		btnTest.setEnabled(true);

		btnTest.setAllowDrop(false);

		btnTest.setAllowDrag(false);

		btnTest.setVisible(true);

		btnTest.setOpaque(true);

		OWThemeUtility.setFont(btnTest, new Font("Dialog.bold", Font.BOLD, 12));



		// Clicking a row of the transactions grid fires trgTransChng.
		fldTransactions.setOnMouseClick("trgTransChng");

		fldTransactions.setOnMouseDoubleClick("");

		fldTransactions.setOnMousePopup("");

		fldTransactions.setOnMouseClick("trgTransChng");

		fldTransactions.setOnMouseDoubleClick("");

		fldTransactions.setOnMousePopup("");


		((OWGDataWidget) fldTransactions).setName("fldTransactions");

		((OWGDataWidget) fldTransactions).setBounds(new Rectangle(103,31,217,25));

		// 103,31,217,25 is row 2 (y 28+3) across columns 2 and 3 (x 100+3, width 120+100-3).
		fldTransactions.setTabIndex(0);

		OWThemeUtility.setForeground(fldTransactions, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(fldTransactions, new ColorUIResource(0xEEEEEE));

		fldTransactions.setEnabled(true);

		fldTransactions.setAllowDrop(false);

		fldTransactions.setAllowDrag(false);

		fldTransactions.setVisible(true);

		fldTransactions.setOpaque(true);

		OWThemeUtility.setFont(fldTransactions, new Font("Dialog.plain", Font.PLAIN, 12));

		fldTransactions.setViewType(7);


		lblTransaction.setText("Transaction");

		((OWFCLabel) lblTransaction).setHorizontalAlignment(OWFCLabel.LEFT);

		((OWFCLabel) lblTransaction).setVerticalAlignment(OWFCLabel.CENTER);

		((OWFCLabel) lblTransaction).setDisplayedMnemonic(0);

		((OWFCLabel) lblTransaction).setHorizontalTextPosition(OWFCLabel.TRAILING);

		((OWFCLabel) lblTransaction).setVerticalTextPosition(OWFCLabel.CENTER);

		((OWFCLabel) lblTransaction).setName("lblTransaction");

		((OWFCLabel) lblTransaction).setBounds(new Rectangle(10,31,90,25));

		lblTransaction.setTabIndex(-1);

		OWThemeUtility.setForeground(lblTransaction, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(lblTransaction, new ColorUIResource(0xCCCCCC));

		lblTransaction.setEnabled(true);

		lblTransaction.setAllowDrop(false);

		lblTransaction.setAllowDrag(false);

		lblTransaction.setVisible(true);

		lblTransaction.setOpaque(false);

		OWThemeUtility.setFont(lblTransaction, new Font("Dialog.plain", Font.PLAIN, 12));



		// Clicking the credentials grid fires trgCredsChng; its bounds mirror fldTransactions one
		// row higher, at y 3.
		fldCredentials.setOnMouseClick("trgCredsChng");

		fldCredentials.setOnMouseDoubleClick("");

		fldCredentials.setOnMousePopup("");

		fldCredentials.setOnMouseClick("trgCredsChng");

		fldCredentials.setOnMouseDoubleClick("");

		fldCredentials.setOnMousePopup("");


		((OWGDataWidget) fldCredentials).setName("fldCredentials");

		((OWGDataWidget) fldCredentials).setBounds(new Rectangle(103,3,217,25));

		fldCredentials.setTabIndex(0);

		OWThemeUtility.setForeground(fldCredentials, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(fldCredentials, new ColorUIResource(0xEEEEEE));

		fldCredentials.setEnabled(true);

		fldCredentials.setAllowDrop(false);

		fldCredentials.setAllowDrag(false);

		fldCredentials.setVisible(true);

		fldCredentials.setOpaque(true);

		OWThemeUtility.setFont(fldCredentials, new Font("Dialog.plain", Font.PLAIN, 12));

		fldCredentials.setViewType(7);


		lblCredentials.setText("Credentials");

		((OWFCLabel) lblCredentials).setHorizontalAlignment(OWFCLabel.LEFT);

		((OWFCLabel) lblCredentials).setVerticalAlignment(OWFCLabel.CENTER);

		((OWFCLabel) lblCredentials).setDisplayedMnemonic(0);

		((OWFCLabel) lblCredentials).setHorizontalTextPosition(OWFCLabel.TRAILING);

		((OWFCLabel) lblCredentials).setVerticalTextPosition(OWFCLabel.CENTER);

		((OWFCLabel) lblCredentials).setName("lblCredentials");

		((OWFCLabel) lblCredentials).setBounds(new Rectangle(10,3,90,25));

		lblCredentials.setTabIndex(-1);

		OWThemeUtility.setForeground(lblCredentials, new ColorUIResource(0x000000));

		OWThemeUtility.setBackground(lblCredentials, new ColorUIResource(0xCCCCCC));

		lblCredentials.setEnabled(true);

		lblCredentials.setAllowDrop(false);

		lblCredentials.setAllowDrag(false);

		lblCredentials.setVisible(true);

		lblCredentials.setOpaque(false);

		OWThemeUtility.setFont(lblCredentials, new Font("Dialog.plain", Font.PLAIN, 12));



		// The post hook runs after every component has its defaults, so it can override any value
		// set above.
		post_setGUIDefaults();
	}
	
 	/**
 	 * Clears this container, installs a one-cell grid holding P2, then creates each child, names
 	 * it, gives it grid constraints and adds it to its parent, before setting tab titles and
 	 * calling setGUIDefaults. The component fields assigned here are the ones every other method
 	 * dereferences.
 	 */
 	@Override
 	public void onCreate() {

		super.onCreate();
		// Removing existing children first keeps the grid from also holding an earlier tree if
		// onCreate runs again.
		removeAll();

		this.setSize(super.getFormWidth(), super.getFormHeight());


		// One 467 by 672 cell holds P2, the same totals as P2's own rows and columns.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("467"), true);
		_layout.addColumn(new Double("672"), true);
		setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);

		// A theme failure is only printed; building continues without the background colour.
		try {
			OWThemeUtility.getInstance();

			OWThemeUtility.setBackground(this, new Color(0xEEEEEE));
		} catch (Exception _e) {

			_e.printStackTrace();
		}

		this.setName("P1");

		// P1_title is what onShow later passes to setTitle.
		P1_title = "";

		P2 = new OWPanel();

		((OWPanel) P2).setName("P2");

		// Grid coordinates start at 1, so row 1, column 1 is the single outer cell.
		OWGridConstraints _P2Constraints = new OWGridConstraints();
		_P2Constraints.row = 1;
		_P2Constraints.column = 1;
		_P2Constraints.rowspan = 1;
		_P2Constraints.colspan = 1;
		_P2Constraints.fill = 4;
		_P2Constraints.anchor = 108;
		_P2Constraints.insets.top = 0;
		_P2Constraints.insets.left = 0;
		_P2Constraints.insets.bottom = 0;
		_P2Constraints.insets.right = 0;
		_P2Constraints.preferredHeight = 100;
		_P2Constraints.preferredWidth = 390;

		// Rows 28+28+28+10+373 sum to 467 and columns 100+120+100+252+100 sum to 672, matching the
		// outer cell; only the 373 row and the 252 column carry the true flag. Rows 1 to 3 hold
		// the credentials, transaction and attribute controls, row 4 is a 10-pixel gap and row 5
		// holds the tab pane.
		OWGridLayout P2_layout = new OWGridLayout();
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("28"), false);
		P2_layout.addRow(new Double("10"), false);
		P2_layout.addRow(new Double("373"), true);
		P2_layout.addColumn(new Double("100"), false);
		P2_layout.addColumn(new Double("120"), false);
		P2_layout.addColumn(new Double("100"), false);
		P2_layout.addColumn(new Double("252"), true);
		P2_layout.addColumn(new Double("100"), false);
		((OWPanel) P2).setLayout(P2_layout);
		this.add((OWPanel) P2, _P2Constraints);

		lblColAttribs = new OWFCLabel();

		((OWFCLabel) lblColAttribs).setName("lblColAttribs");

		// Only the mirror field is set here; the label's visible text is set in setGUIDefaults.
		lblColAttribs_text = "Attributes";

		OWGridConstraints _lblColAttribsConstraints = new OWGridConstraints();
		_lblColAttribsConstraints.row = 3;
		_lblColAttribsConstraints.column = 1;
		_lblColAttribsConstraints.rowspan = 1;
		_lblColAttribsConstraints.colspan = 1;
		_lblColAttribsConstraints.fill = 4;
		_lblColAttribsConstraints.anchor = 108;
		_lblColAttribsConstraints.insets.top = 3;
		_lblColAttribsConstraints.insets.left = 10;
		_lblColAttribsConstraints.insets.bottom = 0;
		_lblColAttribsConstraints.insets.right = 0;
		_lblColAttribsConstraints.preferredHeight = 16;
		_lblColAttribsConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblColAttribs,
				_lblColAttribsConstraints);

		fldColAttribs = new OWFCCheckBox();

		((OWFCCheckBox) fldColAttribs).setName("fldColAttribs");

		((OWFCCheckBox) fldColAttribs).setSelected(true);

		// The check box starts selected, and its mouse listener below names
		// fldColAttribs_onMouseClick by string, so renaming that method means changing the string
		// too.
		fldColAttribs.setText("Collect attributes for transaction");

		((OWFCCheckBox) fldColAttribs).setMnemonic(0);

		((OWFCCheckBox) fldColAttribs).setActionCommand("CheckBox");

		((OWFCCheckBox) fldColAttribs).setRolloverEnabled(false);

		((OWFCCheckBox) fldColAttribs)
				.setHorizontalAlignment(OWFCCheckBox.LEFT);

		((OWFCCheckBox) fldColAttribs)
				.setHorizontalTextPosition(OWFCCheckBox.TRAILING);

		((OWFCCheckBox) fldColAttribs).setVerticalAlignment(OWFCCheckBox.CENTER);

		((OWFCCheckBox) fldColAttribs)
				.setVerticalTextPosition(OWFCCheckBox.CENTER);
		((OWFCCheckBox) fldColAttribs)
				.addMouseListener(new OWMethodMouseAdapter(this,
						"fldColAttribs_onMouseClick", 2));

		// Row 3 across columns 2 and 3, with no insets.
		OWGridConstraints _fldColAttribsConstraints = new OWGridConstraints();
		_fldColAttribsConstraints.row = 3;
		_fldColAttribsConstraints.column = 2;
		_fldColAttribsConstraints.rowspan = 1;
		_fldColAttribsConstraints.colspan = 2;
		_fldColAttribsConstraints.fill = 4;
		_fldColAttribsConstraints.anchor = 108;
		_fldColAttribsConstraints.insets.top = 0;
		_fldColAttribsConstraints.insets.left = 0;
		_fldColAttribsConstraints.insets.bottom = 0;
		_fldColAttribsConstraints.insets.right = 0;
		_fldColAttribsConstraints.preferredHeight = 24;
		_fldColAttribsConstraints.preferredWidth = 83;
		((OWPanel) P2).add((OWFCCheckBox) fldColAttribs,
				_fldColAttribsConstraints);

		tabPane = new OWTabbedPaneContainer();

		((OWTabbedPaneContainer) tabPane).setName("tabPane");

		((OWTabbedPaneContainer) tabPane)
				.setTabPlacement(OWTabbedPaneContainer.BOTTOM);

		// Row 5 spanning all five columns gives the tab pane the full width under the gap row.
		OWGridConstraints _tabPaneConstraints = new OWGridConstraints();
		_tabPaneConstraints.row = 5;
		_tabPaneConstraints.column = 1;
		_tabPaneConstraints.rowspan = 1;
		_tabPaneConstraints.colspan = 5;
		_tabPaneConstraints.fill = 4;
		_tabPaneConstraints.anchor = 108;
		_tabPaneConstraints.insets.top = 0;
		_tabPaneConstraints.insets.left = 0;
		_tabPaneConstraints.insets.bottom = 0;
		_tabPaneConstraints.insets.right = 0;
		_tabPaneConstraints.preferredHeight = 250;
		_tabPaneConstraints.preferredWidth = 400;

		OWGridLayout tabPane_layout = new OWGridLayout();
		tabPane_layout.addRow(new Double("373"), true);
		tabPane_layout.addColumn(new Double("672"), true);
		((OWTabbedPaneContainer) tabPane).setLayout(tabPane_layout);
		((OWPanel) P2).add((OWTabbedPaneContainer) tabPane,
				_tabPaneConstraints);

		resultTab = new OWTabPanelContainer();

		((OWTabPanelContainer) resultTab).setName("resultTab");

		// Each tab page fills the tabbed pane's single cell; the pages are added in the order
		// Result, Trace, Attributes.
		OWGridConstraints _resultTabConstraints = new OWGridConstraints();
		_resultTabConstraints.row = 1;
		_resultTabConstraints.column = 1;
		_resultTabConstraints.rowspan = 1;
		_resultTabConstraints.colspan = 1;
		_resultTabConstraints.fill = 4;
		_resultTabConstraints.anchor = 108;
		_resultTabConstraints.insets.top = 0;
		_resultTabConstraints.insets.left = 0;
		_resultTabConstraints.insets.bottom = 0;
		_resultTabConstraints.insets.right = 0;
		_resultTabConstraints.preferredHeight = 0;
		_resultTabConstraints.preferredWidth = 0;

		OWGridLayout resultTab_layout = new OWGridLayout();
		resultTab_layout.addRow(new Double("345"), true);
		resultTab_layout.addColumn(new Double("667"), true);
		((OWTabPanelContainer) resultTab).setLayout(resultTab_layout);
		((OWTabbedPaneContainer) tabPane).add(
				(OWTabPanelContainer) resultTab, _resultTabConstraints);

		// The result page holds a nested show form sized to its page's single 667 by 345 cell.
		showFormRef = new CliShowFormJAVAGUI();

		((CliShowFormJAVAGUI) showFormRef).setName("showFormRef");

		OWGridConstraints _showFormRefConstraints = new OWGridConstraints();
		_showFormRefConstraints.row = 1;
		_showFormRefConstraints.column = 1;
		_showFormRefConstraints.rowspan = 1;
		_showFormRefConstraints.colspan = 1;
		_showFormRefConstraints.fill = 4;
		_showFormRefConstraints.anchor = 108;
		_showFormRefConstraints.insets.top = 0;
		_showFormRefConstraints.insets.left = 0;
		_showFormRefConstraints.insets.bottom = 0;
		_showFormRefConstraints.insets.right = 0;
		_showFormRefConstraints.preferredHeight = 150;
		_showFormRefConstraints.preferredWidth = 210;
		((OWTabPanelContainer) resultTab).add(
				(CliShowFormJAVAGUI) showFormRef,
				_showFormRefConstraints);

		traceTab = new OWTabPanelContainer();

		((OWTabPanelContainer) traceTab).setName("traceTab");

		OWGridConstraints _traceTabConstraints = new OWGridConstraints();
		_traceTabConstraints.row = 1;
		_traceTabConstraints.column = 1;
		_traceTabConstraints.rowspan = 1;
		_traceTabConstraints.colspan = 1;
		_traceTabConstraints.fill = 4;
		_traceTabConstraints.anchor = 108;
		_traceTabConstraints.insets.top = 0;
		_traceTabConstraints.insets.left = 0;
		_traceTabConstraints.insets.bottom = 0;
		_traceTabConstraints.insets.right = 0;
		_traceTabConstraints.preferredHeight = 0;
		_traceTabConstraints.preferredWidth = 0;

		OWGridLayout traceTab_layout = new OWGridLayout();
		traceTab_layout.addRow(new Double("345"), true);
		traceTab_layout.addColumn(new Double("667"), true);
		((OWTabPanelContainer) traceTab).setLayout(traceTab_layout);
		((OWTabbedPaneContainer) tabPane).add(
				(OWTabPanelContainer) traceTab, _traceTabConstraints);

		fldTrace = new OWFCTextArea();

		((OWFCTextArea) fldTrace).setName("fldTrace");

		((OWFCTextArea) fldTrace).setSelectAllOnTab(false);

		((OWFCTextArea) fldTrace).setSelectAllOnFocus(false);

		((OWFCTextArea) fldTrace).setLineWrap(false);

		((OWFCTextArea) fldTrace).setUseTabChar(true);

		((OWFCTextArea) fldTrace).setText("\n");

		((OWFCTextArea) fldTrace).setEditable(false);

		// The mirror field starts equal to the widget text, so getScreenData and setScreenData
		// agree before any user action.
		fldTrace_text = "\n";

		OWGridConstraints _fldTraceConstraints = new OWGridConstraints();
		_fldTraceConstraints.row = 1;
		_fldTraceConstraints.column = 1;
		_fldTraceConstraints.rowspan = 1;
		_fldTraceConstraints.colspan = 1;
		_fldTraceConstraints.fill = 4;
		_fldTraceConstraints.anchor = 108;
		_fldTraceConstraints.insets.top = 0;
		_fldTraceConstraints.insets.left = 0;
		_fldTraceConstraints.insets.bottom = 0;
		_fldTraceConstraints.insets.right = 0;
		_fldTraceConstraints.preferredHeight = 35;
		_fldTraceConstraints.preferredWidth = 57;

		// The text area is wrapped in a scroll pane, and traceTab holds the scroll pane rather
		// than the text area.
		fldTraceSCROLLPANE = new JScrollPane((OWFCTextArea) fldTrace);
		((OWTabPanelContainer) traceTab).add(fldTraceSCROLLPANE,
				_fldTraceConstraints);

		attributesTab = new OWTabPanelContainer();

		((OWTabPanelContainer) attributesTab)
				.setName("attributesTab");

		OWGridConstraints _attributesTabConstraints = new OWGridConstraints();
		_attributesTabConstraints.row = 1;
		_attributesTabConstraints.column = 1;
		_attributesTabConstraints.rowspan = 1;
		_attributesTabConstraints.colspan = 1;
		_attributesTabConstraints.fill = 4;
		_attributesTabConstraints.anchor = 108;
		_attributesTabConstraints.insets.top = 0;
		_attributesTabConstraints.insets.left = 0;
		_attributesTabConstraints.insets.bottom = 0;
		_attributesTabConstraints.insets.right = 0;
		_attributesTabConstraints.preferredHeight = 0;
		_attributesTabConstraints.preferredWidth = 0;

		OWGridLayout attributesTab_layout = new OWGridLayout();
		attributesTab_layout.addRow(new Double("345"), true);
		attributesTab_layout.addColumn(new Double("667"), true);
		((OWTabPanelContainer) attributesTab)
				.setLayout(attributesTab_layout);
		((OWTabbedPaneContainer) tabPane).add(
				(OWTabPanelContainer) attributesTab,
				_attributesTabConstraints);

		// The attributes page holds a second nested show form, laid out the same way as
		// showFormRef.
		attributesRef = new CliAttributesShowFormJAVAGUI();

		((CliAttributesShowFormJAVAGUI) attributesRef)
				.setName("attributesRef");

		OWGridConstraints _attributesRefConstraints = new OWGridConstraints();
		_attributesRefConstraints.row = 1;
		_attributesRefConstraints.column = 1;
		_attributesRefConstraints.rowspan = 1;
		_attributesRefConstraints.colspan = 1;
		_attributesRefConstraints.fill = 4;
		_attributesRefConstraints.anchor = 108;
		_attributesRefConstraints.insets.top = 0;
		_attributesRefConstraints.insets.left = 0;
		_attributesRefConstraints.insets.bottom = 0;
		_attributesRefConstraints.insets.right = 0;
		_attributesRefConstraints.preferredHeight = 150;
		_attributesRefConstraints.preferredWidth = 210;
		((OWTabPanelContainer) attributesTab)
				.add(
						(CliAttributesShowFormJAVAGUI) attributesRef,
						_attributesRefConstraints);

		// The parameters grid uses sort and clip 1 and allows column selection, unlike the two
		// grids below. Its selection colours equal its normal foreground and background, so
		// selected cells look unselected.
		fldParameters = new OWGDataWidget();

		((OWGDataWidget) fldParameters).setName("fldParameters");

		fldParameters.setFloatable(true);

		fldParameters.setSort(1);

		fldParameters.setClip(1);

		fldParameters.setLines(0);

		fldParameters.setAutoResizeMode(4);

		fldParameters.setSelectionMode(0);

		fldParameters.setCellHeightSpacing(1);

		fldParameters.setCellWidthSpacing(1);

		fldParameters.setRowSelectionAllowed(true);

		fldParameters.setColSelectionAllowed(true);

		fldParameters.setViewCount(0);

		fldParameters.setOrientation(0);

		fldParameters.setStretch(0);

		fldParameters.setAutoToolTipPolicy(0);

		fldParameters.setVerticalAlignment(1);

		fldParameters.setHorizontalAlignment(2);

		fldParameters.setScrollToRow(-1);

		fldParameters.setSelectionBackground(new Color(0xFFFFFF));

		fldParameters.setSelectionForeground(new Color(0x000000));
		fldParameters.setLinesColor(new Color(0x999999));
		fldParameters.setModel(fldParametersStyleModel);
		fldParameters
				.setColumnHeaderModel(fldParametersColHeaderStyleModel);
		fldParameters
				.setRowHeaderModel(fldParametersRowHeaderStyleModel);
		fldParameters.setAutoRefresh(true);
		fldParameters.setViewType(6);

		OWGridConstraints _fldParametersConstraints = new OWGridConstraints();
		_fldParametersConstraints.row = 1;
		_fldParametersConstraints.column = 4;
		// Spanning rows 1 to 4 in column 4 puts the grid beside the three label rows and the gap
		// row.
		_fldParametersConstraints.rowspan = 4;
		_fldParametersConstraints.colspan = 1;
		_fldParametersConstraints.fill = 4;
		_fldParametersConstraints.anchor = 108;
		_fldParametersConstraints.insets.top = 3;
		_fldParametersConstraints.insets.left = 3;
		_fldParametersConstraints.insets.bottom = 0;
		_fldParametersConstraints.insets.right = 0;
		_fldParametersConstraints.preferredHeight = 403;
		_fldParametersConstraints.preferredWidth = 453;
		((OWPanel) P2).add((OWGDataWidget) fldParameters,
				_fldParametersConstraints);

		// The action listener below names btnTest_onAction by string, so that method's name and
		// the string must stay in step.
		btnTest = new OWFCButton2();

		((OWFCButton2) btnTest).setName("btnTest");

		((OWFCButton2) btnTest).setText("Test");

		((OWFCButton2) btnTest).setMnemonic(0);

		((OWFCButton2) btnTest).setActionCommand("Button1");

		((OWFCButton2) btnTest).addActionListener(
				new OWMethodActionAdapter(this, "btnTest_onAction"));

		((OWFCButton2) btnTest).setRolloverEnabled(false);

		((OWFCButton2) btnTest)
				.setHorizontalAlignment(OWFCButton2.CENTER);

		((OWFCButton2) btnTest)
				.setHorizontalTextPosition(OWFCButton2.TRAILING);

		((OWFCButton2) btnTest).setVerticalAlignment(OWFCButton2.CENTER);

		((OWFCButton2) btnTest)
				.setVerticalTextPosition(OWFCButton2.CENTER);
		OWGridConstraints _btnTestConstraints = new OWGridConstraints();
		_btnTestConstraints.row = 1;
		_btnTestConstraints.column = 5;
		_btnTestConstraints.rowspan = 1;
		_btnTestConstraints.colspan = 1;
		_btnTestConstraints.fill = 4;
		_btnTestConstraints.anchor = 108;
		_btnTestConstraints.insets.top = 3;
		_btnTestConstraints.insets.left = 3;
		_btnTestConstraints.insets.bottom = 0;
		_btnTestConstraints.insets.right = 0;
		_btnTestConstraints.preferredHeight = 26;
		_btnTestConstraints.preferredWidth = 78;
		((OWPanel) P2).add((OWFCButton2) btnTest, _btnTestConstraints);

		// The transactions and credentials grids share one setup: no sorting or clipping, view
		// count 6, row-only selection and 6-pixel cell height spacing.
		fldTransactions = new OWGDataWidget();

		((OWGDataWidget) fldTransactions).setName("fldTransactions");

		fldTransactions.setFloatable(true);

		fldTransactions.setSort(0);

		fldTransactions.setClip(0);

		fldTransactions.setLines(0);

		fldTransactions.setAutoResizeMode(0);

		fldTransactions.setSelectionMode(0);

		fldTransactions.setCellHeightSpacing(6);

		fldTransactions.setCellWidthSpacing(1);

		fldTransactions.setRowSelectionAllowed(true);

		fldTransactions.setColSelectionAllowed(false);

		fldTransactions.setViewCount(6);

		fldTransactions.setOrientation(0);

		fldTransactions.setStretch(0);

		fldTransactions.setAutoToolTipPolicy(0);

		fldTransactions.setVerticalAlignment(1);

		fldTransactions.setHorizontalAlignment(2);

		fldTransactions.setScrollToRow(-1);

		fldTransactions.setSelectionBackground(new Color(0xCCCCFF));

		fldTransactions.setSelectionForeground(new Color(0x000000));
		fldTransactions.setLinesColor(new Color(0x999999));
		fldTransactions.setModel(fldTransactionsStyleModel);
		fldTransactions
				.setColumnHeaderModel(fldTransactionsColHeaderStyleModel);
		fldTransactions
				.setRowHeaderModel(fldTransactionsRowHeaderStyleModel);
		fldTransactions.setAutoRefresh(true);
		fldTransactions.setViewType(7);

		OWGridConstraints _fldTransactionsConstraints = new OWGridConstraints();
		_fldTransactionsConstraints.row = 2;
		_fldTransactionsConstraints.column = 2;
		_fldTransactionsConstraints.rowspan = 1;
		_fldTransactionsConstraints.colspan = 2;
		_fldTransactionsConstraints.fill = 4;
		_fldTransactionsConstraints.anchor = 108;
		_fldTransactionsConstraints.insets.top = 3;
		_fldTransactionsConstraints.insets.left = 3;
		_fldTransactionsConstraints.insets.bottom = 0;
		_fldTransactionsConstraints.insets.right = 0;
		_fldTransactionsConstraints.preferredHeight = 25;
		_fldTransactionsConstraints.preferredWidth = 31;
		((OWPanel) P2).add((OWGDataWidget) fldTransactions,
				_fldTransactionsConstraints);

		lblTransaction = new OWFCLabel();

		((OWFCLabel) lblTransaction).setName("lblTransaction");

		lblTransaction_text = "Transaction";

		OWGridConstraints _lblTransactionConstraints = new OWGridConstraints();
		_lblTransactionConstraints.row = 2;
		_lblTransactionConstraints.column = 1;
		_lblTransactionConstraints.rowspan = 1;
		_lblTransactionConstraints.colspan = 1;
		_lblTransactionConstraints.fill = 4;
		_lblTransactionConstraints.anchor = 108;
		_lblTransactionConstraints.insets.top = 3;
		_lblTransactionConstraints.insets.left = 10;
		_lblTransactionConstraints.insets.bottom = 0;
		_lblTransactionConstraints.insets.right = 0;
		_lblTransactionConstraints.preferredHeight = 16;
		_lblTransactionConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblTransaction,
				_lblTransactionConstraints);

		// Configured the same way as fldTransactions, but with its own style models.
		fldCredentials = new OWGDataWidget();

		((OWGDataWidget) fldCredentials).setName("fldCredentials");

		fldCredentials.setFloatable(true);

		fldCredentials.setSort(0);

		fldCredentials.setClip(0);

		fldCredentials.setLines(0);

		fldCredentials.setAutoResizeMode(0);

		fldCredentials.setSelectionMode(0);

		fldCredentials.setCellHeightSpacing(6);

		fldCredentials.setCellWidthSpacing(1);

		fldCredentials.setRowSelectionAllowed(true);

		fldCredentials.setColSelectionAllowed(false);

		fldCredentials.setViewCount(6);

		fldCredentials.setOrientation(0);

		fldCredentials.setStretch(0);

		fldCredentials.setAutoToolTipPolicy(0);

		fldCredentials.setVerticalAlignment(1);

		fldCredentials.setHorizontalAlignment(2);

		fldCredentials.setScrollToRow(-1);

		fldCredentials.setSelectionBackground(new Color(0xCCCCFF));

		fldCredentials.setSelectionForeground(new Color(0x000000));
		fldCredentials.setLinesColor(new Color(0x999999));
		fldCredentials.setModel(fldCredentialsStyleModel);
		fldCredentials
				.setColumnHeaderModel(fldCredentialsColHeaderStyleModel);
		fldCredentials
				.setRowHeaderModel(fldCredentialsRowHeaderStyleModel);
		fldCredentials.setAutoRefresh(true);
		fldCredentials.setViewType(7);

		OWGridConstraints _fldCredentialsConstraints = new OWGridConstraints();
		_fldCredentialsConstraints.row = 1;
		_fldCredentialsConstraints.column = 2;
		_fldCredentialsConstraints.rowspan = 1;
		_fldCredentialsConstraints.colspan = 2;
		_fldCredentialsConstraints.fill = 4;
		_fldCredentialsConstraints.anchor = 108;
		_fldCredentialsConstraints.insets.top = 3;
		_fldCredentialsConstraints.insets.left = 3;
		_fldCredentialsConstraints.insets.bottom = 0;
		_fldCredentialsConstraints.insets.right = 0;
		_fldCredentialsConstraints.preferredHeight = 25;
		_fldCredentialsConstraints.preferredWidth = 31;
		((OWPanel) P2).add((OWGDataWidget) fldCredentials,
				_fldCredentialsConstraints);

		lblCredentials = new OWFCLabel();

		((OWFCLabel) lblCredentials).setName("lblCredentials");

		lblCredentials_text = "Credentials";

		OWGridConstraints _lblCredentialsConstraints = new OWGridConstraints();
		_lblCredentialsConstraints.row = 1;
		_lblCredentialsConstraints.column = 1;
		_lblCredentialsConstraints.rowspan = 1;
		_lblCredentialsConstraints.colspan = 1;
		_lblCredentialsConstraints.fill = 4;
		_lblCredentialsConstraints.anchor = 108;
		_lblCredentialsConstraints.insets.top = 3;
		_lblCredentialsConstraints.insets.left = 10;
		_lblCredentialsConstraints.insets.bottom = 0;
		_lblCredentialsConstraints.insets.right = 0;
		_lblCredentialsConstraints.preferredHeight = 16;
		_lblCredentialsConstraints.preferredWidth = 38;
		((OWPanel) P2).add((OWFCLabel) lblCredentials,
				_lblCredentialsConstraints);

		((OWTabbedPaneContainer) tabPane).setSelectedIndex(0);

		// Index 0, selected just above, is the Result page, the first page added.
		resultTab.setTitle("Result");

		((OWTabPanelContainer) resultTab).setMnemonic(0);

		traceTab.setTitle("Trace");

		((OWTabPanelContainer) traceTab).setMnemonic(0);

		attributesTab.setTitle("Attributes");

		((OWTabPanelContainer) attributesTab).setMnemonic(0);

		// setGUIDefaults must come after every component exists, and post_onCreate runs last so
		// the hook sees the finished, styled form.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Runs the reference check, then copies the label texts, the check box state and text, the
	 * trace text and the button text into their mirror fields; the three data widgets are not
	 * read.
	 */
	@Override
	public void getScreenData() {

		checkComponentInstancesForReferencePanel(this, "getScreenData");
		lblColAttribs_text = lblColAttribs.getText();
		fldColAttribs_selected = ((OWFCCheckBox) fldColAttribs)
				.isSelected();
		fldColAttribs_text = ((OWFCCheckBox) fldColAttribs).getText();
		fldTrace_text = ((OWFCTextArea) fldTrace).getText();
		btnTest_text = ((OWFCButton2) btnTest).getText();
		lblTransaction_text = lblTransaction.getText();
		lblCredentials_text = lblCredentials.getText();
	}

	/**
	 * Writes the same mirror fields back to the same widgets in the same order, the inverse of
	 * getScreenData.
	 */
	@Override
	public void setScreenData() {

		checkComponentInstancesForReferencePanel(this, "setScreenData");
		lblColAttribs.setText(lblColAttribs_text);
		((OWFCCheckBox) fldColAttribs)
				.setSelected(fldColAttribs_selected);
		((OWFCCheckBox) fldColAttribs)
				.setText(fldColAttribs_text);
		((OWFCTextArea) fldTrace).setText(fldTrace_text);
		((OWFCButton2) btnTest).setText(btnTest_text);
		lblTransaction.setText(lblTransaction_text);
		lblCredentials.setText(lblCredentials_text);
	}

	/**
	 * Walks the component tree depth first. A child that is an IOWRuntimeForm gets this form's
	 * controller and sets up its own listeners, and the walk does not descend into it; any other
	 * Container is searched recursively. Each IOWRuntimeForm found must also be an
	 * OWFCParentPanel, since it is cast to one.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {

		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	@Override
	public void initListeners() throws Exception {
		// Superclass listeners start first; getComponents returns only direct children, so the
		// recursive walk is what reaches forms nested in P2 and the tabs.
		super.initListeners();
		Component[] _comps = getComponents();

		initAllCompsListeners(_comps);
	}

	/**
	 * Sets whether this form is used as a reference
	 */
	@Override
	public void setReference(boolean pIsReference) {

		// Only records the flag, which getReference returns.
		isReference = pIsReference;
	}

	/**
	 * Returns reference
	 */
	@Override
	public boolean getReference() {

		return isReference;
	}

	/**
	 * Same walk as initAllCompsListeners, but it stops nested forms instead, and the same
	 * OWFCParentPanel cast applies.
	 */
	private void stopAllCompsListeners(Component[] pComps) throws Exception {

		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) pComps[i]).stopListeners();
			} else if (pComps[i] instanceof Container) {
				stopAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	@Override
	public void stopListeners() throws Exception {
		// The superclass listeners stop first. Each child form, including those nested in panels
		// and tabs, then gets the controller again before its own listeners are stopped.
		super.stopListeners();
		Component[] _comps = getComponents();
		stopAllCompsListeners(_comps);
	}

/**
 * Returns the preferred size of the panel
 *
 * @return the dimension object 
 */
@Override
public Dimension getPreferredSize(){

	// The fixed 390 by 100 equals the preferred width and height given to P2's grid constraints,
	// not the 672 by 467 layout totals.
	return new Dimension(390, 100);

}	public void fldColAttribs_onMouseClick(MouseEvent pMouseEvent) {

		// The event is kept in mouseEvent, so it stays available after this call returns.
		mouseEvent = pMouseEvent;
		Component _parentObj = (Component) pMouseEvent.getSource();
		// The busy flag wraps the trigger, and the finally block clears it even when
		// processTrigger throws.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		try {
			// With no controller the trigger runs locally and any exception is printed and
			// swallowed. With a controller, an exception from processTrigger reaches the caller
			// after busy is cleared.
			if (this.getFormController() == null) {
				try {
					handleTrigger("tgrAttribChang");
				} catch (Exception _e) {
					System.out
							.println("Exception in handle trigger : tgrAttribChang");
					_e.printStackTrace();
				}
			} else
				this.getFormController()
						.processTrigger("tgrAttribChang", _parentObj);
		} finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}

	public void btnTest_onAction(ActionEvent pActionEvent) {

		// Same routing as the check box handler, with trigger trgTest, but the event is not
		// stored.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		try {
			if (this.getFormController() == null) {
				try {
					handleTrigger("trgTest");
				} catch (Exception _e) {
					System.out
							.println("Exception in handle trigger : trgTest");
					_e.printStackTrace();
				}
			} else
				this.getFormController().processTrigger("trgTest", _parentObj);
		} finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}

	/**
	 * Looks up a component by the name given to setName in onCreate, such as btnTest or fldTrace,
	 * and reads the property by reflection. An unknown name raises an Exception naming it instead
	 * of returning null.
	 */
	public Object getGUIPropertyValue(String pComponentName,
			String pPropertyName) throws Exception {

		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Same name lookup and error as getGUIPropertyValue, then sets the property by reflection.
	 */
	public void setGUIPropertyValue(String pComponentName,
			String pPropertyName, Object pPropertyValue) throws Exception {

		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
				pPropertyValue);
	}

	/**
	 * Same lookup, then invokes the named method with pParam and returns its result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName,
			Object pParam) throws Exception {

		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,
				pParam);
	}


	@Override
	public Vector readModel(String pName) {

		// Returns a new empty Vector on every call, whatever pName is.
		Vector _retVec = new Vector();
		return _retVec;
	}

	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {

		Object _obj = null;
	}

	

}
