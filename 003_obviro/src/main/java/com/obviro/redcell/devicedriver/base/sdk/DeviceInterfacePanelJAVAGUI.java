/*
 * Builds and runs a Swing settings form for a device's command-line session: a tabbed pane whose
 * General, Login, Bad Credentials, Continue Prompts and Errors tabs hold prompt-pattern fields,
 * test buttons, an init-command checkbox, two data widgets and four embedded pattern widgets.
 * Every constructor runs onCreate, which rebuilds the component tree on nested grid layouts and
 * ends with setGUIDefaults. getScreenData and setScreenData copy values between the controls and
 * inherited form variables. Button and checkbox actions, and onInit, fire named triggers through
 * the form controller when one is set, or through handleTrigger when none is. initListeners and
 * stopListeners walk the tree to reach embedded runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ContinuePromptWidgetJAVAGUI;
import com.obviro.redcell.devicedriver.base.sdk.widgets.ErrorPatternWidgetJAVAGUI;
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

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 *<b>JAVA</b> <b>BASED</b> implementation of the <code>{@link DeviceInterfacePanel}</code> class. 
 *@see DeviceInterfacePanel
 */
public class DeviceInterfacePanelJAVAGUI extends com.obviro.redcell.devicedriver.base.sdk.DeviceInterfacePanelGENERIC 
 {

	MouseEvent mouseEvent = null;

	/**
	 * Marks whether this form is embedded in another form. Only setReference writes it and only
	 * getReference reads it in this class. Field initializers run after super(...) returns and
	 * before onCreate, so whatever the superclass constructor did, this starts as false.
	 */
	boolean isReference = false;

	/**
	Empty Constructor.
	*/
	public DeviceInterfacePanelJAVAGUI() {
	super();
		// onCreate builds the whole component tree, so every component field it assigns is
		// non-null once a constructor returns normally. The same wrap appears in all three
		// constructors.
		try	{
		onCreate();
		}
		catch (Exception _e)  {
		// The stack trace printed here is the only record of the underlying exception; the
		// RuntimeException thrown next carries just the class name and no cause.
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}


	/**
	Creates the form with the given form id.
	@param java.lang.String pId - formId assigned to this form
	*/
	public DeviceInterfacePanelJAVAGUI(String pId) {
	// Same sequence as the no-argument constructor; only the superclass constructor differs,
	// receiving the form id before onCreate runs.
	super(pId);
		try	{
		onCreate();
		}
		catch (Exception _e)  {
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}


	/**
	Creates the form with the given form properties.
	@param java.util.Hashtable pFormProps - mapping from variable ids to their values
	*/
	public DeviceInterfacePanelJAVAGUI(Hashtable pFormProps) {
	// onCreate runs after the superclass constructor has taken the table and assigns fixed values
	// to several form variables, such as fldInitCommand_text = "" and lblInitCmd_text =
	// "Initialization Command", so any value the superclass constructor gave those variables is
	// replaced.
	super(pFormProps);
		try	{
		onCreate();
		}
		catch (Exception _e)  {
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}


		/**
		Returns the form thread instance onto which your thread code will be run.
		@param com.obviro.runtime.IOWFormThreadWork pWork.
		@return com.obviro.runtime.IOWFormThread
		*/
        public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// Each call wraps the given work in a new OWFormThread; nothing is cached, so two calls
		// return two distinct thread objects.
		return new OWFormThread(pWork);
		}


	/**
	Returns an integer number which represents the type of the form.
	@return int - type
	*/
	public int getFormType() {
	// Returns the same constant for every instance; no field or argument affects it.
	return 1;
	}


	/**
	Called each time this form is shown.
	@return void
	*/
	public void onShow() {
	// Each lifecycle method here keeps one frame: the pre_ hook, then
	// checkComponentInstancesForReferencePanel with the method's own name as the second argument,
	// then the body, then the post_ hook last. Keep new code between the check and the post_ hook.
	pre_onShow();
	checkComponentInstancesForReferencePanel(this, "onShow");

	// The title comes from P1_title, which onCreate sets to an empty string. Because every onShow
	// reapplies it, a different title must be put into P1_title before the form is shown, not set
	// once on the window.
	setTitle(P1_title);

	post_onShow();
	}


	/**
	Called each time this form is closed; stops the listeners.
	@return void
	*/
	public void onClose() {
	pre_onClose();
	// super.onClose runs after pre_onClose and before stopListeners, so the superclass part of
	// closing is done while this method has not yet stopped any listener.
	super.onClose();
	checkComponentInstancesForReferencePanel(this, "onClose");

		// Failures while stopping listeners are printed and swallowed so post_onClose still runs;
		// a caller of onClose never sees them. A failure partway through the walk leaves the
		// embedded forms after the failing one unvisited.
		try	{
		stopListeners();
		}
		catch (Exception _e)  {
		_e.printStackTrace();
		}

	post_onClose();
	}


	/**
	Called each time this form becomes visible.
	@return void
	*/
	public void onVisible() {
	pre_onVisible();
	checkComponentInstancesForReferencePanel(this, "onVisible");

	post_onVisible();
	}


	/**
	Called each time this form is activated.
	@return void
	*/
	public void onActivate() {
	pre_onActivate();
	checkComponentInstancesForReferencePanel(this, "onActivate");

		// The controller is optional; with none, both busy calls are skipped. The flag is raised
		// and lowered with no work in between, so after onActivate returns the controller is left
		// not busy.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		if (this.getFormController() != null)
			this.getFormController().setBusy(false);

	post_onActivate();
	}


	/**
	Called each time this form is deactivated.
	@return void
	*/
	public void onDeactivate() {
	pre_onDeactivate();
	checkComponentInstancesForReferencePanel(this, "onDeactivate");

	post_onDeactivate();
	}


/**
Initializes the form and fires the "initTrg" trigger, through the form controller if there is one.
@return void
*/
	public void onInit() {
	pre_onInit();
		// super.onInit completes before initTrg fires, so the trigger's handlers run after the
		// superclass initialisation has finished.
		super.onInit();
	checkComponentInstancesForReferencePanel(this, "onInit");

		// Without a controller, initTrg is handled directly and any exception is printed and
		// dropped. With one, processTrigger receives this form itself as the source, unlike the
		// action handlers which pass the clicked component, and an unchecked exception from it
		// leaves onInit before post_onInit runs.
		if (this.getFormController() == null) {
			try  {
				this.handleTrigger("initTrg");
			}
			catch(Exception _e)  {
				System.out.println("Exception in handle trigger : initTrg");
			_e.printStackTrace();
			}
		}
		else this.getFormController().processTrigger("initTrg",this);

	
	post_onInit();
	}

	/**
	Sets the GUI related property default values of all components.
	@return void
	*/
	public void setGUIDefaults() {
	// Applies fixed appearance to every component created in onCreate, so it needs all those
	// fields assigned; onCreate calls it as its last step for that reason. Called before onCreate,
	// the first call on a still-null field throws NullPointerException.
	pre_setGUIDefaults();
	checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		//P2 GUI Defaults
		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize(new Dimension(696,545));
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new Rectangle(0,0,696,545));
		// Tab index -1 is given to containers, labels and embedded widgets throughout this method,
		// and 0 to text fields, the checkbox, buttons and data widgets.
		P2.setTabIndex((short)-1);
		// ColorUIResource(int) uses only the low 24 bits as RGB, so -16777216 (0xFF000000) gives
		// black and -1 gives white; 0xeeeeee and 0xcccccc are the two light greys used for
		// backgrounds here.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P2,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P2,new ColorUIResource(0xeeeeee));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		// Fonts are size 12 plain throughout, except the tab pane and both Test buttons, which are
		// bold.
		com.obviro.common.guiutil.OWThemeUtility.setFont(P2,new Font("Dialog.plain",Font.PLAIN,12));

		//tabPane GUI Defaults
		((OWTabbedPaneContainer)tabPane).setPreferredSize(new Dimension(696,545));
		((OWTabbedPaneContainer)tabPane).setName("tabPane");
		((OWTabbedPaneContainer)tabPane).setBounds(new Rectangle(0,0,696,545));
		tabPane.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(tabPane,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(tabPane,new ColorUIResource(0xeeeeee));
		tabPane.setEnabled(true);
		tabPane.setAllowDrop(false);
		tabPane.setAllowDrag(false);
		tabPane.setVisible(true);
		tabPane.setOpaque(true);
		// The bold font here is what the tab titles are drawn with; the tab panels themselves use
		// the plain font.
		com.obviro.common.guiutil.OWThemeUtility.setFont(tabPane,new Font("Dialog.bold",Font.BOLD,12));

		//genTab GUI Defaults
		((OWTabPanelContainer)genTab).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)genTab).setName("genTab");
		((OWTabPanelContainer)genTab).setBounds(new Rectangle(0,0,0,0));
		genTab.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(genTab,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(genTab,new ColorUIResource(0xeeeeee));
		genTab.setEnabled(true);
		genTab.setAllowDrop(false);
		genTab.setAllowDrag(false);
		genTab.setVisible(true);
		genTab.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(genTab,new Font("Dialog.plain",Font.PLAIN,12));

		//fldInitCommand GUI Defaults
		((OWFCTextField)fldInitCommand).setSelectAllOnTab(false);
		((OWFCTextField)fldInitCommand).setSelectAllOnFocus(false);
		fldInitCommand.setText("");
		fldInitCommand.setEditable(true);
		((OWFCTextField)fldInitCommand).setName("fldInitCommand");
		((OWFCTextField)fldInitCommand).setBounds(new Rectangle(183,102,187,25));
		fldInitCommand.setToolTipText("If Initialization Command is checked, this command is sent right after device connection. Leave empty to the selected Send Line End only");
		fldInitCommand.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldInitCommand,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldInitCommand,new ColorUIResource(-1));
		fldInitCommand.setEnabled(true);
		fldInitCommand.setAllowDrop(false);
		fldInitCommand.setAllowDrag(false);
		fldInitCommand.setVisible(true);
		fldInitCommand.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldInitCommand,new Font("Dialog.plain",Font.PLAIN,12));

		//fldSendInitCmd GUI Defaults
		((OWFCCheckBox)fldSendInitCmd).setName("fldSendInitCmd");
		((OWFCCheckBox)fldSendInitCmd).setBounds(new Rectangle(150,99,30,28));
		fldSendInitCmd.setToolTipText("If selected will send an initialization command right after connection to device");
		fldSendInitCmd.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldSendInitCmd,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldSendInitCmd,new ColorUIResource(0xcccccc));
		fldSendInitCmd.setEnabled(true);
		fldSendInitCmd.setAllowDrop(false);
		fldSendInitCmd.setAllowDrag(false);
		fldSendInitCmd.setVisible(true);
		// The checkbox and labels are not opaque, so their 0xcccccc background is not painted and
		// the parent's 0xeeeeee shows behind them.
		fldSendInitCmd.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldSendInitCmd,new Font("Dialog.plain",Font.PLAIN,12));
		// The checkbox starts cleared here; setScreenData later replaces this with
		// fldSendInitCmd_selected.
		fldSendInitCmd.setSelected(false);

		//lblInitCmd GUI Defaults
		lblInitCmd.setText("Initialization Command");
		((OWFCLabel)lblInitCmd).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblInitCmd).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblInitCmd).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblInitCmd).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblInitCmd).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblInitCmd).setName("lblInitCmd");
		((OWFCLabel)lblInitCmd).setBounds(new Rectangle(15,99,135,28));
		lblInitCmd.setToolTipText("Initialization command is sent right after connection, leave empty to send line end only.");
		lblInitCmd.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblInitCmd,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblInitCmd,new ColorUIResource(0xcccccc));
		lblInitCmd.setEnabled(true);
		lblInitCmd.setAllowDrop(false);
		lblInitCmd.setAllowDrag(false);
		lblInitCmd.setVisible(true);
		lblInitCmd.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblInitCmd,new Font("Dialog.plain",Font.PLAIN,12));

		//btnTestPromptPattern GUI Defaults
		((OWFCButton2)btnTestPromptPattern).setName("btnTestPromptPattern");
		((OWFCButton2)btnTestPromptPattern).setBounds(new Rectangle(273,18,97,25));
		btnTestPromptPattern.setToolTipText("Opens the Reqular Expression Tester");
		btnTestPromptPattern.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnTestPromptPattern,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnTestPromptPattern,new ColorUIResource(0xeeeeee));
		btnTestPromptPattern.setEnabled(true);
		btnTestPromptPattern.setAllowDrop(false);
		btnTestPromptPattern.setAllowDrag(false);
		btnTestPromptPattern.setVisible(true);
		btnTestPromptPattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnTestPromptPattern,new Font("Dialog.bold",Font.BOLD,12));

		//fldPromptPattern GUI Defaults
		((OWFCTextField)fldPromptPattern).setSelectAllOnTab(false);
		((OWFCTextField)fldPromptPattern).setSelectAllOnFocus(false);
		fldPromptPattern.setText("");
		fldPromptPattern.setEditable(true);
		((OWFCTextField)fldPromptPattern).setName("fldPromptPattern");
		((OWFCTextField)fldPromptPattern).setBounds(new Rectangle(153,18,117,25));
		fldPromptPattern.setToolTipText("Specify the device's primary CLI prompt pattern");
		fldPromptPattern.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldPromptPattern,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldPromptPattern,new ColorUIResource(-1));
		fldPromptPattern.setEnabled(true);
		fldPromptPattern.setAllowDrop(false);
		fldPromptPattern.setAllowDrag(false);
		fldPromptPattern.setVisible(true);
		fldPromptPattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldPromptPattern,new Font("Dialog.plain",Font.PLAIN,12));

		//fldSendLineEnd GUI Defaults
		fldSendLineEnd.setOnMouseClick("");
		fldSendLineEnd.setOnMouseDoubleClick("");
		fldSendLineEnd.setOnMousePopup("");
		fldSendLineEnd.setOnMouseClick("");
		fldSendLineEnd.setOnMouseDoubleClick("");
		fldSendLineEnd.setOnMousePopup("");
		((OWGDataWidget)fldSendLineEnd).setName("fldSendLineEnd");
		((OWGDataWidget)fldSendLineEnd).setBounds(new Rectangle(153,46,217,25));
		fldSendLineEnd.setToolTipText("getData()");
		fldSendLineEnd.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldSendLineEnd,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldSendLineEnd,new ColorUIResource(0xeeeeee));
		fldSendLineEnd.setEnabled(true);
		fldSendLineEnd.setAllowDrop(false);
		fldSendLineEnd.setAllowDrag(false);
		fldSendLineEnd.setVisible(true);
		fldSendLineEnd.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldSendLineEnd,new Font("Dialog.plain",Font.PLAIN,12));
		// Repeats the view type onCreate already gave this widget, so the value is the same after
		// both methods.
		fldSendLineEnd.setViewType(Short.valueOf("7").shortValue());

		//fldReplaceTag GUI Defaults
		fldReplaceTag.setOnMouseClick("tagsChngTrg");
		fldReplaceTag.setOnMouseDoubleClick("");
		fldReplaceTag.setOnMousePopup("");
		fldReplaceTag.setOnMouseClick("tagsChngTrg");
		fldReplaceTag.setOnMouseDoubleClick("");
		fldReplaceTag.setOnMousePopup("");
		((OWGDataWidget)fldReplaceTag).setName("fldReplaceTag");
		((OWGDataWidget)fldReplaceTag).setBounds(new Rectangle(153,74,214,22));
		fldReplaceTag.setToolTipText("getData()");
		fldReplaceTag.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldReplaceTag,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldReplaceTag,new ColorUIResource(0xeeeeee));
		fldReplaceTag.setEnabled(true);
		fldReplaceTag.setAllowDrop(false);
		fldReplaceTag.setAllowDrag(false);
		fldReplaceTag.setVisible(true);
		fldReplaceTag.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldReplaceTag,new Font("Dialog.plain",Font.PLAIN,12));
		// Repeats the view type from onCreate, as for fldSendLineEnd above.
		fldReplaceTag.setViewType(Short.valueOf("7").shortValue());

		//lblReplaceTags GUI Defaults
		lblReplaceTags.setText("Replacement Tags");
		((OWFCLabel)lblReplaceTags).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblReplaceTags).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblReplaceTags).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblReplaceTags).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblReplaceTags).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblReplaceTags).setName("lblReplaceTags");
		((OWFCLabel)lblReplaceTags).setBounds(new Rectangle(15,71,135,28));
		// Label tooltips are set here and in no other method; onCreate gives labels only a name
		// and their form variable text.
		lblReplaceTags.setToolTipText("Specify the begin and end replacement tags for command parameter substitution.");
		lblReplaceTags.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblReplaceTags,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblReplaceTags,new ColorUIResource(0xcccccc));
		lblReplaceTags.setEnabled(true);
		lblReplaceTags.setAllowDrop(false);
		lblReplaceTags.setAllowDrag(false);
		lblReplaceTags.setVisible(true);
		lblReplaceTags.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblReplaceTags,new Font("Dialog.plain",Font.PLAIN,12));

		//lblSendLineEnd GUI Defaults
		lblSendLineEnd.setText("Send Line End");
		((OWFCLabel)lblSendLineEnd).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblSendLineEnd).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblSendLineEnd).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblSendLineEnd).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblSendLineEnd).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblSendLineEnd).setName("lblSendLineEnd");
		((OWFCLabel)lblSendLineEnd).setBounds(new Rectangle(15,43,135,28));
		lblSendLineEnd.setToolTipText("Specify the line end character to send after each command.");
		lblSendLineEnd.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblSendLineEnd,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblSendLineEnd,new ColorUIResource(0xcccccc));
		lblSendLineEnd.setEnabled(true);
		lblSendLineEnd.setAllowDrop(false);
		lblSendLineEnd.setAllowDrag(false);
		lblSendLineEnd.setVisible(true);
		lblSendLineEnd.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblSendLineEnd,new Font("Dialog.plain",Font.PLAIN,12));

		//lblPromptPattern GUI Defaults
		lblPromptPattern.setText("Prompt Pattern");
		((OWFCLabel)lblPromptPattern).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblPromptPattern).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblPromptPattern).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblPromptPattern).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblPromptPattern).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblPromptPattern).setName("lblPromptPattern");
		((OWFCLabel)lblPromptPattern).setBounds(new Rectangle(15,15,135,28));
		lblPromptPattern.setToolTipText("Specify the primary CLI prompt pattern");
		lblPromptPattern.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblPromptPattern,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblPromptPattern,new ColorUIResource(0xcccccc));
		lblPromptPattern.setEnabled(true);
		lblPromptPattern.setAllowDrop(false);
		lblPromptPattern.setAllowDrag(false);
		lblPromptPattern.setVisible(true);
		lblPromptPattern.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblPromptPattern,new Font("Dialog.plain",Font.PLAIN,12));

		//loginTab GUI Defaults
		((OWTabPanelContainer)loginTab).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)loginTab).setName("loginTab");
		((OWTabPanelContainer)loginTab).setBounds(new Rectangle(0,0,0,0));
		loginTab.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(loginTab,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(loginTab,new ColorUIResource(0xeeeeee));
		loginTab.setEnabled(true);
		loginTab.setAllowDrop(false);
		loginTab.setAllowDrag(false);
		// Only genTab starts visible; loginTab, badCredsTab, contTab and errTab start hidden, and
		// onCreate selects index 0 on tabPane after adding genTab first.
		loginTab.setVisible(false);
		loginTab.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(loginTab,new Font("Dialog.plain",Font.PLAIN,12));

		//loginPromptsRef GUI Defaults
		((ContinuePromptWidgetJAVAGUI)loginPromptsRef).setPreferredSize(new Dimension(571,459));
		((ContinuePromptWidgetJAVAGUI)loginPromptsRef).setName("loginPromptsRef");
		((ContinuePromptWidgetJAVAGUI)loginPromptsRef).setBounds(new Rectangle(120,48,571,459));
		loginPromptsRef.setTabIndex((short)-1);
		// The embedded pattern widgets and the three later tab panels use a 0x333333 foreground
		// instead of black.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(loginPromptsRef,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(loginPromptsRef,new ColorUIResource(0xeeeeee));
		loginPromptsRef.setEnabled(true);
		loginPromptsRef.setAllowDrop(false);
		loginPromptsRef.setAllowDrag(false);
		loginPromptsRef.setVisible(true);
		loginPromptsRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(loginPromptsRef,new Font("Dialog.plain",Font.PLAIN,12));

		//lblLoginPrompts GUI Defaults
		lblLoginPrompts.setText("Login Prompts");
		((OWFCLabel)lblLoginPrompts).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblLoginPrompts).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblLoginPrompts).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblLoginPrompts).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblLoginPrompts).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblLoginPrompts).setName("lblLoginPrompts");
		((OWFCLabel)lblLoginPrompts).setBounds(new Rectangle(10,48,110,28));
		lblLoginPrompts.setToolTipText("Optional: Specify the login  CLI prompt pattern to reach prior to sending setup commands, if not set primary prompt patter will be used.");
		lblLoginPrompts.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblLoginPrompts,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblLoginPrompts,new ColorUIResource(0xcccccc));
		lblLoginPrompts.setEnabled(true);
		lblLoginPrompts.setAllowDrop(false);
		lblLoginPrompts.setAllowDrag(false);
		lblLoginPrompts.setVisible(true);
		lblLoginPrompts.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblLoginPrompts,new Font("Dialog.plain",Font.PLAIN,12));

		//fldLoginPromptPattern GUI Defaults
		((OWFCTextField)fldLoginPromptPattern).setSelectAllOnTab(false);
		((OWFCTextField)fldLoginPromptPattern).setSelectAllOnFocus(false);
		fldLoginPromptPattern.setText("");
		fldLoginPromptPattern.setEditable(true);
		((OWFCTextField)fldLoginPromptPattern).setName("fldLoginPromptPattern");
		((OWFCTextField)fldLoginPromptPattern).setBounds(new Rectangle(130,13,140,25));
		fldLoginPromptPattern.setToolTipText("Specify the prompt pattern to wait for before sending a login response");
		fldLoginPromptPattern.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(fldLoginPromptPattern,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(fldLoginPromptPattern,new ColorUIResource(-1));
		fldLoginPromptPattern.setEnabled(true);
		fldLoginPromptPattern.setAllowDrop(false);
		fldLoginPromptPattern.setAllowDrag(false);
		fldLoginPromptPattern.setVisible(true);
		fldLoginPromptPattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(fldLoginPromptPattern,new Font("Dialog.plain",Font.PLAIN,12));

		//btnLoginPromptPattern GUI Defaults
		((OWFCButton2)btnLoginPromptPattern).setName("btnLoginPromptPattern");
		((OWFCButton2)btnLoginPromptPattern).setBounds(new Rectangle(273,13,97,25));
		btnLoginPromptPattern.setToolTipText("Opens the Reqular Expression Tester");
		btnLoginPromptPattern.setTabIndex((short)0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnLoginPromptPattern,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnLoginPromptPattern,new ColorUIResource(0xeeeeee));
		btnLoginPromptPattern.setEnabled(true);
		btnLoginPromptPattern.setAllowDrop(false);
		btnLoginPromptPattern.setAllowDrag(false);
		btnLoginPromptPattern.setVisible(true);
		btnLoginPromptPattern.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnLoginPromptPattern,new Font("Dialog.bold",Font.BOLD,12));

		//lblLoginPromptPattern GUI Defaults
		lblLoginPromptPattern.setText("Prompt Pattern");
		((OWFCLabel)lblLoginPromptPattern).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblLoginPromptPattern).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblLoginPromptPattern).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblLoginPromptPattern).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblLoginPromptPattern).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblLoginPromptPattern).setName("lblLoginPromptPattern");
		((OWFCLabel)lblLoginPromptPattern).setBounds(new Rectangle(10,10,110,28));
		lblLoginPromptPattern.setToolTipText("Optional: Specify the login  CLI prompt pattern to reach prior to sending setup commands, if not set primary prompt patter will be used.");
		lblLoginPromptPattern.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblLoginPromptPattern,new ColorUIResource(-16777216));
		// This label's background is 0xeeeeee rather than the 0xcccccc of most labels; since it is
		// not opaque the difference is not painted.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblLoginPromptPattern,new ColorUIResource(0xeeeeee));
		lblLoginPromptPattern.setEnabled(true);
		lblLoginPromptPattern.setAllowDrop(false);
		lblLoginPromptPattern.setAllowDrag(false);
		lblLoginPromptPattern.setVisible(true);
		lblLoginPromptPattern.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblLoginPromptPattern,new Font("Dialog.plain",Font.PLAIN,12));

		//badCredsTab GUI Defaults
		((OWTabPanelContainer)badCredsTab).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)badCredsTab).setName("badCredsTab");
		((OWTabPanelContainer)badCredsTab).setBounds(new Rectangle(0,0,0,0));
		badCredsTab.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(badCredsTab,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(badCredsTab,new ColorUIResource(0xeeeeee));
		badCredsTab.setEnabled(true);
		badCredsTab.setAllowDrop(false);
		badCredsTab.setAllowDrag(false);
		badCredsTab.setVisible(false);
		badCredsTab.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(badCredsTab,new Font("Dialog.plain",Font.PLAIN,12));

		//badCredsRef GUI Defaults
		((ErrorPatternWidgetJAVAGUI)badCredsRef).setPreferredSize(new Dimension(676,489));
		((ErrorPatternWidgetJAVAGUI)badCredsRef).setName("badCredsRef");
		((ErrorPatternWidgetJAVAGUI)badCredsRef).setBounds(new Rectangle(15,28,676,489));
		badCredsRef.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(badCredsRef,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(badCredsRef,new ColorUIResource(0xeeeeee));
		badCredsRef.setEnabled(true);
		badCredsRef.setAllowDrop(false);
		badCredsRef.setAllowDrag(false);
		badCredsRef.setVisible(true);
		badCredsRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(badCredsRef,new Font("Dialog.plain",Font.PLAIN,12));

		//lblBadCredsMsg GUI Defaults
		lblBadCredsMsg.setText("Specify patterns for detecting a login failure due to bad credentials");
		((OWFCLabel)lblBadCredsMsg).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblBadCredsMsg).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblBadCredsMsg).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblBadCredsMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblBadCredsMsg).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblBadCredsMsg).setName("lblBadCredsMsg");
		((OWFCLabel)lblBadCredsMsg).setBounds(new Rectangle(15,0,676,28));
		lblBadCredsMsg.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblBadCredsMsg,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblBadCredsMsg,new ColorUIResource(0xeeeeee));
		lblBadCredsMsg.setEnabled(true);
		lblBadCredsMsg.setAllowDrop(false);
		lblBadCredsMsg.setAllowDrag(false);
		lblBadCredsMsg.setVisible(true);
		lblBadCredsMsg.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblBadCredsMsg,new Font("Dialog.plain",Font.PLAIN,12));

		//contTab GUI Defaults
		((OWTabPanelContainer)contTab).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)contTab).setName("contTab");
		((OWTabPanelContainer)contTab).setBounds(new Rectangle(0,0,0,0));
		contTab.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(contTab,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(contTab,new ColorUIResource(0xeeeeee));
		contTab.setEnabled(true);
		contTab.setAllowDrop(false);
		contTab.setAllowDrag(false);
		contTab.setVisible(false);
		contTab.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(contTab,new Font("Dialog.plain",Font.PLAIN,12));

		//continuePromptsRef GUI Defaults
		((ContinuePromptWidgetJAVAGUI)continuePromptsRef).setPreferredSize(new Dimension(676,489));
		((ContinuePromptWidgetJAVAGUI)continuePromptsRef).setName("continuePromptsRef");
		((ContinuePromptWidgetJAVAGUI)continuePromptsRef).setBounds(new Rectangle(15,28,676,489));
		continuePromptsRef.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(continuePromptsRef,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(continuePromptsRef,new ColorUIResource(0xeeeeee));
		continuePromptsRef.setEnabled(true);
		continuePromptsRef.setAllowDrop(false);
		continuePromptsRef.setAllowDrag(false);
		continuePromptsRef.setVisible(true);
		continuePromptsRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(continuePromptsRef,new Font("Dialog.plain",Font.PLAIN,12));

		//lblPromptMsg GUI Defaults
		lblPromptMsg.setText("Setup global continuation prompt patterns");
		((OWFCLabel)lblPromptMsg).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblPromptMsg).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblPromptMsg).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblPromptMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblPromptMsg).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblPromptMsg).setName("lblPromptMsg");
		((OWFCLabel)lblPromptMsg).setBounds(new Rectangle(15,0,676,28));
		lblPromptMsg.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblPromptMsg,new ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblPromptMsg,new ColorUIResource(0xeeeeee));
		lblPromptMsg.setEnabled(true);
		lblPromptMsg.setAllowDrop(false);
		lblPromptMsg.setAllowDrag(false);
		lblPromptMsg.setVisible(true);
		lblPromptMsg.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblPromptMsg,new Font("Dialog.plain",Font.PLAIN,12));

		//errTab GUI Defaults
		((OWTabPanelContainer)errTab).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)errTab).setName("errTab");
		((OWTabPanelContainer)errTab).setBounds(new Rectangle(0,0,0,0));
		errTab.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(errTab,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(errTab,new ColorUIResource(0xeeeeee));
		errTab.setEnabled(true);
		errTab.setAllowDrop(false);
		errTab.setAllowDrag(false);
		errTab.setVisible(false);
		errTab.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(errTab,new Font("Dialog.plain",Font.PLAIN,12));

		//errorsRef GUI Defaults
		((ErrorPatternWidgetJAVAGUI)errorsRef).setPreferredSize(new Dimension(676,489));
		((ErrorPatternWidgetJAVAGUI)errorsRef).setName("errorsRef");
		((ErrorPatternWidgetJAVAGUI)errorsRef).setBounds(new Rectangle(15,28,676,489));
		errorsRef.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(errorsRef,new ColorUIResource(0x333333));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(errorsRef,new ColorUIResource(0xeeeeee));
		errorsRef.setEnabled(true);
		errorsRef.setAllowDrop(false);
		errorsRef.setAllowDrag(false);
		errorsRef.setVisible(true);
		errorsRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(errorsRef,new Font("Dialog.plain",Font.PLAIN,12));

		//lblMsg GUI Defaults
		lblMsg.setText("Setup global error and warning patterns");
		((OWFCLabel)lblMsg).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)lblMsg).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)lblMsg).setDisplayedMnemonic(Short.valueOf("0").shortValue());
		((OWFCLabel)lblMsg).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)lblMsg).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)lblMsg).setName("lblMsg");
		((OWFCLabel)lblMsg).setBounds(new Rectangle(15,0,676,28));
		lblMsg.setTabIndex((short)-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblMsg,new ColorUIResource(-16777216));
		// lblMsg uses 0xcccccc while the other two tab header labels use 0xeeeeee; not being
		// opaque, none of them paints it.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblMsg,new ColorUIResource(0xcccccc));
		lblMsg.setEnabled(true);
		lblMsg.setAllowDrop(false);
		lblMsg.setAllowDrag(false);
		lblMsg.setVisible(true);
		lblMsg.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblMsg,new Font("Dialog.plain",Font.PLAIN,12));

	// post_setGUIDefaults runs after every default above, so values it sets are not overwritten by
	// this method.
	post_setGUIDefaults();
	}


	/**
	Constructs this form and adds all children into their parents.
	@return void
	*/
	public void onCreate() {
	// super.onCreate runs first, then removeAll empties this container, so running onCreate again
	// rebuilds the tree with new component instances instead of adding a second copy of every
	// child.
	super.onCreate();
	this.removeAll();

	// The size comes from the superclass form width and height, while the grid below is fixed at
	// one 545-pixel row and one 696-pixel column.
	this.setSize(super.getFormWidth(),super.getFormHeight());
	OWGridLayout _layout = new OWGridLayout();
	// In every grid of this form the second argument of addRow and addColumn is true only for the
	// last or largest track, for example genTab's 334-pixel row and 321-pixel column; the others
	// pass false.
	_layout.addRow(Double.valueOf("545"),true);
	_layout.addColumn(Double.valueOf("696"),true);
	this.setLayout(_layout);
	this.setAllowDrag(false);
	this.setAllowDrop(false);
	try	{
		// getInstance is called before setBackground and its result is not kept. An exception from
		// either is printed and onCreate continues without the theme background.
		com.obviro.common.guiutil.OWThemeUtility.getInstance();
		com.obviro.common.guiutil.OWThemeUtility.setBackground(this,new Color(0xeeeeee));
		}
		catch (Exception _e)  {
		_e.printStackTrace();
		}

	// Each component gets a name equal to its field name, and the form itself is P1.
	// getGUIPropertyValue, setGUIPropertyValue and callGUIMethod look components up by these
	// names, so renaming one here changes what callers must pass.
	this.setName("P1");
	// onShow applies this title every time, so the empty string here is what appears unless
	// P1_title is changed later.
	P1_title = "";

	//ID: P2 Component
	P2 = new OWPanel();
	((OWPanel)P2).setName("P2");

	//Begin ID:P1 as form to build its children : P2
		OWGridConstraints _P2Constraints = new OWGridConstraints();
		// Rows and columns are counted from 1: row 1, column 1 is the only cell of the form's
		// grid, and the bounds in setGUIDefaults confirm this numbering.
		_P2Constraints.row = 1;
		_P2Constraints.column = 1;
		_P2Constraints.rowspan = 1;
		_P2Constraints.colspan = 1;
		// Every constraint in this form uses fill 4 and anchor 108; the placements differ only in
		// cell, span, insets and preferred size.
		_P2Constraints.fill = 4;
		_P2Constraints.anchor = 108;
		_P2Constraints.insets.top = 0;
		_P2Constraints.insets.left = 0;
		_P2Constraints.insets.bottom = 0;
		_P2Constraints.insets.right = 0;
		// These preferred values, 390 wide and 100 high, are the same pair getPreferredSize
		// returns for the whole form.
		_P2Constraints.preferredHeight = 100;
		_P2Constraints.preferredWidth = 390;
		OWGridLayout P2_layout = new OWGridLayout();
		// P2's two columns add up to 450 + 246 = 696, so tabPane, spanning both, fills P2's full
		// width.
		P2_layout.addRow(Double.valueOf("545"),true);
		P2_layout.addColumn(Double.valueOf("450"),false);
		P2_layout.addColumn(Double.valueOf("246"),true);
		((OWPanel)P2).setLayout(P2_layout);
		add((OWPanel)P2,_P2Constraints);

	//Begin ID:P2 as form to build its children : tabPane
		tabPane = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)tabPane).setName("tabPane");
		((OWTabbedPaneContainer)tabPane).setTabPlacement(SwingConstants.TOP);
		OWGridConstraints _tabPaneConstraints = new OWGridConstraints();
		_tabPaneConstraints.row = 1;
		_tabPaneConstraints.column = 1;
		_tabPaneConstraints.rowspan = 1;
		// colspan 2 is what lets tabPane cover both P2 columns; with 1 it would be confined to the
		// 450-pixel column.
		_tabPaneConstraints.colspan = 2;
		_tabPaneConstraints.fill = 4;
		_tabPaneConstraints.anchor = 108;
		_tabPaneConstraints.insets.top = 0;
		_tabPaneConstraints.insets.left = 0;
		_tabPaneConstraints.insets.bottom = 0;
		_tabPaneConstraints.insets.right = 0;
		_tabPaneConstraints.preferredHeight = 250;
		_tabPaneConstraints.preferredWidth = 400;
		OWGridLayout tabPane_layout = new OWGridLayout();
		// tabPane's own grid is a single 545 by 696 cell, and every tab panel is added at row 1,
		// column 1 of it.
		tabPane_layout.addRow(Double.valueOf("545"),true);
		tabPane_layout.addColumn(Double.valueOf("696"),true);
		((OWTabbedPaneContainer)tabPane).setLayout(tabPane_layout);
		((OWPanel)P2).add((OWTabbedPaneContainer)tabPane,_tabPaneConstraints);

	//Begin ID:tabPane as form to build its children : genTab
		genTab = new OWTabPanelContainer();
		((OWTabPanelContainer)genTab).setName("genTab");
		OWGridConstraints _genTabConstraints = new OWGridConstraints();
		_genTabConstraints.row = 1;
		_genTabConstraints.column = 1;
		_genTabConstraints.rowspan = 1;
		_genTabConstraints.colspan = 1;
		_genTabConstraints.fill = 4;
		_genTabConstraints.anchor = 108;
		_genTabConstraints.insets.top = 0;
		_genTabConstraints.insets.left = 0;
		_genTabConstraints.insets.bottom = 0;
		_genTabConstraints.insets.right = 0;
		_genTabConstraints.preferredHeight = 0;
		_genTabConstraints.preferredWidth = 0;
		OWGridLayout genTab_layout = new OWGridLayout();
		// genTab rows sum to 15 + 6 × 28 + 334 = 517 and columns to 15 + 135 + 30 + 30 + 60 + 100
		// + 321 = 691. Row 1 and column 1 are margins, rows 2 to 5 hold the four settings lines,
		// rows 6 and 7 stay empty, and column 7 holds nothing.
		genTab_layout.addRow(Double.valueOf("15"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("28"),false);
		genTab_layout.addRow(Double.valueOf("334"),true);
		genTab_layout.addColumn(Double.valueOf("15"),false);
		genTab_layout.addColumn(Double.valueOf("135"),false);
		genTab_layout.addColumn(Double.valueOf("30"),false);
		genTab_layout.addColumn(Double.valueOf("30"),false);
		genTab_layout.addColumn(Double.valueOf("60"),false);
		genTab_layout.addColumn(Double.valueOf("100"),false);
		genTab_layout.addColumn(Double.valueOf("321"),true);
		((OWTabPanelContainer)genTab).setLayout(genTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)genTab,_genTabConstraints);

	//Begin ID:genTab as form to build its children : fldInitCommand
		fldInitCommand = new OWFCTextField();
		((OWFCTextField)fldInitCommand).setName("fldInitCommand");
		((OWFCTextField)fldInitCommand).setSelectAllOnTab(false);
		((OWFCTextField)fldInitCommand).setSelectAllOnFocus(false);
		fldInitCommand.setText("");
		fldInitCommand.setEditable(true);
		fldInitCommand_text = "";
		OWGridConstraints _fldInitCommandConstraints = new OWGridConstraints();
		// The field sits in row 5 to the right of the checkbox in column 3 and spans columns 4 to
		// 6.
		_fldInitCommandConstraints.row = 5;
		_fldInitCommandConstraints.column = 4;
		_fldInitCommandConstraints.rowspan = 1;
		_fldInitCommandConstraints.colspan = 3;
		_fldInitCommandConstraints.fill = 4;
		_fldInitCommandConstraints.anchor = 108;
		// Text fields and buttons take a 3-pixel top and left inset; labels and the checkbox take
		// none.
		_fldInitCommandConstraints.insets.top = 3;
		_fldInitCommandConstraints.insets.left = 3;
		_fldInitCommandConstraints.insets.bottom = 0;
		_fldInitCommandConstraints.insets.right = 0;
		_fldInitCommandConstraints.preferredHeight = 20;
		_fldInitCommandConstraints.preferredWidth = 4;
		((OWTabPanelContainer)genTab).add((OWFCTextField)fldInitCommand,_fldInitCommandConstraints);

	//Begin ID:genTab as form to build its children : fldSendInitCmd
		fldSendInitCmd = new OWFCCheckBox();
		((OWFCCheckBox)fldSendInitCmd).setName("fldSendInitCmd");
		fldSendInitCmd.setSelected(false);
		fldSendInitCmd.setText("");
		fldSendInitCmd.setMnemonic(Short.valueOf("0").shortValue());
		// The handler reads only the event source and never this action command. The adapter on
		// the next line names fldSendInitCmd_onAction as a string, so renaming that method without
		// changing the string breaks the link with no compile error.
		fldSendInitCmd.setActionCommand("CheckBox1");
		((OWFCCheckBox)fldSendInitCmd).addActionListener(new OWMethodActionAdapter(this,"fldSendInitCmd_onAction"));
		fldSendInitCmd.setRolloverEnabled(false);
		fldSendInitCmd.setHorizontalAlignment(SwingConstants.LEFT);
		fldSendInitCmd.setHorizontalTextPosition(SwingConstants.TRAILING);
		fldSendInitCmd.setVerticalAlignment(SwingConstants.CENTER);
		fldSendInitCmd.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _fldSendInitCmdConstraints = new OWGridConstraints();
		// Row 5 holds the label in column 2, this checkbox in column 3 and fldInitCommand from
		// column 4.
		_fldSendInitCmdConstraints.row = 5;
		_fldSendInitCmdConstraints.column = 3;
		_fldSendInitCmdConstraints.rowspan = 1;
		_fldSendInitCmdConstraints.colspan = 1;
		_fldSendInitCmdConstraints.fill = 4;
		_fldSendInitCmdConstraints.anchor = 108;
		_fldSendInitCmdConstraints.insets.top = 0;
		_fldSendInitCmdConstraints.insets.left = 0;
		_fldSendInitCmdConstraints.insets.bottom = 0;
		_fldSendInitCmdConstraints.insets.right = 0;
		_fldSendInitCmdConstraints.preferredHeight = 24;
		_fldSendInitCmdConstraints.preferredWidth = 83;
		((OWTabPanelContainer)genTab).add((OWFCCheckBox)fldSendInitCmd,_fldSendInitCmdConstraints);

	//Begin ID:genTab as form to build its children : lblInitCmd
		lblInitCmd = new OWFCLabel();
		((OWFCLabel)lblInitCmd).setName("lblInitCmd");
		// The form variable receives the label text here; setGUIDefaults puts the same text on the
		// control, and getScreenData reads it back.
		lblInitCmd_text = "Initialization Command";
		OWGridConstraints _lblInitCmdConstraints = new OWGridConstraints();
		_lblInitCmdConstraints.row = 5;
		_lblInitCmdConstraints.column = 2;
		_lblInitCmdConstraints.rowspan = 1;
		_lblInitCmdConstraints.colspan = 1;
		_lblInitCmdConstraints.fill = 4;
		_lblInitCmdConstraints.anchor = 108;
		_lblInitCmdConstraints.insets.top = 0;
		_lblInitCmdConstraints.insets.left = 0;
		_lblInitCmdConstraints.insets.bottom = 0;
		_lblInitCmdConstraints.insets.right = 0;
		_lblInitCmdConstraints.preferredHeight = 16;
		_lblInitCmdConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblInitCmd,_lblInitCmdConstraints);

	//Begin ID:genTab as form to build its children : btnTestPromptPattern
		btnTestPromptPattern = new OWFCButton2();
		((OWFCButton2)btnTestPromptPattern).setName("btnTestPromptPattern");
		// The button caption is set only here; setGUIDefaults does not repeat it, so it is the
		// only source of "Test ..." until setScreenData writes btnTestPromptPattern_text.
		btnTestPromptPattern.setText("Test ...");
		btnTestPromptPattern.setMnemonic(Short.valueOf("0").shortValue());
		// Both Test buttons use action command Button1; that is harmless because each has its own
		// adapter and handler method.
		btnTestPromptPattern.setActionCommand("Button1");
		((OWFCButton2)btnTestPromptPattern).addActionListener(new OWMethodActionAdapter(this,"btnTestPromptPattern_onAction"));
		btnTestPromptPattern.setRolloverEnabled(false);
		btnTestPromptPattern.setHorizontalAlignment(SwingConstants.CENTER);
		btnTestPromptPattern.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnTestPromptPattern.setVerticalAlignment(SwingConstants.CENTER);
		btnTestPromptPattern.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _btnTestPromptPatternConstraints = new OWGridConstraints();
		_btnTestPromptPatternConstraints.row = 2;
		_btnTestPromptPatternConstraints.column = 6;
		_btnTestPromptPatternConstraints.rowspan = 1;
		_btnTestPromptPatternConstraints.colspan = 1;
		_btnTestPromptPatternConstraints.fill = 4;
		_btnTestPromptPatternConstraints.anchor = 108;
		_btnTestPromptPatternConstraints.insets.top = 3;
		_btnTestPromptPatternConstraints.insets.left = 3;
		_btnTestPromptPatternConstraints.insets.bottom = 0;
		_btnTestPromptPatternConstraints.insets.right = 0;
		_btnTestPromptPatternConstraints.preferredHeight = 26;
		_btnTestPromptPatternConstraints.preferredWidth = 78;
		((OWTabPanelContainer)genTab).add((OWFCButton2)btnTestPromptPattern,_btnTestPromptPatternConstraints);

	//Begin ID:genTab as form to build its children : fldPromptPattern
		fldPromptPattern = new OWFCTextField();
		((OWFCTextField)fldPromptPattern).setName("fldPromptPattern");
		((OWFCTextField)fldPromptPattern).setSelectAllOnTab(false);
		((OWFCTextField)fldPromptPattern).setSelectAllOnFocus(false);
		fldPromptPattern.setText("");
		fldPromptPattern.setEditable(true);
		fldPromptPattern_text = "";
		OWGridConstraints _fldPromptPatternConstraints = new OWGridConstraints();
		// Columns 3 to 5 leave column 6 free for btnTestPromptPattern in the same row.
		_fldPromptPatternConstraints.row = 2;
		_fldPromptPatternConstraints.column = 3;
		_fldPromptPatternConstraints.rowspan = 1;
		_fldPromptPatternConstraints.colspan = 3;
		_fldPromptPatternConstraints.fill = 4;
		_fldPromptPatternConstraints.anchor = 108;
		_fldPromptPatternConstraints.insets.top = 3;
		_fldPromptPatternConstraints.insets.left = 3;
		_fldPromptPatternConstraints.insets.bottom = 0;
		_fldPromptPatternConstraints.insets.right = 0;
		_fldPromptPatternConstraints.preferredHeight = 20;
		_fldPromptPatternConstraints.preferredWidth = 4;
		((OWTabPanelContainer)genTab).add((OWFCTextField)fldPromptPattern,_fldPromptPatternConstraints);

	//Begin ID:genTab as form to build its children : fldSendLineEnd
		fldSendLineEnd = new OWGDataWidget();
		((OWGDataWidget)fldSendLineEnd).setName("fldSendLineEnd");
		// fldSendLineEnd and fldReplaceTag are configured the same way in onCreate except for
		// their models, grid row and insets.
		fldSendLineEnd.setFloatable(true);
		fldSendLineEnd.setSort(Short.valueOf("0").shortValue());
		fldSendLineEnd.setClip(Short.valueOf("0").shortValue());
		fldSendLineEnd.setLines(Short.valueOf("0").shortValue());
		fldSendLineEnd.setAutoResizeMode(Short.valueOf("0").shortValue());
		fldSendLineEnd.setSelectionMode(Short.valueOf("0").shortValue());
		fldSendLineEnd.setCellHeightSpacing(4);
		fldSendLineEnd.setCellWidthSpacing(1);
		fldSendLineEnd.setRowSelectionAllowed(true);
		fldSendLineEnd.setColSelectionAllowed(false);
		fldSendLineEnd.setViewCount(Short.valueOf("4").shortValue());
		fldSendLineEnd.setOrientation(Short.valueOf("0").shortValue());
		fldSendLineEnd.setStretch(Short.valueOf("0").shortValue());
		fldSendLineEnd.setAutoToolTipPolicy(Short.valueOf("0").shortValue());
		fldSendLineEnd.setVerticalAlignment(SwingConstants.TOP);
		fldSendLineEnd.setHorizontalAlignment(SwingConstants.LEFT);
		fldSendLineEnd.setScrollToRow(-1);
		fldSendLineEnd.setSelectionBackground(new Color(0xccccff));
		fldSendLineEnd.setSelectionForeground(new Color(-16777216));
		fldSendLineEnd.setLinesColor(new Color(0x999999));
		// The three models come from inherited fields that onCreate does not create; whatever they
		// hold at this point is what the widget receives.
		fldSendLineEnd.setModel(fldSendLineEndStyleModel);
		fldSendLineEnd.setColumnHeaderModel(fldSendLineEndColHeaderStyleModel);
		fldSendLineEnd.setRowHeaderModel(fldSendLineEndRowHeaderStyleModel);
		fldSendLineEnd.setAutoRefresh(true);
		fldSendLineEnd.setViewType(Short.valueOf("7").shortValue());
		OWGridConstraints _fldSendLineEndConstraints = new OWGridConstraints();
		_fldSendLineEndConstraints.row = 3;
		_fldSendLineEndConstraints.column = 3;
		_fldSendLineEndConstraints.rowspan = 1;
		// colspan 4 covers columns 3 to 6, a 220-pixel span.
		_fldSendLineEndConstraints.colspan = 4;
		_fldSendLineEndConstraints.fill = 4;
		_fldSendLineEndConstraints.anchor = 108;
		_fldSendLineEndConstraints.insets.top = 3;
		_fldSendLineEndConstraints.insets.left = 3;
		_fldSendLineEndConstraints.insets.bottom = 0;
		_fldSendLineEndConstraints.insets.right = 0;
		_fldSendLineEndConstraints.preferredHeight = 25;
		_fldSendLineEndConstraints.preferredWidth = 31;
		((OWTabPanelContainer)genTab).add((OWGDataWidget)fldSendLineEnd,_fldSendLineEndConstraints);

	//Begin ID:genTab as form to build its children : fldReplaceTag
		fldReplaceTag = new OWGDataWidget();
		((OWGDataWidget)fldReplaceTag).setName("fldReplaceTag");
		fldReplaceTag.setFloatable(true);
		fldReplaceTag.setSort(Short.valueOf("0").shortValue());
		fldReplaceTag.setClip(Short.valueOf("0").shortValue());
		fldReplaceTag.setLines(Short.valueOf("0").shortValue());
		fldReplaceTag.setAutoResizeMode(Short.valueOf("0").shortValue());
		fldReplaceTag.setSelectionMode(Short.valueOf("0").shortValue());
		fldReplaceTag.setCellHeightSpacing(4);
		fldReplaceTag.setCellWidthSpacing(1);
		fldReplaceTag.setRowSelectionAllowed(true);
		fldReplaceTag.setColSelectionAllowed(false);
		fldReplaceTag.setViewCount(Short.valueOf("4").shortValue());
		fldReplaceTag.setOrientation(Short.valueOf("0").shortValue());
		fldReplaceTag.setStretch(Short.valueOf("0").shortValue());
		fldReplaceTag.setAutoToolTipPolicy(Short.valueOf("0").shortValue());
		fldReplaceTag.setVerticalAlignment(SwingConstants.TOP);
		fldReplaceTag.setHorizontalAlignment(SwingConstants.LEFT);
		fldReplaceTag.setScrollToRow(-1);
		fldReplaceTag.setSelectionBackground(new Color(0xccccff));
		fldReplaceTag.setSelectionForeground(new Color(-16777216));
		fldReplaceTag.setLinesColor(new Color(0x999999));
		fldReplaceTag.setModel(fldReplaceTagStyleModel);
		fldReplaceTag.setColumnHeaderModel(fldReplaceTagColHeaderStyleModel);
		fldReplaceTag.setRowHeaderModel(fldReplaceTagRowHeaderStyleModel);
		fldReplaceTag.setAutoRefresh(true);
		fldReplaceTag.setViewType(Short.valueOf("7").shortValue());
		OWGridConstraints _fldReplaceTagConstraints = new OWGridConstraints();
		_fldReplaceTagConstraints.row = 4;
		_fldReplaceTagConstraints.column = 3;
		_fldReplaceTagConstraints.rowspan = 1;
		_fldReplaceTagConstraints.colspan = 4;
		_fldReplaceTagConstraints.fill = 4;
		_fldReplaceTagConstraints.anchor = 108;
		_fldReplaceTagConstraints.insets.top = 3;
		_fldReplaceTagConstraints.insets.left = 3;
		// Bottom and right insets of 3 appear only on this widget in the whole form.
		_fldReplaceTagConstraints.insets.bottom = 3;
		_fldReplaceTagConstraints.insets.right = 3;
		_fldReplaceTagConstraints.preferredHeight = 25;
		_fldReplaceTagConstraints.preferredWidth = 31;
		((OWTabPanelContainer)genTab).add((OWGDataWidget)fldReplaceTag,_fldReplaceTagConstraints);

	//Begin ID:genTab as form to build its children : lblReplaceTags
		lblReplaceTags = new OWFCLabel();
		((OWFCLabel)lblReplaceTags).setName("lblReplaceTags");
		// Set here and again on the control in setGUIDefaults; the two must carry the same text
		// for getScreenData and setScreenData to round-trip unchanged.
		lblReplaceTags_text = "Replacement Tags";
		OWGridConstraints _lblReplaceTagsConstraints = new OWGridConstraints();
		_lblReplaceTagsConstraints.row = 4;
		_lblReplaceTagsConstraints.column = 2;
		_lblReplaceTagsConstraints.rowspan = 1;
		_lblReplaceTagsConstraints.colspan = 1;
		_lblReplaceTagsConstraints.fill = 4;
		_lblReplaceTagsConstraints.anchor = 108;
		_lblReplaceTagsConstraints.insets.top = 0;
		_lblReplaceTagsConstraints.insets.left = 0;
		_lblReplaceTagsConstraints.insets.bottom = 0;
		_lblReplaceTagsConstraints.insets.right = 0;
		_lblReplaceTagsConstraints.preferredHeight = 16;
		_lblReplaceTagsConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblReplaceTags,_lblReplaceTagsConstraints);

	//Begin ID:genTab as form to build its children : lblSendLineEnd
		lblSendLineEnd = new OWFCLabel();
		((OWFCLabel)lblSendLineEnd).setName("lblSendLineEnd");
		lblSendLineEnd_text = "Send Line End";
		OWGridConstraints _lblSendLineEndConstraints = new OWGridConstraints();
		_lblSendLineEndConstraints.row = 3;
		_lblSendLineEndConstraints.column = 2;
		_lblSendLineEndConstraints.rowspan = 1;
		_lblSendLineEndConstraints.colspan = 1;
		_lblSendLineEndConstraints.fill = 4;
		_lblSendLineEndConstraints.anchor = 108;
		_lblSendLineEndConstraints.insets.top = 0;
		_lblSendLineEndConstraints.insets.left = 0;
		_lblSendLineEndConstraints.insets.bottom = 0;
		_lblSendLineEndConstraints.insets.right = 0;
		_lblSendLineEndConstraints.preferredHeight = 16;
		_lblSendLineEndConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblSendLineEnd,_lblSendLineEndConstraints);

	//Begin ID:genTab as form to build its children : lblPromptPattern
		lblPromptPattern = new OWFCLabel();
		((OWFCLabel)lblPromptPattern).setName("lblPromptPattern");
		lblPromptPattern_text = "Prompt Pattern";
		OWGridConstraints _lblPromptPatternConstraints = new OWGridConstraints();
		_lblPromptPatternConstraints.row = 2;
		_lblPromptPatternConstraints.column = 2;
		_lblPromptPatternConstraints.rowspan = 1;
		_lblPromptPatternConstraints.colspan = 1;
		_lblPromptPatternConstraints.fill = 4;
		_lblPromptPatternConstraints.anchor = 108;
		_lblPromptPatternConstraints.insets.top = 0;
		_lblPromptPatternConstraints.insets.left = 0;
		_lblPromptPatternConstraints.insets.bottom = 0;
		_lblPromptPatternConstraints.insets.right = 0;
		_lblPromptPatternConstraints.preferredHeight = 16;
		_lblPromptPatternConstraints.preferredWidth = 38;
		((OWTabPanelContainer)genTab).add((OWFCLabel)lblPromptPattern,_lblPromptPatternConstraints);

	//Begin ID:tabPane as form to build its children : loginTab
		loginTab = new OWTabPanelContainer();
		((OWTabPanelContainer)loginTab).setName("loginTab");
		OWGridConstraints _loginTabConstraints = new OWGridConstraints();
		_loginTabConstraints.row = 1;
		_loginTabConstraints.column = 1;
		_loginTabConstraints.rowspan = 1;
		_loginTabConstraints.colspan = 1;
		_loginTabConstraints.fill = 4;
		_loginTabConstraints.anchor = 108;
		_loginTabConstraints.insets.top = 0;
		_loginTabConstraints.insets.left = 0;
		_loginTabConstraints.insets.bottom = 0;
		_loginTabConstraints.insets.right = 0;
		_loginTabConstraints.preferredHeight = 0;
		_loginTabConstraints.preferredWidth = 0;
		OWGridLayout loginTab_layout = new OWGridLayout();
		// loginTab rows sum to 10 + 28 + 10 + 28 + 28 + 403 + 10 = 517 and columns to 10 + 110 +
		// 150 + 100 + 321 = 691, the same totals as genTab. Rows 1, 3 and 7 are 10-pixel gaps, and
		// the pattern field line sits in row 2.
		loginTab_layout.addRow(Double.valueOf("10"),false);
		loginTab_layout.addRow(Double.valueOf("28"),false);
		loginTab_layout.addRow(Double.valueOf("10"),false);
		loginTab_layout.addRow(Double.valueOf("28"),false);
		loginTab_layout.addRow(Double.valueOf("28"),false);
		loginTab_layout.addRow(Double.valueOf("403"),true);
		loginTab_layout.addRow(Double.valueOf("10"),false);
		loginTab_layout.addColumn(Double.valueOf("10"),false);
		loginTab_layout.addColumn(Double.valueOf("110"),false);
		loginTab_layout.addColumn(Double.valueOf("150"),false);
		loginTab_layout.addColumn(Double.valueOf("100"),false);
		loginTab_layout.addColumn(Double.valueOf("321"),true);
		((OWTabPanelContainer)loginTab).setLayout(loginTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)loginTab,_loginTabConstraints);

	//Begin ID:loginTab as form to build its children : loginPromptsRef
		loginPromptsRef = new ContinuePromptWidgetJAVAGUI();
		((ContinuePromptWidgetJAVAGUI)loginPromptsRef).setName("loginPromptsRef");
		OWGridConstraints _loginPromptsRefConstraints = new OWGridConstraints();
		_loginPromptsRefConstraints.row = 4;
		_loginPromptsRefConstraints.column = 3;
		// rowspan 3 and colspan 3 cover rows 4 to 6 and columns 3 to 5, the block to the right of
		// lblLoginPrompts.
		_loginPromptsRefConstraints.rowspan = 3;
		_loginPromptsRefConstraints.colspan = 3;
		_loginPromptsRefConstraints.fill = 4;
		_loginPromptsRefConstraints.anchor = 108;
		_loginPromptsRefConstraints.insets.top = 0;
		_loginPromptsRefConstraints.insets.left = 0;
		_loginPromptsRefConstraints.insets.bottom = 0;
		_loginPromptsRefConstraints.insets.right = 0;
		_loginPromptsRefConstraints.preferredHeight = 150;
		_loginPromptsRefConstraints.preferredWidth = 500;
		((OWTabPanelContainer)loginTab).add((ContinuePromptWidgetJAVAGUI)loginPromptsRef,_loginPromptsRefConstraints);

	//Begin ID:loginTab as form to build its children : lblLoginPrompts
		lblLoginPrompts = new OWFCLabel();
		((OWFCLabel)lblLoginPrompts).setName("lblLoginPrompts");
		lblLoginPrompts_text = "Login Prompts";
		OWGridConstraints _lblLoginPromptsConstraints = new OWGridConstraints();
		_lblLoginPromptsConstraints.row = 4;
		_lblLoginPromptsConstraints.column = 2;
		_lblLoginPromptsConstraints.rowspan = 1;
		_lblLoginPromptsConstraints.colspan = 1;
		_lblLoginPromptsConstraints.fill = 4;
		_lblLoginPromptsConstraints.anchor = 108;
		_lblLoginPromptsConstraints.insets.top = 0;
		_lblLoginPromptsConstraints.insets.left = 0;
		_lblLoginPromptsConstraints.insets.bottom = 0;
		_lblLoginPromptsConstraints.insets.right = 0;
		_lblLoginPromptsConstraints.preferredHeight = 16;
		_lblLoginPromptsConstraints.preferredWidth = 38;
		((OWTabPanelContainer)loginTab).add((OWFCLabel)lblLoginPrompts,_lblLoginPromptsConstraints);

	//Begin ID:loginTab as form to build its children : fldLoginPromptPattern
		fldLoginPromptPattern = new OWFCTextField();
		((OWFCTextField)fldLoginPromptPattern).setName("fldLoginPromptPattern");
		((OWFCTextField)fldLoginPromptPattern).setSelectAllOnTab(false);
		((OWFCTextField)fldLoginPromptPattern).setSelectAllOnFocus(false);
		fldLoginPromptPattern.setText("");
		fldLoginPromptPattern.setEditable(true);
		fldLoginPromptPattern_text = "";
		OWGridConstraints _fldLoginPromptPatternConstraints = new OWGridConstraints();
		_fldLoginPromptPatternConstraints.row = 2;
		_fldLoginPromptPatternConstraints.column = 3;
		_fldLoginPromptPatternConstraints.rowspan = 1;
		_fldLoginPromptPatternConstraints.colspan = 1;
		_fldLoginPromptPatternConstraints.fill = 4;
		_fldLoginPromptPatternConstraints.anchor = 108;
		_fldLoginPromptPatternConstraints.insets.top = 3;
		// A 10-pixel left inset, compared with 3 elsewhere, separates this field from its
		// 110-pixel label column.
		_fldLoginPromptPatternConstraints.insets.left = 10;
		_fldLoginPromptPatternConstraints.insets.bottom = 0;
		_fldLoginPromptPatternConstraints.insets.right = 0;
		_fldLoginPromptPatternConstraints.preferredHeight = 20;
		_fldLoginPromptPatternConstraints.preferredWidth = 4;
		((OWTabPanelContainer)loginTab).add((OWFCTextField)fldLoginPromptPattern,_fldLoginPromptPatternConstraints);

	//Begin ID:loginTab as form to build its children : btnLoginPromptPattern
		btnLoginPromptPattern = new OWFCButton2();
		((OWFCButton2)btnLoginPromptPattern).setName("btnLoginPromptPattern");
		btnLoginPromptPattern.setText("Test ...");
		btnLoginPromptPattern.setMnemonic(Short.valueOf("0").shortValue());
		btnLoginPromptPattern.setActionCommand("Button1");
		((OWFCButton2)btnLoginPromptPattern).addActionListener(new OWMethodActionAdapter(this,"btnLoginPromptPattern_onAction"));
		btnLoginPromptPattern.setRolloverEnabled(false);
		btnLoginPromptPattern.setHorizontalAlignment(SwingConstants.CENTER);
		btnLoginPromptPattern.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnLoginPromptPattern.setVerticalAlignment(SwingConstants.CENTER);
		btnLoginPromptPattern.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _btnLoginPromptPatternConstraints = new OWGridConstraints();
		_btnLoginPromptPatternConstraints.row = 2;
		// Column 4 places the Test button directly right of the 150-pixel field column.
		_btnLoginPromptPatternConstraints.column = 4;
		_btnLoginPromptPatternConstraints.rowspan = 1;
		_btnLoginPromptPatternConstraints.colspan = 1;
		_btnLoginPromptPatternConstraints.fill = 4;
		_btnLoginPromptPatternConstraints.anchor = 108;
		_btnLoginPromptPatternConstraints.insets.top = 3;
		_btnLoginPromptPatternConstraints.insets.left = 3;
		_btnLoginPromptPatternConstraints.insets.bottom = 0;
		_btnLoginPromptPatternConstraints.insets.right = 0;
		_btnLoginPromptPatternConstraints.preferredHeight = 26;
		_btnLoginPromptPatternConstraints.preferredWidth = 78;
		((OWTabPanelContainer)loginTab).add((OWFCButton2)btnLoginPromptPattern,_btnLoginPromptPatternConstraints);

	//Begin ID:loginTab as form to build its children : lblLoginPromptPattern
		lblLoginPromptPattern = new OWFCLabel();
		((OWFCLabel)lblLoginPromptPattern).setName("lblLoginPromptPattern");
		lblLoginPromptPattern_text = "Prompt Pattern";
		OWGridConstraints _lblLoginPromptPatternConstraints = new OWGridConstraints();
		_lblLoginPromptPatternConstraints.row = 2;
		_lblLoginPromptPatternConstraints.column = 2;
		_lblLoginPromptPatternConstraints.rowspan = 1;
		_lblLoginPromptPatternConstraints.colspan = 1;
		_lblLoginPromptPatternConstraints.fill = 4;
		_lblLoginPromptPatternConstraints.anchor = 108;
		_lblLoginPromptPatternConstraints.insets.top = 0;
		_lblLoginPromptPatternConstraints.insets.left = 0;
		_lblLoginPromptPatternConstraints.insets.bottom = 0;
		_lblLoginPromptPatternConstraints.insets.right = 0;
		_lblLoginPromptPatternConstraints.preferredHeight = 16;
		_lblLoginPromptPatternConstraints.preferredWidth = 38;
		((OWTabPanelContainer)loginTab).add((OWFCLabel)lblLoginPromptPattern,_lblLoginPromptPatternConstraints);

	//Begin ID:tabPane as form to build its children : badCredsTab
		badCredsTab = new OWTabPanelContainer();
		((OWTabPanelContainer)badCredsTab).setName("badCredsTab");
		OWGridConstraints _badCredsTabConstraints = new OWGridConstraints();
		_badCredsTabConstraints.row = 1;
		_badCredsTabConstraints.column = 1;
		_badCredsTabConstraints.rowspan = 1;
		_badCredsTabConstraints.colspan = 1;
		_badCredsTabConstraints.fill = 4;
		_badCredsTabConstraints.anchor = 108;
		_badCredsTabConstraints.insets.top = 0;
		_badCredsTabConstraints.insets.left = 0;
		_badCredsTabConstraints.insets.bottom = 0;
		_badCredsTabConstraints.insets.right = 0;
		_badCredsTabConstraints.preferredHeight = 0;
		_badCredsTabConstraints.preferredWidth = 0;
		// Two rows and two columns: 28 + 489 = 517 high and 15 + 676 = 691 wide, the same totals
		// as the other tabs. contTab and errTab repeat this grid exactly.
		OWGridLayout badCredsTab_layout = new OWGridLayout();
		badCredsTab_layout.addRow(Double.valueOf("28"),false);
		badCredsTab_layout.addRow(Double.valueOf("489"),true);
		badCredsTab_layout.addColumn(Double.valueOf("15"),false);
		badCredsTab_layout.addColumn(Double.valueOf("676"),true);
		((OWTabPanelContainer)badCredsTab).setLayout(badCredsTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)badCredsTab,_badCredsTabConstraints);

	//Begin ID:badCredsTab as form to build its children : badCredsRef
		badCredsRef = new ErrorPatternWidgetJAVAGUI();
		((ErrorPatternWidgetJAVAGUI)badCredsRef).setName("badCredsRef");
		OWGridConstraints _badCredsRefConstraints = new OWGridConstraints();
		// Widget below in row 2, label above in row 1, both in column 2 after the 15-pixel margin.
		_badCredsRefConstraints.row = 2;
		_badCredsRefConstraints.column = 2;
		_badCredsRefConstraints.rowspan = 1;
		_badCredsRefConstraints.colspan = 1;
		_badCredsRefConstraints.fill = 4;
		_badCredsRefConstraints.anchor = 108;
		_badCredsRefConstraints.insets.top = 0;
		_badCredsRefConstraints.insets.left = 0;
		_badCredsRefConstraints.insets.bottom = 0;
		_badCredsRefConstraints.insets.right = 0;
		_badCredsRefConstraints.preferredHeight = 336;
		_badCredsRefConstraints.preferredWidth = 400;
		((OWTabPanelContainer)badCredsTab).add((ErrorPatternWidgetJAVAGUI)badCredsRef,_badCredsRefConstraints);

	//Begin ID:badCredsTab as form to build its children : lblBadCredsMsg
		lblBadCredsMsg = new OWFCLabel();
		((OWFCLabel)lblBadCredsMsg).setName("lblBadCredsMsg");
		lblBadCredsMsg_text = "Specify patterns for detecting a login failure due to bad credentials";
		OWGridConstraints _lblBadCredsMsgConstraints = new OWGridConstraints();
		_lblBadCredsMsgConstraints.row = 1;
		_lblBadCredsMsgConstraints.column = 2;
		_lblBadCredsMsgConstraints.rowspan = 1;
		_lblBadCredsMsgConstraints.colspan = 1;
		_lblBadCredsMsgConstraints.fill = 4;
		_lblBadCredsMsgConstraints.anchor = 108;
		_lblBadCredsMsgConstraints.insets.top = 0;
		_lblBadCredsMsgConstraints.insets.left = 0;
		_lblBadCredsMsgConstraints.insets.bottom = 0;
		_lblBadCredsMsgConstraints.insets.right = 0;
		_lblBadCredsMsgConstraints.preferredHeight = 16;
		_lblBadCredsMsgConstraints.preferredWidth = 38;
		((OWTabPanelContainer)badCredsTab).add((OWFCLabel)lblBadCredsMsg,_lblBadCredsMsgConstraints);

	//Begin ID:tabPane as form to build its children : contTab
		contTab = new OWTabPanelContainer();
		((OWTabPanelContainer)contTab).setName("contTab");
		OWGridConstraints _contTabConstraints = new OWGridConstraints();
		_contTabConstraints.row = 1;
		_contTabConstraints.column = 1;
		_contTabConstraints.rowspan = 1;
		_contTabConstraints.colspan = 1;
		_contTabConstraints.fill = 4;
		_contTabConstraints.anchor = 108;
		_contTabConstraints.insets.top = 0;
		_contTabConstraints.insets.left = 0;
		_contTabConstraints.insets.bottom = 0;
		_contTabConstraints.insets.right = 0;
		_contTabConstraints.preferredHeight = 0;
		_contTabConstraints.preferredWidth = 0;
		// Same grid as badCredsTab, so the continuation-prompt widget lines up with the pattern
		// widgets on the other tabs.
		OWGridLayout contTab_layout = new OWGridLayout();
		contTab_layout.addRow(Double.valueOf("28"),false);
		contTab_layout.addRow(Double.valueOf("489"),true);
		contTab_layout.addColumn(Double.valueOf("15"),false);
		contTab_layout.addColumn(Double.valueOf("676"),true);
		((OWTabPanelContainer)contTab).setLayout(contTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)contTab,_contTabConstraints);

	//Begin ID:contTab as form to build its children : continuePromptsRef
		continuePromptsRef = new ContinuePromptWidgetJAVAGUI();
		((ContinuePromptWidgetJAVAGUI)continuePromptsRef).setName("continuePromptsRef");
		OWGridConstraints _continuePromptsRefConstraints = new OWGridConstraints();
		_continuePromptsRefConstraints.row = 2;
		_continuePromptsRefConstraints.column = 2;
		_continuePromptsRefConstraints.rowspan = 1;
		_continuePromptsRefConstraints.colspan = 1;
		_continuePromptsRefConstraints.fill = 4;
		_continuePromptsRefConstraints.anchor = 108;
		_continuePromptsRefConstraints.insets.top = 0;
		_continuePromptsRefConstraints.insets.left = 0;
		_continuePromptsRefConstraints.insets.bottom = 0;
		_continuePromptsRefConstraints.insets.right = 0;
		_continuePromptsRefConstraints.preferredHeight = 420;
		_continuePromptsRefConstraints.preferredWidth = 500;
		((OWTabPanelContainer)contTab).add((ContinuePromptWidgetJAVAGUI)continuePromptsRef,_continuePromptsRefConstraints);

	//Begin ID:contTab as form to build its children : lblPromptMsg
		lblPromptMsg = new OWFCLabel();
		((OWFCLabel)lblPromptMsg).setName("lblPromptMsg");
		lblPromptMsg_text = "Setup global continuation prompt patterns";
		OWGridConstraints _lblPromptMsgConstraints = new OWGridConstraints();
		_lblPromptMsgConstraints.row = 1;
		_lblPromptMsgConstraints.column = 2;
		_lblPromptMsgConstraints.rowspan = 1;
		_lblPromptMsgConstraints.colspan = 1;
		_lblPromptMsgConstraints.fill = 4;
		_lblPromptMsgConstraints.anchor = 108;
		_lblPromptMsgConstraints.insets.top = 0;
		_lblPromptMsgConstraints.insets.left = 0;
		_lblPromptMsgConstraints.insets.bottom = 0;
		_lblPromptMsgConstraints.insets.right = 0;
		_lblPromptMsgConstraints.preferredHeight = 16;
		_lblPromptMsgConstraints.preferredWidth = 38;
		((OWTabPanelContainer)contTab).add((OWFCLabel)lblPromptMsg,_lblPromptMsgConstraints);

	//Begin ID:tabPane as form to build its children : errTab
		errTab = new OWTabPanelContainer();
		((OWTabPanelContainer)errTab).setName("errTab");
		OWGridConstraints _errTabConstraints = new OWGridConstraints();
		_errTabConstraints.row = 1;
		_errTabConstraints.column = 1;
		_errTabConstraints.rowspan = 1;
		_errTabConstraints.colspan = 1;
		_errTabConstraints.fill = 4;
		_errTabConstraints.anchor = 108;
		_errTabConstraints.insets.top = 0;
		_errTabConstraints.insets.left = 0;
		_errTabConstraints.insets.bottom = 0;
		_errTabConstraints.insets.right = 0;
		_errTabConstraints.preferredHeight = 0;
		_errTabConstraints.preferredWidth = 0;
		// Same grid again, the third tab built this way.
		OWGridLayout errTab_layout = new OWGridLayout();
		errTab_layout.addRow(Double.valueOf("28"),false);
		errTab_layout.addRow(Double.valueOf("489"),true);
		errTab_layout.addColumn(Double.valueOf("15"),false);
		errTab_layout.addColumn(Double.valueOf("676"),true);
		((OWTabPanelContainer)errTab).setLayout(errTab_layout);
		((OWTabbedPaneContainer)tabPane).add((OWTabPanelContainer)errTab,_errTabConstraints);

	//Begin ID:errTab as form to build its children : errorsRef
		errorsRef = new ErrorPatternWidgetJAVAGUI();
		((ErrorPatternWidgetJAVAGUI)errorsRef).setName("errorsRef");
		OWGridConstraints _errorsRefConstraints = new OWGridConstraints();
		_errorsRefConstraints.row = 2;
		_errorsRefConstraints.column = 2;
		_errorsRefConstraints.rowspan = 1;
		_errorsRefConstraints.colspan = 1;
		_errorsRefConstraints.fill = 4;
		_errorsRefConstraints.anchor = 108;
		_errorsRefConstraints.insets.top = 0;
		_errorsRefConstraints.insets.left = 0;
		_errorsRefConstraints.insets.bottom = 0;
		_errorsRefConstraints.insets.right = 0;
		_errorsRefConstraints.preferredHeight = 336;
		_errorsRefConstraints.preferredWidth = 400;
		((OWTabPanelContainer)errTab).add((ErrorPatternWidgetJAVAGUI)errorsRef,_errorsRefConstraints);

	//Begin ID:errTab as form to build its children : lblMsg
		lblMsg = new OWFCLabel();
		((OWFCLabel)lblMsg).setName("lblMsg");
		lblMsg_text = "Setup global error and warning patterns";
		OWGridConstraints _lblMsgConstraints = new OWGridConstraints();
		_lblMsgConstraints.row = 1;
		_lblMsgConstraints.column = 2;
		_lblMsgConstraints.rowspan = 1;
		_lblMsgConstraints.colspan = 1;
		_lblMsgConstraints.fill = 4;
		_lblMsgConstraints.anchor = 108;
		_lblMsgConstraints.insets.top = 0;
		_lblMsgConstraints.insets.left = 0;
		_lblMsgConstraints.insets.bottom = 0;
		_lblMsgConstraints.insets.right = 0;
		_lblMsgConstraints.preferredHeight = 16;
		_lblMsgConstraints.preferredWidth = 38;
		((OWTabPanelContainer)errTab).add((OWFCLabel)lblMsg,_lblMsgConstraints);
	((OWTabbedPaneContainer)tabPane).setSelectedIndex(0);


	//Initialization of tabPane visuals.
	genTab.setTitle("General");
			((OWTabPanelContainer)genTab).setMnemonic(Short.valueOf("0").shortValue());
	// Tabs were added in the order genTab, loginTab, badCredsTab, contTab, errTab, and titles are
	// set only after all five are in the pane.
	loginTab.setTitle("Login");
			((OWTabPanelContainer)loginTab).setMnemonic(Short.valueOf("0").shortValue());
	badCredsTab.setTitle("Bad Credentials");
			((OWTabPanelContainer)badCredsTab).setMnemonic(Short.valueOf("0").shortValue());
	contTab.setTitle("Continue Prompts");
			((OWTabPanelContainer)contTab).setMnemonic(Short.valueOf("0").shortValue());
	errTab.setTitle("Errors");
			((OWTabPanelContainer)errTab).setMnemonic(Short.valueOf("0").shortValue());
