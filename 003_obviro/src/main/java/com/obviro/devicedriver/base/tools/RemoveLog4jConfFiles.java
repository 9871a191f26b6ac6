/*
 * Deletes each file whose path ends in log4j.xml from the server/conf folder of every application
 * directory under owareapps, which sits below the oware.user.root system property or /dorado when
 * that is unset, then prints how many were found.
 */
package com.obviro.devicedriver.base.tools;

import java.io.File;

public class RemoveLog4jConfFiles
{
  public static void main(String[] args)
  {
    try
    {
      int _count = 0;
      
      File _owareAppsDir = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/");
      System.out.println("Looking for log4j config files under " + _owareAppsDir.getAbsolutePath());
      File[] _appDirs = _owareAppsDir.listFiles();
      // listFiles returns null when owareapps is missing or not a directory, and iterating that
      // null lands in the catch, which exits with status 1.
      for (File _app : _appDirs)
      {
        File _srvConfDir = new File(_app, "/server/conf/");
        if (_srvConfDir.exists())
        {
          File[] _srvConfFiles = _srvConfDir.listFiles();
          for (File _confFile : _srvConfFiles)
          {
            if (_confFile.getAbsolutePath().endsWith("log4j.xml"))
            {
              System.out.println("Deleting " + _confFile.getAbsolutePath());
              if (!_confFile.delete())
              {
                System.out.println("ERROR: problem deleting " + _confFile.getAbsolutePath());
              }
              
              // The tally counts matched files, including any whose delete returned false.
              _count += 1;
            }
          }
        }
      }
      
      if (_count == 0)
      {
        System.out.println("No log4j config files found to delete.");
      }
      else 
      {
        System.out.println("Deleted " + _count + " log4j config files.");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.exit(1);
    }
    
    System.exit(0);
  }
}
