/*
 * Launches the CLI attributes show form on its own. main marks the class as launched and hands the
 * form's class name to an OWRunFormTestJAVAGUI, which it runs. Every constructor refuses to
 * complete unless main has set that mark first.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CliAttributesShowForm extends CliAttributesShowFormJAVAGUI {
    static boolean MAIN_LAUNCHCHECK     = false;
    public CliAttributesShowForm() {
        this.checkLaunch();
    }
    public CliAttributesShowForm(String pId) {
     super(pId);
     this.checkLaunch();
    }
    public CliAttributesShowForm(Hashtable pFormProps) {
     super(pFormProps);
     this.checkLaunch();
    }
    /**
     * Runs at the end of each constructor, after the superclass constructor has already built the
     * whole GUI through onCreate, so a rejected instance is fully built before the
     * RuntimeException is thrown.
     */
    public void checkLaunch()
    {
        System.out.println("Launch check");
        if( !this.MAIN_LAUNCHCHECK )
        {
            System.out.println(
                "com.obviro.redcell.devicedriver.base.show.CliAttributesShowForm" +
                ", can only be instantianed via 'main' method");
            throw new RuntimeException(
                "com.obviro.redcell.devicedriver.base.show.CliAttributesShowForm" +
                ", can only be instantianed via 'main' method");
        }       
    }
    public static void main(String[] args) {
      if ( args.length == 0 ) //no arguments given: launch this form
        args = new String[] { "com.obviro.redcell.devicedriver.base.show.CliAttributesShowForm" };

      // The flag is set before the runner is created so that forms it constructs pass checkLaunch;
      // it is static and never cleared, so any later construction in the same JVM passes too.
      CliAttributesShowForm.MAIN_LAUNCHCHECK = true;
      OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
      app.run();
    }
} //end of class
