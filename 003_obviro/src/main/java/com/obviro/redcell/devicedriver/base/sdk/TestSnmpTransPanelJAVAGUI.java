/*
 * Builds and runs a Swing form for trying out an SNMP transaction: two data widgets whose tooltips
 * ask for a credential and a transaction, a Test button, and an embedded SnmpShowFormJAVAGUI below
 * them. Each constructor calls onCreate, which lays the components out on a grid inside panel P2
 * and then calls setGUIDefaults to apply bounds, colours, fonts and tooltips. The lifecycle
 * callbacks wrap their work in pre_ and post_ hooks. The Test button sends the trgTest trigger to
 * the form controller when one is set, and handles it locally otherwise. Starting and stopping
 * listeners walks the component tree so nested runtime forms share this form's controller, and
 * name-based lookups let callers read, write or invoke component properties.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.devicedriver.base.show.SnmpShowFormJAVAGUI;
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

import javax.swing.plaf.ColorUIResource;

/**
 * Adds the concrete Swing layout and event wiring on top of TestSnmpTransPanelGENERIC; the
 * component fields used here (P2, showFormRef, btnTest, the data widgets, labels and their _text
 * strings) are inherited, and this class instantiates and configures them.
 */
public class TestSnmpTransPanelJAVAGUI extends TestSnmpTransPanelGENERIC
{
        MouseEvent mouseEvent = null;
        /**
         * Only stored and returned by setReference and getReference. It is already false when
         * onCreate runs, because field initializers execute after super() returns and before the
         * rest of the constructor body.
         */
        boolean isReference = false;
        
        /**
         * Each constructor lets the superclass set up first and then builds the components through
         * onCreate. Any exception from onCreate is printed and rethrown as an unchecked exception
         * naming the class, so construction fails instead of yielding a half-built form.
         */
        public TestSnmpTransPanelJAVAGUI()
        {
        	super();
            try {
            	onCreate();
            }
            catch (Exception _e)
            {
            	_e.printStackTrace();
                throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
            }
        }
        /**
         * Same construction path, with the id passed to the superclass constructor first.
         */
        public TestSnmpTransPanelJAVAGUI(String pId)
        {
        	super(pId);
            try {
            	onCreate();
            }
            catch (Exception _e)
            {
            	_e.printStackTrace();
                throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
            }
        }

        /**
         * Same path again; the properties go to the superclass before onCreate sizes the form from
         * getFormWidth and getFormHeight.
         */
        public TestSnmpTransPanelJAVAGUI(Hashtable pFormProps)
        {
        	super(pFormProps);
            try {
								onCreate();
			} 
			catch (Exception _e) 
			{
				_e.printStackTrace();
				throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
			}
        }

        /**
         * Wraps the given work in a new OWFormThread on every call; nothing is cached or reused.
         */
        public IOWFormThread getFormThread(IOWFormThreadWork pWork)
        {
            return new OWFormThread(pWork);
        }


        /**
         * Fixed form-type code; it is the same whichever constructor built the form.
         */
        public int getFormType()
        {
            return 1;
        }


        /**
         * Every lifecycle callback below calls its pre_ hook first and its post_ hook last, with
         * checkComponentInstancesForReferencePanel, named after the callback, called somewhere in
         * between.
         */
        public void onShow()
        {
            pre_onShow();
            checkComponentInstancesForReferencePanel(this, "onShow");
            // onCreate sets P1_title to "" so this works before any title is assigned.
            this.setTitle(P1_title);
            post_onShow();
        }


        public void onClose()
        {
            pre_onClose();
            // Here the superclass close runs before the reference check and before listeners are
            // stopped.
            super.onClose();
            checkComponentInstancesForReferencePanel(this, "onClose");
			try
			{
				// A failure while stopping listeners is only printed, so post_onClose still runs
				// and closing completes.
				this.stopListeners();
			}
			catch (Exception _e)
			{
				_e.printStackTrace();
			}
            post_onClose();
        }


        public void onVisible()
        {
            pre_onVisible();
            checkComponentInstancesForReferencePanel(this, "onVisible");
            post_onVisible();
        }


