/*
 * Launches the CLI show form on its own. main marks the class as launched and runs an
 * OWRunFormTestJAVAGUI that defaults to this class's name. Every constructor throws unless that
 * mark is already set.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliShowForm extends CliShowFormJAVAGUI {
    static boolean MAIN_LAUNCHCHECK     = false;
    public CliShowForm() {
        this.checkLaunch();
    } 
        public CliShowForm(String pId) {
        super(pId);
        this.checkLaunch();
    }
    public CliShowForm(Hashtable pFormProps) {
        super(pFormProps);
        this.checkLaunch();
    }
    /**
     * The superclass constructor has already built the form by the time this runs, so a rejected
     * instance is fully created before the RuntimeException is thrown.
     */
    public void checkLaunch()
    {
        System.out.println("Launch check");
        if( !this.MAIN_LAUNCHCHECK )
        {
            System.out.println(
                "com.obviro.redcell.devicedriver.base.show.CliShowForm" +
                ", can only be instantianed via 'main' method");
            throw new RuntimeException(
                "com.obviro.redcell.devicedriver.base.show.CliShowForm" +
                ", can only be instantianed via 'main' method");
        }       
    }
    public static void main(String[] args) {
        if ( args.length == 0 ) //no arguments given: launch this form
            args = new String[] { "com.obviro.redcell.devicedriver.base.show.CliShowForm" };

        // Set before the runner is created so that forms it constructs pass checkLaunch; the
        // static flag is never reset, so any later construction in the same JVM passes too.
        CliShowForm.MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }
} //end of class
