/*
 * Gives form code a static facade over GuiUtil. Every method forwards its arguments unchanged to
 * the GuiUtil method of the same name and returns its result, so all dialogs, lookups and
 * validation rules live in GuiUtil. On top of that it adds four title strings taken from GuiUtil
 * and a block of int message numbers that callers pass to the show, confirm and fetch methods. The
 * class holds no other state and cannot be instantiated.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.util.List;

/**
 * Delegates to GuiUtil to provide utility methods for forms
 * @see com.obviro.devicedriver.base.util.GuiUtil
 * 
 */
public class FormUtil
{
	/**
	 * Private and empty so the class is used only through its static members.
	 */
	private FormUtil() {}
	
	/**
	 * Initialised from the matching GuiUtil fields, so callers of this facade see the same titles
	 * as code that uses GuiUtil directly.
	 */
	public final static String TITLE_INFO = GuiUtil.TITLE_INFO;
	public final static String TITLE_WARN = GuiUtil.TITLE_WARN; 
	public final static String TITLE_ERROR = GuiUtil.TITLE_ERROR;
	public final static String TITLE_CONFIRM = GuiUtil.TITLE_CONFIRM;
	
	/**
	 * Compile-time int constants, contiguous from 4 to 51. Their values are copied into calling
	 * classes when those compile, so renumbering one requires recompiling every caller, and each
	 * number must match what GuiUtil expects for pMsgNbr.
	 */
	public final static int MSG_NBR_UNKNOWN_ERROR =  	4;
	public final static int MSG_NBR_INVALID_IP =	 	5;
	public final static int MSG_NBR_NOTHING_SELECTED =	6;
	public final static int MSG_NBR_MANDATORY_ATTR =	7;
	public final static int MSG_NBR_INVALID_MASK =		8;
	public final static int MSG_NBR_INVALID_IPV6 =		9;
	public final static int MSG_NBR_INVALID_IPV6_MASK =	10;
	public final static int MSG_NBR_INVALID_MAC =		11;
	public final static int MSG_NBR_MANDITORY_FLD_EMPTY=12;
	public final static int MSG_NBR_OUT_OF_RANGE=		13;
	public final static int MSG_NBR_NOT_A_NUMBER=		14;
	public final static int MSG_NBR_MUTUALLY_EXCLUSIVE=	15;
	public final static int MSG_NBR_MUST_BE_BLANK=		16;
	public final static int MSG_NBR_DUP_KEY=			17;
	public final static int MSG_NBR_DUP_ID=				18;
	public final static int MSG_NBR_MUST_FINISH_EDIT=	19;
	public final static int MSG_NBR_NO_CHANGE=			20;
	public final static int MSG_NBR_INVALID_CHAR=		21;
	public final static int MSG_NBR_INVALID_LENGTH=		22;
	public final static int MSG_NBR_NO_MATCH=			23;
	public final static int MSG_NBR_CHANNEL_ERROR=		24;
	public final static int MSG_NBR_PARTITION_ERROR=	25;
	public final static int MSG_NBR_CHANNEL_DELETE_ERROR=26;
	public final static int MSG_NBR_DELETE_OPTION=		27;
	public final static int MSG_NBR_SET_CHANNEL_OPTION=	28;
	public final static int MSG_NBR_COMP_MODE=			29;
	public final static int MSG_NBR_DL_INVALID_VAL=		30;
    public final static int MSG_NBR_DUP_NAME=			31;
    public final static int MSG_NBR_IPSEC_NAME=			32;
    public final static int MSG_NBR_REQ_VALUE=			33;
    public final static int MSG_NBR_NO_SPACES=			34;
    public final static int MSG_NBR_INVALID_NUM=		35;
    public final static int MSG_NBR_NEED_TO_SPECIFY=    36;
    public final static int MSG_NBR_DISCARD_SEL=	    37;
    public final static int MSG_NBR_SERVICE_SETS=       38;
    public final static int MSG_NBR_SPECIFIED=          39;
    public final static int MSG_NBR_INVALID_RANGE=	    40;
    public final static int MSG_NBR_MATCH_CRIT=	        41;
    public final static int MSG_NBR_MUST_DEFINE=	    42;
    public final static int MSG_NBR_CAN_NOT_DEFINE=	    43;
    public final static int MSG_NBR_NO_AVAILABLE=	    44;
    public final static int MSG_NBR_MUST_SELECT=        45;
    public final static int MSG_NBR_STRING_EXCEEDS=     46;
    public final static int MSG_NBR_NO_CRITERIA=        47;
    public final static int MSG_NBR_MISSING_REQ=        48;
    public final static int MSG_NBR_CAN_NOT_SET=        49;
    public final static int MSG_NBR_NEED_TO_SET=        50;
    public final static int MSG_NBR_MAX_EXCEEDED=       51;
	
