/*
 * Builds the editor's main window, which has a menu bar with File, Build, Tools and Help menus
 * over an empty centred flow-layout panel. Of the menu items, only Exit and About get action
 * listeners. Exit and the window's close button both go through exit(), which hides and disposes
 * the frame and then ends the JVM. main builds and shows the frame on the AWT event dispatch
 * thread.
 */
package com.obviro.devicedriver.base.sdk.editor;

import com.obviro.devicedriver.base.sdk.editor.dialog.AboutDialog;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

public class EditorFrame extends JFrame {
	private static final long serialVersionUID = -6504611433071340974L;

	private JPanel contentPane;

	public EditorFrame() {
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		setTitle("Redcell Device Driver Editor");
		setIconImage(Toolkit.getDefaultToolkit().getImage(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/sdk.gif")));
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The frame opens at screen position (100, 100) and is 660 by 489 pixels.
		setBounds(100, 100, 660, 489);

		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		JMenu mnFile = new JMenu("File");
		mnFile.setIcon(null);
		mnFile.setMnemonic('F');
		menuBar.add(mnFile);

		JMenuItem mntmNew = new JMenuItem("New ...");
		// Each icon is loaded from the classpath. If a resource is missing, getResource returns
		// null and the ImageIcon constructor throws. That stops construction, and the exception
		// ends up in main's catch block.
		mntmNew.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/new.png")));
		// ActionEvent.CTRL_MASK combined with VK_N binds the item to Ctrl+N. The items below
		// follow the same pattern with their own keys.
		mntmNew.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
		mnFile.add(mntmNew);

		JMenuItem mntmOpen = new JMenuItem("Open ...");
		mntmOpen.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/open.png")));
		mntmOpen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
		mnFile.add(mntmOpen);

		JMenuItem mntmSave = new JMenuItem("Save");
		mntmSave.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/save.gif")));
		mntmSave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
		mnFile.add(mntmSave);

		JMenuItem mntmClose = new JMenuItem("Close");
		mntmClose.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/close.png")));
		mnFile.add(mntmClose);

		JMenuItem mntmSettings = new JMenuItem("Settings");
		mntmSettings.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/global.png")));
		mnFile.add(mntmSettings);

		JMenuItem mntmExit = new JMenuItem("Exit");
		mntmExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exit();
			}
		});
		mntmExit.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/exit.png")));
		// Exit is bound to Ctrl+Z rather than a letter from its label.
		mntmExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, ActionEvent.CTRL_MASK));
		mnFile.add(mntmExit);

		JMenu mnBuild = new JMenu("Build");
		mnBuild.setMnemonic('B');
		menuBar.add(mnBuild);

		JMenuItem mntmBuild = new JMenuItem("Build");
		mntmBuild.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/build.png")));
		mntmBuild.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.CTRL_MASK));
		mnBuild.add(mntmBuild);

		JMenuItem mntmCreateDdp = new JMenuItem("Create DDP");
		mntmCreateDdp.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/buildddp.png")));
		mntmCreateDdp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
		mnBuild.add(mntmCreateDdp);

		JMenuItem mntmRegisterDriver = new JMenuItem("Register Driver");
		mntmRegisterDriver.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/seed.png")));
		mntmRegisterDriver.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.CTRL_MASK));
		mnBuild.add(mntmRegisterDriver);

		JMenuItem mntmDocument = new JMenuItem("Document");
		mntmDocument.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/documentation.png")));
		mnBuild.add(mntmDocument);

		JMenu mnTools = new JMenu("Tools");
		mnTools.setMnemonic('T');
		menuBar.add(mnTools);

		JMenuItem mntmMibBrowser = new JMenuItem("MIB Browser");
		mntmMibBrowser.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/browser.png")));
		mntmMibBrowser.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, ActionEvent.CTRL_MASK));
		mnTools.add(mntmMibBrowser);

		JMenuItem mntmRegularExpressions = new JMenuItem("Regular Expressions");
		mntmRegularExpressions.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/expression.png")));
		mntmRegularExpressions.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
		mnTools.add(mntmRegularExpressions);

		JMenu mnHelp = new JMenu("Help");
		mnHelp.setMnemonic('H');
		menuBar.add(mnHelp);

		JMenuItem mntmAbout = new JMenuItem("About");
		mntmAbout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// setModal(true) must come before setVisible(true) for the dialog to block.
				// Because it blocks, pack() only runs after the user has closed the About dialog.
				JDialog dialog = new AboutDialog();
				dialog.setModal(true);
				dialog.setVisible(true);
				dialog.pack();
			}
		});
		mntmAbout.setIcon(new ImageIcon(EditorFrame.class.getResource("/com/obviro/devicedriver/base/icons/about.gif")));
		mnHelp.add(mntmAbout);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// The panel holds no components yet. The layout centres each row and leaves 5-pixel gaps
		// both horizontally and vertically.
		contentPane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
	}

	/**
	 * Hiding and disposing the frame releases its native window resources. System.exit(0) then
	 * ends the process with status 0, whatever other threads are still running.
	 */
	private void exit() {
		setVisible(false);
		dispose();
		System.exit(0);
	}

	public static void main(String[] args) {
		// The frame is created on the event dispatch thread, which is the thread Swing components
		// are meant to be built and used on.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					EditorFrame frame = new EditorFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
