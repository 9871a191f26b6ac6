/* Stand-in for the host's RCOptionDialogUtil: message and confirm dialogs through JOptionPane
   (option and message types are JOptionPane's); the listener hears which button closed it. With no
   screen (headless) a message is written to the log instead. */
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class RCOptionDialogUtil {
	public static void showMessageDialog(IOWFormLauncher pLauncher, String pMessage, String pTitle, int pMessageType) {
		if (GraphicsEnvironment.isHeadless()) {
			Logger.getLogger(RCOptionDialogUtil.class).warn(pTitle + ": " + pMessage);
			return;
		}
		JOptionPane.showMessageDialog((Component) pLauncher, pMessage, pTitle, pMessageType);
	}

	public static void showConfirmDialog(IOWFormLauncher pLauncher, IRCOptionDialogListener pListener, String pDialogId,
			String pMessage, String pTitle, int pOptionType, int pMessageType) {
		int answer = JOptionPane.showConfirmDialog((Component) pLauncher, pMessage, pTitle, pOptionType, pMessageType);
		pListener.optionDialogClosed(new RCOptionDialogEvent(pDialogId, answer));
	}
}
