/*
 * Describes the ComputerComponent bean's metadata. It adds property descriptors for CurrentSpeed
 * and DiskSize after the parent's descriptors, marks both names simple and not contained,
 * registers both as java.lang.Integer, and adds no encrypted attributes. Any other name is
 * answered by GenericComponentInfo.
 */
package com.obviro.redcell.devicedriver.base.generic;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class ComputerComponentInfo extends GenericComponentInfo
{
  public static final String OW_CURRENTSPEED_NM = "CurrentSpeed";
  public static final String OW_DISKSIZE_NM = "DiskSize";
  /**
   * Set again on each call to getPropertyDescriptors to whichever loader found the bean class.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // The parent's descriptors come first in the combined array.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try
    {
      // Tries this class's own loader first. If loading or building a descriptor fails, the catch
      // retries with the active class loader.
      this.cls = getClass().getClassLoader().loadClass("com.obviro.redcell.devicedriver.base.generic.ComputerComponent");

      PropertyDescriptor CurrentSpeedPds = new PropertyDescriptor("CurrentSpeed", this.cls);

      PropertyDescriptor DiskSizePds = new PropertyDescriptor("DiskSize", this.cls);

      PropertyDescriptor[] pds = { CurrentSpeedPds, DiskSizePds };

      // The array length is the parent count plus two. For example, five parent descriptors give
      // seven, with CurrentSpeed at index 5 and DiskSize at index 6.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.redcell.devicedriver.base.generic.ComputerComponent");

        PropertyDescriptor CurrentSpeedPds = new PropertyDescriptor("CurrentSpeed", this.cls);

        PropertyDescriptor DiskSizePds = new PropertyDescriptor("DiskSize", this.cls);

        PropertyDescriptor[] pds = { CurrentSpeedPds, DiskSizePds };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception e) {
      }
    }
    // This line is reached only when both loaders fail. The result is then empty, so the parent's
    // descriptors are dropped too.
    return new PropertyDescriptor[0];
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("CurrentSpeed")) return false;
    if (pName.equals("DiskSize")) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("CurrentSpeed")) {
      return true;
    }
    if (pName.equals("DiskSize")) {
      return true;
    }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // The attribute types must match the OWInteger values that ComputerComponent stores under the
    // same names.
    this.attribTypes.put("CurrentSpeed", new OWBaseBeanAttributeValuePair("CurrentSpeed", "java.lang.Integer", false));

    this.attribTypes.put("DiskSize", new OWBaseBeanAttributeValuePair("DiskSize", "java.lang.Integer", false));
  }

  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }

  /**
   * Returns a new set holding only the parent's encrypted attributes, so changes to it do not
   * reach the parent's set.
   */
  public Set getEncryptedAttribs() {
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }
}
