/* Stand-in for the host's OWFCParentApplication: an application that builds its forms by name
   (name + application type, e.g. "JAVAGUI"), shows them through its subclass and is their form
   controller: it runs the triggers of the forms' components on the form that holds them. */
package com.obviro.runtime;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

public abstract class OWFCParentApplication {
	protected String user, pw;
	protected Hashtable formProps;
	private final String applicationType;
	private final Vector forms = new Vector();
	private String[] formNames = new String[0];
	private String applicationName, securityFormName, themeName, themeFile;
	private boolean owareSecurity, autoStartRuleClient, autoStartBOMClient, autoCloseWindow, useTheme, child, useGetScreenData = true;
	private int sizeCategory, numberOfRetries, currentForm;

	public OWFCParentApplication(String pApplicationType) {
		applicationType = pApplicationType;
	}

	public abstract boolean logon(boolean pUseOwareSecurity);
	public abstract void logoff();
	public abstract void initGUI();
	public abstract void formControllerSet();
	public abstract void setCurrentFormIndex(int pIndex);
	public abstract void setBusy(boolean pBusy);
	public abstract void setFormIcon(OWImageInfo pIcon);

	public void run(String[] pArgs) {
		if (!logon(owareSecurity)) {
			logoff();
			return;
		}
		for (String name : formNames) {
			OWFCParentPanel form = OWRuntimeAppUtil.createForm(name, applicationType, formProps);
			form.setFormController(this, true);
			forms.add(form);
		}
		initGUI();
		formControllerSet();
		currentForm = 0;
		setCurrentFormIndex(0);
	}

	private OWFCParentPanel current() {
		return forms.isEmpty() ? null : (OWFCParentPanel) forms.get(currentForm);
	}

	/** Runs the trigger on the form that holds pSource (or is pSource), else on the current form. */
	public void processTrigger(String pTrigger, Object pSource) {
		OWFCParentPanel form = pSource instanceof OWFCParentPanel ? (OWFCParentPanel) pSource
				: pSource instanceof Component ? (OWFCParentPanel) SwingUtilities.getAncestorOfClass(OWFCParentPanel.class, (Component) pSource) : null;
		try {
			(form != null ? form : current()).handleTrigger(pTrigger);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFormsOnVisible() {
		if (current() != null) current().onVisible();
	}

	public void setFormsOnActivate() {
		if (current() != null) current().onActivate();
	}

	public void setFormsOnDeactivate() {
		if (current() != null) current().onDeactivate();
	}

	public IOWFormLauncher getCurrentFormLauncher() {
		return current() == null ? null : current().getFormLauncher();
	}

	public void setIcon(OWImageInfo pIcon) {
		setFormIcon(pIcon);
	}

	public Vector getForms() { return forms; }
	public void setFormNames(String[] pNames) { formNames = pNames; }
	public void setApplicationName(String pName) { applicationName = pName; }
	public void setSecurityFormName(String pName) { securityFormName = pName; }
	public void setOwareSecurity(boolean pUse) { owareSecurity = pUse; }
	public boolean isUseOwareSecurity() { return owareSecurity; }
	public void setAutoStartRuleClient(boolean pStart) { autoStartRuleClient = pStart; }
	public void setAutoStartBOMClient(boolean pStart) { autoStartBOMClient = pStart; }
	public void setAutoCloseWindow(boolean pClose) { autoCloseWindow = pClose; }
	public void setSizeCategory(int pCategory) { sizeCategory = pCategory; }
	public void setNumberOfRetries(int pRetries) { numberOfRetries = pRetries; }
	public int getRetriesValue(int pDefault) { return pDefault; }
	public boolean isChild() { return child; }
	public void setUseGetScreenData(boolean pUse) { useGetScreenData = pUse; }

	public void setThemeInfo(boolean pUseTheme, String pThemeName, String pThemeFile) {
		useTheme = pUseTheme;
		themeName = pThemeName;
		themeFile = pThemeFile;
	}
}
