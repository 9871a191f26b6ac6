/*
 * Event that carries a DataSyncParams along with class-name sets and field names for ifIndex and
 * IP-address handling, an IP-address map, an MO OID string and two flags. The two class sets start
 * empty rather than null. Each set has an indexed getter that returns null for an index outside
 * the set instead of throwing.
 */
package com.obviro.redcell.devicedriver.base.datasync;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

import java.util.Map;

public class PostProcessEvent extends AbstractEvent {
  private static final long serialVersionUID = 1L;
  private boolean addNameToLookup;
  private DataSyncParams dataSyncParams;
  /**
   * Starts as an empty set, so getIfIndexClasses() returns a usable set until a setter replaces
   * it, possibly with null.
   */
  private OWSet<String> ifIndexClasses = new OWSet<String>(String.class);
  private String ifIndexField;
  private Map ipAddrMap;
  private OWSet<String> ipAddressClasses = new OWSet<String>(String.class);
  private String ipAddressField;
  private String moOid;
  private boolean useNewProcess;
  
  public PostProcessEvent() {
    super();
  }

  public boolean isAddNameToLookup() {
      return addNameToLookup;
  }
  
  /**
   * A second accessor for the same flag that isAddNameToLookup reads; it is false until set.
   */
  public boolean getAddNameToLookup() {
      return addNameToLookup;
  }


  public void setAddNameToLookup(boolean addNameToLookup) {
      this.addNameToLookup = addNameToLookup;
  }


  public DataSyncParams getDataSyncParams() {
      return dataSyncParams;
  }


  public void setDataSyncParams(DataSyncParams dataSyncParams) {
      this.dataSyncParams = dataSyncParams;
  }


  public OWSet<String> getIfIndexClasses() {
      return ifIndexClasses;
  }
  
  /**
   * Returns null for a null set, a negative index, or an index at or past the size. For example,
   * with two entries indexes 0 and 1 return values and index 2 returns null.
   */
  public String getIfIndexClasses(int idx) {
    if( ifIndexClasses != null && idx >= 0 && ifIndexClasses.size() > idx )
      return ifIndexClasses.get(idx);
    else
      return null;
  }


  /**
   * Replaces the set reference; null is accepted, and the indexed getter then returns null for
   * every index.
   */
  public void setIfIndexClasses(OWSet<String> ifIndexClasses) {
      this.ifIndexClasses = ifIndexClasses;
  }


  public String getIfIndexField() {
      return ifIndexField;
  }


  public void setIfIndexField(String ifIndexField) {
      this.ifIndexField = ifIndexField;
  }


  public Map getIpAddrMap() {
      return ipAddrMap;
  }


  public void setIpAddrMap(Map ipAddrMap) {
      this.ipAddrMap = ipAddrMap;
  }


  public OWSet<String> getIpAddressClasses() {
      return ipAddressClasses;
  }
  
  /**
   * Uses the same bounds rule as the ifIndex variant, so with an empty set every index returns
   * null.
   */
  public String getIpAddressClasses(int idx) {
    if( ipAddressClasses != null && idx >= 0 && ipAddressClasses.size() > idx )
      return ipAddressClasses.get(idx);
    else
      return null;
  }


  public void setIpAddressClasses(OWSet<String> ipAddressClasses) {
      this.ipAddressClasses = ipAddressClasses;
  }


  public String getIpAddressField() {
      return ipAddressField;
  }


  public void setIpAddressField(String ipAddressField) {
      this.ipAddressField = ipAddressField;
  }


  public String getMoOid() {
      return moOid;
  }


  public void setMoOid(String moOid) {
      this.moOid = moOid;
  }


  public boolean isUseNewProcess() {
      return useNewProcess;
  }
  
  /**
   * A second accessor for the same flag that isUseNewProcess reads; it is false until set.
   */
  public boolean getUseNewProcess() {
      return useNewProcess;
  }


  public void setUseNewProcess(boolean useNewProcess) {
      this.useNewProcess = useNewProcess;
  }
}
