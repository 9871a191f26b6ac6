package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Pairs an interface index with the VSAN it is assigned to.
 */
public class VsanIfEntry {
  private int m_ifIndex;

  private int m_vsanIfVsan; 

  /**
   * @return Returns the m_ifIndex.
   */
  public int getIfIndex() {
        return m_ifIndex;
    }

    /**
   * @param ifIndex The m_ifIndex to set.
   */
  public void setIfIndex(int ifIndex) {
        this.m_ifIndex = ifIndex;
    }
  
  /**
   * @return Returns the m_vsanIfVsan.
   */
  public int getVsanIfVsan() {
        return m_vsanIfVsan;
    }

    /**
   * @param vsanIfVsan The m_vsanIfVsan to set.
   */
  public void setVsanIfVsan(int vsanIfVsan) {
        this.m_vsanIfVsan = vsanIfVsan;
    }

    /**
     * Leaves both values at 0 until the setters are called.
     */
    public VsanIfEntry() {
       
    }

    public VsanIfEntry(int ifIndex, int vsanIfVsan) {
        this.m_ifIndex = ifIndex;
        this.m_vsanIfVsan = vsanIfVsan;
    }
    
    /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
        return ReflectionToStringBuilder.toString(this,
            ToStringStyle.MULTI_LINE_STYLE);
    }

  }
