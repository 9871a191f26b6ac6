/*
 * Bean metadata that adds nothing to GenericManagerInfo: each shown method defers to the parent,
 * and getPropertyDescriptors is inherited unchanged.
 */
package com.obviro.redcell.devicedriver.base.generic;

import java.beans.ParameterDescriptor;
import java.util.HashSet;
import java.util.Set;

public class DellPrinterInfo extends GenericManagerInfo
{
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  public boolean isContained(String pName)
  {
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
  }

  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }

  /**
   * Returns a new set copied from the parent's, so callers can change it without affecting the
   * parent's set.
   */
  public Set getEncryptedAttribs() {
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }
}