	//-------------------------------------------------------------------------
	// Replace the value for the Selection in an Explorer Combo box
	//-------------------------------------------------------------------------
	public static void setExplorerCombo (IOWExplorerWidget pExplorerWidget, Object pValue) {
		// Passes the widget and value straight through; which entry gets selected is decided by
		// GuiUtil.
		GuiUtil.setExplorerCombo(pExplorerWidget,pValue);
	}

	//-------------------------------------------------------------------------
	// Replace the value for the Selection by text
	//-------------------------------------------------------------------------
	public static void setExplorerComboByText (IOWGDataWidget pExplorerWidget, String pValue) {
		// Takes the broader IOWGDataWidget rather than IOWExplorerWidget and matches by a String
		// value.
		GuiUtil.setExplorerComboByText(pExplorerWidget, pValue);
	}

	//-------------------------------------------------------------------------
	// Select the node identified by pValue in the explorer tree.
	//
	// @param pWidget the tree explorer widget
	// @param pValue the string values that identifies the object being selected
	//
	//-------------------------------------------------------------------------
	public static void selectNodeByValue ( IOWExplorerWidget pWidget, String pValue) {
		// Returns nothing, unlike findNodeByValue, so a caller that needs the node itself should
		// use that method.
		GuiUtil.selectNodeByValue(pWidget,pValue);
	}
	
	//-------------------------------------------------------------------------
	// Find the node identified by pValue
	//-------------------------------------------------------------------------
	public static OWExplorerNodeContainer findNodeByValue( IOWExplorerWidget pWidget,String pValue){
		// Searches starting from the widget; the overload below starts from a given node container
		// instead.
		return GuiUtil.findNodeByValue(pWidget,pValue);
	}
	
