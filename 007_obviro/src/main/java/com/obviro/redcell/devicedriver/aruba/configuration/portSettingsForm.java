/*
 * Blocks construction of this form unless main has set the static MAIN_LAUNCHCHECK flag; main sets
 * it before passing its arguments to the OWRunFormTestJAVAGUI runner and running it.
 */
package com.obviro.redcell.devicedriver.aruba.configuration;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
* Class portSettingsForm: extension of portSettingsFormJAVAGUI that may only be launched via main
*/

public class portSettingsForm extends portSettingsFormJAVAGUI {

   static boolean MAIN_LAUNCHCHECK=false;
   public portSettingsForm() {
      super();
      checkLaunch();
   }

   public portSettingsForm(String pId) {
      super(pId);
      checkLaunch();
   }
  
   public portSettingsForm(Hashtable pFormProps) {
      super(pFormProps);
      checkLaunch();
   }
   
   /**
    * Each constructor calls this after its super call; it prints on every call and throws
    * RuntimeException while the flag is false.
    */
   public void checkLaunch() {
      System.out.println("Launch check");
      if (!MAIN_LAUNCHCHECK) {
         System.out.println("com.obviro.redcell.devicedriver.aruba.configuration.portSettingsForm, can only be instantianed via 'main' method");
         throw new RuntimeException("com.obviro.redcell.devicedriver.aruba.configuration.portSettingsForm, can only be instantianed via 'main' method");
      }
   }

   public static void main(String[] args) {
      if (args.length==0) {
         // With no arguments, the runner receives this class's fully qualified name instead.
         args = new String[] {"com.obviro.redcell.devicedriver.aruba.configuration.portSettingsForm"};
      }
      MAIN_LAUNCHCHECK=true;
      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
      _app.run();
   }
}
