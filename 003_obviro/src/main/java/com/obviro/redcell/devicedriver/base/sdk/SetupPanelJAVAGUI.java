/*
 * Builds a setup form with a heading and two rows, each holding a label, an editable directory
 * path field and a small button, all inside one inner panel laid out on a fixed grid. Construction
 * runs onCreate, which creates the components, places them with grid constraints and then calls
 * setGUIDefaults to apply names, bounds, colours and fonts. The show, close, visibility,
 * activation and init callbacks each run a pre_ hook, pass their own name to
 * checkComponentInstancesForReferencePanel, do their work and end with a post_ hook. getScreenData
 * and setScreenData copy text between the widgets and the parallel _text fields. Button clicks
 * become named triggers, sent to the form controller or handled locally when there is none.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

public class SetupPanelJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.SetupPanelGENERIC 
{
	/**
	 * Last mouse event received by either button handler; it is null until the first click and is
	 * overwritten on each click, so trigger code can read it.
	 */
	MouseEvent mouseEvent = null;

	/**
	 * Starts false and changes only through setReference.
	 */
	boolean isReference = false;
	
	
	/**
	 * Builds the form with the superclass defaults, then runs onCreate; any failure is printed and
	 * rethrown as a RuntimeException carrying the runtime class name, so a failing subclass
	 * reports its own name.
	 */
	public SetupPanelJAVAGUI()
	{
		super();
		try
		{			
			onCreate();
		}
		catch(Exception _e)
		{
	        _e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * Same as the no-argument constructor, but pId reaches the superclass before onCreate builds
	 * the components.
	 */
	public SetupPanelJAVAGUI(String pId)
	{
		super(pId);
		try
		{			
			onCreate();
		}
		catch(Exception _e)
		{
	        _e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * The property table goes to the superclass before onCreate runs, so anything the superclass
	 * takes from it is in place when the components are built.
	 */
	public SetupPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{			
			onCreate();
		}
		catch(Exception _e)
		{
	        _e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}		
	}

	/**
	 * Returns a new OWFormThread wrapping the given work on each call; nothing is reused or cached
	 * here.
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
	 * The title comes from P1_title, which onCreate sets to an empty string, so a title must be
	 * assigned to that field before the form is shown.
	 */
	public void onShow()
	{
		pre_onShow() ;
		checkComponentInstancesForReferencePanel(this, "onShow");			
		setTitle(P1_title);
	
		post_onShow() ;
	}
	
	/**
	 * The superclass closes first, then listeners stop; an exception from stopListeners is printed
	 * and swallowed so that post_onClose still runs.
	 */
	public void onClose()
	{
		pre_onClose() ;
		
		super.onClose();
				
		checkComponentInstancesForReferencePanel(this, "onClose");			
		try
		{
			stopListeners();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		
		post_onClose() ;
	}

	public void onVisible()
	{
		pre_onVisible() ;
		
		checkComponentInstancesForReferencePanel(this, "onVisible");			
		
		post_onVisible() ;
	}

	public void onActivate()
	{
		pre_onActivate() ;
		
		checkComponentInstancesForReferencePanel(this, "onActivate");			
		// The controller is marked busy here and cleared in the finally block below; both steps
		// look up getFormController again and skip it when null, so a form without a controller
		// activates without error.
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
		
		post_onActivate() ;
	}

	public void onDeactivate()
	{
		pre_onDeactivate() ;
		
		checkComponentInstancesForReferencePanel(this, "onDeactivate");			
		
		post_onDeactivate() ;
	}
	
	/**
	 * Superclass initialisation runs after pre_onInit and before the reference check, so the check
	 * sees the state that super.onInit leaves.
	 */
	public void onInit()
	{
		pre_onInit() ;
		
		super.onInit();

		checkComponentInstancesForReferencePanel(this, "onInit");	
				
		post_onInit() ;
	}
	
	/**
	 * Works on components that onCreate has already constructed and dereferences each one, so it
	 * cannot run before they exist; onCreate calls it just before post_onCreate.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults() ;
		
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");			
		// Set the values of the GUI Components
		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize(new Dimension(674, 391));
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new Rectangle(0, 0, 674, 391));
		// P2 gets the full 674 by 391 area, the same size as the single row and column of the
		// outer layout built in onCreate.
		P2.setTabIndex(-1);
		// Colours are packed RGB integers wrapped in ColorUIResource, the Swing marker for values
		// supplied by the UI defaults rather than set directly by the application.
		OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(-1118482));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible      (true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		
		((OWFCButton2)btnImageDir).setName("btnImageDir");
		((OWFCButton2)btnImageDir).setBounds(new Rectangle(453, 56, 44, 19));
		// The bounds follow the P2 grid: column 6 starts at x 15+70+90+0+275 = 450, and the
		// 3-pixel left inset gives 453; the width is 50 minus both 3-pixel insets = 44; row 3
		// starts at y 28+25 = 53, plus 3 gives 56, and the height is 25 minus 6 = 19.
		btnImageDir.setToolTipText("Click to open directory browser");
		btnImageDir.setTabIndex(0);
		OWThemeUtility.setForeground(btnImageDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnImageDir, new javax.swing.plaf.ColorUIResource(-1118482));
		btnImageDir.setEnabled(true);
		btnImageDir.setAllowDrop(false);
		btnImageDir.setAllowDrag(false);
		btnImageDir.setVisible(true);
		btnImageDir.setOpaque(true);
		OWThemeUtility.setFont(btnImageDir, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		
		((OWFCButton2)btnMibDir).setName("btnMibDir");
		((OWFCButton2)btnMibDir).setBounds(new Rectangle(453, 31, 44, 19));
		// Same column as the image button, one row higher: row 2 starts at y 28, and the 3-pixel
		// inset gives 31.
		btnMibDir.setToolTipText("Click to open directory browser");
		btnMibDir.setTabIndex(0);
		OWThemeUtility.setForeground(btnMibDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnMibDir, new javax.swing.plaf.ColorUIResource(-1118482));
		btnMibDir.setEnabled(true);
		btnMibDir.setAllowDrop(false);
		btnMibDir.setAllowDrag(false);
		btnMibDir.setVisible(true);
		btnMibDir.setOpaque(true);
		OWThemeUtility.setFont(btnMibDir, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		
		((OWFCTextField)fldDefaultImageDir).setSelectAllOnTab(false);
		((OWFCTextField)fldDefaultImageDir).setSelectAllOnFocus(false);
		// Clears the path again, so calling setGUIDefaults after the user typed a directory
		// discards it; fldDefaultImageDir_text keeps its value until getScreenData copies the
		// field.
		fldDefaultImageDir.setText("");
		fldDefaultImageDir.setEditable(true);
		((OWFCTextField)fldDefaultImageDir).setName("fldDefaultImageDir");
		((OWFCTextField)fldDefaultImageDir).setBounds(new Rectangle(178, 56, 272, 22));
		// Bounds trace: columns 4 and 5 begin at x 175 and span 0+275; the left inset of 3 and no
		// right inset give x 178 and width 272, and 25 minus the top inset of 3 gives height 22.
		fldDefaultImageDir.setToolTipText("Provide the path for the default Images directory - or use browse button");
		fldDefaultImageDir.setTabIndex(0);
		OWThemeUtility.setForeground(fldDefaultImageDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldDefaultImageDir, new javax.swing.plaf.ColorUIResource(-1                                 ));
		fldDefaultImageDir.setEnabled(true);
		fldDefaultImageDir.setAllowDrop(false);
		fldDefaultImageDir.setAllowDrag(false);
		fldDefaultImageDir.setVisible(true);
		fldDefaultImageDir.setOpaque(true);
		OWThemeUtility.setFont(fldDefaultImageDir, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		
		((OWFCTextField)fldDefaultMibDir).setSelectAllOnTab(false);
		((OWFCTextField)fldDefaultMibDir).setSelectAllOnFocus(false);
		// As with the images field, this wipes any MIB path already typed whenever setGUIDefaults
		// runs.
		fldDefaultMibDir.setText("");
		fldDefaultMibDir.setEditable(true);
		((OWFCTextField)fldDefaultMibDir).setName("fldDefaultMibDir");
		((OWFCTextField)fldDefaultMibDir).setBounds(new Rectangle(178, 31, 272, 22));
		fldDefaultMibDir.setToolTipText("Provide the path for the default MIB directory - or use browse button");
		fldDefaultMibDir.setTabIndex(0);
		OWThemeUtility.setForeground(fldDefaultMibDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(fldDefaultMibDir, new javax.swing.plaf.ColorUIResource(-1                                 ));
		fldDefaultMibDir.setEnabled(true);
		fldDefaultMibDir.setAllowDrop(false);
		fldDefaultMibDir.setAllowDrag(false);
		fldDefaultMibDir.setVisible(true);
		fldDefaultMibDir.setOpaque(true);
		OWThemeUtility.setFont(fldDefaultMibDir, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		
		// The visible caption is set here; onCreate fills only lblDefaultImageDir_text, which
		// setScreenData later copies into the label.
		lblDefaultImageDir.setText("Default Images Directory");
		((OWFCLabel)lblDefaultImageDir).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblDefaultImageDir).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblDefaultImageDir).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblDefaultImageDir).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblDefaultImageDir).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblDefaultImageDir).setName("lblDefaultImageDir");
		((OWFCLabel)lblDefaultImageDir).setBounds(new Rectangle(25, 56, 150, 22));
		// Bounds trace: columns 2 and 3 start at x 15 and span 70+90 = 160; the 10-pixel left
		// inset gives x 25 and width 150.
		lblDefaultImageDir.setTabIndex(-1);
		OWThemeUtility.setForeground(lblDefaultImageDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblDefaultImageDir, new javax.swing.plaf.ColorUIResource(-3355444));
		lblDefaultImageDir.setEnabled(true);
		lblDefaultImageDir.setAllowDrop(false);
		lblDefaultImageDir.setAllowDrag(false);
		lblDefaultImageDir.setVisible(true);
		lblDefaultImageDir.setOpaque(false);
		OWThemeUtility.setFont(lblDefaultImageDir, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		
		lblDefaultMibDir.setText("Default MIB Directory");
		((OWFCLabel)lblDefaultMibDir).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblDefaultMibDir).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblDefaultMibDir).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblDefaultMibDir).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblDefaultMibDir).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblDefaultMibDir).setName("lblDefaultMibDir");
		((OWFCLabel)lblDefaultMibDir).setBounds(new Rectangle(25, 31, 150, 22));
		lblDefaultMibDir.setTabIndex(-1);
		OWThemeUtility.setForeground(lblDefaultMibDir, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblDefaultMibDir, new javax.swing.plaf.ColorUIResource(-3355444));
		lblDefaultMibDir.setEnabled(true);
		lblDefaultMibDir.setAllowDrop(false);
		lblDefaultMibDir.setAllowDrag(false);
		lblDefaultMibDir.setVisible(true);
		lblDefaultMibDir.setOpaque(false);
		OWThemeUtility.setFont(lblDefaultMibDir, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		
		lblGen.setText("Driver Settings");
		((OWFCLabel)lblGen).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblGen).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblGen).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblGen).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblGen).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblGen).setName("lblGen");
		((OWFCLabel)lblGen).setBounds(new Rectangle(3, 3, 497, 25));
		// The heading spans all six columns of row 1: 15+70+90+0+275+50 = 500 wide, minus the left
		// inset of 3, gives 497; the 28-pixel row minus the top inset of 3 gives height 25.
		lblGen.setTabIndex(-1);
		OWThemeUtility.setForeground(lblGen, new javax.swing.plaf.ColorUIResource(-13421773));
		OWThemeUtility.setBackground(lblGen, new javax.swing.plaf.ColorUIResource(-3355444));
		lblGen.setEnabled(true);
		lblGen.setAllowDrop(false);
		lblGen.setAllowDrag(false);
		lblGen.setVisible(true);
		lblGen.setOpaque(false);
		OWThemeUtility.setFont(lblGen, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 14));
		
		post_setGUIDefaults() ;
	}

	/**
	 * Builds the component tree: the form itself holds one grid cell containing P2, and P2 holds
	 * every other component. The order is superclass creation, removeAll, sizing and layout, the
	 * components, setGUIDefaults, then post_onCreate.
	 */
	public void onCreate()
	{
		super.onCreate();
		// Removes any children already present, so a second onCreate call rebuilds the tree
		// instead of adding a duplicate set.
		removeAll();
		// The size comes from the superclass's form dimensions, not from the 674 by 391 grid
		// below, so the two can differ.
		setSize(super.getFormWidth(), super.getFormHeight());
		{
			OWGridLayout _layout = new OWGridLayout();
			_layout.addRow(new Double(391), true);
			_layout.addColumn(new Double(674), true);
			setLayout(_layout);	
		}
		
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		
		// A failure while getting the theme or setting the background is printed and ignored, so
		// the form is still built, only without this background colour.
		try
		{
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-1118482));
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		// Components are found by name in the GUI property methods, so the form and each child
		// below are named right after creation.
		this.setName("P1");

		
		P1_title = "";
		

		// The Object P2 is an instance of class OWPanel
		this.P2 = new OWPanel();
		((OWPanel)P2).setName("P2");
		
		// P2 fills the single cell of the outer layout; its preferred 390 by 100 matches
		// getPreferredSize.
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
		
		OWGridLayout   P2_layout = new OWGridLayout();
		// Rows are a 28-pixel heading row, eight rows of 25 and a final 163, totalling 28+200+163
		// = 391, the height given to P2; only the last row and the last column are added with
		// true.
		P2_layout.addRow(new Double(28), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(25), false);
		P2_layout.addRow(new Double(163), true);
		// Columns in order are a 15-pixel margin, 70 and 90 for the labels, a zero-width column,
		// 275 for the path fields, 50 for the buttons and 173 at the end; constraint positions
		// count from 1, as the bounds traces in setGUIDefaults show.
		P2_layout.addColumn(new Double(15), false);
		P2_layout.addColumn(new Double(70), false);
		P2_layout.addColumn(new Double(90), false);
		P2_layout.addColumn(new Double(0), false);
		P2_layout.addColumn(new Double(275), false);
		P2_layout.addColumn(new Double(50), false);
		P2_layout.addColumn(new Double(173), true);
		((OWPanel)P2).setLayout(P2_layout);
		
		
	add((OWPanel)P2, _P2Constraints);		

		// The Object btnImageDir is an instance of class OWFCButton2
		this.btnImageDir = new OWFCButton2();
		((OWFCButton2)btnImageDir).setName("btnImageDir");
		// getScreenData reads this caption back into btnImageDir_text.
		btnImageDir.setText("...");
		btnImageDir.setMnemonic(KeyEvent.VK_UNDEFINED);
		btnImageDir.setActionCommand("Button1");
		btnImageDir.setRolloverEnabled(false);
		btnImageDir.setHorizontalAlignment(SwingConstants.CENTER);
		btnImageDir.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnImageDir.setVerticalAlignment(SwingConstants.CENTER);
		btnImageDir.setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCButton2)btnImageDir).addMouseListener(new OWMethodMouseAdapter(this, "btnImageDir_onMouseClick",2));

		// The listener registered above names btnImageDir_onMouseClick as a string, so renaming
		// that public method means changing the string as well.
		OWGridConstraints _btnImageDirConstraints = new OWGridConstraints();
		// Row 3, column 6 places the button to the right of the images path field.
		_btnImageDirConstraints.row = 3;
		_btnImageDirConstraints.column = 6;
		_btnImageDirConstraints.rowspan = 1;
		_btnImageDirConstraints.colspan = 1;
		_btnImageDirConstraints.fill = 4;
		_btnImageDirConstraints.anchor = 108;
		_btnImageDirConstraints.insets.top = 3;
		_btnImageDirConstraints.insets.left = 3;
		_btnImageDirConstraints.insets.bottom = 3;
		_btnImageDirConstraints.insets.right = 3;
		_btnImageDirConstraints.preferredHeight = 26;
		_btnImageDirConstraints.preferredWidth = 78;
		
	((OWPanel)P2).add((OWFCButton2)btnImageDir, _btnImageDirConstraints);		

		// The Object btnMibDir is an instance of class OWFCButton2
		this.btnMibDir = new OWFCButton2();
		((OWFCButton2)btnMibDir).setName("btnMibDir");
		btnMibDir.setText("...");
		btnMibDir.setMnemonic(KeyEvent.VK_UNDEFINED);
		btnMibDir.setActionCommand("Button1");
		btnMibDir.setRolloverEnabled(false);
		btnMibDir.setHorizontalAlignment(SwingConstants.CENTER);
		btnMibDir.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnMibDir.setVerticalAlignment(SwingConstants.CENTER);
		btnMibDir.setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCButton2)btnMibDir).addMouseListener(new OWMethodMouseAdapter(this, "btnMibDir_onMouseClick",2));

		OWGridConstraints _btnMibDirConstraints = new OWGridConstraints();
		// Row 2, column 6: the MIB row sits above the images row even though it is created second.
		_btnMibDirConstraints.row = 2;
		_btnMibDirConstraints.column = 6;
		_btnMibDirConstraints.rowspan = 1;
		_btnMibDirConstraints.colspan = 1;
		_btnMibDirConstraints.fill = 4;
		_btnMibDirConstraints.anchor = 108;
		_btnMibDirConstraints.insets.top = 3;
		_btnMibDirConstraints.insets.left = 3;
		_btnMibDirConstraints.insets.bottom = 3;
		_btnMibDirConstraints.insets.right = 3;
		_btnMibDirConstraints.preferredHeight = 26;
		_btnMibDirConstraints.preferredWidth = 78;
		
	((OWPanel)P2).add((OWFCButton2)btnMibDir, _btnMibDirConstraints);		

		// The Object fldDefaultImageDir is an instance of class OWFCTextField
		this.fldDefaultImageDir = new OWFCTextField();
		((OWFCTextField)fldDefaultImageDir).setName("fldDefaultImageDir");
		((OWFCTextField)fldDefaultImageDir).setSelectAllOnTab(false);
		((OWFCTextField)fldDefaultImageDir).setSelectAllOnFocus(false);
		fldDefaultImageDir.setText("");
		fldDefaultImageDir.setEditable(true);
		
		// The field and its _text mirror both start empty, so getScreenData and setScreenData see
		// matching values before the user types.
		fldDefaultImageDir_text = "";

		OWGridConstraints _fldDefaultImageDirConstraints = new OWGridConstraints();
		_fldDefaultImageDirConstraints.row = 3;
		_fldDefaultImageDirConstraints.column = 4;
		_fldDefaultImageDirConstraints.rowspan = 1;
		// Spans columns 4 and 5; column 4 has zero width, so the field takes only the 275-pixel
		// column 5.
		_fldDefaultImageDirConstraints.colspan = 2;
		_fldDefaultImageDirConstraints.fill = 4;
		_fldDefaultImageDirConstraints.anchor = 108;
		_fldDefaultImageDirConstraints.insets.top = 3;
		_fldDefaultImageDirConstraints.insets.left = 3;
		_fldDefaultImageDirConstraints.insets.bottom = 0;
		_fldDefaultImageDirConstraints.insets.right = 0;
		_fldDefaultImageDirConstraints.preferredHeight = 20;
		_fldDefaultImageDirConstraints.preferredWidth = 4;
		
	((OWPanel)P2).add((OWFCTextField)fldDefaultImageDir, _fldDefaultImageDirConstraints);		

		// The Object fldDefaultMibDir is an instance of class OWFCTextField
		this.fldDefaultMibDir = new OWFCTextField();
		((OWFCTextField)fldDefaultMibDir).setName("fldDefaultMibDir");
		((OWFCTextField)fldDefaultMibDir).setSelectAllOnTab(false);
		((OWFCTextField)fldDefaultMibDir).setSelectAllOnFocus(false);
		fldDefaultMibDir.setText("");
		fldDefaultMibDir.setEditable(true);
		
		fldDefaultMibDir_text = "";

		OWGridConstraints _fldDefaultMibDirConstraints = new OWGridConstraints();
		_fldDefaultMibDirConstraints.row = 2;
		_fldDefaultMibDirConstraints.column = 4;
		_fldDefaultMibDirConstraints.rowspan = 1;
		_fldDefaultMibDirConstraints.colspan = 2;
		_fldDefaultMibDirConstraints.fill = 4;
		_fldDefaultMibDirConstraints.anchor = 108;
		_fldDefaultMibDirConstraints.insets.top = 3;
		_fldDefaultMibDirConstraints.insets.left = 3;
		_fldDefaultMibDirConstraints.insets.bottom = 0;
		_fldDefaultMibDirConstraints.insets.right = 0;
		_fldDefaultMibDirConstraints.preferredHeight = 20;
		_fldDefaultMibDirConstraints.preferredWidth = 4;
		
	((OWPanel)P2).add((OWFCTextField)fldDefaultMibDir, _fldDefaultMibDirConstraints);		

		// The Object lblDefaultImageDir is an instance of class OWFCLabel
		this.lblDefaultImageDir = new OWFCLabel();
		((OWFCLabel)lblDefaultImageDir).setName("lblDefaultImageDir");
		// Only the mirror field gets the caption here; the label itself receives its text in
		// setGUIDefaults.
		lblDefaultImageDir_text = "Default Images Directory";

		OWGridConstraints _lblDefaultImageDirConstraints = new OWGridConstraints();
		_lblDefaultImageDirConstraints.row = 3;
		_lblDefaultImageDirConstraints.column = 2;
		_lblDefaultImageDirConstraints.rowspan = 1;
		// Spans the 70- and 90-pixel columns 2 and 3.
		_lblDefaultImageDirConstraints.colspan = 2;
		_lblDefaultImageDirConstraints.fill = 4;
		_lblDefaultImageDirConstraints.anchor = 108;
		_lblDefaultImageDirConstraints.insets.top = 3;
		_lblDefaultImageDirConstraints.insets.left = 10;
		_lblDefaultImageDirConstraints.insets.bottom = 0;
		_lblDefaultImageDirConstraints.insets.right = 0;
		_lblDefaultImageDirConstraints.preferredHeight = 16;
		_lblDefaultImageDirConstraints.preferredWidth = 38;
		
	((OWPanel)P2).add((OWFCLabel)lblDefaultImageDir, _lblDefaultImageDirConstraints);		

		// The Object lblDefaultMibDir is an instance of class OWFCLabel
		this.lblDefaultMibDir = new OWFCLabel();
		((OWFCLabel)lblDefaultMibDir).setName("lblDefaultMibDir");
		lblDefaultMibDir_text = "Default MIB Directory";

		OWGridConstraints _lblDefaultMibDirConstraints = new OWGridConstraints();
		_lblDefaultMibDirConstraints.row = 2;
		_lblDefaultMibDirConstraints.column = 2;
		_lblDefaultMibDirConstraints.rowspan = 1;
		_lblDefaultMibDirConstraints.colspan = 2;
		_lblDefaultMibDirConstraints.fill = 4;
		_lblDefaultMibDirConstraints.anchor = 108;
		_lblDefaultMibDirConstraints.insets.top = 3;
		_lblDefaultMibDirConstraints.insets.left = 10;
		_lblDefaultMibDirConstraints.insets.bottom = 0;
		_lblDefaultMibDirConstraints.insets.right = 0;
		_lblDefaultMibDirConstraints.preferredHeight = 16;
		_lblDefaultMibDirConstraints.preferredWidth = 38;
		
	((OWPanel)P2).add((OWFCLabel)lblDefaultMibDir, _lblDefaultMibDirConstraints);		

		// The Object lblGen is an instance of class OWFCLabel
		this.lblGen = new OWFCLabel();
		((OWFCLabel)lblGen).setName("lblGen");
		lblGen_text = "Driver Settings";

		OWGridConstraints _lblGenConstraints = new OWGridConstraints();
		_lblGenConstraints.row = 1;
		_lblGenConstraints.column = 1;
		_lblGenConstraints.rowspan = 1;
		// Spans columns 1 through 6 across the whole top row.
		_lblGenConstraints.colspan = 6;
		_lblGenConstraints.fill = 4;
		_lblGenConstraints.anchor = 108;
		_lblGenConstraints.insets.top = 3;
		_lblGenConstraints.insets.left = 3;
		_lblGenConstraints.insets.bottom = 0;
		_lblGenConstraints.insets.right = 0;
		_lblGenConstraints.preferredHeight = 16;
		_lblGenConstraints.preferredWidth = 38;
		
	((OWPanel)P2).add((OWFCLabel)lblGen, _lblGenConstraints);		
		
		// Runs only after every component exists and has been added, because setGUIDefaults
		// dereferences each of them.
		setGUIDefaults();
		
	// post_onCreate comes last, so the hook sees the fully configured form.
	post_onCreate() ;
	}
	
	
	/**
	 * Copies the current text of every widget, buttons and labels included, into its _text field;
	 * call it before reading those fields to get what the user entered.
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		btnImageDir_text = btnImageDir.getText();
		
		btnMibDir_text = btnMibDir.getText();
		
		fldDefaultImageDir_text = fldDefaultImageDir.getText();
		
		fldDefaultMibDir_text = fldDefaultMibDir.getText();
		
		lblDefaultImageDir_text = lblDefaultImageDir.getText();
		
		lblDefaultMibDir_text = lblDefaultMibDir.getText();
		
		lblGen_text = lblGen.getText();
		
	}
	
	/**
	 * Reverse of getScreenData: writes each _text field back into its widget, so text changed in
	 * the fields appears on screen.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		btnImageDir.setText(btnImageDir_text);
		
		btnMibDir.setText(btnMibDir_text);
		
		fldDefaultImageDir.setText(fldDefaultImageDir_text);
		
		fldDefaultMibDir.setText(fldDefaultMibDir_text);
		
		lblDefaultImageDir.setText(lblDefaultImageDir_text);
		
		lblDefaultMibDir.setText(lblDefaultMibDir_text);
		
		lblGen.setText(lblGen_text);
		
	}
	
	/**
	 * Walks the component tree depth first. A component implementing IOWRuntimeForm gets this
	 * form's controller and its own initListeners call, and the walk does not go below it; any
	 * other Container is searched recursively. Such a component must also be an OWFCParentPanel,
	 * or the cast throws ClassCastException, which leaves initListeners.
	 */
	private void initAllCompsListeners(Component []pComps) throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else
			if (pComps[i] instanceof Container)
			{
				initAllCompsListeners(((Container)pComps[i]).getComponents());

			}
		}
	}
	
	public void initListeners() throws Exception
	{
		super.initListeners();
		
		// Starts from this form's direct children; deeper components are reached by the recursive
		// walk.
		Component [] _comps = getComponents();
		initAllCompsListeners(_comps);
		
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
	 * Unlike initListeners, this checks only direct children and does not descend into nested
	 * containers; each IOWRuntimeForm child gets the controller again before its listeners stop.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		
		Component [] _comps = getComponents();
		
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
		
	}
	

	/**
	 * Fixed at 390 by 100, the same values as P2's preferred size in its grid constraints,
	 * whatever size onCreate set.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(390, 100);
	}
	
	
	// Triggers
	public void btnImageDir_onMouseClick(MouseEvent pMouseEvent)
	{
		// Called for btnImageDir by the mouse listener added in onCreate. The event is kept in
		// mouseEvent; trigger imgDirTrig then goes to the controller with the clicked component,
		// or to handleTrigger when no controller is set, and the busy flag is cleared in finally
		// even if processTrigger throws.
		this.mouseEvent = pMouseEvent;

		String _trigId = "imgDirTrig";
		java.awt.Component _parentObj = (Component)pMouseEvent.getSource();
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(true);
		}
		try
		{
			if (getFormController()==null)
			{
				try
				{
					handleTrigger(_trigId);
				}
				catch(Exception _e)
				{
					// Without a controller a failing trigger is only printed, and the exception
					// does not leave the click handler.
					System.out.println("Exception in handle trigger : "+_trigId);
					_e.printStackTrace();
				}
			}
			else
			{
				this.getFormController().processTrigger(_trigId, _parentObj);
			}
		}
		finally
		{
			if (this.getFormController() != null)
			{
				this.getFormController().setBusy(false);
			}
		}
	}	

	public void btnMibDir_onMouseClick(MouseEvent pMouseEvent)
	{
		// Same flow as btnImageDir_onMouseClick, with trigger id mibDirTrig.
		this.mouseEvent = pMouseEvent;

		String _trigId = "mibDirTrig";
		java.awt.Component _parentObj = (Component)pMouseEvent.getSource();
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(true);
		}
		try
		{
			if (getFormController()==null)
			{
				try
				{
					handleTrigger(_trigId);
				}
				catch(Exception _e)
				{
					System.out.println("Exception in handle trigger : "+_trigId);
					_e.printStackTrace();
				}
			}
			else
			{
				this.getFormController().processTrigger(_trigId, _parentObj);
			}
		}
		finally
		{
			if (this.getFormController() != null)
			{
				this.getFormController().setBusy(false);
			}
		}
	}	
	
	/**
	 * Method to retrieve the property value of a GUI component e.g. getGUIPropertyValue(textField1, text) 
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// Looks the component up by the name given with setName in onCreate, for example
		// "fldDefaultMibDir"; an unknown name raises an Exception naming it instead of returning
		// null.
		Component _comp =	OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName+" is an invalid component name!");
		}
		else
		{
			return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
		}
	}	
	
	/**
	 * Method to set the property value of a GUI component e.g. setGUIPropertyValue(textField1, text) 
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Same lookup as getGUIPropertyValue; the value is applied only when the name resolves.
		Component _comp =	OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName+" is an invalid component name!");
		}
		else
		{
			OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
		}
	}
	
	/**
	 * Method to invoke a method on a GUI component e.g. callGUIMethod(textField1, requestFocus) 
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// Same lookup; the method name and the single pParam go to OWReflectionUtil, and its
		// result is returned to the caller.
		Component _comp =	OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName+" is an invalid component name!");
		}
		else
		{
			return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
		}
	}
	
	public Vector readModel(String pName)
	{
		// Returns a new empty Vector on every call, whatever pName is.
		Vector _retVec = new Vector();
		return _retVec;
	}
	
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
}