	public static OWExplorerNodeContainer findNodeByValue( OWExplorerNodeContainer pNode ,String pValue){
			return GuiUtil.findNodeByValue(pNode,pValue);
	}
	//-------------------------------------------------------------------------
	// Bind a message number with parameters and return
	// as a formatted string.
	//-------------------------------------------------------------------------
	public static String fetchMessageWithSubstitution (int pMsgNbr, String pMsgParams){
		// Takes a single parameter string; the show methods also accept a String array for several
		// substitutions.
		return GuiUtil.fetchMessageWithSubstitution(pMsgNbr, pMsgParams);
	}
	//-------------------------------------------------------------------------
	//	return the confirmation title
	//-------------------------------------------------------------------------
	public static String getConfirmTitle()
	{
		// Reads the title from GuiUtil on each call, whereas TITLE_CONFIRM is a value fixed when
		// this class is initialised.
		return GuiUtil.getConfirmTitle();
	}
	//-------------------------------------------------------------------------
	//	Display an information message
	//-------------------------------------------------------------------------
	public static void showInfo( Component pComponent,int pMsgNbr,String[] pMsgParams)
	{
		// The three showInfo overloads differ only in the substitution argument: an array, a
		// single string, or none. A literal null as the third argument is ambiguous between the
		// String and String[] forms and will not compile without a cast.
		GuiUtil.showInfo( pComponent, pMsgNbr, pMsgParams);
	}
	//-------------------------------------------------------------------------
	//	Display an information message
	//-------------------------------------------------------------------------
	public static void showInfo( Component pComponent, int pMsgNbr, String pMsgParams)
	{
		GuiUtil.showInfo( pComponent, pMsgNbr, pMsgParams);

	}
	//-------------------------------------------------------------------------
	//	Display an information message
	//-------------------------------------------------------------------------
	public static void showInfo( Component pComponent, int pMsgNbr)
	{
		// Two-argument form for messages that need no substitution.
		GuiUtil.showInfo( pComponent, pMsgNbr);

	}
	//	-------------------------------------------------------------------------
	//	Display a warning message
	//-------------------------------------------------------------------------
	public static void showWarning( Component pComponent, int pMsgNbr, String[] pMsgParams)
	{
		// Same overload set as showInfo, so the same null ambiguity applies to the third argument.
		GuiUtil.showWarning( pComponent, pMsgNbr, pMsgParams);
	}
	//-------------------------------------------------------------------------
	//	Display a warning message
	//-------------------------------------------------------------------------
	public static void showWarning( Component pComponent, int pMsgNbr, String pMsgParams)
	{
		GuiUtil.showWarning( pComponent, pMsgNbr, pMsgParams);

	}
	//-------------------------------------------------------------------------
	//	Display a warning message
	//-------------------------------------------------------------------------
	public static void showWarning( Component pComponent, int pMsgNbr)
	{
		GuiUtil.showWarning( pComponent, pMsgNbr);
		
	}
	//-------------------------------------------------------------------------
	//	Display an error message
	//-------------------------------------------------------------------------
	public static void showError( Component pComponent, int pMsgNbr, String pMsgParams)
	{
		GuiUtil.showError( pComponent, pMsgNbr, pMsgParams);
	}
	//-------------------------------------------------------------------------
	//	Display an error message
	//-------------------------------------------------------------------------
	public static void showError( Component pComponent, int pMsgNbr, String[] pMsgParams)
	{
		GuiUtil.showError( pComponent, pMsgNbr, pMsgParams);
	}
	//-------------------------------------------------------------------------
	//	Display an error message
	//-------------------------------------------------------------------------
	public static void showError( Component pComponent, int pMsgNbr)
	{
		GuiUtil.showError( pComponent, pMsgNbr);
	}

	//-------------------------------------------------------------------------
	//	Display an error message
	//-------------------------------------------------------------------------
	public static void showError (Component pComponent, Throwable pException)
	{
		// Chosen when the second argument is a Throwable; showError(c, null) also resolves here,
		// because null cannot match the int parameter of the two-argument form.
		GuiUtil.showError( pComponent, pException);
		
	}
	//	-------------------------------------------------------------------------
	//	Display a confirm message
	//-------------------------------------------------------------------------
	public static boolean showConfirm( Component pComponent, int pMsgNbr)
	{
		// Returns the boolean GuiUtil gives back for the dialog. The three overloads vary the
		// substitution argument as the show methods do, so the same null ambiguity applies to the
		// String and String[] forms.
		return GuiUtil.showConfirm( pComponent, pMsgNbr);
	}

	//	-------------------------------------------------------------------------
	//	Display a confirm message
	//-------------------------------------------------------------------------
	public static boolean showConfirm( Component pComponent, int pMsgNbr, String pParams)
	{
		return GuiUtil.showConfirm( pComponent, pMsgNbr, pParams);
	}

	//	-------------------------------------------------------------------------
	//	Display a confirm message
	//-------------------------------------------------------------------------
	public static boolean showConfirm( Component pComponent,int pMsgNbr, String[] pParams )
	{
		return GuiUtil.showConfirm( pComponent, pMsgNbr, pParams);
	}

	//	-------------------------------------------------------------------------
	//	Request focus on a field
	//	-------------------------------------------------------------------------
	public static void requestFocus (IOWGComponent pField) 
	{
		// Takes an IOWGComponent, not an AWT Component like the dialog methods above.
		GuiUtil.requestFocus(pField);
	}

