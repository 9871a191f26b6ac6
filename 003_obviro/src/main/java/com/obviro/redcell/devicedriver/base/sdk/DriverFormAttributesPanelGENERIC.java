/*
 * Abstract form panel for the attributes of one driver form field. It declares the public widget
 * fields, builds list models for five of them, and passes data work to a
 * DriverFormAttributeHandler made with this panel. Each constructor ends in onGenericCreate, which
 * fills the Binding, DefaultPl, Filter, Options and Type models with styles and one "Any" entry.
 * getData, isDataValid and setData forward to the handler, and the runtime reaches optionsChanged
 * and typeChanged through handleTrigger, which then tells the form controller not to use
 * getScreenData. Subclasses supply screen transfer, readModel, the named storeModel and the
 * reference flag; action runs storeModel before setScreenData.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.devicedriver.base.sdk.gui.DriverFormAttributeHandler;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.Profile;

/**
 * Base for concrete attribute screens. The runtime delivers events to action, exceptionOccurred
 * and disconnectOccurred, named triggers to handleTrigger, and shutdown to stopListeners, while
 * subclasses fill in the abstract screen and model methods.
 */
public abstract class DriverFormAttributesPanelGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {
  @Override
public void onShow(){
	  // Forwards only to the parent, so showing this panel behaves exactly as the parent panel
	  // does unless a subclass overrides it.
	  super.onShow();
  }

/**
 * Left to subclasses. No method in this class calls getScreenData, and handleTrigger turns off the
 * controller's use of it after the two field-change triggers.
 */
public abstract void getScreenData();
/**
 * Called by action straight after storeModel, so an implementation runs against whatever
 * storeModel has just written.
 */
public abstract void setScreenData();
/**
 * The reference flag is held by subclasses; this class declares the setter and getter but never
 * calls either.
 */
public abstract void setReference(boolean pReference);
public abstract boolean getReference();

  //Form Attributes
  private String id = null;
  private int editMode = 1;
  
  //The RuleEngineClient that will be used to call the Rule Engine
  private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient = null;

  //Fields for Attributes property
  protected String P1_title = "";

 //Fields for Objects property
  public IOWGStandardPanel P2 = null;
  /**
   * Both panels are public and start null; nothing in this class assigns them, so they stay null
   * until set from outside.
   */
  public IOWGStandardPanel editor = null;
  //Fields for Binding property
  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldBindingStyleModel = null;
  /**
   * Each list property owns a tree model and two table models for column and row headers, built
   * with the arguments 1 and 2. All three stay null until onGenericCreate has run.
   */
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldBindingColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldBindingRowHeaderStyleModel = null;
  /**
   * Roots are taken from the models by getRoot once the models exist, so a node added to
   * fldBindingStyleRoot becomes part of fldBindingStyleModel.
   */
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldBindingStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldBindingColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldBindingRowHeaderStyleRoot = null;
  /**
   * Selection holders start as new empty strings. They are equal to "" under equals but are never
   * the same object, so compare them with equals and not with ==.
   */
  protected String fldBinding_selectedItem = new String();
  protected String fldBinding_selectedText = new String();
  protected String fldBinding_selectedValue = new String();
  /**
   * The Binding list widget is public and starts null; this class never assigns it, although its
   * models are ready as soon as the constructor returns.
   */
  public IOWGDataWidget fldBinding = null;
  //Fields for Default property
  protected boolean fldDefaultCb_selected;
  

  /**
   * fldDefaultCb_selected above has no initialiser, so Java gives it false; the text holder starts
   * as an empty string.
   */
  protected String fldDefaultCb_text = new String();
  
  
  /**
   * Default has three backing widgets of different kinds: this checkbox, the DefaultPl list and
   * the DefaultTxt text field, each with its own holders.
   */
  public IOWGCheckBox fldDefaultCb = null;
  //Fields for DefaultPl property
  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldDefaultPlStyleModel = null;
  /**
   * DefaultPl follows the same model layout as Binding, but __fldDefaultPlInit registers only one
   * style for it.
   */
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldDefaultPlColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldDefaultPlRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldDefaultPlStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldDefaultPlColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldDefaultPlRowHeaderStyleRoot = null;
  protected String fldDefaultPl_selectedItem = new String();
  protected String fldDefaultPl_selectedText = new String();
  protected String fldDefaultPl_selectedValue = new String();
  /**
   * Like every widget field here, the DefaultPl list starts null while the constructor builds its
   * models.
   */
  public IOWGDataWidget fldDefaultPl = null;
  //Fields for DefaultTxt property
  

  protected String fldDefaultTxt_text = new String();
  
  
  /**
   * Text properties pair one String holder, starting empty, with one text field widget, starting
   * null.
   */
  public IOWGTextField fldDefaultTxt = null;
  //Fields for FalseValue property
  

  protected String fldFalseValue_text = new String();
  
  
  /**
   * FalseValue here and TrueValue further down are separate text fields with the same holder and
   * widget layout.
   */
  public IOWGTextField fldFalseValue = null;
  //Fields for Filter property
  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldFilterStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldFilterColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldFilterRowHeaderStyleModel = null;
  /**
   * As with the other lists, the Filter roots are only valid after __fldFilterInit; before that
   * they are null.
   */
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldFilterStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldFilterColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldFilterRowHeaderStyleRoot = null;
  protected String fldFilter_selectedItem = new String();
  protected String fldFilter_selectedText = new String();
  protected String fldFilter_selectedValue = new String();
  /**
   * Filter, Options and Type are list widgets like Binding, each with its own independent set of
   * three models and three selection strings.
   */
  public IOWGDataWidget fldFilter = null;
  //Fields for Hint property
  

  protected String fldHint_text = new String();
  
  
  /**
   * Hint is held as a text field, and its text holder starts empty.
   */
  public IOWGTextField fldHint = null;
  //Fields for ID property
  

  protected String fldID_text = new String();
  
  
  /**
   * The ID text field and its holder are separate fields from the private id attribute declared
   * near the top of the class.
   */
  public IOWGTextField fldID = null;
  //Fields for Label property
  

  protected String fldLabel_text = new String();
  
  
  /**
   * Label has both this text field and the lblLabel label widget declared further down, so the two
   * names differ only by prefix.
   */
  public IOWGTextField fldLabel = null;
  //Fields for Options property
  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldOptionsStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldOptionsColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldOptionsRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionsStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionsColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptionsRowHeaderStyleRoot = null;
  protected String fldOptions_selectedItem = new String();
  protected String fldOptions_selectedText = new String();
  protected String fldOptions_selectedValue = new String();
  /**
   * handleTrigger reacts to optionsChgTrg through the handler and never reads this field directly.
   */
  public IOWGDataWidget fldOptions = null;
  //Fields for ReadOnly property
  protected boolean fldReadOnly_selected;
  

  /**
   * As with Default, the ReadOnly checkbox keeps a boolean that Java starts at false and a text
   * holder that starts empty.
   */
  protected String fldReadOnly_text = new String();
  
  
  public IOWGCheckBox fldReadOnly = null;
  //Fields for Required property
  protected boolean fldRequired_selected;
  

  /**
   * Required uses the same checkbox layout as ReadOnly and Default.
   */
  protected String fldRequired_text = new String();
  
  
  public IOWGCheckBox fldRequired = null;
  //Fields for ToolTip property
  

  protected String fldToolTip_text = new String();
  
  
  /**
   * ToolTip is the only property held in a text area rather than a text field, and a scroll pane
   * is declared beside it.
   */
  public IOWGTextArea fldToolTip = null;
  
	/**
	 * Plain Swing scroll pane, public and null like the widgets; this class neither creates it nor
	 * places the text area in it.
	 */
	public javax.swing.JScrollPane fldToolTipSCROLLPANE = null;
	
  //Fields for TrueValue property
  

  protected String fldTrueValue_text = new String();
  
  
  public IOWGTextField fldTrueValue = null;
  //Fields for Type property
  protected com.obviro.common.widget.components.explorer.OWExplorerModel fldTypeStyleModel = null;
  /**
   * Type has its own three models, and onGenericCreate fills them last through __fldTypeInit.
   */
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel fldTypeRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldTypeRowHeaderStyleRoot = null;
  protected String fldType_selectedItem = new String();
  protected String fldType_selectedText = new String();
  protected String fldType_selectedValue = new String();
  /**
   * The typeChTrg trigger is handled entirely by the handler through typeChanged; this widget
   * field is not read in this class.
   */
  public IOWGDataWidget fldType = null;
  //Fields for Binding property
  

  protected String lblBinding_text = new String();
  
  
  /**
   * Each label widget pairs with a text holder that starts empty. There are thirteen labels for
   * fifteen editing widgets.
   */
  public IOWGLabel lblBinding = null;
  //Fields for Default property
  

