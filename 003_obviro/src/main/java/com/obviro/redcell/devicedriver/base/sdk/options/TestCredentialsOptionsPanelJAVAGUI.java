/*
 * Builds a fixed-layout options form and keeps its label text in step with matching fields. An
 * inner panel, P2, holds 19 data widgets and 14 labels. They form rows for V1, V2c, V3, Telnet,
 * SSHv1, SSHv2, HTTP and HTTPS, with filter and test-transaction columns, support widgets on the
 * SNMP, CLI and HTTP rows, and a note across the bottom. Every constructor calls onCreate, which
 * clears the form, builds P2 and its 11-row by 7-column grid, places each component in a 1-based
 * cell and finally calls setGUIDefaults for names, bounds, colours, fonts and click-handler names.
 * Each lifecycle callback runs between its pre_ and post_ hooks, and the reflection helpers at the
 * end find components by the names set during the build.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Concrete form over TestCredentialsOptionsPanelGENERIC. P2, P1_title, each fld* widget, each lbl*
 * label, each *_text string and each *StyleModel model used below are not declared in this class,
 * so they are inherited. The only fields declared here are mouseEvent and isReference. Because
 * every constructor finishes by calling onCreate, a caller gets a fully built component tree as
 * soon as any constructor returns, or an exception instead.
 */
public class TestCredentialsOptionsPanelJAVAGUI extends TestCredentialsOptionsPanelGENERIC
{

	//Used only for MouseEvent
	MouseEvent mouseEvent = null ;
	/**
	 * Written only by setReference and read only by getReference. Java runs this initialiser after
	 * super(...) returns and before the constructor body calls onCreate. A value stored here while
	 * the superclass constructor runs is therefore overwritten with false.
	 */
	boolean isReference = false ;
			
	/**
	 * Builds the form with the superclass defaults, then creates the components. If onCreate
	 * throws, the trace is printed and a RuntimeException is thrown whose message holds only this
	 * class's name, so no half-built instance is returned. The underlying cause must be read from
	 * the printed trace.
	 */
	public TestCredentialsOptionsPanelJAVAGUI() 
	{
		super();
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
	}
	
	/**
	 * Same build sequence as the no-argument constructor, except that pId goes to the superclass
	 * constructor first. No code in this class reads pId itself.
	 */
	public TestCredentialsOptionsPanelJAVAGUI(String pId)
	{
		super(pId);
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
	}
	
