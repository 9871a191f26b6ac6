package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Abstract base of the CLI attribute mapping tester form. The extension class supplies screen
 * data, the reference flag and model read and store. The dialog result is kept in a
 * REAttribMappingResponse that getData hands back.
 */
public abstract class REAttribMapDialogGENERIC extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IDataForm {
    /***
    * Called when the form is shown.
    */
    @Override
    public void onShow() {
        super.onShow();
    } // end of onShow method

    // implemented by the extension class.
    public abstract void getScreenData();
    public abstract void setScreenData();
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference( );

    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    protected String Form1_title = "CLI Attribute Mapping Tester";
    public RegExTextWidgetGENERIC refValue = null;
    public RegExTextWidgetGENERIC refLine = null;
    protected boolean fldTrimValue_selected;
    protected String fldTrimValue_text = new String();
    public IOWGCheckBox fldTrimValue = null;
    protected boolean fldTrimeB4_selected;
    protected String fldTrimeB4_text = new String();
    public IOWGCheckBox fldTrimeB4 = null;
    protected String lblTrimValue_text = new String();
    public IOWGLabel lblTrimValue = null;
    protected String lblTrimeB4_text = new String();
    public IOWGLabel lblTrimeB4 = null;
    protected String fldText_text = new String();
    public IOWGTextArea fldText = null;
    public JScrollPane fldTextSCROLLPANE = null;
    protected String lblDataPattern_text = new String();
    public IOWGLabel lblDataPattern = null;
    protected String fldResultOk_text = new String();
    public IOWGLabel fldResultOk = null;
    protected String lblResult_text = new String();
    public IOWGLabel lblResult = null;
    protected String btnTest_text = new String();
    public IOWGButton btnTest = null;
    protected String lblTarget_text = new String();
    public IOWGLabel lblTarget = null;
    protected String lblLinePattern_text = new String();
    public IOWGLabel lblLinePattern = null;
    protected String btnCancel_text = new String();
    public IOWGButton btnCancel = null;
    protected String btnOk_text = new String();
    public IOWGButton btnOk = null;
    protected String fldResultFailed_text = new String();
    public IOWGLabel fldResultFailed = null;

    private Logger log = Logger.getLogger(this.getClass());
    /**
     * The dialog result bean. It is replaced by initForm and setData, and cancelClicked creates it
     * if missing. It stays null until one of these runs.
     */
    private REAttribMappingResponse data= null;

    public REAttribMapDialogGENERIC() {
        super();
        this.setFrameworkName("");
        onGenericCreate();
    } // end of component


    public REAttribMapDialogGENERIC(String pId) {
        super();
        this.setId(pId);
        this.setFrameworkName("");
        onGenericCreate();
    } // end of component

