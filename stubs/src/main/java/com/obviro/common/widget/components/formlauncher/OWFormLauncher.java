/* Stand-in for the host's OWFormLauncher: builds the form named by the first element of the
   parameter array (as name + "JAVAGUI", with the Hashtable of the second element as its
   properties) and shows it in a modal dialog (showDialog, which returns when the dialog closes)
   or in this panel (showPanel). closeSelectedPanelContainer closes the dialog or panel opened
   last. */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class OWFormLauncher extends JPanel implements IOWFormLauncher {
	private final List<JDialog> dialogs = new ArrayList<JDialog>();
	private final List<OWFCParentPanel> panels = new ArrayList<OWFCParentPanel>();
	private boolean imageCentered, maximizeOnOpen, centerOnOpen;
	private int imageStretchType, viewType;

	public OWFormLauncher() {
		super(new BorderLayout());
	}

	private OWFCParentPanel create(Object[] pFormAndProperties) {
		OWFCParentPanel form = OWRuntimeAppUtil.createForm((String) pFormAndProperties[0],
				pFormAndProperties.length > 1 ? (Hashtable) pFormAndProperties[1] : null);
		OWFCParentPanel owner = (OWFCParentPanel) SwingUtilities.getAncestorOfClass(OWFCParentPanel.class, this);
		form.setFormController(owner == null ? null : owner.getFormController(), true);
		form.setFormLauncher(this);
		OWRuntimeAppUtil.initForm(form);
		return form;
	}

	public void showDialog(Object[] pFormAndProperties) {
		OWFCParentPanel form = create(pFormAndProperties);
		JDialog d = new JDialog(SwingUtilities.getWindowAncestor(this), form.getTitle(), Dialog.ModalityType.APPLICATION_MODAL);
		d.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		d.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close(d);
			}
		});
		d.getContentPane().add(form);
		d.pack();
		d.setLocationRelativeTo(this);
		dialogs.add(d);
		form.onShow();
		d.setVisible(true);
	}

	private void close(JDialog pDialog) {
		if (!dialogs.remove(pDialog)) return;
		((OWFCParentPanel) pDialog.getContentPane().getComponent(0)).onClose();
		pDialog.dispose();
	}

	public Object showPanel(Object[] pFormAndProperties) {
		OWFCParentPanel form = create(pFormAndProperties);
		if (!panels.isEmpty()) remove(panels.get(panels.size() - 1));
		panels.add(form);
		add(form);
		form.onShow();
		revalidate();
		repaint();
		return form;
	}

	public void closeSelectedPanelContainer() {
		if (!dialogs.isEmpty()) close(dialogs.get(dialogs.size() - 1));
		else if (!panels.isEmpty()) removePanel(panels.get(panels.size() - 1));
	}

	public void removePanel(String pFormName, String pId) {
		removePanel(new Object[] {pFormName, pId});
	}

	/** Removes the panels whose form was asked for by that name or is of that class. */
	public void removePanel(Object[] pFormAndId) {
		for (OWFCParentPanel p : new ArrayList<OWFCParentPanel>(panels)) {
			String c = p.getClass().getName();
			if (c.equals(pFormAndId[0]) || c.equals(pFormAndId[0] + "JAVAGUI")) removePanel(p);
		}
	}

	private void removePanel(OWFCParentPanel pForm) {
		boolean shown = pForm.getParent() == this;
		panels.remove(pForm);
		pForm.onClose();
		remove(pForm);
		if (shown && !panels.isEmpty()) add(panels.get(panels.size() - 1));
		revalidate();
		repaint();
	}

	public void setImageCentered(boolean pCentered) { imageCentered = pCentered; }
	public void setImageStretchType(int pType) { imageStretchType = pType; }
	public void setMaximizeOnOpen(boolean pMaximize) { maximizeOnOpen = pMaximize; }
	public void setCenterOnOpen(boolean pCenter) { centerOnOpen = pCenter; }
	public void setViewType(int pViewType) { viewType = pViewType; }
}