  protected String lblDefault_text = new String();
  
  
  /**
   * One Default label serves all three Default widgets (the checkbox, the list and the text
   * field), which is why the label and widget counts differ.
   */
  public IOWGLabel lblDefault = null;
  //Fields for FalseValue property
  

  protected String lblFalseValue_text = new String();
  
  
  public IOWGLabel lblFalseValue = null;
  //Fields for Filter property
  

  protected String lblFilter_text = new String();
  
  
  public IOWGLabel lblFilter = null;
  //Fields for Hint property
  

  protected String lblHint_text = new String();
  
  
  public IOWGLabel lblHint = null;
  //Fields for ID property
  

  protected String lblID_text = new String();
  
  
  public IOWGLabel lblID = null;
  //Fields for Label property
  

  protected String lblLabel_text = new String();
  
  
  public IOWGLabel lblLabel = null;
  //Fields for Options property
  

  protected String lblOptions_text = new String();
  
  
  public IOWGLabel lblOptions = null;
  //Fields for ReadOnly property
  

  protected String lblReadOnly_text = new String();
  
  
  public IOWGLabel lblReadOnly = null;
  //Fields for Required property
  

  protected String lblRequired_text = new String();
  
  
  public IOWGLabel lblRequired = null;
  //Fields for ToolTip property
  

  protected String lblToolTip_text = new String();
  
  
  /**
   * The ToolTip label sits beside the text area rather than a text field, but it is an ordinary
   * label widget like the rest.
   */
  public IOWGLabel lblToolTip = null;
  //Fields for TrueValue property
  

  protected String lblTrueValue_text = new String();
  
  
  public IOWGLabel lblTrueValue = null;
  //Fields for Type property
  

  protected String lblType_text = new String();
  
  
  /**
   * Type's label is the last of the label widgets; every label field starts null.
   */
  public IOWGLabel lblType = null;

  /**
   * A public reference to a generic table editor. This class only declares it, so it stays null
   * until assigned from outside.
   */
  public com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC tableRef = null;

/**
 * Created during field initialisation, which Java runs after the superclass constructor returns
 * and before the constructor body. The handler is therefore given this panel while every widget
 * field and explorer model is still null and onGenericCreate has not yet run. getData,
 * isDataValid, setData, optionsChanged and typeChanged all go through this one instance, which is
 * never replaced.
 */
private DriverFormAttributeHandler handler = new DriverFormAttributeHandler(this);
  
  //The constructors
  public DriverFormAttributesPanelGENERIC() {
    //Set the framework name
    setFrameworkName( "" );
    // The framework name is set to an empty string before the models are built. onGenericCreate
    // must run here in the body, because the explicit = null field initialisers execute after
    // super() returns and would wipe any model assigned earlier, for example by an overridden
    // method called from the parent constructor.
    onGenericCreate();
  }
  
  public DriverFormAttributesPanelGENERIC(String pId) {
    // The id goes through the inherited setter first; the no-argument constructor leaves it unset.
    setId(pId);
    //Set the framework name
    setFrameworkName( "" );
    onGenericCreate();
  }
  
  public DriverFormAttributesPanelGENERIC(java.util.Hashtable pFormProps) {
	  	// The property table goes to the parent constructor; unlike the String path, this path
	  	// never calls setId.
	  	super(pFormProps);
		//Set the framework name
		setFrameworkName( "" );
		onGenericCreate();
  }
  
  //Event Handling Methods
  public void onCreate() {
	    // onCreate and onClose only forward to the parent, so this class adds no work at creation
	    // or close time.
	    super.onCreate();
	  }
  public void onClose() {
	    super.onClose();
	  }
  
  /**
   * Builds the five list models in a fixed order: Binding, DefaultPl, Filter, Options, Type. The
   * five init methods touch disjoint fields, so the order does not change the result. Each one
   * creates fresh models and roots, so calling this again discards any nodes added since and
   * leaves every list with only its single "Any" entry.
   */
  public void onGenericCreate() {
    __fldBindingInit();
    __fldDefaultPlInit();
    __fldFilterInit();
    __fldOptionsInit();
    __fldTypeInit();
  }
  
  /**
   * Empty hook that declares Exception. Nothing is registered here, so subclasses override it to
   * add their listeners.
   */
  public void initListeners() throws Exception {
    //Implement this method to add listeners
}

  //The readModel method
  public abstract java.util.Vector readModel(String pName);
  
	  /**
	   * Forwards to the two-argument storeModel with a null name, so implementations of that
	   * method must accept a null pName. action reaches this overload by passing its OWEvent,
	   * which compiles only because an OWEvent is usable as an IOWRuntime.
	   */
	  public void storeModel(
			    com.obviro.runtime.IOWRuntime pRuntimeObject
			    ) {

		  storeModel(null, pRuntimeObject);

	  }
  //The storeModel method
  public abstract void storeModel(
    String pName,
    com.obviro.runtime.IOWRuntime pRuntimeObject
    );
	  /**
	   * Fixed form dimensions: width 785 and height 365, returned as constants whatever the
	   * widgets contain.
	   */
	  public int getFormWidth() {
	    return 785;
	  }

	  public int getFormHeight() {
	    return 365;
	  }  //Trigger handlers
  /**
   * Dispatches runtime triggers by name. A name containing a dot anywhere goes to the parent, even
   * when the dot comes first: for ".x", indexOf gives 0, which is above -1. Other names are
   * matched exactly and case-sensitively against the two field-change triggers, and any other
   * undotted name, such as "typechtrg", is ignored without error. A null name throws
   * NullPointerException at indexOf, and the catch rethrows it unchanged.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
      } else {
        // Example: "optionsChgTrg" has no dot, so indexOf returns -1. This branch matches,
        // optionsChanged hands the work to the handler, and only then is the controller told to
        // stop using getScreenData.
        if (pTriggerName.equals("optionsChgTrg")) {
          optionsChanged();
  
          // The controller may be absent, so the flag is only set when one exists; the handler
          // call above has already run either way.
          if (getFormController() != null) {
            getFormController().setUseGetScreenData(false);
          }
        } else if (pTriggerName.equals("typeChTrg")) {
          // typeChTrg follows the same sequence as the options trigger: handler work first, then
          // the controller flag.
          typeChanged();
  
          if (getFormController() != null) {
            getFormController().setUseGetScreenData(false);
          }
        }
      }
    }
    //Catch and re-throw
    catch (Exception _e) {
      throw _e;
    }
  }

  /**
   * Walks only the direct children of this panel; deeper forms are reached only if each child's
   * own stopListeners recurses in turn.
   */
  public void stopListeners() throws Exception {
    //stop any child form listeners
    java.awt.Component[] _comps = getComponents();
    // getComponents returns an array taken once before the loop, so children added or removed
    // while stopping are not visited.
    for (int i = 0;
      i < _comps.length;
      i++) {

      // A child implementing IOWRuntimeForm must also be an OWFCParentPanel, because the cast
      // below assumes it and would throw ClassCastException otherwise.
      if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
        // The controller is passed down before stopListeners is called on the child, so the child
        // can still reach it while stopping. Swapping the two calls would stop the child with
        // whatever controller it had before.
        com.obviro.common.widget.components.OWFCParentPanel _panel = (com.obviro.common.widget.components.OWFCParentPanel) _comps[i];

        //Set the controller so that childs can access the aggregate
        _panel.setFormController(getFormController(), true);
        ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();

      }
    }

  };
  //The getRuntimeFormInfo method
  public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {

          // Static, so the runtime can describe the form without an instance; a new info object is
          // built on every call.
          com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
                  
          com.obviro.common.widget.components.OWImageInfo _imageInfo = new com.obviro.common.widget.components.OWImageInfo();
          com.obviro.runtime.OWFormAssociationSet _associationSet = new com.obviro.runtime.OWFormAssociationSet();
          java.util.Vector _dependentForms = new java.util.Vector();

                  
        // The form names are fixed strings without the GENERIC suffix of this class's own name,
        // and the tooltip is empty.
        _info.setFormName("DriverFormAttributesPanel");
         _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.DriverFormAttributesPanel");
         _info.setToolTipText("");
         _info.setTitle("DriverFormAttributesPanel");
      
     	return _info;
  }

  
  //Property getters and setters

  //The standard getter for the title property for i18n
  public java.lang.String getTitle() {
  	// Returns the locally kept title. It starts as an empty string and is updated only by setTitle
  	// below, alongside the parent's copy.
  	return P1_title;
  };

  //The standard setter for the title property for i18n
  public void setTitle(java.lang.String pValue) {
    
  	//Call the parents set Title method as well
    super.setTitle(pValue);
  	//Set the i18n String variable
  	this.P1_title = pValue;
      };


  /**
   * Runtime event callback. storeModel runs first with the event, then setScreenData, so the
   * screen is refreshed from whatever storeModel changed.
   */
  public void action( com.obviro.runtime.OWEvent pEvent ) {

	  // The OWEvent argument selects the one-argument storeModel overload by its type, so a
	  // subclass's storeModel(String, IOWRuntime) sees pName as null on every event.
	  storeModel( pEvent ) ;
	  	// Runs only after storeModel returns normally; an exception from storeModel leaves the
	  	// screen unrefreshed.
	  	this.setScreenData() ;

  }

