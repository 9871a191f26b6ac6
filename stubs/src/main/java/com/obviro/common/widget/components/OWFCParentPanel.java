/* Stand-in for the host's OWFCParentPanel: the JPanel that every form extends. It holds the form's
   properties, form controller and form launcher, passes lifecycle events on to the forms placed
   inside it, and runs the triggers its components fire. The lifecycle and pre_/post_ hooks are
   empty here; forms override them. */
package com.obviro.common.widget.components;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWKeyEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OWFCParentPanel extends JPanel implements IOWGComponent {
	private Hashtable formProps;
	private OWFCParentApplication formController;
	private IOWFormLauncher formLauncher;
	private String id, frameworkName, title = "";
	private OWMouseInfo mouseInfo;
	private OWKeyEvent lastKeyEvent;
	private final FormResource formResource = new FormResource();

	public OWFCParentPanel() {
	}

	public OWFCParentPanel(Hashtable pFormProps) {
		formProps = pFormProps;
	}

	/** Runs a trigger of the form that holds pSource: through its form controller when it has one. */
	public static void fireTrigger(Component pSource, String pTrigger, MouseEvent pEvent) {
		if (pTrigger == null || pTrigger.length() == 0) return;
		OWFCParentPanel form = pSource instanceof OWFCParentPanel ? (OWFCParentPanel) pSource
				: (OWFCParentPanel) SwingUtilities.getAncestorOfClass(OWFCParentPanel.class, pSource);
		if (form == null) return;
		if (pEvent != null) form.setMouseInfo(new OWMouseInfo(pEvent.getComponent(), pEvent.getX(), pEvent.getY()));
		try {
			if (form.getFormController() != null) form.getFormController().processTrigger(pTrigger, pSource);
			else form.handleTrigger(pTrigger);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Calls the lifecycle method pMethod on the forms placed in pContainer (not inside drop-in panels). */
	public void checkComponentInstancesForReferencePanel(Component pContainer, String pMethod) {
		if (!(pContainer instanceof Container) || pContainer instanceof OWDropInPanel) return;
		for (Component c : ((Container) pContainer).getComponents()) {
			if (!(c instanceof OWFCParentPanel)) {
				checkComponentInstancesForReferencePanel(c, pMethod);
				continue;
			}
			try {
				c.getClass().getMethod(pMethod).invoke(c);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace();
			} catch (NoSuchMethodException e) {
				// a form without this method (e.g. a plain titled panel) has nothing to pass it on to
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}
	}

	public Object getUserProperty(String pKey) {
		return formProps == null ? null : formProps.get(pKey);
	}

	public void setPropertyValue(String pComponentName, String pProperty, Object pValue) throws Exception {
		OWReflectionUtil.setObjectPropertyValue(OWReflectionUtil.getComponentByNameInContainer(this, pComponentName), pProperty, pValue);
	}

	public OWFCParentApplication getFormController() { return formController; }
	public void setFormController(OWFCParentApplication pController, boolean pInit) { formController = pController; }
	public IOWFormLauncher getFormLauncher() { return formLauncher; }
	public void setFormLauncher(IOWFormLauncher pLauncher) { formLauncher = pLauncher; }
	public String getId() { return id; }
	public void setId(String pId) { id = pId; }
	public void setFrameworkName(String pName) { frameworkName = pName; }
	public String getTitle() { return title; }
	public void setTitle(String pTitle) { title = pTitle; }
	public int getFormType() { return 0; }
	public OWMouseInfo getMouseInfo() { return mouseInfo; }
	public void setMouseInfo(OWMouseInfo pInfo) { mouseInfo = pInfo; }

	/** Mouse hooks that forms implementing MouseListener pass on to; the panel itself does nothing. */
	public void mouseClicked(MouseEvent pEvent) { }
	public void mouseEntered(MouseEvent pEvent) { }
	public void mouseExited(MouseEvent pEvent) { }
	public void mousePressed(MouseEvent pEvent) { }
	public void mouseReleased(MouseEvent pEvent) { }
	public OWKeyEvent getLastKeyEvent() { return lastKeyEvent; }
	public void setLastKeyEvent(OWKeyEvent pEvent) { lastKeyEvent = pEvent; }
	public FormResource getFormResource() { return formResource; }

	public void handleTrigger(String pTriggerName) throws Exception { }
	public void initListeners() throws Exception { }
	public void stopListeners() throws Exception { }
	public void onCreate() { }
	public void onInit() { }
	public void onShow() { }
	public void onVisible() { }
	public void onActivate() { }
	public void onDeactivate() { }
	public void onClose() { }
	public void post_onCreate() { }
	public void pre_onInit() { }
	public void post_onInit() { }
	public void pre_onShow() { }
	public void post_onShow() { }
	public void pre_onVisible() { }
	public void post_onVisible() { }
	public void pre_onActivate() { }
	public void post_onActivate() { }
	public void pre_onDeactivate() { }
	public void post_onDeactivate() { }
	public void pre_onClose() { }
	public void post_onClose() { }
	public void pre_setGUIDefaults() { }
	public void post_setGUIDefaults() { }

	/** The form's texts; no resource files come with these stand-ins, so each text is its default. */
	public static class FormResource {
		public String getString(String pKey, String pDefault, String[] pSubstitutions) {
			return pDefault;
		}
	}
}
