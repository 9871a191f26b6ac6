/*
 * Builds and runs a Swing form for editing one CLI command: a table editor strip on top, and below
 * it a tabbed pane whose first tab holds command, prompt, timeout-factor and line-end inputs, a
 * Test button and a replacement list, and whose second tab embeds a ContinuePromptWidgetJAVAGUI.
 * Every constructor calls onCreate, which builds the component tree and then calls setGUIDefaults
 * to apply fixed bounds, colours, fonts and tooltips. Lifecycle callbacks wrap the inherited pre_
 * and post_ hooks. User actions become named triggers ("initTrg", "testTrg", "caretTrigger"),
 * which go to the form controller when one is set and to handleTrigger otherwise. getScreenData
 * and setScreenData copy widget state to and from inherited _text and _selected fields, and
 * initListeners and stopListeners walk the component tree to reach nested runtime forms.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodKeyAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.gui.TableEditorJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;
import com.obviro.runtime.OWKeyEvent;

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
import javax.swing.plaf.ColorUIResource;

/**
 * Swing side of the command widget: the per-widget _text and _selected fields, the trigger
 * handling and the pre_ and post_ hooks are not declared here, so they come from
 * CliCommandWidgetGENERIC or above, and this class moves values between them and real components.
 */
public class CliCommandWidgetJAVAGUI extends CliCommandWidgetGENERIC{

