/*
 * Builds and runs a form for editing one service entry: a table editor fills the top of the panel,
 * and a four-tab editor below it holds the General, Criteria, Implementation and Options fields.
 * Construction runs onCreate, which creates every widget, places it in grid or border layouts, and
 * ends with setGUIDefaults, which applies sizes, colours, fonts and captions that agree with those
 * layouts. getScreenData and setScreenData copy text and checkbox state between the widgets and
 * inherited mirror fields. The four implementation buttons pass named triggers to the form
 * controller, or to handleTrigger when there is none, and listener start and stop are passed down
 * to nested runtime forms. Each lifecycle method runs its work between inherited pre_ and post_
 * hooks, and named components can be read, written or invoked through reflection.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * No widget field, *_text or *_selected mirror, style model, P1_title or pre_/post_ hook is
 * declared in this class. The language therefore requires them all to come from
 * ServiceMappingPanelGENERIC, and every method below reads and writes that inherited state.
 */
public class ServiceMappingPanelJAVAGUI extends ServiceMappingPanelGENERIC
{
    MouseEvent mouseEvent   = null;
    /**
     * Written only by setReference and read only by getReference in this class, and no method here
     * branches on it. Field initializers run after the superclass constructor and before each
     * constructor body, so the flag is false by the time onCreate runs.
     */
    boolean isReference = false;

    /**
     * Relies on the implicit super() call and then builds the whole component tree through
     * onCreate. A form built this way is fully laid out and styled by the time the constructor
     * returns.
     */
    public ServiceMappingPanelJAVAGUI()
    {
    	try
        {
	        // onCreate also calls setGUIDefaults, so any failure in creating, placing or styling a
	        // widget surfaces here.
	        onCreate();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
            // Catches any exception from onCreate, prints its stack trace to standard error and
            // throws a RuntimeException instead. getClass() gives the runtime class, so a subclass
            // that fails reports its own name in the message.
            throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
        }
    }

    /**
     * Same build path as the no-argument constructor, except that pId is handed to the superclass
     * constructor before onCreate runs.
     */
    public ServiceMappingPanelJAVAGUI(String pId)
    {
        super(pId);
    	try
        {
	        // onCreate runs only after super(pId) has completed, so anything the superclass sets
	        // up from the identifier is already in place.
	        onCreate();
    	}
        catch(Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
        }
    }

