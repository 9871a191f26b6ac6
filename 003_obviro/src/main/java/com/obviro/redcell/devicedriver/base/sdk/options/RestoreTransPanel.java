/*
 * Wraps RestoreTransPanelJAVAGUI so that an instance can only be built after main has set a static
 * flag. Each constructor calls checkLaunch, which prints a message and throws if the flag is
 * unset. main supplies this class's name when it gets no arguments and passes the arguments to
 * OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class RestoreTransPanel extends RestoreTransPanelJAVAGUI {
    static boolean MAIN_LAUNCHCHECK = false;

    public RestoreTransPanel() {
        super();
        checkLaunch();
    }

    public RestoreTransPanel(String pId) {
        super(pId);
        checkLaunch();
    }

    public RestoreTransPanel(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch(){
        System.out.println("Launch check");
        if(!MAIN_LAUNCHCHECK){
            System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.RestoreTransPanel, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.RestoreTransPanel, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args)
    {
        if(args.length==0){
            args = new String[]{"com.obviro.redcell.devicedriver.base.sdk.options.RestoreTransPanel"};
        }
        // The flag must be set before the runner starts, because any constructor that runs while
        // it is false throws.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app =
        new OWRunFormTestJAVAGUI(args);
        app.run();
    }

}
