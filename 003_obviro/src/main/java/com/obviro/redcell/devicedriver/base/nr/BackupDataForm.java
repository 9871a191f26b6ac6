/*
 * Launcher form that may only be built after main has run. Each constructor calls checkLaunch,
 * which throws unless the static flag is set. main sets the flag and starts the framework's form
 * test runner, passing the form's class name when no arguments are given.
 */
package com.obviro.redcell.devicedriver.base.nr;

public class BackupDataForm extends com.obviro.redcell.devicedriver.base.nr.BackupDataFormJAVAGUI {

    /**
     * Static, so once main sets it, it stays true for the rest of the JVM.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    public BackupDataForm() {
        super();
        checkLaunch();
    }

    public BackupDataForm(String pId) {
        super(pId);
        checkLaunch();
    }

    public BackupDataForm(java.util.Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.redcell.devicedriver.base.nr.BackupDataForm, can only be instantianed via 'main' method");
            throw new RuntimeException ("com.obviro.redcell.devicedriver.base.nr.BackupDataForm, can only be instantianed via 'main' method");
        }
    }

   public static void main(String[] args) {
      if (args.length == 0) {
         args = new String[] { "com.obviro.redcell.devicedriver.base.nr.BackupDataForm" };
      }

      // Set before the runner is created, so any form it builds later passes checkLaunch.
      MAIN_LAUNCHCHECK = true;

      com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI _app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);
      _app.run();
   }
     
}
