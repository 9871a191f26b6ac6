/*
 * Parses a Profile from an XML file or stream, migrates it to the current schema, and then stamps
 * it with its load time and source path. Both entry points share the migrate-then-stamp sequence,
 * and both wrap any failure in a RuntimeException.
 */
package com.obviro.devicedriver.base.profile;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.devicedriver.base.sdk.ProfileSchemaMigration;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.File;
import java.io.InputStream;

import org.jboss.util.NullArgumentException;

public class ProfileLoader {

  public static Profile load(File pFile) {
    if (pFile == null) {
      throw new NullArgumentException();
    }
    
    if (!pFile.exists() || pFile.isDirectory()) {
      throw new IllegalArgumentException("file not found "+pFile.getAbsolutePath());
    }
    
    try {
      // Only the first object parsed from the XML is used, and it must be a Profile or the cast
      // fails inside the try.
      Profile _profile = (Profile) OWDataXMLUtility.fromXML(pFile).iterator().next();
      migrateProfileIfNeeded(_profile);
      setRuntimeOnlyAttributes(_profile, pFile.getAbsolutePath());
      return _profile;
    } catch (Exception e) {
      throw new RuntimeException("Unable to load profile from "+pFile.getAbsolutePath(), e);
    }
  }
  
  /**
   * The caller supplies the path explicitly because a stream carries no file name of its own.
   */
  public static Profile load(InputStream pFileStream, String pPath) {
    if (pFileStream == null || pPath == null) {
      throw new NullArgumentException();
    }
    try {
      Profile _profile = (Profile) OWDataXMLUtility.fromXML(pFileStream).iterator().next();
            migrateProfileIfNeeded(_profile);

      setRuntimeOnlyAttributes(_profile, pPath);
      return _profile;
    } catch (Exception e) {
      throw new RuntimeException("Unable to load profile", e);
    }
  }
  
  private static void migrateProfileIfNeeded(Profile _profile) {
      ProfileSchemaMigration migrator  = new ProfileSchemaMigration(_profile);
      migrator.migrate();
  }
  
  private static void setRuntimeOnlyAttributes(Profile pProfile, String pPath) {
    // ProfileCache compares this timestamp with the file's last-modified time to decide whether to
    // reload.
    pProfile.setLoaded(System.currentTimeMillis());
    pProfile.setPath(pPath);
  }
}