        public void onActivate()
        {
            pre_onActivate();
            checkComponentInstancesForReferencePanel(this, "onActivate");
            // The controller is optional, so each use is guarded separately; a form without one
            // skips the busy flag entirely.
            if(getFormController() != null)
            {
            	getFormController().setBusy(true);
            }
                
            if(getFormController() != null)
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
            // The superclass init runs before the reference check, whereas onShow runs the check
            // before its own work.
            super.onInit();
            checkComponentInstancesForReferencePanel(this, "onInit");

            post_onInit();
        }


        /**
         * Applies visual properties to the components built in onCreate, so it must run after they
         * exist; onCreate calls it as its last step before post_onCreate. The bounds agree with
         * the grid built there, e.g. P2 at 674 by 405 equals the single outer cell.
         */
        public void setGUIDefaults()
        {
            pre_setGUIDefaults();
            checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
            ((OWPanel)P2).setBorderTitle("");
            ((OWPanel)P2).setBorderVisible(true);
            ((OWPanel)P2).setPreferredSize(new Dimension(674, 405));
            ((OWPanel)P2).setName("P2");
            ((OWPanel)P2).setBounds(new Rectangle(0, 0, 674, 405));
            P2.setTabIndex(-1);
    OWThemeUtility.setForeground((Component)P2, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)P2, new ColorUIResource((int)-1118482));
            P2.setEnabled(true);
            P2.setAllowDrop(false);
            P2.setAllowDrag(false);
            P2.setVisible(true);
            P2.setOpaque(true);
    OWThemeUtility.setFont((Component)P2, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            ((SnmpShowFormJAVAGUI)showFormRef).setPreferredSize(new Dimension(674, 339));
            ((SnmpShowFormJAVAGUI)showFormRef).setName("showFormRef");
            ((SnmpShowFormJAVAGUI)showFormRef).setBounds(new Rectangle(0, 66, 674, 339));
            // The bounds set just above put the show form at y 66, the sum of P2's 28, 28 and 10
            // pixel rows, with height 339 for the fourth row and the full 674 width across all
            // five columns.
            showFormRef.setTabIndex(-1);
    OWThemeUtility.setForeground((Component)showFormRef, new ColorUIResource((int)-13421773));
    OWThemeUtility.setBackground((Component)showFormRef, new ColorUIResource((int)-3355444));
            showFormRef.setEnabled(true);
            showFormRef.setAllowDrop(false);
            showFormRef.setAllowDrag(false);
            showFormRef.setVisible(true);
            showFormRef.setOpaque(true);
    OWThemeUtility.setFont((Component)showFormRef, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            ((OWFCButton2)btnTest).setName("btnTest");
            ((OWFCButton2)btnTest).setBounds(new Rectangle(323, 31, 97, 25));
            // The button bounds follow from the grid: x 323 is columns 1 to 3 (100+120+100) plus
            // the 3-pixel left inset, y 31 is the 28-pixel first row plus the 3-pixel top inset,
            // and width 97 is the 100-pixel fourth column less that inset.
            btnTest.setToolTipText("Click to run SNMP Transaction");
            btnTest.setTabIndex(0);
    OWThemeUtility.setForeground((Component)btnTest, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)btnTest, new ColorUIResource((int)-1118482));
            btnTest.setEnabled(true);
            btnTest.setAllowDrop(false);
            btnTest.setAllowDrag(false);
            btnTest.setVisible(true);
            btnTest.setOpaque(true);
    OWThemeUtility.setFont((Component)btnTest, ((Font)new Font("Dialog.bold", Font.BOLD, 12)));
            fldTransactions.setOnMouseClick("");
            fldTransactions.setOnMouseDoubleClick("");
            fldTransactions.setOnMousePopup("");
            fldTransactions.setOnMouseClick("");
            fldTransactions.setOnMouseDoubleClick("");
            fldTransactions.setOnMousePopup("");
            ((OWGDataWidget)fldTransactions).setName("fldTransactions");
            ((OWGDataWidget)fldTransactions).setBounds(new Rectangle(103, 31, 217, 25));
            // Bounds above: x 103 is the 100-pixel first column plus the 3-pixel inset, and width
            // 217 is columns 2 and 3 (120+100) less that inset, matching the colspan of 2 given in
            // onCreate.
            fldTransactions.setToolTipText("Select an SNMP Transaction for testing");
            fldTransactions.setTabIndex(0);
    OWThemeUtility.setForeground((Component)fldTransactions, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)fldTransactions, new ColorUIResource((int)-1118482));
            fldTransactions.setEnabled(true);
            fldTransactions.setAllowDrop(false);
            fldTransactions.setAllowDrag(false);
            fldTransactions.setVisible(true);
            fldTransactions.setOpaque(true);
    OWThemeUtility.setFont((Component)fldTransactions, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            fldTransactions.setViewType(7);
            // The label text is set directly here; lblTransaction_text holds the same string from
            // onCreate but only reaches the label through setScreenData.
            lblTransaction.setText("Transaction");
            ((OWFCLabel)lblTransaction).setHorizontalAlignment(2);
            ((OWFCLabel)lblTransaction).setVerticalAlignment(0);
            ((OWFCLabel)lblTransaction).setDisplayedMnemonic(0);
            ((OWFCLabel)lblTransaction).setHorizontalTextPosition(11);
            ((OWFCLabel)lblTransaction).setVerticalTextPosition(0);
            ((OWFCLabel)lblTransaction).setName("lblTransaction");
            ((OWFCLabel)lblTransaction).setBounds(new Rectangle(10, 31, 90, 25));
            // Label bounds: x 10 and width 90 come from the 10-pixel left inset inside the
            // 100-pixel first column, and height 25 is the 28-pixel row less the 3-pixel top
            // inset.
            lblTransaction.setTabIndex(-1);
    OWThemeUtility.setForeground((Component)lblTransaction, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)lblTransaction, new ColorUIResource((int)-3355444));
            lblTransaction.setEnabled(true);
            lblTransaction.setAllowDrop(false);
            lblTransaction.setAllowDrag(false);
            lblTransaction.setVisible(true);
            lblTransaction.setOpaque(false);
    OWThemeUtility.setFont((Component)lblTransaction, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            fldCredentials.setOnMouseClick("");
            fldCredentials.setOnMouseDoubleClick("");
            fldCredentials.setOnMousePopup("");
            fldCredentials.setOnMouseClick("");
            fldCredentials.setOnMouseDoubleClick("");
            fldCredentials.setOnMousePopup("");
            ((OWGDataWidget)fldCredentials).setName("fldCredentials");
            ((OWGDataWidget)fldCredentials).setBounds(new Rectangle(103, 3, 217, 25));
            // Same geometry as fldTransactions, but in row 1, so y is only the 3-pixel top inset.
            fldCredentials.setToolTipText("Select an existing SNMP Credential");
            fldCredentials.setTabIndex(0);
    OWThemeUtility.setForeground((Component)fldCredentials, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)fldCredentials, new ColorUIResource((int)-1118482));
            fldCredentials.setEnabled(true);
            fldCredentials.setAllowDrop(false);
            fldCredentials.setAllowDrag(false);
            fldCredentials.setVisible(true);
            fldCredentials.setOpaque(true);
    OWThemeUtility.setFont((Component)fldCredentials, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            fldCredentials.setViewType(7);
            lblCredentials.setText("Credentials");
            ((OWFCLabel)lblCredentials).setHorizontalAlignment(2);
            ((OWFCLabel)lblCredentials).setVerticalAlignment(0);
            ((OWFCLabel)lblCredentials).setDisplayedMnemonic(0);
            ((OWFCLabel)lblCredentials).setHorizontalTextPosition(11);
            ((OWFCLabel)lblCredentials).setVerticalTextPosition(0);
            ((OWFCLabel)lblCredentials).setName("lblCredentials");
            ((OWFCLabel)lblCredentials).setBounds(new Rectangle(10, 3, 90, 25));
            lblCredentials.setTabIndex(-1);
    OWThemeUtility.setForeground((Component)lblCredentials, new ColorUIResource((int)-16777216));
    OWThemeUtility.setBackground((Component)lblCredentials, new ColorUIResource((int)-3355444));
            lblCredentials.setEnabled(true);
            lblCredentials.setAllowDrop(false);
            lblCredentials.setAllowDrag(false);
            lblCredentials.setVisible(true);
            lblCredentials.setOpaque(false);
    OWThemeUtility.setFont((Component)lblCredentials, ((Font)new Font("Dialog.plain", Font.PLAIN, 12)));
            post_setGUIDefaults();

        }

