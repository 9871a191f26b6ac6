/*
 * A small form with a name field and a value field, each with a label, plus Cancel and OK buttons.
 * onCreate places these widgets on a grid layout, and setGUIDefaults then styles them. Lifecycle
 * hooks wrap their own steps between the superclass pre_ and post_ calls. onShow and the button
 * handlers pass a trigger name to the form controller's processTrigger, or call handleTrigger
 * directly when no controller is set. getScreenData and setScreenData copy widget text to and from
 * the *_text fields held by the superclass, and initListeners and stopListeners pass the
 * controller down to child forms.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class CodeDialogJAVAGUI extends CodeDialogGENERIC {

	MouseEvent mouseEvent = null;

	/**
	 * Flag written by setReference and read back by getReference.
	 */
	boolean isReference = false;

	/**
	 * onCreate runs only after super() has set up the base form; any failure is printed and
	 * rethrown as a RuntimeException naming the concrete class, so no half-built form reaches the
	 * caller.
	 */
	public CodeDialogJAVAGUI() {
		super();
		try
		{
			onCreate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction order as the no-argument constructor, with the id passed to the superclass
	 * first.
	 */
	public CodeDialogJAVAGUI(String pId) {
		super(pId);
		try
		{
			onCreate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction order, with the property table handed to the superclass before onCreate
	 * builds the widgets.
	 */
	public CodeDialogJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try {

			onCreate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Each call wraps the given work in a new OWFormThread; no thread is cached on the form.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;
	}

	/**
	 * The title comes from Form1_title, which onCreate sets, so onShow relies on onCreate having
	 * run.
	 */
	public void onShow() {

		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");


        this.setTitle(Form1_title);
		// Without a controller, a handleTrigger failure is printed and swallowed, so post_onShow
		// still runs. In the controller branch nothing is caught, so an exception from
		// processTrigger skips post_onShow. The controller branch passes the form itself as the
		// trigger source.
		if(this.getFormController()==null){
			try {
				this.handleTrigger("initTrg");
			}
			catch(Exception e) {
				System.out.println("Exception in handle trigger : " + "initTrg");
				e.printStackTrace();
			}
		}
		else {
			this.getFormController().processTrigger("initTrg", this);
		}
		post_onShow();
	}

	/**
	 * super.onClose runs before the reference-panel check, and a stopListeners failure is only
	 * printed, so teardown still reaches post_onClose.
	 */
	public void onClose() {
		pre_onClose();
        super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");

		try {
			stopListeners();

		} catch(Exception e) {
			e.printStackTrace();
		}


		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// The icon is only set when a controller exists; the null case below just prints a message
		// and a stack dump and carries on.
		if(this.getFormController()!=null) {
			this.getFormController().setIcon(new com.obviro.common.widget.components.OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif","",0));
		}
		if(getFormController() == null) {
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}


		// Focus is requested through invokeLater, so it runs on the event dispatch thread after
		// the current event has finished rather than during this hook.
		javax.swing.SwingUtilities.invokeLater(new OWMethodRunner(this.fldValue,"requestFocus"));

		// The cast requires btnOk to be a JButton, otherwise a ClassCastException stops the hook
		// before post_onVisible. Making it the default button lets Enter fire OK from the text
		// fields.
		com.obviro.common.guiutil.OWWindowUtils.setButtonAsDefaultOnForm(
			(javax.swing.JButton)btnOk);

		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Busy is set and then cleared with nothing in between, so after this hook the controller
		// is left not busy.
		if(this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		if(this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

	public void onInit() {

		pre_onInit();
        // super.onInit runs between pre_onInit and the reference-panel check, mirroring the order
        // used in onClose.
        super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");

		post_onInit();
	}


	/**
	 * Reapplies the names, empty text, colours and fonts that onCreate set, and also gives each
	 * widget absolute bounds. Fields sit at x 123 with width 222, labels at x 10 with width 110,
	 * and name above value (y 3 vs 31). Cancel is at x 148 and OK at x 248, both 97 wide on y 59.
	 * The fields and OK both end at x 345.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setSelectAllOnFocus(false);
		// Clearing the text here means any later call to setGUIDefaults also wipes what the user
		// typed.
		fldValue.setText("");
		fldValue.setEditable(true);
		
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setName("fldValue");
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setBounds(new Rectangle(123, 31, 222, 25));
		// Fields and buttons all get tab index 0, while the labels get -1.
		fldValue.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldValue, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldValue, new javax.swing.plaf.ColorUIResource(0xFFFFFF));
		fldValue.setEnabled(true);
		fldValue.setAllowDrop(false);
		fldValue.setAllowDrag(false);
		fldValue.setVisible(true);
		fldValue.setOpaque(true);
		// Style 0 is Font.PLAIN at size 12; the buttons use style 1, Font.BOLD.
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldValue, new Font("Dialog.plain", 0, 12));

		((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnFocus(false);
		fldName.setText("");
		fldName.setEditable(true);
		
		((com.obviro.common.widget.components.OWFCTextField)fldName).setName("fldName");
		((com.obviro.common.widget.components.OWFCTextField)fldName).setBounds(new Rectangle(123, 3, 222, 25));
		fldName.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldName, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldName, new javax.swing.plaf.ColorUIResource(0xFFFFFF));
		fldName.setEnabled(true);
		fldName.setAllowDrop(false);
		fldName.setAllowDrag(false);
		fldName.setVisible(true);
		fldName.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));

		((com.obviro.common.widget.components.OWFCLabel)lblName).setText("Name");
		((com.obviro.common.widget.components.OWFCLabel)lblName).setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel)lblName).setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel)lblName).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel)lblName).setHorizontalTextPosition(11);
		((com.obviro.common.widget.components.OWFCLabel)lblName).setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel)lblName).setName("lblName");
		((com.obviro.common.widget.components.OWFCLabel)lblName).setBounds(new Rectangle(10, 3, 110, 25));
		lblName.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblName, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblName, new javax.swing.plaf.ColorUIResource(0xCCCCCC));
		lblName.setEnabled(true);
		lblName.setAllowDrop(false);
		lblName.setAllowDrag(false);
		lblName.setVisible(true);
		// A non-opaque Swing label does not paint its background, so the 0xCCCCCC set above does
		// not show and the form colour shows through.
		lblName.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));

		((com.obviro.common.widget.components.OWFCLabel)lblValue).setText("Value");
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setHorizontalTextPosition(11);
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setName("lblValue");
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setBounds(new Rectangle(10, 31, 110, 25));
		lblValue.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblValue, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblValue, new javax.swing.plaf.ColorUIResource(0xCCCCCC));
		lblValue.setEnabled(true);
		lblValue.setAllowDrop(false);
		lblValue.setAllowDrag(false);
		lblValue.setVisible(true);
		lblValue.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblValue, new Font("Dialog.plain", 0, 12));

		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setName("btnCancel");
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setBounds(new Rectangle(148, 59, 97, 25));
		btnCancel.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCancel, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCancel, new javax.swing.plaf.ColorUIResource(0xEEEEEE));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);
		btnCancel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", 1, 12));

		((com.obviro.common.widget.components.OWFCButton2)btnOk).setName("btnOk");
		((com.obviro.common.widget.components.OWFCButton2)btnOk).setBounds(new Rectangle(248, 59, 97, 25));
		btnOk.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnOk, new javax.swing.plaf.ColorUIResource(0x000000));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnOk, new javax.swing.plaf.ColorUIResource(0xEEEEEE));
		btnOk.setEnabled(true);
		btnOk.setAllowDrop(false);
		btnOk.setAllowDrag(false);
		btnOk.setVisible(true);
		btnOk.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", 1, 12));

		post_setGUIDefaults();

	}
	/**
	 * removeAll runs first so that calling onCreate again rebuilds the widgets instead of adding
	 * duplicates. setSize uses the superclass form size before the layout is installed.
	 */
	public void onCreate() {
        super.onCreate();
		this.removeAll();
		this.setSize(super.getFormWidth(), super.getFormHeight());
		com.obviro.common.layout.OWGridLayout layout = new com.obviro.common.layout.OWGridLayout();
		// Three 28-pixel rows hold the name, value and button lines; a 5-pixel row follows them.
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("5"), false);
		// Column widths 120 + 25 + 100 + 100 + 5 add up to 350, the width getPreferredSize
		// reports.
		layout.addColumn(new Double("120"), false);
		layout.addColumn(new Double("25"), true);
		layout.addColumn(new Double("100"), false);
		layout.addColumn(new Double("100"), false);
		layout.addColumn(new Double("5"), false);
		this.setLayout(layout);

		this.setAllowDrag(false);
		this.setAllowDrop(false);
	try {
		// getInstance is called before setBackground; a theme failure is only printed, so the
		// widgets are still built.
		com.obviro.common.guiutil.OWThemeUtility.getInstance();
		com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(0xEEEEEE));
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	this.setName("Form1");
	// Form1_title is read by onShow when it sets the window title.
	Form1_title = "Code Value";	
		fldValue = (com.obviro.common.widget.components.OWFCTextField)new com.obviro.common.widget.components.OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setName("fldValue");
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)fldValue).setSelectAllOnFocus(false);
		fldValue.setText("");
		fldValue.setEditable(true);

		// The *_text mirrors start in step with the new widgets; getScreenData and setScreenData
		// keep them in step later.
		fldValue_text = "";
		com.obviro.common.layout.OWGridConstraints fldValueConstraints = new com.obviro.common.layout.OWGridConstraints();
		fldValueConstraints.row = 2;
		fldValueConstraints.column = 2;
		fldValueConstraints.rowspan = 1;
		// Both text fields span three columns starting at column 2, to the right of their labels
		// in column 1.
		fldValueConstraints.colspan = 3;
		fldValueConstraints.fill = 4;
		fldValueConstraints.anchor = 108;
		fldValueConstraints.insets.top = 3;
		fldValueConstraints.insets.left = 3;
		fldValueConstraints.insets.bottom = 0;
		fldValueConstraints.insets.right = 0;
		fldValueConstraints.preferredHeight = 20;
		fldValueConstraints.preferredWidth = 4;
		this.add((com.obviro.common.widget.components.OWFCTextField)fldValue, fldValueConstraints);
		fldName = (com.obviro.common.widget.components.OWFCTextField)new com.obviro.common.widget.components.OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField)fldName).setName("fldName");
		((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)fldName).setSelectAllOnFocus(false);
		fldName.setText("");
		fldName.setEditable(true);

		fldName_text = "";
		com.obviro.common.layout.OWGridConstraints fldNameConstraints = new com.obviro.common.layout.OWGridConstraints();
		fldNameConstraints.row = 1;
		fldNameConstraints.column = 2;
		fldNameConstraints.rowspan = 1;
		fldNameConstraints.colspan = 3;
		fldNameConstraints.fill = 4;
		fldNameConstraints.anchor = 108;
		fldNameConstraints.insets.top = 3;
		fldNameConstraints.insets.left = 3;
		fldNameConstraints.insets.bottom = 0;
		fldNameConstraints.insets.right = 0;
		fldNameConstraints.preferredHeight = 20;
		fldNameConstraints.preferredWidth = 4;
		this.add((com.obviro.common.widget.components.OWFCTextField)fldName, fldNameConstraints);
		// Labels get their caption only through lblName_text here; the visible text "Name" is set
		// later by setGUIDefaults.
		lblName = (com.obviro.common.widget.components.OWFCLabel)new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)lblName).setName("lblName");

		lblName_text = "Name";
		com.obviro.common.layout.OWGridConstraints lblNameConstraints = new com.obviro.common.layout.OWGridConstraints();
		lblNameConstraints.row = 1;
		lblNameConstraints.column = 1;
		lblNameConstraints.rowspan = 1;
		lblNameConstraints.colspan = 1;
		lblNameConstraints.fill = 4;
		lblNameConstraints.anchor = 108;
		lblNameConstraints.insets.top = 3;
		lblNameConstraints.insets.left = 10;
		lblNameConstraints.insets.bottom = 0;
		lblNameConstraints.insets.right = 0;
		lblNameConstraints.preferredHeight = 16;
		lblNameConstraints.preferredWidth = 38;
		this.add((com.obviro.common.widget.components.OWFCLabel)lblName, lblNameConstraints);
		lblValue = (com.obviro.common.widget.components.OWFCLabel)new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)lblValue).setName("lblValue");

		lblValue_text = "Value";
		com.obviro.common.layout.OWGridConstraints lblValueConstraints = new com.obviro.common.layout.OWGridConstraints();
		lblValueConstraints.row = 2;
		lblValueConstraints.column = 1;
		lblValueConstraints.rowspan = 1;
		lblValueConstraints.colspan = 1;
		lblValueConstraints.fill = 4;
		lblValueConstraints.anchor = 108;
		lblValueConstraints.insets.top = 3;
		lblValueConstraints.insets.left = 10;
		lblValueConstraints.insets.bottom = 0;
		lblValueConstraints.insets.right = 0;
		lblValueConstraints.preferredHeight = 16;
		lblValueConstraints.preferredWidth = 38;
		this.add((com.obviro.common.widget.components.OWFCLabel)lblValue, lblValueConstraints);
		btnCancel = (com.obviro.common.widget.components.OWFCButton2)new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic('C');
		btnCancel.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnCancel_onAction"));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);

		com.obviro.common.layout.OWGridConstraints btnCancelConstraints = new com.obviro.common.layout.OWGridConstraints();
		btnCancelConstraints.row = 3;
		// Cancel takes column 3 and OK column 4 on the button row, so the two share the field
		// span's last two 100-pixel columns.
		btnCancelConstraints.column = 3;
		btnCancelConstraints.rowspan = 1;
		btnCancelConstraints.colspan = 1;
		btnCancelConstraints.fill = 4;
		btnCancelConstraints.anchor = 108;
		btnCancelConstraints.insets.top = 3;
		btnCancelConstraints.insets.left = 3;
		btnCancelConstraints.insets.bottom = 0;
		btnCancelConstraints.insets.right = 0;
		btnCancelConstraints.preferredHeight = 26;
		btnCancelConstraints.preferredWidth = 78;
		this.add((com.obviro.common.widget.components.OWFCButton2)btnCancel, btnCancelConstraints);
		btnOk = (com.obviro.common.widget.components.OWFCButton2)new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnOk).setName("btnOk");
		btnOk.setText("OK");
		btnOk.setMnemonic('O');
		btnOk.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnOk).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnOk_onAction"));
		btnOk.setRolloverEnabled(false);
		btnOk.setHorizontalAlignment(0);
		btnOk.setHorizontalTextPosition(11);
		btnOk.setVerticalAlignment(0);
		btnOk.setVerticalTextPosition(0);

		com.obviro.common.layout.OWGridConstraints btnOkConstraints = new com.obviro.common.layout.OWGridConstraints();
		btnOkConstraints.row = 3;
		btnOkConstraints.column = 4;
		btnOkConstraints.rowspan = 1;
		btnOkConstraints.colspan = 1;
		btnOkConstraints.fill = 4;
		btnOkConstraints.anchor = 108;
		btnOkConstraints.insets.top = 3;
		btnOkConstraints.insets.left = 3;
		btnOkConstraints.insets.bottom = 0;
		btnOkConstraints.insets.right = 0;
		btnOkConstraints.preferredHeight = 26;
		btnOkConstraints.preferredWidth = 78;
		this.add((com.obviro.common.widget.components.OWFCButton2)btnOk, btnOkConstraints);



		// setGUIDefaults must come after every widget exists, because it casts and styles each
		// field; post_onCreate runs last.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies the current text of all six widgets into the matching *_text fields, for example
	 * typed input from fldName into fldName_text.
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		fldValue_text = fldValue.getText();
		fldName_text = fldName.getText();
		lblName_text = lblName.getText();
		lblValue_text = lblValue.getText();
		btnCancel_text = btnCancel.getText();
		btnOk_text = btnOk.getText();

	}

	/**
	 * Reverse of getScreenData: pushes each *_text value back into its widget. A null value is
	 * passed on to setText unchanged.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		fldValue.setText(fldValue_text);
		fldName.setText(fldName_text);
		lblName.setText(lblName_text);
		lblValue.setText(lblValue_text);
		btnCancel.setText(btnCancel_text);
		btnOk.setText(btnOk_text);

	}

	/**
	 * Walks the component tree depth first. A child that is an IOWRuntimeForm is cast to
	 * OWFCParentPanel, given this form's controller and started, and its own children are not
	 * walked here. Any other Container is descended into. For example, a nested form inside a
	 * plain panel is found through the panel. Any other IOWRuntimeForm that is not an
	 * OWFCParentPanel raises a ClassCastException.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for(int i=0; i < pComps.length; i++)
		{
			if (
				pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
				((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
				((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
			}
			else
			if (pComps[i] instanceof java.awt.Container)
			{
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

    /**
     * The superclass listeners start before those of child forms, which then receive the
     * controller this form already holds.
     */
    public void initListeners() throws Exception
	{
		super.initListeners();

		
		Component[] comps = this.getComponents();
		this.initAllCompsListeners(comps);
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
	 * Stops this form's listeners first, then those of each direct child form, after handing it
	 * the controller. Unlike initListeners, it does not descend into plain containers.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		Component[] comps = this.getComponents();
		for(int i=0; i < comps.length; i++)
		{
			if (comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
			{
				((com.obviro.common.widget.components.OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
				((com.obviro.runtime.IOWRuntimeForm)comps[i]).stopListeners();
			}

		}

	}



	/**
	 * Fixed at 350 by 100 whatever the layout computes; 350 matches the sum of the column widths.
	 */
	public java.awt.Dimension getPreferredSize()
	{
		return new java.awt.Dimension(350, 100);
	}

			/**
			 * The event source becomes the trigger source for the controller, so it must be a
			 * Component. Busy is cleared in finally, so it is reset even when processTrigger
			 * throws. Without a controller, a handleTrigger failure is only printed.
			 */
			public void btnCancel_onAction(ActionEvent pActionEvent)
	{
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		try {
		if(this.getFormController()==null){
				try {
					this.handleTrigger("cancelTrg");
				}
				catch(Exception e) {
					System.out.println("Exception in handle trigger : " + "cancelTrg");
					e.printStackTrace();
				}
			}
			else {

				this.getFormController().processTrigger("cancelTrg", parentObj);
			}
		}
		finally {
		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		}
	
	}	public void btnOk_onAction(ActionEvent pActionEvent)
	{
		// Same flow as the Cancel handler, raising OkTrg instead of cancelTrg.
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		try {
		if(this.getFormController()==null){
				try {
					this.handleTrigger("OkTrg");
				}
				catch(Exception e) {
					System.out.println("Exception in handle trigger : " + "OkTrg");
					e.printStackTrace();
				}
			}
			else {

				this.getFormController().processTrigger("OkTrg", parentObj);
			}
		}
		finally {
		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		}
	
	}



	/**
	 * Components are found by the names given through setName in onCreate, such as fldName or
	 * btnOk. An unknown name throws before any property access.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception (pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Uses the same name lookup and failure as getGUIPropertyValue, then writes the property
	 * value.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception (pComponentName + " is an invalid component name!");
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Uses the same name lookup, then invokes the named method with the single parameter and
	 * returns its result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null) throw new Exception (pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}


   	public Vector readModel(String pName) {
	   Vector retVec = new Vector();

	   return retVec;

   }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {

	   Object obj = null;

   }


	
}
