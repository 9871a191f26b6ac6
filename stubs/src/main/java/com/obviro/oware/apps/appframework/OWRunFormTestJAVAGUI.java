/* Stand-in for the host's OWRunFormTestJAVAGUI: runs the form named by the first argument (built as
   name + "JAVAGUI") alone in a JFrame; closing the frame disposes it. A second argument names a data
   file (java.beans.XMLEncoder format): a Hashtable there becomes the form's properties; otherwise
   the file is read with the form as the decoder's owner (<void property="owner"> calls the form's
   own methods, as the form that embeds it would) and a bean in it is handed to the form as the
   service dialog hands it (context with the third argument as service id, this runner as
   controller, data, state ready; on the event thread), with the dialog's Apply button (button 1) below the form; Apply,
   like doAction, prints the data the form hands back when it is valid. Panels the form opens
   through its launcher show in a second frame. */
package com.obviro.oware.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.IServiceContext;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class OWRunFormTestJAVAGUI extends OWFCParentApplication implements IRMCGuiStateController {
	private final String[] args;
	private final JFrame frame = new JFrame();
	private final JScrollPane pane = new JScrollPane();
	private final Dimension size = new Dimension(500, 500);
	private final OWFormLauncher launcher = new OWFormLauncher();
	private final JFrame panelFrame = new JFrame();
	private final JButton apply = new JButton("Apply");

	public OWRunFormTestJAVAGUI(String[] pArgs) {
		super("JAVAGUI");
		args = pArgs;
		setFormNames(new String[] {pArgs[0]});
	}

	public void run() {
		if (args.length > 1 && read(null) instanceof Hashtable) formProps = (Hashtable) read(null);
		run(args);
		if (args.length > 1 && formProps == null && !getForms().isEmpty()) {
			OWFCParentPanel form = (OWFCParentPanel) getForms().get(0);
			try {
				SwingUtilities.invokeAndWait(() -> { // the shown form takes its data on the event thread
					Object data = read(form);
					if (data instanceof IOWBaseBean) hostData(form, (IOWBaseBean) data);
				});
			} catch (InterruptedException | InvocationTargetException e) {
				throw new IllegalStateException("Cannot host " + args[1], e instanceof InvocationTargetException ? e.getCause() : e);
			}
		}
	}

	/** The first object of the data file, or null; its calls on the decoder's owner reach pOwner (none while it is null). */
	private Object read(Object pOwner) {
		try (XMLDecoder d = new XMLDecoder(new FileInputStream(args[1]), pOwner, e -> {
			if (pOwner != null) e.printStackTrace();
		})) {
			return d.readObject();
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read " + args[1], e);
		}
	}

	private void hostData(OWFCParentPanel pForm, IOWBaseBean pData) {
		if (pForm instanceof IServiceContext) ((IServiceContext) pForm).setContext(args.length > 2 ? args[2] : "", "", 0);
		if (pForm instanceof IRMCFrmWrkStateChangeListener) ((IRMCFrmWrkStateChangeListener) pForm).setController(this);
		((IDataForm) pForm).setData(pData);
		if (pForm instanceof IRMCFrmWrkStateChangeListener) ((IRMCFrmWrkStateChangeListener) pForm).stateChanged(3, 1);
		apply.addActionListener(e -> doAction(1));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(apply);
		frame.getContentPane().add(buttons, BorderLayout.SOUTH);
		frame.pack();
	}

	public boolean logon(boolean pUseOwareSecurity) {
		return true;
	}

	public void logoff() {
		frame.dispose();
		panelFrame.dispose();
	}

	public void initGUI() {
		OWRuntimeAppUtil.initGUI_Java(frame, pane, getForms(), 0, size);
		for (Object f : getForms()) ((OWFCParentPanel) f).setFormLauncher(launcher);
		panelFrame.getContentPane().add(launcher);
		launcher.addContainerListener(new ContainerAdapter() {
			public void componentAdded(ContainerEvent e) {
				panelFrame.pack();
				panelFrame.setVisible(true);
			}

			public void componentRemoved(ContainerEvent e) {
				if (launcher.getComponentCount() == 0) panelFrame.setVisible(false);
			}
		});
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

	public void setStatus(String pStatus) {
		frame.setTitle(args[0] + " - " + pStatus);
	}

	public void enableButtons(int pButtons) {
	}

	public void disableButtons(int pButtons) {
	}

	public void setInvisableButtons(int pButtons) {
		apply.setVisible((pButtons & 1) == 0);
	}

	public void doAction(int pAction) {
		IDataForm form = (IDataForm) getForms().get(0);
		if (!form.isDataValid()) return;
		XMLEncoder e = new XMLEncoder(System.out);
		e.writeObject(form.getData());
		e.flush();
		System.out.println();
	}
}
