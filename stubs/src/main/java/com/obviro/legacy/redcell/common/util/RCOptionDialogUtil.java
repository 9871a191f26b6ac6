/* Stand-in for the host's RCOptionDialogUtil: message and confirm dialogs through JOptionPane
   (option and message types are JOptionPane's); the listener hears which button closed it. */
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;

import java.awt.Component;

import javax.swing.JOptionPane;

public class RCOptionDialogUtil {
	public static void showMessageDialog(IOWFormLauncher pLauncher, String pMessage, String pTitle, int pMessageType) {
		JOptionPane.showMessageDialog((Component) pLauncher, pMessage, pTitle, pMessageType);
	}

	public static void showConfirmDialog(IOWFormLauncher pLauncher, IRCOptionDialogListener pListener, String pDialogId,
			String pMessage, String pTitle, int pOptionType, int pMessageType) {
		int answer = JOptionPane.showConfirmDialog((Component) pLauncher, pMessage, pTitle, pOptionType, pMessageType);
		pListener.optionDialogClosed(new RCOptionDialogEvent(pDialogId, answer));
	}
}
