/*
 * Does no work beyond reporting success, so this set-up never fails.
 */
package com.obviro.redcell.devicedriver.base.discovery;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * Set-up rule of address (MAC forwarding database) discovery for a driver that names no rules of its
 * own: the definition event stays as the host gave it, and the set-up succeeds.
 */
public class DDMACAddressDiscoverySetupRule extends AbstractRule<DDISetupParams>
  implements Serializable {
  public DDMACAddressDiscoverySetupRule() {
    // Hands DDISetupParams.class to AbstractRule, the same way LinkDiscoverySetup does.
    super(DDISetupParams.class);
  }

  public void runRule(DDISetupParams pParamSet)
    throws Exception {
    pParamSet.setSuccess(true);
  }
}
