/*
 * Abstract Swing panel base for a text field that helps users build regular expressions. A popup
 * explorer model lists regex tokens, and choosing one inserts that token's text into the field at
 * the last recorded caret or selection. Every constructor calls onGenericCreate, which builds the
 * popup's styles (each with an HTML tooltip) and then one tree node per token, whose value is the
 * text to insert. handleTrigger routes named triggers: a caret trigger or a mouse release stores
 * the field's caret and selection in currCaret, selectStart and selectEnd, and the value trigger
 * valTrig reads those fields in insertREvalue, so the stored positions must be current before an
 * insertion for it to land where the user expects. Subclasses supply the popup launch, the screen
 * and model transfer, and the reference flag through the abstract methods; action stores an event
 * into the model and then refreshes the screen.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * The panel is its own MouseListener, and initForm registers it on the text field. regexPop and
 * fldData start null and nothing in this class assigns them, so they must be set before any
 * trigger fires. fldData is also cast to JTextField in several methods, so the object placed there
 * must really be a JTextField, or those casts throw ClassCastException.
 */
public abstract class RegExTextWidgetGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
        IOWRuntimeForm, MouseListener {
    private String id = null;

    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Cached title returned by getTitle. It starts as an empty string and changes only through
     * setTitle, which also passes the value to the superclass.
     */
    protected String Form1_title = "";
    /**
     * Holds both the token styles and the node tree whose root is cached in regexPopStyleRoot.
     * __regexPopInit replaces it with a newly built model during construction, so it is non-null
     * once a constructor returns, unless a subclass overrides onGenericCreate without calling
     * through.
     */
    protected OWExplorerModel regexPopStyleModel = null;
    /**
     * The column-header and row-header table models are built beside the style model, with
     * arguments 1 and 2, and their roots are cached. Styles and nodes go only into the style model
     * and its root.
     */
    protected OWExplorerTableModel regexPopColHeaderStyleModel = null;
    protected OWExplorerTableModel regexPopRowHeaderStyleModel = null;

    /**
     * Root container of the token tree. Every entry is added here as a direct child, so the tree
     * built in this class is one level deep.
     */
    protected IOWExplorerNodeContainer regexPopStyleRoot = null;
    protected IOWExplorerNodeContainer regexPopColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer regexPopRowHeaderStyleRoot = null;
    /**
     * These selection holders start as empty strings, not null. The insertion path does not read
     * them; it takes the value directly from regexPop's selected node.
     */
    protected String regexPop_selectedItem = new String();
    protected String regexPop_selectedText = new String();

    protected String regexPop_selectedValue = new String();
    /**
     * Token chooser whose selected node supplies the text that insertREvalue inserts. It is null
     * until code outside this class assigns it, and a null value there makes insertREvalue fail
     * inside its catch block.
     */
    public IOWGDataWidget regexPop = null;

    protected String fldData_text = new String();

    /**
     * Editable pattern field. caretUpdate, initForm and insertREvalue cast it to JTextField to
     * reach caret and selection methods, while getText and setText go through the IOWGTextField
     * interface instead.
     */
    public IOWGTextField fldData = null;
    protected String reIcon_text = new String();

    public IOWGLabel reIcon = null;

    /**
     * Lifecycle hook that only delegates to the superclass. An override in a subclass needs to
     * keep the super call so the base panel's show handling still runs.
     */
    public void onShow() {
        super.onShow();
    }

    /**
     * Screen transfer read side, left to subclasses; no method in this class calls it.
     */
    public abstract void getScreenData();

    /**
     * Screen transfer write side. action calls it right after storing an event into the model, so
     * an implementation can rely on the model already holding the stored result.
     */
    public abstract void setScreenData();

    /**
     * Setter of a reference flag that the subclass owns, paired with getReference below; neither
     * is called from this class.
     */
    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    /**
     * Caret and selection snapshot shared by two methods: caretUpdate writes all three from
     * fldData, and insertREvalue reads them to place the text, then moves all three to the end of
     * the inserted text. All start at 0, so a token chosen before any snapshot is taken goes to
     * the start of the field.
     */
    public int currCaret = 0;
    public int selectStart = 0;
    public int selectEnd = 0;

    /**
     * The logger is obtained for getClass(), so a concrete subclass logs under its own class name.
     * Every debug call below is wrapped in isDebugEnabled, so the message strings are built only
     * when debug output is on.
     */
    private Logger log = Logger.getLogger(getClass());

    /**
     * Every constructor ends with onGenericCreate, which builds the popup model. Because that
     * public, overridable method is called from a constructor, a subclass override runs before the
     * subclass's own field initializers and must not depend on them.
     */
    public RegExTextWidgetGENERIC() {
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Same setup as the no-argument constructor, with pId passed to setId before the popup model
     * is built.
     */
    public RegExTextWidgetGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Passes the form properties to the superclass constructor, then does the same framework-name
     * reset and popup setup as the other constructors. It does not call setId.
     */
    @SuppressWarnings("rawtypes")
    public RegExTextWidgetGENERIC(Hashtable pFormProps) {
        super(pFormProps);

        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Delegates creation to the superclass with no extra work; the popup model already exists by
     * the time a constructor has returned.
     */
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Close delegates to the superclass only. The caret snapshot and the popup models are left as
     * they are.
     */
    public void onClose() {
        super.onClose();
    }

    /**
     * Builds the popup's styles and nodes. Each constructor calls it once. A second call would
     * swap in newly built models and roots, and any reference held to the earlier roots would keep
     * pointing at the old tree.
     */
    public void onGenericCreate() {
        __regexPopInit();
    }

    /**
     * Empty. The only listener this class attaches is the mouse listener added to the field in
     * initForm.
     */
    public void initListeners() throws Exception {
    }

    /**
     * Reads a model by name. The contents of the returned Vector are defined entirely by the
     * subclass.
     */
    public abstract Vector readModel(String pName);

    /**
     * Convenience overload that delegates with a null object name, so the two-argument version
     * must accept null for that parameter.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    /**
     * Main store routine that subclasses implement. The one-argument overload always reaches it
     * with a null name.
     */
    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    /**
     * Fixed width reported for the form: 440, regardless of text length, font or content.
     */
    public int getFormWidth() {
        return 440;
    }

    /**
     * Fixed height reported for the form: 29, enough for the single row made of the field and its
     * label.
     */
    public int getFormHeight() {
        return 29;
    }

    /**
     * Dispatches a trigger by name. A name containing a dot goes to the superclass unchanged.
     * Otherwise, an exact and case-sensitive match picks one of four branches, each of which ends
     * by setting the controller's use-get-screen-data flag; any other name returns with no effect.
     * A null name throws NullPointerException from indexOf, and the catch rethrows it.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // The dot test comes first, so a dotted name such as x.valTrig never reaches the local
            // branches, even though its last part matches one of them.
            int _pos = pTriggerName.indexOf(".");
            if (_pos > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }

            // The init trigger only turns the controller flag on; no field or widget of this class
            // changes.
            if (pTriggerName.equals("initTrig")) {
                // Each branch checks for a controller, so triggers still work before one is
                // attached. In that case only the local step runs and no flag is set.
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(true);
                }

                return;
            }

            // The caret trigger stores the field's caret and selection, then clears the flag. If
            // fldData is null or is not a JTextField, the exception from caretUpdate escapes
            // before the flag changes and is rethrown to the caller.
            if (pTriggerName.equals("caretTrigger")) {
                caretUpdate();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }

                return;
            }

            // The popup trigger hands control to the subclass's doregexLauncher and then turns the
            // flag on. The flag is set only if the launcher returns normally; an exception from it
            // skips the flag and is rethrown.
            if (pTriggerName.equals("popupTrigger")) {
                doregexLauncher();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(true);
                }
                return;
            }

            // valTrig is the action name of every token style except sepStyle. It inserts the
            // selected token's value and then clears the flag. insertREvalue catches its own
            // exceptions, so the flag is cleared even when the insertion itself failed.
            if (pTriggerName.equals("valTrig")) {
                insertREvalue();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
        } catch (Exception e) {
            // Rethrows the same exception object unchanged, so failures from the superclass,
            // caretUpdate or doregexLauncher all reach the caller of handleTrigger.
            throw e;
        }
    }

    /**
     * Stops listeners on direct child components only. Components nested deeper are reached only
     * if a child's own stopListeners walks its own children in turn.
     */
    public void stopListeners() throws Exception {
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            // A child that implements IOWRuntimeForm is cast to OWFCParentPanel, which throws
            // ClassCastException if it is not one. It first receives this panel's controller, with
            // true as the second argument, and only then is told to stop its listeners, so the
            // stop call runs after the shared controller is in place.
            if ((_comps[i] instanceof IOWRuntimeForm)) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Called only by the popup trigger in handleTrigger. What the launch shows or opens is defined
     * by the subclass, and the flag update happens after it returns.
     */
    protected abstract void doregexLauncher();

    /**
     * Static descriptor that returns a new info object on each call. Only the short name, the full
     * class name, an empty tooltip and the title are set on it.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();

        OWImageInfo icon = new OWImageInfo();

        OWFormAssociationSet set = new OWFormAssociationSet();

        Vector propGroups = new Vector();

        // Short name and title are both RegExTextWidget, without the GENERIC suffix used by this
        // abstract class.
        info.setFormName("RegExTextWidget");

        // Full name points at the RegExTextWidget class in this same package, not at this abstract
        // class.
        info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTextWidget");

        info.setToolTipText("");

        info.setTitle("RegExTextWidget");

        return info;
    }

    /**
     * Returns only the locally cached title. It is empty until setTitle has been called on this
     * object, even if the superclass holds a title from elsewhere.
     */
    public String getTitle() {
        return this.Form1_title;
    }

    /**
     * The superclass title is updated first and the local cache second. If the superclass call
     * throws, the cache keeps its old value and getTitle still returns that old value.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        this.Form1_title = pValue;
    }

	/**
	 * Creates new models, caches their roots, defines 27 named styles on regexPopStyleModel, then
	 * adds 26 token nodes to regexPopStyleRoot. A node refers to a style through the exact string
	 * given to that style's setName, so renaming a style means changing the matching setStyleID as
	 * well. All styles except sepStyle share the same colours, font, action name and defaults, and
	 * differ only in name and tooltip.
	 */
	private void __regexPopInit() {
		// The models must be created before their roots are read on the lines below; every later
		// style and node attaches to objects reached from these fields.
		regexPopStyleModel = new OWExplorerModel();
		regexPopColHeaderStyleModel = new OWExplorerTableModel(1);
		regexPopRowHeaderStyleModel = new OWExplorerTableModel(2);
		// The cached style root is what the node section at the end of this method adds to.
		regexPopStyleRoot = regexPopStyleModel.getRoot();
		regexPopColHeaderStyleRoot = regexPopColHeaderStyleModel.getRoot();
		regexPopRowHeaderStyleRoot = regexPopRowHeaderStyleModel.getRoot();
		// Style for the dot token used by the anyChar node. Apart from its name and tooltip, its
		// settings are the shared template that every token style below repeats.
		OWExplorerStyleInfo regexPop_anycharStyle = new OWExplorerStyleInfo();
		regexPop_anycharStyle.setDNDData(null);
		regexPop_anycharStyle.setOWBorder(null);
		regexPop_anycharStyle.setZIndex(0);
		regexPop_anycharStyle.setAccelerator(null);
		regexPop_anycharStyle.setActionCommand("");
		// Dragging and dropping are disabled, and the drag-off and drop-on trigger names further
		// down are left empty, so no drag or drop trigger is set for this style.
		regexPop_anycharStyle.setAllowDrag(false);
		regexPop_anycharStyle.setAllowDrop(false);
		// Background is RGB 238, 238, 238 and foreground RGB 51, 51, 51. Every token style uses
		// these two values except sepStyle, which has its own foreground.
		regexPop_anycharStyle.setBackground(new Color(238, 238, 238));
		regexPop_anycharStyle.setComponentAttribState(null);
		// Each style gets its own new constraints object, so changing one style's constraints
		// later does not affect the others.
		OWConstraintsInfo regexPop_anycharStyleconstraints = new OWConstraintsInfo();
		regexPop_anycharStyle.setConstraints(regexPop_anycharStyleconstraints);
		regexPop_anycharStyle.setDisabledIcon(null);
		regexPop_anycharStyle.setDisabledSelectedIcon(null);
		// Entries are marked non-editable but enabled, so they can be chosen but their text cannot
		// be changed in place.
		regexPop_anycharStyle.setEditable(false);
		regexPop_anycharStyle.setEnabled(true);
		// In java.awt.Font, style 1 is Font.BOLD, so this is a bold 12-point font; every style in
		// this method uses the same one.
		regexPop_anycharStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_anycharStyle.setForeground(new Color(51, 51, 51));
		regexPop_anycharStyle.setGroupId(0);
		regexPop_anycharStyle.setHeight(0);
		regexPop_anycharStyle.setHelpID("");
		regexPop_anycharStyle.setHorizontalAlignment(10);
		regexPop_anycharStyle.setHorizontalTextPosition(11);
		regexPop_anycharStyle.setIcon(null);
		regexPop_anycharStyle.setMenuWidget(0);
		regexPop_anycharStyle.setMessageID("");
		regexPop_anycharStyle.setMnemonic(0);
		// A node's setStyleID has to match this exact name: anycharStyle with a lower-case c,
		// unlike the node's own name, anyChar.
		regexPop_anycharStyle.setName("anycharStyle");
		// Choosing an entry with this style uses the trigger name valTrig, which handleTrigger
		// sends to insertREvalue.
		regexPop_anycharStyle.setOnAction("valTrig");
		regexPop_anycharStyle.setOnDragOff("");
		regexPop_anycharStyle.setOnDropOn("");
		regexPop_anycharStyle.setOnMouseClick("");
		regexPop_anycharStyle.setOnMouseDoubleClick("");
		regexPop_anycharStyle.setOnMousePopup("");
		regexPop_anycharStyle.setOnNodeCollapsed("");
		regexPop_anycharStyle.setOnNodeExpanded("");
		regexPop_anycharStyle.setOnNodeWillCollapse("");
		regexPop_anycharStyle.setOnNodeWillExpand("");
		regexPop_anycharStyle.setOpaque(true);
		regexPop_anycharStyle.setPressedIcon(null);
		regexPop_anycharStyle.setReserved1Tag("");
		regexPop_anycharStyle.setReserved2Tag("");
		regexPop_anycharStyle.setRolloverEnabled(false);
		regexPop_anycharStyle.setRolloverIcon(null);
		regexPop_anycharStyle.setRolloverSelectedIcon(null);
		regexPop_anycharStyle.setSelected(false);
		regexPop_anycharStyle.setSelectedIcon(null);
		regexPop_anycharStyle.setSort(0);
		regexPop_anycharStyle.setSourceKey(null);
		regexPop_anycharStyle.setSubThemeID("");
		regexPop_anycharStyle.setTabIndex(0);
		regexPop_anycharStyle.setTableWidget(0);
		regexPop_anycharStyle.setTag("");
		regexPop_anycharStyle.setTargetKeys(null);
		regexPop_anycharStyle.setText("");
		regexPop_anycharStyle.setThemeCompID("");
		regexPop_anycharStyle.setThemeID("");
		// Tooltips are HTML. Quotes, backslashes, brackets, braces and similar characters are
		// written as entities such as &quot;, &#92; and &#91; so they display literally instead of
		// being read as markup.
		regexPop_anycharStyle.setToolTipText("<html> \t<font color=blue> \t<strong>&quot;.&quot; Any Character</strong> \t<br><br> \t<font color=black> \tIn the default mode, this matches any character <br> \texcept a newline. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;abc.*&quot; \t<br> \t<font color=black> \tMatches string <font color=blue>&quot;abcdefghijk&quot; \t<br><br> \t<font color=blue> \t&quot;abc.e&quot; \t<br> \t<font color=black> \tMatches string <font color=blue>&quot;abcde&quot;<font color=black><br> \tDoesn&#39;t match string <font color=red>&quot;abcdde&quot; <font color=black><br> \tbut <font color=blue>&quot;abc..e&quot; <font color=black>would match <font color=blue>&quot;abcdde&quot;<font color=black> \t<br><br> </html>");
		regexPop_anycharStyle.setToolbarWidget(1);
		regexPop_anycharStyle.setVerticalAlignment(0);
		regexPop_anycharStyle.setVerticalTextPosition(0);
		regexPop_anycharStyle.setVisible(true);
		regexPop_anycharStyle.setWidth(0);
		regexPop_anycharStyle.setX(0);
		regexPop_anycharStyle.setY(0);
		// Styles are registered on the model, not added to the tree; only the node containers at
		// the end of the method go under the root.
		regexPopStyleModel.addStyle(regexPop_anycharStyle);
		// Style for the caret token. Unlike most of the styles, its name has no Style suffix, and
		// the begLine node gives the same bare string as its style ID.
		OWExplorerStyleInfo regexPop_begLine = new OWExplorerStyleInfo();
		regexPop_begLine.setDNDData(null);
		regexPop_begLine.setOWBorder(null);
		regexPop_begLine.setZIndex(0);
		regexPop_begLine.setAccelerator(null);
		regexPop_begLine.setActionCommand("");
		regexPop_begLine.setAllowDrag(false);
		regexPop_begLine.setAllowDrop(false);
		regexPop_begLine.setBackground(new Color(238, 238, 238));
		regexPop_begLine.setComponentAttribState(null);
		OWConstraintsInfo regexPop_begLineconstraints = new OWConstraintsInfo();
		regexPop_begLine.setConstraints(regexPop_begLineconstraints);
		regexPop_begLine.setDisabledIcon(null);
		regexPop_begLine.setDisabledSelectedIcon(null);
		regexPop_begLine.setEditable(false);
		regexPop_begLine.setEnabled(true);
		regexPop_begLine.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_begLine.setForeground(new Color(51, 51, 51));
		regexPop_begLine.setGroupId(0);
		regexPop_begLine.setHeight(0);
		regexPop_begLine.setHelpID("");
		regexPop_begLine.setHorizontalAlignment(10);
		regexPop_begLine.setHorizontalTextPosition(11);
		regexPop_begLine.setIcon(null);
		regexPop_begLine.setMenuWidget(0);
		regexPop_begLine.setMessageID("");
		regexPop_begLine.setMnemonic(0);
		// This name is identical to the node name begLine, so in this case the node's name and its
		// style ID coincide.
		regexPop_begLine.setName("begLine");
		regexPop_begLine.setOnAction("valTrig");
		regexPop_begLine.setOnDragOff("");
		regexPop_begLine.setOnDropOn("");
		regexPop_begLine.setOnMouseClick("");
		regexPop_begLine.setOnMouseDoubleClick("");
		regexPop_begLine.setOnMousePopup("");
		regexPop_begLine.setOnNodeCollapsed("");
		regexPop_begLine.setOnNodeExpanded("");
		regexPop_begLine.setOnNodeWillCollapse("");
		regexPop_begLine.setOnNodeWillExpand("");
		regexPop_begLine.setOpaque(true);
		regexPop_begLine.setPressedIcon(null);
		regexPop_begLine.setReserved1Tag("");
		regexPop_begLine.setReserved2Tag("");
		regexPop_begLine.setRolloverEnabled(false);
		regexPop_begLine.setRolloverIcon(null);
		regexPop_begLine.setRolloverSelectedIcon(null);
		regexPop_begLine.setSelected(false);
		regexPop_begLine.setSelectedIcon(null);
		regexPop_begLine.setSort(0);
		regexPop_begLine.setSourceKey(null);
		regexPop_begLine.setSubThemeID("");
		regexPop_begLine.setTabIndex(0);
		regexPop_begLine.setTableWidget(0);
		regexPop_begLine.setTag("");
		regexPop_begLine.setTargetKeys(null);
		regexPop_begLine.setText("");
		regexPop_begLine.setThemeCompID("");
		regexPop_begLine.setThemeID("");
		regexPop_begLine.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;^&quot; Beginig of Line</strong> \t<br><br> \t<font color=black> \tMatches the start of the string. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;^abc&quot; \t<br> \t<font color=black> \tMatches string <font color=blue>&quot;abcdef&quot;<br> \t<font color=black>Doesn&#39;t match string <font color=red>&quot;bacdef&quot;<font color=black> \t<br><br> </html>");
		regexPop_begLine.setToolbarWidget(1);
		regexPop_begLine.setVerticalAlignment(0);
		regexPop_begLine.setVerticalTextPosition(0);
		regexPop_begLine.setVisible(true);
		regexPop_begLine.setWidth(0);
		regexPop_begLine.setX(0);
		regexPop_begLine.setY(0);
		regexPopStyleModel.addStyle(regexPop_begLine);
		// Style for the dollar token, used by the endLine node through the full string
		// endLineStyle.
		OWExplorerStyleInfo regexPop_endLineStyle = new OWExplorerStyleInfo();
		regexPop_endLineStyle.setDNDData(null);
		regexPop_endLineStyle.setOWBorder(null);
		regexPop_endLineStyle.setZIndex(0);
		regexPop_endLineStyle.setAccelerator(null);
		regexPop_endLineStyle.setActionCommand("");
		regexPop_endLineStyle.setAllowDrag(false);
		regexPop_endLineStyle.setAllowDrop(false);
		regexPop_endLineStyle.setBackground(new Color(238, 238, 238));
		regexPop_endLineStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_endLineStyleconstraints = new OWConstraintsInfo();
		regexPop_endLineStyle.setConstraints(regexPop_endLineStyleconstraints);
		regexPop_endLineStyle.setDisabledIcon(null);
		regexPop_endLineStyle.setDisabledSelectedIcon(null);
		regexPop_endLineStyle.setEditable(false);
		regexPop_endLineStyle.setEnabled(true);
		regexPop_endLineStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_endLineStyle.setForeground(new Color(51, 51, 51));
		regexPop_endLineStyle.setGroupId(0);
		regexPop_endLineStyle.setHeight(0);
		regexPop_endLineStyle.setHelpID("");
		regexPop_endLineStyle.setHorizontalAlignment(10);
		regexPop_endLineStyle.setHorizontalTextPosition(11);
		regexPop_endLineStyle.setIcon(null);
		regexPop_endLineStyle.setMenuWidget(0);
		regexPop_endLineStyle.setMessageID("");
		regexPop_endLineStyle.setMnemonic(0);
		// The node named endLine links here only through this longer string, so the two strings
		// differ and both must stay in step.
		regexPop_endLineStyle.setName("endLineStyle");
		regexPop_endLineStyle.setOnAction("valTrig");
		regexPop_endLineStyle.setOnDragOff("");
		regexPop_endLineStyle.setOnDropOn("");
		regexPop_endLineStyle.setOnMouseClick("");
		regexPop_endLineStyle.setOnMouseDoubleClick("");
		regexPop_endLineStyle.setOnMousePopup("");
		regexPop_endLineStyle.setOnNodeCollapsed("");
		regexPop_endLineStyle.setOnNodeExpanded("");
		regexPop_endLineStyle.setOnNodeWillCollapse("");
		regexPop_endLineStyle.setOnNodeWillExpand("");
		regexPop_endLineStyle.setOpaque(true);
		regexPop_endLineStyle.setPressedIcon(null);
		regexPop_endLineStyle.setReserved1Tag("");
		regexPop_endLineStyle.setReserved2Tag("");
		regexPop_endLineStyle.setRolloverEnabled(false);
		regexPop_endLineStyle.setRolloverIcon(null);
		regexPop_endLineStyle.setRolloverSelectedIcon(null);
		regexPop_endLineStyle.setSelected(false);
		regexPop_endLineStyle.setSelectedIcon(null);
		regexPop_endLineStyle.setSort(0);
		regexPop_endLineStyle.setSourceKey(null);
		regexPop_endLineStyle.setSubThemeID("");
		regexPop_endLineStyle.setTabIndex(0);
		regexPop_endLineStyle.setTableWidget(0);
		regexPop_endLineStyle.setTag("");
		regexPop_endLineStyle.setTargetKeys(null);
		regexPop_endLineStyle.setText("");
		regexPop_endLineStyle.setThemeCompID("");
		regexPop_endLineStyle.setThemeID("");
		regexPop_endLineStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;$&quot; End of Line</strong> \t<br><br> \t<font color=black> \tMatches the end of the string. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;abc$&quot; \t<br> \t<font color=black> \tMatches string <font color=blue>&quot;abc&quot;<br><font color=black> \tDoesn&#39;t match string <font color=red>&quot;abcdef&quot;<font color=black> \t<br><br> </html>");
		regexPop_endLineStyle.setToolbarWidget(1);
		regexPop_endLineStyle.setVerticalAlignment(0);
		regexPop_endLineStyle.setVerticalTextPosition(0);
		regexPop_endLineStyle.setVisible(true);
		regexPop_endLineStyle.setWidth(0);
		regexPop_endLineStyle.setX(0);
		regexPop_endLineStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_endLineStyle);
		// Style for the star token. Its name is zmRep, the same string as the name of the node
		// that uses it.
		OWExplorerStyleInfo regexPop_zmRep = new OWExplorerStyleInfo();
		regexPop_zmRep.setDNDData(null);
		regexPop_zmRep.setOWBorder(null);
		regexPop_zmRep.setZIndex(0);
		regexPop_zmRep.setAccelerator(null);
		regexPop_zmRep.setActionCommand("");
		regexPop_zmRep.setAllowDrag(false);
		regexPop_zmRep.setAllowDrop(false);
		regexPop_zmRep.setBackground(new Color(238, 238, 238));
		regexPop_zmRep.setComponentAttribState(null);
		OWConstraintsInfo regexPop_zmRepconstraints = new OWConstraintsInfo();
		regexPop_zmRep.setConstraints(regexPop_zmRepconstraints);
		regexPop_zmRep.setDisabledIcon(null);
		regexPop_zmRep.setDisabledSelectedIcon(null);
		regexPop_zmRep.setEditable(false);
		regexPop_zmRep.setEnabled(true);
		regexPop_zmRep.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_zmRep.setForeground(new Color(51, 51, 51));
		regexPop_zmRep.setGroupId(0);
		regexPop_zmRep.setHeight(0);
		regexPop_zmRep.setHelpID("");
		regexPop_zmRep.setHorizontalAlignment(10);
		regexPop_zmRep.setHorizontalTextPosition(11);
		regexPop_zmRep.setIcon(null);
		regexPop_zmRep.setMenuWidget(0);
		regexPop_zmRep.setMessageID("");
		regexPop_zmRep.setMnemonic(0);
		regexPop_zmRep.setName("zmRep");
		regexPop_zmRep.setOnAction("valTrig");
		regexPop_zmRep.setOnDragOff("");
		regexPop_zmRep.setOnDropOn("");
		regexPop_zmRep.setOnMouseClick("");
		regexPop_zmRep.setOnMouseDoubleClick("");
		regexPop_zmRep.setOnMousePopup("");
		regexPop_zmRep.setOnNodeCollapsed("");
		regexPop_zmRep.setOnNodeExpanded("");
		regexPop_zmRep.setOnNodeWillCollapse("");
		regexPop_zmRep.setOnNodeWillExpand("");
		regexPop_zmRep.setOpaque(true);
		regexPop_zmRep.setPressedIcon(null);
		regexPop_zmRep.setReserved1Tag("");
		regexPop_zmRep.setReserved2Tag("");
		regexPop_zmRep.setRolloverEnabled(false);
		regexPop_zmRep.setRolloverIcon(null);
		regexPop_zmRep.setRolloverSelectedIcon(null);
		regexPop_zmRep.setSelected(false);
		regexPop_zmRep.setSelectedIcon(null);
		regexPop_zmRep.setSort(0);
		regexPop_zmRep.setSourceKey(null);
		regexPop_zmRep.setSubThemeID("");
		regexPop_zmRep.setTabIndex(0);
		regexPop_zmRep.setTableWidget(0);
		regexPop_zmRep.setTag("");
		regexPop_zmRep.setTargetKeys(null);
		regexPop_zmRep.setText("");
		regexPop_zmRep.setThemeCompID("");
		regexPop_zmRep.setThemeID("");
		regexPop_zmRep.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;*&quot; 0 or More Repetitions</strong> \t<br><br> \t<font color=black> \tCauses the resulting RE to match 0 or more<br> \trepetitions of the preceding RE, as many <br> \trepetitions as are possible.  \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;ab*&quot; \t<br> \t<font color=black> \tMatches <font color=blue>&quot;a&quot;<font color=black>, <font color=blue> \t&quot;ab&quot;<font color=black>, or <font color=blue> \t&quot;a&quot;<font color=black> followed by any number <br> \tof <font color=blue>&quot;b&quot;<font color=black>s. \t<br><br> </html>");
		regexPop_zmRep.setToolbarWidget(1);
		regexPop_zmRep.setVerticalAlignment(0);
		regexPop_zmRep.setVerticalTextPosition(0);
		regexPop_zmRep.setVisible(true);
		regexPop_zmRep.setWidth(0);
		regexPop_zmRep.setX(0);
		regexPop_zmRep.setY(0);
		regexPopStyleModel.addStyle(regexPop_zmRep);
		// Style for the plus token. The name is spelt omrepStyle with a lower-case r, and the
		// omRep node's style ID must reproduce that spelling exactly.
		OWExplorerStyleInfo regexPop_omrepStyle = new OWExplorerStyleInfo();
		regexPop_omrepStyle.setDNDData(null);
		regexPop_omrepStyle.setOWBorder(null);
		regexPop_omrepStyle.setZIndex(0);
		regexPop_omrepStyle.setAccelerator(null);
		regexPop_omrepStyle.setActionCommand("");
		regexPop_omrepStyle.setAllowDrag(false);
		regexPop_omrepStyle.setAllowDrop(false);
		regexPop_omrepStyle.setBackground(new Color(238, 238, 238));
		regexPop_omrepStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_omrepStyleconstraints = new OWConstraintsInfo();
		regexPop_omrepStyle.setConstraints(regexPop_omrepStyleconstraints);
		regexPop_omrepStyle.setDisabledIcon(null);
		regexPop_omrepStyle.setDisabledSelectedIcon(null);
		regexPop_omrepStyle.setEditable(false);
		regexPop_omrepStyle.setEnabled(true);
		regexPop_omrepStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_omrepStyle.setForeground(new Color(51, 51, 51));
		regexPop_omrepStyle.setGroupId(0);
		regexPop_omrepStyle.setHeight(0);
		regexPop_omrepStyle.setHelpID("");
		regexPop_omrepStyle.setHorizontalAlignment(10);
		regexPop_omrepStyle.setHorizontalTextPosition(11);
		regexPop_omrepStyle.setIcon(null);
		regexPop_omrepStyle.setMenuWidget(0);
		regexPop_omrepStyle.setMessageID("");
		regexPop_omrepStyle.setMnemonic(0);
		// The case in this name differs from the node name omRep. A style ID of omRepStyle would
		// not match this string.
		regexPop_omrepStyle.setName("omrepStyle");
		regexPop_omrepStyle.setOnAction("valTrig");
		regexPop_omrepStyle.setOnDragOff("");
		regexPop_omrepStyle.setOnDropOn("");
		regexPop_omrepStyle.setOnMouseClick("");
		regexPop_omrepStyle.setOnMouseDoubleClick("");
		regexPop_omrepStyle.setOnMousePopup("");
		regexPop_omrepStyle.setOnNodeCollapsed("");
		regexPop_omrepStyle.setOnNodeExpanded("");
		regexPop_omrepStyle.setOnNodeWillCollapse("");
		regexPop_omrepStyle.setOnNodeWillExpand("");
		regexPop_omrepStyle.setOpaque(true);
		regexPop_omrepStyle.setPressedIcon(null);
		regexPop_omrepStyle.setReserved1Tag("");
		regexPop_omrepStyle.setReserved2Tag("");
		regexPop_omrepStyle.setRolloverEnabled(false);
		regexPop_omrepStyle.setRolloverIcon(null);
		regexPop_omrepStyle.setRolloverSelectedIcon(null);
		regexPop_omrepStyle.setSelected(false);
		regexPop_omrepStyle.setSelectedIcon(null);
		regexPop_omrepStyle.setSort(0);
		regexPop_omrepStyle.setSourceKey(null);
		regexPop_omrepStyle.setSubThemeID("");
		regexPop_omrepStyle.setTabIndex(0);
		regexPop_omrepStyle.setTableWidget(0);
		regexPop_omrepStyle.setTag("");
		regexPop_omrepStyle.setTargetKeys(null);
		regexPop_omrepStyle.setText("");
		regexPop_omrepStyle.setThemeCompID("");
		regexPop_omrepStyle.setThemeID("");
		regexPop_omrepStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;+&quot; 1 or More Repetitions</strong> \t<br><br> \t<font color=black> \tCauses the resulting RE to match 1 or more<br> \trepetitions of the preceding RE. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;ab+&quot; \t<br> \t<font color=black>  \tMatches <font color=blue>&quot;a&quot;<font color=black> followed by any non-zero number  \t<br>of <font color=blue>&quot;b&quot;<font color=black>s;<br> \tDoesn&#39;t match just <font color=red>&quot;a&quot;<font color=black>. \t<br><br> </html>");
		regexPop_omrepStyle.setToolbarWidget(1);
		regexPop_omrepStyle.setVerticalAlignment(0);
		regexPop_omrepStyle.setVerticalTextPosition(0);
		regexPop_omrepStyle.setVisible(true);
		regexPop_omrepStyle.setWidth(0);
		regexPop_omrepStyle.setX(0);
		regexPop_omrepStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_omrepStyle);
		// Style for the question-mark token, used by the zoRep node, which inserts a single
		// character.
		OWExplorerStyleInfo regexPop_zoRepStyle = new OWExplorerStyleInfo();
		regexPop_zoRepStyle.setDNDData(null);
		regexPop_zoRepStyle.setOWBorder(null);
		regexPop_zoRepStyle.setZIndex(0);
		regexPop_zoRepStyle.setAccelerator(null);
		regexPop_zoRepStyle.setActionCommand("");
		regexPop_zoRepStyle.setAllowDrag(false);
		regexPop_zoRepStyle.setAllowDrop(false);
		regexPop_zoRepStyle.setBackground(new Color(238, 238, 238));
		regexPop_zoRepStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_zoRepStyleconstraints = new OWConstraintsInfo();
		regexPop_zoRepStyle.setConstraints(regexPop_zoRepStyleconstraints);
		regexPop_zoRepStyle.setDisabledIcon(null);
		regexPop_zoRepStyle.setDisabledSelectedIcon(null);
		regexPop_zoRepStyle.setEditable(false);
		regexPop_zoRepStyle.setEnabled(true);
		regexPop_zoRepStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_zoRepStyle.setForeground(new Color(51, 51, 51));
		regexPop_zoRepStyle.setGroupId(0);
		regexPop_zoRepStyle.setHeight(0);
		regexPop_zoRepStyle.setHelpID("");
		regexPop_zoRepStyle.setHorizontalAlignment(10);
		regexPop_zoRepStyle.setHorizontalTextPosition(11);
		regexPop_zoRepStyle.setIcon(null);
		regexPop_zoRepStyle.setMenuWidget(0);
		regexPop_zoRepStyle.setMessageID("");
		regexPop_zoRepStyle.setMnemonic(0);
		regexPop_zoRepStyle.setName("zoRepStyle");
		regexPop_zoRepStyle.setOnAction("valTrig");
		regexPop_zoRepStyle.setOnDragOff("");
		regexPop_zoRepStyle.setOnDropOn("");
		regexPop_zoRepStyle.setOnMouseClick("");
		regexPop_zoRepStyle.setOnMouseDoubleClick("");
		regexPop_zoRepStyle.setOnMousePopup("");
		regexPop_zoRepStyle.setOnNodeCollapsed("");
		regexPop_zoRepStyle.setOnNodeExpanded("");
		regexPop_zoRepStyle.setOnNodeWillCollapse("");
		regexPop_zoRepStyle.setOnNodeWillExpand("");
		regexPop_zoRepStyle.setOpaque(true);
		regexPop_zoRepStyle.setPressedIcon(null);
		regexPop_zoRepStyle.setReserved1Tag("");
		regexPop_zoRepStyle.setReserved2Tag("");
		regexPop_zoRepStyle.setRolloverEnabled(false);
		regexPop_zoRepStyle.setRolloverIcon(null);
		regexPop_zoRepStyle.setRolloverSelectedIcon(null);
		regexPop_zoRepStyle.setSelected(false);
		regexPop_zoRepStyle.setSelectedIcon(null);
		regexPop_zoRepStyle.setSort(0);
		regexPop_zoRepStyle.setSourceKey(null);
		regexPop_zoRepStyle.setSubThemeID("");
		regexPop_zoRepStyle.setTabIndex(0);
		regexPop_zoRepStyle.setTableWidget(0);
		regexPop_zoRepStyle.setTag("");
		regexPop_zoRepStyle.setTargetKeys(null);
		regexPop_zoRepStyle.setText("");
		regexPop_zoRepStyle.setThemeCompID("");
		regexPop_zoRepStyle.setThemeID("");
		regexPop_zoRepStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;?&quot; 0 or 1 Repetitions</strong> \t<br><br> \t<font color=black> \tCauses the resulting RE to match 0 or 1 repetitions<br> \tof the preceding RE. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;ab?&quot; \t<br> \t<font color=black> \t Match either <font color=blue>&quot;a&quot;<font color=black> or <font color=blue>&quot;ab&quot;<font color=black>. \t<br><br> </html>");
		regexPop_zoRepStyle.setToolbarWidget(1);
		regexPop_zoRepStyle.setVerticalAlignment(0);
		regexPop_zoRepStyle.setVerticalTextPosition(0);
		regexPop_zoRepStyle.setVisible(true);
		regexPop_zoRepStyle.setWidth(0);
		regexPop_zoRepStyle.setX(0);
		regexPop_zoRepStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_zoRepStyle);
		// Style for the m-to-n repetition entry. The nmRep node that uses it inserts a
		// three-character brace template.
		OWExplorerStyleInfo regexPop_nmRepStyle = new OWExplorerStyleInfo();
		regexPop_nmRepStyle.setDNDData(null);
		regexPop_nmRepStyle.setOWBorder(null);
		regexPop_nmRepStyle.setZIndex(0);
		regexPop_nmRepStyle.setAccelerator(null);
		regexPop_nmRepStyle.setActionCommand("");
		regexPop_nmRepStyle.setAllowDrag(false);
		regexPop_nmRepStyle.setAllowDrop(false);
		regexPop_nmRepStyle.setBackground(new Color(238, 238, 238));
		regexPop_nmRepStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_nmRepStyleconstraints = new OWConstraintsInfo();
		regexPop_nmRepStyle.setConstraints(regexPop_nmRepStyleconstraints);
		regexPop_nmRepStyle.setDisabledIcon(null);
		regexPop_nmRepStyle.setDisabledSelectedIcon(null);
		regexPop_nmRepStyle.setEditable(false);
		regexPop_nmRepStyle.setEnabled(true);
		regexPop_nmRepStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_nmRepStyle.setForeground(new Color(51, 51, 51));
		regexPop_nmRepStyle.setGroupId(0);
		regexPop_nmRepStyle.setHeight(0);
		regexPop_nmRepStyle.setHelpID("");
		regexPop_nmRepStyle.setHorizontalAlignment(10);
		regexPop_nmRepStyle.setHorizontalTextPosition(11);
		regexPop_nmRepStyle.setIcon(null);
		regexPop_nmRepStyle.setMenuWidget(0);
		regexPop_nmRepStyle.setMessageID("");
		regexPop_nmRepStyle.setMnemonic(0);
		regexPop_nmRepStyle.setName("nmRepStyle");
		regexPop_nmRepStyle.setOnAction("valTrig");
		regexPop_nmRepStyle.setOnDragOff("");
		regexPop_nmRepStyle.setOnDropOn("");
		regexPop_nmRepStyle.setOnMouseClick("");
		regexPop_nmRepStyle.setOnMouseDoubleClick("");
		regexPop_nmRepStyle.setOnMousePopup("");
		regexPop_nmRepStyle.setOnNodeCollapsed("");
		regexPop_nmRepStyle.setOnNodeExpanded("");
		regexPop_nmRepStyle.setOnNodeWillCollapse("");
		regexPop_nmRepStyle.setOnNodeWillExpand("");
		regexPop_nmRepStyle.setOpaque(true);
		regexPop_nmRepStyle.setPressedIcon(null);
		regexPop_nmRepStyle.setReserved1Tag("");
		regexPop_nmRepStyle.setReserved2Tag("");
		regexPop_nmRepStyle.setRolloverEnabled(false);
		regexPop_nmRepStyle.setRolloverIcon(null);
		regexPop_nmRepStyle.setRolloverSelectedIcon(null);
		regexPop_nmRepStyle.setSelected(false);
		regexPop_nmRepStyle.setSelectedIcon(null);
		regexPop_nmRepStyle.setSort(0);
		regexPop_nmRepStyle.setSourceKey(null);
		regexPop_nmRepStyle.setSubThemeID("");
		regexPop_nmRepStyle.setTabIndex(0);
		regexPop_nmRepStyle.setTableWidget(0);
		regexPop_nmRepStyle.setTag("");
		regexPop_nmRepStyle.setTargetKeys(null);
		regexPop_nmRepStyle.setText("");
		regexPop_nmRepStyle.setThemeCompID("");
		regexPop_nmRepStyle.setThemeID("");
		regexPop_nmRepStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#123;m,n&#125;&quot; m to n Repitions</strong> \t<br><br> \t<font color=black> \tCauses the resulting RE to match from m to n <br> \trepetitions of the preceding RE, attempting to <br> \tmatch as many repetitions as possible.  \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;a&#123;3,5&#125;&quot; \t<br> \t<font color=black> \t Matches from <font color=blue>3 <font color=black>to <font color=blue>5 &#92;&quot;a&#92;&quot; \t<font color=black> characters. Omitting <font color=blue>n <br> \t<font color=black>specifies an infinite upper bound&#59; you can't omit <font color=blue>m<font color=black>. \t<br><br> </html>");
		regexPop_nmRepStyle.setToolbarWidget(1);
		regexPop_nmRepStyle.setVerticalAlignment(0);
		regexPop_nmRepStyle.setVerticalTextPosition(0);
		regexPop_nmRepStyle.setVisible(true);
		regexPop_nmRepStyle.setWidth(0);
		regexPop_nmRepStyle.setX(0);
		regexPop_nmRepStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_nmRepStyle);
		// Style for the escape entry. Its node inserts one backslash character.
		OWExplorerStyleInfo regexPop_esCharStyle = new OWExplorerStyleInfo();
		regexPop_esCharStyle.setDNDData(null);
		regexPop_esCharStyle.setOWBorder(null);
		regexPop_esCharStyle.setZIndex(0);
		regexPop_esCharStyle.setAccelerator(null);
		regexPop_esCharStyle.setActionCommand("");
		regexPop_esCharStyle.setAllowDrag(false);
		regexPop_esCharStyle.setAllowDrop(false);
		regexPop_esCharStyle.setBackground(new Color(238, 238, 238));
		regexPop_esCharStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_esCharStyleconstraints = new OWConstraintsInfo();
		regexPop_esCharStyle.setConstraints(regexPop_esCharStyleconstraints);
		regexPop_esCharStyle.setDisabledIcon(null);
		regexPop_esCharStyle.setDisabledSelectedIcon(null);
		regexPop_esCharStyle.setEditable(false);
		regexPop_esCharStyle.setEnabled(true);
		regexPop_esCharStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_esCharStyle.setForeground(new Color(51, 51, 51));
		regexPop_esCharStyle.setGroupId(0);
		regexPop_esCharStyle.setHeight(0);
		regexPop_esCharStyle.setHelpID("");
		regexPop_esCharStyle.setHorizontalAlignment(10);
		regexPop_esCharStyle.setHorizontalTextPosition(11);
		regexPop_esCharStyle.setIcon(null);
		regexPop_esCharStyle.setMenuWidget(0);
		regexPop_esCharStyle.setMessageID("");
		regexPop_esCharStyle.setMnemonic(0);
		regexPop_esCharStyle.setName("esCharStyle");
		regexPop_esCharStyle.setOnAction("valTrig");
		regexPop_esCharStyle.setOnDragOff("");
		regexPop_esCharStyle.setOnDropOn("");
		regexPop_esCharStyle.setOnMouseClick("");
		regexPop_esCharStyle.setOnMouseDoubleClick("");
		regexPop_esCharStyle.setOnMousePopup("");
		regexPop_esCharStyle.setOnNodeCollapsed("");
		regexPop_esCharStyle.setOnNodeExpanded("");
		regexPop_esCharStyle.setOnNodeWillCollapse("");
		regexPop_esCharStyle.setOnNodeWillExpand("");
		regexPop_esCharStyle.setOpaque(true);
		regexPop_esCharStyle.setPressedIcon(null);
		regexPop_esCharStyle.setReserved1Tag("");
		regexPop_esCharStyle.setReserved2Tag("");
		regexPop_esCharStyle.setRolloverEnabled(false);
		regexPop_esCharStyle.setRolloverIcon(null);
		regexPop_esCharStyle.setRolloverSelectedIcon(null);
		regexPop_esCharStyle.setSelected(false);
		regexPop_esCharStyle.setSelectedIcon(null);
		regexPop_esCharStyle.setSort(0);
		regexPop_esCharStyle.setSourceKey(null);
		regexPop_esCharStyle.setSubThemeID("");
		regexPop_esCharStyle.setTabIndex(0);
		regexPop_esCharStyle.setTableWidget(0);
		regexPop_esCharStyle.setTag("");
		regexPop_esCharStyle.setTargetKeys(null);
		regexPop_esCharStyle.setText("");
		regexPop_esCharStyle.setThemeCompID("");
		regexPop_esCharStyle.setThemeID("");
		regexPop_esCharStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&quot;&quot; Escapes Special Character</strong> \t<br><br> \t<font color=black> \tEither escapes special characters &#40;permitting you to <br> \tmatch characters like &quot;*&quot;, &quot;?&quot;, and so forth&#41;, or <br> \tsignals a special sequence.  If you're not using a raw <br> \tstring to express the pattern, remember that Python <br> \talso uses the backslash as an escape sequence in <br> \tstring literals; if the escape sequence isn't recognized<br> \tby Python's parser, the backslash and subsequent<br> \tcharacter are included in the resulting\tstring.  <br> \tHowever, if Python would recognize the resulting <br> \tsequence, the backslash should be repeated twice.<br> \tThis is complicated and hard to understand, so it's<br> \thighly recommended that you use raw strings for all <br> \tbut the simplest expressions. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#92;^&quot; \t<br> \t<font color=black> \tThis will look for the character &quot;^&quot;  instead of looking<br> \tfor the Begining of Line Regular expression <br> \tCharacter \t<br><br> </html>");
		regexPop_esCharStyle.setToolbarWidget(1);
		regexPop_esCharStyle.setVerticalAlignment(0);
		regexPop_esCharStyle.setVerticalTextPosition(0);
		regexPop_esCharStyle.setVisible(true);
		regexPop_esCharStyle.setWidth(0);
		regexPop_esCharStyle.setX(0);
		regexPop_esCharStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_esCharStyle);
		// Style for the square-bracket entry, whose node inserts the opening and closing brackets
		// together in one step.
		OWExplorerStyleInfo regexPop_charRangeStyle = new OWExplorerStyleInfo();
		regexPop_charRangeStyle.setDNDData(null);
		regexPop_charRangeStyle.setOWBorder(null);
		regexPop_charRangeStyle.setZIndex(0);
		regexPop_charRangeStyle.setAccelerator(null);
		regexPop_charRangeStyle.setActionCommand("");
		regexPop_charRangeStyle.setAllowDrag(false);
		regexPop_charRangeStyle.setAllowDrop(false);
		regexPop_charRangeStyle.setBackground(new Color(238, 238, 238));
		regexPop_charRangeStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_charRangeStyleconstraints = new OWConstraintsInfo();
		regexPop_charRangeStyle.setConstraints(regexPop_charRangeStyleconstraints);
		regexPop_charRangeStyle.setDisabledIcon(null);
		regexPop_charRangeStyle.setDisabledSelectedIcon(null);
		regexPop_charRangeStyle.setEditable(false);
		regexPop_charRangeStyle.setEnabled(true);
		regexPop_charRangeStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_charRangeStyle.setForeground(new Color(51, 51, 51));
		regexPop_charRangeStyle.setGroupId(0);
		regexPop_charRangeStyle.setHeight(0);
		regexPop_charRangeStyle.setHelpID("");
		regexPop_charRangeStyle.setHorizontalAlignment(10);
		regexPop_charRangeStyle.setHorizontalTextPosition(11);
		regexPop_charRangeStyle.setIcon(null);
		regexPop_charRangeStyle.setMenuWidget(0);
		regexPop_charRangeStyle.setMessageID("");
		regexPop_charRangeStyle.setMnemonic(0);
		regexPop_charRangeStyle.setName("charRangeStyle");
		regexPop_charRangeStyle.setOnAction("valTrig");
		regexPop_charRangeStyle.setOnDragOff("");
		regexPop_charRangeStyle.setOnDropOn("");
		regexPop_charRangeStyle.setOnMouseClick("");
		regexPop_charRangeStyle.setOnMouseDoubleClick("");
		regexPop_charRangeStyle.setOnMousePopup("");
		regexPop_charRangeStyle.setOnNodeCollapsed("");
		regexPop_charRangeStyle.setOnNodeExpanded("");
		regexPop_charRangeStyle.setOnNodeWillCollapse("");
		regexPop_charRangeStyle.setOnNodeWillExpand("");
		regexPop_charRangeStyle.setOpaque(true);
		regexPop_charRangeStyle.setPressedIcon(null);
		regexPop_charRangeStyle.setReserved1Tag("");
		regexPop_charRangeStyle.setReserved2Tag("");
		regexPop_charRangeStyle.setRolloverEnabled(false);
		regexPop_charRangeStyle.setRolloverIcon(null);
		regexPop_charRangeStyle.setRolloverSelectedIcon(null);
		regexPop_charRangeStyle.setSelected(false);
		regexPop_charRangeStyle.setSelectedIcon(null);
		regexPop_charRangeStyle.setSort(0);
		regexPop_charRangeStyle.setSourceKey(null);
		regexPop_charRangeStyle.setSubThemeID("");
		regexPop_charRangeStyle.setTabIndex(0);
		regexPop_charRangeStyle.setTableWidget(0);
		regexPop_charRangeStyle.setTag("");
		regexPop_charRangeStyle.setTargetKeys(null);
		regexPop_charRangeStyle.setText("");
		regexPop_charRangeStyle.setThemeCompID("");
		regexPop_charRangeStyle.setThemeID("");
		regexPop_charRangeStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#91;&#93;&quot; Character in Range</strong> \t<br><br> \t<font color=black> \tUsed to indicate a set of characters. Characters can<br> \tbe listed individually, or a range of characters can <br> \tbe indicated by giving two characters and separating<br> \tthem by a &#92;&quot;-&#92;&quot;. Special characters are not active<br> \tinside sets. Character classes such as &#92;&#92;w or &#92;&#92;S are<br> \talso acceptable inside a range. If you want to include<br>  \ta &#92;&quot;&#93;&#92;&quot; or a &#92;&quot;-&#92;&quot; inside a set, precede it with a<br> \tbackslash, or place it as the first character. You can<br> \tmatch the characters not within a range by<br> \tcomplementing the set. This is indicated by including<br> \ta &#92;&quot;^&#92;&quot; as the first character of the set; &#92;&quot;^&#92;&quot;<br> \telsewhere will simply match the &#92;&quot;^&#92;&quot; character. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#91;akm&#36;&#93;&quot; \t<br> \t<font color=black> \tMatches any of the characters <font color=blue>&#92;&quot;a&#92;&quot;<font color=black>,  \t<font color=blue>&#92;&quot;k&#92;&quot;<font color=black>, <font color=blue>&#92;&quot;m&#92; \t&quot;<font color=black>,<br> \tor <font color=blue>&#92;&quot;$&#92;&quot;<font color=black>. <br> \t<font color=blue>&quot;&#91;a-z&#93;&quot;<br> \t<font color=black> \tMatches any lowercase letter \t<font color=blue><br> \t&quot;&#91;a-zA-Z0-9&#93;&quot;<br> \t<font color=black> \tMatches any letter or digit.  \t<br> \t<font color=blue> \t&quot;&#91;&#93;&#93;&quot; \t<br><font color=black> \tMatches <font color=blue>&quot;&#93;&quot;<br> \t&quot;&#91;^5&#93;&quot;<br> \t<font color=black> \tMatch any character except <font color=red>&#92;&quot;5&#92;&quot;<font color=black>. \t<br><br> </html>");
		regexPop_charRangeStyle.setToolbarWidget(1);
		regexPop_charRangeStyle.setVerticalAlignment(0);
		regexPop_charRangeStyle.setVerticalTextPosition(0);
		regexPop_charRangeStyle.setVisible(true);
		regexPop_charRangeStyle.setWidth(0);
		regexPop_charRangeStyle.setX(0);
		regexPop_charRangeStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_charRangeStyle);
		// Style for the vertical-bar token used by the orChar node.
		OWExplorerStyleInfo regexPop_orCharStyle = new OWExplorerStyleInfo();
		regexPop_orCharStyle.setDNDData(null);
		regexPop_orCharStyle.setOWBorder(null);
		regexPop_orCharStyle.setZIndex(0);
		regexPop_orCharStyle.setAccelerator(null);
		regexPop_orCharStyle.setActionCommand("");
		regexPop_orCharStyle.setAllowDrag(false);
		regexPop_orCharStyle.setAllowDrop(false);
		regexPop_orCharStyle.setBackground(new Color(238, 238, 238));
		regexPop_orCharStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_orCharStyleconstraints = new OWConstraintsInfo();
		regexPop_orCharStyle.setConstraints(regexPop_orCharStyleconstraints);
		regexPop_orCharStyle.setDisabledIcon(null);
		regexPop_orCharStyle.setDisabledSelectedIcon(null);
		regexPop_orCharStyle.setEditable(false);
		regexPop_orCharStyle.setEnabled(true);
		regexPop_orCharStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_orCharStyle.setForeground(new Color(51, 51, 51));
		regexPop_orCharStyle.setGroupId(0);
		regexPop_orCharStyle.setHeight(0);
		regexPop_orCharStyle.setHelpID("");
		regexPop_orCharStyle.setHorizontalAlignment(10);
		regexPop_orCharStyle.setHorizontalTextPosition(11);
		regexPop_orCharStyle.setIcon(null);
		regexPop_orCharStyle.setMenuWidget(0);
		regexPop_orCharStyle.setMessageID("");
		regexPop_orCharStyle.setMnemonic(0);
		regexPop_orCharStyle.setName("orCharStyle");
		regexPop_orCharStyle.setOnAction("valTrig");
		regexPop_orCharStyle.setOnDragOff("");
		regexPop_orCharStyle.setOnDropOn("");
		regexPop_orCharStyle.setOnMouseClick("");
		regexPop_orCharStyle.setOnMouseDoubleClick("");
		regexPop_orCharStyle.setOnMousePopup("");
		regexPop_orCharStyle.setOnNodeCollapsed("");
		regexPop_orCharStyle.setOnNodeExpanded("");
		regexPop_orCharStyle.setOnNodeWillCollapse("");
		regexPop_orCharStyle.setOnNodeWillExpand("");
		regexPop_orCharStyle.setOpaque(true);
		regexPop_orCharStyle.setPressedIcon(null);
		regexPop_orCharStyle.setReserved1Tag("");
		regexPop_orCharStyle.setReserved2Tag("");
		regexPop_orCharStyle.setRolloverEnabled(false);
		regexPop_orCharStyle.setRolloverIcon(null);
		regexPop_orCharStyle.setRolloverSelectedIcon(null);
		regexPop_orCharStyle.setSelected(false);
		regexPop_orCharStyle.setSelectedIcon(null);
		regexPop_orCharStyle.setSort(0);
		regexPop_orCharStyle.setSourceKey(null);
		regexPop_orCharStyle.setSubThemeID("");
		regexPop_orCharStyle.setTabIndex(0);
		regexPop_orCharStyle.setTableWidget(0);
		regexPop_orCharStyle.setTag("");
		regexPop_orCharStyle.setTargetKeys(null);
		regexPop_orCharStyle.setText("");
		regexPop_orCharStyle.setThemeCompID("");
		regexPop_orCharStyle.setThemeID("");
		regexPop_orCharStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#124;&quot; Or</strong> \t<br><br> \t<font color=black> \tA&#124;B, where A and B can be arbitrary Regular <br> \tExpressions, creates a regular expression that will<br> \tmatch either A or B. This can be used inside groups<br> \tas well. To match a literal &#92;&quot;&#124;&#92;&quot;, use &#92;&#92;&#124;, or enclose it<br> \tinside a character class, as in &#91;&#124;&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#91;d&#124;f&#93;&quot; \t<br> \t<font color=black> \tMatches the strings <font color=blue>d<font color=black> and <font color=blue>f<font color=black> \t<br><br> </html>");
		regexPop_orCharStyle.setToolbarWidget(1);
		regexPop_orCharStyle.setVerticalAlignment(0);
		regexPop_orCharStyle.setVerticalTextPosition(0);
		regexPop_orCharStyle.setVisible(true);
		regexPop_orCharStyle.setWidth(0);
		regexPop_orCharStyle.setX(0);
		regexPop_orCharStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_orCharStyle);
		// Style for the grouping entry, whose node inserts an opening and a closing parenthesis.
		OWExplorerStyleInfo regexPop_mExpStyle = new OWExplorerStyleInfo();
		regexPop_mExpStyle.setDNDData(null);
		regexPop_mExpStyle.setOWBorder(null);
		regexPop_mExpStyle.setZIndex(0);
		regexPop_mExpStyle.setAccelerator(null);
		regexPop_mExpStyle.setActionCommand("");
		regexPop_mExpStyle.setAllowDrag(false);
		regexPop_mExpStyle.setAllowDrop(false);
		regexPop_mExpStyle.setBackground(new Color(238, 238, 238));
		regexPop_mExpStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_mExpStyleconstraints = new OWConstraintsInfo();
		regexPop_mExpStyle.setConstraints(regexPop_mExpStyleconstraints);
		regexPop_mExpStyle.setDisabledIcon(null);
		regexPop_mExpStyle.setDisabledSelectedIcon(null);
		regexPop_mExpStyle.setEditable(false);
		regexPop_mExpStyle.setEnabled(true);
		regexPop_mExpStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_mExpStyle.setForeground(new Color(51, 51, 51));
		regexPop_mExpStyle.setGroupId(0);
		regexPop_mExpStyle.setHeight(0);
		regexPop_mExpStyle.setHelpID("");
		regexPop_mExpStyle.setHorizontalAlignment(10);
		regexPop_mExpStyle.setHorizontalTextPosition(11);
		regexPop_mExpStyle.setIcon(null);
		regexPop_mExpStyle.setMenuWidget(0);
		regexPop_mExpStyle.setMessageID("");
		regexPop_mExpStyle.setMnemonic(0);
		regexPop_mExpStyle.setName("mExpStyle");
		regexPop_mExpStyle.setOnAction("valTrig");
		regexPop_mExpStyle.setOnDragOff("");
		regexPop_mExpStyle.setOnDropOn("");
		regexPop_mExpStyle.setOnMouseClick("");
		regexPop_mExpStyle.setOnMouseDoubleClick("");
		regexPop_mExpStyle.setOnMousePopup("");
		regexPop_mExpStyle.setOnNodeCollapsed("");
		regexPop_mExpStyle.setOnNodeExpanded("");
		regexPop_mExpStyle.setOnNodeWillCollapse("");
		regexPop_mExpStyle.setOnNodeWillExpand("");
		regexPop_mExpStyle.setOpaque(true);
		regexPop_mExpStyle.setPressedIcon(null);
		regexPop_mExpStyle.setReserved1Tag("");
		regexPop_mExpStyle.setReserved2Tag("");
		regexPop_mExpStyle.setRolloverEnabled(false);
		regexPop_mExpStyle.setRolloverIcon(null);
		regexPop_mExpStyle.setRolloverSelectedIcon(null);
		regexPop_mExpStyle.setSelected(false);
		regexPop_mExpStyle.setSelectedIcon(null);
		regexPop_mExpStyle.setSort(0);
		regexPop_mExpStyle.setSourceKey(null);
		regexPop_mExpStyle.setSubThemeID("");
		regexPop_mExpStyle.setTabIndex(0);
		regexPop_mExpStyle.setTableWidget(0);
		regexPop_mExpStyle.setTag("");
		regexPop_mExpStyle.setTargetKeys(null);
		regexPop_mExpStyle.setText("");
		regexPop_mExpStyle.setThemeCompID("");
		regexPop_mExpStyle.setThemeID("");
		regexPop_mExpStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;...&#41;&quot; Matches an Expression</strong> \t<br><br> \t<font color=black> \tMatches whatever regular expression is inside the<br> \tparentheses, and indicates the start and end of a <br> \tgroup&#59; the contents of a group can be retrieved after<br> \ta match has been performed, and can be matched<br> \tlater in the string with the &#92;number special sequence,<br> \tdescribed below. To match the literals &#92;&quot;&#40;&#92;&quot; or &#92;&quot;&#41;&#92;&quot;,<br>  \tuse &#92;&#92;&#40; or &#92;&#92;&#41;, or enclose them inside a character <br> \tclass: &#91;&#40;&#93; &#91;&#41;&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#40;ab..e&#41;&quot; \t<br> \t<font color=black> \tMatches the strings <font color=blue>abcde<font color=black> and <font color=blue>abcdd<font color=black><br> \tDoesn't match the string <font color=red>abcdef<font color=black> \t<br><br> </html>");
		regexPop_mExpStyle.setToolbarWidget(1);
		regexPop_mExpStyle.setVerticalAlignment(0);
		regexPop_mExpStyle.setVerticalTextPosition(0);
		regexPop_mExpStyle.setVisible(true);
		regexPop_mExpStyle.setWidth(0);
		regexPop_mExpStyle.setX(0);
		regexPop_mExpStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_mExpStyle);
		OWExplorerStyleInfo regexPop_extNotStyle = new OWExplorerStyleInfo();
		regexPop_extNotStyle.setDNDData(null);
		regexPop_extNotStyle.setOWBorder(null);
		regexPop_extNotStyle.setZIndex(0);
		regexPop_extNotStyle.setAccelerator(null);
		regexPop_extNotStyle.setActionCommand("");
		regexPop_extNotStyle.setAllowDrag(false);
		regexPop_extNotStyle.setAllowDrop(false);
		regexPop_extNotStyle.setBackground(new Color(238, 238, 238));
		regexPop_extNotStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_extNotStyleconstraints = new OWConstraintsInfo();
		regexPop_extNotStyle.setConstraints(regexPop_extNotStyleconstraints);
		regexPop_extNotStyle.setDisabledIcon(null);
		regexPop_extNotStyle.setDisabledSelectedIcon(null);
		regexPop_extNotStyle.setEditable(false);
		regexPop_extNotStyle.setEnabled(true);
		regexPop_extNotStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_extNotStyle.setForeground(new Color(51, 51, 51));
		regexPop_extNotStyle.setGroupId(0);
		regexPop_extNotStyle.setHeight(0);
		regexPop_extNotStyle.setHelpID("");
		regexPop_extNotStyle.setHorizontalAlignment(10);
		regexPop_extNotStyle.setHorizontalTextPosition(11);
		regexPop_extNotStyle.setIcon(null);
		regexPop_extNotStyle.setMenuWidget(0);
		regexPop_extNotStyle.setMessageID("");
		regexPop_extNotStyle.setMnemonic(0);
		regexPop_extNotStyle.setName("extNotStyle");
		regexPop_extNotStyle.setOnAction("valTrig");
		regexPop_extNotStyle.setOnDragOff("");
		regexPop_extNotStyle.setOnDropOn("");
		regexPop_extNotStyle.setOnMouseClick("");
		regexPop_extNotStyle.setOnMouseDoubleClick("");
		regexPop_extNotStyle.setOnMousePopup("");
		regexPop_extNotStyle.setOnNodeCollapsed("");
		regexPop_extNotStyle.setOnNodeExpanded("");
		regexPop_extNotStyle.setOnNodeWillCollapse("");
		regexPop_extNotStyle.setOnNodeWillExpand("");
		regexPop_extNotStyle.setOpaque(true);
		regexPop_extNotStyle.setPressedIcon(null);
		regexPop_extNotStyle.setReserved1Tag("");
		regexPop_extNotStyle.setReserved2Tag("");
		regexPop_extNotStyle.setRolloverEnabled(false);
		regexPop_extNotStyle.setRolloverIcon(null);
		regexPop_extNotStyle.setRolloverSelectedIcon(null);
		regexPop_extNotStyle.setSelected(false);
		regexPop_extNotStyle.setSelectedIcon(null);
		regexPop_extNotStyle.setSort(0);
		regexPop_extNotStyle.setSourceKey(null);
		regexPop_extNotStyle.setSubThemeID("");
		regexPop_extNotStyle.setTabIndex(0);
		regexPop_extNotStyle.setTableWidget(0);
		regexPop_extNotStyle.setTag("");
		regexPop_extNotStyle.setTargetKeys(null);
		regexPop_extNotStyle.setText("");
		regexPop_extNotStyle.setThemeCompID("");
		regexPop_extNotStyle.setThemeID("");
		regexPop_extNotStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?...&#41;&quot; Extention Notation</strong> \t<br><br> \t<font color=black> \tThis is an extension notation &#40;a &#92;&quot;?&#92;&quot; following a &#92;&quot;&#40;&#92;&quot; is not meaningful otherwise&#41;.<BR> \tThe first character after the &#92;&quot;?&#92;&quot; determines what the meaning and further syntax<BR> \tof the construct is. Extensions usually do not create a new group; &#40;?P&lt;name&gt;...&#41; <BR> \tis the only exception to this rule. Following are the currently supported <BR> \textensions. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot; &quot; \t<br> \t<font color=black>  \t<br><br> </html>");
		regexPop_extNotStyle.setToolbarWidget(1);
		regexPop_extNotStyle.setVerticalAlignment(0);
		regexPop_extNotStyle.setVerticalTextPosition(0);
		regexPop_extNotStyle.setVisible(true);
		regexPop_extNotStyle.setWidth(0);
		regexPop_extNotStyle.setX(0);
		regexPop_extNotStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_extNotStyle);
		// Style for the \W token. It is defined here, before ngPatStyle, but its node is added
		// near the end of the tree; node order comes only from the add calls in the node section.
		OWExplorerStyleInfo regexPop_nanCharStyle = new OWExplorerStyleInfo();
		regexPop_nanCharStyle.setDNDData(null);
		regexPop_nanCharStyle.setOWBorder(null);
		regexPop_nanCharStyle.setZIndex(0);
		regexPop_nanCharStyle.setAccelerator(null);
		regexPop_nanCharStyle.setActionCommand("");
		regexPop_nanCharStyle.setAllowDrag(false);
		regexPop_nanCharStyle.setAllowDrop(false);
		regexPop_nanCharStyle.setBackground(new Color(238, 238, 238));
		regexPop_nanCharStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_nanCharStyleconstraints = new OWConstraintsInfo();
		regexPop_nanCharStyle.setConstraints(regexPop_nanCharStyleconstraints);
		regexPop_nanCharStyle.setDisabledIcon(null);
		regexPop_nanCharStyle.setDisabledSelectedIcon(null);
		regexPop_nanCharStyle.setEditable(false);
		regexPop_nanCharStyle.setEnabled(true);
		regexPop_nanCharStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_nanCharStyle.setForeground(new Color(51, 51, 51));
		regexPop_nanCharStyle.setGroupId(0);
		regexPop_nanCharStyle.setHeight(0);
		regexPop_nanCharStyle.setHelpID("");
		regexPop_nanCharStyle.setHorizontalAlignment(10);
		regexPop_nanCharStyle.setHorizontalTextPosition(11);
		regexPop_nanCharStyle.setIcon(null);
		regexPop_nanCharStyle.setMenuWidget(0);
		regexPop_nanCharStyle.setMessageID("");
		regexPop_nanCharStyle.setMnemonic(0);
		regexPop_nanCharStyle.setName("nanCharStyle");
		regexPop_nanCharStyle.setOnAction("valTrig");
		regexPop_nanCharStyle.setOnDragOff("");
		regexPop_nanCharStyle.setOnDropOn("");
		regexPop_nanCharStyle.setOnMouseClick("");
		regexPop_nanCharStyle.setOnMouseDoubleClick("");
		regexPop_nanCharStyle.setOnMousePopup("");
		regexPop_nanCharStyle.setOnNodeCollapsed("");
		regexPop_nanCharStyle.setOnNodeExpanded("");
		regexPop_nanCharStyle.setOnNodeWillCollapse("");
		regexPop_nanCharStyle.setOnNodeWillExpand("");
		regexPop_nanCharStyle.setOpaque(true);
		regexPop_nanCharStyle.setPressedIcon(null);
		regexPop_nanCharStyle.setReserved1Tag("");
		regexPop_nanCharStyle.setReserved2Tag("");
		regexPop_nanCharStyle.setRolloverEnabled(false);
		regexPop_nanCharStyle.setRolloverIcon(null);
		regexPop_nanCharStyle.setRolloverSelectedIcon(null);
		regexPop_nanCharStyle.setSelected(false);
		regexPop_nanCharStyle.setSelectedIcon(null);
		regexPop_nanCharStyle.setSort(0);
		regexPop_nanCharStyle.setSourceKey(null);
		regexPop_nanCharStyle.setSubThemeID("");
		regexPop_nanCharStyle.setTabIndex(0);
		regexPop_nanCharStyle.setTableWidget(0);
		regexPop_nanCharStyle.setTag("");
		regexPop_nanCharStyle.setTargetKeys(null);
		regexPop_nanCharStyle.setText("");
		regexPop_nanCharStyle.setThemeCompID("");
		regexPop_nanCharStyle.setThemeID("");
		regexPop_nanCharStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;W&quot; Non Alpha Numeric Character</strong> \t<br><br> \t<font color=black> \tMatches any non-alphanumeric character; this is <br>     equivalent to the set &#91;^a-zA-Z0-9_&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#91;0-9&#93;&#92;&#92;W&#91;0-9&#93;&#91;0-9&#93;&#91;0-9&#93;&quot; \t<br> \t<font color=black> \tWould match 1,000 and 1.000 \t<br><br> </html>");
		regexPop_nanCharStyle.setToolbarWidget(1);
		regexPop_nanCharStyle.setVerticalAlignment(0);
		regexPop_nanCharStyle.setVerticalTextPosition(0);
		regexPop_nanCharStyle.setVisible(true);
		regexPop_nanCharStyle.setWidth(0);
		regexPop_nanCharStyle.setX(0);
		regexPop_nanCharStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_nanCharStyle);
		// Style for the non-grouping entry, whose node inserts the four characters (?:).
		OWExplorerStyleInfo regexPop_ngPatStyle = new OWExplorerStyleInfo();
		regexPop_ngPatStyle.setDNDData(null);
		regexPop_ngPatStyle.setOWBorder(null);
		regexPop_ngPatStyle.setZIndex(0);
		regexPop_ngPatStyle.setAccelerator(null);
		regexPop_ngPatStyle.setActionCommand("");
		regexPop_ngPatStyle.setAllowDrag(false);
		regexPop_ngPatStyle.setAllowDrop(false);
		regexPop_ngPatStyle.setBackground(new Color(238, 238, 238));
		regexPop_ngPatStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_ngPatStyleconstraints = new OWConstraintsInfo();
		regexPop_ngPatStyle.setConstraints(regexPop_ngPatStyleconstraints);
		regexPop_ngPatStyle.setDisabledIcon(null);
		regexPop_ngPatStyle.setDisabledSelectedIcon(null);
		regexPop_ngPatStyle.setEditable(false);
		regexPop_ngPatStyle.setEnabled(true);
		regexPop_ngPatStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_ngPatStyle.setForeground(new Color(51, 51, 51));
		regexPop_ngPatStyle.setGroupId(0);
		regexPop_ngPatStyle.setHeight(0);
		regexPop_ngPatStyle.setHelpID("");
		regexPop_ngPatStyle.setHorizontalAlignment(10);
		regexPop_ngPatStyle.setHorizontalTextPosition(11);
		regexPop_ngPatStyle.setIcon(null);
		regexPop_ngPatStyle.setMenuWidget(0);
		regexPop_ngPatStyle.setMessageID("");
		regexPop_ngPatStyle.setMnemonic(0);
		regexPop_ngPatStyle.setName("ngPatStyle");
		regexPop_ngPatStyle.setOnAction("valTrig");
		regexPop_ngPatStyle.setOnDragOff("");
		regexPop_ngPatStyle.setOnDropOn("");
		regexPop_ngPatStyle.setOnMouseClick("");
		regexPop_ngPatStyle.setOnMouseDoubleClick("");
		regexPop_ngPatStyle.setOnMousePopup("");
		regexPop_ngPatStyle.setOnNodeCollapsed("");
		regexPop_ngPatStyle.setOnNodeExpanded("");
		regexPop_ngPatStyle.setOnNodeWillCollapse("");
		regexPop_ngPatStyle.setOnNodeWillExpand("");
		regexPop_ngPatStyle.setOpaque(true);
		regexPop_ngPatStyle.setPressedIcon(null);
		regexPop_ngPatStyle.setReserved1Tag("");
		regexPop_ngPatStyle.setReserved2Tag("");
		regexPop_ngPatStyle.setRolloverEnabled(false);
		regexPop_ngPatStyle.setRolloverIcon(null);
		regexPop_ngPatStyle.setRolloverSelectedIcon(null);
		regexPop_ngPatStyle.setSelected(false);
		regexPop_ngPatStyle.setSelectedIcon(null);
		regexPop_ngPatStyle.setSort(0);
		regexPop_ngPatStyle.setSourceKey(null);
		regexPop_ngPatStyle.setSubThemeID("");
		regexPop_ngPatStyle.setTabIndex(0);
		regexPop_ngPatStyle.setTableWidget(0);
		regexPop_ngPatStyle.setTag("");
		regexPop_ngPatStyle.setTargetKeys(null);
		regexPop_ngPatStyle.setText("");
		regexPop_ngPatStyle.setThemeCompID("");
		regexPop_ngPatStyle.setThemeID("");
		regexPop_ngPatStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?:...&#41;&quot; Non-grouping Pattern</strong> \t<br><br> \t<font color=black> \tA non-grouping version of regular parentheses.<br> \tMatches whatever regular expression is inside the<br> \tparentheses, but the substring matched by the group<br> \tcannot be retrieved after performing a match or<br> \treferenced later in the pattern. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#40;?:discard&#41;&quot; \t<br> \t<font color=black> \tmatches the word discard are removes it from result \t<br><br> </html>");
		regexPop_ngPatStyle.setToolbarWidget(1);
		regexPop_ngPatStyle.setVerticalAlignment(0);
		regexPop_ngPatStyle.setVerticalTextPosition(0);
		regexPop_ngPatStyle.setVisible(true);
		regexPop_ngPatStyle.setWidth(0);
		regexPop_ngPatStyle.setX(0);
		regexPop_ngPatStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_ngPatStyle);
		// Style for the named-group entry, whose node inserts the three characters (?).
		OWExplorerStyleInfo regexPop_ngDefStyle = new OWExplorerStyleInfo();
		regexPop_ngDefStyle.setDNDData(null);
		regexPop_ngDefStyle.setOWBorder(null);
		regexPop_ngDefStyle.setZIndex(0);
		regexPop_ngDefStyle.setAccelerator(null);
		regexPop_ngDefStyle.setActionCommand("");
		regexPop_ngDefStyle.setAllowDrag(false);
		regexPop_ngDefStyle.setAllowDrop(false);
		regexPop_ngDefStyle.setBackground(new Color(238, 238, 238));
		regexPop_ngDefStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_ngDefStyleconstraints = new OWConstraintsInfo();
		regexPop_ngDefStyle.setConstraints(regexPop_ngDefStyleconstraints);
		regexPop_ngDefStyle.setDisabledIcon(null);
		regexPop_ngDefStyle.setDisabledSelectedIcon(null);
		regexPop_ngDefStyle.setEditable(false);
		regexPop_ngDefStyle.setEnabled(true);
		regexPop_ngDefStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_ngDefStyle.setForeground(new Color(51, 51, 51));
		regexPop_ngDefStyle.setGroupId(0);
		regexPop_ngDefStyle.setHeight(0);
		regexPop_ngDefStyle.setHelpID("");
		regexPop_ngDefStyle.setHorizontalAlignment(10);
		regexPop_ngDefStyle.setHorizontalTextPosition(11);
		regexPop_ngDefStyle.setIcon(null);
		regexPop_ngDefStyle.setMenuWidget(0);
		regexPop_ngDefStyle.setMessageID("");
		regexPop_ngDefStyle.setMnemonic(0);
		regexPop_ngDefStyle.setName("ngDefStyle");
		regexPop_ngDefStyle.setOnAction("valTrig");
		regexPop_ngDefStyle.setOnDragOff("");
		regexPop_ngDefStyle.setOnDropOn("");
		regexPop_ngDefStyle.setOnMouseClick("");
		regexPop_ngDefStyle.setOnMouseDoubleClick("");
		regexPop_ngDefStyle.setOnMousePopup("");
		regexPop_ngDefStyle.setOnNodeCollapsed("");
		regexPop_ngDefStyle.setOnNodeExpanded("");
		regexPop_ngDefStyle.setOnNodeWillCollapse("");
		regexPop_ngDefStyle.setOnNodeWillExpand("");
		regexPop_ngDefStyle.setOpaque(true);
		regexPop_ngDefStyle.setPressedIcon(null);
		regexPop_ngDefStyle.setReserved1Tag("");
		regexPop_ngDefStyle.setReserved2Tag("");
		regexPop_ngDefStyle.setRolloverEnabled(false);
		regexPop_ngDefStyle.setRolloverIcon(null);
		regexPop_ngDefStyle.setRolloverSelectedIcon(null);
		regexPop_ngDefStyle.setSelected(false);
		regexPop_ngDefStyle.setSelectedIcon(null);
		regexPop_ngDefStyle.setSort(0);
		regexPop_ngDefStyle.setSourceKey(null);
		regexPop_ngDefStyle.setSubThemeID("");
		regexPop_ngDefStyle.setTabIndex(0);
		regexPop_ngDefStyle.setTableWidget(0);
		regexPop_ngDefStyle.setTag("");
		regexPop_ngDefStyle.setTargetKeys(null);
		regexPop_ngDefStyle.setText("");
		regexPop_ngDefStyle.setThemeCompID("");
		regexPop_ngDefStyle.setThemeID("");
		regexPop_ngDefStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?P&lt;name&gt;...&#41;&quot; Named Group Definition</strong> \t<br><br> \t<font color=black> \tSimilar to regular parentheses, but the substring<br> \tmatched by the group is accessible via the symbolic<br> \tgroup name name. Group names must be valid<br> \tPython identifiers. A symbolic group is also a<br> \tnumbered group, just as if the group were not<br> \tnamed. So the group named &#39;id&#39; can also be<br> \treferenced as the numbered group 1.   \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#40;?P=&lt;DECIMAL&gt;&#91;0-9&#93;&#123;1,2&#125;&#92;.&#91;0-9&#93;&#41;&quot; \t<br> \t<font color=black> \tWill match a number in the format ##.# and give this<br> \tpattern a name DECIMAL that can be used later \t<br><br> </html>");
		regexPop_ngDefStyle.setToolbarWidget(1);
		regexPop_ngDefStyle.setVerticalAlignment(0);
		regexPop_ngDefStyle.setVerticalTextPosition(0);
		regexPop_ngDefStyle.setVisible(true);
		regexPop_ngDefStyle.setWidth(0);
		regexPop_ngDefStyle.setX(0);
		regexPop_ngDefStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_ngDefStyle);
		// Style for the named back-reference entry, whose node inserts the five characters (?P=).
		OWExplorerStyleInfo regexPop_namegPatStyle = new OWExplorerStyleInfo();
		regexPop_namegPatStyle.setDNDData(null);
		regexPop_namegPatStyle.setOWBorder(null);
		regexPop_namegPatStyle.setZIndex(0);
		regexPop_namegPatStyle.setAccelerator(null);
		regexPop_namegPatStyle.setActionCommand("");
		regexPop_namegPatStyle.setAllowDrag(false);
		regexPop_namegPatStyle.setAllowDrop(false);
		regexPop_namegPatStyle.setBackground(new Color(238, 238, 238));
		regexPop_namegPatStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_namegPatStyleconstraints = new OWConstraintsInfo();
		regexPop_namegPatStyle.setConstraints(regexPop_namegPatStyleconstraints);
		regexPop_namegPatStyle.setDisabledIcon(null);
		regexPop_namegPatStyle.setDisabledSelectedIcon(null);
		regexPop_namegPatStyle.setEditable(false);
		regexPop_namegPatStyle.setEnabled(true);
		regexPop_namegPatStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_namegPatStyle.setForeground(new Color(51, 51, 51));
		regexPop_namegPatStyle.setGroupId(0);
		regexPop_namegPatStyle.setHeight(0);
		regexPop_namegPatStyle.setHelpID("");
		regexPop_namegPatStyle.setHorizontalAlignment(10);
		regexPop_namegPatStyle.setHorizontalTextPosition(11);
		regexPop_namegPatStyle.setIcon(null);
		regexPop_namegPatStyle.setMenuWidget(0);
		regexPop_namegPatStyle.setMessageID("");
		regexPop_namegPatStyle.setMnemonic(0);
		regexPop_namegPatStyle.setName("namegPatStyle");
		regexPop_namegPatStyle.setOnAction("valTrig");
		regexPop_namegPatStyle.setOnDragOff("");
		regexPop_namegPatStyle.setOnDropOn("");
		regexPop_namegPatStyle.setOnMouseClick("");
		regexPop_namegPatStyle.setOnMouseDoubleClick("");
		regexPop_namegPatStyle.setOnMousePopup("");
		regexPop_namegPatStyle.setOnNodeCollapsed("");
		regexPop_namegPatStyle.setOnNodeExpanded("");
		regexPop_namegPatStyle.setOnNodeWillCollapse("");
		regexPop_namegPatStyle.setOnNodeWillExpand("");
		regexPop_namegPatStyle.setOpaque(true);
		regexPop_namegPatStyle.setPressedIcon(null);
		regexPop_namegPatStyle.setReserved1Tag("");
		regexPop_namegPatStyle.setReserved2Tag("");
		regexPop_namegPatStyle.setRolloverEnabled(false);
		regexPop_namegPatStyle.setRolloverIcon(null);
		regexPop_namegPatStyle.setRolloverSelectedIcon(null);
		regexPop_namegPatStyle.setSelected(false);
		regexPop_namegPatStyle.setSelectedIcon(null);
		regexPop_namegPatStyle.setSort(0);
		regexPop_namegPatStyle.setSourceKey(null);
		regexPop_namegPatStyle.setSubThemeID("");
		regexPop_namegPatStyle.setTabIndex(0);
		regexPop_namegPatStyle.setTableWidget(0);
		regexPop_namegPatStyle.setTag("");
		regexPop_namegPatStyle.setTargetKeys(null);
		regexPop_namegPatStyle.setText("");
		regexPop_namegPatStyle.setThemeCompID("");
		regexPop_namegPatStyle.setThemeID("");
		regexPop_namegPatStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?P=name&#41;&quot; Named Group Pattern</strong> \t<br><br> \t<font color=black> \tMatches whatever text was matched by the earlier<br> \tgroup named name. \t<br><br> \t<font color=blue> \t&quot;&#40;?P=DECIMAL&#41;&quot; \t<br> \t<font color=black> \tWill match the pattern defined by DECIMAL, see<br> \t<font color=blue>&#40;?P=&lt;name&gt;...&#41;<font color=black> \t<br><br> </html>");
		regexPop_namegPatStyle.setToolbarWidget(1);
		regexPop_namegPatStyle.setVerticalAlignment(0);
		regexPop_namegPatStyle.setVerticalTextPosition(0);
		regexPop_namegPatStyle.setVisible(true);
		regexPop_namegPatStyle.setWidth(0);
		regexPop_namegPatStyle.setX(0);
		regexPop_namegPatStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_namegPatStyle);
		// Style for the inline comment entry, whose node inserts the four characters (?#).
		OWExplorerStyleInfo regexPop_commStyle = new OWExplorerStyleInfo();
		regexPop_commStyle.setDNDData(null);
		regexPop_commStyle.setOWBorder(null);
		regexPop_commStyle.setZIndex(0);
		regexPop_commStyle.setAccelerator(null);
		regexPop_commStyle.setActionCommand("");
		regexPop_commStyle.setAllowDrag(false);
		regexPop_commStyle.setAllowDrop(false);
		regexPop_commStyle.setBackground(new Color(238, 238, 238));
		regexPop_commStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_commStyleconstraints = new OWConstraintsInfo();
		regexPop_commStyle.setConstraints(regexPop_commStyleconstraints);
		regexPop_commStyle.setDisabledIcon(null);
		regexPop_commStyle.setDisabledSelectedIcon(null);
		regexPop_commStyle.setEditable(false);
		regexPop_commStyle.setEnabled(true);
		regexPop_commStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_commStyle.setForeground(new Color(51, 51, 51));
		regexPop_commStyle.setGroupId(0);
		regexPop_commStyle.setHeight(0);
		regexPop_commStyle.setHelpID("");
		regexPop_commStyle.setHorizontalAlignment(10);
		regexPop_commStyle.setHorizontalTextPosition(11);
		regexPop_commStyle.setIcon(null);
		regexPop_commStyle.setMenuWidget(0);
		regexPop_commStyle.setMessageID("");
		regexPop_commStyle.setMnemonic(0);
		regexPop_commStyle.setName("commStyle");
		regexPop_commStyle.setOnAction("valTrig");
		regexPop_commStyle.setOnDragOff("");
		regexPop_commStyle.setOnDropOn("");
		regexPop_commStyle.setOnMouseClick("");
		regexPop_commStyle.setOnMouseDoubleClick("");
		regexPop_commStyle.setOnMousePopup("");
		regexPop_commStyle.setOnNodeCollapsed("");
		regexPop_commStyle.setOnNodeExpanded("");
		regexPop_commStyle.setOnNodeWillCollapse("");
		regexPop_commStyle.setOnNodeWillExpand("");
		regexPop_commStyle.setOpaque(true);
		regexPop_commStyle.setPressedIcon(null);
		regexPop_commStyle.setReserved1Tag("");
		regexPop_commStyle.setReserved2Tag("");
		regexPop_commStyle.setRolloverEnabled(false);
		regexPop_commStyle.setRolloverIcon(null);
		regexPop_commStyle.setRolloverSelectedIcon(null);
		regexPop_commStyle.setSelected(false);
		regexPop_commStyle.setSelectedIcon(null);
		regexPop_commStyle.setSort(0);
		regexPop_commStyle.setSourceKey(null);
		regexPop_commStyle.setSubThemeID("");
		regexPop_commStyle.setTabIndex(0);
		regexPop_commStyle.setTableWidget(0);
		regexPop_commStyle.setTag("");
		regexPop_commStyle.setTargetKeys(null);
		regexPop_commStyle.setText("");
		regexPop_commStyle.setThemeCompID("");
		regexPop_commStyle.setThemeID("");
		regexPop_commStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?#...&#41;&quot; Comment</strong> \t<br><br> \t<font color=black> \tThe contents of the parentheses are simply ignored. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#40;?# My Comment Here&#41;&quot; \t<br> \t<font color=black> \t<br><br> </html>");
		regexPop_commStyle.setToolbarWidget(1);
		regexPop_commStyle.setVerticalAlignment(0);
		regexPop_commStyle.setVerticalTextPosition(0);
		regexPop_commStyle.setVisible(true);
		regexPop_commStyle.setWidth(0);
		regexPop_commStyle.setX(0);
		regexPop_commStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_commStyle);
		// Style for the lookahead entry, whose node inserts (?=).
		OWExplorerStyleInfo regexPop_laAssertStyle = new OWExplorerStyleInfo();
		regexPop_laAssertStyle.setDNDData(null);
		regexPop_laAssertStyle.setOWBorder(null);
		regexPop_laAssertStyle.setZIndex(0);
		regexPop_laAssertStyle.setAccelerator(null);
		regexPop_laAssertStyle.setActionCommand("");
		regexPop_laAssertStyle.setAllowDrag(false);
		regexPop_laAssertStyle.setAllowDrop(false);
		regexPop_laAssertStyle.setBackground(new Color(238, 238, 238));
		regexPop_laAssertStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_laAssertStyleconstraints = new OWConstraintsInfo();
		regexPop_laAssertStyle.setConstraints(regexPop_laAssertStyleconstraints);
		regexPop_laAssertStyle.setDisabledIcon(null);
		regexPop_laAssertStyle.setDisabledSelectedIcon(null);
		regexPop_laAssertStyle.setEditable(false);
		regexPop_laAssertStyle.setEnabled(true);
		regexPop_laAssertStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_laAssertStyle.setForeground(new Color(51, 51, 51));
		regexPop_laAssertStyle.setGroupId(0);
		regexPop_laAssertStyle.setHeight(0);
		regexPop_laAssertStyle.setHelpID("");
		regexPop_laAssertStyle.setHorizontalAlignment(10);
		regexPop_laAssertStyle.setHorizontalTextPosition(11);
		regexPop_laAssertStyle.setIcon(null);
		regexPop_laAssertStyle.setMenuWidget(0);
		regexPop_laAssertStyle.setMessageID("");
		regexPop_laAssertStyle.setMnemonic(0);
		regexPop_laAssertStyle.setName("laAssertStyle");
		regexPop_laAssertStyle.setOnAction("valTrig");
		regexPop_laAssertStyle.setOnDragOff("");
		regexPop_laAssertStyle.setOnDropOn("");
		regexPop_laAssertStyle.setOnMouseClick("");
		regexPop_laAssertStyle.setOnMouseDoubleClick("");
		regexPop_laAssertStyle.setOnMousePopup("");
		regexPop_laAssertStyle.setOnNodeCollapsed("");
		regexPop_laAssertStyle.setOnNodeExpanded("");
		regexPop_laAssertStyle.setOnNodeWillCollapse("");
		regexPop_laAssertStyle.setOnNodeWillExpand("");
		regexPop_laAssertStyle.setOpaque(true);
		regexPop_laAssertStyle.setPressedIcon(null);
		regexPop_laAssertStyle.setReserved1Tag("");
		regexPop_laAssertStyle.setReserved2Tag("");
		regexPop_laAssertStyle.setRolloverEnabled(false);
		regexPop_laAssertStyle.setRolloverIcon(null);
		regexPop_laAssertStyle.setRolloverSelectedIcon(null);
		regexPop_laAssertStyle.setSelected(false);
		regexPop_laAssertStyle.setSelectedIcon(null);
		regexPop_laAssertStyle.setSort(0);
		regexPop_laAssertStyle.setSourceKey(null);
		regexPop_laAssertStyle.setSubThemeID("");
		regexPop_laAssertStyle.setTabIndex(0);
		regexPop_laAssertStyle.setTableWidget(0);
		regexPop_laAssertStyle.setTag("");
		regexPop_laAssertStyle.setTargetKeys(null);
		regexPop_laAssertStyle.setText("");
		regexPop_laAssertStyle.setThemeCompID("");
		regexPop_laAssertStyle.setThemeID("");
		regexPop_laAssertStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?=...&#41;&quot; Lookahed Assertion</strong> \t<br><br> \t<font color=black> \tMatches if ... matches next, but doesn&#39;t consume any<br> \tof the string. This is called a lookahead assertion. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;Isaac &#40;?=Asimov&#41;&quot; \t<br> \t<font color=black> \tMatches <font color=blue>&quot;Isaac&quot;<font color=black> only if it&#39;s followed by <font color=blue>&quot;Asimov&quot; \t<font color=black><br><br> </html>");
		regexPop_laAssertStyle.setToolbarWidget(1);
		regexPop_laAssertStyle.setVerticalAlignment(0);
		regexPop_laAssertStyle.setVerticalTextPosition(0);
		regexPop_laAssertStyle.setVisible(true);
		regexPop_laAssertStyle.setWidth(0);
		regexPop_laAssertStyle.setX(0);
		regexPop_laAssertStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_laAssertStyle);
		// Style for the negative lookahead entry, whose node inserts (?!).
		OWExplorerStyleInfo regexPop_nlaAssertStyle = new OWExplorerStyleInfo();
		regexPop_nlaAssertStyle.setDNDData(null);
		regexPop_nlaAssertStyle.setOWBorder(null);
		regexPop_nlaAssertStyle.setZIndex(0);
		regexPop_nlaAssertStyle.setAccelerator(null);
		regexPop_nlaAssertStyle.setActionCommand("");
		regexPop_nlaAssertStyle.setAllowDrag(false);
		regexPop_nlaAssertStyle.setAllowDrop(false);
		regexPop_nlaAssertStyle.setBackground(new Color(238, 238, 238));
		regexPop_nlaAssertStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_nlaAssertStyleconstraints = new OWConstraintsInfo();
		regexPop_nlaAssertStyle.setConstraints(regexPop_nlaAssertStyleconstraints);
		regexPop_nlaAssertStyle.setDisabledIcon(null);
		regexPop_nlaAssertStyle.setDisabledSelectedIcon(null);
		regexPop_nlaAssertStyle.setEditable(false);
		regexPop_nlaAssertStyle.setEnabled(true);
		regexPop_nlaAssertStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_nlaAssertStyle.setForeground(new Color(51, 51, 51));
		regexPop_nlaAssertStyle.setGroupId(0);
		regexPop_nlaAssertStyle.setHeight(0);
		regexPop_nlaAssertStyle.setHelpID("");
		regexPop_nlaAssertStyle.setHorizontalAlignment(10);
		regexPop_nlaAssertStyle.setHorizontalTextPosition(11);
		regexPop_nlaAssertStyle.setIcon(null);
		regexPop_nlaAssertStyle.setMenuWidget(0);
		regexPop_nlaAssertStyle.setMessageID("");
		regexPop_nlaAssertStyle.setMnemonic(0);
		regexPop_nlaAssertStyle.setName("nlaAssertStyle");
		regexPop_nlaAssertStyle.setOnAction("valTrig");
		regexPop_nlaAssertStyle.setOnDragOff("");
		regexPop_nlaAssertStyle.setOnDropOn("");
		regexPop_nlaAssertStyle.setOnMouseClick("");
		regexPop_nlaAssertStyle.setOnMouseDoubleClick("");
		regexPop_nlaAssertStyle.setOnMousePopup("");
		regexPop_nlaAssertStyle.setOnNodeCollapsed("");
		regexPop_nlaAssertStyle.setOnNodeExpanded("");
		regexPop_nlaAssertStyle.setOnNodeWillCollapse("");
		regexPop_nlaAssertStyle.setOnNodeWillExpand("");
		regexPop_nlaAssertStyle.setOpaque(true);
		regexPop_nlaAssertStyle.setPressedIcon(null);
		regexPop_nlaAssertStyle.setReserved1Tag("");
		regexPop_nlaAssertStyle.setReserved2Tag("");
		regexPop_nlaAssertStyle.setRolloverEnabled(false);
		regexPop_nlaAssertStyle.setRolloverIcon(null);
		regexPop_nlaAssertStyle.setRolloverSelectedIcon(null);
		regexPop_nlaAssertStyle.setSelected(false);
		regexPop_nlaAssertStyle.setSelectedIcon(null);
		regexPop_nlaAssertStyle.setSort(0);
		regexPop_nlaAssertStyle.setSourceKey(null);
		regexPop_nlaAssertStyle.setSubThemeID("");
		regexPop_nlaAssertStyle.setTabIndex(0);
		regexPop_nlaAssertStyle.setTableWidget(0);
		regexPop_nlaAssertStyle.setTag("");
		regexPop_nlaAssertStyle.setTargetKeys(null);
		regexPop_nlaAssertStyle.setText("");
		regexPop_nlaAssertStyle.setThemeCompID("");
		regexPop_nlaAssertStyle.setThemeID("");
		regexPop_nlaAssertStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#40;?!...&#41;&quot; Negative lookahead Assertion</strong> \t<br><br> \t<font color=black> \tMatches if ... doesn&#39;t match next. This is a negative<br> \tlookahead assertion. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;Isaac &#40;?!Asimov&#41;&quot; \t<br> \t<font color=black> \tMatches <font color=blue>&#39;Isaac&#39;<font color=black> only if it&#39;s not followed by <font color=blue>&#39;Asimov&#39;<font color=black>. \t<br><br> </html>");
		regexPop_nlaAssertStyle.setToolbarWidget(1);
		regexPop_nlaAssertStyle.setVerticalAlignment(0);
		regexPop_nlaAssertStyle.setVerticalTextPosition(0);
		regexPop_nlaAssertStyle.setVisible(true);
		regexPop_nlaAssertStyle.setWidth(0);
		regexPop_nlaAssertStyle.setX(0);
		regexPop_nlaAssertStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_nlaAssertStyle);
		// Separator style, and the one style that departs from the template: its foreground is RGB
		// 102, 153, 255, it sets menu widget to 1, and both its action name and its tooltip are
		// empty.
		OWExplorerStyleInfo regexPop_sepStyle = new OWExplorerStyleInfo();
		regexPop_sepStyle.setDNDData(null);
		regexPop_sepStyle.setOWBorder(null);
		regexPop_sepStyle.setZIndex(0);
		regexPop_sepStyle.setAccelerator(null);
		regexPop_sepStyle.setActionCommand("");
		regexPop_sepStyle.setAllowDrag(false);
		regexPop_sepStyle.setAllowDrop(false);
		regexPop_sepStyle.setBackground(new Color(238, 238, 238));
		regexPop_sepStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_sepStyleconstraints = new OWConstraintsInfo();
		regexPop_sepStyle.setConstraints(regexPop_sepStyleconstraints);
		regexPop_sepStyle.setDisabledIcon(null);
		regexPop_sepStyle.setDisabledSelectedIcon(null);
		regexPop_sepStyle.setEditable(false);
		regexPop_sepStyle.setEnabled(true);
		regexPop_sepStyle.setFont(new Font("Dialog.bold", 1, 12));
		// This is the only foreground in the method that is not 51, 51, 51, so the separator is
		// drawn in a different colour from the token entries.
		regexPop_sepStyle.setForeground(new Color(102, 153, 255));
		regexPop_sepStyle.setGroupId(0);
		regexPop_sepStyle.setHeight(0);
		regexPop_sepStyle.setHelpID("");
		regexPop_sepStyle.setHorizontalAlignment(10);
		regexPop_sepStyle.setHorizontalTextPosition(11);
		regexPop_sepStyle.setIcon(null);
		regexPop_sepStyle.setMenuWidget(1);
		regexPop_sepStyle.setMessageID("");
		regexPop_sepStyle.setMnemonic(0);
		regexPop_sepStyle.setName("sepStyle");
		// The action name is empty, so unlike every other style here, this one does not route to
		// valTrig, and choosing the separator does not reach insertREvalue through its style.
		regexPop_sepStyle.setOnAction("");
		regexPop_sepStyle.setOnDragOff("");
		regexPop_sepStyle.setOnDropOn("");
		regexPop_sepStyle.setOnMouseClick("");
		regexPop_sepStyle.setOnMouseDoubleClick("");
		regexPop_sepStyle.setOnMousePopup("");
		regexPop_sepStyle.setOnNodeCollapsed("");
		regexPop_sepStyle.setOnNodeExpanded("");
		regexPop_sepStyle.setOnNodeWillCollapse("");
		regexPop_sepStyle.setOnNodeWillExpand("");
		regexPop_sepStyle.setOpaque(true);
		regexPop_sepStyle.setPressedIcon(null);
		regexPop_sepStyle.setReserved1Tag("");
		regexPop_sepStyle.setReserved2Tag("");
		regexPop_sepStyle.setRolloverEnabled(false);
		regexPop_sepStyle.setRolloverIcon(null);
		regexPop_sepStyle.setRolloverSelectedIcon(null);
		regexPop_sepStyle.setSelected(false);
		regexPop_sepStyle.setSelectedIcon(null);
		regexPop_sepStyle.setSort(0);
		regexPop_sepStyle.setSourceKey(null);
		regexPop_sepStyle.setSubThemeID("");
		regexPop_sepStyle.setTabIndex(0);
		regexPop_sepStyle.setTableWidget(0);
		regexPop_sepStyle.setTag("");
		regexPop_sepStyle.setTargetKeys(null);
		regexPop_sepStyle.setText("");
		regexPop_sepStyle.setThemeCompID("");
		regexPop_sepStyle.setThemeID("");
		// No tooltip text is set, unlike the HTML help that every token style carries.
		regexPop_sepStyle.setToolTipText("");
		regexPop_sepStyle.setToolbarWidget(1);
		regexPop_sepStyle.setVerticalAlignment(0);
		regexPop_sepStyle.setVerticalTextPosition(0);
		regexPop_sepStyle.setVisible(true);
		regexPop_sepStyle.setWidth(0);
		regexPop_sepStyle.setX(0);
		regexPop_sepStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_sepStyle);
		// Style for the group-number entry. Its node inserts only one backslash and no digits.
		OWExplorerStyleInfo regexPop_mgNumStyle = new OWExplorerStyleInfo();
		regexPop_mgNumStyle.setDNDData(null);
		regexPop_mgNumStyle.setOWBorder(null);
		regexPop_mgNumStyle.setZIndex(0);
		regexPop_mgNumStyle.setAccelerator(null);
		regexPop_mgNumStyle.setActionCommand("");
		regexPop_mgNumStyle.setAllowDrag(false);
		regexPop_mgNumStyle.setAllowDrop(false);
		regexPop_mgNumStyle.setBackground(new Color(238, 238, 238));
		regexPop_mgNumStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_mgNumStyleconstraints = new OWConstraintsInfo();
		regexPop_mgNumStyle.setConstraints(regexPop_mgNumStyleconstraints);
		regexPop_mgNumStyle.setDisabledIcon(null);
		regexPop_mgNumStyle.setDisabledSelectedIcon(null);
		regexPop_mgNumStyle.setEditable(false);
		regexPop_mgNumStyle.setEnabled(true);
		regexPop_mgNumStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_mgNumStyle.setForeground(new Color(51, 51, 51));
		regexPop_mgNumStyle.setGroupId(0);
		regexPop_mgNumStyle.setHeight(0);
		regexPop_mgNumStyle.setHelpID("");
		regexPop_mgNumStyle.setHorizontalAlignment(10);
		regexPop_mgNumStyle.setHorizontalTextPosition(11);
		regexPop_mgNumStyle.setIcon(null);
		regexPop_mgNumStyle.setMenuWidget(0);
		regexPop_mgNumStyle.setMessageID("");
		regexPop_mgNumStyle.setMnemonic(0);
		regexPop_mgNumStyle.setName("mgNumStyle");
		regexPop_mgNumStyle.setOnAction("valTrig");
		regexPop_mgNumStyle.setOnDragOff("");
		regexPop_mgNumStyle.setOnDropOn("");
		regexPop_mgNumStyle.setOnMouseClick("");
		regexPop_mgNumStyle.setOnMouseDoubleClick("");
		regexPop_mgNumStyle.setOnMousePopup("");
		regexPop_mgNumStyle.setOnNodeCollapsed("");
		regexPop_mgNumStyle.setOnNodeExpanded("");
		regexPop_mgNumStyle.setOnNodeWillCollapse("");
		regexPop_mgNumStyle.setOnNodeWillExpand("");
		regexPop_mgNumStyle.setOpaque(true);
		regexPop_mgNumStyle.setPressedIcon(null);
		regexPop_mgNumStyle.setReserved1Tag("");
		regexPop_mgNumStyle.setReserved2Tag("");
		regexPop_mgNumStyle.setRolloverEnabled(false);
		regexPop_mgNumStyle.setRolloverIcon(null);
		regexPop_mgNumStyle.setRolloverSelectedIcon(null);
		regexPop_mgNumStyle.setSelected(false);
		regexPop_mgNumStyle.setSelectedIcon(null);
		regexPop_mgNumStyle.setSort(0);
		regexPop_mgNumStyle.setSourceKey(null);
		regexPop_mgNumStyle.setSubThemeID("");
		regexPop_mgNumStyle.setTabIndex(0);
		regexPop_mgNumStyle.setTableWidget(0);
		regexPop_mgNumStyle.setTag("");
		regexPop_mgNumStyle.setTargetKeys(null);
		regexPop_mgNumStyle.setText("");
		regexPop_mgNumStyle.setThemeCompID("");
		regexPop_mgNumStyle.setThemeID("");
		regexPop_mgNumStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;number&quot; Match Group Number</strong> \t<br><br> \t<font color=black> \tMatches the contents of the group of the same<br> \tnumber. Groups are numbered starting from 1. This<br> \tspecial sequence can only be used to match one of<br> \tthe first 99 groups. If the first digit of number is 0, or<br> \tnumber is 3 octal digits long, it will not be interpreted<br> \tas a group match, but as the character with octal<br> \tvalue number. Inside the &#92;&quot;&#91;&#92;&quot; and &#92;&quot;&#93;&#92;&quot; of a character<br> \tclass, all numeric escapes are treated as characters. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#40;.+&#41; &#92;&#92;1&quot; \t<br> \t<font color=black> \tmatches <font color=blue>&#39;the the&#39;<font color=black> or <font color=blue>&#39;55 55&#39;<font color=black>, but not <font color=red>&#39;the end&#39;<font color=black> &#40;note<br> \tthe space after the group&#41;. \t<br><br> </html>");
		regexPop_mgNumStyle.setToolbarWidget(1);
		regexPop_mgNumStyle.setVerticalAlignment(0);
		regexPop_mgNumStyle.setVerticalTextPosition(0);
		regexPop_mgNumStyle.setVisible(true);
		regexPop_mgNumStyle.setWidth(0);
		regexPop_mgNumStyle.setX(0);
		regexPop_mgNumStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_mgNumStyle);
		// Style for \d. Its node inserts two characters: a backslash and d.
		OWExplorerStyleInfo regexPop_digStyle = new OWExplorerStyleInfo();
		regexPop_digStyle.setDNDData(null);
		regexPop_digStyle.setOWBorder(null);
		regexPop_digStyle.setZIndex(0);
		regexPop_digStyle.setAccelerator(null);
		regexPop_digStyle.setActionCommand("");
		regexPop_digStyle.setAllowDrag(false);
		regexPop_digStyle.setAllowDrop(false);
		regexPop_digStyle.setBackground(new Color(238, 238, 238));
		regexPop_digStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_digStyleconstraints = new OWConstraintsInfo();
		regexPop_digStyle.setConstraints(regexPop_digStyleconstraints);
		regexPop_digStyle.setDisabledIcon(null);
		regexPop_digStyle.setDisabledSelectedIcon(null);
		regexPop_digStyle.setEditable(false);
		regexPop_digStyle.setEnabled(true);
		regexPop_digStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_digStyle.setForeground(new Color(51, 51, 51));
		regexPop_digStyle.setGroupId(0);
		regexPop_digStyle.setHeight(0);
		regexPop_digStyle.setHelpID("");
		regexPop_digStyle.setHorizontalAlignment(10);
		regexPop_digStyle.setHorizontalTextPosition(11);
		regexPop_digStyle.setIcon(null);
		regexPop_digStyle.setMenuWidget(0);
		regexPop_digStyle.setMessageID("");
		regexPop_digStyle.setMnemonic(0);
		regexPop_digStyle.setName("digStyle");
		regexPop_digStyle.setOnAction("valTrig");
		regexPop_digStyle.setOnDragOff("");
		regexPop_digStyle.setOnDropOn("");
		regexPop_digStyle.setOnMouseClick("");
		regexPop_digStyle.setOnMouseDoubleClick("");
		regexPop_digStyle.setOnMousePopup("");
		regexPop_digStyle.setOnNodeCollapsed("");
		regexPop_digStyle.setOnNodeExpanded("");
		regexPop_digStyle.setOnNodeWillCollapse("");
		regexPop_digStyle.setOnNodeWillExpand("");
		regexPop_digStyle.setOpaque(true);
		regexPop_digStyle.setPressedIcon(null);
		regexPop_digStyle.setReserved1Tag("");
		regexPop_digStyle.setReserved2Tag("");
		regexPop_digStyle.setRolloverEnabled(false);
		regexPop_digStyle.setRolloverIcon(null);
		regexPop_digStyle.setRolloverSelectedIcon(null);
		regexPop_digStyle.setSelected(false);
		regexPop_digStyle.setSelectedIcon(null);
		regexPop_digStyle.setSort(0);
		regexPop_digStyle.setSourceKey(null);
		regexPop_digStyle.setSubThemeID("");
		regexPop_digStyle.setTabIndex(0);
		regexPop_digStyle.setTableWidget(0);
		regexPop_digStyle.setTag("");
		regexPop_digStyle.setTargetKeys(null);
		regexPop_digStyle.setText("");
		regexPop_digStyle.setThemeCompID("");
		regexPop_digStyle.setThemeID("");
		regexPop_digStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;d&quot; Digit</strong> \t<br><br> \t<font color=black> \tMatches any decimal digit; this is equivalent to the<br> \tset &#91;0-9&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#92;&#92;d&#92;&#92;d&#92;&#92;dd&quot; \t<br> \t<font color=black> \tWill match a 3 digit number like 135 \t<br><br> </html>");
		regexPop_digStyle.setToolbarWidget(1);
		regexPop_digStyle.setVerticalAlignment(0);
		regexPop_digStyle.setVerticalTextPosition(0);
		regexPop_digStyle.setVisible(true);
		regexPop_digStyle.setWidth(0);
		regexPop_digStyle.setX(0);
		regexPop_digStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_digStyle);
		// Style for \D. Its node inserts a backslash followed by an upper-case D.
		OWExplorerStyleInfo regexPop_nDigStyle = new OWExplorerStyleInfo();
		regexPop_nDigStyle.setDNDData(null);
		regexPop_nDigStyle.setOWBorder(null);
		regexPop_nDigStyle.setZIndex(0);
		regexPop_nDigStyle.setAccelerator(null);
		regexPop_nDigStyle.setActionCommand("");
		regexPop_nDigStyle.setAllowDrag(false);
		regexPop_nDigStyle.setAllowDrop(false);
		regexPop_nDigStyle.setBackground(new Color(238, 238, 238));
		regexPop_nDigStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_nDigStyleconstraints = new OWConstraintsInfo();
		regexPop_nDigStyle.setConstraints(regexPop_nDigStyleconstraints);
		regexPop_nDigStyle.setDisabledIcon(null);
		regexPop_nDigStyle.setDisabledSelectedIcon(null);
		regexPop_nDigStyle.setEditable(false);
		regexPop_nDigStyle.setEnabled(true);
		regexPop_nDigStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_nDigStyle.setForeground(new Color(51, 51, 51));
		regexPop_nDigStyle.setGroupId(0);
		regexPop_nDigStyle.setHeight(0);
		regexPop_nDigStyle.setHelpID("");
		regexPop_nDigStyle.setHorizontalAlignment(10);
		regexPop_nDigStyle.setHorizontalTextPosition(11);
		regexPop_nDigStyle.setIcon(null);
		regexPop_nDigStyle.setMenuWidget(0);
		regexPop_nDigStyle.setMessageID("");
		regexPop_nDigStyle.setMnemonic(0);
		regexPop_nDigStyle.setName("nDigStyle");
		regexPop_nDigStyle.setOnAction("valTrig");
		regexPop_nDigStyle.setOnDragOff("");
		regexPop_nDigStyle.setOnDropOn("");
		regexPop_nDigStyle.setOnMouseClick("");
		regexPop_nDigStyle.setOnMouseDoubleClick("");
		regexPop_nDigStyle.setOnMousePopup("");
		regexPop_nDigStyle.setOnNodeCollapsed("");
		regexPop_nDigStyle.setOnNodeExpanded("");
		regexPop_nDigStyle.setOnNodeWillCollapse("");
		regexPop_nDigStyle.setOnNodeWillExpand("");
		regexPop_nDigStyle.setOpaque(true);
		regexPop_nDigStyle.setPressedIcon(null);
		regexPop_nDigStyle.setReserved1Tag("");
		regexPop_nDigStyle.setReserved2Tag("");
		regexPop_nDigStyle.setRolloverEnabled(false);
		regexPop_nDigStyle.setRolloverIcon(null);
		regexPop_nDigStyle.setRolloverSelectedIcon(null);
		regexPop_nDigStyle.setSelected(false);
		regexPop_nDigStyle.setSelectedIcon(null);
		regexPop_nDigStyle.setSort(0);
		regexPop_nDigStyle.setSourceKey(null);
		regexPop_nDigStyle.setSubThemeID("");
		regexPop_nDigStyle.setTabIndex(0);
		regexPop_nDigStyle.setTableWidget(0);
		regexPop_nDigStyle.setTag("");
		regexPop_nDigStyle.setTargetKeys(null);
		regexPop_nDigStyle.setText("");
		regexPop_nDigStyle.setThemeCompID("");
		regexPop_nDigStyle.setThemeID("");
		regexPop_nDigStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;D&quot; Non Digit</strong> \t<br><br> \t<font color=black> \tMatches any non-digit character; this is equivalent to<br> \tthe set &#91;^0-9&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#91;0-9&#93;&#92;&#92;D&#91;0-9&#93;&#91;0-9&#93;&#91;0-9&#93;&quot; \t<br> \t<font color=black> \twould match 1,000 and 1-000 \t<br><br> </html>");
		regexPop_nDigStyle.setToolbarWidget(1);
		regexPop_nDigStyle.setVerticalAlignment(0);
		regexPop_nDigStyle.setVerticalTextPosition(0);
		regexPop_nDigStyle.setVisible(true);
		regexPop_nDigStyle.setWidth(0);
		regexPop_nDigStyle.setX(0);
		regexPop_nDigStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_nDigStyle);
		// Style for \s, used by the ws node.
		OWExplorerStyleInfo regexPop_wsStyle = new OWExplorerStyleInfo();
		regexPop_wsStyle.setDNDData(null);
		regexPop_wsStyle.setOWBorder(null);
		regexPop_wsStyle.setZIndex(0);
		regexPop_wsStyle.setAccelerator(null);
		regexPop_wsStyle.setActionCommand("");
		regexPop_wsStyle.setAllowDrag(false);
		regexPop_wsStyle.setAllowDrop(false);
		regexPop_wsStyle.setBackground(new Color(238, 238, 238));
		regexPop_wsStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_wsStyleconstraints = new OWConstraintsInfo();
		regexPop_wsStyle.setConstraints(regexPop_wsStyleconstraints);
		regexPop_wsStyle.setDisabledIcon(null);
		regexPop_wsStyle.setDisabledSelectedIcon(null);
		regexPop_wsStyle.setEditable(false);
		regexPop_wsStyle.setEnabled(true);
		regexPop_wsStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_wsStyle.setForeground(new Color(51, 51, 51));
		regexPop_wsStyle.setGroupId(0);
		regexPop_wsStyle.setHeight(0);
		regexPop_wsStyle.setHelpID("");
		regexPop_wsStyle.setHorizontalAlignment(10);
		regexPop_wsStyle.setHorizontalTextPosition(11);
		regexPop_wsStyle.setIcon(null);
		regexPop_wsStyle.setMenuWidget(0);
		regexPop_wsStyle.setMessageID("");
		regexPop_wsStyle.setMnemonic(0);
		regexPop_wsStyle.setName("wsStyle");
		regexPop_wsStyle.setOnAction("valTrig");
		regexPop_wsStyle.setOnDragOff("");
		regexPop_wsStyle.setOnDropOn("");
		regexPop_wsStyle.setOnMouseClick("");
		regexPop_wsStyle.setOnMouseDoubleClick("");
		regexPop_wsStyle.setOnMousePopup("");
		regexPop_wsStyle.setOnNodeCollapsed("");
		regexPop_wsStyle.setOnNodeExpanded("");
		regexPop_wsStyle.setOnNodeWillCollapse("");
		regexPop_wsStyle.setOnNodeWillExpand("");
		regexPop_wsStyle.setOpaque(true);
		regexPop_wsStyle.setPressedIcon(null);
		regexPop_wsStyle.setReserved1Tag("");
		regexPop_wsStyle.setReserved2Tag("");
		regexPop_wsStyle.setRolloverEnabled(false);
		regexPop_wsStyle.setRolloverIcon(null);
		regexPop_wsStyle.setRolloverSelectedIcon(null);
		regexPop_wsStyle.setSelected(false);
		regexPop_wsStyle.setSelectedIcon(null);
		regexPop_wsStyle.setSort(0);
		regexPop_wsStyle.setSourceKey(null);
		regexPop_wsStyle.setSubThemeID("");
		regexPop_wsStyle.setTabIndex(0);
		regexPop_wsStyle.setTableWidget(0);
		regexPop_wsStyle.setTag("");
		regexPop_wsStyle.setTargetKeys(null);
		regexPop_wsStyle.setText("");
		regexPop_wsStyle.setThemeCompID("");
		regexPop_wsStyle.setThemeID("");
		regexPop_wsStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;s&quot; White Space</strong> \t<br><br> \t<font color=black> \tMatches any whitespace character; this is equivalent<br> \tto the set &#91; &#92;&#92;t&#92;&#92;n&#92;&#92;r&#92;&#92;f&#92;&#92;v&#93;. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#91;0-9&#93;&#92;&#92;s&#91;0-9&#93;&quot; \t<br> \t<font color=black> \twill match &quot;1 2&quot; where 1 and 2 are any digits<br> \tsperated by any white space character \t<br><br> </html>");
		regexPop_wsStyle.setToolbarWidget(1);
		regexPop_wsStyle.setVerticalAlignment(0);
		regexPop_wsStyle.setVerticalTextPosition(0);
		regexPop_wsStyle.setVisible(true);
		regexPop_wsStyle.setWidth(0);
		regexPop_wsStyle.setX(0);
		regexPop_wsStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_wsStyle);
		// Style for \S, used by the nws node. Its tooltip has no example section, unlike most of
		// the others.
		OWExplorerStyleInfo regexPop_nwsStyle = new OWExplorerStyleInfo();
		regexPop_nwsStyle.setDNDData(null);
		regexPop_nwsStyle.setOWBorder(null);
		regexPop_nwsStyle.setZIndex(0);
		regexPop_nwsStyle.setAccelerator(null);
		regexPop_nwsStyle.setActionCommand("");
		regexPop_nwsStyle.setAllowDrag(false);
		regexPop_nwsStyle.setAllowDrop(false);
		regexPop_nwsStyle.setBackground(new Color(238, 238, 238));
		regexPop_nwsStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_nwsStyleconstraints = new OWConstraintsInfo();
		regexPop_nwsStyle.setConstraints(regexPop_nwsStyleconstraints);
		regexPop_nwsStyle.setDisabledIcon(null);
		regexPop_nwsStyle.setDisabledSelectedIcon(null);
		regexPop_nwsStyle.setEditable(false);
		regexPop_nwsStyle.setEnabled(true);
		regexPop_nwsStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_nwsStyle.setForeground(new Color(51, 51, 51));
		regexPop_nwsStyle.setGroupId(0);
		regexPop_nwsStyle.setHeight(0);
		regexPop_nwsStyle.setHelpID("");
		regexPop_nwsStyle.setHorizontalAlignment(10);
		regexPop_nwsStyle.setHorizontalTextPosition(11);
		regexPop_nwsStyle.setIcon(null);
		regexPop_nwsStyle.setMenuWidget(0);
		regexPop_nwsStyle.setMessageID("");
		regexPop_nwsStyle.setMnemonic(0);
		regexPop_nwsStyle.setName("nwsStyle");
		regexPop_nwsStyle.setOnAction("valTrig");
		regexPop_nwsStyle.setOnDragOff("");
		regexPop_nwsStyle.setOnDropOn("");
		regexPop_nwsStyle.setOnMouseClick("");
		regexPop_nwsStyle.setOnMouseDoubleClick("");
		regexPop_nwsStyle.setOnMousePopup("");
		regexPop_nwsStyle.setOnNodeCollapsed("");
		regexPop_nwsStyle.setOnNodeExpanded("");
		regexPop_nwsStyle.setOnNodeWillCollapse("");
		regexPop_nwsStyle.setOnNodeWillExpand("");
		regexPop_nwsStyle.setOpaque(true);
		regexPop_nwsStyle.setPressedIcon(null);
		regexPop_nwsStyle.setReserved1Tag("");
		regexPop_nwsStyle.setReserved2Tag("");
		regexPop_nwsStyle.setRolloverEnabled(false);
		regexPop_nwsStyle.setRolloverIcon(null);
		regexPop_nwsStyle.setRolloverSelectedIcon(null);
		regexPop_nwsStyle.setSelected(false);
		regexPop_nwsStyle.setSelectedIcon(null);
		regexPop_nwsStyle.setSort(0);
		regexPop_nwsStyle.setSourceKey(null);
		regexPop_nwsStyle.setSubThemeID("");
		regexPop_nwsStyle.setTabIndex(0);
		regexPop_nwsStyle.setTableWidget(0);
		regexPop_nwsStyle.setTag("");
		regexPop_nwsStyle.setTargetKeys(null);
		regexPop_nwsStyle.setText("");
		regexPop_nwsStyle.setThemeCompID("");
		regexPop_nwsStyle.setThemeID("");
		regexPop_nwsStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;S&quot; Non White Space</strong> \t<br><br> \t<font color=black> \tMatches any non-whitespace character; this is<br> \tequivalent to the set &#91;^ &#92;&#92;t&#92;&#92;n&#92;&#92;r&#92;&#92;f&#92;&#92;v&#93;. \t<br><br> </html>");
		regexPop_nwsStyle.setToolbarWidget(1);
		regexPop_nwsStyle.setVerticalAlignment(0);
		regexPop_nwsStyle.setVerticalTextPosition(0);
		regexPop_nwsStyle.setVisible(true);
		regexPop_nwsStyle.setWidth(0);
		regexPop_nwsStyle.setX(0);
		regexPop_nwsStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_nwsStyle);
		// Style for \w, used by the anChar node. Its name differs from nanCharStyle only by the
		// leading n.
		OWExplorerStyleInfo regexPop_anCharStyle = new OWExplorerStyleInfo();
		regexPop_anCharStyle.setDNDData(null);
		regexPop_anCharStyle.setOWBorder(null);
		regexPop_anCharStyle.setZIndex(0);
		regexPop_anCharStyle.setAccelerator(null);
		regexPop_anCharStyle.setActionCommand("");
		regexPop_anCharStyle.setAllowDrag(false);
		regexPop_anCharStyle.setAllowDrop(false);
		regexPop_anCharStyle.setBackground(new Color(238, 238, 238));
		regexPop_anCharStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_anCharStyleconstraints = new OWConstraintsInfo();
		regexPop_anCharStyle.setConstraints(regexPop_anCharStyleconstraints);
		regexPop_anCharStyle.setDisabledIcon(null);
		regexPop_anCharStyle.setDisabledSelectedIcon(null);
		regexPop_anCharStyle.setEditable(false);
		regexPop_anCharStyle.setEnabled(true);
		regexPop_anCharStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_anCharStyle.setForeground(new Color(51, 51, 51));
		regexPop_anCharStyle.setGroupId(0);
		regexPop_anCharStyle.setHeight(0);
		regexPop_anCharStyle.setHelpID("");
		regexPop_anCharStyle.setHorizontalAlignment(10);
		regexPop_anCharStyle.setHorizontalTextPosition(11);
		regexPop_anCharStyle.setIcon(null);
		regexPop_anCharStyle.setMenuWidget(0);
		regexPop_anCharStyle.setMessageID("");
		regexPop_anCharStyle.setMnemonic(0);
		regexPop_anCharStyle.setName("anCharStyle");
		regexPop_anCharStyle.setOnAction("valTrig");
		regexPop_anCharStyle.setOnDragOff("");
		regexPop_anCharStyle.setOnDropOn("");
		regexPop_anCharStyle.setOnMouseClick("");
		regexPop_anCharStyle.setOnMouseDoubleClick("");
		regexPop_anCharStyle.setOnMousePopup("");
		regexPop_anCharStyle.setOnNodeCollapsed("");
		regexPop_anCharStyle.setOnNodeExpanded("");
		regexPop_anCharStyle.setOnNodeWillCollapse("");
		regexPop_anCharStyle.setOnNodeWillExpand("");
		regexPop_anCharStyle.setOpaque(true);
		regexPop_anCharStyle.setPressedIcon(null);
		regexPop_anCharStyle.setReserved1Tag("");
		regexPop_anCharStyle.setReserved2Tag("");
		regexPop_anCharStyle.setRolloverEnabled(false);
		regexPop_anCharStyle.setRolloverIcon(null);
		regexPop_anCharStyle.setRolloverSelectedIcon(null);
		regexPop_anCharStyle.setSelected(false);
		regexPop_anCharStyle.setSelectedIcon(null);
		regexPop_anCharStyle.setSort(0);
		regexPop_anCharStyle.setSourceKey(null);
		regexPop_anCharStyle.setSubThemeID("");
		regexPop_anCharStyle.setTabIndex(0);
		regexPop_anCharStyle.setTableWidget(0);
		regexPop_anCharStyle.setTag("");
		regexPop_anCharStyle.setTargetKeys(null);
		regexPop_anCharStyle.setText("");
		regexPop_anCharStyle.setThemeCompID("");
		regexPop_anCharStyle.setThemeID("");
		regexPop_anCharStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;w&quot; Alpha Numeric Character</strong> \t<br><br> \t<font color=black> \tMatches any alphanumeric character; this is equivalent<br>     to the set &#91;a-zA-Z0-9_&#93;.     <br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;&#92;&#92;w+&quot; \t<br> \t<font color=black> \tWill match any word like &quot;Word&quot;, &quot;Testing&quot;,<br> \t&quot;My_Variable_Name&quot; \t<br><br> </html>");
		regexPop_anCharStyle.setToolbarWidget(1);
		regexPop_anCharStyle.setVerticalAlignment(0);
		regexPop_anCharStyle.setVerticalTextPosition(0);
		regexPop_anCharStyle.setVisible(true);
		regexPop_anCharStyle.setWidth(0);
		regexPop_anCharStyle.setX(0);
		regexPop_anCharStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_anCharStyle);
		// Style for the backslash entry. Its node inserts the same single character as the escape
		// and group-number entries.
		OWExplorerStyleInfo regexPop_bkslStyle = new OWExplorerStyleInfo();
		regexPop_bkslStyle.setDNDData(null);
		regexPop_bkslStyle.setOWBorder(null);
		regexPop_bkslStyle.setZIndex(0);
		regexPop_bkslStyle.setAccelerator(null);
		regexPop_bkslStyle.setActionCommand("");
		regexPop_bkslStyle.setAllowDrag(false);
		regexPop_bkslStyle.setAllowDrop(false);
		regexPop_bkslStyle.setBackground(new Color(238, 238, 238));
		regexPop_bkslStyle.setComponentAttribState(null);
		OWConstraintsInfo regexPop_bkslStyleconstraints = new OWConstraintsInfo();
		regexPop_bkslStyle.setConstraints(regexPop_bkslStyleconstraints);
		regexPop_bkslStyle.setDisabledIcon(null);
		regexPop_bkslStyle.setDisabledSelectedIcon(null);
		regexPop_bkslStyle.setEditable(false);
		regexPop_bkslStyle.setEnabled(true);
		regexPop_bkslStyle.setFont(new Font("Dialog.bold", 1, 12));
		regexPop_bkslStyle.setForeground(new Color(51, 51, 51));
		regexPop_bkslStyle.setGroupId(0);
		regexPop_bkslStyle.setHeight(0);
		regexPop_bkslStyle.setHelpID("");
		regexPop_bkslStyle.setHorizontalAlignment(10);
		regexPop_bkslStyle.setHorizontalTextPosition(11);
		regexPop_bkslStyle.setIcon(null);
		regexPop_bkslStyle.setMenuWidget(0);
		regexPop_bkslStyle.setMessageID("");
		regexPop_bkslStyle.setMnemonic(0);
		regexPop_bkslStyle.setName("bkslStyle");
		regexPop_bkslStyle.setOnAction("valTrig");
		regexPop_bkslStyle.setOnDragOff("");
		regexPop_bkslStyle.setOnDropOn("");
		regexPop_bkslStyle.setOnMouseClick("");
		regexPop_bkslStyle.setOnMouseDoubleClick("");
		regexPop_bkslStyle.setOnMousePopup("");
		regexPop_bkslStyle.setOnNodeCollapsed("");
		regexPop_bkslStyle.setOnNodeExpanded("");
		regexPop_bkslStyle.setOnNodeWillCollapse("");
		regexPop_bkslStyle.setOnNodeWillExpand("");
		regexPop_bkslStyle.setOpaque(true);
		regexPop_bkslStyle.setPressedIcon(null);
		regexPop_bkslStyle.setReserved1Tag("");
		regexPop_bkslStyle.setReserved2Tag("");
		regexPop_bkslStyle.setRolloverEnabled(false);
		regexPop_bkslStyle.setRolloverIcon(null);
		regexPop_bkslStyle.setRolloverSelectedIcon(null);
		regexPop_bkslStyle.setSelected(false);
		regexPop_bkslStyle.setSelectedIcon(null);
		regexPop_bkslStyle.setSort(0);
		regexPop_bkslStyle.setSourceKey(null);
		regexPop_bkslStyle.setSubThemeID("");
		regexPop_bkslStyle.setTabIndex(0);
		regexPop_bkslStyle.setTableWidget(0);
		regexPop_bkslStyle.setTag("");
		regexPop_bkslStyle.setTargetKeys(null);
		regexPop_bkslStyle.setText("");
		regexPop_bkslStyle.setThemeCompID("");
		regexPop_bkslStyle.setThemeID("");
		regexPop_bkslStyle.setToolTipText("<html>  \t<font color=blue> \t<strong>&quot;&#92;&#92;&#92;&#92;&quot; Backslash</strong> \t<br><br> \t<font color=black> \tMatches a literal backslash. \t<br><br> \t<strong>Example:</strong> \t<br><br> \t<font color=blue> \t&quot;.*C:&#92;&#92;&#92;&#92;Windows&#92;System.*&quot; \t<br> \t<font color=black> \tWill match C:&#92;Windows&#92;System in text \t<br><br> </html>");
		regexPop_bkslStyle.setToolbarWidget(1);
		regexPop_bkslStyle.setVerticalAlignment(0);
		regexPop_bkslStyle.setVerticalTextPosition(0);
		regexPop_bkslStyle.setVisible(true);
		regexPop_bkslStyle.setWidth(0);
		regexPop_bkslStyle.setX(0);
		regexPop_bkslStyle.setY(0);
		regexPopStyleModel.addStyle(regexPop_bkslStyle);
		// Node section. Each entry gets display text, a name, a style ID that links it to a style
		// above, and the value that insertREvalue inserts; the caret then moves forward by the
		// length of that value.
		IOWExplorerNode regexPop_anyCharregexPopStyleRootItem = new OWExplorerNode();
		regexPop_anyCharregexPopStyleRootItem.setText(". Any Character");
		regexPop_anyCharregexPopStyleRootItem.setName("anyChar");
		// Must equal the style name anycharStyle exactly, including the lower-case c, even though
		// this node's name is anyChar.
		regexPop_anyCharregexPopStyleRootItem.setStyleID("anycharStyle");
		// A one-character value: inserted with selectStart 4, it leaves the caret at 5.
		regexPop_anyCharregexPopStyleRootItem.setValue(".");
		// The node is wrapped in its own container, and the container, not the bare node, is added
		// to the root.
		IOWExplorerNodeContainer regexPop_anyCharregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_anyCharregexPopStyleRootItem);
		// Children are added one after another, so this entry is the first in the root's sequence.
		regexPopStyleRoot.add(regexPop_anyCharregexPopStyleRootItemContainer);
		// Caret-token entry; its name and its style ID are the same string.
		IOWExplorerNode regexPop_begLineregexPopStyleRootItem = new OWExplorerNode();
		regexPop_begLineregexPopStyleRootItem.setText("^ Beggining of Line");
		regexPop_begLineregexPopStyleRootItem.setName("begLine");
		// Matches the style whose setName is begLine, which has no Style suffix.
		regexPop_begLineregexPopStyleRootItem.setStyleID("begLine");
		// A single character, so the caret moves forward by one, for example from 0 to 1 when the
		// pattern is started with it.
		regexPop_begLineregexPopStyleRootItem.setValue("^");
		IOWExplorerNodeContainer regexPop_begLineregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_begLineregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_begLineregexPopStyleRootItemContainer);
		// Dollar-token entry, linked to the style named endLineStyle.
		IOWExplorerNode regexPop_endLineregexPopStyleRootItem = new OWExplorerNode();
		regexPop_endLineregexPopStyleRootItem.setText("$ End of Line");
		regexPop_endLineregexPopStyleRootItem.setName("endLine");
		regexPop_endLineregexPopStyleRootItem.setStyleID("endLineStyle");
		// A single character: inserted at selectStart 6, it leaves the caret at 7.
		regexPop_endLineregexPopStyleRootItem.setValue("$");
		IOWExplorerNodeContainer regexPop_endLineregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_endLineregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_endLineregexPopStyleRootItemContainer);
		// Star-token entry; its name and style ID are both zmRep.
		IOWExplorerNode regexPop_zmRepregexPopStyleRootItem = new OWExplorerNode();
		regexPop_zmRepregexPopStyleRootItem.setText("* 0 or More Repetitions");
		regexPop_zmRepregexPopStyleRootItem.setName("zmRep");
		regexPop_zmRepregexPopStyleRootItem.setStyleID("zmRep");
		// A single character that is appended after whatever precedes the stored position, for
		// example after "a" at position 1, leaving the caret at 2.
		regexPop_zmRepregexPopStyleRootItem.setValue("*");
		IOWExplorerNodeContainer regexPop_zmRepregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_zmRepregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_zmRepregexPopStyleRootItemContainer);
		// Plus-token entry.
		IOWExplorerNode regexPop_omRepregexPopStyleRootItem = new OWExplorerNode();
		regexPop_omRepregexPopStyleRootItem.setText("+ 1 or More Repetitions");
		regexPop_omRepregexPopStyleRootItem.setName("omRep");
		// Written exactly as the style's setName spells it, omrepStyle, with a lower-case r.
		regexPop_omRepregexPopStyleRootItem.setStyleID("omrepStyle");
		// A single character, so the caret advances by one.
		regexPop_omRepregexPopStyleRootItem.setValue("+");
		IOWExplorerNodeContainer regexPop_omRepregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_omRepregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_omRepregexPopStyleRootItemContainer);
		// Question-mark entry, linked to zoRepStyle.
		IOWExplorerNode regexPop_zoRepregexPopStyleRootItem = new OWExplorerNode();
		regexPop_zoRepregexPopStyleRootItem.setText("? 0 or 1 Repetitions");
		regexPop_zoRepregexPopStyleRootItem.setName("zoRep");
		regexPop_zoRepregexPopStyleRootItem.setStyleID("zoRepStyle");
		// A single character, so the caret advances by one.
		regexPop_zoRepregexPopStyleRootItem.setValue("?");
		IOWExplorerNodeContainer regexPop_zoRepregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_zoRepregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_zoRepregexPopStyleRootItemContainer);
		// The m-to-n entry. Its value has three characters, so inserting it at selectStart 0
		// leaves the caret at 3, after the closing brace.
		IOWExplorerNode regexPop_nmRepregexPopStyleRootItem = new OWExplorerNode();
		regexPop_nmRepregexPopStyleRootItem.setText("[n,m] N to M Repetitions");
		regexPop_nmRepregexPopStyleRootItem.setName("nmRep");
		regexPop_nmRepregexPopStyleRootItem.setStyleID("nmRepStyle");
		// Inserts the three characters "{,}" exactly as written, whatever the label text says.
		regexPop_nmRepregexPopStyleRootItem.setValue("{,}");
		IOWExplorerNodeContainer regexPop_nmRepregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_nmRepregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_nmRepregexPopStyleRootItemContainer);
		// Escape entry. The display text literal "\\^" shows on screen as one backslash followed
		// by a caret.
		IOWExplorerNode regexPop_esCharregexPopStyleRootItem = new OWExplorerNode();
		regexPop_esCharregexPopStyleRootItem.setText("\\^ Escapes Special Characters");
		regexPop_esCharregexPopStyleRootItem.setName("esChar");
		regexPop_esCharregexPopStyleRootItem.setStyleID("esCharStyle");
		// The Java literal "\\" is one backslash character, so the caret advances by 1, not 2:
		// from 5 to 6, for example.
		regexPop_esCharregexPopStyleRootItem.setValue("\\");
		IOWExplorerNodeContainer regexPop_esCharregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_esCharregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_esCharregexPopStyleRootItemContainer);
		// Square-bracket entry.
		IOWExplorerNode regexPop_charRangeregexPopStyleRootItem = new OWExplorerNode();
		regexPop_charRangeregexPopStyleRootItem.setText("[] Character in Range");
		regexPop_charRangeregexPopStyleRootItem.setName("charRange");
		regexPop_charRangeregexPopStyleRootItem.setStyleID("charRangeStyle");
		// Two characters: inserted with selectStart 5, they leave the caret at 7, after the
		// closing bracket rather than between the two brackets.
		regexPop_charRangeregexPopStyleRootItem.setValue("[]");
		IOWExplorerNodeContainer regexPop_charRangeregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_charRangeregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_charRangeregexPopStyleRootItemContainer);
		// Vertical-bar entry.
		IOWExplorerNode regexPop_orCharregexPopStyleRootItem = new OWExplorerNode();
		regexPop_orCharregexPopStyleRootItem.setText("| Or");
		regexPop_orCharregexPopStyleRootItem.setName("orChar");
		regexPop_orCharregexPopStyleRootItem.setStyleID("orCharStyle");
		// A single character, so the caret advances by one.
		regexPop_orCharregexPopStyleRootItem.setValue("|");
		IOWExplorerNodeContainer regexPop_orCharregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_orCharregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_orCharregexPopStyleRootItemContainer);
		// Grouping entry.
		IOWExplorerNode regexPop_mExpregexPopStyleRootItem = new OWExplorerNode();
		regexPop_mExpregexPopStyleRootItem.setText("(...) Matches an Expression");
		regexPop_mExpregexPopStyleRootItem.setName("mExp");
		regexPop_mExpregexPopStyleRootItem.setStyleID("mExpStyle");
		// Two characters: inserted at selectStart 2, they leave the caret at 4, after the closing
		// parenthesis.
		regexPop_mExpregexPopStyleRootItem.setValue("()");
		IOWExplorerNodeContainer regexPop_mExpregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_mExpregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_mExpregexPopStyleRootItemContainer);
		// Non-grouping entry.
		IOWExplorerNode regexPop_ngPatregexPopStyleRootItem = new OWExplorerNode();
		regexPop_ngPatregexPopStyleRootItem.setText("(?:...) Non-grouping Pattern");
		regexPop_ngPatregexPopStyleRootItem.setName("ngPat");
		regexPop_ngPatregexPopStyleRootItem.setStyleID("ngPatStyle");
		// Four characters: inserted at selectStart 10, they leave the caret at 14.
		regexPop_ngPatregexPopStyleRootItem.setValue("(?:)");
		IOWExplorerNodeContainer regexPop_ngPatregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_ngPatregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_ngPatregexPopStyleRootItemContainer);
		// Named-group definition entry.
		IOWExplorerNode regexPop_ngDefregexPopStyleRootItem = new OWExplorerNode();
		regexPop_ngDefregexPopStyleRootItem.setText("(?<name>...) Named Group Definition");
		regexPop_ngDefregexPopStyleRootItem.setName("ngDef");
		regexPop_ngDefregexPopStyleRootItem.setStyleID("ngDefStyle");
		// Inserts the three characters (?) exactly as written, whatever the display text says, so
		// the caret advances by 3.
		regexPop_ngDefregexPopStyleRootItem.setValue("(?)");
		IOWExplorerNodeContainer regexPop_ngDefregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_ngDefregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_ngDefregexPopStyleRootItemContainer);
		// Named back-reference entry.
		IOWExplorerNode regexPop_namegPatregexPopStyleRootItem = new OWExplorerNode();
		regexPop_namegPatregexPopStyleRootItem.setText("(?P=name) Named Group Pattern");
		regexPop_namegPatregexPopStyleRootItem.setName("namegPat");
		regexPop_namegPatregexPopStyleRootItem.setStyleID("namegPatStyle");
		// Five characters: inserted at selectStart 0, they leave the caret at 5, after the closing
		// parenthesis.
		regexPop_namegPatregexPopStyleRootItem.setValue("(?P=)");
		IOWExplorerNodeContainer regexPop_namegPatregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_namegPatregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_namegPatregexPopStyleRootItemContainer);
		// Inline comment entry.
		IOWExplorerNode regexPop_commregexPopStyleRootItem = new OWExplorerNode();
		regexPop_commregexPopStyleRootItem.setText("(?#...) Comment");
		regexPop_commregexPopStyleRootItem.setName("comm");
		regexPop_commregexPopStyleRootItem.setStyleID("commStyle");
		// Four characters, so the caret advances by 4.
		regexPop_commregexPopStyleRootItem.setValue("(?#)");
		IOWExplorerNodeContainer regexPop_commregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_commregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_commregexPopStyleRootItemContainer);
		// Lookahead entry.
		IOWExplorerNode regexPop_laAssertregexPopStyleRootItem = new OWExplorerNode();
		regexPop_laAssertregexPopStyleRootItem.setText("(?=...) Look Ahead Assertion");
		regexPop_laAssertregexPopStyleRootItem.setName("laAssert");
		regexPop_laAssertregexPopStyleRootItem.setStyleID("laAssertStyle");
		// Four characters, so the caret advances by 4.
		regexPop_laAssertregexPopStyleRootItem.setValue("(?=)");
		IOWExplorerNodeContainer regexPop_laAssertregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_laAssertregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_laAssertregexPopStyleRootItemContainer);
		// Negative lookahead entry.
		IOWExplorerNode regexPop_nlaAssertregexPopStyleRootItem = new OWExplorerNode();
		regexPop_nlaAssertregexPopStyleRootItem.setText("(?!...) Negative look Ahead Assertion");
		regexPop_nlaAssertregexPopStyleRootItem.setName("nlaAssert");
		regexPop_nlaAssertregexPopStyleRootItem.setStyleID("nlaAssertStyle");
		// Four characters, so the caret advances by 4.
		regexPop_nlaAssertregexPopStyleRootItem.setValue("(?!)");
		IOWExplorerNodeContainer regexPop_nlaAssertregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_nlaAssertregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_nlaAssertregexPopStyleRootItemContainer);
		// Separator entry, placed between the group-style entries above and the character-class
		// entries below.
		IOWExplorerNode regexPop_sepregexPopStyleRootItem = new OWExplorerNode();
		regexPop_sepregexPopStyleRootItem.setText("sep");
		regexPop_sepregexPopStyleRootItem.setName("sep");
		regexPop_sepregexPopStyleRootItem.setStyleID("sepStyle");
		// The value is empty and the linked style has no action name. If insertREvalue did run
		// with this node selected, the caret would stay at selectStart, since the inserted length
		// is 0.
		regexPop_sepregexPopStyleRootItem.setValue("");
		IOWExplorerNodeContainer regexPop_sepregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_sepregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_sepregexPopStyleRootItemContainer);
		// Group-number entry. The display text shows a backslash followed by the word number.
		IOWExplorerNode regexPop_mgNumregexPopStyleRootItem = new OWExplorerNode();
		regexPop_mgNumregexPopStyleRootItem.setText("\\number Match Group Number");
		regexPop_mgNumregexPopStyleRootItem.setName("mgNum");
		regexPop_mgNumregexPopStyleRootItem.setStyleID("mgNumStyle");
		// One backslash character, the same value as the escape and backslash entries, so the
		// caret advances by 1.
		regexPop_mgNumregexPopStyleRootItem.setValue("\\");
		IOWExplorerNodeContainer regexPop_mgNumregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_mgNumregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_mgNumregexPopStyleRootItemContainer);
		// Digit entry.
		IOWExplorerNode regexPop_digregexPopStyleRootItem = new OWExplorerNode();
		regexPop_digregexPopStyleRootItem.setText("\\d Digit");
		regexPop_digregexPopStyleRootItem.setName("dig");
		regexPop_digregexPopStyleRootItem.setStyleID("digStyle");
		// Two characters, a backslash and d: inserted at selectStart 3, they leave the caret at 5.
		regexPop_digregexPopStyleRootItem.setValue("\\d");
		IOWExplorerNodeContainer regexPop_digregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_digregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_digregexPopStyleRootItemContainer);
		// Non-digit entry.
		IOWExplorerNode regexPop_nDigregexPopStyleRootItem = new OWExplorerNode();
		regexPop_nDigregexPopStyleRootItem.setText("\\D Non-Digit");
		regexPop_nDigregexPopStyleRootItem.setName("nDig");
		regexPop_nDigregexPopStyleRootItem.setStyleID("nDigStyle");
		// Two characters, so the caret advances by 2.
		regexPop_nDigregexPopStyleRootItem.setValue("\\D");
		IOWExplorerNodeContainer regexPop_nDigregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_nDigregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_nDigregexPopStyleRootItemContainer);
		// Whitespace entry.
		IOWExplorerNode regexPop_wsregexPopStyleRootItem = new OWExplorerNode();
		regexPop_wsregexPopStyleRootItem.setText("\\s White Space");
		regexPop_wsregexPopStyleRootItem.setName("ws");
		regexPop_wsregexPopStyleRootItem.setStyleID("wsStyle");
		// Two characters, so the caret advances by 2.
		regexPop_wsregexPopStyleRootItem.setValue("\\s");
		IOWExplorerNodeContainer regexPop_wsregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_wsregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_wsregexPopStyleRootItemContainer);
		// Non-whitespace entry.
		IOWExplorerNode regexPop_nwsregexPopStyleRootItem = new OWExplorerNode();
		regexPop_nwsregexPopStyleRootItem.setText("\\S Non-White Space");
		regexPop_nwsregexPopStyleRootItem.setName("nws");
		regexPop_nwsregexPopStyleRootItem.setStyleID("nwsStyle");
		// Two characters, so the caret advances by 2.
		regexPop_nwsregexPopStyleRootItem.setValue("\\S");
		IOWExplorerNodeContainer regexPop_nwsregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_nwsregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_nwsregexPopStyleRootItemContainer);
		// Word-character entry.
		IOWExplorerNode regexPop_anCharregexPopStyleRootItem = new OWExplorerNode();
		regexPop_anCharregexPopStyleRootItem.setText("\\w Alpha Numeric Character");
		regexPop_anCharregexPopStyleRootItem.setName("anChar");
		regexPop_anCharregexPopStyleRootItem.setStyleID("anCharStyle");
		// Two characters, so the caret advances by 2.
		regexPop_anCharregexPopStyleRootItem.setValue("\\w");
		IOWExplorerNodeContainer regexPop_anCharregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_anCharregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_anCharregexPopStyleRootItemContainer);
		// Non-word-character entry. It is added after anChar even though its style was defined
		// much earlier in the method.
		IOWExplorerNode regexPop_nanCharregexPopStyleRootItem = new OWExplorerNode();
		regexPop_nanCharregexPopStyleRootItem.setText("\\W Non-Alpha Numeric Character");
		regexPop_nanCharregexPopStyleRootItem.setName("nanChar");
		regexPop_nanCharregexPopStyleRootItem.setStyleID("nanCharStyle");
		// Two characters, so the caret advances by 2.
		regexPop_nanCharregexPopStyleRootItem.setValue("\\W");
		IOWExplorerNodeContainer regexPop_nanCharregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_nanCharregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_nanCharregexPopStyleRootItemContainer);
		// Backslash entry, the last child added to the root.
		IOWExplorerNode regexPop_bkslregexPopStyleRootItem = new OWExplorerNode();
		regexPop_bkslregexPopStyleRootItem.setText("\\ Backslash");
		regexPop_bkslregexPopStyleRootItem.setName("bksl");
		regexPop_bkslregexPopStyleRootItem.setStyleID("bkslStyle");
		// One backslash character, the same value as the esChar and mgNum entries.
		regexPop_bkslregexPopStyleRootItem.setValue("\\");
		IOWExplorerNodeContainer regexPop_bkslregexPopStyleRootItemContainer = new OWExplorerNodeContainer(regexPop_bkslregexPopStyleRootItem);
		regexPopStyleRoot.add(regexPop_bkslregexPopStyleRootItemContainer);
	}

	/**
	 * Stores the field's caret and selection so that a later popup choice knows where to insert.
	 * With no selection, start and end both equal the caret, so caret 7 gives 7, 7, 7; with text
	 * selected from 2 to 6, start is 2 and end is 6.
	 */
	public void caretUpdate() {
		// The cast requires fldData to be a JTextField. A null field throws NullPointerException
		// here, and nothing in this method catches it.
		currCaret = ((JTextField)this.fldData).getCaretPosition();
		selectStart = ((JTextField)this.fldData).getSelectionStart();
		selectEnd = ((JTextField)this.fldData).getSelectionEnd();
		// The debug output is built only when debug logging is enabled for this class's logger.
		if (log.isDebugEnabled()) {
			log.debug("Caret: " + currCaret + "Start: " + selectStart + "End: " + selectEnd);
		}
	}

	
	/**
	 * @return Returns the text.
	 */
	public String getText() {
		// Reads through the IOWGTextField interface rather than the JTextField cast. A null field
		// throws NullPointerException.
		return fldData.getText();
	}
	
	
	/* (non-Javadoc)
     * @see com.obviro.runtime.IOWFormUserMethods#initForm()
     */
    public void initForm() {
        ((JTextField)this.fldData).addMouseListener(this);
    }

	/**
	 * Inserts the selected popup node's value into fldData at the stored positions, then moves the
	 * caret to just after the inserted text. Any exception is printed and swallowed, for example
	 * from a null regexPop or fldData, or from setCaretPosition with a position beyond the text.
	 * The valTrig branch of handleTrigger therefore always goes on to clear the flag.
	 */
	public void insertREvalue() {
		try {
			if (log.isDebugEnabled()) {
				// Evaluated only when debug is on. It reads the selected node separately from the
				// line below.
				log.debug("insertREvalue: Character is: " + this.regexPop.getSelectedNode().getValue());
			}
			// Value of the node chosen in the popup. For the \d entry it is two characters, and
			// for the separator it is empty.
			String _val = this.regexPop.getSelectedNode().getValue();
			// The three stored positions are passed exactly as caretUpdate recorded them or as a
			// previous insertion left them. How a non-empty selection is handled is decided by
			// SdkUtil.insertString.
			SdkUtil.insertString(this.fldData, _val, currCaret, selectStart, selectEnd);
			if (log.isDebugEnabled()) {
				log.debug("insertREvalue: Current Positions Caret: " + currCaret + " Start: " + selectStart + " End: " + selectEnd);
			}
			// The new caret is measured from selectStart, not from currCaret. With a selection
			// from 2 to 6 and the value "()", it becomes 2 + 2 = 4; with no selection the two are
			// equal, so caret 3 and \d give 5.
			currCaret = selectStart + _val.length();
			// Start and end collapse onto the new caret, so a second insertion with no new
			// snapshot goes straight after the first: \d inserted twice from 3 moves the caret 3
			// to 5 to 7.
			selectStart = currCaret;
			// After the fields collapse, the field's own caret is moved to match on the next line.
			// setCaretPosition throws IllegalArgumentException for a position beyond the text
			// length, and the catch below absorbs it.
			selectEnd = currCaret;
			((JTextField)this.fldData).setCaretPosition(currCaret);
			// Logs the old and new positions together with the inserted length, so a wrong caret
			// jump can be traced when debug is on.
			if (log.isDebugEnabled()) {
				log.debug("insertREvalue: New Positions Caret: " + currCaret + " Start: " + selectStart + " End: " + selectEnd
						+ " String length: " + _val.length());
			}
		} catch (Exception e1) {
			// Failure is only printed to standard error. The three fields may hold the new
			// positions or still the old ones, depending on which step threw.
			e1.printStackTrace();
		}
	}

    /**
     * Forwarded to the superclass only. Mouse input leads to a caret snapshot only on release, not
     * on click or press.
     */
    @Override
    public void mouseClicked(MouseEvent pEvent) {
        super.mouseClicked(pEvent);

    }

    /**
     * Forwarded to the superclass only; entering the field does not change the caret, so nothing
     * is stored.
     */
    @Override
    public void mouseEntered(MouseEvent pEvent) {
        super.mouseEntered(pEvent);

    }

    /**
     * Forwarded to the superclass only; leaving the field does not change the stored positions.
     */
    @Override
    public void mouseExited(MouseEvent pEvent) {
        super.mouseExited(pEvent);

    }

    /**
     * Forwarded only. A press can begin a drag selection, so positions read here would not yet
     * include the final range.
     */
    @Override
    public void mousePressed(MouseEvent pEvent) {
        super.mousePressed(pEvent);

    }

    /**
     * The superclass runs first, then caretUpdate records the settled caret and selection, so a
     * drag selection followed by a popup choice works on the dragged range. initForm registers
     * this panel on the field, which is how releases over the field reach this method.
     */
    @Override
    public void mouseReleased(MouseEvent pEvent) {
        super.mouseReleased(pEvent);
        // Reads positions after the release, so the three fields reflect where the mouse left the
        // caret and selection.
        caretUpdate();
    }

	/**
	 * Replaces the field text through the interface. The stored positions are not updated, so
	 * after shorter text is set they may point past its end until the next caretUpdate.
	 */
	public void setText(String pString) {
		fldData.setText(pString);
	}

	
	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWEventListener#action(com.obviro.runtime.OWEvent)
	 */
	public void action(OWEvent pEvent) {
		// Stores the event into the model first and then refreshes the screen, so setScreenData
		// sees the stored result. If storeModel throws, the refresh is skipped.
		this.storeModel(pEvent);
		this.setScreenData();
	}

	
	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWEventListener#exceptionOccurred(java.lang.Exception)
	 */
	public void exceptionOccurred(Exception pException) {
		// Only prints the stack trace. Nothing is rethrown and no widget or field of this class
		// changes.
		pException.printStackTrace();
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWEventListener#disconnectOccurred(java.lang.String)
	 */
	public void disconnectOccurred(String pFailureDescription) {
		// Writes the reason to standard error and does nothing else; listeners are not stopped and
		// no state is reset here.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
