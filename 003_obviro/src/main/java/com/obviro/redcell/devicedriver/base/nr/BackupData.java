package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.runtime.AbstractNPBean;

import java.util.List;

/**
 * Holds the available transactions and the one selected for backup.
 */
public class BackupData extends AbstractNPBean
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Kept as a raw List, but BackupDataFormGENERIC.setData casts it to ArrayList and each element
   * to NRTransactionData, so any other List class or element type fails there.
   */
  private List availableTransactionIds;
  /**
   * Holds the selected option's value, not its display text. Null means nothing is preselected
   * when the form is filled.
   */
  private String selectedTransactionId;
  
  /**
   * @return Returns the availableTransactionIds.
   */
  public List getAvailableTransactionIds()
  {
    return availableTransactionIds;
  }
  /**
   * @param availableTransactionIds The availableTransactionIds to set.
   */
  public void setAvailableTransactionIds(List availableTransactionIds)
  {
    this.availableTransactionIds = availableTransactionIds;
  }
  /**
   * @return Returns the selectedTransactionId.
   */
  public String getSelectedTransactionId()
  {
    return selectedTransactionId;
  }
  /**
   * @param selectedTransactionId The selectedTransactionId to set.
   */
  public void setSelectedTransactionId(String selectedTransactionId)
  {
    this.selectedTransactionId = selectedTransactionId;
  }
  
}
