/*
 * Builds an options panel for backup transfers and connects it to the form runtime. onCreate sets
 * up a two-level grid: the outer panel holds one inner panel P2. P2 holds three data widgets
 * (protocol, file format and compression), a text field for a forced extension, a spinner for the
 * maximum file name length, and six labels. setGUIDefaults then applies bounds, colours, fonts and
 * click-handler names to those components. getScreenData and setScreenData copy values between the
 * on-screen components and the inherited *_text and *_value fields. Each lifecycle hook runs
 * between its pre_ and post_ callbacks, and the listener methods walk the child components.
 * Components can also be read, written or invoked by name through reflection helpers.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.utility.OWReflectionUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

/**
 * The superclass supplies the component fields (P2, fldCompression, lblMsg and the rest), their
 * *_text and *_value mirror fields, the style models and the pre_/post_ hooks. None of these are
 * declared here, so a change to any of their types in the superclass has to match the casts used
 * throughout this class.
 */
public class BackupTransPanelJAVAGUI
	extends BackupTransPanelGENERIC
{
	java.awt.event.MouseEvent mouseEvent = null;

	/**
	 * Starts false for every new instance. setReference is the only shown method that changes it,
	 * and getReference reports it back.
	 */
	boolean isReference = false;

	/**
	 * super() runs first so inherited state exists before onCreate builds the components. Any
	 * exception that escapes onCreate is printed and then rethrown as an unchecked
	 * RuntimeException, so the constructor does not complete and no instance is handed back.
	 */
	public BackupTransPanelJAVAGUI() 
	{
		super();
		try
		{
			// This must come after super(), because onCreate reads getFormWidth and getFormHeight
			// from the superclass and also uses the inherited style model fields.
			onCreate();
		}
		catch (Exception _e)
		{
			// The stack trace is printed here because the RuntimeException thrown below carries
			// only a message with the class name, not the caught exception.
			_e.printStackTrace();
			// getClass() reports the runtime class, so a subclass instance shows its own name. For
			// this class the message is "Error during construction of form :
			// com.obviro.redcell.devicedriver.base.sdk.options.BackupTransPanelJAVAGUI".
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName() );
		}
	}
	
	/**
	 * Follows the same sequence as the no-argument constructor, except that pId goes to the
	 * superclass first. Anything the superclass derives from the id is therefore in place before
	 * onCreate runs.
	 */
	public BackupTransPanelJAVAGUI( String pId )
	{
		// Must stay the first statement; Java requires the superclass constructor call before
		// anything else in a constructor body.
		super( pId );
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName() );
		}
	}

	/**
	 * Follows the same sequence again, with a Hashtable of form properties handed to the
	 * superclass constructor before onCreate sizes and fills the panel.
	 */
	public BackupTransPanelJAVAGUI( java.util.Hashtable pFormProps )
	{
		super( pFormProps );
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName() );
		}
	}

	/**
	 * Each call wraps the given work object in a new OWFormThread. Nothing is cached, so two calls
	 * return two separate thread objects for the same work.
	 */
	public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork)
	{
		return new com.obviro.runtime.OWFormThread(pWork);
	}

	/**
	 * Returns the constant 1 for every instance, whichever constructor was used.
	 */
	@Override
	public int getFormType()
	{
		return 1;
	}


	/**
	 * Runs in this order: pre_onShow, the reference-panel check, the title update, then
	 * post_onShow. A pre_onShow hook can therefore still change P1_title before it is shown.
	 */
	@Override
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");

		// onCreate sets P1_title to an empty string, so the title stays empty unless something
		// assigns P1_title between creation and showing.
		setTitle( this.P1_title );
		post_onShow();
	}

	/**
	 * Runs in this order: pre_onClose, the superclass close, the reference-panel check, listener
	 * teardown, then post_onClose.
	 */
	@Override
	public void onClose()
	{
		pre_onClose();
		// The superclass close runs before the reference-panel check and before listeners are
		// stopped, so both of those later steps see the state the superclass leaves behind.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{
			// A failure while stopping listeners is only printed. The method carries on, so
			// post_onClose is reached even when teardown throws.
			stopListeners();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		post_onClose();
	}

	/**
	 * Adds nothing between its pre_ and post_ hooks beyond the reference-panel check tagged with
	 * "onVisible".
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	/**
	 * Like the other hooks, this brackets its work between pre_onActivate and post_onActivate,
	 * after a reference-panel check tagged with "onActivate".
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");

		// getFormController() is called afresh in each test, so a null controller at either point
		// simply skips that call. The busy flag is raised here and lowered on the next line with
		// no work in between, so the controller is not busy when post_onActivate runs.
		if ( getFormController() != null ) getFormController().setBusy( true );

		if ( getFormController() != null ) getFormController().setBusy( false );
		post_onActivate();
	}

	/**
	 * Only runs the hooks and the reference-panel check tagged with "onDeactivate"; no component
	 * state is touched here.
	 */
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	/**
	 * super.onInit runs between pre_onInit and the reference-panel check, so the check sees
	 * whatever the superclass initialised.
	 */
	@Override
	public void onInit()
	{
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * onCreate calls this as its last build step. Every component field must already hold a new
	 * instance of the type cast to here; if this ran before onCreate, the fields would not yet be
	 * set. It sets display properties only and does not touch the mirrored *_text and *_value
	 * fields.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((com.obviro.common.widget.components.OWPanel)P2).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel)P2).setBorderVisible(true);
		((com.obviro.common.widget.components.OWPanel)P2).setPreferredSize(new java.awt.Dimension(386,173));
		((com.obviro.common.widget.components.OWPanel)P2).setName("P2");
		((com.obviro.common.widget.components.OWPanel)P2).setBounds(new java.awt.Rectangle(0,0,386,173));
		((com.obviro.common.widget.components.OWPanel)P2).setTabIndex(-1);
		// ColorUIResource(0) is black. In Swing's convention, a UIResource colour marks the value
		// as a look-and-feel default rather than a user choice.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( P2, new javax.swing.plaf.ColorUIResource( 0 ) );
		// 0xeeeeee is the same light grey that onCreate gives the outer panel, so P2 blends with
		// its parent.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( P2, new javax.swing.plaf.ColorUIResource(0xeeeeee) );
		((com.obviro.common.widget.components.OWPanel)P2).setEnabled(true);
		((com.obviro.common.widget.components.OWPanel)P2).setAllowDrop(false);
		((com.obviro.common.widget.components.OWPanel)P2).setAllowDrag(false);
		((com.obviro.common.widget.components.OWPanel)P2).setVisible(true);
		((com.obviro.common.widget.components.OWPanel)P2).setOpaque( true );
		// In the AWT Font constructor, style 0 is Font.PLAIN and the last argument is the point
		// size, 12. The same font is applied to every component below.
		com.obviro.common.guiutil.OWThemeUtility.setFont( P2, new java.awt.Font("Dialog.plain",0, 12) );
		// Clicks on the compression widget are routed to the handler named "typeChngTrg". The
		// double-click and popup names are set to empty strings on the next lines, and the same
		// three values are then set again.
		fldCompression.setOnMouseClick( "typeChngTrg" );
		// Double-click gets an empty handler name here.
		fldCompression.setOnMouseDoubleClick( "" );
		fldCompression.setOnMousePopup( "" );
		fldCompression.setOnMouseClick( "typeChngTrg" );
		fldCompression.setOnMouseDoubleClick( "" );
		fldCompression.setOnMousePopup( "" );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setName("fldCompression");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setBounds(new java.awt.Rectangle(163,85,137,22));
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setTabIndex(0);
		// Every data widget and label gets this black foreground; only the background colours
		// differ between component kinds.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( fldCompression, new javax.swing.plaf.ColorUIResource( 0 ) );
		com.obviro.common.guiutil.OWThemeUtility.setBackground( fldCompression, new javax.swing.plaf.ColorUIResource(0xeeeeee) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setEnabled(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setAllowDrop(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setAllowDrag(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setVisible(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setOpaque( true );
		// The compression widget uses the same plain 12-point font as every other component.
		com.obviro.common.guiutil.OWThemeUtility.setFont( fldCompression, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setViewType(7);
		// The file format widget is given the same "typeChngTrg" click handler as the compression
		// and protocol widgets, so the same handler name serves all three.
		fldFileFormat.setOnMouseClick( "typeChngTrg" );
		fldFileFormat.setOnMouseDoubleClick( "" );
		fldFileFormat.setOnMousePopup( "" );
		fldFileFormat.setOnMouseClick( "typeChngTrg" );
		fldFileFormat.setOnMouseDoubleClick( "" );
		fldFileFormat.setOnMousePopup( "" );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setName("fldFileFormat");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setBounds(new java.awt.Rectangle(163,60,137,22));
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setTabIndex(0);
		// The colour choices repeat the compression widget's black foreground and light grey
		// background.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( fldFileFormat, new javax.swing.plaf.ColorUIResource( 0 ) );
		com.obviro.common.guiutil.OWThemeUtility.setBackground( fldFileFormat, new javax.swing.plaf.ColorUIResource(0xeeeeee) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setEnabled(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setAllowDrop(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setAllowDrag(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setVisible(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setOpaque( true );
		// The font setting repeats the compression widget's plain 12-point font.
		com.obviro.common.guiutil.OWThemeUtility.setFont( fldFileFormat, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setViewType(7);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setSelectAllOnFocus(false);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setText("");
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setEditable(true);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setName("fldForcedExt");
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setBounds(new java.awt.Rectangle(163,110,137,22));
		// This text is shown to the user exactly as written, spelling included; changing it
		// changes only the tooltip, not the label beside the field.
		fldForcedExt.setToolTipText( "If the device applies a specific file extention when transfering config files set it here." ); 
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setTabIndex(0);
		// The text field takes the same black foreground as the other inputs.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( fldForcedExt, new javax.swing.plaf.ColorUIResource( 0 ) );
		// 0xffffff makes the text field the only white component, so the one free-text input
		// stands out from the grey widgets.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( fldForcedExt, new javax.swing.plaf.ColorUIResource(0xffffff) );
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setEnabled(true);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setVisible(true);
		((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setOpaque( true );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( fldForcedExt, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setName("fldMaxFileNameLength");
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setBounds(new java.awt.Rectangle(163,135,137,22));
		// The tooltip states the same range that onCreate sets with setMinimum(0) and
		// setMaximum(256). If those limits change, this text has to be updated by hand to match.
		fldMaxFileNameLength.setToolTipText( "0..256 (0 = unlimited)" ); 
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setTabIndex(0);
		// The spinner takes the same black foreground as the other fields.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( fldMaxFileNameLength, new javax.swing.plaf.ColorUIResource( 0 ) );
		// 0xcecece is set here, but the spinner is marked non-opaque a few lines below. In
		// standard Swing painting, a non-opaque component does not fill its own background.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( fldMaxFileNameLength, new javax.swing.plaf.ColorUIResource(0xcecece) );
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setEnabled(true);
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setVisible(true);
		((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( fldMaxFileNameLength, new java.awt.Font("Dialog.plain",0, 12) );
		// The protocol widget gets the same "typeChngTrg" click handler and empty double-click and
		// popup names as the other two data widgets.
		fldProtocol.setOnMouseClick( "typeChngTrg" );
		fldProtocol.setOnMouseDoubleClick( "" );
		fldProtocol.setOnMousePopup( "" );
		fldProtocol.setOnMouseClick( "typeChngTrg" );
		fldProtocol.setOnMouseDoubleClick( "" );
		fldProtocol.setOnMousePopup( "" );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setName("fldProtocol");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setBounds(new java.awt.Rectangle(163,35,137,22));
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setTabIndex(0);
		// The colour choices repeat the other data widgets' black foreground and light grey
		// background.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( fldProtocol, new javax.swing.plaf.ColorUIResource( 0 ) );
		com.obviro.common.guiutil.OWThemeUtility.setBackground( fldProtocol, new javax.swing.plaf.ColorUIResource(0xeeeeee) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setEnabled(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setAllowDrop(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setAllowDrag(false);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setVisible(true);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setOpaque( true );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( fldProtocol, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setViewType(7);
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setText("Backup File Format");
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setName("lblBinary");
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setBounds(new java.awt.Rectangle(10,60,150,22));
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setTabIndex(-1);
		// The six labels share this styling block and differ only in text, name and bounds. Label
		// bounds start at x 10 with width 150; field bounds start at x 163 with width 137. Row
		// tops run 35, 60, 85, 110 and 135, each 25 pixels apart with height 22.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblBinary, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The labels get a 0xcccccc background but are made non-opaque below, so in standard Swing
		// painting P2's 0xeeeeee shows behind them.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblBinary, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblBinary).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblBinary, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setText("Compression Type");
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setName("lblCompression");
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setBounds(new java.awt.Rectangle(10,85,150,22));
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setTabIndex(-1);
		// The compression label sits at y 85, the same top as the compression widget's rectangle,
		// so the pair lines up as one row.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblCompression, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The background matches the other labels.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblCompression, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblCompression).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblCompression, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setText("Forced File Extention");
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setName("lblForcedExt");
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setBounds(new java.awt.Rectangle(10,110,150,22));
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setTabIndex(-1);
		// The forced extension label sits at y 110, lined up with the text field's rectangle.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblForcedExt, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The background matches the other labels.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblForcedExt, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblForcedExt, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setText("Max File Name Length");
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setName("lblMaxFileNameLength");
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setBounds(new java.awt.Rectangle(10,135,150,22));
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setTabIndex(-1);
		// The max length label sits at y 135, lined up with the spinner's rectangle.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblMaxFileNameLength, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The background matches the other labels.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblMaxFileNameLength, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblMaxFileNameLength, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setText("Options for backup transactions.");
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setName("lblMsg");
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setBounds(new java.awt.Rectangle(3,3,383,29));
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setTabIndex(-1);
		// lblMsg spans the full width, starting at 3,3 with size 383 by 29. That fills the
		// 32-pixel first row, which is the only row that is not 25 high.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblMsg, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The background matches the other labels.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblMsg, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblMsg).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblMsg, new java.awt.Font("Dialog.plain",0, 12) );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setText("File Transfer Protocol");
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setHorizontalAlignment( 2 );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setVerticalAlignment( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setDisplayedMnemonic( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setHorizontalTextPosition( 0x0b );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setVerticalTextPosition( 0 );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setName("lblProtocol");
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setBounds(new java.awt.Rectangle(10,35,150,22));
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setTabIndex(-1);
		// The protocol label is the top field row at y 35, directly under the message label.
		com.obviro.common.guiutil.OWThemeUtility.setForeground( lblProtocol, new javax.swing.plaf.ColorUIResource( 0 ) );
		// The background matches the other labels.
		com.obviro.common.guiutil.OWThemeUtility.setBackground( lblProtocol, new javax.swing.plaf.ColorUIResource(0xcccccc) );
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setEnabled(true);
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setAllowDrop(false);
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setAllowDrag(false);
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setVisible(true);
		((com.obviro.common.widget.components.OWFCLabel)lblProtocol).setOpaque( false );
		// The font matches the rest of the form.
		com.obviro.common.guiutil.OWThemeUtility.setFont( lblProtocol, new java.awt.Font("Dialog.plain",0, 12) );
		
		// post_setGUIDefaults runs last, so a hook there can override any of the defaults set
		// above.
		post_setGUIDefaults();
	}

	/**
	 * Builds the whole component tree. The outer panel gets a single cell holding P2, and P2 gets
	 * a 7-row by 5-column grid. Each component is created, named, given grid constraints and added
	 * to P2; styling is then left to setGUIDefaults.
	 */
	@Override
	public void onCreate()
	{
		// The superclass onCreate runs before anything is removed or added, so it cannot undo the
		// tree built below.
		super.onCreate();

		// Clearing existing children lets onCreate run again on the same instance without adding a
		// second copy of P2.
		this.removeAll();
		// The panel size comes from the superclass getters, not from the 386 by 173 grid defined
		// next.
		this.setSize( super.getFormWidth(), super.getFormHeight() );

		// Panel Layout
		com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
		// 173 equals the sum of P2's row heights below: 32 + 5×25 + 16 = 173.
		_layout.addRow( new Double( "173" ), true );
		// 386 is one more than the sum of P2's column widths, 160 + 0 + 70 + 70 + 85 = 385.
		_layout.addColumn( new Double( "386" ), true );
		this.setLayout( _layout );
		this.setAllowDrag( false );
		this.setAllowDrop( false );
		try
		{
			// getInstance is called before setBackground. If either call throws, the exception is
			// printed and construction continues without this background colour.
			com.obviro.common.guiutil.OWThemeUtility.getInstance();
			com.obviro.common.guiutil.OWThemeUtility.setBackground( this, new java.awt.Color(0xeeeeee) );
		}
		catch ( Exception _e )
		{
			_e.printStackTrace();
		}
		// This name and the child names set below are what the reflection helpers look up in
		// getGUIPropertyValue, setGUIPropertyValue and callGUIMethod.
		this.setName( "P1" );
		// onShow passes this value to setTitle.
		this.P1_title = "";

			// P2 is the only child added to this panel. Every field and label goes inside P2, so a
			// walk over this panel's direct children sees only P2.
			P2 = new com.obviro.common.widget.components.OWPanel();
			( (com.obviro.common.widget.components.OWPanel) P2).setName( "P2" );
			com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
				// Grid positions count from 1. The message label at row 1, column 1 with colspan 5
				// covers all five columns of P2's layout.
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
				// These preferred values, height 100 and width 390, are the same numbers
				// getPreferredSize returns for the whole panel.
				_P2Constraints.preferredHeight = 100;
				_P2Constraints.preferredWidth = 390;
			// Rows: 1 is the message, 2 to 6 are protocol, file format, compression, forced
			// extension and max length, and 7 is a 16-pixel filler. Column 1 holds the labels.
			com.obviro.common.layout.OWGridLayout P2_layout = new com.obviro.common.layout.OWGridLayout();
			// Only the message row is 32 high; the five field rows below are 25 each.
			P2_layout.addRow( new Double( "32" ), false );
			P2_layout.addRow( new Double( "25" ), false );
			P2_layout.addRow( new Double( "25" ), false );
			P2_layout.addRow( new Double( "25" ), false );
			P2_layout.addRow( new Double( "25" ), false );
			P2_layout.addRow( new Double( "25" ), false );
			// The last row alone is flagged true, as the outer layout's single row and column are.
			P2_layout.addRow( new Double( "16" ), true );
			// The 160-wide first column holds every label except the message.
			P2_layout.addColumn( new Double( "160" ), false );
			// This zero-width column lets a field start at column 2 and still line up with fields
			// starting at column 3. For example, colspan 3 from column 2 gives 0 + 70 + 70 = 140,
			// the same as colspan 2 from column 3.
			P2_layout.addColumn( new Double( "0" ), false );
			P2_layout.addColumn( new Double( "70" ), false );
			P2_layout.addColumn( new Double( "70" ), false );
			// The last column, 85 wide, holds no field except through the message label's colspan
			// of 5. It is the only column flagged true.
			P2_layout.addColumn( new Double( "85" ), true );
			((com.obviro.common.widget.components.OWPanel)P2).setLayout( P2_layout );
			// P2 is added with its constraints, so its position comes from the outer grid.
			this.add( (com.obviro.common.widget.components.OWPanel)P2, _P2Constraints );
			// The data widget is created and configured before it is added to P2. Its models come
			// from inherited fields, so those must be ready when onCreate runs.
			fldCompression = new com.obviro.common.widget.components.explorer.OWGDataWidget();
			( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldCompression).setName( "fldCompression" );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setFloatable(true);
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setSort( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setClip( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setLines( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setAutoResizeMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setSelectionMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setCellHeightSpacing( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setCellWidthSpacing( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setRowSelectionAllowed( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setColSelectionAllowed( false );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setViewCount( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setOrientation( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setStretch( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setAutoToolTipPolicy( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setVerticalAlignment( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setHorizontalAlignment( 2 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setScrollToRow( -1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setSelectionBackground( new java.awt.Color( 0xccccff ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setSelectionForeground( new java.awt.Color( 0 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setLinesColor( new java.awt.Color( 0x999999 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setModel( fldCompressionStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setColumnHeaderModel( fldCompressionColHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setRowHeaderModel( fldCompressionRowHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setAutoRefresh( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression).setViewType(7);
			// Row 4, column 3, colspan 2 places it beside the compression label, 70 + 70 = 140
			// pixels wide.
			com.obviro.common.layout.OWGridConstraints _fldCompressionConstraints = new com.obviro.common.layout.OWGridConstraints();
				_fldCompressionConstraints.row = 4;
				_fldCompressionConstraints.column = 3;
				_fldCompressionConstraints.rowspan = 1;
				_fldCompressionConstraints.colspan = 2;
				_fldCompressionConstraints.fill = 4;
				_fldCompressionConstraints.anchor =	108;
				_fldCompressionConstraints.insets.top = 3;
				_fldCompressionConstraints.insets.left = 3;
				_fldCompressionConstraints.insets.bottom = 0;
				_fldCompressionConstraints.insets.right = 0;
				_fldCompressionConstraints.preferredHeight = 25;
				_fldCompressionConstraints.preferredWidth = 31;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.explorer.OWGDataWidget)fldCompression, _fldCompressionConstraints );
			// The file format widget gets the same configuration as the compression widget, with
			// its own three inherited models.
			fldFileFormat = new com.obviro.common.widget.components.explorer.OWGDataWidget();
			( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldFileFormat).setName( "fldFileFormat" );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setFloatable(true);
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setSort( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setClip( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setLines( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setAutoResizeMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setSelectionMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setCellHeightSpacing( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setCellWidthSpacing( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setRowSelectionAllowed( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setColSelectionAllowed( false );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setViewCount( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setOrientation( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setStretch( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setAutoToolTipPolicy( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setVerticalAlignment( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setHorizontalAlignment( 2 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setScrollToRow( -1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setSelectionBackground( new java.awt.Color( 0xccccff ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setSelectionForeground( new java.awt.Color( 0 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setLinesColor( new java.awt.Color( 0x999999 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setModel( fldFileFormatStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setColumnHeaderModel( fldFileFormatColHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setRowHeaderModel( fldFileFormatRowHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setAutoRefresh( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat).setViewType(7);
			// Row 3, column 3, colspan 2 puts it beside "Backup File Format", one row above
			// compression.
			com.obviro.common.layout.OWGridConstraints _fldFileFormatConstraints = new com.obviro.common.layout.OWGridConstraints();
				_fldFileFormatConstraints.row = 3;
				_fldFileFormatConstraints.column = 3;
				_fldFileFormatConstraints.rowspan = 1;
				_fldFileFormatConstraints.colspan = 2;
				_fldFileFormatConstraints.fill = 4;
				_fldFileFormatConstraints.anchor =	108;
				_fldFileFormatConstraints.insets.top = 3;
				_fldFileFormatConstraints.insets.left = 3;
				_fldFileFormatConstraints.insets.bottom = 0;
				_fldFileFormatConstraints.insets.right = 0;
				_fldFileFormatConstraints.preferredHeight = 25;
				_fldFileFormatConstraints.preferredWidth = 31;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.explorer.OWGDataWidget)fldFileFormat, _fldFileFormatConstraints );
			// The field is set to an empty, editable text.
			fldForcedExt = new com.obviro.common.widget.components.OWFCTextField();
			( (com.obviro.common.widget.components.OWFCTextField) fldForcedExt).setName( "fldForcedExt" );
			((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setSelectAllOnTab(false);
			((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setSelectAllOnFocus(false);
			( (com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setText("");
			( (com.obviro.common.widget.components.OWFCTextField)fldForcedExt).setEditable(true);
			// The mirror field starts as the same empty string as the widget. getScreenData and
			// setScreenData keep the two in step only when they are called.
			this.fldForcedExt_text = "";
			// Row 5 starting at column 2 with colspan 3 gives the same 140-pixel width as the
			// column-3 fields, since column 2 is 0 wide.
			com.obviro.common.layout.OWGridConstraints _fldForcedExtConstraints = new com.obviro.common.layout.OWGridConstraints();
				_fldForcedExtConstraints.row = 5;
				_fldForcedExtConstraints.column = 2;
				_fldForcedExtConstraints.rowspan = 1;
				_fldForcedExtConstraints.colspan = 3;
				_fldForcedExtConstraints.fill = 4;
				_fldForcedExtConstraints.anchor =	108;
				_fldForcedExtConstraints.insets.top = 3;
				_fldForcedExtConstraints.insets.left = 3;
				_fldForcedExtConstraints.insets.bottom = 0;
				_fldForcedExtConstraints.insets.right = 0;
				_fldForcedExtConstraints.preferredHeight = 20;
				_fldForcedExtConstraints.preferredWidth = 4;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCTextField)fldForcedExt, _fldForcedExtConstraints );
			// The spinner is limited to 0..256 and starts at 0, which the tooltip describes as
			// unlimited.
			fldMaxFileNameLength = new com.obviro.common.widget.components.OWFCSpinner();
			( (com.obviro.common.widget.components.OWFCSpinner) fldMaxFileNameLength).setName( "fldMaxFileNameLength" );
			( (com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setMinimum(0);
			( (com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setMaximum(256);
			( (com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).setValue(0);
			// The mirror starts at 0 to match the spinner's initial value; setScreenData pushes
			// this field back into the spinner.
			this.fldMaxFileNameLength_value = 0;
			com.obviro.common.layout.OWGridConstraints _fldMaxFileNameLengthConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 6 is the last field row, beside "Max File Name Length".
				_fldMaxFileNameLengthConstraints.row = 6;
				_fldMaxFileNameLengthConstraints.column = 3;
				_fldMaxFileNameLengthConstraints.rowspan = 1;
				_fldMaxFileNameLengthConstraints.colspan = 2;
				_fldMaxFileNameLengthConstraints.fill = 4;
				_fldMaxFileNameLengthConstraints.anchor =	108;
				_fldMaxFileNameLengthConstraints.insets.top = 3;
				_fldMaxFileNameLengthConstraints.insets.left = 3;
				_fldMaxFileNameLengthConstraints.insets.bottom = 0;
				_fldMaxFileNameLengthConstraints.insets.right = 0;
				_fldMaxFileNameLengthConstraints.preferredHeight = 22;
				_fldMaxFileNameLengthConstraints.preferredWidth = 54;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength, _fldMaxFileNameLengthConstraints );
			// The protocol widget gets the same configuration as the other two data widgets, with
			// its own three inherited models.
			fldProtocol = new com.obviro.common.widget.components.explorer.OWGDataWidget();
			( (com.obviro.common.widget.components.explorer.OWGDataWidget) fldProtocol).setName( "fldProtocol" );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setFloatable(true);
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setSort( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setClip( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setLines( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setAutoResizeMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setSelectionMode( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setCellHeightSpacing( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setCellWidthSpacing( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setRowSelectionAllowed( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setColSelectionAllowed( false );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setViewCount( 5 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setOrientation( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setStretch( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setAutoToolTipPolicy( 0 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setVerticalAlignment( 1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setHorizontalAlignment( 2 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setScrollToRow( -1 );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setSelectionBackground( new java.awt.Color( 0xccccff ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setSelectionForeground( new java.awt.Color( 0 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setLinesColor( new java.awt.Color( 0x999999 ) );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setModel( fldProtocolStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setColumnHeaderModel( fldProtocolColHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setRowHeaderModel( fldProtocolRowHeaderStyleModel );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setAutoRefresh( true );
			((com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol).setViewType(7);
			// Row 2, column 2, colspan 3 makes the protocol widget the top field, 140 wide.
			com.obviro.common.layout.OWGridConstraints _fldProtocolConstraints = new com.obviro.common.layout.OWGridConstraints();
				_fldProtocolConstraints.row = 2;
				_fldProtocolConstraints.column = 2;
				_fldProtocolConstraints.rowspan = 1;
				_fldProtocolConstraints.colspan = 3;
				_fldProtocolConstraints.fill = 4;
				_fldProtocolConstraints.anchor =	108;
				_fldProtocolConstraints.insets.top = 3;
				_fldProtocolConstraints.insets.left = 3;
				_fldProtocolConstraints.insets.bottom = 0;
				_fldProtocolConstraints.insets.right = 0;
				_fldProtocolConstraints.preferredHeight = 25;
				_fldProtocolConstraints.preferredWidth = 31;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.explorer.OWGDataWidget)fldProtocol, _fldProtocolConstraints );
			// Only the label's name is set here. Its visible text comes from setGUIDefaults, while
			// its mirror field is set on the next line.
			lblBinary = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblBinary).setName( "lblBinary" );
			// This string and the setText call in setGUIDefaults must be changed together.
			// Otherwise the mirror and the screen differ until setScreenData or getScreenData
			// copies one over the other.
			this.lblBinary_text = "Backup File Format";
			com.obviro.common.layout.OWGridConstraints _lblBinaryConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 3, column 1 pairs this label with the file format widget.
				_lblBinaryConstraints.row = 3;
				_lblBinaryConstraints.column = 1;
				_lblBinaryConstraints.rowspan = 1;
				_lblBinaryConstraints.colspan = 1;
				_lblBinaryConstraints.fill = 4;
				_lblBinaryConstraints.anchor =	108;
				_lblBinaryConstraints.insets.top = 3;
				// Labels use a left inset of 10 against 3 for fields, which indents them from P2's
				// edge.
				_lblBinaryConstraints.insets.left = 10;
				_lblBinaryConstraints.insets.bottom = 0;
				_lblBinaryConstraints.insets.right = 0;
				_lblBinaryConstraints.preferredHeight = 16;
				_lblBinaryConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblBinary, _lblBinaryConstraints );
			// The same pattern as lblBinary applies: the name is set here, the text comes from
			// setGUIDefaults, and the mirror is set next.
			lblCompression = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblCompression).setName( "lblCompression" );
			// This mirror text must match the setText in setGUIDefaults.
			this.lblCompression_text = "Compression Type";
			com.obviro.common.layout.OWGridConstraints _lblCompressionConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 4 pairs this label with the compression widget.
				_lblCompressionConstraints.row = 4;
				_lblCompressionConstraints.column = 1;
				_lblCompressionConstraints.rowspan = 1;
				_lblCompressionConstraints.colspan = 1;
				_lblCompressionConstraints.fill = 4;
				_lblCompressionConstraints.anchor =	108;
				_lblCompressionConstraints.insets.top = 3;
				_lblCompressionConstraints.insets.left = 10;
				_lblCompressionConstraints.insets.bottom = 0;
				_lblCompressionConstraints.insets.right = 0;
				_lblCompressionConstraints.preferredHeight = 16;
				_lblCompressionConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblCompression, _lblCompressionConstraints );
			// The same label pattern is used for the forced extension row.
			lblForcedExt = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblForcedExt).setName( "lblForcedExt" );
			// This mirror text must match the setText in setGUIDefaults, spelling included.
			this.lblForcedExt_text = "Forced File Extention";
			com.obviro.common.layout.OWGridConstraints _lblForcedExtConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 5 pairs this label with the forced extension text field.
				_lblForcedExtConstraints.row = 5;
				_lblForcedExtConstraints.column = 1;
				_lblForcedExtConstraints.rowspan = 1;
				_lblForcedExtConstraints.colspan = 1;
				_lblForcedExtConstraints.fill = 4;
				_lblForcedExtConstraints.anchor =	108;
				_lblForcedExtConstraints.insets.top = 3;
				_lblForcedExtConstraints.insets.left = 10;
				_lblForcedExtConstraints.insets.bottom = 0;
				_lblForcedExtConstraints.insets.right = 0;
				_lblForcedExtConstraints.preferredHeight = 16;
				_lblForcedExtConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblForcedExt, _lblForcedExtConstraints );
			// The same label pattern is used for the max length row.
			lblMaxFileNameLength = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblMaxFileNameLength).setName( "lblMaxFileNameLength" );
			// This mirror text must match the setText in setGUIDefaults.
			this.lblMaxFileNameLength_text = "Max File Name Length";
			com.obviro.common.layout.OWGridConstraints _lblMaxFileNameLengthConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 6 pairs this label with the spinner.
				_lblMaxFileNameLengthConstraints.row = 6;
				_lblMaxFileNameLengthConstraints.column = 1;
				_lblMaxFileNameLengthConstraints.rowspan = 1;
				_lblMaxFileNameLengthConstraints.colspan = 1;
				_lblMaxFileNameLengthConstraints.fill = 4;
				_lblMaxFileNameLengthConstraints.anchor =	108;
				_lblMaxFileNameLengthConstraints.insets.top = 3;
				_lblMaxFileNameLengthConstraints.insets.left = 10;
				_lblMaxFileNameLengthConstraints.insets.bottom = 0;
				_lblMaxFileNameLengthConstraints.insets.right = 0;
				_lblMaxFileNameLengthConstraints.preferredHeight = 16;
				_lblMaxFileNameLengthConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength, _lblMaxFileNameLengthConstraints );
			// The message label is the only component that spans every column.
			lblMsg = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblMsg).setName( "lblMsg" );
			// This mirror text must match the setText in setGUIDefaults.
			this.lblMsg_text = "Options for backup transactions.";
			com.obviro.common.layout.OWGridConstraints _lblMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
				_lblMsgConstraints.row = 1;
				_lblMsgConstraints.column = 1;
				_lblMsgConstraints.rowspan = 1;
				// Colspan 5 covers 160 + 0 + 70 + 70 + 85 = 385 pixels, the full inner width.
				_lblMsgConstraints.colspan = 5;
				_lblMsgConstraints.fill = 4;
				_lblMsgConstraints.anchor =	108;
				// The message label uses a left inset of 3 like the fields, not 10 like the other
				// labels.
				_lblMsgConstraints.insets.top = 3;
				_lblMsgConstraints.insets.left = 3;
				_lblMsgConstraints.insets.bottom = 0;
				_lblMsgConstraints.insets.right = 0;
				_lblMsgConstraints.preferredHeight = 16;
				_lblMsgConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblMsg, _lblMsgConstraints );
			// The same label pattern is used for the protocol row.
			lblProtocol = new com.obviro.common.widget.components.OWFCLabel();
			( (com.obviro.common.widget.components.OWFCLabel) lblProtocol).setName( "lblProtocol" );
			// This mirror text must match the setText in setGUIDefaults.
			this.lblProtocol_text = "File Transfer Protocol";
			com.obviro.common.layout.OWGridConstraints _lblProtocolConstraints = new com.obviro.common.layout.OWGridConstraints();
				// Row 2 pairs this label with the protocol widget.
				_lblProtocolConstraints.row = 2;
				_lblProtocolConstraints.column = 1;
				_lblProtocolConstraints.rowspan = 1;
				_lblProtocolConstraints.colspan = 1;
				_lblProtocolConstraints.fill = 4;
				_lblProtocolConstraints.anchor =	108;
				_lblProtocolConstraints.insets.top = 3;
				_lblProtocolConstraints.insets.left = 10;
				_lblProtocolConstraints.insets.bottom = 0;
				_lblProtocolConstraints.insets.right = 0;
				_lblProtocolConstraints.preferredHeight = 16;
				_lblProtocolConstraints.preferredWidth = 38;
			((com.obviro.common.widget.components.OWPanel)P2).add( (com.obviro.common.widget.components.OWFCLabel)lblProtocol, _lblProtocolConstraints );


		// Styling comes after every component has been created and added, since setGUIDefaults
		// casts and configures each field.
		this.setGUIDefaults();
		// post_onCreate runs last, after styling, so it sees the fully built and styled form.
		post_onCreate();
	}

	/**
	 * Copies from the screen into the mirror fields: the text field, the spinner and all six
	 * labels. The three data widgets are not read here, so their selections are not captured by
	 * this method.
	 */
	@Override
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// The text field's current text replaces the mirror; edits made on screen reach
		// fldForcedExt_text only through this call.
		this.fldForcedExt_text = ((com.obviro.common.widget.components.OWFCTextField)fldForcedExt).getText();
		// The spinner value replaces the mirror, so the field holds whatever the spinner allows
		// within its 0..256 limits.
		this.fldMaxFileNameLength_value = ((com.obviro.common.widget.components.OWFCSpinner)fldMaxFileNameLength).getValue();
		// Label texts are read back too, so a label changed on screen at runtime is kept in its
		// mirror.
		this.lblBinary_text = ((com.obviro.common.widget.components.OWFCLabel)lblBinary).getText();
		this.lblCompression_text = ((com.obviro.common.widget.components.OWFCLabel)lblCompression).getText();
		this.lblForcedExt_text = ((com.obviro.common.widget.components.OWFCLabel)lblForcedExt).getText();
		this.lblMaxFileNameLength_text = ((com.obviro.common.widget.components.OWFCLabel)lblMaxFileNameLength).getText();
		this.lblMsg_text = ((com.obviro.common.widget.components.OWFCLabel)lblMsg).getText();
		this.lblProtocol_text = ((com.obviro.common.widget.components.OWFCLabel)lblProtocol).getText();
	}

	/**
	 * This is the reverse of getScreenData: the same eight mirror fields are written into their
	 * components, and the data widgets are again left untouched.
	 */
	@Override
	public void setScreenData()
	{
		// The reference-panel check runs before any component is written, matching its order in
		// getScreenData.
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		((com.obviro.common.widget.components.OWFCTextField) fldForcedExt).setText( this.fldForcedExt_text );
		((com.obviro.common.widget.components.OWFCSpinner) fldMaxFileNameLength).setValue( this.fldMaxFileNameLength_value );
		((com.obviro.common.widget.components.OWFCLabel) lblBinary).setText( this.lblBinary_text );
		((com.obviro.common.widget.components.OWFCLabel) lblCompression).setText( this.lblCompression_text );
		((com.obviro.common.widget.components.OWFCLabel) lblForcedExt).setText( this.lblForcedExt_text );
		((com.obviro.common.widget.components.OWFCLabel) lblMaxFileNameLength).setText( this.lblMaxFileNameLength_text );
		((com.obviro.common.widget.components.OWFCLabel) lblMsg).setText( this.lblMsg_text );
		((com.obviro.common.widget.components.OWFCLabel) lblProtocol).setText( this.lblProtocol_text );
	}

	/**
	 * Walks a component array depth first. A child that is a runtime form gets this form's
	 * controller and has its listeners started, and the walk does not go into its children. Any
	 * other container is searched recursively, and other leaves are skipped. A child that is a
	 * runtime form must also be an OWFCParentPanel, or the cast throws ClassCastException.
	 */
	private void initAllCompsListeners( java.awt.Component[] pComps )
		throws Exception
	{
		for ( int i = 0; i < pComps.length; i++ )
		{
			// The runtime-form test is checked before the Container test, so a nested form is
			// handled as a form and not searched.
			if ( pComps[ i ] instanceof com.obviro.runtime.IOWRuntimeForm )
			{
				((com.obviro.common.widget.components.OWFCParentPanel) pComps[ i ]).setFormController(
					this.getFormController(), true );
				((com.obviro.common.widget.components.OWFCParentPanel) pComps[ i ]).initListeners();
			}
			else
			if ( pComps[ i ] instanceof java.awt.Container )
			{
				// The recursion goes through P2 and any other plain containers, so runtime forms
				// nested at any depth are reached.
				this.initAllCompsListeners( ( ( java.awt.Container ) pComps[ i ] ).getComponents() );
			}
		}
	}



	/**
	 * The superclass listeners start before any child form's listeners.
	 */
	@Override
	public void initListeners()
		throws Exception
	{
		super.initListeners();
		// The walk starts from this panel's direct children, which after onCreate is only P2.
		java.awt.Component[] _comps = this.getComponents();
		this.initAllCompsListeners( _comps );
	}

	/**
	 * Only stores the flag; nothing else in the shown code reacts to the change.
	 */
	@Override
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}

	/**
	 * Returns the flag last passed to setReference, or false if it was never called.
	 */
	@Override
	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Stops the superclass listeners first, then the listeners of direct children that are runtime
	 * forms, handing each the current controller before stopping it. Only the array from
	 * getComponents is checked here; unlike initAllCompsListeners, this loop does not go into
	 * other containers.
	 */
	@Override
	public void stopListeners()
		throws Exception
	{
		super.stopListeners();
		java.awt.Component[] _comps = this.getComponents();
		for ( int i = 0; i < _comps.length; i++ )
		{
			// Here the child is cast to OWFCParentPanel to set the controller and to
			// IOWRuntimeForm to stop it, so a runtime-form child must be both types.
			if ( _comps[ i ] instanceof com.obviro.runtime.IOWRuntimeForm )
			{
				((com.obviro.common.widget.components.OWFCParentPanel) _comps[ i ]).setFormController(
					this.getFormController(), true );
				((com.obviro.runtime.IOWRuntimeForm) _comps[ i ]).stopListeners();
			}
		}
	}


	/**
	 * Returns a new 390 by 100 size on every call, whatever the children need. These are the same
	 * numbers as P2's preferred constraints in onCreate.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(390,100);
	}


	/**
	 * Finds a component by the name set with setName in onCreate, for example "fldForcedExt", and
	 * reads the named property from it through the reflection helper.
	 */
	public Object getGUIPropertyValue( String pComponentName, String pPropertyName )
		throws Exception
	{
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer( this,
			pComponentName );
		// An unknown component name becomes a checked Exception that includes the name, for
		// example "lblFoo is an invalid component name!".
		if( _comp == null ) throw new Exception( pComponentName + " is an invalid component name!" );
		// Any failure inside the property lookup reaches the caller through the declared throws
		// Exception.
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue( _comp, pPropertyName );
	}

	/**
	 * Uses the same lookup and error as getGUIPropertyValue, then writes pPropertyValue into the
	 * named property.
	 */
	public void setGUIPropertyValue( String pComponentName, String pPropertyName, Object pPropertyValue )
		throws Exception
	{
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer( this,
			pComponentName );
		// The name is checked before any write is attempted, so an invalid name changes nothing.
		if( _comp == null ) throw new Exception( pComponentName + " is an invalid component name!" );
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue( _comp, pPropertyName, pPropertyValue );
	}
	
	/**
	 * Uses the same lookup and error again, then invokes the named method on the found component
	 * with a single argument and returns its result.
	 */
	public Object callGUIMethod( String pComponentName, String pMethodName, Object pParam )
		throws Exception
	{
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer( this,
			pComponentName );
		if( _comp == null ) throw new Exception( pComponentName + " is an invalid component name!" );
		return OWReflectionUtil.invokeComponentMethod( _comp, pMethodName, pParam );
	}

	@Override
	public java.util.Vector readModel( String pName )
	{
		Vector<Object> _retVec = new Vector<Object>();
		return _retVec;
	}


	@Override
	public void storeModel( String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject )
	{
		Object _obj = null;
	}


}
