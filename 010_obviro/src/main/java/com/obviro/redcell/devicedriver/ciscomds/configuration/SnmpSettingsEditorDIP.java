/*
 * Runs the SNMP settings editor form through a test runner, and makes any construction that does
 * not go through main fail.
 */
package com.obviro.redcell.devicedriver.ciscomds.configuration;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SnmpSettingsEditorDIP extends SnmpSettingsEditorDIPJAVAGUI
{
  /**
   * Static flag that only main sets; each constructor checks it after the superclass constructor
   * has run.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public SnmpSettingsEditorDIP()
  {
    checkLaunch();
  }
  public SnmpSettingsEditorDIP(String pId)
  {
     super(pId);
     checkLaunch();
  }
  public SnmpSettingsEditorDIP(Hashtable pFormProps)
  {
     super(pFormProps);
     checkLaunch();
  }

  /**
   * Throws a RuntimeException when the flag is still false, so the half-built form is never
   * returned.
   */
  public void checkLaunch()
  {
     System.out.println("Launch check");
     if (!MAIN_LAUNCHCHECK)
     {
          System.out.println("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIP, can only be instantianed via 'main' method");
          throw new RuntimeException("com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIP, can only be instantianed via 'main' method");
     }
  }

  public static void main(String[] args)
  {
     // With no arguments, the runner gets this class's full name as its only argument.
     if (args.length == 0)
     {
        args = new String[1];
        args[0] = "com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpSettingsEditorDIP";
     }
     // Must be set before the runner builds the form, or checkLaunch in the constructor throws.
     MAIN_LAUNCHCHECK = true;
     OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
     _app.run();
  }
}
