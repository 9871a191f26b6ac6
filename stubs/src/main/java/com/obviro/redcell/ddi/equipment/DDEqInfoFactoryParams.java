/* Stand-in for the host's DDEqInfoFactoryParams: the device an equipment info interface is made for. */
package com.obviro.redcell.ddi.equipment;

import com.obviro.redcell.ddi.common.DDIFactoryParams;

public class DDEqInfoFactoryParams extends DDIFactoryParams {
}