	/**
	 * Builds the default GUI right after the superclass constructor; any exception from onCreate
	 * is printed and rethrown unchecked with the class name, so construction either yields a fully
	 * built form or fails.
	 */
	public CliCommandWidgetJAVAGUI(){
			
		super();
		try
		{
			onCreate(); //creates default GUI
 		}
	    catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
	    }
	}

	/**
	 * Same as the no-argument constructor, except that pId reaches the superclass before onCreate
	 * runs.
	 */
	public CliCommandWidgetJAVAGUI(String pId){
			
		super(pId);
		try
		{
			onCreate(); //creates default GUI
		}
	    catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
	    }
	}	

	/**
	 * The property table reaches the superclass before onCreate runs; failures are reported the
	 * same way as in the other constructors.
	 */
	public CliCommandWidgetJAVAGUI(Hashtable pFormProps){
		
		super(pFormProps);
		try
		{
			onCreate(); //creates default GUI
		}
	    catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
	    }
	}	

  /**
   * Each call wraps pWork in a new OWFormThread; the form keeps no reference to the thread it
   * returns.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
		return (new OWFormThread(pWork));
  }
  
	public int getFormType()
	{
		return 1;
	}

	/**
	 * Last click stored by fldCommand_onMouseClick; null until the command field has been clicked
	 * once.
	 */
	MouseEvent mouseEvent = null;
	/**
	 * Read and written only through setReference and getReference in this class; false until a
	 * caller sets it.
	 */
	boolean isReference = false;
  
	/**
	 * Title comes from Form1_title, which onCreate sets to an empty string, so the title stays
	 * blank unless something changes that field first.
	 */
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this,"onShow");
		this.setTitle(this.Form1_title);
		post_onShow();
	}
	
	/**
	 * super.onClose runs before the listeners are stopped, and a failure in stopListeners is
	 * printed rather than thrown, so post_onClose still runs.
	 */
	public void onClose(){
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");
		try
		{
			stopListeners(); //stop all GUI listeners
		} catch (Exception ex){ex.printStackTrace();}
		
		post_onClose();
	}

	/**
	 * Only the hooks and the reference-panel check run here; no widget state changes.
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");
		post_onVisible();
	}

	/**
	 * The busy flag is raised and lowered back to back, and only when a form controller exists;
	 * without one, only the hooks and the reference-panel check run.
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");
  	if(this.getFormController() != null)this.getFormController().setBusy(true);

  	if(this.getFormController() != null)this.getFormController().setBusy(false);
		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		post_onDeactivate();
	}
	
	/**
	 * "initTrg" fires after super.onInit and the reference-panel check. Without a controller it is
	 * handled locally and any exception is printed and swallowed; with one, the trigger is passed
	 * to the controller with this form as the source object.
	 */
	public void onInit()
	{
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");

  	if(this.getFormController() == null)
  	{
  		try{
  		handleTrigger("initTrg");
  		}
  		catch(Exception ex){System.out.println("Exception in handle trigger : "+"initTrg");ex.printStackTrace();}
  	}
  	else
  	{
  		this.getFormController().processTrigger("initTrg",this);
  	}

		post_onInit();
	}

	/**
	 * Applies fixed pixel bounds, colours, fonts, tab indices and tooltips to every widget that
	 * onCreate created, so it must run after those fields are assigned; each cast throws
	 * ClassCastException if a field holds another type. Colours are ints whose high byte is 0xFF,
	 * which makes them negative; java.awt.Color(int) uses only the low 24 bits as red, green and
	 * blue, so -1 (0xFFFFFFFF) gives 255 for each channel.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
		((OWPanel)this.editor).setBorderTitle("");
		((OWPanel)this.editor).setBorderVisible(true);
		((OWPanel)this.editor).setPreferredSize(new Dimension(741,350));
		((OWPanel)this.editor).setName("editor");
		((OWPanel)this.editor).setBounds(new Rectangle(0, 61, 741, 350));
		// The bounds just set start at y=61, directly below tableRef's 0,0,741,61. Width 741 is
		// the sum of editor's grid columns: 10+90+60+371+100+110.
		this.editor.setTabIndex(-1);
        OWThemeUtility.setForeground(this.editor,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.editor,new ColorUIResource(-1118482));
		this.editor.setEnabled(true);
		this.editor.setAllowDrop(false);
		this.editor.setAllowDrag(false);
		this.editor.setVisible(true);
		this.editor.setOpaque(true);
        OWThemeUtility.setFont(editor,new Font("Dialog.plain",Font.PLAIN,12));
		((OWTabbedPaneContainer)this.cmdTabs).setPreferredSize(new Dimension(621,350));
		((OWTabbedPaneContainer)this.cmdTabs).setName("cmdTabs");
		((OWTabbedPaneContainer)this.cmdTabs).setBounds(new Rectangle(10, 0, 621, 350));
		// x=10 skips editor's first 10-pixel column, and width 621 is columns 2 to 5:
		// 90+60+371+100 = 621.
		this.cmdTabs.setTabIndex(-1);
        OWThemeUtility.setForeground(this.cmdTabs,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.cmdTabs,new ColorUIResource(-1118482));
		this.cmdTabs.setEnabled(true);
		this.cmdTabs.setAllowDrop(false);
		this.cmdTabs.setAllowDrag(false);
		this.cmdTabs.setVisible(true);
		this.cmdTabs.setOpaque(true);
        OWThemeUtility.setFont(cmdTabs,new Font("Dialog.bold",Font.BOLD,12));
		((OWTabPanelContainer)this.tabCommand).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)this.tabCommand).setName("tabCommand");
		((OWTabPanelContainer)this.tabCommand).setBounds(new Rectangle(-4, 1, 0, 0));
		// The zero size and origin given to tabCommand here match the preferredWidth and
		// preferredHeight of 0 in its grid constraints in onCreate.
		this.tabCommand.setToolTipText("Define the command to send.");
		this.tabCommand.setTabIndex(-1);
        OWThemeUtility.setForeground(this.tabCommand,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.tabCommand,new ColorUIResource(-1118482));
		this.tabCommand.setEnabled(true);
		this.tabCommand.setAllowDrop(false);
		this.tabCommand.setAllowDrag(false);
		this.tabCommand.setVisible(false);
		this.tabCommand.setOpaque(true);
        OWThemeUtility.setFont(tabCommand,new Font("Dialog.plain",Font.PLAIN,12));
		// A double click on the replacement list fires "replaceTrg"; single clicks and popups are
		// given the empty trigger name.
		this.fldReplacements.setOnMouseClick("");
		this.fldReplacements.setOnMouseDoubleClick("replaceTrg");
		this.fldReplacements.setOnMousePopup("");
		this.fldReplacements.setOnMouseClick("");
		this.fldReplacements.setOnMouseDoubleClick("replaceTrg");
		this.fldReplacements.setOnMousePopup("");
		((OWGDataWidget)this.fldReplacements).setName("fldReplacements");
		((OWGDataWidget)this.fldReplacements).setBounds(new Rectangle(93, 87, 523, 232));
		// Bounds 93,87,523,232 follow tabCommand's grid. x is the 90-pixel label column plus a
		// 3-pixel inset; y is three 28-pixel rows plus the inset; width is 60+366+100 minus 3;
		// height is the 238-pixel row minus 3 at the top and 3 at the bottom.
		this.fldReplacements.setToolTipText("Double click the item to insert it into the command.");
		this.fldReplacements.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldReplacements,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.fldReplacements,new ColorUIResource(-1));
		this.fldReplacements.setEnabled(true);
		this.fldReplacements.setAllowDrop(false);
		this.fldReplacements.setAllowDrag(false);
		this.fldReplacements.setVisible(true);
		this.fldReplacements.setOpaque(true);
        OWThemeUtility.setFont(fldReplacements,new Font("Dialog.plain",Font.PLAIN,12));
		this.fldReplacements.setViewType(6);
		((OWFCButton2)this.btnTest).setName("btnTest");
		((OWFCButton2)this.btnTest).setBounds(new Rectangle(519, 31, 97, 25));
		// x=519 is the first three tab columns (90+60+366 = 516) plus the 3-pixel inset, and width
		// 97 is the 100-pixel fourth column minus that inset.
		this.btnTest.setToolTipText("Test a regular expression.");
		this.btnTest.setTabIndex(0);
        OWThemeUtility.setForeground(this.btnTest,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.btnTest,new ColorUIResource(-1118482));
		this.btnTest.setEnabled(true);
		this.btnTest.setAllowDrop(false);
		this.btnTest.setAllowDrag(false);
		this.btnTest.setVisible(true);
		this.btnTest.setOpaque(true);
        OWThemeUtility.setFont(btnTest,new Font("Dialog.bold",Font.BOLD,12));
		((OWFCCheckBox)this.fldDontSendLineEnd).setName("fldDontSendLineEnd");
		((OWFCCheckBox)this.fldDontSendLineEnd).setBounds(new Rectangle(175, 59, 441, 25));
		// The 25-pixel left inset from onCreate puts the checkbox at x = 150+25 = 175 and shrinks
		// it to 466−25 = 441 across columns 3 and 4.
		this.fldDontSendLineEnd.setToolTipText("If selected a line end will not be appended to this command when sent to the device (not common)");
		this.fldDontSendLineEnd.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldDontSendLineEnd,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.fldDontSendLineEnd,new ColorUIResource(-3355444));
		this.fldDontSendLineEnd.setEnabled(true);
		this.fldDontSendLineEnd.setAllowDrop(false);
		this.fldDontSendLineEnd.setAllowDrag(false);
		this.fldDontSendLineEnd.setVisible(true);
		this.fldDontSendLineEnd.setOpaque(false);
        OWThemeUtility.setFont(fldDontSendLineEnd,new Font("Dialog.italic",Font.ITALIC,10));
		this.fldDontSendLineEnd.setSelected(false);
		((OWFCNumberTextField)this.fldTimeoutFactor).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldTimeoutFactor).setSelectAllOnFocus(false);
		// Default "1" equals the lowest integer that onCreate allows in this field, so the initial
		// value passes validation; calling setGUIDefaults again resets any value the user typed.
		this.fldTimeoutFactor.setText("1");
		this.fldTimeoutFactor.setEditable(true);
		((OWFCNumberTextField)this.fldTimeoutFactor).setName("fldTimeoutFactor");
		((OWFCNumberTextField)this.fldTimeoutFactor).setBounds(new Rectangle(93, 59, 57, 25));
		this.fldTimeoutFactor.setToolTipText("If it is possible there will be a long delay after the command is send before the device response you can increase the timeout for this command by a factor.");
		this.fldTimeoutFactor.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldTimeoutFactor,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.fldTimeoutFactor,new ColorUIResource(-1));
		this.fldTimeoutFactor.setEnabled(true);
		this.fldTimeoutFactor.setAllowDrop(false);
		this.fldTimeoutFactor.setAllowDrag(false);
		this.fldTimeoutFactor.setVisible(true);
		this.fldTimeoutFactor.setOpaque(true);
        OWThemeUtility.setFont(fldTimeoutFactor,new Font("Dialog.plain",Font.PLAIN,12));
		((OWFCTextField)this.fldPrompt).setSelectAllOnTab(false);
		((OWFCTextField)this.fldPrompt).setSelectAllOnFocus(false);
		// Width 423 is columns 2 and 3 (60+366) minus the inset, which leaves column 4 of the same
		// row for the Test button.
		this.fldPrompt.setText("");
		this.fldPrompt.setEditable(true);
		((OWFCTextField)this.fldPrompt).setName("fldPrompt");
		((OWFCTextField)this.fldPrompt).setBounds(new Rectangle(93, 31, 423, 25));
		this.fldPrompt.setToolTipText("Optional: The prompt to wait for after sending the command, global prompt pattern will be used if not specified here.");
		this.fldPrompt.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldPrompt,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.fldPrompt,new ColorUIResource(-1));
		this.fldPrompt.setEnabled(true);
		this.fldPrompt.setAllowDrop(false);
		this.fldPrompt.setAllowDrag(false);
		this.fldPrompt.setVisible(true);
		this.fldPrompt.setOpaque(true);
        OWThemeUtility.setFont(fldPrompt,new Font("Dialog.plain",Font.PLAIN,12));
		((OWFCTextField)this.fldCommand).setSelectAllOnTab(false);
		((OWFCTextField)this.fldCommand).setSelectAllOnFocus(false);
		// Clearing the text here, as onCreate also does, means any later call to setGUIDefaults
		// discards a typed command.
		this.fldCommand.setText("");
		this.fldCommand.setEditable(true);
		((OWFCTextField)this.fldCommand).setName("fldCommand");
		((OWFCTextField)this.fldCommand).setBounds(new Rectangle(93, 3, 523, 25));
		// Width 523 spans columns 2 to 4 (60+366+100) minus the inset, the same span the
		// replacement list uses in row 4.
		this.fldCommand.setToolTipText("The CLI command to send to the device.");
		this.fldCommand.setTabIndex(0);
        OWThemeUtility.setForeground(this.fldCommand,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.fldCommand,new ColorUIResource(-1));
		this.fldCommand.setEnabled(true);
		this.fldCommand.setAllowDrop(false);
		this.fldCommand.setAllowDrag(false);
		this.fldCommand.setVisible(true);
		this.fldCommand.setOpaque(true);
        OWThemeUtility.setFont(fldCommand,new Font("Dialog.plain",Font.PLAIN,12));
		// The three labels share column 1 (90 wide, no insets) in rows 3, 2 and 1, which gives y
		// values of 56, 28 and 0 and a height of 28.
		this.lblTimeoutFactor.setText("Timeout Factor");
		((OWFCLabel)this.lblTimeoutFactor).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)this.lblTimeoutFactor).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)this.lblTimeoutFactor).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblTimeoutFactor).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblTimeoutFactor).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblTimeoutFactor).setName("lblTimeoutFactor");
		((OWFCLabel)this.lblTimeoutFactor).setBounds(new Rectangle(0, 56, 90, 28));
		this.lblTimeoutFactor.setToolTipText("If it is possible there will be a long delay after the command is send before the device response you can increase the timeout for this command by a factor.");
		this.lblTimeoutFactor.setTabIndex(-1);
        OWThemeUtility.setForeground(this.lblTimeoutFactor,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.lblTimeoutFactor,new ColorUIResource(-3355444));
		this.lblTimeoutFactor.setEnabled(true);
		this.lblTimeoutFactor.setAllowDrop(false);
		this.lblTimeoutFactor.setAllowDrag(false);
		this.lblTimeoutFactor.setVisible(true);
		this.lblTimeoutFactor.setOpaque(false);
        OWThemeUtility.setFont(lblTimeoutFactor,new Font("Dialog.plain",Font.PLAIN,12));
		this.lblPrompt.setText("Prompt");
		((OWFCLabel)this.lblPrompt).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)this.lblPrompt).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)this.lblPrompt).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblPrompt).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblPrompt).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblPrompt).setName("lblPrompt");
		((OWFCLabel)this.lblPrompt).setBounds(new Rectangle(0, 28, 90, 28));
		this.lblPrompt.setToolTipText("Optional: The prompt to wait for after sending the command, global prompt pattern will be used if not specified here.");
		this.lblPrompt.setTabIndex(-1);
        OWThemeUtility.setForeground(this.lblPrompt,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.lblPrompt,new ColorUIResource(-3355444));
		this.lblPrompt.setEnabled(true);
		this.lblPrompt.setAllowDrop(false);
		this.lblPrompt.setAllowDrag(false);
		this.lblPrompt.setVisible(true);
		this.lblPrompt.setOpaque(false);
        OWThemeUtility.setFont(lblPrompt,new Font("Dialog.plain",Font.PLAIN,12));
		this.lblCommand.setText("Command");
		((OWFCLabel)this.lblCommand).setHorizontalAlignment(SwingConstants.LEFT);
		((OWFCLabel)this.lblCommand).setVerticalAlignment(SwingConstants.CENTER);
		((OWFCLabel)this.lblCommand).setDisplayedMnemonic(0);
		((OWFCLabel)this.lblCommand).setHorizontalTextPosition(SwingConstants.TRAILING);
		((OWFCLabel)this.lblCommand).setVerticalTextPosition(SwingConstants.CENTER);
		((OWFCLabel)this.lblCommand).setName("lblCommand");
		((OWFCLabel)this.lblCommand).setBounds(new Rectangle(0, 0, 90, 28));
		this.lblCommand.setTabIndex(-1);
        OWThemeUtility.setForeground(this.lblCommand,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.lblCommand,new ColorUIResource(-3355444));
		this.lblCommand.setEnabled(true);
		this.lblCommand.setAllowDrop(false);
		this.lblCommand.setAllowDrag(false);
		this.lblCommand.setVisible(true);
		this.lblCommand.setOpaque(false);
        OWThemeUtility.setFont(lblCommand,new Font("Dialog.plain",Font.PLAIN,12));
		((OWTabPanelContainer)this.tabContPrompts).setPreferredSize(new Dimension(0,0));
		((OWTabPanelContainer)this.tabContPrompts).setName("tabContPrompts");
		((OWTabPanelContainer)this.tabContPrompts).setBounds(new Rectangle(0, 0, 0, 0));
		// The Continue Prompts tab holds promptsRef at 616x322. That equals tabCommand's column
		// total (90+60+366+100) and row total (28·3+238), so both tabs cover the same area.
		this.tabContPrompts.setToolTipText("Define continue prompts for this command.");
		this.tabContPrompts.setTabIndex(-1);
        OWThemeUtility.setForeground(this.tabContPrompts,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.tabContPrompts,new ColorUIResource(-1118482));
		this.tabContPrompts.setEnabled(true);
		this.tabContPrompts.setAllowDrop(false);
		this.tabContPrompts.setAllowDrag(false);
		this.tabContPrompts.setVisible(true);
		this.tabContPrompts.setOpaque(true);
        OWThemeUtility.setFont(tabContPrompts,new Font("Dialog.plain",Font.PLAIN,12));
		((ContinuePromptWidgetJAVAGUI)this.promptsRef).setPreferredSize(new Dimension(616,322));
		((ContinuePromptWidgetJAVAGUI)this.promptsRef).setName("promptsRef");
		((ContinuePromptWidgetJAVAGUI)this.promptsRef).setBounds(new Rectangle(0, 0, 616, 322));
		this.promptsRef.setTabIndex(-1);
        OWThemeUtility.setForeground(this.promptsRef,new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(this.promptsRef,new ColorUIResource(-1118482));
		this.promptsRef.setEnabled(true);
		this.promptsRef.setAllowDrop(false);
		this.promptsRef.setAllowDrag(false);
		this.promptsRef.setVisible(true);
		this.promptsRef.setOpaque(true);
        OWThemeUtility.setFont(promptsRef,new Font("Dialog.plain",Font.PLAIN,12));
		((TableEditorJAVAGUI)this.tableRef).setPreferredSize(new Dimension(741,61));
		((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
		((TableEditorJAVAGUI)this.tableRef).setBounds(new Rectangle(0, 0, 741, 61));
		// tableRef fills the strip above editor: 741 wide and 61 high at the origin. Together with
		// editor's 350, this gives the 411 that getPreferredSize reports.
		this.tableRef.setTabIndex(-1);
        OWThemeUtility.setForeground(this.tableRef,new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(this.tableRef,new ColorUIResource(-1118482));
		this.tableRef.setEnabled(true);
		this.tableRef.setAllowDrop(false);
		this.tableRef.setAllowDrag(false);
		this.tableRef.setVisible(true);
		this.tableRef.setOpaque(true);
        OWThemeUtility.setFont(tableRef,new Font("Dialog.plain",Font.PLAIN,12));
		// Runs after every default above, so any value it sets replaces the one applied here.
		post_setGUIDefaults();
	}

	/**
	 * Builds the whole component tree. removeAll first drops components from any earlier build;
	 * then each widget is created, given grid or border constraints, and added to its parent;
	 * setGUIDefaults styles the result and post_onCreate runs last. The reflective accessors below
	 * take a component name, and setName here is where each widget receives one.
	 */
	public void onCreate() {
		super.onCreate();
		this.removeAll();
		// Size comes from the superclass form width and height, not from the fixed 741x411 that
		// getPreferredSize returns.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWBorderLayout layout = new OWBorderLayout();
		this.setLayout(layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);		
	    try{
	        // If the theme lookup or background call throws, the exception is printed and the form
	        // keeps its default background.
	        OWThemeUtility.getInstance();
	        OWThemeUtility.setBackground(this,new Color(-1118482));
	    }catch(Exception e){e.printStackTrace();}
    
 		this.setName("Form1");
 		this.Form1_title = "";
 	
 		this.editor = new OWPanel();
		((OWPanel)this.editor).setName("editor");
		// editor is docked at "South" with a requested height of 350 and useDefaultSize off;
		// tableRef is added at "Center" at the end of this method.
		OWBorderConstraints editorConstraints = new OWBorderConstraints();
		editorConstraints.position	= "South";
		editorConstraints.useDefaultSize  = false;
		editorConstraints.preferredHeight  = 350;
		editorConstraints.preferredWidth  = 300;
		// One 350-pixel row and six columns totalling 741 pixels; of the columns, only the
		// 371-pixel one is passed true.
		OWGridLayout editor_layout = new OWGridLayout();
		editor_layout.addRow(new Double("350"),true);
		editor_layout.addColumn(new Double("10"),false);
		editor_layout.addColumn(new Double("90"),false);
		editor_layout.addColumn(new Double("60"),false);
		editor_layout.addColumn(new Double("371"),true);
		editor_layout.addColumn(new Double("100"),false);
		editor_layout.addColumn(new Double("110"),false);
		((OWPanel)this.editor).setLayout(editor_layout);
		this.add((OWPanel)this.editor, editorConstraints);

		this.cmdTabs = new OWTabbedPaneContainer();
		((OWTabbedPaneContainer)this.cmdTabs).setName("cmdTabs");
		((OWTabbedPaneContainer)this.cmdTabs).setTabPlacement(SwingConstants.TOP);
		// Grid rows and columns count from 1, as the bounds in setGUIDefaults show: column 2 with
		// colspan 4 covers editor columns 2 to 5, which leaves the 110-pixel sixth column empty.
		OWGridConstraints cmdTabsConstraints = new OWGridConstraints();
		cmdTabsConstraints.row = 1;
		cmdTabsConstraints.column = 2;
		cmdTabsConstraints.rowspan = 1;
		cmdTabsConstraints.colspan = 4;
		cmdTabsConstraints.fill	= 4;
		cmdTabsConstraints.anchor	= 108;
		cmdTabsConstraints.insets.top  = 0;
		cmdTabsConstraints.insets.left  = 0;
		cmdTabsConstraints.insets.bottom  = 0;
		cmdTabsConstraints.insets.right  = 0;
		cmdTabsConstraints.preferredHeight  = 250;
		cmdTabsConstraints.preferredWidth  = 400;
		OWGridLayout cmdTabs_layout = new OWGridLayout();
		cmdTabs_layout.addRow(new Double("350"),true);
		cmdTabs_layout.addColumn(new Double("621"),true);
		((OWTabbedPaneContainer)this.cmdTabs).setLayout(cmdTabs_layout);
		((OWPanel)this.editor).add((OWTabbedPaneContainer)this.cmdTabs, cmdTabsConstraints);

		// tabCommand and tabContPrompts are added to cmdTabs in that order, and each takes cell
		// row 1, column 1 of cmdTabs' single-cell grid.
		this.tabCommand = new OWTabPanelContainer();
		((OWTabPanelContainer)this.tabCommand).setName("tabCommand");
		OWGridConstraints tabCommandConstraints = new OWGridConstraints();
		tabCommandConstraints.row = 1;
		tabCommandConstraints.column = 1;
		tabCommandConstraints.rowspan = 1;
		tabCommandConstraints.colspan = 1;
		tabCommandConstraints.fill	= 4;
		tabCommandConstraints.anchor	= 108;
		tabCommandConstraints.insets.top  = 0;
		tabCommandConstraints.insets.left  = 0;
		tabCommandConstraints.insets.bottom  = 0;
		tabCommandConstraints.insets.right  = 0;
		tabCommandConstraints.preferredHeight  = 0;
		tabCommandConstraints.preferredWidth  = 0;
		// Three fixed 28-pixel rows for the command, prompt and timeout lines, then a 238-pixel
		// row for the replacement list. Columns are 90 for labels, 60 for the short field, 366 for
		// wide fields and 100 for the button.
		OWGridLayout tabCommand_layout = new OWGridLayout();
		tabCommand_layout.addRow(new Double("28"),false);
		tabCommand_layout.addRow(new Double("28"),false);
		tabCommand_layout.addRow(new Double("28"),false);
		tabCommand_layout.addRow(new Double("238"),true);
		tabCommand_layout.addColumn(new Double("90"),false);
		tabCommand_layout.addColumn(new Double("60"),false);
		tabCommand_layout.addColumn(new Double("366"),true);
		tabCommand_layout.addColumn(new Double("100"),false);
		((OWTabPanelContainer)this.tabCommand).setLayout(tabCommand_layout);
		((OWTabbedPaneContainer)this.cmdTabs).add((OWTabPanelContainer)this.tabCommand, tabCommandConstraints);

		// List that allows row selection but not column selection and refreshes automatically from
		// the style model and the two header style models passed in below.
		this.fldReplacements = new OWGDataWidget();
		((OWGDataWidget)this.fldReplacements).setName("fldReplacements");
		this.fldReplacements.setFloatable(true);
		this.fldReplacements.setSort(2);
		this.fldReplacements.setClip(1);
		this.fldReplacements.setLines(0);
		this.fldReplacements.setAutoResizeMode(4);
		this.fldReplacements.setSelectionMode(0);
		this.fldReplacements.setCellHeightSpacing(1);
		this.fldReplacements.setCellWidthSpacing(1);
		this.fldReplacements.setRowSelectionAllowed(true);
		this.fldReplacements.setColSelectionAllowed(false);
		this.fldReplacements.setViewCount(0);
		this.fldReplacements.setOrientation(0);
		this.fldReplacements.setStretch(0);
		this.fldReplacements.setAutoToolTipPolicy(0);
		this.fldReplacements.setVerticalAlignment(1);
		this.fldReplacements.setHorizontalAlignment(2);
		this.fldReplacements.setScrollToRow(-1);
		this.fldReplacements.setSelectionBackground(new Color(-3355393));
		this.fldReplacements.setSelectionForeground(new Color(-16777216));
		this.fldReplacements.setLinesColor(new Color(-6710887));
		this.fldReplacements.setModel(fldReplacementsStyleModel);
		this.fldReplacements.setColumnHeaderModel(fldReplacementsColHeaderStyleModel);
		this.fldReplacements.setRowHeaderModel(fldReplacementsRowHeaderStyleModel);
		this.fldReplacements.setAutoRefresh(true);

		this.fldReplacements.setViewType(6);

		// Row 4, columns 2 to 4: the list fills the tall bottom row to the right of the empty
		// label column.
		OWGridConstraints fldReplacementsConstraints = new OWGridConstraints();
		fldReplacementsConstraints.row = 4;
		fldReplacementsConstraints.column = 2;
		fldReplacementsConstraints.rowspan = 1;
		fldReplacementsConstraints.colspan = 3;
		fldReplacementsConstraints.fill	= 4;
		fldReplacementsConstraints.anchor	= 108;
		fldReplacementsConstraints.insets.top  = 3;
		fldReplacementsConstraints.insets.left  = 3;
		fldReplacementsConstraints.insets.bottom  = 3;
		fldReplacementsConstraints.insets.right  = 0;
		fldReplacementsConstraints.preferredHeight  = 403;
		fldReplacementsConstraints.preferredWidth  = 453;
		((OWTabPanelContainer)this.tabCommand).add((OWGDataWidget)this.fldReplacements, fldReplacementsConstraints);

		// Clicks reach btnTest_onAction through OWMethodActionAdapter, which is given the method
		// name as a string, so renaming that method would not be caught by the compiler.
		this.btnTest = new OWFCButton2();
		((OWFCButton2)this.btnTest).setName("btnTest");
		this.btnTest.setText("Test ...");
		this.btnTest.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		this.btnTest.setActionCommand("Button1");
		((OWFCButton2)this.btnTest).addActionListener(new OWMethodActionAdapter(this,"btnTest_onAction"));
		this.btnTest.setRolloverEnabled(false);
		this.btnTest.setHorizontalAlignment(SwingConstants.CENTER);
		this.btnTest.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.btnTest.setVerticalAlignment(SwingConstants.CENTER);
		this.btnTest.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints btnTestConstraints = new OWGridConstraints();
		// Row 2, column 4 places the button at the end of the prompt line.
		btnTestConstraints.row = 2;
		btnTestConstraints.column = 4;
		btnTestConstraints.rowspan = 1;
		btnTestConstraints.colspan = 1;
		btnTestConstraints.fill	= 4;
		btnTestConstraints.anchor	= 108;
		btnTestConstraints.insets.top  = 3;
		btnTestConstraints.insets.left  = 3;
		btnTestConstraints.insets.bottom  = 0;
		btnTestConstraints.insets.right  = 0;
		btnTestConstraints.preferredHeight  = 26;
		btnTestConstraints.preferredWidth  = 78;
		((OWTabPanelContainer)this.tabCommand).add((OWFCButton2)this.btnTest, btnTestConstraints);

		// Row 3, columns 3 and 4 put the checkbox to the right of the timeout factor field.
		this.fldDontSendLineEnd = new OWFCCheckBox();
		((OWFCCheckBox)this.fldDontSendLineEnd).setName("fldDontSendLineEnd");
		this.fldDontSendLineEnd.setSelected(false);
		this.fldDontSendLineEnd.setText("Don't Send Line End");
		this.fldDontSendLineEnd.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		this.fldDontSendLineEnd.setActionCommand("CheckBox");
		this.fldDontSendLineEnd.setRolloverEnabled(false);
		this.fldDontSendLineEnd.setHorizontalAlignment(SwingConstants.LEFT);
		this.fldDontSendLineEnd.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.fldDontSendLineEnd.setVerticalAlignment(SwingConstants.CENTER);
		this.fldDontSendLineEnd.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints fldDontSendLineEndConstraints = new OWGridConstraints();
		fldDontSendLineEndConstraints.row = 3;
		fldDontSendLineEndConstraints.column = 3;
		fldDontSendLineEndConstraints.rowspan = 1;
		fldDontSendLineEndConstraints.colspan = 2;
		fldDontSendLineEndConstraints.fill	= 4;
		fldDontSendLineEndConstraints.anchor	= 108;
		fldDontSendLineEndConstraints.insets.top  = 3;
		fldDontSendLineEndConstraints.insets.left  = 25;
		fldDontSendLineEndConstraints.insets.bottom  = 0;
		fldDontSendLineEndConstraints.insets.right  = 0;
		fldDontSendLineEndConstraints.preferredHeight  = 24;
		fldDontSendLineEndConstraints.preferredWidth  = 83;
		((OWTabPanelContainer)this.tabCommand).add((OWFCCheckBox)this.fldDontSendLineEnd, fldDontSendLineEndConstraints);

		// Validation accepts only whole numbers from 1 to 100, with no blank value and no minus
		// sign; the decimal limits get the same range. If a setter throws, the exception is
		// printed, the setters after it are skipped, and the field is still added.
		this.fldTimeoutFactor = new OWFCNumberTextField();
		((OWFCNumberTextField)this.fldTimeoutFactor).setName("fldTimeoutFactor");
		try
		{
			this.fldTimeoutFactor.setValidate(true);
			this.fldTimeoutFactor.setAllowBlank(false);
			this.fldTimeoutFactor.setAllowMinusSign(false);
			this.fldTimeoutFactor.setAllowDecimalPoint(false);
			this.fldTimeoutFactor.setMaxIntValue(new BigInteger("100"));
			this.fldTimeoutFactor.setMinIntValue(new BigInteger("1"));
			this.fldTimeoutFactor.setMaxDecimalValue(new BigInteger("100"));
			this.fldTimeoutFactor.setMinDecimalValue(new BigInteger("1"));
		}
		catch(Exception ex){ex.printStackTrace();}
		((OWFCNumberTextField)this.fldTimeoutFactor).setSelectAllOnTab(false);
		((OWFCNumberTextField)this.fldTimeoutFactor).setSelectAllOnFocus(false);
		this.fldTimeoutFactor.setText("1");
		this.fldTimeoutFactor.setEditable(true);
		// The backing text is given the same "1", so the field and its _text value agree until
		// getScreenData or setScreenData runs.
		this.fldTimeoutFactor_text = "1";
		OWGridConstraints fldTimeoutFactorConstraints = new OWGridConstraints();
		fldTimeoutFactorConstraints.row = 3;
		fldTimeoutFactorConstraints.column = 2;
		fldTimeoutFactorConstraints.rowspan = 1;
		fldTimeoutFactorConstraints.colspan = 1;
		fldTimeoutFactorConstraints.fill	= 4;
		fldTimeoutFactorConstraints.anchor	= 108;
		fldTimeoutFactorConstraints.insets.top  = 3;
		fldTimeoutFactorConstraints.insets.left  = 3;
		fldTimeoutFactorConstraints.insets.bottom  = 0;
		fldTimeoutFactorConstraints.insets.right  = 0;
		fldTimeoutFactorConstraints.preferredHeight  = 20;
		fldTimeoutFactorConstraints.preferredWidth  = 4;
		((OWTabPanelContainer)this.tabCommand).add((OWFCNumberTextField)this.fldTimeoutFactor, fldTimeoutFactorConstraints);

		this.fldPrompt = new OWFCTextField();
		((OWFCTextField)this.fldPrompt).setName("fldPrompt");
		((OWFCTextField)this.fldPrompt).setSelectAllOnTab(false);
		((OWFCTextField)this.fldPrompt).setSelectAllOnFocus(false);
		this.fldPrompt.setText("");
		this.fldPrompt.setEditable(true);
		// The backing prompt text starts empty, matching the field.
		this.fldPrompt_text = "";
		OWGridConstraints fldPromptConstraints = new OWGridConstraints();
		fldPromptConstraints.row = 2;
		fldPromptConstraints.column = 2;
		fldPromptConstraints.rowspan = 1;
		fldPromptConstraints.colspan = 2;
		fldPromptConstraints.fill	= 4;
		fldPromptConstraints.anchor	= 108;
		fldPromptConstraints.insets.top  = 3;
		fldPromptConstraints.insets.left  = 3;
		fldPromptConstraints.insets.bottom  = 0;
		fldPromptConstraints.insets.right  = 0;
		fldPromptConstraints.preferredHeight  = 20;
		fldPromptConstraints.preferredWidth  = 4;
		((OWTabPanelContainer)this.tabCommand).add((OWFCTextField)this.fldPrompt, fldPromptConstraints);

		this.fldCommand = new OWFCTextField();
		((OWFCTextField)this.fldCommand).setName("fldCommand");
		((OWFCTextField)this.fldCommand).setSelectAllOnTab(false);
		((OWFCTextField)this.fldCommand).setSelectAllOnFocus(false);
		this.fldCommand.setText("");
		this.fldCommand.setEditable(true);
		this.fldCommand_text = "";
		((OWFCTextField)this.fldCommand).addMouseListener(new OWMethodMouseAdapter(this,"fldCommand_onMouseClick",2));
		((OWFCTextField)this.fldCommand).addKeyListener(new OWMethodKeyAdapter(this,"fldCommand_onKeyUp","",""));
		// The mouse and key adapters just added call fldCommand_onMouseClick and
		// fldCommand_onKeyUp by method name; the 2 and the empty strings are handed to the
		// adapters unchanged.
		OWGridConstraints fldCommandConstraints = new OWGridConstraints();
		fldCommandConstraints.row = 1;
		fldCommandConstraints.column = 2;
		fldCommandConstraints.rowspan = 1;
		fldCommandConstraints.colspan = 3;
		fldCommandConstraints.fill	= 4;
		fldCommandConstraints.anchor	= 108;
		fldCommandConstraints.insets.top  = 3;
		fldCommandConstraints.insets.left  = 3;
		fldCommandConstraints.insets.bottom  = 0;
		fldCommandConstraints.insets.right  = 0;
		fldCommandConstraints.preferredHeight  = 20;
		fldCommandConstraints.preferredWidth  = 4;
		((OWTabPanelContainer)this.tabCommand).add((OWFCTextField)this.fldCommand, fldCommandConstraints);

		this.lblTimeoutFactor = new OWFCLabel();
		((OWFCLabel)this.lblTimeoutFactor).setName("lblTimeoutFactor");
		// Only the backing _text fields get the label texts here; setGUIDefaults is where "Timeout
		// Factor", "Prompt" and "Command" are put on the labels themselves.
		this.lblTimeoutFactor_text = "Timeout Factor";
		OWGridConstraints lblTimeoutFactorConstraints = new OWGridConstraints();
		lblTimeoutFactorConstraints.row = 3;
		lblTimeoutFactorConstraints.column = 1;
		lblTimeoutFactorConstraints.rowspan = 1;
		lblTimeoutFactorConstraints.colspan = 1;
		lblTimeoutFactorConstraints.fill	= 4;
		lblTimeoutFactorConstraints.anchor	= 108;
		lblTimeoutFactorConstraints.insets.top  = 0;
		lblTimeoutFactorConstraints.insets.left  = 0;
		lblTimeoutFactorConstraints.insets.bottom  = 0;
		lblTimeoutFactorConstraints.insets.right  = 0;
		lblTimeoutFactorConstraints.preferredHeight  = 16;
		lblTimeoutFactorConstraints.preferredWidth  = 38;
		((OWTabPanelContainer)this.tabCommand).add((OWFCLabel)this.lblTimeoutFactor, lblTimeoutFactorConstraints);

		this.lblPrompt = new OWFCLabel();
		((OWFCLabel)this.lblPrompt).setName("lblPrompt");
		this.lblPrompt_text = "Prompt";
		OWGridConstraints lblPromptConstraints = new OWGridConstraints();
		lblPromptConstraints.row = 2;
		lblPromptConstraints.column = 1;
		lblPromptConstraints.rowspan = 1;
		lblPromptConstraints.colspan = 1;
		lblPromptConstraints.fill	= 4;
		lblPromptConstraints.anchor	= 108;
		lblPromptConstraints.insets.top  = 0;
		lblPromptConstraints.insets.left  = 0;
		lblPromptConstraints.insets.bottom  = 0;
		lblPromptConstraints.insets.right  = 0;
		lblPromptConstraints.preferredHeight  = 16;
		lblPromptConstraints.preferredWidth  = 38;
		((OWTabPanelContainer)this.tabCommand).add((OWFCLabel)this.lblPrompt, lblPromptConstraints);

		this.lblCommand = new OWFCLabel();
		((OWFCLabel)this.lblCommand).setName("lblCommand");
		this.lblCommand_text = "Command";
		OWGridConstraints lblCommandConstraints = new OWGridConstraints();
		lblCommandConstraints.row = 1;
		lblCommandConstraints.column = 1;
		lblCommandConstraints.rowspan = 1;
		lblCommandConstraints.colspan = 1;
		lblCommandConstraints.fill	= 4;
		lblCommandConstraints.anchor	= 108;
		lblCommandConstraints.insets.top  = 0;
		lblCommandConstraints.insets.left  = 0;
		lblCommandConstraints.insets.bottom  = 0;
		lblCommandConstraints.insets.right  = 0;
		lblCommandConstraints.preferredHeight  = 16;
		lblCommandConstraints.preferredWidth  = 38;
		((OWTabPanelContainer)this.tabCommand).add((OWFCLabel)this.lblCommand, lblCommandConstraints);

		// Single 616x322 cell, sized to match tabCommand's grid totals.
		this.tabContPrompts = new OWTabPanelContainer();
		((OWTabPanelContainer)this.tabContPrompts).setName("tabContPrompts");
		OWGridConstraints tabContPromptsConstraints = new OWGridConstraints();
		tabContPromptsConstraints.row = 1;
		tabContPromptsConstraints.column = 1;
		tabContPromptsConstraints.rowspan = 1;
		tabContPromptsConstraints.colspan = 1;
		tabContPromptsConstraints.fill	= 4;
		tabContPromptsConstraints.anchor	= 108;
		tabContPromptsConstraints.insets.top  = 0;
		tabContPromptsConstraints.insets.left  = 0;
		tabContPromptsConstraints.insets.bottom  = 0;
		tabContPromptsConstraints.insets.right  = 0;
		tabContPromptsConstraints.preferredHeight  = 0;
		tabContPromptsConstraints.preferredWidth  = 0;
		OWGridLayout tabContPrompts_layout = new OWGridLayout();
		tabContPrompts_layout.addRow(new Double("322"),true);
		tabContPrompts_layout.addColumn(new Double("616"),true);
		((OWTabPanelContainer)this.tabContPrompts).setLayout(tabContPrompts_layout);
		((OWTabbedPaneContainer)this.cmdTabs).add((OWTabPanelContainer)this.tabContPrompts, tabContPromptsConstraints);

		// promptsRef is a whole nested form. If it implements IOWRuntimeForm, initListeners and
		// stopListeners reach it through the tree walk.
		this.promptsRef = new ContinuePromptWidgetJAVAGUI();
		((ContinuePromptWidgetJAVAGUI)this.promptsRef).setName("promptsRef");
		OWGridConstraints promptsRefConstraints = new OWGridConstraints();
		promptsRefConstraints.row = 1;
		promptsRefConstraints.column = 1;
		promptsRefConstraints.rowspan = 1;
		promptsRefConstraints.colspan = 1;
		promptsRefConstraints.fill	= 4;
		promptsRefConstraints.anchor	= 108;
		promptsRefConstraints.insets.top  = 0;
		promptsRefConstraints.insets.left  = 0;
		promptsRefConstraints.insets.bottom  = 0;
		promptsRefConstraints.insets.right  = 0;
		promptsRefConstraints.preferredHeight  = 404;
		promptsRefConstraints.preferredWidth  = 526;
		((OWTabPanelContainer)this.tabContPrompts).add((ContinuePromptWidgetJAVAGUI)this.promptsRef, promptsRefConstraints);

		// Added directly to the form at "Center", outside editor, so it is not part of either tab.
		this.tableRef = new TableEditorJAVAGUI();
		((TableEditorJAVAGUI)this.tableRef).setName("tableRef");
		OWBorderConstraints tableRefConstraints = new OWBorderConstraints();
		tableRefConstraints.position	= "Center";
		tableRefConstraints.useDefaultSize  = false;
		tableRefConstraints.preferredHeight  = 250;
		tableRefConstraints.preferredWidth  = 300;
		this.add((TableEditorJAVAGUI)this.tableRef, tableRefConstraints);
		((OWTabbedPaneContainer)this.cmdTabs).setSelectedIndex(1);
		// Titles and mnemonics are set only after both tab panels are inside cmdTabs.
		this.tabCommand.setTitle("Command");
		((OWTabPanelContainer)this.tabCommand).setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		this.tabContPrompts.setTitle("Continue Prompts");
		((OWTabPanelContainer)this.tabContPrompts).setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		// setGUIDefaults dereferences every widget field, so it must follow all the assignments
		// above; post_onCreate then sees the fully styled tree.
		this.setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies current widget state into the backing fields: the texts of the button, the checkbox,
	 * the three text fields and the three labels, plus the checkbox selection. The replacement
	 * list, promptsRef and tableRef are not copied here.
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"getScreenData"); //init all objects in reference panels
		this.btnTest_text = this.btnTest.getText();

		//selection
		this.fldDontSendLineEnd_selected = this.fldDontSendLineEnd.isSelected();
		this.fldDontSendLineEnd_text = this.fldDontSendLineEnd.getText();

		this.fldTimeoutFactor_text = this.fldTimeoutFactor.getText();

		this.fldPrompt_text = this.fldPrompt.getText();

		this.fldCommand_text = this.fldCommand.getText();

		this.lblTimeoutFactor_text = this.lblTimeoutFactor.getText();

		this.lblPrompt_text = this.lblPrompt.getText();

		this.lblCommand_text = this.lblCommand.getText();

	}


	/**
	 * Reverse of getScreenData: writes the same backing fields onto the same widgets in the same
	 * order.
	 */
	public void setScreenData()
	{

		checkComponentInstancesForReferencePanel(this, "setScreenData"); //init all objects in reference panels
		this.btnTest.setText(this.btnTest_text);

		//selection
		this.fldDontSendLineEnd.setSelected(this.fldDontSendLineEnd_selected);
		this.fldDontSendLineEnd.setText(this.fldDontSendLineEnd_text);

		this.fldTimeoutFactor.setText(this.fldTimeoutFactor_text);

		this.fldPrompt.setText(this.fldPrompt_text);

		this.fldCommand.setText(this.fldCommand_text);

		this.lblTimeoutFactor.setText(this.lblTimeoutFactor_text);

		this.lblPrompt.setText(this.lblPrompt_text);

		this.lblCommand.setText(this.lblCommand_text);

	}

	/**
	 * Depth-first walk. A component that is an IOWRuntimeForm receives this form's controller and
	 * starts its listeners, and the walk does not descend into it; any other Container is searched
	 * recursively, and plain components are skipped. A runtime form found here must also be an
	 * OWFCParentPanel, or the cast throws ClassCastException.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
	  {
	    if(pComps[i] instanceof IOWRuntimeForm)
	    {
	        ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
	        ((OWFCParentPanel)pComps[i]).initListeners();
	    }
	    else if (pComps[i] instanceof Container)//recursive call for subcomponents
	    {
	    	initAllCompsListeners(((Container)pComps[i]).getComponents());
	    }
		}
	}

	/**
	 * Starts this form's own listeners through the superclass first, then those of nested runtime
	 * forms such as promptsRef and tableRef when they implement IOWRuntimeForm; any exception
	 * propagates to the caller.
	 */
	public void initListeners() throws Exception
	{
	  super.initListeners();
	  Component[] comps = this.getComponents();
	  initAllCompsListeners(comps);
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
	 * Like initListeners, this walks the whole tree.
	 */
	public void stopListeners() throws Exception
	{
	  // Superclass listeners are stopped before those of nested forms, the same order in which
	  // initListeners starts them.
	  super.stopListeners();
	  stopAllCompsListeners(getComponents());
	}

	/**
	 * Mirrors initAllCompsListeners: each nested runtime form gets the controller set again just
	 * before its stopListeners call, and an exception ends the walk and propagates.
	 */
	private void stopAllCompsListeners(Component[] comps) throws Exception
	{
	  for (int i = 0; i < comps.length; i++)
	  {
	    if(comps[i] instanceof IOWRuntimeForm)
	    {
	    	((OWFCParentPanel)comps[i]).setFormController(this.getFormController(),true);
	    	((IOWRuntimeForm)comps[i]).stopListeners();
	    }
	    else if (comps[i] instanceof Container)
	    	stopAllCompsListeners(((Container)comps[i]).getComponents());
		}
	}

	/**
	 * Fixed 741x411: the width shared by tableRef and editor, and the sum of their heights, 61 +
	 * 350.
	 */
	public java.awt.Dimension getPreferredSize() {
		return(new java.awt.Dimension(741, 411));
	}

	/**
	 * This method is called when the user clicks on the button.
	 * @param pActionEvent java.awt.event.ActionEvent
	 */
	public void btnTest_onAction(java.awt.event.ActionEvent pActionEvent) {
		// The button itself is passed to the controller as the trigger source. The finally block
		// clears the busy flag even if processTrigger throws, while exceptions from handleTrigger
		// are printed and swallowed.
		java.awt.Component parentObj = (java.awt.Component)pActionEvent.getSource();
		if(this.getFormController() != null)this.getFormController().setBusy(true);

		try
		{
	  	if(this.getFormController() == null)
	  	{
	  		try{
	  		handleTrigger("testTrg");
	  		}
	  		catch(Exception ex){System.out.println("Exception in handle trigger : "+"testTrg");ex.printStackTrace();}
	  	}
	  	else
	  	{
	  		this.getFormController().processTrigger("testTrg",parentObj);
	  	}
		}
		finally
		{
			if(this.getFormController() != null)this.getFormController().setBusy(false);
		}
	}

	
	public void fldCommand_onKeyUp(java.awt.event.KeyEvent pKeyEvent) {
		// 402 is java.awt.event.KeyEvent.KEY_RELEASED; the previous last key event is passed to
		// the conversion, and the result is stored before the trigger fires.
		setLastKeyEvent(OWKeyEvent.convertKeyEvent(pKeyEvent, 402, getLastKeyEvent()));
		// Unlike the click handler, this handler passes the field's parent component to the
		// controller as the source, not the field itself, and sets no busy flag.
		java.awt.Component parentObj = ((java.awt.Component)pKeyEvent.getSource()).getParent();

	  	if(this.getFormController() == null)
	  	{
	  		try{
	  		handleTrigger("caretTrigger");
	  		}
	  		catch(Exception ex){System.out.println("Exception in handle trigger : "+"caretTrigger");ex.printStackTrace();}
	  	}
	  	else
	  	{
	  		this.getFormController().processTrigger("caretTrigger",parentObj);
	  	}
	}

	
	public void fldCommand_onMouseClick(java.awt.event.MouseEvent pMouseEvent) {
		// The click is stored in mouseEvent before "caretTrigger" fires; the busy flag is raised
		// only when a controller exists and is cleared in finally.
		mouseEvent = pMouseEvent;
		java.awt.Component parentObj = (java.awt.Component)pMouseEvent.getSource();
		if(this.getFormController() != null)this.getFormController().setBusy(true);

		try
		{
	  	if(this.getFormController() == null)
	  	{
	  		try{
	  		handleTrigger("caretTrigger");
	  		}
	  		catch(Exception ex){System.out.println("Exception in handle trigger : "+"caretTrigger");ex.printStackTrace();}
	  	}
	  	else
	  	{
	  		this.getFormController().processTrigger("caretTrigger",parentObj);
	  	}
		}
		finally
		{
			if(this.getFormController() != null)this.getFormController().setBusy(false);
		}
	}


	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{
	   // Finds the component by name within this form and reads the named property reflectively;
	   // an unknown name throws an Exception that contains the name.
	   Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	   if(comp == null)throw new Exception(pComponentName + " is an invalid component name!");
	   else return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
	{
	   // Same lookup as getGUIPropertyValue; the property is then written reflectively instead of
	   // read.
	   Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	   if(comp == null)throw new Exception(pComponentName + " is an invalid component name!");
	   else OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
	   // Same lookup; the named method is invoked on the component with the single parameter, and
	   // its result is returned.
	   Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	   if(comp == null)throw new Exception(pComponentName + " is an invalid component name!");
	   else return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);
	}
	//SOM Model Methods - BEGIN

	public Vector readModel(String pName)
	{
		// Every call returns a new empty Vector, whatever pName is.
		Vector retVec = new Vector();
		return retVec;
	}

	public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject)
	{
		Object obj = null;
	}
}