        /**
         * Builds the whole component tree. It sizes the form, installs a one-cell outer grid
         * holding P2, gives P2 a grid of four rows and five columns, and adds each component with
         * its cell constraints before applying defaults. Every component is created anew, so a
         * second call replaces the earlier instances rather than reusing them.
         */
        public void onCreate()
        {
            super.onCreate();
            // removeAll runs after the superclass step, so this container's children are exactly
            // the ones added below.
            this.removeAll();
            this.setSize(super.getFormWidth(),super.getFormHeight());
            OWGridLayout _layout = new OWGridLayout();
            // The single outer cell is 405 by 674, the same totals as P2's rows (28+28+10+339) and
            // columns (100+120+100+100+254).
            _layout.addRow(new Double("405"), true);
            _layout.addColumn(new Double("674"), true);
            setLayout(_layout);
            setAllowDrag(false);
            setAllowDrop(false);
            try
            {
                // A theme failure is printed and ignored so the rest of the layout is still built.
                OWThemeUtility.getInstance();
                OWThemeUtility.setBackground((Component)this ,new Color(-1118482));
            }
            catch (Exception _e)
            {
                _e.printStackTrace();
            }
        this.setName("P1");
        P1_title = "";
        P2 = new OWPanel ();
        ((OWPanel)P2).setName("P2");
        OWGridConstraints _P2Constraints = new OWGridConstraints();
        // Rows and columns in these constraints count from 1: P2 fills row 1, column 1 of the
        // one-cell outer grid.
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
        // This 390 by 100 preferred size is the same fixed value getPreferredSize returns.
        _P2Constraints.preferredWidth = 390;
        OWGridLayout P2_layout = new OWGridLayout();
        // Only the last row (339) and last column (254) are added with true. Row 3, 10 pixels
        // high, receives no component and leaves a gap above the show form.
        P2_layout.addRow(new Double("28"), false);
        P2_layout.addRow(new Double("28"), false);
        P2_layout.addRow(new Double("10"), false);
        P2_layout.addRow(new Double("339"), true);
        P2_layout.addColumn(new Double("100"), false);
        P2_layout.addColumn(new Double("120"), false);
        P2_layout.addColumn(new Double("100"), false);
        P2_layout.addColumn(new Double("100"), false);
        P2_layout.addColumn(new Double("254"), true);
        ((OWPanel)P2).setLayout(P2_layout);
        this.add((OWPanel)P2, _P2Constraints);
        showFormRef = new SnmpShowFormJAVAGUI ();
        ((SnmpShowFormJAVAGUI)showFormRef).setName("showFormRef");
        OWGridConstraints _showFormRefConstraints = new OWGridConstraints();
        // Row 4 with colspan 5 gives the embedded show form the whole bottom band of P2.
        _showFormRefConstraints.row = 4;
        _showFormRefConstraints.column = 1;
        _showFormRefConstraints.rowspan = 1;
        _showFormRefConstraints.colspan = 5;
        _showFormRefConstraints.fill = 4;
        _showFormRefConstraints.anchor = 108;
        _showFormRefConstraints.insets.top = 0;
        _showFormRefConstraints.insets.left = 0;
        _showFormRefConstraints.insets.bottom = 0;
        _showFormRefConstraints.insets.right = 0;
        _showFormRefConstraints.preferredHeight = 150;
        _showFormRefConstraints.preferredWidth = 150;
        ((OWPanel)P2).add((SnmpShowFormJAVAGUI)showFormRef, _showFormRefConstraints);
        btnTest = new OWFCButton2 ();
        ((OWFCButton2)btnTest).setName("btnTest");
        btnTest.setText("Test");
        btnTest.setMnemonic((int)0);
        // The listener added next binds btnTest_onAction by its name as a string, so renaming that
        // method means changing this string as well.
        btnTest.setActionCommand("Button1");
        ((OWFCButton2)btnTest).addActionListener(new OWMethodActionAdapter(this, "btnTest_onAction"));
        btnTest.setRolloverEnabled(false);
        btnTest.setHorizontalAlignment(0);
        btnTest.setHorizontalTextPosition(11);
        btnTest.setVerticalAlignment(0);
        btnTest.setVerticalTextPosition(0);
        OWGridConstraints _btnTestConstraints = new OWGridConstraints();
        // Row 2, column 4 places the button to the right of the transaction widget, which spans
        // columns 2 and 3.
        _btnTestConstraints.row = 2;
        _btnTestConstraints.column = 4;
        _btnTestConstraints.rowspan = 1;
        _btnTestConstraints.colspan = 1;
        _btnTestConstraints.fill = 4;
        _btnTestConstraints.anchor = 108;
        _btnTestConstraints.insets.top = 3;
        _btnTestConstraints.insets.left = 3;
        _btnTestConstraints.insets.bottom = 0;
        _btnTestConstraints.insets.right = 0;
        _btnTestConstraints.preferredHeight = 26;
        _btnTestConstraints.preferredWidth = 78;
        ((OWPanel)P2).add((OWFCButton2)btnTest, _btnTestConstraints);
        // Both data widgets get identical settings except their models. Those are read from the
        // inherited style-model fields at this moment, so a value assigned to one of those fields
        // later is not picked up by the widget.
        fldTransactions  = new OWGDataWidget ();
        ((OWGDataWidget)fldTransactions).setName("fldTransactions");
        fldTransactions.setFloatable(true);
        fldTransactions.setSort(0);
        fldTransactions.setClip(0);
        fldTransactions.setLines(0);
        fldTransactions.setAutoResizeMode(0);
        fldTransactions.setSelectionMode(0);
        fldTransactions.setCellHeightSpacing(6);
        fldTransactions.setCellWidthSpacing(1);
        fldTransactions.setRowSelectionAllowed(true);
        fldTransactions.setColSelectionAllowed(false);
        fldTransactions.setViewCount((int)6);
        fldTransactions.setOrientation(0);
        fldTransactions.setStretch(0);
        fldTransactions.setAutoToolTipPolicy(0);
        fldTransactions.setVerticalAlignment(1);
        fldTransactions.setHorizontalAlignment(2);
        fldTransactions.setScrollToRow(-1);
        fldTransactions.setSelectionBackground(new Color(-3355393));
        fldTransactions.setSelectionForeground(new Color(-16777216));
        fldTransactions.setLinesColor(new Color(-6710887));
        fldTransactions.setModel(fldTransactionsStyleModel);
        fldTransactions.setColumnHeaderModel(fldTransactionsColHeaderStyleModel);
        fldTransactions.setRowHeaderModel(fldTransactionsRowHeaderStyleModel);
        fldTransactions.setAutoRefresh(true);
        fldTransactions.setViewType(7);
        OWGridConstraints _fldTransactionsConstraints = new OWGridConstraints();
        _fldTransactionsConstraints.row = 2;
        _fldTransactionsConstraints.column = 2;
        _fldTransactionsConstraints.rowspan = 1;
        // Colspan 2 covers columns 2 and 3, the 120 and 100 pixel columns, 220 pixels in all
        // before insets.
        _fldTransactionsConstraints.colspan = 2;
        _fldTransactionsConstraints.fill = 4;
        _fldTransactionsConstraints.anchor = 108;
        _fldTransactionsConstraints.insets.top = 3;
        _fldTransactionsConstraints.insets.left = 3;
        _fldTransactionsConstraints.insets.bottom = 0;
        _fldTransactionsConstraints.insets.right = 0;
        _fldTransactionsConstraints.preferredHeight = 25;
        _fldTransactionsConstraints.preferredWidth = 31;
        ((OWPanel)P2).add((OWGDataWidget)fldTransactions, _fldTransactionsConstraints);
        lblTransaction = new OWFCLabel();
        ((OWFCLabel)lblTransaction).setName("lblTransaction");
        lblTransaction_text = "Transaction";
        OWGridConstraints _lblTransactionConstraints = new OWGridConstraints();
        _lblTransactionConstraints.row = 2;
        _lblTransactionConstraints.column = 1;
        _lblTransactionConstraints.rowspan = 1;
        _lblTransactionConstraints.colspan = 1;
        _lblTransactionConstraints.fill = 4;
        _lblTransactionConstraints.anchor = 108;
        _lblTransactionConstraints.insets.top = 3;
        _lblTransactionConstraints.insets.left = 10;
        _lblTransactionConstraints.insets.bottom = 0;
        _lblTransactionConstraints.insets.right = 0;
        _lblTransactionConstraints.preferredHeight = 16;
        _lblTransactionConstraints.preferredWidth = 38;
        ((OWPanel)P2).add((OWFCLabel)lblTransaction, _lblTransactionConstraints);
        fldCredentials  = new OWGDataWidget ();
        ((OWGDataWidget)fldCredentials).setName("fldCredentials");
        fldCredentials.setFloatable(true);
        fldCredentials.setSort(0);
        fldCredentials.setClip(0);
        fldCredentials.setLines(0);
        fldCredentials.setAutoResizeMode(0);
        fldCredentials.setSelectionMode(0);
        fldCredentials.setCellHeightSpacing(6);
        fldCredentials.setCellWidthSpacing(1);
        fldCredentials.setRowSelectionAllowed(true);
        fldCredentials.setColSelectionAllowed(false);
        fldCredentials.setViewCount((int)6);
        fldCredentials.setOrientation(0);
        fldCredentials.setStretch(0);
        fldCredentials.setAutoToolTipPolicy(0);
        fldCredentials.setVerticalAlignment(1);
        fldCredentials.setHorizontalAlignment(2);
        fldCredentials.setScrollToRow(-1);
        fldCredentials.setSelectionBackground(new Color(-3355393));
        fldCredentials.setSelectionForeground(new Color(-16777216));
        fldCredentials.setLinesColor(new Color(-6710887));
        fldCredentials.setModel(fldCredentialsStyleModel);
        fldCredentials.setColumnHeaderModel(fldCredentialsColHeaderStyleModel);
        fldCredentials.setRowHeaderModel(fldCredentialsRowHeaderStyleModel);
        fldCredentials.setAutoRefresh(true);
        fldCredentials.setViewType(7);
        OWGridConstraints _fldCredentialsConstraints = new OWGridConstraints();
        // Credentials sit in row 1, above the transaction widget in row 2, with their label in
        // column 1.
        _fldCredentialsConstraints.row = 1;
        _fldCredentialsConstraints.column = 2;
        _fldCredentialsConstraints.rowspan = 1;
        _fldCredentialsConstraints.colspan = 2;
        _fldCredentialsConstraints.fill = 4;
        _fldCredentialsConstraints.anchor = 108;
        _fldCredentialsConstraints.insets.top = 3;
        _fldCredentialsConstraints.insets.left = 3;
        _fldCredentialsConstraints.insets.bottom = 0;
        _fldCredentialsConstraints.insets.right = 0;
        _fldCredentialsConstraints.preferredHeight = 25;
        _fldCredentialsConstraints.preferredWidth = 31;
        ((OWPanel)P2).add((OWGDataWidget)fldCredentials, _fldCredentialsConstraints);
        lblCredentials = new OWFCLabel();
        ((OWFCLabel)lblCredentials).setName("lblCredentials");
        lblCredentials_text = "Credentials";
        OWGridConstraints _lblCredentialsConstraints = new OWGridConstraints();
        _lblCredentialsConstraints.row = 1;
        _lblCredentialsConstraints.column = 1;
        _lblCredentialsConstraints.rowspan = 1;
        _lblCredentialsConstraints.colspan = 1;
        _lblCredentialsConstraints.fill = 4;
        _lblCredentialsConstraints.anchor = 108;
        _lblCredentialsConstraints.insets.top = 3;
        _lblCredentialsConstraints.insets.left = 10;
        _lblCredentialsConstraints.insets.bottom = 0;
        _lblCredentialsConstraints.insets.right = 0;
        _lblCredentialsConstraints.preferredHeight = 16;
        _lblCredentialsConstraints.preferredWidth = 38;
        ((OWPanel)P2).add((OWFCLabel)lblCredentials, _lblCredentialsConstraints);
            // Defaults are applied only now, after every component exists, since setGUIDefaults
            // dereferences each of them.
            setGUIDefaults();
            post_onCreate();
        }

