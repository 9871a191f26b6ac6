package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class RegExTextWidgetGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
        IOWRuntimeForm, MouseListener {
    private String id = null;

    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    protected String Form1_title = "";
    protected OWExplorerModel regexPopStyleModel = null;
    protected OWExplorerTableModel regexPopColHeaderStyleModel = null;
    protected OWExplorerTableModel regexPopRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer regexPopStyleRoot = null;
    protected IOWExplorerNodeContainer regexPopColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer regexPopRowHeaderStyleRoot = null;
    protected String regexPop_selectedItem = new String();
    protected String regexPop_selectedText = new String();

    protected String regexPop_selectedValue = new String();
    public IOWGDataWidget regexPop = null;

    protected String fldData_text = new String();

    public IOWGTextField fldData = null;
    protected String reIcon_text = new String();

    public IOWGLabel reIcon = null;

    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean paramBoolean);

    public abstract boolean getReference();

    public int currCaret = 0;
    public int selectStart = 0;
    public int selectEnd = 0;

    /**
     * getClass() gives the concrete subclass, so messages are logged under its name.
     */
    private Logger log = Logger.getLogger(getClass());

    public RegExTextWidgetGENERIC() {
        setFrameworkName("");
        // onGenericCreate is overridable and runs from every constructor, so a subclass override
        // runs before the subclass's own field initializers.
        onGenericCreate();
    }

    public RegExTextWidgetGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    @SuppressWarnings("rawtypes")
    public RegExTextWidgetGENERIC(Hashtable pFormProps) {
        // Unlike the String constructor, this one never sets an id.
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

    public void onGenericCreate() {
        __regexPopInit();
    }

    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String paramString);

    public void storeModel(IOWRuntime pRuntimeObject) {
        // Implementations of the two-argument form must accept a null string.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String paramString, IOWRuntime paramIOWRuntime);

    public int getFormWidth() {
        return 440;
    }

    public int getFormHeight() {
        return 29;
    }

    /**
     * Names containing a dot go to the parent handler; other names not matched below are ignored
     * without error. A null name throws from indexOf.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            int _pos = pTriggerName.indexOf(".");
            if (_pos > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }

            // The init and popup triggers set the controller's getScreenData flag to true; the
            // caret and value triggers set it to false. Each step is skipped when there is no
            // controller.
            if (pTriggerName.equals("initTrig")) {
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(true);
                }

                return;
            }

            if (pTriggerName.equals("caretTrigger")) {
                caretUpdate();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }

                return;
            }

            if (pTriggerName.equals("popupTrigger")) {
                doregexLauncher();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(true);
                }
                return;
            }

            if (pTriggerName.equals("valTrig")) {
                insertREvalue();
                if (getFormController() != null) {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void stopListeners() throws Exception {
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if ((_comps[i] instanceof IOWRuntimeForm)) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    protected abstract void doregexLauncher();

    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();

        OWImageInfo icon = new OWImageInfo();

        OWFormAssociationSet set = new OWFormAssociationSet();

        Vector propGroups = new Vector();

        info.setFormName("RegExTextWidget");

        // This names RegExTextWidget, not this abstract class.
        info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTextWidget");

        info.setToolTipText("");

        info.setTitle("RegExTextWidget");

        return info;
    }

    public String getTitle() {
        return this.Form1_title;
    }

    public void setTitle(String pValue) {
        super.setTitle(pValue);
        // getTitle returns this local copy, so every title change must pass through here to keep
        // it in step with the parent.
        this.Form1_title = pValue;
    }
}
