/*
 * Form that can only be built after its main method has run. Each constructor calls checkLaunch,
 * which prints a message and throws a RuntimeException while the static MAIN_LAUNCHCHECK flag is
 * false. main sets that flag. When it gets no arguments, it uses this class's full name as the
 * argument, then hands the arguments to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class TableBuilderForm extends TableBuilderFormJAVAGUI {
    static boolean MAIN_LAUNCHCHECK = false;
    public TableBuilderForm() {
         checkLaunch();
     }
    public TableBuilderForm(String pId) {
        super(pId);
        checkLaunch();
    }
     public TableBuilderForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }
    public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
            String msg = "com.obviro.redcell.devicedriver.base.configuration.tablebuilder.TableBuilderForm, can only be instantianed via 'main' method";
            System.out.println(msg);
            throw new RuntimeException(msg);
        }
    }
    
   public static void main(String[] args) {
       if (args.length == 0) {
          args = new String[] {"com.obviro.redcell.devicedriver.base.configuration.tablebuilder.TableBuilderForm"};
       }
       // Must come before the runner is created, or any construction of this form during the run
       // throws.
       MAIN_LAUNCHCHECK = true;
       OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
       _app.run();
   }
}