        /**
        * Copies the component texts into the form fields.
        */
        public void getScreenData()
        {
        	checkComponentInstancesForReferencePanel(this, "getScreenData");
            // The button text was set to "Test" in onCreate, so after this call btnTest_text holds
            // "Test" unless the text has been changed since.
            btnTest_text = btnTest.getText();
            lblTransaction_text = lblTransaction.getText();
            lblCredentials_text = lblCredentials.getText();
        }

        /**
        * Copies the form fields into the component texts.
        */
        public void setScreenData()
        {
        	checkComponentInstancesForReferencePanel(this, "setScreenData");
            // Called right after getScreenData, this writes back the same texts unchanged; called
            // first, it replaces the component texts with whatever the _text fields hold.
            btnTest.setText(btnTest_text);
            lblTransaction.setText(lblTransaction_text);
            lblCredentials.setText(lblCredentials_text);
        }

        // Recursively hands the form controller to nested runtime forms and starts their listeners
     	private void initAllCompsListeners(Component[] pComps) throws Exception
    	{
    		// A runtime form is not descended into, so its own initListeners handles its children.
    		// Any IOWRuntimeForm found is cast to OWFCParentPanel, so every nested form must also
    		// be of that type.
    		for (int i = 0; i < pComps.length; i++)
    		{
    			if (pComps[i] instanceof IOWRuntimeForm)
    			{
    				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
    				((OWFCParentPanel)pComps[i]).initListeners();
    			}
    			else if (pComps[i] instanceof Container)
    			{
    				this.initAllCompsListeners(((Container)pComps[i]).getComponents());
    			}
    		}
    	}
        public void initListeners() throws Exception
        {
        	// The form's own listeners start first, then those of nested runtime forms, each given
        	// this form's controller.
        	super.initListeners();
        	Component[] _comps = this.getComponents();
        	this.initAllCompsListeners(_comps);
                            
        }

