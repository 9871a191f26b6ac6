/*
 * Static helpers that device-driver forms use for dialog and widget work: they select and fill
 * explorer-based combo boxes, show message dialogs, validate user input, and export a table widget
 * to a CSV file. Message text is fetched by number from the "DD_Dialogs" category through
 * OWMSGQuery. Dialog titles are read from system properties once, with English defaults. Each
 * validator reports the first problem it finds in a warning or error dialog and then returns
 * false, so callers only need to test the boolean. Each combo builder makes or reuses a root node,
 * adds one child per item, installs and refreshes the root, then limits the visible rows to six.
 */
package com.obviro.devicedriver.base.util;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.CsvFileFilter;
import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;

import java.awt.Component;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Holds only static members and keeps no per-call state, so its methods can be called from any
 * form without setup.
 */
public class GuiUtil {

	/**
	 * One logger is shared by every helper. Most debug lines are guarded by isDebugEnabled so the
	 * strings are only built when debug logging is on.
	 */
	private static Logger log = Logger.getLogger(GuiUtil.class);

	//Error Message
	private static final String MSG_CATEGORY = "DD_Dialogs";
	/**
	 * Message numbers 1 to 3 and 100 are used only to build the system-property keys for the
	 * dialog titles below.
	 */
	private static final int MSG_NBR_TITLE_INFO = 1;
	private static final int MSG_NBR_TITLE_WARN = 2;
	private static final int MSG_NBR_TITLE_ERROR = 3;
	private static final int MSG_NBR_TITLE_CONFIRM = 100;
	/**
	 * Each title is resolved at class load from a key such as "DD_Dialogs" + "." + 1 =
	 * "DD_Dialogs.1". If that property is absent, the literal default is used. Changing the
	 * property after the class has loaded has no effect.
	 */
	public static final String TITLE_INFO = System.getProperty(MSG_CATEGORY + "." + MSG_NBR_TITLE_INFO,"Information");
	public static final String TITLE_WARN = System.getProperty(MSG_CATEGORY + "." + MSG_NBR_TITLE_WARN,"Warning");
	public static final String TITLE_ERROR = System.getProperty(MSG_CATEGORY + "." + MSG_NBR_TITLE_ERROR,"Error Occurred");
	public static final String TITLE_CONFIRM = System.getProperty(MSG_CATEGORY + "." + MSG_NBR_TITLE_CONFIRM,"Please Confirm");

	/**
	 * These public numbers are message ids in the DD_Dialogs category. Callers pass them to the
	 * show* methods, which fetch the text and fill in any parameters.
	 */
	public final static int MSG_NBR_UNKNOWN_ERROR = 4;
	public final static int MSG_NBR_INVALID_IP = 5;
	public final static int MSG_NBR_NOTHING_SELECTED = 6;
	public final static int MSG_NBR_MANDATORY_ATTR = 7;
	public final static int MSG_NBR_INVALID_MASK = 8;
	public final static int MSG_NBR_INVALID_IPV6 = 9;
	public final static int MSG_NBR_INVALID_IPV6_MASK = 10;
	public final static int MSG_NBR_INVALID_MAC = 11;
	public final static int MSG_NBR_MANDITORY_FLD_EMPTY = 12;
	public final static int MSG_NBR_OUT_OF_RANGE = 13;
	public final static int MSG_NBR_NOT_A_NUMBER = 14;
	public final static int MSG_NBR_MUTUALLY_EXCLUSIVE = 15;
	public final static int MSG_NBR_MUST_BE_BLANK = 16;
	public final static int MSG_NBR_DUP_KEY = 17;
	public final static int MSG_NBR_DUP_ID = 18;
	public final static int MSG_NBR_MUST_FINISH_EDIT = 19;
	public final static int MSG_NBR_NO_CHANGE = 20;
	public final static int MSG_NBR_INVALID_CHAR = 21;
	public final static int MSG_NBR_INVALID_LENGTH = 22;
	public final static int MSG_NBR_NO_MATCH = 23;
	public final static int MSG_NBR_CHANNEL_ERROR = 24;
	public final static int MSG_NBR_PARTITION_ERROR = 25;
	public final static int MSG_NBR_CHANNEL_DELETE_ERROR = 26;
	public final static int MSG_NBR_DELETE_OPTION = 27;
	public final static int MSG_NBR_SET_CHANNEL_OPTION = 28;
	public final static int MSG_NBR_COMP_MODE = 29;
	public final static int MSG_NBR_DL_INVALID_VAL = 30;

	public final static int MSG_NBR_DUP_NAME = 31;

	public final static int MSG_NBR_IPSEC_NAME = 32;