/**
 * Errors reported by the runtime are only printed as a stack trace on standard error; nothing is
 * rethrown or shown on screen.
 */
public void exceptionOccurred( Exception pException ) {
	pException.printStackTrace() ;
}

public void disconnectOccurred( String pFailureDescription ) {
	// Disconnects are likewise only logged to standard error with the given reason appended; a
	// null reason prints as "null".
	System.err.println( "A disconnect occurred, reason: " + pFailureDescription ) ;
}private void __fldBindingInit() {
   // Builds the Binding models: three fresh models, their roots, six styles, and finally one root
   // entry. Binding is the only list in this class that registers more than one style.
   this.fldBindingStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
   // The column header table model takes 1 and the row header model takes 2; every list in this
   // class uses the same pair.
   this.fldBindingColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
   this.fldBindingRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

   // Roots must be read after the models are built. Each getRoot call ties a field to the model
   // just created, so later adds reach that model.
   this.fldBindingStyleRoot = fldBindingStyleModel.getRoot();
   this.fldBindingColHeaderStyleRoot = fldBindingColHeaderStyleModel.getRoot();
   this.fldBindingRowHeaderStyleRoot = fldBindingRowHeaderStyleModel.getRoot();


	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_DefaultStyle;
	// Every style sets each property explicitly, mostly to empty strings, null, zero or false, so
	// nothing is left to the style class's defaults. Only the name and the icon path vary between
	// styles.
	fldBinding_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_DefaultStyle.setDNDData(null);
	fldBinding_DefaultStyle.setOWBorder(null);
	fldBinding_DefaultStyle.setZIndex(0);
	fldBinding_DefaultStyle.setAccelerator(null);
	fldBinding_DefaultStyle.setActionCommand("");
	fldBinding_DefaultStyle.setAllowDrag(false);
	fldBinding_DefaultStyle.setAllowDrop(false);
	// Colours are RGB triples: background 238,238,238 is a light grey and foreground 51,51,51 a
	// dark grey, the same in every style here.
	fldBinding_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_DefaultStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_DefaultStyleconstraints;	
	fldBinding_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	// Each style gets its own new constraints object rather than sharing one, so changing one
	// style's constraints cannot affect another.
	fldBinding_DefaultStyle.setConstraints(fldBinding_DefaultStyleconstraints);
	fldBinding_DefaultStyle.setDisabledIcon(null);
	fldBinding_DefaultStyle.setDisabledSelectedIcon(null);
	fldBinding_DefaultStyle.setEditable(false);
	fldBinding_DefaultStyle.setEnabled(true);
	// java.awt.Font with style 0, the plain style, at size 12, under the font name "Dialog.plain".
	fldBinding_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_DefaultStyle.setGroupId(0);
	fldBinding_DefaultStyle.setHeight(0);
	fldBinding_DefaultStyle.setHelpID("");
	// Alignment 2 and text position 11 are passed as raw ints and are identical in all styles of
	// this class.
	fldBinding_DefaultStyle.setHorizontalAlignment(2);
	fldBinding_DefaultStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_DefaultStyleicon;	
	fldBinding_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_DefaultStyleicon.setEmpty(false);
	fldBinding_DefaultStyleicon.setImageType("");
	// Icon location as a dotted resource path with path type 0; DefaultStyle uses this same path
	// in all five lists.
	fldBinding_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldBinding_DefaultStyleicon.setPathType(0);	
	// Each style receives its own OWImageInfo instance; no icon object is shared between styles.
	fldBinding_DefaultStyle.setIcon(fldBinding_DefaultStyleicon);
	fldBinding_DefaultStyle.setMenuWidget(0);
	fldBinding_DefaultStyle.setMessageID("");
	fldBinding_DefaultStyle.setMnemonic(0);
	// The name is the key nodes use: the "Any" entry below selects this style by the same string
	// through setStyleID, so the two must stay identical.
	fldBinding_DefaultStyle.setName("DefaultStyle");
	fldBinding_DefaultStyle.setOnAction("");
	fldBinding_DefaultStyle.setOnDragOff("");
	fldBinding_DefaultStyle.setOnDropOn("");
	fldBinding_DefaultStyle.setOnMouseClick("");
	fldBinding_DefaultStyle.setOnMouseDoubleClick("");
	fldBinding_DefaultStyle.setOnMousePopup("");
	fldBinding_DefaultStyle.setOnNodeCollapsed("");
	fldBinding_DefaultStyle.setOnNodeExpanded("");
	fldBinding_DefaultStyle.setOnNodeWillCollapse("");
	fldBinding_DefaultStyle.setOnNodeWillExpand("");
	fldBinding_DefaultStyle.setOpaque(true);
	fldBinding_DefaultStyle.setPressedIcon(null);
	fldBinding_DefaultStyle.setReserved1Tag("");
	fldBinding_DefaultStyle.setReserved2Tag("");
	fldBinding_DefaultStyle.setRolloverEnabled(false);
	fldBinding_DefaultStyle.setRolloverIcon(null);
	fldBinding_DefaultStyle.setRolloverSelectedIcon(null);
	fldBinding_DefaultStyle.setSelected(false);
	fldBinding_DefaultStyle.setSelectedIcon(null);
	fldBinding_DefaultStyle.setSort(0);
	fldBinding_DefaultStyle.setSourceKey(null);
	fldBinding_DefaultStyle.setSubThemeID("");
	fldBinding_DefaultStyle.setTabIndex(0);
	fldBinding_DefaultStyle.setTableWidget(0);
	fldBinding_DefaultStyle.setTag("");
	fldBinding_DefaultStyle.setTargetKeys(null);
	fldBinding_DefaultStyle.setText("");
	fldBinding_DefaultStyle.setThemeCompID("");
	fldBinding_DefaultStyle.setThemeID("");
	fldBinding_DefaultStyle.setToolTipText("");
	// Toolbar widget 1, and menu and table widget 0, are likewise repeated unchanged in every
	// style.
	fldBinding_DefaultStyle.setToolbarWidget(1);
	fldBinding_DefaultStyle.setVerticalAlignment(0);
	fldBinding_DefaultStyle.setVerticalTextPosition(0);
	fldBinding_DefaultStyle.setVisible(true);
	fldBinding_DefaultStyle.setWidth(0);
	fldBinding_DefaultStyle.setX(0);
	fldBinding_DefaultStyle.setY(0);
	// Registers this style with the tree model; the five that follow are registered the same way,
	// making six in all for Binding.
	this.fldBindingStyleModel.addStyle(fldBinding_DefaultStyle);
 

	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_CliStyle;
	// CliStyle copies DefaultStyle property for property; only the icon path and the name differ.
	fldBinding_CliStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_CliStyle.setDNDData(null);
	fldBinding_CliStyle.setOWBorder(null);
	fldBinding_CliStyle.setZIndex(0);
	fldBinding_CliStyle.setAccelerator(null);
	fldBinding_CliStyle.setActionCommand("");
	fldBinding_CliStyle.setAllowDrag(false);
	fldBinding_CliStyle.setAllowDrop(false);
	fldBinding_CliStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_CliStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_CliStyleconstraints;	
	fldBinding_CliStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldBinding_CliStyle.setConstraints(fldBinding_CliStyleconstraints);
	fldBinding_CliStyle.setDisabledIcon(null);
	fldBinding_CliStyle.setDisabledSelectedIcon(null);
	fldBinding_CliStyle.setEditable(false);
	fldBinding_CliStyle.setEnabled(true);
	fldBinding_CliStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_CliStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_CliStyle.setGroupId(0);
	fldBinding_CliStyle.setHeight(0);
	fldBinding_CliStyle.setHelpID("");
	fldBinding_CliStyle.setHorizontalAlignment(2);
	fldBinding_CliStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_CliStyleicon;	
	fldBinding_CliStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_CliStyleicon.setEmpty(false);
	fldBinding_CliStyleicon.setImageType("");
	fldBinding_CliStyleicon.setPath("com.obviro.devicedriver.base.icons.cli.png");
	fldBinding_CliStyleicon.setPathType(0);	
	fldBinding_CliStyle.setIcon(fldBinding_CliStyleicon);
	fldBinding_CliStyle.setMenuWidget(0);
	fldBinding_CliStyle.setMessageID("");
	fldBinding_CliStyle.setMnemonic(0);
	fldBinding_CliStyle.setName("CliStyle");
	fldBinding_CliStyle.setOnAction("");
	fldBinding_CliStyle.setOnDragOff("");
	fldBinding_CliStyle.setOnDropOn("");
	fldBinding_CliStyle.setOnMouseClick("");
	fldBinding_CliStyle.setOnMouseDoubleClick("");
	fldBinding_CliStyle.setOnMousePopup("");
	fldBinding_CliStyle.setOnNodeCollapsed("");
	fldBinding_CliStyle.setOnNodeExpanded("");
	fldBinding_CliStyle.setOnNodeWillCollapse("");
	fldBinding_CliStyle.setOnNodeWillExpand("");
	fldBinding_CliStyle.setOpaque(true);
	fldBinding_CliStyle.setPressedIcon(null);
	fldBinding_CliStyle.setReserved1Tag("");
	fldBinding_CliStyle.setReserved2Tag("");
	fldBinding_CliStyle.setRolloverEnabled(false);
	fldBinding_CliStyle.setRolloverIcon(null);
	fldBinding_CliStyle.setRolloverSelectedIcon(null);
	fldBinding_CliStyle.setSelected(false);
	fldBinding_CliStyle.setSelectedIcon(null);
	fldBinding_CliStyle.setSort(0);
	fldBinding_CliStyle.setSourceKey(null);
	fldBinding_CliStyle.setSubThemeID("");
	fldBinding_CliStyle.setTabIndex(0);
	fldBinding_CliStyle.setTableWidget(0);
	fldBinding_CliStyle.setTag("");
	fldBinding_CliStyle.setTargetKeys(null);
	fldBinding_CliStyle.setText("");
	fldBinding_CliStyle.setThemeCompID("");
	fldBinding_CliStyle.setThemeID("");
	fldBinding_CliStyle.setToolTipText("");
	fldBinding_CliStyle.setToolbarWidget(1);
	fldBinding_CliStyle.setVerticalAlignment(0);
	fldBinding_CliStyle.setVerticalTextPosition(0);
	fldBinding_CliStyle.setVisible(true);
	fldBinding_CliStyle.setWidth(0);
	fldBinding_CliStyle.setX(0);
	fldBinding_CliStyle.setY(0);
	this.fldBindingStyleModel.addStyle(fldBinding_CliStyle);
 

	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_SnmpStyle;
	// SnmpStyle is again identical to DefaultStyle apart from its icon and name.
	fldBinding_SnmpStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_SnmpStyle.setDNDData(null);
	fldBinding_SnmpStyle.setOWBorder(null);
	fldBinding_SnmpStyle.setZIndex(0);
	fldBinding_SnmpStyle.setAccelerator(null);
	fldBinding_SnmpStyle.setActionCommand("");
	fldBinding_SnmpStyle.setAllowDrag(false);
	fldBinding_SnmpStyle.setAllowDrop(false);
	fldBinding_SnmpStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_SnmpStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_SnmpStyleconstraints;	
	fldBinding_SnmpStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldBinding_SnmpStyle.setConstraints(fldBinding_SnmpStyleconstraints);
	fldBinding_SnmpStyle.setDisabledIcon(null);
	fldBinding_SnmpStyle.setDisabledSelectedIcon(null);
	fldBinding_SnmpStyle.setEditable(false);
	fldBinding_SnmpStyle.setEnabled(true);
	fldBinding_SnmpStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_SnmpStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_SnmpStyle.setGroupId(0);
	fldBinding_SnmpStyle.setHeight(0);
	fldBinding_SnmpStyle.setHelpID("");
	fldBinding_SnmpStyle.setHorizontalAlignment(2);
	fldBinding_SnmpStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_SnmpStyleicon;	
	fldBinding_SnmpStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_SnmpStyleicon.setEmpty(false);
	fldBinding_SnmpStyleicon.setImageType("");
	fldBinding_SnmpStyleicon.setPath("com.obviro.devicedriver.base.icons.browser.png");
	fldBinding_SnmpStyleicon.setPathType(0);	
	fldBinding_SnmpStyle.setIcon(fldBinding_SnmpStyleicon);
	fldBinding_SnmpStyle.setMenuWidget(0);
	fldBinding_SnmpStyle.setMessageID("");
	fldBinding_SnmpStyle.setMnemonic(0);
	fldBinding_SnmpStyle.setName("SnmpStyle");
	fldBinding_SnmpStyle.setOnAction("");
	fldBinding_SnmpStyle.setOnDragOff("");
	fldBinding_SnmpStyle.setOnDropOn("");
	fldBinding_SnmpStyle.setOnMouseClick("");
	fldBinding_SnmpStyle.setOnMouseDoubleClick("");
	fldBinding_SnmpStyle.setOnMousePopup("");
	fldBinding_SnmpStyle.setOnNodeCollapsed("");
	fldBinding_SnmpStyle.setOnNodeExpanded("");
	fldBinding_SnmpStyle.setOnNodeWillCollapse("");
	fldBinding_SnmpStyle.setOnNodeWillExpand("");
	fldBinding_SnmpStyle.setOpaque(true);
	fldBinding_SnmpStyle.setPressedIcon(null);
	fldBinding_SnmpStyle.setReserved1Tag("");
	fldBinding_SnmpStyle.setReserved2Tag("");
	fldBinding_SnmpStyle.setRolloverEnabled(false);
	fldBinding_SnmpStyle.setRolloverIcon(null);
	fldBinding_SnmpStyle.setRolloverSelectedIcon(null);
	fldBinding_SnmpStyle.setSelected(false);
	fldBinding_SnmpStyle.setSelectedIcon(null);
	fldBinding_SnmpStyle.setSort(0);
	fldBinding_SnmpStyle.setSourceKey(null);
	fldBinding_SnmpStyle.setSubThemeID("");
	fldBinding_SnmpStyle.setTabIndex(0);
	fldBinding_SnmpStyle.setTableWidget(0);
	fldBinding_SnmpStyle.setTag("");
	fldBinding_SnmpStyle.setTargetKeys(null);
	fldBinding_SnmpStyle.setText("");
	fldBinding_SnmpStyle.setThemeCompID("");
	fldBinding_SnmpStyle.setThemeID("");
	fldBinding_SnmpStyle.setToolTipText("");
	fldBinding_SnmpStyle.setToolbarWidget(1);
	fldBinding_SnmpStyle.setVerticalAlignment(0);
	fldBinding_SnmpStyle.setVerticalTextPosition(0);
	fldBinding_SnmpStyle.setVisible(true);
	fldBinding_SnmpStyle.setWidth(0);
	fldBinding_SnmpStyle.setX(0);
	fldBinding_SnmpStyle.setY(0);
	this.fldBindingStyleModel.addStyle(fldBinding_SnmpStyle);
 

	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_DbStyle;
	// DbStyle is built the same way, with its own icon path.
	fldBinding_DbStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_DbStyle.setDNDData(null);
	fldBinding_DbStyle.setOWBorder(null);
	fldBinding_DbStyle.setZIndex(0);
	fldBinding_DbStyle.setAccelerator(null);
	fldBinding_DbStyle.setActionCommand("");
	fldBinding_DbStyle.setAllowDrag(false);
	fldBinding_DbStyle.setAllowDrop(false);
	fldBinding_DbStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_DbStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_DbStyleconstraints;	
	fldBinding_DbStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldBinding_DbStyle.setConstraints(fldBinding_DbStyleconstraints);
	fldBinding_DbStyle.setDisabledIcon(null);
	fldBinding_DbStyle.setDisabledSelectedIcon(null);
	fldBinding_DbStyle.setEditable(false);
	fldBinding_DbStyle.setEnabled(true);
	fldBinding_DbStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_DbStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_DbStyle.setGroupId(0);
	fldBinding_DbStyle.setHeight(0);
	fldBinding_DbStyle.setHelpID("");
	fldBinding_DbStyle.setHorizontalAlignment(2);
	fldBinding_DbStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_DbStyleicon;	
	fldBinding_DbStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_DbStyleicon.setEmpty(false);
	fldBinding_DbStyleicon.setImageType("");
	fldBinding_DbStyleicon.setPath("com.obviro.devicedriver.base.icons.device.gif");
	fldBinding_DbStyleicon.setPathType(0);	
	fldBinding_DbStyle.setIcon(fldBinding_DbStyleicon);
	fldBinding_DbStyle.setMenuWidget(0);
	fldBinding_DbStyle.setMessageID("");
	fldBinding_DbStyle.setMnemonic(0);
	fldBinding_DbStyle.setName("DbStyle");
	fldBinding_DbStyle.setOnAction("");
	fldBinding_DbStyle.setOnDragOff("");
	fldBinding_DbStyle.setOnDropOn("");
	fldBinding_DbStyle.setOnMouseClick("");
	fldBinding_DbStyle.setOnMouseDoubleClick("");
	fldBinding_DbStyle.setOnMousePopup("");
	fldBinding_DbStyle.setOnNodeCollapsed("");
	fldBinding_DbStyle.setOnNodeExpanded("");
	fldBinding_DbStyle.setOnNodeWillCollapse("");
	fldBinding_DbStyle.setOnNodeWillExpand("");
	fldBinding_DbStyle.setOpaque(true);
	fldBinding_DbStyle.setPressedIcon(null);
	fldBinding_DbStyle.setReserved1Tag("");
	fldBinding_DbStyle.setReserved2Tag("");
	fldBinding_DbStyle.setRolloverEnabled(false);
	fldBinding_DbStyle.setRolloverIcon(null);
	fldBinding_DbStyle.setRolloverSelectedIcon(null);
	fldBinding_DbStyle.setSelected(false);
	fldBinding_DbStyle.setSelectedIcon(null);
	fldBinding_DbStyle.setSort(0);
	fldBinding_DbStyle.setSourceKey(null);
	fldBinding_DbStyle.setSubThemeID("");
	fldBinding_DbStyle.setTabIndex(0);
	fldBinding_DbStyle.setTableWidget(0);
	fldBinding_DbStyle.setTag("");
	fldBinding_DbStyle.setTargetKeys(null);
	fldBinding_DbStyle.setText("");
	fldBinding_DbStyle.setThemeCompID("");
	fldBinding_DbStyle.setThemeID("");
	fldBinding_DbStyle.setToolTipText("");
	fldBinding_DbStyle.setToolbarWidget(1);
	fldBinding_DbStyle.setVerticalAlignment(0);
	fldBinding_DbStyle.setVerticalTextPosition(0);
	fldBinding_DbStyle.setVisible(true);
	fldBinding_DbStyle.setWidth(0);
	fldBinding_DbStyle.setX(0);
	fldBinding_DbStyle.setY(0);
	this.fldBindingStyleModel.addStyle(fldBinding_DbStyle);
 

	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_OptionStyle;
	// OptionStyle is another copy of the same settings with its own icon.
	fldBinding_OptionStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_OptionStyle.setDNDData(null);
	fldBinding_OptionStyle.setOWBorder(null);
	fldBinding_OptionStyle.setZIndex(0);
	fldBinding_OptionStyle.setAccelerator(null);
	fldBinding_OptionStyle.setActionCommand("");
	fldBinding_OptionStyle.setAllowDrag(false);
	fldBinding_OptionStyle.setAllowDrop(false);
	fldBinding_OptionStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_OptionStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_OptionStyleconstraints;	
	fldBinding_OptionStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldBinding_OptionStyle.setConstraints(fldBinding_OptionStyleconstraints);
	fldBinding_OptionStyle.setDisabledIcon(null);
	fldBinding_OptionStyle.setDisabledSelectedIcon(null);
	fldBinding_OptionStyle.setEditable(false);
	fldBinding_OptionStyle.setEnabled(true);
	fldBinding_OptionStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_OptionStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_OptionStyle.setGroupId(0);
	fldBinding_OptionStyle.setHeight(0);
	fldBinding_OptionStyle.setHelpID("");
	fldBinding_OptionStyle.setHorizontalAlignment(2);
	fldBinding_OptionStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_OptionStyleicon;	
	fldBinding_OptionStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_OptionStyleicon.setEmpty(false);
	fldBinding_OptionStyleicon.setImageType("");
	fldBinding_OptionStyleicon.setPath("com.obviro.devicedriver.base.icons.buildmsg.png");
	fldBinding_OptionStyleicon.setPathType(0);	
	fldBinding_OptionStyle.setIcon(fldBinding_OptionStyleicon);
	fldBinding_OptionStyle.setMenuWidget(0);
	fldBinding_OptionStyle.setMessageID("");
	fldBinding_OptionStyle.setMnemonic(0);
	fldBinding_OptionStyle.setName("OptionStyle");
	fldBinding_OptionStyle.setOnAction("");
	fldBinding_OptionStyle.setOnDragOff("");
	fldBinding_OptionStyle.setOnDropOn("");
	fldBinding_OptionStyle.setOnMouseClick("");
	fldBinding_OptionStyle.setOnMouseDoubleClick("");
	fldBinding_OptionStyle.setOnMousePopup("");
	fldBinding_OptionStyle.setOnNodeCollapsed("");
	fldBinding_OptionStyle.setOnNodeExpanded("");
	fldBinding_OptionStyle.setOnNodeWillCollapse("");
	fldBinding_OptionStyle.setOnNodeWillExpand("");
	fldBinding_OptionStyle.setOpaque(true);
	fldBinding_OptionStyle.setPressedIcon(null);
	fldBinding_OptionStyle.setReserved1Tag("");
	fldBinding_OptionStyle.setReserved2Tag("");
	fldBinding_OptionStyle.setRolloverEnabled(false);
	fldBinding_OptionStyle.setRolloverIcon(null);
	fldBinding_OptionStyle.setRolloverSelectedIcon(null);
	fldBinding_OptionStyle.setSelected(false);
	fldBinding_OptionStyle.setSelectedIcon(null);
	fldBinding_OptionStyle.setSort(0);
	fldBinding_OptionStyle.setSourceKey(null);
	fldBinding_OptionStyle.setSubThemeID("");
	fldBinding_OptionStyle.setTabIndex(0);
	fldBinding_OptionStyle.setTableWidget(0);
	fldBinding_OptionStyle.setTag("");
	fldBinding_OptionStyle.setTargetKeys(null);
	fldBinding_OptionStyle.setText("");
	fldBinding_OptionStyle.setThemeCompID("");
	fldBinding_OptionStyle.setThemeID("");
	fldBinding_OptionStyle.setToolTipText("");
	fldBinding_OptionStyle.setToolbarWidget(1);
	fldBinding_OptionStyle.setVerticalAlignment(0);
	fldBinding_OptionStyle.setVerticalTextPosition(0);
	fldBinding_OptionStyle.setVisible(true);
	fldBinding_OptionStyle.setWidth(0);
	fldBinding_OptionStyle.setX(0);
	fldBinding_OptionStyle.setY(0);
	this.fldBindingStyleModel.addStyle(fldBinding_OptionStyle);
 

	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldBinding_StaticStyle;
	// StaticStyle, the last of the six, closes the style list before the root entry is built; the
	// root entry itself uses DefaultStyle.
	fldBinding_StaticStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldBinding_StaticStyle.setDNDData(null);
	fldBinding_StaticStyle.setOWBorder(null);
	fldBinding_StaticStyle.setZIndex(0);
	fldBinding_StaticStyle.setAccelerator(null);
	fldBinding_StaticStyle.setActionCommand("");
	fldBinding_StaticStyle.setAllowDrag(false);
	fldBinding_StaticStyle.setAllowDrop(false);
	fldBinding_StaticStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldBinding_StaticStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldBinding_StaticStyleconstraints;	
	fldBinding_StaticStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldBinding_StaticStyle.setConstraints(fldBinding_StaticStyleconstraints);
	fldBinding_StaticStyle.setDisabledIcon(null);
	fldBinding_StaticStyle.setDisabledSelectedIcon(null);
	fldBinding_StaticStyle.setEditable(false);
	fldBinding_StaticStyle.setEnabled(true);
	fldBinding_StaticStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldBinding_StaticStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldBinding_StaticStyle.setGroupId(0);
	fldBinding_StaticStyle.setHeight(0);
	fldBinding_StaticStyle.setHelpID("");
	fldBinding_StaticStyle.setHorizontalAlignment(2);
	fldBinding_StaticStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldBinding_StaticStyleicon;	
	fldBinding_StaticStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldBinding_StaticStyleicon.setEmpty(false);
	fldBinding_StaticStyleicon.setImageType("");
	fldBinding_StaticStyleicon.setPath("com.obviro.devicedriver.base.icons.documentation.png");
	fldBinding_StaticStyleicon.setPathType(0);	
	fldBinding_StaticStyle.setIcon(fldBinding_StaticStyleicon);
	fldBinding_StaticStyle.setMenuWidget(0);
	fldBinding_StaticStyle.setMessageID("");
	fldBinding_StaticStyle.setMnemonic(0);
	fldBinding_StaticStyle.setName("StaticStyle");
	fldBinding_StaticStyle.setOnAction("");
	fldBinding_StaticStyle.setOnDragOff("");
	fldBinding_StaticStyle.setOnDropOn("");
	fldBinding_StaticStyle.setOnMouseClick("");
	fldBinding_StaticStyle.setOnMouseDoubleClick("");
	fldBinding_StaticStyle.setOnMousePopup("");
	fldBinding_StaticStyle.setOnNodeCollapsed("");
	fldBinding_StaticStyle.setOnNodeExpanded("");
	fldBinding_StaticStyle.setOnNodeWillCollapse("");
	fldBinding_StaticStyle.setOnNodeWillExpand("");
	fldBinding_StaticStyle.setOpaque(true);
	fldBinding_StaticStyle.setPressedIcon(null);
	fldBinding_StaticStyle.setReserved1Tag("");
	fldBinding_StaticStyle.setReserved2Tag("");
	fldBinding_StaticStyle.setRolloverEnabled(false);
	fldBinding_StaticStyle.setRolloverIcon(null);
	fldBinding_StaticStyle.setRolloverSelectedIcon(null);
	fldBinding_StaticStyle.setSelected(false);
	fldBinding_StaticStyle.setSelectedIcon(null);
	fldBinding_StaticStyle.setSort(0);
	fldBinding_StaticStyle.setSourceKey(null);
	fldBinding_StaticStyle.setSubThemeID("");
	fldBinding_StaticStyle.setTabIndex(0);
	fldBinding_StaticStyle.setTableWidget(0);
	fldBinding_StaticStyle.setTag("");
	fldBinding_StaticStyle.setTargetKeys(null);
	fldBinding_StaticStyle.setText("");
	fldBinding_StaticStyle.setThemeCompID("");
	fldBinding_StaticStyle.setThemeID("");
	fldBinding_StaticStyle.setToolTipText("");
	fldBinding_StaticStyle.setToolbarWidget(1);
	fldBinding_StaticStyle.setVerticalAlignment(0);
	fldBinding_StaticStyle.setVerticalTextPosition(0);
	fldBinding_StaticStyle.setVisible(true);
	fldBinding_StaticStyle.setWidth(0);
	fldBinding_StaticStyle.setX(0);
	fldBinding_StaticStyle.setY(0);
	// With this add, the Binding model holds six styles, while the only entry created below uses
	// DefaultStyle.
	this.fldBindingStyleModel.addStyle(fldBinding_StaticStyle);
 
	// Builds the single starting entry of the list: shown text "Any", empty name and empty value,
	// drawn with DefaultStyle.
	com.obviro.common.widget.components.explorer.IOWExplorerNode fldBinding1fldBindingStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	fldBinding1fldBindingStyleRootItem.setText("Any");
	fldBinding1fldBindingStyleRootItem.setName("");
	// The style is named by a plain string, so a mismatch with the registered name is not caught
	// by the compiler.
	fldBinding1fldBindingStyleRootItem.setStyleID( "DefaultStyle");
	fldBinding1fldBindingStyleRootItem.setValue("");
	// The node is wrapped in a node container, and it is the container, not the node, that goes
	// under the root.
	com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldBinding1fldBindingStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldBinding1fldBindingStyleRootItem);
	// After this add, the Binding root holds exactly one child; the header models' roots stay
	// empty.
	this.fldBindingStyleRoot.add(fldBinding1fldBindingStyleRootItemContainer);

  } private void __fldDefaultPlInit() {
   // DefaultPl setup mirrors Binding but stops after DefaultStyle, so its list starts with the
   // same single "Any" entry and one style.
   this.fldDefaultPlStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
   this.fldDefaultPlColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
   this.fldDefaultPlRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

   this.fldDefaultPlStyleRoot = fldDefaultPlStyleModel.getRoot();
   this.fldDefaultPlColHeaderStyleRoot = fldDefaultPlColHeaderStyleModel.getRoot();
   this.fldDefaultPlRowHeaderStyleRoot = fldDefaultPlRowHeaderStyleModel.getRoot();


	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldDefaultPl_DefaultStyle;
	fldDefaultPl_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldDefaultPl_DefaultStyle.setDNDData(null);
	fldDefaultPl_DefaultStyle.setOWBorder(null);
	fldDefaultPl_DefaultStyle.setZIndex(0);
	fldDefaultPl_DefaultStyle.setAccelerator(null);
	fldDefaultPl_DefaultStyle.setActionCommand("");
	fldDefaultPl_DefaultStyle.setAllowDrag(false);
	fldDefaultPl_DefaultStyle.setAllowDrop(false);
	fldDefaultPl_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldDefaultPl_DefaultStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldDefaultPl_DefaultStyleconstraints;	
	fldDefaultPl_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldDefaultPl_DefaultStyle.setConstraints(fldDefaultPl_DefaultStyleconstraints);
	fldDefaultPl_DefaultStyle.setDisabledIcon(null);
	fldDefaultPl_DefaultStyle.setDisabledSelectedIcon(null);
	fldDefaultPl_DefaultStyle.setEditable(false);
	fldDefaultPl_DefaultStyle.setEnabled(true);
	fldDefaultPl_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldDefaultPl_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldDefaultPl_DefaultStyle.setGroupId(0);
	fldDefaultPl_DefaultStyle.setHeight(0);
	fldDefaultPl_DefaultStyle.setHelpID("");
	fldDefaultPl_DefaultStyle.setHorizontalAlignment(2);
	fldDefaultPl_DefaultStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldDefaultPl_DefaultStyleicon;	
	fldDefaultPl_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldDefaultPl_DefaultStyleicon.setEmpty(false);
	fldDefaultPl_DefaultStyleicon.setImageType("");
	fldDefaultPl_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldDefaultPl_DefaultStyleicon.setPathType(0);	
	fldDefaultPl_DefaultStyle.setIcon(fldDefaultPl_DefaultStyleicon);
	fldDefaultPl_DefaultStyle.setMenuWidget(0);
	fldDefaultPl_DefaultStyle.setMessageID("");
	fldDefaultPl_DefaultStyle.setMnemonic(0);
	fldDefaultPl_DefaultStyle.setName("DefaultStyle");
	fldDefaultPl_DefaultStyle.setOnAction("");
	fldDefaultPl_DefaultStyle.setOnDragOff("");
	fldDefaultPl_DefaultStyle.setOnDropOn("");
	fldDefaultPl_DefaultStyle.setOnMouseClick("");
	fldDefaultPl_DefaultStyle.setOnMouseDoubleClick("");
	fldDefaultPl_DefaultStyle.setOnMousePopup("");
	fldDefaultPl_DefaultStyle.setOnNodeCollapsed("");
	fldDefaultPl_DefaultStyle.setOnNodeExpanded("");
	fldDefaultPl_DefaultStyle.setOnNodeWillCollapse("");
	fldDefaultPl_DefaultStyle.setOnNodeWillExpand("");
	fldDefaultPl_DefaultStyle.setOpaque(true);
	fldDefaultPl_DefaultStyle.setPressedIcon(null);
	fldDefaultPl_DefaultStyle.setReserved1Tag("");
	fldDefaultPl_DefaultStyle.setReserved2Tag("");
	fldDefaultPl_DefaultStyle.setRolloverEnabled(false);
	fldDefaultPl_DefaultStyle.setRolloverIcon(null);
	fldDefaultPl_DefaultStyle.setRolloverSelectedIcon(null);
	fldDefaultPl_DefaultStyle.setSelected(false);
	fldDefaultPl_DefaultStyle.setSelectedIcon(null);
	fldDefaultPl_DefaultStyle.setSort(0);
	fldDefaultPl_DefaultStyle.setSourceKey(null);
	fldDefaultPl_DefaultStyle.setSubThemeID("");
	fldDefaultPl_DefaultStyle.setTabIndex(0);
	fldDefaultPl_DefaultStyle.setTableWidget(0);
	fldDefaultPl_DefaultStyle.setTag("");
	fldDefaultPl_DefaultStyle.setTargetKeys(null);
	fldDefaultPl_DefaultStyle.setText("");
	fldDefaultPl_DefaultStyle.setThemeCompID("");
	fldDefaultPl_DefaultStyle.setThemeID("");
	fldDefaultPl_DefaultStyle.setToolTipText("");
	fldDefaultPl_DefaultStyle.setToolbarWidget(1);
	fldDefaultPl_DefaultStyle.setVerticalAlignment(0);
	fldDefaultPl_DefaultStyle.setVerticalTextPosition(0);
	fldDefaultPl_DefaultStyle.setVisible(true);
	fldDefaultPl_DefaultStyle.setWidth(0);
	fldDefaultPl_DefaultStyle.setX(0);
	fldDefaultPl_DefaultStyle.setY(0);
	this.fldDefaultPlStyleModel.addStyle(fldDefaultPl_DefaultStyle);
 
	com.obviro.common.widget.components.explorer.IOWExplorerNode fldDefaultPl1fldDefaultPlStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	fldDefaultPl1fldDefaultPlStyleRootItem.setText("Any");
	fldDefaultPl1fldDefaultPlStyleRootItem.setName("");
	fldDefaultPl1fldDefaultPlStyleRootItem.setStyleID( "DefaultStyle");
	fldDefaultPl1fldDefaultPlStyleRootItem.setValue("");
	com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldDefaultPl1fldDefaultPlStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldDefaultPl1fldDefaultPlStyleRootItem);
	// DefaultPl now holds its single "Any" entry; its header tables are left empty.
	this.fldDefaultPlStyleRoot.add(fldDefaultPl1fldDefaultPlStyleRootItemContainer);

  } private void __fldFilterInit() {
   // Filter setup has the same shape as DefaultPl: three models, one DefaultStyle and one "Any"
   // entry.
   this.fldFilterStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
   this.fldFilterColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
   this.fldFilterRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

   this.fldFilterStyleRoot = fldFilterStyleModel.getRoot();
   this.fldFilterColHeaderStyleRoot = fldFilterColHeaderStyleModel.getRoot();
   this.fldFilterRowHeaderStyleRoot = fldFilterRowHeaderStyleModel.getRoot();


	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldFilter_DefaultStyle;
	fldFilter_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldFilter_DefaultStyle.setDNDData(null);
	fldFilter_DefaultStyle.setOWBorder(null);
	fldFilter_DefaultStyle.setZIndex(0);
	fldFilter_DefaultStyle.setAccelerator(null);
	fldFilter_DefaultStyle.setActionCommand("");
	fldFilter_DefaultStyle.setAllowDrag(false);
	fldFilter_DefaultStyle.setAllowDrop(false);
	fldFilter_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldFilter_DefaultStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldFilter_DefaultStyleconstraints;	
	fldFilter_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldFilter_DefaultStyle.setConstraints(fldFilter_DefaultStyleconstraints);
	fldFilter_DefaultStyle.setDisabledIcon(null);
	fldFilter_DefaultStyle.setDisabledSelectedIcon(null);
	fldFilter_DefaultStyle.setEditable(false);
	fldFilter_DefaultStyle.setEnabled(true);
	fldFilter_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldFilter_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldFilter_DefaultStyle.setGroupId(0);
	fldFilter_DefaultStyle.setHeight(0);
	fldFilter_DefaultStyle.setHelpID("");
	fldFilter_DefaultStyle.setHorizontalAlignment(2);
	fldFilter_DefaultStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldFilter_DefaultStyleicon;	
	fldFilter_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldFilter_DefaultStyleicon.setEmpty(false);
	fldFilter_DefaultStyleicon.setImageType("");
	fldFilter_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldFilter_DefaultStyleicon.setPathType(0);	
	fldFilter_DefaultStyle.setIcon(fldFilter_DefaultStyleicon);
	fldFilter_DefaultStyle.setMenuWidget(0);
	fldFilter_DefaultStyle.setMessageID("");
	fldFilter_DefaultStyle.setMnemonic(0);
	fldFilter_DefaultStyle.setName("DefaultStyle");
	fldFilter_DefaultStyle.setOnAction("");
	fldFilter_DefaultStyle.setOnDragOff("");
	fldFilter_DefaultStyle.setOnDropOn("");
	fldFilter_DefaultStyle.setOnMouseClick("");
	fldFilter_DefaultStyle.setOnMouseDoubleClick("");
	fldFilter_DefaultStyle.setOnMousePopup("");
	fldFilter_DefaultStyle.setOnNodeCollapsed("");
	fldFilter_DefaultStyle.setOnNodeExpanded("");
	fldFilter_DefaultStyle.setOnNodeWillCollapse("");
	fldFilter_DefaultStyle.setOnNodeWillExpand("");
	fldFilter_DefaultStyle.setOpaque(true);
	fldFilter_DefaultStyle.setPressedIcon(null);
	fldFilter_DefaultStyle.setReserved1Tag("");
	fldFilter_DefaultStyle.setReserved2Tag("");
	fldFilter_DefaultStyle.setRolloverEnabled(false);
	fldFilter_DefaultStyle.setRolloverIcon(null);
	fldFilter_DefaultStyle.setRolloverSelectedIcon(null);
	fldFilter_DefaultStyle.setSelected(false);
	fldFilter_DefaultStyle.setSelectedIcon(null);
	fldFilter_DefaultStyle.setSort(0);
	fldFilter_DefaultStyle.setSourceKey(null);
	fldFilter_DefaultStyle.setSubThemeID("");
	fldFilter_DefaultStyle.setTabIndex(0);
	fldFilter_DefaultStyle.setTableWidget(0);
	fldFilter_DefaultStyle.setTag("");
	fldFilter_DefaultStyle.setTargetKeys(null);
	fldFilter_DefaultStyle.setText("");
	fldFilter_DefaultStyle.setThemeCompID("");
	fldFilter_DefaultStyle.setThemeID("");
	fldFilter_DefaultStyle.setToolTipText("");
	fldFilter_DefaultStyle.setToolbarWidget(1);
	fldFilter_DefaultStyle.setVerticalAlignment(0);
	fldFilter_DefaultStyle.setVerticalTextPosition(0);
	fldFilter_DefaultStyle.setVisible(true);
	fldFilter_DefaultStyle.setWidth(0);
	fldFilter_DefaultStyle.setX(0);
	fldFilter_DefaultStyle.setY(0);
	this.fldFilterStyleModel.addStyle(fldFilter_DefaultStyle);
 
	com.obviro.common.widget.components.explorer.IOWExplorerNode fldFilter1fldFilterStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	fldFilter1fldFilterStyleRootItem.setText("Any");
	fldFilter1fldFilterStyleRootItem.setName("");
	fldFilter1fldFilterStyleRootItem.setStyleID( "DefaultStyle");
	fldFilter1fldFilterStyleRootItem.setValue("");
	com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldFilter1fldFilterStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldFilter1fldFilterStyleRootItem);
	// The Filter root now holds one entry; nothing else in this class adds to it.
	this.fldFilterStyleRoot.add(fldFilter1fldFilterStyleRootItemContainer);

  } private void __fldOptionsInit() {
   // Options gets its own models built the same way, so it never shares nodes or styles with the
   // other lists.
   this.fldOptionsStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
   this.fldOptionsColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
   this.fldOptionsRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

   this.fldOptionsStyleRoot = fldOptionsStyleModel.getRoot();
   this.fldOptionsColHeaderStyleRoot = fldOptionsColHeaderStyleModel.getRoot();
   this.fldOptionsRowHeaderStyleRoot = fldOptionsRowHeaderStyleModel.getRoot();


	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldOptions_DefaultStyle;
	fldOptions_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldOptions_DefaultStyle.setDNDData(null);
	fldOptions_DefaultStyle.setOWBorder(null);
	fldOptions_DefaultStyle.setZIndex(0);
	fldOptions_DefaultStyle.setAccelerator(null);
	fldOptions_DefaultStyle.setActionCommand("");
	fldOptions_DefaultStyle.setAllowDrag(false);
	fldOptions_DefaultStyle.setAllowDrop(false);
	fldOptions_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldOptions_DefaultStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldOptions_DefaultStyleconstraints;	
	fldOptions_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldOptions_DefaultStyle.setConstraints(fldOptions_DefaultStyleconstraints);
	fldOptions_DefaultStyle.setDisabledIcon(null);
	fldOptions_DefaultStyle.setDisabledSelectedIcon(null);
	fldOptions_DefaultStyle.setEditable(false);
	fldOptions_DefaultStyle.setEnabled(true);
	fldOptions_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldOptions_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldOptions_DefaultStyle.setGroupId(0);
	fldOptions_DefaultStyle.setHeight(0);
	fldOptions_DefaultStyle.setHelpID("");
	fldOptions_DefaultStyle.setHorizontalAlignment(2);
	fldOptions_DefaultStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldOptions_DefaultStyleicon;	
	fldOptions_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldOptions_DefaultStyleicon.setEmpty(false);
	fldOptions_DefaultStyleicon.setImageType("");
	fldOptions_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldOptions_DefaultStyleicon.setPathType(0);	
	fldOptions_DefaultStyle.setIcon(fldOptions_DefaultStyleicon);
	fldOptions_DefaultStyle.setMenuWidget(0);
	fldOptions_DefaultStyle.setMessageID("");
	fldOptions_DefaultStyle.setMnemonic(0);
	fldOptions_DefaultStyle.setName("DefaultStyle");
	fldOptions_DefaultStyle.setOnAction("");
	fldOptions_DefaultStyle.setOnDragOff("");
	fldOptions_DefaultStyle.setOnDropOn("");
	fldOptions_DefaultStyle.setOnMouseClick("");
	fldOptions_DefaultStyle.setOnMouseDoubleClick("");
	fldOptions_DefaultStyle.setOnMousePopup("");
	fldOptions_DefaultStyle.setOnNodeCollapsed("");
	fldOptions_DefaultStyle.setOnNodeExpanded("");
	fldOptions_DefaultStyle.setOnNodeWillCollapse("");
	fldOptions_DefaultStyle.setOnNodeWillExpand("");
	fldOptions_DefaultStyle.setOpaque(true);
	fldOptions_DefaultStyle.setPressedIcon(null);
	fldOptions_DefaultStyle.setReserved1Tag("");
	fldOptions_DefaultStyle.setReserved2Tag("");
	fldOptions_DefaultStyle.setRolloverEnabled(false);
	fldOptions_DefaultStyle.setRolloverIcon(null);
	fldOptions_DefaultStyle.setRolloverSelectedIcon(null);
	fldOptions_DefaultStyle.setSelected(false);
	fldOptions_DefaultStyle.setSelectedIcon(null);
	fldOptions_DefaultStyle.setSort(0);
	fldOptions_DefaultStyle.setSourceKey(null);
	fldOptions_DefaultStyle.setSubThemeID("");
	fldOptions_DefaultStyle.setTabIndex(0);
	fldOptions_DefaultStyle.setTableWidget(0);
	fldOptions_DefaultStyle.setTag("");
	fldOptions_DefaultStyle.setTargetKeys(null);
	fldOptions_DefaultStyle.setText("");
	fldOptions_DefaultStyle.setThemeCompID("");
	fldOptions_DefaultStyle.setThemeID("");
	fldOptions_DefaultStyle.setToolTipText("");
	fldOptions_DefaultStyle.setToolbarWidget(1);
	fldOptions_DefaultStyle.setVerticalAlignment(0);
	fldOptions_DefaultStyle.setVerticalTextPosition(0);
	fldOptions_DefaultStyle.setVisible(true);
	fldOptions_DefaultStyle.setWidth(0);
	fldOptions_DefaultStyle.setX(0);
	fldOptions_DefaultStyle.setY(0);
	this.fldOptionsStyleModel.addStyle(fldOptions_DefaultStyle);
 
	com.obviro.common.widget.components.explorer.IOWExplorerNode fldOptions1fldOptionsStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	fldOptions1fldOptionsStyleRootItem.setText("Any");
	fldOptions1fldOptionsStyleRootItem.setName("");
	fldOptions1fldOptionsStyleRootItem.setStyleID( "DefaultStyle");
	fldOptions1fldOptionsStyleRootItem.setValue("");
	com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldOptions1fldOptionsStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldOptions1fldOptionsStyleRootItem);
	// Adds the Options "Any" entry; the Options header roots receive nothing.
	this.fldOptionsStyleRoot.add(fldOptions1fldOptionsStyleRootItemContainer);

  } private void __fldTypeInit() {
   // Type is built last, with the same single style and "Any" entry as the other lists apart from
   // Binding.
   this.fldTypeStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
   this.fldTypeColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
   this.fldTypeRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

   this.fldTypeStyleRoot = fldTypeStyleModel.getRoot();
   this.fldTypeColHeaderStyleRoot = fldTypeColHeaderStyleModel.getRoot();
   this.fldTypeRowHeaderStyleRoot = fldTypeRowHeaderStyleModel.getRoot();


	com.obviro.common.widget.components.explorer.OWExplorerStyleInfo fldType_DefaultStyle;
	fldType_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	fldType_DefaultStyle.setDNDData(null);
	fldType_DefaultStyle.setOWBorder(null);
	fldType_DefaultStyle.setZIndex(0);
	fldType_DefaultStyle.setAccelerator(null);
	fldType_DefaultStyle.setActionCommand("");
	fldType_DefaultStyle.setAllowDrag(false);
	fldType_DefaultStyle.setAllowDrop(false);
	fldType_DefaultStyle.setBackground(new java.awt.Color(238, 238, 238));
	fldType_DefaultStyle.setComponentAttribState(null);
	com.obviro.common.widget.components.OWConstraintsInfo fldType_DefaultStyleconstraints;	
	fldType_DefaultStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	fldType_DefaultStyle.setConstraints(fldType_DefaultStyleconstraints);
	fldType_DefaultStyle.setDisabledIcon(null);
	fldType_DefaultStyle.setDisabledSelectedIcon(null);
	fldType_DefaultStyle.setEditable(false);
	fldType_DefaultStyle.setEnabled(true);
	fldType_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	fldType_DefaultStyle.setForeground(new java.awt.Color(51, 51, 51));
	fldType_DefaultStyle.setGroupId(0);
	fldType_DefaultStyle.setHeight(0);
	fldType_DefaultStyle.setHelpID("");
	fldType_DefaultStyle.setHorizontalAlignment(2);
	fldType_DefaultStyle.setHorizontalTextPosition(11);
	com.obviro.common.widget.components.OWImageInfo fldType_DefaultStyleicon;	
	fldType_DefaultStyleicon = new com.obviro.common.widget.components.OWImageInfo();
	fldType_DefaultStyleicon.setEmpty(false);
	fldType_DefaultStyleicon.setImageType("");
	fldType_DefaultStyleicon.setPath("com.obviro.legacy.redcell.common.images.spacer3.gif");
	fldType_DefaultStyleicon.setPathType(0);	
	fldType_DefaultStyle.setIcon(fldType_DefaultStyleicon);
	fldType_DefaultStyle.setMenuWidget(0);
	fldType_DefaultStyle.setMessageID("");
	fldType_DefaultStyle.setMnemonic(0);
	fldType_DefaultStyle.setName("DefaultStyle");
	fldType_DefaultStyle.setOnAction("");
	fldType_DefaultStyle.setOnDragOff("");
	fldType_DefaultStyle.setOnDropOn("");
	fldType_DefaultStyle.setOnMouseClick("");
	fldType_DefaultStyle.setOnMouseDoubleClick("");
	fldType_DefaultStyle.setOnMousePopup("");
	fldType_DefaultStyle.setOnNodeCollapsed("");
	fldType_DefaultStyle.setOnNodeExpanded("");
	fldType_DefaultStyle.setOnNodeWillCollapse("");
	fldType_DefaultStyle.setOnNodeWillExpand("");
	fldType_DefaultStyle.setOpaque(true);
	fldType_DefaultStyle.setPressedIcon(null);
	fldType_DefaultStyle.setReserved1Tag("");
	fldType_DefaultStyle.setReserved2Tag("");
	fldType_DefaultStyle.setRolloverEnabled(false);
	fldType_DefaultStyle.setRolloverIcon(null);
	fldType_DefaultStyle.setRolloverSelectedIcon(null);
	fldType_DefaultStyle.setSelected(false);
	fldType_DefaultStyle.setSelectedIcon(null);
	fldType_DefaultStyle.setSort(0);
	fldType_DefaultStyle.setSourceKey(null);
	fldType_DefaultStyle.setSubThemeID("");
	fldType_DefaultStyle.setTabIndex(0);
	fldType_DefaultStyle.setTableWidget(0);
	fldType_DefaultStyle.setTag("");
	fldType_DefaultStyle.setTargetKeys(null);
	fldType_DefaultStyle.setText("");
	fldType_DefaultStyle.setThemeCompID("");
	fldType_DefaultStyle.setThemeID("");
	fldType_DefaultStyle.setToolTipText("");
	fldType_DefaultStyle.setToolbarWidget(1);
	fldType_DefaultStyle.setVerticalAlignment(0);
	fldType_DefaultStyle.setVerticalTextPosition(0);
	fldType_DefaultStyle.setVisible(true);
	fldType_DefaultStyle.setWidth(0);
	fldType_DefaultStyle.setX(0);
	fldType_DefaultStyle.setY(0);
	this.fldTypeStyleModel.addStyle(fldType_DefaultStyle);
 
	// The Type list's first entry is the same "Any" node, with empty name and value, that every
	// list here uses.
	com.obviro.common.widget.components.explorer.IOWExplorerNode fldType1fldTypeStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	fldType1fldTypeStyleRootItem.setText("Any");
	fldType1fldTypeStyleRootItem.setName("");
	fldType1fldTypeStyleRootItem.setStyleID( "DefaultStyle");
	fldType1fldTypeStyleRootItem.setValue("");
	com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer fldType1fldTypeStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(fldType1fldTypeStyleRootItem);
	// Once this add returns, all five list roots hold one entry each and building the models is
	// finished.
	this.fldTypeStyleRoot.add(fldType1fldTypeStyleRootItemContainer);

  } 
  

  
