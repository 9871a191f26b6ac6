/*
 * Builds and runs an SNMP connection settings form. An outer grid holds panel P2. P2's border
 * layout puts a table editor (tableRef) in the center and an editor panel at the bottom, with
 * labelled inputs for name, IP address, port, read and write community, version, retries and
 * timeout. Construction runs onCreate, which creates every widget, places it by grid constraints,
 * seeds the _text mirror fields with defaults and ends with setGUIDefaults to apply bounds,
 * colours, fonts and tooltips. Widget text moves between the screen and the _text fields only
 * through getScreenData and setScreenData. Listener setup and teardown walk the component tree to
 * reach nested runtime forms, and named components can be read, written or invoked through
 * reflection helpers.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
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
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Adds the concrete Swing widget tree and lifecycle handling on top of SnmpAuthPanelGENERIC. It
 * assigns and reads inherited fields: P2, editor, the fld and lbl widgets, their _text mirrors,
 * P1_title and the fldVersion style models.
 */
public class SnmpAuthPanelJAVAGUI extends SnmpAuthPanelGENERIC {

	MouseEvent mouseEvent = null;
	/**
	 * Flag held for callers through setReference and getReference; no other method of this class
	 * reads it.
	 */
	boolean isReference = false;
	
	/**
	 * Runs onCreate right after the superclass constructor, so the widget tree exists as soon as
	 * the object does. Any exception is printed and replaced by a RuntimeException naming the
	 * class, so a half-built form is never returned to the caller.
	 */
	public SnmpAuthPanelJAVAGUI() 
	{
		super(); 
		try 
		{
		   onCreate();
		}
		catch(Exception _e)
		{ 
			_e.printStackTrace();
			// The new exception carries only the class name; the original error is visible through
			// the stack trace printed just before it.
			throw new RuntimeException("Error during construction of form : " + getClass().getName());  
		}
	}
	
