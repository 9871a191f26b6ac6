package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.devicedriver.base.util.GuiUtil;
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

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Abstract base of the regular expression tester form. The extension class supplies screen data,
 * the reference flag and model read and store. The result is a RegExDialogResponse returned by
 * getData.
 */
public abstract class RegExTestDialogGENERIC extends OWFCParentPanel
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
    protected String Form1_title = "Regular Expression Tester";
    public RegExTextWidgetGENERIC regExText = null;
    protected String fldResultOk_text = new String();
    public IOWGLabel fldResultOk = null;
    protected String fldTarget_text = new String();
    public IOWGTextField fldTarget = null;
    protected String lblResult_text = new String();
    public IOWGLabel lblResult = null;
    protected String btnTest_text = new String();
    public IOWGButton btnTest = null;
    protected String lblTarget_text = new String();
    public IOWGLabel lblTarget = null;
    protected String lblExpression_text = new String();
    public IOWGLabel lblExpression = null;
    protected String btnCancel_text = new String();
    public IOWGButton btnCancel = null;
    protected String btnOk_text = new String();
    public IOWGButton btnOk = null;
    protected String fldResultFailed_text = new String();
    public IOWGLabel fldResultFailed = null;

    /**
     * The dialog result bean. It is replaced by initForm and setData, and cancelClicked creates it
     * if missing. It stays null until one of these runs.
     */
    private RegExDialogResponse data = null;
    private Logger log = Logger.getLogger(this.getClass());

    public RegExTestDialogGENERIC() {
        super();
        this.setFrameworkName("");
        onGenericCreate();
    } // end of component


    public RegExTestDialogGENERIC(String pId) {
        super();
        this.setId(pId);
        this.setFrameworkName("");
        onGenericCreate();
    } // end of component

    public RegExTestDialogGENERIC(Hashtable pFormProps) {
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
     * The form has a fixed size of 460 by 132.
     */
    public int getFormWidth() {
        return 460;
    } // end of getFormWidth method

    public int getFormHeight() {
        return 132;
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
            // A name with a '.' goes to the parent handler before any local name is checked. A
            // name without a dot that matches none of the four triggers is ignored.
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName);
                return;
            }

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

        _info.setFormName("RegExTestDialog");
        // The full name points to the concrete RegExTestDialog subclass.
        _info.setFullFormName("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTestDialog");

        _info.setToolTipText("");
        _info.setTitle("Regular Expression Tester");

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
                data= new RegExDialogResponse( );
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
        fldResultOk.setVisible(false);
        fldResultFailed.setVisible(false);
        // The DATA user property must be a RegExDialogResponse or null. A failed cast here
        // propagates out of handleTrigger.
        data = (RegExDialogResponse)getUserProperty("DATA");
        setData(data);

    }


    @Override
    public boolean isDataValid() {
        log.debug("isValid: hashCode=" + this.hashCode( ));

        try {
            // An expression of only whitespace is rejected, but the accepted text is stored
            // untrimmed. The expression is not compiled here; a bad pattern shows up only in the
            // test.
            if (regExText.getText( ) == null || regExText.getText( ).trim( ).length( ) == 0) {
                GuiUtil.showWarning(this, 7, "Expression");
                GuiUtil.requestFocus(regExText);
                return false;
            }
            log.debug("isValid: setting expression '" + regExText.getText( ) + "'");
            data.setExpression(regExText.getText( ));
            return true;
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
            return false;
        }
    }

    private void okClicked() {
        log.debug("okClicked: hashCode=" + this.hashCode( ));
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
        log.debug("setData: hashCode=" + this.hashCode( ));

        try {
            // A null pData is replaced by a fresh bean. A failed cast is shown through showError.
            data = (RegExDialogResponse)pData;
            if (data == null) {
                data = new RegExDialogResponse();
            }

            // A null expression leaves the field's current text in place.
            if (data.getExpression( ) != null) regExText.setText(data.getExpression( ));
        }
        catch (Exception e) {
            GuiUtil.showError(this, e);
        }

    }


    private void testClicked() {
        try {
            // The test compiles the current field text, not the stored expression. A compile error
            // lands in the catch below.
            RE _re = new RE(regExText.getText( ));

            // The target is trimmed, and isMatch needs the whole target to match. For example,
            // "ab+" matches "  abb " after trimming but not "xabb".
            if ( _re.isMatch(fldTarget.getText( ).trim( ))) {
                fldResultOk.setVisible(true);
                fldResultFailed.setVisible(false);
                fldResultOk.setText("Expression matched target.");
            }
            else {
                fldResultOk.setVisible(false);
                fldResultFailed.setVisible(true);
                fldResultFailed.setText("Expression did NOT match target.");
            }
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



} // end of RegExTestDialogGENERIC class