        public void setReference(boolean pIsReference)
        {
        	this.isReference = pIsReference;
        }

        public boolean getReference()
        {
        	return this.isReference;
        }
        
        // Recursively stops the listeners of nested runtime forms, searching plain containers
        private void stopAllCompsListeners(Component[] pComps) throws Exception
        {
            // The first exception ends the walk and propagates, so forms later in the array keep
            // their listeners running; onClose catches and prints that exception.
            for (int i = 0; i < pComps.length; i++)
            {
                if (pComps[i] instanceof IOWRuntimeForm)
                {
                    ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
                    ((IOWRuntimeForm)pComps[i]).stopListeners();
                }
                else if (pComps[i] instanceof Container)
                {
                    this.stopAllCompsListeners(((Container)pComps[i]).getComponents());
                }
            }
        }

        public void stopListeners() throws Exception
        {
    		// The form's own listeners stop before any nested ones.
    		super.stopListeners();
            Component[] _comps = this.getComponents();
            // Like initAllCompsListeners, this descends through plain containers. The controller
            // is handed over again before each nested form is stopped.
            this.stopAllCompsListeners(_comps);

        }

    	/**
    	 * Always 390 by 100, independent of the 674 by 405 grid and of the size set in onCreate,
    	 * so any layout that honours preferred size sees this smaller value.
    	 */
    	public Dimension getPreferredSize()
    	{
    		return new java.awt.Dimension(390,100);	
    	}

