package com.obviro.devicedriver.base.gui;

import com.obviro.redcell.ddi.service.config.IRMCGuiStateController;

import java.util.TimerTask;

/**
 * Timer task that asks the GUI state controller to refresh.
 * 
 */
public class RefreshTask extends TimerTask 
{
  private IRMCGuiStateController controller = null;

  public RefreshTask(IRMCGuiStateController pController)
  {
    super();
    controller = pController;
  }

  /**
   * Runs on the Timer's thread. Action code 2 asks the controller to refresh, and the controller
   * must not be null.
   */
  public void run()
  {
    // action 2: refresh
    controller.doAction(2);
  }

}
