/*
 * Base form for a titled border widget. It holds the label, image and separator fields and the
 * form's fixed size and name metadata, and subclasses supply screen transfer and model storage
 * through the abstract methods. An incoming event reaches action, which stores it through
 * storeModel and then refreshes the screen with setScreenData. stopListeners passes this form's
 * controller down to each direct runtime-form child before stopping that child's listeners.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

public abstract class TitleBorderWidgetGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods,com.obviro.runtime.IOWRuntimeForm{

    private String id = null;
    private int editMode = 1;
    private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient = null;

    /** Creates new form */
    public TitleBorderWidgetGENERIC() {
        super();
        setFrameworkName("");
        // onGenericCreate is called from the constructor. An override in a subclass therefore runs
        // before that subclass's own field initializers.
        onGenericCreate();

    }

    /** Creates new form */
    public TitleBorderWidgetGENERIC(String pId) {
        // Calls the no-argument super rather than passing pId, and applies the id afterwards.
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /** Creates new form */
    public TitleBorderWidgetGENERIC(java.util.Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     *  Executes custom code upon all the components being initialized, allows for loading of data to lookups, etc.
     */
    public void onCreate() {
        super.onCreate();
    }

    public void onClose() {
        super.onClose();
    }

    /**
     * Empty hook that subclasses can override; it runs at the end of every constructor.
     */
    public void onGenericCreate() {
    }

    public void initListeners() throws Exception {
    }

    public void onShow(){
        super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    public abstract java.util.Vector readModel(String pModelName);

    public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
        // Passes a null model name to the abstract two-argument version.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, com.obviro.runtime.IOWRuntime pRuntimeObject);

     /** Return the width of the form. */
    public int getFormWidth() {
        // The size is fixed, 410 wide by 25 high, and is not computed from the components.
        return 410;

    }
    /** Return the height of the form. */
    public int getFormHeight() {
        return 25;
    }

    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // Trigger names without a dot are ignored. For example "refresh" returns at once,
            // while "Form1.refresh" goes on to the superclass.
            if (pTriggerName.indexOf(".") <= -1)
                return;
            super.handleTrigger(pTriggerName);
        } catch (Exception e) {
            throw e;
        }
    }

    public void stopListeners() throws Exception {
        // getComponents returns only direct children. Forms nested further down are reached only
        // if a child's own stopListeners goes deeper.
        java.awt.Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            // Each matching child is also cast to OWFCParentPanel, so a child of another type
            // would throw ClassCastException. Its controller is set before its listeners are
            // stopped.
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     *  Gets the RuntimeFormInfo attribute for the TitleBorderWidget form
     *@return    The RuntimeFormInfo value
     */
    public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
        com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();

        com.obviro.common.widget.components.OWImageInfo _iInfo = new com.obviro.common.widget.components.OWImageInfo();

        com.obviro.runtime.OWFormAssociationSet _assocSet = new com.obviro.runtime.OWFormAssociationSet();

        java.util.Vector<com.obviro.oware.framework.componentframework.OWFormInfo> _infos =
        new java.util.Vector<com.obviro.oware.framework.componentframework.OWFormInfo>();
        // Each call builds a new info object and fills in only the names, an empty tooltip and the
        // title.
        _info.setFormName("TitleBorderWidget");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.TitleBorderWidget");
        _info.setToolTipText("");
        _info.setTitle("TitleBorderWidget");

        return _info;
    }

    public String getTitle() {
        return Form1_title;
    }


    public void setTitle(String pValue) {
        super.setTitle(pValue);
        // Cached so that getTitle returns the last value passed here. If super.setTitle throws,
        // the cache stays unchanged.
        Form1_title = pValue;
    }
    protected String Form1_title = "";
    protected String txfTitle_text = new String();
    /**
     * This is null until it is assigned outside this class, and setBorderTitle needs it to be set.
     */
    public com.obviro.common.widget.components.interfaces.IOWGLabel txfTitle = null;
    protected String txtTitle2_text = new String();
    public com.obviro.common.widget.components.interfaces.IOWGLabel txtTitle2 = null;
    protected String ImageBox2_image = new String();
    protected String ImageBox2_text = new String();
    public com.obviro.common.widget.components.interfaces.IOWGImageBox ImageBox2 = null;
    protected String ImageBox1_image = new String();
    protected String ImageBox1_text = new String();
    public com.obviro.common.widget.components.interfaces.IOWGImageBox ImageBox1 = null;
    protected String downImage_image = new String();
    protected String downImage_text = new String();
    public com.obviro.common.widget.components.interfaces.IOWGImageBox downImage = null;
    protected String blueImage_image = new String();
    protected String blueImage_text = new String();
    public com.obviro.common.widget.components.interfaces.IOWGImageBox blueImage = null;
    public com.obviro.common.widget.components.interfaces.IOWGSeparator Separator1 = null;


   public void setBorderTitle(String pTitle){
	  // Both labels get the same text. If either label is still null, this throws
	  // NullPointerException.
	  txfTitle.setText(pTitle);
	  txtTitle2.setText(pTitle);
   }

    public void action(com.obviro.runtime.OWEvent pEvent) {
        // The event is stored before setScreenData, so the screen shows the model as this event
        // left it.
        storeModel(pEvent);
        setScreenData();
    }


    public void exceptionOccurred(Exception pException) {
        // The stack trace is only printed and the exception is not rethrown, so the caller carries
        // on.
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        // Only logs the reason to standard error; no reconnect or cleanup happens here.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);

    }




}