	public static final int MSG_NBR_REQ_VALUE = 33;
	public static final int MSG_NBR_NO_SPACES = 34;
	public static final int MSG_NBR_INVALID_NUM = 35;
	public static final int MSG_NBR_NEED_TO_SPECIFY = 36;
	public static final int MSG_NBR_DISCARD_SEL = 37;
	public static final int MSG_NBR_SERVICE_SETS = 38;
	public static final int MSG_NBR_SPECIFIED = 39;
	public static final int MSG_NBR_INVALID_RANGE = 40;
	public static final int MSG_NBR_MATCH_CRIT = 41;
	public static final int MSG_NBR_MUST_DEFINE = 42;
	public static final int MSG_NBR_CAN_NOT_DEFINE = 43;
	public static final int MSG_NBR_NO_AVAILABLE = 44;
	public static final int MSG_NBR_MUST_SELECT = 45;
	public static final int MSG_NBR_STRING_EXCEEDS = 46;
	public static final int MSG_NBR_NO_CRITERIA = 47;
	public static final int MSG_NBR_MISSING_REQ = 48;
	public static final int MSG_NBR_CAN_NOT_SET = 49;
	public static final int MSG_NBR_NEED_TO_SET = 50;

	public static final int MSG_NBR_MAX_EXCEEDED = 51;
	public static final int MSG_NBR_INVALID_RE_EXPRESSION = 52;
	public static final int MSG_NBR_MUST_ENTER = 53;
	public static final int MSG_NBR_MUST_ENTER_ONE_OF = 54;
	public static final int MSG_NBR_CLEAR_OID_SAME = 55;
	public static final int MSG_NBR_INVALID_DRV_DIR = 56;
	public static final int MSG_NBR_SAVE_B4_CLOSE = 57;
	public static final int MSG_NBR_CHECKOUT_FILE = 58;
	public static final int MSG_NBR_INVALID_RE_FLD = 59;
	public static final int MSG_NBR_AUTO_CREATE_COR = 60;
	public static final int MSG_NBR_INVALID_ID = 61;
	public static final int MSG_NBR_INVALID_NBR = 62;
	public static final int MSG_NBR_ADD_DEFAULT_SRV_DEF = 63;
	public static final int MSG_NBR_DIR_NOT_EXIST = 64;
	public static final int MSG_NBR_WRITE_FILE = 65;
	public static final int MSG_NBR_FROM_DEVICE = 66;
	public static final int MSG_NBR_MAX_LENGTH = 67;
	public static final int MSG_NBR_NOT_SUPPORTED = 68;
	public static final int MSG_NBR_CANT_DELETE = 69;
	public static final int MSG_NBR_NO_RESYNC_FOUND = 70;
	public static final int MSG_NBR_INVALID_SYSOBJID = 71;
	public static final int MSG_NBR_DUP_ICON_NAME = 72;
	public static final int MSG_NBR_NO_LICIENSE = 73;
	public static final int MSG_NBR_MUST_SELECT_A = 74;



	/**
	 * Finds the node whose path is {value, "value"} and selects it. A null value is turned into an
	 * empty string so the lookup still runs. If no node matches, the current selection is left as
	 * it is and only a debug line is logged.
	 */
	public static void setExplorerCombo(IOWExplorerWidget pExplorerWidget,Object pValue)
	{
		if(log.isDebugEnabled())log.debug("setExplorerCombo: value is '"+pValue+"' for '"+pExplorerWidget.getName()+"'");
		if(pValue == null) pValue="";
		IOWExplorerNodeContainer node = pExplorerWidget.getNodeContainerByPath(new Object[]{pValue,"value"});
		if(node != null)
		{
			pExplorerWidget.selectNode(new Object[]{node});
		}
		else
		{
			if(log.isDebugEnabled())log.debug("setExplorerCombo: node not found with value "+pValue+" for '"+pExplorerWidget.getName()+"'");
		}
	}

	/**
	 * Unlike setExplorerCombo, a null text returns at once and does nothing. Otherwise the node is
	 * searched for from the root by its text and selected through setSelectedNode.
	 */
	public static void setExplorerComboByText(IOWGDataWidget pExplorerWidget,String pValue)
	{
		if(log.isDebugEnabled())log.debug("setExplorerComboByText: text is '"+pValue+"' widget is "+pExplorerWidget.getName());

		if(pValue == null) return;

		// 4 selects the node's text attribute
		IOWExplorerNodeContainer node = pExplorerWidget.getNodeContainerByNodeAttribValue(pExplorerWidget.getRoot(),pValue,4);
		if(node != null)
		{
			pExplorerWidget.setSelectedNode(node.getNode());
		}
		else
		{
			if(log.isDebugEnabled())log.debug("setExplorerComboByText: node not found with value "+pValue);
		}
	}


	/**
	 * Uses the recursive value search below. A missing node is logged at info level rather than
	 * debug, and the selection stays unchanged.
	 */
	public static void selectNodeByValue(IOWExplorerWidget pWidget,String pValue)
	{

		if(log.isDebugEnabled())log.debug("selectNodeByValue: widget: "+pWidget.getName()+" value is "+pValue);
		OWExplorerNodeContainer node = findNodeByValue(pWidget,pValue);
		if(node != null)
		{
			pWidget.selectNode(new Object[]{node});
		}
		else
		{
			log.info("selectNodeByValue: node not found with value "+pValue);
		}
	}

