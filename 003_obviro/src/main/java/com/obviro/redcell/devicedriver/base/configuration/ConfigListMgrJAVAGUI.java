/*
 * Builds and runs a Swing form for managing a list: a title strip sits above a horizontal split
 * pane. The left side holds a data list with a column of add, edit, delete, apply, cancel and
 * reordering buttons, and the right side holds a drop-in panel that starts hidden. Every
 * constructor runs onCreate, which clears existing children, builds the component tree, then calls
 * setGUIDefaults to apply bounds, colours, fonts and the initial enabled and visible states. Each
 * button click becomes a named trigger: it goes to the form controller when one is set and is
 * otherwise handled locally, with the controller's busy flag raised around it. Lifecycle callbacks
 * wrap pre_ and post_ hooks around a reference-panel check, and initListeners and stopListeners
 * walk the component tree to start or stop nested runtime forms. Reflection helpers read, write or
 * invoke members of child components by the names given in onCreate.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Adds the Swing layer to ConfigListMgrGENERIC. The widget fields, the *_text fields, P1_title and
 * the pre_/post_ hooks used here are not declared in this class, so they are inherited; this class
 * only creates, places, configures and wires them.
 */
public class ConfigListMgrJAVAGUI extends ConfigListMgrGENERIC
{
	MouseEvent mouseEvent = null;
/**
 * Plain flag read back by getReference; it starts false, and within this class only setReference
 * changes it.
 */
boolean isReference = false;
	/**
	 * Stays null until onCreate assigns a new, empty JPopupMenu; this class adds no items to it
	 * and attaches it to no component.
	 */
	public javax.swing.JPopupMenu popupLauncher1 = null;
	/**
	 * All three constructors follow the same order: the superclass constructor first, then
	 * onCreate builds the widgets, so no widget field points at a component built here until
	 * onCreate returns.
	 */
	public ConfigListMgrJAVAGUI()
	{
		super();
		try
		{
			// Runs only after super() has completed, so super.onCreate, getFormWidth and
			// getFormHeight see a fully constructed superclass; any exception from the build lands
			// in the catch below.
			onCreate();
		}
		catch(Exception _e)
		{
			// The original exception is printed and then replaced by an unchecked RuntimeException
			// that carries only the class name, not the cause, so the printed stack trace is the
			// only record of what failed; construction aborts rather than returning a half-built
			// form.
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}


	public ConfigListMgrJAVAGUI(  String pId  )
	{
		// Same build sequence as the no-argument constructor, with pId handed to the superclass
		// constructor unchanged.
		super(  pId  );
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}


	public ConfigListMgrJAVAGUI(java.util.Hashtable pFormProps)
	{
		// Same sequence again, with the property table passed straight to the superclass
		// constructor; this class never reads it itself.
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}

	public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork)
	{
		// Each call wraps the given work in a fresh OWFormThread; no thread object is cached or
		// reused by this class.
		return new com.obviro.runtime.OWFormThread(pWork);
	}
	public int getFormType()
	{
		// Constant 1 for every instance; nothing in this class interprets the value.
		return 1;
	}
	/**
	 * Show callback order: pre_onShow, the reference-panel check tagged "onShow", the window
	 * title, then post_onShow.
	 */
	public void onShow() 
	{
				pre_onShow();
checkComponentInstancesForReferencePanel(this,"onShow");
			
			// The title comes from P1_title, which onCreate sets to an empty string, so the title
			// stays empty unless P1_title is assigned between creation and showing.
			this.setTitle(
				
				P1_title);
	
		
		post_onShow();
	}

	/**
	 * Close sequence: the pre_onClose hook, the superclass close, the reference-panel check,
	 * stopping listeners, then post_onClose. Because stopListeners has its own try, a failure
	 * there is printed and post_onClose still runs.
	 */
	public void onClose() 
	{
		pre_onClose();
		super.onClose();
checkComponentInstancesForReferencePanel(this,"onClose");
			
			try
			{
		
		// Stops this form's listeners and then those of every nested runtime form found by the
		// tree walk in stopAllCompsListeners; any exception from that walk ends up in the catch
		// below.
		stopListeners();
			}
			catch(Exception _e)
			{
				// The exception is only printed, so the close continues and a listener failure
				// never skips post_onClose.
				_e.printStackTrace();
			}
		post_onClose();
	}

	/**
	 * Visibility callback with no work of its own between the hooks apart from the reference-panel
	 * check tagged "onVisible".
	 */
	public void onVisible() 
	{
				pre_onVisible();
checkComponentInstancesForReferencePanel(this,"onVisible");			
	
		post_onVisible();
	}

	/**
	 * Activation callback: pre_onActivate, the reference-panel check, a busy toggle on the
	 * controller, then post_onActivate.
	 */
	public void onActivate() 
	{
				pre_onActivate();
checkComponentInstancesForReferencePanel(this,"onActivate");
			// Both busy calls are guarded because the form may have no controller. Nothing runs
			// between raising and lowering the flag, so on return the controller is left not busy.
			if (getFormController()!=null)
				getFormController().setBusy(true);
			
	
		if (getFormController()!=null)getFormController().setBusy(false);
		
		post_onActivate();
	}

	public void onDeactivate() 
	{
				// Deactivation callback; only the hooks and the reference-panel check tagged
				// "onDeactivate" run.
				pre_onDeactivate();
checkComponentInstancesForReferencePanel(this,"onDeactivate");	
	
		post_onDeactivate();
	}

	/**
	 * Unlike onShow, this callback runs the superclass onInit between pre_onInit and the
	 * reference-panel check, so the check sees whatever state the superclass init left.
	 */
	public void onInit() 
	{
		pre_onInit();
		super.onInit();
checkComponentInstancesForReferencePanel(this,"onInit");
		post_onInit();
	}

