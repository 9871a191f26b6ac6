/*
 * Persistent bean that adds two integer attributes, CurrentSpeed and DiskSize, to
 * GenericComponent, holding them in the inherited classAttribs map. Getters and setters call
 * fetchIfNeedsData first, so values load lazily before any read or write. The storeProperty
 * overloads send these two names to the typed setters, accept either String or Integer values, and
 * pass any other name to the superclass. Its table name is appended to the parent's list, and its
 * bean info is created by reflection from the class name plus "Info" and cached in a static field.
 */
package com.obviro.redcell.devicedriver.base.generic;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="ddbase", groupId="com.obviro.devicedriver", version="7.2.x-SNAPSHOT")
public class ComputerComponent extends GenericComponent
  implements IOWBean, Serializable
{
  public static final String JDBCTableName = "COMPUTERCOMPONENT";
  public static final String OW_CURRENTSPEED_NM = "CurrentSpeed";
  public static final String OW_DISKSIZE_NM = "DiskSize";
  /**
   * Filled lazily by getBaseBeanInfo; being static, it is shared by every instance.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public ComputerComponent()
  {
    this(false);
  }

  public ComputerComponent(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);

    // The name is only set when no constructor earlier in the chain has already set it.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "COMPUTERCOMPONENT";
    }
  }

  public boolean isSecure()
  {
    return false;
  }

  public void initUserAttribs()
  {
    super.initUserAttribs();
    // The superclass attributes are set up first; both values then start at zero.
    this.classAttribs.put("CurrentSpeed", new OWBaseBeanAttributeValuePair("CurrentSpeed", new OWInteger(0)));
    this.classAttribs.put("DiskSize", new OWBaseBeanAttributeValuePair("DiskSize", new OWInteger(0)));
  }

  public String getJDBCTableName()
  {
    return "COMPUTERCOMPONENT";
  }

  /**
   * The result is the parent's list with "COMPUTERCOMPONENT" added last; a null parent list
   * becomes a one-element list.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();

    if (_superList == null)
      _superList = new ArrayList();

    _superList.add("COMPUTERCOMPONENT");
    return _superList;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public int getCurrentSpeed()
  {
    fetchIfNeedsData();
    // Reads the attribute's new value, an OWInteger, and unboxes it to an int.
    return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get("CurrentSpeed")).getNewValue()).intValue();
  }

  public int getDiskSize()
  {
    fetchIfNeedsData();
    return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get("DiskSize")).getNewValue()).intValue();
  }

  /**
   * This variant passes pSetOldValue and the marker through; the one-argument setter below passes
   * isNewInstance() as its flag instead.
   */
  public void setCurrentSpeed(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("CurrentSpeed", pValue, pSetOldValue, pMarker);
  }

  public void setCurrentSpeed(int pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("CurrentSpeed", pValue, isNewInstance());
  }

  public void setDiskSize(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("DiskSize", pValue, pSetOldValue, pMarker);
  }

  public void setDiskSize(int pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("DiskSize", pValue, isNewInstance());
  }

  public int getKeyType()
  {
    return 3;
  }

  /**
   * If the superclass key type differs from 3, that type is returned; otherwise the superclass
   * parent key type is returned.
   */
  public int getParentKeyType()
  {
    if (super.getKeyType() != 3) {
      return super.getKeyType();
    }
    return super.getParentKeyType();
  }

  /**
   * Both validators are empty, so they accept any value.
   */
  public void validateCurrentSpeed(Integer pValue)
    throws OWMutatorException
  {
  }

  public void validateDiskSize(Integer pValue)
    throws OWMutatorException
  {
  }

  /**
   * All three publish hooks return null.
   */
  public Object getPublishCreate() {
    return null;
  }

  public Object getPublishDelete() {
    return null;
  }

  public Object getPublishModify() {
    return null;
  }

  /**
   * A String value is parsed through OWInteger, so "1200" sets 1200. Any other value is cast to
   * Integer, so another type throws ClassCastException.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
  {
    if (pAvp.getAttributeName().equals("CurrentSpeed"))
    {
      if ((pAvp.getValue() instanceof String)) {
        setCurrentSpeed(new OWInteger((String)pAvp.getValue()).intValue());
        return true;
      }
      setCurrentSpeed(((Integer)pAvp.getValue()).intValue());
      return true;
    }

    if (pAvp.getAttributeName().equals("DiskSize"))
    {
      if ((pAvp.getValue() instanceof String)) {
        setDiskSize(new OWInteger((String)pAvp.getValue()).intValue());
        return true;
      }
      setDiskSize(((Integer)pAvp.getValue()).intValue());
      return true;
    }

    return super.storeProperty(pAvp);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }

  /**
   * classAttribs is created first if it is null, so routing by name never sees a missing map.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
    throws OWMutatorException
  {
    if (this.classAttribs == null) {
      initUserAttribs();
    }

    if (pAvp.getAttributeName().equals("CurrentSpeed"))
    {
      if ((pAvp.getValue() instanceof String)) {
        setCurrentSpeed(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return true;
      }
      setCurrentSpeed(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
      return true;
    }

    if (pAvp.getAttributeName().equals("DiskSize"))
    {
      if ((pAvp.getValue() instanceof String)) {
        setDiskSize(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return true;
      }
      setDiskSize(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
      return true;
    }

    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  /**
   * A null marker is rejected before the attributes are initialised or read.
   */
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    if (pMarker == null) {
      throw new UnsupportedOperationException();
    }
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    return super.readPropertyAsBytes(pName, pMarker);
  }

  /**
   * Pairs are applied in list order; if one throws, the pairs before it stay stored.
   */
  public void storeProperties(List pValue) throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) storeProperty((OWAttributeValuePair)_iter.next());

  }

  /**
   * Writes new and old values straight into classAttribs, which skips the typed setters, their
   * String parsing and fetchIfNeedsData.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (this.classAttribs == null) initUserAttribs();

    OWAttributeValuePair _avp = null;

    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }

  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);

  }

  /**
   * Builds ComputerComponentInfo from the runtime class name plus "Info". A failure becomes a
   * RuntimeException that carries the stack trace as text.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if (beaninfo == null) {
      try {
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
        return beaninfo;
      } catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
