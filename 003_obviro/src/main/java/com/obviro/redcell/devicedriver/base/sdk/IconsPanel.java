/*
 * Lets this form be built only through main: each constructor calls checkLaunch, which throws
 * unless the static MAIN_LAUNCHCHECK flag is already set. main sets that flag, then hands the
 * class name to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class IconsPanel extends IconsPanelJAVAGUI {
        static boolean MAIN_LAUNCHCHECK = false;
       
        public IconsPanel () {
            // The parent constructor, and with it the whole form build, runs before the launch
            // check.
            super();
            checkLaunch();
        }

        public IconsPanel(String pId) {
            super(pId);
            checkLaunch();
        }

        public IconsPanel(Hashtable pFormProps) {
            super(pFormProps);
            checkLaunch();
        }

        public void checkLaunch () {
            System.out.println("Launch check");
            if ( !MAIN_LAUNCHCHECK ) 
            {
                System.out.println("com.obviro.redcell.devicedriver.base.sdk.IconsPanel, can only be instantianed via 'main' method");
                throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.IconsPanel, can only be instantianed via 'main' method");
            }
        }
        


        public static void main(String[] args) {
            // With no arguments, main runs this class by its fully qualified name.
            if (args.length == 0) {
                args =
                        new String[] { "com.obviro.redcell.devicedriver.base.sdk.IconsPanel" };
            }
            // Set before the runner builds the form, and never reset, so later instances in the
            // same JVM also pass the check.
            MAIN_LAUNCHCHECK = true;
            OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
            _app.run();
        }
    }