/**
 * Returns whatever bean the handler builds; this class adds nothing to the handler's result.
 */
public com.obviro.runtime.IOWBaseBean getData() {

    return( handler.getData() ) ;

}

  /**
   * Validation is decided wholly by the handler; this method adds no checks of its own.
   */
  public boolean isDataValid()
  	{

	  	return( handler.isDataValid() ) ;

  	}
  
  	/**
  	 * Private, so the only route in from outside is handleTrigger with "optionsChgTrg".
  	 */
  	private void optionsChanged()
	{

	  	// The handler receives no arguments here, so whatever it needs must come from the panel it
	  	// was constructed with or from its own state.
	  	handler.optionsChanged() ;

	}
  
/**
 * Parameters reach the handler in the opposite order, form first and data second. The form is cast
 * to DriverForm, so passing any other bean type throws ClassCastException, while a null form
 * passes the cast unchanged.
 */
public void setData( Profile data, com.obviro.runtime.IOWBaseBean form )
	{

	  handler.setData( (DriverForm)form, data ) ;

	}
  
	/**
	 * Public, unlike optionsChanged, so it can be called directly as well as through the typeChTrg
	 * trigger; both routes end in the handler.
	 */
	public void typeChanged()
	{

	  	handler.typeChanged() ;

	}

  
}
