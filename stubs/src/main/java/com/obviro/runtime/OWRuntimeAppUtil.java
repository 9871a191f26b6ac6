/* Stand-in for the host's OWRuntimeAppUtil: builds forms by name (name + "JAVAGUI", by reflection),
   starts them (listeners, onInit) and shows the current form of a JAVAGUI application in its
   JFrame. There is no host security here: logon_Java refuses and logoff_Java ends the program. */
package com.obviro.runtime;

import com.obviro.common.widget.components.OWFCParentPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class OWRuntimeAppUtil {
	/** The form class pName + pType (or pName itself when there is none), built with pProps when given. */
	public static OWFCParentPanel createForm(String pName, String pType, Hashtable pProps) {
		try {
			Class<?> c;
			try {
				c = Class.forName(pName + pType);
			} catch (ClassNotFoundException e) {
				c = Class.forName(pName);
			}
			return (OWFCParentPanel) (pProps == null ? c.getConstructor().newInstance()
					: c.getConstructor(Hashtable.class).newInstance(pProps));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot build form " + pName + pType, e);
		}
	}

	public static OWFCParentPanel createForm(String pName, Hashtable pProps) {
		return createForm(pName, "JAVAGUI", pProps);
	}

	public static void initForm(OWFCParentPanel pForm) {
		try {
			pForm.initListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		pForm.onInit();
	}

	public static void initGUI_Java(JFrame pFrame, JScrollPane pPane, Vector pForms, int pSizeCategory, Dimension pSize) {
		pFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		pFrame.getContentPane().add(pPane);
		pFrame.setSize(pSize);
	}

	public static void setCurrentFormIndex_Java(int pIndex, Vector pForms, JFrame pFrame, JScrollPane pPane, Dimension pSize, int pSizeCategory) {
		OWFCParentPanel form = (OWFCParentPanel) pForms.get(pIndex);
		Dimension size = form.getSize(), pref = form.getPreferredSize();
		initForm(form);
		pPane.setViewportView(form);
		// the form's own size (set in onCreate) where it is larger than its preferred size
		pPane.getViewport().setPreferredSize(new Dimension(Math.max(size.width, pref.width), Math.max(size.height, pref.height)));
		pFrame.pack();
		pFrame.setSize(Math.max(pFrame.getWidth(), pSize.width), Math.max(pFrame.getHeight(), pSize.height));
		pFrame.setLocationRelativeTo(null);
		pFrame.setVisible(true);
		form.onShow();
		pFrame.setTitle(form.getTitle() == null || form.getTitle().length() == 0 ? form.getName() : form.getTitle());
	}

	public static void formControllerSet_Java(JFrame pFrame) {
	}

	public static void setBusy_Java(JFrame pFrame, boolean pBusy) {
		pFrame.setCursor(Cursor.getPredefinedCursor(pBusy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
	}

	public static boolean logon_Java(String pApplication, String pForm, int pRetries, String pUser, String pPassword) {
		return false;
	}

	public static void logoff_Java(boolean pUseOwareSecurity) {
		logoff_Java();
	}

	public static void logoff_Java() {
		System.exit(0);
	}
}
