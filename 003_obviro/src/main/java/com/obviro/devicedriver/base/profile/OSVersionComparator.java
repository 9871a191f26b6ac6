/*
 * Orders a profile's OS versions by their numeric version value, lowest first. The static sort
 * method takes the list out of the profile's vector, sorts it and stores it back, and it returns
 * early when no versions are loaded.
 */
package com.obviro.devicedriver.base.profile;

import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.OWBaseVector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OSVersionComparator implements Comparator<OSVersion> {

  /**
   * Compares numerically rather than as text. For example, versions 2 and 10 give -1, so 2 sorts
   * ahead of 10.
   */
  public int compare(OSVersion pVersion1, OSVersion pVersion2) {
    if (pVersion1.getVersion() > pVersion2.getVersion()) {
      return 1;
    } else if (pVersion1.getVersion() < pVersion2.getVersion()) {
      return -1;
    } else {
      return 0;
    }
  }

  public static void sort(Profile pProfile) {
    OWBaseVector<OSVersion> _versOBV = pProfile.getOSVersions();
    if (_versOBV == null) {
      // no versions loaded
      return;
    }

    List<OSVersion> _vers = _versOBV.getCollection();

    Collections.sort(_vers, new OSVersionComparator());

    _versOBV.setCollection(_vers);
  }
}
