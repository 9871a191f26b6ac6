/* Stand-in for the host's OWRunFormTestJAVAGUI: runs the form named by the first argument (built as
   name + "JAVAGUI") alone in a JFrame; closing the frame disposes it. */
package com.obviro.oware.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class OWRunFormTestJAVAGUI extends OWFCParentApplication {
	private final String[] args;
	private final JFrame frame = new JFrame();
	private final JScrollPane pane = new JScrollPane();
	private final Dimension size = new Dimension(500, 500);

	public OWRunFormTestJAVAGUI(String[] pArgs) {
		super("JAVAGUI");
		args = pArgs;
		setFormNames(new String[] {pArgs[0]});
	}

	public void run() {
		run(args);
	}

	public boolean logon(boolean pUseOwareSecurity) {
		return true;
	}

	public void logoff() {
		frame.dispose();
	}

	public void initGUI() {
		OWRuntimeAppUtil.initGUI_Java(frame, pane, getForms(), 0, size);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				logoff();
			}

			public void windowOpened(WindowEvent e) {
				setFormsOnVisible();
			}
		});
	}

	public void formControllerSet() {
		OWRuntimeAppUtil.formControllerSet_Java(frame);
	}

	public void setCurrentFormIndex(int pIndex) {
		OWRuntimeAppUtil.setCurrentFormIndex_Java(pIndex, getForms(), frame, pane, size, 0);
	}

	public void setBusy(boolean pBusy) {
		OWRuntimeAppUtil.setBusy_Java(frame, pBusy);
	}

	public void setFormIcon(OWImageInfo pIcon) {
		frame.setIconImage(OWImageUtils.getImageIconFromImageInfo(pIcon).getImage());
	}
}
