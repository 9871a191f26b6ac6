/*
 * Reads license.xml from the directory in the oware.user.root property (default "/dorado"), looks
 * up the SDK license, and maps its SDK_ACCESS_MODE property to an access mode from 0 to 3; main
 * only prints that mode. A missing file, a null or invalid license, a missing key or an unknown
 * value each yields 0 and logs a warning.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWLicenseServer;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class is used to verify the SDK license and access mode.
 * 
 */

public class LicenseChecker
{
  // the logger
  private static Logger log = Logger.getLogger(LicenseChecker.class);

  private final static String COMPONENT  = "SDK";
  private final static String EDITION     = "SDK";
  
  private final static String KEY = "SDK_ACCESS_MODE";
  
  /**
   * Returns the access mode.
   * 0=ERROR
   * 1=CODELESS
   * 2=ADVANCED
   * 3=DORADO
   * 
   * @return the access mode
   */
  public int getAccessMode()
  {
    // first read the license
    File _licFile = new File(System.getProperty("oware.user.root", "/dorado"), "license.xml");

    if (!_licFile.exists())
    {
      log.warn(_licFile.getAbsolutePath() + " did not exist.");
      return 0;
    }
    
    // check the license
    OWLicenseServer _server = new OWLicenseServer(_licFile.getAbsolutePath(), false, false);
    // Component and edition are both "SDK", and a null license is handled the same as one that
    // fails isValidLicense.
    IOWProductLicense _license = _server.getLicense(COMPONENT, EDITION);
    if (_license == null || !_license.isValidLicense())
    {
      log.warn(_licFile.getAbsolutePath() + " was not valid.");
      return 0;
    }

    // read the mode
    String _value = _license.getProperty(KEY);
    
    if (_value == null)
    {
      log.warn(_licFile.getAbsolutePath() + " key " + KEY + " not found");
      return 0;
    }
    
    // The match is case-sensitive, so "codeless" reaches the final branch and returns 0, while
    // "NONE" returns 0 without a warning.
    if (_value.equals("NONE"))
      return 0;
    else if (_value.equals("CODELESS"))
      return 1;
    else if (_value.equals("ADVANCED"))
      return 2;
    else if (_value.equals("DORADO"))
      return 3;
    else
    {
      log.warn(_licFile.getAbsolutePath() + " invalid mode specified " + _value);
      return 0;
    }
  }
  
  public static void main(String[] args)
  {
    try
    {
      LicenseChecker _prog = new LicenseChecker();
      System.out.println("Access Mode is " + _prog.getAccessMode());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

}
