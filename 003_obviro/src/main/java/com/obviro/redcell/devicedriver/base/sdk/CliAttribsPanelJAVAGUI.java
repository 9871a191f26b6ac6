/*
 * Builds and runs a Swing form for editing one attribute definition: an ID, name and description,
 * a type, a show-transaction choice, line and value patterns, two trim options and a "Test ..."
 * button, placed under a table editor. onCreate (called from every constructor) removes old
 * children, builds the component tree, adds it to grid and border layouts and then calls
 * setGUIDefaults, which sets each component's text, colours, fonts and bounds. The lifecycle
 * methods (onShow, onClose, onActivate and the rest) each run a pre_ hook, a reference-panel check
 * and a post_ hook around their own work. getScreenData and setScreenData copy values between the
 * widgets and the inherited *_text and *_selected fields. initListeners and stopListeners walk the
 * component tree and pass the form controller down to embedded forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

public class CliAttribsPanelJAVAGUI
	extends com.obviro.redcell.devicedriver.base.sdk.CliAttribsPanelGENERIC
{
	java.awt.event.MouseEvent mouseEvent = null;
	/**
	 * Holds the flag stored by setReference and returned by getReference; no other shown code
	 * reads it, and it starts false.
	 */
	boolean isReference = false;	

	/**
	 * Builds the whole component tree at once: each constructor passes its arguments to the
	 * superclass and then calls onCreate, so the form is fully laid out before the constructor
	 * returns.
	 */
	public CliAttribsPanelJAVAGUI()
	{
		super();
		try
		{
			// onCreate is called from the constructor. In any subclass that overrides it, the
			// override runs before that subclass's own field initializers do.
			onCreate();	
		}
		catch (Exception e)
		{
    		e.printStackTrace();
    		// The stack trace is printed first. The exception thrown names the runtime class, so a
    		// subclass that fails during construction reports its own name.
    		throw new RuntimeException("Error during construction of form : " 
    			+ getClass().getName());
		}
	}
	
	/**
	 * Same build sequence as the no-argument constructor. pId is passed only to the superclass and
	 * is not used here.
	 */
	public CliAttribsPanelJAVAGUI(String pId)
	{
		super(pId);
		try
		{
			onCreate();	
		}
		catch (Exception e)
		{
    		e.printStackTrace();
    		throw new RuntimeException("Error during construction of form : " 
    			+ getClass().getName());
		}
	}

	/**
	 * Same build sequence again. The form properties go to the superclass, which runs before
	 * onCreate, so any values it derives from them are already set when the components are built.
	 */
	@SuppressWarnings(value={"deprecation", "unchecked"})
	public CliAttribsPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{
			onCreate();	
		}
		catch (Exception e)
		{
    		e.printStackTrace();
    		throw new RuntimeException("Error during construction of form : " 
    			+ getClass().getName());
		}
	}
	
	/**
	 * Wraps the given work in a new OWFormThread on every call. No thread is reused or cached
	 * here.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);  
	}
	
	/**
	 * Returns the same constant for every instance, whatever state the form is in.
	 */
	public int getFormType()
	{
		return 1;
	}

	/**
	 * Show sequence: pre hook, reference check, title update, post hook. Code added to the pre
	 * hook runs before the title is applied.
	 */
	@SuppressWarnings(value={"deprecation", "unchecked"})
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this,"onShow");
		// P1_title is set to an empty string in onCreate, so the title stays empty unless
		// something assigns P1_title before the form is shown.
		setTitle (P1_title);
		post_onShow();
	}
	/**
	 * Close sequence: the superclass close runs first and listeners are stopped after it.
	 * post_onClose runs last, even when stopping the listeners fails.
	 */
	public void onClose()
	{
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");
		{
			try
			{
				// Any exception here is printed and swallowed, so a failure in one embedded form's
				// stopListeners cannot keep post_onClose from running.
				stopListeners();
			}
			catch (Exception e)
			{
				e.printStackTrace();	
			}
		}
		post_onClose();
	}
	/**
	 * Runs only the hooks and the reference check. Nothing else happens here when the form becomes
	 * visible.
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");
		post_onVisible();
	}
	/**
	 * The two blocks below each check the controller for null again, so a form with no controller
	 * just skips them and still reaches post_onActivate.
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");
		{
			// Sets the controller's busy flag. The next block clears it again with no work in
			// between.
			if ((getFormController() != null))
			{
				getFormController().setBusy(true);
			}
		}
		{
			if ((getFormController() != null))
			{
				getFormController().setBusy(false);
			}
		}
		post_onActivate();
	}
	/**
	 * Runs only the hooks and the reference check when the form is deactivated.
	 */
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		post_onDeactivate();
	}
	public void onInit()
	{
		pre_onInit();
		// The superclass init runs after pre_onInit and before the reference check. Moving it past
		// the check would change what the check sees.
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");
		post_onInit();
	}
	/**
	 * Applies fixed display properties to every component built in onCreate. It dereferences each
	 * component field, so it must run only after onCreate has assigned them. It also resets the
	 * text of every text field to empty and unchecks both checkboxes, so calling it again wipes
	 * whatever the user entered.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize(new java.awt.Dimension(691,440));
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new java.awt.Rectangle(0,0,691,440));
		// P2 fills the whole 691 by 440 area that onCreate gives the top-level grid's single cell.
		P2.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P2,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P2,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P2,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWPanel)editPanel).setBorderTitle("");
		((OWPanel)editPanel).setBorderVisible(true);
		((OWPanel)editPanel).setPreferredSize(new java.awt.Dimension(691,245));
		((OWPanel)editPanel).setName("editPanel");
		((OWPanel)editPanel).setBounds(new java.awt.Rectangle(0,195,691,245));
		// The editPanel bounds start at y=195 and are 245 high: 195 + 245 = 440, the bottom of P2.
		// The table editor fills the 195 pixels above it.
		editPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(editPanel,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(editPanel,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		editPanel.setEnabled(true);
		editPanel.setAllowDrop(false);
		editPanel.setAllowDrag(false);
		editPanel.setVisible(true);
		editPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(editPanel,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCTextField)fldDescription).setSelectAllOnTab(false);
		((OWFCTextField)fldDescription).setSelectAllOnFocus(false);
		// The field bounds follow the editPanel grid. x=148 is column 1's width of 145 plus a left
		// inset of 3. y=53 is the start of row 3 (2 × 25) plus a top inset of 3. Width 312 is
		// columns 2–4 (100 + 115 + 100 = 315) minus the inset of 3.
		fldDescription.setText("");
		fldDescription.setEditable(true);
		((OWFCTextField)fldDescription).setName("fldDescription");
		((OWFCTextField)fldDescription).setBounds(new java.awt.Rectangle(148,53,312,22));
		fldDescription.setToolTipText("A user friendly description for this attribute.");
		fldDescription.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldDescription,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldDescription,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1)));
		fldDescription.setEnabled(true);
		fldDescription.setAllowDrop(false);
		fldDescription.setAllowDrag(false);
		fldDescription.setVisible(true);
		fldDescription.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldDescription,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// The width of 235 matches the label's two-column span in onCreate: 145 + 100 = 245, minus
		// its left inset of 10. Labels that span one column get 145 − 10 = 135 instead.
		lblDescription.setText("Description");
		((OWFCLabel)lblDescription).setHorizontalAlignment(2);
		((OWFCLabel)lblDescription).setVerticalAlignment(0);
		((OWFCLabel)lblDescription).setDisplayedMnemonic(0);
		((OWFCLabel)lblDescription).setHorizontalTextPosition(11);
		((OWFCLabel)lblDescription).setVerticalTextPosition(0);
		((OWFCLabel)lblDescription).setName("lblDescription");
		((OWFCLabel)lblDescription).setBounds(new java.awt.Rectangle(10,53,235,22));
		lblDescription.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblDescription,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblDescription,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblDescription.setEnabled(true);
		lblDescription.setAllowDrop(false);
		lblDescription.setAllowDrag(false);
		lblDescription.setVisible(true);
		// Labels share one background value but are made non-opaque, while the text fields are
		// opaque.
		lblDescription.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblDescription,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCTextField)fldName).setSelectAllOnTab(false);
		((OWFCTextField)fldName).setSelectAllOnFocus(false);
		// Row 2 starts at y = 25, and the top inset of 3 gives y=28. The height of 22 is the row
		// height of 25 minus that inset.
		fldName.setText("");
		fldName.setEditable(true);
		((OWFCTextField)fldName).setName("fldName");
		((OWFCTextField)fldName).setBounds(new java.awt.Rectangle(148,28,312,22));
		fldName.setToolTipText("A user friendly name for this attribute.");
		fldName.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldName,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldName,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1)));
		fldName.setEnabled(true);
		fldName.setAllowDrop(false);
		fldName.setAllowDrag(false);
		fldName.setVisible(true);
		fldName.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldName,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		lblName.setText("Name");
		((OWFCLabel)lblName).setHorizontalAlignment(2);
		((OWFCLabel)lblName).setVerticalAlignment(0);
		((OWFCLabel)lblName).setDisplayedMnemonic(0);
		((OWFCLabel)lblName).setHorizontalTextPosition(11);
		((OWFCLabel)lblName).setVerticalTextPosition(0);
		((OWFCLabel)lblName).setName("lblName");
		((OWFCLabel)lblName).setBounds(new java.awt.Rectangle(10,28,235,22));
		lblName.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblName,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblName,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblName.setEnabled(true);
		lblName.setAllowDrop(false);
		lblName.setAllowDrag(false);
		lblName.setVisible(true);
		lblName.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblName,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCTextField)fldID).setSelectAllOnTab(false);
		((OWFCTextField)fldID).setSelectAllOnFocus(false);
		// This is the first grid row (y = 0 + 3). It has the same 312-pixel width as fldName and
		// fldDescription because all three span columns 2–4.
		fldID.setText("");
		fldID.setEditable(true);
		((OWFCTextField)fldID).setName("fldID");
		((OWFCTextField)fldID).setBounds(new java.awt.Rectangle(148,3,312,22));
		fldID.setToolTipText("An unique identifier for this attribute.  Can contain letters, digits and underscores. Also used for mapping this transaction in other screens");
		fldID.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldID,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldID,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1)));
		fldID.setEnabled(true);
		fldID.setAllowDrop(false);
		fldID.setAllowDrag(false);
		fldID.setVisible(true);
		fldID.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldID,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// lblID spans one column, so its width is 135 (145 − 10), unlike the 235 of lblName and
		// lblDescription.
		lblID.setText("ID");
		((OWFCLabel)lblID).setHorizontalAlignment(2);
		((OWFCLabel)lblID).setVerticalAlignment(0);
		((OWFCLabel)lblID).setDisplayedMnemonic(0);
		((OWFCLabel)lblID).setHorizontalTextPosition(11);
		((OWFCLabel)lblID).setVerticalTextPosition(0);
		((OWFCLabel)lblID).setName("lblID");
		((OWFCLabel)lblID).setBounds(new java.awt.Rectangle(10,3,135,22));
		lblID.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblID,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblID,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblID.setEnabled(true);
		lblID.setAllowDrop(false);
		lblID.setAllowDrag(false);
		lblID.setVisible(true);
		lblID.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblID,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCCheckBox)fldTrimValue).setName("fldTrimValue");
		((OWFCCheckBox)fldTrimValue).setBounds(new java.awt.Rectangle(145,200,100,25));
		// The checkboxes have no top inset in onCreate. Row 9 starts at 8 × 25 = 200, so the box
		// sits at y=200 with the full row height of 25. Its label, which has a top inset of 3,
		// sits at y=203.
		fldTrimValue.setToolTipText("If checked the resulting value extracted from the Value Pattern above will be trimmed.");
		fldTrimValue.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldTrimValue,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldTrimValue,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		fldTrimValue.setEnabled(true);
		fldTrimValue.setAllowDrop(false);
		fldTrimValue.setAllowDrag(false);
		fldTrimValue.setVisible(true);
		fldTrimValue.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldTrimValue,new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,12));
		// Unchecks the box every time defaults are applied. A saved selection has to be restored
		// afterwards, for example through setScreenData.
		fldTrimValue.setSelected(false);
		((OWFCCheckBox)fldTrimeB4).setName("fldTrimeB4");
		((OWFCCheckBox)fldTrimeB4).setBounds(new java.awt.Rectangle(145,175,100,25));
		fldTrimeB4.setToolTipText("If checked the line will be trimmed prior to the Line Pattern test.");
		fldTrimeB4.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldTrimeB4,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldTrimeB4,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		fldTrimeB4.setEnabled(true);
		fldTrimeB4.setAllowDrop(false);
		fldTrimeB4.setAllowDrag(false);
		fldTrimeB4.setVisible(true);
		fldTrimeB4.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldTrimeB4,new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,12));
		// Both trim options start unchecked here, just as they do when onCreate builds them.
		fldTrimeB4.setSelected(false);
		lblTrimValue.setText("Trim Result");
		((OWFCLabel)lblTrimValue).setHorizontalAlignment(2);
		((OWFCLabel)lblTrimValue).setVerticalAlignment(0);
		((OWFCLabel)lblTrimValue).setDisplayedMnemonic(0);
		((OWFCLabel)lblTrimValue).setHorizontalTextPosition(11);
		((OWFCLabel)lblTrimValue).setVerticalTextPosition(0);
		((OWFCLabel)lblTrimValue).setName("lblTrimValue");
		((OWFCLabel)lblTrimValue).setBounds(new java.awt.Rectangle(10,203,135,22));
		lblTrimValue.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
		lblTrimValue.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblTrimValue,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblTrimValue,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblTrimValue.setEnabled(true);
		lblTrimValue.setAllowDrop(false);
		lblTrimValue.setAllowDrag(false);
		lblTrimValue.setVisible(true);
		lblTrimValue.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblTrimValue,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// Row 8 starts at 7 × 25 = 175. The label adds its top inset of 3 to reach y=178, while
		// the checkbox sits at 175.
		lblTrimeB4.setText("Trim Before Parse");
		((OWFCLabel)lblTrimeB4).setHorizontalAlignment(2);
		((OWFCLabel)lblTrimeB4).setVerticalAlignment(0);
		((OWFCLabel)lblTrimeB4).setDisplayedMnemonic(0);
		((OWFCLabel)lblTrimeB4).setHorizontalTextPosition(11);
		((OWFCLabel)lblTrimeB4).setVerticalTextPosition(0);
		((OWFCLabel)lblTrimeB4).setName("lblTrimeB4");
		((OWFCLabel)lblTrimeB4).setBounds(new java.awt.Rectangle(10,178,135,22));
		lblTrimeB4.setToolTipText("Required: The Enity ID can be set if this field should only be populated on some models.");
		lblTrimeB4.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblTrimeB4,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblTrimeB4,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblTrimeB4.setEnabled(true);
		lblTrimeB4.setAllowDrop(false);
		lblTrimeB4.setAllowDrag(false);
		lblTrimeB4.setVisible(true);
		lblTrimeB4.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblTrimeB4,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// The mouse click handler is given as the string "mthChngTrg". The double-click and popup
		// handlers are set to empty strings.
		fldShowTransId.setOnMouseClick("mthChngTrg");
		fldShowTransId.setOnMouseDoubleClick("");		
		fldShowTransId.setOnMousePopup("");		
		fldShowTransId.setOnMouseClick("mthChngTrg");
		fldShowTransId.setOnMouseDoubleClick("");		
		fldShowTransId.setOnMousePopup("");		
		((OWGDataWidget)fldShowTransId).setName("fldShowTransId");
		((OWGDataWidget)fldShowTransId).setBounds(new java.awt.Rectangle(148,103,212,22));
		fldShowTransId.setToolTipText("addClicked()");
		fldShowTransId.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldShowTransId,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldShowTransId,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		fldShowTransId.setEnabled(true);
		fldShowTransId.setAllowDrop(false);
		fldShowTransId.setAllowDrag(false);
		fldShowTransId.setVisible(true);
		fldShowTransId.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldShowTransId,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// The view type matches the value set when the widget was built in onCreate.
		fldShowTransId.setViewType(7);
		lblShowTransId.setText("Show Transaction");
		((OWFCLabel)lblShowTransId).setHorizontalAlignment(2);
		((OWFCLabel)lblShowTransId).setVerticalAlignment(0);
		((OWFCLabel)lblShowTransId).setDisplayedMnemonic(0);
		((OWFCLabel)lblShowTransId).setHorizontalTextPosition(11);
		((OWFCLabel)lblShowTransId).setVerticalTextPosition(0);
		((OWFCLabel)lblShowTransId).setName("lblShowTransId");
		((OWFCLabel)lblShowTransId).setBounds(new java.awt.Rectangle(10,103,135,22));
		lblShowTransId.setToolTipText("Optional: Regular Expression used to extract part of the returned data from the SNMP get.");
		lblShowTransId.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblShowTransId,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblShowTransId,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblShowTransId.setEnabled(true);
		lblShowTransId.setAllowDrop(false);
		lblShowTransId.setAllowDrag(false);
		lblShowTransId.setVisible(true);
		lblShowTransId.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblShowTransId,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// Row 4 starts at 75; with the top inset of 3 the label lands at y=78, beside fldType.
		lblType.setText("Type");
		((OWFCLabel)lblType).setHorizontalAlignment(2);
		((OWFCLabel)lblType).setVerticalAlignment(0);
		((OWFCLabel)lblType).setDisplayedMnemonic(0);
		((OWFCLabel)lblType).setHorizontalTextPosition(11);
		((OWFCLabel)lblType).setVerticalTextPosition(0);
		((OWFCLabel)lblType).setName("lblType");
		((OWFCLabel)lblType).setBounds(new java.awt.Rectangle(10,78,135,22));
		lblType.setToolTipText("The data storage type for this field.");
		lblType.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblType,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblType,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblType.setEnabled(true);
		lblType.setAllowDrop(false);
		lblType.setAllowDrag(false);
		lblType.setVisible(true);
		lblType.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblType,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// Row 6 starts at 125 and row 7 at 150. With the inset of 3 the line and value pattern
		// labels sit at y=128 and y=153.
		lblLinePattern.setText("Line Pattern");
		((OWFCLabel)lblLinePattern).setHorizontalAlignment(2);
		((OWFCLabel)lblLinePattern).setVerticalAlignment(0);
		((OWFCLabel)lblLinePattern).setDisplayedMnemonic(0);
		((OWFCLabel)lblLinePattern).setHorizontalTextPosition(11);
		((OWFCLabel)lblLinePattern).setVerticalTextPosition(0);
		((OWFCLabel)lblLinePattern).setName("lblLinePattern");
		((OWFCLabel)lblLinePattern).setBounds(new java.awt.Rectangle(10,128,135,22));
		lblLinePattern.setToolTipText("Required: The SNMP OID to query on the device used to populate the field.");
		lblLinePattern.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblLinePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblLinePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblLinePattern.setEnabled(true);
		lblLinePattern.setAllowDrop(false);
		lblLinePattern.setAllowDrag(false);
		lblLinePattern.setVisible(true);
		lblLinePattern.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblLinePattern,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		lblValuePattern.setText("Value Pattern");
		((OWFCLabel)lblValuePattern).setHorizontalAlignment(2);
		((OWFCLabel)lblValuePattern).setVerticalAlignment(0);
		((OWFCLabel)lblValuePattern).setDisplayedMnemonic(0);
		((OWFCLabel)lblValuePattern).setHorizontalTextPosition(11);
		((OWFCLabel)lblValuePattern).setVerticalTextPosition(0);
		((OWFCLabel)lblValuePattern).setName("lblValuePattern");
		((OWFCLabel)lblValuePattern).setBounds(new java.awt.Rectangle(10,153,135,22));
		lblValuePattern.setToolTipText("Optional: Regular Expression used to extract part of the returned data from the SNMP get.");
		lblValuePattern.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblValuePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblValuePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-3355444)));
		lblValuePattern.setEnabled(true);
		lblValuePattern.setAllowDrop(false);
		lblValuePattern.setAllowDrag(false);
		lblValuePattern.setVisible(true);
		lblValuePattern.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblValuePattern,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		// fldType uses the same click handler string, "mthChngTrg", as fldShowTransId, so clicks
		// on either widget reach the same handler.
		fldType.setOnMouseClick("mthChngTrg");
		fldType.setOnMouseDoubleClick("");		
		fldType.setOnMousePopup("");		
		fldType.setOnMouseClick("mthChngTrg");
		fldType.setOnMouseDoubleClick("");		
		fldType.setOnMousePopup("");		
		((OWGDataWidget)fldType).setName("fldType");
		((OWGDataWidget)fldType).setBounds(new java.awt.Rectangle(148,78,212,22));
		fldType.setToolTipText("addClicked()");
		fldType.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldType,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldType,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		fldType.setEnabled(true);
		fldType.setAllowDrop(false);
		fldType.setAllowDrag(false);
		fldType.setVisible(true);
		fldType.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldType,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		fldType.setViewType(7);
		((OWFCTextField)fldLinePattern).setSelectAllOnTab(false);
		((OWFCTextField)fldLinePattern).setSelectAllOnFocus(false);
		// fldLinePattern spans only columns 2–3, which gives it a width of 212 and leaves column 4
		// of the same row free for btnTestRE.
		fldLinePattern.setText("");
		fldLinePattern.setEditable(true);
		((OWFCTextField)fldLinePattern).setName("fldLinePattern");
		((OWFCTextField)fldLinePattern).setBounds(new java.awt.Rectangle(148,128,212,22));
		fldLinePattern.setToolTipText("Required: The regular expression that matchs the line the data will be extracted from.");
		fldLinePattern.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldLinePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldLinePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1)));
		fldLinePattern.setEnabled(true);
		fldLinePattern.setAllowDrop(false);
		fldLinePattern.setAllowDrag(false);
		fldLinePattern.setVisible(true);
		fldLinePattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldLinePattern,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCTextField)fldValuePattern).setSelectAllOnTab(false);
		((OWFCTextField)fldValuePattern).setSelectAllOnFocus(false);
		// fldValuePattern has the same two-column span as the line pattern, one row lower at
		// y=153.
		fldValuePattern.setText("");
		fldValuePattern.setEditable(true);
		((OWFCTextField)fldValuePattern).setName("fldValuePattern");
		((OWFCTextField)fldValuePattern).setBounds(new java.awt.Rectangle(148,153,212,22));
		fldValuePattern.setToolTipText("Required: The regular expression that matchs the value to be stored based on the line found by the Line Pattern above.");
		fldValuePattern.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldValuePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldValuePattern,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1)));
		fldValuePattern.setEnabled(true);
		fldValuePattern.setAllowDrop(false);
		fldValuePattern.setAllowDrag(false);
		fldValuePattern.setVisible(true);
		fldValuePattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldValuePattern,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		((OWFCButton2)btnTestRE).setName("btnTestRE");
		((OWFCButton2)btnTestRE).setBounds(new java.awt.Rectangle(363,128,97,22));
		// Column 4 starts at 145 + 100 + 115 = 360. The inset of 3 gives x=363, and the width is
		// that column's 100 minus 3, which is 97.
		btnTestRE.setToolTipText("Opens the Reqular Expression Tester");
		btnTestRE.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnTestRE,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-16777216)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnTestRE,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		btnTestRE.setEnabled(true);
		btnTestRE.setAllowDrop(false);
		btnTestRE.setAllowDrag(false);
		btnTestRE.setVisible(true);
		btnTestRE.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnTestRE,new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,12));
		((TableEditorJAVAGUI)tableRef).setPreferredSize(new java.awt.Dimension(691,195));
		((TableEditorJAVAGUI)tableRef).setName("tableRef");
		((TableEditorJAVAGUI)tableRef).setBounds(new java.awt.Rectangle(0,0,691,195));
		// tableRef covers the top 195 pixels of P2, the part that editPanel's 245-pixel south
		// strip leaves free.
		tableRef.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(tableRef,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-13421773)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(tableRef,new javax.swing.plaf.ColorUIResource(new java.awt.Color(-1118482)));
		tableRef.setEnabled(true);
		tableRef.setAllowDrop(false);
		tableRef.setAllowDrag(false);
		tableRef.setVisible(true);
		tableRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(tableRef,new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));

		// post_setGUIDefaults runs after every default above, so it can override any of them.
		post_setGUIDefaults();
	}
	/**
	 * Rebuilds the form from scratch. It removes existing children, builds P2 with the table
	 * editor in its centre and editPanel in its south, fills editPanel's grid and then applies the
	 * display defaults.
	 */
	public void onCreate()
	{
		super.onCreate();
		// Clears existing children before rebuilding. Without this, a second call would add a
		// second copy of the whole component tree.
		removeAll();
		
		// The size comes from the superclass's form width and height, not from the 691 by 440
		// layout built below.
		setSize(super.getFormWidth(), super.getFormHeight());
		// The top-level grid has one 440-high row and one 691-wide column. The true flag passed
		// with each size is set differently for different editPanel rows and columns below.
		com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
		_layout.addRow(new Double("440"),true);
		_layout.addColumn(new Double("691"),true);
		setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);
		// Theme setup failures are printed and ignored, so a theme error does not stop the form
		// from being built.
		try
		{
		  com.obviro.common.guiutil.OWThemeUtility.getInstance();
		  com.obviro.common.guiutil.OWThemeUtility.setBackground(this,new Color(-3223858)); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Component names set with setName are what getGUIPropertyValue, setGUIPropertyValue and
		// callGUIMethod search for, so renaming one breaks lookups that use the old name.
		setName("P1");
		// Sets the title string that onShow passes to setTitle.
		P1_title = ("");
		P2 = new OWPanel();
		((OWPanel)P2).setName("P2");
		com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
		// Grid rows and columns are numbered from 1 here: P2 sits at row 1, column 1 of a grid
		// that has only one row and one column.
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
		// These preferred sizes, 390 by 100, are the same values that getPreferredSize returns.
		_P2Constraints.preferredHeight = 100;
		_P2Constraints.preferredWidth = 390;
		// P2 uses a border layout, so its children are placed by the position strings "South" and
		// "Center".
		com.obviro.common.layout.OWBorderLayout P2_layout = new com.obviro.common.layout.OWBorderLayout();
		((OWPanel)P2).setLayout(P2_layout);
		add((OWPanel)P2,_P2Constraints);
		editPanel = new OWPanel();
		((OWPanel)editPanel).setName("editPanel");
		com.obviro.common.layout.OWBorderConstraints _editPanelConstraints = new com.obviro.common.layout.OWBorderConstraints();
		// editPanel takes the south position with a preferred height of 245, the same height its
		// grid rows add up to.
		_editPanelConstraints.position = "South";
		_editPanelConstraints.useDefaultSize = false;
		_editPanelConstraints.preferredHeight = 245;
		_editPanelConstraints.preferredWidth = 550;
		// Nine rows of 25 followed by one row of 20 add up to 9 × 25 + 20 = 245. Only the last row
		// is given true.
		com.obviro.common.layout.OWGridLayout editPanel_layout = new com.obviro.common.layout.OWGridLayout();
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("25"),false);
		editPanel_layout.addRow(new Double("20"),true);
		// The six column widths add up to 145 + 100 + 115 + 100 + 100 + 130 = 690. Of these, only
		// the 115 and 130 columns are given true.
		editPanel_layout.addColumn(new Double("145"),false);
		editPanel_layout.addColumn(new Double("100"),false);
		editPanel_layout.addColumn(new Double("115"),true);
		editPanel_layout.addColumn(new Double("100"),false);
		editPanel_layout.addColumn(new Double("100"),false);
		editPanel_layout.addColumn(new Double("130"),true);
		((OWPanel)editPanel).setLayout(editPanel_layout);
		((OWPanel)P2).add((OWPanel)editPanel,_editPanelConstraints);
		fldDescription = new OWFCTextField();
		((OWFCTextField)fldDescription).setName("fldDescription");
		((OWFCTextField)fldDescription).setSelectAllOnTab(false);
		((OWFCTextField)fldDescription).setSelectAllOnFocus(false);
		fldDescription.setText("");
		fldDescription.setEditable(true);
		// Sets the inherited mirror field to the same empty value as the widget, so a
		// setScreenData call before any edit leaves the field empty.
		fldDescription_text = ("");
		com.obviro.common.layout.OWGridConstraints _fldDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
		// The description field is in row 3, spanning columns 2–4. Together with ID in row 1 and
		// name in row 2, this gives the top three rows the same wide span.
		_fldDescriptionConstraints.row = 3;
		_fldDescriptionConstraints.column = 2;
		_fldDescriptionConstraints.rowspan = 1;
		_fldDescriptionConstraints.colspan = 3;
		_fldDescriptionConstraints.fill = 4;
		_fldDescriptionConstraints.anchor = 108;
		_fldDescriptionConstraints.insets.top = 3;
		_fldDescriptionConstraints.insets.left = 3;
		_fldDescriptionConstraints.insets.bottom = 0;
		_fldDescriptionConstraints.insets.right = 0;
		_fldDescriptionConstraints.preferredHeight = 20;
		_fldDescriptionConstraints.preferredWidth = 4;
		((OWPanel)editPanel).add((OWFCTextField)fldDescription,_fldDescriptionConstraints);
		// The label's text is stored only in lblDescription_text here. The visible text is applied
		// later by setGUIDefaults.
		lblDescription = new OWFCLabel();
		((OWFCLabel)lblDescription).setName("lblDescription");
		lblDescription_text = ("Description");
		com.obviro.common.layout.OWGridConstraints _lblDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblDescriptionConstraints.row = 3;
		_lblDescriptionConstraints.column = 1;
		_lblDescriptionConstraints.rowspan = 1;
		_lblDescriptionConstraints.colspan = 2;
		_lblDescriptionConstraints.fill = 4;
		_lblDescriptionConstraints.anchor = 108;
		_lblDescriptionConstraints.insets.top = 3;
		_lblDescriptionConstraints.insets.left = 10;
		_lblDescriptionConstraints.insets.bottom = 0;
		_lblDescriptionConstraints.insets.right = 0;
		_lblDescriptionConstraints.preferredHeight = 16;
		_lblDescriptionConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblDescription,_lblDescriptionConstraints);
		// The name field is in row 2, directly below the ID field, with the same three-column
		// span.
		fldName = new OWFCTextField();
		((OWFCTextField)fldName).setName("fldName");
		((OWFCTextField)fldName).setSelectAllOnTab(false);
		((OWFCTextField)fldName).setSelectAllOnFocus(false);
		fldName.setText("");
		fldName.setEditable(true);
		fldName_text = ("");
		com.obviro.common.layout.OWGridConstraints _fldNameConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldNameConstraints.row = 2;
		_fldNameConstraints.column = 2;
		_fldNameConstraints.rowspan = 1;
		_fldNameConstraints.colspan = 3;
		_fldNameConstraints.fill = 4;
		_fldNameConstraints.anchor = 108;
		_fldNameConstraints.insets.top = 3;
		_fldNameConstraints.insets.left = 3;
		_fldNameConstraints.insets.bottom = 0;
		_fldNameConstraints.insets.right = 0;
		_fldNameConstraints.preferredHeight = 20;
		_fldNameConstraints.preferredWidth = 4;
		((OWPanel)editPanel).add((OWFCTextField)fldName,_fldNameConstraints);
		lblName = new OWFCLabel();
		((OWFCLabel)lblName).setName("lblName");
		lblName_text = ("Name");
		com.obviro.common.layout.OWGridConstraints _lblNameConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblNameConstraints.row = 2;
		_lblNameConstraints.column = 1;
		_lblNameConstraints.rowspan = 1;
		_lblNameConstraints.colspan = 2;
		_lblNameConstraints.fill = 4;
		_lblNameConstraints.anchor = 108;
		_lblNameConstraints.insets.top = 3;
		_lblNameConstraints.insets.left = 10;
		_lblNameConstraints.insets.bottom = 0;
		_lblNameConstraints.insets.right = 0;
		_lblNameConstraints.preferredHeight = 16;
		_lblNameConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblName,_lblNameConstraints);
		// The ID field is in grid row 1, the topmost row of editPanel.
		fldID = new OWFCTextField();
		((OWFCTextField)fldID).setName("fldID");
		((OWFCTextField)fldID).setSelectAllOnTab(false);
		((OWFCTextField)fldID).setSelectAllOnFocus(false);
		fldID.setText("");
		fldID.setEditable(true);
		fldID_text = ("");
		com.obviro.common.layout.OWGridConstraints _fldIDConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldIDConstraints.row = 1;
		_fldIDConstraints.column = 2;
		_fldIDConstraints.rowspan = 1;
		_fldIDConstraints.colspan = 3;
		_fldIDConstraints.fill = 4;
		_fldIDConstraints.anchor = 108;
		_fldIDConstraints.insets.top = 3;
		_fldIDConstraints.insets.left = 3;
		_fldIDConstraints.insets.bottom = 0;
		_fldIDConstraints.insets.right = 0;
		_fldIDConstraints.preferredHeight = 20;
		_fldIDConstraints.preferredWidth = 4;
		((OWPanel)editPanel).add((OWFCTextField)fldID,_fldIDConstraints);
		lblID = new OWFCLabel();
		((OWFCLabel)lblID).setName("lblID");
		lblID_text = ("ID");
		com.obviro.common.layout.OWGridConstraints _lblIDConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblIDConstraints.row = 1;
		_lblIDConstraints.column = 1;
		_lblIDConstraints.rowspan = 1;
		_lblIDConstraints.colspan = 1;
		_lblIDConstraints.fill = 4;
		_lblIDConstraints.anchor = 108;
		_lblIDConstraints.insets.top = 3;
		_lblIDConstraints.insets.left = 10;
		_lblIDConstraints.insets.bottom = 0;
		_lblIDConstraints.insets.right = 0;
		_lblIDConstraints.preferredHeight = 16;
		_lblIDConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblID,_lblIDConstraints);
		// The checkbox has empty text. Its caption comes from lblTrimValue in column 1 of the same
		// row 9.
		fldTrimValue = new OWFCCheckBox();
		((OWFCCheckBox)fldTrimValue).setName("fldTrimValue");
		fldTrimValue.setSelected(false);
		fldTrimValue.setText("");
		fldTrimValue.setMnemonic(0);
		fldTrimValue.setActionCommand("CheckBox2");
		fldTrimValue.setRolloverEnabled(false);
		fldTrimValue.setHorizontalAlignment(2);
		fldTrimValue.setHorizontalTextPosition(11);
		fldTrimValue.setVerticalAlignment(0);
		fldTrimValue.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _fldTrimValueConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldTrimValueConstraints.row = 9;
		_fldTrimValueConstraints.column = 2;
		_fldTrimValueConstraints.rowspan = 1;
		_fldTrimValueConstraints.colspan = 1;
		_fldTrimValueConstraints.fill = 4;
		_fldTrimValueConstraints.anchor = 108;
		_fldTrimValueConstraints.insets.top = 0;
		_fldTrimValueConstraints.insets.left = 0;
		_fldTrimValueConstraints.insets.bottom = 0;
		_fldTrimValueConstraints.insets.right = 0;
		_fldTrimValueConstraints.preferredHeight = 24;
		_fldTrimValueConstraints.preferredWidth = 83;
		((OWPanel)editPanel).add((OWFCCheckBox)fldTrimValue,_fldTrimValueConstraints);
		// The trim-before-parse checkbox sits in row 8, one row above the trim-result checkbox.
		// Its caption comes from lblTrimeB4 in row 8, column 1.
		fldTrimeB4 = new OWFCCheckBox();
		((OWFCCheckBox)fldTrimeB4).setName("fldTrimeB4");
		fldTrimeB4.setSelected(false);
		fldTrimeB4.setText("");
		fldTrimeB4.setMnemonic(0);
		fldTrimeB4.setActionCommand("CheckBox");
		fldTrimeB4.setRolloverEnabled(false);
		fldTrimeB4.setHorizontalAlignment(2);
		fldTrimeB4.setHorizontalTextPosition(11);
		fldTrimeB4.setVerticalAlignment(0);
		fldTrimeB4.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _fldTrimeB4Constraints = new com.obviro.common.layout.OWGridConstraints();
		_fldTrimeB4Constraints.row = 8;
		_fldTrimeB4Constraints.column = 2;
		_fldTrimeB4Constraints.rowspan = 1;
		_fldTrimeB4Constraints.colspan = 1;
		_fldTrimeB4Constraints.fill = 4;
		_fldTrimeB4Constraints.anchor = 108;
		_fldTrimeB4Constraints.insets.top = 0;
		_fldTrimeB4Constraints.insets.left = 0;
		_fldTrimeB4Constraints.insets.bottom = 0;
		_fldTrimeB4Constraints.insets.right = 0;
		_fldTrimeB4Constraints.preferredHeight = 24;
		_fldTrimeB4Constraints.preferredWidth = 83;
		((OWPanel)editPanel).add((OWFCCheckBox)fldTrimeB4,_fldTrimeB4Constraints);
		lblTrimValue = new OWFCLabel();
		((OWFCLabel)lblTrimValue).setName("lblTrimValue");
		lblTrimValue_text = ("Trim Result");
		com.obviro.common.layout.OWGridConstraints _lblTrimValueConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblTrimValueConstraints.row = 9;
		_lblTrimValueConstraints.column = 1;
		_lblTrimValueConstraints.rowspan = 1;
		_lblTrimValueConstraints.colspan = 1;
		_lblTrimValueConstraints.fill = 4;
		_lblTrimValueConstraints.anchor = 108;
		_lblTrimValueConstraints.insets.top = 3;
		_lblTrimValueConstraints.insets.left = 10;
		_lblTrimValueConstraints.insets.bottom = 0;
		_lblTrimValueConstraints.insets.right = 0;
		_lblTrimValueConstraints.preferredHeight = 16;
		_lblTrimValueConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblTrimValue,_lblTrimValueConstraints);
		lblTrimeB4 = new OWFCLabel();
		((OWFCLabel)lblTrimeB4).setName("lblTrimeB4");
		lblTrimeB4_text = ("Trim Before Parse");
		com.obviro.common.layout.OWGridConstraints _lblTrimeB4Constraints = new com.obviro.common.layout.OWGridConstraints();
		_lblTrimeB4Constraints.row = 8;
		_lblTrimeB4Constraints.column = 1;
		_lblTrimeB4Constraints.rowspan = 1;
		_lblTrimeB4Constraints.colspan = 1;
		_lblTrimeB4Constraints.fill = 4;
		_lblTrimeB4Constraints.anchor = 108;
		_lblTrimeB4Constraints.insets.top = 3;
		_lblTrimeB4Constraints.insets.left = 10;
		_lblTrimeB4Constraints.insets.bottom = 0;
		_lblTrimeB4Constraints.insets.right = 0;
		_lblTrimeB4Constraints.preferredHeight = 16;
		_lblTrimeB4Constraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblTrimeB4,_lblTrimeB4Constraints);
		// Builds a data widget for the show-transaction choice in row 5, spanning columns 2–3. Its
		// value is not copied by getScreenData or setScreenData.
		fldShowTransId = new OWGDataWidget();
		((OWGDataWidget)fldShowTransId).setName("fldShowTransId");
		fldShowTransId.setFloatable(true);
		fldShowTransId.setSort(0);
		fldShowTransId.setClip(0);
		fldShowTransId.setLines(0);
		fldShowTransId.setAutoResizeMode(0);
		fldShowTransId.setSelectionMode(0);
		fldShowTransId.setCellHeightSpacing(6);
		fldShowTransId.setCellWidthSpacing(1);
		fldShowTransId.setRowSelectionAllowed(true);
		fldShowTransId.setColSelectionAllowed(false);
		fldShowTransId.setViewCount(6);
		fldShowTransId.setOrientation(0);
		fldShowTransId.setStretch(0);
		fldShowTransId.setAutoToolTipPolicy(0);
		fldShowTransId.setVerticalAlignment(1);
		fldShowTransId.setHorizontalAlignment(2);
		fldShowTransId.setScrollToRow(-1);
		fldShowTransId.setSelectionBackground(new Color(-3355393));
		fldShowTransId.setSelectionForeground(new Color(-16777216));
		fldShowTransId.setLinesColor(new Color(-6710887));
		// The three models come from inherited fields, so whatever the superclass has assigned to
		// them by this point decides what the widget shows.
		fldShowTransId.setModel(fldShowTransIdStyleModel);
		fldShowTransId.setColumnHeaderModel(fldShowTransIdColHeaderStyleModel);
		fldShowTransId.setRowHeaderModel(fldShowTransIdRowHeaderStyleModel);
		fldShowTransId.setAutoRefresh(true);
		fldShowTransId.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _fldShowTransIdConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldShowTransIdConstraints.row = 5;
		_fldShowTransIdConstraints.column = 2;
		_fldShowTransIdConstraints.rowspan = 1;
		_fldShowTransIdConstraints.colspan = 2;
		_fldShowTransIdConstraints.fill = 4;
		_fldShowTransIdConstraints.anchor = 108;
		_fldShowTransIdConstraints.insets.top = 3;
		_fldShowTransIdConstraints.insets.left = 3;
		_fldShowTransIdConstraints.insets.bottom = 0;
		_fldShowTransIdConstraints.insets.right = 0;
		_fldShowTransIdConstraints.preferredHeight = 25;
		_fldShowTransIdConstraints.preferredWidth = 31;
		((OWPanel)editPanel).add((OWGDataWidget)fldShowTransId,_fldShowTransIdConstraints);
		lblShowTransId = new OWFCLabel();
		((OWFCLabel)lblShowTransId).setName("lblShowTransId");
		lblShowTransId_text = ("Show Transaction");
		com.obviro.common.layout.OWGridConstraints _lblShowTransIdConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblShowTransIdConstraints.row = 5;
		_lblShowTransIdConstraints.column = 1;
		_lblShowTransIdConstraints.rowspan = 1;
		_lblShowTransIdConstraints.colspan = 1;
		_lblShowTransIdConstraints.fill = 4;
		_lblShowTransIdConstraints.anchor = 108;
		_lblShowTransIdConstraints.insets.top = 3;
		_lblShowTransIdConstraints.insets.left = 10;
		_lblShowTransIdConstraints.insets.bottom = 0;
		_lblShowTransIdConstraints.insets.right = 0;
		_lblShowTransIdConstraints.preferredHeight = 16;
		_lblShowTransIdConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblShowTransId,_lblShowTransIdConstraints);
		// The type label is in row 4, beside fldType.
		lblType = new OWFCLabel();
		((OWFCLabel)lblType).setName("lblType");
		lblType_text = ("Type");
		com.obviro.common.layout.OWGridConstraints _lblTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblTypeConstraints.row = 4;
		_lblTypeConstraints.column = 1;
		_lblTypeConstraints.rowspan = 1;
		_lblTypeConstraints.colspan = 1;
		_lblTypeConstraints.fill = 4;
		_lblTypeConstraints.anchor = 108;
		_lblTypeConstraints.insets.top = 3;
		_lblTypeConstraints.insets.left = 10;
		_lblTypeConstraints.insets.bottom = 0;
		_lblTypeConstraints.insets.right = 0;
		_lblTypeConstraints.preferredHeight = 16;
		_lblTypeConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblType,_lblTypeConstraints);
		lblLinePattern = new OWFCLabel();
		((OWFCLabel)lblLinePattern).setName("lblLinePattern");
		lblLinePattern_text = ("Line Pattern");
		com.obviro.common.layout.OWGridConstraints _lblLinePatternConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblLinePatternConstraints.row = 6;
		_lblLinePatternConstraints.column = 1;
		_lblLinePatternConstraints.rowspan = 1;
		_lblLinePatternConstraints.colspan = 1;
		_lblLinePatternConstraints.fill = 4;
		_lblLinePatternConstraints.anchor = 108;
		_lblLinePatternConstraints.insets.top = 3;
		_lblLinePatternConstraints.insets.left = 10;
		_lblLinePatternConstraints.insets.bottom = 0;
		_lblLinePatternConstraints.insets.right = 0;
		_lblLinePatternConstraints.preferredHeight = 16;
		_lblLinePatternConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblLinePattern,_lblLinePatternConstraints);
		lblValuePattern = new OWFCLabel();
		((OWFCLabel)lblValuePattern).setName("lblValuePattern");
		lblValuePattern_text = ("Value Pattern");
		com.obviro.common.layout.OWGridConstraints _lblValuePatternConstraints = new com.obviro.common.layout.OWGridConstraints();
		_lblValuePatternConstraints.row = 7;
		_lblValuePatternConstraints.column = 1;
		_lblValuePatternConstraints.rowspan = 1;
		_lblValuePatternConstraints.colspan = 1;
		_lblValuePatternConstraints.fill = 4;
		_lblValuePatternConstraints.anchor = 108;
		_lblValuePatternConstraints.insets.top = 3;
		_lblValuePatternConstraints.insets.left = 10;
		_lblValuePatternConstraints.insets.bottom = 0;
		_lblValuePatternConstraints.insets.right = 0;
		_lblValuePatternConstraints.preferredHeight = 16;
		_lblValuePatternConstraints.preferredWidth = 38;
		((OWPanel)editPanel).add((OWFCLabel)lblValuePattern,_lblValuePatternConstraints);
		// fldType is configured exactly like fldShowTransId, with the same spacing, colours and
		// view count, but uses its own three models.
		fldType = new OWGDataWidget();
		((OWGDataWidget)fldType).setName("fldType");
		fldType.setFloatable(true);
		fldType.setSort(0);
		fldType.setClip(0);
		fldType.setLines(0);
		fldType.setAutoResizeMode(0);
		fldType.setSelectionMode(0);
		fldType.setCellHeightSpacing(6);
		fldType.setCellWidthSpacing(1);
		fldType.setRowSelectionAllowed(true);
		fldType.setColSelectionAllowed(false);
		fldType.setViewCount(6);
		fldType.setOrientation(0);
		fldType.setStretch(0);
		fldType.setAutoToolTipPolicy(0);
		fldType.setVerticalAlignment(1);
		fldType.setHorizontalAlignment(2);
		fldType.setScrollToRow(-1);
		fldType.setSelectionBackground(new Color(-3355393));
		fldType.setSelectionForeground(new Color(-16777216));
		fldType.setLinesColor(new Color(-6710887));
		fldType.setModel(fldTypeStyleModel);
		fldType.setColumnHeaderModel(fldTypeColHeaderStyleModel);
		fldType.setRowHeaderModel(fldTypeRowHeaderStyleModel);
		fldType.setAutoRefresh(true);
		fldType.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _fldTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldTypeConstraints.row = 4;
		_fldTypeConstraints.column = 2;
		_fldTypeConstraints.rowspan = 1;
		_fldTypeConstraints.colspan = 2;
		_fldTypeConstraints.fill = 4;
		_fldTypeConstraints.anchor = 108;
		_fldTypeConstraints.insets.top = 3;
		_fldTypeConstraints.insets.left = 3;
		_fldTypeConstraints.insets.bottom = 0;
		_fldTypeConstraints.insets.right = 0;
		_fldTypeConstraints.preferredHeight = 25;
		_fldTypeConstraints.preferredWidth = 31;
		((OWPanel)editPanel).add((OWGDataWidget)fldType,_fldTypeConstraints);
		// The line pattern is in row 6, columns 2–3. The Test button fills column 4 of the same
		// row.
		fldLinePattern = new OWFCTextField();
		((OWFCTextField)fldLinePattern).setName("fldLinePattern");
		((OWFCTextField)fldLinePattern).setSelectAllOnTab(false);
		((OWFCTextField)fldLinePattern).setSelectAllOnFocus(false);
		fldLinePattern.setText("");
		fldLinePattern.setEditable(true);
		fldLinePattern_text = ("");
		com.obviro.common.layout.OWGridConstraints _fldLinePatternConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldLinePatternConstraints.row = 6;
		_fldLinePatternConstraints.column = 2;
		_fldLinePatternConstraints.rowspan = 1;
		_fldLinePatternConstraints.colspan = 2;
		_fldLinePatternConstraints.fill = 4;
		_fldLinePatternConstraints.anchor = 108;
		_fldLinePatternConstraints.insets.top = 3;
		_fldLinePatternConstraints.insets.left = 3;
		_fldLinePatternConstraints.insets.bottom = 0;
		_fldLinePatternConstraints.insets.right = 0;
		_fldLinePatternConstraints.preferredHeight = 20;
		_fldLinePatternConstraints.preferredWidth = 4;
		((OWPanel)editPanel).add((OWFCTextField)fldLinePattern,_fldLinePatternConstraints);
		// The value pattern is in row 7, directly below the line pattern.
		fldValuePattern = new OWFCTextField();
		((OWFCTextField)fldValuePattern).setName("fldValuePattern");
		((OWFCTextField)fldValuePattern).setSelectAllOnTab(false);
		((OWFCTextField)fldValuePattern).setSelectAllOnFocus(false);
		fldValuePattern.setText("");
		fldValuePattern.setEditable(true);
		fldValuePattern_text = ("");
		com.obviro.common.layout.OWGridConstraints _fldValuePatternConstraints = new com.obviro.common.layout.OWGridConstraints();
		_fldValuePatternConstraints.row = 7;
		_fldValuePatternConstraints.column = 2;
		_fldValuePatternConstraints.rowspan = 1;
		_fldValuePatternConstraints.colspan = 2;
		_fldValuePatternConstraints.fill = 4;
		_fldValuePatternConstraints.anchor = 108;
		_fldValuePatternConstraints.insets.top = 3;
		_fldValuePatternConstraints.insets.left = 3;
		_fldValuePatternConstraints.insets.bottom = 0;
		_fldValuePatternConstraints.insets.right = 0;
		_fldValuePatternConstraints.preferredHeight = 20;
		_fldValuePatternConstraints.preferredWidth = 4;
		((OWPanel)editPanel).add((OWFCTextField)fldValuePattern,_fldValuePatternConstraints);
		btnTestRE = new OWFCButton2();
		((OWFCButton2)btnTestRE).setName("btnTestRE");
		btnTestRE.setText("Test ...");
		btnTestRE.setMnemonic(0);
		// The action listener added after this line binds button clicks to btnTestRE_onAction
		// through a string that matches that method's name, so the two must be kept in step if
		// either is renamed.
		btnTestRE.setActionCommand("Button1");
		((OWFCButton2)btnTestRE).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnTestRE_onAction"));
		btnTestRE.setRolloverEnabled(false);
		btnTestRE.setHorizontalAlignment(0);
		btnTestRE.setHorizontalTextPosition(11);
		btnTestRE.setVerticalAlignment(0);
		btnTestRE.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _btnTestREConstraints = new com.obviro.common.layout.OWGridConstraints();
		// The button sits in row 6, column 4, to the right of fldLinePattern.
		_btnTestREConstraints.row = 6;
		_btnTestREConstraints.column = 4;
		_btnTestREConstraints.rowspan = 1;
		_btnTestREConstraints.colspan = 1;
		_btnTestREConstraints.fill = 4;
		_btnTestREConstraints.anchor = 108;
		_btnTestREConstraints.insets.top = 3;
		_btnTestREConstraints.insets.left = 3;
		_btnTestREConstraints.insets.bottom = 0;
		_btnTestREConstraints.insets.right = 0;
		_btnTestREConstraints.preferredHeight = 26;
		_btnTestREConstraints.preferredWidth = 78;
		((OWPanel)editPanel).add((OWFCButton2)btnTestRE,_btnTestREConstraints);
		// The table editor is added at the centre of P2, so it fills whatever height is left above
		// editPanel.
		tableRef = new TableEditorJAVAGUI();

		((TableEditorJAVAGUI)tableRef).setName("tableRef");
		com.obviro.common.layout.OWBorderConstraints _tableRefConstraints = new com.obviro.common.layout.OWBorderConstraints();
		_tableRefConstraints.position = "Center";
		_tableRefConstraints.useDefaultSize = true;
		_tableRefConstraints.preferredHeight = 20;
		_tableRefConstraints.preferredWidth = 20;
		((OWPanel)P2).add((TableEditorJAVAGUI)tableRef,_tableRefConstraints);

		// Defaults are applied only after every component above exists, because setGUIDefaults
		// dereferences all of them. post_onCreate then runs last.
		setGUIDefaults();
		post_onCreate();
	}
  	/**
  	 * Copies current widget state into the inherited mirror fields, including label and button
  	 * texts. The two data widgets and the table editor are not copied.
  	 */
  	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"getScreenData");
		fldDescription_text    = fldDescription.getText();
		lblDescription_text    = lblDescription.getText();
		fldName_text    = fldName.getText();
		lblName_text    = lblName.getText();
		fldID_text    = fldID.getText();
		lblID_text    = lblID.getText();
		// Each checkbox gives both its selected state and its text, which onCreate set to an empty
		// string.
		fldTrimValue_selected    = fldTrimValue.isSelected();
		fldTrimValue_text    = fldTrimValue.getText();
		fldTrimeB4_selected    = fldTrimeB4.isSelected();
		fldTrimeB4_text    = fldTrimeB4.getText();
		lblTrimValue_text    = lblTrimValue.getText();
		lblTrimeB4_text    = lblTrimeB4.getText();
		lblShowTransId_text    = lblShowTransId.getText();
		lblType_text    = lblType.getText();
		lblLinePattern_text    = lblLinePattern.getText();
		lblValuePattern_text    = lblValuePattern.getText();
		fldLinePattern_text    = fldLinePattern.getText();
		fldValuePattern_text    = fldValuePattern.getText();
		btnTestRE_text    = btnTestRE.getText();
	}
  	/**
  	 * The reverse of getScreenData: it writes the mirror fields back into the same widgets, in the
  	 * same order. Fields that are never set keep whatever value they already held.
  	 */
  	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"setScreenData");
		fldDescription.setText(fldDescription_text);
		lblDescription.setText(lblDescription_text);
		fldName.setText(fldName_text);
		lblName.setText(lblName_text);
		fldID.setText(fldID_text);
		lblID.setText(lblID_text);
		fldTrimValue.setSelected(fldTrimValue_selected);
		fldTrimValue.setText(fldTrimValue_text);
		fldTrimeB4.setSelected(fldTrimeB4_selected);
		fldTrimeB4.setText(fldTrimeB4_text);
		lblTrimValue.setText(lblTrimValue_text);
		lblTrimeB4.setText(lblTrimeB4_text);
		lblShowTransId.setText(lblShowTransId_text);
		lblType.setText(lblType_text);
		lblLinePattern.setText(lblLinePattern_text);
		lblValuePattern.setText(lblValuePattern_text);
		fldLinePattern.setText(fldLinePattern_text);
		fldValuePattern.setText(fldValuePattern_text);
		btnTestRE.setText(btnTestRE_text);
	}
	
	/**
	 * Walks a component array depth-first. Each embedded form gets this form's controller and then
	 * its own initListeners call. Any other container is searched recursively.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			// An embedded form is not searched further, so its children are left to its own
			// initListeners. The cast assumes each IOWRuntimeForm found here is also an
			// OWFCParentPanel; any other kind fails with a ClassCastException.
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(
					getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				// An empty container gives an empty array, and the loop simply does nothing for
				// it.
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}
	
	/**
	 * The superclass listeners start first, then every embedded form under this one, reached
	 * through getComponents and the recursive walk.
	 */
	public void initListeners() throws Exception
	{
		super.initListeners();
		Component[] _comps = getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * Only stores the flag. Nothing shown here changes behaviour based on it.
	 */
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}
	
	public boolean getReference()
	{
		return isReference;
	}
	
	/**
	 * Mirrors initListeners: the superclass listeners stop first, then each embedded form found in
	 * the tree.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		Component[] _comps = getComponents();

		// Plain containers are searched recursively, as in initListeners.
		stopAllCompsListeners(_comps);
	}

	/**
	 * Same walk as initAllCompsListeners. Each embedded form is given this form's controller
	 * before its stopListeners is called, so it stops with the same controller it was started
	 * with.
	 */
	private void stopAllCompsListeners(Component[] pComps) throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			// Here the stop call goes through IOWRuntimeForm, but setting the controller still
			// uses the OWFCParentPanel cast, so the same type assumption applies as in
			// initAllCompsListeners.
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(
					getFormController(), true);
				((IOWRuntimeForm)pComps[i]).stopListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				stopAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}
	
	/**
	 * Always reports 390 by 100, P2's preferred size, not the 691 by 440 grid size set in
	 * onCreate.
	 */
	public Dimension getPreferredSize()
	{ 
		return new Dimension(390, 100);
	}
	
	/**
	 * Runs the "tstReTrg" trigger, either locally or through the controller. The busy flag is
	 * cleared in finally, so it resets even when processTrigger throws.
	 */
	public void btnTestRE_onAction(ActionEvent pActionEvent)
	{
		// The event source is passed to processTrigger so the controller knows which component
		// fired. It is cast to Component, so events fired from a non-Component source fail here.
		Component _parentObj = (Component)pActionEvent.getSource();  

		if ((getFormController() != null))
		{
			getFormController().setBusy(true);
		}

		try
		{		  
			// With no controller, the trigger is handled on this form, and any exception is
			// printed instead of being rethrown to the caller.
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("tstReTrg");
				}
				catch (Exception e)
				{
					System.out.println("Exception in handle trigger : tstReTrg");
					e.printStackTrace();
				}
			}
			else
			{
				// With a controller, exceptions from processTrigger are not caught here. They
				// reach the caller after finally has cleared the busy flag.
				getFormController().processTrigger("tstReTrg",  _parentObj);  
			}
       	}
		finally
		{
			// The controller is checked for null again here, so a form with no controller skips
			// clearing the flag, just as it skipped setting it.
			if ((getFormController() != null))
			{
				getFormController().setBusy(false);
			}
		}

	}

	
	//	Gets the specified property for the specified component on this form
	public Object getGUIPropertyValue(
		String pComponentName, String pPropertyName) throws Exception
	{
		// Looks up a component by the name set through setName in onCreate. An unknown name gives
		// null, which is turned into an exception below.
		Component _comp 
			= com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(
				this, pComponentName); 
		if (_comp == null)
		{
			throw new Exception(pComponentName 
				+ " is an invalid component name!");
		}
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(
			_comp, pPropertyName);
	}	
	
	//	Sets the specified property value for the specified component on 
	//	this form
	public void setGUIPropertyValue(
			String pComponentName,
			String pPropertyName,
			Object pPropertyValue) throws Exception
	{
		// Uses the same name lookup and failure rule as getGUIPropertyValue, then writes the
		// property on the component that was found.
		Component _comp 
			= com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(
				this, pComponentName); 		
		if (_comp == null)
		{
			throw new Exception(pComponentName 
				+ " is an invalid component name!");
		}
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(
			_comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(
			String pComponentName, String pMethodName,
			Object pParam) throws Exception
	{
		// Finds the component by name and invokes the named method with one parameter. An unknown
		// component name throws before any call is attempted.
		Component _comp 
			= com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(
				this, pComponentName); 
		if (_comp == null)
		{
			throw new Exception(pComponentName 
				+ " is an invalid component name!");
		}
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(
			_comp, pMethodName, pParam);
	}
	
	/**
	 * Ignores pName and returns a new, empty Vector on every call, so callers that iterate the
	 * result see no elements.
	 */
	public Vector readModel(String pName)
	{
		Vector _retVec = new Vector();
		return _retVec;
	}
	
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
}
