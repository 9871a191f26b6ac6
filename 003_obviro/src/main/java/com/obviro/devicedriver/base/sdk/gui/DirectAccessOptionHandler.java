package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.devicedriver.base.gui.WidgetData;
import com.obviro.devicedriver.base.sdk.OptionEditor;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DirectAccessOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.options.DirectAccessOptionsPanelGENERIC;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler for managing the device's direct access option.
 */
public class DirectAccessOptionHandler implements OptionEditor {

  private DirectAccessOptionsPanelGENERIC form;
  private DirectAccessOptions data;

  /**
   * Constructs the handler with the specified form.
   */
  public DirectAccessOptionHandler(Object form) {
    super();
    this.form = (DirectAccessOptionsPanelGENERIC)form;
  }

  /**
   * Returns the data that is being handled.
   */
  public Object getData() {
    return data;
  }

  /**
   * Returns true if the data that is being handled is not in an error state.
   */
  public boolean isDataValid() {
    try {
      data.setSetupTrans(form.fldSetupTrans.getSelectedValue());
      return true;
    }
    catch(Exception e) {
      GuiUtil.showError(form,e);
      return false;
    }
  }

  /**
   * Sets the data that is being handled.
   */
  public void setData(Profile profile, Object input) {
    try {
      data = (DirectAccessOptions)input;
      List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
      List<WidgetData> items = new ArrayList<WidgetData>();
      // The first entry has an empty key and the label "None", so having no setup transaction
      // stays selectable.
      items.add(new WidgetData("","","None"));
      if (trans != null) {
        for (CliTransaction t : trans) {
          // Only SETUP transactions are listed. Every transaction needs a non-null type.
          if (t.getType().equals("SETUP")) 
            items.add(new WidgetData(t.getId(),t.getId(),t.getName()));
        }
      }
      GuiUtil.buildComboBoxItems(form.fldSetupTrans,items,"DefaultStyle");
      // A null input gets fresh options, and the combo keeps its default. Otherwise the stored
      // transaction is preselected.
      if (data == null)
        data = new DirectAccessOptions();
      else
        GuiUtil.setExplorerCombo(form.fldSetupTrans,data.getSetupTrans());
    }
    catch(Exception e) {
      GuiUtil.showError(form,e);
    }
  }

}
