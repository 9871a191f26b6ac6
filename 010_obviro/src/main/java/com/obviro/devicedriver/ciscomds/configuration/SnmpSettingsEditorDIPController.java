/*
 * Connects a generated SNMP notification-host editor form to a SnmpTrapHost model. setData takes
 * the model from the editor bean and, when it is non-null, runs initGUI, which fills the version,
 * type and security-level combos, applies defaults and copies the model into the form. getData
 * copies the form back into the model and returns it. The three selection handlers rebuild
 * dependent combos so that version, type and level stay compatible, and isDataValid checks host,
 * community and port on the model.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.storage.smis.model.InRangePredicate;
import com.obviro.devicedriver.storage.smis.model.IsBlankPredicate;
import com.obviro.devicedriver.storage.smis.model.MaxSizePredicate;
import com.obviro.devicedriver.storage.smis.model.ValidIPv4Predicate;
import com.obviro.devicedriver.storage.smis.model.ValidIPv6Predicate;
import com.obviro.devicedriver.storage.smis.model.ValidIdentifierPredicate;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIPGENERIC;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHost;
import com.obviro.redcell.devicedriver.storage.gui.EditorNPC;
import com.obviro.runtime.IOWBaseBean;

import javax.swing.JOptionPane;

import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.PredicateUtils;
import org.apache.log4j.Logger;

public class SnmpSettingsEditorDIPController {

    /**
     * Standard SNMP trap port, shown when there is no model or the model's port is null.
     */
    private static final String DEFAULT_UDP_PORT = "162";
    private static final Logger log4j = Logger
            .getLogger(SnmpSettingsEditorDIPController.class);  

    /**
     * A host passes when either the IPv4 or the IPv6 predicate accepts the trimmed text.
     */
    private final Predicate m_isValidHostAddressPredicate = PredicateUtils.anyPredicate(new Predicate[] { new ValidIPv4Predicate(), new ValidIPv6Predicate() });
    /**
     * A community passes only if all three hold: the identifier rule, MaxSizePredicate(32) and not
     * blank. A blank string fails even if the other two accept it.
     */
    private final Predicate m_validCommunityNamePredicate = PredicateUtils.allPredicate(new Predicate[] { new ValidIdentifierPredicate(), new MaxSizePredicate(32), PredicateUtils.notPredicate(new IsBlankPredicate()) });
    /**
     * The port must be non-blank and within 0..65535; the default "162" lies inside it.
     */
    private final Predicate m_validUdpPortPredicate = PredicateUtils.andPredicate(new InRangePredicate("0..65535"), PredicateUtils.notPredicate(new IsBlankPredicate()));

    private SnmpSettingsEditorDIPGENERIC m_view;
    /**
     * Null until setData supplies one; getData and isDataValid use it without a null check.
     */
    private SnmpTrapHost m_model;

    public SnmpSettingsEditorDIPController(Object view) {       
        // The view arrives as Object and must be a SnmpSettingsEditorDIPGENERIC, or the cast
        // throws ClassCastException.
        m_view = (SnmpSettingsEditorDIPGENERIC) view;
    }

    /**
     * Publishes data to the outside.
     */
    public IOWBaseBean getData() {

        if (log4j.isDebugEnabled()) log4j.debug("start: getData");

        // Writes the form into the model obtained in setData, in place, and returns that same
        // object. Combo values are stored by their shown text, such as "v2c" or "inform", not by
        // key.
        m_model.setHostAddress(m_view.txfHostAddress.getText());
        m_model.setCommunity(m_view.txfCommunity.getText());
        m_model.setUdpPort(m_view.txfUdpPort.getText());
        m_model.setNotificationType(m_view.cmbType.getSelectedText());
        m_model.setNotificationVersion(m_view.cmbVersion.getSelectedText());
        m_model.setSecurityLevel(m_view.cmbSecurityLevel.getSelectedText());
        
        if (log4j.isDebugEnabled()) {
            log4j.debug("host address = " + m_model.getHostAddress());
            log4j.debug("community = " + m_model.getCommunity());
            log4j.debug("udp port = " + m_model.getUdpPort());
        }

        if (log4j.isDebugEnabled()) log4j.debug("end: getData");

        return m_model;
    }

    public void initGUI() {

        m_view.txfCommunity.setToolTipText("SNMP community string (Max Size - 32)");
        m_view.txfHostAddress.setToolTipText("IPv4 or IPv6 address or DNS Name of SNMP notification host <A.B.C.D>|<X:X::X>");        
        m_view.txfUdpPort.setToolTipText("The notification host's UDP port number (0..65535)");
        // Init the view.
        String[][] lbVersionData = { { "1", "v1" }, { "2", "v2c" }, { "3", "v3" } };
        String[][] lbTypeData = { { "1", "trap" }, { "2", "inform" } };
        String[][] lbLevelData = { { "1", "noauth" }, { "2", "auth" }, { "3", "priv" } };
               
        new OWGDataWidget();
        // version combo selection
        m_view.cmbVersion.clearNodes();
        // Each row is a key and its shown text. Selecting key "1" makes v1, trap and noauth the
        // defaults until the model or a handler changes them.
        GuiUtil.addToComboBox(m_view.cmbVersion, lbVersionData, "Default Style");
        GuiUtil.setExplorerCombo(m_view.cmbVersion, "1");
        
        // type combo selection
        m_view.cmbType.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbType, lbTypeData, "Default Style");
        GuiUtil.setExplorerCombo(m_view.cmbType, "1");
        
        // security combo selection
        m_view.cmbSecurityLevel.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbSecurityLevel, lbLevelData, "Default Style");
        GuiUtil.setExplorerCombo(m_view.cmbSecurityLevel, "1");

        // Without a model only the port default is set; editable flags and the other fields keep
        // whatever the view already holds.
        if (m_model != null) {                
        	// if edit notifications then host address and udp port is read only
        	if(m_model.getAction().equals("update")) {        	
	            // An action of "update" locks host and port, and any other action unlocks them; a
	            // null action throws NullPointerException.
	            m_view.txfHostAddress.setEditable(false);
	            m_view.txfUdpPort.setEditable(false);
	
        	} else {
        		
	            m_view.txfHostAddress.setEditable(true);
	            m_view.txfUdpPort.setEditable(true);
        	}
        	        	
            m_view.txfHostAddress.setText(m_model.getHostAddress());
            m_view.txfCommunity.setText(m_model.getCommunity());
            // Combos are matched by text, so the model must hold the same shown labels that
            // getData stores.
            GuiUtil.setExplorerComboByText(m_view.cmbType, m_model.getNotificationType());
            GuiUtil.setExplorerComboByText(m_view.cmbVersion, m_model.getNotificationVersion());
            GuiUtil.setExplorerComboByText(m_view.cmbSecurityLevel, m_model.getSecurityLevel());
            
            // Only a null port falls back to 162; an empty string is shown unchanged.
            if (m_model.getUdpPort() != null) {
                m_view.txfUdpPort.setText(m_model.getUdpPort());
            } else {
            	m_view.txfUdpPort.setText(DEFAULT_UDP_PORT);
            }
                        
        } else {
            m_view.txfUdpPort.setText(DEFAULT_UDP_PORT);
        }
    }

    /**
     * Restricts the version choices to those valid for the selected security level.
     */
    public void onSecurityLevelSelected() {

        // Any level other than noauth, such as auth or priv, allows only v3, rebuilt as key "1"
        // and selected. Choosing noauth restores all three versions and keeps the current one.
        // Example: v2c with priv chosen becomes a one-entry list holding v3.
        String text = m_view.cmbSecurityLevel.getSelectedText();
        String[][] lbVersionData = { { "1", "v1" }, { "2", "v2c" }, { "3", "v3" } };
        String text2 = m_view.cmbVersion.getSelectedText();
        String cmbVal = text2;
        if (!text.equals("noauth")) {
            lbVersionData = new String[][] { { "1", "v3" } };
            cmbVal = "v3";
        }
        m_view.cmbVersion.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbVersion, lbVersionData, "Default Style");
        GuiUtil.setExplorerComboByText(m_view.cmbVersion, cmbVal);
    }

    /**
     * Restricts the version choices to those valid for the selected notification type.
     */
    public void onTypeSelected() {

        // Choosing inform drops v1 and moves a v1 selection to v2c. Choosing trap restores all
        // three versions and keeps the selection. Example: trap with v1 switched to inform leaves
        // v2c and v3, with v2c chosen.
        String text = m_view.cmbType.getSelectedText();
        String[][] lbVersionData = { { "1", "v1" }, { "2", "v2c" }, { "3", "v3" } };
        String text2 = m_view.cmbVersion.getSelectedText();
        String cmbVal = text2;
        if (text.equals("inform")) {
            lbVersionData = new String[][] { { "1", "v2c" }, { "2", "v3" } };
            if (text2.equals("v1")) {
                cmbVal = "v2c";
            }
        }
        m_view.cmbVersion.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbVersion, lbVersionData, "Default Style");
        GuiUtil.setExplorerComboByText(m_view.cmbVersion, cmbVal);
    }

    /**
     * Restricts the type and security level choices to those valid for the selected version.
     */
    public void onVersionSelected() {

        // v1 limits type to trap and level to noauth. v2c limits only the level to noauth and
        // keeps both types. v3 restores every type and level and keeps the current picks. Example:
        // v3 with inform and priv switched to v1 becomes trap and noauth.
        String text = m_view.cmbVersion.getSelectedText();
        String[][] lbTypeData = { { "1", "trap" }, { "2", "inform" } };
        String[][] lbLevelData = { { "1", "noauth" }, { "2", "auth" }, { "3", "priv" } };
        String text2 = m_view.cmbSecurityLevel.getSelectedText();
        String text3 = m_view.cmbType.getSelectedText();
        String cmbVal = text2;
        String cmbValType = text3;
        if (text.equals("v1") || text.equals("v2c")) {
            lbLevelData = new String[][] { { "1", "noauth" } };
            cmbVal = "noauth";
            if (text.equals("v1")) {
                lbTypeData = new String[][] { { "1", "trap" } };
                cmbValType = "trap";
            }
        }
        // Clearing empties the lists, so the picks saved above are reapplied by text after each
        // rebuild.
        m_view.cmbType.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbType, lbTypeData, "Default Style");
        GuiUtil.setExplorerComboByText(m_view.cmbType, cmbValType);
        m_view.cmbSecurityLevel.clearNodes();
        GuiUtil.addToComboBox(m_view.cmbSecurityLevel, lbLevelData, "Default Style");
        GuiUtil.setExplorerComboByText(m_view.cmbSecurityLevel, cmbVal);
    }
    
    /**
     * Checks the model, not the view, so getData must run first for form edits to count. Checks
     * run in the order host, community, port, each on trimmed text, and the first failure shows a
     * warning and returns false. Example: port "70000" lies outside 0..65535, so it fails once
     * host and community pass. Any exception, such as from a null field, is printed and gives
     * false.
     */
    public boolean isDataValid(){
    	
        try{        	
            if (!m_isValidHostAddressPredicate.evaluate(m_model.getHostAddress().trim())){
                RCOptionDialogUtil.showMessageDialog(m_view.getFormLauncher(), "Please enter a valid Host IP Address.", "Information", JOptionPane.WARNING_MESSAGE);
                return false;
            }
            else if (!m_validCommunityNamePredicate.evaluate(m_model.getCommunity().trim())){
                RCOptionDialogUtil.showMessageDialog(m_view.getFormLauncher(), "Please enter a valid Communtity String.", "Information", JOptionPane.WARNING_MESSAGE);
                return false;
            }
            else if (!m_validUdpPortPredicate.evaluate(m_model.getUdpPort().trim())){
                RCOptionDialogUtil.showMessageDialog(m_view.getFormLauncher(), "Please enter a valid UDP Port.", "Information", JOptionPane.WARNING_MESSAGE);
                return false;
            }
            
            return true;
            
        }catch(Exception pE){
            pE.printStackTrace();
            return false;
        }        
    }

    public void setData(IOWBaseBean bean) {
    	    	
        // The bean must be an EditorNPC whose data is a SnmpTrapHost. A null model leaves the view
        // untouched and m_model null.
        m_model = (SnmpTrapHost) ((EditorNPC) bean).getData();

		if( m_model != null ){
            log4j.debug("host address = " + m_model.getHostAddress());
            log4j.debug("community = " + m_model.getCommunity());
            log4j.debug("udp port = " + m_model.getUdpPort());

            initGUI();
        }
    }
    
    public SnmpSettingsEditorDIPGENERIC getView() {
		return m_view;
	}

	/**
	 * Replacing the view does not rerun initGUI, so the new view is filled only by a later setData
	 * or initGUI call.
	 */
	public void setView(Object view) {
		m_view = (SnmpSettingsEditorDIPGENERIC) view;
	}
}