	/**
	 * Requires the widget's root to be an OWExplorerNodeContainer, or the cast throws
	 * ClassCastException. The search starts at that root.
	 */
	public static OWExplorerNodeContainer findNodeByValue(IOWExplorerWidget pWidget,String pValue)
	{
		OWExplorerNodeContainer root = (OWExplorerNodeContainer)pWidget.getRoot();
		return findNodeByValue(root,pValue);
	}

	/**
	 * Depth-first search in pre-order: a node is checked before its children, and children are
	 * checked in vector order. The first match is returned, so a duplicate value further down or
	 * to the right is never found. Nodes with a null value never match. A null pValue never
	 * matches either, because equals(null) is false, so the result is then null.
	 */
	public static OWExplorerNodeContainer findNodeByValue(OWExplorerNodeContainer pNode,String pValue)
	{
		if(pNode == null) return null;
		OWExplorerNodeContainer node = null;
		if(log.isDebugEnabled())log.debug("findNodeByValue: looking for "+pValue+" node is ["+pNode.getName()+","+pNode.getValue()+","+pNode.getText()+"]");

		String value = pNode.getValue();
		if(value != null && value.equals(pValue))
		{
			log.debug("findNodeByValue: found it!");
			node = pNode;
		}
		else
		{
			Vector<OWExplorerNodeContainer> c = pNode.getChildren();
			// A null children vector is treated as zero children, so leaf nodes end the recursion
			// without an extra check.
			int size = c==null?0:c.size();
			if(log.isDebugEnabled())log.debug("findNodeByValue: looking at "+size+" children");
			for(int i=0;i<size;i++)
			{
				node = findNodeByValue(c.get(i),pValue);
				// The loop stops as soon as one subtree returns a node, which keeps the first
				// match in search order.
				if(node != null) break;
			}
		}
		return node;
	}

