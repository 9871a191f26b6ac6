/* Stand-in for the host's OidSelectionDialog: the MIB browser form. It shows the device its
   OidSelectData names and the MIBs it offers (owner MIBs by name, compiled MIBs with their node
   tree); OK answers the node selected (when its view type is one of the valid types), Cancel nothing. */
package com.obviro.redcell.common.gui.snmp;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class OidSelectionDialog extends OWFCParentPanel {
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("MIBs");
	private final JTree tree = new JTree(root);
	private final JLabel device = new JLabel(), selected = new JLabel(" ");
	private final JButton ok = new JButton("OK");
	private OidSelectData data;

	public OidSelectionDialog(Hashtable pFormProps) {
		super(pFormProps);
		setTitle("MIB Browser");
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(500, 450));
		JButton cancel = new JButton("Cancel");
		JPanel south = new JPanel(new BorderLayout()), buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		south.add(selected, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.EAST);
		add(device, BorderLayout.NORTH);
		add(new JScrollPane(tree), BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
		ok.setEnabled(false);
		tree.addTreeSelectionListener(e -> select());
		ok.addActionListener(e -> close(false));
		cancel.addActionListener(e -> close(true));
	}

	public void onInit() {
		data = (OidSelectData) getUserProperty("DATA");
		if (data.getAuthentication() != null)
			device.setText(" Device " + data.getAuthentication().getDeviceID() + ":" + data.getAuthentication().getPort()
					+ ", community " + data.getAuthentication().getCommRead());
		if (data.getShowOwnerMibs() != null) for (String m : data.getShowOwnerMibs()) root.add(new DefaultMutableTreeNode(m + " MIBs"));
		if (data.getAdditionalMibs() != null) for (MibFile m : data.getAdditionalMibs()) {
			DefaultMutableTreeNode n = new DefaultMutableTreeNode(m.getName());
			if (m.getRootNode() != null) n.add(node(m.getRootNode()));
			root.add(n);
		}
		tree.expandRow(0);
	}

	private static DefaultMutableTreeNode node(MibNode pNode) {
		DefaultMutableTreeNode n = new DefaultMutableTreeNode(pNode) {
			public String toString() {
				return pNode.getName() + " (" + pNode.getOID() + ")";
			}
		};
		if (pNode.getChildren() != null) for (MibNode c : pNode.getChildren()) n.add(node(c));
		return n;
	}

	private MibNode node() {
		Object o = tree.getLastSelectedPathComponent();
		o = o == null ? null : ((DefaultMutableTreeNode) o).getUserObject();
		return o instanceof MibNode ? (MibNode) o : null;
	}

	private void select() {
		MibNode n = node();
		selected.setText(n == null ? " " : " " + n.getOID() + "  " + n.getViewType() + "  " + n.getSyntax());
		ok.setEnabled(n != null && (data.getValidTypes() == null || data.getValidTypes().contains(n.getViewType())));
	}

	private void close(boolean pCancelled) {
		data.setCancelled(pCancelled);
		if (!pCancelled) data.setNode(node());
		getFormLauncher().closeSelectedPanelContainer();
	}
}