	/**
	 * Forwards pFormProps unchanged to the superclass constructor, then builds the components
	 * through onCreate. Nothing in this class reads the table directly.
	 */
	public TestCredentialsOptionsPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
	}
	
	/**
     * Get the IOWFormThread implementation class associated with this form.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
        // Creates a new OWFormThread around pWork on each call. Nothing is cached on the form, so
        // two calls return two distinct thread objects around the same or different work.
        return new OWFormThread(pWork);
    }
	
	/**
	 * Always returns 1, and nothing in this class varies it.
	 */
	public int getFormType() {
		return 1;
	}
	
	/**
	 * pre_onShow runs before setTitle reads P1_title, so a hook that changes P1_title still
	 * changes the title that is applied. post_onShow then runs with the title already set.
	 */
	public void onShow() {
		pre_onShow();
		
        this.checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(P1_title);
        
        post_onShow();
	}
	
	/**
	 * Closes in a fixed order: pre hook, superclass close, reference check, listener shutdown,
	 * post hook. The order lets the superclass close logic run while the listeners started by
	 * initListeners are still in place.
	 */
	public void onClose() {
		pre_onClose();
		super.onClose();
		this.checkComponentInstancesForReferencePanel(this, "onClose");
		// Any exception from stopListeners is printed and swallowed here, so post_onClose still
		// runs even when stopping a nested form fails.
		try {
			stopListeners() ;	
		} catch (Exception _e) {
			_e.printStackTrace();
		}	
		post_onClose();
	}
	
    /**
     * Visibility has no work of its own beyond the reference check, kept between the pre and post
     * hooks like every other lifecycle step in this class.
     */
    public void onVisible()
    {
    	pre_onVisible();
    	this.checkComponentInstancesForReferencePanel(this, "onVisible");
    	post_onVisible();
    }
    
    /**
     * Activation works with or without a controller; each controller call is guarded, so a form
     * with a null controller skips both busy calls.
     */
    public void onActivate() {
    	pre_onActivate();
    	this.checkComponentInstancesForReferencePanel(this, "onActivate");
    	// Busy is raised here and cleared by the next guarded block with nothing in between, so
    	// post_onActivate always sees a controller that is not busy.
    	if (this.getFormController() != null) {
    		this.getFormController().setBusy(true);
    	}
        if (this.getFormController() != null) {
    		this.getFormController().setBusy(false);
    	}
        post_onActivate();
    }
    
	/**
	 * Deactivation only reports its step name between the hooks; no component state changes.
	 */
	public void onDeactivate() {
		pre_onDeactivate();
		this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}
	
	/**
	 * super.onInit runs after the pre hook and before the reference check, so the check and
	 * post_onInit both see whatever state the superclass initialisation leaves.
	 */
	public void onInit() {
		pre_onInit();
		super.onInit();
		this.checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
    }
	
	/**
	 * Applies the visual and event defaults to every component that onCreate created. It
	 * dereferences every widget and label field, so it can only run once they exist, which is why
	 * onCreate calls it last. Each block follows one pattern: handler names, name and bounds, tab
	 * index, colours, the enabled, drop, drag, visible and opaque flags, the font and, for
	 * widgets, the view type.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		
        // The P2 statements after this call size P2 to 646 by 264 at the origin. That matches the
        // single 646-pixel column and 264-pixel row of the outer grid, so P2 covers the whole
        // form. The name "P2" is set again as well, the same key the by-name helpers search for.
        this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWPanel) P2).setBorderTitle("");

        ((OWPanel) P2).setBorderVisible(true);

        ((OWPanel) P2).setPreferredSize(new Dimension(646, 264));

        ((OWPanel) P2).setName("P2");

        ((OWPanel) P2).setBounds( new Rectangle(0, 0, 646, 264));

        P2.setTabIndex(-1);

        // Colours are wrapped in ColorUIResource, the Swing class that marks a value as coming
        // from UI defaults. Every component gets a black foreground except lblWarning. Panels and
        // widgets get a 0xeeeeee background, and labels get 0xcccccc.
        OWThemeUtility.setForeground(P2, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(P2, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        P2.setEnabled(true);

        P2.setAllowDrop(false);

        P2.setAllowDrag(false);

        P2.setVisible(true);

        P2.setOpaque(true);
        
		// P2 and all filter and transaction widgets use the Dialog.plain font at 12 points. Only
		// the three support widgets drop to 10.
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));

        // The HTTP filter widget names typeChngTrg for clicks, as every filter and transaction
        // widget does. Double-click and popup are given the empty string.
        fldHttpFilter.setOnMouseClick("typeChngTrg");

        fldHttpFilter.setOnMouseDoubleClick("");

        fldHttpFilter.setOnMousePopup("");

        // The same three handler assignments are issued again with the same values. A change to a
        // handler name has to be made in both copies, or the second copy reapplies the old one.
        fldHttpFilter.setOnMouseClick("typeChngTrg");

        fldHttpFilter.setOnMouseDoubleClick("");

        fldHttpFilter.setOnMousePopup("");

        ((OWGDataWidget) fldHttpFilter).setName("fldHttpFilter");

        ((OWGDataWidget) fldHttpFilter).setBounds( new Rectangle(213, 164, 172, 20));

        // The bounds match the grid cell onCreate assigns, row 8 and column 4. Column 4 starts at
        // 50 + 105 + 55 = 210 and row 8 at 7 × 23 = 161. The 3-pixel top and left insets then give
        // x 213, y 164, width 175 − 3 = 172 and height 23 − 3 = 20. Moving a widget means changing
        // both these bounds and its constraints.
        fldHttpFilter.setTabIndex(0);

        OWThemeUtility.setForeground(fldHttpFilter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldHttpFilter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
		
        fldHttpFilter.setEnabled(true);

        fldHttpFilter.setAllowDrop(false);

        fldHttpFilter.setAllowDrag(false);

        fldHttpFilter.setVisible(true);

        fldHttpFilter.setOpaque(true);
        
		OWThemeUtility.setFont(fldHttpFilter, new Font("Dialog.plain", Font.PLAIN, 12));

        // View type 7 is also set when the widget is created in onCreate, and all 19 widgets use
        // the same value.
        fldHttpFilter.setViewType(7);

        // The support widgets name supportChngTrg instead of typeChngTrg. A click on any of the
        // three support cells therefore goes to a different handler name from clicks on filter or
        // transaction cells.
        fldHttpSupport.setOnMouseClick("supportChngTrg");

        fldHttpSupport.setOnMouseDoubleClick("");

        fldHttpSupport.setOnMousePopup("");

        fldHttpSupport.setOnMouseClick("supportChngTrg");

        fldHttpSupport.setOnMouseDoubleClick("");

        fldHttpSupport.setOnMousePopup("");

        ((OWGDataWidget) fldHttpSupport).setName("fldHttpSupport");

        ((OWGDataWidget) fldHttpSupport).setBounds( new Rectangle(53, 164, 102, 20));

        // Support cells sit in column 2, which starts at 50 and is 105 wide. With the 3-pixel
        // inset, row 8 gives x = 53, width 102 and the same y of 164 as its row neighbours.
        fldHttpSupport.setTabIndex(0);

        OWThemeUtility.setForeground(fldHttpSupport, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldHttpSupport, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldHttpSupport.setEnabled(true);

        fldHttpSupport.setAllowDrop(false);

        fldHttpSupport.setAllowDrag(false);

        fldHttpSupport.setVisible(true);

        fldHttpSupport.setOpaque(true);

        // Ten-point font, smaller than the 12 used by the filter and transaction widgets.
        // fldSnmpSupport and fldVCliSupport use the same size.
        OWThemeUtility.setFont(fldHttpSupport, new Font("Dialog.plain", Font.PLAIN, 10));

        fldHttpSupport.setViewType(7);

        // HTTP test-transaction widget. It sends clicks to typeChngTrg like the filter beside it
        // and sits in the column headed by lblTestTrans.
        fldHttpTrans.setOnMouseClick("typeChngTrg");

        fldHttpTrans.setOnMouseDoubleClick("");

        fldHttpTrans.setOnMousePopup("");

        fldHttpTrans.setOnMouseClick("typeChngTrg");

        fldHttpTrans.setOnMouseDoubleClick("");

        fldHttpTrans.setOnMousePopup("");

        ((OWGDataWidget) fldHttpTrans).setName("fldHttpTrans");

        ((OWGDataWidget) fldHttpTrans).setBounds( new Rectangle(388, 164, 172, 20));

        // Column 5 starts at 210 + 175 = 385, so x = 388 and width 172. y stays at 164 because the
        // widget shares the HTTP row.
        fldHttpTrans.setTabIndex(0);

        OWThemeUtility.setForeground(fldHttpTrans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldHttpTrans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldHttpTrans.setEnabled(true);

        fldHttpTrans.setAllowDrop(false);

        fldHttpTrans.setAllowDrag(false);

        fldHttpTrans.setVisible(true);

        fldHttpTrans.setOpaque(true);
        
        OWThemeUtility.setFont(fldHttpTrans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldHttpTrans.setViewType(7);

        // HTTPS filter widget. HTTPS has no support widget or section heading of its own: column 1
        // is empty on row 9, so the row sits under the HTTP heading and support cell on row 8.
        fldHttpsFilter.setOnMouseClick("typeChngTrg");

        fldHttpsFilter.setOnMouseDoubleClick("");

        fldHttpsFilter.setOnMousePopup("");

        fldHttpsFilter.setOnMouseClick("typeChngTrg");

        fldHttpsFilter.setOnMouseDoubleClick("");

        fldHttpsFilter.setOnMousePopup("");

        ((OWGDataWidget) fldHttpsFilter).setName("fldHttpsFilter");

        ((OWGDataWidget) fldHttpsFilter).setBounds( new Rectangle(213, 187, 172, 20));

        // Row 9 starts at 8 × 23 = 184, giving y = 187. x and width are the 213 and 172 shared by
        // every filter cell.
        fldHttpsFilter.setTabIndex(0);

        OWThemeUtility.setForeground(fldHttpsFilter, new javax.swing.plaf.ColorUIResource(new Color(0)));
        
        OWThemeUtility.setBackground(fldHttpsFilter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));

		fldHttpsFilter.setEnabled(true);

        fldHttpsFilter.setAllowDrop(false);

        fldHttpsFilter.setAllowDrag(false);

        fldHttpsFilter.setVisible(true);

        fldHttpsFilter.setOpaque(true);

        OWThemeUtility.setFont(fldHttpsFilter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldHttpsFilter.setViewType(7);

        // HTTPS test-transaction widget, at row 9, column 5. Its bounds are (388, 187, 172, 20).
        fldHttpsTrans.setOnMouseClick("typeChngTrg");

        fldHttpsTrans.setOnMouseDoubleClick("");

        fldHttpsTrans.setOnMousePopup("");

        fldHttpsTrans.setOnMouseClick("typeChngTrg");

        fldHttpsTrans.setOnMouseDoubleClick("");

        fldHttpsTrans.setOnMousePopup("");

        ((OWGDataWidget) fldHttpsTrans).setName("fldHttpsTrans");

        ((OWGDataWidget) fldHttpsTrans).setBounds( new Rectangle(388, 187, 172, 20));

        // Transaction widgets, like filters, all take tab index 0, while labels and P2 take −1.
        fldHttpsTrans.setTabIndex(0);

        OWThemeUtility.setForeground(fldHttpsTrans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldHttpsTrans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldHttpsTrans.setEnabled(true);

        fldHttpsTrans.setAllowDrop(false);

        fldHttpsTrans.setAllowDrag(false);

        fldHttpsTrans.setVisible(true);

        fldHttpsTrans.setOpaque(true);

        OWThemeUtility.setFont(fldHttpsTrans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldHttpsTrans.setViewType(7);

        // SSHv1 filter widget. Rows 5 to 7 (Telnet, SSHv1, SSHv2) have no column-1 or column-2
        // entries after row 5, so they share the CLI heading and the single CLI support widget
        // placed on row 5.
        fldSSHv1Filter.setOnMouseClick("typeChngTrg");

        fldSSHv1Filter.setOnMouseDoubleClick("");

        fldSSHv1Filter.setOnMousePopup("");

        fldSSHv1Filter.setOnMouseClick("typeChngTrg");

        fldSSHv1Filter.setOnMouseDoubleClick("");

        fldSSHv1Filter.setOnMousePopup("");

        ((OWGDataWidget) fldSSHv1Filter).setName("fldSSHv1Filter");

        ((OWGDataWidget) fldSSHv1Filter).setBounds( new Rectangle(213, 118, 172, 20));

        // Row 6 starts at 5 × 23 = 115, and the 3-pixel inset gives y = 118.
        fldSSHv1Filter.setTabIndex(0);

        OWThemeUtility.setForeground(fldSSHv1Filter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSSHv1Filter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSSHv1Filter.setEnabled(true);

        fldSSHv1Filter.setAllowDrop(false);

        fldSSHv1Filter.setAllowDrag(false);

        fldSSHv1Filter.setVisible(true);

        fldSSHv1Filter.setOpaque(true);

        OWThemeUtility.setFont(fldSSHv1Filter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSSHv1Filter.setViewType(7);

        // SSHv1 test-transaction widget at row 6, column 5, which gives bounds (388, 118, 172,
        // 20).
        fldSSHv1Trans.setOnMouseClick("typeChngTrg");

        fldSSHv1Trans.setOnMouseDoubleClick("");

        fldSSHv1Trans.setOnMousePopup("");

        fldSSHv1Trans.setOnMouseClick("typeChngTrg");

        fldSSHv1Trans.setOnMouseDoubleClick("");

        fldSSHv1Trans.setOnMousePopup("");

        ((OWGDataWidget) fldSSHv1Trans).setName("fldSSHv1Trans");

        ((OWGDataWidget) fldSSHv1Trans).setBounds( new Rectangle(388, 118, 172, 20));

        fldSSHv1Trans.setTabIndex(0);

        OWThemeUtility.setForeground(fldSSHv1Trans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSSHv1Trans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSSHv1Trans.setEnabled(true);

        fldSSHv1Trans.setAllowDrop(false);

        fldSSHv1Trans.setAllowDrag(false);

        fldSSHv1Trans.setVisible(true);

        fldSSHv1Trans.setOpaque(true);

        OWThemeUtility.setFont(fldSSHv1Trans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSSHv1Trans.setViewType(7);

        // SSHv2 filter widget. It uses the same handler names, colours and font as the SSHv1
        // filter one row above.
        fldSSHv2Filter.setOnMouseClick("typeChngTrg");

        fldSSHv2Filter.setOnMouseDoubleClick("");

        fldSSHv2Filter.setOnMousePopup("");

        fldSSHv2Filter.setOnMouseClick("typeChngTrg");

        fldSSHv2Filter.setOnMouseDoubleClick("");

        fldSSHv2Filter.setOnMousePopup("");

        ((OWGDataWidget) fldSSHv2Filter).setName("fldSSHv2Filter");

        ((OWGDataWidget) fldSSHv2Filter).setBounds( new Rectangle(213, 141, 172, 20));

        // Row 7 starts at 6 × 23 = 138, so y = 141. x 213 and width 172 come from column 4.
        fldSSHv2Filter.setTabIndex(0);

        OWThemeUtility.setForeground(fldSSHv2Filter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSSHv2Filter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
		fldSSHv2Filter.setEnabled(true);

        fldSSHv2Filter.setAllowDrop(false);

        fldSSHv2Filter.setAllowDrag(false);

        fldSSHv2Filter.setVisible(true);

        fldSSHv2Filter.setOpaque(true);

        OWThemeUtility.setFont(fldSSHv2Filter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSSHv2Filter.setViewType(7);

        // SSHv2 test-transaction widget at row 7, column 5.
        fldSSHv2Trans.setOnMouseClick("typeChngTrg");

        fldSSHv2Trans.setOnMouseDoubleClick("");

        fldSSHv2Trans.setOnMousePopup("");

        fldSSHv2Trans.setOnMouseClick("typeChngTrg");

        fldSSHv2Trans.setOnMouseDoubleClick("");

        fldSSHv2Trans.setOnMousePopup("");

        ((OWGDataWidget) fldSSHv2Trans).setName("fldSSHv2Trans");

        ((OWGDataWidget) fldSSHv2Trans).setBounds( new Rectangle(388, 141, 172, 20));

        // Bounds for this widget work out to (388, 141, 172, 20) from column 5 and row 7.
        fldSSHv2Trans.setTabIndex(0);

        OWThemeUtility.setForeground(fldSSHv2Trans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSSHv2Trans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSSHv2Trans.setEnabled(true);

        fldSSHv2Trans.setAllowDrop(false);

        fldSSHv2Trans.setAllowDrag(false);

        fldSSHv2Trans.setVisible(true);

        fldSSHv2Trans.setOpaque(true);

        OWThemeUtility.setFont(fldSSHv2Trans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSSHv2Trans.setViewType(7);

        // SNMP support widget, the first data cell below the header row. Row 1 holds only the
        // Filter and Test Transaction headings.
        fldSnmpSupport.setOnMouseClick("supportChngTrg");

        fldSnmpSupport.setOnMouseDoubleClick("");

        fldSnmpSupport.setOnMousePopup("");

        fldSnmpSupport.setOnMouseClick("supportChngTrg");

        fldSnmpSupport.setOnMouseDoubleClick("");

        fldSnmpSupport.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpSupport).setName("fldSnmpSupport");

        ((OWGDataWidget) fldSnmpSupport).setBounds( new Rectangle(53, 26, 102, 20));

        // Row 2 starts at 23, so y = 26. x 53 and width 102 are the values shared by all three
        // support cells.
        fldSnmpSupport.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpSupport, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpSupport, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
		fldSnmpSupport.setEnabled(true);

        fldSnmpSupport.setAllowDrop(false);

        fldSnmpSupport.setAllowDrag(false);

        fldSnmpSupport.setVisible(true);

        fldSnmpSupport.setOpaque(true);

        // Support widgets are the only ones given a 10-point font; compare the 12-point font on
        // the V1 filter next.
        OWThemeUtility.setFont(fldSnmpSupport, new Font("Dialog.plain", Font.PLAIN, 10));

        fldSnmpSupport.setViewType(7);

        // V1 filter widget. The SNMP section spans rows 2 to 4 (V1, V2c, V3), with the section
        // heading and the support widget only on row 2.
        fldSnmpV1Filter.setOnMouseClick("typeChngTrg");

        fldSnmpV1Filter.setOnMouseDoubleClick("");

        fldSnmpV1Filter.setOnMousePopup("");

        fldSnmpV1Filter.setOnMouseClick("typeChngTrg");

        fldSnmpV1Filter.setOnMouseDoubleClick("");

        fldSnmpV1Filter.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV1Filter).setName("fldSnmpV1Filter");

        ((OWGDataWidget) fldSnmpV1Filter).setBounds( new Rectangle(213, 26, 172, 20));

        // Row 2, column 4 gives (213, 26, 172, 20): 210 + 3 across, 23 + 3 down.
        fldSnmpV1Filter.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV1Filter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV1Filter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSnmpV1Filter.setEnabled(true);

        fldSnmpV1Filter.setAllowDrop(false);

        fldSnmpV1Filter.setAllowDrag(false);

        fldSnmpV1Filter.setVisible(true);

        fldSnmpV1Filter.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV1Filter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV1Filter.setViewType(7);

        // V1 test-transaction widget, row 2, column 5.
        fldSnmpV1Trans.setOnMouseClick("typeChngTrg");

        fldSnmpV1Trans.setOnMouseDoubleClick("");

        fldSnmpV1Trans.setOnMousePopup("");

        fldSnmpV1Trans.setOnMouseClick("typeChngTrg");

        fldSnmpV1Trans.setOnMouseDoubleClick("");

        fldSnmpV1Trans.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV1Trans).setName("fldSnmpV1Trans");

        ((OWGDataWidget) fldSnmpV1Trans).setBounds( new Rectangle(388, 26, 172, 20));

        // The transaction cell on row 2 works out to (388, 26, 172, 20).
        fldSnmpV1Trans.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV1Trans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV1Trans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
		fldSnmpV1Trans.setEnabled(true);

        fldSnmpV1Trans.setAllowDrop(false);

        fldSnmpV1Trans.setAllowDrag(false);

        fldSnmpV1Trans.setVisible(true);

        fldSnmpV1Trans.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV1Trans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV1Trans.setViewType(7);

        // V2c filter widget. It has the same handler, colour and font settings as the V1 filter
        // above it.
        fldSnmpV2cFilter.setOnMouseClick("typeChngTrg");

        fldSnmpV2cFilter.setOnMouseDoubleClick("");

        fldSnmpV2cFilter.setOnMousePopup("");

        fldSnmpV2cFilter.setOnMouseClick("typeChngTrg");

        fldSnmpV2cFilter.setOnMouseDoubleClick("");

        fldSnmpV2cFilter.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV2cFilter).setName("fldSnmpV2cFilter");

        ((OWGDataWidget) fldSnmpV2cFilter).setBounds( new Rectangle(213, 49, 172, 20));

        // Row 3 starts at 2 × 23 = 46, so y = 49.
        fldSnmpV2cFilter.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV2cFilter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV2cFilter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSnmpV2cFilter.setEnabled(true);

        fldSnmpV2cFilter.setAllowDrop(false);

        fldSnmpV2cFilter.setAllowDrag(false);

        fldSnmpV2cFilter.setVisible(true);

        fldSnmpV2cFilter.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV2cFilter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV2cFilter.setViewType(7);

        // V2c test-transaction widget, row 3, column 5, giving (388, 49, 172, 20).
        fldSnmpV2cTrans.setOnMouseClick("typeChngTrg");

        fldSnmpV2cTrans.setOnMouseDoubleClick("");

        fldSnmpV2cTrans.setOnMousePopup("");

        fldSnmpV2cTrans.setOnMouseClick("typeChngTrg");

        fldSnmpV2cTrans.setOnMouseDoubleClick("");

        fldSnmpV2cTrans.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV2cTrans).setName("fldSnmpV2cTrans");

        ((OWGDataWidget) fldSnmpV2cTrans).setBounds( new Rectangle(388, 49, 172, 20));

        // Tab index 0 here is the same value every widget receives; labels and P2 receive −1.
        fldSnmpV2cTrans.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV2cTrans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV2cTrans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSnmpV2cTrans.setEnabled(true);

        fldSnmpV2cTrans.setAllowDrop(false);

        fldSnmpV2cTrans.setAllowDrag(false);

        fldSnmpV2cTrans.setVisible(true);

        fldSnmpV2cTrans.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV2cTrans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV2cTrans.setViewType(7);

        // V3 filter widget, the last SNMP row.
        fldSnmpV3Filter.setOnMouseClick("typeChngTrg");

        fldSnmpV3Filter.setOnMouseDoubleClick("");

        fldSnmpV3Filter.setOnMousePopup("");

        fldSnmpV3Filter.setOnMouseClick("typeChngTrg");

        fldSnmpV3Filter.setOnMouseDoubleClick("");

        fldSnmpV3Filter.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV3Filter).setName("fldSnmpV3Filter");

        ((OWGDataWidget) fldSnmpV3Filter).setBounds( new Rectangle(213, 72, 172, 20));

        // Row 4 starts at 3 × 23 = 69, giving y = 72.
        fldSnmpV3Filter.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV3Filter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV3Filter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
		
        fldSnmpV3Filter.setEnabled(true);

        fldSnmpV3Filter.setAllowDrop(false);

        fldSnmpV3Filter.setAllowDrag(false);

        fldSnmpV3Filter.setVisible(true);

        fldSnmpV3Filter.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV3Filter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV3Filter.setViewType(7);

        // V3 test-transaction widget, row 4, column 5.
        fldSnmpV3Trans.setOnMouseClick("typeChngTrg");

        fldSnmpV3Trans.setOnMouseDoubleClick("");

        fldSnmpV3Trans.setOnMousePopup("");

        fldSnmpV3Trans.setOnMouseClick("typeChngTrg");

        fldSnmpV3Trans.setOnMouseDoubleClick("");

        fldSnmpV3Trans.setOnMousePopup("");

        ((OWGDataWidget) fldSnmpV3Trans).setName("fldSnmpV3Trans");

        ((OWGDataWidget) fldSnmpV3Trans).setBounds( new Rectangle(388, 72, 172, 20));

        // Its bounds follow the same sum as the filter beside it: (388, 72, 172, 20).
        fldSnmpV3Trans.setTabIndex(0);

        OWThemeUtility.setForeground(fldSnmpV3Trans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldSnmpV3Trans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldSnmpV3Trans.setEnabled(true);

        fldSnmpV3Trans.setAllowDrop(false);

        fldSnmpV3Trans.setAllowDrag(false);

        fldSnmpV3Trans.setVisible(true);

        fldSnmpV3Trans.setOpaque(true);

        OWThemeUtility.setFont(fldSnmpV3Trans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldSnmpV3Trans.setViewType(7);

        // Telnet filter widget, on row 5 together with lblCLI, fldVCliSupport and lblTelnet.
        fldTelnetFilter.setOnMouseClick("typeChngTrg");

        fldTelnetFilter.setOnMouseDoubleClick("");

        fldTelnetFilter.setOnMousePopup("");

        fldTelnetFilter.setOnMouseClick("typeChngTrg");

        fldTelnetFilter.setOnMouseDoubleClick("");

        fldTelnetFilter.setOnMousePopup("");

        ((OWGDataWidget) fldTelnetFilter).setName("fldTelnetFilter");

        ((OWGDataWidget) fldTelnetFilter).setBounds( new Rectangle(213, 95, 172, 20));

        // Row 5 starts at 4 × 23 = 92, so y = 95. The CLI heading, the CLI support widget and the
        // Telnet label share that y.
        fldTelnetFilter.setTabIndex(0);

        OWThemeUtility.setForeground(fldTelnetFilter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldTelnetFilter, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldTelnetFilter.setEnabled(true);

        fldTelnetFilter.setAllowDrop(false);

        fldTelnetFilter.setAllowDrag(false);

        fldTelnetFilter.setVisible(true);

        fldTelnetFilter.setOpaque(true);

        OWThemeUtility.setFont(fldTelnetFilter, new Font("Dialog.plain", Font.PLAIN, 12));

        fldTelnetFilter.setViewType(7);

        // Telnet test-transaction widget, row 5, column 5.
        fldTelnetTrans.setOnMouseClick("typeChngTrg");

        fldTelnetTrans.setOnMouseDoubleClick("");

        fldTelnetTrans.setOnMousePopup("");

        fldTelnetTrans.setOnMouseClick("typeChngTrg");

        fldTelnetTrans.setOnMouseDoubleClick("");

        fldTelnetTrans.setOnMousePopup("");

        ((OWGDataWidget) fldTelnetTrans).setName("fldTelnetTrans");

        ((OWGDataWidget) fldTelnetTrans).setBounds( new Rectangle(388, 95, 172, 20));

        // Bounds here are (388, 95, 172, 20).
        fldTelnetTrans.setTabIndex(0);

        OWThemeUtility.setForeground(fldTelnetTrans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldTelnetTrans, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
        
        fldTelnetTrans.setEnabled(true);

        fldTelnetTrans.setAllowDrop(false);

        fldTelnetTrans.setAllowDrag(false);

        fldTelnetTrans.setVisible(true);

        fldTelnetTrans.setOpaque(true);

        OWThemeUtility.setFont(fldTelnetTrans, new Font("Dialog.plain", Font.PLAIN, 12));

        fldTelnetTrans.setViewType(7);

        // CLI support widget. It names supportChngTrg like the SNMP and HTTP support widgets, and
        // it is the only support widget in rows 5 to 7.
        fldVCliSupport.setOnMouseClick("supportChngTrg");

        fldVCliSupport.setOnMouseDoubleClick("");

        fldVCliSupport.setOnMousePopup("");

        fldVCliSupport.setOnMouseClick("supportChngTrg");

        fldVCliSupport.setOnMouseDoubleClick("");

        fldVCliSupport.setOnMousePopup("");

        ((OWGDataWidget) fldVCliSupport).setName("fldVCliSupport");

        ((OWGDataWidget) fldVCliSupport).setBounds( new Rectangle(53, 95, 102, 20));

        // Row 5, column 2: (53, 95, 102, 20).
        fldVCliSupport.setTabIndex(0);

        OWThemeUtility.setForeground(fldVCliSupport, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(fldVCliSupport, new javax.swing.plaf.ColorUIResource(new Color(0xeeeeee)));
       
		fldVCliSupport.setEnabled(true);

        fldVCliSupport.setAllowDrop(false);

        fldVCliSupport.setAllowDrag(false);

        fldVCliSupport.setVisible(true);

        fldVCliSupport.setOpaque(true);

        // Ten-point font, like the other support widgets.
        OWThemeUtility.setFont(fldVCliSupport, new Font("Dialog.plain", Font.PLAIN, 10));

        fldVCliSupport.setViewType(7);

        // Label text is set here from a literal, and onCreate stores the same literal in
        // lblCLI_text. setScreenData later writes that field back to the label. A text change
        // therefore has to be made in both places, or the label reverts on the next setScreenData
        // call.
        lblCLI.setText("CLI");

        ((OWFCLabel) lblCLI).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblCLI).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblCLI).setDisplayedMnemonic(0);

        ((OWFCLabel) lblCLI).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblCLI).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblCLI).setName("lblCLI");

        ((OWFCLabel) lblCLI).setBounds( new Rectangle(10, 95, 40, 20));

        // The bounds just set follow the grid: column 1 with a 10-pixel left inset gives x = 10
        // and width 50 − 10 = 40. Row 5 gives y = 95.
        lblCLI.setTabIndex(-1);

        OWThemeUtility.setForeground(lblCLI, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblCLI, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblCLI.setEnabled(true);

        lblCLI.setAllowDrop(false);

        lblCLI.setAllowDrag(false);

        lblCLI.setVisible(true);

        lblCLI.setOpaque(false);

        // Section headings (CLI, Filter, HTTP, SNMP, Test Transaction) use a 12-point bold font.
        // Per-row labels and the note use plain 12.
        OWThemeUtility.setFont(lblCLI, new Font("Dialog.bold", Font.BOLD, 12));

        // Heading over the filter column, left-aligned in row 1.
        lblFilter.setText("Filter");

        ((OWFCLabel) lblFilter).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblFilter).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblFilter).setDisplayedMnemonic(0);

        ((OWFCLabel) lblFilter).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblFilter).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblFilter).setName("lblFilter");

        ((OWFCLabel) lblFilter).setBounds( new Rectangle(220, 3, 165, 20));

        // Row 1, column 4 with a 10-pixel left inset gives x = 210 + 10 = 220, width 175 − 10 =
        // 165 and y = 0 + 3 = 3.
        lblFilter.setTabIndex(-1);

        OWThemeUtility.setForeground(lblFilter, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblFilter, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblFilter.setEnabled(true);

        lblFilter.setAllowDrop(false);

        lblFilter.setAllowDrag(false);

        lblFilter.setVisible(true);

        lblFilter.setOpaque(false);

        OWThemeUtility.setFont(lblFilter, new Font("Dialog.bold", Font.BOLD, 12));

        // lblHTTP and lblHttp both read "HTTP". lblHTTP is the bold, left-aligned section heading
        // in column 1, and lblHttp is the plain, right-aligned row label in column 3; each is
        // reached through its own name.
        lblHTTP.setText("HTTP");

        ((OWFCLabel) lblHTTP).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblHTTP).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblHTTP).setDisplayedMnemonic(0);

        ((OWFCLabel) lblHTTP).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblHTTP).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblHTTP).setName("lblHTTP");

        ((OWFCLabel) lblHTTP).setBounds( new Rectangle(10, 164, 40, 20));

        // The heading's bounds are (10, 164, 40, 20), from column 1 with a 10-pixel inset and row
        // 8.
        lblHTTP.setTabIndex(-1);

        OWThemeUtility.setForeground(lblHTTP, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblHTTP, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblHTTP.setEnabled(true);

        lblHTTP.setAllowDrop(false);

        lblHTTP.setAllowDrag(false);

        lblHTTP.setVisible(true);

        lblHTTP.setOpaque(false);

        OWThemeUtility.setFont(lblHTTP, new Font("Dialog.bold", Font.BOLD, 12));

        // Row labels in column 3 are right-aligned, so their text ends at the right edge of their
        // cell next to the filter widget.
        lblHttp.setText("HTTP");

        ((OWFCLabel) lblHttp).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblHttp).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblHttp).setDisplayedMnemonic(0);

        ((OWFCLabel) lblHttp).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblHttp).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblHttp).setName("lblHttp");

        ((OWFCLabel) lblHttp).setBounds( new Rectangle(155, 164, 50, 20));

        // Column 3 starts at 155, and these labels have no left inset and a 5-pixel right inset.
        // That gives x = 155 and width 55 − 5 = 50, with y = 164 for row 8.
        lblHttp.setTabIndex(-1);

        OWThemeUtility.setForeground(lblHttp, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblHttp, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblHttp.setEnabled(true);

        lblHttp.setAllowDrop(false);

        lblHttp.setAllowDrag(false);

        lblHttp.setVisible(true);

        lblHttp.setOpaque(false);

        OWThemeUtility.setFont(lblHttp, new Font("Dialog.plain", Font.PLAIN, 12));

        // HTTPS row label, right-aligned like every column-3 label.
        lblHttps.setText("HTTPS");

        ((OWFCLabel) lblHttps).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblHttps).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblHttps).setDisplayedMnemonic(0);

        ((OWFCLabel) lblHttps).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblHttps).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblHttps).setName("lblHttps");

        ((OWFCLabel) lblHttps).setBounds( new Rectangle(155, 187, 50, 20));

        // Row 9 gives y = 187, for bounds of (155, 187, 50, 20).
        lblHttps.setTabIndex(-1);

        OWThemeUtility.setForeground(lblHttps, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblHttps, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblHttps.setEnabled(true);

        lblHttps.setAllowDrop(false);

        lblHttps.setAllowDrag(false);

        lblHttps.setVisible(true);

        lblHttps.setOpaque(false);

        OWThemeUtility.setFont(lblHttps, new Font("Dialog.plain", Font.PLAIN, 12));

        // SNMP section heading, bold and left-aligned in column 1.
        lblSNMP.setText("SNMP");

        ((OWFCLabel) lblSNMP).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblSNMP).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSNMP).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSNMP).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSNMP).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSNMP).setName("lblSNMP");

        ((OWFCLabel) lblSNMP).setBounds( new Rectangle(10, 26, 40, 20));

        // Row 2 heading at (10, 26, 40, 20).
        lblSNMP.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSNMP, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSNMP, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblSNMP.setEnabled(true);

        lblSNMP.setAllowDrop(false);

        lblSNMP.setAllowDrag(false);

        lblSNMP.setVisible(true);

        lblSNMP.setOpaque(false);

        OWThemeUtility.setFont(lblSNMP, new Font("Dialog.bold", Font.BOLD, 12));

        // SSHv1 row label, in column 3 of row 6.
        lblSSHv1.setText("SSHv1");

        ((OWFCLabel) lblSSHv1).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblSSHv1).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSSHv1).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSSHv1).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSSHv1).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSSHv1).setName("lblSSHv1");

        ((OWFCLabel) lblSSHv1).setBounds( new Rectangle(155, 118, 50, 20));

        // Bounds (155, 118, 50, 20), from row 6 starting at 115 plus the 3-pixel inset.
        lblSSHv1.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSSHv1, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSSHv1, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblSSHv1.setEnabled(true);

        lblSSHv1.setAllowDrop(false);

        lblSSHv1.setAllowDrag(false);

        lblSSHv1.setVisible(true);

        lblSSHv1.setOpaque(false);

        OWThemeUtility.setFont(lblSSHv1, new Font("Dialog.plain", Font.PLAIN, 12));

        // SSHv2 row label, in column 3 of row 7.
        lblSSHv2.setText("SSHv2");

        ((OWFCLabel) lblSSHv2).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblSSHv2).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSSHv2).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSSHv2).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSSHv2).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSSHv2).setName("lblSSHv2");

        ((OWFCLabel) lblSSHv2).setBounds( new Rectangle(155, 141, 50, 20));

        // Bounds (155, 141, 50, 20).
        lblSSHv2.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSSHv2, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSSHv2, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblSSHv2.setEnabled(true);

        lblSSHv2.setAllowDrop(false);

        lblSSHv2.setAllowDrag(false);

        lblSSHv2.setVisible(true);

        lblSSHv2.setOpaque(false);

        OWThemeUtility.setFont(lblSSHv2, new Font("Dialog.plain", Font.PLAIN, 12));

        // V1 row label. Together with V2c and V3 below it, it sits to the right of the SNMP
        // heading.
        lblSnmpV1.setText("V1");

        ((OWFCLabel) lblSnmpV1).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblSnmpV1).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV1).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSnmpV1).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSnmpV1).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV1).setName("lblSnmpV1");

        ((OWFCLabel) lblSnmpV1).setBounds( new Rectangle(155, 26, 50, 20));

        // Bounds (155, 26, 50, 20) for row 2.
        lblSnmpV1.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSnmpV1, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSnmpV1, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblSnmpV1.setEnabled(true);

        lblSnmpV1.setAllowDrop(false);

        lblSnmpV1.setAllowDrag(false);

        lblSnmpV1.setVisible(true);

        lblSnmpV1.setOpaque(false);

        OWThemeUtility.setFont(lblSnmpV1, new Font("Dialog.plain", Font.PLAIN, 12));

        // V2c row label.
        lblSnmpV2c.setText("V2c");

        ((OWFCLabel) lblSnmpV2c).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblSnmpV2c).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV2c).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSnmpV2c).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSnmpV2c).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV2c).setName("lblSnmpV2c");

        ((OWFCLabel) lblSnmpV2c).setBounds( new Rectangle(155, 49, 50, 20));

        // Row 3 gives (155, 49, 50, 20).
        lblSnmpV2c.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSnmpV2c, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSnmpV2c, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblSnmpV2c.setEnabled(true);

        lblSnmpV2c.setAllowDrop(false);

        lblSnmpV2c.setAllowDrag(false);

        lblSnmpV2c.setVisible(true);

        lblSnmpV2c.setOpaque(false);

        OWThemeUtility.setFont(lblSnmpV2c, new Font("Dialog.plain", Font.PLAIN, 12));

        // V3 row label.
        lblSnmpV3.setText("V3");

        ((OWFCLabel) lblSnmpV3).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblSnmpV3).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV3).setDisplayedMnemonic(0);

        ((OWFCLabel) lblSnmpV3).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblSnmpV3).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblSnmpV3).setName("lblSnmpV3");

        ((OWFCLabel) lblSnmpV3).setBounds( new Rectangle(155, 72, 50, 20));

        // Row 4 gives (155, 72, 50, 20).
        lblSnmpV3.setTabIndex(-1);

        OWThemeUtility.setForeground(lblSnmpV3, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblSnmpV3, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblSnmpV3.setEnabled(true);

        lblSnmpV3.setAllowDrop(false);

        lblSnmpV3.setAllowDrag(false);

        lblSnmpV3.setVisible(true);

        lblSnmpV3.setOpaque(false);

        OWThemeUtility.setFont(lblSnmpV3, new Font("Dialog.plain", Font.PLAIN, 12));

        // Telnet row label, on the same row as the CLI heading.
        lblTelnet.setText("Telnet");

        ((OWFCLabel) lblTelnet).setHorizontalAlignment(SwingConstants.RIGHT);

        ((OWFCLabel) lblTelnet).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblTelnet).setDisplayedMnemonic(0);

        ((OWFCLabel) lblTelnet).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblTelnet).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblTelnet).setName("lblTelnet");

        ((OWFCLabel) lblTelnet).setBounds( new Rectangle(155, 95, 50, 20));

        // Row 5 gives (155, 95, 50, 20).
        lblTelnet.setTabIndex(-1);

        OWThemeUtility.setForeground(lblTelnet, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblTelnet, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
        lblTelnet.setEnabled(true);

        lblTelnet.setAllowDrop(false);

        lblTelnet.setAllowDrag(false);

        lblTelnet.setVisible(true);

        lblTelnet.setOpaque(false);

        OWThemeUtility.setFont(lblTelnet, new Font("Dialog.plain", Font.PLAIN, 12));

        // Heading over the test-transaction column, bold and left-aligned like the Filter heading.
        lblTestTrans.setText("Test Transaction");

        ((OWFCLabel) lblTestTrans).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblTestTrans).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblTestTrans).setDisplayedMnemonic(0);

        ((OWFCLabel) lblTestTrans).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblTestTrans).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblTestTrans).setName("lblTestTrans");

        ((OWFCLabel) lblTestTrans).setBounds( new Rectangle(395, 3, 165, 20));

        // Column 5 plus a 10-pixel inset gives x = 385 + 10 = 395 and width 165, at y = 3.
        lblTestTrans.setTabIndex(-1);

        OWThemeUtility.setForeground(lblTestTrans, new javax.swing.plaf.ColorUIResource(new Color(0)));

        OWThemeUtility.setBackground(lblTestTrans, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblTestTrans.setEnabled(true);

        lblTestTrans.setAllowDrop(false);

        lblTestTrans.setAllowDrag(false);

        lblTestTrans.setVisible(true);

        lblTestTrans.setOpaque(false);

        OWThemeUtility.setFont(lblTestTrans, new Font("Dialog.bold", Font.BOLD, 12));

        // Note across the grid. As with the other labels, this literal must match lblWarning_text
        // in onCreate, or setScreenData restores the field's text.
        lblWarning.setText("NOTE: Only models and entity types can be used in the filters.");

        ((OWFCLabel) lblWarning).setHorizontalAlignment(SwingConstants.LEFT);

        ((OWFCLabel) lblWarning).setVerticalAlignment(SwingConstants.CENTER);

        ((OWFCLabel) lblWarning).setDisplayedMnemonic(0);

        ((OWFCLabel) lblWarning).setHorizontalTextPosition(SwingConstants.TRAILING);

        ((OWFCLabel) lblWarning).setVerticalTextPosition(SwingConstants.CENTER);

        ((OWFCLabel) lblWarning).setName("lblWarning");

        ((OWFCLabel) lblWarning).setBounds( new Rectangle(3, 210, 643, 20));

        // Width 643 is P2's 646 width minus the 3-pixel left inset, starting at x = 3. Row 10
        // starts at 9 × 23 = 207, so y = 210.
        lblWarning.setTabIndex(-1);

        // The only label whose foreground is not Color(0).
        OWThemeUtility.setForeground(lblWarning, new javax.swing.plaf.ColorUIResource(new Color(0xff0033)));

        OWThemeUtility.setBackground(lblWarning, new javax.swing.plaf.ColorUIResource(new Color(0xcccccc)));
        
		lblWarning.setEnabled(true);

        lblWarning.setAllowDrop(false);

        lblWarning.setAllowDrag(false);

        lblWarning.setVisible(true);

        lblWarning.setOpaque(false);

        OWThemeUtility.setFont(lblWarning, new Font("Dialog.plain", Font.PLAIN, 12));

		// post_setGUIDefaults runs after every default is applied, so anything it sets wins over
		// the values above.
		post_setGUIDefaults();
	}
	
	/**
	 * Builds the whole component tree from scratch. It clears the form, installs a one-cell outer
	 * grid and creates P2 with its inner grid. It then creates, configures and places each widget
	 * and then each label in P2, and finishes by applying the defaults. Components are created in
	 * field-name order, not grid order; each one's position comes from its own constraints object.
	 */
	public void onCreate() {
		super.onCreate();

        // Runs right after super.onCreate, so any child the superclass added is discarded. A
        // repeated onCreate also starts from an empty form instead of stacking a second P2.
        removeAll();
        // The form's size comes from the superclass's form width and height, not from the 646 by
        // 264 grid built next. getPreferredSize reports a third size, 390 by 100.
        setSize(super.getFormWidth(), super.getFormHeight());

        // Outer grid with one 264-pixel row and one 646-pixel column. P2 is the only component
        // placed in it.
        OWGridLayout _layout = new OWGridLayout();
        
        _layout.addRow(new Double("264"), true);
        
        _layout.addColumn(new Double("646"), true);
        
        setLayout(_layout);

        setAllowDrag(false);
        
        setAllowDrop(false);
        
        // A failure to get or apply the theme is printed and the build continues, in which case
        // the form keeps whatever background it already had.
        try
        {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xeeeeee));
        }
        catch (Exception ex)
        {
             
            ex.printStackTrace();
        }


        setName("P1");

        // Reset on every onCreate, so a title stored before the build is replaced. onShow later
        // passes this field to setTitle.
        P1_title = "";
        
		//P2 initialisation...        
        P2 = new OWPanel();
        
        ((OWPanel) P2).setName("P2");
        
        // Places P2 in the outer grid's only cell. Rows and columns here are 1-based, since row 1,
        // column 1 is the single cell the outer layout defines.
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
        // This preferred size, 390 by 100, is the same pair that getPreferredSize returns for the
        // whole form.
        _P2Constraints.preferredHeight = 100;
        _P2Constraints.preferredWidth = 390;

        // The inner grid has ten 23-pixel rows followed by one of 34, totalling 10 × 23 + 34 =
        // 264, the height of the outer row. Every component uses a 3-pixel top inset, which is why
        // every height in setGUIDefaults is 23 − 3 = 20.
        OWGridLayout P2_layout = new OWGridLayout();
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        P2_layout.addRow(new Double("23"), false);
        
        // Only this last row and the last 1-pixel column are added with true. No component is
        // placed in row 11, and column 7 is reached only by lblWarning's span.
        P2_layout.addRow(new Double("34"), true);
        
        // Column widths are 50, 105, 55, 175, 175, 150 and 1. They hold the section headings, the
        // support widgets, the row labels, the filters and the test transactions, followed by two
        // columns with no component of their own.
        P2_layout.addColumn(new Double("50"), false);
        
        P2_layout.addColumn(new Double("105"), false);
        
        P2_layout.addColumn(new Double("55"), false);
        
        P2_layout.addColumn(new Double("175"), false);
        
        P2_layout.addColumn(new Double("175"), false);
        
        P2_layout.addColumn(new Double("150"), false);
        
        P2_layout.addColumn(new Double("1"), true);        
        
        ((OWPanel) P2).setLayout(P2_layout);
        
        // P2 is added before any of its children exist, and every later add goes to P2. The form
        // itself therefore ends with P2 as its only direct child, which is what initListeners and
        // stopListeners start from.
        add((OWPanel) P2, _P2Constraints);
        
        // Each widget is created, named, given the shared table settings, bound to its three
        // models and placed in P2. The name string set here is the key the by-name helpers at the
        // end of the class search for.
        fldHttpFilter = new OWGDataWidget();

        ((OWGDataWidget) fldHttpFilter).setName("fldHttpFilter");

        // The table settings from here down to the view type are identical for all 19 widgets.
        // Only the three model fields and the grid cell differ between them.
        fldHttpFilter.setFloatable(true);

        fldHttpFilter.setSort(0);

        fldHttpFilter.setClip(0);

        fldHttpFilter.setLines(0);

        fldHttpFilter.setAutoResizeMode(0);

        fldHttpFilter.setSelectionMode(0);

        fldHttpFilter.setCellHeightSpacing(5);

        fldHttpFilter.setCellWidthSpacing(1);

        fldHttpFilter.setRowSelectionAllowed(true);

        fldHttpFilter.setColSelectionAllowed(false);

        fldHttpFilter.setViewCount(5);

        fldHttpFilter.setOrientation(0);

        fldHttpFilter.setStretch(0);

        fldHttpFilter.setAutoToolTipPolicy(0);

        fldHttpFilter.setVerticalAlignment(1);

        fldHttpFilter.setHorizontalAlignment(2);

        fldHttpFilter.setScrollToRow(-1);

        // Selection background 0xccccff, selection foreground black and line colour 0x999999 recur
        // unchanged on every widget.
        fldHttpFilter.setSelectionBackground(new Color(0xccccff));

        fldHttpFilter.setSelectionForeground(new Color(0));

        fldHttpFilter.setLinesColor(new Color(0x999999));

        // Binds the model objects the inherited fields hold at this moment. Assigning a new object
        // to one of these fields later does not reach the widget unless the matching setter is
        // called again.
        fldHttpFilter.setModel(fldHttpFilterStyleModel);

        fldHttpFilter.setColumnHeaderModel(fldHttpFilterColHeaderStyleModel);

        fldHttpFilter.setRowHeaderModel(fldHttpFilterRowHeaderStyleModel);

        fldHttpFilter.setAutoRefresh(true);

        fldHttpFilter.setViewType(7);
        
        // HTTP filter cell: row 8, column 4. Widgets take a 3-pixel top and left inset and no
        // bottom or right inset.
        OWGridConstraints _fldHttpFilterConstraints = new OWGridConstraints();
        _fldHttpFilterConstraints.row = 8;
        _fldHttpFilterConstraints.column = 4;
        _fldHttpFilterConstraints.rowspan = 1;
        _fldHttpFilterConstraints.colspan = 1;
        _fldHttpFilterConstraints.fill = 4;
        _fldHttpFilterConstraints.anchor = 108;
        _fldHttpFilterConstraints.insets.top = 3;
        _fldHttpFilterConstraints.insets.left = 3;
        _fldHttpFilterConstraints.insets.bottom = 0;
        _fldHttpFilterConstraints.insets.right = 0;
        // The preferred size of 25 by 31 is shared by every widget; labels use 16 by 38.
        _fldHttpFilterConstraints.preferredHeight = 25;
        _fldHttpFilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldHttpFilter, _fldHttpFilterConstraints);

        // HTTP support widget. It is built the same way as the filter widget but bound to the
        // fldHttpSupport models.
        fldHttpSupport = new OWGDataWidget();

        ((OWGDataWidget) fldHttpSupport).setName("fldHttpSupport");

        fldHttpSupport.setFloatable(true);

        fldHttpSupport.setSort(0);

        fldHttpSupport.setClip(0);

        fldHttpSupport.setLines(0);

        fldHttpSupport.setAutoResizeMode(0);

        fldHttpSupport.setSelectionMode(0);

        fldHttpSupport.setCellHeightSpacing(5);

        fldHttpSupport.setCellWidthSpacing(1);

        fldHttpSupport.setRowSelectionAllowed(true);

        fldHttpSupport.setColSelectionAllowed(false);

        fldHttpSupport.setViewCount(5);

        fldHttpSupport.setOrientation(0);

        fldHttpSupport.setStretch(0);

        fldHttpSupport.setAutoToolTipPolicy(0);

        fldHttpSupport.setVerticalAlignment(1);

        fldHttpSupport.setHorizontalAlignment(2);

        fldHttpSupport.setScrollToRow(-1);

        fldHttpSupport.setSelectionBackground(new Color(0xccccff));

        fldHttpSupport.setSelectionForeground(new Color(0));

        fldHttpSupport.setLinesColor(new Color(0x999999));

        fldHttpSupport.setModel(fldHttpSupportStyleModel);

        fldHttpSupport.setColumnHeaderModel(fldHttpSupportColHeaderStyleModel);

        fldHttpSupport.setRowHeaderModel(fldHttpSupportRowHeaderStyleModel);

        fldHttpSupport.setAutoRefresh(true);

        fldHttpSupport.setViewType(7);
        
        // Column 2 of row 8, the support column, 105 pixels wide.
        OWGridConstraints _fldHttpSupportConstraints = new OWGridConstraints();
        _fldHttpSupportConstraints.row = 8;
        _fldHttpSupportConstraints.column = 2;
        _fldHttpSupportConstraints.rowspan = 1;
        _fldHttpSupportConstraints.colspan = 1;
        _fldHttpSupportConstraints.fill = 4;
        _fldHttpSupportConstraints.anchor = 108;
        _fldHttpSupportConstraints.insets.top = 3;
        _fldHttpSupportConstraints.insets.left = 3;
        _fldHttpSupportConstraints.insets.bottom = 0;
        _fldHttpSupportConstraints.insets.right = 0;
        _fldHttpSupportConstraints.preferredHeight = 25;
        _fldHttpSupportConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldHttpSupport, _fldHttpSupportConstraints);

        // HTTP test-transaction widget, bound to the fldHttpTrans models.
        fldHttpTrans = new OWGDataWidget();

        ((OWGDataWidget) fldHttpTrans).setName("fldHttpTrans");

        fldHttpTrans.setFloatable(true);

        fldHttpTrans.setSort(0);

        fldHttpTrans.setClip(0);

        fldHttpTrans.setLines(0);

        fldHttpTrans.setAutoResizeMode(0);

        fldHttpTrans.setSelectionMode(0);

        fldHttpTrans.setCellHeightSpacing(5);

        fldHttpTrans.setCellWidthSpacing(1);

        fldHttpTrans.setRowSelectionAllowed(true);

        fldHttpTrans.setColSelectionAllowed(false);

        fldHttpTrans.setViewCount(5);

        fldHttpTrans.setOrientation(0);

        fldHttpTrans.setStretch(0);

        fldHttpTrans.setAutoToolTipPolicy(0);

        fldHttpTrans.setVerticalAlignment(1);

        fldHttpTrans.setHorizontalAlignment(2);

        fldHttpTrans.setScrollToRow(-1);

        fldHttpTrans.setSelectionBackground(new Color(0xccccff));

        fldHttpTrans.setSelectionForeground(new Color(0));

        fldHttpTrans.setLinesColor(new Color(0x999999));

        fldHttpTrans.setModel(fldHttpTransStyleModel);

        fldHttpTrans.setColumnHeaderModel(fldHttpTransColHeaderStyleModel);

        fldHttpTrans.setRowHeaderModel(fldHttpTransRowHeaderStyleModel);

        fldHttpTrans.setAutoRefresh(true);

        fldHttpTrans.setViewType(7);
        
        // Row 8, column 5, the test-transaction column headed by lblTestTrans in row 1.
        OWGridConstraints _fldHttpTransConstraints = new OWGridConstraints();
        _fldHttpTransConstraints.row = 8;
        _fldHttpTransConstraints.column = 5;
        _fldHttpTransConstraints.rowspan = 1;
        _fldHttpTransConstraints.colspan = 1;
        _fldHttpTransConstraints.fill = 4;
        _fldHttpTransConstraints.anchor = 108;
        _fldHttpTransConstraints.insets.top = 3;
        _fldHttpTransConstraints.insets.left = 3;
        _fldHttpTransConstraints.insets.bottom = 0;
        _fldHttpTransConstraints.insets.right = 0;
        _fldHttpTransConstraints.preferredHeight = 25;
        _fldHttpTransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldHttpTrans, _fldHttpTransConstraints);

        // HTTPS filter widget.
        fldHttpsFilter = new OWGDataWidget();

        ((OWGDataWidget) fldHttpsFilter).setName("fldHttpsFilter");

        fldHttpsFilter.setFloatable(true);

        fldHttpsFilter.setSort(0);

        fldHttpsFilter.setClip(0);

        fldHttpsFilter.setLines(0);

        fldHttpsFilter.setAutoResizeMode(0);

        fldHttpsFilter.setSelectionMode(0);

        fldHttpsFilter.setCellHeightSpacing(5);

        fldHttpsFilter.setCellWidthSpacing(1);

        fldHttpsFilter.setRowSelectionAllowed(true);

        fldHttpsFilter.setColSelectionAllowed(false);

        fldHttpsFilter.setViewCount(5);

        fldHttpsFilter.setOrientation(0);

        fldHttpsFilter.setStretch(0);

        fldHttpsFilter.setAutoToolTipPolicy(0);

        fldHttpsFilter.setVerticalAlignment(1);

        fldHttpsFilter.setHorizontalAlignment(2);

        fldHttpsFilter.setScrollToRow(-1);

        fldHttpsFilter.setSelectionBackground(new Color(0xccccff));

        fldHttpsFilter.setSelectionForeground(new Color(0));

        fldHttpsFilter.setLinesColor(new Color(0x999999));

        fldHttpsFilter.setModel(fldHttpsFilterStyleModel);

        fldHttpsFilter.setColumnHeaderModel(fldHttpsFilterColHeaderStyleModel);

        fldHttpsFilter.setRowHeaderModel(fldHttpsFilterRowHeaderStyleModel);

        fldHttpsFilter.setAutoRefresh(true);

        fldHttpsFilter.setViewType(7);
        
        // Row 9, column 4, directly below the HTTP filter.
        OWGridConstraints _fldHttpsFilterConstraints = new OWGridConstraints();
        _fldHttpsFilterConstraints.row = 9;
        _fldHttpsFilterConstraints.column = 4;
        _fldHttpsFilterConstraints.rowspan = 1;
        _fldHttpsFilterConstraints.colspan = 1;
        _fldHttpsFilterConstraints.fill = 4;
        _fldHttpsFilterConstraints.anchor = 108;
        _fldHttpsFilterConstraints.insets.top = 3;
        _fldHttpsFilterConstraints.insets.left = 3;
        _fldHttpsFilterConstraints.insets.bottom = 0;
        _fldHttpsFilterConstraints.insets.right = 0;
        _fldHttpsFilterConstraints.preferredHeight = 25;
        _fldHttpsFilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldHttpsFilter, _fldHttpsFilterConstraints);

        // HTTPS test-transaction widget.
        fldHttpsTrans = new OWGDataWidget();

        ((OWGDataWidget) fldHttpsTrans).setName("fldHttpsTrans");

        fldHttpsTrans.setFloatable(true);

        fldHttpsTrans.setSort(0);

        fldHttpsTrans.setClip(0);

        fldHttpsTrans.setLines(0);

        fldHttpsTrans.setAutoResizeMode(0);

        fldHttpsTrans.setSelectionMode(0);

        fldHttpsTrans.setCellHeightSpacing(5);

        fldHttpsTrans.setCellWidthSpacing(1);

        fldHttpsTrans.setRowSelectionAllowed(true);

        fldHttpsTrans.setColSelectionAllowed(false);

        fldHttpsTrans.setViewCount(5);

        fldHttpsTrans.setOrientation(0);

        fldHttpsTrans.setStretch(0);

        fldHttpsTrans.setAutoToolTipPolicy(0);

        fldHttpsTrans.setVerticalAlignment(1);

        fldHttpsTrans.setHorizontalAlignment(2);

        fldHttpsTrans.setScrollToRow(-1);

        fldHttpsTrans.setSelectionBackground(new Color(0xccccff));

        fldHttpsTrans.setSelectionForeground(new Color(0));

        fldHttpsTrans.setLinesColor(new Color(0x999999));

        fldHttpsTrans.setModel(fldHttpsTransStyleModel);

        fldHttpsTrans.setColumnHeaderModel(fldHttpsTransColHeaderStyleModel);

        fldHttpsTrans.setRowHeaderModel(fldHttpsTransRowHeaderStyleModel);

        fldHttpsTrans.setAutoRefresh(true);

        fldHttpsTrans.setViewType(7);
        
        // Row 9, column 5.
        OWGridConstraints _fldHttpsTransConstraints = new OWGridConstraints();
        _fldHttpsTransConstraints.row = 9;
        _fldHttpsTransConstraints.column = 5;
        _fldHttpsTransConstraints.rowspan = 1;
        _fldHttpsTransConstraints.colspan = 1;
        _fldHttpsTransConstraints.fill = 4;
        _fldHttpsTransConstraints.anchor = 108;
        _fldHttpsTransConstraints.insets.top = 3;
        _fldHttpsTransConstraints.insets.left = 3;
        _fldHttpsTransConstraints.insets.bottom = 0;
        _fldHttpsTransConstraints.insets.right = 0;
        _fldHttpsTransConstraints.preferredHeight = 25;
        _fldHttpsTransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldHttpsTrans, _fldHttpsTransConstraints);

        // SSHv1 filter widget.
        fldSSHv1Filter = new OWGDataWidget();

        ((OWGDataWidget) fldSSHv1Filter).setName("fldSSHv1Filter");

        fldSSHv1Filter.setFloatable(true);

        fldSSHv1Filter.setSort(0);

        fldSSHv1Filter.setClip(0);

        fldSSHv1Filter.setLines(0);

        fldSSHv1Filter.setAutoResizeMode(0);

        fldSSHv1Filter.setSelectionMode(0);

        fldSSHv1Filter.setCellHeightSpacing(5);

        fldSSHv1Filter.setCellWidthSpacing(1);

        fldSSHv1Filter.setRowSelectionAllowed(true);

        fldSSHv1Filter.setColSelectionAllowed(false);

        fldSSHv1Filter.setViewCount(5);

        fldSSHv1Filter.setOrientation(0);

        fldSSHv1Filter.setStretch(0);

        fldSSHv1Filter.setAutoToolTipPolicy(0);

        fldSSHv1Filter.setVerticalAlignment(1);

        fldSSHv1Filter.setHorizontalAlignment(2);

        fldSSHv1Filter.setScrollToRow(-1);

        fldSSHv1Filter.setSelectionBackground(new Color(0xccccff));

        fldSSHv1Filter.setSelectionForeground(new Color(0));

        fldSSHv1Filter.setLinesColor(new Color(0x999999));

        fldSSHv1Filter.setModel(fldSSHv1FilterStyleModel);

        fldSSHv1Filter.setColumnHeaderModel(fldSSHv1FilterColHeaderStyleModel);

        fldSSHv1Filter.setRowHeaderModel(fldSSHv1FilterRowHeaderStyleModel);

        fldSSHv1Filter.setAutoRefresh(true);

        fldSSHv1Filter.setViewType(7);
        
        // Row 6, column 4.
        OWGridConstraints _fldSSHv1FilterConstraints = new OWGridConstraints();
        _fldSSHv1FilterConstraints.row = 6;
        _fldSSHv1FilterConstraints.column = 4;
        _fldSSHv1FilterConstraints.rowspan = 1;
        _fldSSHv1FilterConstraints.colspan = 1;
        _fldSSHv1FilterConstraints.fill = 4;
        _fldSSHv1FilterConstraints.anchor = 108;
        _fldSSHv1FilterConstraints.insets.top = 3;
        _fldSSHv1FilterConstraints.insets.left = 3;
        _fldSSHv1FilterConstraints.insets.bottom = 0;
        _fldSSHv1FilterConstraints.insets.right = 0;
        _fldSSHv1FilterConstraints.preferredHeight = 25;
        _fldSSHv1FilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSSHv1Filter, _fldSSHv1FilterConstraints);

        // SSHv1 test-transaction widget.
        fldSSHv1Trans = new OWGDataWidget();

        ((OWGDataWidget) fldSSHv1Trans).setName("fldSSHv1Trans");

        fldSSHv1Trans.setFloatable(true);

        fldSSHv1Trans.setSort(0);

        fldSSHv1Trans.setClip(0);

        fldSSHv1Trans.setLines(0);

        fldSSHv1Trans.setAutoResizeMode(0);

        fldSSHv1Trans.setSelectionMode(0);

        fldSSHv1Trans.setCellHeightSpacing(5);

        fldSSHv1Trans.setCellWidthSpacing(1);

        fldSSHv1Trans.setRowSelectionAllowed(true);

        fldSSHv1Trans.setColSelectionAllowed(false);

        fldSSHv1Trans.setViewCount(5);

        fldSSHv1Trans.setOrientation(0);

        fldSSHv1Trans.setStretch(0);

        fldSSHv1Trans.setAutoToolTipPolicy(0);

        fldSSHv1Trans.setVerticalAlignment(1);

        fldSSHv1Trans.setHorizontalAlignment(2);

        fldSSHv1Trans.setScrollToRow(-1);

        fldSSHv1Trans.setSelectionBackground(new Color(0xccccff));

        fldSSHv1Trans.setSelectionForeground(new Color(0));

        fldSSHv1Trans.setLinesColor(new Color(0x999999));

        fldSSHv1Trans.setModel(fldSSHv1TransStyleModel);

        fldSSHv1Trans.setColumnHeaderModel(fldSSHv1TransColHeaderStyleModel);

        fldSSHv1Trans.setRowHeaderModel(fldSSHv1TransRowHeaderStyleModel);

        fldSSHv1Trans.setAutoRefresh(true);

        fldSSHv1Trans.setViewType(7);
        
        // Row 6, column 5.
        OWGridConstraints _fldSSHv1TransConstraints = new OWGridConstraints();
        _fldSSHv1TransConstraints.row = 6;
        _fldSSHv1TransConstraints.column = 5;
        _fldSSHv1TransConstraints.rowspan = 1;
        _fldSSHv1TransConstraints.colspan = 1;
        _fldSSHv1TransConstraints.fill = 4;
        _fldSSHv1TransConstraints.anchor = 108;
        _fldSSHv1TransConstraints.insets.top = 3;
        _fldSSHv1TransConstraints.insets.left = 3;
        _fldSSHv1TransConstraints.insets.bottom = 0;
        _fldSSHv1TransConstraints.insets.right = 0;
        _fldSSHv1TransConstraints.preferredHeight = 25;
        _fldSSHv1TransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSSHv1Trans, _fldSSHv1TransConstraints);

        // SSHv2 filter widget.
        fldSSHv2Filter = new OWGDataWidget();

        ((OWGDataWidget) fldSSHv2Filter).setName("fldSSHv2Filter");

        fldSSHv2Filter.setFloatable(true);

        fldSSHv2Filter.setSort(0);

        fldSSHv2Filter.setClip(0);

        fldSSHv2Filter.setLines(0);

        fldSSHv2Filter.setAutoResizeMode(0);

        fldSSHv2Filter.setSelectionMode(0);

        fldSSHv2Filter.setCellHeightSpacing(5);

        fldSSHv2Filter.setCellWidthSpacing(1);

        fldSSHv2Filter.setRowSelectionAllowed(true);

        fldSSHv2Filter.setColSelectionAllowed(false);

        fldSSHv2Filter.setViewCount(5);

        fldSSHv2Filter.setOrientation(0);

        fldSSHv2Filter.setStretch(0);

        fldSSHv2Filter.setAutoToolTipPolicy(0);

        fldSSHv2Filter.setVerticalAlignment(1);

        fldSSHv2Filter.setHorizontalAlignment(2);

        fldSSHv2Filter.setScrollToRow(-1);

        fldSSHv2Filter.setSelectionBackground(new Color(0xccccff));

        fldSSHv2Filter.setSelectionForeground(new Color(0));

        fldSSHv2Filter.setLinesColor(new Color(0x999999));

        fldSSHv2Filter.setModel(fldSSHv2FilterStyleModel);

        fldSSHv2Filter.setColumnHeaderModel(fldSSHv2FilterColHeaderStyleModel);

        fldSSHv2Filter.setRowHeaderModel(fldSSHv2FilterRowHeaderStyleModel);

        fldSSHv2Filter.setAutoRefresh(true);

        fldSSHv2Filter.setViewType(7);
        
        // Row 7, column 4.
        OWGridConstraints _fldSSHv2FilterConstraints = new OWGridConstraints();
        _fldSSHv2FilterConstraints.row = 7;
        _fldSSHv2FilterConstraints.column = 4;
        _fldSSHv2FilterConstraints.rowspan = 1;
        _fldSSHv2FilterConstraints.colspan = 1;
        _fldSSHv2FilterConstraints.fill = 4;
        _fldSSHv2FilterConstraints.anchor = 108;
        _fldSSHv2FilterConstraints.insets.top = 3;
        _fldSSHv2FilterConstraints.insets.left = 3;
        _fldSSHv2FilterConstraints.insets.bottom = 0;
        _fldSSHv2FilterConstraints.insets.right = 0;
        _fldSSHv2FilterConstraints.preferredHeight = 25;
        _fldSSHv2FilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSSHv2Filter, _fldSSHv2FilterConstraints);

        // SSHv2 test-transaction widget.
        fldSSHv2Trans = new OWGDataWidget();

        ((OWGDataWidget) fldSSHv2Trans).setName("fldSSHv2Trans");

        fldSSHv2Trans.setFloatable(true);

        fldSSHv2Trans.setSort(0);

        fldSSHv2Trans.setClip(0);

        fldSSHv2Trans.setLines(0);

        fldSSHv2Trans.setAutoResizeMode(0);

        fldSSHv2Trans.setSelectionMode(0);

        fldSSHv2Trans.setCellHeightSpacing(5);

        fldSSHv2Trans.setCellWidthSpacing(1);

        fldSSHv2Trans.setRowSelectionAllowed(true);

        fldSSHv2Trans.setColSelectionAllowed(false);

        fldSSHv2Trans.setViewCount(5);

        fldSSHv2Trans.setOrientation(0);

        fldSSHv2Trans.setStretch(0);

        fldSSHv2Trans.setAutoToolTipPolicy(0);

        fldSSHv2Trans.setVerticalAlignment(1);

        fldSSHv2Trans.setHorizontalAlignment(2);

        fldSSHv2Trans.setScrollToRow(-1);

        fldSSHv2Trans.setSelectionBackground(new Color(0xccccff));

        fldSSHv2Trans.setSelectionForeground(new Color(0));

        fldSSHv2Trans.setLinesColor(new Color(0x999999));

        fldSSHv2Trans.setModel(fldSSHv2TransStyleModel);

        fldSSHv2Trans.setColumnHeaderModel(fldSSHv2TransColHeaderStyleModel);

        fldSSHv2Trans.setRowHeaderModel(fldSSHv2TransRowHeaderStyleModel);

        fldSSHv2Trans.setAutoRefresh(true);

        fldSSHv2Trans.setViewType(7);
        
        // Row 7, column 5.
        OWGridConstraints _fldSSHv2TransConstraints = new OWGridConstraints();
        _fldSSHv2TransConstraints.row = 7;
        _fldSSHv2TransConstraints.column = 5;
        _fldSSHv2TransConstraints.rowspan = 1;
        _fldSSHv2TransConstraints.colspan = 1;
        _fldSSHv2TransConstraints.fill = 4;
        _fldSSHv2TransConstraints.anchor = 108;
        _fldSSHv2TransConstraints.insets.top = 3;
        _fldSSHv2TransConstraints.insets.left = 3;
        _fldSSHv2TransConstraints.insets.bottom = 0;
        _fldSSHv2TransConstraints.insets.right = 0;
        _fldSSHv2TransConstraints.preferredHeight = 25;
        _fldSSHv2TransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSSHv2Trans, _fldSSHv2TransConstraints);

        // SNMP support widget, bound to the fldSnmpSupport models.
        fldSnmpSupport = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpSupport).setName("fldSnmpSupport");

        fldSnmpSupport.setFloatable(true);

        fldSnmpSupport.setSort(0);

        fldSnmpSupport.setClip(0);

        fldSnmpSupport.setLines(0);

        fldSnmpSupport.setAutoResizeMode(0);

        fldSnmpSupport.setSelectionMode(0);

        fldSnmpSupport.setCellHeightSpacing(5);

        fldSnmpSupport.setCellWidthSpacing(1);

        fldSnmpSupport.setRowSelectionAllowed(true);

        fldSnmpSupport.setColSelectionAllowed(false);

        fldSnmpSupport.setViewCount(5);

        fldSnmpSupport.setOrientation(0);

        fldSnmpSupport.setStretch(0);

        fldSnmpSupport.setAutoToolTipPolicy(0);

        fldSnmpSupport.setVerticalAlignment(1);

        fldSnmpSupport.setHorizontalAlignment(2);

        fldSnmpSupport.setScrollToRow(-1);

        fldSnmpSupport.setSelectionBackground(new Color(0xccccff));

        fldSnmpSupport.setSelectionForeground(new Color(0));

        fldSnmpSupport.setLinesColor(new Color(0x999999));

        fldSnmpSupport.setModel(fldSnmpSupportStyleModel);

        fldSnmpSupport.setColumnHeaderModel(fldSnmpSupportColHeaderStyleModel);

        fldSnmpSupport.setRowHeaderModel(fldSnmpSupportRowHeaderStyleModel);

        fldSnmpSupport.setAutoRefresh(true);

        fldSnmpSupport.setViewType(7);
        
        // Row 2, column 2, the topmost support cell.
        OWGridConstraints _fldSnmpSupportConstraints = new OWGridConstraints();
        _fldSnmpSupportConstraints.row = 2;
        _fldSnmpSupportConstraints.column = 2;
        _fldSnmpSupportConstraints.rowspan = 1;
        _fldSnmpSupportConstraints.colspan = 1;
        _fldSnmpSupportConstraints.fill = 4;
        _fldSnmpSupportConstraints.anchor = 108;
        _fldSnmpSupportConstraints.insets.top = 3;
        _fldSnmpSupportConstraints.insets.left = 3;
        _fldSnmpSupportConstraints.insets.bottom = 0;
        _fldSnmpSupportConstraints.insets.right = 0;
        _fldSnmpSupportConstraints.preferredHeight = 25;
        _fldSnmpSupportConstraints.preferredWidth = 31;
        
        ((OWPanel) P2).add((OWGDataWidget) fldSnmpSupport, _fldSnmpSupportConstraints);
        
        // V1 filter widget.
        fldSnmpV1Filter = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV1Filter).setName("fldSnmpV1Filter");

        fldSnmpV1Filter.setFloatable(true);

        fldSnmpV1Filter.setSort(0);

        fldSnmpV1Filter.setClip(0);

        fldSnmpV1Filter.setLines(0);

        fldSnmpV1Filter.setAutoResizeMode(0);

        fldSnmpV1Filter.setSelectionMode(0);

        fldSnmpV1Filter.setCellHeightSpacing(5);

        fldSnmpV1Filter.setCellWidthSpacing(1);

        fldSnmpV1Filter.setRowSelectionAllowed(true);

        fldSnmpV1Filter.setColSelectionAllowed(false);

        fldSnmpV1Filter.setViewCount(5);

        fldSnmpV1Filter.setOrientation(0);

        fldSnmpV1Filter.setStretch(0);

        fldSnmpV1Filter.setAutoToolTipPolicy(0);

        fldSnmpV1Filter.setVerticalAlignment(1);

        fldSnmpV1Filter.setHorizontalAlignment(2);

        fldSnmpV1Filter.setScrollToRow(-1);

        fldSnmpV1Filter.setSelectionBackground(new Color(0xccccff));

        fldSnmpV1Filter.setSelectionForeground(new Color(0));

        fldSnmpV1Filter.setLinesColor(new Color(0x999999));

        fldSnmpV1Filter.setModel(fldSnmpV1FilterStyleModel);

        fldSnmpV1Filter.setColumnHeaderModel(fldSnmpV1FilterColHeaderStyleModel);

        fldSnmpV1Filter.setRowHeaderModel(fldSnmpV1FilterRowHeaderStyleModel);

        fldSnmpV1Filter.setAutoRefresh(true);

        fldSnmpV1Filter.setViewType(7);
        
        // Row 2, column 4, the first filter cell under the Filter heading.
        OWGridConstraints _fldSnmpV1FilterConstraints = new OWGridConstraints();
        _fldSnmpV1FilterConstraints.row = 2;
        _fldSnmpV1FilterConstraints.column = 4;
        _fldSnmpV1FilterConstraints.rowspan = 1;
        _fldSnmpV1FilterConstraints.colspan = 1;
        _fldSnmpV1FilterConstraints.fill = 4;
        _fldSnmpV1FilterConstraints.anchor = 108;
        _fldSnmpV1FilterConstraints.insets.top = 3;
        _fldSnmpV1FilterConstraints.insets.left = 3;
        _fldSnmpV1FilterConstraints.insets.bottom = 0;
        _fldSnmpV1FilterConstraints.insets.right = 0;
        _fldSnmpV1FilterConstraints.preferredHeight = 25;
        _fldSnmpV1FilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV1Filter, _fldSnmpV1FilterConstraints);

        // V1 test-transaction widget.
        fldSnmpV1Trans = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV1Trans).setName("fldSnmpV1Trans");

        fldSnmpV1Trans.setFloatable(true);

        fldSnmpV1Trans.setSort(0);

        fldSnmpV1Trans.setClip(0);

        fldSnmpV1Trans.setLines(0);

        fldSnmpV1Trans.setAutoResizeMode(0);

        fldSnmpV1Trans.setSelectionMode(0);

        fldSnmpV1Trans.setCellHeightSpacing(5);

        fldSnmpV1Trans.setCellWidthSpacing(1);

        fldSnmpV1Trans.setRowSelectionAllowed(true);

        fldSnmpV1Trans.setColSelectionAllowed(false);

        fldSnmpV1Trans.setViewCount(5);

        fldSnmpV1Trans.setOrientation(0);

        fldSnmpV1Trans.setStretch(0);

        fldSnmpV1Trans.setAutoToolTipPolicy(0);

        fldSnmpV1Trans.setVerticalAlignment(1);

        fldSnmpV1Trans.setHorizontalAlignment(2);

        fldSnmpV1Trans.setScrollToRow(-1);

        fldSnmpV1Trans.setSelectionBackground(new Color(0xccccff));

        fldSnmpV1Trans.setSelectionForeground(new Color(0));

        fldSnmpV1Trans.setLinesColor(new Color(0x999999));

        fldSnmpV1Trans.setModel(fldSnmpV1TransStyleModel);

        fldSnmpV1Trans.setColumnHeaderModel(fldSnmpV1TransColHeaderStyleModel);

        fldSnmpV1Trans.setRowHeaderModel(fldSnmpV1TransRowHeaderStyleModel);

        fldSnmpV1Trans.setAutoRefresh(true);

        fldSnmpV1Trans.setViewType(7);
        
        // Row 2, column 5.
        OWGridConstraints _fldSnmpV1TransConstraints = new OWGridConstraints();
        _fldSnmpV1TransConstraints.row = 2;
        _fldSnmpV1TransConstraints.column = 5;
        _fldSnmpV1TransConstraints.rowspan = 1;
        _fldSnmpV1TransConstraints.colspan = 1;
        _fldSnmpV1TransConstraints.fill = 4;
        _fldSnmpV1TransConstraints.anchor = 108;
        _fldSnmpV1TransConstraints.insets.top = 3;
        _fldSnmpV1TransConstraints.insets.left = 3;
        _fldSnmpV1TransConstraints.insets.bottom = 0;
        _fldSnmpV1TransConstraints.insets.right = 0;
        _fldSnmpV1TransConstraints.preferredHeight = 25;
        _fldSnmpV1TransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV1Trans, _fldSnmpV1TransConstraints);

        // V2c filter widget.
        fldSnmpV2cFilter = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV2cFilter).setName("fldSnmpV2cFilter");

        fldSnmpV2cFilter.setFloatable(true);

        fldSnmpV2cFilter.setSort(0);

        fldSnmpV2cFilter.setClip(0);

        fldSnmpV2cFilter.setLines(0);

        fldSnmpV2cFilter.setAutoResizeMode(0);

        fldSnmpV2cFilter.setSelectionMode(0);

        fldSnmpV2cFilter.setCellHeightSpacing(5);

        fldSnmpV2cFilter.setCellWidthSpacing(1);

        fldSnmpV2cFilter.setRowSelectionAllowed(true);

        fldSnmpV2cFilter.setColSelectionAllowed(false);

        fldSnmpV2cFilter.setViewCount(5);

        fldSnmpV2cFilter.setOrientation(0);

        fldSnmpV2cFilter.setStretch(0);

        fldSnmpV2cFilter.setAutoToolTipPolicy(0);

        fldSnmpV2cFilter.setVerticalAlignment(1);

        fldSnmpV2cFilter.setHorizontalAlignment(2);

        fldSnmpV2cFilter.setScrollToRow(-1);

        fldSnmpV2cFilter.setSelectionBackground(new Color(0xccccff));

        fldSnmpV2cFilter.setSelectionForeground(new Color(0));

        fldSnmpV2cFilter.setLinesColor(new Color(0x999999));

        fldSnmpV2cFilter.setModel(fldSnmpV2cFilterStyleModel);

        fldSnmpV2cFilter.setColumnHeaderModel(fldSnmpV2cFilterColHeaderStyleModel);

        fldSnmpV2cFilter.setRowHeaderModel(fldSnmpV2cFilterRowHeaderStyleModel);

        fldSnmpV2cFilter.setAutoRefresh(true);

        fldSnmpV2cFilter.setViewType(7);
        
        // Row 3, column 4.
        OWGridConstraints _fldSnmpV2cFilterConstraints = new OWGridConstraints();
        _fldSnmpV2cFilterConstraints.row = 3;
        _fldSnmpV2cFilterConstraints.column = 4;
        _fldSnmpV2cFilterConstraints.rowspan = 1;
        _fldSnmpV2cFilterConstraints.colspan = 1;
        _fldSnmpV2cFilterConstraints.fill = 4;
        _fldSnmpV2cFilterConstraints.anchor = 108;
        _fldSnmpV2cFilterConstraints.insets.top = 3;
        _fldSnmpV2cFilterConstraints.insets.left = 3;
        _fldSnmpV2cFilterConstraints.insets.bottom = 0;
        _fldSnmpV2cFilterConstraints.insets.right = 0;
        _fldSnmpV2cFilterConstraints.preferredHeight = 25;
        _fldSnmpV2cFilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV2cFilter, _fldSnmpV2cFilterConstraints);

        // V2c test-transaction widget.
        fldSnmpV2cTrans = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV2cTrans).setName("fldSnmpV2cTrans");

        fldSnmpV2cTrans.setFloatable(true);

        fldSnmpV2cTrans.setSort(0);

        fldSnmpV2cTrans.setClip(0);

        fldSnmpV2cTrans.setLines(0);

        fldSnmpV2cTrans.setAutoResizeMode(0);

        fldSnmpV2cTrans.setSelectionMode(0);

        fldSnmpV2cTrans.setCellHeightSpacing(5);

        fldSnmpV2cTrans.setCellWidthSpacing(1);

        fldSnmpV2cTrans.setRowSelectionAllowed(true);

        fldSnmpV2cTrans.setColSelectionAllowed(false);

        fldSnmpV2cTrans.setViewCount(5);

        fldSnmpV2cTrans.setOrientation(0);

        fldSnmpV2cTrans.setStretch(0);

        fldSnmpV2cTrans.setAutoToolTipPolicy(0);

        fldSnmpV2cTrans.setVerticalAlignment(1);

        fldSnmpV2cTrans.setHorizontalAlignment(2);

        fldSnmpV2cTrans.setScrollToRow(-1);

        fldSnmpV2cTrans.setSelectionBackground(new Color(0xccccff));

        fldSnmpV2cTrans.setSelectionForeground(new Color(0));

        fldSnmpV2cTrans.setLinesColor(new Color(0x999999));

        fldSnmpV2cTrans.setModel(fldSnmpV2cTransStyleModel);

        fldSnmpV2cTrans.setColumnHeaderModel(fldSnmpV2cTransColHeaderStyleModel);

        fldSnmpV2cTrans.setRowHeaderModel(fldSnmpV2cTransRowHeaderStyleModel);

        fldSnmpV2cTrans.setAutoRefresh(true);

        fldSnmpV2cTrans.setViewType(7);
        
        // Row 3, column 5.
        OWGridConstraints _fldSnmpV2cTransConstraints = new OWGridConstraints();
        _fldSnmpV2cTransConstraints.row = 3;
        _fldSnmpV2cTransConstraints.column = 5;
        _fldSnmpV2cTransConstraints.rowspan = 1;
        _fldSnmpV2cTransConstraints.colspan = 1;
        _fldSnmpV2cTransConstraints.fill = 4;
        _fldSnmpV2cTransConstraints.anchor = 108;
        _fldSnmpV2cTransConstraints.insets.top = 3;
        _fldSnmpV2cTransConstraints.insets.left = 3;
        _fldSnmpV2cTransConstraints.insets.bottom = 0;
        _fldSnmpV2cTransConstraints.insets.right = 0;
        _fldSnmpV2cTransConstraints.preferredHeight = 25;
        _fldSnmpV2cTransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV2cTrans, _fldSnmpV2cTransConstraints);

        // V3 filter widget.
        fldSnmpV3Filter = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV3Filter).setName("fldSnmpV3Filter");

        fldSnmpV3Filter.setFloatable(true);

        fldSnmpV3Filter.setSort(0);

        fldSnmpV3Filter.setClip(0);

        fldSnmpV3Filter.setLines(0);

        fldSnmpV3Filter.setAutoResizeMode(0);

        fldSnmpV3Filter.setSelectionMode(0);

        fldSnmpV3Filter.setCellHeightSpacing(5);

        fldSnmpV3Filter.setCellWidthSpacing(1);

        fldSnmpV3Filter.setRowSelectionAllowed(true);

        fldSnmpV3Filter.setColSelectionAllowed(false);

        fldSnmpV3Filter.setViewCount(5);

        fldSnmpV3Filter.setOrientation(0);

        fldSnmpV3Filter.setStretch(0);

        fldSnmpV3Filter.setAutoToolTipPolicy(0);

        fldSnmpV3Filter.setVerticalAlignment(1);

        fldSnmpV3Filter.setHorizontalAlignment(2);

        fldSnmpV3Filter.setScrollToRow(-1);

        fldSnmpV3Filter.setSelectionBackground(new Color(0xccccff));

        fldSnmpV3Filter.setSelectionForeground(new Color(0));

        fldSnmpV3Filter.setLinesColor(new Color(0x999999));

        fldSnmpV3Filter.setModel(fldSnmpV3FilterStyleModel);

        fldSnmpV3Filter.setColumnHeaderModel(fldSnmpV3FilterColHeaderStyleModel);

        fldSnmpV3Filter.setRowHeaderModel(fldSnmpV3FilterRowHeaderStyleModel);

        fldSnmpV3Filter.setAutoRefresh(true);

        fldSnmpV3Filter.setViewType(7);
        
        // Row 4, column 4.
        OWGridConstraints _fldSnmpV3FilterConstraints = new OWGridConstraints();
        _fldSnmpV3FilterConstraints.row = 4;
        _fldSnmpV3FilterConstraints.column = 4;
        _fldSnmpV3FilterConstraints.rowspan = 1;
        _fldSnmpV3FilterConstraints.colspan = 1;
        _fldSnmpV3FilterConstraints.fill = 4;
        _fldSnmpV3FilterConstraints.anchor = 108;
        _fldSnmpV3FilterConstraints.insets.top = 3;
        _fldSnmpV3FilterConstraints.insets.left = 3;
        _fldSnmpV3FilterConstraints.insets.bottom = 0;
        _fldSnmpV3FilterConstraints.insets.right = 0;
        _fldSnmpV3FilterConstraints.preferredHeight = 25;
        _fldSnmpV3FilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV3Filter, _fldSnmpV3FilterConstraints);

        // V3 test-transaction widget.
        fldSnmpV3Trans = new OWGDataWidget();

        ((OWGDataWidget) fldSnmpV3Trans).setName("fldSnmpV3Trans");

        fldSnmpV3Trans.setFloatable(true);

        fldSnmpV3Trans.setSort(0);

        fldSnmpV3Trans.setClip(0);

        fldSnmpV3Trans.setLines(0);

        fldSnmpV3Trans.setAutoResizeMode(0);

        fldSnmpV3Trans.setSelectionMode(0);

        fldSnmpV3Trans.setCellHeightSpacing(5);

        fldSnmpV3Trans.setCellWidthSpacing(1);

        fldSnmpV3Trans.setRowSelectionAllowed(true);

        fldSnmpV3Trans.setColSelectionAllowed(false);

        fldSnmpV3Trans.setViewCount(5);

        fldSnmpV3Trans.setOrientation(0);

        fldSnmpV3Trans.setStretch(0);

        fldSnmpV3Trans.setAutoToolTipPolicy(0);

        fldSnmpV3Trans.setVerticalAlignment(1);

        fldSnmpV3Trans.setHorizontalAlignment(2);

        fldSnmpV3Trans.setScrollToRow(-1);

        fldSnmpV3Trans.setSelectionBackground(new Color(0xccccff));

        fldSnmpV3Trans.setSelectionForeground(new Color(0));

        fldSnmpV3Trans.setLinesColor(new Color(0x999999));

        fldSnmpV3Trans.setModel(fldSnmpV3TransStyleModel);

        fldSnmpV3Trans.setColumnHeaderModel(fldSnmpV3TransColHeaderStyleModel);

        fldSnmpV3Trans.setRowHeaderModel(fldSnmpV3TransRowHeaderStyleModel);

        fldSnmpV3Trans.setAutoRefresh(true);

        fldSnmpV3Trans.setViewType(7);
        
        // Row 4, column 5.
        OWGridConstraints _fldSnmpV3TransConstraints = new OWGridConstraints();
        _fldSnmpV3TransConstraints.row = 4;
        _fldSnmpV3TransConstraints.column = 5;
        _fldSnmpV3TransConstraints.rowspan = 1;
        _fldSnmpV3TransConstraints.colspan = 1;
        _fldSnmpV3TransConstraints.fill = 4;
        _fldSnmpV3TransConstraints.anchor = 108;
        _fldSnmpV3TransConstraints.insets.top = 3;
        _fldSnmpV3TransConstraints.insets.left = 3;
        _fldSnmpV3TransConstraints.insets.bottom = 0;
        _fldSnmpV3TransConstraints.insets.right = 0;
        _fldSnmpV3TransConstraints.preferredHeight = 25;
        _fldSnmpV3TransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldSnmpV3Trans, _fldSnmpV3TransConstraints);

        // Telnet filter widget.
        fldTelnetFilter = new OWGDataWidget();

        ((OWGDataWidget) fldTelnetFilter).setName("fldTelnetFilter");

        fldTelnetFilter.setFloatable(true);

        fldTelnetFilter.setSort(0);

        fldTelnetFilter.setClip(0);

        fldTelnetFilter.setLines(0);

        fldTelnetFilter.setAutoResizeMode(0);

        fldTelnetFilter.setSelectionMode(0);

        fldTelnetFilter.setCellHeightSpacing(5);

        fldTelnetFilter.setCellWidthSpacing(1);

        fldTelnetFilter.setRowSelectionAllowed(true);

        fldTelnetFilter.setColSelectionAllowed(false);

        fldTelnetFilter.setViewCount(5);

        fldTelnetFilter.setOrientation(0);

        fldTelnetFilter.setStretch(0);

        fldTelnetFilter.setAutoToolTipPolicy(0);

        fldTelnetFilter.setVerticalAlignment(1);

        fldTelnetFilter.setHorizontalAlignment(2);

        fldTelnetFilter.setScrollToRow(-1);

        fldTelnetFilter.setSelectionBackground(new Color(0xccccff));

        fldTelnetFilter.setSelectionForeground(new Color(0));

        fldTelnetFilter.setLinesColor(new Color(0x999999));

        fldTelnetFilter.setModel(fldTelnetFilterStyleModel);

        fldTelnetFilter.setColumnHeaderModel(fldTelnetFilterColHeaderStyleModel);

        fldTelnetFilter.setRowHeaderModel(fldTelnetFilterRowHeaderStyleModel);

        fldTelnetFilter.setAutoRefresh(true);

        fldTelnetFilter.setViewType(7);
        
        // Row 5, column 4.
        OWGridConstraints _fldTelnetFilterConstraints = new OWGridConstraints();
        _fldTelnetFilterConstraints.row = 5;
        _fldTelnetFilterConstraints.column = 4;
        _fldTelnetFilterConstraints.rowspan = 1;
        _fldTelnetFilterConstraints.colspan = 1;
        _fldTelnetFilterConstraints.fill = 4;
        _fldTelnetFilterConstraints.anchor = 108;
        _fldTelnetFilterConstraints.insets.top = 3;
        _fldTelnetFilterConstraints.insets.left = 3;
        _fldTelnetFilterConstraints.insets.bottom = 0;
        _fldTelnetFilterConstraints.insets.right = 0;
        _fldTelnetFilterConstraints.preferredHeight = 25;
        _fldTelnetFilterConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldTelnetFilter, _fldTelnetFilterConstraints);

        // Telnet test-transaction widget.
        fldTelnetTrans = new OWGDataWidget();

        ((OWGDataWidget) fldTelnetTrans).setName("fldTelnetTrans");

        fldTelnetTrans.setFloatable(true);

        fldTelnetTrans.setSort(0);

        fldTelnetTrans.setClip(0);

        fldTelnetTrans.setLines(0);

        fldTelnetTrans.setAutoResizeMode(0);

        fldTelnetTrans.setSelectionMode(0);

        fldTelnetTrans.setCellHeightSpacing(5);

        fldTelnetTrans.setCellWidthSpacing(1);

        fldTelnetTrans.setRowSelectionAllowed(true);

        fldTelnetTrans.setColSelectionAllowed(false);

        fldTelnetTrans.setViewCount(5);

        fldTelnetTrans.setOrientation(0);

        fldTelnetTrans.setStretch(0);

        fldTelnetTrans.setAutoToolTipPolicy(0);

        fldTelnetTrans.setVerticalAlignment(1);

        fldTelnetTrans.setHorizontalAlignment(2);

        fldTelnetTrans.setScrollToRow(-1);

        fldTelnetTrans.setSelectionBackground(new Color(0xccccff));

        fldTelnetTrans.setSelectionForeground(new Color(0));

        fldTelnetTrans.setLinesColor(new Color(0x999999));

        fldTelnetTrans.setModel(fldTelnetTransStyleModel);

        fldTelnetTrans.setColumnHeaderModel(fldTelnetTransColHeaderStyleModel);

        fldTelnetTrans.setRowHeaderModel(fldTelnetTransRowHeaderStyleModel);

        fldTelnetTrans.setAutoRefresh(true);

        fldTelnetTrans.setViewType(7);
        
        // Row 5, column 5.
        OWGridConstraints _fldTelnetTransConstraints = new OWGridConstraints();
        _fldTelnetTransConstraints.row = 5;
        _fldTelnetTransConstraints.column = 5;
        _fldTelnetTransConstraints.rowspan = 1;
        _fldTelnetTransConstraints.colspan = 1;
        _fldTelnetTransConstraints.fill = 4;
        _fldTelnetTransConstraints.anchor = 108;
        _fldTelnetTransConstraints.insets.top = 3;
        _fldTelnetTransConstraints.insets.left = 3;
        _fldTelnetTransConstraints.insets.bottom = 0;
        _fldTelnetTransConstraints.insets.right = 0;
        _fldTelnetTransConstraints.preferredHeight = 25;
        _fldTelnetTransConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldTelnetTrans, _fldTelnetTransConstraints);

        // CLI support widget, the last widget built.
        fldVCliSupport = new OWGDataWidget();

        ((OWGDataWidget) fldVCliSupport).setName("fldVCliSupport");

        fldVCliSupport.setFloatable(true);

        fldVCliSupport.setSort(0);

        fldVCliSupport.setClip(0);

        fldVCliSupport.setLines(0);

        fldVCliSupport.setAutoResizeMode(0);

        fldVCliSupport.setSelectionMode(0);

        fldVCliSupport.setCellHeightSpacing(5);

        fldVCliSupport.setCellWidthSpacing(1);

        fldVCliSupport.setRowSelectionAllowed(true);

        fldVCliSupport.setColSelectionAllowed(false);

        fldVCliSupport.setViewCount(5);

        fldVCliSupport.setOrientation(0);

        fldVCliSupport.setStretch(0);

        fldVCliSupport.setAutoToolTipPolicy(0);

        fldVCliSupport.setVerticalAlignment(1);

        fldVCliSupport.setHorizontalAlignment(2);

        fldVCliSupport.setScrollToRow(-1);

        fldVCliSupport.setSelectionBackground(new Color(0xccccff));

        fldVCliSupport.setSelectionForeground(new Color(0));

        fldVCliSupport.setLinesColor(new Color(0x999999));

        fldVCliSupport.setModel(fldVCliSupportStyleModel);

        fldVCliSupport.setColumnHeaderModel(fldVCliSupportColHeaderStyleModel);

        fldVCliSupport.setRowHeaderModel(fldVCliSupportRowHeaderStyleModel);

        fldVCliSupport.setAutoRefresh(true);

        fldVCliSupport.setViewType(7);
        
        // Row 5, column 2, the only support cell between the SNMP and HTTP ones.
        OWGridConstraints _fldVCliSupportConstraints = new OWGridConstraints();
        _fldVCliSupportConstraints.row = 5;
        _fldVCliSupportConstraints.column = 2;
        _fldVCliSupportConstraints.rowspan = 1;
        _fldVCliSupportConstraints.colspan = 1;
        _fldVCliSupportConstraints.fill = 4;
        _fldVCliSupportConstraints.anchor = 108;
        _fldVCliSupportConstraints.insets.top = 3;
        _fldVCliSupportConstraints.insets.left = 3;
        _fldVCliSupportConstraints.insets.bottom = 0;
        _fldVCliSupportConstraints.insets.right = 0;
        _fldVCliSupportConstraints.preferredHeight = 25;
        _fldVCliSupportConstraints.preferredWidth = 31;

        ((OWPanel) P2).add((OWGDataWidget) fldVCliSupport, _fldVCliSupportConstraints);

        // Labels are created here with only a name. Their visible text is applied later by
        // setGUIDefaults, while the matching *_text field gets the same string for setScreenData
        // to use.
        lblCLI = new OWFCLabel();

        ((OWFCLabel) lblCLI).setName("lblCLI");

        // An independent copy of the literal used in setGUIDefaults; both must hold the same text.
        lblCLI_text = "CLI";
        
        // Column-1 headings use a 10-pixel left inset and no right inset. Every label shares the
        // preferred size of 16 by 38.
        OWGridConstraints _lblCLIConstraints = new OWGridConstraints();
        _lblCLIConstraints.row = 5;
        _lblCLIConstraints.column = 1;
        _lblCLIConstraints.rowspan = 1;
        _lblCLIConstraints.colspan = 1;
        _lblCLIConstraints.fill = 4;
        _lblCLIConstraints.anchor = 108;
        _lblCLIConstraints.insets.top = 3;
        _lblCLIConstraints.insets.left = 10;
        _lblCLIConstraints.insets.bottom = 0;
        _lblCLIConstraints.insets.right = 0;
        _lblCLIConstraints.preferredHeight = 16;
        _lblCLIConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblCLI, _lblCLIConstraints);

        // Filter column heading.
        lblFilter = new OWFCLabel();

        ((OWFCLabel) lblFilter).setName("lblFilter");

        lblFilter_text = "Filter";
        
        // Row 1, column 4: it sits above the filter widgets, which start at row 2.
        OWGridConstraints _lblFilterConstraints = new OWGridConstraints();
        _lblFilterConstraints.row = 1;
        _lblFilterConstraints.column = 4;
        _lblFilterConstraints.rowspan = 1;
        _lblFilterConstraints.colspan = 1;
        _lblFilterConstraints.fill = 4;
        _lblFilterConstraints.anchor = 108;
        _lblFilterConstraints.insets.top = 3;
        _lblFilterConstraints.insets.left = 10;
        _lblFilterConstraints.insets.bottom = 0;
        _lblFilterConstraints.insets.right = 0;
        _lblFilterConstraints.preferredHeight = 16;
        _lblFilterConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblFilter, _lblFilterConstraints);

        // HTTP section heading.
        lblHTTP = new OWFCLabel();

        ((OWFCLabel) lblHTTP).setName("lblHTTP");

        lblHTTP_text = "HTTP";
        
        // Row 8, column 1, level with the HTTP support widget.
        OWGridConstraints _lblHTTPConstraints = new OWGridConstraints();
        _lblHTTPConstraints.row = 8;
        _lblHTTPConstraints.column = 1;
        _lblHTTPConstraints.rowspan = 1;
        _lblHTTPConstraints.colspan = 1;
        _lblHTTPConstraints.fill = 4;
        _lblHTTPConstraints.anchor = 108;
        _lblHTTPConstraints.insets.top = 3;
        _lblHTTPConstraints.insets.left = 10;
        _lblHTTPConstraints.insets.bottom = 0;
        _lblHTTPConstraints.insets.right = 0;
        _lblHTTPConstraints.preferredHeight = 16;
        _lblHTTPConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblHTTP, _lblHTTPConstraints);

        // HTTP row label, created separately from the lblHTTP heading even though both show the
        // same text.
        lblHttp = new OWFCLabel();

        ((OWFCLabel) lblHttp).setName("lblHttp");

        lblHttp_text = "HTTP";
        
        // Column-3 labels reverse the insets, with 0 on the left and 5 on the right. That keeps
        // their right-aligned text 5 pixels clear of the filter cell.
        OWGridConstraints _lblHttpConstraints = new OWGridConstraints();
        _lblHttpConstraints.row = 8;
        _lblHttpConstraints.column = 3;
        _lblHttpConstraints.rowspan = 1;
        _lblHttpConstraints.colspan = 1;
        _lblHttpConstraints.fill = 4;
        _lblHttpConstraints.anchor = 108;
        _lblHttpConstraints.insets.top = 3;
        _lblHttpConstraints.insets.left = 0;
        _lblHttpConstraints.insets.bottom = 0;
        _lblHttpConstraints.insets.right = 5;
        _lblHttpConstraints.preferredHeight = 16;
        _lblHttpConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblHttp, _lblHttpConstraints);

        // HTTPS row label.
        lblHttps = new OWFCLabel();

        ((OWFCLabel) lblHttps).setName("lblHttps");

        lblHttps_text = "HTTPS";
        
        // Row 9, column 3.
        OWGridConstraints _lblHttpsConstraints = new OWGridConstraints();
        _lblHttpsConstraints.row = 9;
        _lblHttpsConstraints.column = 3;
        _lblHttpsConstraints.rowspan = 1;
        _lblHttpsConstraints.colspan = 1;
        _lblHttpsConstraints.fill = 4;
        _lblHttpsConstraints.anchor = 108;
        _lblHttpsConstraints.insets.top = 3;
        _lblHttpsConstraints.insets.left = 0;
        _lblHttpsConstraints.insets.bottom = 0;
        _lblHttpsConstraints.insets.right = 5;
        _lblHttpsConstraints.preferredHeight = 16;
        _lblHttpsConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblHttps, _lblHttpsConstraints);

        // SNMP section heading.
        lblSNMP = new OWFCLabel();

        ((OWFCLabel) lblSNMP).setName("lblSNMP");

        lblSNMP_text = "SNMP";
        
        // Row 2, column 1.
        OWGridConstraints _lblSNMPConstraints = new OWGridConstraints();
        _lblSNMPConstraints.row = 2;
        _lblSNMPConstraints.column = 1;
        _lblSNMPConstraints.rowspan = 1;
        _lblSNMPConstraints.colspan = 1;
        _lblSNMPConstraints.fill = 4;
        _lblSNMPConstraints.anchor = 108;
        _lblSNMPConstraints.insets.top = 3;
        _lblSNMPConstraints.insets.left = 10;
        _lblSNMPConstraints.insets.bottom = 0;
        _lblSNMPConstraints.insets.right = 0;
        _lblSNMPConstraints.preferredHeight = 16;
        _lblSNMPConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSNMP, _lblSNMPConstraints);

        // SSHv1 row label.
        lblSSHv1 = new OWFCLabel();

        ((OWFCLabel) lblSSHv1).setName("lblSSHv1");

        lblSSHv1_text = "SSHv1";
        
        // Row 6, column 3.
        OWGridConstraints _lblSSHv1Constraints = new OWGridConstraints();
        _lblSSHv1Constraints.row = 6;
        _lblSSHv1Constraints.column = 3;
        _lblSSHv1Constraints.rowspan = 1;
        _lblSSHv1Constraints.colspan = 1;
        _lblSSHv1Constraints.fill = 4;
        _lblSSHv1Constraints.anchor = 108;
        _lblSSHv1Constraints.insets.top = 3;
        _lblSSHv1Constraints.insets.left = 0;
        _lblSSHv1Constraints.insets.bottom = 0;
        _lblSSHv1Constraints.insets.right = 5;
        _lblSSHv1Constraints.preferredHeight = 16;
        _lblSSHv1Constraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSSHv1, _lblSSHv1Constraints);

        // SSHv2 row label.
        lblSSHv2 = new OWFCLabel();

        ((OWFCLabel) lblSSHv2).setName("lblSSHv2");

        lblSSHv2_text = "SSHv2";
        
        // Row 7, column 3.
        OWGridConstraints _lblSSHv2Constraints = new OWGridConstraints();
        _lblSSHv2Constraints.row = 7;
        _lblSSHv2Constraints.column = 3;
        _lblSSHv2Constraints.rowspan = 1;
        _lblSSHv2Constraints.colspan = 1;
        _lblSSHv2Constraints.fill = 4;
        _lblSSHv2Constraints.anchor = 108;
        _lblSSHv2Constraints.insets.top = 3;
        _lblSSHv2Constraints.insets.left = 0;
        _lblSSHv2Constraints.insets.bottom = 0;
        _lblSSHv2Constraints.insets.right = 5;
        _lblSSHv2Constraints.preferredHeight = 16;
        _lblSSHv2Constraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSSHv2, _lblSSHv2Constraints);

        // V1 row label.
        lblSnmpV1 = new OWFCLabel();

        ((OWFCLabel) lblSnmpV1).setName("lblSnmpV1");

        lblSnmpV1_text = "V1";
        
        // Row 2, column 3.
        OWGridConstraints _lblSnmpV1Constraints = new OWGridConstraints();
        _lblSnmpV1Constraints.row = 2;
        _lblSnmpV1Constraints.column = 3;
        _lblSnmpV1Constraints.rowspan = 1;
        _lblSnmpV1Constraints.colspan = 1;
        _lblSnmpV1Constraints.fill = 4;
        _lblSnmpV1Constraints.anchor = 108;
        _lblSnmpV1Constraints.insets.top = 3;
        _lblSnmpV1Constraints.insets.left = 0;
        _lblSnmpV1Constraints.insets.bottom = 0;
        _lblSnmpV1Constraints.insets.right = 5;
        _lblSnmpV1Constraints.preferredHeight = 16;
        _lblSnmpV1Constraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSnmpV1, _lblSnmpV1Constraints);

        // V2c row label.
        lblSnmpV2c = new OWFCLabel();

        ((OWFCLabel) lblSnmpV2c).setName("lblSnmpV2c");

        lblSnmpV2c_text = "V2c";
        
        // Row 3, column 3.
        OWGridConstraints _lblSnmpV2cConstraints = new OWGridConstraints();
        _lblSnmpV2cConstraints.row = 3;
        _lblSnmpV2cConstraints.column = 3;
        _lblSnmpV2cConstraints.rowspan = 1;
        _lblSnmpV2cConstraints.colspan = 1;
        _lblSnmpV2cConstraints.fill = 4;
        _lblSnmpV2cConstraints.anchor = 108;
        _lblSnmpV2cConstraints.insets.top = 3;
        _lblSnmpV2cConstraints.insets.left = 0;
        _lblSnmpV2cConstraints.insets.bottom = 0;
        _lblSnmpV2cConstraints.insets.right = 5;
        _lblSnmpV2cConstraints.preferredHeight = 16;
        _lblSnmpV2cConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSnmpV2c, _lblSnmpV2cConstraints);

        // V3 row label.
        lblSnmpV3 = new OWFCLabel();

        ((OWFCLabel) lblSnmpV3).setName("lblSnmpV3");

        lblSnmpV3_text = "V3";
        
        // Row 4, column 3.
        OWGridConstraints _lblSnmpV3Constraints = new OWGridConstraints();
        _lblSnmpV3Constraints.row = 4;
        _lblSnmpV3Constraints.column = 3;
        _lblSnmpV3Constraints.rowspan = 1;
        _lblSnmpV3Constraints.colspan = 1;
        _lblSnmpV3Constraints.fill = 4;
        _lblSnmpV3Constraints.anchor = 108;
        _lblSnmpV3Constraints.insets.top = 3;
        _lblSnmpV3Constraints.insets.left = 0;
        _lblSnmpV3Constraints.insets.bottom = 0;
        _lblSnmpV3Constraints.insets.right = 5;
        _lblSnmpV3Constraints.preferredHeight = 16;
        _lblSnmpV3Constraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblSnmpV3, _lblSnmpV3Constraints);

        // Telnet row label.
        lblTelnet = new OWFCLabel();

        ((OWFCLabel) lblTelnet).setName("lblTelnet");

        lblTelnet_text = "Telnet";
        
        // Row 5, column 3.
        OWGridConstraints _lblTelnetConstraints = new OWGridConstraints();
        _lblTelnetConstraints.row = 5;
        _lblTelnetConstraints.column = 3;
        _lblTelnetConstraints.rowspan = 1;
        _lblTelnetConstraints.colspan = 1;
        _lblTelnetConstraints.fill = 4;
        _lblTelnetConstraints.anchor = 108;
        _lblTelnetConstraints.insets.top = 3;
        _lblTelnetConstraints.insets.left = 0;
        _lblTelnetConstraints.insets.bottom = 0;
        _lblTelnetConstraints.insets.right = 5;
        _lblTelnetConstraints.preferredHeight = 16;
        _lblTelnetConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblTelnet, _lblTelnetConstraints);

        // Test Transaction column heading.
        lblTestTrans = new OWFCLabel();

        ((OWFCLabel) lblTestTrans).setName("lblTestTrans");

        lblTestTrans_text = "Test Transaction";
        
        // Row 1, column 5.
        OWGridConstraints _lblTestTransConstraints = new OWGridConstraints();
        _lblTestTransConstraints.row = 1;
        _lblTestTransConstraints.column = 5;
        _lblTestTransConstraints.rowspan = 1;
        _lblTestTransConstraints.colspan = 1;
        _lblTestTransConstraints.fill = 4;
        _lblTestTransConstraints.anchor = 108;
        _lblTestTransConstraints.insets.top = 3;
        _lblTestTransConstraints.insets.left = 10;
        _lblTestTransConstraints.insets.bottom = 0;
        _lblTestTransConstraints.insets.right = 0;
        _lblTestTransConstraints.preferredHeight = 16;
        _lblTestTransConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblTestTrans, _lblTestTransConstraints);

        // The note label, the last component created.
        lblWarning = new OWFCLabel();

        ((OWFCLabel) lblWarning).setName("lblWarning");

        lblWarning_text = "NOTE: Only models and entity types can be used in the filters.";
        
        // The note is the only component in row 10.
        OWGridConstraints _lblWarningConstraints = new OWGridConstraints();
        _lblWarningConstraints.row = 10;
        _lblWarningConstraints.column = 1;
        _lblWarningConstraints.rowspan = 1;
        // Spanning all 7 columns from column 1 lets the note run across the whole grid, and it is
        // the only component that reaches columns 6 and 7.
        _lblWarningConstraints.colspan = 7;
        _lblWarningConstraints.fill = 4;
        _lblWarningConstraints.anchor = 108;
        _lblWarningConstraints.insets.top = 3;
        _lblWarningConstraints.insets.left = 3;
        _lblWarningConstraints.insets.bottom = 0;
        _lblWarningConstraints.insets.right = 0;
        _lblWarningConstraints.preferredHeight = 16;
        _lblWarningConstraints.preferredWidth = 38;

        ((OWPanel) P2).add((OWFCLabel) lblWarning, _lblWarningConstraints);

        // Defaults are applied only after every component exists, because setGUIDefaults
        // dereferences each field. post_onCreate then runs on the fully styled tree.
        setGUIDefaults();
        
        post_onCreate();
    }
	
	/**
	 * Copies the current text of all 14 labels into their *_text fields, the reverse of
	 * setScreenData. Only label text is read; nothing is taken from the widgets.
	 */
	public void getScreenData()
    {
        this.checkComponentInstancesForReferencePanel(this, "getScreenData");
		
        lblCLI_text = lblCLI.getText();
        lblFilter_text = lblFilter.getText();
        lblHTTP_text = lblHTTP.getText();
        lblHttp_text = lblHttp.getText();
        lblHttps_text = lblHttps.getText();
        lblSNMP_text = lblSNMP.getText();
        lblSSHv1_text = lblSSHv1.getText();
        lblSSHv2_text = lblSSHv2.getText();
        lblSnmpV1_text = lblSnmpV1.getText();
        lblSnmpV2c_text = lblSnmpV2c.getText();
        lblSnmpV3_text = lblSnmpV3.getText();
        lblTelnet_text = lblTelnet.getText();
        lblTestTrans_text = lblTestTrans.getText();
        lblWarning_text = lblWarning.getText();
    }
    
    /**
     * Writes each *_text field back into its label without any check. Whatever getScreenData,
     * onCreate or other code last stored in a field is what that label shows.
     */
    public void setScreenData()
    {
        this.checkComponentInstancesForReferencePanel(this, "setScreenData");

        lblCLI.setText(lblCLI_text);
        lblFilter.setText(lblFilter_text);
        lblHTTP.setText(lblHTTP_text);
        lblHttp.setText(lblHttp_text);
        lblHttps.setText(lblHttps_text);
        lblSNMP.setText(lblSNMP_text);
        lblSSHv1.setText(lblSSHv1_text);
        lblSSHv2.setText(lblSSHv2_text);
        lblSnmpV1.setText(lblSnmpV1_text);
        lblSnmpV2c.setText(lblSnmpV2c_text);
        lblSnmpV3.setText(lblSnmpV3_text);
        lblTelnet.setText(lblTelnet_text);
        lblTestTrans.setText(lblTestTrans_text);
        lblWarning.setText(lblWarning_text);
    }
    
	/**
	 * Walks a component array depth-first. Each runtime form found is given this form's controller
	 * and asked to start its listeners, and other containers are searched through their children.
	 * The cast requires every IOWRuntimeForm met here to also be an OWFCParentPanel, or a
	 * ClassCastException ends the walk. An empty array does nothing.
	 */
	private void initAllCompsListeners(Component pComps[]) throws Exception {
    	for (int i = 0; i < pComps.length; i++) {
    		if (pComps[i] instanceof IOWRuntimeForm) {
    			((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
    			((OWFCParentPanel)pComps[i]).initListeners();
    		} else if (pComps[i] instanceof Container) {
    			// Ordinary containers are searched recursively, so runtime forms nested at any
    			// depth under P2 are reached. The walk does not descend below a runtime form once
    			// it has started that form's listeners.
    			initAllCompsListeners(((Container)pComps[i]).getComponents());
    		}
    	}
    }
    
    /**
     * Superclass listeners start first. Listeners of nested runtime forms found anywhere under
     * this form start after them, each with this form's controller set beforehand.
     */
    public void initListeners() throws Exception {
    	super.initListeners();
    	
    	Component[] _comps = this.getComponents();
    	initAllCompsListeners(_comps);
    	
    }
    
    /**
     * Stores the flag only; nothing else in this class reads isReference except getReference.
     */
    public void setReference(boolean pIsReference)
    {
        isReference = pIsReference;
    }
    
    /**
     * Returns the flag last stored by setReference, or false if it was never called after
     * construction.
     */
    public boolean getReference()
    {
        return(isReference);
    }
	
    /**
     * Superclass listeners stop first. Unlike initListeners, this loop examines only this form's
     * direct children and does not recurse into containers. Each runtime form it finds is given
     * the controller again before its listeners are stopped.
     */
    public void stopListeners() throws Exception {
    	super.stopListeners();
    	
    	Component[] _comps = this.getComponents();
    	for (int i = 0; i < _comps.length; i++) {
    		if (_comps[i] instanceof IOWRuntimeForm) {
    			((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
    			((IOWRuntimeForm)_comps[i]).stopListeners();
    		}
    	}
    }
	
	/**
	 * Always returns a new 390 by 100 Dimension, the same pair as P2's preferred size in onCreate.
	 * A caller that changes the returned object does not affect later calls.
	 */
	public Dimension getPreferredSize()
    {
        return (new Dimension(390, 100));
    }
			
	/**
	 * Finds a component in this container by a name given to setName during the build, for example
	 * "fldSnmpV1Filter", and reads the named property by reflection. An unknown name raises a
	 * checked Exception that quotes the name, rather than returning null.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
		
	}
	
	/**
	 * Same lookup as getGUIPropertyValue, but writes pPropertyValue to the named property.
	 * Renaming a component in onCreate or setGUIDefaults breaks every caller that still passes the
	 * old name.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
		
	}		
	
    /**
     * Uses the same name lookup, then invokes pMethodName on the component with the single
     * argument pParam and returns the result. An unknown component name raises the same Exception
     * as the property helpers.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    	
    	if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
    	
    	return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    	
    }

	public Vector readModel(String pName) {
		Vector _retVec = new Vector();
		
		return _retVec;
		
	}


	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object _obj = null ;
		
	}
}
