/*
 * Provides the abstract base of an image types form. It does no setup at generic creation,
 * declares text fields and labels for an ID and a name plus an editor panel, and routes the
 * OptionEditor calls to a LegacyImageTypesHandler that holds this panel. An event is stored
 * through storeModel with a null id and then written back to the widgets by setScreenData.
 * Stopping listeners gives each direct child form this panel's form controller before stopping it.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.sdk.gui.LegacyImageTypesHandler;
import com.obviro.redcell.devicedriver.base.gui.TableEditorGENERIC;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Hashtable;
import java.util.Vector;

public abstract class ImageTypesPanelGENERIC
        extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, OptionEditor {
    //Generic Panel Data Members
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    //User Defined Data Members
    protected String P1_title = "";
    public IOWGStandardPanel P2 = null;
    /**
     * Public and null here, and no code in this class assigns it.
     */
    public IOWGStandardPanel editor = null;
    protected String fldID_text = new String();
    public IOWGTextField fldID = null;
    protected String fldName_text = new String();
    public IOWGTextField fldName = null;
    protected String lblID_text = new String();
    public IOWGLabel lblID = null;
    protected String lblName_text = new String();
    public IOWGLabel lblName = null;

    //reference to table for which to edit these settings.
    public TableEditorGENERIC tableRef = null;

    public void onShow() {
        super.onShow();
    }//End onShow.

    //Data Transaction Methods to be Implemented in subClass
    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Initialised after the superclass constructor and before the constructor body, so the handler
     * receives this panel before onGenericCreate runs.
     */
    private LegacyImageTypesHandler handler = new LegacyImageTypesHandler(this);

    //Constructor for Panel.
    public ImageTypesPanelGENERIC() {
        setFrameworkName("");
        onGenericCreate();
    }

    //Constructor for Panel.
    public ImageTypesPanelGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    //Constructor for Panel.
    public ImageTypesPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }
    public void onCreate() {
        super.onCreate();
    }

    public void onClose() {
        super.onClose();
    }

    /**
     * Empty, so construction does no widget setup here. A subclass override still runs from the
     * constructor, before that subclass's own fields are initialised.
     */
    public void onGenericCreate() {}

    //Start Listener
    public void initListeners() throws Exception {}//end initListeners

    public abstract Vector readModel(String pName);

    public void storeModel(IOWRuntime pRuntimeObject) {
        // Passes on a null id, so the two-argument storeModel in every subclass must accept null.
        storeModel(null, pRuntimeObject);
    }
    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    public int getFormWidth() {
        // Fixed design size of 723 by 293.
        return 723;
    }

    public int getFormHeight() {
        return 293;
    }

    public void handleTrigger(String pTriggerName) throws Exception {
        // A trigger name with no dot, such as close, returns at once. A name like editor.close
        // reaches the superclass, whose exceptions are rethrown unchanged.
        if (pTriggerName.indexOf(".") <= -1)
            return;
        try {
            super.handleTrigger(pTriggerName);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    public void stopListeners() throws Exception {
        java.awt.Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            // Children that are runtime forms must be OWFCParentPanel for the cast to succeed.
            // Each one gets this panel's controller before its listeners stop.
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }

    }

    //get RuntimeFormInfo Method
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        // Only the names, an empty tooltip and the title are set on the fresh descriptor, and it
        // names the concrete ImageTypesPanel rather than this base.
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _formicon = new OWImageInfo();
        OWFormAssociationSet _formAssociation = new OWFormAssociationSet();
        Vector _associationsVector = new Vector();
        _info.setFormName("ImageTypesPanel");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanel");
        _info.setToolTipText("");
        _info.setTitle("ImageTypesPanel");
        return _info;
    }

    public String getTitle() {
        return P1_title;
    }

    public void setTitle(String pValue) {
        super.setTitle(pValue);
        P1_title = pValue;
    }

    @Override
    public Object getData() {
        // Returned exactly as the handler gives it, with no cast, so callers get a plain Object.
        return this.handler.getData();
    }

    @Override
    public boolean isDataValid() {
        return this.handler.isDataValid();
    }

    @Override
    public void setData(Profile profile, Object item) {
        // Loading goes to the handler, and this panel keeps no profile or item of its own.
        this.handler.setData(profile, item);
    }

    public void action(OWEvent pEvent) {
        // The event is stored first, with a null id through the one-argument overload, and then
        // setScreenData runs.
        storeModel(pEvent);
        setScreenData();
    }

    public void exceptionOccurred(Exception pException) {
        // Exceptions and disconnects are only printed to standard error, with no other effect on
        // the panel.
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
