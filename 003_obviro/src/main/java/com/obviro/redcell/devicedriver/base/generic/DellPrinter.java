/*
 * Persistent bean that extends GenericManager without adding attributes of its own; its only
 * additions are its own table name and a true isSecure. Its store and read methods make sure
 * classAttribs exists and then delegate to the superclass. Its bean info is created by reflection
 * from the class name plus "Info" and cached in a static field shared by all instances.
 */
package com.obviro.redcell.devicedriver.base.generic;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="ddbase", groupId="com.obviro.devicedriver", version="7.2.x-SNAPSHOT")
public class DellPrinter extends GenericManager
  implements IOWBean, Serializable
{
  public static final String JDBCTableName = "DELLPRINTER";
  /**
   * Filled lazily by getBaseBeanInfo and shared by all instances.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public DellPrinter()
  {
    this(false);
  }

  public DellPrinter(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);

    // The base table name is set only when no constructor earlier in the chain has set it.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "DELLPRINTER";
    }
  }

  public boolean isSecure()
  {
    // Always reports secure, unlike ComputerComponent.
    return true;
  }

  /**
   * No attributes are added here, so the map holds only the superclass's attributes.
   */
  public void initUserAttribs()
  {
    super.initUserAttribs();
  }

  public String getJDBCTableName()
  {
    return "DELLPRINTER";
  }

  /**
   * The result is the parent's list with "DELLPRINTER" added last; a null parent list becomes a
   * one-element list.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();

    if (_superList == null)
      _superList = new ArrayList();

    _superList.add("DELLPRINTER");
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

  public int getKeyType()
  {
    return 3;
  }

  /**
   * If the superclass key type is not 3, that type is returned; otherwise the lookup moves up to
   * the superclass parent key type.
   */
  public int getParentKeyType()
  {
    if (super.getKeyType() != 3) {
      return super.getKeyType();
    }
    return super.getParentKeyType();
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

  public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
  {
    // With no attributes of its own, every name is handled by the superclass.
    return super.storeProperty(pAvp);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
    throws OWMutatorException
  {
    // classAttribs is created first if it is null, before the superclass stores into it.
    if (this.classAttribs == null) {
      initUserAttribs();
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

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    // A null marker throws before any attribute work happens.
    if (pMarker == null) {
      throw new UnsupportedOperationException();
    }
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    return super.readPropertyAsBytes(pName, pMarker);
  }

  /**
   * Pairs are applied in list order; if one throws, the pairs before it remain stored.
   */
  public void storeProperties(List pValue) throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) storeProperty((OWAttributeValuePair)_iter.next());

  }

  /**
   * Writes new and old values straight into classAttribs, which skips storeProperty and its
   * superclass handling.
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

  /**
   * Each pair goes through the three-argument storeProperty, so pResetObject is always false here.
   */
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);

  }

  /**
   * Builds the matching Info class from the runtime class name. A failure becomes a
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