    public REAttribMapDialogGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        this.setFrameworkName("");
        onGenericCreate();
    } // end of component

    /**
       * Called when the form is created.
       */
    @Override
    public void onCreate() {
        super.onCreate( );
    } // end of onCreate method


    /***
    * Called when the form is closed.
    */
    @Override
    public void onClose(){
        super.onClose( );
    } // end of onClose method

    /**
       * Hook for extension form classes, called from each constructor.
       */
    public void onGenericCreate() {

    } // end of generic Create method


    /**
       * This method is called when the form is loaded into an OWF ContentContainer panel
       */
    @Override
    public void initListeners() throws Exception{


    } // end of initListeners method

    /**
       * This method is a form utility called by the developer to read the form model <p>
       * in to a vector. The vector will contain embedded vectors representing recordsets.
       * The form model is identified by the pModelName parameter.
       * An example of how to use this method in an extension class follows:<p>
       *
       *
       public Vector readModel() {
       return readModel(null);
       } // end of readModel
       *
       * @param: pModelName the name of the form model.
       * @returns: A vector populated by the read data.
       * </p>
       */
    public abstract Vector readModel(String pModelName);

    /**
    * This method is a form utility called by the developer to store the form model<p>
    * in to the model data structure. The vector will contain embedded vectors representing recordsets.
    * The runtime object is also passed in along with the model name. These objects contain
    * interal methods for storing the model.
    * An example of how to use this method in an extension class follows:<p>
       * public void storeModel(IOWRuntime pRuntimeObject) {
       *    storeModel(null,pRuntimeObject);
       * } // end of storeModel
    *
    * @param: pModelName the name of the form model.
    * @returns: n/a
    * </p>
    */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null,pRuntimeObject);
    } // end of storeModel

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    /**
     * The form has a fixed size of 550 by 382; the runtime does not calculate it from the layout.
     */
    public int getFormWidth() {
        return 550;
    } // end of getFormWidth method

    public int getFormHeight() {
        return 382;
    } // end of getFormHeight method

    /**
       * This method is a abstract-level handler that is used to handle any <p>
       * object triggers associated with the form. Names containing a '.'
       * are passed on to the parent class.
       *
       * Parameters:
       * pTriggerName - the name of the trigger (for example - testTrg).
       * </p>
       */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception {

        try {
            // A name with a '.' goes to the parent handler before any local name is checked, so a
            // dotted name never reaches the local triggers.
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }

            // Trigger names are matched case-sensitively, and "OkTrg" starts with an upper-case O
            // unlike the others.
            if(pTriggerName.equals("testTrg")) {
                testClicked( );
                // After a local trigger the controller's use-get-screen-data flag is cleared. This
                // is skipped when no controller is attached.
                if (getFormController( ) != null) {
                    getFormController( ).setUseGetScreenData(false);
                }
                return;
            }

            if(pTriggerName.equals("initTrg")) {
                initForm( );
                if (getFormController( ) != null) {
                    getFormController( ).setUseGetScreenData(false);
                }
                return;
            }

            if(pTriggerName.equals("cancelTrg")) {
                cancelClicked( );
                if (getFormController( ) != null) {
                    getFormController( ).setUseGetScreenData(false);
                }
                return;
            }

            // A name without a '.' that matches none of the four triggers is ignored.
            if(pTriggerName.equals("OkTrg")) {
                okClicked( );
                if (getFormController( ) != null) {
                    getFormController( ).setUseGetScreenData(false);
                }
                return;
            }


        }
        catch(Exception x) {
            throw x;
        }


    } // end of handleTrigger method

    /**
    * Stops the listeners of all child runtime forms, handing them
    * this form's controller first.
    */
    @Override
    public void stopListeners() throws Exception {
        // Only children that implement IOWRuntimeForm are touched. Each one must also be an
        // OWFCParentPanel, or the cast throws and later children are not stopped.
        Component[] _comps = this.getComponents( );
        for (int i = 0; i < _comps.length; i++) {
            if ( _comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController( ),true);
                ((IOWRuntimeForm) _comps[i]).stopListeners( );
            }
        }
    } // end of stopListeners method

    /**
       * Returns the form's name, title and icon for the runtime.
       */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo( );
        OWImageInfo _imageInfo = new OWImageInfo( );
        OWFormAssociationSet _assoc = new OWFormAssociationSet( );
        Vector _events = new Vector( );

        // The full name points to the concrete REAttribMapDialog subclass rather than this
        // abstract class.
        _info.setFormName("REAttribMapDialog");
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.REAttribMapDialog");

        _info.setToolTipText("");
        _info.setTitle("CLI Attribute Mapping Tester");

        _imageInfo.setImageType("");
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        _imageInfo.setPath("com.obviro.devicedriver.base.icons.sdk.gif");
        _info.setIconInfo(_imageInfo);


        return _info;
    } // end of getRuntimeFormInfo method

    /**
       * This method is the form's gettitle method. This method returns the form title
       */
    public String getTitle() {
        return Form1_title;
    } // end of getTitle method


    @Override
    public void setTitle(String pValue) {
        // Form1_title is kept in step with the parent so that getTitle returns the last title set.
        super.setTitle(pValue);
        Form1_title = pValue;
    } // end of setTitle method


    private void cancelClicked() {
        log.debug("cancelClicked");

        try {
            // Cancelling before any data was set still creates a bean, so the launcher reads a
            // non-null result with the cancelled flag on.
            if (data == null) {
                data= new REAttribMappingResponse();

            }

            data.setCancelled(true);
            // Without a launcher the cancelled flag is set but the panel stays open.
            if (getFormLauncher() != null) {
                getFormLauncher().closeSelectedPanelContainer();
            }
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }


    @Override
    public IOWBaseBean getData() {
        return data;
    }


    public void initForm() {
        log.debug("initForm");
        // Both result labels stay hidden until a test has run.
        fldResultOk.setVisible(false);
        fldResultFailed.setVisible(false);
        // The DATA user property must be a REAttribMappingResponse or null. A failed cast here is
        // not caught locally and leaves through handleTrigger. A null value makes setData
        // substitute an empty bean.
        data = (REAttribMappingResponse)getUserProperty("DATA");
        setData(data);

    }


    @Override
    public boolean isDataValid() {
        log.debug("isValid: hashCode=" + this.hashCode());

        try {
            // The checks run in order: line pattern empty, data pattern empty, line pattern
            // compiles, data pattern compiles. The first failure warns, focuses that field and
            // returns false.
            if (MiscUtil.isEmpty(refLine.getText())) {
                GuiUtil.showWarning(this, 7, "Line Pattern");
                GuiUtil.requestFocus(refLine);
                return false;
            }

            if (MiscUtil.isEmpty(refValue.getText())) {
                GuiUtil.showWarning(this, 7, "Data Pattern");
                GuiUtil.requestFocus(refValue);
                return false;
            }


            try {
                // The pattern is compiled only to prove it is valid. Any exception from compiling
                // counts as an invalid pattern.
                new RE(refLine.getText( ));
            }
            catch(Exception e) {
                GuiUtil.showWarning(this, 59, "Line Pattern");
                GuiUtil.requestFocus(refLine);
                return false;
            }

            try {
                new RE(refValue.getText( ));
            }
            catch(Exception e) {
                GuiUtil.showWarning(this, 59, "Data Pattern");
                GuiUtil.requestFocus(refValue);
                return false;
            }

            // The bean is written only after all four checks pass, so a rejected OK leaves the
            // previous values in it.
            data.setLinePattern(refLine.getText( ));
            data.setDataPattern(refValue.getText( ));
            data.setTrimBeforeParse(fldTrimeB4.isSelected( ));
            data.setTrimResult(fldTrimValue.isSelected( ));

            return true;
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    private void okClicked() {
        try {

            // Invalid input keeps the dialog open and leaves the cancelled flag as it was.
            if (!isDataValid()) return;


            data.setCancelled(false);
            if (getFormLauncher() != null) {
                getFormLauncher().closeSelectedPanelContainer();
            }
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }
    }


    @Override
    public void setData(IOWBaseBean pData) {

        try {
            // A null pData is replaced by a fresh bean, so later code can use data without a null
            // check. A failed cast is shown through showError.
            data = (REAttribMappingResponse)pData;
            if (data == null) {
                data = new REAttribMappingResponse();
            }

            // A null pattern leaves the field's current text in place. The two trim flags are
            // always copied.
            if (data.getLinePattern( ) != null) refLine.setText(data.getLinePattern( ));
            if (data.getDataPattern( ) != null) refValue.setText(data.getDataPattern( ));

            fldTrimeB4.setSelected(data.getTrimBeforeParse( ));
            fldTrimValue.setSelected(data.getTrimResult( ));
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }

    }


    /**
     * The test uses the current field text, not the bean. Only the first line that matches the
     * line pattern is examined. If the data pattern fails on that line, failure is reported
     * without trying later lines.
     */
    private void testClicked() {
        try {
            RE _lineRE = new RE(refLine.getText( ));
            RE _dataRE = new RE(refValue.getText( ));

            // The sample text is split at '\n' only.
            String[] _lines = MiscUtil.getTokens(fldText.getText( ), '\n');

            boolean _foundLine = false;

            for ( int i = 0; i < _lines.length; i++) {
                // Trim before parse applies to both the line-pattern test and the data match.
                String _matchLine = (fldTrimeB4.isSelected( ) ? _lines[i].trim( ) : _lines[i]);
                // isMatch needs the whole line to match, while getMatch finds the first match
                // anywhere. For example, line pattern "Speed.*" and data pattern "([0-9]+)" on
                // "Speed 100 Mbps" give the value '100'.
                if ( _lineRE.isMatch(_matchLine)) {

                    REMatch _match = _dataRE.getMatch(_matchLine);
                    if (_match != null) {
                        fldResultOk.setVisible(true);
                        fldResultFailed.setVisible(false);
                        // This text is overwritten below by the value message, so only the value
                        // is left showing.
                        fldResultOk.setText("Line found: " + _matchLine);

                        log.debug("testClicked: num subs = " + _dataRE.getNumSubs( ));

                        // with a group in the data pattern the first group is the value
                        String _result;
                        // With groups in the data pattern only group 1 is used and any further
                        // groups are ignored. Without groups the whole match is the value.
                        if (_dataRE.getNumSubs( ) > 0) {
                            _result = _match.toString(1);
                        }
                        else {
                            _result = _match.toString( );
                        }

                        // Trim result affects only the extracted value, not the line match.
                        if (fldTrimValue.isSelected( )) _result = _result.trim( );
                        fldResultOk.setText("Value is '" + _result + "'");

                        return;
                    }
                    else {
                        fldResultOk.setVisible(false);
                        fldResultFailed.setVisible(true);
                        fldResultFailed.setText("Data pattern did not match anything on line.");
                        return;
                    }
                }
            }


            // This point is reached when no line matched, including when the text area is empty.
            fldResultOk.setVisible(false);
            fldResultFailed.setVisible(true);
            fldResultFailed.setText("No line matched line pattern.");
        }
        catch(Exception e) {
            fldResultOk.setVisible(false);
            fldResultFailed.setVisible(true);
            // An exception without a message is shown by its class name.
            fldResultFailed.setText(e.getMessage( ) == null ? e.getClass( ).getName( ) : e.getMessage( ));
            e.printStackTrace( );
            GuiUtil.showError(this, e);
        }

    }


    /**
     * The event is stored as the model and the screen is then refreshed from it by the extension
     * class.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    } // end of action method

    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    } // end of exceptionOccurred method

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    } // end of disconnectOccurred method



} // end of REAttribMapDialogGENERIC class