// setGUIDefaults comes last, after every component field has been assigned; post_onCreate follows
// it so the hook sees the finished, styled tree.
this.setGUIDefaults();
	post_onCreate();
	}


	/**
	Reads the current values of the GUI controls into the form variables.
	@return void
	*/
	public void getScreenData() {
	// Copies control state into form variables: text from every text field, label and button, plus
	// the checkbox's selection and text. The two data widgets and the four embedded pattern
	// widgets are not copied here.
	checkComponentInstancesForReferencePanel(this, "getScreenData");
		fldInitCommand_text = fldInitCommand.getText();
		// The checkbox contributes two values, its selection and its text; setScreenData writes
		// both back.
		fldSendInitCmd_selected = fldSendInitCmd.isSelected();
		fldSendInitCmd_text = fldSendInitCmd.getText();
		lblInitCmd_text = lblInitCmd.getText();
		btnTestPromptPattern_text = btnTestPromptPattern.getText();
		fldPromptPattern_text = fldPromptPattern.getText();
		lblReplaceTags_text = lblReplaceTags.getText();
		lblSendLineEnd_text = lblSendLineEnd.getText();
		lblPromptPattern_text = lblPromptPattern.getText();
		lblLoginPrompts_text = lblLoginPrompts.getText();
		fldLoginPromptPattern_text = fldLoginPromptPattern.getText();
		btnLoginPromptPattern_text = btnLoginPromptPattern.getText();
		lblLoginPromptPattern_text = lblLoginPromptPattern.getText();
		lblBadCredsMsg_text = lblBadCredsMsg.getText();
		lblPromptMsg_text = lblPromptMsg.getText();
		lblMsg_text = lblMsg.getText();
	}


	/**
	Writes the form variables into the GUI controls.
	@return void
	*/
	public void setScreenData() {
	// onCreate never assigns btnTestPromptPattern_text, btnLoginPromptPattern_text,
	// fldSendInitCmd_text or fldSendInitCmd_selected, so calling this before getScreenData writes
	// whatever those variables hold into the controls in place of the state onCreate gave them.
	// After a getScreenData, this call leaves every control as it was.
	checkComponentInstancesForReferencePanel(this, "setScreenData");
		fldInitCommand.setText(fldInitCommand_text);
		fldSendInitCmd.setSelected(fldSendInitCmd_selected);
		fldSendInitCmd.setText(fldSendInitCmd_text);
		lblInitCmd.setText(lblInitCmd_text);
		btnTestPromptPattern.setText(btnTestPromptPattern_text);
		fldPromptPattern.setText(fldPromptPattern_text);
		lblReplaceTags.setText(lblReplaceTags_text);
		lblSendLineEnd.setText(lblSendLineEnd_text);
		lblPromptPattern.setText(lblPromptPattern_text);
		lblLoginPrompts.setText(lblLoginPrompts_text);
		fldLoginPromptPattern.setText(fldLoginPromptPattern_text);
		btnLoginPromptPattern.setText(btnLoginPromptPattern_text);
		lblLoginPromptPattern.setText(lblLoginPromptPattern_text);
		lblBadCredsMsg.setText(lblBadCredsMsg_text);
		lblPromptMsg.setText(lblPromptMsg_text);
		lblMsg.setText(lblMsg_text);
	}


	// Recursively initializes the listeners of embedded runtime forms.
	private void initAllCompsListeners(Component pComps[]) throws Exception {
	// Runtime forms get this form's controller and set up their own listeners, and the walk does
	// not go into them. Any other Container is searched recursively, so the path runs from this
	// form to P2, tabPane, each tab panel and their children. An empty array ends the recursion.
	for( int i = 0; i < pComps.length; i++ ) {
	// Embedded runtime forms must also be OWFCParentPanel instances, since the calls below cast to
	// it; otherwise a ClassCastException propagates out of initListeners. The controller is set
	// before initListeners so it is in place while the embedded form builds its listeners.
	if (pComps[i] instanceof IOWRuntimeForm)  {
							((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
		((OWFCParentPanel)pComps[i]).initListeners();
		}
		else
			if (pComps[i] instanceof Container)
			initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}


	/**
	Builds up all the listeners for this form
	@return void
	*/
	public void initListeners() throws Exception {
		// The form's own listeners are built before those of embedded forms.
		super.initListeners();
	// getComponents returns only this form's direct children, which after onCreate is just P2; the
	// recursion reaches everything else.
	Component[] _comps = this.getComponents();

		initAllCompsListeners(_comps);
	}


	/**
	Sets this form whether it is a reference(embedded) form or not.
	@param boolean pIsReference
	@return void
	*/
	public void setReference(boolean pIsReference) {
	// Only stores the flag; nothing in this class changes behaviour on it.
	isReference = pIsReference;
	}


	/**
	Returns whether this form is a reference(embedded) form or not.
	@return boolean
	*/
	public boolean getReference() {
	return isReference;
	}


	/**
	Stops all listeners of this form
	@return void
	*/
	public void stopListeners() throws Exception {
		// The form's own listeners stop first, then those of its embedded forms.
		super.stopListeners();
	Component[] _comps = this.getComponents();

		// Like initListeners, this descends through P2 and the tab panels. Each runtime form found
		// gets this form's controller set again before its listeners stop. It is cast to
		// OWFCParentPanel first, so the same ClassCastException rule applies.
		stopAllCompsListeners(_comps);
	}


	// Recursively stops the listeners of embedded runtime forms.
	private void stopAllCompsListeners(Component pComps[]) throws Exception {
	// A runtime form found here gets the controller and then has its listeners stopped; an
	// exception from one stops the walk, and components after it are not reached.
	for( int i = 0; i < pComps.length; i++ ) {
	// setFormController goes through the OWFCParentPanel cast, while stopListeners goes through
	// the IOWRuntimeForm interface.
	if (pComps[i] instanceof IOWRuntimeForm)  {
		((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
		((IOWRuntimeForm)pComps[i]).stopListeners();
		}
		else
			if (pComps[i] instanceof Container)
			stopAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}


	/**
	Returns the preferred dimensions in pixels. 
	@return java.awt.Dimension
	*/
	public Dimension getPreferredSize() {
	// Always 390 by 100, the preferred size given to P2 in onCreate, whatever the grid's 696 by
	// 545 or the size set in onCreate.
	return new Dimension(390,100);
	}


	/**
	fldSendInitCmd Component(CheckBox Control) - fires the "trgSendInit" trigger.
	 
	@param pActionEvent java.awt.event.ActionEvent
	@return void
	*/
	public  void fldSendInitCmd_onAction(ActionEvent pActionEvent) {
	// The adapter is attached only to fldSendInitCmd, so the source is that checkbox; it is passed
	// on as the trigger source.
	Component _parentObj = (Component)pActionEvent.getSource();

		// The controller is fetched again at each use rather than held in a local, so each null
		// check reflects the controller at that moment.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		// The finally block clears the busy flag even when processTrigger throws, so the
		// controller is not left busy after a failed trigger.
		try {
			// Without a controller the trigger is handled directly and exceptions are printed and
			// dropped; with one, unchecked exceptions from processTrigger leave the handler after
			// the finally block runs.
			if (this.getFormController() == null) {
				try  {
					this.handleTrigger("trgSendInit");
				}
				catch(Exception _e)  {
					System.out.println("Exception in handle trigger : trgSendInit");
					_e.printStackTrace();
				}
			}
		else this.getFormController().processTrigger("trgSendInit",_parentObj);
		}
		finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}


	/**
	btnTestPromptPattern Component(Button Control) - fires the "tstPrmpPtnTrg" trigger.
	 
	@param pActionEvent java.awt.event.ActionEvent
	@return void
	*/
	public  void btnTestPromptPattern_onAction(ActionEvent pActionEvent) {
	// Same busy, trigger and finally sequence as fldSendInitCmd_onAction, firing tstPrmpPtnTrg
	// with the genTab Test button as source.
	Component _parentObj = (Component)pActionEvent.getSource();

		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		try {
			if (this.getFormController() == null) {
				try  {
					this.handleTrigger("tstPrmpPtnTrg");
				}
				catch(Exception _e)  {
					System.out.println("Exception in handle trigger : tstPrmpPtnTrg");
					_e.printStackTrace();
				}
			}
		else this.getFormController().processTrigger("tstPrmpPtnTrg",_parentObj);
		}
		finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}


	/**
	btnLoginPromptPattern Component(Button Control) - fires the "tstLoginPmtPtnTrg" trigger.
	 
	@param pActionEvent java.awt.event.ActionEvent
	@return void
	*/
	public  void btnLoginPromptPattern_onAction(ActionEvent pActionEvent) {
	// Same sequence again, firing tstLoginPmtPtnTrg with the loginTab Test button as source.
	Component _parentObj = (Component)pActionEvent.getSource();

		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		try {
			if (this.getFormController() == null) {
				try  {
					this.handleTrigger("tstLoginPmtPtnTrg");
				}
				catch(Exception _e)  {
					System.out.println("Exception in handle trigger : tstLoginPmtPtnTrg");
					_e.printStackTrace();
				}
			}
		else this.getFormController().processTrigger("tstLoginPmtPtnTrg",_parentObj);
		}
		finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}


	/**
	Returns the value of a GUI property of the named component in this form.
	@param java.lang.String pComponentName - name of the component
	@param java.lang.String pPropertyName - name of the property
	@return java.lang.Object
	*/
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
	// Looks the component up by the names set in onCreate, such as "fldPromptPattern"; an unknown
	// name yields null and the method throws an Exception whose message is that name followed by "
	// is an invalid component name!".
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if (_comp==null)throw new Exception(pComponentName+" is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
	}


	/**
	Sets the value of a GUI property of the named component in this form.
	@param java.lang.String pComponentName - name of the component
	@param java.lang.String pPropertyName - name of the property
	@param java.lang.Object pPropertyValue - property value
	@return void
	*/
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
	// Same name lookup and failure rule as getGUIPropertyValue; the property is written only after
	// the component is found.
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if (_comp==null)throw new Exception(pComponentName+" is an invalid component name!");
			OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
	}


	/**
	Invokes a method on the named component in this form.
	@param java.lang.String pComponentName - name of the component
	@param java.lang.String pMethodName - name of the method to be called
	@param java.lang.Object pParam - parameters
	@return java.lang.Object - returns the return value of the invoked method
	*/
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
	// Same lookup rule; the invoked method's return value is passed back unchanged to the caller.
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if (_comp==null)throw new Exception(pComponentName+" is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
	}


	/**
	Reads the named data model into a vector; this form has none, so the vector is empty.
	@param java.lang.String pName - name of the model
	@return java.util.Vector
	*/
	public java.util.Vector readModel(String pName) {
	// Returns a new empty Vector for any pName, including null; this form exposes no data model
	// through this call.
	Vector _retVec = new Vector();

		return _retVec;
	}


	/**
	Stores an object into the named data model; does nothing in this form.
	@param java.lang.String pObjectName - name of the model where the object is stored
	@param IOWRuntime pRuntimeObject - object that will be stored
	@return void
	*/
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
	// Both arguments are ignored; the call has no effect on this form or its controls.
	Object _obj = null;

	}


}
