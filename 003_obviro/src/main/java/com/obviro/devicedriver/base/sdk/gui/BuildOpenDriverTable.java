/*
 * Scans each subdirectory of owareapps under the oware.user.root system property (default
 * "/dorado") for server/conf/profile.xml. Every profile that loads and that the access mode
 * permits becomes a table row showing its name, type and vendor. The row carries the profile
 * file's absolute path as its value, and the table root is replaced once, after the scan.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.devicedriver.base.profile.ProfileLoader;
import com.obviro.devicedriver.base.sdk.SdkUtil;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Builds the table in the Open Driver form. This class only lists the possible drivers that can
 * be opened based on the profile type.
 */

public class BuildOpenDriverTable
{
  private static Logger log = Logger.getLogger(SdkUtil.class);
  IOWGDataWidget table = null;

  public BuildOpenDriverTable(IOWGDataWidget pTable)
  {
    table = pTable;
  }

  public void buildTable(int pAccessMode)
  {
    IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
    File _owareappsDir = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/");
    // listFiles returns null when the path is not a readable directory, and that case is treated
    // as empty, which leaves the table with no rows.
    File[] _compDirs = _owareappsDir.listFiles();
    if (_compDirs == null)
    {
      _compDirs = new File[0];
    }
    File _profileFile = null;
    Profile _profile = null;
    //
    // build table of profiles able to be opened given the
    // profile type and current user access mode
    //
    for(File _compDir : _compDirs)
    {
      _profileFile = new File(_compDir, "/server/conf/profile.xml");
      if (_profileFile.exists())
      {
        // A profile that fails to load is printed and skipped, and the scan continues.
        try
        {
          _profile = ProfileLoader.load(_profileFile);
          if (isAllowedAccess(_profile, pAccessMode))
          {
				IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", _profileFile.getAbsolutePath(), "");
				_row.add(new OWExplorerNodeContainer("", _profile.getName(), "", "DefaultStyle"));
				_row.add(new OWExplorerNodeContainer("", _profile.getType(), "", "DefaultStyle"));
            // A profile without a vendor shows "Not Set" in the vendor column.
            if (_profile.getVendor() == null)
            {
				_row.add(new OWExplorerNodeContainer("", "Not Set", "", "DefaultStyle"));
            }
            else
            {
				_row.add(new OWExplorerNodeContainer("", _profile.getVendor().getName(), "", "DefaultStyle"));
            }
			_root.add(_row);
          }
        }
        catch(Throwable t)
        {
           t.printStackTrace();
        }
      } // profile file exists
    } // for each profile
    table.setRoot(_root);
    table.refresh();
  }

  /**
   * Mode 3 opens all four known types, mode 2 opens Advanced and Codeless, and mode 1 opens only
   * Codeless. For example, an Advanced profile in mode 1 gives false. A null type, mode 0 or an
   * unknown type logs a warning and gives false.
   */
  private boolean isAllowedAccess(Profile pProfile, int pAccessMode)
  {
    String _type = pProfile.getType();
    if(_type == null || pAccessMode == 0)
    {
      log.warn("isAllowedAccess: invalid profile type (" + _type
        + ") or access mode (" + pAccessMode + ") for profile " + pProfile.getName());
      return false;
    }
    if(_type.equals("Legacy"))
    {
      return pAccessMode == 3;
    }
    else if(_type.equals("Internal"))
    {
      return pAccessMode == 3;
    }
    else if(_type.equals("Advanced"))
    {
      return (pAccessMode == 3 || pAccessMode == 2);
    }
    else if(_type.equals("Codeless"))
    {
      return (pAccessMode == 3 || pAccessMode == 2 || pAccessMode == 1);
    }
    else
    {
      log.warn("isAllowedAccess: invalid profile type (" + _type
        + ") for profile " + pProfile.getName());
    }
    return false;
  }
}