    /**
     * Variant that hands the property table to the superclass constructor first. onCreate then
     * runs against whatever state that constructor produced, including the form width and height
     * it reads back through getFormWidth and getFormHeight.
     */
    public ServiceMappingPanelJAVAGUI(Hashtable pFormProps)
    {
	    super(pFormProps);
		try
        {
	        onCreate();
		} 
        catch(Exception e)
        {
	        e.printStackTrace();
	        // Same failure handling as the other two constructors: printed trace, then a
	        // RuntimeException naming the runtime class.
	        throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
    }

    /**
     * Returns a new OWFormThread for each call and passes pWork straight through. No thread is
     * cached or reused by this class.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
	    return new OWFormThread(pWork);
    }

    /**
     * Returns the constant 1 on every call, whatever the state of the form.
     */
    public int getFormType()
    {
    	return 1;
    }


	/**
	 * Runs the pre_onShow hook, then the reference-panel check tagged "onShow", then sets the
	 * window title before post_onShow. onCreate sets P1_title to an empty string, so the title
	 * stays empty unless something assigns P1_title between creation and showing, for example the
	 * pre hook.
	 */
	public void onShow()
    {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(P1_title);
        post_onShow();
    }


	/**
	 * Order matters: pre hook, superclass close, reference check, stopping listeners, and the post
	 * hook last. Nested forms are therefore stopped only after the superclass has handled its own
	 * close.
	 */
	public void onClose()
    {
       pre_onClose();
       super.onClose();
       checkComponentInstancesForReferencePanel(this, "onClose");

       // stopListeners is wrapped so that an exception from the superclass or from any nested
       // runtime form is only printed and the close is not aborted. Nested forms later in the walk
       // than the one that failed are not stopped, because the recursive walk ends at the first
       // exception.
       try{
           stopListeners();
       }
       catch(Exception e)
       {
           e.printStackTrace();
       }

        // Reached whether or not stopping listeners failed, so the post hook runs on every close
        // that gets this far.
        post_onClose();
    }


	/**
	 * Same pattern as the other lifecycle steps. The only work between the hooks is the reference
	 * check tagged "onVisible".
	 */
	public void onVisible()
    {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

	/**
	 * Brackets activation between pre_onActivate and post_onActivate, with the reference check
	 * tagged "onActivate" in between.
	 */
	public void onActivate()
    {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        // Each setBusy call re-reads getFormController and checks it for null, so a form with no
        // controller still activates and both busy calls are skipped.
        if(getFormController()!=null) getFormController().setBusy(true);

        if(getFormController()!=null) getFormController().setBusy(false);
        post_onActivate();
    }

	/**
	 * Deactivation does no work of its own beyond the reference check tagged "onDeactivate",
	 * placed between the two hooks.
	 */
	public void onDeactivate()
    {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }


	/**
	 * super.onInit runs after pre_onInit, so the superclass initialisation sees any state the pre
	 * hook set, and the reference check follows the superclass work.
	 */
	public void onInit()
    {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");

        post_onInit();
    }

    /**
     * Applies position, size, colour, font, caption and behaviour defaults to every component that
     * onCreate created, and dereferences each widget field directly. It must therefore run only
     * after onCreate has assigned them all, which onCreate ensures by calling it last. The pixel
     * bounds set here agree with the grid cells from onCreate, so a change to a row, column, span
     * or inset there needs the matching bounds change here, and the reverse.
     */
    public void setGUIDefaults()
    {
        pre_setGUIDefaults();
        // The reference check runs before any property is touched and is tagged "setGUIDefaults".
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel)P2).setBorderTitle("");
        ((OWPanel)P2).setBorderVisible(true);
        ((OWPanel)P2).setPreferredSize(new java.awt.Dimension(668,519));
        ((OWPanel)P2).setName("P2");
        ((OWPanel)P2).setBounds(new java.awt.Rectangle(0,0,668,519));
        // P2 measures 668 by 519, the same as the single column and row of the grid layout that
        // onCreate puts on this form. Containers and labels get tab index -1 throughout, while
        // text fields, checkboxes, data widgets and buttons get 0.
        P2.setTabIndex(-1);
        // Colours are passed as packed int RGB values wrapped in ColorUIResource and applied
        // through OWThemeUtility rather than the component's own setters. The same applies to
        // fonts.
        OWThemeUtility.setForeground(P2,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(P2,new javax.swing.plaf.ColorUIResource(-1118482));
        P2.setEnabled(true);
        P2.setAllowDrop(false);
        P2.setAllowDrag(false);
        P2.setVisible(true);
        P2.setOpaque(true);
        // In java.awt.Font, style 0 is Font.PLAIN, here at 12 points. The tab header container and
        // the four buttons below use style 1, Font.BOLD.
        OWThemeUtility.setFont(P2,new java.awt.Font("Dialog.plain",0,12));
        ((OWPanel)editor).setBorderTitle("");
        ((OWPanel)editor).setBorderVisible(true);
        ((OWPanel)editor).setPreferredSize(new java.awt.Dimension(668,350));
        ((OWPanel)editor).setName("editor");
        ((OWPanel)editor).setBounds(new java.awt.Rectangle(0,169,668,350));
        // editor starts at y 169 because it fills the 350-pixel South region of P2's border
        // layout: 519 - 350 = 169. That leaves the top 169 pixels for tableRef in the Center.
        editor.setTabIndex(-1);
        OWThemeUtility.setForeground(editor,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editor,new javax.swing.plaf.ColorUIResource(-1118482));
        editor.setEnabled(true);
        editor.setAllowDrop(false);
        editor.setAllowDrag(false);
        editor.setVisible(true);
        editor.setOpaque(true);
        OWThemeUtility.setFont(editor,new java.awt.Font("Dialog.plain",0,12));
        ((OWTabbedPaneContainer)editorTabs).setPreferredSize(new java.awt.Dimension(668,350));
        ((OWTabbedPaneContainer)editorTabs).setName("editorTabs");
        ((OWTabbedPaneContainer)editorTabs).setBounds(new java.awt.Rectangle(0,0,668,350));
        // editorTabs covers the whole editor area, 668 by 350, from its origin, matching the
        // single row and column of its own grid layout.
        editorTabs.setTabIndex(-1);
        OWThemeUtility.setForeground(editorTabs,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editorTabs,new javax.swing.plaf.ColorUIResource(-1118482));
        editorTabs.setEnabled(true);
        editorTabs.setAllowDrop(false);
        editorTabs.setAllowDrag(false);
        editorTabs.setVisible(true);
        editorTabs.setOpaque(true);
        // The tabbed container is the only container given a bold font.
        OWThemeUtility.setFont(editorTabs,new java.awt.Font("Dialog.bold",1,12));
        ((OWTabPanelContainer)genTab).setPreferredSize(new java.awt.Dimension(0,0));
        ((OWTabPanelContainer)genTab).setName("genTab");
        ((OWTabPanelContainer)genTab).setBounds(new java.awt.Rectangle(0,0,0,0));
        // The four tab panels get zero preferred size and zero bounds here. Their usable area is
        // set by their own grid layouts in onCreate, whose rows and columns each total 322 by 663.
        genTab.setTabIndex(-1);
        OWThemeUtility.setForeground(genTab,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(genTab,new javax.swing.plaf.ColorUIResource(-1118482));
        genTab.setEnabled(true);
        genTab.setAllowDrop(false);
        genTab.setAllowDrag(false);
        // General, Implementation and Options are set invisible, while Criteria stays visible.
        // This matches index 1, counting from zero in the order the tabs were added, which
        // onCreate selects just before it calls this method.
        genTab.setVisible(false);
        genTab.setOpaque(true);
        OWThemeUtility.setFont(genTab,new java.awt.Font("Dialog.plain",0,12));
        // The click trigger is named by the string "mthChngTrg", which the compiler cannot check,
        // so renaming the trigger means changing every widget that uses this string. Double-click
        // and popup get empty names.
        fldGroup.setOnMouseClick("mthChngTrg");
        fldGroup.setOnMouseDoubleClick("");
        fldGroup.setOnMousePopup("");
        fldGroup.setOnMouseClick("mthChngTrg");
        fldGroup.setOnMouseDoubleClick("");
        fldGroup.setOnMousePopup("");
        ((OWGDataWidget)fldGroup).setName("fldGroup");
        ((OWGDataWidget)fldGroup).setBounds(new java.awt.Rectangle(133,153,356,22));
        // The bounds (133,153,356,22) follow from the widget's grid cell. Column 2 starts after
        // the 130-pixel first column, plus a 3-pixel left inset, giving 133. Row 7 starts at 6 ×
        // 25 = 150, plus a 3-pixel top inset, giving 153. Colspan 5 covers 100+20+100+75+64 = 359,
        // minus the inset, giving 356. The height is 25 − 3 = 22.
        fldGroup.setToolTipText("addClicked()");
        fldGroup.setTabIndex(0);
        OWThemeUtility.setForeground(fldGroup,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldGroup,new javax.swing.plaf.ColorUIResource(-1118482));
        fldGroup.setEnabled(true);
        fldGroup.setAllowDrop(false);
        fldGroup.setAllowDrag(false);
        fldGroup.setVisible(true);
        fldGroup.setOpaque(true);
        OWThemeUtility.setFont(fldGroup,new java.awt.Font("Dialog.plain",0,12));
        // View type 7 repeats the value onCreate already set. fldCapabilities is the only data
        // widget given 6.
        fldGroup.setViewType(7);
        // Labels get their visible caption only here. onCreate stores the same string in the
        // matching *_text mirror, so changing a caption means changing both places, or the next
        // setScreenData puts the old text back.
        lblGroup.setText("Group");
        ((OWFCLabel)lblGroup).setHorizontalAlignment(2);
        ((OWFCLabel)lblGroup).setVerticalAlignment(0);
        ((OWFCLabel)lblGroup).setDisplayedMnemonic(0);
        ((OWFCLabel)lblGroup).setHorizontalTextPosition(11);
        ((OWFCLabel)lblGroup).setVerticalTextPosition(0);
        ((OWFCLabel)lblGroup).setName("lblGroup");
        ((OWFCLabel)lblGroup).setBounds(new java.awt.Rectangle(10,153,120,22));
        // Label bounds start at x 10, the left inset in the label constraints, with width 120 =
        // 130 − 10, the first grid column less that inset. The same holds for every label in the
        // General and Criteria tabs.
        lblGroup.setTabIndex(-1);
        OWThemeUtility.setForeground(lblGroup,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblGroup,new javax.swing.plaf.ColorUIResource(-3355444));
        lblGroup.setEnabled(true);
        lblGroup.setAllowDrop(false);
        lblGroup.setAllowDrag(false);
        lblGroup.setVisible(true);
        // Labels are made non-opaque, while the editable text fields and the data widgets are
        // opaque.
        lblGroup.setOpaque(false);
        OWThemeUtility.setFont(lblGroup,new java.awt.Font("Dialog.plain",0,12));
        fldTransId.setOnMouseClick("mthChngTrg");
        fldTransId.setOnMouseDoubleClick("");
        fldTransId.setOnMousePopup("");
        fldTransId.setOnMouseClick("mthChngTrg");
        fldTransId.setOnMouseDoubleClick("");
        fldTransId.setOnMousePopup("");
        ((OWGDataWidget)fldTransId).setName("fldTransId");
        ((OWGDataWidget)fldTransId).setBounds(new java.awt.Rectangle(133,103,217,22));
        // fldTransId is in row 5, so y = 4 × 25 + 3 = 103. Colspan 3 over columns of 100, 20 and
        // 100 gives 220 − 3 = 217 pixels of width.
        fldTransId.setTabIndex(0);
        OWThemeUtility.setForeground(fldTransId,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldTransId,new javax.swing.plaf.ColorUIResource(-1118482));
        fldTransId.setEnabled(true);
        fldTransId.setAllowDrop(false);
        fldTransId.setAllowDrag(false);
        fldTransId.setVisible(true);
        fldTransId.setOpaque(true);
        OWThemeUtility.setFont(fldTransId,new java.awt.Font("Dialog.plain",0,12));
        fldTransId.setViewType(7);
        ((OWFCTextField)fldSequence).setSelectAllOnTab(false);
        ((OWFCTextField)fldSequence).setSelectAllOnFocus(false);
        // The text is emptied here even though onCreate already did so. Calling setGUIDefaults
        // again on a built form therefore clears anything typed into the text fields.
        fldSequence.setText("");
        fldSequence.setEditable(true);
        ((OWFCTextField)fldSequence).setName("fldSequence");
        ((OWFCTextField)fldSequence).setBounds(new java.awt.Rectangle(133,128,97,22));
        fldSequence.setToolTipText("Used to control the order services are displayed and returned to application requests");
        // fldSequence spans one 100-pixel column, so its width is 97 after the 3-pixel inset, at y
        // = 5 × 25 + 3 = 128 for row 6.
        fldSequence.setTabIndex(0);
        OWThemeUtility.setForeground(fldSequence,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldSequence,new javax.swing.plaf.ColorUIResource(-1));
        fldSequence.setEnabled(true);
        fldSequence.setAllowDrop(false);
        fldSequence.setAllowDrag(false);
        fldSequence.setVisible(true);
        fldSequence.setOpaque(true);
        OWThemeUtility.setFont(fldSequence,new java.awt.Font("Dialog.plain",0,12));
        lblSequence.setText("Sequence");
        ((OWFCLabel)lblSequence).setHorizontalAlignment(2);
        ((OWFCLabel)lblSequence).setVerticalAlignment(0);
        ((OWFCLabel)lblSequence).setDisplayedMnemonic(0);
        ((OWFCLabel)lblSequence).setHorizontalTextPosition(11);
        ((OWFCLabel)lblSequence).setVerticalTextPosition(0);
        ((OWFCLabel)lblSequence).setName("lblSequence");
        ((OWFCLabel)lblSequence).setBounds(new java.awt.Rectangle(10,128,120,22));
        // Row 6 label of the General tab, paired with fldSequence to its right at the same y of
        // 128.
        lblSequence.setTabIndex(-1);
        OWThemeUtility.setForeground(lblSequence,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblSequence,new javax.swing.plaf.ColorUIResource(-3355444));
        lblSequence.setEnabled(true);
        lblSequence.setAllowDrop(false);
        lblSequence.setAllowDrag(false);
        lblSequence.setVisible(true);
        lblSequence.setOpaque(false);
        OWThemeUtility.setFont(lblSequence,new java.awt.Font("Dialog.plain",0,12));
        // Caption for row 5. Its mirror lblTransId_text gets "Transaction" in onCreate.
        lblTransId.setText("Transaction");
        ((OWFCLabel)lblTransId).setHorizontalAlignment(2);
        ((OWFCLabel)lblTransId).setVerticalAlignment(0);
        ((OWFCLabel)lblTransId).setDisplayedMnemonic(0);
        ((OWFCLabel)lblTransId).setHorizontalTextPosition(11);
        ((OWFCLabel)lblTransId).setVerticalTextPosition(0);
        ((OWFCLabel)lblTransId).setName("lblTransId");
        ((OWFCLabel)lblTransId).setBounds(new java.awt.Rectangle(10,103,120,22));
        lblTransId.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTransId,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTransId,new javax.swing.plaf.ColorUIResource(-3355444));
        lblTransId.setEnabled(true);
        lblTransId.setAllowDrop(false);
        lblTransId.setAllowDrag(false);
        lblTransId.setVisible(true);
        lblTransId.setOpaque(false);
        OWThemeUtility.setFont(lblTransId,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCTextField)fldDesc).setSelectAllOnTab(false);
        ((OWFCTextField)fldDesc).setSelectAllOnFocus(false);
        // fldDesc spans five columns like fldGroup and ends at x 133 + 356 = 489, the same right
        // edge as the two checkboxes (353 + 136).
        fldDesc.setText("");
        fldDesc.setEditable(true);
        ((OWFCTextField)fldDesc).setName("fldDesc");
        ((OWFCTextField)fldDesc).setBounds(new java.awt.Rectangle(133,78,356,22));
        fldDesc.setToolTipText("Description of what the service does");
        fldDesc.setTabIndex(0);
        OWThemeUtility.setForeground(fldDesc,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldDesc,new javax.swing.plaf.ColorUIResource(-1));
        fldDesc.setEnabled(true);
        fldDesc.setAllowDrop(false);
        fldDesc.setAllowDrag(false);
        fldDesc.setVisible(true);
        fldDesc.setOpaque(true);
        OWThemeUtility.setFont(fldDesc,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCTextField)fldName).setSelectAllOnTab(false);
        ((OWFCTextField)fldName).setSelectAllOnFocus(false);
        fldName.setText("");
        fldName.setEditable(true);
        ((OWFCTextField)fldName).setName("fldName");
        ((OWFCTextField)fldName).setBounds(new java.awt.Rectangle(133,53,217,22));
        fldName.setToolTipText("Name of the Service.");
        // fldName is in row 3, so y = 2 × 25 + 3 = 53, with the same 217-pixel width as the other
        // three-column fields.
        fldName.setTabIndex(0);
        OWThemeUtility.setForeground(fldName,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldName,new javax.swing.plaf.ColorUIResource(-1));
        fldName.setEnabled(true);
        fldName.setAllowDrop(false);
        fldName.setAllowDrag(false);
        fldName.setVisible(true);
        fldName.setOpaque(true);
        OWThemeUtility.setFont(fldName,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCTextField)fldServiceId).setSelectAllOnTab(false);
        ((OWFCTextField)fldServiceId).setSelectAllOnFocus(false);
        fldServiceId.setText("");
        fldServiceId.setEditable(true);
        ((OWFCTextField)fldServiceId).setName("fldServiceId");
        ((OWFCTextField)fldServiceId).setBounds(new java.awt.Rectangle(133,28,217,22));
        fldServiceId.setToolTipText("Unique ID for this Service");
        // fldServiceId is in row 2 at y 28, sharing that row with the licence checkbox at x 353.
        fldServiceId.setTabIndex(0);
        OWThemeUtility.setForeground(fldServiceId,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldServiceId,new javax.swing.plaf.ColorUIResource(-1));
        fldServiceId.setEnabled(true);
        fldServiceId.setAllowDrop(false);
        fldServiceId.setAllowDrag(false);
        fldServiceId.setVisible(true);
        fldServiceId.setOpaque(true);
        OWThemeUtility.setFont(fldServiceId,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCCheckBox)fldHideFromEnum).setName("fldHideFromEnum");
        ((OWFCCheckBox)fldHideFromEnum).setBounds(new java.awt.Rectangle(353,3,136,22));
        fldHideFromEnum.setToolTipText("Check to hide this service from listing in Redcell");
        // Column 5 starts at 130 + 100 + 20 + 100 = 350, so with the 3-pixel inset the checkbox
        // starts at 353. Its two columns, 75 + 64 = 139, less the inset give width 136.
        fldHideFromEnum.setTabIndex(0);
        OWThemeUtility.setForeground(fldHideFromEnum,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldHideFromEnum,new javax.swing.plaf.ColorUIResource(-3355444));
        fldHideFromEnum.setEnabled(true);
        fldHideFromEnum.setAllowDrop(false);
        fldHideFromEnum.setAllowDrag(false);
        fldHideFromEnum.setVisible(true);
        fldHideFromEnum.setOpaque(false);
        OWThemeUtility.setFont(fldHideFromEnum,new java.awt.Font("Dialog.plain",0,12));
        // Clears the checkbox again. setScreenData later writes back fldHideFromEnum_selected,
        // which holds whatever getScreenData last captured.
        fldHideFromEnum.setSelected(false);
        ((OWFCCheckBox)fldLicense).setName("fldLicense");
        ((OWFCCheckBox)fldLicense).setBounds(new java.awt.Rectangle(353,28,136,22));
        fldLicense.setToolTipText("Check to require a license specific for this service");
        // The licence checkbox sits one row below, in row 2 at y 28, with the same x and width as
        // the hide checkbox.
        fldLicense.setTabIndex(0);
        OWThemeUtility.setForeground(fldLicense,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldLicense,new javax.swing.plaf.ColorUIResource(-3355444));
        fldLicense.setEnabled(true);
        fldLicense.setAllowDrop(false);
        fldLicense.setAllowDrag(false);
        fldLicense.setVisible(true);
        fldLicense.setOpaque(false);
        OWThemeUtility.setFont(fldLicense,new java.awt.Font("Dialog.plain",0,12));
        fldLicense.setSelected(false);
        ((OWFCTextField)fldEditType).setSelectAllOnTab(false);
        ((OWFCTextField)fldEditType).setSelectAllOnFocus(false);
        fldEditType.setText("");
        // fldEditType cannot be edited by the user but stays enabled, and unlike the other text
        // fields it is made non-opaque.
        fldEditType.setEditable(false);
        ((OWFCTextField)fldEditType).setName("fldEditType");
        ((OWFCTextField)fldEditType).setBounds(new java.awt.Rectangle(133,3,217,22));
        fldEditType.setToolTipText("Type of the Service.");
        // fldEditType has the same bounds and the same grid cell, row 1 across columns 2 to 4, as
        // fldType. A layout change to either should be mirrored in the other so that they stay in
        // the same place.
        fldEditType.setTabIndex(0);
        OWThemeUtility.setForeground(fldEditType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldEditType,new javax.swing.plaf.ColorUIResource(-1));
        fldEditType.setEnabled(true);
        fldEditType.setAllowDrop(false);
        fldEditType.setAllowDrag(false);
        fldEditType.setVisible(true);
        fldEditType.setOpaque(false);
        OWThemeUtility.setFont(fldEditType,new java.awt.Font("Dialog.plain",0,12));
        // fldType names its click trigger "typeChngTrg", unlike the "mthChngTrg" used by the other
        // data widgets that have a click trigger.
        fldType.setOnMouseClick("typeChngTrg");
        fldType.setOnMouseDoubleClick("");
        fldType.setOnMousePopup("");
        fldType.setOnMouseClick("typeChngTrg");
        fldType.setOnMouseDoubleClick("");
        fldType.setOnMousePopup("");
        ((OWGDataWidget)fldType).setName("fldType");
        ((OWGDataWidget)fldType).setBounds(new java.awt.Rectangle(133,3,217,22));
        fldType.setToolTipText("addClicked()");
        // Row 1, so y = 0 + 3 = 3, with the same 217-pixel width as fldEditType, which shares this
        // spot.
        fldType.setTabIndex(0);
        OWThemeUtility.setForeground(fldType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldType,new javax.swing.plaf.ColorUIResource(-1118482));
        fldType.setEnabled(true);
        fldType.setAllowDrop(false);
        fldType.setAllowDrag(false);
        fldType.setVisible(true);
        fldType.setOpaque(true);
        OWThemeUtility.setFont(fldType,new java.awt.Font("Dialog.plain",0,12));
        fldType.setViewType(7);
        // Row 4 caption. lblDesc_text in onCreate holds the same "Description" string.
        lblDesc.setText("Description");
        ((OWFCLabel)lblDesc).setHorizontalAlignment(2);
        ((OWFCLabel)lblDesc).setVerticalAlignment(0);
        ((OWFCLabel)lblDesc).setDisplayedMnemonic(0);
        ((OWFCLabel)lblDesc).setHorizontalTextPosition(11);
        ((OWFCLabel)lblDesc).setVerticalTextPosition(0);
        ((OWFCLabel)lblDesc).setName("lblDesc");
        ((OWFCLabel)lblDesc).setBounds(new java.awt.Rectangle(10,78,120,22));
        lblDesc.setTabIndex(-1);
        OWThemeUtility.setForeground(lblDesc,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblDesc,new javax.swing.plaf.ColorUIResource(-3355444));
        lblDesc.setEnabled(true);
        lblDesc.setAllowDrop(false);
        lblDesc.setAllowDrag(false);
        lblDesc.setVisible(true);
        lblDesc.setOpaque(false);
        OWThemeUtility.setFont(lblDesc,new java.awt.Font("Dialog.plain",0,12));
        // Row 3 caption for fldName. Its mirror text in onCreate is "Name".
        lblName.setText("Name");
        ((OWFCLabel)lblName).setHorizontalAlignment(2);
        ((OWFCLabel)lblName).setVerticalAlignment(0);
        ((OWFCLabel)lblName).setDisplayedMnemonic(0);
        ((OWFCLabel)lblName).setHorizontalTextPosition(11);
        ((OWFCLabel)lblName).setVerticalTextPosition(0);
        ((OWFCLabel)lblName).setName("lblName");
        ((OWFCLabel)lblName).setBounds(new java.awt.Rectangle(10,53,120,22));
        lblName.setTabIndex(-1);
        OWThemeUtility.setForeground(lblName,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblName,new javax.swing.plaf.ColorUIResource(-3355444));
        lblName.setEnabled(true);
        lblName.setAllowDrop(false);
        lblName.setAllowDrag(false);
        lblName.setVisible(true);
        lblName.setOpaque(false);
        OWThemeUtility.setFont(lblName,new java.awt.Font("Dialog.plain",0,12));
        // Row 2 caption for fldServiceId. The mirror lblServiceId_text is set to the same "Service
        // Id" in onCreate.
        lblServiceId.setText("Service Id");
        ((OWFCLabel)lblServiceId).setHorizontalAlignment(2);
        ((OWFCLabel)lblServiceId).setVerticalAlignment(0);
        ((OWFCLabel)lblServiceId).setDisplayedMnemonic(0);
        ((OWFCLabel)lblServiceId).setHorizontalTextPosition(11);
        ((OWFCLabel)lblServiceId).setVerticalTextPosition(0);
        ((OWFCLabel)lblServiceId).setName("lblServiceId");
        ((OWFCLabel)lblServiceId).setBounds(new java.awt.Rectangle(10,28,120,22));
        lblServiceId.setTabIndex(-1);
        OWThemeUtility.setForeground(lblServiceId,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblServiceId,new javax.swing.plaf.ColorUIResource(-3355444));
        lblServiceId.setEnabled(true);
        lblServiceId.setAllowDrop(false);
        lblServiceId.setAllowDrag(false);
        lblServiceId.setVisible(true);
        lblServiceId.setOpaque(false);
        OWThemeUtility.setFont(lblServiceId,new java.awt.Font("Dialog.plain",0,12));
        // Row 1 caption, shared by fldType and fldEditType, which sit in the same cell. It must
        // fit the same 120-pixel label width as the shorter captions.
        lblType.setText("Redcell Service Type");
        ((OWFCLabel)lblType).setHorizontalAlignment(2);
        ((OWFCLabel)lblType).setVerticalAlignment(0);
        ((OWFCLabel)lblType).setDisplayedMnemonic(0);
        ((OWFCLabel)lblType).setHorizontalTextPosition(11);
        ((OWFCLabel)lblType).setVerticalTextPosition(0);
        ((OWFCLabel)lblType).setName("lblType");
        ((OWFCLabel)lblType).setBounds(new java.awt.Rectangle(10,3,120,22));
        lblType.setTabIndex(-1);
        OWThemeUtility.setForeground(lblType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblType,new javax.swing.plaf.ColorUIResource(-3355444));
        lblType.setEnabled(true);
        lblType.setAllowDrop(false);
        lblType.setAllowDrag(false);
        lblType.setVisible(true);
        lblType.setOpaque(false);
        OWThemeUtility.setFont(lblType,new java.awt.Font("Dialog.plain",0,12));
        ((OWTabPanelContainer)criteriaTab).setPreferredSize(new java.awt.Dimension(0,0));
        ((OWTabPanelContainer)criteriaTab).setName("criteriaTab");
        ((OWTabPanelContainer)criteriaTab).setBounds(new java.awt.Rectangle(0,0,0,0));
        // criteriaTab is the only one of the four tab panels left visible by this method.
        criteriaTab.setTabIndex(-1);
        OWThemeUtility.setForeground(criteriaTab,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(criteriaTab,new javax.swing.plaf.ColorUIResource(-1118482));
        criteriaTab.setEnabled(true);
        criteriaTab.setAllowDrop(false);
        criteriaTab.setAllowDrag(false);
        criteriaTab.setVisible(true);
        criteriaTab.setOpaque(true);
        OWThemeUtility.setFont(criteriaTab,new java.awt.Font("Dialog.plain",0,12));
        // fldCapabilities gets empty names for all three mouse triggers, unlike every other data
        // widget here, which has a named click trigger.
        fldCapabilities.setOnMouseClick("");
        fldCapabilities.setOnMouseDoubleClick("");
        fldCapabilities.setOnMousePopup("");
        fldCapabilities.setOnMouseClick("");
        fldCapabilities.setOnMouseDoubleClick("");
        fldCapabilities.setOnMousePopup("");
        ((OWGDataWidget)fldCapabilities).setName("fldCapabilities");
        ((OWGDataWidget)fldCapabilities).setBounds(new java.awt.Rectangle(133,128,217,189));
        // The bounds (133,128,217,189) come from row 6 with rowspan 2 in criteriaTab. y = 5 × 25 +
        // 3 = 128. The height is 25 + 172 − 3 (top inset) − 5 (bottom inset) = 189. The width of
        // 217 covers columns of 100, 20 and 100, less 3.
        fldCapabilities.setTabIndex(0);
        OWThemeUtility.setForeground(fldCapabilities,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldCapabilities,new javax.swing.plaf.ColorUIResource(-1));
        fldCapabilities.setEnabled(true);
        fldCapabilities.setAllowDrop(false);
        fldCapabilities.setAllowDrag(false);
        fldCapabilities.setVisible(true);
        fldCapabilities.setOpaque(true);
        OWThemeUtility.setFont(fldCapabilities,new java.awt.Font("Dialog.plain",0,12));
        // View type 6, which no other data widget in this form uses.
        fldCapabilities.setViewType(6);
        fldCommonType.setOnMouseClick("mthChngTrg");
        fldCommonType.setOnMouseDoubleClick("");
        fldCommonType.setOnMousePopup("");
        fldCommonType.setOnMouseClick("mthChngTrg");
        fldCommonType.setOnMouseDoubleClick("");
        fldCommonType.setOnMousePopup("");
        ((OWGDataWidget)fldCommonType).setName("fldCommonType");
        ((OWGDataWidget)fldCommonType).setBounds(new java.awt.Rectangle(133,78,217,22));
        fldCommonType.setToolTipText("addClicked()");
        // fldCommonType is in row 4 of the criteria grid, at y 78, spanning the three columns from
        // x 133.
        fldCommonType.setTabIndex(0);
        OWThemeUtility.setForeground(fldCommonType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldCommonType,new javax.swing.plaf.ColorUIResource(-1118482));
        fldCommonType.setEnabled(true);
        fldCommonType.setAllowDrop(false);
        fldCommonType.setAllowDrag(false);
        fldCommonType.setVisible(true);
        fldCommonType.setOpaque(true);
        OWThemeUtility.setFont(fldCommonType,new java.awt.Font("Dialog.plain",0,12));
        fldCommonType.setViewType(7);
        fldMaxOS.setOnMouseClick("mthChngTrg");
        fldMaxOS.setOnMouseDoubleClick("");
        fldMaxOS.setOnMousePopup("");
        fldMaxOS.setOnMouseClick("mthChngTrg");
        fldMaxOS.setOnMouseDoubleClick("");
        fldMaxOS.setOnMousePopup("");
        ((OWGDataWidget)fldMaxOS).setName("fldMaxOS");
        ((OWGDataWidget)fldMaxOS).setBounds(new java.awt.Rectangle(253,28,97,22));
        fldMaxOS.setToolTipText("addClicked()");
        // fldMaxOS is in column 4, after the "to" label: x = 130 + 100 + 20 + 3 = 253, width 100 −
        // 3 = 97. It mirrors fldMinOs at x 133 in the same row.
        fldMaxOS.setTabIndex(0);
        OWThemeUtility.setForeground(fldMaxOS,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldMaxOS,new javax.swing.plaf.ColorUIResource(-1118482));
        fldMaxOS.setEnabled(true);
        fldMaxOS.setAllowDrop(false);
        fldMaxOS.setAllowDrag(false);
        fldMaxOS.setVisible(true);
        fldMaxOS.setOpaque(true);
        OWThemeUtility.setFont(fldMaxOS,new java.awt.Font("Dialog.plain",0,12));
        fldMaxOS.setViewType(7);
        // Row 5 caption. Its mirror lblDeviceType_text is set to "Device Type" in onCreate.
        lblDeviceType.setText("Device Type");
        ((OWFCLabel)lblDeviceType).setHorizontalAlignment(2);
        ((OWFCLabel)lblDeviceType).setVerticalAlignment(0);
        ((OWFCLabel)lblDeviceType).setDisplayedMnemonic(0);
        ((OWFCLabel)lblDeviceType).setHorizontalTextPosition(11);
        ((OWFCLabel)lblDeviceType).setVerticalTextPosition(0);
        ((OWFCLabel)lblDeviceType).setName("lblDeviceType");
        ((OWFCLabel)lblDeviceType).setBounds(new java.awt.Rectangle(10,103,120,22));
        lblDeviceType.setTabIndex(-1);
        OWThemeUtility.setForeground(lblDeviceType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblDeviceType,new javax.swing.plaf.ColorUIResource(-3355444));
        lblDeviceType.setEnabled(true);
        lblDeviceType.setAllowDrop(false);
        lblDeviceType.setAllowDrag(false);
        lblDeviceType.setVisible(true);
        lblDeviceType.setOpaque(false);
        OWThemeUtility.setFont(lblDeviceType,new java.awt.Font("Dialog.plain",0,12));
        // Row 4 caption for fldCommonType, at y 78.
        lblCommonType.setText("Common Type");
        ((OWFCLabel)lblCommonType).setHorizontalAlignment(2);
        ((OWFCLabel)lblCommonType).setVerticalAlignment(0);
        ((OWFCLabel)lblCommonType).setDisplayedMnemonic(0);
        ((OWFCLabel)lblCommonType).setHorizontalTextPosition(11);
        ((OWFCLabel)lblCommonType).setVerticalTextPosition(0);
        ((OWFCLabel)lblCommonType).setName("lblCommonType");
        ((OWFCLabel)lblCommonType).setBounds(new java.awt.Rectangle(10,78,120,22));
        lblCommonType.setTabIndex(-1);
        OWThemeUtility.setForeground(lblCommonType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblCommonType,new javax.swing.plaf.ColorUIResource(-3355444));
        lblCommonType.setEnabled(true);
        lblCommonType.setAllowDrop(false);
        lblCommonType.setAllowDrag(false);
        lblCommonType.setVisible(true);
        lblCommonType.setOpaque(false);
        OWThemeUtility.setFont(lblCommonType,new java.awt.Font("Dialog.plain",0,12));
        // Row 3 caption for fldEntityType, at y 53.
        lblEntityType.setText("Entity Type");
        ((OWFCLabel)lblEntityType).setHorizontalAlignment(2);
        ((OWFCLabel)lblEntityType).setVerticalAlignment(0);
        ((OWFCLabel)lblEntityType).setDisplayedMnemonic(0);
        ((OWFCLabel)lblEntityType).setHorizontalTextPosition(11);
        ((OWFCLabel)lblEntityType).setVerticalTextPosition(0);
        ((OWFCLabel)lblEntityType).setName("lblEntityType");
        ((OWFCLabel)lblEntityType).setBounds(new java.awt.Rectangle(10,53,120,22));
        lblEntityType.setTabIndex(-1);
        OWThemeUtility.setForeground(lblEntityType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblEntityType,new javax.swing.plaf.ColorUIResource(-3355444));
        lblEntityType.setEnabled(true);
        lblEntityType.setAllowDrop(false);
        lblEntityType.setAllowDrag(false);
        lblEntityType.setVisible(true);
        lblEntityType.setOpaque(false);
        OWThemeUtility.setFont(lblEntityType,new java.awt.Font("Dialog.plain",0,12));
        lblCapabilities.setText("Capabilities");
        ((OWFCLabel)lblCapabilities).setHorizontalAlignment(2);
        ((OWFCLabel)lblCapabilities).setVerticalAlignment(0);
        ((OWFCLabel)lblCapabilities).setDisplayedMnemonic(0);
        ((OWFCLabel)lblCapabilities).setHorizontalTextPosition(11);
        ((OWFCLabel)lblCapabilities).setVerticalTextPosition(0);
        ((OWFCLabel)lblCapabilities).setName("lblCapabilities");
        ((OWFCLabel)lblCapabilities).setBounds(new java.awt.Rectangle(10,128,120,22));
        // The only label in the form given a tooltip. Its row 6 placement lines it up with the top
        // of the multi-row fldCapabilities.
        lblCapabilities.setToolTipText("Select the capabilities that are required for this service.");
        lblCapabilities.setTabIndex(-1);
        OWThemeUtility.setForeground(lblCapabilities,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblCapabilities,new javax.swing.plaf.ColorUIResource(-3355444));
        lblCapabilities.setEnabled(true);
        lblCapabilities.setAllowDrop(false);
        lblCapabilities.setAllowDrag(false);
        lblCapabilities.setVisible(true);
        lblCapabilities.setOpaque(false);
        OWThemeUtility.setFont(lblCapabilities,new java.awt.Font("Dialog.plain",0,12));
        // Row 2 caption in front of the fldMinOs, "to", fldMaxOS sequence.
        lblOSVer.setText("OS Version");
        ((OWFCLabel)lblOSVer).setHorizontalAlignment(2);
        ((OWFCLabel)lblOSVer).setVerticalAlignment(0);
        ((OWFCLabel)lblOSVer).setDisplayedMnemonic(0);
        ((OWFCLabel)lblOSVer).setHorizontalTextPosition(11);
        ((OWFCLabel)lblOSVer).setVerticalTextPosition(0);
        ((OWFCLabel)lblOSVer).setName("lblOSVer");
        ((OWFCLabel)lblOSVer).setBounds(new java.awt.Rectangle(10,28,120,22));
        lblOSVer.setTabIndex(-1);
        OWThemeUtility.setForeground(lblOSVer,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblOSVer,new javax.swing.plaf.ColorUIResource(-3355444));
        lblOSVer.setEnabled(true);
        lblOSVer.setAllowDrop(false);
        lblOSVer.setAllowDrag(false);
        lblOSVer.setVisible(true);
        lblOSVer.setOpaque(false);
        OWThemeUtility.setFont(lblOSVer,new java.awt.Font("Dialog.plain",0,12));
        fldMinOs.setOnMouseClick("mthChngTrg");
        fldMinOs.setOnMouseDoubleClick("");
        fldMinOs.setOnMousePopup("");
        fldMinOs.setOnMouseClick("mthChngTrg");
        fldMinOs.setOnMouseDoubleClick("");
        fldMinOs.setOnMousePopup("");
        ((OWGDataWidget)fldMinOs).setName("fldMinOs");
        ((OWGDataWidget)fldMinOs).setBounds(new java.awt.Rectangle(133,28,97,22));
        fldMinOs.setToolTipText("addClicked()");
        // fldMinOs is in column 2 only: x 133 and width 97, at y 28 in row 2.
        fldMinOs.setTabIndex(0);
        OWThemeUtility.setForeground(fldMinOs,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldMinOs,new javax.swing.plaf.ColorUIResource(-1118482));
        fldMinOs.setEnabled(true);
        fldMinOs.setAllowDrop(false);
        fldMinOs.setAllowDrag(false);
        fldMinOs.setVisible(true);
        fldMinOs.setOpaque(true);
        OWThemeUtility.setFont(fldMinOs,new java.awt.Font("Dialog.plain",0,12));
        fldMinOs.setViewType(7);
        fldEntityType.setOnMouseClick("mthChngTrg");
        fldEntityType.setOnMouseDoubleClick("");
        fldEntityType.setOnMousePopup("");
        fldEntityType.setOnMouseClick("mthChngTrg");
        fldEntityType.setOnMouseDoubleClick("");
        fldEntityType.setOnMousePopup("");
        ((OWGDataWidget)fldEntityType).setName("fldEntityType");
        ((OWGDataWidget)fldEntityType).setBounds(new java.awt.Rectangle(133,53,217,22));
        fldEntityType.setToolTipText("addClicked()");
        // fldEntityType is in row 3 at y 53, spanning three columns for a width of 217.
        fldEntityType.setTabIndex(0);
        OWThemeUtility.setForeground(fldEntityType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldEntityType,new javax.swing.plaf.ColorUIResource(-1118482));
        fldEntityType.setEnabled(true);
        fldEntityType.setAllowDrop(false);
        fldEntityType.setAllowDrag(false);
        fldEntityType.setVisible(true);
        fldEntityType.setOpaque(true);
        OWThemeUtility.setFont(fldEntityType,new java.awt.Font("Dialog.plain",0,12));
        fldEntityType.setViewType(7);
        ((OWFCTextField)fldlblDeviceType).setSelectAllOnTab(false);
        ((OWFCTextField)fldlblDeviceType).setSelectAllOnFocus(false);
        // A plain text field rather than a data widget, placed in the device-type row 5 of the
        // criteria tab at y 103.
        fldlblDeviceType.setText("");
        fldlblDeviceType.setEditable(true);
        ((OWFCTextField)fldlblDeviceType).setName("fldlblDeviceType");
        ((OWFCTextField)fldlblDeviceType).setBounds(new java.awt.Rectangle(133,103,217,22));
        fldlblDeviceType.setToolTipText("Additional Device Type that this service is resricted to. If blank service applies to all device types. Maps to a field in Redcell equipment model that can be populated by driver");
        fldlblDeviceType.setTabIndex(0);
        OWThemeUtility.setForeground(fldlblDeviceType,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldlblDeviceType,new javax.swing.plaf.ColorUIResource(-1));
        fldlblDeviceType.setEnabled(true);
        fldlblDeviceType.setAllowDrop(false);
        fldlblDeviceType.setAllowDrag(false);
        fldlblDeviceType.setVisible(true);
        fldlblDeviceType.setOpaque(true);
        OWThemeUtility.setFont(fldlblDeviceType,new java.awt.Font("Dialog.plain",0,12));
        // lblTo gets horizontal alignment 0, where every other label gets 2.
        lblTo.setText("to");
        ((OWFCLabel)lblTo).setHorizontalAlignment(0);
        ((OWFCLabel)lblTo).setVerticalAlignment(0);
        ((OWFCLabel)lblTo).setDisplayedMnemonic(0);
        ((OWFCLabel)lblTo).setHorizontalTextPosition(11);
        ((OWFCLabel)lblTo).setVerticalTextPosition(0);
        ((OWFCLabel)lblTo).setName("lblTo");
        ((OWFCLabel)lblTo).setBounds(new java.awt.Rectangle(230,28,20,22));
        // With a left inset of 0, its bounds cover the whole 20-pixel column 3 from x 230 = 130 +
        // 100.
        lblTo.setTabIndex(-1);
        OWThemeUtility.setForeground(lblTo,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblTo,new javax.swing.plaf.ColorUIResource(-3355444));
        lblTo.setEnabled(true);
        lblTo.setAllowDrop(false);
        lblTo.setAllowDrag(false);
        lblTo.setVisible(true);
        lblTo.setOpaque(false);
        OWThemeUtility.setFont(lblTo,new java.awt.Font("Dialog.plain",0,12));
        // The header message spans all five criteria columns: 130 + 100 + 20 + 100 + 313 = 663,
        // less its 3-pixel left inset, gives width 660. Top inset 0 lets it fill row 1 at height
        // 25.
        lblCriteriaMsg.setText("Define the criteria needed for this service to be supported.");
        ((OWFCLabel)lblCriteriaMsg).setHorizontalAlignment(2);
        ((OWFCLabel)lblCriteriaMsg).setVerticalAlignment(0);
        ((OWFCLabel)lblCriteriaMsg).setDisplayedMnemonic(0);
        ((OWFCLabel)lblCriteriaMsg).setHorizontalTextPosition(11);
        ((OWFCLabel)lblCriteriaMsg).setVerticalTextPosition(0);
        ((OWFCLabel)lblCriteriaMsg).setName("lblCriteriaMsg");
        ((OWFCLabel)lblCriteriaMsg).setBounds(new java.awt.Rectangle(3,0,660,25));
        lblCriteriaMsg.setTabIndex(-1);
        OWThemeUtility.setForeground(lblCriteriaMsg,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblCriteriaMsg,new javax.swing.plaf.ColorUIResource(-3355444));
        lblCriteriaMsg.setEnabled(true);
        lblCriteriaMsg.setAllowDrop(false);
        lblCriteriaMsg.setAllowDrag(false);
        lblCriteriaMsg.setVisible(true);
        lblCriteriaMsg.setOpaque(false);
        OWThemeUtility.setFont(lblCriteriaMsg,new java.awt.Font("Dialog.plain",0,12));
        ((OWTabPanelContainer)implTab).setPreferredSize(new java.awt.Dimension(0,0));
        ((OWTabPanelContainer)implTab).setName("implTab");
        ((OWTabPanelContainer)implTab).setBounds(new java.awt.Rectangle(0,0,0,0));
        // implTab, optionsTab and tableRef share a foreground value that no other component here
        // uses. implTab starts invisible.
        implTab.setTabIndex(-1);
        OWThemeUtility.setForeground(implTab,new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(implTab,new javax.swing.plaf.ColorUIResource(-1118482));
        implTab.setEnabled(true);
        implTab.setAllowDrop(false);
        implTab.setAllowDrag(false);
        implTab.setVisible(false);
        implTab.setOpaque(true);
        OWThemeUtility.setFont(implTab,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCButton2)btnStubForm).setName("btnStubForm");
        ((OWFCButton2)btnStubForm).setBounds(new java.awt.Rectangle(576,53,87,22));
        btnStubForm.setToolTipText("Generate a stub class to implemnt this interface.");
        // Implementation columns are 70, 413, 90 and 90. Column 4 starts at 70 + 413 + 90 = 573,
        // so the button sits at 576 with width 90 − 3 = 87, in row 3 at y 53.
        btnStubForm.setTabIndex(0);
        OWThemeUtility.setForeground(btnStubForm,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnStubForm,new javax.swing.plaf.ColorUIResource(-1118482));
        btnStubForm.setEnabled(true);
        btnStubForm.setAllowDrop(false);
        btnStubForm.setAllowDrag(false);
        btnStubForm.setVisible(true);
        btnStubForm.setOpaque(true);
        OWThemeUtility.setFont(btnStubForm,new java.awt.Font("Dialog.bold",1,12));
        ((OWFCButton2)btnBrowseForm).setName("btnBrowseForm");
        ((OWFCButton2)btnBrowseForm).setBounds(new java.awt.Rectangle(486,53,87,22));
        btnBrowseForm.setToolTipText("Selete the class that implements this interface.");
        // Column 3 starts at 70 + 413 = 483, so Browse sits at 486, just left of the Stub button
        // in the same row.
        btnBrowseForm.setTabIndex(0);
        OWThemeUtility.setForeground(btnBrowseForm,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnBrowseForm,new javax.swing.plaf.ColorUIResource(-1118482));
        btnBrowseForm.setEnabled(true);
        btnBrowseForm.setAllowDrop(false);
        btnBrowseForm.setAllowDrag(false);
        btnBrowseForm.setVisible(true);
        btnBrowseForm.setOpaque(true);
        OWThemeUtility.setFont(btnBrowseForm,new java.awt.Font("Dialog.bold",1,12));
        ((OWFCButton2)btnStubRule).setName("btnStubRule");
        ((OWFCButton2)btnStubRule).setBounds(new java.awt.Rectangle(576,28,87,22));
        btnStubRule.setToolTipText("Generate a stub class to implemnt this interface.");
        // The rule-side Stub button is in row 2 at y 28, directly above the form-side one.
        btnStubRule.setTabIndex(0);
        OWThemeUtility.setForeground(btnStubRule,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnStubRule,new javax.swing.plaf.ColorUIResource(-1118482));
        btnStubRule.setEnabled(true);
        btnStubRule.setAllowDrop(false);
        btnStubRule.setAllowDrag(false);
        btnStubRule.setVisible(true);
        btnStubRule.setOpaque(true);
        OWThemeUtility.setFont(btnStubRule,new java.awt.Font("Dialog.bold",1,12));
        ((OWFCButton2)btnBrowseRule).setName("btnBrowseRule");
        ((OWFCButton2)btnBrowseRule).setBounds(new java.awt.Rectangle(486,28,87,22));
        btnBrowseRule.setToolTipText("Selete the class that implements this interface.");
        // The rule-side Browse button is in row 2, column 3, at (486,28).
        btnBrowseRule.setTabIndex(0);
        OWThemeUtility.setForeground(btnBrowseRule,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnBrowseRule,new javax.swing.plaf.ColorUIResource(-1118482));
        btnBrowseRule.setEnabled(true);
        btnBrowseRule.setAllowDrop(false);
        btnBrowseRule.setAllowDrag(false);
        btnBrowseRule.setVisible(true);
        btnBrowseRule.setOpaque(true);
        OWThemeUtility.setFont(btnBrowseRule,new java.awt.Font("Dialog.bold",1,12));
        ((OWFCTextField)fldForm).setSelectAllOnTab(false);
        ((OWFCTextField)fldForm).setSelectAllOnFocus(false);
        fldForm.setText("");
        fldForm.setEditable(true);
        ((OWFCTextField)fldForm).setName("fldForm");
        ((OWFCTextField)fldForm).setBounds(new java.awt.Rectangle(73,53,410,22));
        fldForm.setToolTipText("For use with Custom Type Drivers only <Package>.<form name> points to the form for the service. Autopopulated for Codeless Type drivers");
        // fldForm fills column 2 of implTab: x = 70 + 3 = 73 and width 413 − 3 = 410, in row 3 at
        // y 53, between the Form label and that row's two buttons.
        fldForm.setTabIndex(0);
        OWThemeUtility.setForeground(fldForm,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldForm,new javax.swing.plaf.ColorUIResource(-1));
        fldForm.setEnabled(true);
        fldForm.setAllowDrop(false);
        fldForm.setAllowDrag(false);
        fldForm.setVisible(true);
        fldForm.setOpaque(true);
        OWThemeUtility.setFont(fldForm,new java.awt.Font("Dialog.plain",0,12));
        ((OWFCTextField)fldRuleImp).setSelectAllOnTab(false);
        ((OWFCTextField)fldRuleImp).setSelectAllOnFocus(false);
        fldRuleImp.setText("");
        fldRuleImp.setEditable(true);
        ((OWFCTextField)fldRuleImp).setName("fldRuleImp");
        ((OWFCTextField)fldRuleImp).setBounds(new java.awt.Rectangle(73,28,410,22));
        fldRuleImp.setToolTipText("For use with Custom Type Drivers only <Package>.<Rule name> points to the rule for the service. Autopopulated for Codeless Type drivers");
        // fldRuleImp has the same width and x as fldForm, one row higher at y 28.
        fldRuleImp.setTabIndex(0);
        OWThemeUtility.setForeground(fldRuleImp,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(fldRuleImp,new javax.swing.plaf.ColorUIResource(-1));
        fldRuleImp.setEnabled(true);
        fldRuleImp.setAllowDrop(false);
        fldRuleImp.setAllowDrag(false);
        fldRuleImp.setVisible(true);
        fldRuleImp.setOpaque(true);
        OWThemeUtility.setFont(fldRuleImp,new java.awt.Font("Dialog.plain",0,12));
        lblForm.setText("Form");
        ((OWFCLabel)lblForm).setHorizontalAlignment(2);
        ((OWFCLabel)lblForm).setVerticalAlignment(0);
        ((OWFCLabel)lblForm).setDisplayedMnemonic(0);
        ((OWFCLabel)lblForm).setHorizontalTextPosition(11);
        ((OWFCLabel)lblForm).setVerticalTextPosition(0);
        ((OWFCLabel)lblForm).setName("lblForm");
        ((OWFCLabel)lblForm).setBounds(new java.awt.Rectangle(10,53,60,22));
        // Implementation labels are 60 wide because that tab's first column is 70, less the
        // 10-pixel left inset.
        lblForm.setTabIndex(-1);
        OWThemeUtility.setForeground(lblForm,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblForm,new javax.swing.plaf.ColorUIResource(-3355444));
        lblForm.setEnabled(true);
        lblForm.setAllowDrop(false);
        lblForm.setAllowDrag(false);
        lblForm.setVisible(true);
        lblForm.setOpaque(false);
        OWThemeUtility.setFont(lblForm,new java.awt.Font("Dialog.plain",0,12));
        lblRuleImp.setText("Rule");
        ((OWFCLabel)lblRuleImp).setHorizontalAlignment(2);
        ((OWFCLabel)lblRuleImp).setVerticalAlignment(0);
        ((OWFCLabel)lblRuleImp).setDisplayedMnemonic(0);
        ((OWFCLabel)lblRuleImp).setHorizontalTextPosition(11);
        ((OWFCLabel)lblRuleImp).setVerticalTextPosition(0);
        ((OWFCLabel)lblRuleImp).setName("lblRuleImp");
        ((OWFCLabel)lblRuleImp).setBounds(new java.awt.Rectangle(10,28,60,22));
        lblRuleImp.setTabIndex(-1);
        OWThemeUtility.setForeground(lblRuleImp,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblRuleImp,new javax.swing.plaf.ColorUIResource(-3355444));
        lblRuleImp.setEnabled(true);
        lblRuleImp.setAllowDrop(false);
        lblRuleImp.setAllowDrag(false);
        lblRuleImp.setVisible(true);
        lblRuleImp.setOpaque(false);
        OWThemeUtility.setFont(lblRuleImp,new java.awt.Font("Dialog.plain",0,12));
        // The implementation header spans all four columns, 663 − 3 = 660 wide, like the criteria
        // header.
        lblImplMsg.setText("Define the implementation rule and optional form to be used for this service.");
        ((OWFCLabel)lblImplMsg).setHorizontalAlignment(2);
        ((OWFCLabel)lblImplMsg).setVerticalAlignment(0);
        ((OWFCLabel)lblImplMsg).setDisplayedMnemonic(0);
        ((OWFCLabel)lblImplMsg).setHorizontalTextPosition(11);
        ((OWFCLabel)lblImplMsg).setVerticalTextPosition(0);
        ((OWFCLabel)lblImplMsg).setName("lblImplMsg");
        ((OWFCLabel)lblImplMsg).setBounds(new java.awt.Rectangle(3,0,660,25));
        lblImplMsg.setTabIndex(-1);
        OWThemeUtility.setForeground(lblImplMsg,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(lblImplMsg,new javax.swing.plaf.ColorUIResource(-3355444));
        lblImplMsg.setEnabled(true);
        lblImplMsg.setAllowDrop(false);
        lblImplMsg.setAllowDrag(false);
        lblImplMsg.setVisible(true);
        lblImplMsg.setOpaque(false);
        OWThemeUtility.setFont(lblImplMsg,new java.awt.Font("Dialog.plain",0,12));
        ((OWTabPanelContainer)optionsTab).setPreferredSize(new java.awt.Dimension(0,0));
        ((OWTabPanelContainer)optionsTab).setName("optionsTab");
        ((OWTabPanelContainer)optionsTab).setBounds(new java.awt.Rectangle(0,0,0,0));
        // optionsTab starts invisible, like General and Implementation.
        optionsTab.setTabIndex(-1);
        OWThemeUtility.setForeground(optionsTab,new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(optionsTab,new javax.swing.plaf.ColorUIResource(-1118482));
        optionsTab.setEnabled(true);
        optionsTab.setAllowDrop(false);
        optionsTab.setAllowDrag(false);
        optionsTab.setVisible(false);
        optionsTab.setOpaque(true);
        OWThemeUtility.setFont(optionsTab,new java.awt.Font("Dialog.plain",0,12));
        ((OWDropInPanel)optionsDropin).setPreferredSize(new java.awt.Dimension(663,322));
        ((OWDropInPanel)optionsDropin).setName("optionsDropin");
        ((OWDropInPanel)optionsDropin).setBounds(new java.awt.Rectangle(0,0,663,322));
        // optionsDropin measures 663 by 322, exactly the single row and column of optionsTab's
        // grid layout.
        optionsDropin.setTabIndex(-1);
        OWThemeUtility.setForeground(optionsDropin,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(optionsDropin,new javax.swing.plaf.ColorUIResource(-1118482));
        optionsDropin.setEnabled(true);
        optionsDropin.setAllowDrop(false);
        optionsDropin.setAllowDrag(false);
        optionsDropin.setVisible(true);
        optionsDropin.setOpaque(true);
        OWThemeUtility.setFont(optionsDropin,new java.awt.Font("Dialog.plain",0,12));
        ((TableEditorJAVAGUI)tableRef).setPreferredSize(new java.awt.Dimension(668,169));
        ((TableEditorJAVAGUI)tableRef).setName("tableRef");
        ((TableEditorJAVAGUI)tableRef).setBounds(new java.awt.Rectangle(0,0,668,169));
        // tableRef is in the Center of P2: the full width of 668 and the 169 pixels above the
        // editor.
        tableRef.setTabIndex(-1);
        OWThemeUtility.setForeground(tableRef,new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(tableRef,new javax.swing.plaf.ColorUIResource(-1118482));
        tableRef.setEnabled(true);
        tableRef.setAllowDrop(false);
        tableRef.setAllowDrag(false);
        tableRef.setVisible(true);
        tableRef.setOpaque(true);
        OWThemeUtility.setFont(tableRef,new java.awt.Font("Dialog.plain",0,12));



        // Runs after every default above, so anything the post hook changes is not overwritten by
        // this method.
        post_setGUIDefaults();
    }// setGUIDefaults

    /**
     * Rebuilds the whole component tree: it empties this container, installs the layouts, creates
     * every widget, adds each to its parent with its constraints, titles the tabs and finally
     * calls setGUIDefaults. Each call puts new instances in the widget fields, so references to
     * the previous widgets held elsewhere no longer point at what is on screen.
     */
    public void onCreate()
    {
		// super.onCreate runs before removeAll, so any child the superclass adds to this container
		// is removed straight after.
		super.onCreate();
        // Clearing first means a repeated call does not stack a second P2 into the same grid cell.
        this.removeAll();
        // The size comes from the superclass form dimensions, while the layout below is fixed at
        // 668 by 519.
        this.setSize(super.getFormWidth(),super.getFormHeight());
        OWGridLayout layout = new OWGridLayout();
        // One 519-pixel row and one 668-pixel column hold P2. In each grid layout built here,
        // exactly one row and exactly one column are added with the boolean set to true.
        layout.addRow(new Double("519"), true);
        layout.addColumn(new Double("668"), true);
        this.setLayout(layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try
        {
            // If getInstance or setBackground throws, the failure is printed and construction
            // carries on without the background set here.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // The root is named "P1" and its title cleared. onShow later passes P1_title to setTitle.
        this.setName("P1");
        P1_title = "";
        P2 = new OWPanel();
        ((OWPanel)P2).setName("P2");
        // Grid positions count from 1, as the bounds in setGUIDefaults confirm, so row 1, column 1
        // with single spans puts P2 in the only cell.
        OWGridConstraints p2Constraints = new OWGridConstraints();
        p2Constraints.row = 1;
        p2Constraints.column = 1;
        p2Constraints.rowspan = 1;
        p2Constraints.colspan = 1;
        p2Constraints.fill = 4;
        p2Constraints.anchor = 108;
        p2Constraints.insets.top = 0;
        p2Constraints.insets.left = 0;
        p2Constraints.insets.bottom = 0;
        p2Constraints.insets.right = 0;
        p2Constraints.preferredHeight = 100;
        p2Constraints.preferredWidth = 390;
        // P2 uses a border layout so that editor in the South and tableRef in the Center split its
        // height.
        OWBorderLayout P2_layout = new OWBorderLayout();
        ((OWPanel)P2).setLayout(P2_layout);
        this.add((OWPanel)P2, p2Constraints);
        editor = new OWPanel();
        ((OWPanel)editor).setName("editor");
        // The South region is 350 pixels high, the height setGUIDefaults gives editor.
        OWBorderConstraints editorConstraints = new OWBorderConstraints();
        editorConstraints.position = "South";
        editorConstraints.useDefaultSize = false;
        editorConstraints.preferredHeight = 350;
        editorConstraints.preferredWidth = 550;
        // The editor columns total 668 (130+100+20+100+75+64+179). The first six widths match the
        // General tab's columns, and the last is 179 instead of 174.
        OWGridLayout editor_layout = new OWGridLayout();
        editor_layout.addRow(new Double("350"), true);
        editor_layout.addColumn(new Double("130"), false);
        editor_layout.addColumn(new Double("100"), false);
        editor_layout.addColumn(new Double("20"), false);
        editor_layout.addColumn(new Double("100"), false);
        editor_layout.addColumn(new Double("75"), false);
        editor_layout.addColumn(new Double("64"), false);
        editor_layout.addColumn(new Double("179"), true);
        ((OWPanel)editor).setLayout(editor_layout);
        ((OWPanel)P2).add((OWPanel)editor, editorConstraints);
        editorTabs = new OWTabbedPaneContainer();
        ((OWTabbedPaneContainer)editorTabs).setName("editorTabs");
        ((OWTabbedPaneContainer)editorTabs).setTabPlacement(1);
        OWGridConstraints editorTabsConstraints = new OWGridConstraints();
        editorTabsConstraints.row = 15;
        editorTabsConstraints.column = 1;
        editorTabsConstraints.rowspan = -13;
        // Colspan 7 covers all seven editor columns, so the tabbed container gets the full
        // 668-pixel width.
        editorTabsConstraints.colspan = 7;
        editorTabsConstraints.fill = 4;
        editorTabsConstraints.anchor = 108;
        editorTabsConstraints.insets.top = 0;
        editorTabsConstraints.insets.left = 0;
        editorTabsConstraints.insets.bottom = 0;
        editorTabsConstraints.insets.right = 0;
        editorTabsConstraints.preferredHeight = 250;
        editorTabsConstraints.preferredWidth = 400;
        // The tabbed container's own grid is one 350 by 668 cell, the same area setGUIDefaults
        // gives it.
        OWGridLayout editorTabs_layout = new OWGridLayout();
        editorTabs_layout.addRow(new Double("350"), true);
        editorTabs_layout.addColumn(new Double("668"), true);
        ((OWTabbedPaneContainer)editorTabs).setLayout(editorTabs_layout);
        ((OWPanel)editor).add((OWTabbedPaneContainer)editorTabs, editorTabsConstraints);
        genTab = new OWTabPanelContainer();
        ((OWTabPanelContainer)genTab).setName("genTab");
        OWGridConstraints genTabConstraints = new OWGridConstraints();
        genTabConstraints.row = 1;
        genTabConstraints.column = 1;
        genTabConstraints.rowspan = 1;
        genTabConstraints.colspan = 1;
        genTabConstraints.fill = 4;
        genTabConstraints.anchor = 108;
        genTabConstraints.insets.top = 0;
        genTabConstraints.insets.left = 0;
        genTabConstraints.insets.bottom = 0;
        genTabConstraints.insets.right = 0;
        genTabConstraints.preferredHeight = 0;
        genTabConstraints.preferredWidth = 0;
        // General tab grid: seven 25-pixel rows for the form lines, then a 147-pixel row, so 7 ×
        // 25 + 147 = 322. Seven columns total 663.
        OWGridLayout genTab_layout = new OWGridLayout();
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        genTab_layout.addRow(new Double("25"), false);
        // The remaining height below row 7 stays empty in this tab. Only this last row is added
        // with true.
        genTab_layout.addRow(new Double("147"), true);
        genTab_layout.addColumn(new Double("130"), false);
        genTab_layout.addColumn(new Double("100"), false);
        genTab_layout.addColumn(new Double("20"), false);
        genTab_layout.addColumn(new Double("100"), false);
        genTab_layout.addColumn(new Double("75"), false);
        genTab_layout.addColumn(new Double("64"), false);
        genTab_layout.addColumn(new Double("174"), true);
        ((OWTabPanelContainer)genTab).setLayout(genTab_layout);
        ((OWTabbedPaneContainer)editorTabs).add((OWTabPanelContainer)genTab, genTabConstraints);
        // Each data widget below gets the same block of settings, apart from the differences noted
        // at fldCommonType and fldCapabilities.
        fldGroup = new OWGDataWidget();
        ((OWGDataWidget)fldGroup).setName("fldGroup");
        fldGroup.setFloatable(true);
        fldGroup.setSort(0);
        fldGroup.setClip(0);
        fldGroup.setLines(0);
        fldGroup.setAutoResizeMode(0);
        fldGroup.setSelectionMode(0);
        fldGroup.setCellHeightSpacing(2);
        fldGroup.setCellWidthSpacing(1);
        fldGroup.setRowSelectionAllowed(true);
        fldGroup.setColSelectionAllowed(false);
        fldGroup.setViewCount(2);
        fldGroup.setOrientation(0);
        fldGroup.setStretch(0);
        fldGroup.setAutoToolTipPolicy(0);
        fldGroup.setVerticalAlignment(1);
        fldGroup.setHorizontalAlignment(2);
        fldGroup.setScrollToRow(-1);
        fldGroup.setSelectionBackground(new Color(-3355393));
        fldGroup.setSelectionForeground(new Color(-16777216));
        fldGroup.setLinesColor(new Color(-6710887));
        // The three models are inherited fields that onCreate does not create, and each data
        // widget gets its own trio named after it.
        fldGroup.setModel(fldGroupStyleModel);
        fldGroup.setColumnHeaderModel(fldGroupColHeaderStyleModel);
        fldGroup.setRowHeaderModel(fldGroupRowHeaderStyleModel);
        fldGroup.setAutoRefresh(true);
        fldGroup.setViewType(7);
        // Row 7, columns 2 to 6, matching the bounds set in setGUIDefaults.
        OWGridConstraints fldGroupConstraints = new OWGridConstraints();
        fldGroupConstraints.row = 7;
        fldGroupConstraints.column = 2;
        fldGroupConstraints.rowspan = 1;
        fldGroupConstraints.colspan = 5;
        fldGroupConstraints.fill = 4;
        fldGroupConstraints.anchor = 108;
        fldGroupConstraints.insets.top = 3;
        fldGroupConstraints.insets.left = 3;
        fldGroupConstraints.insets.bottom = 0;
        fldGroupConstraints.insets.right = 0;
        fldGroupConstraints.preferredHeight = 25;
        fldGroupConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)genTab).add((OWGDataWidget)fldGroup, fldGroupConstraints);
        lblGroup = new OWFCLabel();
        ((OWFCLabel)lblGroup).setName("lblGroup");
        // The mirror gets the caption now, but lblGroup shows it only once setGUIDefaults calls
        // setText.
        lblGroup_text = "Group";
        OWGridConstraints lblGroupConstraints = new OWGridConstraints();
        lblGroupConstraints.row = 7;
        lblGroupConstraints.column = 1;
        lblGroupConstraints.rowspan = 1;
        lblGroupConstraints.colspan = 1;
        lblGroupConstraints.fill = 4;
        lblGroupConstraints.anchor = 108;
        lblGroupConstraints.insets.top = 3;
        lblGroupConstraints.insets.left = 10;
        lblGroupConstraints.insets.bottom = 0;
        lblGroupConstraints.insets.right = 0;
        lblGroupConstraints.preferredHeight = 16;
        lblGroupConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblGroup, lblGroupConstraints);
        // The transaction data widget uses the same settings as fldGroup but spans three columns
        // in row 5.
        fldTransId = new OWGDataWidget();
        ((OWGDataWidget)fldTransId).setName("fldTransId");
        fldTransId.setFloatable(true);
        fldTransId.setSort(0);
        fldTransId.setClip(0);
        fldTransId.setLines(0);
        fldTransId.setAutoResizeMode(0);
        fldTransId.setSelectionMode(0);
        fldTransId.setCellHeightSpacing(2);
        fldTransId.setCellWidthSpacing(1);
        fldTransId.setRowSelectionAllowed(true);
        fldTransId.setColSelectionAllowed(false);
        fldTransId.setViewCount(2);
        fldTransId.setOrientation(0);
        fldTransId.setStretch(0);
        fldTransId.setAutoToolTipPolicy(0);
        fldTransId.setVerticalAlignment(1);
        fldTransId.setHorizontalAlignment(2);
        fldTransId.setScrollToRow(-1);
        fldTransId.setSelectionBackground(new Color(-3355393));
        fldTransId.setSelectionForeground(new Color(-16777216));
        fldTransId.setLinesColor(new Color(-6710887));
        fldTransId.setModel(fldTransIdStyleModel);
        fldTransId.setColumnHeaderModel(fldTransIdColHeaderStyleModel);
        fldTransId.setRowHeaderModel(fldTransIdRowHeaderStyleModel);
        fldTransId.setAutoRefresh(true);
        fldTransId.setViewType(7);
        // Row 5, column 2, colspan 3: y 103, width 217 in setGUIDefaults.
        OWGridConstraints fldTransIdConstraints = new OWGridConstraints();
        fldTransIdConstraints.row = 5;
        fldTransIdConstraints.column = 2;
        fldTransIdConstraints.rowspan = 1;
        fldTransIdConstraints.colspan = 3;
        fldTransIdConstraints.fill = 4;
        fldTransIdConstraints.anchor = 108;
        fldTransIdConstraints.insets.top = 3;
        fldTransIdConstraints.insets.left = 3;
        fldTransIdConstraints.insets.bottom = 0;
        fldTransIdConstraints.insets.right = 0;
        fldTransIdConstraints.preferredHeight = 25;
        fldTransIdConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)genTab).add((OWGDataWidget)fldTransId, fldTransIdConstraints);
        fldSequence = new OWFCTextField();
        ((OWFCTextField)fldSequence).setName("fldSequence");
        ((OWFCTextField)fldSequence).setSelectAllOnTab(false);
        ((OWFCTextField)fldSequence).setSelectAllOnFocus(false);
        fldSequence.setText("");
        fldSequence.setEditable(true);
        // Each text field's mirror starts as an empty string, so a setScreenData before any
        // getScreenData writes empty text back.
        fldSequence_text = "";
        OWGridConstraints fldSequenceConstraints = new OWGridConstraints();
        fldSequenceConstraints.row = 6;
        fldSequenceConstraints.column = 2;
        fldSequenceConstraints.rowspan = 1;
        fldSequenceConstraints.colspan = 1;
        fldSequenceConstraints.fill = 4;
        fldSequenceConstraints.anchor = 108;
        fldSequenceConstraints.insets.top = 3;
        fldSequenceConstraints.insets.left = 3;
        fldSequenceConstraints.insets.bottom = 0;
        fldSequenceConstraints.insets.right = 0;
        fldSequenceConstraints.preferredHeight = 20;
        fldSequenceConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)genTab).add((OWFCTextField)fldSequence, fldSequenceConstraints);
        lblSequence = new OWFCLabel();
        ((OWFCLabel)lblSequence).setName("lblSequence");
        // Row 6 label mirror. The visible caption is applied later in setGUIDefaults.
        lblSequence_text = "Sequence";
        OWGridConstraints lblSequenceConstraints = new OWGridConstraints();
        lblSequenceConstraints.row = 6;
        lblSequenceConstraints.column = 1;
        lblSequenceConstraints.rowspan = 1;
        lblSequenceConstraints.colspan = 1;
        lblSequenceConstraints.fill = 4;
        lblSequenceConstraints.anchor = 108;
        lblSequenceConstraints.insets.top = 3;
        lblSequenceConstraints.insets.left = 10;
        lblSequenceConstraints.insets.bottom = 0;
        lblSequenceConstraints.insets.right = 0;
        lblSequenceConstraints.preferredHeight = 16;
        lblSequenceConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblSequence, lblSequenceConstraints);
        lblTransId = new OWFCLabel();
        ((OWFCLabel)lblTransId).setName("lblTransId");
        lblTransId_text = "Transaction";
        OWGridConstraints lblTransIdConstraints = new OWGridConstraints();
        lblTransIdConstraints.row = 5;
        lblTransIdConstraints.column = 1;
        lblTransIdConstraints.rowspan = 1;
        lblTransIdConstraints.colspan = 1;
        lblTransIdConstraints.fill = 4;
        lblTransIdConstraints.anchor = 108;
        lblTransIdConstraints.insets.top = 3;
        lblTransIdConstraints.insets.left = 10;
        lblTransIdConstraints.insets.bottom = 0;
        lblTransIdConstraints.insets.right = 0;
        lblTransIdConstraints.preferredHeight = 16;
        lblTransIdConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblTransId, lblTransIdConstraints);
        // fldDesc spans five columns, the only text field here as wide as fldGroup.
        fldDesc = new OWFCTextField();
        ((OWFCTextField)fldDesc).setName("fldDesc");
        ((OWFCTextField)fldDesc).setSelectAllOnTab(false);
        ((OWFCTextField)fldDesc).setSelectAllOnFocus(false);
        fldDesc.setText("");
        fldDesc.setEditable(true);
        fldDesc_text = "";
        OWGridConstraints fldDescConstraints = new OWGridConstraints();
        fldDescConstraints.row = 4;
        fldDescConstraints.column = 2;
        fldDescConstraints.rowspan = 1;
        fldDescConstraints.colspan = 5;
        fldDescConstraints.fill = 4;
        fldDescConstraints.anchor = 108;
        fldDescConstraints.insets.top = 3;
        fldDescConstraints.insets.left = 3;
        fldDescConstraints.insets.bottom = 0;
        fldDescConstraints.insets.right = 0;
        fldDescConstraints.preferredHeight = 20;
        fldDescConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)genTab).add((OWFCTextField)fldDesc, fldDescConstraints);
        // fldName is in row 3 with a three-column span, like fldServiceId below it in row 2.
        fldName = new OWFCTextField();
        ((OWFCTextField)fldName).setName("fldName");
        ((OWFCTextField)fldName).setSelectAllOnTab(false);
        ((OWFCTextField)fldName).setSelectAllOnFocus(false);
        fldName.setText("");
        fldName.setEditable(true);
        fldName_text = "";
        OWGridConstraints fldNameConstraints = new OWGridConstraints();
        fldNameConstraints.row = 3;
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
        ((OWTabPanelContainer)genTab).add((OWFCTextField)fldName, fldNameConstraints);
        // fldServiceId is in row 2, column 2. The licence checkbox fills columns 5 and 6 of the
        // same row.
        fldServiceId = new OWFCTextField();
        ((OWFCTextField)fldServiceId).setName("fldServiceId");
        ((OWFCTextField)fldServiceId).setSelectAllOnTab(false);
        ((OWFCTextField)fldServiceId).setSelectAllOnFocus(false);
        fldServiceId.setText("");
        fldServiceId.setEditable(true);
        fldServiceId_text = "";
        OWGridConstraints fldServiceIdConstraints = new OWGridConstraints();
        fldServiceIdConstraints.row = 2;
        fldServiceIdConstraints.column = 2;
        fldServiceIdConstraints.rowspan = 1;
        fldServiceIdConstraints.colspan = 3;
        fldServiceIdConstraints.fill = 4;
        fldServiceIdConstraints.anchor = 108;
        fldServiceIdConstraints.insets.top = 3;
        fldServiceIdConstraints.insets.left = 3;
        fldServiceIdConstraints.insets.bottom = 0;
        fldServiceIdConstraints.insets.right = 0;
        fldServiceIdConstraints.preferredHeight = 20;
        fldServiceIdConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)genTab).add((OWFCTextField)fldServiceId, fldServiceIdConstraints);
        // Checkboxes get their captions here rather than in setGUIDefaults, and onCreate sets
        // neither their *_text nor their *_selected mirrors. getScreenData is what fills those.
        fldHideFromEnum = new OWFCCheckBox();
        ((OWFCCheckBox)fldHideFromEnum).setName("fldHideFromEnum");
        fldHideFromEnum.setSelected(false);
        fldHideFromEnum.setText("Hide from listing");
        fldHideFromEnum.setMnemonic(0);
        // Neither checkbox gets an action listener in this class. Their state is read only through
        // getScreenData.
        fldHideFromEnum.setActionCommand("CheckBox");
        fldHideFromEnum.setRolloverEnabled(false);
        fldHideFromEnum.setHorizontalAlignment(2);
        fldHideFromEnum.setHorizontalTextPosition(11);
        fldHideFromEnum.setVerticalAlignment(0);
        fldHideFromEnum.setVerticalTextPosition(0);
        OWGridConstraints fldHideFromEnumConstraints = new OWGridConstraints();
        fldHideFromEnumConstraints.row = 1;
        fldHideFromEnumConstraints.column = 5;
        fldHideFromEnumConstraints.rowspan = 1;
        fldHideFromEnumConstraints.colspan = 2;
        fldHideFromEnumConstraints.fill = 4;
        fldHideFromEnumConstraints.anchor = 108;
        fldHideFromEnumConstraints.insets.top = 3;
        fldHideFromEnumConstraints.insets.left = 3;
        fldHideFromEnumConstraints.insets.bottom = 0;
        fldHideFromEnumConstraints.insets.right = 0;
        fldHideFromEnumConstraints.preferredHeight = 24;
        fldHideFromEnumConstraints.preferredWidth = 83;
        ((OWTabPanelContainer)genTab).add((OWFCCheckBox)fldHideFromEnum, fldHideFromEnumConstraints);
        fldLicense = new OWFCCheckBox();
        ((OWFCCheckBox)fldLicense).setName("fldLicense");
        fldLicense.setSelected(false);
        fldLicense.setText("License this service");
        fldLicense.setMnemonic(0);
        fldLicense.setActionCommand("CheckBox1");
        fldLicense.setRolloverEnabled(false);
        fldLicense.setHorizontalAlignment(2);
        fldLicense.setHorizontalTextPosition(11);
        fldLicense.setVerticalAlignment(0);
        fldLicense.setVerticalTextPosition(0);
        OWGridConstraints fldLicenseConstraints = new OWGridConstraints();
        fldLicenseConstraints.row = 2;
        fldLicenseConstraints.column = 5;
        fldLicenseConstraints.rowspan = 1;
        fldLicenseConstraints.colspan = 2;
        fldLicenseConstraints.fill = 4;
        fldLicenseConstraints.anchor = 108;
        fldLicenseConstraints.insets.top = 3;
        fldLicenseConstraints.insets.left = 3;
        fldLicenseConstraints.insets.bottom = 0;
        fldLicenseConstraints.insets.right = 0;
        fldLicenseConstraints.preferredHeight = 24;
        fldLicenseConstraints.preferredWidth = 83;
        ((OWTabPanelContainer)genTab).add((OWFCCheckBox)fldLicense, fldLicenseConstraints);
        // Created read-only, in row 1 across columns 2 to 4. fldType, added next, is given the
        // same cell.
        fldEditType = new OWFCTextField();
        ((OWFCTextField)fldEditType).setName("fldEditType");
        ((OWFCTextField)fldEditType).setSelectAllOnTab(false);
        ((OWFCTextField)fldEditType).setSelectAllOnFocus(false);
        fldEditType.setText("");
        fldEditType.setEditable(false);
        fldEditType_text = "";
        OWGridConstraints fldEditTypeConstraints = new OWGridConstraints();
        fldEditTypeConstraints.row = 1;
        fldEditTypeConstraints.column = 2;
        fldEditTypeConstraints.rowspan = 1;
        fldEditTypeConstraints.colspan = 3;
        fldEditTypeConstraints.fill = 4;
        fldEditTypeConstraints.anchor = 108;
        fldEditTypeConstraints.insets.top = 3;
        fldEditTypeConstraints.insets.left = 3;
        fldEditTypeConstraints.insets.bottom = 0;
        fldEditTypeConstraints.insets.right = 0;
        fldEditTypeConstraints.preferredHeight = 20;
        fldEditTypeConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)genTab).add((OWFCTextField)fldEditType, fldEditTypeConstraints);
        // The type data widget uses the common block of settings. Its click trigger name is set in
        // setGUIDefaults.
        fldType = new OWGDataWidget();
        ((OWGDataWidget)fldType).setName("fldType");
        fldType.setFloatable(true);
        fldType.setSort(0);
        fldType.setClip(0);
        fldType.setLines(0);
        fldType.setAutoResizeMode(0);
        fldType.setSelectionMode(0);
        fldType.setCellHeightSpacing(2);
        fldType.setCellWidthSpacing(1);
        fldType.setRowSelectionAllowed(true);
        fldType.setColSelectionAllowed(false);
        fldType.setViewCount(2);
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
        // Same row, column and span as fldEditTypeConstraints, so both widgets claim one cell.
        OWGridConstraints fldTypeConstraints = new OWGridConstraints();
        fldTypeConstraints.row = 1;
        fldTypeConstraints.column = 2;
        fldTypeConstraints.rowspan = 1;
        fldTypeConstraints.colspan = 3;
        fldTypeConstraints.fill = 4;
        fldTypeConstraints.anchor = 108;
        fldTypeConstraints.insets.top = 3;
        fldTypeConstraints.insets.left = 3;
        fldTypeConstraints.insets.bottom = 0;
        fldTypeConstraints.insets.right = 0;
        fldTypeConstraints.preferredHeight = 25;
        fldTypeConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)genTab).add((OWGDataWidget)fldType, fldTypeConstraints);
        lblDesc = new OWFCLabel();
        ((OWFCLabel)lblDesc).setName("lblDesc");
        // Caption mirror for the Description row. The visible text comes from setGUIDefaults.
        lblDesc_text = "Description";
        OWGridConstraints lblDescConstraints = new OWGridConstraints();
        lblDescConstraints.row = 4;
        lblDescConstraints.column = 1;
        lblDescConstraints.rowspan = 1;
        lblDescConstraints.colspan = 1;
        lblDescConstraints.fill = 4;
        lblDescConstraints.anchor = 108;
        lblDescConstraints.insets.top = 3;
        lblDescConstraints.insets.left = 10;
        lblDescConstraints.insets.bottom = 0;
        lblDescConstraints.insets.right = 0;
        lblDescConstraints.preferredHeight = 16;
        lblDescConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblDesc, lblDescConstraints);
        lblName = new OWFCLabel();
        ((OWFCLabel)lblName).setName("lblName");
        lblName_text = "Name";
        OWGridConstraints lblNameConstraints = new OWGridConstraints();
        lblNameConstraints.row = 3;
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
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblName, lblNameConstraints);
        lblServiceId = new OWFCLabel();
        ((OWFCLabel)lblServiceId).setName("lblServiceId");
        lblServiceId_text = "Service Id";
        OWGridConstraints lblServiceIdConstraints = new OWGridConstraints();
        lblServiceIdConstraints.row = 2;
        lblServiceIdConstraints.column = 1;
        lblServiceIdConstraints.rowspan = 1;
        lblServiceIdConstraints.colspan = 1;
        lblServiceIdConstraints.fill = 4;
        lblServiceIdConstraints.anchor = 108;
        lblServiceIdConstraints.insets.top = 3;
        lblServiceIdConstraints.insets.left = 10;
        lblServiceIdConstraints.insets.bottom = 0;
        lblServiceIdConstraints.insets.right = 0;
        lblServiceIdConstraints.preferredHeight = 16;
        lblServiceIdConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblServiceId, lblServiceIdConstraints);
        lblType = new OWFCLabel();
        ((OWFCLabel)lblType).setName("lblType");
        lblType_text = "Redcell Service Type";
        OWGridConstraints lblTypeConstraints = new OWGridConstraints();
        lblTypeConstraints.row = 1;
        lblTypeConstraints.column = 1;
        lblTypeConstraints.rowspan = 1;
        lblTypeConstraints.colspan = 1;
        lblTypeConstraints.fill = 4;
        lblTypeConstraints.anchor = 108;
        lblTypeConstraints.insets.top = 3;
        lblTypeConstraints.insets.left = 10;
        lblTypeConstraints.insets.bottom = 0;
        lblTypeConstraints.insets.right = 0;
        lblTypeConstraints.preferredHeight = 16;
        lblTypeConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)genTab).add((OWFCLabel)lblType, lblTypeConstraints);
        // criteriaTab is the second tab added, which is index 1 when counting from zero, the index
        // selected at the end of onCreate.
        criteriaTab = new OWTabPanelContainer();
        ((OWTabPanelContainer)criteriaTab).setName("criteriaTab");
        OWGridConstraints criteriaTabConstraints = new OWGridConstraints();
        criteriaTabConstraints.row = 1;
        criteriaTabConstraints.column = 1;
        criteriaTabConstraints.rowspan = 1;
        criteriaTabConstraints.colspan = 1;
        criteriaTabConstraints.fill = 4;
        criteriaTabConstraints.anchor = 108;
        criteriaTabConstraints.insets.top = 0;
        criteriaTabConstraints.insets.left = 0;
        criteriaTabConstraints.insets.bottom = 0;
        criteriaTabConstraints.insets.right = 0;
        criteriaTabConstraints.preferredHeight = 0;
        criteriaTabConstraints.preferredWidth = 0;
        // Criteria grid: six 25-pixel rows plus a 172-pixel row (150 + 172 = 322), and five
        // columns totalling 663. The 20-pixel third column holds only the "to" label.
        OWGridLayout criteriaTab_layout = new OWGridLayout();
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("25"), false);
        criteriaTab_layout.addRow(new Double("172"), true);
        criteriaTab_layout.addColumn(new Double("130"), false);
        criteriaTab_layout.addColumn(new Double("100"), false);
        criteriaTab_layout.addColumn(new Double("20"), false);
        criteriaTab_layout.addColumn(new Double("100"), false);
        criteriaTab_layout.addColumn(new Double("313"), true);
        ((OWTabPanelContainer)criteriaTab).setLayout(criteriaTab_layout);
        ((OWTabbedPaneContainer)editorTabs).add((OWTabPanelContainer)criteriaTab, criteriaTabConstraints);
        // fldCapabilities differs from the other data widgets in sort and clip 1, auto-resize mode
        // 4, cell height spacing 1, view count 0 and view type 6.
        fldCapabilities = new OWGDataWidget();
        ((OWGDataWidget)fldCapabilities).setName("fldCapabilities");
        fldCapabilities.setFloatable(true);
        fldCapabilities.setSort(1);
        fldCapabilities.setClip(1);
        fldCapabilities.setLines(0);
        fldCapabilities.setAutoResizeMode(4);
        fldCapabilities.setSelectionMode(0);
        fldCapabilities.setCellHeightSpacing(1);
        fldCapabilities.setCellWidthSpacing(1);
        fldCapabilities.setRowSelectionAllowed(true);
        fldCapabilities.setColSelectionAllowed(false);
        fldCapabilities.setViewCount(0);
        fldCapabilities.setOrientation(0);
        fldCapabilities.setStretch(0);
        fldCapabilities.setAutoToolTipPolicy(0);
        fldCapabilities.setVerticalAlignment(1);
        fldCapabilities.setHorizontalAlignment(2);
        fldCapabilities.setScrollToRow(-1);
        fldCapabilities.setSelectionBackground(new Color(-3355393));
        fldCapabilities.setSelectionForeground(new Color(-16777216));
        fldCapabilities.setLinesColor(new Color(-6710887));
        fldCapabilities.setModel(fldCapabilitiesStyleModel);
        fldCapabilities.setColumnHeaderModel(fldCapabilitiesColHeaderStyleModel);
        fldCapabilities.setRowHeaderModel(fldCapabilitiesRowHeaderStyleModel);
        fldCapabilities.setAutoRefresh(true);
        fldCapabilities.setViewType(6);
        OWGridConstraints fldCapabilitiesConstraints = new OWGridConstraints();
        fldCapabilitiesConstraints.row = 6;
        fldCapabilitiesConstraints.column = 2;
        fldCapabilitiesConstraints.rowspan = 2;
        fldCapabilitiesConstraints.colspan = 3;
        fldCapabilitiesConstraints.fill = 4;
        fldCapabilitiesConstraints.anchor = 108;
        fldCapabilitiesConstraints.insets.top = 3;
        fldCapabilitiesConstraints.insets.left = 3;
        // A bottom inset of 5 is the only non-zero bottom inset in the form. It takes 5 pixels off
        // the 197 that rows 6 and 7 give this widget.
        fldCapabilitiesConstraints.insets.bottom = 5;
        fldCapabilitiesConstraints.insets.right = 0;
        fldCapabilitiesConstraints.preferredHeight = 403;
        fldCapabilitiesConstraints.preferredWidth = 453;
        ((OWTabPanelContainer)criteriaTab).add((OWGDataWidget)fldCapabilities, fldCapabilitiesConstraints);
        // Unlike the other data widgets, fldCommonType uses cell height spacing 6 and view count
        // 6.
        fldCommonType = new OWGDataWidget();
        ((OWGDataWidget)fldCommonType).setName("fldCommonType");
        fldCommonType.setFloatable(true);
        fldCommonType.setSort(0);
        fldCommonType.setClip(0);
        fldCommonType.setLines(0);
        fldCommonType.setAutoResizeMode(0);
        fldCommonType.setSelectionMode(0);
        fldCommonType.setCellHeightSpacing(6);
        fldCommonType.setCellWidthSpacing(1);
        fldCommonType.setRowSelectionAllowed(true);
        fldCommonType.setColSelectionAllowed(false);
        fldCommonType.setViewCount(6);
        fldCommonType.setOrientation(0);
        fldCommonType.setStretch(0);
        fldCommonType.setAutoToolTipPolicy(0);
        fldCommonType.setVerticalAlignment(1);
        fldCommonType.setHorizontalAlignment(2);
        fldCommonType.setScrollToRow(-1);
        fldCommonType.setSelectionBackground(new Color(-3355393));
        fldCommonType.setSelectionForeground(new Color(-16777216));
        fldCommonType.setLinesColor(new Color(-6710887));
        fldCommonType.setModel(fldCommonTypeStyleModel);
        fldCommonType.setColumnHeaderModel(fldCommonTypeColHeaderStyleModel);
        fldCommonType.setRowHeaderModel(fldCommonTypeRowHeaderStyleModel);
        fldCommonType.setAutoRefresh(true);
        fldCommonType.setViewType(7);
        OWGridConstraints fldCommonTypeConstraints = new OWGridConstraints();
        fldCommonTypeConstraints.row = 4;
        fldCommonTypeConstraints.column = 2;
        fldCommonTypeConstraints.rowspan = 1;
        fldCommonTypeConstraints.colspan = 3;
        fldCommonTypeConstraints.fill = 4;
        fldCommonTypeConstraints.anchor = 108;
        fldCommonTypeConstraints.insets.top = 3;
        fldCommonTypeConstraints.insets.left = 3;
        fldCommonTypeConstraints.insets.bottom = 0;
        fldCommonTypeConstraints.insets.right = 0;
        fldCommonTypeConstraints.preferredHeight = 25;
        fldCommonTypeConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)criteriaTab).add((OWGDataWidget)fldCommonType, fldCommonTypeConstraints);
        // Column 4 of row 2, after the "to" label in column 3, so min and max sit side by side.
        fldMaxOS = new OWGDataWidget();
        ((OWGDataWidget)fldMaxOS).setName("fldMaxOS");
        fldMaxOS.setFloatable(true);
        fldMaxOS.setSort(0);
        fldMaxOS.setClip(0);
        fldMaxOS.setLines(0);
        fldMaxOS.setAutoResizeMode(0);
        fldMaxOS.setSelectionMode(0);
        fldMaxOS.setCellHeightSpacing(2);
        fldMaxOS.setCellWidthSpacing(1);
        fldMaxOS.setRowSelectionAllowed(true);
        fldMaxOS.setColSelectionAllowed(false);
        fldMaxOS.setViewCount(2);
        fldMaxOS.setOrientation(0);
        fldMaxOS.setStretch(0);
        fldMaxOS.setAutoToolTipPolicy(0);
        fldMaxOS.setVerticalAlignment(1);
        fldMaxOS.setHorizontalAlignment(2);
        fldMaxOS.setScrollToRow(-1);
        fldMaxOS.setSelectionBackground(new Color(-3355393));
        fldMaxOS.setSelectionForeground(new Color(-16777216));
        fldMaxOS.setLinesColor(new Color(-6710887));
        fldMaxOS.setModel(fldMaxOSStyleModel);
        fldMaxOS.setColumnHeaderModel(fldMaxOSColHeaderStyleModel);
        fldMaxOS.setRowHeaderModel(fldMaxOSRowHeaderStyleModel);
        fldMaxOS.setAutoRefresh(true);
        fldMaxOS.setViewType(7);
        OWGridConstraints fldMaxOSConstraints = new OWGridConstraints();
        fldMaxOSConstraints.row = 2;
        fldMaxOSConstraints.column = 4;
        fldMaxOSConstraints.rowspan = 1;
        fldMaxOSConstraints.colspan = 1;
        fldMaxOSConstraints.fill = 4;
        fldMaxOSConstraints.anchor = 108;
        fldMaxOSConstraints.insets.top = 3;
        fldMaxOSConstraints.insets.left = 3;
        fldMaxOSConstraints.insets.bottom = 0;
        fldMaxOSConstraints.insets.right = 0;
        fldMaxOSConstraints.preferredHeight = 25;
        fldMaxOSConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)criteriaTab).add((OWGDataWidget)fldMaxOS, fldMaxOSConstraints);
        lblDeviceType = new OWFCLabel();
        ((OWFCLabel)lblDeviceType).setName("lblDeviceType");
        // Row 5 caption mirror, matching the fldlblDeviceType row.
        lblDeviceType_text = "Device Type";
        OWGridConstraints lblDeviceTypeConstraints = new OWGridConstraints();
        lblDeviceTypeConstraints.row = 5;
        lblDeviceTypeConstraints.column = 1;
        lblDeviceTypeConstraints.rowspan = 1;
        lblDeviceTypeConstraints.colspan = 1;
        lblDeviceTypeConstraints.fill = 4;
        lblDeviceTypeConstraints.anchor = 108;
        lblDeviceTypeConstraints.insets.top = 3;
        lblDeviceTypeConstraints.insets.left = 10;
        lblDeviceTypeConstraints.insets.bottom = 0;
        lblDeviceTypeConstraints.insets.right = 0;
        lblDeviceTypeConstraints.preferredHeight = 16;
        lblDeviceTypeConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblDeviceType, lblDeviceTypeConstraints);
        lblCommonType = new OWFCLabel();
        ((OWFCLabel)lblCommonType).setName("lblCommonType");
        lblCommonType_text = "Common Type";
        OWGridConstraints lblCommonTypeConstraints = new OWGridConstraints();
        lblCommonTypeConstraints.row = 4;
        lblCommonTypeConstraints.column = 1;
        lblCommonTypeConstraints.rowspan = 1;
        lblCommonTypeConstraints.colspan = 1;
        lblCommonTypeConstraints.fill = 4;
        lblCommonTypeConstraints.anchor = 108;
        lblCommonTypeConstraints.insets.top = 3;
        lblCommonTypeConstraints.insets.left = 10;
        lblCommonTypeConstraints.insets.bottom = 0;
        lblCommonTypeConstraints.insets.right = 0;
        lblCommonTypeConstraints.preferredHeight = 16;
        lblCommonTypeConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblCommonType, lblCommonTypeConstraints);
        lblEntityType = new OWFCLabel();
        ((OWFCLabel)lblEntityType).setName("lblEntityType");
        lblEntityType_text = "Entity Type";
        OWGridConstraints lblEntityTypeConstraints = new OWGridConstraints();
        lblEntityTypeConstraints.row = 3;
        lblEntityTypeConstraints.column = 1;
        lblEntityTypeConstraints.rowspan = 1;
        lblEntityTypeConstraints.colspan = 1;
        lblEntityTypeConstraints.fill = 4;
        lblEntityTypeConstraints.anchor = 108;
        lblEntityTypeConstraints.insets.top = 3;
        lblEntityTypeConstraints.insets.left = 10;
        lblEntityTypeConstraints.insets.bottom = 0;
        lblEntityTypeConstraints.insets.right = 0;
        lblEntityTypeConstraints.preferredHeight = 16;
        lblEntityTypeConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblEntityType, lblEntityTypeConstraints);
        lblCapabilities = new OWFCLabel();
        ((OWFCLabel)lblCapabilities).setName("lblCapabilities");
        // Row 6 caption mirror, on the top row that fldCapabilities spans.
        lblCapabilities_text = "Capabilities";
        OWGridConstraints lblCapabilitiesConstraints = new OWGridConstraints();
        lblCapabilitiesConstraints.row = 6;
        lblCapabilitiesConstraints.column = 1;
        lblCapabilitiesConstraints.rowspan = 1;
        lblCapabilitiesConstraints.colspan = 1;
        lblCapabilitiesConstraints.fill = 4;
        lblCapabilitiesConstraints.anchor = 108;
        lblCapabilitiesConstraints.insets.top = 3;
        lblCapabilitiesConstraints.insets.left = 10;
        lblCapabilitiesConstraints.insets.bottom = 0;
        lblCapabilitiesConstraints.insets.right = 0;
        lblCapabilitiesConstraints.preferredHeight = 16;
        lblCapabilitiesConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblCapabilities, lblCapabilitiesConstraints);
        lblOSVer = new OWFCLabel();
        ((OWFCLabel)lblOSVer).setName("lblOSVer");
        // Row 2 caption mirror for the OS version range.
        lblOSVer_text = "OS Version";
        OWGridConstraints lblOSVerConstraints = new OWGridConstraints();
        lblOSVerConstraints.row = 2;
        lblOSVerConstraints.column = 1;
        lblOSVerConstraints.rowspan = 1;
        lblOSVerConstraints.colspan = 1;
        lblOSVerConstraints.fill = 4;
        lblOSVerConstraints.anchor = 108;
        lblOSVerConstraints.insets.top = 3;
        lblOSVerConstraints.insets.left = 10;
        lblOSVerConstraints.insets.bottom = 0;
        lblOSVerConstraints.insets.right = 0;
        lblOSVerConstraints.preferredHeight = 16;
        lblOSVerConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblOSVer, lblOSVerConstraints);
        // Column 2 of row 2 only, so it leaves column 3 free for lblTo.
        fldMinOs = new OWGDataWidget();
        ((OWGDataWidget)fldMinOs).setName("fldMinOs");
        fldMinOs.setFloatable(true);
        fldMinOs.setSort(0);
        fldMinOs.setClip(0);
        fldMinOs.setLines(0);
        fldMinOs.setAutoResizeMode(0);
        fldMinOs.setSelectionMode(0);
        fldMinOs.setCellHeightSpacing(2);
        fldMinOs.setCellWidthSpacing(1);
        fldMinOs.setRowSelectionAllowed(true);
        fldMinOs.setColSelectionAllowed(false);
        fldMinOs.setViewCount(2);
        fldMinOs.setOrientation(0);
        fldMinOs.setStretch(0);
        fldMinOs.setAutoToolTipPolicy(0);
        fldMinOs.setVerticalAlignment(1);
        fldMinOs.setHorizontalAlignment(2);
        fldMinOs.setScrollToRow(-1);
        fldMinOs.setSelectionBackground(new Color(-3355393));
        fldMinOs.setSelectionForeground(new Color(-16777216));
        fldMinOs.setLinesColor(new Color(-6710887));
        fldMinOs.setModel(fldMinOsStyleModel);
        fldMinOs.setColumnHeaderModel(fldMinOsColHeaderStyleModel);
        fldMinOs.setRowHeaderModel(fldMinOsRowHeaderStyleModel);
        fldMinOs.setAutoRefresh(true);
        fldMinOs.setViewType(7);
        OWGridConstraints fldMinOsConstraints = new OWGridConstraints();
        fldMinOsConstraints.row = 2;
        fldMinOsConstraints.column = 2;
        fldMinOsConstraints.rowspan = 1;
        fldMinOsConstraints.colspan = 1;
        fldMinOsConstraints.fill = 4;
        fldMinOsConstraints.anchor = 108;
        fldMinOsConstraints.insets.top = 3;
        fldMinOsConstraints.insets.left = 3;
        fldMinOsConstraints.insets.bottom = 0;
        fldMinOsConstraints.insets.right = 0;
        fldMinOsConstraints.preferredHeight = 25;
        fldMinOsConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)criteriaTab).add((OWGDataWidget)fldMinOs, fldMinOsConstraints);
        // Row 3 across columns 2 to 4, the same span as fldCommonType below it.
        fldEntityType = new OWGDataWidget();
        ((OWGDataWidget)fldEntityType).setName("fldEntityType");
        fldEntityType.setFloatable(true);
        fldEntityType.setSort(0);
        fldEntityType.setClip(0);
        fldEntityType.setLines(0);
        fldEntityType.setAutoResizeMode(0);
        fldEntityType.setSelectionMode(0);
        fldEntityType.setCellHeightSpacing(2);
        fldEntityType.setCellWidthSpacing(1);
        fldEntityType.setRowSelectionAllowed(true);
        fldEntityType.setColSelectionAllowed(false);
        fldEntityType.setViewCount(2);
        fldEntityType.setOrientation(0);
        fldEntityType.setStretch(0);
        fldEntityType.setAutoToolTipPolicy(0);
        fldEntityType.setVerticalAlignment(1);
        fldEntityType.setHorizontalAlignment(2);
        fldEntityType.setScrollToRow(-1);
        fldEntityType.setSelectionBackground(new Color(-3355393));
        fldEntityType.setSelectionForeground(new Color(-16777216));
        fldEntityType.setLinesColor(new Color(-6710887));
        fldEntityType.setModel(fldEntityTypeStyleModel);
        fldEntityType.setColumnHeaderModel(fldEntityTypeColHeaderStyleModel);
        fldEntityType.setRowHeaderModel(fldEntityTypeRowHeaderStyleModel);
        fldEntityType.setAutoRefresh(true);
        fldEntityType.setViewType(7);
        OWGridConstraints fldEntityTypeConstraints = new OWGridConstraints();
        fldEntityTypeConstraints.row = 3;
        fldEntityTypeConstraints.column = 2;
        fldEntityTypeConstraints.rowspan = 1;
        fldEntityTypeConstraints.colspan = 3;
        fldEntityTypeConstraints.fill = 4;
        fldEntityTypeConstraints.anchor = 108;
        fldEntityTypeConstraints.insets.top = 3;
        fldEntityTypeConstraints.insets.left = 3;
        fldEntityTypeConstraints.insets.bottom = 0;
        fldEntityTypeConstraints.insets.right = 0;
        fldEntityTypeConstraints.preferredHeight = 25;
        fldEntityTypeConstraints.preferredWidth = 31;
        ((OWTabPanelContainer)criteriaTab).add((OWGDataWidget)fldEntityType, fldEntityTypeConstraints);
        // The criteria tab's only text field, in row 5 across three columns.
        fldlblDeviceType = new OWFCTextField();
        ((OWFCTextField)fldlblDeviceType).setName("fldlblDeviceType");
        ((OWFCTextField)fldlblDeviceType).setSelectAllOnTab(false);
        ((OWFCTextField)fldlblDeviceType).setSelectAllOnFocus(false);
        fldlblDeviceType.setText("");
        fldlblDeviceType.setEditable(true);
        fldlblDeviceType_text = "";
        OWGridConstraints fldlblDeviceTypeConstraints = new OWGridConstraints();
        fldlblDeviceTypeConstraints.row = 5;
        fldlblDeviceTypeConstraints.column = 2;
        fldlblDeviceTypeConstraints.rowspan = 1;
        fldlblDeviceTypeConstraints.colspan = 3;
        fldlblDeviceTypeConstraints.fill = 4;
        fldlblDeviceTypeConstraints.anchor = 108;
        fldlblDeviceTypeConstraints.insets.top = 3;
        fldlblDeviceTypeConstraints.insets.left = 3;
        fldlblDeviceTypeConstraints.insets.bottom = 0;
        fldlblDeviceTypeConstraints.insets.right = 0;
        fldlblDeviceTypeConstraints.preferredHeight = 20;
        fldlblDeviceTypeConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)criteriaTab).add((OWFCTextField)fldlblDeviceType, fldlblDeviceTypeConstraints);
        // lblTo is the only label whose constraints put it in column 3.
        lblTo = new OWFCLabel();
        ((OWFCLabel)lblTo).setName("lblTo");
        lblTo_text = "to";
        OWGridConstraints lblToConstraints = new OWGridConstraints();
        lblToConstraints.row = 2;
        lblToConstraints.column = 3;
        lblToConstraints.rowspan = 1;
        lblToConstraints.colspan = 1;
        lblToConstraints.fill = 4;
        lblToConstraints.anchor = 108;
        lblToConstraints.insets.top = 3;
        // Left inset 0 here, against 10 for the other labels, so the caption uses the full
        // 20-pixel column.
        lblToConstraints.insets.left = 0;
        lblToConstraints.insets.bottom = 0;
        lblToConstraints.insets.right = 0;
        lblToConstraints.preferredHeight = 16;
        lblToConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblTo, lblToConstraints);
        // The header message spans all five criteria columns with a top inset of 0.
        lblCriteriaMsg = new OWFCLabel();
        ((OWFCLabel)lblCriteriaMsg).setName("lblCriteriaMsg");
        lblCriteriaMsg_text = "Define the criteria needed for this service to be supported.";
        OWGridConstraints lblCriteriaMsgConstraints = new OWGridConstraints();
        lblCriteriaMsgConstraints.row = 1;
        lblCriteriaMsgConstraints.column = 1;
        lblCriteriaMsgConstraints.rowspan = 1;
        lblCriteriaMsgConstraints.colspan = 5;
        lblCriteriaMsgConstraints.fill = 4;
        lblCriteriaMsgConstraints.anchor = 108;
        lblCriteriaMsgConstraints.insets.top = 0;
        lblCriteriaMsgConstraints.insets.left = 3;
        lblCriteriaMsgConstraints.insets.bottom = 0;
        lblCriteriaMsgConstraints.insets.right = 0;
        lblCriteriaMsgConstraints.preferredHeight = 16;
        lblCriteriaMsgConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)criteriaTab).add((OWFCLabel)lblCriteriaMsg, lblCriteriaMsgConstraints);
        // implTab is the third tab added.
        implTab = new OWTabPanelContainer();
        ((OWTabPanelContainer)implTab).setName("implTab");
        OWGridConstraints implTabConstraints = new OWGridConstraints();
        implTabConstraints.row = 1;
        implTabConstraints.column = 1;
        implTabConstraints.rowspan = 1;
        implTabConstraints.colspan = 1;
        implTabConstraints.fill = 4;
        implTabConstraints.anchor = 108;
        implTabConstraints.insets.top = 0;
        implTabConstraints.insets.left = 0;
        implTabConstraints.insets.bottom = 0;
        implTabConstraints.insets.right = 0;
        implTabConstraints.preferredHeight = 0;
        implTabConstraints.preferredWidth = 0;
        // Implementation grid: four 25-pixel rows plus 222 (100 + 222 = 322), and columns 70, 413,
        // 90 and 90 (663). Here the column added with true is the 413-wide second column, not the
        // last.
        OWGridLayout implTab_layout = new OWGridLayout();
        implTab_layout.addRow(new Double("25"), false);
        implTab_layout.addRow(new Double("25"), false);
        implTab_layout.addRow(new Double("25"), false);
        implTab_layout.addRow(new Double("25"), false);
        implTab_layout.addRow(new Double("222"), true);
        implTab_layout.addColumn(new Double("70"), false);
        implTab_layout.addColumn(new Double("413"), true);
        implTab_layout.addColumn(new Double("90"), false);
        implTab_layout.addColumn(new Double("90"), false);
        ((OWTabPanelContainer)implTab).setLayout(implTab_layout);
        ((OWTabbedPaneContainer)editorTabs).add((OWTabPanelContainer)implTab, implTabConstraints);
        // Each button is wired to its callback by method name through OWMethodActionAdapter.
        // Renaming btnStubForm_onAction without changing the string given to the adapter breaks
        // the wiring without any compile error.
        btnStubForm = new OWFCButton2();
        ((OWFCButton2)btnStubForm).setName("btnStubForm");
        btnStubForm.setText("Stub ...");
        btnStubForm.setMnemonic(0);
        // Three buttons share the action command "Button1". The callback that runs does not depend
        // on it, because each button has its own adapter with its own method name.
        btnStubForm.setActionCommand("Button2");
        ((OWFCButton2)btnStubForm).addActionListener(new OWMethodActionAdapter(this, "btnStubForm_onAction"));
        btnStubForm.setRolloverEnabled(false);
        btnStubForm.setHorizontalAlignment(0);
        btnStubForm.setHorizontalTextPosition(11);
        btnStubForm.setVerticalAlignment(0);
        btnStubForm.setVerticalTextPosition(0);
        OWGridConstraints btnStubFormConstraints = new OWGridConstraints();
        btnStubFormConstraints.row = 3;
        btnStubFormConstraints.column = 4;
        btnStubFormConstraints.rowspan = 1;
        btnStubFormConstraints.colspan = 1;
        btnStubFormConstraints.fill = 4;
        btnStubFormConstraints.anchor = 108;
        btnStubFormConstraints.insets.top = 3;
        btnStubFormConstraints.insets.left = 3;
        btnStubFormConstraints.insets.bottom = 0;
        btnStubFormConstraints.insets.right = 0;
        btnStubFormConstraints.preferredHeight = 26;
        btnStubFormConstraints.preferredWidth = 78;
        ((OWTabPanelContainer)implTab).add((OWFCButton2)btnStubForm, btnStubFormConstraints);
        // The form-side Browse button is wired to btnBrowseForm_onAction, which sends the
        // "brwFormTrg" trigger.
        btnBrowseForm = new OWFCButton2();
        ((OWFCButton2)btnBrowseForm).setName("btnBrowseForm");
        btnBrowseForm.setText("Browse ...");
        btnBrowseForm.setMnemonic(0);
        btnBrowseForm.setActionCommand("Button1");
        ((OWFCButton2)btnBrowseForm).addActionListener(new OWMethodActionAdapter(this, "btnBrowseForm_onAction"));
        btnBrowseForm.setRolloverEnabled(false);
        btnBrowseForm.setHorizontalAlignment(0);
        btnBrowseForm.setHorizontalTextPosition(11);
        btnBrowseForm.setVerticalAlignment(0);
        btnBrowseForm.setVerticalTextPosition(0);
        OWGridConstraints btnBrowseFormConstraints = new OWGridConstraints();
        btnBrowseFormConstraints.row = 3;
        btnBrowseFormConstraints.column = 3;
        btnBrowseFormConstraints.rowspan = 1;
        btnBrowseFormConstraints.colspan = 1;
        btnBrowseFormConstraints.fill = 4;
        btnBrowseFormConstraints.anchor = 108;
        btnBrowseFormConstraints.insets.top = 3;
        btnBrowseFormConstraints.insets.left = 3;
        btnBrowseFormConstraints.insets.bottom = 0;
        btnBrowseFormConstraints.insets.right = 0;
        btnBrowseFormConstraints.preferredHeight = 26;
        btnBrowseFormConstraints.preferredWidth = 78;
        ((OWTabPanelContainer)implTab).add((OWFCButton2)btnBrowseForm, btnBrowseFormConstraints);
        // The rule-side Stub button is wired to btnStubRule_onAction, which sends the
        // "stubRuleTrg" trigger.
        btnStubRule = new OWFCButton2();
        ((OWFCButton2)btnStubRule).setName("btnStubRule");
        btnStubRule.setText("Stub ...");
        btnStubRule.setMnemonic(0);
        btnStubRule.setActionCommand("Button1");
        ((OWFCButton2)btnStubRule).addActionListener(new OWMethodActionAdapter(this, "btnStubRule_onAction"));
        btnStubRule.setRolloverEnabled(false);
        btnStubRule.setHorizontalAlignment(0);
        btnStubRule.setHorizontalTextPosition(11);
        btnStubRule.setVerticalAlignment(0);
        btnStubRule.setVerticalTextPosition(0);
        OWGridConstraints btnStubRuleConstraints = new OWGridConstraints();
        btnStubRuleConstraints.row = 2;
        btnStubRuleConstraints.column = 4;
        btnStubRuleConstraints.rowspan = 1;
        btnStubRuleConstraints.colspan = 1;
        btnStubRuleConstraints.fill = 4;
        btnStubRuleConstraints.anchor = 108;
        btnStubRuleConstraints.insets.top = 3;
        btnStubRuleConstraints.insets.left = 3;
        btnStubRuleConstraints.insets.bottom = 0;
        btnStubRuleConstraints.insets.right = 0;
        btnStubRuleConstraints.preferredHeight = 26;
        btnStubRuleConstraints.preferredWidth = 78;
        ((OWTabPanelContainer)implTab).add((OWFCButton2)btnStubRule, btnStubRuleConstraints);
        // The rule-side Browse button is wired to btnBrowseRule_onAction, which sends the
        // "brwRuleTrg" trigger.
        btnBrowseRule = new OWFCButton2();
        ((OWFCButton2)btnBrowseRule).setName("btnBrowseRule");
        btnBrowseRule.setText("Browse ...");
        btnBrowseRule.setMnemonic(0);
        btnBrowseRule.setActionCommand("Button1");
        ((OWFCButton2)btnBrowseRule).addActionListener(new OWMethodActionAdapter(this, "btnBrowseRule_onAction"));
        btnBrowseRule.setRolloverEnabled(false);
        btnBrowseRule.setHorizontalAlignment(0);
        btnBrowseRule.setHorizontalTextPosition(11);
        btnBrowseRule.setVerticalAlignment(0);
        btnBrowseRule.setVerticalTextPosition(0);
        OWGridConstraints btnBrowseRuleConstraints = new OWGridConstraints();
        btnBrowseRuleConstraints.row = 2;
        btnBrowseRuleConstraints.column = 3;
        btnBrowseRuleConstraints.rowspan = 1;
        btnBrowseRuleConstraints.colspan = 1;
        btnBrowseRuleConstraints.fill = 4;
        btnBrowseRuleConstraints.anchor = 108;
        btnBrowseRuleConstraints.insets.top = 3;
        btnBrowseRuleConstraints.insets.left = 3;
        btnBrowseRuleConstraints.insets.bottom = 0;
        btnBrowseRuleConstraints.insets.right = 0;
        btnBrowseRuleConstraints.preferredHeight = 26;
        btnBrowseRuleConstraints.preferredWidth = 78;
        ((OWTabPanelContainer)implTab).add((OWFCButton2)btnBrowseRule, btnBrowseRuleConstraints);
        // Row 3, column 2 of implTab, the one 413-wide column, so the form path gets most of the
        // width.
        fldForm = new OWFCTextField();
        ((OWFCTextField)fldForm).setName("fldForm");
        ((OWFCTextField)fldForm).setSelectAllOnTab(false);
        ((OWFCTextField)fldForm).setSelectAllOnFocus(false);
        fldForm.setText("");
        fldForm.setEditable(true);
        fldForm_text = "";
        OWGridConstraints fldFormConstraints = new OWGridConstraints();
        fldFormConstraints.row = 3;
        fldFormConstraints.column = 2;
        fldFormConstraints.rowspan = 1;
        fldFormConstraints.colspan = 1;
        fldFormConstraints.fill = 4;
        fldFormConstraints.anchor = 108;
        fldFormConstraints.insets.top = 3;
        fldFormConstraints.insets.left = 3;
        fldFormConstraints.insets.bottom = 0;
        fldFormConstraints.insets.right = 0;
        fldFormConstraints.preferredHeight = 20;
        fldFormConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)implTab).add((OWFCTextField)fldForm, fldFormConstraints);
        // Row 2, column 2, directly above fldForm.
        fldRuleImp = new OWFCTextField();
        ((OWFCTextField)fldRuleImp).setName("fldRuleImp");
        ((OWFCTextField)fldRuleImp).setSelectAllOnTab(false);
        ((OWFCTextField)fldRuleImp).setSelectAllOnFocus(false);
        fldRuleImp.setText("");
        fldRuleImp.setEditable(true);
        fldRuleImp_text = "";
        OWGridConstraints fldRuleImpConstraints = new OWGridConstraints();
        fldRuleImpConstraints.row = 2;
        fldRuleImpConstraints.column = 2;
        fldRuleImpConstraints.rowspan = 1;
        fldRuleImpConstraints.colspan = 1;
        fldRuleImpConstraints.fill = 4;
        fldRuleImpConstraints.anchor = 108;
        fldRuleImpConstraints.insets.top = 3;
        fldRuleImpConstraints.insets.left = 3;
        fldRuleImpConstraints.insets.bottom = 0;
        fldRuleImpConstraints.insets.right = 0;
        fldRuleImpConstraints.preferredHeight = 20;
        fldRuleImpConstraints.preferredWidth = 4;
        ((OWTabPanelContainer)implTab).add((OWFCTextField)fldRuleImp, fldRuleImpConstraints);
        // Form caption mirror, with the visible text set in setGUIDefaults.
        lblForm = new OWFCLabel();
        ((OWFCLabel)lblForm).setName("lblForm");
        lblForm_text = "Form";
        OWGridConstraints lblFormConstraints = new OWGridConstraints();
        lblFormConstraints.row = 3;
        lblFormConstraints.column = 1;
        lblFormConstraints.rowspan = 1;
        lblFormConstraints.colspan = 1;
        lblFormConstraints.fill = 4;
        lblFormConstraints.anchor = 108;
        lblFormConstraints.insets.top = 3;
        lblFormConstraints.insets.left = 10;
        lblFormConstraints.insets.bottom = 0;
        lblFormConstraints.insets.right = 0;
        lblFormConstraints.preferredHeight = 16;
        lblFormConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)implTab).add((OWFCLabel)lblForm, lblFormConstraints);
        lblRuleImp = new OWFCLabel();
        ((OWFCLabel)lblRuleImp).setName("lblRuleImp");
        lblRuleImp_text = "Rule";
        OWGridConstraints lblRuleImpConstraints = new OWGridConstraints();
        lblRuleImpConstraints.row = 2;
        lblRuleImpConstraints.column = 1;
        lblRuleImpConstraints.rowspan = 1;
        lblRuleImpConstraints.colspan = 1;
        lblRuleImpConstraints.fill = 4;
        lblRuleImpConstraints.anchor = 108;
        lblRuleImpConstraints.insets.top = 3;
        lblRuleImpConstraints.insets.left = 10;
        lblRuleImpConstraints.insets.bottom = 0;
        lblRuleImpConstraints.insets.right = 0;
        lblRuleImpConstraints.preferredHeight = 16;
        lblRuleImpConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)implTab).add((OWFCLabel)lblRuleImp, lblRuleImpConstraints);
        // Header mirror text. Its constraints span all four implementation columns.
        lblImplMsg = new OWFCLabel();
        ((OWFCLabel)lblImplMsg).setName("lblImplMsg");
        lblImplMsg_text = "Define the implementation rule and optional form to be used for this service.";
        OWGridConstraints lblImplMsgConstraints = new OWGridConstraints();
        lblImplMsgConstraints.row = 1;
        lblImplMsgConstraints.column = 1;
        lblImplMsgConstraints.rowspan = 1;
        lblImplMsgConstraints.colspan = 4;
        lblImplMsgConstraints.fill = 4;
        lblImplMsgConstraints.anchor = 108;
        lblImplMsgConstraints.insets.top = 0;
        lblImplMsgConstraints.insets.left = 3;
        lblImplMsgConstraints.insets.bottom = 0;
        lblImplMsgConstraints.insets.right = 0;
        lblImplMsgConstraints.preferredHeight = 16;
        lblImplMsgConstraints.preferredWidth = 38;
        ((OWTabPanelContainer)implTab).add((OWFCLabel)lblImplMsg, lblImplMsgConstraints);
        // optionsTab is the fourth and last tab added. Its grid is a single 322 by 663 cell that
        // the drop-in panel fills.
        optionsTab = new OWTabPanelContainer();
        ((OWTabPanelContainer)optionsTab).setName("optionsTab");
        OWGridConstraints optionsTabConstraints = new OWGridConstraints();
        optionsTabConstraints.row = 1;
        optionsTabConstraints.column = 1;
        optionsTabConstraints.rowspan = 1;
        optionsTabConstraints.colspan = 1;
        optionsTabConstraints.fill = 4;
        optionsTabConstraints.anchor = 108;
        optionsTabConstraints.insets.top = 0;
        optionsTabConstraints.insets.left = 0;
        optionsTabConstraints.insets.bottom = 0;
        optionsTabConstraints.insets.right = 0;
        optionsTabConstraints.preferredHeight = 0;
        optionsTabConstraints.preferredWidth = 0;
        OWGridLayout optionsTab_layout = new OWGridLayout();
        optionsTab_layout.addRow(new Double("322"), true);
        optionsTab_layout.addColumn(new Double("663"), true);
        ((OWTabPanelContainer)optionsTab).setLayout(optionsTab_layout);
        ((OWTabbedPaneContainer)editorTabs).add((OWTabPanelContainer)optionsTab, optionsTabConstraints);
        // The drop-in panel is the only child of optionsTab.
        optionsDropin = new OWDropInPanel();
        ((OWDropInPanel)optionsDropin).setName("optionsDropin");
        ((OWDropInPanel)optionsDropin).setMultiDisplayType(0);
        ((OWDropInPanel)optionsDropin).setXOffset(0);
        ((OWDropInPanel)optionsDropin).setYOffset(0);
        ((OWDropInPanel)optionsDropin).setStretch(true);
        ((OWDropInPanel)optionsDropin).setAlign(1);
        OWGridConstraints optionsDropinConstraints = new OWGridConstraints();
        optionsDropinConstraints.row = 1;
        optionsDropinConstraints.column = 1;
        optionsDropinConstraints.rowspan = 1;
        optionsDropinConstraints.colspan = 1;
        optionsDropinConstraints.fill = 4;
        optionsDropinConstraints.anchor = 108;
        optionsDropinConstraints.insets.top = 0;
        optionsDropinConstraints.insets.left = 0;
        optionsDropinConstraints.insets.bottom = 0;
        optionsDropinConstraints.insets.right = 0;
        optionsDropinConstraints.preferredHeight = 250;
        optionsDropinConstraints.preferredWidth = 400;
        ((OWTabPanelContainer)optionsTab).add((OWDropInPanel)optionsDropin, optionsDropinConstraints);
        // tableRef is a TableEditorJAVAGUI, created fresh on each onCreate.
        tableRef = new TableEditorJAVAGUI();
        ((TableEditorJAVAGUI)tableRef).setName("tableRef");
        // Center constraints give tableRef the part of P2 left over after the South editor,
        // whatever the preferred size set here.
        OWBorderConstraints tableRefConstraints = new OWBorderConstraints();
        tableRefConstraints.position = "Center";
        tableRefConstraints.useDefaultSize = false;
        tableRefConstraints.preferredHeight = 400;
        tableRefConstraints.preferredWidth = 550;
        ((OWPanel)P2).add((TableEditorJAVAGUI)tableRef, tableRefConstraints);
        ((OWTabbedPaneContainer)editorTabs).setSelectedIndex(1);
        // Titles are set after all four tabs exist. The setSelectedIndex(1) just before picks
        // Criteria, counting from zero in the order the tabs were added.
        genTab.setTitle("General");
        ((OWTabPanelContainer)genTab).setMnemonic(0);
        criteriaTab.setTitle("Criteria");
        ((OWTabPanelContainer)criteriaTab).setMnemonic(0);
        implTab.setTitle("Implementation");
        ((OWTabPanelContainer)implTab).setMnemonic(0);
        optionsTab.setTitle("Options");
        ((OWTabPanelContainer)optionsTab).setMnemonic(0);
        // Runs only now, once every field above has been assigned, because setGUIDefaults
        // dereferences each of them.
        setGUIDefaults();


        // The post hook runs after the defaults, so it sees the finished, styled tree.
        post_onCreate();
    }

     /**
      * Copies the current text of every label, text field, checkbox and button, plus both checkbox
      * selections, into the inherited mirror fields. The data widgets, such as fldGroup, fldType
      * and fldCapabilities, have no mirror and are not read.
      */
     public void getScreenData()
    {
        // The reference check runs before any widget is read and is tagged "getScreenData".
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        lblGroup_text = lblGroup.getText();
        fldSequence_text = fldSequence.getText();
        lblSequence_text = lblSequence.getText();
        lblTransId_text = lblTransId.getText();
        fldDesc_text = fldDesc.getText();
        fldName_text = fldName.getText();
        fldServiceId_text = fldServiceId.getText();
        // Each checkbox gives two mirrors, its selection and its caption.
        fldHideFromEnum_selected = fldHideFromEnum.isSelected();
        fldHideFromEnum_text = fldHideFromEnum.getText();
        fldLicense_selected = fldLicense.isSelected();
        fldLicense_text = fldLicense.getText();
        fldEditType_text = fldEditType.getText();
        lblDesc_text = lblDesc.getText();
        lblName_text = lblName.getText();
        lblServiceId_text = lblServiceId.getText();
        lblType_text = lblType.getText();
        lblDeviceType_text = lblDeviceType.getText();
        lblCommonType_text = lblCommonType.getText();
        lblEntityType_text = lblEntityType.getText();
        lblCapabilities_text = lblCapabilities.getText();
        lblOSVer_text = lblOSVer.getText();
        fldlblDeviceType_text = fldlblDeviceType.getText();
        lblTo_text = lblTo.getText();
        lblCriteriaMsg_text = lblCriteriaMsg.getText();
        // Button captions are captured too, so that setScreenData writes back the same captions.
        btnStubForm_text = btnStubForm.getText();
        btnBrowseForm_text = btnBrowseForm.getText();
        btnStubRule_text = btnStubRule.getText();
        btnBrowseRule_text = btnBrowseRule.getText();
        fldForm_text = fldForm.getText();
        fldRuleImp_text = fldRuleImp.getText();
        lblForm_text = lblForm.getText();
        lblRuleImp_text = lblRuleImp.getText();
        lblImplMsg_text = lblImplMsg.getText();
    }
    /**
     * The reverse of getScreenData over the same components in the same order. Each widget
     * receives its mirror value unchanged, so the fields onCreate leaves unassigned should be
     * captured by getScreenData before this is relied on.
     */
    public void setScreenData()
    {
        // The reference check runs first, tagged "setScreenData".
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        lblGroup.setText(lblGroup_text);

        fldSequence.setText(fldSequence_text);

        lblSequence.setText(lblSequence_text);

        lblTransId.setText(lblTransId_text);

        fldDesc.setText(fldDesc_text);

        fldName.setText(fldName_text);

        fldServiceId.setText(fldServiceId_text);

        // For both checkboxes, the selection is written before the caption.
        fldHideFromEnum.setSelected(fldHideFromEnum_selected);

        fldHideFromEnum.setText(fldHideFromEnum_text);

        fldLicense.setSelected(fldLicense_selected);

        fldLicense.setText(fldLicense_text);

        fldEditType.setText(fldEditType_text);

        lblDesc.setText(lblDesc_text);

        lblName.setText(lblName_text);

        lblServiceId.setText(lblServiceId_text);

        lblType.setText(lblType_text);

        lblDeviceType.setText(lblDeviceType_text);

        lblCommonType.setText(lblCommonType_text);

        lblEntityType.setText(lblEntityType_text);

        lblCapabilities.setText(lblCapabilities_text);

        lblOSVer.setText(lblOSVer_text);

        fldlblDeviceType.setText(fldlblDeviceType_text);

        lblTo.setText(lblTo_text);

        lblCriteriaMsg.setText(lblCriteriaMsg_text);

        btnStubForm.setText(btnStubForm_text);

        btnBrowseForm.setText(btnBrowseForm_text);

        btnStubRule.setText(btnStubRule_text);

        btnBrowseRule.setText(btnBrowseRule_text);

        fldForm.setText(fldForm_text);

        fldRuleImp.setText(fldRuleImp_text);

        lblForm.setText(lblForm_text);

        lblRuleImp.setText(lblRuleImp_text);

        lblImplMsg.setText(lblImplMsg_text);

    }

    // Hands the form controller to nested runtime forms and starts their listeners; other containers are searched recursively.
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        // An exception from any nested form leaves the loop at once. Forms later in the walk then
        // get no controller and no listeners.
        for (int i=0;i<pComps.length;i++)
        {
            // A component found as an IOWRuntimeForm must also be an OWFCParentPanel, or the cast
            // throws ClassCastException. The walk does not search the children of such a form.
            if (pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container)
                initAllCompsListeners(((Container)pComps[i]).getComponents());
        }
    }

    /**
     * Starts the superclass listeners before those of nested runtime forms. The walk begins with
     * this container's direct children and descends only through containers that are not runtime
     * forms.
     */
    public void initListeners() throws Exception
    {
        super.initListeners();

        // Listeners cannot be started before onCreate has built the tree, because the walk sees
        // only the components present at this call.
        Component[] comps=this.getComponents();
        initAllCompsListeners(comps);
    }//initListeners

    /**
     * Only stores the flag. No method in this class branches on it.
     */
    public void setReference(boolean pIsReference)
    {
        isReference=pIsReference;
    }//setReference

    /**
     * Returns the value last passed to setReference, or false if it was never called.
     */
    public boolean getReference()
    {
        return isReference;
    }//getReference

    /**
     * Stops the superclass listeners first, then the listeners of each runtime form nested at any
     * depth below this form, walking nested containers the same way as initAllCompsListeners.
     * Each form gets this form's controller again just before it is stopped.
     */
    public void stopListeners() throws Exception
    {
        super.stopListeners();

        Component[] comps=this.getComponents();
        stopAllCompsListeners(comps);
    }//stopListeners

    // Stops listeners of nested runtime forms; other containers are searched recursively.
    private void stopAllCompsListeners(Component[] pComps) throws Exception
    {
        // As in initAllCompsListeners, the first exception ends the walk. onClose catches it and
        // prints it.
        for (int i=0;i<pComps.length;i++)
        {
            // The controller is set through the OWFCParentPanel cast and the stop goes through
            // IOWRuntimeForm, so every form reached here must be of both types.
            if (pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)pComps[i]).stopListeners();
            }
            else if (pComps[i] instanceof Container)
                stopAllCompsListeners(((Container)pComps[i]).getComponents());
        }
    }

	/**
	 * Returns a new 650 by 450 Dimension on every call, independent of the 668 by 519 sizes that
	 * onCreate and setGUIDefaults give P2.
	 */
	public Dimension getPreferredSize()
    {
       return new Dimension(650, 450);
    }

    /**
	 * <p>Callback Method for: onAction of <b>btnStubForm</b> type button.</p>
     */
    public void btnStubForm_onAction(ActionEvent pActionEvent)
    {
    	// ActionEvent.getSource is the button the adapter was registered on. It is passed on as
    	// the component argument of processTrigger.
    	Component parentObj = (Component)pActionEvent.getSource();
    	// The busy flag is raised only when a controller exists, and the finally block drops it
    	// again.
    	if(getFormController()!=null) getFormController().setBusy(true);
    	try
        { 
			// With no controller, the trigger is run locally through handleTrigger, and any
			// exception from it is printed rather than passed to the event thread.
			if(getFormController()==null)
			{
				try 
				{
					// The trigger name must match exactly, because it is passed as a string.
					handleTrigger("stubFormTrg"); 
				}
				catch(Exception e) 
				{ 
					System.out.println("Exception in handle trigger : stubFormTrg");
					e.printStackTrace();
				}
			}
			else
			{
				// With a controller, the trigger and the source button go to processTrigger. An
				// unchecked exception from it still passes through the finally block.
				getFormController().processTrigger("stubFormTrg", parentObj);
			}
        }
        finally
        {
        	// The finally block re-reads getFormController instead of holding the earlier value,
        	// so it clears busy on whichever controller the form has at the end.
        	if(getFormController()!=null) getFormController().setBusy(false);
        }
    }

    /**
	 * <p>Callback Method for: onAction of <b>btnBrowseForm</b> type button.</p>
     */
    public void btnBrowseForm_onAction(ActionEvent pActionEvent)
    {
    	// Same flow as the Stub form callback, with the trigger name "brwFormTrg".
    	Component parentObj = (Component)pActionEvent.getSource();
    	if(getFormController()!=null) getFormController().setBusy(true);
    	try
        { 
			// The local handleTrigger path is taken only when the form has no controller.
			if(getFormController()==null)
			{
				try 
				{
					handleTrigger("brwFormTrg"); 
				}
				catch(Exception e) 
				{ 
					System.out.println("Exception in handle trigger : brwFormTrg");
					e.printStackTrace();
				}
			}
			else
			{
				// Sends "brwFormTrg" to the controller together with the button that fired.
				getFormController().processTrigger("brwFormTrg", parentObj);
			}
        }
        finally
        {
        	// Busy is cleared even if the controller path throws.
        	if(getFormController()!=null) getFormController().setBusy(false);
        }
    }

    /**
	 * <p>Callback Method for: onAction of <b>btnStubRule</b> type button.</p>
     */
    public void btnStubRule_onAction(ActionEvent pActionEvent)
    {
    	// Same flow again, for the "stubRuleTrg" trigger from the rule-side Stub button.
    	Component parentObj = (Component)pActionEvent.getSource();
    	if(getFormController()!=null) getFormController().setBusy(true);
    	try
        { 
			// Without a controller, the failure is printed and the method returns normally.
			if(getFormController()==null)
			{
				try 
				{
					handleTrigger("stubRuleTrg"); 
				}
				catch(Exception e) 
				{ 
					System.out.println("Exception in handle trigger : stubRuleTrg");
					e.printStackTrace();
				}
			}
			else
			{
				// Sends "stubRuleTrg" with the source button to the controller.
				getFormController().processTrigger("stubRuleTrg", parentObj);
			}
        }
        finally
        {
        	// Ends the busy state started at the top of the method.
        	if(getFormController()!=null) getFormController().setBusy(false);
        }
    }

    /**
	 * <p>Callback Method for: onAction of <b>btnBrowseRule</b> type button.</p>
     */
    public void btnBrowseRule_onAction(ActionEvent pActionEvent)
    {
    	// Last of the four button callbacks, sending "brwRuleTrg".
    	Component parentObj = (Component)pActionEvent.getSource();
    	if(getFormController()!=null) getFormController().setBusy(true);
    	try
        { 
			// With no controller, handleTrigger runs locally, and exceptions from it are printed.
			if(getFormController()==null)
			{
				try 
				{
					handleTrigger("brwRuleTrg"); 
				}
				catch(Exception e) 
				{ 
					System.out.println("Exception in handle trigger : brwRuleTrg");
					e.printStackTrace();
				}
			}
			else
			{
				// Sends "brwRuleTrg" to the controller with the source button.
				getFormController().processTrigger("brwRuleTrg", parentObj);
			}
        }
        finally
        {
        	// Busy is cleared on every exit path, normal or exceptional.
        	if(getFormController()!=null) getFormController().setBusy(false);
        }
    }

    /**
     * Finds a component inside this form from pComponentName, such as one of the names given to
     * setName in onCreate, then reads the property pPropertyName from it through OWReflectionUtil.
     */
    public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
    {
        Component comp=OWReflectionUtil.
            getComponentByNameInContainer(this,pComponentName);
        // A null lookup result becomes a plain Exception whose message starts with the requested
        // name. For example, asking for "fldNme" yields "fldNme is an invalid component name!".
        if (comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        // The property value is returned as it comes from OWReflectionUtil, with no conversion
        // here.
        return OWReflectionUtil.
            getObjectPropertyValue(comp,pPropertyName);
    }

    /**
     * Same lookup and null handling as getGUIPropertyValue, but it writes pPropertyValue to the
     * named property instead of reading it.
     */
    public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
    {
        Component comp=OWReflectionUtil.
            getComponentByNameInContainer(this,pComponentName);
        // Nothing is written when the name does not resolve. The Exception is thrown before any
        // property call.
        if (comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        OWReflectionUtil.
            setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
    }

    /**
     * Looks the component up the same way and invokes pMethodName on it with the single argument
     * pParam, returning whatever that invocation returns.
     */
    public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
    {
        Component comp=OWReflectionUtil.
            getComponentByNameInContainer(this,pComponentName);
        if (comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        // The method call goes through OWReflectionUtil, so a misspelled method name is caught
        // only at run time.
        return OWReflectionUtil.
            invokeComponentMethod(comp,pMethodName,pParam);
    }

    /**
     * Returns a new, empty Vector on every call, whatever pName is.
     */
    public Vector readModel(String pName)
    {
    	Vector retVec=new Vector();
        return retVec;
    }

    public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
    {
        Object obj=null;

    }



}
