/* Stand-in for the host's DDLinkFactoryParams: the device a link discovery interface is made for. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.redcell.ddi.common.DDIFactoryParams;

public class DDLinkFactoryParams extends DDIFactoryParams {
}
