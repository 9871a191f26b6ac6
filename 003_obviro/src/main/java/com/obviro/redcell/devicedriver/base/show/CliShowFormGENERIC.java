package com.obviro.redcell.devicedriver.base.show;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.ddi.service.IServiceContext;
import com.obviro.redcell.ddi.service.config.IRMCFrmWrkStateChangeListener;
import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Base form that shows the response lines of a CLI show command, either in a
 * plain text area or in a text editor bean, depending on the form type.
 */

public abstract class CliShowFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
        IOWRuntimeForm, IDataForm, IServiceContext, IRMCFrmWrkStateChangeListener {

    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    protected String F1_title = "";
    public IOWGStandardPanel editorPanel = null;
    protected String fldEditor_text = new String();
    public IOWGTextArea fldEditor = null;
    public JScrollPane fldEditorSCROLLPANE = null;
    public RCTitleBorderPanelGENERIC refTitle = null;

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework when the form is
     * about to be visible and active at the same time.
     * </P>
     */

    public void onShow() {

        super.onShow();

    }

    /**
     * <P>
     * <B>Hook Method.</B> Copies the screen contents into the form's data
     * fields.
     * </P>
     */

    public abstract void getScreenData();

    /**
     * <P>
     * <B>Hook Method.</B> Copies the form's data fields onto the screen.
     * </P>
     */

    public abstract void setScreenData();

    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    private OWEditorBean textEditor = null;

    private IRMCGuiStateController controller = null;
    private Logger log = Logger.getLogger(this.getClass());
    private String serviceId = null;
    private String componentId = null;

    /**
     * Every constructor ends with onGenericCreate, which runs before any subclass field
     * initializers and before the Swing form's onCreate builds the components. An override must
     * therefore not rely on editorPanel, fldEditor or refTitle.
     */
    public CliShowFormGENERIC() {
        super();
        this.setFrameworkName("");
        onGenericCreate();
    }

    public CliShowFormGENERIC(String pId) {
        super();
        this.setId(pId);
        this.setFrameworkName("");
        onGenericCreate();
    }

    public CliShowFormGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        this.setFrameworkName("");
        onGenericCreate();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called during form construction after the GUI
     * components are created but before any components are visible.
     * </P>
     */

    public void onCreate() {
        super.onCreate();
    }

    /**
     * <P>
     * <B>OW Event Method</B> Called by the Forms framework when the form is to
     * be released.
     * </P>
     */

    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Hook called at the end of each constructor; does nothing by default.
     */

    public void onGenericCreate() {
    }

    /**
     * <P>
     * <B>Hook Method.</B> Default implementation does nothing.
     * </P>
     */

    public void initListeners() throws Exception {
    }

    /**
     * You must overload this method with your business logic code.
     */

    public abstract Vector readModel(String pName);

    /**
     * Stores the model without an object name.
     */

    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    /**
     * You must overload this method with your business logic code.
     */

    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    /**
     * <P>
     * <B>OW Method</B> Returns the form defined width in pixels.
     * </P>
     */

    public int getFormWidth() {
        return 728;
    }

    /**
     * <P>
     * <B>OW Method</B> Returns the form defined height in pixels.
     * </P>
     */

    public int getFormHeight() {
        return 577;
    }

    /**
     * <P>
     * <B>OW Event Method.</B> Called by the Forms framework when a trigger has
     * been fired. Triggers of components (qualified names) are forwarded to
     * the super class.
     * </P>
     */

    public void handleTrigger(String pTriggerName) throws Exception {
        // Qualified names (those containing a dot) go to the superclass. Of the plain names only
        // initTrg does anything; all others are ignored. A null name throws NullPointerException.
        try {
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }
            if (!pTriggerName.equals("initTrg")) {
                return;
            }
            initForm();
            // initForm has already run at this point; the flag is switched only when a controller
            // is attached.
            if (this.getFormController() != null) {
                this.getFormController().setUseGetScreenData(false);
            }

        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * <P>
     * <B>Method execution logic.</B> Stops the listeners of sub-components
     * that are runtime forms.
     * </P>
     */

    public void stopListeners() throws Exception {
        // Only direct children are checked, and nested containers are not searched. Each
        // runtime-form child must also be an OWFCParentPanel, or the cast throws.
        Component[] _comps = this.getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _referencingForms = new OWFormAssociationSet();
        Vector _pathsNotNeeded = new Vector();
        // This is static, so the form can be described without building one. The names refer to
        // CliShowForm, not to this class.
        _info.setFormName("CliShowForm");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.show.CliShowForm");
        _info.setToolTipText("");
        _info.setTitle("CliShowForm");

        return _info;
    }

    public String getTitle() {
        return F1_title;
    }

    public void setTitle(String pValue) {
        // getTitle reads F1_title, not the superclass title, so both are kept in step here.
        super.setTitle(pValue);
        F1_title = pValue;

    }

    /**
     * Only the editor bean is cleared, and the text area keeps its text. Before initForm has
     * created the bean, this does nothing.
     */
    public void clearForm() {
        if (textEditor != null) {
            textEditor.setText("");
            textEditor.setCaretPosition(0);
        }
    }

    public IOWBaseBean getData() {
        // not yet implemented
        log.debug("getData");
        return null;
    }

    public void initForm() {
        log.debug("initForm");
        // refTitle must already exist, so initForm cannot run before the subclass has built its
        // components. The border title stays empty until setData supplies the command.
        refTitle.setBorderTitle("");
        // Type 2 keeps the text area. Every other type hides it and shows an editor bean instead.
        // The Swing form returns 1, so it always takes the second branch.
        if (getFormType() == 2) {
            fldEditor.setVisible(true);
            fldEditor.setFont(new Font("monospaced", Font.PLAIN, 12));
        } else {

            log.debug("initForm: creating Text Editor");

            // the text area is replaced by an editor bean
            fldEditor.setVisible(false);
            fldEditor.setEnabled(false);

            textEditor = OWEditorBeanFactory.createEditorBean(OWEditorBeanFactory.EDITOR_CLASS_NAME, false, false, true,
                    false, 0);
            ((JPanel) editorPanel).removeAll();
            textEditor.setEnabled(false);
            ((JPanel) editorPanel).add(textEditor, "Center");
            // This placeholder is shown until setData replaces the text.
            textEditor.setText("Loading ...");
            textEditor.setVisible(true);

            log.debug("SAM> font: " + textEditor.getFont());

        }

    }

    public boolean isDataValid() {
        return true;
    }

    public void setContext(String pServiceId, String pComponentId, int pType) {
        log.debug("setContext");
        this.serviceId = pServiceId;
        this.componentId = pComponentId;
    }

    public void setController(IRMCGuiStateController pController) {
        this.controller = pController;
    }

    public void setData(IOWBaseBean pData) {
        log.debug("setData - enter");
        try {
            // A null or non-CliShowData argument ends up in the catch and is shown as an error
            // dialog. The same happens if this is called before initForm has created the editor
            // bean.
            CliShowData _data = (CliShowData) pData;
            OWSet _lines = _data.getResponse();
            if (_lines != null) {
                if (getFormType() == 2) {

                    fldEditor.setText("");
                    for (int i = 0; i < _lines.size(); i++) {
                        fldEditor.append(_lines.get(i).toString());
                        fldEditor.append("\n");
                    }

                } else {
                    // Every line, including the last, is followed by a newline: the lines "a" and
                    // "b" give "a\nb\n".
                    StringBuffer _buff = new StringBuffer();
                    for (int i = 0; i < _lines.size(); i++) {
                        _buff.append(_lines.get(i).toString()).append('\n');
                    }

                    textEditor.setText(_buff.toString());

                    log.debug("editor read complete...");
                    // This moves the view back to the top after the whole text is replaced.
                    textEditor.setCaretPosition(0);
                    textEditor.requestFocus();

                }

            } else {
                // A missing response leaves the old text in place, but the title below is still
                // updated.
                log.warn("Response not found!");
            }

            refTitle.setBorderTitle(_data.getCommand());
        } catch (Exception e) {
            showError(e);
        }
        log.debug("setData - exit");
    }

    /**
     * The message is concatenated with "", so a null message is passed on as the string "null".
     */
    private void showError(Throwable pException) {
        pException.printStackTrace();
        if (this instanceof IOWRuntimeForm) {
            this.getFormLauncher();
            RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), pException.getMessage() + "",
                    "Error", 0);
        }
    }

    private void showError(String pMsgCat, int pMsgNbr) {
        if (this instanceof IOWRuntimeForm) {
            this.getFormLauncher();
            RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), OWMSGQuery.fetchMessageByNumber(
                    pMsgNbr, pMsgCat), "Error", 0);
        }
    }

    public void stateChanged(int pNewState, int pOldState) {
        log.debug("stateChanged");

        // Without a controller, state changes are only logged. Any state outside -1 to 4 leaves
        // the status and buttons as they are. Only state 3 enables the buttons.
        if (controller != null) {
            switch (pNewState) {
            case 3:
                controller.setStatus("ready");
                controller.enableButtons(Integer.MAX_VALUE);
                break;

            case 2:
                controller.setStatus("configuring ...");
                controller.disableButtons(Integer.MAX_VALUE);
                break;

            case 1:
                controller.setStatus("loading ...");
                controller.disableButtons(Integer.MAX_VALUE);
                break;

            case 4:
                controller.setStatus("refreshing ...");
                controller.disableButtons(Integer.MAX_VALUE);
                break;

            case 0:
                controller.setStatus("initializing ...");
                controller.disableButtons(Integer.MAX_VALUE);
                break;

            case -1:
                controller.setStatus("error, invalid state");
                controller.disableButtons(Integer.MAX_VALUE);
                break;
            }
        }

    }

    /**
     * This goes through storeModel(IOWRuntime), which means a null object name. The stored fields
     * are then pushed to the screen, so the order matters.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }

    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();

    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
