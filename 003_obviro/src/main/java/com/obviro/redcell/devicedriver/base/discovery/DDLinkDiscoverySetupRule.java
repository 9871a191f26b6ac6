/*
 * Fills a link definition event for discovery by attaching two sub-events, each bound by class
 * name to the rule that serves it. The supported-link-types event goes to
 * BaseGetSupportedLinkTypes; the collect-link-data event goes to BaseLinkDataCollection and
 * carries the equipment key from the factory params.
 */
package com.obviro.redcell.devicedriver.base.discovery;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

public class DDLinkDiscoverySetupRule extends AbstractRule<DDISetupParams>
  implements Serializable {
  public DDLinkDiscoverySetupRule() {
    super(DDISetupParams.class);
  }

  public void runRule(DDISetupParams pParamSet)
    throws Exception {
    // The intermediate Object cast lets the compiler accept the cast to DDLinkFactoryParams; a
    // wrong runtime type still throws ClassCastException.
    DDLinkFactoryParams _factoryParams = (DDLinkFactoryParams)(Object)pParamSet.getFactoryParams();
    LinkDefinitionEvent _definitionEvent = (LinkDefinitionEvent)pParamSet.getDefinitionEvent();

    GetSupportedLinkTypesEvent _supportedLinksEvent = new GetSupportedLinkTypesEvent();
    // The rule name is the fully qualified class name, so renaming or moving that class changes
    // which rule the event names.
    _supportedLinksEvent.set_OW_RuleName(BaseGetSupportedLinkTypes.class.getName());
    _definitionEvent.setGetSupportedLinkTypes(_supportedLinksEvent);

    CollectLinkDataEvent _collectDataEvent = new CollectLinkDataEvent();
    _collectDataEvent.set_OW_RuleName(BaseLinkDataCollection.class.getName());
    _collectDataEvent.setEquipmentKey(_factoryParams.getEquipmentKey());
    _definitionEvent.setCollectLinkData(_collectDataEvent);

    // There is no try here, so any earlier exception escapes before success is set.
    pParamSet.setDefinitionEvent(_definitionEvent);
    pParamSet.setSuccess(true);
  }
}