        public void btnTest_onAction(ActionEvent pActionEvent)
        {
    		// The event source is cast to Component; for the Test button it is the button itself,
    		// passed on to processTrigger.
    		Component _parentObj = (Component) pActionEvent.getSource();
          // Busy is raised before the trigger and cleared in the finally block, so an exception
          // from processTrigger still leaves the controller not busy.
          if(getFormController() != null)
          {
            	getFormController().setBusy(true);
          }
          try
          {
            // Without a controller the trigger is handled locally and its exceptions are printed
            // and swallowed. With one, exceptions from processTrigger reach the caller after busy
            // is cleared.
            if(getFormController() == null)
            {
              try
              {
                handleTrigger("trgTest");
              }
              catch(Exception _e)
              {
                System.out.println("Exception in handle trigger : trgTest");
                _e.printStackTrace();
              }
            } else{
            getFormController().processTrigger("trgTest", _parentObj);
            }
          }
          finally
          {
            if(getFormController() != null)
            {
              	getFormController().setBusy(false);
            }
          }
        }

        public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
        {
         	// Looks the component up by name; onCreate names each one, e.g. "fldCredentials". An
         	// unknown name raises an exception whose message reads like "fldX is an invalid
         	// component name!".
         	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        	if (_comp != null)
        	{

        		return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
        	}
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
        {
         	// Same lookup as getGUIPropertyValue; the property is written only when a component is
         	// found.
         	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        	if (_comp != null)
        	{
        	    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
        	}
        	else
        	{
            	throw new Exception(pComponentName + " is an invalid component name!");
        	}
        }

        public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
        {
         	// Same lookup again; pParam is passed as given to the invoked method, and that
         	// method's result is returned.
         	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        	if (_comp != null)
        	{
            	return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
        	}
        	else
        	{

            	throw new Exception(pComponentName + " is an invalid component name!");
        	}
        }

    	public Vector readModel(String pName)
    	{
    		// Returns a new, empty Vector for every name; pName is not consulted.
    		Vector _retVec = new Vector();
     		return _retVec;
    	}

    	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
    	{
    		Object _obj = null;
     	}

}
