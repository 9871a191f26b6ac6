/*
 * Writes a new service form source file from a template and refuses to overwrite an existing file.
 * write splits the qualified class name with StubUtil, reads the form template, replaces the
 * template's package and class placeholders with the new ones, and saves the result.
 */
package com.obviro.devicedriver.base.sdk.stubs;

import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class GenerateDDIServiceFormStub {
  private static Logger log = Logger.getLogger(GenerateDDIServiceStub.class);
  private boolean debug = log.isDebugEnabled();
  
  public GenerateDDIServiceFormStub(String pServiceType) {

  }

  public void write(Profile pProfile, File pFile, String pClass) throws IOException {
    if (pFile.exists()) {
      throw new IOException(pFile.getAbsolutePath() + " already exists");
    }
    
    String _pkg = StubUtil.getPkg(pClass);
    String _name = StubUtil.getClassName(pClass);
    
    // get the template
    String _tmpl = SdkFileHelper.readFile(SdkFileHelper.getDDIServiceFormTemplete()).toString();
    
    // replace the placeholders
    _tmpl = _tmpl.replaceAll("com.obviro.redcell.devicedriver.base.tmpl", _pkg);
    // replaceAll reads its first argument as a regular expression and its second as a replacement
    // pattern, so a '$' or '\' in the name would be interpreted rather than copied.
    _tmpl = _tmpl.replaceAll("TEMPLATEFORM", _name);
    
    if (debug) log.debug("writing class: " + pFile.getAbsolutePath());
    
    // write the file
    SdkFileHelper.writeFile(pFile, _tmpl, false);
  }
}
