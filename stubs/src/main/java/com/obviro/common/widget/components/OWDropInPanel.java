/* Stand-in for the host's OWDropInPanel: a JPanel holding forms by name (built as name + "JAVAGUI")
   in a CardLayout, showing one at a time. Each form gets the controller and launcher of the form
   around the panel, and its listeners and onInit when added, onShow when shown and onClose when
   removed. */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OWDropInPanel extends JPanel implements IOWGDropInPanel {
	private final CardLayout cards = new CardLayout();
	private final Map<String, OWFCParentPanel> forms = new LinkedHashMap<String, OWFCParentPanel>();
	private OWFCParentPanel active;
	private int multiDisplayType, xOffset, yOffset, align;
	private boolean stretch;

	public OWDropInPanel() {
		setLayout(cards);
	}

	public Object addDropInPanel(String pFormName) {
		return addDropInPanel(pFormName, "");
	}

	public Object addDropInPanel(String pFormName, String pIndex) {
		OWFCParentPanel form = forms.get(pFormName + "#" + pIndex);
		return form != null ? form : add(pFormName + "#" + pIndex, OWRuntimeAppUtil.createForm(pFormName, null));
	}

	private OWFCParentPanel add(String pKey, OWFCParentPanel pForm) {
		OWFCParentPanel owner = (OWFCParentPanel) SwingUtilities.getAncestorOfClass(OWFCParentPanel.class, this);
		if (owner != null) {
			pForm.setFormController(owner.getFormController(), true);
			pForm.setFormLauncher(owner.getFormLauncher());
		}
		forms.put(pKey, pForm);
		add(pForm, pKey);
		OWRuntimeAppUtil.initForm(pForm);
		return pForm;
	}

	private String keyOf(Object pForm) {
		for (Map.Entry<String, OWFCParentPanel> e : forms.entrySet()) if (e.getValue() == pForm) return e.getKey();
		return null;
	}

	public Object showPanel(Object pFormOrName) {
		OWFCParentPanel form = pFormOrName instanceof String ? (OWFCParentPanel) addDropInPanel((String) pFormOrName)
				: (OWFCParentPanel) pFormOrName;
		if (keyOf(form) == null) add("#" + System.identityHashCode(form), form);
		cards.show(this, keyOf(form));
		active = form;
		form.onShow();
		revalidate();
		repaint();
		return form;
	}

	public Object showPanel(String pFormName) throws ClassNotFoundException {
		return showPanel((Object) pFormName);
	}

	public Object showPanel(String pFormName, String pIndex) {
		return showPanel(addDropInPanel(pFormName, pIndex));
	}

	public Object getActiveFormInstance() {
		return active;
	}

	public void removeDropInPanel(Object pFormOrName) {
		for (String key : new ArrayList<String>(forms.keySet()))
			if (pFormOrName instanceof String ? key.startsWith(pFormOrName + "#") : forms.get(key) == pFormOrName) remove(key);
	}

	public void removeDropInPanel(String pFormName, String pIndex) {
		if (forms.containsKey(pFormName + "#" + pIndex)) remove(pFormName + "#" + pIndex);
	}

	public void removeAllDropInPanels() {
		for (String key : new ArrayList<String>(forms.keySet())) remove(key);
	}

	private void remove(String pKey) {
		OWFCParentPanel form = forms.remove(pKey);
		form.onClose();
		remove(form);
		if (active == form) active = null;
		revalidate();
		repaint();
	}

	public void setMultiDisplayType(int pType) { multiDisplayType = pType; }
	public void setXOffset(int pOffset) { xOffset = pOffset; }
	public void setYOffset(int pOffset) { yOffset = pOffset; }
	public void setAlign(int pAlign) { align = pAlign; }
	public void setStretch(boolean pStretch) { stretch = pStretch; }
}