	//	-------------------------------------------------------------------------
	//	Enable or disable a list of components at one time
	//	-------------------------------------------------------------------------
	public static void enableComponents(List pList, boolean pEnabled)
	{
		// The list is raw, so its element types are not checked at compile time, and a single flag
		// is passed for all of them.
		GuiUtil.enableComponents(pList,pEnabled);
	}

	//----------------------------------------------------------------------------
	//	Return true if pData only contains the characters in pValidChars
	//----------------------------------------------------------------------------
	public static boolean isValidChars(String pData, String pValidChars){
		// The data to test comes first and the allowed characters second; swapping them still
		// compiles.
		return GuiUtil.isValidChars( pData, pValidChars);
	}	
	//----------------------------------------------------------------------------
	//	Return true if pIp is a valid IPv6
	//----------------------------------------------------------------------------
	
	public static boolean isValidIPv6( Component pComponent, String pIp) {
		// Like isValidMac and both isValidIp forms, this takes a Component alongside the string
		// and hands both to GuiUtil.
		return GuiUtil.isValidIPv6( pComponent,  pIp);
	}

	
	//----------------------------------------------------------------
	// Return true if the field MAC address is formatted correctly.
	//----------------------------------------------------------------
	
	public static boolean isValidMac (Component pComponent, String pMac)
	{
		// The Component is handed to GuiUtil with the address; this class does not use it itself.
		return GuiUtil.isValidMac( pComponent,  pMac);
	}
	
	//----------------------------------------------------------------
	// Return true if the field is a valid ip
	//----------------------------------------------------------------
	public static boolean isValidIp (Component pComponent, String pIp)
	{
		// The two-argument form passes no mask flag, so whatever GuiUtil does for this form
		// applies; callers who need to say whether a mask is present use the overload below.
		return GuiUtil.isValidIp( pComponent,  pIp);
	}
	
	//----------------------------------------------------------------
	// Return true if the field is a valid ip, pHasMask telling whether it carries a mask
	//----------------------------------------------------------------
	public static boolean isValidIp (Component pComponent, String pIp, boolean pHasMask)
	{
		return GuiUtil.isValidIp( pComponent,  pIp,  pHasMask);
	}
	
	//----------------------------------------------------------------
	// Return true if pData is a valid value for the field pField
	//----------------------------------------------------------------
	public static boolean isValidField(Component pComponent,String pField, String pData, int pMin, int pMax, boolean pManditory) {	
		// pMin and pMax are forwarded as given, together with pField and pManditory; this facade
		// checks neither their order nor the data.
		return GuiUtil.isValidField( pComponent, pField,pData,pMin,pMax,pManditory);
	}
		
	//----------------------------------------------------------------
	// Builds a combo box
	//----------------------------------------------------------------
	public static void buildComboBox (IOWExplorerWidget pComboBox, OWSet pData, String pDefault)
	{
		// Short form passing only the set and the default; the long form below also supplies a
		// style and the none entry's presence, text and style.
		GuiUtil.buildComboBox( pComboBox, pData, pDefault);
	}

	//----------------------------------------------------------------
	// Builds a combo box
	//----------------------------------------------------------------
	public static void buildComboBox (IOWExplorerWidget pComboBox, OWSet pData, String pDefault, String pStyle, boolean pIncludeNone, String pNoneText, String pNoneStyle)
	{
		// Seven arguments are forwarded in declaration order; a mix-up among the four String
		// parameters still compiles, so check their order at call sites.
		GuiUtil.buildComboBox( pComboBox, pData, pDefault, pStyle, pIncludeNone, pNoneText, pNoneStyle);
		
	}
	//----------------------------------------------------------------
	// Returns true if a string is empty "" or null
	//----------------------------------------------------------------
	public static boolean isEmpty (String pData)
	{
		// Unlike the validators above, this takes no Component and only returns a boolean.
		return GuiUtil.isEmpty(pData);
	}

	
}