	/**
	 * Applies names, bounds, tab indexes, colours, fonts and the initial enabled and visible
	 * states to the widgets created in onCreate. It only configures instances that already exist,
	 * so it must run after they are built; onCreate calls it as its second-to-last step.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
// P5 gets a visible border with an empty title. Its bounds (4, 0, 558, 26) follow from the outer
// grid: the 4-pixel left inset taken from the 562-wide column gives 562 − 4 = 558, and the first
// row gives height 26.
checkComponentInstancesForReferencePanel(this,"setGUIDefaults");	((com.obviro.common.widget.components.OWPanel)P5).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel)P5).setBorderVisible(true);
		((com.obviro.common.widget.components.OWPanel)P5).setPreferredSize(new java.awt.Dimension( 558, 26 ));
		((com.obviro.common.widget.components.OWPanel)P5).setName("P5");
		((com.obviro.common.widget.components.OWPanel)P5).setBounds(new java.awt.Rectangle(4, 0, 558, 26));
		// Containers (P2, P3, P4, P5, titleRef and DropInPanel) all get tab index −1, while the
		// list and the buttons get 0.
		P5.setTabIndex(-1);
		// Foreground, background and font go through OWThemeUtility instead of the component's own
		// setters; the same pattern repeats for every widget below.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P5, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P5, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		P5.setEnabled(true);
		// Drag and drop is switched off for every component configured in this method, matching
		// setAllowDrag and setAllowDrop(false) on the form itself in onCreate.
		P5.setAllowDrop(false);
		P5.setAllowDrag(false);
		P5.setVisible(true);
		P5.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P5, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)titleRef).setPreferredSize(new java.awt.Dimension( 558, 26 ));
		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)titleRef).setName("titleRef");
		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)titleRef).setBounds(new java.awt.Rectangle(0, 0, 558, 26));
		// titleRef fills P5's single 558 × 26 cell with no insets, hence bounds (0, 0, 558, 26).
		titleRef.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(titleRef, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(titleRef, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		titleRef.setEnabled(true);
		titleRef.setAllowDrop(false);
		titleRef.setAllowDrag(false);
		titleRef.setVisible(true);
		titleRef.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(titleRef, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setPreferredSize(new java.awt.Dimension( 558, 236 ));
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setName("P2");
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setBounds(new java.awt.Rectangle(4, 26, 558, 236));
		// P2's bounds (4, 26, 558, 236) place it in the second outer row, directly below the
		// 26-high first row, with the same 4-pixel left inset as P5.
		P2.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P2, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		((com.obviro.common.widget.components.OWPanel)P3).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel)P3).setBorderVisible(false);
		((com.obviro.common.widget.components.OWPanel)P3).setPreferredSize(new java.awt.Dimension( 223, 236 ));
		((com.obviro.common.widget.components.OWPanel)P3).setName("P3");
		((com.obviro.common.widget.components.OWPanel)P3).setBounds(new java.awt.Rectangle(0, 0, 223, 236));
		// P3 is the left side of the split at (0, 0, 223, 236); its width equals the divider
		// location 223 that onCreate sets on P2.
		P3.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P3, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P3, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		P3.setEnabled(true);
		P3.setAllowDrop(false);
		P3.setAllowDrag(false);
		P3.setVisible(true);
		P3.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P3, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		((com.obviro.common.widget.components.OWButton)btnView).setName("btnView");
		((com.obviro.common.widget.components.OWButton)btnView).setBounds(new java.awt.Rectangle(126, 31, 91, 25));
		// btnView shares the cell at row 3, columns 2–3 with btnEdit, and both get bounds (126,
		// 31, 91, 25). x is column 1's width 126, y is the row heights 1 + 30, the width is 48 +
		// 48 minus the 5-pixel right inset, and the height is row 3's 28 minus the 3-pixel bottom
		// inset.
		btnView.setToolTipText("Edit selected Application");
		btnView.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnView, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnView, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnView.setEnabled(true);
		btnView.setAllowDrop(false);
		btnView.setAllowDrag(false);
		// btnView starts hidden, so btnEdit is the one seen in the shared cell.
		btnView.setVisible(false);
		btnView.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnView, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveTop).setName("btnMoveTop");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveTop).setBounds(new java.awt.Rectangle(126, 203, 43, 26));
		// Row 9 starts at y = 1 + 30 + 28 + 32 + 32 + 32 + 17 + 31 = 203. The width 43 is column
		// 2's 48 minus the 5-pixel right inset, and the height 26 is 31 minus the 5-pixel bottom
		// inset.
		btnMoveTop.setToolTipText("Move item up");
		btnMoveTop.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnMoveTop, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnMoveTop, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		// The four reordering buttons all start disabled; neither this method nor onCreate enables
		// them.
		btnMoveTop.setEnabled(false);
		btnMoveTop.setAllowDrop(false);
		btnMoveTop.setAllowDrag(false);
		btnMoveTop.setVisible(true);
		btnMoveTop.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnMoveTop, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 12 ));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveBottom).setName("btnMoveBottom");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveBottom).setBounds(new java.awt.Rectangle(174, 203, 43, 26));
		// Same row 9 as btnMoveTop but column 3, so x = 126 + 48 = 174.
		btnMoveBottom.setToolTipText("Move item down");
		btnMoveBottom.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnMoveBottom, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnMoveBottom, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnMoveBottom.setEnabled(false);
		btnMoveBottom.setAllowDrop(false);
		btnMoveBottom.setAllowDrag(false);
		btnMoveBottom.setVisible(true);
		btnMoveBottom.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnMoveBottom, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 12 ));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveUp).setName("btnMoveUp");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveUp).setBounds(new java.awt.Rectangle(126, 172, 43, 26));
		// Row 8 starts at 1 + 30 + 28 + 32 + 32 + 32 + 17 = 172, which gives bounds (126, 172, 43,
		// 26).
		btnMoveUp.setToolTipText("Move item up");
		btnMoveUp.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnMoveUp, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnMoveUp, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnMoveUp.setEnabled(false);
		btnMoveUp.setAllowDrop(false);
		btnMoveUp.setAllowDrag(false);
		btnMoveUp.setVisible(true);
		btnMoveUp.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnMoveUp, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 12 ));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveDown).setName("btnMoveDown");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveDown).setBounds(new java.awt.Rectangle(174, 172, 43, 26));
		// Column 3 of row 8: x = 174, y = 172, with the same 43 × 26 size as the other reordering
		// buttons.
		btnMoveDown.setToolTipText("Move item down");
		btnMoveDown.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnMoveDown, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnMoveDown, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnMoveDown.setEnabled(false);
		btnMoveDown.setAllowDrop(false);
		btnMoveDown.setAllowDrag(false);
		btnMoveDown.setVisible(true);
		btnMoveDown.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnMoveDown, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 12 ));
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setName("btnCancel");
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setBounds(new java.awt.Rectangle(126, 123, 91, 29));
		// btnCancel spans columns 2–3 of row 6 at y = 1 + 30 + 28 + 32 + 32 = 123; its height 29
		// is the 32-high row minus the 3-pixel bottom inset.
		btnCancel.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCancel, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCancel, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		// Cancel and Apply both start hidden but stay enabled, so making them visible is enough to
		// make them clickable.
		btnCancel.setVisible(false);
		btnCancel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCancel, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		((com.obviro.common.widget.components.OWFCButton2)btnApply).setName("btnApply");
		((com.obviro.common.widget.components.OWFCButton2)btnApply).setBounds(new java.awt.Rectangle(126, 91, 91, 29));
		// Row 5 starts at 1 + 30 + 28 + 32 = 91, the row directly above btnCancel.
		btnApply.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnApply, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnApply, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnApply.setEnabled(true);
		btnApply.setAllowDrop(false);
		btnApply.setAllowDrag(false);
		btnApply.setVisible(false);
		btnApply.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnApply, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		// Mouse handling on the list is bound by handler name: a click fires "selectionTrigger",
		// while double-click and popup get empty names.
		ListWidget.setOnMouseClick("selectionTrigger");
		ListWidget.setOnMouseDoubleClick("");
		ListWidget.setOnMousePopup("");
		ListWidget.setOnMouseClick("selectionTrigger");
		ListWidget.setOnMouseDoubleClick("");
		ListWidget.setOnMousePopup("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)ListWidget).setName("ListWidget");
		((com.obviro.common.widget.components.explorer.OWGDataWidget)ListWidget).setBounds(new java.awt.Rectangle(2, 1, 119, 228));
		// ListWidget's bounds (2, 1, 119, 228) come from its cell span. Column 1 is 126 wide minus
		// insets 2 + 5, giving 119; rows 2–9 total 233 minus the bottom inset 5, giving 228; y = 1
		// is the height of row 1.
		ListWidget.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(ListWidget, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		// ListWidget is the only component in this method given a background colour that differs
		// from the one shared by all the others.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(ListWidget, new javax.swing.plaf.ColorUIResource( 0xffffffff ));
		ListWidget.setEnabled(true);
		ListWidget.setAllowDrop(false);
		ListWidget.setAllowDrag(false);
		ListWidget.setVisible(true);
		ListWidget.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(ListWidget, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		ListWidget.setViewType(5);
		((com.obviro.common.widget.components.OWButton)btnEdit).setName("btnEdit");
		((com.obviro.common.widget.components.OWButton)btnEdit).setBounds(new java.awt.Rectangle(126, 31, 91, 25));
		// btnEdit uses the same bounds as btnView and is the visible, enabled one of that pair.
		btnEdit.setToolTipText("Edit selected Application");
		btnEdit.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnEdit, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnEdit, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnEdit.setEnabled(true);
		btnEdit.setAllowDrop(false);
		btnEdit.setAllowDrag(false);
		btnEdit.setVisible(true);
		btnEdit.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnEdit, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		((com.obviro.common.widget.components.OWButton)btnDelete).setName("btnDelete");
		((com.obviro.common.widget.components.OWButton)btnDelete).setBounds(new java.awt.Rectangle(126, 59, 91, 29));
		// Row 4 starts at 1 + 30 + 28 = 59; btnDelete starts disabled, unlike Add and Edit.
		btnDelete.setToolTipText("Delete selected Application");
		btnDelete.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnDelete, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnDelete, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnDelete.setEnabled(false);
		btnDelete.setAllowDrop(false);
		btnDelete.setAllowDrag(false);
		btnDelete.setVisible(true);
		btnDelete.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnDelete, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		((com.obviro.common.widget.components.OWFCButton2)btnAdd).setName("btnAdd");
		((com.obviro.common.widget.components.OWFCButton2)btnAdd).setBounds(new java.awt.Rectangle(126, 1, 91, 27));
		// Row 2 starts after the 1-pixel first row, so y = 1; the height 27 is the 30-high row
		// minus the 3-pixel bottom inset.
		btnAdd.setToolTipText("Add Application");
		btnAdd.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnAdd, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnAdd, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		btnAdd.setEnabled(true);
		btnAdd.setAllowDrop(false);
		btnAdd.setAllowDrag(false);
		btnAdd.setVisible(true);
		btnAdd.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnAdd, new java.awt.Font( "Dialog.bold", java.awt.Font.BOLD, 10 ));
		((com.obviro.common.widget.components.OWPanel)P4).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel)P4).setBorderVisible(false);
		((com.obviro.common.widget.components.OWPanel)P4).setPreferredSize(new java.awt.Dimension( 333, 236 ));
		((com.obviro.common.widget.components.OWPanel)P4).setName("P4");
		((com.obviro.common.widget.components.OWPanel)P4).setBounds(new java.awt.Rectangle(0, 0, 333, 236));
		// P4 is the right side of the split: 223 for P3, 2 for the divider and 333 for P4 add up
		// to P2's width of 558.
		P4.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(P4, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(P4, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		P4.setEnabled(true);
		P4.setAllowDrop(false);
		P4.setAllowDrag(false);
		P4.setVisible(true);
		P4.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(P4, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		((com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setPreferredSize(new java.awt.Dimension( 332, 229 ));
		((com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setName("DropInPanel");
		((com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setBounds(new java.awt.Rectangle(0, 0, 332, 229));
		// DropInPanel fills P4's first cell, 332 wide and 229 high; P4's second 5-pixel row stays
		// empty.
		DropInPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(DropInPanel, new javax.swing.plaf.ColorUIResource( 0xff000000 ));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(DropInPanel, new javax.swing.plaf.ColorUIResource( 0xffcccccc ));
		DropInPanel.setEnabled(true);
		DropInPanel.setAllowDrop(false);
		DropInPanel.setAllowDrag(false);
		// DropInPanel starts hidden, so the right half of the split shows only P4's background
		// until something makes it visible.
		DropInPanel.setVisible(false);
		DropInPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(DropInPanel, new java.awt.Font( "Dialog.plain", java.awt.Font.PLAIN, 12 ));
		// post_setGUIDefaults runs after every default above, so any value it sets takes
		// precedence.
		post_setGUIDefaults();
	}

	/**
	 * Builds the whole widget tree from scratch, and the order matters. super.onCreate runs first,
	 * then children are cleared and the form is sized, then the outer grid is set, then each
	 * container is created before the widgets added to it, and finally setGUIDefaults and
	 * post_onCreate run. Every widget is created with new here, so each call replaces the
	 * instances held in the fields.
	 */
	public void onCreate() 
	{
		// The superclass build runs before removeAll, so any children it adds to this panel are
		// discarded on the next line.
		super.onCreate();
		this.removeAll();
		// The size comes from the superclass's form dimensions, while getPreferredSize reports a
		// fixed 562 × 262.
		this.setSize( super.getFormWidth(), super.getFormHeight() );
		// The outer grid has one 562-wide column and two rows of 26 and 236, which total the 262
		// height reported by getPreferredSize; the first row is added with false, the second row
		// and the column with true.
		com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
		_layout.addRow( new Double( "26" ),false);
		_layout.addRow( new Double( "236" ),true);
		_layout.addColumn( new Double( "562" ),true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
try 
		{
			// A failure to apply the theme background is printed and ignored, so the rest of the
			// build still runs.
			com.obviro.common.guiutil.OWThemeUtility.getInstance().setBackground(this, new java.awt.Color( 0xffcecece ));
		}		
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		// The form itself is named "P1", and every child below is named after its field, so the
		// reflection helpers can look components up by those strings.
		this.setName("P1");
	
		
		// Empty title; onShow copies this value into the window title.
		this.P1_title = "";
		// P5 holds only titleRef and sits in outer row 1, column 1; grid rows and columns here are
		// numbered from 1.
		P5 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)P5).setName("P5");
		// Every grid constraint in this method uses fill 4 and anchor 108; only row, column,
		// spans, insets and preferred sizes vary between components.
		com.obviro.common.layout.OWGridConstraints _P5Constraints = new com.obviro.common.layout.OWGridConstraints();
		_P5Constraints.row = 1;
		_P5Constraints.column = 1;
		_P5Constraints.rowspan = 1;
		_P5Constraints.colspan = 1;
		_P5Constraints.fill = 4;
		_P5Constraints.anchor = 108;
		_P5Constraints.insets.top = 0;
		_P5Constraints.insets.left = 4;
		_P5Constraints.insets.bottom = 0;
		_P5Constraints.insets.right = 0;
		_P5Constraints.preferredHeight = 250;
		_P5Constraints.preferredWidth = 400;
		
		
		// P5's own grid is a single 26 × 558 cell, the size titleRef ends up with.
		com.obviro.common.layout.OWGridLayout P5_layout = new  com.obviro.common.layout.OWGridLayout();
		P5_layout.addRow(new Double("26"),true);
		P5_layout.addColumn(new Double("558"),true);
		((com.obviro.common.widget.components.OWPanel)P5).setLayout( P5_layout );
		// adding component
		this.add( (com.obviro.common.widget.components.OWPanel)P5,_P5Constraints);
		// titleRef is added to P5, not to the form, so the tree walks in initListeners and
		// stopListeners reach it only by descending through P5.
		titleRef = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)titleRef).setName("titleRef");
		com.obviro.common.layout.OWGridConstraints _titleRefConstraints = new com.obviro.common.layout.OWGridConstraints();
		_titleRefConstraints.row = 1;
		_titleRefConstraints.column = 1;
		_titleRefConstraints.rowspan = 1;
		_titleRefConstraints.colspan = 1;
		_titleRefConstraints.fill = 4;
		_titleRefConstraints.anchor = 108;
		_titleRefConstraints.insets.top = 0;
		_titleRefConstraints.insets.left = 0;
		_titleRefConstraints.insets.bottom = 0;
		_titleRefConstraints.insets.right = 0;
		// The preferred size stored in the constraints (640 × 50 here) differs from the bounds
		// setGUIDefaults assigns; those bounds match the row and column sizes of the grids
		// instead.
		_titleRefConstraints.preferredHeight = 50;
		_titleRefConstraints.preferredWidth = 640;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P5).add( (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)titleRef,_titleRefConstraints);
		// P2 is the split container placed in outer row 2; its divider location is set to 223 here
		// and again after both panes are added.
		P2 = new com.obviro.common.widget.components.OWSplitPaneContainer();
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setName("P2");
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setOrientation(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setDividerSize(2);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setContinuousLayout(false);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setOneTouchExpandable(false);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setResizeWeight(0);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setDividerLocation(223);
		// Same 4-pixel left inset as P5, so both outer rows line up at x = 4.
		com.obviro.common.layout.OWGridConstraints _P2Constraints = new com.obviro.common.layout.OWGridConstraints();
		_P2Constraints.row = 2;
		_P2Constraints.column = 1;
		_P2Constraints.rowspan = 1;
		_P2Constraints.colspan = 1;
		_P2Constraints.fill = 4;
		_P2Constraints.anchor = 108;
		_P2Constraints.insets.top = 0;
		_P2Constraints.insets.left = 4;
		_P2Constraints.insets.bottom = 0;
		_P2Constraints.insets.right = 0;
		_P2Constraints.preferredHeight = 250;
		_P2Constraints.preferredWidth = 400;
		
		
		// P2 gets a grid layout, but both of its children are added with XY constraints rather
		// than grid constraints.
		com.obviro.common.layout.OWGridLayout P2_layout = new  com.obviro.common.layout.OWGridLayout();
		P2_layout.addRow(new Double("236"),true);
		P2_layout.addColumn(new Double("558"),true);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setLayout( P2_layout );
		// adding component
		this.add( (com.obviro.common.widget.components.OWSplitPaneContainer)P2,_P2Constraints);
		// P3 is the left pane: the list plus its column of buttons.
		P3 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)P3).setName("P3");
		// The XY constraints give P3 a fixed origin (0, 0) and a 223 × 236 size, matching the
		// divider location.
		com.obviro.common.layout.OWXYConstraints _P3Constraints = new com.obviro.common.layout.OWXYConstraints();
		_P3Constraints.setX(0);
		_P3Constraints.setY(0);
		_P3Constraints.setHeight(236);
		_P3Constraints.setWidth(223);
		
		
		
		// Nine rows of 1, 30, 28, 32, 32, 32, 17, 31 and 31, totalling 234. Only the 17-pixel row,
		// which separates the Cancel row from the reordering rows, is added with true.
		com.obviro.common.layout.OWGridLayout P3_layout = new  com.obviro.common.layout.OWGridLayout();
		P3_layout.addRow(new Double("1"),false);
		P3_layout.addRow(new Double("30"),false);
		P3_layout.addRow(new Double("28"),false);
		P3_layout.addRow(new Double("32"),false);
		P3_layout.addRow(new Double("32"),false);
		P3_layout.addRow(new Double("32"),false);
		P3_layout.addRow(new Double("17"),true);
		P3_layout.addRow(new Double("31"),false);
		P3_layout.addRow(new Double("31"),false);
		// Three columns: 126 for the list and two of 48 for the buttons, 222 in all; only the list
		// column is added with true.
		P3_layout.addColumn(new Double("126"),true);
		P3_layout.addColumn(new Double("48"),false);
		P3_layout.addColumn(new Double("48"),false);
		((com.obviro.common.widget.components.OWPanel)P3).setLayout( P3_layout );
		// adding component
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).add( (com.obviro.common.widget.components.OWPanel)P3,_P3Constraints);
		// btnView goes into row 3 spanning columns 2–3, the same cell btnEdit takes later.
		btnView = new com.obviro.common.widget.components.OWButton();
		((com.obviro.common.widget.components.OWButton)btnView).setName("btnView");
		((com.obviro.common.widget.components.OWButton)btnView).setButtonType(8);
		((com.obviro.common.widget.components.OWButton)btnView).setShowIcon(true);
		btnView.setText( "Details" );
		btnView.setMnemonic(0);
		// The listener is an OWMethodActionAdapter bound to the method name "btnView_onAction".
		// Renaming that method without changing this string breaks the wiring, and the same holds
		// for every button below.
		btnView.setActionCommand("OwareButton1");
		((com.obviro.common.widget.components.OWButton)btnView).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnView_onAction"));
		((com.obviro.common.widget.components.OWButton)btnView).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "/com/obviro/common/images/icondetails.gif", "" ));
		btnView.setRolloverEnabled(false);
		btnView.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnView.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnView.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnView.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		// Bottom inset 3 and right inset 5 are what shrink the 96-wide, 28-high cell to the 91 ×
		// 25 bounds set in setGUIDefaults.
		com.obviro.common.layout.OWGridConstraints _btnViewConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnViewConstraints.row = 3;
		_btnViewConstraints.column = 2;
		_btnViewConstraints.rowspan = 1;
		_btnViewConstraints.colspan = 2;
		_btnViewConstraints.fill = 4;
		_btnViewConstraints.anchor = 108;
		_btnViewConstraints.insets.top = 0;
		_btnViewConstraints.insets.left = 0;
		_btnViewConstraints.insets.bottom = 3;
		_btnViewConstraints.insets.right = 5;
		_btnViewConstraints.preferredHeight = 27;
		_btnViewConstraints.preferredWidth = 71;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWButton)btnView,_btnViewConstraints);
		// btnMoveTop takes row 9, column 2; its image is given as a dotted resource name rather
		// than a slash-separated file path like btnView's.
		btnMoveTop = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnMoveTop).setName("btnMoveTop");
		btnMoveTop.setText( "" );
		btnMoveTop.setMnemonic(0);
		btnMoveTop.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveTop).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnMoveTop_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveTop).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.lr_panel_allup", "" ));
		btnMoveTop.setRolloverEnabled(false);
		btnMoveTop.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveTop.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnMoveTop.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveTop.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		// The reordering buttons use a bottom inset of 5 against 3 on the wide buttons, so they
		// lose 5 pixels of their 31-high rows.
		com.obviro.common.layout.OWGridConstraints _btnMoveTopConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnMoveTopConstraints.row = 9;
		_btnMoveTopConstraints.column = 2;
		_btnMoveTopConstraints.rowspan = 1;
		_btnMoveTopConstraints.colspan = 1;
		_btnMoveTopConstraints.fill = 4;
		_btnMoveTopConstraints.anchor = 108;
		_btnMoveTopConstraints.insets.top = 0;
		_btnMoveTopConstraints.insets.left = 0;
		_btnMoveTopConstraints.insets.bottom = 5;
		_btnMoveTopConstraints.insets.right = 5;
		_btnMoveTopConstraints.preferredHeight = 27;
		_btnMoveTopConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnMoveTop,_btnMoveTopConstraints);
		// Row 9, column 3, beside btnMoveTop.
		btnMoveBottom = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnMoveBottom).setName("btnMoveBottom");
		btnMoveBottom.setText( "" );
		btnMoveBottom.setMnemonic(0);
		btnMoveBottom.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveBottom).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnMoveBottom_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveBottom).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.lr_panel_alldown", "" ));
		btnMoveBottom.setRolloverEnabled(false);
		btnMoveBottom.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveBottom.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnMoveBottom.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveBottom.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnMoveBottomConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnMoveBottomConstraints.row = 9;
		_btnMoveBottomConstraints.column = 3;
		_btnMoveBottomConstraints.rowspan = 1;
		_btnMoveBottomConstraints.colspan = 1;
		_btnMoveBottomConstraints.fill = 4;
		_btnMoveBottomConstraints.anchor = 108;
		_btnMoveBottomConstraints.insets.top = 0;
		_btnMoveBottomConstraints.insets.left = 0;
		_btnMoveBottomConstraints.insets.bottom = 5;
		_btnMoveBottomConstraints.insets.right = 5;
		_btnMoveBottomConstraints.preferredHeight = 27;
		_btnMoveBottomConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnMoveBottom,_btnMoveBottomConstraints);
		// Row 8, column 2, directly above btnMoveTop.
		btnMoveUp = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnMoveUp).setName("btnMoveUp");
		btnMoveUp.setText( "" );
		btnMoveUp.setMnemonic(0);
		btnMoveUp.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveUp).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnMoveUp_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveUp).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.lr_panel_up", "" ));
		btnMoveUp.setRolloverEnabled(false);
		btnMoveUp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveUp.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnMoveUp.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveUp.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnMoveUpConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnMoveUpConstraints.row = 8;
		_btnMoveUpConstraints.column = 2;
		_btnMoveUpConstraints.rowspan = 1;
		_btnMoveUpConstraints.colspan = 1;
		_btnMoveUpConstraints.fill = 4;
		_btnMoveUpConstraints.anchor = 108;
		_btnMoveUpConstraints.insets.top = 0;
		_btnMoveUpConstraints.insets.left = 0;
		_btnMoveUpConstraints.insets.bottom = 5;
		_btnMoveUpConstraints.insets.right = 5;
		_btnMoveUpConstraints.preferredHeight = 27;
		_btnMoveUpConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnMoveUp,_btnMoveUpConstraints);
		// Row 8, column 3, beside btnMoveUp.
		btnMoveDown = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnMoveDown).setName("btnMoveDown");
		btnMoveDown.setText( "" );
		btnMoveDown.setMnemonic(0);
		btnMoveDown.setActionCommand("Button2");
		((com.obviro.common.widget.components.OWFCButton2)btnMoveDown).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnMoveDown_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnMoveDown).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.lr_panel_down", "" ));
		btnMoveDown.setRolloverEnabled(false);
		btnMoveDown.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveDown.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnMoveDown.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnMoveDown.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnMoveDownConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnMoveDownConstraints.row = 8;
		_btnMoveDownConstraints.column = 3;
		_btnMoveDownConstraints.rowspan = 1;
		_btnMoveDownConstraints.colspan = 1;
		_btnMoveDownConstraints.fill = 4;
		_btnMoveDownConstraints.anchor = 108;
		_btnMoveDownConstraints.insets.top = 0;
		_btnMoveDownConstraints.insets.left = 0;
		_btnMoveDownConstraints.insets.bottom = 5;
		_btnMoveDownConstraints.insets.right = 5;
		_btnMoveDownConstraints.preferredHeight = 27;
		_btnMoveDownConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnMoveDown,_btnMoveDownConstraints);
		// Row 6, columns 2–3, with text and icon aligned to the left.
		btnCancel = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setName("btnCancel");
		btnCancel.setText( "Cancel" );
		btnCancel.setMnemonic(0);
		btnCancel.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnCancel_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnCancel).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.stop16", "" ));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnCancel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnCancel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnCancel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnCancelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnCancelConstraints.row = 6;
		_btnCancelConstraints.column = 2;
		_btnCancelConstraints.rowspan = 1;
		_btnCancelConstraints.colspan = 2;
		_btnCancelConstraints.fill = 4;
		_btnCancelConstraints.anchor = 108;
		_btnCancelConstraints.insets.top = 0;
		_btnCancelConstraints.insets.left = 0;
		_btnCancelConstraints.insets.bottom = 3;
		_btnCancelConstraints.insets.right = 5;
		_btnCancelConstraints.preferredHeight = 27;
		_btnCancelConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnCancel,_btnCancelConstraints);
		// Row 5, columns 2–3, directly above btnCancel.
		btnApply = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnApply).setName("btnApply");
		btnApply.setText( "Apply" );
		btnApply.setMnemonic(0);
		btnApply.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnApply).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnApply_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnApply).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.save16", "" ));
		btnApply.setRolloverEnabled(false);
		btnApply.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnApply.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnApply.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnApply.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnApplyConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnApplyConstraints.row = 5;
		_btnApplyConstraints.column = 2;
		_btnApplyConstraints.rowspan = 1;
		_btnApplyConstraints.colspan = 2;
		_btnApplyConstraints.fill = 4;
		_btnApplyConstraints.anchor = 108;
		_btnApplyConstraints.insets.top = 0;
		_btnApplyConstraints.insets.left = 0;
		_btnApplyConstraints.insets.bottom = 3;
		_btnApplyConstraints.insets.right = 5;
		_btnApplyConstraints.preferredHeight = 27;
		_btnApplyConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnApply,_btnApplyConstraints);
		// ListWidget takes column 1 from row 2 down through row 9, so it runs alongside every
		// button row.
		ListWidget = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)ListWidget).setName("ListWidget");
		ListWidget.setFloatable( true );
		ListWidget.setSort( 0 );
		ListWidget.setClip( 1 );
		ListWidget.setLines( 0 );
		ListWidget.setAutoResizeMode( 1 );
		ListWidget.setSelectionMode( 2 );
		ListWidget.setCellHeightSpacing( 1 );
		ListWidget.setCellWidthSpacing( 1 );
		ListWidget.setRowSelectionAllowed(true);
		ListWidget.setColSelectionAllowed( false );
		ListWidget.setViewCount( 0 );
		ListWidget.setOrientation( 0 );
		ListWidget.setStretch( 1 );
		ListWidget.setAutoToolTipPolicy( 0 );
		ListWidget.setVerticalAlignment( javax.swing.SwingConstants.TOP );
		ListWidget.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
		ListWidget.setScrollToRow( -1 );
		ListWidget.setSelectionBackground(new Color( 0xffccccff ));
		ListWidget.setSelectionForeground(new Color( 0xff000000 ));
		ListWidget.setLinesColor(new Color( 0xff999999 ));
		// The data, column-header and row-header models are not created in this method; the list
		// receives whatever those fields hold when onCreate runs.
		ListWidget.setModel(ListWidgetStyleModel);
		ListWidget.setColumnHeaderModel(ListWidgetColHeaderStyleModel);
		ListWidget.setRowHeaderModel(ListWidgetRowHeaderStyleModel);
		ListWidget.setAutoRefresh(true);
		ListWidget.setViewType(5);
		// rowspan 8 starting at row 2 covers rows 2–9; with the 1-pixel row 1 above it, the list's
		// top lines up with btnAdd.
		com.obviro.common.layout.OWGridConstraints _ListWidgetConstraints = new com.obviro.common.layout.OWGridConstraints();
		_ListWidgetConstraints.row = 2;
		_ListWidgetConstraints.column = 1;
		_ListWidgetConstraints.rowspan = 8;
		_ListWidgetConstraints.colspan = 1;
		_ListWidgetConstraints.fill = 4;
		_ListWidgetConstraints.anchor = 108;
		_ListWidgetConstraints.insets.top = 0;
		_ListWidgetConstraints.insets.left = 2;
		_ListWidgetConstraints.insets.bottom = 5;
		_ListWidgetConstraints.insets.right = 5;
		_ListWidgetConstraints.preferredHeight = 403;
		_ListWidgetConstraints.preferredWidth = 468;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.explorer.OWGDataWidget)ListWidget,_ListWidgetConstraints);
		// btnEdit reuses row 3, columns 2–3, the cell already holding btnView; setGUIDefaults
		// hides btnView so only one of the two shows.
		btnEdit = new com.obviro.common.widget.components.OWButton();
		((com.obviro.common.widget.components.OWButton)btnEdit).setName("btnEdit");
		((com.obviro.common.widget.components.OWButton)btnEdit).setButtonType(3);
		((com.obviro.common.widget.components.OWButton)btnEdit).setShowIcon(true);
		btnEdit.setText( "Edit" );
		btnEdit.setMnemonic(0);
		btnEdit.setActionCommand("OwareButton1");
		((com.obviro.common.widget.components.OWButton)btnEdit).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnEdit_onAction"));
		((com.obviro.common.widget.components.OWButton)btnEdit).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "/com/obviro/common/images/edit16.gif", "" ));
		btnEdit.setRolloverEnabled(false);
		btnEdit.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnEdit.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnEdit.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnEdit.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnEditConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnEditConstraints.row = 3;
		_btnEditConstraints.column = 2;
		_btnEditConstraints.rowspan = 1;
		_btnEditConstraints.colspan = 2;
		_btnEditConstraints.fill = 4;
		_btnEditConstraints.anchor = 108;
		_btnEditConstraints.insets.top = 0;
		_btnEditConstraints.insets.left = 0;
		_btnEditConstraints.insets.bottom = 3;
		_btnEditConstraints.insets.right = 5;
		_btnEditConstraints.preferredHeight = 27;
		_btnEditConstraints.preferredWidth = 71;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWButton)btnEdit,_btnEditConstraints);
		// Row 4, columns 2–3, between Edit and Apply.
		btnDelete = new com.obviro.common.widget.components.OWButton();
		((com.obviro.common.widget.components.OWButton)btnDelete).setName("btnDelete");
		((com.obviro.common.widget.components.OWButton)btnDelete).setButtonType(13);
		((com.obviro.common.widget.components.OWButton)btnDelete).setShowIcon(true);
		btnDelete.setText( "Delete" );
		btnDelete.setMnemonic(0);
		btnDelete.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWButton)btnDelete).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnDelete_onAction"));
		((com.obviro.common.widget.components.OWButton)btnDelete).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "/com/obviro/common/images/icondelete.gif", "" ));
		btnDelete.setRolloverEnabled(false);
		btnDelete.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnDelete.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnDelete.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnDelete.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnDeleteConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnDeleteConstraints.row = 4;
		_btnDeleteConstraints.column = 2;
		_btnDeleteConstraints.rowspan = 1;
		_btnDeleteConstraints.colspan = 2;
		_btnDeleteConstraints.fill = 4;
		_btnDeleteConstraints.anchor = 108;
		_btnDeleteConstraints.insets.top = 0;
		_btnDeleteConstraints.insets.left = 0;
		_btnDeleteConstraints.insets.bottom = 3;
		_btnDeleteConstraints.insets.right = 5;
		_btnDeleteConstraints.preferredHeight = 27;
		_btnDeleteConstraints.preferredWidth = 71;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWButton)btnDelete,_btnDeleteConstraints);
		// Row 2, columns 2–3, at the top of the button column.
		btnAdd = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)btnAdd).setName("btnAdd");
		btnAdd.setText( "Add" );
		// The only button given a non-zero mnemonic; every other button passes 0.
		btnAdd.setMnemonic(65);
		btnAdd.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2)btnAdd).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnAdd_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)btnAdd).setImageInfo(new com.obviro.common.widget.components.OWImageInfo( "com.obviro.common.images.new", "" ));
		btnAdd.setRolloverEnabled(false);
		btnAdd.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		btnAdd.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		btnAdd.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		btnAdd.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		com.obviro.common.layout.OWGridConstraints _btnAddConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnAddConstraints.row = 2;
		_btnAddConstraints.column = 2;
		_btnAddConstraints.rowspan = 1;
		_btnAddConstraints.colspan = 2;
		_btnAddConstraints.fill = 4;
		_btnAddConstraints.anchor = 108;
		_btnAddConstraints.insets.top = 0;
		_btnAddConstraints.insets.left = 0;
		_btnAddConstraints.insets.bottom = 3;
		_btnAddConstraints.insets.right = 5;
		_btnAddConstraints.preferredHeight = 27;
		_btnAddConstraints.preferredWidth = 79;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P3).add( (com.obviro.common.widget.components.OWFCButton2)btnAdd,_btnAddConstraints);
		// P4 is the right pane, placed with XY constraints at (0, 0) and sized 333 × 236.
		P4 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)P4).setName("P4");
		com.obviro.common.layout.OWXYConstraints _P4Constraints = new com.obviro.common.layout.OWXYConstraints();
		_P4Constraints.setX(0);
		_P4Constraints.setY(0);
		_P4Constraints.setHeight(236);
		_P4Constraints.setWidth(333);
		
		
		
		// Rows of 229 and 5 and one 332-wide column; the first row, which DropInPanel fills, and
		// the column are added with true.
		com.obviro.common.layout.OWGridLayout P4_layout = new  com.obviro.common.layout.OWGridLayout();
		P4_layout.addRow(new Double("229"),true);
		P4_layout.addRow(new Double("5"),false);
		P4_layout.addColumn(new Double("332"),true);
		((com.obviro.common.widget.components.OWPanel)P4).setLayout( P4_layout );
		// adding component
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).add( (com.obviro.common.widget.components.OWPanel)P4,_P4Constraints);
		// Created empty; nothing in this method attaches it to a component.
		popupLauncher1 = new javax.swing.JPopupMenu();
		
		// DropInPanel's display type, offsets, stretch and alignment are set before it is added to
		// P4's first cell.
		DropInPanel = new com.obviro.common.widget.components.OWDropInPanel();
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setName("DropInPanel");
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setMultiDisplayType( 0 );
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setXOffset( 0 );
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setYOffset( 0 );
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setStretch( true );
		( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel).setAlign( 1 );
		com.obviro.common.layout.OWGridConstraints _DropInPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_DropInPanelConstraints.row = 1;
		_DropInPanelConstraints.column = 1;
		_DropInPanelConstraints.rowspan = 1;
		_DropInPanelConstraints.colspan = 1;
		_DropInPanelConstraints.fill = 4;
		_DropInPanelConstraints.anchor = 108;
		_DropInPanelConstraints.insets.top = 0;
		_DropInPanelConstraints.insets.left = 0;
		_DropInPanelConstraints.insets.bottom = 0;
		_DropInPanelConstraints.insets.right = 0;
		_DropInPanelConstraints.preferredHeight = 250;
		_DropInPanelConstraints.preferredWidth = 400;
		
		
		// adding component
		((com.obviro.common.widget.components.OWPanel)P4).add( (com.obviro.common.widget.components.OWDropInPanel)DropInPanel,_DropInPanelConstraints);
		((com.obviro.common.widget.components.OWSplitPaneContainer)P2).setDividerLocation(223);
		// After all children are added, P2's divider is set to 223 a second time. setGUIDefaults
		// then runs because it configures the instances just created, and post_onCreate comes last
		// so it sees the finished tree.
		setGUIDefaults();
		post_onCreate();
	}
	/**
	 * Copies the current text of seven buttons into their *_text fields; btnView, btnEdit and
	 * btnDelete are not included, so their text is never captured here.
	 */
	public void getScreenData() 
	{
checkComponentInstancesForReferencePanel(this,"getScreenData");	btnMoveTop_text = btnMoveTop.getText();
		btnMoveBottom_text = btnMoveBottom.getText();
		btnMoveUp_text = btnMoveUp.getText();
		btnMoveDown_text = btnMoveDown.getText();
		btnCancel_text = btnCancel.getText();
		btnApply_text = btnApply.getText();
		btnAdd_text = btnAdd.getText();		
	}
	/**
	 * Inverse of getScreenData: it pushes the same seven *_text fields back into the same buttons
	 * and leaves btnView, btnEdit and btnDelete untouched.
	 */
	public void setScreenData() 
	{
checkComponentInstancesForReferencePanel(this,"setScreenData");	btnMoveTop.setText( btnMoveTop_text );
		btnMoveBottom.setText( btnMoveBottom_text );
		btnMoveUp.setText( btnMoveUp_text );
		btnMoveDown.setText( btnMoveDown_text );
		btnCancel.setText( btnCancel_text );
		btnApply.setText( btnApply_text );
		btnAdd.setText( btnAdd_text );		
	}
	// Walks the component tree and starts the listeners of every nested runtime form
	private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
	{
		// Visits each entry of the array once; each entry is either handed off as a runtime form
		// or searched as a plain container, never both.
		for (int i=0;i<pComps.length;i++)
		{
			// A runtime form is given this form's controller and asked to start its own listeners,
			// and the walk does not descend into it. The cast requires every IOWRuntimeForm found
			// here to be an OWFCParentPanel; otherwise a ClassCastException propagates to the
			// caller.
			if (pComps[i] instanceof IOWRuntimeForm )
			{
				((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
				((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container )
			{
				// Plain containers such as P5, P2 or P3 are searched recursively; leaf components
				// that are neither kind are skipped.
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
		}
	}
	/**
	 * Starts the superclass listeners first, then walks from this form's direct children;
	 * exceptions from either step propagate to the caller.
	 */
	public void initListeners() throws Exception
	{
		super.initListeners();
		java.awt.Component[] _comps = this.getComponents();
		this.initAllCompsListeners(_comps);
	}
	
	public void  setReference( boolean  pIsReference  )
	{
		// Stores the flag only; nothing else in this class reacts to the change.
		isReference=pIsReference;
	}
	
	public boolean  getReference( )
	{
		// Returns the value last passed to setReference, or false if it was never called.
		return isReference;
	}
	
	/**
	 * The base listeners stop first, then those of runtime forms at any depth. Like initListeners,
	 * this also searches nested containers such as P5 or P2. Each
	 * child is given the controller again before it is stopped. Any exception propagates; onClose
	 * catches it.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		java.awt.Component[] _comps = this.getComponents();
		this.stopAllCompsListeners(_comps);
	}
	// Walks the component tree and stops the listeners of every nested runtime form
	private void stopAllCompsListeners(java.awt.Component[] pComps) throws Exception
	{
		// Mirrors initAllCompsListeners: runtime forms are given this form's controller again and
		// stopped without descending further, other containers are searched, and leaves are
		// ignored.
		for (int i=0;i<pComps.length;i++)
		{
			// The stop call goes through the IOWRuntimeForm interface, but setting the controller
			// still casts to OWFCParentPanel, so a runtime form of another type raises a
			// ClassCastException here too.
			if (pComps[i] instanceof IOWRuntimeForm )
			{
				((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)pComps[i]).stopListeners();
			}
			else if (pComps[i] instanceof java.awt.Container )
			{
				stopAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
		}
	}
public java.awt.Dimension getPreferredSize()
    {
        // Fixed 562 × 262: the outer grid's single 562 column and its 26 + 236 rows, independent
        // of the getFormWidth and getFormHeight values used in onCreate.
        return new java.awt.Dimension( 562, 262 );
    }
	/**
	 * Click handler for btnView, bound by name in onCreate. Every button handler below has this
	 * shape: it raises the controller's busy flag, sends the trigger name with the clicked
	 * component to processTrigger, or runs handleTrigger locally when there is no controller, and
	 * lowers the flag in finally. Only the local path catches exceptions; an exception from
	 * processTrigger propagates after the flag is cleared.
	 */
	public void btnView_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		// The event source is cast to Component and is used only as the argument to
		// processTrigger; the local path does not pass it on.
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				// Without a controller no busy flag is touched and the trigger runs in this form
				// through handleTrigger.
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "detailsTrig");
					}
					catch(Exception _e)
					{
						// A local trigger failure is reported on standard output with its stack
						// trace and then swallowed, so the click handler returns normally.
						System.out.println("Exception in handle trigger : "+"detailsTrig");
						_e.printStackTrace();
					}
				}
				else
				{
					// With a controller, the clicked component goes along as the trigger's source.
					getFormController().processTrigger( "detailsTrig",_parentObj  );
				}
			}
			finally
			{
				// getFormController is called again rather than reused, so the flag is lowered on
				// whichever controller is set when the trigger finishes.
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape as btnView_onAction, firing "moveTopTrg"; a disabled Swing button fires no action
	 * events, so this runs only once btnMoveTop has been enabled.
	 */
	public void btnMoveTop_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "moveTopTrg");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"moveTopTrg");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "moveTopTrg",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "moveBottomTrg"; like btnMoveTop, btnMoveBottom starts disabled, so this
	 * fires only after it is enabled.
	 */
	public void btnMoveBottom_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "moveBottomTrg");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"moveBottomTrg");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "moveBottomTrg",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "trgrMoveup"; the trigger string must match the receiving handler's name
	 * exactly, including its casing.
	 */
	public void btnMoveUp_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "trgrMoveup");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"trgrMoveup");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "trgrMoveup",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "trgrMoveDown" from the button beside btnMoveUp.
	 */
	public void btnMoveDown_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "trgrMoveDown");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"trgrMoveDown");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "trgrMoveDown",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "cancelTrigger"; btnCancel starts hidden, so this runs only after the
	 * button is made visible.
	 */
	public void btnCancel_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "cancelTrigger");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"cancelTrigger");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "cancelTrigger",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "applyTrigger"; btnApply also starts hidden.
	 */
	public void btnApply_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "applyTrigger");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"applyTrigger");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "applyTrigger",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "editTrigger" from the visible button in the shared row 3 cell.
	 */
	public void btnEdit_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "editTrigger");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"editTrigger");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "editTrigger",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "deleteTrigger"; btnDelete starts disabled, so it fires only after being
	 * enabled.
	 */
	public void btnDelete_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "deleteTrigger");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"deleteTrigger");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "deleteTrigger",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	/**
	 * Same shape, firing "addTrigger"; btnAdd is enabled and visible from the start, so this is
	 * the one action available as soon as the form appears.
	 */
	public void btnAdd_onAction( java.awt.event.ActionEvent  pActionEvent  )
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		
			if (getFormController()!=null)
			getFormController().setBusy(true);
		
			try
			{
				if (getFormController()==null)
				{
					try
					{
						handleTrigger( "addTrigger");
					}
					catch(Exception _e)
					{
						System.out.println("Exception in handle trigger : "+"addTrigger");
						_e.printStackTrace();
					}
				}
				else
				{
					getFormController().processTrigger( "addTrigger",_parentObj  );
				}
			}
			finally
			{
				if (getFormController()!=null)
				getFormController().setBusy(false);
			}
	}

	public void dopopupLauncher1()
	{
		// Only calls getMouseInfo; popupLauncher1 is neither filled nor shown here.
		getMouseInfo();
	    }
	    
	   public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	    {
	     // Finds a child by the name given with setName in onCreate, such as "btnAdd" or
	     // "ListWidget", then reads the named property through OWReflectionUtil.
	     Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	     // An unknown name fails with a checked Exception whose message begins with the name
	     // passed in; for example, "foo" yields "foo is an invalid component name!".
	     if (_comp==null)
	     {
	      throw new Exception(pComponentName+" is an invalid component name!");
	     }   
	     return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
	    }
	    
	    public void setGUIPropertyValue(String pComponentName, String pPropertyName,Object pPropertyValue) throws Exception
	    {
	      // Same lookup and the same failure on an unknown name as getGUIPropertyValue, then the
	      // value is written into the named property; nothing is returned.
	      Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	      if (_comp==null)
	      {
	       throw new Exception(pComponentName+" is an invalid component name!");
	      }   
	      OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);

	    }
	    
	    public Object callGUIMethod(String pComponentName, String pMethodName,Object pParam) throws Exception
	    {
	     // Same lookup, then the named method is invoked on the component with the single argument
	     // pParam and its result is returned.
	     Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	     if (_comp==null)
	     {
	      throw new Exception(pComponentName+" is an invalid component name!");
	     }   
	     return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
	    }
	     public Vector readModel(String pName)
	    {
	        // Ignores pName and returns a new, empty Vector on every call, so callers get no
	        // entries and can add to it without affecting other callers.
	        Vector _retVec = new Vector();
	        return _retVec;
	    }
	  /**
	   * Has no effect: neither pObjectName nor pRuntimeObject is read, and nothing is stored.
	   */
	  public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
	    {
	        Object _obj = null;
	    }
}
