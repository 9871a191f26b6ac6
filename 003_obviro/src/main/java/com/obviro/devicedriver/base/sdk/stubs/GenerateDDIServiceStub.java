/*
 * Writes a new DDI service class from the rule template and refuses to overwrite an existing file.
 * The service type given at construction is kept and used only to fill the description
 * placeholder. The package and class placeholders come from splitting the qualified class name.
 */
package com.obviro.devicedriver.base.sdk.stubs;

import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class GenerateDDIServiceStub {
  private static Logger log = Logger.getLogger(GenerateDDIServiceStub.class);
  private boolean debug = log.isDebugEnabled();
  private String serviceType;

  public GenerateDDIServiceStub(String pServiceType) {
    serviceType = pServiceType;
  }

  public void write(Profile pProfile, File pFile, String pClass) throws IOException {
    if (pFile.exists()) {
      throw new IOException(pFile.getAbsolutePath() + " already exists");
    }
    
    // For example, 'pkg.sub.PingService' gives package 'pkg.sub' and class 'PingService'.
    String _pkg = StubUtil.getPkg(pClass);
    String _name = StubUtil.getClassName(pClass);
    
    // get the template
    String _tmpl = SdkFileHelper.readFile(SdkFileHelper.getDDIServiceRuleTemplete()).toString();
    
    // replace the placeholders
    _tmpl = _tmpl.replaceAll("__PACKAGE__", _pkg);
    _tmpl = _tmpl.replaceAll("__CLASS_NAME__", _name);
    
    // With type 'ping', the description reads 'Implements the DDI ping service interface.'
    _tmpl = _tmpl.replaceAll("__DESCRIPTION__", "Implements the DDI " + serviceType + " service interface.");
    
    if (debug) log.debug("writing class: " + pFile.getAbsolutePath());
    
    // write the file
    SdkFileHelper.writeFile(pFile, _tmpl, false);
  }
}