	/**
	 * Same build sequence as the no-argument constructor, with the id handed to the superclass
	 * before onCreate runs.
	 */
	public SnmpAuthPanelJAVAGUI(String pId)
	{
		super(pId);
	    try 
	    {
	    	onCreate();
	    }
		catch(Exception _e)
	    { 
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());  
	    }
	}
	
	/**
	 * Same build sequence, passing the property table to the superclass first. onCreate sizes the
	 * form from super.getFormWidth() and getFormHeight(), so whatever the superclass sets up here
	 * is what the form uses.
	 */
	public SnmpAuthPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
	    try 
	    {
	        onCreate();
	    }
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}
	
    /**
     * Each call wraps the given work in a new OWFormThread; no thread object is kept or reused by
     * this class.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}
	
	public int getFormType()
	{
		return 1;
	}
	
	/**
	 * Applies P1_title as the title on every show. onCreate sets it to an empty string, so the
	 * title stays empty unless something assigns P1_title before the form is shown.
	 */
	public void onShow() {
		pre_onShow();
		// Each lifecycle hook and both screen-data methods pass this panel and their own method
		// name to checkComponentInstancesForReferencePanel, always between the pre_ and post_
		// calls.
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onShow");
		setTitle(P1_title);
		post_onShow();
	}
	
	/**
	 * Runs the superclass close before stopping listeners, and catches any failure from listener
	 * shutdown so post_onClose still runs.
	 */
	public void onClose() {
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onClose");
		try
		{
			// Stops this form's own listeners and then those of every nested runtime form found
			// under it.
			stopListeners();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		post_onClose();
	}
	
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onVisible");
		post_onVisible();
	}
	
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onActivate");
		
		// The null checks let a panel with no form controller be activated without a
		// NullPointerException.
		if(getFormController() != null)
			getFormController().setBusy(true);
		
		if(getFormController() != null)
			 getFormController().setBusy(false);
		
		post_onActivate();
	}
	
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onDeactivate");
		
		post_onDeactivate();
	}
	
	/**
	 * Calls the superclass onInit between the pre hook and the reference check, so superclass
	 * initialisation is finished before the check runs.
	 */
	public void onInit() {
	
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"onInit");
		
		post_onInit();
	}
	
	/**
	 * Re-applies fixed bounds, colours, fonts, tooltips and default text to every widget created
	 * by onCreate, so it must only run after onCreate has assigned them; otherwise the first cast
	 * or call fails with a NullPointerException. Calling it again later resets the inputs to their
	 * default text (timeout 3, retries 1, port 161, the rest empty) without touching the _text
	 * mirrors, so run getScreenData afterwards if the mirrors must match the screen.
	 */
	public void setGUIDefaults() {

		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"setGUIDefaults");
	(( OWPanel )P2).setBorderTitle("");
	(( OWPanel )P2).setBorderVisible(true);
	(( OWPanel )P2).setPreferredSize(new Dimension(533,430));
	(( OWPanel )P2).setName("P2");
	(( OWPanel )P2).setBounds(new Rectangle
	(0,0,533,430));
	// P2's bounds cover the whole 533 by 430 area given to the outer grid cell in onCreate.
	P2.setTabIndex(-1);
	OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource((int)(-1118482)));
	P2.setEnabled(true);
	P2.setAllowDrop(false);
	P2.setAllowDrag(false);
	P2.setVisible(true);
	P2.setOpaque(true);
	OWThemeUtility.setFont(P2, new Font("Dialog.plain", 0, 12));
	(( OWPanel )editor).setBorderTitle("");
	(( OWPanel )editor).setBorderVisible(true);
	(( OWPanel )editor).setPreferredSize(new Dimension(533,215));
	(( OWPanel )editor).setName("editor");
	(( OWPanel )editor).setBounds(new Rectangle
	(0,215,533,215));
	// editor's bounds start at y 215, the lower half of P2's 430 pixel height, which matches its
	// South placement and 215 pixel preferred height in onCreate.
	editor.setTabIndex(-1);
	OWThemeUtility.setForeground(editor, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(editor, new javax.swing.plaf.ColorUIResource((int)(-1118482)));
	editor.setEnabled(true);
	editor.setAllowDrop(false);
	editor.setAllowDrag(false);
	editor.setVisible(true);
	editor.setOpaque(true);
	OWThemeUtility.setFont(editor, new Font("Dialog.plain", 0, 12));
	(( OWFCNumberTextField )fldTimeout).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldTimeout).setSelectAllOnFocus(false);
	// onCreate sets the same default text; both places must change together, or a reset through
	// this method would differ from a freshly built form.
	fldTimeout.setText("3");
	fldTimeout.setEditable(true);
	(( OWFCNumberTextField )fldTimeout).setName("fldTimeout");
	(( OWFCNumberTextField )fldTimeout).setBounds(new Rectangle
	(153,178,72,22));
	fldTimeout.setToolTipText("Timeout value in seconds to wait for a device response.");
	fldTimeout.setTabIndex(0);
	OWThemeUtility.setForeground(fldTimeout, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldTimeout, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldTimeout.setEnabled(true);
	fldTimeout.setAllowDrop(false);
	fldTimeout.setAllowDrag(false);
	fldTimeout.setVisible(true);
	fldTimeout.setOpaque(true);
	OWThemeUtility.setFont(fldTimeout, new Font("Dialog.plain", 0, 12));
	(( OWFCTextField )fldName).setSelectAllOnTab(false);
	(( OWFCTextField )fldName).setSelectAllOnFocus(false);
	fldName.setText("");
	fldName.setEditable(true);
	(( OWFCTextField )fldName).setName("fldName");
	(( OWFCTextField )fldName).setBounds(new Rectangle
	(153,3,172,22));
	fldName.setToolTipText("Unique name for this authentication instance");
	fldName.setTabIndex(0);
	OWThemeUtility.setForeground(fldName, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldName, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldName.setEnabled(true);
	fldName.setAllowDrop(false);
	fldName.setAllowDrag(false);
	fldName.setVisible(true);
	fldName.setOpaque(true);
	OWThemeUtility.setFont(fldName, new Font("Dialog.plain", 0, 12));
	// Every label is placed at x 10 with width 140, inside the 150 pixel first column. Its y is 25
	// per row above it plus the 3 pixel top inset, so row 1 gives 3 and row 8 gives 7 × 25 + 3 =
	// 178.
	lblName.setText("Name");
	(( OWFCLabel )lblName).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblName).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblName).setDisplayedMnemonic(0);
	(( OWFCLabel )lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblName).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblName).setName("lblName");
	(( OWFCLabel )lblName).setBounds(new Rectangle
	(10,3,140,22));
	// Labels take tab index -1 and every input 0, so all inputs share one index value.
	lblName.setTabIndex(-1);
	OWThemeUtility.setForeground(lblName, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	// Labels get a background colour but are set non-opaque a few lines down, so Swing does not
	// paint that colour; the inputs are opaque.
	OWThemeUtility.setBackground(lblName, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblName.setEnabled(true);
	lblName.setAllowDrop(false);
	lblName.setAllowDrag(false);
	lblName.setVisible(true);
	lblName.setOpaque(false);
	OWThemeUtility.setFont(lblName, new Font("Dialog.plain", 0, 12));
	// fldVersion is a data widget, not a text field. It gets empty strings for its click, double
	// click and popup settings and a view type instead of text, and its values come from the
	// models attached in onCreate.
	fldVersion.setOnMouseClick("");
	fldVersion.setOnMouseDoubleClick("");
	fldVersion.setOnMousePopup("");
	((OWGDataWidget) fldVersion).setOnMouseClick("");
	((OWGDataWidget) fldVersion).setOnMouseDoubleClick("");
	((OWGDataWidget) fldVersion).setOnMousePopup("");
	((OWGDataWidget)fldVersion).setName("fldVersion");
	((OWGDataWidget)fldVersion).setBounds(new Rectangle
	(153,128,72,22));
	fldVersion.setToolTipText("SNMP Version for device");
	fldVersion.setTabIndex(0);
	OWThemeUtility.setForeground(fldVersion, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldVersion, new javax.swing.plaf.ColorUIResource((int)(-1118482)));
	fldVersion.setEnabled(true);
	fldVersion.setAllowDrop(false);
	fldVersion.setAllowDrag(false);
	fldVersion.setVisible(true);
	fldVersion.setOpaque(true);
	OWThemeUtility.setFont(fldVersion, new Font("Dialog.plain", 0, 12));
	// The view type repeats the value given in onCreate.
	fldVersion.setViewType(7);
	lblTimeoutUnits.setText("(seconds)");
	(( OWFCLabel )lblTimeoutUnits).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblTimeoutUnits).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblTimeoutUnits).setDisplayedMnemonic(0);
	(( OWFCLabel )lblTimeoutUnits).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblTimeoutUnits).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblTimeoutUnits).setName("lblTimeoutUnits");
	(( OWFCLabel )lblTimeoutUnits).setBounds(new Rectangle
	(235,178,90,22));
	lblTimeoutUnits.setTabIndex(-1);
	OWThemeUtility.setForeground(lblTimeoutUnits, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblTimeoutUnits, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblTimeoutUnits.setEnabled(true);
	lblTimeoutUnits.setAllowDrop(false);
	lblTimeoutUnits.setAllowDrag(false);
	lblTimeoutUnits.setVisible(true);
	lblTimeoutUnits.setOpaque(false);
	// The units label is the only widget using a smaller italic font (style 2, size 10); the
	// others use plain 12.
	OWThemeUtility.setFont(lblTimeoutUnits, new Font("Dialog.italic", 2, 10));
	lblTimeout.setText("Timeout");
	(( OWFCLabel )lblTimeout).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblTimeout).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblTimeout).setDisplayedMnemonic(0);
	(( OWFCLabel )lblTimeout).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblTimeout).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblTimeout).setName("lblTimeout");
	(( OWFCLabel )lblTimeout).setBounds(new Rectangle
	(10,178,140,22));
	lblTimeout.setTabIndex(-1);
	OWThemeUtility.setForeground(lblTimeout, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblTimeout, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblTimeout.setEnabled(true);
	lblTimeout.setAllowDrop(false);
	lblTimeout.setAllowDrag(false);
	lblTimeout.setVisible(true);
	lblTimeout.setOpaque(false);
	OWThemeUtility.setFont(lblTimeout, new Font("Dialog.plain", 0, 12));
	(( OWFCNumberTextField )fldRetries).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldRetries).setSelectAllOnFocus(false);
	// Retries default to 1 here and in onCreate.
	fldRetries.setText("1");
	fldRetries.setEditable(true);
	(( OWFCNumberTextField )fldRetries).setName("fldRetries");
	(( OWFCNumberTextField )fldRetries).setBounds(new Rectangle
	(153,153,72,22));
	fldRetries.setToolTipText("Number of retries to attempt during device connectivity");
	fldRetries.setTabIndex(0);
	OWThemeUtility.setForeground(fldRetries, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldRetries, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldRetries.setEnabled(true);
	fldRetries.setAllowDrop(false);
	fldRetries.setAllowDrag(false);
	fldRetries.setVisible(true);
	fldRetries.setOpaque(true);
	OWThemeUtility.setFont(fldRetries, new Font("Dialog.plain", 0, 12));
	lblRetries.setText("Retries");
	(( OWFCLabel )lblRetries).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblRetries).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblRetries).setDisplayedMnemonic(0);
	(( OWFCLabel )lblRetries).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblRetries).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblRetries).setName("lblRetries");
	(( OWFCLabel )lblRetries).setBounds(new Rectangle
	(10,153,140,22));
	lblRetries.setTabIndex(-1);
	OWThemeUtility.setForeground(lblRetries, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblRetries, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblRetries.setEnabled(true);
	lblRetries.setAllowDrop(false);
	lblRetries.setAllowDrag(false);
	lblRetries.setVisible(true);
	lblRetries.setOpaque(false);
	OWThemeUtility.setFont(lblRetries, new Font("Dialog.plain", 0, 12));
	lblVersion.setText("Version");
	(( OWFCLabel )lblVersion).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblVersion).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblVersion).setDisplayedMnemonic(0);
	(( OWFCLabel )lblVersion).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblVersion).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblVersion).setName("lblVersion");
	(( OWFCLabel )lblVersion).setBounds(new Rectangle
	(10,128,140,22));
	lblVersion.setTabIndex(-1);
	OWThemeUtility.setForeground(lblVersion, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblVersion, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblVersion.setEnabled(true);
	lblVersion.setAllowDrop(false);
	lblVersion.setAllowDrag(false);
	lblVersion.setVisible(true);
	lblVersion.setOpaque(false);
	OWThemeUtility.setFont(lblVersion, new Font("Dialog.plain", 0, 12));
	(( OWFCTextField )fldWriteCom).setSelectAllOnTab(false);
	(( OWFCTextField )fldWriteCom).setSelectAllOnFocus(false);
	fldWriteCom.setText("");
	fldWriteCom.setEditable(true);
	(( OWFCTextField )fldWriteCom).setName("fldWriteCom");
	(( OWFCTextField )fldWriteCom).setBounds(new Rectangle
	(153,103,172,22));
	fldWriteCom.setToolTipText("SNMP Write Community String for device");
	fldWriteCom.setTabIndex(0);
	OWThemeUtility.setForeground(fldWriteCom, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldWriteCom, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldWriteCom.setEnabled(true);
	fldWriteCom.setAllowDrop(false);
	fldWriteCom.setAllowDrag(false);
	fldWriteCom.setVisible(true);
	fldWriteCom.setOpaque(true);
	OWThemeUtility.setFont(fldWriteCom, new Font("Dialog.plain", 0, 12));
	lblWriteCommunity.setText("Write Community");
	(( OWFCLabel )lblWriteCommunity).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblWriteCommunity).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblWriteCommunity).setDisplayedMnemonic(0);
	(( OWFCLabel )lblWriteCommunity).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblWriteCommunity).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblWriteCommunity).setName("lblWriteCommunity");
	(( OWFCLabel )lblWriteCommunity).setBounds(new Rectangle
	(10,103,140,22));
	lblWriteCommunity.setTabIndex(-1);
	OWThemeUtility.setForeground(lblWriteCommunity, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblWriteCommunity, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblWriteCommunity.setEnabled(true);
	lblWriteCommunity.setAllowDrop(false);
	lblWriteCommunity.setAllowDrag(false);
	lblWriteCommunity.setVisible(true);
	lblWriteCommunity.setOpaque(false);
	OWThemeUtility.setFont(lblWriteCommunity, new Font("Dialog.plain", 0, 12));
	(( OWFCTextField )fldReadCom).setSelectAllOnTab(false);
	(( OWFCTextField )fldReadCom).setSelectAllOnFocus(false);
	// Both community fields start empty here and in onCreate.
	fldReadCom.setText("");
	fldReadCom.setEditable(true);
	(( OWFCTextField )fldReadCom).setName("fldReadCom");
	(( OWFCTextField )fldReadCom).setBounds(new Rectangle
	(153,78,172,22));
	fldReadCom.setToolTipText("SNMP Read Community String for device");
	fldReadCom.setTabIndex(0);
	OWThemeUtility.setForeground(fldReadCom, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldReadCom, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldReadCom.setEnabled(true);
	fldReadCom.setAllowDrop(false);
	fldReadCom.setAllowDrag(false);
	fldReadCom.setVisible(true);
	fldReadCom.setOpaque(true);
	OWThemeUtility.setFont(fldReadCom, new Font("Dialog.plain", 0, 12));
	lblReadCommunity.setText("Read Community");
	(( OWFCLabel )lblReadCommunity).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblReadCommunity).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblReadCommunity).setDisplayedMnemonic(0);
	(( OWFCLabel )lblReadCommunity).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblReadCommunity).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblReadCommunity).setName("lblReadCommunity");
	(( OWFCLabel )lblReadCommunity).setBounds(new Rectangle
	(10,78,140,22));
	lblReadCommunity.setTabIndex(-1);
	OWThemeUtility.setForeground(lblReadCommunity, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblReadCommunity, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblReadCommunity.setEnabled(true);
	lblReadCommunity.setAllowDrop(false);
	lblReadCommunity.setAllowDrag(false);
	lblReadCommunity.setVisible(true);
	lblReadCommunity.setOpaque(false);
	OWThemeUtility.setFont(lblReadCommunity, new Font("Dialog.plain", 0, 12));
	(( OWFCNumberTextField )fldPort).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldPort).setSelectAllOnFocus(false);
	// Port defaults to 161 here and in onCreate.
	fldPort.setText("161");
	fldPort.setEditable(true);
	(( OWFCNumberTextField )fldPort).setName("fldPort");
	(( OWFCNumberTextField )fldPort).setBounds(new Rectangle
	(153,53,72,22));
	fldPort.setToolTipText("SNMP Port number of device");
	fldPort.setTabIndex(0);
	OWThemeUtility.setForeground(fldPort, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldPort, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldPort.setEnabled(true);
	fldPort.setAllowDrop(false);
	fldPort.setAllowDrag(false);
	fldPort.setVisible(true);
	fldPort.setOpaque(true);
	OWThemeUtility.setFont(fldPort, new Font("Dialog.plain", 0, 12));
	lblPort.setText("Port");
	(( OWFCLabel )lblPort).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblPort).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblPort).setDisplayedMnemonic(0);
	(( OWFCLabel )lblPort).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblPort).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblPort).setName("lblPort");
	(( OWFCLabel )lblPort).setBounds(new Rectangle
	(10,53,140,22));
	lblPort.setTabIndex(-1);
	OWThemeUtility.setForeground(lblPort, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblPort, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblPort.setEnabled(true);
	lblPort.setAllowDrop(false);
	lblPort.setAllowDrag(false);
	lblPort.setVisible(true);
	lblPort.setOpaque(false);
	OWThemeUtility.setFont(lblPort, new Font("Dialog.plain", 0, 12));
	// The IP field's validation options sit inside a try, so a failure there only prints a stack
	// trace and the remaining defaults are still applied.
	try 
	{
	(( OWFCIPTextField )fldIpAddr).setAllowFirstOctetZero(false);
	(( OWFCIPTextField )fldIpAddr).setValidate(true);
	(( OWFCIPTextField )fldIpAddr).setAllowWildCard(false);
	} catch ( Exception _e)
	{
	_e.printStackTrace();
	}
	(( OWFCIPTextField )fldIpAddr).setSelectAllOnTab(false);
	(( OWFCIPTextField )fldIpAddr).setSelectAllOnFocus(false);
	fldIpAddr.setText("");
	fldIpAddr.setEditable(true);
	(( OWFCIPTextField )fldIpAddr).setName("fldIpAddr");
	(( OWFCIPTextField )fldIpAddr).setBounds(new Rectangle
	(153,28,172,22));
	fldIpAddr.setToolTipText("IP Address of device");
	fldIpAddr.setTabIndex(0);
	OWThemeUtility.setForeground(fldIpAddr, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(fldIpAddr, new javax.swing.plaf.ColorUIResource((int)(-1)));
	fldIpAddr.setEnabled(true);
	fldIpAddr.setAllowDrop(false);
	fldIpAddr.setAllowDrag(false);
	fldIpAddr.setVisible(true);
	fldIpAddr.setOpaque(true);
	OWThemeUtility.setFont(fldIpAddr, new Font("Dialog.plain", 0, 12));
	lblIpAddr.setText("IP Address");
	(( OWFCLabel )lblIpAddr).setHorizontalAlignment(SwingConstants.LEFT);
	(( OWFCLabel )lblIpAddr).setVerticalAlignment(SwingConstants.CENTER);
	(( OWFCLabel )lblIpAddr).setDisplayedMnemonic(0);
	(( OWFCLabel )lblIpAddr).setHorizontalTextPosition(SwingConstants.TRAILING);
	(( OWFCLabel )lblIpAddr).setVerticalTextPosition(SwingConstants.CENTER);
	(( OWFCLabel )lblIpAddr).setName("lblIpAddr");
	(( OWFCLabel )lblIpAddr).setBounds(new Rectangle
	(10,28,140,22));
	lblIpAddr.setTabIndex(-1);
	OWThemeUtility.setForeground(lblIpAddr, new javax.swing.plaf.ColorUIResource((int)(-16777216)));
	OWThemeUtility.setBackground(lblIpAddr, new javax.swing.plaf.ColorUIResource((int)(-3355444)));
	lblIpAddr.setEnabled(true);
	lblIpAddr.setAllowDrop(false);
	lblIpAddr.setAllowDrag(false);
	lblIpAddr.setVisible(true);
	lblIpAddr.setOpaque(false);
	OWThemeUtility.setFont(lblIpAddr, new Font("Dialog.plain", 0, 12));
	(( TableEditorJAVAGUI )tableRef).setPreferredSize(new Dimension(533,215));
	(( TableEditorJAVAGUI )tableRef).setName("tableRef");
	(( TableEditorJAVAGUI )tableRef).setBounds(new Rectangle
	(0,0,533,215));
	// tableRef fills the top 215 pixels of P2, starting at y 0, above editor at y 215.
	tableRef.setTabIndex(-1);
	OWThemeUtility.setForeground(tableRef, new javax.swing.plaf.ColorUIResource((int)(-13421773)));
	OWThemeUtility.setBackground(tableRef, new javax.swing.plaf.ColorUIResource((int)(-1118482)));
	tableRef.setEnabled(true);
	tableRef.setAllowDrop(false);
	tableRef.setAllowDrag(false);
	tableRef.setVisible(true);
	tableRef.setOpaque(true);
	OWThemeUtility.setFont(tableRef, new Font("Dialog.plain", 0, 12));
		post_setGUIDefaults();
	}
	
	/**
	 * Builds the whole widget tree: the form itself, P2, editor with eight label and input pairs,
	 * and tableRef, then applies setGUIDefaults and the post hook. Each widget is created, named,
	 * configured, given a constraints object and added to its parent, in that order. The names set
	 * with setName, such as "fldPort", are the keys the reflection helpers look up.
	 */
	public void onCreate() {
		
		super.onCreate();
		
		// Clears existing children before the tree is added, so a repeated build does not leave a
		// second set of widgets in the form.
		removeAll();
		setSize(super.getFormWidth(),super.getFormHeight());
		// The outer grid has a single cell, 430 high and 533 wide, which P2 fills at row 1, column
		// 1; rows and columns in these constraints are numbered from 1.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("430"), true);
		_layout.addColumn(new Double("533"), true);
		setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try 
		{
			OWThemeUtility.getInstance().setBackground(this, new Color(-3223858));
		} 
		catch(Exception _e) 
		{
			_e.printStackTrace(); 
		}
		// The form itself is named P1, which matches the P1_title field that onShow applies.
		setName("P1");
		P1_title = "";
	P2 = new OWPanel();
	(( OWPanel )P2).setName("P2");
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
	// These preferred sizes, 390 wide and 100 high, are the same pair getPreferredSize returns for
	// the whole form.
	_P2Constraints.preferredHeight = 100;
	_P2Constraints.preferredWidth = 390;
	// P2 uses a border layout so editor can sit at South and tableRef can take the Center.
	OWBorderLayout P2_layout = new OWBorderLayout();
	(( OWPanel )P2).setLayout(P2_layout);
	add((OWPanel)P2, _P2Constraints);
	editor = new OWPanel();
	(( OWPanel )editor).setName("editor");
	OWBorderConstraints _editorConstraints = new OWBorderConstraints();
	_editorConstraints.position = "South";
	_editorConstraints.useDefaultSize = false;
	// The 215 pixel height equals the editor grid's rows: eight of 25 plus one of 15, so 8 × 25 +
	// 15 = 215.
	_editorConstraints.preferredHeight = 215;
	_editorConstraints.preferredWidth = 550;
	OWGridLayout editor_layout = new OWGridLayout();
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	editor_layout.addRow(new Double("25"), false);
	// No widget is placed in this ninth row; it only adds 15 pixels below the timeout row.
	editor_layout.addRow(new Double("15"), true);
	// Columns are 150 for labels, 75 and 100 for inputs and 208 for the rest, totalling 533, the
	// form width. A field spanning columns 2 and 3 gets 75 + 100 = 175, and after its 3 pixel left
	// inset that leaves the 172 width used in setGUIDefaults.
	editor_layout.addColumn(new Double("150"), false);
	editor_layout.addColumn(new Double("75"), false);
	editor_layout.addColumn(new Double("100"), false);
	editor_layout.addColumn(new Double("208"), true);
	(( OWPanel )editor).setLayout(editor_layout);
	(( OWPanel )P2).add((OWPanel)editor, _editorConstraints);
	fldTimeout = new OWFCNumberTextField();
	(( OWFCNumberTextField )fldTimeout).setName("fldTimeout");
	// Validation limits the timeout to whole, non-negative, non-blank values from 1 to 60. All of
	// these settings share one try, so if one throws, the ones after it are skipped and only a
	// stack trace is printed.
	try 
	{
	fldTimeout.setValidate(true);
	fldTimeout.setAllowBlank(false);
	fldTimeout.setAllowMinusSign(false);
	fldTimeout.setAllowDecimalPoint(false);
	fldTimeout.setMaxIntValue(new BigInteger("60"));
	fldTimeout.setMinIntValue(new BigInteger("1"));
	fldTimeout.setMaxDecimalValue(new BigInteger("60"));
	fldTimeout.setMinDecimalValue(new BigInteger("1"));
	} catch ( Exception _e)
	{
	_e.printStackTrace();
	}
	(( OWFCNumberTextField )fldTimeout).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldTimeout).setSelectAllOnFocus(false);
	fldTimeout.setText("3");
	fldTimeout.setEditable(true);
	// The mirror gets the same default as the widget, so a setScreenData call before any
	// getScreenData writes 3 back instead of an unset value.
	fldTimeout_text = "3";
	OWGridConstraints _fldTimeoutConstraints = new OWGridConstraints();
	// Timeout is row 8, the last input row; retries is row 7 and version row 6 above it.
	_fldTimeoutConstraints.row = 8;
	_fldTimeoutConstraints.column = 2;
	_fldTimeoutConstraints.rowspan = 1;
	_fldTimeoutConstraints.colspan = 1;
	_fldTimeoutConstraints.fill = 4;
	_fldTimeoutConstraints.anchor = 108;
	_fldTimeoutConstraints.insets.top = 3;
	_fldTimeoutConstraints.insets.left = 3;
	_fldTimeoutConstraints.insets.bottom = 0;
	_fldTimeoutConstraints.insets.right = 0;
	_fldTimeoutConstraints.preferredHeight = 20;
	_fldTimeoutConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCNumberTextField)fldTimeout, _fldTimeoutConstraints);
	fldName = new OWFCTextField();
	(( OWFCTextField )fldName).setName("fldName");
	(( OWFCTextField )fldName).setSelectAllOnTab(false);
	(( OWFCTextField )fldName).setSelectAllOnFocus(false);
	fldName.setText("");
	fldName.setEditable(true);
	fldName_text = "";
	OWGridConstraints _fldNameConstraints = new OWGridConstraints();
	_fldNameConstraints.row = 1;
	_fldNameConstraints.column = 2;
	_fldNameConstraints.rowspan = 1;
	// Spanning columns 2 and 3 gives the name field the wider slot also used by IP address and
	// both community fields.
	_fldNameConstraints.colspan = 2;
	_fldNameConstraints.fill = 4;
	_fldNameConstraints.anchor = 108;
	_fldNameConstraints.insets.top = 3;
	_fldNameConstraints.insets.left = 3;
	_fldNameConstraints.insets.bottom = 0;
	_fldNameConstraints.insets.right = 0;
	_fldNameConstraints.preferredHeight = 20;
	_fldNameConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCTextField)fldName, _fldNameConstraints);
	lblName = new OWFCLabel();
	(( OWFCLabel )lblName).setName("lblName");
	lblName_text = "Name";
	OWGridConstraints _lblNameConstraints = new OWGridConstraints();
	_lblNameConstraints.row = 1;
	_lblNameConstraints.column = 1;
	_lblNameConstraints.rowspan = 1;
	_lblNameConstraints.colspan = 1;
	_lblNameConstraints.fill = 4;
	_lblNameConstraints.anchor = 108;
	_lblNameConstraints.insets.top = 3;
	// Labels use a 10 pixel left inset and inputs 3, which gives the x positions 10 and 153 (150 +
	// 3) used in setGUIDefaults.
	_lblNameConstraints.insets.left = 10;
	_lblNameConstraints.insets.bottom = 0;
	_lblNameConstraints.insets.right = 0;
	_lblNameConstraints.preferredHeight = 16;
	_lblNameConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblName, _lblNameConstraints);
	// fldVersion is set up as a data widget bound to fldVersionStyleModel and the column and row
	// header models. It has no _text mirror, so getScreenData and setScreenData leave it out.
	fldVersion = new OWGDataWidget();
	(( OWGDataWidget )fldVersion).setName("fldVersion");
	(( OWGDataWidget )fldVersion).setFloatable(true);
	(( OWGDataWidget )fldVersion).setSort(0);
	(( OWGDataWidget )fldVersion).setClip(0);
	(( OWGDataWidget )fldVersion).setLines(0);
	(( OWGDataWidget )fldVersion).setAutoResizeMode(0);
	(( OWGDataWidget )fldVersion).setSelectionMode(0);
	(( OWGDataWidget )fldVersion).setCellHeightSpacing(2);
	(( OWGDataWidget )fldVersion).setCellWidthSpacing(1);
	(( OWGDataWidget )fldVersion).setRowSelectionAllowed(true);
	(( OWGDataWidget )fldVersion).setColSelectionAllowed(false);
	(( OWGDataWidget )fldVersion).setViewCount(2);
	(( OWGDataWidget )fldVersion).setOrientation(0);
	(( OWGDataWidget )fldVersion).setStretch(0);
	(( OWGDataWidget )fldVersion).setAutoToolTipPolicy(0);
	(( OWGDataWidget )fldVersion).setVerticalAlignment(1);
	(( OWGDataWidget )fldVersion).setHorizontalAlignment(2);
	(( OWGDataWidget )fldVersion).setScrollToRow(-1);
	(( OWGDataWidget )fldVersion).setSelectionBackground(new Color(-3355393));
	(( OWGDataWidget )fldVersion).setSelectionForeground(new Color(-16777216));
	(( OWGDataWidget )fldVersion).setLinesColor(new Color(-6710887));
	(( OWGDataWidget )fldVersion).setModel(fldVersionStyleModel);   
	(( OWGDataWidget )fldVersion).setColumnHeaderModel(fldVersionColHeaderStyleModel);
	(( OWGDataWidget )fldVersion).setRowHeaderModel(fldVersionRowHeaderStyleModel);
	(( OWGDataWidget )fldVersion).setAutoRefresh(true);
	((OWGDataWidget)fldVersion).setViewType(7);
	// Version sits in row 6, column 2, one column wide like port, retries and timeout.
	OWGridConstraints _fldVersionConstraints = new OWGridConstraints();
	_fldVersionConstraints.row = 6;
	_fldVersionConstraints.column = 2;
	_fldVersionConstraints.rowspan = 1;
	_fldVersionConstraints.colspan = 1;
	_fldVersionConstraints.fill = 4;
	_fldVersionConstraints.anchor = 108;
	_fldVersionConstraints.insets.top = 3;
	_fldVersionConstraints.insets.left = 3;
	_fldVersionConstraints.insets.bottom = 0;
	_fldVersionConstraints.insets.right = 0;
	_fldVersionConstraints.preferredHeight = 25;
	// Its preferred height is 25, the full row, while the text inputs ask for 20.
	_fldVersionConstraints.preferredWidth = 31;
	(( OWPanel )editor).add((OWGDataWidget)fldVersion, _fldVersionConstraints);
	lblTimeoutUnits = new OWFCLabel();
	(( OWFCLabel )lblTimeoutUnits).setName("lblTimeoutUnits");
	lblTimeoutUnits_text = "(seconds)";
	OWGridConstraints _lblTimeoutUnitsConstraints = new OWGridConstraints();
	// The units label shares row 8 with the timeout field, in column 3 to its right.
	_lblTimeoutUnitsConstraints.row = 8;
	_lblTimeoutUnitsConstraints.column = 3;
	_lblTimeoutUnitsConstraints.rowspan = 1;
	_lblTimeoutUnitsConstraints.colspan = 1;
	_lblTimeoutUnitsConstraints.fill = 4;
	_lblTimeoutUnitsConstraints.anchor = 108;
	_lblTimeoutUnitsConstraints.insets.top = 3;
	_lblTimeoutUnitsConstraints.insets.left = 10;
	_lblTimeoutUnitsConstraints.insets.bottom = 0;
	_lblTimeoutUnitsConstraints.insets.right = 0;
	_lblTimeoutUnitsConstraints.preferredHeight = 16;
	_lblTimeoutUnitsConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblTimeoutUnits, _lblTimeoutUnitsConstraints);
	lblTimeout = new OWFCLabel();
	(( OWFCLabel )lblTimeout).setName("lblTimeout");
	lblTimeout_text = "Timeout";
	OWGridConstraints _lblTimeoutConstraints = new OWGridConstraints();
	_lblTimeoutConstraints.row = 8;
	_lblTimeoutConstraints.column = 1;
	_lblTimeoutConstraints.rowspan = 1;
	_lblTimeoutConstraints.colspan = 1;
	_lblTimeoutConstraints.fill = 4;
	_lblTimeoutConstraints.anchor = 108;
	_lblTimeoutConstraints.insets.top = 3;
	_lblTimeoutConstraints.insets.left = 10;
	_lblTimeoutConstraints.insets.bottom = 0;
	_lblTimeoutConstraints.insets.right = 0;
	_lblTimeoutConstraints.preferredHeight = 16;
	_lblTimeoutConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblTimeout, _lblTimeoutConstraints);
	fldRetries = new OWFCNumberTextField();
	(( OWFCNumberTextField )fldRetries).setName("fldRetries");
	try 
	{
	// Retries accept whole, non-blank values from 1 to 5. As with timeout, an exception part way
	// through leaves the later settings unapplied.
	fldRetries.setValidate(true);
	fldRetries.setAllowBlank(false);
	fldRetries.setAllowMinusSign(false);
	fldRetries.setAllowDecimalPoint(false);
	fldRetries.setMaxIntValue(new BigInteger("5"));
	fldRetries.setMinIntValue(new BigInteger("1"));
	fldRetries.setMaxDecimalValue(new BigInteger("5"));
	fldRetries.setMinDecimalValue(new BigInteger("1"));
	} catch ( Exception _e)
	{
	_e.printStackTrace();
	}
	(( OWFCNumberTextField )fldRetries).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldRetries).setSelectAllOnFocus(false);
	fldRetries.setText("1");
	fldRetries.setEditable(true);
	fldRetries_text = "1";
	OWGridConstraints _fldRetriesConstraints = new OWGridConstraints();
	_fldRetriesConstraints.row = 7;
	_fldRetriesConstraints.column = 2;
	_fldRetriesConstraints.rowspan = 1;
	_fldRetriesConstraints.colspan = 1;
	_fldRetriesConstraints.fill = 4;
	_fldRetriesConstraints.anchor = 108;
	_fldRetriesConstraints.insets.top = 3;
	_fldRetriesConstraints.insets.left = 3;
	_fldRetriesConstraints.insets.bottom = 0;
	_fldRetriesConstraints.insets.right = 0;
	_fldRetriesConstraints.preferredHeight = 20;
	_fldRetriesConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCNumberTextField)fldRetries, _fldRetriesConstraints);
	lblRetries = new OWFCLabel();
	(( OWFCLabel )lblRetries).setName("lblRetries");
	lblRetries_text = "Retries";
	OWGridConstraints _lblRetriesConstraints = new OWGridConstraints();
	_lblRetriesConstraints.row = 7;
	_lblRetriesConstraints.column = 1;
	_lblRetriesConstraints.rowspan = 1;
	_lblRetriesConstraints.colspan = 1;
	_lblRetriesConstraints.fill = 4;
	_lblRetriesConstraints.anchor = 108;
	_lblRetriesConstraints.insets.top = 3;
	_lblRetriesConstraints.insets.left = 10;
	_lblRetriesConstraints.insets.bottom = 0;
	_lblRetriesConstraints.insets.right = 0;
	_lblRetriesConstraints.preferredHeight = 16;
	_lblRetriesConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblRetries, _lblRetriesConstraints);
	lblVersion = new OWFCLabel();
	(( OWFCLabel )lblVersion).setName("lblVersion");
	lblVersion_text = "Version";
	OWGridConstraints _lblVersionConstraints = new OWGridConstraints();
	_lblVersionConstraints.row = 6;
	_lblVersionConstraints.column = 1;
	_lblVersionConstraints.rowspan = 1;
	_lblVersionConstraints.colspan = 1;
	_lblVersionConstraints.fill = 4;
	_lblVersionConstraints.anchor = 108;
	_lblVersionConstraints.insets.top = 3;
	_lblVersionConstraints.insets.left = 10;
	_lblVersionConstraints.insets.bottom = 0;
	_lblVersionConstraints.insets.right = 0;
	_lblVersionConstraints.preferredHeight = 16;
	_lblVersionConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblVersion, _lblVersionConstraints);
	fldWriteCom = new OWFCTextField();
	(( OWFCTextField )fldWriteCom).setName("fldWriteCom");
	(( OWFCTextField )fldWriteCom).setSelectAllOnTab(false);
	(( OWFCTextField )fldWriteCom).setSelectAllOnFocus(false);
	fldWriteCom.setText("");
	fldWriteCom.setEditable(true);
	fldWriteCom_text = "";
	OWGridConstraints _fldWriteComConstraints = new OWGridConstraints();
	_fldWriteComConstraints.row = 5;
	_fldWriteComConstraints.column = 2;
	_fldWriteComConstraints.rowspan = 1;
	// Write community, like read community, spans columns 2 and 3.
	_fldWriteComConstraints.colspan = 2;
	_fldWriteComConstraints.fill = 4;
	_fldWriteComConstraints.anchor = 108;
	_fldWriteComConstraints.insets.top = 3;
	_fldWriteComConstraints.insets.left = 3;
	_fldWriteComConstraints.insets.bottom = 0;
	_fldWriteComConstraints.insets.right = 0;
	_fldWriteComConstraints.preferredHeight = 20;
	_fldWriteComConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCTextField)fldWriteCom, _fldWriteComConstraints);
	lblWriteCommunity = new OWFCLabel();
	(( OWFCLabel )lblWriteCommunity).setName("lblWriteCommunity");
	lblWriteCommunity_text = "Write Community";
	OWGridConstraints _lblWriteCommunityConstraints = new OWGridConstraints();
	_lblWriteCommunityConstraints.row = 5;
	_lblWriteCommunityConstraints.column = 1;
	_lblWriteCommunityConstraints.rowspan = 1;
	_lblWriteCommunityConstraints.colspan = 1;
	_lblWriteCommunityConstraints.fill = 4;
	_lblWriteCommunityConstraints.anchor = 108;
	_lblWriteCommunityConstraints.insets.top = 3;
	_lblWriteCommunityConstraints.insets.left = 10;
	_lblWriteCommunityConstraints.insets.bottom = 0;
	_lblWriteCommunityConstraints.insets.right = 0;
	_lblWriteCommunityConstraints.preferredHeight = 16;
	_lblWriteCommunityConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblWriteCommunity, _lblWriteCommunityConstraints);
	fldReadCom = new OWFCTextField();
	(( OWFCTextField )fldReadCom).setName("fldReadCom");
	(( OWFCTextField )fldReadCom).setSelectAllOnTab(false);
	(( OWFCTextField )fldReadCom).setSelectAllOnFocus(false);
	fldReadCom.setText("");
	fldReadCom.setEditable(true);
	fldReadCom_text = "";
	OWGridConstraints _fldReadComConstraints = new OWGridConstraints();
	_fldReadComConstraints.row = 4;
	_fldReadComConstraints.column = 2;
	_fldReadComConstraints.rowspan = 1;
	_fldReadComConstraints.colspan = 2;
	_fldReadComConstraints.fill = 4;
	_fldReadComConstraints.anchor = 108;
	_fldReadComConstraints.insets.top = 3;
	_fldReadComConstraints.insets.left = 3;
	_fldReadComConstraints.insets.bottom = 0;
	_fldReadComConstraints.insets.right = 0;
	_fldReadComConstraints.preferredHeight = 20;
	_fldReadComConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCTextField)fldReadCom, _fldReadComConstraints);
	lblReadCommunity = new OWFCLabel();
	(( OWFCLabel )lblReadCommunity).setName("lblReadCommunity");
	lblReadCommunity_text = "Read Community";
	OWGridConstraints _lblReadCommunityConstraints = new OWGridConstraints();
	_lblReadCommunityConstraints.row = 4;
	_lblReadCommunityConstraints.column = 1;
	_lblReadCommunityConstraints.rowspan = 1;
	_lblReadCommunityConstraints.colspan = 1;
	_lblReadCommunityConstraints.fill = 4;
	_lblReadCommunityConstraints.anchor = 108;
	_lblReadCommunityConstraints.insets.top = 3;
	_lblReadCommunityConstraints.insets.left = 10;
	_lblReadCommunityConstraints.insets.bottom = 0;
	_lblReadCommunityConstraints.insets.right = 0;
	_lblReadCommunityConstraints.preferredHeight = 16;
	_lblReadCommunityConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblReadCommunity, _lblReadCommunityConstraints);
	fldPort = new OWFCNumberTextField();
	(( OWFCNumberTextField )fldPort).setName("fldPort");
	try 
	{
	// Port accepts whole, non-blank, non-negative values with a minimum of 1 and the maximum given
	// below.
	fldPort.setValidate(true);
	fldPort.setAllowBlank(false);
	fldPort.setAllowMinusSign(false);
	fldPort.setAllowDecimalPoint(false);
	fldPort.setMaxIntValue(new BigInteger("65536"));
	fldPort.setMinIntValue(new BigInteger("1"));
	fldPort.setMaxDecimalValue(new BigInteger("65536"));
	fldPort.setMinDecimalValue(new BigInteger("1"));
	} catch ( Exception _e)
	{
	_e.printStackTrace();
	}
	(( OWFCNumberTextField )fldPort).setSelectAllOnTab(false);
	(( OWFCNumberTextField )fldPort).setSelectAllOnFocus(false);
	fldPort.setText("161");
	fldPort.setEditable(true);
	fldPort_text = "161";
	OWGridConstraints _fldPortConstraints = new OWGridConstraints();
	// Port is row 3, between IP address in row 2 and read community in row 4.
	_fldPortConstraints.row = 3;
	_fldPortConstraints.column = 2;
	_fldPortConstraints.rowspan = 1;
	_fldPortConstraints.colspan = 1;
	_fldPortConstraints.fill = 4;
	_fldPortConstraints.anchor = 108;
	_fldPortConstraints.insets.top = 3;
	_fldPortConstraints.insets.left = 3;
	_fldPortConstraints.insets.bottom = 0;
	_fldPortConstraints.insets.right = 0;
	_fldPortConstraints.preferredHeight = 20;
	_fldPortConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCNumberTextField)fldPort, _fldPortConstraints);
	lblPort = new OWFCLabel();
	(( OWFCLabel )lblPort).setName("lblPort");
	lblPort_text = "Port";
	OWGridConstraints _lblPortConstraints = new OWGridConstraints();
	_lblPortConstraints.row = 3;
	_lblPortConstraints.column = 1;
	_lblPortConstraints.rowspan = 1;
	_lblPortConstraints.colspan = 1;
	_lblPortConstraints.fill = 4;
	_lblPortConstraints.anchor = 108;
	_lblPortConstraints.insets.top = 3;
	_lblPortConstraints.insets.left = 10;
	_lblPortConstraints.insets.bottom = 0;
	_lblPortConstraints.insets.right = 0;
	_lblPortConstraints.preferredHeight = 16;
	_lblPortConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblPort, _lblPortConstraints);
	// The IP field has validation on, rejects a zero first octet and wildcards, and starts empty.
	fldIpAddr = new OWFCIPTextField();
	(( OWFCIPTextField )fldIpAddr).setName("fldIpAddr");
	try 
	{
	(( OWFCIPTextField )fldIpAddr).setAllowFirstOctetZero(false);
	(( OWFCIPTextField )fldIpAddr).setValidate(true);
	(( OWFCIPTextField )fldIpAddr).setAllowWildCard(false);
	} catch ( Exception _e)
	{
	_e.printStackTrace();
	}
	(( OWFCIPTextField )fldIpAddr).setSelectAllOnTab(false);
	(( OWFCIPTextField )fldIpAddr).setSelectAllOnFocus(false);
	fldIpAddr.setText("");
	fldIpAddr.setEditable(true);
	fldIpAddr_text = "";
	OWGridConstraints _fldIpAddrConstraints = new OWGridConstraints();
	_fldIpAddrConstraints.row = 2;
	_fldIpAddrConstraints.column = 2;
	_fldIpAddrConstraints.rowspan = 1;
	_fldIpAddrConstraints.colspan = 2;
	_fldIpAddrConstraints.fill = 4;
	_fldIpAddrConstraints.anchor = 108;
	_fldIpAddrConstraints.insets.top = 3;
	_fldIpAddrConstraints.insets.left = 3;
	_fldIpAddrConstraints.insets.bottom = 0;
	_fldIpAddrConstraints.insets.right = 0;
	_fldIpAddrConstraints.preferredHeight = 20;
	_fldIpAddrConstraints.preferredWidth = 4;
	(( OWPanel )editor).add((OWFCIPTextField)fldIpAddr, _fldIpAddrConstraints);
	lblIpAddr = new OWFCLabel();
	(( OWFCLabel )lblIpAddr).setName("lblIpAddr");
	lblIpAddr_text = "IP Address";
	OWGridConstraints _lblIpAddrConstraints = new OWGridConstraints();
	_lblIpAddrConstraints.row = 2;
	_lblIpAddrConstraints.column = 1;
	_lblIpAddrConstraints.rowspan = 1;
	_lblIpAddrConstraints.colspan = 1;
	_lblIpAddrConstraints.fill = 4;
	_lblIpAddrConstraints.anchor = 108;
	_lblIpAddrConstraints.insets.top = 3;
	_lblIpAddrConstraints.insets.left = 10;
	_lblIpAddrConstraints.insets.bottom = 0;
	_lblIpAddrConstraints.insets.right = 0;
	_lblIpAddrConstraints.preferredHeight = 16;
	_lblIpAddrConstraints.preferredWidth = 38;
	(( OWPanel )editor).add((OWFCLabel)lblIpAddr, _lblIpAddrConstraints);
	// tableRef goes in P2's Center with default sizing, so it takes the space left above editor's
	// South area.
	tableRef = new TableEditorJAVAGUI();
	(( TableEditorJAVAGUI )tableRef).setName("tableRef");
	OWBorderConstraints _tableRefConstraints = new OWBorderConstraints();
	_tableRefConstraints.position = "Center";
	_tableRefConstraints.useDefaultSize = true;
	_tableRefConstraints.preferredHeight = 20;
	_tableRefConstraints.preferredWidth = 20;
	(( OWPanel )P2).add((TableEditorJAVAGUI)tableRef, _tableRefConstraints);
		// setGUIDefaults runs only after every widget above exists, because it dereferences each
		// one.
		setGUIDefaults();
	   
	   post_onCreate();
	}
	
	/**
	 * Copies the current text of each input and label into its _text mirror, one assignment per
	 * widget. Callers run this before reading the mirrors so they hold what is on screen.
	 */
	public void getScreenData() {
	
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"getScreenData");
	
		// Number and IP fields are read as plain text; any conversion to numbers or addresses
		// happens wherever the mirrors are used.
		fldTimeout_text = fldTimeout.getText(); 
		fldName_text = fldName.getText(); 
		lblName_text = lblName.getText(); 
		lblTimeoutUnits_text = lblTimeoutUnits.getText(); 
		lblTimeout_text = lblTimeout.getText(); 
		fldRetries_text = fldRetries.getText(); 
		lblRetries_text = lblRetries.getText(); 
		lblVersion_text = lblVersion.getText(); 
		fldWriteCom_text = fldWriteCom.getText(); 
		lblWriteCommunity_text = lblWriteCommunity.getText(); 
		fldReadCom_text = fldReadCom.getText(); 
		lblReadCommunity_text = lblReadCommunity.getText(); 
		fldPort_text = fldPort.getText(); 
		lblPort_text = lblPort.getText(); 
		fldIpAddr_text = fldIpAddr.getText(); 
		lblIpAddr_text = lblIpAddr.getText();
	
	}
	
	/**
	 * Writes each _text mirror back into its widget, the reverse of getScreenData over the same
	 * sixteen widgets, label captions included; fldVersion is not touched. onCreate seeds every
	 * mirror, so calling this right after construction restores the defaults.
	 */
	public void setScreenData() {
	
	
		checkComponentInstancesForReferencePanel(SnmpAuthPanelJAVAGUI.this,"setScreenData");
	
		fldTimeout.setText(fldTimeout_text); 
		fldName.setText(fldName_text); 
		lblName.setText(lblName_text); 
		lblTimeoutUnits.setText(lblTimeoutUnits_text); 
		lblTimeout.setText(lblTimeout_text); 
		fldRetries.setText(fldRetries_text); 
		lblRetries.setText(lblRetries_text); 
		lblVersion.setText(lblVersion_text); 
		fldWriteCom.setText(fldWriteCom_text); 
		lblWriteCommunity.setText(lblWriteCommunity_text); 
		fldReadCom.setText(fldReadCom_text); 
		lblReadCommunity.setText(lblReadCommunity_text); 
		fldPort.setText(fldPort_text); 
		lblPort.setText(lblPort_text); 
		fldIpAddr.setText(fldIpAddr_text); 
		lblIpAddr.setText(lblIpAddr_text);
	}
	
	/**
	 * Walks the component tree depth first. A child that is a runtime form is cast to
	 * OWFCParentPanel, so every such child must also be of that class, or a ClassCastException
	 * ends the walk. That child gets this form's controller and its own initListeners call, and
	 * its children are not visited here. Any other container is searched recursively, and plain
	 * components are skipped.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for(int i =0;i<pComps.length;i++)
		{
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				OWFCParentPanel _form = (OWFCParentPanel)pComps[i];
				
				// Setting the controller first means the child already holds this form's
				// controller when its initListeners runs.
				_form.setFormController(getFormController(),true);
				_form.initListeners();
			}
			else if(pComps[i] instanceof java.awt.Container)
			{
				Container _container = (Container)pComps[i];
				
				initAllCompsListeners(_container.getComponents());
			}
		}
	}
	
	/**
	 * Starts this form's own listeners through the superclass, then those of every nested runtime
	 * form reached by initAllCompsListeners. An exception from any child propagates to the caller
	 * and stops the walk.
	 */
	public void initListeners() throws Exception
	{
		super.initListeners();
		
		// getComponents gives only direct children; the helper handles deeper levels.
		initAllCompsListeners(getComponents());
	}
	
	public void setReference(boolean pIsReference)
	{
		// Only stores the flag; layout and listeners in this class do not depend on it.
		isReference = pIsReference;
	}
	
	public boolean getReference()
	{
		return isReference;
	}
	
	/**
	 * Does for shutdown what initAllCompsListeners does for startup. Matching runtime forms are
	 * handed the controller again and then stopped, and other containers are searched recursively.
	 */
	private void stopAllCompsListeners(Component[] pComps) throws Exception
	{
		for(int i =0;i<pComps.length;i++)
		{
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				OWFCParentPanel _form = (OWFCParentPanel)pComps[i];
				
				_form.setFormController(getFormController(),true);
				((IOWRuntimeForm)pComps[i]).stopListeners();
			}
			else if(pComps[i] instanceof java.awt.Container)
			{
				stopAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}
	
	/**
	 * Like initListeners, this also searches nested containers for runtime forms. Each runtime
	 * form child is given the controller again before its listeners stop, and the same cast rule
	 * as in initAllCompsListeners applies.
	 */
	public void stopListeners() throws Exception
	{
		// The form's own listeners stop before any nested form's, the same order initListeners
		// uses to start them; an exception here skips the walk over the children.
		super.stopListeners();
		
		Component[] _comps = getComponents();
		stopAllCompsListeners(_comps);
		
	}
	
	/**
	 * Returns a fixed 390 by 100, the same pair given as P2's preferred size in the outer grid,
	 * whatever the size the content is laid out for.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(390,100);
	}
	
	/**
	 * Finds a descendant by the name set in onCreate, such as "fldPort", and reads the named
	 * property from it through OWReflectionUtil. An unknown component name throws an Exception
	 * carrying that name, while errors about the property come from the utility.
	 */
	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{
		Component _comp  = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null)
		  throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
	}
	
	/**
	 * Same lookup and unknown-name Exception as getGUIPropertyValue, then writes the value into
	 * the named property of the found component.
	 */
	public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
	{
		Component _comp  = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null)
		  throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
	}
	
	/**
	 * Same lookup, then invokes the named method on the component with the single parameter and
	 * returns what that method returns.
	 */
	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
		Component _comp  = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null)
		  throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
	}
	
	/**
	 * Returns a new empty Vector for every name; the argument is not read.
	 */
	public Vector readModel(String pName) 
	{
		Vector _retVec = new Vector();
		
		return _retVec;
	}
	
	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) 
	{
		Object _obj = null;
	}
	
}
