package com.obviro.redcell.devicedriver.base.gui;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

//******************************************************************************
// Form:  TableEditor
//******************************************************************************

public class TableEditor extends TableEditorJAVAGUI {
    /** Make sure this form is only instantiated by the main method. */
    static boolean MAIN_LAUNCHCHECK = false;

    /**
     * Creates the form with default settings.
     */
    public TableEditor() {
        // checkLaunch runs only after the superclass constructor has finished, so a failed check
        // still builds the superclass part before throwing.
        super();
        checkLaunch();
    }

    /**
     * Creates the form for the given form id.
     */
    public TableEditor(String pId) {
        super(pId);
        // Same launch check as the default constructor; it throws unless main has set the flag.
        checkLaunch();
    }

    /**
     * Creates the form from the given form properties.
     */
    public TableEditor(Hashtable pFormProps) {
        // Same launch check; the properties are already handed to the superclass when it throws.
        super(pFormProps);
        checkLaunch();
    }

    /**
     * Checks that the caller is the main method.
     */
    public void checkLaunch() {
	System.out.println("Launch check");
        // The flag is static and never reset, so after main has run once, every later instance in
        // this JVM passes.
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.redcell.devicedriver.base.gui.TableEditor, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.base.gui.TableEditor, can only be instantianed via 'main' method");
        }
    }

    /**
     * Launches this form.
     */
    public static void main(String[] args) {
        // With no arguments, the runner is given this class's fully qualified name to launch.
        if (args.length == 0)
            args = new String[] { "com.obviro.redcell.devicedriver.base.gui.TableEditor"};
        // This must be set before the runner is built, since the runner constructs this form and
        // each constructor checks the flag.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
