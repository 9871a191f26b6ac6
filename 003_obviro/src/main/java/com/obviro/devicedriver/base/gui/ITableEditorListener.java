package com.obviro.devicedriver.base.gui;

/**
 * Methods implemented by a control panel
 * for handling actions initiated by the 
 * user on the table editor buttons.
 *  
 */
public interface ITableEditorListener
{
  /**
   * Add button clicked.
   */
  public boolean addClicked();
  /**
   * Copy button clicked.
   */
  public boolean copyClicked();
  /**
   * Edit button clicked.
   */
  public boolean editClicked();
  /**
   * Delete button clicked.
   */
  public boolean deleteClicked();
  /**
   * Cancel button clicked.
   */
  public boolean cancelClicked();
  /**
   * Apply button clicked.
   */
  public boolean applyClicked();
}
