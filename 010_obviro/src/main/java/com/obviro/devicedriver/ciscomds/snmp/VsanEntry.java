package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One VSAN row. A null attribute means "not set": VsanTable.addRow and updateRow send only the
 * non-null ones. The index is a primitive, so it defaults to 0.
 */
public class VsanEntry{
  private int m_vsanIndex;

  private String m_vsanName = null;
  private Boolean m_vsanInorderDelivery = null;
  private Boolean m_vsanInterOperMode = null; 
  private Integer m_vsanInterOperValue = null; 
  private Integer m_vsanAdminState = null; 
  private Integer m_vsanLoadBalancingType = null; 
  

  /**
   * @return Returns the vsanIndex.
   */
  public int getVsanIndex() {
    return m_vsanIndex;
  }
  /**
   * @param vsanIndex The vsanIndex to set.
   */
  public void setVsanIndex(int vsanIndex) {
    m_vsanIndex = vsanIndex;
  }
  /**
   * @return Returns the VsanName.
   */
  public String getVsanName() {
    return m_vsanName;
  }
  /**
   * @param vsanName The VsanName to set.
   */
  public void setVsanName(String vsanName) {
    m_vsanName = vsanName;
  }
  
  /**
   * @return Returns the vsanAdminState.
   */
  public Integer getVsanAdminState() {
    return m_vsanAdminState;
  }  
  /**
   * @param vsanAdminState The VsanAdminState to set.
   */
  public void setVsanAdminState(Integer vsanAdminState) {
    m_vsanAdminState = vsanAdminState;
  }

  /**
   * @return Returns the vsanInorderDelivery.
   */
  public Boolean isVsanInorderDelivery() {
    return m_vsanInorderDelivery;
  }
  /**
   * @param vsanInOrderDelivery The vsanInorderDelivery to set.
   */
  public void setVsanInorderDelivery(Boolean vsanInOrderDelivery) {
    m_vsanInorderDelivery = vsanInOrderDelivery;
  }

  /**
   * @return Returns the vsanInterOperMode.
   */
  public Boolean isVsanInterOperMode() {
    return m_vsanInterOperMode;
  }
  /**
   * @param vsanInterOperMode The vsanInterOperMode to set.
   */
  public void setVsanInterOperMode(Boolean vsanInterOperMode) {
    m_vsanInterOperMode = vsanInterOperMode;
  }
  /**
   * @return Returns the vsanLoadBalancingType.
   */
  public Integer getVsanLoadBalancingType () {
    return m_vsanLoadBalancingType;
  }
  /**
   * @param vsanLoadBalancingType The vsanLoadBalancingType to set.
   */
  public void setVsanLoadBalancingType(Integer vsanLoadBalancingType) {
    m_vsanLoadBalancingType = vsanLoadBalancingType;
  }

  
  /**
   * @return Returns the vsanInterOperValue.
   */
  public Integer getVsanInterOperValue() {
    return m_vsanInterOperValue;
  }
  /**
   * @param vsanInterOperValue The vsanInterOperValue to set.
   */
  public void setVsanInterOperValue(Integer vsanInterOperValue) {
    m_vsanInterOperValue = vsanInterOperValue;
  }

  /**
   * @see java.lang.Object#toString()
   */ 
  public String toString() {
    // Reflection prints every field, including those that are still null.
    return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
  }
  
  /**
   * Sorts by VSAN index in ascending order. Integer.compareTo avoids the overflow that subtracting
   * the two ints could cause. Because the type is raw, comparing anything other than a VsanEntry
   * throws ClassCastException.
   */
  static public Comparator getIndexBaseComparator() {
    return new Comparator() {
      public int compare(Object d1, Object d2) {
        Integer index1 = new Integer(((VsanEntry) d1).getVsanIndex());
        Integer index2 = new Integer(((VsanEntry) d2).getVsanIndex());
        return index1.compareTo(index2);
      }
    };
  }

}
