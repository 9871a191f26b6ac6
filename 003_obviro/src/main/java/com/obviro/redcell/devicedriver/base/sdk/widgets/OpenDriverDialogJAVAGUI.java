/*
 * Builds and runs a dialog with a data table and three buttons (New, Cancel, Open) placed on a
 * grid of four rows and five columns. The constructors call onCreate, which creates the widgets,
 * attaches each button to a handler method named by a string, and ends with setGUIDefaults for
 * bounds, colours and fonts. The lifecycle callbacks and the button handlers pass named triggers
 * ("initTrg", "newTrg", "cancelTrg", "OkTrg") to the form controller when one is set, and to
 * handleTrigger when none is. Each lifecycle callback except onCreate sits between its own pre_
 * and post_ hooks. Nested runtime forms get this form's controller before their listeners are
 * started or stopped.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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

import javax.swing.JButton;
import javax.swing.plaf.ColorUIResource;

public class OpenDriverDialogJAVAGUI extends OpenDriverDialogGENERIC
{
	MouseEvent mouseEvent=null;
	/**
	 * Written by setReference and read by getReference; nothing else in this class reads it.
	 */
	boolean isReference = false;

	/**
	 * Any exception from onCreate is printed and rethrown as a RuntimeException naming the class,
	 * so construction fails rather than returning a partly built form.
	 */
	public OpenDriverDialogJAVAGUI() 
	{
		try 
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}
	
	public OpenDriverDialogJAVAGUI(String pId)
	{
		super(pId);
		try 
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public OpenDriverDialogJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try 
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Each call wraps the given work in a new OWFormThread; no thread is cached or reused.
	 */
	public  IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;	
	}

	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// Form1_title is assigned in onCreate, so the title is "Open Device Driver" unless later
		// code changes that field.
		this.setTitle(Form1_title);

		// With no controller the trigger runs locally, and a failure is only printed, so
		// post_onShow still runs. With a controller, this form is passed as the trigger's source.
		if(getFormController() == null)
		{
		try
		{
			handleTrigger("initTrg");
		}
		catch(Exception _e)
		{
			System.out.println("Exception in handle trigger : initTrg");
			_e.printStackTrace();
		}
		}
		else
		{
			getFormController().processTrigger("initTrg", this);	
		}
		post_onShow();
	}

	public void onClose()
	{
		pre_onClose();
		// The base onClose runs before listeners are stopped. A failure in stopListeners is
		// printed and swallowed, so post_onClose always runs.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{
			this.stopListeners();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		post_onClose();
	}
	
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		if(getFormController()!=null)
		{
			getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
		}
		// A missing controller only logs a message and a stack trace; it does not stop the
		// default-button setup below.
		if(getFormController()==null)
		{
		System.out.println("Cant set icon, form controller null!");
		Thread.dumpStack();
		}
		// btnOk must already exist, which onCreate ensures, because it is cast and made the form's
		// default button here.
		OWWindowUtils.setButtonAsDefaultOnForm((JButton)btnOk );
		post_onVisible();
	}
	
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// Busy is set to true and then cleared straight away with no work in between, so the form
		// always leaves onActivate not busy.
		if(getFormController()!=null)
			getFormController().setBusy(true);

		if(getFormController()!=null)
		{
			getFormController().setBusy(false);
		}
		post_onActivate();
	}
	
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}
	
	public void onInit()
	{
		pre_onInit();
		// The base onInit runs between the pre hook and the component check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWFCButton2)btnNew).setName("btnNew");
		((OWFCButton2)btnNew).setBounds(new Rectangle(298, 182, 97, 25));
		// The bounds here are absolute: Cancel at x 198, New at 298 and Open at 398, each 97 wide.
		// For example, 198 + 97 = 295, plus a 3-pixel gap, gives 298.
		btnNew.setToolTipText("Create a new device driver.");
		btnNew.setTabIndex(0);
		OWThemeUtility.setForeground(btnNew, new ColorUIResource(0));
		OWThemeUtility.setBackground(btnNew, new ColorUIResource(0xeeeeee));
		btnNew.setEnabled(true);
		btnNew.setAllowDrop(false);
		btnNew.setAllowDrag(false);
		btnNew.setVisible(true);
		btnNew.setOpaque(true);
		OWThemeUtility.setFont(btnNew, new Font("Dialog.bold", 1, 12));
		// A single click fires "selTrg". A double click fires "OkTrg", the same trigger as the
		// Open button. An empty name is set for the popup.
		table.setOnMouseClick("selTrg");
		table.setOnMouseDoubleClick("OkTrg");
		table.setOnMousePopup("");
		
		table.setOnMouseClick("selTrg");
		table.setOnMouseDoubleClick("OkTrg");
		table.setOnMousePopup("");
		
		((OWGDataWidget)table).setName("table");
		((OWGDataWidget)table).setBounds(new Rectangle(3, 3, 489, 173));
		table.setTabIndex(0);
		OWThemeUtility.setForeground(table, new ColorUIResource(0));
		OWThemeUtility.setBackground(table, new ColorUIResource(0xffffff));
		table.setEnabled(true);
		table.setAllowDrop(false);
		table.setAllowDrag(false);
		table.setVisible(true);
		table.setOpaque(true);
		OWThemeUtility.setFont(table, new Font("Dialog.plain", 0, 12));
		table.setViewType(6);
		
		((OWFCButton2)btnCancel).setName("btnCancel");
		((OWFCButton2)btnCancel).setBounds(new Rectangle(198, 182, 97, 25));
		btnCancel.setToolTipText("Cancel opening device driver.");
		btnCancel.setTabIndex(0);
		OWThemeUtility.setForeground(btnCancel, new ColorUIResource(0));
		OWThemeUtility.setBackground(btnCancel, new ColorUIResource(0xeeeeee));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);
		btnCancel.setOpaque(true);
		OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", 1, 12));
		((OWFCButton2)btnOk).setName("btnOk");
		((OWFCButton2)btnOk).setBounds(new Rectangle(398, 182, 97, 25));
		btnOk.setToolTipText("Open selected device driver");
		btnOk.setTabIndex(0);
		OWThemeUtility.setForeground(btnOk, new ColorUIResource(0));
		OWThemeUtility.setBackground(btnOk, new ColorUIResource(0xeeeeee));
		btnOk.setEnabled(true);
		btnOk.setAllowDrop(false);
		btnOk.setAllowDrag(false);
		btnOk.setVisible(true);
		btnOk.setOpaque(true);
		OWThemeUtility.setFont(btnOk, new Font("Dialog.bold", 1, 12));
		post_setGUIDefaults();
	}
	
	public void onCreate()
	{
		super.onCreate();
		// Clears any children present after super.onCreate, so the container holds only the
		// widgets added below.
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// The column widths sum to 195 + 100 + 100 + 100 + 5 = 500, the width getPreferredSize
		// reports. The row heights sum to 212. The second argument is true only for the 54 row and
		// the 195 column.
		_layout.addRow(new Double("125"), false);
		_layout.addRow(new Double("54"), true);
		_layout.addRow(new Double("28"), false);
		_layout.addRow(new Double("5"), false);
		_layout.addColumn(new Double("195"), true);
		_layout.addColumn(new Double("100"), false);
		_layout.addColumn(new Double("100"), false);
		_layout.addColumn(new Double("100"), false);
		_layout.addColumn(new Double("5"), false);
		this.setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);
		
		try
		{
		OWThemeUtility.getInstance();
		// A failure in theme setup is only printed, so the form build continues.
		OWThemeUtility.setBackground(this, new Color(0xeeeeee));
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}

		this.setName("Form1");
		// onShow reads this field for the window title.
		Form1_title = "Open Device Driver";
		btnNew = new OWFCButton2();
		((OWFCButton2)btnNew).setName("btnNew");
		btnNew.setText("New");
		// 78 is the character code of 'N', the first letter of the label; Cancel uses 67 ('C') and
		// Open uses 79 ('O').
		btnNew.setMnemonic(78);
		// The adapter on the next line names btnNew_onAction as a string, so the compiler does not
		// check it; renaming that method must update the string too.
		btnNew.setActionCommand("Button1");
		((OWFCButton2)btnNew).addActionListener(new OWMethodActionAdapter(this, "btnNew_onAction"));
		btnNew.setRolloverEnabled(false);
		btnNew.setHorizontalAlignment(0);
		btnNew.setHorizontalTextPosition(11);
		btnNew.setVerticalAlignment(0);
		btnNew.setVerticalTextPosition(0);
		OWGridConstraints _btnNewConstraints = new OWGridConstraints();
		_btnNewConstraints.row = 3;
		// Cancel, New and Open sit in columns 2, 3 and 4 of row 3, in the same left-to-right order
		// as their x bounds in setGUIDefaults.
		_btnNewConstraints.column = 3;
		_btnNewConstraints.rowspan = 1;
		_btnNewConstraints.colspan = 1;
		_btnNewConstraints.fill = 4;
		_btnNewConstraints.anchor = 108;
		_btnNewConstraints.insets.top =  3;
		_btnNewConstraints.insets.left = 3;
		_btnNewConstraints.insets.bottom = 0;
		_btnNewConstraints.insets.right = 0;
		_btnNewConstraints.preferredHeight = 26;
		_btnNewConstraints.preferredWidth = 78;
		add((OWFCButton2)btnNew, _btnNewConstraints);
		table = new OWGDataWidget();
		((OWGDataWidget)table).setName("table");
		table.setFloatable(true);
		table.setSort(1);
		table.setClip(1);
		table.setLines(0);
		table.setAutoResizeMode(1);
		table.setSelectionMode(1);
		table.setCellHeightSpacing(1);
		table.setCellWidthSpacing(1);
		table.setRowSelectionAllowed(true);
		table.setColSelectionAllowed(false);
		table.setViewCount(0);
		table.setOrientation(0);
		table.setStretch(1);
		table.setAutoToolTipPolicy(0);
		table.setVerticalAlignment(1);
		table.setHorizontalAlignment(2);
		table.setScrollToRow(-1);
		table.setSelectionBackground(new Color(0xccccff));
		table.setSelectionForeground(new Color(0));
		table.setLinesColor(new Color(0x999999));
		// The three style models are fields not declared in this class, so their contents come
		// from the base form.
		table.setModel(tableStyleModel);
		table.setColumnHeaderModel(tableColHeaderStyleModel);
		table.setRowHeaderModel(tableRowHeaderStyleModel);
		table.setAutoRefresh(true);
		table.setViewType(6);
		OWGridConstraints _tableConstraints = new OWGridConstraints();
		_tableConstraints.row = 1;
		_tableConstraints.column = 1;
		// The table spans two rows and four columns, above the single row the buttons share.
		_tableConstraints.rowspan = 2;
		_tableConstraints.colspan = 4;
		_tableConstraints.fill = 4;
		_tableConstraints.anchor = 108;
		_tableConstraints.insets.top =  3;
		_tableConstraints.insets.left = 3;
		_tableConstraints.insets.bottom = 3;
		_tableConstraints.insets.right = 3;
		_tableConstraints.preferredHeight = 403;
		_tableConstraints.preferredWidth = 468;
		add((OWGDataWidget)table, _tableConstraints);
		btnCancel = new OWFCButton2();
		((OWFCButton2)btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic(67);
		btnCancel.setActionCommand("");
		((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);
		OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
		_btnCancelConstraints.row = 3;
		_btnCancelConstraints.column = 2;
		_btnCancelConstraints.rowspan = 1;
		_btnCancelConstraints.colspan = 1;
		_btnCancelConstraints.fill = 4;
		_btnCancelConstraints.anchor = 108;
		_btnCancelConstraints.insets.top =  3;
		_btnCancelConstraints.insets.left = 3;
		_btnCancelConstraints.insets.bottom = 0;
		_btnCancelConstraints.insets.right = 0;
		_btnCancelConstraints.preferredHeight = 26;
		_btnCancelConstraints.preferredWidth = 78;
		add((OWFCButton2)btnCancel, _btnCancelConstraints);
		btnOk = new OWFCButton2();
		((OWFCButton2)btnOk).setName("btnOk");
		btnOk.setText("Open");
		btnOk.setMnemonic(79);
		btnOk.setActionCommand("Button1");
		((OWFCButton2)btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
		btnOk.setRolloverEnabled(false);
		btnOk.setHorizontalAlignment(0);
		btnOk.setHorizontalTextPosition(11);
		btnOk.setVerticalAlignment(0);
		btnOk.setVerticalTextPosition(0);
		OWGridConstraints _btnOkConstraints = new OWGridConstraints();
		_btnOkConstraints.row = 3;
		_btnOkConstraints.column = 4;
		_btnOkConstraints.rowspan = 1;
		_btnOkConstraints.colspan = 1;
		_btnOkConstraints.fill = 4;
		_btnOkConstraints.anchor = 108;
		_btnOkConstraints.insets.top =  3;
		_btnOkConstraints.insets.left = 3;
		_btnOkConstraints.insets.bottom = 0;
		_btnOkConstraints.insets.right = 0;
		_btnOkConstraints.preferredHeight = 26;
		_btnOkConstraints.preferredWidth = 78;
		add((OWFCButton2)btnOk, _btnOkConstraints);
		// Runs only after all four widgets are assigned, because setGUIDefaults casts and
		// configures btnNew, table, btnCancel and btnOk.
		setGUIDefaults();
		post_onCreate();
	}

	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// Copies the current button labels into the text fields; setScreenData writes the same
		// three fields back, so the two calls round-trip the labels.
		btnNew_text = btnNew.getText();
		btnCancel_text = btnCancel.getText();
		btnOk_text = btnOk.getText();
	}

	public void setScreenData()
	{
			checkComponentInstancesForReferencePanel(this, "setScreenData");
			btnNew.setText(btnNew_text);
			btnCancel.setText(btnCancel_text);
			btnOk.setText(btnOk_text);
	}
	/**
	 * Walks the tree depth first. A child that is an IOWRuntimeForm gets this form's controller
	 * and starts its own listeners, and the walk does not go inside it. Any other Container is
	 * searched recursively. Such a child must also be an OWFCParentPanel, or the cast throws
	 * ClassCastException.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{		
		for(int i=0; i<pComps.length;i++)
		{
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}			
			else if(pComps[i] instanceof Container)
			{
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}
	
	public void initListeners() throws Exception
	{
		// The base listeners start before any nested runtime form is reached.
		super.initListeners();
		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}
	
	public void setReference(boolean pIsReference)
	{
		isReference =  pIsReference;
	}
	public boolean getReference()
	{
		return isReference;
	}
	
	public void stopListeners() throws Exception
	{
		super.stopListeners();
		// Unlike initListeners, this checks only direct children and does not search nested
		// containers.
		Component[] _comps = this.getComponents();
		for(int i=0;i<_comps.length;i++)
		{
			if(_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	public java.awt.Dimension getPreferredSize()
	{
		// A fixed 500 x 220, whatever the content; the width matches the sum of the grid columns.
		return new java.awt.Dimension(500,220);
	}
	
	public void btnNew_onAction(ActionEvent pActionEvent)
	{
		// The button that fired the event becomes the trigger's source when a controller handles
		// it.
		java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
		if(getFormController()!=null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			// Without a controller, busy is never touched and a trigger failure is only printed.
			if(getFormController() == null)
			{
			try
			{
				handleTrigger("newTrg");
			}
			catch(Exception _e)
			{
				System.out.println("Exception in handle trigger : newTrg");
				_e.printStackTrace();
			}
			}
			else
			{
				getFormController().processTrigger("newTrg", _parentObj);	
			}
		}
		finally
		{
			// The finally block clears busy even when processTrigger throws, so the exception
			// still propagates but the form is not left busy.
			if(getFormController()!=null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Follows the same busy, trigger and finally pattern as btnNew_onAction, using "cancelTrg".
	 */
	public void btnCancel_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
		if(getFormController()!=null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if(getFormController() == null)
			{
			try
			{
				handleTrigger("cancelTrg");
			}
			catch(Exception _e)
			{
				System.out.println("Exception in handle trigger : cancelTrg");
				_e.printStackTrace();
			}
			}
			else
			{
				getFormController().processTrigger("cancelTrg", _parentObj);	
			}
		}
		finally
		{
			if(getFormController()!=null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Follows the same pattern using "OkTrg", the same trigger a double click on the table fires.
	 */
	public void btnOk_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component)pActionEvent.getSource();
		if(getFormController()!=null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if(getFormController() == null)
			{
			try
			{
				handleTrigger("OkTrg");
			}
			catch(Exception _e)
			{
				System.out.println("Exception in handle trigger : OkTrg");
				_e.printStackTrace();
			}
			}
			else
			{
				getFormController().processTrigger("OkTrg", _parentObj);	
			}
		}
		finally
		{
			if(getFormController()!=null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	
	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{
		// Looks up a child by the name given through setName, such as "btnOk" or "table"; an
		// unknown name raises a checked Exception rather than returning null.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp , pPropertyName); 
	}

	public void setGUIPropertyValue(String pComponentName,String pPropertyName, Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp , pPropertyName, pPropertyValue ); 
	}

	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		// Passes pParam as the single argument to the named method on the component and returns
		// what the call returns.
		return OWReflectionUtil.invokeComponentMethod(_comp , pMethodName, pParam); 
	}
	
	public Vector readModel(String pName)
	{
		// Returns a new empty Vector for any name, including null.
		Vector _retVec = new Vector();
		return _retVec;
	}
	
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
}