	/**
	 * Fills in parameters for a DD_Dialogs message without showing it, for callers that build
	 * their own dialogs.
	 */
	public static String fetchMessageWithSubstitution(int pMsgNbr,String pMsgParams)
	{
		return OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams);
	}

	public static String getConfirmTitle()
	{
		return TITLE_CONFIRM;
	}

	/**
	 * The showInfo overloads differ only in their parameters: an array for several placeholders,
	 * one string for a single placeholder, or no substitution at all.
	 */
	public static void showInfo(Component pComponent, int pMsgNbr,String[] pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_INFO,JOptionPane.INFORMATION_MESSAGE);
	}
	public static void showInfo(Component pComponent, int pMsgNbr,String pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_INFO,JOptionPane.INFORMATION_MESSAGE);
	}
	public static void showInfo(Component pComponent, int pMsgNbr)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessage(MSG_CATEGORY,pMsgNbr),TITLE_INFO,JOptionPane.INFORMATION_MESSAGE);
	}
	public static void showWarning(Component pComponent, int pMsgNbr,String[] pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_WARN,JOptionPane.WARNING_MESSAGE);
	}
	/**
	 * Shows the exception's own message with no catalogue lookup.
	 */
	public static void showWarning(Component pComponent, OWUserException pException)
	{
		showMessageDialog(pComponent,pException.getMessage(),TITLE_WARN,JOptionPane.WARNING_MESSAGE);
	}
	public static void showWarning(Component pComponent, int pMsgNbr,String pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_WARN,JOptionPane.WARNING_MESSAGE);
	}
	public static void showWarning(Component pComponent, int pMsgNbr)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessage(MSG_CATEGORY,pMsgNbr),TITLE_WARN,JOptionPane.WARNING_MESSAGE);
	}
	public static void showError(Component pComponent, int pMsgNbr,String pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_ERROR,JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * Takes the message category from the caller instead of using DD_Dialogs. If the lookup
	 * returns null, the raw key is shown instead, for example category "X" and number 5 display
	 * "X.5".
	 */
	public static void showError(Component pComponent,String pCat, int pMsgNbr,OWSet<String> pParams)
	{
		String msg = OWMSGQuery.fetchMessageWithSubstitution(pCat,pMsgNbr,setToArr(pParams));
		if(msg == null) msg = pCat+"."+pMsgNbr;
		showMessageDialog(pComponent,msg,TITLE_ERROR,JOptionPane.ERROR_MESSAGE);
	}
	public static void showError(Component pComponent, int pMsgNbr,String[] pMsgParams)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pMsgParams),TITLE_ERROR,JOptionPane.ERROR_MESSAGE);
	}
	public static void showError(Component pComponent,int pMsgNbr)
	{
		showMessageDialog(pComponent,OWMSGQuery.fetchMessage(MSG_CATEGORY,pMsgNbr),TITLE_ERROR,JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * Copies the set into an array by index with get(i), so the order is kept. An empty set gives
	 * an empty array.
	 */
	public static String[] setToArr(OWSet<String> pSet)
	{
		String[] data = new String[pSet.size()];
		for(int i=0;i<pSet.size();i++) data[i] = pSet.get(i);
		return data;
	}
	/**
	 * A null throwable is ignored. Otherwise the full stack trace is logged, and the user sees the
	 * unknown-error message with the exception's text as its parameter. When getMessage() is null,
	 * the class name is used, for example "java.lang.NullPointerException".
	 */
	public static void showError(Component pComponent, Throwable pException)
	{
		if(pException == null) return;
		if(pComponent == null)
		{
			log.error("form error",pException);
		}
		else
		{
			log.error("form error from "+pComponent.getClass().getName(),pException);
		}
		showError(pComponent,MSG_NBR_UNKNOWN_ERROR,pException.getMessage()==null?pException.getClass().getName():pException.getMessage());
	}

	/**
	 * Only an OWFCParentPanel supplies a form launcher to RCOptionDialogUtil. Any other component,
	 * including null, passes a null launcher.
	 */
	private static void showMessageDialog(Component pComponent, String pMsg,String pTitle,int pType)
	{
		RCOptionDialogUtil.showMessageDialog(pComponent instanceof OWFCParentPanel?(IOWFormLauncher)((OWFCParentPanel)pComponent).getFormLauncher():null,pMsg,pTitle,pType);
	}

	/**
	 * Every showConfirm overload resolves the message text first and then uses the private method
	 * below.
	 */
	public static boolean showConfirm(Component pComponent, int pMsgNbr)
	{
		return showConfirm(pComponent,OWMSGQuery.fetchMessage(MSG_CATEGORY,pMsgNbr));
	}
	public static boolean showConfirm(Component pComponent, int pMsgNbr,String pParams)
	{
		return showConfirm(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pParams));
	}
	public static boolean showConfirm(Component pComponent, int pMsgNbr,String[] pParams)
	{
		return showConfirm(pComponent,OWMSGQuery.fetchMessageWithSubstitution(MSG_CATEGORY,pMsgNbr,pParams));
	}
	private static boolean showConfirm(Component pComponent,String pMsg)
	{
		// only forms of type 1 ask the user; everything else is confirmed silently
		if(pComponent == null || !(pComponent instanceof IOWRuntimeForm) || ((IOWRuntimeForm)pComponent).getFormType() != 1) return true;

		// The result is true only for YES. NO, or closing the dialog (CLOSED_OPTION), gives false.
		int response = JOptionPane.showConfirmDialog(pComponent,pMsg,TITLE_CONFIRM,JOptionPane.YES_NO_OPTION);
		return response == JOptionPane.YES_OPTION;
	}

	/**
	 * Fields that are not Swing JComponents are silently skipped.
	 */
	public static void requestFocus(IOWGComponent pField)
	{
		if(pField instanceof JComponent)
		{
			((JComponent)pField).requestFocus();
		}
	}
	/**
	 * Accepts a raw list. A null list does nothing, and null entries or entries that are not
	 * IOWGComponent are skipped, so mixed lists can be passed.
	 */
	public static void enableComponents(List pList,boolean pEnabled)
	{
		if(log.isDebugEnabled())log.debug("enableComponents: "+pEnabled);
		if(pList == null) return;

		int size = pList.size();
		Object comp = null;
		for(int i=0;i<size;i++)
		{
			comp = pList.get(i);
			if(comp != null && comp instanceof IOWGComponent)
			{
				if(log.isDebugEnabled())log.debug("enableComponents: setting "+((IOWGComponent)comp).getName());
				((IOWGComponent)comp).setEnabled(pEnabled);
			}
		}
	}

	/**
	 * Returns true when every character of pData appears in pValidChars. Null data counts as
	 * valid, and so does an empty string. A null character set fails any non-null data. For
	 * example, "ab_" checked against "abc" stops at '_' and returns false.
	 */
	public static boolean isValidChars(String pData,String pValidChars)
	{
		if(pData == null)
		{
			return true;
		}
		if(pValidChars == null)
		{
			return false;
		}
		int size = pData.length();
		char ch='d';
		for(int i=0;i<size;i++)
		{
			ch = pData.charAt(i);
			if(pValidChars.indexOf(ch) == -1) return false;
		}
		return true;
	}

	/**
	 * Allows only ASCII digits, letters and underscore. Null and empty input pass, and a leading
	 * digit is not rejected.
	 */
	public static boolean isValidIdentifier(String pData)
	{
		return isValidChars(pData,"0123456789_ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
	}

	/*
	 * 0-9a-fA-F:
	 * exactly 8 segments or 0 to 7 segments
	 */
	public static boolean isValidIPv6(Component pComponent,String pIp)
	{
		// Everything after the first "/" is taken as the prefix length. For example, "fe80::1/64"
		// gives ip "fe80::1" and maskStr "64".
		String ip = pIp;
		String maskStr = null;
		if(pIp.indexOf("/") != -1)
		{
			ip = pIp.substring(0,pIp.indexOf("/"));
			maskStr = pIp.substring(pIp.indexOf("/")+1);
		}
		if(!isValidChars(ip,"0123456789abcdefABCDEF:"))
		{
			showWarning(pComponent,MSG_NBR_INVALID_IPV6,ip);
			return false;
		}

		// More than one "::" is rejected. For ":::", indexOf finds "::" at 0 and lastIndexOf at 1,
		// so it fails here.
		int pos = ip.indexOf("::");
		if(pos != -1 && pos != ip.lastIndexOf("::"))
		{
			showWarning(pComponent, MSG_NBR_INVALID_IPV6, ip);
			return false;
		}
		// StringTokenizer drops empty tokens, so the "::" gap adds no group. For example,
		// "fe80::1" counts 2 tokens.
		StringTokenizer tokens = new StringTokenizer(ip, ":");
		int count = tokens.countTokens();
		// With no "::", every one of the eight groups has to be written out.
		if(pos == -1 && count != 8)
		{
			showWarning(pComponent, MSG_NBR_INVALID_IPV6, ip);
			return false;
		}
		// With "::" present, 0 to 7 written groups are accepted, because the gap stands for at
		// least one group.
		if(pos != -1 && count > 7)
		{
			showError(pComponent, MSG_NBR_INVALID_IPV6, ip);
			return false;
		}
		//now make sure the length of each hex is not too long
		while(tokens.hasMoreTokens())
		{
			// countTokens does not use up the tokenizer, so this loop still starts at the first
			// group. No group may be longer than four hex digits, so "12345::1" fails.
			if(tokens.nextToken().length() > 4)
			{
				showWarning(pComponent, MSG_NBR_INVALID_IPV6, ip);
				return false;
			}
		}

		if(maskStr != null)
		{
			try
			{
				// The prefix must be an integer from 1 to 128. "::1/0" and "::1/129" are out of
				// range. A trailing "/" with nothing after it makes parseInt("") throw, which is
				// also rejected as an invalid mask.
				int mask = Integer.parseInt(maskStr);
				if(mask<1 || mask > 128)
				{
					showWarning(pComponent,MSG_NBR_INVALID_IPV6_MASK,maskStr);
					return false;
				}
			}
			catch(NumberFormatException e)
			{
				showWarning(pComponent,MSG_NBR_INVALID_IPV6_MASK,maskStr);
				return false;
			}
		}
		return true;
	}

	//NOTE: if ':', '.' or '-' is used as segment delimiter, there must be 6 segments of 2 characters each.
	//without a delimiter the length must be 12
	public static boolean isValidMac(Component pComponent,String pMac)
	{
		if(log.isDebugEnabled())log.debug("isValidMac: "+pMac);
		// Rejects null, blank, or any character other than hex digits and the three separators.
		// The message parameter pMac+"" shows a null MAC as "null".
		if(pMac == null || pMac.trim().length() == 0 || !isValidChars(pMac,"0123456789abcdefABCDEF:.-"))
		{
			if(log.isDebugEnabled())log.debug("isValidMac: invalid characters for mac");
			showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","invalid characters"});
			return false;
		}
		StringTokenizer tokens = null;
		// The separator is chosen by which one appears first in this order: ':', '.', '-'. With
		// mixed separators, for example "aa:bb:cc:dd:ee-ff", ':' is chosen, so "ee-ff" becomes one
		// token, giving 5 tokens, and the MAC fails.
		if(pMac.indexOf(':') != -1)
		{
			if(log.isDebugEnabled())log.debug("isValidMac: has : tokens");
			tokens = new StringTokenizer(pMac,":");
		}
		else if(pMac.indexOf('.') != -1)
		{
			if(log.isDebugEnabled())log.debug("isValidMac: has . tokens");
			tokens = new StringTokenizer(pMac,".");
		}
		else if(pMac.indexOf('-') != -1)
		{
			if(log.isDebugEnabled())log.debug("isValidMac: has - tokens");
			tokens = new StringTokenizer(pMac,"-");
		}
		else
		{
			if(log.isDebugEnabled())log.debug("isValidMac: has no tokens");
			// Without separators the string must be exactly 12 hex characters, for example
			// "001122334455".
			if(pMac.length() != 12)
			{
				showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","invalid length"});
				return false;
			}
		}
		if(tokens != null)
		{
			// Empty tokens are dropped before counting, so only non-empty segments are counted.
			int count = tokens.countTokens();
			if(count != 6)
			{
				showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","invalid number of tokens"});
				return false;
			}
			//now make sure each segment is exactly two characters
			while(tokens.hasMoreTokens())
			{
				if(tokens.nextToken().length() != 2)
				{
					showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","invalid number token length"});
					return false;
				}
			}
			// These checks are needed because the tokenizer ignores edge separators.
			// ":aa:bb:cc:dd:ee:ff" still yields six two-character tokens and would otherwise pass.
			if(pMac.endsWith(":") || pMac.endsWith(".") || pMac.endsWith("-"))
			{
				showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","can't end with a separator"});
				return false;
			}
			if(pMac.startsWith(":") || pMac.startsWith(".") || pMac.startsWith("-"))
			{
				showError(pComponent,MSG_NBR_INVALID_MAC,new String[]{pMac+"","can't start with a separator"});
				return false;
			}

		}
		return true;
	}

	/**
	 * Defaults to treating a "/suffix" as an IPv4 mask.
	 */
	public static boolean isValidIp(Component pComponent,String pIp)
	{
		return isValidIp(pComponent,pIp,true);
	}
	/**
	 * When pHasMask is false, the "/" and anything after it stay in the address passed to
	 * OWIPUtility.validIPAddress.
	 */
	public static boolean isValidIp(Component pComponent,String pIp,boolean pHasMask)
	{
		String ip = pIp;
		String maskStr = null;
		if(pHasMask && pIp.indexOf("/") != -1)
		{
			ip = pIp.substring(0,pIp.indexOf("/"));
			maskStr = pIp.substring(pIp.indexOf("/")+1);
		}
		if(!OWIPUtility.validIPAddress(ip))
		{
			showWarning(pComponent,MSG_NBR_INVALID_IP,ip);
			return false;
		}
		if(pHasMask && maskStr != null)
		{
			try
			{
				int mask = Integer.parseInt(maskStr);
				if(mask<1 || mask > 32)
				{
					showWarning(pComponent,MSG_NBR_INVALID_MASK,maskStr);
					return false;
				}
			}
			catch(NumberFormatException e)
			{
				showWarning(pComponent,MSG_NBR_INVALID_MASK,maskStr);
				return false;
			}
		}
		return true;
	}

	/**
	 * An empty or blank value fails when pManditory is true and passes when it is false. Any other
	 * value must parse as an int within pMin..pMax inclusive. For example, with 1..10, "0" gives
	 * the out-of-range warning with parameters [field, "0", "1", "10"].
	 */
	public static boolean isValidField(Component pComponent,String pField, String pData,int pMin,int pMax, boolean pManditory)
	{
		if(pManditory && (pData == null || pData.trim().length() == 0))
		{
			showWarning(pComponent, MSG_NBR_MANDITORY_FLD_EMPTY,pField);
			return false;
		}
		if(!pManditory && (pData == null || pData.trim().length() == 0))
		{
			return true;
		}
		try
		{
			// The value is not trimmed before parsing, so " 5" is reported as not a number even
			// though blanks were trimmed for the emptiness test.
			int _nbr = Integer.parseInt(pData);;
			if(_nbr<pMin || _nbr > pMax)
			{
				showWarning(pComponent, MSG_NBR_OUT_OF_RANGE,new String[]{pField+"",pData+"",pMin+"",pMax+""});
				return false;
			}
		}
		catch(NumberFormatException e)
		{
			showWarning(pComponent, MSG_NBR_NOT_A_NUMBER,new String[]{pField+"",pData+"",pMin+"",pMax+""});
			return false;
		}
		return true;
	}

	/**
	 * Defaults include a "None" entry named "-1" with display text "None", and the same
	 * "DefaultStyle" for every node.
	 */
	public static void buildComboBox(IOWExplorerWidget pComboBox, OWSet<String> pData, String pDefault)
	{
		buildComboBox(pComboBox,pData,pDefault,"DefaultStyle",true,"None","DefaultStyle");
	}
	/**
	 * Replaces the widget's whole tree with a fresh root. Item nodes are named by their index in
	 * the set, and each string is both the display text and the stored value.
	 */
	public static void buildComboBox(IOWExplorerWidget pComboBox, OWSet<String> pData,String pDefault, String pStyle, boolean pIncludeNone, String pNoneText, String pNoneStyle)
	{
		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		if(pIncludeNone) root.add(new OWExplorerNodeContainer("-1",pNoneText,"",pNoneStyle));
		int size = pData.size();
		String value = null;
		for(int i=0;i<size;i++)
		{
			// Appending "" turns a null item into the text "null" instead of failing.
			value = pData.get(i)+"";
			root.add(new OWExplorerNodeContainer(i+"",value,value,pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		// The default is selected only after setRoot and refresh, so the lookup can see the new
		// nodes.
		setExplorerCombo(pComboBox,pDefault);
		if(pIncludeNone) size++;
		// The None entry is counted, and the visible rows are capped at six. For example, 3 items
		// plus None show 4 rows, and 7 items plus None show 6.
		pComboBox.setViewCount(size >= 6 ? 6 : size);
	}
	/**
	 * Unlike the build variant, this default adds no "None" entry.
	 */
	public static void addToComboBox(IOWExplorerWidget pComboBox, OWSet<String> pData,String pDefault)
	{
		addToComboBox(pComboBox,pData,pDefault,"DefaultStyle",false,"None","DefaultStyle");
	}
	public static void addToComboBox(IOWExplorerWidget pComboBox, OWSet<String> pData,String pDefault, String pStyle, boolean pIncludeNone, String pNoneText, String pNoneStyle)
	{
		// Reuses the current root, so existing items stay and new ones are appended after them.
		// Node names restart at 0 on each call.
		IOWExplorerNodeContainer root = pComboBox.getRoot();
		if(pIncludeNone) root.add(new OWExplorerNodeContainer("-1",pNoneText,"",pNoneStyle));
		int size = pData.size();
		String value = null;
		for(int i=0;i<size;i++)
		{
			value = pData.get(i);
			root.add(new OWExplorerNodeContainer(i+"",value,value,pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		setExplorerCombo(pComboBox,pDefault);
		if(pIncludeNone) size++;
		pComboBox.setViewCount(root.getChildren().size()+size >= 6 ? 6 : root.getChildren().size()+size);
	}

	/**
	 * Keys are sorted in natural order, so they must be mutually Comparable or Arrays.sort throws.
	 * Each node's text is the map value and its stored value is the key. For example, {"b"="Beta",
	 * "a"="Alpha"} lists Alpha (value "a") first.
	 */
	public static void buildComboBox(IOWExplorerWidget pComboBox, Map pData,String pStyle)
	{

		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		Object[] keys = pData.keySet().toArray();
		Arrays.sort(keys);

		for(int i=0;i < keys.length;i++)
		{
			root.add(new OWExplorerNodeContainer(i+"",pData.get(keys[i]).toString(),keys[i].toString(),pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(keys.length >= 6 ? 6 : keys.length);
	}

	/**
	 * Each WidgetData supplies its own name, text and value. No None entry is added and no default
	 * is selected.
	 */
	public static void buildComboBoxItems(IOWExplorerWidget pComboBox, List<WidgetData> pData,String pStyle)
	{

		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		for(WidgetData data : pData)
		{
			root.add(new OWExplorerNodeContainer(data.name, data.text, data.value,pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(pData.size() >= 6 ? 6 : pData.size());
	}

	public static void buildComboBoxItems(IOWExplorerWidget pComboBox, WidgetData[] pData,String pStyle)
	{

		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		for(WidgetData data : pData)
		{
			root.add(new OWExplorerNodeContainer(data.name, data.text, data.value,pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(pData.length >= 6 ? 6 : pData.length);
	}

	public static void addToComboBox(IOWExplorerWidget pComboBox, Map pData,String pStyle)
	{

		IOWExplorerNodeContainer root = pComboBox.getRoot();
		Object[] keys = pData.keySet().toArray();
		Arrays.sort(keys);

		for(int i=0;i < keys.length;i++)
		{
			root.add(new OWExplorerNodeContainer(i+"",pData.get(keys[i]).toString(),keys[i].toString(),pStyle));
		}
		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(root.getChildren().size()+keys.length >= 6 ? 6 : root.getChildren().size()+keys.length);
	}

	public static void buildComboBox(IOWExplorerWidget pComboBox, String[][] pData,String pStyle)
	{
		buildComboBox(pComboBox,pData,pStyle,false);
	}

	/**
	 * Each row passes data[1] as the node text and data[0] as the value, so every row needs at
	 * least two elements. The optional "None" entry has an empty value.
	 */
	public static void buildComboBox(IOWExplorerWidget pComboBox, String[][] pData,String pStyle,boolean pAllowEmpty)
	{
		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		if(pAllowEmpty) root.add(new OWExplorerNodeContainer("None","None","",pStyle));
		for(String[] data : pData)
			root.add(new OWExplorerNodeContainer("",data[1], data[0],pStyle));

		pComboBox.setRoot(root);
		pComboBox.refresh();
		// The view count is based only on pData.length, so the optional None node is not counted.
		pComboBox.setViewCount(pData.length >= 6 ? 6 : pData.length);
	}
	public static void addToComboBox(IOWExplorerWidget pComboBox, String[][] pData,String pStyle)
	{
		addToComboBox(pComboBox,pData,pStyle,false);
	}

	public static void addToComboBox(IOWExplorerWidget pComboBox, String[][] pData,String pStyle,boolean pAllowEmpty)
	{
		IOWExplorerNodeContainer root = pComboBox.getRoot();
		if(pAllowEmpty) root.add(new OWExplorerNodeContainer("None","None","",pStyle));
		for(String[] data : pData)
			root.add(new OWExplorerNodeContainer("",data[1], data[0],pStyle));

		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(root.getChildren().size()+pData.length >= 6 ? 6 : root.getChildren().size()+pData.length);
	}

	public static void buildComboBox(IOWExplorerWidget pComboBox, String[] pData,String pStyle)
	{
		buildComboBox(pComboBox,pData,pStyle,false);
	}

	/**
	 * Each string is both the node text and its value. The optional "None" entry has an empty
	 * value.
	 */
	public static void buildComboBox(IOWExplorerWidget pComboBox, String[] pData,String pStyle,boolean pAllowEmpty)
	{
		IOWExplorerNodeContainer root = new OWExplorerNodeContainer("","","","");
		if(pAllowEmpty) root.add(new OWExplorerNodeContainer("None","None","",pStyle));
		for(String data : pData)
			root.add(new OWExplorerNodeContainer("",data, data,pStyle));

		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(pData.length >= 6 ? 6 : pData.length);
	}

	public static void addToComboBox(IOWExplorerWidget pComboBox, String[] pData,String pStyle)
	{
		addToComboBox(pComboBox,pData,pStyle,false);
	}

	public static void addToComboBox(IOWExplorerWidget pComboBox, String[] pData,String pStyle,boolean pAllowEmpty)
	{
		IOWExplorerNodeContainer root = pComboBox.getRoot();
		if(pAllowEmpty) root.add(new OWExplorerNodeContainer("None","None","",pStyle));
		for(String data : pData)
			root.add(new OWExplorerNodeContainer("",data, data,pStyle));

		pComboBox.setRoot(root);
		pComboBox.refresh();
		pComboBox.setViewCount(root.getChildren().size()+pData.length >= 6 ? 6 : root.getChildren().size()+pData.length);
	}

	/**
	 * Whitespace-only strings count as empty, the same test the validators use.
	 */
	public static boolean isEmpty(String pData)
	{
		return pData == null || pData.trim().length() == 0;
	}

	/**
	 * Adds the panel identified by the class name and index, casts it to IDataForm, and shows it
	 * at once. Any exception from creating the panel goes to the caller.
	 */
	public static IDataForm addDropIn(IOWGDropInPanel pDropIn, String pClass, String pIndex) throws Exception
	{
		IDataForm form = (IDataForm)pDropIn.addDropInPanel(pClass,pIndex);
		pDropIn.showPanel(form);
		return form;
	}


	public static void exportTable(Component pParent, IOWGDataWidget pTable)
	{
		// When running on the server, no file dialog is opened. The call is only logged and
		// returns.
		if(RedCellRuntimeUtil.onServer())
		{
			log.error("exportTable: Export Table not supported on web");
			return;
		}

		// The chooser starts in the directory named by "oware.user.root", falling back to the
		// literal default.
		String path = System.getProperty("oware.user.root","\\dorado");
		if(log.isDebugEnabled())log.debug("default file is "+path);
        JFileChooser fc = new JFileChooser(new File(path));
        fc.addChoosableFileFilter(new CsvFileFilter());
        fc.setDialogTitle("Export to ...");

        File file = null;
		PrintWriter writer = null;

        try
        {
	        if (fc.showSaveDialog(pParent) == JFileChooser.APPROVE_OPTION)
			{
				file = fc.getSelectedFile();
				// The check is case-sensitive, so "out.CSV" is saved as "out.CSV.csv".
				if(!file.getAbsolutePath().endsWith(".csv"))
				{
					file = new File(file.getAbsolutePath()+".csv");
				}
				if(log.isDebugEnabled())log.debug("exporting to  '"+file.getAbsolutePath()+"'");
				// An existing file is deleted and recreated without asking the user.
				if(file.exists()) file.delete();
				file.createNewFile();

				writer = new PrintWriter(new BufferedOutputStream(new FileOutputStream(file)));

				//first lets print the headers
				IOWExplorerNodeContainer root = pTable.getColumnHeaderRoot();
				// The header row uses the text of each column-header node, each wrapped in double
				// quotes and separated by commas. For example, headers Name and IP give
				// "Name","IP".
				Vector<OWExplorerNodeContainer> headers = root.getChildren();
				OWExplorerNodeContainer node = null;
				for(int i=0;i<headers.size();i++)
				{
					node = headers.get(i);
					if(i != 0) writer.print(",");
					writer.print("\""+node.getText()+"\"");
				}
				writer.println();

				// Each child of the data root is one row, and that row's children are its cells in
				// column order.
				root = pTable.getRoot();
				Vector<OWExplorerNodeContainer> rows = root.getChildren();
				Vector<OWExplorerNodeContainer> cells = null;
				OWExplorerNodeContainer rowNode = null;

				for(int i=0;i<rows.size();i++)
				{
					rowNode = rows.get(i);
					cells = rowNode.getChildren();
					for(int j=0;j<cells.size();j++)
					{
						node = cells.get(j);
						if(j != 0) writer.print(",");
						writer.print("\""+node.getText()+"\"");
					}
					writer.println();
				}
			}
		}
		catch(Exception e)
		{
			// Any failure while choosing or writing shows the exception message, or its class
			// name, under a fixed title. The finally block still closes the writer.
			RCOptionDialogUtil.showMessageDialog(((OWFCParentPanel)pParent).getFormLauncher(),e.getMessage()==null?e.getClass().getName():e.getMessage(),
					"Error Occurred",JOptionPane.ERROR_MESSAGE);
			return;
		}
		finally
		{
			// If the user cancels, the writer stays null and nothing is written or closed.
			if(writer != null)
			{
				writer.flush();
				writer.close();
			}
		}
	}

	/**
	 * An empty pattern fails unless pAllowEmpty is set. The pattern is compiled with gnu.regexp RE
	 * and run once against a fixed sentence, so errors raised at match time are caught too. Any
	 * exception means the pattern is invalid.
	 */
	public static boolean isValidRE(String pPattern, boolean pAllowEmpty)
	{
		if(!pAllowEmpty && isEmpty(pPattern)) return false;
		try
		{
			RE re = new RE(pPattern);
			re.getAllMatches("This is a validation test case!");
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	public static void buildBindingTable(IOWGDataWidget pTable,MibNode pNode,OWSet<String> pSelected)
	{
		// Passes straight to SdkUtil, so callers of this class need not depend on the SDK helper
		// directly.
		SdkUtil.buildBindingTable(pTable, pNode, pSelected);
	}

	public static OWSet<String> getKeyBindings(IOWGDataWidget pTable)
	{
		// Returns whatever SdkUtil reads from the binding table.
		return SdkUtil.getKeyBindings(pTable);
	}

	public static void showTableValues(IOWGDataWidget pTable)
	{
		// Delegates fully to SdkUtil.showTableValues.
		SdkUtil.showTableValues(pTable);
	}

}
