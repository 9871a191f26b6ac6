/*
 * Makes construction of the RegExTextWidget form succeed only after main has run. main sets a
 * static flag and then hands the arguments to OWRunFormTestJAVAGUI. Every constructor calls
 * checkLaunch, which throws while the flag is still false. The flag is never reset, so after main
 * has run once in a JVM, every later construction passes.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Concrete subclass of the abstract form file.
 */
public class RegExTextWidget extends RegExTextWidgetJAVAGUI {

    //--------------------------------------------------------------------------
    // STATIC FIELDS
    //--------------------------------------------------------------------------

    /**
     * This static field will be true if this form has been launched via the
     * 'main' method in this class.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    //--------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------

    /**
     * Constructor.
     */
    public RegExTextWidget() {
        // The implicit super() call has already run the superclass constructor, which builds the
        // whole form, so the launch check throws only after that work is done.
        checkLaunch();
    }

    /**
     * Constructor.
     *
     * @param pId The form Id value.
     */
    public RegExTextWidget(String pId) {
        super(pId);
        checkLaunch();
    }

    /**
     * Constructor.
     */
    public RegExTextWidget(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    /**
     * Throws a runtime exception if this form is launched in an 
     * invalid manner.
     */
    public void checkLaunch() {
        System.out.println("Launch check");

        // The flag is static, so one call to main lets every instance pass this check.
        if(MAIN_LAUNCHCHECK == false) {
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTextWidget, can only be instantianed via 'main' method");
            throw new java.lang.RuntimeException("com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTextWidget, can only be instantianed via 'main' method");
        }
    }

    /**
     * The starup method.
     *
     * @param args The command line arguments.
     */
    public static void main(String[] args) {
        // With no arguments, this class's fully qualified name is passed to the runner as the only
        // argument.
        if (args.length == 0) {
            args = new String[]{"com.obviro.redcell.devicedriver.base.sdk.widgets.RegExTextWidget"};
        }

        // Set before the runner is created, so any construction of this form that follows passes
        // checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
