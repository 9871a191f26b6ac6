/*
 * Starts the ImageTypesPanel form through OWRunFormTestJAVAGUI, and blocks every construction
 * until main has turned on the static launch flag.
 */
package com.obviro.redcell.devicedriver.base.sdk.options;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

    public class ImageTypesPanel extends ImageTypesPanelJAVAGUI {
        //RESET FOR PRODUCTION
        static boolean MAIN_LAUNCHCHECK = false;

        /**
         * The implicit superclass constructor runs before checkLaunch, so a rejected instance has
         * already gone through the inherited setup.
         */
        public ImageTypesPanel() {
            //Constructor must contain this
            checkLaunch();
        }

        public ImageTypesPanel(String pId) {
            //Constructor must contain this
            super(pId);
            checkLaunch();
        }

    public ImageTypesPanel(java.util.Hashtable pFormProps) {
            //Constructor must contain this
            super(pFormProps);
            checkLaunch();
        }

        public void checkLaunch() {
            System.out.println("Launch check");
            // The flag is shared by all instances and never cleared here, so after main has run,
            // later constructions in the same JVM all succeed.
            if (!MAIN_LAUNCHCHECK) {
                System.out.println("com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanel, can only be instantianed via 'main' method");
                throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanel, can only be instantianed via 'main' method");
            }
        }

        public static void main(String[] args) {
            // An empty argument list is replaced by this form's full class name.
            if (args.length == 0) {
                args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.options.ImageTypesPanel"};
            }

            // Raised before the runner is created, so any construction from here on is allowed.
            MAIN_LAUNCHCHECK = true;

            OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
            _app.run();
        }
    }
