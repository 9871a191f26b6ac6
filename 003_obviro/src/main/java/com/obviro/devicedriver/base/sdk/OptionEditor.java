package com.obviro.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.profile.Profile;

/**
 * Defines the basic operations for components that allow one to edit driver properties.
 */
public interface OptionEditor {
  
  /**
   * Sets the data that will be edited.
   * 
   * @param profile
   * The profile containing the property(s) being edited.
   * @param obj
   * The property(s) that will be edited. The object will be determined by the implementing component. 
   */
  public abstract void setData(Profile profile, Object obj);
  
  /**
   * Gets the edited data from the editor.
   * 
   * @return The edited data.
   */
  public abstract Object getData();
  
  /**
   * Checks if the data is valid.
   */
  public abstract boolean isDataValid();

}
